/*
 * Android fragment that records the introduction-email stage of a sales lead and separately
 * updates the lead's engagement level and expected closure date. onCreate builds the two date
 * pickers, and onCreateView binds the widgets through findViewByID, which ends by calling setData
 * to fill the header from the first entry of CommonUtils.leadBins. In edit mode
 * (CommonUtils.isActive), AsyncGetStageData loads the stored values into the str_old* fields and
 * the form. Those fields are then read by the date listener, the focus watchers and
 * createRemarkJson, so a changed field shows a remark box that must be filled. Submit runs
 * validation, then sendData, then AsyncUpdateLead; the engagement button runs engagValidation,
 * whose response comes back through onTaskComplete.
 */
package com.quavovel.product.new_rbt.fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.PrefManager;
import network.NetworkChecker;
import app.util.StringUtils;
import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.CommonEngagement;
import com.quavovel.product.new_rbt.EngagementHistory_Activity;
import com.quavovel.product.new_rbt.bin.Lead_Bin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Introduction_mail_Fragment extends Fragment
        implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {
    /**
     * HTML mail body built as a side effect of createRemarkJson and sent as "mailBody"; it stays
     * empty until createRemarkJson has run.
     */
    String str_emailContent = "";
    private PrefManager pref;
    private Integer int_FKUserId;
    private NetworkChecker cd;
    private SimpleDateFormat dateFormatter;
    private Calendar newCalendar;
    private DatePickerDialog todate = null;
    private TextView txt_sector;
    private TextView txt_corporateName;
    private TextView txt_currentVendor;
    private TextView txt_contactPerson;
    private TextView txt_designation;
    private TextView txt_contactNumber;
    private EditText etx_dateSent;
    private EditText etx_personSent;
    private EditText etx_email;
    private EditText etx_contactNumb;
    private EditText etx_design;
    private EditText etx_remark;
    private Button btn_submit;
    private EditText etx_expectedCloser;
    private DatePickerDialog expCloser_datePickr = null;
    String str_expCloserDate = "";
    private Spinner spinner_engagLevel;
    private Button btn_engagUpdate;
    private Button btn_engagHistory;
    /**
     * Set to true in setData only in edit mode; sendData sends it as the text "true" or "false"
     * under "IsOldUpdate".
     */
    private Boolean bool_isOldUpdate = false;
    /**
     * Values stored on the server for this stage, filled by AsyncGetStageData. They stay empty
     * until that request succeeds, and they serve both as the comparison base for showing edit
     * boxes and as OldEntityValue in the remark JSON.
     */
    private String str_oldSentDate = "",str_oldPersonSent = "",str_oldEmail = "",str_oldContNo = "",
            str_oldDesig = "",str_oldRemark = "";
    /**
     * Remark boxes, one per editable field, shown when that field differs from its stored value.
     * validation requires one only while it is shown, and createRemarkJson reads one only while it
     * is shown.
     */
    private EditText etx_editDataSent;
    private EditText etx_editPersonSentTo;
    private EditText etx_editEmail;
    private EditText etx_editContNo;
    private EditText etx_editDesig;
    private EditText etx_editRemark;
    /**
     * ID of the first lead bin, set in setData and used in both request URLs, the remark JSON and
     * the history intent; it remains null when leadBins is empty.
     */
    private String str_FKSaleId;

    public Introduction_mail_Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        int_FKUserId = PrefManager.getInt("FKUserId");
        cd = new NetworkChecker(getActivity());
        // Pattern with two-digit day, two-digit month and four-digit year separated by hyphens.
        // The date-sent field, the closure field and the stored dates converted in
        // AsyncGetStageData all share this form, which is what lets them be compared as plain
        // strings.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();

        // Date-sent picker, opened on today's date as read at onCreate. On selection it writes the
        // formatted date into etx_dateSent and, in edit mode, shows the date remark box only when
        // the new date differs from the stored one.
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar.set expects, so it is passed through
                // unchanged.
                newDate.set(year, monthOfYear, dayOfMonth);

                String str_callBackDate = dateFormatter.format(newDate.getTime());
                // Only edit mode has a stored date to compare with; outside it the remark box
                // keeps whatever visibility the layout gives it.
                if (CommonUtils.isActive){
                    if (!str_oldSentDate.equals(str_callBackDate)) {
                        etx_editDataSent.setVisibility(View.VISIBLE);
                    } else {
                        etx_editDataSent.setVisibility(View.GONE);
                    }
                }
                etx_dateSent.setText(str_callBackDate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        // Expected-closure picker. If the lead already has a real closure date, the new date is
        // applied only after the user confirms with "Yes"; otherwise it is written straight into
        // the field.
        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                // Declared final because the "Yes" button's listener reads it after this method
                // returns.
                final String str_callBackDate = dateFormatter.format(newDate.getTime());
                // The epoch timestamp string is treated as "no date", so a lead carrying it gets
                // no confirmation prompt.
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setMessage(getString(R.string.dateChangeAlert));
                    alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });
                    alert.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    dialog.dismiss();
                                }
                            });
                    alert.show();
                } else {
                    etx_expectedCloser.setText(str_callBackDate);
                }
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.rbt_introductionmail_fragment, container, false);
        // Binding has to happen here, before returning the view, because setData at the end of
        // findViewByID writes into these widgets.
        findViewByID(v);
        return v;
    }

    /**
     * Widget Init
     *
     * @param v
     */
    public void findViewByID(View v) {

        // Looks up every widget and attaches the listeners, then calls setData last. That order
        // matters: setData writes into the views bound here and may start the stored-data fetch.
        txt_sector = v.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = v.findViewById(R.id.txt_corporateName);
        txt_currentVendor = v.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = v.findViewById(R.id.txt_contactPerson);
        txt_designation = v.findViewById(R.id.txt_designation);
        txt_contactNumber = v.findViewById(R.id.txt_contactNumber);
        etx_dateSent = v.findViewById(R.id.etx_dateSent);
        etx_personSent = v.findViewById(R.id.etx_personSent);
        etx_email = v.findViewById(R.id.etx_email);
        etx_contactNumb = v.findViewById(R.id.etx_contactNumber);
        etx_design = v.findViewById(R.id.etx_designation);
        etx_remark = v.findViewById(R.id.etx_remark);
        btn_submit = v.findViewById(R.id.btn_submit);
        etx_expectedCloser = v.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = v.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = v.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = v.findViewById(R.id.btn_engHistory);
        etx_editDataSent = v.findViewById(R.id.etx_editDataSent);
        etx_editPersonSentTo = v.findViewById(R.id.etx_editPersonSent);
        etx_editEmail = v.findViewById(R.id.etx_editEmail);
        etx_editContNo = v.findViewById(R.id.etx_editContactNumber);
        etx_editDesig = v.findViewById(R.id.etx_editDesignation);
        etx_editRemark = v.findViewById(R.id.etx_editRemark);

        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minimum is one day after the current moment (1000*60*60*24 = 86,400,000 ms),
                // so today cannot be chosen. It is reset on each click so it follows the current
                // time.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + (1000 * 60 * 60 * 24));
                expCloser_datePickr.show();
            }
        });

        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored; errors are shown inside engagValidation, and the
                // server reply arrives later in onTaskComplete.
                engagValidation();
                Log.e("jordan","Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EngagementHistory_Activity.class);
                // The history screen receives the sale ID under "FKSaleId"; it is null if setData
                // found no lead bin.
                intent.putExtra("FKSaleId",str_FKSaleId);
                startActivity(intent);
            }
        });

        // The field defaults to the date captured in onCreate. In edit mode setOldValue may
        // replace it once stored data arrives.
        etx_dateSent.setText(dateFormatter.format(newCalendar.getTime()));
        etx_dateSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode the picker is bounded to the last seven days, today included:
                // the minimum is now minus 1000*60*60*24*6 = 518,400,000 ms, which still fits in
                // an int, and the maximum is now. In edit mode this code sets no bounds.
                if (!CommonUtils.isActive) {
                    todate.getDatePicker().setMinDate(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 6));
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

        setData();
    }

    /**
     * Checks the spinner first and then the closure date, and stops at the first failure with a
     * Snackbar and false. Once both pass it returns true whether or not the device is online, so
     * true only means the inputs were accepted.
     */
    public boolean engagValidation() {
        if (FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Engagement Level"
                    , Snackbar.LENGTH_LONG).show();
            return false;
        } else if (AppUtils.isTextEmpty(etx_expectedCloser)) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Expected Closer Date"
                    , Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            if (cd.isConnected()) {
                HashMap<String, String> sendMap = sendEngageHistory();
                // Passing this fragment as the listener routes the server reply to onTaskComplete
                // rather than to a handler in this method.
                new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(), this, sendMap).execute();
                FormUtils.logMap(sendMap, new StringBuilder("sendData "), "jordan");
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    public HashMap<String, String> sendEngageHistory() {
        // The expected-closure text is run through FormUtils.replaceText with "-" and "/", then a
        // fixed " 12:00:00 am" time is appended for ExpectedClosureDate.
        String date = FormUtils.replaceText(etx_expectedCloser,"-","/");
        HashMap<String, String> nameValuePairs = new HashMap<>();
        // The "Engagement" entry is built from FormUtils.putAndNewBuilder on the same map with the
        // sale ID, followed by CommonEngagement.engagementLevel applied to the trimmed spinner
        // text.
        nameValuePairs.put("Engagement", FormUtils.putAndNewBuilder(nameValuePairs, "FKSaleId", str_FKSaleId)
                .append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim()))
                .append("").toString());
        nameValuePairs.put("ExpectedClosureDate", date + " 12:00:00 am");
        // This request sends status "3" under the key "StatusID", while the introduction-mail
        // update in sendData sends "2" under "StatusId".
        nameValuePairs.put("StatusID", "3");

        return nameValuePairs;
    }


    /**
     * Check Validation Of Layout
     */
    public boolean validation() {
        // A single else-if chain, so only the first failing field, in form order, gets an error
        // and focus. Each multi-value field (person, email, contact, designation) is checked for
        // being empty, for FormUtils.isValidText and for at most five tokens. Email and contact
        // number are also checked token by token.
        EditText focusView = null;
        boolean cancel = false;

        // isShown is true only when the box and all its ancestors are visible, so a hidden edit
        // box never blocks submission.
        if (etx_editDataSent.isShown() && AppUtils.isTextEmpty(etx_editDataSent)){
            etx_editDataSent.setError(getString(R.string.editText));
            focusView = etx_editDataSent;
            cancel = true;
        } else if (AppUtils.isTextEmpty(etx_personSent)) {
            etx_personSent.setError("Please enter person sent to");
            focusView = etx_personSent;
            cancel = true;
        }else if (!FormUtils.isValidText(etx_personSent)){
            etx_personSent.setError(getString(R.string.remove_lastSemicolan));
            focusView = etx_personSent;
            cancel = true;
        } else if (!FormUtils.hasAtMostFiveTokens(etx_personSent)){
            etx_personSent.setError("Max 5 person allowed");
            focusView = etx_personSent;
            cancel = true;
        } else if (etx_editPersonSentTo.isShown()
                && AppUtils.isTextEmpty(etx_editPersonSentTo)){
            etx_editPersonSentTo.setError(getString(R.string.editText));
            focusView = etx_editPersonSentTo;
            cancel = true;
        }else if (AppUtils.isTextEmpty(etx_email)) {
            etx_email.setError("Please enter email");
            focusView = etx_email;
            cancel = true;
        }else if (!FormUtils.isValidText(etx_email)){
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            focusView = etx_email;
            cancel = true;
        }else if (!FormUtils.hasAtMostFiveTokens(etx_email)){
            etx_email.setError("Max 5 email allowed");
            focusView = etx_email;
            cancel = true;
        } else if (!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())) {
            etx_email.setError("Please enter valid email");
            focusView = etx_email;
            cancel = true;
        } else if (etx_editEmail.isShown() && AppUtils.isTextEmpty(etx_editEmail)){
            etx_editEmail.setError(getString(R.string.editText));
            focusView = etx_editEmail;
            cancel = true;
        }else if (AppUtils.isTextEmpty(etx_contactNumb)) {
            etx_contactNumb.setError("Please enter contact number");
            focusView = etx_contactNumb;
            cancel = true;
        }else if (!FormUtils.isValidText(etx_contactNumb)){
            etx_contactNumb.setError(getString(R.string.remove_lastSemicolan));
            focusView = etx_contactNumb;
            cancel = true;
        }else if (!FormUtils.hasAtMostFiveTokens(etx_contactNumb)){
            etx_contactNumb.setError("Max 5 contact number allowed");
            focusView = etx_contactNumb;
            cancel = true;
        } else if (!CommonUtils.allTokensLengthValid(etx_contactNumb.getText().toString().trim())) {
            etx_contactNumb.setError("Please enter valid number");
            focusView = etx_contactNumb;
            cancel = true;
        }else if (etx_editContNo.isShown() && AppUtils.isTextEmpty(etx_editContNo)){
            etx_editContNo.setError(getString(R.string.editText));
            focusView = etx_editContNo;
            cancel = true;
        }else if (AppUtils.isTextEmpty(etx_design)) {
            etx_design.setError("Please enter designation");
            focusView = etx_design;
            cancel = true;
        }else if (!FormUtils.isValidText(etx_design)){
            etx_design.setError(getString(R.string.remove_lastSemicolan));
            focusView = etx_design;
            cancel = true;
        }else if (!FormUtils.hasAtMostFiveTokens(etx_design)){
            etx_design.setError("Max 5 designation allowed");
            focusView = etx_design;
            cancel = true;
        } else if (etx_editDesig.isShown() && AppUtils.isTextEmpty(etx_editDesig)){
            etx_editDesig.setError(getString(R.string.editText));
            focusView = etx_editDesig;
            cancel = true;
        }else if (AppUtils.isTextEmpty(etx_remark)) {
            etx_remark.setError("Please enter remark");
            focusView = etx_remark;
            cancel = true;
        } else if (etx_editRemark.isShown() && AppUtils.isTextEmpty(etx_editRemark)){
            etx_editRemark.setError(getString(R.string.editText));
            focusView = etx_editRemark;
            cancel = true;
        }

        // On failure the offending field takes focus. On success the request is sent only when
        // connected, and the method returns true even when offline and nothing was sent.
        if (cancel) {
            setFocus(focusView);
            return false;
        } else {
            if (cd.isConnected()) {
                HashMap<String, String> sendMap = sendData();
                Log.e("jordan", "sendData " + sendMap.toString());
                new AsyncUpdateLead().execute(sendMap);
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    @Override
    public void onTaskComplete(FlaggedList flaggedList) {
        Log.e("jordan", "OnTaskComplete call");
        if (flaggedList.success) {
            try {
                // A body that is not JSON, or that lacks "status" or "msg", throws here and falls
                // into the generic alert below.
                JSONObject jsonObject = new JSONObject(flaggedList.body);
                Boolean status = jsonObject.getBoolean("status");
                if (status) {
                    String str_msg = jsonObject.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", str_msg);
                } else {
                    String str_msg = jsonObject.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", str_msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Something went wrong, please try again");
            }
        }
    }

    /**
     * Prepare Data Before Sending
     */
    public HashMap<String, String> sendData() {
        // Keys are put in a required order. createRemarkJson, called for "ArrayRemark", is what
        // sets str_emailContent, so "mailBody" must be put after it; putting it earlier would send
        // the previous or empty mail body.
        HashMap<String, String> pairs = new HashMap<>();

        AppUtils.putTrimmedText(etx_dateSent, pairs, "DateSent_Intro");
        AppUtils.putTrimmedText(etx_personSent, pairs, "PersonMet_Intro");
        AppUtils.putTrimmedText(etx_email, pairs, "Email_Intro");
        AppUtils.putTrimmedText(etx_contactNumb, pairs, "ContactNumber_Intro");
        AppUtils.putTrimmedText(etx_design, pairs, "Designation_Intro");
        pairs.put("Remark_Intro", etx_remark.getText().toString().trim());
        pairs.put("StatusId", "2");
        // int_FKUserId is an Integer, so string concatenation yields "null" if the preference gave
        // no value.
        pairs.put("CreatedBy", "" + int_FKUserId);
        pairs.put("Data", historyData1());
        pairs.put("IsOldUpdate", "" + bool_isOldUpdate);
        pairs.put("ArrayRemark", createRemarkJson().toString());
        // The subject ends with the corporate name as shown in the header, which setData fills
        // only when the lead has one.
        pairs.put("subject", "RBTSales Status Updated Information - " +
                txt_corporateName.getText().toString().trim());
        pairs.put("mailBody", str_emailContent);
        return pairs;
    }

    /**
     * Data Set Used for History
     */
    public String historyData1() {

        // Builds one HTML fieldset table with rows for date sent, person, email, contact,
        // designation and remark. Each stage's builder is seeded with the HTML finished by the
        // stage before, so the final string contains every row in order. The date is converted
        // from the dd_mm_yyyy resource pattern to the dd_mmmm_yyyy one.
        StringBuilder personBuilder = StringUtils.builderOf(StringUtils.concat(AppUtils.concat3(
                " <fieldset> <legend><h3>Introduction Email</h3></legend><table class='table_registration'><tr><td style='width: 190px'>Date Sent</td><td style='width: 20px'>:</td><td>"
                , CommonUtils.reformatDate(etx_dateSent.getText().toString()
                        , getString(R.string.dd_mm_yyyy)
                        , getString(R.string.dd_mmmm_yyyy))
                , "</td></tr>")
                , "<tr style='width: 190px'><td>Person Sent To</td><td style='width: 20px'>:</td>"), "<td>");
        // Multi-value fields are split on ";" by FormUtils.appendFormatted before the cell is
        // closed.
        String personHtml = FormUtils.appendFormatted(etx_personSent, ";", personBuilder, "</td></tr>");
        // Logging only; the HTML itself comes from appendFormatted on the line above.
        Log.d("jordan", "person sent " + CommonUtils
                .formatLines(etx_personSent.getText().toString().trim(), ";"));

        StringBuilder emailBuilder = StringUtils.builderOf(personHtml
                + "<tr style='width: 190px'><td>Email</td><td style='width: 20px'>:</td>", "<td>");
        String emailHtml = FormUtils.appendFormatted(etx_email, ";", emailBuilder, "</td></tr>");
        Log.d("jordan", "person sent " + CommonUtils
                .formatLines(etx_email.getText().toString().trim(), ";"));

        StringBuilder contactBuilder = StringUtils.builderOf(emailHtml
                + "<tr><td>Contact Number</td><td style='width: 20px'>:</td>", "<td>");
        String contactHtml = FormUtils.appendFormatted(etx_contactNumb, ";", contactBuilder, "</td></tr>");
        Log.d("jordan", "person sent " + CommonUtils
                .formatLines(etx_contactNumb.getText().toString().trim(), ";"));

        StringBuilder designBuilder = StringUtils.builderOf(contactHtml
                + "<tr style='width: 190px'><td>Designation</td><td style='width: 20px'>:</td>", "<td>");
        String designHtml = FormUtils.appendFormatted(etx_design, ";", designBuilder, "</td></tr>");
        Log.d("jordan", "person sent " + CommonUtils
                .formatLines(etx_design.getText().toString().trim(), ";"));

        StringBuilder remarkBuilder = StringUtils.builderOf(designHtml
                + "<tr style='width: 190px'><td>Remark</td><td style='width: 20px'>:</td>", "<td>");
        // Remark is appended whole after trimming, not split on ";". The closing tags end both the
        // table and the fieldset.
        return FormUtils.appendTrimmed(etx_remark, remarkBuilder, "</td></tr></table> </fieldset>");
    }

    /**
     * Set Focus on Particular Fields
     */
    public void setFocus(EditText focus) {
        // The keyboard is forced visible only when the field actually took focus.
        if (focus.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Only the first lead bin is used. With an empty list the header keeps its layout text,
     * str_FKSaleId stays null and no fetch starts. Empty header values are skipped so they do not
     * clear the layout defaults.
     */
    public void setData() {
        ArrayList<Lead_Bin> leadBins = CommonUtils.leadBins;
        if (leadBins.size() > 0) {
            Lead_Bin leadBin = leadBins.get(0);
            str_FKSaleId = leadBin.ID;
            String sector = leadBin.SectorIndustry;
            String coName = leadBin.CorporateName;
            String currentVendor = leadBin.CurrentVendor;
            String contactPerson = leadBin.ContactPerson;
            String designation = leadBin.Designation;
            String contactNo = leadBin.ContactNumber;
            str_expCloserDate = leadBin.Closerdate;

            if (!TextUtils.isEmpty(sector)) {
                txt_sector.setText(sector);
            }

            if (!TextUtils.isEmpty(coName)) {
                txt_corporateName.setText(coName);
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

            if (!TextUtils.isEmpty(contactNo)) {
                txt_contactNumber.setText(contactNo);
            }
            // A real stored closure date is converted from the yyyy_mm_dd_hh_mm_ss_SSS resource
            // pattern to the dd_mm_yyyy one, the form the picker writes and sendEngageHistory
            // reads.
            if (CommonUtils.hasValue(str_expCloserDate)
                    && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                String expCloserDate = CommonUtils.reformatDate(str_expCloserDate
                        , getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS)
                        , getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(expCloserDate);
            }

            // Edit mode marks the submission as an update, attaches the change watchers and starts
            // loading stored values. The watchers exist before the load finishes.
            if (CommonUtils.isActive) {
                bool_isOldUpdate = true;
                setFocusOnEdittext();
                new AsyncGetStageData().execute();
            }
        }

    }
    /**
     * Each listener, when its field gains focus, passes the field, its remark box and the stored
     * value to CommonUtils.watchTextForVisibility. The stored string is read at focus time, so a
     * focus that happens before AsyncGetStageData finishes compares against "", and later focuses
     * see the loaded value.
     */
    public void setFocusOnEdittext(){
        etx_personSent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldPersonSent
                            ,etx_personSent,etx_editPersonSentTo,false);
                }
            }
        });
        etx_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldEmail
                            ,etx_email,etx_editEmail,false);
                }
            }
        });
        etx_contactNumb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldContNo
                            ,etx_contactNumb,etx_editContNo,false);
                }
            }
        });
        etx_design.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldDesig
                            ,etx_design,etx_editDesig,false);
                }
            }
        });
        etx_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    CommonUtils.watchTextForVisibility(str_oldRemark
                            ,etx_remark,etx_editRemark,false);
                }
            }
        });
    }

    /*Data for email*/
    public JSONArray createRemarkJson() {
        // Builds the change log for edit mode. For each of the six fields whose remark box is
        // shown and non-empty, it adds one JSON object with old value, new value and remark, plus
        // one HTML table row for the notification mail.
        JSONArray jsonArrayRemark = new JSONArray();
        String str_editSentTo = "", str_editEmail = "", str_editContNo = ""
                , str_editDesig = "", str_editRemark = "",str_editDateSent="";
        try {
            String body = "";
            int i = 0;
            int rowCount = 0;

            // A hidden box contributes an empty string, so its field is skipped even if text was
            // typed into it earlier.
            if (etx_editDataSent.isShown()){
                str_editDateSent = etx_editDataSent.getText().toString().trim();
            }

            if (etx_editPersonSentTo.isShown()){
                str_editSentTo = etx_editPersonSentTo.getText().toString().trim();
            }
            if (etx_editEmail.isShown()){
                str_editEmail = etx_editEmail.getText().toString().trim();
            }
            if (etx_editContNo.isShown()){
                str_editContNo = etx_editContNo.getText().toString().trim();
            }
            if (etx_editDesig.isShown()){
                str_editDesig = etx_editDesig.getText().toString().trim();
            }
            if (etx_editRemark.isShown()){
                str_editRemark = etx_editRemark.getText().toString().trim();
            }
            // These four arrays are index-aligned, with the same six entries in the same order.
            // Index i ties one label to its remark, stored value and current value, so adding a
            // field means extending all four.
            String [] str_entityList = {"Date Sent","Person Met","Email"
                    ,"Contact Number","Designationt","Remark"};
            String [] str_editList = {str_editDateSent,str_editSentTo,str_editEmail,str_editContNo
                    ,str_editDesig,str_editRemark};

            String[] str_oldList = {str_oldSentDate, str_oldPersonSent
                    , str_oldEmail, str_oldContNo, str_oldDesig, str_oldRemark};


            String[] str_changedList = {etx_dateSent.getText().toString().trim()
                    , etx_personSent.getText().toString().trim()
                    , etx_email.getText().toString().trim()
                    , etx_contactNumb.getText().toString().trim()
                    , etx_design.getText().toString().trim()
                    , etx_remark.getText().toString().trim()};


            // A single timestamp is taken here and used for every row and object in this call.
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String newDate = sdf1.format(cal.getTime());
            String empId = PrefManager.getString("empid");
            String userName = PrefManager.getString("UserName");
            for (i = 0; i < str_entityList.length; i++) {

                if (!TextUtils.isEmpty(str_editList[i])) {
                    JSONObject remarkjsonobj = new JSONObject();
                    String str_title = "Introduction Mail" + " - " + str_entityList[i];
                    remarkjsonobj.put("FKSalesInfoId", str_FKSaleId);
                    remarkjsonobj.put("FKStatusID", "2");
                    remarkjsonobj.put("Entity", str_title);
                    remarkjsonobj.put("OldEntityValue", str_oldList[i]);
                    remarkjsonobj.put("NewEntityValue", str_changedList[i]);
                    remarkjsonobj.put("Remark", str_editList[i]);
                    remarkjsonobj.put("CreatedDate", newDate);
                    remarkjsonobj.put("CreatedBy", empId);
                    remarkjsonobj.put("CreatedByName", userName);
                    jsonArrayRemark.put(remarkjsonobj);
                    rowCount++;

                    // rowCount numbers only the rows actually emitted. For example, if only email
                    // and remark have remarks, their rows are numbered 1 and 2, not 3 and 6.
                    body += "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>" + rowCount;
                    body += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + str_title;
                    // Values and remarks are HTML-encoded before insertion, but the title is
                    // inserted as is.
                    body += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(str_oldList[i]);
                    body += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(str_changedList[i]);
                    // The shared timestamp is shown in the row as dd-MMM-yyyy HH:mm.
                    body += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + CommonUtils.reformatDate(newDate
                            , "yyyy-MM-dd HH:mm:ss.SSS"
                            , "dd-MMM-yyyy HH:mm");
                    body += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(str_editList[i]) + "</td></tr>";
                }
                // The mail body is rebuilt on every pass, including skipped fields, so after the
                // loop it holds all emitted rows. With no remarks, body is "" and a mail is still
                // built.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().
                        toString().trim(), body, userName, empId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArrayRemark;
    }

    /**
     * Copies the stored values into the form. The date is replaced only when a stored date exists,
     * keeping today's default otherwise; the other fields are overwritten even with empty strings.
     */
    public void setOldValue() {
        if (CommonUtils.hasValue(str_oldSentDate)) {
            etx_dateSent.setText(str_oldSentDate);
        }
        etx_personSent.setText(str_oldPersonSent);
        etx_email.setText(str_oldEmail);
        etx_contactNumb.setText(str_oldContNo);
        etx_design.setText(str_oldDesig);
        etx_remark.setText(str_oldRemark);
    }

    /**
     * Fetches stored introduction-mail values for str_FKSaleId, showing a non-cancelable progress
     * dialog in the meantime. On success it fills the str_old* fields and calls setOldValue; on a
     * false status or a parse failure it shows an alert.
     */
    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {

        ProgressDialog progressDialog;

        private AsyncGetStageData() {
        }

        @Override
        public void onPreExecute() {
            // ProgressDialog.show already displays the dialog; the custom layout and transparent
            // background are applied to that same instance.
            progressDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(getActivity());
            Log.e("jordan", "GetStatusDataforEdit FKSaleId=" + str_FKSaleId);
            return apiClient.get("https://api.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="
                    + str_FKSaleId);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            // The dialog is cancelled before any parsing, so it closes whichever branch follows,
            // including the silent one where flaggedList.success is false.
            progressDialog.cancel();
            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), flaggedList.body, "jordan");
            if (flaggedList.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flaggedList.body);
                    Boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        // getString throws when a key is missing. In that case the fields assigned
                        // before the missing key keep their new values, the rest stay as they
                        // were, and the catch shows an alert without calling setOldValue.
                        String temp = dataObj.getString("DateSent_Intro").trim();
                        if (CommonUtils.hasValue(temp)) {
                            // Stored dates are converted to the dd-MM-yyyy form so the todate
                            // listener can compare them with picker output by string equality.
                            str_oldSentDate = CommonUtils.reformatDate(temp
                                    , getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS)
                                    , getString(R.string.dd_mm_yyyy));
                        }
                        str_oldPersonSent = dataObj.getString("PersonMet_Intro").trim();
                        str_oldEmail = dataObj.getString("Email_Intro").trim();
                        str_oldContNo = dataObj.getString("ContactNumber_Intro").trim();
                        str_oldDesig = dataObj.getString("Designation_Intro").trim();
                        str_oldRemark = dataObj.getString("Remark_Intro").trim();

                        Log.e("jordan","FKSaleId 1 "+str_FKSaleId);
                        // This replaces the current field contents with the stored values; a blank
                        // stored date keeps the default of today in etx_dateSent.
                        setOldValue();

                    } else {
                        String str_msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", str_msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Could not load the previous entry, please try again");
                }
            }
        }
    }

    /**
     * Posts the map built by sendData for str_FKSaleId. It reports the server's status and
     * message, finishes the screen on success, and shows flaggedList.message when the request
     * itself failed.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        protected FlaggedList doInBackground(HashMap<String, String>... maps) {
            ApiClient apiClient = new ApiClient(getActivity());
            Log.e("jordan", "Param 0" + maps[0] + " updateLeadStages FKSaleId=" + str_FKSaleId);
            // Only maps[0] is sent, since validation always executes this task with a single map.
            return apiClient.post(maps[0], "https://api.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="
                    + str_FKSaleId);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), flaggedList.body, "jordan");
            if (flaggedList.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flaggedList.body);
                    Boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        String str_msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", str_msg);
                    } else {
                        String str_msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", str_msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Something went wrong, please try again");
                }
            } else {
                DialogUtils.showMessage(getActivity(), flaggedList.message);
            }
        }
    }

}
