/*
 * Collects a new lead's customer type, company type, contact mobile, optional Aadhaar details and
 * PAN details, then runs them through a chain of server checks before handing them to the
 * agency-creation screen. At start the activity loads dropdown data for the logged-in employee,
 * stores it in the shared CommonUtils.externalData model and binds the spinners. Submitting runs
 * local validation, then a KYC lookup by PAN and mobile, then a PAN-name lookup whose returned
 * name must match the typed name. A match swaps in the OTP layout, sends an OTP and starts a
 * 90-second resend countdown. The OTP status and code from the server are kept in PrefManager, and
 * a correct entry packs the form into a KYC_dataModel and starts KYC_AgencyCreate_Activity.
 */
package com.quavovel.product.KYC.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.KYC.Model.ExternalData_Model;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.KYC.Model.LstBranch;
import com.quavovel.product.KYC.Model.LstCustType;
import com.quavovel.product.KYC.Model.LstRcAgentType;
import com.quavovel.product.KYC.Model.LstState;
import com.quavovel.product.intranet.R;

import controles.MyTextView;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;
import helper.DialogUtils;
import helper.PrefManager;
import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each network step is an inner AsyncTask whose onPostExecute starts the next step, so the flow is
 * spinner load, then submit, KYC check, PAN lookup, OTP send and OTP verify, in that order.
 */
public class GenerateLead_Activity extends AppCompatActivity {

    /**
     * The spinner values are chosen from lists built by asyncGetSpinnerData and companyTypeList,
     * so they stay empty until the spinner data has loaded.
     */
    Spinner spnr_customerType, spnr_companyType;
    EditText etx_contPerMob, etx_adharNo, etx_adharName, etx_panNo, etx_panName;
    Button btn_submit;
    LinearLayout layout_custType;
    NetworkChecker connectionDetector;
    /**
     * cust_type and str_compType hold the selected spinner ids as strings and are set only by the
     * spinner listeners; mobileNumber is captured when the OTP screen opens and reused for
     * resends.
     */
    String str_compType, cust_type, empid, mobileNumber, mPanName;

    PrefManager pref;
    /**
     * A single countdown drives the resend label; it is cancelled in onDestroy, on a successful
     * OTP, on cancel and before each restart, so at most one timer updates the labels at a time.
     */
    android.os.CountDownTimer countDownTimer;

    /**
     * The employee id is read from preferences before findViewByID, because that method starts the
     * spinner request with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_lead);
        connectionDetector = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");
        findViewByID();
    }

    /**
     * Stopping the timer here keeps ticks from updating labels of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Binds the form views, starts the spinner load only when a connection exists, then attaches
     * the submit listener, which is attached even when offline.
     */
    public void findViewByID() {
        spnr_customerType = findViewById(R.id.spnr_customerType);
        spnr_companyType = findViewById(R.id.spnr_companyType);
        etx_contPerMob = findViewById(R.id.txt_contPerMob);
        etx_adharNo = findViewById(R.id.txt_adharNo);
        etx_adharName = findViewById(R.id.txt_adharName);
        etx_panNo = findViewById(R.id.txt_panNo);
        etx_panName = findViewById(R.id.txt_panName);
        btn_submit = findViewById(R.id.btn_submit);
        layout_custType = findViewById(R.id.layout_custType);


        // if network connected, fill the spinner data
        if (connectionDetector.isConnected()) {
            // Without this request the spinners get no adapter, which is why validation first
            // checks for a null selection.
            new asyncGetSpinnerData().execute(empid);
        } else {
            DialogUtils.showMessage(this, "Please connect to internet");
        }

        clickListner();
    }

