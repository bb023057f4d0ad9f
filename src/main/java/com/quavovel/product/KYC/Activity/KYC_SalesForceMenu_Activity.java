/*
 * Builds a navigation drawer from a menu response stored in preferences as JSON under
 * "salesF_MenuList". findViewByID parses the JSON with Gson, then setDynamicMenu adds one drawer
 * item per entry. Picking an item finds the entry with the same MenuID and opens the activity in
 * this package whose simple class name is that entry's screen name. Back closes an open drawer
 * before leaving the screen.
 */
package com.quavovel.product.KYC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.quavovel.product.KYC.Model.GetMenuResponse;
import com.quavovel.product.KYC.Model.LstTabMenuNameItem;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;
import helper.PrefManager;

public class KYC_SalesForceMenu_Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private NetworkChecker cd = null;
    private String empid = "";
    PrefManager pref = null;

    NavigationView navigationView;
    ActionBarDrawerToggle toggle;
    /**
     * Null when nothing is stored under the key, since Gson returns null for null input. In that
     * case no drawer items are added.
     */
    GetMenuResponse getMenuResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_sales_force_menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled( true);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");

        // findViewByID sets getMenuResponse, which setDynamicMenu reads, so the two calls must
        // keep this order.
        findViewByID();
        setDynamicMenu();
    }

    /**
     * Each entry becomes an item in group 1. Its item id is its MenuID, and its order is its
     * position plus one. For example, the third entry with MenuID 42 gets id 42 and order 3.
     * onNavigationItemSelected matches clicks by this id.
     */
    private void setDynamicMenu() {
        Menu menu = navigationView.getMenu();
        if (getMenuResponse == null) {
            return;
        }
        for (int i = 0; i < getMenuResponse.getResp().getLstTabMenuName().size(); i++){
            LstTabMenuNameItem lstTabMenuNameItem = getMenuResponse.getResp().getLstTabMenuName().get(i);
            int itemId = lstTabMenuNameItem.getMenuID();
            int order = i + 1;
            String itemName = lstTabMenuNameItem.getMenuName();
            menu.add(1, itemId, order, itemName);
        }
    }

    public void findViewByID() {
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        getSupportActionBar().setDisplayHomeAsUpEnabled( true);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Read through the instance created in onCreate, so pref must be set before this method
        // runs.
        String menuJson = pref.getString("salesF_MenuList");
        getMenuResponse = new Gson().fromJson(menuJson, GetMenuResponse.class);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // The home button goes to the drawer toggle, so the up arrow opens and closes the drawer
        // instead of finishing the screen.
        if (item != null && item.getItemId() == android.R.id.home) {
            toggle.onOptionsItemSelected(item);
            handled = true;
        }
        if (handled) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        // Every entry is scanned, so entries sharing a MenuID would each start an activity. Drawer
        // items exist only when getMenuResponse parsed, so it is non-null here.
        for (int i = 0; i < getMenuResponse.getResp().getLstTabMenuName().size(); i++) {
            LstTabMenuNameItem lstTabMenuNameItem = getMenuResponse.getResp().getLstTabMenuName().get(i);
            if(itemId == lstTabMenuNameItem.getMenuID()) {
                Log.e("TabMenu", lstTabMenuNameItem.getScreenName() + "");
                try {
                    // the menu item's screen name names the activity class to open
                    Class classNew = Class.forName("com.quavovel.product.KYC.Activity." + lstTabMenuNameItem.getScreenName());
                    Intent intent = new Intent(this, classNew);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
