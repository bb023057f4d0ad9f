/*
 * Handles the email KYC agreement stage of a sales lead. It shows the lead's details from the
 * first entry of CommonUtils.leadBins, validates the agreement date, recipients, emails, contact
 * numbers, designations and a remark, and posts them to the updateLeadStages endpoint. When
 * CommonUtils.isActive is set, it first fetches the saved stage values and copies them into the
 * form; edit boxes next to the fields then collect a note per changed field, which goes into
 * ArrayRemark and the notification mail. A follow-up dialog validates and posts its own set of the
 * same fields to the negotiations follow-up endpoint. An engagement section sends the engagement
 * level and expected closure date through CommonEngagement, whose result comes back in
 * onTaskComplete. onCreate must run before onCreateView, because the handlers wired during view
 * creation use the pickers, formatter and preferences that onCreate builds.
 */
package com.quavovel.product.new_rbt.fragment;

import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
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

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.KYC.Activity.FormUtils;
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

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import app.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for the follow-up link, the agreement date field and the submit
 * button, and as the listener that receives the CommonEngagement update result.
 */
public class Email_kyc_Fragment extends Fragment implements View.OnClickListener,CommonEngagement.AsyncUpdateLeadEngagementListener<String> {

    /**
     * Read-only lead summary views, filled by setData only when the lead value is non-empty, so an
     * empty value leaves the layout's own text in place.
     */
    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber
            , txt_followup;
    /**
     * Main form inputs; etx_agreementDateSent holds a dd-MM-yyyy date that is set by the picker
     * rather than typed.
     */
    private EditText etx_agreementDateSent, etx_personSent, etx_email, etx_contactNumb, etx_design, etx_remark;

    /**
     * btn_submit runs validation(); the engagement buttons are wired separately in findViewByID.
     */
    private Button btn_submit, btn_engagUpdate, btn_engagHistory;

    private EditText etx_expectedCloser;
    private Spinner spinner_engagLevel;

    /**
     * Pattern dd-MM-yyyy in Locale.US, shared by the agreement picker, the dialog picker and the
     * initial field texts.
     */
    private SimpleDateFormat dateFormatter;
    private PrefManager pref;
    /**
     * Captured once in onCreate, so every picker opens on the date the fragment was created, not
     * the date it is opened.
     */
    private Calendar newCalendar;

    /**
     * Stage name of the lead from setData; dialogSendData turns it into StatusId through
     * CommonUtils.stageNameToId.
     */
    String status;
    /**
     * Lead id from setData; it stays null when leadBins is empty, and it is sent to every endpoint
     * and put into the history intent.
     */
    private String str_FKSaleId;
    /**
     * Mail HTML written by createRemarkJson and read by sendData as mailBody, so it is only
     * current after ArrayRemark has been built.
     */
    String str_emailContent = "";

    NetworkChecker connectionChecker;

    /**
     * Read from PrefManager in onCreate and sent as CreatedBy in both the stage update and the
     * follow-up.
     */
    private Integer int_FKUserId;

    /**
     * Saved stage values loaded by AsyncGetStageData; they refill the form and are sent as
     * OldEntityValue. str_oldDate is in dd-MM-yyyy so it can be compared with picker output.
     */
    private String str_oldDate="", str_oldPersnSent="",str_oldEmail="", str_oldContactNo="", str_oldDesignation="", str_oldRemark="";

    /**
     * Edit boxes that sit beside each form field. validation() requires them only while they are
     * on screen, and createRemarkJson reads only the visible ones.
     */
    private EditText etx_editDate,etx_editPersonSent,etx_editEmail,etx_editContactNo,
            etx_editDesign,etx_editRemark;

    /**
     * Set to true in setData when CommonUtils.isActive; sent as the text "true" or "false" in
     * IsOldUpdate.
     */
    private Boolean bool_isOldUpdate=false;


    /**
     * Built in onCreate and dialogFindViewByID; the bounds are set just before each show(), so
     * they are based on the time of the tap.
     */
    private DatePickerDialog agreeDate_datePicker = null,dialog_dateSent_datePicker = null;

    /**
     * Raw closure date of the lead, in the server timestamp pattern; a real value makes a later
     * change ask for confirmation.
     */
    String str_expCloserDate = "";

    private DatePickerDialog expCloser_datePickr = null;

