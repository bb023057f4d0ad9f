/*
 * Shows one fixed status of visa applications, lets the user pick rows and move them to another
 * status in one request, then reloads the list. A GET task fetches up to 250 records and, on the
 * UI thread, refills the shared `list` and `vendor_list` and binds a new adapter. The update
 * button reads the selected rows from that adapter, builds a JSON array and posts it with a second
 * task; that task starts a fresh GET when the server reports success. The options-menu vendor
 * filter builds its choices from `vendor_list` and filters the current adapter, so it needs a
 * successful load first. Both tasks authenticate with the token read from preferences when the
 * view is created.
 */
package com.quavovel.product.visa_tracker;

import app.api.ApiClient;
import app.api.FlaggedList;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.visa_tracker.model.VisaPending_App_Model;
import com.quavovel.product.visa_tracker.visa_adapter.VisaPending_Application_Adapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisaPending_Application extends Fragment {

    RecyclerView recyclerView;
    /**
     * Rows from the latest successful load. Each load clears and refills this one instance and
     * passes it to the new adapter.
     */
    List<VisaPending_App_Model> list;
    TextView noDataFound;
    VisaPending_Application_Adapter adapter;
    Context context;
    Button btn_update;
    private PrefManager pref = null;
    String token;
    /**
     * Distinct vendor names from the latest load, used only to build the filter dialog. Being a
     * HashSet, it drops repeats and does not keep server order.
     */
    Set<String> vendor_list;
    SwipeRefreshLayout swipeRefreshLayout;



    public VisaPending_Application() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured here because onCreateView, the listeners and both tasks use it
        // instead of calling getActivity again.
        context= getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.activity_visa_pending__application, container, false);
        list= new ArrayList<>();
        pref= new PrefManager(context);
        // The token is read once for each created view; both tasks pass this copy to ApiClient, so
        // a token stored later is not used until the view is created again.
        token= pref.getString("visa_token");
        findViewByID(view);
        // This set is created after findViewByID has already started the first fetch. That works
        // because onPostExecute is posted to the main thread and runs only after onCreateView
        // returns.
        vendor_list= new HashSet<>();
        Log.e("jdoe","new token "+(token!=null ? "loaded" : "null"));

        return view;
    }

    /**
     * Binds the views, starts the first load, and wires pull-to-refresh and the update button. It
     * expects `list` and `token` to be set already.
     */
    public void findViewByID(View view){
        swipeRefreshLayout= view.findViewById(R.id.swiperefresh);
        recyclerView=view.findViewById(R.id.recyclerview);
        noDataFound=view.findViewById(R.id.txt_noDatafound);
        btn_update=view.findViewById(R.id.btn_update);


        // Requests only page 1 with a page size of 250, so any records past the first 250 are
        // never shown.
        new asyncTaskPendingApplication().execute("https://tracker-api.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=2&fromMobileApplication=true");

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Each pull starts a new GET. Every branch of onPostExecute stops the refresh
                // spinner, including failures.
                new asyncTaskPendingApplication().execute("https://tracker-api.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=2&fromMobileApplication=true");
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only rows whose isSelected is true become entries. Each entry pairs the
                // application id with the fixed status id "4".
                List<VisaPending_App_Model> updatelist= adapter.getUpdateList();

                JSONArray jsonArray= new JSONArray();
                for(int i=0;i<updatelist.size();i++){
                    try {
                        VisaPending_App_Model model= updatelist.get(i);
                        if(model.isSelected()){
                            JSONObject jsnObje= new JSONObject();
                            jsnObje.put("fK_VisaApplicationId",model.getId());
                            jsnObje.put("fK_StatusMasterId","4");
                            jsonArray.put(jsnObje);

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        break;
                    }
                }

                // The update is posted only when at least one row was selected. Otherwise an
                // indefinite snackbar appears, and its Ok action only dismisses it.
                if(jsonArray.length()>0){
                    new asyncUpdateData().execute(jsonArray.toString(),"https://tracker-api.example/api/VisaApplStatus/UpdateBulk");
                    Log.e("jdoe","visapending application "+jsonArray.toString());
                }
                else{
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "No Data Selected", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    snackbar.show();
                }

            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.visa_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the vendor filter item opens a dialog, yet every item is reported as handled by
        // returning true.
        if(item.getItemId() == R.id.vendor_filter){
            showVendor();
        }

        return true;
    }

    /**
     * Runs the list request off the UI thread and rebuilds the list and view state in
     * onPostExecute. params[0] is the request URL.
     */
    public class asyncTaskPendingApplication extends AsyncTask<String, String, FlaggedList> {

        private asyncTaskPendingApplication() {
        }

        @Override public void onPreExecute() {

        }

        @Override public FlaggedList doInBackground(String... params) {
            ApiClient apiClient= new ApiClient(context,token);
            Log.e("jdoe","asycCheckLogin "+params[0]);

            FlaggedList result= apiClient.get(params[0]);

            return  result;
        }

        @Override public void onPostExecute(FlaggedList result) {
            Log.e("jdoe","visaTraker response "+result.body);
            // Success is checked at two levels. The transport result comes first, then the JSON
            // "status" flag in the body.
            if(result.success){
                try{
                    JSONObject jsnObj= new JSONObject(result.body);
                    boolean isSuccess= jsnObj.getBoolean("status");

                    if(isSuccess){

                        // The list and vendor set are cleared before refilling, so a refresh
                        // replaces the rows instead of appending duplicates, and the filter offers
                        // only vendors from this load.
                        if(!list.isEmpty()) {
                            list.clear();
                        }
                        vendor_list.clear();

                        String totalCount= jsnObj.getString("totalCount");

                        JSONArray jsnArray= jsnObj.getJSONArray("result");
                        if(jsnArray.length()>0){
                            for(int i=0;i<jsnArray.length();i++){
                                // getString throws when any of these keys is missing. That one bad
                                // record sends the whole load to the catch block, which hides the
                                // list.
                                JSONObject innerObj= (JSONObject)jsnArray.get(i);
                                String id= innerObj.getString("id");
                                String riyaVisaPNR= innerObj.getString("riyaVisaPNR");
                                String barcodeNumber= innerObj.getString("barcodeNumber");
                                String customerName= innerObj.getString("givenName");
                                String givenName= innerObj.getString("givenName");
                                String fk_vendorID= innerObj.getString("fK_VendorId");
                                String vendorName= innerObj.getString("vendorName");
                                String date= innerObj.getString("date");
                                String name= innerObj.getString("name");
                                String mobile= innerObj.getString("mobileNo");
                                String visaType= innerObj.getString("visaType");
                                String currStatus= innerObj.getString("currentStatus");

                                VisaPending_App_Model model= new VisaPending_App_Model();


                                model.setId(id);
                                model.setRiyaVisaPNR(riyaVisaPNR);
                                model.setBarcodeNumber(barcodeNumber);
                                model.setCustomerName(customerName);
                                model.setGivenName(givenName);
                                model.setFk_vendorId(fk_vendorID);
                                model.setVendorName(vendorName);
                                model.setDate(date);
                                model.setName(name);
                                model.setMobile(mobile);
                                model.setVisaType(visaType);
                                model.setCurrentStatus(currStatus);

                                // Repeated vendor names collapse to one entry. For example, three
                                // rows from one vendor give a single dialog choice.
                                vendor_list.add(vendorName);
                                Log.e("jdoe","id "+id+"\n pnr "+riyaVisaPNR+"\n barcode "+barcodeNumber+"\n custoName"+customerName+"\n givenName "+givenName+"\n fk_vendorID "+fk_vendorID+"\n vendorName "+vendorName+"\n date"+date+"\n name "+name+"\n visaType "+visaType+"\n currStatus "+currStatus);

                                list.add(model);
                            }

                            swipeRefreshLayout.setRefreshing(false);
                            recyclerView.setVisibility(View.VISIBLE);
                            btn_update.setVisibility(View.VISIBLE);
                            noDataFound.setVisibility(View.GONE);


                            // A new adapter is built on every load, so a vendor filter chosen
                            // earlier applies to the previous adapter and not to this one.
                            adapter= new VisaPending_Application_Adapter(context, list);
                            LinearLayoutManager layoutManager= new LinearLayoutManager(context);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adapter);
                        }
                        else{
                            // The call succeeded but returned no records, so the list and update
                            // button are hidden and a fixed message is shown.
                            swipeRefreshLayout.setRefreshing(false);
                            recyclerView.setVisibility(View.GONE);
                            btn_update.setVisibility(View.GONE);
                            noDataFound.setVisibility(View.VISIBLE);
                            noDataFound.setText("No data available...");
                        }


                    }
                    else{
                        swipeRefreshLayout.setRefreshing(false);
                        recyclerView.setVisibility(View.GONE);
                        btn_update.setVisibility(View.GONE);
                        noDataFound.setVisibility(View.VISIBLE);
                        // When the server reports failure, its text is read from the key
                        // "messsage" and shown in place of the list.
                        String message= jsnObj.getString("messsage");
                        noDataFound.setText(message);
                    }
                }catch (Exception e){
                    swipeRefreshLayout.setRefreshing(false);
                    recyclerView.setVisibility(View.GONE);
                    btn_update.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }

            }
            else{
                swipeRefreshLayout.setRefreshing(false);
                recyclerView.setVisibility(View.GONE);
                btn_update.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);

                DialogUtils.showMessage(context, result.message);
            }

        }
    }


    /**
     * Posts the bulk status change. params[0] is the JSON body and params[1] the URL, in the same
     * order that apiClient.post takes them.
     */
    public class asyncUpdateData extends AsyncTask<String, String, FlaggedList> {

        private asyncUpdateData() {
        }

        @Override public void onPreExecute() {
            // The progress dialog opens before the request, and onPostExecute closes it first,
            // whatever the outcome.
            DialogUtils.showProgress(context);

        }

        @Override public FlaggedList doInBackground(String... params) {

            ApiClient apiClient= new ApiClient(context,token);
            Log.e("jdoe","asyncupdate "+params[0]+" "+params[1]);

            FlaggedList result= apiClient.post(params[0],params[1]);

            return result;
        }

        @Override public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();

            if(result.success){
                try{
                    JSONObject jsnObj= new JSONObject(result.body);
                    boolean isSuccess= jsnObj.getBoolean("status");
                    if(isSuccess){
                        String message= jsnObj.getString("messsage");
                        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                        // After a successful update, the list is reloaded so the changed rows
                        // leave this status view.
                        new asyncTaskPendingApplication().execute("https://tracker-api.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=2&fromMobileApplication=true");
                    }
                    else{
                        String errmessage= jsnObj.getString("messsage");
                        Toast.makeText(context,errmessage,Toast.LENGTH_SHORT).show();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    Toast.makeText(context,"Update failed",Toast.LENGTH_SHORT).show();
                }

            }
            else{
                DialogUtils.showMessage(context, result.message);
            }
        }
    }

    /**
     * Lists "All Vendor" first, followed by the vendors in set order. Tapping a vendor filters the
     * current adapter by its trimmed name, and "All Vendor" filters with an empty string. The
     * dialog relies on `adapter` built by a successful load.
     */
    public void showVendor(){
        ListView modeList = new ListView(context);
        List<String> listt= new ArrayList<>();
        listt.add("All Vendor");
        listt.addAll(vendor_list);
        final ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1,listt);
        modeList.setAdapter(arrayAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose Vendor");
        builder.setView(modeList);
        final AlertDialog dialog = builder.create();


        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                String selectedItem = (String) arrayAdapter.getItem(position);
                // The choice is matched against the literal label, so a vendor whose name is
                // exactly "All Vendor" would also clear the filter.
                if(selectedItem.equals("All Vendor")){
                    adapter.getFilter().filter("");
                }
                else{
                    adapter.getFilter().filter(selectedItem.trim());
                }

                dialog.dismiss();

            }
        });

        dialog.show();


    }


}
