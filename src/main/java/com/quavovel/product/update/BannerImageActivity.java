/*
 * Shows the images of a JSON array passed by the caller in a swipeable pager that opens at a
 * chosen index.
 */
package com.quavovel.product.update;

import app.util.ImagePagerAdapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.quavovel.product.intranet.R;

import org.json.JSONArray;
import org.json.JSONException;

public class BannerImageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_image);

        // Both extras come from the grid click in UpdationsActivity: "json" is the array text, and
        // "position" is the starting page, defaulting to 0.
        String jsonArray = getIntent().getStringExtra("json");
        int position = getIntent().getIntExtra("position", 0);
        try {
            JSONArray jarray = new JSONArray(jsonArray);
            ImagePagerAdapter adapter = new ImagePagerAdapter( this,jarray);
            ViewPager vpPager =  findViewById(R.id.vpPager);
            vpPager.setAdapter(adapter);
            vpPager.setCurrentItem(position);
        } catch (JSONException e) {
            // Malformed "json" text leaves the pager with no adapter, so the screen shows nothing.
            e.printStackTrace();
        }



    }
}
