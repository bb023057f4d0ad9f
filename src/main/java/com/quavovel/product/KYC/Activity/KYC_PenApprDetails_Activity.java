/*
 * Drives a screen where a pending agency KYC lead is reviewed and then approved or rejected. On
 * creation it starts background tasks that download the dropdown data and the lead (by the kycId
 * extra), fill the form through bindData1, and look up areas and cities for the lead's postal
 * code. Document slots are filled by camera, gallery or file picker. phototype records which
 * document is being captured, and when the result returns it routes the file into setImage, which
 * stores the local path in imgUrl. Approval runs validation, takes a GPS reading, uploads any
 * newly attached files and then posts the JSON built by sendData. Rejection posts only the remark
 * and the lead ids. Dropdown lists live in the shared CommonUtils.externalData and are read by the
 * spinner binding and index lookups.
 */
package com.quavovel.product.KYC.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.quavovel.product.KYC.Model.ExternalData_Model;
import com.quavovel.product.KYC.Model.KYCAgencyDetails_Model;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.KYC.Model.LstBranch;
import com.quavovel.product.KYC.Model.LstCustType;
import com.quavovel.product.KYC.Model.LstRcAgentType;
import com.quavovel.product.KYC.Model.LstSalesPerson;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Model.PostalCode;
import com.quavovel.product.scancard.Utility;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;
import filepath.FilePathCallbacks;
import filepath.FilePathHandler;
import filemodel.FilePathResult;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import network.ImageUploader;
import network.NetworkChecker;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the path-resolution callback, so a picked document URI that FilePathHandler resolves
 * comes back in onRequestHandlePathOz on this activity.
 */
public class KYC_PenApprDetails_Activity extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {
    private final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    private final int PERMISSIONS_PDF_FILE = 125;
    /**
     * Request code for the document picker started in showFileChooser; onActivityResult matches it
     * to run the path resolution.
     */
    private final int PICK_FILE_REQUEST = 126;
    /**
     * onActivityResult treats a result with this code as a scanner capture for the current
     * phototype.
     */
    private final int SCANNER_REQUEST_CODE = 99;
    /**
     * Postal code input. Once its text is exactly six characters, the watcher added in spinnerBind
     * starts the area and city lookup.
     */
    AutoCompleteTextView autcomp_clientPostCode;
    Boolean bool_shadowBal;
    Button btn_adharCard;
    Button btn_approve;
    Button btn_bankState;
    Button btn_gstCerti;
    Button btn_panCard;
    Button btn_reject;
    Button btn_resideAdd;
    Button btn_securityCheque;
    Button btn_selfie;
    Button btn_shopDeclr;
    Button btn_shopPhoto;
    Button btn_shopaddProof;
    Button btn_utility;
    NetworkChecker connectionDetector;
    EditText edCINNo;
    EditText etx_aadharName;
    EditText etx_aadharNo;
    EditText etx_accContEmail;
    EditText etx_accContName;
    EditText etx_accContNumber;
    EditText etx_add1;
    EditText etx_add2;
    EditText etx_agencyName;
    EditText etx_agencyNumber;
    EditText etx_clienCountry;
    EditText etx_clientDistrict;
    EditText etx_clientState;
    EditText etx_contPerEmail;
    EditText etx_contPerName;
    EditText etx_contPerNumber;
    EditText etx_credLimit;
    EditText etx_creditDays;
    EditText etx_currency;
    EditText etx_gstNo;
    EditText etx_gstRegDt;
    EditText etx_gstUpdDt;
    EditText etx_gstUptHist;
    EditText etx_homePage;
    EditText etx_iataCode;
    EditText etx_opertnEmail;
    EditText etx_opertnName;
    EditText etx_opertnNumber;
    EditText etx_panName;
    EditText etx_panNo;
    EditText etx_proprietorEmail;
    EditText etx_proprietorName;
    EditText etx_proprietorNumber;
    EditText etx_remark;
    EditText etx_salesPerCode;
    EditText etx_shadoLimit;
    EditText etx_shadowBalance;
    /**
     * Resolves picked content URIs to file paths off the main thread. It is created in
     * initializeData, cancelled on back and destroyed with the activity, and each of those two
     * exits deletes its temporary copies.
     */
    private FilePathHandler handlePathOz;
    /**
     * Local paths of newly attached documents, one fixed slot per document type. An empty string
     * means nothing new was attached for that type.
     */
    ArrayList<String> imgUrl;
    ImageView img_adharCard;
    ImageView img_bankState;
    ImageView img_gstCerti;
    ImageView img_panCard;
    ImageView img_resideAdd;
    ImageView img_securityCheque;
    ImageView img_selfie;
    ImageView img_shopAddProof;
    ImageView img_shopDeclr;
    ImageView img_shopPhoto;
    ImageView img_utility;
    /**
     * Carries both the lead values that bindData1 copies in and sendData never sets, such as
     * stored document paths and posting group, and the form values sendData writes before each
     * submit.
     */
    KYCAgencyDetails_Model kycAgencyDetails_model;
    /**
     * Id from the launching intent, used only to fetch the lead. Submit and reject send int_kycID,
     * which comes from the server's response instead.
     */
    Integer kycId;
    /**
     * Coordinates from the latest non-zero reading in CallGps, sent with the approval.
     */
    double latitude;
    LinearLayout layout_creditLimit;
    LinearLayout layout_gst;
    LinearLayout layout_isShadowBalance;
    LinearLayout layout_shadowBalance;
    List<PostalCode> listAreaOfCity;//for spinner
    List<String> listPostalCities;//for spinner
    double longitude;
    /**
     * Key of the document being captured. It is set before the source chooser opens and read again
     * when the camera, gallery or file result returns, so it must stay unchanged in between.
     */
    String phototype;
    PrefManager pref;
    RadioGroup radioGroup_GstCert;
    RadioGroup radioGroup_ownership;
    RadioGroup radiogroup_BusinessType;
    RadioGroup radoGrp_shadowBalance;
    /**
     * URI of the last picked file, kept from onActivityResult until onRequestHandlePathOz reads
     * its display name.
     */
    Uri selectedFileUri;
    Spinner spnr_agentType;
    Spinner spnr_assign;
    Spinner spnr_branch;
    Spinner spnr_clientAreaName;
    Spinner spnr_clientCity;
    /**
     * Business type sent as BussinessType. It holds the lead's value after loading and the radio
     * label once the user changes the radio.
     */
    String str_businessType;
    /**
     * Area and city names from the lead. setSpinnerData uses them to preselect the spinners after
     * the postal lookup finishes.
     */
    String str_clientAreaName;
    String str_clientCity;
    String str_custType;
    String str_empId;
    String str_shopStatus;
    TextView txt_CINNo;
    TextView txt_adharCard;
    TextView txt_bankState;
    TextView txt_gstCerti;
    TextView txt_panCard;
    TextView txt_resideAdd;
    TextView txt_securityCheque;
    TextView txt_selfie;
    TextView txt_shopAddProof;
    TextView txt_shopDeclr;
    TextView txt_shopPhoto;
    TextView txt_utility;
    /**
     * Text of the checked GST radio, set by gstCertChecked. validation runs its GST checks only
     * when this equals Yes, ignoring case.
     */
    String str_gstCerti = "";
    /**
     * Counts consecutive 0,0 readings in CallGps and decides between a dialog and a snackbar; it
     * is reset after a usable reading.
     */
    int NETWORK_ISSUE_COUNTER = 0;
    /**
     * Recreated in every onResume and stopped by CallGps once a usable reading or a mock location
     * is seen.
     */
    GpsTracker gps = null;
    /**
     * Ids of the loaded lead, taken from the server response in bindData1 and sent back on both
     * submit and reject.
     */
    int int_glID = 0;
    int int_kycID = 0;
    int int_salesPerCode = 0;
    String str_kycDocsID = "";
    String str_generLeadUID = "";
    /**
     * Employee code picked in spnr_assign, as text. sendData sends it as SalesPerCode in place of
     * the lead's loaded code.
     */
    String str_assign_salescode = "";
    boolean isShowDialog = false;


    /**
     * Reached only after validation passes. It reads one location from the tracker and then either
     * explains why it cannot continue, or stores the coordinates and starts the submit chain.
     */
    private void CallGps() {
        DialogUtils.hideProgress();
        boolean isTracking = this.gps.isGpsEnabled();
        this.gps.getLocation();
        // Without location access the tracker's settings prompt is shown and nothing is sent; the
        // user must tap approve again afterwards.
        if (!gps.canGetLocation) {
            gps.getLocation();
            DialogUtils.hideProgress();
            gps.showSettingsAlert();
        } else if (gps.isMockLocation) {
            gps.stopUsingGps();
            DialogUtils.hideProgress();
            Toast.makeText(KYC_PenApprDetails_Activity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
            Log.e("KycDebug", "mock location on" + gps.isMockLocation + " " + isTracking);
        } else {
            if (gps.canGetLocation && !gps.isMockLocation) {
                double gps_latitude = gps.getLatitude();
                double gps_longitude = gps.getLongitude();
                Log.e("KycDebug", "else " + gps.isMockLocation + " " + isTracking);
                // The coordinates are stored before the zero check, so a 0,0 reading also
                // overwrites any earlier values.
                this.latitude = gps_latitude;
                this.longitude = gps_longitude;
                // 0.0,0.0 counts as no fix yet. The first three misses in a row show a dialog, and
                // from the fourth on an indefinite snackbar
                // suggests a restart. Returning here leaves tracking running, so the next tap can
                // read a fix.
                if (gps_latitude == 0.0d && gps_longitude == 0.0d) {
                    NETWORK_ISSUE_COUNTER++;
                    AppUtils.logInt(AppUtils.newBuilderWith(this.gps, "counyter "), NETWORK_ISSUE_COUNTER, "KycDebug");
                    if (NETWORK_ISSUE_COUNTER < 4) {
                        DialogUtils.showMessage(KYC_PenApprDetails_Activity.this, "Network Problem!. Please Try after some Time..");
                    } else {
                        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                        // the action only dismisses the snackbar
                        snackbar.setAction("Ok", view -> {
                        });
                        snackbar.show();
                    }
                    Log.e("KycDebug", "Network Problem!. Please Try after some Time..");
                    return;
                }
                // A non-zero reading resets the miss counter and stops tracking, because this
                // reading is the one that gets submitted.
                this.NETWORK_ISSUE_COUNTER = 0;
                this.gps.stopUsingGps();
                // If any slot holds a new path, the files go up first and AsyncUploadImages posts
                // the form with their stored paths. Otherwise the form is posted now with an empty
                // list, which sendData turns into a null imgUrl.
                if (checkEmtyArrayList().booleanValue()) {
                    new AsyncUploadImages().execute(new Void[0]);
                    Log.e("KycDebug", "with image send data " + this.imgUrl.size());
                } else {
                    new AsyncSendData().execute(sendData(new ArrayList<>()), "https://portal.example/intranetapi/api/KYCRevamp");
                }
                Log.e("Ekyc latitude", "" + latitude);
                Log.e("Ekyc longitude", "" + longitude);
            }
        }
    }

    /**
     * Called when any requested permission is denied. The dialog cannot be cancelled, and its only
     * button opens this app's system settings page, where the user has to grant the permissions by
     * hand.
     */
    public void gotoSettings() {
        isShowDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", KYC_PenApprDetails_Activity.this.getPackageName(), null));
                KYC_PenApprDetails_Activity.this.startActivity(intent);
            }

        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Returns true only when every needed permission is already held. Otherwise it asks for the
     * missing ones and returns false, so the caller stops; the answer arrives in
     * onRequestPermissionsResult, which reopens the chooser.
     */
    public boolean requestPermission() {
        // Below API 23 permissions are granted at install time, so there is nothing to ask for.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        ArrayList missingPermissions = new ArrayList<>();
        // Before API 33 storage access is asked for as read and write external storage. From 33 on
        // it is asked for as READ_MEDIA_IMAGES, which covers images there.
        if (Build.VERSION.SDK_INT < 33) {
            try {
                if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.READ_MEDIA_IMAGES");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Camera access is asked for on every version at or above 23.
        try {
            if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add("android.permission.CAMERA");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (missingPermissions.size() <= 0) {
            return true;
        }
        String[] permissions = new String[missingPermissions.size()];
        for (int i = 0; i < missingPermissions.size(); i++) {
            permissions[i] = (String) missingPermissions.get(i);
        }
        // onRequestPermissionsResult does not check request code 7 and handles any result the same
        // way.
        requestPermissions(permissions, 7);
        // missingPermissions is non-empty when this line runs, so the method returns false here.
        return missingPermissions.size() <= 0;
    }


    /**
     * Opens a date picker bounded from early 1900 up to now and writes the chosen date into
     * etx_gstRegDt. Calendar months count from zero, so set(1900, 1, 1) means 1 February 1900 at
     * the current time of day.
     */
    void gstRegDateAction(View view) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900, 1, 1);
        Log.e("KycDebug", "datepicker on click");
        CommonUtils.showDatePicker(this, calendar.getTimeInMillis(), new Date().getTime(), etx_gstRegDt);
    }

    /**
     * Uses the same bounds as gstRegDateAction but writes into etx_gstUpdDt.
     */
    void gstUpdateAction(View view) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900, 1, 1);
        CommonUtils.showDatePicker(this, calendar.getTimeInMillis(), new Date().getTime(), etx_gstUpdDt);
    }

