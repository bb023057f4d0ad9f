/*
 * Shows the closure stage of one sales lead, taken from the first entry of CommonUtils.leadBins.
 * The user picks a status date, an implementation completion date and a remark, and these are
 * posted to the lead-stage update service along with an HTML history block, a JSON change log and
 * an email body. When CommonUtils.isActive is set, the saved closure values are loaded first and
 * written into the fields. A separate reason field then appears when a date is changed from its
 * saved value, and validation requires text in every reason field that is shown. A second button
 * sends the engagement level and expected closure date through CommonEngagement, which reports
 * back in onTaskComplete. A follow-up dialog posts its own follow-up date, tentative completion
 * date and remark.
 */
package com.quavovel.product.new_rbt.fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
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

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.StringUtils;

/**
 * Implements the CommonEngagement listener so the engagement update started in engagValidation
 * delivers its reply to onTaskComplete in this fragment.
 */
public class Closer_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {

    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber, txt_followup;
    /**
     * status is the lead's stage text from the bin; it decides whether the follow-up section shows
     * and is mapped to a StatusId in dialogSendData. str_FKSaleId identifies the lead in every
     * request and is passed to the history screen.
     */
    private String status, str_FKSaleId;
    private LinearLayout linear_followup;
    private EditText etx_statusDate, etx_implCompDate, etx_remark;
    /**
     * Saved values from AsyncGetStageData, already reformatted to the picker's text pattern so
     * they compare directly with picked dates; the dates start empty and the remark starts null
     * until that load succeeds.
     */
    private String str_oldStatusDate = "", str_oldImplementCompDate = "", str_oldRemark;
    private Button btn_submit, btn_engagUpdate, btn_engagHistory;
    private PrefManager pref;
    private Integer int_FKUserId;
    private NetworkChecker cd;

    /**
     * The three patterns are for the main date fields, the follow-up date with a 12-hour time, and
     * the tentative completion date with a month abbreviation.
     */
    private SimpleDateFormat dateFormatter, followupDateFormatter, tentDateFormater;
    /**
     * newCalendar holds the moment onCreate ran and supplies every picker's opening date;
     * newCalendarTent is the same moment moved one day ahead.
     */
    private Calendar newCalendar, newCalendarTent;
    private TimePickerDialog timePickerDialog;
    /**
     * Sent as IsOldUpdate in sendData; setData sets it to true only in edit mode.
     */
    private Boolean bool_isOldUpdate = false;
    /**
     * Filled by createRemarkJson and read by sendData as the mail body, so it holds the rows from
     * the most recent build of the change log.
     */
    String str_emailContent = "";
    private DatePickerDialog staus_datePicker = null, imple_compDatePicker = null, followupDate = null, tentCompDate = null;
    /**
     * The etx_edit fields are the reason inputs that stay hidden until the matching value differs
     * from its saved one.
     */
    private EditText etx_expectedCloser, etx_editStatusDate, etx_editImplementCompDate, etx_editRemark;
    private Spinner spinner_engagLevel;
    /**
     * The raw expected-closure value from the bin; any value other than the placeholder
     * "1970-01-01 00:00:00.000" counts as a date already set.
     */
    String str_expCloserDate = "";
    private DatePickerDialog expCloser_datePickr = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        // The user id read here is sent as CreatedBy in both the follow-up and the stage update
        // requests.
        int_FKUserId = PrefManager.getInt("FKUserId");
        cd = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        followupDateFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        tentDateFormater = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();
        newCalendarTent = Calendar.getInstance();

