/*
 * Lets the employee pick a from and to date, posts them with the employee code to the
 * GetAssistedList_Report endpoint, and lists the returned assisted entries. Each date is held
 * twice: as dd/MM/yyyy text in the two TextViews, and as yyyy-MM-dd in fdate and tdate, which is
 * what the request sends. Both start at today, and each DatePickerDialog callback updates its pair
 * together. The search button builds the body, and AsyncGetMeetndAssistReport posts it; a
 * non-empty reply is stored in jarray and listlayout is shown. Tapping a row opens
 * PassengerDetailsActivity in "report" mode, where the entry is read-only.
 */
package com.quavovel.product.meet_and_assist;

import app.util.FlightListAdapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.FlaggedList;
import app.api.ApiClient;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetAndAssistReportActivity extends AppCompatActivity {

    private TextView txtfromdate, txttodate;
    private Button btnsearch;
    private Calendar newCalendar;
    private DatePickerDialog fromdate, todate;
    /**
     * dateFormatter is for display and dateFormatter01 for the request. Both use Locale.US, so
     * digits and separators do not vary with the device locale.
     */
    private SimpleDateFormat dateFormatter, dateFormatter01;
    private Context context;
    private NetworkChecker cd = null;
    private PrefManager pref = null;
    private String empid = "";
    private ListView reportlistview;
    private LinearLayout listlayout;
    /**
     * Last non-empty report; row taps index into it by position.
     */
    JSONArray jarray;
    /**
     * Request dates in yyyy-MM-dd form, kept apart from the displayed dd/MM/yyyy text.
     */
    String tdate, fdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_and_assist_report);

        listlayout = findViewById(R.id.listlayout);
        reportlistview = findViewById(R.id.reportlistview);
        txtfromdate = findViewById(R.id.txtfromdate);
        txttodate = findViewById(R.id.txttodate);
        btnsearch = findViewById(R.id.btnsearch);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        newCalendar = Calendar.getInstance();

        // Both labels start at today, so a search without picking any date asks for today alone.
        FormUtils.setDateText(newCalendar, dateFormatter, txtfromdate);
        txttodate.setText(dateFormatter.format(newCalendar.getTime()));

        ImageView imgfdate = findViewById(R.id.imgfdate);
        ImageView imgtdate = findViewById(R.id.imgtodate);
        // The dialogs are assigned further down in onCreate. These listeners read the fields at
        // click time, which is after onCreate has finished, so the fields are set by then.
        imgfdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fromdate.show();
            }
        });

        imgtdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                todate.show();
            }
        });

        // Same instant as the labels, so the request dates match what the user sees until a date
        // is picked.
        fdate = dateFormatter01.format(newCalendar.getTime());
        tdate = dateFormatter01.format(newCalendar.getTime());

        context = this;
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");

        // Both dialogs open on today's date. monthOfYear arrives zero-based, matching
        // Calendar.set, so a picked month index 2 formats as "03" in both patterns.
        todate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // A fresh Calendar keeps the current time of day, but neither pattern prints time,
                // so only the picked day matters.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);

                // The request value and the label are updated together so they never disagree.
                tdate = dateFormatter01.format(newDate.getTime());
                FormUtils.setDateText(newDate, dateFormatter, txttodate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        fromdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);

                fdate = dateFormatter01.format(newDate.getTime());
                FormUtils.setDateText(newDate, dateFormatter, txtfromdate);

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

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
                if (cd.isConnected()) {
                    // The body is a one-element JSON array whose object carries dtFromdate,
                    // dtTodate and empCode.
                    JSONArray jar = new JSONArray();
                    JSONObject jof = new JSONObject();
                    try {
                        jof.put("dtFromdate", fdate);
                        jof.put("dtTodate", tdate);
                        jof.put("empCode", empid);

                        jar.put(0, jof);


                        // onPostExecute hides this progress dialog whether the request succeeds or
                        // fails.
                        DialogUtils.showProgress(context);
                        new AsyncGetMeetndAssistReport().execute(jar.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogUtils.showMessage(context,
                            "Please connect to Internet & try again later");
                }

            }
        });

        reportlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                try {

                    // Type "report" makes the details screen show the assisting person's name
                    // read-only and hide its send button.
                    JSONObject current = jarray.getJSONObject(arg2);
                    Intent in = new Intent(context, PassengerDetailsActivity.class);
                    in.putExtra("details", current.toString());
                    in.putExtra("type", "report");
                    startActivity(in);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen and returns to the list; super is still called
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public class AsyncGetMeetndAssistReport extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetMeetndAssistReport() {}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient client = new ApiClient(MeetAndAssistReportActivity.this);
            // Logs the endpoint at error level before the post.
            Log.e("Meet Assist REport", "URLhttps://intranet.example/intranetapi/api/Meet_Assist/GetAssistedList_Report");
            // ApiClient.post takes the body first and the address second. It returns its
            // FlaggedList directly, so the request is done before onPostExecute runs.
            FlaggedList out = client
                    .post(params[0], "https://intranet.example/intranetapi/api/Meet_Assist/GetAssistedList_Report");
            return out;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    JSONArray jar = new JSONArray(result.body);

                    // Only a non-empty array replaces jarray and the adapter. An empty one hides
                    // listlayout and shows a message, leaving jarray and the previous adapter as
                    // they were.
                    if (jar.length() > 0) {

                        jarray = jar;
                        FlightListAdapter adpter = new FlightListAdapter(context, jarray, "report");
                        reportlistview.setAdapter(adpter);
                        listlayout.setVisibility(View.VISIBLE);

                    } else {
                        listlayout.setVisibility(View.GONE);
                        DialogUtils.showMessage(context, "Informatio Not avalible for Meet & Assist..");

                    }
                } catch (Exception e) {
                    // A body that is not a JSON array hides listlayout in the same way and shows a
                    // read error.
                    e.printStackTrace();
                    listlayout.setVisibility(View.GONE);
                    DialogUtils.showMessage(context, "Unable to read the report. Please try again later.");
                }
            } else {
                // On failure, shows the text ApiClient placed in result.message.
                DialogUtils.showMessage(MeetAndAssistReportActivity.this, result.message);
            }
        }
    }
}
