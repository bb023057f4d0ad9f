/*
 * Shows one calendar event that arrives in the launching Intent as a serializable Detail under the
 * key "Event_Details", and offers two ways forward: record a visit or reschedule. onCreate
 * inflates the layout and calls findviewByID, which binds the toolbar and views, calls setData to
 * read the extra and fill the text views, and then wires the two buttons. Each button starts its
 * screen with the same Detail object under the same key. The toolbar's Up arrow closes the screen.
 */
package com.quavovel.product.new_rbt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.CommonUtils;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Detail;

public class Calendar_EventDetails_Activity extends AppCompatActivity {

    /**
     * txt_outCome is bound to the layout's reason view and shows the event's reason field.
     */
    TextView txt_eventName, txt_companyName, txt_personTomeet, txt_designation, txt_location, txt_volume, txt_typeOfCall, txt_outCome, txt_dateTime, txt_reamrk;
    Toolbar toolbar;
    Button btn_visit, btn_reschedule;
    /**
     * Holds the Detail read by setData; both button handlers forward this reference, so it is null
     * if the Intent had no "Event_Details" extra.
     */
    Detail details_list;

    public void findviewByID() {
        toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar is called only after setSupportActionBar so that the Up settings
        // apply to this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        txt_eventName = findViewById(R.id.txt_eventName);
        txt_companyName = findViewById(R.id.txt_companyName);
        txt_personTomeet = findViewById(R.id.txt_personTomeet);
        txt_designation = findViewById(R.id.txt_designation);
        txt_location = findViewById(R.id.txt_location);
        txt_volume = findViewById(R.id.txt_volume);
        txt_typeOfCall = findViewById(R.id.txt_typeOfCall);
        txt_outCome = findViewById(R.id.txt_reasForMeetng);
        txt_dateTime = findViewById(R.id.txt_dateTime);
        txt_reamrk = findViewById(R.id.txt_remark);
        btn_visit = findViewById(R.id.btn_visit);
        btn_reschedule = findViewById(R.id.btn_reschedule);
        // Runs after every text view is bound, because it writes into them, and before the
        // listeners are set.
        setData();

        btn_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Calendar_EventDetails_Activity.this, Calendar_Visited_Activity.class);
                Bundle bundle = new Bundle();
                // Forwards the same object under the same key this activity reads in setData, so
                // the event passes through unchanged.
                bundle.putSerializable("Event_Details", details_list);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        btn_reschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Calendar_EventDetails_Activity.this, Calendar_Reschedule_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Event_Details", details_list);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar__event_details);

        findviewByID();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // android.R.id.home is the Up arrow enabled in findviewByID; finishing returns to the
            // previous screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void setData() {
        try {
            // getSerializableExtra returns null when the extra is missing; the next call then
            // throws NullPointerException, which the catch below absorbs, leaving every view with
            // its layout text.
            details_list = (Detail) getIntent().getSerializableExtra("Event_Details");
            String eventName = details_list.getTitle();
            String CompanyName = details_list.getCompanyName();
            String personTomeet = details_list.getPersonMet();
            String designation = details_list.getDesignation();
            String location = details_list.getLocation();
            String Volumes = details_list.getVolume();
            String typeOfCall = details_list.getTypeOfCall();
            String reason = details_list.getReason();
            String eventDate = details_list.getAppointmentDate();
            String remark = details_list.getRemark();
            details_list.getId();
            Log.e("devlog","calendar_EventDetails "+eventDate);

            // Each view is written only when CommonUtils.hasValue accepts the string; otherwise it
            // keeps whatever the layout set.
            if (CommonUtils.hasValue(eventName)) {
                txt_eventName.setText(eventName);
            }
            if (CommonUtils.hasValue(CompanyName)) {
                txt_companyName.setText(CompanyName);
            }
            if (CommonUtils.hasValue(personTomeet)) {
                txt_personTomeet.setText(personTomeet);
            }
            if (CommonUtils.hasValue(designation)) {
                txt_designation.setText(designation);
            }
            if (CommonUtils.hasValue(location)) {
                txt_location.setText(location);
            }
            if (CommonUtils.hasValue(Volumes)) {
                txt_volume.setText(Volumes);
            }
            if (CommonUtils.hasValue(typeOfCall)) {
                // The stored type of call is a code, so it is converted to display text through
                // CommonUtils.callTypeFromCode before being shown.
                txt_typeOfCall.setText(CommonUtils.callTypeFromCode(typeOfCall));
            }
            if (CommonUtils.hasValue(reason)) {
                txt_outCome.setText(reason);
            }
            if (CommonUtils.hasValue(eventDate)) {
                txt_dateTime.setText(eventDate);
            }
            if (CommonUtils.hasValue(remark)) {
                txt_reamrk.setText(remark);
            }

        } catch (Exception e) {
            // An exception stops the remaining fields; views already filled keep their new text.
            e.printStackTrace();
        }
    }
}