        // Shifted one day so the tentative completion picker opens on tomorrow, matching the
        // minimum date it gets when shown.
        newCalendarTent.add(Calendar.DAY_OF_MONTH, 1);
        staus_datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // set changes only the date fields, keeping the current time of day, but only the
                // date reaches the text through the day-month-year formatter.
                newDate.set(year, monthOfYear, dayOfMonth);
                String str_callBackDate = dateFormatter.format(newDate.getTime());
                // Reason field visibility is managed only in edit mode; outside it the picked date
                // is simply written to the field below.
                if (CommonUtils.isActive) {
                    // The comparison is between two formatted strings. When the saved date exists
                    // and equals the pick, the reason field hides again. When no date was saved,
                    // any pick shows it, because then there is nothing to compare against.
                    if (!TextUtils.isEmpty(str_oldStatusDate)) {
                        if (!str_oldStatusDate.equals(str_callBackDate)) {
                            etx_editStatusDate.setVisibility(View.VISIBLE);
                        } else {
                            etx_editStatusDate.setVisibility(View.GONE);

                        }

                    } else {
                        if (TextUtils.isEmpty(str_oldStatusDate) && CommonUtils.isActive) {
                            etx_editStatusDate.setVisibility(View.VISIBLE);
                        } else {
                            etx_editStatusDate.setVisibility(View.GONE);
                        }
                    }
                }
                // The date text is written after the visibility choice, so by the time Submit
                // runs, validation sees both the new date and whether a reason is required.
                etx_statusDate.setText(str_callBackDate);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Same rules as the status date picker, applied to the implementation completion date, its
        // saved value and its reason field.
        imple_compDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                String str_callBackDate = dateFormatter.format(newDate.getTime());

                if (CommonUtils.isActive) {
                    if (!TextUtils.isEmpty(str_oldImplementCompDate)) {
                        if (!str_oldImplementCompDate.equals(str_callBackDate)) {
                            etx_editImplementCompDate.setVisibility(View.VISIBLE);
                        } else {
                            etx_editImplementCompDate.setVisibility(View.GONE);

                        }

                    } else {
                        if (TextUtils.isEmpty(str_oldImplementCompDate) && CommonUtils.isActive) {
                            etx_editImplementCompDate.setVisibility(View.VISIBLE);
                        } else {
                            etx_editImplementCompDate.setVisibility(View.GONE);
                        }
                    }
                }

