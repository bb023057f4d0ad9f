/*
 * Shows a searchable contact list fetched from a remote endpoint, 50 rows per page, and opens the
 * call screen when a row or the floating button is tapped. onCreate reads the employee code and
 * agent ID from preferences, and onResume resets the paging window and loads the first page. The
 * next, previous, home, swipe-refresh and search-box listeners all change the shared startRow,
 * endRow and totalRowCount fields before they start AsyncGetLeadList. That task builds its request
 * URL from those fields and the search text, then rebuilds the list and paging controls from the
 * response. AsyncSaveDetails posts a map of fields and reloads the current page when the reply's
 * status is true.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.quavovel.product.IVRCall.Adapter.IVR_Cont_Adapter;
import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.IVRCall.IVR_Call_Dialog_Activity;
import com.quavovel.product.IVRCall.ivr_OnItemClickListener;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.HashMap;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is also the item-click listener, so each adapter created in AsyncGetLeadList is
 * given this instance and row taps come back to onItemClick.
 */
public class IVR_Contact_Fragment extends Fragment implements ivr_OnItemClickListener {

    ProgressBar progressBar;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This is the single list handed to every new adapter; it is cleared and refilled on each
     * successful response that has rows.
     */
    ArrayList<IVRCall_Bin> list;
    IVR_Cont_Adapter adapter;
    String emp_Code;
    private PrefManager pref;
    LinearLayout linearLayout;
    NetworkChecker networkChecker;
    TextView txt_noData;
    FloatingActionButton fab;
    TextView txt_count;
    ImageView img_home, img_prev, img_next;
    AutoCompleteTextView autocomp_search;
    Dialog name_dialog;
    Dialog call_dialog;
    /**
     * Read once in onCreate from the stored agent JSON, and sent as AgentID in every list request.
     */
    String str_agentId;

    /**
     * Paging window: endRow is kept at startRow + 50, and totalRowCount comes from iTotalRecords.
     * While totalRowCount is still 0, the next button does nothing, because it requires
     * totalRowCount > endRow.
     */
    int totalRowCount = 0, startRow = 0, endRow = 50;
    Boolean isSwap = false;
    int pos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The listeners bound below use networkChecker, which onCreate creates; onCreate runs
        // before onCreateView in the fragment lifecycle.
        View v = inflater.inflate(R.layout.fragment_ivr_contact, container, false);
        findViewByID(v);

