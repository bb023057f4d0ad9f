package com.quavovel.product.KYC.Activity;

import android.view.View;

/**
 * Holds no owner. Modes 0 and 1 are the no-op snackbar actions of KYC_AgencyCreate_Activity and
 * KYC_PenApprDetails_Activity, and any other mode goes to KYC_SalesTrackerDetails_Activity.
 */
public final class StaticClickListener implements View.OnClickListener {

    public final int mode;

    public StaticClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // the snackbar's "Ok" action only dismisses it
                break;
            case 1:
                // the snackbar's "Ok" action only dismisses it
                break;
            default: {
                KYC_SalesTrackerDetails_Activity.onEmptyClick(v);
                break;
            }
        }
    }
}
