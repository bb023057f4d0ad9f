/*
 * Shows one agency KYC record, passed as the approve_data intent extra, so a reviewer can edit it
 * and then approve, reject or update it. onCreate binds the views, fills them from that JSON,
 * starts the postal code and branch lookups, and wires the buttons; validation, documentCondition
 * and submitDataWithoutCondition decide whether an action may go ahead. Documents captured through
 * ScanActivity or the file chooser land in fixed imgUrl slots chosen by phototype, while paths
 * already stored on the server sit in receiveImageUrl. A send first uploads new files when any
 * slot is filled, merges the returned paths into receiveImageUrl, and then posts the postToKYC or
 * postTextdata JSON; which one depends on action, BType and accountFlag. Postal and GST state data
 * pass through PrefManager keys from the postal lookup to gstValidation.
 */
package com.quavovel.product.salestracker.Activity;

import android.animation.Animator;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.PostalCodeAdapter;
import com.quavovel.product.salestracker.Model.PostalCode;
import com.scanlibrary.ScanActivity;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import controles.MyEditText;
import controles.MyTextView;

import filepath.FilePathCallbacks;
import filepath.FilePathHandler;

import filemodel.FilePathResult;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import network.ImageUploader;
import network.NetworkChecker;

import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FilePathCallback so that the FilePathHandler built in onCreate can report a resolved
 * chooser path back to onRequestHandlePathOz. Most fields are package-visible or public and are
 * shared between the anonymous listeners and the inner AsyncTask classes, which run their
 * onPostExecute on the main thread.
 */
