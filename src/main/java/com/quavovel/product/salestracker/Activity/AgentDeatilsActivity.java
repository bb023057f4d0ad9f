/*
 * Shows a screen with an up arrow and a swipeable pager under a tab strip. TeamTaskPagerAdapter
 * supplies the pages from the support fragment manager. SlidingTabLayout draws one even-width tab
 * per page and follows the pager as it moves.
 */
package com.quavovel.product.salestracker.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.util.TeamTaskPagerAdapter;

import com.quavovel.product.intranet.R;

import controles.SlidingTabLayout;

public class AgentDeatilsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_deatils);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ViewPager viewPager = findViewById(R.id.vpgr_home);
        TeamTaskPagerAdapter pagerAdapter = new TeamTaskPagerAdapter(AgentDeatilsActivity.this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);



        SlidingTabLayout tabs = findViewById(R.id.sliding_tabs);
        tabs.setDistributeEvenly(true);

        // Bound only after the pager has its adapter, so the tab strip can read the page count and
        // titles.
        tabs.setViewPager(viewPager);

        tabs.setSelectedIndicatorColors(Color.parseColor("#33B5E5"));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen, and the call still falls through to the superclass
            // for the return value.
            case android.R.id.home:
                // app icon in action bar clicked;
                AgentDeatilsActivity.this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
