package com.quavovel.product.intranet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavovel.product.salestracker.PunchInAll;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import helper.PrefManager;
import stubserver.Store;

/** Staff punch-out: the dashboard's punch tile finds today's punch, and the punch-out screen closes it. */
public class PunchOutTest extends CoreJobTest {

    private JsonObject punchedIn() {
        JsonObject punch = new JsonObject();
        punch.addProperty("PunchId", "4711");
        punch.addProperty("EmpCode", "100234");
        punch.addProperty("Date", Store.now("yyyy-MM-dd"));
        punch.addProperty("PunchIn", "09:30:00");
        punch.addProperty("PunchOut", "");
        server.store.list("staffPunches").add(punch);
        return punch;
    }

    private PunchOuActivity openPunchOut() {
        PrefManager.putBoolean("IsPunchApp", true);
        PunchOuActivity screen = next(tap(R.id.tabr_contact), PunchOuActivity.class);
        waitFor(() -> "Asha Rao".equals(((TextView) screen.findViewById(R.id.txtname)).getText().toString()));
        return screen;
    }

    @Test
    public void punchedInEmployeePunchesOutFromTheDashboardTile() {
        JsonObject punch = punchedIn();
        locatedAt(19.1, 72.8, false);
        PunchOuActivity screen = openPunchOut();

        assertEquals("4711", PrefManager.getString("emp_punchId"));
        assertTrue(PrefManager.getBoolean("punchstatus"));
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals("OneTimeTag", jobs.getAllPendingJobs().get(0).getExtras().getString("tag"));
        assertEquals("Sales Executive", ((TextView) screen.findViewById(R.id.txtdesiganation)).getText().toString());
        waitFor(() -> loaded(screen.findViewById(R.id.profilepic)));

        screen.findViewById(R.id.btnpunchout).performClick();
        waitFor(screen::isFinishing);
        assertFalse(punch.get("PunchOut").getAsString().isEmpty());
        assertEquals("19.1", punch.get("OutLatitude").getAsString());
    }

    @Test
    public void employeeNotPunchedInIsSentToPunchIn() {
        PrefManager.putBoolean("IsPunchApp", true);
        DashboardActivity dashboard = tap(R.id.tabr_contact);
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(PunchInAll.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PrefManager.getBoolean("punchstatus"));
    }

    @Test
    public void mockOrMissingFixSendsNoPunchOut() {
        JsonObject punch = punchedIn();
        locatedAt(19.1, 72.8, true);
        PunchOuActivity screen = openPunchOut();
        screen.findViewById(R.id.btnpunchout).performClick();
        assertEquals("Waiting For Correct Location, Be Sure Mock Location Is Off", ShadowToast.getTextOfLatestToast());

        locatedAt(0, 0, false);
        screen.onResume();
        screen.findViewById(R.id.btnpunchout).performClick();
        assertEquals("Network Problem!. Please Try after some Time..", latestMessage());
        assertFalse(screen.isFinishing());
        assertTrue(punch.get("PunchOut").getAsString().isEmpty());
    }
}
