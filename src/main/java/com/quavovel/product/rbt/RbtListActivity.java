/*
 * Lists the signed-in employee's leads for the status code passed in the "status" extra, and opens
 * RbtDetailsActivity for a tapped row. AsyncGetLeadList fetches the list in onCreate. It fetches
 * again in onResume when the static updatestatus flag is set. Each fetch replaces jsonArray, which
 * the click handler indexes by row position. Rows in a status "8" list do not open.
 */
package com.quavovel.product.rbt;

import app.util.CorporateAdapter;
import app.util.AppUtils;
import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;

public class RbtListActivity extends AppCompatActivity {
private ListView reportlistview;
private String statuscode = "";
private String empcode = "";
private NetworkChecker cd = null;
/**
 * Row positions index into this array, so it must match what the adapter shows; onPostExecute sets
 * both from the same parse.
 */
private JSONArray jsonArray;
private LinearLayout listlayout;
    /**
     * Static, so every instance shares it. onResume reloads the list when it is true and then
     * resets it.
     */
    public static boolean updatestatus = false;

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead);
        listlayout = findViewById(R.id.listlayout);
        reportlistview = findViewById(R.id.reportlistview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cd = new NetworkChecker(this);
        PrefManager prefManager = new PrefManager(this);
        empcode = prefManager.getString("empid");

        jsonArray = new JSONArray();

        Intent extras = getIntent();
        statuscode = extras.getStringExtra("status");
        if (cd.isConnected()) {
        new AsyncGetLeadList().execute(empcode, statuscode);
        } else {
        DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }
        reportlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
@Override
public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
        // Status "8" rows do nothing when tapped. Other rows pass their JSON as "data" and the
        // status as "scode", the two extras RbtDetailsActivity reads. statuscode must be non-null
        // here.
        if (!statuscode.equals("8")) {
        try {
        Intent intent = new Intent(RbtListActivity.this, RbtDetailsActivity.class);
        intent.putExtra("data", jsonArray.getJSONObject(position).toString());
        intent.putExtra("scode",statuscode);
        startActivity(intent);
        } catch (Exception e) {
        }
        }
        }
        });
        }

@Override
public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        case android.R.id.home:
        finish();
        break;
        }
        return super.onOptionsItemSelected(item);
        }
    @Override
    public void onResume() {
        super.onResume();
        if (updatestatus) {
            if (cd.isConnected()) {
                new AsyncGetLeadList().execute(empcode, statuscode);
            } else {
                DialogUtils.showMessage(this, "Please connect to Internet & try again later");
            }
            // Cleared even when offline, so a later resume does not retry the load.
            updatestatus = false;
        }
    }

public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {

private AsyncGetLeadList() {
        }

@Override
public void onPreExecute() {
        DialogUtils.showProgress(RbtListActivity.this);
        }

@Override
public FlaggedList doInBackground(String... params) {
        ApiClient httpCon = new ApiClient(RbtListActivity.this);
        // Builds the request URL from the employee code (params[0]) and the status id (params[1]).
        FlaggedList data = AppUtils.buildWith(new StringBuilder("https://portal.example/intranetapi/api/rbt/Lead/GetDataWithStatus?EmployeeCode=").append(params[0]).append("&StatusId="), params[1], httpCon);
        return data;
        }

@Override
public void onPostExecute(FlaggedList data) {
        DialogUtils.hideProgress();
        if (data.success) {

        try {
        // If parsing throws, this assignment does not happen and jsonArray keeps the earlier rows
        // while the list is hidden.
        jsonArray = new JSONArray(data.body);
        Log.e("responce",data.body);
        if (jsonArray.length() > 0) {
        CorporateAdapter laa = new CorporateAdapter(RbtListActivity.this, jsonArray);
        reportlistview.setAdapter(laa);
        listlayout.setVisibility(View.VISIBLE);
        } else {
            DialogUtils.showMessage(RbtListActivity.this, "Data not found");
            // Attaching an adapter over the empty array clears rows left from an earlier load.
            CorporateAdapter laa = new CorporateAdapter(RbtListActivity.this, jsonArray);
            reportlistview.setAdapter(laa);
            listlayout.setVisibility(View.GONE);
        }

        } catch (Exception e) {
        // On a parse failure the old rows are hidden and the user is told.
        e.printStackTrace();
        listlayout.setVisibility(View.GONE);
        DialogUtils.showMessage(RbtListActivity.this, "Unable to read lead data");
        }
        } else {
        DialogUtils.showMessage(RbtListActivity.this, data.message);
        }
        }
        }

        }
