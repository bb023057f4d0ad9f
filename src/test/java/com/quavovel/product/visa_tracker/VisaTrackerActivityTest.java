package com.quavovel.product.visa_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import helper.PrefManager;

/** Visa login, the pending applications and their bulk update, the vendor filter, and the drawer's punch-in check. */
public class VisaTrackerActivityTest extends VisaTestBase {

    @Test
    public void visaUserLogsInFromTheDashboardTileAndSeesThePendingApplications() {
        DashboardActivity dashboard = tap(R.id.tabvisa_tracker);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(VisaTrackerActivity.class.getName(), next.getComponent().getClassName());
        VisaTrackerActivity activity = Robolectric.buildActivity(VisaTrackerActivity.class, next).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Employee Code:- 100234", ((TextView) dialog.findViewById(R.id.txt_empCode)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etx_visaPassword)).setText(PASSWORD);
        dialog.findViewById(R.id.btn_submit).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);

        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        assertEquals("VFS Global", text(rows.get(0), R.id.txt_visa_vendor));
        assertEquals("PNR: RV2405001", text(rows.get(0), R.id.txt_visa_pnr));
        assertEquals("Name: Rahul Mehta", text(rows.get(0), R.id.txt_custName));
        assertEquals("Mobile No.: 9820011122", text(rows.get(0), R.id.txt_visa_mobileno));
        assertEquals(server.store.object("visaTokens").keySet().iterator().next(), PrefManager.getString("visa_token"));
        assertEquals(PASSWORD, PrefManager.getString("visa_password"));
        assertTrue(PrefManager.getBoolean("visa_dialog_show"));
        assertFalse("the progress dialog closes once the list is shown", progressShowing());
    }

    @Test
    public void wrongStoredPasswordAsksAgainAndAnEmptyOneIsRefused() {
        PrefManager.putBoolean("visa_dialog_show", true);
        PrefManager.putString("visa_password", "changed");
        VisaTrackerActivity activity = Robolectric.buildActivity(VisaTrackerActivity.class).setup().get();
        waitFor(() -> "Invalid user name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PrefManager.getBoolean("visa_dialog_show"));
        assertFalse(progressShowing());
        assertEquals("no list to update", View.GONE, activity.findViewById(R.id.btn_update).getVisibility());

        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.etx_visaPassword);
        password.setText("  ");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Enter Password", password.getError().toString());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, server.store.object("visaTokens").size());
    }

    @Test
    public void tickedApplicationsMoveOnWhenUpdated() {
        VisaTrackerActivity activity = loggedIn();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        activity.findViewById(R.id.btn_update).performClick();
        idle();
        assertTrue(shows(activity.getWindow().getDecorView(), "No Data Selected"));

        List<View> rows = rows(list);
        rows.get(0).findViewById(R.id.chk_visa).performClick();
        rows.get(2).findViewById(R.id.chk_visa).performClick();
        activity.findViewById(R.id.btn_update).performClick();
        waitFor(() -> "2 application(s) updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> rows(list).size() == 1);

        assertEquals("PNR: RV2405002", text(rows(list).get(0), R.id.txt_visa_pnr));
        assertEquals("In Process", server.store.find("visaApplications", "id", "501").get("currentStatus").getAsString());
        assertEquals(4, server.store.find("visaApplications", "id", "503").get("currentStatusId").getAsInt());
        assertEquals(2, server.store.find("visaApplications", "id", "502").get("currentStatusId").getAsInt());
        assertFalse(progressShowing());
    }

    @Test
    public void vendorFilterShowsOneVendorAndEachTickStaysWithItsApplication() {
        VisaTrackerActivity activity = loggedIn();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        rows(list).get(0).findViewById(R.id.chk_visa).performClick();

        chooseVendor(activity, "BLS International");
        waitFor(() -> rows(list).size() == 1);
        View bls = rows(list).get(0);
        assertEquals("PNR: RV2405002", text(bls, R.id.txt_visa_pnr));
        assertFalse(((CheckBox) bls.findViewById(R.id.chk_visa)).isChecked());
        bls.findViewById(R.id.chk_visa).performClick();

        chooseVendor(activity, "All Vendor");
        waitFor(() -> rows(list).size() == 3);
        assertTrue(((CheckBox) rows(list).get(0).findViewById(R.id.chk_visa)).isChecked());
        assertTrue(((CheckBox) rows(list).get(1).findViewById(R.id.chk_visa)).isChecked());
        assertFalse(((CheckBox) rows(list).get(2).findViewById(R.id.chk_visa)).isChecked());
        activity.findViewById(R.id.btn_update).performClick();
        waitFor(() -> rows(list).size() == 1);
        assertEquals(4, server.store.find("visaApplications", "id", "502").get("currentStatusId").getAsInt());
        assertEquals(2, server.store.find("visaApplications", "id", "503").get("currentStatusId").getAsInt());
    }

    @Test
    public void drawerPunchInOpensThePunchScreenToPunchInOrOut() {
        VisaTrackerActivity activity = loggedIn();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.punchIn, 0);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent punch = shadowOf(activity).getNextStartedActivity();
        assertEquals(VisaPunchActivity.class.getName(), punch.getComponent().getClassName());
        assertFalse(punch.getBooleanExtra("checkpunchin", true));

        openPunch("2001");
        drawer.getMenu().performIdentifierAction(R.id.punchIn, 0);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("checkpunchin", false));
        assertEquals("2001", PrefManager.getString("visapunchId"));
        assertTrue(PrefManager.getBoolean("punchstatus"));
    }

    private static void chooseVendor(VisaTrackerActivity activity, String vendor) {
        shadowOf(activity).clickMenuItem(R.id.vendor_filter);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose Vendor", shadowOf(dialog).getTitle().toString());
        ListView vendors = (ListView) shadowOf(dialog).getView();
        for (int i = 0; i < vendors.getAdapter().getCount(); i++) {
            if (vendor.equals(vendors.getAdapter().getItem(i))) {
                vendors.performItemClick(null, i, i);
            }
        }
        idle();
    }
}
