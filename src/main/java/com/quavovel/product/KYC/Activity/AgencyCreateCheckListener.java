/*
 * Forwards radio-group changes of KYC_AgencyCreate_Activity to one of its four check handlers,
 * chosen by the fixed mode, passing the group and checked id through unchanged.
 */
package com.quavovel.product.KYC.Activity;

import android.widget.RadioGroup;

public final class AgencyCreateCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final int mode;
    public final KYC_AgencyCreate_Activity owner;

    public AgencyCreateCheckListener(KYC_AgencyCreate_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Modes 0 to 2 each pick a named handler. Every other value, negative included, is not
        // rejected but is handled as shop status.
        switch (mode) {
            case 0:
                owner.businessTypeChecked(group, checkedId);
                break;
            case 1:
                owner.shadowBalanceChecked(group, checkedId);
                break;
            case 2:
                owner.gstCertificateChecked(group, checkedId);
                break;
            default:
                owner.shopStatusChecked(group, checkedId);
                break;
        }
    }
}
