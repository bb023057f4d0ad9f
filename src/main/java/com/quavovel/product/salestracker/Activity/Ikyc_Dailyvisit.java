/*
 * Daily-visit form that takes an agency name, mobile number and remark, checks them, reads a GPS
 * fix and posts the visit with its coordinates. onResume creates the GpsTracker, so it exists
 * before the submit button can be tapped. A tap runs validateControl, a length check and getData,
 * which copies trimmed fields and sets hasValidFix. Only with a valid fix does it build the JSON
 * in postTextdata and start AsyncSavevisitData. The server's reply is shown in a dialog whose Ok
 * button closes the screen. NETWORK_ISSUE_COUNTER carries across taps to count repeated zero
 * fixes.
 */
package com.quavovel.product.salestracker.Activity;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyEditText;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Ikyc_Dailyvisit extends AppCompatActivity {
    public MyEditText txt_agency;
    public MyEditText txtmo_no;
    public MyEditText txtremark;
    public Toolbar iky_dailyvisit;
    public Button btnsubmit;
    /**
     * agency_name, mob_no and remark are filled by getData and read by postTextdata; Type is fixed
     * in onCreate.
     */
    String agency_name, mob_no,remark,Type,empid;
    NetworkChecker connectivityChecker;
    public PrefManager pref;
    private double latitude, longitude;
    /**
     * Replaced on every onResume; getData always uses the latest instance.
     */
    private GpsTracker gps = null;
    /**
     * Counts consecutive taps whose fix was (0, 0); a non-zero fix resets it.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    /**
     * Cleared at the start of every getData, so an earlier good fix never lets a later submit
     * through.
     */
    private boolean hasValidFix = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ikyc__dailyvisit);
        iky_dailyvisit=findViewById(R.id.ikydailyvisit);
        setSupportActionBar(iky_dailyvisit);
        getSupportActionBar().setTitle("Daily Visit");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        txt_agency = findViewById(R.id.txt_agency);
        // The trimmer is attached to the agency and remark fields only, not to the mobile number.
        txt_agency.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txt_agency));
        txtmo_no = findViewById(R.id.txtmo_no);
        txtremark = findViewById(R.id.txtremark);
        txtremark.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtremark));
        btnsubmit = findViewById(R.id.btnsubmitToverify);
        connectivityChecker = new NetworkChecker(Ikyc_Dailyvisit.this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");
        Type="IKYC";
        // Checks run in this order: connectivity, required fields, length, location; any failure
        // stops the submit.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if (connectivityChecker.isConnected()) {
                        // Validation sees the raw, untrimmed text; the remark is passed but never
                        // tested.
                        if (validateControl(txtmo_no.getText().toString(), txt_agency.getText().toString(), txtremark.getText().toString())) {
                            // Counts characters of the untrimmed field, not digits, so exactly ten
                            // characters pass.
                            if (txtmo_no.length() == 10) {
                                if (txtmo_no != null && txt_agency != null) {
                                    // The submit goes ahead only when getData has taken a valid,
                                    // non-mock, non-zero fix.
                                    getData();
                                    // Connectivity is checked again after the location step, just
                                    // before the request starts.
                                    if (hasValidFix && connectivityChecker.isConnected()) {
                                        DialogUtils.showProgress(Ikyc_Dailyvisit.this);
                                        Log.e("Agency name", "" + agency_name);
                                        Log.e("Mobile no", "" + mob_no);
                                        Log.e("Remark", "" + remark);
                                        Log.e("Type", "" + Type);
                                        Log.e("Empcode", "" + empid);
                                        Log.e("Ikyc latitude","on button"+latitude);
                                        Log.e("Ikyc longitude","on button"+longitude);
                                        JSONArray list = new JSONArray();
                                        JSONObject obj = postTextdata(list);
                                        Log.e("Send Data", "" + obj.toString());
                                        AsyncSavevisitData saveTask = new AsyncSavevisitData();
                                        // Body and URL become param[0] and param[1] in
                                        // doInBackground.
                                        saveTask.execute(obj.toString(), "https://intranet.example/intranetapi/api/InsertAgency");
                                    }
                                }
                            } else {
                                DialogUtils.showMessage(getApplicationContext(), "Please Enter Valid Mobile No.");
                            }
                        }
                    }
                }catch (Exception e){
                    // Any exception thrown in the checks or in building the request ends up here
                    // with a generic message.
                    DialogUtils.showMessage(getApplicationContext(), "Something wents wrong");
                }
            }

        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar up arrow closes the form.
            case android.R.id.home:
                // app icon in action bar clicked; go home
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        gps = new GpsTracker(Ikyc_Dailyvisit.this);
    }
    private void getData() {
        // Trimmed copies are what get sent, while validation checked the untrimmed text.
        mob_no = FormUtils.getTrimmedText(txtmo_no);
        agency_name = FormUtils.getTrimmedText(txt_agency);
        remark = FormUtils.getTrimmedText(txtremark);
        hasValidFix = false;
        DialogUtils.hideProgress();
        // enabled is used only in log lines.
        boolean enabled = gps.isGpsEnabled();
        gps.getLocation();
        // Three outcomes: no location opens the settings alert, a mock location stops GPS and
        // shows a toast, and otherwise the coordinates are read. Only the last can set
        // hasValidFix.
        if (!gps.canGetLocation) {
            gps.getLocation();
            DialogUtils.hideProgress();
            gps.showSettingsAlert();
        } else if (gps.isMockLocation) {
            gps.stopUsingGps();
            DialogUtils.hideProgress();
            Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
            Log.e("arun", "mock location on" + gps.isMockLocation + " " + enabled);
        }
        else if (gps.canGetLocation && !gps.isMockLocation) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            Log.e("arun", "else " + gps.isMockLocation + " " + enabled);
            // (0, 0) counts as no fix. Example: taps one to three show the network message, and
            // the fourth and later taps show the indefinite snackbar until a non-zero fix resets
            // the counter.
            if (latitude == 0.0 && longitude == 0.0) {
                NETWORK_ISSUE_COUNTER = NETWORK_ISSUE_COUNTER + 1;
                Log.e("arun", "counyter " + NETWORK_ISSUE_COUNTER);
                if (NETWORK_ISSUE_COUNTER < 4) {
                    DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
                } else {
                    final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                    // The action has no body of its own; tapping it just dismisses the snackbar,
                    // as Snackbar actions do.
                    snackbar.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    snackbar.show();
                }
                Log.e("arun", "Network Problem!. Please Try after some Time..");
            } else {
                NETWORK_ISSUE_COUNTER = 0;
                hasValidFix = true;
                Log.e("Ikyc latitude",""+latitude);
                Log.e("Ikyc longitude",""+longitude);
            }
        }
    }
    /**
     * Returns true only when both the mobile number and agency name are non-empty; otherwise it
     * shows one toast and returns false. The third argument is only logged.
     */
    private boolean validateControl(String txtmobno, String txtaadhar_name, String txtAadharnumber) {
        Log.i("txtmobno Meera", "" + txtmobno);
        Log.i("txtaadhar_name Meera", "" + txtaadhar_name);
        Log.i("txtAadharnumber Meera", "" + txtAadharnumber);

        String errorMessage;
        // Both empty gives one combined message instead of the mobile-number message.
        if (txtmobno.equals("") && txtaadhar_name.equals("")) {
            errorMessage = "Please Enter Valid Details";
        } else if (txtmobno.equals("")) {
            errorMessage = "Please Enter Mobile No.";
        } else if (txtaadhar_name.equals("")) {
            errorMessage = "Please Enter Agency Name";
        }else {
            return true;  // true if valid
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        return false;  //false if invalid
    }
    /**
     * Builds the request from the fields getData set, sending Type as the literal "IKYC" and the
     * coordinates as numbers. Any put exception is swallowed, and the object is returned with
     * whatever keys were added before it.
     */
    public JSONObject postTextdata(JSONArray jsonArray){
        JSONObject request = new JSONObject();
        try {
            request.put("agencyName",agency_name);
            request.put("mobileNo",mob_no);
            request.put("Remark",remark);
            request.put("Type","IKYC");
            request.put("Empcode",empid);
            request.put("latitude", latitude);
            request.put("longitude", longitude);

            Log.e("reqest",""+request.toString());
        } catch (Exception e) {

        }
        return request;
    }
    public class AsyncSavevisitData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSavevisitData() {
        }

        @Override
        public void onPreExecute() {
            Log.e("meera", "AsyncSaveKycData call");
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient api = new ApiClient(Ikyc_Dailyvisit.this);
            Log.e("Data Send Ekyc", "Param 0" + param[0] + "param 1" + param[1]);
            // post takes the body first and the URL second.
            return api.post(param[0], param[1]);

        }

        @Override
        public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();
            // Two levels of result: transport success here, then the status field inside the JSON
            // body. Both dialogs cannot be cancelled, and Ok closes the screen whether the save
            // passed or failed.
            if (result.success) {
                try {
                    Log.e("responce", result.body);
                    JSONObject jsonobject = new JSONObject(result.body);
                    String msg = jsonobject.getString("message");
                    if (jsonobject.getString("status").equals("true")) {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(
                                Ikyc_Dailyvisit.this);
                        builder2.setTitle("Success!!");
                        builder2.setMessage(msg);
                        builder2.setCancelable(false);
                        builder2.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int id) {
                                        dialog.cancel();
                                        finish();
                                    }
                                });
                        builder2.show();

                    } else {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(
                                Ikyc_Dailyvisit.this);
                        builder2.setTitle("Failed!!");
                        builder2.setMessage(msg);
                        builder2.setCancelable(false);
                        builder2.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int id) {
                                        dialog.cancel();
                                        finish();
                                    }
                                });
                        builder2.show();
                    }
                } catch (Exception e) {
                    // On a parse error a message is shown, and the form stays open for another
                    // try.
                    DialogUtils.hideProgress();
                    e.printStackTrace();
                    DialogUtils.showMessage(Ikyc_Dailyvisit.this, "Could not confirm whether the visit was saved. Please check before trying again.");
                }
            } else {
                // On transport failure the form stays open with its input, so the user can submit
                // again.
                DialogUtils.showMessage(Ikyc_Dailyvisit.this, result.message);
            }

        }

    }
}
