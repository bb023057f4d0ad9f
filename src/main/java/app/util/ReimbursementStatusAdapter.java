/*
 * Backs an expandable list of reimbursement requests. Each group is a key from groups, and its
 * children are the Item.statusRep entries that childrenMap holds for that key. A group header
 * shows the first entry's request number, date, type, and reportee and finance statuses,
 * colour-coded by status. Each child row shows one entry's amounts and dates. Both kinds of view
 * are recycled through convertView, so every field is set again on each call.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quavovel.product.allwance_criteria.ReimbursementStatusActivity;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import modelclass.Item;

public final class ReimbursementStatusAdapter extends BaseExpandableListAdapter {
    public final Context context;

    /**
     * Group order. Each key must be present in childrenMap with a non-empty list, because lookups
     * dereference the result directly and the header reads index 0.
     */
    public final List<String> groups;

    public final HashMap<String, List<Item.statusRep>> childrenMap;

    /**
     * Stores the caller's list and map as given. The activity serves as the context for inflation
     * and colour lookups.
     */
    public ReimbursementStatusAdapter(ReimbursementStatusActivity context, ArrayList<String> groups,
                                      HashMap<String, List<Item.statusRep>> childrenMap) {
        this.context = context;
        this.groups = groups;
        this.childrenMap = childrenMap;
    }

    @Override
    public Object getChild(int groupPosition, int childPositon) {
        // Resolves the group's key first, then indexes into that key's list.
        return this.childrenMap.get(this.groups.get(groupPosition)).get(childPositon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, in line with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final Item.statusRep childText = (Item.statusRep) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, and only when there is no view to recycle.
            convertView = inflater.inflate(R.layout.r_list_item, null);
        }
        TextView txtListChild = convertView.findViewById(R.id.ramt);
        TextView aamt = convertView.findViewById(R.id.a_amt);
        TextView rfdate = convertView.findViewById(R.id.content_from_date);
        TextView rtdate = convertView.findViewById(R.id.content_to_date);
        TextView reporteedate = convertView.findViewById(R.id.Contant_reporteedate);
        TextView financedate = convertView.findViewById(R.id.contant_finance_date);
        TextView creditdate = convertView.findViewById(R.id.content_credit_date);
        TextView creditamt = convertView.findViewById(R.id.content_credit_amt);

        // Every field is set on each call so a recycled row shows nothing from its earlier entry.
        txtListChild.setText(childText.getReqAmt());
        aamt.setText(childText.getApproveAmt());
        rfdate.setText(childText.getFromDate());
        rtdate.setText(childText.getEndDate());
        reporteedate.setText(childText.getReporteeDate());
        financedate.setText(childText.getFinanceDate());
        creditdate.setText(childText.getCreditDate());
        // The credit amount field shows getApproveAmt, the same value as a_amt.
        creditamt.setText(childText.getApproveAmt());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.childrenMap.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the group's whole child list rather than its key, and getGroupView relies on
        // this.
        return this.childrenMap.get(this.groups.get(groupPosition));
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        List<Item.statusRep> data = (List<Item.statusRep>) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.r_list_group, null);
        }
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        TextView txtreqDate = convertView.findViewById(R.id.txtreqDate);
        TextView txtreimburseType = convertView.findViewById(R.id.txt_cont_txtreimburseType);
        TextView txtreporteeStatus = convertView.findViewById(R.id.txt_cont_txtreporteeStatus);
        TextView txtfinanceStatus = convertView.findViewById(R.id.txt_cont_txtfinanceStatus);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        // Only the first entry's values appear in the header, whatever the other entries hold.
        lblListHeader.setText(data.get(0).getReqNum());
        txtreqDate.setText(data.get(0).getReqDate());
        txtreimburseType.setText(data.get(0).getReimburseType());
        txtreporteeStatus.setText(data.get(0).getReporteeStatus());
        txtfinanceStatus.setText(data.get(0).getFinanceStatus());
        // Statuses are matched case-sensitively: Rejected is red, Approved green and Pending
        // black. Any other text, such as "approved", keeps the colour the recycled view last had.
        if (data.get(0).getReporteeStatus().equals("Rejected")) {
            txtreporteeStatus.setTextColor((context.getResources().getColor(R.color.red)));
        } else if (data.get(0).getReporteeStatus().equals("Approved")) {
            txtreporteeStatus.setTextColor((context.getResources().getColor(R.color.green)));
        } else if (data.get(0).getReporteeStatus().equals("Pending")) {
            txtreporteeStatus.setTextColor(Color.BLACK);
        }
        // Finance status follows the same colour rule, independently of the reportee status.
        if (data.get(0).getFinanceStatus().equals("Rejected")) {
            txtfinanceStatus.setTextColor((context.getResources().getColor(R.color.red)));
        } else if (data.get(0).getFinanceStatus().equals("Approved")) {
            txtfinanceStatus.setTextColor((context.getResources().getColor(R.color.green)));
        } else if (data.get(0).getFinanceStatus().equals("Pending")) {
            txtfinanceStatus.setTextColor(Color.BLACK);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Positions are not stable ids, so the list cannot rely on them across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

}
