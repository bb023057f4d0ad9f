/*
 * Shows a reimbursement document image whose address is passed in the URL_DATA intent extra.
 * onCreate binds the image view and then calls receiveIntentData, which strips commas from the
 * address and hands it to openFile. Only addresses containing an image extension are loaded,
 * through Picasso, into the view, which also gets a touch listener.
 */
package com.quavovel.product.allwance_criteria;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import com.quavovel.product.intranet.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

import gestures.ImageTouchListener;

public class ReimbursementViewDocument extends AppCompatActivity {

    ImageView imageView;

    /**
     * If the activity was started without extras, nothing loads and the log records a null
     * address.
     */
    public void receiveIntentData() throws IOException {
        String URL_Data = null;
        if (getIntent().getExtras() != null)
        {
            URL_Data = getIntent().getStringExtra("URL_DATA");
            // Every comma is removed, so "a,b.jpg" becomes "ab.jpg".
            URL_Data = URL_Data.replace(",","");
            openFile(URL_Data);
        }
        AppUtils.logConcat("reimbursementDocument ",URL_Data,"dev");
    }
    public void showImage(String uri) {
        RequestCreator imageRequest = Picasso.get().load(uri);
        // The doc_img drawable is shown while the image is loading.
        imageRequest.placeholder(R.drawable.doc_img);
        imageRequest.into(imageView, null);
        imageView.setOnTouchListener(new ImageTouchListener(this));
    }
    private void openFile(String url)
    {
        // This is a substring test, so ".png" anywhere in the address qualifies. Any other address
        // leaves the view untouched.
        if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png"))
        {
            imageView.setVisibility(View.VISIBLE);
            showImage(url);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_view_document);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The image view must be bound before receiveIntentData runs, because openFile uses it.
        imageView = findViewById(R.id.reimburImage);
        try {
            receiveIntentData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
