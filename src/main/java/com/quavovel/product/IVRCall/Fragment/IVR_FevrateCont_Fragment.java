/*
 * Shows a paged list of customers fetched with IsStar=1 for the agent stored in preferences, with
 * search, swipe refresh and call launching. onCreate reads the agent ID, onCreateView wires the
 * views and listeners, and every load runs through AsyncGetLeadList. That task builds its URL from
 * the shared startRow, endRow and search-text fields, then refills list and rebuilds the adapter
 * when the response arrives. The paging buttons, search box, refresh gesture and onResume set
 * those fields before they start a task.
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
import com.google.gson.Gson;
import com.quavovel.product.IVRCall.Adapter.IVR_FevrateCont_Adapter;
import com.quavovel.product.IVRCall.IVRCall_Bin;
import com.quavovel.product.IVRCall.IVR_Call_Dialog_Activity;
import com.quavovel.product.IVRCall.ivr_OnItemClickListener;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.util.ArrayList;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class IVR_FevrateCont_Fragment extends Fragment implements ivr_OnItemClickListener {

        Dialog call_dialog, name_dialog;
        ProgressBar progressBar;
        RecyclerView recyclerView;
        IVR_FevrateCont_Adapter adapter;
        TextView txt_noData, txt_count;
        SwipeRefreshLayout swipeRefreshLayout;
        LinearLayout linearLayout;
        FloatingActionButton fab;
        AutoCompleteTextView autocomp_search;

        NetworkChecker cd;
        /**
         * Holds the rows of the current page. The adapter is built over this same list, so
         * clearing it also empties the adapter's data.
         */
        ArrayList<IVRCall_Bin> list;
        /**
         * Agent ID that is sent as the AgentID query parameter of every request.
         */
        String emp_Code, str_agentId;
        ImageView img_next, img_prev, img_home;
        /**
         * Total number of matching records, taken from iTotalRecords in the last non-empty
         * response. The next button uses it to decide whether another page exists.
         */
        int totalRowCount = 0;
        /**
         * Window of rows to request, 50 at a time; for example the second page is start=50,
         * end=100.
         */
        int startRow = 0, endRow = 50, pos = 0;
private PrefManager pref;



@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cd = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        list = new ArrayList<>();
        emp_Code = pref.getString("empid");
        String agentData = pref.getString("ivr_agentData");
        // The agent JSON is saved in preferences under ivr_agentData and is parsed with the same
        // bean type used for list rows.
        IVRCall_Bin agentBin = new Gson().fromJson(agentData, IVRCall_Bin.class);
        str_agentId = agentBin.AgentId;
        Log.d("ivrdebug", "str_agentId " + agentBin.id);
        }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ivr_fevcontact, container, false);
        findViewByID(view);

        return view;
        }

        /**
         * Looks up the views and attaches every listener, so it must run before onResume starts
         * its first load.
         */
        public void findViewByID(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        linearLayout = view.findViewById(R.id.linear_recycler);
        txt_noData = view.findViewById(R.id.txt_noData);
        fab = view.findViewById(R.id.fab);
        autocomp_search = view.findViewById(R.id.autocomp_search);
        txt_count = view.findViewById(R.id.txt_count);
        img_home = view.findViewById(R.id.img_homePage);
        img_prev = view.findViewById(R.id.img_previ);
        img_next = view.findViewById(R.id.img_next);
        autocomp_search = view.findViewById(R.id.autocomp_search);


        img_next.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        // A next page exists only when more records remain past endRow. For example, with
        // totalRowCount=120 and endRow=100, the window moves to 100-150.
        if (totalRowCount > endRow) {
        if (cd.isConnected()) {
        startRow = endRow;
        endRow = startRow + 50;
        AsyncGetLeadList asyncLead = new AsyncGetLeadList();
        asyncLead.execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
        } else {
        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        }
        }
        });

        img_prev.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        // True only when startRow is above 1, which with 50-row pages means any page after the
        // first. For example, the window 100-150 moves back to 50-100.
        if ((startRow - 1) > 0) {
        if (cd.isConnected()) {
        endRow = startRow;
        startRow = startRow - 50;
        // When stepping back onto the first window, this pins startRow to 0.
        if (endRow == 50) {
        startRow = 0;
        }
        AsyncGetLeadList asyncLead = new AsyncGetLeadList();
        asyncLead.execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
        } else {
        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        }
        }
        });

        img_home.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        // Jumps to rows 0-50 only when not already on the first page.
        if ((startRow - 1) > 0) {
        if (cd.isConnected()) {
        startRow = 0;
        endRow = 50;
        AsyncGetLeadList asyncLead = new AsyncGetLeadList();
        asyncLead.execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
        } else {
        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        }
        }
        });

        fab.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        // Opens the call screen without extras, unlike a row tap, which passes From and To.
        startActivity(new Intent(getActivity(), IVR_Call_Dialog_Activity.class));
        }
        });


        // Reloads the current window with the current search text, keeping the page position.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
