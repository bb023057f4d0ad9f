/*
 * Lists report entries for one event, chosen by the "isSelfReport" extra: with it, the request
 * carries the signed-in employee's id; without it, only the event id. onCreate reads the event
 * extras and the employee id, sets the title and calls callAsyncTask. That method starts
 * AsyncGetEventDataReportList only when NetworkChecker reports a connection. The task turns the
 * swipe-refresh indicator on before the request and off after every outcome. Its result either
 * fills the RecyclerView through EventReport_Adapter or hides the list and shows text in
 * txt_noData. The swipe layout gets a RefreshListener built with 3 and this activity.
 */
package com.quavovel.product.inquiry;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.google.gson.Gson;
import com.quavovel.product.inquiry.Model.ReportData.GetReportResponse;
import com.quavovel.product.inquiry.adapter.EventReport_Adapter;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;
import listener.RefreshListener;

import org.json.JSONObject;

public class Event_Report_Activity extends AppCompatActivity {
    private NetworkChecker networkChecker= null;
    private String empid = "";
    PrefManager pref = null;
    private String eventName;
    RecyclerView recyclerView;
    TextView txt_noData;
    SwipeRefreshLayout swapRefLayout;
    boolean isSelfReport;
    int eventId;

    /**
     * networkChecker is created in onCreate before the first call, so this must not run earlier.
     * Without a connection, only a message is shown; the indicator and any list already shown are
     * left unchanged.
     */
    public void callAsyncTask(){
        if (networkChecker.isConnected()) {
            new AsyncGetEventDataReportList().execute();
        } else {
            DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }
    }

    public void findViewByID() {
        swapRefLayout=findViewById(R.id.swiperefresh);
        recyclerView=findViewById(R.id.recyclerview);
        txt_noData = findViewById(R.id.txt_noData);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_report);
        // No toolbar is set in this activity, so the up arrow and the titles below use the
        // activity's own action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewByID();
        networkChecker = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");


        eventName = getIntent().getStringExtra("eventData");
        eventId = getIntent().getIntExtra("eventId",0);
        // The default of false means a missing extra gives the "Report" view, which requests by
        // event only.
        isSelfReport = getIntent().getBooleanExtra("isSelfReport",false);
        if (isSelfReport)
        getSupportActionBar().setTitle("Self Report");
        else getSupportActionBar().setTitle("Report");

        // This runs after empid, eventId and isSelfReport are set, because the background request
        // reads all three.
        callAsyncTask();
        swapRefLayout.setOnRefreshListener(new RefreshListener(3,this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class AsyncGetEventDataReportList extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncGetEventDataReportList() {}

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(Event_Report_Activity.this);
            // For a self report, EmpUserID carries empid; otherwise it is sent empty. For example,
            // eventId 12 without a self report gives a query ending in "EmpUserID=&EventId=12".
            if (isSelfReport){
                Log.e("api", "GetEventDataReportListhttps://api.corp.example/intranetapi/api/GetEventDataReportList?EmpUserID="+empid+"&EventId="+eventId);
                return apiClient.get("https://api.corp.example/intranetapi/api/GetEventDataReportList?EmpUserID=" + empid +"&EventId="+eventId);
            }else {
                Log.e("api", "GetEventDataReportListhttps://api.corp.example/intranetapi/api/GetEventDataReportList?EmpUserID=&EventId="+eventId);
                return apiClient.get("https://api.corp.example/intranetapi/api/GetEventDataReportList?EmpUserID=&EventId="+eventId);
            }

        }

        @Override
        public void onPreExecute() {
            // The indicator is turned on for every load, including the first one from onCreate,
            // not only for a pull to refresh.
            swapRefLayout.setRefreshing(true);
        }

        @Override
        public void onPostExecute(FlaggedList resp) {

            Log.e("resp ", "GetEventDataReportList " + resp.body);
            if(resp.success){
                try {
                    JSONObject jsonObject = new JSONObject(resp.body);
                    if(jsonObject.getBoolean("status")){

                        GetReportResponse getReportResponse = new Gson().fromJson(resp.body,GetReportResponse.class);
                        // If the response has no resp object or no list, the call throws and the
                        // catch shows the message. An empty list shows "No Data Found" instead of
                        // the list.
                        if (getReportResponse.getResp().getLstEventData().size()>0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            txt_noData.setVisibility(View.GONE);
                            EventReport_Adapter eventReport_Adapter = new EventReport_Adapter(Event_Report_Activity.this, getReportResponse.getResp().getLstEventData());
                            LinearLayoutManager layoutManager = new LinearLayoutManager(Event_Report_Activity.this);
                            recyclerView.setLayoutManager(layoutManager);
                            // Each successful load creates a new adapter and layout manager, which
                            // replace whatever list was shown before.
                            recyclerView.setAdapter(eventReport_Adapter);
                        }else {
                            recyclerView.setVisibility(View.GONE);
                            txt_noData.setVisibility(View.VISIBLE);
                            txt_noData.setText("No Data Found");
                        }

                    }else {
                        recyclerView.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                        // When status is false, the server's message takes the place of the list.
                        txt_noData.setText(jsonObject.getString("message"));
                    }
                    swapRefLayout.setRefreshing(false);
                    // Returns early so the final setRefreshing call runs only when success was
                    // false or parsing threw.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Invalid JSON, a missing "status" or "message" key, or a missing list inside
                    // the response all end up here.
                    DialogUtils.showMessage(Event_Report_Activity.this, "Unable to load the report. Please try again later");
                }
            }
            // This is reached when success is false or parsing threw; a parsing failure has
            // already shown a message, and the indicator is stopped here.
            swapRefLayout.setRefreshing(false);
        }
    }
}
