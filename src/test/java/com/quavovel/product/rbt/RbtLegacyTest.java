package com.quavovel.product.rbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.RbtTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import helper.PrefManager;
import stubserver.Store;

/** The older RBT jobs: punch in and out, the punch report, the stage lists and their status updates. */
public class RbtLegacyTest extends RbtTestBase {

    @Test
    public void tilePunchesInFirstThenOpensTheCalendarAndPunchOutClosesIt() {
        JsonObject punch = punches().get(2).getAsJsonObject();
        assertEquals("19.1136", punch.get("Latitude").getAsString());

        click(dashboard.findViewById(R.id.tabrbt));
        RBT_Activity home = next(dashboard, RBT_Activity.class);
        menu(home, R.id.punchout);
        waitForAlert("Successfully Punched Out");
        assertTrue(home.isFinishing());
        assertTrue(!punch.get("OutTime").getAsString().isEmpty());
    }

    @Test
    public void tileChecksThePunchOfTheEmployeeAddedOnTheDashboard() {
        server.store.list("rbtPunches").add(JsonParser.parseString("{PunchId:'8009', EmpCode:'100318', Date:'" + Store.now("yyyy-MM-dd") + "', OutTime:''}"));
        type(dashboard, R.id.etx_empCode, "100318");
        click(dashboard.findViewById(R.id.btn_submit));
        click(dashboard.findViewById(R.id.tabrbt));
        next(dashboard, RBT_Activity.class);
        assertEquals("8009", PrefManager.getString("RBTPunchId"));
    }

    @Test
    public void punchOutWithoutAFixAsksToRetryThenToRestartThePhone() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location none = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(manager).simulateLocation(none);
        for (int attempt = 1; attempt <= 3; attempt++) {
            menu(home, R.id.punchout);
            pressOk(waitForAlert("Network Problem!. Please Try after some Time.."));
        }
        menu(home, R.id.punchout);
        assertEquals("If Continuesly Facing Network Problem then Restart your Phone",
                ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertTrue(!home.isFinishing());
    }

    @Test
    public void punchReportListsThePunchesOfTheChosenDays() {
        menu(home, R.id.punchreport);
        RbtAttendsReportActivity report = next(home, RbtAttendsReportActivity.class);
        pickDate(report.findViewById(R.id.txtfromdate), 2025, 0, 6);
        pickDate(report.findViewById(R.id.txttodate), 2025, 0, 7);
        click(report.findViewById(R.id.btnsearch));
        ListView rows = report.findViewById(R.id.reportlistview);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());

        pickDate(report.findViewById(R.id.txtfromdate), 2025, 1, 1);
        pickDate(report.findViewById(R.id.txttodate), 2025, 1, 2);
        click(report.findViewById(R.id.btnsearch));
        waitForAlert("Data Not Found");
        assertTrue(!rows.isShown());

        // A device locale with other digits still sends the dates in ASCII digits.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            menu(home, R.id.punchreport);
            RbtAttendsReportActivity arabic = next(home, RbtAttendsReportActivity.class);
            pickDate(arabic.findViewById(R.id.txtfromdate), 2025, 0, 6);
            pickDate(arabic.findViewById(R.id.txttodate), 2025, 0, 7);
            click(arabic.findViewById(R.id.btnsearch));
            ListView arabicRows = arabic.findViewById(R.id.reportlistview);
            waitFor(() -> arabicRows.getAdapter() != null);
            assertEquals(2, arabicRows.getAdapter().getCount());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void leadFromTheStageListGetsItsIntroMailAndVisitRecorded() {
        menu(home, R.id.leads);
        RbtListActivity list = next(home, RbtListActivity.class);
        ListView rows = list.findViewById(R.id.reportlistview);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);

        RbtDetailsActivity details = next(list, RbtDetailsActivity.class);
        assertEquals("Lotus Chemicals", ((TextView) details.findViewById(R.id.txtcorporatename)).getText().toString());
        click(details.findViewById(R.id.btnsubmit));
        waitForAlert("Person sent field Required...");
        ((EditText) details.findViewById(R.id.edittxlead_persent)).setText("Amit Desai");
        ((EditText) details.findViewById(R.id.edittxtlead_designation)).setText("Purchase Head");
        ((EditText) details.findViewById(R.id.edittxtlead_remark)).setText("Intro mail with the rate card");
        click(details.findViewById(R.id.btnsubmit));
        waitFor(details::isFinishing);
        JsonObject lead = server.store.find("rbtLegacyLeads", "UserId", "301");
        assertEquals("2", lead.get("StatusId").getAsString());
        assertTrue(RbtListActivity.updatestatus);

        shadowOf(rows).performItemClick(0);
        RbtDetailsActivity again = next(list, RbtDetailsActivity.class);
        ((FragmentTabHost) again.findViewById(R.id.tabHost)).setCurrentTab(1);
        idle();
        ((EditText) again.findViewById(R.id.edittxtrevisit_pesmet)).setText("Amit Desai");
        ((EditText) again.findViewById(R.id.edittxtrevisit_dign)).setText("Purchase Head");
        ((EditText) again.findViewById(R.id.edittxtrevisit_resion)).setText("Rate negotiation");
        click(again.findViewById(R.id.btnsubmit));
        waitFor(again::isFinishing);
        JsonObject update = server.store.list("rbtLegacyUpdates").get(1).getAsJsonObject();
        assertEquals("Revisit", update.get("Name").getAsString());
        assertEquals("Rate negotiation", update.get("Reason").getAsString());
    }

    @Test
    public void telecallTabRecordsTheCall() {
        menu(home, R.id.implementation);
        RbtListActivity list = next(home, RbtListActivity.class);
        ListView rows = list.findViewById(R.id.reportlistview);
        waitFor(() -> rows.getAdapter() != null);
        shadowOf(rows).performItemClick(0);
        RbtDetailsActivity details = next(list, RbtDetailsActivity.class);
        ((FragmentTabHost) details.findViewById(R.id.tabHost)).setCurrentTab(2);
        idle();
        ((EditText) details.findViewById(R.id.edittxtrecol_pertomeet)).setText("Rohit Bose");
        click(details.findViewById(R.id.btnsubmit));
        waitForAlert("Designation field requaried");
        ((EditText) details.findViewById(R.id.edittxtrecol_dign)).setText("Admin Head");
        ((EditText) details.findViewById(R.id.edittxtrecol_rmk)).setText("Call back next week");
        click(details.findViewById(R.id.btnsubmit));
        waitFor(details::isFinishing);
        JsonObject call = server.store.list("rbtLegacyUpdates").get(0).getAsJsonObject();
        assertEquals("TeleCall", call.get("Name").getAsString());
        assertEquals("302", call.get("StatusId").getAsString());
        assertEquals("6", server.store.find("rbtLegacyLeads", "UserId", "302").get("StatusId").getAsString());
    }

    private JsonArray punches() {
        return server.store.list("rbtPunches");
    }

    private static void menu(RBT_Activity home, int id) {
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static void pickDate(TextView field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
