/*
 * Shows customer journey details for the mobile number passed in the "data" argument. onCreate
 * reads the number and prepares the checker, preferences and row list, and onCreateView binds the
 * views and the swipe listener. onResume and every swipe call startLoad, which cancels the earlier
 * task before starting a new AsyncGetLeadList. That task clears the list, fetches the customer
 * logs in the background, then parses the "Journey" array into IVRCall_Bin rows for a new adapter,
 * or shows the no-data text or a failure dialog. getWidth is a static helper that returns the
 * display width in pixels.
 */
package com.quavovel.product.IVRCall.Fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.PrefManager;
import network.NetworkChecker;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavovel.product.IVRCall.Adapter.IVR_CustJourney_Adapter;
import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class IVR_CustJourney_Fragment extends Fragment {

    SwipeRefreshLayout mSwipRefreshLayout;
    RecyclerView recyclerView;
    RelativeLayout relative_parent;
    ProgressBar progressBar;
    TextView txt_noData;
    TextView txt_count;
    FloatingActionButton floatingActionButton;
    String str_custMobile;
    NetworkChecker cd;
    private PrefManager pref;
    Boolean isSwap = false;
    String emp_Code;

    ArrayList<IVRCall_Bin> list;
    IVR_CustJourney_Adapter adapter;

    Dialog call_dialog, name_dialog;
    Spinner spnr_callDirection, spnr_callStatus;


    public IVR_CustJourney_Fragment() {
        // Required empty public constructor
    }

    /**
     * Binds the views, reads the employee id and registers the swipe listener. No load starts
     * here; the first load comes from onResume, which runs after onCreateView.
     */
    public void findViewByID(View v) {
        progressBar = v.findViewById(R.id.progressBar);
        txt_count = v.findViewById(R.id.txt_count);

        relative_parent = v.findViewById(R.id.relative_parent);
        txt_noData = v.findViewById(R.id.txt_noData);
        recyclerView = v.findViewById(R.id.recyclerView);
        mSwipRefreshLayout = v.findViewById(R.id.swiperefresh);

        // Read here, after onCreate has created pref.
        emp_Code = pref.getString("empid");

        mSwipRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        {
                            if (cd.isConnected()) {
                                isSwap = true;
                                // The swipe goes through startLoad, so a task still running is
                                // cancelled before the new one begins.
                                startLoad();
                            } else {
                                Toast.makeText(getActivity(), "Please check internet connection",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cd = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        list = new ArrayList<>();


        Bundle bundle = this.getArguments();
        // Arguments must be set with "data"; without them, getArguments returns null and getString
        // throws a NullPointerException.
        str_custMobile = bundle.getString("data");


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ivr_cust_journey, container, false);

        findViewByID(v);

        return v;
    }

    /**
     * A load starts on every resume, both on first display and on each return from another screen,
     * so the journey is fetched again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cd.isConnected()) {
            startLoad();
        } else {
            Toast.makeText(getActivity(), "Please check internet connection",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the most recent task, kept only so the next load can cancel it.
     */
    AsyncGetLeadList loadTask;

    /**
     * cancel(false) does not interrupt a request already in progress. AsyncTask then calls
     * onCancelled instead of onPostExecute, so a superseded response never reaches the list. The
     * new task's onPreExecute clears the old rows.
     */
    private void startLoad() {
        if (loadTask != null) {
            loadTask.cancel(false);
        }
        loadTask = new AsyncGetLeadList();
        loadTask.execute(str_custMobile);
    }

    /*************************************************************************
     * Async class to get json by making HTTP call
     ******************************************************************************/

    public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {

        String filterData;

        private AsyncGetLeadList() {}

        @Override
        public void onPreExecute() {
            // Showing progress bar
            progressBar.setVisibility(View.VISIBLE);
            // This clear is what makes the addAll in onPostExecute replace rows rather than append
            // them. It runs on the main thread before the request.
            if (list.size() > 0) {
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * Method to make json parsing request
         */
        @Override
        public FlaggedList doInBackground(String... arg) {

            ApiClient api_client = new ApiClient(getActivity());

            // Same endpoint and query as the call log; the two differ only in which array of the
            // response is read.
            String url = "https://apiconsole.company.example/Exotel/GetCustomerLogs?IsApp=1&mobileno=" +
                    arg[0];
            Log.d("IVRLog", "Journey " + url);
            return api_client.get(
                    url
            );

        }

        /**
         * Fills the customer journey list from the response, or shows the error message.
         */
        @Override
        public void onPostExecute(FlaggedList result) {

            // body carries the response text and message the failure text, as used below.
            Log.d("IVRLog", "leadList Result " + result.body);
            progressBar.setVisibility(View.GONE);
            // check for success tag
            if (result.success) {
                try {

                    JSONObject jsonObject = new JSONObject(result.body);
                    // The response must hold a "Journey" array. A missing key throws, and the
                    // catch below handles it.
                    JSONArray jsonArray = jsonObject.getJSONArray("Journey");
                    if (jsonArray.length() > 0) {

                        relative_parent.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);
                        // Rows are staged first. If any entry lacks a field, such as
                        // "Other_details", getString throws before addAll runs, and the list stays
                        // empty.
                        ArrayList<IVRCall_Bin> rows = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            IVRCall_Bin bin = new IVRCall_Bin();

                            bin.setCustomer_company(jsonObject1.getString("Company"));
                            bin.setEmail(jsonObject1.getString("EmailId"));
                            bin.setIcust(jsonObject1.getString("Icust"));
                            bin.setLocation(jsonObject1.getString("Location"));
                            bin.setName(jsonObject1.getString("Name"));
                            bin.setOther_Detail(jsonObject1.getString("Other_details"));
                            bin.setMobile_Customer(jsonObject1.getString("PhoneNo"));
                            bin.setSource(jsonObject1.getString("Source"));
                            rows.add(bin);

                        }
                        // No clear here, because onPreExecute has already emptied the list. For
                        // example, two loads of 4 entries each show 4 rows, not 8.
                        list.addAll(rows);

                        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                                LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        // A new adapter is created on each successful load, bound to the same list
                        // instance.
                        adapter = new IVR_CustJourney_Adapter(getActivity(), list);
                        recyclerView.setAdapter(adapter);

                    } else {
                        relative_parent.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    // Parse errors are only printed; the refresh indicator is still stopped on the
                    // next line.
                    e.printStackTrace();
                }
                mSwipRefreshLayout.setRefreshing(false);
            } else {
                mSwipRefreshLayout.setRefreshing(false);
                // The request was not flagged as successful, so its message is shown in a dialog
                // over the activity.
                DialogUtils.showMessage(getActivity(), result.message);
            }

        }

    }


    /**
     * Reads the metrics of the default display through the window service of the given context and
     * returns its width in pixels.
     */
    public static int getWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
