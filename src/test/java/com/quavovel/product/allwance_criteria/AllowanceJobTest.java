package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import helper.DialogUtils;
import helper.PrefManager;
import stubserver.StubServer;

/** What the reimbursement job tests share: the stub server, the logged-in employee, the home tiles, waiting. */
public abstract class AllowanceJobTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_SEED_FOLDER);
        System.setProperty(ApiClient.BASE_PROPERTY, server.base());
        new PrefManager(RuntimeEnvironment.getApplication());
        // What the login stores for employee 100234.
        PrefManager.putString("empid", "100234");
        PrefManager.putString("companyFlag", "RTTPL");
        PrefManager.putString("access", "all");
        PrefManager.putString("CurrentDate", new SimpleDateFormat("dd/MMM/yyyy", Locale.US).format(new Date()));
    }

    @After
    public void stopServer() {
        DialogUtils.hideProgress();
        System.clearProperty(ApiClient.BASE_PROPERTY);
        server.stop();
    }

    /** Opens the module with the logged-in employee's own code (no OTP) and answers its home screen. */
    protected static AllwanceActivity home() {
        AllwanceAuthActivity auth = Robolectric.buildActivity(AllwanceAuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.txtempcode)).setText(PrefManager.getString("empid"));
        auth.findViewById(R.id.btnsubmit).performClick();
        return next(auth, AllwanceActivity.class);
    }

    /** Taps the home tile and answers the screen it opens. */
    protected static <T extends Activity> T tile(int id, Class<T> type) {
        AllwanceActivity home = home();
        home.findViewById(id).performClick();
        return next(home, type);
    }

    /** The activity the given one started last, set up as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses "Choose other file" under the attach button and picks a bill; waits until it is listed. */
    protected static void attachBill(Activity activity, View attach) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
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

    /** The text of the last message dialog. */
    protected static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Whether a progress dialog is still up. */
    protected static boolean progressShowing() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing());
    }

    /** The claim the server stored last. */
    protected JsonObject lastClaim() {
        JsonArray claims = server.store.list("reimbursementClaims");
        return claims.get(claims.size() - 1).getAsJsonObject();
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
