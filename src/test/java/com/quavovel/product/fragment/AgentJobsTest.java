package com.quavovel.product.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.AgentDeatilsActivity;
import com.quavovel.product.salestracker.Activity.AttendanceReportActivity;
import com.quavovel.product.salestracker.Activity.FollowupActivity;
import com.quavovel.product.salestracker.Activity.ShowMessageActivity;
import com.quavovel.product.salestracker.I_KycSalestracker_verify;
import com.quavovel.product.salestracker.PunchInActivity;
import com.quavovel.product.salestracker.ReminderActivity;
import com.quavovel.product.salestracker.SalesTrackerActivity;
import com.quavovel.product.salestracker.SalesTrackerJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The sales agents' jobs in SalesTrackerActivity, which the sales tracker tile opens for a SalesRetail employee (100318)
 * once punched in: search, visit remark, update, add, follow-ups, reminders, attendance report, E-KYC, punch-out.
 */
public class AgentJobsTest extends SalesTrackerJobTest {

    @Test
    public void searchedAgentGetsAVisitRemarkForFollowUp() {
        fix(19.1197, 72.8468);
        AgentDeatilsActivity details = openAgent(home(), "globe");
        View visit = page(details, SubmitReview.class);
        assertEquals("Globe Holidays", text(visit, R.id.txtcmpname));
        visit.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please enter contct person", message());
        type(visit, R.id.txtcontactperson, "Anil Desai");
        type(visit, R.id.txtresion, "Rate revision");
        type(visit, R.id.txtremark, "Send the new commission slab");
        visit.findViewById(R.id.radioButton2).performClick();
        visit.findViewById(R.id.btnsubmit).performClick();

        waitMessage("Remark send successfully..");
        JsonObject remark = last("agentRemarks");
        assertEquals("701", remark.get("Id").getAsString());
        assertEquals("Followup", remark.get("status").getAsString());
        assertEquals("100318", remark.get("CreatedBy").getAsString());
        assertEquals("Send the new commission slab", remark.get("Remark").getAsString());
    }

    @Test
    public void searchedAgentIsUpdated() {
        AgentDeatilsActivity details = openAgent(home(), "blue sky");
        View update = page(details, UpdateAgent.class);
        assertEquals("", text(update, R.id.txttelephoneno));
        type(update, R.id.txtarea, "Powai Lake");
        update.findViewById(R.id.btnsubmit).performClick();
        waitMessage("Record updated successfully..");
        JsonObject agent = server.store.find("stAgents", "Id", "702");
        assertEquals("Powai Lake", agent.get("area").getAsString());
        assertEquals("Offline", agent.get("Business").getAsString());
        assertEquals("3", agent.get("offLine_cr").getAsString());
    }

    @Test
    public void newAgentIsAddedOnceFromTheDrawer() {
        SalesTrackerActivity home = home();
        drawer(home, R.id.addagent);
        View add = page(home, AddAgent.class);
        fillSunwayTours(add);
        add.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please Select Business Type..", toast());
        assertEquals(2, server.store.list("stAgents").size());

        submitSunwayTours(add);
        waitFor(() -> "Record save Successfully...".equals(toast()));
        JsonObject agent = last("stAgents");
        assertEquals("Sunway Tours", agent.get("name").getAsString());
        assertEquals("9820099999", agent.get("MobileNo").getAsString());
        assertEquals("100318", agent.get("CreatedBy").getAsString());
        assertEquals("", text(add, R.id.txtagentname));

        submitSunwayTours(add);
        waitFor(() -> "Agent allready exist...".equals(toast()));
        assertEquals(3, server.store.list("stAgents").size());
    }

    private static void submitSunwayTours(View add) {
        fillSunwayTours(add);
        add.findViewById(R.id.radioButton1).performClick();
        type(add, R.id.txtonlineincr, "4");
        add.findViewById(R.id.btnsubmit).performClick();
    }

    private static void fillSunwayTours(View add) {
        type(add, R.id.txtagentname, "Sunway Tours");
        type(add, R.id.txtarea, "Bandra");
        type(add, R.id.txtmobileno, "9820099999");
        type(add, R.id.txtaddress, "8 Hill Road");
        type(add, R.id.txtemail, "sunway@agents.example");
        type(add, R.id.txtcompitator, "Cleartrip");
    }

