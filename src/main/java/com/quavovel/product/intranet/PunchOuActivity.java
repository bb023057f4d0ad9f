/*
 * Punch-out screen. On create it loads the employee's profile from the UserProfile API and fills
 * in name, designation, department and photo. Tapping the button checks connectivity and reads a
 * GPS fix, rejecting mock or zero locations, and then PUTs the punch-out with the stored punch id.
 * empid and the punch id are read from PrefManager once in onCreate and used later by the
 * AsyncTasks; latitude and longitude are set on the UI thread before sendPunchOUt builds the
 * request. A successful punch-out plays a sound and finishes the activity.
 */
package com.quavovel.product.intranet;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.salestracker.NewSalesActivity;

import com.squareup.picasso.Picasso;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import network.NetworkChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class PunchOuActivity extends AppCompatActivity {
    private TextView txtname = null;
    private TextView txtdesiganation = null;
    private TextView txtbranch = null;
    private TextView txtempid = null;
    private Button btnpunchout = null;
    private GpsTracker gps = null;
    private NetworkChecker cd = null;
    private PrefManager pref = null;
    private Context context;
    private ImageView profilepic = null;
    private String punchinId = "";
    /**
     * Counts taps that got a 0,0 fix and is reset to 0 after a real fix; from the fourth such tap
     * on, the message becomes an indefinite Snackbar.
     */
    private int NETWORK_ISSUE_COUNTER = 0;

    private static String fullAddress;
    private String empid;
    private double latitude;
    private double longitude;



    @Override
    public void onResume() {
        super.onResume();
        // A new tracker is made on each resume, and the click handler uses whichever one was made
        // last.
        gps = new GpsTracker(this);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punchout);
        context = this;
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        btnpunchout = findViewById(R.id.btnpunchout);
        txtname = findViewById(R.id.txtname);
        txtdesiganation = findViewById(R.id.txtdesiganation);
        txtbranch = findViewById(R.id.txtbranch);
        txtempid = findViewById(R.id.txtempid);

        profilepic = findViewById(R.id.profilepic);

        pref.getClass();
        // Employee code used in the profile URL, the photo path and the punch-out body.
        empid =  PrefManager.getString("empid");

        pref.getClass();
        // Punch id from punch-in, sent both as the id query parameter and as PunchId in the body.
        punchinId =  PrefManager.getString("emp_punchId");

        pref.getClass();
        String empType =  PrefManager.getString("EmpType");

        Log.e("devuser", "empId punchOut" + empid);

        RelativeLayout relativeLayout6 = findViewById(R.id.RelativeLayout6);

        btnpunchout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showProgress(context);
                // The progress dialog covers only the synchronous connectivity check; it is shown
                // again just before the request is sent.
                boolean isNetWorkConnected = cd.isConnected();
                DialogUtils.hideProgress();
                if (isNetWorkConnected) {
                    // check for mock location
                    boolean wasMocked = (gps.checkMockLocation());

                    // getLocation runs before canGetLocation is read, so the flag reflects this
                    // attempt.
                    gps.getLocation();
                    // With location unavailable the user is pointed to settings and no request is
                    // made.
                    if (gps.canGetLocation == false) {
                        gps.getLocation();
                        DialogUtils.hideProgress();
                        gps.showSettingsAlert();
                    } else {
                        // A mocked fix stops GPS updates and aborts; the user must tap again once
                        // mock location is off.
                        if (gps.isMockLocation) {
                            gps.stopUsingGps();
                            DialogUtils.hideProgress();
                            Toast.makeText(PunchOuActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off",
                                    Toast.LENGTH_SHORT).show();
                            AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", wasMocked, "devuser");
                        } else if (gps.canGetLocation && !gps.isMockLocation) {

                            latitude = gps.getLatitude();
                            longitude = gps.getLongitude();
                            DialogUtils.hideProgress();
                            AppUtils.logBoolean(new StringBuilder("else "), gps.isMockLocation, " ", wasMocked, "devuser");
                            // Exactly 0,0 counts as no fix. For example, three such taps raise the
                            // counter to 1, 2 and 3 and show the dialog; the fourth raises it to 4
                            // and shows the Snackbar.
                            if (latitude == 0 && longitude == 0) {
                                NETWORK_ISSUE_COUNTER++;
                                gps.stopUsingGps();
                                Log.e("devuser", "counyter " + NETWORK_ISSUE_COUNTER);
                                if (NETWORK_ISSUE_COUNTER < 4) {
                                    DialogUtils.showMessage(PunchOuActivity.this, "Network Problem!. Please Try after some Time..");
                                } else {
                                    Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE).
                                            setAction("Ok", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();

                                }
                                Log.e("devuser", "Network Problem!. Please Try after some Time..");
                            } else {
                                // A valid fix resets the counter and stops GPS updates before the
                                // request goes out.
                                NETWORK_ISSUE_COUNTER = 0;
                                gps.stopUsingGps();
                                DialogUtils.showProgress(context);
                                sendPunchOUt();
                            }
                        }
                    }
                } else DialogUtils.showMessage(context, "Please connect to Internet & try again later");
            }
        });


        // The profile loads only when online; AsyncGetPersonlDetail.onPostExecute hides this
        // dialog.
        if (cd.isConnected()) {
            DialogUtils.showProgress(context);
            personalDetails();
        } else {
            DialogUtils.showMessage(context, "Please connect to Internate");
        }
    }


    private void personalDetails() {
        new AsyncGetPersonlDetail().execute();
    }

    private void sendPunchIn() {
    }

    /**
     * Coordinates go in as strings through concatenation, so 12.5 becomes "12.5"; a JSONException
     * is only logged, and the request is still sent with whatever fields were put.
     */
    private void sendPunchOUt() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("EmpCode", empid);
            jsonObject.put("Latitude", latitude + "");
            jsonObject.put("Longitude", longitude + "");
            jsonObject.put("PunchId", punchinId);
            Log.e("Request", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AsyncSendPunchOut().execute(jsonObject.toString());
    }

    /**
     * Fetches the profile off the UI thread and binds it on the UI thread in onPostExecute.
     */
    public class AsyncGetPersonlDetail extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncGetPersonlDetail() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient apiClient = new ApiClient(PunchOuActivity.this);
            String url = "https://intranet.example/intranetapi/api/UserProfile?empId=" + empid;
            Log.e("Get personal details", "emp punch out url" + url);
            // The result's success flag, body and message decide what onPostExecute does.
            return apiClient.get(url);
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            if (response.success) {
                try {
                    JSONObject jb = new JSONObject(response.body);
                    // The literal string "null", which getString returns for a JSON null, is shown
                    // as an empty field.
                    txtname.setText(jb.getString("Name").equals("null") ?
                            "" : jb.getString("Name"));
                    txtdesiganation.setText(jb.getString("Designation").equals("null") ?
                            "" : jb.getString("Designation"));
                    txtbranch.setText(jb.getString("Department").equals("null") ?
                            "" : jb.getString("Department"));
                    txtempid.setText(empid);
                    pref.getClass();
                    // Saved under empname exactly as returned, including the string "null".
                    String empName = jb.getString("Name");
                    if (!empName.equals(""))
                    {
                        empName = jb.getString("Name");
                    }
                    else
                    {
                        empName = "";
                    }

                    PrefManager.putString("empname", empName);

                    // The photo URL is built from empid plus a .jpg suffix; Picasso loads it
                    // asynchronously into profilepic with no callback.
                    String photoPath = "http://employees.example/Payroll/ORG/Employeephoto/"+empid+".jpg";
                    Log.e("image Url", photoPath);
                    Picasso.get().load(photoPath).into(profilepic, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(PunchOuActivity.this, response.message);
            }
        }
    }


    /**
     * Posts a punch-in with the code, location text and coordinates. On success it saves the
     * returned key1 as pchId, sets punchstatus to true, plays a sound and moves to
     * NewSalesActivity.
     */
    public class AsyncPnchIn extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncPnchIn() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient apiClient = new ApiClient(PunchOuActivity.this);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("EmpCode", empid);
                jsonObject.put("Location", fullAddress);
                jsonObject.put("Latitude", latitude + "");
                jsonObject.put("Longitude", longitude + "");
                jsonObject.put("area", "");
                Log.e("Request", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return apiClient.post(jsonObject.toString(), "https://intranet.example/intranetapi/api/InOutPunch/PunchIn");
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            if (response.success) {
                try {
                    JSONObject object = new JSONObject(response.body);
                    pref.getClass();
                    String punchId = object.getString("key1");
                    pref.getClass();
                    PrefManager.putString("pchId", punchId);
                    pref.getClass();
                    PrefManager.putBoolean("punchstatus", true);

                    final MediaPlayer mp = MediaPlayer.create(PunchOuActivity.this, R.raw.thankyou);
                    // The release listener is attached before start, so the player is released
                    // once playback ends.
                    mp.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mp.start();

                    DialogUtils.showMessage(context, "Thank You! Successfully Punched In");
                    startActivity(new Intent(context, NewSalesActivity.class));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(PunchOuActivity.this, response.message);
            }
        }
    }


    public class AsyncSendPunchOut extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSendPunchOut() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(PunchOuActivity.this);
            // The punch id travels in the query string; params[0] is the JSON body built by
            // sendPunchOUt.
            String url = "https://intranet.example/intranetapi/api/StaffInOutPunch/PunchOut?id=" + punchinId;
            Log.e("devuser", "AsyncSendPunchOUt " + url);
            return apiClient.put(params[0], url);
        }


        @Override
        public void onPostExecute(FlaggedList response) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendPunchOut Response "), response.body, "devuser");
            if (response.success) {
                try {
                    // Disables the button so a second tap cannot send again before finish takes
                    // effect.
                    btnpunchout.setClickable(false);
                    DialogUtils.showMessage(context, "Thank You! Successfully Punched Out");

                    final MediaPlayer mp = MediaPlayer.create(context, R.raw.thankyou);
                    mp.start();
                    // Playback can continue after the finish below; this listener releases the
                    // player when it ends.
                    mp.setOnCompletionListener(new
                                                       MediaPlayer.OnCompletionListener() {
                                                           public void onCompletion(MediaPlayer mp) {
                                                               mp.release();
                                                           }
                                                       });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // finish runs on success even if the try block threw; on failure the activity
                // stays open so the user can retry.
                finish();
            } else {
                DialogUtils.showMessage(PunchOuActivity.this, response.message);
            }
        }
    }


}
