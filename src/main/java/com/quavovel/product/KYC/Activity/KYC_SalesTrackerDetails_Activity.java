package com.quavovel.product.KYC.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.intranet.R;

import app.util.AppUtils;
import helper.DialogUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The sales person's copy of the agency KYC form for a lead that still lacks documents, opened
 * from KYC_SalesTracker_Activity with extras kycId, GLID, GenerateLeadUId and SalesPerCode. It
 * loads, fills and uploads like KYC_AgencyCreate_Activity, on its own layout (which adds the CIN
 * field and a Save button). Save sends the form with IsSubmit false, Submit with IsSubmit true;
 * both go through the same checks, location fix, upload and AddUpdateAgencyLead call.
 */
public class KYC_SalesTrackerDetails_Activity extends KYC_AgencyCreate_Activity {

    TextView txt_CINNo;
    EditText edCINNo;
    Button btn_save;
    /**
     * Sent as IsSubmit: false for Save, true for Submit.
     */
    boolean isSubmit = false;

    /**
     * The inherited onCreate sets the agency form's layout; this screen shows its own.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_kyc_sales_tracker_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loaded record sets it again in bindData1.
        str_generLeadUID = getIntent().getStringExtra("GenerateLeadUId");
        txt_CINNo = findViewById(R.id.txt_CINNo);
        edCINNo = findViewById(R.id.edCINNo);
        txt_CINNo.setVisibility(View.GONE);
        edCINNo.setVisibility(View.GONE);
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new SalesTrackerDetailsClickListener(this, 0));
        btn_submit.setOnClickListener(new SalesTrackerDetailsClickListener(this, 1));
    }

    @Override
    public void bindData1(KYC_dataModel listData) {
        super.bindData1(listData);
        // The CIN fields are shown for a company PAN, whose fourth character is C, as in
        // AAACX1234Y.
        String pan = listData.PANNo == null ? "" : listData.PANNo;
        if (pan.length() >= 5 && pan.substring(3, 4).toLowerCase(Locale.ROOT).equals("c")) {
            txt_CINNo.setVisibility(View.VISIBLE);
            edCINNo.setVisibility(View.VISIBLE);
        }
        edCINNo.setText(listData.CINNumber);
    }

    @Override
    public String sendData(ArrayList<String> imgurl) {
        kyc_dataModel.IsSubmit = isSubmit;
        kyc_dataModel.CINNumber = AppUtils.getTrimmedText(edCINNo);
        return super.sendData(imgurl);
    }

    /**
     * Sends the form once validation passes and a real location fix is had. GPS off opens the
     * settings alert and a mock location is refused. A fix of exactly 0,0 counts as none: the
     * first three misses in a row show a dialog, later ones an indefinite snackbar. With at least
     * one document picked, the files are uploaded first and the form is sent afterwards.
     */
    void saveOrSubmit(boolean submit) {
        if (!validation()) {
            return;
        }
        isSubmit = submit;
        DialogUtils.hideProgress();
        boolean isOn = gps.isGpsEnabled();
        gps.getLocation();
        if (!gps.canGetLocation) {
            gps.getLocation();
            gps.showSettingsAlert();
        } else if (gps.isMockLocation) {
            gps.stopUsingGps();
            Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
            AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", isOn, "dev_log");
        } else {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            if (latitude == 0.0d && longitude == 0.0d) {
                NETWORK_ISSUE_COUNTER++;
                Log.e("dev_log", "counyter " + NETWORK_ISSUE_COUNTER);
                if (NETWORK_ISSUE_COUNTER < 4) {
                    DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE)
                            .setAction("Ok", new StaticClickListener(2))
                            .show();
                }
                return;
            }
            NETWORK_ISSUE_COUNTER = 0;
            gps.stopUsingGps();
            if (checkEmtyArrayList()) {
                new AsyncUploadImages().execute();
            } else {
                new AsyncSendData().execute(sendData(new ArrayList<String>()));
            }
        }
    }

    static void pickDocument(KYC_SalesTrackerDetails_Activity owner, String type) {
        owner.phototype = type;
        owner.selectImage();
    }

    public static void onSaveClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        owner.saveOrSubmit(false);
    }

    public static void onSubmitClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        owner.saveOrSubmit(true);
    }

    public static void onGstRegistrationDateClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        owner.gstRegDateAction(v);
    }

    public static void onGstUpdateDateClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        owner.gstUpdateAction(v);
    }

    public static void onGstCertificateClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "GSTCertificate");
    }

    public static void onShopDeclarationClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "ShopDeclaration");
    }

    public static void onPanCardClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "PANCard");
    }

    public static void onShopLicenseClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "ShopLicense");
    }

    public static void onSelfieClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "SelfiPhoto");
    }

    public static void onShopPhotoClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "ShopPhoto");
    }

    public static void onAadharCardClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "AadharCard");
    }

    public static void onSecurityChequeClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "SecurityCheque");
    }

    public static void onResidentialAddressClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "ResidentialAddress");
    }

    public static void onBankStatementClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "BankStatement");
    }

    public static void onUtilityBillClick(KYC_SalesTrackerDetails_Activity owner, View v) {
        pickDocument(owner, "UtilityBill");
    }

    public static void onBusinessTypeChanged(KYC_SalesTrackerDetails_Activity owner, RadioGroup group, int checkedId) {
        owner.businessTypeChecked(group, checkedId);
    }

    public static void onShadowBalanceChanged(KYC_SalesTrackerDetails_Activity owner, RadioGroup group, int checkedId) {
        owner.shadowBalanceChecked(group, checkedId);
    }

    public static void onGstCertificateChanged(KYC_SalesTrackerDetails_Activity owner, RadioGroup group, int checkedId) {
        owner.gstCertificateChecked(group, checkedId);
    }

    public static void onOwnershipChanged(KYC_SalesTrackerDetails_Activity owner, RadioGroup group, int checkedId) {
        owner.shopStatusChecked(group, checkedId);
    }

    public static void onImageViewClick(KYC_SalesTrackerDetails_Activity owner, String imgLink, String[] params, View v) {
        owner.openImage(imgLink, params);
    }

    /**
     * The snackbar's "Ok" action only dismisses it.
     */
    public static void onEmptyClick(View v) {
    }
}
