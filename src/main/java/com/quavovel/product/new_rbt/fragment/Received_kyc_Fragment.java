/*
 * Shows the first lead in the shared CommonUtils.leadBins list and lets the user record a
 * follow-up for it or update its engagement level and expected closure date. onCreate builds the
 * formatters, calendars and the expected-closure picker; onCreateView inflates the layout, and
 * findViewByID wires the listeners and then calls setData, which fills the views and the fields
 * str_FKSaleId, status and str_expCloserDate that both submit paths read. A follow-up is typed
 * into a modal dialog, checked by dialogValidation, packed by dialogSendData and posted by
 * AsyncFollowupLead, which dismisses the shared dialog field on success. An engagement update is
 * checked by engagValidation, packed by sendEngageHistory and sent through
 * CommonEngagement.AsyncUpdateLeadEngagement, which reports back through onTaskComplete.
 */
package com.quavovel.product.new_rbt.fragment;

import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.CommonEngagement;
import com.quavovel.product.new_rbt.EngagementHistory_Activity;
import com.quavovel.product.new_rbt.bin.Lead_Bin;

import com.quavovel.product.KYC.Activity.FormUtils;

import network.NetworkChecker;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import app.util.StringUtils;

import org.json.JSONObject;

/**
 * Implements the engagement listener so that the engagement task, given this fragment in
 * engagValidation, delivers its reply to onTaskComplete.
 */
