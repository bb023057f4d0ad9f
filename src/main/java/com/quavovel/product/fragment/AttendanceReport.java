package com.quavovel.product.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;
import app.util.AttendanceAdapter;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;

/**
 * Sales tracker drawer page: the employee's punch records between two picked dates, both today at
 * first.
 */
public class AttendanceReport extends Fragment {
	private Context context = null;
	private LinearLayout listlayout = null;
	private TextView txtfromdate = null;
	private TextView txttodate = null;
	private DatePickerDialog todate = null;
	private DatePickerDialog fromdate = null;
	private SimpleDateFormat dateFormatter = null;
	private SimpleDateFormat dateFormatter01 = null;
	private ListView reportlistview = null;
	private NetworkChecker cd = null;
	private String empid = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.attendance_report_layout, container, false);
		listlayout = (LinearLayout) v.findViewById(R.id.listlayout);
		reportlistview = (ListView) v.findViewById(R.id.reportlistview);
		txtfromdate = (TextView) v.findViewById(R.id.txtfromdate);
		txttodate = (TextView) v.findViewById(R.id.txttodate);
		Button btnsearch = (Button) v.findViewById(R.id.btnsearch);
		context = getActivity();
		cd = new NetworkChecker(context);
		new PrefManager(context);
		empid = PrefManager.getString("empid");

		// Shown as day/month/year, sent as year-month-day.
		dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Calendar newCalendar = Calendar.getInstance();
		FormUtils.setDateText(newCalendar, dateFormatter, txtfromdate);
		FormUtils.setDateText(newCalendar, dateFormatter, txttodate);

		fromdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				Calendar c = Calendar.getInstance();
				c.set(year, month, dayOfMonth);
				FormUtils.setDateText(c, dateFormatter, txtfromdate);
			}
		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DATE));
		todate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				Calendar c = Calendar.getInstance();
				c.set(year, month, dayOfMonth);
				FormUtils.setDateText(c, dateFormatter, txttodate);
			}
		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DATE));

		View.OnClickListener showFrom = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fromdate.show();
			}
		};
		View.OnClickListener showTo = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				todate.show();
			}
		};
		txtfromdate.setOnClickListener(showFrom);
		v.findViewById(R.id.imgfdate).setOnClickListener(showFrom);
		txttodate.setOnClickListener(showTo);
		v.findViewById(R.id.imgtodate).setOnClickListener(showTo);

		btnsearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (cd.isConnected()) {
					try {
						String dtFromDate = dateFormatter01.format(dateFormatter.parse(txtfromdate.getText().toString()));
						String dtToDate = dateFormatter01.format(dateFormatter.parse(txttodate.getText().toString()));
						DialogUtils.showProgress(context);
						new AsyncGetReportData().execute(dtToDate, dtFromDate);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					DialogUtils.showMessage(context, "Please connect to Internet & try again later");
				}
			}
		});
		return v;
	}

	/**
	 * GET InOutPunch/GetPuncingData?EmpCode=&dtToDate=&dtFromDate=: [{"Date","PunchIn","PunchOut"}].
	 */
	public class AsyncGetReportData extends AsyncTask<String, Void, FlaggedList> {

		@Override
		public FlaggedList doInBackground(String... params) {
			ApiClient client = new ApiClient(context);
			return client.get("https://intranet.company.example/intranetapi/api/InOutPunch/GetPuncingData?EmpCode=" + empid
					+ "&dtToDate=" + params[0] + "&dtFromDate=" + params[1]);
		}

		@Override
		public void onPostExecute(FlaggedList response) {
			DialogUtils.hideProgress();
			if (!isAdded()) {
				return;
			}
			if (response.selected) {
				try {
					JSONArray jArray = new JSONArray(response.subtitle);
					if (jArray.length() > 0) {
						listlayout.setVisibility(View.VISIBLE);
						reportlistview.setAdapter(new AttendanceAdapter(context, jArray));
					} else {
						listlayout.setVisibility(View.GONE);
						DialogUtils.showMessage(context, "Data Not Found");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				DialogUtils.showMessage(context, response.title);
			}
		}
	}
}
