/*
 * Shows a stored lead and records the outcome of a telephone call with it. onCreateView reads the
 * lead JSON saved under "Rbtval" in PrefManager, fills the read-only fields and keeps the lead's
 * UserId in pkid. It also sets up an appointment-date picker that starts on today. On submit,
 * validateField checks the three text inputs, the click handler builds a JSON body and
 * AsyncUpdateSatus posts it to the UpdateStatus endpoint with the "TeleCall" suffix. A successful
 * response closes the hosting activity. pkid and the two date formatters are set in onCreateView
 * and read later by the submit handler.
 */
package com.quavovel.product.rbt_fragment;

import app.util.AppUtils;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

public class Telcall extends Fragment {

    /**
     * Editable inputs; they are read both by validateField and by the submit handler when building
     * the request.
     */
    private EditText edittxtrecol_pertomeet,edittxtrecol_dign,edittxtrecol_rmk;
    /**
     * dateFormatter is the day/month/year form shown on screen and parsed back on submit;
     * dateFormatter01 is the year-month-day form sent to the server. Both stay null until
     * onCreateView runs.
     */
    private SimpleDateFormat dateFormatter = null,dateFormatter01 = null;
    private TextView edittxtrecol_apdate;
    private DatePickerDialog recol_apdate=null;
    /**
     * Filled from the lead's UserId and sent as StatusId; while it is empty the submit handler
     * shows a message and sends nothing.
     */
    private String pkid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.telcall_fragment_layout, container, false);

        MyTextView txtsectorindustry   = view.findViewById(R.id.txtsectorindustry);
        MyTextView txtcorporatename    = view.findViewById(R.id.txtcorporatename);
        MyTextView txtcurrentvendor    = view.findViewById(R.id.txtcurrentvendor);
        MyTextView txtcontactperson    = view.findViewById(R.id.txtcontactperson);
        MyTextView txtdesignation      = view.findViewById(R.id.txtdesignation);
        MyTextView txtcontactnumber    = view.findViewById(R.id.txtcontactnumber);

        edittxtrecol_apdate =   view.findViewById(R.id.edittxtrecol_apdate);
        edittxtrecol_pertomeet=   view.findViewById(R.id.edittxtrecol_pertomeet);
        edittxtrecol_dign=   view.findViewById(R.id.edittxtrecol_dign);
        edittxtrecol_rmk=   view.findViewById(R.id.edittxtrecol_rmk);

        Button btnsubmit=view.findViewById(R.id.btnsubmit);
        Button butncancel=view.findViewById(R.id.butncancel);

        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar newCalendar = Calendar.getInstance();

        PrefManager pref = new PrefManager(getActivity());
        String data_data = pref.getString("Rbtval");
        pref.getString("Rbtstatus");

        FormUtils.setDateText(newCalendar, dateFormatter, edittxtrecol_apdate);
        // Writes today's date in dateFormatter's pattern, which is the exact form the submit
        // handler parses; text in any other form would make that parse throw.
        edittxtrecol_apdate.setText(dateFormatter.format(newCalendar.getTime()));

        // Calendar months are zero-based both in the picker callback and in Calendar.set, so
        // monthOfYear is passed through unchanged.
        recol_apdate  = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
              Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
              FormUtils.setDateText(newDate, dateFormatter, edittxtrecol_apdate);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The preference holds one lead as a JSON object. Display keys are read with optString, so
        // a missing one shows blank; if UserId is missing or the JSON is invalid, pkid keeps its
        // empty default and submit is refused.
        try {
            JSONObject object= new JSONObject(data_data);
            txtsectorindustry .setText(object.optString("SectorIndustry"));
            txtcorporatename .setText(object.optString("CorporateName"));
            txtcurrentvendor .setText(object.optString("CurrentVendor"));
            txtcontactperson .setText(object.optString("ContactPerson"));
            txtcontactnumber .setText(object.optString("ContactNumber"));
            txtdesignation .setText(object.optString("Designation"));
            pkid= object.getString("UserId");

        } catch (Exception e) {
            Log.e("Telcall", "Stored lead could not be read", e);
        }


        edittxtrecol_apdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog was created with today's date, so each new fragment view opens the
                // picker on today.
                recol_apdate.show();
            }
        });

        butncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishes the hosting activity rather than removing only this fragment.
                getActivity().finish();
            }
        });



        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order matters: field validation runs first, then the lead check, so an empty
                // field is reported even when no lead is loaded.
                if (validateField()) {
                    if (pkid.isEmpty()) {
                        DialogUtils.showMessage(getActivity(), "Lead details not available");
                        return;
                    }
                    // Any exception while building the body, such as a date text that does not
                    // match dd/MM/yyyy, ends the handler with no message and no request sent.
                    try {
                        JSONObject jsonObject = new JSONObject();

                        // Re-parses the displayed text instead of holding a Calendar, converting
                        // from the display pattern to the yyyy-MM-dd pattern.
                        jsonObject.put("AppointmentDate",dateFormatter01.format(dateFormatter.parse(edittxtrecol_apdate.getText().toString())));
                        jsonObject.put("PersonSent",edittxtrecol_pertomeet.getText().toString());
                        jsonObject.put("Designation",edittxtrecol_dign.getText().toString());
                        jsonObject.put("Remark",edittxtrecol_rmk.getText().toString());
                        jsonObject.put("StatusId",pkid);

                        Log.e("request",jsonObject.toString());

                        // The first argument becomes the request body and the second is appended
                        // to the endpoint path; doInBackground reads them as deviceData[0] and
                        // deviceData[1].
                        new AsyncUpdateSatus().execute(jsonObject.toString(),"TeleCall");

                    } catch (Exception e) {
                    }
                }
            }
        });





        return view;
    }



    /**
     * Tests person, designation and remark in that order. The first input that AppUtils.textEquals
     * matches against "" shows its own message and returns false, so a tap raises at most one
     * message.
     */
    public boolean validateField() {
        if (!AppUtils.textEquals(edittxtrecol_pertomeet, "")) {
            if (!AppUtils.textEquals(edittxtrecol_dign, "")) {
                if (!AppUtils.textEquals(edittxtrecol_rmk, "")) {
                    return true;
                } else {
                    DialogUtils.showMessage(getActivity(), "Remark field requaried");
                    return false;
                }} else {
                DialogUtils.showMessage(getActivity(), "Designation field requaried");
                return false;
            }} else {
            DialogUtils.showMessage(getActivity(), "Person to meet field requaried");
            return false;
        }
    }


    /**
     * Inner class, so it reaches the fragment's activity through getActivity(). The progress
     * dialog is shown before the post and hidden in onPostExecute.
     */
    public class AsyncUpdateSatus extends AsyncTask<String, Void, FlaggedList> {

        private AsyncUpdateSatus() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogUtils.showProgress(getActivity());
        }

        @Override
        protected FlaggedList doInBackground(String... deviceData) {

            ApiClient api_client = new ApiClient(getActivity());
            // Runs off the main thread; the endpoint is the fixed base path plus the suffix passed
            // to execute.
            FlaggedList flaggedList = api_client.post(deviceData[0],"https://intranet.example/intranetapi/api/rbt/UpdateStatus/"+deviceData[1]);
            return flaggedList;
        }

        @Override
        protected void onPostExecute(FlaggedList flaggedList) {
            // The progress dialog is hidden before the result is checked, so neither branch leaves
            // it on screen.
            DialogUtils.hideProgress();
            // On failure, message carries the text shown to the user.
            if(flaggedList.success)
            {
                try {
                    DialogUtils.showMessage(getActivity(), "Status Updated Successfully...");
                    // A failure here is caught and printed, for example getActivity() returning
                    // null once the fragment has detached.
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                DialogUtils.showMessage(getActivity(), flaggedList.message);
            }
        }
    }

}
