/*
 * Shows a paged list of call log rows for the agent stored in preferences, fifty rows per page.
 * Every fetch goes through AsyncGetLeadList. It builds its request from the search box text and
 * the shared startRow/endRow fields, fetches on a background thread, then fills the shared list
 * and a new adapter on the UI thread. onResume, the next/previous/home arrows, swipe-to-refresh
 * and the search box each set or keep the window fields before starting a task. totalRowCount,
 * taken from each non-empty response, decides whether the next arrow may move on. Tapping a row or
 * the floating button opens IVR_Call_Dialog_Activity, with the row's numbers when a row was
 * tapped.
 */
package com.quavovel.product.IVRCall.Fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.quavovel.product.IVRCall.Adapter.IVR_CallLog_Adapter;
import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.IVRCall.IVR_Call_Dialog_Activity;
import com.quavovel.product.IVRCall.ivr_OnItemClickListener;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.util.ArrayList;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the row click listener for each adapter it creates, so taps on rows come back to
 * onItemClick.
 */
public class IVR_CallLog_Fragment extends Fragment implements ivr_OnItemClickListener {
    private PrefManager pref;
    ProgressBar progressBar;
    /**
     * startRow and endRow are the window sent as start and end and shown as rows startRow+1
     * through endRow; page moves keep them 50 apart. totalRowCount is the server's total for the
     * current search and stays 0 until a non-empty page arrives.
     */
    int totalRowCount = 0, startRow = 0, endRow = 50;
    Dialog call_dialog, name_dialog;
    String emp_Code, str_agentId;
    RecyclerView recyclerView;
    NetworkChecker cd;
    ArrayList<IVRCall_Bin> list;
    IVR_CallLog_Adapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton fab;
    TextView txt_count, txt_noData;
    ImageView img_home, img_next, img_prev;
    LinearLayout linearLayout;
    Boolean isSwap = false;
    RelativeLayout relative_parent;
    AutoCompleteTextView autocomp_search, autoComp_to;
    int pos = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen starts again at the first page of the current search text; cd
        // and autocomp_search are already set because onCreate and onCreateView run before
        // onResume.
        totalRowCount = 0;
        startRow = 0;
        endRow = 50;
        emp_Code = PrefManager.getString("empid");
        if (cd.isConnected()) {
            new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), String.valueOf(startRow), String.valueOf(endRow));
        } else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void findViewByID(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        fab = view.findViewById(R.id.fab);
        txt_count = view.findViewById(R.id.txt_count);
        img_home = view.findViewById(R.id.img_homePage);
        img_prev = view.findViewById(R.id.img_previ);
        img_next = view.findViewById(R.id.img_next);
        relative_parent = view.findViewById(R.id.relative_parent);
        txt_noData = view.findViewById(R.id.txt_noData);
        autocomp_search = view.findViewById(R.id.autocomp_search);


        img_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves only if rows remain past the current end: with 120 total the window goes
                // 0-50, then 50-100, then 100-150, after which 120 > 150 fails and the arrow does
                // nothing.
                if (totalRowCount > endRow) {
                    if (cd.isConnected()) {
                        startRow = endRow;
                        endRow = startRow + 50;
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), String.valueOf(startRow), String.valueOf(endRow));
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        img_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startRow - 1 > 0 is false on the first page, so the arrow does nothing there.
                // From 100-150 it steps back to 50-100, then to 0-50; the check below pins
                // startRow to 0 whenever the new end is 50.
                if (startRow - 1 > 0) {
                    if (cd.isConnected()) {
                        endRow = startRow;
                        startRow = endRow - 50;
                        if (endRow == 50) {
                            startRow = 0;
                        }
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), String.valueOf(startRow), String.valueOf(endRow));
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        img_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight back to 0-50, but like the previous arrow only when not already
                // on the first page.
                if (startRow - 1 > 0) {
                    if (cd.isConnected()) {
                        startRow = 0;
                        endRow = 50;
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), String.valueOf(startRow), String.valueOf(endRow));
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the same window without moving it; onPostExecute stops the spinner on
                // both success and failure.
                if (cd.isConnected()) {
                    isSwap = true;
                    new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), String.valueOf(startRow), String.valueOf(endRow));
                } else {
                    Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IVR_Call_Dialog_Activity.class));
            }
        });


        autocomp_search.addTextChangedListener(new TextWatcher() {
            // Carries the deletion state from beforeTextChanged to afterTextChanged, so emptying
            // the box by deleting text reloads the unfiltered list.
            Boolean isBackspaceClicked = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Text is being removed when fewer characters replace the old ones
                isBackspaceClicked = after < count;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The window is reset on every edit, even when no fetch follows, so the next
                // search or arrow press starts from the first page.
                totalRowCount = 0;
                startRow = 0;
                endRow = 50;
                // Only edits made while the box has focus can trigger a fetch.
                if (autocomp_search.isFocused()) {
                    if (cd.isConnected()) {
                        isSwap = false;
                        // Searching starts at three characters; one or two characters fetch
                        // nothing. The length test uses the untrimmed text, so "ab" followed by a
                        // space counts as three.
                        if (editable.toString().length() > 2) {
                            Log.e("ivr_debug", "autoComple sector " + editable.toString());
                            new AsyncGetLeadList().execute(editable.toString().trim());
                        } else if (autocomp_search.getText().toString().trim().equals("") && isBackspaceClicked) {
                            Log.e("ivr_debug", "autocop else call");
                            // Reached when the last character is deleted, so the unfiltered first
                            // page is loaded again.
                            startRow = 0;
                            endRow = 50;
                            new AsyncGetLeadList().execute(autocomp_search.getText().toString().trim(), String.valueOf(startRow), String.valueOf(endRow));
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
        // Created before any view exists because onResume and every listener check it before
        // fetching.
        cd = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        list = new ArrayList<>();
        emp_Code = PrefManager.getString("empid");
        // The agent record saved in preferences as JSON is parsed with Gson only to take its
        // AgentId, which goes into every request URL, so that entry has to be present before the
        // fragment is created.
        String json = PrefManager.getString("ivr_agentData");
        IVRCall_Bin bin = new Gson().fromJson(json, IVRCall_Bin.class);
        str_agentId = bin.AgentId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ivr_calllog, container, false);
        findViewByID(view);
        return view;
    }

    @Override
    public void onItemClick(IVRCall_Bin bin, String type) {
        // Opens the call dialog prefilled with the tapped row's agent number (From) and customer
        // number (To), as mapped in onPostExecute.
        Intent intent = new Intent(getActivity(), IVR_Call_Dialog_Activity.class);
        intent.putExtra("fromCall", bin.From);
        intent.putExtra("toCall", bin.To);
        startActivity(intent);
    }

    /**
     * Runs one call-log request: the URL is fixed on the UI thread in onPreExecute, the network
     * call runs in doInBackground, and onPostExecute updates the UI. A new instance is created for
     * each fetch because an AsyncTask can be executed only once.
     */
    public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {
        String url;

        private AsyncGetLeadList() {}

        @Override
        public void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            // Empty search text goes into the URL as it is; non-empty text is URI-encoded so
            // spaces and symbols survive the query string. Both branches read startRow and endRow
            // at this moment, so callers must change the window before calling execute.
            if (autocomp_search.getText().toString().trim().equals("")) {
                this.url = "https://api.example/Exotel/GetCalls?AgentID=" + str_agentId + "&search=" + autocomp_search.getText().toString().trim() + "&start=" + startRow + "&end=" + endRow;
                AppUtils.logString(new StringBuilder().append("URL1 "), this.url, "ivr_debug");
            } else {
                // With search text present the text is encoded and the current start/end window is
                // sent as well.
                this.url = "https://api.example/Exotel/GetCalls?AgentID=" + str_agentId + "&search=" + Uri.encode(autocomp_search.getText().toString().trim()) + "&start=" + startRow + "&end=" + endRow;
                AppUtils.logString(new StringBuilder().append("URL2 "), this.url, "ivr_debug");
            }
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            // The FlaggedList returned carries success, body and message, and onPostExecute
            // branches on success.
            return new ApiClient(getActivity()).get(this.url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(new StringBuilder().append("leadList Result "), result.body, "ivr_debug");
            progressBar.setVisibility(View.GONE);
            // When success is false the call failed and the message is shown; the body
            // holds the response text on success.
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    JSONArray array = jsonObject.getJSONArray("aaData");
                    // An empty aaData array hides the list container and shows the no-data text,
                    // leaving the count label and arrows as they were.
                    if (array.length() > 0) {
                        relative_parent.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);
                        String totalRecords = jsonObject.getString("iTotalRecords");
                        // iTotalRecords arrives as a string; a non-numeric value throws, the catch
                        // below absorbs it, and the old rows stay on screen.
                        totalRowCount = Integer.parseInt(totalRecords);

                        // Dimming only changes how the arrows look; their click handlers apply
                        // their own guards.
                        if (startRow == 0) {
                            img_prev.setAlpha(0.4f);
                            img_home.setAlpha(0.4f);
                        } else {
                            img_prev.setAlpha(1f);
                            img_home.setAlpha(1f);
                        }
                        // The shown end is capped at the total: with window 100-150 and 120 rows
                        // the label reads "101-120 of 120" and next is dimmed; with window 50-100
                        // it reads "51-100 of 120".
                        int end = endRow;
                        if (endRow > totalRowCount) {
                            img_next.setAlpha(0.4f);
                            end = totalRowCount;
                        } else {
                            img_next.setAlpha(1f);
                        }
                        txt_count.setText((startRow + 1) + "-" + end + " of " + totalRowCount);


                        // Rows are built in a separate list first. If any getString throws because
                        // a key is missing, the catch is reached before list is touched, so the
                        // previous page stays on screen.
                        ArrayList<IVRCall_Bin> rows = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            IVRCall_Bin bin = new IVRCall_Bin();
                            bin.setId(object.getString("id_customer"));
                            bin.setDateCreated(object.getString("md_created_date"));
                            bin.setCustomerName(object.getString("customer_display_name"));
                            bin.setDirection(object.getString("md_direction"));
                            // From holds the agent number and To the customer mobile; onItemClick
                            // passes both to the call dialog.
                            bin.setFrom(object.getString("md_agent_no"));
                            bin.setTo(object.getString("md_mobile_customer"));
                            bin.setStartTime(object.getString("md_start_time"));
                            bin.setEndTime(object.getString("md_end_time"));
                            bin.setSid(object.getString("md_sid"));
                            bin.setStatus(object.getString("md_status"));
                            bin.setRecordingUrl(object.getString("md_recording_url"));
                            bin.setDuration(object.getString("md_duration"));
                            bin.setIs_Faverate(object.getString("IsStar"));
                            bin.setDirection(object.getString("md_direction"));
                            bin.setAgentName(object.getString("agent_display_name"));
                            bin.setCustomer_company(object.getString("customer_personal_company"));
                            bin.setEmail(object.getString("customer_email_id"));
                            bin.setSource(object.getString("Source"));
                            bin.setTo2(object.getString("customer_mobile_2"));
                            bin.setEmail2(object.getString("customer_email_2"));
                            bin.setOther_Detail(object.getString("customer_other_details"));
                            bin.setLocation(object.getString("customer_location"));
                            rows.add(bin);
                        }
                        // The same list object is cleared and refilled, then handed to a new
                        // adapter and layout manager on every non-empty page.
                        list.clear();
                        list.addAll(rows);

                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        adapter = new IVR_CallLog_Adapter(getActivity(), list, IVR_CallLog_Fragment.this);
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setAdapter(adapter);
                    } else {
                        relative_parent.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The refresh spinner is stopped after a full page, an empty result or a parse
                // failure alike.
                swipeRefreshLayout.setRefreshing(false);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                // On failure the existing rows stay and the response message is shown in a dialog.
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }
}
