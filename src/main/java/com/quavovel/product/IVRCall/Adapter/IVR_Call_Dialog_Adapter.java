/*
 * Auto-complete adapter for the call dialog, with rows showing agent name and number. Its Filter
 * searches tempList, a copy of the starting list made in the constructor, so each search covers
 * every entry. publishResults replaces the shown rows on the UI thread, and a chosen suggestion
 * fills the field with its number.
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

public class IVR_Call_Dialog_Adapter extends ArrayAdapter<IVRCall_Bin> {

    private List<IVRCall_Bin> userList;
    private List<IVRCall_Bin> suggestionList;
    private List<IVRCall_Bin> tempList;

    public IVR_Call_Dialog_Adapter(Context context, List<IVRCall_Bin> userList) {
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

        // A recycled row view is reused, and only its two texts are reset.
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
            if (constraint != null && constraint.length() > 0) {
                // A fresh local list is built for each search, so results handed to the UI thread
                // are not touched by a later search.
                ArrayList<IVRCall_Bin> suggestionList = new ArrayList<>();
                String value = constraint.toString().trim().toLowerCase();
                for (IVRCall_Bin obj : tempList) {
                    // Matches the trimmed, lowercased text against either agent name or number, so
                    // typing digits such as "98" finds entries whose number contains 98.
                    if (obj.getAgentName().toLowerCase().contains(value) ||
                            obj.getTo().toLowerCase().contains(value)) {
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
            // Count is 0 for an empty constraint or for no match, and then the previous rows stay
            // as they are.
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
