/*
 * Collects a KYC record on one screen: address and contact fields, PAN and Aadhar details, an
 * optional GST number with its effective date, a branch, and up to eight document images or files.
 * On start it loads postal code suggestions and the branch list, and choosing a branch fills
 * branch code, city, state, country and sales person from a second request. Typing a six character
 * postal code fetches matching city, state and district rows; the row the user clicks is saved to
 * preferences, and the GST check and the request body read it later. Submit runs field, document,
 * Aadhar and branch checks, then needs a location reading that is neither mock nor zero before it
 * uploads the attached files, merges the returned URL array with the form fields into JSON and
 * posts it. The static phototype names the document slot that a pick or scan is for, and imgUrl
 * holds the local path for each slot at a fixed index.
 */
package com.quavovel.product.salestracker;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.provider.OpenableColumns;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.allwance_criteria.ReimbursementViewDocument;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.PostalCodeAdapter;
import com.quavovel.product.salestracker.Model.PostalCode;
import com.scanlibrary.ScanActivity;

import controles.MyEditText;
import controles.MyTextView;

import filemodel.FilePathResult;
import filepath.FilePathCallbacks;
import filepath.FilePathHandler;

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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements FilePathCallback so that the results of FilePathHandler.resolvePath come back through
 * onRequestHandlePathOz on this activity.
 */
public class I_kycActivity extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {

    public View submitAction;
    /**
     * Uri of the last file picked through the chooser. onActivityResult sets it before resolvePath
     * runs, and onRequestHandlePathOz later reads it to get the display name.
     */
    Uri selectedFileUri;
    String mobileno, name;
    boolean aadharFlag;
    /**
     * Written by branch detail responses and cleared when the placeholder branch is chosen.
     * gstValidation overwrites it with the StateGSTCode preference before comparing.
     */
    String gstStatecode;
    MyEditText edtresidential_postalcode;
    String aadhar_no, aadhar_name, pan_no, pan_name, photype;
    /**
     * Same values as View.GONE and View.VISIBLE, so they can go straight to setVisibility, as the
     * last argument of setDynamicImage does.
     */
    public static final int GONE = 8;
    public static final int VISIBLE = 0;
    MyTextView doc_required;
    private static final int SCANNER_REQUEST_CODE = 99;
    private static final String IMAGE_DIRECTORY_NAME = "Hello Camera";
    public RecyclerView.LayoutManager recyclerViewlayoutManager;
    public PostalCodeAdapter adapter;
    public ListView DynamicListView;
    private GpsTracker gps;
    private double latitude;
    private double longitude;
    /**
     * Static key for the document being captured. Each upload button sets it before opening a scan
     * or the chooser. The result handlers read it when the result returns, to pick the label, the
     * thumbnail and the imgUrl index. Being static, it is shared by every instance of this
     * activity in the process.
     */
    static String phototype = "";
    private ProgressDialog dialog;
    private ProgressDialog pd;
    /**
     * Local file path per document slot, by index: 0 GST certificate, 1 PAN card, 2 Aadhar card, 3
     * photo, 4 shop address proof, 5 residential proof, 6 bank statement, 7 shop address
     * declaration. setImage and setFile call set on these indexes, so each index must already
     * exist when a result arrives.
     */
    private ArrayList<String> imgUrl;
    /**
     * Rows from the last postal code lookup. The list click handler indexes this list by position,
     * so it has to stay in step with the adapter built from it.
     */
    public List<PostalCode> data = new ArrayList<PostalCode>();
    public E_kyclistingAdapter postalCodeAdapter;
    public View AgentData, aadharlayout, bankstatelayout, gstlayout, pancard, photolayout, shopestalayout, utilitybillayout;
    public Toolbar agencytoolbar;
    private AutoCompleteTextView txtorigin;
    private Spinner spbranch;
    Spinner spbranchlocation;
    ArrayAdapter<String> adapter_spbranchlocation;
    public Calendar newCalendar;
    public String spEdit_branch;
    public String A_State, BranchCode, AgencyName, Add1, Add2, PostalCodeClient, Postal_city, Postal_state, City, Country, PhoneNo, ContPerDesignation, ContPerEmail, ContPerMob;
    public String SalesPerCode, GSTNo, GSTEffectDt, PanNo, NameOnPan, strItemName, User_id, AadharNo, AdharName, AccountPersonCode;
    LinearLayout layout_personal, layout_sales, layout_doc, layout_tax;
    MyEditText spEditbranch;
    Button btncancel;
    ArrayAdapter<String> adapter_spcustomertype;
    public View linearPostalcode;
    private Uri fileUri;
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    NetworkChecker cd;
    Button btngstcertificat, btnphoto, btnpancard, btnaadharcard, btnshopestblistment;
    Button btnresidential, btnbankstatement, btnsubmit, btnshopadd_declare, btnutility, btngetaddhar;
    ImageView img_gst, img_photo, img_pancard, img_aadharcard, img_shopestblishment;
    ImageView img_residential, img_bankstatement, img_utility, img_shopadddeclare;
    MyTextView txtphote, txtphoto, txtpancard, txtadharcard, txtutilitybill, txtshopestblishment;
    MyTextView txtresidential, txtbankstatement, txtshopadddeclare;
    MyEditText txtagentname, txtaddressone, txtaddresstwo, txtagency_id;
    MyEditText edtfrstname, edtlastname;
    AutoCompleteTextView txtpostalcode;
    MyEditText txtphoneno, txtcontactpersonmobileno, txtemail, txtlandLineno;
    MyEditText txtresidential_address;
    MyEditText txtaadthar_no, txtfullname, txtdbdate, txtgstnumber, txtpannumber, txtpanname;
    MyTextView txtgsteffectivedate;
    MyEditText txtclientState, txtbranchcode, txtacchandling, txtsaleshandling, txtcity, txtcity1, txtstate, txtcountry, txti_custid, txtstate_aadthr, txtpicode_aadhr;
    MyTextView txtgstcertificate;
    MyEditText txtdistrict;
    String client = "Online";
    private boolean userIsInteracting;
    private DatePickerDialog todate = null;
    private DatePickerDialog gstdateDialog = null;
    private DatePickerDialog fromdate = null;
    private SimpleDateFormat dateFormatter = null, dateFormatter01 = null;
    private String selectedFilePath;
    private FilePathHandler handlePathOz;

    private static final int PICK_FILE_REQUEST = 11;
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 126;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_FILE = 125;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    String empid;
    /**
     * Counts consecutive zero location readings in CallGps. It is static, so the count carries
     * over to new instances of this activity in the same process, and only a non-zero reading
     * resets it.
     */
    static int NETWORK_ISSUE_COUNTER;
    /**
     * Last file extension seen in onRequestHandlePathOz. A path without a dot leaves the previous
     * value in place.
     */
    String extension = "";
    PrefManager pref;

    /**
     * Prefix that setDynamicImage puts in front of the relative document paths the server returns.
     */
    String image_base_url = "https://intranet.company.example/salestracker/";
    private String deviceType;
    public String statusread;
    boolean isShowDialog = false;
    JSONArray lstpostalCode;

    private static int LOAD_IMAGE_RESULTS = 191;

    /**
     * Branch rows from the dropdown request, each read by Name and Id. It stays null until that
     * response parses, and submit checks for that. Spinner position p maps to index p - 1, because
     * position 0 is the Select Branch placeholder.
     */
    JSONArray lstBranch;

    /**
     * Removes leading spaces as soon as the text starts with one. It is attached to the second
     * address line, the residential address and the residential postal code.
     */
    public class MyTextWatcher implements TextWatcher {
        private EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            String str = editText.getText().toString();

            Log.e("space calculated", "" + str);
            // trim also drops trailing spaces, so '  abc ' becomes 'abc'. The setText call fires
            // this watcher again, but the new text no longer starts with a space, so it stops
            // after one round.
            if (str.startsWith(" ")) {
                editText.setText(str.trim());
                Log.e("space calculated", "if space" + str);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setInitialization must run before the listeners below, because they use the views, cd
        // and pref that it assigns.
        setContentView(R.layout.activity_new_ikyc);
        setToolbar();
        setInitialization();

        // Resolves picked Uris to file paths and reports back through onRequestHandlePathOz on
        // this activity.
        handlePathOz = new FilePathHandler(I_kycActivity.this, this);

        // Drives the postal code lookup. Exactly six characters shows the suggestion panel and
        // requests matching rows. Fewer than six clears the rows, hides the panel and blanks city
        // and state, so removing one digit undoes an earlier pick. Seven or more characters match
        // neither branch, and nothing changes.
        txtpostalcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // onTextChanged and afterTextChanged apply the same rules, so one edit that
                // reaches six characters starts two lookups. Each response rebuilds data and the
                // adapter.
                String str = s.toString();
                if (str.length() == 6) {
                    linearPostalcode.setVisibility(View.VISIBLE);
                    new AsyncCallerGetPostalCode().execute(txtpostalcode.getText().toString());

                } else if (str.length() < 6) {
                    data.clear();
                    linearPostalcode.setVisibility(View.GONE);
                    txtcity1.setText("");
                    txtclientState.setText("");
                }
                if (txtpostalcode.getText().toString().equals("")) {
                    data.clear();
                    linearPostalcode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String str = editable.toString();
                if (str.length() == 6) {
                    linearPostalcode.setVisibility(View.VISIBLE);
                    new AsyncCallerGetPostalCode().execute(txtpostalcode.getText().toString());

                } else if (str.length() < 6) {
                    data.clear();
                    linearPostalcode.setVisibility(View.GONE);
                    txtcity1.setText("");
                    txtclientState.setText("");
                }
                if (txtpostalcode.getText().toString().equals("")) {
                    data.clear();
                    linearPostalcode.setVisibility(View.GONE);
                }
            }
        });


