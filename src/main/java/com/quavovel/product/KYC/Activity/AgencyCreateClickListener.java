/*
 * Handles clicks on KYC_AgencyCreate_Activity by mode. Modes 0 to 10 each write a document tag
 * into the owner's phototype field and then open the image chooser. Mode 11 runs the GST
 * registration date action and any other mode runs the GST update action.
 */
package com.quavovel.product.KYC.Activity;

import android.view.View;

public final class AgencyCreateClickListener implements View.OnClickListener {

    public final int mode;
    public final KYC_AgencyCreate_Activity owner;

    public AgencyCreateClickListener(KYC_AgencyCreate_Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // phototype is set before selectImage so the field already names the document while the
        // selection runs. For example, mode 4 stores "SelfiPhoto" and then opens the chooser. The
        // tag stays on the owner until the next image click overwrites it.
        switch (mode) {
            case 0:
                owner.phototype = "GSTCertificate";
                owner.selectImage();
                break;
            case 1:
                owner.phototype = "ShopDeclaration";
                owner.selectImage();
                break;
            case 2:
                owner.phototype = "PANCard";
                owner.selectImage();
                break;
            case 3:
                owner.phototype = "ShopLicense";
                owner.selectImage();
                break;
            case 4:
                owner.phototype = "SelfiPhoto";
                owner.selectImage();
                break;
            case 5:
                owner.phototype = "ShopPhoto";
                owner.selectImage();
                break;
            case 6:
                owner.phototype = "AadharCard";
                owner.selectImage();
                break;
            case 7:
                owner.phototype = "SecurityCheque";
                owner.selectImage();
                break;
            case 8:
                owner.phototype = "ResidentialAddress";
                owner.selectImage();
                break;
            case 9:
                owner.phototype = "BankStatement";
                owner.selectImage();
                break;
            case 10:
                owner.phototype = "UtilityBill";
                owner.selectImage();
                break;

            case 11:
                owner.gstRegDateAction(v);
                break;
            // Any mode above 11, or below 0, reaches the GST update action.
            default:
                owner.gstUpdateAction(v);
                break;
        }
    }
}