@Override
public void onRefresh() {
        if (cd.isConnected()) {
        AsyncGetLeadList asyncLead = new AsyncGetLeadList();
        asyncLead.execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
        } else {
        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        }
        });

        autocomp_search.addTextChangedListener(new TextWatcher() {
    // Records whether the last edit removed characters, so that clearing the box by deleting can
    // be told apart from other changes.
    Boolean isBackspaceClicked = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // When fewer characters replace more, the edit is a deletion.
        if (after < count) {
            isBackspaceClicked = true;
        } else {
            isBackspaceClicked = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text change restarts paging from the first window before a request is made.
        totalRowCount = 0;
        startRow = 0;
        endRow = 50;

        // Requests are made only while the box has focus, so text changes made without focus do
        // not start a search.
        if (autocomp_search.isFocused()) {
            if (cd.isConnected()) {
                // A search starts only after three or more characters. Lengths of one or two send
                // nothing.
                if (s.toString().length() > 2) {
                    Log.e("ivrdebug", "autoComple sector " + s.toString());
                    new AsyncGetLeadList().execute(s.toString().trim());
                } else if (s.toString().isEmpty()) {
                    // Deleting the last character reloads the unfiltered first page.
                    if (isBackspaceClicked) {

                        startRow = 0;
                        endRow = 50;
                        AsyncGetLeadList asyncLead = new AsyncGetLeadList();
                        asyncLead.execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
                    }

                }

            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }

    }
});

        }

