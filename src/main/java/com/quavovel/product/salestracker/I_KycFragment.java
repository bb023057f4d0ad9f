/*
 * Shows a user's agency KYC records in a list and lets the user search them, loading both from
 * HTTP endpoints through background tasks. The user id stored under "empid" drives AsyncFetch,
 * which is started from onCreateView, onViewCreated, setUserVisibleHint, swipe-to-refresh and an
 * emptied search box; its result fills the main RecyclerView. The search button or the keyboard's
 * search action runs performSearch, whose AsyncSearchiKyc fills a second RecyclerView that the
 * text watcher swaps in while text is typed. Both tasks clear and refill the one shared data list
 * and replace the adapter field, so whichever result arrives last decides the rows.
 */
package com.quavovel.product.salestracker;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Jod_KYC.Jod_KYC_Activity;
import com.quavovel.product.salestracker.Model.AgencyList;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class I_KycFragment extends Fragment {
    /**
     * Backing list handed to every I_kyclistingAdapter built here; both tasks and the text watcher
     * clear and refill it, so the last one to write it decides what is shown.
     */
    public List<AgencyList> data = new ArrayList<>();
    public RecyclerView.LayoutManager recyclerViewlayoutManager;
    RecyclerView.Adapter recyclerViewadapter;
    /**
     * Replaced with a new adapter on every successful result of either task.
     */
    public I_kyclistingAdapter i_kyclistingAdapter;
    public RecyclerView i_kycagent,i_kycagentsearch;
    public RecyclerView.Adapter adapter;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public EditText edtsearchikyc;
    public ImageButton searchbtn;
    /**
     * Trimmed search text from the latest edit; only whether it is empty is checked.
     */
    public String nullsearch;
    /**
     * User id read from the "empid" preference and sent as userId by both requests; null skips the
     * first load in onCreateView.
     */
    String Empcode;
    NetworkChecker cd;
    private PrefManager pref = null;
    /**
     * Set once a fetch has been started; only onViewCreated checks it, to avoid starting a second
     * load.
     */
    private boolean isLoaded = false;
    /**
     * Last value given to setUserVisibleHint, read by onViewCreated for a tab that became visible
     * before its view existed.
     */
    private boolean isVisibleToUser;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ikyc_dataload, container, false);
        i_kycagent = view.findViewById(R.id.i_kyc_list);
        i_kycagentsearch = view.findViewById(R.id.i_kyc_search);

        searchbtn = view.findViewById(R.id.ikycsearchbtn);
        edtsearchikyc = view.findViewById(R.id.edtsearchikyc);

        mSwipeRefreshLayout = view.findViewById(R.id.e_swiperefresh);
        pref = new PrefManager(getActivity());
        cd = new NetworkChecker(getActivity());
        // Offline, the first load is skipped and isLoaded stays false, so onViewCreated may still
        // load if the tab is visible.
        Empcode = pref.getString("empid");
        if (Empcode != null) {
            if (cd.isConnected()) {
                new AsyncFetch().execute(Empcode);
                isLoaded=true;
            }
        }

        searchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });
        edtsearchikyc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false
                // and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });


        // Every edit switches to the search list; the full list returns only when the trimmed text
        // is empty, e.g. after deleting the last character or when setUserVisibleHint clears the
        // box.
        edtsearchikyc.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                i_kycagent.setVisibility(View.GONE);
                i_kycagentsearch.setVisibility(View.VISIBLE);
                nullsearch = AppUtils.getTrimmedText(edtsearchikyc);
                // An emptied search box brings back the full list
                if (nullsearch.length()==0 && nullsearch.equals("")  && nullsearch.contentEquals("")) {
                    // Rows are dropped and both adapters notified at once, so neither list draws
                    // stale entries while the refetch runs; offline, the main list simply stays
                    // empty.
                    data.clear();
                    if (i_kycagent.getAdapter() != null) {
                        i_kycagent.getAdapter().notifyDataSetChanged();
                    }
                    if (i_kycagentsearch.getAdapter() != null) {
                        i_kycagentsearch.getAdapter().notifyDataSetChanged();
                    }
                    i_kycagent.setVisibility(View.VISIBLE);
                    i_kycagentsearch.setVisibility(View.GONE);
                    i_kycagent.setVisibility(View.VISIBLE);

                    // Unlike onCreateView, this also rejects an empty id.
                    if (Empcode != null && !Empcode.equals("")) {
                        if (cd.isConnected()) {
                            new AsyncFetch().execute(Empcode);
                        }
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    /**
     * Called first in AsyncFetch.onPostExecute and by refreshItems when offline.
     */
    public void onItemsLoadComplete() {
        // Stop refresh animation
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only if the tab is already marked visible and no fetch has been started yet.
        if (isVisibleToUser && !isLoaded) {
            if (cd.isConnected()) {
                Empcode = pref.getString("empid");

                new AsyncFetch().execute(Empcode);
                Log.e("kycdev1", "onViewCreated call");
                isLoaded=true;
            }
        }
    }

    /**
     * Swipe-to-refresh handler; the result always goes to the main list, which stays hidden if the
     * search list is showing.
     */
    public void refreshItems() {
        if (cd.isConnected()) {
            new AsyncFetch().execute(Empcode);
        } else {
            // Offline the spinner stops here; otherwise when the fetch's result arrives.
            onItemsLoadComplete();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;
        // Clearing the box also fires the text watcher synchronously, whose empty-text branch
        // shows the main list and, with a non-empty id, starts its own AsyncFetch before the one
        // below.
        if (isVisibleToUser && isAdded()) {
            edtsearchikyc.setText("");
            if (cd.isConnected()) {
                Empcode = pref.getString("empid");

                new AsyncFetch().execute(Empcode);
                Log.e("kycdev1", "setUserVisibleHint call");
                isLoaded=true;
            }
        }
    }
    /**
     * Loads all agencies for the user id in urls[0]. A result counts as successful only when
     * success is true, and the body is then parsed as JSON.
     */
    public class AsyncFetch extends AsyncTask<String, Void, FlaggedList> {
        /**
         * Captured in onPreExecute on the main thread and used by doInBackground to build the
         * ApiClient; getActivity must be non-null when the task starts.
         */
        private Context appContext;
        /**
         * Only the enclosing fragment can create the task.
         */
        private AsyncFetch() {
        }
        @Override
        public void onPreExecute() {
            appContext = getActivity().getApplicationContext();
        }
        @Override
        public FlaggedList doInBackground(String... urls) {

            ApiClient apiClient = new ApiClient(appContext);
            String url = "https://intranet.example/intranetapi/api/KYC?userId=";
            // The base URL and urls[0] go through the AppUtils helpers, and their FlaggedList is
            // handed unchanged to onPostExecute.
            FlaggedList response = AppUtils.buildWith(
                    AppUtils.logAndRestart(new StringBuilder(url), urls[0], "kycdev1 asyncFetch ", url),
                    urls[0], apiClient);

            return response;
        }
        @Override
        public void onPostExecute(FlaggedList result) {
            // The spinner stops before any check, so it also stops when the fragment is detached
            // or the request failed.
            onItemsLoadComplete();
            AppUtils.logString(AppUtils.startBuilder("asyncFetch Result "), result.body, "kycdev1");
            // A detached fragment has no activity for the adapter or dialogs, so the result is
            // dropped after logging.
            if (getActivity() == null) {
                return;
            }
            if (result.success) {
                try {

                    String jsonstring=result.body;
                    JSONObject reader = new JSONObject(jsonstring);

                    // A lowercase "false" status hides the main list and leaves data unchanged;
                    // the adapter below is still rebuilt over those old rows.
                    if (reader.getString("status").contentEquals("false")) {
                        String message = reader.getString("message");
                        i_kycagent.setVisibility(View.GONE);
                    } else {
                        // The rows arrive in the field "resp", parsed as a second JSON array.
                        String resp = reader.getString("resp");
                        JSONArray jsonArray = new JSONArray(resp);

                        data.clear();
                        // Every key read below must exist in each row: getString throws
                        // JSONException on a missing one, which leaves data holding only the rows
                        // before it and skips the adapter setup.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject row = jsonArray.getJSONObject(i);
                            AgencyList all_data = new AgencyList();
                            all_data.Agencyname = (row.getString("AgencyName"));
                            all_data.phone_no = (row.getString("PhoneNo"));
                            all_data.email_id = (row.getString("EmialId"));
                            all_data.contperemail = (row.getString("ContPerEmail"));
                            all_data.icust_no = (row.getString("ICustNo_Online"));
                            all_data.riyaconagnt_id = (row.getString("RiyaConAgntId"));
                            all_data.AadharNo = (row.getString("AadharNo"));
                            all_data.PanNo = (row.getString("PanNo"));
                            all_data.contpermob = (row.getString("ContPerMob"));
                            all_data.aadharname = (row.getString("AdharName"));
                            data.add(all_data);

                        }

                    }
                    // A fresh adapter and layout manager are installed on every successful result,
                    // replacing whatever the main list had.
                    i_kyclistingAdapter = new I_kyclistingAdapter(getActivity(), data);
                    recyclerViewlayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

                    i_kycagent.setLayoutManager(recyclerViewlayoutManager);
                    i_kycagent.setAdapter(i_kyclistingAdapter);
                    i_kyclistingAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    // The exception text itself is shown to the user.
                    Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
                }
            } else {
                // On request failure the current rows stay in place.
                DialogUtils.showMessage(getActivity(),"Try again to refresh..");
            }
        }
    }
    /**
     * Searches agencies with urls[0] as the encoded text, urls[1] as the type flag and urls[2] as
     * the user id, and shows matches in the search list; performSearch always passes the flag
     * "IKYC".
     */
    public class AsyncSearchiKyc extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSearchiKyc() {
        }
        @Override
        public void onPreExecute() {

        }
        @Override
        public FlaggedList doInBackground(String... urls) {

            // The cast requires the host activity to be a Jod_KYC_Activity; any other host makes
            // it throw ClassCastException inside doInBackground.
            ApiClient apiClient = new ApiClient((Jod_KYC_Activity)getActivity());
            String url = "https://intranet.example/intranetapi/api/EKYCController/GetAgencyDetailsSearch?SearchText=";
            // SearchText, TypeFlag and userId parameters are appended to the base URL, and the
            // builder with urls[2] goes to the same AppUtils helpers as AsyncFetch.
            FlaggedList response = AppUtils.buildWith(
                    AppUtils.logAndRestart(
                            new StringBuilder(url).append(urls[0]).append("&TypeFlag=").append(urls[1]).append("&userId="),
                            urls[2], "kycdev2 asyncSearch ", url)
                            .append(urls[0]).append("&TypeFlag=").append(urls[1]).append("&userId="),
                    urls[2], apiClient);

            return response;
        }
        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("asyncSearch Result "), result.body, "kycdev2");
            if (result.success) {
                try {

                    String jsonstring=result.body;
                    // Unlike AsyncFetch, the body is a bare JSON array with a status in each row.
                    JSONArray jsonArray = new JSONArray(jsonstring);
                    // Cleared before parsing, so a body with no matching rows leaves the search
                    // list empty.
                    data.clear();

                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject row = jsonArray.getJSONObject(i);
                            String responsestatus=row.getString("status");
                            // Rows whose status is exactly "False" add nothing and each shows its
                            // own toast; e.g. two such rows give two toasts and an empty list.
                            if (responsestatus.contentEquals("False")) {
                                Toast.makeText(getActivity(), "No record found!!", Toast.LENGTH_SHORT).show();
                            } else {
                                // Search rows carry the branch and account approval flags but not
                                // the contact mobile or Aadhaar name that the full list reads.
                                AgencyList all_data = new AgencyList();

                                all_data.Agencyname = (row.getString("AgencyName"));
                                all_data.phone_no = (row.getString("PhoneNo"));
                                all_data.email_id = (row.getString("EmialId"));
                                all_data.contperemail = (row.getString("ContPerEmail"));
                                all_data.icust_no = (row.getString("ICustNo_Online"));
                                all_data.riyaconagnt_id = (row.getString("RiyaConAgntId"));
                                all_data.AadharNo = (row.getString("AadharNo"));
                                all_data.PanNo = (row.getString("PanNo"));
                                all_data.b_approval = (row.getString("BranchFlag"));
                                all_data.a_approval = (row.getString("AccountFlag"));
                                data.add(all_data);
                            }
                        }

                    }

                    // The adapter goes on the search list, which the text watcher shows while the
                    // box holds text.
                    i_kyclistingAdapter = new I_kyclistingAdapter(getActivity(), data);
                    recyclerViewlayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    i_kycagentsearch.setLayoutManager(recyclerViewlayoutManager);
                    i_kycagentsearch.setAdapter(i_kyclistingAdapter);
                    i_kyclistingAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
                }
            } else {
                DialogUtils.showMessage(getActivity(), "Try again to refresh..");
            }
        }
    }
    private void performSearch() {
        // The text is percent-encoded before it goes into the query string, so "abc def" is sent as
        // "abc%20def".
        String s=Uri.encode(edtsearchikyc.getText().toString().trim());
        // An empty box, including one of only spaces since the text is trimmed first, sends no
        // request and only shows the toast.
        if (s.contentEquals("") || s.equals("") || s.length()==0) {
            DialogUtils.showProgress(getActivity());
            Toast.makeText(getActivity(), "No record found!!", Toast.LENGTH_SHORT).show();
            DialogUtils.hideProgress();
        }
        else {
            // Offline, the search does nothing and shows no message.
            if (cd.isConnected()) {
                DialogUtils.showProgress(getActivity());
                // The three arguments become SearchText, TypeFlag and userId in AsyncSearchiKyc.
                new AsyncSearchiKyc().execute(s, "IKYC", Empcode);

            }
        }
    }
}
