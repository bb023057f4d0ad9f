/*
 * RecyclerView adapter for submitted visa applications. It uses the same row layout and the same
 * vendor-name filter as the pending adapter. list holds every row, and filter_list, set by the
 * Filter's publishResults, holds what is displayed. Checkbox clicks write the selected flag onto
 * the shared model objects, which getUpdateList exposes through the full list. A row whose current
 * status id is 9 keeps its position and is counted by getItemCount, but its inner linear layout is
 * collapsed.
 */
package com.quavovel.product.visa_tracker.visa_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.visa_tracker.model.VisaPending_App_Model;

import java.util.ArrayList;
import java.util.List;

public class VisaSubmited_Application_Adapter extends RecyclerView.Adapter<VisaSubmited_Application_Adapter.ViewHolder> {

    Context context;
    /**
     * Full source rows; the filter reads this and never modifies it.
     */
    List<VisaPending_App_Model> list;
    /**
     * Rows currently displayed; starts as the same object as list.
     */
    List<VisaPending_App_Model> filter_list;

    public VisaSubmited_Application_Adapter(Context context, List<VisaPending_App_Model> list) {
        this.context = context;
        this.list = list;
        // Until a filter result is published, count and binding read the full list.
        filter_list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout as the pending adapter; the holder also looks up two
        // container views in it.
        View v = LayoutInflater.from(context).inflate(R.layout.visa_pending_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Each call builds a new Filter; its only effect on the adapter is to replace filter_list when
     * results are published.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();

                List<VisaPending_App_Model> result;
                // An empty query restores the full list object.
                if (charString.isEmpty()) {
                    result = list;
                } else {

                    List<VisaPending_App_Model> filteredList = new ArrayList<>();

                    // Example: the query "tr" keeps the vendor "Travel", since "travel" contains
                    // "tr".
                    for (VisaPending_App_Model row : list) {

                        // case-insensitive match on the vendor name
                        if (row.getVendorName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast matches what performFiltering stored; notifyDataSetChanged
                // rebinds every visible row.
                filter_list = (List<VisaPending_App_Model>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the row's views, including linearLayout, whose visibility is switched for each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView vendor, pnr, barcode, custName, type, status, name,mobileno;
        RelativeLayout cardView;
        LinearLayout linearLayout;
        public ViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.chk_visa);
            vendor = itemView.findViewById(R.id.txt_visa_vendor);
            pnr = itemView.findViewById(R.id.txt_visa_pnr);
            barcode = itemView.findViewById(R.id.txt_visa_barcode);
            custName = itemView.findViewById(R.id.txt_custName);
            type = itemView.findViewById(R.id.txt_visa_type);
            status = itemView.findViewById(R.id.txt_visa_status);
            name = itemView.findViewById(R.id.txt_visa_name);
            mobileno = itemView.findViewById(R.id.txt_visa_mobileno);
            cardView = itemView.findViewById(R.id.visa_adapterCardView);
            linearLayout = itemView.findViewById(R.id.visa_adapterLinear);
        }
    }

    /**
     * Returns the unfiltered list, whose models carry the selected flags set by checkbox clicks.
     */
    public List<VisaPending_App_Model> getUpdateList() {
        return list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes filter_list, in step with getItemCount.
        final VisaPending_App_Model model = filter_list.get(position);
        // entries with status id 9 are hidden
        if (model.getCurrentStatusId() != 9) {
            // The layout is set back to visible because a recycled holder may have been collapsed
            // by an earlier status-9 bind.
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder. vendor.setText(model.getVendorName());
            holder. pnr.setText("PNR: "+model.getRiyaVisaPNR());
            holder. barcode.setText("Barcode: "+model.getBarcodeNumber());
            holder. custName.setText("Name: "+model.getCustomerName());
            holder. type.setText(model.getVisaType());
            holder. status.setText(model.getCurrentStatus());
            holder. name.setText(model.getName());
            holder. mobileno.setText("Mobile No.: "+model.getMobile());
            // Resets the tick from the model, because a recycled holder still shows the previous
            // row's state.
            holder. checkBox.setChecked(model.isSelected());
            holder.checkBox.setTag(model);

            // The listener is replaced on each bind, so it acts on the model for the current
            // position.
            holder. checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    VisaPending_App_Model visa_order = (VisaPending_App_Model) cb.getTag();
                    // Stores the checkbox state on the model, where it persists across recycling
                    // and filtering.
                    visa_order.setSelected(cb.isChecked());
                    model.setSelected(cb.isChecked());
                }
            });
        }else {
            // Only visibility changes in this branch; the holder's text, checkbox state and
            // listener keep whatever an earlier bind set.
            holder.linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Status-9 rows are included in this count even though their content is collapsed.
        return filter_list.size();
    }
}
