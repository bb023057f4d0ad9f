/*
 * Lists the approved agencies for the stored employee code and lets the user search them, with
 * each list filled from a web request on an AsyncTask. onCreate sets up the toolbar, then the
 * views and listeners, then starts AsyncFetch, whose result fills the main list. Typing swaps in a
 * second list: an emptied box refetches the main list, and two or more characters run
 * AsyncSearcheKyc, whose result fills the search list. Both tasks clear and refill the shared data
 * list in onPostExecute. Pull-to-refresh reruns AsyncFetch.
 */
package com.quavovel.product.salestracker.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;
import app.util.AppUtils;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.ApprovedAgentAdapter;
import com.quavovel.product.salestracker.Model.AgencyList;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApprovedAgentActivity extends AppCompatActivity {

    public Toolbar ekycverifyToolbar;

    /**
     * Two lists share one screen: e_kycagent shows the full fetch result and e_kycagentsearch the
     * search result, and the text watcher switches which one is visible.
     */
    public RecyclerView e_kycagent, e_kycagentsearch;
    public RecyclerView.LayoutManager recyclerViewlayoutManager;
    public RecyclerView.Adapter adapter;

    public int textlength;
    public ImageButton searchbtn;
    public String nullsearch;
    public ApprovedAgentAdapter pendinglistAdapter;
    public EditText edtsearchekyc;
    private PrefManager pref = null;
    NetworkChecker connectionDetector;


    String Empcode;
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * data backs whichever list was filled last and is replaced by a new list on every keystroke,
     * so an adapter made earlier keeps its older list. eKycApproveArrayList is filled only by
     * AsyncFetch and holds the last full result.
     */
    public List<AgencyList> data;
    public List<AgencyList> eKycApproveArrayList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_agent);
        setToolbar(); /*for finding toolbars*/
        setInitialization(); /*initialisation*/

    }
    private void setToolbar() {
        ekycverifyToolbar = findViewById(R.id.agencytoolbar);
        setSupportActionBar(ekycverifyToolbar);
        getSupportActionBar().setTitle("Approved Agent");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    private void setInitialization() {

        e_kycagent = findViewById(R.id.e_kyc_list);
        e_kycagentsearch = findViewById(R.id.e_kyc_search);
        searchbtn = findViewById(R.id.ekycsearchbtn);
        edtsearchekyc = findViewById(R.id.edtsearchekyc);
        mSwipeRefreshLayout = findViewById(R.id.e_swiperefresh);

        pref = new PrefManager(ApprovedAgentActivity.this);
        connectionDetector = new NetworkChecker(ApprovedAgentActivity.this);

        // Read once here and reused by every request below. A null value stops the text watcher
        // from sending any request.
        Empcode = PrefManager.getString("empid");
        data = new ArrayList<AgencyList>();
        eKycApproveArrayList = new ArrayList<AgencyList>();

        // The layout's own pull gesture starts the spinner, and onItemsLoadComplete stops it.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh items
                refreshItems();

            }
        });

        edtsearchekyc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a fresh, empty search list before any new response
                // arrives. The main list keeps its own.
                data = new ArrayList<AgencyList>();
                e_kycagentsearch.setAdapter(new ApprovedAgentAdapter(ApprovedAgentActivity.this, data));
                e_kycagent.setVisibility(View.GONE);
                e_kycagentsearch.setVisibility(View.VISIBLE);

                // The trimmed query picks the branch. For example, "" refetches the full list, "a"
                // leaves the empty search list showing with no request, and "ab" sends a search.
                nullsearch = AppUtils.getTrimmedText(edtsearchekyc);
                if (nullsearch.length()==0||nullsearch.equals("")||nullsearch.contentEquals("")){
                    // call api refresh
                    e_kycagentsearch.setVisibility(View.GONE);
                    e_kycagent.setVisibility(View.VISIBLE);

                    // When offline, an emptied box still switches back to the main list, but
                    // nothing is refetched.
                    if (connectionDetector.isConnected() ){
                        if (Empcode != null){

                            new AsyncFetch().execute(Empcode);
                        }
                    }
                }
                else if (nullsearch.length() >= 2){
                    // data is already a fresh list here, and clearing it keeps it empty until the
                    // search reply arrives.
                    data.clear();
                    textlength = edtsearchekyc.getText().length();
                    e_kycagent.setVisibility(View.GONE);
                    e_kycagentsearch.setVisibility(View.VISIBLE);

                    if (connectionDetector.isConnected() ){
                        if (Empcode != null){

                            // The result lands in e_kycagentsearch, the list made visible just above.
                            new AsyncSearcheKyc().execute(Empcode,nullsearch);
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The button searches with whatever trimmed text is present, which can be empty or a
        // single character.
        searchbtn.setOnClickListener(v -> new AsyncSearcheKyc().execute(Empcode, AppUtils.getTrimmedText(edtsearchekyc)));

        // Only the first load shows a progress dialog; refreshes and fetches triggered by typing
        // do not.
        if (!Empcode .equals("")){
            if (connectionDetector.isConnected()){
                DialogUtils.showProgress(ApprovedAgentActivity.this);
                new AsyncFetch().execute(Empcode);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true after finishing so the up-arrow press is consumed here; other items go to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked;
                ApprovedAgentActivity.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();}

    /**
     * The refresh spinner stops when the fetch's result arrives, or at once when offline.
     */
    public void refreshItems() {
        // Load new items

        if (connectionDetector.isConnected()){
            new AsyncFetch().execute(Empcode);
        } else {
            onItemsLoadComplete();
        }
    }

    public void onItemsLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false); // Stop refresh animation
    }

    @Override
    public void onStop() {
        super.onStop();

    }
    /**
     * Fetches the full approved-agency list for the user id in params[0] and rebuilds the main
     * list from it.
     */
    public class AsyncFetch extends AsyncTask<String, Void, FlaggedList> {

        private AsyncFetch() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient client = new ApiClient(ApprovedAgentActivity.this.getApplicationContext());
            String url = "https://intranet.company.example/intranetapi/api//KYCController/ActiveAgenciesCurrentMonth?userId=";
            String log = "jordan branchApi ";
            // params[0] is the employee code used as the user id. The URL and this client are
            // handed to the AppUtils helpers off the UI thread.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder(url), params[0], log, url), params[0], client);

        }

        @Override
        public void onPreExecute() {
        }
        @Override
        public void onPostExecute(FlaggedList response) {
            // Stops the refresh spinner first, so it stops even when the body is null or cannot be
            // parsed.
            onItemsLoadComplete();
            // response.body carries the reply text. It is logged before the null check.
            AppUtils.logString(AppUtils.startBuilder("asyncFetch Result "), response.body, "jordan");
            if (response.body != null) {
                try {
                    JSONObject jobj = new JSONObject(response.body);
                    String status = jobj.getString("Status");
                    // A Status of exactly "false" skips parsing, yet the adapter below is still
                    // rebuilt from data as it currently stands.
                    if (status.contentEquals("false")) {
                    } else{
                        // Eky is read as text and then parsed again into an array.
                        String cid = jobj.getString("Eky");
                        JSONArray jArray = new JSONArray(cid);

                        // Both lists are cleared before refilling, so a refresh replaces the rows
                        // instead of appending to them.
                        eKycApproveArrayList.clear();
                        data.clear();
                        for (int i = 0; i< jArray.length(); i++) {
                            if (cid != null) {
                                JSONObject obj = jArray.getJSONObject(i);
                                AgencyList broker_data = new AgencyList();
                                // Each row keeps the raw JSON object plus named fields. Any
                                // missing key throws JSONException, which abandons the rest of the
                                // parse and shows the error as a toast.
                                broker_data.response = obj;
                                broker_data.Id = obj.getString("Id");
                                broker_data.userName = obj.getString("userName");
                                broker_data.Agencyname = obj.getString("AgencyName");
                                broker_data.phone_no = obj.getString("PhoneNo");
                                broker_data.email_id = obj.getString("EmialId");
                                broker_data.contperemail = obj.getString("ContPerEmail");
                                broker_data.ClientOnOffLine = obj.getString("ClientOnOffLine");
                                broker_data.icust_no = obj.getString("ICustNo_Online");
                                broker_data.icust_no_offline = obj.getString("ICustNo_Offline");
                                broker_data.riyaconagnt_id = obj.getString("RiyaConAgntId");
                                broker_data.AadharNo = obj.getString("AadharNo");
                                broker_data.PanNo = obj.getString("PanNo");
                                broker_data.b_approval = obj.getString("BranchFlag");
                                broker_data.a_approval = obj.getString("AccountFlag");


                                data.add(broker_data);
                                eKycApproveArrayList.add(broker_data);


                            }
                        }
                    }

                    // A new adapter and layout manager are created on every reply and attached to
                    // the main list.
                    pendinglistAdapter = new ApprovedAgentAdapter(ApprovedAgentActivity.this,data);
                    recyclerViewlayoutManager = new LinearLayoutManager(ApprovedAgentActivity.this);
                    e_kycagent.setLayoutManager(recyclerViewlayoutManager);
                    e_kycagent.setAdapter(pendinglistAdapter);
                    pendinglistAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    Toast.makeText(ApprovedAgentActivity.this, e.toString(),Toast.LENGTH_LONG).show();
                }
            } else {
                AppUtils.logString(new StringBuilder(""), response.body, "Message");
            }
        }

    }
    /**
     * Searches the user's approved agencies for params[1] and fills the search list with the
     * matches.
     */
    public class AsyncSearcheKyc extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSearcheKyc() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient client = new ApiClient(ApprovedAgentActivity.this);
            String url = "https://intranet.company.example/intranetapi/api/KYCController/SearchActiveAgenciesIKYC?userId=";
            String log = "jordan asyncSearch ";
            // params[0] is the employee code and params[1] the trimmed search text. Both go into
            // the query string, which is handed to the AppUtils helpers with this client.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder(url).append(params[0]).append("&SearchText="), params[1], log, url)
                    .append(params[0]).append("&SearchText="), params[1], client);

        }

        @Override
        public void onPreExecute() {
        }
        @Override
        public void onPostExecute(FlaggedList response) {
            AppUtils.logString(AppUtils.startBuilder("asyncSearch Result "), response.body, "jordan");

            if (response.body != null) {
                try {

                    // Unlike the full fetch, the search reply is a top-level JSON array with a
                    // status on each element.
                    JSONArray jarray = new JSONArray(response.body);
                    data.clear();
                    if (jarray.length() > 0) {
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject jo = jarray.getJSONObject(i);

                            // contentEquals is case-sensitive, so only an exact "False" marks an
                            // element as no match. Each such element shows its own toast and adds
                            // no row, and a missing status key throws into the catch.
                            if (jo.getString("status").contentEquals("False")) {

                                Toast.makeText(ApprovedAgentActivity.this, "No record found!!", Toast.LENGTH_SHORT).show();
                            } else {
                                jo = jarray.getJSONObject(i);
                                AgencyList broker_data = new AgencyList();

                                broker_data.Id = jo.getString("Id");
                                broker_data.Agencyname = jo.getString("AgencyName");
                                broker_data.phone_no = jo.getString("PhoneNo");
                                broker_data.email_id = jo.getString("EmialId");
                                broker_data.contperemail = jo.getString("ContPerEmail");
                                broker_data.response = jo;
                                broker_data.ClientOnOffLine = jo.getString("ClientOnOffLine");
                                broker_data.icust_no = jo.getString("ICustNo_Online");
                                broker_data.icust_no_offline = jo.getString("ICustNo_Offline");
                                broker_data.riyaconagnt_id = jo.getString("RiyaConAgntId");
                                broker_data.AadharNo = jo.getString("AadharNo");
                                broker_data.PanNo = jo.getString("PanNo");
                                broker_data.b_approval = jo.getString("BranchFlag");
                                broker_data.a_approval = jo.getString("AccountFlag");




                                data.add(broker_data);



                            }
                        }
                    }
                    // Rebuilt even for an empty array, so a search with no hits shows an empty
                    // list.
                    pendinglistAdapter = new ApprovedAgentAdapter(ApprovedAgentActivity.this,data);
                    recyclerViewlayoutManager = new LinearLayoutManager(ApprovedAgentActivity.this);
                    e_kycagentsearch.setLayoutManager(recyclerViewlayoutManager);
                    e_kycagentsearch.setAdapter(pendinglistAdapter);
                    pendinglistAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    Toast.makeText(ApprovedAgentActivity.this, e.toString(),Toast.LENGTH_LONG).show();
                }
            } else {
                // A null body asks the user to retry, and the search list keeps its current
                // adapter.
                DialogUtils.showMessage(ApprovedAgentActivity.this, "Try again to search..");
            }
        }

    }



}
