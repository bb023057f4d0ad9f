/*
 * Form for adding a calendar visit and posting it to a sales API. onCreate reads the employee code
 * from preferences, creates the formatter and calendar, and builds a date dialog whose choice
 * opens a time dialog. After that, findviewByID binds views and listeners. Typing three or more
 * characters in the company field runs AsyncSerachCompany, which adds results to companyName_List
 * and refills the dropdown. checkIsExistCompany maps the typed name back to an id, with "0"
 * meaning no match. Submit runs validation, which stops at the first bad field or else builds the
 * map with sendData and posts it through AsyncUpdateLead, whose reply is shown as an alert.
 */
package com.quavovel.product.new_rbt;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import network.NetworkChecker;
import app.util.AppUtils;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.StaffName_Bin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class Calendar_NewVisit_Activity extends AppCompatActivity {

    EditText etx_eventName, etx_personTomeet, etx_designation, etx_location, etx_volume, etx_outCome, etx_remark;
    AutoCompleteTextView autoComp_compName;
    Spinner spinner_typeOfCall;
    TextView txt_dateTime;
    Button btn_submit;
    Toolbar toolbar;
    NetworkChecker networkChecker;
    PrefManager pref;
    /**
     * companyId "0" means the typed company name matched no search result; validation refuses to
     * submit while it stays "0".
     */
    String empid, companyId = "0";
    /**
     * Every search appends to this list and nothing here clears it, so checkIsExistCompany matches
     * against all results fetched since the activity was created.
     */
    ArrayList<StaffName_Bin> companyName_List;
    ProgressBar search_progressBar;
    /**
     * Starts with the date-and-time pattern used for the first display; onDateSet later replaces
     * it with a date-only pattern.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog dateTime = null;
    private Calendar newCalendar;
    private TimePickerDialog timePickerDialog;
    /**
     * str_folloDate is set when a date is picked and str_followTime when a time is picked; the two
     * are joined with a space into txt_dateTime.
     */
    private String str_folloDate, str_followTime;

    public void findviewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        etx_eventName = findViewById(R.id.etx_eventName);
        autoComp_compName = findViewById(R.id.etx_companyName);
        etx_personTomeet = findViewById(R.id.etx_personTomeet);
        etx_designation = findViewById(R.id.etx_designation);
        etx_location = findViewById(R.id.etx_location);
        etx_volume = findViewById(R.id.etx_volume);
        spinner_typeOfCall = findViewById(R.id.spinner_typeOfCall);
        etx_outCome = findViewById(R.id.etx_resonForMeeting);
        txt_dateTime = findViewById(R.id.txt_dateTime);
        etx_remark = findViewById(R.id.etx_remark);
        btn_submit = findViewById(R.id.btn_submit);
        search_progressBar = findViewById(R.id.search_progressbar);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });

        autoComp_compName.addTextChangedListener(new TextWatcher() {
            Boolean isBackspaceClicked = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                isBackspaceClicked = (after < count) ? true : false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only while the field has focus and holds at least three characters:
                // "Ac" does nothing, "Acm" starts a search. Each qualifying change starts another
                // task.
                if (autoComp_compName.isFocused() && s.toString().length() > 2) {
                    Log.e("devlog", "autoComple " + s.toString());
                    if (networkChecker.isConnected()) {
                        new AsyncSerachCompany().execute(autoComp_compName.getText().toString());
                    } else {
                        Toast.makeText(Calendar_NewVisit_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });


        autoComp_compName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a suggestion resolves its id at once; validation resolves it again from
                // the current text in any case.
                companyId = checkIsExistCompany();
            }
        });

        // Uses newCalendar and dateFormatter, so findviewByID must run after onCreate has created
        // both.
        FormUtils.setDateText(newCalendar, dateFormatter, txt_dateTime);

        txt_dateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DatePickerDialog) dateTime).getDatePicker().setMinDate(System.currentTimeMillis());
                // The minimum date is reset to the current time before every show, so days before
                // today cannot be chosen.
                dateTime.show();
            }
        });
    }

    /**
     * Builds the request body from the form. The fields are trimmed, event_status is fixed at "1",
     * CompanyId comes from the last lookup, and EventDate is the text shown in txt_dateTime.
     */
    public HashMap<String, String> sendData() {
        HashMap<String, String> params = new HashMap<>();

        AppUtils.putTrimmedText(etx_eventName, params, "Title");
        params.put("CompanyId", companyId);
        params.put("EmpCode", empid);
        params.put("event_status", "1");
        params.put("CompanyName", autoComp_compName.getText().toString().trim());
        AppUtils.putTrimmedText(etx_personTomeet, params, "PersonMet");
        AppUtils.putTrimmedText(etx_designation, params, "Designation");
        AppUtils.putTrimmedText(etx_location, params, "Location");
        params.put("Volumes", etx_volume.getText().toString().trim());
        // Sends the spinner's position rather than its label; for example, the third entry is sent
        // as "2".
        params.put("TypeofCall", spinner_typeOfCall.getSelectedItemPosition() + "");
        AppUtils.putTrimmedText(etx_outCome, params, "Reason");
        params.put("EventDate", txt_dateTime.getText().toString().trim());
        AppUtils.putTrimmedText(etx_remark, params, "Remark");

        return params;
    }

    /**
     * Each check sets an error and focus on its field and returns false at the first failure. It
     * returns true only after the post has been started. The click handler ignores the result.
     */
    public boolean validation() {
        // Resolves the id from the current text first, so a name edited after picking a suggestion
        // is checked again. A typed name that exactly equals a fetched CompanyName passes even if
        // it was never picked from the list.
        companyId = checkIsExistCompany();
        if (AppUtils.isTextEmpty(etx_eventName)) {
            etx_eventName.setError("Please enter event name");
            setFocus(etx_eventName);
            return false;
        }

        if (TextUtils.isEmpty(autoComp_compName.getText().toString().trim())) {
            autoComp_compName.setError("Please select company");
            setFocus(autoComp_compName);
            return false;
        }
        if (companyId.equals("0")) {
            autoComp_compName.setError("Please select valid company");
            setFocus(autoComp_compName);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_personTomeet)) {
            etx_personTomeet.setError("Please enter person to meet");
            setFocus(etx_personTomeet);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_designation)) {
            etx_designation.setError("Please enter designation");
            setFocus(etx_designation);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_location)) {
            etx_location.setError("Please enter location");
            setFocus(etx_location);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_volume)) {
            etx_volume.setError("Please enter volume");
            setFocus(etx_volume);
            return false;
        }


        // A spinner cannot show a field error, so a toast is used; the check compares the chosen
        // label with the prompt text, ignoring case.
        if (spinner_typeOfCall.getSelectedItem().toString().trim().equalsIgnoreCase("Select Type of Call")) {
            Toast.makeText(this, "Please select Type of Call", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (AppUtils.isTextEmpty(etx_outCome)) {
            etx_outCome.setError("Please enter Outcome");
            setFocus(etx_outCome);
            return false;
        }
        HashMap<String, String> params = sendData();
        new AsyncUpdateLead().execute(params);
        FormUtils.logMap(params, new StringBuilder("final data "), "devlog");
        return true;
    }

    /**
     * Compares the trimmed text with each fetched CompanyName exactly and case-sensitively, and
     * the first match wins. "Acme Ltd" against an entry "acme ltd" returns "0", as does an empty
     * list.
     */
    public String checkIsExistCompany() {
        String companyId = "0";
        String selectedCompany = autoComp_compName.getText().toString().trim();
        for (StaffName_Bin companyBean : companyName_List) {
            if (selectedCompany.equals(companyBean.CompanyName)) {
                companyId = companyBean.PKSalesInfoID;
                break;
            }
        }
        return companyId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar__new_visit);

        networkChecker = new NetworkChecker(this);
        pref = new PrefManager(this);
        // The static getString is called only after PrefManager has been constructed with this
        // context.
        empid = PrefManager.getString("empid");
        companyName_List = new ArrayList<>();

        dateFormatter = new SimpleDateFormat(
                "dd-MM-yyyy hh:mm a", Locale.US);

        newCalendar = Calendar.getInstance();
        // The date dialog is built once and opens on the day it was created; picking a date chains
        // straight into the time dialog.
        dateTime = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // Reassigns the shared field, so from the first pick onward dateFormatter holds
                // the date-only pattern.
                dateFormatter = new SimpleDateFormat(
                        "dd-MM-yyyy", Locale.US);
                str_folloDate = dateFormatter.format(newDate.getTime());
                TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
                        Log.e("devlog", "dateTime hour " + hour + " minute " + minutes);
                        // Rebuilds the picked hour and minute as "hour:minute" text and reformats
                        // it from the format in R.string.HH_mm to the one in R.string.hh_mm_a.
                        str_followTime = CommonUtils.reformatDate(hour + ":" + minutes, getString(R.string.HH_mm), getString(R.string.hh_mm_a));
                        txt_dateTime.setText(str_folloDate + " " + str_followTime);
                    }
                };
                // The time dialog opens at the hour and minute held in newCalendar, which was
                // captured in onCreate, not the time it is shown; false selects a 12-hour picker.
                int hour = newCalendar.get(Calendar.HOUR_OF_DAY);
                int mins = newCalendar.get(Calendar.MINUTE);
                timePickerDialog = new TimePickerDialog(Calendar_NewVisit_Activity.this, listener, hour, mins, false);
                timePickerDialog.show();
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        findviewByID();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * The keyboard is forced visible only when the field actually takes focus.
     */
    public void setFocus(EditText editText) {
        if (editText.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    // Add new Visit
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {
        }

        @Override
        public void onPreExecute() {
            // Blocks the screen with a progress dialog while the post runs.
            DialogUtils.showProgress(Calendar_NewVisit_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            ApiClient api = new ApiClient(Calendar_NewVisit_Activity.this);
            AppUtils.logMap(new StringBuilder("Param 0"), params[0], " https://sales-api.example/RBT_Sales/calendar_event_add?db_type=Live", "devlog");
            // Posts the map built by sendData. The returned FlaggedList carries success, body and
            // message, which onPostExecute reads.
            FlaggedList result = api.post(params[0], "https://sales-api.example/RBT_Sales/calendar_event_add?Api_key=YOUR_API_KEY&db_type=Live");
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "devlog");
            // When success is false the failure text in message is shown.
            if (result.success) {
                try {
                    JSONObject jObject = new JSONObject(result.body);

                    // Expects JSON with a boolean "status" and a string "msg". A missing key
                    // throws, and the catch below shows an alert.
                    Boolean status = jObject.getBoolean("status");
                    if (status) {
                        jObject.getString("msg");
                        CommonUtils.showAlertAndFinish(Calendar_NewVisit_Activity.this, "Add Visit", "Visit Add Sucessfully");
                    } else {
                        // On status false the server's own msg text is shown to the user.
                        String msg = jObject.getString("msg");
                        CommonUtils.showAlert(Calendar_NewVisit_Activity.this, "Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(Calendar_NewVisit_Activity.this, "Opps!", "Could not read the server response. Please try again.");
                }
            } else {
                DialogUtils.showMessage(Calendar_NewVisit_Activity.this, result.message);
            }
        }
    }

    //Async from search
    public class AsyncSerachCompany extends AsyncTask<String, Void, FlaggedList> {
        /**
         * A fresh list for each task, so the dropdown shows only this search's names while
         * companyName_List keeps every result.
         */
        ArrayList<String> autoComp_list = new ArrayList<>();

        private AsyncSerachCompany() {
        }

        @Override
        public void onPreExecute() {
            // The bar stays visible until onPostExecute hides it, whether or not the request
            // succeeded.
            search_progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient api = new ApiClient(Calendar_NewVisit_Activity.this);
            // Logs the raw text, then appends it URL-encoded with Uri.encode as the name
            // parameter; for example, "A&B" becomes "A%26B".
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncSearchLead https://sales-api.example/RBT_Sales/getExistingCompany?db_type=Live&empCode="),
                    param[0], "devlog",
                    "https://sales-api.example/RBT_Sales/getExistingCompany?Api_key=YOUR_API_KEY&db_type=Live&name="),
                    Uri.encode(param[0]), api);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(new StringBuilder("SearchLead Result "), result.body, "devlog");
            // Hidden before parsing so that a failed or unreadable reply still clears the bar.
            search_progressBar.setVisibility(View.GONE);
            // When the request itself fails, nothing is shown to the user.
            if (result.success) {
                try {
                    JSONObject jObject = new JSONObject(result.body);

                    Boolean status = jObject.getBoolean("status");
                    if (status) {
                        // Each entry must have all four keys; a missing one throws, leaving
                        // entries already added in companyName_List while the dropdown keeps its
                        // old adapter.
                        JSONArray data_list = jObject.getJSONArray("data");
                        for (int i = 0; i < data_list.length(); i++) {
                            JSONObject obj = (JSONObject) data_list.get(i);
                            StaffName_Bin name_bin = new StaffName_Bin();
                            name_bin.CompanyName = obj.getString("CompanyName");
                            name_bin.PKUserId = obj.getString("PKUserId");
                            name_bin.Name = obj.getString("Name");
                            name_bin.PKSalesInfoID = obj.getString("PKSalesInfoID");

                            autoComp_list.add(obj.getString("CompanyName"));
                            companyName_List.add(name_bin);
                        }
                        // A new adapter replaces the previous one, so the suggestions track the
                        // latest search.
                        ArrayAdapter<String> adpt = new ArrayAdapter<String>(Calendar_NewVisit_Activity.this, android.R.layout.simple_dropdown_item_1line, autoComp_list);
                        autoComp_compName.setAdapter(adpt);
                        adpt.notifyDataSetChanged();
                        Log.e("devlog", "AsyncSerachCompany false call");
                    } else {
                        Log.e("devlog", "AsyncSerachCompany true call");
                    }
                } catch (Exception e) {
                    // Parse errors are only printed; the user gets no message.
                    e.printStackTrace();
                }
            }
        }
    }

}
