/*
 * Lists contacts in a RecyclerView, reusing the call-log row layout: each row shows a display
 * name, the number on the line that holds the date in the call log, a star and a call button. The
 * constructor pulls the AgentId out of the "ivr_agentData" preference once and keeps only that
 * string. A star tap flips the contact's flag and icon locally, then posts the new value through
 * AsyncDetails. The call button goes to the caller's ivr_OnItemClickListener, and a row tap opens
 * IVR_CustomerHistory_Activity marked as coming from contacts.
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

public class IVR_Cont_Adapter extends RecyclerView.Adapter<IVR_Cont_Adapter.MyViewHolder>  {

    Context context;
    ivr_OnItemClickListener callback;
    String str_agentId;
    PrefManager pref;

    private List<IVRCall_Bin> mProjectList_filtered;

    public IVR_Cont_Adapter(Context context, List<IVRCall_Bin> mProjectList_filtered, ivr_OnItemClickListener callback){
        this.mProjectList_filtered = mProjectList_filtered;
        this.context = context;
        this.callback = callback;
        pref = new PrefManager(context);
        String agentData = pref.getString("ivr_agentData");
        IVRCall_Bin bin = new Gson().fromJson(agentData, IVRCall_Bin.class);
        // Only the id is kept, and every star request sends it as AgentId.
        str_agentId = bin.AgentId;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_fav,img_profi,img_call;
        TextView txt_name,txt_number;
        LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.linear);
            img_fav = view.findViewById(R.id.img_fav);
            img_profi = view.findViewById(R.id.img_profileImg);
            img_call = view.findViewById(R.id.img_call);
            txt_name = view.findViewById(R.id.txt_name);
            // The number goes into the txt_date view of the shared call-log layout.
            txt_number = view.findViewById(R.id.txt_date);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ivr_calllog,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mProjectList_filtered.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        IVRCall_Bin mIVRCall_bin =  mProjectList_filtered.get(position);
        String isFavorite = mIVRCall_bin.getIs_Faverate();
        String to = mIVRCall_bin.getTo();
        String customerName = mIVRCall_bin.getCustomerName();

        // Customer name comes first, then number, then empty text, so a recycled row never keeps a
        // previous contact's name.
        if (CommonUtils.hasValue(customerName)) {
            holder.txt_name.setText(customerName);
        }else if (CommonUtils.hasValue(to)){
            holder.txt_name.setText(to);
        }else {
            holder.txt_name.setText("");
        }

        // When the number is empty, the second line is cleared.
        if (CommonUtils.hasValue(to)){
            holder.txt_number.setText(to);
        }else {
            holder.txt_number.setText("");
        }

        // Only "1" shows the filled star; any other value shows the empty one.
        if (isFavorite.equals("1")){
            holder.img_fav.setImageResource(R.drawable.ic_fav_act);
        }else {
            isFavorite.equals("0");
            holder.img_fav.setImageResource(R.drawable.ic_fav);
        }

        holder.img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time from the entry, which the branch below updates, so a second
                // tap reverses the first.
                String isFavorite = mIVRCall_bin.getIs_Faverate();
                String id = mIVRCall_bin.getId();
                String source = mIVRCall_bin.getSource();

                HashMap<String,String> map = new HashMap<>();
                map.put("id_customer",id);
                map.put("source",source);
                map.put("AgentId",str_agentId);

                // The flip happens before the server replies: "0" becomes "1" and IsStar "1" is
                // sent, and the reverse for a starred row.
                if (isFavorite.equals("1")){
                    holder.img_fav.setImageResource(R.drawable.ic_fav);
                    mIVRCall_bin.setIs_Faverate("0");
                    map.put("IsStar","0");
                }else {
                    isFavorite.equals("0");
                    holder.img_fav.setImageResource(R.drawable.ic_fav_act);
                    mIVRCall_bin.setIs_Faverate("1");
                    map.put("IsStar","1");
                }

                // Each tap needs its own task instance, since an AsyncTask executes only once.
                AsyncDetails asyncDetails = new AsyncDetails();
                asyncDetails.execute(map);
            }
        });

        holder.img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ivr_dev","edit click call");
                // No dialing happens here; the entry and the operation "call" go to the listener.
                callback.onItemClick(mIVRCall_bin,"call");
            }
        });

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ivr_dev","linear layout call");

                Intent intent = new Intent(context, IVR_CustomerHistory_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",mIVRCall_bin);
                // "Contacts" marks the source for the history screen, whereas the call-log adapter
                // sends "CallLog"; the entry itself travels as a Serializable under "data".
                intent.putExtra("fromData","Contacts");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Sends one star change to SaveCustomerDetail, showing the progress dialog until the reply is
     * handled.
     */
    public class AsyncDetails extends AsyncTask<HashMap<String,String>, Void, FlaggedList> {

        private AsyncDetails() {
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread, before the background post starts.
            DialogUtils.showProgress(context);
        }

        @Override
        public FlaggedList doInBackground(HashMap<String,String>...params) {
            // Runs on a worker thread; the returned FlaggedList holds the success flag and body
            // read in onPostExecute.
            ApiClient client = new ApiClient(context);
            String save_name_url = "https://api.example/Exotel/SaveCustomerDetail";

            Log.e("ivr_dev","Param "+0+" "+params[0]);
            Log.e("ivr_dev","AsyncSaveName save_name_url "+save_name_url);

            // Only params[0] is sent, and any extra maps passed to execute() are ignored.
            return client.post(params[0],save_name_url);
        }

        @Override
        public void onPostExecute(FlaggedList resultModal) {

            // Hidden first, so the dialog closes whether or not the body parses.
            DialogUtils.hideProgress();
            Log.e("ivr_dev","AsyncSaveName result "+resultModal.body);

            if (resultModal.success){
                try {
                    JSONObject object = new JSONObject(resultModal.body);
                    String msg = object.getString("msg");
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    Log.e("ivr_dev","saveDetails "+msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
