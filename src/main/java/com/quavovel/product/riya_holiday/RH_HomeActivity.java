/*
 * Lists the agencies of the employee whose empid is stored in PrefManager, with buttons to add an
 * agency and to punch out. onResume and swipe-to-refresh each start asyncGetData when
 * NetworkChecker reports a connection. asyncGetData posts a request built from empid and rebuilds
 * arrayList in place. The adapter holds that same list, so emptying and refilling it changes what
 * is displayed. empid is read in findViewByID during onCreate, so it is set before onResume first
 * fetches.
 */
package com.quavovel.product.riya_holiday;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.quavovel.product.intranet.R;
import com.quavovel.product.riya_holiday.bin.RH_HomeBin;
import com.quavovel.product.riya_holiday.riya_holiday_adapter.RH_HomeAdapter;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class RH_HomeActivity extends AppCompatActivity {

    Button btn_addAgency, btn_logout;
    SwipeRefreshLayout mySwipeRefreshLayout;
    /**
     * The same instance is handed to RH_HomeAdapter, so it must be emptied and refilled in place
     * and never replaced.
     */
    List<RH_HomeBin> arrayList;
    RecyclerView recyclerView;
    RH_HomeAdapter rh_homeAdapter;
    PrefManager pref;
    private NetworkChecker cd = null;
    String companyFlag, empid;
    LinearLayout linearLayout_noDataFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rh_home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pref = new PrefManager(this);
        cd = new NetworkChecker(this);
        // Must exist before findViewByID passes it to the adapter.
        arrayList = new ArrayList<>();
        findViewByID();
    }

    public void findViewByID() {
        btn_addAgency = findViewById(R.id.btn_addAgency);
        btn_logout = findViewById(R.id.btn_logout);
        recyclerView = findViewById(R.id.recyclerView);
        mySwipeRefreshLayout = findViewById(R.id.swiperefresh);
        linearLayout_noDataFound = findViewById(R.id.linear_noDataFound);

        rh_homeAdapter = new RH_HomeAdapter(RH_HomeActivity.this, arrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(rh_homeAdapter);

        btn_addAgency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RH_HomeActivity.this,RH_addAgency.class);
                startActivity(intent);
            }
        });

        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // empid is concatenated when the button is clicked, after findViewByID has read
                // it; a missing preference that comes back null would appear as the text "null".
                // RH_PunchOutActivity receives the URL as the "url" extra.
                String url = "https://intranet.example/intranetapi/api/RHSalesPunchOut?id=" + empid;
                Intent i = new Intent(RH_HomeActivity.this,RH_PunchOutActivity.class);
                i.putExtra("url",url);
                startActivity(i);
            }
        });

        // Read after the listeners are attached, which is enough because the listeners only read
        // it when tapped.
        empid = pref.getString("empid");
        companyFlag = pref.getString("companyFlag");

        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (cd.isConnected()) {
                            new asyncGetData().execute();
                        } else {
                            DialogUtils.showMessage(RH_HomeActivity.this, "Please connect to Internet & try again later");
                        }
                    }
                }
        );
        AppUtils.logString(new StringBuilder("RH_PunchID_Activity empid ").append(empid).append(" companyFlag "), companyFlag, "jdoe");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example after RH_addAgency closes, so a
        // newly added agency shows up without a manual refresh.
        if (cd.isConnected()) {
            new asyncGetData().execute();
        } else {
            DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }
    }

    public class asyncGetData extends AsyncTask<String, Void, FlaggedList> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected FlaggedList doInBackground(String... params) {
            ApiClient api_client = new ApiClient(RH_HomeActivity.this);
            // Sales data for the logged-in employee
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.example/intranetapi/api/RHGetSalesData?empcode="), RH_HomeActivity.this.empid, "approve reimburse url", "https://intranet.example/intranetapi/api/RHGetSalesData?empcode="), RH_HomeActivity.this.empid, api_client);
        }

        @Override
        protected void onPostExecute(FlaggedList flaggedList) {
            // body is logged before success is checked, in both branches.
            Log.e("jdoe", AppUtils.startBuilder("RH_HomeActivity ").append(flaggedList.body.toString()).toString());

            // Old rows are removed before parsing, so each response replaces the list rather than
            // adding to it.
            if (arrayList.size() > 0) {
                arrayList.clear();
                rh_homeAdapter.notifyDataSetChanged();
            }

            // On success, the body holds a JSON object whose "List" array has one entry per
            // agency.
            if (flaggedList.success==true) {
                try {
                    JSONObject jsonObjectMain = new JSONObject(flaggedList.body);
                    JSONArray jsonArray = jsonObjectMain.getJSONArray("List");
                    // With an empty "List" the swipe layout and list are hidden and the no-data
                    // panel is shown. A non-empty list reverses this.
                    if (jsonArray.length() > 0) {
                        linearLayout_noDataFound.setVisibility(View.GONE);
                        mySwipeRefreshLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                            RH_HomeBin binData = new RH_HomeBin();
                            // getString and getJSONArray throw when a key is missing, which sends
                            // the whole response to the catch block.
                            binData.agencyName = jsonObjectChild.getString("AgencyName");
                            binData.email = jsonObjectChild.getString("Email");

                            JSONArray photoPaths = jsonObjectChild.getJSONArray("PhotoPath");
                            String photopath = null;
                            // Each pass reads element 0, so photoPath gets the first path whenever
                            // the array is non-empty and is not assigned when it is empty.
                            for (int j = 0; j < photoPaths.length(); j++) {
                                photopath = (String) photoPaths.get(0);
                                Log.e("jdoe", "RH_homeActivity loop " + photopath);
                                binData.photoPath = photopath;
                            }
                            arrayList.add(binData);
                        }
                        // Setting the same adapter again makes the RecyclerView rebind to the
                        // refilled list.
                        recyclerView.setAdapter(rh_homeAdapter);
                        mySwipeRefreshLayout.setRefreshing(false);
                    } else {
                        mySwipeRefreshLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        linearLayout_noDataFound.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After a parse error, rows added before the failing entry are dropped.
                    arrayList.clear();
                    rh_homeAdapter.notifyDataSetChanged();
                    mySwipeRefreshLayout.setRefreshing(false);
                    DialogUtils.showMessage(RH_HomeActivity.this, "Unable to load data, please try again later");

                }
            } else {
                // On failure the old rows are already cleared, so the list stays empty under the
                // server's message.
                mySwipeRefreshLayout.setRefreshing(false);
                DialogUtils.showMessage(RH_HomeActivity.this, flaggedList.message);
            }
        }
    }
}
