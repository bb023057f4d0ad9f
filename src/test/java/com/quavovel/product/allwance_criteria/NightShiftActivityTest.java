package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shift allowance: the amount is the shift's rate times the days punched in the period. */
public class NightShiftActivityTest extends AllowanceJobTest {

    @Before
    public void punches() {
        // 100234 punched on 1, 2 and 4 March 2024.
        for (String day : new String[]{"2024-03-01", "2024-03-02", "2024-03-04"}) {
            JsonObject punch = new JsonObject();
            punch.addProperty("EmpCode", "100234");
            punch.addProperty("Date", day);
            punch.addProperty("PunchOut", "07:00:00");
            server.store.list("staffPunches").add(punch);
        }
    }

    @Test
    public void nightShiftClaimIsWorkedOutFromThePunchedDaysAndFiled() {
        NightShiftActivity screen = tile(R.id.btnnightshift, NightShiftActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.li_shiftType).getVisibility());
        screen.findViewById(R.id.rdnight).performClick();
        assertEquals("10:00PM", text(screen, R.id.txtstarttime));
        // Three punched days at the night rate of 150.
        JsonObject claim = fileForMarch(screen, "450/-");

        assertEquals("Request sent successfully !!", latestMessage());
        assertEquals("1", claim.get("reimburseid").getAsString());
        assertEquals(3, claim.get("NoOfdays").getAsInt());
        assertEquals("450", claim.get("appliedAmt").getAsString());
        assertEquals("2024-03-04", claim.get("endDate").getAsString());
        assertEquals("7:00 AM", claim.get("endTime").getAsString());
        assertEquals("100318", claim.get("sanctEmpcode").getAsString());
    }

    @Test
    public void secondSalaryOptionClaimsTheShiftsUpperRate() {
        AllwanceActivity home = fromLogin();
        home.findViewById(R.id.btnnightshift).performClick();
        NightShiftActivity screen = next(home, NightShiftActivity.class);
        screen.findViewById(R.id.radioButton2).performClick();
        screen.findViewById(R.id.rdnight).performClick();
        // Three punched days at the night shift's upper rate of 300.
        JsonObject claim = fileForMarch(screen, "900/-");
        assertEquals("900 Night shift", claim.get("appliedAmt").getAsString() + " " + claim.get("salary").getAsString());
    }

    @Test
    public void eveningShiftOfOneAmountFilesThatAmount() {
        server.store.find("reimbursementCriteria", "reimbrseid", "25").addProperty("maxAmt", "120");
        AllwanceActivity home = fromLogin();
        home.findViewById(R.id.btnnightshift).performClick();
        NightShiftActivity screen = next(home, NightShiftActivity.class);
        screen.findViewById(R.id.radioButton2).performClick();
        // The night shift's "150-300" first, then the evening shift's one rate of 120 for either option.
        screen.findViewById(R.id.rdnight).performClick();
        screen.findViewById(R.id.rdevening).performClick();
        // A quarter past two is after the evening shift's 1:30 PM.
        pickTime(screen.findViewById(R.id.txtstarttime), 14, 15);
        // Three punched days at 120.
        JsonObject claim = fileForMarch(screen, "360/-");
        assertEquals("360 Evening shift", claim.get("appliedAmt").getAsString() + " " + claim.get("salary").getAsString());
        assertEquals("2:15 PM", claim.get("startTime").getAsString());
    }

    @Test
    public void startOutsideTheShiftOrNoPunchedDayIsRefused() {
        NightShiftActivity screen = tile(R.id.btnnightshift, NightShiftActivity.class);
        screen.findViewById(R.id.rdnight).performClick();
        pickTime(screen.findViewById(R.id.txtstarttime), 15, 0);
        assertEquals("Please select valid start time.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.txtstarttime));
        pickTime(screen.findViewById(R.id.txtstarttime), 23, 30);
        assertEquals("11:30 PM", text(screen, R.id.txtstarttime));

        pickDate(screen.findViewById(R.id.txtstartdate), 2024, 3, 5);
        pickDate(screen.findViewById(R.id.txtenddate), 2024, 3, 6);
        waitFor(() -> text(screen, R.id.txtamount).equals("0/-"));
        type(screen.getWindow().getDecorView(), R.id.txtremark, "Audit");
        pickTime(screen.findViewById(R.id.txtendtime), 7, 0);
        screen.findViewById(R.id.btnsubmit).performClick();
        assertEquals("punching is not updated.", latestMessage());
        assertEquals(2, server.store.list("reimbursementClaims").size());
    }

    /** Claims 1 to 4 March once the amount shows, as the screen works it out, and answers the claim the server stored. */
    private JsonObject fileForMarch(NightShiftActivity screen, String amount) {
        pickDate(screen.findViewById(R.id.txtstartdate), 2024, 3, 1);
        pickDate(screen.findViewById(R.id.txtenddate), 2024, 3, 4);
        waitFor(() -> text(screen, R.id.txtamount).equals(amount));
        type(screen.getWindow().getDecorView(), R.id.txtremark, "Quarter-end audit");
        pickTime(screen.findViewById(R.id.txtendtime), 7, 0);
        screen.findViewById(R.id.btnsubmit).performClick();
        waitFor(screen::isFinishing);
        return lastClaim();
    }

    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
