/*
 * Shows a pipeline report in a swipe-to-refresh list for the user whose type and id are stored in
 * preferences. onCreate creates the network checker, preference store and shared list, then
 * findViewByID wires the views and starts the first AsyncGetPipelineList; the refresh listener
 * starts another load only when the device is connected. Each task shows a progress dialog,
 * fetches in the background, then on the main thread parses the JSON into Pipeline_bin rows and
 * attaches a fresh adapter. The list field is reused by every load, so a successful load clears
 * and refills it rather than appending.
 */
package com.quavovel.product.new_rbt;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.adapter.Rbt_PipeLIne_Adapter;
import com.quavovel.product.new_rbt.bin.Pipeline_bin;

import network.NetworkChecker;

import java.util.ArrayList;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Rbt_PipeLine_Activity extends AppCompatActivity {

    NetworkChecker cd;
    PrefManager pref;
    Toolbar toolbar;

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    /**
     * Created once in onCreate and reused by every load; only a response whose status is true
     * clears it before refilling.
     */
    ArrayList<Pipeline_bin> list;
    Rbt_PipeLIne_Adapter adapter;
    LinearLayout linear_recycler;

    TextView txt_noData;

    public void findViewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        swipeRefreshLayout = findViewById(R.id.swipRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        linear_recycler = findViewById(R.id.linear_recycler);
        txt_noData = findViewById(R.id.txt_noData);

        getIntent().getStringExtra("FKSaleId");
        // This needs pref, which onCreate sets before calling this method. The ints are sent as
        // strings because the task takes String varargs; for example, user type 2 and user id 15
        // become "2" and "15" and are read back as strings[0] and strings[1].
        int str_userType = pref.getInt("UserType");
        int str_fkuserID = pref.getInt("FKUserId");
        // The first load runs without the connectivity check that the refresh listener applies.
        new AsyncGetPipelineList().execute(str_userType + "", str_fkuserID + "");

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(cd.isConnected()){
                    new AsyncGetPipelineList().execute(str_userType + "", str_fkuserID + "");
                }else{
                    // No task runs on this path, so the spinner must be stopped here or it would
                    // keep spinning.
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(Rbt_PipeLine_Activity.this , "Please check internet connection" , Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbt__pipe_line);

        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        list = new ArrayList<>();

        findViewByID();
    }

    /**
     * Fetches and parses the report. FlaggedList is read as: success means the call succeeded,
     * body holds the response text, message holds the error text.
     */
    public class AsyncGetPipelineList extends AsyncTask<String , Void , FlaggedList>{

        /**
         * Instances are created only from within the activity, for the first load and each
         * refresh.
         */
        private AsyncGetPipelineList() {}

        @Override
        public void onPreExecute() {
            // The dialog is hidden at the start of onPostExecute, before any branch, so every
            // outcome dismisses it.
            DialogUtils.showProgress(Rbt_PipeLine_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            // The argument order must match the execute calls: user type first, then user id.
            String str_userType = strings[0];
            String str_fkuserid = strings[1];

            ApiClient apiService = new ApiClient(Rbt_PipeLine_Activity.this);

            // logs the request (without the api key), then builds the real URL for the call
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncGetLeadList https://apiconsole.example/RBT_Sales/GetPipelineReport?db_type=Live&Usertype=")
                            .append(str_userType).append("&UserId="), str_fkuserid, "AppLog",
                    "https://apiconsole.example/RBT_Sales/GetPipelineReport?Api_key=YOUR_API_KEY&db_type=Live&Usertype=")
                    .append(str_userType).append("&UserId="), str_fkuserid, apiService);
        }

        @Override
        public void onPostExecute(FlaggedList c_) {
            Pipeline_bin pipeline_bin;
            // The raw body is logged before success is checked, so failed calls are logged too.
            Log.e("AppLog" , "leadList Result "+c_.body);
            DialogUtils.hideProgress();
            // A failed call stops the refresh spinner and shows the message in an error dialog; the
            // current list is left as is.
            if(c_.success) {
                try {
                    JSONObject jb = new JSONObject(c_.body);
                    // getBoolean throws JSONException if "status" is missing or not a boolean. The
                    // catch below then only stops the spinner and leaves the views as they were.
                    Boolean status = jb.getBoolean("status");
                    if (status) {
                        // Clearing happens only when status is true. When status is false, the old
                        // rows stay in memory while the empty-state text is shown.
                        if (list.size() > 0) {
                            list.clear();
                        }

                        JSONArray jsonArray = jb.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                            pipeline_bin = new Pipeline_bin();
                            // Every key is read with getString, so a row missing any of these keys
                            // throws. The loop then stops, and rows already added stay in the
                            // list, but no adapter is attached for that load.
                            pipeline_bin.srNo = jsonObject.getString("SrNo");
                            pipeline_bin.salesLead = jsonObject.getString("Sales Lead");
                            pipeline_bin.fullNameOfProspect = jsonObject.getString("Full name of Prospect");
                            pipeline_bin.industry = jsonObject.getString("Industry");
                            pipeline_bin.prospectType = jsonObject.getString("Prospect Type");
                            pipeline_bin.category = jsonObject.getString("Category");
                            pipeline_bin.leadGenerationSource = jsonObject.getString("Lead generation source");
                            pipeline_bin.status = jsonObject.getString("Status");
                            pipeline_bin.engagementLevel = jsonObject.getString("Engagement Level");
                            pipeline_bin.stage = jsonObject.getString("Stage");
                            pipeline_bin.typeOfResponse = jsonObject.getString("Type of Response");
                            pipeline_bin.expectedClosureDate = jsonObject.getString("Expected Closure Date");
                            pipeline_bin.annualVolumesINRCr = jsonObject.getString("Annual Volumes (INR Cr.)");
                            pipeline_bin.flightVolume = jsonObject.getString("FlightVolume");
                            pipeline_bin.hotelVolume = jsonObject.getString("HotelVolume");
                            pipeline_bin.holidaysVolume = jsonObject.getString("HolidaysVolume");
                            pipeline_bin.visaVolume = jsonObject.getString("VisaVolume");
                            pipeline_bin.forexVolume = jsonObject.getString("ForexVolume");
                            pipeline_bin.insuranceVolume = jsonObject.getString("InsuranceVolume");
                            pipeline_bin.busVolume = jsonObject.getString("BusVolume");
                            pipeline_bin.carRentalsVolume = jsonObject.getString("CarRentalsVolume");
                            pipeline_bin.trainVolume = jsonObject.getString("TrainVolume");

                            list.add(pipeline_bin);
                        }

                        // stopping swipe refresh
                        swipeRefreshLayout.setRefreshing(false);
                        linear_recycler.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);
                        // A new layout manager and adapter are built on every successful load,
                        // replacing whatever the RecyclerView held before.
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Rbt_PipeLine_Activity.this);
                        recyclerView.setLayoutManager(mLayoutManager);
                        adapter = new Rbt_PipeLIne_Adapter(Rbt_PipeLine_Activity.this, list);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }else{
                        // A false status hides the list and shows the no-data text instead.
                        linear_recycler.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }else{
                // A failed call leaves the current rows and views untouched.
                swipeRefreshLayout.setRefreshing(false);
                DialogUtils.showMessage(Rbt_PipeLine_Activity.this, c_.message);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
