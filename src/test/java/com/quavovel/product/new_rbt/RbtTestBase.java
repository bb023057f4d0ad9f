package com.quavovel.product.new_rbt;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.api.CommonUtils;
import helper.PrefManager;
import stubserver.StubServer;

/** Stub server and prefs of a logged-in RBT user, as MainActivityTest shows, for the RBT area's tests. */
public abstract class RbtTestBase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_SEED_FOLDER);
        System.setProperty(ApiClient.BASE_PROPERTY, server.base());
        new PrefManager(RuntimeEnvironment.getApplication());
        CommonUtils.leadBins.clear();
        signIn("100234");
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiClient.BASE_PROPERTY);
        server.stop();
    }

    /** The prefs login writes (empid, IsRBT_App) and those RBT_Activity stores from the calendar reply. */
    protected void signIn(String empCode) {
        JsonObject user = server.store.find("rbtUsers", "EmpCode", empCode);
        PrefManager.putString("empid", empCode);
        PrefManager.putBoolean("IsRBT_App", true);
        PrefManager.putInt("UserType", user.get("UserType").getAsInt());
        PrefManager.putInt("FKUserId", user.get("PKUserId").getAsInt());
        PrefManager.putString("FKBranchId", user.get("BranchId").getAsString());
        PrefManager.putString("UserName", user.get("Name").getAsString());
    }

    protected JsonObject lead(String id) {
        return server.store.find("rbtLeads", "PKSalesInfoId", id);
    }

    protected String stageValue(String id, String key) {
        JsonElement value = lead(id).getAsJsonObject("stage").get(key);
        return value == null ? null : value.getAsString();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity the given one asked for last. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (!next.getComponent().getClassName().equals(type.getName())) {
            fail("started " + next.getComponent().getClassName());
        }
        return start(type, next);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Waits for a framework or AppCompat alert whose title or message contains the text. */
    protected static Dialog waitForAlert(String text) {
        waitFor(() -> alertText(ShadowDialog.getLatestDialog()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    protected static String alertText(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        if (dialog instanceof AlertDialog) {
            return shadowOf((AlertDialog) dialog).getTitle() + " | " + shadowOf((AlertDialog) dialog).getMessage();
        }
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        return (title == null ? "" : title.getText()) + " | " + (message == null ? "" : message.getText());
    }

    protected static void pressOk(Dialog dialog) {
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        }
        idle();
    }
}
