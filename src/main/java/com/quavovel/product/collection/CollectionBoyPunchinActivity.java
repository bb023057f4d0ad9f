/*
 * Lets a collection employee punch in. On creation it loads the employee's profile from the
 * intranet API into the header views and the photo. A tap on the button checks connectivity, GPS
 * and mock location before it posts the current coordinates. The click handler stores the fix in
 * the latitude and longitude fields, and AsyncPnchIn reads them on its background thread. The
 * GpsTracker used by the handler is rebuilt in onResume. A successful punch schedules location
 * work, saves the punch id and dates to preferences, plays a sound and moves on to
 * CollectionActivity.
 */
package com.quavovel.product.collection;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;

import app.util.AppUtils;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

import scheduler.PunchJobScheduler;

import network.NetworkChecker;

import org.json.JSONObject;

import service.SendLocationReminder;

public class CollectionBoyPunchinActivity extends AppCompatActivity {

    private TextView txtname = null,
            txtdesiganation = null,
            txtbranch = null,
            txtempid = null;
    private Button btnpunchin = null;
    private GpsTracker gps = null;
    private Context context = null;
    private NetworkChecker cd = null;
    private PrefManager pref = null;
    /**
     * Read from preferences in onCreate and used in both API URLs, the photo URL and the employee
     * id label.
     */
    private String empid = "";
    private ImageView profilepic = null;
    /**
     * Counts consecutive 0,0 fixes and is reset only by a usable fix at the punch step. Calls 1 to
     * 3 show a retry dialog; the fourth and later show an indefinite snackbar instead.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    /**
     * Written on the UI thread just before sendPunchIn and read later in
     * AsyncPnchIn.doInBackground, so they always hold the fix from the last accepted tap.
     */
    private double latitude,longitude;

    private void personalDetails() {
        AsyncGetPersonlDetail oAsyncGetPersonlDetail = new AsyncGetPersonlDetail();
        oAsyncGetPersonlDetail.execute();
    }