        return v;
    }

    public void findViewByID(View v) {
        progressBar = v.findViewById(R.id.progressBar);
        recyclerView = v.findViewById(R.id.recyclerView);
        swipeRefreshLayout = v.findViewById(R.id.swiperefresh);
        linearLayout = v.findViewById(R.id.linear_recycler);
        txt_noData = v.findViewById(R.id.txt_noData);
        fab = v.findViewById(R.id.fab);
        txt_count = v.findViewById(R.id.txt_count);
        img_home = v.findViewById(R.id.img_homePage);
        img_prev = v.findViewById(R.id.img_previ);
        img_next = v.findViewById(R.id.img_next);
        autocomp_search = v.findViewById(R.id.autocomp_search);

        img_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Advances only when rows exist past the current end. Example with 120 total rows:
                // window 0–50 goes to 50–100, then to 100–150, after which 120 > 150 is false and
                // the button stops.
                if (totalRowCount > endRow) {

                    if (networkChecker.isConnected()) {
                        startRow = endRow;
                        endRow = startRow + 50;
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString(), startRow + "", endRow + "");
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        img_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startRow - 1 > 0 holds only when startRow is at least 2, so the first page
                // ignores this tap. Example: 100–150 goes to 50–100, and from there startRow == 50
                // sends the window to 0–50.
                if (startRow - 1 > 0) {

                    if (networkChecker.isConnected()) {
                        endRow = startRow;
                        if (startRow == 50) {
                            startRow = 0;
                        } else {
                            startRow = endRow - 50;
                        }
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString(), startRow + "", endRow + "");
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        img_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same guard as the previous button, then jumps straight back to the
                // first window, 0–50.
                if (startRow - 1 > 0) {

                    if (networkChecker.isConnected()) {
                        startRow = 0;
                        endRow = 0 + 50;
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString(), startRow + "", endRow + "");
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), IVR_Call_Dialog_Activity.class));

            }
        });

        // Reloads the current window with the current search text, without changing the page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (networkChecker.isConnected()) {
                    new AsyncGetLeadList().execute(autocomp_search.getText().toString(), startRow + "", endRow + "");
                } else {
                    Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        autocomp_search.addTextChangedListener(new TextWatcher() {
            Boolean isBackspaceClicked = false;

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit resets the window to the first page, so a new or changed search
                // always starts at row 0.
                totalRowCount = 0;
                startRow = 0;
                endRow = 50;
                Log.e("jdoe", "back pressed " + isBackspaceClicked);

                // Only edits made while the box has focus send a request.
                if (autocomp_search.isFocused()) {
                    if (networkChecker.isConnected()) {

                        // Three or more characters start a search. Passing only the term is
                        // enough, because onPreExecute builds the URL from the box text and the
                        // paging fields, not from the execute arguments.
                        if (editable.toString().length() > 2) {
                            Log.e("jdoe", "autoComple sector " + editable.toString());
                            new AsyncGetLeadList().execute(editable.toString().trim());
                        } else if (autocomp_search.getText().toString().trim().equals("") && isBackspaceClicked) {
                            Log.e("jdoe", "autocop else call");
                            startRow = 0;
                            endRow = 50;
                            new AsyncGetLeadList().execute(autocomp_search.getText().toString(), startRow + "", endRow + "");
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // after < count means this change removes more characters than it inserts, for
                // example deleting one character gives count 1 and after 0. afterTextChanged of
                // the same edit reads the flag.
                if (after < count) {
                    isBackspaceClicked = true;
                } else {
                    isBackspaceClicked = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkChecker = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        list = new ArrayList<>();
        emp_Code = pref.getString("empid");
        // The agent record is stored as JSON and parsed with Gson into IVRCall_Bin, and only
        // AgentId is kept.
        String agentData = pref.getString("ivr_agentData");
        IVRCall_Bin login_bin = new Gson().fromJson(agentData, IVRCall_Bin.class);
        str_agentId = login_bin.AgentId;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is reset each time the fragment resumes, so coming back from the call screen
        // shows the first page for the current search text.
        totalRowCount = 0;
        startRow = 0;
        endRow = 50;
        emp_Code = pref.getString("empid");
        if (networkChecker.isConnected()) {
            new AsyncGetLeadList().execute(autocomp_search.getText().toString(), startRow + "", endRow + "");
        } else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The execute arguments are never read: onPreExecute builds the URL on the main thread from
     * the fields at start time, and doInBackground only fetches it.
     */
    public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {
        String url;

        private AsyncGetLeadList() {
        }

        @Override
        public void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            // Every request sends start and end from the local window, and a search request adds
            // the term as well.
            if (autocomp_search.getText().toString().trim().equals("")) {
                url = "https://api.example/Exotel/getCustomers?" +
                        "AgentID=" + str_agentId +
                        "&search=" + autocomp_search.getText().toString().trim() +
                        "&start=" + startRow +
                        "&end=" + endRow;
                Log.e("jdoe", "IVR_Cont_Frag " + url);
            } else {
                // A non-empty term is passed through Uri.encode so that spaces or & in the search
                // text stay inside the search parameter of the query string.
                url = "https://api.example/Exotel/getCustomers?" +
                        "AgentID=" + str_agentId +
                        "&search=" + Uri.encode(autocomp_search.getText().toString().trim()) +
                        "&start=" + startRow +
                        "&end=" + endRow;
                Log.e("jdoe", "IVR_Cont_Frag " + url);
            }

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // The GET runs off the main thread, and its FlaggedList carries the success flag, the
            // body and the error message.
            ApiClient service = new ApiClient(getActivity());
            return service.get(url);

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // result.success marks a usable response, and result.message is shown as the error
            // otherwise.
            Log.e("jdoe", "leadList Result " + result.body);
            progressBar.setVisibility(View.GONE);

            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    JSONArray rootArray = jsonObject.getJSONArray("aaData");
                    if (rootArray.length() > 0) {
                        linearLayout.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);
                        // iTotalRecords is parsed as an int. A non-numeric value throws, the catch
                        // below takes over, and the rows are not rebuilt.
                        String num = jsonObject.getString("iTotalRecords");
                        totalRowCount = Integer.parseInt(num);

                        // Alpha 0.4 only dims the previous and home icons; their click guards
                        // still decide whether a tap does anything.
                        if (startRow == 0) {
                            img_prev.setAlpha((float) 0.4);
                            img_home.setAlpha((float) 0.4);
                        } else {
                            img_prev.setAlpha((float) 1.0);
                            img_home.setAlpha((float) 1.0);
                        }
                        // last row shown on this page, capped at the total
                        int lastRow = endRow;
                        // Caps the label at the total. Example: window 100–150 with 120 rows dims
                        // next, sets lastRow to 120 and shows "101-120 of 120".
                        if (lastRow > totalRowCount) {
                            img_next.setAlpha((float) 0.4);
                            lastRow = totalRowCount;
                        } else {
                            img_next.setAlpha((float) 1.0);
                        }
                        txt_count.setText((startRow + 1) + "-" + lastRow + " of " + totalRowCount);
                        // The old rows are cleared and the current adapter notified before a new
                        // adapter replaces it.
                        if (list.size() > 0) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            recyclerView.removeAllViewsInLayout();
                        }
                        // Rows are collected separately and added only after the whole page
                        // parses, so a page with any missing key adds none of its rows.
                        ArrayList<IVRCall_Bin> rows = new ArrayList<>();
                        for (int i = 0; i < rootArray.length(); i++) {
                            JSONObject jsonObjectTemp = rootArray.getJSONObject(i);

                            IVRCall_Bin item = new IVRCall_Bin();

                            item.setId(jsonObjectTemp.getString("CustomerId"));
                            item.setTo(jsonObjectTemp.getString("PhoneNo"));
                            item.setCustomerName(jsonObjectTemp.getString("Name"));
                            item.setCustomer_company(jsonObjectTemp.getString("customer_personal_company"));
                            item.setSource(jsonObjectTemp.getString("Source"));
                            item.setIcust(jsonObjectTemp.getString("Icust"));
                            item.setEmail(jsonObjectTemp.getString("EmailId"));
                            item.setLocation(jsonObjectTemp.getString("Location"));
                            item.setOther_Detail(jsonObjectTemp.getString("Other_details"));
                            item.setIs_Faverate(jsonObjectTemp.getString("IsStar"));
                            item.setTo2(jsonObjectTemp.getString("customer_mobile_2"));
                            item.setEmail2(jsonObjectTemp.getString("customer_email_2"));

                            rows.add(item);
                        }
                        list.addAll(rows);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        //setting adapter to recycler view
                        adapter = new IVR_Cont_Adapter(getActivity(), list, IVR_Contact_Fragment.this);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter.notifyDataSetChanged();


                    } else {
                        // An empty aaData array hides the list and shows the no-data text;
                        // totalRowCount and the count label keep their earlier values.
                        linearLayout.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // Parse errors are only printed, and the refresh spinner is still stopped
                    // afterwards.
                    e.printStackTrace();
                }

                // Both branches stop the swipe spinner, whether the load was started by a swipe or
                // by another path.
                swipeRefreshLayout.setRefreshing(false);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                // On failure, the message carried in the result is shown in a dialog.
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

    @Override
    public void onItemClick(IVRCall_Bin item, String operation) {

        Intent intent = new Intent(getActivity(), IVR_Call_Dialog_Activity.class);
        intent.putExtra("fromCall", item.From);
        intent.putExtra("toCall", item.To);
        startActivity(intent);


    }

    /**
     * Posts one map of fields to the save endpoint and refreshes the list when the reply reports
     * success.
     */
    public class AsyncSaveDetails extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncSaveDetails() {
        }

        @Override
        public void onPreExecute() {
            // The progress display goes up before the request starts on the background thread.
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            ApiClient service = new ApiClient(getActivity());
            String url = "https://api.example/Exotel/SaveCustomerDetail";
            Log.e("jdoe", "Param 0" + params[0]);
            Log.e("jdoe", url);
            // Only the first map passed to execute is sent.
            return service.post(params[0], url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            Log.e("jdoe", "AsyncSaveName result " + result.body);

            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    // A true status reloads the current window with the current search text; the
                    // reply's msg is shown whether the status is true or false.
                    boolean status = Boolean.valueOf(jsonObject.getBoolean("status"));
                    if (status) {
                        new AsyncGetLeadList().execute(autocomp_search.getText().toString() + "", startRow + "", endRow + "");
                    }
                    String msg = jsonObject.getString("msg");
                    // The Snackbar is anchored to the host activity's content view, so the
                    // fragment must still be attached when the reply arrives.
                    Snackbar.make(getActivity().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
