/*
 * Shows one lead's details and lets the user either mark it inactive with a remark or update its
 * engagement level and expected closure date. onCreate reads the user id, creates the network
 * checker and builds the shared date picker. onCreateView inflates the layout, and findViewByID
 * binds the views, wires the buttons and fills them from the first cached lead through setData.
 * The submit button runs validation, which posts sendData's map through the inner AsyncUpdateLead
 * task. The engagement button runs engagValidation, which sends sendEngageHistory's map through
 * CommonEngagement, whose answer comes back in onTaskComplete; both paths read a JSON reply
 * carrying "status" and "msg".
 */
package com.quavovel.product.new_rbt.fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.PrefManager;
import network.NetworkChecker;
import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.json.JSONObject;

/**
 * Implementing the CommonEngagement listener lets this fragment pass itself to
 * AsyncUpdateLeadEngagement and receive its result in onTaskComplete.
 */
public class InActive_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String>
{
    TextView txt_sector,txt_corporateName,txt_currentVendor,txt_contactPerson,txt_designation,txt_contactNumber;
    EditText etx_remark;
    Button btn_submit;
    private EditText etx_expectedCloser;
    private Calendar newCalendar;
    private SimpleDateFormat dateFormatter;
    private Button btn_engagUpdate,btn_engagHistory;
    private Spinner spinner_engagLevel;
    PrefManager pref;
    Integer int_FKUserId;
    /**
     * Set only by setData from the first cached lead, so it stays null if the cache is empty; it
     * goes into the update URL, the engagement map and the history intent.
     */
    String str_FKSaleId;
    NetworkChecker cd;
    /**
     * Raw closure date as the server sent it, not the dd-MM-yyyy text in the field; the picker
     * listener reads it at pick time to decide whether to ask before replacing a date.
     */
    String str_expCloserDate = "";
    /**
     * Built in onCreate, which runs before onCreateView, so the click listener added in
     * findViewByID always finds it set.
     */
    private android.app.DatePickerDialog expCloser_datePickr = null;


