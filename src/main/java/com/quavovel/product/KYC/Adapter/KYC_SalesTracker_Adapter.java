/*
 * Lists KYC records as rows of agency name and contact number, and opens
 * KYC_SalesTrackerDetails_Activity for the tapped row. It uses the same row layout and view ids as
 * the pending-approval list. The click handler passes four identifiers of the record as Intent
 * extras: KYC id, GL id, lead id and sales person code.
 */
package com.quavovel.product.KYC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.KYC.Activity.KYC_SalesTrackerDetails_Activity;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.intranet.R;

import java.util.List;

public class KYC_SalesTracker_Adapter extends RecyclerView.Adapter<KYC_SalesTracker_Adapter.MyViewHolder> {
    public Context context;
    /**
     * Stored by reference, so the row count follows this list's size at the time RecyclerView
     * asks.
     */
    public List<KYC_dataModel> list_kycDataModelList;

    public KYC_SalesTracker_Adapter(Context context, List<KYC_dataModel> list_kycDataModelList) {
        this.context = context;
        this.list_kycDataModelList = list_kycDataModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_kycsales_row,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final KYC_dataModel kycdataModel = list_kycDataModelList.get(position);

        String agencyName = "Agency :- "+kycdataModel.AgencyName;
        // The label has two spaces after the separator, so it is not identical to the agency
        // label.
        String contact = "Contact :-  "+kycdataModel.MobileNumber;

        holder.txt_agencyName.setText(agencyName);
        holder.txt_contactNumb.setText(contact);

        // The anonymous listener captures this bind's final kycdataModel, so a recycled row opens
        // the record it currently shows.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, KYC_SalesTrackerDetails_Activity.class);
                // The receiving screen can find these values only under these exact,
                // case-sensitive keys.
                intent.putExtra("kycId",kycdataModel.KYCId);
                intent.putExtra("GLID",kycdataModel.GLId);
                intent.putExtra("GenerateLeadUId",kycdataModel.GenerateLeadUId);
                intent.putExtra("SalesPerCode",kycdataModel.SalesPerCode);
                // Logs at error level under the tag "kycdev" on every tap.
                Log.e("kycdev","Adapter kycID "+kycdataModel.KYCId);
                Log.e("kycdev","Adapter GLID "+kycdataModel.GLId);
                Log.e("kycdev","Adapter SalesPerCode "+kycdataModel.SalesPerCode);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_kycDataModelList.size();
    }

    /**
     * Caches the row's two text views and its clickable container once, when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_agencyName,txt_contactNumb;
        LinearLayout linearLayout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_agencyName          = itemView.findViewById(R.id.txt_agencyName);
            txt_contactNumb         = itemView.findViewById(R.id.txt_contactNumber);
            linearLayout            =itemView.findViewById(R.id.linearLayout);
        }
    }
}
