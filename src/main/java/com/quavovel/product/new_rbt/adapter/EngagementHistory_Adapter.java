/*
 * Shows engagement history rows with the engagement level, status, expected closure date and
 * update date, with both dates rewritten into a display pattern. The patterns come from string
 * resources, so changing those resources changes both parsing and display. Rows alternate between
 * two background colours by position.
 */
package com.quavovel.product.new_rbt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.CommonUtils;
import app.util.AppUtils;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.EngagHistory_bin;

import java.util.List;

import helper.PrefManager;

public class EngagementHistory_Adapter extends RecyclerView.Adapter<EngagementHistory_Adapter.MyViewHolder> {

    Context context;
    private List<EngagHistory_bin> engagHistoryList;
    PrefManager pref;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_expectCloserDate, txt_engagLevel , txt_status ,txt_update;
        LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.linearLayout);
            txt_engagLevel = view.findViewById(R.id.engagLevel);
            txt_expectCloserDate = view.findViewById(R.id.expectDate);
            txt_status = view.findViewById(R.id.status);
            txt_update = view.findViewById(R.id.updateDate);
        }
    }


    public EngagementHistory_Adapter(Context context, List<EngagHistory_bin> engagHistoryList) {
        this.engagHistoryList = engagHistoryList;
        this.context = context;
        pref = new PrefManager(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.adapter_engagehistory, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return engagHistoryList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        EngagHistory_bin history_bin = engagHistoryList.get(position);

        // The values are read directly from the item's public fields, with no getters.
        String engagLevel = history_bin.Engagement_Level;
        String expectDate = history_bin.ExpectedClosureDate;
        String status = history_bin.Status;
        String updateDate = history_bin.UpdateDate;

        // Null or empty dates clear the cell. The input and output patterns come from string
        // resources, not literals.
        if(!TextUtils.isEmpty(expectDate)) {
            String formatedDate = CommonUtils.reformatDate(expectDate, context.getString(R.string.yyyy_mm_dd), context.getString(R.string.MMM_d_yyyy));
            holder.txt_expectCloserDate.setText(formatedDate);
        } else {
            holder.txt_expectCloserDate.setText("");
        }

        if (!TextUtils.isEmpty(updateDate)){
            // The update date is parsed with a different input pattern from the expected date (the
            // one held in the yyyy_mm_dd_hh_mm_ss_SSS resource) but shown with the same output
            // pattern.
            String formateUpdateDate = CommonUtils.reformatDate(updateDate, context.getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), context.getString(R.string.MMM_d_yyyy));
            holder.txt_update.setText(formateUpdateDate);
        } else {
            holder.txt_update.setText("");
        }

        // Level and status are shown exactly as stored, with no formatting or empty check.
        holder.txt_engagLevel.setText(engagLevel);
        holder.txt_status.setText(status);

        // Color row according to odd/even positions in list
        if (position % 2 == 1) {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#e3eaeb"));
        }
    }
}