public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {

    String url;

    /**
     * Private, so only the enclosing fragment creates tasks. Each task reads and writes the
     * fragment's fields.
     */
    private AsyncGetLeadList() {
    }

    @Override
    public void onPreExecute() {
        progressBar.setVisibility(View.VISIBLE);
        if (autocomp_search.getText().toString().trim().equals("")) {
            // The URL is built here from the fields, not from the execute() arguments, so
            // startRow, endRow and the search text must be set before execute() is called. The
            // request is paged by startRow and endRow. A search term is sent URI-encoded.
            url = "https://apiconsole.company.example/Exotel/getCustomers?AgentID="


                 +str_agentId+"&IsStar=1&search="+
                    autocomp_search.getText().toString().trim()+"&start="+startRow+"&end="+endRow;


            Log.d("ivrdebug", "IVR_Cont_Frag " + url);
        } else {
            url = "https://apiconsole.company.example/Exotel/getCustomers?AgentID="


                    +str_agentId+"&IsStar=1&search="+
                    Uri.encode(autocomp_search.getText().toString().trim())+"&start="+startRow+"&end="+endRow;

            Log.d("ivrdebug", "IVR_Cont_Frag " + url);
        }

    }

    @Override
    public FlaggedList doInBackground(String... args) {

        // Runs off the main thread and uses only the URL prepared in onPreExecute. The execute()
        // arguments are ignored.
        ApiClient client = new ApiClient(getActivity());
        return client.get(url);

    }

    @Override
    public void onPostExecute(FlaggedList result) {
        Log.d("ivrdebug", "leadList Result " + result.body);
        progressBar.setVisibility(View.GONE);
        // Both branches stop the refresh spinner, so a pull-to-refresh never stays spinning after
        // a response.
        if (result.success) {

            try {
                JSONObject jsonObject = new JSONObject(result.body);

                JSONArray jsonArray = jsonObject.getJSONArray("aaData");

                if (jsonArray.length() > 0) {
                    linearLayout.setVisibility(View.VISIBLE);
                    txt_noData.setVisibility(View.GONE);
                    // The total is updated only when rows come back. An empty result leaves the
                    // previous total in place.
                    totalRowCount = Integer.parseInt(jsonObject.getString("iTotalRecords"));
                    // Dimming only changes appearance. Whether a click acts is still decided by
                    // the row checks in each click listener.
                    if (startRow == 0) {
                        img_prev.setAlpha(0.4f);
                        img_home.setAlpha(0.4f);
                    } else {
                        img_prev.setAlpha(1.0f);
                        img_home.setAlpha(1.0f);
                    }

                    // Caps the displayed upper bound at the total. For example, with startRow=50,
                    // endRow=100 and total=73, the label reads 51-73 of 73 and next is dimmed.
                    int max = endRow > totalRowCount ? totalRowCount : endRow;
                    if (endRow > totalRowCount) {
                        img_next.setAlpha(0.4f);
                    } else {
                        img_next.setAlpha(1.0f);
                    }
                    txt_count.setText((startRow + 1) + "-" + max + " of " + totalRowCount);

                    // The list can hold rows only after an earlier response created the adapter,
                    // so adapter is not null inside this check.
                    if (list.size() > 0) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        recyclerView.removeAllViewsInLayout();
                    }

                    // Rows are collected here first, so a JSON error part way through the array
                    // adds none of this page to list.
                    ArrayList<IVRCall_Bin> rows = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        IVRCall_Bin item = new IVRCall_Bin();
                        item.setId(jsonObj.getString("CustomerId"));
                        item.setTo(jsonObj.getString("PhoneNo"));
                        item.setCustomerName(jsonObj.getString("Name"));
                        item.setCustomer_company(jsonObj.getString("customer_personal_company"));
                        item.setSource(jsonObj.getString("Source"));
                        item.setIcust(jsonObj.getString("Icust"));
                        item.setEmail(jsonObj.getString("EmailId"));
                        item.setLocation(jsonObj.getString("Location"));
                        item.setOther_Detail(jsonObj.getString("Other_details"));
                        item.setIs_Faverate(jsonObj.getString("IsStar"));
                        item.setTo2(jsonObj.getString("customer_mobile_2"));
                        item.setEmail2(jsonObj.getString("customer_email_2"));
                        rows.add(item);
                    }
                    list.addAll(rows);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    // A new adapter and layout manager are created on each successful load, bound
                    // to the same list instance.
                    adapter = new IVR_FevrateCont_Adapter(getActivity(), list, IVR_FevrateCont_Fragment.this);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(linearLayoutManager);

                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page hides the list container and shows the no-data text, but
                    // leaves list and the count label unchanged.
                    linearLayout.setVisibility(View.GONE);
                    txt_noData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A parse error is caught above, so the spinner is still stopped even when a
            // successful response is malformed.
            swipeRefreshLayout.setRefreshing(false);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            // A failed request shows its message as an alert, and the current list is kept.
            DialogUtils.showMessage(getActivity(), result.message);
        }
    }
}

@Override
public void onResume() {
        super.onResume();

        // Every resume resets paging and reloads the first page, so returning from the call screen
        // shows fresh data. The search text still in the box is reused.
        totalRowCount = 0;
        startRow = 0;
        endRow = 50;
        emp_Code = pref.getString("empid");
        if (cd.isConnected()) {
        AsyncGetLeadList asyncLead = new AsyncGetLeadList();
        asyncLead.execute(autocomp_search.getText().toString().trim(), startRow + "", endRow + "");
        } else {
        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        }

@Override
public void onItemClick(IVRCall_Bin bin, String operation) {


        Intent intent = new Intent(getActivity(), IVR_Call_Dialog_Activity.class);
        intent.putExtra("fromCall", bin.From);
        intent.putExtra("toCall", bin.To);
        startActivity(intent);


        }

        }
