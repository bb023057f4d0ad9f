/*
 * Routes a GenerateLead_Activity click by mode. Mode 0 calls cancelOtpAndFinish and any other
 * value calls validateAndVerifyKyc. Both are static methods that receive the owner explicitly.
 */
package com.quavovel.product.KYC.Activity;

import android.view.View;

public final class GenerateLeadClickListener implements View.OnClickListener {

    public final int mode;
    public final GenerateLead_Activity owner;

    public GenerateLeadClickListener(GenerateLead_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                GenerateLead_Activity.cancelOtpAndFinish(owner, v);
                break;
            default:
                GenerateLead_Activity.validateAndVerifyKyc(owner, v);
                break;
        }
    }
}
