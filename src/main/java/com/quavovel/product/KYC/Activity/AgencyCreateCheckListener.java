package com.quavovel.product.KYC.Activity;

import android.widget.RadioGroup;

/**
 * Radio-group listener for KYC_AgencyCreate_Activity. Mode 0 is business type, 1 shadow balance, 2
 * GST certificate, and any other value shop status.
 */
public final class AgencyCreateCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final int mode;
    public final KYC_AgencyCreate_Activity owner;

    public AgencyCreateCheckListener(KYC_AgencyCreate_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (mode) {
            case 0:
                KYC_AgencyCreate_Activity.onBusinessTypeChecked(owner, group, checkedId);
                break;
            case 1:
                KYC_AgencyCreate_Activity.onShadowBalanceChecked(owner, group, checkedId);
                break;
            case 2:
                KYC_AgencyCreate_Activity.onGstCertificateChecked(owner, group, checkedId);
                break;
            default:
                KYC_AgencyCreate_Activity.onShopStatusChecked(owner, group, checkedId);
                break;
        }
    }
}
