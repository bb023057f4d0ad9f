/*
 * Sends a click either to OTP verification on GenerateLead_Activity or to a row click in
 * KYC_PenApprList_Adapter. Both owner and extra are untyped and cast per click, so they must form
 * the pair the mode expects.
 */
package com.quavovel.product.KYC.Activity;

import android.view.View;
import android.widget.EditText;

import com.quavovel.product.KYC.Adapter.KYC_PenApprList_Adapter;
import com.quavovel.product.KYC.Model.KYC_dataModel;

public final class DispatchClickListener implements View.OnClickListener {

    public final int mode;

    /** Holds the GenerateLead_Activity or the KYC_PenApprList_Adapter. */
    public final Object owner;

    /** Holds the EditText or the KYC_dataModel. */
    public final Object extra;

    public DispatchClickListener(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {

            // Mode 0 needs the activity as owner and an EditText as extra, and both are handed to
            // verifyOtpClick.
            case 0: {
                GenerateLead_Activity ctx = (GenerateLead_Activity) owner;
                EditText etOtp = (EditText) extra;
                GenerateLead_Activity.verifyOtpClick(ctx, etOtp, v);
                break;
            }

            // Any other mode needs the adapter and the row's KYC_dataModel. A wrong pairing throws
            // ClassCastException here.
            default: {
                KYC_PenApprList_Adapter adapterInst = (KYC_PenApprList_Adapter) owner;
                KYC_dataModel model = (KYC_dataModel) extra;
                KYC_PenApprList_Adapter.onRowClick(adapterInst, model, v);
                break;
            }
        }
    }
}
