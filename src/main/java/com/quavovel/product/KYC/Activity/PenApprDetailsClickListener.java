package com.quavovel.product.KYC.Activity;

import android.view.View;

/**
 * Routes KYC_PenApprDetails_Activity clicks. Mode 0 validates and submits, 1 rejects, 2 and 3 pick
 * GST dates, and 4–14 plus any other value pick a document image.
 */
public final class PenApprDetailsClickListener implements View.OnClickListener {

    public final int mode;
    public final KYC_PenApprDetails_Activity owner;

    public PenApprDetailsClickListener(KYC_PenApprDetails_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Image modes differ from AgencyCreateClickListener's: they start at 4 and include an
        // "other" image at 6. Mode numbers are therefore not interchangeable between the two
        // listeners.
        switch (mode) {
            case 0:
                KYC_PenApprDetails_Activity.onValidateAndSubmitClick(owner, v);
                break;
            case 1:
                KYC_PenApprDetails_Activity.onRejectClick(owner, v);
                break;
            case 2:
                KYC_PenApprDetails_Activity.onGstRegDateClick(owner, v);
                break;
            case 3:
                KYC_PenApprDetails_Activity.onGstUpdateDateClick(owner, v);
                break;
            case 4:
                KYC_PenApprDetails_Activity.selectGstCertificateImage(owner, v);
                break;
            case 5:
                KYC_PenApprDetails_Activity.selectShopDeclarationImage(owner, v);
                break;
            case 6:
                KYC_PenApprDetails_Activity.selectOtherImage(owner, v);
                break;
            case 7:
                KYC_PenApprDetails_Activity.selectPanCardImage(owner, v);
                break;
            case 8:
                KYC_PenApprDetails_Activity.selectShopLicenseImage(owner, v);
                break;
            case 9:
                KYC_PenApprDetails_Activity.selectSelfiePhotoImage(owner, v);
                break;
            case 10:
                KYC_PenApprDetails_Activity.selectShopPhotoImage(owner, v);
                break;
            case 11:
                KYC_PenApprDetails_Activity.selectAadharCardImage(owner, v);
                break;
            case 12:
                KYC_PenApprDetails_Activity.selectSecurityChequeImage(owner, v);
                break;
            case 13:
                KYC_PenApprDetails_Activity.selectResidentialAddressImage(owner, v);
                break;
            case 14:
                KYC_PenApprDetails_Activity.selectBankStatementImage(owner, v);
                break;
            // Any unlisted mode selects the utility bill image.
            default:
                KYC_PenApprDetails_Activity.selectUtilityBillImage(owner, v);
                break;
        }
    }
}
