package com.scanlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Stands in for ScanLibrary's ScanActivity (com.scanlibrary, not served), with what callers use:
 * extra "selectContent" 4 takes a photo with the camera app (a plain stand-in for the library's
 * scanner: no edge detection or cropping), 5 picks an image from the gallery. The picture is stored
 * as a new MediaStore image whose Uri comes back in extra "scannedResult"; callers read and delete it.
 */
public class ScanActivity extends Activity {

    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString("photoFile");
            photoFile = saved == null ? null : new File(saved);
            return;
        }
        if (getIntent().getIntExtra("selectContent", 0) == 4) {
            photoFile = new File(getCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.scanlibrary.provider", photoFile));
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(camera, 4);
        } else {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
            gallery.setType("image/*");
            startActivityForResult(gallery, 5);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri scanned = null;
        if (resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = requestCode == 4
                        ? BitmapFactory.decodeFile(photoFile.getPath())
                        : MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                scanned = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (photoFile != null) {
            photoFile.delete();
        }
        if (scanned != null) {
            setResult(RESULT_OK, new Intent().putExtra("scannedResult", scanned));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
