/*
 * Hosts the collection screens. onCreate shows the CollectionList fragment in the content frame
 * and binds the navigation drawer, whose items open the deposit screen, open the punch report, or
 * send a punch out. A punch out needs a connection and a non-mock position from the GpsTracker
 * that onResume creates anew on each resume. A position of exactly 0,0 counts as a network
 * problem, and after repeated ones the user is told to restart the phone. A valid position is sent
 * as JSON by AsyncSendPunchout, which on success plays a sound, shows a message and finishes the
 * activity.
 */
package com.quavovel.product.collection;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.collectionfragment.CollectionList;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Replaced in every onResume, so a punch out uses the tracker from the latest resume; it is
     * null until the first onResume.
     */
    private GpsTracker gps=null;
    private NetworkChecker networkChecker=null;
    private PrefManager pref=null;
    private String empid="";
    /**
     * Starts false and is shared across activities; AgencyDetailsActivity.onResume finishes that
     * screen while it is true.
     */
    public static  boolean falg=false;
    /**
     * Set in onCreate to this instance. Used for dialogs here and in AsyncSendPunchout.
     */
    private Context context=null;
    /**
     * Counts consecutive punch-out attempts that returned a 0,0 position. It is kept per instance
     * and reset by the next non-zero position.
     */
    private int NETWORK_ISSUE_COUNTER=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        context=this;
        networkChecker=new NetworkChecker(this);
        pref=new PrefManager(this);
        empid=pref.getString("empid");

        // Replaces whatever is in content_frame with a new CollectionList on every onCreate,
        // including when the activity is recreated.
        CollectionList list=new CollectionList();
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, list);
        fragmentTransaction.commit();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer, and syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent in=null;

        // Deposit and punch report only start their activities, and this one stays beneath them.
        if (id == R.id.deposit) {
            in=new Intent(this, DepositActivity.class);
            startActivity(in);
        }
        else if (id == R.id.punchreport) {
            in=new Intent(this, CboyAttendanceReportActivity.class);
            startActivity(in);
        }
        else if(id == R.id.punchout) {
            // The progress dialog spans only the synchronous connectivity check and is hidden
            // right after it.
            DialogUtils.showProgress(context);
            boolean isinternet = networkChecker.isConnected();
            DialogUtils.hideProgress();
            if (isinternet) {
                // The return value is only logged. The branches below read the tracker's
                // canGetLocation and isMockLocation fields after getLocation has run.
                boolean isfake = gps.checkMockLocation();
                gps.getLocation();
                if (gps.canGetLocation) {
                    // A mock position is rejected: GPS updates stop, the user is asked to turn
                    // mock location off, and nothing is sent.
                    if (gps.isMockLocation) {
                        gps.stopUsingGps();
                        DialogUtils.hideProgress();
                        Toast.makeText(CollectionActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                        Log.e("devuser", new StringBuilder("mock location on").append(gps.isMockLocation).append(" ").append(isfake).toString());
                    } else if (gps.canGetLocation && !gps.isMockLocation) {
                        double latitude = gps.getLatitude();
                        double longitude = gps.getLongitude();
                        Log.e("devuser", "else " + gps.isMockLocation + " " + isfake);
                        // Both coordinates being zero is treated as no position rather than a real
                        // place.
                        if (latitude == 0 && longitude == 0) {
                            NETWORK_ISSUE_COUNTER++;
                            Log.e("devuser", new StringBuilder("counyter ").append(NETWORK_ISSUE_COUNTER).toString());
                            // Attempts 1, 2 and 3 in a row show the retry dialog. From the 4th
                            // attempt on, the indefinite snackbar appears until a real position
                            // resets the counter.
                            if (NETWORK_ISSUE_COUNTER < 4) {
                                DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
                            } else {
                                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                                // The empty action still gives the snackbar an Ok button, and
                                // tapping a Snackbar action dismisses it.
                                snackbar.setAction("Ok", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                                snackbar.show();
                            }
                            Log.e("devuser", "Network Problem!. Please Try after some Time..");
                        } else {
                            // A real position resets the failure count and stops GPS updates
                            // before the request is built.
                            NETWORK_ISSUE_COUNTER = 0;
                            gps.stopUsingGps();
                            JSONObject json = new JSONObject();
                            try {
                                // Coordinates are sent as decimal strings built from the doubles,
                                // for example 12.5 becomes "12.5". They travel alongside the punch
                                // id stored in PrefManager under "collectionpchId", and the keys
                                // are used exactly as written.
                                json.put("<Latitude>k__BackingField", new StringBuilder().append(latitude).toString());
                                json.put("<Longitude>k__BackingField", new StringBuilder().append(longitude).toString());
                                json.put("<PunchId>k__BackingField", pref.getString("collectionpchId"));
                                Log.e("Request", json.toString());
                                DialogUtils.showProgress(context);
                                new AsyncSendPunchout().execute(json.toString());
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                DialogUtils.hideProgress();
                            }
                        }
                    }
                } else {
                    // Without location access, the tracker is asked once more and its settings
                    // alert is shown; nothing is sent.
                    gps.getLocation();
                    DialogUtils.hideProgress();
                    gps.showSettingsAlert();
                }
            } else {
                DialogUtils.showMessage(context, "Please connect to Internet & try again later");
            }
        }

        // Every item, including a rejected punch out, ends by closing the drawer, and returning
        // true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is closed does back leave the
        // activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public class AsyncSendPunchout extends AsyncTask<String,Void,FlaggedList>{

        private AsyncSendPunchout() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... urls) {
            // Despite its name, urls[0] holds the JSON body. It is posted to the punch-out
            // endpoint with empid as empCode, using an ApiClient bound to this activity.
            ApiClient apiClient=new ApiClient(CollectionActivity.this);
            FlaggedList result=apiClient.post(
                    urls[0],
                    "https://intranet.corp.example/intranetapi/api/CollectionPunch/PunchOut?Fake=0&empCode="+empid
            );
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            // On success, a thank-you sound plays and releases itself through
            // AppUtils.RELEASE_ON_COMPLETION, the message is shown and the activity finishes. Any
            // exception there is only printed and skips the remaining steps. On failure,
            // result.message is shown and the screen stays open for another attempt.
            if(result.success)
            {
                try
                {
                    MediaPlayer player = MediaPlayer.create(CollectionActivity.this, R.raw.thankyou);
                    player.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    player.start();
                    DialogUtils.showMessage(context,"Thank You! Successfully Punched Out");
                    finish();
                }catch (Exception ex){ex.printStackTrace();}
            }
            else
            {
                DialogUtils.showMessage(CollectionActivity.this,result.message);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creates a fresh GpsTracker each time the activity comes to the foreground; the punch-out
        // path stops it on a mock or valid position.
        gps=new GpsTracker(this);
    }

}
