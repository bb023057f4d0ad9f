/*
 * Shows agency KYC records in a RecyclerView, where each row shows branch and account approval or,
 * once both are approved, the customer and agency IDs. The nested fragment reads the employee code
 * from preferences and loads the full list through AsyncFetch or a filtered list through
 * AsyncSearcheKyc. Both tasks parse the JSON reply into AgencyList objects in the fragment's
 * single data list and bind a new adapter over that list. The full list and the search results sit
 * in two RecyclerViews that share this list, and typing switches which one is visible. Tapping a
 * row opens E_KycAgentDetails with that row's fields as intent extras.
 */
package com.quavovel.product.salestracker;

import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.E_KycAgentDetails;
import com.quavovel.product.salestracker.Model.AgencyList;

import app.api.ApiClient;
import app.api.FlaggedList;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over a list it holds by reference and never copies, so clears and adds made by the
 * fragment show up directly and only need a notify call.
 */
class E_kyclistingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  
    public LayoutInflater inflater;

 /**
  * Scratch fields that every bind overwrites, so outside onBindViewHolder they hold the most
  * recently bound row, which need not be the row the user taps.
  */
 public String a_approval ,b_approval, agentdata, I_custdata, Aadhar_card, Pan_card, Id, ClientOnOffLine;
    public View agencydetails;
    /**
     * Placeholder until the constructor replaces it with the caller's list.
     */
    List<AgencyList> data = Collections.emptyList();
    public Context context;
    AgencyList current;
     int currentPos = 0;

    private OnItemClickListener onItemClickListener;

    /**
     * Looks up the row's views once per holder so rebinding a recycled row skips the findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView AgencyName, Phone_no, EmialId, ContPerEmail, I_cust_List, Agent_List;
        public CheckBox custcheck, agentcheck;
        public ImageView icust, agentid;
        RelativeLayout relativeLayout, layout_accountApproval;

        public ViewHolder(View itemView) {
            super(itemView);
            AgencyName = itemView.findViewById(R.id.a_name);
            Phone_no = itemView.findViewById(R.id.phno);
            I_cust_List = itemView.findViewById(R.id.textView3);
            Agent_List = itemView.findViewById(R.id.textView4);
            relativeLayout = itemView.findViewById(R.id.I_kycadapter_relativelayout);
            icust = itemView.findViewById(R.id.cust_check);
            agentid = itemView.findViewById(R.id.agent_check);
            layout_accountApproval = itemView.findViewById(R.id.layout_accountApproval);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent,R.layout.e_kycadapter_list,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;

        AgencyList current = data.get(position);
        Log.e("Position Data", "Devon" + position);
        holder.AgencyName.setText(current.Agencyname);
        holder.Phone_no.setText(current.phone_no);

        Pan_card = data.get(position).PanNo;
        Id = data.get(position).Id;
        Aadhar_card = data.get(position).AadharNo;
        ClientOnOffLine = data.get(position).ClientOnOffLine;
        Log.e("Position Data", "Devon" + position + "pan on data");
        Log.e("Position Data", "Devon" + position + "Aadhar on data");

        AppUtils.logString(AppUtils.logAndRestart(new StringBuilder("Devon").append(position).append("Aadhar on data"), Id, "Position Data", ""), ClientOnOffLine, "Morgan");

        // The match ignores case, so "online" also hides the approval block; INVISIBLE keeps its
        // space so rows keep one height, and any other value shows the block.
        if (ClientOnOffLine.equalsIgnoreCase("ONLINE")) {
            holder.layout_accountApproval.setVisibility(View.INVISIBLE);
        } else {
            holder.layout_accountApproval.setVisibility(View.VISIBLE);
        }

        // "Offline" in any letter case, such as "offline", picks the offline ICust number.
        if (ClientOnOffLine.equalsIgnoreCase("Offline")) {
            I_custdata = data.get(position).icust_no_offline;
        } else {
            I_custdata = data.get(position).icust_no;
        }
        AppUtils.logString(new StringBuilder(""), I_custdata, "Morgan");
        // each row's tap sends the ICust number it was bound with
        final String rowCustdata = I_custdata;

        // Agency ID used for the second status column once both approvals are in.
        agentdata = data.get(position).riyaconagnt_id;

        b_approval = data.get(position).b_approval;
        a_approval = data.get(position).a_approval;

        AppUtils.logString(AppUtils.logAndRestart(new StringBuilder(""), b_approval, "B_approval", ""), a_approval, "A_approval");

        // Default labels, replaced below only when both flags are "1".
        holder.I_cust_List.setText("Branch Approve");
        holder.Agent_List.setText("Account Approve");


        // Both approvals must be exactly "1"; contentEquals compares case-sensitively and without
        // trimming, so " 1" falls to the approval-icon branch.
        if (b_approval.contentEquals("1") && a_approval.contentEquals("1")) {


            // Android's JSONObject.getString turns a JSON null into the text "null", so that text,
            // an empty string and "NA" all count as "no ID" here; when both IDs are missing, both
            // columns show a cross under the ID headings.
            if ((I_custdata.equals("") || I_custdata.equals("null") || I_custdata.equals("NA") || I_custdata.equals(null)) && (agentdata.equals("") || agentdata.equals("null") || agentdata.equals("NA") || agentdata.equals(null))) {
                holder.I_cust_List.setText("ICust ID");
                holder.Agent_List.setText("Agency ID");
                holder.icust.setVisibility(View.VISIBLE);
                holder.icust.setImageResource(R.drawable.close);
                holder.icust.setClickable(false);

                holder.agentid.setVisibility(View.VISIBLE);
                holder.agentid.setImageResource(R.drawable.close);
                holder.agentid.setClickable(false);
            } else {
                // At least one ID exists; each column is settled separately, and a present ID
                // replaces its heading with the ID itself.
                holder.I_cust_List.setText("ICust");
                holder.Agent_List.setText("Agency ID");

                // Example: ICust "NA" with agency "12" leaves "ICust" with a cross and turns the
                // second label into "12" with a check.
                if (I_custdata.equals("") || I_custdata.equals("null") || I_custdata.equals("NA") || I_custdata.equals(null)) {
                    holder.icust.setVisibility(View.VISIBLE);
                    holder.icust.setImageResource(R.drawable.close);
                    holder.icust.setClickable(false);
                } else {
                    holder.icust.setVisibility(View.VISIBLE);
                    holder.icust.setImageResource(R.drawable.check);
                    holder.icust.setClickable(false);
                    holder.I_cust_List.setText(I_custdata);
                }
                if (agentdata.equals("") || agentdata.equals("null") || agentdata.equals("NA") || agentdata.equals(null)) {
                    holder.agentid.setVisibility(View.VISIBLE);
                    holder.agentid.setImageResource(R.drawable.close);
                    holder.agentid.setClickable(false);
                } else {
                    holder.agentid.setVisibility(View.VISIBLE);
                    holder.agentid.setImageResource(R.drawable.check);
                    holder.agentid.setClickable(false);
                    holder.Agent_List.setText(agentdata);
                }
            }
        } else {

            // Only "1" and "0" set the icon; any other value leaves the image and visibility the
            // recycled view had from its last binding.
            if (b_approval.contentEquals("1")) {
                AppUtils.logString(new StringBuilder(""), b_approval, "Else b=1 A_approval");
                holder.icust.setVisibility(View.VISIBLE);
                holder.icust.setImageResource(R.drawable.check);
                holder.icust.setClickable(false);
            } else if (b_approval.contentEquals("0")) {
                holder.icust.setVisibility(View.VISIBLE);
                holder.icust.setImageResource(R.drawable.close);
                holder.icust.setClickable(false);
            }
            if (a_approval.contentEquals("1")) {
                AppUtils.logString(new StringBuilder(""), a_approval, "Else A=1 A_approval");
                holder.agentid.setVisibility(View.VISIBLE);
                holder.agentid.setImageResource(R.drawable.check);
                holder.agentid.setClickable(false);
            } else if (a_approval.contentEquals("0")) {
                holder.agentid.setVisibility(View.VISIBLE);
                holder.agentid.setImageResource(R.drawable.close);
                holder.agentid.setClickable(false);
            }
        }
        // position is captured as final, so the listener reads data at the index this row was
        // bound with; a new listener replaces the old one on each bind.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppUtils.logInt(new StringBuilder("agency Details"), position, "Position Data");
                // These fields are refreshed from the tapped row, I_custdata included.
                Id = data.get(position).Id;
                Pan_card = data.get(position).PanNo;
                Aadhar_card = data.get(position).AadharNo;
                I_custdata = rowCustdata;
                AppUtils.logString(AppUtils.logAndRestart(new StringBuilder(""), Id, "Id Devon", "I_custdata"), I_custdata, "Morgan Data");
                // Shows the progress dialog just before the details screen starts; this adapter
                // never hides it.
                DialogUtils.showProgress(context);
                Intent intent = new Intent(context, E_KycAgentDetails.class);
                // The PAN number travels under the "mobile_no" key, so the details screen must
                // read it by that name.
                intent.putExtra("Id", Id);
                intent.putExtra("mobile_no", Pan_card);
                intent.putExtra("aadhar", Aadhar_card);
                intent.putExtra("BranchFlag", data.get(position).b_approval);
                intent.putExtra("AccountFlag", data.get(position).a_approval);
                intent.putExtra("I_custdata", I_custdata);
                intent.putExtra("AccountFlag", data.get(position).riyaconagnt_id);
                // The context here is the fragment's activity, passed in when AsyncFetch or
                // AsyncSearcheKyc builds the adapter, so it can start the details screen with no
                // extra intent flags.
                context.startActivities(new Intent[]{intent});

            }
        });
    }
    /**
     * Keeps the given list without copying; both tasks pass the fragment's own data list.
     */
    public E_kyclistingAdapter(Context context, List<AgencyList> data) {
       
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        // Reads the shared list live, so a clear by the fragment drops the count at once and a
        // notify call has to follow.
        return data.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }

    /**
     * Empties then refills the held list; passing the adapter's own list clears it and adds
     * nothing back, since that list is already empty when addAll reads it.
     */
    public void updateData(List<AgencyList> updatedata) {
        data.clear();
        data.addAll(updatedata);
        notifyDataSetChanged();
    }



    /**
     * Hosts the listing and its search. Loads run when the fragment becomes visible, when the view
     * is created after a visible hint, on pull-to-refresh and when the search box is cleared. Each
     * load replaces the contents of data.
     */
    public static class E_KycFragmnt extends Fragment {

        /**
         * e_kycagent shows the full listing and e_kycagentsearch the search results; the text
         * watcher and the tasks decide which one is visible.
         */
        public RecyclerView e_kycagent,e_kycagentsearch;
        public EditText edtsearchekyc;
        public String nullsearch;
        public ImageButton searchbtn;
        public SwipeRefreshLayout mSwipeRefreshLayout;

        public RecyclerView.Adapter adapter;
        public E_kyclistingAdapter e_kyclistingAdapter;

        String Empcode;
        NetworkChecker cd;
        private PrefManager pref = null;
        public RecyclerView.LayoutManager recyclerViewlayoutManager;
        /**
         * One list shared by every adapter this fragment creates; each load or search clears it
         * before refilling.
         */
        public List<AgencyList> data = new ArrayList<>();
        public String searchquery;
        /**
         * Set in setUserVisibleHint and read in onViewCreated, so a hint that comes before the
         * view exists still leads to one load.
         */
        private boolean isVisibleToUser;
        /**
         * Only onViewCreated checks this flag; setUserVisibleHint loads on every visible hint
         * whatever its value.
         */
        private boolean isLoaded = false;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.ekyc_dataload, container, false);
            e_kycagent = rootView.findViewById(R.id.e_kyc_list);
            e_kycagentsearch = rootView.findViewById(R.id.e_kyc_search);
            searchbtn = rootView.findViewById(R.id.ekycsearchbtn);
            edtsearchekyc = rootView.findViewById(R.id.edtsearchekyc);
            mSwipeRefreshLayout = rootView.findViewById(R.id.e_swiperefresh);

            // pref and cd are only created here, so the other lifecycle methods that use them
            // depend on onCreateView having run.
            pref = new PrefManager(getActivity());
            cd = new NetworkChecker(getActivity());

            // Get user emp code from preferences
            Empcode = pref.getString("empid");
            // call Data Load Function Depends on Empcode
            if (Empcode.equals("") && cd.isConnected()) {
                DialogUtils.showProgress(getActivity());
                AsyncFetch asyncFetch = new AsyncFetch();
                asyncFetch.execute(Empcode);
            }

            // Setup on click listener
            searchbtn.setOnClickListener(new View.OnClickListener() {
                // The trimmed text is percent-encoded with Uri.encode before it joins the query
                // string, so "ab c" becomes "ab%20c". Empty input shows a toast instead of
                // searching, and with no connection the tap does nothing.
                @Override
                public void onClick(View v) {
                    //Getting the user inserted query
                    String s = Uri.encode(AppUtils.getTrimmedText(edtsearchekyc));
                    //Check connection and SearchQuery Length Property and Call Data AsyncTask
                    if (s.contentEquals("") || s.equals("") || (s.length() == 0)) {
                        DialogUtils.showProgress(getActivity());
                        Toast.makeText(getActivity(), "No record found!!", Toast.LENGTH_SHORT).show();
                        DialogUtils.hideProgress();
                    } else {
                        if (cd.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            AsyncSearcheKyc asyncSearcheKyc = new AsyncSearcheKyc();
                            // The argument order (query, type flag, emp code) is the order
                            // AsyncSearcheKyc reads as params[0], params[1] and params[2].
                            asyncSearcheKyc.execute(s, "EKYC",Empcode);
                        }
                    }
                }
            });

            edtsearchekyc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is handled; returning true consumes it,
                    // and other actions fall through to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                        performSearch();

                        return true;
                    }
                    return false;
                }
            });

            /**
             * Handling Swipe Refresh Listener
             */

            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshItems();
                }
            });

            edtsearchekyc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit switches to the search list first, and only an empty trimmed text
                    // switches back below.
                    e_kycagent.setVisibility(View.GONE);
                    e_kycagentsearch.setVisibility(View.VISIBLE);
                    nullsearch = AppUtils.getTrimmedText(edtsearchekyc);
                    if (nullsearch.length() == 0 || nullsearch.equals("") || nullsearch.contentEquals("")) {
                        // Search cleared: show the full list again
                        data.clear();
                        // Both adapters may wrap the same cleared list, so each visible one is
                        // told its count is now zero before the full list is loaded again.
                        if (e_kycagent.getAdapter() != null) e_kycagent.getAdapter().notifyDataSetChanged();
                        if (e_kycagentsearch.getAdapter() != null) e_kycagentsearch.getAdapter().notifyDataSetChanged();
                        e_kycagentsearch.setVisibility(View.GONE);
                        e_kycagent.setVisibility(View.VISIBLE);
                        // call Data Load Function With Empcode
                        if (cd.isConnected() && Empcode != null) {
                            // Each edit that leaves the box empty, including clearing it with the
                            // keyboard, starts another full fetch.
                            AsyncFetch asyncFetch = new AsyncFetch();
                            asyncFetch.execute(Empcode);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            return rootView;
        }

        @Override
        public void onViewCreated(View v, Bundle savedInstanceState) {

            // Covers a visible hint that arrived before the view existed; the search box is
            // emptied first, and that edit starts its own fetch through the text watcher.
            if (isVisibleToUser && !isLoaded) {
                // The fragment is visible and not loaded yet, so load the data here
                edtsearchekyc.setText("");
                if (cd.isConnected()) {
                    // Get user emp code from preferences
                    Empcode = pref.getString("empid");
                    AsyncFetch asyncFetch = new AsyncFetch();
                    asyncFetch.execute(Empcode);
                    Log.e("Casey", "onViewCreated call");
                    isLoaded = true;
                }
            }
        }


        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            this.isVisibleToUser = isVisibleToUser;

            // isAdded() guards against hints sent before the fragment is attached; loads are
            // skipped while offline.
            if (isVisibleToUser && isAdded()) {
                // The fragment is visible and added
                // call Data Load Function With Empcode

                if (cd.isConnected()) {
                    // Get user emp code from preferences
                    Empcode = pref.getString("empid");
                    AsyncFetch asyncFetch = new AsyncFetch();
                    asyncFetch.execute(Empcode);
                    Log.e("Casey", "setUserVisibleHint call");
                    isLoaded = true;
                }
            }
        }



        /**
         * The swipe spinner stops in AsyncFetch.onPostExecute, which calls onItemsLoadComplete.
         */
        public void refreshItems() {
            // Load items
            // call Data Load Function With Empcode
            if (cd.isConnected()) {
                AsyncFetch asyncFetch = new AsyncFetch();
                asyncFetch.execute(Empcode);
            } else {
                // Offline the spinner stops here; otherwise when the result arrives.
                onItemsLoadComplete();
            }
        }

        public void onItemsLoadComplete() {
            // Stop refresh animation
            mSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onPause() {
            super.onPause();
        }

        // Runs the search for the query typed in the search field
        private void performSearch() {


            // Same rules as the search button: percent-encoded text, a toast on empty input and no
            // request when offline.
            String s = Uri.encode(AppUtils.getTrimmedText(edtsearchekyc));

            if (s.contentEquals("") || s.equals("") || (s.length() == 0)) {
                DialogUtils.showProgress(getActivity());
                Toast.makeText(getActivity(), "No record found!!", Toast.LENGTH_SHORT).show();
                DialogUtils.hideProgress();
            } else {
                if (cd.isConnected()) {
                    DialogUtils.showProgress(getActivity());
                    AsyncSearcheKyc AsyncSearcheKyc = new AsyncSearcheKyc();
                    AsyncSearcheKyc.execute(s, "EKYC",Empcode);
                }
            }
        }


        /**
         * Loads the agency list for the given emp code
         */
        public class AsyncFetch extends AsyncTask<String, Void, FlaggedList> {

            @Override
            public void onPreExecute() {

            }

            /**
             * Runs off the main thread and appends params[0] (the emp code) to the agency-details
             * query. The host activity is cast to NewSalesActivity, so any other host throws
             * ClassCastException here.
             */
            @Override
            public FlaggedList doInBackground(String... params) {
                ApiClient procurl1 = new ApiClient((NewSalesActivity) getActivity());
                FlaggedList flaggedList = AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://portal.example/intranetapi/api/EKYCController/GetAgencyDetails?userId="), params[0], "devon asyncFetch ", "https://portal.example/intranetapi/api/EKYCController/GetAgencyDetails?userId="), params[0], procurl1);
                return flaggedList;

            }

            /**
             * Stops the swipe spinner first, whatever the result. It expects an object with
             * "status" and "resp"; getString also returns an array's JSON text, so "resp" may be a
             * string or an array. A status of "false" shows the server message but still rebinds
             * the unchanged data.
             */
            @Override
            public void onPostExecute(FlaggedList flaggedList) {
                onItemsLoadComplete();
                String jsonresult;
                // Extract json data from string and parse json
                AppUtils.logString(AppUtils.startBuilder("asyncFetch Result "), flaggedList.body, "devon");
                if (flaggedList.body != null) {
                    jsonresult = flaggedList.body;
                    try {
                        JSONObject jsn = new JSONObject(jsonresult);

                        if (jsn.getString("status").contentEquals("false")) {
                            String msg = jsn.getString("message");
                            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                        } else {

                            String jArrys = jsn.getString("resp");
                            JSONArray jArray = new JSONArray(jArrys);
                            // Clearing first makes each fetch replace the list instead of adding
                            // to it.
                            data.clear();

                            for (int i = 0; i < jArray.length(); i++) {
                                if(jArrys != null){
                                    // Each element needs all thirteen keys; a missing one throws
                                    // JSONException, which leaves the rows parsed so far in data
                                    // and skips the adapter rebuild below.
                                    JSONObject jo = jArray.getJSONObject(i);
                                    AgencyList feedModel = new AgencyList();
                                    feedModel.Id = jo.getString("Id");
                                    feedModel.Agencyname = jo.getString("AgencyName");
                                    feedModel.phone_no = jo.getString("PhoneNo");
                                    feedModel.email_id = jo.getString("EmialId");
                                    feedModel.contperemail = jo.getString("ContPerEmail");
                                    feedModel.icust_no = jo.getString("ICustNo_Online");
                                    feedModel.icust_no_offline= jo.getString("ICustNo_Offline");
                                    feedModel.ClientOnOffLine= jo.getString("ClientOnOffLine");
                                    feedModel.riyaconagnt_id = jo.getString("RiyaConAgntId");
                                    feedModel.AadharNo = jo.getString("AadharNo");
                                    feedModel.PanNo = jo.getString("PanNo");
                                    feedModel.b_approval = jo.getString("BranchFlag");
                                    feedModel.a_approval = jo.getString("AccountFlag");
                                    data.add(feedModel);
                                }

                            }
                        }
                        // Builds a new adapter and layout manager on every successful parse, all
                        // over the same data list.
                        e_kyclistingAdapter = new E_kyclistingAdapter(getActivity(), data);
                        recyclerViewlayoutManager = new LinearLayoutManager(getContext());
                        e_kycagent.setLayoutManager(recyclerViewlayoutManager);
                        e_kycagent.setAdapter(e_kyclistingAdapter);
                        e_kyclistingAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    AppUtils.logString(new StringBuilder(""),flaggedList.body,"Message if null");
                }
            }
        }

        /**
         * Runs a search for an encoded query, a type flag and an emp code, and shows the matching
         * rows in the search RecyclerView.
         */
        public class AsyncSearcheKyc extends AsyncTask<String, Void, FlaggedList> {

            @Override
            public void onPreExecute() {

            }

            @Override
            public FlaggedList doInBackground(String... params) {
                ApiClient procurl1 = new ApiClient(getActivity());
                // The query string carries SearchText, TypeFlag and userId, filled from params[0],
                // params[1] and params[2].
                FlaggedList flaggedList = AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://portal.example/intranetapi/api/EKYCController/GetAgencyDetailsSearch?SearchText=").append(params[0]).append("&TypeFlag=").append(params[1]).append("&userId="), params[2], "devon asyncSearch ", "https://portal.example/intranetapi/api/EKYCController/GetAgencyDetailsSearch?SearchText=").append(params[0]).append("&TypeFlag=").append(params[1]).append("&userId="), params[2], procurl1);
                return flaggedList;
            }

            /**
             * Expects a top-level JSON array; a body that is not an array ends in a JSONException
             * toast, and a null body shows a retry message. This task does not touch the swipe
             * spinner.
             */
            @Override
            public void onPostExecute(FlaggedList flaggedList) {
                String jsonresult;

                AppUtils.logString(AppUtils.startBuilder("asyncSearch Result "), flaggedList.body, "devon");

                if (flaggedList.body != null) {

                    try {
                        jsonresult = flaggedList.body;
                        JSONArray j = new JSONArray(jsonresult);
                        JSONArray jArray = j;

                        // data is also the full listing's list, so this clear empties that hidden
                        // list too until a later fetch refills it.
                        data.clear();

                        if (jArray.length() > 0) {

                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject testObject = jArray.getJSONObject(i);
                                String status = testObject.getString("status");
                                // The match is case-sensitive on "False"; each such element shows
                                // a toast and is skipped, so [{"status":"False"}] gives one toast
                                // and an empty list.
                                if (status.contentEquals("False")) {
                                    Toast.makeText(getActivity(), "No record found!!", Toast.LENGTH_SHORT).show();
                                } else {
                                    JSONObject jo = jArray.getJSONObject(i);
                                    AgencyList feedModel = new AgencyList();
                                    feedModel.Id = jo.getString("Id");
                                    feedModel.Agencyname = jo.getString("AgencyName");
                                    feedModel.phone_no = jo.getString("PhoneNo");
                                    feedModel.email_id = jo.getString("EmialId");
                                    feedModel.contperemail = jo.getString("ContPerEmail");
                                    feedModel.icust_no = jo.getString("ICustNo_Online");
                                    feedModel.icust_no_offline= jo.getString("ICustNo_Offline");
                                    feedModel.ClientOnOffLine= jo.getString("ClientOnOffLine");
                                    feedModel.riyaconagnt_id = jo.getString("RiyaConAgntId");
                                    feedModel.AadharNo = jo.getString("AadharNo");
                                    feedModel.PanNo = jo.getString("PanNo");
                                    feedModel.b_approval = jo.getString("BranchFlag");
                                    feedModel.a_approval = jo.getString("AccountFlag");
                                    data.add(feedModel);

                                }
                            }
                        }
                        // The field now points at the search adapter, so after a search
                        // e_kyclistingAdapter no longer refers to the full listing's adapter.
                        e_kyclistingAdapter = new E_kyclistingAdapter(getActivity(), data);
                        recyclerViewlayoutManager = new LinearLayoutManager(getContext());
                        e_kycagentsearch.setLayoutManager(recyclerViewlayoutManager);

                        e_kycagentsearch.setAdapter(e_kyclistingAdapter);
                        e_kyclistingAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "Try again to search..");
                }
            }
        }
    }
}
