/*
 * Carries a label and a string array from construction to an image-click handler on one of four
 * owners, picked by mode. The owner is kept as Object and cast on each click, so the mode must
 * match the owner's real type or the click throws ClassCastException.
 */
package com.quavovel.product.KYC.Activity;

import android.view.View;

import com.quavovel.product.inquiry.adapter.EventReport_Adapter;

public final class ArgsClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;
    public final String label;
    public final String[] items;

    public ArgsClickListener(Object owner, String label, String[] items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.label = label;
        this.items = items;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Mode 0 does not pass the clicked view, while the other modes pass it along with label
        // and items. Any value outside 0 to 2 treats the owner as an EventReport_Adapter.
        switch (mode) {
            case 0:
                ((KYC_AgencyCreate_Activity) owner).openImage(label, items);
                break;

            case 1: {
                ((KYC_PenApprDetails_Activity) owner).loadedImageClick(
                        label,
                        items,
                        v
                );
                break;
            }


            case 2: {
                KYC_SalesTrackerDetails_Activity.onImageViewClick(
                        (KYC_SalesTrackerDetails_Activity) owner,
                        label,
                        items,
                        v
                );
                break;
            }

            default: {
                EventReport_Adapter.onImageClick(
                        (EventReport_Adapter) owner,
                        label,
                        items,
                        v
                );
                break;
            }

        }
    }
}
