/*
 * Records the presentation stage of a sales lead and posts it to the server as a form map. The
 * lead comes from the first entry of CommonUtils.leadBins. onCreateView binds the views through
 * findViewByID, which ends by calling setData; when CommonUtils.isActive, setData fetches the
 * saved stage with AsyncGetStageData and restores it through setOldValue. In that edit mode, each
 * changed answer reveals a reason box; validation requires every shown box, and createRemarkJson
 * turns their text into remark entries and an HTML mail body. A second path saves engagement level
 * and closure date through CommonEngagement, whose result comes back to onTaskComplete.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Implements the engagement listener because engagValidation starts
 * CommonEngagement.AsyncUpdateLeadEngagement with this fragment as its listener, so that request's
 * result arrives in onTaskComplete.
 */
public class Presentation_fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {
    /**
     * Each etx_edit* box holds the reason for changing one saved answer. They count only while
     * shown, since validation and createRemarkJson both test isShown() before reading them.
     */
    private EditText etx_dateTimePreset, etx_otherDetails, etx_expectedCloser, etx_editTypeOfPresent,
            etx_editDateTime,  etx_editCBTDemo, etx_editGSTDemo, etx_editPPTPresented, etx_editOtherDetails;
    private RadioGroup rdgp_typeOfPresent, rdgp_cbtDemoProvid, rdgp_gstDemoProvid, rdgp_pptPresent;
    private RadioButton rdbtn_inPerson, rdbtn_virtual, rdbtn_cbtYes, rdbtn_cbtNo, rdbtn_gstYes, rdbtn_gstNo,
            rdbtn_pptYes, rdbtn_pptNo;
    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson,
            txt_designation, txt_contactNumber;
    private Button btn_submit, btn_engagUpdate, btn_engagHistory;
    private NetworkChecker cd;
    private SimpleDateFormat dateFormatter;
    private Calendar newCalendar;
    private TimePickerDialog timePickerDialog;
    /**
     * validation() fills the first four fields from the checked radio buttons, and sendData and
     * historyData1 read them later, so those two need validation to have run first. str_FKSaleId
     * comes from setData and stays null when the lead list is empty.
     */
    private String str_typePresent, str_cbtDemo, str_gstDemo, str_pptPresentId, status, str_FKSaleId;
    private Spinner spinner_engagLevel;
    private int int_FKUserId;
    private PrefManager pref;
    /**
     * HTML mail body. createRemarkJson rebuilds it and sendData reads it right afterwards, so it
     * always reflects the latest remark build.
     */
    String str_emailContent = "";
    /**
     * Saved values loaded by AsyncGetStageData, and empty until that load finishes. The flag
     * fields hold codes where "1" means In Person or Yes and any other value means Virtual or No.
     */
    private String str_oldTypeOfPresent = "",str_oldDateTime = "", str_oldPresentCBT = "", str_oldPresentGST = "",
            str_oldPresentPPT = "", str_oldPresentOther = "";
    /**
     * Set to true only by setData in edit mode; it is sent as the text "true" or "false" in the
     * IsOldUpdate field.
     */
    private Boolean bool_isOldUpdate = false;

    public Presentation_fragment() {
    }


    /**
     * Presentation date dialog built in onCreate. Its date callback opens a time picker, so one
     * tap yields both a date and a time.
     */
    private DatePickerDialog dateTimePresent_datePicker = null;


    /**
     * Builds both pickers once, before the view exists. Their starting date and time come from
     * newCalendar, which is fixed at this moment. Their callbacks touch views only later, after
     * findViewByID has bound them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        // User id is read once here and later appended into the CreatedBy field.
        int_FKUserId = PrefManager.getInt("FKUserId");
        cd = new NetworkChecker(getActivity());
        // Locale.US keeps the day, month and year digits in ASCII whatever the device language.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();
        dateTimePresent_datePicker = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                        // The date part is formatted first and captured as final, so the nested
                        // time callback can join it with the chosen hour and minute.
                        final String str_Date = dateFormatter.format(newDate.getTime());
                        timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                Log.e("jdoe", "dateTime hour " + hourOfDay + " minute " + minute);
                                String time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
                                String str_dateTimePreset = str_Date + " " + time;
                                // Applies in edit mode only; outside it, the date reason box keeps
                                // whatever visibility it already had.
                                if (CommonUtils.isActive) {
                                    // This is plain string equality with the old value, so the
                                    // reason box hides only when the picked text matches
                                    // str_oldDateTime character for character. Hour and minute are
                                    // zero-padded: 9 h 5 min gives "dd-MM-yyyy 09:05".
                                    etx_editDateTime.setVisibility(str_oldDateTime.equals(str_dateTimePreset) ? View.GONE : View.VISIBLE);
                                }
                                etx_dateTimePreset.setText(str_dateTimePreset);

                            }
                        }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                        timePickerDialog.show();


                    }

                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        // Closure date dialog. It reads str_expCloserDate only when a date is picked, so the value
        // setData stored from the lead decides whether confirmation is asked.
        expCloser_datePickr = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                        final String str_callBackDate = dateFormatter.format(newDate.getTime());
                        // A stored closure date other than the epoch value "1970-01-01
                        // 00:00:00.000" counts as already set, so replacing it needs the user's
                        // Yes. Otherwise the picked date is written directly. Choosing No leaves
                        // the field unchanged.
                        if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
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
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });

                            alertDialog.show();
                        } else {
                            etx_expectedCloser.setText(str_callBackDate);
                        }

                    }

                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));


    }

    View rootView;
    private DatePickerDialog expCloser_datePickr = null;
    /**
     * Closure date exactly as the lead carries it, in the server timestamp form; it stays empty
     * until setData runs.
     */
    private String str_expCloserDate = "";

