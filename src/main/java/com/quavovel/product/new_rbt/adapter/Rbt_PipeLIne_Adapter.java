/*
 * Shows a list of Pipeline_bin entries in a RecyclerView, one adapter_pipeline row each, with
 * labelled prospect, industry, status, stage and sales lead text. onCreateViewHolder inflates a
 * row and MyViewHolder caches its text views and container. onBindViewHolder then fills them for a
 * position and sets the alternating stripe.
 */
package com.quavovel.product.new_rbt.adapter;

import app.util.AppUtils;
import helper.PrefManager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Pipeline_bin;

import java.util.List;

public class Rbt_PipeLIne_Adapter extends RecyclerView.Adapter<Rbt_PipeLIne_Adapter.MyViewHolder> {
    /**
     * The list is kept by reference as passed to the constructor, and the row count and each bind
     * read it directly.
     */
    private List<Pipeline_bin> engagHistoryList;
    Context context;
    PrefManager pref;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parent_view = AppUtils.inflateView(parent,R.layout.adapter_pipeline,parent,false);
        return new MyViewHolder(parent_view);
    }

    public Rbt_PipeLIne_Adapter(Context context, List<Pipeline_bin> pipeline_bins) {
        this.engagHistoryList = pipeline_bins;
        this.context= context;
        this.pref = new PrefManager(context);
    }

    /**
     * The five text views and the row container are looked up once per inflated row, so binding
     * does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_prospect, txt_industry, txt_salesLead,txt_status,txt_stage;
        LinearLayout linearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            txt_prospect = itemView.findViewById(R.id.txt_prospect);
            txt_industry = itemView.findViewById(R.id.txt_industry);
            txt_status = itemView.findViewById(R.id.txt_status);
            txt_stage = itemView.findViewById(R.id.txt_stage);
            txt_salesLead = itemView.findViewById(R.id.txt_salesLead);
        }
    }

    @Override
    public int getItemCount() {
        return engagHistoryList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Pipeline_bin admin_history_bin = engagHistoryList.get(position);
        final String prospect = admin_history_bin.prospectType;
        final String industry = admin_history_bin.industry;
        final String status  = admin_history_bin.status;
        final String stage  = admin_history_bin.stage;
        final String salesLead  = admin_history_bin.salesLead;
       // TextUtils.isEmpty is true for both null and "", so a missing value shows as "Prospect :
       // ---" rather than "Prospect : null"; all five fields follow this pattern.
       if(TextUtils.isEmpty(prospect)){
            holder.txt_prospect.setText("Prospect : ---");
        } else{
            holder.txt_prospect.setText("Prospect : "+prospect);
        }
        if(TextUtils.isEmpty(industry)){
            holder.txt_industry.setText("Industry : ---");
        } else{
            holder.txt_industry.setText("Industry : "+industry);
        }
        if(TextUtils.isEmpty(status)){
            holder.txt_status.setText("Status : ---");
        } else{
            holder.txt_status.setText("Status : "+status);
        }

        if(TextUtils.isEmpty(stage)){
            holder.txt_stage.setText("Stage : ---");
        } else{
            holder.txt_stage.setText("Stage : "+stage);
        }
        if (TextUtils.isEmpty(salesLead)) {
            holder.txt_salesLead.setText("Sales Lead : ---");
        } else {
            holder.txt_salesLead.setText("Sales Lead : " + salesLead);
        }


        // Even positions get grey #e3eaeb and odd ones white, and setting a colour in both
        // branches keeps recycled rows correct.
        if (position % 2 == 1) {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#e3eaeb"));
        }
    }
}
