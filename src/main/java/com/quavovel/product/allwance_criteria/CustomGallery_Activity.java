/*
 * Lets the user pick images from the device's media store and returns their file paths to the
 * caller. fetchGalleryImages fills galleryImageUrls with the DATA path of every image, newest
 * first by date taken. setUpGridView hands that list to a GalleryAdapter, which tracks the
 * selection. showSelectButton shows the selection count on the button, and tapping the button
 * returns the selected paths as one string result and finishes the activity.
 */
package com.quavovel.product.allwance_criteria;

import app.util.GalleryAdapter;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import java.util.ArrayList;

public class CustomGallery_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These fields belong to the activity instance. Each onCreate assigns
     * them.
     */
    private Button selectImages;
    private GridView galleryImagesGridView;
    private GalleryAdapter imagesAdapter;
    private ArrayList<String> galleryImageUrls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_gallery_);
        setSupportActionBar(findViewById(R.id.toolbar));

        // Views must be found before listeners are attached, and the path list must be filled
        // before the grid's adapter is built from it.
        initViews();
        setListeners();
        fetchGalleryImages();
        setUpGridView();
    }

    private void initViews() {

        selectImages = findViewById(R.id.selectImagesBtn);
        galleryImagesGridView = findViewById(R.id.galleryImagesGridView);
    }

    private void setListeners() {
        selectImages.setOnClickListener(this);
    }
    private void fetchGalleryImages() {
        final String[] columns = { MediaStore.Images.Media.DATA ,MediaStore.Images.Media._ID};
        // Sorting by DATE_TAKEN descending puts the most recently taken images first in the grid.
        final String orderBy = MediaStore.Images.Media.DATE_TAKEN+" DESC";
        Cursor imagecursor = managedQuery(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy);
        galleryImageUrls = new ArrayList<>();

        // Cursor row i becomes list entry i, which is why the log line can read
        // galleryImageUrls.get(i).
        for (int i = 0; i < imagecursor.getCount(); i++) {
        imagecursor.moveToPosition(i);
        int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
        galleryImageUrls.add(imagecursor.getString(dataColumnIndex));

        System.out.println("Array path" + galleryImageUrls.get(i));
        }
    }
    private void setUpGridView() {

            imagesAdapter = new GalleryAdapter(this, galleryImageUrls);
            galleryImagesGridView.setAdapter(imagesAdapter);
    }


    @Override
    public void onClick(View v) {
       switch(v.getId()){
            case R.id.selectImagesBtn:

                ArrayList<String> selectedItems = imagesAdapter.getSelectedPaths();

                Intent intent = new Intent();
                // The extra holds the list's toString form; for example, two paths become
                // "[/p/a.jpg, /p/b.jpg]", so the receiver must split that text to recover the
                // paths.
                intent.putExtra("ImageArray", selectedItems.toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
    public void showSelectButton() {

        ArrayList<String> selectedImages = imagesAdapter.getSelectedPaths();

        if (selectedImages.size() > 0) {
            // With three images selected the button reads "3 - Click to add "; with none selected
            // it is hidden.
            selectImages.setText(selectedImages.size() + " - Click to add ");
            selectImages.setVisibility(View.VISIBLE);
        } else {
            selectImages.setVisibility(View.GONE);
        }
    }
}
