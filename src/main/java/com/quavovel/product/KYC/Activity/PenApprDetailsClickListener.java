/*
 * Handles every mode-numbered click of KYC_PenApprDetails_Activity. The mode picks submit, reject,
 * one of the two GST date actions, or one of twelve document image handlers. Each listener's mode
 * value must match the view it is attached to.
 */
package com.quavovel.product.KYC.Activity;

import android.view.View;

public final class PenApprDetailsClickListener implements View.OnClickListener {

    public final int mode;
    public final KYC_PenApprDetails_Activity owner;

    public PenApprDetailsClickListener(KYC_PenApprDetails_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The numbering differs from AgencyCreateClickListener. Here 2 and 3 are the GST dates and
        // the images start at 4, so mode numbers cannot be shared between the two classes.
        switch (mode) {
            case 0:
                owner.validateAndSubmitAction(v);
                break;
            case 1:
                owner.rejectAction(v);
                break;
            case 2:
                owner.gstRegDateAction(v);
                break;
            case 3:
                owner.gstUpdateAction(v);
                break;
            case 4:
                owner.onGstCertificateImageClick(v);
                break;
            case 5:
                owner.onShopDeclarationImageClick(v);
                break;
            case 6:
                owner.onOtherImageClick(v);
                break;
            case 7:
                owner.onPanCardImageClick(v);
                break;
            case 8:
                owner.onShopLicenseImageClick(v);
                break;
            case 9:
                owner.onSelfiePhotoImageClick(v);
                break;
            case 10:
                owner.onShopPhotoImageClick(v);
                break;
            case 11:
                owner.onAadharCardImageClick(v);
                break;
            case 12:
                owner.onSecurityChequeImageClick(v);
                break;
            case 13:
                owner.onResidentialAddressImageClick(v);
                break;
            case 14:
                owner.onBankStatementImageClick(v);
                break;
            // Values above 14, and negatives, all open the utility bill image.
            default:
                owner.onUtilityBillImageClick(v);
                break;
        }
    }
}
