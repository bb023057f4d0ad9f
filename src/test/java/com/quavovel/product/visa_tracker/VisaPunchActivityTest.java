package com.quavovel.product.visa_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import helper.PrefManager;
import stubserver.Store;

/** The visa staff's punch in and out with the location, and the punch report. */
public class VisaPunchActivityTest extends VisaTestBase {

    @Before
    public void sound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void punchInStoresThePunchWithTheFixAndReturnsToTheTracker() {
        VisaPunchActivity activity = open(false);
        Button button = activity.findViewById(R.id.btnpunchin);
        assertEquals("Punch In", button.getText().toString());
        waitFor(() -> "Asha Rao".equals(((TextView) activity.findViewById(R.id.txtname)).getText().toString()));
        assertEquals("Corporate Sales", ((TextView) activity.findViewById(R.id.txtbranch)).getText().toString());

        button.performClick();
        waitFor(activity::isFinishing);
        JsonObject punch = server.store.list("visaPunches").get(0).getAsJsonObject();
        assertEquals("19.07", punch.get("Latitude").getAsString());
        assertEquals(punch.get("PunchId").getAsString(), PrefManager.getString("visapunchId"));
        assertTrue(PrefManager.getBoolean("punchstatus"));
        assertEquals("Thank You! Successfully Punched In", latestMessage());
        assertEquals(VisaTrackerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void punchOutClosesTheOpenPunch() {
        JsonObject punch = openPunch("2001");
        PrefManager.putString("visapunchId", "2001");
        VisaPunchActivity activity = open(true);
        Button button = activity.findViewById(R.id.btnpunchin);
        assertEquals("Punch Out", button.getText().toString());

        button.performClick();
        waitFor(activity::isFinishing);
        assertFalse(punch.get("PunchOut").getAsString().isEmpty());
        assertEquals("72.87", punch.get("OutLongitude").getAsString());
        assertEquals("Thank You! Successfully Punched Out", latestMessage());
    }

    @Test
    public void aRefusedPunchOutCanBeTriedAgain() {
        openPunch("2001").addProperty("PunchOut", "18:05:00");
        PrefManager.putString("visapunchId", "2001");
        VisaPunchActivity activity = open(true);
        Button button = activity.findViewById(R.id.btnpunchin);
        button.performClick();
        waitFor(() -> latestMessage() != null && latestMessage().contains("Already punched out at 18:05:00"));
        assertTrue(button.isClickable());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMockOrMissingFixStopsThePunch() {
        locate(19.07, 72.87, true);
        VisaPunchActivity activity = open(false);
        Button button = activity.findViewById(R.id.btnpunchin);
        button.performClick();
        assertEquals("Waiting For Correct Location, Be Sure Mock Location Is Off", ShadowToast.getTextOfLatestToast());

        locate(0, 0, false);
        for (int i = 0; i < 3; i++) {
            button.performClick();
            assertEquals("Network Problem!. Please Try after some Time..", latestMessage());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        button.performClick();
        idle();
        assertTrue(shows(activity.getWindow().getDecorView(), "If Continuesly Facing Network Problem then Restart your Phone"));
        assertEquals(0, server.store.list("visaPunches").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void punchReportListsThePunchesOfTheChosenDays() {
        openPunch("2001").addProperty("PunchOut", "18:05:00");
        VisaTrackerActivity tracker = loggedIn();
        ((NavigationView) tracker.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.punchreport, 0);
        Intent next = shadowOf(tracker).getNextStartedActivity();
        VisaPunchReportActivity report = Robolectric.buildActivity(VisaPunchReportActivity.class, next).setup().get();
        ListView punches = report.findViewById(R.id.reportlistview);

        report.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> punches.getAdapter() != null);
        assertEquals(1, punches.getAdapter().getCount());
        View row = punches.getAdapter().getView(0, null, punches);
        assertEquals(Store.now("yyyy-MM-dd"), text(row, R.id.txtdate));
        assertEquals("09:30:00", text(row, R.id.txttimein));
        assertEquals("18:05:00", text(row, R.id.txttimeout));

        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        pickDate(report, R.id.txtfromdate, lastWeek);
        pickDate(report, R.id.txttodate, lastWeek);
        report.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> "Data Not Found".equals(latestMessage()));
        assertEquals(View.GONE, report.findViewById(R.id.listlayout).getVisibility());
    }

    /** Opens the punch screen as the tracker's drawer does. */
    private static VisaPunchActivity open(boolean punchedIn) {
        Intent intent = new Intent().putExtra("checkpunchin", punchedIn);
        return Robolectric.buildActivity(VisaPunchActivity.class, intent).setup().get();
    }

    private static void pickDate(VisaPunchReportActivity report, int field, Calendar day) {
        report.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
