/*
 * Lists agency records awaiting branch approval, using the same row layout and binding flow as the
 * approved-agent list. The row shows userName instead of an agent id and has no customer-number
 * field. A tap gathers the row's Id, PanNo, AadharNo, approval flags and JSON response, and sends
 * them to B_approveDetail as Intent extras. A progress dialog is shown just before the launch and
 * hidden right after it. The public String fields are shared across rows and overwritten on each
 * bind and each click.
 */
package com.quavovel.product.salestracker.Adapter;

import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.B_approveDetail;
import com.quavovel.product.salestracker.Model.AgencyList;

import java.util.Collections;
import java.util.List;

import helper.DialogUtils;

import org.json.JSONObject;

public class BranchaprovAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Empty until the constructor swaps in the caller's list, which is kept by reference, not
     * copied.
     */
    List<AgencyList> data = Collections.emptyList();
    AgencyList current;
    int currentPos = 0;
    private List<AgencyList> contactList;
    public String Pan_card;
    public String Id;
    public String a_approval;
    public String b_approval;
    public View agencydetails;
    public String I_custdata;
    public String agentdata;

    // constructor to initialize context and data
    public BranchaprovAdapter(Context context, List<AgencyList> data) {
        this.context = context;
        this.data = data;
        // contactList shares the very list object held in data.
        this.contactList = data;

    }

    // Inflate the layout when ViewHolder created
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent,R.layout.be_kycadapter_list,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    //AAdhar_card
    public String Aadhar_card;
    // Bind data
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Get current position of item in recyclerview to bind data and assign values from list
        AgencyList current = data.get(position);
        AgencyList current1 = data.get(position);
        Log.e("Position Data", "Jordan" + position);

        holder.AgencyName.setText(current.Agencyname);
        holder.Phone_no.setText(current.phone_no);
        // userName fills the field that other lists use for the agent id.
        holder.username.setText(current.userName);

        // Every bind overwrites these shared fields, so they only ever reflect the most recently
        // bound row.
        Pan_card = data.get(position).PanNo;
        Id = data.get(position).Id;
        Aadhar_card = data.get(position).AadharNo;
        Log.e("Position Data", "Jordan" + position + "pan on data");
        Log.e("Position Data", "Jordan" + position + "Aadhar on data");
        AppUtils.logString(new StringBuilder("Jordan"+position+"Aadhar on data"),Id,"Position Data");
        // click listener on item view
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logInt(new StringBuilder("agency Details"),position,"Position Data");
                // Fresh values are read from data at the captured position, because the shared
                // fields may belong to another row by the time of the tap.
                Id = data.get(position).Id;
                Pan_card = data.get(position).PanNo;
                Aadhar_card = data.get(position).AadharNo;
                // response must be non-null, since its toString result becomes the approve_data
                // extra.
                JSONObject branchdata_response = data.get(position).response;
                Log.e("Aadhar No",AppUtils.logAndRestart(new StringBuilder(""),Id,"Id Jordan","").toString());
                Log.e("Branch detail data ","jordan");
                DialogUtils.showProgress(context);

                Intent intent = new Intent(context, B_approveDetail.class);
                intent.putExtra("Id",Id);
                // PanNo is sent under the key mobile_no and AadharNo under aadhar; the receiving
                // screen needs these exact keys to read them back.
                intent.putExtra("mobile_no",Pan_card);
                intent.putExtra("aadhar",Aadhar_card);
                // The flags come from the row object, not from the adapter's own a_approval and
                // b_approval fields.
                intent.putExtra("BranchFlag",data.get(position).b_approval);
                intent.putExtra("AccountFlag",data.get(position).a_approval);
                intent.putExtra("approve_data",branchdata_response.toString());
                context.startActivities(new Intent[]{intent});
                // startActivities returns without waiting for the new screen, so the dialog shown
                // above closes almost at once.
                DialogUtils.hideProgress();
            }
        });
    }
    // return total item from List
    @Override
    public int getItemCount() {
        // Zero for an empty list, so nothing is drawn.
        return data.size();
    }

    /**
     * Caches the row widgets looked up once per inflated view. EmialId, ContPerEmail, custcheck
     * and agentcheck get no value in this class and remain null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView AgencyName,username , Phone_no,I_cust_List, Agent_List , EmialId,ContPerEmail;
        public CheckBox custcheck, agentcheck;
        public ImageView icust, agentid;
        RelativeLayout relativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            AgencyName = itemView.findViewById(R.id.a_name);
            username = itemView.findViewById(R.id.username);
            Phone_no = itemView.findViewById(R.id.phno);
            I_cust_List = itemView.findViewById(R.id.textView3);
            Agent_List = itemView.findViewById(R.id.textView4);
            relativeLayout = itemView.findViewById(R.id.I_kycadapter_relativelayout);
            icust = itemView.findViewById(R.id.cust_check);
            agentid = itemView.findViewById(R.id.agent_check);

        }
    }
    /**
     * Exposed through the getter and setter; the row click path here is the listener set in
     * onBindViewHolder.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ViewHolder item, int position);
    }
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
