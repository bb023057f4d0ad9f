/*
 * Shows the punch-in screen and sends one punch-in record to the server. When the screen opens, it
 * reads the launch extras and the stored employee id, then loads the employee's profile in the
 * background to fill the labels and the photo. Tapping the button runs getLocation, which checks
 * for a network, a shown employee id, GPS availability and mock location before it accepts a
 * non-zero fix. AsyncPnchIn then posts the fix and a device timestamp to the URL taken from the
 * extras. On success it saves the returned punch id for the punch-out screen, schedules location
 * reminders and either opens the next screen or closes. The GPS tracker is rebuilt in every
 * onResume and stopped in onPause, so getLocation depends on onResume having run.
 */
package com.quavovel.product.riya_holiday;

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
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;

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

public class RH_PunchInActivity extends AppCompatActivity{


    private Context context;
    private TextView txtname=null,txtdesiganation=null,txtbranch=null,txtempid=null;
    private Button btnpunchin=null;
    private String empid;
    private GpsTracker gps=null;
    private NetworkChecker cd=null;
    private PrefManager pref=null;
    private static String fullAddress;
    private String toDivertActivity;
    /**
     * Stays false unless the launch extras set "to_divert"; afterPunchIn uses it to decide whether
     * to open another screen or just close.
     */
    private Boolean toDivert=false;
    private ImageView profilepicall;

    private String currentDate;
    private static final int REQUEST_CHECK_SETTINGS = 201; //Location

    private double latitude,longitude;
    /**
     * Counts failed attempts in a row that ended with a 0,0 fix. It goes back to 0 after a good
     * fix, and its value decides between a dialog and a persistent snackbar.
     */
    private int NETWORK_ISSUE_COUNTER=0;
    /**
     * The punch-in endpoint, taken from the "url" extra. AsyncPnchIn posts to it as given.
     */
    private String punchURL;

    /**
     * Turns the button off so repeated taps cannot start a second request. Only the failure branch
     * of AsyncPnchIn turns it back on.
     */
    private void sendPunchIn() {
        btnpunchin.setClickable(false);

        currentDate = FormUtils.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        Log.d("Current Time: ", currentDate);
        // The value sent as devicetime comes from CommonUtils.currentTimestamp. The formatted time
        // above only reaches the log.
        currentDate = CommonUtils.currentTimestamp();
        AsyncPnchIn asyncPnchIn = new AsyncPnchIn();
        asyncPnchIn.execute();

    }

