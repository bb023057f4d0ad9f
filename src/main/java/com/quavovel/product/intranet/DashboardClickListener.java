package com.quavovel.product.intranet;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DashboardActivity dashboard;

    public DashboardClickListener(DashboardActivity dashboard, int i) {
        this.caseIndex = i;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        DashboardActivity dashboardActivity = this.dashboard;
        switch (i) {
            case 0:
                DashboardActivity.forwardIvrClick(dashboardActivity, view);
                return;
            default:
                DashboardActivity.forwardUserExistClick(dashboardActivity, view);
                return;
        }
    }
}
