/*
 * Routes a click to one of three activities, chosen by the mode fixed at construction. The owner
 * is cast to the type that mode expects, so a mismatched owner and mode throws ClassCastException
 * on the first click.
 */
package com.quavovel.product.KYC.Activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.allwance_criteria.AllwanceAuthActivity;
import com.quavovel.product.inquiry.ClientProfile_Event;

public final class ActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final AppCompatActivity owner;

    public ActivityClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Mode 0 calls submitLead and mode 1 calls AllwanceAuthActivity.forwardOnClick. Any other
        // value, negatives included, goes to ClientProfile_Event.onSearchCloseClick.
        switch (mode) {

            case 0: {
                ((KYC_GenerateLead_Activity) owner).submitLead(v);
                break;
            }

            case 1: {
                AllwanceAuthActivity.forwardOnClick((AllwanceAuthActivity) owner, v);
                break;
            }

            default: {
                ClientProfile_Event.onSearchCloseClick((ClientProfile_Event) owner, v);
                break;
            }


        }
    }
}