    /**
     * Because binding happens here, setData runs every time the view is recreated. It re-reads the
     * lead and, in edit mode, fetches the saved stage again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rbt_presentation_fragment, container, false);
        findViewByID(rootView);
        return rootView;
    }

    /**
     * Binds every view field, attaches the click listeners, then fills in the lead details. It
     * must run before any other method here touches a view field.
     */
    public void findViewByID(View rootView) {
        txt_sector = rootView.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = rootView.findViewById(R.id.txt_corporateName);
        txt_currentVendor = rootView.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = rootView.findViewById(R.id.txt_contactPerson);
        txt_designation = rootView.findViewById(R.id.txt_designation);
        txt_contactNumber = rootView.findViewById(R.id.txt_contactNumber);
        etx_dateTimePreset = rootView.findViewById(R.id.etx_dateTimePresent);
        etx_otherDetails = rootView.findViewById(R.id.etx_otherDetails);
        rdgp_typeOfPresent = rootView.findViewById(R.id.rdgp_typeofpersentation);
        rdgp_cbtDemoProvid = rootView.findViewById(R.id.rdgp_cbtDemoProvided);
        rdgp_gstDemoProvid = rootView.findViewById(R.id.rdgp_gstDemoProvid);
        rdgp_pptPresent = rootView.findViewById(R.id.rdgp_pptPresent);
        rdbtn_inPerson = rootView.findViewById(R.id.rdbtn_inPerson);
        rdbtn_virtual = rootView.findViewById(R.id.rdbtn_virtual);
        rdbtn_cbtYes = rootView.findViewById(R.id.rdbtn_cbtYes);
        rdbtn_cbtNo = rootView.findViewById(R.id.rdbtn_cbtNo);
        rdbtn_gstYes = rootView.findViewById(R.id.rdbtn_gstYes);
        rdbtn_gstNo = rootView.findViewById(R.id.rdbtn_gstNo);
        rdbtn_pptYes = rootView.findViewById(R.id.rdbtn_pptYes);
        rdbtn_pptNo = rootView.findViewById(R.id.rdbtn_pptNO);
        btn_submit = rootView.findViewById(R.id.btn_submit);
        etx_expectedCloser = rootView.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = rootView.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = rootView.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = rootView.findViewById(R.id.btn_engHistory);

        etx_editTypeOfPresent = rootView.findViewById(R.id.etx_editTypeOfPresen);
        etx_editDateTime = rootView.findViewById(R.id.etx_editDateTime);
        etx_editCBTDemo = rootView.findViewById(R.id.etx_editCBTDemo);
        etx_editGSTDemo = rootView.findViewById(R.id.etx_editGSTDemo);
        etx_editPPTPresented = rootView.findViewById(R.id.etx_editPPTPresented);
        etx_editOtherDetails = rootView.findViewById(R.id.etx_editOtherDetails);


        // The minimum is set on every tap, so it is always measured from the current moment;
        // 86400000 ms is 24 hours ahead of now.
        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // closure date can only be picked from tomorrow on
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + 86400000);
                expCloser_datePickr.show();

            }
        });
        // Saves only the engagement level and closure date; the presentation answers are not sent
        // on this path.
        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engagValidation();
                Log.e("jdoe", "Onclick call btn_engagUpdate");

            }
        });

        // Passes str_FKSaleId, which is null if setData found no lead.
        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), EngagementHistory_Activity.class);
                it.putExtra("FKSaleId", str_FKSaleId);
                startActivity(it);
            }
        });
        // The default is today's date alone, without the time part that the picker adds.
        etx_dateTimePreset.setText(dateFormatter.format(newCalendar.getTime()));
        etx_dateTimePreset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Range limits apply only outside edit mode; when a saved stage is being edited,
                // this code sets no limits on the picker.
                if (!CommonUtils.isActive) {
                    // limit the presentation date to the last six days
                    long DAY_IN_MILLIS = 1000 * 60 * 60 * 24;
                    // Six days back from now is 6 × 86,400,000 = 518,400,000 ms. The
                    // multiplication is done in long because DAY_IN_MILLIS is a long.
                    dateTimePresent_datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - DAY_IN_MILLIS * 6);
                    dateTimePresent_datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                dateTimePresent_datePicker.show();
            }
        });
        // Submitting runs validation, which also sends the request when every check passes.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });
        // Called last so every view field is bound before setData and the load it may start write
        // to them.
        setData();
    }

    /**
     * Reads the four checked answers into fields, then checks the shown reason boxes and the other
     * details in a fixed order. It stops at the first empty one, sets an error and moves focus
     * there, and returns false. When all checks pass, it sends the form if online and returns true
     * even when offline, so true means only that the checks passed.
     */
    public boolean validation() {
        boolean isValid = false;

        // The lookup goes through the activity's view tree by checked id. sendData's GST mapping
        // and historyData1 depend on the four fields set here.
        str_typePresent = FormUtils.getButtonText((RadioButton) getActivity().findViewById(rdgp_typeOfPresent.getCheckedRadioButtonId()));

        str_cbtDemo = FormUtils.getButtonText((RadioButton) getActivity().findViewById(rdgp_cbtDemoProvid.getCheckedRadioButtonId()));

        str_gstDemo = FormUtils.getButtonText((RadioButton) getActivity()
                .findViewById(rdgp_gstDemoProvid.getCheckedRadioButtonId()));

        str_pptPresentId = FormUtils.getButtonText((RadioButton) getActivity()
                .findViewById(rdgp_pptPresent.getCheckedRadioButtonId()));


        if (etx_editTypeOfPresent.isShown() && AppUtils.isTextEmpty(etx_editTypeOfPresent)) {
            etx_editTypeOfPresent.setError(getString(R.string.editText));
            setFocus(etx_editTypeOfPresent);

        } else if (etx_editDateTime.isShown() && AppUtils.isTextEmpty(etx_editDateTime)) {
            etx_editDateTime.setError(getString(R.string.editText));
            setFocus(etx_editDateTime);
        } else if (etx_editCBTDemo.isShown() && AppUtils.isTextEmpty(etx_editCBTDemo)) {
            etx_editCBTDemo.setError(getString(R.string.editText));
            setFocus(etx_editCBTDemo);
        } else if (etx_editGSTDemo.isShown() && AppUtils.isTextEmpty(etx_editGSTDemo)) {
            etx_editGSTDemo.setError(getString(R.string.editText));
            setFocus(etx_editGSTDemo);
        } else if (etx_editPPTPresented.isShown() && AppUtils.isTextEmpty(etx_editPPTPresented)) {
            etx_editPPTPresented.setError(getString(R.string.editText));
            setFocus(etx_editPPTPresented);
        } else if (AppUtils.isTextEmpty(etx_otherDetails)) {
            etx_otherDetails.setError("Please enter other details");
            setFocus(etx_otherDetails);
        } else if (etx_editOtherDetails.isShown() && AppUtils.isTextEmpty(etx_editOtherDetails)) {
            etx_editOtherDetails.setError(getString(R.string.editText));
            setFocus(etx_editOtherDetails);
        } else {
            if (cd.isConnected()) {
                // The full map is logged before the request starts.
                HashMap<String, String> sendData = sendData();
                Log.e("jdoe", "sendData " + sendData.toString());
                new AsyncUpdateLead().execute(sendData);
            } else {
                Toast.makeText(getActivity(), "Please check internet connection",
                        Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return isValid;
    }

    /**
     * Turns the form into request fields. Answers become codes, "1" for In Person or Yes and "2"
     * for anything else, and the map also carries HTML history, remark JSON and mail text. Three
     * answers are re-read from the checked buttons, but the GST answer comes from str_gstDemo, so
     * validation must run first.
     */
    public HashMap<String, String> sendData() {
        final RadioButton tiprRadioButton = (RadioButton) rootView
                .findViewById(rdgp_typeOfPresent.getCheckedRadioButtonId());

        String typeOfPresent = FormUtils.getButtonText(tiprRadioButton);

        final RadioButton cbtRadioButton = (RadioButton) rootView
                .findViewById(rdgp_cbtDemoProvid.getCheckedRadioButtonId());

        String cbtButtonText = FormUtils.getButtonText(cbtRadioButton);

        final RadioButton pptOfRadioButton = (RadioButton) rootView
                .findViewById(rdgp_pptPresent.getCheckedRadioButtonId());

        String pptOfText = FormUtils.getButtonText(pptOfRadioButton);

        HashMap<String, String> hashMap = new HashMap<String, String>();

        // For example, a checked "Virtual" gives TypeOfPresentation "2"; the comparison ignores
        // case.
        if (typeOfPresent.equalsIgnoreCase("In Person")) {
            hashMap.put("TypeOfPresentation", "1");
        } else {
            hashMap.put("TypeOfPresentation", "2");
        }

        hashMap.put("PresentationDate", etx_dateTimePreset.getText().toString().trim());
        if (cbtButtonText.equalsIgnoreCase("Yes")) {
            hashMap.put("PresentationCBT", "1");
        } else {
            hashMap.put("PresentationCBT", "2");
        }
        if (str_gstDemo.equalsIgnoreCase("Yes")) {
            hashMap.put("PresentationGST", "1");
        } else {
            hashMap.put("PresentationGST", "2");
        }
        if (pptOfText.equalsIgnoreCase("Yes")) {
            hashMap.put("PresentationPPT", "1");
        } else {
            hashMap.put("PresentationPPT", "2");
        }
        hashMap.put("PresentationOther", etx_otherDetails.getText().toString().trim());
        hashMap.put("dateToUpdate", "UpdateDate_Presentation");
        // CreatedBy is the text of the builder that FormUtils.putAndNewBuilder returns for the
        // StatusId entry, with the user id appended.
        hashMap.put("CreatedBy", FormUtils.putAndNewBuilder(hashMap, "StatusId", "16").append(int_FKUserId).append("").toString());

        hashMap.put("Data", historyData1());
        hashMap.put("IsOldUpdate", bool_isOldUpdate + "");
        // ArrayRemark is built before mailBody is read two lines later. createRemarkJson rebuilds
        // str_emailContent, so the mail matches the remarks sent.
        hashMap.put("ArrayRemark", createRemarkJson().toString());
        hashMap.put("subject", "RBTSales Status Updated Information - " + txt_corporateName.getText().toString().trim());
        hashMap.put("mailBody", str_emailContent);
        return hashMap;
    }

    /**
     * Builds one remark object for each changed answer that has a reason, pairing the saved value,
     * shown as a label, with the current one. It also accumulates matching HTML table rows into
     * str_emailContent. Any exception is printed, and whatever entries were built so far are
     * returned.
     */
    public JSONArray createRemarkJson() {
        JSONArray jsonArray = new JSONArray();
        try {
            String str_dateTime = "";
            String str_typeOfPresent = "";
            String str_cbtDemo = "";
            String str_gstDemo = "";
            String str_pptPresented = "";
            String str_otherDetails = "";

            // Reason text counts only while its box is shown; a hidden box leaves an empty string,
            // which the loop skips. In the date reason, dashes become slashes.
            if (etx_editDateTime.isShown())
                str_dateTime = etx_editDateTime.getText().toString().trim().replace("-", "/");

            if (etx_editTypeOfPresent.isShown())
                str_typeOfPresent = etx_editTypeOfPresent.getText().toString().trim();

            if (etx_editCBTDemo.isShown())
                str_cbtDemo = etx_editCBTDemo.getText().toString().trim();

            if (etx_editGSTDemo.isShown())
                str_gstDemo = etx_editGSTDemo.getText().toString().trim();

            if (etx_editPPTPresented.isShown())
                str_pptPresented = etx_editPPTPresented.getText().toString().trim();

            if (etx_editOtherDetails.isShown())
                str_otherDetails = etx_editOtherDetails.getText().toString().trim();

            // New values are the checked buttons' labels. If a group has nothing checked, the
            // lookup yields null and the exception handler ends the build early.
            int selectedId = rdgp_typeOfPresent.getCheckedRadioButtonId();
            RadioButton ra_Button = getActivity().findViewById(selectedId);
            String NType = ra_Button.getText().toString().trim();

            int selectedCbtId = rdgp_cbtDemoProvid.getCheckedRadioButtonId();
            RadioButton ra_Button_Cbt = getActivity().findViewById(selectedCbtId);
            String NCbt = ra_Button_Cbt.getText().toString().trim();

            int selectedGstId = rdgp_gstDemoProvid.getCheckedRadioButtonId();
            RadioButton ra_Button_Gst = getActivity().findViewById(selectedGstId);
            String NGst = ra_Button_Gst.getText().toString().trim();

            int selectedPptId = rdgp_pptPresent.getCheckedRadioButtonId();
            RadioButton ra_Button_Ppt = getActivity().findViewById(selectedPptId);
            String NPpt = ra_Button_Ppt.getText().toString().trim();

            // Saved codes are mapped back to labels so old and new values read alike. For example,
            // "1" gives In Person, and any other code, including an empty one, gives Virtual.
            String str_oldType = str_oldTypeOfPresent.equalsIgnoreCase("1") ? "In Person" : "Virtual";
            String str_oldCbt = str_oldPresentCBT.equals("1") ? "Yes" : "No";
            String str_oldGst = str_oldPresentGST.equals("1") ? "Yes" : "No";
            String str_oldPpt = str_oldPresentPPT.equals("1") ? "Yes" : "No";

            // rows of the e-mail table
            String emailData = "";

            // The four arrays share index order: for entry i they give the field label, the
            // reason, the saved value and the current value.
            String ReMarkVer[] = new String[]{"Type Of Presentation", "Datetime of presentation"
                    , "CBT Presentation", "GST Presentation", "PPT Presentation", "Other Details"};


            String remark[] = new String[]{str_typeOfPresent, str_dateTime, str_cbtDemo, str_gstDemo, str_pptPresented, str_otherDetails};
            String oldData[] = new String[]{str_oldType, str_oldDateTime, str_oldCbt, str_oldGst, str_oldPpt, str_oldPresentOther};
            String newData[] = new String[]{NType, etx_dateTimePreset.getText().toString().trim(), NCbt, NGst, NPpt, etx_otherDetails.getText().toString().trim()};


            Calendar currentdate = Calendar.getInstance();
            // The timestamp uses the default locale and is reused for every entry and mail row of
            // this build.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String dateNow = formatter.format(currentdate.getTime());

            String Empid = PrefManager.getString("empid");
            // m numbers the mail rows from 1 and counts only included entries. For example,
            // reasons for type and PPT alone give rows 1 and 2.
            int m = 0;
            String User = PrefManager.getString("UserName");

            // Example: saved type "1", Virtual checked and reason "client asked" give Entity
            // "Presentation - Type Of Presentation", OldEntityValue "In Person", NewEntityValue
            // "Virtual" and Remark "client asked".
            for (int i = 0; i < remark.length; i++) {
                if (!TextUtils.isEmpty(remark[i])) {
                    // one remark entry for every changed value
                    JSONObject jsonObject = new JSONObject();
                    String InsertReMarkVer = "Presentation - " + ReMarkVer[i];
                    jsonObject.put("FKSalesInfoId", str_FKSaleId);
                    jsonObject.put("FKStatusID", "16");
                    jsonObject.put("Entity", InsertReMarkVer);
                    jsonObject.put("OldEntityValue", oldData[i]);
                    jsonObject.put("NewEntityValue", newData[i]);
                    jsonObject.put("Remark", remark[i]);
                    jsonObject.put("CreatedDate", dateNow);
                    jsonObject.put("CreatedBy", Empid);
                    jsonObject.put("CreatedByName", User);
                    jsonArray.put(jsonObject);
                    m++;
                    //for Email
                    emailData = emailData + "<tr><td style='text-align: left;" +
                            "border: 1px solid #222222; font-weight: normal;'>" +
                            "" + m + "" + "</td>" + "<td style='text-align: left; " +
                            "border: 1px solid #222222; font-weight: normal;'>" + InsertReMarkVer +
                            "</td>" +
                            "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" +
                            TextUtils.htmlEncode(oldData[i]) + "</td>" + "<td style='text-align: left; " +
                            "border: 1px solid #222222; font-weight: normal;'>" +
                            TextUtils.htmlEncode(newData[i]) + "</td>" + "<td style='text-align: left; " +
                            "border: 1px solid #222222; font-weight: normal;'>" +
                            CommonUtils.reformatDate(dateNow, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MMM-yyyy HH:mm")
                            + "</td>" +
                            "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" +
                            TextUtils.htmlEncode(remark[i]) + "</td></tr>";
                }
                // Rebuilt on each pass, outside the if, so the last pass leaves the full table.
                // With no reasons at all, the mail is still built, with no rows.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(), emailData, User, Empid);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Shows the first lead of CommonUtils.leadBins; an empty list leaves the labels as laid out
     * and str_FKSaleId null. Each label is set only when its value is non-empty, so layout
     * defaults otherwise remain.
     */
    public void setData() {
        ArrayList<Lead_Bin> rbtSalesList = CommonUtils.leadBins;
        if (rbtSalesList.size() > 0) {
            Lead_Bin rbtSalesBin = rbtSalesList.get(0);
            str_FKSaleId = rbtSalesBin.ID;
            String str_sectorIndustry = rbtSalesBin.SectorIndustry;
            String str_coporateName = rbtSalesBin.CorporateName;
            String str_currentVendor = rbtSalesBin.CurrentVendor;
            String str_contactPerson = rbtSalesBin.ContactPerson;
            String str_designation = rbtSalesBin.Designation;
            String str_contactNo = rbtSalesBin.ContactNumber;
            status = rbtSalesBin.Status;
            str_expCloserDate = rbtSalesBin.Closerdate;

            if (!TextUtils.isEmpty(str_sectorIndustry)) {
                txt_sector.setText(str_sectorIndustry);
            }

            if (!TextUtils.isEmpty(str_coporateName)) {
                txt_corporateName.setText(str_coporateName);
            }

            if (!TextUtils.isEmpty(str_currentVendor)) {
                txt_currentVendor.setText(str_currentVendor);
            }

            if (!TextUtils.isEmpty(str_contactPerson)) {
                txt_contactPerson.setText(str_contactPerson);
            }
            if (!TextUtils.isEmpty(str_designation)) {
                txt_designation.setText(str_designation);
            }

            if (!TextUtils.isEmpty(str_contactNo)) {
                txt_contactNumber.setText(str_contactNo);
            }
            // Uses the same epoch value test as the closure picker; only a real date is
            // reformatted into the field.
            if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                String str_formatDate = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(str_formatDate);
            }
        }
        // In edit mode, this marks the update as touching saved data and loads the stored stage,
        // whose handler then restores the form.
        if (CommonUtils.isActive) {
            bool_isOldUpdate = true;
            new AsyncGetStageData().execute();

        }
    }


    /**
     * Puts the saved answers back on the form. Any code other than "1", including empty, checks
     * the second option, so each group ends with one choice checked.
     */
    public void setOldValue() {
        // This overwrites the today default set in findViewByID() with the saved presentation
        // time, when one is saved.
        if (CommonUtils.hasValue(str_oldDateTime)) {
            etx_dateTimePreset.setText(str_oldDateTime);
        }
        if (str_oldTypeOfPresent.equals("1")) {
            rdbtn_inPerson.setChecked(true);
        } else {
            rdbtn_virtual.setChecked(true);
        }
        if (str_oldPresentCBT.equals("1")) {
            rdbtn_cbtYes.setChecked(true);
        } else {
            rdbtn_cbtNo.setChecked(true);
        }
        if (str_oldPresentGST.equals("1")) {
            rdbtn_gstYes.setChecked(true);
        } else {
            rdbtn_gstNo.setChecked(true);
        }
        if (str_oldPresentPPT.equals("1")) {
            rdbtn_pptYes.setChecked(true);
        } else {
            rdbtn_pptNo.setChecked(true);
        }
        etx_otherDetails.setText(str_oldPresentOther);
        // Listeners are attached only after the buttons are restored, so restoring the saved
        // answers does not itself reveal any reason box.
        setFocusOnEdittext();
    }

    /**
     * Loads the saved presentation stage for str_FKSaleId and blocks the screen with a
     * non-cancelable progress dialog meanwhile.
     */
    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {
        ProgressDialog pd;

        private AsyncGetStageData() {
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            // Runs off the main thread; only the sale id varies in the query.
            ApiClient apiClient = new ApiClient(getActivity());
            String url = "https://apiconsole.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId;
            // the request URL carries the API key, so only the sale id is logged
            Log.e("jdoe", "GetStatusDataforEdit FKSaleId=" + str_FKSaleId);
            return apiClient.get(url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // The dialog is cancelled first, so it closes on every outcome; a failed request then
            // shows nothing further.
            pd.cancel();
            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), result.body, "jdoe");
            if (result.success) {
                JSONObject jsonObj;
                try {
                    jsonObj = new JSONObject(result.body);
                    Boolean isSuccess = jsonObj.getBoolean("status");

                    if (isSuccess) {
                        JSONObject jobj_array = jsonObj.getJSONObject("data");

                        // A missing key makes getString throw, which the catch turns into an
                        // alert. An empty date leaves str_oldDateTime as it was.
                        String str_dateTimePreset = jobj_array.getString("PresentationDate").trim();
                        if (CommonUtils.hasValue(str_dateTimePreset)) {
                            // Reformatted with the dd_mm_yyyy_HH_mm resource pattern; onTimeSet
                            // compares picked values against this text.
                            str_oldDateTime = CommonUtils.reformatDate(str_dateTimePreset, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy_HH_mm));
                        }
                        str_oldTypeOfPresent = jobj_array.getString("TypeOfPresentation").trim();
                        str_oldPresentCBT = jobj_array.getString("PresentationCBT").trim();
                        str_oldPresentGST = jobj_array.getString("PresentationGST").trim();
                        str_oldPresentPPT = jobj_array.getString("PresentationPPT").trim();
                        str_oldPresentOther = jobj_array.getString("PresentationOther").trim();
                        Log.e("jdoe", "FKSaleId 1 " + str_FKSaleId);
                        // Restoring runs only after all six saved values are read, since
                        // setOldValue and the listeners it attaches use them.
                        setOldValue();

                    } else {
                        String msg = jsonObj.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to load the saved details");
                }
            }

        }

        @Override
        public void onPreExecute() {
            // show() already displays the dialog; the custom layout, transparent window and
            // non-cancelable setting are applied after it.
            pd = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            pd.setContentView(R.layout.progress_dialog);
            pd.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            pd.setCancelable(false);
            pd.show();
        }

    }

    /**
     * Posts the map built by sendData for str_FKSaleId. On status true, the activity closes
     * through showAlertAndFinish.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... param) {
            ApiClient apiClient = new ApiClient(getActivity());
            String url = "https://apiconsole.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId;
            // the request URL carries the API key, so only the sale id is logged
            Log.e("jdoe", "Param 0" + param[0] + " updateLeadStages FKSaleId=" + str_FKSaleId);
            return apiClient.post(param[0], url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "jdoe");
            // A transport failure skips parsing and shows result.message instead of server text.
            if (result.success) {
                JSONObject jsonObj;
                String str_senderMsg;
                try {
                    jsonObj = new JSONObject(result.body);
                    Boolean isSuccess = jsonObj.getBoolean("status");

                    // Both outcomes show the server's "msg" text; a response without it is caught
                    // and shown as an alert.
                    if (isSuccess) {
                        str_senderMsg = jsonObj.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", str_senderMsg);
                    } else {
                        str_senderMsg = jsonObj.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", str_senderMsg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }

        }

        @Override
        public void onPreExecute() {

            DialogUtils.showProgress(getActivity());
        }
    }


    /**
     * Registers change listeners that show a reason box whenever an answer differs from its saved
     * value and hide it again when the answer is changed back. Saved codes are turned into labels
     * once, here, so later changes to the old-value fields do not affect these comparisons.
     */
    public void setFocusOnEdittext() {
        final String str_typeOfPresent = str_oldTypeOfPresent.equals("1") ? "In Person" : "Virtual";
        final String str_CBTDemo = str_oldPresentCBT.equals("1") ? "Yes" : "No";
        final String str_GSTDemo = str_oldPresentGST.equals("1") ? "Yes" : "No";
        final String str_PPTPresented = str_oldPresentPPT.equals("1") ? "Yes" : "No";

        rdgp_typeOfPresent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                int selectedId = rdgp_typeOfPresent.getCheckedRadioButtonId();
                final RadioButton normal = rootView.findViewById(selectedId);
                String str_tipOfPresent = FormUtils.getButtonText(normal);
                // Matching is exact text against the button label. For example, with saved "1" (In
                // Person), checking Virtual shows the box and checking In Person again hides it.
                etx_editTypeOfPresent.setVisibility(str_typeOfPresent.equals(str_tipOfPresent) ? View.GONE : View.VISIBLE);

            }
        });
        rdgp_cbtDemoProvid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = rdgp_cbtDemoProvid.getCheckedRadioButtonId();
                final RadioButton normal = rootView.findViewById(selectedId);
                String str_cbtPresent = FormUtils.getButtonText(normal);
                etx_editCBTDemo.setVisibility(str_CBTDemo.equals(str_cbtPresent) ? View.GONE : View.VISIBLE);
            }
        });

        rdgp_gstDemoProvid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = rdgp_gstDemoProvid.getCheckedRadioButtonId();
                final RadioButton normal = rootView.findViewById(selectedId);
                String str_gstPresent = FormUtils.getButtonText(normal);
                etx_editGSTDemo.setVisibility(str_GSTDemo.equals(str_gstPresent) ? View.GONE : View.VISIBLE);
            }
        });
        rdgp_pptPresent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = rdgp_pptPresent.getCheckedRadioButtonId();
                final RadioButton normal = rootView.findViewById(selectedId);
                String str_pptPresent = FormUtils.getButtonText(normal);
                etx_editPPTPresented.setVisibility(str_PPTPresented.equals(str_pptPresent) ? View.GONE : View.VISIBLE);
            }
        });
        etx_otherDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Free text is handed to CommonUtils.watchTextForVisibility with the saved text,
                // the field and its reason box, each time the field gains focus.
                if (hasFocus)
                    CommonUtils.watchTextForVisibility(str_oldPresentOther, etx_otherDetails, etx_editOtherDetails, false);
            }
        });

    }

    /**
     * requestFocus returns false when the view cannot take focus; the soft keyboard is forced
     * visible only on success.
     */
    public void setFocus(EditText editText) {
        if (editText.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Builds the HTML fieldset sent as Data from the answer labels that validation set.
     * FormUtils.appendTrimmed adds the trimmed other details followed by the closing tags.
     */
    public String historyData1() {

        StringBuilder sb = new StringBuilder();
        sb = sb.append(" <fieldset> <legend><h3>Presentation</h3></legend>");
        sb = sb.append("<table class='table_registration'>");
        sb = sb.append("<tr><td style='width: 190px'>Type of Presentation</td>" + "<td style='width: 20px'>:</td>" + "<td>" + str_typePresent + "</td></tr>");
        // The date field is reformatted from the dd_mm_yyyy resource pattern to the dd_mmmm_yyyy
        // one for display.
        sb = sb.append("<tr style='width: 190px'><td>Date and Time of Presentation</td>" + "<td style='width: 20px'>:</td>"
                + "<td>" + CommonUtils.reformatDate(AppUtils.getTrimmedText(etx_dateTimePreset),
                getString(R.string.dd_mm_yyyy), getString(R.string.dd_mmmm_yyyy)) + "</td></tr>");
        sb = sb.append("<tr style='width: 190px'>"
                + "<td>CBT Demo provided </td>"
                + "<td style='width: 20px'>:</td>"
                + "<td>" + str_cbtDemo + "</td></tr>");

        sb = sb.append("<tr><td>GST Demo provided</td>" + "<td style='width: 20px'>:</td>" + "<td>" + str_gstDemo + "</td></tr>");
        sb = sb.append("<tr style='width: 190px'><td>PPT Presented</td>" + "<td style='width: 20px'>:</td>" + "<td>" + str_pptPresentId + "</td></tr>");
        sb = sb.append("<tr style='width: 190px'><td>Other Details</td>" + "<td style='width: 20px'>:</td>" + "<td>");
        return FormUtils.appendTrimmed(etx_otherDetails, sb, "</td></tr></table> </fieldset>");
    }


    /**
     * Builds the engagement request. The closure date has its dashes turned into slashes and "
     * 12:00:00 am" appended, so text in dd-MM-yyyy form becomes "dd/MM/yyyy 12:00:00 am". StatusID
     * is "13".
     */
    public HashMap<String, String> sendEngageHistory() {
        String engagrHistory = FormUtils.replaceText(etx_expectedCloser, "-", "/");
        HashMap<String, String> hashMap = new HashMap<>();
        // Engagement is the builder text from putAndNewBuilder for the FKSaleId entry, followed by
        // CommonEngagement.engagementLevel of the selected spinner label.
        String engagdata = FormUtils.putAndNewBuilder(hashMap, "FKSaleId", str_FKSaleId)
                .append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim()))
                .append("").toString();
        hashMap.put("Engagement", engagdata);
        hashMap.put("ExpectedClosureDate", engagrHistory + " 12:00:00 am");
        hashMap.put("StatusID", "13");
        return hashMap;
    }

    /**
     * Checks that the spinner is off its placeholder and that a closure date exists, then starts
     * the engagement request with this fragment as listener. It returns true once the checks pass,
     * whether or not the device is online.
     */
    public boolean engagValidation() {
        boolean isValid = false;

        if (FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();
        } else if (AppUtils.isTextEmpty(etx_expectedCloser)) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();
        } else {
            if (cd.isConnected()) {
                HashMap<String, String> sendData = sendEngageHistory();
                new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(), this, sendData).execute();
                // The map is logged after the task starts; execute does not wait for the request
                // to finish.
                FormUtils.logMap(sendData, new StringBuilder("sendData "), "jdoe");
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return isValid;

    }

    /**
     * Handles the engagement result the same way AsyncUpdateLead handles its own, except that a
     * failed request is ignored without any message.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
        JSONObject jsonObj;
        String str_senderMsg;
        Log.e("jdoe", "OnTaskComplete call");
        if (result.success) {
            try {
                jsonObj = new JSONObject(result.body);
                Boolean isSuccess = jsonObj.getBoolean("status");

                if (isSuccess) {
                    str_senderMsg = jsonObj.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", str_senderMsg);
                } else {
                    str_senderMsg = jsonObj.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", str_senderMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
            }
        }
    }


}
