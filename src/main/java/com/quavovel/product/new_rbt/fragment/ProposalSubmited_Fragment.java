/*
 * Shows the Proposal Submitted stage form for the first lead in CommonUtils.leadBins, checks it
 * and posts it with AsyncUpdateLead; a separate engagement update goes through CommonEngagement
 * and comes back to onTaskComplete. onCreate builds the two date pickers, and onCreateView
 * inflates the layout and calls findViewByID, which wires the listeners and then calls setData.
 * When CommonUtils.isActive is set, setData marks the submit as an old update and starts
 * AsyncGetStageData. Its result fills the str_old fields, and setOldValue copies them into the
 * inputs before focus watchers are attached; these watchers show a reason field when a value
 * differs from the saved one. On submit, createRemarkJson turns each shown reason into a JSON
 * change record and builds the mail body in str_emailContent, which sendData reads after that
 * call.
 */
package com.quavovel.product.new_rbt.fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.CommonEngagement;
import com.quavovel.product.new_rbt.EngagementHistory_Activity;
import com.quavovel.product.new_rbt.bin.Lead_Bin;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.StringUtils;

import app.util.AppUtils;

/**
 * Screen for the Proposal Submitted stage of a lead. It shows the first lead from
 * CommonUtils.leadBins and submits the stage fields. It also posts engagement level updates
 * separately. In edit mode it loads the saved values and asks for a reason for each changed field.
 */
public class ProposalSubmited_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {
    /**
     * Read-only lead header views that setData fills. The corporate name text is also used in the
     * mail subject and the mail body.
     */
    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber;
    /**
     * Stage inputs that sendData, historyData1 and createRemarkJson read; etx_expectedCloser
     * belongs to the engagement update instead.
     */
    private EditText etx_dateSent, etx_personSent, etx_email, etx_contactNumb, etx_design, etx_remark, etx_expectedCloser;
    private Button btn_submit, btn_engagUpdate, btn_engagHistory;
    /**
     * str_FKSaleId comes from the lead's ID in setData and is used in both request URLs, the
     * history intent and every change record. The str_old values stay "" until AsyncGetStageData
     * fills them; they are what the inputs are compared against and are sent as OldEntityValue.
     */
    private String str_FKSaleId, str_oldSentDate = "", str_oldPersonMet = "", str_oldEmail = "", str_oldContNo = "",
            str_oldDesig = "", str_oldRemark = "";
    /**
     * Engagement level choice; engagValidation rejects the "Select Engagement Level" entry.
     */
    private Spinner spinner_engagLevel;
    /**
     * Pattern dd-MM-yyyy is what etx_dateSent shows and what the old sent date is compared in, so
     * both sides of that comparison use the same text form.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Taken once in onCreate; it gives both pickers their starting date and gives etx_dateSent its
     * default text.
     */
    private Calendar newCalendar;
    private DatePickerDialog todate = null;
    private PrefManager pref;
    /**
     * Read from preferences in onCreate and appended into the CreatedBy value of the stage submit.
     */
    private Integer int_FKUserId;
    private NetworkChecker cd;
    /**
     * str_expCloserDate keeps the lead's raw closure date, which the closure picker checks before
     * it overwrites the field. createRemarkJson writes str_emailContent and sendData sends it as
     * mailBody.
     */
    String str_expCloserDate = "", str_emailContent = "";
    /**
     * Reason inputs, one for each stage field. Validation requires a shown one to be non-empty,
     * and createRemarkJson only reads shown ones.
     */
    private EditText etx_editDateSent, etx_editPersonSent, etx_editEmail, etx_editContactNum, etx_editDesig, etx_editRemark;
    /**
     * Sent as the text "true" or "false" under IsOldUpdate; setData sets it to true in edit mode.
     */
    private Boolean bool_isOldUpdate = false;
    private DatePickerDialog expCloser_datePickr = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        int_FKUserId = pref.getInt("FKUserId");
        cd = new NetworkChecker(getActivity());
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();

