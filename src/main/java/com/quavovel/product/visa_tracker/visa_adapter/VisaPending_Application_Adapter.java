/*
 * RecyclerView adapter that lists visa application rows, each with a checkbox, and can narrow them
 * by vendor name. It keeps two lists: list holds every row, and filter_list holds what is shown
 * right now. Both start as the same object. A Filter from getFilter builds a new filter_list from
 * list and publishes it, and the binding and count then read that list. Ticking a checkbox writes
 * the flag onto the shared model object, so getUpdateList, which returns the full list, also sees
 * selections made while a filter was active.
 */
package com.quavovel.product.visa_tracker.visa_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.visa_tracker.model.VisaPending_App_Model;

import java.util.ArrayList;
import java.util.List;

public class VisaPending_Application_Adapter extends RecyclerView.Adapter<VisaPending_Application_Adapter.ViewHolder> {

    Context context;
    /**
     * Full source rows; filtering reads this but never changes it.
     */
    List<VisaPending_App_Model> list;
    /**
     * Rows currently displayed; getItemCount and onBindViewHolder read only this list.
     */
    List<VisaPending_App_Model> filter_list;

    public VisaPending_Application_Adapter(Context context, List<VisaPending_App_Model> list) {
        this.context = context;
        this.list = list;
        // Aliased to list, so every row shows until a filter result is published.
        filter_list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.visa_pending_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * A new Filter is returned on each call; the only state it changes is filter_list, in
     * publishResults.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<VisaPending_App_Model> resultList;

                // An empty query brings back the full list object rather than a copy.
                if (charString.isEmpty()) {
                    resultList = list;
                } else {

                    // Matches go into a fresh list so that list itself is left as it was.
                    List<VisaPending_App_Model> filteredList = new ArrayList<>();

                    // Example: the query "Abc" keeps a row with vendor "xABCy", because "xabcy"
                    // contains "abc".
                    for (VisaPending_App_Model row : list) {

                        // case-insensitive match on the vendor name
                        if (row.getVendorName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the list that the count and the binding read, then redraws every row.
                filter_list = (List<VisaPending_App_Model>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the row's child views, looked up once when the row view is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView vendor, pnr, barcode, custName, type, status, name,mobileno;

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
        }
    }

    /**
     * Returns the unfiltered list; its model objects are the ones that hold the checkbox flags.
     */
    public List<VisaPending_App_Model> getUpdateList() {
        return list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes filter_list, the same list getItemCount counts.
        final VisaPending_App_Model model = filter_list.get(position);
        holder.vendor.setText(model.getVendorName());
        holder.pnr.setText("PNR: "+model.getRiyaVisaPNR());
        holder.barcode.setText("Barcode: "+model.getBarcodeNumber());
        holder.custName.setText("Name: "+model.getCustomerName());
        holder.type.setText(model.getVisaType());
        holder.status.setText(model.getCurrentStatus());
        holder.name.setText(model.getName());
        holder.mobileno.setText("Mobile No.: "+model.getMobile());
        // A recycled holder keeps the previous row's state, so the checkbox's tick is reset from
        // this model on every bind.
        holder.checkBox.setChecked(model.isSelected());
        // The tag lets the click handler recover the model bound to this checkbox.
        holder.checkBox.setTag(model);

        // A new listener is set on every bind, so a click always acts on the row's current model.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                VisaPending_App_Model visa_order = (VisaPending_App_Model) cb.getTag();
                // Stores the checkbox's new state on the model, so it survives recycling and
                // filtering.
                visa_order.setSelected(cb.isChecked());
                model.setSelected(cb.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that passed the last published filter.
        return filter_list.size();
    }
}
