/*
 * Relays clicks to the static handlers of KYC_SalesTrackerDetails_Activity, handing each the
 * stored owner and the clicked view. Modes 0 and 1 are save and submit, and 2 and 3 are the GST
 * dates. From 4 onward come the document images, with the utility bill as the fallback.
 */
package com.quavovel.product.KYC.Activity;

import android.view.View;

public final class SalesTrackerDetailsClickListener implements View.OnClickListener {

    public final int mode;
    public final KYC_SalesTrackerDetails_Activity owner;

    public SalesTrackerDetailsClickListener(KYC_SalesTrackerDetails_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Unlike PenApprDetailsClickListener, this table has no Other image, so from PAN card
        // onward each document sits one mode lower. For example, PAN card is 6 here and 7 there.
        switch (mode) {
            case 0:
                KYC_SalesTrackerDetails_Activity.onSaveClick(owner, v);
                break;
            case 1:
                KYC_SalesTrackerDetails_Activity.onSubmitClick(owner, v);
                break;
            case 2:
                KYC_SalesTrackerDetails_Activity.onGstRegistrationDateClick(owner, v);
                break;
            case 3:
                KYC_SalesTrackerDetails_Activity.onGstUpdateDateClick(owner, v);
                break;
            case 4:
                KYC_SalesTrackerDetails_Activity.onGstCertificateClick(owner, v);
                break;
            case 5:
                KYC_SalesTrackerDetails_Activity.onShopDeclarationClick(owner, v);
                break;
            case 6:
                KYC_SalesTrackerDetails_Activity.onPanCardClick(owner, v);
                break;
            case 7:
                KYC_SalesTrackerDetails_Activity.onShopLicenseClick(owner, v);
                break;
            case 8:
                KYC_SalesTrackerDetails_Activity.onSelfieClick(owner, v);
                break;
            case 9:
                KYC_SalesTrackerDetails_Activity.onShopPhotoClick(owner, v);
                break;
            case 10:
                KYC_SalesTrackerDetails_Activity.onAadharCardClick(owner, v);
                break;
            case 11:
                KYC_SalesTrackerDetails_Activity.onSecurityChequeClick(owner, v);
                break;
            case 12:
                KYC_SalesTrackerDetails_Activity.onResidentialAddressClick(owner, v);
                break;
            case 13:
                KYC_SalesTrackerDetails_Activity.onBankStatementClick(owner, v);
                break;
            // Mode 14, and any value above it or below 0, reaches the utility bill handler.
            default:
                KYC_SalesTrackerDetails_Activity.onUtilityBillClick(owner, v);
                break;
        }
    }
}
