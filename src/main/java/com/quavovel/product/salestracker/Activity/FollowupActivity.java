/*
 * Loads the employee's remarks whose status is Followup, groups them by company and area in an
 * expandable list, and lets each row's close button mark that remark Closed. onCreate reads empid
 * from preferences and, when online, shows progress and starts AsyncGetFollowupData, whose
 * onPostExecute hides progress and rebuilds the header list, child map and adapter. A close click
 * stores the row's id in arid and starts AsyncUpdateAgentstatus. On success that task calls
 * getFollowupData again, so the list is reloaded from the server. The empid and arid fields are
 * shared with the background tasks, which read them while building their URLs.
 */
package com.quavovel.product.salestracker.Activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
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

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONArray;

public class FollowupActivity extends AppCompatActivity {

    private Context context = null;
    private NetworkChecker connectivityChecker = null;
    /**
     * Set once in onCreate before any task starts; both tasks append it to their query strings as
     * empCode.
     */
    private String empid = "";
    /**
     * Group order in the list follows this list's order; each entry is also the key into
     * listDataChild.
     */
    private List<String> listDataHeader;
    private HashMap<String, List<String>> listDataChild;
    private ExpandableListView expListView;
    private LinearLayout layoutlinear;
    /**
     * Id of the remark the next update request closes. getChildView writes it for every row it
     * draws, and the close click sets it again to its own row's id just before starting the task.
     */
    private String arid="";
    /**
     * A new task is built per call because an AsyncTask instance can be executed only once; this
     * lets the update task reload the list.
     */
    private void getFollowupData() {
        AsyncGetFollowupData task = new AsyncGetFollowupData();
        task.execute();
    }
    private void updateAgentstatus() {
        AsyncUpdateAgentstatus task = new AsyncUpdateAgentstatus();
        // The empty string becomes param[0], which doInBackground sends as the POST body.
        task.execute("");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follup);
        expListView = findViewById(R.id.lvExp);
        context = this;
        connectivityChecker = new NetworkChecker(this);
        // Built with this context before the static getString reads below; the instance itself is
        // not kept.
        new PrefManager(this);
        empid = PrefManager.getString("empid");
        PrefManager.getString("EmpType");
        layoutlinear = findViewById(R.id.layoutlinear);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Progress is shown only when a request actually starts; the task's onPostExecute hides
        // it.
        if (connectivityChecker.isConnected()) {
            DialogUtils.showProgress(context);
            getFollowupData();
        } else {
            DialogUtils.showMessage(context, "Please connect to Internet & try again later");
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    public class AsyncGetFollowupData extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncGetFollowupData() {
        }
        @Override
        public void onPreExecute() {
        }
        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient api = new ApiClient(FollowupActivity.this);
            return api.get("https://intranet.example/intranetapi/api/Agent/GetAgentRemark?status=Followup"+"&empCode="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Hidden before the result is checked, so the dialog closes on success and on failure
            // alike.
            DialogUtils.hideProgress();
            // When success is false, message holds the text to show; when true, the body holds
            // the JSON array.
            if (result.success) {
                try {
                    JSONArray jsonArray = new JSONArray(result.body);
                    // Fresh collections on every load, so a reload after closing a remark replaces
                    // the old groups instead of adding to them.
                    listDataHeader = new ArrayList<String>();
                    listDataChild = new HashMap<String, List<String>>();
                    if(jsonArray.length()>0) {

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each header is also the key into listDataChild, so a repeated
                            // company and area pair shares one group and one child list.
                            String header = jsonArray.getJSONObject(i).getString("companyName") + "," +
                                    jsonArray.getJSONObject(i).getString("area");
                            // Example: rows (A, North, "late", 5) and (A, North, "call", 6) give
                            // one header "A,North" with children ["late,5", "call,6"].
                            List<String> child = listDataChild.get(header);
                            if (child == null) {
                                child = new ArrayList<String>();
                                listDataHeader.add(header);
                                listDataChild.put(header, child);
                            }
                            // Child text is "Remark,R_Id"; getChildView splits at the last comma and
                            // uses parts[0] as the text and parts[1] as the id.
                            child.add(jsonArray.getJSONObject(i).getString("Remark")+","+
                                    jsonArray.getJSONObject(i).getString("R_Id"));
                        }
                        // The adapter keeps these same list and map objects and reads them
                        // whenever the list draws.
                        final ExpandableListAdapter mExpandableListAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
                        expListView.setAdapter(mExpandableListAdapter);
                    }else{
                        // An empty array hides the list container instead of setting an adapter.
                        layoutlinear.setVisibility(View.GONE);
                        DialogUtils.showMessage(context, "No Data Found");
                    }
                } catch (Exception e) {
                    // A JSON error leaves the list as it was and only logs the stack trace.
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(context, result.message);
            }
        }
    }
    public class AsyncUpdateAgentstatus extends AsyncTask<String, Void, FlaggedList> {
        private AsyncUpdateAgentstatus() {
        }
        @Override
        public void onPreExecute() {
        }
        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient api = new ApiClient(FollowupActivity.this);
            String param1 = param[0];
            // The query carries the new status Closed, the remark id from arid and empid; param1
            // is the empty body.
            return api.post(param1,"https://intranet.example/intranetapi/api/Agent/UpdateAgentRemark?status=Closed"+"&AR_Id="+arid+"&empCode="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                DialogUtils.showMessage(context, "Update agent status successfully..");
                try {
                    // Reloading makes the list match the server's current followup remarks.
                    getFollowupData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(context, result.message);
            }
        }
    }
    /**
     * Groups are the "company,area" header strings and children are "Remark,R_Id" strings from the
     * same list and map.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {
        private Context _context;
        private List<String> _listDataHeader; // header titles
        // child data in format of header title, child title
        private HashMap<String, List<String>> _listDataChild;
        /**
         * Reassigned on every getChildView call and shared by all rows, so the click handler
         * copies the id into rowArid instead of reading this array later.
         */
        String[] parts = new String[2];
        public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                     HashMap<String, List<String>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }
        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // Never gets null for a header because onPostExecute adds each header and its child
            // list together.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, which matches hasStableIds returning false.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            String childText = (String) getChild(groupPosition, childPosition);
            // The last comma is used so commas inside the remark stay in the text: "call back,
            // Monday,42" gives text "call back, Monday" and id "42". Every child built in
            // onPostExecute contains a comma, so sep is never -1.
            int sep = childText.lastIndexOf(',');
            parts = new String[]{childText.substring(0, sep), childText.substring(sep + 1)};
            // Recycled row views are reused; the listener below is replaced on each bind, so a
            // recycled view closes the row it currently shows.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_item, null);
            }
            TextView txtListChild = (TextView) convertView
                    .findViewById(R.id.lblListItem);
            Button btnclose = convertView.findViewById(R.id.btnclose);
            txtListChild.setText(parts[0]);
            arid=parts[1];
            // remember this row's id so the button closes its own remark
            final String rowArid = parts[1];
            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Progress is shown here and hidden by AsyncUpdateAgentstatus's onPostExecute.
                    if (connectivityChecker.isConnected()) {
                        DialogUtils.showProgress(context);
                        arid = rowArid;
                        updateAgentstatus();

                    } else {
                        DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                    }
                }
            });
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Count comes from the child list stored under this group's header.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .size();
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
            String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group, null);
            }

            TextView lblListHeader = (TextView) convertView
                    .findViewById(R.id.lblListHeader);
            lblListHeader.setTypeface(null, Typeface.BOLD);
            lblListHeader.setText(headerTitle);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
