/*
 * Shows a sales lead's implementation-stage form and posts the entered values to a lead-stage
 * update service. The form header is filled from the first entry of CommonUtils.leadBins. When
 * CommonUtils.isActive is set, AsyncGetStageData first loads the stored stage values into the
 * str_old fields and the form. Focus listeners then tie each main field to a companion reason
 * field. On submit, validation checks the visible fields, sendData builds the request map (an HTML
 * summary, a JSON array of changed entries and an email body), and AsyncUpdateLead posts it. A
 * separate engagement section sends the level and expected closure date through CommonEngagement,
 * and its result comes back through onTaskComplete.
 */
package com.quavovel.product.new_rbt.fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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

import app.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the CommonEngagement listener so the engagement update task started in
 * engagValidation reports its response to onTaskComplete on this fragment.
 */
public class Implementation_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {

    private Spinner spinner_engagLevel;
    /**
     * Main inputs whose trimmed text is sent by sendData, shown in historyData and compared in
     * createRemarkJson.
     */
    private EditText etx_escMatrTeam,etx_keyAccMangIntro,etx_psTeam,etx_accTeam,etx_startDate,etx_remark,etx_expectedCloser;
    // Implementation Team Edit Text
    private EditText etx_editMatrTeam,etx_editKeyAccMang,etx_editPsTeam,etx_editAccTeam,etx_editDate,etx_editRemark;
    /**
     * Read-only header labels for the lead; setData writes only the non-empty values, so a blank
     * value keeps the layout's text.
     */
    private TextView txt_sector,txt_corporateName,txt_currentVendor,txt_contactPerson,txt_designation,txt_contactNumber;
    /**
     * The str_old values hold what the server last stored, as loaded by AsyncGetStageData. They
     * start empty, so a new record reports blank old values in createRemarkJson. str_FKSaleId
     * stays null until setData finds a lead.
     */
    private String str_FKSaleId,str_oldMatrTeam = "",str_oldKeyAccMang = "",str_oldPsTeam = "",str_oldAccTeam = "",
            str_oldDate = "",str_oldRemark = "";
    private Button btn_submit,btn_engagUpdate,btn_engagHistory;
    private NetworkChecker cd;
    private TimePickerDialog timePickerDialog;
    private Calendar newCalendar;
    private PrefManager pref;
    private Integer int_FKUserId;
    private SimpleDateFormat dateFormatter, followupDateFormatter, tentDateFormater;
    /**
     * Sent as IsOldUpdate. Only setData sets it to true, when an existing record is being edited.
     */
    private Boolean bool_isOldUpdate = false;
    /**
     * HTML mail body. createRemarkJson assigns it, and sendData reads it afterwards as mailBody.
     */
    String str_emailContent = "";
    private DatePickerDialog todate = null;
    private DatePickerDialog followupDate = null;
    private DatePickerDialog tentCompDate = null;
    private String status;
    /**
     * Raw closure timestamp of the lead, set in setData. The closure picker asks for confirmation
     * before it replaces a real stored value.
     */
    String str_expCloserDate = "";
    private DatePickerDialog expCloser_datePickr = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pref = new PrefManager(getActivity());
        // The user id is read once here and later appended to the CreatedBy value in sendData.
        int_FKUserId = PrefManager.getInt("FKUserId");
        cd = new NetworkChecker(getContext());
        // Locale.US keeps the digits and month names the same on every device, so dates match the
        // patterns used to parse and compare them.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        followupDateFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        tentDateFormater = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

