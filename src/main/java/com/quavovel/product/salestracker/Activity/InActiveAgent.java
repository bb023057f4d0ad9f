/*
 * Shows the agencies returned by the server for the employee id saved in preferences, with a
 * search box that filters them by agency name and a pull-to-refresh gesture that reloads them. Two
 * lists are kept: eKycApproveArrayList is the master copy from the last parse, and data is what
 * the adapters show; each query change or fetch refills data. Two RecyclerViews share one screen
 * slot: the main list shows fetched results, the search list shows filtered results, and their
 * visibility is swapped as the query empties or fills. AsyncFetch does the request in the
 * background and rebuilds both lists and the main adapter on the UI thread.
 */
package com.quavovel.product.salestracker.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.InactiveAgentAdapter;
import com.quavovel.product.salestracker.Model.AgencyList;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InActiveAgent extends AppCompatActivity {
    public int textlength;
    public RecyclerView.Adapter adapter;
    public RecyclerView e_kycagent, e_kycagentsearch;
    public EditText edtsearchekyc;
    public ImageButton searchbtn;
    String Empcode;
    NetworkChecker networkChecker;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * eKycApproveArrayList keeps every agency from the last successful parse. data is the list
     * handed to each new adapter, so clearing or refilling it changes what the adapter currently
     * bound to it shows.
     */
    public List<AgencyList> eKycApproveArrayList, data;
    public InactiveAgentAdapter pendinglistAdapter;
    public Toolbar ekycverifyToolbar;
    /**
     * nullsearch holds the trimmed query from the latest text change.
     */
    public String nullsearch;
    public RecyclerView.LayoutManager recyclerViewlayoutManager;
    private PrefManager pref = null;

    /**
     * Finds the views, reads the employee id, wires the refresh and search listeners, then starts
     * the first load. It reads views from the layout, so it must run after setContentView in
     * onCreate.
     */
    private void setInitialization() {
        e_kycagent = findViewById(R.id.e_kyc_list);
        e_kycagentsearch = findViewById(R.id.e_kyc_search);
        searchbtn = findViewById(R.id.ekycsearchbtn);
        edtsearchekyc = findViewById(R.id.edtsearchekyc);

        mSwipeRefreshLayout = findViewById(R.id.e_swiperefresh);
        pref = new PrefManager(this);
        networkChecker = new NetworkChecker(this);
        Empcode = PrefManager.getString("empid");
        data = new ArrayList<>();
        eKycApproveArrayList = new ArrayList<>();


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });
        edtsearchekyc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // data is cleared before either branch refills it. The main list is hidden and the
                // search list shown here, and the empty-query branch below reverses that.
                data.clear();
                e_kycagent.setVisibility(View.GONE);
                e_kycagentsearch.setVisibility(View.VISIBLE);

                nullsearch = edtsearchekyc.getText().toString().trim();
                // When the trimmed query is empty, the full list comes back from the cached copy
                // and is also reloaded from the server. That reload happens only if online
                // and Empcode is not null.
                if (nullsearch.length() == 0 || nullsearch.equals("") || nullsearch.contentEquals("")) {

                    e_kycagentsearch.setVisibility(View.GONE);
                    e_kycagent.setVisibility(View.VISIBLE);
                    // The full list comes back at once from the master copy. For example, clearing
                    // a query that matched 2 of 10 agencies shows all 10 again before the server
                    // reload replaces them.
                    data.addAll(eKycApproveArrayList);
                    if (e_kycagent.getAdapter() != null) {
                        e_kycagent.getAdapter().notifyDataSetChanged();
                    }
                    if (networkChecker.isConnected()) {
                        if (Empcode != null) {
                            new AsyncFetch().execute(Empcode);
                        }

                    }


                } else {

                    data.clear();
                    // The length gate uses the trimmed query length, the same text the match
                    // below tests against.
                    textlength = nullsearch.length();
                    for (int i = 0; i < eKycApproveArrayList.size(); i++) {

                        // Names shorter than the query are skipped without a match test. For
                        // example, the query "ab" (length 2) skips the name "A" (length 1) and
                        // tests "Cab Co".
                        if (textlength <= eKycApproveArrayList.get(i).getAgencyname().length()) {
                            Log.d("ertyyy", eKycApproveArrayList.get(i).getAgencyname().toLowerCase().trim());
                            // The match is a case-insensitive substring test on the trimmed agency
                            // name, so "tra" matches "Sun Travels". The query is read again from
                            // the box here.
                            if (eKycApproveArrayList.get(i).getAgencyname().toLowerCase().trim().contains(
                                    edtsearchekyc.getText().toString().toLowerCase().trim())) {
                                data.add(eKycApproveArrayList.get(i));

                            }
                        }


                    }

                    // Each non-empty keystroke builds a new adapter and layout manager over data
                    // and binds them to the search list.
                    pendinglistAdapter = new InactiveAgentAdapter(InActiveAgent.this, data);
                    recyclerViewlayoutManager = new LinearLayoutManager(InActiveAgent.this);
                    e_kycagentsearch.setLayoutManager(recyclerViewlayoutManager);
                    e_kycagentsearch.setAdapter(pendinglistAdapter);
                    pendinglistAdapter.notifyDataSetChanged();


                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Only the first load shows a progress dialog, which onPostExecute hides. When offline, no
        // request is made and no dialog appears.
        if (!Empcode.equals("")) {
            if (networkChecker.isConnected()) {
                DialogUtils.showProgress(this);
                new AsyncFetch().execute(Empcode);
            }

        }
    }

    private void setToolbar() {
        ekycverifyToolbar = findViewById(R.id.agencytoolbar);
        setSupportActionBar(ekycverifyToolbar);
        getSupportActionBar().setTitle("Non-active Agent");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_active_agent);
        setToolbar();
        setInitialization();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Makes the GET request in doInBackground, off the UI thread, and returns a FlaggedList.
     * onPostExecute then parses its body on the UI thread and rebinds the main list.
     */
    public class AsyncFetch extends AsyncTask<String, Void, FlaggedList> {

        private AsyncFetch() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {

            ApiClient apiClient = new ApiClient(getApplicationContext());
            String apiurl = "https://intranet.portal.example/intranetapi/api/BranchAproveEKYC/ActiveAgency?userId=";
            Log.d("dana branchApi ", apiurl + params[0]);
            // The employee id is appended as-is to the query string of the request.
            return apiClient.get(apiurl + params[0]);


        }

        @Override
        public void onPostExecute(FlaggedList asyncFetch) {
            // The dialog and the refresh spinner are stopped before parsing, so they stop even
            // when the body is null or the JSON fails.
            DialogUtils.hideProgress();
            onItemsLoadComplete();

            Log.d("dana", "asyncFetch Result " + asyncFetch.body);
            if (asyncFetch.body != null) {

                try {
                    JSONObject jsonObject = new JSONObject(asyncFetch.body);
                    // Any Status value other than "false" counts as success. The "Eky" field is
                    // read as a string and parsed a second time as a JSON array.
                    if (!jsonObject.getString("Status").contentEquals("false")) {
                        String stJsonData = jsonObject.getString("Eky");
                        JSONArray jsArr = new JSONArray(stJsonData);

                        // Both lists are cleared only on success. When Status is "false" they keep
                        // their previous entries, and the block below binds them again.
                        eKycApproveArrayList.clear();
                        data.clear();
                        for (int i = 0; i < jsArr.length(); i++) {
                            if (stJsonData != null) {
                                JSONObject jsResOBJ = jsArr.getJSONObject(i);
                                AgencyList agencyList = new AgencyList();
                                agencyList.response = jsResOBJ;
                                // A missing key makes getString throw JSONException. That stops
                                // the loop, the adapter block below is skipped, and the catch
                                // shows the exception text in a toast, so the lists hold only the
                                // items parsed so far.
                                agencyList.Id = jsResOBJ.getString("Id");
                                agencyList.userName = jsResOBJ.getString("userName");
                                agencyList.Agencyname = jsResOBJ.getString("AgencyName");
                                agencyList.phone_no = jsResOBJ.getString("PhoneNo");
                                agencyList.email_id = jsResOBJ.getString("EmialId");
                                agencyList.contperemail = jsResOBJ.getString("ContPerEmail");
                                agencyList.ClientOnOffLine = jsResOBJ.getString("ClientOnOffLine");
                                agencyList.icust_no = jsResOBJ.getString("ICustNo_Online");
                                agencyList.icust_no_offline = jsResOBJ.getString("ICustNo_Offline");
                                agencyList.riyaconagnt_id = jsResOBJ.getString("RiyaConAgntId");
                                agencyList.AadharNo = jsResOBJ.getString("AadharNo");
                                agencyList.PanNo = jsResOBJ.getString("PanNo");
                                agencyList.b_approval = jsResOBJ.getString("BranchFlag");
                                agencyList.a_approval = jsResOBJ.getString("AccountFlag");
                                data.add(agencyList);
                                eKycApproveArrayList.add(agencyList);


                            }
                        }


                    }


                    {
                        // Runs whenever the body parsed as a JSON object, whatever Status was. It
                        // binds data to the main list and replaces the previous adapter and layout
                        // manager.
                        pendinglistAdapter = new InactiveAgentAdapter(InActiveAgent.this, data);
                        recyclerViewlayoutManager = new LinearLayoutManager(InActiveAgent.this);
                        e_kycagent.setLayoutManager(recyclerViewlayoutManager);
                        e_kycagent.setAdapter(pendinglistAdapter);
                        pendinglistAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    Toast.makeText(InActiveAgent.this, e.toString(), Toast.LENGTH_LONG).show();
                }

            } else {

                // With a null body, the screen only changes by the stopped spinner and dialog.
                Log.d("Message", "" + asyncFetch.body);
            }
        }
    }

    /**
     * Called from onPostExecute and from an offline refresh, so the spinner stops in both paths.
     */
    public void onItemsLoadComplete() {
        // Stop refresh animation
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // Swipe to refresh
    public void refreshItems() {
        // A refresh reloads without a progress dialog, unlike the first load in setInitialization.
        if (networkChecker.isConnected()) {
            new AsyncFetch().execute(Empcode);
        } else {
            // The refresh spinner stops here when offline; otherwise when the result arrives.
            onItemsLoadComplete();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow closes this screen.
        if (id == android.R.id.home) {

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
