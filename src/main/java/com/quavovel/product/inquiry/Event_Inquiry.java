/*
 * Shows events in three tabs (current, upcoming and past) after loading this screen's master data
 * for the signed-in employee. onCreate builds the toolbar, tabs and pager in findViewByID, which
 * also reads the employee id from PrefManager, and then starts AsyncGetEventScreenMasterData. That
 * task fetches on a background thread. On success it parses the body with Gson into a
 * GetAllEventResponse and hands it, with the tab count, to Event_Inquiry_adapter; only then are
 * the pager and tabs linked to each other. Tapping the retail label switches to General_Inquiry
 * and closes this screen.
 */
package com.quavovel.product.inquiry;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quavovel.product.inquiry.Model.EventData.GetAllEventResponse;
import com.quavovel.product.inquiry.adapter.Event_Inquiry_adapter;
import com.quavovel.product.intranet.R;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

public class Event_Inquiry extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;
    Event_Inquiry_adapter tabsAdapter;
    TextView txt_retail;
    private PrefManager pref = null;
    private String empid = "";
    GetAllEventResponse getAllEventResponse;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event__inquiry);
        // findViewByID must run before the task starts because it sets empid, which the request
        // reads, and tabLayout and viewPager, which onPostExecute uses.
        findViewByID();
        new AsyncGetEventScreenMasterData().execute();
    }
    public void findViewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txt_retail=findViewById(R.id.txt_retail);
        // This comes after setSupportActionBar, so the toolbar is the action bar whose home button
        // is enabled here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tabLayout = findViewById(R.id.tab_layout);
        TabLayout.Tab currentTab = tabLayout.newTab();
        currentTab.setText("Current\nEvent");
        tabLayout.addTab(currentTab);
        TabLayout.Tab upcomingTab = tabLayout.newTab();
        upcomingTab.setText("Upcomming\nEvent");
        tabLayout.addTab(upcomingTab);
        TabLayout.Tab pastTab = tabLayout.newTab();
        pastTab.setText("Past\nEvent");
        // Exactly three tabs are added here, so tabLayout.getTabCount() later gives 3, the page
        // count passed to the adapter.
        tabLayout.addTab(pastTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = findViewById(R.id.view_pager);

        pref = new PrefManager(this);
        // The id read here is sent as the EmpUserID query value of the master data request.
        empid = PrefManager.getString("empid");

        txt_retail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Event_Inquiry.this,General_Inquiry.class));
                // finish removes this screen, so pressing back in General_Inquiry does not return
                // here.
                finish();
            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home item is the up arrow enabled in findViewByID; it just closes this activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the main
     * thread. The progress dialog is shown before the request and hidden first thing after it,
     * whatever the outcome.
     */
    public class AsyncGetEventScreenMasterData extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncGetEventScreenMasterData() {}

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(Event_Inquiry.this);
            Log.e("api", "GetEventScreenMasterDatahttps://api.corp.example/intranetapi/api/GetEventScreenMasterData?EmpUserID=" + empid);
            return apiClient.get("https://api.corp.example/intranetapi/api/GetEventScreenMasterData?EmpUserID=" + empid);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Event_Inquiry.this);
        }

        @Override
        public void onPostExecute(FlaggedList resp) {
            DialogUtils.hideProgress();
            Log.e("api", "GetEventScreenMasterData " + resp.body);
            // When success is false, the request result is not used and the message is shown as the
            // error.
            if(resp.success){
                try {
                    JSONObject jsonObject = new JSONObject(resp.body);
                    // There are two checks: resp.success for the request itself, then the body's
                    // "status" field. A missing key or a body that is not JSON throws, and the
                    // catch shows the generic message.
                    if(jsonObject.getBoolean("status")){
                        GetAllEventResponse getAllEventResponse = new Gson().fromJson(resp.body,GetAllEventResponse.class);
                        // The local variable shadows the field, so the field is set explicitly
                        // through Event_Inquiry.this.
                        Event_Inquiry.this.getAllEventResponse = getAllEventResponse;
                        tabsAdapter = new Event_Inquiry_adapter(getSupportFragmentManager(), tabLayout.getTabCount(), Event_Inquiry.this,getAllEventResponse);
                        viewPager.setAdapter(tabsAdapter);
                        // Swiping pages moves the selected tab, and selecting a tab moves the
                        // pager below. These links are only made after a successful load, so
                        // before that the tabs are not tied to any pages.
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                viewPager.setCurrentItem(tab.getPosition());
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });

                    }else {
                        // The server's message is shown and the pager stays without an adapter.
                        DialogUtils.showMessage(Event_Inquiry.this,""+jsonObject.getString("message"));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.showMessage(Event_Inquiry.this, "Unable to load events. Please try again.");
                }
            }else {
                DialogUtils.showMessage(Event_Inquiry.this, resp.message);
            }
        }
    }

}
