package com.quavovel.product.salestracker.Activity;

import android.os.Bundle;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.IkycSuccessActivity;

/**
 * Shows the login created for a Connect agency: the I-KYC success screen on the eKYC layout and
 * title; the KYC response arrives as JSON text in the "data" extra.
 */
public class EkycSuccessActivity extends IkycSuccessActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("eKYC");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_ekyc_success);
    }
}
