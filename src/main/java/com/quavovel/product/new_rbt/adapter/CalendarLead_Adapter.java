/*
 * Lists calendar events (Detail items) and opens a detail screen when a row is tapped. Each bound
 * row shows the date plus labelled title, company and person to meet, and colours a strip
 * according to the status. A tap routes "Visited" events to one detail activity and all other
 * statuses to another, passing the Detail in a Bundle. sort_ascendingTime reorders the backing
 * list in place by appointment time and redraws every row.
 */
package com.quavovel.product.new_rbt.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.CommonUtils;
import app.util.AppUtils;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.Calendar_EventDetails_Activity;
import com.quavovel.product.new_rbt.Calendar_VisitedDetail_Activity;
import com.quavovel.product.new_rbt.bin.Detail;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CalendarLead_Adapter extends RecyclerView.Adapter<CalendarLead_Adapter.MyViewHolder> {
    /**
     * The constructor stores the caller's list reference, so sorting here reorders that same list
     * object.
     */
    private List<Detail> mProjectList_filtered;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        TextView txt_date, txt_eventName , txt_Company , txt_PersonToMeet;
        View mview;

        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.linearLayout);
            txt_date = view.findViewById(R.id.txt_date);
            txt_eventName = view.findViewById(R.id.txt_eventName);
            mview = view.findViewById(R.id.view);
            txt_Company = view.findViewById(R.id.txt_eventCompany);
            txt_PersonToMeet = view.findViewById(R.id.txt_eventPersonTomeet);
        }
    }

    public CalendarLead_Adapter(Context c , List<Detail> mProjectList_filtered) {
        this.mProjectList_filtered = mProjectList_filtered;
        this.context = c;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.calendar_event_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mProjectList_filtered.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The item is final because the click listener below captures it for the row bound at this
        // moment.
        final Detail mDetail_bin = mProjectList_filtered.get(position);

        String date = mDetail_bin.getAppointmentDate();
        String title = mDetail_bin.getTitle();
        final String str_status = mDetail_bin.getStatus();
        String company = mDetail_bin.getCompanyName();
        String personToMeet = mDetail_bin.getPersonMet();
        Log.e("AppLog" , "date "+date+" title "+title);

        // Each field is explicitly blanked when it has no value, because holders are recycled and
        // would otherwise show the previous row's text.
        if (CommonUtils.hasValue(date)) {
            holder.txt_date.setText(date);
        } else {
            holder.txt_date.setText("");
        }

        if (CommonUtils.hasValue(title)) {
            // Labels are prepended here with a leading space, so the stored values hold only the
            // bare text.
            holder.txt_eventName.setText(" Event :- "+title);
        } else {
            holder.txt_eventName.setText("");
        }

        if (CommonUtils.hasValue(company)) {
            holder.txt_Company.setText(" Company :- "+company);
        } else {
            holder.txt_Company.setText("");
        }

        if (CommonUtils.hasValue(personToMeet)) {
            holder.txt_PersonToMeet.setText(" To Meet :- "+personToMeet);
        } else {
            holder.txt_PersonToMeet.setText("");
        }

        // Only "Deactive" (red), "Active" (blue) and "Visited" (green) set a colour; any other
        // status sets none on the strip.
        if(str_status.equals("Deactive")){
            holder.mview.setBackgroundColor(context.getResources().getColor(R.color.rbt_colorRed));
        } else if(str_status.equals("Active")){
            holder.mview.setBackgroundColor(context.getResources().getColor(R.color.rbt_colorBlue));
        } else if(str_status.equals("Visited")){
            holder.mview.setBackgroundColor(context.getResources().getColor(R.color.rbt_colorGreen));
        }

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent ;
                Bundle bundle ;
                // Routing uses the status captured at bind time: "Visited" opens the
                // visited-detail screen and every other status opens the event-detail screen.
                if(str_status.equals("Visited")){
                    intent = new Intent(context, Calendar_VisitedDetail_Activity.class);
                    bundle = new Bundle();
                }else {
                    intent = new Intent(context, Calendar_EventDetails_Activity.class);
                    bundle = new Bundle();
                }

                // Both target screens receive the same Detail object under the key
                // "Event_Details".
                bundle.putSerializable("Event_Details", mDetail_bin);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    public void sort_ascendingTime() {
        Collections.sort(mProjectList_filtered, new Comparator<Detail>() {
            @Override
            public int compare(Detail p1, Detail p2) {
                String mDate1 = p1.getAppointmentDate();
                String mDate2 = p2.getAppointmentDate();
                // Each date is converted from day-first 12-hour text to year-first 24-hour text,
                // so a plain string comparison orders it chronologically. For example, "02:30 PM"
                // becomes "14:30" and so sorts after "11:00 AM", which becomes "11:00".
                String mDate1_s = CommonUtils.reformatDate(mDate1 , "dd/MM/yyyy hh:mm a", "yyyy/MM/dd HH:mm");
                String mDate2_s = CommonUtils.reformatDate(mDate2 , "dd/MM/yyyy hh:mm a", "yyyy/MM/dd HH:mm");
                // This is a plain text comparison, so the order follows the characters as written:
                // year, then month, then day, then time.
                return mDate1_s.compareTo(mDate2_s);
            }
        });
        // Every position may have moved, so the whole list is redrawn.
        notifyDataSetChanged();
        Log.e("AppLog", "sorting ascending");
    }
}
