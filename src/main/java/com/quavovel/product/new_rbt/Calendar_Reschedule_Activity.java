/*
 * Shows a form for rescheduling a calendar event and sends the edited event to the server.
 * onCreate builds a date picker and then calls findViewByID. findViewByID fills the form from the
 * Detail passed in the intent and wires two listeners. Tapping the date text opens the date
 * picker, and choosing a day opens a time picker that writes "day time" back into txt_dateTime.
 * Submitting runs validation, which builds the request with sendData and runs AsyncUpdateLead only
 * when a connection is present.
 */
package com.quavovel.product.new_rbt;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Detail;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

public class Calendar_Reschedule_Activity extends AppCompatActivity {

    /**
     * Widgets are looked up in findViewByID, so every view field is null until onCreate has called
     * it.
     */
    EditText etx_personToMeet, etx_designation, etx_location, etx_volume, etx_outCome, etx_remark;
    TextView txt_companyName, txt_eventName, txt_dateTime;
    Button btn_submit;
    PrefManager pref;
    String empid, str_companyId, str_eventId;
    NetworkChecker cd;
    /**
     * Starts as "dd-MM-yyyy hh:mm a" but is replaced with "dd/MM/yyyy" on each date pick, so later
     * code cannot rely on either pattern.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Built once in onCreate and reused on each tap of the date text, which moves it to the shown
     * date before opening it.
     */
    private DatePickerDialog dateTimePicker = null;
    Toolbar toolbar;
    /**
     * Read once in onCreate. Its year, month and day seed the date picker, and its hour and minute
     * seed every time picker, so the time picker never starts from the previously chosen time.
     */
    private Calendar newCalendar;
    Detail details_list;
    /**
     * A new dialog is created on each date selection, so this keeps only the latest one.
     */
    private TimePickerDialog timePickerDialog;
    Spinner spinner_typeOfCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar__reschedule);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");
        // Current date and time seed both pickers. findViewByID runs after the date picker exists
        // because the click listener it installs uses dateTimePicker.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        newCalendar = Calendar.getInstance();
        dateTimePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // Formats the chosen day as dd/MM/yyyy. For example, day 7 with monthOfYear 2
                // gives "07/03/" plus the year, because monthOfYear is zero-based and Calendar.set
                // uses the same base.
                dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String str_Date = dateFormatter.format(newDate.getTime());

                timePickerDialog = new TimePickerDialog(Calendar_Reschedule_Activity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Log.e("devlog", "dateTime hour " + hourOfDay + " minute " + minute);
                        // Minutes are not zero-padded. Hour 14 and minute 5 give "14:5", which
                        // reformatDate parses with the R.string.HH_mm pattern and rewrites with
                        // the R.string.hh_mm_a pattern.
                        String str_Time = hourOfDay + ":" + minute;
                        String newTime = CommonUtils.reformatDate(str_Time, getString(R.string.HH_mm), getString(R.string.hh_mm_a));
                        // str_Date is captured from the enclosing onDateSet call, so the text
                        // always pairs the day chosen just before this time.
                        txt_dateTime.setText(str_Date + " " + newTime);
                    }
                }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        findViewByID();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in findViewByID, closes the screen without saving.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The keyboard is forced visible only when the field actually took focus, so the user lands on
     * the field that failed validation.
     */
    public void setFocus(EditText v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void findViewByID() {
        // The "Event_Details" extra is required. A missing extra leaves details_list null, and the
        // getId call below then throws.
        details_list = (Detail) getIntent().getSerializableExtra("Event_Details");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        txt_eventName = findViewById(R.id.txt_eventName);
        txt_companyName = findViewById(R.id.txt_companyName);
        etx_personToMeet = findViewById(R.id.etx_personTomeet);
        etx_designation = findViewById(R.id.etx_designation);
        etx_location = findViewById(R.id.etx_location);
        etx_volume = findViewById(R.id.etx_volume);
        spinner_typeOfCall = findViewById(R.id.spinner_typeOfCall);
        etx_outCome = findViewById(R.id.etx_reasForMeetng);
        txt_dateTime = findViewById(R.id.txt_dateTime);
        etx_remark = findViewById(R.id.etx_remark);

        btn_submit = findViewById(R.id.btn_visit);

        // Both ids come only from the incoming Detail and are not editable. sendData and the
        // update URL read them later.
        str_eventId = details_list.getId();
        str_companyId = details_list.getCompanyId();
        // Each field is filled only when hasValue accepts the stored value, so an empty value
        // keeps the layout's default text or hint.
        if (CommonUtils.hasValue(details_list.getTitle())) {

            txt_eventName.setText(details_list.getTitle());
        }
        if (CommonUtils.hasValue(details_list.getCompanyName())) {

            txt_companyName.setText(details_list.getCompanyName());
        }
        if (CommonUtils.hasValue(details_list.getPersonMet())) {

            etx_personToMeet.setText(details_list.getPersonMet());
        }
        if (CommonUtils.hasValue(details_list.getDesignation())) {

            etx_designation.setText(details_list.getDesignation());
        }
        if (CommonUtils.hasValue(details_list.getLocation())) {

            etx_location.setText(details_list.getLocation());
        }
        if (CommonUtils.hasValue(details_list.getVolume())) {

            etx_volume.setText(details_list.getVolume());
        }
        if (CommonUtils.hasValue(details_list.getTypeOfCall())) {

            // The stored type of call is used directly as a spinner position, which matches
            // sendData sending getSelectedItemPosition back. The value must parse as an int, or
            // parseInt throws.
            int typecall = Integer.parseInt(details_list.getTypeOfCall());
            spinner_typeOfCall.setSelection(typecall);
        }
        if (CommonUtils.hasValue(details_list.getReason())) {

            etx_outCome.setText(details_list.getReason());
        }
        if (CommonUtils.hasValue(details_list.getAppointmentDate())) {

            txt_dateTime.setText(details_list.getAppointmentDate());
        }
        if (CommonUtils.hasValue(details_list.getRemark())) {

            etx_remark.setText(details_list.getRemark());
        }


        txt_dateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Expects the "dd/MM/yyyy hh:mm a" shape that the time picker writes. reformatDate
                // keeps only the day part, for example "07/03/..." plus the year.
                String reschedule_date=txt_dateTime.getText().toString().trim();

                String reschedule_date_new = CommonUtils.reformatDate(reschedule_date, "dd/MM/yyyy hh:mm a", "dd/MM/yyyy");
                String[] split = reschedule_date_new.split("/");
                // Splitting "07/03/..." on "/" gives date 7 and month 3, and updateDate then gets
                // month 3 - 1 = 2 because DatePicker months are zero-based.
                int date = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int year = Integer.parseInt(split[2]);
                Log.e("devlog", "year " + year + " month " + month + " date " + date);

                dateTimePicker.updateDate(
                        year, // year number
                        month-1, // month number, the first month is zero
                        date // day of the month
                );
                // The current time is the lower bound, so earlier days cannot be picked when
                // rescheduling.
                dateTimePicker.getDatePicker().setMinDate(System.currentTimeMillis() );
                dateTimePicker.show();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first failure, marking it with setError
     * or a toast. Only when every check passes does it build the request and start the upload. It
     * returns true once all checks passed, whether or not the device was online.
     */
    public boolean validation() {

        if (etx_personToMeet.getText().toString().trim().isEmpty()) {
            etx_personToMeet.setError("Please enter person to meet");
            setFocus(etx_personToMeet);
            return false;
        }

        if (etx_designation.getText().toString().trim().isEmpty()) {
            etx_designation.setError("Please enter designation");
            setFocus(etx_designation);
            return false;
        }
        if (etx_location.getText().toString().trim().isEmpty()) {
            etx_location.setError("Please enter location");
            setFocus(etx_location);
            return false;
        }
        if (etx_volume.getText().toString().trim().isEmpty()) {
            etx_volume.setError("Please enter volume");
            setFocus(etx_volume);
            return false;
        }
        // The spinner's first entry is treated as the "not chosen" placeholder, compared by text
        // and ignoring case. getSelectedItem needs the spinner to have entries.
        if (spinner_typeOfCall.getSelectedItem().toString().trim().equalsIgnoreCase("Select Type of Call")) {
            Toast.makeText(this, "Please select Type of Call"
                    , Toast.LENGTH_SHORT).show();
            return false;
        }
        if (etx_outCome.getText().toString().trim().isEmpty()) {
            etx_outCome.setError("Please enter Outcome");
            setFocus(etx_outCome);
            return false;
        }
        if (etx_remark.getText().toString().trim().isEmpty()) {
            etx_remark.setError("Please enter reamrk");
            setFocus(etx_remark);
            return false;
        } else {
            HashMap<String, String> datastring = sendData();
            // With no connection only a toast is shown, and the request is not queued for later.
            if (cd.isConnected()) {
                new AsyncUpdateLead()
                        .execute(datastring);
            } else {
                Toast.makeText(this,
                        "Please check internet connection", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        return true;
    }

    /**
     * Builds the POST body from the form's current text. Every value is trimmed, TypeofCall is the
     * spinner index as a string, and event_status is fixed at "1".
     */
    public HashMap<String, String> sendData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("event_id", str_eventId);
        map.put("Title", txt_eventName.getText().toString().trim());
        map.put("CompanyId", str_companyId);
        map.put("CompanyName", txt_companyName.getText().toString().trim());
        map.put("PersonMet", etx_personToMeet.getText().toString().trim());
        map.put("Designation", etx_designation.getText().toString().trim());
        map.put("Location", etx_location.getText().toString().trim());
        map.put("Volumes", etx_volume.getText().toString().trim());
        map.put("TypeofCall", spinner_typeOfCall.getSelectedItemPosition() + "");
        map.put("Reason", etx_outCome.getText().toString().trim());
        map.put("EventDate", txt_dateTime.getText().toString().trim());
        map.put("event_status", "1");
        map.put("Remark", etx_remark.getText().toString().trim());
        return map;
    }

    /**
     * One-shot upload of the map built by sendData. A progress dialog is shown before the request
     * and hidden when the result comes back on the main thread.
     */
    public class AsyncUpdateLead
            extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Calendar_Reschedule_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... arg0) {
            ApiClient apiService = new ApiClient(Calendar_Reschedule_Activity.this);
            // The request URL carries the API key, so only the event id is logged
            Log.e("devlog", "Param 0" + arg0[0] + " event_id=" + str_eventId);
            // The event id is sent twice: once in the query string and once as event_id in the
            // body.
            return apiService
                    .post(arg0[0], "https://api.example/RBT_Sales/calendar_event_update?Api_key=YOUR_API_KEY&db_type=Live&event_id=" + str_eventId);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("devlog", "AsyncSendData result " + result.body);
            // When the result is not flagged as a success, the failure text in message is shown. A
            // reply without "status" or "msg" throws, and an alert tells the user the reply was
            // unreadable.
            if (result.success) {
                try {
                    JSONObject jsonobject = new JSONObject(result.body);
                    // Both branches read "msg". Only the true-status branch goes through
                    // showAlertAndFinish.
                    if (Boolean.valueOf(jsonobject.getBoolean("status"))) {
                        String message = jsonobject.getString("msg");
                        CommonUtils.showAlertAndFinish(
                                Calendar_Reschedule_Activity.this, "Reschedule Updated",
                                message);
                    } else {
                        String message = jsonobject.getString("msg");
                        CommonUtils.showAlert(
                                Calendar_Reschedule_Activity.this, "Opps!", message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(
                            Calendar_Reschedule_Activity.this, "Opps!",
                            "Could not read the server reply. Please check whether the reschedule was saved.");
                }

            } else {
                DialogUtils.showMessage(Calendar_Reschedule_Activity.this, result.message);
            }
        }
    }
}
