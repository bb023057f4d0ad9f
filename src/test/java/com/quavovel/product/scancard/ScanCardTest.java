package com.quavovel.product.scancard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.CoreJobTest;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Business-card scan: a card picked through the scanner is uploaded and scanned, filled in, saved, and listed in the history. */
public class ScanCardTest extends CoreJobTest {

    /** Stands in for the platform's media store: each row is a file at RELATIVE_PATH/DISPLAY_NAME in external storage. */
    public static class MediaStoreFiles extends ContentProvider {
        private final Map<Uri, File> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : "Pictures";
            File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
            rows.put(row, file);
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            resolver.registerInputStreamSupplier(row, () -> (InputStream) stream(file, false));
            resolver.registerOutputStreamSupplier(row, () -> (OutputStream) stream(file, true));
            return row;
        }

        private static Closeable stream(File file, boolean write) {
            try {
                return write ? new FileOutputStream(file) : new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return rows.remove(uri).delete() ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return rows.containsKey(uri) ? 1 : 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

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

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Opens the screen from its tile, picks the gallery photo through the scanner and waits for the scanned card's form. */
    private ScanCard_Activity scannedCard() throws Exception {
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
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
    public void deniedPermissionLeadsToTheSettings() {
        ScanCard_Activity scan = Robolectric.buildActivity(ScanCard_Activity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        assertEquals("[android.permission.READ_MEDIA_IMAGES, android.permission.CAMERA]", Arrays.toString(asked.requestedPermissions));
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Required", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
