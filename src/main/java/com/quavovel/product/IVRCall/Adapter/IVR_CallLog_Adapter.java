/*
 * Shows call-log entries in a RecyclerView, with each row holding a display name, the call time
 * with a direction icon, a star and a call button. The constructor restores the signed-in agent
 * from the "ivr_agentData" preference that IVR_Splash_Activity writes, and that agent's AgentId
 * goes into every star request. Tapping the star flips the entry's flag and icon at once, then
 * posts the new value through AsyncDetails. The call button is passed to the caller's
 * ivr_OnItemClickListener, and tapping the row opens IVR_CustomerHistory_Activity with the entry.
 */
package com.quavovel.product.IVRCall.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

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

public class IVR_CallLog_Adapter extends RecyclerView.Adapter<IVR_CallLog_Adapter.MyViewHolder> {

    Context context;
    ivr_OnItemClickListener callback;
    private List<IVRCall_Bin> mProjectList_filtered;

    PrefManager pref;
    /**
     * Agent record decoded once per adapter; only its AgentId is read, when a star request is
     * built.
     */
    IVRCall_Bin bin;

    public IVR_CallLog_Adapter(Context context, List<IVRCall_Bin> mProjectList_filtered, ivr_OnItemClickListener callback) {
        this.mProjectList_filtered = mProjectList_filtered;
        this.context = context;
        this.callback = callback;
        pref = new PrefManager(context);
        String agentData = pref.getString("ivr_agentData");
        bin = new Gson().fromJson(agentData, IVRCall_Bin.class);
    }

    /**
     * Looks up the row views once per inflated layout, so each bind only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_fav, img_profi, img_call;
        TextView txt_name, txt_date;
        LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);

            img_fav = view.findViewById(R.id.img_fav);
            img_profi = view.findViewById(R.id.img_profileImg);
            img_call = view.findViewById(R.id.img_call);
            txt_name = view.findViewById(R.id.txt_name);
            txt_date = view.findViewById(R.id.txt_date);
            linearLayout = view.findViewById(R.id.linear);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ivr_calllog, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mProjectList_filtered.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        IVRCall_Bin mIVRCall_bin = mProjectList_filtered.get(position);
        String date_time = mIVRCall_bin.getDateCreated();
        String isFavorite = mIVRCall_bin.getIs_Faverate();
        String to = mIVRCall_bin.getTo();
        String customerName = mIVRCall_bin.getCustomerName();

        String direction = mIVRCall_bin.getDirection();

        // The name line falls back from customer name to dialled number and then to an empty
        // string, which clears text a recycled row may still carry.
        if (CommonUtils.hasValue(customerName)) {
            holder.txt_name.setText(customerName);
        } else if (CommonUtils.hasValue(to)) {
            holder.txt_name.setText(to);
        } else {
            holder.txt_name.setText("");
        }

        if (CommonUtils.hasValue(date_time)) {
            // Only "inbound", "outbound-dial" and "outbound-api" get an icon, set with 20 px
            // padding; other direction values set no drawable here.
            if (direction.equals("inbound")) {
                holder.txt_date.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_incoming_icon, 0, 0, 0);
                holder.txt_date.setCompoundDrawablePadding(20);
            } else if (direction.equals("outbound-dial") || direction.equals("outbound-api")) {
                holder.txt_date.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outgoing_icon, 0, 0, 0);
                holder.txt_date.setCompoundDrawablePadding(20);
            }
            holder.txt_date.setText(date_time);
        } else {
            holder.txt_date.setText("");
        }

        // Only the exact string "1" counts as starred; "0" or any other value shows the empty
        // star.
        if (isFavorite.equals("1")) {
            holder.img_fav.setImageResource(R.drawable.ic_fav_act);
        } else {
            isFavorite.equals("0");
            holder.img_fav.setImageResource(R.drawable.ic_fav);
        }

        holder.img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read again at click time rather than taken from the bind, so
                // repeated taps on the same row alternate between "0" and "1".
                String isFavorite = mIVRCall_bin.getIs_Faverate();
                String id = mIVRCall_bin.getId();
                String source = mIVRCall_bin.getSource();

                HashMap<String, String> map = new HashMap<>();
                map.put("AgentId", bin.AgentId);
                map.put("id_customer", id);
                map.put("source", source);

                // The icon and the entry are flipped before the request, and IsStar carries the
                // new state: a row at "1" sends IsStar "0".
                if (isFavorite.equals("1")) {
                    holder.img_fav.setImageResource(R.drawable.ic_fav);
                    mIVRCall_bin.setIs_Faverate("0");
                    map.put("IsStar", "0");
                } else {
                    isFavorite.equals("0");
                    holder.img_fav.setImageResource(R.drawable.ic_fav_act);
                    mIVRCall_bin.setIs_Faverate("1");
                    map.put("IsStar", "1");
                }

                // Each tap creates a new task, since an AsyncTask instance can execute only once.
                AsyncDetails asyncDetails = new AsyncDetails();
                asyncDetails.execute(map);

            }
        });

        holder.img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ivr_dev", "edit click call");
                // The adapter does not dial; it hands the entry and the operation "call" to the
                // listener.
                callback.onItemClick(mIVRCall_bin, "call");
            }
        });

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ivr_dev", "linear layout call");

                Intent intent = new Intent(context, IVR_CustomerHistory_Activity.class);
                Bundle bundle = new Bundle();
                // The entry travels as a Serializable extra under "data". fromData "CallLog" tells
                // the history screen which list opened it, while the contacts adapter sends
                // "Contacts".
                bundle.putSerializable("data", mIVRCall_bin);
                intent.putExtra("fromData", "CallLog");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Posts one star change to the SaveCustomerDetail endpoint, with the progress dialog shown
     * from start until the reply is handled.
     */
    public class AsyncDetails extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncDetails() {
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before the request, so the progress dialog is up while the
            // post is in flight.
            DialogUtils.showProgress(context);
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            ApiClient client = new ApiClient(context);
            String save_name_url = "https://api.example/Exotel/SaveCustomerDetail";

            Log.e("ivr_dev", "Param " + 0 + " " + params[0]);
            Log.e("ivr_dev", "AsyncSaveName save_name_url " + save_name_url);

            // Runs on a worker thread; the FlaggedList carries the success flag and raw body that
            // onPostExecute reads.
            return client.post(params[0], save_name_url);
        }

        @Override
        public void onPostExecute(FlaggedList resultModal) {

            // The dialog is hidden before any parsing, so it is dismissed even when the body is
            // not valid JSON.
            DialogUtils.hideProgress();
            Log.e("ivr_dev", "AsyncSaveName result " + resultModal.body);

            // On success, the server's "msg" is shown as a toast. When success is false nothing
            // is shown, and the local star stays flipped.
            if (resultModal.success) {
                try {
                    JSONObject object = new JSONObject(resultModal.body);
                    String msg = object.getString("msg");
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    Log.e("ivr_dev", "saveDetails " + msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
