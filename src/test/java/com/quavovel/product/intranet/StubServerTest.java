package com.quavovel.product.intranet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import helper.DialogUtils;
import helper.PrefManager;
import stubserver.StubServer;

/** What every area's tests share: the stub server in-process with ApiClient pointed at it, the app's prefs, waiting, and screen helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTest {

    // How waitFor waits, which each area's tests were written against; set by the running test's constructor.
    private static boolean idleFirst;
    private static Duration clockStep;

    protected StubServer server;

    /** waitFor runs the main looper before its first look, and lets no time pass. */
    protected StubServerTest() {
        this(true, null);
    }

    /**
     * idleFirst: whether waitFor runs the main looper's due work before its first look at the condition;
     * clockStep: how far the clock moves on at each later look, for work posted with a delay (null: not at all).
     */
    protected StubServerTest(boolean idleFirst, Duration clockStep) {
        StubServerTest.idleFirst = idleFirst;
        StubServerTest.clockStep = clockStep;
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_SEED_FOLDER);
        System.setProperty(ApiClient.BASE_PROPERTY, server.base());
        new PrefManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        DialogUtils.hideProgress();
        System.clearProperty(ApiClient.BASE_PROPERTY);
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 60 s for the condition, looking at it every 20 ms and running the main looper in between. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        if (idleFirst) {
            idle();
        }
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (clockStep == null) {
                idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            }
        }
    }

    /** Logs the employee in as a user does (the code, then the OTP that the server sent) and opens the dashboard that the login starts. */
    protected DashboardActivity login(String empCode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("intranet_pref", 0).edit().clear().commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView label = main.findViewById(R.id.lblcode);
        submit(main, empCode);
        waitFor(() -> "Enter OTP Number".equals(label.getText().toString()));
        submit(main, server.store.employee(empCode).get("OTP").getAsString());
        return next(main, DashboardActivity.class);
    }

    protected static void submit(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.txtempcode)).setText(text);
        activity.findViewById(R.id.btnsubmit).performClick();
        idle();
    }

    /** Opens the dashboard and taps the tile. */
    protected static DashboardActivity tap(int tile) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(tile).performClick();
        return dashboard;
    }

    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return open(from, expected).get();
    }

    /** Waits for the screen that the activity starts, checks it and opens it with the intent it was given. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the last alert dialog, or null. */
    protected static String latestMessage() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Whether a progress dialog is still up. */
    protected static boolean progressShowing() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing());
    }

    /** The row the server stored last in the list. */
    protected JsonObject last(String list) {
        JsonArray rows = server.store.list(list);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Grants the permissions and turns GPS on; answers the location manager, to be given a fix. */
    protected static ShadowLocationManager gps(String... permissions) {
        grant(permissions);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return shadowOf(manager);
    }

    /** A GPS fix at the place, taken at the time (0: none given). */
    protected static Location location(double latitude, double longitude, long time, boolean mock) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(time);
        fix.setMock(mock);
        return fix;
    }

    /** Location on, with this fix as the last known one. */
    protected static void locatedAt(double latitude, double longitude, boolean mock) {
        gps(Manifest.permission.ACCESS_FINE_LOCATION).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(latitude, longitude, 0, mock));
    }

    /** Location on, with this fix reported now. */
    protected static void fix(double latitude, double longitude) {
        gps(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .simulateLocation(location(latitude, longitude, System.currentTimeMillis(), false));
    }

    /** Puts MediaFiles in the place of the device's media store. */
    public static void mediaStore() {
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
    }

    /** The media store as a phone keeps it: each inserted image is a file named by its DISPLAY_NAME under its RELATIVE_PATH. */
    public static class MediaFiles extends ContentProvider {
        private final Map<Long, File> files = new HashMap<>();
        private long lastId;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
            String name = values.containsKey(MediaStore.MediaColumns.DISPLAY_NAME) ? values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : "image" + (lastId + 1) + ".jpg";
            long id = ++lastId;
            File file = new File(new File(Environment.getExternalStorageDirectory(), folder), name);
            file.getParentFile().mkdirs();
            files.put(id, file);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return files.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }
    }
}
