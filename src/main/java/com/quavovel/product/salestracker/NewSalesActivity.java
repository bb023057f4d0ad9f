/*
 * Hosts the sales-tracker home screen: a toolbar with a navigation drawer and a tabbed pager that
 * holds a single E-KYC fragment. onCreate reads the employee code, the stored punch id and the
 * branch-admin flag from PrefManager, builds the pager and drawer, and hides the pending-approval
 * item for non-admins. Drawer items open the e-KYC, approval, DSR and attendance screens. The
 * punch item runs AsyncCallerSalesTracker, which posts the employee code to the punch-in API. When
 * the reply says the user is punched in, it schedules a reminder or job and stores a new punch id
 * and date; in either case it opens PunchInActivity with the result.
 */
package com.quavovel.product.salestracker;

import app.api.ApiClient;
import app.api.FlaggedList;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.AttendanceReportActivity;
import com.quavovel.product.salestracker.Activity.DSRActivity;
import com.quavovel.product.salestracker.Activity.EkycbAprrove;

import network.NetworkChecker;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import scheduler.PunchJobScheduler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.SendLocationReminder;

public class NewSalesActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tablayout;
    JSONArray jarray;
    NavigationView navigationView;
    String type;
    /**
     * Holds this activity, set in onCreate. The async tasks use it for dialogs.
     */
    private Context context;
    private GpsTracker gps = null;
    private NetworkChecker connectionDetector = null;
    /**
     * Employee code read from preferences in onCreate and sent as the empCode query parameter of
     * the punch-in check.
     */
    private String empid = "";
    FragmentManager fragmentManager;
    PrefManager pref = null;
    private double latitude = 0, longitude = 0;


    private Boolean isBranchAdmin;

    /**
     * Punch id stored under pchId when the screen was created; AsyncCallerSalesTracker compares
     * the server's id with a fresh read of pchId, not with this field.
     */
    private String punchinId = "";

    TabHost tabHost;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sales);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.salesPager);
        // Keeps one page on each side of the current one in memory.
        viewPager.setOffscreenPageLimit(1);
        tablayout = findViewById(R.id.salestablayout);
        // Dismisses any progress dialog still shown through DialogUtils as this screen opens.
        DialogUtils.hideProgress();
        tablayout.setupWithViewPager(viewPager);
        // Assigned before any async task can run, since the tasks start only from drawer clicks
        // handled after onCreate.
        context = this;
        connectionDetector = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = pref.getString("empid");
        punchinId = pref.getString("pchId");
        isBranchAdmin = pref.getBoolean("isbranchadmin");
        Log.e("Alice Branch Admin", "" + isBranchAdmin);
        // The adapter is attached after setupWithViewPager; TabLayout follows adapter changes on
        // its pager, so the E-KYC tab title still appears.
        setupViewPager(viewPager);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Matches the toolbar's drawer icon to whether the drawer is currently open or closed.
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Must run after navigationView is assigned above, because hideItem reads its menu.
        hideItem();
    }

    private void hideItem() {
        Menu nav_Menu = navigationView.getMenu();
        // Shows the pending-approval item when isbranchadmin is true and hides it otherwise; the
        // flag is read only in onCreate, so a change shows the next time the screen is created.
        nav_Menu.findItem(R.id.nav_pending_approval).setVisible(isBranchAdmin);


    }

    private void sendPunchOUt() {
        JSONObject object = new JSONObject();
        try {
            object.put("EmpCode", empid);
            object.put("Latitude", latitude + "");
            object.put("Longitude", longitude + "");
            object.put("PunchId", punchinId);
            Log.e("Request", object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        new AsyncSendPunchOut().execute(object.toString());
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new E_kyclistingAdapter.E_KycFragmnt(), getResources().getString(R.string.e_KYC));
        viewPager.setAdapter(adapter);
    }

    /**
     * Back first closes an open drawer, and only with the drawer closed does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        Intent ii;
        if (id == R.id.nav_ekyc) {

            ii = new Intent(NewSalesActivity.this, E_KycSalestracker_verify.class);
            startActivity(ii);


        } else if (id == R.id.nav_pending_approval) {


            ii = new Intent(NewSalesActivity.this, EkycbAprrove.class);
            startActivity(ii);


        } else if (id == R.id.nav_dsr) {
            ii = new Intent(NewSalesActivity.this, DSRActivity.class);
            startActivity(ii);
        } else if (id == R.id.nav_attendreport) {
            ii = new Intent(NewSalesActivity.this, AttendanceReportActivity.class);
            startActivity(ii);

        } else if (id == R.id.nav_punchin_out) {
            // The progress dialog shown here is hidden in AsyncCallerSalesTracker.onPostExecute on
            // both success and failure.
            DialogUtils.showProgress(this);
            AsyncCallerSalesTracker asyncCallerSalesTracker = new AsyncCallerSalesTracker();
            asyncCallerSalesTracker.execute();
        }

        // Every item, the punch item included, closes the drawer; returning true shows the tapped
        // item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Keeps fragments and titles in two lists filled together by addFragment, so index n gives
     * both the page at position n and its tab title.
     */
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

    @Override
    public void onResume() {
        super.onResume();
        gps = new GpsTracker(this);

    }


    public class AsyncSendPunchOut extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSendPunchOut() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();
            if (result.success) {
                try {

                    DialogUtils.showMessage(context, "Thank You! Successfully Punched Out");

                    final MediaPlayer mp = MediaPlayer.create(context, R.raw.thankyou);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

                finish();
            } else {
                DialogUtils.showMessage(NewSalesActivity.this, result.message);
            }

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(NewSalesActivity.this);

            String url = "https://intranet.example/intranetapi/api/" +
                    "InOutPunch/PunchOut?id=" + punchinId;
            Log.e("sales Tracker", "punch out" + url);


            return apiClient.post(params[0], url);
        }
    }


    /**
     * Checks the employee's punch-in state on a worker thread, then acts on the reply on the main
     * thread.
     */
    public class AsyncCallerSalesTracker extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncCallerSalesTracker() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();
            Log.e("bob", "AsyncCallerSalesTraker " +result.body);
            if (result.success) {
                try {

                    // body must be JSON with boolean key1 and string key2. Bad JSON or a
                    // missing key drops into the catch, and no screen opens.
                    JSONObject object = new JSONObject(result.body);


                    // key1 true means punched in: a reminder or job is scheduled, the punch id is
                    // stored if it is new, and PunchInActivity opens with checkpunchin "true".
                    // key1 false opens it with "false" and changes nothing stored.
                    if (object.getBoolean("key1")) {
                        Intent in2;


                        // Below API 23 (Android M) SendLocationReminder schedules its reminder
                        // only if none is set yet; on API 23 and later, PunchJobScheduler.schedule
                        // is called on every such reply.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            Log.e("bob", "broadcast");
                            SendLocationReminder sc = new SendLocationReminder();

                            if (!sc.isReminderSet(NewSalesActivity.this)) {
                                sc.scheduleReminder(NewSalesActivity.this);

                            }
                        } else {
                            Log.e("bob", "Job firebase");
                            PunchJobScheduler.schedule(context);

                        }


                        String punchInId = object.getString("key2");
                        String PreviousPuncinId = pref.getString("pchId");
                        Log.e("bob", "pchId is "+ PreviousPuncinId);

                        // Only a punch id that differs from the stored pchId rewrites preferences:
                        // punchstatus becomes true, pchId takes the new id, and punchsystem_date
                        // gets today's date. The date is written as a two-digit day, short month
                        // name and four-digit year separated by slashes, in the device's default
                        // locale. Getting the same id again keeps the first stored date.
                        if (!punchInId.equals(PreviousPuncinId)) {
                            final SimpleDateFormat sdf = new SimpleDateFormat(
                                    "dd/MMM/yyyy");
                            final String punDate = sdf.format(new Date());
                            pref.putBoolean("punchstatus" ,true);
                            pref.putString("pchId" ,punchInId);
                            pref.putString("punchsystem_date" ,punDate);
                        }

                        in2 = new Intent(context, PunchInActivity.class);
                        // The flag is sent as a String extra, "true" here and "false" below, not
                        // as a boolean extra.
                        in2.putExtra("checkpunchin", "true");
                        startActivity(in2);


                    } else {
                        Intent in2;
                        in2 = new Intent(context, PunchInActivity.class);
                        in2.putExtra("checkpunchin", "false");

                        startActivity(in2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On failure only the FlaggedList message is shown; preferences and scheduling
                // stay as they were.
                DialogUtils.showMessage(NewSalesActivity.this, result.message);
            }

        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient apiClient = new ApiClient(NewSalesActivity.this);

            // The body is an empty JSON object, "{}"; the employee code travels only in the query
            // string.
            JSONObject object = new JSONObject();
            String url = "https://intranet.example/intranetapi/api/" +
                    "InOutPunch/PunchInFrom_RTTPIL?empCode=" + empid;
            Log.e("bob", "check punch in info" + url);


            // ApiClient.post runs here on the worker thread, and its FlaggedList is handed to
            // onPostExecute on the main thread.
            return apiClient.post(object.toString(), url);
        }
    }


}
