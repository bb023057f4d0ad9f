package com.quavovel.product.intranet;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity mainActivity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        MainActivity mainActivity = this.mainActivity;
        switch (i) {
            case 0:
                MainActivity.requestSmsPermission(mainActivity, view);
                return;
            default:
                MainActivity.resendOtp(mainActivity, view);
                return;
        }
    }
}
