/*
 * Shows the daily sales report as tabbed pages under a toolbar with an up arrow. setupViewPager
 * fills a ViewPagerAdapter with a single E_KycDSRFragmnt page titled CONNECT KYC. The TabLayout
 * then builds its tabs from that adapter's page titles.
 */
package com.quavovel.product.salestracker.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import network.NetworkChecker;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Fragment.E_KycDSRFragmnt;

import java.util.ArrayList;
import java.util.List;

import helper.PrefManager;

public class DSRActivity extends AppCompatActivity {

    public Toolbar dsrdashboard;
    NetworkChecker connectionDetector;
    PrefManager pref;
    String empid;

    private ViewPager viewPager;
    private TabLayout tablayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsr);

        // getSupportActionBar below returns this toolbar only because it is set as the support
        // action bar here first.
        setSupportActionBar(dsrdashboard = (Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Daily Sales Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);



        connectionDetector = new NetworkChecker(DSRActivity.this);
        pref = new PrefManager(DSRActivity.this);
        empid = PrefManager.getString("empid");

        viewPager = findViewById(R.id.dsrPager);
        // Keeps one page on each side of the current one alive; with the single page added below,
        // this changes nothing visible.
        viewPager.setOffscreenPageLimit(1);
        setupViewPager(viewPager);
        tablayout = findViewById(R.id.dsrtablayout);
        // Called after setupViewPager so the tabs are built from the adapter's titles.
        tablayout.setupWithViewPager(viewPager);



    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked;
                DSRActivity.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new E_KycDSRFragmnt(), "CONNECT KYC");
        viewPager.setAdapter(adapter);
    }


    /**
     * Holds fragments and titles in two parallel lists indexed by page position. Only addFragment
     * adds to them, and it adds to both at once, which keeps the indexes aligned.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            // Marks each added page as visible to the user before it is handed to the pager.
            fragment.setUserVisibleHint(true);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