public class B_approveDetail extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {
    public static final int MEDIA_TYPE_IMAGE = 1;
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 127;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_PDF_FILE = 125;
    /**
     * Request code for showFileChooser. onActivityResult hands the URI that comes back under this
     * code to handlePathOz for resolution; there is no check of RESULT_OK here beyond skipping
     * RESULT_CANCELED.
     */
    private static final int PICK_FILE_REQUEST = 126;
    /**
     * Request code for every ScanActivity launch from startScan. onActivityResult reads the
     * scannedResult extra only when the result is RESULT_OK, so a cancelled capture leaves the
     * current slot unchanged.
     */
    private static final int SCANNER_REQUEST_CODE = 99;
    /**
     * Agency_id and userId come from the Id and userId keys of approve_data in findViewByID and
     * feed the request bodies of postTextdata and postToKYC. A parse failure there leaves the one
     * not yet read as null, and null values are then put into the JSON as they are.
     */
    public String Agency_id;
    /**
     * Business type copied from ClientOnOffLine in setupdata. It is compared ignoring case with
     * ONLINE, OFFLINE and BOTH, and a BOTH record is rewritten to ONLINE just before its KYC post,
     * both in sendData and in AsyncUploadImages.
     */
    public String BType;
    /**
     * AsyncGetBranch first sets it to the spinner position of the agent's branch. The branch
     * spinner listener then replaces it with that branch's Id field whenever a real branch is
     * selected. postToKYC sends it as BranchCode on update and as BranchId on approve.
     */
    private String BranchId;
    public ListView DynamicListView;
    /**
     * Read again from the record's Id key, this time in setupdata. It is used only in the
     * AddKYCDetails address of the update request.
     */
    public String User_Id;
    /**
     * AccountFlag from the record. For OFFLINE approvals, a value of 1 sends the full KYC body to
     * the KYC address; any other value sends only the branch approval body. postToKYC also echoes
     * it back on approve.
     */
    int accountFlag;
    /**
     * Holds approve, reject or update and is set by the button that started the send. postToKYC,
     * AsyncUploadImages, AsyncSaveKYC and AsyncActionData read it later, so it must be set before
     * any of those run.
     */
    String action;
    ArrayAdapter<String> adapter_spbranchlocation;
    Toolbar agencytoolbar;
    public String approve_data;
    public Button btnApprove;
    Button btn_imgAdharCard;
    Button btn_imgBankStatement;
    Button btn_imgGST;
    Button btn_imgOther;
    Button btn_imgPanCard;
    Button btn_imgResidAddProof;
    Button btn_imgShopAddDeclr;
    Button btn_imgShopAddProof;
    Button btn_imgUtility;
    Button btn_securityCheque;
    Button btn_selfie;
    Button btn_shopPhoto;
    Button btn_update;
    Button btncancel;
    public Button btnreject;
    NetworkChecker connectionDetector;
    public MyEditText edtfirstname;
    public MyEditText edtlastname;
    /**
     * Employee id read from PrefManager in findViewByID. It is the userid of the branch and sales
     * lookups and the userId of the update address, so it must be set before setupdata starts
     * AsyncGetBranch.
     */
    String empid;
    public MyEditText etx_creditDays;
    public MyEditText etx_custType;
    public MyEditText etx_postalArea;
    MyEditText etx_postalDistrict;
    public MyEditText etx_shadoBalance;
    public MyEditText etx_shadoLimit;
    public String gst;
    /**
     * State GST code used by gstValidation, zero-padded to two digits there. The branch spinner
     * listener clears it when the placeholder is chosen, but gstValidation reloads it from
     * PrefManager on each call.
     */
    String gstStatecode;
    private FilePathHandler handlePathOz;
    ImageView img_aadharcard;
    ImageView img_bankstatement;
    ImageView img_gst;
    ImageView img_other;
    ImageView img_pancard;
    ImageView img_resiAddProof;
    ImageView img_securityCheque;
    ImageView img_selfie;
    ImageView img_shopAddDeclr;
    ImageView img_shopAddProof;
    ImageView img_shopPhoto;
    ImageView img_utility;
    private double latitude;
    public View linearPostalcode;
    LinearLayout linear_gstNumber;
    private double longitude;
    /**
     * lstpostalCode, lstCustType and lstBranch are filled from the dropdown response in
     * AsyncGetBranch. lstBranch is indexed by spinner position minus one, because the spinner has
     * an extra placeholder at index 0.
     */
    JSONArray lstBranch;
    JSONArray lstCustType;
    JSONArray lstpostalCode;
    private Animator mCurrentAnimator;
    private int mShortAnimationDuration;
    String name;
    /**
     * Key of the document slot currently being captured. Each document button sets it before
     * calling selectImage, and onActivityResult and onRequestHandlePathOz read it only when the
     * file arrives. Starting a second pick before the first returns therefore sends the first file
     * to the second slot.
     */
    String phototype;
    /**
     * PostCity from the record. AsyncPostalCode uses it to preselect the matching entry of the
     * postal city spinner once the cities arrive.
     */
    String postalCity;
    PrefManager pref;
    RadioGroup radioGrp_shadowBalane;
    RadioGroup rdGroup_bussTyp;
    RadioGroup rdGroup_gstCerti;
    RadioGroup rdGroup_shopOwner;
    private String selectedFilePath;
    /**
     * Last URI returned by the file chooser. onRequestHandlePathOz uses it to get the display name
     * of the copied file, so it must be assigned before resolvePath is called.
     */
    Uri selectedFileUri;
    public String sendAction;
    LinearLayout shadowBalanceDetails;
    LinearLayout shadowBalanceLayout;
    Spinner spinner_custType;
    Spinner spinner_postalCity;
    private Spinner spinr_brnchLoctn;
    public String strItemName;
    MyTextView txt_adharCard;
    MyTextView txt_bankStatement;
    MyTextView txt_gstCertifi;
    MyTextView txt_other;
    MyTextView txt_panCard;
    MyTextView txt_resideAddProof;
    MyTextView txt_securityCheque;
    MyTextView txt_selfie;
    MyTextView txt_shopAddDeclr;
    MyTextView txt_shopAddProof;
    MyTextView txt_shopPhoto;
    MyTextView txt_utility;
    public MyEditText txtaadthar_no;
    public MyEditText txtacchandling;
    public MyEditText txtaddressone;
    public MyEditText txtaddresstwo;
    public MyEditText txtagentname;
    public MyEditText txtbranchcode;
    public MyEditText txtcity;
    public MyEditText txtcontactperson;
    public MyEditText txtcontactpersonemail;
    public MyEditText txtcontactpersonmobileno;
    public MyEditText txtcountry;
    public MyEditText txtcreditlimit;
    public MyEditText txtfullname;
    MyTextView txtgsteffectivedate;
    public MyEditText txtgstnumber;
    public MyEditText txtiatanumber;
    public MyEditText txtpanname;
    public MyEditText txtpannumber;
    public MyEditText txtphoneno;
    public MyEditText txtpostal_state;
    AutoCompleteTextView txtpostalcode;
    public MyEditText txtremark;
    public MyEditText txtsaleshandling;
    public MyEditText txtstate;
    public String userId;
    /**
     * Extension of the last resolved file path, meaning the text after its last dot. When a new
     * path has no dot, the previous file's extension is kept and used for the copy.
     */
    String extension = "";
    private DatePickerDialog todate = null;
    /**
     * Postal code suggestions shown in DynamicListView. The postal watcher clears it on every
     * edit, AsyncCallerGetPostalCode refills it, and the list's click handler indexes into it by
     * row position.
     */
    ArrayList<PostalCode> data = new ArrayList<>();
    /**
     * Sent as shop_Ownership by postToKYC. The ownership radio listener sets it to Owned or
     * Rented, and it starts as Owned.
     */
    String isShopOwner = "Owned";
    /**
     * Holds the text of the checked GST radio button. validation compares it exactly with Yes and
     * No, so those button labels must keep exactly that spelling and case.
     */
    String isGSTCertifi = "No";
    /**
     * Copied from the record in setupdata together with the two fields below. postToKYC sends all
     * three back unchanged, and only on the approve path.
     */
    String ICustNo_Online = "";
    String ICustNo_Offline = "";
    String riyaAgentId = "";
    /**
     * setImage writes slots 0 to 11 with List.set, so this list must already hold at least 12
     * entries before any document is picked. Otherwise set throws IndexOutOfBoundsException.
     */
    ArrayList<String> imgUrl = new ArrayList<>();
    /**
     * Server paths of documents already on record. setImages appends to it, and AsyncUploadImages
     * merges upload results into it by file-name prefix. Its contents become the imgUrl array of
     * postToKYC.
     */
    ArrayList<String> receiveImageUrl = new ArrayList<>();
    /**
     * dateFormatter is the dd/MM/yyyy display format of the GST date and dateFormatter01 is the
     * yyyy-MM-dd format that gets sent. Both are created at the end of setupdata, before any date
     * pick or send can happen.
     */
    private SimpleDateFormat dateFormatter = null;
    private SimpleDateFormat dateFormatter01 = null;
    /**
     * Recreated in every onResume. CallGps dereferences it, and onResume runs before any button
     * can be tapped.
     */
    private GpsTracker gps = null;
    /**
     * Counts consecutive CallGps calls that saw a position of 0,0. The first non-zero fix resets
     * it, and it selects between a dialog and a persistent snackbar.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    /**
     * Tracks the shadow balance Yes/No choice. It comes from the record's isShadow key, and the
     * shadow radio listener updates it; setDocumentCondition, documentCondition,
     * shadowBalanceCondition and postToKYC all read it.
     */
    Boolean isShadoBalance = true;
    boolean isShowDialog = false;
    /**
     * Watches the shadow limit field; findViewByID attaches it before setupdata fills the field,
     * so the stored limit already goes through it.
     */
    TextWatcher shadowLimitTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Empty text, the literal text null and 0.00 are skipped. Any other text that is
                // not a number makes parseFloat throw, and the catch below only prints the
                // exception.
                if (!s.toString().equals("") && !s.toString().equals("null") && !s.toString().equals("0.00")) {
                    float shadoLimit = Float.parseFloat(s.toString());
                    Log.e("tester", "charSeq after " + s);
                    // Above 50000 the bank statement becomes mandatory
                    if (shadoLimit > 50000.0f) {
                        // Only a label that still holds one of the two bank statement resource
                        // strings is switched, so an attached file name survives. Example: typing
                        // 60000 turns the bankStatement label into strBankStatement, which
                        // documentCondition then demands for ONLINE records; editing back to 40000
                        // restores bankStatement.
                        if (B_approveDetail.this.txt_bankStatement.getText().toString().trim().equals(B_approveDetail.this.getString(R.string.bankStatement))) {
                            B_approveDetail.this.txt_bankStatement.setText(R.string.strBankStatement);
                        }
                    } else if (B_approveDetail.this.txt_bankStatement.getText().toString().trim().equals(B_approveDetail.this.getString(R.string.strBankStatement))) {
                        B_approveDetail.this.txt_bankStatement.setText(R.string.bankStatement);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns true only when the tracker can locate, the location is not mocked, and latitude or
     * longitude is non-zero. In that case latitude and longitude hold the fix that postTextdata
     * and postToKYC send. Every other case returns false after showing the settings alert, a
     * mock-location toast or a network message.
     */
    private boolean CallGps() {
        DialogUtils.hideProgress();
        boolean network_enabled = this.gps.isGpsEnabled();
        this.gps.getLocation();
        if (!this.gps.canGetLocation) {
            this.gps.getLocation();
            DialogUtils.hideProgress();
            this.gps.showSettingsAlert();
        } else if (this.gps.isMockLocation) {
            this.gps.stopUsingGps();
            DialogUtils.hideProgress();
            Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
            Log.e("tester", "mock location on" + this.gps.isMockLocation + " " + network_enabled);
        } else {
            this.latitude = this.gps.getLatitude();
            this.longitude = this.gps.getLongitude();
            Log.e("tester", "else " + this.gps.isMockLocation + " " + network_enabled);
            // A fix of exactly 0,0 counts as no position; a fix with only one coordinate at zero
            // passes.
            if (this.latitude != 0.0d || this.longitude != 0.0d) {
                this.NETWORK_ISSUE_COUNTER = 0;
                Log.e("Ekyc latitude", "" + this.latitude);
                Log.e("Ekyc longitude", "" + this.longitude);
                return true;
            }
            this.NETWORK_ISSUE_COUNTER++;
            Log.e("tester", "counyter " + this.NETWORK_ISSUE_COUNTER);
            // The first three consecutive failures show a dialog. From the fourth on, an
            // indefinite snackbar appears instead, and its empty Ok action just lets the user
            // dismiss it.
            if (this.NETWORK_ISSUE_COUNTER < 4) {
                DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
            } else {
                final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                snackbar.show();
            }
            Log.e("tester", "Network Problem!. Please Try after some Time..");
        }
        return false;
    }

    /**
     * Runs once from onCreate after setContentView. It must come before setupdata, which reads
     * almost every view bound here, and it sets empid and pref before setupdata starts the branch
     * lookup.
     */
    private void findViewByID() {
        // A VmPolicy built from a fresh builder enables no detections, so this replaces any
        // VM-wide StrictMode policy with an empty one for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        this.connectionDetector = new NetworkChecker(this);
        this.pref = new PrefManager(this);
        this.empid = PrefManager.getString("empid");
        // Prepares imgUrl here, before any document can be picked, because setImage writes its
        // fixed slots with set.
        CommonUtils.padWithEmptyStrings(this.imgUrl);
        this.shadowBalanceLayout = findViewById(R.id.shadowbalance_layout);
        this.shadowBalanceDetails = findViewById(R.id.shadowBalanceDetails_layout);
        this.etx_postalDistrict = findViewById(R.id.etx_postal_disctrict);
        this.txtremark = findViewById(R.id.txtremark);
        this.img_bankstatement = findViewById(R.id.img_bankstatement);
        this.img_shopAddProof = findViewById(R.id.img_shopAddProof);
        this.img_shopAddDeclr = findViewById(R.id.img_shopAdddeclr);
        this.img_resiAddProof = findViewById(R.id.img_resideAdd);
        this.img_selfie = findViewById(R.id.img_selfie);
        this.img_shopPhoto = findViewById(R.id.img_shopPhoto);
        this.img_securityCheque = findViewById(R.id.img_securityCheque);
        this.img_utility = findViewById(R.id.img_utility);
        this.img_aadharcard = findViewById(R.id.img_aadharcard);
        this.img_pancard = findViewById(R.id.img_pancard);
        this.img_gst = findViewById(R.id.img_gst);
        this.img_other = findViewById(R.id.img_other);
        this.btncancel = findViewById(R.id.btncancel);
        ListView listView = findViewById(R.id.listpostal);
        this.DynamicListView = listView;
        // The suggestion list gets a white background and selector so it stays readable over the
        // form it overlays.
        listView.setBackgroundColor(Color.WHITE);
        this.DynamicListView.setSelector(R.color.lightwhite);
        this.txtgstnumber = findViewById(R.id.txtgstnumber);
        this.txtgsteffectivedate = findViewById(R.id.txtgsteffectivedate);
        this.linear_gstNumber = findViewById(R.id.linear_gstNumber);
        MyEditText agentNameField = findViewById(R.id.txtagentname);
        this.txtagentname = agentNameField;
        // Leading-character trimmers are attached to the agency name, both address lines and the
        // PAN name, the free-text fields that are sent trimmed.
        agentNameField.addTextChangedListener(new MyEditText.LeadingCharTrimmer(agentNameField));
        MyEditText addressOneField = findViewById(R.id.txtaddressone);
        this.txtaddressone = addressOneField;
        addressOneField.addTextChangedListener(new MyEditText.LeadingCharTrimmer(addressOneField));
        MyEditText addressTwoField = findViewById(R.id.txtaddresstwo);
        this.txtaddresstwo = addressTwoField;
        addressTwoField.addTextChangedListener(new MyEditText.LeadingCharTrimmer(addressTwoField));
        this.txtpostalcode = findViewById(R.id.txtpostalcode);
        this.txtphoneno = findViewById(R.id.txtphoneno);
        this.txtcontactperson = findViewById(R.id.txtcontactperson);
        this.txtcontactpersonemail = findViewById(R.id.txtcontactpersonemail);
        this.txtcontactpersonmobileno = findViewById(R.id.txtcontactpersonmobileno);
        this.txtpannumber = findViewById(R.id.txtpannumber);
        MyEditText panNameField = findViewById(R.id.txtpanname);
        this.txtpanname = panNameField;
        panNameField.addTextChangedListener(new MyEditText.LeadingCharTrimmer(panNameField));
        this.txtbranchcode = findViewById(R.id.txtbranchcode);
        this.txtcity = findViewById(R.id.txtcity);
        this.linearPostalcode = findViewById(R.id.linearPostalcode);
        MyEditText postalAreaField = findViewById(R.id.etx_postalArea);
        this.etx_postalArea = postalAreaField;
        // Area and state can be neither typed into nor given a cursor. They are filled from the
        // record or from a chosen postal suggestion, which keeps them consistent with the
        // StateGSTCode stored at the same time.
        postalAreaField.setFocusable(false);
        this.etx_postalArea.setCursorVisible(false);
        MyEditText postalStateField = findViewById(R.id.txtpostal_state);
        this.txtpostal_state = postalStateField;
        postalStateField.setFocusable(false);
        this.txtpostal_state.setCursorVisible(false);
        this.txtstate = findViewById(R.id.txtstate);
        this.txtcountry = findViewById(R.id.txtcountry);
        this.txtacchandling = findViewById(R.id.txtacchandling);
        this.txtsaleshandling = findViewById(R.id.txtsaleshandling);
        MyEditText shadowLimitField = findViewById(R.id.etx_shadoLimit);
        this.etx_shadoLimit = shadowLimitField;
        // Because the watcher is attached before setupdata, a stored limit above 50000 already
        // marks the bank statement required, unless setImages later replaces the label with a
        // stored file name.
        shadowLimitField.addTextChangedListener(this.shadowLimitTextWatcher);
        this.etx_creditDays = findViewById(R.id.etx_creditDays);
        this.etx_shadoBalance = findViewById(R.id.etx_shadowBalance);
        this.txtaadthar_no = findViewById(R.id.txtaadthar_no);
        this.txtfullname = findViewById(R.id.txtfullname);
        this.edtfirstname = findViewById(R.id.txtfrstname);
        this.edtlastname = findViewById(R.id.txtlstname);
        this.etx_custType = findViewById(R.id.etx_custType);
        this.spinner_postalCity = findViewById(R.id.spinner_clientCity);
        this.spinner_custType = findViewById(R.id.spinner_custType);
        this.txtiatanumber = findViewById(R.id.txtiatanumber);
        this.txtcreditlimit = findViewById(R.id.txtcreditlimit);
        this.rdGroup_bussTyp = findViewById(R.id.rdGroup_businessType);
        this.rdGroup_shopOwner = findViewById(R.id.radioGroup_ownership);
        this.rdGroup_gstCerti = findViewById(R.id.radioGroup_GstCert);
        this.radioGrp_shadowBalane = findViewById(R.id.radoGrp_shadowBalance);
        this.txt_gstCertifi = findViewById(R.id.txtgstcertificate);
        this.txt_panCard = findViewById(R.id.txtpancard);
        this.txt_adharCard = findViewById(R.id.txtadharcard);
        this.txt_utility = findViewById(R.id.txtutilitybill);
        this.txt_shopAddProof = findViewById(R.id.txtshopestblishment);
        this.txt_shopAddDeclr = findViewById(R.id.txtShopAddDeclr);
        this.txt_resideAddProof = findViewById(R.id.txt_resideAdd);
        this.txt_bankStatement = findViewById(R.id.txtbankstatement);
        this.txt_other = findViewById(R.id.txtother);
        this.txt_selfie = findViewById(R.id.txt_selfie);
        this.txt_shopPhoto = findViewById(R.id.txt_shopPhoto);
        this.txt_securityCheque = findViewById(R.id.txt_securityCheque);
        this.btn_imgGST = findViewById(R.id.btn_imgGST);
        this.btn_imgPanCard = findViewById(R.id.btn_imgPancard);
        this.btn_imgAdharCard = findViewById(R.id.btn_imgAdharcard);
        this.btn_imgUtility = findViewById(R.id.btn_imgUtility);
        this.btn_imgShopAddProof = findViewById(R.id.btn_imgShopAddProof);
        this.btn_imgShopAddDeclr = findViewById(R.id.btn_shopDeclr);
        this.btn_imgResidAddProof = findViewById(R.id.btn_resideAdd);
        this.btn_imgBankStatement = findViewById(R.id.btn_imgBankState);
        this.btn_imgOther = findViewById(R.id.btn_imgOther);
        this.btn_selfie = findViewById(R.id.btn_selfie);
        this.btn_shopPhoto = findViewById(R.id.btn_shopPhoto);
        this.btn_update = findViewById(R.id.btn_update);
        this.btn_securityCheque = findViewById(R.id.btn_securityCheque);
        this.btnApprove = findViewById(R.id.btnsubmit);
        this.btnreject = findViewById(R.id.btnreject);
        // The whole record arrives as one JSON string; setupdata parses it again to fill the form.
        this.approve_data = getIntent().getStringExtra("approve_data");
        Log.e("Id Reviewer", "approve_data bbb" + this.approve_data);
        try {
            // Both keys must exist. A missing one throws a JSONException, which the Throwable
            // catch only logs, so every later field stays null.
            JSONObject record = new JSONObject(this.approve_data);
            this.Agency_id = record.getString("Id");
            this.userId = record.getString("userId");
            Log.d("My App", record.toString());
        } catch (Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + this.approve_data + "\"");
        }
    }

    /**
     * Reached only from the thumbnail click set up in setImages, with the full server address and
     * the document's display name.
     */
    private void openFile(String postal_url, String document) {
        // Spaces are encoded before the type test and the launch. Example: a path ending in Shop
        // Photo.jpg becomes Shop%20Photo.jpg.
        String postal_url2 = postal_url.replace(" ", "%20");
        // The type test ignores letter case and checks only the end of the URL. Paths ending in
        // .jpg, .jpeg or .png, .JPG included, open in ViewkycDocument; everything else, such as
        // a.jpg.pdf, goes to the external viewer.
        if (!CommonUtils.isImageUrl(postal_url2)) {
            // Non-image documents are shown through the Google Docs viewer
            final Uri download_path = Uri.parse("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(postal_url2));
            startActivity(new Intent("android.intent.action.VIEW", download_path));
            return;
        }
        // Image documents open in ViewkycDocument, with the trimmed address in URL_DATA and the
        // display name in doctype.
        Intent intent = new Intent(this, ViewkycDocument.class);
        intent.putExtra("URL_DATA", postal_url2.trim());
        intent.putExtra("doctype", document);
        startActivity(intent);
    }

    /**
     * Checks only labels. A document counts as missing while its label still equals the resource
     * string that setDocumentCondition or the limit watcher uses to mark it required, and
     * attaching a file replaces the label with the file name. The first missing document is
     * toasted and false is returned; true means every required label has been replaced.
     */
    public boolean documentCondition() {
        Toast toast;
        boolean result = false;
        // ONLINE order is GST certificate when GST is Yes, PAN, shop address proof, selfie and
        // shop photo. With shadow balance on, the security cheque follows, and then the bank
        // statement, but only when the shadow limit is above 50000. Any other BType, including an
        // empty one, follows the second chain.
        if (this.BType.equalsIgnoreCase("ONLINE")) {
            if (this.isGSTCertifi.equalsIgnoreCase("Yes") && this.txt_gstCertifi.getText().toString().equals(getString(R.string.strGstCertificate))) {
                Toast.makeText(this, "Please Attach GST Certificate", Toast.LENGTH_SHORT).show();
                // The drawable checks only log and never change the result.
                if (this.img_pancard.getDrawable() != null) {
                    Log.e("tester", "GST Card is not null");
                } else {
                    Log.e("tester", "GST Card data is null");
                }
                return result;
            }
            if (this.txt_panCard.getText().toString().equals(getString(R.string.strPanCard))) {
                Toast.makeText(this, "Please Attach Pancard", Toast.LENGTH_SHORT).show();
                if (this.img_pancard.getDrawable() != null) {
                    Log.e("tester", "Pan Card is not null");
                } else {
                    Log.e("tester", "Pan Card data is null");
                }
                return result;
            }
            if (this.txt_shopAddProof.getText().toString().equals(getString(R.string.strShopAddProf))) {
                toast = Toast.makeText(this, "Please Attach Shop Address Proof", Toast.LENGTH_SHORT);
            } else if (this.txt_selfie.getText().toString().equals(getString(R.string.selfiewithowner))) {
                toast = Toast.makeText(this, "Please Attach Selfie with owner", Toast.LENGTH_SHORT);
            } else if (this.txt_shopPhoto.getText().toString().equals(getString(R.string.shopPhoto))) {
                toast = Toast.makeText(this, "Please Attach Shop photo", Toast.LENGTH_SHORT);
            } else {
                // With shadow balance off, an ONLINE record needs neither the security cheque nor
                // the bank statement.
                if (!this.isShadoBalance) {
                    return true;
                }
                if (this.txt_securityCheque.getText().toString().equals(getString(R.string.strSecurityCheque))) {
                    toast = Toast.makeText(this, "Please Attach Security Cheque", Toast.LENGTH_SHORT);
                } else if (this.txt_bankStatement.getText().toString().trim().equals(getString(R.string.strBankStatement)) && FormUtils.getFloatValue(this.etx_shadoLimit) > 50000.0f) {
                    toast = Toast.makeText(this, "Please Attach Bank Statement", Toast.LENGTH_SHORT);
                } else {
                    return true;
                }
            }
        } else if (this.isGSTCertifi.equalsIgnoreCase("Yes") && this.txt_gstCertifi.getText().toString().equals(getString(R.string.strGstCertificate))) {
            toast = Toast.makeText(this, "Please Attach GST Certificate", Toast.LENGTH_SHORT);
        } else if (this.txt_panCard.getText().toString().equals(getString(R.string.strPanCard))) {
            toast = Toast.makeText(this, "Please Attach Pancard", Toast.LENGTH_SHORT);
        } else if (!this.txt_shopAddProof.getText().toString().equals(getString(R.string.strShopAddProf))) {
            if (this.txt_resideAddProof.getText().toString().equals(getString(R.string.strResAddProf))) {
                toast = Toast.makeText(this, "Please Attach Residentail Address Proof", Toast.LENGTH_SHORT);
            } else if (this.txt_bankStatement.getText().toString().equals(getString(R.string.strBankStatement))) {
                toast = Toast.makeText(this, "Please Attach Bank Statement", Toast.LENGTH_SHORT);
            } else if (this.txt_selfie.getText().toString().equals(getString(R.string.selfiewithowner))) {
                toast = Toast.makeText(this, "Please Attach Selfie with owner", Toast.LENGTH_SHORT);
            } else if (!this.txt_shopPhoto.getText().toString().equals(getString(R.string.shopPhoto))) {
                return true;
            } else {
                toast = Toast.makeText(this, "Please Attach Shop photo", Toast.LENGTH_SHORT);
            }
        } else {
            toast = Toast.makeText(this, "Please Attach Shop Address Proof", Toast.LENGTH_SHORT);
        }
        toast.show();
        return result;
    }

    /**
     * Opened by onRequestPermissionsResult after any denial. The dialog cannot be cancelled, and
     * its only button opens this app's details page in system settings, where the denied
     * permissions can be granted by hand.
     */
    public void gotoSettings() {
        this.isShowDialog = true;
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("Permission Required");
        alertBuilder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        alertBuilder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = FormUtils.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", B_approveDetail.this.getPackageName(), null));
                B_approveDetail.this.startActivity(intent);
            }
        });
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    /**
     * Called from validation only when GST is Yes, with the trimmed GST number and the PAN. The
     * checks run in order: postal code present, GST non-empty, exactly 15 characters, first two
     * characters equal to the stored StateGSTCode, characters 2 to 11 equal to the PAN, and a
     * registration date chosen. Each failure shows its own message and returns false.
     */
    public boolean gstValidation(String gstNumber, String pan) {
        if (!TextUtils.isEmpty(this.txtpostalcode.getText().toString().trim())) {
            if (!gstNumber.equals("")) {
                if (gstNumber.length() == 15) {
                    // StateGSTCode comes either from the record, stored in setupdata, or from the
                    // last postal suggestion picked, whichever was written last.
                    this.gstStatecode = PrefManager.getString("StateGSTCode");
                    Log.e("StateGSTCode", "before Testing rev validation" + this.gstStatecode);
                    // A one-digit code is padded so it can match the GST's two-character prefix.
                    // Example: a stored 7 becomes 07.
                    if (this.gstStatecode.length() == 1) {
                        this.gstStatecode = "0" + this.gstStatecode;
                    }
                    Log.e("StateGSTCode", "Testing rev validation" + this.gstStatecode);
                    // A GST number starts with the state code followed by the PAN
                    String gstCode = gstNumber.substring(0, 2);
                    if (this.gstStatecode.equals(gstCode)) {
                        // Example: GST 07ABCDE1234F1Z5 with PAN ABCDE1234F passes, because
                        // substring(2, 12) yields exactly those ten characters. equals is
                        // case-sensitive, so a PAN typed in lower case against an upper-case GST
                        // fails here.
                        if (gstNumber.substring(2, 12).equals(pan)) {
                            if (!TextUtils.isEmpty(this.txtgsteffectivedate.getText().toString().trim())) {
                                return true;
                            }
                            DialogUtils.showMessage(this, "Please choose GST registration date");
                            return false;
                        }
                        DialogUtils.showMessage(this, "GST number and Pan number entered mismatch");
                        return false;
                    }
                    DialogUtils.showMessage(this, "GST number and State selected mismatch");
                    return false;
                }
                DialogUtils.showMessage(this, "Invalid GST number");
                return false;
            }
            DialogUtils.showMessage(this, "Please enter GST Number");
            return false;
        }
        DialogUtils.showMessage(this, "Please enter postal code");
        return false;
    }

