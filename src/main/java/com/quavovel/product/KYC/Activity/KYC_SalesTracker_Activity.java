/*
 * Lists the agencies with pending documents for the stored employee id. The list is fetched with a
 * GET when the screen is created and again on each swipe-to-refresh. AsyncGetPendingList refills
 * one list that the activity owns and attaches a fresh adapter over it. A false status hides the
 * list and shows the server's message instead.
 */
package com.quavovel.product.KYC.Activity;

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

import com.quavovel.product.KYC.Adapter.KYC_SalesTracker_Adapter;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KYC_SalesTracker_Activity extends AppCompatActivity {
    private NetworkChecker cd = null;
    private String empid = "";
    PrefManager pref = null;

    RecyclerView recyclerView;
    SwipeRefreshLayout swapRefLayout;
    TextView txt_noData;
    /**
     * Created once in onCreate and refilled in place by each status-true load. Each new adapter
     * wraps this same object.
     */
    List<KYC_dataModel> list_kycDataModels;

    /**
     * The connectivity check runs before every load, both at creation and on each swipe.
     */
    public void callAsyncTask() {
        if (cd.isConnected()) {
            new AsyncGetPendingList().execute();
        } else {
            DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }
    }
    public void findViewByID() {
        swapRefLayout = findViewById(R.id.swiperefresh);
        recyclerView = findViewById(R.id.recyclerview);
        txt_noData = findViewById(R.id.txt_noData);
    }

    /**
     * onCreate method calls on creation of the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_sales_tracker);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");

        list_kycDataModels = new ArrayList<KYC_dataModel>();
        findViewByID();
        // The first load starts at creation. Later loads come only from swipes, through the
        // listener set next.
        callAsyncTask();
        swapRefLayout.setOnRefreshListener(this::callAsyncTask);
    }

    /**
     * This method call when item of toolbar(menu) is selected
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * for call AsyncTask
     */
    public class AsyncGetPendingList extends AsyncTask<Void, Void, FlaggedList> {

        @Override
        public void onPreExecute() {
            // Shows the spinner for the first load as well as for swipes.
            swapRefLayout.setRefreshing(true);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient client = new ApiClient(KYC_SalesTracker_Activity.this);
            Log.e("alex", "Asynchttps://intranet.example/intranetapi/api/GetPendingDocsAgencyList?EmpId=" + empid);
            // empid is appended to the query string as it stands.
            return client.get("https://intranet.example/intranetapi/api/GetPendingDocsAgencyList?EmpId=" + empid);
        }

        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("AsyncGetPendingList "), flaggedList.body, "alex");
            if (flaggedList.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flaggedList.body);
                    // The boolean "status" decides between refilling the list and showing the
                    // "message" text.
                    if (jsonObject.getBoolean("status")) {

                        recyclerView.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);

                        // Clears the old entries before refilling, so each load replaces the list
                        // rather than adding to it.
                        if (list_kycDataModels.size() > 0) {
                            list_kycDataModels.clear();
                        }
                        // Here "resp" is a flat array of agency objects, each parsed in the loop
                        // below.
                        JSONArray jaResp = jsonObject.getJSONArray("resp");
                        for (int i = 0; i < jaResp.length(); i++) {
                            JSONObject agency = jaResp.getJSONObject(i);
                            KYC_dataModel kyc_dataModel = new KYC_dataModel();

                            // Any missing key throws. The catch shows the partly filled list and a
                            // message.
                            kyc_dataModel.AgencyName = agency.getString("AgencyName");
                            kyc_dataModel.MobileNumber = agency.getString("MobileNumber");
                            kyc_dataModel.SalesPerCode = agency.getString("SalesPerCode");
                            kyc_dataModel.KYCId = agency.getInt("KYCId");
                            // The JSON key "GLID" fills the field GLId. Keys are matched case by
                            // case, so "GLId" would not be found.
                            kyc_dataModel.GLId = agency.getInt("GLID");
                            kyc_dataModel.GenerateLeadUId = agency.getString("GenerateLeadUId");
                            kyc_dataModel.ICustNumber_Online = agency.getString("ICustNumber_Online");
                            list_kycDataModels.add(kyc_dataModel);
                        }

                    } else {
                        // With status false the list keeps the previous entries but is hidden.
                        recyclerView.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                        txt_noData.setText(jsonObject.getString("message"));
                    }
                    // The adapter is rebuilt after both branches, so a status-false load still
                    // attaches an adapter over the earlier entries.
                    KYC_SalesTracker_Adapter kyc_salesTracker_adapter = new KYC_SalesTracker_Adapter(KYC_SalesTracker_Activity.this, list_kycDataModels);

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(KYC_SalesTracker_Activity.this);
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(kyc_salesTracker_adapter);
                    swapRefLayout.setRefreshing(false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The list may have been partly refilled before the error, so the current
                    // adapter is told to redraw what it now holds.
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    DialogUtils.showMessage(KYC_SalesTracker_Activity.this, "Unable to read the server response");
                }
            }
            // Reached on a failed request or a parse error. The spinner stops.
            swapRefLayout.setRefreshing(false);
        }
    }


}