    /**
     * Requires an engagement level other than the placeholder and a non-empty closure date, each
     * failure shown as a Snackbar, then sends the engagement update when online. It returns true
     * once both checks pass, whether or not a request was started.
     */
    public boolean engagValidation()
    {
        if(FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level"))
        {
            View contextView = getActivity().findViewById(android.R.id.content);
            Snackbar.make(contextView, "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();
            return false;
        }

        if(AppUtils.isTextEmpty(etx_expectedCloser))
        {
            View contextView = getActivity().findViewById(android.R.id.content);
            Snackbar.make(contextView, "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();
            return false;
        }

        if (cd.isConnected())
        {
            HashMap<String, String> sendData = sendEngageHistory();
            // Passing this as the listener routes the server answer to onTaskComplete rather than
            // to AsyncUpdateLead.onPostExecute.
            new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(), this, sendData).execute();
            FormUtils.logMap(sendData, new StringBuilder("sendData "), "tester");
        }
        else
        {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Builds the HTML block sent as the "Data" field: an "In Active" fieldset with a one-row table
     * whose third cell receives the remark through FormUtils.appendTrimmed, closed by the given
     * suffix.
     */
    public String historyData()
    {
        StringBuilder sbHtml = new StringBuilder();
        sbHtml.append(" <fieldset> <legend><h3>In Active</h3></legend>" +
                "<table class='table_registration'>" +
                "<tr><td style='width: 190px'>Remark</td><td style='width: 20px'>:</td><td  style='width: 264px'>");

        return FormUtils.appendTrimmed(etx_remark, sbHtml, "</td></tr></table> </fieldset>");
    }

    @Override
    public void onTaskComplete(FlaggedList result)
    {
        Log.e("tester", "OnTaskComplete call");
        // The request can finish after the fragment has left its activity; every alert below needs
        // the activity, so the method stops here when it is gone.
        if (getActivity() == null) {
            return;
        }
        // A result without success is reported by CommonEngagement.
        if (result.success)
        {
            try
            {

                // A parse failure or a missing "status" or "msg" key is printed and shown as an
                // alert.
                JSONObject jsonObject = new JSONObject(result.body);
                // getBoolean and getString throw if a key is missing or of the wrong type, which
                // lands in the catch below. A true status uses showAlertAndFinish with the
                // server's msg, a false one only showAlert.
                if(jsonObject.getBoolean("status"))
                {
                    String str_msg = jsonObject.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated",str_msg);
                }
                else
                {
                    String str_msg = jsonObject.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!",str_msg);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response. Please try again.");
            }
        }
    }

    /**
     * Posts the inactive-status map and reports the outcome. onPreExecute shows a progress dialog
     * on the UI thread, doInBackground makes the blocking POST, and onPostExecute interprets the
     * reply the same way onTaskComplete does.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String,String>,Void,FlaggedList> {
        private AsyncUpdateLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            ApiClient apiClient = new ApiClient(getActivity());
            AppUtils.logString(new StringBuilder("Param 0").append(params[0]).append(" https://apiconsole.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="),str_FKSaleId,"tester");
            // Only params[0] is sent; the lead id is put in the query string rather than the body,
            // so str_FKSaleId must already be set by setData.
            return   apiClient.post(params[0],"https://apiconsole.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="+str_FKSaleId);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "tester");
            // Same detached-fragment guard as in onTaskComplete, needed because the POST may
            // outlive the screen.
            if (getActivity() == null) {
                return;
            }

            if (result.success) {

                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    if (jsonObject.getBoolean("status")) {
                        String str_msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", str_msg);
                    } else {
                        String str_msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", str_msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response. Please try again.");
                }
            } else {
                // When the request itself did not succeed, the FlaggedList message is shown
                // instead of parsing a body.
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }


    /**
     * Map for the engagement update. The "Engagement" value is the StringBuilder returned by
     * FormUtils.putAndNewBuilder, which also receives the FKSaleId pair, with the level code from
     * CommonEngagement.engagementLevel appended for the trimmed spinner text.
     */
    public HashMap<String, String> sendEngageHistory()
    {
        HashMap<String, String> hmNoData = new HashMap<>();
        String expectedDate = FormUtils.replaceText(etx_expectedCloser, "-","/");
        hmNoData.put("Engagement",
                FormUtils.putAndNewBuilder(hmNoData, "FKSaleId",str_FKSaleId)
                .append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim()))
                .append("")
                .toString());
        // The field holds the picker's dd-MM-yyyy text with "-" swapped for "/" by replaceText;
        // picking 25 December 2030 gives "25-12-2030", sent as "25/12/2030 12:00:00 am".
        hmNoData.put("ExpectedClosureDate",expectedDate+" 12:00:00 am");
        hmNoData.put("StatusID","8");
        return hmNoData;
    }

    /**
     * Map for marking the lead inactive: the trimmed remark, the name of the date column to stamp,
     * a "StatusId" pair handed to putAndNewBuilder, the creator and the HTML history block.
     */
    public HashMap<String, String> sendData()
    {
        HashMap<String, String> hmNoData = new HashMap<>();

        hmNoData.put("InActiveRemark",etx_remark.getText().toString().trim());
        hmNoData.put("dateToUpdate","InActiveDate");
        // int_FKUserId goes through StringBuilder.append(Object), so a null id would be sent as
        // the text "null".
        hmNoData.put("CreatedBy",FormUtils.putAndNewBuilder(hmNoData, "StatusId","9").append(int_FKUserId).append("").toString());
        hmNoData.put("Data", historyData());
        return hmNoData;
    }


    /**
     * Copies the first lead in CommonUtils.leadBins into the header views and remembers its id and
     * closure date. With an empty list nothing is set and str_FKSaleId stays null.
     */
    public void setData()
    {
        ArrayList<Lead_Bin> allData = CommonUtils.leadBins;
        if (allData.size() > 0)
        {

            Lead_Bin lead_bin = allData.get(0);

            str_FKSaleId = lead_bin.ID;
            String sectorIndustry = lead_bin.SectorIndustry;
            String strCorporateName = lead_bin.CorporateName;
            String strCurrentVendor = lead_bin.CurrentVendor;
            String strContactPerson = lead_bin.ContactPerson;
            String str_designation = lead_bin.Designation;
            String strContactNumber = lead_bin.ContactNumber;
            str_expCloserDate = lead_bin.Closerdate;

            // Only non-empty values overwrite the views, so missing fields keep whatever text the
            // layout gives them.
            if (!TextUtils.isEmpty(sectorIndustry)) {
                txt_sector.setText(sectorIndustry);
            }

            if (!TextUtils.isEmpty(strCorporateName)) {
                txt_corporateName.setText(strCorporateName);
            }

            if (!TextUtils.isEmpty(strCurrentVendor)) {
                txt_currentVendor.setText(strCurrentVendor);
            }

            if (!TextUtils.isEmpty(strContactPerson)) {
                txt_contactPerson.setText(strContactPerson);
            }

            if (!TextUtils.isEmpty(str_designation)) {
                txt_designation.setText(str_designation);
            }

            if (!TextUtils.isEmpty(strContactNumber)) {
                txt_contactNumber.setText(strContactNumber);
            }

            AppUtils.logString(new StringBuilder("InActive_Fragment "), str_expCloserDate, "tester");
            if(CommonUtils.hasValue(str_expCloserDate))
            {
                // the epoch date stands for "no closure date set"
                if (!str_expCloserDate.equals("1970-01-01 00:00:00.000"))
                {
                    // Converts from the server pattern resource to the day-month-year pattern
                    // resource so the field matches what the picker writes.
                    String reformatCallbackDate = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy));
                    etx_expectedCloser.setText(reformatCallbackDate);
                }
            }

        }

    }



