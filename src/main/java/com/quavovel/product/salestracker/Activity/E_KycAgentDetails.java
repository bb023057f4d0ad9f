/*
 * Screen for reviewing and completing an agent's KYC record. It looks up the stored record using
 * the intent's Id, mobile_no and aadhar extras, and the record's "status" decides whether the form
 * opens for editing with upload buttons or shows read-only. Each upload button sets the static
 * phototype, which routes the camera, gallery or file result through setImage into a fixed slot of
 * imgUrl and replaces that slot's label text with the file name. Label text also serves as state:
 * setDocumentCondition swaps labels between required and optional strings as the GST,
 * shadow-balance and online/offline answers change, and documentCondition treats a label still
 * equal to its required string as a missing file. Submit validates the form, takes a GPS fix,
 * uploads any newly attached files, merges the returned server paths into receiveImageUrl by
 * file-name prefix, and posts the body built by postTextdata.
 */
package com.quavovel.product.salestracker.Activity;

import app.util.AppUtils;
import app.util.StringUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import network.ImageUploader;
import network.NetworkChecker;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.PostalCodeAdapter;
import com.quavovel.product.salestracker.Model.PostalCode;
import com.scanlibrary.ScanActivity;

import controles.MyEditText;
import controles.MyTextView;

import filepath.FilePathCallbacks;
import filepath.FilePathHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import filemodel.FilePathResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements FilePathCallback so that the FilePathHandler created in onCreate, which gets this
 * activity as both context and callback, can hand the resolved path of a picked file back through
 * onRequestHandlePathOz.
 */
public class E_KycAgentDetails extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {

    /**
     * Request code for ScanActivity, which startScan uses for both camera and gallery picks;
     * onActivityResult reads the scannedResult extra only when the result code is RESULT_OK.
     */
    private static final int SCANNER_REQUEST_CODE = 99;
    /**
     * Folder name under the public Pictures directory used by getOutputMediaFile; it is also the
     * log tag when that folder cannot be created.
     */
    private static final String IMAGE_DIRECTORY_NAME = "HelloCamera";
    /**
     * The only type getOutputMediaFile accepts; any other value makes it return null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Upload buttons, one per document slot. Their click listeners are attached only in the
     * editable branch of E_KycSalestracker_details, so on the read-only branch tapping them does
     * nothing.
     */
    public Button btnsubmit, btnaadharcard, btnpancard, btnutility, btnshopestblistment, btnbankstatement, btnOtherImage,
            btngstcertificat, btnShopDeclr, btnResidAdd, btn_selfie, btn_shopPhoto, btn_securityCheque;
    Button btncancel;
    public RadioGroup radiogroup;
    /**
     * The listeners for these three groups are set in FindViewByID, and each one ends by calling
     * setDocumentCondition. Checking any of their buttons from code therefore also reruns the
     * label rules.
     */
    RadioGroup radioGrp_Ownership, radioGrp_GSTCertAvail, radioGrp_shadowBalane;
    /**
     * Form fields. Both branches of E_KycSalestracker_details fill them from the server record,
     * and postTextdata reads them back when it builds the submit body.
     */
    public MyEditText txti_custid, txtagency_id, txtagentname, txtaddressone, txtaddresstwo, txtphoneno,
            txtcontactperson, txtcontactpersonemail, txtcontactpersonmobileno, txtgstnumber, txtpannumber, txtpanname, txtbranchcode,
            txtcustomertype, txtcity, txtstate, txtcountry, txtacchandling, txtsaleshandling, txtaadthar_no, txtcreditlimit,
            txtfullname, edtfrstname, edtlastname, txtiatanumber,
            txtPostalArea, txtpostal_state, etx_shadoLimit, etx_creditDays, etx_shadoBalance;
    /**
     * BType holds the online/offline choice and stays ONLINE until the server record or the
     * radiogroup listener changes it. pan_card, aadhar and Id come from the launching intent.
     * AgentType is copied from the server record into the submit body.
     */
    public String gst, pan_card, BType = "ONLINE", AgentType, Id, aadhar, I_custdata;
    /**
     * Record id sent as the Id query parameter of AddKYCDetails. It stays "0" until the server
     * record's "Id" is read.
     */
    private String User_Id = "0";
    /**
     * Counts consecutive GPS fixes that come back as 0,0. CallGps resets it on a real fix and
     * switches from a dialog to a snackbar once it reaches 4.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    /**
     * image_base_url is the prefix that setImageName joins to each stored document path to build
     * its download link. gstStatecode is the two-digit state prefix that gstValidation compares
     * against the GST number.
     */
    String image_base_url = "https://intranet.company.example/salestracker/", gstStatecode;
    /**
     * extension holds the suffix of the last resolved file path and is passed to
     * copyFileWithTimestamp. empid is the user id from PrefManager, sent with the branch lookups
     * and with the submit URL.
     */
    String extension = "", empid;
    public MyEditText spEditbranch;
    public ListView DynamicListView;
    AutoCompleteTextView txtpostalcode;
    PrefManager pref;
    public View submitAction;
    /**
     * Static, so the document type chosen by the last upload button survives until the camera,
     * gallery or file result returns. setImage, getOutputMediaFile, saveBitmap and
     * copyFileWithTimestamp all read it. It must therefore be set before selectImage runs and left
     * unchanged until the result arrives.
     */
    static String phototype = "";
    String name, I_Cust;
    public PrefManager pf;
    /**
     * Document labels, here and in the group declared with txtadharcard, show a required string,
     * an optional string, or the file name once a file is attached. setDocumentCondition and
     * documentCondition both work by comparing this text with the string resources.
     */
    MyTextView txtgsteffectivedate, txt_IATA, doc_required, txtShopDeclr, txtresiAddress,
            txt_selfie, txt_shopPhoto;
    /**
     * One thumbnail per document. setImage puts a decoded bitmap in them. setImageName loads the
     * stored copy with Picasso or shows a PDF icon, and makes the thumbnail clickable to open the
     * document.
     */
    ImageView img_gst, img_residAdd, img_utility, img_aadharcard, img_pancard, img_bankstatement, img_shopestblishment, img_other,
            img_shopDeclr, img_selfie, img_shopPhoto, img_securityCheque;
    /**
     * Arrays from the drop-down list response. lstBranch must stay in the same order as the branch
     * spinner, because onItemSelected and postTextdata both use the spinner position minus one as
     * the index into it.
     */
    JSONArray lstpostalCode, lstCustType, lstBranch;
    public View linearPostalcode;
    View layout_personal, layout_sales, layout_doc, layout_tax;
    MyEditText etx_postalDistrict;
    private Spinner spbranchlocation;
    Spinner spinner_clientCity;
    ArrayAdapter<String> adapter_spbranchlocation;
    /**
     * Fixed slots of local file paths for newly attached documents, indexed 0 to 11 by setImage.
     * An empty string means nothing new was attached for that slot.
     */
    private ArrayList<String> imgUrl;
    /**
     * Server-side document paths. setImageName adds each stored document from the record, and
     * AsyncCallerUploadImages replaces or appends the paths returned by an upload. When non-empty,
     * the whole list is sent as imgUrl in the submit body.
     */
    private ArrayList<String> receiveImageUrl;
    public PostalCodeAdapter adapter;
    MyTextView txtadharcard, txtpancard, txtgstcertificate, txtphote, txtbankstatement, txtutilitybill, txtShopAddProof, txtother, txt_securityCheque;
    /**
     * todate is built in FindViewByID and opened by the click handler on the GST effective date
     * field.
     */
    private DatePickerDialog todate = null;
    private DatePickerDialog fromdate = null;
    /**
     * dateFormatter shows and parses dd/MM/yyyy and dateFormatter01 writes yyyy-MM-dd. Both are
     * created in FindViewByID and used together in postTextdata.
     */
    private SimpleDateFormat dateFormatter = null;
    private SimpleDateFormat dateFormatter01 = null;
    /**
     * Postal code suggestions shared by the text watcher and both postal AsyncTasks. Each of them
     * clears it first, and the suggestion list's click handler reads rows from it by position.
     */
    public List<PostalCode> data = new ArrayList<>();
    /**
     * Recreated in onResume and read by CallGps, so CallGps relies on onResume having run at least
     * once.
     */
    private GpsTracker gps = null;
    private double longitude;
    private double latitude;
    public String strItemName;
    String postalCity;
    LinearLayout linear_gstNumber,shadowBalanceLayout,shadowBalanceDetails;
    /**
     * Current answers for shop ownership and GST certificate. They start with these defaults and
     * change through the radio listeners or the server record.
     */
    String isShopOwner = "Owned",isGSTCertifi = "No";
    /**
     * Starts true and is overwritten by the record's isShadow. The radiogroup listener forces it
     * false for OFFLINE and BOTH.
     */
    Boolean isShadoBalance = Boolean.TRUE;
    /**
     * Backing list for the postal city spinner. After either postal AsyncTask refills it, index 0
     * holds the Select Postal City placeholder.
     */
    ArrayList<String> arrayList_City;
    NetworkChecker connectionChecker;
    private static int LOAD_IMAGE_RESULTS = 191;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    Toolbar agencytoolbar;
    private static final int PERMISSIONS_PDF_FILE = 125;
    /**
     * Checked in onActivityResult. Returning from this request on Android 11 or later with
     * all-files access granted reopens the file chooser.
     */
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 127;

    /**
     * Kept from the last file pick so onRequestHandlePathOz can read the display name after the
     * path has been resolved.
     */
    Uri selectedFileUri;
    private String selectedFilePath;
    /**
     * Request code for showFileChooser's document picker.
     */
    private static final int PICK_FILE_REQUEST = 126;
    /**
     * Created in onCreate. onBackPressed and onDestroy both call into it, so they depend on
     * onCreate having assigned it.
     */
    private FilePathHandler handlePathOz;

    boolean isShowDialog = false;

    /**
     * Calls cancelTask and deleteTemporaryFiles on the path handler before super, so the cleanup
     * runs while the activity is still alive.
     */
    @Override
    public void onBackPressed() {
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onBackPressed();
    }

