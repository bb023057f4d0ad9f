/*
 * Shows customer-detail cards in a RecyclerView, one per IVRCall_Bin, with name, mobile, email,
 * company, icust, location, source and other details. onCreateViewHolder inflates
 * adapter_ivr_custjourney, and MyViewHolder caches the eight TextViews. onBindViewHolder then
 * copies the matching getters of the item at that position into them. The list from the
 * constructor is read by reference for both the item count and the rows, and no click handling is
 * set up for the cards.
 */
package com.quavovel.product.IVRCall.Adapter;

import app.api.CommonUtils;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.IVRCall.ivr_OnItemClickListener;
import com.quavovel.product.intranet.R;

import java.util.List;

public class IVR_CustJourney_Adapter extends RecyclerView.Adapter<IVR_CustJourney_Adapter.MyViewHolder>  {
    private List<IVRCall_Bin> mProjectList_filtered;
    Context context;
    ivr_OnItemClickListener callback;



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.adapter_ivr_custjourney, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Caches the eight TextViews of adapter_ivr_custjourney, so binding does not search the layout
     * again for each row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name,txt_mobile,txt_email,txt_company,txt_location,txt_icust,txt_otherDetails,txt_source;

        public MyViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
            txt_mobile = view.findViewById(R.id.txt_mobile);
            txt_email = view.findViewById(R.id.txt_email);
            txt_company = view.findViewById(R.id.txt_company);
            txt_icust = view.findViewById(R.id.txt_icust);
            txt_location = view.findViewById(R.id.txt_location);
            txt_source = view.findViewById(R.id.txt_source);
            txt_otherDetails = view.findViewById(R.id.txt_otherDetails);

        }
    }



    /**
     * Keeps the caller's list and context without copying the list, so later edits to it show only
     * after the owner calls a notify method.
     */
    public IVR_CustJourney_Adapter(Context mContext, List<IVRCall_Bin> filteredList) {
        this.mProjectList_filtered = filteredList;
        this.context = mContext;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The card count follows the shared list, so the list must not be null.
        return mProjectList_filtered.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Every field is read from the bin before anything is written. Each one then goes through
        // its own hasValue check, so one empty field never blocks the others from showing.
        IVRCall_Bin mIVRCall_bin = mProjectList_filtered.get(position);

        String customer_company = mIVRCall_bin.getCustomer_company();
        String email = mIVRCall_bin.getEmail();
        String icust = mIVRCall_bin.getIcust();
        String location = mIVRCall_bin.getLocation();
        String name = mIVRCall_bin.getName();
        String other_Detail = mIVRCall_bin.getOther_Detail();
        String mobile_Customer = mIVRCall_bin.getMobile_Customer();
        String source = mIVRCall_bin.getSource();


        //Set Data in layout
        if (CommonUtils.hasValue(name) ) {
            holder.txt_name.setText(CommonUtils.toTitleCase(name));
        } else {
            holder.txt_name.setText("");
        }
        // Each field is written only when hasValue is true. Otherwise its TextView is cleared.
        if (CommonUtils.hasValue(mobile_Customer) ) {
            holder.txt_mobile.setText(mobile_Customer);
        } else {
            holder.txt_mobile.setText("");
        }
        if (CommonUtils.hasValue(email) ) {
            holder.txt_email.setText(email);
        } else {
            holder.txt_email.setText("");
        }
        if (CommonUtils.hasValue(customer_company) ) {
            holder.txt_company.setText(customer_company);
        } else {
            holder.txt_company.setText("");
        }
        if (CommonUtils.hasValue(icust) ) {
            holder.txt_icust.setText(icust);
        } else {
            holder.txt_icust.setText("");
        }
        if (CommonUtils.hasValue(location) ) {
            holder.txt_location.setText(location);
        } else {
            holder.txt_location.setText("");
        }
        if (CommonUtils.hasValue(source) ) {
            holder.txt_source.setText(source);
        } else {
            holder.txt_source.setText("");
        }
        if (CommonUtils.hasValue(other_Detail) ) {
            holder.txt_otherDetails.setText(other_Detail);
        } else {
            holder.txt_otherDetails.setText("");
        }



    }
}
