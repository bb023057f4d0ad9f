package com.quavovel.product.visa_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The application submission, consulate/VFS and passport collection reports, reached from the tracker's drawer: document photos and a remark. */
public class VisaPhotoReportsTest extends VisaTestBase {

    @Before
    public void device() {
        mediaStore();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void eachPhotoReportIsSentFromTheVisaTileWithTwoPhotosAndARemark() throws Exception {
        DashboardActivity dashboard = login("100234");
        dashboard.findViewById(R.id.tabvisa_tracker).performClick();
        VisaTrackerActivity tracker = next(dashboard, VisaTrackerActivity.class);
        Dialog visaLogin = ShadowDialog.getLatestDialog();
        ((EditText) visaLogin.findViewById(R.id.etx_visaPassword)).setText(PASSWORD);
        visaLogin.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ((RecyclerView) tracker.findViewById(R.id.recyclerview)).getAdapter() != null);

        submit(tracker, R.id.applicationSubmitted, ApplicationSubmittedActivity.class, "visaApSubmissions");
        submit(tracker, R.id.consulatevfs, ConsulatevfsActivity.class, "visaConsultVfs");
        submit(tracker, R.id.passportCollected, PassportCollectedActivity.class, "visaPassports");
        assertTrue(last("visaPassports").get("isCollection").getAsBoolean());
    }

    @Test
    public void aPhotoAndARealRemarkAreNeeded() throws Exception {
        ApplicationSubmittedActivity activity = Robolectric.buildActivity(ApplicationSubmittedActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txtremark)).setText("Documents handed over");
        activity.findViewById(R.id.getsign).performClick();
        assertEquals("Please take at list one photo", latestMessage());

        takePhoto(activity);
        for (String remark : new String[]{"", "NA", "na", "Na"}) {
            ((EditText) activity.findViewById(R.id.txtremark)).setText(remark);
            activity.findViewById(R.id.getsign).performClick();
            assertEquals("Please Enter remark", latestMessage());
        }
        idle();
        assertEquals(0, server.store.list("visaApSubmissions").size());
    }

    /** Opens the report from the tracker's drawer, takes two photos, types a remark and submits; the server keeps the record and both photos. */
    private void submit(VisaTrackerActivity tracker, int item, Class<? extends Activity> screen, String list) throws Exception {
        ((NavigationView) tracker.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Activity activity = next(tracker, screen);
        takePhoto(activity);
        takePhoto(activity);
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.parent_layout)).getChildCount());
        type(activity, R.id.txtremark, "Documents handed over");
        activity.findViewById(R.id.getsign).performClick();
        waitFor(activity::isFinishing);

        assertEquals("Record inserted successfully...", latestMessage());
        assertEquals("the local photos are deleted once sent", 0,
                new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles().length);
        JsonObject record = last(list);
        assertEquals("Documents handed over", record.get("remark").getAsString());
        assertEquals("100234", record.get("empCode").getAsString());
        assertEquals(2, record.getAsJsonArray("PhotoUrlList").size());
        for (JsonElement photo : record.getAsJsonArray("PhotoUrlList")) {
            assertNotNull(server.store.file(photo.getAsString()));
        }
    }

    /** Chooses "Take Photo" and hands back the scanner's picture. */
    private static void takePhoto(Activity activity) throws IOException {
        activity.findViewById(R.id.btntakephoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(4, scan.getIntExtra("selectContent", 0));

        File scanned = File.createTempFile("scan", ".jpg");
        try (FileOutputStream out = new FileOutputStream(scanned)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scannedResult", Uri.fromFile(scanned)));
    }
}
