/*
 * Records an employee's punch in or punch out with the device's GPS position. On create it loads
 * the employee profile for display and picks the mode from the "checkpunchin" intent extra. A
 * button tap runs getLatLOng, which checks network and location and rejects unavailable, mock or
 * zero coordinates. Only then does it start AsyncPnchIn or AsyncSendPunchout. The coordinates pass
 * through the latitude and longitude fields, which are written on the UI thread before the task
 * reads them in the background. A punch in stores the returned punch id in preferences, and a
 * later punch out sends that id back.
 */
package com.quavovel.product.visa_tracker;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

import org.json.JSONException;
import org.json.JSONObject;

import service.SendLocationReminder;

public class VisaPunchActivity extends AppCompatActivity {
    private Context context=null;
    private TextView txtname=null,txtdesiganation=null,txtbranch=null,txtempid=null;
    private Button btnpunchin=null;
    private GpsTracker gps=null;
    private NetworkChecker cd=null;
    private PrefManager pref=null;
    /**
     * getLatLOng sets these just before a punch task starts, and doInBackground reads them.
     */
    private double  latitude,longitude;
    /**
     * Set from the intent extra in onCreate. False means the button punches in and true means it
     * punches out.
     */
    boolean checkpunch=false;
    private String empid="";
    private ImageView profilepic=null;
    /**
     * Counts consecutive attempts that returned 0,0 coordinates and resets on a real fix. Counts 1
     * to 3 show a dialog, and from 4 onward a snackbar appears instead.
     */
    private int NETWORK_ISSUE_COUNTER=0;

    /**
     * Fetches the profile for `empid`, fills the header labels, caches the name and loads the
     * photo.
     */
    public class AsyncGetPersonlDetail extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncGetPersonlDetail() {
        }

        @Override public void onPreExecute() {
            DialogUtils.showProgress(context);
        }

        @Override public FlaggedList doInBackground(Void... params) {
            ApiClient apiClient= new ApiClient(VisaPunchActivity.this);
            FlaggedList list=  apiClient.get("https://portal.example/intranetapi/api/UserProfile?empId="+empid);
            return list;
        }

        @Override public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();

