/*
 * Collects a general inquiry form (chosen services, name, mobile, email, query), checks it, and
 * posts it as JSON together with the device position. The submit button runs validationForm, which
 * calls CallGps when every field passes and the network is connected. CallGps starts
 * AsyncSubmitData only once GpsTracker gives a non-mock, non-zero position, and onPostExecute
 * clears the form when the server answers "1". The services field is filled from a multi-choice
 * dialog whose selection lives in checkedItems and mUserItems. Both the dialog and clearData reset
 * that selection.
 */
package com.quavovel.product.inquiry;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;
import app.util.StringUtils;
import network.NetworkChecker;
import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class General_Inquiry extends AppCompatActivity implements View.OnClickListener {

    PrefManager pref;
    NetworkChecker connectionChecker;
    private GpsTracker gps = null;
    /**
     * Position read in CallGps just before submitting. createPostJson sends whatever is stored
     * here.
     */
    double latitude, longitude;
    /**
     * Counts consecutive attempts that got a 0,0 position and is reset by a real fix. Attempts one
     * to three show a short message, and from the fourth on a lasting snackbar is shown instead.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    String empid;
    Toolbar toolbar;
    NavigationView navigationView;
    TextView txt_event;
    Button btn_submit;
    EditText txt_services, etx_name, etx_mobile, etx_email, etx_query;
    TextInputLayout txtInput_services, txtInput_name, txtInput_mobile, txtInput_email,txtInput_query;
    /**
     * Loaded from the ourServices array resource. checkedItems is a parallel array of the same
     * length that the dialog uses to keep ticks between openings. mUserItems holds the ticked
     * indices in the order they were ticked.
     */
    String[] listItems ;
    boolean[] checkedItems;
    ArrayList<Integer> mUserItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_inquiry);
        findViewByID();


    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh tracker on each resume. CallGps reads from it, so it is always built before the
        // user can press submit.
        gps = new GpsTracker(this);
    }

    /**
     * Binds the views, loads the service list and makes this activity the click listener for
     * submit, the services field and the event link. It must run after setContentView, because the
     * views come from that layout. empid is read from preferences once here and sent with each
     * inquiry.
     */
    public void findViewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow set here is handled in onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        txt_event = findViewById(R.id.txt_event);
        txtInput_services = findViewById(R.id.txtInput_services);
        txtInput_name = findViewById(R.id.txtInput_name);
        txtInput_mobile = findViewById(R.id.txtInput_mobile);
        txtInput_email = findViewById(R.id.txtInput_email);
        txtInput_query = findViewById(R.id.txtInput_query);

        toolbar = findViewById(R.id.toolbar);
        txt_services = findViewById(R.id.txt_services);
        etx_name = findViewById(R.id.etx_name);
        etx_mobile = findViewById(R.id.etx_mobile);
        etx_email = findViewById(R.id.etx_email);
        etx_query = findViewById(R.id.etx_query);
        btn_submit = findViewById(R.id.btn_submit);

        listItems = getResources().getStringArray(R.array.ourServices);
        checkedItems = new boolean[listItems.length];

        connectionChecker = new NetworkChecker(this);
        pref = new PrefManager(this);

        btn_submit.setOnClickListener(this);
        txt_services.setOnClickListener(this);
        txt_event.setOnClickListener(this);

        empid = pref.getString("empid");
    }


    /**
     * Checks fields in screen order and stops at the first failure, setting its error and focusing
     * that field. Each branch switches off the errors of the fields checked before it. Once all
     * fields pass, it returns true whether or not the network check let CallGps run.
     */
    public boolean validationForm() {

        if (txt_services.getText().toString().trim().equals("")) {
            txtInput_services.setError("Please Select Service");
            txtInput_services.setErrorEnabled(true);
            return false;
        } else if (etx_name.getText().toString().trim().equals("")) {
            txtInput_services.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(true);
            requestFocus(etx_name);
            txtInput_name.setError("Please enter name");
            return false;
        } else if (etx_mobile.getText().toString().trim().equals("")) {
            txtInput_services.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(true);
            requestFocus(etx_mobile);
            txtInput_mobile.setError("Please enter mobile number");
            return false;
        } else if (AppUtils.getTextLength(etx_mobile) < 10) {
            txtInput_services.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(true);
            requestFocus(etx_mobile);
            txtInput_mobile.setError("Please enter valid mobile number");
            return false;
        } else if (etx_email.getText().toString().trim().equals("")) {
            txtInput_services.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            txtInput_email.setErrorEnabled(true);
            requestFocus(etx_email);
            txtInput_email.setError("Please enter email id");
            return false;
        } else if (!CommonUtils.isValidEmail(etx_email.getText().toString().trim())) {
            txtInput_services.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            txtInput_email.setErrorEnabled(true);
            requestFocus(etx_email);
            txtInput_email.setError("Please enter valid email id");
            return false;
        } else if (etx_query.getText().toString().trim().equals("")) {
            txtInput_services.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            txtInput_email.setErrorEnabled(false);
            txtInput_query.setErrorEnabled(true);
            requestFocus(etx_query);
            txtInput_query.setError("Please enter query");
            return false;
        } else {
            txtInput_services.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            txtInput_email.setErrorEnabled(false);
            txtInput_query.setErrorEnabled(false);

            // Submitting goes on only through CallGps, which can still stop because of a missing,
            // mock or 0,0 position.
            if (connectionChecker.isConnected()) {
                CallGps();

            } else {
                Toast.makeText(gps, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * Opens a non-cancelable multi-choice dialog over listItems. Ok writes the ticked names into
     * txt_services, Dismiss keeps the earlier text, and Clear All empties everything.
     */
    public void showServices() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(General_Inquiry.this);
        mBuilder.setTitle("Choose Services");
        mBuilder.setMultiChoiceItems(listItems, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position, boolean isChecked) {

                // Indices are appended in tick order. The cast to Integer removes the matching
                // value rather than the element at that position.
                if (isChecked) {
                    mUserItems.add(position);
                } else mUserItems.remove((Integer) position);
            }
        });
        mBuilder.setCancelable(false);

        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Joins the ticked names in tick order with ", " between them. Ticking index 2 and
                // then 0 gives "<name 2>, <name 0>". With no ticks the field becomes empty, which
                // validationForm rejects.
                String item = "";
                for (int i = 0; i < mUserItems.size(); i++) {
                    item = StringUtils.builderOf(item).append(listItems[mUserItems.get(i)]).toString();
                    if (i != mUserItems.size() - 1) {
                        item = StringUtils.concat(item, ", ");
                    }
                }
                txt_services.setText(item);
            }
        });

        mBuilder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        mBuilder.setNeutralButton("Clear All", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Resets the ticks, the index list and the field text together, so the next
                // opening starts with nothing selected.
                for (int i = 0; i < checkedItems.length; i++) {
                    checkedItems[i] = false;
                    mUserItems.clear();
                    txt_services.setText("");
                }
            }
        });

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }



    @Override
    public void onClick(View v) {
        // Dispatches on view id. Submit validates, the services field opens the chooser and the
        // event link switches forms.
        int id = v.getId();
        if (id == R.id.btn_submit) {
            validationForm();
        } else if (id == R.id.txt_services) {
            showServices();
        } else if (id == R.id.txt_event) {
            // Finishing here replaces this form with the event inquiry form, so back does not
            // return to it.
            startActivity(new Intent(this,Event_Inquiry.class));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Reads the current location and submits the inquiry once a usable, non-mock position is available
    private void CallGps() {
        DialogUtils.hideProgress();
        // The result is only written to the log. The branches below rely on the tracker's own
        // canGetLocation and isMockLocation flags.
        boolean isDevOption = gps.checkMockLocation();
        gps.getLocation();
        // With no location available, the settings prompt is shown and nothing is submitted.
        if (!gps.canGetLocation) {
            gps.getLocation();
            DialogUtils.hideProgress();
            gps.showSettingsAlert();
        } else if (gps.isMockLocation) {
            gps.stopUsingGps();
            DialogUtils.hideProgress();
            Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
            AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", isDevOption, "alex");
        } else if (gps.canGetLocation && !gps.isMockLocation) {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            AppUtils.logBoolean(AppUtils.startBuilder("else "), gps.isMockLocation, " ", isDevOption, "alex");
            // A position of 0,0 means no fix was obtained yet
            if (latitude == 0.0 && longitude == 0.0) {
                NETWORK_ISSUE_COUNTER++;
                AppUtils.logInt(AppUtils.newBuilderWith(gps, "counyter "), NETWORK_ISSUE_COUNTER, "alex");

                if (NETWORK_ISSUE_COUNTER < 4)
                    DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
                else {
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    snackbar.show();
                }
                Log.e("alex", "Network Problem!. Please Try after some Time..");
            } else {

                // A real fix resets the failure count and stops updates before posting. The JSON
                // text and endpoint become params[0] and params[1] of the task.
                NETWORK_ISSUE_COUNTER = 0;
                gps.stopUsingGps();
                new AsyncSubmitData().execute(createPostJson().toString(), "https://intranet.example/intranetapi/api/addEventdata?data={data} ");
                Log.e("Ekyc latitude", String.valueOf(latitude));
                Log.e("Ekyc longitude", String.valueOf(longitude));
            }
        }
    }

    /**
     * Empties every field and the service selection, then focuses the name field for the next
     * inquiry. It runs only after the server accepts a submission.
     */
    public void clearData(){

        txt_services.setText("");
        etx_name.setText("");
        etx_mobile.setText("");
        etx_email.setText("");
        etx_query.setText("");
        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = false;
            mUserItems.clear();
            txt_services.setText("");
        }

        etx_name.setFocusableInTouchMode(true);
        etx_name.requestFocus();
    }

    /**
     * Posts params[0] (the JSON text) to params[1] (the endpoint) off the main thread. A progress
     * dialog is shown before the post and hidden after it. Only CallGps creates this task.
     */
    public class AsyncSubmitData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSubmitData() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(General_Inquiry.this);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(General_Inquiry.this);
            Log.e("Data Send Ekyc", "Param 0" + params[0] + "param 1" + params[1]);
            // ApiClient.post returns a FlaggedList whose success, body and message fields drive
            // onPostExecute.
            return apiClient.post(params[0], params[1]);
        }

        @Override
        public void onPostExecute(FlaggedList apiResponse) {

            DialogUtils.hideProgress();
            // When success is false, the message is shown. Otherwise only a trimmed
            // body of "1" counts as accepted, and anything else asks for a retry.
            if (apiResponse.success) {
                try {
                    Log.e("alex","General result "+apiResponse.body);
                    if (apiResponse.body.toString().trim().equals("1")){

                        Toast.makeText(General_Inquiry.this, "Thank you", Toast.LENGTH_SHORT).show();
                        clearData();
                    }else {
                        Toast.makeText(General_Inquiry.this, "Please Retry", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // If reading the body throws, the progress dialog is hidden and the user sees
                    // no message.
                    DialogUtils.hideProgress();
                    e.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(General_Inquiry.this, apiResponse.message);

            }
        }

    }

    //@ Create Json object
    public JSONObject createPostJson() {
        // Builds the request body with the fixed type "General" and empty custType and
        // companyType, the trimmed field texts, the stored position and empid. On a JSONException
        // it returns whatever was put before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "General");
            jsonObject.put("custType", "");
            jsonObject.put("companyType", "");
            jsonObject.put("service", txt_services.getText().toString().trim());
            jsonObject.put("name", etx_name.getText().toString().trim());
            jsonObject.put("mobile", etx_mobile.getText().toString().trim());
            jsonObject.put("email", etx_email.getText().toString().trim());
            jsonObject.put("inquiry", etx_query.getText().toString().trim());
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("empCode", empid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public void requestFocus(EditText view) {
        // The keyboard is forced visible only when the field actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
