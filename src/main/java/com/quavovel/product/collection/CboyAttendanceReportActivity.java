/*
 * Fetches and lists the punch records of the employee stored as "empid" in PrefManager for a
 * chosen date range, using AttendanceAdapter. Both date fields show dd/MM/yyyy text and start at
 * today. Tapping either field opens its DatePickerDialog, which writes the picked day back into
 * that field. When NetworkChecker reports a connection, the search button converts both texts to
 * yyyy-MM-dd, shows a progress dialog and starts AsyncAttendanceReport. Its onPostExecute hides
 * the dialog and then either fills the list or shows a message.
 */
package com.quavovel.product.collection;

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

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;
import app.util.AttendanceAdapter;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;

public class CboyAttendanceReportActivity extends AppCompatActivity {
    /**
     * Wraps the list and is shown only when the last search returned at least one record.
     */
    private LinearLayout listlayout=null;
    private TextView txtfromdate=null,txttodate=null;
    private DatePickerDialog todate=null,fromdate=null;
    /**
     * dateFormatter produces the visible field text, and dateFormatter01 produces the values sent
     * in the request.
     */
    private SimpleDateFormat dateFormatter=null,dateFormatter01=null;
    private Context context=null;
    private ListView reportlistview=null;
    private NetworkChecker networkChecker=null;
    /**
     * Read once in onCreate, and every request from this activity uses it.
     */
    private String empid="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cboy_attendancereport_layout);

        listlayout=findViewById(R.id.listlayout);
        reportlistview=findViewById(R.id.reportlistview);
        this.txtfromdate = findViewById(R.id.txtfromdate);
        this.txttodate = findViewById(R.id.txttodate);
        Button btnsearch=findViewById(R.id.btnsearch);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd");

        // Captured once, so both pickers are built opening on this day.
        final Calendar newCalendar = Calendar.getInstance();
        FormUtils.setDateText(newCalendar, dateFormatter, this.txtfromdate);
        FormUtils.setDateText(newCalendar, dateFormatter, this.txttodate);

        context=this;
        networkChecker=new NetworkChecker(this);
        PrefManager pref=new PrefManager(this);
        empid=pref.getString("empid");

        // Each picker is built once. Its listener rebuilds a Calendar from the chosen year,
        // 0-based month and day, and rewrites only its own field.
        this.todate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txttodate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        this.fromdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtfromdate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        this.txtfromdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                fromdate.show();
            }
        });

        this.txttodate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                todate.show();
            }
        });

        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, no dates are parsed and only a message is shown.
                if(networkChecker.isConnected())
                {
                    try
                    {
                        // The field text is parsed back with the display format and reformatted,
                        // turning day/month/year text into year-month-day for the request. Text
                        // that fails to parse throws before the progress dialog appears, so the
                        // catch leaves no dialog open.
                        String fromdatestr=dateFormatter01.format(dateFormatter.parse(txtfromdate.getText().toString()));
                        String todatestr=dateFormatter01.format(dateFormatter.parse(txttodate.getText().toString()));

                        Log.e("request","fromdate="+fromdatestr+"     todate="+todatestr+"  empid:-"+empid);

                        DialogUtils.showProgress(context);
                        // Argument order matters: doInBackground reads the from date as urls[0]
                        // and the to date as urls[1].
                        new AsyncAttendanceReport().execute(fromdatestr,todatestr);
                    }catch (Exception ex){ex.printStackTrace();}
                }
                else
                {
                    DialogUtils.showMessage(context,"Please connect to Internet & try again later");
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow finishes this screen, and other items fall through to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public class AsyncAttendanceReport extends AsyncTask<String,Void,FlaggedList>{

        /**
         * Private, yet still constructible from the enclosing activity's search click.
         */
        private AsyncAttendanceReport() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... urls) {
            ApiClient apiClient=new ApiClient(CboyAttendanceReportActivity.this);
            FlaggedList result = AppUtils.buildWith(
                    new StringBuilder("https://intranet.corp.example/intranetapi/api/CollectionPunch/GetPunchData?empcode=").append(empid).append("&dtFrom=").append(urls[0]).append("&dtToDate="),
                    urls[1],
                    apiClient
            );
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Closes the dialog opened by the search click before either outcome is handled.
            DialogUtils.hideProgress();
            // On success, the body holds JSON array text. On failure, message
            // holds the text to show.
            if(result.success)
            {
                try
                {
                    JSONArray ja=new JSONArray(result.body);
                    // An empty array hides the list container and reports that nothing was found.
                    // A non-empty one shows the container and sets a new adapter, which discards
                    // the previous search's rows. If the body is not a JSON array, the exception
                    // is only printed and the list keeps its earlier state.
                    if(ja.length()>0)
                    {
                        listlayout.setVisibility(View.VISIBLE);
                        AttendanceAdapter adapter=new AttendanceAdapter(context,ja);
                        reportlistview.setAdapter(adapter);
                    }
                    else
                    {
                        listlayout.setVisibility(View.GONE);
                        DialogUtils.showMessage(context,"Data Not Found");
                    }
                }catch (Exception ex){ex.printStackTrace();}
            }
            else
            {
                // On failure, shows the text carried in result.message.
                DialogUtils.showMessage(CboyAttendanceReportActivity.this,result.message);
            }
        }
    }
}
