/*
 * Binds a list of Statusmodel records to RecyclerView rows, each inflated from statuslist and
 * showing the request number, request date, reimbursement type, reportee status and finance
 * status. onCreateViewHolder inflates a row and caches its views in ViewHolder. onBindViewHolder
 * copies the record at that position into those views, and getItemCount ties the row count to the
 * list size.
 */
package com.quavovel.product.allwance_criteria;

import app.util.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;

import java.util.Collections;
import java.util.List;

import modelclass.Statusmodel;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mCtx;
    List<Statusmodel> productList;
    public LayoutInflater inflater;

    /**
     * The list is kept by reference, so later changes the caller makes show up once the adapter is
     * notified.
     */
    public StatusAdapter(Context mCtx, List<Statusmodel> productList) {
        Collections.emptyList();
        this.mCtx = mCtx;
        this.productList = productList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent,R.layout.statuslist,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Each row's views are looked up once here, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textViewlblListHeader,textViewtxtreqDate, txt_cont_txtreimburseType, txt_cont_txtreporteeStatus, txt_cont_txtfinanceStatus;
        LinearLayout linearLayout;
        ImageView imageView;
        public ViewHolder( View itemView) {
            super(itemView);
            textViewlblListHeader = itemView.findViewById(R.id.lblListHeader);
            textViewtxtreqDate = itemView.findViewById(R.id.txtreqDate);
            txt_cont_txtreimburseType = itemView.findViewById(R.id.txt_cont_txtreimburseType);
            txt_cont_txtreporteeStatus = itemView.findViewById(R.id.txt_cont_txtreporteeStatus);
            txt_cont_txtfinanceStatus = itemView.findViewById(R.id.txt_cont_txtfinanceStatus);
            linearLayout = itemView.findViewById(R.id.li_status);
        }
    }
    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return productList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Statusmodel product = productList.get(position);
        // This cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        final Statusmodel statusmodel = productList.get(position);
        vh.textViewlblListHeader.setText(statusmodel.getReqNum());
        vh.textViewtxtreqDate.setText(statusmodel.getReqDate());
        vh.txt_cont_txtreimburseType.setText(statusmodel.getReimburseType());
        vh.txt_cont_txtreporteeStatus.setText(statusmodel.getReporteeStatus());
        vh.txt_cont_txtfinanceStatus.setText(statusmodel.getFinanceStatus());
    }
    }
