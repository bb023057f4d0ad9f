/*
 * Shows a one-tab pager holding I_KycFragment beside a navigation drawer whose items open other
 * screens. The punch item runs AsyncCallerSalesTracker, which posts to the PunchIn endpoint with
 * the employee code. Back on the main thread it schedules SendLocationReminder or
 * PunchJobScheduler when the reply's key1 is true, stores a changed punch id and date in
 * preferences, and opens PunchInActivity flagged with the result. onCreate must finish first,
 * since it loads the pref and empid that the task reads.
 */
package com.quavovel.product.salestracker.Jod_KYC;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.ApprovedAgentActivity;
import com.quavovel.product.salestracker.Activity.AttendanceReportActivity;
import com.quavovel.product.salestracker.Activity.Ikyc_Dailyvisit;
import com.quavovel.product.salestracker.Activity.InActiveAgent;
import com.quavovel.product.salestracker.Activity.Incentive_Activity;
import com.quavovel.product.salestracker.I_KycFragment;
import com.quavovel.product.salestracker.I_KycSalestracker_verify;
import com.quavovel.product.salestracker.PunchInActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import scheduler.PunchJobScheduler;

import network.NetworkChecker;

import org.json.JSONObject;

import service.SendLocationReminder;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

public class Jod_KYC_Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private GpsTracker gps = null;
    private Context context;
    private NetworkChecker networkChecker = null;
    /**
     * Employee code loaded by getSharePrefData and appended as the empCode query parameter of the
     * punch request; it stays empty until that method runs.
     */
    private String empid = "";
    PrefManager pref = null;
    private Boolean isBranchAdmin;
    private double latitude = 0.0, longitude = 0.0;
    private String punchinId = "";
    private TabLayout tablayout;
    private ViewPager viewPager;
    private Toolbar toolbar;
    NavigationView navigationView;

    /**
     * The toolbar becomes the action bar before findViewByID builds the drawer toggle on it, and
     * context is set before getSharePrefData hands it to NetworkChecker and PrefManager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jod__kyc);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewByID();
        getSharePrefData();


    }

    /**
     * Every item except the punch one just starts its screen; the punch item shows a progress
     * dialog and starts the server check, which hides that dialog when it ends. The drawer closes
     * and true is returned for any id, unmatched ones included.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent = null;
        if (id == R.id.nav_jod) {
            intent = new Intent(Jod_KYC_Activity.this, I_KycSalestracker_verify.class);
            startActivity(intent);
        } else if (id == R.id.nav_approved_agent_jod) {
            intent = new Intent(Jod_KYC_Activity.this, ApprovedAgentActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_inactive_agent_jod) {
            intent = new Intent(Jod_KYC_Activity.this, InActiveAgent.class);
            startActivity(intent);
        } else if (id == R.id.nav_daily_visit_jod) {
            intent = new Intent(Jod_KYC_Activity.this, Ikyc_Dailyvisit.class);
            startActivity(intent);
        } else if (id == R.id.nav_incentive_jod) {
            intent = new Intent(Jod_KYC_Activity.this, Incentive_Activity.class);
            startActivity(intent);
        } else if (id == R.id.nav_attendreport_jod) {
            intent = new Intent(Jod_KYC_Activity.this, AttendanceReportActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_punchin_out_jod) {
            DialogUtils.showProgress(Jod_KYC_Activity.this);
            // A fresh task is built for each tap because an AsyncTask instance can be executed
            // only once.
            new AsyncCallerSalesTracker().execute();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Inner class so the callbacks can reach the enclosing activity's empid, pref and context;
     * doInBackground runs on a worker thread and onPostExecute runs back on the main thread.
     */
    public class AsyncCallerSalesTracker extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncCallerSalesTracker() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient apiClient = new ApiClient(Jod_KYC_Activity.this);
            JSONObject jsonObject = new JSONObject();
            Log.e("sam", "check punch in infohttps://intranet.example/intranetapi/api/InOutPunch/PunchIn?empCode=" + empid);
            // Sends an empty JSON object as the body; the employee code travels only in the query
            // string, and the FlaggedList result goes straight to onPostExecute.
            return apiClient.post(jsonObject.toString(), "https://intranet.example/intranetapi/api/InOutPunch/PunchIn?empCode=" + empid);
        }

        @Override
        public void onPostExecute(FlaggedList v1) {
            // Hidden before any branch so the progress dialog shown by the drawer tap is dismissed
            // on success, failure and exception alike.
            DialogUtils.hideProgress();
            Log.e("sam", "AsyncCallerSalesTraker " + v1.body);
            // When success is true the reply is in body. Otherwise message holds the
            // text shown to the user.
            if (v1.success) {
                try {
                    JSONObject res = new JSONObject(v1.body);
                    // A body that is not JSON or lacks key1 or key2 throws here or below and lands
                    // in the catch, which shows the exception text.
                    Boolean ispunch = res.getBoolean("key1");
                    Intent i;
                    if (ispunch) {
                        // Below API 23 the reminder is scheduled only when isReminderSet reports
                        // none, so it is not set twice; from API 23 on, PunchJobScheduler.schedule
                        // is called on every positive reply.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            Log.e("sam", "broadcast");
                            SendLocationReminder r = new SendLocationReminder();
                            if (!SendLocationReminder.isReminderSet(Jod_KYC_Activity.this)) {
                                SendLocationReminder.scheduleReminder(Jod_KYC_Activity.this);
                            }

                        } else {
                            Log.e("sam", "Job firebase");
                            PunchJobScheduler.schedule(context);
                        }

                        String pchid = res.getString("key2");
                        String pchId = pref.getString("pchId");
                        Log.e("sam", "pchId is " + pchId);
                        // The punch status, id and date are written only when the server id
                        // differs from the stored one. With stored A and reply B, B and today's
                        // date are recorded; a later reply of B leaves that first recorded date
                        // untouched.
                        if (!pchid.equals(pchId)) {
                            // The month name text follows the device's default locale.
                            DateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                            String date = dateFormat.format(new Date());
                            pref.putBoolean("punchstatus", true);
                            pref.putString("pchId", pchid);
                            pref.putString("punchsystem_date", date);

                        }
                        i = new Intent(context, PunchInActivity.class);
                        i.putExtra("checkpunchin", "true");

                    } else {

                        i = new Intent(context, PunchInActivity.class);
                        i.putExtra("checkpunchin", "false");
                    }
                    startActivity(i);

                } catch (Exception i) {
                    i.printStackTrace();
                    DialogUtils.showMessage(Jod_KYC_Activity.this, i.toString());
                }
            } else {
                DialogUtils.showMessage(Jod_KYC_Activity.this, v1.message);
            }

        }
    }

    private void findViewByID() {
        tablayout = findViewById(R.id.salestablayout);
        navigationView = findViewById(R.id.nav_view);
        viewPager = findViewById(R.id.salesPager);
        viewPager.setOffscreenPageLimit(1);
        // Linking before setupViewPager still fills the tabs, since setupWithViewPager by default
        // listens for an adapter set later.
        tablayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

    }

    /*Get Value of Shared Preference*/
    private void getSharePrefData() {
        networkChecker = new NetworkChecker(context);
        pref = new PrefManager(context);
        empid = pref.getString("empid");
        punchinId = pref.getString("pchId");
        isBranchAdmin = pref.getBoolean("isbranchadmin");
        Log.e("Sup Branch Admin", isBranchAdmin + "");
    }

    /*Adding i_kyc Form*/
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The pager gets a single page, the I_KycFragment, titled from the i_KYC string resource.
        adapter.addFragment(new I_KycFragment(), getResources().getString(R.string.i_KYC));
        viewPager.setAdapter(adapter);
    }


    /////////////////////////Adapter for View pager
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragment.setUserVisibleHint(true);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