    /**
     * Each handler below tags the pending capture with the document key that setImage later
     * matches, then opens the source chooser.
     */
    void onGstCertificateImageClick(View view) {
        phototype = "GSTCertificate";
        selectImage();
    }

    void onPanCardImageClick(View view) {
        phototype = "PANCard";
        selectImage();
    }

    void onShopLicenseImageClick(View view) {
        phototype = "ShopLicense";
        selectImage();
    }

    void onSelfiePhotoImageClick(View view) {
        phototype = "SelfiPhoto";
        selectImage();
    }

    void onShopPhotoImageClick(View view) {
        phototype = "ShopPhoto";
        selectImage();
    }

    void onAadharCardImageClick(View view) {
        phototype = "AadharCard";
        selectImage();
    }

    void onSecurityChequeImageClick(View view) {
        phototype = "SecurityCheque";
        selectImage();
    }

    void onResidentialAddressImageClick(View view) {
        phototype = "ResidentialAddress";
        selectImage();
    }

    void onBankStatementImageClick(View view) {
        phototype = "BankStatement";
        selectImage();
    }

    void onUtilityBillImageClick(View view) {
        phototype = "UtilityBill";
        selectImage();
    }

    void onShopDeclarationImageClick(View view) {
        phototype = "ShopDeclaration";
        selectImage();
    }

    void onOtherImageClick(View view) {
        phototype = "Other";
        selectImage();
    }

    /**
     * Listener for the business type radios, attached by layoutCondition. It stores the label as
     * str_businessType and shows the credit limit section only for Credit or Both. Every change
     * also checks the second shadow balance radio and hides the shadow balance section.
     */
    void businessTypeChecked(RadioGroup radioGroup, int i) {
        RadioButton radioButton = findViewById(i);
        Log.e("KycDebug", "businessType " + radioButton.getText());
        str_businessType = radioButton.getText().toString().trim();
        // Top-up hides both sections. A label matching none of the three leaves the credit limit
        // section as it was.
        if (radioButton.getText().toString().trim().equals("Top-up")) {
            layout_isShadowBalance.setVisibility(View.GONE);
            layout_creditLimit.setVisibility(View.GONE);
        } else if (radioButton.getText().toString().trim().equals("Credit") || radioButton.getText().toString().trim().equals("Both")) {
            layout_isShadowBalance.setVisibility(View.GONE);
            layout_creditLimit.setVisibility(View.VISIBLE);
        }
        ((RadioButton) findViewById(R.id.rb_shadowBalance2)).setChecked(true);
        layout_shadowBalance.setVisibility(View.GONE);
    }

    /**
     * Any change of the shadow balance radio records false and hides the balance section,
     * whichever radio was picked. bool_shadowBal stays null until this runs, and sendData sends it
     * as IsShadow.
     */
    void shadowBalanceChecked(RadioGroup radioGroup, int i) {
        RadioButton radioButton = findViewById(i);
        Log.e("KycDebug", "shadowBalance " + radioButton.getText());
        bool_shadowBal = false;
        layout_shadowBalance.setVisibility(View.GONE);
    }

    /**
     * Stores the GST radio's text through FormUtils for validation, and shows the GST details
     * section only when the label is Yes.
     */
    void gstCertChecked(RadioGroup radioGroup, int i) {
        RadioButton radioButton = findViewById(i);
        str_gstCerti = FormUtils.getButtonText(radioButton);
        if (radioButton.getText().toString().trim().equals("Yes")) {
            layout_gst.setVisibility(View.VISIBLE);
        } else {
            layout_gst.setVisibility(View.GONE);
        }
    }

    /**
     * Records the checked ownership radio's text in str_shopStatus, which sendData sends as
     * ShopStatus.
     */
    void shopStatusChecked(RadioGroup radioGroup, int i) {
        str_shopStatus = FormUtils.getButtonText(findViewById(i));
    }

    /**
     * Opens a loaded server document. The last backslash segment of its stored path, split in
     * loadImage, is passed as the file name.
     */
    void loadedImageClick(String img_Url, String[] path, View view) {
        CommonUtils.openDocument(this, img_Url, path[path.length - 1]);
    }

    /**
     * Handles a choice from the dialog built in selectImage. While permissions are missing,
     * requestPermission asks for them and the choice is dropped; the chooser reopens once they are
     * granted. Take Photo passes action 4 and Choose from Gallery passes 5 to
     * CommonUtils.startScan.
     */
    void imageSourceSelected(CharSequence[] items, DialogInterface dialog, int i) {
        if (requestPermission()) {
            int action;

            String type = phototype;
            // Selfie and shop photo offer only Take Photo and Cancel, so only a camera capture can
            // fill those two slots.
            if (type.equals("SelfiPhoto") || type.equals("ShopPhoto")) {
                if (items[i].equals("Take Photo")) {
                    action = 4;
                } else {
                    if (items[i].equals("Cancel")) {
                        dialog.dismiss();
                    }

                    return;
                }
            } else if (items[i].equals("Take Photo")) {
                action = 4;

            } else if (items[i].equals("Choose from Gallery")) {
                action = 5;

            } else {
                // The file path skips startScan; its result comes back to onActivityResult under
                // PICK_FILE_REQUEST.
                if (items[i].equals("Choose other file")) {
                    showFileChooser();
                }

                return;
            }
            CommonUtils.startScan(this, action);
        }
    }

