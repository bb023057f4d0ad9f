package com.quavovel.product.salestracker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.quavovel.product.intranet.StubServerTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Attaching KYC documents as a user does: a PDF through "Choose other file", a photo through the scanner. */
final class Documents {

    /** Taps the document's button, picks "Choose other file" and hands back a new PDF of that name. */
    static void attach(Activity form, int button, int label, String name) throws Exception {
        StubServerTest.grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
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
        StubServerTest.grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // MediaStore as CommonUtils.saveBitmap uses it: the new image row's bytes land in the file
        // under its RELATIVE_PATH and DISPLAY_NAME.
        StubServerTest.mediaStore();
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
        StubServerTest.waitFor(() -> !before.equals(text.getText().toString()));
    }

    private Documents() {
    }
}
