/*
 * Controls entry to the allowance screens. The user must enter an employee code, and codes other
 * than the signed-in employee's also need a one-time PIN. Submitting a code starts
 * AsyncGetEmpDimenstion, which looks the employee up and saves the returned profile values through
 * PrefManager. It then generates a four-digit PIN. For the signed-in employee's own code it opens
 * AllwanceActivity directly. For any other code it passes the PIN to AsyncCallerGetOTP to be sent.
 * After a successful send, the login layout is swapped for the OTP layout, and the typed PIN is
 * checked against the stored one. One 90-second CountDownTimer is shared by the handlers: it
 * decides when the resend option appears and is cancelled on every exit path.
 */
package com.quavovel.product.allwance_criteria;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import controles.MyTextView;

import java.security.SecureRandom;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllwanceAuthActivity extends AppCompatActivity {
    /**
     * Dropdown for branch names, which only AsyncGetBranch fills in.
     */
    private AutoCompleteTextView txtbranch;
    private NetworkChecker connectionDetector = null;
    private EditText txtempcode;
    private PrefManager pref = null;
    /**
     * Holds the last branch array parsed by AsyncGetBranch and starts as an empty array.
     */
    private JSONArray branches = new JSONArray();
    /**
     * Id of the signed-in employee, read from preferences in onCreate. A typed code equal to this
     * value skips the PIN step.
     */
    public String empid;
    private EditText txtotp;
    private AlertDialog.Builder versionalertDialog;
    /**
     * Read once at creation. Later lookups overwrite companyFlag in preferences but not this
     * field.
     */
    public String companyFlag;
    private LinearLayout otp_layout,login_layout;
    private MyTextView btnResendMSG,btnResendOTP;
    /**
     * The trimmed code from the last submit, which the resend handler reuses for a fresh lookup.
     */
    private String str_empCode;
    /**
     * Stays null until a lookup returns a non-empty dimension, which is why every cancel is
     * guarded by a null check.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allwance_auth);
        Button btnsubmit=findViewById(R.id.btnsubmit);
        txtbranch=findViewById(R.id.txtbranch);
        txtempcode=findViewById(R.id.txtempcode);

        Button btnclear = findViewById(R.id.clear);

        connectionDetector = new NetworkChecker(this);
        pref = new PrefManager(this);

        txtotp = findViewById(R.id.txtotp);
        Button btnotpsubmit = findViewById(R.id.btnotpsubmit);
        Button btnotpclear = findViewById(R.id.btnotpclear);
        otp_layout = findViewById(R.id.otp_layout);
        login_layout = findViewById(R.id.login_layout);
        btnResendOTP = findViewById(R.id.btnresendotp);
        btnResendMSG = findViewById(R.id.btnresendmsg);

        versionalertDialog = new AlertDialog.Builder(this);

        companyFlag = PrefManager.getString("companyFlag");
        empid = PrefManager.getString("empid");

        btnclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Stops the countdown before leaving so its ticks no longer update this screen's views.
        btnotpclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finish();
            }
        });

        btnotpsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the typed text, untrimmed, with the PIN saved by the last lookup. For
                // example, a stored "4821" matches "4821" but not "4821 ".
                if (!txtotp.getText().toString().equals("")) {
                    if (PrefManager.getString("every_time_otp").equals(txtotp.getText().toString())) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        startActivity(new Intent(AllwanceAuthActivity.this, AllwanceActivity.class));
                        finish();

                    } else {
                        DialogUtils.showMessage(AllwanceAuthActivity.this, "Invalid  OTP");
                    }
                } else {
                    DialogUtils.showMessage(AllwanceAuthActivity.this, "Please enter OTP");
                }
            }
        });
        // Uses the same handler as forwardOnClick.
        btnsubmit.setOnClickListener(view -> handleEmpCodeClick(view));

        btnResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any old input and hides the resend button until a new countdown has
                // finished.
                txtotp.setText("");
                btnResendOTP.setVisibility(View.GONE);
                // The stored PIN is written by a successful lookup, so an empty value is treated
                // as meaning no code has been looked up yet.
                if (PrefManager.getString("every_time_otp").equals("")) {
                    DialogUtils.showMessage(AllwanceAuthActivity.this, "Please Enter employee code");

                } else {
                    if (connectionDetector.isConnected()) {
                        DialogUtils.showProgress(AllwanceAuthActivity.this);
                        // Looks up the last code again with an empty company flag. This saves a
                        // new PIN and, for a code other than the signed-in one, sends it again.
                        new AsyncGetEmpDimenstion().execute(str_empCode, "");
                        Log.e("alex", "btnResendOTP  empID "+str_empCode);
                    } else {
                        DialogUtils.showMessage(AllwanceAuthActivity.this, "Please connect to Internet & try again later");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so its callbacks stop touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Lets code holding an activity reference trigger the same handling as the submit button.
     */
    public static void forwardOnClick(AllwanceAuthActivity activity, View view) { activity.handleEmpCodeClick(view); }

    /**
     * Trims and stores the typed code, checks that the field is filled, and then starts a lookup
     * if the device is online. The only difference between the two branches is the company flag
     * sent.
     */
    private void handleEmpCodeClick(View view) {

        Log.e("emp code", "" + empid);
        Log.e("emp code enter", "" + txtempcode.getText().toString().trim());
        str_empCode = txtempcode.getText().toString().trim().trim();
        if (validateField()) {

            // The comparison uses the trimmed code, but the lookup is sent the field text as
            // typed. The stored company flag is passed only for the signed-in employee's own code.
            if (empid.equals(str_empCode)) {
                if (connectionDetector.isConnected()) {
                    DialogUtils.showProgress(this);
                    new AsyncGetEmpDimenstion().execute(txtempcode.getText().toString(), companyFlag);
                } else {
                    DialogUtils.showMessage(this, "Please connect to Internet & try again later");
                }
            } else {
                // Another employee code: look it up without the stored company flag
                if (connectionDetector.isConnected()) {
                    DialogUtils.showProgress(this);
                    new AsyncGetEmpDimenstion().execute(txtempcode.getText().toString(), "");
                } else {
                    DialogUtils.showMessage(this, "Please connect to Internet & try again later");
                }

            }

        }

    }

    /**
     * Fails only on an exactly empty field and shows a message in that case. The error variable is
     * never changed, so the failure result is always false.
     */
    private boolean validateField() {

        boolean error = false;

        if (txtempcode.getText().toString().equals("")) {

            DialogUtils.showMessage(this, "Please enter employee code");

            return error;

        }
        return true;

    }

    /**
     * Fetches the branch list and fills the txtbranch dropdown with the Name of each entry.
     */
    public class AsyncGetBranch extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncGetBranch() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... arg0) {
            return new ApiClient(AllwanceAuthActivity.this)
                    .get("https://intranet.company.example/intranetapi/api/Reimbursement/Branch");
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            if (response.success) {
                try {
                    // The parsed array is stored in branches before its entries are read. If an
                    // entry has no Name, an exception is thrown and only its stack trace is
                    // printed.
                    JSONArray array = new JSONArray(response.body);
                    branches = array;
                    if (response.success) {
                        // An empty array leaves any existing adapter in place.
                        if (array.length() > 0) {

                            String[] branch = new String[array.length()];

                            for (int i = 0; i < array.length(); i++) {
                                branch[i] = array.getJSONObject(i).getString("Name");
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(AllwanceAuthActivity.this,
                                    android.R.layout.simple_dropdown_item_1line, branch);
                            txtbranch.setAdapter(adapter);
                        }
                    } else {
                        DialogUtils.showMessage(AllwanceAuthActivity.this, response.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(AllwanceAuthActivity.this, response.message);
            }
        }
    }

    /**
     * Looks up an employee. params[0] is the code and params[1] is the company flag. An optional
     * params[2] marks the call as a retry.
     */
    public class AsyncGetEmpDimenstion extends AsyncTask<String, Void, FlaggedList> {

        private boolean retried;
        private String flag;

        private AsyncGetEmpDimenstion() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // With three arguments the call counts as a retry, so the catch path below launches at
            // most one extra lookup per submit.
            retried = params.length > 2;
            flag = params[1];
            ApiClient apicall = new ApiClient(AllwanceAuthActivity.this);
            // Both values are joined into the query string unencoded. An empty flag gives
            // "companyFlag=" with no value.
            String url = "https://intranet.company.example/intranetapi/api//ERPEmployee?empCode=" + params[0]
                    + "&companyFlag=" + params[1];
            Log.e("AsyncGet Emp Dia other", url);
            return apicall.get(url);
        }

        @Override
        public void onPostExecute(FlaggedList response) {

            Log.i("GetEMPDiamension", "Kim_code " + response.body);
            DialogUtils.hideProgress();
            if (response.success) {
                try {
                    JSONObject obj = new JSONObject(response.body);
                    // If status is false, the server's message is shown and nothing is stored.
                    if (obj.getBoolean("status")) {
                        // Any missing key throws JSONException, and that sends control to the
                        // retry path in the catch block.
                        String name = obj.getString("Name");
                        String id = obj.getString("EmployeeId");
                        String dimension = obj.getString("EmployeeDimension");
                        String companyFlag = obj.getString("companyFlag");
                        String access = obj.getString("access");
                        String isRhFlag=obj.getString("isRhFlag");
                        int reimbursementcount=obj.getInt("ReimbursmentCount");
                        Boolean reportyFlag = obj.getBoolean("ReportyFlag");

                        // An empty dimension stops the flow before the timer starts or any
                        // preference is written.
                        if (dimension.equals("")) {
                            DialogUtils.showMessage(AllwanceAuthActivity.this, "Your Dimension id not exist. Please contact HR");
                        } else {

                            // The countdown starts before the PIN is sent, so it runs even if
                            // sending later fails.
                            otpVisibletimer();

                            PrefManager.putString("allwance_ename", name);
                            PrefManager.putString("allwance_ecode", txtempcode.getText().toString());
                            PrefManager.putString("allwance_dimension", dimension);
                            PrefManager.putString("companyFlag", companyFlag);
                            PrefManager.putString("access", access);
                            PrefManager.putString("isRhFlag",isRhFlag);
                            PrefManager.putInt("ReimbursmentCount",reimbursementcount);
                            PrefManager.putBoolean("reportyFlag", reportyFlag);

                            // The PIN is saved before it is sent, so the OTP check and the resend
                            // handler both read this value.
                            String pin = getPIN().trim();

                            PrefManager.putString("every_time_otp", pin);

                            String emp_id=PrefManager.getString("empid");
                            // For the signed-in employee's own code, the PIN is saved but never
                            // sent, and the allowance screen opens at once.
                            if (emp_id.equals(txtempcode.getText().toString())){

                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                startActivity(new Intent(AllwanceAuthActivity.this, AllwanceActivity.class));
                                finish();
                            }else {

                                Log.e("alex", "testing allowns" );
                                DialogUtils.showProgress(AllwanceAuthActivity.this);
                                Log.e("empcode test" + id, "pin generated");
                                // Sends the EmployeeId returned by the server, not the typed code.
                                new AsyncCallerGetOTP().execute(id, pin);
                            }
                        }

                    } else {

                        String message = obj.getString("message");

                        DialogUtils.showMessage(AllwanceAuthActivity.this, message);
                    }
                } catch (JSONException e) {

                    // If the body is not JSON and this is not already a retry, characters from
                    // index 1 up to the typed code's length are looked up again. For a typed code
                    // of length 5 and a body of 7 characters, substring(1, 5) gives characters 2
                    // to 5.
                    String num = response.body.toString().trim();
                    int start = 1;
                    int end = txtempcode.getText().toString().length();
                    if (!retried && num.length() >= end && end > start) {
                        num = num.substring(start, end);

                        Log.e("num", num);
                        new AsyncGetEmpDimenstion().execute(num, flag, "retry");
                    }
                    // This message is shown whether or not a retry was started.
                    DialogUtils.showMessage(AllwanceAuthActivity.this, "Something is wrong Please try again later");
                    e.printStackTrace();
                }
            } else {
                // Uses the application context rather than the activity.
                DialogUtils.showMessage(getApplicationContext(), "Server Error..Please Try Again");
            }
        }

    }

    /**
     * Starts a 90-second countdown with one-second ticks and keeps it in the shared countDownTimer
     * field.
     */
    private void otpVisibletimer() {

        countDownTimer = new CountDownTimer(90 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                btnResendMSG.setVisibility(View.VISIBLE);
                btnResendOTP.setVisibility(View.GONE);
                // The seconds are not split into minutes. With 75 s left, the label reads "Send
                // OTP 00:75 sec".
                btnResendMSG.setText("Send OTP " + "00:" + (millisUntilFinished / 1000) + " sec");
                btnResendMSG.setGravity(Gravity.CENTER);
                Log.e("alex", "reimbursement timer count is " + (millisUntilFinished / 1000) + " sec");
            }

            @Override
            public void onFinish() {

                // When the countdown ends, the label gives way to the resend button.
                btnResendMSG.setVisibility(View.GONE);
                btnResendOTP.setVisibility(View.VISIBLE);
            }

        }.start();
    }

    /**
     * nextInt(9000) returns 0 to 8999, so after adding 1000 the PIN is always a four-digit number
     * from 1000 to 9999.
     */
    private String getPIN() {

        int rand = new SecureRandom().nextInt(9000) + 1000;
        String pin = rand + "";
        return pin;
    }

    /**
     * Cancels the timer after the default back handling. finish() is then called as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }

    /**
     * Asks the server to send the PIN to the employee. params[0] is the EmployeeId and params[1]
     * is the PIN.
     */
    public class AsyncCallerGetOTP extends AsyncTask<String, Void, FlaggedList> {

        private AsyncCallerGetOTP() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {

            ApiClient apiClient = new ApiClient(AllwanceAuthActivity.this);
            String url = "https://intranet.company.example/intranetapi/api/Account/SendOTP?empCode=" + params[0]
                    + "&OTPNo=" + params[1];
            Log.e("alex generateOTP", "https://intranet.company.example/intranetapi/api/Account/SendOTP?empCode=" + params[0]);
            return apiClient.get(url);
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            Log.e("alex", "send OTP "+response.body);
            if (response.success) {

                try {

                    JSONObject obj = new JSONObject(response.body);

                    boolean key1 = obj.getBoolean("key1");
                    String key2 = obj.getString("key2");
                    Boolean key3 = obj.getBoolean("key3");

                    // key3 false means the code is deactivated. When key1 is true the OTP entry is
                    // shown, and when it is false one of two error messages appears. A key2 of
                    // "Not Exist" changes both branches.
                    if (key3) {

                        if (key1) {

                            // In this case nothing is shown and the login layout stays visible.
                            if (key2.equals("Not Exist")) {

                                return;
                            }
                            // Hides code entry and shows PIN entry, so this is the only path that
                            // reaches the OTP submit button.
                            login_layout.setVisibility(View.GONE);
                            otp_layout.setVisibility(View.VISIBLE);

                            // The same builder is reused, and each call overwrites the title,
                            // message and button set by an earlier call.
                            versionalertDialog.setTitle("Message");
                            versionalertDialog.setMessage("OTP sent to "+key2);
                            versionalertDialog.setCancelable(false);

                            versionalertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.cancel();
                                }
                            });

                            Dialog dialog = versionalertDialog.create();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();

                        } else {

                            // When key1 is false, "Not Exist" means no mobile number is on record.
                            // Any other key2 is treated as a sending error.
                            if (key2.equals("Not Exist")) {

                                versionalertDialog.setTitle("Message");
                                versionalertDialog.setMessage("Your mobile no is not updated contact HR ");
                                versionalertDialog.setCancelable(false);

                                versionalertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                        dialog.cancel();
                                    }
                                });

                                Dialog dialog = versionalertDialog.create();
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();

                            } else {

                                DialogUtils.showMessage(AllwanceAuthActivity.this, "OTP sending error.Please try again latter.");
                            }

                        }

                    } else {

                        DialogUtils.showMessage(AllwanceAuthActivity.this, "Employee code is deactivated");

                    }

                } catch (Exception e) {
                    // A missing key or an unparsable body is only logged, so the user sees no
                    // change.
                    e.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(AllwanceAuthActivity.this, response.message);
            }
        }

    }
}