    /**
     * Attaches a copied file to the slot for the current phototype, passing the copy's name and
     * absolute path to setImage. If the copy does not exist, nothing changes.
     */
    private void loadFileFromStorage(String copyPath)
    {
        File file = new File(copyPath);
        String fileName = file.getName();
        Log.e("B_approveDetails","PhotoName For SetImage"+fileName);
        String fullPath = file.getAbsolutePath();
        Log.e("B_approveDetails","KycDebug fullPath"+fullPath);

        if(file.exists())
        {
            // The preview is the bundled document icon rather than the file, since the file may be
            // a PDF or TIFF.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            setImage(phototype,bitmap,fileName,fullPath);
        }
    }
    /**
     * Opens the system document picker limited to PDF and TIFF types. The chosen URI returns to
     * onActivityResult under PICK_FILE_REQUEST.
     */
    private void showFileChooser() {
        final String[] mimeTypes = {
                "application/pdf",
                "image/tif", "image/tiff", "image/TIF", "image/TIFF"
        };
        Intent intent;
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra("return-data", true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Wires approve to validation followed by the GPS submit, reject to the remark check, and the
     * two GST date fields to their pickers.
     */
    public void clickListner() {
        btn_approve.setOnClickListener(view -> validateAndSubmitAction(view));
        btn_reject.setOnClickListener(view -> rejectAction(view));
        etx_gstRegDt.setOnClickListener(view -> gstRegDateAction(view));
        etx_gstUpdDt.setOnClickListener(view -> gstUpdateAction(view));
    }

    /**
     * A remark is required before rejecting. With one, the rejection is posted with that remark;
     * without one, the field shows an error and nothing is sent.
     */
    void rejectAction(View view) {
        if (!AppUtils.isTextEmpty(etx_remark)) {
            new AsyncUpdateAgencyRejectionStatus().execute();

        } else {
            etx_remark.setError("Please enter remark");
            etx_remark.setFocusable(true);
        }

    }

    /**
     * validation marks the first failing field itself and returns false, so only a fully valid
     * form reaches the location step.
     */
    void validateAndSubmitAction(View view) {
        if (validation()) {
            CallGps();
        }
    }

    /**
     * Maps each document button to the handler that sets its phototype key before the chooser
     * opens.
     */
    private void imageClickList() {
        btn_gstCerti.setOnClickListener(view -> {
            onGstCertificateImageClick(view);
        });
        btn_panCard.setOnClickListener(view -> {
            onPanCardImageClick(view);
        });
        btn_shopaddProof.setOnClickListener(view -> {
            onShopLicenseImageClick(view);
        });
        btn_selfie.setOnClickListener(view -> {
            onSelfiePhotoImageClick(view);
        });
        btn_shopPhoto.setOnClickListener(view -> {
            onShopPhotoImageClick(view);
        });
        btn_adharCard.setOnClickListener(view -> {
            onAadharCardImageClick(view);
        });
        btn_securityCheque.setOnClickListener(view -> {
            onSecurityChequeImageClick(view);
        });
        btn_resideAdd.setOnClickListener(view -> {
            onResidentialAddressImageClick(view);
        });
        btn_bankState.setOnClickListener(view -> {
            onBankStatementImageClick(view);
        });
        btn_utility.setOnClickListener(view -> {
            onUtilityBillImageClick(view);
        });

        btn_shopDeclr.setOnClickListener(view -> {
            onShopDeclarationImageClick(view);
        });
        btn_shopDeclr.setOnClickListener(view -> {
            onShopDeclarationImageClick(view);
        });
    }

    /**
     * Shows the source choices for the current phototype. onRequestPermissionsResult also calls
     * it, so after granting permissions the user sees the same choices again and picks anew.
     */
    private void selectImage() {
        CharSequence[] items;
        String type = phototype;
        if (type.equals("SelfiPhoto") || type.equals("ShopPhoto"))
            items = new CharSequence[]{"Take Photo", "Cancel"};
        else
            items = new CharSequence[]{"Take Photo", "Choose from Gallery", "Choose other file"};
        AlertDialog.Builder builder = new AlertDialog.Builder(KYC_PenApprDetails_Activity.this);
        builder.setItems(items, (dialog, item) -> imageSourceSelected(items, dialog, item));
        builder.show();
    }

    /**
     * Receives scanner and document picker results; both end up filling the slot for the current
     * phototype.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan is loaded as a bitmap preview and its path stored in the slot for
        // phototype, with the phototype key itself shown as the name. A cancelled scan changes
        // nothing.
        if (requestCode == SCANNER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                String imagepath = CommonUtils.handleScanResult(this, data, phototype);
                Log.e("KycDebug", "imagepath " + imagepath);
                Bitmap bm = CommonUtils.loadBitmap(imagepath);
                Log.e("KycDebug", "imagepath " + bm);
                setImage(phototype, bm, phototype, imagepath);
                Log.e("KycDebug", "imagepath afterSetImage ");
            }

        } else if (requestCode == PICK_FILE_REQUEST) {
            // A cancelled or empty pick leaves the current document as it
            // is.
            if (resultCode == RESULT_CANCELED)
                return;
            if (data == null)
                return;
            Log.e("KycDebug", "file path is " + data.getData().getPath());
            // The URI is kept so onRequestHandlePathOz can read the original display name after
            // resolution.
            selectedFileUri = data.getData();
            if (selectedFileUri != null) {
                handlePathOz.resolvePath(selectedFileUri);
                Log.e("KycDebug", "onActivityResult "+selectedFileUri);
            }
            // Hiding before showing leaves a single progress dialog, and it stays up until
            // onRequestHandlePathOz hides it.
            DialogUtils.hideProgress();
            DialogUtils.showProgress(this);

        }


    }

    /**
     * Cancels any path resolution still running and removes its temporary copies before leaving
     * the screen.
     */
    @Override
    public void onBackPressed() {
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onBackPressed();
    }

    /**
     * Order matters here. initializeData reads kycId and creates the lists and handler that the
     * tasks started in findViewByID and bindData1 use. findViewByID binds views and sets
     * str_empId, which bindData copies into the sales code field. Listeners are attached last,
     * once the views exist.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kyc_pen_appr_details);
        Log.e("MYKYC", "ABC3");
        initializeData();
        findViewByID();
        bindData();
        imageClickList();
        clickListner();
    }


    /**
     * Releases the path handler and deletes its temporary files when the activity goes away.
     */
    @Override
    public void onDestroy() {
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    /**
     * The toolbar up arrow closes the screen the same way as finishing it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any denial sends the user to the app settings; if everything was
     * granted, the source chooser reopens for the same phototype.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, finds no denial and so
        // reopens the chooser.
        int denied = 0;
        try {
            int index = 0;
            while (true) {
                if (index >= grantResults.length) {
                    break;
                } else if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    denied = 1;
                    break;
                } else {
                    index++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (denied != 0) {
            gotoSettings();
        } else {
            selectImage();
        }
    }

    /**
     * A new tracker is created on each resume, so CallGps always reads from a tracker made after
     * the user last came back to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        gps = new GpsTracker(KYC_PenApprDetails_Activity.this);
    }

    /**
     * Callback from handlePathOz once a picked URI is resolved. It closes the progress dialog,
     * copies the file under a timestamped name for the current phototype and attaches the copy. An
     * empty path or a failed copy is reported by toast, and the slot keeps its old value.
     */
    @Override
    public void onRequestHandlePathOz(FilePathResult result, Throwable error) {
        DialogUtils.hideProgress();
        String path = result.path;
        Log.e("KycDebug", "file path " + path);
        if (!TextUtils.isEmpty(path)) {
            String fileExt = "";
            // The extension is everything after the last dot, so a/b/report.v2.pdf gives pdf. A
            // path without a dot gives an empty extension.
            int idx = path.lastIndexOf(".");
            if (idx >= 0) {
                fileExt = path.substring(idx + 1);

            }
            AppUtils.logConcat("file extension", fileExt, "KycDebug");
            // The display name is read from the original URI, not from the resolved path.
            String fileName = CommonUtils.getFileName(KYC_PenApprDetails_Activity.this, selectedFileUri);
            try {
                String copyPath = CommonUtils.copyFileWithTimestamp(phototype, fileExt, path, fileName);
                Log.e("KycFile","Get File path"+copyPath);
                loadFileFromStorage(copyPath);
            } catch (IOException e) {
                Log.e("IoException","File copy failed");
                Toast.makeText(KYC_PenApprDetails_Activity.this, "Unable to attach file", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(KYC_PenApprDetails_Activity.this, "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the form from the lead returned by AsyncGetData. Ids and customer type are kept for
     * submit and reject. Stored document paths go into kycAgencyDetails_model, so they are still
     * sent when no new file replaces them. Dropdowns are bound and preselected from the shared
     * dropdown lists.
     */
    public void bindData1(KYC_dataModel allKYCData_dataModel) {
        Log.e("KycDebug", "BindData1 call");
        int_glID = allKYCData_dataModel.GLId;
        int_kycID = allKYCData_dataModel.KYCId;
        str_generLeadUID = allKYCData_dataModel.GenerateLeadUId;
        str_kycDocsID = allKYCData_dataModel.KYCDocsId;
        Log.e("KycDebug", "int_glID " + int_glID);
        AppUtils.logInt(new StringBuilder("int_kycID "), int_kycID, "KycDebug");
        str_custType = allKYCData_dataModel.CustomerType;
        etx_agencyName.setText(allKYCData_dataModel.AgentName);
        etx_add1.setText(allKYCData_dataModel.Address);
        autcomp_clientPostCode.setText(allKYCData_dataModel.PostalCode);
        str_clientAreaName = allKYCData_dataModel.AreaOfCity;
        str_clientCity = allKYCData_dataModel.PostalCity;
        etx_clientDistrict.setText(allKYCData_dataModel.District);
        etx_clientState.setText(allKYCData_dataModel.State);
        etx_salesPerCode.setText(allKYCData_dataModel.SalesPerCode);
        // The server spells the type TopUp, while businessTypeChecked compares the radio label
        // Top-up. An empty or unknown type leaves all three radios unchecked. The radio is checked
        // before its listener is attached, so the loaded type is kept here.
        str_businessType = allKYCData_dataModel.BussinessType;
        if (!TextUtils.isEmpty(allKYCData_dataModel.BussinessType) && allKYCData_dataModel.BussinessType.equalsIgnoreCase("TopUp")) {
            ((RadioButton) findViewById(R.id.rdbtn_topUp)).setChecked(true);
            Log.e("KycDebug", "topUp call");
            // Until layoutCondition first runs, setChecked here fires no listener. With a
            // recognised business type it runs at once, so the ownership, GST and shadow balance
            // radios below also update str_shopStatus, str_gstCerti, layout_gst and
            // bool_shadowBal. Otherwise the first call comes later, in the Registered GST branch
            // or near the end.
            layoutCondition();
        } else if (!TextUtils.isEmpty(allKYCData_dataModel.BussinessType) && allKYCData_dataModel.BussinessType.equalsIgnoreCase("Credit")) {
            ((RadioButton) findViewById(R.id.rdbtn_credit)).setChecked(true);
            Log.e("KycDebug", "credit call");
            layoutCondition();
        } else if (!TextUtils.isEmpty(allKYCData_dataModel.BussinessType) && allKYCData_dataModel.BussinessType.equalsIgnoreCase("Both")) {
            ((RadioButton) findViewById(R.id.rdbtn_both)).setChecked(true);
            Log.e("KycDebug", "top call");
            layoutCondition();
        }
        // A PAN of at least five characters whose fourth character is c or C shows the CIN label
        // and field; for example ABCCD1234E shows them. Any other PAN leaves both hidden.
        String pan = Utility.isNull(allKYCData_dataModel.PANNo);
        txt_CINNo.setVisibility(View.GONE);
        edCINNo.setVisibility(View.GONE);
        if (pan.length() >= 5 && pan.substring(3, 4).toLowerCase(Locale.ROOT).equals("c")) {
            txt_CINNo.setVisibility(View.VISIBLE);
            edCINNo.setVisibility(View.VISIBLE);
            edCINNo.setText("hfksutjdn345");
        }
        etx_panNo.setText(allKYCData_dataModel.PANNo);
        edCINNo.setText(allKYCData_dataModel.CINNumber);
        etx_panName.setText(allKYCData_dataModel.NameOnPAN);
        etx_aadharNo.setText(allKYCData_dataModel.AdharNumber);
        etx_aadharName.setText(allKYCData_dataModel.NameOnAdhar);
        // Only Owned or Rented, ignoring case, checks an ownership radio. Any other or empty
        // status leaves both unchecked.
        if (TextUtils.isEmpty(allKYCData_dataModel.ShopStatus) || !allKYCData_dataModel.ShopStatus.equalsIgnoreCase("Owned")) {
            if (!TextUtils.isEmpty(allKYCData_dataModel.ShopStatus) && allKYCData_dataModel.ShopStatus.equalsIgnoreCase("Rented")) {
                ((RadioButton) findViewById(R.id.rdbtn_rented)).setChecked(true);
            }
        } else {
            ((RadioButton) findViewById(R.id.rdbtn_owned)).setChecked(true);
        }
        etx_proprietorName.setText(allKYCData_dataModel.DirectorName);
        etx_proprietorEmail.setText(allKYCData_dataModel.DirectorEmailId);
        etx_proprietorNumber.setText(allKYCData_dataModel.DirectorNumber);
        etx_contPerName.setText(allKYCData_dataModel.ContactPerson);
        etx_contPerEmail.setText(allKYCData_dataModel.ContactPersonEmailId);
        etx_contPerNumber.setText(allKYCData_dataModel.ContactPersonNumber);
        etx_opertnName.setText(allKYCData_dataModel.OperationName);
        etx_opertnEmail.setText(allKYCData_dataModel.OperationEmailId);
        etx_opertnNumber.setText(allKYCData_dataModel.OperationNumber);
        etx_accContName.setText(allKYCData_dataModel.AccountContactName);
        etx_accContEmail.setText(allKYCData_dataModel.AccountContactEmailId);
        etx_accContNumber.setText(allKYCData_dataModel.AccountContactNumber);
        etx_iataCode.setText(allKYCData_dataModel.IATACode);
        etx_agencyNumber.setText(allKYCData_dataModel.AgencyLandline);
        loadImage(allKYCData_dataModel.GSTCertificate, img_gstCerti, txt_gstCerti);
        loadImage(allKYCData_dataModel.PANCard, img_panCard, txt_panCard);
        loadImage(allKYCData_dataModel.ShopLicense, img_shopAddProof, txt_shopAddProof);
        loadImage(allKYCData_dataModel.SelfiPhoto, img_selfie, txt_selfie);
        loadImage(allKYCData_dataModel.ShopPhoto, img_shopPhoto, txt_shopPhoto);
        loadImage(allKYCData_dataModel.AadharCard, img_adharCard, txt_adharCard);
        loadImage(allKYCData_dataModel.SecurityCheque, img_securityCheque, txt_securityCheque);
        loadImage(allKYCData_dataModel.ResidentialAddress, img_resideAdd, txt_resideAdd);
        loadImage(allKYCData_dataModel.BankStatement, img_bankState, txt_bankState);
        loadImage(allKYCData_dataModel.UtilityBill, img_utility, txt_utility);
        loadImage(allKYCData_dataModel.ShopDeclaration, img_shopDeclr, txt_shopDeclr);
        // sendData never sets these document, status and posting group fields, so the values
        // copied here are the ones submitted on approval.
        this.kycAgencyDetails_model.GSTCustomerStatus = allKYCData_dataModel.GSTCustomerStatus;
        this.kycAgencyDetails_model.PANCard = allKYCData_dataModel.PANCard;
        this.kycAgencyDetails_model.AadharCard = allKYCData_dataModel.AadharCard;
        this.kycAgencyDetails_model.UtilityBill = allKYCData_dataModel.UtilityBill;
        this.kycAgencyDetails_model.ShopLicense = allKYCData_dataModel.ShopLicense;
        this.kycAgencyDetails_model.SelfiPhoto = allKYCData_dataModel.SelfiPhoto;
        this.kycAgencyDetails_model.BankStatement = allKYCData_dataModel.BankStatement;
        this.kycAgencyDetails_model.ResidentialAddress = allKYCData_dataModel.ResidentialAddress;
        this.kycAgencyDetails_model.GSTCertificate = allKYCData_dataModel.GSTCertificate;
        this.kycAgencyDetails_model.ShopDeclaration = allKYCData_dataModel.ShopDeclaration;
        this.kycAgencyDetails_model.ShopPhoto = allKYCData_dataModel.ShopPhoto;
        this.kycAgencyDetails_model.SecurityCheque = allKYCData_dataModel.SecurityCheque;
        // These fields are sent as null or empty on approval, whatever the lead held.
        this.kycAgencyDetails_model.IP_Address = null;
        this.kycAgencyDetails_model.BussinessPostingGRP = allKYCData_dataModel.BussinessPostingGRP;
        this.kycAgencyDetails_model.IsSubmit = allKYCData_dataModel.IsSubmit;
        this.kycAgencyDetails_model.Branch_Name = null;
        this.kycAgencyDetails_model.City = null;
        this.kycAgencyDetails_model.AgencyLadlineNumber = null;
        this.kycAgencyDetails_model.PanRefrenceNo = "";
        // Only the exact text Registered checks Yes. Anything else, including null, checks No.
        if (!TextUtils.isEmpty(allKYCData_dataModel.GSTCustomerStatus) && allKYCData_dataModel.GSTCustomerStatus.equals("Registered")) {
            ((RadioButton) findViewById(R.id.rdBtn_isGStYes)).setChecked(true);
            layoutCondition();
        } else {
            ((RadioButton) findViewById(R.id.rdBtn_isGStNo)).setChecked(true);
        }
        etx_homePage.setText(allKYCData_dataModel.HomePage);
        etx_gstNo.setText(allKYCData_dataModel.GSTRegistrationNo);
        etx_gstRegDt.setText(allKYCData_dataModel.GSTEffectiveDate);
        etx_gstUpdDt.setText(allKYCData_dataModel.GSTEffectUpdateDate);
        etx_gstUptHist.setText(allKYCData_dataModel.GSTEffectHistory);
        ((RadioButton) findViewById(R.id.rb_shadowBalance2)).setChecked(true);
        etx_shadowBalance.setText(String.valueOf(allKYCData_dataModel.ShadowBalance));
        etx_shadoLimit.setText(String.valueOf(allKYCData_dataModel.ShadowBalanceLimit));
        etx_creditDays.setText(String.valueOf(allKYCData_dataModel.CreditDays));
        etx_credLimit.setText(String.valueOf(allKYCData_dataModel.CreditLimit));
        // spinnerBind builds the branch, agent type and sales person adapters, which must exist
        // before the selections below.
        spinnerBind();
        layoutCondition();
        // Each lookup returns the index of the first name that matches ignoring case and outer
        // spaces. It returns 0, the placeholder, when nothing matches or the list is still empty.
        int branch = getBranch(allKYCData_dataModel.Branch);
        spnr_branch.setSelection(branch);
        Log.e("KycDebug", "Branch " + allKYCData_dataModel.Branch + " branch Name " + branch);
        int rcAgentType = getRcAgentType(allKYCData_dataModel.RCAgentType);
        spnr_agentType.setSelection(rcAgentType);
        StringBuilder builder = new StringBuilder("Agent Type ").append(rcAgentType).append(" size ");
        ExternalData_Model externalData = CommonUtils.externalData;
        AppUtils.logString(builder.append(externalData.getLstRcAgentType().size()).append(" Name "), allKYCData_dataModel.RCAgentType, "KycDebug");
        // When CommonUtils.isLocked is set, the sales person spinner keeps its default position
        // instead of moving to the lead's code.
        if (!CommonUtils.isLocked) {
            int assignPostn = getAssignPostn(allKYCData_dataModel.SalesPerCode);
            spnr_assign.setSelection(assignPostn);
            AppUtils.logString(new StringBuilder("Agent Type ").append(rcAgentType).append(" size ")
                    .append(externalData.getLstSalesPerson().size()).append(" Name "), allKYCData_dataModel.SalesPerCode, "KycDebug");
        }
    }

    /**
     * Puts the logged-in employee id into the sales code field. bindData1 replaces it with the
     * lead's sales code once the lead loads.
     */
    public void bindData() {
        etx_salesPerCode.setText(str_empId);
    }

    /**
     * Besides binding views, it enables the toolbar up button, reads the employee id from
     * preferences, and hides the CIN and shadow balance sections until the lead decides. It then
     * starts the dropdown and lead downloads.
     */
    public void findViewByID() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        connectionDetector = new NetworkChecker(KYC_PenApprDetails_Activity.this);
        pref = new PrefManager(KYC_PenApprDetails_Activity.this);
        str_empId = PrefManager.getString("empid");
        etx_agencyName = findViewById(R.id.etx_agencyName);
        etx_add1 = findViewById(R.id.etx_add1);
        etx_add2 = findViewById(R.id.etx_add2);
        autcomp_clientPostCode = findViewById(R.id.autcomp_clientPostCode);
        spnr_clientAreaName = findViewById(R.id.spnr_clientAreaName);
        spnr_clientCity = findViewById(R.id.spnr_clientCity);
        etx_clientDistrict = findViewById(R.id.etx_clientDistrict);
        etx_clientState = findViewById(R.id.etx_clientState);
        etx_clienCountry = findViewById(R.id.etx_clienCountry);
        etx_salesPerCode = findViewById(R.id.etx_salesPerCode);
        radiogroup_BusinessType = findViewById(R.id.radiogroup_BusinessType);
        etx_panNo = findViewById(R.id.etx_panNo);
        etx_panName = findViewById(R.id.etx_panName);
        etx_aadharNo = findViewById(R.id.etx_aadharNo);
        etx_aadharName = findViewById(R.id.etx_aadharName);
        radioGroup_ownership = findViewById(R.id.radioGroup_ownership);
        spnr_agentType = findViewById(R.id.spnr_agentType);
        etx_proprietorName = findViewById(R.id.etx_proprietorName);
        etx_proprietorNumber = findViewById(R.id.etx_proprietorNumber);
        etx_proprietorEmail = findViewById(R.id.etx_proprietorEmail);
        etx_contPerName = findViewById(R.id.etx_contPerName);
        etx_contPerNumber = findViewById(R.id.etx_contPerNumber);
        etx_contPerEmail = findViewById(R.id.etx_contPerEmail);
        etx_opertnName = findViewById(R.id.etx_opertnName);
        etx_opertnNumber = findViewById(R.id.etx_opertnNumber);
        etx_opertnEmail = findViewById(R.id.etx_opertnEmail);
        etx_accContName = findViewById(R.id.etx_accContName);
        etx_accContNumber = findViewById(R.id.etx_accContNumber);
        etx_accContEmail = findViewById(R.id.etx_accContEmail);
        etx_iataCode = findViewById(R.id.etx_iataCode);
        etx_agencyNumber = findViewById(R.id.etx_agencyNumber);
        spnr_branch = findViewById(R.id.spnr_branch);
        radioGroup_GstCert = findViewById(R.id.radioGroup_GstCert);
        etx_homePage = findViewById(R.id.etx_homePage);
        etx_currency = findViewById(R.id.etx_currency);
        etx_credLimit = findViewById(R.id.etx_credLimit);
        etx_gstNo = findViewById(R.id.etx_gstNo);
        etx_gstRegDt = findViewById(R.id.etx_gstRegDt);
        etx_gstUpdDt = findViewById(R.id.etx_gstUpdDt);
        etx_gstUptHist = findViewById(R.id.etx_gstUptHist);
        radoGrp_shadowBalance = findViewById(R.id.radoGrp_shadowBalance);
        etx_shadowBalance = findViewById(R.id.etx_shadowBalance);
        etx_shadoLimit = findViewById(R.id.etx_shadoLimit);
        etx_creditDays = findViewById(R.id.etx_creditDays);
        txt_CINNo = findViewById(R.id.txt_CINNo);
        edCINNo = findViewById(R.id.edCINNo);
        txt_CINNo.setVisibility(View.GONE);
        edCINNo.setVisibility(View.GONE);
        img_gstCerti = findViewById(R.id.img_gstCerti);
        txt_gstCerti = findViewById(R.id.txt_gstCerti);
        btn_gstCerti = findViewById(R.id.btn_gstCerti);
        img_panCard = findViewById(R.id.img_panCard);
        txt_panCard = findViewById(R.id.txt_panCard);
        btn_panCard = findViewById(R.id.btn_panCard);
        img_shopAddProof = findViewById(R.id.img_shopAddProof);
        txt_shopAddProof = findViewById(R.id.txt_shopAddProof);
        btn_shopaddProof = findViewById(R.id.btn_shopaddProof);
        img_selfie = findViewById(R.id.img_selfie);
        txt_selfie = findViewById(R.id.txt_selfie);
        btn_selfie = findViewById(R.id.btn_selfie);
        img_shopPhoto = findViewById(R.id.img_shopPhoto);
        txt_shopPhoto = findViewById(R.id.txt_shopPhoto);
        btn_shopPhoto = findViewById(R.id.btn_shopPhoto);
        img_adharCard = findViewById(R.id.img_adharCard);
        txt_adharCard = findViewById(R.id.txt_adharCard);
        btn_adharCard = findViewById(R.id.btn_adharCard);
        img_securityCheque = findViewById(R.id.img_securityCheque);
        txt_securityCheque = findViewById(R.id.txt_securityCheque);
        btn_securityCheque = findViewById(R.id.btn_securityCheque);
        img_resideAdd = findViewById(R.id.img_resideAdd);
        txt_resideAdd = findViewById(R.id.txt_resideAdd);
        btn_resideAdd = findViewById(R.id.btn_resideAdd);
        img_bankState = findViewById(R.id.img_bankState);
        txt_bankState = findViewById(R.id.txt_bankState);
        btn_bankState = findViewById(R.id.btn_bankState);
        img_utility = findViewById(R.id.img_utility);
        txt_utility = findViewById(R.id.txt_utility);
        btn_utility = findViewById(R.id.btn_utility);
        img_shopDeclr = findViewById(R.id.img_shopDeclr);
        txt_shopDeclr = findViewById(R.id.txtShopDeclr);
        btn_shopDeclr = findViewById(R.id.btn_shopDeclr);
        btn_approve = findViewById(R.id.btn_approve);
        btn_reject = findViewById(R.id.btn_reject);
        layout_gst = findViewById(R.id.layout_gst);
        layout_shadowBalance = findViewById(R.id.layout_shadowBalance);
        layout_isShadowBalance = findViewById(R.id.layout_isShadowBalance);
        layout_isShadowBalance.setVisibility(View.GONE);
        layout_creditLimit = findViewById(R.id.layout_creditLimit);
        spnr_assign = findViewById(R.id.spnr_assign);
        etx_remark = findViewById(R.id.etx_remark);
        // Both tasks start after every view their callbacks use is bound. AsyncTask.execute runs
        // background work serially by default, so the dropdown response, which the lead binding
        // reads, is handled first.
        new AsyncGetSpinnerData().execute(str_empId);
        new AsyncGetData().execute(new String[0]);
    }

    /**
     * Creates the shared lists and helpers before any view or task uses them. kycId comes from the
     * launching intent's extras, which must be present; a missing key reads as 0.
     */
    public void initializeData() {
        listAreaOfCity = new ArrayList<>();
        listPostalCities = new ArrayList<>();
        // one slot per document type, filled by setImage
        imgUrl = new ArrayList<>(Collections.nCopies(12, ""));
        handlePathOz = new FilePathHandler(this, this);
        kycAgencyDetails_model = new KYCAgencyDetails_Model();
        kycId = getIntent().getExtras().getInt("kycId");
        Log.e("KycDebug", "kycID " + kycId);
    }

    /**
     * Attaches the four radio group listeners. Each set call replaces the group's previous
     * listener, so repeated calls from bindData1 still leave one listener per group.
     */
    public void layoutCondition() {
        radiogroup_BusinessType.setOnCheckedChangeListener((radioGroup, i) -> {
            businessTypeChecked(radioGroup, i);
        });
        radoGrp_shadowBalance.setOnCheckedChangeListener((radioGroup, i) -> {
            shadowBalanceChecked(radioGroup, i);
        });
        radioGroup_GstCert.setOnCheckedChangeListener((radioGroup, i) -> {
            gstCertChecked(radioGroup, i);
        });
        radioGroup_ownership.setOnCheckedChangeListener((radioGroup, i) -> {
            shopStatusChecked(radioGroup, i);
        });
    }
    /**
     * Checks fields in a fixed order and stops at the first failure, marking that field or spinner
     * and returning false; true means every check passed. Most fields are checked only when filled
     * in, but agent type and branch are always required.
     */
    public Boolean validation() {

        String str_areaName = AppUtils.getSelectedText(spnr_clientAreaName);
        String str_city = AppUtils.getSelectedText(spnr_clientCity);
        String str_agentType = AppUtils.getSelectedText(spnr_agentType);
        String str_branch = AppUtils.getSelectedText(spnr_branch);

        if (AppUtils.isTextBlank(etx_agencyName)) {
            etx_agencyName.setError("Please Enter Agency Name");
            CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_agencyName);
        } else if (autcomp_clientPostCode.getText().toString().trim().isEmpty() || autcomp_clientPostCode.getText().toString().trim().length() == 6) {
            // Area and city must be chosen only when a postal code was entered. Spinners are
            // compared by their shown text against the placeholder names.
            if (!autcomp_clientPostCode.getText().toString().trim().isEmpty() && str_areaName.equals("Select Area Name")) {
                CommonUtils.showSpinnerError(spnr_clientAreaName, "Please Select Area Name");
            } else if (!autcomp_clientPostCode.getText().toString().trim().isEmpty() && str_city.equals("Select Postal City")) {
                CommonUtils.showSpinnerError(spnr_clientCity, "Please Select Postal City");
            } else if (!AppUtils.isTextBlank(etx_aadharNo) && AppUtils.getTextLength(etx_aadharNo) != 12) {
                etx_aadharNo.setError("Please Enter Valid Aadhar Number");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_aadharNo);
            } else if (!AppUtils.isTextBlank(etx_aadharNo) && AppUtils.isTextBlank(etx_aadharName)) {
                etx_aadharName.setError("Please Enter Aadhar Name");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_aadharName);
            } else if (str_agentType.equals("Select RC Agent Type")) {
                CommonUtils.showSpinnerError(spnr_agentType, "Please Select Agent Type");
            } else if (!AppUtils.isTextBlank(etx_proprietorNumber) && AppUtils.getTextLength(etx_proprietorNumber) != 10) {
                etx_proprietorNumber.setError("Please Enter Valid Number");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_proprietorNumber);
            } else if (!AppUtils.isTextBlank(etx_proprietorEmail) && !CommonUtils.isValidEmail(etx_proprietorEmail.getText().toString().trim())) {
                etx_proprietorEmail.setError("Please Enter Valid Email Id");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_proprietorEmail);
            } else if (!AppUtils.isTextBlank(etx_contPerNumber) && AppUtils.getTextLength(etx_contPerNumber) != 10) {
                etx_contPerNumber.setError("Please Enter Valid Number");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_contPerNumber);
            } else if (!AppUtils.isTextBlank(etx_contPerEmail) && !CommonUtils.isValidEmail(etx_contPerEmail.getText().toString().trim())) {
                etx_contPerEmail.setError("Please Enter Valid Email Id");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_contPerEmail);
            } else if (!AppUtils.isTextBlank(etx_opertnNumber) && AppUtils.getTextLength(etx_opertnNumber) != 10) {
                etx_opertnNumber.setError("Please Enter Valid Number");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_opertnNumber);
            } else if (!AppUtils.isTextBlank(etx_opertnEmail) && !CommonUtils.isValidEmail(etx_opertnEmail.getText().toString().trim())) {
                etx_opertnEmail.setError("Please Enter Valid Email Id");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_opertnEmail);
            } else if (!AppUtils.isTextBlank(etx_accContNumber) && AppUtils.getTextLength(etx_accContNumber) != 10) {
                etx_accContNumber.setError("Please Enter Valid Number");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_accContNumber);
            } else if (!AppUtils.isTextBlank(etx_accContEmail) && !CommonUtils.isValidEmail(etx_accContEmail.getText().toString().trim())) {
                etx_accContEmail.setError("Please Enter Valid Email Id");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_accContEmail);
            } else if (str_branch.equals("Select Branch")) {
                CommonUtils.showSpinnerError(spnr_branch, "Please Select Branch");
            } else if (str_gstCerti.equalsIgnoreCase("Yes") && AppUtils.isTextBlank(etx_gstNo)) {
                etx_gstNo.setError("Please Enter Gst Number");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_gstNo);
            } else if (str_gstCerti.equalsIgnoreCase("Yes") && AppUtils.getTextLength(etx_gstNo) != 15) {
                etx_gstNo.setError("Please Enter Valid Gst Number");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_gstNo);
            } else if (str_gstCerti.equalsIgnoreCase("Yes") && !gstValidation(AppUtils.getTrimmedText(etx_gstNo), etx_panNo.getText().toString().trim())) {
                etx_gstNo.setError("");
                CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, etx_gstNo);
            } else {
                return true;
            }
        } else {
            autcomp_clientPostCode.setError("Please Enter Valid Postal Code");
            CommonUtils.requestFocusWithKeyboard(KYC_PenApprDetails_Activity.this, autcomp_clientPostCode);

        }
        return false;
    }

    /**
     * Cross-checks a GST number against the selected postal code and the PAN. Take
     * 07ABCDE1234F1Z5: its first two characters, 07, must equal the area's state GST code, padded
     * so 7 becomes 07. Characters three to twelve, ABCDE1234F, must equal the PAN exactly, case
     * included. A registration date is also required, and each failure shows a message.
     */
    public boolean gstValidation(String str_gstcar, String str_panCard) {

        String msg = "";
        // An empty postal code passes validation's postal check, but it makes every GST number
        // fail here.
        if (!TextUtils.isEmpty(autcomp_clientPostCode.getText().toString().trim())) {
            // Index 0 is the "Select Area Name" placeholder, so the state comes from the first real area.
            if (listAreaOfCity.size() < 2) {
                DialogUtils.showMessage(KYC_PenApprDetails_Activity.this, "Postal code details not available, please try again");
                return false;
            }
            String str_stateGst = listAreaOfCity.get(1).StateGSTCode;
            Log.e("StateGSTCode", "before Testing SIZE " + listAreaOfCity.size());
            Log.e("StateGSTCode", "before Testing sup validation size is " + listAreaOfCity.size());
            if (str_stateGst.length() == 1) {
                str_stateGst = "0" + str_stateGst;
            }
            Log.e("StateGSTCode", "Testing sup validation" + str_stateGst);
            // validation has already checked the number is fifteen characters, so substring(0, 2)
            // and substring(2, 12) stay in range.
            if (str_stateGst.equals(str_gstcar.substring(0, 2))) {
                String gstpan = str_gstcar.substring(2, 12);
                if (gstpan.equals(str_panCard)) {
                    if (!AppUtils.isTextEmpty(etx_gstRegDt)) {
                        return true;
                    } else {
                        msg = "Please choose GST registration date";
                    }
                } else {
                    msg = "GST number and Pan number entered mismatch";
                }
            } else {
                msg = "GST number and State selected mismatch";
            }
        } else {
            msg = "Please enter postal code";
        }
        DialogUtils.showMessage(KYC_PenApprDetails_Activity.this, msg);
        return false;
    }

    /**
     * True when at least one document slot holds a new path; the loop stops at the first non-empty
     * entry.
     */
    public Boolean checkEmtyArrayList() {
        boolean hasDocument = false;
        Iterator<String> it = imgUrl.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (!it.next().equals("")) {
                hasDocument = true;
                break;
            }
        }
        Log.e("KycDebug", "checkEmtyArrayList isEmpty1 " + hasDocument);
        return hasDocument;
    }

    /**
     * Copies the form into kycAgencyDetails_model and returns it as JSON for the submit request.
     * Placeholder spinner texts become empty strings, blank number fields become 0, and fields the
     * form does not carry are reset on every call. arrayList holds the server paths returned by
     * the upload; an empty list sends imgUrl as null, which Gson omits by default.
     */
    public String sendData(ArrayList<String> arrayList) {
        AppUtils.logInt(new StringBuilder("int_glID "), int_glID, "KycDebug");
        this.kycAgencyDetails_model.UserID = str_empId;
        this.kycAgencyDetails_model.KYCId = int_kycID;
        this.kycAgencyDetails_model.KYCDocsId = str_kycDocsID;
        this.kycAgencyDetails_model.AgentName = AppUtils.getTrimmedText(etx_agencyName);
        this.kycAgencyDetails_model.Address = AppUtils.getTrimmedText(etx_add1);
        this.kycAgencyDetails_model.PostalCode = autcomp_clientPostCode.getText().toString().trim();
        String str_city = AppUtils.getSelectedText(spnr_clientCity);
        if (str_city.equals("Select Postal City")) {
            this.kycAgencyDetails_model.PostalCity = "";
        } else {
            this.kycAgencyDetails_model.PostalCity = str_city;
        }
        String str_areaName = AppUtils.getSelectedText(spnr_clientAreaName);
        if (str_areaName.equals("Select Area Name")) {
            this.kycAgencyDetails_model.AreaOfCity = "";
        } else {
            this.kycAgencyDetails_model.AreaOfCity = str_areaName;
        }
        this.kycAgencyDetails_model.District = AppUtils.getTrimmedText(etx_clientDistrict);
        this.kycAgencyDetails_model.State = AppUtils.getTrimmedText(etx_clientState);
        this.kycAgencyDetails_model.Country = AppUtils.getTrimmedText(etx_clienCountry);
        this.kycAgencyDetails_model.BussinessType = str_businessType;
        // The sales code comes from the sales person spinner, not from etx_salesPerCode.
        this.kycAgencyDetails_model.SalesPerCode = str_assign_salescode;
        this.kycAgencyDetails_model.PANNo = AppUtils.getTrimmedText(etx_panNo);
        this.kycAgencyDetails_model.CINNumber = AppUtils.getTrimmedText(edCINNo);
        this.kycAgencyDetails_model.NameOnPAN = AppUtils.getTrimmedText(etx_panName);
        this.kycAgencyDetails_model.PANStatus = "PAN Available";
        this.kycAgencyDetails_model.AdharNumber = AppUtils.getTrimmedText(etx_aadharNo);
        this.kycAgencyDetails_model.NameOnAdhar = AppUtils.getTrimmedText(etx_aadharName);
        String str_agentType = AppUtils.getSelectedText(spnr_agentType);
        if (str_agentType.equals("Select RC Agent Type")) {
            this.kycAgencyDetails_model.RCAgentType = "";
        } else {
            this.kycAgencyDetails_model.RCAgentType = str_agentType;
        }
        this.kycAgencyDetails_model.DirectorName = AppUtils.getTrimmedText(etx_proprietorName);
        this.kycAgencyDetails_model.DirectorNumber = AppUtils.getTrimmedText(etx_proprietorNumber);
        this.kycAgencyDetails_model.DirectorEmailId = AppUtils.getTrimmedText(etx_proprietorEmail);
        this.kycAgencyDetails_model.ContactPerson = AppUtils.getTrimmedText(etx_contPerName);
        this.kycAgencyDetails_model.ContactPersonNumber = AppUtils.getTrimmedText(etx_contPerNumber);
        this.kycAgencyDetails_model.ContactPersonEmailId = AppUtils.getTrimmedText(etx_contPerEmail);
        this.kycAgencyDetails_model.OperationName = AppUtils.getTrimmedText(etx_opertnName);
        this.kycAgencyDetails_model.OperationNumber = AppUtils.getTrimmedText(etx_opertnNumber);
        this.kycAgencyDetails_model.OperationEmailId = AppUtils.getTrimmedText(etx_opertnEmail);
        this.kycAgencyDetails_model.AccountContactName = AppUtils.getTrimmedText(etx_accContName);
        this.kycAgencyDetails_model.AccountContactNumber = AppUtils.getTrimmedText(etx_accContNumber);
        this.kycAgencyDetails_model.AccountContactEmailId = AppUtils.getTrimmedText(etx_accContEmail);
        this.kycAgencyDetails_model.IATACode = AppUtils.getTrimmedText(etx_iataCode);
        this.kycAgencyDetails_model.CustomerType = str_custType;
        String str_branchName = AppUtils.getSelectedText(spnr_branch);
        if (str_branchName.equals("Select Branch")) {
            this.kycAgencyDetails_model.Branch = "";
        } else {
            this.kycAgencyDetails_model.Branch = str_branchName;
        }
        this.kycAgencyDetails_model.AgencyLandline = AppUtils.getTrimmedText(etx_agencyNumber);
        this.kycAgencyDetails_model.HomePage = AppUtils.getTrimmedText(etx_homePage);
        this.kycAgencyDetails_model.CurrencyCode = AppUtils.getTrimmedText(etx_currency);
        // A blank field sends 0.0, and text such as 50000 becomes 50000.0. Text that is not a
        // number makes Double.parseDouble throw NumberFormatException.
        String str_creditLimit = AppUtils.getTrimmedText(etx_credLimit);
        if (str_creditLimit.isEmpty()) {
            this.kycAgencyDetails_model.CreditLimit = 0.0d;
        } else {
            this.kycAgencyDetails_model.CreditLimit = Double.parseDouble(str_creditLimit);
        }
        this.kycAgencyDetails_model.GSTRegistrationNo = AppUtils.getTrimmedText(etx_gstNo);
        this.kycAgencyDetails_model.GSTEffectiveDate = AppUtils.getTrimmedText(etx_gstRegDt);
        this.kycAgencyDetails_model.GSTEffectUpdateDate = AppUtils.getTrimmedText(etx_gstUpdDt);
        this.kycAgencyDetails_model.GSTEffectHistory = AppUtils.getTrimmedText(etx_gstUptHist);
        this.kycAgencyDetails_model.IsShadow = bool_shadowBal;
        String str_shadowBalance = AppUtils.getTrimmedText(etx_shadowBalance);
        if (str_shadowBalance.isEmpty()) {
            this.kycAgencyDetails_model.ShadowBalance = 0.0d;
        } else {
            this.kycAgencyDetails_model.ShadowBalance = Double.parseDouble(str_shadowBalance);
        }
        String str_shadoLimit = AppUtils.getTrimmedText(etx_shadoLimit);
        if (str_shadoLimit.isEmpty()) {
            this.kycAgencyDetails_model.ShadowBalanceLimit = 0.0d;
        } else {
            this.kycAgencyDetails_model.ShadowBalanceLimit = Double.parseDouble(str_shadoLimit);
        }
        String str_creditDays = AppUtils.getTrimmedText(etx_creditDays);
        if (str_creditDays.isEmpty()) {
            this.kycAgencyDetails_model.CreditDays = 0;
        } else {
            this.kycAgencyDetails_model.CreditDays = Integer.parseInt(str_creditDays);
        }
        if (arrayList.size() > 0) {
            this.kycAgencyDetails_model.imgUrl = arrayList;
        } else {
            this.kycAgencyDetails_model.imgUrl = null;
        }
        this.kycAgencyDetails_model.ShopStatus = str_shopStatus;
        // The coordinates are the ones CallGps stored just before it called this method.
        this.kycAgencyDetails_model.Latitude = this.latitude;
        this.kycAgencyDetails_model.Longitude = this.longitude;
        this.kycAgencyDetails_model.GLId = this.int_glID;
        this.kycAgencyDetails_model.GenerateLeadUId = this.str_generLeadUID;
        this.kycAgencyDetails_model.Id = 0L;
        this.kycAgencyDetails_model.State_Id = null;
        this.kycAgencyDetails_model.Location_Code = null;
        this.kycAgencyDetails_model.NewBranch_Code = null;
        this.kycAgencyDetails_model.GSTCustomerType = null;
        this.kycAgencyDetails_model.ShadowCreditDays = 0;
        this.kycAgencyDetails_model.BankStatment = null;
        this.kycAgencyDetails_model.GenralBussinessPostingGroup = null;
        this.kycAgencyDetails_model.CostCentre = null;
        this.kycAgencyDetails_model.DivisionCode = null;
        this.kycAgencyDetails_model.CreatedDate = null;
        this.kycAgencyDetails_model.UpadateDate = null;
        this.kycAgencyDetails_model.ClientOnOffLine = null;
        this.kycAgencyDetails_model.objCustNumberAPIResponse = null;
        this.kycAgencyDetails_model.objRCAgentIdAPIResponse = null;
        Log.e("KycDebug", "submit data " + new Gson().toJson(this.kycAgencyDetails_model));
        return new Gson().toJson(this.kycAgencyDetails_model);
    }

    public String rejectData() {
        return "";
    }

    /**
     * Adds the postal code watcher and fills the branch, agent type and sales person spinners from
     * CommonUtils.externalData. Each adapter shows its items' toString text.
     */
    public void spinnerBind() {
        // The watcher is added after bindData1 has set the loaded postal code, so loading does not
        // trigger it; AsyncGetData starts that lookup itself.
        autcomp_clientPostCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reaching exactly six characters starts a lookup. Any other length clears
                // district and state, so editing a code wipes them until a full code is entered
                // again.
                if (editable.toString().length() == 6) {
                    new AsyncCallerGetPostalCode().execute(autcomp_clientPostCode.getText().toString());
                    return;
                }
                etx_clientDistrict.setText(null);
                etx_clientState.setText(null);
            }
        });
        ExternalData_Model externalData_model = CommonUtils.externalData;
        final ArrayAdapter arrayAdapter = new ArrayAdapter(KYC_PenApprDetails_Activity.this, R.layout.simple_spinner_item_white, externalData_model.getLstBranch());
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item_white);
        spnr_branch.setAdapter(arrayAdapter);
        spnr_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                AppUtils.logConcat("custType :- ", ((LstBranch) arrayAdapter.getItem(i)).getName(), "KycDebug");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
        final ArrayAdapter arrayAdapter2 = new ArrayAdapter(KYC_PenApprDetails_Activity.this, R.layout.simple_spinner_item_white, externalData_model.getLstRcAgentType());
        arrayAdapter2.setDropDownViewResource(R.layout.simple_spinner_item_white);
        spnr_agentType.setAdapter(arrayAdapter2);
        spnr_agentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                AppUtils.logConcat("custType :- ", ((LstRcAgentType) arrayAdapter2.getItem(i)).getRcAgentType(), "KycDebug");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
        final ArrayAdapter arrayAdapter3 = new ArrayAdapter(KYC_PenApprDetails_Activity.this, android.R.layout.simple_spinner_item, externalData_model.getLstSalesPerson());
        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_assign.setAdapter(arrayAdapter3);
        // Android reports the initial position once the spinner is laid out. Without a user
        // choice, str_assign_salescode therefore takes the code of the first item, the placeholder
        // added by AsyncGetSpinnerData.
        spnr_assign.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                LstSalesPerson lstSalesPerson = (LstSalesPerson) arrayAdapter3.getItem(i);
                String empName = lstSalesPerson.getEmpName();
                int_salesPerCode = lstSalesPerson.getEmpCode();
                str_assign_salescode = String.valueOf(lstSalesPerson.getEmpCode());
                AppUtils.logConcat("employee Name :- ", empName, "KycDebug");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });


    }

    /**
     * Rebuilds the area and city spinners from the lists filled by AsyncCallerGetPostalCode and
     * preselects the lead's stored area and city. The area, city, agent type and branch spinners
     * are then disabled, so on this screen they only show values.
     */
    public void setSpinnerData() {
        Log.e("KycDebug", "setSpinnerData call");
        final ArrayAdapter arrayAdapter = new ArrayAdapter(KYC_PenApprDetails_Activity.this, R.layout.simple_spinner_item_white, listAreaOfCity);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item_white);
        spnr_clientAreaName.setAdapter(arrayAdapter);
        spnr_clientAreaName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Choosing a real area fills district and state from it; the placeholder clears
                // both.
                PostalCode postalCode = (PostalCode) arrayAdapter.getItem(i);
                if (!postalCode.city.equals("Select Area Name")) {
                    etx_clientDistrict.setText(postalCode.DistrictName);
                    etx_clientState.setText(postalCode.state);
                    return;
                }
                etx_clientDistrict.setText(null);
                etx_clientState.setText(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
        spnr_clientAreaName.setEnabled(false);
        spnr_clientCity.setEnabled(false);
        spnr_agentType.setEnabled(false);
        spnr_branch.setEnabled(false);
        final ArrayAdapter arrayAdapter2 = new ArrayAdapter(KYC_PenApprDetails_Activity.this, R.layout.simple_spinner_item_white, listPostalCities);
        arrayAdapter2.setDropDownViewResource(R.layout.simple_spinner_item_white);
        spnr_clientCity.setAdapter(arrayAdapter2);
        AppUtils.logString(new StringBuilder("intClieAreaName "), str_clientAreaName, "KycDebug");
        int intClieAreaName = getClientAreaName(str_clientAreaName);
        spnr_clientAreaName.setSelection(intClieAreaName);
        Log.e("KycDebug", "intClieAreaName " + intClieAreaName);
        AppUtils.logString(new StringBuilder("int_clientCity "), str_clientCity, "KycDebug");
        int int_clientCity = getPostalCity(str_clientCity);
        spnr_clientCity.setSelection(int_clientCity);
        Log.e("KycDebug", "int_clientCity " + int_clientCity);
        spnr_clientAreaName.setClickable(false);
        spnr_clientAreaName.setFocusable(false);
    }

    /**
     * Returns the index of the first area whose city matches ignoring case and outer spaces, or 0,
     * the placeholder, when the name is empty or not found.
     */
    public int getClientAreaName(String areaName) {
        if (!TextUtils.isEmpty(areaName)) {
            for (int i = 0; i < listAreaOfCity.size(); i++) {
                if (listAreaOfCity.get(i).city.trim().equalsIgnoreCase(areaName.trim())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the same kind of index for the postal city list, with 0 as the fallback.
     */
    public int getPostalCity(String city) {
        if (!TextUtils.isEmpty(city)) {
            for (int i = 0; i < listPostalCities.size(); i++) {
                if (listPostalCities.get(i).trim().equalsIgnoreCase(city.trim())) {
                    Log.e("KycDebug", "position " + i);
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Shows a stored server document as a 100 by 100 preview with a placeholder icon, loading it
     * from the server's base path. The label takes the part after the last backslash, so
     * Docs\KYC\pan.jpg shows pan.jpg, and tapping the preview opens the full document under that
     * name. An empty path leaves the slot untouched.
     */
    public void loadImage(String str_url, ImageView imageView, TextView textView) {
        if (!TextUtils.isEmpty(str_url)) {
            final String str_urll = "https://portal.example/salestracker/" + str_url;
            RequestCreator request = Picasso.get().load(str_urll);
            request.resize(100, 100);
            request.placeholder(R.drawable.ic_broken_doc);
            request.into(imageView, null);
            // The regex matches a single backslash character.
            final String[] split = str_url.split("\\\\");
            textView.setText(split[split.length - 1]);
            imageView.setOnClickListener(view -> loadedImageClick(str_urll, split, view));
        }
    }

    /**
     * Index of the agent type whose name matches ignoring case and outer spaces, or 0 for the
     * placeholder.
     */
    public int getRcAgentType(String agentType) {
        if (!TextUtils.isEmpty(agentType)) {
            for (int i = 0; i < CommonUtils.externalData.getLstRcAgentType().size(); i++) {
                if (CommonUtils.externalData.getLstRcAgentType().get(i).getRcAgentType().trim().equalsIgnoreCase(agentType.trim())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Compares employee codes as numbers, so 0042 matches 42. A code that is not an integer throws
     * NumberFormatException.
     */
    public int getAssignPostn(String salesCode) {
        if (!TextUtils.isEmpty(salesCode)) {
            for (int i = 0; i < CommonUtils.externalData.getLstSalesPerson().size(); i++) {
                if (CommonUtils.externalData.getLstSalesPerson().get(i).getEmpCode() == Integer.parseInt(salesCode)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Index of the branch whose name matches ignoring case and outer spaces, or 0 for the
     * placeholder.
     */
    public int getBranch(String branchName) {
        if (!TextUtils.isEmpty(branchName)) {
            for (int i = 0; i < CommonUtils.externalData.getLstBranch().size(); i++) {
                if (CommonUtils.externalData.getLstBranch().get(i).getName().trim().equalsIgnoreCase(branchName.trim())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Shows a new document in its slot and records its path at that type's fixed index in imgUrl,
     * replacing any earlier pick for the same type. GSTCertificate uses 0, ResidentialAddress 1,
     * PANCard 2, AadharCard 3, UtilityBill 4, ShopLicense 5, BankStatement 6, ShopDeclaration 8,
     * SelfiPhoto 9, ShopPhoto 10 and SecurityCheque 11. A title matching none of these changes
     * nothing.
     */
    public void setImage(String title, Bitmap bitmap, String str, String path) {
        if (title.equals("GSTCertificate")) {
            txt_gstCerti.setText(str);
            imgUrl.set(0, path);
            img_gstCerti.setImageBitmap(bitmap);
            Log.e("KycDebug", path);
        }
        if (title.equals("PANCard")) {
            txt_panCard.setText(str);
            imgUrl.set(2, path);
            img_panCard.setImageBitmap(bitmap);
            Log.e("KycDebug", "Image Pah " + path);
            Log.e("KycDebug", title);
        }
        if (title.equals("ShopLicense")) {
            txt_shopAddProof.setText(str);
            imgUrl.set(5, path);
            img_shopAddProof.setImageBitmap(bitmap);
            Log.e("KycDebug", path);
        }
        if (title.equals("SelfiPhoto")) {
            img_selfie.setImageBitmap(bitmap);
            txt_selfie.setText(str);
            imgUrl.set(9, path);
            Log.e("KycDebug", path);
        }
        if (title.equals("ShopPhoto")) {
            img_shopPhoto.setImageBitmap(bitmap);
            txt_shopPhoto.setText(str);
            imgUrl.set(10, path);
            Log.e("KycDebug", path);
        }
        if (title.equals("AadharCard")) {
            txt_adharCard.setText(str);
            imgUrl.set(3, path);
            img_adharCard.setImageBitmap(bitmap);
            Log.e("KycDebug", path);
        }
        if (title.equals("SecurityCheque")) {
            img_securityCheque.setImageBitmap(bitmap);
            txt_securityCheque.setText(str);
            imgUrl.set(11, path);
            Log.e("KycDebug", path);
        }
        if (title.equals("ResidentialAddress")) {
            img_resideAdd.setImageBitmap(bitmap);
            txt_resideAdd.setText(str);
            imgUrl.set(1, path);
            Log.e("KycDebug", path);
        }
        if (title.equals("BankStatement")) {
            txt_bankState.setText(str);
            imgUrl.set(6, path);
            img_bankState.setImageBitmap(bitmap);
            Log.e("KycDebug", path);
        }
        if (title.equals("UtilityBill")) {
            txt_utility.setText(str);
            imgUrl.set(4, path);
            img_utility.setImageBitmap(bitmap);
            Log.e("KycDebug", path);
        }
        if (title.equals("ShopDeclaration")) {
            img_shopDeclr.setImageBitmap(bitmap);
            txt_shopDeclr.setText(str);
            imgUrl.set(8, path);
            Log.e("KycDebug", path);
        }

    }

    /**
     * Looks up the areas and postal cities for a six-digit code and refills listAreaOfCity and
     * listPostalCities. It rebinds their spinners through setSpinnerData on every outcome.
     */
    public class AsyncCallerGetPostalCode extends AsyncTask<String, Void, FlaggedList> {

        private AsyncCallerGetPostalCode() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(KYC_PenApprDetails_Activity.this);
            CommonUtils.hideKeyboard(KYC_PenApprDetails_Activity.this);
        }


        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient client = new ApiClient(KYC_PenApprDetails_Activity.this);
            // params[0] is the postal code. AppUtils builds the request from it and sends it with
            // this client.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://portal.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="), params[0], "KycDebug generateOTP", "https://portal.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="), params[0], client);

        }


        @Override
        public void onPostExecute(FlaggedList result) {
            PostalCode postalcode;
            DialogUtils.hideProgress();
            // The area list is cleared before the response is read. A failed lookup therefore
            // leaves it empty, and gstValidation then refuses GST numbers.
            if (listAreaOfCity.size() > 0) {
                listAreaOfCity.clear();
            }

            AppUtils.logString(new StringBuilder("suggestion"), result.body, "Result Auto postal");
            if (result.success) {
                try {
                    JSONObject mJsonobj = new JSONObject(result.body);
                    JSONArray jsonArray = mJsonobj.getJSONArray("lstpincode");
                    // With results, index 0 is a placeholder built with the placeholder text in
                    // all seven arguments, and the areas follow in response order, which
                    // gstValidation relies on. With none, a single No Suggestion entry is added
                    // without a placeholder.
                    if (jsonArray.length() > 0) {
                        listAreaOfCity.add(new PostalCode("Select Area Name", "Select Area Name", "Select Area Name", "Select Area Name", "Select Area Name", "Select Area Name", "Select Area Name"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            PostalCode area = new PostalCode();
                            area.city = mJsonobj.getJSONArray("lstpincode").getJSONObject(i).getString("City");
                            area.citycode = mJsonobj.getJSONArray("lstpincode").getJSONObject(i).getString("CityCode");
                            area.state = mJsonobj.getJSONArray("lstpincode").getJSONObject(i).getString("State");
                            area.stateCode = mJsonobj.getJSONArray("lstpincode").getJSONObject(i).getString("StateCode");
                            area.postalcode = mJsonobj.getJSONArray("lstpincode").getJSONObject(i).getString("PostalCode");
                            area.StateGSTCode = mJsonobj.getJSONArray("lstpincode").getJSONObject(i).getString("StateGSTCode");
                            area.DistrictName = mJsonobj.getJSONArray("lstpincode").getJSONObject(i).getString("DistrictName");
                            listAreaOfCity.add(area);
                        }
                    } else {
                        postalcode = new PostalCode();
                        // Both city and citycode get the No Suggestion text; the other fields keep
                        // their defaults.
                        postalcode.city = postalcode.citycode = "No Suggestion";
                        listAreaOfCity.add(postalcode);
                    }
                    // A successful response must contain postalCities. If it is missing, the JSON
                    // exception is caught, the city list keeps its previous entries and the
                    // spinners are rebound anyway.
                    JSONArray postalCities = mJsonobj.getJSONArray("postalCities");
                    if (listPostalCities.size() > 0) {
                        listPostalCities.clear();
                    }
                    // The city list also starts with its placeholder, which validation and
                    // sendData compare against.
                    listPostalCities.add("Select Postal City");
                    for (int i2 = 0; i2 < postalCities.length(); i2++) {
                        listPostalCities.add((String) postalCities.get(i2));
                    }
                    setSpinnerData();
                } catch (Exception evv) {
                    evv.printStackTrace();
                    setSpinnerData();
                }
            } else {
                setSpinnerData();
                DialogUtils.showMessage(KYC_PenApprDetails_Activity.this, "Try Again");
            }
        }
    }

    /**
     * Fetches the pending lead by kycId. On success the resp object is mapped to KYC_dataModel,
     * bound to the form and its postal code looked up; on failure the server's message is shown.
     */
    public class AsyncGetData extends AsyncTask<String,Void,FlaggedList>
    {
        private AsyncGetData() {
        }

        @Override
        public void onPreExecute() {
            // Hiding first keeps a single progress dialog when this task starts right after
            // AsyncGetSpinnerData has shown one.
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_PenApprDetails_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... strings) {

            ApiClient apiClient = new ApiClient(KYC_PenApprDetails_Activity.this);
            Log.e("KycDebug","AsyncGetData https://portal.example/intranetapi/api/GetAgencyLeadDataBeforeCustNo?KYCId=" + kycId);
            return apiClient.get("https://portal.example/intranetapi/api/GetAgencyLeadDataBeforeCustNo?KYCId=" + kycId);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // result.body is parsed before success is checked, so a failure response must also be
            // JSON for its message to appear.
            AppUtils.logString(AppUtils.startBuilder("ResponseW "), result.body, "KycDebug");
            try {
                JSONObject obj = new JSONObject(result.body);
                if (result.success) {
                    JSONObject obj_resp = obj.getJSONObject("resp");
                    KYC_dataModel allKYCData_dataModel = new Gson().fromJson(obj_resp.toString(), KYC_dataModel.class);
                    Log.e("KycDebug", "data " + allKYCData_dataModel);
                    Log.e("KycDebug", "data " + allKYCData_dataModel.PANNo);
                    bindData1(allKYCData_dataModel);
                    // The postal lookup runs after binding, so setSpinnerData can preselect the
                    // area and city that bindData1 saved.
                    new AsyncCallerGetPostalCode().execute(allKYCData_dataModel.PostalCode);
                } else {
                   Toast.makeText(KYC_PenApprDetails_Activity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the rejection with an empty JSON body. The lead ids, the remark and the fixed action
     * Sales go in the query string, with the remark URL-encoded.
     */
    public class AsyncUpdateAgencyRejectionStatus extends AsyncTask<Void,Void,FlaggedList>
    {
        private AsyncUpdateAgencyRejectionStatus() {
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient = new ApiClient(KYC_PenApprDetails_Activity.this);
            JSONObject topLevel = new JSONObject();
            Log.e("D","UpdateAgencyRejectionStatus " + topLevel.toString() + " https://portal.example/intranetapi/api/UpdateAgencyRejectionStatus?KYCID="+ int_kycID +"&GLID="+int_glID+"&GenerateLeadUId="+str_generLeadUID+"&RejectionRemark="+etx_remark.getText().toString()+"&Action=Sales");
            return apiClient.post(topLevel.toString(),"https://portal.example/intranetapi/api/UpdateAgencyRejectionStatus?KYCID="+ int_kycID +"&GLID="+int_glID+"&GenerateLeadUId="+str_generLeadUID+"&RejectionRemark="+Uri.encode(etx_remark.getText().toString())+"&Action=Sales");
        }

        @Override
        public void onPreExecute() {
           DialogUtils.showProgress(KYC_PenApprDetails_Activity.this);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("Response "), result.body, "D");
            try {

                // The body must be JSON with a Message field; otherwise the exception is only
                // logged and no toast appears.
                JSONObject json = new JSONObject(result.body);
                String message = json.getString("Message");

                // The screen closes only when the server reports Status true. Otherwise the
                // returned Message is shown and the user stays on the form.
                if (result.success) {
                    boolean status = json.getBoolean("Status");
                    Toast.makeText(KYC_PenApprDetails_Activity.this, message, Toast.LENGTH_SHORT).show();
                    if (status) {
                        finish();
                    }
                } else {
                    Toast.makeText(KYC_PenApprDetails_Activity.this, message, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads the dropdown data for this employee and stores it in the shared
     * CommonUtils.externalData, which spinnerBind and the index lookups read.
     */
    public class AsyncGetSpinnerData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetSpinnerData() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_PenApprDetails_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient client= new ApiClient(KYC_PenApprDetails_Activity.this);

            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://portal.example/intranetapi/api/GetAllddlRevamp?EmpId="), strings[0], "Spinner url", "https://portal.example/intranetapi/api/GetAllddlRevamp?EmpId="), strings[0], client);


        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder(""), result.body, "Spinner");
            if (!result.success) {
                // A failed request shows the client's message and leaves the shared lists as they
                // were.
                DialogUtils.showMessage(KYC_PenApprDetails_Activity.this, result.message);
                Log.e("KycDebug", "empty result");
                return;
            }
            try {
                JSONObject obj = new JSONObject(result.body);
                JSONArray lstRcAgentTypeArray = obj.getJSONArray("lstRCAgentTypes");
                JSONArray lstCustTypeArray = obj.getJSONArray("lstCustomerType");
                JSONArray lstBranchArray = obj.getJSONArray("lstBranch");
                JSONArray salesPersonArray = obj.getJSONArray("lstSalesPerson");
                ArrayList<LstRcAgentType> lstRcAgentType = new ArrayList<>();
                ArrayList<LstCustType> lstCustType = new ArrayList<>();
                ArrayList<LstBranch> lstBranch = new ArrayList<>();

                // LstRCAgentTypes
                lstRcAgentType.add(new LstRcAgentType(0, "Select RC Agent Type"));
                for (int i = 0; i < lstRcAgentTypeArray.length(); i++) {
                    JSONObject childObj = lstRcAgentTypeArray.getJSONObject(i);
                    LstRcAgentType agentType = new LstRcAgentType();
                    agentType.setRcId(childObj.getInt("RCId"));
                    agentType.setRcAgentType(childObj.getString("RCAgentType"));
                    lstRcAgentType.add(agentType);
                }

                // Cust Type
                lstCustType.add(new LstCustType(0, "Select Customer Type"));
                for (int k = 0; k < lstCustTypeArray.length(); k++) {
                    JSONObject childObj = lstCustTypeArray.getJSONObject(k);
                    LstCustType custType = new LstCustType();
                    custType.setId(childObj.getInt("CustId"));
                    custType.setName(childObj.getString("CustomerType"));
                    lstCustType.add(custType);
                }

                // FREELANCER is added after the server's customer types.
                lstCustType.add(new LstCustType(0, "FREELANCER"));

                // lstBranch
                lstBranch.add(new LstBranch(0, "Select Branch"));
                for (int m = 0; m < lstBranchArray.length(); m++) {
                    JSONObject childObj = lstBranchArray.getJSONObject(m);
                    LstBranch branch = new LstBranch();
                    branch.setId(childObj.getInt("BranchID"));
                    branch.setName(childObj.getString("Branch_Name"));
                    lstBranch.add(branch);
                }

                // Sales Person
                ArrayList<LstSalesPerson> salesPersonList = new ArrayList<>();
                salesPersonList.add(new LstSalesPerson(0, "--Select--"));

                for (int n = 0; n < salesPersonArray.length(); n++) {
                    JSONObject childObj = salesPersonArray.getJSONObject(n);
                    LstSalesPerson salesPerson = new LstSalesPerson();
                    salesPerson.setEmpCode(childObj.getInt("EmployeeCode"));
                    salesPerson.setEmpName(childObj.getString("EmployeeName"));
                    salesPersonList.add(salesPerson);
                }

                // The shared lists are replaced only after all four arrays have parsed, so a
                // missing key or a bad entry leaves the earlier lists in place.
                CommonUtils.externalData.setLstRcAgentType(lstRcAgentType);
                CommonUtils.externalData.setLstCustType(lstCustType);
                CommonUtils.externalData.setLstBranch(lstBranch);
                CommonUtils.externalData.setLstSalesPerson(salesPersonList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Posts strings[0] as the body to the URL given in strings[1], and reads the new agent id from
     * the response.
     */
    public class AsyncSendData extends AsyncTask<String,Void,FlaggedList>
    {
        private AsyncSendData() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_PenApprDetails_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient apiClient = new ApiClient(KYC_PenApprDetails_Activity.this);
            AppUtils.logString(new StringBuilder("AsyncSendData "), strings[1], "KycDebug");
            return apiClient.post(strings[0],strings[1]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("Response "), result.body, "KycDebug");
            try {
                JSONObject obj = new JSONObject(result.body);
                String agent_id =obj.getString("AgentId");
                // org.json's getString returns the text null for a JSON null. A null AgentId
                // therefore counts as failure and keeps the screen open, while any other value
                // closes it. A missing AgentId throws and is only logged.
                if(!agent_id.equals("null")){
                    Toast.makeText(KYC_PenApprDetails_Activity.this, "Lead Approved Successfully!",Toast.LENGTH_LONG).show();
                    finish();
                }
                else{
                    Toast.makeText(KYC_PenApprDetails_Activity.this, "Lead Approval Failed!",Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads the newly attached document files and, on success, posts the form with the server
     * paths they were stored under.
     */
    public class AsyncUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        ArrayList<String> newList;

        private AsyncUploadImages() {
            // The copy is taken when the task is created, so picks made afterwards do not change
            // this upload.
            newList = new ArrayList<String>(imgUrl);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {


            ImageUploader imageUploader = new ImageUploader(KYC_PenApprDetails_Activity.this);

            Log.e("EKYC Image upload URL", "https://portal.example/intranetapi/api/KYCUploadPhotos");
            return imageUploader.upload(newList, "https://portal.example/intranetapi/api/KYCUploadPhotos");
        }

        @Override
        public void onPreExecute() {

            // Empty slots are removed before upload, so only attached files are sent, in slot
            // order. For example, with only PAN and selfie attached, two paths go up, PAN first.
            newList.removeAll(Arrays.asList(null, ""));
            newList.toString();
            DialogUtils.showProgress(KYC_PenApprDetails_Activity.this);
            Log.e("KycDebug", "asynccaller_uploadImage start");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();

            // A failed upload shows its message, and the form is not submitted.
            if (result.success) {
                try {
                    Log.e("responce with image", "Ekyc" + result.body);
                    try {
                        // The form is posted only after a successful upload, with the stored paths as imgUrl.
                        JSONArray paths = new JSONArray(result.body);
                        ArrayList<String> uploaded = new ArrayList<String>();
                        for (int i = 0; i < paths.length(); i++) {
                            uploaded.add(paths.getString(i));
                        }

                        new AsyncSendData().execute(sendData(uploaded), "https://portal.example/intranetapi/api/KYCRevamp");

                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtils.showMessage(KYC_PenApprDetails_Activity.this, "Try Again");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(KYC_PenApprDetails_Activity.this, result.message);
            }
        }

    }
}