    /**
     * Builds the HTML fieldset stored as Data for a follow-up. The date is converted from the
     * dd_mm_yyyy pattern resource to the dd_mmmm_yyyy one, and each row is closed and the next
     * label opened before FormUtils appends the next field's text, with ";" passed as its
     * separator.
     */
    public String dialogHistoryData1(TextView txt_dateSent, EditText etx_personSent, EditText etx_email, EditText etx_contactNumber
            , EditText etx_designation, EditText etx_remark) {
        StringBuilder historyData = StringUtils.builderOf(StringUtils.concat(AppUtils.concat3(
                " <fieldset> <legend><h3>Negotiations Follow Up</h3></legend><table class='table_registration'>"
                        + "<tr><td style='width: 190px'>Date Sent</td><td style='width: 20px'>:</td><td>",
                CommonUtils.reformatDate(txt_dateSent.getText().toString().trim(), getString(R.string.dd_mm_yyyy), getString(R.string.dd_mmmm_yyyy)),
                "</td></tr>"), "<tr><td style='width: 190px'>Person Sent To</td><td style='width: 20px'>:</td>"), "<td>");
        historyData = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_personSent, ";", historyData, "</td></tr>"),
                "<tr><td style='width: 190px'>Email</td><td style='width: 20px'>:</td>"), "<td>");
        historyData = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_email, ";", historyData, "</td></tr>"),
                "<tr><td style='width: 190px'>Contact Number</td><td style='width: 20px'>:</td>"), "<td>");
        historyData = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_contactNumber, ";", historyData, "</td></tr>"),
                "<tr><td style='width: 190px'>Designation</td><td style='width: 20px'>:</td>"), "<td>");
        historyData = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_designation, ";", historyData, "</td></tr>"),
                "<tr><td style='width: 190px'>Remark</td><td style='width: 20px'>:</td>"), "<td>");
        return FormUtils.appendTrimmed(etx_remark, historyData, "</td></tr></table> </fieldset>");
    }

    /**
     * Checks the dialog fields in a fixed order and stops at the first failure, setting its error
     * and focus and returning false so the dialog stays open. Each field goes through empty,
     * isValidText and at-most-five-tokens checks, then emails must all be valid and contact-number
     * tokens must pass the length check. Once every check passes it returns true even when
     * offline, so the caller dismisses the dialog after either the post or the toast.
     */
    public boolean dialogValidation(TextView txt_dateSent, EditText etx_personSent, EditText etx_email, EditText etx_contactNumber
            , EditText etx_designation, EditText etx_remark) {

        if (AppUtils.isTextEmpty(etx_personSent)) {
            etx_personSent.setError("Please enter person sent to");
            setFocus(etx_personSent);
            return false;
        }
        else if (!FormUtils.isValidText(etx_personSent)) {
            etx_personSent.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_personSent);
            return false;
        }
        else if (!FormUtils.hasAtMostFiveTokens(etx_personSent)) {
            etx_personSent.setError("Max 5 person allowed");
            setFocus(etx_personSent);
            return false;
        }
        else if (AppUtils.isTextEmpty(etx_email)) {
            etx_email.setError("Please enter email");
            setFocus(etx_email);
            return false;
        }
        else if (!FormUtils.isValidText(etx_email)) {
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_email);
            return false;
        }
        else if (!FormUtils.hasAtMostFiveTokens(etx_email)) {
            etx_email.setError("Max 5 email allowed");
            setFocus(etx_email);
            return false;
        }
        else if (!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())) {
            etx_email.setError("Please enter valid email");
            setFocus(etx_email);
            return false;
        }
        else if (AppUtils.isTextEmpty(etx_contactNumber)) {
            etx_contactNumber.setError("Please enter contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        else if (!FormUtils.isValidText(etx_contactNumber)) {
            etx_contactNumber.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_contactNumber);
            return false;
        }
        else if (!FormUtils.hasAtMostFiveTokens(etx_contactNumber)) {
            etx_contactNumber.setError("Max 5 contact number allowed");
            setFocus(etx_contactNumber);
            return false;
        }
        else if (!CommonUtils.allTokensLengthValid(etx_contactNumber.getText().toString().trim())) {
            etx_contactNumber.setError("Please enter valid contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        else if (AppUtils.isTextEmpty(etx_designation)) {
            etx_designation.setError("Please enter designation");
            setFocus(etx_designation);
            return false;
        }
        else if (!FormUtils.isValidText(etx_designation)) {
            etx_designation.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_designation);
            return false;
        }
        else if (!FormUtils.hasAtMostFiveTokens(etx_designation)) {
            etx_designation.setError("Max 5 designation allowed");
            setFocus(etx_designation);
            return false;
        }
        else if (AppUtils.isTextEmpty(etx_remark)) {
            etx_remark.setError("Please enter remark");
            setFocus(etx_remark);
            return false;
        } else {
            // The request is built from the dialog's own views, not the fragment's fields of the
            // same names.
            if (connectionChecker.isConnected()) {
                HashMap<String, String> sendData = dialogSendData(txt_dateSent, etx_personSent, etx_email, etx_contactNumber,
                        etx_designation, etx_remark);

                Log.e("KycDebug","followupDialog sendData "+sendData.toString());

                // The post runs off the UI thread; its result is shown by
                // AsyncFollowupLead.onPostExecute.
                new AsyncFollowupLead().execute(sendData);

            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * Checks the engagement section. The spinner must not show its prompt and the closure date
     * must be filled. It returns true in both the posted and the offline cases, and false only
     * when a snackbar was shown.
     */
    public boolean engagValidation(){

        View parentLayout;
        String str_snackbarMsg = "";

        if(FormUtils.spinnerEquals(spinner_engagLevel,"Select Engagement Level")){
            // Uses the activity's content root as the snackbar anchor, because the snackbar is not
            // tied to a particular field.
            parentLayout = getActivity().findViewById(android.R.id.content);
            str_snackbarMsg = "Please Select Engagement Level";
            Snackbar.make(parentLayout, str_snackbarMsg, Snackbar.LENGTH_LONG).show();
            return false;
        }else if(!AppUtils.isTextEmpty(etx_expectedCloser)){
            if (connectionChecker.isConnected()) {
                HashMap<String, String> sendData = sendEngageHistory();
                // Passes this fragment as the listener, so the outcome arrives in onTaskComplete.
                new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(),
                        this, sendData).execute();
                FormUtils.logMap(sendData,new StringBuilder("sendData "),"KycDebug");
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }else{
            parentLayout = getActivity().findViewById(android.R.id.content);
            str_snackbarMsg="Please Select Expected Closer Date";
            Snackbar.make(parentLayout, str_snackbarMsg, Snackbar.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Same table layout as dialogHistoryData1, built from the fragment's form fields under the
     * Email KYC Agreement legend. Here the date text is read without trimming before it is
     * reformatted.
     */
    public String historyData1(){
        StringBuilder historyData = StringUtils.builderOf(StringUtils.concat(AppUtils.concat3(
                " <fieldset> <legend><h3>Email KYC Agreement</h3></legend><table class='table_registration'>"
                        + "<tr><td style='width: 190px'> Agreement Date Sent</td><td style='width: 20px'>:</td><td>",
                CommonUtils.reformatDate(etx_agreementDateSent.getText().toString(), getString(R.string.dd_mm_yyyy),getString(R.string.dd_mmmm_yyyy)),
                "</td></tr>"), "<tr><td style='width: 190px'>Person Sent To</td><td style='width: 20px'>:</td>"), "<td>");
        historyData = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_personSent, ";", historyData, "</td></tr>"),
                "<tr><td style='width: 190px'>Email</td><td style='width: 20px'>:</td>"), "<td>");
        historyData = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_email, ";", historyData, "</td></tr>"),
                "<tr><td style='width: 190px'>Contact Number</td><td style='width: 20px'>:</td>"), "<td>");
        historyData = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_contactNumb, ";", historyData, "</td></tr>"),
                "<tr><td style='width: 190px'>Designation</td><td style='width: 20px'>:</td>"), "<td>");
        historyData = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_design, ";", historyData, "</td></tr>"),
                "<tr><td style='width: 190px'>Remark</td><td style='width: 20px'>:</td>"), "<td>");
        return FormUtils.appendTrimmed(etx_remark, historyData, "</td></tr></table> </fieldset>");
    }
    /**
     * Receives the CommonEngagement result; on success the status flag picks between the finishing
     * alert and the plain alert.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
        Log.e("KycDebug", "OnTaskComplete call");
        // When success is false CommonEngagement shows the failure. A body that is not JSON, or lacks status or
        // msg, shows an alert.
        if (result.success) {
            try {
                JSONObject jsonObject = new JSONObject(result.body);
                Boolean valueFound = jsonObject.getBoolean("status");
                if (valueFound) {
                    String msg = jsonObject.getString("msg");
                    // showAlertAndFinish is used only for a true status, so the screen closes only
                    // after a confirmed update.
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);
                } else {
                    String msg = jsonObject.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", msg);
                }
            } catch (
                    Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
            }
        }
    }

    /**
     * Builds the stage update body. The five form fields use the *_KYC keys, dateToUpdate names
     * the column UpdateDate_KYC, Data holds the HTML history, and ArrayRemark holds the per-field
     * change list.
     */
    public HashMap<String, String> sendData() {
        HashMap<String, String> param = new HashMap<>();

        AppUtils.putTrimmedText(etx_agreementDateSent, param, "DateSent_KYC");
        AppUtils.putTrimmedText(etx_personSent, param,"PersonMet_KYC");
        AppUtils.putTrimmedText(etx_email, param, "Email_KYC");
        AppUtils.putTrimmedText(etx_contactNumb, param,"ContactNumber_KYC");
        AppUtils.putTrimmedText(etx_design, param,"Designation_KYC");
        param.put("Remark_KYC", etx_remark.getText().toString().trim());
        param.put("dateToUpdate","UpdateDate_KYC");
        // CreatedBy is the text of the builder that FormUtils.putAndNewBuilder returns after being
        // given the StatusId key and "4", with the user id appended. If int_FKUserId were null,
        // "null" would be appended.
        param.put("CreatedBy", FormUtils.putAndNewBuilder(param,"StatusId","4").append(int_FKUserId).append("").toString());
        param.put("Data", historyData1());
        param.put("IsOldUpdate",bool_isOldUpdate + "");
        param.put("ArrayRemark",createRemarkJson().toString());
        // Subject ends with the corporate name as shown on screen, which is the layout text if
        // setData found no name.
        param.put("subject", "RBTSales Status Updated Information - "+txt_corporateName.getText().toString().trim());
        param.put("mailBody", str_emailContent);

        return param;
    }

    /**
     * Builds the engagement update. The closure date goes from dd-MM-yyyy to dd/MM/yyyy with "
     * 12:00:00 am" appended, the spinner text is mapped by CommonEngagement.engagementLevel, and
     * StatusID is fixed at 14.
     */
    public HashMap<String,String> sendEngageHistory(){

        String str_expCloser = FormUtils.replaceText(etx_expectedCloser, "-", "/");

        HashMap<String, String> param = new HashMap<>();
        // Engagement is the text of the builder returned after FKSaleId is handed to
        // FormUtils.putAndNewBuilder, with the mapped level appended.
        param.put("Engagement", FormUtils.putAndNewBuilder(param,"FKSaleId",str_FKSaleId).append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim())).append("").toString());
        param.put("ExpectedClosureDate","" + str_expCloser + " 12:00:00 am");
        param.put("StatusID","" + 14);

        return param;
    }

    /**
     * Validates the main form in field order and puts each edit-box check just after the checks of
     * the field it belongs to. The date edit box comes first because the date field itself cannot
     * be typed into. Returns true only when every check passed, whether or not the post was sent;
     * on any failure only the first error is marked.
     */
    public boolean validation() {
        // isShown is true only when the view and all its ancestors are visible, so hidden edit
        // boxes never block a submit.
        if (etx_editDate.isShown()&&AppUtils.isTextEmpty(etx_editDate)){
            etx_editDate.setError(getString(R.string.editText));
            setFocus(etx_editDate);
        }else if (AppUtils.isTextEmpty(etx_personSent)) {
            etx_personSent.setError("Please enter person sent to");
            setFocus(etx_personSent);
        }else if (!FormUtils.isValidText(etx_personSent)) {
            etx_personSent.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_personSent);
        } else if (!FormUtils.hasAtMostFiveTokens(etx_personSent)) {
            etx_personSent.setError("Max 5 person allowed");
            setFocus(etx_personSent);
        }else if (etx_editPersonSent.isShown()&&AppUtils.isTextEmpty(etx_editPersonSent)){
            etx_editPersonSent.setError(getString(R.string.editText));
            setFocus(etx_editPersonSent);
        } else if (AppUtils.isTextEmpty(etx_email)) {
            etx_email.setError("Please enter email");
            setFocus(etx_email);
        }else if (!FormUtils.isValidText(etx_email)) {
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_email);
        } else if (!FormUtils.hasAtMostFiveTokens(etx_email)) {
            etx_email.setError("Max 5 email allowed");
            setFocus(etx_email);
        } else if (!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())) {
            etx_email.setError("Please enter valid email");
            setFocus(etx_email);
        } else if (etx_editEmail.isShown()&&AppUtils.isTextEmpty(etx_editEmail)){
            etx_editEmail.setError(getString(R.string.editText));
            setFocus(etx_editEmail);
        } else if (AppUtils.isTextEmpty(etx_contactNumb)) {
            etx_contactNumb.setError("Please enter contact number");
            setFocus(etx_contactNumb);
        } else if (!FormUtils.isValidText(etx_contactNumb)) {
            etx_contactNumb.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_contactNumb);
        } else if (!FormUtils.hasAtMostFiveTokens(etx_contactNumb)) {
            etx_contactNumb.setError("Max 5 contact number allowed");
            setFocus(etx_contactNumb);
        } else if (!CommonUtils.allTokensLengthValid(etx_contactNumb.getText().toString().trim())) {
            etx_contactNumb.setError("Please enter valid number");
            setFocus(etx_contactNumb);
        } else if (etx_editContactNo.isShown()&&AppUtils.isTextEmpty(etx_editContactNo)){
            etx_editContactNo.setError(getString(R.string.editText));
            setFocus(etx_editContactNo);
        } else if (AppUtils.isTextEmpty(etx_design)) {
            etx_design.setError("Please enter designation");
            setFocus(etx_design);
        } else if (!FormUtils.isValidText(etx_design)) {
            etx_design.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_design);
        } else if (!FormUtils.hasAtMostFiveTokens(etx_design)) {
            etx_design.setError("Max 5 designation allowed");
            setFocus(etx_design);
        } else if (etx_editDesign.isShown()&&AppUtils.isTextEmpty(etx_editDesign)){
            etx_editDesign.setError(getString(R.string.editText));
            setFocus(etx_editDesign);
        } else if (AppUtils.isTextEmpty(etx_remark)) {
            etx_remark.setError("Please enter remark");
            setFocus(etx_remark);
        }else if (etx_editRemark.isShown()&&AppUtils.isTextEmpty(etx_editRemark)){
            etx_editRemark.setError(getString(R.string.editText));
            setFocus(etx_editRemark);
        }else {
            if (connectionChecker.isConnected()) {

                // sendData() also rebuilds str_emailContent and the remark array from the current
                // field and edit-box texts.
                HashMap<String, String> sendData = sendData();
                Log.e("KycDebug", "sendData " + sendData.toString());

                new AsyncUpdateLead().execute(sendData);
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }

    /**
     * Wires the follow-up dialog. The date starts at the creation-time date, and the dialog closes
     * on Submit only when dialogValidation returns true.
     */
    private void dialogFindViewByID(final Dialog dialog) {
        final TextView txt_dateSent = dialog.findViewById(R.id.txt_dateSent);
        final EditText etx_personSent = dialog.findViewById(R.id.etx_personSent);
        final EditText etx_email = dialog.findViewById(R.id.etx_email);
        final EditText etx_contactNumber = dialog.findViewById(R.id.etx_contactNumber);
        final EditText etx_designation = dialog.findViewById(R.id.etx_designation);
        final EditText etx_remark = dialog.findViewById(R.id.etx_remark);

        final Button btn_submit = dialog.findViewById(R.id.btn_submit);
        final Button btn_cancel = dialog.findViewById(R.id.btn_cancel);

        // Sets the initial text directly so a dialog submitted without using the picker still
        // carries a date.
        txt_dateSent.setText(dateFormatter.format(newCalendar.getTime()));

        // Replaces the field each time the dialog is opened, so each dialog gets a picker bound to
        // its own date view.
        dialog_dateSent_datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txt_dateSent);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        txt_dateSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allow dates from six days back up to today
                dialog_dateSent_datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000);
                // With the minimum set to now minus 518,400,000 ms, which is six days, the picker
                // spans the last six days up to the current moment.
                dialog_dateSent_datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog_dateSent_datePicker.show();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogValidation(txt_dateSent, etx_personSent, etx_email, etx_contactNumber, etx_designation, etx_remark)) {
                    dialog.dismiss();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * The dialog cannot be dismissed by a back press or an outside tap; only its two buttons close
     * it.
     */
    private void showFollupDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.rbt_folloup_dialog);
        dialog.setCancelable(false);
        dialogFindViewByID(dialog);
        dialog.show();
    }

    // Builds one remark entry per edited field and the matching rows of the notification mail
    public JSONArray createRemarkJson() {
        JSONArray array = new JSONArray();
        try {
            // Slashes replace dashes here only, so the date remark differs in format from the
            // dd-MM-yyyy current value in NewEntityValue.
            String str_newDate = !etx_editDate.isShown() ? "" : etx_editDate.getText().toString().trim().replace("-", "/");
            String str_newPersnSent = etx_editPersonSent.isShown()?etx_editPersonSent.getText().toString().trim():"";
            String str_newEmail = etx_editEmail.isShown()?etx_editEmail.getText().toString().trim():"";
            String str_newContactNo = etx_editContactNo.isShown()?etx_editContactNo.getText().toString().trim():"";
            String str_newDesignation = etx_editDesign.isShown()?etx_editDesign.getText().toString().trim():"";
            String str_newRemark = etx_editRemark.isShown()?etx_editRemark.getText().toString().trim():"";

            // The four arrays are aligned by index: the label, the edit-box text, the saved value
            // and the current form value of one field each.
            String email_stage[] = {"Date Sent","Person Sent to","Email","Contact Number","Designation","Remark"};
            String new_values[] = {str_newDate,str_newPersnSent,str_newEmail,str_newContactNo,str_newDesignation,str_newRemark};

            String old_values[] = {str_oldDate,str_oldPersnSent,str_oldEmail,str_oldContactNo,str_oldDesignation,str_oldRemark};

            String cur_values[] = {etx_agreementDateSent.getText().toString().trim(),etx_personSent.getText().toString().trim(),
                    etx_email.getText().toString().trim(),etx_contactNumb.getText().toString().trim(),
                    etx_design.getText().toString().trim(),etx_remark.getText().toString().trim()};


            int int_count = 0;

            Calendar c = Calendar.getInstance();
            // CreatedDate uses the server's millisecond timestamp pattern and the device's default
            // locale and time zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String strDate = df.format(c.getTime());

            String emp_id = pref.getString("empid");
            String emp_name = pref.getString("UserName");
            JSONObject jsonObject;
            String str_emailBuild = "";

                // For example, if only the email edit box is shown and holds a note, the array
                // gets one object with Entity "Email KYC / Agrmt - Email", and the mail gets row
                // number 1 with the saved and current emails and the note.
                for (int i = 0; i < email_stage.length; i++) {
                    // Only fields whose edit box is visible and non-empty produce an entry, so
                    // int_count numbers the mail rows without gaps.
                    if (!TextUtils.isEmpty(new_values[i])) {
                        jsonObject = new JSONObject();
                        String trans_entity = "Email KYC / Agrmt - " + email_stage[i];

                        jsonObject.put("FKSalesInfoId", str_FKSaleId);
                        jsonObject.put("FKStatusID", "4");
                        jsonObject.put("Entity", trans_entity);
                        jsonObject.put("OldEntityValue", old_values[i]);
                        jsonObject.put("NewEntityValue", cur_values[i]);
                        jsonObject.put("Remark", new_values[i]);
                        jsonObject.put("CreatedDate", strDate);
                        jsonObject.put("CreatedBy", emp_id);
                        jsonObject.put("CreatedByName", emp_name);
                        array.put(jsonObject);

                        int_count += 1;

                        str_emailBuild += "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>" + int_count;
                        str_emailBuild += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + trans_entity;
                        // Old, current and remark values are HTML-encoded before they enter the
                        // mail table; the entity label and the date are fixed text.
                        str_emailBuild += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(old_values[i]);
                        str_emailBuild += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(cur_values[i]);
                        str_emailBuild += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"
                                + CommonUtils.reformatDate(strDate, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MMM-yyyy HH:mm");
                        str_emailBuild += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(new_values[i]) + "</td></tr>";
                    }
                    // Recomputed on every pass, so the value left after the last pass has all
                    // rows. With no edits it is still built, with an empty row block.
                    str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(), str_emailBuild, emp_name, emp_id);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Builds the follow-up post from the dialog's views. FollowupDate is sent in dd-MM-yyyy as
     * shown, and Data holds the HTML table from dialogHistoryData1.
     */
    public HashMap<String, String> dialogSendData(TextView txt_dateSent, EditText etx_personSent, EditText etx_email, EditText etx_contactNumber
            , EditText etx_designation, EditText etx_remark) {
        HashMap<String, String> param = new HashMap<>();
        param.put("FKSaleId", str_FKSaleId);
        param.put("FollowupDate", txt_dateSent.getText().toString().trim());
        param.put("PersonSentTo", etx_personSent.getText().toString().trim());
        param.put("Email", etx_email.getText().toString().trim());
        param.put("Contact", etx_contactNumber.getText().toString().trim());
        param.put("Designation", etx_designation.getText().toString().trim());
        param.put("Remark", etx_remark.getText().toString().trim());
        // status comes from setData; with an empty leadBins it stays null and the mapping gets
        // null.
        param.put("StatusId", CommonUtils.stageNameToId(status) + "");
        param.put("CreatedBy", int_FKUserId + "");
        param.put("Data", dialogHistoryData1(txt_dateSent, etx_personSent, etx_email, etx_contactNumber,
                etx_designation, etx_remark));

        return param;
    }


    /**
     * Binds the views and wires the listeners. It then puts the creation-time date in the
     * agreement field and calls setData, which may start the fetch of saved values.
     */
    public void findViewByID(View view) {
        txt_sector = view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = view.findViewById(R.id.txt_corporateName);
        txt_currentVendor = view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = view.findViewById(R.id.txt_contactPerson);
        txt_designation = view.findViewById(R.id.txt_designation);
        txt_contactNumber = view.findViewById(R.id.txt_contactNumber);
        txt_followup = view.findViewById(R.id.txt_followup);
        etx_agreementDateSent = view.findViewById(R.id.txt_agreementDateSent);
        etx_personSent = view.findViewById(R.id.etx_personSent);
        etx_email = view.findViewById(R.id.etx_email);
        etx_contactNumb = view.findViewById(R.id.etx_contactNumber);
        etx_design = view.findViewById(R.id.etx_designation);
        etx_remark = view.findViewById(R.id.etx_remark);
        btn_submit = view.findViewById(R.id.btn_submit);

        etx_expectedCloser =  view.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = view.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate =  view.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = view.findViewById(R.id.btn_engHistory);

        etx_editDate = view.findViewById(R.id.etx_editDateSent);
        etx_editPersonSent = view.findViewById(R.id.etx_editPersonSent);
        etx_editEmail = view.findViewById(R.id.etx_editEmail);
        etx_editContactNo = view.findViewById(R.id.etx_editContactNo);
        etx_editDesign = view.findViewById(R.id.etx_editDesignation);
        etx_editRemark = view.findViewById(R.id.etx_editRemark);

        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds 86,400,000 ms, one day, so the earliest date that can be picked is a day
                // after the tap.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis()+1000*60*60*24);
                expCloser_datePickr.show();
            }
        });
        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored; any feedback comes from the snackbar, the toast
                // or onTaskComplete.
                engagValidation();
                Log.e("KycDebug","Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EngagementHistory_Activity.class);
                // The history screen gets the same lead id that setData took from the first lead
                // entry.
                intent.putExtra("FKSaleId", str_FKSaleId);
                startActivity(intent);
            }
        });

        // Gives the agreement field a default of the creation date, which setFocusOnEdittext later
        // replaces when a saved date exists.
        etx_agreementDateSent.setText(dateFormatter.format(newCalendar.getTime()));

        txt_followup.setOnClickListener(this);
        etx_agreementDateSent.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        setData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_followup:
                showFollupDialog();
                break;
            case R.id.txt_agreementDateSent:

                // The six-day window applies only when CommonUtils.isActive is false; when it is
                // true, this call sets no bounds before showing.
                if (!CommonUtils.isActive) {
                    agreeDate_datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000);
                    agreeDate_datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                agreeDate_datePicker.show();
                break;
            case R.id.btn_submit:
                // The result is not used here, because validation() starts the post itself once
                // every check passes.
                validation();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        int_FKUserId = PrefManager.getInt("FKUserId");

        connectionChecker = new NetworkChecker(getActivity());

        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();

        agreeDate_datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                String str_editDate = dateFormatter.format(newDate.getTime());
                // While editing saved data, the date edit box appears only when the picked date
                // differs from the saved date, since both are dd-MM-yyyy text.
                if (CommonUtils.isActive){
                    etx_editDate.setVisibility(str_oldDate.equals(str_editDate)?View.GONE:View.VISIBLE);
                }
                etx_agreementDateSent.setText(str_editDate);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // Assigns a new formatter with the same dd-MM-yyyy pattern to the shared field,
                // which the other pickers then use too.
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());

                // A real saved closure date makes the change go through a Yes/No prompt; an empty
                // value or the epoch-start timestamp sets the date at once.
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setMessage(getString(R.string.dateChangeAlert));
                    alertDialog.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    etx_expectedCloser.setText(str_callBackDate);
                                }
                            });
                    alertDialog.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // On No the field keeps its previous date.
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();
                }else{
                    etx_expectedCloser.setText(str_callBackDate);
                }
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rbt_emailkyc_fragment, container, false);
        findViewByID(rootView);
        return rootView;
    }

    /**
     * Fills the summary from the first lead entry, if any, and keeps its id, stage and closure
     * date. When CommonUtils.isActive, it marks the update as an edit and starts loading the saved
     * stage values.
     */
    public void setData() {
        ArrayList<Lead_Bin> leadBins = CommonUtils.leadBins;
        // With an empty list every field keeps its layout text and str_FKSaleId stays null.
        if (leadBins.size() > 0) {
            Lead_Bin leadBin = leadBins.get(0);
            str_FKSaleId = leadBin.ID;
            String sector = leadBin.SectorIndustry;
            String corporateName = leadBin.CorporateName;
            String currentVendor = leadBin.CurrentVendor;
            String contactPerson = leadBin.ContactPerson;
            String designation = leadBin.Designation;
            String contactNumber = leadBin.ContactNumber;
            status = leadBin.Status;
            str_expCloserDate = leadBin.Closerdate;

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
            if (!TextUtils.isEmpty(contactNumber)) {
                txt_contactNumber.setText(contactNumber);
            }

            // Converts the saved closure timestamp to dd-MM-yyyy for display; an empty value or
            // the epoch-start timestamp leaves the field empty.
            if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")){
                String str_newCloser = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(str_newCloser);
            }
        }
        // Runs even when leadBins is empty, in which case the fetch is sent with a null lead id.
        if (CommonUtils.isActive) {
            bool_isOldUpdate = true;
            new AsyncGetStageData().execute();
        }
    }

    /**
     * Forces the soft keyboard to stay visible only when the field actually took focus.
     */
    public void setFocus(EditText etx){
        if (etx.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Copies the saved values into the form fields. An empty saved date keeps the creation-date
     * default, while an empty saved value for another field clears that field.
     */
    public void setFocusOnEdittext(){
        if (CommonUtils.hasValue(str_oldDate)) {
            etx_agreementDateSent.setText(str_oldDate);
        }
        etx_personSent.setText(str_oldPersnSent);
        etx_email.setText(str_oldEmail);
        etx_contactNumb.setText(str_oldContactNo);
        etx_design.setText(str_oldDesignation);
        etx_remark.setText(str_oldRemark);
    }

    /**
     * Gives each text field a focus listener that passes its saved value and edit box to
     * CommonUtils.watchTextForVisibility, then fills the fields with the saved values.
     */
    public void setOldValue(){

        etx_personSent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldPersnSent, etx_personSent, etx_editPersonSent,false);
                }
            }
        });
        etx_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldEmail, etx_email, etx_editEmail,false);
                }
            }
        });
      etx_contactNumb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldContactNo, etx_contactNumb, etx_editContactNo,false);
                }
            }
        });
        etx_design.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldDesignation, etx_design, etx_editDesign,false);
                }
            }
        });
        etx_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldRemark, etx_remark, etx_editRemark,false);
                }
            }
        });

        // Filling the fields with setText does not move focus, so none of the listeners above run
        // because of it.
        setFocusOnEdittext();

    }
    /**
     * Loads the saved KYC values for the lead behind a non-cancelable progress dialog, then hands
     * them to setOldValue.
     */
    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {
        ProgressDialog pdia_Dialog;

        private AsyncGetStageData() {}

        @Override
        public void onPreExecute() {
            // ProgressDialog.show already displays the dialog; the custom layout and transparent
            // background are applied afterwards and show() is called again.
            pdia_Dialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            pdia_Dialog.setContentView(R.layout.progress_dialog);
            pdia_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pdia_Dialog.setCancelable(false);
            pdia_Dialog.show();
        }

        @Override
        public FlaggedList doInBackground(String... sendData) {
            String str_apiName = "GetStatusDataforEdit";


            ApiClient objApiClient = new ApiClient(getActivity());
            Log.e("KycDebug","https://sales-api.example/RBT_Sales/" + str_apiName + "?db_type=Live&FKSaleId=" +str_FKSaleId);
            // Plain GET; the lead id is the only value that changes from call to call.
            FlaggedList flagResult = objApiClient.get("https://sales-api.example/RBT_Sales/" + str_apiName + "?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" +str_FKSaleId);

            return flagResult;
        }

        @Override
        public void onPostExecute(FlaggedList flagResult) {
            // The progress dialog is closed before the result is checked, so it closes on failure
            // as well.
            pdia_Dialog.cancel();

            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), flagResult.body, "KycDebug");

            if (flagResult.success) {
                try {
                    JSONObject jObj;
                    jObj = new JSONObject(flagResult.body);
                    Boolean valueFound = jObj.getBoolean("status");
                    if (valueFound) {
                        // getString throws if any expected key is missing, which goes to the catch
                        // block and its alert, and stops setOldValue from running.
                        JSONObject jsonDataObject = jObj.getJSONObject("data");

                        // An empty DateSent_KYC leaves str_oldDate as "". setFocusOnEdittext then
                        // keeps today's agreement date.
                        String str_dateSent = jsonDataObject.getString("DateSent_KYC").trim();

                        if (CommonUtils.hasValue(str_dateSent)){
                            str_oldDate = CommonUtils.reformatDate(str_dateSent,getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),
                                    getString(R.string.dd_mm_yyyy));
                        }

                        // These five strings are stored trimmed, so they compare equal to the
                        // trimmed form text.
                        str_oldPersnSent = jsonDataObject.getString("PersonMet_KYC").trim();
                        str_oldEmail = jsonDataObject.getString("Email_KYC").trim();
                        str_oldContactNo = jsonDataObject.getString("ContactNumber_KYC").trim();
                        str_oldDesignation = jsonDataObject.getString("Designation_KYC").trim();
                        str_oldRemark = jsonDataObject.getString("Remark_KYC").trim();

                        Log.e("KycDebug", "FKSaleId 1 " + str_FKSaleId);

                        // Runs only after every saved value is stored, because setOldValue copies
                        // them into the form and its listeners compare against them.
                        setOldValue();

                    } else {
                        String msg = jObj.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to load the saved details");
                }
            }
        }
    }

    /**
     * Posts the sendData map to updateLeadStages, with the lead id in the query string; the reply
     * is handled the same way as in onTaskComplete.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {}

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            String str_apiName = "updateLeadStages";

            ApiClient objApiClient = new ApiClient(getActivity());
            Log.e("KycDebug","Param 0" + params[0]+ " https://sales-api.example/RBT_Sales/" + str_apiName + "?db_type=Live&FKSaleId=" +str_FKSaleId );
            // The whole map goes as the POST body, including the HTML history, the JSON remark
            // array and the mail body.
            FlaggedList flagResult = objApiClient.post(params[0], "https://sales-api.example/RBT_Sales/" + str_apiName + "?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" +str_FKSaleId );
            return flagResult;
        }

        @Override
        public void onPostExecute(FlaggedList flagResult) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), flagResult.body, "KycDebug");

            if (flagResult.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flagResult.body);
                    Boolean valueFound = jsonObject.getBoolean("status");
                    if (valueFound) {
                        String msg = jsonObject.getString("msg");
                        // A true status closes the screen after the alert; a false status keeps
                        // the form open so it can be corrected.
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);
                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }
            } else {
                // A failed transport shows the client's message instead of parsing the body.
                DialogUtils.showMessage(getActivity(), flagResult.message);
            }
        }
    }

    /**
     * Posts the follow-up dialog's map to NegotiationsFollowup_add; the lead id travels in the
     * body as FKSaleId, not in the query.
     */
    public class AsyncFollowupLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncFollowupLead() {}

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            String str_apiName = "NegotiationsFollowup_add";

            ApiClient objApiClient = new ApiClient(getActivity());

            AppUtils.logMap(new StringBuilder("Param 0"), params[0],
                    " https://sales-api.example/RBT_Sales/" + str_apiName + "?db_type=Live", "KycDebug");

            FlaggedList flagResult = objApiClient.post(params[0], "https://sales-api.example/RBT_Sales/" + str_apiName + "?Api_key=YOUR_API_KEY&db_type=Live");

            return flagResult;
        }

        @Override
        public void onPostExecute(FlaggedList flagResult) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), flagResult.body, "KycDebug");

            if (flagResult.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flagResult.body);
                    Boolean valueFound = jsonObject.getBoolean("status");
                    // A successful follow-up closes the whole screen, not only the dialog, which
                    // was already dismissed on submit.
                    if (valueFound) {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);
                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }
            } else {
                DialogUtils.showMessage(getActivity(), flagResult.message);
            }
        }
    }

}
