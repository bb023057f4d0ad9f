/*
 * Shows agency rows in a RecyclerView. Each row shows the agency name and phone number, plus a
 * check or cross icon with text for its customer number and for its agent id. Tapping a row shows
 * a progress dialog and opens I_KycDSRAgentDetails with the row's mobile and Aadhaar numbers as
 * extras. The adapter keeps the caller's list by reference, and updateData refills that same list
 * in place.
 */
package com.quavovel.product.salestracker;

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

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Model.AgencyList;

import java.util.Collections;
import java.util.List;

import helper.DialogUtils;

class I_kycDSRlistingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are overwritten on every bind, so they hold the values of the most recently bound row.
     * The click handler reads from data instead.
     */
    public String contpermob,AadharNo,I_custdata,agentdata;
    private OnItemClickListener onItemClickListener;
    public String Pan_card;
    public String aadharname;
    /**
     * Each ViewHolder constructor reassigns this, so it refers to the card of the last holder
     * created.
     */
    public View agencydetails;
    public LayoutInflater inflater;
    public Context context;
    /**
     * The immutable empty default is always replaced by the constructor's list.
     */
    List<AgencyList> data = Collections.emptyList();
    AgencyList current;
    int currentPos = 0;

    public I_kycDSRlistingAdapter(Context context, List<AgencyList> data) {

        this.context = context;
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The row is inflated through AppUtils.inflateView with the parent passed but not
        // attached, and RecyclerView attaches it later.
        View view = AppUtils.inflateView(viewGroup,R.layout.i_kycadapter_list, viewGroup, false);


        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        AgencyList current = data.get(position);
        Log.e("Position Data", "Jordan" + position);
        holder.AgencyName.setText(current.Agencyname);
        holder.Phone_no.setText(current.phone_no);
        contpermob= data.get(position).contpermob;
        AadharNo = data.get(position).AadharNo;
        I_custdata=data.get(position).icust_no;
        agentdata=data.get(position).riyaconagnt_id;


        // A customer number counts as missing when it is null, empty, the text "null" or "NA";
        // then a cross and blank text are shown. Both branches set every property, so a recycled
        // row never keeps the previous row's icon or text.
        if (I_custdata == null || I_custdata.equals("") || I_custdata.equals("null") || I_custdata.equals("NA")) {
            holder.icust.setVisibility(View.VISIBLE);
            holder.icust.setImageResource(R.drawable.close);
            holder.icust.setClickable(false);
            holder.I_cust_List.setText("");
        }
        else
        {
            holder.icust.setVisibility(View.VISIBLE);
            holder.icust.setImageResource(R.drawable.check);
            holder.icust.setClickable(false);
            holder.I_cust_List.setText(I_custdata);

        }


      // Applies the same missing-value rule to the agent id. Here equals is called on the value
      // itself, and the null comparison comes last.
      if (agentdata.equals("") || agentdata.equals("null") || agentdata.equals("NA") || agentdata.equals(null)) {
            holder.agentid.setVisibility(View.VISIBLE);
            holder.agentid.setImageResource(R.drawable.close);
            holder.agentid.setClickable(false);
            holder.Agent_List.setText("");
        }
        else
        {
            holder.agentid.setVisibility(View.VISIBLE);
            holder.agentid.setImageResource(R.drawable.check);
            holder.agentid.setClickable(false);
            holder.Agent_List.setText(agentdata);

        }





        Log.e("jordan", "PanCard position " + String.valueOf(data.get(position)));

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // A progress dialog is shown before the details activity is launched.
                DialogUtils.showProgress(context);
                Intent i = new Intent(context, I_KycDSRAgentDetails.class);

                Log.e("casey", "agency Name is " + data.get(position).getAgencyname());
                AppUtils.logString(new StringBuilder("agency Name is 1 "), data.get(position).Agencyname, "casey");
                AppUtils.logString(new StringBuilder("'"), data.get(position).contpermob, "mobile NO Jordan");
                i.putExtra("mobile_no", data.get(position).contpermob);
                i.putExtra("aadhar", data.get(position).AadharNo);
                // The one-element array starts just this single intent.
                context.startActivities(new Intent[]{i});

            }
        });




    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView AgencyName, Phone_no,ContPerEmail,EmialId;
        public TextView I_cust_List,Agent_List;
        RelativeLayout relativeLayout;
        public CheckBox agentcheck,custcheck;
        public ImageView icust,agentid;

        public ViewHolder(View itemView) {
            super(itemView);

            AgencyName = itemView.findViewById(R.id.a_name);
            Phone_no = itemView.findViewById(R.id.phno);
            relativeLayout = itemView.findViewById(R.id.I_kycadapter_relativelayout);

            agencydetails = itemView.findViewById(R.id.card_view);

            icust = itemView.findViewById(R.id.cust_check);
            agentid = itemView.findViewById(R.id.agent_check);

            I_cust_List = itemView.findViewById(R.id.textView3);
            Agent_List = itemView.findViewById(R.id.textView4);



        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Empties and refills the list given to the constructor, so the caller's list changes too,
     * then redraws all rows.
     */
    public void updateData(List<AgencyList> viewModels) {
        data.clear();
        data.addAll(viewModels);
        notifyDataSetChanged();
    }


    /**
     * Only stored and returned through the getter and setter above; binding never calls it.
     */
    public interface OnItemClickListener {
        void onItemClick(ViewHolder item, int position);
    }

}