        // Passes the touch stream to the list itself and returns true, so the event is consumed
        // here after the list's onTouchEvent has handled it.
        DynamicListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                return true;
            }
        });
        // Everything from here to the end of onCreate sits in one try block. An exception, such as
        // a null extras Bundle when the activity starts without extras, skips the rest of the
        // listener setup and is only logged.
        try {
            Bundle bundle = getIntent().getExtras();
            // PAN name, PAN number and mobile arrive as extras and are shown by setData. aadhar_no
            // and aadhar_name are not assigned anywhere in this class, so the log prints null for
            // them.
            pan_name = bundle.getString("Pancardame");
            pan_no = bundle.getString("Pancardno");
            mobileno = bundle.getString("mobileno");

            Log.e("alex", "adhar_no " + aadhar_no + "  adhar_name " + aadhar_name + "  Pan no " + pan_no + "  Pan Name " + pan_name);
            Log.e("Maria data", "" + data.toString());
            Log.e("Maria data1", "" + statusread);
            Log.e("Maria data enter else", "" + statusread);


            setData();
            // The branch and postal code lists load only when the device is online. Without them,
            // lstBranch stays null and submit stops with the branch list message.
            if (cd.isConnected()) {
                DialogUtils.showProgress(this);
                new AsyncGetSpinnerData().execute(empid);
            } else {
                DialogUtils.showMessage(I_kycActivity.this, "Please connect to internet");
            }


            // The date picker opens only after a GST number has been entered. todate limits the
            // picker to the date range set in setInitialization.
            txtgsteffectivedate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FormUtils.textEquals(txtgstnumber, "")) {
                        Toast.makeText(I_kycActivity.this, "Please Enter GST Number", Toast.LENGTH_SHORT).show();
                    } else {
                        todate.show();
                    }
                }
            });

            // Any edit to the GST number clears the effective date, so the date must be picked
            // again for the new number, and validateControll asks for it until it is.
            txtgstnumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    txtgsteffectivedate.setText("");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Position 0 is the Select Branch placeholder, so position p reads lstBranch index p -
            // 1. Picking a real branch fetches its details when the device is online. The
            // placeholder clears the branch fields and gstStatecode.
            spbranchlocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {

                        if (!spbranchlocation.getSelectedItem().toString().equals("Select Branch")) {

                            String branchId = lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition() - 1).getString("Id");
                            if (cd.isConnected()) {
                                DialogUtils.showProgress(I_kycActivity.this);
                                new AsyncGetSalesDetails().execute(branchId);
                            } else {
                                DialogUtils.showMessage(I_kycActivity.this, "Please connect to internet");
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
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            // Each document button sets phototype before opening the picker, because the result
            // handlers read it later to choose the slot. The photo button goes straight to the
            // scanner after a permission check.
            btnaadharcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phototype = "Adharcard";
                    selectImage();
                }
            });


            btnphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phototype = "SelfiPhoto";
                    takeSelfiewPhoto();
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

            btnresidential.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phototype = "ResidentialAddress";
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

            btnshopadd_declare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    phototype = "shopdeclare";
                    selectImage();
                }
            });
            // Submit runs its checks in a fixed order and stops at the first failure with a
            // message: required fields and GST rules, email format, address line length, a six
            // character postal code, required documents and Aadhar, then the branch and postal
            // code pick. CallGps runs only when all of them pass, and it starts the upload.
            btnsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String State = pref.getString("StateCode");
                    String stateCityName = pref.getString("cityname");
                    String stateState = pref.getString("postalcode");
                    try {
                        if (cd.isConnected()) {


                            if (validateControll(txtagentname.getText().toString(), txtaddressone.getText().toString(), txtaddresstwo.getText().toString(), txtpostalcode.getText().toString(),
                                    txtgstnumber.getText().toString(), txtgsteffectivedate.getText().toString(), txtpannumber.getText().toString(),
                                    txtemail.getText().toString(), txtresidential_address.getText().toString(), edtresidential_postalcode.getText().toString()
                                    , txtaadthar_no.getText().toString(), txtfullname.getText().toString(), edtfrstname.getText().toString(), edtlastname.getText().toString())) {

                                // The email is trimmed before the format check, and postTextdata
                                // also sends it trimmed.
                                if (CommonUtils.isValidEmail(txtemail.getText().toString().trim())) {


                                    // Each address line needs at least five characters and may not
                                    // be NA, na or Na. For example, 'NA' and 'Ward' fail, while
                                    // 'Ward 1', with six characters, passes.
                                    if (txtaddressone.length() < 5 || txtaddresstwo.length() < 5 || txtaddressone.getText().toString().equals("NA") || txtaddressone.getText().toString().contentEquals("na") || txtaddressone.getText().toString().contentEquals("Na")
                                            || txtaddresstwo.getText().toString().equals("NA") || txtaddresstwo.getText().toString().contentEquals("na") || txtaddresstwo.getText().toString().contentEquals("Na")) {
                                        DialogUtils.showMessage(I_kycActivity.this, "Address Length Should Be More Than 5 Character");
                                    } else {


                                        // The postal code must be exactly six characters, which is
                                        // the same length that triggers the suggestion lookup.
                                        if (txtpostalcode.length() != 6) {
                                            DialogUtils.showMessage(I_kycActivity.this, "Postal Code Should Be 6 Digit");
                                        } else {
                                            // ChkCompulsaryImage runs before the Aadhar check and
                                            // shows its own message for the first missing
                                            // document. Both must pass before the branch checks
                                            // run.
                                            Boolean isDocsUploaded = ChkCompulsaryImage();

                                            if (CommonUtils.validateAadhar(I_kycActivity.this, txtaadthar_no.getText().toString().trim(), txtfullname.getText().toString().trim())
                                                    && isDocsUploaded) {
                                                // lstBranch decides the path. Null means the
                                                // dropdown response never parsed. More than one
                                                // branch needs a spinner pick plus a postal code
                                                // chosen from the list, with city and state filled.
                                                // Exactly one branch needs only the postal city.
                                                // Zero branches stops with the branch message. City
                                                // and state are filled only by clicking a
                                                // suggestion, so typing six digits alone is not
                                                // enough.
                                                if (lstBranch == null) {
                                                    DialogUtils.showMessage(I_kycActivity.this, "Branch List Not Loaded, Please Try Again");
                                                } else if (lstBranch.length() > 1) {

                                                    if (spbranchlocation.getSelectedItem().toString().equals("Select Branch")) {
                                                        DialogUtils.showMessage(I_kycActivity.this, "Please Select Branch Location");

                                                    } else if (txtpostalcode.getText().toString().length() <= 5) {
                                                        DialogUtils.showMessage(I_kycActivity.this, "Please Enter Valid Shop Postal Code");
                                                    } else if (!txtpostalcode.getText().toString().equals("") && !txtcity1.getText().toString().equals("") && !txtclientState.getText().toString().equals("")) {
                                                        CallGps();
                                                    } else {
                                                        DialogUtils.showMessage(getApplicationContext(), "Please Select Shop Postal Code From List..");
                                                    }

                                                } else if (lstBranch.length() == 1) {
                                                    if (txtpostalcode.getText().toString().length() <= 5) {
                                                        DialogUtils.showMessage(I_kycActivity.this, "Please Enter Valid Postal Code");
                                                    } else if (!txtpostalcode.getText().toString().equals("") && !txtcity1.getText().toString().equals("")) {
                                                        CallGps();
                                                    } else {
                                                        DialogUtils.showMessage(I_kycActivity.this, "Please Select Shop Postal Code From List..");
                                                    }
                                                } else if (lstBranch.length() == 0) {
                                                    DialogUtils.showMessage(I_kycActivity.this, "Branch Is Not Updated, Please Update Branch");
                                                }
                                            }

                                        }

                                    }


                                } else {
                                    DialogUtils.showMessage(I_kycActivity.this, "Invalid Email Id");
                                }


                            }
                        } else {
                            DialogUtils.showMessage(I_kycActivity.this, "Please connect to internet");
                        }

                    } catch (Exception e) {
                        Log.e("error", e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("alex", e.toString());
        }
    }

    /**
     * Checks the location before upload. If no provider is available, it shows the settings alert.
     * A mock location stops tracking and asks the user to wait. A reading of exactly 0,0 counts as
     * a network problem. Any other reading resets the counter, stores latitude and longitude for
     * postTextdata, locks submit and starts the upload.
     */
    private void CallGps() {
        DialogUtils.hideProgress();
        // checkMockLocation is read before getLocation refreshes the reading. Only isMockLocation
        // after that refresh decides the branch; ismock is only logged.
        boolean ismock = gps.checkMockLocation();
        gps.getLocation();
        boolean canGetLocation = gps.canGetLocation;
        if (!canGetLocation) {
            gps.getLocation();

            DialogUtils.hideProgress();

            // showSettingsAlert lets the user turn location on, and submit has to be tapped again
            // afterwards.
            gps.showSettingsAlert();
        } else if (gps.isMockLocation) {
            // Tracking stops on a mock reading, and the user must tap submit again once mock
            // location is off.
            gps.stopUsingGps();

            DialogUtils.hideProgress();

            Toast.makeText(I_kycActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();

            AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", ismock, "alex");
        } else if (canGetLocation && !gps.isMockLocation) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

            AppUtils.logBoolean(AppUtils.startBuilder("else "), gps.isMockLocation, " ", ismock, "alex");
            // Zero on both axes is treated as no reading. Starting from 0, the first three such
            // readings raise the counter to 1, 2 and 3 and show the retry dialog. The fourth
            // raises it to 4 and shows an indefinite snackbar instead, as does each later one
            // until a good reading arrives.
            if (latitude == 0 && longitude == 0) {
                NETWORK_ISSUE_COUNTER++;
                AppUtils.logInt(AppUtils.newBuilderWith(gps, "counyter "), NETWORK_ISSUE_COUNTER, "alex");
                if (NETWORK_ISSUE_COUNTER < 4) {
                    DialogUtils.showMessage(I_kycActivity.this, "Network Problem!. Please Try after some Time..");

                } else {
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                            "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    snackbar.show();

                }
                Log.e("alex", "Network Problem!. Please Try after some Time..");
            } else {
                NETWORK_ISSUE_COUNTER = 0;
                // Tracking stops once a usable reading is stored. latitude and longitude stay in
                // fields for postTextdata to send.
                gps.stopUsingGps();


                // This tests the list size, not whether any slot holds a path; null and empty
                // slots are removed later in AsyncCallerUploadImages. btnsubmit is made
                // unclickable so a second tap cannot start another upload, and the upload and save
                // handlers make it clickable again.
                if (imgUrl.size() > 0) {
                    Log.e("alex", "Data Send For IKYC");
                    btnsubmit.setClickable(false);
                    DialogUtils.showProgress(I_kycActivity.this);
                    new AsyncCallerUploadImages().execute();
                }
                Log.e("Ikyc latitude", "" + latitude);
                Log.e("Ikyc longitude", "" + longitude);
            }
        }
    }

    /**
     * A slot counts as empty while its label still shows the starred placeholder text, because
     * setImage and setFile replace the label with the file name. The PAN card is checked first.
     * Then, in either branch of isGstCodeAllowed, the photo, shop address proof, residential proof
     * and shop address declaration are required in that order. The method returns false at the
     * first gap, after showing its message.
     */
    private boolean ChkCompulsaryImage() {
        boolean isPancardEmpty = FormUtils.viewTextEquals(txtpancard, "* Pancard");
        if (isPancardEmpty) {
            DialogUtils.showMessage(I_kycActivity.this, "Please Attach Pancard Copy.");
            return false;
        }

        if (CommonUtils.isGstCodeAllowed(pref)) {
            boolean isPhotoEmpty = FormUtils.viewTextEquals(txtphote, "* Photo");
            if (isPhotoEmpty) {
                DialogUtils.showMessage(I_kycActivity.this, "Please Attach Photo.");
                return false;

            }

            boolean isphotoEmpty= FormUtils.viewTextEquals(txtshopestblishment, "* Shop address Proof");
            if (isphotoEmpty){
                DialogUtils.showMessage(I_kycActivity.this, "Please Attach Shop Address Proof.");
                return false;
            }

            boolean isrecEmpty= FormUtils.viewTextEquals(txtresidential, "* Residential address Proof");
            if (isrecEmpty){
                DialogUtils.showMessage(I_kycActivity.this, "Please Attach Residential Proof.");
                return false;
            }

            boolean isshopadEmpty= FormUtils.viewTextEquals(txtshopadddeclare, "* Shop address Declaration");
            if (isshopadEmpty){
                DialogUtils.showMessage(I_kycActivity.this, "Please Attach Shop address Declaration.");
                return false;
            }
        } else {
            boolean isPhotoEmpty = FormUtils.viewTextEquals(txtphote, "* Photo");
            if (isPhotoEmpty) {
                DialogUtils.showMessage(I_kycActivity.this, "Please Attach Photo.");
                return false;
            }
            boolean isphotoEmpty= FormUtils.viewTextEquals(txtshopestblishment, "* Shop address Proof");
            if (isphotoEmpty){
                DialogUtils.showMessage(I_kycActivity.this, "Please Attach Shop Address Proof.");
                return false;
            }

            boolean isrecEmpty= FormUtils.viewTextEquals(txtresidential, "* Residential address Proof");
            if (isrecEmpty){
                DialogUtils.showMessage(I_kycActivity.this, "Please Attach Residential Proof.");
                return false;
            }

            boolean isshopadEmpty= FormUtils.viewTextEquals(txtshopadddeclare, "* Shop address Declaration");
            if (isshopadEmpty){
                DialogUtils.showMessage(I_kycActivity.this, "Please Attach Shop address Declaration.");
                return false;
            }
        }

        return true;
    }


    /**
     * Copies sourceFile to destFile through file channels, first creating destFile's parent
     * folders and the file itself. The finally block then renames the file with destFile's name in
     * the Intranet_App1 folder of external storage to savePhototype_yyyyMMddHHmmss.extension, for
     * example Pancard_<timestamp>.pdf. That rename runs even when the copy throws. File.renameTo
     * returns false and changes nothing if no such file is there.
     */
    public static void copyFile(File sourceFile, File destFile, String extension, String savePhototype) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }

            String timeStamp = FormUtils.formatNow(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()));
            String mImageName = savePhototype + "_" + timeStamp + "." + extension;

            Log.e("maria", FormUtils.logAbsolutePath(destFile, new StringBuilder("File Path copy file  "), "maria", "copy file name  ").append(destFile.getName()).toString());
            String source_file = destFile.getName();
            String storagePath = Environment.getExternalStorageDirectory().toString();
            File file = new File(storagePath + "/Intranet_App1/" + source_file);
            File destination_file = new File(storagePath + "/Intranet_App1/" + mImageName);
            Log.e("maria", FormUtils.logAbsolutePath(destination_file, FormUtils.logAbsolutePath(file, new StringBuilder("File From "), "maria", "File TO "), "maria", "File TO ").append(destination_file.getName()).toString());
            file.renameTo(destination_file);
            Log.e("maria", FormUtils.logAbsolutePath(destination_file, new StringBuilder("File TO "), "maria", "File TO ").append(destination_file.getName()).toString());
        }
    }

    /**
     * Opens the scanner with 4, the same value Take Photo passes, once permissions are in place.
     * If requestPermission returns false, the user must tap again after granting.
     */
    private void takeSelfiewPhoto() {
        if (requestPermission()) {
            startScan(4);
        }
    }


    /**
     * Builds a jpg path named phototype_yyyyMMddHHmmss inside a folder of the public Pictures
     * directory. It returns null when the folder cannot be made or when type is not
     * MEDIA_TYPE_IMAGE. The file itself is not created here.
     */
    private static File getOutputMediaFile(int type) {

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);


        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        String timeStamp = FormUtils.formatNow(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()));

        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(AppUtils.appendFour(new StringBuilder().append(mediaStorageDir.getPath()).append(File.separator), phototype, "_", timeStamp, ".jpg"));
        } else {
            return null;
        }

        return mediaFile;
    }


    /**
     * Shown after a denied permission. The dialog cannot be cancelled, and its button opens this
     * app's settings page through a package Uri so the user can grant access there. It also sets
     * isShowDialog.
     */
    public void gotoSettings() {
        isShowDialog=true;
        AlertDialog.Builder dialog = new AlertDialog.Builder(I_kycActivity.this);
        dialog.setTitle("Permission Required");
        dialog.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        dialog.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int arg1) {

                Intent myAppSettings = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(myAppSettings);
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Receives the resolved path for a chooser pick and hides the progress shown in
     * onActivityResult. It takes the text after the last dot as the extension: for
     * '/x/report.pdf', lastIndexOf finds the dot and one past it gives 'pdf'. It then gets the
     * display name from selectedFileUri, copies the file under a timestamped name for the current
     * phototype and shows it with a document placeholder. An empty path shows a file not found
     * toast.
     */
    @Override
    public void onRequestHandlePathOz(FilePathResult pathResult, Throwable e) {
        DialogUtils.hideProgress();

        String filePath = pathResult.path;
        Log.e("alex", "file path " + filePath);
        if (!TextUtils.isEmpty(filePath)) {
            int lastDotIndex = filePath.lastIndexOf(".");
            if (lastDotIndex >= 0) {
                lastDotIndex++;
                extension = filePath.substring(lastDotIndex);
            }

            String filename = getFileName(selectedFileUri);

            try {

                // A failed copy leaves the slot unchanged and asks the user to try again.
                String copiedPath = CommonUtils.copyFileWithTimestamp(phototype, extension, filePath, filename);
                Log.e("nina", "Get File path" + copiedPath);

                loadFileFromStorage(copiedPath);
            } catch (IOException e1) {
                Log.e("IoException", "File could not be copied");
                Toast.makeText(I_kycActivity.this, "Could not attach file, please try again", Toast.LENGTH_SHORT).show();
                e1.printStackTrace();
            }
        } else {
            Toast.makeText(I_kycActivity.this, "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the InsertIKYC body from the form, the location stored by CallGps, the preferences
     * saved by the postal code pick, and the uploaded file URLs. Any exception, such as a missing
     * branch Id or an unparsable date, is caught and null is returned. The caller then reports a
     * details problem and makes submit clickable again.
     */
    public JSONObject postTextdata(JSONArray imgUrl) {
        JSONObject postdata = new JSONObject();
        try {

            Log.e("reqest", txtbranchcode.getText().toString().trim());
            Log.e("ikyc latidute data", "" + latitude);
            Log.e("ikyc longitude data", "" + longitude);
            postdata.put("userId", empid);

            postdata.put("AgencyName", txtagentname.getText().toString().trim());
            postdata.put("Add1", txtaddressone.getText().toString().trim());
            postdata.put("Add2", txtaddresstwo.getText().toString().trim());
            postdata.put("PostalCode", txtpostalcode.getText().toString().trim());
            postdata.put("City", txtcity.getText().toString().trim());
            postdata.put("Postal_city", txtcity1.getText().toString().trim());
            postdata.put("postal_district", txtdistrict.getText().toString().trim());

            // StateCode comes from the last postal suggestion the user clicked, not from the
            // branch.
            String stateCode = pref.getString("StateCode");
            postdata.put("StateCode", stateCode);
            // PhoneNo and ContPerMob both carry the contact mobile number, and the designation and
            // email fields are sent empty.
            postdata.put("PhoneNo", txtcontactpersonmobileno.getText().toString().trim());
            postdata.put("ContPerDesignation", "");
            postdata.put("ContPerEmail", "");
            postdata.put("ContPerMob", txtcontactpersonmobileno.getText().toString().trim());
            postdata.put("Latitude", latitude);
            postdata.put("Longitude", longitude);
            postdata.put("LandLineno", txtlandLineno.getText().toString().trim());
            postdata.put("EmialId", txtemail.getText().toString().trim());
            postdata.put("ResidetialAddText", txtresidential_address.getText().toString().trim());

            postdata.put("residential_postalcode", edtresidential_postalcode.getText().toString().trim());
            postdata.put("AgentType", "07");
            Boolean isActive = CommonUtils.isActive;

            // DeviceTime uses Locale.US so that the digits stay ASCII whatever the device locale
            // is.
            String DeviceTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());

            postdata.put("DeviceTime", DeviceTime);

            Log.e("reqest lstBranch", lstBranch.toString());
            String BranchCode;
            // With several branches, spinner position p maps to lstBranch index p - 1, so position
            // 3 reads index 2; an empty Id falls back to the branch code text. With one branch,
            // its Id at index 0 is used. With none, getJSONObject(0) throws and null is returned.
            if (lstBranch.length() > 1) {
                BranchCode = lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition() - 1).getString("Id");
                if (BranchCode.equals("")) {
                    BranchCode = txtbranchcode.getText().toString().trim();
                }
            } else {
                BranchCode = lstBranch.getJSONObject(0).getString("Id");
            }
            postdata.put("BranchId", BranchCode);
            postdata.put("GSTNo", txtgstnumber.getText().toString());
            // The picker writes the date as dd/MM/yyyy through dateFormatter, and it is
            // reformatted to yyyy-MM-dd with dateFormatter01 for the request.
            if (!txtgsteffectivedate.getText().toString().equals("")) {
                // A parse failure here jumps to the catch below, and null is returned.
                postdata.put("GSTEffectDt", dateFormatter01.format(dateFormatter.parse(txtgsteffectivedate.getText().toString())));
            } else {
                postdata.put("GSTEffectDt", "");
            }
            postdata.put("PanNo", txtpannumber.getText().toString());
            postdata.put("NameOnPan", txtpanname.getText().toString());
            postdata.put("AgentFirstName", edtfrstname.getText().toString());
            postdata.put("AgentLastName", edtlastname.getText().toString());
            postdata.put("ClientOnOffLine", "ONLINE");
            postdata.put("CustType", "MUA");
            postdata.put("IATANo", "");
            postdata.put("CreditLmt", "0");
            postdata.put("AadharNo", txtaadthar_no.getText().toString());
            postdata.put("AdharName", txtfullname.getText().toString());


            // The imgUrl key is left out entirely when the upload returned an empty array.
            if (imgUrl.length() > 0) {
                postdata.put("imgUrl", imgUrl);
            }


            Log.e("reqest", postdata.toString());
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            return null;
        }

        return postdata;
    }

    /**
     * Routes three kinds of result. Chooser picks go to handlePathOz. Scanner output is saved and
     * shown. A return from the all-files access screen opens the chooser if access was granted.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        if (requestCode == PICK_FILE_REQUEST) {
            // Any result code but RESULT_CANCELED is treated as a pick.
            if (responseCode != RESULT_CANCELED) {
                if (intent == null) {
                    return;
                }
                selectedFileUri = intent.getData();
                if (!(selectedFileUri == null)) {
                    handlePathOz.resolvePath(selectedFileUri);
                    Log.e("alex", "onActivityResult " + selectedFileUri);
                }
                // The progress dialog shown here stays up until onRequestHandlePathOz hides it.
                DialogUtils.hideProgress();

                DialogUtils.showProgress(this);

            }
        } else if (requestCode == SCANNER_REQUEST_CODE && responseCode == RESULT_OK) {
            Bitmap bitmap = null;
            // The scanner returns a content Uri under scannedResult. The bitmap is read, the
            // scanner's copy is deleted, and the image is saved under the current phototype before
            // being shown. An IOException is only printed, and the slot stays unchanged.
            Uri uri = intent.getExtras().getParcelable("scannedResult");
            try {
                Log.e("alex", "E_KYCActivity preResponse");
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                getContentResolver().delete(uri, null, null);
                String savedPath = CommonUtils.saveBitmap(bitmap, phototype, I_kycActivity.this);

                loadImageFromStorage(savedPath);
                Log.e("alex", "E_KYCActivity onActivityResult call" + savedPath);

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R) {
            // Acts only on Android 11 and later, and only if all-files access is now granted.
            // Otherwise nothing happens and the user has to pick again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {

                    showFileChooser();
                    Log.e("Alex", "onActivity Result");
                }
            }
        }
    }

    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Returns the text between a leading <Error> tag and </Error>. The start index 7 is the length
     * of '<Error>', so the opening tag is assumed to sit at the start. For '<Error>Bad</Error>',
     * the end index is 10 and the result is 'Bad'. Without a closing tag, it returns an empty
     * string.
     */
    public String getErrorMessage(String data) {
        int endindex = data.indexOf("</Error>");
        if (endindex != -1)
            return data.substring(7, endindex);
        return "";
    }

    /**
     * Decodes the saved scan into a bitmap and passes it to setImage together with the file name
     * and absolute path. A missing file is skipped without a message, and read errors are printed.
     */
    private void loadImageFromStorage(String path) {
        try {
            File f = new File(path);
            String photoName = f.getName();
            Log.e("I_kycActivity", "PhotoName For SetImage" + photoName);
            String fullPath = f.getAbsolutePath();
            Log.e("I_kycActivity", "Maria fullPath" + fullPath);
            if (f.exists()) {
                try (FileInputStream in = new FileInputStream(f)) {
                    Bitmap bm = BitmapFactory.decodeStream(in);
                    setImage(phototype, bm, photoName, fullPath);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows a picked document with the doc_img drawable as its thumbnail; the file itself is not
     * decoded, since chooser picks are limited to PDF and TIFF types. The path still goes into its
     * slot through setFile.
     */
    private void loadFileFromStorage(String path) {
        File f = new File(path);
        String photoName = f.getName();
        Log.e("I_kycActivity", "PhotoName For SetImage" + photoName);
        String fullPath = f.getAbsolutePath();
        Log.e("I_kycActivity", "Maria fullPath" + fullPath);
        if (f.exists()) {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            setFile(phototype, bm, photoName, fullPath);
        }
    }


    /**
     * Launches ScanActivity with the selectContent extra, and the result returns to
     * onActivityResult under SCANNER_REQUEST_CODE.
     */
    private void startScan(int selectContent) {
        Intent intent = new Intent(I_kycActivity.this, ScanActivity.class);
        intent.putExtra("selectContent", selectContent);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }

    /**
     * Stores fileUri before launching, so the camera app writes to the path from
     * getOutputMediaFileUri. The empty VmPolicy set in setInitialization lets a file Uri go into
     * the intent.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, 1);
    }

    /**
     * Returns false, meaning Aadhar is compulsory, only when the trimmed StateGSTCode preference
     * is 16 or 18. Any other value, including an empty one, returns true.
     */
    private boolean aadharValidation() {
        String stateGstCode = pref.getString("StateGSTCode").trim();
        if (!stateGstCode.equals("16") && !stateGstCode.equals("18")) {
            Log.e("alex", "Addhar Not Compalsary");
            return true;
        }
        Log.e("alex", "Addhar Compalsary");
        return false;
    }


    /**
     * A new GpsTracker is created on every resume, so CallGps works with a tracker made since the
     * activity last came to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        gps = new GpsTracker(I_kycActivity.this);
    }

    /**
     * Offers three sources for the current phototype, and requestPermission runs on each choice.
     * If it has to ask for permissions, nothing opens and the user picks again after granting.
     * Take Photo passes 4 and Choose from Gallery passes 5 to ScanActivity. Other files go to the
     * system chooser.
     */
    private void selectImage() {

        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Choose other file"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (requestPermission()) {

                    if (options[item].equals("Take Photo")) {
                        startScan(4);
                    } else if (options[item].equals("Choose from Gallery")) {
                        startScan(5);

                    } else if (options[item].equals("Choose other file")) {
                        showFileChooser();
                        Log.e("Alex", "choose file");
                    }
                }
            }
        });
        builder.show();

    }


    private void showFileChooser() {
        String[] mimetypes = {"application/pdf", "image/tif", "image/tiff", "image/TIF", "image/TIFF"};

        Intent intent = null;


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
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICK_FILE_REQUEST);

    }

    /**
     * Collects missing permissions: READ_MEDIA_IMAGES on Android 13 and later, read and write
     * external storage below that, and the camera on every version. If any are missing, it asks
     * for them with request code 7 and returns false, so the caller stops. Below Android 6 it
     * returns true without checking.
     */
    public boolean requestPermission() {
        boolean isPermissions = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (!listPermissionsNeeded.isEmpty()) {
                String[] listPermissionsNeeded_ = new String[listPermissionsNeeded.size()];
                for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                    listPermissionsNeeded_[i] = listPermissionsNeeded.get(i);
                }
                requestPermissions(listPermissionsNeeded_, 7);
            }
            if (!listPermissionsNeeded.isEmpty()) {
                isPermissions = false;
            }
        }
        return isPermissions;

    }

    /**
     * Any denied entry opens gotoSettings, whatever the request code. When everything is granted,
     * the action that asked does not reopen by itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isDenied = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isDenied) {
            gotoSettings();
        }
    }

    /**
     * Cancels any path resolution still running and deletes its temporary files before leaving the
     * screen.
     */
    @Override
    public void onBackPressed() {
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onBackPressed();
    }

    private void setToolbar() {
        agencytoolbar = findViewById(R.id.agencytoolbar);
        setSupportActionBar(agencytoolbar);
        getSupportActionBar().setTitle("RM KYC");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    /**
     * Binds the views and prepares the shared state the rest of the screen relies on: pref, cd,
     * empid, the two date formats, the imgUrl list and the GST date picker.
     */
    public void setInitialization() {
        // An empty VmPolicy detects nothing, so file Uris such as the one getOutputMediaFileUri
        // builds can be passed to other apps without StrictMode throwing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        pref = new PrefManager(this);
        DynamicListView = findViewById(R.id.listpostal);
        DynamicListView.setBackgroundColor(Color.WHITE);
        DynamicListView.setSelector(R.color.lightwhite);
        img_bankstatement = findViewById(R.id.img_bankstatement);
        img_shopestblishment = findViewById(R.id.img_shopestblishment);
        img_utility = findViewById(R.id.img_utility);
        img_residential = findViewById(R.id.img_residential);
        img_aadharcard = findViewById(R.id.img_aadharcard);
        img_pancard = findViewById(R.id.img_pancard);
        img_photo = findViewById(R.id.img_photo);
        img_gst = findViewById(R.id.img_gst);
        img_shopadddeclare = findViewById(R.id.img_shopadddeclare);
        btncancel = findViewById(R.id.btncancel);
        layout_personal = findViewById(R.id.layout_personal);
        layout_sales = findViewById(R.id.layout_sales);
        layout_doc = findViewById(R.id.layout_doc);
        layout_tax = findViewById(R.id.layout_tax);
        txtagentname = findViewById(R.id.txtagentname);
        // The name and the first address line use MyEditText.LeadingCharTrimmer, while the other
        // address and residential fields use MyTextWatcher.
        txtagentname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtagentname));
        txtaddressone = findViewById(R.id.txtaddressone);
        txtaddressone.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtaddressone));
        txtaddresstwo = findViewById(R.id.txtaddresstwo);
        txtaddresstwo.addTextChangedListener(new MyTextWatcher(txtaddresstwo));
        txtpostalcode = findViewById(R.id.txtpostalcode);
        txtphoneno = findViewById(R.id.txtphoneno);
        txtcontactpersonmobileno = findViewById(R.id.txtcontactpersonmobileno);
        txtemail = findViewById(R.id.txtemail);
        txtlandLineno = findViewById(R.id.txtlandLineno);
        edtfrstname = findViewById(R.id.txtfrstname);
        edtlastname = findViewById(R.id.txtlstname);
        txtresidential_address = findViewById(R.id.txtresidential_address);
        txtresidential_address.addTextChangedListener(new MyTextWatcher(txtresidential_address));
        edtresidential_postalcode = findViewById(R.id.edtresidential_postalcode);
        edtresidential_postalcode.addTextChangedListener(new MyTextWatcher(edtresidential_postalcode));
        txtgstnumber = findViewById(R.id.txtgstnumber);
        txtgsteffectivedate = findViewById(R.id.txtgsteffectivedate);
        txtpannumber = findViewById(R.id.txtpannumber);
        txtpanname = findViewById(R.id.txtpanname);
        txtclientState = findViewById(R.id.txtclientState);
        spbranchlocation = findViewById(R.id.spbranchlocation);
        txtbranchcode = findViewById(R.id.txtbranchcode);
        txtcity = findViewById(R.id.txtcity);
        txtcity1 = findViewById(R.id.txtcity1);
        // City and state of the shop postal code are read-only. Only a click on a postal
        // suggestion fills them.
        txtcity1.setFocusable(false);
        txtcity1.setCursorVisible(false);
        txtclientState.setFocusable(false);
        txtclientState.setCursorVisible(false);
        txtstate = findViewById(R.id.txtstate);
        txtcountry = findViewById(R.id.txtcountry);
        txtacchandling = findViewById(R.id.txtacchandling);
        txtsaleshandling = findViewById(R.id.txtsaleshandling);
        txtaadthar_no = findViewById(R.id.txtaadthar_no);
        txtfullname = findViewById(R.id.txtfullname);
        txtdbdate = findViewById(R.id.txtdbdate);
        txtdistrict = findViewById(R.id.edtdistrict);
        txtstate_aadthr = findViewById(R.id.txtstate_aadthr);
        txtpicode_aadhr = findViewById(R.id.txtpicode_aadhr);
        txtgstcertificate = findViewById(R.id.txtgstcertificate);
        txtphote = findViewById(R.id.txtphote);
        txtpancard = findViewById(R.id.txtpancard);
        txtadharcard = findViewById(R.id.txtadharcard);
        txtutilitybill = findViewById(R.id.txtutilitybill);
        txtshopestblishment = findViewById(R.id.txtshopestblishment);
        txtresidential = findViewById(R.id.txtresidential);
        txtbankstatement = findViewById(R.id.txtbankstatement);
        txtshopadddeclare = findViewById(R.id.txtshopadddeclare);
        btngstcertificat = findViewById(R.id.btngstcertificat);
        btnphoto = findViewById(R.id.btnphoto);
        btnpancard = findViewById(R.id.btnpancard);
        btnaadharcard = findViewById(R.id.btnaadharcard);
        btnshopestblistment = findViewById(R.id.btnshopestblistment);
        btnresidential = findViewById(R.id.btnresidential);
        btnbankstatement = findViewById(R.id.btnbankstatement);
        btnshopadd_declare = findViewById(R.id.btnshopadddeclare);
        btnutility = findViewById(R.id.btnutility);
        btnsubmit = findViewById(R.id.btnsubmit);
        btngetaddhar = findViewById(R.id.btngetaddhar);
        doc_required = findViewById(R.id.doc_required);
        gstlayout = findViewById(R.id.gstlayout);
        photolayout = findViewById(R.id.photolayout);
        pancard = findViewById(R.id.panlayout);
        aadharlayout = findViewById(R.id.aadharlayout);
        utilitybillayout = findViewById(R.id.utilitybillayout);
        shopestalayout = findViewById(R.id.shopestalayout);
        bankstatelayout = findViewById(R.id.bankstatelayout);
        AgentData = findViewById(R.id.layout_AgentData);
        submitAction = findViewById(R.id.layout_action);
        linearPostalcode = findViewById(R.id.linearPostalcode);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        // empid is read through the static PrefManager.getString. It is sent as userId and used in
        // the list and branch requests.
        empid = PrefManager.getString("empid");
        // dateFormatter is the display format the picker writes, and dateFormatter01 is the
        // yyyy-MM-dd form sent to the server. Both use Locale.US.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        newCalendar = Calendar.getInstance();
        imgUrl = new ArrayList<>();
        // Fills imgUrl with empty strings before any result can arrive, so setImage and setFile
        // can set their slots by index.
        CommonUtils.padWithEmptyStrings(imgUrl);
        todate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // FormUtils.setDateText gets dateFormatter, giving the text form that postTextdata
                // parses back.
                FormUtils.setDateText(newDate, dateFormatter, txtgsteffectivedate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar.getInstance();
        // GST effective date may not be earlier than 1 July 2017
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        minDate.set(Calendar.MONTH, Calendar.JULY);
        minDate.set(Calendar.YEAR, 2017);
        // The picker also cannot go past today.
        todate.getDatePicker().setMaxDate(System.currentTimeMillis());
        todate.getDatePicker().setMinDate(minDate.getTimeInMillis());
    }

    /**
     * Checks the required text in a fixed order and shows one message for the first empty field.
     * Aadhar and GST failures return false after showing their own message. An empty GST number
     * returns true before the effective date is checked. With a valid GST number, an empty date
     * still gives Please Enter GST Effective Date. The PAN argument is used only for the GST
     * match.
     */
    public boolean validateControll(String agent_name, String addressone, String addresstwo, String postalcode, String gstnumber, String gsteffectivedate, String panno, String email, String residential_address, String residential_address2, String AdhaarNo, String AdhaarName, String Frstname, String Lastname) {
        String msg = "";
        if (agent_name.equals("")) {
            msg = "Please Enter RM ID Name";
        } else if (addressone.equals("")) {
            msg = "Please Enter Shop Add Line 1";
        } else if (addresstwo.equals("")) {
            msg = "Please Enter Shop Add Line 2";
        } else if (postalcode.equals("")) {
            msg = "Please Enter Shop postal Code";
        } else if (email.equals("")) {
            msg = "Please Enter Email Id";
        } else if (residential_address.equals("")) {
            msg = "Please Enter Residential Address.";
        } else if (residential_address2.equals("")) {
            msg = "Please Enter Residential Postal Code";
        } else if (Frstname.equals("")) {
            msg = "Please Enter First Name";
        } else if (Lastname.equals("")) {
            msg = "Please Enter Last Name";
        } else if (!isValidateAdhar(AdhaarNo, AdhaarName)) {
            return false;
        } else if (!gstnumber.equals("") && !gstValidation(gstnumber, panno)) {
            return false;
        } else if (gstnumber.equals("")) {
            return true;
        } else if (gsteffectivedate.equals("")) {
            msg = "Please Enter GST Effective Date";
        } else {
            return true;
        }
        DialogUtils.showMessage(I_kycActivity.this, msg);

        return false;
    }

    /**
     * Accepts only a 15 character GST number whose first two characters equal the StateGSTCode
     * saved by the postal pick and whose characters 2 to 11 equal the trimmed PAN. For example,
     * with stored code 'AA', 'AAABCPE1234F1Z5' splits into 'AA' and 'ABCPE1234F'. Any mismatch
     * shows Invalid GST number and returns false. It also overwrites gstStatecode with the
     * preference value.
     */
    public boolean gstValidation(String gstNo, String panNo) {
        if (gstNo.length() == 15) {

            gstStatecode = pref.getString("StateGSTCode");
            Log.e("StateGSTCode", "Testing sup validation ekyvdetails" + gstStatecode);
            String gstNo_state = gstNo.substring(0, 2);
            if (gstStatecode.equals(gstNo_state)) {
                String gstPanno = gstNo.substring(2, 12);
                Log.e("maria", "gstPanno " + gstPanno.trim() + " " + panNo.trim());
                if (gstPanno.trim().equals(panNo.trim())) {
                    return true;
                } else {
                    DialogUtils.showMessage(I_kycActivity.this, "Invalid GST number");
                }

            } else {
                DialogUtils.showMessage(I_kycActivity.this, "Invalid GST number");
            }
        } else {
            DialogUtils.showMessage(I_kycActivity.this, "Invalid GST number");
        }
        return false;
    }


    /**
     * Tears down handlePathOz and deletes its temporary files before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    /**
     * Puts a picked document into the slot named by photoType. The label gets the file name,
     * imgUrl gets the path at the slot index, and the image view gets the placeholder bitmap. An
     * Adharcard pick also sets aadharFlag. An unknown photoType changes nothing.
     */
    public void setFile(String photoType, Bitmap bm, String photoName, String photoPath) {
        if (photoType.equals("Gstcert")) {
            txtgstcertificate.setText(photoName);
            imgUrl.set(0, photoPath);
            img_gst.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("Pancard")) {
            txtpancard.setText(photoName);
            imgUrl.set(1, photoPath);
            img_pancard.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("Adharcard")) {
            aadharFlag = true;
            txtadharcard.setText(photoName);
            imgUrl.set(2, photoPath);
            img_aadharcard.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("SelfiPhoto")) {

            img_photo.setImageBitmap(bm);
            txtphote.setText(photoName);
            imgUrl.set(3, photoPath);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("License")) {
            txtshopestblishment.setText(photoName);
            imgUrl.set(4, photoPath);
            img_shopestblishment.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("ResidentialAddress")) {
            txtresidential.setText(photoName);
            imgUrl.set(5, photoPath);
            img_residential.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("Bank")) {
            txtbankstatement.setText(photoName);
            imgUrl.set(6, photoPath);
            img_bankstatement.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("shopdeclare")) {
            txtshopadddeclare.setText(photoName);
            imgUrl.set(7, photoPath);
            img_shopadddeclare.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

    }


    /**
     * Uses the same slot mapping as setFile, but for scanned images with their decoded bitmap. The
     * two must keep the same indexes, because ChkCompulsaryImage reads the labels and the upload
     * reads imgUrl.
     */
    public void setImage(String photoType, Bitmap bm, String photoName, String photoPath) {
        if (photoType.equals("Gstcert")) {
            txtgstcertificate.setText(photoName);
            imgUrl.set(0, photoPath);
            img_gst.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("Pancard")) {
            txtpancard.setText(photoName);
            imgUrl.set(1, photoPath);
            img_pancard.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("Adharcard")) {
            aadharFlag = true;
            txtadharcard.setText(photoName);
            imgUrl.set(2, photoPath);
            img_aadharcard.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("SelfiPhoto")) {

            img_photo.setImageBitmap(bm);
            txtphote.setText(photoName);
            imgUrl.set(3, photoPath);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("License")) {
            txtshopestblishment.setText(photoName);
            imgUrl.set(4, photoPath);
            img_shopestblishment.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("ResidentialAddress")) {
            txtresidential.setText(photoName);
            imgUrl.set(5, photoPath);
            img_residential.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("Bank")) {
            txtbankstatement.setText(photoName);
            imgUrl.set(6, photoPath);
            img_bankstatement.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

        if (photoType.equals("shopdeclare")) {
            txtshopadddeclare.setText(photoName);
            imgUrl.set(7, photoPath);
            img_shopadddeclare.setImageBitmap(bm);
            Log.e("alex", photoPath);
        }

    }

    /**
     * For a content Uri, reads the DISPLAY_NAME column of the first row. Otherwise, or if that
     * gives null, it falls back to the last segment of the Uri path, so '/storage/docs/report.pdf'
     * yields 'report.pdf'.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Fetches rows for a six character postal code and fills the suggestion list. Clicking an item
     * writes city, state and district to the form, and StateCode, cityname, districtname,
     * postalcode and StateGSTCode to preferences.
     */
    public class AsyncCallerGetPostalCode extends AsyncTask<String, Void, FlaggedList> {

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient shared = new ApiClient(I_kycActivity.this);
            String url = "https://intranet.company.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode=";
            // The request is built from the base URL and params[0], the postal code, through
            // AppUtils.buildWith with the shared client.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder(url), params[0], "alex generateOTP", url), params[0], shared);

        }


        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(FlaggedList result) {

            AppUtils.logString(new StringBuilder("suggestion"), result.body, "Result Auto postal");


            if (result.success){
            try {

                JSONObject postTextdata = new JSONObject(result.body);
                JSONArray lstpin_code = postTextdata.getJSONArray("lstpincode");

                // data is cleared and refilled, and a new adapter is built from it on each
                // response, so click positions match the latest rows. With no rows, a single No
                // Suggestion entry is added and the list is hidden.
                data.clear();
                if (lstpin_code != null && lstpin_code.length() > 0) {
                    DynamicListView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < lstpin_code.length(); i++) {
                        PostalCode pm = new PostalCode();
                        pm.city = postTextdata.getJSONArray("lstpincode").getJSONObject(i).getString("City");
                        pm.state = postTextdata.getJSONArray("lstpincode").getJSONObject(i).getString("State");
                        pm.stateCode = postTextdata.getJSONArray("lstpincode").getJSONObject(i).getString("StateCode");
                        pm.postalcode = postTextdata.getJSONArray("lstpincode").getJSONObject(i).getString("PostalCode");
                        pm.StateGSTCode = postTextdata.getJSONArray("lstpincode").getJSONObject(i).getString("StateGSTCode");
                        pm.DistrictName = postTextdata.getJSONArray("lstpincode").getJSONObject(i).getString("DistrictName");
                        data.add(pm);
                    }
                } else {
                    PostalCode pm = new PostalCode();
                    pm.city = "No Suggestion";
                    data.add(pm);
                    DynamicListView.setVisibility(View.GONE);
                }

                adapter = new PostalCodeAdapter((ArrayList<PostalCode>) data, getApplicationContext());
                DynamicListView.setAdapter(adapter);

                adapter.notifyDataSetChanged();
                // The click handler is set again on each response and reads data by position.
                // Hiding linearPostalcode afterwards closes the panel until the code changes
                // again.
                DynamicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String statecode;
                        PostalCode item = data.get(position);
                        statecode = item.getStateGSTCode();
                        txtcity1.setText(item.getCity());
                        txtclientState.setText(item.getState());
                        txtdistrict.setText(item.getDistrictName());
                        pref.putString("StateCode", item.getStateCode());
                        pref.putString("cityname", item.getCity());
                        pref.putString("districtname", item.getDistrictName());
                        pref.putString("postalcode", item.getPostalcode());
                        pref.putString("StateGSTCode", item.getStateGSTCode());

                        linearPostalcode.setVisibility(View.GONE);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

                DialogUtils.showMessage(I_kycActivity.this, "Try Again");
            }
        }
    }

    /**
     * An empty number passes. A non-empty one shorter than 12 characters, such as '12345', fails
     * with a toast. Twelve or more characters pass here, and CommonUtils.validateAadhar checks the
     * number again on submit. The name is not examined.
     */
    public boolean isValidateAdhar(String AadharNo, String AdharName) {
        boolean flag = true;

        if (!AadharNo.isEmpty() && AadharNo.length() < 12) {
            flag = false;
            Toast.makeText(I_kycActivity.this, "Please Enter Valid Aadhar Number", Toast.LENGTH_SHORT).show();
        }

        return flag;
    }

    /**
     * Empty input passes. Otherwise the value must be 10 characters made of three capitals, one of
     * C H E F A T B L J G P, one capital, four digits and one capital. 'ABCPE1234F' matches, while
     * 'ABCDE1234F' fails because D is not in that set.
     */
    public boolean panvalidation(String panNo) {
        if (!panNo.equals("")) {
            if (panNo.length() != 10 || !Pattern.compile("[A-Z]{3}[CHEFATBLJGP]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}").matcher(panNo).matches()) {
                return false;
            }
            return true;
        } else
            return true;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * && binds tighter than ||, so the condition reads as (mobileno and pan_name both non-null) or
     * pan_no non-null. A PAN number alone is enough to fill all three fields, and null values then
     * leave them empty. The filled fields are made non-focusable so the passed values cannot be
     * edited.
     */
    public void setData() {

        if (mobileno != null && pan_name != null || pan_no != null) {

            txtcontactpersonmobileno.setText(mobileno);
            txtpanname.setText(pan_name);
            txtpannumber.setText(pan_no);
            txtcontactpersonmobileno.setFocusable(false);
            txtpanname.setFocusable(false);
            txtpannumber.setFocusable(false);

            AppUtils.logString(new StringBuilder("I_KYC ACT ").append(pan_name).append(" _ "), pan_no, "alex");
        }
    }

    /**
     * For each non-empty server path (GST, PAN, Aadhar), it turns backslashes into '//', puts
     * image_base_url in front, and loads the result with Picasso, showing ic_broken_doc on error.
     * It also makes that image open ReimbursementViewDocument with the URL. The last argument,
     * GONE or VISIBLE, then applies to the submit area and the upload buttons, while the document
     * layout is always shown.
     */
    public void setDynamicImage(String gst_certificate_, String Pancard_, String Adharcard_, int firstApiResponce) {

        if (!gst_certificate_.contentEquals("")) {
            String gst_certificate = gst_certificate_.replace("\\", "//");
            Log.e("Base path", "" + image_base_url);

            Log.e("aadhar image path", "" + gst_certificate);
            final String path = FormUtils.append(new StringBuilder(), image_base_url, gst_certificate);
            Log.e("String aadhar  path", "" + path);
            RequestCreator imageRequest = Picasso.get().load(path);
            imageRequest.error(R.drawable.ic_broken_doc);

            imageRequest.into(img_gst, null);
            Log.e("alex image gst", gst_certificate_);
            if (!path.trim().isEmpty()) {
                img_gst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        {
                            Intent intent = new Intent(I_kycActivity.this, ReimbursementViewDocument.class);
                            intent.putExtra("URL_DATA", path.trim());
                            startActivity(intent);
                        }
                    }
                });
            }

        }
        if (!Pancard_.contentEquals("")) {
            String Pancard = Pancard_.replace("\\", "//");
            Log.e("Base path", "" + image_base_url);

            Log.e("aadhar image path", "" + Pancard);
            final String path = FormUtils.append(new StringBuilder(), image_base_url, Pancard);
            Log.e("String aadhar  path", "" + path);
            RequestCreator imageRequest = Picasso.get().load(path);

            imageRequest.error(R.drawable.ic_broken_doc);

            imageRequest.into(img_pancard, null);
            Log.e("alex image Pancard", Pancard_);
            if (!path.trim().isEmpty()) {
                img_pancard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        {
                            Intent intent = new Intent(I_kycActivity.this, ReimbursementViewDocument.class);
                            intent.putExtra("URL_DATA", path.trim());
                            startActivity(intent);
                        }
                    }
                });
            }

        }

        if (!Adharcard_.contentEquals("")) {
            String Adharcard = Adharcard_.replace("\\", "//");
            Log.e("Base path", "" + image_base_url);

            Log.e("aadhar image path", "" + Adharcard);
            final String path = FormUtils.append(new StringBuilder(), image_base_url, Adharcard);
            Log.e("String aadhar  path", "" + path);
            RequestCreator imageRequest = Picasso.get().load(path);

            imageRequest.error(R.drawable.ic_broken_doc);

            imageRequest.into(img_aadharcard, null);
            Log.e("alex image Adharcard", Adharcard_);
            if (!path.trim().isEmpty()) {
                img_aadharcard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        {
                            Intent intent = new Intent(I_kycActivity.this, ReimbursementViewDocument.class);
                            intent.putExtra("URL_DATA", path.trim());
                            startActivity(intent);
                        }
                    }
                });
            }

        }


        submitAction.setVisibility(firstApiResponce);
        layout_doc.setVisibility(View.VISIBLE);
        btnaadharcard.setVisibility(firstApiResponce);
        btnphoto.setVisibility(firstApiResponce);
        btngstcertificat.setVisibility(firstApiResponce);
        btnpancard.setVisibility(firstApiResponce);
        btnshopestblistment.setVisibility(firstApiResponce);
        btnresidential.setVisibility(firstApiResponce);
        btnbankstatement.setVisibility(firstApiResponce);
        btnutility.setVisibility(firstApiResponce);

    }

    /**
     * Posts the final JSON, passing params[0] as the body and params[1] as the URL to
     * ApiClient.post in that order. On completion it makes submit clickable again. An rcstatus of
     * 'false' shows rcresponseString, and any other value shows a success dialog whose Ok closes
     * the screen.
     */
    public class AsyncSaveKycwithoutImage extends AsyncTask<String, Void, FlaggedList> {

        public AsyncSaveKycwithoutImage(I_kycActivity activity) {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient shared = new ApiClient(I_kycActivity.this);
            AppUtils.logString(AppUtils.logAndRestart(new StringBuilder("URL"), params[0], "Ikyc new Flow", "URL"), params[1], "Ikyc new Flow");
            return shared.post(params[0], params[1]);

        }


        @Override
        public void onPreExecute() {


        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            btnsubmit.setClickable(true);
            if (result.success) {
                try {

                    Log.e("Image Without responce", result.body);

                    JSONObject json_result = new JSONObject(result.body);
                    final String rcstatus = json_result.getString("rcstatus");
                    Log.e("Server getData ", "responce AsyncSaveKycwithoutImage " + result.body);
                    // rcstatus is compared as the text 'false'; any other value counts as saved.
                    if (rcstatus.contentEquals("false")) {
                        final String rcresponseString = json_result.getString("rcresponseString");
                        DialogUtils.showMessage(I_kycActivity.this, "" + rcresponseString);
                    } else {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(I_kycActivity.this);

                        dialog.setTitle("Success");
                        dialog.setMessage("Record Save Successfully.Pending For Approval");
                        dialog.setCancelable(false);
                        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // finish closes the form only after the user acknowledges the
                                // success dialog.
                                finish();
                            }
                        });
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.showMessage(I_kycActivity.this, "Try Again");
                }
            } else {
                DialogUtils.showMessage(I_kycActivity.this, result.message);
                DialogUtils.hideProgress();

            }
        }

    }

    /**
     * Uploads the attached files. newList is a copy of imgUrl taken when the task is created, so
     * slots changed after that are not sent. The server response must be a JSON array of URLs,
     * which becomes the imgUrl field of postTextdata before AsyncSaveKycwithoutImage posts it.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        ArrayList<String> newList = new ArrayList(imgUrl);

        private AsyncCallerUploadImages() {
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ImageUploader shared = new ImageUploader(I_kycActivity.this);
            String url = "https://intranet.company.example/intranetapi/api/KYCUploadPhotos";
            Log.e("upload image request", "url" + url);
            return shared.upload(newList, url);
        }


        @Override
        public void onPreExecute() {
            // removeAll removes every element equal to null or the empty string, so only real
            // paths remain. With eight slots and three of them filled, three paths are sent.
            ArrayList<String> removal = new ArrayList(Arrays.asList(null, ""));
            newList.removeAll(removal);
            newList.toString();

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();

            if (result.success) {
                try {

                    Log.e("responce with image", result.body);

                    JSONArray EkycUrl = new JSONArray(result.body);
                    JSONObject postdata = postTextdata(EkycUrl);
                    // A null body means postTextdata hit an exception. Submit becomes clickable
                    // again and nothing is posted.
                    if (postdata == null) {
                        btnsubmit.setClickable(true);
                        DialogUtils.showMessage(I_kycActivity.this, "Please check the entered details");
                        return;
                    }
                    Log.e("alex", "asyncCallUploadImage postExecute" + postdata.toString());
                    String url = "https://intranet.company.example/intranetapi/api/KYCController/InsertIKYC";
                    Log.e("alex", url);
                    new AsyncSaveKycwithoutImage(I_kycActivity.this).execute(postdata.toString(), url);
                }

        catch (Exception e)
        {
            // A response that is not a JSON array ends up here: submit becomes clickable again and
            // the error is only logged.
            btnsubmit.setClickable(true);
            Log.e("Exception sending data", e.toString());
        }

    }else

    {
        // An upload failure shows the client's message and lets the user submit again.
        btnsubmit.setClickable(true);
        DialogUtils.showMessage(I_kycActivity.this, result.message);
    }
}

}

    /**
     * Loads the dropdown data for empid. The lstPostCode names become autocomplete entries for the
     * postal code field, and lstBranch sets up the branch choice. Several branches fill the
     * spinner behind a Select Branch placeholder. Otherwise the sales section is hidden and
     * details for the first branch are fetched at once.
     */
    public class AsyncGetSpinnerData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetSpinnerData() {
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient shared = new ApiClient(I_kycActivity.this);
            String url = "https://intranet.company.example/intranetapi/api/Agent/GetAllddl?userid=";
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder(url), param[0], "Spinner url", url), param[0], shared);

        }


        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            // On failure, lstBranch stays null, so submit later reports the branch list as not
            // loaded.
            if (result.success) {
                try {
                    final String reqtext = result.body;
                    JSONObject ob = new JSONObject(reqtext);

                    lstpostalCode = ob.getJSONArray("lstPostCode");
                    // lstBranch is assigned before it is used, so even if later steps throw,
                    // submit still sees the parsed list.
                    lstBranch = ob.getJSONArray("lstBranch");

                    ArrayList<String> postalcode = new ArrayList<String>();
                    for (int i = 0; i < lstpostalCode.length(); i++) {
                        postalcode.add(lstpostalCode.getJSONObject(i).getString("Name"));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(I_kycActivity.this, android.R.layout.simple_list_item_1, postalcode);
                    txtpostalcode.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    ArrayList<String> branch = new ArrayList<String>();
                    branch.add("Select Branch");
                    if (lstBranch.length() > 1) {
                        for (int i = 0; i < lstBranch.length(); i++) {
                            branch.add(lstBranch.getJSONObject(i).getString("Name"));
                        }
                        adapter_spbranchlocation = new ArrayAdapter<String>(I_kycActivity.this, android.R.layout.simple_spinner_item, branch);
                        adapter_spbranchlocation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spbranchlocation.setAdapter(adapter_spbranchlocation);
                        adapter_spbranchlocation.notifyDataSetChanged();
                    } else {
                        layout_sales.setVisibility(View.GONE);
                        String name = lstBranch.getJSONObject(0).getString("Name");
                        String id = lstBranch.getJSONObject(0).getString("Id");
                        Log.e("Spinner maria", "" + name);
                        Log.e("Spinner maria", "" + id);

                        if (cd.isConnected()) {
                            DialogUtils.showProgress(I_kycActivity.this);
                            new AsyncGetSalesDetails().execute(id);
                        } else {
                            DialogUtils.showMessage(I_kycActivity.this, "Please connect to internet");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(I_kycActivity.this, result.message);
            }
        }
    }

    /**
     * Fetches details for one branch id and fills branch code, city, state, country, sales person
     * and gstStatecode from the first array element. An empty array leaves the fields as they are.
     * A failed request clears them, including the account handling field, and shows the client's
     * message.
     */
    public class AsyncGetSalesDetails extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetSalesDetails() {
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient shared = new ApiClient(I_kycActivity.this);
            String url = "https://intranet.company.example/intranetapi/api/Agent/GetBranchDetails?userid=";
            // The URL is assembled from empid and the branch id in param[0] through AppUtils
            // helpers before ApiClient sends it.
            return AppUtils.buildWith(AppUtils.logAndRestart(AppUtils.logAndRestart(new StringBuilder(""), param[0], "param[0]", url).append(empid).append("&branchId="), param[0], "URL", url).append(empid).append("&branchId="), param[0], shared);

        }


        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {

                    Log.e("Responce", result.body);

                    JSONArray branches = new JSONArray(result.body);
                    if (branches.length() > 0) {
                        JSONObject branch = branches.getJSONObject(0);

                        txtbranchcode.setText(branch.getString("branchCode"));
                        txtcity.setText(branch.getString("City"));
                        txtstate.setText(branch.getString("stateName"));
                        txtcountry.setText(branch.getString("Country"));
                        txtsaleshandling.setText(branch.getString("salesper"));
                        gstStatecode = branch.getString("gstcode");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                txtbranchcode.setText("");
                txtcity.setText("");
                txtstate.setText("");
                txtcountry.setText("");
                txtacchandling.setText("");
                txtsaleshandling.setText("");
                gstStatecode = "";
                DialogUtils.showMessage(I_kycActivity.this, result.message);
            }
        }
    }
}
