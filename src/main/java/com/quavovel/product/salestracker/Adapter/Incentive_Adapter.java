package com.quavovel.product.salestracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Model.Incentive_Bin;
import com.quavovel.product.salestracker.Model.Quater;

import java.util.List;

/**
 * One adapter_incentive card per slab: a month / agency count line per quarter month, and the
 * incentive total, shown only when the slab's isShow is 1.
 */
public class Incentive_Adapter extends RecyclerView.Adapter<Incentive_Adapter.ViewHolder> {

    private List<Incentive_Bin> mIncentive_List;
    private Context mContext;

    public Incentive_Adapter(List<Incentive_Bin> incentive_List, Context context) {
        this.mIncentive_List = incentive_List;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_incentive, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Incentive_Bin bin = mIncentive_List.get(position);

        holder.txt_total.setText(String.valueOf(bin.getTotal()));
        holder.total_LinearLayout.setVisibility(bin.getIsShow() == 1 ? View.VISIBLE : View.GONE);

        // Recycled cards still hold the month lines of their previous slab.
        holder.month_linearLayout.removeAllViews();
        for (Quater quater : bin.getQuaters()) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);

            TextView month = new TextView(mContext);
            month.setText(quater.getMonth());
            TextView active = new TextView(mContext);
            active.setText(quater.getActive());

            row.addView(month, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(active, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.month_linearLayout.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return mIncentive_List.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout month_linearLayout, total_LinearLayout;
        TextView txt_total;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            month_linearLayout = itemView.findViewById(R.id.month_linearLayout);
            total_LinearLayout = itemView.findViewById(R.id.total_LinearLayout);
            txt_total = itemView.findViewById(R.id.txt_total);
        }
    }
}
