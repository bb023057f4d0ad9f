/*
 * Lets the user pick a from and to date, fetches punch records for the signed-in employee over
 * that range, and lists them. Both date fields start on the current date and are shown as
 * dd/MM/yyyy. The search button converts them to yyyy-MM-dd and passes them to
 * AsyncAttendanceReport, which runs the request off the main thread. Its onPostExecute then fills
 * the list or shows a message. The employee id is read from preferences once, in onCreate, and
 * reused for every search.
 */
package com.quavovel.product.rbt;

import app.util.AgentScheduleAdapter;
import app.util.AppUtils;
import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;
import com.quavovel.product.KYC.Activity.FormUtils;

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

import com.quavovel.product.intranet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;

public class RbtAttendsReportActivity extends AppCompatActivity {
private LinearLayout listlayout = null;
private TextView txtfromdate = null, txttodate = null;
private DatePickerDialog todate = null, fromdate = null;
/**
 * dateFormatter is the display format written into the text views, and dateFormatter01 is the
 * request format. The search parses the displayed text back with dateFormatter, so both views must
 * keep the text that format produces.
 */
private SimpleDateFormat dateFormatter = null, dateFormatter01 = null;
private Context context = null;
private ListView reportlistview = null;
private NetworkChecker cd = null;
    private String empid="";

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attends_report);
        listlayout = findViewById(R.id.listlayout);
        reportlistview = findViewById(R.id.reportlistview);
        txtfromdate = findViewById(R.id.txtfromdate);
        txttodate = findViewById(R.id.txttodate);
        Button btnsearch = findViewById(R.id.btnsearch);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // One Calendar snapshot seeds both text fields and both pickers, so all four start on the
        // same current date.
        Calendar newCalendar = Calendar.getInstance();
        FormUtils.setDateText(newCalendar, dateFormatter, txtfromdate);
        FormUtils.setDateText(newCalendar, dateFormatter, txttodate);

        context = this;
        cd = new NetworkChecker(this);
        PrefManager prefManager = new PrefManager(this);
       // Read once here, so a change to the stored value while this screen is open is not picked
       // up until it is recreated.
       empid= prefManager.getString("empid");

        todate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
@Override
public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so the month passes straight through;
        // picking the fifth of March gives month 2, shown as 05/03/YYYY.
        newDate.set(year, month, dayOfMonth);

        FormUtils.setDateText(newDate, dateFormatter, txttodate);
        }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        fromdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
@Override
public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        newDate.set(year, month, dayOfMonth);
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

        // Connectivity is checked first; when offline the user only gets a message and no task
        // starts.
        if (cd.isConnected()) {
        try {
        // Reformats the shown text for the API, e.g. 05/03/YYYY becomes YYYY-03-05. A parse
        // failure jumps to the catch before showProgress, so no progress dialog is left open.
        String fromdate = dateFormatter01.format(dateFormatter.parse(txtfromdate.getText().toString()));
        String todate = dateFormatter01.format(dateFormatter.parse(txttodate.getText().toString()));
        Log.e("request", "fromdate=" + fromdate + "     todate=" + todate+"  empid:-"+empid);
        DialogUtils.showProgress(context);
        // params[0] is the from date and params[1] the to date. Nothing here checks that the from
        // date is on or before the to date.
        new AsyncAttendanceReport().execute(fromdate, todate);
        } catch (Exception e) {
        e.printStackTrace();
        }
        } else {
        DialogUtils.showMessage(context, "Please connect to Internet & try again later");
        }

        }
        });
        }


@Override
public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        case android.R.id.home:
        finish();
        break;
        }
        return super.onOptionsItemSelected(item);
        }


/**
 * Each search creates a new instance, because an AsyncTask can run execute only once.
 */
public class AsyncAttendanceReport extends AsyncTask<String, Void, FlaggedList> {

private AsyncAttendanceReport() {
        }

@Override
public void onPreExecute() {

        }

@Override
public FlaggedList doInBackground(String... params) {
        ApiClient httpCon = new ApiClient(RbtAttendsReportActivity.this);
        // Builds the request from empid and both dates through the AppUtils helpers and the
        // ApiClient bound to this activity. It returns a FlaggedList whose success, body and
        // message fields decide what onPostExecute shows.
        FlaggedList data = AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("=https://portal.example/intranetapi/api/RBT/GetPunchData?empcode=").append(empid).append("&dtFrom=").append(params[0]).append("&dtToDate="),
                params[1], "Pinch Report", "https://portal.example/intranetapi/api/RBT/GetPunchData?empcode=").append(empid).append("&dtFrom=").append(params[0]).append("&dtToDate="),
                params[1], httpCon);
        return data;
        }

@Override
public void onPostExecute(FlaggedList data) {
        // Closes the dialog opened by the search click before any branch, whatever the result.
        DialogUtils.hideProgress();
        // Only a result flagged as a success is parsed, and its body must be a JSON array. Any
        // other result shows its message.
        if (data.success) {
        try {
        Log.e("Responce", data.body);
        JSONArray jsonA = new JSONArray(data.body);
        // An empty array hides the list and reports no data; the adapter from an earlier search
        // stays attached but hidden.
        if(jsonA.length()>0){
        listlayout.setVisibility(View.VISIBLE);

        AgentScheduleAdapter aad = new AgentScheduleAdapter(context, jsonA);
        reportlistview.setAdapter(aad);}
        else {
        listlayout.setVisibility(View.GONE);
        DialogUtils.showMessage(context, "Data Not Found");
        }

        } catch (Exception e) {
        e.printStackTrace();
        listlayout.setVisibility(View.GONE);
        DialogUtils.showMessage(context, "Unable to read report data");
        }
        } else {
        DialogUtils.showMessage(RbtAttendsReportActivity.this, data.message);
        }
        }
        }
        }
