/*
 * Shows KYC records as rows of agency name and contact number in a RecyclerView, and opens a
 * details screen when a row is tapped. Rows are inflated from one shared layout and filled from
 * the list by position. Each row's click is handed to a DispatchClickListener built with the code
 * 1, this adapter and the row's model. The static onRowClick forwards an adapter and a model to
 * the private openDetails, which starts KYC_PenApprDetails_Activity with the record's KYCId.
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

import com.quavovel.product.KYC.Activity.DispatchClickListener;
import com.quavovel.product.KYC.Activity.KYC_PenApprDetails_Activity;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.intranet.R;

import java.util.List;

public class KYC_PenApprList_Adapter extends RecyclerView.Adapter<KYC_PenApprList_Adapter.MyViewHolder> {
    /**
     * Used both to inflate rows and to start the details activity.
     */
    public Context context;
    /**
     * Stored by reference, so later changes to the caller's list show up only after the adapter is
     * notified.
     */
    public List<KYC_dataModel> list_kycDataModelList;

    public KYC_PenApprList_Adapter(Context context, List<KYC_dataModel> list_kycDataModelList) {
        this.context = context;
        this.list_kycDataModelList = list_kycDataModelList;
    }

    @NonNull
    @Override
    public KYC_PenApprList_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_kycsales_row,parent,false);
        return new KYC_PenApprList_Adapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull KYC_PenApprList_Adapter.MyViewHolder holder, int position) {

        // position is always within 0 to getItemCount()-1, so the lookup stays in range while the
        // list is unchanged.
        final KYC_dataModel kycdataModel = list_kycDataModelList.get(position);

        Log.e("kycdev", "OnBindViewHolder");
        // Plain concatenation, so a null AgencyName or MobileNumber appears as the text "null".
        String agencyName = "Agency :- "+kycdataModel.AgencyName;
        String contact = "Contact :- "+kycdataModel.MobileNumber;
        holder.txt_agencyName.setText(agencyName);
        holder.txt_contactNumb.setText(contact);

        // A new listener is made on every bind, so a recycled row opens its current record rather
        // than the one it showed before.
        holder.linearLayout.setOnClickListener(new DispatchClickListener(1,KYC_PenApprList_Adapter.this, kycdataModel));
    }

    /**
     * Static, with the adapter passed in, so code holding only an adapter reference can reach the
     * private openDetails.
     */
    public static void onRowClick(KYC_PenApprList_Adapter adapter, KYC_dataModel model, View view){
        adapter.openDetails(model,view);
    }

    private void openDetails(KYC_dataModel kycdataModel, View view) {
        // Only the KYCId goes to the details screen, under the key "kycId".
        Intent intent = new Intent(context, KYC_PenApprDetails_Activity.class);
        intent.putExtra("kycId",kycdataModel.KYCId);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list_kycDataModelList.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does not search the view tree
     * again.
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
