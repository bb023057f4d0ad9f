/*
 * Shows call-history rows in a RecyclerView with who was called, who called, the date, the
 * direction, the recording length, a play button and a status-colored strip. onBindViewHolder
 * reads the item at the given position and fills MyViewHolder's views. The play button opens the
 * recording through an audio view intent, and tapping the row passes the item to the callback with
 * "call". Direction values here are "inbound", "outbound-dial" and "outbound-api", unlike the
 * "Inbound Call" labels used by the call-log adapter. The caller's list is kept by reference.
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
import com.quavovel.product.IVRCall.ivr_OnItemClickListener;
import com.quavovel.product.intranet.R;

import java.util.List;

public class IVR_History_Adapter extends RecyclerView.Adapter< IVR_History_Adapter.MyViewHolder> {

    private List<IVRCall_Bin> mProjectList_filtered;
    Context context;
    ivr_OnItemClickListener callback;



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.adapter_ivrcall_list, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_to, txt_from, txt_date, txt_play,txt_direction;
        LinearLayout linearLayout;
        ImageView img_play;
        /**
         * Strip whose background color shows the call status.
         */
        View mview;


        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.linear_parent);
            txt_date = view.findViewById(R.id.txt_date);
            txt_to = view.findViewById(R.id.txt_to);
            txt_from = view.findViewById(R.id.txt_from);
            txt_play = view.findViewById(R.id.txt_play);
            txt_direction = view.findViewById(R.id.txt_direction);
            img_play = view.findViewById(R.id.img_play);
            mview = view.findViewById(R.id.view);
        }
    }



    public IVR_History_Adapter(Context mContext, List<IVRCall_Bin> filteredList,ivr_OnItemClickListener callback) {
        this.mProjectList_filtered = filteredList;
        this.context = mContext;
        this.callback = callback;

    }

    @Override
    public int getItemCount() {
        return mProjectList_filtered.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final IVRCall_Bin mIVRCall_bin = mProjectList_filtered.get(position);
        String date = mIVRCall_bin.getDateCreated();
        String customerName = mIVRCall_bin.getCustomerName();
        String DateUpdated = mIVRCall_bin.getDateUpdated();
        String status = mIVRCall_bin.getStatus();
        String to = mIVRCall_bin.getTo();
        String from = mIVRCall_bin.getFrom();
        final String recordingUrl = mIVRCall_bin.getRecordingUrl();
        String startTime = mIVRCall_bin.getStartTime();
        String endTime = mIVRCall_bin.getEndTime();
        String duration = mIVRCall_bin.getDuration();
        String direction = mIVRCall_bin.getDirection();
        String agentName = mIVRCall_bin.getAgentName();


            //Set Data in layout
        if (CommonUtils.hasValue(customerName) ) {
            holder.txt_to.setText("To : " + CommonUtils.toTitleCase(customerName));
        }
        else{
            if (CommonUtils.hasValue(to) ) {
                holder.txt_to.setText("To : " + to);
            }
            else {
                holder.txt_to.setText("");
            }

        }
        if (CommonUtils.hasValue(agentName) ) {
            holder.txt_from.setText(CommonUtils.toTitleCase(agentName));
        }
        else {
            if (CommonUtils.hasValue(from)) {
                holder.txt_from.setText(from);
            }
        }

        // Direction is applied only when a date exists, and it is then compared with equals, so it
        // must be non-null in that case. Any value other than the three listed sets no icon, text
        // or color.
        if (CommonUtils.hasValue(date)) {


            if (direction.equals("inbound")) {
                holder.txt_direction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_incoming_icon, 0, 0, 0);
                holder.txt_direction.setCompoundDrawablePadding(20);
                holder.txt_direction.setText("Incoming Call");
                holder.txt_direction.setTextColor(context.getResources().getColor(R.color.ivr_green));

            } else if (direction.equals("outbound-dial") || direction.equals("outbound-api")) {
                holder.txt_direction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outgoing_icon, 0, 0, 0);
                holder.txt_direction.setCompoundDrawablePadding(20);
                holder.txt_direction.setText("Outgoing Call");
                holder.txt_direction.setTextColor(context.getResources().getColor(R.color.ivr_blue));

            }

            holder.txt_date.setText(date);
        }

                // A length is shown only with both a recording address and a duration. The
                // duration must parse as an int; for example, "95" is passed on as 95.
                if(CommonUtils.hasValue(recordingUrl) && CommonUtils.hasValue(duration) ){
                    holder.txt_play.setText(CommonUtils.formatDuration(Integer.parseInt(duration)));
                }
                else {
                    holder.txt_play.setText("");
                }



                // The listener is attached on every bind, even when there is no recording, so the
                // tap itself reports a missing file.
                holder.img_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The address is read from the item at tap time rather than from
                        // recordingUrl captured at bind.
                        String currentUrl = mIVRCall_bin.getRecordingUrl();

                        if (CommonUtils.hasValue(currentUrl)) {
                            Log.e("jdoe", "Recording url " + currentUrl);

                            String recording;
                            // The same .mp3 rule as in the call-log adapter applies: the suffix is
                            // appended only when absent, so "call77" becomes "call77.mp3".
                            if (!currentUrl.contains(".mp3")) {
                                recording = currentUrl + ".mp3";
                            } else {
                                recording = currentUrl;
                            }
                            Log.e("jdoe", "Recording without url mp3 = " + recording);



                            Intent intent = new Intent();
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse(recording), "audio/*");
                            context.startActivity(intent);

                        } else {
                            Toast.makeText(context, "Sorry No File Available", Toast.LENGTH_SHORT).show();
                        }

                    }
                });



        // A tap anywhere on the row sends the item with "call" to the callback, so the
        // constructor's callback must be non-null.
        holder.linearLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(mIVRCall_bin ,"call");

            }
        });

        // Status must be non-null. "Deactive" is red, "Active" is blue and "Visited" is green,
        // while any other value leaves the strip's background as it was.
        if (status.equals("Deactive")){
            holder.mview.setBackgroundColor(context.getResources().getColor(R.color.rbt_colorRed));
        }
        else if (status.equals("Active")){
            holder.mview.setBackgroundColor(context.getResources().getColor(R.color.rbt_colorBlue));
        }
        else if (status.equals("Visited")){
            holder.mview.setBackgroundColor(context.getResources().getColor(R.color.rbt_colorGreen));
        }


    }


}
