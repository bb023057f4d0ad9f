/*
 * Routes a click to one of three static handlers of EventMenuActivity, chosen by the index fixed
 * at construction, so several views can share this one listener class.
 */
package com.quavovel.product.inquiry;

import android.view.View;

public final class EventMenuClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final EventMenuActivity activity;

    public EventMenuClickListener(EventMenuActivity eventMenuActivity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = eventMenuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 goes to the customer inquiry handler and 1 to self report. Any other value,
        // negatives included, falls through to the report handler.
        switch (this.actionIndex) {
            case 0:
                EventMenuActivity.onCustomerInquiryClick(this.activity, view);
                return;
            case 1:
                EventMenuActivity.onSelfReportClick(this.activity, view);
                return;
            default:
                EventMenuActivity.onReportClick(this.activity, view);
                return;
        }
    }
}
