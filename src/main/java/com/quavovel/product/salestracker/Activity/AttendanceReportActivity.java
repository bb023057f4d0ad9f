/*
 * Shows an employee's punch attendance between two chosen dates. Both date labels start at today
 * in dd/MM/yyyy form, and tapping a label or its icon opens a date picker that rewrites it. When
 * online, the search button shows a progress dialog and calls getReportData, which converts both
 * labels to yyyy-MM-dd and starts AsyncGetReportData. The reply hides the dialog and either fills
 * the list with an AttendanceAdapter over the JSON array or shows a message.
 */
package com.quavovel.product.salestracker.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;
import app.util.AppUtils;
import app.util.AttendanceAdapter;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;

public class AttendanceReportActivity extends AppCompatActivity {
	/**
	 * Set to this activity and used by the dialogs, the listeners and the task to show messages
	 * and build the adapter.
	 */
	private Context context				= null;
	private LinearLayout listlayout				= null;
	private TextView txtfromdate				= null;
	private TextView txttodate					= null;
	private DatePickerDialog todate				= null;
	private DatePickerDialog fromdate			= null;
	/**
	 * dateFormatter is the on-screen form and dateFormatter01 the request form. Labels are always
	 * written with the first and read back with it before being reformatted.
	 */
	private SimpleDateFormat dateFormatter 		= null;
	private SimpleDateFormat dateFormatter01 	= null;
	private ListView reportlistview				= null;
	private NetworkChecker connectionDetector 	= null;
	private String empid						= "";
	private ImageView imgfdate					= null;
	private ImageView imgtodate     			= null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attendance_report);
		getSupportActionBar().setTitle("Attendance Report");
		listlayout = findViewById(R.id.listlayout);
		reportlistview =findViewById(R.id.reportlistview);
		txtfromdate = findViewById(R.id.txtfromdate);
		txttodate = findViewById(R.id.txttodate);
		Button btn_search = findViewById(R.id.btnsearch);
		imgfdate = findViewById(R.id.imgfdate);
		imgtodate=findViewById(R.id.imgtodate);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Locale.US keeps the digits and separators fixed whatever the device language is.
		dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Calendar newCalendar = Calendar.getInstance();
		FormUtils.setDateText(newCalendar, dateFormatter, txtfromdate);
		FormUtils.setDateText(newCalendar, dateFormatter, txttodate);
		
		context=this;
		connectionDetector 	= new NetworkChecker(this);
		new PrefManager(this);
		empid=PrefManager.getString("empid");
		// These listeners read fromdate and todate only at click time, so it does not matter that
		// the dialogs are created further down: no click can arrive before onCreate returns.
		imgfdate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fromdate.show();
			}
		});
		imgtodate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				todate.show();
			}
		});
		// Both pickers start at today's date, taken from newCalendar.
		todate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's, so monthOfYear passes straight
                // through: picking March gives 2, and c.set(year, 2, day) is March.
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(c, dateFormatter, txttodate);
            }

        }, newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DATE));

        fromdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month,
                                  int dayOfMonth) {

                Calendar c = Calendar.getInstance();
                c.set(year, month, dayOfMonth);
                FormUtils.setDateText(c, dateFormatter, txtfromdate);
            }
        }, newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DATE));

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
		btn_search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// When offline, no request goes out and no progress dialog is shown, so nothing
				// needs hiding.
				if(connectionDetector.isConnected()){
					DialogUtils.showProgress(context);
					getReportData();
				}else{
					DialogUtils.showMessage(context, "Please connect to Internet & try again later");
				}
				
			}
		});
	}
	private void getReportData() {
		String dtToDate = "";
		String DtFromDate = "";
		try {
			// Parsing each label and formatting it again reorders day-first into year-first. If a
			// parse throws, any string not yet assigned stays empty and the request is still sent.
			DtFromDate = dateFormatter01.format(dateFormatter.parse(txtfromdate.getText().toString()));
			dtToDate 	 = dateFormatter01.format(dateFormatter.parse(txttodate.getText().toString()));
			Log.e("request", "fromdate="+DtFromDate+"     todate="+dtToDate+"  empid:-"+empid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The order matters: the task reads params[0] as the to-date and params[1] as the
		// from-date.
		new AsyncGetReportData().execute(dtToDate,DtFromDate);
	}

	public class AsyncGetReportData extends AsyncTask<String, Void, FlaggedList> {

		private AsyncGetReportData() {}

		@Override
		public void onPreExecute() {}

		@Override
		public FlaggedList doInBackground(String... params) {
			ApiClient client = new ApiClient(AttendanceReportActivity.this);
			String uRl ="https://intranet.company.example/intranetapi/api/InOutPunch/GetPuncingData?EmpCode=";
			String log="Report url";
			// The employee id, to-date and from-date are joined into the query string and handed
			// with the client to the AppUtils helpers.
			return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder(log).append(uRl).append(empid).append("&dtToDate=").append(params[0])
					.append("&dtFromDate="), params[1], "request", uRl)
					.append(empid).append("&dtToDate=").append(params[0]).append("&dtFromDate="), params[1], client);
		}

		@Override
		public void onPostExecute(FlaggedList response) {
			
			// Hidden first so the dialog opened by the search click closes on every outcome.
			DialogUtils.hideProgress();
			// The body is parsed only when success is true. Otherwise the message is shown as the
			// error.
			if (response.success){
				try{
					JSONArray jArray = new JSONArray(response.body);
					// An empty array hides the whole list area instead of showing an empty list.
					if(jArray.length()>0){
						listlayout.setVisibility(View.VISIBLE);
						AttendanceAdapter adapter=new AttendanceAdapter(context, jArray);
						reportlistview.setAdapter(adapter);
					}else{
						listlayout.setVisibility(View.GONE);
						DialogUtils.showMessage(context, "Data Not Found");
					}
				}catch(Exception e){
					// A body that is not a JSON array lands here with a generic message, and the
					// list area keeps its previous visibility.
					e.printStackTrace();
					DialogUtils.showMessage(context, "Unable to read report data, please try again later");
				}
				
			}else{
				DialogUtils.showMessage(context, response.message);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// app icon in action bar clicked;
				AttendanceReportActivity.this.finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
