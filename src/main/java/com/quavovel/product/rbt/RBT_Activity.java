/*
 * Shows a sales calendar: each time the screen resumes it fetches the employee's calendar events
 * in a background task, parses the reply into one EventDate that holds an "own" list and an "all"
 * list of dated entries, and marks each date with an icon picked from the set of distinct entry
 * statuses on that date. Tapping a day, or redrawing the markers, fills the list below with that
 * date's entries. The Own/All buttons flip the shared isOwn flag and redraw from the cached
 * eventDates_List without a new request. Markers and the day list stay empty until
 * calendarDataSort has stored a parsed reply. The drawer opens list screens with a numeric status
 * extra, and its punch-out item posts the current GPS position in a second background task,
 * closing the screen on success.
 */
package com.quavovel.product.rbt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.Calendar_NewVisit_Activity;
import com.quavovel.product.new_rbt.Rbt_GenerateLead_Activity;
import com.quavovel.product.new_rbt.Rbt_LeadList_Activity;
import com.quavovel.product.new_rbt.Rbt_PipeLine_Activity;
import com.quavovel.product.new_rbt.adapter.CalendarLead_Adapter;
import com.quavovel.product.new_rbt.bin.All;
import com.quavovel.product.new_rbt.bin.Detail;
import com.quavovel.product.new_rbt.bin.EventColor_bin;
import com.quavovel.product.new_rbt.bin.EventDate;
import com.quavovel.product.new_rbt.bin.Own;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import androidx.core.content.ContextCompat;

import com.applandeo.materialcalendarview.EventDay;

import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import network.NetworkChecker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself in onCreate as the drawer's item listener, so onNavigationItemSelected receives
 * every menu tap.
 */
