/*
 * Backs an auto-complete suggestion list of IVRCall_Bin entries, with each row showing the agent
 * name above the number from getTo. getFilter hands the platform a custom Filter. Its
 * performFiltering runs off the UI thread against tempList, a copy of the constructor's list taken
 * once, so every search scans the full starting set however far the shown rows have been narrowed.
 * publishResults then replaces the adapter's contents on the UI thread.
 */
package com.quavovel.product.IVRCall.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.List;

public class IVR_AutoSugFilter_Adapter extends ArrayAdapter<IVRCall_Bin> {

    private List<IVRCall_Bin> userList;
    private List<IVRCall_Bin> suggestionList;
    private List<IVRCall_Bin> tempList;

    public IVR_AutoSugFilter_Adapter(Context context, List<IVRCall_Bin> userList) {
        super(context, 0, userList);
        this.userList = userList;
        tempList = new ArrayList<>(this.userList);
        suggestionList = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return userFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.layout_ivr_name_emp, parent, false);
        }

        TextView txt_pwParentName = view.findViewById(R.id.txt_empName);
        TextView txt_empCode = view.findViewById(R.id.txt_emp_code);
        IVRCall_Bin user = userList.get(position);
        txt_pwParentName.setText(user.getAgentName());
        txt_empCode.setText(user.getTo());
        return view;
    }

    Filter userFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            IVRCall_Bin user = (IVRCall_Bin) resultValue;
            return user.getTo();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty constraint leaves count at 0 and values null, so publishResults
            // changes nothing and the last shown rows stay.
            if (constraint != null && constraint.length() > 0) {
                suggestionList = new ArrayList<>();
                // The typed text is trimmed and lowercased so matching ignores case and outer
                // spaces: " Ra " becomes "ra" and matches an agent named "Ravi".
                String value = constraint.toString().trim().toLowerCase();
                for (IVRCall_Bin obj : tempList) {
                    if (obj.getAgentName().toLowerCase().contains(value)) {
                        suggestionList.add(obj);
                    }
                }
                filterResults.count = suggestionList.size();
                filterResults.values = suggestionList;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults filterResults) {
            ArrayList<IVRCall_Bin> list_filtered = (ArrayList<IVRCall_Bin>) filterResults.values;
            // A search with no match also yields count 0, so the previous rows stay rather than
            // the list going empty.
            if (filterResults.count > 0) {
                clear();
                for (IVRCall_Bin obj : list_filtered) {
                    add(obj);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
