/*
 * Relays radio-group changes to static handlers of KYC_SalesTrackerDetails_Activity. The stored
 * owner is passed first because those handlers take it as an explicit argument.
 */
package com.quavovel.product.KYC.Activity;

import android.widget.RadioGroup;

public final class SalesTrackerDetailsCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final int mode;
    public final KYC_SalesTrackerDetails_Activity owner;

    public SalesTrackerDetailsCheckListener(KYC_SalesTrackerDetails_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps the same 0 to 2 order as the other check listeners: business type, shadow balance
        // and GST certificate. The fallback here is ownership rather than shop status.
        switch (mode) {
            case 0:
                KYC_SalesTrackerDetails_Activity.onBusinessTypeChanged(owner, group, checkedId);
                break;
            case 1:
                KYC_SalesTrackerDetails_Activity.onShadowBalanceChanged(owner, group, checkedId);
                break;
            case 2:
                KYC_SalesTrackerDetails_Activity.onGstCertificateChanged(owner, group, checkedId);
                break;
            default:
                KYC_SalesTrackerDetails_Activity.onOwnershipChanged(owner, group, checkedId);
                break;
        }
    }
}
