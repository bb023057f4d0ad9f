package com.quavovel.product.KYC.Activity;

import android.view.View;

/**
 * Routes KYC_AgencyCreate_Activity clicks by mode. Modes 0–10 open one document image each, 11 the
 * GST registration date, and anything else the GST update date.
 */
public final class AgencyCreateClickListener implements View.OnClickListener {

    public final int mode;
    public final KYC_AgencyCreate_Activity owner;

    public AgencyCreateClickListener(KYC_AgencyCreate_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Mode values are positional. Renumbering a case changes which button reaches which
        // handler unless every constructor call changes with it.
        switch (mode) {
            case 0:
                KYC_AgencyCreate_Activity.OnGstCertificatePicOnClick(owner, v);
                break;
            case 1:
                KYC_AgencyCreate_Activity.OnShopDecPicOnClick(owner, v);
                break;
            case 2:
                KYC_AgencyCreate_Activity.OnPanCardPicOnClick(owner, v);
                break;
            case 3:
                KYC_AgencyCreate_Activity.OnShopLicensePicOnClick(owner, v);
                break;
            case 4:
                KYC_AgencyCreate_Activity.OnSelfiPhotoPicOnClick(owner, v);
                break;
            case 5:
                KYC_AgencyCreate_Activity.OnShopPhotoPicOnClick(owner, v);
                break;
            case 6:
                KYC_AgencyCreate_Activity.OnAadharCardPicOnClick(owner, v);
                break;
            case 7:
                KYC_AgencyCreate_Activity.OnSecurityChequePicOnClick(owner, v);
                break;
            case 8:
                KYC_AgencyCreate_Activity.OnResidentialAddressPicOnClick(owner, v);
                break;
            case 9:
                KYC_AgencyCreate_Activity.OnBankStatementPicOnClick(owner, v);
                break;
            case 10:
                KYC_AgencyCreate_Activity.OnUtilityBillPicOnClick(owner, v);
                break;

            case 11:
                KYC_AgencyCreate_Activity.SelectGSTRegistrationDateOnClick(owner, v);
                break;
            // Any unlisted mode, including a negative one, ends up in the GST update-date picker.
            default:
                KYC_AgencyCreate_Activity.SelectGSTUpdateDateOnClick(owner, v);
                break;
        }
    }
}
