/*
 * Provides the KYC agency search screen. Text typed into the autocomplete field is sent, once it
 * has at least three characters, to a search service by AsyncSearchiKyc, together with the
 * employee code read from preferences. The matches fill a pop-up list through a DsrSearchAdapter
 * built over the shared data list. Tapping a match stores its id in preferences, clears the search
 * and runs I_KycDSR_details, which fetches that agency and opens I_KycDSRAgentDetails. Both tasks
 * read views and preferences that are set in onCreateView, so that method must have run before any
 * task starts.
 */
package com.quavovel.product.salestracker;

import app.util.AppUtils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.DsrSearchAdapter;
import com.quavovel.product.salestracker.Model.DsrSearchdatamodel;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class I_Kyc_DSRFragment extends Fragment {
    public DsrSearchAdapter dsradapter;
    public RecyclerView i_kycagent,i_kycagentsearch;
    public View lineardsrsearch;
    private PrefManager pref = null;
    public String Empcode;
    public ImageButton searchbtn;
    public EditText edtsearchikyc;
    public RecyclerView.Adapter adapter;
    public NetworkChecker cd;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public AutoCompleteTextView txtsearch;
    /**
     * Backs the suggestion list and is shared by the text watcher, the search task and the item
     * click handler. The adapter is built over this same object cast to ArrayList, so it has to
     * stay an ArrayList.
     */
    public List<DsrSearchdatamodel> data = new ArrayList<DsrSearchdatamodel>();
    public ListView DynamicListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.ikycdsr_dataload, container, false);
        i_kycagent = rootView.findViewById(R.id.i_kyc_list);
        i_kycagentsearch= rootView.findViewById(R.id.i_kyc_search);
        searchbtn = rootView.findViewById(R.id.ikycsearchbtn);
        edtsearchikyc = rootView.findViewById(R.id.edtsearchikyc);
        mSwipeRefreshLayout = rootView.findViewById(R.id.e_swiperefresh);

        lineardsrsearch = rootView.findViewById(R.id.linearPostalcode);


        txtsearch = rootView.findViewById(R.id.txtsearch);
        txtsearch.setText("");
        DynamicListView = rootView.findViewById(R.id.listpostal);
        DynamicListView.setBackgroundColor(Color.WHITE);
        DynamicListView.setSelector(R.color.lightwhite);
        pref = new PrefManager(getActivity());
        cd = new NetworkChecker(getActivity());
        // Read once when the view is created, and passed as the first argument of every search.
        Empcode = pref.getString("empid");

        txtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {




            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Old suggestions are dropped on every edit before deciding whether to search, so
                // a stale list is never kept. With "ab" typed the panel is hidden; typing "abc"
                // shows it and starts a search.
                data.clear();
                if (s.toString().length() >= 3) {
                    lineardsrsearch.setVisibility(View.VISIBLE);
                    String session_key = txtsearch.getText().toString().trim();
                    // The pattern goes into the query string percent-encoded, e.g. "ab cd" becomes
                    // "ab%20cd" and "a&b" becomes "a%26b".
                    String str_replace_session = Uri.encode(session_key);

                    // The argument order (employee code, encoded pattern, type) matches param[0],
                    // param[1] and param[2] in AsyncSearchiKyc.doInBackground.
                    new AsyncSearchiKyc().execute(Empcode, str_replace_session, "IKYC");

                } else {

                    data.clear();

                    lineardsrsearch.setVisibility(View.GONE);

                }


                if(txtsearch.getText().toString().equals("")) {
                    data.clear();
                    lineardsrsearch.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Repeats the steps of onTextChanged, so an edit that leaves three or more
                // characters starts two search tasks. Whichever task finishes last decides what
                // the list shows, because each result clears data and installs a new adapter.
                data.clear();
                if (s.toString().length() >= 3) {
                    lineardsrsearch.setVisibility(View.VISIBLE);
                    String session_key = txtsearch.getText().toString().trim();
                    String str_replace_session = Uri.encode(session_key);

                    new AsyncSearchiKyc().execute(Empcode, str_replace_session, "IKYC");



                } else {

                    data.clear();

                    lineardsrsearch.setVisibility(View.GONE);

                }


                if(txtsearch.getText().toString().equals("")) {
                    data.clear();
                    lineardsrsearch.setVisibility(View.GONE);

                }
            }
        });


        // Keeps the suggestion list scrollable inside a scrolling parent. On press the parent is
        // barred from taking the gesture, so drags move the list, and on release the parent gets
        // it back.
        DynamicListView.setOnTouchListener(new ListView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                // Returning true marks the event as consumed after the list has handled it itself.
                return true;
            }
        });


        return rootView;
    }


    /**
     * The lifecycle callbacks from here on only write an error-level log entry with an empty
     * message; no state is saved or released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("frag i on destroy", "");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("frag on i destroyview", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("frag i on pause", "");

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("frag i on resume", "");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("frag i on start", "");
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.e("frag i on stop", "");
    }


    /**
     * Fetches the details of one agency, with its id passed as param[0], and opens the details
     * screen from the result.
     */
    public class I_KycDSR_details extends AsyncTask<String, Void, FlaggedList> {

        /**
         * The activity argument is ignored; the task uses the enclosing fragment's getActivity()
         * instead.
         */
        public I_KycDSR_details(FragmentActivity activity) {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... param) {

            String agencuid= param[0];
            ApiClient intranetApiClient = new ApiClient(getActivity());
            // Logs the request URL, then requests it
            StringBuilder router = AppUtils.logAndRestart(
                    new StringBuilder("LOG URL call https://api.portal.example/intranetapi/api/Agent/GetAgencyDetails?AgencyId="),
                    agencuid, "jordan ", "https://api.portal.example/intranetapi/api/Agent/GetAgencyDetails?AgencyId=");
            FlaggedList response = AppUtils.buildWith(router, agencuid, intranetApiClient);

            return response;
        }

        @Override
        public void onPostExecute(FlaggedList response) {


            // Hides the progress dialog shown by the item click handler before the detachment
            // check, so the dialog is dismissed even when the fragment is gone.
            DialogUtils.hideProgress();
            // getActivity() is null once the fragment is detached, and no activity or toast can be
            // started without it.
            if (getActivity() == null) {
                return;
            }

            if(response.success) {

                try
                {




                    Log.e("responce verify",response.body);
                    JSONArray details=new JSONArray(response.body);
                    if (details.length()>0) {
                        // One details activity is started per array element, and each carries the
                        // whole response body under "search_agencyid", not that element. A
                        // two-entry array therefore opens the details screen twice with the same
                        // extra.
                        for (int i = 0; i <details.length(); i++) {
                            Intent Starti=new Intent(I_Kyc_DSRFragment.this.getActivity(), I_KycDSRAgentDetails.class);
                            Bundle Detail=new Bundle();
                            Detail.putString("search_agencyid", response.body);
                            Starti.putExtras(Detail);
                            startActivity(Starti);
                        }
                    }
                    else
                    {
                        Toast.makeText(I_Kyc_DSRFragment.this.getActivity(), "Please try again..", Toast.LENGTH_SHORT).show();
                    }


                    Log.e("Server Agency responce", response.body);
                }
                catch (Exception e)
                {
                    // A body that is not a JSON array ends here: it is only printed, and the user
                    // sees nothing.
                    e.printStackTrace();
                }


            }
            else
            {

                // On a failed call, the message supplied with the response is shown.
                DialogUtils.showMessage(getContext(),response.message);

            }
        }
    }


    /**
     * Runs the suggestion search, taking the employee code, the already encoded pattern and the
     * search type as its three parameters.
     */
    public class AsyncSearchiKyc extends AsyncTask<String, Void, FlaggedList> {

        /**
         * The constructor is private, so only code inside this fragment, namely the text watcher,
         * can create this task.
         */
        private AsyncSearchiKyc() {
        }

        @Override
        public void onPreExecute() {

        }
        @Override
        public FlaggedList doInBackground(String... param) {


            String empCode = param[0];
            String pattern = param[1];
            String type = param[2];

            ApiClient intranetApiClient = new ApiClient(getActivity());
            // Logs the full search URL, then requests it
            StringBuilder logRouter = new StringBuilder("https://api.portal.example/intranetapi/api/SearchKyc?empcode=")
                    .append(empCode).append("&pattern=").append(pattern).append("&type=");
            // The builder returned by logAndRestart gets the empcode, pattern and type keys
            // appended, and the type value itself is handed to buildWith. The details task passes
            // its agency id the same way.
            StringBuilder router = AppUtils.logAndRestart(logRouter, type, "jordan asyncSearch ",
                    "https://api.portal.example/intranetapi/api/SearchKyc?empcode=")
                    .append(empCode).append("&pattern=").append(pattern).append("&type=");
            FlaggedList response = AppUtils.buildWith(router, type, intranetApiClient);

            return response;
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            // The body is logged before the detachment check, so it is recorded even when the
            // result is then discarded.
            AppUtils.logString(AppUtils.startBuilder("asyncSearch Result "), response.body, "jordan");
            if (getActivity() == null) {
                return;
            }
            if(response.success) {
                try {


                    JSONArray arr = new JSONArray(response.body);



                    // Cleared again here because another search may have filled the list since the
                    // watcher last cleared it, and only this response must remain.
                    data.clear();

                    // An empty result becomes a single "No Suggestion" row with no id set. Tapping
                    // it still goes through the click handler below.
                    if(arr.length() == 0) {
                        DsrSearchdatamodel itemson = new DsrSearchdatamodel();
                        itemson.name = "No Suggestion";
                        data.add(itemson);

                    }
                    else if (arr.length() > 0) {
                        for (int k = 0; k < arr.length(); k++) {

                            final DsrSearchdatamodel itemsOne = new DsrSearchdatamodel();
                            JSONObject jsonlineitem = arr.getJSONObject(k);
                            // If "Id" or "Name" is missing, getString throws. The catch below then
                            // shows the exception text, and the rows added so far stay in data
                            // without a new adapter.
                            itemsOne.id = jsonlineitem.getString("Id");
                            itemsOne.name = jsonlineitem.getString("Name");


                            data.add(itemsOne);



                        }
                    }


                    // The cast relies on data having been created as an ArrayList.
                    dsradapter = new DsrSearchAdapter((ArrayList<DsrSearchdatamodel>) data,
                            getActivity().getApplicationContext());
                    DynamicListView.setAdapter(dsradapter);
                    dsradapter.notifyDataSetChanged();
                    // The listener is replaced on every result, so it always reads the list that
                    // this adapter shows.
                    DynamicListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id)
                        {

                            // position indexes data, the same list the adapter was built on, so
                            // the tapped row and the model match.
                            DsrSearchdatamodel data1 = data.get(position);
                            String id1= data1.getId();
                            String name= data1.getName();
                            // The id is saved before the connectivity check, so it is stored even
                            // when offline. When offline nothing else happens, and the panel stays
                            // open.
                            pref.putString("search_agencyid", data1.getId());

                            if (cd.isConnected())  {

                                DialogUtils.showProgress(getActivity());
                                data.clear();
                                lineardsrsearch.setVisibility(View.GONE);
                                // Clearing the text fires the watcher, which clears data again and
                                // hides the panel because the length is now 0.
                                txtsearch.setText("");
                               // id1 becomes param[0] of the details task.
                               new I_KycDSR_details( getActivity()).execute(id1);


                            }


                        }
                    });




                }

                catch (JSONException e) {
                    // A malformed search response shows the raw exception text in a long toast.
                    Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
                }


            }

            else
            {

                // A failed search shows a fixed retry message instead of the server's.
                DialogUtils.showMessage(getActivity(),"Try again to refresh..");
            }

        }

    }
}
