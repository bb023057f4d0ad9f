package com.quavovel.product.KYC.Activity;

import android.view.View;

/**
 * Routes clicks on KYC_PenApprlList_Activity. Mode 0 calls selectSalesPerson and any other mode
 * calls selectSalesCoordinator, each receiving the clicked view.
 */
public final class PenApprListClickListener implements View.OnClickListener {

    public final int mode;
    public final KYC_PenApprlList_Activity owner;

    public PenApprListClickListener(KYC_PenApprlList_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                owner.selectSalesPerson(v);
                break;
            default:
                owner.selectSalesCoordinator(v);
                break;
        }
    }
}
