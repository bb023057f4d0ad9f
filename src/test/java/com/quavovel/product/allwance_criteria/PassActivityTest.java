package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The pass claims: train (the route's fare), bus (the criteria's pass amount) and metro (the month's pass). */
public class PassActivityTest extends AllowanceJobTest {

    @Test
    public void trainPassClaimTakesTheRoutesFare() throws Exception {
        PassActivity pass = open();
        route(pass, "Andheri", "Churchgate");
        waitFor(() -> text(pass, R.id.txtcalculated_dst_amt).equals("Distance=22 km.    Amount Rs. 420"));
        fill(pass, "400", 2024, 4, 1, 2024, 4, 30);
        pass.findViewById(R.id.btnsubmit).performClick();
        waitFor(pass::isFinishing);

        assertEquals("Request sent successfully !!", latestMessage());
        JsonObject claim = lastClaim();
        assertEquals("Train", claim.get("passType").getAsString());
        assertEquals("3", claim.get("reimburseid").getAsString());
        assertEquals("420", claim.get("applicableAmt").getAsString());
        assertEquals("22", claim.get("trainDistance").getAsString());
        assertEquals(1, claim.getAsJsonArray("imgUrl").size());
    }

    @Test
    public void leavingBeforeTheTrainClaimIsAnsweredKeepsTheAppRunning() throws Exception {
        AllwanceActivity home = home();
        home.findViewById(R.id.btntrainbus).performClick();
        ActivityController<PassActivity> screen = open(home, PassActivity.class);
        PassActivity pass = screen.get();
        idle();
        route(pass, "Andheri", "Churchgate");
        waitFor(() -> text(pass, R.id.txtcalculated_dst_amt).startsWith("Distance=22 km."));
        fill(pass, "400", 2024, 4, 1, 2024, 4, 30);
        int claims = server.store.list("reimbursementClaims").size();
        pass.findViewById(R.id.btnsubmit).performClick();
        screen.pause().stop().destroy();
        waitFor(() -> !progressShowing());
        assertEquals(claims + 1, server.store.list("reimbursementClaims").size());
    }

    @Test
    public void routeWithViasAsksForTheVia() {
        PassActivity pass = open();
        // Thane (central line) to Andheri (western line) runs via Vasai-Kopar or Dadar.
        route(pass, "Thane", "Andheri");
        AlertDialog vias = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup group = vias.findViewById(R.id.via_group);
        assertEquals(2, group.getChildCount());
        for (int i = 0; i < 2; i++) {
            if (group.getChildAt(i).getTag().equals("Dadar")) {
                group.check(group.getChildAt(i).getId());
            }
        }
        vias.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(pass, R.id.txtcalculated_dst_amt).equals("Distance=40 km.    Amount Rs. 540"));
    }

    @Test
    public void busPassClaimIsFiledOncePerPeriod() throws Exception {
        PassActivity pass = open();
        pass.findViewById(R.id.radioButton_bus).performClick();
        idle();
        fill(pass, "950", 2024, 5, 1, 2024, 5, 31);
        pass.findViewById(R.id.btnsubmit).performClick();
        waitFor(pass::isFinishing);
        JsonObject claim = lastClaim();
        assertEquals("Bus", claim.get("passType").getAsString());
        assertEquals("1000", claim.get("applicableAmt").getAsString());

        PassActivity again = open();
        again.findViewById(R.id.radioButton_bus).performClick();
        idle();
        fill(again, "950", 2024, 5, 2, 2024, 5, 31);
        again.findViewById(R.id.btnsubmit).performClick();
        waitFor(() -> latestMessage().equals("Your request for bus pass for desired date is allready submited"));
        assertEquals(3, server.store.list("reimbursementClaims").size());
    }

    @Test
    public void metroPassClaimIsForTheMonth() {
        PassActivity pass = open();
        pass.findViewById(R.id.radioButton_metro).performClick();
        idle();
        assertEquals("Rs.1200/-", text(pass, R.id.txtamount));
        type(pass.getWindow().getDecorView(), R.id.txtremark, "Metro to the Andheri office");
        pass.findViewById(R.id.btnsubmit).performClick();
        waitFor(pass::isFinishing);
        JsonObject claim = lastClaim();
        assertEquals("10", claim.get("reimburseid").getAsString());
        assertEquals("1200", claim.get("applicableAmt").getAsString());
        assertEquals("Andheri Office", claim.get("officeLocation").getAsString());
    }

    private static PassActivity open() {
        PassActivity pass = tile(R.id.btntrainbus, PassActivity.class);
        idle();
        return pass;
    }

    /** Types the stations and leaves the destination field, which looks the route up. */
    private static void route(PassActivity pass, String origin, String destination) {
        ((AutoCompleteTextView) pass.findViewById(R.id.txtorigin)).setText(origin);
        AutoCompleteTextView to = pass.findViewById(R.id.txtdestination);
        to.setText(destination);
        to.getOnFocusChangeListener().onFocusChange(to, false);
    }

    /** The pass photo, remark, amount and period. */
    private static void fill(PassActivity pass, String amount, int y1, int m1, int d1, int y2, int m2, int d2) throws Exception {
        attachBill(pass, pass.findViewById(R.id.txttakepicture));
        View root = pass.getWindow().getDecorView();
        type(root, R.id.txtremark, "Monthly pass");
        type(root, R.id.txtbuspass_amt, amount);
        pickDate(pass.findViewById(R.id.txtstartdate), y1, m1, d1);
        pickDate(pass.findViewById(R.id.txtenddate), y2, m2, d2);
    }
}
