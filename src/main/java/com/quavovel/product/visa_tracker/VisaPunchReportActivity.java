/*
 * Shows one employee's visa punch records between two dates the user picks. onCreate fills both
 * date fields with today's date and wires a DatePickerDialog to each field. The search button
 * turns both fields from day/month/year into year-month-day and starts AsyncAttendanceReport with
 * the from date first and the to date second. The task builds the request in the background from
 * those dates and the employee code read from preferences. Back on the main thread it hides the
 * progress dialog, parses the body as a JSON array and binds it to the list through
 * AttendanceAdapter, or hides the list and shows a message.
 */
package com.quavovel.product.visa_tracker;

import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;
import app.util.AppUtils;
import app.util.AttendanceAdapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;

public class VisaPunchReportActivity extends AppCompatActivity {
    /**
     * Container for the result list: made visible when the last report returned at least one row,
     * and hidden when it returned none or could not be parsed.
     */
    private LinearLayout listlayout = null;
    private TextView txtfromdate = null, txttodate = null;
    private DatePickerDialog todate = null, fromdate = null;
    /**
     * dateFormatter is the day/month/year text shown in the two fields; dateFormatter01 is the
     * year-month-day form sent to the server. The search parses with the first and formats with
     * the second.
     */
    private SimpleDateFormat dateFormatter = null, dateFormatter01 = null;
    private Context context = null;
    private ListView reportlistview = null;
    private NetworkChecker cd = null;
    /**
     * Employee code read from preferences in onCreate and appended to every request URL.
     */
    private String empid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_punch_report);

        listlayout = findViewById(R.id.listlayout);
        reportlistview = findViewById(R.id.reportlistview);
        txtfromdate = findViewById(R.id.txtfromdate);
        txttodate = findViewById(R.id.txttodate);
        Button btnsearch = findViewById(R.id.btnsearch);
        // Shows the Up arrow, which onOptionsItemSelected turns into finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Locale.US keeps the digits and separators fixed whatever the device language, so the
        // text can be parsed back with the same pattern.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar newCalendar = Calendar.getInstance();

        // Both fields start at today, so a search with no date picked asks for the current day
        // only.
        FormUtils.setDateText(newCalendar, dateFormatter, txtfromdate);
        FormUtils.setDateText(newCalendar, dateFormatter, txttodate);

        context = this;
        cd = new NetworkChecker(this);

        new PrefManager(this);
        empid = PrefManager.getString("empid");
        // Both pickers open on the date captured here, not on the field's current text; picking
        // only rewrites the matching text field.
        todate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker's month is zero-based like Calendar's, so it is passed through
                // unchanged; the time of day is dropped by the date-only format.
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txttodate);


            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        fromdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtfromdate);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        txtfromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdate.show();
            }
        });

        txttodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todate.show();
            }
        });
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the spinner is shown, so an offline tap only
                // shows a message.
                if (cd.isConnected()) {
                    try {
                        // If either field fails to parse, the catch only prints the trace;
                        // showProgress has not run yet, so no spinner is left open.
                        String fromdt = dateFormatter01.format(dateFormatter.parse(txtfromdate.getText().toString()));
                        String todt = dateFormatter01.format(dateFormatter.parse(txttodate.getText().toString()));
                        Log.e("request", "fromdate=" + fromdt + "     todate=" + todt + "  empid:-" + empid);

                        DialogUtils.showProgress(context);
                        // The argument order matters: doInBackground reads params[0] as the from
                        // date and params[1] as the to date.
                        new AsyncAttendanceReport().execute(fromdt, todt);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });


    }

    public class AsyncAttendanceReport extends AsyncTask<String, Void, FlaggedList> {

        private AsyncAttendanceReport() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient ac = new ApiClient(VisaPunchReportActivity.this);
            // The punch-data URL is assembled from empid, then the from date, then the to date. It
            // is handed with a label and the client to the AppUtils helpers, and their FlaggedList
            // goes to onPostExecute.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://visa.example/visaapi/api/Punching/GetPunchData?empcode=")
                            .append(empid).append("&dtFrom=").append(params[0]).append("&dtToDate="),
                    params[1], "Visa Punch Report", "https://visa.example/visaapi/api/Punching/GetPunchData?empcode=")
                    .append(empid).append("&dtFrom=").append(params[0]).append("&dtToDate="),
                    params[1], ac);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // The spinner is hidden before any branch, so success, failure and parse errors all
            // close it.
            DialogUtils.hideProgress();

            // On a failed call the server message is shown and the list from an earlier search
            // stays as it was.
            if (result.success) {

                try {
                    Log.e("Responce", "Visa Attendance Report" + result.body);

                    // The body must be a JSON array; anything else throws and lands in the catch,
                    // which hides the list.
                    JSONArray jsonarray = new JSONArray(result.body);
                    // An empty array counts as no data: the list is hidden and a message is shown.
                    if (jsonarray.length() > 0) {
                        listlayout.setVisibility(View.VISIBLE);
                        AttendanceAdapter adapter = new AttendanceAdapter(context, jsonarray);
                        reportlistview.setAdapter(adapter);
                    } else {
                        listlayout.setVisibility(View.GONE);
                        DialogUtils.showMessage(context, "Data Not Found");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listlayout.setVisibility(View.GONE);
                    DialogUtils.showMessage(context, "Unable to load report. Please try again later");
                }

            } else {
                DialogUtils.showMessage(VisaPunchReportActivity.this, result.message);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here; every item still goes on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
