/*
 * Shows call-log rows in a RecyclerView, one per IVRCall_Bin, each with a direction label, a date,
 * a recording length and a play button. onCreateViewHolder inflates adapter_ivr_loglist, and
 * MyViewHolder looks up its views once. onBindViewHolder then fills those views from the list item
 * at the given position. The list passed to the constructor is kept by reference, so changes to it
 * show only after the owner notifies the adapter. Tapping play hands the recording address to
 * whichever app handles an audio ACTION_VIEW intent.
 */
package com.quavovel.product.IVRCall.Adapter;

import app.api.CommonUtils;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import java.util.List;

public class IVR_CustCallLog_Adapter extends RecyclerView.Adapter< IVR_CustCallLog_Adapter.MyViewHolder> {

    /**
     * The caller's list, not a copy. getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private List<IVRCall_Bin> mProjectList_filtered;
    /**
     * Used to read colors, start the player intent and show toasts.
     */
    Context context;



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.adapter_ivr_loglist, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Holds the row's views so each one is found once per inflated row rather than on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date,txt_play,txt_direction;
        LinearLayout linearLayout,linear_recording;
        ImageView img_play;


        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.linear_parent);
            linear_recording = view.findViewById(R.id.linear_recording);
            txt_date = view.findViewById(R.id.txt_date);
            txt_play = view.findViewById(R.id.txt_play);
            txt_direction = view.findViewById(R.id.txt_direction);
            img_play = view.findViewById(R.id.img_play);
        }
    }



    public IVR_CustCallLog_Adapter(Context mContext, List<IVRCall_Bin> filteredList) {
        this.mProjectList_filtered = filteredList;
        this.context = mContext;

    }

    @Override
    public int getItemCount() {
        return mProjectList_filtered.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final IVRCall_Bin mIVRCall_bin = mProjectList_filtered.get(position);
        String date = mIVRCall_bin.getDateCreated();

        final String str_recording = mIVRCall_bin.getRecordingUrl();
        String direction = mIVRCall_bin.getDirection();
        String duration = mIVRCall_bin.getDuration();


        // Direction and date are shown only when a direction is present. Otherwise both texts and
        // the icon are cleared, because a reused holder may still show an earlier item's values.
        if (CommonUtils.hasValue(direction)) {


            // Inbound is matched ignoring case, but the outbound check is exact, so "outbound
            // call" falls through to the else branch and is shown as given.
            if(direction.equalsIgnoreCase("Inbound Call") ){
                holder.txt_direction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_incoming_icon, 0,0 ,0);
                holder.txt_direction.setCompoundDrawablePadding(20);
                holder.txt_direction.setText("Incoming Call");
                holder.txt_direction.setTextColor(context.getResources().getColor(R.color.ivr_green));

            }else if(direction.equals("Outbound Call")  ){
                holder.txt_direction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outgoing_icon, 0,0 ,0);
                holder.txt_direction.setCompoundDrawablePadding(20);
                holder.txt_direction.setText("Outgoing Call");
                holder.txt_direction.setTextColor(context.getResources().getColor(R.color.ivr_blue));
            }
            else{
                // Any other direction string is shown unchanged, and this branch sets no icon or
                // color.
                holder.txt_direction.setText(direction);
            }

            holder.txt_date.setText(date);

        } else {
            holder.txt_direction.setText("");
            holder.txt_direction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.txt_date.setText("");
        }

        // A length is shown only when there is both a recording address and a duration. The
        // duration is parsed as a whole number, so a value such as "12.5" throws
        // NumberFormatException.
        if (CommonUtils.hasValue(str_recording) && CommonUtils.hasValue(duration)) {
            holder.txt_play.setText(CommonUtils.formatDuration(Integer.parseInt(duration)));
        } else {
            holder.txt_play.setText("");
        }

        // The same two direction tests decide whether the recording area is live. The two known
        // directions get full opacity and a click listener, and anything else gets half opacity
        // and no listener. The listener is cleared because a reused holder would otherwise keep
        // the previous row's listener.
        if ("Outbound Call".equals(direction) || "Inbound Call".equalsIgnoreCase(direction)  ){
            holder.linear_recording.setAlpha(1f);
            holder.img_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.logString(new StringBuilder("Recording url "), str_recording, "jdoe");
                    if (CommonUtils.hasValue(str_recording)) {
                        AppUtils.logString(new StringBuilder("Recording url "), str_recording, "jdoe");

                        String recording;
                        // The suffix is added only when ".mp3" appears nowhere in the address. For
                        // example, "rec42" becomes "rec42.mp3", while "rec42.mp3" is used as is.
                        if (!str_recording.contains(".mp3")) {
                            recording = FormUtils.append(new StringBuilder(), str_recording, ".mp3");
                        } else {
                            recording = str_recording;
                        }
                        Log.e("jdoe", "Recording without url mp3 = " + recording);



                        // An implicit view intent with an audio MIME type, so the system picks an
                        // app that can play the address.
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(recording), "audio/*");
                        context.startActivity(intent);

                    } else {
                        // Reached when the row's direction is one of the known two but the row has
                        // no recording address.
                        Toast.makeText(context, "Sorry No File Available", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
        else{
            holder.img_play.setOnClickListener(null);
            holder.linear_recording.setAlpha((float) 0.5);


        }

    }
}
