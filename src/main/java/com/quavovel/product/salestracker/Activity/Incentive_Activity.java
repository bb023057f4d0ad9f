/*
 * Loads quarterly incentive data for the employee id saved in preferences and shows one row per
 * incentive entry, each with its own list of monthly agency counts. AsyncFetchIncentive clears the
 * row list, makes the request in the background, then parses the "List" array into Incentive_Bin
 * rows holding Quater items and binds a new adapter. A Status of "false" hides the list and shows
 * the no-data text instead. Pull-to-refresh runs the same task when online. fetchData applies the
 * same parsing to the bundled incentive.json asset.
 */
package com.quavovel.product.salestracker.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.Incentive_Adapter;
import com.quavovel.product.salestracker.Model.Incentive_Bin;
import com.quavovel.product.salestracker.Model.Quater;

import network.NetworkChecker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Incentive_Activity extends AppCompatActivity {
    RecyclerView mRecyclerview;
    /**
     * Rows shown by the adapter. It is cleared before each fetch and each parse, and the same list
     * object is passed to every new adapter.
     */
    private List<Incentive_Bin> mIncentive_List;
    private Incentive_Adapter mIncentive_Adapter;
    TextView txt_noDataAvailable;
    private PrefManager pref;

    private NetworkChecker networkChecker = null;
    private String emp_id;

    SwipeRefreshLayout mySwipeRefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incentive);
        /*    set toolbarCompat*/
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Uses the action bar supplied by the theme, as no toolbar is set on this screen.
        getSupportActionBar().setHomeButtonEnabled(true);
        mIncentive_List = new ArrayList<>();
        networkChecker = new NetworkChecker(this);
        pref = new PrefManager(this);
        emp_id = PrefManager.getString("empid");


        // Views must be found before the swipe listener is set below and before any fetch result
        // arrives, since both use these fields.
        findviewByID();

        // When offline at start, only a message appears and the list stays empty until a swipe
        // finds a connection.
        if (networkChecker.isConnected()) {
            new AsyncFetchIncentive().execute(emp_id);
        } else {
            DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }


        mySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // The connection is checked again on each swipe. When offline, the spinner is
               // stopped here because no task will stop it.
               if (networkChecker.isConnected()){
                    new AsyncFetchIncentive().execute(emp_id);
                    Log.e("omar","onReferesh Called from SwipRefershLyout");
                }else {
                    DialogUtils.showMessage(Incentive_Activity.this,"Please connect to Internet & try again later");
                    mySwipeRefreshLayout.setRefreshing(false);
                }


            }
        });


    }


    private void findviewByID() {
        mySwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mRecyclerview = findViewById(R.id.recyclerview);
        txt_noDataAvailable = findViewById(R.id.txt_noDataAvailable);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the screen, and the call still falls through to super for the
        // return value.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Makes the request in doInBackground and parses it in onPostExecute. Both run from a fresh
     * instance on each start or refresh.
     */
    public class AsyncFetchIncentive extends AsyncTask<String, Void, FlaggedList> {

        private AsyncFetchIncentive() {
        }

        @Override
        public void onPreExecute() {

            // Runs on the UI thread before the request starts, so the old rows are removed from
            // the list first.
            if (mIncentive_List.size()>0){
                mIncentive_List.clear();
            }

        }

        @Override
        public FlaggedList doInBackground(String... params) {


            ApiClient apiClient = new ApiClient(getApplicationContext());
            String apiurl = "https://intranet.portal.example/intranetapi/api/SlabQuaterly?UserId=";
            Log.d("omar asyncFetch ", apiurl + params[0]);
            // The FlaggedList result gives onPostExecute a success flag and a raw body.
            return apiClient.get(apiurl + params[0]);

        }

        @Override
        public void onPostExecute(FlaggedList asyncFetch) {


            Log.d("omar", "asyncFetch Result " + asyncFetch.body);
            // The body is parsed only when success is true; otherwise a retry message is shown.
            // The refresh spinner is stopped after a parse, a JSON error or a failed request.
            if (asyncFetch.success) {
                try {
                    // Cleared again here so this response replaces the rows instead of adding to
                    // them.
                    mIncentive_List.clear();
                    JSONObject object = new JSONObject(asyncFetch.body);

                    // Only the exact text "false" selects the no-data view. Any other value takes
                    // the list branch, which requires a "List" array or throws JSONException.
                    if (object.getString("Status").equals("false")) {

                        mRecyclerview.setVisibility(View.GONE);
                        txt_noDataAvailable.setVisibility(View.VISIBLE);
                    } else {

                        txt_noDataAvailable.setVisibility(View.GONE);
                        mRecyclerview.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = object.getJSONArray("List");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            Incentive_Bin bin = new Incentive_Bin();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getInt throws when "Incentive" or "IsShow" is missing or not
                            // numeric. A numeric string such as "1200" is converted to 1200.
                            int total = jsonObject.getInt("Incentive");
                            int isShow = jsonObject.getInt("IsShow");
                            Log.e("omar", "Toatal" + total);

                            // Each entry gets its own list with one Quater per month object, kept
                            // in server order.
                            JSONArray quaterArray = jsonObject.getJSONArray("quarterList");
                            ArrayList<Quater> quaterList = new ArrayList<>();

                            for (int j = 0; j < quaterArray.length(); j++) {

                                JSONObject jsonObject1 = quaterArray.getJSONObject(j);
                                Quater quater = new Quater();
                                String month = jsonObject1.getString("momthname");
                                // getString also accepts a numeric AgencyCount and returns it as
                                // text, so 5 becomes "5".
                                String active = jsonObject1.getString("AgencyCount");

                                quater.setMonth(month);
                                quater.setActive(active);

                                quaterList.add(quater);
                                Log.e("omar", "listview Size " + quaterList.size());
                                Log.d("omar", " Month " + month + " active" + active);

                            }

                            bin.setQuaters(quaterList);
                            bin.setIsShow(isShow);
                            bin.setTotal(total);
                            mIncentive_List.add(bin);
                        }

                        // Each successful parse binds a new adapter and item animator to the same
                        // row list.
                        mIncentive_Adapter = new Incentive_Adapter(mIncentive_List, Incentive_Activity.this);
                        LinearLayoutManager manager = new LinearLayoutManager(Incentive_Activity.this);
                        mRecyclerview.setLayoutManager(manager);
                        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
                        mRecyclerview.setAdapter(mIncentive_Adapter);
                        mIncentive_Adapter.notifyDataSetChanged();

                    }

                    // The spinner stops after either Status branch.
                    mySwipeRefreshLayout.setRefreshing(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mySwipeRefreshLayout.setRefreshing(false);
                    // A JSON error shows the same retry message as a failed request.
                    DialogUtils.showMessage(Incentive_Activity.this, "Try again to refresh..");
                }
            } else {
                DialogUtils.showMessage(Incentive_Activity.this, "Try again to refresh..");
                mySwipeRefreshLayout.setRefreshing(false);
            }

        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() with a single read, then decodes it
     * as UTF-8. It returns null if opening or reading fails.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("incentive.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Parses the asset text with the same rules and views as onPostExecute, without any network
     * request.
     */
    public void fetchData() {
        try {
            if (mIncentive_List.size()>0){
                mIncentive_List.clear();
            }
            JSONObject object = new JSONObject(loadJSONFromAsset());

            if (object.getString("Status").equals("false")) {

                mRecyclerview.setVisibility(View.GONE);
                txt_noDataAvailable.setVisibility(View.VISIBLE);
            } else {

                txt_noDataAvailable.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.VISIBLE);
                JSONArray jsonArray = object.getJSONArray("List");

                for (int i = 0; i < jsonArray.length(); i++) {
                    Incentive_Bin bin = new Incentive_Bin();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    int total = jsonObject.getInt("Incentive");
                    int isShow = jsonObject.getInt("IsShow");
                    Log.e("omar", "Toatal" + total + " isShow " + isShow);

                    JSONArray quaterArray = jsonObject.getJSONArray("quarterList");
                    ArrayList<Quater> quaterList = new ArrayList<>();

                    for (int j = 0; j < quaterArray.length(); j++) {

                        JSONObject jsonObject1 = quaterArray.getJSONObject(j);
                        Quater quater = new Quater();
                        String month = jsonObject1.getString("momthname");
                        String active = jsonObject1.getString("AgencyCount");

                        quater.setMonth(month);
                        quater.setActive(active);

                        quaterList.add(quater);
                        Log.e("omar", "listview Size " + quaterList.size());
                        Log.d("omar", " Month " + month + " active" + active);

                    }

                    bin.setQuaters(quaterList);
                    bin.setIsShow(isShow);
                    bin.setTotal(total);
                    mIncentive_List.add(bin);



                }

                mIncentive_Adapter = new Incentive_Adapter(mIncentive_List, Incentive_Activity.this);
                LinearLayoutManager manager = new LinearLayoutManager(Incentive_Activity.this);
                mRecyclerview.setLayoutManager(manager);
                mRecyclerview.setItemAnimator(new DefaultItemAnimator());
                mRecyclerview.setAdapter(mIncentive_Adapter);
                mIncentive_Adapter.notifyDataSetChanged();

            }

            // The spinner stops after either Status branch. A JSONException here is only logged,
            // with no message and no spinner change.
            mySwipeRefreshLayout.setRefreshing(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
