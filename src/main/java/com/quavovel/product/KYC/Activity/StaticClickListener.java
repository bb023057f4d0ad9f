package com.quavovel.product.KYC.Activity;

import android.view.View;

/**
 * Holds no owner. Each mode calls a static handler on a different activity, and any mode other
 * than 0 and 1 goes to KYC_SalesTrackerDetails_Activity.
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
                KYC_AgencyCreate_Activity.doNothing(v);
                break;
            case 1:
                KYC_PenApprDetails_Activity.noopGpsClick(v);
                break;
            default: {
                KYC_SalesTrackerDetails_Activity.onEmptyClick(v);
                break;
            }
        }
    }
}
