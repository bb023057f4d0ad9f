/*
 * Loads the signed-in employee's meet-and-assist list from the intranet API, shows it in a
 * ListView, and opens PassengerDetailsActivity with the tapped entry's JSON. The employee code
 * read from PrefManager feeds AsyncCallerGetAssitList. Its onPostExecute replaces jarray and then
 * builds the adapter from it, so list positions index straight into jarray. The options menu leads
 * to MeetAndAssistReportActivity. After a remark is sent successfully, PassengerDetailsActivity
 * sets its static updateremark flag, and onResume here reloads the list and clears the flag.
 */
package com.quavovel.product.meet_and_assist;

import app.util.FlightListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.FlaggedList;
import app.api.ApiClient;
import app.util.AppUtils;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;

import com.quavovel.product.intranet.R;

import java.text.DateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetAndAssistActivity extends AppCompatActivity {
    ListView assiatList;
    Context context;
    NetworkChecker cd;
    /**
     * Rows currently shown. It starts empty, each parsed response replaces it, and item clicks
     * index into it by list position.
     */
    JSONArray jarray;
    DateFormat df;
    private PrefManager pref = null;
    private String empid = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_and_assist);
        assiatList = findViewById(R.id.assistList);
        context = this;
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        // Read from the static PrefManager store; this same code is sent as the empCode query
        // value on every load.
        empid = PrefManager.getString("empid");

        jarray = new JSONArray();

        // Only the first load starts here; later reloads come from onResume after a remark was
        // saved.
        if (cd.isConnected()) {
            DialogUtils.showProgress(context);
            new AsyncCallerGetAssitList().execute(empid);
        } else {
            DialogUtils.showMessage(context, "Please connect to Internet & try again later");
        }

        assiatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                try {
                    // arg2 is the clicked position, and the adapter was built from this same
                    // jarray, so this picks that row's object. The whole object travels as JSON
                    // text, and type "details" leaves the remark field editable and the send
                    // button visible on the next screen.
                    JSONObject current = jarray.getJSONObject(arg2);
                    Intent in = new Intent(context, PassengerDetailsActivity.class);
                    in.putExtra("details", current.toString());
                    in.putExtra("type", "details");
                    startActivity(in);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.meetandassist, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.report) {
            startActivity(new Intent(context, MeetAndAssistReportActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate. The flag is normally false on first start, so only
        // a return from a successful remark triggers a second fetch. Offline, the message is shown
        // on every resume.
        if (cd.isConnected()) {
            if (PassengerDetailsActivity.updateremark) {
                DialogUtils.showProgress(context);
                new AsyncCallerGetAssitList().execute(empid);
                // Clearing the flag after starting the task stops the next resume from fetching
                // again.
                PassengerDetailsActivity.updateremark = false;
            }
        } else {
            DialogUtils.showMessage(context, "Please connect to Internet & try again later");
        }
    }

    /**
     * On success, result.body carries the response text, and result.message
     * carries the text shown on failure.
     */
    public class AsyncCallerGetAssitList extends AsyncTask<String, Void, FlaggedList> {

        private AsyncCallerGetAssitList() {}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient client = new ApiClient(MeetAndAssistActivity.this);
            // Runs off the UI thread. The result comes from AppUtils.buildWith, given the value
            // AppUtils.logAndRestart returns for the GetAssistList address, the employee code in
            // params[0] and the client.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("URLhttps://intranet.example/intranetapi/api/Meet_Assist/GetAssistList?empCode="),
                    params[0], "Meet Assist",
                    "https://intranet.example/intranetapi/api/Meet_Assist/GetAssistList?empCode="), params[0], client);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("URL output "), result.body, "Meet Assist server");
            // Both non-empty and empty arrays replace jarray and set a fresh adapter, so an empty
            // response also clears rows from an earlier load. Only the empty case adds a message.
            if (result.success) {
                try {
                    JSONArray jar = new JSONArray(result.body);
                    if (jar.length() > 0) {
                        jarray = jar;
                        FlightListAdapter adpter = new FlightListAdapter(MeetAndAssistActivity.this, jarray, "list");
                        assiatList.setAdapter(adpter);
                    } else {
                        jarray = jar;
                        FlightListAdapter adpter = new FlightListAdapter(MeetAndAssistActivity.this, jarray, "list");
                        assiatList.setAdapter(adpter);
                        DialogUtils.showMessage(context, "Information Not available for Meet & Assist..");
                    }
                } catch (Exception e) {
                    // A body that is not a JSON array removes the adapter so no rows stay
                    // tappable, while jarray keeps its previous content.
                    e.printStackTrace();
                    assiatList.setAdapter(null);
                    DialogUtils.showMessage(context, "Unable to read the assist list. Please try again later.");
                }
            } else {
                DialogUtils.showMessage(MeetAndAssistActivity.this, result.message);
            }
        }
    }

}
