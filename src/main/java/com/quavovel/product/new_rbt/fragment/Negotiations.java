/*
 * Shows the first lead from CommonUtils.leadBins and a Negotiations form for it, checks the input,
 * and posts it to the server through ApiClient in AsyncUpdateLead. A separate engagement panel
 * sends an engagement level and an expected closure date through
 * CommonEngagement.AsyncUpdateLeadEngagement, and that task reports back through onTaskComplete.
 * When CommonUtils.isActive is set, AsyncGetStageData first loads the saved Negotiations values
 * into the str_old fields, copies them into the form and adds focus listeners for the matching
 * edit fields. On submit, createRemarkJson turns each shown, non-empty edit field into an old/new
 * history entry and an HTML mail table that sendData attaches. onCreate must build the date
 * formatter and both date pickers before onCreateView binds the views, because the click handlers
 * and the default date use them.
 */
package com.quavovel.product.new_rbt.fragment;

import app.util.AppUtils;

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

import helper.PrefManager;
import helper.DialogUtils;

import app.api.FlaggedList;
import app.api.CommonUtils;
import app.api.ApiClient;

import app.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the CommonEngagement listener so the engagement task started in engagValidation
 * reports its result back to onTaskComplete on this fragment.
 */
public class Negotiations extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String>{


    /**
     * Labels showing the lead's details. setData fills them only from non-empty values, so a blank
     * value leaves the layout's text in place.
     */
    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber;
    /**
     * Main form inputs. sendData, historyData1 and the new-value column of createRemarkJson all
     * read them.
     */
    private EditText etx_dateSent, etx_personSent, etx_email, etx_contactNumb, etx_design, etx_remark;
    private Button btn_submit;
    /**
     * Edit inputs that sit beside the main fields. The date picker listener and
     * CommonUtils.watchTextForVisibility show or hide them. Their isShown() state decides whether
     * validation requires them and whether createRemarkJson records a history entry.
     */
    private EditText etx_editDate, etx_editPersonSent, etx_editEmail, etx_editContactNo, etx_editDesign, etx_editRemark;

    private PrefManager pref;
    /**
     * Read once in onCreate and appended into the CreatedBy value in sendData.
     */
    private Integer int_FKUserId;
    private NetworkChecker cd;
    private EditText etx_expectedCloser;
    private Spinner spinner_engagLevel;
    private Button btn_engagUpdate,btn_engagHistory;
    /**
     * Filled by createRemarkJson and sent as mailBody. sendData calls createRemarkJson before
     * reading this field, so the mail holds the rows from the current submit.
     */
    String str_emailContent = "";

    /**
     * Pattern dd-MM-yyyy, shared by the default date and both pickers. The expected-closure
     * listener replaces it with a new instance of the same pattern.
     */
    private SimpleDateFormat dateFormatter;
    private Calendar newCalendar;
    /**
     * Built in onCreate. It must exist before the date-sent click handler runs.
     */
    private DatePickerDialog todate = null;



