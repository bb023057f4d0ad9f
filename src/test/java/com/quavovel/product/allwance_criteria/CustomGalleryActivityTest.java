package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking several gallery images at once: the newest first, the chosen paths handed back. */
@RunWith(RobolectricTestRunner.class)
public class CustomGalleryActivityTest {

    @Test
    public void chosenImagesGoBackAsOneList() {
        image("older.jpg", 1000L);
        image("newer.jpg", 2000L);
        CustomGallery_Activity gallery = Robolectric.buildActivity(CustomGallery_Activity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.galleryImagesGridView);
        ListAdapter images = grid.getAdapter();
        assertEquals(2, images.getCount());
        String newest = (String) images.getItem(0);
        assertTrue(newest, newest.substring(newest.lastIndexOf('/') + 1).startsWith("newer"));

        ((CheckBox) images.getView(0, null, grid).findViewById(R.id.selectCheckBox)).setChecked(true);
        Button select = gallery.findViewById(R.id.selectImagesBtn);
        assertEquals("1 - Click to add ", select.getText().toString());
        assertEquals(View.VISIBLE, select.getVisibility());
        select.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals("[" + newest + "]", shadowOf(gallery).getResultIntent().getStringExtra("ImageArray"));
    }

    private static void image(String name, long taken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, taken);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