    /**
     * Expects the launching intent to carry extras. The screen to open after punching in, the
     * divert flag and the endpoint all come from them.
     */
    public void getData(){
        Bundle bundle=getIntent().getExtras();
        toDivertActivity=bundle.getString("to_divert_activity");
        toDivert=bundle.getBoolean("to_divert",false);
        punchURL=bundle.getString("url");
        AppUtils.logString(new StringBuilder("toDivert ").append(toDivert).append(" toDivertActivity ").append(toDivertActivity).append(" punchURL "),punchURL,"alex");
    }
    public void  getLocation(){
        DialogUtils.showProgress(context);

        // With no connection the button is turned back on and nothing else runs.
        if(!cd.isConnected()){
            DialogUtils.hideProgress();
            btnpunchin.setClickable(true);
            DialogUtils.showMessage(context,"Please connect to Internet & try again later");
        }else {
            DialogUtils.hideProgress();
            // txtempid is filled only when the profile request succeeds. Until then, or if that
            // request fails, punch-in is refused.
            if (txtempid.getText().toString().equals("")) {
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(context,"Employee Id Not found..");
                return;
            }

//            check for location and gps
            boolean mockLocation = gps.checkMockLocation();
            gps.getLocation();
            // When no provider is available, the user is sent to the location settings alert and
            // nothing is sent.
            if (!gps.canGetLocation) {
                gps.getLocation();
                DialogUtils.hideProgress();
                gps.showSettingsAlert();
                return;
            } else if (gps.isMockLocation) {
                gps.stopUsingGps();
                DialogUtils.hideProgress();
                Toast.makeText(this,"Waiting For Correct Location, Be Sure Mock Location Is Off",Toast.LENGTH_SHORT).show();
                AppUtils.logBoolean(new StringBuilder("mock location on"),gps.isMockLocation," ",mockLocation,"alex");
                return;
            }
            else if(gps.canGetLocation&& !gps.isMockLocation) {
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                AppUtils.logBoolean(AppUtils.startBuilder("else "), gps.isMockLocation, " ", mockLocation,"alex");


                // a fix of exactly 0,0 means no location was obtained yet
                if (latitude == 0.0 && longitude == 0.0){
                    NETWORK_ISSUE_COUNTER++;
                    AppUtils.logInt(AppUtils.newBuilderWith(gps, "counyter "), NETWORK_ISSUE_COUNTER, "alex");
                    // The first three failures in a row show a dialog. For example, the counter
                    // values 1, 2 and 3 pass the < 4 test. The fourth failure and every later one
                    // show the indefinite snackbar instead.
                    if(NETWORK_ISSUE_COUNTER < 4) {
                        DialogUtils.showMessage(this,"Network Problem!. Please Try after some Time..");
                    }
                    else {
                        Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                        snackBar.setAction("Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        snackBar.show();
                    }
                    Log.e("alex","Network Problem!. Please Try after some Time..");
                    return;
                }
                else {
                    // A usable fix resets the counter and stops GPS updates before the request
                    // starts. The progress dialog covers the network call.
                    NETWORK_ISSUE_COUNTER=0;
                    gps.stopUsingGps();
                    DialogUtils.showProgress(this);
                    sendPunchIn();
                }
            }
        }

    }

    /**
     * Runs only after a successful punch-in. When toDivert is true and the target matches neither
     * known value, no screen is started and the activity stays open.
     */
    public void afterPunchIn() {
        Log.e("alex","In afterpunchIn");
        if(toDivert==true) {
            if (toDivertActivity.equals("_.RH_HomeActivity")) {
                startActivity(new Intent(this, RH_HomeActivity.class));
                finish();
                Log.e("alex","RH_PunchInActivity "+toDivert+" _.RH_HomeActivity");
            }else if(toDivertActivity.equals("_.SalesForceActivity")){
                startActivity(new Intent(this, DashboardActivity.class));
                finish();
                Log.e("alex","RH_PunchInActivity "+toDivert+" _.SalesForceActivity");
            }
        }else {
            finish();
            Log.e("alex","RH_PuchActivity "+toDivert);

        }


    }

    @Override
    public void onBackPressed() {
        // Hides the progress dialog so it does not stay on screen after the user leaves while a
        // request is running.
        super.onBackPressed();
        DialogUtils.hideProgress();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile task is started before the views are looked up. This is fine because its
        // onPostExecute runs on the main thread only after onCreate has returned and assigned
        // them.
        setContentView(R.layout.activity_rh__punch);

        context=this;
        cd=new NetworkChecker(this);
        pref=new PrefManager(this);
        getData();
        // The employee id stored in preferences is used both for the profile lookup and as EmpCode
        // in the punch request.
        empid= pref.getString("empid");
        if(cd.isConnected()) {
            DialogUtils.showProgress(context);
            new AsyncGetPersonlDetail().execute();
        }else {
            DialogUtils.showMessage(context,"Please connect to Internate");
        }

        btnpunchin=findViewById(R.id.btnpunchin);

        txtname=findViewById(R.id.txtname);
        txtdesiganation=findViewById(R.id.txtdesiganation);
        txtbranch=findViewById(R.id.txtbranch);
        txtempid=findViewById(R.id.txtempid);
        profilepicall = findViewById(R.id.profilepicall);
        String EmpType= pref.getString("EmpType");

        btnpunchin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

//              check for network and location
                getLocation();

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // A fresh tracker is created on each resume, which pairs with stopUsingGps in onPause.
        gps=new GpsTracker(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(gps!=null) gps.stopUsingGps();
    }


    /**
     * Sends the punch-in in the background. doInBackground reads the activity's empid, latitude,
     * longitude and currentDate fields as they were set by getLocation and sendPunchIn.
     */
    public class AsyncPnchIn extends AsyncTask<Void,Void,FlaggedList>{

        private AsyncPnchIn() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public  FlaggedList doInBackground(Void... v){
            ApiClient apiClient=new ApiClient(RH_PunchInActivity.this);
            JSONObject request = new JSONObject();
            try {
                request.put("EmpCode",empid);
                request.put("Location",fullAddress);
                // The coordinates are sent as strings made by string concatenation, not as JSON
                // numbers.
                request.put("Latitude",latitude+"");
                request.put("Longitude",longitude+"");
                request.put("devicetime",currentDate);
                request.put("area","");

                Log.e("Request punch data",request.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("alex"  ,"RH_PunchInActivity AsyncPunchIN "+request.toString()+"  url "+punchURL);
            // The FlaggedList result holds the success flag, the body and the message that
            // onPostExecute branches on.
            return apiClient.post(request.toString(),punchURL);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("AsyncPUnchIn response "),flaggedList.body,"alex");
            if(flaggedList.success) {
                try {
                    // The punch date is stored as day, abbreviated month and four-digit year,
                    // separated by slashes.
                    String date = new SimpleDateFormat("dd/MMM/yyyy").format(new Date());

                    JSONObject jsonObject=new JSONObject(flaggedList.body);
                    // The response's "key1" value is saved as emp_punchId. RH_PunchOutActivity
                    // reads it back and sends it as PunchId.
                    pref.putString("emp_punchId", jsonObject.getString("key1"));

                    pref.putBoolean("punchstatus",true);
                    pref.putString("punchsystem_date",date);

                    // Below API 23 a reminder is scheduled only if one is not already set. On
                    // newer versions PunchJobScheduler is used instead.
                    if (Build.VERSION.SDK_INT < 23 ) {
                        Log.e("alex","RH_PunchInActivity broadcast");
                        SendLocationReminder sendLocationReminder = new SendLocationReminder();
                        if(!SendLocationReminder.isReminderSet(RH_PunchInActivity.this)){
                            sendLocationReminder.scheduleReminder(RH_PunchInActivity.this);
                        }
                    }else{
                        Log.e("alex","RH_PunchInACtivity Job firebase");
                        PunchJobScheduler.schedule(context);
                    }

                    MediaPlayer mp = MediaPlayer.create(RH_PunchInActivity.this, R.raw.thankyou);
                    // The shared listener releases the player once playback ends.
                    mp.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mp.start();
                    DialogUtils.showMessage(context,"Thank You! Successfully Punched In");

                    Log.e("alex","above afterPUnchin");

                    afterPunchIn();
                    Log.e("alex","below afterPUnchin");
                }catch(Exception e){
                    // Any failure here, such as a body without "key1", is only printed. The button
                    // stays off and the screen stays open.
                    e.printStackTrace();
                }
            }else{
                // On a failed request the button is turned back on so the user can try again, and
                // the server's message is shown.
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(RH_PunchInActivity.this,flaggedList.message);
            }

        }
    }



    /**
     * Loads the employee profile with a GET keyed by empid and copies it into the labels and
     * preferences.
     */
    public class AsyncGetPersonlDetail extends AsyncTask<Void,Void,FlaggedList>{


        private AsyncGetPersonlDetail() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... v){
            ApiClient apiClient=new ApiClient(RH_PunchInActivity.this);
            Log.e("alex","AsyncGetPersonalDetail https://intranet.corp.example/intranetapi/api/UserProfile?empId="+empid);
            return apiClient.get("https://intranet.corp.example/intranetapi/api/UserProfile?empId="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("AsyncGetPersonalDetail "),flaggedList.body,"alex");
            if(flaggedList.success) {
                try {
                    JSONObject jsonObject=new JSONObject(flaggedList.body);

                    // The service may return the literal text "null" for missing fields, so that
                    // text is shown as empty.
                    txtname.setText(jsonObject.getString("Name").equals("null")?"":jsonObject.getString("Name"));
                    txtdesiganation.setText(jsonObject.getString("Designation").equals("null")?"":jsonObject.getString("Designation"));
                    txtbranch.setText(jsonObject.getString("Department").equals("null")?"":jsonObject.getString("Department"));
                    txtempid.setText(empid);

                    String name = "";
                    if(!jsonObject.getString("Name").equals("null")){
                        name = jsonObject.getString("Name");
                    }
                    // An empty string is stored when the name is missing, so empname is always
                    // overwritten on success.
                    pref.putString("empname",name);


                    // The photo is fetched from a fixed folder by empid with a .jpg suffix, so any
                    // other image name will not be found.
                    String profileUrlAll="http://employees.corp.example/Payroll/CORP/Employeephoto/" + empid + ".jpg";
                    Log.e("image Url",profileUrlAll);
                    Picasso.get().load(profileUrlAll).into(profilepicall,null);

                    Log.e("alex","RH_PunchInActivity AsyncGetPersonDetail response "+flaggedList.body);



                }catch(Exception e){
                    e.printStackTrace();
                }
            }else {
                DialogUtils.showMessage(RH_PunchInActivity.this,flaggedList.message);
            }

        }
    }
}
