/*
 * Shows one KYC document image whose address arrives in the "URL_DATA" extra, under a toolbar
 * titled with the "doctype" extra. onCreate sets up the toolbar, finds the image view, then reads
 * the intent. Picasso loads the address only when it looks like an image path, and a touch
 * listener is attached to the image for gestures.
 */
package com.quavovel.product.salestracker.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.Locale;

public class ViewkycDocument extends AppCompatActivity {


    ImageView imageView;
    public Toolbar toolbar;
    String doctype;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewkyc_document);
        setupToolBar();
        // The view must be found before receiveIntentData, because openFile shows and fills it.
        imageView = findViewById(R.id.reimburImage);



        try {
            receiveIntentData();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void receiveIntentData() throws IOException {
        String url = null;
        if (getIntent().getExtras() != null) {
            url = getIntent().getStringExtra("URL_DATA");
            // Every comma in the address is removed, so "a,b.png" becomes "ab.png".
            url = url.replace(",", "");
            openFile(url);


        }

        Log.d("omar", "reimbursementDocument " + url);

    }

    /*  Loading the image*/
    public void showImage(String url){
        RequestCreator imageRequest = Picasso.get().load(url);
        // The placeholder shows while loading. The null callback means success or failure is not
        // reported.
        imageRequest.placeholder(R.drawable.ic_broken_doc);
        imageRequest.into(imageView, null);
        imageView.setOnTouchListener(new gestures.ImageTouchListener(this));


    }

    /*    method open the document*/
    private void openFile(String path) {
        // This is a substring check, not a suffix check, so "a.png?x=1" still counts as an image.
        // Letter case is ignored, so "A.JPG" counts too. Other paths leave the image view in its
        // layout state.
        String lowerPath = path.toLowerCase(Locale.ROOT);
        if (lowerPath.contains(".jpg")||lowerPath.contains(".jpeg")||lowerPath.contains(".png")){
            imageView.setVisibility(View.VISIBLE);
            showImage(path);
        }

    }


    /*   Method invoked to setup the toolbarcompat*/
    private void setupToolBar() {
        Toolbar toolbar = findViewById(R.id.docview);
        // A layout without this toolbar skips the title and up-button setup.
        if (toolbar == null) {
            return;
        }

        setSupportActionBar(toolbar);
        doctype = getIntent().getStringExtra("doctype");
        getSupportActionBar().setTitle(doctype);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);


    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // The screen finishes before false is returned.
        return false;
    }
}
