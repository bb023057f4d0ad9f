package com.quavovel.product.salestracker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** Attaching KYC documents as a user does: a PDF through "Choose other file", a photo through the scanner. */
final class Documents {

    /** Taps the document's button, picks "Choose other file" and hands back a new PDF of that name. */
    static void attach(Activity form, int button, int label, String name) throws Exception {
        grant();
        form.findViewById(button).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView items = chooser.findViewById(androidx.appcompat.R.id.select_dialog_listview);
        items.performItemClick(null, 2, 2);
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 test document".getBytes());
        }
        answer(form, new Intent().setData(Uri.fromFile(pdf)), label);
    }

    /** Taps the camera-only button and hands back a scanned photo. */
    static void photograph(Activity form, int button, int label) throws Exception {
        grant();
        // MediaStore as CommonUtils.saveBitmap uses it: the new image row's bytes land in the file
        // under its RELATIVE_PATH and DISPLAY_NAME.
        Pictures pictures = Robolectric.setupContentProvider(Pictures.class, "media");
        shadowOf(form.getContentResolver()).registerOutputStreamSupplier(Pictures.ROW, () -> {
            try {
                return new FileOutputStream(pictures.file);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        form.findViewById(button).performClick();
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        answer(form, new Intent().putExtra("scannedResult", Uri.fromFile(jpeg)), label);
    }

    private static void answer(Activity form, Intent result, int label) {
        TextView text = form.findViewById(label);
        String before = text.getText().toString();
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, result);
        SalesTrackerJobTest.waitFor(() -> !before.equals(text.getText().toString()));
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Takes the one new image row. */
    public static class Pictures extends ContentProvider {
        static final Uri ROW = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 700);
        File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            file = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                    + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            return ROW;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Documents() {
    }
}
