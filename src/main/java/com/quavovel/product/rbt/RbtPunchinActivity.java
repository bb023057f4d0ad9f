/*
 * Shows the signed-in employee's profile and records a GPS punch-in for them. onCreate reads empid
 * from PrefManager and, when online, runs AsyncGetPersonlDetail to fill the name, designation,
 * department and photo. The button handler checks connectivity, then uses the GpsTracker built in
 * onResume to reject disabled GPS, mock locations and a 0,0 fix before running AsyncPnchIn with
 * the stored coordinates. A successful punch-in schedules a location reminder, saves the punch id,
 * server date, status flag and local date in prefs, plays a sound and moves on to RBT_Activity.
 */
package com.quavovel.product.rbt;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;

import com.squareup.picasso.Picasso;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.Date;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import scheduler.PunchJobScheduler;

import org.json.JSONObject;

import service.SendLocationReminder;

public class RbtPunchinActivity extends AppCompatActivity{

    private TextView txtname=null,txtdesiganation=null,txtbranch=null, txtempid=null;
    private Button btnpunchin=null;
    private GpsTracker gps=null;
    /**
     * Written on the UI thread by the click handler just before sendPunchIn, then read by
     * AsyncPnchIn.doInBackground; they hold the last accepted fix.
     */
    private double latitude,longitude;
    private Context context=null;
    private NetworkChecker cd = null;
    private PrefManager pref=null;
    private String empid="";
    private ImageView profilepic=null;
    /**
     * Counts consecutive 0,0 fixes and is reset to 0 by the next nonzero fix.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    private RelativeLayout punchLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbt_punchin);

        context=this;
        cd = new NetworkChecker(this);
        pref=new PrefManager(this);
        btnpunchin=this.findViewById(R.id.btnpunchin);
        txtname=this.findViewById(R.id.txtname);
        txtdesiganation=this.findViewById(R.id.txtdesiganation);
        txtbranch=this.findViewById(R.id.txtbranch);
        txtempid=this.findViewById(R.id.txtempid);
        profilepic=this.findViewById(R.id.profilepic);

        // empid is read once here and used in the profile URL, the photo URL and the punch-in
        // body.
        empid=pref.getString("empid");
        pref.getString("EmpType");
        punchLayout =findViewById(R.id.RelativeLayout6);

        btnpunchin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks repeated taps while the check runs. The GPS failure branches and a failed
                // punch-in turn the button back on; a successful punch-in finishes the activity
                // instead.
                btnpunchin.setClickable(false);
                DialogUtils.showProgress(context);
                if (cd.isConnected()) {
                    DialogUtils.hideProgress();
                    // The return value is only logged. The branches below decide on gps.canGetLocation
                    // and gps.isMockLocation instead.
                    boolean mlocation=gps.isGpsEnabled();
                    gps.stopUsingGps();
                    if (!gps.canGetLocation) { // false, GPS is disabled
                        gps.stopUsingGps();
                        btnpunchin.setClickable(true);
                        DialogUtils.hideProgress();
                        gps.showSettingsAlert();
                    } else if (gps.isMockLocation){
                        gps.stopUsingGps();
                        btnpunchin.setClickable(true);
                        DialogUtils.hideProgress();
                        Toast.makeText(RbtPunchinActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                        AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", mlocation, "alex");

                    }else if(gps.canGetLocation && !gps.isMockLocation)
                    {
                        latitude = gps.getLatitude();
                        longitude = gps.getLongitude();
                        DialogUtils.hideProgress();

                        AppUtils.logBoolean(new StringBuilder("else "), gps.isMockLocation, " ", mlocation, "alex");

                        // A fix of exactly 0,0 is treated as no fix at all, so it is never sent to
                        // the server.
                        if (latitude == 0 && longitude == 0) {
                            gps.stopUsingGps();
                            btnpunchin.setClickable(true);
                            NETWORK_ISSUE_COUNTER +=1;
                            Log.e("alex","counyter "+NETWORK_ISSUE_COUNTER);
                            // With failures counted 1, 2, 3 the dialog is shown; from the fourth
                            // failure on, the counter is 4 or more and the snackbar replaces it.
                            if(NETWORK_ISSUE_COUNTER<4) {
                                DialogUtils.showMessage(RbtPunchinActivity.this, "Network Problem!. Please Try after some Time..");
                            }
                            else {
                                // The snackbar stays until the user taps Ok. The empty listener
                                // only gives the action button, and the tap dismisses the
                                // snackbar.
                                Snackbar snackbar = Snackbar
                                        .make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE)
                                        .setAction("Ok", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        });
                                snackbar.show();
                            }
                            Log.e("alex","Network Problem!. Please Try after some Time..");

                        } else {
                            // Resetting here means a later failure starts again from the dialog
                            // rather than the snackbar.
                            NETWORK_ISSUE_COUNTER = 0;
                            gps.stopUsingGps();
                            // This progress dialog stays up during the request and is hidden in
                            // AsyncPnchIn.onPostExecute.
                            DialogUtils.showProgress(context);
                            sendPunchIn();
                        }

                    }
                } else{
                    btnpunchin.setClickable(true);
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(context,"Please connect to Internet & try again later");
                }
            }
        });

        // The profile loads once per creation, and the progress dialog is hidden in
        // AsyncGetPersonlDetail.onPostExecute. When offline, only the message appears; the button
        // stays usable.
        if (cd.isConnected()) {
            DialogUtils.showProgress(context);
            personalDetails();
        } else{
            DialogUtils.showMessage(context,"Please connect to Internate");
        }
    }


    private void personalDetails(){
        new AsyncGetPersonlDetail().execute();
    }

    private void sendPunchIn(){
        new AsyncPnchIn().execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The click handler reads gps, which is set only here. A new tracker is built on every
        // resume and stopped in onPause.
        gps = new GpsTracker(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (gps != null) gps.stopUsingGps();
    }

    /**
     * Loads the profile for empid. On success result.body holds the JSON; otherwise
     * result.message holds the text shown.
     */
    public class AsyncGetPersonlDetail extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncGetPersonlDetail() {}

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient api = new ApiClient(RbtPunchinActivity.this);
            JSONObject json = new JSONObject();
            // Profile GET with empid appended as a query parameter.
            FlaggedList result = api.get("https://intranet.company.example/intranetapi/api/UserProfile?empId=" +empid);
            return result;
        }
        @Override
        public void onPreExecute(){
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try{
                    JSONObject jobj = new JSONObject(result.body);
                    // A value whose text is "null" is shown as empty. A missing key throws, is
                    // caught below, and leaves the remaining fields untouched.
                    txtname.setText(jobj.getString("Name").equals("null")?"":jobj.getString("Name"));
                    txtdesiganation.setText(jobj.getString("Designation").equals("null")?"":jobj.getString("Designation"));
                    txtbranch.setText(jobj.getString("Department").equals("null")?"":jobj.getString("Department"));
                    txtempid.setText(empid);
                    pref.putString("empname",jobj.getString("Name").equals("null")?"":jobj.getString("Name"));

                    // The photo URL is built from empid plus ".jpg". Picasso loads it into
                    // profilepic off the UI thread with no callback.
                    String url="http://employees.company.example/Payroll/COMPANY/Employeephoto/"+ empid +".jpg";
                    Log.e("image Url", url);
                    Picasso.get().load(url).into(profilepic, null);

                }catch(Exception e){
                    e.printStackTrace();
                }
            } else{
                DialogUtils.showMessage(RbtPunchinActivity.this,result.message);
            }
        }
    }

    public class AsyncPnchIn extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncPnchIn() {}

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient api = new ApiClient(RbtPunchinActivity.this);
            JSONObject json = new JSONObject();
            try{
                // Coordinates are sent as strings by concatenating them with "".
                json.put("Latitude",latitude+"");
                json.put("Longitude",longitude+"");
                json.put("empCode",empid);
                Log.e("request",json.toString());
            }catch(Exception e){

            }
            FlaggedList result = api.post(json.toString(), "https://intranet.company.example/intranetapi/api/RBTPunching");
            return result;
        }
        @Override
        public void onPreExecute(){
        }
        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try{
                    // The reminder is chosen by API level. Below M, SendLocationReminder is
                    // scheduled only if it is not set already; on M and above, PunchJobScheduler
                    // schedules it every time.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        // support old devices
                        Log.e("robin","broadcast");
                        SendLocationReminder sendLocationReminder=new SendLocationReminder();
                        if (!sendLocationReminder.isReminderSet(RbtPunchinActivity.this)) {
                            sendLocationReminder.scheduleReminder(RbtPunchinActivity.this);
                        }
                    } else {
                        // schedule the reminder as a job on newer devices
                        Log.e("robin","Job firebase");
                        PunchJobScheduler.schedule(context);
                    }

                    // key1 is expected as "A;B": A is saved as RBTPunchId and B as pdate. Without
                    // a ';', index 1 throws, and the catch below runs after the reminder has
                    // already been scheduled.
                    JSONObject jobj = new JSONObject(result.body);
                    String rbtPunchId=jobj.getString("key1").split(";")[0];
                    Log.e("pdate",jobj.getString("key1").split(";")[1]);
                    // The device's own date in dd/MMM/yyyy, stored as punchsystem_date next to the
                    // server date in pdate.
                    String pdate=new SimpleDateFormat("dd/MMM/yyyy").format(new Date());

                    pref.putString("RBTPunchId",rbtPunchId);
                    pref.putString("pdate",jobj.getString("key1").split(";")[1]);
                    pref.putBoolean("punchstatus",true);
                    pref.putString("punchsystem_date",pdate);

                    MediaPlayer mediaPlayer = MediaPlayer.create(RbtPunchinActivity.this, R.raw.thankyou);
                    // The shared completion listener from AppUtils is attached so the player is
                    // handled once playback ends.
                    mediaPlayer.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mediaPlayer.start();
                    DialogUtils.showMessage(RbtPunchinActivity.this,"Thank You! Successfully Punched In");
                    // Finishing after starting RBT_Activity keeps Back from returning to the
                    // punch-in screen.
                    Intent intt=new Intent(context, RBT_Activity.class);
                    startActivity(intt);
                    finish();

                }catch(Exception e){
                    e.printStackTrace();
                }
            } else{
                // Lets the user retry after a server-side failure.
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(RbtPunchinActivity.this,result.message);
            }
        }
    }
}
