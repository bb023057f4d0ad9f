/*
 * Shows the signed-in employee's profile and lets them punch in or punch out after a location
 * check. onCreate reads the employee id and the stored punch id from PrefManager. It also reads
 * the "checkpunchin" intent extra, which sets both the button label and whether a click runs
 * setPunchIn or setPunchOut. AsyncGetPersonlDetail fills txtempid, and setPunchIn will not go on
 * while that field is empty, so the profile fetch must succeed first. Each path stores the GPS fix
 * in the latitude and longitude fields, then starts an AsyncTask that reads them, sends JSON and
 * closes the screen on success.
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
import com.squareup.picasso.RequestCreator;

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

public class PunchInActivity extends AppCompatActivity {

    private TextView txtname = null;
    private TextView txtdesiganation = null;
    private TextView txtbranch = null;
    private TextView txtempid = null;
    private Button btnpunchin = null;
    private GpsTracker gps = null;
    private NetworkChecker cd = null;
    private PrefManager pref = null;
    private String empid = "";
    private ImageView profilepic = null;
    /**
     * Read once in onCreate from the "pchId" preference, which AsyncPnchIn writes on success.
     * Punch-out sends it twice: in the body and as the id query parameter.
     */
    private String punchinId = "";
    private Context context;
    /**
     * Sent as "Location" in the punch-in body; this class only reads it.
     */
    private static String fullAddress;
    /**
     * Written by setPunchIn or setPunchOut just before a task starts, and read later on the
     * background thread, so each fix must be assigned before execute is called.
     */
    private double latitude;
    private double longitude;
    /**
     * Any value other than the exact text "false" selects punch-out, including the "" default when
     * the extra has no "checkpunchin" key.
     */
    String checkpunch;
    /**
     * Counts (0,0) fixes across clicks on either button path and goes back to 0 after a usable
     * fix. For example, three zero fixes in a row give 1, 2 and 3, and each shows a dialog; the
     * fourth gives 4, fails the "< 4" test and shows the Snackbar instead.
     */
    private int NETWORK_ISSUE_COUNTER=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_in);
        context = this;
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        context = this;
        btnpunchin = findViewById(R.id.btnpunchin);
        txtname = findViewById(R.id.txtname);
        txtdesiganation = findViewById(R.id.txtdesiganation);
        txtbranch = findViewById(R.id.txtbranch);
        txtempid = findViewById(R.id.txtempid);
        profilepic = findViewById(R.id.profilepic);
        empid = pref.getString("empid");
        pref.getString("EmpType");
        punchinId = pref.getString("pchId");

        Bundle extras = getIntent().getExtras();
         // The "" default keeps checkpunch non-null, so the equals calls here and in the click
         // handler cannot throw on a missing key.
         checkpunch = extras.getString("checkpunchin", "");

        if (checkpunch.equals("false")) {
            btnpunchin.setText("Punch In");
        } else {
            btnpunchin.setText("Punch Out");
        }


        Log.e("checkpunch sup data", checkpunch);
        RelativeLayout relativeLayout = findViewById(R.id.RelativeLayout6);
        // Set Listeners
        btnpunchin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkpunch is set only in onCreate, so the button runs the same action for as
                // long as this screen is open.
                if(checkpunch.equals("false")) {
                    setPunchIn();
                }
                else
                {
                    setPunchOut();
                }
            }
        });


        // Call async task to Get personal detail of Employee
        if (cd.isConnected()) {
            // Closed by hideProgress in AsyncGetPersonlDetail.onPostExecute.
            DialogUtils.showProgress(context);
            personalDetails();
        } else {
            DialogUtils.showMessage(context, "Please connect to Internate");
        }
    }
    /**
     * Checks the network, the loaded profile and the location in that order before it starts the
     * punch-in request. Every exit that does not send the request sets the button clickable again,
     * so the user can retry.
     */
    private void setPunchIn() {

        DialogUtils.showProgress(context);
        if (cd.isConnected()) {
            // The field stays empty until AsyncGetPersonlDetail succeeds, because nothing else
            // writes to it.
            boolean empty = txtempid.getText().toString().equals("");
            DialogUtils.hideProgress();
            if(empty){
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(context, "Employee Id Not found..");

            } else {
                // Whether GPS is enabled is kept only for the log lines below.
                boolean on = gps.isGpsEnabled();
                gps.getLocation();
                if (!gps.canGetLocation) {
                    gps.getLocation();
                    btnpunchin.setClickable(true);
                    DialogUtils.hideProgress();
                    gps.showSettingsAlert();

                } else if (gps.isMockLocation){
                    gps.stopUsingGps();
                    btnpunchin.setClickable(true);
                    DialogUtils.hideProgress();
                    Toast.makeText(PunchInActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                    AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", on, "alex");


                } else if(gps.canGetLocation && !gps.isMockLocation){
                    latitude = gps.getLatitude();
                    longitude = gps.getLongitude();
                    AppUtils.logBoolean(AppUtils.startBuilder("else "), gps.isMockLocation, " ", on, "alex");

                    // A fix of exactly (0,0) counts as no location: the user is warned and no
                    // request is sent.
                    if(latitude==0 && longitude==0){
                        gps.stopUsingGps();
                        btnpunchin.setClickable(true);
                        NETWORK_ISSUE_COUNTER++;
                        AppUtils.logInt(new StringBuilder("counyter "), NETWORK_ISSUE_COUNTER, "alex");
                        if(NETWORK_ISSUE_COUNTER<4){
                            DialogUtils.showMessage(PunchInActivity.this,"Network Problem!. Please Try after some Time..");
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
                        // Closed by hideProgress in AsyncPnchIn.onPostExecute.
                        DialogUtils.showProgress(context);
                        sendPunchIn();
                    }
                }
            }

        } else {
            btnpunchin.setClickable(true);
            DialogUtils.hideProgress();
            DialogUtils.showMessage(context, "Please connect to Internet & try again later");
        }
    }

    /**
     * Runs the same location checks as setPunchIn but skips the employee-id check. It never
     * changes the button's clickable state, so it has nothing to restore on failure.
     */
    private void setPunchOut() {
        DialogUtils.showProgress(context);
        boolean online = cd.isConnected();
        DialogUtils.hideProgress();
        if (online) {
            boolean on = gps.isGpsEnabled();
            gps.getLocation();
            if (!gps.canGetLocation) {
                gps.getLocation();
                DialogUtils.hideProgress();
                gps.showSettingsAlert();

            } else if (gps.isMockLocation){
                gps.stopUsingGps();
                DialogUtils.hideProgress();
                Toast.makeText(PunchInActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", on, "alex");


            } else if(gps.canGetLocation && !gps.isMockLocation){
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                AppUtils.logBoolean(AppUtils.startBuilder("else "), gps.isMockLocation, " ", on, "alex");

                if(latitude==0 && longitude==0){
                    // This counter is shared with setPunchIn, so zero fixes on either path add to
                    // the same count.
                    NETWORK_ISSUE_COUNTER++;
                    AppUtils.logInt(AppUtils.newBuilderWith(gps, "counyter "),NETWORK_ISSUE_COUNTER, "alex");
                    if(NETWORK_ISSUE_COUNTER<4){
                        DialogUtils.showMessage(PunchInActivity.this,"Network Problem!. Please Try after some Time..");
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
                    NETWORK_ISSUE_COUNTER=0;
                    gps.stopUsingGps();
                    DialogUtils.showProgress(context);
                    sendPunchOUt();
                }
            }


        } else {
            DialogUtils.showMessage(context, "Please connect to Internet & try again later");
        }
    }

    private void personalDetails() {
        new AsyncGetPersonlDetail().execute();
    }

    /**
     * Disabling the button first stops a second tap from starting another punch-in. Only the
     * failure branch of onPostExecute enables it again.
     */
    private void sendPunchIn() {
        btnpunchin.setClickable(false);
        new AsyncPnchIn().execute();
    }

    /**
     * Posts the punch-in on a background thread. On success it schedules location reminders,
     * stores the returned punch id and closes the screen.
     */
    public class AsyncPnchIn extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncPnchIn() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... arg0) {
            ApiClient client = new ApiClient(PunchInActivity.this);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("EmpCode", empid);
                jsonObject.put("Location", fullAddress);
                // The doubles become text by concatenation, so 12.5 is sent as "12.5".
                jsonObject.put("Latitude", "" + latitude);
                jsonObject.put("Longitude", "" + longitude);
                jsonObject.put("area", "");
                Log.e("Request punch data", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String urls = "https://intranet.example/intranetapi/api/InOutPunch/PunchIn";
            return client.post(jsonObject.toString(), urls);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            DialogUtils.hideProgress();
            // flaggedList is used without a null check, so the code relies on ApiClient.post
            // always returning a result.
            if (flaggedList.success) {
                try {
                    // Below API 23 the SendLocationReminder path is used, and scheduling is
                    // skipped if a reminder is already set; later versions go through
                    // PunchJobScheduler. This happens before the body is parsed, so the reminders
                    // stay scheduled even if parsing fails below.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        // Below Android 6.0
                        Log.e("alex", "broadcast");
                        SendLocationReminder sendLocationReminder=new SendLocationReminder();
                        if (!sendLocationReminder.isReminderSet(PunchInActivity.this)) {
                            sendLocationReminder.scheduleReminder(PunchInActivity.this);
                        }
                    } else {
                        // Android 6.0 and above
                        Log.e("alex", "Job firebase");
                        PunchJobScheduler.schedule(context);
                    }

                    // Formats as day, short month name and four-digit year separated by slashes,
                    // using the device's default locale and time zone.
                    String currentDateandTime = new SimpleDateFormat("dd/MMM/yyyy").format(new Date());
                    // If the body is not JSON or has no "key1", control jumps to the catch below.
                    // Nothing is stored, and the screen stays open.
                    JSONObject jsonobject = new JSONObject(flaggedList.body);
                    // This is the "pchId" value that onCreate will read as punchinId the next time
                    // the screen opens.
                    pref.putString("pchId", jsonobject.getString("key1"));
                    pref.putBoolean("punchstatus",true);
                    pref.putString("punchsystem_date", currentDateandTime);

                    MediaPlayer mp;
                    mp = MediaPlayer.create(PunchInActivity.this,R.raw.thankyou);
                    // Frees the player when playback ends.
                    mp.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mp.start();
                    DialogUtils.showMessage(context, "Thank You! Successfully Punched In");
                    // Reached only if every step above succeeds. After an exception the button
                    // stays disabled, because sendPunchIn turned it off.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // This is the only place that enables the button again, which lets the user retry
                // after the server rejects a punch-in.
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(PunchInActivity.this, flaggedList.message);
            }
        }
    }

    /**
     * Builds the body on the main thread and passes it to the task as its only parameter;
     * punchinId is also added to the URL.
     */
    private void sendPunchOUt() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("EmpCode", empid);
            jsonObject.put("Latitude", "" + latitude);
            jsonObject.put("Longitude", "" + longitude);
            jsonObject.put("PunchId", punchinId);
            Log.e("Request", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AsyncSendPunchOut().execute(jsonObject.toString());
    }

    @Override
    public void onResume() {

        super.onResume();
        // A new tracker is built on every resume, so the click handlers use one made after the
        // screen last came to the foreground.
        gps = new GpsTracker(this);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Runs after onResume during a resume and replaces the tracker built there, so the click
        // handlers use this one.
        gps = new GpsTracker(this);
    }

    /**
     * Sends the prepared body with PUT on a background thread. On success it plays the sound and
     * closes the screen.
     */
    public class AsyncSendPunchOut extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSendPunchOut() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient client = new ApiClient(PunchInActivity.this);
            String urls = "https://intranet.example/intranetapi/api/InOutPunch/PunchOut?id=" + punchinId;
            Log.e("sales Tracker","punch out" + urls);
            // param[0] is the JSON text from sendPunchOUt, so execute must be given at least one
            // argument.
            return client.put(param[0], urls);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            DialogUtils.hideProgress();
            if (flaggedList.success) {

                // The try covers only the message and the sound. finish sits outside it, so a
                // successful punch-out closes the screen even if the player fails.
                try {

                    DialogUtils.showMessage(context, "Thank You! Successfully Punched Out");

                    MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.thankyou);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });



                } catch (Exception e) {
                    e.printStackTrace();
                }

                finish();
            } else {
                // The button needs no reset here, because setPunchOut never disables it.
                DialogUtils.showMessage(PunchInActivity.this, flaggedList.message);

            }
        }
    }

    /**
     * Fetches the profile for empid. Success fills the labels and txtempid, and a filled txtempid
     * is what lets setPunchIn proceed.
     */
    public class AsyncGetPersonlDetail extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncGetPersonlDetail() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... arg0) {
            ApiClient client = new ApiClient(PunchInActivity.this);

            String urls = "https://intranet.example/intranetapi/api/UserProfile?empId=" + empid;

            return client.get(urls);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            DialogUtils.hideProgress();
            if (flaggedList.success) {
                try {
                    JSONObject jsonobject = new JSONObject(flaggedList.body);
                    // getString turns a JSON null into the text "null", so that text is shown as
                    // blank.
                    txtname.setText(jsonobject.getString("Name").equals("null") ? "" : jsonobject.getString("Name"));
                    txtdesiganation.setText(jsonobject.getString("Designation").equals("null") ? "" : jsonobject.getString("Designation"));
                    txtbranch.setText(jsonobject.getString("Department").equals("null") ? "" : jsonobject.getString("Department"));
                    // Set only after the three label reads succeed, so a missing Name, Designation
                    // or Department key leaves it empty and keeps punch-in blocked.
                    txtempid.setText(empid);
                    pref.putString("empname", (!jsonobject.getString("Name").equals("")) ? jsonobject.getString("Name") : "");
                    // The photo address depends only on empid; the placeholder is shown until
                    // Picasso loads the image.
                    String URl = "http://employees.example/Payroll/COMPANY/Employeephoto/" + empid + ".jpg";
                    Log.e("image Url", URl);
                    RequestCreator request = Picasso.get().load(URl);
                    request.placeholder(R.drawable.ic_user_white);
                    // The null callback means load results are not reported.
                    request.into(profilepic,null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(PunchInActivity.this, flaggedList.message);
            }
        }
    }

}
