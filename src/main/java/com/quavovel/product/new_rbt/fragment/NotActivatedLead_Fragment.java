/*
 * Shows the first lead from the shared CommonUtils.leadBins list in read-only text views and lets
 * the user set an engagement level and an expected closure date for it. onCreate builds the date
 * picker and helpers, then onCreateView inflates the layout and calls findViewByID, which binds
 * views, wires listeners and ends with setData. The update button runs engagValidation, which
 * builds the request with sendEngageHistory and starts CommonEngagement.AsyncUpdateLeadEngagement
 * with this fragment as its listener, so the reply comes back through onTaskComplete. The lead ID
 * and its stored closure date are kept in fields that setData fills and that the date listener,
 * the history button and the request map read.
 */
package com.quavovel.product.new_rbt.fragment;

import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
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

import app.api.CommonUtils;
import app.api.FlaggedList;

import org.json.JSONObject;

public class NotActivatedLead_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {
    PrefManager prefManager;
    Integer int_FKUserId;
    /**
     * Set by setData from the first lead's ID; stays null when the list is empty and is then sent
     * and passed on as null.
     */
    String str_FKSaleId;
    NetworkChecker networkChecker;
    LinearLayout linear_remark, linear_button;
    /**
     * Holds the lead's stored closure date text; the date listener compares against it to decide
     * whether to ask before overwriting.
     */
    String str_expCloserDate = "";
    TextView txt_sector, txt_corporateName, txt_currentVendor,
            txt_contactPerson, txt_designation, txt_contactNumber;
    private Spinner spinner_engagLevel;
    private EditText etx_expectedCloser;
    private Button btn_engagUpdate, btn_engagHistory;
    private Calendar newCalendar;
    private SimpleDateFormat dateFormatter;
    /**
     * Built in onCreate, which runs before findViewByID, so the field's click listener can use it.
     */
    private DatePickerDialog expCloser_datePickr = null;

