package com.quavovel.product.salestracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.AttendanceReportActivity;
import com.quavovel.product.salestracker.Jod_KYC.Jod_KYC_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import helper.PrefManager;

/** Punch in and out from the Connect and JOD drawers, the all-staff punch-in, and the attendance report. */
public class PunchTest extends SalesTrackerJobTest {

    @Test
    public void connectUserPunchesInThenOutFromTheDrawer() {
        fix(19.1197, 72.8468);
        NewSalesActivity home = Robolectric.buildActivity(NewSalesActivity.class).setup().get();
        drawer(home, R.id.nav_punchin_out);
        PunchInActivity punchIn = next(home, PunchInActivity.class);
        Button button = punchIn.findViewById(R.id.btnpunchin);
        assertEquals("Punch In", button.getText().toString());
        waitFor(() -> "100234".equals(((TextView) punchIn.findViewById(R.id.txtempid)).getText().toString()));
        assertEquals("Asha Rao", ((TextView) punchIn.findViewById(R.id.txtname)).getText().toString());

        button.performClick();
        waitFor(punchIn::isFinishing);
        JsonObject punch = server.store.list("salesPunches").get(0).getAsJsonObject();
        assertEquals("100234", punch.get("EmpCode").getAsString());
        assertEquals("19.1197", punch.get("Latitude").getAsString());
        assertEquals(punch.get("PunchId").getAsString(), PrefManager.getString("pchId"));
        assertEquals("Thank You! Successfully Punched In", message());

        drawer(home, R.id.nav_punchin_out);
        PunchInActivity punchOut = next(home, PunchInActivity.class);
        assertEquals("Punch Out", ((Button) punchOut.findViewById(R.id.btnpunchin)).getText().toString());
        punchOut.findViewById(R.id.btnpunchin).performClick();
        waitFor(punchOut::isFinishing);
        assertTrue(!punch.get("PunchOut").getAsString().isEmpty());
        assertEquals("Thank You! Successfully Punched Out", message());
    }

    @Test
    public void jodUserSeesTheOpenPunchAsPunchOut() {
        PrefManager.putString("empid", "100234");
        fix(19.1197, 72.8468);
        Jod_KYC_Activity home = Robolectric.buildActivity(Jod_KYC_Activity.class).setup().get();
        drawer(home, R.id.nav_punchin_out_jod);
        PunchInActivity punchIn = next(home, PunchInActivity.class);
        waitFor(() -> "100234".equals(((TextView) punchIn.findViewById(R.id.txtempid)).getText().toString()));
        punchIn.findViewById(R.id.btnpunchin).performClick();
        waitFor(punchIn::isFinishing);
        String id = server.store.list("salesPunches").get(0).getAsJsonObject().get("PunchId").getAsString();

        PrefManager.putString("pchId", "");
        drawer(home, R.id.nav_punchin_out_jod);
        PunchInActivity punchOut = next(home, PunchInActivity.class);
        assertEquals("Punch Out", ((Button) punchOut.findViewById(R.id.btnpunchin)).getText().toString());
        assertEquals(id, PrefManager.getString("pchId"));
        assertEquals(1, server.store.list("salesPunches").size());
    }

    @Test
    public void punchInIsRefusedWithoutAFixOrWithAMockFix() {
        fix(0, 0);
        PunchInActivity punchIn = Robolectric.buildActivity(PunchInActivity.class,
                new android.content.Intent().putExtra("checkpunchin", "false")).setup().get();
        waitFor(() -> "100234".equals(((TextView) punchIn.findViewById(R.id.txtempid)).getText().toString()));
        punchIn.findViewById(R.id.btnpunchin).performClick();
        assertEquals("Network Problem!. Please Try after some Time..", message());
        assertEquals(0, server.store.list("salesPunches").size());
        assertTrue(!punchIn.isFinishing());
    }

    @Test
    public void staffWithoutAPunchOpenPunchInAllFromTheDashboard() {
        fix(19.1197, 72.8468);
        PunchInAll punchIn = next(tap(R.id.tabr_contact), PunchInAll.class);
        waitFor(() -> "100234".equals(((TextView) punchIn.findViewById(R.id.txtempid)).getText().toString()));
        punchIn.findViewById(R.id.btnpunchin).performClick();
        waitFor(punchIn::isFinishing);
        JsonObject punch = server.store.list("staffPunches").get(0).getAsJsonObject();
        assertEquals(punch.get("PunchId").getAsString(), PrefManager.getString("emp_punchId"));
        assertTrue(PrefManager.getBoolean("punchstatus"));
    }

    @Test
    public void attendanceReportListsTodaysPunch() {
        NewSalesActivity home = Robolectric.buildActivity(NewSalesActivity.class).setup().get();
        drawer(home, R.id.nav_attendreport);
        AttendanceReportActivity report = next(home, AttendanceReportActivity.class);
        report.findViewById(R.id.btnsearch).performClick();
        waitMessage("Data Not Found");

        JsonObject punch = new JsonObject();
        punch.addProperty("PunchId", "900");
        punch.addProperty("EmpCode", "100234");
        punch.addProperty("Date", stubserver.Store.now("yyyy-MM-dd"));
        punch.addProperty("PunchIn", "09:30 AM");
        punch.addProperty("PunchOut", "");
        server.store.list("salesPunches").add(punch);
        ListView list = report.findViewById(R.id.reportlistview);
        report.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertTrue(shadowOf(row).innerText().contains("09:30 AM"));
    }

    private static void drawer(android.app.Activity home, int item) {
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(item, 0);
        idle();
    }
}
