package com.quavovel.product.meet_and_assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.CoreJobTest;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import helper.PrefManager;

/** Meet & assist: the branch's assists, the office boy's onboard remark, and the report of assists done. */
public class MeetAndAssistTest extends CoreJobTest {

    @Test
    public void officeBoyMarksAnAssistOnboardAndTheListDropsIt() {
        PrefManager.putString("Meet_Assist", "Y");
        ActivityController<MeetAndAssistActivity> list = open(tap(R.id.tabmeet_assist), MeetAndAssistActivity.class);
        ListView assists = list.get().findViewById(R.id.assistList);
        waitFor(() -> assists.getAdapter() != null);
        assertEquals(2, assists.getCount());

        assists.performItemClick(null, 0, 0);
        PassengerDetailsActivity details = next(list.get(), PassengerDetailsActivity.class);
        assertEquals("IndiGo 6E 2134 Arrival  Mumbai", text(details, R.id.txtarialinename) + " " + text(details, R.id.txtflightno)
                + " " + text(details, R.id.txtmasstype) + " " + text(details, R.id.txtarrival));
        ((EditText) details.findViewById(R.id.txtremark)).setText("Received at gate 4");
        details.findViewById(R.id.btnonboard).performClick();
        waitFor(details::isFinishing);
        JsonObject assist = server.store.list("assists").get(0).getAsJsonObject();
        assertEquals("100234 Received at gate 4", assist.getAsJsonObject("header").get("AssistedBoyEmpCode").getAsString()
                + " " + assist.getAsJsonObject("itenary").get("Remark").getAsString());

        list.pause().resume();
        waitFor(() -> assists.getCount() == 1);
    }

    @Test
    public void emptyRemarkOrUnknownAssistIsRefused() {
        JsonObject assist = server.store.list("assists").get(0).getAsJsonObject().deepCopy();
        Intent intent = new Intent().putExtra("details", assist.toString()).putExtra("type", "details");
        PassengerDetailsActivity details = Robolectric.buildActivity(PassengerDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.btnonboard).performClick();
        assertEquals("Please Enter Remark..", latestMessage());

        server.store.list("assists").remove(0);
        ((EditText) details.findViewById(R.id.txtremark)).setText("Received");
        details.findViewById(R.id.btnonboard).performClick();
        waitFor(() -> "Problem while performing Oprastion try again later...".equals(latestMessage()));
        assertFalse(details.isFinishing());
    }

    @Test
    public void reportListsTheAssistsDoneInTheChosenRange() {
        MeetAndAssistActivity list = Robolectric.buildActivity(MeetAndAssistActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.report);
        MeetAndAssistReportActivity report = next(list, MeetAndAssistReportActivity.class);
        report.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> "Informatio Not avalible for Meet & Assist..".equals(latestMessage()));

        report.findViewById(R.id.txtfromdate).performClick();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        from.updateDate(2025, 2, 1);
        from.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        report.findViewById(R.id.btnsearch).performClick();
        ListView rows = report.findViewById(R.id.reportlistview);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getCount());
        assertTrue(report.findViewById(R.id.listlayout).getVisibility() == View.VISIBLE);

        rows.performItemClick(null, 0, 0);
        PassengerDetailsActivity details = next(report, PassengerDetailsActivity.class);
        assertEquals("Rahul Verma", text(details, R.id.txtremark));
        assertEquals(View.GONE, details.findViewById(R.id.btnonboard).getVisibility());
    }
}
