/*
 * Lists visa applications fetched with status 3, lets the user tick rows and bulk-post them with
 * status 9, and filters the list by vendor. onCreate reads the token and calls findViewByID, which
 * starts the first asyncTaskSubmitApplication load; pull-to-refresh and a successful
 * asyncUpdateData each start the same load again. Each load rebuilds the shared list, counter and
 * vendor_list and creates a new adapter, which the update button and showVendor then use. The
 * update button is shown only when counter is above zero, so it appears only after a load that
 * found at least one row not yet at status 9.
 */
package com.quavovel.product.visa_tracker;

import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;
import app.util.AppUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.visa_tracker.model.VisaPending_App_Model;
import com.quavovel.product.visa_tracker.visa_adapter.VisaSubmited_Application_Adapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisaSubmited_Application extends AppCompatActivity {
    /**
     * Kept only for its construction; the preference read below uses the static getString.
     */
    private PrefManager pref = null;
    private NetworkChecker cd = null;
    RecyclerView recyclerView;
    Context context;
    List<VisaPending_App_Model> list;
    VisaSubmited_Application_Adapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView noDataFound;
    Button btn_update;
    /**
     * Read once in onCreate and passed to every ApiClient, for the GET load and the bulk POST
     * alike.
     */
    String token;
    /**
     * Number of rows in the last load whose currentStatusId is not 9; it drives the visibility of
     * the list and button and the first entry of the vendor menu. It is reset together with list,
     * which is enough because it only grows while rows are added to list.
     */
    int counter = 0;
    /**
     * Vendor names of the rows not at status 9, without duplicates. A HashSet has no defined
     * order, so the order of the vendor menu can change between loads.
     */
    Set<String> vendor_list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_submited__application);
        context = this;
        cd = new NetworkChecker(this);
        list = new ArrayList<>();
        pref = new PrefManager(context);
        token = PrefManager.getString("visa_token");
        // The first load starts inside this call, so cd, list and token must already be set.
        // vendor_list is created after it but before onPostExecute can run, because that runs on
        // the main thread after onCreate returns.
        findViewByID();

        vendor_list = new HashSet<>();
    }

    public void findViewByID() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);
        recyclerView = findViewById(R.id.recyclerview);
        noDataFound = findViewById(R.id.txt_noDatafound);
        btn_update = findViewById(R.id.btn_update);


        // With no connection at start, the button is hidden and the empty-state text carries the
        // connectivity message instead of a load.
        if (cd.isConnected()) {
            new asyncTaskSubmitApplication().execute("https://visatrackerapi.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=3&fromMobileApplication=true");
        } else {
            btn_update.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
            noDataFound.setText("Please Check Your Internet Connection!");
            swipeRefreshLayout.setRefreshing(false);
        }


        // Pull-to-refresh repeats the first-page request; every outcome of the load task calls
        // setRefreshing(false) to stop the indicator.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (cd.isConnected()) {
                    new asyncTaskSubmitApplication().execute("https://visatrackerapi.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=3&fromMobileApplication=true");
                } else {
                    btn_update.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                    noDataFound.setText("Please Check Your Internet Connection!");
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's update list supplies the rows; only those with isSelected true go
                // into the payload.
                List<VisaPending_App_Model> modelList = adapter.getUpdateList();
                JSONArray jsonArray = new JSONArray();
                try {

                    for (int i = 0; i < modelList.size(); i++) {
                        VisaPending_App_Model model = modelList.get(i);
                        if (model.isSelected()) {
                            JSONObject jsonObject = new JSONObject();
                            // Each selected application id is paired with status id 9, sent as a
                            // string. After the reload, rows at 9 no longer count toward counter
                            // or the vendor menu.
                            jsonObject.put("fK_VisaApplicationId", model.getId());
                            jsonObject.put("fK_StatusMasterId", "9");

                            jsonArray.put(jsonObject);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty payload shows a snackbar that stays until its Ok action is tapped, and
                // no request is sent.
                if (jsonArray.length() > 0) {
                    if (cd.isConnected()) {
                        String url = "https://visatrackerapi.example/api/VisaApplStatus/UpdateBulk";
                        // The body comes first and the URL second, matching how doInBackground
                        // reads params.
                        new asyncUpdateData().execute(jsonArray.toString(), url);
                    } else {
                        Toast.makeText(context, "Please Check Your Internet Connection!", Toast.LENGTH_SHORT).show();
                    }
                    // Logs the payload whether or not the request was started.
                    Log.e("alex", "visapending application " + jsonArray.toString());
                } else {
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "No Data Selected", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the action only dismisses the snackbar
                        }
                    });
                    snackbar.show();
                }
            }
        });


    }

    /**
     * POSTs the JSON array of status changes with the stored token; on a positive server status it
     * shows the server message and reloads the list.
     */
    public class asyncUpdateData extends AsyncTask<String, String, FlaggedList> {

        private asyncUpdateData() {
        }

        @Override
        public void onPreExecute() {
            // The progress dialog opens before the background request starts.
            DialogUtils.showProgress(VisaSubmited_Application.this);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient ac = new ApiClient(VisaSubmited_Application.this, token);
            AppUtils.logString(new StringBuilder("asyncupdate ").append(params[0]).append(" "), params[1], "alex");
            // post gets the JSON body first and the URL second, as the execute call passed them.
            return ac.post(params[0], params[1]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            AppUtils.logString(AppUtils.startBuilder("submited appliction result "), result.body, "alex");
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);

                    // The server's boolean status decides between reloading and only showing its
                    // message; both branches show the message text from the response as a toast.
                    boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        String message = jsonObject.getString("messsage");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        // Reloading after a successful update rebuilds counter, vendor_list and
                        // the adapter from the server's new state.
                        if (cd.isConnected()) {
                            new asyncTaskSubmitApplication().execute("https://visatrackerapi.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=3&fromMobileApplication=true");
                        } else {
                            btn_update.setVisibility(View.GONE);
                            noDataFound.setVisibility(View.VISIBLE);
                            noDataFound.setText("Please Check Your Internet Connection!");
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        String message = jsonObject.getString("messsage");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Unable to update, please try again", Toast.LENGTH_SHORT).show();
                }
            } else {
                DialogUtils.showMessage(VisaSubmited_Application.this, result.message);
            }
        }
    }

    /**
     * GETs the application list with the token and rebuilds list, counter, vendor_list and a fresh
     * adapter, then chooses between the list and the empty-state text.
     */
    public class asyncTaskSubmitApplication extends AsyncTask<String, String, FlaggedList> {

        private asyncTaskSubmitApplication() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(VisaSubmited_Application.this);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient ac = new ApiClient(VisaSubmited_Application.this, token);
            AppUtils.logString(new StringBuilder("asycCheckLogin "), params[0], "alex");
            // The URL is the only parameter; all callers pass the same first-page, status 3
            // request.
            return ac.get(params[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            AppUtils.logString(AppUtils.startBuilder("visaTraker response "), result.body, "alex");
            if (result.success) {
                try {
                    // The response is expected to be an object holding status, totalCount and a
                    // result array.
                    JSONObject overAll_Object = new JSONObject(result.body);
                    boolean status = overAll_Object.getBoolean("status");
                    if (status) {
                        // Clearing before refilling makes each load replace the previous rows
                        // instead of adding to them.
                        if (!list.isEmpty()) {
                            list.clear();
                            counter = 0;
                        }
                        if (!vendor_list.isEmpty()) {
                            vendor_list.clear();
                        }
                        String totalCount = overAll_Object.getString("totalCount");
                        JSONArray vendorArray = overAll_Object.getJSONArray("result");
                        if (vendorArray.length() > 0) {
                            for (int i = 0; i < vendorArray.length(); i++) {
                                // getString and getInt throw if any listed key is missing, which
                                // sends control to the final catch; that catch hides the list and
                                // the button.
                                JSONObject vendorObject = (JSONObject) vendorArray.get(i);
                                String id = vendorObject.getString("id");
                                String riyaVisaPNR = vendorObject.getString("riyaVisaPNR");
                                String barcode = vendorObject.getString("barcodeNumber");
                                // Both customerName and givenName are read from the same givenName
                                // key.
                                String customerName = vendorObject.getString("givenName");
                                String givenName = vendorObject.getString("givenName");
                                String fk_vendorID = vendorObject.getString("fK_VendorId");
                                String vendorName = vendorObject.getString("vendorName");
                                String date = vendorObject.getString("date");
                                String name = vendorObject.getString("name");
                                String mobile = vendorObject.getString("mobileNo");
                                String visaType = vendorObject.getString("visaType");
                                String currStatus = vendorObject.getString("currentStatus");
                                int currentStatusId = vendorObject.getInt("currentStatusId");


                                VisaPending_App_Model model = null;
                                // Rows at status 9 are still added to list but are not counted,
                                // and their vendor is not recorded. For example, rows with
                                // statuses 3, 9, 3 and vendors A, B, A give counter 2, vendor_list
                                // {A} and a list of 3.
                                if (currentStatusId != 9) {
                                    counter++;
                                    vendor_list.add(vendorName);

                                }
                                model = new VisaPending_App_Model();
                                model.setId(id);
                                model.setRiyaVisaPNR(riyaVisaPNR);
                                model.setBarcodeNumber(barcode);
                                model.setCustomerName(customerName);
                                model.setGivenName(givenName);
                                model.setFk_vendorId(fk_vendorID);
                                model.setVendorName(vendorName);
                                model.setDate(date);
                                model.setName(name);
                                model.setMobile(mobile);
                                model.setVisaType(visaType);
                                model.setCurrentStatus(currStatus);
                                model.setCurrentStatusId(currentStatusId);
                                Log.e("alex", "id " + id + "\n pnr " + riyaVisaPNR + "\n barcode " + barcode + "\n custoName" + customerName +
                                        "\n givenName " + givenName + "\n fk_vendorID " + fk_vendorID + "\n vendorName " + vendorName + "\n date" + date + "\n name " + name + "\n visaType " + visaType + "\n currStatus " + currStatus);
                                list.add(model);
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            // If every row is at status 9, counter stays 0 and the empty-state
                            // text is shown even though list holds rows.
                            if (counter > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                btn_update.setVisibility(View.VISIBLE);
                                noDataFound.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                btn_update.setVisibility(View.GONE);
                                noDataFound.setVisibility(View.VISIBLE);
                                noDataFound.setText("No data available...");
                            }

                            // A new adapter on every load means the filter and getUpdateList
                            // always work on the latest list; orientation 1 is vertical.
                            adapter = new VisaSubmited_Application_Adapter(context, list);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adapter);
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            recyclerView.setVisibility(View.GONE);
                            btn_update.setVisibility(View.GONE);
                            noDataFound.setVisibility(View.VISIBLE);
                            noDataFound.setText("No data available...");
                        }
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        recyclerView.setVisibility(View.GONE);
                        btn_update.setVisibility(View.GONE);
                        noDataFound.setVisibility(View.VISIBLE);
                        String message = overAll_Object.getString("messsage");
                        noDataFound.setText(message);
                    }
                } catch (Exception e) {
                    swipeRefreshLayout.setRefreshing(false);
                    recyclerView.setVisibility(View.GONE);
                    btn_update.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }

            } else {
                swipeRefreshLayout.setRefreshing(false);
                recyclerView.setVisibility(View.GONE);
                btn_update.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                DialogUtils.showMessage(VisaSubmited_Application.this, result.message);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.visa_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.vendor_filter:
                showVendor();
                break;
            case android.R.id.home:
                finish();
                break;
        }

        // Returns true for every item, so the superclass never sees the selection.
        return true;
    }

    /**
     * Builds a single-column chooser: a first entry chosen by counter, then each name in
     * vendor_list, and applies the choice to the adapter's filter.
     */
    public void showVendor() {
        final ListView listView = new ListView(VisaSubmited_Application.this);

        ArrayList arrayList = new ArrayList();
        // counter and vendor_list grow in the same branch, so the placeholder entry appears only
        // when no vendor names follow it.
        if (counter > 0) {
            arrayList.add("All Vendor");
        } else {
            arrayList.add("No Vendor Available");
        }

        Iterator iterator = vendor_list.iterator();
        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            arrayList.add(value);
        }

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(VisaSubmited_Application.this, android.R.layout.simple_list_item_1, arrayList);
        listView.setAdapter(arrayAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Vendor");
        builder.setView(listView);
        final AlertDialog dialog = builder.create();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is matched by its text, so the two fixed entries are recognised by
                // their exact strings.
                String venderName = arrayAdapter.getItem(position);
                if (venderName.equals("All Vendor")) {
                    // "All Vendor" passes an empty constraint to the adapter's filter.
                    adapter.getFilter().filter("");
                } else if (venderName.equals("No Vendor Available")) {

                    Toast.makeText(context, "Sorry No Data Available", Toast.LENGTH_SHORT).show();
                } else {
                    // The vendor name is trimmed before it is used as the filter constraint.
                    venderName = venderName.trim();
                    adapter.getFilter().filter(venderName);
                }
                // The dialog closes after any choice, including the placeholder.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
