/*
 * Binds a list of AgencyList records to rows of the i_kycadapter_list layout. Each row shows the
 * agency's name and phone, and for the two ids icust_no and riyaconagnt_id it shows a check or
 * close icon with the id text. onCreateViewHolder inflates a row and wraps it in ViewHolder, which
 * looks up the views. onBindViewHolder fills those views for one position and attaches a click
 * handler that opens I_KycAgentDetails for that agency. The fields contpermob, AadharNo,
 * I_custdata and agentdata are shared by all rows and are overwritten on each bind. updateData
 * swaps the rows in place and redraws the whole list.
 */
package com.quavovel.product.salestracker;

import app.api.CommonUtils;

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

class I_kyclistingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    public Context context;

    int currentPos = 0;

    public LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 until rows arrive; the constructor keeps the
     * caller's list object rather than a copy.
     */
    List<AgencyList> data = Collections.emptyList();
    AgencyList current;
    public View agencydetails ;
    public String I_custdata,agentdata;
    public String contpermob ;
    public String AadharNo;
    public String aadharname;
    public String  Pan_card;

    public I_kyclistingAdapter(Context context, List<AgencyList> data){

        this.data=data;

        this.context=context;

    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }

    public I_kyclistingAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(I_kyclistingAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = null;

       // attachToRoot is false because RecyclerView attaches the row itself; the parent only
       // supplies layout params.
       view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_kycadapter_list, parent, false);

       return new ViewHolder(view);


   }




    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {



    // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
    ViewHolder viewHolder= (ViewHolder)holder;


      AgencyList current = data.get(position);
        Log.e("Position Data",  "Alice"+position );
        viewHolder.AgencyName.setText(current.Agencyname);
        viewHolder.Phone_no.setText(current.phone_no);
        // These shared fields are overwritten on every bind; the branches below read I_custdata
        // and agentdata in this same call, so there they always match this position.
        contpermob = data.get(position).contpermob;
        AadharNo = data.get(position).AadharNo;
        I_custdata = data.get(position).icust_no;
        agentdata = data.get(position).riyaconagnt_id;


        // A holder marked not recyclable is not reused for another position, so layouts hidden
        // with GONE for one agency do not carry over to a row whose branch never makes them
        // visible again.
        viewHolder.setIsRecyclable(false);


        // Example: icust_no set and riyaconagnt_id empty takes the second inner branch, which
        // shows the customer check icon with its id text and a close icon for the agent. Both set
        // shows two checks with both ids, and neither set goes to the outer else.
        if (CommonUtils.hasValue(I_custdata) || CommonUtils.hasValue(agentdata)) {


                if (CommonUtils.hasValue(I_custdata) && CommonUtils.hasValue(agentdata)) {
                    viewHolder.icust.setVisibility(View.VISIBLE);
                    viewHolder.icust.setImageResource(R.drawable.check);
                    viewHolder.icust.setClickable(false);
                    viewHolder.I_cust_List.setText(I_custdata);
                    viewHolder.agentid.setVisibility(View.VISIBLE);
                    viewHolder.agentid.setImageResource(R.drawable.check);
                    viewHolder.agentid.setClickable(false);
                    viewHolder.Agent_List.setText(agentdata);

                } else if (CommonUtils.hasValue(I_custdata)) {

                    viewHolder.icust.setVisibility(View.VISIBLE);
                    viewHolder.icust.setImageResource(R.drawable.check);
                    viewHolder.icust.setClickable(false);
                    viewHolder.I_cust_List.setText(I_custdata);
                    viewHolder.agentid.setVisibility(View.VISIBLE);
                    viewHolder.agentid.setImageResource(R.drawable.close);
                    viewHolder.agentid.setClickable(false);

                } else if (CommonUtils.hasValue(agentdata)) {

                    viewHolder.agentid.setVisibility(View.VISIBLE);
                    viewHolder.agentid.setImageResource(R.drawable.check);
                    viewHolder.agentid.setClickable(false);
                    viewHolder.Agent_List.setText(agentdata);
                    viewHolder.icust.setVisibility(View.VISIBLE);
                    viewHolder.icust.setImageResource(R.drawable.close);
                    viewHolder.icust.setClickable(false);

                } else  {
                    viewHolder.rel_agency_id.setVisibility(View.GONE);
                    viewHolder.I_cust_List.setText("Pre-Sales Aprroval Pending");
                }



        }else {
            // Neither id present: both id rows are hidden and only the pending pre-sales text is
            // shown for this agency.
            viewHolder.rel_agency_id.setVisibility(View.GONE);
            viewHolder.rel_icustlayout.setVisibility(View.GONE);
            viewHolder.txt_Pending_presales.setVisibility(View.VISIBLE);

        }
        Log.e("alice", "PanCard position " + I_custdata);
        Log.e("alice", "PanCard position " + agentdata);
        Log.e("alice", "PanCard position " + data.get(position).getIcust_no());
        Log.e("alice", "PanCard position " + "" + data.get(position).getRiyaconagnt_id());



        // At click time the row is read from data using the position captured in this bind; its
        // phone number and PAN go to I_KycAgentDetails as the extras mobile_no and PanNo.
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v)
            {

                // The progress dialog opens before the details screen starts; this adapter never
                // hides it.
                DialogUtils.showProgress(context);
                Intent in = new Intent(context, I_KycAgentDetails.class);
                Log.e("bob", "agency Name is " + data.get(position).getAgencyname());

                Log.e("bob", "agency Name is 1 " + data.get(position).Agencyname);
                Log.e("mobile NO Alice","'"+position);
                in.putExtra("mobile_no", data.get(position).phone_no);
                in.putExtra("PanNo", data.get(position).PanNo);


                context.startActivities(new Intent[]{in});


            }
        });






    }



    /**
     * Empties and refills the list the adapter already holds, so the argument must be a different
     * list object: passing the same one clears it before addAll reads it, which leaves no rows.
     */
    public void updateData(List<AgencyList> data){
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView AgencyName,Phone_no, EmialId, ContPerEmail,I_cust_List,
                Agent_List,txt_Pending_presales;

        public ImageView icust,agentid ;

        public CheckBox custcheck, agentcheck;

        RelativeLayout relativeLayout,rel_icustlayout,rel_agency_id;

    public ViewHolder(View itemView) {
            super(itemView);
        //item views
            AgencyName=itemView.findViewById(R.id.a_name);
            Phone_no=itemView.findViewById(R.id.phno);
        txt_Pending_presales=itemView.findViewById(R.id.txt_Pending_presales);
            relativeLayout=itemView.findViewById(R.id.I_kycadapter_relativelayout);
            rel_agency_id = itemView.findViewById(R.id.rel_agency_id);
            rel_icustlayout = itemView.findViewById(R.id.rel_icustlayout);

            // Assigns the adapter's agencydetails field, not a holder field, so each newly created
            // row replaces the card view stored there.
            agencydetails=itemView.findViewById(R.id.card_view);

            icust=itemView.findViewById(R.id.cust_check);

            agentid=itemView.findViewById(R.id.agent_check);
            I_cust_List = itemView.findViewById(R.id.textView3);
        Agent_List = itemView.findViewById(R.id.textView4);


    }
}
}
