package com.quavovel.product.salestracker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import helper.DialogUtils;
import helper.PrefManager;
import stubserver.StubServer;

/** What the sales-tracker job tests share: the stub server, the logged-in employee, a GPS fix, waiting. */
public abstract class SalesTrackerJobTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_SEED_FOLDER);
        System.setProperty(ApiClient.BASE_PROPERTY, server.base());
        new PrefManager(RuntimeEnvironment.getApplication());
        // What the login stores for a Connect and JOD sales employee.
        PrefManager.putString("empid", "100234");
        PrefManager.putString("EmpType", "1");
        PrefManager.putBoolean("IsConnectUser", true);
        PrefManager.putBoolean("IsJODUser", true);
        PrefManager.putBoolean("IsPunchApp", true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stopServer() {
        // The one progress dialog outlives the test otherwise, and the next test's hide would fail.
        DialogUtils.hideProgress();
        System.clearProperty(ApiClient.BASE_PROPERTY);
        server.stop();
    }

    /** Location on, with this fix. */
    protected static void fix(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** The activity the given one started last, set up as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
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

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
            idle();
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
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
