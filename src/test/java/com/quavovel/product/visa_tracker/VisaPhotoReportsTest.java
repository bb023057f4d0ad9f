package com.quavovel.product.visa_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The application submission, consulate/VFS and passport collection reports: document photos, a remark, the location. */
public class VisaPhotoReportsTest extends VisaTestBase {

    @Before
    public void device() {
        mediaStore();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void applicationSubmissionIsSentWithItsPhoto() throws Exception {
        JsonObject record = submit(ApplicationSubmittedActivity.class, "visaApSubmissions");
        assertEquals(19.07, record.get("latitude").getAsDouble(), 0);
    }

    @Test
    public void consulateVisitIsSentWithItsPhoto() throws Exception {
        JsonObject record = submit(ConsulatevfsActivity.class, "visaConsultVfs");
        assertEquals(72.87, record.get("langitude").getAsDouble(), 0);
    }

    @Test
    public void passportCollectionIsSentWithItsPhoto() throws Exception {
        JsonObject record = submit(PassportCollectedActivity.class, "visaPassports");
        assertTrue(record.get("isCollection").getAsBoolean());
        assertFalse(record.get("isDelivery").getAsBoolean());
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

    /** Takes one photo, types a remark and submits; answers the record the server stored. */
    private JsonObject submit(Class<? extends Activity> screen, String list) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        String photo = takePhoto(activity);
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.parent_layout)).getChildCount());
        ((EditText) activity.findViewById(R.id.txtremark)).setText("Documents handed over");
        activity.findViewById(R.id.getsign).performClick();
        waitFor(activity::isFinishing);

        assertEquals("Record inserted successfully...", latestMessage());
        assertFalse("the local photo is deleted once sent", new File(photo).exists());
        JsonObject record = server.store.list(list).get(0).getAsJsonObject();
        assertEquals("Documents handed over", record.get("remark").getAsString());
        assertEquals("100234", record.get("empCode").getAsString());
        assertNotNull(server.store.file(record.getAsJsonArray("PhotoUrlList").get(0).getAsString()));
        return record;
    }

    /** Chooses "Take Photo" and hands back the scanner's picture; answers the local file the screen keeps. */
    private static String takePhoto(Activity activity) throws IOException {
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
        File[] kept = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, kept.length);
        return kept[0].getPath();
    }
}
