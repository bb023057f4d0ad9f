/*
 * Sends a click to one of two static MainActivity handlers, picked by the index given when the
 * listener was created.
 */
package com.quavovel.product.intranet;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity mainActivity;

    public MainClickListener(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 requests SMS permission; any other value, such as 1 or -1, resends the OTP.
        switch (this.caseIndex) {
            case 0:
                MainActivity.requestSmsPermission(this.mainActivity, view);
                return;
            default:
                MainActivity.resendOtp(this.mainActivity, view);
                return;
        }
    }
}
