/*
 * Shows agencies pending approval in two tabs, one for sales persons and one for sales
 * coordinators, both filled from a single GET keyed by the stored employee id. findViewByID wires
 * the two tab buttons and swipe-to-refresh, then starts the first load. AsyncGetPendingList
 * refills both lists and then selects the sales-person tab. A tab switch builds a new adapter over
 * the chosen list and sets the static CommonUtils.isLocked: false for sales person, true for
 * coordinator.
 */
package com.quavovel.product.KYC.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.KYC.Adapter.KYC_PenApprList_Adapter;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KYC_PenApprlList_Activity extends AppCompatActivity {
    private NetworkChecker cd = null;
    private String empid = "";
    PrefManager pref = null;
    Button btn_salesPerson, btn_salesCoordina;

    RecyclerView recyclerView;
    SwipeRefreshLayout swapRefLayout;
    TextView txt_noData;
    /**
     * Created once in onCreate and refilled in place by each status-true load. Every adapter wraps
     * one of these same list objects.
     */
    List<KYC_dataModel> list_salesPerson, list_salesCoordinator;

    /**
     * Any tab value other than "salesPerson" selects the coordinator list. Each call makes a new
     * adapter and layout manager and stops the refresh spinner.
     */
    private void setAdapterData(String tab) {
        LinearLayoutManager mLayoutManager;
        KYC_PenApprList_Adapter kyc_penApprList_adapter;
        if (tab.equals("salesPerson")) {
            kyc_penApprList_adapter = new KYC_PenApprList_Adapter(this, list_salesPerson);
        } else {
            kyc_penApprList_adapter = new KYC_PenApprList_Adapter(this, list_salesCoordinator);
        }
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(kyc_penApprList_adapter);
        swapRefLayout.setRefreshing(false);
    }

    /**
     * Focusability marks which tab is selected: the first button is made focusable, the other not.
     */
    private void buttonEffect(Button button1, Button button2) {
        button1.setFocusable(true);
        button2.setFocusable(false);
    }

    void selectSalesPerson(View view) {
        buttonEffect(btn_salesPerson, btn_salesCoordina);
        setAdapterData("salesPerson");
        // isLocked is static, so its value stays after this screen closes and follows the last
        // selected tab.
        CommonUtils.isLocked = false;
    }
    void selectSalesCoordinator(View view) {

        buttonEffect(btn_salesCoordina, btn_salesPerson);
        setAdapterData("salesCoOrdinator");
        CommonUtils.isLocked = true;
    }

    /**
     * The connectivity check runs before every load, both the first one and each swipe refresh.
     */
    public void callAsyncTask() {
        if (cd.isConnected()) {
            new AsyncGetPendingList().execute();
        } else {
            DialogUtils.showMessage(this, "Please connect to Internet & try again later");
        }
    }
    public void findViewByID() {
        btn_salesPerson = findViewById(R.id.btn_salesPerson);
        btn_salesCoordina = findViewById(R.id.btn_salesCoordinat);

        swapRefLayout = findViewById(R.id.swiperefresh);
        recyclerView = findViewById(R.id.recyclerview);
        txt_noData = findViewById(R.id.txt_noData);
        // A swipe reloads through callAsyncTask, so it gets the same connectivity check.
        swapRefLayout.setOnRefreshListener(this::callAsyncTask);

        // The sales-person tab is marked selected before any data arrives.
        buttonEffect(btn_salesPerson, btn_salesCoordina);
        btn_salesPerson.setOnClickListener(view -> selectSalesPerson(view));
        btn_salesCoordina.setOnClickListener(view -> selectSalesCoordinator(view));
        // The first load starts only after both tab listeners are set.
        callAsyncTask();
    }

    /**
     * onCreate method calls on creation of the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_pen_apprl_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");

        // Both lists must exist before findViewByID, because a tab click builds an adapter over
        // them even before the first response arrives.
        list_salesPerson = new ArrayList<KYC_dataModel>();
        list_salesCoordinator = new ArrayList<KYC_dataModel>();
        findViewByID();
    }

    /**
     * This method call when item of toolbar(menu) is selected
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * for call AsyncTask
     */
    public class AsyncGetPendingList extends AsyncTask<Void, Void, FlaggedList> {

        @Override
        public void onPreExecute() {
            // Shows the spinner for the first load as well as for swipes.
            swapRefLayout.setRefreshing(true);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient client = new ApiClient(KYC_PenApprlList_Activity.this);
            Log.e("alex", "Asynchttps://intranet.example/intranetapi/api/GetPendingApprovalAgencyList?EmpId=" + empid);
            // empid is appended to the query string as it stands.
            return client.get("https://intranet.example/intranetapi/api/GetPendingApprovalAgencyList?EmpId=" + empid);
        }

        public void onPostExecute(FlaggedList flaggedList) {
            DialogUtils.hideProgress();
            swapRefLayout.setRefreshing(false);
            AppUtils.logString(new StringBuilder("AsyncGetPendingList "), flaggedList.body, "alex");
            if (flaggedList.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flaggedList.body);
                    // The boolean "status" decides between filling the lists and showing the
                    // server's "message" text.
                    if (jsonObject.getBoolean("status")) {

                        recyclerView.setVisibility(View.VISIBLE);
                        txt_noData.setVisibility(View.GONE);

                        // Both lists are cleared together. The guard skips the clear only when
                        // both are already empty.
                        if (list_salesPerson.size() > 0 || list_salesCoordinator.size() > 0) {
                            list_salesPerson.clear();
                            list_salesCoordinator.clear();
                        }
                        // "resp" is an object holding two arrays, lstSalesPerson and
                        // lstSalesCoordinator. Each element has KYCId, AgencyName and
                        // MobileNumber.
                        JSONObject joResp = jsonObject.getJSONObject("resp");
                        //salesperson data bind in list
                        JSONArray jaSalesPerson = joResp.getJSONArray("lstSalesPerson");
                        for (int i = 0; i < jaSalesPerson.length(); i++) {
                            JSONObject agency = jaSalesPerson.getJSONObject(i);
                            KYC_dataModel kyc_dataModel = new KYC_dataModel();

                            // getInt and getString throw when a key is missing. The catch then
                            // shows the partly filled list and a message.
                            kyc_dataModel.KYCId = agency.getInt("KYCId");
                            kyc_dataModel.AgencyName = agency.getString("AgencyName");
                            kyc_dataModel.MobileNumber = agency.getString("MobileNumber");
                            list_salesPerson.add(kyc_dataModel);
                        }
                        //salesCoordinator data bind in list
                        JSONArray jaSalesCoordinator = joResp.getJSONArray("lstSalesCoordinator");
                        for (int i = 0; i < jaSalesCoordinator.length(); i++) {
                            JSONObject agency = jaSalesCoordinator.getJSONObject(i);
                            KYC_dataModel kyc_dataModel = new KYC_dataModel();

                            kyc_dataModel.KYCId = agency.getInt("KYCId");
                            kyc_dataModel.AgencyName = agency.getString("AgencyName");
                            kyc_dataModel.MobileNumber = agency.getString("MobileNumber");
                            list_salesCoordinator.add(kyc_dataModel);
                        }
                    } else {
                        // With status false the lists are left as they were, and only the message
                        // is shown in place of the list.
                        recyclerView.setVisibility(View.GONE);
                        txt_noData.setVisibility(View.VISIBLE);
                        txt_noData.setText(jsonObject.getString("message"));
                    }
                    // Every parsed load, including status false, resets the view, the tab highlight
                    // and isLocked to the sales-person tab. The return skips the trailing
                    // setRefreshing, because setAdapterData already stops the spinner.
                    selectSalesPerson(null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The lists may have been partly refilled before the error, so the current
                    // adapter is told to redraw what they now hold.
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    DialogUtils.showMessage(KYC_PenApprlList_Activity.this, "Unable to read the server response");
                }
            }
            // Reached on a failed request or a parse error. The spinner stops; after a failed
            // request the previous list stays.
            swapRefLayout.setRefreshing(false);
        }
    }


}
