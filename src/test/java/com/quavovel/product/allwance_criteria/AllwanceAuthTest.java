package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import helper.PrefManager;

/** Opening the reimbursement module: the employee code, and the OTP for another employee's code. */
public class AllwanceAuthTest extends AllowanceJobTest {

    @Test
    public void ownCodeFromTheDashboardTileOpensTheModule() {
        AllwanceAuthActivity auth = next(tap(R.id.tabreimbusement), AllwanceAuthActivity.class);
        submit(auth, R.id.txtempcode, "100234", R.id.btnsubmit);
        next(auth, AllwanceActivity.class);
        assertEquals("Asha Rao", PrefManager.getString("allwance_ename"));
        assertEquals("DIM-CS-0234", PrefManager.getString("allwance_dimension"));
    }

    @Test
    public void anotherEmployeesCodeNeedsTheOtpSentToTheirMobile() {
        AllwanceAuthActivity auth = Robolectric.buildActivity(AllwanceAuthActivity.class).setup().get();
        submit(auth, R.id.txtempcode, "100318", R.id.btnsubmit);
        waitFor(() -> auth.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        TextView sent = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message);
        assertEquals("OTP sent to XXXXXX7890", sent.getText().toString());
        assertFalse("no progress left over the OTP panel", progressShowing());

        submit(auth, R.id.txtotp, "", R.id.btnotpsubmit);
        assertEquals("Please enter OTP", latestMessage());
        submit(auth, R.id.txtotp, "0000", R.id.btnotpsubmit);
        assertEquals("Invalid  OTP", latestMessage());
        submit(auth, R.id.txtotp, server.store.employee("100318").get("OTP").getAsString(), R.id.btnotpsubmit);
        next(auth, AllwanceActivity.class);
        assertEquals("100318", PrefManager.getString("allwance_ecode"));
        assertEquals("RHPL", PrefManager.getString("companyFlag"));
    }

    @Test
    public void codesTheErpCannotServeAreRefused() {
        AllwanceAuthActivity auth = Robolectric.buildActivity(AllwanceAuthActivity.class).setup().get();
        submit(auth, R.id.txtempcode, "", R.id.btnsubmit);
        assertEquals("Please enter employee code", latestMessage());
        submit(auth, R.id.txtempcode, "999999", R.id.btnsubmit);
        waitFor(() -> latestMessage().equals("Employee code not found"));
        submit(auth, R.id.txtempcode, "023323", R.id.btnsubmit);
        waitFor(() -> latestMessage().equals("Your Dimension id not exist. Please contact HR"));
        // 100401 has no mobile number on file.
        submit(auth, R.id.txtempcode, "100401", R.id.btnsubmit);
        waitFor(() -> latestMessage().equals("OTP sending error.Please try again latter."));
        assertEquals(View.GONE, auth.findViewById(R.id.otp_layout).getVisibility());
        assertEquals(null, shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void codeTheErpAnswersAsTextIsLookedUpAgain() {
        DashboardActivity dashboard = login("100234");
        dashboard.findViewById(R.id.tabreimbusement).performClick();
        AllwanceAuthActivity auth = next(dashboard, AllwanceAuthActivity.class);
        // The keyboard left a space after the code: the ERP answers the code it holds, which the module asks for again.
        submit(auth, R.id.txtempcode, "100234 ", R.id.btnsubmit);
        waitFor(() -> auth.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        assertEquals(PrefManager.getString("every_time_otp"), server.store.employee("100234").get("OTP").getAsString());
        // The module keeps the code as typed; the tiles' criteria are still found for it.
        submit(auth, R.id.txtotp, PrefManager.getString("every_time_otp"), R.id.btnotpsubmit);
        AllwanceActivity home = next(auth, AllwanceActivity.class);
        home.findViewById(R.id.btnnightshift).performClick();
        next(home, NightShiftActivity.class);
    }

    private static void submit(AllwanceAuthActivity auth, int field, String text, int button) {
        type(auth.getWindow().getDecorView(), field, text);
        auth.findViewById(button).performClick();
    }
}