    /**
     * The click goes through the static validateAndVerifyKyc wrapper, which calls verifyKyc on
     * this activity; the view argument is passed along but not read.
     */
    public void clickListner() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndVerifyKyc(GenerateLead_Activity.this, v);
            }
        });
    }

    /**
     * Binds the customer list that was just stored in CommonUtils.externalData, so it must run
     * only after onPostExecute has saved that list; the company list is rebuilt locally each time.
     */
    public void setSpinnerData() {
        final ArrayAdapter<LstCustType> dataAdapter = new ArrayAdapter<LstCustType>(GenerateLead_Activity.this, android.R.layout.simple_spinner_item, CommonUtils.externalData.getLstCustType());
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_customerType.setAdapter(dataAdapter);
        spnr_customerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = dataAdapter.getItem(position).getName();
                // The id is kept as text; the placeholder and the appended FREELANCER entry both
                // carry id 0, so the placeholder is told apart by its text in validation, not by
                // this id.
                cust_type = "" + dataAdapter.getItem(position).getId();

                // only the first two customer types show the company dropdown
                if (position == 1 || position == 2) {
                    layout_custType.setVisibility(View.VISIBLE);
                } else {
                    layout_custType.setVisibility(View.GONE);
                }


                AppUtils.logString(new StringBuilder().append(selectedItem).append(" - Id "), cust_type, "alex");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Item 0 of this list is the "Select Company Type" placeholder whose id is "No", so the
        // first selection event sets str_compType to "No" until the user picks a real entry.
        final ArrayAdapter<LstState> companyAdapter = new ArrayAdapter<LstState>(GenerateLead_Activity.this, android.R.layout.simple_spinner_item, companyTypeList());
        companyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_companyType.setAdapter(companyAdapter);
        spnr_companyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                companyAdapter.getItem(position).getState();
                // This id later becomes the allowed fourth PAN character in validation; for
                // example choosing an entry with id "C" means the PAN must carry C in that
                // position.
                str_compType = "" + companyAdapter.getItem(position).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure marks its field or spinner and returns
     * false, so the user sees one problem at a time; true means every check passed.
     */
    public boolean validation() {
        // the dropdowns stay empty when their data could not be loaded
        if (spnr_customerType.getSelectedItem() == null) {
            DialogUtils.showMessage(GenerateLead_Activity.this, "Unable to load data. Please try again later.");
            return false;
        }
        // The placeholder is caught by its text, since its id equals the FREELANCER id.
        if (AppUtils.getSelectedText(spnr_customerType).equalsIgnoreCase("Select Customer Type")) {
            CommonUtils.showSpinnerError(spnr_customerType, "Please Select Customer Type");
            return false;
        }

        //  company type is required when the company dropdown is shown
        if (layout_custType.getVisibility() == View.VISIBLE) {
            if (spnr_companyType.getSelectedItem().toString().trim().equalsIgnoreCase("Select Company Type")) {
                CommonUtils.showSpinnerError(spnr_companyType, "Please Select Company Type");
                return false;
            }
        }

        //  Contact Person Number Validation
        if (AppUtils.isTextBlank(etx_contPerMob)) {
            etx_contPerMob.setError("Please Enter Mobile Number");
            CommonUtils.requestFocusWithKeyboard(GenerateLead_Activity.this, etx_contPerMob);
            return false;
        }
        // The mobile number must be exactly 10 characters; the blank case is caught just above
        // with its own message.
        if (AppUtils.getTextLength(etx_contPerMob) != 10) {
            etx_contPerMob.setError("Please Enter Valid Mobile Numbere");
            CommonUtils.requestFocusWithKeyboard(GenerateLead_Activity.this, etx_contPerMob);
            return false;
        }

        // Aadhaar is optional: when blank both Aadhaar checks are skipped, and when given it must
        // be exactly 12 characters and have a name.
        if (!AppUtils.isTextBlank(etx_adharNo)) {
            if (AppUtils.getTextLength(etx_adharNo) != 12) {
                etx_adharNo.setError("Please Enter Valid Aadhar Number");
                CommonUtils.requestFocusWithKeyboard(GenerateLead_Activity.this, etx_adharNo);
                return false;
            }
        }

        // if adhar number enter then adhar name must be not Blank
        if (!AppUtils.isTextBlank(etx_adharNo)) {
            if (AppUtils.isTextBlank(etx_adharName)) {
                etx_adharName.setError("Please Enter Aadhar Name");
                CommonUtils.requestFocusWithKeyboard(GenerateLead_Activity.this, etx_adharName);
                return false;
            }

        }
        // The length check runs before both PAN patterns, so they only ever see 10-character
        // input.
        if (AppUtils.getTextLength(etx_panNo) != 10) {
            etx_panNo.setError("Please Enter 10 digit Pan Number");
            CommonUtils.requestFocusWithKeyboard(GenerateLead_Activity.this, etx_panNo);
            return false;
        }

        // the fourth PAN letter must match the selected company type
        if (layout_custType.getVisibility() == View.VISIBLE) {
            // When the company dropdown is visible, the selected id is spliced in as a
            // one-character class; with id "C" the pattern is
            // [A-Z]{3}[C]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}, so "ABCCD1234E" passes and "ABCPD1234E"
            // fails.
            String panno = AppUtils.getTrimmedText(etx_panNo);
            String pans = str_compType;
            Boolean isActive = CommonUtils.isActive;

            Pattern p = Pattern.compile("[A-Z]{3}[" + pans + "]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}");
            Matcher m;
            m = p.matcher(panno);
            isActive = !panno.equals("") && m.matches();
            if (!isActive) {
                etx_panNo.setError("Pan not valid for " + spnr_customerType.getSelectedItem().toString().trim() + "");
                CommonUtils.requestFocusWithKeyboard(GenerateLead_Activity.this, etx_panNo);
                return false;
            }
        }

        // The general PAN shape applies to every customer type: three letters, one letter from
        // this set, one letter, four digits, one letter; "ABCPE1234F" passes because its fourth
        // character P is in the set.
        String pansNormal = "[CHEFATBLJGP]{1}";
        String pansFreeLancer = AppUtils.getTrimmedText(etx_panNo);
        Pattern p = Pattern.compile("[A-Z]{3}" + pansNormal + "[A-Z]{1}[0-9]{4}[A-Z]{1}");
        Matcher m;
        m = p.matcher(pansFreeLancer);
        Boolean isActive = CommonUtils.isActive;
        // The value taken from CommonUtils.isActive is overwritten here, so only the match result
        // decides.
        isActive = !pansFreeLancer.equals("") && m.matches();
        if (!isActive) {
            etx_panNo.setError("Please Enter Valid Pan Number");
            CommonUtils.requestFocusWithKeyboard(GenerateLead_Activity.this, etx_panNo);
            return false;
        }

        //  Pan Name Validation..
        if (AppUtils.isTextBlank(etx_panName)) {
            etx_panName.setError("Please Enter Pan Card Holder Name");
            CommonUtils.requestFocusWithKeyboard(GenerateLead_Activity.this, etx_panName);
            return false;
        }


        return true;
    }

    /**
     * Fetches all dropdown lists for the employee id in params[0] and, on success, stores them in
     * the shared model and binds the spinners.
     */
    public class asyncGetSpinnerData extends AsyncTask<String, Void, FlaggedList> {
        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient serviceHandler = new ApiClient(GenerateLead_Activity.this);
            String spinnerUrl = "https://intranet.company.example/intranetapi/api/GetAllddlRevamp?EmpId=";
            // The request URL is the base address followed by the employee id, and the ApiClient
            // made here performs the call.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder(spinnerUrl), params[0], "Spinner url", spinnerUrl), params[0], serviceHandler);
        }

        private asyncGetSpinnerData() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(GenerateLead_Activity.this);
        }

        /**
         * Each list gets a placeholder with id 0 at index 0 and then one entry per JSON object; a
         * missing array or key throws and lands in the catch, which leaves the spinners unbound.
         */
        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder(""), result.body, "Spinner");
            if (result.success) {
                try {
                    JSONObject jsonObj = new JSONObject(result.body);
                    JSONArray arrRosources = jsonObj
                            .getJSONArray("lstRCAgentTypes");
                    JSONArray custoner = jsonObj.getJSONArray("lstCustomerType");
                    JSONArray branch = jsonObj.getJSONArray("lstBranch");

                    // parse JSON class
                    ArrayList<LstRcAgentType> arrRcAgentType = new ArrayList<LstRcAgentType>();
                    ArrayList<LstState> arrState = new ArrayList<LstState>();
                    ArrayList<LstCustType> arrCustomer = new ArrayList<LstCustType>();
                    ArrayList<LstBranch> arrBranch = new ArrayList<LstBranch>();

                    // rc Agent
                    LstRcAgentType m = new LstRcAgentType(0, "Select RC Agent Type");
                    // The placeholder must be added first so server entries start at position 1.
                    arrRcAgentType.add(m);
                    for (int i = 0; i < arrRosources.length(); i++) {
                        JSONObject json_data = arrRosources.getJSONObject(i);
                        m = new LstRcAgentType();
                        m.setRcId(json_data
                                .getInt("RCId"));
                        m.setRcAgentType(json_data
                                .getString("RCAgentType"));
                        arrRcAgentType.add(m);
                    }


                    // Customer Category
                    LstCustType custType = new LstCustType(0, "Select Customer Type");
                    // After the server customer types, a FREELANCER entry with id 0 is appended
                    // last, so it appears at the end of the customer dropdown.
                    arrCustomer.add(custType);
                    for (int i = 0; i < custoner.length(); i++) {
                        JSONObject json_data = custoner.getJSONObject(i);
                        custType = new LstCustType();
                        custType.setId(json_data
                                .getInt("CustId"));
                        custType.setName(json_data
                                .getString("CustomerType"));
                        arrCustomer.add(custType);
                    }

                    // freeLancer show
                    arrCustomer.add(new LstCustType(0, "FREELANCER"));

                    //  Branch Name
                    LstBranch branchItem = new LstBranch(0, "Select Branch");
                    // Branch entries follow the same placeholder-then-server-items pattern.
                    arrBranch.add(branchItem);
                    for (int i = 0; i < branch.length(); i++) {
                        JSONObject json_data = branch.getJSONObject(i);
                        branchItem = new LstBranch();
                        branchItem.setId(json_data
                                .getInt("BranchID"));
                        branchItem.setName(json_data
                                .getString("Branch_Name"));
                        arrBranch.add(branchItem);
                    }


                    //  Static Data
                    ExternalData_Model externalData = CommonUtils.externalData;
                    // These lists go into the model held in CommonUtils.externalData, which other
                    // screens may also read, so the lists stay there after this activity is gone.
                    externalData.setLstRcAgentType(arrRcAgentType);
                    externalData.setLstCustType(arrCustomer);
                    externalData.setLstBranch(arrBranch);
                    // Must follow the store above, because setSpinnerData reads the customer list
                    // from the shared model.
                    setSpinnerData();

                } catch (Exception e) {
                    // Any parse failure shows the same message that validation shows when the
                    // spinners are empty.
                    DialogUtils.showMessage(GenerateLead_Activity.this, "Unable to load data. Please try again later.");
                    e.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(GenerateLead_Activity.this, result.message);
                Log.e("alex", "empty result");
            }
        }
    }

    /**
     * Asks the server whether a KYC record already exists for the PAN in params[0] and the mobile
     * in params[1]; only a "false" status moves on to the PAN lookup.
     */
    public class AsyncVerifyKycData extends AsyncTask<String, Void, FlaggedList> {
        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient serviceHandler = new ApiClient(GenerateLead_Activity.this);
            // Both values go straight into the query string with Type=IKYC; the call is a GET
            // through ApiClient.
            String kycURL = "https://intranet.company.example/intranetapi/api/KYC?PanNo=" + params[0] + "&MobileNo=" + params[1] + "&Type=IKYC";
            Log.e("maria ", "LOG kycURL call " + kycURL);
            return serviceHandler.get(kycURL);
        }

        private AsyncVerifyKycData() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(GenerateLead_Activity.this);
        }

        /**
         * A status of "true" shows the server's ChkExist text and stops the flow; any other status
         * value does nothing, and a parse failure only hides the progress dialog.
         */
        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("alex", result.body);
            if (result.success) {
                try {
                    Log.e("responce verify", result.body);
                    JSONObject jsonObj = new JSONObject(result.body);
                    String status = jsonObj.getString("status");
                    Log.e("Server getData responce", result.body);
                    if (status.contentEquals("false")) {
                        // The PAN lookup receives the JSON built by postPanCardData as a string.
                        new asyncPanValidation().execute(postPanCardData().toString());

                    } else if (status.contentEquals("true")) {
                        DialogUtils.hideProgress();
                        // ChkExist is read only on this branch, so a response with status "true"
                        // but no ChkExist key throws into the catch.
                        String chkExist = jsonObj.getString("ChkExist");
                        DialogUtils.showMessage(GenerateLead_Activity.this, "" + chkExist);
                    }
                } catch (Exception e) {
                    DialogUtils.hideProgress();
                    e.printStackTrace();
                }
            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(GenerateLead_Activity.this, result.message);
            }
        }
    }

    /**
     * Posts the PAN JSON to the PAN lookup service and compares the returned holder name with the
     * name typed on the form.
     */
    public class asyncPanValidation extends AsyncTask<String, Void, FlaggedList> {
        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient serviceHandler = new ApiClient(GenerateLead_Activity.this);
            AppUtils.logConcat("Param 0",params[0], "Data Send Ekyc");
            // params[0] is the JSON text from postPanCardData; it is sent as the POST body.
            return serviceHandler.post(params[0], "https://intranet.company.example/BankApi/api/PAN_With_User_ID");
        }

        private asyncPanValidation() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(GenerateLead_Activity.this);
        }

        /**
         * A panstatus other than "true" shows a blocking "Invalid Pan Number" dialog; a request
         * failure shows the server message instead.
         */
        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    // The typed name is trimmed so trailing spaces do not cause a mismatch; the
                    // comparison itself ignores case.
                    mPanName = etx_panName.getText().toString().trim();
                    Log.e("responce", result.body);
                    JSONObject jsonObj = new JSONObject(result.body);
                    String lastname = jsonObj.getString("lastname").trim();
                    String firstname = jsonObj.getString("firstname").trim();
                    String middlename = jsonObj.getString("middlename").trim();
                    String pansStatus = jsonObj.getString("panstatus");

                    // The returned name is rebuilt from whichever parts are non-empty and compared
                    // to the typed name; if all three parts are empty, no branch runs and neither
                    // the OTP screen nor a mismatch dialog appears.
                    if (pansStatus.equals("true")) {
                        // All three parts present: firstname "AB", middlename "CD", lastname "EF"
                        // gives "AB CD EF", which must equal the typed name apart from case.
                        if (!TextUtils.isEmpty(firstname) && !TextUtils.isEmpty(middlename) && !TextUtils.isEmpty(lastname) ) {
                            String finalPanName = firstname + " " + middlename + " " + lastname;
                            if (mPanName.equalsIgnoreCase(finalPanName))
                                VisibleOtp();
                            else
                                NameMismatchDialogue();
                            Log.e("alex", "condition 1 enter panName " + mPanName + " getting panName " + finalPanName);
                        } else if (!TextUtils.isEmpty(firstname) && TextUtils.isEmpty(middlename) && !TextUtils.isEmpty(lastname)) {
                            // Middle name missing: firstname "AB" and lastname "EF" give "AB EF".
                            String finalPanName = firstname + " " + lastname;
                            if (mPanName.equalsIgnoreCase(finalPanName))
                                VisibleOtp();
                            else
                                NameMismatchDialogue();
                            Log.e("alex", "condition 2 enter panName " + mPanName + " getting panName " + finalPanName);
                        } else if (!TextUtils.isEmpty(lastname)) {
                            // From here on only one part is compared on its own, checked in the
                            // order last, middle, first.
                            if (mPanName.equalsIgnoreCase(lastname))
                                VisibleOtp();
                            else
                                NameMismatchDialogue();
                            Log.e("alex", "condition 3 enter panName " + mPanName + " getting panName " + lastname);
                        }
                        else if (!TextUtils.isEmpty(middlename)) {
                            if (mPanName.equalsIgnoreCase(middlename))
                                VisibleOtp();
                            else
                                NameMismatchDialogue();
                            Log.e("alex", "condition middleName panName " + mPanName + " finalString " + middlename);
                        }
                        else if (!TextUtils.isEmpty(firstname)) {
                            if (mPanName.equalsIgnoreCase(firstname))
                                VisibleOtp();
                            else
                                NameMismatchDialogue();
                            Log.e("alex", "condition firstName panName " + mPanName + " finalString " + firstname);
                        }

                    } else {


                        //   Dialog Box  OK Button

                        AlertDialog.Builder builder = new AlertDialog.Builder(GenerateLead_Activity.this);
                        // The dialog cannot be dismissed by back or an outside tap; only Ok closes
                        // it, through dismissDialog.
                        builder.setTitle("Failed..");
                        builder.setMessage("Invalid Pan Number Enter");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismissDialog(dialog, which);
                            }
                        });
                        builder.show();

                    }
                } catch (Exception e) {
                    DialogUtils.hideProgress();
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(GenerateLead_Activity.this, result.message);
            }
        }
    }

    /**
     * Cancels the dialog passed in; the which argument is not used.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Shown when the PAN lookup returns a name that differs from the typed one; the user stays on
     * the form to correct it.
     */
    private void NameMismatchDialogue() {
        DialogUtils.hideProgress();
        AlertDialog.Builder builder = new AlertDialog.Builder(GenerateLead_Activity.this);
        builder.setMessage(" Name Mismatch");
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelDialog(dialog,which);
            }
        });
        builder.show();
    }

    /**
     * Opens the OTP step by replacing the whole layout; the form's EditText fields remain held in
     * fields, so senddata still reads their text after the switch.
     */
    private void VisibleOtp() {
        // The view lookups below must follow this call, because those ids belong to the OTP
        // layout.
        setContentView(R.layout.activity_i_kyc_opt);
        final MyTextView lblresendotp = findViewById(R.id.btnresendotp);
        final MyTextView lblresendmsg = findViewById(R.id.btnresendmsg);
        final Button btnverifyotp = findViewById(R.id.btnsubmit);
        final Button btnCancelotp = findViewById(R.id.resend);
        final EditText txtverifyotp = findViewById(R.id.txtempcode);

        // The countdown starts before the send request, so the resend link stays hidden for 90
        // seconds even if the send fails.
        showOTP(lblresendmsg, lblresendotp);
        // A fresh four-digit code is generated for each send and passed to the server with the
        // mobile number.
        String optCode = CommonUtils.randomFourDigitCode().trim();

        if (connectionDetector.isConnected()) {
            mobileNumber = AppUtils.getTrimmedText(etx_contPerMob);
            new AsyncCallerGetOTP().execute(mobileNumber, optCode);
        } else {
            DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }

        // Resend clears the typed code, hides the link and only proceeds when online; offline it
        // returns after the message, leaving the link hidden.
        lblresendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtverifyotp.setText("");
                lblresendotp.setVisibility(View.GONE);
                AppUtils.logConcat("ever_time_otp resendOTP ", pref.getString("every_time_otp"), "alex");
                if (connectionDetector.isConnected()) {
                    DialogUtils.showProgress(GenerateLead_Activity.this);
                } else {
                    DialogUtils.showMessage(GenerateLead_Activity.this, "Please connect to Internet & try again later");
                    return;
                }

                // A new code replaces the earlier one on each resend.
                String number = CommonUtils.randomFourDigitCode().trim();

                new AsyncCallerGetOTP().execute(mobileNumber, number);
                showOTP(lblresendmsg, lblresendotp);

                // The code is saved under "otp", while verifyOtp compares against "sever_Opt",
                // which holds the code returned in the send response.
                pref.putString("otp", number);
                Log.e("alex", "btnResendOTP  mobile no " + mobileNumber);
            }
        });

        // Goes through the static verifyOtpClick wrapper to the private verifyOtp.
        btnverifyotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtpClick(GenerateLead_Activity.this, txtverifyotp, v);
            }
        });

        // Cancel stops the timer and closes the activity without sending any data.
        btnCancelotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOtpAndFinish(GenerateLead_Activity.this, v);
            }
        });

    }

    /**
     * Compares the typed code with the code stored from the last send response and continues only
     * when they match and the stored status is "True".
     */
    private void verifyOtp(EditText txtverifyotp, View v) {

        // An empty entry gets its own prompt and skips the comparison.
        if (!AppUtils.textEquals(txtverifyotp, "")) {

            String ServerOtp = pref.getString("sever_Opt");
            String EnterOtp = txtverifyotp.getText().toString();
            Log.e("alex", "click otp");

            // A mismatch clears the field and falls through to "Invalid OTP"; a match with any
            // status other than "True" also falls through to the same message without clearing.
            if (ServerOtp.equals(EnterOtp)) {
                String otpStatus = pref.getString("otpstatus");
                // On success the timer is stopped before senddata, which closes this activity.
                if (otpStatus.equals("True")) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    senddata();
                    return;
                }
            } else {
                txtverifyotp.setText("");
            }
            DialogUtils.showMessage(GenerateLead_Activity.this, "Invalid  OTP");
        } else {
            DialogUtils.showMessage(GenerateLead_Activity.this, "Please enter OTP");
        }
    }

    /**
     * Sends the OTP through the server and stores the returned status and code in preferences for
     * verifyOtp.
     */
    public class AsyncCallerGetOTP extends AsyncTask<String, Void, FlaggedList> {
        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(GenerateLead_Activity.this);
        }

        private AsyncCallerGetOTP() {
        }

        /**
         * params[0] is the mobile number and params[1] the four-digit code, as passed by
         * VisibleOtp and the resend handler.
         */
        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient serviceHandler = new ApiClient(GenerateLead_Activity.this);
            String url = "https://intranet.company.example/intranetapi/api/Account/SendOTPFrmMob?Mobile=";
            // The URL is built from the base address with Mobile= and &OTPNo=, and "****" is
            // passed to logAndRestart in place of the code.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder(url).append(params[0]).append("&OTPNo="), "****", "alex generateOTP", url).append(params[0]).append("&OTPNo="), params[1], serviceHandler);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    JSONObject jsonObj = new JSONObject(result.body);
                    // key1 is the send status and key3 the code stored for verification; key2 is
                    // read only so that a response without it throws into the catch.
                    String optStatus = jsonObj.getString("key1");
                    jsonObj.getString("key2");
                    String serverOtp = jsonObj.getString("key3");
                    // Both values are saved before the status check, so a failed send also
                    // overwrites the earlier status and code.
                    pref.putString("otpstatus", optStatus);
                    pref.putString("sever_Opt", serverOtp);
                    if (!optStatus.equals("True")) {

                        DialogUtils.showMessage(GenerateLead_Activity.this, "OTP sending error.Please try again latter.");
                        // A send status other than "True" closes the activity after the message,
                        // ending the flow.
                        finish();

                    }

                } catch (Exception e) {
                    // On a parse failure both stored values are cleared, so a code saved by an
                    // earlier send cannot be accepted.
                    pref.putString("otpstatus", "");
                    pref.putString("sever_Opt", "");
                    DialogUtils.showMessage(GenerateLead_Activity.this, "OTP sending error.Please try again latter.");
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(GenerateLead_Activity.this, result.message);
            }
        }
    }

    /**
     * Used by the name-mismatch dialog; it cancels the dialog and ignores which.
     */
    static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }
    /**
     * The view argument is not read; the timer is stopped before finish so it cannot tick after
     * the activity closes.
     */
    private void cancelOtp(View v) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }

    /**
     * Restarts the 90-second countdown that hides the resend link and shows the remaining seconds.
     */
    private void showOTP(final MyTextView lblresendmsg, final MyTextView lblresendotp) {
        // The previous timer is cancelled first so two countdowns never update the same labels.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // It counts 90000 ms in steps of 1000 ms, so onTick runs about once per second.
        countDownTimer = new android.os.CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                lblresendotp.setVisibility(View.GONE);
                lblresendmsg.setVisibility(View.VISIBLE);
                // The seconds are whole milliseconds divided by 1000; with 45,000 ms left the
                // label reads "Send OTP 00:45 sec".
                String time = "Send OTP 00:" + millisUntilFinished / 1000 + " sec";
                AppUtils.logString(new StringBuilder("timer count is ").append(millisUntilFinished / 1000), " sec", "alex");
                lblresendmsg.setText(time);
                lblresendmsg.setGravity(Gravity.CENTER);
            }

            // When the countdown ends the message is hidden and the resend link shown again.
            @Override
            public void onFinish() {
                lblresendmsg.setVisibility(View.GONE);
                lblresendotp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Static bridge from the cancel button listener to the private cancelOtp.
     */
    static void cancelOtpAndFinish(GenerateLead_Activity activity, View v) {
        activity.cancelOtp(v);
    }
    /**
     * Static bridge from the verify button listener to the private verifyOtp.
     */
    static void verifyOtpClick(GenerateLead_Activity activity, EditText txtverifyotp, View v) {
        activity.verifyOtp(txtverifyotp, v);
    }

    /**
     * Packs the trimmed form values and the selected customer type id into a KYC_dataModel for the
     * next screen.
     */
    public void senddata() {
        KYC_dataModel data = new KYC_dataModel();
        data.ContactPersonNumber = AppUtils.getTrimmedText(etx_contPerMob);
        data.AdharNumber = AppUtils.getTrimmedText(etx_adharNo);
        data.NameOnAdhar = AppUtils.getTrimmedText(etx_adharName);
        data.PANNo = AppUtils.getTrimmedText(etx_panNo);
        data.NameOnPAN = AppUtils.getTrimmedText(etx_panName);
        data.CustomerType = cust_type;
        Log.e("alex", "data is " + data.toString());

        // The model travels as a Serializable extra under the key "data".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        Intent intent = new Intent(GenerateLead_Activity.this, KYC_AgencyCreate_Activity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // finish removes this screen, so going back from the agency screen does not return to the
        // form or the OTP step.
        finish();
    }

    /**
     * Builds the PAN lookup body with the typed PAN in pan1, empty pan2 to pan5, and a fixed
     * application name; if put throws, the object is returned with whatever was added before the
     * failure.
     */
    public JSONObject postPanCardData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pan1", etx_panNo.getText().toString().trim())
                    .put("pan2", "")
                    .put("pan3", "")
                    .put("pan4", "")
                    .put("pan5", "")
                    .put("ApplicationName", "Connect KYC Android");
            System.out.println("jsonString: " + jsonObject.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Static bridge from the submit listener to the private verifyKyc.
     */
    static void validateAndVerifyKyc(GenerateLead_Activity activity, View v) {
        activity.verifyKyc(v);
    }

    /**
     * The KYC request starts only when validation passes, with the trimmed PAN first and the
     * mobile second, the order AsyncVerifyKycData reads them in.
     */
    private void verifyKyc(View v) {
        if (validation()) {
            new AsyncVerifyKycData().execute(AppUtils.getTrimmedText(etx_panNo), AppUtils.getTrimmedText(etx_contPerMob));
        }
    }

    /**
     * Returns a new list on each call, with the placeholder first and each company type paired
     * with a one-letter id that validation uses as the required fourth PAN character.
     */
    public List<LstState> companyTypeList() {

        List<LstState> stateList = new ArrayList<LstState>();
        // The placeholder id "No" is never used in a PAN pattern, because validation rejects the
        // placeholder before the PAN checks.
        stateList.add(new LstState("No", "Select Company Type"));
        stateList.add(new LstState("C", "Private Ltd Company"));
        stateList.add(new LstState("C", "Public Ltd Company"));
        stateList.add(new LstState("C", "Limited Company"));
        stateList.add(new LstState("P", "Sole proprietorship"));
        stateList.add(new LstState("E", "Partnership"));
        stateList.add(new LstState("F", "Limited Liability Partnership(LLP)"));
        stateList.add(new LstState("F", "Firm"));
        stateList.add(new LstState("G", "Government Agency"));
        stateList.add(new LstState("B", "Individuals"));
        stateList.add(new LstState("H", "Joint Hindu Family business"));
        stateList.add(new LstState("T", "Trust"));
        stateList.add(new LstState("A", "Association"));
        return stateList;
    }
}
