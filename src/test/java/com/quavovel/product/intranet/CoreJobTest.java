package com.quavovel.product.intranet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import helper.PrefManager;
import stubserver.StubServer;

/** The core area's job tests: the stub server in-process, an employee signed in, screens opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public abstract class CoreJobTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_SEED_FOLDER);
        System.setProperty(ApiClient.BASE_PROPERTY, server.base());
        new PrefManager(RuntimeEnvironment.getApplication());
        PrefManager.putString("empid", "100234");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiClient.BASE_PROPERTY);
        server.stop();
    }

    /** Location on, with this fix as the last known one. */
    protected static void locatedAt(double latitude, double longitude, boolean mock) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setMock(mock);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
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

    /** The image view shows a picture loaded from the server, not its layout's placeholder. */
    protected static boolean loaded(ImageView view) {
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.image_placeholder;
    }

    protected static String latestMessage() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Time moves on as it waits, for work that is posted with a delay (Picasso's batches).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
