/*
 * Serves as the home dashboard: onCreate inflates the layout, loads the employee code from
 * PrefManager and wires one click listener per tile. Most tiles first check a permission flag in
 * preferences and then network connectivity, and only then open a screen or start a background
 * request. Each request sends the current employee code and reads a "key1" flag from the JSON
 * reply to choose between the module's main screen and its punch-in screen. When the user is
 * already punched in, the handler saves the punch id, the dates and "punchstatus" to preferences
 * and schedules location reporting. Two tiles go through PunchIn_check, and the isClick field
 * records which tile started it so that onTaskComplete can pick the matching handler.
 */
package com.quavovel.product.intranet;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.quavovel.product.IVRCall.IVR_Splash_Activity;
import com.quavovel.product.KYC.Activity.KYC_SalesForceMenu_Activity;
import com.quavovel.product.KYC.Model.GetMenuResponse;
import com.quavovel.product.allwance_criteria.AllwanceAuthActivity;
import com.quavovel.product.collection.CollectionActivity;
import com.quavovel.product.collection.CollectionBoyPunchinActivity;
import com.quavovel.product.inquiry.Event_Inquiry;
import com.quavovel.product.inquiry.General_Inquiry;
import com.quavovel.product.meet_and_assist.MeetAndAssistActivity;
import com.quavovel.product.rbt.RBT_Activity;
import com.quavovel.product.rbt.RbtPunchinActivity;
import com.quavovel.product.riya_holiday.RH_HomeActivity;
import com.quavovel.product.riya_holiday.RH_PunchInActivity;
import com.quavovel.product.riya_holiday.PunchIn_check;
import com.quavovel.product.riya_holiday.asyncPunchCheckInterface;
import com.quavovel.product.salestracker.Jod_KYC.Jod_KYC_Activity;
import com.quavovel.product.salestracker.NewSalesActivity;
import com.quavovel.product.salestracker.SalesTrackerActivity;
import com.quavovel.product.salestracker.PunchInAll;
import com.quavovel.product.salestracker.PunchInActivity;
import com.quavovel.product.scancard.ScanCard_Activity;
import com.quavovel.product.update.UpdationsActivity;
import com.quavovel.product.visa_tracker.VisaPunchActivity;
import com.quavovel.product.visa_tracker.VisaTrackerActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import helper.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

import service.SendLocationReminder;
import service.SendgcmIdService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Implements asyncPunchCheckInterface so that it can pass itself to PunchIn_check, and
 * onTaskComplete is the method that interface requires.
 */
public class DashboardActivity extends AppCompatActivity implements asyncPunchCheckInterface<FlaggedList> {

