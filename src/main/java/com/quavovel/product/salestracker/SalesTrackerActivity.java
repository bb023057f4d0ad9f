/*
 * Hosts the sales tracker screen: a navigation drawer over a content frame that starts with
 * OldSearchFragment. Drawer items either swap in AddAgent, open other activities, or punch the
 * employee out. Punch-out first checks connectivity, then reads a location from the GpsTracker
 * created in onResume and rejects mock locations and 0.0/0.0 coordinates. It then posts the
 * employee code, the coordinates and the stored punch-in id through AsyncSendPunchOut, which
 * reports the result with a toast and, on success, a thank-you sound.
 */
package com.quavovel.product.salestracker;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.fragment.AddAgent;
import com.quavovel.product.fragment.OldSearchFragment;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.AttendanceReportActivity;
import com.quavovel.product.salestracker.Activity.FollowupActivity;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesTrackerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private FragmentManager fragmentManager;
    private Context context;
    /**
     * Created in onResume, which runs before the drawer can be used.
     */
    private GpsTracker gps=null;
    private NetworkChecker cd = null;
    private String empid = "";
    /**
     * Last coordinates read for punch-out; 0.0 for both is treated as no fix.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Read once in onCreate from the pchId preference; sent both in the request body and in the
     * URL query.
     */
    private String punchinId="";
    /**
     * Counts consecutive punch-out attempts that found no fix; a good fix resets it to 0.
     */
    private int NETWORK_ISSUE_COUNTER=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_tracker);
        // Closes the progress dialog the dashboard tile opened before starting this screen.
        DialogUtils.hideProgress();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        context = this;
        cd = new NetworkChecker(this);
        // PrefManager is constructed with this context before the static getString reads below.
        new PrefManager(this);
        empid = PrefManager.getString("empid");
        punchinId= PrefManager.getString("pchId");
        OldSearchFragment salesTrackerFragment = new OldSearchFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first fragment is placed without addToBackStack, so there is no earlier fragment for
        // Back to return to.
        transaction.replace(R.id.content_frame, salesTrackerFragment);
        transaction.commit();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Matches the toolbar's drawer icon to the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; only with the drawer shut does it reach the default
        // handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Add agent picks a fragment; the swap happens once below. The other items start their
        // screen or punch out and leave it null, so the shown fragment stays.
        Fragment fragment = null;
        if (id == R.id.addagent) {
            fragment = new AddAgent();
            fragmentManager.beginTransaction();
        } else if (id == R.id.followup) {
            startActivity(new Intent(SalesTrackerActivity.this, FollowupActivity.class));
        } else if (id == R.id.attendancereport) {
            startActivity(new Intent(SalesTrackerActivity.this, AttendanceReportActivity.class));
        } else if (id == R.id.punchout) {
                    DialogUtils.showProgress(context);
                    boolean isnetenable = cd.isConnected();

                        DialogUtils.hideProgress();
                    if (isnetenable) {
                        // ckeckgps is used only in the log lines below.
                        boolean ckeckgps = gps.isGpsEnabled();
                        gps.getLocation();
                        // Without a usable location, the settings alert is shown and nothing is
                        // sent; the user has to pick Punch Out again.
                        if (!gps.canGetLocation)
                        {
                            gps.getLocation();
                            DialogUtils.hideProgress();
                            gps.showSettingsAlert();

                        }
                        else if(gps.isMockLocation)
                        {
                            // A mock location stops GPS updates and blocks the punch-out.
                            gps.stopUsingGps();
                            DialogUtils.hideProgress();
                            Toast.makeText(SalesTrackerActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                            Log.e("Tracker", "mock location on" + gps.isMockLocation + " " + ckeckgps);

                        }
                        else if (gps.canGetLocation&&!gps.isMockLocation)
                        {
                            latitude = gps.getLatitude();
                            longitude = gps.getLongitude();

                            Log.e("Tracker", "else " + gps.isMockLocation + " " + ckeckgps);
                            // No fix yet: attempts 1 to 3 each show a toast, and from the 4th on
                            // an indefinite snackbar suggests restarting the phone.
                            if((latitude ==0.0 && longitude==0.0))
                            {
                                NETWORK_ISSUE_COUNTER++;
                                Log.e("Tracker", "counyter "+NETWORK_ISSUE_COUNTER);
                                if(NETWORK_ISSUE_COUNTER<4)
                                {
                                    DialogUtils.showToast(SalesTrackerActivity.this, "Network Problem!. Please Try after some Time..");
                                }
                                else
                                {
                                    Snackbar snackbar = Snackbar
                                            .make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE)
                                            .setAction("Ok", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            });
                                    snackbar.show();
                                }
                                Log.e("Tracker", "Network Problem!. Please Try after some Time..");
                            }

                            else {
                                    // A real fix resets the counter and stops GPS updates before
                                    // the request is built from latitude and longitude.
                                    NETWORK_ISSUE_COUNTER=0;
                                    gps.stopUsingGps();
                                    sendPunchOUt();
                                }
                        }

                    } else {
                        DialogUtils.showToast(context, "Please connect to Internet & try again later");
                    }

        } else if (id == R.id.reminder) {
            startActivity(new Intent(SalesTrackerActivity.this, ReminderActivity.class));
        }
        else if (id == R.id.e_kyc) {
            Intent i = new Intent(SalesTrackerActivity.this, I_KycSalestracker_verify.class);
            startActivity(i);
        }

        if (fragment != null) {
            // addToBackStack lets Back return to the fragment that was shown before.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new GpsTracker is made on every resume, so each punch-out uses a tracker created since
        // the screen last came to the front.
        gps = new GpsTracker(SalesTrackerActivity.this);
    }
    /**
     * Builds the request body. Coordinates go out as strings, e.g. 28.61 becomes "28.61". A
     * JSONException is only printed, and whatever was put so far is still sent.
     */
    private void sendPunchOUt() {
        JSONObject request = new JSONObject();
        try {
            request.put("EmpCode", empid);
            request.put("Latitude", "" + latitude);
            request.put("Longitude", "" + longitude);
            request.put("PunchId", punchinId);
            Log.e("Request", request.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AsyncSendPunchOut().execute(request.toString());
    }
    public class AsyncSendPunchOut extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSendPunchOut() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(SalesTrackerActivity.this);
            // punchinId is appended to the query string as well as sent in the body.
            String updatePath = "https://intranet.example/intranetapi/api/InOutPunch/PunchOut?id=" + punchinId;
            // Runs off the main thread; the FlaggedList it returns is handed to onPostExecute on
            // the main thread.
            return apiClient.post( params[0],updatePath);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Hides the progress dialog before checking the result; when success is false,
            // result.message is shown.
            DialogUtils.hideProgress();
            // On success the thank-you sound plays and the player releases itself when it
            // finishes; any failure there is only printed.
            if (result.success) {
                try {
                    DialogUtils.showToast(context, "Thank You! Successfully Punched Out");
                    final MediaPlayer mp = MediaPlayer.create(context, R.raw.thankyou);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        public void onCompletion(MediaPlayer mp) {
                            // Release stream resources and what not
                            mp.release();
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showToast(SalesTrackerActivity.this, result.message);
            }
        }
    }
}