    private void sendPunchIn() {
        AsyncPnchIn oAsyncPnchIn = new AsyncPnchIn();
        oAsyncPnchIn.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_boy_punchin);
        context = this;
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        btnpunchin = findViewById(R.id.btnpunchin);
        txtname = findViewById(R.id.txtname);
        txtdesiganation = findViewById(R.id.txtdesiganation);
        txtbranch = findViewById(R.id.txtbranch);
        txtempid = findViewById(R.id.txtempid);
        profilepic = findViewById(R.id.profilepic);
        empid = PrefManager.getString("empid");
        btnpunchin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled to block repeat taps while a punch is in progress. It is re-enabled
                // when GPS is off, when a mock location is seen, when the fix is 0,0, when offline,
                // and when the server rejects the punch.
                btnpunchin.setClickable(false);
                // When connected, this progress dialog is hidden again at once; a new one is shown
                // just before the punch request and closed in AsyncPnchIn.onPostExecute.
                DialogUtils.showProgress(context);
                if (cd.isConnected()) {
                    DialogUtils.hideProgress();
                    // The result is used only in the debug log lines below.
                    boolean flag = gps.isGpsEnabled();
                    gps.getLocation();
                    // This branch covers a tracker that cannot supply a location. It frees the
                    // button and opens the tracker's settings prompt instead of punching.
                    if (gps.canGetLocation == false) {
                        gps.getLocation();
                        btnpunchin.setClickable(true);
                        DialogUtils.hideProgress();
                        gps.showSettingsAlert();
                    } else if (gps.isMockLocation == true) {
                        gps.stopUsingGps();
                        btnpunchin.setClickable(true);
                        DialogUtils.hideProgress();
                        Toast.makeText(CollectionBoyPunchinActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                        AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", flag, "PunchDebug");
                    }
                    else if (gps.canGetLocation && (!gps.isMockLocation)) {
                        latitude = gps.getLatitude();
                        longitude = gps.getLongitude();
                        DialogUtils.hideProgress();
                        AppUtils.logBoolean(new StringBuilder("else "), gps.isMockLocation, " ", flag, "PunchDebug");
                        // A 0,0 fix is treated as no fix at all, so the button is freed for
                        // another try and nothing is sent.
                        if (latitude == 0 && longitude == 0) {
                            NETWORK_ISSUE_COUNTER++;
                            btnpunchin.setClickable(true);
                            gps.stopUsingGps();
                            Log.e("PunchDebug", "counyter "+NETWORK_ISSUE_COUNTER);
                            // For example, the third bad fix in a row gives counter 3 and the
                            // dialog, while the fourth gives 4 and the snackbar.
                            if (NETWORK_ISSUE_COUNTER < 4) {
                                DialogUtils.showMessage(CollectionBoyPunchinActivity.this, "Network Problem!. Please Try after some Time..");
                            } else {
                                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                                snackbar.setAction("Ok", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // nothing to do; the action only dismisses the snackbar
                                    }
                                });
                                snackbar.show();
                            }
                            Log.e("PunchDebug", "Network Problem!. Please Try after some Time..");
                        } else {
                            // A usable fix clears the failure streak. GPS is stopped because the
                            // coordinates are already copied into the fields.
                            NETWORK_ISSUE_COUNTER = 0;
                            gps.stopUsingGps();
                            DialogUtils.showProgress(context);
                            sendPunchIn();
                        }
                    }
                } else {
                    btnpunchin.setClickable(true);
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });
        // The profile load runs once per creation. Its progress dialog is closed in
        // AsyncGetPersonlDetail.onPostExecute.
        if (cd.isConnected()) {
            DialogUtils.showProgress(context);
            personalDetails();
        } else {
            DialogUtils.showMessage(context, "Please connect to Internate");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
            // A fresh tracker is made on every resume, and the click handler always uses the
            // latest one. Branches that stop GPS rely on this to get a working tracker back after
            // the app returns to the foreground.
            gps = new GpsTracker(this);
    }

    // Async class ------------------------

    public class AsyncGetPersonlDetail extends AsyncTask<Void, Void, FlaggedList> {

        /**
         * The private constructor means only this activity can start the task, through
         * personalDetails.
         */
        private AsyncGetPersonlDetail() {}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(CollectionBoyPunchinActivity.this);
            String url = "https://intranet.company.example/intranetapi/api/UserProfile?empId=" + empid;
            return apiClient.get(url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            // On success, the body holds the response text; on failure,
            // message holds the text shown to the user.
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    // Android's JSONObject.getString returns a JSON null as the text "null", so
                    // that value is blanked. A missing key throws instead, and the catch below
                    // skips the rest of the fields.
                    txtname.setText(jsonObject.getString("Name").equals("null") ? "" : jsonObject.getString("Name"));
                    txtdesiganation.setText(jsonObject.getString("Designation").equals("null") ? "" : jsonObject.getString("Designation"));
                    txtbranch.setText(jsonObject.getString("Department").equals("null") ? "" : jsonObject.getString("Department"));
                    txtempid.setText(empid);
                    pref.putString("empname", jsonObject.getString("Name").equals("null") ? "" : jsonObject.getString("Name"));

                    // The photo address is built from empid alone, so it does not depend on the
                    // profile response body.
                    String imgurl = "http://employees.company.example/Payroll/ORG/Employeephoto/" + empid + ".jpg";
                    Log.e("image Url", imgurl);
                    // Picasso fetches the image off the main thread and sets it on profilepic; the
                    // null callback means load results are not observed.
                    Picasso.get().load(imgurl).into(profilepic, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(CollectionBoyPunchinActivity.this, result.message);
            }
        }
    }

    public class AsyncPnchIn extends AsyncTask<Void, Void, FlaggedList> {

        /**
         * The private constructor means the task is only started through sendPunchIn, after the
         * coordinates are set.
         */
        private AsyncPnchIn() {}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(CollectionBoyPunchinActivity.this);
            JSONObject jsonObject = new JSONObject();
            try {
                // Coordinates are sent as strings under these exact keys; for example, a latitude
                // of 12.5 becomes "12.5".
                jsonObject.put("<Latitude>k__BackingField", "" + latitude);
                jsonObject.put("<Longitude>k__BackingField", "" + longitude);
            } catch (Exception ex) {
            }
            String url = "https://intranet.company.example/intranetapi/api/CollectionPunch/PunchIn?empCode=" + empid;
            return apiClient.post(jsonObject.toString(), url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    // Below API 23 an alarm-style reminder is set once, guarded by isReminderSet
                    // so repeat punches do not add another. From API 23 on, PunchJobScheduler is
                    // used instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Log.e("PunchService", "broadcast");
                        SendLocationReminder sendLocationReminder = new SendLocationReminder();
                        if (!SendLocationReminder.isReminderSet(CollectionBoyPunchinActivity.this)) {
                            SendLocationReminder.scheduleReminder(CollectionBoyPunchinActivity.this);
                        }
                    } else {
                        Log.e("PunchService", "Job firebase");
                        PunchJobScheduler.schedule(context);
                    }
                    // key1 is read as "id;date", so "A;B" gives pchID "A" and pdate "B". With no
                    // semicolon, reading punchId[1] throws, and the catch below only prints the
                    // trace, so nothing from here on is stored or shown.
                    String punchId[] = new JSONObject(result.body).getString("key1").split(";");
                    String pchID = punchId[0];

                    // The system date is kept in day/short-month-name/four-digit-year form in the
                    // default locale, next to the server's punch date.
                    String sysdate = new SimpleDateFormat("dd/MMM/yyyy").format(new Date());

                    Log.e("pdate",punchId[1]);
                    pref.putString("collectionpchId", pchID);
                    pref.putString("pdate", punchId[1]);
                    // This flag and the saved punch id record that a punch-in is open for later
                    // screens.
                    pref.putBoolean("punchstatus", true);
                    pref.putString("punchsystem_date", sysdate);
                    MediaPlayer mp = MediaPlayer.create(CollectionBoyPunchinActivity.this, R.raw.thankyou);
                    // The player is released once the sound finishes, so each punch does not keep
                    // one alive.
                    mp.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mp.start();
                    DialogUtils.showMessage(context, "Thank You! Successfully Punched In");
                    startActivity(new Intent(context, CollectionActivity.class));
                    // Finishing this activity keeps the back button from returning to the punch-in
                    // screen.
                    finish();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Only a server-side failure frees the button here. The success path leaves it
                // disabled because the activity finishes.
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(CollectionBoyPunchinActivity.this, result.message);
            }
        }
    }

}
