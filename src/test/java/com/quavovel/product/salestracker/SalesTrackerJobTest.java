package com.quavovel.product.salestracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.quavovel.product.intranet.StubServerTest;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;


/** What the sales-tracker job tests share: the stub server, the logged-in employee, a GPS fix, waiting. */
public abstract class SalesTrackerJobTest extends StubServerTest {

    /** waitFor looks before it runs the main looper. */
    protected SalesTrackerJobTest() {
        super(false, null);
    }

    @Before
    public void signIn() {
        login("100234");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The message of the dialog shown last (framework or AppCompat, progress dialogs left out), or null. */
    protected static String message() {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog instanceof android.app.ProgressDialog) {
                continue;
            }
            if (dialog instanceof android.app.AlertDialog) {
                return String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage());
            }
            TextView text = dialog.findViewById(android.R.id.message);
            return text == null ? null : text.getText().toString();
        }
        return null;
    }

    /** The code in the last SMS sent to the mobile number. */
    protected String otpSentTo(String mobile) {
        waitFor(() -> server.store.list("smsOutbox").toString().contains(mobile));
        String otp = null;
        for (JsonElement sms : server.store.list("smsOutbox")) {
            if (sms.getAsJsonObject().get("To").getAsString().equals(mobile)) {
                otp = sms.getAsJsonObject().get("Text").getAsString().substring(0, 4);
            }
        }
        return otp;
    }

    protected static void waitMessage(String expected) {
        try {
            waitFor(() -> expected.equals(message()));
        } catch (AssertionError e) {
            throw new AssertionError("last message: " + message() + ", toast: " + toast());
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types as StubServerTest.type does, then lets the screen react. */
    protected static void type(Activity activity, int id, String text) {
        StubServerTest.type(activity, id, text);
        idle();
    }

    protected static void select(AdapterView<?> spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }
}
