/*
 * Loads and shows the engagement history of one sale as a list. onCreate makes the connectivity
 * checker and the shared empty list, then findviewByID wires the toolbar and views, reads the sale
 * id from the launching intent and starts the first AsyncGetHistory. A pull-to-refresh starts
 * another AsyncGetHistory only while connected. Each run shows a progress dialog, fetches in the
 * background, then on the main thread refills the list field from the JSON body and binds a new
 * adapter, or shows the no-data text.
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
import network.NetworkChecker;
import helper.DialogUtils;
import app.util.AppUtils;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.adapter.EngagementHistory_Adapter;
import com.quavovel.product.new_rbt.bin.EngagHistory_bin;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EngagementHistory_Activity extends AppCompatActivity {

    RecyclerView recyclerView;
    LinearLayout linear_recycler;
    TextView txt_noData;
    SwipeRefreshLayout swipeRefreshLayout;
    Toolbar toolbar;
    NetworkChecker cd;
    ArrayList<EngagHistory_bin> list;
    EngagementHistory_Adapter adapter;

    public void findviewByID() {

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        swipeRefreshLayout = findViewById(R.id.swipRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        linear_recycler = findViewById(R.id.linear_recycler);
        txt_noData = findViewById(R.id.txt_noData);

        // Final so the refresh listener can capture it; if the intent lacks the extra, null is
        // passed on unchanged.
        final String fkSaleID = getIntent().getStringExtra("FKSaleId");

        // The first load runs without the connectivity check that refresh applies.
        new AsyncGetHistory().execute(fkSaleID);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (cd.isConnected()) {
                    new AsyncGetHistory().execute(fkSaleID);
                } else {
                    // The refresh spinner was started by the gesture, so it must be stopped here
                    // when no request is sent, or it keeps spinning.
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(EngagementHistory_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engagement_history);

        // cd and list must exist before findviewByID, because the listener reads cd and the
        // started task fills list.
        cd = new NetworkChecker(this);
        list = new ArrayList<>();
        findviewByID();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in findviewByID closes this screen instead of navigating.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A new instance is created for every load, because an AsyncTask can only be executed once.
     */
    public class AsyncGetHistory extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetHistory() {}

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(EngagementHistory_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... strings) {

            ApiClient api_Client = new ApiClient(EngagementHistory_Activity.this);
            // The sale id given to execute() goes to both AppUtils helpers with the base request
            // text and the ApiClient; their FlaggedList is handed to onPostExecute.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncGetLeadList https://apiconsole.example/RBT_Sales/getEngagementHistory?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="),
                    strings[0], "tester",
                    "https://apiconsole.example/RBT_Sales/getEngagementHistory?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="),
                    strings[0], api_Client);

        }

        @Override
        public void onPostExecute(FlaggedList leadList1) {

            // The body is logged before success is checked, so failed calls are logged too.
            Log.e("tester", "leadList Result " + leadList1.body);

            DialogUtils.hideProgress();

            if (leadList1.success) {
                try {

                    JSONObject rootObj = new JSONObject(leadList1.body);
                    JSONObject data_obj;

                    // A false status shows the no-data text instead of the list.
                    if (Boolean.valueOf(rootObj.getBoolean("status"))) {

                        // Clearing makes a refresh replace the rows: three stored rows and a
                        // response of three leave three, not six.
                        if (list.size() > 0)
                            list.clear();

                        JSONArray dataArray = rootObj.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {

                            data_obj = (JSONObject) dataArray.get(i);

                            EngagHistory_bin bin = new EngagHistory_bin();

                            // The key contains a space; any missing key throws JSONException,
                            // which ends the loop with only the rows read so far and skips
                            // rebinding.
                            bin.Engagement_Level = data_obj.getString("Engagement Level");
                            bin.ExpectedClosureDate = data_obj.getString("ExpectedClosureDate");
                            bin.UpdateDate = data_obj.getString("UpdateDate");
                            bin.Status = data_obj.getString("Status");

                            list.add(bin);
                        }

                        // An empty data array still takes this branch, showing an empty list
                        // rather than the no-data text.
                        swipeRefreshLayout.setRefreshing(false);
                        linear_recycler.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);

                        // A fresh layout manager and adapter are set on every successful load, so
                        // the adapter always wraps the current list.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(EngagementHistory_Activity.this);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new EngagementHistory_Adapter(EngagementHistory_Activity.this, list);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    } else {

                        linear_recycler.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);

                    }

                } catch (JSONException e) {
                    // A parse error only stops the spinner; the list, its adapter and the view
                    // visibility stay as the previous load left them.
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }

            } else {
                swipeRefreshLayout.setRefreshing(false);
                // On failure the message field carries the text shown to the user.
                DialogUtils.showMessage(EngagementHistory_Activity.this, leadList1.message);
            }

        }
    }

}
