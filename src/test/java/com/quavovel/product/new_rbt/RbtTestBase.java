package com.quavovel.product.new_rbt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.StubServerTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.api.CommonUtils;
import helper.PrefManager;

/** Stub server and prefs of a logged-in RBT user, as MainActivityTest shows, for the RBT area's tests. */
public abstract class RbtTestBase extends StubServerTest {

    @Before
    public void signedIn() {
        CommonUtils.leadBins.clear();
        signIn("100234");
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

    protected static void click(View view) {
        view.performClick();
        idle();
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