                etx_implCompDate.setText(str_callBackDate);

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Expected closure picker: if a closure date is already stored, the user must confirm
        // before the field changes; choosing No leaves the existing text untouched.
        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, day);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());

                // The placeholder string is treated like an empty value, so a lead carrying it
                // gets the new date without a confirmation prompt.
                if(CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.dateChangeAlert));

                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Only the Yes path writes the picked date; the date was captured as a
                            // final local so the click handler can use it later.
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();

                }else{

                    etx_expectedCloser.setText(str_callBackDate);
                }


            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rbt_closer_fragment, container, false);
        // View lookup also wires listeners and ends by calling setData, so the lead data is filled
        // only after every view reference exists.
        findViewByID(view);

        return view;
    }

    /**
     * Binds the layout views, attaches the button and picker listeners, puts today's date in both
     * date fields, then fills the screen through setData.
     */
    public void findViewByID(View view) {

        txt_sector = view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = view.findViewById(R.id.txt_corporateName);
        txt_currentVendor = view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = view.findViewById(R.id.txt_contactPerson);
        txt_designation = view.findViewById(R.id.txt_designation);
        txt_contactNumber = view.findViewById(R.id.txt_contactNumber);
        txt_followup = view.findViewById(R.id.txt_followup);
        linear_followup = view.findViewById(R.id.linear_closerFollowup);
        etx_statusDate = view.findViewById(R.id.txt_statusDate);
        etx_implCompDate = view.findViewById(R.id.txt_implComDate);

        etx_remark = view.findViewById(R.id.etx_remark);
        btn_submit = view.findViewById(R.id.btn_submit);
        etx_expectedCloser = view.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = view.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = view.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = view.findViewById(R.id.btn_engHistory);
        etx_editStatusDate = view.findViewById(R.id.etx_editStatusDate);
        etx_editImplementCompDate = view.findViewById(R.id.etx_editImplementCompDate);
        etx_editRemark = view.findViewById(R.id.etx_editRemark);
        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product 1*24*60*60*1000 is 86,400,000 ms, one day, which fits in an int;
                // adding it to now makes tomorrow the earliest selectable closure date.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + (1 * 24 * 60 * 60 * 1000));
                expCloser_datePickr.show();

            }
        });

        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the engagement checks and, if they pass and the device is online, sends the
                // engagement update.
                engagValidation();
                Log.e("devuser", "Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent engHistory = new Intent(getActivity(), EngagementHistory_Activity.class);
                // str_FKSaleId stays null here when CommonUtils.leadBins was empty in setData.
                engHistory.putExtra("FKSaleId", str_FKSaleId);

                startActivity(engHistory);
            }
        });

        // Both dates default to the day onCreate ran; in edit mode setOldValue later replaces them
        // with any saved values.
        etx_statusDate.setText(dateFormatter.format(newCalendar.getTime()));
        etx_implCompDate.setText(dateFormatter.format(newCalendar.getTime()));

        etx_statusDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Limits are set only outside edit mode: 518,400,000 ms is six days, so the status
                // date can be from six days ago up to now. In edit mode this handler adds no
                // limits.
                if (!CommonUtils.isActive) {

                    staus_datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 518400000);
                    staus_datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                staus_datePicker.show();
            }
        });

        etx_implCompDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isActive) {
                    // Outside edit mode the completion date runs from now up to 864,000,000 ms
                    // ahead, which is ten days.
                    imple_compDatePicker.getDatePicker().setMinDate(System.currentTimeMillis());
                    imple_compDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis() + 864000000);

                }
                imple_compDatePicker.show();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All checks and the network send happen inside validation; the click ignores its
                // boolean result.
                validation();
            }
        });

        txt_followup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFollupDialog();
            }
        });

        // Called last so the lead fields and the edit-mode load act on views that are already
        // bound.
        setData();

    }

    //Set Data to view at initial
    public void setData() {

        // Getting data from LeadBinClass

        ArrayList<Lead_Bin> leadBins = CommonUtils.leadBins;
        // With an empty list every text keeps its layout default and str_FKSaleId stays null,
        // which later requests then send as the lead id.
        if (leadBins.size() > 0) {
            Lead_Bin binClass = leadBins.get(0);
            str_FKSaleId = binClass.ID;
            String sector = binClass.SectorIndustry;
            String corporateName = binClass.CorporateName;
            String currentVendor = binClass.CurrentVendor;
            String contatctPerson = binClass.ContactPerson;
            String designation = binClass.Designation;
            String contactNo = binClass.ContactNumber;
            status = binClass.Status;
            str_expCloserDate = binClass.Closerdate;

            //check for is Empty and set text to textView..

            if (!TextUtils.isEmpty(sector)) {
                txt_sector.setText(sector);
            }
            if (!TextUtils.isEmpty(corporateName)) {
                txt_corporateName.setText(corporateName);
            }
            if (!TextUtils.isEmpty(currentVendor)) {
                txt_currentVendor.setText(currentVendor);
            }
            if (!TextUtils.isEmpty(contatctPerson)) {
                txt_contactPerson.setText(contatctPerson);
            }
            if (!TextUtils.isEmpty(designation)) {
                txt_designation.setText(designation);
            }
            if (!TextUtils.isEmpty(contactNo)) {
                txt_contactNumber.setText(contactNo);
            }
            // The follow-up section is revealed only for the stage "Implementation", matched
            // ignoring case; otherwise it keeps its layout visibility.
            if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("Implementation")) {
                linear_followup.setVisibility(View.VISIBLE);
            }

            if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {

                // Converts the stored value from the full timestamp pattern to the day-month-year
                // text the picker itself writes, so both sources look the same in the field.
                String str_ExpcloserDate = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(str_ExpcloserDate);

            }

        }
        // Edit mode marks the submission as an update of earlier data and fetches the saved
        // closure values, which overwrite the defaults when they arrive.
        if (CommonUtils.isActive) {
            bool_isOldUpdate = true;
            new AsyncGetStageData().execute();
        }
    }

    public void showFollupDialog() {
        // A new dialog is built on each open and kept in the field so AsyncFollowupLead can
        // dismiss it; it is not cancelable, so only Cancel or a successful save closes it.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.rbt_receivekyc_folloup_dialog);
        dialog.setCancelable(false);
        dialogFindViewByID(dialog);
        dialog.show();
    }


    /**
     * Set by showFollupDialog and dismissed by AsyncFollowupLead on success; it stays null until
     * the follow-up dialog has been opened once.
     */
    private Dialog dialog;

    //    <----------------------Start Follow Up Dialog Work----------------------------->

    private void dialogFindViewByID(final Dialog dialog) {

        final TextView txt_followUpdate = dialog.findViewById(R.id.txt_followupDateTime);
        final TextView txt_tentCompDate = dialog.findViewById(R.id.txt_tentcompDate);
        final EditText etx_remark = dialog.findViewById(R.id.txt_remark);
        Button submit = dialog.findViewById(R.id.btn_submit);
        Button cancel = dialog.findViewById(R.id.btn_cancel);


        // The date pick chains straight into a time pick, and the field text is the chosen date in
        // "dd-MM-yyyy", a space, then the reformatted time.
        followupDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                final String str_Date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(newDate.getTime());
                timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        Log.e("devuser", "dateTime hour " + hourOfDay + " minute " + minute);
                        // The text is built without zero padding: hour 9 and minute 5 give "9:5".
                        // That string goes to reformatDate with the patterns from the HH_mm and
                        // hh_mm_a resources.
                        String str_dateTime = hourOfDay + ":" + minute;
                        String str_time = CommonUtils.reformatDate(str_dateTime, getString(R.string.HH_mm), getString(R.string.hh_mm_a));
                        txt_followUpdate.setText(str_Date + " " + str_time);
                    }
                }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        tentCompDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // Written as "dd-MMM-yyyy", the same pattern dialogHistoryData parses when it
                // builds the history HTML.
                String str_callBackDate = tentDateFormater.format(newDate.getTime());

                txt_tentCompDate.setText(str_callBackDate);

            }

        }, newCalendarTent.get(Calendar.YEAR), newCalendarTent.get(Calendar.MONTH), newCalendarTent.get(Calendar.DAY_OF_MONTH));

        txt_followUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minimum is the current moment, so past days cannot be chosen for the follow-up.
                followupDate.getDatePicker().setMinDate(System.currentTimeMillis());
                followupDate.show();
            }
        });
        txt_tentCompDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One day past now, as with the expected closure picker, so the tentative
                // completion date is tomorrow or later.
                tentCompDate.getDatePicker().setMinDate(System.currentTimeMillis() + (1 * 24 * 60 * 60 * 1000));
                tentCompDate.show();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the dialog's own views; the dialog's remark shadows the fragment field of
                // the same name.
                dialogValidation(txt_followUpdate, txt_tentCompDate, etx_remark);
            }
        });
        FormUtils.setDateText(newCalendar, followupDateFormatter, txt_followUpdate);

        // Default tentative date is tomorrow in "dd-MMM-yyyy", which matches what the picker
        // writes and what dialogHistoryData expects.
        txt_tentCompDate.setText(tentDateFormater.format(newCalendarTent.getTime()));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Only the remark is required, since both dates always carry default text. It returns true
     * once the remark passes, whether or not the request went out because the device was offline.
     */
    public boolean dialogValidation(TextView txt_followUpdate, TextView txtTentatCompDate, EditText etxRemark) {
        if (AppUtils.isTextEmpty(etxRemark)) {
            etxRemark.setError("Please enter remark");
            setFocus(etxRemark);
            return false;
        }

        if (cd.isConnected()) {
            // The map is built from the dialog's current texts at submit time, so edits made later
            // are not included unless the user submits again.
            HashMap<String, String> sendData = dialogSendData(txt_followUpdate, txtTentatCompDate, etxRemark);
            Log.e("devuser", "followupDialog sendData " + sendData.toString());
            new AsyncFollowupLead().execute(sendData);
        } else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }


        return true;
    }

    /**
     * Checks that the spinner has moved off its prompt item and that an expected closure date is
     * filled, showing a snackbar and stopping at the first failure.
     */
    public boolean engagValidation() {
        if (FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();

            return false;
        }
        if (AppUtils.isTextEmpty(etx_expectedCloser)) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();

            return false;
        }

        if (cd.isConnected()) {
            HashMap<String, String> sendData = sendEngageHistory();
            // Passes this fragment as listener, so the server reply arrives in onTaskComplete
            // instead of a local onPostExecute.
            new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(), this, sendData).execute();

            FormUtils.logMap(sendData, new StringBuilder("sendData "), "devuser");
        } else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onTaskComplete(FlaggedList result) {
        Log.e("devuser", "OnTaskComplete call");
        // When the call itself failed (success is false), CommonEngagement shows the failure. A reply
        // that is not the expected JSON shows an alert.
        if (result.success) {
            try {
                // The reply must be a JSON object with a boolean "status" and a string "msg"; a
                // missing key or non-JSON body throws into the catch below.
                JSONObject jsonObject = new JSONObject(result.body);
                Boolean status = jsonObject.getBoolean("status");
                if (status) {
                    String msg = jsonObject.getString("msg");
                    // On success the alert helper also ends the activity, just as after a stage
                    // update.
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);

                } else {
                    String msg = jsonObject.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", msg);
                }

            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
            }


        }
    }

    /**
     * Posts the follow-up map. Progress is shown before the call, and afterwards the server's
     * message is shown and the dialog closed on success; a failed call shows the client's message
     * instead.
     */
    public class AsyncFollowupLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncFollowupLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            // The client is built on the background thread from the activity at that moment, so
            // the fragment is expected to still be attached while the request runs.
            ApiClient httpClient = new ApiClient(getActivity());
            AppUtils.logMap(new StringBuilder("Param 0"), params[0], " https://api.example/RBT_Sales/Kyc_ReceivedFollowup_add?Api_key=****&db_type=Live", "devuser");
            return httpClient.post(params[0], "https://api.example/RBT_Sales/Kyc_ReceivedFollowup_add?Api_key=YOUR_API_KEY&db_type=Live");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "devuser");

            if (result.success) {

                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Follow Up Updated", msg);
                        // The dialog is closed only on a true status, so after a rejection or an
                        // unreadable reply the user can retry with the entries still in place.
                        dialog.dismiss();

                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }

            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }

        }
    }

    /**
     * StatusId comes from CommonUtils.stageNameToId applied to the bin's stage text, while Data
     * carries the HTML block from dialogHistoryData built from the same three views.
     */
    public HashMap<String, String> dialogSendData(TextView txt_followUpdate, TextView txtTentatCompDate, EditText etxRemark) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("FKSaleId", str_FKSaleId);
        hashMap.put("FollowupDate", txt_followUpdate.getText().toString().trim());
        hashMap.put("TentativeCompletiondate", txtTentatCompDate.getText().toString().trim());
        hashMap.put("Remark", etxRemark.getText().toString().trim());

        int statusId = CommonUtils.stageNameToId(status);
        hashMap.put("StatusId", statusId + "");
        hashMap.put("CreatedBy", int_FKUserId + "");
        hashMap.put("Data", dialogHistoryData(txt_followUpdate, txtTentatCompDate, etxRemark));
        return hashMap;
    }

    /**
     * Builds an HTML fieldset: one row holds the follow-up and tentative dates, and a second holds
     * the remark. Each date is first reformatted from its entry pattern, for example from
     * "dd-MM-yyyy hh:mm a" to "dd MMM yyyy HH:mm" for the follow-up.
     */
    public String dialogHistoryData(final TextView txt_followUpdate, TextView txtTentatCompDate, EditText etxRemark) {
        String followUpDate = txt_followUpdate.getText().toString().trim();
        String tenCompDate = txtTentatCompDate.getText().toString().trim();
        followUpDate = CommonUtils.reformatDate(followUpDate, "dd-MM-yyyy hh:mm a", "dd MMM yyyy HH:mm");
        tenCompDate = CommonUtils.reformatDate(tenCompDate, "dd-MMM-yyyy", "dd MMM yyyy");
        String followUpHtml = AppUtils.concat3(" <fieldset> <legend><h3>Follow up</h3></legend><table class='table_registration'><tr><td style='width: 190px'>Followup Date</td>" +
                "<td style='width: 20px'>:</td><td  style='width: 264px'>", followUpDate, "</td>");
        String tentCompHtml = StringUtils.concat(followUpHtml, "<td>Tentative Completion Date</td><td style='width: 20px'>:</td>") + "<td>" + tenCompDate + "</td></tr>";
        String remarkHtml = StringUtils.concat(tentCompHtml, "<tr><td>Followup Remark</td><td style='width: 20px'>:</td>");
        StringBuilder finalHtml = StringUtils.builderOf(remarkHtml, "<td>");
        return FormUtils.appendTrimmed(etxRemark, finalHtml, "</td></tr></table> </fieldset>");
    }

    /**
     * Posts the closure stage map from sendData; a true status shows the message and ends the
     * activity, a false one shows the message and stays.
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
            Log.e("devuser", "Param 0" + params[0] + " https://api.example/RBT_Sales/updateLeadStages?Api_key=****&db_type=Live&FKSaleId=" + str_FKSaleId);
            // The lead id travels in the query string here, in addition to whatever ids sendData
            // places in the body.
            return httpClient.post(params[0], "https://api.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "devuser");

            if (result.success) {

                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean status = jsonObject.getBoolean("status");
                    if (status) {

                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);

                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }

            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }

        }
    }

    /**
     * Checks run in order and stop at the first failure. A reason field is required only while
     * isShown is true, which needs it and every ancestor visible. The main remark is always
     * required.
     */
    public boolean validation() {

        if (etx_editStatusDate.isShown() == true && AppUtils.isTextEmpty(etx_editStatusDate)) {
            etx_editStatusDate.setError(getString(R.string.editText));
            setFocus(etx_editStatusDate);
            return false;
        }
        if (etx_editImplementCompDate.isShown() == true && AppUtils.isTextEmpty(etx_editImplementCompDate)) {
            etx_editImplementCompDate.setError(getString(R.string.editText));
            setFocus(etx_editImplementCompDate);
            return false;
        }
        if (AppUtils.isTextEmpty(etx_remark)) {
            etx_remark.setError("Please enter remark");
            etx_remark.setFocusable(true);
            return false;
        }
        if (etx_editRemark.isShown() == true && AppUtils.isTextEmpty(etx_editRemark)) {
            etx_editRemark.setError(getString(R.string.editText));
            setFocus(etx_editRemark);
            return false;
        }
        // Offline submission shows a toast and sends nothing, yet the method still returns true.
        if (cd.isConnected()) {
            HashMap<String, String> sendData = sendData();
            Log.e("devuser", "sendData " + sendData.toString());
            new AsyncUpdateLead().execute(sendData);
        } else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    //    <------------------Get Stage data Start here ----------------------->
    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {
        /**
         * Kept on the task so onPostExecute can close it; it is created on the main thread before
         * the request starts.
         */
        ProgressDialog progressDialog;

        private AsyncGetStageData() {
        }

        @Override
        public void onPreExecute() {
            progressDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            // Swaps in a custom layout with a transparent window background and blocks cancelling,
            // so the user waits until the saved values load.
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient httpclient = new ApiClient(getActivity());
            Log.e("devuser", "https://api.example/RBT_Sales/GetStatusDataforEdit?Api_key=****&db_type=Live&FKSaleId=" + str_FKSaleId);
            return httpclient.get("https://api.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Closed before any parsing, so the spinner goes away whether the call succeeded,
            // failed or returned unreadable data.
            progressDialog.cancel();

            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), result.body, "devuser");
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean date_status = jsonObject.getBoolean("status");
                    // When status is false the server's msg is shown and no saved values are
                    // applied, so the fields keep today's date and an empty remark.
                    if (date_status) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        String StatusDate_Closer = dataObj.getString("StatusDate_Closer").trim();
                        if (CommonUtils.hasValue(StatusDate_Closer)) {
                            // The saved values are converted to the pickers' day-month-year text
                            // so later onDateSet comparisons see equal strings for an unchanged
                            // date.
                            str_oldStatusDate = CommonUtils.reformatDate(StatusDate_Closer, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy));
                        }
                        String ImplementationCompletionDate_Closer = dataObj.getString("ImplementationCompletiondate").trim();
                        if (CommonUtils.hasValue(ImplementationCompletionDate_Closer)) {
                            str_oldImplementCompDate = CommonUtils.reformatDate(ImplementationCompletionDate_Closer, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy));
                        }
                        // getString throws when the key is absent. That skips setOldValue, so the
                        // fields keep their defaults, and the catch tells the user.
                        str_oldRemark = dataObj.getString("Remark_Closer").trim();
                        Log.e("devuser", "FKSaleId 1 " + str_FKSaleId);

                        // Runs only after all three values are read, so either all the loaded
                        // values reach the fields or none do.
                        setOldValue();
                    } else {
                        String msg = jsonObject.getString("msg");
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
     * Builds the stage update map from the three fields, a fixed StatusId of "7", the history
     * HTML, the edit flag, the change log and an email subject naming the corporate.
     */
    public HashMap<String, String> sendData() {

        HashMap<String, String> hashMap = new HashMap<>();
        AppUtils.putTrimmedText(etx_statusDate, hashMap, "StatusDate_Closer");
        AppUtils.putTrimmedText(etx_implCompDate, hashMap, "ImplementationCompletiondate");
        hashMap.put("Remark_Closer", etx_remark.getText().toString().trim());
        hashMap.put("dateToUpdate", "UpdateDate_Closer");
        hashMap.put("CreatedBy", FormUtils.putAndNewBuilder(hashMap, "StatusId", "7").append(int_FKUserId).append("").toString());
        hashMap.put("Data", historyData());
        hashMap.put("IsOldUpdate", "" + bool_isOldUpdate);
        // createRemarkJson also rebuilds str_emailContent, so this put must stay before mailBody
        // is read; reversing them would send the previous email body.
        hashMap.put("ArrayRemark", createRemarkJson().toString());
        String companyName = txt_corporateName.getText().toString().trim();
        hashMap.put("subject", "RBTSales Status Updated Information - " + companyName);
        hashMap.put("mailBody", str_emailContent);

        return hashMap;
    }

    /**
     * Sends the lead id, the engagement level mapped by CommonEngagement from the spinner text,
     * and a status of "5". The closure date has "-" replaced by "/" and a fixed time appended, so
     * text in "dd-MM-yyyy" becomes "dd/MM/yyyy 12:00:00 am".
     */
    public HashMap<String, String> sendEngageHistory() {
        String str_expectedClosure = FormUtils.replaceText(etx_expectedCloser, "-", "/");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Engagement", FormUtils.putAndNewBuilder(hashMap, "FKSaleId", str_FKSaleId).append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim())).append("").toString());
        hashMap.put("ExpectedClosureDate", str_expectedClosure + " 12:00:00 am");
        hashMap.put("StatusID", "5");
        return hashMap;
    }

    /**
     * Same fieldset layout as dialogHistoryData under a Closure legend; both dates are converted
     * from the dd_mm_yyyy resource pattern to the dd_mmmm_yyyy one.
     */
    public String historyData() {
        String statusDate = AppUtils.getTrimmedText(etx_statusDate);
        statusDate = CommonUtils.reformatDate(statusDate, getString(R.string.dd_mm_yyyy), getString(R.string.dd_mmmm_yyyy));

        String statusDateHtml = AppUtils.concat3(" <fieldset> <legend><h3>Closure</h3></legend><table class='table_registration'><tr><td style='width: 190px'>Status Date</td>" +
                "<td style='width: 20px'>:</td><td  style='width: 264px'>", statusDate, "</td>");

        String implementCompDate = AppUtils.getTrimmedText(etx_implCompDate);
        implementCompDate = CommonUtils.reformatDate(implementCompDate, getString(R.string.dd_mm_yyyy), getString(R.string.dd_mmmm_yyyy));

        String implemntDateHtml = StringUtils.concat(statusDateHtml, "<td>Implementation Completion date</td><td style='width: 20px'>:</td>") + "<td>" + implementCompDate + "</td></tr>";
        String remarkHtml = StringUtils.concat(implemntDateHtml, "<td>Remark</td><td style='width: 20px'>:</td>");
        StringBuilder finalHtml = StringUtils.builderOf(remarkHtml, "<td>");
        return FormUtils.appendTrimmed(etx_remark, finalHtml, "</td></tr></table> </fieldset>");
    }

    /**
     * Writes only the saved values that have content, then attaches the remark focus listener, so
     * that listener exists only in edit mode and only after a successful load.
     */
    public void setOldValue() {
        if (CommonUtils.hasValue(str_oldStatusDate)) {
            etx_statusDate.setText(str_oldStatusDate);
        }
        if (CommonUtils.hasValue(str_oldImplementCompDate)) {
            etx_implCompDate.setText(str_oldImplementCompDate);
        }
        if (CommonUtils.hasValue(str_oldRemark)) {
            etx_remark.setText(str_oldRemark);
        }

        setFocusOnEdittext();
    }

    /**
     * Builds the change log from three index-aligned arrays: name, reason, saved value and current
     * value. Each shown, non-empty reason becomes one JSON object and one HTML row; any exception
     * stops the loop and returns the entries built so far.
     */
    public JSONArray createRemarkJson() {
        JSONArray mJSONArray = new JSONArray();

        try {

            String statusDate = "";
            if (etx_editStatusDate.isShown() == true) {
                statusDate = etx_editStatusDate.getText().toString().trim();
            }
            String implementDate = "";
            if (etx_editImplementCompDate.isShown() == true) {
                implementDate = etx_editImplementCompDate.getText().toString().trim();
            }
            String remark = "";
            if (etx_editRemark.isShown() == true) {
                remark = etx_editRemark.getText().toString().trim();
            }

            String entityName[] = {"Status Date", "Implementation Completion Date", "Remark"};
            String entityValue[] = {statusDate, implementDate, remark};
            // The saved remark may still be null here, and JSONObject.put drops a key whose value
            // is null.
            String oldEntityValue[] = {str_oldStatusDate, str_oldImplementCompDate, str_oldRemark};
            String NewEntity[] = {etx_statusDate.getText().toString().trim(), etx_implCompDate.getText().toString().trim(), etx_remark.getText().toString().trim()};

            Calendar c = Calendar.getInstance();
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // One timestamp serves every entry, so all changes from a single submit share the same
            // CreatedDate.
            String datetime = dateformat.format(c.getTime());

            String str_createdByEmpID = PrefManager.getString("empid");
            String str_createdByName = PrefManager.getString("UserName");

            String str_tableRows = "";
            // Rows are numbered by change count, not by i: if only the remark reason is filled, i
            // is 2 but the single row is numbered 1.
            int finalIndex = 0;
            for (int i = 0; i < entityName.length; i++) {
                if (!TextUtils.isEmpty(entityValue[i])) {

                    JSONObject remarkObject = new JSONObject();
                    String finalEntityName = "Closure - " + entityName[i];
                    remarkObject.put("FKSalesInfoId", str_FKSaleId);
                    remarkObject.put("FKStatusID", "7");

                    remarkObject.put("Entity", finalEntityName);
                    remarkObject.put("OldEntityValue", oldEntityValue[i]);
                    remarkObject.put("NewEntityValue", NewEntity[i]);
                    remarkObject.put("Remark", entityValue[i]);
                    remarkObject.put("CreatedDate", datetime);
                    remarkObject.put("CreatedBy", str_createdByEmpID);
                    remarkObject.put("CreatedByName", str_createdByName);

                    mJSONArray.put(remarkObject);

                    finalIndex = finalIndex + 1;

                    str_tableRows = str_tableRows + "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>" + finalIndex;

                    // one email table row per changed field
                    str_tableRows = str_tableRows + "</td>" + "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + finalEntityName + "</td>" +
                            "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + oldEntityValue[i] +
                            "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + NewEntity[i] +
                            "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + CommonUtils.reformatDate(datetime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MMM-yyyy HH:mm") +
                            "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + entityValue[i] + "</td></tr>";

                }
                // The email body is rebuilt on every pass, including passes that add no row, so
                // after the loop it holds every row added; with no changes it is built with an
                // empty table.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(),str_tableRows, str_createdByName, str_createdByEmpID);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mJSONArray;
    }

    /**
     * The remark reason field is not handled by a date picker; each time the remark gains focus,
     * the saved remark and both fields are passed to CommonUtils.watchTextForVisibility.
     */
    public void setFocusOnEdittext() {

        etx_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    CommonUtils.watchTextForVisibility(str_oldRemark, etx_remark, etx_editRemark, false);
                }
            }
        });
    }

    /**
     * The keyboard is forced visible only when the focus request succeeds, so a field that cannot
     * take focus leaves the input mode unchanged.
     */
    public void setFocus(EditText editText) {
        if (editText.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

}