        newCalendar = Calendar.getInstance();
        // Start-date picker that opens on today's date and writes the picked day back in the
        // dd-MM-yyyy pattern.
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker reports a zero-based month, the same as Calendar, so the value is
                // passed through without adjustment.
                newDate.set(year, monthOfYear, dayOfMonth);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());
                // In edit mode the reason field is shown only when the picked day differs from the
                // stored one. Both strings use dd-MM-yyyy because AsyncGetStageData reformats
                // str_oldDate. Picking the stored day again hides the field, so validation stops
                // requiring a reason for it.
                if (CommonUtils.isActive) {
                    etx_editDate.setVisibility(!str_oldDate.equals(str_callBackDate) ?
                            View.VISIBLE : View.GONE);
                }
                etx_startDate.setText(str_callBackDate);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Expected-closure picker used by the engagement section; its result fills
        // etx_expectedCloser.
        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());
                // A stored closure date, meaning anything except an empty value or the fixed
                // timestamp string compared here, needs a Yes before it is overwritten. No only
                // dismisses the dialog and leaves the field as it was. With no real stored date,
                // the picked day is written directly.
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.dateChangeAlert));
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    etx_expectedCloser.setText(str_callBackDate);
                }

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.rbt_implementation_fragment, container, false);
        // Views are bound here before anything else, because findViewByID ends by calling setData,
        // which writes into them.
        findViewByID(v);
        return v;
    }

    /**
     * Binds every view, installs the click handlers, sets today as the default start date, and
     * then fills the form through setData. Statements that touch views must stay after the lookups
     * above them.
     */
    public void findViewByID(View v) {
        txt_sector = v.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = v.findViewById(R.id.txt_corporateName);
        txt_currentVendor = v.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = v.findViewById(R.id.txt_contactPerson);
        txt_designation = v.findViewById(R.id.txt_designation);
        txt_contactNumber = v.findViewById(R.id.txt_contactNumber);

        etx_startDate = v.findViewById(R.id.txt_startDate);
        etx_escMatrTeam = v.findViewById(R.id.etx_escMatrxTeam);
        etx_keyAccMangIntro = v.findViewById(R.id.etx_keyAccMangIntro);
        etx_psTeam = v.findViewById(R.id.etx_psTeam);
        etx_accTeam = v.findViewById(R.id.etx_accTeam);
        etx_remark = v.findViewById(R.id.etx_remark);

        btn_submit = v.findViewById(R.id.btn_submit);

        etx_expectedCloser = v.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = v.findViewById(R.id.spinner_engagLevel) ;

        btn_engagUpdate = v.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = v.findViewById(R.id.btn_engHistory);

        // Implementation update MAtrix team Edit Team
        etx_editMatrTeam = v.findViewById(R.id.etx_editExclaMatrisTerm);
        etx_editKeyAccMang = v.findViewById(R.id.etx_editKeyAccountManag);
        etx_editPsTeam = v.findViewById(R.id.etx_editPsTeam);
        etx_editAccTeam = v.findViewById(R.id.etx_editAccTeam);
        etx_editDate = v.findViewById(R.id.etx_editStartDate);
        etx_editRemark = v.findViewById(R.id.etx_editRemark);


        // The minimum is recomputed on each click so it follows the current time rather than the
        // time the dialog was created.
        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 24 × 60 × 60 × 1000 = 86,400,000 ms is one day, so the earliest selectable
                // closure day is tomorrow.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                expCloser_datePickr.show();
            }
        });


        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The boolean result is ignored. The user sees the outcome through a Snackbar, a
                // Toast or the engagement task's alerts.
                engagValidation();
                Log.e("suraj","Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(getActivity(),EngagementHistory_Activity.class);
                // The history screen receives the sale id chosen in setData. It is null if
                // CommonUtils.leadBins was empty.
                in.putExtra("FKSaleId",str_FKSaleId);
                startActivity(in);
            }
        });

        // Today is the default start date. setFocusOnEdittext replaces it with the stored date
        // only when AsyncGetStageData returned one.
        etx_startDate.setText(dateFormatter.format(newCalendar.getTime()));

        etx_startDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new record can pick from one day before now to 12 days after. The upper bound
                // is 1000 × 60 × 60 × 24 × 12 = 1,036,800,000 ms, which still fits in an int. In
                // edit mode this block is skipped and no range is set here.
                if (!CommonUtils.isActive) {
                    todate.getDatePicker().setMinDate(System.currentTimeMillis() - 1000 * 60 * 60 * 24);
                    todate.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 12);
                }
                todate.show();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Submission goes through validation, which sends the request only when every
                // check passes.
                validation();
            }
        });

        // setData depends on the views bound above and on CommonUtils.leadBins being filled before
        // this fragment is created.
        setData();
    }


    /**
     * Reads the first lead from the shared CommonUtils.leadBins list into the header labels, the
     * sale id, the status and the closure field. In edit mode it then starts AsyncGetStageData to
     * load the stored stage values.
     */
    public void setData() {
        ArrayList<Lead_Bin> mylist = CommonUtils.leadBins;
        // With an empty list, the labels keep their layout text and str_FKSaleId stays null for
        // every later request.
        if (mylist.size() > 0) {
            Lead_Bin list = mylist.get(0);
            String ID = list.ID;
            String SectorIndustry = list.SectorIndustry;
            String CorporateName = list.CorporateName;
            String CurrentVendor = list.CurrentVendor;

            String ContactPerson = list.ContactPerson;
            String Designation = list.Designation;
            String ContactNumber = list.ContactNumber;
            status = list.Status;
            str_expCloserDate = list.Closerdate;

            str_FKSaleId = ID;
            // Each label is written only when its value is non-empty, so missing data never blanks
            // the layout's text.
            if (!TextUtils.isEmpty(SectorIndustry)) {
                txt_sector.setText(SectorIndustry);
            }
            if (!TextUtils.isEmpty(CorporateName)) {
                txt_corporateName.setText(CorporateName);
            }
            if (!TextUtils.isEmpty(CurrentVendor)) {
                txt_currentVendor.setText(CurrentVendor);
            }
            if (!TextUtils.isEmpty(ContactPerson)) {
                txt_contactPerson.setText(ContactPerson);
            }
            if (!TextUtils.isEmpty(Designation)) {
                txt_designation.setText(Designation);
            }
            if (!TextUtils.isEmpty(ContactNumber)) {
                txt_contactNumber.setText(ContactNumber);
            }
            // A stored closure timestamp is converted from the server's pattern to day-month-year
            // for display. An empty value or the fixed timestamp string leaves the field blank.
            if (CommonUtils.hasValue(str_expCloserDate)
                    && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                String closerDateFormated = CommonUtils.reformatDate(str_expCloserDate,
                        getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),
                        getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(closerDateFormated);
            }

        }
        // Edit mode marks the update as old and fetches the saved values. A new record skips the
        // fetch, and the str_old fields stay empty.
        if (CommonUtils.isActive) {
            bool_isOldUpdate = true;
            new AsyncGetStageData().execute();
        }

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, which gets an error
     * message and focus. Reason fields count only when isShown() is true, meaning the view and all
     * its ancestors are visible. The main remark is always required. Returns true once the checks
     * pass, even when there is no connection and nothing is sent.
     */
    public boolean validation() {

        EditText editText = null;

        if (etx_editMatrTeam.isShown() && AppUtils.isTextEmpty(etx_editMatrTeam)) {
            etx_editMatrTeam.setError(getString(R.string.editText));
            editText = etx_editMatrTeam;
        } else if (etx_editKeyAccMang.isShown() && AppUtils.isTextEmpty(etx_editKeyAccMang)) {
            etx_editKeyAccMang.setError(getString(R.string.editText));
            editText = etx_editKeyAccMang;
        } else if (etx_editPsTeam.isShown() && AppUtils.isTextEmpty(etx_editPsTeam)) {
            etx_editPsTeam.setError(getString(R.string.editText));
            editText = etx_editPsTeam;
        } else if (etx_editAccTeam.isShown() && AppUtils.isTextEmpty(etx_editAccTeam)) {
            etx_editAccTeam.setError(getString(R.string.editText));
            editText = etx_editAccTeam;
        } else if (etx_editDate.isShown() && AppUtils.isTextEmpty(etx_editDate)) {
            etx_editDate.setError(getString(R.string.editText));
            editText = etx_editDate;
        } else if (AppUtils.isTextEmpty(etx_remark)) {
            etx_remark.setError("Please enter remark");
            editText = etx_remark;
        } else if (etx_editRemark.isShown() && AppUtils.isTextEmpty(etx_editRemark)) {
            etx_editRemark.setError(getString(R.string.editText));
            editText = etx_editRemark;
        } else {
            // The request map is built only when connected. Offline, a Toast is shown and the form
            // keeps its values.
            if (cd.isConnected()) {
                HashMap<String, String> sendData = sendData();
                Log.e("suraj", "sendData " + sendData.toString());
                new AsyncUpdateLead().execute(sendData);

            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // Every failing branch above assigns editText, so it is non-null when it reaches setFocus.
        setFocus(editText);
        return false;
    }


    /**
     * Posts the map built by sendData to the lead-stage update endpoint, with the sale id appended
     * to the query string. A progress indicator is shown through DialogUtils while the post runs.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {

            ApiClient httpClient = new ApiClient(getActivity());
            String url = "https://apiconsole.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=";
            Log.e("suraj", "Param 0" + params[0] + " updateLeadStages FKSaleId=" + str_FKSaleId);
            // params[0] is the single map passed to execute in validation. Any extra maps would be
            // ignored.
            return httpClient.post(params[0], url + str_FKSaleId);

        }

        @Override
        public void onPostExecute(FlaggedList resp) {
            String msg;
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), resp.body, "suraj");
            // When the request itself fails its error is shown. A response that cannot be parsed
            // or lacks "status"/"msg" shows an alert.
            if (resp.success) {
                try {
                    JSONObject jObj = new JSONObject(resp.body);
                    // getBoolean and getString throw when a key is missing, which the catch below
                    // turns into the read-error alert.
                    Boolean status = jObj.getBoolean("status");
                    // A true status passes the server message to CommonUtils.showAlertAndFinish. A
                    // false status shows the message with showAlert and leaves the form open for
                    // another try.
                    if (status) {

                        msg = jObj.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);
                    } else {
                        msg = jObj.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }


            } else {
                DialogUtils.showMessage(getActivity(), resp.message);
            }

        }
    }

    /**
     * Builds the request map for the stage update from the main inputs, the HTML summary, the JSON
     * change list and the email subject and body.
     */
    public HashMap<String, String> sendData() {


        HashMap<String, String> map = new HashMap<>();
        // putTrimmedText stores each field's text under the request key expected by the update
        // service.
        AppUtils.putTrimmedText(etx_escMatrTeam,map,"Escalation_Imp");
        AppUtils.putTrimmedText(etx_keyAccMangIntro,map,"IntroKAM_Imp");
        AppUtils.putTrimmedText(etx_psTeam,map,"PSTeam_Imp");
        AppUtils.putTrimmedText(etx_accTeam,map,"ACCTTeam_Imp");
        AppUtils.putTrimmedText(etx_startDate,map,"StartDate_Imp");
        map.put("Remark_Imp", etx_remark.getText().toString().trim());
        // dateToUpdate carries the literal text UpdateDate_Imp, following the same naming pattern
        // as the field keys above.
        map.put("dateToUpdate", "UpdateDate_Imp");
        // The StatusId value 6 matches the FKStatusID written into every change row by
        // createRemarkJson. CreatedBy receives the builder's content followed by the user id.
        StringBuilder builder = FormUtils.putAndNewBuilder(map, "StatusId", "6");
        builder.append(int_FKUserId);
        builder.append("");

        map.put("CreatedBy",builder.toString());
        // createRemarkJson must run before mailBody is read because it assigns str_emailContent.
        // Putting mailBody first would send the previous body, or an empty one.
        map.put("Data", historyData());
        map.put("IsOldUpdate", bool_isOldUpdate + "");
        map.put("ArrayRemark", createRemarkJson().toString());
        map.put("subject", "RBTSales Status Updated Information - " + txt_corporateName.getText().toString().trim());
        map.put("mailBody", str_emailContent);
        return map;
    }

    /**
     * Builds the engagement request from the selected level and the expected closure date. It is
     * used only by engagValidation.
     */
    public HashMap<String, String> sendEngageHistory() {
        String str_level = spinner_engagLevel.getSelectedItem().toString().trim();
        // FormUtils.replaceText is called with the dash and the slash, so the dd-MM-yyyy text is
        // sent in a slash-separated form.
        String str_expecCloser = FormUtils.replaceText(etx_expectedCloser, "-", "/");

        HashMap<String, String> map = new HashMap<>();
        StringBuilder entry = FormUtils.putAndNewBuilder(map, "FKSaleId", str_FKSaleId);
        // The spinner text is mapped by CommonEngagement.engagementLevel and appended after the
        // builder content created with FKSaleId.
        entry.append(CommonEngagement.engagementLevel(str_level));
        entry.append("");
        map.put("Engagement", entry.toString());
        // A fixed midnight time is appended, so the value reads as the closure day followed by
        // 12:00:00 am.
        map.put("ExpectedClosureDate", str_expecCloser + " 12:00:00 am");
        // This request uses key StatusID with value 4, while the stage update uses StatusId with
        // 6. The two maps are not interchangeable.
        map.put("StatusID", "4");
        return map;
    }


    /**
     * Returns an HTML fieldset with a three-row table. Escalation and Intro KAM fill the first
     * row, PS Team and ACCT Team the second, and Start Date and Remark the third. Each pair is a
     * label cell, a colon cell and a value cell. Empty team fields show NA.
     */
    public String historyData() {

        String formatduitedate;
        // The start date is re-parsed from dd-MM-yyyy into the dd_mmmm_yyyy resource pattern for
        // display in the summary.
        formatduitedate = CommonUtils.reformatDate(AppUtils.getTrimmedText(etx_startDate), getString(R.string.dd_mm_yyyy), getString(R.string.dd_mmmm_yyyy));

        String str_Resistration;
        // This branch opens the fieldset, the table and the first row, so both alternatives must
        // start with the same markup.
        if (!AppUtils.isTextEmpty(etx_escMatrTeam)) {
            StringBuilder escalationHtml = new StringBuilder(" <fieldset> <legend><h3>Implementation</h3></legend>" +
                    "<table class='table_registration'><tr><td style='width: 190px'>Escalation Matrix Team </td>" +
                    "<td style='width: 20px'>:</td><td  style='width: 264px'>");
            // htmlEncode makes characters such as < and & in user text appear as text instead of
            // breaking the markup.
            escalationHtml.append(TextUtils.htmlEncode(etx_escMatrTeam.getText().toString().trim()));
            escalationHtml.append("</td>");
            str_Resistration = escalationHtml.toString();
        } else {
            StringBuilder escalationHtml = new StringBuilder(" <fieldset> <legend><h3>Implementation</h3></legend>" +
                    "<table class='table_registration'><tr><td style='width: 190px'>Escalation Matrix Team </td>" +
                    "<td style='width: 20px'>:</td><td  style='width: 264px'>NA</td>");
            str_Resistration = escalationHtml.toString();
        }
        // The Intro KAM cell closes the first row that the escalation branch opened.
        str_Resistration = StringUtils.concat(str_Resistration, "<td>Intro KAM </td>" +
                "<td style='width: 20px'>:</td>");
        if (!AppUtils.isTextEmpty(etx_keyAccMangIntro)) {
            StringBuilder kamHtml = StringUtils.builderOf(str_Resistration, "<td>");
            kamHtml.append(TextUtils.htmlEncode(etx_keyAccMangIntro.getText().toString().trim()));
            kamHtml.append("</td></tr>");
            str_Resistration = kamHtml.toString();
        } else {
            StringBuilder kamHtml = StringUtils.builderOf(str_Resistration, "<td>NA</td></tr>");
            str_Resistration = kamHtml.toString();
        }
        // The PS Team label opens the second row, and the ACCT Team value below closes it.
        str_Resistration = StringUtils.concat(str_Resistration, "<tr><td style='width: 142px'>PS Team </td>" +
                "<td style='width: 20px'>:</td>");
        if (!AppUtils.isTextEmpty(etx_psTeam)) {
            StringBuilder psTeamHtml = StringUtils.builderOf(str_Resistration, "<td  style='width: 264px'>");
            psTeamHtml.append(TextUtils.htmlEncode(etx_psTeam.getText().toString().trim()));
            psTeamHtml.append("</td>");
            str_Resistration = psTeamHtml.toString();
        } else {
            StringBuilder psTeamHtml = StringUtils.builderOf(str_Resistration, "<td  style='width: 264px'>NA</td>");
            str_Resistration = psTeamHtml.toString();
        }
        str_Resistration = StringUtils.concat(str_Resistration, "<td>ACCT Team  </td>" +
                "<td style='width: 20px'>:</td>");
        if (!AppUtils.isTextEmpty(etx_accTeam)) {
            StringBuilder acctTeamHtml = StringUtils.builderOf(str_Resistration, "<td>");
            acctTeamHtml.append(TextUtils.htmlEncode(etx_accTeam.getText().toString().trim()));
            acctTeamHtml.append("</td></tr>");
            str_Resistration = acctTeamHtml.toString();
        } else {
            StringBuilder acctTeamHtml = StringUtils.builderOf(str_Resistration, "<td>NA</td></tr>");
            str_Resistration = acctTeamHtml.toString();
        }
        str_Resistration = StringUtils.concat(str_Resistration, "<tr><td>Start Date </td>" +
                "<td style='width: 20px'>:</td>");
        // The date is inserted unencoded because it comes from reformatDate, not directly from
        // user typing.
        str_Resistration = str_Resistration + "<td>" + formatduitedate + "</td>";
        str_Resistration = StringUtils.concat(str_Resistration, "<td>Remark </td>" +
                "<td style='width: 20px'>:</td>");
        // The remark has no NA branch because validation always requires it before sendData runs.
        StringBuilder remarkHtml = StringUtils.builderOf(str_Resistration, "<td>");
        remarkHtml.append(TextUtils.htmlEncode(etx_remark.getText().toString().trim()));
        remarkHtml.append("</td></tr>");
        str_Resistration = remarkHtml.toString();
        // Two empty cells pad the final row before the table and fieldset are closed.
        str_Resistration = StringUtils.concat(str_Resistration, "<td></td>");
        str_Resistration = StringUtils.concat(str_Resistration, "<td></td></tr></table> </fieldset>");
        return str_Resistration;
    }

    /**
     * Returns one JSON object for each change that has a non-empty reason, with the old value, new
     * value, reason, timestamp and user. As a side effect it rebuilds str_emailContent with a
     * matching HTML table. Hidden reason fields count as empty, so unchanged fields produce no
     * row.
     */
    public JSONArray createRemarkJson() {
        JSONObject jsonObject;
        JSONArray mJSONArray = new JSONArray();
        String remark = "", rem0 = "", rem1 = "", rem2 = "", rem3 = "", rem4 = "", rem5 = "";
        try {
            // The start-date reason has its dashes replaced with slashes. rem0 is placed fifth in
            // newRem so its index matches Start Date in the entity arrays.
            rem0 = etx_editDate.isShown() ? etx_editDate.getText().toString().trim().replace("-", "/") : "";
            rem1 = etx_editMatrTeam.isShown() ? etx_editMatrTeam.getText().toString().trim() : "";
            rem2 = etx_editKeyAccMang.isShown() ? etx_editKeyAccMang.getText().toString().trim() : "";
            rem3 = etx_editPsTeam.isShown() ? etx_editPsTeam.getText().toString().trim() : "";
            rem4 = etx_editAccTeam.isShown() ? etx_editAccTeam.getText().toString().trim() : "";
            rem5 = etx_editRemark.isShown() ? etx_editRemark.getText().toString().trim() : "";
            String str_area = "Implementation - ";
            String[] entity = {"Escalation", "Introducing Key Account Manager", "PS Team", " Accounts Team", "Start Date", "Remark"};
            String[] remaEntity = {str_area + entity[0], str_area + entity[1], str_area + entity[2], str_area + entity[3],
                    str_area + entity[4], str_area + entity[5]};
            // remaEntity, newRem, oldEntity and newEntity are parallel arrays. Index i refers to
            // the same field in all four, so a reorder must be applied to every array.
            String[] newRem = {rem1, rem2, rem3, rem4, rem0, rem5};
            String[] oldEntity = {str_oldMatrTeam, str_oldKeyAccMang, str_oldPsTeam, str_oldAccTeam, str_oldDate, str_oldRemark};
            String[] newEntity = {etx_escMatrTeam.getText().toString().trim(),
                    etx_keyAccMangIntro.getText().toString().trim(),
                    etx_psTeam.getText().toString().trim(),
                    etx_accTeam.getText().toString().trim(),
                    etx_startDate.getText().toString().trim(),
                    etx_remark.getText().toString().trim()};


            Calendar c = Calendar.getInstance();
            // One timestamp is taken before the loop, so every row in a single submission carries
            // the same CreatedDate.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String formattedDate = df.format(c.getTime());
            String str_empid = PrefManager.getString("empid");
            String str_username = PrefManager.getString("UserName");
            int count = 0;
            // Example: if only the PS Team reason is shown and holds text, one object is added
            // with Entity Implementation - PS Team, and the email gets a single row numbered 1.
            for (int i = 0; i < newRem.length; i++) {
                if (!TextUtils.isEmpty(newRem[i])) {
                    jsonObject = new JSONObject();
                    jsonObject.put("FKSalesInfoId", str_FKSaleId);
                    jsonObject.put("FKStatusID", "6");
                    jsonObject.put("Entity", remaEntity[i]);
                    jsonObject.put("OldEntityValue", oldEntity[i]);
                    jsonObject.put("NewEntityValue", newEntity[i]);
                    jsonObject.put("Remark", newRem[i]);
                    jsonObject.put("CreatedDate", formattedDate);
                    jsonObject.put("CreatedBy", str_empid);
                    jsonObject.put("CreatedByName", str_username);
                    mJSONArray.put(jsonObject);
                    // Email Body
                    count = count + 1;
                    // count numbers only the rows actually added, so the email numbering has no
                    // gaps for skipped fields.
                    remark = remark + "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>"
                            + count ;
                    remark=remark+"</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"
                            + remaEntity[i];
                    remark=remark+"</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"
                            + TextUtils.htmlEncode(oldEntity[i]) ;
                    remark=remark+"</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"
                            + TextUtils.htmlEncode(newEntity[i]);
                    remark=remark+"</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"
                            + CommonUtils.reformatDate(formattedDate,"yyyy-MM-dd HH:mm:ss.SSS","dd-MMM-yyyy HH:mm");
                    remark=remark+"</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"
                            + TextUtils.htmlEncode(newRem[i])+"</td></tr>";
                }

                // This runs on every pass, including skipped ones. After the last pass
                // str_emailContent holds all the rows, and with no rows it is built from an empty
                // remark.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(), remark, str_username, str_empid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJSONArray;
    }

    /**
     * Receives the response of the engagement update started in engagValidation and handles it the
     * same way AsyncUpdateLead does. An unsuccessful request shows no message here.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
        Boolean status;
        String msg;
        Log.e("suraj", "OnTaskComplete call");
        if (result.success) {
            try {
                JSONObject jObj = new JSONObject(result.body);
                status = jObj.getBoolean("status");
                if (status) {
                    msg = jObj.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);

                } else {
                    msg = jObj.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", msg);
                }

            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
            }


        }
    }

    /**
     * Requires a chosen engagement level and a closure date, reporting the first missing one in a
     * Snackbar. Then it starts CommonEngagement's update task with this fragment as the listener.
     * Returns true once both are present, whether or not a connection was found.
     */
    public boolean engagValidation() {
        // The placeholder entry Select Engagement Level counts as no selection.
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
                // Passing this as the listener routes the response back to onTaskComplete.
                CommonEngagement.AsyncUpdateLeadEngagement httpTaskGetCType = new CommonEngagement.AsyncUpdateLeadEngagement
                        (getActivity(), this, sendData);
                httpTaskGetCType.execute();
                FormUtils.logMap(sendData, new StringBuilder("sendData "), "suraj");
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }

    /**
     * Fetches the stored implementation values for the sale id. On success it saves them in the
     * str_old fields and then calls setOldValue to fill the form and attach the focus listeners.
     */
    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {

        ProgressDialog progressDialog;

        private AsyncGetStageData() {
        }

        @Override
        public void onPreExecute() {
            // A non-cancelable dialog with a custom layout and a transparent window background
            // blocks input until the response arrives.
            progressDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public FlaggedList doInBackground(String... params) {

            ApiClient httpClient = new ApiClient(getActivity());
            String url = "https://apiconsole.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=";
            Log.e("suraj", "GetStatusDataforEdit FKSaleId=" + str_FKSaleId);
            return httpClient.get(url + str_FKSaleId);

        }

        @Override
        public void onPostExecute(FlaggedList resp) {
            String msg;
            // The dialog is cancelled before parsing, so it closes whatever the outcome.
            progressDialog.cancel();
            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), resp.body, "suraj");

            if (resp.success) {
                try {
                    JSONObject jObj = new JSONObject(resp.body);
                    Boolean status = jObj.getBoolean("status");
                    if (status) {
                        JSONObject obj = jObj.getJSONObject("data");
                        // A non-empty StartDate_Imp replaces str_oldDate after conversion to
                        // dd-MM-yyyy, so it compares directly with the picker's output.
                        String str_Registration = obj.getString("StartDate_Imp").trim();
                        if (CommonUtils.hasValue(str_Registration)) {
                            str_oldDate = str_Registration;
                            str_oldDate = CommonUtils.reformatDate(str_oldDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy));
                        }
                        // A missing key throws here. The catch then shows the load alert, and
                        // setOldValue is not reached, so the form keeps its defaults.
                        str_oldMatrTeam = obj.getString("Escalation_Imp").trim();
                        str_oldKeyAccMang = obj.getString("IntroKAM_Imp").trim();
                        str_oldPsTeam = obj.getString("PSTeam_Imp").trim();
                        str_oldAccTeam = obj.getString("ACCTTeam_Imp").trim();
                        str_oldRemark = obj.getString("Remark_Imp").trim();

                        Log.e("suraj", "FKSaleId 1 " + str_FKSaleId);
                        setOldValue();
                    } else {
                        msg = jObj.getString("msg");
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
     * Requests focus for the failing field. If focus is granted, the activity window's soft
     * keyboard is set to always visible so the user can correct the field.
     */
    public void setFocus(final EditText et) {
        if (et.requestFocus()) {
            getActivity().getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    /**
     * Copies the stored values into the main inputs. The start date is replaced only when a stored
     * date exists; otherwise today's default stays.
     */
    public void setFocusOnEdittext() {
        if (CommonUtils.hasValue(str_oldDate)) {
            etx_startDate.setText(str_oldDate);
        }
        etx_escMatrTeam.setText(str_oldMatrTeam);
        etx_keyAccMangIntro.setText(str_oldKeyAccMang);
        etx_psTeam.setText(str_oldPsTeam);
        etx_accTeam.setText(str_oldAccTeam);
        etx_remark.setText(str_oldRemark);
    }

    /**
     * Attaches a focus listener to each main field. On focus it passes the stored value, the field
     * and its reason companion to CommonUtils.watchTextForVisibility. After that it fills the
     * fields with the stored values.
     */
    public void setOldValue() {
        etx_escMatrTeam.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The companion passed here is the same reason field that validation and
                    // createRemarkJson check with isShown().
                    CommonUtils.watchTextForVisibility(str_oldMatrTeam, etx_escMatrTeam, etx_editMatrTeam, false);
                }
            }
        });

        etx_keyAccMangIntro.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldKeyAccMang, etx_keyAccMangIntro, etx_editKeyAccMang, false);

                }
            }
        });

        etx_psTeam.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldPsTeam, etx_psTeam, etx_editPsTeam, false);

                }

            }
        });

        etx_accTeam.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldAccTeam, etx_accTeam, etx_editAccTeam, false);

                }
            }
        });
        // The start date gets the same handling, in addition to the picker callback that toggles
        // etx_editDate.
        etx_startDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldDate, etx_startDate, etx_editDate, false);
                }

            }
        });

        etx_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldRemark, etx_remark, etx_editRemark, false);
                }
            }
        });

        // The listeners are attached before the stored values are written, so the fields are
        // filled only after each one has its reason-field handling in place.
        setFocusOnEdittext();

    }

}