    /**
     * Installs the watcher that drives postal code lookups as the user types. onCreate registers
     * it after FindViewByID has found txtpostalcode.
     */
    private void CallPostalCodeTextChange() {
        txtpostalcode.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only while the field has focus. Text set from code, such as the prefill
                // in E_KycSalestracker_details, starts no suggestion lookup unless the field
                // happens to be focused at that moment.
                if (txtpostalcode.isFocused()) {
                    strItemName = s.toString();
                    int CharSequenceLength = strItemName.length();

                    // Old suggestions are dropped on every edit and the adapter is notified, so
                    // the list does not keep rows for a previous code.
                    data.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    Log.e("Postal code", "Charsequence" + strItemName);
                    Log.e("Postal code", "Charsequence" + CharSequenceLength);

                    // Exactly six characters triggers the lookup; typing the sixth digit starts
                    // AsyncCallerGetPostalCode with the field text. A seventh character matches
                    // neither branch and leaves the panel as it was.
                    if (s.toString().length() == 6) {
                        linearPostalcode.setVisibility(View.VISIBLE);
                        new AsyncCallerGetPostalCode().execute(txtpostalcode.getText().toString());
                    } else if (s.toString().length() < 6) {
                        data.clear();
                        txtPostalArea.setText("");
                        txtpostal_state.setText("");
                        linearPostalcode.setVisibility(View.GONE);


                    }

                    if (txtpostalcode.getText().toString().equals("")) {
                        data.clear();
                        linearPostalcode.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Finds every view, sets up the toolbar, the date picker and the radio listeners, and reads
     * the intent extras. onCreate must call it before setDocumentCondition and
     * CallPostalCodeTextChange, which use the views it assigns.
     */
    private void FindViewByID() {
        agencytoolbar=findViewById(R.id.ekycagdeatils);
        setSupportActionBar(agencytoolbar);
        getSupportActionBar().setTitle("Connect Agency Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Installs a VM policy built with nothing enabled, which replaces the current StrictMode
        // VM policy for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        connectionChecker = new NetworkChecker(E_KycAgentDetails.this);
        pref = new PrefManager(E_KycAgentDetails.this);
        empid = PrefManager.getString("empid");
        imgUrl = new ArrayList<>();
        // setImage writes indices 0 to 11 with set(), which throws on a list that is too short.
        // The padding must therefore leave at least twelve empty-string slots.
        CommonUtils.padWithEmptyStrings(imgUrl);
        receiveImageUrl = new ArrayList<>();
        doc_required = findViewById(R.id.doc_required);
        layout_personal = (LinearLayout) findViewById(R.id.layout_personal);
        layout_sales = (LinearLayout) findViewById(R.id.layout_sales);
        layout_doc = (LinearLayout) findViewById(R.id.layout_doc);
        layout_tax = (LinearLayout) findViewById(R.id.layout_tax);
        btngstcertificat = findViewById(R.id.btngstcertificat);
        txtShopDeclr = findViewById(R.id.txtShopDeclr);
        txtresiAddress = findViewById(R.id.txt_resideAdd);
        txt_selfie = findViewById(R.id.txt_selfie);
        txt_shopPhoto = findViewById(R.id.txt_shopPhoto);
        txtPostalArea = findViewById(R.id.txtpostal_area);
        btnpancard = findViewById(R.id.btnpancard);
        btnaadharcard = findViewById(R.id.btnaadharcard);
        btnshopestblistment = findViewById(R.id.btnshopestblistment);
        btnbankstatement = findViewById(R.id.btnbankstatement);
        btnutility = findViewById(R.id.btnutility);
        btnOtherImage = findViewById(R.id.btnother);
        btnShopDeclr = findViewById(R.id.btn_shopDeclr);
        btnResidAdd = findViewById(R.id.btn_resideAdd);
        btn_selfie = findViewById(R.id.btn_selfie);
        btn_shopPhoto = findViewById(R.id.btn_shopPhoto);
        btn_securityCheque = findViewById(R.id.btn_securityCheque);
        etx_shadoLimit = findViewById(R.id.etx_shadoLimit);
        // Swaps the bank statement label between its required and optional strings as the shadow
        // limit crosses 50000; see shadowLimitTextWatcher.
        etx_shadoLimit.addTextChangedListener(shadowLimitTextWatcher);

        etx_creditDays = findViewById(R.id.etx_creditDays);
        etx_shadoBalance = findViewById(R.id.etx_shadowBalance);
        txtgstcertificate = findViewById(R.id.txtgstcertificate);
        txtphote = findViewById(R.id.txtphote);
        txtpancard = findViewById(R.id.txtpancard);
        txtadharcard = findViewById(R.id.txtadharcard);
        txtutilitybill = findViewById(R.id.txtutilitybill);
        txtShopAddProof = findViewById(R.id.txtshopestblishment);
        txtbankstatement = findViewById(R.id.txtbankstatement);
        txtother = findViewById(R.id.txtother);
        txt_securityCheque = findViewById(R.id.txt_securityCheque);

        spinner_clientCity =  findViewById(R.id.spinner_clientCity);
        etx_postalDistrict = findViewById(R.id.etx_postal_disctrict);


        img_bankstatement = findViewById(R.id.img_bankstatement);
        img_shopestblishment = findViewById(R.id.img_shopestblishment);
        img_utility = findViewById(R.id.img_utility);
        img_aadharcard = findViewById(R.id.img_aadharcard);
        img_pancard = findViewById(R.id.img_pancard);
        img_shopDeclr = (ImageView) findViewById(R.id.img_shopdeclr);
        img_residAdd = findViewById(R.id.img_resideAdd);
        img_gst = findViewById(R.id.img_gst);
        btncancel = findViewById(R.id.btncancel);
        img_other = findViewById(R.id.img_other);
        img_selfie = findViewById(R.id.img_selfie);
        img_shopPhoto = (ImageView) findViewById(R.id.img_shopPhoto);
        img_securityCheque = findViewById(R.id.img_securityCheque);
        radioGrp_Ownership = findViewById(R.id.radioGroup_ownership);
        radioGrp_GSTCertAvail = findViewById(R.id.radioGroup_GstCert);
        radioGrp_shadowBalane = findViewById(R.id.radoGrp_shadowBalance);

        DynamicListView = findViewById(R.id.listpostal);
        DynamicListView.setBackgroundColor(Color.WHITE);
        DynamicListView.setSelector(R.color.lightwhite);

        txtagentname = findViewById(R.id.txtagentname);
        txtagentname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtagentname));

        txtaddressone = findViewById(R.id.txtaddressone);
        txtaddressone.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtaddressone));

        txtaddresstwo = findViewById(R.id.txtaddresstwo);
        txtaddresstwo.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtaddresstwo));

        txtpostalcode = findViewById(R.id.txtpostalcode);
        txtphoneno = findViewById(R.id.txtphoneno);
        txtcontactperson = findViewById(R.id.txtcontactperson);
        txtcontactpersonemail = findViewById(R.id.txtcontactpersonemail);
        txtcontactpersonmobileno = findViewById(R.id.txtcontactpersonmobileno);
        txtgstnumber = findViewById(R.id.txtgstnumber);
        txtgsteffectivedate = findViewById(R.id.txtgsteffectivedate);
        txtpannumber = findViewById(R.id.txtpannumber);
        txtpanname = findViewById(R.id.txtpanname);
        txtpanname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtpanname));

        spbranchlocation = findViewById(R.id.spbranchlocation);
        txtbranchcode = findViewById(R.id.txtbranchcode);
        txtcustomertype = findViewById(R.id.txtcustomertype);
        txtcity = findViewById(R.id.txtcity);
        shadowBalanceLayout = findViewById(R.id.shadowbalance_layout);
        shadowBalanceDetails = findViewById(R.id.shadowBalanceDetails_layout);

        txtpostal_state = findViewById(R.id.txtpostal_state);
        // Postal state starts out not focusable. The editable branch of E_KycSalestracker_details
        // makes it focusable again.
        txtpostal_state.setFocusable(false);
        txtpostal_state.setCursorVisible(false);
        linear_gstNumber = findViewById(R.id.linear_gstNumber);


        txtstate = findViewById(R.id.txtstate);
        txtcountry = findViewById(R.id.txtcountry);
        txtacchandling = findViewById(R.id.txtacchandling);
        txtsaleshandling = findViewById(R.id.txtsaleshandling);
        txtaadthar_no = findViewById(R.id.txtaadthar_no);
        txtfullname = findViewById(R.id.txtfullname);
        edtfrstname = findViewById(R.id.txtfrstname);
        edtlastname = findViewById(R.id.txtlstname);
        txti_custid = findViewById(R.id.I_custid);
        txtagency_id = findViewById(R.id.txtagencyid);
        // The mobile_no extra goes into pan_card, and E_KycSalestracker_details sends it as the
        // PanNo query parameter. onCreate reads these extras right after FindViewByID returns.
        Id = getIntent().getStringExtra("Id");
        pan_card = getIntent().getStringExtra("mobile_no");
        aadhar = getIntent().getStringExtra("aadhar");
        I_custdata = getIntent().getStringExtra("I_custdata");
        Log.e("leo","Icust"+I_custdata);
        spEditbranch = findViewById(R.id.branchlocation);
        txt_IATA = findViewById(R.id.txt_IATA);
        txtiatanumber = findViewById(R.id.txtiatanumber);

        txtcreditlimit = findViewById(R.id.txtcreditlimit);
        radiogroup = findViewById(R.id.radiogroup);
        submitAction = findViewById(R.id.layout_action);
        linearPostalcode = findViewById(R.id.linearPostalcode);
        // Locale.US keeps the digits and separators fixed whatever the device locale, so text
        // written by one formatter parses back with the same pattern.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        Calendar split = Calendar.getInstance();
        split.set(Calendar.DAY_OF_MONTH, 1);
        split.set(Calendar.MONTH, 6);
        split.set(Calendar.YEAR, 2017);
        // Picking a date writes it into the GST effective date field through
        // FormUtils.setDateText, using dateFormatter.
        todate = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        FormUtils.setDateText(newDate, dateFormatter, txtgsteffectivedate);

                    }
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));
        // The picker's range runs from a fixed start, built from year, month and day fields
        // (Calendar months count from zero), up to the current time. Future effective dates cannot
        // be picked.
        Calendar init = Calendar.getInstance();
        init.set(Calendar.YEAR, 2017);
        init.set(Calendar.MONTH, 6);
        init.set(Calendar.DAY_OF_MONTH, 1);
        todate.getDatePicker().setMinDate(init.getTimeInMillis());
        todate.getDatePicker().setMaxDate(System.currentTimeMillis());

        btnsubmit = findViewById(R.id.btnsubmit);



        // Reads Yes or No from the checked button's text. documentCondition and
        // setDocumentCondition compare it ignoring case, but submitDataWithoutCondition needs an
        // exact "Yes".
        radioGrp_GSTCertAvail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radio_buton = findViewById(checkedId);
                isGSTCertifi = radio_buton.getText().toString();
                setDocumentCondition();
                AppUtils.logString(new StringBuilder("radioGrpGST_Certi "), isGSTCertifi, "tom");

            }
        });

        // isShopOwner is sent as shop_Ownership. The editable branch checks the first button when
        // the stored value is exactly "Owned".
        radioGrp_Ownership.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio_buton = group.findViewById(checkedId);
                isShopOwner = FormUtils.getButtonText(radio_buton);
                setDocumentCondition();
                AppUtils.logString(new StringBuilder("radioGrp_ownr "), isShopOwner, "tom");

            }
        });

        // Only the text "Yes", in any case, shows the shadow detail fields. Any other label hides
        // them and sets isShadoBalance false, which makes setDocumentCondition clear the three
        // shadow fields.
        radioGrp_shadowBalane.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radio_button = group.findViewById(checkedId);
                String id = radio_button.getText().toString();
                if (id.equalsIgnoreCase("Yes")) {
                    shadowBalanceDetails.setVisibility(View.VISIBLE);
                    isShadoBalance = Boolean.TRUE;

                } else {
                    shadowBalanceDetails.setVisibility(View.GONE);
                    isShadoBalance = Boolean.FALSE;
                }
                setDocumentCondition();
                Log.e("tom", "radioGrp_showbalance " + isShadoBalance + " id " + id);
            }
        });
    }

    /**
     * Runs after each edit of the shadow limit. It rewrites the label only while the label still
     * shows one of the two bank statement strings, so an attached file name stays in place.
     */
    TextWatcher shadowLimitTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Skips empty, "null" and "0.00" text. Any other text that parseFloat rejects
                // throws, and the catch below leaves the label unchanged.
                if (!editable.toString().equals("") && !editable.toString().equals("null") && !editable.toString().equals("0.00")) {
                    float amount = Float.parseFloat(editable.toString());
                    Log.e("tom", "charSeq after " + editable);
                    // Example: typing 60000 turns the optional label into the required one, and
                    // editing back to 6000 turns it optional again. Exactly 50000 counts as not
                    // above.
                    if (amount > 50000) {
                        if (txtbankstatement.getText().toString().trim().equals(getString(R.string.bankStatement))) {
                            txtbankstatement.setText(R.string.strBankStatement);
                        }
                    } else {
                        if (txtbankstatement.getText().toString().trim().equals(getString(R.string.strBankStatement))) {
                            txtbankstatement.setText(R.string.bankStatement);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Selects the matching city in spinner_clientCity and returns its index plus one, or 0 when
     * nothing matches. AsyncPostalCode only logs the returned value.
     */
    private int checkCityPosition(ArrayList<String> cityName, String city_name) {
        int position = 0;

        // The loop has no break, so with duplicate names the last match wins. Example: list
        // [Select Postal City, A, B] with city_name "b" selects index 2 and returns 3.
        for (int i = 0; i < cityName.size(); i++) {

            String city = cityName.get(i);
            Log.e("tom", "cityName " + city);
            if (city.equalsIgnoreCase(city_name)) {
                position = (i+1);
                spinner_clientCity.setSelection(i);
                Log.e("tom", "cityName postition " + i);
            }

        }

        return position;
    }


    /**
     * Order matters here. The path handler must exist before a pick can call back, FindViewByID
     * must assign the views before setDocumentCondition reads their labels, and only then is the
     * record fetched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e__kyc_agent_details);

        handlePathOz = new FilePathHandler(this, this);

        FindViewByID();
        setDocumentCondition();

        DialogUtils.hideProgress();
        CallPostalCodeTextChange();

        DynamicListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Passes the event to the list itself and returns true. The list still scrolls and
                // handles taps while its parent is kept from intercepting the gesture.
                v.onTouchEvent(event);
                return true;
            }
        });


        // When all three extras are empty there is nothing to look up. A toast is shown, and the
        // form stays blank with no listeners on its upload and submit buttons.
        if (aadhar.contentEquals("") && pan_card.contentEquals("") && Id.contentEquals("")) {
            Toast.makeText(getApplicationContext(), "Invalid Data Request..", Toast.LENGTH_SHORT).show();

        } else {
            connectionChecker = new NetworkChecker(E_KycAgentDetails.this);
            DialogUtils.showProgress(E_KycAgentDetails.this);
            // The arguments follow doInBackground's order: aadhar, then the mobile_no extra as
            // PanNo, then Id as AgencyId.
            new E_KycSalestracker_details().execute(aadhar, pan_card, Id);

        }

        // arrayList_City is created after the record fetch starts. The fetch's callbacks run later
        // on the main thread, after onCreate has returned.
        arrayList_City = new ArrayList<>();

    }

    /**
     * Opens the system document picker for PDFs and TIFF images. The result comes back to
     * onActivityResult under PICK_FILE_REQUEST.
     */
    private void showFileChooser() {
        String[] mimetypes = {"application/pdf", "image/tif", "image/tiff", "image/TIF", "image/TIFF"};
        Intent intent = null;

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        intent.setType("*/*");

        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra("return-data", true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        startActivityForResult(intent, PICK_FILE_REQUEST);

    }


    /**
     * Builds a timestamped jpg path in the public Pictures folder named by IMAGE_DIRECTORY_NAME,
     * creating the folder on first use. It returns null if the folder cannot be made or if type is
     * not MEDIA_TYPE_IMAGE.
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        @SuppressLint("SdCardPath") File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String timeStamp = FormUtils.formatNow(sdf);
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {

            // The file name is phototype, an underscore, the timestamp and .jpg. Example:
            // phototype Pancard with a yyyyMMddHHmmss stamp gives Pancard_ followed by 14 digits
            // and .jpg.
            mediaFile = new File(AppUtils.appendFour(new StringBuilder().append(mediaStorageDir.getPath()).append(File.separator),
                    phototype, "_", timeStamp, ".jpg"));
        } else {
            return null;
        }
        return mediaFile;
    }

    public Uri getOutputMediaFileUri(int type) {

        return Uri.fromFile(getOutputMediaFile(type));

    }

    /**
     * Routes one attached document to its slot by image_type. The label text becomes the file
     * name, the thumbnail gets the bitmap, and imgUrl at the slot's index gets the local path. An
     * image_type not listed changes nothing.
     */
    public void setImage(String image_type, Bitmap bitmap, String name, String filePath) {
        // Slot indices: Gstcert 0, ResidentialAddress 1, Pancard 2, Adharcard 3, Bill 4, License
        // 5, Bank 6, Other 7, shopdeclare 8, SelfiPhoto 9, ShopPhoto 10, SecurityCheque 11. The
        // keys must match the phototype values set by the upload buttons exactly, case included.
        if (image_type.equals("Gstcert")) {
            // Replacing the label with the file name is what makes documentCondition count this
            // document as attached, because it compares only the label text with the required
            // string.
            txtgstcertificate.setText(name);
            imgUrl.set(0, filePath);
            img_gst.setImageBitmap(bitmap);
            Log.e("tom", filePath);
        }
        if (image_type.equals("ResidentialAddress")) {
            img_residAdd.setImageBitmap(bitmap);
            txtresiAddress.setText(name);
            imgUrl.set(1, filePath);
            Log.e("tom", filePath);
        }
        if (image_type.equals("Pancard")) {
            txtpancard.setText(name);
            imgUrl.set(2, filePath);
            img_pancard.setImageBitmap(bitmap);
            Log.e("tom", filePath);

        }
        if (image_type.equals("Adharcard")) {
            txtadharcard.setText(name);
            imgUrl.set(3, filePath);
            img_aadharcard.setImageBitmap(bitmap);
            Log.e("tom", filePath);
        }
        if (image_type.equals("Bill")) {
            txtutilitybill.setText(name);
            imgUrl.set(4, filePath);
            img_utility.setImageBitmap(bitmap);
            Log.e("tom", filePath);
        }
        if (image_type.equals("License")) {
            txtShopAddProof.setText(name);
            imgUrl.set(5, filePath);
            img_shopestblishment.setImageBitmap(bitmap);
            Log.e("tom", filePath);
        }
        if (image_type.equals("Bank")) {
            txtbankstatement.setText(name);
            imgUrl.set(6, filePath);
            img_bankstatement.setImageBitmap(bitmap);
            Log.e("tom", filePath);
        }
        if (image_type.equals("Other")) {
            txtother.setText(name);
            imgUrl.set(7, filePath);
            img_other.setImageBitmap(bitmap);
            Log.e("tom", filePath);
        }
        if (image_type.equals("shopdeclare")) {
            img_shopDeclr.setImageBitmap(bitmap);
            txtShopDeclr.setText(name);
            imgUrl.set(8, filePath);
            Log.e("tom", filePath);
        }
        if (image_type.equals("SelfiPhoto")) {
            img_selfie.setImageBitmap(bitmap);
            txt_selfie.setText(name);
            imgUrl.set(9, filePath);
            Log.e("tom", filePath);
        }
        if (image_type.equals("ShopPhoto")) {
            img_shopPhoto.setImageBitmap(bitmap);
            txt_shopPhoto.setText(name);
            imgUrl.set(10, filePath);
            Log.e("tom", filePath);
        }
        if (image_type.equals("SecurityCheque")) {
            img_securityCheque.setImageBitmap(bitmap);
            txt_securityCheque.setText(name);
            imgUrl.set(11, filePath);
            Log.e("tom", filePath);
        }


    }

    /**
     * Reconciles the document labels with the current GST, shadow-balance and online/offline
     * answers. A label is rewritten only while it still equals one of its two strings, so a label
     * holding an attached file name is left as it is.
     */
    private void setDocumentCondition() {
        String strGstCert = txtgstcertificate.getText().toString().trim();
        String txtRes_Addrs = txtresiAddress.getText().toString().trim();
        String strBankstatement = txtbankstatement.getText().toString().trim();
        String strAadharcard = txtadharcard.getText().toString().trim();
        String strSecurityCheque = txt_securityCheque.getText().toString().trim();



        // GST Yes makes the certificate label required and shows the GST number row. No makes it
        // optional, hides the row, and clears the number and date so they are not sent.
        if (isGSTCertifi.equalsIgnoreCase("Yes")) {

            if (strGstCert.equals(getString(R.string.strGstCertificate)) || strGstCert.equals(getString(R.string.gstCertificate))) {
                txtgstcertificate.setText(getString(R.string.strGstCertificate));
            }

            linear_gstNumber.setVisibility(View.VISIBLE);



        }else {

            if (strGstCert.equals(getString(R.string.strGstCertificate)) || strGstCert.equals(getString(R.string.gstCertificate))) {
                txtgstcertificate.setText(getString(R.string.gstCertificate));
            }

            linear_gstNumber.setVisibility(View.GONE);
            txtgstnumber.setText("");
            txtgsteffectivedate.setText("");

        }

        // With shadow balance on, the security cheque label becomes required. With it off, the No
        // button is checked and the three shadow fields are emptied, so postTextdata sends them
        // blank.
        if (isShadoBalance) {

            if (strSecurityCheque.equalsIgnoreCase(getString(R.string.securityCheque)) || strSecurityCheque.equalsIgnoreCase(getString(R.string.strSecurityCheque))) {
                txt_securityCheque.setText(getString(R.string.strSecurityCheque));
            }

        }else {
            if (strSecurityCheque.equalsIgnoreCase(getString(R.string.securityCheque)) || strSecurityCheque.equalsIgnoreCase(getString(R.string.strSecurityCheque))) {
                txt_securityCheque.setText(getString(R.string.securityCheque));
            }
            // Checking rb_shadowBalance2 fires the shadow group listener, which calls this method
            // again. On that second call the button is already checked, so no further change event
            // fires and the mutual calls stop.
            RadioButton rb_shadowBalance2 = findViewById(R.id.rb_shadowBalance2);
            rb_shadowBalance2.setChecked(true);

            etx_shadoLimit.setText("");
            etx_creditDays.setText("");
            etx_shadoBalance.setText("");

        }


        // ONLINE makes residential address and bank statement optional; OFFLINE, BOTH and any
        // other BType make both required. The shadow-limit watcher can later make the bank
        // statement required again for limits above 50000.
        if (BType.equalsIgnoreCase("ONLINE")) {

            if (txtRes_Addrs.equalsIgnoreCase(getString(R.string.resAddProf)) || txtRes_Addrs.equalsIgnoreCase(getString(R.string.strResAddProf))) {
                txtresiAddress.setText(getString(R.string.resAddProf));
            }

            if (strBankstatement.equalsIgnoreCase(getString(R.string.bankStatement)) || strBankstatement.equalsIgnoreCase(getString(R.string.strBankStatement))) {
                txtbankstatement.setText(getString(R.string.bankStatement));
            }


        } else {

            if (txtRes_Addrs.equalsIgnoreCase(getString(R.string.resAddProf)) || txtRes_Addrs.equalsIgnoreCase(getString(R.string.strResAddProf))) {
                txtresiAddress.setText(getString(R.string.strResAddProf));
            }

            if (strBankstatement.equalsIgnoreCase(getString(R.string.bankStatement)) || strBankstatement.equalsIgnoreCase(getString(R.string.strBankStatement))) {
                txtbankstatement.setText(getString(R.string.strBankStatement));
            }

        }

    }

    /**
     * Decodes the saved scan at path and passes it to setImage with the current phototype. A
     * missing file is skipped without a message, and an IOException is only logged.
     */
    @SuppressLint("WrongConstant")
    private void loadImageFromStorage(String path) {

        try {
            File f = new File(path);
            String fileName = f.getName();
            String fullPath = f.getAbsolutePath();
            if (f.exists()) {
                // try-with-resources closes the stream even if decoding fails. decodeStream
                // returns null for data it cannot decode, and that null reaches setImage as the
                // thumbnail.
                try (FileInputStream in = new FileInputStream(f)) {
                    Bitmap b = BitmapFactory.decodeStream(in);
                    setImage(phototype, b, fileName, fullPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for picked PDFs and TIFFs. Nothing is decoded from the file itself: the doc_img
     * drawable becomes the thumbnail, while the name and absolute path go to setImage.
     */
    @SuppressLint("WrongConstant")
    private void loadFileFromStorage(String path) {

        File f = new File(path);
        String fileName = f.getName();
        Log.e("E_KycAgentDetails", "PhotoName For SetImage" + fileName);
        String fullPath = f.getAbsolutePath();
        Log.e("E_KycAgentDetails", "tom fullPath" + fullPath);
        if (f.exists()) {
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            setImage(phototype, b, fileName, fullPath);
        }

    }


    /**
     * Shows the source chooser for the current phototype. Selfie and shop photo offer only the
     * camera and Cancel; every other document also offers gallery and file picking.
     */
    private void selectImage() {
        final CharSequence[] items;
        //initializing the items of the dialog
        if (phototype.equals("SelfiPhoto") || phototype.equals("ShopPhoto")) {
            items = new CharSequence[]{
                    "Take Photo",
                    "Cancel"
            };
        } else {
            items = new CharSequence[]{
                    "Take Photo",
                    "Choose from Gallery",
                    "Choose other file"
            };
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(E_KycAgentDetails.this);
        // finalItems lets the click listener map the tapped index back to the option text, since
        // the two item lists differ in length and content.
        final CharSequence[] finalItems = items;
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // If any permission is missing, requestPermission starts the system request and
                // returns false, so this tap does nothing. onRequestPermissionsResult reopens this
                // chooser once the user has answered and nothing was denied.
                if (requestPermission()) {
                    if (phototype.equals("SelfiPhoto") || phototype.equals("ShopPhoto")) {
                        if (finalItems[item].equals("Take Photo")) {
                            startScan(4);
                        } else if (finalItems[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    } else {

                        // Camera passes 4 and gallery passes 5 as ScanActivity's selectContent
                        // extra. Both results return under SCANNER_REQUEST_CODE; file picking goes
                        // through showFileChooser instead.
                        if (finalItems[item].equals("Take Photo")) {
                            startScan(4);

                        } else if (finalItems[item].equals("Choose from Gallery")) {
                            startScan(5);
                        } else if (finalItems[item].equals("Choose other file")) {
                            showFileChooser();

                        }
                    }

                }
            }
        });

        builder.show();
    }

    // true when at least one document slot holds a picked file
    public Boolean checkEmtyArrayList() {

        Boolean hasDocument = false;
        for (String item : imgUrl) {
            if (item != "") {
                hasDocument = true;
                break;
            }
        }
        Log.e("tom", "checkEmtyArrayList isEmpty1 " + hasDocument);
        return hasDocument;

    }

    public boolean isImageEmpty() {
        Boolean isEmpty = null;
        for (String item : imgUrl) {
            String message;
            if (item.equals("")) {
                isEmpty = Boolean.TRUE;
                message = "arraylist is empty";
            } else {
                isEmpty = Boolean.FALSE;
                message = "arraylist is not empty";
            }
            Log.e("tom", message);
        }
        return isEmpty;
    }

    /**
     * Handles three results: a picked file, which is handed to the path handler; a scanned image,
     * which is saved and shown; and the return from the all-files access screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled pick is ignored. A null intent returns from the method early, so the scanner
        // and all-files checks below are skipped for that call too.
        if (requestCode == PICK_FILE_REQUEST) {
            if (resultCode != RESULT_CANCELED) {
                if (data == null) {
                    return;
                }

                selectedFileUri = data.getData();
                if (selectedFileUri != null) {
                    {
                        // Resolution finishes later in onRequestHandlePathOz, which hides the
                        // progress dialog shown just below.
                        handlePathOz.resolvePath(selectedFileUri);
                        Log.e("tom", "onActivityResult " + selectedFileUri);
                    }

                }

                DialogUtils.hideProgress();
                DialogUtils.showProgress(E_KycAgentDetails.this);

            }


        }

        // Only RESULT_OK is handled here, and the scan's URI is read from the scannedResult extra.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            Uri uri = data.getExtras().getParcelable("scannedResult");
            try {
                Log.e("tom", "E_KYCActivity preResponse");
                // Reads the scan as a bitmap, deletes the scanner's copy through the content
                // resolver, then saves a new file named from phototype and loads it into the slot.
                // An IOException anywhere here leaves the slot unchanged.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                        uri);
                getContentResolver().delete(uri, null, null);
                String resultPath = CommonUtils.saveBitmap(bitmap, phototype, E_KycAgentDetails.this);
                loadImageFromStorage(resultPath);
                Log.e("tom", "E_KYCActivity onActivityResult call");
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Reopens the chooser only on Android 11 or later when all-files access is now granted.
        // Otherwise, returning from that screen does nothing.
        if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {

                showFileChooser();
                Log.e("Tom", "onActivity Result");

            }
        }


    }

    /**
     * Callback from FilePathHandler once the picked URI has a file path. It copies the file under
     * a phototype-based name and shows it in the slot. An empty path shows a toast, and a failed
     * copy shows a toast and leaves the slot as it was.
     */
    @Override
    public void onRequestHandlePathOz(FilePathResult result, Throwable error) {
        DialogUtils.hideProgress();
        String path = result.path;
        Log.e("tom", "file path " + path);
        if (!TextUtils.isEmpty(path)) {
            // The extension is the text after the last dot; for example, /x/Statement.v2.pdf gives
            // pdf. It is passed with phototype to copyFileWithTimestamp.
            int lastIndexOf = path.lastIndexOf(".");
            if (lastIndexOf >= 0) {
                extension = path.substring(lastIndexOf + 1);
            }
            // The display name comes from selectedFileUri, which onActivityResult stored when the
            // pick returned.
            String fileName = CommonUtils.getFileName(this, selectedFileUri);
            BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            try {
                String savedPath = CommonUtils.copyFileWithTimestamp(phototype, extension, path, fileName);
                Log.e("mia", "Get File path" + savedPath);
                loadFileFromStorage(savedPath);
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
     * Shows a dialog that cannot be cancelled. Its only button opens this app's page in system
     * settings, where denied permissions can be granted by hand.
     */
    public void gotoSettings() {

        isShowDialog = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The package scheme with this app's package name tells the app-details settings
                // screen which app to show.
                Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Any denied permission leads to gotoSettings; otherwise the chooser reopens. The request code
     * is not checked. An empty grantResults array counts as no denial, so selectImage runs again
     * in that case too.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean anyDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {

                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    anyDenied = true;
                    break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (anyDenied) {

            gotoSettings();

        } else {
            selectImage();
        }
    }

    /**
     * Returns true when every needed permission is already granted. Otherwise it requests the
     * missing ones and returns false. Below Android 6 permissions are granted at install, so it
     * returns true at once.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> listPermissionsNeeded = new ArrayList<>();

            try {
                // Android 13 and later ask for READ_MEDIA_IMAGES. Earlier versions ask for
                // WRITE_EXTERNAL_STORAGE here and READ_EXTERNAL_STORAGE in the next block. CAMERA
                // is asked for on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                } else {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!listPermissionsNeeded.isEmpty()) {
                String[] arr = new String[listPermissionsNeeded.size()];
                for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                    arr[i] = listPermissionsNeeded.get(i);
                }

                // Request code 7. The answer arrives in onRequestPermissionsResult, which does not
                // look at the code.
                requestPermissions(arr, 7);
            }

            return listPermissionsNeeded.size() == 0;
        }
        return true;
    }

    /**
     * Loads the postal code, customer type and branch lists for the user id passed to execute. It
     * fills the postal autocomplete and the branch spinner and stores positions in preferences. It
     * is started only from the editable branch of E_KycSalestracker_details, which shows the
     * progress dialog hidden here.
     */
    public class AsyncGetSpinnerData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetSpinnerData() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... empid) {

            ApiClient apiClient = new ApiClient(E_KycAgentDetails.this);
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.company.example/intranetapi/api/Agent/GetAllddl?userid="),
                    empid[0], "Spinner url", "https://intranet.company.example/intranetapi/api/Agent/GetAllddl?userid="), empid[0], apiClient);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("Spinner anna", "" + result);
            if (result.success) {
                try {

                    JSONObject obj = new JSONObject(result.body);
                    lstpostalCode = obj.getJSONArray("lstPostCode");
                    lstCustType = obj.getJSONArray("lstCustType");
                    lstBranch = obj.getJSONArray("lstBranch");

                    // The branch count is saved as b_lengthekyc. postTextdata reads it to decide
                    // whether BranchCode comes from the spinner or from the saved branch_id.
                    int branch_list = lstBranch.length();
                    pref.putInt("b_lengthekyc", branch_list);
                    Log.e("branch_list", "" + branch_list);

                    ArrayList<String> postalContent = new ArrayList<>();
                    for (int i = 0; i < lstpostalCode.length(); i++) {
                        JSONObject postalObj = lstpostalCode.getJSONObject(i);
                        String contents = postalObj.getString("Name");
                        postalContent.add(contents);
                    }


                    // Postal names from this list become autocomplete entries for txtpostalcode.
                    // Choosing one still goes through the text watcher, which starts a lookup only
                    // when the text is six characters long.
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(E_KycAgentDetails.this,
                            android.R.layout.simple_list_item_1, postalContent);
                    txtpostalcode.setAdapter(arrayAdapter);
                    arrayAdapter.notifyDataSetChanged();

                    ArrayList<String> CustType = new ArrayList<>();
                    for (int i = 0; i < lstCustType.length(); i++) {
                        JSONObject custObj = lstCustType.getJSONObject(i);
                        String CustTypeContent = custObj.getString("Name");
                        CustType.add(CustTypeContent);
                        String custTypeName = lstCustType.getJSONObject(i).getString("Name");
                        // Records in position_cust the index of the customer type equal to the
                        // CustType_data saved from the record. With duplicate names, the last
                        // match is kept.
                        String contains_custtype = pref.getString("CustType_data");
                        if (custTypeName.equals(contains_custtype)) {
                            pref.putInt("position_cust", i);
                        }
                    }

                    ArrayList<String> Branch = new ArrayList<>();
                    // The placeholder at index 0 shifts every branch by one, so spinner position p
                    // maps to lstBranch index p - 1. Example: three branches, with the saved
                    // AgentBranchName equal to the second one, give matchedBranch 2.
                    Branch.add("Select Branch");
                    int matchedBranch = 0;
                    for (int i = 0; i < lstBranch.length(); i++) {
                        JSONObject branchObj = lstBranch.getJSONObject(i);
                        String BranchContent = branchObj.getString("Name");
                        Branch.add(BranchContent);
                        String branchName = lstBranch.getJSONObject(i).getString("Name");
                        String agentBranch = pref.getString("AgentBranchName");
                        if (branchName.equalsIgnoreCase(agentBranch)) {
                            pref.putString("match", branchName);
                            pref.putInt("position", i + 1);
                            matchedBranch = i + 1;
                        }
                    }

                    adapter_spbranchlocation = new ArrayAdapter<String>(E_KycAgentDetails.this, android.R.layout.simple_spinner_item, Branch);
                    adapter_spbranchlocation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Apply the adapter to the spinner
                    spbranchlocation.setAdapter(adapter_spbranchlocation);
                    adapter_spbranchlocation.notifyDataSetChanged();
                    // Without a matching branch the Select Branch placeholder at index 0 is
                    // selected.
                    int match = matchedBranch;
                    // Selecting a real branch here fires the spinner listener attached in
                    // E_KycSalestracker_details, which then fetches that branch's details.
                    spbranchlocation.setSelection(match, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(E_KycAgentDetails.this, result.message);
            }
        }
    }

    /**
     * A new GpsTracker is created each time the screen resumes, and CallGps uses whichever
     * instance was made last.
     */
    @Override
    public void onResume() {
        super.onResume();
        gps = new GpsTracker(this);
    }

    @Override
    public void onDestroy() {
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    /**
     * The toolbar up button calls finish directly, so onBackPressed's handler calls are skipped.
     * onDestroy still calls destroy and deleteTemporaryFiles on the handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * Final step of submit: a real, non-mock location is needed before anything is sent. On a
     * valid fix it stores latitude and longitude, then either uploads new attachments first or
     * posts the text data directly.
     */
    private void CallGps() {
        DialogUtils.hideProgress();
        // checkMockLocation's result is only logged; the branches below read gps.isMockLocation.
        boolean mockFlag = gps.checkMockLocation();

        gps.getLocation();

        // Location unavailable: the tracker's settings prompt is shown and nothing is sent, so the
        // user must tap submit again.
        if (!gps.canGetLocation) {
            gps.getLocation();

            DialogUtils.hideProgress();
            gps.showSettingsAlert();

        } else if (gps.isMockLocation) {

            // Mock location detected: updates are stopped and the user is asked to turn it off.
            // Nothing is sent.
            gps.stopUsingGps();

            DialogUtils.hideProgress();
            Toast.makeText(this,
                    "Waiting For Correct Location, Be Sure Mock Location Is Off"
                    , Toast.LENGTH_SHORT).show();

            AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", mockFlag, "tom");

        } else if (gps.canGetLocation && (!gps.isMockLocation)) {
            latitude = gps.getLatitude();

            longitude = gps.getLongitude();

            AppUtils.logBoolean(AppUtils.startBuilder("else "), gps.isMockLocation, " ", mockFlag, "tom");
            // A 0,0 fix is treated as a network failure. Example: the first three such fixes
            // (counter 1 to 3) each show a dialog. From the fourth on, an indefinite snackbar
            // appears instead, until a real fix resets the counter.
            if (latitude == 0 && longitude == 0) {
                NETWORK_ISSUE_COUNTER++;
                AppUtils.logInt(AppUtils.newBuilderWith(gps, "counyter "), NETWORK_ISSUE_COUNTER, "tom");
                if (NETWORK_ISSUE_COUNTER < 4) {

                    DialogUtils.showMessage(E_KycAgentDetails.this,
                            "Network Problem!. Please Try after some Time..");

                } else {
                    Snackbar bar = Snackbar.make(findViewById(android.R.id.content),
                            "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                    // The snackbar's Ok action has an empty handler; tapping it only dismisses the
                    // bar.
                    bar.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    bar.show();
                }


                Log.e("tom", "Network Problem!. Please Try after some Time..");

            } else {
                NETWORK_ISSUE_COUNTER = 0;
                gps.stopUsingGps();
                // isempty is true when checkEmtyArrayList finds at least one slot holding a new
                // file. Then the files are uploaded first, and AsyncCallerUploadImages posts the
                // form after merging the paths.
                Boolean isempty = checkEmtyArrayList();
                if (isempty) {

                    if (connectionChecker.isConnected()) {
                        DialogUtils.showProgress(E_KycAgentDetails.this);
                        Log.e("tom ", "with image data" + imgUrl.toString() + " receive image size " + receiveImageUrl.toString());
                        // The upload path goes ahead only with a connection; without one a toast
                        // is shown and nothing is sent.
                        new AsyncCallerUploadImages().execute();
                    } else {
                        Toast.makeText(this, "Please Check Internet Connnection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    DialogUtils.showProgress(E_KycAgentDetails.this);
                    // No new files: the body carries receiveImageUrl, the paths already stored for
                    // this record by setImageName. A null body means a field failed conversion,
                    // such as an effective date that does not parse.
                    JSONObject obj = postTextdata(new JSONArray(receiveImageUrl));
                    if (obj == null) {
                        DialogUtils.hideProgress();
                        DialogUtils.showMessage(E_KycAgentDetails.this, "Please check the entered details");
                        return;
                    }
                    Log.e("tom", "without image data " + obj.toString());
                    Log.e("URL EKYC send data", "https://intranet.company.example/intranetapi/api/Agent/AddKYCDetails?Id=" + User_Id + "&userId=" + empid);
                    // User_Id and empid are read at this point, so the record lookup must already
                    // have set User_Id; otherwise the default "0" is sent.
                    new AsyncSaveKycData().execute(obj.toString(), "https://intranet.company.example/intranetapi/api/Agent/AddKYCDetails?Id=" + User_Id + "&userId=" + empid);
                }

                Log.e("Ikyc latitude", "" + latitude);
                Log.e("Ikyc longitude", "" + longitude);
            }

        }

    }



    /**
     * Uploads the newly attached files, merges the returned server paths into receiveImageUrl,
     * then starts AsyncSaveKycData with the full body. CallGps shows the progress dialog, and it
     * is hidden when the upload returns.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        /**
         * Copied from imgUrl when the task object is constructed on the main thread, so later slot
         * changes do not affect this upload.
         */
        ArrayList<String> newList = new ArrayList<>(imgUrl);

        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {

            // remove the item from list which contain null or empty values;
            newList.removeAll(Arrays.asList(null, ""));
            newList.toString();
            Log.e("tom", "asynccaller_uploadImage start");

        }

        @Override
        public FlaggedList doInBackground(Void... params) {

            ImageUploader imageUploader = new ImageUploader(E_KycAgentDetails.this);
            Log.e("EKYC Image upload URL", "https://intranet.company.example/intranetapi/api/KYCUploadPhotos");
            // upload receives only the non-empty local paths. onPostExecute parses the response
            // body as a JSON array of server paths.
            return imageUploader.upload(newList, "https://intranet.company.example/intranetapi/api/KYCUploadPhotos");

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            btnsubmit.setClickable(true);

            if (result.success) {
                try {
                    Log.e("responce with image", "Ekyc" + result.body);
                    Log.e("responce", result.body);
                    JSONArray dataArray = new JSONArray(result.body);
                    Log.e("tom", "old data " + receiveImageUrl.toString());

                    ArrayList<String> list = new ArrayList<String>();
                    int j = 0;
                    try {

                        for (int i = 0; i < dataArray.length(); i++) {
                            list.add(dataArray.getString(i));


                            Log.e("tom", "loop data " + dataArray.getString(i));

                            // Each returned path is keyed by the part of its last
                            // backslash-separated segment before the first underscore. For
                            // example, Docs\Pancard_20.jpg gives Pancard.
                            String loop = dataArray.get(i).toString();
                            String[] newFilePath = loop.split("\\\\");
                            String[] newFileName = newFilePath[newFilePath.length - 1].split("_");
                            String nfilenam = newFileName[0];
                            System.out.println(Arrays.toString(newFilePath));
                            Log.e("tom", "split new file name is " + nfilenam.toString());

                            // A matching key replaces that stored path. No match by the last
                            // stored entry appends the path. Example: stored [A\Pancard_1.jpg] and
                            // returned B\Bank_3.jpg compares Bank with Pancard, finds no match at
                            // the last index and appends; the loop then reaches the new entry,
                            // which matches itself and breaks.
                            if (receiveImageUrl.size() > 0) {
                                for (j = 0; j < receiveImageUrl.size(); j++) {
                                    String old = receiveImageUrl.get(j).toString();
                                    String[] oldFilePath = old.split("\\\\");
                                    String[] oldFileName = oldFilePath[oldFilePath.length - 1].split("_");
                                    String onfilenam = oldFileName[0];
                                    System.out.println(Arrays.toString(oldFilePath));
                                    if (nfilenam.equals(onfilenam)) {
                                        Log.e("tom", "confition file path " + receiveImageUrl.get(j));
                                        receiveImageUrl.set(j, dataArray.getString(i));
                                        Log.e("tom", "loop if condition");
                                        break;
                                    } else if (j + 1 == receiveImageUrl.size()) {
                                        receiveImageUrl.add(dataArray.getString(i));
                                        Log.e("tom", "loop else if condition");
                                    }
                                    Log.e("tom", "loop else condition");

                                    Log.e("tom", "split old file name is 1  " + nfilenam);
                                }
                            } else {
                                // Nothing stored yet, for example a record with no documents:
                                // every returned path is appended in the order the server sent
                                // them.
                                receiveImageUrl.add(dataArray.getString(i));
                                Log.e("tom", "else condition condition");
                            }

                        }
                        Log.e("tom", "new flle path is  " + receiveImageUrl.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.e("tom", "asyncCallUploadImage data " + receiveImageUrl.toString().toString());

                    // Built from whatever receiveImageUrl holds at this point, including when the
                    // merge loop above threw part way through and its exception was logged.
                    JSONArray array = new JSONArray(receiveImageUrl);
                    JSONObject obj = postTextdata(array);
                    // postTextdata returns null when a field fails conversion. The progress dialog
                    // is already hidden, so only the message is shown and nothing is posted.
                    if (obj == null) {
                        DialogUtils.showMessage(E_KycAgentDetails.this, "Please check the entered details");
                        return;
                    }
                    Log.e("tom", "asyncCallUploadImage with data " + obj.toString());
                    // Starts the save without showing progress again; AsyncSaveKycData's
                    // onPostExecute still calls hideProgress.
                    new AsyncSaveKycData().execute(obj.toString(), "https://intranet.company.example/intranetapi/api/Agent/AddKYCDetails?Id=" + User_Id + "&userId=" + empid);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(E_KycAgentDetails.this, result.message);
            }
        }

    }


    /**
     * Expects data[0] = JSON body and data[1] = URL. Response "key1" decides the outcome. "OK"
     * shows a success dialog that closes the screen. "false" shows "key2" and keeps the screen
     * open. Anything else shows "rcresponseString" and closes. A missing key throws, and the catch
     * shows a message.
     */
    public class AsyncSaveKycData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSaveKycData() {
        }

        @Override
        public void onPreExecute() {
            Log.e("anna", "AsyncSaveKycData call");

        }

        @Override
        public FlaggedList doInBackground(String... data) {

            ApiClient apiClient = new ApiClient(E_KycAgentDetails.this);
            Log.e("Data Send Ekyc", "Param 0" + data[0] + "param 1" + data[1]);
            return apiClient.post(data[0], data[1]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();

            if (result.success) {
                try {
                    Log.e("responce with image sup", result.body);
                    Log.e("responce", result.body);
                    JSONObject obj = new JSONObject(result.body);
                    String res = obj.getString("key1");
                    if (res.equals("OK")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(E_KycAgentDetails.this);
                        builder.setTitle("Success!!");
                        builder.setMessage("Data Updated Successfull !! Pending For approval..");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                finish();
                            }
                        });
                        builder.show();

                    } else if (obj.getString("key1").equals("false")) {
                        String reasonmsg = obj.getString("key2");
                        String data = reasonmsg.toString();

                        AlertDialog.Builder builder = new AlertDialog.Builder(E_KycAgentDetails.this);
                        builder.setTitle("Opps !! Something wents wrong");
                        builder.setMessage(data);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });
                        builder.show();


                    } else {
                        String reasonmsg = obj.getString("rcresponseString");
                        String data = reasonmsg.toString();

                        AlertDialog.Builder builder = new AlertDialog.Builder(E_KycAgentDetails.this);
                        builder.setTitle("Opps !! Something wents wrong");
                        builder.setMessage(data);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                finish();
                            }
                        });
                        builder.show();



                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.showMessage(E_KycAgentDetails.this, "Try Again");
                }
            } else {
                // A failed request shows the client's message and keeps the form open, so submit
                // can be tried again.
                DialogUtils.showMessage(E_KycAgentDetails.this, result.message);
            }
        }

    }

    /**
     * Fetches the agent's record by Aadhar, PAN and agency id and builds the whole screen from it.
     * Status "false" opens an editable form with upload and submit handlers. Status "true" shows
     * the stored record read-only, with an optional Create Login Details action. Any other status
     * only fills the labels and preferences.
     */
    public class E_KycSalestracker_details extends AsyncTask<String, Void, FlaggedList> {
        private E_KycSalestracker_details() {
        }


        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... data) {
            ApiClient apiClient = new ApiClient(E_KycAgentDetails.this);
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("LOG URL call https://intranet.company.example/intranetapi/api/EKYCController/checkAdharPan?AadharNo=")
                    .append(data[0]).append("&PanNo=").append(data[1]).append("&AgencyId="), data[2], "anna ",
                    "https://intranet.company.example/intranetapi/api/EKYCController/checkAdharPan?AadharNo=").append(data[0])
                    .append("&PanNo=").append(data[1]).append("&AgencyId="), data[2], apiClient);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("responce verify", result.getBody());
            if (result.isSuccess()) {
                try {
                    // Every getString below throws if its key is missing. The catch at the end
                    // only logs, so a record lacking any key stops building the screen at that key
                    // and the user sees no message.
                    JSONObject data1 = new JSONObject(result.getBody());
                    String kycStatus = data1.getString("status");
                    String cust_type = data1.getString("CustType");
                    AgentType = data1.getString("AgentType");
                    String branchId = data1.getString("BranchId");

                    RadioButton rb_gstCert1 = findViewById(R.id.btn_rgGSTCert1);
                    RadioButton rb_gstCert2 = findViewById(R.id.btn_rgGSTCert2);


                    String gst = data1.getString("GSTCert");
                    String photo = data1.getString("Photo");
                    String pancard = data1.getString("Pancard");
                    String aadharcard = data1.getString("Adharcard");
                    String utilitybill = data1.getString("UtilityBill");
                    String postalAreaOfCity = data1.getString("PostalAreaOfCity");
                    String shophyginecertificate = data1.getString("ShopLicense");
                    String res_AddrsImg = data1.getString("residentialAdd_img");
                    String img_shopDeclr = data1.getString("shopDeclare_img");
                    String bankstatement = data1.getString("BankStatement");
                    String other = data1.getString("OtherImg");
                    String img_selfi = data1.getString("SelfiPhoto");
                    String img_shopPhoto = data1.getString("ShopPhoto");
                    String img_securityCheque = data1.getString("securityCheque_img");
                    // Trimmed because the editable branch compares it with "Owned" exactly.
                    isShopOwner = data1.getString("shop_Ownership").trim();
                    String agency_name = data1.getString("AgencyName");
                    // User_Id becomes the record's Id here and is later sent as the Id parameter
                    // of AddKYCDetails.
                    User_Id = data1.getString("Id");
                    String sp_add1 = data1.getString("Add1");
                    String sp_add2 = data1.getString("Add2");
                    String phone_no = data1.getString("PhoneNo");
                    String contact_per = data1.getString("ContPerDesignation");
                    String contactpersonemail = data1.getString("ContPerEmail");
                    String contactpersonmobile = data1.getString("ContPerMob");
                    String ad_no = data1.getString("AadharNo");
                    String adhar_name = data1.getString("AdharName");
                    String Frstname = data1.getString("AgentFirstName");
                    String Lastname = data1.getString("AgentLastName");
                    String state = data1.getString("State");
                    String postal_code = data1.getString("PostalCode");
                    postalCity = data1.getString("PostalCity");
                    String branch_code = data1.getString("BranchCode");
                    String b_city = data1.getString("City");
                    String postal_state = data1.getString("Postal_state");
                    String b_state = data1.getString("BranchState");
                    String country = data1.getString("Country");
                    String gstno = data1.getString("GSTNo");
                    String gst_effect_date = data1.getString("GSTEffectDt");
                    String pan_no = data1.getString("PanNo");
                    String name_on_pan = data1.getString("NameOnPan");
                    String acc_per_code = data1.getString("AccountPerCode");
                    String sales_per_code = data1.getString("SalesPerCode");
                    String branch_loc = data1.getString("BranchLoc");
                    String branch_city = data1.getString("BranchCity");
                    String credit_limit = data1.getString("CreditLmt");
                    String iatano = data1.getString("IATANo");
                    String customer_type = data1.getString("CustType");
                    // getBoolean accepts a JSON boolean or the strings "true" and "false" in any
                    // case; any other value throws.
                    isShadoBalance = data1.getBoolean("isShadow");
                    String shadow_Limit = data1.getString("shadowLimit");
                    String credit_days = data1.getString("creditDays");
                    String shadowBalance = data1.getString("shadowBalance");

                    // The GST radios are set twice: first by whether a certificate is stored, then
                    // by whether a GST number is stored, so the number decides. Example: a stored
                    // certificate with an empty GSTNo ends with No, the row hidden, and the number
                    // and date cleared. Each setChecked also fires radioGrp_GSTCertAvail's
                    // listener, which reruns setDocumentCondition.
                    if (!TextUtils.isEmpty(gst)) {
                        isGSTCertifi = "Yes";
                        rb_gstCert1.setChecked(true);
                        rb_gstCert2.setChecked(false);
                        txtgstcertificate.setText(gst);
                    }else {
                        isGSTCertifi = "No";
                        rb_gstCert1.setChecked(false);
                        rb_gstCert2.setChecked(true);
                    }

                    if (!TextUtils.isEmpty(gstno)) {
                        isGSTCertifi = "Yes";
                        rb_gstCert1.setChecked(true);
                        rb_gstCert2.setChecked(false);
                        linear_gstNumber.setVisibility(View.VISIBLE);

                    }else {
                        isGSTCertifi = "No";
                        rb_gstCert1.setChecked(false);
                        rb_gstCert2.setChecked(true);

                        linear_gstNumber.setVisibility(View.GONE);
                        txtgstnumber.setText("");
                        txtgsteffectivedate.setText("");

                    }

                    if (cust_type.equalsIgnoreCase("B2B-IATA")) {
                        txt_IATA.setText("IATA Code *");
                    } else {
                        txt_IATA.setText("IATA Code");
                    }
                    // A blank or "null" ClientOnOffLine falls back to ONLINE before the customer
                    // number and shadow section are chosen from it.
                    BType = data1.getString("ClientOnOffLine");

                    if (BType.equals("") || BType.equals("null") || BType.equals(null)) {

                        BType = "ONLINE";
                    }

                    // "OFFLINE" in any letter case reads the offline customer number. "BOTH" and
                    // every other value read ICustNo_Online.
                    if (BType.equalsIgnoreCase("OFFLINE")) {
                        I_Cust = data1.getString("ICustNo_offline");
                    } else {
                        I_Cust = data1.getString("ICustNo_Online");
                    }

                    // Only ONLINE shows the shadow-balance section. This runs before the
                    // radiogroup listener exists; that listener applies the same rule later when
                    // the user changes the choice.
                    if (BType.equalsIgnoreCase("ONLINE")) {
                        shadowBalanceLayout.setVisibility(View.VISIBLE);
                    } else {
                        shadowBalanceLayout.setVisibility(View.GONE);
                    }




                    String RiyaConAgntId = data1.getString("RiyaConAgntId");
                    String branchFlag = data1.getString("BranchFlag");
                    String accountFlag = data1.getString("AccountFlag");
                    String gstcode = data1.getString("StateGSTCode");
                    String AgentBranchName = data1.getString("AgentBranchName");
                    // These preferences feed later steps. AgentBranchName picks the branch in
                    // AsyncGetSpinnerData, StateGSTCode is the default state prefix for
                    // gstValidation, CustType_data sets position_cust, and branch_id is the
                    // BranchCode fallback in postTextdata.
                    pref.putString("AgentBranchName", AgentBranchName);
                    Log.e("StateGSTCode", "Testing sup" + gstcode);
                    pref.putString("StateGSTCode", gstcode);
                    pref.putString("CustType_data", cust_type);
                    pref.putString("branch_id", branchId);
                    Log.e("Server Agency responce", result.getBody());

                        // Runs before the status check, so it applies for any status. Each stored
                        // document's name goes into its label and its path into receiveImageUrl,
                        // in this order. Because the label then holds a file name,
                        // setDocumentCondition stops rewriting it and documentCondition counts the
                        // document as present.
                        setImageName(gst, txtgstcertificate, img_gst);
                        setImageName(pancard, txtpancard, img_pancard);
                        setImageName(aadharcard, txtadharcard, img_aadharcard);
                        setImageName(utilitybill, txtutilitybill, img_utility);
                        setImageName(shophyginecertificate, txtShopAddProof, img_shopestblishment);
                        // E_KycAgentDetails.this is needed because local strings named
                        // img_shopDeclr, img_shopPhoto and img_securityCheque hide the ImageView
                        // fields of the same names.
                        setImageName(img_shopDeclr, txtShopDeclr, E_KycAgentDetails.this.img_shopDeclr);
                        setImageName(res_AddrsImg, txtresiAddress, img_residAdd);
                        setImageName(bankstatement, txtbankstatement, img_bankstatement);
                        setImageName(other, txtother, img_other);
                        setImageName(img_selfi, txt_selfie, img_selfie);
                        setImageName(img_shopPhoto, txt_shopPhoto, E_KycAgentDetails.this.img_shopPhoto);
                        setImageName(img_securityCheque, txt_securityCheque, E_KycAgentDetails.this.img_securityCheque);

                    // Status "false" opens the form for editing. The documents area is shown, and
                    // the listeners below are attached whatever the branch and account flags are.
                    if (kycStatus.contentEquals("false")) {
                        Log.e("Statusfalse", "");
                        layout_doc.setVisibility(View.VISIBLE);
                        // With both flags "0", every field is filled and made editable except PAN
                        // number, PAN name, city and customer type, which stay fixed. This is also
                        // the only case that loads the branch list and attaches the GST date
                        // picker.
                        if (branchFlag.contentEquals("0") && accountFlag.contentEquals("0")) {

                            User_Id = data1.getString("Id");
                            txtagentname.setText(agency_name);
                            txtagentname.setFocusable(true);
                            txtaddressone.setText(sp_add1);
                            txtaddressone.setFocusable(true);
                            txtaddresstwo.setText(sp_add2);
                            txtaddresstwo.setFocusable(true);
                            txtpostalcode.setText(postal_code);
                            txtpostalcode.setFocusable(true);
                            // AsyncPostalCode fills the district and the postal city list and
                            // selects the stored city. It does not open the suggestion list.
                            new AsyncPostalCode().execute(postal_code);
                            txtphoneno.setText(phone_no);
                            txtphoneno.setFocusable(true);
                            txtPostalArea.setText(postalAreaOfCity);
                            txtcontactperson.setText(contact_per);
                            txtcontactperson.setFocusable(true);
                            txtcontactpersonemail.setText(contactpersonemail);
                            txtcontactpersonemail.setFocusable(true);
                            txtcontactpersonmobileno.setText(contactpersonmobile);
                            txtcontactpersonmobileno.setFocusable(true);
                            txtaadthar_no.setText(ad_no);
                            txtaadthar_no.setFocusable(true);
                            txtaadthar_no.setCursorVisible(true);
                            txtfullname.setText(adhar_name);
                            txtfullname.setFocusable(true);
                            txtfullname.setCursorVisible(true);
                            edtfrstname.setText(Frstname);
                            edtfrstname.setFocusable(true);
                            edtfrstname.setCursorVisible(true);
                            edtlastname.setText(Lastname);
                            edtlastname.setFocusable(true);
                            edtlastname.setCursorVisible(true);
                            txtbranchcode.setText(branch_code);
                            txtbranchcode.setFocusable(true);
                            txtacchandling.setText(acc_per_code);
                            txtacchandling.setFocusable(true);
                            txtsaleshandling.setText(sales_per_code);
                            txtsaleshandling.setFocusable(true);
                            txtcreditlimit.setText(credit_limit);
                            txtcreditlimit.setFocusable(true);
                            txtiatanumber.setText(iatano);
                            txtiatanumber.setFocusable(true);
                            txtgstnumber.setText(gstno);
                            txtgstnumber.setFocusable(true);
                            txtgsteffectivedate.setText(gst_effect_date);
                            txtgsteffectivedate.setFocusable(true);
                            txtpannumber.setText(pan_no);
                            txtpannumber.setFocusable(false);
                            txtpannumber.setCursorVisible(false);
                            txtpanname.setText(name_on_pan);
                            txtpanname.setFocusable(false);
                            txtpanname.setCursorVisible(false);
                            txtcity.setText(branch_city);
                            txtcity.setFocusable(false);
                            txtcity.setCursorVisible(false);
                            txtPostalArea.setText(postalAreaOfCity);
                            txtPostalArea.setFocusable(true);
                            txtpostal_state.setText(postal_state);
                            txtpostal_state.setFocusable(true);
                            txtstate.setText(b_state);
                            txtstate.setFocusable(true);
                            txtcountry.setText(country);
                            txtcountry.setFocusable(true);
                            txtcustomertype.setText(cust_type);
                            txtcustomertype.setFocusable(false);
                            txtcustomertype.setCursorVisible(false);

                            Log.e("tom test URL ", receiveImageUrl.toString());

                            if (connectionChecker.isConnected()) {
                                DialogUtils.showProgress(E_KycAgentDetails.this);
                                // empid is passed as the user id for the drop-down lists. The
                                // progress dialog shown here is hidden in AsyncGetSpinnerData's
                                // onPostExecute.
                                new AsyncGetSpinnerData().execute(empid);

                            } else {
                                DialogUtils.showMessage(E_KycAgentDetails.this, "Please connect to internet");
                            }


                            txtgsteffectivedate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The date picker opens only after a GST number has been
                                    // entered. An existing dd/MM/yyyy value is split on "/", and
                                    // month - 1 is passed because DatePicker months count from
                                    // zero; for example, day 15, month 8, year Y becomes
                                    // updateDate(Y, 7, 15).
                                    if (!(FormUtils.textEquals(txtgstnumber, ""))) {

                                        if (!TextUtils.isEmpty(txtgsteffectivedate.getText().toString().trim())) {
                                            String dateArr[] = txtgsteffectivedate.getText().toString().trim().split("/");
                                            int day = Integer.parseInt(dateArr[0]);
                                            int month = Integer.parseInt(dateArr[1]);
                                            int year = Integer.parseInt(dateArr[2]);
                                            todate.updateDate(year, month - 1, day);
                                        }
                                        todate.show();

                                    } else {
                                        Toast.makeText(E_KycAgentDetails.this, "Please Enter GST Number", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }


                        // Attached before AsyncGetSpinnerData can complete, since that task's
                        // onPostExecute runs only after this one returns. Its automatic selection
                        // of the saved branch therefore already triggers this listener.
                        spbranchlocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                       int arg2, long arg3) {
                                try {
                                    // A real branch fetches its details using the Id at lstBranch
                                    // position - 1. The placeholder instead clears the branch
                                    // fields and gstStatecode.
                                    if (!spbranchlocation.getSelectedItem().toString().equals("Select Branch")) {
                                        JSONObject get_value = lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition() - 1);
                                        String branch = get_value.getString("Id");
                                        if (connectionChecker.isConnected()) {
                                            DialogUtils.showProgress(E_KycAgentDetails.this);
                                            new AsyncGetSalesDetails().execute(branch);
                                        } else {
                                            DialogUtils.showMessage(E_KycAgentDetails.this, "Please connect to internet");

                                        }
                                    } else {
                                        txtbranchcode.setText("");
                                        txtcity.setText("");
                                        txtstate.setText("");
                                        txtcountry.setText("");
                                        txtsaleshandling.setText("");
                                        gstStatecode = "";
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });



                        radiogroup.setClickable(true);
                        RadioButton online = findViewById(R.id.radioButton1);
                        RadioButton offline = findViewById(R.id.radioButton2);
                        RadioButton both = findViewById(R.id.radioButton3);
                        online.setClickable(true);
                        offline.setClickable(true);
                        both.setClickable(true);

                        // All three start unchecked; the BType-based calls below check the one
                        // that applies. The radiogroup listener is attached further down, so
                        // these calls do not change BType or the shadow section.
                        online.setChecked(false);
                        offline.setChecked(false);
                        both.setChecked(false);


                        // NA, blank and "null" fall back to checking ONLINE. A value outside
                        // ONLINE, OFFLINE and BOTH that is not one of those leaves all three
                        // unchecked.
                        if ((!(BType.equals(null)) && (!BType.equals("")) && (!BType.equals("null")) && (!BType.equals("NA")))) {
                            if (BType.equalsIgnoreCase("ONLINE")) {
                                online.setChecked(true);
                                online.setActivated(true);
                                online.setClickable(true);

                            }
                            if (BType.equalsIgnoreCase("OFFLINE")) {

                                offline.setChecked(true);
                                offline.setActivated(true);
                                offline.setClickable(true);
                            }

                            if (BType.equalsIgnoreCase("BOTH")) {
                                both.setClickable(true);
                                both.setChecked(true);
                                both.setActivated(true);
                            }
                        } else {
                            online.setChecked(true);
                            online.setActivated(true);
                            online.setClickable(true);
                        }

                        // Shadow values are copied only when a shadow limit is stored; credit days
                        // and balance are copied along with it.
                        if (!TextUtils.isEmpty(shadow_Limit)) {
                            etx_shadoLimit.setText(shadow_Limit);
                            etx_creditDays.setText(credit_days);
                            etx_shadoBalance.setText(shadowBalance);

                        }


                        RadioButton owned = findViewById(R.id.btn_rgOwnership1);
                        RadioButton not_owned = findViewById(R.id.btn_rgOwnership2);


                        // Exactly "Owned" checks the first ownership button. Any other non-empty
                        // value checks the second, and an empty value leaves both as they were.
                        // Each check fires radioGrp_Ownership's listener, which sets isShopOwner
                        // again from the button text.
                        if (!isShopOwner.isEmpty()) {
                            if (isShopOwner.equals("Owned")) {
                                owned.setChecked(true);
                                not_owned.setChecked(false);
                            } else {
                                owned.setChecked(false);
                                not_owned.setChecked(true);
                            }
                        }

                        // After this point, OFFLINE and BOTH hide both shadow sections and force
                        // isShadoBalance false. ONLINE only shows the section again and leaves
                        // isShadoBalance as it was.
                        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == R.id.radioButton1) {
                                    {
                                        BType="ONLINE";
                                        shadowBalanceLayout.setVisibility(View.VISIBLE);
                                        AppUtils.logString(new StringBuilder(""), BType, "Business Type");
                                    }
                                } else if (checkedId == R.id.radioButton2) {
                                    BType="OFFLINE";
                                    shadowBalanceLayout.setVisibility(View.GONE);
                                    shadowBalanceDetails.setVisibility(View.GONE);
                                    isShadoBalance = Boolean.FALSE;
                                    AppUtils.logString(new StringBuilder(""), BType, "Business Type");
                                } else if (checkedId == R.id.radioButton3) {
                                    BType="BOTH";
                                    shadowBalanceLayout.setVisibility(View.GONE);
                                    shadowBalanceDetails.setVisibility(View.GONE);
                                    isShadoBalance = Boolean.FALSE;
                                    AppUtils.logString(new StringBuilder(""), BType, "Business Type");
                                }

                                setDocumentCondition();
                            }
                        });

                        RadioButton rb_shadowBalane1 = findViewById(R.id.rb_shadowBalance1);
                        RadioButton rb_shadowBalane2 = findViewById(R.id.rb_shadowBalance2);

                        // Checking the shadow radios fires radioGrp_shadowBalane's listener. For
                        // No, this clears the shadow fields copied above, so a record with
                        // isShadow false does not submit its stored shadow values.
                        if (isShadoBalance) {
                            rb_shadowBalane1.setChecked(true);
                            rb_shadowBalane2.setChecked(false);
                        } else {
                            rb_shadowBalane1.setChecked(false);
                            rb_shadowBalane2.setChecked(true);
                        }


                        // Each upload button sets phototype before opening the chooser. The string
                        // must match a key in setImage exactly; otherwise the chosen file is saved
                        // but never shown in a slot or uploaded.
                        btnaadharcard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "Adharcard";
                                selectImage();
                            }
                        });

                        btnShopDeclr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "shopdeclare";
                                selectImage();
                            }
                        });

                        btnResidAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "ResidentialAddress";
                                selectImage();
                            }
                        });

                        btngstcertificat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "Gstcert";
                                selectImage();
                            }
                        });

                        btnpancard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "Pancard";
                                selectImage();
                            }
                        });

                        btnshopestblistment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "License";
                                selectImage();
                            }
                        });
                        btnbankstatement.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "Bank";
                                selectImage();
                            }
                        });

                        btnutility.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "Bill";
                                selectImage();
                            }
                        });

                        btnOtherImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "Other";
                                selectImage();
                            }
                        });

                        btn_selfie.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "SelfiPhoto";
                                selectImage();
                            }
                        });

                        btn_shopPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "ShopPhoto";
                                selectImage();
                            }
                        });

                        btn_securityCheque.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phototype = "SecurityCheque";
                                selectImage();
                            }
                        });



                        // Submit runs validation and then CallGps. Exceptions thrown on the way
                        // are only logged, and the form stays as it was.
                        btnsubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    submitDataWithoutCondition();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }else if ((kycStatus.contentEquals("true"))) {
                        // Status "true" shows the stored record read-only. Submit is hidden, and
                        // the branch spinner is replaced by a plain text field holding the branch
                        // name.
                        Log.e("Status", "ben");
                        View relativeLayout = findViewById(R.id.layout_AgencyData);
                        layout_doc.setVisibility(View.VISIBLE);
                        relativeLayout.setVisibility(View.VISIBLE);
                        submitAction.setVisibility(View.GONE);
                        spbranchlocation.setVisibility(View.GONE);
                        spEditbranch.setVisibility(View.VISIBLE);
                        // Each field below follows one rule: the value is shown only when it is
                        // not empty, "null" or "NA", and either way the field is made
                        // non-focusable without a cursor.
                        if ((!(agency_name.equals(null)) && (!agency_name.equals("")) && (!agency_name.equals("null")) && (!agency_name.equals("NA")))) {
                            txtagentname.setText(agency_name);
                            txtagentname.setFocusable(false);
                            txtagentname.setCursorVisible(false);
                        } else {
                            txtagentname.setFocusable(false);
                            txtagentname.setCursorVisible(false);
                        }
                        txtagentname.setCursorVisible(false);
                        if ((!(sp_add1.equals(null)) && (!sp_add1.equals("")) && (!sp_add1.equals("null")) && (!sp_add1.equals("NA")))) {

                            txtaddressone.setText(sp_add1);
                            txtaddressone.setFocusable(false);
                            txtaddressone.setCursorVisible(false);
                        } else {
                            txtaddressone.setFocusable(false);
                        }
                        txtaddressone.setCursorVisible(false);
                        if ((!(sp_add2.equals(null)) && (!sp_add2.equals("")) && (!sp_add2.equals("null")) && (!sp_add2.equals("NA")))) {

                            txtaddresstwo.setText(sp_add2);
                            txtaddresstwo.setFocusable(false);
                            txtaddresstwo.setCursorVisible(false);
                        } else {
                            txtaddresstwo.setFocusable(false);
                        }
                        txtaddresstwo.setCursorVisible(false);
                        if ((!(postal_code.equals(null)) && (!postal_code.equals("")) && (!postal_code.equals("null")) && (!postal_code.equals("NA")))) {

                            txtpostalcode.setText(postal_code);
                            txtpostalcode.setFocusable(false);
                            txtpostalcode.setCursorVisible(false);
                            // AsyncPostalCode runs here too, so the postal city spinner and
                            // district show the stored values.
                            new AsyncPostalCode().execute(postal_code);

                        } else {
                            txtpostalcode.setFocusable(false);
                        }
                        txtpostalcode.setCursorVisible(false);
                        if ((!(phone_no.equals(null)) && (!phone_no.equals("")) && (!phone_no.equals("null")) && (!phone_no.equals("NA")))) {

                            txtphoneno.setText(phone_no);
                            txtphoneno.setFocusable(false);
                            txtphoneno.setCursorVisible(false);
                        } else {
                            txtphoneno.setFocusable(false);
                        }
                        txtphoneno.setCursorVisible(false);
                        if ((!(contact_per.equals(null)) && (!contact_per.equals("")) && (!contact_per.equals("null")) && (!contact_per.equals("NA")))) {

                            txtcontactperson.setText(contact_per);
                            txtcontactperson.setFocusable(false);
                            txtcontactperson.setCursorVisible(false);
                        } else {
                            txtcontactperson.setFocusable(false);
                        }
                        txtcontactperson.setCursorVisible(false);
                        if ((!(contactpersonemail.equals(null)) && (!contactpersonemail.equals("")) && (!contactpersonemail.equals("null")) && (!contactpersonemail.equals("NA")))) {

                            txtcontactpersonemail.setText(contactpersonemail);
                            txtcontactpersonemail.setFocusable(false);
                            txtcontactpersonemail.setCursorVisible(false);
                        } else {
                            txtcontactpersonemail.setFocusable(false);
                        }
                        txtcontactpersonemail.setCursorVisible(false);
                        if ((!(contactpersonmobile.equals(null)) && (!contactpersonmobile.equals("")) && (!contactpersonmobile.equals("null")) && (!contactpersonmobile.equals("NA")))) {

                            txtcontactpersonmobileno.setText(contactpersonmobile);
                            txtcontactpersonmobileno.setFocusable(false);
                            txtcontactpersonmobileno.setCursorVisible(false);
                        } else {
                            txtcontactpersonmobileno.setFocusable(false);
                        }
                        txtcontactpersonmobileno.setCursorVisible(false);


                        if ((!(ad_no.equals(null)) && (!ad_no.equals("")) && (!ad_no.equals("null")) && (!ad_no.equals("NA")))) {

                            txtaadthar_no.setText(ad_no);
                            txtaadthar_no.setFocusable(false);
                            txtaadthar_no.setCursorVisible(false);
                        } else {
                            txtaadthar_no.setFocusable(false);
                        }
                        txtaadthar_no.setCursorVisible(false);
                        if ((!(adhar_name.equals(null)) && (!adhar_name.equals("")) && (!adhar_name.equals("null")) && (!adhar_name.equals("NA")))) {

                            txtfullname.setText(adhar_name);
                            txtfullname.setFocusable(false);
                            txtfullname.setCursorVisible(false);
                        } else {
                            txtfullname.setFocusable(false);
                        }
                        txtfullname.setCursorVisible(false);
                        if ((!(Frstname.equals(null)) && (!Frstname.equals("")) && (!Frstname.equals("null")) && (!Frstname.equals("NA")))) {

                            edtfrstname.setText(Frstname);
                            edtfrstname.setFocusable(false);
                            edtfrstname.setCursorVisible(false);
                        } else {
                            edtfrstname.setFocusable(false);
                        }
                        edtfrstname.setCursorVisible(false);
                        if ((!(Lastname.equals(null)) && (!Lastname.equals("")) && (!Lastname.equals("null")) && (!Lastname.equals("NA")))) {
                            edtlastname.setText(Lastname);
                            edtlastname.setFocusable(false);
                            edtlastname.setCursorVisible(false);
                        } else {
                            edtlastname.setFocusable(false);
                        }
                        edtlastname.setCursorVisible(false);
                        if ((!(AgentBranchName.equals(null)) && (!AgentBranchName.equals("")) && (!AgentBranchName.equals("null")) && (!AgentBranchName.equals("NA")))) {
                            spEditbranch.setText(AgentBranchName);
                            spEditbranch.setFocusable(false);
                            spEditbranch.setCursorVisible(false);

                        } else {
                            spEditbranch.setFocusable(false);
                        }
                        spEditbranch.setCursorVisible(false);

                        if ((!(branch_code.equals(null)) && (!branch_code.equals("")) && (!branch_code.equals("null")) && (!branch_code.equals("NA")))) {

                            txtbranchcode.setText(branch_code);
                            txtbranchcode.setFocusable(false);
                            txtbranchcode.setCursorVisible(false);
                        } else {
                            txtbranchcode.setFocusable(false);
                        }
                        txtbranchcode.setCursorVisible(false);

                        if ((!(branch_city.equals(null)) && (!branch_city.equals("")) && (!branch_city.equals("null")) && (!branch_city.equals("NA")))) {

                            txtcity.setText(branch_city);
                            txtcity.setFocusable(false);
                            txtcity.setCursorVisible(false);
                        } else {
                            txtcity.setFocusable(false);
                        }
                        txtcity.setCursorVisible(false);

                        if ((!(postalAreaOfCity.equals(null)) && (!postalAreaOfCity.equals("")) && (!postalAreaOfCity.equals("null")) && (!postalAreaOfCity.equals("NA")))) {

                            txtPostalArea.setText(postalAreaOfCity);
                            txtPostalArea.setFocusable(false);
                            txtPostalArea.setCursorVisible(false);
                        } else {
                            txtPostalArea.setFocusable(false);
                        }
                        txtPostalArea.setCursorVisible(false);

                        if ((!(postal_state.equals(null)) && (!postal_state.equals("")) && (!postal_state.equals("null")) && (!postal_state.equals("NA")))) {

                            txtpostal_state.setText(postal_state);
                            txtpostal_state.setFocusable(false);
                            txtpostal_state.setCursorVisible(false);
                        } else {
                            txtpostal_state.setFocusable(false);
                        }
                        txtpostal_state.setCursorVisible(false);

                        if ((!(b_state.equals(null)) && (!b_state.equals("")) && (!b_state.equals("null")) && (!b_state.equals("NA")))) {

                            txtstate.setText(b_state);
                            txtstate.setFocusable(false);
                            txtstate.setCursorVisible(false);
                        } else {
                            txtstate.setFocusable(false);
                        }
                        txtstate.setCursorVisible(false);

                        // Country is shown as stored, without the empty/"null"/"NA" filter used
                        // for the other fields.
                        txtcountry.setText(country);
                        txtcountry.setFocusable(false);
                        txtcountry.setCursorVisible(false);

                        if ((!(acc_per_code.equals(null)) && (!acc_per_code.equals("")) && (!acc_per_code.equals("null")) && (!acc_per_code.equals("NA")))) {

                            txtacchandling.setText(acc_per_code);
                            txtacchandling.setFocusable(false);
                            txtacchandling.setCursorVisible(false);
                        } else {
                            txtacchandling.setFocusable(false);
                        }
                        txtacchandling.setCursorVisible(false);
                        if ((!(sales_per_code.equals(null)) && (!sales_per_code.equals("")) && (!sales_per_code.equals("null")) && (!sales_per_code.equals("NA")))) {

                            txtsaleshandling.setText(sales_per_code);
                            txtsaleshandling.setFocusable(false);
                            txtsaleshandling.setCursorVisible(false);
                        } else {
                            txtsaleshandling.setFocusable(false);
                        }
                        txtsaleshandling.setCursorVisible(false);

                        if ((!(credit_limit.equals(null)) && (!credit_limit.equals("")) && (!credit_limit.equals("null")) && (!credit_limit.equals("NA")))) {
                            txtcreditlimit.setText(credit_limit);
                            txtcreditlimit.setFocusable(false);
                            txtcreditlimit.setCursorVisible(false);
                        } else {
                            txtcreditlimit.setFocusable(false);
                        }
                        txtcreditlimit.setCursorVisible(false);


                        if ((!(iatano.equals(null)) && (!iatano.equals("")) && (!iatano.equals("null")) && (!iatano.equals("NA")))) {
                            txtiatanumber.setText(iatano);
                            txtiatanumber.setFocusable(false);
                            txtiatanumber.setCursorVisible(false);
                        } else {
                            txtiatanumber.setFocusable(false);
                        }
                        txtiatanumber.setCursorVisible(false);


                        if ((!(customer_type.equals(null)) && (!customer_type.equals("")) && (!customer_type.equals("null")) && (!customer_type.equals("NA")))) {
                            txtcustomertype.setText(customer_type);
                            txtcustomertype.setFocusable(false);
                            txtcustomertype.setCursorVisible(false);
                        } else {
                            txtcustomertype.setFocusable(false);
                        }

                        txtcustomertype.setCursorVisible(false);

                        // Shadow inputs are disabled when the record has a shadow balance. This
                        // branch does not write the stored shadow values into them.
                        if (!TextUtils.isEmpty(shadowBalance)) {
                            etx_shadoLimit.setEnabled(false);
                            etx_creditDays.setEnabled(false);
                            etx_shadoBalance.setEnabled(false);
                        }


                        // radiogroup and its buttons are made non-clickable. No listener is
                        // attached on this path, so checking them below changes only what is
                        // shown.
                        radiogroup.setClickable(false);
                        RadioButton online = findViewById(R.id.radioButton1);
                        RadioButton offline = findViewById(R.id.radioButton2);
                        RadioButton both = findViewById(R.id.radioButton3);
                        online.setClickable(false);
                        offline.setClickable(false);
                        both.setClickable(false);

                        // Same pattern as the editable path: all three start unchecked, and the
                        // BType block below checks the one that applies. No radiogroup listener
                        // is attached on this read-only path.
                        online.setChecked(false);
                        offline.setChecked(false);
                        both.setChecked(false);


                        if ((!(BType.equals(null)) && (!BType.equals("")) && (!BType.equals("null")) && (!BType.equals("NA")))) {
                            if (BType.equalsIgnoreCase("ONLINE")) {
                                online.setChecked(true);
                                online.setActivated(true);
                                online.setClickable(false);

                            }
                            if (BType.equalsIgnoreCase("OFFLINE")) {

                                offline.setChecked(true);
                                offline.setActivated(true);
                                offline.setClickable(false);
                            }

                            if (BType.equalsIgnoreCase("BOTH")) {
                                both.setClickable(false);
                                both.setChecked(true);
                                both.setActivated(true);
                            }
                        } else {
                            online.setChecked(true);
                            online.setActivated(true);
                            online.setClickable(false);

                        }

                        RadioButton owned = findViewById(R.id.btn_rgOwnership1);
                        RadioButton not_owned = findViewById(R.id.btn_rgOwnership2);

                        owned.setClickable(false);
                        not_owned.setClickable(false);

                        final String shopOwnership = isShopOwner;
                        owned.setChecked(true);
                        not_owned.setChecked(true);

                        if (!shopOwnership.isEmpty()) {
                            if (shopOwnership.equals("Owned")) {
                                owned.setClickable(false);
                                owned.setChecked(true);
                                owned.setActivated(false);
                            } else {
                                not_owned.setClickable(false);
                                not_owned.setChecked(true);
                                not_owned.setActivated(false);
                            }

                        }

                        RadioButton rb_gstCert = findViewById(R.id.btn_rgGSTCert1);
                        // rb_gstCert1 is the local declared at the top of this method, reassigned
                        // here to the second GST button.
                        rb_gstCert1 = findViewById(R.id.btn_rgGSTCert2);
                        rb_gstCert.setClickable(false);
                        rb_gstCert1.setClickable(false);

                        rb_gstCert.setChecked(true);
                        rb_gstCert1.setChecked(true);

                        if (!TextUtils.isEmpty(gst)) {

                            rb_gstCert.setChecked(true);
                            rb_gstCert.setActivated(true);
                            rb_gstCert.setClickable(false);
                        } else {
                            rb_gstCert1.setChecked(true);
                            rb_gstCert1.setActivated(true);
                            rb_gstCert1.setClickable(false);
                        }

                        RadioButton rb_shadowBalance1 =  findViewById(R.id.rb_shadowBalance1);
                        RadioButton rb_shadowBalance2 = findViewById(R.id.rb_shadowBalance2);
                        rb_shadowBalance1.setClickable(false);
                        rb_shadowBalance2.setClickable(false);

                        final boolean shadowEnabled = isShadoBalance;
                        rb_shadowBalance1.setChecked(true);
                        rb_shadowBalance2.setChecked(true);

                        if (shadowEnabled) {
                            rb_shadowBalance1.setChecked(true);
                            rb_shadowBalance1.setActivated(true);
                            rb_shadowBalance1.setClickable(false);
                        } else {
                            rb_shadowBalance2.setChecked(true);
                            rb_shadowBalance2.setActivated(true);
                            rb_shadowBalance2.setClickable(false);
                        }

                        if ((!(gstno.equals(null)) && (!gstno.equals("")) && (!gstno.equals("null")) && (!gstno.equals("NA")))) {
                            txtgstnumber.setText(gstno);
                            txtgstnumber.setFocusable(false);
                            txtgstnumber.setCursorVisible(false);
                        } else {
                            txtgstnumber.setFocusable(false);
                        }
                        txtgstnumber.setCursorVisible(false);

                        if ((!(gst_effect_date.equals(null)) && (!gst_effect_date.equals("")) && (!gst_effect_date.equals("null")) && (!gst_effect_date.equals("NA")))) {

                            txtgsteffectivedate.setText(gst_effect_date);
                            txtgsteffectivedate.setFocusable(false);
                            txtgsteffectivedate.setCursorVisible(false);
                        } else {
                            txtgsteffectivedate.setFocusable(false);
                        }
                        txtgsteffectivedate.setCursorVisible(false);

                        if ((!(pan_no.equals(null)) && (!pan_no.equals("")) && (!pan_no.equals("null")) && (!pan_no.equals("NA")))) {

                            txtpannumber.setText(pan_no);
                            txtpannumber.setFocusable(false);
                            txtpannumber.setCursorVisible(false);
                        } else {
                            txtpannumber.setFocusable(false);
                        }
                        txtpannumber.setCursorVisible(false);

                        if ((!(name_on_pan.equals(null)) && (!name_on_pan.equals("")) && (!name_on_pan.equals("null")) && (!name_on_pan.equals("NA")))) {

                            txtpanname.setText(name_on_pan);
                            txtpanname.setFocusable(false);
                            txtpanname.setCursorVisible(false);
                        } else {
                            txtpanname.setFocusable(false);
                        }
                        txtpanname.setCursorVisible(false);


                        // I_Cust was read from ICustNo_offline or ICustNo_Online according to
                        // BType earlier in this method.
                        if ((!(I_Cust.equals("")) && (!I_Cust.equals(null)) && (!I_Cust.equals("null")) && (!I_Cust.equals("NA")))) {
                            txti_custid.setText(I_Cust);
                            txti_custid.setFocusable(false);
                        } else {
                            txti_custid.setFocusable(false);
                        }
                        txti_custid.setCursorVisible(false);


                        if ((!(RiyaConAgntId.equals("")) && (!RiyaConAgntId.equals(null)) && (!RiyaConAgntId.equals("null")) && (!RiyaConAgntId.equals("NA")))) {
                            txtagency_id.setText(RiyaConAgntId);
                            txtagency_id.setFocusable(false);
                        } else {
                            txtagency_id.setFocusable(false);
                        }
                        txtagency_id.setCursorVisible(false);

                        if ((!(I_Cust.equals("")) && (!I_Cust.equals("NA")) && (!I_Cust.equals("null")) && (!I_Cust.equals(null))) && ((!(RiyaConAgntId.equals(""))) && (!RiyaConAgntId.equals("NA")) && (!RiyaConAgntId.equals(null)) && (!RiyaConAgntId.equals("null")))) {


                            txti_custid.setText(I_Cust);
                            txti_custid.setFocusable(false);
                            txti_custid.setCursorVisible(false);

                            txtagency_id.setText(RiyaConAgntId);
                            txtagency_id.setFocusable(false);
                            txtagency_id.setCursorVisible(false);
                        }

                        // Create Login Details appears only when both flags are "1", a customer
                        // number exists and no agency id has been assigned yet. It posts the
                        // record body, exactly as the lookup returned it, to the KYC endpoint.
                        if (branchFlag.contentEquals("1") && accountFlag.contentEquals("1")) {

                            if (!I_Cust.equals("")) {

                                if (RiyaConAgntId.equals("")) {
                                    Log.e("ben icust",I_Cust+"");

                                    submitAction.setVisibility(View.VISIBLE);
                                    btnsubmit.setText("Create Login Details");
                                    btnsubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (connectionChecker.isConnected()) {
                                                DialogUtils.showProgress(E_KycAgentDetails.this);
                                                // result is the lookup response captured by the
                                                // anonymous listener, and its body is sent
                                                // unchanged.
                                                String obj = result.body;
                                                Log.e("repush dATA", "send data " + obj);
                                                Log.e("repush dATA URL", "send data https://intranet.company.example/intranetapi/api/KYC");
                                                new AsyncSaveKycwithoutImage().execute(obj.toString(), "https://intranet.company.example/intranetapi/api/KYC");

                                            } else {
                                                Toast.makeText(E_KycAgentDetails.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });
                                }
                            }
                        }

                    }

                } catch (Exception e) {
                    // Parsing failures anywhere above are only logged; the progress dialog was
                    // already hidden at the top of this method.
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(E_KycAgentDetails.this, result.getMessage());
            }
        }
    }

    /**
     * Fails with a message only when the stored branch count is above 1 and the spinner still
     * shows Select Branch. The count is read from the spinner_data preferences under
     * spinner_branch_length with a default of 0, so when nothing is stored there the check passes.
     */
    public boolean checkBranchLocation() {
        int b_length = getSharedPreferences("spinner_data", MODE_PRIVATE).getInt("spinner_branch_length", 0);
        if (b_length > 1 && spbranchlocation.getSelectedItem().toString().trim().equalsIgnoreCase("Select Branch")) {
            DialogUtils.showMessage(this, "Please select branch location");
            return false;

        }
        return true;
    }

    /**
     * Checks attachments by label: a label still equal to its required string means that file is
     * missing. It stops at the first gap, shows a toast naming it and returns false. It returns
     * true when every required label has been replaced.
     */
    public boolean documentCondition() {

        // ONLINE requires PAN, shop address proof, selfie and shop photo, plus the GST certificate
        // when GST is Yes and the security cheque when shadow balance is on. The bank statement is
        // required only with shadow balance on and a limit above 50000. Example: shadow on, cheque
        // attached, limit 60000 and no statement returns false.
        if (BType.equalsIgnoreCase("ONLINE")) {
            if (isGSTCertifi.equalsIgnoreCase("Yes")) {
                if (txtgstcertificate.getText().toString().equals(getString(R.string.strGstCertificate))) {
                    Toast.makeText(this, "Please Attach GST Certificate", Toast.LENGTH_SHORT).show();
                    if (img_pancard.getDrawable() == null) {
                        Log.e("tom", "GST Card data is null");
                    } else {
                        Log.e("tom", "GST Card is not null");
                    }
                    return false;
                }

            }
            if (txtpancard.getText().toString().equals(getString(R.string.strPanCard))) {
                Toast.makeText(this, "Please Attach Pancard", Toast.LENGTH_SHORT).show();
                if (img_pancard.getDrawable() == null) {
                    Log.e("tom", "Pan Card data is null");
                } else {
                    Log.e("tom", "Pan Card is not null");
                }
                return false;
            }

            if (txtShopAddProof.getText().toString().equals(getString(R.string.strShopAddProf))) {
                Toast.makeText(this, "Please Attach Shop Address Proof", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (txt_selfie.getText().toString().equals(getString(R.string.selfiewithowner))) {
                Toast.makeText(this, "Please Attach Selfie with owner", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (txt_shopPhoto.getText().toString().equals(getString(R.string.shopPhoto))) {
                Toast.makeText(this, "Please Attach Shop photo", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (isShadoBalance) {
                if (txt_securityCheque.getText().toString().equals(getString(R.string.strSecurityCheque))) {
                    Toast.makeText(this, "Please Attach Security Cheque", Toast.LENGTH_SHORT).show();
                    return false;
                }else {

                    if (txtbankstatement.getText().toString().trim().equals(getString(R.string.strBankStatement)) && FormUtils.getFloatValue(etx_shadoLimit) > 50000){
                        Toast.makeText(this, "Please Attach Bank Statement", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        } else {

            // Every other BType requires PAN, shop address proof, residential address proof, bank
            // statement, selfie and shop photo, plus the GST certificate when GST is Yes. Shadow
            // balance plays no part here.
            if (isGSTCertifi.equalsIgnoreCase("Yes")) {
                if (txtgstcertificate.getText().toString().equals(getString(R.string.strGstCertificate))) {
                    Toast.makeText(this, "Please Attach GST Certificate", Toast.LENGTH_SHORT).show();
                    return false;
                }

            }
            if (txtpancard.getText().toString().equals(getString(R.string.strPanCard))) {
                Toast.makeText(this, "Please Attach Pancard", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (txtShopAddProof.getText().toString().equals(getString(R.string.strShopAddProf))) {
                Toast.makeText(this, "Please Attach Shop Address Proof", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (txtresiAddress.getText().toString().equals(getString(R.string.strResAddProf))) {
                Toast.makeText(this, "Please Attach Residentail Address Proof", Toast.LENGTH_SHORT).show();
                return false;

            }
            if (txtbankstatement.getText().toString().equals(getString(R.string.strBankStatement))) {
                Toast.makeText(this, "Please Attach Bank Statement", Toast.LENGTH_SHORT).show();
                return false;

            }
            if (txt_selfie.getText().toString().equals(getString(R.string.selfiewithowner))) {
                Toast.makeText(this, "Please Attach Selfie with owner", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (txt_shopPhoto.getText().toString().equals(getString(R.string.shopPhoto))) {
                Toast.makeText(this, "Please Attach Shop photo", Toast.LENGTH_SHORT).show();
                return false;
            }

        }

        return true;
    }

    /**
     * Validates the fields needed before sending, then calls CallGps, which does the actual
     * sending. It returns false at the first failed check, each with its own message. True means
     * only that the checks passed and CallGps was started.
     */
    public boolean submitDataWithoutCondition() {

        if (connectionChecker.isConnected()) {

            String agency_name = FormUtils.getTrimmedText(txtagentname);
            String contactperson_emailid = FormUtils.getTrimmedText(txtcontactpersonemail);
            boolean isValidEmail = CommonUtils.isValidEmail(contactperson_emailid);
            String etx_postalDisctrict = FormUtils.getTrimmedText(etx_postalDistrict);
            if (TextUtils.isEmpty(agency_name) ){
                DialogUtils.showMessage(this, "Please Enter Agency Name");
                return false;
            }
            // A postal city must be chosen only once a district has been filled, which a postal
            // code lookup does.
            if (!TextUtils.isEmpty(etx_postalDisctrict) && FormUtils.spinnerEquals(spinner_clientCity, "Select Postal City")) {
                DialogUtils.showMessage(this, "Please select postal city");
                return false;
            }
            // An empty email is allowed; only a non-empty one has to be valid.
            if (!TextUtils.isEmpty(contactperson_emailid) && !isValidEmail) {
                DialogUtils.showMessage(this, "Please Enter Valid Email Id");
                return false;
            }
            if (!checkBranchLocation()) {
                return false;
            }
            // Shadow fields are checked only for ONLINE with shadow balance on;
            // shadowBalanceCondition shows its own toast on failure.
            if (isShadoBalance && BType.equalsIgnoreCase("ONLINE") && !shadowBalanceCondition()) {
                return false;
            }
            // Exact match on "Yes" here, unlike the case-insensitive checks elsewhere.
            // gstValidation shows its own message on failure.
            if (isGSTCertifi.equals("Yes") && !gstValidation(FormUtils.getTrimmedText(txtgstnumber), txtpannumber.getText().toString().trim())) {
                return false;
            }
            CallGps();
            return true;
        }

        Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Checks required fields in a fixed order and shows a message for the first empty one. The
     * order is agency name, address 1, postal code, postal city, contact person, designation,
     * mobile, the shadow fields when isShadoBalance is true, then first and last name. It returns
     * true only when all of them pass.
     */
    public boolean validateControl(String agentname, String sp_add1, String sp_add2, String pincode, String state, String cont_person,
                                   String cont_designation, String cont_mobile, String estbdate, String tanno, String vatno,
                                   String gstno, String panNo, String panName, String billtype, String Frstname, String Lastname) {

        if (!(agentname.equals(""))) {
            if (!(sp_add1.equals(""))) {
                if (!(pincode.equals(""))) {
                    if (!(spinner_clientCity.getSelectedItem().toString().trim().equals("Select Postal City"))) {
                        if (!(cont_person.equals(""))) {
                            if (!(cont_designation.equals(""))) {
                                if (!(cont_mobile.equals(""))) {
                                    if (isShadoBalance) {
                                        // When shadowBalanceCondition fails, it has already shown
                                        // its toast, or returned false without one when BType is
                                        // not ONLINE. This method then returns false without a
                                        // message of its own.
                                        if (shadowBalanceCondition()) {

                                            if (!(Frstname.equals(""))) {
                                                if (!(Lastname.equals(""))) {
                                                    return true;
                                                } else {
                                                    DialogUtils.showMessage(this, "Please Enter Last Name");
                                                }
                                            } else {
                                                DialogUtils.showMessage(this, "Please Enter First Name");
                                            }
                                        }

                                    }else {

                                        if (!(Frstname.equals(""))) {
                                            if (!(Lastname.equals(""))) {
                                                return true;
                                            } else {
                                                DialogUtils.showMessage(this, "Please Enter Last Name");
                                            }
                                        } else {
                                            DialogUtils.showMessage(this, "Please Enter First Name");
                                        }
                                    }

                                } else {
                                    DialogUtils.showMessage(this, "Please Enter Contact Person Phone Number");
                                }
                            } else {
                                DialogUtils.showMessage(this, "Please Enter Contact Person Emailid");
                            }
                        } else {
                            DialogUtils.showMessage(this, "Please Enter Contact Person Name");
                        }
                    } else {
                        DialogUtils.showMessage(this, "Please Select Postal City");
                    }
                } else {
                    DialogUtils.showMessage(this, "Please Enter Postal Code.");
                }
            } else {
                DialogUtils.showMessage(this, "Please Enter Shop Address 1");
            }

        } else {
            DialogUtils.showMessage(this, "Please Enter Agency Name.");
        }
        return false;
    }

    /**
     * Builds the AddKYCDetails body from the current field values. Everything runs in one try, so
     * an exception at any step returns null instead of a partial body.
     */
    public JSONObject postTextdata(JSONArray array) {
        JSONObject obj = new JSONObject();
        String Credit_limit = txtcreditlimit.getText().toString();
        try {
            obj.put("AgencyName", txtagentname.getText().toString().trim());
            obj.put("Add1", txtaddressone.getText().toString().trim());
            obj.put("Add2", txtaddresstwo.getText().toString().trim());
            obj.put("PostalCode", txtpostalcode.getText().toString().trim());
            obj.put("PostalAreaOfCity", txtPostalArea.getText().toString().trim());
            // A placeholder selection is sent as an empty PostalCity.
            String postalCity = spinner_clientCity.getSelectedItem().toString().trim();
            if (postalCity.equalsIgnoreCase("Select Postal City")) {
                obj.put("PostalCity", "");
            } else {
                obj.put("PostalCity", postalCity);
            }

            obj.put("PhoneNo", txtphoneno.getText().toString().trim());
            obj.put("ContPerDesignation", txtcontactperson.getText().toString().trim());
            obj.put("ContPerEmail", txtcontactpersonemail.getText().toString().trim());
            obj.put("ContPerMob", txtcontactpersonmobileno.getText().toString().trim());
            obj.put("AgentType",AgentType);
            int branch_list = pref.getInt("b_lengthekyc");
            Log.e("branch_list", "" + branch_list);
            String branch_sp;
            // With more than one branch, BranchCode is the Id of lstBranch at spinner position -
            // 1; position 2 sends lstBranch[1]. With the placeholder still selected the index is
            // -1, getJSONObject throws and the method returns null. With one branch or none, the
            // saved branch_id is used.
            if (branch_list > 1) {
                JSONObject get_value = lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition()-1);
                String branch = get_value.getString("Id");
                branch_sp = branch;
            }else {
                branch_sp = pref.getString("branch_id");
            }

            obj.put("BranchCode", branch_sp);

            // An empty credit limit is sent as "0"; any other text is sent as typed, without
            // trimming.
            if (!TextUtils.isEmpty(Credit_limit)){
                Credit_limit = txtcreditlimit.getText().toString();
            }else {
                Credit_limit="0";
            }

            obj.put("CreditLmt", Credit_limit);

            // The effective date is shown as dd/MM/yyyy and sent as yyyy-MM-dd through the two
            // formatters from FindViewByID. A date that does not parse throws, and null is
            // returned.
            if (!(txtgsteffectivedate.getText().toString().trim()).equals("")) {
                Date date = dateFormatter.parse(txtgsteffectivedate.getText().toString());
                String s = dateFormatter01.format(date);

                obj.put("GSTEffectDt", s);
            } else {
                obj.put("GSTEffectDt", "");
            }
            // isShadow is sent in both branches. The three shadow values are sent as typed only
            // when it is true, and as empty strings otherwise.
            if (isShadoBalance) {
                obj.put("isShadow", isShadoBalance);
                obj.put("shadowLimit", etx_shadoLimit.getText().toString().trim());
                obj.put("creditDays", etx_creditDays.getText().toString().trim());
                obj.put("shadowBalance", etx_shadoBalance.getText().toString().trim());
            }else {
                obj.put("isShadow", isShadoBalance);
                obj.put("shadowLimit", "");
                obj.put("creditDays", "");
                obj.put("shadowBalance", "");
            }
            obj.put("CustType", txtcustomertype.getText().toString().trim());
            obj.put("IATANo", txtiatanumber.getText().toString().trim());
            obj.put("ClientOnOffLine", BType);
            obj.put("GSTNo", txtgstnumber.getText().toString().trim());
            obj.put("shop_Ownership", isShopOwner.trim());
            obj.put("PanNo", txtpannumber.getText().toString().trim());
            obj.put("NameOnPan", txtpanname.getText().toString().trim());
            obj.put("AadharNo", txtaadthar_no.getText().toString().trim());
            obj.put("AdharName", txtfullname.getText().toString().trim());
            obj.put("AgentFirstName", edtfrstname.getText().toString().trim());
            obj.put("AgentLastName", edtlastname.getText().toString().trim());
            obj.put("AccountPerCode", txtacchandling.getText().toString().trim());
            obj.put("SalesPerCode", txtsaleshandling.getText().toString().trim());
            // Latitude and longitude come from the last successful fix in CallGps, and are 0 if
            // none has been taken.
            obj.put("Latitude", latitude);
            obj.put("Longitude", longitude);
            // imgUrl is left out of the body when the array is empty, for example for a record
            // with no stored documents and no new uploads.
            if (array.length() > 0) {
                obj.put("imgUrl", array);
                Log.e("image url test", array.toString());
            }


            Log.e("reqest", obj.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return obj;
    }

    /**
     * Posts the lookup response body unchanged for Create Login Details. rcstatus "false" shows
     * rcresponseString, as a toast for Invalid Postal Code and otherwise in a dialog that closes
     * the screen. Any other rcstatus opens EkycSuccessActivity with the response body and
     * finishes.
     */
    public class AsyncSaveKycwithoutImage extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSaveKycwithoutImage() {
        }

        @Override
        public FlaggedList doInBackground(String... data) {
            ApiClient apiClient = new ApiClient(E_KycAgentDetails.this);
            return apiClient.post(data[0], data[1]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("Image Without responce", result.body);
            btnsubmit.setClickable(true);

            if (result.success) {
                try {

                    JSONObject obj = new JSONObject(result.body);
                    String rcstatus = obj.getString("rcstatus");
                    Log.e("Server getData responce", rcstatus);
                    if ((rcstatus.contentEquals("false")) || (rcstatus.equals(Boolean.FALSE))) {

                        String rcreponse = obj.getString("rcresponseString");
                        if (rcreponse.contentEquals("Invalid Postal Code")) {
                            Toast.makeText(getApplicationContext(), rcreponse, Toast.LENGTH_SHORT).show();
                        } else {
                            String data = rcreponse;
                            AlertDialog.Builder builder = new AlertDialog.Builder(E_KycAgentDetails.this);
                            builder.setTitle("Opps !! Something wents wrong");
                            builder.setMessage(data);
                            builder.setCancelable(false);
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    finish();
                                }
                            });
                            builder.show();

                            Log.e("Server getData responce", "data received" + rcreponse);
                        }

                    } else {
                        Intent activity = new Intent(E_KycAgentDetails.this, EkycSuccessActivity.class);
                        activity.putExtra("data", result.body);
                        startActivity(activity);
                        finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.showMessage(E_KycAgentDetails.this, "Try Again");
                }

            } else {
                DialogUtils.showMessage(E_KycAgentDetails.this, result.message);
            }

        }
    }

    //------------Postal Code-----------------------

    public class AsyncCallerGetPostalCode extends AsyncTask<String, Void, FlaggedList> {

        @Override
        public void onPreExecute() {
        }

        /**
         * Looks up the postal code typed into txtpostalcode. onPostExecute fills the suggestion
         * list and the postal city spinner from the result.
         */
        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(E_KycAgentDetails.this);
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.company.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="),
                    params[0], "tom generateOTP", "https://intranet.company.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="), params[0], apiClient);

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // data is cleared before parsing so the list shows only this response; a failed
            // request leaves it empty.
            data.clear();
            AppUtils.logString(new StringBuilder("suggestion"), result.body, "Result Auto postal");
            if (result.success) {
                try {

                    JSONObject object = new JSONObject(result.body);

                    JSONArray namearray = object.getJSONArray("lstpincode");


                    // Each lstpincode entry becomes one PostalCode row. When there are no entries,
                    // a single row whose citycode reads No Suggestion is added and the list is
                    // hidden.
                    if (namearray != null && namearray.length() > 0) {


                        for (int i = 0; i < namearray.length(); i++) {
                            DynamicListView.setVisibility(View.VISIBLE);
                            PostalCode rowData = new PostalCode();
                            rowData.city = object.getJSONArray("lstpincode").getJSONObject(i).getString("City");
                            rowData.citycode = object.getJSONArray("lstpincode").getJSONObject(i).getString("CityCode");
                            rowData.state = object.getJSONArray("lstpincode").getJSONObject(i).getString("State");
                            rowData.stateCode = object.getJSONArray("lstpincode").getJSONObject(i).getString("StateCode");
                            rowData.postalcode = object.getJSONArray("lstpincode").getJSONObject(i).getString("PostalCode");
                            rowData.StateGSTCode = object.getJSONArray("lstpincode").getJSONObject(i).getString("StateGSTCode");
                            rowData.DistrictName = object.getJSONArray("lstpincode").getJSONObject(i).getString("DistrictName");


                            data.add(rowData);
                        }
                    } else {
                        PostalCode rowData = new PostalCode();
                        rowData.citycode = "No Suggestion";
                        data.add(rowData);
                        DynamicListView.setVisibility(View.GONE);
                    }


                    // postalCities refills the city spinner with Select Postal City at index 0.
                    // Setting a new adapter returns the spinner's selection to that placeholder.
                    JSONArray cityArray = object.getJSONArray("postalCities");
                    if (arrayList_City.size() > 0) {
                        arrayList_City.clear();
                    }

                    arrayList_City.add("Select Postal City");

                    for (int i = 0; i < cityArray.length(); i++) {
                        String city_name = (String) cityArray.get(i);
                        arrayList_City.add(city_name);


                    }

                    ArrayAdapter<String> arrayAdapterCity = new ArrayAdapter<String>(E_KycAgentDetails.this, android.R.layout.simple_spinner_item, arrayList_City);
                    arrayAdapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_clientCity.setAdapter(arrayAdapterCity);
                    adapter = new PostalCodeAdapter((ArrayList<PostalCode>) data, getApplicationContext());
                    DynamicListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.updateData(data);
                    DynamicListView.invalidateViews();


                    // Choosing a suggestion fills area, state and district, saves the row's codes
                    // in preferences (including StateGSTCode, which gstValidation reads) and hides
                    // the panel.
                    DynamicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            PostalCode rowData = data.get(position);
                            txtPostalArea.setText(rowData.getCity());
                            txtpostal_state.setText(rowData.getState());
                            etx_postalDistrict.setText(rowData.getDistrictName());
                            pref.putString("StateCode", rowData.getStateCode());
                            pref.putString("citycode", rowData.getCitycode());
                            pref.putString("cityname", rowData.getCity());
                            pref.putString("postalcode", rowData.getPostalcode());
                            pref.putString("StateGSTCode", rowData.getStateGSTCode());
                            linearPostalcode.setVisibility(View.GONE);

                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                DialogUtils.showMessage(E_KycAgentDetails.this, "Try Again");
                DynamicListView.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Same lookup as AsyncCallerGetPostalCode, used to restore a stored record. It fills the
     * district from the first entry, rebuilds the postal city spinner and selects the stored
     * postalCity through checkCityPosition. It does not show the suggestion list or save codes to
     * preferences.
     */
    public class AsyncPostalCode extends AsyncTask<String, Void, FlaggedList> {

        private AsyncPostalCode() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(E_KycAgentDetails.this);
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.company.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="),
                    params[0], "tom generateOTP", "https://intranet.company.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode="), params[0], apiClient);

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            data.clear();
            AppUtils.logString(new StringBuilder("suggestion"), result.body, "Result Auto postal");
            if (result.success) {
                try {

                    JSONObject object = new JSONObject(result.body);

                    JSONArray namearray = object.getJSONArray("lstpincode");


                    if (namearray != null && namearray.length() > 0) {


                        // Only the first entry's district is used. When lstpincode is empty,
                        // neither the district nor the city spinner changes.
                        String dist_name = namearray.getJSONObject(0).getString("DistrictName");
                        etx_postalDistrict.setText(dist_name);

                        JSONArray cityArray = object.getJSONArray("postalCities");
                        if (arrayList_City.size() > 0) {
                            arrayList_City.clear();
                        }

                        arrayList_City.add("Select Postal City");

                        for (int i = 0; i < cityArray.length(); i++) {
                            String city_name = (String) cityArray.get(i);
                            arrayList_City.add(city_name);


                        }

                        ArrayAdapter<String> arrayAdapterCity = new ArrayAdapter<String>(E_KycAgentDetails.this, android.R.layout.simple_spinner_item, arrayList_City);
                        arrayAdapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_clientCity.setAdapter(arrayAdapterCity);
                        // checkCityPosition is called inside the log statement, so the spinner
                        // selection happens while this message is built.
                        Log.e("tom", "city data " + checkCityPosition(arrayList_City, postalCity) + "   postal city " + postalCity + " size " + arrayList_City);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                DialogUtils.showMessage(E_KycAgentDetails.this, "Try Again");
                DynamicListView.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Opens ScanActivity with pickSource as its selectContent extra. The result returns under
     * SCANNER_REQUEST_CODE whatever the source.
     */
    private void startScan(int pickSource) {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", pickSource);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);


    }


    /**
     * Loads the chosen branch's code, city, state, country and sales person for empid. It fills
     * those fields from the first array element, and an empty array leaves them unchanged.
     */
    public class AsyncGetSalesDetails extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetSalesDetails() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... p_id) {
            ApiClient apiClient = new ApiClient(E_KycAgentDetails.this);
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("URLhttps://intranet.company.example/intranetapi/api/Agent/GetBranchDetails?userid=")
                    .append(empid).append("&branchId="), p_id[0], "Branch Detail",
                    "https://intranet.company.example/intranetapi/api/Agent/GetBranchDetails?userid=")
                    .append(empid).append("&branchId="), p_id[0], apiClient);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();

            if (result.success) {
                try {
                    Log.e("Responce", result.body);
                    JSONArray salesArray = new JSONArray(result.body);
                    if (salesArray.length() > 0) {
                        JSONObject salesObject = salesArray.getJSONObject(0);
                        String branchcode = salesObject.getString("branchCode");
                        String city = salesObject.getString("City");
                        String state = salesObject.getString("stateName");
                        String country = salesObject.getString("Country");
                        String salespercodee = salesObject.getString("salesper");
                        txtbranchcode.setText(branchcode);
                        txtcity.setText(city);
                        txtstate.setText(state);
                        txtcountry.setText(country);
                        txtsaleshandling.setText(salespercodee);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(E_KycAgentDetails.this, result.message);
            }

        }
    }

    /**
     * Shows a stored document from the record. The label gets the last backslash-separated part of
     * the path, the thumbnail is loaded from the server or shown as a PDF icon, and the path is
     * added to receiveImageUrl. An empty url does nothing.
     */
    public void setImageName(String url, TextView txt, ImageView img) {
        if (!TextUtils.isEmpty(url)) {
            String[] name = url.split("\\\\");
            String image_name = name[name.length - 1];
            txt.setText(image_name);
            Log.e("tom", "split data image " + image_name);
            // Backslashes become // before the path is joined with image_base_url. Example:
            // Docs\Pan\a_1.jpg gives the label a_1.jpg and the link image_base_url +
            // Docs//Pan//a_1.jpg.
            String link = StringUtils.concat(image_base_url, url.replace("\\", "//"));

            // Only names containing .jpg or .jpeg are loaded as images, resized to 100 by 100 with
            // ic_broken_doc shown on error. Every other name, including .png, gets the ic_pdf
            // icon.
            if (image_name.contains(".jpg") || image_name.contains(".jpeg")) {

                RequestCreator request = Picasso.get().load(link);
                request.resize(100, 100);
                request.error(R.drawable.ic_broken_doc);
                request.into(img, null);
            } else {

                Drawable myDrawable = getResources().getDrawable(R.drawable.ic_pdf);
                img.setImageDrawable(myDrawable);
            }

            // Added for every non-empty url, so the order of receiveImageUrl follows the order of
            // the setImageName calls in E_KycSalestracker_details.
            receiveImageUrl.add(url);


            // link and image_name are captured by the listener, so tapping the thumbnail opens
            // that stored copy, not a newer local attachment.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        openFile(link, image_name);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            });

        }
    }

    /**
     * Spaces become %20 before use. Links ending in ".jpg", ".jpeg" or ".png", in any letter case,
     * open in ViewkycDocument. Anything else is opened through ACTION_VIEW on a hosted document
     * viewer, with the file URL appended as its "url" parameter.
     */
    private void openFile(String url, String docType) throws IOException {
        url = url.replace(" ", "%20");
        if (CommonUtils.isImageUrl(url)) {
            Intent intent = new Intent(this, ViewkycDocument.class);
            intent.putExtra("URL_DATA", url.trim());
            intent.putExtra("doctype", docType);
            startActivity(intent);
        } else {
            String google = "http://docs.google.com/gview?embedded=true&url=";
            // Uri.encode escapes the file URL so it arrives as the value of a single query
            // parameter.
            String search = google + Uri.encode(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(search));
            startActivity(intent);
        }
    }

    /**
     * Checks a 15-character GST number against the state and PAN. Characters 0–1 must equal the
     * two-digit state GST code saved in preferences, and characters 2–11 must equal panno exactly,
     * case included. A postal code and an effective date are also required. It shows one message
     * for the first failure and returns false.
     */
    public boolean gstValidation(String enteredgstno, String panno) {

        if (!TextUtils.isEmpty(txtpostalcode.getText().toString().trim())) {
            if (!(enteredgstno.equals(""))) {
                if (enteredgstno.length() == 15) {
                    // StateGSTCode is written by the record lookup and overwritten when a postal
                    // suggestion is chosen, so whichever of the two happened last decides the
                    // expected prefix.
                    gstStatecode = pref.getString("StateGSTCode");
                    AppUtils.logString(new StringBuilder("before Testing sup validation"), gstStatecode, "StateGSTCode");
                    // A one-digit state code gets a leading zero. Example: a saved code 7 becomes
                    // 07, so 07, then AAAAA0000A, then three more characters passes the state and
                    // PAN checks when panno is AAAAA0000A.
                    if (gstStatecode.length() == 1) {
                        gstStatecode = "0" + gstStatecode;
                    }
                    Log.e("StateGSTCode", "Testing sup validation" + gstStatecode);

                    String gstNo = enteredgstno;
                    String state_code1 = gstNo.substring(0, 2);
                    if (!(gstStatecode.equals(state_code1))) {

                        DialogUtils.showMessage(this, "GST number and State selected mismatch");
                    } else {
                        String pan_no = gstNo.substring(2, 12);
                        if (!(pan_no.equals(panno))) {

                            DialogUtils.showMessage(this, "GST number and Pan number entered mismatch");
                        } else if (TextUtils.isEmpty(txtgsteffectivedate.getText().toString().trim())) {

                            DialogUtils.showMessage(this, "Please choose GST registration date");
                        } else {
                            return true;

                        }
                    }
                } else {
                    DialogUtils.showMessage(this, "Invalid GST number");

                }
            } else {
                DialogUtils.showMessage(this, "Please enter GST Number");
            }
        } else {
            DialogUtils.showMessage(this, "Please enter postal code");

        }
        return false;
    }

    /**
     * Validates shadow limit, credit days and shadow balance for ONLINE with shadow balance on,
     * showing a toast for the first failure. It returns false without a message for any other
     * BType or when shadow balance is off.
     */
    public boolean shadowBalanceCondition(){
        if (BType.equalsIgnoreCase("ONLINE") && isShadoBalance){


        String strShadoLimit = etx_shadoLimit.getText().toString().trim();
        String strCreditDays = etx_creditDays.getText().toString().trim();
        String strShadoBalance = etx_shadoBalance.getText().toString().trim();

        String msg = null;

        // Order: limit present and at most 300000; credit days present, non-zero and at most 4;
        // balance present, at least 100 and not above the limit. Example: limit 200000, days 3,
        // balance 50 stops at the Rs.100 check, and limit 1000 with balance 1500 stops at the last
        // check.
        if (TextUtils.isEmpty(strShadoLimit)) {

            msg = "Please enter shadow limit";

        } else if (FormUtils.getFloatValue(etx_shadoLimit) > 300000) {
            msg = "Shadow limit not more than 3,00,000";
        }
        else if (TextUtils.isEmpty(strCreditDays)) {
            msg = "Please enter credit days";

        }else if ((FormUtils.getFloatValue(etx_creditDays)) == 0) {
            msg = "Credit days should be more than 0";
        }
        else if (Integer.parseInt(etx_creditDays.getText().toString().trim()) > 4) {
            msg = "Credit days not more than 4 days";
        }

        else if (TextUtils.isEmpty(strShadoBalance)) {
            msg = "Please enter shadow balance";
        }else if ((FormUtils.getFloatValue(etx_shadoBalance)) < 100) {
            msg = "Shadow Balance more than Rs.100";
        }
        else if ((FormUtils.getFloatValue(etx_shadoBalance)) > FormUtils.getFloatValue(etx_shadoLimit) ) {
            msg = "Shadow balance should not greater than shado limit";
        }

        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return false;
        }

        }else {
            return false;
        }
        return true;
    }


}
