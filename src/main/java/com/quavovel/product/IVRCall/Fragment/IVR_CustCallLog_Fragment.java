/*
 * Shows the call log for one customer mobile number, passed in the "data" argument. onCreate reads
 * that number and prepares the network checker, preferences and the shared row list. onCreateView
 * binds the views and starts the first load, and each swipe-to-refresh starts another load. Each
 * load is an AsyncGetLeadList task: it clears the list, fetches the logs for the number in the
 * background, then parses the "data" array into IVRCall_Bin rows and binds a new adapter, or shows
 * the no-data text or a failure dialog.
 */
package com.quavovel.product.IVRCall.Fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.PrefManager;
import network.NetworkChecker;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.IVRCall.Adapter.IVR_CustCallLog_Adapter;
import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class IVR_CustCallLog_Fragment extends Fragment {

    SwipeRefreshLayout mSwipRefreshLayout;
    RecyclerView recyclerView;
    RelativeLayout relative_parent;
    ProgressBar progressBar;
    TextView txt_noData;
    TextView txt_count;
    /**
     * Customer number taken from the arguments; it is sent as the mobileno query value and copied
     * into every parsed row's from field.
     */
    String str_custMobile;
    NetworkChecker cd;
    private PrefManager pref;
    Boolean isSwap = false;
    String emp_Code;

    /**
     * Backing list passed to each new adapter. It is cleared in onPreExecute and refilled in
     * onPostExecute, both on the main thread, so it is never touched from the background step.
     */
    ArrayList<IVRCall_Bin> list;
    IVR_CustCallLog_Adapter adapter;

    public IVR_CustCallLog_Fragment() {
        // Required empty public constructor
    }

    /**
     * Binds the views and starts the first load. It relies on cd and str_custMobile from onCreate,
     * which the fragment lifecycle runs before onCreateView calls this.
     */
    public void findViewByID(View v)
    {
        progressBar = v.findViewById(R.id.progressBar);
        txt_count = v.findViewById(R.id.txt_count);

        relative_parent = v.findViewById(R.id.relative_parent);
        txt_noData = v.findViewById(R.id.txt_noData);
        recyclerView = v.findViewById(R.id.recyclerView);
        mSwipRefreshLayout = v.findViewById(R.id.swiperefresh);

        // When offline, only a toast is shown, and the list stays empty until a later swipe finds
        // a connection.
        if (cd.isConnected()) {
            new AsyncGetLeadList().execute(str_custMobile);
        } else {
            Toast.makeText(getActivity(), "Please check internet connection",
                    Toast.LENGTH_SHORT).show();
        }

        mSwipRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        {
                            // Each pull starts a new task with the same number; the previous
                            // task's rows are cleared in the new task's onPreExecute.
                            if (cd.isConnected()) {
                                isSwap = true;
                                new AsyncGetLeadList().execute(str_custMobile);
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


        // Arguments must be set and carry "data"; if they are missing, getArguments returns null
        // and getString throws a NullPointerException.
        Bundle bundle = this.getArguments();
        str_custMobile = bundle.getString("data");

        emp_Code = pref.getString("empid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_ivr_caller_history, container, false);

        findViewByID(v);

        return v;
    }


    /*************************************************************************
     * Async class to get json by making HTTP call
     ******************************************************************************/

    public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetLeadList() {}

        @Override
        public void onPreExecute() {
            // Showing progress bar
            progressBar.setVisibility(View.VISIBLE);
            // Empties the screen while the request runs. adapter is null on the very first load
            // because it is only created in onPostExecute.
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

            // The number is appended to the query unencoded, so a number such as 9876543210 makes
            // the URL end with mobileno=9876543210.
            String url = "https://apiconsole.company.example/Exotel/GetCustomerLogs?IsApp=1&mobileno=" +
                    arg[0];
            Log.d("IVRLog", url);
            return api_client.get(
                    url
            );

        }

        /**
         * Fills the call log list from the response, or shows the error message.
         */
        @Override
        public void onPostExecute(FlaggedList result) {


            // On the main thread. The body holds the response text, parsed below when success is
            // true. message is the text shown on failure.
            Log.d("IVRLog", "leadList Result " + result.body);
            progressBar.setVisibility(View.GONE);

            // check for success tag
            if (result.success) {
                try {

                    // The response must be an object holding a "data" array. A missing key, or any
                    // entry lacking one of the fields read below, throws, and the catch skips the
                    // rest of the update.
                    JSONObject jsonObject = new JSONObject(result.body);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if (jsonArray.length() > 0) {

                        relative_parent.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);
                        // Rows are staged apart from list, so list changes only after every entry
                        // has parsed. For example, if the third of five entries lacks "Duration",
                        // list stays as cleared in onPreExecute.
                        ArrayList<IVRCall_Bin> rows = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            IVRCall_Bin bin = new IVRCall_Bin();

                            bin.setDateCreated(jsonObject1.getString("LogDate"));
                            bin.setDirection(jsonObject1.getString("LogType"));
                            bin.setMobile_Customer(jsonObject1.getString("PhoneNo"));
                            bin.setRecordingUrl(jsonObject1.getString("RecordingUrl"));
                            bin.setSource(jsonObject1.getString("Source"));
                            // The from value comes from the queried number, not from the response.
                            bin.setFrom(str_custMobile);
                            bin.setDuration(jsonObject1.getString("Duration"));

                            rows.add(bin);

                        }
                        list.clear();
                        list.addAll(rows);

                        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                                LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        // A fresh layout manager and adapter are bound on every successful load,
                        // all over the same list instance.
                        adapter = new IVR_CustCallLog_Adapter(getActivity(), list);
                        recyclerView.setAdapter(adapter);

                    } else {


                        // An empty array hides the list container and shows the no-data text
                        // instead.
                        relative_parent.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);

                    }


                } catch (Exception e) {
                    // Parse errors are only printed, and any visibility changes made before the
                    // failure stay in place.
                    e.printStackTrace();
                }

                // The refresh indicator is stopped on both the success and failure paths, whether
                // or not parsing succeeded.
                mSwipRefreshLayout.setRefreshing(false);
            } else {
                mSwipRefreshLayout.setRefreshing(false);
                // When the request is not flagged as successful, its message is shown in a dialog.
                DialogUtils.showMessage(getActivity(), result.message);
            }

        }

    }

}
