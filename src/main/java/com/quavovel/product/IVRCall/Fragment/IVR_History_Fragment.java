/*
 * Shows a paged list of call records fetched from a remote endpoint, fifty rows at a time, with
 * search, filter, paging and pull-to-refresh controls. onCreate reads the agent id from stored
 * preferences, and findViewByID wires the controls. onResume and each control reset or shift the
 * startRow and endRow window, then start an AsyncGetLeadList. That task builds its URL on the main
 * thread from the shared CommonUtils filter values, the search box and the window, and fetches it
 * in the background. It then parses the JSON into IVRCall_Bin rows, updates the count text and
 * arrow dimming, and binds a fresh adapter, while tapping a row opens the call dialog screen with
 * that row's numbers.
 */
package com.quavovel.product.IVRCall.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.quavovel.product.IVRCall.Adapter.IVR_History_Adapter;
import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.IVRCall.IVR_Call_Dialog_Activity;
import com.quavovel.product.IVRCall.IVR_Filter_Activity;
import com.quavovel.product.IVRCall.ivr_OnItemClickListener;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.util.ArrayList;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class IVR_History_Fragment extends Fragment implements ivr_OnItemClickListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout mSwipRefreshLayout;
    FloatingActionButton floatingActionButton;
    ArrayList<IVRCall_Bin> list;
    IVR_History_Adapter adapter;
    ProgressBar progressBar;
    TextView txt_count;
    ImageView img_prev, img_home, img_next;
    /**
     * Total matching rows reported by the server as iTotalRecords; the next arrow only fetches
     * while this exceeds endRow.
     */
    int totalRowCount = 0;
    /**
     * Current page window, sent as the start and end query values; pages are fifty rows wide, so
     * the window steps 0-50, 50-100 and so on.
     */
    int startRow = 0, endRow = 50;
    Boolean isSwap = false;
    NetworkChecker cd;
    String current_api;
    String isForward = "const";
    int pos = 0;
    android.app.Dialog call_dialog;
    Dialog name_dialog;
    Toolbar toolbar;
    RelativeLayout relative_parent;
    TextView txt_noData;

    Spinner spnr_callStatus, spnr_callDirection;
    AutoCompleteTextView autocomp_search;

    /**
     * Agent id read from the stored agent JSON; it is sent as AgentID whenever no filterAgentId is
     * set.
     */
    String agentId;
    private PrefManager pref;

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment, for example from the filter screen opened by the floating
        // button, always reloads from the first page with whatever filter values and search text
        // are set at that moment.
        totalRowCount = 0;
        startRow = 0;
        endRow = 50;
        String agentData = pref.getString("ivr_agentData");
        Gson gson = new Gson();
        IVRCall_Bin agentBin = gson.fromJson(agentData, IVRCall_Bin.class);

        // Read again here as well as in onCreate, so a change to the stored agent data is picked
        // up on each resume.
        agentId = agentBin.AgentId;
        if (cd.isConnected()) {
            // The task never reads its execute arguments; it builds its URL from the fields during
            // onPreExecute, so startRow and endRow must be set before this call.
            new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
        } else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public IVR_History_Fragment() {
        // Required empty public constructor
    }


    /**
     * Binds the views and installs every listener; it runs from onCreateView, after onCreate has
     * created cd, which each listener uses to check connectivity.
     */
    public void findViewByID(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        mSwipRefreshLayout = view.findViewById(R.id.swiperefresh);
        floatingActionButton = view.findViewById(R.id.fab);
        txt_count = view.findViewById(R.id.txt_count);
        img_home = view.findViewById(R.id.img_homePage);
        img_prev = view.findViewById(R.id.img_previ);
        img_next = view.findViewById(R.id.img_next);
        relative_parent = view.findViewById(R.id.relative_parent);
        txt_noData = view.findViewById(R.id.txt_noData);
        autocomp_search = view.findViewById(R.id.autocomp_search);
        img_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances one page only while rows remain beyond endRow. With 120 rows, 0-50 goes
                // to 50-100, then to 100-150, and at 150 the check fails, so further clicks do
                // nothing.
                if (totalRowCount > endRow) {
                    if (cd.isConnected()) {
                        startRow = endRow;
                        endRow = startRow + 50;
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        img_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when startRow is above 1, so on the first page the click does nothing.
                // From 100-150 it steps back to 50-100, and from 50-100 to 0-50.
                if (startRow - 1 > 0) {
                    if (cd.isConnected()) {
                        endRow = startRow;
                        startRow = startRow - 50;
                        // When stepping back lands on the first page, startRow is pinned to 0.
                        if (endRow == 50) {
                            startRow = 0;
                        }
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        img_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the previous arrow: on the first page home does nothing, and
                // otherwise it jumps straight to rows 0-50.
                if (startRow - 1 > 0) {
                    if (cd.isConnected()) {
                        startRow = 0;
                        endRow = 50;
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        mSwipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the current window without changing startRow or endRow; onPostExecute
                // stops the spinner in both its success and failure branches.
                if (cd.isConnected()) {
                    isSwap = true;
                    new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
                } else {
                    Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        });

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), IVR_Filter_Activity.class));
            }
        });

        autocomp_search.addTextChangedListener(new TextWatcher() {
            // Set before each edit so afterTextChanged can tell a deletion from typing.
            Boolean isBackspaceClicked = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Here i1 is the number of characters being replaced and i2 the number replacing
                // them, so fewer new characters than old ones means text is being removed, as with
                // a backspace.
                if (i2 < i1) {
                    isBackspaceClicked = true;
                } else {
                    isBackspaceClicked = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit resets the window to the first page, even one that triggers no fetch.
                totalRowCount = 0;
                startRow = 0;
                endRow = 50;
                // Only edits made while the box has focus fetch, so text set while it is unfocused
                // leaves the list alone.
                if (autocomp_search.isFocused()) {
                    if (cd.isConnected()) {
                        isSwap = false;
                        // Searching starts at the third character: typing "a" or "ab" fetches
                        // nothing, and "abc" fetches. The length is counted before trimming, so
                        // spaces count toward it.
                        if (editable.toString().length() > 2) {
                            Log.e("tester", "autoComple sector " + editable.toString());
                            new AsyncGetLeadList().execute(editable.toString().trim());
                        } else if (editable.toString().isEmpty() && isBackspaceClicked) {
                            startRow = 0;
                            endRow = 50;
                            new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cd and pref must exist before onCreateView installs the listeners and onResume fetches;
        // the fragment lifecycle runs onCreate first.
        cd = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        list = new ArrayList<>();
        // The agent record is stored as JSON under ivr_agentData and parsed with Gson into an
        // IVRCall_Bin only to take its AgentId.
        String agentData = pref.getString("ivr_agentData");
        Gson gson = new Gson();
        IVRCall_Bin agentBin = gson.fromJson(agentData, IVRCall_Bin.class);

        agentId = agentBin.AgentId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ivr_history, container, false);
        // Listeners are installed here, so they exist before the first fetch in onResume reads
        // autocomp_search.
        findViewByID(view);
        return view;
    }


    @Override
    public void onItemClick(IVRCall_Bin ivrCallBin, String operation) {
        // The operation argument is not read; every click opens the call dialog screen with the
        // row's From and To numbers as fromCall and toCall.
        Intent intent = new Intent(getActivity(), IVR_Call_Dialog_Activity.class);
        intent.putExtra("fromCall", ivrCallBin.From);
        intent.putExtra("toCall", ivrCallBin.To);
        startActivity(intent);
    }

    /**
     * Fetches one page of call records. onPreExecute and onPostExecute run on the main thread and
     * read or write the fragment's fields, while doInBackground only performs the GET.
     */
    public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {

        String filterData;
        String url;

        private AsyncGetLeadList() {
        }

        /**
         * Runs on the main thread before the fetch, so it may read autocomp_search. In the filter
         * chain the first matching branch wins. A set filterAgentId replaces agentId as AgentID,
         * and a set filterStartDate always brings filterEndDate with it as the end date.
         */
        @Override
        public void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            // Empties the shown list before the request, so old rows are not visible while
            // loading; the null check covers the first load, before any adapter exists.
            if (list.size() > 0) {
                list.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
            }

            // Builds the filter query from whichever filter values are set
            if (CommonUtils.hasValue(CommonUtils.filterAgentId) && CommonUtils.hasValue(CommonUtils.filterStartDate) && CommonUtils.hasValue(CommonUtils.filterDirection)) {
                Log.e("tester", "filter 1");

                filterData = ("?&AgentID=" + CommonUtils.filterAgentId +
                        "&md_created_date_start=" + CommonUtils.filterStartDate +
                        "&md_created_date_end=" + CommonUtils.filterEndDate + "&md_direction=" + CommonUtils.filterDirection);
            } else if (CommonUtils.hasValue(CommonUtils.filterAgentId) && CommonUtils.hasValue(CommonUtils.filterStartDate)) {
                Log.e("tester", "filter 2");
                filterData = ("?&AgentID=" + CommonUtils.filterAgentId +
                        "&md_created_date_start=" + CommonUtils.filterStartDate +
                        "&md_created_date_end=" + CommonUtils.filterEndDate);
            } else if (CommonUtils.hasValue(CommonUtils.filterAgentId) && CommonUtils.hasValue(CommonUtils.filterDirection)) {
                Log.e("tester", "filter 3");
                filterData = ("?&AgentID=" + CommonUtils.filterAgentId +
                        "&md_direction=" + CommonUtils.filterDirection);
            } else if (CommonUtils.hasValue(CommonUtils.filterStartDate) && CommonUtils.hasValue(CommonUtils.filterDirection)) {
                Log.e("tester", "filter 4");
                filterData = ("?&AgentID=" + (agentId) +
                        "&md_created_date_start=" + CommonUtils.filterStartDate +
                        "&md_created_date_end=" + CommonUtils.filterEndDate + "&md_direction=" + CommonUtils.filterDirection);
            } else if (CommonUtils.hasValue(CommonUtils.filterAgentId)) {
                Log.e("tester", "filter 5");
                filterData = ("?&AgentID=" + CommonUtils.filterAgentId);
            } else if (CommonUtils.hasValue(CommonUtils.filterStartDate)) {
                Log.e("tester", "filter 6");
                filterData = ("?&AgentID=" + (agentId) +
                        "&md_created_date_start=" + CommonUtils.filterStartDate +
                        "&md_created_date_end=" + CommonUtils.filterEndDate);
            } else if (CommonUtils.hasValue(CommonUtils.filterDirection)) {
                Log.e("tester", "filter 7");
                filterData = ("?&AgentID=" + (agentId) +
                        "&md_direction=" + CommonUtils.filterDirection);
            } else {
                Log.e("tester", "filter 8");
                filterData = ("?&AgentID=" + (agentId));
            }
            // A set filterEmployee is sent as the search term with the page bounds and overrides the
            // typed text. Otherwise the typed text, empty or not, is sent with the page bounds.
            if (CommonUtils.hasValue(CommonUtils.filterEmployee)) {
                url = "https://api.travelportal.example/Exotel/GetCalls" + filterData + "&search=" + Uri.encode(CommonUtils.filterEmployee)
                        + "&start=" + startRow + "&end=" + endRow;
                Log.e("tester", "URL1 " + url);
            } else {
                // Only non-empty search text goes through Uri.encode; in the empty case nothing
                // follows search= before the page bounds.
                if (autocomp_search.getText().toString().trim().equals("")) {
                    url = "https://api.travelportal.example/Exotel/GetCalls" + filterData + "&search="
                            + autocomp_search.getText().toString().trim()
                            + "&start=" + startRow + "&end=" + endRow;
                    Log.e("tester", "URL2 " + url);
                } else {
                    url = "https://api.travelportal.example/Exotel/GetCalls" + filterData + "&search=" + Uri.encode(autocomp_search.getText().toString().trim())
                            + "&start=" + startRow + "&end=" + endRow;
                    Log.e("tester", "URL3 " + url);
                }
            }
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // The values in params are not used; the URL comes from onPreExecute. The result is a
            // FlaggedList whose success, body and message fields onPostExecute reads.
            ApiClient client = new ApiClient(getActivity());
            return client.get(url);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            Log.e("tester", "leadList Result " + flaggedList.body);
            progressBar.setVisibility(View.GONE);
            if (flaggedList.success) {
                try {
                    JSONObject obj = new JSONObject(flaggedList.body);

                    // The rows are expected in aaData and the overall count, as a string, in
                    // iTotalRecords; a missing key or a non-numeric count throws and lands in the
                    // catch below.
                    JSONArray leadData = obj.getJSONArray("aaData");
                    if (leadData.length() > 0) {
                        relative_parent.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);

                        // Updated only when the page has rows, so an empty result keeps the
                        // previous total.
                        totalRowCount = Integer.parseInt(obj.getString("iTotalRecords"));

                        // The previous and home arrows are dimmed to 0.4 alpha on the first page,
                        // where their listeners do nothing; dimming is visual only and does not
                        // disable the clicks.
                        if (startRow == 0) {
                            img_prev.setAlpha((float) 0.4);
                            img_home.setAlpha((float) 0.4);
                        } else {
                            img_prev.setAlpha((float) 1.0);
                            img_home.setAlpha((float) 1.0);
                        }
                        // Last row shown on this page, capped at the total
                        int lastShownRow = endRow;
                        // With 120 rows on page 100-150 the cap gives 120, so the text reads
                        // 101-120 of 120 and next is dimmed. When endRow equals the total, next
                        // stays bright, but its listener still refuses to advance.
                        if (lastShownRow > totalRowCount) {
                            img_next.setAlpha((float) 0.4);
                            lastShownRow = totalRowCount;
                        } else {
                            img_next.setAlpha((float) 1.0);
                        }


                        // startRow is zero-based, so one is added for display: window 0-50 of 120
                        // shows 1-50 of 120.
                        txt_count.setText((startRow + 1) + "-" + (lastShownRow) + " of " + totalRowCount);
                        if (list.size() > 0) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }


                        // Rows are collected here and added to list only after the loop, so a
                        // missing key in any row aborts the whole page into the catch before list
                        // changes.
                        ArrayList<IVRCall_Bin> rows = new ArrayList<>();
                        for (int i = 0; i < leadData.length(); i++) {
                            JSONObject lead = leadData.getJSONObject(i);

                            IVRCall_Bin ivrCallBin = new IVRCall_Bin();
                            ivrCallBin.setId(lead.getString("id_customer"));
                            ivrCallBin.setDateCreated(lead.getString("md_created_date"));
                            ivrCallBin.setCustomerName(lead.getString("customer_display_name"));
                            ivrCallBin.setDirection(lead.getString("md_direction"));
                            ivrCallBin.setFrom(lead.getString("md_agent_no"));
                            ivrCallBin.setTo(lead.getString("md_mobile_customer"));
                            ivrCallBin.setStartTime(lead.getString("md_start_time"));
                            ivrCallBin.setEndTime(lead.getString("md_end_time"));
                            ivrCallBin.setSid(lead.getString("md_sid"));
                            ivrCallBin.setStatus(lead.getString("md_status"));
                            ivrCallBin.setRecordingUrl(lead.getString("md_recording_url"));
                            ivrCallBin.setDuration(lead.getString("md_duration"));
                            ivrCallBin.setDirection(lead.getString("md_direction"));
                            ivrCallBin.setAgentName(lead.getString("agent_display_name"));
                            ivrCallBin.setEmail(lead.getString("customer_email_id"));
                            ivrCallBin.setSource(lead.getString("Source"));
                            rows.add(ivrCallBin);
                        }
                        list.addAll(rows);


                        // A new layout manager and adapter are created on every successful load,
                        // with the fragment as click listener so taps reach onItemClick.
                        RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        adapter = new IVR_History_Adapter(getActivity(), list, IVR_History_Fragment.this);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(RecyclerViewLayoutManager);
                        adapter.notifyDataSetChanged();

                    } else {
                        // An empty aaData hides the list area and shows the no-data text; the
                        // count text, arrows and totalRowCount keep their previous values.
                        relative_parent.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // A failure in the response or row parsing leaves the list empty, since
                    // onPreExecute cleared it and rows are added only after all of them parse.
                    e.printStackTrace();
                }
                // Stops the pull-to-refresh spinner after success or a parse failure; the else
                // branch does the same for a call without success.
                mSwipRefreshLayout.setRefreshing(false);

            } else {
                mSwipRefreshLayout.setRefreshing(false);
                // When success is false, the message is shown and the body is not parsed.
                DialogUtils.showMessage(getActivity(), flaggedList.message);
            }

        }
    }
}
