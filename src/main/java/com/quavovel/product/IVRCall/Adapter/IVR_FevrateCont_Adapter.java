/*
 * Lists favourite contacts in a RecyclerView and lets the agent unstar, call or open each one. The
 * constructor reads the stored agent record to get the AgentId that is sent with each star
 * request. onBindViewHolder shows the name, falling back to the number, and a filled or empty
 * star. Tapping the star stores the row position in mPosition and starts AsyncDetails, which posts
 * the change and, when the reply's status is true, removes that row from the shared list. The call
 * icon reports the item to the callback with "call", and tapping the row opens
 * IVR_CustomerHistory_Activity with the item.
 */
package com.quavovel.product.IVRCall.Adapter;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.IVRCall.IVR_CustomerHistory_Activity;
import com.quavovel.product.IVRCall.ivr_OnItemClickListener;
import com.quavovel.product.intranet.R;

import java.util.HashMap;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

public class IVR_FevrateCont_Adapter  extends RecyclerView.Adapter<IVR_FevrateCont_Adapter.MyViewHolder>{
    private List<IVRCall_Bin> mProjectList_filtered;
    Context context;
    ivr_OnItemClickListener callback;
    PrefManager pref;
    /**
     * AgentId from the stored agent record. It is read once at construction and sent with every
     * star request.
     */
    String str_agentId;
    /**
     * Position of the last tapped star. It is one field shared by all rows and is read in
     * onPostExecute, so it holds the most recent tap when a reply arrives.
     */
    int mPosition;


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.adapter_ivr_calllog, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name,txt_number;
        LinearLayout linearLayout;
        ImageView img_fav,img_profi,img_call;

        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.linear);
            img_fav = view.findViewById(R.id.img_fav);
            img_profi = view.findViewById(R.id.img_profileImg);
            img_call = view.findViewById(R.id.img_call);
            txt_name = view.findViewById(R.id.txt_name);
            txt_number = view.findViewById(R.id.txt_date);

        }
    }



    public IVR_FevrateCont_Adapter(Context mContext, List<IVRCall_Bin> filteredList, ivr_OnItemClickListener callback) {
        this.mProjectList_filtered = filteredList;
        this.context = mContext;
        this.callback = callback;

        this.pref = new PrefManager(mContext);
        // Expects JSON stored under "ivr_agentData". If nothing is stored, fromJson returns null
        // and reading AgentId throws, so the adapter can be built only after that record is saved.
        String agentData = PrefManager.getString("ivr_agentData");
        Gson gson = new Gson();
        IVRCall_Bin bin = gson.fromJson(agentData, IVRCall_Bin.class);
        this.str_agentId = bin.AgentId;
    }

    @Override
    public int getItemCount() {
        return mProjectList_filtered.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final IVRCall_Bin mIVRCall_bin = mProjectList_filtered.get(position);
        // Compared with "1" using equals, so the flag must not be null. Any other value shows the
        // empty star.
        final String is_Faverate = mIVRCall_bin.getIs_Faverate();
        String to = mIVRCall_bin.getTo();
        String customerName = mIVRCall_bin.getCustomerName();


        //Set Data in layout
        if (CommonUtils.hasValue(customerName) ) {
            holder.txt_name.setText(customerName);
        }
        else{
            if (CommonUtils.hasValue(to) ) {
                holder.txt_name.setText(to);
            }
            else {
                holder.txt_name.setText("");
            }
        }

        if (CommonUtils.hasValue(to) ) {
            holder.txt_number.setText(to);
        }
        else {
            holder.txt_number.setText("");
        }

        if (is_Faverate.equals("1")){
            holder.img_fav.setImageResource(R.drawable.ic_fav_act);
        }
        else {
            holder.img_fav.setImageResource(R.drawable.ic_fav);
        }

        //Fav click
        holder.img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag, id and source are read again from the item at tap time.
                String is_Faverate = mIVRCall_bin.getIs_Faverate();
                String str_id = mIVRCall_bin.getId();
                String str_source = mIVRCall_bin.getSource();
                // remembered so the item can be removed once the server confirms
                mPosition = position;

                HashMap<String, String> param = new HashMap<>();
                param.put("id_customer", str_id);
                param.put("source", str_source);
                param.put("AgentId", str_agentId);

                // Only a starred row has its icon switched off here and gets IsStar "0". For an
                // unstarred row the request is sent with no IsStar entry, and the icon stays as it
                // is.
                if (is_Faverate.equals("1")) {
                    holder.img_fav.setImageResource(R.drawable.ic_fav);

                    param.put("IsStar", "0");
                }

                // Each tap starts its own task, and every task reads the single mPosition field
                // when it finishes.
                new AsyncDetails().execute(param);


            }
        });


        //Call click
        holder.img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("jdoe", "edit click call");
                // The call action itself is left to the callback, which receives the whole item.
                callback.onItemClick(mIVRCall_bin, "call");
            }
        });

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("jdoe", "linear layout call");
                // Passes the whole item as a Serializable under "data", together with a "fromData"
                // marker of "Favorates".
                Intent in = new Intent(context, IVR_CustomerHistory_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mIVRCall_bin);
                in.putExtra("fromData", "Favorates");
                in.putExtras(bundle);
                context.startActivity(in);
            }
        });

    }


    /**
     * Posts the star change off the main thread and applies the reply on it. onPreExecute shows
     * the progress dialog, doInBackground sends the first map given to execute, and onPostExecute
     * updates the list.
     */
    public class AsyncDetails extends AsyncTask<HashMap<String,String>, Void, FlaggedList> {
        private AsyncDetails() {}

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(context);
        }
        @Override
        public FlaggedList doInBackground(HashMap<String,String>... params) {
            // Only params[0] is used, which matches the single map passed to execute in the star
            // listener.
            ApiClient client = new ApiClient(context);
            AppUtils.logMap(new StringBuilder("Param 0"), params[0], "https://apiconsole.example/Exotel/SaveCustomerDetail", "jdoe");
            return client.post(params[0], "https://apiconsole.example/Exotel/SaveCustomerDetail");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // The body is logged before success is checked.
            AppUtils.logString(AppUtils.startBuilder("AsyncSaveName result "), result.body, "jdoe");

            // The reply body is parsed for "status" and "msg" only when the result is flagged
            // as a success. The message is shown whether status is true or false. A parse error is
            // only printed.
            if(result.success){

                try {
                    JSONObject object = new JSONObject(result.body);
                    Boolean status = object.getBoolean("status");
                    String msg = object.getString("msg");
                    if(status){
                        // Removes by the stored index and redraws the whole list, because every
                        // later row moves up by one. For example, removing index 2 of 5 moves the
                        // old rows 3 and 4 to positions 2 and 3.
                        mProjectList_filtered.remove(mPosition);
                        notifyDataSetChanged();
                    } else {
                        // The star switched off on the tap is drawn again from the row's flag.
                        notifyItemChanged(mPosition);
                    }
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    Log.e("jdoe", "saveDetails " + msg);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // When the request itself fails, the row is redrawn from its unchanged flag, which
                // restores the star that was switched off on the tap.
                notifyItemChanged(mPosition);
            }
        }
    }

}
