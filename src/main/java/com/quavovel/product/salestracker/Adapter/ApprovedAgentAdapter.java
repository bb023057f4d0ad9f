/*
 * Shows a scrolling list of approved agency records, each row built from the be_kycadapter_list
 * layout. onCreateViewHolder inflates a row and ViewHolder looks up its widgets once.
 * onBindViewHolder fills in agency name, phone, agent id and a customer number from the AgencyList
 * at that position, then attaches a click listener. A tap reads that row's Id, PanNo, AadharNo,
 * approval flags and JSON response, shows a progress dialog and opens ApprovedAgentDetail with
 * them as Intent extras. The public String fields are shared by every row, so they hold whichever
 * row was bound or tapped last.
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
import com.quavovel.product.salestracker.Activity.ApprovedAgentDetail;
import com.quavovel.product.salestracker.Model.AgencyList;

import java.util.Collections;
import java.util.List;

import helper.DialogUtils;

import org.json.JSONObject;

public class ApprovedAgentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Starts empty so getItemCount is zero until the constructor runs. The constructor keeps the
     * caller's list reference itself rather than a copy.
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
    public String Aadhar_card;

    // constructor to initialize context and data
    public ApprovedAgentAdapter(Context context, List<AgencyList> data) {
        this.context = context;
        this.data = data;
        // contactList points at the same list object as data.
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
        holder.username.setText(current.riyaconagnt_id);
        // ClientOnOffLine must be non-null, because equalsIgnoreCase is called on it just below.
        String cclient = current.ClientOnOffLine;
        AppUtils.logConcat("Client",cclient,"Morgan");

        // offline clients show the offline customer number
        holder.I_custid.setVisibility(View.VISIBLE);
        // "Offline" in any letter case, such as "offline", takes this branch.
        if (cclient.equalsIgnoreCase("Offline")){
            holder.I_custid.setText(current.icust_no);
            // The second setText replaces the first, so offline rows display icust_no_offline.
            holder.I_custid.setText(current.icust_no_offline);
        } else {
            // Any other value, such as "Online" or an empty string, shows icust_no.
            holder.I_custid.setText(current.icust_no);
        }

        // These adapter-wide fields are overwritten on every bind, so after scrolling they
        // describe the last row bound, not any particular visible row.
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
                // The handler re-reads the row through the captured position instead of trusting
                // the shared fields, which later binds may have changed.
                Id = data.get(position).Id;
                Pan_card = data.get(position).PanNo;
                Aadhar_card = data.get(position).AadharNo;
                // response must be non-null, since it is turned into a string for the approve_data
                // extra.
                JSONObject branchdata_response = data.get(position).response;
                Log.e("Aadhar No",AppUtils.logAndRestart(new StringBuilder(""),Id,"Id Jordan","").toString());
                Log.e("Branch detail data ","jordan");
                DialogUtils.showProgress(context);

                Intent intent = new Intent(context, ApprovedAgentDetail.class);
                intent.putExtra("Id",Id);
                // PanNo travels under the key mobile_no and AadharNo under aadhar; the detail
                // screen gets these values only by asking for those same keys.
                intent.putExtra("mobile_no",Pan_card);
                intent.putExtra("aadhar",Aadhar_card);
                // Both flags come straight from the tapped row, not from the adapter fields named
                // a_approval and b_approval.
                intent.putExtra("BranchFlag",data.get(position).b_approval);
                intent.putExtra("AccountFlag",data.get(position).a_approval);
                intent.putExtra("approve_data",branchdata_response.toString());
                // A one-element array makes startActivities launch just this Intent.
                context.startActivities(new Intent[]{intent});
            }
        });
    }
    // return total item from List
    @Override
    public int getItemCount() {
        // Row count follows the backing list, so an empty list shows no rows.
        return data.size();
    }

    /**
     * Holds the row widgets so that binding does not repeat findViewById. EmialId, ContPerEmail,
     * agent_id_no, custcheck and agentcheck are not assigned in this class, so they stay null
     * here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView AgencyName,username , Phone_no,I_cust_List, Agent_List , EmialId,ContPerEmail,I_custid,agent_id_no;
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
            // I_custid must be found here because onBindViewHolder always sets its visibility and
            // text.
            I_custid = itemView.findViewById(R.id.I_custid);
            relativeLayout = itemView.findViewById(R.id.I_kycadapter_relativelayout);
            icust = itemView.findViewById(R.id.cust_check);
            agentid = itemView.findViewById(R.id.agent_check);
        }
    }
    /**
     * Reached through the getter and setter; row taps in this class go through the listener
     * attached in onBindViewHolder instead.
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