    /**
     * Assigned to this activity in onCreate, so listeners, the static forward methods and the
     * AsyncTasks can all use it as their Context.
     */
    private Context context;
    /**
     * Used by every network-bound tile before it starts a request, so that an offline device gets
     * a message instead of a failed call.
     */
    private network.NetworkChecker connectionDetector = null;
    /**
     * Preferences holding the permission flags that gate the tiles, and also the punch ids and
     * dates that the response handlers write.
     */
    private helper.PrefManager pref = null;
    /**
     * Read from preferences in onCreate and replaced by the submit button. Request URLs are built
     * from it when a task runs or a tile is clicked, so any change affects only the calls made
     * after it.
     */
    private String empid = "";
    private String companyFlag = "";
    /**
     * Set by a tile click just before PunchIn_check starts, so that onTaskComplete knows whether
     * the reply is for the holiday sales or the sales tracker flow.
     */
    private String isClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard);
        final ImageView sales_tracker = findViewById(R.id.tabsales_tracker);
        final ImageView jodKyc= findViewById(R.id.tab_JodKYC);

        final ImageView tab_it_inventory = findViewById(R.id.tabcollectionboy);
        final ImageView tab_rbt = findViewById(R.id.tabrbt);
        final ImageView tab_plb = findViewById(R.id.tabplb);
        final ImageView tab_visa__tracker = findViewById(R.id.tabvisa_tracker);

        final ImageView tab_meet_assist = findViewById(R.id.tabmeet_assist);
        final ImageView tab_collection_boy = findViewById(R.id.tabit_inventory);

        final ImageView tab_rh_salesforce = findViewById(R.id.tab_rh_salesforce);
        final ImageView tab_reimbusement = findViewById(R.id.tabreimbusement);
        final ImageView tab_gulf_group = findViewById(R.id.tabgulf_group);
        final ImageView tab_r_contact = findViewById(R.id.tabr_contact);
        final ImageView IVRCall = findViewById(R.id.tabIVRCall);
        final ImageView sky = findViewById(R.id.tabsky);
        final ImageView event_btn = findViewById(R.id.tab_event);
        final ImageView Card_Scan = findViewById(R.id.tab_ScanCard);
        final ImageView new_sales_tracker = findViewById(R.id.tab_salesTrackerRevamp);
        // The task reads empid and pref only when it runs, and that happens after a click, by
        // which time onCreate has already assigned both fields.
        new_sales_tracker.setOnClickListener(view -> new AsyncGetMenuTabList().execute());

        TextView bottomVersion = findViewById(R.id.versionCode);
        bottomVersion.setText("Version 12.3");
        context = DashboardActivity.this;

        connectionDetector = new network.NetworkChecker(DashboardActivity.this);
        pref = new PrefManager(DashboardActivity.this);
        // empid and companyFlag come from preferences that other screens wrote earlier.
        empid = pref.getString("empid");
        companyFlag = pref.getString("companyFlag");

        // Sets the Crashlytics user id to the trimmed employee code
        FirebaseCrashlytics.getInstance().setUserId(empid);

        final EditText etx_employee = findViewById(R.id.etx_empCode);
        Button btn_submit = findViewById(R.id.btn_submit);


        // An empty field sets an error on the input and keeps empid unchanged. Otherwise the
        // trimmed text replaces empid in the field and in preferences, and the input is cleared.
        btn_submit.setOnClickListener(view -> {
            if (!AppUtils.isTextEmpty(etx_employee)) {
                empid = etx_employee.getText().toString().trim();
                pref.putString("empid", empid);
                etx_employee.setText("");
                Toast.makeText(DashboardActivity.this, "Employee Add Successfully, Please click on RBT tab", Toast.LENGTH_SHORT).show();
            } else {
                etx_employee.setError("Please enter employee code");
                etx_employee.setFocusable(true);
            }
        });


        Log.e("alex", "empId " + empid);
        startService(new Intent(DashboardActivity.this, SendgcmIdService.class));

        // The holiday sales tile requires the "IsRHSales" flag and a connection. It shows
        // progress, sets isClick and then checks punch state through PunchIn_check.
        tab_rh_salesforce.setOnClickListener(view -> {

            if (pref.getBoolean("IsRHSales")) {

                if (connectionDetector.isConnected()) {
                    helper.DialogUtils.showProgress(context);
                    isClick="riya_holiday";
                    // The URL carries empid as it stands at the moment of the click, so a code
                    // submitted later needs another click to take effect.
                    new PunchIn_check(context, DashboardActivity.this, "https://intranet.portal.example/intranetapi/api/RHSalesPunchInFrom?empCode="+empid).execute();
                } else {
                    helper.DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            } else {
                helper.DialogUtils.showMessage(context, "You are not allowed to access this feature");
            }

        });

        // This view opens General_Inquiry directly, with no flag or network check.
        tab_collection_boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardActivity.this, General_Inquiry.class);
                startActivity(i);
            }
        });
        //KYC Button
        jodKyc.setOnClickListener(view -> {
            // The JOD KYC tile needs the "IsJODUser" flag and a connection. It opens the KYC
            // screen with no punch check.
            if (pref.getBoolean("IsJODUser")) {

                if (connectionDetector.isConnected()) {
                    startActivity(new Intent(DashboardActivity.this, Jod_KYC_Activity.class));
                } else {
                    helper.DialogUtils.showMessage(context, "Please Connect to Internet & try again later");
                }
            } else {
                helper.DialogUtils.showMessage(context, "You are not allowed to access this feature");
            }

        });

        tab_r_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Requires "IsPunchApp". The progress dialog shown here is hidden by
                // AsyncCallerPuchIn.onPostExecute, because that task's own onPreExecute is empty.
                if (pref.getBoolean("IsPunchApp")) {
                    if (connectionDetector.isConnected()) {
                        helper.DialogUtils.showProgress(context);
                        isClick="sales_force";
                        // Setting isClick has no effect on this path, because AsyncCallerPuchIn
                        // handles its own reply and never goes through onTaskComplete.
                        checkPunchAll();
                    } else {
                        helper.DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                    }
                } else {
                    helper.DialogUtils.showMessage(context, "You are not allowed to access this feature");
                }

            }
        });

        tab_gulf_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, UpdationsActivity.class);
                startActivity(i);

            }
        });

        tab_reimbusement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iAp = new Intent(context, AllwanceAuthActivity.class);
                startActivity(iAp);
            }
        });


        tab_meet_assist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Meet and assist is gated by the string "Y" rather than by a boolean flag, and
                // opens its screen without a network check.
                if(pref.getString("Meet_Assist").equals("Y")) {
                    Intent i = new Intent(context, MeetAndAssistActivity.class);
                    startActivity(i);
                } else {
                    helper.DialogUtils.showMessage(context, "You are not allowed to access this feature");
                }
            }
        });

        tab_visa__tracker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires "IsVisa_App" and a connection, then opens VisaTrackerActivity directly.
                if (pref.getBoolean("IsVisa_App")) {
                    if (connectionDetector.isConnected()) {
                        pref.getString("visapdate");
                        Intent iVT = new Intent(DashboardActivity.this, VisaTrackerActivity.class);
                        startActivity(iVT);
                    } else {
                        helper.DialogUtils.showMessage(context, "Please connect to Internet & try again later");

                    }
                } else {
                    helper.DialogUtils.showMessage(context, "You are not allowed to access this feature");
                }

            }
        });
        tab_rbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Requires "IsRBT_App". AsyncCallerRBT shows and hides its own progress dialog.
                if (pref.getBoolean("IsRBT_App")) {
                    if (connectionDetector.isConnected()) {
                        new AsyncCallerRBT().execute();

                    } else {
                        helper.DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                    }
                } else {
                    helper.DialogUtils.showMessage(context, "You are not allowed to access this feature");
                }

            }
        });
        tab_plb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardActivity.this, PlbWebViewActivity.class);
                startActivity(i);
            }
        });

        sales_tracker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires "IsConnectUser" and a connection. The "SalesRetail" string then decides
                // the route: "Y" checks punch state first, and any other value opens
                // NewSalesActivity straight away.
                if (pref.getBoolean("IsConnectUser")) {
                    if (connectionDetector.isConnected()) {
                        helper.DialogUtils.showProgress(context);
                        if (pref.getString("SalesRetail").equals("Y")) {
                            isClick="sales_tracker";
                            // The reply reaches onTaskComplete, and isClick "sales_tracker" routes
                            // it to st_punchInResponse.
                            new PunchIn_check(context, DashboardActivity.this, "https://intranet.example/intranetapi/api/InOutPunch/PunchInFrom_RTTPIL?empCode="+empid).execute();
                        } else {
                            startActivity(new Intent(DashboardActivity.this, NewSalesActivity.class));
                        }
                    } else {
                        helper.DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                    }
                } else {
                    helper.DialogUtils.showMessage(context, "You are not allowed to access this feature");
                }

            }
        });



        tab_it_inventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Collection access is gated by the string "Y". The progress dialog shown below is
                // hidden by AsyncCallercBoy.onPostExecute, because that task's onPreExecute is
                // empty.
                if (pref.getString("collection").equals("Y")) {
                    if (connectionDetector.isConnected()) {
                        helper.DialogUtils.showProgress(context);
                        checkPunchInForCollectionBy();
                    } else {
                        helper.DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                    }
                } else {
                    helper.DialogUtils.showMessage(context, "You are not allowed to access this feature");
                }

            }
        });
        event_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardActivity.this, Event_Inquiry.class);
                startActivity(i);
            }
        });

        Card_Scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No flag or network check happens here, because the server decides access:
                // AsyncCardPermission opens the scanner only if the reply has "status" true.
                new AsyncCardPermission().execute();
            }
        });


                IVRCall.setOnClickListener(new DashboardClickListener(this, 0));
                sky.setOnClickListener(new DashboardClickListener(this, 1));
            }

    /**
     * Static entry point that receives the dashboard explicitly and reads its private pref,
     * connectionDetector and context. It applies the same flag-then-network gate as the other
     * tiles, here using "IsIVR".
     */
    static void forwardIvrClick(DashboardActivity dashboard, View view) {
        if (dashboard.pref.getBoolean("IsIVR")) {

            if (dashboard.connectionDetector.isConnected()) {
                dashboard.startActivity(new Intent(dashboard, IVR_Splash_Activity.class));
            } else {
                helper.DialogUtils.showMessage(dashboard.context, "Please connect to Internet & try again later");
            }
        } else {
            helper.DialogUtils.showMessage(dashboard.context, "You are not allowed to access this feature");
        }
    }

    /**
     * Needs a dashboard instance because AsyncUserExist is an inner class, so it is created
     * through dashboard.new.
     */
    static void forwardUserExistClick(DashboardActivity dashboard, View view) {
        dashboard.new AsyncUserExist().execute();
    }

    /**
     * Wrapper that starts the general punch-in status request, which handles its own result.
     */
    private void checkPunchAll() {
        new AsyncCallerPuchIn().execute();
    }

    /**
     * Wrapper that starts the collection punch-in status request.
     */
    private void checkPunchInForCollectionBy() {
        new AsyncCallercBoy().execute();
    }

    /**
     * POSTs an empty JSON object, with the employee code in the query, to ask whether the user is
     * punched in. A "key1" of true stores the punch state, schedules location reporting and opens
     * PunchOuActivity. A false value opens PunchInAll instead.
     */
    public class AsyncCallerPuchIn extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallerPuchIn() {}

        /**
         * Left empty because the caller has already shown the progress dialog before starting the
         * task.
         */
        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(DashboardActivity.this);
            JSONObject jsonObject = new JSONObject();

            Log.e("alex", "AsyncCallerPunchIn jsonData " + jsonObject.toString() + " https://intranet.portal.example/intranetapi/api/StaffInOutPunch/PunchInFrom?empCode="+empid);

            // The body is an empty JSON object, so the employee code in the query string is the
            // only input the request sends.
            return apiClient.post(jsonObject.toString(), "https://intranet.portal.example/intranetapi/api/StaffInOutPunch/PunchInFrom?empCode="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            // The body is logged before success is checked, and onPostExecute then reads
            // result.body again only when result.success is true.
            Log.e("punch data responce", " maria" +result.body);
            helper.DialogUtils.hideProgress();
            if (result.success) {
                try {
                    JSONObject jobj = new JSONObject(result.body);
                    // getBoolean throws if "key1" is missing or not a boolean. The catch below
                    // then swallows the error, and no screen is opened.
                    boolean isPunchData = jobj.getBoolean("key1");
                    if (isPunchData) {

                        String nPId = jobj.getString("key2");

                        DateFormat dt = new SimpleDateFormat("dd/MMM/yyyy");
                        String cDate = dt.format(new Date());


                        // The previous id is read only for logging, because both branches below
                        // store the new id and set "punchstatus" to true.
                        String oPId = pref.getString("emp_punchId");
                        Log.e("npid", "" + nPId);
                        Log.e("oid", "" + oPId);
                        if (!nPId.equals(oPId)) {
                            pref.putBoolean("punchstatus", true);
                            pref.putString("emp_punchId", nPId);
                        } else {
                            pref.putBoolean("punchstatus", true);
                            pref.putString("emp_punchId", nPId);
                        }
                        // Formats today with the pattern dd/MMM/yyyy: a two-digit day, the short
                        // month name in the default locale and a four-digit year. The result is
                        // overwritten on every punched-in reply.
                        pref.putString("punchsystem_date", cDate);

                        // Below API 23 (M), a location reminder is scheduled only when none is set
                        // yet, so a repeat tap does not add a second one. On API 23 and later,
                        // PunchJobScheduler.schedule is called each time.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            Log.e("maria", "broadcast");
                            SendLocationReminder sendLocationReminder = new SendLocationReminder();
                            if (!sendLocationReminder.isReminderSet(DashboardActivity.this)) {
                                sendLocationReminder.scheduleReminder(DashboardActivity.this);
                            }
                        } else {
                            Log.e("maria", "Job firebase");
                            scheduler.PunchJobScheduler.schedule(context);
                        }

                        // Opened only after the preferences are written, so the next screen can
                        // read the new punch id.
                        Intent i_pui=new Intent(context, PunchOuActivity.class);
                        startActivity(i_pui);




                    } else {
                        // Not punched in, so the user is sent to the combined punch-in screen.
                        Intent Sales = new Intent(DashboardActivity.this, PunchInAll.class);
                        startActivity(Sales);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.DialogUtils.showMessage(DashboardActivity.this, result.message);
            }
        }
    }

    /**
     * Fetches the menu tab list for empid with a GET request. When "status" is true, the whole
     * reply is parsed into GetMenuResponse, saved in preferences and the sales force menu screen
     * is opened. Otherwise the server's "message" is shown.
     */
    public class AsyncGetMenuTabList extends  AsyncTask<Void,Void,FlaggedList> {
        private AsyncGetMenuTabList() {}

        @Override
        public void onPreExecute() {
             helper.DialogUtils.showProgress(DashboardActivity.this);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(DashboardActivity.this);
            // The URL is built inside doInBackground, so it uses empid as it stands when the task
            // runs.
            String Api= "https://intranet.portal.example/intranetapi/api/GetMenuTabList?EmpId="+empid;
            Log.e("api","Async"+Api);
            return apiClient.get(Api);
        }



        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncGetMenuTabList "), result.body, "api");
             if (result.success) {
                 try {
                     JSONObject jobj = new JSONObject(result.body);
                     boolean status = jobj.getBoolean("status");
                     if (status) {

                         // The same body that supplied "status" is parsed again by Gson into the
                         // typed model. A shape mismatch throws inside the try, and the menu
                         // screen is then not opened.
                         GetMenuResponse menuList = new Gson().fromJson(result.body, GetMenuResponse.class);
                         pref.putObject("salesF_MenuList", menuList);
                         startActivity(new Intent(DashboardActivity.this, KYC_SalesForceMenu_Activity.class));
                     }else {
                         // The server's own text is shown, and the empty-string concatenation
                         // turns it into a plain String for showMessage.
                         String message = jobj.getString("message");
                         helper.DialogUtils.showMessage(context, "" + message);
                     }
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
             } else {
             helper.DialogUtils.showMessage(DashboardActivity.this, result.message);
             }

         }
    }

    /**
     * Checks RBT punch state. When "key1" is true, the reply's "key2" holds the punch id and the
     * punch date separated by a semicolon, and both are stored before RBT_Activity opens. A false
     * value opens the RBT punch-in screen.
     */
    public class AsyncCallerRBT extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallerRBT() {}

        @Override
        public void onPreExecute() {
            helper.DialogUtils.showProgress(DashboardActivity.this);


        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(DashboardActivity.this);
            JSONObject jsonObject = new JSONObject();

            Log.e("RBT punch In","https://intranet.portal.example/intranetapi/api/RBTPunching?empCode="+empid);
            // The empty JSON body leaves the employee code in the query as the only data sent.
            return apiClient.post(jsonObject.toString(),"https://intranet.portal.example/intranetapi/api/RBTPunching?empCode="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            helper.DialogUtils.hideProgress();
            if (result.success) {
                try {
                    Log.e("responce", result.body);
                    JSONObject jobj = new JSONObject(result.body);
                    boolean isPunchData = jobj.getBoolean("key1");
                    // Location scheduling comes before the "key2" parsing below. A malformed
                    // "key2" therefore still leaves the job or reminder scheduled, even though no
                    // screen opens.
                    if (isPunchData) {

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            Log.e("maria", "broadcast");
                            SendLocationReminder sendLocationReminder = new SendLocationReminder();
                            if (!sendLocationReminder.isReminderSet(DashboardActivity.this)) {
                                sendLocationReminder.scheduleReminder(DashboardActivity.this);
                            }
                        } else {
                            Log.e("maria", "Job firebase");
                            scheduler.PunchJobScheduler.schedule(context);
                        }


                        // Example: for a "key2" of "77;X", array[0] is "77" and becomes
                        // RBTPunchId, and array[1] is "X" and becomes "pdate". With no semicolon
                        // present, array[1] throws, the catch swallows it and nothing further is
                        // stored.
                        String subData = jobj.getString("key2");
                        String[] array = subData.split(";");
                        String pdate = array[1];
                        String rbtPunchId = array[0];

                        DateFormat dt = new SimpleDateFormat("dd/MMM/yyyy");
                        String cDate = dt.format(new Date());

                        // "pdate" is the server's punch date and "punchsystem_date" is the
                        // device's date at the time of the check. Both are kept, along with
                        // "punchstatus" set to true.
                        pref.putString("pdate", pdate);
                        pref.putString("RBTPunchId", rbtPunchId);
                        pref.putBoolean("punchstatus", true);
                        pref.putString("punchsystem_date", cDate);

                        // Reached only after all four preference writes have succeeded.
                        startActivity(new Intent(context, RBT_Activity.class));
                    } else {
                        // Not punched in: the RBT punch-in screen opens instead.
                        startActivity(new Intent(context, RbtPunchinActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.DialogUtils.showMessage(DashboardActivity.this, result.message);
            }
        }
    }



    /**
     * Same flow as the RBT check, against the visa punch endpoint. On "key1" true it stores
     * "visapdate", "visapunchId", "punchstatus" and "punchsystem_date" from the "id;date" value in
     * "key2", then opens VisaTrackerActivity. Otherwise it opens VisaPunchActivity.
     */
    public class AsyncCallerVisaTrcker extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallerVisaTrcker() {}

        @Override
        public void onPreExecute() {
            helper.DialogUtils.showProgress(DashboardActivity.this);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(DashboardActivity.this);
            JSONObject jsonObject = new JSONObject();

            Log.e("alex","visa traker doinbackground https://visa.portal.example/visaapi/api/InOutPunch/PunchInFrom_RTTPIL?empCode="+empid);
            // An empty JSON body is sent, and the employee code goes in the query.
            return apiClient.post(jsonObject.toString(), "https://visa.portal.example/visaapi/api/InOutPunch/PunchInFrom_RTTPIL?empCode="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("visaTraker response "), result.body, "alex");
            if (result.success) {
                try {
                    JSONObject jobj = new JSONObject(result.body);
                    boolean isPunchData = jobj.getBoolean("key1");
                    if (isPunchData) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            Log.e("alex", "broadcast");
                            SendLocationReminder sendLocationReminder = new SendLocationReminder();
                            if (!sendLocationReminder.isReminderSet(DashboardActivity.this)) {
                                sendLocationReminder.scheduleReminder(DashboardActivity.this);
                            }
                        } else {
                            Log.e("alex", "Job firebase");
                            scheduler.PunchJobScheduler.schedule(context);
                        }
                        // The "key2" split follows the same rule as in RBT: index 0 is the punch
                        // id and index 1 is the date. A value without a semicolon ends in the
                        // catch block.
                        String subData = jobj.getString("key2");
                        String[] array = subData.split(";");
                        String pdate = array[1];
                        String visaPunchId = array[0];
                        Log.e("pdate", pdate);
                        DateFormat dt = new SimpleDateFormat("dd/MMM/yyyy");
                        String cDate = dt.format(new Date());
                        pref.putString("punchsystem_date", cDate);
                        pref.putString("visapdate", pdate);
                        pref.putString("visapunchId", visaPunchId);
                        pref.putBoolean("punchstatus", true);
                        // The visa screen opens only after its punch id and date are saved.
                        startActivity(new Intent(context, VisaTrackerActivity.class));
                    } else {
                        startActivity(new Intent(context, VisaPunchActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.DialogUtils.showMessage(DashboardActivity.this, result.message);
            }
        }
    }

    /**
     * Collection punch check started by checkPunchInForCollectionBy. On "key1" true it stores
     * "pdate", "collectionpchId", "punchstatus" and "punchsystem_date" and opens
     * CollectionActivity. Otherwise it opens CollectionBoyPunchinActivity.
     */
    public class AsyncCallercBoy extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallercBoy() {}

        /**
         * Empty because the collection tile has already shown the progress dialog before starting
         * the task.
         */
        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(DashboardActivity.this);
            JSONObject jsonObject = new JSONObject();

            // The employee code in the query is the only input, since the posted body is an empty
            // JSON object.
            return apiClient.post(jsonObject.toString(), "https://intranet.portal.example/intranetapi/api/CollectionPunch/PunchInFrom_RTTPIL?empCode="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            helper.DialogUtils.hideProgress();
            if (result.success) {
                try {
                    JSONObject jobj = new JSONObject(result.body);
                    boolean isPunchData = jobj.getBoolean("key1");
                    // The order is the same as in the other punch checks: schedule location
                    // reporting first, then parse "key2".
                    if (isPunchData) {

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            Log.e("maria", "broadcast");
                            SendLocationReminder sendLocationReminder = new SendLocationReminder();
                            if (!sendLocationReminder.isReminderSet(DashboardActivity.this)) {
                                sendLocationReminder.scheduleReminder(DashboardActivity.this);
                            }
                        } else {
                            Log.e("maria", "Job firebase");
                            scheduler.PunchJobScheduler.schedule(context);
                        }

                        // Example: for a "key2" of "12;Y", "collectionpchId" becomes "12" and
                        // "pdate" becomes "Y".
                        String subData = jobj.getString("key2");
                        String[] array = subData.split(";");
                        String pdate = array[1];
                        String collectionPunchId = array[0];
                        DateFormat dt = new SimpleDateFormat("dd/MMM/yyyy");
                        String cDate = dt.format(new Date());
                        Log.e("pdate", pdate);
                        pref.putString("pdate", pdate);
                        pref.putString("collectionpchId", collectionPunchId);
                        pref.putBoolean("punchstatus", true);
                        pref.putString("punchsystem_date", cDate);

                        // Opened after the preference writes, so the collection screen can find
                        // the punch id.
                        startActivity(new Intent(context, CollectionActivity.class));
                    } else {
                        startActivity(new Intent(context, CollectionBoyPunchinActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.DialogUtils.showMessage(DashboardActivity.this, result.message);
            }
        }
    }


    /**
     * Asks, with a GET request, whether the employee exists for the sky view service. "IsSuccess"
     * true opens SkyViewWebView_Activity, and false shows the access-denied message.
     */
    public class AsyncUserExist extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncUserExist() {}

        @Override
        public void onPreExecute() {
            helper.DialogUtils.showProgress(DashboardActivity.this);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(DashboardActivity.this);
            // empid is read when the task runs, so a code submitted just before the tap is the one
            // sent.
            return apiClient.get("https://apiskyview.portal.example/api/User/UserExist?empcode="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            helper.DialogUtils.hideProgress();

            if (result.success) {

                JSONObject jobj = null;
                try {

                    jobj = new JSONObject(result.body);

                    // A missing or non-boolean "IsSuccess" throws, and the catch then leaves the
                    // user on the dashboard with no message.
                    boolean IsSuccess = jobj.getBoolean("IsSuccess");
                    if (IsSuccess) {

                        Intent i = new Intent(DashboardActivity.this, SkyViewWebView_Activity.class);
                        startActivity(i);

                    } else {
                        helper.DialogUtils.showMessage(DashboardActivity.this, "You are not allowed to access this feature");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.DialogUtils.showMessage(DashboardActivity.this, result.message);
            }
        }
    }

    /**
     * Callback for PunchIn_check. It hides the progress dialog that the tile showed, then hands
     * the result to the handler chosen by isClick. Any other isClick value, including null, ends
     * after the dialog is hidden.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
       Log.e("alex","onTaskComplete punch data is "+result);
        helper.DialogUtils.hideProgress();
        // The return keeps the holiday reply from also being passed to the sales tracker check
        // below.
        if(isClick=="riya_holiday") {
            rh_punchInResponse(result);
            return;
        }
        // Set only by the sales tracker tile when "SalesRetail" is "Y".
        if(isClick=="sales_tracker") {
            st_punchInResponse(result);
        }
    }
    // Punched in: starts the location job and keeps the punch id that SalesTrackerActivity's punch-out sends; else punches in first.
    private void st_punchInResponse(FlaggedList result) {
        // A failed request shows the client's message and opens nothing.
        if (result.success) {
            try {
                JSONObject jobj = new JSONObject(result.body);
                if (jobj.getBoolean("key1")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Log.e("maria", "broadcast");
                        SendLocationReminder sendLocationReminder = new SendLocationReminder();
                        if (!sendLocationReminder.isReminderSet(DashboardActivity.this)) {
                            sendLocationReminder.scheduleReminder(DashboardActivity.this);
                        }
                    } else {
                        Log.e("maria", "Job firebase");
                        scheduler.PunchJobScheduler.schedule(context);
                    }
                    // Location scheduling has already run by this point, so a missing "key2"
                    // leaves it scheduled but opens no screen.
                    String nPId = jobj.getString("key2");
                    // A matching id means this punch is already recorded, so "punchstatus" and
                    // "punchsystem_date" stay as they were. A new id sets "punchstatus", saves the
                    // id to "pchId" and resets the date to today.
                    if (!nPId.equals(pref.getString("pchId"))) {
                        pref.putBoolean("punchstatus", true);
                        pref.putString("pchId", nPId);
                        pref.putString("punchsystem_date", new SimpleDateFormat("dd/MMM/yyyy").format(new Date()));
                    }
                    // SalesTrackerActivity opens whether or not the id changed.
                    startActivity(new Intent(this, SalesTrackerActivity.class));
                } else {
                    // The "checkpunchin" extra is passed as the string "false", not as a boolean.
                    startActivity(new Intent(this, PunchInActivity.class).putExtra("checkpunchin", "false"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            helper.DialogUtils.showMessage(this, result.message);
        }
    }
    /**
     * Holiday sales handler. Punched in means storing the id and today's date and opening
     * RH_HomeActivity. Not punched in means opening RH_PunchInActivity with extras that name the
     * home screen to go to next and the URL for the punch-in call.
     */
    private void rh_punchInResponse(FlaggedList result) {
        if (result.success) {
            try {
                JSONObject jobj = new JSONObject(result.body);
                boolean isPunchData = jobj.getBoolean("key1");
                if (isPunchData) {

                    String cDate = new SimpleDateFormat("dd/MMM/yyyy").format(new Date());
                    String nPId = jobj.getString("key2");
                    String oPId = pref.getString("emp_punchId");
                    Log.e("npid", "" + nPId);
                    Log.e("oid", "" + oPId);
                    // Both branches write the same values, so "emp_punchId" always ends up as the
                    // new id and "punchstatus" as true.
                    if (!nPId.equals(oPId)) {
                        pref.putBoolean("punchstatus", true);
                        pref.putString("emp_punchId", nPId);
                    } else {
                        pref.putBoolean("punchstatus", true);
                        pref.putString("emp_punchId", nPId);
                    }
                    pref.putString("punchsystem_date", cDate);

                    startActivity(new Intent(this, RH_HomeActivity.class));
                } else {
                    // The extras tell the punch-in screen to divert afterwards, naming the target
                    // by the given string and giving the URL to post the punch-in to.
                    Intent Sales = new Intent(DashboardActivity.this, RH_PunchInActivity.class);
                    Sales.putExtra("to_divert",true);
                    Sales.putExtra("to_divert_activity", "_.RH_HomeActivity");
                    Sales.putExtra("url", "https://intranet.portal.example/intranetapi/api/RHSalesPunchIN");
                    startActivity(Sales);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            helper.DialogUtils.showMessage(this, result.message);
        }
    }

    /**
     * Asks the server whether this employee may scan business cards. Access depends only on the
     * reply's "status", and no local flag is checked.
     */
    public class AsyncCardPermission extends AsyncTask<Void,Void, FlaggedList>{
        private AsyncCardPermission() {}

        @Override
        public void onPreExecute() {
            // This method is called before the background task starts executing
            helper.DialogUtils.showProgress(DashboardActivity.this);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(DashboardActivity.this);
            // Built in doInBackground from the current empid.
            String Api="https://intranet.portal.example/intranetapi/api//AuthBusinessCard?EmpUserID="+empid;
            Log.e("api","Async "+Api);

            return apiClient.get(Api);
        }

        @Override
        public void onPostExecute(FlaggedList output) {
            // Handle the output on the main thread
            AppUtils.logString(AppUtils.startBuilder("CardPermission "), output.body, "api");
            // A failed request shows the client's message and stops there, so no JSON parsing is
            // attempted.
            if (!output.success) {
                helper.DialogUtils.showMessage(DashboardActivity.this, output.message);
                return;
            }
            String apiResponse= output.body;
             // Defaults apply when a field is absent: false for access and an empty message. A
             // body that is not JSON also keeps both defaults.
             boolean isSuccess=false;
            String msg="";
            try {
                JSONObject jsonObj = new JSONObject(apiResponse);

                // has() guards each read, so a reply missing "status" or "message" keeps the
                // default instead of throwing.
                if (jsonObj.has("status")){
                    isSuccess=jsonObj.getBoolean("status");
                }
                if (jsonObj.has("message")) {
                    msg=jsonObj.getString("message");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Example: a reply of {"status":true} opens ScanCard_Activity. A reply of
            // {"status":false} has no message, so it falls through to the generic text below.
            if (isSuccess){
                Intent i = new Intent(DashboardActivity.this, ScanCard_Activity.class);
                startActivity(i);
            }else {
                // An empty server message is replaced with a generic retry text, so the dialog is
                // never blank.
                if (msg.equals("")){
                    msg="!Oops something went wrong, Please try again.";
                }
                helper.DialogUtils.showMessage(DashboardActivity.this, msg);
            }

        }

    }
}