        // Sent-date picker. In edit mode the sent-date reason field is shown whenever the picked
        // date differs from str_oldSentDate, and hidden again when the saved date is picked back.
        // If no saved date was loaded, str_oldSentDate is "" and any pick shows the field.
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Only the date part is formatted, so the time of day that Calendar.getInstance
                // keeps has no effect on the text.
                newDate.set(year, monthOfYear, dayOfMonth);
                String date = dateFormatter.format(newDate.getTime());
                if (CommonUtils.isActive) {
                    if (!str_oldSentDate.equals(date)) {
                        etx_editDateSent.setVisibility(View.VISIBLE);
                    } else {
                        etx_editDateSent.setVisibility(View.GONE);
                    }
                }
                // The text is set on every pick, in both modes, after the reason field's
                // visibility is decided.
                etx_dateSent.setText(date);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Expected-closure picker used by the engagement update. It writes the same dd-MM-yyyy
        // text that setData puts into etx_expectedCloser.
        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                // Final because the Yes listener below reads it after this method has returned.
                final String str_callBackDate = dateFormatter.format(newDate.getTime());

                // When the lead already carries a closure date, changing it asks for confirmation,
                // and "No" keeps the current text. The check uses str_expCloserDate, not the
                // field; the 1970 placeholder, which setData leaves blank, counts as no date.
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    // setup an alert builder
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.dateChangeAlert));
                    // add Yes and No buttons
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Only the Yes answer applies the newly picked date.
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // create and show the alert dialog
                    builder.show();

                } else {
                    // With no real saved closure date, the pick is applied at once without asking.
                    etx_expectedCloser.setText(str_callBackDate);
                }
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rbt_commercial_shared_fragment, container, false);
        findViewByID(view);
        return view;
    }

    /**
     * Looks up every view, attaches the click listeners, sets the default sent date and calls
     * setData last, because setData writes into the views found here.
     */
    public void findViewByID(View view) {
        txt_sector = view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = view.findViewById(R.id.txt_corporateName);
        txt_currentVendor = view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = view.findViewById(R.id.txt_contactPerson);
        txt_designation = view.findViewById(R.id.txt_designation);
        txt_contactNumber = view.findViewById(R.id.txt_contactNumber);
        etx_dateSent = view.findViewById(R.id.etx_dateSent);
        etx_personSent = view.findViewById(R.id.etx_personSent);
        etx_email = view.findViewById(R.id.etx_email);
        etx_contactNumb = view.findViewById(R.id.etx_contactNumber);
        etx_design = view.findViewById(R.id.etx_designation);
        etx_remark = view.findViewById(R.id.etx_remark);
        btn_submit = view.findViewById(R.id.btn_submit);
        etx_expectedCloser = view.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = view.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = view.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = view.findViewById(R.id.btn_engHistory);

        // Reason inputs. Their starting visibility comes from the layout, and later the picker
        // listener or the focus watchers change it.
        etx_editDateSent = view.findViewById(R.id.etx_editSentDate);
        etx_editPersonSent = view.findViewById(R.id.etx_editPersonSent);
        etx_editEmail = view.findViewById(R.id.etx_editEmail);
        etx_editContactNum = view.findViewById(R.id.etx_editContactNo);
        etx_editDesig = view.findViewById(R.id.etx_editDesignation);
        etx_editRemark = view.findViewById(R.id.etx_ediRemark);


        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 24*60*60*1000 is 86,400,000 ms, so the earliest date on offer is one day from
                // the moment of the click. The minimum is reset on each click so that it follows
                // the current time.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                expCloser_datePickr.show();
            }
        });
        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored; engagValidation shows its own messages.
                engagValidation();
                Log.e("LeadDebug", "Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the history screen for this lead. str_FKSaleId is null if setData found no
                // lead.
                Intent intent = new Intent(getActivity(), EngagementHistory_Activity.class);
                intent.putExtra("FKSaleId", str_FKSaleId);
                startActivity(intent);
            }
        });

        // Defaults to today. In edit mode setOldValue later replaces it with the saved date when
        // one exists.
        etx_dateSent.setText(dateFormatter.format(newCalendar.getTime()));
        etx_dateSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode no range is set here, so the picker keeps whatever limits it
                // already has.
                if (!CommonUtils.isActive) {
                    // allow at most six days back, up to today
                    todate.getDatePicker().setMinDate(System.currentTimeMillis() - 6L * 24 * 60 * 60 * 1000);
                    // No future sent dates while not in edit mode. Together with the minimum
                    // above, the window is today and the six days before it.
                    todate.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                todate.show();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });
        // Runs last because it fills the views looked up above and may start the edit-mode fetch.
        setData();
    }

    /**
     * Rejects the placeholder level first and then an empty closure date, showing a Snackbar and
     * returning false. Once both checks pass, it posts sendEngageHistory through
     * CommonEngagement.AsyncUpdateLeadEngagement with this fragment as listener, so the reply
     * arrives in onTaskComplete. It returns true even when offline. None of the stage field checks
     * in validation run here.
     */
    public boolean engagValidation() {
        if (FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();
            return false;
        } else if (AppUtils.isTextEmpty(etx_expectedCloser)) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();
            return false;

        } else {
            if (cd.isConnected()) {
                HashMap<String, String> sendData = sendEngageHistory();
                CommonEngagement.AsyncUpdateLeadEngagement asynSendData = new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(), this, sendData);
                asynSendData.execute();
                // Logs the payload after the task has started; this does not affect the request.
                FormUtils.logMap(sendData, new StringBuilder("sendData "), "LeadDebug");
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }

    /**
     * Builds the HTML fieldset sent as "Data" with six rows in the order Date Sent, Person Sent
     * To, Email, Contact Number, Designation, Remark. Date Sent is reformatted from the dd_mm_yyyy
     * resource pattern to the dd_mmmm_yyyy pattern. Each later builder receives the field whose
     * cell the previous step opened, with ";" passed as the separator argument.
     */
    public String historyData1() {
        // each step appends the previous field value and opens the next table row
        StringBuilder historyBuilder = StringUtils.builderOf(StringUtils.concat(AppUtils.concat3(
                " <fieldset> <legend><h3>Proposal Submitted</h3></legend><table class='table_registration'><tr><td style='width: 190px'>Date Sent</td><td style='width: 20px'>:</td><td>",
                CommonUtils.reformatDate(etx_dateSent.getText().toString(), getString(R.string.dd_mm_yyyy),
                        getString(R.string.dd_mmmm_yyyy)), "</td></tr>"),
                "<tr style='width: 190px'><td>Person Sent To</td><td style='width: 20px'>:</td>"), "<td>");
        // etx_personSent fills the "Person Sent To" cell opened in the step above, and this step
        // then opens the Email cell.
        StringBuilder emailBuilder = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_personSent, ";", historyBuilder,
                "</td></tr>"), "<tr style='width: 190px'><td>Email</td><td style='width: 20px'>:</td>"), "<td>");
        StringBuilder contactBuilder = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_email, ";", emailBuilder,
                "</td></tr>"), "<tr><td>Contact Number</td><td style='width: 20px'>:</td>"), "<td>");
        StringBuilder designationBuilder = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_contactNumb, ";", contactBuilder,
                "</td></tr>"), "<tr style='width: 190px'><td>Designation</td><td style='width: 20px'>:</td>"), "<td>");
        StringBuilder remarkBuilder = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_design, ";", designationBuilder,
                "</td></tr>"), "<tr style='width: 190px'><td>Remark</td><td style='width: 20px'>:</td>"), "<td>");

        // The remark goes in without a separator argument and closes the table and the fieldset.
        return FormUtils.appendTrimmed(etx_remark, remarkBuilder, "</td></tr></table> </fieldset>");

    }


    // Handles the response of the engagement update
    @Override
    public void onTaskComplete(FlaggedList result) {
        Log.e("LeadDebug", "OnTaskComplete call");
        if (result.success) {
            try {
                JSONObject jsonObject = new JSONObject(result.body);
                Boolean isSuccess = jsonObject.getBoolean("status");
                if (isSuccess) {
                    String masg = jsonObject.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", masg);
                } else {
                    String masg = jsonObject.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", masg);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Unable to confirm the update, please check and try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the stage form sent to updateLeadStages. The _Commercials keys are the same ones
     * AsyncGetStageData reads back, so saved values can be loaded for editing.
     */
    public HashMap<String, String> sendData() {
        HashMap<String, String> sendData = new HashMap<>();
        AppUtils.putTrimmedText(etx_dateSent, sendData, "DateSent_Commercials");
        AppUtils.putTrimmedText(etx_personSent, sendData, "PersonMet_Commercials");
        AppUtils.putTrimmedText(etx_email, sendData, "Email_Commercials");
        AppUtils.putTrimmedText(etx_contactNumb, sendData, "Contact_Commercials");
        AppUtils.putTrimmedText(etx_design, sendData, "Designation_Commercials");
        sendData.put("Remark_Commercials", etx_remark.getText().toString().trim());
        // The value is a column name, not a date.
        sendData.put("dateToUpdate", "UpdateDate_Commercials");
        // The map, "StatusId" and "13" go to the FormUtils helper, and CreatedBy is the builder it
        // returns with int_FKUserId appended. The 13 matches FKStatusID in createRemarkJson.
        sendData.put("CreatedBy", FormUtils.putAndNewBuilder(sendData, "StatusId", "13").append(int_FKUserId).append("").toString());
        sendData.put("Data", historyData1());
        sendData.put("IsOldUpdate", bool_isOldUpdate + "");
        // This must run before mailBody is put: createRemarkJson is what sets str_emailContent, so
        // swapping the two lines would send the previous or an empty mail body.
        sendData.put("ArrayRemark", createRemarkJson().toString());
        sendData.put("subject", "RBTSales Status Updated Information - " + txt_corporateName.getText().toString().trim());
        sendData.put("mailBody", str_emailContent);
        return sendData;

    }

    /**
     * Builds the engagement payload. The closure text goes through FormUtils.replaceText with "-"
     * and "/" and gets the fixed time " 12:00:00 am" appended. The status key here is written
     * StatusID with value 17, while sendData uses StatusId with 13; each map goes to its own
     * request.
     */
    public HashMap<String, String> sendEngageHistory() {
        String expectedClosureDate = FormUtils.replaceText(etx_expectedCloser, "-", "/");
        HashMap<String, String> sentHoldData = new HashMap<>();
        // spinner_engagLevel's selected text is mapped through CommonEngagement.engagementLevel
        // and appended to the builder that the helper returns after it receives FKSaleId.
        sentHoldData.put("Engagement", FormUtils.putAndNewBuilder(sentHoldData, "FKSaleId", str_FKSaleId)
                .append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim())).append("").toString());
        sentHoldData.put("ExpectedClosureDate", expectedClosureDate + " 12:00:00 am");
        sentHoldData.put("StatusID", "17");

        return sentHoldData;
    }

    /**
     * Checks fields in screen order and stops at the first failure. That field gets an error and
     * focus, and the method returns false. A reason input is checked only while isShown() is true,
     * which also needs its parents to be visible. When every check passes, it posts sendData
     * through AsyncUpdateLead if a network is connected, and it returns true even when offline.
     */
    public boolean validation() {
        EditText focusView = null;
        if (AppUtils.isTextEmpty(etx_personSent)) {
            etx_personSent.setError("Please enter person sent to");
            focusView = etx_personSent;
        } else if (!FormUtils.isValidText(etx_personSent)) {
            etx_personSent.setError(getString(R.string.remove_lastSemicolan));
            focusView = etx_personSent;
        } else if (!FormUtils.hasAtMostFiveTokens(etx_personSent)) {
            etx_personSent.setError("Max 5 person allowed");
            focusView = etx_personSent;
        } else if (etx_editPersonSent.isShown() && AppUtils.isTextEmpty(etx_editPersonSent)) {
            etx_editPersonSent.setError(getString(R.string.editText));
            focusView = etx_editPersonSent;
        } else if (etx_editDateSent.isShown() && AppUtils.isTextEmpty(etx_editDateSent)) {
            etx_editDateSent.setError(getString(R.string.editText));
            focusView = etx_editDateSent;
        } else if (AppUtils.isTextEmpty(etx_email)) {
            etx_email.setError("Please enter email");
            focusView = etx_email;
        } else if (!FormUtils.isValidText(etx_email)) {
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            focusView = etx_email;
        } else if (!FormUtils.hasAtMostFiveTokens(etx_email)) {
            etx_email.setError("Max 5 email allowed");
            focusView = etx_email;
        } else if (!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())) {
            etx_email.setError("Please enter valid email");
            focusView = etx_email;
        } else if (etx_editEmail.isShown() && AppUtils.isTextEmpty(etx_editEmail)) {
            etx_editEmail.setError(getString(R.string.editText));
            focusView = etx_editEmail;
        } else if (AppUtils.isTextEmpty(etx_contactNumb)) {
            etx_contactNumb.setError("Please enter contact number");
            focusView = etx_contactNumb;
        } else if (!CommonUtils.isSemicolonSeparated(etx_contactNumb.getText().toString())) {
            etx_contactNumb.setError(getString(R.string.remove_lastSemicolan));
            focusView = etx_contactNumb;
        } else if (!CommonUtils.hasAtMostFiveTokens(etx_contactNumb.getText().toString())) {
            etx_contactNumb.setError("Max 5 contact number allowed");
            focusView = etx_contactNumb;
        } else if (!CommonUtils.allTokensLengthValid(etx_contactNumb.getText().toString())) {
            etx_contactNumb.setError("Please enter valid number");
            focusView = etx_contactNumb;
        } else if (etx_editContactNum.isShown() && AppUtils.isTextEmpty(etx_editContactNum)) {
            etx_editContactNum.setError(getString(R.string.editText));
            focusView = etx_editContactNum;
        } else if (AppUtils.isTextEmpty(etx_design)) {
            etx_design.setError("Please enter designation");
            focusView = etx_design;
        } else if (!FormUtils.isValidText(etx_design)) {
            etx_design.setError(getString(R.string.remove_lastSemicolan));
            focusView = etx_design;
        } else if (!FormUtils.hasAtMostFiveTokens(etx_design)) {
            etx_design.setError("Max 5 designation allowed");
            focusView = etx_design;
        } else if (etx_editDesig.isShown() && AppUtils.isTextEmpty(etx_editDesig)) {
            etx_editDesig.setError(getString(R.string.editText));
            focusView = etx_editDesig;
        } else if (AppUtils.isTextEmpty(etx_remark)) {
            etx_remark.setError("Please enter remark");
            focusView = etx_remark;
        } else if (etx_editRemark.isShown() && AppUtils.isTextEmpty(etx_editRemark)) {
            etx_editRemark.setError(getString(R.string.editText));
            focusView = etx_editRemark;

        } else {
            if (cd.isConnected()) {
                // The payload is built only after every check has passed, so createRemarkJson
                // reads the final visibility of the reason fields.
                HashMap<String, String> sendData = sendData();
                Log.e("LeadDebug", "sendData " + sendData.toString());
                AsyncUpdateLead asynSendData = new AsyncUpdateLead();
                asynSendData.execute(sendData);
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        // focusView is not null here, because every failing branch above sets it.
        setFocus(focusView);
        return false;
    }

    /**
     * Keeps six parallel arrays with index 0 to 5 for date, person, email, contact, designation
     * and remark. Each index whose reason text is non-empty becomes one JSON record and one
     * numbered HTML row. A hidden reason field leaves its entry "" and is skipped, even if that
     * value changed. For example, with only the email and remark reasons filled, the array holds
     * two records, for "Proposal Submitted - Email" and "- Remark", in rows 1 and 2.
     */
    public JSONArray createRemarkJson() {
        JSONArray hisArray = new JSONArray();
        JSONObject rmkObj = null;
        try {
            String remark_5 = "", remark_4 = "", remark_3 = "", remark_2 = "", remark_1 = "", remark_0 = "";
            if (etx_editDateSent.isShown()) {
                remark_0 = etx_editDateSent.getText().toString().trim();
            }
            if (etx_editPersonSent.isShown()) {
                remark_1 = etx_editPersonSent.getText().toString().trim();
            }
            if (etx_editEmail.isShown()) {
                remark_2 = etx_editEmail.getText().toString().trim();
            }
            if (etx_editContactNum.isShown()) {
                remark_3 = etx_editContactNum.getText().toString().trim();
            }
            if (etx_editDesig.isShown()) {
                remark_4 = etx_editDesig.getText().toString().trim();
            }
            if (etx_editRemark.isShown()) {
                remark_5 = etx_editRemark.getText().toString().trim();
            }

            String[] entityArray = {"Date Sent", "Person sent to", "Email", "Contact Number", "Designation", "Remark"};
            // The four arrays must stay in the same order, or old values, new values and reasons
            // would be paired with the wrong label.
            String[] stringArray = {remark_0, remark_1, remark_2, remark_3, remark_4, remark_5};
            String[] oldValueArray = {str_oldSentDate, str_oldPersonMet, str_oldEmail
                    , str_oldContNo, str_oldDesig, str_oldRemark};
            String[] newValueArray = {etx_dateSent.getText().toString().trim(), etx_personSent.getText().toString().trim(), etx_email.getText().toString().trim()
                    , etx_contactNumb.getText().toString().trim(), etx_design.getText().toString().trim(), etx_remark.getText().toString().trim()};


            Calendar cal = Calendar.getInstance();
            // The timestamp pattern is the same one the mail row parses back with reformatDate
            // below.
            SimpleDateFormat optInputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String FKSalesInfoId = str_FKSaleId;
            String usercreateDate = optInputFormat.format(cal.getTime());
            // Same status value that sendData uses for this stage.
            String FKStatusID = "13";
            String usercreatedBy = pref.getString("empid");
            String userName = pref.getString("UserName");
            String subHead = "";
            int j = 0;
            for (int i = 0; i < stringArray.length; i++) {

                if (!TextUtils.isEmpty(stringArray[i])) {
                    rmkObj = new JSONObject();
                    String str_TypeOfEvent = "Proposal Submitted - " + entityArray[i];
                    rmkObj.put("FKSalesInfoId", FKSalesInfoId);
                    rmkObj.put("FKStatusID", FKStatusID);
                    rmkObj.put("Entity", str_TypeOfEvent);
                    rmkObj.put("OldEntityValue", oldValueArray[i]);
                    rmkObj.put("NewEntityValue", newValueArray[i]);
                    rmkObj.put("Remark", stringArray[i]);
                    rmkObj.put("CreatedDate", usercreateDate);
                    rmkObj.put("CreatedBy", usercreatedBy);
                    rmkObj.put("CreatedByName", userName);

                    hisArray.put(rmkObj);
                    // j counts only the records that were added, so the row numbers run on with no
                    // gaps.
                    j++;
                    // Old values, new values and reasons typed by users go through htmlEncode
                    // before they enter the HTML; the label is fixed text and is added as it is.
                    subHead += "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>" + j + "" +
                            "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + str_TypeOfEvent + "" +
                            "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(oldValueArray[i]) + "" +
                            "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(newValueArray[i]) + "" +
                            "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" +
                            CommonUtils.reformatDate(usercreateDate, "yyyy-MM-dd " +
                                    "HH:mm:ss.SSS", "dd-MMM-yyyy HH:mm") +
                            "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(stringArray[i]) + "" +
                            "</td></tr>";
                }
                // The mail body is rebuilt on every pass; after the last index it holds all the
                // rows, and subHead is "" when no reason was given.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(),
                        subHead, userName, usercreatedBy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hisArray;
    }

    /**
     * Reads only the first entry of CommonUtils.leadBins; an empty list leaves the header views as
     * the layout set them and str_FKSaleId null. Empty lead values never overwrite a header. The
     * closure date is converted from the yyyy_mm_dd_hh_mm_ss_SSS pattern to dd_mm_yyyy unless it
     * is the 1970 placeholder.
     */
    public void setData() {
        ArrayList<Lead_Bin> leadList = CommonUtils.leadBins;
        if (leadList.size() > 0) {
            Lead_Bin bin = leadList.get(0);
            str_FKSaleId = bin.ID;
            String sector = bin.SectorIndustry;
            String corporateName = bin.CorporateName;
            String currentVendor = bin.CurrentVendor;
            String contactPerson = bin.ContactPerson;
            String designation = bin.Designation;
            String contactNumb = bin.ContactNumber;
            str_expCloserDate = bin.Closerdate;

            if (!TextUtils.isEmpty(sector)) {
                txt_sector.setText(sector);
            }
            if (!TextUtils.isEmpty(corporateName)) {
                txt_corporateName.setText(corporateName);
            }
            if (!TextUtils.isEmpty(currentVendor)) {
                txt_currentVendor.setText(currentVendor);
            }
            if (!TextUtils.isEmpty(contactPerson)) {
                txt_contactPerson.setText(contactPerson);
            }
            if (!TextUtils.isEmpty(designation)) {
                txt_designation.setText(designation);
            }
            if (!TextUtils.isEmpty(contactNumb)) {
                txt_contactNumber.setText(contactNumb);
            }
            if (CommonUtils.hasValue(str_expCloserDate)) {
                if (!str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    String formattedDate = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS)
                            , getString(R.string.dd_mm_yyyy));
                    etx_expectedCloser.setText(formattedDate);
                }
            }
        }

        // Edit mode: this runs whether or not a lead was found above.
        if (CommonUtils.isActive) {
            // Set before the fetch, so the submit is marked as an old update even if loading
            // fails.
            bool_isOldUpdate = true;
            AsyncGetStageData getStageData = new AsyncGetStageData();
            getStageData.execute();
        }


    }

    public void setFocus(EditText focusView) {

        // The keyboard is forced open only when the focus request actually succeeds.
        if (focusView.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Posts the map passed to execute to updateLeadStages, with the lead id in the query. Its
     * reply handling matches onTaskComplete, and it also shows result.message when the request
     * itself fails.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {
        private AsyncUpdateLead() {
        }

        @Override
        protected void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        protected FlaggedList doInBackground(HashMap<String, String>... param) {
            ApiClient httpClient = new ApiClient(getActivity());
            String url = "https://apiconsole.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="
                    + str_FKSaleId;
            Log.e("LeadDebug", "Param 0" + param[0] + " updateLeadStages FKSaleId=" + str_FKSaleId);
            return httpClient.post(param[0], url);
        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            // The body is logged before any check, on both success and failure.
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "LeadDebug");
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean isSuccess = jsonObject.getBoolean("status");
                    if (isSuccess) {
                        String masg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", masg);
                    } else {
                        String masg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", masg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Unable to confirm the update, please check and try again", Toast.LENGTH_SHORT).show();
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

    /**
     * For each of the five text fields, gaining focus calls watchTextForVisibility with the saved
     * value, the input and its reason field. The sent date is not included because its picker
     * listener handles it. This is called only from setOldValue, so these watchers exist only in
     * edit mode after a successful load.
     */
    public void setFocusOnEdittext() {
        etx_personSent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldPersonMet, etx_personSent, etx_editPersonSent, false);
                }
            }
        });

        etx_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldEmail, etx_email, etx_editEmail, false);
                }
            }
        });
        etx_contactNumb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldContNo, etx_contactNumb, etx_editContactNum, false);
                }
            }
        });
        etx_design.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldDesig, etx_design, etx_editDesig, false);
                }
            }
        });

        etx_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldRemark, etx_remark, etx_editRemark, false);
                }
            }
        });

    }

    public void setOldValue() {
        // The texts are filled before setFocusOnEdittext adds the listeners, so the focus watchers
        // start from the loaded server values. A blank saved date keeps today's default.
        if (CommonUtils.hasValue(str_oldSentDate)) {
            etx_dateSent.setText(str_oldSentDate);
        }
        // These inputs are always replaced, even with "", unlike the sent date above.
        etx_personSent.setText(str_oldPersonMet);
        etx_email.setText(str_oldEmail);
        etx_contactNumb.setText(str_oldContNo);
        etx_design.setText(str_oldDesig);
        etx_remark.setText(str_oldRemark);
        setFocusOnEdittext();
    }

    /**
     * Loads the saved stage values for edit mode from GetStatusDataforEdit while a non-cancelable
     * dialog is shown. When "status" is true, it reads six fields, converts the date and calls
     * setOldValue. If a key is missing, getString throws JSONException, and the catch shows the
     * load-failure alert.
     */
    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {
        ProgressDialog progressDialog;

        private AsyncGetStageData() {
        }

        @Override
        protected void onPreExecute() {
            // The dialog is shown, then given the custom progress layout and a transparent
            // background, and then shown again.
            progressDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected FlaggedList doInBackground(String... param) {
            ApiClient httpClient = new ApiClient(getActivity());
            String url = "https://apiconsole.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="
                    + str_FKSaleId;
            Log.e("LeadDebug", "GetStatusDataforEdit FKSaleId=" + str_FKSaleId);
            return httpClient.get(url);
        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            // Cancelled first, so the dialog closes on every path below, including a failed
            // request.
            progressDialog.cancel();
            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), result.body, "LeadDebug");
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean isSuccess = jsonObject.getBoolean("status");
                    if (isSuccess) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        String sent_date = dataObj.getString("DateSent_Commercials").trim();
                        // A blank saved date leaves str_oldSentDate as "", so setOldValue keeps
                        // today's date in the field.
                        if (CommonUtils.hasValue(sent_date)) {
                            str_oldSentDate = CommonUtils.reformatDate(sent_date, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS)
                                    , getString(R.string.dd_mm_yyyy));
                        }
                        str_oldPersonMet = dataObj.getString("PersonMet_Commercials").trim();
                        str_oldEmail = dataObj.getString("Email_Commercials").trim();
                        str_oldContNo = dataObj.getString("Contact_Commercials").trim();
                        str_oldDesig = dataObj.getString("Designation_Commercials").trim();
                        str_oldRemark = dataObj.getString("Remark_Commercials").trim();
                        Log.e("LeadDebug", "FKSaleId 1 " + str_FKSaleId);
                        // Reached only after all six saved values are set, so the focus watchers
                        // compare against the loaded values.
                        setOldValue();
                    } else {
                        String masg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", masg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to load the saved details");
                }
            }
        }

    }
}
