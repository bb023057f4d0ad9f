/*
 * Lets an employee pick a from and to date and fetch the status of their reimbursement requests,
 * showing each request as a group in an expandable list. onCreate wires two date pickers to the
 * date text views, reads the employee code from preferences, and makes the search button start
 * AsyncGetReportData when the device is online. The task sends the employee code and both dates,
 * converted from display format to request format, off the main thread. onPostExecute then hides
 * the progress dialog and either fills the list through ReimbursementStatusAdapter or shows a
 * message. The date text views are the shared state: the pickers write them and the search button
 * reads them back.
 */
package com.quavovel.product.allwance_criteria;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;
import app.util.ReimbursementStatusAdapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import modelclass.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReimbursementStatusActivity extends AppCompatActivity {
    ExpandableListView theListView;
    private TextView txtfromdate = null, txttodate = null;
    private DatePickerDialog todate = null, fromdate = null;
    /**
     * dateFormatter is the dd/MM/yyyy format shown in the text views, and dateFormatter01 is the
     * yyyy-MM-dd format sent in the request.
     */
    private SimpleDateFormat dateFormatter = null, dateFormatter01 = null;
    private ImageView imgfdate = null, imgtodate = null;
    private Context context;
    private NetworkChecker networkChecker = null;
    RecyclerView recyclerView;
    /**
     * Employee code read in onCreate from the "allwance_ecode" preference and passed as the task's
     * first parameter.
     */
    private String empid = "";
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_status);

        theListView = findViewById(R.id.cardList);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Reimbursement status");
        txtfromdate = findViewById(R.id.txtfromdate);
        txttodate = findViewById(R.id.txttodate);
        imgfdate = findViewById(R.id.imgfdate);
        imgtodate = findViewById(R.id.imgtodate);
        Button btnsearch = findViewById(R.id.btnsearch);

        // Both formats use Locale.US, so digits parse and print the same way whatever the device
        // locale. For example, text 05/03/Y in a year Y becomes Y-03-05 for the request.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        // Both fields start at today's date, so a search made without picking anything covers only
        // today.
        FormUtils.setDateText(newCalendar, dateFormatter, txtfromdate);
        FormUtils.setDateText(newCalendar, dateFormatter, txttodate);
        context = this;
        networkChecker = new NetworkChecker(this);
        // The PrefManager instance is built before the static getString read that follows it.
        new PrefManager(this);
        empid = PrefManager.getString("allwance_ecode");

        // Tapping an icon opens the picker without the max-date cap that the text-view listeners
        // set. These listeners refer to fromdate and todate, which are assigned further down; that
        // works because clicks can only arrive after onCreate has returned.
        imgfdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdate.show();
            }
        });
        imgtodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todate.show();
            }
        });
        // Both pickers open at today's date. The month they pass back is zero-based, as Calendar
        // expects, so set(year, month, dayOfMonth) needs no shift.
        todate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txttodate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtfromdate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        txtfromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Capping the picker at the current time stops a future day from being chosen. The
                // cap is set again on every tap, so it follows the clock.
                fromdate.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromdate.show();
            }
        });
        txttodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                todate.getDatePicker().setMaxDate(System.currentTimeMillis());
                todate.show();
            }
        });
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, no progress dialog is shown and no request is sent; only the
                // message appears.
                if (networkChecker.isConnected()) {
                    DialogUtils.showProgress(context);
                    try {
                        // Each date is parsed in display format and formatted in request format.
                        // Text that does not match dd/MM/yyyy throws a ParseException, which the
                        // catch below takes, and no task is started.
                        String s_fromdate = dateFormatter01.format(dateFormatter.parse(txtfromdate.getText().toString()));
                        String s_todate = dateFormatter01.format(dateFormatter.parse(txttodate.getText().toString()));
                        Log.e("request", "fromdate=" + s_fromdate + "     todate=" + s_todate + "  empid:-" + empid);
                        // The order must be employee code, from date, to date, because
                        // doInBackground reads params[0], params[1] and params[2] as exactly
                        // those.
                        new AsyncGetReportData().execute(empid, s_fromdate, s_todate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(new JSONObject());
        jsonArray.put(new JSONObject());
        jsonArray.put(new JSONObject());
        jsonArray.put(new JSONObject());
    }
    /**
     * The action-bar up arrow closes this screen and returns to the previous one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, which is why
     * every view update sits in onPostExecute.
     */
    public class AsyncGetReportData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetReportData() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // The request URL is built from the base address plus the empcode, frmDate and toDate
            // query values taken from params. The FlaggedList that AppUtils.buildWith returns is
            // handed on to onPostExecute.
            ApiClient api = new ApiClient(ReimbursementStatusActivity.this);
            String api_url = "https://portal.example/intranetapi/api/Reimbursement/GetStatus?empcode=";
            // params: employee code, from date, to date
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder(api_url)
                    .append(params[0]).append("&frmDate=").append(params[1]).append("&toDate="), params[2], "Reimburse Status",
                    api_url).append(params[0])
                    .append("&frmDate=").append(params[1]).append("&toDate="), params[2], api);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // The progress dialog opened by the search button is closed first, so it goes away on
            // success and on failure alike.
            DialogUtils.hideProgress();
            // When success is true, the body holds the JSON array of requests; when it is false,
            // message holds the text shown to the user.
            if (result.success) {
                try {
                    JSONArray data = new JSONArray(result.body);
                    LinearLayout linearLayout = findViewById(R.id.listlayout);
                    // An empty array hides the list layout and tells the user nothing was found.
                    if (data.length() > 0) {
                        new TypeToken<List<Item.statusRep>>() {
                        };
                        // The map is keyed by request number, and each key holds a one-item list.
                        // group_list keeps the array order, which sets the order of the group
                        // rows.
                        HashMap<String, List<Item.statusRep>> listCategory = new HashMap<String, List<Item.statusRep>>();
                        ArrayList<String> group_list = new ArrayList(listCategory.keySet());
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject category = data.getJSONObject(i);
                            List<Item.statusRep> catItems = new ArrayList<Item.statusRep>();
                            Item.statusRep item = new Item.statusRep();
                            // getString throws a JSONException when a key is absent; the catch
                            // below takes it, and the list is left as it was.
                            String reqNum = category.getString("reqNum");
                            Log.e("dev", "reqNum " + reqNum);
                            item.setReqNum(reqNum);
                            item.setReqDate(category.getString("reqDate"));
                            item.setEmpcode(category.getString("empcode"));
                            item.setEmpname(category.getString("empname"));
                            item.setReimburseType(category.getString("reimburseType"));
                            item.setReporteeStatus(category.getString("reporteeStatus"));
                            item.setFinanceStatus(category.getString("financeStatus"));
                            item.setReqAmt(category.getString("reqAmt"));
                            item.setApproveAmt(category.getString("approveAmt"));
                            item.setFromDate(category.getString("fromDate"));
                            item.setEndDate(category.getString("endDate"));
                            item.setCreditDate(category.getString("creditDate"));
                            item.setReporteeDate(category.getString("reporteeDate"));
                            item.setFinanceDate(category.getString("financeDate"));
                            catItems.add(item);
                            listCategory.put(reqNum, catItems);
                            group_list.add(reqNum);
                        }
                        // The adapter receives the group order and the map from request number to
                        // its items.
                        ReimbursementStatusAdapter expandableListAdapter = new ReimbursementStatusAdapter(ReimbursementStatusActivity.this, group_list, listCategory);
                        theListView.setAdapter(expandableListAdapter);
                        linearLayout.setVisibility(View.VISIBLE);

                    } else {
                        linearLayout.setVisibility(View.GONE);
                        DialogUtils.showMessage(ReimbursementStatusActivity.this, "Requested data not found...");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On failure only the message is shown, and the list keeps its earlier contents.
                DialogUtils.showMessage(ReimbursementStatusActivity.this, result.message);
            }
        }
    }
}
