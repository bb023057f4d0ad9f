/*
 * Shows the punch-out screen and records a punch-out on the server. The endpoint comes from the
 * "url" extra, while the employee id and the punch id saved by the punch-in screen come from
 * preferences. A background profile request fills the labels and the photo. Tapping the button
 * runs getLocation, which checks for a network, GPS availability and mock location and requires a
 * non-zero fix. sendPunchOUt then builds the JSON body on the main thread, and AsyncSendPunchOut
 * posts it in the background. On success the screen plays a sound, shows a message and closes. On
 * failure it shows the server's message and stays open. The GPS tracker is created in onResume and
 * stopped in onPause.
 */
package com.quavovel.product.riya_holiday;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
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
import com.quavovel.product.intranet.R;

import com.squareup.picasso.Picasso;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RH_PunchOutActivity extends AppCompatActivity {


    private Context context;
    private TextView txtname=null,txtdesiganation=null,txtbranch=null,txtempid=null;
    private Button btnpunchout=null;
    private String empid;
    private GpsTracker gps=null;
    private NetworkChecker cd=null;
    private PrefManager pref=null;
    /**
     * Declared static and shared across instances, but nothing in this class assigns or reads it.
     */
    private static String fullAddress;
    private ImageView profilepic=null;

    private double latitude,longitude;
    /**
     * Starts empty and is replaced by the stored emp_punchId in findViewByID, before any punch-out
     * can be sent.
     */
    private String punchinId ="";
    /**
     * Counts 0,0 fixes in a row, the same way as on the punch-in screen. It resets after a usable
     * fix.
     */
    private int NETWORK_ISSUE_COUNTER=0;

    private String punchOutURL;

    /**
     * Besides binding the views, this loads empid and punchinId from preferences, so pref must be
     * created before it runs.
     */
    public void findViewByID(){
        btnpunchout=findViewById(R.id.btnpunchout);

        txtname=findViewById(R.id.txtname);
        txtdesiganation=findViewById(R.id.txtdesiganation);
        txtbranch=findViewById(R.id.txtbranch);
        txtempid=findViewById(R.id.txtempid);
        profilepic = findViewById(R.id.profilepic);

        empid= pref.getString("empid");
        punchinId = pref.getString("emp_punchId");
        String EmpType= pref.getString("EmpType");

        AppUtils.logString(new StringBuilder("empId punchOut"),empid,"alex");
    }

    public void getLocation(){
        DialogUtils.showProgress(context);
        // The progress dialog covers only the connectivity check. It is hidden again before any
        // GPS work starts.
        boolean netconnect = cd.isConnected();
        DialogUtils.hideProgress();
        if(!netconnect){
            DialogUtils.showMessage(context,"Please connect to Internet & try again later");
        }else {

//            check for location and gps
            boolean mockLocation = gps.checkMockLocation();
            gps.getLocation();
            // When no provider is available, the settings alert is shown and nothing is sent.
            if (!gps.canGetLocation) {
                gps.getLocation();
                DialogUtils.hideProgress();
                gps.showSettingsAlert();
                return;
            } else if (gps.isMockLocation) {
                gps.stopUsingGps();
                DialogUtils.hideProgress();
                Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                AppUtils.logBoolean(new StringBuilder("mock location on"),gps.isMockLocation," ",mockLocation,"alex");
                return;
            } else if (gps.canGetLocation && !gps.isMockLocation) {
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                AppUtils.logBoolean(AppUtils.startBuilder("else "), gps.isMockLocation, " ", mockLocation,"alex");

                // a fix of exactly 0,0 means no location was obtained yet
                if (latitude == 0.0 && longitude == 0.0){
                    NETWORK_ISSUE_COUNTER++;
                    AppUtils.logInt(AppUtils.newBuilderWith(gps, "counyter "), NETWORK_ISSUE_COUNTER, "alex");
                    // Failures one to three show a dialog. From the fourth failure on, an
                    // indefinite snackbar suggests restarting the phone.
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
                    // A usable fix resets the counter, stops updates and shows progress while the
                    // request runs.
                    NETWORK_ISSUE_COUNTER=0;
                    gps.stopUsingGps();
                    DialogUtils.showProgress(context);
                    sendPunchOUt();
                }
            }
        }

    }

    /**
     * Builds the request body here, then passes it as the single execute argument that
     * doInBackground reads as body[0].
     */
    private void sendPunchOUt(){
        JSONObject request = new JSONObject();
        try {

            request.put("EmpCode",empid);
            request.put("Latitude",latitude+"");
            request.put("Longitude",longitude+"");
            request.put("PunchId",punchinId);
            // devicetime is taken when the body is built, not when the request is actually sent.
            request.put("devicetime",CommonUtils.currentTimestamp());
            Log.e("Request",request.toString());
        } catch (JSONException e) {
            // A JSONException is only printed. The body is still sent with whatever fields were
            // already added.
            e.printStackTrace();
        }
        AsyncSendPunchOut asyncSendPunchOut = new AsyncSendPunchOut();
        asyncSendPunchOut.execute(request.toString());

    }

    public void getData(){
        Bundle bundle=getIntent().getExtras();
        // Expects the launching intent to carry extras. The only value read is the punch-out
        // endpoint.
        punchOutURL=bundle.getString("url");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rh__punch_out);
        context=this;
        cd=new NetworkChecker(this);
        pref=new PrefManager(this);
        // getData and findViewByID must run after pref is created, and before the click listener
        // can use the endpoint and the ids.
        getData();
        findViewByID();


        btnpunchout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLocation();
            }
        });
        // Without a connection the profile is not requested, and the labels stay as the layout
        // defines them.
        if(cd.isConnected()) {
            DialogUtils.showProgress(context);
            new AsyncGetPersonlDetail().execute();
        }else {
            DialogUtils.showMessage(context,"Please connect to Internate");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        gps=new GpsTracker(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(gps!=null) gps.stopUsingGps();
    }


    /**
     * Posts the prepared body to punchOutURL in the background and reacts to the outcome on the
     * main thread.
     */
    public class AsyncSendPunchOut extends AsyncTask<String,Void, FlaggedList>{

        private AsyncSendPunchOut() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public  FlaggedList doInBackground(String... body){
            ApiClient apiClient=new ApiClient(RH_PunchOutActivity.this);

            Log.e("alex","RH_PunchOutActivity AsyncSendPunchOUt "+punchOutURL);

            return apiClient.post(body[0],punchOutURL);

        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendPunchOut Response "),flaggedList.body,"alex");
            if(flaggedList.success){
                try{
                    // The button is turned off only after a successful punch-out, just before the
                    // screen closes.
                    btnpunchout.setClickable(false);

                    DialogUtils.showMessage(context,"Thank You! Successfully Punched Out");
                    MediaPlayer mp=MediaPlayer.create(context, R.raw.thankyou);
                    mp.start();



                    // The player is released when playback ends. Setting the listener right after
                    // start still catches the end of playback.
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.release();
                        }
                    });


                }catch (Exception e){
                    e.printStackTrace();
                }

                // finish is outside the try block, so the screen closes after any successful
                // response, even if the sound or the message throws.
                finish();
            }else{
                DialogUtils.showMessage(RH_PunchOutActivity.this,flaggedList.message);
            }
        }
    }


    /**
     * Fetches the same profile as the punch-in screen and hides the progress dialog before reading
     * the result.
     */
    public class AsyncGetPersonlDetail extends AsyncTask<Void,Void,FlaggedList>{


        private AsyncGetPersonlDetail() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... v){
            ApiClient apiClient=new ApiClient(RH_PunchOutActivity.this);
            Log.e("Get personal details","emp punch out urlhttps://intranet.corp.example/intranetapi/api/UserProfile?empId="+empid);
            return apiClient.get("https://intranet.corp.example/intranetapi/api/UserProfile?empId="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            DialogUtils.hideProgress();
            if(flaggedList.success) {
                try {

                    JSONObject jsonObject=new JSONObject(flaggedList.body);

                    // Fields that come back as the literal text "null" are shown as empty, and the
                    // stored empname is cleared the same way.
                    txtname.setText(jsonObject.getString("Name").equals("null")?"":jsonObject.getString("Name"));
                    txtdesiganation.setText(jsonObject.getString("Designation").equals("null")?"":jsonObject.getString("Designation"));
                    txtbranch.setText(jsonObject.getString("Department").equals("null")?"":jsonObject.getString("Department"));
                    txtempid.setText(empid);
                    String name = "";
                    if(!jsonObject.getString("Name").equals("null")){
                        name = jsonObject.getString("Name");
                    }
                    pref.putString("empname",name);

                    // The photo URL is built only from empid with a .jpg suffix, and Picasso loads
                    // it into the profile view.
                    String profileUrlAll="http://employees.corp.example/Payroll/CORP/Employeephoto/" + empid + ".jpg";
                    Log.e("image Url",profileUrlAll);
                    Picasso.get().load(profileUrlAll).into(profilepic,null);

                }catch(Exception e){
                    e.printStackTrace();
                }
            }else {
                DialogUtils.showMessage(RH_PunchOutActivity.this,flaggedList.message);
            }

        }
    }
}