public class RBT_Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    FloatingActionButton fab;

    Button btn_all,btn_own;

    LinearLayout linear_ownAllBtn;

    private GpsTracker gps = null;
    private Context context = null;
    private NetworkChecker cd = null;
    private PrefManager pref = null;
    private String empid = "";
    /**
     * Counts consecutive punch-out attempts that read a 0,0 position. A reading with a real
     * position resets it to zero. Attempts 1 to 3 show a dialog, and attempt 4 onward shows an
     * indefinite snackbar. The field lives as long as the activity instance, so resuming the
     * screen does not reset it.
     */
    private int NETWORK_ISSUE_COUNTER = 0;

    /**
     * Decides which half of the parsed reply drives both the markers and the day list. It starts
     * true, so the first load shows the own entries.
     */
    Boolean isOwn = true;
    Boolean isAll = false;

    ArrayList<String> arrayList_dateOwn;
    ArrayList<String> arrayList_dateAll;
    /**
     * Holds at most one EventDate, because onPostExecute clears it before calendarDataSort adds to
     * it. Every reader looks only at index 0 and returns early when the list is empty.
     */
    ArrayList<EventDate> eventDates_List;

    /**
     * Rebuilt from scratch by eventList on every call, with one entry per date, for whichever of
     * own or all is selected, despite the name.
     */
    ArrayList<EventColor_bin> eventColors_ownList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbt_);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // An empty title leaves the toolbar showing only the drawer icon and the menu.
        getSupportActionBar().setTitle("");


        context = this;
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        // The employee code is read once here. It is sent as emp_code on every calendar fetch and
        // as empCode in the punch-out body.
        empid = pref.getString("empid");
        arrayList_dateAll = new ArrayList<>();
        arrayList_dateOwn = new ArrayList<>();
        eventDates_List = new ArrayList<>();
        eventColors_ownList = new ArrayList<>();


        // This has to run before the listeners below, because they are attached to btn_own,
        // btn_all, calendarView and fab, which stay null until it binds them.
        findViewbyID();


        // Switches to the own view: sets the flag, gives this button the selected style (black
        // text on the black-outlined shape), removes the old markers and redraws from cached data
        // without a network call.
        btn_own.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOwn = true;
                Boolean isOwnRecieve = isOwn;
                btn_own.setTextColor(getResources().getColor(R.color.black));
                btn_own.setBackgroundResource(R.drawable.rectangle_shape_black);
                btn_all.setTextColor(getResources().getColor(R.color.white));
                btn_all.setBackgroundResource(R.drawable.rectangle_shape);
                // Clearing first matters because addEventwithColor only calls setEvents inside its
                // loop. When the newly selected side has no dates, the old markers would otherwise
                // stay on screen.
                calendarView.setEvents(new ArrayList<>());
                calendarView.notifyDataSetChanged();
                eventList(eventDates_List,isOwnRecieve);
            }
        });


        // Mirror of the own button: sets isOwn to false and redraws from the all list of the same
        // cached reply.
        btn_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOwn = false;
                Boolean isAllReceive = isOwn;
                btn_own.setTextColor(getResources().getColor(R.color.white));
                btn_own.setBackgroundResource(R.drawable.rectangle_shape);
                btn_all.setTextColor(getResources().getColor(R.color.black));
                btn_all.setBackgroundResource(R.drawable.rectangle_shape_black);
                calendarView.setEvents(new ArrayList<>());
                calendarView.notifyDataSetChanged();
                eventList(eventDates_List,isAllReceive);
            }
        });
        calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                // Date.toString text of the tapped day is converted with the two format resources
                // into the key form. Entries are found only if that key equals the server's "date"
                // string exactly.
                String dayText = (eventDay.getCalendar().getTime().toString());
                String dateStr = CommonUtils.reformatDate(dayText, getString(R.string.calendarDateFormate), getString(R.string.calendarRetunDateFormate));
                AppUtils.logConcat("converted date is ", dateStr, "jdoe");
                passCalendarData(dateStr);
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the new-visit screen closes, onResume runs again and refetches the
                // calendar, so a saved visit appears without any extra code here.
                startActivity(new Intent(RBT_Activity.this,Calendar_NewVisit_Activity.class));
            }
        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        // syncState makes the hamburger icon match the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);

        // The header is taken at index 0, so the navigation layout needs a header view, or the
        // lookups below get no view to work on.
        View hView =  navigationView.getHeaderView(0);
        LinearLayout linearLayout = hView.findViewById(R.id.linear_navigationHeader);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));

        navigationView.setNavigationItemSelectedListener(this);

        ImageView imageView = hView.findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.rbt_cliq_logo);


    }

    MenuItem menuItem;
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        menuItem = item;

        // The checks are independent ifs rather than an else chain, so an id matching none of them
        // still reaches the drawer close below. List screens get a "status" string: leads and
        // leads1 pass "1", intromail "2", qualifyclient "3", recesivedkycagrmt "5", implementation
        // "6", Closure "7" and active "8".
        int id = item.getItemId();
        if (id == com.quavovel.product.intranet.R.id.leads) {
            Intent intent = new Intent(RBT_Activity.this,RbtListActivity.class);
            intent.putExtra("status","1");
            startActivity(intent);
        }
        if (id == com.quavovel.product.intranet.R.id.leads1) {
            Intent intent = new Intent(RBT_Activity.this,Rbt_LeadList_Activity.class);
            intent.putExtra("status","1");
            startActivity(intent);
        }
        if (id == com.quavovel.product.intranet.R.id.generateLead1) {
            startActivity(new Intent(RBT_Activity.this,Rbt_GenerateLead_Activity.class));
        }
        if (id == R.id.pipeline) {
            startActivity(new Intent(RBT_Activity.this,Rbt_PipeLine_Activity.class));
        }
        if (id == com.quavovel.product.intranet.R.id.intromail) {
            Intent intent = new Intent(RBT_Activity.this,RbtListActivity.class);
            intent.putExtra("status","2");
            startActivity(intent);
        }
        if (id == com.quavovel.product.intranet.R.id.qualifyclient) {
            Intent intent = new Intent(RBT_Activity.this,RbtListActivity.class);
            intent.putExtra("status","3");
            startActivity(intent);
        }
        if (id == R.id.recesivedkycagrmt) {
            Intent intent = new Intent(RBT_Activity.this,RbtListActivity.class);
            intent.putExtra("status","5");
            startActivity(intent);
        }
        if (id == R.id.implementation) {
            Intent intent = new Intent(RBT_Activity.this,RbtListActivity.class);
            intent.putExtra("status","6");
            startActivity(intent);
        }
        if (id == R.id.Closure) {
            Intent intent = new Intent(RBT_Activity.this,RbtListActivity.class);
            intent.putExtra("status","7");
            startActivity(intent);
        }
         if (id == R.id.active) {
            Intent intent = new Intent(RBT_Activity.this,RbtListActivity.class);
            intent.putExtra("status","8");
            startActivity(intent);
        }
        if (id == R.id.punchreport) {
            startActivity(new Intent(RBT_Activity.this, RbtAttendsReportActivity.class));
         }
        if (id == com.quavovel.product.intranet.R.id.punchout) {

            // Connectivity is checked before GPS is touched. When offline, only the message at the
            // bottom is shown and no location is read.
            boolean isConnected = cd.isConnected();
            DialogUtils.hideProgress();
            if (isConnected) {
                // Captured only for the log lines below. The branches read gps.isMockLocation
                // after getLocation has refreshed it.
                boolean isMockLocaionOn = gps.checkMockLocation();
                // gps is created in onResume, so this relies on the normal lifecycle having run.
                // getLocation refreshes canGetLocation and isMockLocation before they are tested.
                gps.getLocation();
                if (!gps.canGetLocation) {
                    gps.getLocation();
                    DialogUtils.hideProgress();
                    // Without a usable provider, the user is sent to the location settings prompt
                    // and no request is made.
                    gps.showSettingsAlert();
                }
                else  if(gps.isMockLocation){
                    // A mocked position stops GPS updates and aborts. The next tap on the item has
                    // to obtain a fresh reading.
                    gps.stopUsingGps();
                    DialogUtils.hideProgress();
                    Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                    AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", isMockLocaionOn, "jdoe");
                }
                else if (gps.canGetLocation && !gps.isMockLocation) {
                    double latitude = gps.getLatitude();
                    double longitude = gps.getLongitude();
                    AppUtils.logBoolean(AppUtils.startBuilder("else "), gps.isMockLocation, " ", isMockLocaionOn, "jdoe");
                    // no location fix yet
                    if(latitude==0 && longitude==0){
                        NETWORK_ISSUE_COUNTER++;
                        AppUtils.logInt(AppUtils.newBuilderWith(gps, "counyter "), NETWORK_ISSUE_COUNTER, "jdoe");
                        if(NETWORK_ISSUE_COUNTER<4){
                            DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
                        }
                        else{
                            Snackbar snackbar = Snackbar
                                    .make(this.findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                            // The Ok action has an empty handler. Its only effect is that tapping
                            // Ok dismisses the indefinite snackbar.
                            snackbar.setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            snackbar.show();
                        }
                        Log.e("jdoe","Network Problem!. Please Try after some Time..");
                    }
                    else {
                        // A real position ends the run of failures, and GPS is stopped before the
                        // request goes out.
                        NETWORK_ISSUE_COUNTER=0;
                        gps.stopUsingGps();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Coordinates are sent as strings through concatenation. The punch id
                            // comes from preferences under "RBTPunchId".
                            jsonObject.put("Latitude", "" + latitude);
                            jsonObject.put("Longitude", "" + longitude);
                            jsonObject.put("id", pref.getString("RBTPunchId"));
                            jsonObject.put("empCode", empid);
                            Log.e("Request",jsonObject.toString());
                            DialogUtils.showProgress(this);
                            new AsyncSendPunchout().execute( jsonObject.toString());
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            DialogUtils.hideProgress();
                        }
                    }
                }
            }
            else {
                DialogUtils.showMessage(this, "Please connect to Internet & try again later");
            }
         }

        // Every path, including the punch-out branches, ends here. Returning true keeps the tapped
        // item shown as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Lists nothing until a calendar reply is parsed (a day tapped before the load, or after a
     * failed one, has no entries). The match is exact string equality. The incoming date must
     * therefore use the same text pattern as the server's "date" field, which toCalendar parses
     * as dd/MM/yyyy.
     */
    public void passCalendarData(String date) {
        ArrayList<Detail> detailList = new ArrayList<>();
        // The flag is read once, so the whole lookup uses one side even if a toggle happens during
        // the call.
        Boolean own = isOwn;
        if (eventDates_List.isEmpty()) return;

        if (own) {
            for (int i = 0; i < eventDates_List.get(0).getOwn().size(); i++) {
                Own own1 = eventDates_List.get(0).getOwn().get(i);

                // The break keeps only the first date string that matches. If no date matches,
                // detailList stays empty and the list below is cleared.
                if (own1.getDate().equals(date)) {
                    Log.e("jdoe", "check passCalendar Data");
                    detailList.addAll(own1.getDetails());

                    break;

                }
            }
        }

        else {

            for (int i = 0; i < eventDates_List.get(0).getAll().size(); i++) {

                All all = eventDates_List.get(0).getAll().get(i);

                    if (all.getDate().equals(date)) {
                        Log.e("jdoe", "check passCalendar Data");
                        detailList.addAll(all.getDetails());

                        break;

                    }
                }

        }

        // A new adapter and layout manager are set on every call, replacing whatever list was
        // shown before. Sorting runs after the adapter is attached.
        CalendarLead_Adapter calendarLead_adapter = new CalendarLead_Adapter(this, detailList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(calendarLead_adapter);
        calendarLead_adapter.sort_ascendingTime();
    }


    CalendarView calendarView;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Binds the views that the listeners and the async tasks rely on. It must run before any of
     * them fire.
     */
    public void findViewbyID() {
        calendarView = findViewById(R.id.calendarView);
        recyclerView = findViewById(R.id.recyclerView);
        linear_ownAllBtn = findViewById(R.id.linear_ownAllBtn);
        progressBar = findViewById(R.id.progressBar);
        fab = findViewById(R.id.floating_action_button);
        btn_all=findViewById(R.id.btn_all);
        btn_own=findViewById(R.id.btn_own);
    }



    /**
     * Called after each successful calendar load. It hides the pipeline drawer entry whatever user
     * type is passed.
     */
    public void hideNavItem(int user) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu nav_Menu = navigationView.getMenu();
        nav_Menu.findItem(R.id.pipeline).setVisible(false);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only a closed drawer lets back leave the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh tracker is made on each resume and is stopped again in onPause, so location
        // updates run only while the screen is in front.
        gps = new GpsTracker(this);
        if (cd.isConnected()) {
            // The fetch repeats on every resume, so returning from any launched screen reloads the
            // markers and the list.
            new AsyncGetCalendarEvent().execute(new String[]{empid});
        } else {
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gps != null) gps.stopUsingGps();
    }


    /**
     * Turns the reply's "own" and "all" arrays into one EventDate. Each array entry becomes a date
     * string plus its details, and each detail reads seventeen keys with getString. Any missing
     * key throws JSONException, which is caught here, and nothing is added. Because
     * eventDates_List was cleared before this call, markers and day taps then show nothing until
     * the next successful load.
     */
    public void calendarDataSort(JSONObject rootJsonObject) {

        try {

            EventDate eventDate = new EventDate();
            ArrayList<Own> ownArrayList = new ArrayList<>();
            ArrayList<All> allArrayList = new ArrayList<>();

            // Both arrays are required. A reply without either key aborts the whole parse.
            JSONArray jsonArray_own = rootJsonObject.getJSONArray("own");
            JSONArray jsonArray_all = rootJsonObject.getJSONArray("all");

            for (int i = 0; i < jsonArray_own.length(); i++) {

                Own own = new Own();
                // The cast holds because each array element is read as a JSON object. A non-object
                // element fails the cast, which the JSONException catch below does not cover.
                JSONObject jsonObject_ownLoop = (JSONObject) jsonArray_own.get(i);

                String d = jsonObject_ownLoop.getString("date");
                Log.d("jdoe","loop date "+d);

                own.setDate(jsonObject_ownLoop.getString("date"));

                JSONArray jsonArray_details = jsonObject_ownLoop.getJSONArray("details");

                ArrayList<Detail> detailArrayList = new ArrayList<>();

                for (int j = 0; j < jsonArray_details.length(); j++) {

                    Detail detail = new Detail();
                    JSONObject jsonObjet_details_ownLoop = jsonArray_details.getJSONObject(j);

                    detail.setCompanyId(jsonObjet_details_ownLoop.getString("Company_id"));
                    detail.setCompanyName(jsonObjet_details_ownLoop.getString("company_name"));
                    detail.setEmployeeName(jsonObjet_details_ownLoop.getString("employeeName"));
                    detail.setId(jsonObjet_details_ownLoop.getString("id"));
                    detail.setFilePath(jsonObjet_details_ownLoop.getString("FilePath"));
                    detail.setLeadSatusId(jsonObjet_details_ownLoop.getString("Lead_SatusId"));
                    detail.setDesignation(jsonObjet_details_ownLoop.getString("Designation"));
                    detail.setLocation(jsonObjet_details_ownLoop.getString("Location"));
                    detail.setVolume(jsonObjet_details_ownLoop.getString("Volumes"));
                    detail.setTypeOfCall(jsonObjet_details_ownLoop.getString("TypeofCall"));
                    detail.setPersonMet(jsonObjet_details_ownLoop.getString("PersonMet"));
                    detail.setReason(jsonObjet_details_ownLoop.getString("Reason"));
                    detail.setRemark(jsonObjet_details_ownLoop.getString("remark"));
                    detail.setAppointmentDate(jsonObjet_details_ownLoop.getString("AppointDate"));
                    detail.setTitle(jsonObjet_details_ownLoop.getString("title"));
                    detail.setStatus(jsonObjet_details_ownLoop.getString("status"));
                    detail.setNextAppointmenDate(jsonObjet_details_ownLoop.getString("NextAppointDate"));

                    detailArrayList.add(detail);

                }
                own.setDetails(detailArrayList);
                ownArrayList.add(own);

            }

            // Same structure as the own loop, reading the all array into All objects.
            for (int i = 0; i < jsonArray_all.length(); i++) {

                All all = new All();
                JSONObject jsonObject_allLoop = (JSONObject) jsonArray_all.get(i);

                String d1 = jsonObject_allLoop.getString("date");
                Log.d("jdoe","loop date "+d1);

                all.setDate(jsonObject_allLoop.getString("date"));

                JSONArray jsonArray_details = jsonObject_allLoop.getJSONArray("details");

                ArrayList<Detail> detailArrayList = new ArrayList<>();

                for (int j = 0; j < jsonArray_details.length(); j++) {
                    Detail detail = new Detail();
                    JSONObject jsonObjet_details_ownLoop = jsonArray_details.getJSONObject(j);

                    detail.setCompanyId(jsonObjet_details_ownLoop.getString("Company_id"));
                    detail.setCompanyName(jsonObjet_details_ownLoop.getString("company_name"));
                    detail.setEmployeeName(jsonObjet_details_ownLoop.getString("employeeName"));
                    detail.setId(jsonObjet_details_ownLoop.getString("id"));
                    detail.setFilePath(jsonObjet_details_ownLoop.getString("FilePath"));
                    detail.setLeadSatusId(jsonObjet_details_ownLoop.getString("Lead_SatusId"));
                    detail.setDesignation(jsonObjet_details_ownLoop.getString("Designation"));
                    detail.setLocation(jsonObjet_details_ownLoop.getString("Location"));
                    detail.setVolume(jsonObjet_details_ownLoop.getString("Volumes"));
                    detail.setTypeOfCall(jsonObjet_details_ownLoop.getString("TypeofCall"));
                    detail.setPersonMet(jsonObjet_details_ownLoop.getString("PersonMet"));
                    detail.setReason(jsonObjet_details_ownLoop.getString("Reason"));
                    detail.setRemark(jsonObjet_details_ownLoop.getString("remark"));
                    detail.setAppointmentDate(jsonObjet_details_ownLoop.getString("AppointDate"));
                    detail.setTitle(jsonObjet_details_ownLoop.getString("title"));
                    detail.setStatus(jsonObjet_details_ownLoop.getString("status"));
                    detail.setNextAppointmenDate(jsonObjet_details_ownLoop.getString("NextAppointDate"));

                    detailArrayList.add(detail);

                }
                all.setDetails(detailArrayList);
                allArrayList.add(all);

            }

            eventDate.setOwn(ownArrayList);
            eventDate.setAll(allArrayList);
            // Added only after both lists parsed completely, so readers never see one half filled
            // and the other missing.
            eventDates_List.add(eventDate);

            // Redraws for whichever side the toggle currently selects, so a reload keeps the
            // user's Own/All choice.
            if (isOwn) {
               eventList(eventDates_List,true);
            }
            else {
                eventList(eventDates_List,false);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * For each date on the chosen side, collects the distinct statuses of its details into a
     * HashSet. For example, details with statuses Active, Visited and Active give {Active,
     * Visited}, of size 2. The result is handed to addEventwithColor.
     */
    public void eventList(ArrayList<EventDate> date, Boolean isOwn) {
        // Clearing is needed because the list is a field. Without it, each toggle would append
        // another copy of every date's entry.
        if (eventColors_ownList.size() > 0) {
            eventColors_ownList.clear();
        }
        // Returns before drawing when no reply has been parsed. Markers left from before remain
        // unless the caller cleared them.
        if (date.isEmpty()) return;

        if (isOwn) {
            for (int i = 0; i < date.get(0).getOwn().size(); i++) {

                EventColor_bin event = new EventColor_bin();
                Own own = date.get(0).getOwn().get(i);
                String dt = own.getDate();

                HashSet<String> hs = new HashSet<>();

                for (int j = 0; j < own.getDetails().size(); j++) {
                    hs.add(own.getDetails().get(j).getStatus());
                }

                event.date = dt;
                event.color = hs;
                eventColors_ownList.add(event);

            }
        }
        else {
            for (int i = 0; i < date.get(0).getAll().size(); i++) {

                EventColor_bin event = new EventColor_bin();
                All own = date.get(0).getAll().get(i);
                String dt = own.getDate();

                HashSet<String> hs = new HashSet<>();

                for (int j = 0; j < own.getDetails().size(); j++) {
                    hs.add(own.getDetails().get(j).getStatus());
                }

                event.date = dt;
                event.color = hs;
                eventColors_ownList.add(event);

            }
        }

        addEventwithColor(eventColors_ownList);

    }

    /**
     * Picks one marker icon per date from the number and mix of statuses, then sets them on the
     * calendar and reloads the list for the selected date.
     */
    public void addEventwithColor(ArrayList<EventColor_bin> eventColors_ownList) {

        ArrayList<EventDay> calenderEventArrayList = new ArrayList<>();
        Drawable imageDrawable=null;
        for (int i = 0; i < eventColors_ownList.size(); i++) {

            EventColor_bin eventColor_bin = eventColors_ownList.get(i);

            String date = eventColor_bin.date;
            // HashSet order is not fixed, which is why the two-status checks below test both
            // orders of each pair.
            String[] log = eventColor_bin.color.toArray(new String[eventColor_bin.color.size()]);

            // A date string that fails to parse still yields a marker, placed at the current
            // moment as returned by toCalendar.
            Calendar cal = toCalendar(date);

            Log.e("jdoe", "DrawableUtils color size "+log.length);

            // Default icon. It stays when the set is empty (a date with no details), holds a
            // single status other than the three names, holds a pair outside the three
            // combinations, or has more than three statuses.
            imageDrawable = this.getResources().getDrawable(R.drawable.background_transparent);
            int drawableId;
            if (log.length ==1)
            {
                AppUtils.logString(new StringBuilder(" lent 1  "), log[0], "jdoe");
                // Matching ignores case, so "active" and "ACTIVE" pick the same icon.
                if (log[0].equalsIgnoreCase("Deactive"))         // red
                {
                    drawableId=R.drawable.sample_circle_red;
                    imageDrawable = ContextCompat.getDrawable(this,drawableId );
                }
                else if(log[0].equalsIgnoreCase("Active"))
                {
                    drawableId=R.drawable.sample_circle_blue;
                    imageDrawable = ContextCompat.getDrawable(this,drawableId );
                }
                else if (log[0].equalsIgnoreCase("Visited"))        //green
                {
                    drawableId=R.drawable.sample_circle_green;
                    imageDrawable = ContextCompat.getDrawable(this,drawableId );
                }

            }
            else if (log.length ==2)
            {
                AppUtils.logString(new StringBuilder(" lent 2  ").append(log[0]).append(" , "), log[1], "jdoe");
                if ((log[0].equalsIgnoreCase("Deactive") && log[1].equalsIgnoreCase("Active")) ||
                        (log[0].equalsIgnoreCase("Active") && log[1].equalsIgnoreCase("Deactive")))
                {
                    drawableId=R.drawable.sample_red_blue_icons;
                    imageDrawable = ContextCompat.getDrawable(this,drawableId );
                }
                else  if ((log[0].equalsIgnoreCase("Active") && log[1].equalsIgnoreCase("Visited")) ||
                        (log[0].equalsIgnoreCase("Visited") && (log[1].equalsIgnoreCase("Active"))) )
                    {
                    drawableId=R.drawable.sample_green_blue_icons;
                    imageDrawable = ContextCompat.getDrawable(this,drawableId );
                }
                else  if ((log[0].equalsIgnoreCase("Visited") && log[1].equalsIgnoreCase("Deactive")) ||
                        (log[0].equalsIgnoreCase("Deactive") && (log[1].equalsIgnoreCase("Visited"))))
                    {
                    drawableId=R.drawable.sample_green_red_icons;
                    imageDrawable = ContextCompat.getDrawable(this,drawableId );
                }

            }
            else if  (log.length ==3)
            {
                AppUtils.logString(new StringBuilder(" lent 3  ").append(log[0]).append(" , ").append(log[1]).append(" , "), log[2], "jdoe");
                // Any three distinct statuses get the same icon, whatever they are.
                drawableId=R.drawable.sample_three_icons;
                imageDrawable = ContextCompat.getDrawable(this,drawableId );

            }


            // Insets of 100 pixels on the left and right shrink the icon horizontally inside the
            // day cell. Top and bottom are left at 0.
            InsetDrawable insertDrawble = new InsetDrawable(imageDrawable, 100, 0, 100, 0);

            calenderEventArrayList.add(new EventDay(cal, insertDrawble));
            // The whole growing list is set on each pass. After the last pass the calendar holds
            // one marker per date.
            calendarView.setEvents(calenderEventArrayList);

        }

       // Uses the same reformatting as a day tap, so after every redraw the list shows the
       // currently selected date exactly as a tap on it would.
       String getDate = CommonUtils.reformatDate(calendarView.getFirstSelectedDate().getTime().toString(), getString(R.string.calendarDateFormate), getString(R.string.calendarRetunDateFormate));
       passCalendarData(getDate);   // load the entries of the shown date into the list
       AppUtils.logConcat("selected date ", getDate, "jdoe");

    }

    /**
     * Parses a dd/MM/yyyy string as local midnight, formats it into Date.toString style and parses
     * that text back, normally giving the same instant. For example, day 5, month 3 becomes 00:00
     * local time on that day. Any exception is caught, and the calendar then keeps
     * Calendar.getInstance's current time.
     */
    public static Calendar toCalendar(String date) {

        Calendar cal = Calendar.getInstance();

        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date iDate = originalFormat.parse(date);
            DateFormat df = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy");
            String enDate = df.format(iDate);
            Date date1 = df.parse(enDate);
            cal.setTime(date1);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return cal;
    }

    /**
     * Fetches the calendar for the employee code passed as params[0], showing the progress bar
     * while the request runs.
     */
    public class AsyncGetCalendarEvent extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetCalendarEvent() {}

        @Override
        public void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(RBT_Activity.this);
            String urlAppendValue = "https://apiconsole.example/RBT_Sales/calendar_event?Api_key=YOUR_API_KEY&db_type=Live&emp_code=";
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncGetCalendarEvent emp_code="), params[0], "jdoe", urlAppendValue), params[0], apiClient);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // result.body is read before success is checked, so this line runs on failures too.
            AppUtils.logString(new StringBuilder("AsyncGetCalendarEvent Result "), result.body, "jdoe");
            progressBar.setVisibility(View.GONE);
            if (result.success) {
                try {

                    // The three caches are emptied before parsing, so a reply that fails to parse
                    // leaves no data from an earlier load.
                    if (eventDates_List.size() > 0) {
                        eventDates_List.clear();
                    }

                    if (arrayList_dateOwn.size() > 0) {
                        arrayList_dateOwn.clear();
                    }
                    if (arrayList_dateAll.size() > 0) {
                        arrayList_dateAll.clear();
                    }

                    JSONObject subtitle = new JSONObject(result.body);
                    // status and msg are read with getBoolean and getString, so a reply without
                    // either key throws and skips everything below.
                    Boolean status = subtitle.getBoolean("status");
                    String msg = subtitle.getString("msg");

                    Integer userType = subtitle.getInt("UserType");
                    String userID = subtitle.getString("FKUserId");
                    String BranchId = subtitle.getString("BranchId");
                    String Name = subtitle.getString("Name");

                    // Only user types 1 and 2 get the Own/All toggle. Everyone else sees just the
                    // default own view.
                    if (userType == 1 || userType==2) {
                        linear_ownAllBtn.setVisibility(View.VISIBLE);

                    }
                    else {
                        linear_ownAllBtn.setVisibility(View.GONE);
                    }

                    hideNavItem(userType);

                    // User details are saved to preferences before the calendar data is parsed, so
                    // they are stored even if calendarDataSort later fails.
                    pref.putInt("UserType",userType);
                    pref.putInt("FKUserId",Integer.parseInt(userID));
                    pref.putString("FKBranchId",BranchId);
                    pref.putString("UserName",Name);

                    calendarDataSort(subtitle);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(RBT_Activity.this, result.message);
            }
        }
    }

    /**
     * Posts the punch-out JSON built in onNavigationItemSelected. On success it plays a sound and
     * finishes the activity.
     */
    public class AsyncSendPunchout extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSendPunchout() {}

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(RBT_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(RBT_Activity.this);
            return apiClient.post(params[0], "https://intranet.example/intranetapi/api/RBTPunching?fake=0");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {

                try {
                    MediaPlayer mPlayer= MediaPlayer.create(RBT_Activity.this, R.raw.thankyou);
                    // The player is released when playback ends, so it is not kept after the
                    // screen finishes.
                    mPlayer.setOnCompletionListener(AppUtils.RELEASE_ON_COMPLETION);
                    mPlayer.start();
                    DialogUtils.showMessage(RBT_Activity.this, "Thank You! Successfully Punched Out");
                    // finish runs right after the message is shown, so the screen closes once the
                    // punch-out succeeds.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // On failure the screen stays open and shows the client's message, so the user can
                // try the punch-out again.
                DialogUtils.showMessage(RBT_Activity.this, result.message);
            }
        }
    }

}
