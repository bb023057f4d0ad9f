/*
 * Lists the reminders stored in the local database as an expandable list: one group per reminder
 * showing agent name, date and time, and one child row holding the remark and a close button.
 * onCreate and fillList both read AppDatabaseHelper.getReminders(). Each packs every row's fields
 * into comma-joined strings and hands the header list and the header-to-child map to the inner
 * adapter, which splits those strings again when it binds each row. A row's close button deletes
 * that reminder from the reminderdata table, passes its id to SubmitReview.cancelReminder and
 * calls fillList, which rebuilds the list with a new adapter. When no reminders are found, the
 * list's layout is hidden.
 */
package com.quavovel.product.salestracker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.database.AppDatabaseHelper;

import com.quavovel.product.fragment.SubmitReview;
import com.quavovel.product.intranet.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import helper.DialogUtils;

import org.json.JSONArray;

public class ReminderActivity extends AppCompatActivity {
    private Context context=null;
    /**
     * Rows from getReminders, loaded in onCreate and loaded again by fillList after each close.
     */
    private JSONArray jarray;
    private ExpandableListView expListView;
    /**
     * Header strings in list order; listDataChild maps each of these exact strings to its child
     * list, so the two collections must be built together.
     */
    private List<String> listDataHeader;
    private HashMap<String, List<String>> listDataChild;
    private LinearLayout layoutlinear;
    private AppDatabaseHelper db;
    private String arid="";
    private SimpleDateFormat outputFormat;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        expListView=findViewById(R.id.lvExp);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        layoutlinear=findViewById(R.id.layoutlinear);
        context=ReminderActivity.this;
        // Kept as a field because the close handler opens a writable database through the same
        // helper.
        db=new AppDatabaseHelper(context);
        jarray=db.getReminders();
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        try {
            // An empty result never builds an adapter: the list's layout is hidden and a toast
            // tells the user.
            if(jarray.length()>0)
            {
                for(int i=0;i<jarray.length();i++)
                {
                    // Fields are joined with commas and the adapter reads the trailing fields back
                    // from the end, so the agent name and remark may contain commas. A row
                    // missing any of these keys makes getString throw, which ends the loop before
                    // the adapter is set, so nothing is listed.
                    listDataHeader.add(jarray.getJSONObject(i).getString("agentname")+","+jarray.getJSONObject(i).getString("remdate")+","+jarray.getJSONObject(i).getString("remtime")+","+jarray.getJSONObject(i).getString("remid"));
                    List<String> EventDet = new ArrayList<String>();
                    EventDet.add(jarray.getJSONObject(i).getString("remark")+","+jarray.getJSONObject(i).getString("remid"));
                    // Children are keyed by the header text, which ends with the reminder id, so
                    // two reminders with the same agent, date and time keep separate entries.
                    listDataChild.put(listDataHeader.get(i), EventDet);
                }
                // The adapter holds these two collections by reference, so replacing them (as
                // fillList does) needs a new adapter to take effect.
                ExpandableListAdapter listadapter = new ReminderActivity.ExpandableListAdapter(context, listDataHeader, listDataChild);
                expListView.setAdapter(listadapter);
            }
            else {
                layoutlinear.setVisibility(View.GONE);
                DialogUtils.showToast(context,"No Data Found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and it finishes the activity; every item, including that
        // one, still reaches the default handling below.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Serves groups from _listDataHeader in order and looks up each group's children in
     * _listDataChild by the header string; as this activity builds the data, every group has
     * exactly one child.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<String> _listDataHeader;
        private HashMap<String, List<String>> _listDataChild;
        /**
         * Scratch arrays that getGroupView and getChildView replace with new arrays on each call,
         * so these initial sizes are never relied on.
         */
        String headerdata[] = new String [3];
        String childParts[] = new String [2];
        public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                     HashMap<String, List<String>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // The header text is the map key, so a header with no entry in _listDataChild would
            // make this lookup throw.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
        }

        /**
         * Positions double as ids; hasStableIds returns false, so these ids are not tied to a
         * particular reminder.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            final String childText = (String) getChild(groupPosition, childPosition);
            // Child text is "remark,remid"; childParts[1] is the id used to close the reminder.
            int sep = childText.lastIndexOf(',');
            // Splitting at the last comma keeps commas inside the remark: "call back, after 5,17"
            // gives "call back, after 5" and id "17". The string is always built with a comma, so
            // sep is never -1.
            childParts = new String[]{childText.substring(0, sep), childText.substring(sep + 1)};
            // A recycled row view is reused as is; only its text and its click listener are bound
            // again.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_item, null);
            }

            TextView txtListChild = convertView
                    .findViewById(R.id.lblListItem);
            Button btnclose=convertView.findViewById(R.id.btnclose);
            txtListChild.setText(childParts[0]);
            arid=childParts[1];
            // each row's button closes the reminder it was bound to
            final String rowId = childParts[1];
            // Setting a new listener on each bind replaces the one left on a recycled view, so a
            // reused row closes the reminder it now shows rather than the one it showed before.
            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    arid = rowId;
                    SQLiteOpenHelper helper = db;
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    // Deletes by remId through a bound argument. The connection is closed before
                    // cancelReminder runs and before fillList queries again.
                    writableDatabase.execSQL("delete from reminderdata where remId = ?", new Object[]{arid});
                    writableDatabase.close();
                    DialogUtils.showToast(context,"Reminder close successfully...");
                    new SubmitReview().cancelReminder(arid,context);
                    // The reload puts a new adapter on the same ExpandableListView; if that was
                    // the last reminder, the layout is hidden without a toast.
                    fillList();

                }
            });
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this._listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this._listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            final String headerTitle = (String) getGroup(groupPosition);
            // Header text is "agentname,remdate,remtime,remid", read back from the end.
            int idStart = headerTitle.lastIndexOf(',');
            int timeStart = headerTitle.lastIndexOf(',', idStart - 1);
            int dateStart = headerTitle.lastIndexOf(',', timeStart - 1);
            // Example: "Sales, North,12/03/24,10:30,7" gives name "Sales, North", date "12/03/24"
            // and time "10:30". The id is left out because it is not displayed.
            headerdata = new String[]{headerTitle.substring(0, dateStart), headerTitle.substring(dateStart + 1, timeStart), headerTitle.substring(timeStart + 1, idStart)};
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.reminder_list_row, null);
            }

            TextView txtListHeader = convertView.findViewById(R.id.txtheader);
            txtListHeader.setTypeface(null, Typeface.BOLD);
            txtListHeader.setText(headerdata[0]);
            TextView txtdate = convertView.findViewById(R.id.txtdate);
            TextView txttime = convertView.findViewById(R.id.txttime);

            // remdate must be dd/MM/yy: 12/03/24 becomes "12 Mar 2024" in an English locale. On a
            // parse failure, txtdate keeps whatever text the view already had.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yy");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
            try {
                txtdate.setText(outputFormat.format(inputFormat.parse(headerdata[1])));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            txttime.setText(headerdata[2]);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // False because ids are list positions, which change when fillList reloads after a
            // close.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
    /**
     * Repeats onCreate's load after a reminder is closed. It builds fresh collections from a new
     * query and installs a new adapter, because the old adapter still points at the previous
     * collections.
     */
    private void fillList()
    {
        jarray=db.getReminders();
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        try {
            if(jarray.length()>0)
            {
                for(int i=0;i<jarray.length();i++)
                {
                    listDataHeader.add(jarray.getJSONObject(i).getString("agentname")+","+jarray.getJSONObject(i).getString("remdate")+","+jarray.getJSONObject(i).getString("remtime")+","+jarray.getJSONObject(i).getString("remid"));
                    List<String> EventDet = new ArrayList<String>();
                    EventDet.add(jarray.getJSONObject(i).getString("remark")+","+jarray.getJSONObject(i).getString("remid"));
                    listDataChild.put(listDataHeader.get(i), EventDet);
                }
                ExpandableListAdapter listadapter = new ReminderActivity.ExpandableListAdapter(context, listDataHeader, listDataChild);
                expListView.setAdapter(listadapter);
            }
            else {
                layoutlinear.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
