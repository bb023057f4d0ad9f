/*
 * Lists agencies for e-KYC with name, phone and two status icons, and opens a detail screen when a
 * row is tapped. onBindViewHolder chooses what the two labels and icons show from the row's branch
 * and account approval flags. Once both flags are "1" it shows whether the ICust and agency IDs
 * are filled in; otherwise it shows each approval on its own. Per-row values are copied into
 * shared public fields on every bind, so those fields hold whichever row was bound last, and the
 * click handler reads the list again at tap time. updateData swaps the list contents in place and
 * redraws every row.
 */
package com.quavovel.product.salestracker;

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

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.E_KycDSRAgentDetails;
import com.quavovel.product.salestracker.Model.AgencyList;

import java.util.Collections;
import java.util.List;

import helper.DialogUtils;

class E_kycDSRlistingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list by
     * reference, so updateData edits that same list.
     */
    List<AgencyList> data = Collections.emptyList();
    AgencyList current;

    int currentPos;
    private OnItemClickListener onItemClickListener;
    public View agencydetails;
    public String b_approval;
    public String a_approval;
    public String Pan_card;
    public String Aadhar_card;
    public String I_custdata;
    public String agentdata;


    public E_kycDSRlistingAdapter(Context context, List<AgencyList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_kycadapter_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        AgencyList current = data.get(position);

        Log.e("Position Data", "Meera" + position);

        holder.AgencyName.setText(current.Agencyname);
        holder.Phone_no.setText(current.phone_no);
        Pan_card = data.get(position).PanNo;
        Aadhar_card = data.get(position).AadharNo;

        Log.e("Position Data", "Meera" + position + "pan on data");
        Log.e("Position Data", "Meera" + position + "Aadhar on data");

        I_custdata = data.get(position).icust_no;
        agentdata = data.get(position).riyaconagnt_id;
        b_approval = data.get(position).b_approval;
        a_approval = data.get(position).a_approval;
        Log.e("B_approval", "" + b_approval);
        Log.e("A_approval", "" + a_approval);
        // Default labels for rows whose approvals are not both complete; the both-approved branch
        // below overwrites them with the ID labels.
        holder.I_cust_List.setText("Branch Approve");
        holder.Agent_List.setText("Account Approve");

        // Both approvals complete, so the icons switch from approval status to ID presence. For
        // example, icust_no "12345" with riyaconagnt_id "NA" takes the else branch and gives a
        // check on icust and a close image on agentid.
        if (b_approval.contentEquals("1") && a_approval.contentEquals("1")) {
            // An ID counts as missing when it is empty, "null" or "NA"; only when both IDs are
            // missing do both icons take the close image here.
            if ((I_custdata.equals("") || I_custdata.equals("null") || I_custdata.equals("NA") ||
                    I_custdata.equals(null)) && (agentdata.equals("") || agentdata.equals("null") || agentdata.equals("NA") || agentdata.equals(null))) {

                holder.I_cust_List.setText("ICust ID");
                holder.Agent_List.setText("Agency ID");

                holder.icust.setVisibility(View.VISIBLE);
                holder.icust.setImageResource(R.drawable.close);
                holder.icust.setClickable(false);

                holder.agentid.setVisibility(View.VISIBLE);
                holder.agentid.setImageResource(R.drawable.close);

            } else {

                holder.I_cust_List.setText("ICust ID");
                holder.Agent_List.setText("Agency ID");

                // A check appears only when the ICust value is none of the missing markers, so any
                // other text, even a single space, counts as present.
                if (!(I_custdata.equals("")) && !(I_custdata.equals("null")) &&
                        !(I_custdata.equals("NA")) && !(I_custdata.equals(null))) {
                    holder.icust.setVisibility(View.VISIBLE);
                    holder.icust.setImageResource(R.drawable.check);
                } else {
                    holder.icust.setVisibility(View.VISIBLE);
                    holder.icust.setImageResource(R.drawable.close);
                }

                holder.icust.setClickable(false);

                if (agentdata.equals("") || agentdata.equals("null") || agentdata.equals("NA") || agentdata.equals(null)) {
                    holder.agentid.setVisibility(View.VISIBLE);
                    holder.agentid.setImageResource(R.drawable.close);
                } else {
                    holder.agentid.setVisibility(View.VISIBLE);
                    holder.agentid.setImageResource(R.drawable.check);
                }
            }
            holder.agentid.setClickable(false);
        } else {

            // Approvals not both complete: each icon shows its own flag, a check for "1" and a
            // close image for "0", and no other flag value changes that icon.
            if (b_approval.contentEquals("1")) {
                Log.e("Else b=1 A_approval", "" + b_approval);
                holder.icust.setVisibility(View.VISIBLE);
                holder.icust.setImageResource(R.drawable.check);
                holder.icust.setClickable(false);
            } else if (b_approval.contentEquals("0")) {

                holder.icust.setVisibility(View.VISIBLE);
                holder.icust.setImageResource(R.drawable.close);
                holder.icust.setClickable(false);
            }

            if (a_approval.contentEquals("1")) {
                Log.e("Else A=1 A_approval", "" + a_approval);
                holder.agentid.setVisibility(View.VISIBLE);
                holder.agentid.setImageResource(R.drawable.check);
                holder.agentid.setClickable(false);
            } else if (a_approval.contentEquals("0")) {
                holder.agentid.setVisibility(View.VISIBLE);
                holder.agentid.setImageResource(R.drawable.close);
                holder.agentid.setClickable(false);
            }
        }

        // The listener is set anew on every bind and captures this bind's position, so a tap opens
        // the row that was bound at that position.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Position Data", "agency Details" + position);
                // Reads PAN and Aadhaar again from the tapped row, because the shared fields may
                // hold a row bound later than this one.
                Pan_card = data.get(position).PanNo;
                Aadhar_card = data.get(position).AadharNo;

                // DialogUtils.showProgress is called with the adapter's context before the detail
                // screen is started.
                DialogUtils.showProgress(context);
                Intent intent = new Intent(context, E_KycDSRAgentDetails.class);
                // The PAN number is sent under the key mobile_no and the Aadhaar number under
                // aadhar, with the raw approval flags as BranchFlag and AccountFlag.
                intent.putExtra("mobile_no", Pan_card);
                intent.putExtra("aadhar", Aadhar_card);
                intent.putExtra("BranchFlag", data.get(position).b_approval);
                intent.putExtra("AccountFlag", data.get(position).a_approval);
                // startActivities with a one-element array launches just this single detail
                // screen.
                context.startActivities(new Intent[]{intent});
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }


    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView AgencyName, Phone_no, EmialId, ContPerEmail, I_cust_List, Agent_List;
        public CheckBox custcheck, agentcheck;
        public ImageView icust;
        public ImageView agentid;

        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            // Rows come from e_kycadapter_list; textView3 and textView4 are the two status labels,
            // and cust_check and agent_check are the matching icons.
            AgencyName = itemView.findViewById(R.id.a_name);
            Phone_no = itemView.findViewById(R.id.phno);
            I_cust_List = itemView.findViewById(R.id.textView3);
            Agent_List = itemView.findViewById(R.id.textView4);
            relativeLayout = itemView.findViewById(R.id.I_kycadapter_relativelayout);

            icust = itemView.findViewById(R.id.cust_check);
            agentid = itemView.findViewById(R.id.agent_check);


        }
    }

    /**
     * Clears and refills the list the adapter holds, then notifyDataSetChanged rebinds every
     * visible row from the new contents.
     */
    public void updateData(List<AgencyList> viewModels) {
        data.clear();
        data.addAll(viewModels);
        notifyDataSetChanged();
    }
}