    /**
     * Only the remark is required. When it is empty, the error is shown on the field and nothing
     * is sent; otherwise the map is posted if online, else a toast is shown.
     */
    public boolean validation(){
        boolean flag = true;

        if (AppUtils.isTextEmpty(etx_remark))
        {
            etx_remark.setError("Please write remark");
            etx_remark.setFocusable(true);
            return false;
        }

        if (cd.isConnected())
        {
            HashMap<String, String> sendData = sendData();
            Log.e("tester", "sendData "+sendData.toString() );
            AsyncUpdateLead asyncUpdateLead = new AsyncUpdateLead();
            asyncUpdateLead.execute(sendData);


        }
        else
            {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

        return flag;
    }

    /* Find view ID*/
    public void findViewByID(View view)
    {
        txt_sector = view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = view.findViewById(R.id.txt_corporateName);
        txt_currentVendor = view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = view.findViewById(R.id.txt_contactPerson);
        txt_designation = view.findViewById(R.id.txt_designation);
        txt_contactNumber = view.findViewById(R.id.txt_contactNumber);
        etx_remark = view.findViewById(R.id.etx_remark);
        btn_submit = view.findViewById(R.id.btn_submit);
        etx_expectedCloser = view.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = view.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = view.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = view.findViewById(R.id.btn_engHistory);

        // The picker is reused for every click, so the minimum date is recomputed each time to
        // stay one day ahead of the current moment.
        etx_expectedCloser.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // only dates from tomorrow on can be picked
                {
                    // 1 * 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in an int
                    // before being added to the long timestamp.
                    expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + 1 * 24 * 60 * 60 * 1000);
                }
                expCloser_datePickr.show();
            }
        });

        btn_engagUpdate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                engagValidation();
                Log.e("tester","Onclick call btn_engagUpdate");

            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), EngagementHistory_Activity.class);
                // The history screen gets the same lead id that setData stored, so it is null if
                // no lead was cached.
                i.putExtra("FKSaleId", str_FKSaleId );
                startActivity(i);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                validation();

            }
        });

        // Runs after every view is bound, because it writes into the text views and the closure
        // date field.
        setData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        // PrefManager.getInt is called statically, so the id is read from preferences rather than
        // from the pref instance created just above.
        int_FKUserId = PrefManager.getInt("FKUserId");
        cd = new NetworkChecker(getActivity());

        newCalendar = Calendar.getInstance();
        // The picker opens on today's date; its listener formats the chosen day and writes it into
        // the closure date field.
        expCloser_datePickr = new android.app.DatePickerDialog(getActivity(), new android.app.DatePickerDialog.OnDateSetListener()
        {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                Calendar newDate = Calendar.getInstance();

                // DatePicker months are zero-based, like Calendar.set, so monthOfYear passes
                // through unchanged; the time of day stays at the current time, which the day-only
                // format drops.
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());

                // When the lead already has a real closure date (anything but the epoch marker),
                // the user must confirm with "Yes" before the field changes. "No" only closes the
                // dialog and leaves the old date in place.
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000"))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.dateChangeAlert));
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener()
                    {

                        public void onClick(DialogInterface dialog, int id) {
                            // User cancelled the dialog
                            dialog.dismiss();
                        }
                    });

                    builder.show();
                }
                else {
                    etx_expectedCloser.setText(str_callBackDate);
                }
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public InActive_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view_inActive   = inflater.inflate(R.layout.rbt_inactive_fragment, container, false);
        findViewByID(view_inActive);
        return view_inActive;
    }
}
