/*
 * Shows a menu of three tappable areas for one event and opens the matching screen, passing that
 * event along. onCreate reads the event name and id from the launching intent, finds the three
 * layouts and gives each one a listener built with an index. The static on...Click methods forward
 * to the private open methods, which put "eventData" and "eventId" into an intent and start the
 * target screen. The self report and report entries both open Event_Report_Activity and differ
 * only in the "isSelfReport" flag.
 */
package com.quavovel.product.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

public class EventMenuActivity extends AppCompatActivity {
    private Context context;
    private LinearLayout LLCustomerInquiry, LLSelfReport, LLReport;
    String eventName;
    int eventId;

    /**
     * These static methods let code holding the activity reach the private open methods; each one
     * forwards the view without using it.
     */
    public static void onSelfReportClick(EventMenuActivity eventMenuActivity, View view) {
        eventMenuActivity.openSelfReport(view);
    }

    public static void onCustomerInquiryClick(EventMenuActivity eventMenuActivity, View view) {
        eventMenuActivity.openCustomerInquiry(view);
    }
    public static void onReportClick(EventMenuActivity eventMenuActivity, View view) {
        eventMenuActivity.openReport(view);
    }

    /**
     * context is only assigned in onCreate, so these open methods must not run before onCreate has
     * finished.
     */
    private void openCustomerInquiry(View view) {
        Intent intent = new Intent(context, ClientProfile_Event.class);
        intent.putExtra("eventData",eventName);
        intent.putExtra("eventId",eventId);
        context.startActivity(intent);
    }
    private void openSelfReport(View view) {
        Intent intent = new Intent(context, Event_Report_Activity.class);
        intent.putExtra("eventData",eventName);
        intent.putExtra("eventId",eventId);
        // With true, Event_Report_Activity puts the employee id into its request; with false, it
        // sends that parameter empty and filters by event only.
        intent.putExtra("isSelfReport",true);
        context.startActivity(intent);
    }
    private void openReport(View view) {
        Intent intent = new Intent(context, Event_Report_Activity.class);
        intent.putExtra("eventData",eventName);
        intent.putExtra("eventId",eventId);
        intent.putExtra("isSelfReport",false);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_menu);
        context = this;

        LLCustomerInquiry = findViewById(R.id.LLCustomerInquiry);
        LLSelfReport = findViewById(R.id.LLSelfReport);
        LLReport = findViewById(R.id.LLReport);

        eventName = getIntent().getStringExtra("eventData");
        // If the extra is missing, eventId is 0, and that 0 is passed on to the next screen
        // unchanged.
        eventId = getIntent().getIntExtra("eventId",0);

        // the index selects which screen the listener opens
        LLCustomerInquiry.setOnClickListener(new EventMenuClickListener(this,0));
        LLSelfReport.setOnClickListener(new EventMenuClickListener(this,1));
        LLReport.setOnClickListener(new EventMenuClickListener(this,2));

    }
}