    /**
     * Binds every view, adds the click handlers, puts today's date in the date-sent field and then
     * calls setData. It needs onCreate to have run first, because it uses dateFormatter,
     * newCalendar and both pickers.
     */
    public void findViewByID(View view){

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


        etx_editDate = view.findViewById(R.id.etx_editDateSent);
        etx_editPersonSent = view.findViewById(R.id.etx_editPersonSent);
        etx_editEmail = view.findViewById(R.id.etx_editEmail);
        etx_editContactNo = view.findViewById(R.id.etx_editContactNo);
        etx_editDesign = view.findViewById(R.id.etx_editDesignation);
        etx_editRemark = view.findViewById(R.id.etx_editRemark);

        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1000*60*60*24 is 86,400,000 ms, one day. The earliest day allowed is therefore
                // tomorrow, and today cannot be picked as the expected closure date.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis()+ (1000 * 60 * 60 * 24));
                expCloser_datePickr.show();
            }
        });

        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // engagValidation starts the request itself. Its boolean result is not used here.
                engagValidation();
                Log.e("AppLog","Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EngagementHistory_Activity.class);
                // setData sets the sale id. It stays "" when leadBins is empty.
                intent.putExtra("FKSaleId", str_FKSaleId);
                startActivity(intent);
            }
        });



        // Today as two-digit day, two-digit month and four-digit year joined by dashes. This is
        // the same format that the todate picker writes back.
        etx_dateSent.setText(dateFormatter.format(newCalendar.getTime()));

        etx_dateSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a new entry the picker allows the last six days up to now: 1000*60*60*24*6
                // is 518,400,000 ms, which fits in an int. For an edit (isActive) no bounds are
                // set here.
                if (!CommonUtils.isActive){
                    todate.getDatePicker().setMinDate((System.currentTimeMillis()) - (1000 * 60 * 60 * 24 * 6));
                    todate.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                todate.show();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validation starts the upload itself when every check passes.
                validation();
            }
        });



        // Runs last because it writes into the views bound above and may start AsyncGetStageData.
        setData();
    }
    /**
     * Set to true only when the lead is loaded for editing. sendData sends it as the text "true"
     * or "false" under IsOldUpdate.
     */
    private Boolean bool_isOldUpdate = Boolean.FALSE;
    /**
     * Sale id of the lead on screen. It is used in both request URLs, in the history intent and in
     * every remark entry.
     */
    private String str_FKSaleId = "";

    /**
     * Uses only the first lead in the shared list and ignores any others.
     */
    public void setData(){
        ArrayList<Lead_Bin> lead_bin = CommonUtils.leadBins;
        // With an empty list the labels, the sale id and the closure date all keep their defaults,
        // but the isActive load below still runs.
        if (lead_bin.size() > 0){
            Lead_Bin lead = lead_bin.get(0);

            str_FKSaleId = lead.ID;
            String str_sector = lead.SectorIndustry;
            String str_corporate = lead.CorporateName;
            String str_vendor = lead.CurrentVendor;
            String str_cntPerson = lead.ContactPerson;
            String str_design = lead.Designation;
            String str_cntNumber = lead.ContactNumber;
            // Kept in a field so the expected-closure picker can later decide whether to ask
            // before replacing it.
            str_expCloserDate = lead.Closerdate;

            // Check value then set value in TextView
            if (!TextUtils.isEmpty(str_sector))txt_sector.setText(str_sector);
            if (!TextUtils.isEmpty(str_corporate))txt_corporateName.setText(str_corporate);
            if (!TextUtils.isEmpty(str_vendor))txt_currentVendor.setText(str_vendor);
            if (!TextUtils.isEmpty(str_cntPerson))txt_contactPerson.setText(str_cntPerson);
            if (!TextUtils.isEmpty(str_design))txt_designation.setText(str_design);
            if (!TextUtils.isEmpty(str_cntNumber))txt_contactNumber.setText(str_cntNumber);

            //---------- set Expected closer Date in format
            if (CommonUtils.hasValue(str_expCloserDate)){
                // This exact text is treated as "no date" and left out of the field. The picker
                // listener uses the same check.
                if (!str_expCloserDate.equals("1970-01-01 00:00:00.000")){
                    // Converted from the first resource pattern to the second before it is shown.
                    String format = CommonUtils.reformatDate(str_expCloserDate,getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),getString(R.string.dd_mm_yyyy));
                    etx_expectedCloser.setText(format);
                }
            }
        }
        // In edit mode, marks the submit as an old update and fetches the saved Negotiations
        // values for this sale id.
        if (CommonUtils.isActive)
        {
            bool_isOldUpdate = true;
            AsyncGetStageData asyncGetStageData = new AsyncGetStageData();
            asyncGetStageData.execute();
        }
    }



    /**
     * Inflates the layout and binds it. Fragment lifecycle runs onCreate before this, so the
     * pickers already exist when the listeners use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rbt_negotiations_fragment,container, false);
        findViewByID(rootView);
        return rootView;
    }

    /**
     * Creates the user id, network checker, formatter, shared calendar and the two date pickers
     * that the views rely on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        // Read through the static PrefManager call. The pref instance created above is not used
        // for it.
        int_FKUserId = PrefManager.getInt("FKUserId");
        cd = new NetworkChecker(getActivity());
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();

        // Opens on today's date, taken from newCalendar.
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based, the same as Calendar, so the value passes
                // straight through. The time of day stays at the current time.
                newDate.set(year, monthOfYear, dayOfMonth);
                String date_startDate = dateFormatter.format(newDate.getTime());

                // In edit mode, a date that differs from the saved one reveals etx_editDate so
                // that validation requires a reason. Choosing the saved date again hides it. The
                // comparison is plain text, so both values must use the same format to match.
                if (CommonUtils.isActive){
                    if (!str_oldDate.equals(date_startDate))etx_editDate.setVisibility(View.VISIBLE);
                    else etx_editDate.setVisibility(View.GONE);
                }
                // Written after the visibility check, so the field and its edit box always change
                // together.
                etx_dateSent.setText(date_startDate);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        /*------------------- Expected Closer Date ----------------- */

        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            // Formats the picked day as dd-MM-yyyy. If a real closure date already exists it asks
            // for confirmation first, otherwise it writes the date at once.
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                // Final so the Yes handler of the dialog below can capture it.
                final String str_callBackDate = dateFormatter.format(newDate.getTime());

                // Uses the same "no date" sentinel as setData. Only an existing real date triggers
                // the confirmation dialog.
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")){
                    AlertDialog.Builder alertAction= new AlertDialog.Builder(getActivity());
                    alertAction.setMessage(getString(R.string.dateChangeAlert));
                    alertAction.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });
                    alertAction.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // No leaves the field with its earlier value.
                            dialog.dismiss();
                        }
                    });
                    alertAction.show();

                } else etx_expectedCloser.setText(str_callBackDate);


            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }
    /**
     * Saved values from AsyncGetStageData. They stay "" until that task succeeds, and for new
     * entries they always stay "". They serve as OldEntityValue in the history entries and as the
     * baseline for the edit-field checks.
     */
    private String str_oldDate = "";
    private String str_oldPersnSent = "";
    private String str_oldEmail = "";
    private String str_oldContactNo = "";
    private String str_oldDesignation = "";
    private String str_oldRemark = "";

    /**
     * Fetches the Negotiations values saved for str_FKSaleId, stores them in the str_old fields
     * and fills the form with them.
     */
    public class AsyncGetStageData extends AsyncTask<String, Void,FlaggedList > {

        ProgressDialog progressDialog;

        private AsyncGetStageData() {}

        @Override
        public FlaggedList doInBackground(String... params) {
            // The sale id is added as the last query parameter, so it must be set before execute
            // is called.
            String url = "https://api.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="+str_FKSaleId;
            ApiClient apiClient = new ApiClient(getActivity());
            Log.e("AppLog","GetStatusDataforEdit FKSaleId="+str_FKSaleId);
            return apiClient.get(url);
        }

        @Override
        public void onPreExecute() {
            // A modal, non-cancelable progress dialog with a custom layout and a transparent
            // window background blocks input until the result arrives.
            progressDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Closed before the detached check, so the dialog is dismissed even when the fragment
            // has left its activity.
            progressDialog.cancel();
            AppUtils.logString(new StringBuilder("AsyncGetStageData result "),result.body,"AppLog");
            // getString and the alerts need an activity, so a detached fragment stops here.
            if (getActivity() == null) {
                return;
            }

            // A failed request shows nothing and leaves the form with its defaults.
            if (result.success){
                try{
                    JSONObject jsonObject= new JSONObject(result.body);
                    if (Boolean.valueOf(jsonObject.getBoolean("status"))){
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // getString throws when a key is missing. That case lands in the catch and
                        // shows the generic load alert.
                        String st_dateSent = dataObject.getString("DateSent_Negotiations").trim();
                        if (CommonUtils.hasValue(st_dateSent)){
                            // Reformatted only when present. Otherwise str_oldDate stays "", and
                            // setFocusOnEdittext then keeps today's date.
                            str_oldDate = CommonUtils.reformatDate(st_dateSent,getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),getString(R.string.dd_mm_yyyy));
                        }
                        str_oldPersnSent = dataObject.getString("PersonMet_Negotiations").trim();
                        str_oldEmail = dataObject.getString("Email_Negotiations").trim();
                        str_oldContactNo = dataObject.getString("Contact_Negotiations").trim();
                        str_oldDesignation = dataObject.getString("Designation_Negotiations").trim();
                        str_oldRemark = dataObject.getString("Remark_Negotiations").trim();
                        Log.e("AppLog","FKSaleId 1 "+
                        str_FKSaleId);
                        // Runs after every str_old field is assigned, because it copies them into
                        // the form and into the focus listeners.
                        setOldValue();
                    }else{
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(),"Opps!",msg);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(),"Opps!","Unable to load the saved details");
                }
            }
        }
    }

    /**
     * Built in onCreate. The expected-closure click handler sets its minimum date each time before
     * showing it.
     */
    private DatePickerDialog expCloser_datePickr = null;
    /**
     * Raw closure date from the lead, in the server's format. setData assigns it and the picker
     * listener reads it.
     */
    String str_expCloserDate = "";

    //--------------------------------Engagement Level Submit-----------------------------//

    public boolean engagValidation(){
        // Checks run in order: the placeholder engagement level, then an empty closure date. The
        // first failure shows a Snackbar and returns false. When both pass it returns true, even
        // if it is offline and sends nothing.
        if (FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")){
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Engagement Level", Snackbar.LENGTH_LONG)
                    .show();
            return false;
        }else if (AppUtils.isTextEmpty(etx_expectedCloser)){
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Expected Closer Date", Snackbar.LENGTH_LONG)
                    .show();
            return false;
        }else{
            if (cd.isConnected()) {
                HashMap<String, String> sendData = sendEngageHistory();
                // Passing this as the listener routes the server reply to onTaskComplete.
                new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(),this,sendData).execute();
                FormUtils.logMap(sendData,new StringBuilder("sendData "),"AppLog");
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

    }

    public HashMap<String, String> sendEngageHistory(){
        // The displayed dd-MM-yyyy text is sent with slashes, so 05-03-yyyy becomes 05/03/yyyy.
        String date_expectedCloser = FormUtils.replaceText(etx_expectedCloser, "-", "/");
        HashMap<String, String> data = new HashMap<>();
        // Engagement is the text of the builder that FormUtils.putAndNewBuilder returns for the
        // map and the sale-id pair, followed by CommonEngagement.engagementLevel of the trimmed
        // spinner text.
        data.put("Engagement", FormUtils.putAndNewBuilder(data, "FKSaleId", str_FKSaleId)
                .append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim()))
                .append("").toString());
        // A fixed 12:00:00 am time is added after the slash date.
        data.put("ExpectedClosureDate",date_expectedCloser +" 12:00:00 am" );
        // Sent as the literal status "16", separate from the "14" used by the Negotiations submit.
        data.put("StatusID","16");
        return data;
    }

    /**
     * Handles the engagement reply. A failed request shows nothing here. A true status shows the
     * message and finishes the activity, and a false status only alerts.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
        Log.e("AppLog","OnTaskComplete call");
        if (getActivity() == null) {
            return;
        }
        if (result.success){
            try {
                JSONObject jsonObject = new JSONObject(result.body);
                if (Boolean.valueOf(jsonObject.getBoolean("status"))) {
                    String msg = jsonObject.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(),"Record Updated", msg );

                } else {
                    String msg = jsonObject.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", msg);
                }
            }catch (Exception e){
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(),"Opps!","Unable to read the server response");
            }
        }

    }

    /**
     * Posts the map built by sendData to the stage-update endpoint for str_FKSaleId and reports
     * the server's status to the user.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {}

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            String url = "https://api.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="+str_FKSaleId;

            ApiClient apiClient= new ApiClient(getActivity());
            Log.e("AppLog","Param 0"+params[0]+" updateLeadStages FKSaleId="+str_FKSaleId);
            // Only the first map passed to execute is sent.
            return apiClient.post(params[0],url);
        }

        @Override
        public void onPreExecute() {
            // The progress indicator comes from DialogUtils, not the ProgressDialog used by
            // AsyncGetStageData.
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            // Logged before the detached check, so the response is logged even when no activity
            // remains.
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "),result.body,"AppLog");
            if (getActivity() == null) {
                return;
            }

            if (result.success){
                try{
                    JSONObject jsonObject= new JSONObject(result.body);
                    if (Boolean.valueOf(jsonObject.getBoolean("status"))){
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(),"Record Updated", msg);
                    }else{
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(),"Opps!",msg);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(),"Opps!","Unable to read the server response");
                }
            } else {
                // Unlike onTaskComplete, a failed request here shows the message carried in the
                // FlaggedList.
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

    /**
     * Builds the HTML fieldset summary sent as Data. Each stage appends one table row to the
     * previous builder. The date is converted from the dd_mm_yyyy resource pattern to the
     * dd_mmmm_yyyy one. Multi-value fields go through FormUtils.appendFormatted with ";" as
     * separator and the row's closing tags.
     */
    public String historyData1() {
        StringBuilder builder = StringUtils.builderOf(StringUtils.concat(AppUtils.concat3(
                " <fieldset> <legend><h3>Negotiations</h3></legend>"
                        + "<table class='table_registration'>"
                        + "<tr><td style='width: 190px'>Date Sent</td>"
                        + "<td style='width: 20px'>:</td>"
                        + "<td>",
                        CommonUtils.reformatDate(etx_dateSent.getText().toString(),getString(R.string.dd_mm_yyyy),getString(R.string.dd_mmmm_yyyy)),
                        "</td></tr>"),
                "<tr><td style='width: 190px'>Person Sent To</td>"
                        + "<td style='width: 20px'>:</td>"),
                "<td>");
        StringBuilder builder1 = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_personSent,";",builder, "</td></tr>"),
                "<tr><td style='width: 190px'>Email</td>"
                        + "<td style='width: 20px'>:</td>"),
                "<td>");
        StringBuilder builder2 = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_email,";",builder1,"</td></tr>"),
                "<tr><td style='width: 190px'>Contact Number</td>"
                        + "<td style='width: 20px'>:</td>"),
                "<td>");
        StringBuilder builder3 = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_contactNumb,";",builder2,"</td></tr>"),
                "<tr><td style='width: 190px'>Designation</td>"
                        + "<td style='width: 20px'>:</td>"),
                "<td>");
        StringBuilder builder4 = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_design,";",builder3,"</td></tr>"),
                "<tr><td style='width: 190px'>Remark</td>"
                        + "<td style='width: 20px'>:</td>"),
                "<td>");

        // The remark uses appendTrimmed instead of the separator form. The last row, Uploaded
        // Excel, is always NA.
        return StringUtils.concat(StringUtils.concat(FormUtils.appendTrimmed(etx_remark,builder4,"</td>  "),
                "<tr style='width: 190px'><td>Uploaded Excel</td>"
                        + "<td style='width: 20px'>:</td>"),
                "<td>NA</td></tr></table> </fieldset>");
    }

    //--Bench Validation-------------

    public boolean validation(){
        // Checks run top to bottom, and the first failing field gets an error and focus, which
        // returns false. Each list field is checked for empty, then FormUtils.isValidText, then at
        // most five tokens, and then its shown edit box. It returns true once the upload starts or
        // when offline.
        if (etx_editDate.isShown() && AppUtils.isTextEmpty(etx_editDate)){
            etx_editDate.setError(getString(R.string.editText));
            setFocus(etx_editDate);
        }else if (AppUtils.isTextEmpty(etx_personSent)){
            etx_personSent.setError("Please enter person sent to");
            setFocus(etx_personSent);
        }else if (!FormUtils.isValidText(etx_personSent)){
            etx_personSent.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_personSent);
        }else if (!FormUtils.hasAtMostFiveTokens(etx_personSent)){
            etx_personSent.setError("Max 5 person allowed");
            setFocus(etx_personSent);
        }else if (etx_editPersonSent.isShown() && AppUtils.isTextEmpty(etx_editPersonSent)){
            etx_editPersonSent.setError(getString(R.string.editText));
            setFocus(etx_editPersonSent);
        }else if (AppUtils.isTextEmpty(etx_email)){
            etx_email.setError("Please enter email");
            setFocus(etx_email);
        }else if (!FormUtils.isValidText(etx_email)){
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_email);
        }else if (!FormUtils.hasAtMostFiveTokens(etx_email)){
            etx_email.setError("Max 5 email allowed");
            setFocus(etx_email);
        }else if (!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())){
            etx_email.setError("Please enter valid email");
            setFocus(etx_email);
        }else if (etx_editEmail.isShown() && AppUtils.isTextEmpty(etx_editEmail)){
            etx_editEmail.setError(getString(R.string.editText));
            setFocus(etx_editEmail);
        }else if (AppUtils.isTextEmpty(etx_contactNumb)){
            etx_contactNumb.setError("Please enter contact number");
            setFocus(etx_contactNumb);
        }else if (!FormUtils.isValidText(etx_contactNumb)){
            etx_contactNumb.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_contactNumb);
        }else if (!FormUtils.hasAtMostFiveTokens(etx_contactNumb)){
            etx_contactNumb.setError("Max 5 contact number allowed");
            setFocus(etx_contactNumb);
        }else if (!CommonUtils.allTokensLengthValid(etx_contactNumb.getText().toString().trim())){
            etx_contactNumb.setError("Please enter valid number");
            setFocus(etx_contactNumb);
        }else if( etx_editContactNo.isShown() && AppUtils.isTextEmpty(etx_editContactNo)){
            etx_editContactNo.setError(getString(R.string.editText));
            setFocus(etx_editContactNo);
        }else if (AppUtils.isTextEmpty(etx_design)){
            etx_design.setError("Please enter designation");
            setFocus(etx_design);
        }else if (!FormUtils.isValidText(etx_design)){
            etx_design.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_design);
        }else if (!FormUtils.hasAtMostFiveTokens(etx_design)){
            etx_design.setError("Max 5 designation allowed");
            setFocus(etx_design);
        }else if (etx_editDesign.isShown() && AppUtils.isTextEmpty(etx_editDesign)){
            etx_editDesign.setError(getString(R.string.editText));
            setFocus(etx_editDesign);
        } else if (AppUtils.isTextEmpty(etx_remark)){
            etx_remark.setError("Please enter remark");
            setFocus(etx_remark);
        }else if (etx_editRemark.isShown() && AppUtils.isTextEmpty(etx_editRemark)){
            etx_editRemark.setError(getString(R.string.editText));
            setFocus(etx_editRemark);
        }else if (cd.isConnected()) {
            HashMap<String, String> sendData = sendData();
            Log.e("AppLog","sendData "+sendData.toString());
            new AsyncUpdateLead().execute(sendData);
            return true;
        }else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            // Offline still returns true after the toast, even though nothing is sent.
            return true;
        }
        return false;
    }

    /**
     * Collects the form into the POST map. It also builds the HTML summary, the remark history
     * array and the mail subject and body.
     */
    public HashMap<String, String> sendData(){
        HashMap<String, String> data = new HashMap<>();
        AppUtils.putTrimmedText(etx_dateSent,data,"DateSent_Negotiations");
        AppUtils.putTrimmedText(etx_personSent,data,"PersonMet_Negotiations");
        AppUtils.putTrimmedText(etx_email,data,"Email_Negotiations");
        AppUtils.putTrimmedText(etx_contactNumb,data,"Contact_Negotiations");
        AppUtils.putTrimmedText(etx_design,data,"Designation_Negotiations");
        data.put("Remark_Negotiations",etx_remark.getText().toString().trim());
        // The value is a fixed column-name text, not a date.
        data.put("dateToUpdate","Updatedate_Negotiations");

        // CreatedBy is the text of the builder that putAndNewBuilder returns for the StatusId "14"
        // pair, with the user id appended.
        data.put("CreatedBy",FormUtils.putAndNewBuilder(data,"StatusId","14").append(int_FKUserId).append("").toString());
        // Reads the current field values, so it must run after validation has accepted them.
        data.put("Data",historyData1());
        // "" + Boolean gives "true" or "false".
        data.put("IsOldUpdate","" + bool_isOldUpdate);
        // Must run before mailBody is read below, because it is what fills str_emailContent.
        JSONArray  jsonArray = createRemarkJson();
        data.put("ArrayRemark", jsonArray.toString());

        // The subject ends with the trimmed corporate name label.
        String str_subject = "RBTSales Status Updated Information - "+txt_corporateName.getText().toString().trim();
        data.put("subject",str_subject);
        data.put("mailBody",str_emailContent);

        return data;
    }

    /**
     * Builds one history entry per field whose edit box is shown and non-empty, and rebuilds the
     * HTML mail body from those entries. Fields are matched by index across six parallel arrays,
     * so all four arrays must keep the same order.
     */
    public JSONArray createRemarkJson()
    {
        JSONArray remarkHistoryJson = new JSONArray();
        try
        {
            String str_tableRows = "";
            String str_newDate = "";
            String str_newPersnSent = "";
            String str_newEmail = "";
            String str_newContactNo= "";
            String str_newDesignation = "";
            String str_newRemark = "";
            // Hidden edit boxes leave their reason as "" so the loop skips them. The date reason
            // has dashes changed to slashes.
            if (etx_editDate.isShown()){
                str_newDate = etx_editDate.getText().toString().trim().replace("-","/");
            }
            if (etx_editPersonSent.isShown()){
                str_newPersnSent = etx_editPersonSent.getText().toString().trim();
            }
            if (etx_editEmail.isShown()){
                str_newEmail = etx_editEmail.getText().toString().trim();
            }
            if (etx_editContactNo.isShown()){
                str_newContactNo = etx_editContactNo.getText().toString().trim();
            }
            if (etx_editDesign.isShown()){
                str_newDesignation = etx_editDesign.getText().toString().trim();
            }
            if (etx_editRemark.isShown()){
                str_newRemark = etx_editRemark.getText().toString().trim();
            }

            // Index order 0 to 5: date, person, email, contact, designation, remark. newRemark,
            // oldRemark and newEntity follow the same order.
            String[] newEntityName = {"Date Sent", "Person Sent to", "Email", "Contact Number", "Designation", "Remark"};

            String[] newRemark = {str_newDate, str_newPersnSent, str_newEmail, str_newContactNo, str_newDesignation, str_newRemark};

            String [] oldRemark = {str_oldDate,str_oldPersnSent,str_oldEmail,str_oldContactNo,str_oldDesignation,str_oldRemark};
            String[] newEntity ={etx_dateSent.getText().toString().trim(),
                    etx_personSent.getText().toString().trim(),
                    etx_email.getText().toString().trim(),
                    etx_contactNumb.getText().toString().trim(),
                    etx_design.getText().toString().trim(),
                    etx_remark.getText().toString().trim()};

            // Counts emitted rows for the row-number column. It differs from i when fields are
            // skipped.
            int j=0;
            Calendar c = Calendar.getInstance();
            // Uppercase "SSS" gives the milliseconds after the dot. The email column reformats
            // the text with this same pattern. The default locale is used.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String formattedDate = df.format(c.getTime());
            // Employee id and user name stored in preferences are written into every entry and
            // into the mail.
            String str_UserId = PrefManager.getString("empid");
            String str_username= PrefManager.getString("UserName");

            for (int i =0; i < newRemark.length; i++ ){
                // Example: if only the email reason is filled, only i=2 passes. That gives one
                // entry with Entity "Negotiations - Email" and one mail row numbered 1.
                if (!TextUtils.isEmpty(newRemark[i])){
                    JSONObject remarkJson = new JSONObject();
                    String entityName = "Negotiations"+" - "+newEntityName[i];
                    remarkJson.put("FKSalesInfoId",str_FKSaleId);
                    remarkJson.put("FKStatusID","14");
                    remarkJson.put("Entity",entityName);
                    remarkJson.put("OldEntityValue",oldRemark[i]);
                    remarkJson.put("NewEntityValue",newEntity[i]);
                    remarkJson.put("Remark",newRemark[i]);
                    remarkJson.put("CreatedDate",formattedDate);
                    remarkJson.put("CreatedBy",str_UserId);
                    remarkJson.put("CreatedByName",str_username);
                    remarkHistoryJson.put(remarkJson);

                    j++;
                    str_tableRows = str_tableRows+"<tr>";
                    str_tableRows = str_tableRows+"<td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>"+j;
                    str_tableRows = str_tableRows+"</td>";
                    // User text is HTML-escaped before it is placed in the mail table.
                    str_tableRows = str_tableRows+"<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"+TextUtils.htmlEncode(entityName);
                    str_tableRows = str_tableRows+"</td>";
                    str_tableRows = str_tableRows+"<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"+TextUtils.htmlEncode(oldRemark[i]);
                    str_tableRows = str_tableRows+"</td>";
                    str_tableRows = str_tableRows+"<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"+TextUtils.htmlEncode(newEntity[i]);
                    str_tableRows = str_tableRows+"</td>";
                    // The same timestamp is shown as dd-MMM-yyyy HH:mm, so every row of one submit
                    // shows the same time.
                    str_tableRows = str_tableRows+"<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"+ CommonUtils.reformatDate(formattedDate,"yyyy-MM-dd HH:mm:ss.SSS","dd-MMM-yyyy HH:mm");
                    str_tableRows = str_tableRows+"</td>";
                    str_tableRows = str_tableRows+"<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"+TextUtils.htmlEncode(newRemark[i]);
                    str_tableRows= str_tableRows+"</td>";
                    str_tableRows = str_tableRows + "</tr>";
                }
                // Rebuilt on every pass, including skipped ones, so after the loop it holds all
                // rows. With no reasons at all it still holds the template with empty rows.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(),str_tableRows,str_username,str_UserId);
            }
        }
        catch (Exception e)
        {
            // The exception is printed, and the entries built so far are returned.
            e.printStackTrace();
        }
        return remarkHistoryJson;
    }
    /**
     * If the field takes focus, the soft keyboard is forced visible for the activity's window.
     */
    public void setFocus(EditText editText){
        if (editText.requestFocus()){
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Overwrites the form with the values saved earlier, even when a saved value is "". A blank
     * saved date sent keeps today's default.
     */
    public void setFocusOnEdittext(){
        if (CommonUtils.hasValue(str_oldDate)) {
            etx_dateSent.setText(str_oldDate);
        }
        etx_personSent.setText(str_oldPersnSent);
        etx_email.setText(str_oldEmail);
        etx_contactNumb.setText(str_oldContactNo);
        etx_design.setText(str_oldDesignation);
        etx_remark.setText(str_oldRemark);
    }

    /**
     * Adds focus listeners to the five text fields and then fills the form with the saved values.
     * Each listener passes its saved value, its field and its edit box to
     * CommonUtils.watchTextForVisibility when the field gains focus. The date field is handled by
     * the picker listener instead.
     */
    public void setOldValue(){

        etx_personSent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldPersnSent,etx_personSent,etx_editPersonSent,false);
                }
            }
        });

        etx_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldEmail,etx_email,etx_editEmail,false);
                }
            }
        });

        etx_contactNumb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldContactNo,etx_contactNumb,etx_editContactNo,false);
                }
            }
        });

        etx_design.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldDesignation,etx_design,etx_editDesign,false);
                }
            }
        });

        etx_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldRemark,etx_remark,etx_editRemark,false);
                }
            }
        });

        // Runs after the listeners are attached, so the saved values are in place as the baseline
        // before the user edits.
        setFocusOnEdittext();
    }


}