    @Test
    public void followUpIsClosedFromTheDrawer() {
        FollowupActivity followups = drawer(home(), R.id.followup, FollowupActivity.class);
        ExpandableListView list = followups.findViewById(R.id.lvExp);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        assertTrue(shadowOf(list.getExpandableListAdapter().getGroupView(0, false, null, list)).innerText().contains("Globe Holidays,Andheri"));
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.btnclose).performClick();
        waitFor(() -> "Closed".equals(server.store.find("agentRemarks", "R_Id", "801").get("status").getAsString()));
        waitMessage("No Data Found");
    }

    @Test
    public void reminderVisitIsListedUnderReminders() {
        fix(19.1197, 72.8468);
        SalesTrackerActivity home = home();
        String shownAt = remindVisit(home, "Call about the renewal");

        ReminderActivity reminders = drawer(home, R.id.reminder, ReminderActivity.class);
        ExpandableListView list = reminders.findViewById(R.id.lvExp);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertTrue(shadowOf(list.getExpandableListAdapter().getGroupView(0, false, null, list)).innerText().contains("Globe Holidays"));

        // The alarm goes off: the notification's tap shows the reminder.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(shownAt, new java.text.SimpleDateFormat("dd/MM/yyyy H:m", java.util.Locale.US).format(new java.util.Date(scheduled.triggerAtTime)));
        android.content.Intent alarm = shadowOf(scheduled.operation).getSavedIntent();
        new com.quavovel.product.salestracker.ReminderNotification().onReceive(app, alarm);
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.content.Intent tap = shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent();
        ShowMessageActivity shown = Robolectric.buildActivity(ShowMessageActivity.class, tap).setup().get();
        assertEquals("Call about the renewal", text(shown.findViewById(android.R.id.content), R.id.txtmessage));
    }

    @Test
    public void remindersSetForTheSameTimeKeepTheirOwnRemarks() {
        fix(19.1197, 72.8468);
        SalesTrackerActivity home = home();
        remindVisit(home, "Call about the renewal");
        remindVisit(home, "Send the brochure");

        ReminderActivity reminders = drawer(home, R.id.reminder, ReminderActivity.class);
        ExpandableListView list = reminders.findViewById(R.id.lvExp);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Send the brochure", text(list.getExpandableListAdapter().getChildView(0, 0, true, null, list), R.id.lblListItem));
        View renewal = list.getExpandableListAdapter().getChildView(1, 0, true, null, list);
        assertEquals("Call about the renewal", text(renewal, R.id.lblListItem));
        renewal.findViewById(R.id.btnclose).performClick();
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Send the brochure", text(list.getExpandableListAdapter().getChildView(0, 0, true, null, list), R.id.lblListItem));
    }

    /** Files a visit of Globe Holidays with a reminder and answers the date and time it shows. */
    private String remindVisit(SalesTrackerActivity home, String remark) {
        AgentDeatilsActivity details = openAgent(home, "globe");
        View visit = page(details, SubmitReview.class);
        type(visit, R.id.txtcontactperson, "Anil Desai");
        type(visit, R.id.txtresion, "Renewal");
        type(visit, R.id.txtremark, remark);
        visit.findViewById(R.id.radioButton3).performClick();
        String shownAt = text(visit, R.id.txtdate) + " " + text(visit, R.id.txttime);
        visit.findViewById(R.id.btnsubmit).performClick();
        waitFor(details::isFinishing);
        waitMessage("Remark send successfully..");
        return shownAt;
    }

    @Test
    public void attendanceReportIsSearchedFromTheDrawer() {
        AttendanceReportActivity report = drawer(home(), R.id.attendancereport, AttendanceReportActivity.class);
        ListView list = report.findViewById(R.id.reportlistview);
        report.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }

    @Test
    public void eKycOpensTheAgencyVerifyScreenFromTheDrawer() {
        drawer(home(), R.id.e_kyc, I_KycSalestracker_verify.class);
    }

    @Test
    public void punchInFromTheTileIsClosedByTheDrawersPunchOut() {
        SalesTrackerActivity home = home();
        JsonObject punch = last("salesPunches");
        assertEquals("100318", punch.get("EmpCode").getAsString());
        drawer(home, R.id.punchout);
        waitFor(() -> "Thank You! Successfully Punched Out".equals(toast()));
        assertFalse(punch.get("PunchOut").getAsString().isEmpty());
    }

    /** Logs the SalesRetail employee in, punches in from the sales tracker tile and taps it again; the tile's wait dialog is closed and its check schedules the location job. */
    private SalesTrackerActivity home() {
        fix(19.1197, 72.8468);
        DashboardActivity dashboard = login("100318");
        dashboard.findViewById(R.id.tabsales_tracker).performClick();
        PunchInActivity punchIn = next(dashboard, PunchInActivity.class);
        waitFor(() -> "100318".equals(text(punchIn, R.id.txtempid)));
        punchIn.findViewById(R.id.btnpunchin).performClick();
        waitFor(punchIn::isFinishing);
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobs.cancelAll();
        dashboard.findViewById(R.id.tabsales_tracker).performClick();
        SalesTrackerActivity home = next(dashboard, SalesTrackerActivity.class);
        assertFalse(progressShowing());
        assertEquals("OneTimeTag", jobs.getAllPendingJobs().get(0).getExtras().getString("tag"));
        return home;
    }

    /** Searches the agent from SalesTrackerActivity and taps the one result. */
    private AgentDeatilsActivity openAgent(SalesTrackerActivity home, String search) {
        type(home.findViewById(R.id.content_frame), R.id.search, search);
        home.findViewById(R.id.button1).performClick();
        ListView agents = home.findViewById(R.id.agentList);
        waitFor(() -> agents.getAdapter() != null && agents.getAdapter().getCount() == 1);
        agents.performItemClick(agents.getAdapter().getView(0, null, agents), 0, 0);
        return next(home, AgentDeatilsActivity.class);
    }

    private static void drawer(SalesTrackerActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private static <T extends Activity> T drawer(SalesTrackerActivity home, int item, Class<T> screen) {
        drawer(home, item);
        return next(home, screen);
    }

    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idle();
    }
}
