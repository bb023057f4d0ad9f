package com.quavovel.product.salestracker.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.E_KycDSRAgentDetails;
import com.quavovel.product.salestracker.Adapter.DsrSearchAdapter;
import com.quavovel.product.salestracker.Model.DsrSearchdatamodel;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "CONNECT KYC" tab of the Daily Sales Report: three or more typed characters list the matching
 * Connect agencies, and picking one opens E_KycDSRAgentDetails with that agency's record.
 */
public class E_KycDSRFragmnt extends Fragment {
    public DsrSearchAdapter dsradapter;
    public View lineardsrsearch;
    public String Empcode;
    public NetworkChecker cd;
    public AutoCompleteTextView txtsearch;
    public List<DsrSearchdatamodel> data = new ArrayList<DsrSearchdatamodel>();
    public ListView DynamicListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View X = inflater.inflate(R.layout.ekycdsr_dataload, container, false);

        lineardsrsearch = X.findViewById(R.id.linearPostalcode);
        txtsearch = X.findViewById(R.id.txtsearch);
        DynamicListView = X.findViewById(R.id.listpostal);
        DynamicListView.setBackgroundColor(Color.WHITE);
        DynamicListView.setSelector(R.color.lightwhite);
        new PrefManager(getActivity());
        cd = new NetworkChecker(getActivity());
        Empcode = PrefManager.getString("empid");

        txtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() >= 3) {
                    lineardsrsearch.setVisibility(View.VISIBLE);
                    new AsyncSearcheKyc().execute(Empcode, Uri.encode(s.toString().trim()), "EKYC");
                } else {
                    // data stays as the shown adapter's list until the next result replaces both.
                    lineardsrsearch.setVisibility(View.GONE);
                }
            }
        });

        DynamicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DsrSearchdatamodel item = data.get(position);
                // The "No Suggestion" row has no id.
                if (item.getId() == null) {
                    return;
                }
                PrefManager.putString("search_agencyid", item.getId());
                if (cd.isConnected()) {
                    DialogUtils.showProgress(getActivity());
                    lineardsrsearch.setVisibility(View.GONE);
                    txtsearch.setText("");
                    new E_KycDSR_details().execute(item.getId());
                } else {
                    DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                }
            }
        });

        return X;
    }

    /**
     * GET Agent/GetAgencyDetails?AgencyId=: a JSON array whose element 0 is the agency record; the
     * whole text goes to the detail screen as "search_agencyid".
     */
    public class E_KycDSR_details extends AsyncTask<String, Void, FlaggedList> {

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient apiClient = new ApiClient(getActivity());
            return apiClient.get("https://api.portal.example/intranetapi/api/Agent/GetAgencyDetails?AgencyId=" + param[0]);
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            if (getActivity() == null) {
                return;
            }
            if (response.success) {
                try {
                    if (new JSONArray(response.body).length() > 0) {
                        Intent intent = new Intent(getActivity(), E_KycDSRAgentDetails.class);
                        Bundle detail = new Bundle();
                        detail.putString("search_agencyid", response.body);
                        intent.putExtras(detail);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "Please try again..", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                }
            } else {
                DialogUtils.showMessage(getActivity(), response.message);
            }
        }
    }

    /**
     * GET SearchKyc?empcode=&pattern=&type=EKYC: [{"Id","Name"}]; an empty array shows one
     * "No Suggestion" row.
     */
    public class AsyncSearcheKyc extends AsyncTask<String, Void, FlaggedList> {

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient apiClient = new ApiClient(getActivity());
            return apiClient.get("https://api.portal.example/intranetapi/api/SearchKyc?empcode=" + param[0]
                    + "&pattern=" + param[1] + "&type=" + param[2]);
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            if (getActivity() == null) {
                return;
            }
            if (response.success) {
                try {
                    JSONArray arr = new JSONArray(response.body);
                    data.clear();
                    if (arr.length() == 0) {
                        DsrSearchdatamodel item = new DsrSearchdatamodel();
                        item.name = "No Suggestion";
                        data.add(item);
                    }
                    for (int k = 0; k < arr.length(); k++) {
                        JSONObject row = arr.getJSONObject(k);
                        DsrSearchdatamodel item = new DsrSearchdatamodel();
                        item.id = row.getString("Id");
                        item.name = row.getString("Name");
                        data.add(item);
                    }
                    dsradapter = new DsrSearchAdapter((ArrayList<DsrSearchdatamodel>) data, getActivity());
                    DynamicListView.setAdapter(dsradapter);
                } catch (JSONException e) {
                    Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                }
            } else {
                DialogUtils.showMessage(getActivity(), "Try again to refresh..");
            }
        }
    }
}