    /**
     * FilePathHandler calls back here after onActivityResult passes it a chooser URI. This hides
     * the progress shown there, copies the file under a timestamped name built from phototype and
     * extension, and shows the copy in the current slot through loadFileFromStorage.
     */
    @Override
    public void onRequestHandlePathOz(FilePathResult filePathOz, Throwable error) {
        DialogUtils.hideProgress();
        // The error argument is not consulted; an empty path is the only failure case handled,
        // with a toast.
        String filePath = filePathOz.path;
        Log.e("tester", "file path " + filePath);
        if (!TextUtils.isEmpty(filePath)) {
            // The extension is the text after the last dot. Example: report.final.pdf gives pdf.
            int i = filePath.lastIndexOf(".");
            if (i >= 0) {
                this.extension = filePath.substring(i + 1);
            }
            Log.e("Reviewer file select", "file name" + this.name);
            Log.e("Reviewer file select", "file extension" + this.extension);
            // The display name comes from selectedFileUri, the URI last returned by the chooser,
            // not from the resolved path.
            String filename = CommonUtils.getFileName(this, this.selectedFileUri);
            BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            try {
                String path = CommonUtils.copyFileWithTimestamp(this.phototype, this.extension, filePath, filename);
                Log.e("Checker", "Get File path" + path);
                loadFileFromStorage(path);
            } catch (IOException e) {
                Log.e("IoException", "File could not be copied");
                Toast.makeText(this, "Could not attach file, please try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows one document already stored on the server. The label becomes the file name, which
     * documentCondition counts as attached, and the stored path is appended to receiveImageUrl for
     * later posts. An empty path returns early and leaves the label as setDocumentCondition set
     * it.
     */
    public void setImages(String imageUrl, final String imageName, ImageView imageView, TextView textView) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // Example: Docs\Pancard_1.jpg gives the label Pancard_1.jpg and the web path
        // Docs//Pancard_1.jpg, which is appended to the fixed server address to form doc_image.
        String webPath = imageUrl.replace("\\", "//");
        String[] baseHeader = imageUrl.split("\\\\");
        final String imgname = baseHeader[baseHeader.length - 1];
        textView.setText(imgname);
        final String doc_image = "https://intranet.portal.example/salestracker/" + webPath;
        // Names containing .jpg or .jpeg load as 100 by 100 thumbnails, with ic_broken_doc as the
        // placeholder. Every other name, .png included, shows the PDF icon but still opens through
        // openFile on click.
        if (imgname.contains(".jpg") || imgname.contains(".jpeg")) {
            RequestCreator request = Picasso.get().load(doc_image);
            request.resize(100, 100);
            request.placeholder(R.drawable.ic_broken_doc);
            request.into(imageView, null);
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_pdf));
        }
        // Appended once per call with the raw backslash path, not the web form, so receiveImageUrl
        // keeps the server's own format for the split in AsyncUploadImages.
        this.receiveImageUrl.add(imageUrl);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.openFile(doc_image, imageName);
            }
        });
    }

    /**
     * Returns false with no message unless the record is ONLINE and shadow balance is on; its
     * callers check both first. Otherwise the limit must be present and at most 300000, credit
     * days present, not 0 and at most 4, and the balance present, at least 100 and not above the
     * limit. Example: limit 200000, days 3 and balance 5000 pass, while balance 250000 fails the
     * last check.
     */
    public boolean shadowBalanceCondition() {
        String message;
        if (this.BType.equalsIgnoreCase("ONLINE") && this.isShadoBalance.booleanValue()) {
            if (TextUtils.isEmpty(this.etx_shadoLimit.getText().toString().trim())) {
                message = "Please enter shadow limit";
            } else if (FormUtils.getFloatValue(this.etx_shadoLimit) > 300000.0f) {
                message = "Shadow limit not more than 3,00,000";
            } else if (TextUtils.isEmpty(this.etx_creditDays.getText().toString().trim())) {
                message = "Please enter credit days";
            } else if (FormUtils.getFloatValue(this.etx_creditDays) == 0.0f) {
                message = "Credit days should be more than 0";
            } else if (FormUtils.getFloatValue(this.etx_creditDays) > 4.0f) {
                message = "Credit days not more than 4 days";
            } else if (TextUtils.isEmpty(this.etx_shadoBalance.getText().toString().trim())) {
                message = "Please enter shadow balance";
            } else if (FormUtils.getFloatValue(this.etx_shadoBalance) < 100.0f) {
                message = "Shadow Balance more than Rs.100";
            } else if (FormUtils.getFloatValue(this.etx_shadoBalance) > FormUtils.getFloatValue(this.etx_shadoLimit)) {
                message = "Shadow balance should not greater than shado limit";
            } else {
                return true;
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return false;
        }
        return false;
    }

    /**
     * Second gate of the update button, run after validation. It needs a connection, an agency
     * name, a chosen postal city whenever a district is shown, a well-formed email when one is
     * given, a branch when checkBranchLocation demands one, and the shadow balance rules for
     * ONLINE records.
     */
    public boolean submitDataWithoutCondition() {
        if (this.connectionDetector.isConnected()) {
            String agencyName = FormUtils.getTrimmedText(this.txtagentname);
            String contactEmail = FormUtils.getTrimmedText(this.txtcontactpersonemail);
            boolean isEmailValid = CommonUtils.isValidEmail(contactEmail);
            String postalDistrict = FormUtils.getTrimmedText(this.etx_postalDistrict);
            if (TextUtils.isEmpty(agencyName)) {
                DialogUtils.showMessage(this, "Please Enter Agency Name");
                return false;
            }
            // A district filled by a postal lookup means a city list was loaded, so its
            // placeholder must not remain selected.
            if (!TextUtils.isEmpty(postalDistrict) && FormUtils.spinnerEquals(this.spinner_postalCity, "Select Postal City")) {
                DialogUtils.showMessage(this, "Please select postal city");
                return false;
            }
            if (!TextUtils.isEmpty(contactEmail) && !isEmailValid) {
                DialogUtils.showMessage(this, "Please Enter Valid Email Id");
                return false;
            }
            if (!checkBranchLocation()) {
                return false;
            }
            if (this.isShadoBalance.booleanValue() && this.BType.equalsIgnoreCase("ONLINE") && !shadowBalanceCondition()) {
                return false;
            }
            // CallGps refreshes latitude and longitude for the request body when a fix is
            // available.
            CallGps();
            return true;
        }
        Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Shared gate of all three buttons. validateControl runs first and shows its own message. Then
     * address line one, mobile, email, branch, postal code, IATA and GST are checked in that
     * order, and on success CallGps must supply a non-zero position, whose result becomes the
     * return value.
     */
    public boolean validation() {
        String message;
        if (validateControl(FormUtils.getTrimmedText(this.txtagentname), FormUtils.getTrimmedText(this.txtaddressone), FormUtils.getTrimmedText(this.txtaddresstwo), this.txtpostalcode.getText().toString().trim(), FormUtils.getTrimmedText(this.txtphoneno), FormUtils.getTrimmedText(this.txtcontactperson), FormUtils.getTrimmedText(this.txtcontactpersonemail), FormUtils.getTrimmedText(this.txtcontactpersonmobileno), FormUtils.getTrimmedText(this.txtaadthar_no), FormUtils.getTrimmedText(this.txtacchandling), FormUtils.getTrimmedText(this.txtiatanumber), FormUtils.getTrimmedText(this.txtcreditlimit), FormUtils.getTrimmedText(this.txtpannumber), FormUtils.getTrimmedText(this.edtfirstname), FormUtils.getTrimmedText(this.edtlastname))) {
            // length counts the untrimmed text, so spaces count toward the 5-character minimum.
            // NA, na and Na are refused, but nA is not.
            if (this.txtaddressone.length() >= 5 && !this.txtaddressone.getText().toString().trim().equals("NA") && !this.txtaddressone.getText().toString().trim().contentEquals("na") && !this.txtaddressone.getText().toString().trim().contentEquals("Na")) {
                // The contact mobile must be exactly 10 characters; digits are not checked here.
                if (this.txtcontactpersonmobileno.length() == 10) {
                    if (!CommonUtils.isValidEmail(this.txtcontactpersonemail.getText().toString().trim())) {
                        message = "please enter valid Email Id";
                    } else if (this.spinr_brnchLoctn.getSelectedItem().toString().trim().equals("Select Branch")) {
                        message = "Please Select Branch Location";
                    } else if (this.txtpostalcode.getText().toString().trim().length() <= 5) {
                        message = "Please enter Valid Postal code";
                    } else if (this.txtpostalcode.getText().toString().trim().equals("") || this.etx_postalArea.getText().toString().trim().equals("") || this.txtpostal_state.getText().toString().trim().equals("")) {
                        message = "Please select postal code from list..";
                    } else if ((!FormUtils.spinnerEquals(this.spinner_custType, "B2B-IATA") || this.txtiatanumber.getText().toString().trim().equals("")) && !FormUtils.spinnerEquals(this.spinner_custType, "B2B-N-IATA") && !FormUtils.spinnerEquals(this.spinner_custType, "FREELANCER")) {
                        message = "Please Enter IATA Code";
                    } else if (this.isGSTCertifi.equals("Yes") && gstValidation(FormUtils.getTrimmedText(this.txtgstnumber), this.txtpannumber.getText().toString().trim())) {
                        checkEmtyArrayList().booleanValue();
                        if (this.connectionDetector.isConnected()) {
                            Boolean isSent = CallGps();
                            if (isSent.booleanValue()) {
                                return isSent;
                            }
                            return false;
                        }
                        message = "Please connect to internet";
                    } else {
                        // Reached only when GST is not Yes or gstValidation failed. Any value
                        // other than No returns false without a further message.
                        if (!this.isGSTCertifi.equals("No")) {
                            return false;
                        }
                        if (this.connectionDetector.isConnected()) {
                            Boolean isSent = CallGps();
                            if (isSent.booleanValue()) {
                                return isSent;
                            }
                            return false;
                        }
                        message = "Please connect to internet";
                    }
                } else {
                    message = "please enter valid Phone no";
                }
            } else {
                message = "Address length should be more than 5 character";
            }
            DialogUtils.showMessage(this, message);
            return false;
        }
        return false;
    }

    /**
     * Registered in onCreate after setupdata, so filling the stored postal code does not start a
     * lookup. Edits count only while the field has focus, so setText calls from code never trigger
     * requests.
     */
    private void CallPostalCodeTextChange() {
        this.txtpostalcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (B_approveDetail.this.txtpostalcode.isFocused()) {
                    B_approveDetail.this.strItemName = s.toString();
                    int strItemlen = B_approveDetail.this.strItemName.length();
                    B_approveDetail.this.data.clear();
                    Log.e("Postal code", "Charsequence" + B_approveDetail.this.strItemName);
                    Log.e("Postal code", "Charsequence" + strItemlen);
                    // A complete 6-digit postal code triggers the lookup
                    if (s.toString().length() == 6) {
                        // Each change that leaves exactly 6 characters starts a new
                        // AsyncCallerGetPostalCode. Longer text only clears data and leaves the
                        // panel as it was.
                        B_approveDetail.this.linearPostalcode.setVisibility(View.VISIBLE);
                        new AsyncCallerGetPostalCode().execute(B_approveDetail.this.txtpostalcode.getText().toString());
                    } else if (s.toString().length() < 6) {
                        // Below 6 characters, area and state are wiped and the suggestion panel is
                        // hidden, which forces a new pick before validation passes.
                        B_approveDetail.this.data.clear();
                        B_approveDetail.this.etx_postalArea.setText("");
                        B_approveDetail.this.txtpostal_state.setText("");
                        B_approveDetail.this.linearPostalcode.setVisibility(View.GONE);
                    }
                    if (B_approveDetail.this.txtpostalcode.getText().toString().equals("")) {
                        B_approveDetail.this.data.clear();
                        B_approveDetail.this.linearPostalcode.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Runs once from setupdata with the stored postal code. It does not build suggestions. It sets
     * the district from the first entry, fills the postal city spinner, and preselects the
     * record's PostCity.
     */
    public class AsyncPostalCode extends AsyncTask<String, Void, FlaggedList> {
        private AsyncPostalCode() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(B_approveDetail.this);
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            ApiClient apiClinet = new ApiClient(B_approveDetail.this);
            // arg0[0] is the postal code passed to execute, and the same address is used by the
            // typing lookup below.
            FlaggedList flaggedList = AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.portal.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="), arg0[0], "tester generateOTP", "https://intranet.portal.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="), arg0[0], apiClinet);
            return flaggedList;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            Log.e("Result Auto postal", "suggestion" + result.body);
            if (result.success) {
                try {
                    String aJsonResponse = result.body;
                    JSONObject json = new JSONObject(aJsonResponse);
                    JSONArray jsonArray = json.getJSONArray("lstpincode");
                    // getJSONArray throws when a key is missing. The catch below then keeps
                    // whatever was set before the throw, such as the district when postalCities is
                    // absent.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        String district = jsonArray.getJSONObject(0).getString("DistrictName");
                        B_approveDetail.this.etx_postalDistrict.setText(district);
                        JSONArray jsonArrayCity = json.getJSONArray("postalCities");
                        ArrayList<String> cityName = new ArrayList<>();
                        cityName.add("Select Postal City");
                        // The placeholder is cleared right after being added when cities were
                        // returned, so this spinner then holds only real cities and
                        // validateControl's Select Postal City check cannot fail on it.
                        if (cityName.size() > 0 && jsonArrayCity.length() > 0) {
                            cityName.clear();
                        }
                        for (int i = 0; i < jsonArrayCity.length(); i++) {
                            cityName.add((String) jsonArrayCity.get(i));
                        }
                        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(B_approveDetail.this, android.R.layout.simple_spinner_item, cityName);
                        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        B_approveDetail.this.spinner_postalCity.setAdapter(cityAdapter);
                        // checkCityPosition also moves the spinner. With no match, the spinner
                        // stays on the first city.
                        int position = B_approveDetail.this.checkCityPosition(cityName, B_approveDetail.this.postalCity);
                        Log.e("tester", "city data " + position + "   postal city " + B_approveDetail.this.postalCity + " size " + cityName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(B_approveDetail.this, "Try Again");
                B_approveDetail.this.DynamicListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Started from the postal watcher for each 6-character entry. It turns every lstpincode entry
     * into a PostalCode suggestion, rebuilds the postal city spinner with Select Postal City
     * first, and installs the click handler that copies a chosen suggestion into the form and
     * PrefManager.
     */
    public class AsyncCallerGetPostalCode extends AsyncTask<String, Void, FlaggedList> {
        private AsyncCallerGetPostalCode() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            ApiClient apiClinet = new ApiClient(B_approveDetail.this);
            FlaggedList flaggedList = AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.portal.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="), arg0[0], "tester generateOTP", "https://intranet.portal.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="), arg0[0], apiClinet);
            return flaggedList;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            // Cleared before refilling so entries from an earlier response never mix with this
            // one.
            B_approveDetail.this.data.clear();
            Log.e("Result Auto postal", "suggestion" + result.body);
            if (result.success) {
                try {
                    String aJsonResponse = result.body;
                    JSONObject json = new JSONObject(aJsonResponse);
                    JSONArray jsonArray = json.getJSONArray("lstpincode");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            B_approveDetail.this.DynamicListView.setVisibility(View.VISIBLE);
                            PostalCode mPostal = new PostalCode();
                            // Each of the seven keys must exist in every entry. One missing key
                            // throws, and the rest of this method, including the adapter and click
                            // handler, is skipped.
                            mPostal.city = json.getJSONArray("lstpincode").getJSONObject(i).getString("City");
                            mPostal.citycode = json.getJSONArray("lstpincode").getJSONObject(i).getString("CityCode");
                            mPostal.state = json.getJSONArray("lstpincode").getJSONObject(i).getString("State");
                            mPostal.stateCode = json.getJSONArray("lstpincode").getJSONObject(i).getString("StateCode");
                            mPostal.postalcode = json.getJSONArray("lstpincode").getJSONObject(i).getString("PostalCode");
                            mPostal.StateGSTCode = json.getJSONArray("lstpincode").getJSONObject(i).getString("StateGSTCode");
                            mPostal.DistrictName = json.getJSONArray("lstpincode").getJSONObject(i).getString("DistrictName");
                            B_approveDetail.this.data.add(mPostal);
                        }
                    } else {
                        // An empty result adds a single No Suggestion entry but keeps the list
                        // hidden, so it cannot be clicked.
                        PostalCode mPostal = new PostalCode();
                        mPostal.citycode = "No Suggestion";
                        B_approveDetail.this.data.add(mPostal);
                        B_approveDetail.this.DynamicListView.setVisibility(View.GONE);
                    }
                    JSONArray jsonArrayCity = json.getJSONArray("postalCities");
                    ArrayList<String> cityName = new ArrayList<>();
                    // Here the placeholder stays first, so validateControl refuses the form until
                    // a real city is picked.
                    cityName.add("Select Postal City");
                    for (int i = 0; i < jsonArrayCity.length(); i++) {
                        cityName.add((String) jsonArrayCity.get(i));
                    }
                    ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(B_approveDetail.this, android.R.layout.simple_spinner_item, cityName);
                    cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    B_approveDetail.this.spinner_postalCity.setAdapter(cityAdapter);
                    PostalCodeAdapter postalCodeAdapter = new PostalCodeAdapter(B_approveDetail.this.data, B_approveDetail.this.getApplicationContext());
                    B_approveDetail.this.DynamicListView.setAdapter(postalCodeAdapter);
                    postalCodeAdapter.notifyDataSetChanged();
                    postalCodeAdapter.updateData(B_approveDetail.this.data);
                    B_approveDetail.this.DynamicListView.invalidateViews();
                    B_approveDetail.this.DynamicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes data directly, so the adapter has to show data in
                            // the same order.
                            PostalCode mPostal = B_approveDetail.this.data.get(position);
                            B_approveDetail.this.etx_postalArea.setText(mPostal.getCity());
                            B_approveDetail.this.etx_postalDistrict.setText(mPostal.getDistrictName());
                            B_approveDetail.this.txtpostal_state.setText(mPostal.getState());
                            String stateCode = mPostal.getStateCode();
                            // These PrefManager keys carry the choice beyond the form fields.
                            // StateGSTCode is what gstValidation reads next, and it replaces the
                            // code stored from the record.
                            PrefManager.putString("StateCode", stateCode);
                            String citycode = mPostal.getCitycode();
                            PrefManager.putString("citycode", citycode);
                            String city = mPostal.getCity();
                            PrefManager.putString("cityname", city);
                            String postalcode = mPostal.getPostalcode();
                            PrefManager.putString("postalcode", postalcode);
                            String stateGCode = mPostal.getStateGSTCode();
                            PrefManager.putString("StateGSTCode", stateGCode);
                            Log.e("tester", "stateGStCode is " + mPostal.getStateGSTCode());
                            // Hiding the panel after a pick keeps further taps from changing the
                            // chosen entry.
                            B_approveDetail.this.linearPostalcode.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(B_approveDetail.this, "Try Again");
                B_approveDetail.this.DynamicListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Compares ignoring case and keeps the last matching index, selecting it on the spinner as a
     * side effect. Returns 0 when nothing matches or postalCity is null, since
     * equalsIgnoreCase(null) is false.
     */
    private int checkCityPosition(ArrayList<String> city, String postalCity) {
        int position = 0;
        for (int i = 0; i < city.size(); i++) {
            String cityname = city.get(i);
            Log.e("tester", "cityName " + cityname);
            if (cityname.equalsIgnoreCase(postalCity)) {
                this.spinner_postalCity.setSelection(i);
                Log.e("tester", "cityName postition " + i);
                position = i;
            }
        }
        return position;
    }

    /**
     * Inserts nine empty strings at positions 0 to 8 of the given list, shifting any existing
     * entries back, and returns the same list object.
     */
    public static ArrayList<String> imageIndex(ArrayList<String> imageUrl) {
        imageUrl.add(0, "");
        imageUrl.add(1, "");
        imageUrl.add(2, "");
        imageUrl.add(3, "");
        imageUrl.add(4, "");
        imageUrl.add(5, "");
        imageUrl.add(6, "");
        imageUrl.add(7, "");
        imageUrl.add(8, "");
        return imageUrl;
    }

    /**
     * Used for files from the chooser, which are not decoded. The slot shows the generic doc_img
     * bitmap instead, and a path that no longer exists is ignored without a message.
     */
    private void loadFileFromStorage(String path) {
        File f = new File(path);
        String photoName = f.getName();
        Log.e("B_approveDetails", "PhotoName For SetImage" + photoName);
        String fullPath = f.getAbsolutePath();
        Log.e("B_approveDetails", "tester fullPath" + fullPath);
        if (f.exists()) {
            Bitmap mybitmap = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            setImage(this.phototype, mybitmap, photoName, fullPath);
        }
    }

    /**
     * Used for scanner output. It decodes the saved file into a bitmap for the slot's ImageView;
     * try-with-resources closes the stream before setImage runs, and read errors are only logged.
     */
    private void loadImageFromStorage(String path) {
        try {
            File f = new File(path);
            String photoName = f.getName();
            String fullPath = f.getAbsolutePath();
            if (f.exists()) {
                Bitmap mybitmap;
                try (FileInputStream in = new FileInputStream(f)) {
                    mybitmap = BitmapFactory.decodeStream(in);
                }
                setImage(this.phototype, mybitmap, photoName, fullPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selfie and shop photo offer only the camera, while other documents also offer the gallery
     * and other files. Permissions are checked after a choice is made: when requestPermission has
     * to ask, the choice is dropped and onRequestPermissionsResult reopens this dialog.
     */
    private void selectImage() {
        final CharSequence[] options;
        if (!this.phototype.equals("SelfiPhoto") && !this.phototype.equals("ShopPhoto")) {
            options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Choose other file"};
        } else {
            options = new CharSequence[]{"Take Photo", "Cancel"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (B_approveDetail.this.requestPermission()) {
                    if (B_approveDetail.this.phototype.equals("SelfiPhoto") || B_approveDetail.this.phototype.equals("ShopPhoto")) {
                        if (options[item].equals("Take Photo")) {
                            // Take Photo maps to startScan(4) and Choose from Gallery to
                            // startScan(5). Both come back through SCANNER_REQUEST_CODE into the
                            // same slot.
                            B_approveDetail.this.startScan(4);
                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    } else if (options[item].equals("Take Photo")) {
                        B_approveDetail.this.startScan(4);
                    } else if (options[item].equals("Choose from Gallery")) {
                        B_approveDetail.this.startScan(5);
                    } else if (options[item].equals("Choose other file")) {
                        B_approveDetail.this.showFileChooser();
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Switches document labels between a plain and a required resource string, which
     * documentCondition reads, and shows or hides the GST and shadow fields. A label changes only
     * while it still holds one of its two resource strings, so an attached file name is kept.
     * Called from setupdata and from the ownership, GST and shadow balance radio listeners.
     */
    private void setDocumentCondition() {
        String gstCertifi = this.txt_gstCertifi.getText().toString().trim();
        String resideAddProof = this.txt_resideAddProof.getText().toString().trim();
        String bankStatement = this.txt_bankStatement.getText().toString().trim();
        String adharCard = this.txt_adharCard.getText().toString().trim();
        String securityCheque = this.txt_securityCheque.getText().toString().trim();
        if (this.isGSTCertifi.equalsIgnoreCase("Yes")) {
            if (gstCertifi.equals(getString(R.string.strGstCertificate)) || gstCertifi.equals(getString(R.string.gstCertificate))) {
                this.txt_gstCertifi.setText(getString(R.string.strGstCertificate));
            }
            this.linear_gstNumber.setVisibility(View.VISIBLE);
        } else {
            if (gstCertifi.equals(getString(R.string.strGstCertificate)) || gstCertifi.equals(getString(R.string.gstCertificate))) {
                this.txt_gstCertifi.setText(getString(R.string.gstCertificate));
            }
            this.linear_gstNumber.setVisibility(View.GONE);
            this.txtgstnumber.setText("");
            this.txtgsteffectivedate.setText("");
        }
        if (this.isShadoBalance.booleanValue()) {
            if (securityCheque.equalsIgnoreCase(getString(R.string.securityCheque)) || securityCheque.equalsIgnoreCase(getString(R.string.strSecurityCheque))) {
                this.txt_securityCheque.setText(getString(R.string.strSecurityCheque));
            }
        } else {
            // Shadow off marks the security cheque optional, checks the No button and clears
            // limit, days and balance, so postToKYC sends them empty anyway.
            if (securityCheque.equalsIgnoreCase(getString(R.string.securityCheque)) || securityCheque.equalsIgnoreCase(getString(R.string.strSecurityCheque))) {
                this.txt_securityCheque.setText(getString(R.string.securityCheque));
            }
            ((RadioButton) findViewById(R.id.rb_shadowBalance2)).setChecked(true);
            this.etx_shadoLimit.setText("");
            this.etx_creditDays.setText("");
            this.etx_shadoBalance.setText("");
        }
        // ONLINE makes the residence proof and the bank statement optional, though the limit
        // watcher can still make the bank statement required. Every other type, including an empty
        // one, marks both required.
        if (this.BType.equalsIgnoreCase("ONLINE")) {
            if (resideAddProof.equalsIgnoreCase(getString(R.string.resAddProf)) || resideAddProof.equalsIgnoreCase(getString(R.string.strResAddProf))) {
                this.txt_resideAddProof.setText(getString(R.string.resAddProf));
            }
            if (bankStatement.equalsIgnoreCase(getString(R.string.bankStatement)) || bankStatement.equalsIgnoreCase(getString(R.string.strBankStatement))) {
                this.txt_bankStatement.setText(getString(R.string.bankStatement));
                return;
            }
            return;
        }
        if (resideAddProof.equalsIgnoreCase(getString(R.string.resAddProf)) || resideAddProof.equalsIgnoreCase(getString(R.string.strResAddProf))) {
            this.txt_resideAddProof.setText(getString(R.string.strResAddProf));
        }
        if (bankStatement.equalsIgnoreCase(getString(R.string.bankStatement)) || bankStatement.equalsIgnoreCase(getString(R.string.strBankStatement))) {
            this.txt_bankStatement.setText(getString(R.string.strBankStatement));
        }
    }

    /**
     * Installs the toolbar as action bar with an up arrow, which onOptionsItemSelected turns into
     * finish.
     */
    private void setupToolbar() {
        this.agencytoolbar = findViewById(R.id.ekycagdeatils);
        setSupportActionBar(this.agencytoolbar);
        getSupportActionBar().setTitle("Connect Agency Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Fills the form from approve_data, starts the postal and branch lookups, sets GST, shadow
     * balance and ownership state, lists stored documents, and wires the document buttons and the
     * GST date picker. A missing key throws a JSONException that skips the rest of the filling,
     * but the listener setup after the try still runs.
     */
    private void setupdata() {
        try {
            this.spinr_brnchLoctn = findViewById(R.id.spbranchlocation);
            String approveJson = getIntent().getStringExtra("approve_data");
            JSONObject obj_approve = new JSONObject(approveJson);
            this.User_Id = obj_approve.getString("Id");
            RadioButton rb1 = findViewById(R.id.radioButton1);
            RadioButton rb2 = findViewById(R.id.radioButton2);
            RadioButton rb3 = findViewById(R.id.radioButton3);
            // The business type buttons are display-only; the type always comes from the record.
            rb1.setClickable(false);
            rb2.setClickable(false);
            rb3.setClickable(false);
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb3.setChecked(false);
            String onoff = obj_approve.getString("ClientOnOffLine");
            this.BType = onoff;
            if (!TextUtils.isEmpty(onoff)) {
                Log.e("ClientOnOffline", "" + this.BType);
                if (this.BType.equalsIgnoreCase("ONLINE")) {
                    rb1.setChecked(true);
                    rb1.setActivated(true);
                    rb1.setClickable(false);
                }
                if (this.BType.equalsIgnoreCase("OFFLINE")) {
                    rb2.setChecked(true);
                    rb2.setActivated(true);
                    rb2.setClickable(false);
                    this.shadowBalanceLayout.setVisibility(View.GONE);
                }
                if (this.BType.equalsIgnoreCase("BOTH")) {
                    rb3.setChecked(true);
                    rb3.setActivated(true);
                    rb3.setClickable(false);
                    this.shadowBalanceLayout.setVisibility(View.GONE);
                }
            } else {
                // With an empty ClientOnOffLine the ONLINE button is checked but BType stays
                // empty, so every check comparing it with ONLINE takes its other path.
                rb1.setChecked(true);
                rb1.setActivated(true);
                rb1.setClickable(true);
            }
            this.txtagentname.setText(obj_approve.getString("AgencyName"));
            this.txtaddressone.setText(obj_approve.getString("Add1"));
            this.txtaddresstwo.setText(obj_approve.getString("Add2"));
            this.txtpostalcode.setText(obj_approve.getString("PostalCode"));
            // Both lookups run in parallel with the rest of this method. AsyncGetBranch needs the
            // empid set in findViewByID.
            new AsyncPostalCode().execute(this.txtpostalcode.getText().toString().trim());
            new AsyncGetBranch().execute(this.empid);
            this.txtphoneno.setText(obj_approve.getString("PhoneNo"));
            this.txtcontactperson.setText(obj_approve.getString("ContPerDesignation"));
            this.txtcontactpersonemail.setText(obj_approve.getString("ContPerEmail"));
            this.txtcontactpersonmobileno.setText(obj_approve.getString("ContPerMob"));
            this.ICustNo_Offline = obj_approve.getString("ICustNo_Offline");
            this.ICustNo_Online = obj_approve.getString("ICustNo_Online");
            this.riyaAgentId = obj_approve.getString("RiyaConAgntId");
            this.accountFlag = obj_approve.getInt("AccountFlag");
            this.txtaadthar_no.setText(obj_approve.getString("AadharNo"));
            this.txtfullname.setText(obj_approve.getString("AdharName"));
            this.edtfirstname.setText(obj_approve.getString("AgentFirstName"));
            this.edtlastname.setText(obj_approve.getString("AgentLastName"));
            this.txtbranchcode.setText(obj_approve.getString("BranchCode"));
            this.txtacchandling.setText(obj_approve.getString("AccountPerCode"));
            this.txtsaleshandling.setText(obj_approve.getString("SalesPerCode"));
            this.txtcreditlimit.setText(obj_approve.getString("CreditLmt"));
            this.txtiatanumber.setText(obj_approve.getString("IATANo"));
            this.txtpannumber.setText(obj_approve.getString("PanNo"));
            this.txtpanname.setText(obj_approve.getString("NameOnPan"));
            this.txtcity.setText(obj_approve.getString("BranchCity"));
            this.etx_postalArea.setText(obj_approve.getString("AreaOfCity"));
            this.txtpostal_state.setText(obj_approve.getString("Postal_state"));
            this.txtstate.setText(obj_approve.getString("BranchState"));
            this.txtcountry.setText(obj_approve.getString("Country"));
            this.BType = obj_approve.getString("ClientOnOffLine");
            String agentBran = obj_approve.getString("AgentBranchName");
            PrefManager.putString("AgentBranchName", agentBran);
            // Storing the record's StateGSTCode lets gstValidation pass without a new postal pick;
            // a later pick overwrites it.
            String statecode = obj_approve.getString("StateGSTCode");
            PrefManager.putString("StateGSTCode", statecode);
            Log.e("tester", "receive state code data " + statecode);
            String gstNo = obj_approve.getString("GSTNo");
            String gstCertifi = obj_approve.getString("GSTEffectDt");
            if (CommonUtils.hasValue(gstNo)) {
                this.txtgstnumber.setText(gstNo);
                // Converts the stored month-first text with a 12-hour time into dd/MM/yyyy, the
                // form that the date picker parses and postToKYC converts back.
                String formateDate = CommonUtils.reformatDate(gstCertifi, "MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy");
                this.txtgsteffectivedate.setText(formateDate);
            }
            this.isShadoBalance = Boolean.valueOf(obj_approve.getBoolean("isShadow"));
            String gstcert = obj_approve.getString("GSTCert_image");
            RadioButton gstCertifiYes = findViewById(R.id.btn_rgGSTCert1);
            RadioButton gstCertifiNo = findViewById(R.id.btn_rgGSTCert2);
            // GST counts as Yes when a GST number or a certificate image is stored, and as No only
            // when both are absent.
            if (!CommonUtils.hasValue(gstNo) && TextUtils.isEmpty(gstcert)) {
                this.isGSTCertifi = "No";
                gstCertifiYes.setChecked(false);
                gstCertifiNo.setChecked(true);
                this.linear_gstNumber.setVisibility(View.GONE);
                this.txtgstnumber.setText("");
                this.txtgsteffectivedate.setText("");
            } else {
                this.isGSTCertifi = "Yes";
                gstCertifiYes.setChecked(true);
                gstCertifiNo.setChecked(false);
                this.linear_gstNumber.setVisibility(View.VISIBLE);
            }
            // Runs after isGSTCertifi and isShadoBalance are known and before setImages, so the
            // required labels are in place and then replaced by the stored file names.
            setDocumentCondition();
            RadioButton shadowBalanceYes = findViewById(R.id.rb_shadowBalance1);
            RadioButton shadowBalanceNo = findViewById(R.id.rb_shadowBalance2);
            if (this.isShadoBalance.booleanValue()) {
                shadowBalanceYes.setChecked(true);
                this.shadowBalanceDetails.setVisibility(View.VISIBLE);
            } else {
                shadowBalanceNo.setChecked(true);
                this.shadowBalanceDetails.setVisibility(View.GONE);
            }
            String shadolimt = obj_approve.getString("shadowLimit");
            String creditDays = obj_approve.getString("creditDays");
            String shadolBalnce = obj_approve.getString("shadowBalance");
            String custType = obj_approve.getString("CustType");
            PrefManager.putString("CustType_data", custType);
            this.etx_custType.setText(custType);
            // Days and balance are filled only when a limit is stored. Setting the limit fires the
            // watcher, which may mark the bank statement required before setImages runs.
            if (!TextUtils.isEmpty(shadolimt)) {
                this.etx_shadoLimit.setText(shadolimt);
                this.etx_creditDays.setText(creditDays);
                this.etx_shadoBalance.setText(shadolBalnce);
            }
            String shopOwner = obj_approve.getString("shop_Ownership").trim();
            RadioButton shopOwnerOwend = findViewById(R.id.btn_rgOwnership1);
            RadioButton shopOwnerRented = findViewById(R.id.btn_rgOwnership2);
            // Any value other than Owned, ignoring case and surrounding spaces, checks Rented.
            if (shopOwner.equalsIgnoreCase("Owned")) {
                shopOwnerOwend.setChecked(true);
            } else {
                shopOwnerRented.setChecked(true);
            }
            this.postalCity = obj_approve.getString("PostCity");
            String pancard = obj_approve.getString("Pancard_image");
            String adharcard = obj_approve.getString("Adharcard_image");
            String utilityBill = obj_approve.getString("UtilityBill_image");
            String shopLicence = obj_approve.getString("ShopLicense_image");
            String shopAddDeclr = obj_approve.getString("ShopDeclaration_image");
            String resideAddPrf = obj_approve.getString("ResidentialAdd_image");
            String bankSatement = obj_approve.getString("BankStatement_image");
            String other = obj_approve.getString("other_image");
            String selfie = obj_approve.getString("SelfiPhoto");
            String shopPhoto = obj_approve.getString("ShopPhoto");
            String securityCheque = obj_approve.getString("securityCheque_img");
            // receiveImageUrl gains one entry per non-empty path, in this call order.
            setImages(gstcert, "GST Certification", this.img_gst, this.txt_gstCertifi);
            setImages(pancard, "Pancard", this.img_pancard, this.txt_panCard);
            setImages(adharcard, "Adharcard", this.img_aadharcard, this.txt_adharCard);
            setImages(utilityBill, "UtilityBill", this.img_utility, this.txt_utility);
            setImages(shopLicence, "ShopLicense", this.img_shopAddProof, this.txt_shopAddProof);
            setImages(shopAddDeclr, "Shop Address Declr", this.img_shopAddDeclr, this.txt_shopAddDeclr);
            setImages(resideAddPrf, "Residential Address", this.img_resiAddProof, this.txt_resideAddProof);
            setImages(bankSatement, "BankStatement", this.img_bankstatement, this.txt_bankStatement);
            setImages(other, "Other", this.img_other, this.txt_other);
            setImages(selfie, "SelfiPhoto", this.img_selfie, this.txt_selfie);
            setImages(shopPhoto, "ShopPhoto", this.img_shopPhoto, this.txt_shopPhoto);
            setImages(securityCheque, "Security Cheque", this.img_securityCheque, this.txt_securityCheque);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each document button stores its slot key in phototype and opens selectImage. The key
        // must match one of setImage's names, or the file is neither shown nor stored.
        this.btn_imgAdharCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "Adharcard";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_imgShopAddDeclr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "shopdeclare";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_imgResidAddProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "ResidentialAddress";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_imgGST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "Gstcert";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_imgPanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "Pancard";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_imgShopAddProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "License";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_imgBankStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "Bank";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_imgUtility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "Bill";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_imgOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "Other";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_selfie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "SelfiPhoto";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_shopPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "ShopPhoto";
                B_approveDetail.this.selectImage();
            }
        });
        this.btn_securityCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.phototype = "SecurityCheque";
                B_approveDetail.this.selectImage();
            }
        });
        // The picker opens on today.
        Calendar newCalendar = Calendar.getInstance();
        this.todate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, B_approveDetail.this.dateFormatter, B_approveDetail.this.txtgsteffectivedate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // GST registration dates are limited to 1 July 2017 .. today
        Calendar minimumDate = Calendar.getInstance();
        minimumDate.set(2017, 6, 1);
        this.todate.getDatePicker().setMinDate(minimumDate.getTimeInMillis());
        this.todate.getDatePicker().setMaxDate(System.currentTimeMillis());
        this.txtgsteffectivedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker needs a GST number first. An existing dd/MM/yyyy date is split on its
                // slashes and the month reduced by one, because DatePickerDialog months start at
                // 0.
                if (!FormUtils.textEquals(B_approveDetail.this.txtgstnumber, "")) {
                    if (!B_approveDetail.this.txtgsteffectivedate.getText().toString().trim().equals("")) {
                        String mdate = B_approveDetail.this.txtgsteffectivedate.getText().toString().trim();
                        String[] arr = mdate.split("/");
                        int day = Integer.parseInt(arr[0]);
                        int month = Integer.parseInt(arr[1]);
                        int year = Integer.parseInt(arr[2]);
                        B_approveDetail.this.todate.updateDate(year, month - 1, day);
                    }
                    B_approveDetail.this.todate.show();
                    return;
                }
                Toast.makeText(B_approveDetail.this, "Please Enter GST Number", Toast.LENGTH_SHORT).show();
            }
        });
        // Created after the listeners that use them, which only run on later user actions.
        this.dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        this.dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    /**
     * setType clears the data URI given to the constructor, and the last setAction wins. The
     * result is OPEN_DOCUMENT for any type, narrowed by EXTRA_MIME_TYPES to PDF and TIFF.
     */
    private void showFileChooser() {
        Intent intent;
        String[] mimetype = {"application/pdf", "image/tif", "image/tiff", "image/TIF", "image/TIFF"};
        if (Environment.getExternalStorageState().equals("mounted")) {
            intent = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        intent.setType("*/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.setAction("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("return-data", true);
        intent.putExtra("android.intent.extra.MIME_TYPES", mimetype);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Passes the source value chosen in selectImage as selectContent. Every launch uses
     * SCANNER_REQUEST_CODE, so the result always goes to the current phototype slot.
     */
    private void startScan(int i) {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", i);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }

    /**
     * Reads spinner_branch_length from the spinner_data preferences. With the default 0 or a
     * single branch the check always passes; otherwise the placeholder, compared ignoring case,
     * fails with a message.
     */
    public boolean checkBranchLocation() {
        SharedPreferences pref = getSharedPreferences("spinner_data", MODE_PRIVATE);
        int length = pref.getInt("spinner_branch_length", 0);
        if (length > 1 && this.spinr_brnchLoctn.getSelectedItem().toString().trim().equalsIgnoreCase("Select Branch")) {
            DialogUtils.showMessage(this, "Please select branch location");
            return false;
        }
        return true;
    }

    /**
     * Stops at the first slot that is not the empty-string literal and reports true. sendData and
     * the update button then upload before posting.
     */
    public Boolean checkEmtyArrayList() {
        Boolean hasNewDocument = false;
        Iterator<String> it = this.imgUrl.iterator();
        while (true) {
            if (it.hasNext()) {
                String s = it.next();
                if (s != "") {
                    hasNewDocument = true;
                    break;
                }
            } else {
                break;
            }
        }
        Log.e("tester", "checkEmtyArrayList isEmpty1 " + hasNewDocument);
        return hasNewDocument;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled scan changes nothing.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == RESULT_OK) {
            // The scanned image is read into a bitmap and its source entry deleted through the
            // content resolver. The bitmap is then saved under a name built from phototype and
            // reloaded from that file.
            Uri uri = data.getExtras().getParcelable("scannedResult");
            try {
                Log.e("tester", "E_KYCActivity preResponse");
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                getContentResolver().delete(uri, null, null);
                String img_path = CommonUtils.saveBitmap(bitmap, this.phototype, this);
                loadImageFromStorage(img_path);
                Log.e("tester", "E_KYCActivity onActivityResult call");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_FILE_REQUEST) {
            // The progress shown below stays until onRequestHandlePathOz hides it once the path
            // resolves.
            if (resultCode != RESULT_CANCELED) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                this.selectedFileUri = uri;
                if (uri != null) {
                    this.handlePathOz.resolvePath(uri);
                    Log.e("tester", "onActivityResult " + this.selectedFileUri);
                }
                DialogUtils.hideProgress();
                DialogUtils.showProgress(this);
            }
        } else if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R && Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            showFileChooser();
            Log.e("Tester", "onActivity Result");
        }
    }

    /**
     * Stops any pending path resolution and removes temporary copies before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        this.handlePathOz.cancelTask();
        this.handlePathOz.deleteTemporaryFiles();
        super.onBackPressed();
    }

    /**
     * handlePathOz exists before any pick can start. View binding, record filling and the postal
     * watcher must run in this order, and the listeners below are set after setupdata, so its
     * radio checks do not fire them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.b_approve_detail);
        this.handlePathOz = new FilePathHandler(this, this);
        setupToolbar();
        findViewByID();
        setupdata();
        CallPostalCodeTextChange();
        DialogUtils.hideProgress();
        this.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.action = "approve";
                // Approve needs both validation and the document rules; sendData then chooses
                // between upload and a direct post.
                if (B_approveDetail.this.validation() && B_approveDetail.this.documentCondition()) {
                    B_approveDetail.this.sendData();
                }
            }
        });
        this.btnreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject skips the document rules but still needs a GPS fix through validation and
                // a non-empty remark.
                if (B_approveDetail.this.validation()) {
                    if (!FormUtils.textEquals(B_approveDetail.this.txtremark, "")) {
                        B_approveDetail.this.action = "reject";
                        DialogUtils.showProgress(B_approveDetail.this);
                        new JSONArray();
                        JSONObject postreq = B_approveDetail.this.postTextdata(B_approveDetail.this.action);
                        Log.e("URL EKYC Approve data", "https://intranet.portal.example/intranetapi/api/BranchAproveEKYC/BranchApprove");
                        new AsyncActionData().execute(postreq.toString(), "https://intranet.portal.example/intranetapi/api/BranchAproveEKYC/BranchApprove");
                    } else {
                        DialogUtils.showMessage(B_approveDetail.this, "Please Enter Remark.");
                    }
                }
            }
        });
        this.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B_approveDetail.this.action = "update";
                // Update skips the document rules but adds submitDataWithoutCondition's checks.
                if (B_approveDetail.this.validation() && B_approveDetail.this.submitDataWithoutCondition()) {
                    // New files are uploaded first; AsyncUploadImages then posts the update with
                    // the merged paths.
                    if (B_approveDetail.this.checkEmtyArrayList()) {
                        new AsyncUploadImages().execute(new Void[0]);
                    } else {
                        // Without new files, the stored paths are sent as they are.
                        JSONArray newArray = new JSONArray(B_approveDetail.this.receiveImageUrl);
                        JSONObject request = B_approveDetail.this.postToKYC(newArray);
                        new AsyncUpdatedata().execute(request.toString(), "https://intranet.portal.example/intranetapi/api/Agent/AddKYCDetails?Id=" + B_approveDetail.this.User_Id + "&userId=" + B_approveDetail.this.empid);
                    }
                }
            }
        });
        this.spinr_brnchLoctn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (!B_approveDetail.this.spinr_brnchLoctn.getSelectedItem().toString().equals("Select Branch")) {
                        // The first spinner entry is the "Select Branch" placeholder
                        B_approveDetail.this.BranchId = B_approveDetail.this.lstBranch.getJSONObject(B_approveDetail.this.spinr_brnchLoctn.getSelectedItemPosition() - 1).getString("Id");
                        // The chosen branch's details are fetched to fill branch code, city, state
                        // and country.
                        if (B_approveDetail.this.connectionDetector.isConnected()) {
                            DialogUtils.showProgress(B_approveDetail.this);
                            new AsyncGetSalesDetails().execute(B_approveDetail.this.BranchId);
                        } else {
                            DialogUtils.showMessage(B_approveDetail.this, "Please connect to internet");
                        }
                    } else {
                        // The placeholder clears the branch fields and the GST state code.
                        B_approveDetail.this.txtbranchcode.setText("");
                        B_approveDetail.this.txtcity.setText("");
                        B_approveDetail.this.txtstate.setText("");
                        B_approveDetail.this.txtcountry.setText("");
                        B_approveDetail.this.txtsaleshandling.setText("");
                        B_approveDetail.this.gstStatecode = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.rdGroup_shopOwner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_rgOwnership1) {
                    B_approveDetail.this.isShopOwner = "Owned";
                } else if (checkedId == R.id.btn_rgOwnership2) {
                    B_approveDetail.this.isShopOwner = "Rented";
                }
                // Ownership has no label of its own to switch, but setDocumentCondition reruns all
                // the rules.
                B_approveDetail.this.setDocumentCondition();
            }
        });
        this.rdGroup_gstCerti.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // isGSTCertifi takes the button's text, not its id, which is why the labels must
                // read exactly Yes and No.
                RadioButton gstButton = B_approveDetail.this.findViewById(checkedId);
                B_approveDetail.this.isGSTCertifi = gstButton.getText().toString();
                B_approveDetail.this.setDocumentCondition();
                Log.e("tester", "gst certificate " + B_approveDetail.this.isGSTCertifi);
            }
        });
        this.radioGrp_shadowBalane.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Compared ignoring case. Any other label turns shadow balance off.
                String selected = ((RadioButton) group.findViewById(checkedId)).getText().toString();
                if (selected.equalsIgnoreCase("Yes")) {
                    B_approveDetail.this.shadowBalanceDetails.setVisibility(View.VISIBLE);
                    B_approveDetail.this.isShadoBalance = Boolean.TRUE;
                } else {
                    B_approveDetail.this.shadowBalanceDetails.setVisibility(View.GONE);
                    B_approveDetail.this.isShadoBalance = Boolean.FALSE;
                }
                B_approveDetail.this.setDocumentCondition();
                Log.e("tester", "radioGrp_showbalance " + B_approveDetail.this.isShadoBalance + " id " + selected);
            }
        });
        this.DynamicListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keep the parent scroll view from stealing the list's scroll gesture
                int touchAction = event.getAction();
                if (touchAction == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (touchAction == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // The event still goes to the list, and it is always reported as handled.
                v.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Releases the path handler and deletes its temporary copies.
     */
    @Override
    public void onDestroy() {
        this.handlePathOz.destroy();
        this.handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles every request code, including 7 from requestPermission. Any
     * denial opens gotoSettings, otherwise the document chooser reopens. An empty result array
     * counts as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean anyPermissionDenied = false;
        try {
            int i = 0;
            while (true) {
                if (i < grantResults.length) {
                    if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                        i++;
                    } else {
                        anyPermissionDenied = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (anyPermissionDenied) {
            gotoSettings();
        } else {
            selectImage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.gps = new GpsTracker(this);
    }

    /**
     * Posts the update body to the AddKYCDetails address. key1 OK shows success and closes the
     * screen, key1 false shows key2 and stays, and anything else shows rcresponseString and
     * closes. A missing key throws inside the try and is only logged.
     */
    public class AsyncUpdatedata extends AsyncTask<String, Void, FlaggedList> {
        private AsyncUpdatedata() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(B_approveDetail.this);
            Log.e("reviewer", "AsyncSaveKycData call");
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient apiclient = new ApiClient(B_approveDetail.this);
            Log.e("Data Send Ekyc", "Param 0" + param[0] + "param 1" + param[1]);
            return apiclient.post(param[0], param[1]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    Log.e("responce with image rev", result.body);
                    Log.e("responce", result.body);
                    String resultResponse = result.body;
                    JSONObject json = new JSONObject(resultResponse);
                    if (json.getString("key1").equals("OK")) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(B_approveDetail.this);
                        alertBuilder.setTitle("Success!!");
                        alertBuilder.setMessage("Data Updated Successfull !! Pending For approval..");
                        alertBuilder.setCancelable(false);
                        alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                B_approveDetail.this.finish();
                            }
                        });
                        alertBuilder.show();
                    } else if (json.getString("key1").equals("false")) {
                        String responsestring = json.getString("key2");
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(B_approveDetail.this);
                        alertBuilder.setTitle("Opps !! Something wents wrong");
                        alertBuilder.setMessage(responsestring.toString());
                        alertBuilder.setCancelable(false);
                        alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertBuilder.show();
                    } else {
                        String responsestring = json.getString("rcresponseString");
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(B_approveDetail.this);
                        alertBuilder.setTitle("Opps !! Something wents wrong");
                        alertBuilder.setMessage(responsestring.toString());
                        alertBuilder.setCancelable(false);
                        alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                B_approveDetail.this.finish();
                            }
                        });
                        alertBuilder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(B_approveDetail.this, result.message);
            }
        }
    }

    /**
     * Loads dropdown data for empid. It fills the postal code autocomplete, the customer types
     * with the record's type preselected, and the branches behind a Select Branch placeholder with
     * the agent's branch preselected.
     */
    public class AsyncGetBranch extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetBranch() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            ApiClient apiClinet = new ApiClient(B_approveDetail.this);
            FlaggedList flaggedList = AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.portal.example/intranetapi/api/Agent/GetAllddl?userid="), arg0[0], "Spinner url", "https://intranet.portal.example/intranetapi/api/Agent/GetAllddl?userid="), arg0[0], apiClinet);
            return flaggedList;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("Spinner reviewer", "" + result);
            if (result.success) {
                try {
                    JSONObject json = new JSONObject(result.body);
                    B_approveDetail.this.lstpostalCode = json.getJSONArray("lstPostCode");
                    B_approveDetail.this.lstCustType = json.getJSONArray("lstCustType");
                    B_approveDetail.this.lstBranch = json.getJSONArray("lstBranch");
                    int branch_count = B_approveDetail.this.lstBranch.length();
                    // b_lengthekyc stores the branch count through PrefManager.
                    PrefManager.putInt("b_lengthekyc", branch_count);
                    Log.e("branch_list", "" + branch_count);
                    ArrayList<String> postal = new ArrayList<>();
                    for (int i = 0; i < B_approveDetail.this.lstpostalCode.length(); i++) {
                        postal.add(B_approveDetail.this.lstpostalCode.getJSONObject(i).getString("Name"));
                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(B_approveDetail.this, android.R.layout.simple_list_item_1, postal);
                    B_approveDetail.this.txtpostalcode.setAdapter(dataAdapter);
                    dataAdapter.notifyDataSetChanged();
                    ArrayList<String> custType = new ArrayList<>();
                    for (int i = 0; i < B_approveDetail.this.lstCustType.length(); i++) {
                        custType.add(B_approveDetail.this.lstCustType.getJSONObject(i).getString("Name"));
                        String custTypeName = B_approveDetail.this.lstCustType.getJSONObject(i).getString("Name");
                        // setupdata stored the record's CustType under CustType_data, and its
                        // index here becomes the preselected type.
                        String cust_type_data = PrefManager.getString("CustType_data");
                        if (custTypeName.equals(cust_type_data)) {
                            PrefManager.putInt("position_cust", i);
                        }
                    }
                    ArrayAdapter<String> dataAdapter_custType = new ArrayAdapter<>(B_approveDetail.this, android.R.layout.simple_spinner_item, custType);
                    dataAdapter_custType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    B_approveDetail.this.spinner_custType.setAdapter(dataAdapter_custType);
                    dataAdapter_custType.notifyDataSetChanged();
                    int position_custype = PrefManager.getInt("position_cust");
                    B_approveDetail.this.spinner_custType.setSelection(position_custype, true);
                    ArrayList<String> branchName = new ArrayList<>();
                    branchName.add("Select Branch");
                    int matchedBranch = 0;
                    for (int i = 0; i < B_approveDetail.this.lstBranch.length(); i++) {
                        branchName.add(B_approveDetail.this.lstBranch.getJSONObject(i).getString("Name"));
                        String b_Name = B_approveDetail.this.lstBranch.getJSONObject(i).getString("Name");
                        String agentBranch = PrefManager.getString("AgentBranchName");
                        // Branch names are matched ignoring case against the AgentBranchName that
                        // setupdata stored. When several match, the last one wins.
                        if (b_Name.equalsIgnoreCase(agentBranch)) {
                            PrefManager.putString("match", b_Name);
                            // Index 0 of the branch spinner is the Select Branch placeholder,
                            // hence i + 1.
                            int branch_ID = i + 1;
                            // BranchId holds the spinner position only until the selection
                            // listener replaces it with the branch's Id field.
                            B_approveDetail.this.BranchId = "" + branch_ID;
                            PrefManager.putInt("position", branch_ID);
                            matchedBranch = branch_ID;
                            Log.e("tester", "branch position " + branch_ID + " branch name " + agentBranch);
                        }
                    }
                    B_approveDetail.this.adapter_spbranchlocation = new ArrayAdapter<>(B_approveDetail.this, android.R.layout.simple_spinner_item, branchName);
                    B_approveDetail.this.adapter_spbranchlocation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    B_approveDetail.this.spinr_brnchLoctn.setAdapter(B_approveDetail.this.adapter_spbranchlocation);
                    B_approveDetail.this.adapter_spbranchlocation.notifyDataSetChanged();
                    // Without a matching branch the Select Branch placeholder at index 0 is
                    // selected.
                    int position_branch = matchedBranch;
                    // With the animate flag, the selection is applied after the adapter change,
                    // and the branch listener, now registered, reacts to it.
                    B_approveDetail.this.spinr_brnchLoctn.setSelection(position_branch, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(B_approveDetail.this, result.message);
            }
        }
    }

    /**
     * Posts the full KYC body for approvals. rcstatus false shows the reason, and an empty or null
     * AgentId shows an error and closes. Otherwise it starts the branch approval post from
     * postTextdata and shows showKYCResponse.
     */
    public class AsyncSaveKYC extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSaveKYC() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            DialogUtils.showProgress(B_approveDetail.this);
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient apiclient = new ApiClient(B_approveDetail.this);
            Log.e("tester", "AsyncSaveKYC " + param[0] + " " + param[1]);
            return apiclient.post(param[0], param[1]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("Image Without responce", result.body);
            if (result.success) {
                try {
                    String resultResponse = result.body;
                    JSONObject json = new JSONObject(resultResponse);
                    String status = json.getString("rcstatus");
                    String agentId = json.getString("AgentId");
                    Log.e("Server getData responce", status);
                    if (status.contentEquals("false") || status.equals(false)) {
                        String responsestring = json.getString("rcresponseString");
                        // Invalid Postal Code only shows a toast and leaves the form open for
                        // correction. Every other reason closes the screen after Ok.
                        if (responsestring.contentEquals("Invalid Postal Code")) {
                            Toast.makeText(B_approveDetail.this.getApplicationContext(), responsestring, Toast.LENGTH_SHORT).show();
                        } else if (!responsestring.equals("Invalid Postal Code")) {
                            AlertDialog.Builder alertbuilder = new AlertDialog.Builder(B_approveDetail.this);
                            alertbuilder.setTitle("Opps !! Something wents wrong");
                            alertbuilder.setMessage(responsestring);
                            alertbuilder.setCancelable(false);
                            alertbuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    B_approveDetail.this.finish();
                                }
                            });
                            alertbuilder.show();
                            Log.e("Server getData responce", "data received" + responsestring);
                        }
                    } else if (TextUtils.isEmpty(agentId) || agentId.equalsIgnoreCase("null")) {
                        String responsestring = json.getString("rcresponseString");
                        AlertDialog.Builder alertbuilder = new AlertDialog.Builder(B_approveDetail.this);
                        alertbuilder.setTitle("Opps !! Something wents wrong");
                        if (TextUtils.isEmpty(responsestring) || responsestring.equalsIgnoreCase("null")) {
                            responsestring = "Agent Id Not generated, Please try after some time";
                        }
                        alertbuilder.setMessage(responsestring);
                        alertbuilder.setCancelable(false);
                        alertbuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                B_approveDetail.this.finish();
                            }
                        });
                        alertbuilder.show();
                    } else {
                        new JSONArray();
                        JSONObject postreq = B_approveDetail.this.postTextdata(B_approveDetail.this.action);
                        String base_url = "https://intranet.portal.example/intranetapi/api/BranchAproveEKYC/BranchApprove";
                        Log.e("URL EKYC Approve data", base_url);
                        new AsyncActionData().execute(postreq.toString(), base_url);
                        B_approveDetail.this.showKYCResponse(result.body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(B_approveDetail.this, result.message);
            }
        }
    }

    /**
     * Fetches the details of the chosen branch id and copies the first element's branchCode, City,
     * stateName and Country into the form. An empty array changes nothing.
     */
    public class AsyncGetSalesDetails extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetSalesDetails() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            ApiClient apiClinet = new ApiClient(B_approveDetail.this);
            FlaggedList flaggedList = AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("URLhttps://intranet.portal.example/intranetapi/api/Agent/GetBranchDetails?userid=").append(B_approveDetail.this.empid).append("&branchId="), arg0[0], "Branch Detail", "https://intranet.portal.example/intranetapi/api/Agent/GetBranchDetails?userid=").append(B_approveDetail.this.empid).append("&branchId="), arg0[0], apiClinet);
            return flaggedList;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("tester", "response " + result.body);
            if (result.success) {
                try {
                    String aJsonResponse = result.body;
                    Log.e("Responce", aJsonResponse);
                    JSONArray branch_sale_det = new JSONArray(aJsonResponse);
                    if (branch_sale_det.length() > 0) {
                        JSONObject branchDetail = branch_sale_det.getJSONObject(0);
                        B_approveDetail.this.txtbranchcode.setText(branchDetail.getString("branchCode"));
                        B_approveDetail.this.txtcity.setText(branchDetail.getString("City"));
                        B_approveDetail.this.txtstate.setText(branchDetail.getString("stateName"));
                        B_approveDetail.this.txtcountry.setText(branchDetail.getString("Country"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(B_approveDetail.this, result.message);
            }
        }
    }

    /**
     * Uploads new local documents, merges the returned server paths into receiveImageUrl, and then
     * sends whatever request action and BType call for.
     */
    public class AsyncUploadImages extends AsyncTask<Void, Void, FlaggedList> {
        /**
         * Copied from imgUrl when the task is created, so picks made after that do not join this
         * upload.
         */
        ArrayList<String> newList = new ArrayList<>(B_approveDetail.this.imgUrl);

        private AsyncUploadImages() {
        }

        @Override
        public void onPreExecute() {
            // Empty and null slots are dropped, so only picked files are uploaded. The slot index
            // is lost, and the server paths are matched back by file-name prefix.
            this.newList.removeAll(Arrays.asList(new String[]{null, ""}));
            this.newList.toString();
            DialogUtils.showProgress(B_approveDetail.this);
            Log.e("tester", "asynccaller_uploadImage start");
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ImageUploader imageUploader = new ImageUploader(B_approveDetail.this);
            String base_url = "https://intranet.portal.example/intranetapi/api/KYCUploadPhotos";
            Log.e("EKYC Image upload URL", base_url);
            FlaggedList flaggedList = imageUploader.upload(this.newList, base_url);
            return flaggedList;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    String aJsonResponse = result.body;
                    Log.e("responce with image", "Ekyc" + aJsonResponse);
                    JSONArray aJsonImagePath = new JSONArray(aJsonResponse);
                    Log.e("tester", "receiveImageUrl " + B_approveDetail.this.receiveImageUrl.toString());
                    ArrayList<String> newImage = new ArrayList<>();
                    try {
                        // Replace an already received path with the uploaded one of the same
                        // document prefix, or append it when no such path exists yet
                        outerloop:
                        for (int i = 0; i < aJsonImagePath.length(); i++) {
                            newImage.add(aJsonImagePath.getString(i));
                            Log.e("tester", "loop data " + aJsonImagePath.getString(i));
                            // The prefix is the last backslash-separated part, up to its first
                            // underscore. Example: server path X\Pancard_a.jpg has the prefix
                            // Pancard and replaces a stored Y\Pancard_b.pdf, and a prefix with no
                            // match is appended.
                            String[] arr = aJsonImagePath.get(i).toString().split("\\\\");
                            String newImagePath = arr[arr.length - 1].split("_")[0];
                            System.out.println(Arrays.toString(arr));
                            Log.e("tester", "split new file name is " + newImagePath.toString());
                            String message;
                            if (B_approveDetail.this.receiveImageUrl.size() > 0) {
                                int j = 0;
                                while (true) {
                                    if (j >= B_approveDetail.this.receiveImageUrl.size()) {
                                        continue outerloop;
                                    }
                                    String[] arr1 = B_approveDetail.this.receiveImageUrl.get(j).toString().split("\\\\");
                                    String oldImagePath = arr1[arr1.length - 1].split("_")[0];
                                    System.out.println(Arrays.toString(arr1));
                                    if (newImagePath.equals(oldImagePath)) {
                                        Log.e("tester", "confition file path " + B_approveDetail.this.receiveImageUrl.get(j));
                                        B_approveDetail.this.receiveImageUrl.set(j, aJsonImagePath.getString(i));
                                        message = "loop if condition";
                                        break;
                                    }
                                    j++;
                                    // After an append the loop runs once more, reaches the new
                                    // entry, and breaks on it.
                                    if (j == B_approveDetail.this.receiveImageUrl.size()) {
                                        B_approveDetail.this.receiveImageUrl.add(aJsonImagePath.getString(i));
                                        Log.e("tester", "loop else if condition");
                                    }
                                    Log.e("tester", "loop else condition");
                                    Log.e("tester", "split old file name is 1  " + newImagePath);
                                }
                            } else {
                                B_approveDetail.this.receiveImageUrl.add(aJsonImagePath.getString(i));
                                message = "else condition condition";
                            }
                            Log.e("tester", message);
                        }
                        Log.e("tester", "new flle path is  " + B_approveDetail.this.receiveImageUrl.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Update posts to AddKYCDetails. Approve follows the same choice by BType and
                    // accountFlag as sendData's paths without an upload.
                    if (B_approveDetail.this.action.equalsIgnoreCase("Update")) {
                        Log.e("tester", "asyncCallUploadImage data newImage  " + B_approveDetail.this.receiveImageUrl.toString().toString());
                        JSONArray newArray = new JSONArray(B_approveDetail.this.receiveImageUrl);
                        JSONObject request = B_approveDetail.this.postToKYC(newArray);
                        Log.e("tester", "asyncCallUploadImage with data " + request.toString());
                        new AsyncUpdatedata().execute(request.toString(), "https://intranet.portal.example/intranetapi/api/Agent/AddKYCDetails?Id=" + B_approveDetail.this.User_Id + "&userId=" + B_approveDetail.this.empid);
                    } else if (B_approveDetail.this.action.equalsIgnoreCase("approve")) {
                        if (B_approveDetail.this.BType.equalsIgnoreCase("ONLINE")) {
                            JSONArray newArray = new JSONArray(B_approveDetail.this.receiveImageUrl);
                            JSONObject postreq = B_approveDetail.this.postToKYC(newArray);
                            new AsyncSaveKYC().execute(postreq.toString(), "https://intranet.portal.example/intranetapi/api/KYC");
                        } else if (B_approveDetail.this.BType.equalsIgnoreCase("OFFLINE")) {
                            if (B_approveDetail.this.accountFlag == 1) {
                                JSONArray newArray = new JSONArray(B_approveDetail.this.receiveImageUrl);
                                JSONObject postreq = B_approveDetail.this.postToKYC(newArray);
                                new AsyncSaveKYC().execute(postreq.toString(), "https://intranet.portal.example/intranetapi/api/KYC");
                            } else {
                                JSONObject postreq = B_approveDetail.this.postTextdata(B_approveDetail.this.action);
                                String base_url = "https://intranet.portal.example/intranetapi/api/BranchAproveEKYC/BranchApprove";
                                Log.e("URL EKYC Approve data", "" + base_url);
                                new AsyncActionData().execute(postreq.toString(), base_url);
                            }
                        } else if (B_approveDetail.this.BType.equalsIgnoreCase("BOTH")) {
                            // BOTH becomes ONLINE before postToKYC, so the body carries ONLINE.
                            B_approveDetail.this.BType = "ONLINE";
                            JSONArray newArray = new JSONArray(B_approveDetail.this.receiveImageUrl);
                            JSONObject postreq = B_approveDetail.this.postToKYC(newArray);
                            new AsyncSaveKYC().execute(postreq.toString(), "https://intranet.portal.example/intranetapi/api/KYC");
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(B_approveDetail.this, result.message);
            }
        }
    }

    /**
     * Posts the branch approval body from postTextdata. Only reject gets a visible result: Status
     * true shows Message and closes, and Status false shows Message and stays. Approve responses
     * are only logged.
     */
    public class AsyncActionData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncActionData() {
        }

        @Override
        public void onPreExecute() {
            Log.e("reviewer", "AsyncSaveKycData call");
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient apiclient = new ApiClient(B_approveDetail.this);
            Log.e("Data Send Ekyc", "Param 0" + param[0] + "param 1" + param[1]);
            return apiclient.post(param[0], param[1]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Hides the progress shown by the reject button or by sendData, since this task shows
            // none itself.
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    String aJsonResponse = result.body;
                    Log.e("AsyncActionData", aJsonResponse);
                    JSONObject jobj = new JSONObject(aJsonResponse);
                    if (jobj.getString("Status").equals("true")) {
                        if (B_approveDetail.this.action.equalsIgnoreCase("reject")) {
                            jobj.getString("Message");
                            AlertDialog.Builder alertbuilder = new AlertDialog.Builder(B_approveDetail.this);
                            alertbuilder.setTitle("Success!!");
                            alertbuilder.setMessage(jobj.getString("Message"));
                            alertbuilder.setCancelable(false);
                            alertbuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    B_approveDetail.this.finish();
                                }
                            });
                            alertbuilder.show();
                        }
                        Log.e("tester", "approve response status true " + jobj.getString("Message"));
                    } else if (jobj.getString("Status").equals("false")) {
                        if (B_approveDetail.this.action.equalsIgnoreCase("reject")) {
                            jobj.getString("key2");
                            AlertDialog.Builder alertbuilder = new AlertDialog.Builder(B_approveDetail.this);
                            alertbuilder.setTitle("Opps !! Something wents wrong");
                            alertbuilder.setMessage(jobj.getString("Message"));
                            alertbuilder.setCancelable(false);
                            alertbuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            alertbuilder.show();
                        }
                        Log.e("tester", "approve response status false " + jobj.getString("Message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(B_approveDetail.this, result.message);
            }
        }
    }

    /**
     * Builds the small branch approval body: agency and user ids from approve_data, the trimmed
     * remark, the action, and the last CallGps position, which is 0.0 until a fix. It also stores
     * the action in sendAction.
     */
    public JSONObject postTextdata(String action) {
        JSONObject mJson = new JSONObject();
        try {
            this.sendAction = action;
            Log.e("business type", "" + this.sendAction);
            mJson.put("AgencyId", this.Agency_id);
            mJson.put("UserId", this.userId);
            mJson.put("remark", this.txtremark.getText().toString().trim());
            mJson.put("action", this.sendAction);
            mJson.put("Latitude", this.latitude);
            mJson.put("Longitude", this.longitude);
            Log.e("reqest", mJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJson;
    }

    /**
     * Builds the full KYC body from the form. Update and approve use different key names for the
     * postal and branch fields, and approve also returns the customer numbers and the account
     * flag. Any exception, such as an unparsable GST date, stops the filling and returns whatever
     * was put so far.
     */
    public JSONObject postToKYC(JSONArray newArray) {
        JSONObject mJson = new JSONObject();
        try {
            mJson.put("Id", this.Agency_id);
            mJson.put("AgencyName", this.txtagentname.getText().toString().trim());
            mJson.put("Add1", this.txtaddressone.getText().toString().trim());
            mJson.put("Add2", this.txtaddresstwo.getText().toString().trim());
            if (this.action.equalsIgnoreCase("Update")) {
                mJson.put("PostalAreaOfCity", this.etx_postalArea.getText().toString().trim());
                mJson.put("PostalCode", this.txtpostalcode.getText().toString().trim());
                mJson.put("PostalCity", this.spinner_postalCity.getSelectedItem().toString().trim());
                mJson.put("BranchCode", this.BranchId);
            } else {
                mJson.put("City", this.etx_postalArea.getText().toString().trim());
                mJson.put("PostalCode", this.txtpostalcode.getText().toString().trim());
                mJson.put("AreaOfCity", this.etx_postalArea.getText().toString().trim());
                mJson.put("Postal_city", this.spinner_postalCity.getSelectedItem().toString().trim());
                mJson.put("BranchId", this.BranchId);
                mJson.put("ICustNo_Online", this.ICustNo_Online);
                mJson.put("ICustNo_Offline", this.ICustNo_Offline);
                mJson.put("RiyaConAgntId", this.riyaAgentId);
                mJson.put("AccountFlag", this.accountFlag);
            }
            if (!this.txtgsteffectivedate.getText().toString().trim().equals("")) {
                // The displayed dd/MM/yyyy date is sent as yyyy-MM-dd.
                mJson.put("GSTEffectDt", this.dateFormatter01.format(this.dateFormatter.parse(this.txtgsteffectivedate.getText().toString())));
            } else {
                mJson.put("GSTEffectDt", "");
            }
            mJson.put("ClientOnOffLine", this.BType);
            mJson.put("PhoneNo", this.txtphoneno.getText().toString().trim());
            mJson.put("ContPerDesignation", this.txtcontactperson.getText().toString().trim());
            mJson.put("ContPerEmail", this.txtcontactpersonemail.getText().toString().trim());
            mJson.put("ContPerMob", this.txtcontactpersonmobileno.getText().toString().trim());
            mJson.put("AgentType", "02");
            mJson.put("CustType", this.etx_custType.getText().toString().trim());
            mJson.put("IATANo", this.txtiatanumber.getText().toString().trim());
            // An empty credit limit is sent as 0; a non-empty one goes out untrimmed.
            mJson.put("CreditLmt", !TextUtils.isEmpty(this.txtcreditlimit.getText().toString().trim()) ? this.txtcreditlimit.getText().toString() : "0");
            // With shadow off, isShadow false goes out with an empty limit, days and balance.
            if (this.isShadoBalance.booleanValue()) {
                mJson.put("isShadow", this.isShadoBalance);
                mJson.put("shadowLimit", this.etx_shadoLimit.getText().toString().trim());
                mJson.put("creditDays", this.etx_creditDays.getText().toString().trim());
                mJson.put("shadowBalance", this.etx_shadoBalance.getText().toString().trim());
            } else {
                mJson.put("isShadow", this.isShadoBalance);
                mJson.put("shadowLimit", "");
                mJson.put("creditDays", "");
                mJson.put("shadowBalance", "");
            }
            // The branch name is the spinner's text, including the placeholder when nothing is
            // chosen.
            mJson.put("AgentBranchName", this.spinr_brnchLoctn.getSelectedItem().toString().trim());
            mJson.put("shop_Ownership", this.isShopOwner.trim());
            mJson.put("GSTNo", this.txtgstnumber.getText().toString().trim());
            mJson.put("PanNo", this.txtpannumber.getText().toString().trim());
            mJson.put("NameOnPan", this.txtpanname.getText().toString().trim());
            mJson.put("AadharNo", this.txtaadthar_no.getText().toString().trim());
            mJson.put("AdharName", this.txtfullname.getText().toString().trim());
            mJson.put("AgentFirstName", this.edtfirstname.getText().toString().trim());
            mJson.put("AgentLastName", this.edtlastname.getText().toString().trim());
            mJson.put("AccountPerCode", this.txtacchandling.getText().toString().trim());
            mJson.put("SalesPerCode", this.txtsaleshandling.getText().toString().trim());
            mJson.put("userId", this.txtsaleshandling.getText().toString().trim());
            mJson.put("Latitude", this.latitude);
            mJson.put("Longitude", this.longitude);
            // The imgUrl key is left out when no paths exist.
            if (newArray.length() > 0) {
                mJson.put("imgUrl", newArray);
                Log.e("image url test", newArray.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJson;
    }

    /**
     * Returns true only when nothing needed asking; otherwise it requests the missing permissions
     * with code 7 and returns false. Below API 23, permissions are
     * granted at install.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> mPermissionList = new ArrayList<>();
            // API 33 and later asks for READ_MEDIA_IMAGES, and older versions for both external
            // storage permissions. CAMERA is checked on every version from 23.
            if (Build.VERSION.SDK_INT >= 33) {
                try {
                    if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add("android.permission.READ_MEDIA_IMAGES");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            try {
                if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add("android.permission.CAMERA");
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            int reqSize = mPermissionList.size();
            if (reqSize > 0) {
                String[] permissionld = new String[reqSize];
                for (int i = 0; i < mPermissionList.size(); i++) {
                    permissionld[i] = mPermissionList.get(i);
                }
                requestPermissions(permissionld, 7);
            }
            return reqSize == 0;
        }
        return true;
    }

    /**
     * Called after the approve checks pass. ONLINE and BOTH upload first when a slot is filled,
     * otherwise they post postToKYC to the KYC address, and BOTH becomes ONLINE before that post.
     * OFFLINE with accountFlag 1 does the same; any other flag uploads when needed and otherwise
     * posts only the branch approval.
     */
    public void sendData() {
        boolean hasNewDocument = checkEmtyArrayList().booleanValue();
        if (this.BType.equalsIgnoreCase("ONLINE")) {
            if (hasNewDocument) {
                new AsyncUploadImages().execute(new Void[0]);
                return;
            }
            JSONArray newArray = new JSONArray(this.receiveImageUrl);
            JSONObject postreq = postToKYC(newArray);
            new AsyncSaveKYC().execute(postreq.toString(), "https://intranet.portal.example/intranetapi/api/KYC");
        } else if (this.BType.equalsIgnoreCase("OFFLINE")) {
            if (this.accountFlag == 1) {
                if (hasNewDocument) {
                    new AsyncUploadImages().execute(new Void[0]);
                    return;
                }
                JSONArray newArray = new JSONArray(this.receiveImageUrl);
                JSONObject postreq = postToKYC(newArray);
                new AsyncSaveKYC().execute(postreq.toString(), "https://intranet.portal.example/intranetapi/api/KYC");
            } else if (hasNewDocument) {
                new AsyncUploadImages().execute(new Void[0]);
            } else {
                // AsyncActionData shows no progress itself, so it is shown here and hidden in its
                // onPostExecute.
                DialogUtils.showProgress(this);
                JSONObject postreq = postTextdata(this.action);
                String url = "https://intranet.portal.example/intranetapi/api/BranchAproveEKYC/BranchApprove";
                Log.e("URL EKYC Approve data", url);
                new AsyncActionData().execute(postreq.toString(), url);
            }
        } else if (this.BType.equalsIgnoreCase("BOTH")) {
            if (hasNewDocument) {
                new AsyncUploadImages().execute(new Void[0]);
                return;
            }
            this.BType = "ONLINE";
            JSONArray newArray = new JSONArray(this.receiveImageUrl);
            JSONObject postreq = postToKYC(newArray);
            new AsyncSaveKYC().execute(postreq.toString(), "https://intranet.portal.example/intranetapi/api/KYC");
        }
    }

    /**
     * Stores the local path in the slot for photoType and replaces the label with the file name,
     * which documentCondition takes as attached. Slots: 0 Gstcert, 1 ResidentialAddress, 2
     * Pancard, 3 Adharcard, 4 Bill, 5 License, 6 Bank, 7 Other, 8 shopdeclare, 9 SelfiPhoto, 10
     * ShopPhoto, 11 SecurityCheque.
     */
    public void setImage(String photoType, Bitmap bitmap, String photoName, String path) {
        // These are independent ifs. An unknown photoType matches none of them, so the file is
        // neither shown nor stored.
        if (photoType.equals("Gstcert")) {
            this.txt_gstCertifi.setText(photoName);
            this.imgUrl.set(0, path);
            this.img_gst.setImageBitmap(bitmap);
            Log.e("tester", path);
        }
        if (photoType.equals("ResidentialAddress")) {
            this.img_resiAddProof.setImageBitmap(bitmap);
            this.txt_resideAddProof.setText(photoName);
            this.imgUrl.set(1, path);
            Log.e("tester", path);
        }
        if (photoType.equals("Pancard")) {
            this.txt_panCard.setText(photoName);
            this.imgUrl.set(2, path);
            this.img_pancard.setImageBitmap(bitmap);
            Log.e("tester", path);
        }
        if (photoType.equals("Adharcard")) {
            this.txt_adharCard.setText(photoName);
            this.imgUrl.set(3, path);
            this.img_aadharcard.setImageBitmap(bitmap);
            Log.e("tester", path);
        }
        if (photoType.equals("Bill")) {
            this.txt_utility.setText(photoName);
            this.imgUrl.set(4, path);
            this.img_utility.setImageBitmap(bitmap);
            Log.e("tester", path);
        }
        if (photoType.equals("License")) {
            this.txt_shopAddProof.setText(photoName);
            this.imgUrl.set(5, path);
            this.img_shopAddProof.setImageBitmap(bitmap);
            Log.e("tester", path);
        }
        if (photoType.equals("Bank")) {
            this.txt_bankStatement.setText(photoName);
            this.imgUrl.set(6, path);
            this.img_bankstatement.setImageBitmap(bitmap);
            Log.e("tester", path);
        }
        if (photoType.equals("Other")) {
            this.txt_other.setText(photoName);
            this.imgUrl.set(7, path);
            this.img_other.setImageBitmap(bitmap);
            Log.e("tester", path);
        }
        if (photoType.equals("shopdeclare")) {
            this.img_shopAddDeclr.setImageBitmap(bitmap);
            this.txt_shopAddDeclr.setText(photoName);
            this.imgUrl.set(8, path);
            Log.e("tester", path);
        }
        if (photoType.equals("SelfiPhoto")) {
            this.img_selfie.setImageBitmap(bitmap);
            this.txt_selfie.setText(photoName);
            this.imgUrl.set(9, path);
            Log.e("tester", path);
        }
        if (photoType.equals("ShopPhoto")) {
            this.img_shopPhoto.setImageBitmap(bitmap);
            this.txt_shopPhoto.setText(photoName);
            this.imgUrl.set(10, path);
            Log.e("tester", path);
        }
        if (photoType.equals("SecurityCheque")) {
            this.img_securityCheque.setImageBitmap(bitmap);
            this.txt_securityCheque.setText(photoName);
            this.imgUrl.set(11, path);
            Log.e("tester", path);
        }
    }

    /**
     * Non-cancelable dialog with the server message and AgentId; only its back button closes it,
     * and that also finishes the screen.
     */
    public void showKYCResponse(String rcresponse) {
        try {
            JSONObject resobj = new JSONObject(rcresponse);
            String rcresponseString = resobj.getString("rcresponseString");
            String agentId = resobj.getString("AgentId");
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_layout_kyc);
            MyTextView msg = dialog.findViewById(R.id.txtheader);
            MyTextView aId = dialog.findViewById(R.id.txtagentid);
            Button btnBack = dialog.findViewById(R.id.btnback);
            // An empty or null message falls back to a default success text. The AgentId is shown
            // as received.
            if (TextUtils.isEmpty(rcresponseString) || rcresponseString.equals("null") || rcresponseString.equals(null)) {
                rcresponseString = "Successfully registered";
            }
            msg.setText(rcresponseString);
            aId.setText(agentId);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    B_approveDetail.this.finish();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks in order: agency name, address 1, postal code, postal city not on its placeholder,
     * contact person, email and mobile. Then come the shadow balance rules when it is on for an
     * ONLINE record, followed
     * by first name and last name. Only the first failure is shown.
     */
    public boolean validateControl(String Agency_Name, String address_one, String address_Two, String postal_Code, String phoneno, String contperson, String contper_email, String contper_mob, String aadhar_no, String acc_person_code, String iata_number, String credit_limit, String pan_no, String firstname, String lastname) {
        String msg;
        if (!Agency_Name.equals("")) {
            if (!address_one.equals("")) {
                if (!postal_Code.equals("")) {
                    if (!this.spinner_postalCity.getSelectedItem().toString().trim().equals("Select Postal City")) {
                        if (!contperson.equals("")) {
                            if (!contper_email.equals("")) {
                                if (!contper_mob.equals("")) {
                                    // Shadow balance rules run only for ONLINE records with shadow
                                    // balance on, and only after the contact fields pass.
                                    if (this.isShadoBalance.booleanValue() && this.BType.equalsIgnoreCase("ONLINE")) {
                                        if (shadowBalanceCondition()) {
                                            if (!firstname.equals("")) {
                                                if (!lastname.equals("")) {
                                                    return true;
                                                }
                                                msg = "Please Enter Last Name";
                                            } else {
                                                msg = "Please Enter First Name";
                                            }
                                        } else {
                                            // shadowBalanceCondition has already shown its own
                                            // toast.
                                            return false;
                                        }
                                    } else if (!firstname.equals("")) {
                                        if (!lastname.equals("")) {
                                            return true;
                                        }
                                        msg = "Please Enter Last Name";
                                    } else {
                                        msg = "Please Enter First Name";
                                    }
                                } else {
                                    msg = "Please Enter Contact Person Phone Number";
                                }
                            } else {
                                msg = "Please Enter Contact Person Emailid";
                            }
                        } else {
                            msg = "Please Enter Contact Person Name";
                        }
                    } else {
                        msg = "Please Select Postal City";
                    }
                } else {
                    msg = "Please Enter Postal Code.";
                }
            } else {
                msg = "Please Enter Shop Address 1";
            }
        } else {
            msg = "Please Enter Agency Name.";
        }
        DialogUtils.showMessage(this, msg);
        return false;
    }
}
