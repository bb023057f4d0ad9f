package com.quavovel.product.KYC.Activity;

import android.content.DialogInterface;

/**
 * Dialog button listener with no owner, since both targets are static. Mode 0 goes to
 * dismissDialog and any other value to cancelDialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                GenerateLead_Activity.dismissDialog(dialog, which);
                break;

            default:
                GenerateLead_Activity.cancelDialog(dialog, which);
                break;
        }
    }
}
