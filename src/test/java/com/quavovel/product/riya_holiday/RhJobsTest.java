package com.quavovel.product.riya_holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import helper.PrefManager;
import stubserver.StubServer;

/** The holiday sales jobs: the agencies list, adding an agency with its photo, punch in and punch out. */
@RunWith(RobolectricTestRunner.class)
public class RhJobsTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_SEED_FOLDER);
        System.setProperty(ApiClient.BASE_PROPERTY, server.base());
        new PrefManager(RuntimeEnvironment.getApplication());
        PrefManager.putString("empid", "100318");
        PrefManager.putBoolean("IsRHSales", true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9352);
        fix.setLongitude(77.6245);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiClient.BASE_PROPERTY);
        server.stop();
    }

    @Test
    public void dashboardTileOpensTheAgenciesOfTheSalesPerson() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.tab_rh_salesforce).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RH_HomeActivity.class.getName(), next.getComponent().getClassName());

        RH_HomeActivity home = Robolectric.buildActivity(RH_HomeActivity.class, next).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Sunrise Getaways", ((TextView) list.getChildAt(0).findViewById(R.id.txt_agencyName)).getText().toString());
        assertEquals("info@sunrise.example", ((TextView) list.getChildAt(0).findViewById(R.id.txt_agencyEmail)).getText().toString());
    }

    @Test
    public void tileIsRefusedToOtherEmployees() {
        PrefManager.putBoolean("IsRHSales", false);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.tab_rh_salesforce).performClick();
        assertEquals("You are not allowed to access this feature", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void agencyIsAddedWithItsPhoto() throws Exception {
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        RH_HomeActivity home = Robolectric.buildActivity(RH_HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_addAgency).performClick();
        RH_addAgency activity = Robolectric.buildActivity(RH_addAgency.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.etx_agency_name)).setText("Palm Tree Holidays");
        ((EditText) activity.findViewById(R.id.etx_agency_emailId)).setText("sales@palmtree.example");

        activity.findViewById(R.id.btn_takePhoto).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(target)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);

        assertEquals("Successfully Submit", ShadowToast.getTextOfLatestToast());
        JsonObject agency = server.store.list("rhAgencies").get(1).getAsJsonObject();
        assertEquals("Palm Tree Holidays", agency.get("AgencyName").getAsString());
        assertEquals(12.9352, agency.get("Lattitude").getAsDouble(), 1e-6);
        assertNotNull(server.store.file("RHSalesForce/" + agency.getAsJsonArray("PhotoPath").get(0).getAsString()));
    }

    @Test
    public void punchInStoresThePunchAndOpensTheHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RH_PunchInActivity.class)
                .putExtra("to_divert", true)
                .putExtra("to_divert_activity", "_.RH_HomeActivity")
                .putExtra("url", "https://intranet.portal.example/intranetapi/api/RHSalesPunchIN");
        RH_PunchInActivity activity = Robolectric.buildActivity(RH_PunchInActivity.class, intent).setup().get();
        waitFor(() -> "Vikram Nair".equals(((TextView) activity.findViewById(R.id.txtname)).getText().toString()));

        activity.findViewById(R.id.btnpunchin).performClick();
        waitFor(activity::isFinishing);
        JsonObject punch = server.store.list("rhPunches").get(0).getAsJsonObject();
        assertEquals(punch.get("PunchId").getAsString(), PrefManager.getString("emp_punchId"));
        assertTrue(PrefManager.getBoolean("punchstatus"));
        assertEquals("12.9352", punch.get("Latitude").getAsString());
        assertEquals(RH_HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutPunchesOutTheDaysPunch() {
        JsonObject punch = new JsonObject();
        punch.addProperty("PunchId", "9001");
        punch.addProperty("EmpCode", "100318");
        punch.addProperty("Date", "2024-05-03");
        punch.addProperty("PunchOut", "");
        server.store.list("rhPunches").add(punch);
        PrefManager.putString("emp_punchId", "9001");
        RH_HomeActivity home = Robolectric.buildActivity(RH_HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_logout).performClick();
        RH_PunchOutActivity activity = Robolectric.buildActivity(RH_PunchOutActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> "100318".equals(((TextView) activity.findViewById(R.id.txtempid)).getText().toString()));

        activity.findViewById(R.id.btnpunchout).performClick();
        waitFor(activity::isFinishing);
        assertFalse(punch.get("PunchOut").getAsString().isEmpty());
        assertEquals("Thank You! Successfully Punched Out", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void logoutWithoutAPunchInShowsTheServersAnswer() {
        RH_HomeActivity home = Robolectric.buildActivity(RH_HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_logout).performClick();
        RH_PunchOutActivity activity = Robolectric.buildActivity(RH_PunchOutActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> "100318".equals(((TextView) activity.findViewById(R.id.txtempid)).getText().toString()));

        activity.findViewById(R.id.btnpunchout).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("No punch-in found"));
        assertFalse(activity.isFinishing());
    }

    /** MediaStore for the photo steps: each inserted image is a file named by its DISPLAY_NAME under its RELATIVE_PATH. */
    public static class MediaFiles extends ContentProvider {
        private final Map<Long, File> files = new HashMap<>();
        private long lastId;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
            String name = values.containsKey(MediaStore.MediaColumns.DISPLAY_NAME) ? values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : "image" + (lastId + 1) + ".jpg";
            long id = ++lastId;
            files.put(id, new File(new File(Environment.getExternalStorageDirectory(), folder), name));
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = files.get(ContentUris.parseId(uri));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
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
}
