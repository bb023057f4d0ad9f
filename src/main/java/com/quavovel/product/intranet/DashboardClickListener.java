/*
 * Routes a view click to one of two static DashboardActivity handlers, picked by the integer fixed
 * at construction, so one listener class can serve two buttons.
 */
package com.quavovel.product.intranet;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DashboardActivity dashboard;

    public DashboardClickListener(DashboardActivity dashboard, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the IVR handler; any other value, such as 1 or -1, goes to the user-exist
        // handler.
        switch (this.caseIndex) {
            case 0:
                DashboardActivity.forwardIvrClick(this.dashboard, view);
                return;
            default:
                DashboardActivity.forwardUserExistClick(this.dashboard, view);
                return;
        }
    }
}
