/*
 * Creates or updates an agency KYC record: business and GST choices plus up to eleven document
 * attachments, posted as one JSON model. A kycId of 0 loads generated-lead data and verifies the
 * PAN at ten characters; any other kycId loads the saved record and locks the PAN; either path
 * then runs a postal lookup that fills the area and city spinners. Dropdown lists load into
 * CommonUtils.externalData. A button stores its document type in phototype, and the camera,
 * scanner or picker result lands in that type's imgUrl slot. Submit validates, needs a real
 * location fix, uploads filled slots, merges returned paths and posts.
 */
package com.quavovel.product.KYC.Activity;

import android.Manifest;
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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.quavovel.product.KYC.Model.KYCGenerateLeadAgency_Model;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.KYC.Model.LstBranch;
import com.quavovel.product.KYC.Model.LstCustType;
import com.quavovel.product.KYC.Model.LstRcAgentType;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Model.PostalCode;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import filepath.FilePathCallbacks;
import filepath.FilePathHandler;
import filemodel.FilePathResult;
import network.ImageUploader;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;
import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KYC_AgencyCreate_Activity extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {
    /**
     * Generated-lead id from the intent. It is used in the lead data request, bindData1 replaces
     * it with the saved record's GLId, and sendData sends whichever value is current.
     */
    int GLID;
    TextView txt_gstCerti, txt_panCard, txt_resideAdd,txt_selfie,txt_securityCheque,txt_shopPhoto,txt_bankState,txt_adharCard,txt_shopAddProof,txt_utility,txt_shopDeclr;
    Button btn_shopaddProof,btn_bankState,btn_adharCard,btn_shopPhoto,btn_selfie,btn_securityCheque,btn_gstCerti, btn_panCard, btn_resideAdd,btn_utility,btn_shopDeclr;
    /**
     * Each document type has a button that starts the attachment, a label for the file name and an
     * image view for a thumbnail or a generic document icon; setImage and loadImage fill the last
     * two.
     */
    ImageView img_utility,img_shopAddProof,img_bankState,img_adharCard,img_securityCheque,img_shopPhoto,img_selfie,img_resideAdd, img_gstCerti, img_panCard,img_shopDeclr;
    NetworkChecker connectionDetector;
    /**
     * str_gstCerti starts as "" so the GST checks in validation stay off until a GST radio button
     * is checked or bindData1 sets "Yes" or "No". The business type and shop status strings stay
     * null until a radio listener or bindData1 sets them, and sendData sends them as they are.
     */
    String str_gstCerti = "", str_custType, str_businessType, str_empId, str_clientAreaName, str_clientCity, str_shopStatus;
    LinearLayout layout_isShadowBalance, layout_creditLimit, layout_gst, layout_shadowBalance;
    Button btn_submit;
    /**
     * bool_shadowBal is sent as IsShadow and, when true, makes sendData parse the shadow balance,
     * shadow limit and credit days fields whether or not they hold text.
     */
    Boolean bool_isGSTAvail, bool_shadowBal = false;
    RadioGroup radiogroup_BusinessType,radioGroup_ownership,radioGroup_GstCert,radoGrp_shadowBalance;
    /**
     * Slots are addressed by a fixed index per document type in setImage, up to index 11, and an
     * empty string marks a slot with no attachment.
     */
    ArrayList<String> imgUrl; // for send data to Api
    /**
     * Holds server-side paths: loadImage appends one per saved document, and AsyncUploadImages
     * replaces or appends newly uploaded ones before the whole list is sent.
     */
    ArrayList<String> receivedImgUrl; // for receiving data  from Api
    EditText etx_agencyName, etx_panName, etx_aadharName, etx_proprietorName,etx_contPerNumber,etx_opertnName,etx_opertnNumber,etx_opertnEmail,etx_accContName,etx_accContNumber,etx_accContEmail,etx_add1,etx_add2, etx_clientDistrict,etx_clientState,etx_clienCountry,etx_salesPerCode,etx_panNo,etx_currency,etx_credLimit,etx_gstNo,etx_gstRegDt,etx_gstUpdDt,etx_gstUptHist,etx_aadharNo,etx_proprietorNumber,etx_proprietorEmail,etx_contPerName,etx_iataCode,etx_agencyNumber,etx_homePage,etx_contPerEmail,etx_shadowBalance,etx_shadoLimit,etx_creditDays;

    PrefManager pref;

    Spinner spnr_agentType, spnr_branch, spnr_clientCity,spnr_clientAreaName;

    AutoCompleteTextView autcomp_clientPostCode;

    /**
     * A single model serves the whole screen: it starts as the intent's data extra when present,
     * and sendData overwrites its fields in place before serialising, so any field sendData never
     * writes keeps its intent value.
     */
    KYC_dataModel kyc_dataModel;

    /**
     * Filled by CallGps from the tracker just before sending; a reading of exactly 0,0 is treated
     * as no fix and stops the submit.
     */
    double latitude, longitude;
    /**
     * Area entries from the last postal code lookup, with the "Select Area Name" placeholder at
     * index 0; the area spinner adapter wraps this same list, and gstValidation reads the state
     * code at index 1.
     */
    List<PostalCode> listAreaOfCity;
    /**
     * City names from the same lookup, with "Select Postal City" at index 0; getPostalCity
     * searches it to restore a saved city.
     */
    List<String> listPostalCode;

    /**
     * 0 means a new record built from a generated lead; any other value names a saved record that
     * AsyncGetData loads and sendData sends back.
     */
    int kycId;

    /**
     * Resolves a picked document URI to a local file path and reports back through
     * onRequestHandlePathOz; onBackPressed and onDestroy cancel or release it and delete its
     * temporary files.
     */
    private FilePathHandler handlePathOz;

    /**
     * Set by onActivityResult when a file is picked and read by onRequestHandlePathOz to get the
     * display name for the copy.
     */
    Uri selectedFileUri;
    /**
     * Document type of the attachment in progress: a button sets it before the chooser opens, and
     * the scan result, the file copy and setImage all read it later, so only one attachment can be
     * in flight at a time.
     */
    String phototype;

    private final int PERMISSIONS_MULTIPLE_REQUEST = 123;

    private final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    private final int PERMISSIONS_PDF_FILE = 125;
    /**
     * Request code for the document picker opened by showFileChooser; onActivityResult sends
     * results with it to the path resolver.
     */
    private final int PICK_FILE_REQUEST = 126;
    /**
     * Request code that onActivityResult treats as a scanner or camera result, stored under the
     * current phototype.
     */
    private final int SCANNER_REQUEST_CODE = 99;

    /**
     * Counts consecutive submits that got a 0,0 location; CallGps resets it on a good fix and
     * switches from a dialog to a persistent snackbar from the fourth failure on.
     */
    int NETWORK_ISSUE_COUNTER = 0;

    /**
     * Created in onResume and replaced on every resume; CallGps dereferences it, and onResume runs
     * before the screen takes input, so it is set by the time submit is tapped.
     */
    GpsTracker gps = null;

    /**
     * Both ids come from a saved record in bindData1 and stay "" for a new record; sendData copies
     * both into the model.
     */
    String str_kycDocsID = "";
    String str_generLeadUID = "";
    /**
     * Sales person code from the intent; shown in the form and used as EmpId when fetching the
     * generated lead.
     */
    String SalesPerCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_agency_create);
        Log.e("MYKYC", "ABC1");
        // Order matters: initializeData reads kycId before findViewByID uses it to pick which
        // loader to start, and the views must be bound before bindData and the listener setup
        // touch them.
        initializeData();
        findViewByID();
        bindData();
        imageClickList();
        clickListner();
    }

    /**
     * Reads the launching intent, which must carry extras, since getExtras() is dereferenced
     * without a check. Missing int keys read as 0 and missing strings as null.
     */
    public void initializeData() {
        listAreaOfCity = new ArrayList<PostalCode>();
        listPostalCode = new ArrayList<String>();
        receivedImgUrl = new ArrayList<String>();
        imgUrl = new ArrayList<String>();
        // setImage writes slots with ArrayList.set, which throws for an index past the end, so the
        // list must hold at least twelve entries before any attachment arrives; checkEmtyArrayList
        // also calls equals on every slot, so none may be null.
        CommonUtils.padWithEmptyStrings(imgUrl);
        handlePathOz = new FilePathHandler(this, this);

        kyc_dataModel = new KYC_dataModel();
        Bundle extra = getIntent().getExtras();
        // GenerateLead_Activity hands over the verified PAN, Aadhaar, mobile and customer type as "data".
        if (extra.getSerializable("data") != null) {
            kyc_dataModel = (KYC_dataModel) extra.getSerializable("data");
            str_custType = kyc_dataModel.CustomerType;
        }
        // Bundle.getInt returns 0 for a missing key, so an intent without kycId takes the new-lead
        // path.
        kycId = extra.getInt("kycId");
        GLID = extra.getInt("GLID");
        SalesPerCode = extra.getString("SalesPerCode");

    }

    //region onRequestPermissionsResult
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked, so every permission result comes here. Any denied
        // permission opens the settings dialog; otherwise the chooser is shown again, because
        // attachImageSelected dropped the tap that triggered the request. An empty grantResults,
        // as after a cancelled request, counts as granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean denied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (denied) {
            gotoSettings();
        } else {
            selectImage();
        }
    }
    //endregion

    //region gotoSettings
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void gotoSettings() {
        // The dialog cannot be cancelled by back or an outside tap; its only button opens this
        // app's system settings page, after which the user must start the attachment again.
        isShowDialog = true;

        AlertDialog.Builder srtalertDialog = new AlertDialog.Builder(KYC_AgencyCreate_Activity.this);
        srtalertDialog.setTitle("Permission Required");

        srtalertDialog.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        srtalertDialog.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        srtalertDialog.setCancelable(false);
        srtalertDialog.show();
    }
    //endregion

    boolean isShowDialog = false;
    /**
     * Returns true when the camera and storage or media permissions are already held, or below API
     * 23 where they are granted at install. Otherwise it asks only for the missing ones with code
     * 7 and returns false, and the answer arrives in onRequestPermissionsResult. Example: on
     * Android 12 with storage granted and camera denied, the list is [CAMERA] and the call returns
     * false.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> listPermissionsNeeded = new ArrayList<>();
            // From API 33 image access needs READ_MEDIA_IMAGES; earlier versions need the external
            // storage read and write permissions instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                        listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listPermissionsNeeded.size() > 0) {
                String[] permissions = new String[listPermissionsNeeded.size()];

                for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                    permissions[i] = listPermissionsNeeded.get(i);
                }

                requestPermissions(
                        permissions,
                        7);
                return false;
            }
            return true;
        }
        return true;
    }

    //region click event
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void imageClickList() {
        //region GSTCertifi
        btn_gstCerti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "GSTCertificate";
                selectImage();

            }
        });
        //endregion GSTCertifi

        //region PAN Card
        btn_panCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "PANCard";
                selectImage();

            }
        });
        //endregion PAN Card

        //region ShopAddress
        btn_shopaddProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "ShopLicense";
                selectImage();

            }
        });
        //endregion ShopAddress

        //region Selfie
        btn_selfie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "SelfiPhoto";
                selectImage();

            }
        });
        //endregion Selfie

        //region ShopPhoto
        btn_shopPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "ShopPhoto";
                selectImage();

            }
        });
        //endregion ShopPhoto

        //region AdharCard
        btn_adharCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "AadharCard";
                selectImage();

            }
        });
        //endregion AdharCard

        //region SecurityCheque
        btn_securityCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "SecurityCheque";
                selectImage();

            }
        });
        //endregion SecurityCheque

        //region ResidentialAddress
        btn_resideAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "ResidentialAddress";
                selectImage();

            }
        });
        //endregion ResidentialAddress

        //region BankState
        btn_bankState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "BankStatement";
                selectImage();

            }
        });
        //endregion BankState

        //region UtilityBill
        btn_utility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "UtilityBill";
                selectImage();

            }
        });
        //endregion UtilityBill

        //region ShopDeclr
        btn_shopDeclr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = "ShopDeclaration";
                selectImage();

            }
        });
        //endregion ShopDeclr
    }
    //endregion

    //region selectImage
    void selectImage() {
        // Builds the chooser for the current phototype: selfie and shop photo offer only Take
        // Photo or Cancel, and every other type adds gallery and file options. phototype must
        // already be set, as equals is called on it.
        final CharSequence[] options;
        if (!phototype.equals("SelfiPhoto") && !phototype.equals("ShopPhoto")) {
            options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Choose other file"};
        } else {
            options = new CharSequence[]{"Take Photo", "Cancel"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(KYC_AgencyCreate_Activity.this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                attachImageSelected(options, dialog, item);
            }
        });
        builder.show();
    }

    /**
     * Dispatches on the tapped label's text, so these strings must match those in selectImage.
     * When requestPermission returns false the choice is dropped, and after a grant
     * onRequestPermissionsResult reopens the chooser.
     */
    void attachImageSelected(CharSequence[] options, DialogInterface dialog, int item) {
        if (requestPermission()) {
            // selfie and shop photo may only be captured with the camera
            if (!phototype.equals("SelfiPhoto") && !phototype.equals("ShopPhoto")) {
                if (options[item].equals("Take Photo")) {
                    CommonUtils.startScan(KYC_AgencyCreate_Activity.this, 4);
                } else if (options[item].equals("Choose from Gallery")) {
                    CommonUtils.startScan(KYC_AgencyCreate_Activity.this, 5);
                } else if (options[item].equals("Choose other file")) {
                    showFileChooser();
                }
            } else {
                if (options[item].equals("Take Photo")) {
                    CommonUtils.startScan(KYC_AgencyCreate_Activity.this, 4);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        }
    }
    //endregion

    //region showFileChooser
    private void showFileChooser() {
        String[] mimeTypes = {"application/pdf", "image/tif", "image/tiff", "image/TIF", "image/TIFF"};
        Intent intent;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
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
    //endregion

    //region onRequestHandlePathOz
    @Override
    public void onRequestHandlePathOz(FilePathResult result, Throwable error) {
        // Called by the path handler after resolvePath. It hides the progress shown in
        // onActivityResult, copies the resolved file and attaches the copy under the current
        // phototype; a blank path only shows a toast.
        DialogUtils.hideProgress();
        String filePath = result.path;
        Log.e("dev_log", "file path " + filePath);
        if (!TextUtils.isEmpty(filePath)) {
            // The extension is the text after the last dot, so "/docs/report.v2.pdf" gives "pdf",
            // and a path with no dot gives an empty extension.
            int lastIndexOf = filePath.lastIndexOf(".");
            String extension;
            if (lastIndexOf >= 0) {
                extension = filePath.substring(lastIndexOf + 1);
            } else {
                extension = "";
            }
            AppUtils.logConcat("file extension", extension, "dev_log");
            // selectedFileUri was set by onActivityResult just before resolvePath, so it refers to
            // the same pick.
            String fileName = CommonUtils.getFileName(this, selectedFileUri);
            BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            try {
                // The copy is named from the document type. On IOException nothing is set, the
                // slot keeps its earlier value and the user is told.
                String savedPath = CommonUtils.copyFileWithTimestamp(phototype, extension, filePath, fileName);
                Log.e("dev_note", "Get File path" + savedPath);
                loadFileFromStorage(savedPath);
            } catch (IOException e) {
                Log.e("IoException", "File copy failed");
                Toast.makeText(this, "Unable to attach file", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }
    //endregion

    //region loadFileFromStorage
    private void loadFileFromStorage(String path) {
        // Attaches the copied file without decoding it, since it may be a PDF or TIFF: the label
        // gets the file name and the thumbnail a generic document drawable. If the copy does not
        // exist nothing changes.
        File file = new File(path);
        String name = file.getName();
        Log.e("B_approveDetails", "PhotoName For SetImage" + name);
        String absolutePath = file.getAbsolutePath();
        Log.e("B_approveDetails", "dev_log fullPath" + absolutePath);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            setImage(phototype, bitmap, name, absolutePath);
        }
    }
    //endregion

    //region setImage
    public void setImage(String type, Bitmap bitmap, String name, String path) {
        // Routes an attachment by type into its imgUrl slot: GSTCertificate 0, ResidentialAddress
        // 1, PANCard 2, AadharCard 3, UtilityBill 4, ShopLicense 5, BankStatement 6,
        // ShopDeclaration 8, SelfiPhoto 9, ShopPhoto 10, SecurityCheque 11. A new attachment
        // overwrites its slot, so re-attaching a document replaces the earlier path; an unknown
        // type changes nothing.
        if (type.equals("GSTCertificate")) {
            txt_gstCerti.setText(name);
            imgUrl.set(0, path);
            img_gstCerti.setImageBitmap(bitmap);
            Log.e("dev_log", path);
        }
        if (type.equals("PANCard")) {
            txt_panCard.setText(name);
            imgUrl.set(2, path);
            img_panCard.setImageBitmap(bitmap);
            Log.e("dev_log", "Image Pah " + path);
            Log.e("dev_log", type);
        }
        if (type.equals("ShopLicense")) {
            txt_shopAddProof.setText(name);
            imgUrl.set(5, path);
            img_shopAddProof.setImageBitmap(bitmap);
            Log.e("dev_log", path);
        }
        if (type.equals("SelfiPhoto")) {
            img_selfie.setImageBitmap(bitmap);
            txt_selfie.setText(name);
            imgUrl.set(9, path);
            Log.e("dev_log", path);
        }
        if (type.equals("ShopPhoto")) {
            img_shopPhoto.setImageBitmap(bitmap);
            txt_shopPhoto.setText(name);
            imgUrl.set(10, path);
            Log.e("dev_log", path);
        }
        if (type.equals("AadharCard")) {
            txt_adharCard.setText(name);
            imgUrl.set(3, path);
            img_adharCard.setImageBitmap(bitmap);
            Log.e("dev_log", path);
        }
        if (type.equals("SecurityCheque")) {
            img_securityCheque.setImageBitmap(bitmap);
            txt_securityCheque.setText(name);
            imgUrl.set(11, path);
            Log.e("dev_log", path);
        }
        if (type.equals("ResidentialAddress")) {
            img_resideAdd.setImageBitmap(bitmap);
            txt_resideAdd.setText(name);
            imgUrl.set(1, path);
            Log.e("dev_log", path);
        }
        if (type.equals("BankStatement")) {
            txt_bankState.setText(name);
            imgUrl.set(6, path);
            img_bankState.setImageBitmap(bitmap);
            Log.e("dev_log", path);
        }
        if (type.equals("UtilityBill")) {
            txt_utility.setText(name);
            imgUrl.set(4, path);
            img_utility.setImageBitmap(bitmap);
            Log.e("dev_log", path);
        }
        if (type.equals("ShopDeclaration")) {
            img_shopDeclr.setImageBitmap(bitmap);
            txt_shopDeclr.setText(name);
            imgUrl.set(8, path);
            Log.e("dev_log", path);
        }
    }
    //endregion

    //region findViewByID
    public void findViewByID() {
        // Besides binding views, this sets up the network checker and preferences, starts the
        // dropdown request and chooses the loader by kycId. The theme must provide an action bar,
        // since getSupportActionBar is dereferenced.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        connectionDetector = new NetworkChecker(this);

        pref = new PrefManager(this);
        // The employee id from preferences is used as EmpId for the dropdown lists and is later
        // sent as UserID.
        str_empId = PrefManager.getString("empid");

        etx_agencyName = findViewById(R.id.etx_agencyName);
        etx_add1 = findViewById(R.id.etx_add1);
        etx_add2 = findViewById(R.id.etx_add2);
        autcomp_clientPostCode = findViewById(R.id.autcomp_clientPostCode);
        spnr_clientAreaName=findViewById(R.id.spnr_clientAreaName);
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

        //region declaration for all Image View and BTN
        img_gstCerti = findViewById(R.id.img_gstCerti);
        txt_gstCerti = findViewById(R.id.txt_gstCerti);
        btn_gstCerti = findViewById(R.id.btn_gstCerti);
        img_panCard = findViewById(R.id.img_panCard);
        txt_panCard = findViewById(R.id.txt_panCard);
        btn_panCard = findViewById(R.id.btn_panCard);
        img_shopAddProof=findViewById(R.id.img_shopAddProof);
        txt_shopAddProof=findViewById(R.id.txt_shopAddProof);
        btn_shopaddProof=findViewById(R.id.btn_shopaddProof);
        img_selfie=findViewById(R.id.img_selfie);
        txt_selfie=findViewById(R.id.txt_selfie);
        btn_selfie=findViewById(R.id.btn_selfie);
        img_shopPhoto=findViewById(R.id.img_shopPhoto);
        txt_shopPhoto=findViewById(R.id.txt_shopPhoto);
        btn_shopPhoto=findViewById(R.id.btn_shopPhoto);
        img_adharCard=findViewById(R.id.img_adharCard);
        txt_adharCard=findViewById(R.id.txt_adharCard);
        btn_adharCard=findViewById(R.id.btn_adharCard);
        img_securityCheque=findViewById(R.id.img_securityCheque);
        txt_securityCheque=findViewById(R.id.txt_securityCheque);
        btn_securityCheque=findViewById(R.id.btn_securityCheque);
        img_resideAdd=findViewById(R.id.img_resideAdd);
        txt_resideAdd=findViewById(R.id.txt_resideAdd);
        btn_resideAdd=findViewById(R.id.btn_resideAdd);
        img_bankState=findViewById(R.id.img_bankState);
        txt_bankState=findViewById(R.id.txt_bankState);
        btn_bankState=findViewById(R.id.btn_bankState);
        img_utility=findViewById(R.id.img_utility);
        txt_utility=findViewById(R.id.txt_utility);
        btn_utility=findViewById(R.id.btn_utility);
        img_shopDeclr=findViewById(R.id.img_shopDeclr);
        txt_shopDeclr=findViewById(R.id.txtShopDeclr);
        btn_shopDeclr=findViewById(R.id.btn_shopDeclr);
        //endregion

        btn_submit = findViewById(R.id.btn_submit);

        layout_gst = findViewById(R.id.layout_gst);
        layout_shadowBalance = findViewById(R.id.layout_shadowBalance);
        layout_isShadowBalance = findViewById(R.id.layout_isShadowBalance);
        // The shadow balance yes/no section starts hidden, and every later visibility change in
        // this screen keeps it hidden.
        layout_isShadowBalance.setVisibility(View.GONE);
        layout_creditLimit = findViewById(R.id.layout_creditLimit);

        // AsyncTask.execute runs tasks one after another, so this request finishes before the
        // loader queued below, whose result handler calls spinnerBind and reads the lists this one
        // stores.
        new AsyncGetSpinnerData().execute(str_empId);

        // New record: load the generated lead, and verify the PAN each time the field reaches
        // exactly ten characters.
        if (kycId == 0) {
            //region api call and binddata
            new AsyncGetGeneratedLeadData().execute();
            //endregion
            etx_panNo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int b, int b1) {
                    int length = charSequence.length();
                    // This also fires for setText, so a ten-character PAN filled in by
                    // bindGenerateLeadData is verified at once, and editing back to ten characters
                    // verifies again.
                    if (length == 10) {
                        new AsyncGetPanVerify().execute();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } else {

                // Saved record: the PAN cannot be edited, and the record is loaded by kycId.
                etx_panNo.setEnabled(false);
                etx_panNo.setFocusable(false);
                etx_panNo.setFocusableInTouchMode(true);
                new AsyncGetData().execute();
        }

    }
    //endregion

    //region bindData
    public void bindData() {
        // Shows the sales person code from the intent; bindGenerateLeadData and bindData1 set the
        // field again later.
        etx_salesPerCode.setText(SalesPerCode);
    }

    /**
     * Fills the form from the generated lead, then, when the intent model carries a PAN, lets its
     * PAN, Aadhaar and contact number override the lead's values. Spinners and radio listeners are
     * wired only after the fields are filled.
     */
    public void bindGenerateLeadData(KYCGenerateLeadAgency_Model agency_model1) {
        Log.e("D","bindGenerateLeadData call");
        etx_agencyName.setText(agency_model1.AgencyName);
        etx_add1.setText(agency_model1.Address);
        etx_salesPerCode.setText(SalesPerCode);
        etx_contPerEmail.setText(agency_model1.ContactPersonEmailId);
        etx_contPerNumber.setText(agency_model1.ContactPersonNumber);
        etx_agencyNumber.setText(agency_model1.AgencyLandlineNumber);
        etx_contPerName.setText(agency_model1.ContactPersonName);
        if (kyc_dataModel.PANNo != null) {
            etx_contPerNumber.setText(kyc_dataModel.ContactPersonNumber);
            etx_aadharNo.setText(kyc_dataModel.AdharNumber);
            etx_aadharName.setText(kyc_dataModel.NameOnAdhar);
            etx_panName.setText(kyc_dataModel.NameOnPAN);
            etx_panNo.setText(kyc_dataModel.PANNo);
        }
        // spinnerBind reads the dropdown lists stored by AsyncGetSpinnerData, which has finished
        // by the time this result handler runs.
        spinnerBind();
        layoutCondition();
    }
    //endregion

    //region spinnerBind
    public void spinnerBind() {

        // Wires the postal code watcher and fills the branch and agent type spinners from
        // CommonUtils.externalData; it runs once per load, after the fields are filled.
        autcomp_clientPostCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only typed input counts: the focus check keeps a programmatic setText from
                // starting a lookup. Six characters start a lookup and any other length clears
                // district and state, so typing "11000" clears them and the sixth digit fetches
                // them.
                if (autcomp_clientPostCode.isFocused()) {
                    if (s.toString().length() == 6) {
                        new AsyncCallerGetPostalCode().execute(autcomp_clientPostCode.getText().toString());
                    } else {
                        etx_clientDistrict.setText(null);
                        etx_clientState.setText(null);
                    }
                }
            }
        });
        //region branch Array
        ArrayAdapter<LstBranch> array_branch = new ArrayAdapter<LstBranch>(this, android.R.layout.simple_spinner_item, CommonUtils.externalData.getLstBranch());
        array_branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_branch.setAdapter(array_branch);
        spnr_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The selection listeners only log; validation and sendData read the chosen values
            // from the spinners themselves.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                LstBranch branch = array_branch.getItem(i);
                AppUtils.logConcat("custType :- ", branch.getName(), "dev_log");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //endregion

        //region rcType Array
        ArrayAdapter<LstRcAgentType> array_typeAgent = new ArrayAdapter<LstRcAgentType>(this, android.R.layout.simple_spinner_item, CommonUtils.externalData.getLstRcAgentType());
        array_typeAgent.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_agentType.setAdapter(array_typeAgent);
        spnr_agentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                LstRcAgentType agentType = array_typeAgent.getItem(i);
                AppUtils.logConcat("custType :- ", agentType.getRcAgentType(), "dev_log");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //endregion

    }
    //endregion

    //region setSpinnerData
    public void setSpinnerData() {
        //region postalCode Array
        final ArrayAdapter<PostalCode> adapter_areaname = new ArrayAdapter<PostalCode>(KYC_AgencyCreate_Activity.this, android.R.layout.simple_spinner_item, listAreaOfCity);
        adapter_areaname.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_clientAreaName.setAdapter(adapter_areaname);
        //endregion
        spnr_clientAreaName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                PostalCode area = adapter_areaname.getItem(i);

                if(!area.city.equals("Select Area Name"))
                {
                    etx_clientDistrict.setText(area.DistrictName);
                    etx_clientState.setText(area.state);
                }
                else {
                    etx_clientDistrict.setText(null);
                    etx_clientState.setText(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        AppUtils.logString(new StringBuilder("intClieAreaName "), str_clientAreaName, "dev_log");
        // For a saved record, str_clientAreaName and str_clientCity come from bindData1 and select
        // the matching entries; for a new lead they are null and the placeholders at index 0 stay
        // selected.
        int intClieAreaName = getClientAreaName(str_clientAreaName);
        spnr_clientAreaName.setSelection(intClieAreaName);
        Log.e("dev_log", "intClieAreaName " + intClieAreaName);

        AppUtils.logString(new StringBuilder("int_clientCity "), str_clientCity, "dev_log");
        int int_clientCity = getPostalCity(str_clientCity);
        spnr_clientCity.setSelection(int_clientCity);
        Log.e("dev_log", "int_clientCity " + int_clientCity);
    }
    //endregion

    //region getBranch
    public int getBranch(String branchName) {

        // Finds a branch position by trimmed, case-insensitive name. Blank or unmatched names give
        // 0, the placeholder. Example: " north " matches "North" at index 2, so 2 is returned.
        int pos = 0;
        if (!TextUtils.isEmpty(branchName)) {
            for (int i = 0; i < CommonUtils.externalData.getLstBranch().size(); i++) {
                if (CommonUtils.externalData.getLstBranch().get(i).getName().trim().equalsIgnoreCase(branchName.trim())) {
                    return i;
                }
            }
        }
        return pos;
    }
    //endregion

    //region getClientAreaName
    public int getClientAreaName(String areaName) {

        // Same matching over the area entries' city field; 0, the placeholder, when the name is
        // blank or not found.
        int pos = 0;
        if (!TextUtils.isEmpty(areaName)) {
            for (int i = 0; i < listAreaOfCity.size(); i++) {
                if (listAreaOfCity.get(i).city.trim().equalsIgnoreCase(areaName.trim())) {
                    return i;
                }
            }
        }
        return pos;
    }
    //endregion

    //region getPostalCity
    public int getPostalCity(String city) {

        // Same matching over the postal city names, with 0 for blank or unknown cities.
        int pos = 0;
        if (!TextUtils.isEmpty(city)) {
            for (int i = 0; i < listPostalCode.size(); i++) {

                if (listPostalCode.get(i).trim().equalsIgnoreCase(city.trim())) {
                    Log.e("dev_log","position "+i);
                    return i;

                }
            }
        }
        return pos;
    }
    //endregion

    //region getRcAgentType
    public int getRcAgentType(String rcAgentType) {

        // Same matching over the RC agent type names held in CommonUtils.externalData.
        int pos = 0;
        if (!TextUtils.isEmpty(rcAgentType)) {
            for (int i = 0; i < CommonUtils.externalData.getLstRcAgentType().size(); i++) {
                if (CommonUtils.externalData.getLstRcAgentType().get(i).getRcAgentType().trim().equalsIgnoreCase(rcAgentType.trim())) {
                    return i;
                }
            }
        }
        return pos;
    }
    //endregion

    //region bindData1
    public void bindData1(KYC_dataModel listData) {
        // Fills the form from a saved record and keeps its ids, so sendData sends them back with
        // the edits. The spinners are set last, once spinnerBind has given them adapters.
        Log.e("dev_log", "BindData1 call");
        GLID = listData.GLId;
        kycId = listData.KYCId;
        str_generLeadUID=listData.GenerateLeadUId;
        str_kycDocsID = listData.KYCDocsId;

        etx_agencyName.setText(listData.AgentName);
        etx_add1.setText(listData.Address);
        // The postal watcher is attached later in spinnerBind, so this setText starts no lookup;
        // AsyncGetData starts the lookup after binding.
        autcomp_clientPostCode.setText(listData.PostalCode);
        // The saved area and city are kept as text until the postal lookup fills the spinners;
        // setSpinnerData then selects them.
        str_clientAreaName=listData.AreaOfCity;
        str_clientCity = listData.PostalCity;
        etx_clientDistrict.setText(listData.District);
        etx_clientState.setText(listData.State);
        etx_salesPerCode.setText(listData.SalesPerCode);
        // These radio buttons are checked before layoutCondition() attaches its listeners, so the
        // listeners do not run for them. That is why str_businessType, str_shopStatus and
        // str_gstCerti are set here directly.
        if (!TextUtils.isEmpty(listData.BussinessType)) {
            if (listData.BussinessType.equalsIgnoreCase("TopUp")) {
                RadioButton btn_topup = findViewById(R.id.rdbtn_topUp);
                btn_topup.setChecked(true);
                str_businessType = listData.BussinessType;
                Log.e("dev_log", "topUp call");
                layout_isShadowBalance.setVisibility(View.GONE);
                layout_creditLimit.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(listData.BussinessType)) {
            if (listData.BussinessType.equalsIgnoreCase("Credit")) {
                RadioButton btn_credit = findViewById(R.id.rdbtn_credit);
                btn_credit.setChecked(true);
                str_businessType = listData.BussinessType;
                Log.e("dev_log", "credit call");
                layout_isShadowBalance.setVisibility(View.GONE);
                layout_creditLimit.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(listData.BussinessType)) {
            if (listData.BussinessType.equalsIgnoreCase("Both")) {
                RadioButton btn_both = findViewById(R.id.rdbtn_both);
                btn_both.setChecked(true);
                str_businessType = listData.BussinessType;
                Log.e("dev_log", "top call");
                layout_isShadowBalance.setVisibility(View.GONE);
                layout_creditLimit.setVisibility(View.VISIBLE);
            }
        }
        etx_panNo.setText(listData.PANNo);
        etx_panName.setText(listData.NameOnPAN);
        etx_aadharNo.setText(listData.AdharNumber);
        etx_aadharName.setText(listData.NameOnAdhar);
        // Shop status keeps the checked button's label rather than the stored value, the same text
        // shopStatusChecked would produce.
        if (!TextUtils.isEmpty(listData.ShopStatus)) {
            if (listData.ShopStatus.equalsIgnoreCase("Owned")) {
                RadioButton btn_owned = findViewById(R.id.rdbtn_owned);
                btn_owned.setChecked(true);
                str_shopStatus = btn_owned.getText().toString().trim();

            }
        }
        if (!TextUtils.isEmpty(listData.ShopStatus)) {
            if (listData.ShopStatus.equalsIgnoreCase("Rented")) {
                RadioButton btn_rented = findViewById(R.id.rdbtn_rented);
                btn_rented.setChecked(true);
                str_shopStatus = btn_rented.getText().toString().trim();
            }
        }
        etx_proprietorName.setText(listData.DirectorName);
        etx_proprietorEmail.setText(listData.DirectorEmailId);
        etx_proprietorNumber.setText(listData.DirectorNumber);
        etx_contPerName.setText(listData.ContactPerson);
        etx_contPerEmail.setText(listData.ContactPersonEmailId);
        etx_contPerNumber.setText(listData.ContactPersonNumber);
        etx_opertnName.setText(listData.OperationName);
        etx_opertnEmail.setText(listData.OperationEmailId);
        etx_opertnNumber.setText(listData.OperationNumber);
        etx_accContName.setText(listData.AccountContactName);
        etx_accContEmail.setText(listData.AccountContactEmailId);
        etx_accContNumber.setText(listData.AccountContactNumber);
        etx_iataCode.setText(listData.IATACode);
        etx_agencyNumber.setText(listData.AgencyLandline);
        // Each non-empty saved path loads a thumbnail and is appended to receivedImgUrl, the list
        // that AsyncUploadImages merges new uploads into.
        loadImage(listData.GSTCertificate, img_gstCerti, txt_gstCerti);
        loadImage(listData.PANCard, img_panCard, txt_panCard);
        loadImage(listData.ShopLicense, img_shopAddProof, txt_shopAddProof);
        loadImage(listData.SelfiPhoto, img_selfie, txt_selfie);
        loadImage(listData.ShopPhoto, img_shopPhoto, txt_shopPhoto);
        loadImage(listData.AadharCard, img_adharCard, txt_adharCard);
        loadImage(listData.SecurityCheque, img_securityCheque, txt_securityCheque);
        loadImage(listData.ResidentialAddress, img_resideAdd, txt_resideAdd);
        loadImage(listData.BankStatement, img_bankState, txt_bankState);
        loadImage(listData.UtilityBill, img_utility, txt_utility);
        loadImage(listData.ShopDeclaration, img_shopDeclr, txt_shopDeclr);

        // Only the exact status "Registered" counts as GST yes; null, empty or any other status
        // checks No and hides the GST fields.
        if (!TextUtils.isEmpty(listData.GSTCustomerStatus) && listData.GSTCustomerStatus.equals("Registered")) {
            ((RadioButton) findViewById(R.id.rdBtn_isGStYes)).setChecked(true);
            str_gstCerti = "Yes";
            layout_gst.setVisibility(View.VISIBLE);
        } else {
            ((RadioButton) findViewById(R.id.rdBtn_isGStNo)).setChecked(true);
            str_gstCerti = "No";
            layout_gst.setVisibility(View.GONE);
        }

        etx_homePage.setText(listData.HomePage);
        etx_gstNo.setText(listData.GSTRegistrationNo);
        etx_gstRegDt.setText(listData.GSTEffectiveDate);
        etx_gstUpdDt.setText(listData.GSTEffectUpdateDate);
        etx_gstUptHist.setText(listData.GSTEffectHistory);

        // The shadow section is hidden and the flag cleared, but the saved numbers are still
        // written into the fields; sendData parses any non-empty field, so these values are sent
        // back.
        layout_shadowBalance.setVisibility(View.GONE);
        bool_shadowBal = false;
        etx_shadowBalance.setText(String.valueOf(listData.ShadowBalance));
        etx_shadoLimit.setText(String.valueOf(listData.ShadowBalanceLimit));
        etx_creditDays.setText(String.valueOf(listData.CreditDays));
        etx_credLimit.setText(String.valueOf(listData.CreditLimit));
        spinnerBind();
        layoutCondition();
        // setSelection needs the adapter set by spinnerBind above; if the dropdown request failed,
        // positions are looked up in whatever CommonUtils.externalData held before.
        int intBranch = getBranch(listData.Branch);
        spnr_branch.setSelection(intBranch);
        Log.e("dev_log", "Branch " + listData.Branch + " branch Name " + intBranch);

        int intAgentType = getRcAgentType(listData.RCAgentType);
        spnr_agentType.setSelection(intAgentType);
        AppUtils.logString(new StringBuilder("Agent Type "+intAgentType+" size ").append(CommonUtils.externalData.getLstRcAgentType().size()).append(" Name "), listData.RCAgentType, "dev_log");

    }
    //endregion

    //region loadImage
    public void loadImage(String url, ImageView imgV, TextView txt) {

        // Shows a saved document: the relative path is appended to the server base, Picasso loads
        // it at 100x100 with a broken-document icon on error, and a tap opens the full document. A
        // null or empty path leaves the views untouched.
        if (!TextUtils.isEmpty(url)) {
            String imageurl="https://intranet.example/salestracker/" + url;
            RequestCreator img = Picasso.get()
                    .load(imageurl
                    );
            img.resize(100, 100);
            img.error(R.drawable.ic_broken_doc);
            img.into(imgV, null);
            // The pattern matches a single backslash, so the label gets the last path part:
            // "Docs\KYC\PANCard_1.jpg" shows "PANCard_1.jpg".
            String[] pathParts = url.split("\\\\");
            txt.setText(pathParts[pathParts.length - 1]);
            receivedImgUrl.add(url);
            imgV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImage(imageurl, pathParts);

                }
            });


        }
    }
    //endregion

    //region openImage
    void openImage(String imgLink, String[] params)
    {
        // Passes the full link, and the last path part as the document name, to the shared
        // document opener.
        CommonUtils.openDocument(this, imgLink, params[params.length-1]);
    }
    //endregion

    //region clickListner
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void clickListner() {

        // Submit sends nothing by itself: validation must pass, and then CallGps needs a usable
        // location before it uploads and posts.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                        CallGps();

                }
            }
        });

        // Both GST date fields open a date picker bounded by 1900 and the current time.
        etx_gstRegDt.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                gstRegDateAction(view);
            }
        });

        etx_gstUpdDt.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                gstUpdateAction(view);
            }
        });
    }

    void gstRegDateAction(View view) {
        Calendar cal = Calendar.getInstance();
        // Calendar months count from 0, so month 1 is February: the lower bound is 1 February 1900
        // at the current time of day, and the upper bound is now.
        cal.set(1900, 1, 1);
        Log.e("dev_log", "datepicker on click");
        CommonUtils.showDatePicker(KYC_AgencyCreate_Activity.this, cal.getTimeInMillis(), new Date().getTime(), etx_gstRegDt);
    }

    /**
     * Same range as the registration date, written into the update date field.
     */
    void gstUpdateAction(View view) {
        Calendar cal = Calendar.getInstance();
        cal.set(1900, 1, 1);
        CommonUtils.showDatePicker(KYC_AgencyCreate_Activity.this, cal.getTimeInMillis(), new Date().getTime(), etx_gstUpdDt);
    }

    /**
     * Final gate before sending. Without a location provider it shows the settings alert; with a
     * mock location it stops tracking and asks the user to wait; otherwise it reads the
     * coordinates. A reading of exactly 0,0 counts as a network problem and sends nothing, while a
     * good reading resets the counter, stops tracking, and either uploads attachments first or
     * posts the form directly.
     */
    private void CallGps() {
        DialogUtils.hideProgress();

        boolean isGpsProviderEnabled = false;

        boolean isOn = gps.isGpsEnabled();
        gps.getLocation();
        isGpsProviderEnabled=gps.canGetLocation;

        if (!isGpsProviderEnabled) {
            gps.getLocation();
            DialogUtils.hideProgress();
            gps.showSettingsAlert();
        } else {
            if (gps.isMockLocation) {
                gps.stopUsingGps();
                DialogUtils.hideProgress();
                Toast.makeText(KYC_AgencyCreate_Activity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", isOn, "dev_log");
            }else if(isGpsProviderEnabled && !gps.isMockLocation){
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                AppUtils.logBoolean(new StringBuilder("else "), gps.isMockLocation, " ", isOn, "dev_log");
                // Example: the first three 0,0 readings show a message dialog, and the fourth and
                // later show a snackbar that stays until dismissed, until a good reading resets
                // the count to 0.
                if (latitude == 0.000000 && longitude == 0.000000) {
                    NETWORK_ISSUE_COUNTER++;
                    AppUtils.logInt(AppUtils.newBuilderWith(gps, "counyter "), NETWORK_ISSUE_COUNTER, "dev_log");
                    if (NETWORK_ISSUE_COUNTER < 4) {
                        DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE)
                                .setAction("Ok", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .show();
                    }
                    Log.e("dev_log", "Network Problem!. Please Try after some Time..");
                } else {
                    NETWORK_ISSUE_COUNTER = 0;
                    gps.stopUsingGps();
                    // Any filled slot sends everything through AsyncUploadImages, which posts the
                    // form once the upload succeeds; with no attachments the form goes out at
                    // once.
                    if (checkEmtyArrayList()) {
                        new AsyncUploadImages().execute();
                        Log.e("dev_log", "with image send data " + imgUrl.size());
                    } else {
                        // An empty list makes sendData leave the model's imgUrl as it was.
                        new AsyncSendData().execute(sendData(new ArrayList<String>()));

                    }
                    Log.e("Ekyc latitude", latitude+"");
                    Log.e("Ekyc longitude", longitude+"");
                }
            }
        }

    }
    //endregion

    //region onActivityResult
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data)
    {
        // Two results matter: scanner or camera output, attached at once with the document type as
        // its label, and a picked file, which is resolved asynchronously and attached in
        // onRequestHandlePathOz. Any other request code and a cancelled scan are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == SCANNER_REQUEST_CODE)
        {
            if(resultCode == RESULT_OK)
            {
                String imagepath = CommonUtils.handleScanResult(this, data, phototype);
                Log.e ("dev_log", "imagepath " + imagepath);
                Bitmap bitmap = CommonUtils.loadBitmap(imagepath);
                Log.e ("dev_log", "imagepath " + bitmap);
                setImage(phototype, bitmap, phototype, imagepath);
                Log.e ("dev_log", "imagepath afterSetImage ");
            }
        }
        else if(requestCode == PICK_FILE_REQUEST) {
            // Any result other than cancel is accepted, and a null intent is ignored.
            if (resultCode != RESULT_CANCELED) {
                if (data == null) {
                    //no data present
                    return;
                }
                Log.e("dev_log", "file path is " + data.getData().getPath());
                selectedFileUri = data.getData();
                Uri uri = data.getData();
                if (uri != null) {
                    // resolvePath reports back through onRequestHandlePathOz, which hides the
                    // progress shown just below.
                    handlePathOz.resolvePath(uri);
                    Log.e("dev_log", "onActivityResult " + selectedFileUri);
                }
                DialogUtils.hideProgress();
                DialogUtils.showProgress(KYC_AgencyCreate_Activity.this);
            }

        }
        }
    //endregion

    //region checkEmtyArrayList
    public Boolean checkEmtyArrayList()
    {
        // True as soon as one slot holds a non-empty path. Example: twelve empty strings give
        // false, and the form is sent without an upload.
        Boolean hasDocument=false;
        for (String s : imgUrl)
        {
            if(!s.equals("")) {
                hasDocument = true;
                break;
            }
        }
        Log.e("dev_log","checkEmtyArrayList isEmpty1 "+hasDocument);
        return hasDocument;
    }
    //endregion

    //region sendData
    public String sendData(ArrayList<String> imgurl)
    {
        // Copies the ids, form fields and location into kyc_dataModel and returns it as JSON.
        // Placeholder spinner selections are sent as empty strings, and numeric fields are parsed
        // here, so a non-numeric value throws NumberFormatException to the caller.
        kyc_dataModel.GLId=GLID;
        kyc_dataModel.KYCId=kycId;
        kyc_dataModel.KYCDocsId=str_kycDocsID;
        // UserID keeps the employee id, while SalesPerCode is overwritten below by the field's
        // text.
        kyc_dataModel.UserID = kyc_dataModel.SalesPerCode = str_empId;
        kyc_dataModel.GenerateLeadUId=str_generLeadUID;

        kyc_dataModel.AgentName = AppUtils.getTrimmedText(etx_agencyName);
        kyc_dataModel.Address = AppUtils.getTrimmedText(etx_add1);
        kyc_dataModel.PostalCode = autcomp_clientPostCode.getText().toString().trim();
        String str_clientAreaName=AppUtils.getSelectedText(spnr_clientAreaName);
        if (str_clientAreaName.equals("Select Area Name"))
        {
            kyc_dataModel.AreaOfCity = "";
        }
        else {
            kyc_dataModel.AreaOfCity = str_clientAreaName;
        }

        String str_clientCity=AppUtils.getSelectedText(spnr_clientCity);
        if (str_clientCity.equals("Select Postal City"))
        {
            kyc_dataModel.PostalCity = "";
        }
        else {
            kyc_dataModel.PostalCity = str_clientCity;
        }
        kyc_dataModel.District = AppUtils.getTrimmedText(etx_clientDistrict);
        kyc_dataModel.State = AppUtils.getTrimmedText(etx_clientState);
        kyc_dataModel.Country = AppUtils.getTrimmedText(etx_clienCountry);
        kyc_dataModel.SalesPerCode = AppUtils.getTrimmedText(etx_salesPerCode);
        kyc_dataModel.BussinessType = str_businessType;
        kyc_dataModel.PANNo = AppUtils.getTrimmedText(etx_panNo);
        kyc_dataModel.NameOnPAN = AppUtils.getTrimmedText(etx_panName);
        // PANStatus is always sent as "PAN Available".
        kyc_dataModel.PANStatus = "PAN Available";
        kyc_dataModel.AdharNumber = AppUtils.getTrimmedText(etx_aadharNo);
        kyc_dataModel.NameOnAdhar = AppUtils.getTrimmedText(etx_aadharName);

        kyc_dataModel.ShopStatus = str_shopStatus;
        String strRcType=AppUtils.getSelectedText(spnr_agentType);
        if (strRcType.equals("Select RC Agent Type"))
        {
            kyc_dataModel.RCAgentType = "";
        }
        else {
            kyc_dataModel.RCAgentType = strRcType;
        }
        kyc_dataModel.DirectorName = AppUtils.getTrimmedText(etx_proprietorName);
        kyc_dataModel.DirectorNumber = AppUtils.getTrimmedText(etx_proprietorNumber);
        kyc_dataModel.DirectorEmailId = AppUtils.getTrimmedText(etx_proprietorEmail);
        kyc_dataModel.ContactPerson = AppUtils.getTrimmedText(etx_contPerName);
        kyc_dataModel.ContactPersonNumber = AppUtils.getTrimmedText(etx_contPerNumber);
        kyc_dataModel.ContactPersonEmailId = AppUtils.getTrimmedText(etx_contPerEmail);
        kyc_dataModel.OperationName = AppUtils.getTrimmedText(etx_opertnName);
        kyc_dataModel.OperationNumber = AppUtils.getTrimmedText(etx_opertnNumber);
        kyc_dataModel.OperationEmailId = AppUtils.getTrimmedText(etx_opertnEmail);
        kyc_dataModel.AccountContactName = AppUtils.getTrimmedText(etx_accContName);
        kyc_dataModel.AccountContactNumber = AppUtils.getTrimmedText(etx_accContNumber);
        kyc_dataModel.AccountContactEmailId = AppUtils.getTrimmedText(etx_accContEmail);
        kyc_dataModel.IATACode = AppUtils.getTrimmedText(etx_iataCode);
        kyc_dataModel.AgencyLandline = AppUtils.getTrimmedText(etx_agencyNumber);

        String str_branch=AppUtils.getSelectedText(spnr_branch);
        if (str_branch.equals("Select Branch"))
        {
            kyc_dataModel.Branch = "";
        }
        else {
            kyc_dataModel.Branch = str_branch;
        }
        kyc_dataModel.GSTCustomerStatus = str_gstCerti;
        kyc_dataModel.HomePage = AppUtils.getTrimmedText(etx_homePage);
        kyc_dataModel.CurrencyCode = AppUtils.getTrimmedText(etx_currency);

        String strCreditLimit = AppUtils.getTrimmedText(etx_credLimit);

        // Credit and Both parse the limit only when filled; an empty limit, or any other type,
        // Top-up included, sends 0. A filled limit must be numeric, since parseDouble throws otherwise.
        if (("Credit".equals(str_businessType) || "Both".equals(str_businessType)) && !TextUtils.isEmpty(strCreditLimit)) {
            kyc_dataModel.CreditLimit = Double.parseDouble(strCreditLimit);
        }
        else {
            kyc_dataModel.CreditLimit = 0.0d;
        }

        kyc_dataModel.GSTRegistrationNo = AppUtils.getTrimmedText(etx_gstNo);
        kyc_dataModel.GSTEffectiveDate = AppUtils.getTrimmedText(etx_gstRegDt);
        kyc_dataModel.GSTEffectUpdateDate = AppUtils.getTrimmedText(etx_gstUpdDt);
        kyc_dataModel.GSTEffectHistory = AppUtils.getTrimmedText(etx_gstUptHist);

        // Each shadow field is parsed when bool_shadowBal is true or the field holds text, and is
        // sent as 0 otherwise. Example: credit days "30" gives 30, and an empty field with the
        // flag false gives 0.
        kyc_dataModel.IsShadow = bool_shadowBal;
        String strShadow = AppUtils.getTrimmedText(etx_shadowBalance);
        if(bool_shadowBal || !strShadow.isEmpty()) {
            kyc_dataModel.ShadowBalance = Double.parseDouble(strShadow);
        }
        else {
            kyc_dataModel.ShadowBalance = 0.0d;
        }

        String strShadowLimit = AppUtils.getTrimmedText(etx_shadoLimit);
        if(bool_shadowBal || !strShadowLimit.isEmpty()) {
            kyc_dataModel.ShadowBalanceLimit = Double.parseDouble(strShadowLimit);
        }
        else {
            kyc_dataModel.ShadowBalanceLimit = 0.0d;
        }

        String strCreditDays = AppUtils.getTrimmedText(etx_creditDays);
        if (bool_shadowBal || !strCreditDays.isEmpty()) {
            kyc_dataModel.CreditDays = Integer.parseInt(strCreditDays);
        }
        else {
            kyc_dataModel.CreditDays = 0;
        }

        // Only a non-empty list replaces the model's imgUrl: the upload path passes
        // receivedImgUrl, the direct path an empty list.
        if (imgurl.size() > 0)
        {
            kyc_dataModel.imgUrl = imgurl;
        }

        // CustomerType comes from the intent model and stays null when no data extra was passed.
        kyc_dataModel.CustomerType = str_custType;

        kyc_dataModel.Latitude = latitude;
        kyc_dataModel.Longitude = longitude;

        Log.e("dev_log", "submit data " + new Gson().toJson(kyc_dataModel));
        // The JSON is serialised again for the return value, and that string is what gets posted.
        return new Gson().toJson(kyc_dataModel);
    }
    //endregion

    //region validation
    public Boolean validation() {
        // Checks run in a fixed order and stop at the first failure, which gets an error mark and
        // focus, so the user sees one problem per tap. Agency name, RC agent type and branch are
        // required; postal code, Aadhaar, phone numbers and emails are checked only when filled;
        // GST details only when GST is Yes.
        String strAreaName = AppUtils.getSelectedText(spnr_clientAreaName);
        String strPostalCity = AppUtils.getSelectedText(spnr_clientCity);
        String strAgentType = AppUtils.getSelectedText(spnr_agentType);
        String strBranch = AppUtils.getSelectedText(spnr_branch);

        if (AppUtils.isTextBlank(etx_agencyName)) {
            etx_agencyName.setError("Please Enter Agency Name");
            CommonUtils.requestFocusWithKeyboard(this, etx_agencyName);
            return false;
        }

        // A filled postal code must have six characters and needs both an area and a postal city
        // chosen from the lookup.
        if (!autcomp_clientPostCode.getText().toString().trim().isEmpty() && autcomp_clientPostCode.getText().toString().trim().length() != 6) {
            autcomp_clientPostCode.setError("Please Enter Valid Postal Code");
            CommonUtils.requestFocusWithKeyboard(this, autcomp_clientPostCode);
            return false;
        }
        if (!autcomp_clientPostCode.getText().toString().trim().isEmpty() && strAreaName.equals("Select Area Name")) {
            CommonUtils.showSpinnerError(spnr_clientAreaName,"Please Select Area Name");
            return false;
        }
        if (!autcomp_clientPostCode.getText().toString().trim().isEmpty() && strPostalCity.equals("Select Postal City")) {
            CommonUtils.showSpinnerError(spnr_clientCity,"Please Select Postal City");
            return false;
        }
        // A filled Aadhaar number must have twelve characters and needs the name on the card.
        if (!AppUtils.isTextBlank(etx_aadharNo) && AppUtils.getTextLength(etx_aadharNo) != 12) {
            etx_aadharNo.setError("Please Enter Valid Aadhar Number");
            CommonUtils.requestFocusWithKeyboard(this, etx_aadharNo);
            return false;
        }
        if (!AppUtils.isTextBlank(etx_aadharNo) && AppUtils.isTextBlank(etx_aadharName)) {
            etx_aadharName.setError("Please Enter Aadhar Name");
            CommonUtils.requestFocusWithKeyboard(this, etx_aadharName);
            return false;
        }
        // The agent type must always be chosen; its placeholder is index 0 of the list from
        // AsyncGetSpinnerData.
        if (strAgentType.equals("Select RC Agent Type")) {
            CommonUtils.showSpinnerError(spnr_agentType,"Please Select Agent Type");
            return false;
        }

        // Phone numbers, when filled, must have exactly ten characters; emails are checked with
        // CommonUtils.isValidEmail.
        if (!AppUtils.isTextBlank(etx_proprietorNumber) && AppUtils.getTextLength(etx_proprietorNumber) != 10) {
            etx_proprietorNumber.setError("Please Enter Valid Number");
            CommonUtils.requestFocusWithKeyboard(this, etx_proprietorNumber);
            return false;
        }

        if (!AppUtils.isTextBlank(etx_proprietorEmail) && !CommonUtils.isValidEmail(etx_proprietorEmail.getText().toString().trim())) {
            etx_proprietorEmail.setError("Please Enter Valid Email Id");
            CommonUtils.requestFocusWithKeyboard(this, etx_proprietorEmail);
            return false;
        }

        if (!AppUtils.isTextBlank(etx_contPerNumber) && AppUtils.getTextLength(etx_contPerNumber) != 10) {
            etx_contPerNumber.setError("Please Enter Valid Number");
            CommonUtils.requestFocusWithKeyboard(this, etx_contPerNumber);
            return false;
        }

        if (!AppUtils.isTextBlank(etx_contPerEmail) && !CommonUtils.isValidEmail(etx_contPerEmail.getText().toString().trim())) {
            etx_contPerEmail.setError("Please Enter Valid Email Id");
            CommonUtils.requestFocusWithKeyboard(this, etx_contPerEmail);
            return false;
        }
        if (!AppUtils.isTextBlank(etx_opertnNumber) && AppUtils.getTextLength(etx_opertnNumber) != 10) {
            etx_opertnNumber.setError("Please Enter Valid Number");
            CommonUtils.requestFocusWithKeyboard(this, etx_opertnNumber);
            return false;
        }

        if (!AppUtils.isTextBlank(etx_opertnEmail) && !CommonUtils.isValidEmail(etx_opertnEmail.getText().toString().trim())) {
            etx_opertnEmail.setError("Please Enter Valid Email Id");
            CommonUtils.requestFocusWithKeyboard(this, etx_opertnEmail);
            return false;
        }
        if (!AppUtils.isTextBlank(etx_accContNumber) && AppUtils.getTextLength(etx_accContNumber) != 10) {
            etx_accContNumber.setError("Please Enter Valid Number");
            CommonUtils.requestFocusWithKeyboard(this, etx_accContNumber);
            return false;
        }
        if (!AppUtils.isTextBlank(etx_accContEmail) && !CommonUtils.isValidEmail(etx_accContEmail.getText().toString().trim())) {
            etx_accContEmail.setError("Please Enter Valid Email Id");
            CommonUtils.requestFocusWithKeyboard(this, etx_accContEmail);
            return false;
        }

        // Branch is required the same way as the agent type.
        if (strBranch.equals("Select Branch")) {
            CommonUtils.showSpinnerError(spnr_branch,"Please Select Branch");
            return false;
        }

        // With GST Yes the number must be present and fifteen characters long before gstValidation
        // runs, which keeps its substring calls in range.
        if (str_gstCerti.equalsIgnoreCase("Yes") && AppUtils.isTextBlank(etx_gstNo)) {
            etx_gstNo.setError("Please Enter Gst Number");
            CommonUtils.requestFocusWithKeyboard(this, etx_gstNo);
            return false;
        }
        if(str_gstCerti.equalsIgnoreCase("Yes") && AppUtils.getTextLength(etx_gstNo) != 15){
            etx_gstNo.setError("Please Enter Valid Gst Number");
            CommonUtils.requestFocusWithKeyboard(this, etx_gstNo);
            return false;
        }
        if(str_gstCerti.equalsIgnoreCase("Yes") && !gstValidation(AppUtils.getTrimmedText(etx_gstNo), etx_panNo.getText().toString().trim()))
        {
                // gstValidation has already shown the reason in a dialog, so the field gets only
                // an empty error mark.
                etx_gstNo.setError("");
                CommonUtils.requestFocusWithKeyboard(this, etx_gstNo);
                return false;
        }

        return true;
    }
    //endregion

    //region gstValidation
    public boolean gstValidation(String gstNo, String panNo)
    {
        // Checks a GST number against the form: a postal code must be filled, the first two
        // characters must equal the state GST code of the first looked-up area, characters 3 to 12
        // must equal the PAN, and a registration date must be chosen. Each failure shows its
        // reason in a dialog and returns false.
        String message="";
        if(!TextUtils.isEmpty(autcomp_clientPostCode.getText().toString().trim()))
        {
            String savedStateCode= pref.getString("StateGSTCode");
            // Index 1 is the first real area, because index 0 is the "Select Area Name"
            // placeholder added by the postal code lookup. With fewer than two entries no state
            // code is known, so the state check below fails.
            String areaStateCode= listAreaOfCity.size() > 1 ? listAreaOfCity.get(1).StateGSTCode : "";
            Log.e("StateGSTCode","before Testing sup validation"+savedStateCode);
            Log.e("StateGSTCode","before Testing sup validation"+areaStateCode);
            // A one-digit code is padded to two, so "7" becomes "07". Example: GST
            // "07ABCDE1234F1Z5" with area code "7" and PAN "ABCDE1234F" passes both checks, since
            // substring(2,12) is "ABCDE1234F".
            if(areaStateCode.length()==1)
            {
                areaStateCode="0".concat(areaStateCode);
            }

            Log.e("StateGSTCode","Testing sup validation"+areaStateCode);

            if(areaStateCode.equals(gstNo.substring(0,2)))
            {
                if(gstNo.substring(2,12).equals(panNo)){
                    if(!AppUtils.isTextEmpty(etx_gstRegDt))
                    {
                        return  true;
                    }
                    message="Please choose GST registration date";
                }else {
                    message="GST number and Pan number entered mismatch";
                }
            }else {
                message="GST number and State selected mismatch";
            }

        }else {
            message="Please enter postal code";
        }
        DialogUtils.showMessage(this, message);
        return false;
    }
    //endregion

    //region onResume
    @Override
    protected void onResume() {
        super.onResume();
        // A fresh tracker is created on every resume, so CallGps uses the one made at the latest
        // resume.
        gps = new GpsTracker(this);
    }
    //endregion

    //region onBackPressed
    @Override
    public void onBackPressed() {
        // Cancels a path resolution still running and deletes its temporary copies before leaving.
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onBackPressed();
    }
    //endregion

    //region onDestroy
    @Override
    protected void onDestroy() {
        // Releases the path handler and deletes temporary copies, which also covers exits that
        // skip onBackPressed, such as the up arrow calling finish.
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }
    //endregion

    //region onOptionsItemSelected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow closes the screen without saving.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region layoutCondition
    public void layoutCondition() {

        // Attaches the four radio group listeners. setOnCheckedChangeListener replaces any earlier
        // listener, so calls from both bind paths do not stack them.
        radiogroup_BusinessType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                businessTypeChecked(radioGroup, i);
            }
        });
        // Shadow balance section stays hidden whatever is chosen
        radoGrp_shadowBalance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                shadowBalanceChecked(radioGroup, i);
            }
        });

        // Hide and Show Dynamic Views for GST Certification condition
        radioGroup_GstCert.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                gstCertificateChecked(radioGroup, i);
            }

        });

        radioGroup_ownership.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                shopStatusChecked(radioGroup, i);
            }
        });
    }

    /**
     * Stores the checked button's label as the business type; sendData compares it with "Credit"
     * and "Both", so those labels decide whether a credit limit is sent. Top-up hides the credit
     * limit, Credit and Both show it, and any other label leaves the layout as it was.
     */
    void businessTypeChecked(RadioGroup radioGroup, int i) {
        RadioButton radioButton = findViewById(i);
        Log.e("dev_log", "businessType " + radioButton.getText());
        str_businessType = radioButton.getText().toString().trim();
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
     * Every change clears bool_shadowBal, so sendData then parses the shadow fields only when they
     * hold text.
     */
    void shadowBalanceChecked(RadioGroup radioGroup, int i) {
        RadioButton radioButton = findViewById(i);
        Log.e("dev_log", "shadowBalance " + radioButton.getText());

        bool_shadowBal = false;
        layout_shadowBalance.setVisibility(View.GONE);
    }

    /**
     * The label text becomes str_gstCerti, which validation compares with "Yes" ignoring case and
     * sendData sends as GSTCustomerStatus; Yes shows the GST fields, and anything else hides them.
     */
    void gstCertificateChecked(RadioGroup radioGroup, int i) {
        RadioButton radioButton = findViewById(i);
        str_gstCerti = radioButton.getText().toString().trim();
        if (radioButton.getText().toString().trim().equals("Yes")) {

            layout_gst.setVisibility(View.VISIBLE);
            bool_isGSTAvail = true;

        } else {
            layout_gst.setVisibility(View.GONE);
            bool_isGSTAvail = false;

        }
    }

    /**
     * Stores the checked ownership label for sendData.
     */
    void shopStatusChecked(RadioGroup radioGroup, int i) {
        RadioButton radioButton = findViewById(i);
        str_shopStatus = radioButton.getText().toString().trim();
    }
    //endregion

    //region AsyncSendData
    public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {
        /**
         * Posts the JSON from sendData to the agency lead endpoint.
         */
        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(KYC_AgencyCreate_Activity.this);
            String url = "https://intranet.example/intranetapi/api/AddUpdateAgencyLead";

            Log.e("dev_log", "AsyncSendData "+url);

            return apiClient.post(params[0], url);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_AgencyCreate_Activity.this);
        }

        /**
         * On success the server's Message is toasted and the screen closes; on failure it is
         * toasted and the form stays for another try. A body that is not JSON or lacks Message
         * shows "Try Again".
         */
        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            AppUtils.logString(new StringBuilder("Response "), result.body, "dev_log");
            try {
                JSONObject jsonObject = new JSONObject(result.body);
                String message = jsonObject.getString("Message");
                if (result.success) {
                    Toast.makeText(KYC_AgencyCreate_Activity.this, message, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(KYC_AgencyCreate_Activity.this, message, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
                DialogUtils.showMessage(KYC_AgencyCreate_Activity.this, "Try Again");
            }
        }
    }
    //endregion

    //region AsyncCallerGetPostalCode
    public class AsyncCallerGetPostalCode extends AsyncTask<String, Void, FlaggedList> {

        /**
         * Shows progress and hides the keyboard while the lookup runs.
         */
        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(KYC_AgencyCreate_Activity.this);
            CommonUtils.hideKeyboard(KYC_AgencyCreate_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(KYC_AgencyCreate_Activity.this);
            String str_pinCode = "https://intranet.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode=";
            Log.e("dev_log generateOTP", str_pinCode+ params[0]);

            // The code is appended without encoding, and a null code becomes the text "null".
            return apiClient.get(str_pinCode+ params[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // listAreaOfCity is emptied before the result is checked, so a failed lookup also
            // leaves it empty, and gstValidation then finds no state code.
            DialogUtils.hideProgress();
            if (listAreaOfCity.size() > 0) {
                listAreaOfCity.clear();
            }
            AppUtils.logString(new StringBuilder("suggestion"), result.body, "Result Auto postal");
            if (result.success)
            {
                try {
                    final JSONObject json = new JSONObject(result.body);
                    final JSONArray lstpincode = json.getJSONArray("lstpincode");

                    if (lstpincode.length() > 0) {
                        // The placeholder goes first so real areas start at index 1, where
                        // gstValidation reads the state code; it is added only when the lookup
                        // found areas.
                        listAreaOfCity.add(new PostalCode("Select Area Name","Select Area Name","Select Area Name","Select Area Name","Select Area Name","Select Area Name","Select Area Name"));

                        for (int i = 0; i < lstpincode.length(); i++) {
                            PostalCode area = new PostalCode();
                            // Each area needs all seven keys; a missing one throws JSONException,
                            // caught below, which stops the parse with the lists partly built and
                            // the spinners not refreshed.
                            area.city = json.getJSONArray("lstpincode").getJSONObject(i).getString("City");
                            area.citycode = json.getJSONArray("lstpincode").getJSONObject(i).getString("CityCode");
                            area.state = json.getJSONArray("lstpincode").getJSONObject(i).getString("State");
                            area.stateCode = json.getJSONArray("lstpincode").getJSONObject(i).getString("StateCode");
                            area.postalcode = json.getJSONArray("lstpincode").getJSONObject(i).getString("PostalCode");
                            area.StateGSTCode = json.getJSONArray("lstpincode").getJSONObject(i).getString("StateGSTCode");
                            area.DistrictName = json.getJSONArray("lstpincode").getJSONObject(i).getString("DistrictName");
                            listAreaOfCity.add(area);
                        }
                    } else {

                        // An empty result leaves a single "No Suggestion" entry; the spinner shows and
                        // its listener reads city.
                        PostalCode postalcode = new PostalCode();
                        postalcode.city = postalcode.citycode = "No Suggestion";
                        listAreaOfCity.add(postalcode);
                    }
                    //region spinner city
                    final JSONArray jsonArray = json.getJSONArray("postalCities");

                    if (listPostalCode.size() > 0) {
                        listPostalCode.clear();
                    }
                    listPostalCode.add("Select Postal City");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String strCity = (String) jsonArray.get(i);
                        listPostalCode.add(strCity);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(KYC_AgencyCreate_Activity.this,
                            android.R.layout.simple_spinner_item, listPostalCode);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnr_clientCity.setAdapter(adapter);
                    //endregion
                    setSpinnerData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(KYC_AgencyCreate_Activity.this, "Try Again");
            }

        }
    }
    //endregion

    //region AsyncGetSpinnerData
    public class AsyncGetSpinnerData extends AsyncTask<String, Void, FlaggedList> {

        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_AgencyCreate_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(KYC_AgencyCreate_Activity.this);
            // url
            String url = "https://intranet.example/intranetapi/api/GetAllddlRevamp?EmpId=";
            // Requests all dropdown lists for the given employee id.
            Log.e("Spinner url",url+ params[0]);

            return apiClient.get(url+ params[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Builds the RC agent type, customer type and branch lists, each starting with a
            // placeholder of id 0, and ends the customer types with FREELANCER. They are stored in
            // CommonUtils.externalData only after all three parse, so a JSON error leaves the
            // shared lists as they were.
            AppUtils.logString(new StringBuilder(""), result.body, "Spinner");
            if (result.success) {

                try {
                    JSONObject json = new JSONObject(result.body);

                    final JSONArray lstRCAgentType = json.getJSONArray("lstRCAgentTypes");
                    final JSONArray lstCustomerType = json.getJSONArray("lstCustomerType");
                    final JSONArray lstBranch = json.getJSONArray("lstBranch");

                    //region agentTypeArray
                    ArrayList<LstRcAgentType> agentTypeArrayList = new ArrayList<>();
                    ArrayList<LstRcAgentType> agentTypeArList = new ArrayList<>();

                    agentTypeArrayList.add(new LstRcAgentType(0, "Select RC Agent Type"));

                    for (int i = 0; i < lstRCAgentType.length(); i++) {
                        JSONObject objRCAgentType = lstRCAgentType.getJSONObject(i);
                        LstRcAgentType agentType = new LstRcAgentType();
                        agentType.setRcId(objRCAgentType.getInt("RCId"));
                        agentType.setRcAgentType(objRCAgentType.getString("RCAgentType"));
                        agentTypeArrayList.add(agentType);
                    }
                    //endregion


                    //region custTypeArray
                    ArrayList<LstCustType> custTypeArrayList = new ArrayList<>();
                    custTypeArrayList.add(new LstCustType(0, "Select Customer Type"));
                    for (int i = 0; i < lstCustomerType.length(); i++) {
                        JSONObject objCustomerType = lstCustomerType.getJSONObject(i);
                        LstCustType custType = new LstCustType();
                        custType.setId(objCustomerType.getInt("CustId"));
                        custType.setName(objCustomerType.getString("CustomerType"));
                        custTypeArrayList.add(custType);
                    }
                    custTypeArrayList.add(new LstCustType(0,"FREELANCER"));
                    //endregion

                    //region branch Array
                    ArrayList<LstBranch> arrayList_branch = new ArrayList<>();
                    arrayList_branch.add(new LstBranch(0, "Select Branch"));
                    for (int i = 0; i < lstBranch.length(); i++) {
                        JSONObject objBranch = lstBranch.getJSONObject(i);
                        LstBranch lstBranchObj = new LstBranch();
                        lstBranchObj.setId(objBranch.getInt("BranchID"));
                        lstBranchObj.setName(objBranch.getString("Branch_Name"));
                        arrayList_branch.add(lstBranchObj);
                    }
                    // endregion
                    CommonUtils.externalData.setLstRcAgentType(agentTypeArrayList);
                    CommonUtils.externalData.setLstCustType(custTypeArrayList);
                    CommonUtils.externalData.setLstBranch(arrayList_branch);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else{
                // On failure the server's message is shown and the shared lists are left as they
                // were.
                DialogUtils.showMessage(KYC_AgencyCreate_Activity.this, result.message);
                Log.e("dev_log","empty result");
            }
        }
    }
    //endregion

    //region AsyncUploadImages
    public class AsyncUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        /**
         * The copy of imgUrl is taken when CallGps creates the task, so attachments changed
         * afterwards are not uploaded by this run.
         */
        ArrayList<String> newList = new ArrayList<String>(imgUrl);
        @Override
        protected FlaggedList doInBackground(Void... voids) {
            ImageUploader imageUploader = new ImageUploader(KYC_AgencyCreate_Activity.this);
            String URL = "https://intranet.example/intranetapi/api/KYCUploadPhotos";
            Log.e("EKYC Image upload URL",URL);
            return imageUploader.upload(newList, URL);
        }

        @Override
        public void onPreExecute() {
            // Only filled slots are uploaded, in slot order. Example: with the PAN (slot 2) and
            // selfie (slot 9) attached, newList holds two paths, PAN first.
            newList.removeAll(Arrays.asList(null, ""));
            newList.toString();
            DialogUtils.showProgress(KYC_AgencyCreate_Activity.this);
            Log.e("dev_log", "asynccaller_uploadImage start");
        }

        @Override
        public void onPostExecute(FlaggedList result)
        {
            DialogUtils.hideProgress();
            // The body must be a JSON array of stored paths. Each path is merged into
            // receivedImgUrl, then the whole list is sent with the form; a body that is not an
            // array shows "Try Again" and sends nothing.
            if (result.success)
            {
                try {
                    Log.e("responce with image", "Ekyc"+result.body);
                    JSONArray uploadedPaths= new JSONArray(result.body);
                    Log.e("responce with image", "Ekyc1 "+uploadedPaths);
                    try {
                        for (int i = 0; i < uploadedPaths.length(); i++) {
                        String newPath;
                            newPath = uploadedPaths.get(i).toString();
                            String[] newParts = newPath.split("\\\\");
                            // A document's key is its file name up to the first underscore, so
                            // "Docs\PANCard_2.jpg" gives "PANCard".
                            String[] newNameParts = newParts[newParts.length - 1].split("_");
                        String splitNewFileName = newNameParts[0];
                        System.out.println(Arrays.toString(newParts));
                            Log.e("dev_log","split new file name is "+splitNewFileName.toString());

                            // replace an earlier file of the same document type, otherwise append
                            if(receivedImgUrl.size()>0) {
                            for (int j = 0; j < receivedImgUrl.size(); j++)
                            {

                                String oldPath;
                                oldPath = receivedImgUrl.get(j).toString();
                                String[] oldParts = oldPath.split("\\\\");
                                String[] oldNameParts = oldParts[oldParts.length - 1].split("_");
                                String splitOldFileName = oldNameParts[0];
                                System.out.println(Arrays.toString(oldParts));
                                // Example: an existing "Docs\PANCard_1.jpg" and a new
                                // "Docs\PANCard_2.jpg" share the key "PANCard", so the old entry
                                // is replaced; a key found nowhere is appended once the last entry
                                // has been compared.
                                if(splitNewFileName.equals(splitOldFileName))
                                {
                                    Log.e("dev_log","confition file path "+receivedImgUrl.get(j));
                                    receivedImgUrl.set(j,uploadedPaths.getString(i));
                                    Log.e("dev_log","loop if condition");
                                    break;
                                }
                                else {
                                    if(j==receivedImgUrl.size()-1)
                                    {
                                        receivedImgUrl.add(uploadedPaths.getString(i));
                                        Log.e("dev_log","loop else if condition");
                                    }
                                    Log.e("dev_log","loop else condition");
                                    Log.e("dev_log","split old file name is 1  "+splitNewFileName);
                                }
                            }
                        }else {
                                receivedImgUrl.add(uploadedPaths.getString(i));
                                Log.e("dev_log","else condition condition");
                            }
                    }
                        Log.e("dev_log","new flle path is  "+receivedImgUrl.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    Log.e("dev_log", "asyncCallUploadImage data "+receivedImgUrl.toString().toString());
                    JSONArray jRecivedImage = new JSONArray(receivedImgUrl);
                    // sendData gets the merged list, so the record carries saved documents that
                    // were not re-uploaded as well as the new ones.
                    String imageData = sendData(receivedImgUrl);
                    Log.e("dev_log", "asyncCallUploadImage with data "+receivedImgUrl.toString());
                    new AsyncSendData().execute(imageData);

                }catch (Exception e){e.printStackTrace(); DialogUtils.showMessage(KYC_AgencyCreate_Activity.this, "Try Again");}
            }else{
                // A failed upload shows the server's message and sends no form data.
                DialogUtils.hideProgress();
                DialogUtils.showMessage(KYC_AgencyCreate_Activity.this, result.message);
            }
        }
    }
    //endregion

    //region AsyncGetGeneratedLeadData
    public class AsyncGetGeneratedLeadData extends AsyncTask<String, Void, FlaggedList> {
        @Override
        protected void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_AgencyCreate_Activity.this);
        }

        @Override
        protected FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(KYC_AgencyCreate_Activity.this);
            String url1 = "AgencyGeneratedLeadData https://intranet.example/intranetapi/api/GetAgencyGeneratedLeadData?GLId="+GLID+"&EmpId=";
            Log.e("D",url1 + SalesPerCode);
            // Fetches the generated lead by GLID and the sales person code; url1 only feeds the
            // log.
            return apiClient.get("https://intranet.example/intranetapi/api/GetAgencyGeneratedLeadData?GLId="+GLID+"&EmpId=" + SalesPerCode);
        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            // The "resp" object maps onto the lead model with Gson and fills the form, and the
            // postal lookup then uses the intent model's postal code, not the lead's. A failed
            // call toasts the lowercase "message" field, and JSON errors are only printed, leaving
            // the form unbound.
            DialogUtils.hideProgress();
            AppUtils.logString(new StringBuilder("Response "), result.body, "D");
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result.body);
                if (result.success) {
                    JSONObject resp = jsonObject.getJSONObject("resp");
                    KYCGenerateLeadAgency_Model agency_model1 = new Gson().fromJson(resp.toString(), KYCGenerateLeadAgency_Model.class);
                    Log.e("D", "data " + agency_model1);
                    bindGenerateLeadData(agency_model1);

                            //region postalCell
                            new AsyncCallerGetPostalCode().execute(kyc_dataModel.PostalCode);


                            //endregion

                } else {
                    Toast.makeText(KYC_AgencyCreate_Activity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }
    //endregion

    //region AsyncGetData
    public class AsyncGetData extends AsyncTask<String, Void, FlaggedList> {
        @Override
        protected void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_AgencyCreate_Activity.this);
        }

        @Override
        protected FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(KYC_AgencyCreate_Activity.this);
            String url1 = "https://intranet.example/intranetapi/api/GetAgencyLeadDataBeforeCustNo?KYCId=";
            Log.e("dev_log","AsyncGetData "+url1 + kycId);
            // Fetches the saved record by kycId.
            return apiClient.get(url1 + kycId);
        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            // bindData1 must run before the postal lookup, because it stores the saved area and
            // city that setSpinnerData selects when the lookup returns. Failures are handled as in
            // the lead loader.
            DialogUtils.hideProgress();
            AppUtils.logString(new StringBuilder("Response "), result.body, "dev_log");
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result.body);
                if (result.success) {
                    JSONObject resp = jsonObject.getJSONObject("resp");
                    KYC_dataModel listData = new Gson().fromJson(resp.toString(), KYC_dataModel.class);
                    Log.e("dev_log", "data " + listData);
                    Log.e("dev_log", "data " + listData.PANNo);
                    bindData1(listData);

                    //region postalCell
                    new AsyncCallerGetPostalCode().execute(listData.PostalCode);
                    //endregion
                } else {
                    Toast.makeText(KYC_AgencyCreate_Activity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }
    //endregion

    //region AsyncGetPanVerify
    public class AsyncGetPanVerify extends AsyncTask<String, Void, FlaggedList>
    {
        @Override
        protected void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_AgencyCreate_Activity.this);
        }

        @Override
        protected FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(KYC_AgencyCreate_Activity.this);
            String url1 = "https://intranet.example/intranetapi/api/GetPanVerify?panNumber=";
            Log.e("D", "GetPanVerify "+url1 + etx_panNo.getText().toString());
            // The PAN is read from the field when the request runs and is appended as typed.
            return apiClient.get(url1 + etx_panNo.getText().toString());

        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            // A successful call has three outcomes: status true with panName fills the name on
            // PAN; status true without it shows the server message and offers to open
            // ValidatePanNumberWebView_Activity with the PAN; status false only toasts the
            // message. A failed call toasts "message", and missing keys end in a printed
            // JSONException.
            DialogUtils.hideProgress();
            AppUtils.logString(new StringBuilder("Response "), result.body, "D");
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result.body);
                if (result.success) {
                    if (jsonObject.getBoolean("status")) {
                        if (jsonObject.has("panName"))
                        {
                            String panName = jsonObject.getString("panName");
                            etx_panName.setText(panName);
                        }
                        else
                        {
                            String mess = jsonObject.getString("message");
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(KYC_AgencyCreate_Activity.this);
                            builder1.setMessage(mess);
                            builder1.setCancelable(false);
                            builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // The web view gets the field's text at the moment of the tap,
                                    // which is the number verified unless the user edited it
                                    // meanwhile.
                                    Intent intent = new Intent(KYC_AgencyCreate_Activity.this, ValidatePanNumberWebView_Activity.class);
                                    intent.putExtra("PanNo", etx_panNo.getText().toString());
                                    startActivity(intent);
                                }
                            });
                            builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                            builder1.show();
                        }

                    } else {
                        String mess = jsonObject.getString("message");
                        Toast.makeText(KYC_AgencyCreate_Activity.this, mess, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(KYC_AgencyCreate_Activity.this, message, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    //endregion

}