public class Received_kyc_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {

    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber;
    /**
     * str_FKSaleId is the lead's ID from setData and goes into every request and the history
     * screen; str_expCloserDate keeps the raw server closure date so a later pick can ask before
     * replacing it.
     */
    private String str_FKSaleId,str_expCloserDate ="";
    private LinearLayout linear_rbtFollowup;
    private EditText etx_expectedCloser;
    private TextView txt_followup;
    //Engagement
    private TimePickerDialog timePickerDialog;
    /**
     * newCalendar is fixed at creation and seeds the pickers and the follow-up prefill;
     * newCalendarTent is one day later and seeds the tentative completion date.
     */
    private Calendar newCalendar, newCalendarTent;
    private DatePickerDialog followupDate = null, tentCompDate = null, expCloser_datePickr = null;
    /**
     * dateFormatter's pattern must stay equal to the one dialogHistoryData parses the follow-up
     * text with, or the reformat there no longer matches the prefilled value.
     */
    private SimpleDateFormat dateFormatter, tentDateFormater;
    private Spinner spinner_engagLevel;
    private Button btn_engagUpdate, btn_engagHistory;
    private NetworkChecker connectionDetector;
    /**
     * The open follow-up dialog, shared so that AsyncFollowupLead can dismiss it after a
     * successful post.
     */
    private Dialog dialog;
    private PrefManager pref;
    private int int_FKUserId;
    /**
     * Stage name of the lead, converted to an ID by CommonUtils.stageNameToId when a follow-up is
     * sent.
     */
    private String status;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rbt_receivedkyc_fragment, container,false);
        // Views must be bound before setData runs, which findViewByID does as its last step.
        findViewByID(v);
        return v;
    }

    public void findViewByID(View view){
        txt_sector = view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = view.findViewById(R.id.txt_corporateName);
        txt_currentVendor = view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = view.findViewById(R.id.txt_contactPerson);
        txt_designation = view.findViewById(R.id.txt_designation);
        txt_contactNumber = view.findViewById(R.id.txt_contactNumber);
        linear_rbtFollowup = view.findViewById(R.id.linear_rkycFollowup);
        etx_expectedCloser = view.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = view.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = view.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = view.findViewById(R.id.btn_engHistory);
        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minimum is reset on every click from the current time plus 86400000 ms, one
                // day, so the earliest selectable day is tomorrow even if the fragment stays open
                // across midnight.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis()+86400000);
                expCloser_datePickr.show();
            }
        });
        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                engagValidation();
                Log.e("alex", "Onclick call btn_engagUpdate");
            }
        });
        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent engagHistory = new Intent(getActivity(), EngagementHistory_Activity.class);
                // The history screen gets the same sale ID that setData took from the lead; it is
                // null if the lead list was empty.
                engagHistory.putExtra("FKSaleId", str_FKSaleId);
                startActivity(engagHistory);
            }
        });
        txt_followup = view.findViewById(R.id.txt_followup);
        txt_followup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFollupDialog();
            }
        });

        // Runs last so every view it writes to has already been looked up.
        setData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dateFormatter uses a 12-hour clock with AM/PM for the follow-up field; tentDateFormater
        // uses a short month name and no time.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        tentDateFormater = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();
        newCalendarTent = Calendar.getInstance();
        // Moves the tentative calendar one day ahead to match the minimum later set on its picker.
        newCalendarTent.add(Calendar.DATE, 1);
        connectionDetector = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        // The user ID is read once here and sent as CreatedBy with each follow-up.
        int_FKUserId = PrefManager.getInt("FKUserId");

        //Engagement
        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            // The chosen day is shown as dd-MM-yyyy, the same pattern setData gives the server's
            // closure date, so both feed sendEngageHistory alike.
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());
                // If the lead already had a real closure date, the new one is applied only after
                // the user confirms; the epoch timestamp counts as no date, and choosing No leaves
                // the field as it was.
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")){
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

    public void setData(){
        // Only the first entry of the shared list is shown; with an empty list no field is filled
        // and the views keep their layout text.
        ArrayList<Lead_Bin> kyc_binList = CommonUtils.leadBins;
        if (kyc_binList.size()>0){
            Lead_Bin bin = kyc_binList.get(0);

            str_FKSaleId = bin.ID;
            String str_sector = bin.SectorIndustry;
            String str_corporateName = bin.CorporateName;
            String str_currentVendor = bin.CurrentVendor;
            String str_contactPerson = bin.ContactPerson;
            String str_designation = bin.Designation;
            String str_contactNUm = bin.ContactNumber;
            String str_followup = bin.Remark_implementation;
            status = bin.Status;
            str_expCloserDate = bin.Closerdate;

            // Empty values are skipped so the layout's own text stays in place rather than being
            // blanked.
            if (!TextUtils.isEmpty(str_sector))
                txt_sector.setText(str_sector);
            if (!TextUtils.isEmpty(str_corporateName))
                txt_corporateName.setText(str_corporateName);
            if (!TextUtils.isEmpty(str_currentVendor))
                txt_currentVendor.setText(str_currentVendor);
            if (!TextUtils.isEmpty(str_contactPerson))
                txt_contactPerson.setText(str_contactPerson);
            if (!TextUtils.isEmpty(str_designation))
                txt_designation.setText(str_designation);
            if (!TextUtils.isEmpty(str_contactNUm))
                txt_contactNumber.setText(str_contactNUm);
            // The follow-up section is hidden when the lead has no Remark_implementation value.
            if (!CommonUtils.hasValue(str_followup))
                linear_rbtFollowup.setVisibility(View.GONE);

            //Engagement
            if (!TextUtils.isEmpty(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                // The stored closure date is reformatted from the server's timestamp pattern to
                // day-month-year before display; the epoch timestamp is skipped so it never shows
                // as a real date.
                String date = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(date);
            }
        }
    }

    /**
     * Posts the follow-up form. Its JSON reply is read only when result.success is true, and
     * parse errors are printed and shown as an alert.
     */
    public class AsyncFollowupLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {
        /**
         * Private, so only this fragment creates tasks; each submit makes a new one, as an
         * AsyncTask instance runs only once.
         */
        private AsyncFollowupLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            ApiClient k = new ApiClient(getActivity());
            // The API key is kept out of the logged address
            AppUtils.logMap(new StringBuilder("Param 0"), params[0], " https://api.example/RBT_Sales/Kyc_ReceivedFollowup_add", "alex");
            return k.post(params[0], "https://api.example/RBT_Sales/Kyc_ReceivedFollowup_add?Api_key=YOUR_API_KEY&db_type=Live");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            AppUtils.logString(new StringBuilder("AsyncSendData result "), result.body, "alex");
            // Only a successful transport result is parsed; otherwise the transport message is
            // shown and the dialog stays open for a retry.
            if (result.success) {
                try {
                    JSONObject resultObj = new JSONObject(result.body);
                    // This local status shadows the field of the same name; the lead's stage name
                    // is not changed here.
                    Boolean status = resultObj.getBoolean("status");
                    if (status) {
                        String msg = resultObj.getString("msg");
                        CommonUtils.showAlert(getActivity(),"Follow Up Updated", msg);
                        // Closing the dialog only on a true status keeps the user's input when the
                        // server refuses it.
                        dialog.dismiss();
                    }else {
                        String msg = resultObj.getString("msg");
                        CommonUtils.showAlert(getActivity(),"Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(),"Opps!", "Unable to read the server response");
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

    //Follow-up Dialog

    public void showFollupDialog(){
        // A new dialog, with new pickers, is built on each click, so nothing carries over from an
        // earlier follow-up.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.rbt_receivekyc_folloup_dialog);
        // Not cancelable, so it closes only through the cancel button or a successful submit.
        dialog.setCancelable(false);
        dialogFindViewByID(dialog);
        dialog.show();
    }

    private void dialogFindViewByID(Dialog dialog){

        final TextView txt_followUpdate = dialog.findViewById(R.id.txt_followupDateTime);
        final TextView txt_tentCompDate = dialog.findViewById(R.id.txt_tentcompDate);
        final EditText etx_remark = dialog.findViewById(R.id.txt_remark);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);

        // Picking a day opens a time picker straight after; only when a time is set does the field
        // change, to the day plus the formatted time.
        followupDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_Date = dateFormatter.format(newDate.getTime());
                timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        Log.e("alex", "dateTime hour "+hour+" minute "+minute);
                        // Hour and minute are joined without padding, so 14 and 5 give "14:5",
                        // then passed to CommonUtils.reformatDate with the formats named by the
                        // HH_mm and hh_mm_a resources.
                        String strFollowupTime = hour+":"+minute;
                        String str_strFollowupTime = CommonUtils.reformatDate(strFollowupTime,getString(R.string.HH_mm),getString(R.string.hh_mm_a));
                        String str_followup = str_Date+" "+str_strFollowupTime;
                        txt_followUpdate.setText(str_followup);
                    }
                }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        tentCompDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                txt_tentCompDate.setText(tentDateFormater.format(newDate.getTime()));
            }
        }, newCalendarTent.get(Calendar.YEAR), newCalendarTent.get(Calendar.MONTH), newCalendarTent.get(Calendar.DAY_OF_MONTH));


        txt_followUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The follow-up date can only be today or one of the six days before it, from now
                // minus 6 × 86,400,000 ms up to now.
                followupDate.getDatePicker().setMinDate(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000);
                followupDate.getDatePicker().setMaxDate(System.currentTimeMillis());
                followupDate.show();
            }
        });

        txt_tentCompDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tentative completion date must be tomorrow or later.
                tentCompDate.getDatePicker().setMinDate(System.currentTimeMillis() + 86400000);
                tentCompDate.show();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogValidation(txt_followUpdate, txt_tentCompDate, etx_remark);
            }
        });

        // Prefills both fields so a user who only types a remark still submits valid dates.
        FormUtils.setDateText(newCalendar, dateFormatter, txt_followUpdate);
        txt_tentCompDate.setText(tentDateFormater.format(newCalendarTent.getTime()));

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the HTML table saved as the Data entry; the dates are converted to display formats,
     * so a follow-up time of 02:30 PM appears as 14:30 and months as short names.
     */
    public String dialogHistoryData(TextView txt_followUpdate, TextView txt_tentCompDate, EditText etx_remark){
        String str_followupDate = txt_followUpdate.getText().toString().trim();
        String str_tentCompDate = txt_tentCompDate.getText().toString().trim();
        str_followupDate = CommonUtils.reformatDate(str_followupDate,"dd-MM-yyyy hh:mm a","dd MMM yyyy HH:mm");
        str_tentCompDate = CommonUtils.reformatDate(str_tentCompDate,"dd-MMM-yyyy","dd MMM yyyy");

        // The pieces are joined in reading order: a first row with the follow-up and tentative
        // dates, then a second row left open at the remark cell, which the return statement
        // closes.
        String html = StringUtils.concat(StringUtils.concat(StringUtils.concat(AppUtils.concat3(
                " <fieldset> <legend><h3>Follow up</h3></legend><table class='table_registration'><tr><td style='width: 190px'>Followup Date</td><td style='width: 20px'>:</td><td  style='width: 264px'>",
                str_followupDate, "</td>"), "<td>Tentative Completion Date</td><td style='width: 20px'>:</td>") + "<td>" + str_tentCompDate
                + "</td></tr>", "<tr><td>Followup Remark</td><td style='width: 20px'>:</td>"), "<td>");

        // The remark is HTML-encoded so characters such as < or & in free text stay as text inside
        // the table markup.
        String str_remark = TextUtils.htmlEncode(etx_remark.getText().toString().trim());
        return html + str_remark + "</td></tr></table> </fieldset>";
    }

    /**
     * Remark is the only required field; true means the input passed, not that a request was sent,
     * since the offline branch only shows a toast.
     */
    public boolean dialogValidation(TextView txt_followUpdate, TextView txt_tentCompDate, EditText etx_remark){
        if (AppUtils.isTextEmpty(etx_remark)){
            etx_remark.setError("Please enter remark");
            setFocus(etx_remark);
            return false;
        } else if (connectionDetector.isConnected()) {
            // The map is built only when online, so no parsing or HTML building happens for a
            // submit that cannot be sent.
            HashMap<String, String> sendData = dialogSendData(txt_followUpdate, txt_tentCompDate, etx_remark);
            Log.e("alex", "followupDialog sendData " + sendData.toString());
            new AsyncFollowupLead().execute(sendData);
        } else
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        return true;
    }

    public HashMap<String,String> dialogSendData(TextView txt_followUpdate, TextView txt_tentCompDate, EditText etx_remark){
        HashMap<String, String> sendData = new HashMap<>();
        sendData.put("FKSaleId", str_FKSaleId);
        // The dates are sent as shown in the dialog, while the Data entry carries the reformatted
        // copies.
        sendData.put("FollowupDate", txt_followUpdate.getText().toString().trim());
        sendData.put("TentativeCompletiondate", txt_tentCompDate.getText().toString().trim());
        sendData.put("Remark", etx_remark.getText().toString().trim());
        // Stage name and user ID are turned into strings by concatenating an empty string.
        sendData.put("StatusId", CommonUtils.stageNameToId(status) + "");
        sendData.put("CreatedBy", int_FKUserId + "");
        sendData.put("Data", dialogHistoryData(txt_followUpdate, txt_tentCompDate, etx_remark));
        return sendData;
    }

    //Engagement Update Lead
    public boolean engagValidation() {
        // Checks run in order, engagement level, then closure date, then connectivity, and the
        // first failure stops with its own message.
        if (FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();
            return false;
        } else if (AppUtils.isTextEmpty(etx_expectedCloser)) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();
            return false;
        } else if (connectionDetector.isConnected()){
            HashMap<String, String> sendData = sendEngageHistory();
            // The task is given this fragment as listener, so the reply is handled in
            // onTaskComplete rather than here.
            new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(),this, sendData).execute();
            FormUtils.logMap(sendData, new StringBuilder("sendData "), "alex");
        } else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Packs the engagement update: the Engagement value comes from the builder
     * FormUtils.putAndNewBuilder returns for the sale ID, with the code
     * CommonEngagement.engagementLevel gives for the spinner text appended.
     */
    public HashMap<String, String> sendEngageHistory() {
        // The closure field is passed to FormUtils.replaceText with "-" and "/" before the fixed
        // time of day is appended.
        String closureDate = FormUtils.replaceText(etx_expectedCloser, "-", "/");
        HashMap<String, String> engagementData = new HashMap<>();
        engagementData.put("Engagement", FormUtils.putAndNewBuilder(engagementData,
                "FKSaleId",str_FKSaleId).append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString()
                .trim())).append("").toString());
        engagementData.put("ExpectedClosureDate", closureDate + " 12:00:00 am");
        // Every engagement update sends this same fixed status ID, whatever the lead's current
        // stage.
        engagementData.put("StatusID","6");
        return engagementData;
    }

    /**
     * Receives the engagement reply; a true status shows the message through showAlertAndFinish, a
     * false one shows it in a plain alert, and an unreadable body gives a generic error.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
        Log.e("alex", "OnTaskComplete call");
        if (result.success) {
            try {
                JSONObject resultObj = new JSONObject(result.body);
                Boolean status = resultObj.getBoolean("status");
                if (status) {
                    String msg = resultObj.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(),"Record Updated", msg);
                }else {
                    final String msg = resultObj.getString("msg");
                    CommonUtils.showAlert(getActivity(),"Opps!", msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(),"Opps!", "Unable to read the server response");
            }
        }
    }



    /**
     * The soft keyboard is forced visible only when the field actually takes focus, so the user
     * can fix the flagged remark at once.
     */
    public void setFocus(EditText view){
        if(view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

}
