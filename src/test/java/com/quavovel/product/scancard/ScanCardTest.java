package com.quavovel.product.scancard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.CoreJobTest;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.Arrays;

/** Business-card scan: a card picked through the scanner is uploaded and scanned, filled in, saved, and listed in the history. */
public class ScanCardTest extends CoreJobTest {

    /** A card photo in the gallery. */
    private static Uri galleryPhoto() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "card.jpg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM");
        Uri photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(photo)) {
            Bitmap.createBitmap(900, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Opens the screen from its tile, picks the gallery photo through the scanner and waits for the scanned card's form. */
    private ScanCard_Activity scannedCard() throws Exception {
        mediaStore();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ScanCard_Activity scan = next(tap(R.id.tab_ScanCard), ScanCard_Activity.class);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult toScanner = shadowOf(scan).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(ScanActivity.class, toScanner.intent).setup().get();
        Intent toGallery = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.getAction());
        shadowOf(scanner).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(galleryPhoto()));
        shadowOf(scan).receiveResult(toScanner.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> scan.findViewById(R.id.layDetails).getVisibility() == View.VISIBLE);
        return scan;
    }

    @Test
    public void cardPickedFromTheGalleryIsScannedSavedAndListed() throws Exception {
        ScanCard_Activity scan = scannedCard();
        type(scan, R.id.etx_FirstName, "Kavita");
        type(scan, R.id.etx_LastName, "Menon");
        type(scan, R.id.etx_Company, "Blue Lagoon Resorts");
        type(scan, R.id.etx_Phone_No, "9833011122");
        scan.findViewById(R.id.btn_submit).performClick();
        waitFor(scan::isFinishing);
        assertEquals("Successfully submitted", ShadowToast.getTextOfLatestToast());
        JsonObject card = server.store.list("businessCards").get(0).getAsJsonObject();
        assertEquals("100234 Kavita Menon Blue Lagoon Resorts", card.get("EmpUserID").getAsString() + " " + card.get("FirstName").getAsString()
                + " " + card.get("LastName").getAsString() + " " + card.get("Company").getAsString());
        assertNotNull(server.store.file(card.get("BusinessCardPath").getAsString()));
        assertEquals(ScanCard_Activity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());

        ScanCard_Activity again = Robolectric.buildActivity(ScanCard_Activity.class).setup().get();
        again.findViewById(R.id.txtCardHistory).performClick();
        ScanCard_History_Activity history = next(again, ScanCard_History_Activity.class);
        ListView rows = history.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null);
        String row = ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.txt)).getText().toString();
        assertTrue(row, row.contains("Name : Kavita Menon") && row.contains("Mobile : 9833011122"));
    }

    @Test
    public void refusedCardStaysOnTheForm() throws Exception {
        ScanCard_Activity scan = scannedCard();
        server.store.list("employees").remove(server.store.employee("100234"));
        scan.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "!Oops something went wrong please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scan.isFinishing());
        assertEquals(0, server.store.list("businessCards").size());
    }

    @Test
    public void tileTellsWhenTheServerCannotBeReached() {
        server.stop();
        DashboardActivity dashboard = tap(R.id.tab_ScanCard);
        waitFor(() -> latestMessage() != null && !latestMessage().equals("Please wait..."));
        assertTrue(latestMessage(), latestMessage().startsWith("Unable to reach the server"));
        assertFalse(progressShowing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void cardHistoryTellsWhenItCannotBeLoaded() {
        ScanCard_Activity scan = Robolectric.buildActivity(ScanCard_Activity.class).setup().get();
        server.stop();
        scan.findViewById(R.id.txtCardHistory).performClick();
        ScanCard_History_Activity history = next(scan, ScanCard_History_Activity.class);
        waitFor(() -> "Unable to load card history".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(history.isFinishing());
    }

    @Test
    public void deniedPermissionLeadsToTheSettings() {
        ScanCard_Activity scan = Robolectric.buildActivity(ScanCard_Activity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        assertEquals("[android.permission.READ_MEDIA_IMAGES, android.permission.CAMERA]", Arrays.toString(asked.requestedPermissions));
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Required", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