            if(result.success){
                try {

                    JSONObject jsnObj= new JSONObject(result.body);

                    // org.json returns a JSON null as the string "null", so that value is shown as
                    // empty text.
                    txtname.setText((jsnObj.getString("Name").equals("null"))?"":jsnObj.getString("Name"));
                    txtdesiganation.setText((jsnObj.getString("Designation").equals("null"))?"":jsnObj.getString("Designation"));
                    txtbranch.setText((jsnObj.getString("Department").equals("null"))?"":jsnObj.getString("Department"));
                    txtempid.setText(empid);

                    // The display name is cached in preferences under "empname" with the same
                    // "null" mapping.
                    pref.putString("empname",(jsnObj.getString("Name").equals("null"))?"":jsnObj.getString("Name"));

                    String imgUrl="http://photos.example/Payroll/ORG/Employeephoto/"+empid+".jpg";



                    Log.e("image Url",imgUrl);
                    // Picasso loads the image asynchronously into the view with no completion
                    // callback.
                    Picasso.get().load(imgUrl).into(profilepic,null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else{
                DialogUtils.showMessage(VisaPunchActivity.this, result.message);
            }

        }
    }



    /**
     * Posts the current coordinates and employee code to punch in. The progress dialog it closes
     * was opened by getLatLOng.
     */
    public class AsyncPnchIn extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncPnchIn() {
        }

        @Override public void onPreExecute() {

        }

        @Override public FlaggedList doInBackground(Void... params) {

            ApiClient apiClient= new ApiClient(VisaPunchActivity.this);
            JSONObject jsnObj= new JSONObject();
            try {
                // The coordinates are sent as strings by concatenation, so a value of 12.5 becomes
                // "12.5".
                jsnObj.put("Latitude",latitude+"");
                jsnObj.put("Longitude",longitude+"");
                jsnObj.put("EmpCode",empid);
            } catch (Exception e) {

            }
            Log.e("Visa Punch IN","URL"+"https://punch.example/visaapi/api/InOutPunch/PunchIn");
            Log.e("Visa Punch IN","DATA request"+jsnObj.toString());
            FlaggedList fetchlist= apiClient.post(jsnObj.toString(), "https://punch.example/visaapi/api/InOutPunch/PunchIn");
            return fetchlist;

        }

        @Override public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();
            if(result.success){
                try
                {
                    // Below API 23 the reminder is scheduled only if none is set yet; from 23 up
                    // the job scheduler is called on every punch in. Both paths run before the
                    // body is parsed, so they happen even if parsing then fails.
                    if(Build.VERSION.SDK_INT<23) {
                        Log.e("jdoe","broadcast");
                        SendLocationReminder reminder=new SendLocationReminder();
                        if(!SendLocationReminder.isReminderSet(VisaPunchActivity.this)){
                            SendLocationReminder.scheduleReminder(context);
                        }
                    } else{
                        Log.e("jdoe","Job firebase");
                        PunchJobScheduler.schedule(VisaPunchActivity.this.context);
                    }
                    JSONObject jsnObj= new JSONObject(result.body);

                    // key1 holds "<punchId>;<punchDate>"
                    String key1=jsnObj.getString("key1");
                    // For "A;B", pdetail[0] is "A" (the punch id) and pdetail[1] is "B" (the punch
                    // date). Without a ";" the log of pdetail[1] throws first, so no preference is
                    // written and the screen stays open.
                    String []pdetail=key1.split(";");
                    String pid=pdetail[0];
                    // The device's own date is stored, formatted with the default locale, beside
                    // the server's punch date.
                    String psystemdate=new SimpleDateFormat("dd/MMM/yyyy").format(new Date());
                    Log.e("pdate",pdetail[1]);

                    // Punch out later reads "visapunchId" and sends it back.
                    pref.putString("visapunchId", pid);
                    pref.putString("visapdate", pdetail[1]);
                    pref.putBoolean("punchstatus",true);

                    pref.putString("punchsystem_date",psystemdate);

                    MediaPlayer mp = MediaPlayer.create(VisaPunchActivity.this, R.raw.thankyou);
                    // The shared listener releases the player when playback ends, so the local
                    // reference need not be kept.
                    mp.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mp.start();
                    DialogUtils.showMessage(context, "Thank You! Successfully Punched In");
                    // This screen finishes after opening the tracker, so Back does not return to
                    // the punch screen.
                    startActivity(new Intent(context,VisaTrackerActivity.class));
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            else{
                // getLatLOng disabled the button, so a failed punch makes it clickable again for a
                // retry.
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(VisaPunchActivity.this, result.message);
            }



        }

    }



    /**
     * Posts the coordinates with the punch id stored at punch in.
     */
    public class AsyncSendPunchout extends AsyncTask<String, Void, FlaggedList>{

        private AsyncSendPunchout() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient=new ApiClient(VisaPunchActivity.this);
            String url="https://punch.example/visaapi/api/InOutPunch/PunchOut";
            Log.e("Visa PunchOut URl",url);
            JSONObject jsnOnj=new JSONObject();
            try {

                jsnOnj.put("Latitude",""+latitude);
                jsnOnj.put("Longitude",""+longitude);
                jsnOnj.put("PunchId",pref.getString("visapunchId"));
                jsnOnj.put("EmpCode",empid);
                Log.e("Request",jsnOnj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return apiClient.post(jsnOnj.toString(),url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();
            if(result.success){
                try{
                    // The response body is only logged. Any successful transport result counts as
                    // a punch out.
                    Log.e("responce of Punchout","Visa"+result.body);

                    MediaPlayer mp = MediaPlayer.create(VisaPunchActivity.this, R.raw.thankyou);
                    mp.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mp.start();

                    DialogUtils.showMessage(VisaPunchActivity.this, "Thank You! Successfully Punched Out");
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else{
                btnpunchin.setClickable(true);
                DialogUtils.showMessage(VisaPunchActivity.this, result.message);
            }
        }
    }



    /**
     * The button stays unclickable from the tap until an outcome is known, and every early exit
     * below re-enables it. A punch starts only when there is network, a location, no mock location
     * and coordinates other than 0,0.
     */
    public void getLatLOng(){

        btnpunchin.setClickable(false);
        DialogUtils.showProgress(context);
        if( cd.isConnected()){
            // The progress dialog closes as soon as connectivity is confirmed and opens again only
            // just before a request starts.
            DialogUtils.hideProgress();

            boolean check=gps.isGpsEnabled();
            gps.getLocation();

            // The checks run in order: no location opens the settings alert, a mock location shows
            // a toast, and otherwise the coordinates are read.
            if(!gps.canGetLocation){
                gps.getLocation();
                btnpunchin.setClickable(true);
                DialogUtils.hideProgress();
                gps.showSettingsAlert();
            }
            else if(gps.isMockLocation){
                gps.stopUsingGps();
                btnpunchin.setClickable(true);
                DialogUtils.hideProgress();
                Toast.makeText(VisaPunchActivity.this,"Waiting For Correct Location, Be Sure Mock Location Is Off",Toast.LENGTH_SHORT).show();
                Log.e("jdoe","mock location on"+gps.isMockLocation+" "+check);
            }

            else if(gps.canGetLocation && !gps.isMockLocation){

                latitude= gps.getLatitude();
                longitude=gps.getLongitude();
                Log.e("jdoe","else "+gps.isMockLocation+" "+check);
                // Exactly 0,0 is treated as no fix and counts toward NETWORK_ISSUE_COUNTER.
                if((latitude==0.0)&&(longitude==0.0))
                {
                    gps.stopUsingGps();
                    btnpunchin.setClickable(true);

                    NETWORK_ISSUE_COUNTER++;
                    Log.e("jdoe", "counyter "+NETWORK_ISSUE_COUNTER);
                    if(NETWORK_ISSUE_COUNTER<4){
                        DialogUtils.showMessage( VisaPunchActivity.this, "Network Problem!. Please Try after some Time..");
                    }
                    else{
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        snackbar.show();
                    }

                    Log.e("jdoe","Network Problem!. Please Try after some Time..");
                }
                else{
                    NETWORK_ISSUE_COUNTER=0;
                    gps.stopUsingGps();

                    DialogUtils.showProgress(context);
                    // The progress dialog shown just above is closed in the chosen task's
                    // onPostExecute.
                    if(!checkpunch){
                        new AsyncPnchIn().execute();
                    }
                    else{
                        new AsyncSendPunchout().execute();
                    }
                }
            }
        }
        else{
            // With no network, nothing is sent and the button is re-enabled.
            btnpunchin.setClickable(true);
            DialogUtils.hideProgress();
            DialogUtils.showMessage(context, "Please connect to Internet & try again later");
        }

    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_punch);
        context=VisaPunchActivity.this;
        cd= new NetworkChecker(context);
        pref=new PrefManager(context);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        btnpunchin=findViewById(R.id.btnpunchin);
        txtname= findViewById(R.id.txtname);
        txtdesiganation= findViewById(R.id.txtdesiganation);
        txtbranch=findViewById(R.id.txtbranch);
        txtempid=findViewById(R.id.txtempid);
        profilepic=findViewById(R.id.profilepic);
        // All three tasks use this employee code.
        empid=pref.getString("empid");
        pref.getString("EmpType");
        // The extra decides both the button label and which request getLatLOng sends.
        checkpunch=getIntent().getExtras().getBoolean("checkpunchin",false);
        if(!checkpunch){
            btnpunchin.setText("Punch In");
        }else{
            btnpunchin.setText("Punch Out");
        }

        RelativeLayout relativeLayout=findViewById(R.id.RelativeLayout6);

        btnpunchin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLatLOng();
            }
        });

        // The profile loads only when a network is available; otherwise only a message is shown.
        if(cd.isConnected()){
            new AsyncGetPersonlDetail().execute();
        }
        else{
            DialogUtils.showMessage(context,"Please connect to Internate");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes this screen, and super still gets the event.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
    @Override public void onResume() {
        super.onResume();
        // The tracker is rebuilt on every resume. Because onResume always follows onCreate, it
        // exists before any button tap reaches getLatLOng.
        gps=new GpsTracker(VisaPunchActivity.this);
    }




}
