/*
 * Shows the employee's profile and lets them punch in only, posting to the staff punch-in
 * endpoint. onCreate reads empid, wires the button and starts AsyncGetPersonlDetail; the click
 * handler will not continue until that task has filled txtempid. The handler checks the location
 * itself and stores the fix in latitude and longitude for AsyncPnchIn. On success AsyncPnchIn
 * stores the returned id as "emp_punchId" and schedules location reminders. gps is created in
 * onResume, which Android runs before the screen can receive any click.
 */
package com.quavovel.product.salestracker;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.squareup.picasso.Picasso;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.Date;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import scheduler.PunchJobScheduler;

import org.json.JSONException;
import org.json.JSONObject;

import service.SendLocationReminder;

public class PunchInAll extends AppCompatActivity {

    private TextView txtname = null;
    private TextView txtdesiganation = null;
    private TextView txtbranch = null;
    private TextView txtempid = null;
    private Button btnpunchin = null;
    private GpsTracker gps = null;
    private NetworkChecker cd = null;
    private PrefManager pref = null;
    private String empid;
    private ImageView profilepicall;
    private Context context;
    /**
     * Sent as "Location" in the punch-in body; this class only reads it.
     */
    private static String fullAddress;
    private double latitude;
    private double longitude;
    /**
     * Counts (0,0) fixes across clicks and goes back to 0 after a usable fix. Tries 1 to 3 show a
     * dialog; the fourth and any later ones show an indefinite Snackbar.
     */
    private int NETWORK_ISSUE_COUNTER=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_in_all);
        context = this;
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        btnpunchin = findViewById(R.id.btnpunchin);
        txtname = findViewById(R.id.txtname);
        txtdesiganation = findViewById(R.id.txtdesiganation);
        txtbranch = findViewById(R.id.txtbranch);
        txtempid = findViewById(R.id.txtempid);
        profilepicall = findViewById(R.id.profilepicall);
        empid = pref.getString("empid");
        pref.getString("EmpType");

        RelativeLayout relativeLayout = findViewById(R.id.RelativeLayout6);
        // Set Listeners
        btnpunchin.setOnClickListener(new View.OnClickListener() {

            // Checks the network, the loaded profile, GPS availability and mock location, then
            // requires a non-zero fix before it sends anything.
            @Override
            public void onClick(View v) {
                // The progress dialog covers only the connectivity check; AsyncPnchIn shows its
                // own during the request.
                DialogUtils.showProgress(context);
                if (cd.isConnected()) {
                    // Empty until AsyncGetPersonlDetail succeeds, because nothing else writes to
                    // the field.
                    boolean empty = txtempid.getText().toString().equals("");
                    DialogUtils.hideProgress();
                    if(empty){
                        btnpunchin.setClickable(true);
                        DialogUtils.showMessage(context, "Employee Id Not found..");

                    } else {
                        boolean on = gps.isGpsEnabled();
                        gps.getLocation();
                        if (!gps.canGetLocation) {
                            gps.getLocation();
                            DialogUtils.hideProgress();
                            gps.showSettingsAlert();

                        } else if (gps.isMockLocation){
                            gps.stopUsingGps();
                            DialogUtils.hideProgress();
                            Toast.makeText(PunchInAll.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                            AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", on, "alex");


                        } else if(gps.canGetLocation && !gps.isMockLocation){
                            latitude = gps.getLatitude();
                            longitude = gps.getLongitude();
                            DialogUtils.hideProgress();
                            AppUtils.logBoolean(new StringBuilder("else "), gps.isMockLocation, " ", on, "alex");

                            // A fix of exactly (0,0) counts as no location, and no request is
                            // sent.
                            if(latitude==0 && longitude==0){
                                NETWORK_ISSUE_COUNTER++;
                                gps.stopUsingGps();
                                Log.e("alex","counyter "+NETWORK_ISSUE_COUNTER);
                                // For example, the third zero fix in a row makes the count 3 and
                                // shows the dialog; the fourth makes it 4 and shows the Snackbar.
                                if(NETWORK_ISSUE_COUNTER<4){
                                    DialogUtils.showMessage(PunchInAll.this,"Network Problem!. Please Try after some Time..");
                                }else {
                                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                                    snackbar.setAction("Ok", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                                    snackbar.show();
                                }
                                Log.e("alex","Network Problem!. Please Try after some Time..");

                            } else {
                                // Reset so that a later failure starts counting again from 1.
                                NETWORK_ISSUE_COUNTER=0;
                                gps.stopUsingGps();
                                DialogUtils.hideProgress();
                                sendPunchIn();
                            }
                        }
                    }

                } else {
                    DialogUtils.hideProgress();
                    btnpunchin.setClickable(true);
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });


        // Call async task to Get personal detail of Employee
        if (cd.isConnected()) {
            // The progress dialog comes from the task's onPreExecute instead of being shown here.
            personalDetails();
        } else {
            DialogUtils.showMessage(context, "Please connect to Internate");
        }
    }

    private void personalDetails() {
        new AsyncGetPersonlDetail().execute();
    }

    /**
     * Disabled before the request so that a second tap cannot post again; onPostExecute enables it
     * again only on failure.
     */
    private void sendPunchIn() {
        btnpunchin.setClickable(false);
        new AsyncPnchIn().execute();
    }

    public class AsyncPnchIn extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncPnchIn() {
        }

        @Override
        public void onPreExecute() {
            // Runs on the main thread before doInBackground, so the dialog is visible while the
            // request is in flight.
            DialogUtils.showProgress(PunchInAll.this);
        }

        @Override
        public FlaggedList doInBackground(Void... arg0) {
            ApiClient client = new ApiClient(PunchInAll.this);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("EmpCode", empid);
                jsonObject.put("Location", fullAddress);
                jsonObject.put("Latitude", "" + latitude);
                jsonObject.put("Longitude", "" + longitude);
                jsonObject.put("area", "");
                Log.e("Request punch data", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Uses the StaffInOutPunch path, not the InOutPunch path used by PunchInActivity.
            String urls = "https://intranet.example/intranetapi/api/StaffInOutPunch/PunchIn";
            Log.e("alex","AsyncPunchIN "+jsonObject.toString()+"  url "+urls);
            return client.post(jsonObject.toString(), urls);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("AsyncPUnchIn response "),flaggedList.body,"alex");
            if (flaggedList.success) {
                try {

                    // The response is parsed and stored before any reminder is scheduled. A body
                    // that is not JSON, or has no "key1", jumps to the catch before scheduling.
                    String currentDateandTime = new SimpleDateFormat("dd/MMM/yyyy").format(new Date());
                    JSONObject jsonobject = new JSONObject(flaggedList.body);
                    // Stored under "emp_punchId", a different key from the "pchId" used by
                    // PunchInActivity.
                    pref.putString("emp_punchId", jsonobject.getString("key1"));
                    pref.putBoolean("punchstatus",true);
                    pref.putString("punchsystem_date", currentDateandTime);


                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        // Below Android 6.0
                        Log.e("alex", "broadcast");
                        SendLocationReminder sendLocationReminder=new SendLocationReminder();
                        if (!sendLocationReminder.isReminderSet(PunchInAll.this)) {
                            sendLocationReminder.scheduleReminder(PunchInAll.this);
                        }
                    } else {
                        // Android 6.0 and above
                        Log.e("alex", "Job firebase");
                        PunchJobScheduler.schedule(context);
                    }

                    MediaPlayer mp;
                    mp = MediaPlayer.create(PunchInAll.this,R.raw.thankyou);
                    mp.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mp.start();
                    DialogUtils.showMessage(context, "Thank You! Successfully Punched In");
                    // Reached only if every step above succeeds. After an exception the screen
                    // stays open and the button stays disabled.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // This is the only place that enables the button again, which lets the user retry
                // after the server rejects a punch-in.
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(PunchInAll.this, flaggedList.message);
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // A new tracker is built on every resume, so clicks use the one made after the screen last
        // came to the foreground.
        gps = new GpsTracker(this);
    }

    public class AsyncGetPersonlDetail extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncGetPersonlDetail() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(PunchInAll.this);
        }

        @Override
        public FlaggedList doInBackground(Void... arg0) {
            ApiClient client = new ApiClient(PunchInAll.this);
            String urls = "https://intranet.example/intranetapi/api/UserProfile?empId=" + empid;
            Log.e("alex","AsyncGetPersonalDetail "+urls);
            return client.get(urls);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("AsyncGetPersonalDetail "),flaggedList.body,"alex");

            if (flaggedList.success) {
                try {
                    // getString turns a JSON null into the text "null", so the label lines below
                    // show that text as blank.
                    JSONObject jsonobject = new JSONObject(flaggedList.body);
                    txtname.setText(jsonobject.getString("Name").equals("null") ? "" : jsonobject.getString("Name"));
                    txtdesiganation.setText(jsonobject.getString("Designation").equals("null") ? "" : jsonobject.getString("Designation"));
                    txtbranch.setText(jsonobject.getString("Department").equals("null") ? "" : jsonobject.getString("Department"));
                    // Set only after the three label reads succeed, so a missing key leaves it
                    // empty and keeps the punch-in button blocked.
                    txtempid.setText(empid);
                    pref.putString("empname", (!jsonobject.getString("Name").equals("")) ? jsonobject.getString("Name") : "");
                    // Load profile pic from server
                    String URl = "http://employees.example/Payroll/COMPANY/Employeephoto/" + empid + ".jpg";
                    Log.e("image Url", URl);
                    // Loads the photo from an address built only from empid; no placeholder is set
                    // here.
                    Picasso.get()
                            .load(URl)
                            .into(profilepicall, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(PunchInAll.this, flaggedList.message);
            }
        }
    }

}
