/*
 * Signs the employee into a visa-tracking web service, lists the applications it returns for
 * status 2, and lets the user send status 4 for the selected rows in one bulk request. onCreate
 * either logs in again with a saved password or opens askPassword. asyncCheckLogin exchanges the
 * password for a token, kept both in preferences and in the token field, which
 * asyncTaskPendingApplication and asyncUpdateData hand to ApiClient. Each successful list load
 * rebuilds list and vendor_list, and the vendor filter menu reads them. The navigation drawer
 * opens related screens or runs a punch-in check, whose result is stored in preferences before
 * VisaPunchActivity opens.
 */
package com.quavovel.product.visa_tracker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.visa_tracker.model.VisaPending_App_Model;
import com.quavovel.product.visa_tracker.visa_adapter.VisaPending_Application_Adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;
import scheduler.PunchJobScheduler;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.SendLocationReminder;

public class VisaTrackerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    RecyclerView recyclerView;
    TextView noDataFound;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Rows from the last list response with status true; cleared and refilled each time, then
     * handed to a fresh adapter.
     */
    List<VisaPending_App_Model> list;
    /**
     * Set only after a non-empty list has loaded; the update button and the vendor filter both
     * call into it.
     */
    VisaPending_Application_Adapter adapter;
    Button btn_update;
    private Context context;
    /**
     * Distinct vendor names from the current rows; as a HashSet it collapses duplicates, and the
     * filter dialog shows them in the set's iteration order rather than response order.
     */
    Set<String> vendor_list;
    /**
     * Session token for list and update calls; read from preferences at start and replaced after
     * each successful login.
     */
    String token;
    private int NETWORK_ISSUE_COUNTER = 0;
    private PrefManager pref = null;
    /**
     * Employee code from preferences, used as the login user name and in the punch-in URL; it
     * stays an empty string if nothing was loaded.
     */
    private String empid="";
    /**
     * Recreated in every onResume.
     */
    GpsTracker gps;
    private NetworkChecker networkChecker = null;




    /**
     * Builds the drawer screen and chooses the first request. Offline, it shows the connection
     * message and sends nothing. Online with visa_dialog_show true and a stored password, it logs
     * in without asking. Otherwise it opens the password dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_tracker);
        context = VisaTrackerActivity.this;
        networkChecker= new NetworkChecker(this);

        pref = new PrefManager(this);

        // empid must be read before askPassword or asyncCheckLogin runs, because both put it into
        // the login URL.
        empid = pref.getString("empid");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        list = new ArrayList<>();
        // Binds the views that every branch below touches, so it has to run before the connection
        // check.
        findViewByID();

        vendor_list = new HashSet<>();

        pref = new PrefManager(context);
        // This token may be stale; asyncCheckLogin replaces it before any list request goes out
        // from this method.
        token = pref.getString("visa_token");
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState aligns the toolbar icon with the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        Boolean show_dialog = CommonUtils.isActive;
        boolean dialog_show = pref.getBoolean("visa_dialog_show");


        // Only the outer branch depends on connectivity; both inner paths end in the login task,
        // one right away and one after the dialog.
        if (networkChecker.isConnected()) {
            if (dialog_show) {
                String password = pref.getString("visa_password");
                Log.e("VisaDebug", "visaTrackerActivity password loaded");
                if (!TextUtils.isEmpty(password)) {
                    // Only the password is passed through Uri.encode; empid goes into the query
                    // string as it is.
                    String url = "https://visa-tracker-api.example/api/UserAuthonticate/AuthonticateUser?" +
                            "fromMobileApplication=true&userName=" + empid + "&password=" + Uri.encode(password);
                    new asyncCheckLogin().execute(url);
                } else {
                    askPassword();
                }
            } else {
                askPassword();
            }
        }else {
            btn_update.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
            noDataFound.setText("Please Check Your Internet Connection!");
            swipeRefreshLayout.setRefreshing(false);
        }


    }

    /**
     * Opens a dialog that cannot be cancelled, so the user must either submit or leave the screen,
     * since Cancel calls finish(). Submit trims the input and marks the field with an error if it
     * is empty. Otherwise it stores the password and starts the login request.
     */
    private void askPassword() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.visa_alertdialog_layout);
        dialog.setCancelable(false);
        TextView txt_empcode = dialog.findViewById(R.id.txt_empCode);
        EditText etx_password = dialog.findViewById(R.id.etx_visaPassword);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        txt_empcode.setText("Employee Code:- " + empid);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etx_password.getText().toString().trim();
                if (!TextUtils.isEmpty(password)) {
                    dialog.dismiss();
                    // The password is saved before the server accepts it. If the login is refused,
                    // asyncCheckLogin clears visa_dialog_show, so the next start asks again
                    // instead of reusing this value.
                    pref.putString("visa_password", password);
                    String url = "https://visa-tracker-api.example/api/UserAuthonticate/AuthonticateUser?" +
                            "fromMobileApplication=true&userName=" + empid + "&password=" + Uri.encode(password);

                    // The dialog is already dismissed here. When offline, only the empty-state
                    // message remains and no login is attempted.
                    if (networkChecker.isConnected()) {
                        new asyncCheckLogin().execute(url);
                    }else {
                        btn_update.setVisibility(View.GONE);
                        noDataFound.setVisibility(View.VISIBLE);
                        noDataFound.setText("Please Check Your Internet Connection!");
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    etx_password.setFocusable(true);
                    etx_password.setError("Please Enter Password");
                }
            }
        });
        dialog.show();
    }


    /**
     * Binds the list views and wires the pull-to-refresh and bulk-update handlers; onCreate calls
     * it once, after setContentView.
     */
    public void findViewByID() {
        swipeRefreshLayout = findViewById(R.id.swiperefresh);
        recyclerView = findViewById(R.id.recyclerview);
        noDataFound = findViewById(R.id.txt_noDatafound);
        btn_update = findViewById(R.id.btn_update);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh requests only page 1 with a page size of 250 and status 2, using the
                // current token field; no other page is ever requested.
                if (networkChecker.isConnected()) {
                    new asyncTaskPendingApplication()
                            .execute("https://visa-tracker-api.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=2&fromMobileApplication=true");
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
                // Selection lives on the models the adapter returns, so this reads the checkbox
                // state the user set in the list.
                List<VisaPending_App_Model> adaptersUpdatedList = adapter.getUpdateList();

                try {
                    JSONArray jsonArray = new JSONArray();
                    // Example: if three rows are loaded and the first and third are selected, the
                    // body becomes a two-element array, each element pairing that row's id with
                    // status "4".
                    for (int p = 0; p < adaptersUpdatedList.size(); p++) {
                        VisaPending_App_Model model = adaptersUpdatedList.get(p);
                        if (model.isSelected()) {
                            JSONObject object = new JSONObject();
                            object.put("fK_VisaApplicationId", model.getId());
                            object.put("fK_StatusMasterId", "4");
                            jsonArray.put(object);
                        }
                    }
                    // An empty selection sends no request and shows an indefinite snackbar. Its Ok
                    // action has an empty listener, but tapping the action still dismisses the
                    // snackbar.
                    if (jsonArray.length() > 0) {
                        if (networkChecker.isConnected()) {
                            new asyncUpdateData().execute(jsonArray.toString(),"https://visa-tracker-api.example/api/VisaApplStatus/UpdateBulk");
                        } else {
                            Toast.makeText(gps, "Please Check Your Internet Connection!", Toast.LENGTH_SHORT).show();
                        }
                        Log.e("VisaDebug","visapending application "+jsonArray.toString());
                    }else {
                        Snackbar snackbar = Snackbar.make(VisaTrackerActivity.this.findViewById(android.R.id.content),
                                "No Data Selected", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        snackbar.show();
                    }
                } catch (Exception e) {

                    // JSONObject.put can throw JSONException; it is only printed, so nothing is
                    // sent and the user sees no message.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Sends the bulk status change. params[0] is the JSON body and params[1] the URL, the same
     * body-then-URL order that ApiClient.post takes everywhere in this class. On a response with
     * status true it shows the server message and reloads the pending list. When s.success is
     * false, only the progress dialog is hidden.
     */
    public class asyncUpdateData extends AsyncTask<String, String, FlaggedList> {

        private asyncUpdateData() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // Uses the token field as it stands when the task runs, which is the value set by the
            // latest successful login.
            ApiClient apiClient = new ApiClient(context,token);
            Log.e("VisaDebug","asyncupdate "+params[0]+" "+params[1]);
            return apiClient.post(params[0],params[1]);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(context);

        }

        @Override
        public void onPostExecute(FlaggedList s) {
            DialogUtils.hideProgress();
            Log.e("VisaDebug","pending appliction result "+s.body);
             if (s.success) {
                 try {
                     JSONObject object = new JSONObject(s.body);
                     // A JSONException, for example a missing status or message key, is printed
                     // and no toast appears.
                     if (object.getBoolean("status")){
                        // The key is read exactly as spelled here; the list task and the failure
                        // branch below read the same key.
                        String message  =  object.getString("messsage");
                         Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                       if (networkChecker.isConnected()) {
                           new asyncTaskPendingApplication()
                                   .execute("https://visa-tracker-api.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=2&fromMobileApplication=true");
                        } else {
                        Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                       }

                     } else {
                         String message = object.getString("messsage");
                         Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                     }
                 } catch (JSONException e) {
                     e.printStackTrace();
                 }

             }
        }
    }


    /**
     * Fetches pending applications and rebuilds the list screen. Results end in one of five
     * states: rows shown; an empty result; a status-false server message; a parse error; or a
     * transport failure. Every state except the first hides the list and the update button and
     * shows noDataFound.
     */
    public class asyncTaskPendingApplication extends AsyncTask<String, String, FlaggedList> {

        private asyncTaskPendingApplication() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(context,token);
            Log.e("VisaDebug", "asycCheckLogin " + params[0]);

            return apiClient.get(params[0]);
        }

        @Override
        public void onPreExecute() {
            // Calls hideProgress before showProgress, so a progress dialog from an earlier step is
            // cleared before this one appears.
            DialogUtils.hideProgress();
            DialogUtils.showProgress(context);
        }

        @Override
        public void onPostExecute(FlaggedList s) {
            DialogUtils.hideProgress();
            Log.e("VisaDebug", "visaTraker response " + s.body);
            if (s.success) {
                try {
                    String res = s.body;
                    JSONObject object = new JSONObject(res);
                    if (object.getBoolean("status")) {
                        // Both collections are cleared only when status is true. A status-false
                        // reply leaves the previous rows in list and vendor_list even though the
                        // view is hidden.
                        if (!list.isEmpty()) {
                            list.clear();
                        }
                        if (!vendor_list.isEmpty()) {
                            vendor_list.clear();
                        }
                        // getString throws on a missing key, so a response without totalCount
                        // falls into the catch branch even though the value is not shown.
                        String totalCount = object.getString("totalCount");
                        JSONArray resultArray = object.getJSONArray("result");
                        if (resultArray.length()>0) {
                            for (int i = 0; i < resultArray.length(); i++) {
                                JSONObject res_object = (JSONObject) resultArray.get(i);
                                // Every getString below throws if its key is missing. The catch
                                // then blanks the whole screen, so a single incomplete row hides
                                // every row.
                                String id = res_object.getString("id");
                                String pnr = res_object.getString("riyaVisaPNR");
                                String barcode = res_object.getString("barcodeNumber");
                                // customerName and givenName both come from the givenName key, so
                                // those two model fields hold the same value.
                                String customerName = res_object.getString("givenName");
                                String givenName = res_object.getString("givenName");
                                String fk_vendorID = res_object.getString("fK_VendorId");
                                String vendorName = res_object.getString("vendorName");
                                String date = res_object.getString("date");
                                String name = res_object.getString("name");
                                String mobile = res_object.getString("mobileNo");
                                String visaType = res_object.getString("visaType");
                                String currStatus = res_object.getString("currentStatus");
                                VisaPending_App_Model model = new VisaPending_App_Model();
                                model.setId(id);
                                model.setRiyaVisaPNR(pnr);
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
                                // Collects the names the vendor filter offers; a vendor that
                                // appears on several rows is stored once.
                                vendor_list.add(vendorName);

                                Log.e("VisaDebug","id "+id+"\n pnr "+pnr+"\n barcode "+barcode+"\n custoName" +
                                        customerName+"\n givenName "+ givenName+"\n fk_vendorID "+fk_vendorID+"\n vendorName "+vendorName+
                                        "\n date"+date+"\n name "+name+"\n visaType "+visaType+"\n currStatus "+currStatus);
                                list.add(model);

                            }
                            swipeRefreshLayout.setRefreshing(false);
                            recyclerView.setVisibility(View.VISIBLE);
                            btn_update.setVisibility(View.VISIBLE);
                            noDataFound.setVisibility(View.GONE);
                            // A new adapter is built on each load, so selections made before a
                            // refresh or bulk update are not carried over.
                            adapter = new VisaPending_Application_Adapter(context, list);
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(adapter);
                        }else {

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
                        String message = object.getString("messsage");
                        noDataFound.setText(message);

                    }
                } catch (Exception e) {
                    // No text is set here, so noDataFound keeps whatever text it showed last.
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

                // s.message carries the transport-level error from ApiClient, shown in a dialog
                // rather than in the empty-state view.
                DialogUtils.showMessage(context, s.message);

            }
        }
    }


    /**
     * Logs in through a GET request with the credentials in the query string. ApiClient is built
     * without a token because none is needed yet. If status is true, it stores the token and
     * branch id, sets visa_dialog_show so later starts log in silently, and loads the list. If
     * status is false, or the body cannot be parsed, the password dialog opens again.
     */
    public class asyncCheckLogin extends AsyncTask<String, String, FlaggedList> {

        private asyncCheckLogin() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(VisaTrackerActivity.this);
            Log.e("VisaDebug", "asycCheckLogin");
            return apiClient.get(params[0]);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(VisaTrackerActivity.this);
        }

        @Override
        public void onPostExecute(FlaggedList s) {
            DialogUtils.hideProgress();
            Log.e("VisaDebug", "visaTraker response received");
            if (s.success) {
                try {
                    JSONObject object = new JSONObject(s.body);
                    if (object.getBoolean("status")) {
                        String token = object.getString("toKen");
                        String user_branchId = object.getString("userBranchId");
                        pref.putString("visa_token", token);
                        pref.putString("visa_userbranchid", user_branchId);
                        // The field is updated as well as the preferences, because the list task
                        // started next reads the field, not the stored value.
                        VisaTrackerActivity.this.token = token;
                        Log.e("VisaDebug", "visa Token received, user_branchID " + user_branchId);
                        Boolean show_dialog = CommonUtils.isActive;

                        // With this flag true and a password stored, the next onCreate goes
                        // straight to asyncCheckLogin.
                        pref.putBoolean("visa_dialog_show", true);
                        new asyncTaskPendingApplication()
                                    .execute("https://visa-tracker-api.example/api/VisaApplication/GetVisaApplicationByStatus?page=1&Pagesize=250&Status=2&fromMobileApplication=true");


                    } else {
                        // The refusal text comes from the msg key, unlike the other replies in
                        // this class.
                        String message = object.getString("msg");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        Boolean show_dialog = CommonUtils.isActive;

                        // With this flag false, the next onCreate asks for the password even
                        // though one is stored.
                        pref.putBoolean("visa_dialog_show", false);  //set show_dialog false...
                        askPassword();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Unable to login, please try again", Toast.LENGTH_SHORT).show();
                    // A parse failure is handled like a refusal, except that visa_dialog_show
                    // stays unchanged.
                    askPassword();
                }

            } else {
                // A transport failure shows only the error dialog; the password dialog does not
                // open again.
                DialogUtils.showMessage(VisaTrackerActivity.this, s.message);
            }
        }
    }

    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * shut.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.visa_menu, menu);
        return true;
    }

    /**
     * Each menu id is checked separately and at most one can match. The drawer is closed whatever
     * was chosen, and returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.submitedApplication) {
            Intent submitapp = new Intent(VisaTrackerActivity.this, VisaSubmited_Application.class);
            startActivity(submitapp);
        }

        // The punch-in check needs the network, so it is skipped with a toast when offline.
        if (id == R.id.punchIn) {

            if (networkChecker.isConnected()) {
                new AsyncVisaCheckPunchIn().execute();
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        }
        if (id == R.id.punchreport) {
            Intent punchReport = new Intent(VisaTrackerActivity.this, VisaPunchReportActivity.class);
            startActivity(punchReport);
        }
        if (id == R.id.applicationSubmitted) {
            startActivity(new Intent(VisaTrackerActivity.this, ApplicationSubmittedActivity.class));
        }
        if (id == R.id.consulatevfs) {
            startActivity(new Intent(VisaTrackerActivity.this, ConsulatevfsActivity.class));
        }
        if (id == R.id.passportCollected) {
            startActivity(new Intent(VisaTrackerActivity.this, PassportCollectedActivity.class));
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Only vendor_filter has an action, yet true is returned for every item, so nothing else here
     * handles menu selections.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.vendor_filter) {
            showVendor();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        gps = new GpsTracker(this);
    }

    /**
     * Posts an empty JSON object to the punch-in endpoint, with empid in the query string. If key1
     * is true it schedules the location reminder and stores the punch details from key2.
     * VisaPunchActivity opens either way, with checkpunchin telling it which case applied.
     */
    public class AsyncVisaCheckPunchIn extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncVisaCheckPunchIn() {
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient apiClient = new ApiClient(VisaTrackerActivity.this);
            JSONObject jsonObject = new JSONObject();
            Log.e("VisaDebug","visa traker doinbackground https://visa-punch.example/visaapi/api/InOutPunch/PunchInFrom_RTTPIL?empCode=" + empid);
            return apiClient.post(jsonObject.toString(),"https://visa-punch.example/visaapi/api/InOutPunch/PunchInFrom_RTTPIL?empCode=" + empid);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(VisaTrackerActivity.this);
        }

        @Override
        public void onPostExecute(FlaggedList s) {
            DialogUtils.hideProgress();
            Log.e("VisaDebug", "visaTraker response " + s.body);
            if (s.success) {
                try {

                    JSONObject object = new JSONObject(s.body);
                    if (object.getBoolean("key1")) {
                        // Below API 23 an alarm-based reminder from SendLocationReminder is used,
                        // set only if it is not already set. From API 23 on, PunchJobScheduler is
                        // used.
                        if (Build.VERSION.SDK_INT < 23) {
                            Log.e("VisaDebug", "broadcast");
                            SendLocationReminder applicationReminder = new SendLocationReminder();
                            if (!SendLocationReminder.isReminderSet(VisaTrackerActivity.this))
                                SendLocationReminder.scheduleReminder(VisaTrackerActivity.this);
                        } else {
                            Log.e("VisaDebug", "Job firebase");
                            PunchJobScheduler.schedule(context);
                        }

                        String obj_key2 = object.getString("key2");
                        // key2 is split on ';' into the punch id at index 0 and the server date at
                        // index 1. A key2 without ';' throws at tempDate[1], the catch swallows
                        // it, and no screen opens.
                        String[] tempDate = obj_key2.split(";");
                        Log.e("pdate", tempDate[1]);
                        String date = tempDate[1];
                        // Formats the device's current date as a two-digit day, a short month name
                        // and a four-digit year, using the default locale.
                        String pattern = "dd/MMM/yyyy";
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( pattern );
                        String current_date = simpleDateFormat.format(new Date());
                        // Stores the device date next to the server date from key2, so both are
                        // available in preferences.
                        pref.putString("punchsystem_date", current_date);
                        pref.putString("visapdate", date);
                        pref.putString("visapunchId", tempDate[0]);
                        pref.putBoolean("punchstatus", true);
                        Intent punchActivity = new Intent(context, VisaPunchActivity.class);
                        punchActivity.putExtra("checkpunchin",true);
                        startActivity(punchActivity);

                    }else {
                        Intent punchActivity = new Intent(context, VisaPunchActivity.class);
                        punchActivity.putExtra("checkpunchin",false);
                        startActivity(punchActivity);
                    }

                } catch (Exception e) {
                    // Any exception from JSON parsing, key2 splitting or scheduling is only
                    // printed; no activity starts and the user sees no message.
                    e.printStackTrace();
                }

            } else {
                // s.message is shown when the request itself failed.
                DialogUtils.showMessage(VisaTrackerActivity.this, s.message);
            }
        }
    }

    /**
     * Opens a single-choice vendor dialog. The first entry is "All Vendor", which clears the
     * filter with an empty string, or "No Vendor Available" when vendor_list is empty. Choosing a
     * vendor filters the adapter by its trimmed name. The placeholder branch only shows a toast
     * and never touches adapter, which may not exist before a list has loaded.
     */
    public void showVendor() {
        ListView singleSelectListView = new ListView(context);
        List<String> singleSelectList = new ArrayList<>();
        singleSelectList.add(vendor_list.size() > 0 ? "All Vendor" : "No Vendor Available");
        for (String s : vendor_list) {
            singleSelectList.add(s);
        }


        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, singleSelectList);
        singleSelectListView.setAdapter(arrayAdapter);


        AlertDialog.Builder singleSelectBuilder = new AlertDialog.Builder(context);
        singleSelectBuilder.setTitle("Choose Vendor");
        singleSelectBuilder.setView(singleSelectListView);

        final AlertDialog alert = singleSelectBuilder.create();

        singleSelectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String value = arrayAdapter.getItem(position);
                // Entries are compared by their text, so a vendor whose name equals one of the two
                // labels is treated as that label.
                if (value.equals("All Vendor")) {
                    adapter.getFilter().filter("");
                } else if (value.equals("No Vendor Available")) {
                    Toast.makeText(context, "Sorry No Data Available", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.getFilter().filter(value.trim());
                }
                alert.dismiss();
            }
        });

        alert.show();

    }
    /**
     * Posts the punch-out body in params[0] to the punch-out URL. On success it plays a thank-you
     * sound, shows a confirmation and finishes the activity. onPreExecute shows no progress, yet
     * onPostExecute still calls hideProgress.
     */
    public class AsyncSendPunchout extends AsyncTask< String, Void, FlaggedList > {

        private AsyncSendPunchout() {

        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(VisaTrackerActivity.this);

            Log.e("Param0", "Visa PunchOut URl" + "https://visa-punch.example/visaapi/api/InOutPunch/PunchOut" + "" + params[0]);
            return apiClient.post(params[0], "https://visa-punch.example/visaapi/api/InOutPunch/PunchOut");
        }

        @Override
        public void onPostExecute(FlaggedList s) {
            DialogUtils.hideProgress();
            if (s.success) {
                try {
                    Log.e("responce of Punchout", "Visa" + s.body);


                    MediaPlayer mp = MediaPlayer.create(VisaTrackerActivity.this, R.raw.thankyou);
                    // AppUtils.RELEASE_ON_COMPLETION is set as the completion listener so the
                    // player is released when the sound ends.
                    mp.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mp.start();
                    DialogUtils.showMessage(VisaTrackerActivity.this,"Thank You! Successfully Punched Out");

                    // finish() runs right after the message is shown, so the activity closes while
                    // the sound and the message are still active.
                    finish();

                } catch (Exception e) {
                    // An exception here, for example from creating the media player, is only
                    // printed, and the activity stays open.
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(VisaTrackerActivity.this, s.message);
            }
        }
    }

}