    /**
     * Checks the spinner first, then the date field, and appends only the first failing check to
     * "Please ", e.g. no level chosen gives "Please Select Engagement Level" in a long Snackbar.
     * Returns true once both fields are filled, whether the request went out or the offline toast
     * was shown.
     */
    public boolean engagValidation() {
        String error = "Please ";
        if (!com.quavovel.product.KYC.Activity.FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")) {
            if (!AppUtils.isTextEmpty(etx_expectedCloser)) {
                if (networkChecker.isConnected()) {
                    HashMap<String, String> sendData = sendEngageHistory();
                    // The fragment is passed as the listener so the task can call onTaskComplete;
                    // the data goes in through the constructor, so execute gets an empty array.
                    new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(), NotActivatedLead_Fragment.this,
                            sendData).execute(new HashMap[0]);
                    com.quavovel.product.KYC.Activity.FormUtils.logMap(sendData,
                            new StringBuilder("sendData "), "jdoe");
                } else {
                    Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else {
                error += "Select Expected Closer Date";
            }
        } else {
            error += "Select Engagement Level";
        }
        Snackbar.make(getActivity().findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
        return false;
    }

    /**
     * When result.success is false nothing is shown to the user. A true status closes the screen
     * through showAlertAndFinish after the alert.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
        Log.e("jdoe", "OnTaskComplete call");
        // Only a result with success set is read. Its body must be JSON with "status" and "msg"; a
        // parse failure is printed and shown to the user as an alert.
        if (result.success) {
            try {
                JSONObject jobj = new JSONObject(result.body);
                // getBoolean throws if "status" is missing or not a boolean, which lands in the
                // catch below.
                if (Boolean.valueOf(jobj.getBoolean("status"))) {
                    String message = jobj.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", message);
                } else {
                    String message = jobj.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", message);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Could not read the server response. Please check the engagement history before trying again.");
            }
        }
    }

    /**
     * The field holds dd-MM-yyyy text written by the date listener, e.g. "25-12-2030"; replaceText
     * is given "-" and "/" for it, and " 12:00:00 am" is appended to the result.
     */
    public HashMap<String, String> sendEngageHistory() {
        String expectedClosureDate = com.quavovel.product.KYC.Activity.FormUtils.replaceText(etx_expectedCloser, "-", "/");

        HashMap<String, String> param = new HashMap<>();
        // putEntry stores FKSaleId and returns the builder used for the engagement value
        param.put("Engagement", com.quavovel.product.KYC.Activity.FormUtils.putAndNewBuilder(param, "FKSaleId", str_FKSaleId)
                .append(CommonEngagement
                        .engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim()))
                .append("").toString());
        param.put("ExpectedClosureDate", expectedClosureDate + " 12:00:00 am");
        // Every update sent from this screen carries the same StatusID.
        param.put("StatusID", "9");
        return param;
    }

    /**
     * Reads only index 0 of the shared list; with an empty list the views keep their layout text
     * and str_FKSaleId stays unset. Empty or null strings are skipped, so their views also keep
     * the layout text.
     */
    public void setData() {
        ArrayList<Lead_Bin> list = CommonUtils.leadBins;
        if (list.size() > 0) {
            Lead_Bin item = list.get(0);
            str_FKSaleId = item.ID;
            String
                    str_sectorIndustry = item.SectorIndustry,
                    str_corporateName = item.CorporateName,
                    str_currentVendor = item.CurrentVendor,
                    str_contactPerson = item.ContactPerson,
                    str_designation = item.Designation,
                    str_contactNumber = item.ContactNumber;
            // Copied even when empty, so the date listener sees exactly what the lead had.
            str_expCloserDate = item.Closerdate;

            if (!TextUtils.isEmpty(str_sectorIndustry))
                txt_sector.setText(str_sectorIndustry);
            if (!TextUtils.isEmpty(str_corporateName))
                txt_corporateName.setText(str_corporateName);
            if (!TextUtils.isEmpty(str_currentVendor))
                txt_currentVendor.setText(str_currentVendor);
            if (!TextUtils.isEmpty(str_contactPerson))
                txt_contactPerson.setText(str_contactPerson);
            if (!TextUtils.isEmpty(str_designation))
                txt_designation.setText(str_designation);
            if (!TextUtils.isEmpty(str_contactNumber))
                txt_contactNumber.setText(str_contactNumber);

            // Both patterns come from string resources; reformatDate turns the stored timestamp
            // into the day-month-year form the field shows.
            String
                    inDateFormat = getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),
                    outDateFormat = getString(R.string.dd_mm_yyyy),
                    expCloserDateStr = "";

            AppUtils.logString(new StringBuilder("InActive_Fragment "), str_expCloserDate, "jdoe");

            // the epoch date marks a lead without a closure date
            if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                expCloserDateStr = CommonUtils.reformatDate(str_expCloserDate, inDateFormat, outDateFormat);
                etx_expectedCloser.setText(expCloserDateStr);
            }
        }
    }

    /**
     * setData runs last because it writes into the views bound here; the remark and submit rows
     * are hidden for this screen.
     */
    public void findViewByID(View view) {
        txt_sector = view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName =view.findViewById(R.id.txt_corporateName);
        txt_currentVendor = view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = view.findViewById(R.id.txt_contactPerson);
        txt_designation = view.findViewById(R.id.txt_designation);
        txt_contactNumber = view.findViewById(R.id.txt_contactNumber);

        linear_remark = view.findViewById(R.id.linear_remark);
        linear_button = view.findViewById(R.id.linear_btnSubmit);

        linear_remark.setVisibility(View.GONE);
        linear_button.setVisibility(View.GONE);

        etx_expectedCloser = view.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = view.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = view.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = view.findViewById(R.id.btn_engHistory);
        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // earliest selectable closure date is tomorrow
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + (1000 * 60 * 60 * 24));
                expCloser_datePickr.show();
            }
        });

        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The boolean result is not used; feedback comes from the Snackbar, the toast or
                // the task's alerts.
                engagValidation();
                Log.e("jdoe", "Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), EngagementHistory_Activity.class);
                // The history screen gets the same ID that is sent with updates.
                in.putExtra("FKSaleId", str_FKSaleId);
                startActivity(in);
            }
        });
        setData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The date picker opens on today's date taken from newCalendar.
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(getActivity());
        int_FKUserId = PrefManager.getInt("FKUserId");
        networkChecker = new NetworkChecker(getActivity());
        newCalendar = Calendar.getInstance();

        // DatePicker months are zero-based like Calendar.set, so they pass through unchanged; e.g.
        // year 2030, month 11, day 25 formats as "25-12-2030".
        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // Locale.US keeps the digits and layout fixed whatever the device locale.
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());

                // ask before replacing an existing closure date
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            getActivity());

                    builder.setMessage(getString(R.string.dateChangeAlert));
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing No leaves the field's current text as it was.
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else
                    etx_expectedCloser.setText(str_callBackDate);

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached here because the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.rbt_inactive_fragment, container, false);
        findViewByID(view);
        return view;
    }

}
