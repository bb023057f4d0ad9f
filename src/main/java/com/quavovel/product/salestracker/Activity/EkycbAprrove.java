package com.quavovel.product.salestracker.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.BranchaprovAdapter;
import com.quavovel.product.salestracker.Model.AgencyList;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Branch admin's list of Connect agencies waiting for branch approval. A row opens B_approveDetail
 * with the whole record; the list is fetched again on every return, so decided agencies drop out.
 */
public class EkycbAprrove extends AppCompatActivity {
    public RecyclerView e_kycagent, e_kycagentsearch;
    public EditText edtsearchekyc;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * eKycApproveArrayList keeps the fetched list; data holds the name matches of the search text.
     */
    public List<AgencyList> eKycApproveArrayList, data;
    String Empcode;
    NetworkChecker networkChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_approval);

        setSupportActionBar((Toolbar) findViewById(R.id.agencytoolbar));
        getSupportActionBar().setTitle("Pending Approval");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        e_kycagent = findViewById(R.id.e_kyc_list);
        e_kycagentsearch = findViewById(R.id.e_kyc_search);
        edtsearchekyc = findViewById(R.id.edtsearchekyc);
        mSwipeRefreshLayout = findViewById(R.id.e_swiperefresh);
        e_kycagent.setLayoutManager(new LinearLayoutManager(this));
        e_kycagentsearch.setLayoutManager(new LinearLayoutManager(this));

        new PrefManager(this);
        networkChecker = new NetworkChecker(this);
        Empcode = PrefManager.getString("empid");
        data = new ArrayList<>();
        eKycApproveArrayList = new ArrayList<>();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (networkChecker.isConnected()) {
                    new AsyncFetch().execute(Empcode);
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    DialogUtils.showMessage(EkycbAprrove.this, "Please connect to Internet & try again later");
                }
            }
        });

        edtsearchekyc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (networkChecker.isConnected()) {
            DialogUtils.showProgress(this);
            new AsyncFetch().execute(Empcode);
        } else {
            DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }
    }

    /**
     * An empty text shows the full list; otherwise the agencies whose name contains the text,
     * ignoring case.
     */
    private void filter(String text) {
        if (text.length() == 0) {
            e_kycagentsearch.setVisibility(View.GONE);
            e_kycagent.setVisibility(View.VISIBLE);
            return;
        }
        data = new ArrayList<>();
        for (AgencyList agency : eKycApproveArrayList) {
            if (agency.getAgencyname().toLowerCase().contains(text.toLowerCase())) {
                data.add(agency);
            }
        }
        e_kycagentsearch.setAdapter(new BranchaprovAdapter(EkycbAprrove.this, data));
        e_kycagent.setVisibility(View.GONE);
        e_kycagentsearch.setVisibility(View.VISIBLE);
    }

    /**
     * GET BranchAproveEKYC?userId=: {"Status", "Eky": [record, ...]}, where each record carries
     * everything B_approveDetail reads from approve_data.
     */
    public class AsyncFetch extends AsyncTask<String, Void, FlaggedList> {

        private AsyncFetch() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(getApplicationContext());
            return apiClient.get("https://intranet.portal.example/intranetapi/api/BranchAproveEKYC?userId=" + params[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            mSwipeRefreshLayout.setRefreshing(false);
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    List<AgencyList> list = new ArrayList<>();
                    if (!jsonObject.getString("Status").contentEquals("false")) {
                        JSONArray jsArr = new JSONArray(jsonObject.getString("Eky"));
                        for (int i = 0; i < jsArr.length(); i++) {
                            JSONObject jsResOBJ = jsArr.getJSONObject(i);
                            AgencyList agencyList = new AgencyList();
                            agencyList.response = jsResOBJ;
                            agencyList.Id = jsResOBJ.getString("Id");
                            agencyList.userName = jsResOBJ.getString("userName");
                            agencyList.Agencyname = jsResOBJ.getString("AgencyName");
                            agencyList.phone_no = jsResOBJ.getString("PhoneNo");
                            agencyList.AadharNo = jsResOBJ.getString("AadharNo");
                            agencyList.PanNo = jsResOBJ.getString("PanNo");
                            agencyList.b_approval = jsResOBJ.getString("BranchFlag");
                            agencyList.a_approval = jsResOBJ.getString("AccountFlag");
                            list.add(agencyList);
                        }
                    }
                    // Swapped in only once fully parsed, so a bad record leaves the shown list as it was.
                    eKycApproveArrayList = list;
                    if (eKycApproveArrayList.isEmpty()) {
                        Toast.makeText(EkycbAprrove.this, "No record found!!", Toast.LENGTH_SHORT).show();
                    }
                    e_kycagent.setAdapter(new BranchaprovAdapter(EkycbAprrove.this, eKycApproveArrayList));
                    filter(edtsearchekyc.getText().toString().trim());
                } catch (JSONException e) {
                    Toast.makeText(EkycbAprrove.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            } else {
                DialogUtils.showMessage(EkycbAprrove.this, result.message);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
