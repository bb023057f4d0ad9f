/*
 * Runs a KYC check for a new sales customer. It loads customer types, then collects the customer
 * type, company type, PAN, Aadhar and mobile number, and checks them locally. It then asks a KYC
 * endpoint about the PAN and mobile pair. If that returns status "false", it posts the PAN to a
 * lookup service and compares the returned name with the entered PAN name. On a match it switches
 * to an OTP layout and sends a code. A correct code hands all values on to E_KYCActivity. The
 * steps share state through the snapshot fields and PrefManager keys (cust_type,
 * pan_require_digits, company_type, otpstatus, sever_Opt), so customer and company selections must
 * happen before submit reads them.
 */
package com.quavovel.product.salestracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.E_KYCActivity;

import controles.MyEditText;
import controles.MyTextView;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that drives the verify step. Async callbacks and listeners all work on the same activity
 * fields, so values captured at submit stay in force through the OTP screen and the hand-off.
 */
public class E_KycSalestracker_verify extends AppCompatActivity {
    boolean aadharFlag;
    /**
     * Filled from the "cust_type" preference when submit is pressed, then forwarded by senddata;
     * it is null until the first submit.
     */
    String cust_type;
    MyEditText txtaadhar_name, txtaadthar_no;
    Button btnsubmitToverifyData;
    MyTextView textpan;
    MyEditText txtpanname, txtpannumber;
    MyEditText etx_mobileNumber;
    String mob_no;
    /**
     * a_no, p_no, a_name and p_name hold the form values captured by getData at submit. They keep
     * those values after VisibleOtp replaces the layout, so senddata forwards what was verified,
     * not what is on screen.
     */
    public String a_no;
    public String p_no;
    public String a_name;
    public String p_name;
    String empid;
    Spinner spcustomertype, companytype;
    public Toolbar ekycverify;
    ArrayAdapter<String> adapter_spcustomertype;
    /**
     * Both stay null until AsyncGetSpinnerData parses a successful response; the customer type
     * listener indexes lstCustType and relies on this.
     */
    JSONArray lstCustType, lstBranch;
    /**
     * Refers only to the most recently started OTP countdown; back, home-less close and a
     * successful OTP submit cancel it through this reference.
     */
    private CountDownTimer countDownTimer;
    PrefManager pref;
    NetworkChecker cd;
    String AgentTypeValue;
    /**
     * Target of the PAN name lookup that AsyncVerifyKycData starts when the KYC check reports
     * status "false".
     */
    String rblurl = "https://intranet.corp.example/BankApi/api/PAN_With_User_ID";

    /**
     * Dismisses any progress dialog, then shows a non-cancelable alert. OK only closes it, so the
     * user stays on the form and can correct the PAN name and submit again.
     */
    private void NameMismatchDialogue() {
        DialogUtils.hideProgress();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(E_KycSalestracker_verify.this);
        alertDialogBuilder.setMessage(" Name Mismatch");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        alertDialogBuilder.show();

    }

