/*
 * Supplies agent suggestions through an ArrayAdapter and filters them by agent name. The
 * constructor keeps a copy of the full list in countryListFull, while ArrayAdapter holds the given
 * list as the shown set. countryFilter builds its matches from the copy on a worker thread in
 * performFiltering. publishResults then swaps the shown set for those matches, so clearing never
 * loses the source rows. getView draws each shown item's agent name and employee code.
 */
package com.quavovel.product.IVRCall.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.List;

public class IVR_Filter_Adapter extends ArrayAdapter<IVRCall_Bin> {
    private List<IVRCall_Bin> countryListFull;

    public IVR_Filter_Adapter(Context context, List<IVRCall_Bin> countryList) {
        super(context, 0, countryList);
        // The copy is taken once, so items added to the adapter later are never matched by the
        // filter.
        countryListFull = new ArrayList<>(countryList);
    }

    @Override
    public Filter getFilter() {
        return countryFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no reused row is offered, then fills the row on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ivr_name_emp, parent, false);
        }

        LinearLayout linearLayout = convertView.findViewById(R.id.linearLayout);
        TextView txt_name = convertView.findViewById(R.id.txt_empName);
        TextView txt_emp_code = convertView.findViewById(R.id.txt_emp_code);


        IVRCall_Bin mIVRCall_bin = getItem(position);

        if (mIVRCall_bin != null) {
            txt_name.setText(mIVRCall_bin.getAgentName());
            txt_emp_code.setText(mIVRCall_bin.getEmployeeCode());
        }

        return convertView;
    }

    private Filter countryFilter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<IVRCall_Bin> suggestions = new ArrayList<>();

            // An empty or null query restores every item from the copy.
            if (constraint == null || constraint.length() == 0) {
                suggestions.addAll(countryListFull);
            } else {
                // The query is lowercased and then trimmed, so " Ra " matches "Rajesh". A query of
                // only spaces trims to an empty string and matches every name. Each item's agent
                // name must be non-null.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (IVRCall_Bin item : countryListFull) {
                    if (item.getAgentName().toLowerCase().contains(filterPattern)) {
                        suggestions.add(item);
                    }
                }
            }


            results.values = suggestions;
            results.count = suggestions.size();

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. clear, addAll and notify replace the shown items with the
            // matches.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen suggestion is turned back into text as its agent name.
            return ((IVRCall_Bin) resultValue).getAgentName();
        }
    };
}
