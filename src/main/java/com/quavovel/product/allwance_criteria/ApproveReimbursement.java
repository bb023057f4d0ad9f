/*
 * Lists reimbursement requests waiting for approval for the signed-in employee and reloads them
 * when asked. onCreate reads the employee code from preferences, binds a RecyclerView to an
 * adapter that shares the activity's arrayList, and starts asyncGetData. A swipe-to-refresh
 * gesture and the adapter's onMethodCallback start the same task again. The task fetches on a
 * background thread. Back on the UI thread it clears the shared list, parses the JSON array into
 * ApproveReimbBin rows, switches between the list and the no-data layout, and stores the row count
 * in preferences under "ReimbursmentCount".
 */
package com.quavovel.product.allwance_criteria;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.ApproveReimbAdapter;
import app.util.AppUtils;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApproveReimbursement extends AppCompatActivity implements ApproveReimbAdapter.ApproveCallback {

    RecyclerView recyclerView;
    ApproveReimbAdapter approveReimbuAdapter1;
    /**
     * The activity owns this list and hands it to the adapter by reference, so onPostExecute fills
     * it in place and only needs notifyDataSetChanged to redraw the rows.
     */
    ArrayList<ApproveReimbBin> arrayList;
    String empid;
    PrefManager pref;
    LinearLayout linearLayout_noDataFound;
    SwipeRefreshLayout mySwipeRefreshLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_reimbursement);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pref=new PrefManager(this);
        empid= PrefManager.getString("allwance_ecode");

        recyclerView = findViewById(R.id.mainListView);
        mySwipeRefreshLayout = findViewById(R.id.swiperefresh);
        linearLayout_noDataFound = findViewById(R.id.linear_noDataFound);
        arrayList = new ArrayList<>();
        // The activity is passed both as context and as the ApproveCallback, so the adapter can
        // call onMethodCallback to trigger a reload.
        approveReimbuAdapter1 = new ApproveReimbAdapter(this,arrayList,this,empid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ApproveReimbursement.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(approveReimbuAdapter1);
        // The progress dialog is shown only before this first load; refreshes rely on the swipe
        // spinner, while onPostExecute calls hideProgress after every run.
        DialogUtils.showProgress(ApproveReimbursement.this);
        new asyncGetData()
                .execute(empid);

        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        Log.i("jdoe", "onRefresh called from SwipeRefreshLayout");


                        // Each refresh needs a new task instance because an AsyncTask can be
                        // executed only once.
                        new asyncGetData().execute(empid);

                    }
                }
        );
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every load goes through this task; strings[0] is the employee code, used both in the request
     * URL and in the call that builds the result.
     */
    public class asyncGetData extends AsyncTask<String, Void, FlaggedList> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected FlaggedList doInBackground(String... strings) {

            ApiClient apiClient = new ApiClient(ApproveReimbursement.this);
            StringBuilder url = AppUtils.logAndRestart(
                    new StringBuilder("https://intranet.corp.example/intranetapi/api/ApproveReject/"),
                    strings[0], "approve reimburse url",
                    "https://intranet.corp.example/intranetapi/api/ApproveReject/");


            // The returned FlaggedList carries the success flag, body and message that
            // onPostExecute reads.
            return AppUtils.buildWith(url, strings[0], apiClient);
        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("jdoe", "".concat(result.body.toString()));
            // Clearing before parsing means an empty or failed reload never leaves the previous
            // rows on screen.
            arrayList.clear();
            approveReimbuAdapter1.notifyDataSetChanged();
            // When success is false, the body is not parsed and the message is shown to the user as the
            // error.
            if (result.success) {
                try {

                    JSONArray arraye = new JSONArray(result.body);

                    if (arraye.length() > 0) {
                        linearLayout_noDataFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);



                        // The empty branch below writes 0 here, while a parse failure or an
                        // unsuccessful response leaves the previously stored count unchanged.
                        pref.putInt("ReimbursmentCount",arraye.length());
                        Log.e("jdoe", "arraye length " + arraye.length());
                        String[] documents;
                        for (int i = 0; i < arraye.length(); i++) {

                            JSONObject jsonobject = arraye.getJSONObject(i);
                            ApproveReimbBin approveReimabuBin_obj = new ApproveReimbBin();
                            // getString throws when a key is missing, so one incomplete entry
                            // stops the loop and jumps to the catch.
                            approveReimabuBin_obj.str_name = jsonobject.getString("username");
                            approveReimabuBin_obj.str_empId = jsonobject.getString("empcode");
                            approveReimabuBin_obj.str_type = jsonobject.getString("type");
                            approveReimabuBin_obj.str_amount = jsonobject.getString("amount");
                            approveReimabuBin_obj.str_startDate = jsonobject.getString("startEndDate");
                            approveReimabuBin_obj.str_requestId = jsonobject.getString("requestid");
                            approveReimabuBin_obj.str_reimbursementid = jsonobject.getString("reimbursementid");
                            approveReimabuBin_obj.str_remark = jsonobject.getString("remarks");
                            JSONArray array = jsonobject.getJSONArray("documents");
                            documents = new String[array.length()];
                            for (int j = 0; j < array.length(); j++) {
                                // Each document entry must be a JSON string; any other type fails
                                // this cast with ClassCastException, which the catch below also
                                // handles.
                                documents[j] = (String) array.get(j);
                                Log.d("jdoe","documents " + documents[j]);
                            }
                            approveReimabuBin_obj.setStr_documents(documents);
                            arrayList.add(approveReimabuBin_obj);

                            Log.e("jdoe", "Response " + jsonobject.getString("username"));
                        }

                        approveReimbuAdapter1.notifyDataSetChanged();
                        // The swipe spinner is stopped in every branch; otherwise a refresh would
                        // keep spinning after the result arrives.
                        mySwipeRefreshLayout.setRefreshing(false);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        linearLayout_noDataFound.setVisibility(View.VISIBLE);

                        pref.putInt("ReimbursmentCount",0);
                        mySwipeRefreshLayout.setRefreshing(false);

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    // Rows parsed before the failing entry are still in arrayList, so this notify
                    // shows that partial list along with the error message.
                    approveReimbuAdapter1.notifyDataSetChanged();
                    mySwipeRefreshLayout.setRefreshing(false);
                    DialogUtils.showMessage(ApproveReimbursement.this, "Unable to load the reimbursement list.");

                }
            } else {
                mySwipeRefreshLayout.setRefreshing(false);
                DialogUtils.showMessage(ApproveReimbursement.this,result.message);
            }
        }
    }

    @Override
    public void onMethodCallback() {
        // The adapter calls this through ApproveCallback; it reloads the whole list instead of
        // patching a single row.
        new asyncGetData()
                .execute(empid);
    }
}
