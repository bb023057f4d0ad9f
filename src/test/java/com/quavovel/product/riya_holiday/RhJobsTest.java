package com.quavovel.product.riya_holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.intranet.StubServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import helper.PrefManager;

/** The holiday sales jobs: the agencies list, adding an agency with its photo, punch in and punch out. */
public class RhJobsTest extends StubServerTest {

    @Before
    public void signIn() {
        login("100318");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        gps(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location(12.9352, 77.6245, 0, false));
    }

    @Test
    public void tileIsRefusedToOtherEmployees() {
        PrefManager.putBoolean("IsRHSales", false);
        DashboardActivity dashboard = tap(R.id.tab_rh_salesforce);
        assertEquals("You are not allowed to access this feature", latestMessage());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void agencyIsAddedWithItsPhoto() throws Exception {
        mediaStore();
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
    public void tilePunchesInFirstThenOpensTheAgenciesAndLogoutPunchesOut() {
        DashboardActivity dashboard = login("100318");
        dashboard.findViewById(R.id.tab_rh_salesforce).performClick();
        RH_PunchInActivity punchIn = next(dashboard, RH_PunchInActivity.class);
        waitFor(() -> "Vikram Nair".equals(text(punchIn, R.id.txtname)));
        punchIn.findViewById(R.id.btnpunchin).performClick();
        next(punchIn, RH_HomeActivity.class);
        JsonObject punch = server.store.list("rhPunches").get(0).getAsJsonObject();
        assertEquals("12.9352", punch.get("Latitude").getAsString());

        dashboard.findViewById(R.id.tab_rh_salesforce).performClick();
        ActivityController<RH_HomeActivity> shown = open(dashboard, RH_HomeActivity.class);
        RH_HomeActivity home = shown.get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Sunrise Getaways", text(list.getChildAt(0), R.id.txt_agencyName));
        assertEquals("info@sunrise.example", text(list.getChildAt(0), R.id.txt_agencyEmail));

        home.findViewById(R.id.btn_logout).performClick();
        RH_PunchOutActivity punchOut = next(home, RH_PunchOutActivity.class);
        waitFor(() -> "100318".equals(text(punchOut, R.id.txtempid)));
        punchOut.findViewById(R.id.btnpunchout).performClick();
        waitFor(punchOut::isFinishing);
        assertFalse(punch.get("PunchOut").getAsString().isEmpty());
        assertEquals("Thank You! Successfully Punched Out", latestMessage());

        // Back on the agencies with the server gone, the earlier rows are not left on screen.
        server.stop();
        shown.pause().resume();
        waitFor(() -> list.getChildCount() == 0);
    }

    @Test
    public void logoutWithoutAPunchInShowsTheServersAnswer() {
        RH_HomeActivity home = Robolectric.buildActivity(RH_HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_logout).performClick();
        RH_PunchOutActivity activity = Robolectric.buildActivity(RH_PunchOutActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> "100318".equals(((TextView) activity.findViewById(R.id.txtempid)).getText().toString()));

        activity.findViewById(R.id.btnpunchout).performClick();
        waitFor(() -> latestMessage() != null && latestMessage().contains("No punch-in found"));
        assertFalse(activity.isFinishing());
    }
}
