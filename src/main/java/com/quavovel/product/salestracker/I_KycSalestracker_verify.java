/*
 * Runs a two-stage check of a sales user's mobile number, PAN name and PAN number, then an OTP
 * step, before opening I_kycActivity. The submit button validates the form and starts
 * AsyncVerifyKycData. If that task gets status "false", it chains into rbl_panvalidation, which
 * rebuilds the holder's name from the reply and compares it with the entered name. On a match,
 * VisibleOtp swaps in the OTP layout, generates a four-digit PIN and sends it through
 * AsyncCallerGetOTP, which stores the reply under the "otpstatus" and "sever_Opt" preferences that
 * the OTP submit handler later checks. The fields mob_no, pan_name and p_no and the single
 * countDownTimer are shared across these callbacks.
 */
package com.quavovel.product.salestracker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.PrefManager;
import network.NetworkChecker;
import app.util.AppUtils;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.E_KYCActivity;

import controles.MyEditText;
import controles.MyTextView;

import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONObject;

public class I_KycSalestracker_verify extends AppCompatActivity {

    private static Context context;

    /**
     * Filled by GetFindViewByValue on each submit; the background tasks and the OTP screen read
     * mob_no and pan_name later, so they must be set before any request starts.
     */
    String mob_no, pan_name, p_no,empid;
    MyEditText txtaadthar_no, txtmobileno, txtpanname, txtpno;
    NetworkChecker networkChecker;
    PrefManager pref = null;
    public Toolbar ikycverify;
    Button btnsubmitToverifyData;
    private CountDownTimer countDownTimer;
    /**
     * Passed as the second execute argument to rbl_panvalidation, which uses it as the POST
     * target.
     */
    String rblurl = "https://intranet.company.example/BankApi/api/PAN_With_User_ID";





    /**
     * Called at the start of the submit handler so the fields hold the current input before
     * validation and the requests read them.
     */
    private void GetFindViewByValue() {


        mob_no = FormUtils.getTrimmedText(txtmobileno);
        pan_name = FormUtils.getTrimmedText(txtpanname);
        p_no = txtpno.getText().toString().trim().trim();


    }

    /**
     * Hides the progress indicator first, so it does not stay on top of the dialog; the dialog is
     * not cancelable, so the user must press OK to dismiss it.
     */
    private void NameMismatchDialogue() {
        DialogUtils.hideProgress();

        AlertDialog.Builder builder = new AlertDialog.Builder(I_KycSalestracker_verify.this);
        builder.setMessage(" Name Mismatch");
        builder.setCancelable(false);
        builder.setNegativeButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }




    /**
     * Must run after setContentView, or findViewById finds nothing; getSupportActionBar is used
     * only after setSupportActionBar has installed the toolbar. It also creates pref and
     * networkChecker, which every later step uses.
     */
    private void SetFindViewById() {
        ikycverify = findViewById(R.id.ikycverify);
        setSupportActionBar(ikycverify);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("RM KYC");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        /*KYC*/
        txtaadthar_no = findViewById(R.id.txtaadthar_no_verify);
        txtmobileno = findViewById(R.id.txtmobileno);
        txtpanname = findViewById(R.id.txtp_name);
        txtpno =  findViewById(R.id.txtpno);
        pref = new PrefManager(this);
        empid=PrefManager.getString("empid");
        btnsubmitToverifyData = findViewById(R.id.btnsubmitToverify);
        networkChecker= new NetworkChecker(this);

    }