    /**
     * Must run after setContentView in onCreate, since it binds the form views. The a_no and p_no
     * values read here come from the still-empty fields; getData overwrites them at submit.
     */
    private void findViewByID() {
        btnsubmitToverifyData = findViewById(R.id.btnsubmitToverify);
        etx_mobileNumber = findViewById(R.id.txtcontactpersonmobileno);
        txtaadthar_no = findViewById(R.id.txtaadthar_no_verify);
        txtpannumber = findViewById(R.id.txtpannumber);
        txtpannumber.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtpannumber));
        txtaadhar_name = findViewById(R.id.txtfullname);
        txtaadhar_name.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtaadhar_name));
        txtpanname = findViewById(R.id.txtpanname);
        txtpanname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtpanname));
        a_no = FormUtils.getTrimmedText(txtaadthar_no);
        p_no = FormUtils.getTrimmedText(txtpannumber);
        textpan = findViewById(R.id.txtviewpan);
        spcustomertype = findViewById(R.id.spcustomertype);
        companytype = findViewById(R.id.pantype);
    }

    /**
     * Snapshots the form into fields. Numbers and names are trimmed, but the mobile number is
     * taken raw, so the later length check of 10 also counts any spaces.
     */
    public void getData() {
        a_no = FormUtils.getTrimmedText(txtaadthar_no);
        p_no = FormUtils.getTrimmedText(txtpannumber);
        a_name = FormUtils.getTrimmedText(txtaadhar_name);
        p_name = FormUtils.getTrimmedText(txtpanname);
        mob_no = etx_mobileNumber.getText().toString();
    }

    /**
     * Replaces the whole form layout with the OTP layout. It generates a four-digit code, stores
     * it with the mobile number in prefs and sends it through AsyncCallerGetOTP. The submit check
     * later compares the entry against the "sever_Opt" value saved from the server reply.
     */
    private void VisibleOtp() {
        setContentView(R.layout.activity_i_kyc_opt);
        final MyTextView btnResendOTP = findViewById(R.id.btnresendotp);
        final MyTextView btnResendMSG = findViewById(R.id.btnresendmsg);
        final Button btnSubmit = findViewById(R.id.btnsubmit);
        final Button btnResend = findViewById(R.id.resend);
        final EditText txtempcode = findViewById(R.id.txtempcode);
        // Started before the connectivity check, so the 90 second countdown runs even when the
        // send is skipped offline.
        otpVisibletimer(btnResendMSG, btnResendOTP);
        String otp_no = CommonUtils.randomFourDigitCode().trim();
        if (cd.isConnected()) {
            pref.putString("otp", otp_no);
            pref.putString("checkmobno", mob_no);
            new AsyncCallerGetOTP().execute(mob_no, otp_no);
        } else {
            DialogUtils.showMessage(E_KycSalestracker_verify.this, "Please connect to Internet & try again later");
        }
        // Resend clears the entry, hides the link, shows progress (dismissed by AsyncCallerGetOTP)
        // and sends a fresh code while restarting the countdown.
        btnResendOTP.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                txtempcode.setText("");
                btnResendOTP.setVisibility(View.GONE);
                AppUtils.logConcat("ever_time_otp resendOTP ", pref.getString("every_time_otp"), "alex");
                if (cd.isConnected()) {
                    DialogUtils.showProgress(E_KycSalestracker_verify.this);
                    String otp_no = CommonUtils.randomFourDigitCode().trim();
                    new AsyncCallerGetOTP().execute(mob_no, otp_no);
                    // Assigns a new timer to countDownTimer, so later cancels act on this one.
                    otpVisibletimer(btnResendMSG, btnResendOTP);
                    pref.putString("otp", otp_no);
                    Log.e("alex", "btnResendOTP  mobile no " + mob_no);
                } else {
                    DialogUtils.showMessage(E_KycSalestracker_verify.this, "Please connect to Internet & try again later");
                }
            }
        });
        // An empty entry gives "Please enter OTP". Otherwise the code must equal "sever_Opt" and
        // "otpstatus" must be "True" before senddata runs. A matching code with otpstatus "False"
        // falls through to "Invalid  OTP" without clearing the entry.
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!AppUtils.textEquals(txtempcode, "")) {
                    String sever_otp = pref.getString("sever_Opt");
                    String enter_otp = txtempcode.getText().toString();
                    Log.e("alex", "click otp");
                    if (sever_otp.equals(enter_otp)) {

                        if (pref.getString("otpstatus").equals("True")) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            senddata(p_name);
                            return;
                        }

                    } else {
                        // A wrong code is cleared so the user types it again from scratch.
                        txtempcode.setText("");
                    }
                    DialogUtils.showMessage(E_KycSalestracker_verify.this, "Invalid  OTP");

                } else {
                    DialogUtils.showMessage(E_KycSalestracker_verify.this, "Please enter OTP");
                }
            }
        });
        // Despite its id this button does not resend; it stops the countdown and closes the
        // screen.
        btnResend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finish();
            }
        });
    }

    //  otp visible less than 90 sec

    private void otpVisibletimer(final MyTextView lblresendmsg, final MyTextView lblresendotp) {
        // 90000 ms total with 1000 ms ticks. Each tick keeps the resend link hidden and prints
        // whole seconds after a fixed "00:" prefix. For example, 45000 ms left shows "Send OTP
        // 00:45 sec" and 75000 ms left shows "Send OTP 00:75 sec".
        countDownTimer = new CountDownTimer(90000, 1000) {
            public void onTick(long millisUntilFinished) {
                lblresendotp.setVisibility(View.GONE);
                lblresendmsg.setVisibility(View.VISIBLE);
                lblresendmsg.setText("Send OTP 00:" + millisUntilFinished / 1000 + " sec");
                lblresendmsg.setGravity(Gravity.CENTER);
                long longsec = millisUntilFinished / 1000;
                AppUtils.logString(new StringBuilder("timer count is ").append(longsec), " sec", "alex");
            }

            // When the countdown ends the message is hidden and the resend link appears, so resend
            // is only offered after the full wait.
            public void onFinish() {
                lblresendmsg.setVisibility(View.GONE);
                lblresendotp.setVisibility(View.VISIBLE);

            }
        }.start();
    }

    /**
     * Checks run in order. All four values empty gives "Please Enter Valid Details". PAN number
     * and PAN name both empty gives "Please Enter Pan Details". Any non-empty PAN number returns
     * true at once, without checking the PAN name or Aadhar fields. For example, "ABCPE1234F" with
     * an empty PAN name passes, while an empty number with a name gives "Please Enter Pan No.".
     * The parameters shadow the fields of the same names.
     */
    private boolean validation_IATA(String txtaadthar_no, String txtaadhar_name, String txtpannumber, String txtpanname) {
        Log.i("txtaadthar_no Maria", "" + txtaadthar_no);
        Log.i("txtaadhar_name Maria", "" + txtaadhar_name);
        Log.i("txtpannumber Maria", "" + txtpannumber);
        Log.i("txtpanname Maria", "" + txtpanname);
        String message = "";
        if (txtaadthar_no.equals("") && txtaadhar_name.equals("") && txtpannumber.equals("") && txtpanname.equals("")) {
            message = "Please Enter Valid Details";
        } else if (txtpannumber.equals("") && txtpanname.equals("")) {
            message = "Please Enter Pan Details";
        } else if (!txtpannumber.equals("")) {
            return true;
        } else if (txtpannumber.equals("")) {
            message = "Please Enter Pan No.";
        } else {
            if (txtaadthar_no.equals("")) {
                return false;
            }
            if (!txtaadhar_name.equals("")) {
                return true;
            }
            message = "Please Enter Aadhar Name";
        }
        // Every path that sets a message ends here with a short toast and false.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Only a non-empty number shorter than 12 characters is rejected, so the Aadhar number is
     * optional. For example, "" returns true, "12345" shows the toast and returns false, and any
     * string of 12 or more characters passes. The name and flag take no part in the decision.
     */
    public boolean aadharValidation(String aadhar_number, String aadhar_name, boolean aadharFlag) {
        String message = "";
        Log.i("Aadhar Name Maria", "" + aadhar_name);
        if (!aadhar_number.isEmpty()) {
            if (aadhar_number.length() < 12) {
                message = "Please Enter Valid Aadhar Number";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * The placeholder sits at index 0 and the twelve types follow. These positions must stay
     * aligned with the case numbers in the company type listener in onCreate, which map each
     * position to a PAN letter. Each call installs a fresh adapter.
     */
    public void addItemsOnSpinner2() {
        List<String> list = new ArrayList<String>();
        list.add("Select Company Type");
        list.add("Private Ltd Company");
        list.add("Public Ltd Company");
        list.add("Limited Company");
        list.add("Sole proprietorship");
        list.add("Partnership");
        list.add("Limited Liability Partnership(LLP)");
        list.add("Firm");
        list.add("Government Agency");
        list.add("Individuals");
        list.add("Joint Hindu Family business");
        list.add("Trust");
        list.add("Association");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        companytype.setAdapter(dataAdapter);
        dataAdapter.notifyDataSetChanged();

    }

    /**
     * Stops the OTP countdown so its ticks do not keep updating views after the screen closes.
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
     * Sets up the toolbar, network checker and preferences, binds views and requests dropdown data
     * with the stored employee id. Listeners are attached whether or not the request starts, but
     * the customer spinner has no items until the request succeeds.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.e__kyc_salestracker_verify);
        ekycverify = findViewById(R.id.ekycverify);
        setSupportActionBar(ekycverify);
        getSupportActionBar().setTitle("CONNECT KYC");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = pref.getString("empid");
        findViewByID();
        if (cd.isConnected()) {
            DialogUtils.showProgress(this);
            // AsyncGetSpinnerData hides the progress dialog shown just above.
            new AsyncGetSpinnerData().execute(empid);
        } else {
            DialogUtils.showMessage(this, "Please connect to internet");
        }
        // Position 0 is the "Select Customer Type" placeholder, so list position p maps to
        // lstCustType index p-1. Positions 1, 2 and 3 fix cust_type to B2B-IATA, B2B-N-IATA and
        // FREELANCER, so the server's list order decides the meaning. Any later position stores
        // AgentType but leaves the earlier cust_type in prefs.
        spcustomertype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                try {
                    if (spcustomertype.getSelectedItem().toString().equals("Select Customer Type"))
                        return;

                    AgentTypeValue = lstCustType.getJSONObject(spcustomertype.getSelectedItemPosition() - 1).getString("AgentTypeValue");
                    pref.putString("AgentType", AgentTypeValue);
                    // Freelancers have no company type, so the company spinner and its label are
                    // hidden. Their PAN is checked later against a fixed letter set instead.
                    if (pos == 3) {
                        textpan.setVisibility(View.GONE);
                        companytype.setVisibility(View.GONE);
                        pref.putString("cust_type", "FREELANCER");
                    } else if (pos == 2) {
                        // Both B2B positions show the company spinner and refill it, which
                        // presents the placeholder again.
                        textpan.setVisibility(View.VISIBLE);
                        companytype.setVisibility(View.VISIBLE);
                        addItemsOnSpinner2();
                        pref.putString("cust_type", "B2B-N-IATA");

                    } else if (pos == 1) {
                        textpan.setVisibility(View.VISIBLE);
                        companytype.setVisibility(View.VISIBLE);
                        addItemsOnSpinner2();
                        pref.putString("cust_type", "B2B-IATA");

                    }


                } catch (Exception ex) {
                    // Catches failures such as lstCustType still being null or an entry lacking
                    // AgentTypeValue; the selection then has no effect on prefs.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Maps the chosen company position to the single letter that panvalidation requires as the
        // fourth PAN character, plus a label for its error toast. For example, position 5 stores
        // "E", so the pattern becomes [A-Z]{3}[E]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}. Position 0 returns
        // early and keeps whatever values an earlier selection stored.
        companytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int position, long id) {
                switch (position) {
                    case 2:
                        // Public LTD
                        pref.putString("pan_require_digits", "C");
                        pref.putString("company_type", "Public Ltd Company");
                        break;

                    case 1:
                        // Private LTD
                        pref.putString("pan_require_digits", "C");
                        pref.putString("company_type", "Private Ltd Company");

                        break;
                    case 3:
                        // Limited Company
                        pref.putString("pan_require_digits", "C");
                        pref.putString("company_type", "Limited Company" );
                        break;
                    case 4:
                        // Sole proprietorship
                        pref.putString("pan_require_digits", "P");
                        pref.putString("company_type", "Sole proprietorship");
                        break;
                    case 5:
                        // Partnership
                        pref.putString("pan_require_digits", "E");
                        pref.putString("company_type", "Partnership");
                        break;
                    case 6:
                        // Limited Liability Partnership(LLP)

                        pref.putString("pan_require_digits", "F");
                        pref.putString("company_type", "Limited Liability Partnership(LLP)");
                        break;

                    case 7:
                        // Firm
                        pref.putString("pan_require_digits", "F");
                        // Some labels carry a trailing space; they are only used in the
                        // panvalidation toast text.
                        pref.putString("company_type", "Firm ");

                        break;
                    case 8:
                        //Government Agency
                        pref.putString("pan_require_digits", "G");
                        pref.putString("company_type", "Government Agency");

                        break;
                    case 9:
                        // Individuals
                        pref.putString("pan_require_digits", "B");
                        pref.putString("company_type", "Individuals ");
                        break;
                    case 10:
                        // Joint Hindu Family business
                        pref.putString("pan_require_digits", "H");
                        pref.putString("company_type", "Joint Hindu Family business");
                        break;
                    case 11:
                        // Trust
                        pref.putString("pan_require_digits", "T");
                        pref.putString("company_type", "Trust");
                        break;
                    case 12:
                        // Association
                        pref.putString("pan_require_digits", "A");
                        pref.putString("company_type", "Association ");
                        break;
                    default:
                        return;
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Submit runs local checks for the chosen customer type and then starts the KYC lookup. It
        // does nothing when offline, since the check is silent.
        btnsubmitToverifyData.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {


                    if (!cd.isConnected()) {
                        return;
                    }

                    if (spcustomertype.getSelectedItem().toString().equals("Select Customer Type")) {
                        DialogUtils.showMessage(getApplicationContext(), "Please Select Customer Type");
                        return;
                    }
                    E_KycSalestracker_verify.this.getData();
                    postTextdata(new JSONArray());
                    // Read from prefs as written by the customer type listener, not from the
                    // spinner itself.
                    cust_type = pref.getString("cust_type");
                    // Only the two B2B values and FREELANCER lead anywhere; any other stored value
                    // makes submit do nothing after getData.
                    if (!cust_type.equals("B2B-IATA") && !cust_type.equals("B2B-N-IATA")) {
                        if (cust_type.equals("FREELANCER")) {
                            // The mobile number must be exactly 10 characters. For example,
                            // "98765" is rejected here before any PAN check.
                            if (mob_no.isEmpty() || mob_no.length() != 10 ) {
                                Toast.makeText(E_KycSalestracker_verify.this, "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                            } else {
                                // Freelancer chain: PAN number and name are required, a given
                                // Aadhar number must reach 12 characters, and the PAN must fit the
                                // generic fourth-letter set of panvalidation1. Each step shows its
                                // own message and stops the chain.
                                if (validation_freelancer(a_no, a_name, p_no, p_name)) {
                                    if (aadharValidation(a_no, a_name, aadharFlag)) {
                                        if (panvalidation1(p_no)) {
                                            Log.e("alex", " Adhar " + a_no + " and Pan " + p_no + " found ");
                                            DialogUtils.showProgress(E_KycSalestracker_verify.this);
                                            // Arguments are PAN then mobile, the order
                                            // doInBackground reads them in.
                                            new AsyncVerifyKycData().execute(p_no, mob_no);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // B2B customers must pick a company type, because panvalidation builds its
                        // pattern from the letter that choice stored.
                        if (companytype.getSelectedItem().toString().equals("Select Company Type")) {
                            DialogUtils.showMessage(getApplicationContext(), "Please Select Company Type");
                            return;
                        }

                        if (mob_no.isEmpty() || mob_no.length() != 10) {
                            Toast.makeText(E_KycSalestracker_verify.this, "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                        } else {

                            // The B2B chain differs from the freelancer chain in using
                            // validation_IATA and the company-specific panvalidation.
                            if (validation_IATA(a_no, a_name, p_no, p_name)) {
                                if (aadharValidation(a_no, a_name, aadharFlag)) {
                                    if (panvalidation(p_no)) {
                                        DialogUtils.showProgress(E_KycSalestracker_verify.this);
                                        Log.e("alex", "Adhar number " + p_no);
                                        new AsyncVerifyKycData().execute(p_no, mob_no);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Any runtime failure, such as a null spinner item, clears progress and shows
                    // a generic retry message.
                    exception.printStackTrace();
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(E_KycSalestracker_verify.this, "Please try again later");
                }
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the screen without touching the OTP timer.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * An empty PAN passes, and a length other than 10 shows "Invalid PAN number". Otherwise the
     * fourth character must equal the letter saved for the chosen company type, and all letters
     * must be uppercase. For example, with Trust ("T"), "ABCTE1234F" passes and "ABCPE1234F" gets
     * "PAN not valid for Trust".
     */
    public boolean panvalidation(String pannumber) {
        String panDigits;
        String pattern;
        String companyType;
        Pattern pat;
        if (!pannumber.equals("")) {
            if (pannumber.length() == 10) {
                panDigits = pref.getString("pan_require_digits");
                companyType = pref.getString("company_type");
                Log.e("pan_require_digits", "" + panDigits);
                // check for proper pan
                pattern = "[A-Z]{3}[" + panDigits + "]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}";
                pat = Pattern.compile(pattern);
                if (pat.matcher(pannumber).matches() != true) {
                    Toast.makeText(E_KycSalestracker_verify.this,
                            "PAN not valid for " + companyType, Toast.LENGTH_LONG)
                            .show();
                    return false;
                }
            } else {
                DialogUtils.showMessage(E_KycSalestracker_verify.this, "Invalid PAN number");
                return false;
            }

        }
        return true;
    }

    /**
     * Same shape as panvalidation but with a fixed set of allowed fourth characters instead of one
     * from prefs. For example, "ABCPE1234F" passes and "ABCXE1234F" fails with a long toast.
     */
    public boolean panvalidation1(String panNumber) {
        String pattern;
        Pattern pat;
        if (!panNumber.equals("")) {
            if (panNumber.length() == 10) {
                // check for proper pan
                pattern = "[A-Z]{3}[CHEFATBLJGP]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}";
                pat = Pattern.compile(pattern);
                if (!pat.matcher(panNumber).matches()) {
                    Toast.makeText(E_KycSalestracker_verify.this,
                            "Invalid PAN number", Toast.LENGTH_LONG)
                            .show();
                    return false;

                }
            } else {
                DialogUtils.showMessage(E_KycSalestracker_verify.this, "Invalid PAN number");
                return false;
            }

        }
        return true;
    }

    /**
     * Builds the lookup request body. pan1 is read straight from the PAN view untrimmed, and the
     * other PAN slots are sent empty. A JSON failure leaves a partly filled object, which is still
     * returned.
     */
    public JSONObject postTextdata(JSONArray inputarray) {
        JSONObject job = new JSONObject();
        try {
            job.put("pan1", txtpannumber.getText().toString());
            job.put("pan2", "");
            job.put("pan3", "");
            job.put("pan4", "");
            job.put("pan5", "");
            job.put("ApplicationName", "Connect KYC Android");
            System.out.println("jsonString: " + job.toString());
        } catch (Exception expStringrespond) {
        }
        return job;
    }

    /**
     * Reached only after a correct OTP. It forwards the submit-time snapshot, so fields edited on
     * the old layout after submit are not reflected, then finishes so back does not return here.
     */
    public void senddata(String panName) {
        Intent intent = new Intent(this, E_KYCActivity.class);
        intent.putExtra("mobile_no", mob_no);
        intent.putExtra("aadhar_no", a_no);
        intent.putExtra("aadhar_name", a_name);
        intent.putExtra("pan_no", p_no);
        intent.putExtra("pan_name", panName);
        intent.putExtra("cust_type", cust_type);
        intent.putExtra("AgentType", AgentTypeValue);
        startActivity(intent);
        finish();
    }

    /**
     * GETs the KYC endpoint with the PAN and mobile as query values. Status "false" chains into
     * rbl_panvalidation with the progress dialog left up for it to dismiss. Status "true" shows
     * the returned ChkExist text. Any other status only hides progress.
     */
    public class AsyncVerifyKycData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncVerifyKycData() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(final String... args) {
            final ApiClient apiClient = new ApiClient(E_KycSalestracker_verify.this);
            String url_data = "https://intranet.corp.example/intranetapi/api/KYC?PanNo=" + args[0] + "&MobileNo=" + args[1] + "&Type=IKYC";
            Log.e("maria ", "LOG kycURL call " + url_data);
            return apiClient.get(url_data);
        }

        @Override
        public void onPostExecute(final FlaggedList result) {

            // Logs the body before the success check, so a failed result's body is logged too.
            AppUtils.logString(new StringBuilder(""), result.body, "Maria Verifydataikyc");

            if (result.success) {
                try {
                    Log.e("responce verify", result.body);
                    JSONObject jsonObject = new JSONObject(result.body);
                    String status = jsonObject.getString("status");
                    Log.e("Server getData responce", result.body);
                    if (status.contentEquals("false")) {
                        JSONObject postTextdata = postTextdata(new JSONArray());
                        // The request body is rebuilt from the PAN view and sent together with the
                        // lookup URL as the two task arguments.
                        new rbl_panvalidation().execute(new String[]{postTextdata.toString(), rblurl});
                    } else if (status.contentEquals("true")) {
                        DialogUtils.hideProgress();
                        String ChkExist = jsonObject.getString("ChkExist");
                        DialogUtils.showMessage(E_KycSalestracker_verify.this, "" + ChkExist);
                    } else {
                        DialogUtils.hideProgress();
                    }
                } catch (Exception e) {
                    // A missing status or ChkExist key lands here and just hides progress, with no
                    // message to the user.
                    DialogUtils.hideProgress();
                    e.printStackTrace();
                }

            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(E_KycSalestracker_verify.this, result.message);
            }

        }
    }

    /**
     * POSTs args[0] as the body to the URL in args[1]. When panstatus is "true", it joins the
     * returned name parts and compares them case-insensitively with the entered PAN name. A match
     * opens the OTP layout; a mismatch shows the mismatch dialog.
     */
    public class rbl_panvalidation extends AsyncTask<String, Void, FlaggedList> {


        private rbl_panvalidation() {
        }

        @Override
        public void onPreExecute() {
            Log.e("maria", "AsyncSaveKycData call");

        }

        @Override
        public FlaggedList doInBackground(final String... args) {
            final ApiClient apiClient = new ApiClient(E_KycSalestracker_verify.this);
            Log.e("Data Send Ekyc", "Param 0" + args[0] + "param 1" + args[1]);
            return apiClient.post(args[0], args[1]);
        }

        @Override
        public void onPostExecute(final FlaggedList result) {

            // Hidden first so that every branch below, including the silent early return, leaves
            // no spinner on screen.
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    Log.e("responce", result.body);
                    JSONObject jsonObject = new JSONObject(result.body);
                    String lastName = jsonObject.getString("lastname").trim();
                    String firstName = jsonObject.getString("firstname").trim();
                    String middleName = jsonObject.getString("middlename").trim();
                    if (jsonObject.getString("panstatus").equals("true")) {
                        String finalString = "";
                        // With all three parts present they are joined with single spaces. For
                        // example, "AB", "CD" and "EF" give "AB CD EF", which matches an entered
                        // "ab cd ef" but not "AB EF".
                        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(middleName) && !TextUtils.isEmpty(lastName)) {
                            finalString = firstName + " " + middleName + " " + lastName;//prepare name for match by filter name first concate then match
                            if (p_name.equalsIgnoreCase(finalString)) {
                                VisibleOtp();
                            } else {
                                NameMismatchDialogue();
                            }
                            Log.e("alex", "condition 1 panName " + p_name + " finalString " + finalString);
                        } else if (!TextUtils.isEmpty(firstName) && TextUtils.isEmpty(middleName) && !TextUtils.isEmpty(lastName)) {
                            finalString = firstName + " " + lastName;//prepare name for match by filter name first concate then match
                            if (p_name.equalsIgnoreCase(finalString)) {
                                VisibleOtp();
                            } else {
                                NameMismatchDialogue();
                            }
                            Log.e("alex", "condition 2 panName " + p_name + " finalString " + finalString);
                        } else if (TextUtils.isEmpty(lastName)) {
                            if (!TextUtils.isEmpty(middleName)) {
                                //middle name match with pan
                                if (p_name.equalsIgnoreCase(middleName)) {
                                    VisibleOtp();
                                } else {
                                    NameMismatchDialogue();
                                }
                                Log.e("alex", "condition middleName panName " + p_name + " finalString " + middleName);
                            } else {
                                if (TextUtils.isEmpty(firstName))
                                    return;
                                //first name match with pan
                                if (p_name.equalsIgnoreCase(firstName)) {
                                    VisibleOtp();
                                } else {
                                    NameMismatchDialogue();
                                }
                                Log.e("alex", "condition firstName panName " + p_name + " finalString " + firstName);
                            }
                        } else {
                            if (p_name.equalsIgnoreCase(lastName)) {
                                VisibleOtp();
                            } else {
                                NameMismatchDialogue();
                            }
                            Log.e("alex", "condition lastName panName " + p_name + " finalString " + lastName);

                        }
                    } else {
                        // A panstatus other than "true" gets a non-cancelable failure dialog, and
                        // the user stays on the form.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(E_KycSalestracker_verify.this);
                        alertDialogBuilder.setTitle("Failed..");


                        alertDialogBuilder.setMessage("Invalid Pan Number Enter");
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                        alertDialogBuilder.show();
                    }
                } catch (Exception exception) {
                    // getString throws when any of the name or status keys is absent, so such a
                    // reply ends here with no message.
                    DialogUtils.hideProgress();
                    exception.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(E_KycSalestracker_verify.this, result.message);
            }
        }
    }

    /**
     * Freelancers must give a PAN number and then a PAN name. For example, "ABCPE1234F" with an
     * empty name gives "Please enter PAN name". The Aadhar values are only logged.
     */
    public boolean validation_freelancer(String txtaadthar_no, String txtaadhar_name, String txtpannumber, String txtpanname) {
        Log.i("txtaadthar_no Maria", "" + txtaadthar_no);
        Log.i("txtaadhar_name Maria", "" + txtaadhar_name);
        Log.i("txtpannumber Maria", "" + txtpannumber);
        Log.i("txtpanname Maria", "" + txtpanname);
        String message = "";
        if (txtpannumber.equals("")) {
            message = "Please Enter PAN Number";
        } else if (!txtpanname.equals("")) {
            return true;
        } else {
            message = "Please enter PAN name";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * params[0] is the mobile number and params[1] the generated code; both go into the send-OTP
     * URL assembled with the AppUtils helpers. AppUtils.buildWith produces the FlaggedList that
     * onPostExecute reads.
     */
    public class AsyncCallerGetOTP extends AsyncTask<String, Void, FlaggedList> {

        private AsyncCallerGetOTP() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(final String... params) {
            final ApiClient apiClient = new ApiClient(E_KycSalestracker_verify.this);
            StringBuilder url = AppUtils.logAndRestart(new StringBuilder("https://intranet.corp.example/intranetapi/api/Account/SendOTPFrmMob?Mobile=")
                            .append(params[0]).append("&OTPNo="), params[1], "alex generateOTP",
                    "https://intranet.corp.example/intranetapi/api/Account/SendOTPFrmMob?Mobile=").append(params[0])
                    .append("&OTPNo=");
            return AppUtils.buildWith(url, params[1], apiClient);
        }

        @Override
        public void onPostExecute(final FlaggedList result) {
            // Hides the progress dialog that the resend path shows; the first send shows none, so
            // this has no visible effect there.
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    // key1 is saved as "otpstatus" and key3 as "sever_Opt", the two values the OTP
                    // submit handler checks. key2 is fetched but not kept, yet a missing key2
                    // still throws before anything is stored.
                    String key1 = jsonObject.getString("key1");
                    jsonObject.getString("key2");
                    String key3 = jsonObject.getString("key3");
                    pref.putString("otpstatus", key1);
                    pref.putString("sever_Opt", key3);
                    // Any key1 other than "True" shows the error and closes the screen, so the
                    // user restarts verification from the previous screen.
                    if (!key1.equals("True")) {
                        DialogUtils.showMessage(E_KycSalestracker_verify.this, "OTP sending error.Please try again latter.");
                        E_KycSalestracker_verify.this.finish();
                    }

                } catch (Exception expStringrespond) {
                    expStringrespond.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(E_KycSalestracker_verify.this, result.message);
            }
        }
    }

    /**
     * GETs the dropdown data for the given user id. It caches the raw reply and branch details in
     * the "spinner_data" preferences and fills the customer type spinner from lstCustType.
     */
    public class AsyncGetSpinnerData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetSpinnerData() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(final String... params) {
            final ApiClient apiClient = new ApiClient(E_KycSalestracker_verify.this);
            StringBuilder url = AppUtils.logAndRestart(new StringBuilder("https://intranet.corp.example/intranetapi/api/Agent/GetAllddl?userid="),
                    params[0], "Spinner url", "https://intranet.corp.example/intranetapi/api/Agent/GetAllddl?userid=");
            return AppUtils.buildWith(url, params[0], apiClient);
        }

        @Override
        public void onPostExecute(final FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("Spinner maria", "" + result);
            if (result.success) {

                try {
                    // The raw body is staged first but written only by the commit below, so a
                    // parse failure leaves the stored preferences unchanged.
                    SharedPreferences.Editor editor = E_KycSalestracker_verify.this.getSharedPreferences("spinner_data", MODE_PRIVATE).edit();
                    editor.putString("spinner_branch", result.body);
                    JSONObject spinner_jsonObject = new JSONObject(result.body);
                    lstCustType = spinner_jsonObject.getJSONArray("lstCustType");
                    lstBranch = spinner_jsonObject.getJSONArray("lstBranch");

                    int b_length = lstBranch.length();
                    pref.putInt("b_lengthekyc", b_length);
                    Log.e("branch_list", "" + b_length);
                    // Stores a length marker rather than the real count. For example, three
                    // branches store 2, one branch stores 1 with its Id and Name, and zero
                    // branches write no marker at all.
                    if (lstBranch.length() > 1) {
                        Log.e("Branch Size more", "Than1");
                        editor.putInt("spinner_branch_length", 2);
                    } else if (lstBranch.length() > 0) {
                        String lstBranchString = lstBranch.getJSONObject(0).getString("Id");
                        String lstBranchBranchName = lstBranch.getJSONObject(0).getString("Name");
                        Log.e("Branch Size less", "Than1");
                        editor.putInt("spinner_branch_length", 1);
                        editor.putString("spinner_branch_Id", lstBranchString);
                        editor.putString("spinner_branch_name", lstBranchBranchName);
                    }
                    editor.commit();

                    List<String> list = new ArrayList<>();
                    // The placeholder at index 0 is why the customer type listener subtracts one
                    // from the selected position when reading lstCustType.
                    list.add("Select Customer Type");
                    for (int i = 0; i < lstCustType.length(); i++) {
                        list.add(lstCustType.getJSONObject(i).getString("Name"));
                    }
                    adapter_spcustomertype = new ArrayAdapter<String>(E_KycSalestracker_verify.this,
                            android.R.layout.simple_spinner_item, list);
                    adapter_spcustomertype
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spcustomertype.setAdapter(adapter_spcustomertype);
                    adapter_spcustomertype.notifyDataSetChanged();

                } catch (Exception expStringrespond) {
                    expStringrespond.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(E_KycSalestracker_verify.this, result.message);
            }
        }
    }


}
