/*
 * Routes a choice from an items dialog to one of three activities by mode. It passes on the stored
 * item array, the dialog and the chosen index.
 */
package com.quavovel.product.KYC.Activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.scancard.ScanCard_Activity;

public final class ItemsDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final AppCompatActivity owner;

    /** Items shown in the dialog. */
    public final CharSequence[] items;

    public ItemsDialogClickListener(AppCompatActivity owner, CharSequence[] items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The owner is cast according to the mode: it must be a KYC_AgencyCreate_Activity for 0, a
        // KYC_PenApprDetails_Activity for 1 and a ScanCard_Activity for any other value. Otherwise
        // the click throws ClassCastException.
        switch (mode) {

            case 0: {
                ((KYC_AgencyCreate_Activity) owner).attachImageSelected(items, dialog, which);
                break;
            }

            case 1: {
                ((KYC_PenApprDetails_Activity) owner).imageSourceSelected(items, dialog, which);
                break;
            }

            default: {
                ScanCard_Activity.handleImageChoice((ScanCard_Activity) owner, items, dialog, which);
                break;
            }

        }
    }
}