    /**
     * Replaces the whole layout, but the form view references from SetFindViewById stay valid and
     * are read again on a successful OTP. The countdown starts first, then a fresh PIN is stored
     * under "otp" and sent with the mobile number.
     */
    private  void VisibleOtp() {
        setContentView(R.layout.activity_i_kyc_opt);

        MyTextView btnResendOTP = findViewById(R.id.btnresendotp);
        MyTextView btnResendMSG = findViewById(R.id.btnresendmsg);
        Button btnSubmit = findViewById(R.id.btnsubmit);
        Button btnResend = findViewById(R.id.resend);
        final EditText txtempcode = findViewById(R.id.txtempcode);
        // Started before the network check, so the resend link stays hidden for the full countdown
        // even when no request is sent.
        otpVisibletimer(btnResendMSG, btnResendOTP);
        String otp=getPIN().trim();
        if (networkChecker.isConnected()) {
            pref.putString("otp", otp);
            pref.putString("checkmobno", mob_no);
            // The reply is handled in AsyncCallerGetOTP.onPostExecute, which writes the
            // "otpstatus" and "sever_Opt" values that the submit button below compares against.
            new AsyncCallerGetOTP(this).execute(new String[]{mob_no, otp});
        } else {
            DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }

        btnResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old entry and hides the link; a new PIN overwrites the stored "otp",
                // and the restarted timer shows the link again only after another 90 seconds.
                txtempcode.setText("");
                btnResendOTP.setVisibility(View.GONE);
                AppUtils.logConcat("ever_time_otp resendOTP ",pref.getString("every_time_otp"),"kiran");
                if (networkChecker.isConnected()) {
                    DialogUtils.showProgress(I_KycSalestracker_verify.this);
                    String otp=getPIN().trim();
                    new AsyncCallerGetOTP(I_KycSalestracker_verify.this).execute(new String[]{mob_no,otp});
                    // The link is visible only after the previous timer's onFinish, so replacing
                    // countDownTimer here does not leave an earlier countdown running.
                    otpVisibletimer(btnResendMSG, btnResendOTP);
                    pref.putString("otp",otp);
                    Log.e("kiran","btnResendOTP  mobile no "+mob_no);
                } else {
                    DialogUtils.showMessage(I_KycSalestracker_verify.this, "Please connect to Internet & try again later");
                }

            }
        });


        // Accepts the code only when the typed text equals the stored "sever_Opt" value exactly
        // and "otpstatus" is the string "True"; AsyncCallerGetOTP sets both.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(AppUtils.textEquals(txtempcode, ""))) {
                    String serverOtp = pref.getString("sever_Opt");
                    String enterOTP = txtempcode.getText().toString();
                    Log.e("kiran", "click otp");
                    if (serverOtp.equals(enterOTP)) {
                        String status=pref.getString("otpstatus");
                        if (status.equals("True")) {

                            // Stopped before leaving so later ticks do not update views of a
                            // finished activity.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            new Intent(I_KycSalestracker_verify.this, I_kycActivity.class);
                            Intent intent = new Intent(I_KycSalestracker_verify.this, I_kycActivity.class);
                            // These extras read the raw view text, not the trimmed fields that
                            // were sent in the requests.
                            intent.putExtra("mobileno",txtmobileno.getText().toString());
                            intent.putExtra("Pancardame",txtpanname.getText().toString());
                            intent.putExtra("Pancardno",txtpno.getText().toString());
                            startActivity(intent);
                            finish();
                        } else {
                            DialogUtils.showMessage(I_KycSalestracker_verify.this, "Invalid  OTP");
                        }
                    } else {
                        txtempcode.setText("");
                        DialogUtils.showMessage(I_KycSalestracker_verify.this, "Invalid  OTP");
                    }


                } else {
                    DialogUtils.showMessage(I_KycSalestracker_verify.this, "Please enter OTP");
                }
            }
        });
        // Despite its id, this button cancels the countdown and closes the screen without sending
        // a new code.
        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finish();
            }
        });

    }
    /**
     * nextInt(9000) yields 0 to 8999, and adding 1000 gives 1000 to 9999, so the PIN always has
     * four digits; for example, 0 becomes "1000" and 8999 becomes "9999".
     */
    private String getPIN() {
        int rndno = new SecureRandom().nextInt(9000) + 1000;
        String pin = rndno + "";
        return pin;
    }


    private void otpVisibletimer(final MyTextView lblresendmsg, final MyTextView lblresendotp) {
        // Runs for 90000 ms with 1000 ms ticks; onTick gets the remaining milliseconds, and
        // integer division gives whole seconds, so 75400 shows as "Send OTP 00:75 sec".
        countDownTimer = new CountDownTimer(90000, 1000) {
            public void onTick(long millisUntilFinished) {

                lblresendotp.setVisibility(View.GONE);
                lblresendmsg.setVisibility(View.VISIBLE);
                long timer_count=millisUntilFinished / 1000;
                lblresendmsg.setText("Send OTP 00:" + timer_count + " sec");
                lblresendmsg.setGravity(Gravity.CENTER);
                AppUtils.logString(new StringBuilder("timer count is ").append(timer_count)," sec","kiran");

            }

            // When the 90 seconds end, the countdown label is hidden and the resend link is shown.
            public void onFinish() {
                lblresendmsg.setVisibility(View.GONE);
                lblresendotp.setVisibility(View.VISIBLE);
            }
        }.start();

    }



    /**
     * Checks the fields in a fixed order and toasts only the first empty one; the result is true
     * only when all three strings are non-empty.
     */
    private boolean validateControl(String txtmobno, String txtaadhar_name,String txtpno) {
        Log.i("txtmobno Meera", "" + txtmobno);
        Log.i("txtaadhar_name Meera", "" + txtaadhar_name);
        Log.i("txtPan number Meera", "" + txtpno);

        String ErrorMessage = "";
        if (txtmobno.equals("")) {
            ErrorMessage = "Please enter Mobile No.";
        }
        else if (txtaadhar_name.equals("")) {
            ErrorMessage = "Please enter Pancard Name";
        }
        else if (txtpno.equals("")) {
            ErrorMessage = "Please enter Pancard Number";
        }
        else{
            return true;
        }
        Toast.makeText(this, ErrorMessage, Toast.LENGTH_SHORT).show();

        return false;
    }

    /**
     * An empty number passes, because the field is optional; otherwise the number must be exactly
     * 12 characters long and the name non-empty, and only the first failing rule is shown.
     */
    public boolean aadharValidation(String txtaadhar_no, String txtaadhar_name) {

        Log.i("Aadhar Name Meera", "" + txtaadhar_name);

        if (txtaadhar_no.equals("")) {
            return true;
        } else {

            String ErrorMessage = "";
            if (txtaadhar_no.length() != 12) {
                ErrorMessage = "Invalid aadhar number";
            }
            else if (txtaadhar_name.equals("")) {
                ErrorMessage = "Please enter aadhar name..";
            }

            else {
                return true;
            }
            DialogUtils.showMessage(this, ErrorMessage);
            return false;

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelled so the countdown stops updating views once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.salestracker_verify1);

        SetFindViewById();


        // Order matters: network first, then reading the values, the non-empty check, and the
        // exact 10-character lengths. The length checks read the view text, not the trimmed
        // fields, so " 9876543210" (11 characters) fails. The progress indicator is shown only
        // when a request actually starts.
        btnsubmitToverifyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{

                    if (networkChecker.isConnected()) {
                        GetFindViewByValue();
                        if (validateControl(mob_no, pan_name, p_no)) {
                            if (txtmobileno.length() == 10) {
                                if (txtpno.length() == 10) {
                                    DialogUtils.showProgress(I_KycSalestracker_verify.this);
                                    // Argument order is PAN, then mobile; doInBackground puts
                                    // params[0] into PanNo and params[1] into MobileNo.
                                    new AsyncVerifyKycData(I_KycSalestracker_verify.this).execute(p_no, mob_no);

                                } else {
                                    DialogUtils.showMessage(I_KycSalestracker_verify.this.getApplicationContext(), "Please Enter Valid Pan No.");
                                }
                            } else {
                                DialogUtils.showMessage(I_KycSalestracker_verify.this.getApplicationContext(), "Please Enter Valid Mobile No.");
                            }


                        }

                    }
                }catch(Exception ee){
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(I_KycSalestracker_verify.this, "Something went wrong. Please try again.");
                }
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the PAN in "pan1" and empty strings in the other PAN slots; if put throws, the
     * exception is swallowed and the object is returned with whatever keys were already added.
     */
    public JSONObject postTextdata(JSONArray jsonArray) {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("pan1", txtpno.getText().toString());
            jsonObj.put("pan2", "");
            jsonObj.put("pan3", "");
            jsonObj.put("pan4", "");
            jsonObj.put("pan5", "");
            jsonObj.put("ApplicationName", "RM KYC Android");
            String jsonString = jsonObj.toString();
            System.out.println("jsonString: " + jsonString);
        } catch (Exception ex) {

        }
        return jsonObj;
    }

    public void senddata(String name) {
        Intent intent = new Intent(this, E_KYCActivity.class);
        intent.putExtra("aadhar_no", p_no);
        intent.putExtra("aadhar_name", name);
        intent.putExtra("pan_no", p_no);
        intent.putExtra("pan_name", name);
        startActivity(intent);
        finish();
    }

    /**
     * Second stage, started only when AsyncVerifyKycData gets status "false"; param[0] is the JSON
     * body and param[1] the URL, and the name comparison in onPostExecute decides between the OTP
     * screen and the mismatch dialog.
     */
    public class rbl_panvalidation extends AsyncTask<String, Void, FlaggedList> {

        private rbl_panvalidation() {
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient apiClient = new ApiClient(I_KycSalestracker_verify.this);
            Log.e("Data Send Ekyc", "Param 0" + param[0] + "param 1" + param[1]);
            return apiClient.post(param[0], param[1]);
        }

        @Override
        public void onPreExecute() {
            Log.e("meera", "AsyncSaveKycData call");

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            if (result.success) {
                try {
                    Log.e("responce", result.body);
                    String ndata = result.body;
                    JSONObject jsonObject = new JSONObject(ndata);

                    String FinalString;


                    // getString throws if a key is missing, which lands in the catch below; that
                    // only hides the progress indicator and shows no message.
                    String lastname = jsonObject.getString("lastname");
                    String firstname = jsonObject.getString("firstname");
                    String middlename = jsonObject.getString("middlename");
                    String panstatus = jsonObject.getString("panstatus");

                    // JSON nulls come back from getString as the text "null", so the name parts
                    // are tested against that string, while an empty lastname is tested against
                    // "".
                    if (panstatus.equals("true")) {
                        // Only a last name: lastname "KUMAR" with both other parts null gives
                        // "KUMAR", so an entry of "kumar" matches because the comparison ignores
                        // case.
                        if (!lastname.equals("") && firstname.equals("null") && middlename.equals("null")) {

                            FinalString = lastname;
                            Log.e("kiran", "condition 1 pan name " + pan_name + " FinalString" + FinalString);
                            if (pan_name.equalsIgnoreCase(FinalString)) {
                                VisibleOtp();

                            } else {
                                NameMismatchDialogue();
                            }
                        } else if (!firstname.equals("null")&&!lastname.equals("")&&!middlename.equals("null")) {

                            // All three parts: "RAVI", "K", "SHARMA" give "RAVI K SHARMA"; case is
                            // ignored but spacing must match exactly, so "Ravi  K Sharma" with two
                            // spaces is a mismatch.
                            FinalString = firstname + " " + middlename + " " + lastname;
                            Log.e("kiran", "condition 2 pan name " + pan_name + " FinalString" + FinalString);
                            if (pan_name.equalsIgnoreCase(FinalString)) {
                                VisibleOtp();

                            } else {
                                NameMismatchDialogue();
                            }
                        } else if (!firstname.equals("null") && !lastname.equals("") &&middlename.equals("null")) {

                            // First and last name only: "RAVI" and "SHARMA" give "RAVI SHARMA".
                            FinalString = firstname + " " + lastname;
                            Log.e("kiran", "condition 3 pan name " + pan_name + " FinalString" + FinalString);
                            if (pan_name.equalsIgnoreCase(FinalString)) {
                                VisibleOtp();

                            } else {
                                NameMismatchDialogue();
                            }
                        } else {
                            NameMismatchDialogue();
                        }

                    } else {
                        DialogUtils.hideProgress();
                        NameMismatchDialogue();
                    }
                } catch (Exception ex) {
                    DialogUtils.hideProgress();
                    ex.printStackTrace();
                }

            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(I_KycSalestracker_verify.this, result.message);

            }

        }
    }


    /**
     * First request: a GET with the PAN and mobile number in the query. Status "false" chains to
     * rbl_panvalidation without hiding progress, so the indicator stays up across both requests.
     * Status "true" hides it and shows the server's ChkExist text.
     */
    public class AsyncVerifyKycData extends AsyncTask<String, Void, FlaggedList> {

        public AsyncVerifyKycData(I_KycSalestracker_verify activity) {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(I_KycSalestracker_verify.this);
            String kycURL = "https://intranet.company.example/intranetapi/api/KYC?PanNo="+ params[0]+"&MobileNo="+params[1]+"&Type=IKYC";
            Log.e("meera ", "LOG "+ "kycURL call "+ kycURL);

            return apiClient.get(kycURL);



        }



        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Logs the raw body before success is checked, so failed replies are recorded too.
            AppUtils.logString(new StringBuilder(""),result.body,"Meera Verifydataikyc");

            if(result.success){

                try {
                    Log.e("responce verify", result.body);
                    JSONObject jsonObject = new JSONObject(result.body);

                    String status = jsonObject.getString("status");
                    String res = result.body;
                    Log.e("Server getData responce", res);

                    if (status.contentEquals("false")) {

                        JSONArray jsonArray = new JSONArray();
                        JSONObject mydata = postTextdata(jsonArray);
                        // The body goes first and the URL second, matching the order
                        // rbl_panvalidation passes them to apiClient.post.
                        new rbl_panvalidation().execute(mydata.toString(), rblurl);

                    } else if (status.contentEquals("true")) {
                        DialogUtils.hideProgress();
                        String  ChkExist = jsonObject.getString("ChkExist");
                        DialogUtils.showMessage(I_KycSalestracker_verify.this,""+ChkExist);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(I_KycSalestracker_verify.this, "Something went wrong. Please try again.");
                }

            }else{
                DialogUtils.hideProgress();
                DialogUtils.showMessage(I_KycSalestracker_verify.this, result.message);


            }

        }
    }




    /**
     * Sends the generated PIN to the mobile number; the reply's key1 is stored as the send status
     * and key3 as the code the OTP submit compares against, while key2 is read only so that a
     * missing key still throws.
     */
    public class AsyncCallerGetOTP extends AsyncTask<String, Void, FlaggedList> {

        public AsyncCallerGetOTP(I_KycSalestracker_verify activity) {
        }

        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(I_KycSalestracker_verify.this);

            String strUrl = "https://intranet.company.example/intranetapi/api/Account/SendOTPFrmMob?Mobile=" + params[0] + "&OTPNo=" + params[1];
            // the OTP is left out of the logged URL
            Log.e("kiran generateOTP", "https://intranet.company.example/intranetapi/api/Account/SendOTPFrmMob?Mobile=" + params[0]);
            return apiClient.get(strUrl);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            // Hides the indicator shown by the resend click before any branch runs.
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject((result.body));
                    String key_1 = jsonObject.getString("key1");
                    jsonObject.getString("key2");
                    String key_3 = jsonObject.getString("key3");
                    pref.putString("otpstatus", key_1);
                    pref.putString("sever_Opt", key_3);
                    // Any status other than exactly "True" shows an error and closes the screen,
                    // so the user has to start again from the previous screen.
                    if(!key_1.equals("True")) {

                        DialogUtils.showMessage(I_KycSalestracker_verify.this, "OTP sending error.Please try again latter.");
                        finish();

                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Clears both stored values, so a code saved by an earlier send no longer
                    // passes the submit check.
                    pref.putString("otpstatus", "");
                    pref.putString("sever_Opt", "");
                    DialogUtils.showMessage(I_KycSalestracker_verify.this, "OTP sending error.Please try again latter.");
                }
            } else {
                DialogUtils.showMessage(I_KycSalestracker_verify.this, result.message);

            }


        }


    }

}
