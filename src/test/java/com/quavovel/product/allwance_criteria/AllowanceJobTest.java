package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.intranet.StubServerTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import helper.PrefManager;

/** What the reimbursement job tests share: the stub server, the logged-in employee, the home tiles, waiting. */
public abstract class AllowanceJobTest extends StubServerTest {

    /** waitFor looks before it runs the main looper. */
    protected AllowanceJobTest() {
        super(false, null);
    }

    @Before
    public void signIn() {
        login("100234");
    }

    /** Opens the module with the logged-in employee's own code (no OTP) and answers its home screen. */
    protected static AllwanceActivity home() {
        AllwanceAuthActivity auth = Robolectric.buildActivity(AllwanceAuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.txtempcode)).setText(PrefManager.getString("empid"));
        auth.findViewById(R.id.btnsubmit).performClick();
        return next(auth, AllwanceActivity.class);
    }

    /** Logs 100234 in, taps the dashboard's reimbursement tile and opens the module with the own code. */
    protected AllwanceActivity fromLogin() {
        DashboardActivity dashboard = login("100234");
        dashboard.findViewById(R.id.tabreimbusement).performClick();
        AllwanceAuthActivity auth = next(dashboard, AllwanceAuthActivity.class);
        type(auth.getWindow().getDecorView(), R.id.txtempcode, "100234");
        auth.findViewById(R.id.btnsubmit).performClick();
        return next(auth, AllwanceActivity.class);
    }

    /** Taps the home tile and answers the screen it opens. */
    protected static <T extends Activity> T tile(int id, Class<T> type) {
        AllwanceActivity home = home();
        home.findViewById(id).performClick();
        return next(home, type);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Opens the field's date picker and sets the day (month 1-12). */
    protected static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Chooses "Choose other file" under the attach button and picks a bill; waits until it is listed. */
    protected static void attachBill(Activity activity, View attach) throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        attach.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.getAction());
        File bill = File.createTempFile("bill", ".jpg");
        try (FileOutputStream out = new FileOutputStream(bill)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ViewGroup docs = activity.findViewById(R.id.parent_layout_doc);
        int before = docs.getChildCount();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bill)));
        waitFor(() -> docs.getChildCount() == before + 1);
    }

    /** The claim the server stored last. */
    protected JsonObject lastClaim() {
        return last("reimbursementClaims");
    }
}
