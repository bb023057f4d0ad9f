package com.quavovel.product.salestracker;

import android.Manifest;
import android.app.DatePickerDialog;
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
import android.provider.MediaStore;
import android.provider.OpenableColumns;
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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.allwance_criteria.ReimbursementViewDocument;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.PostalCodeAdapter;
import com.quavovel.product.salestracker.Jod_KYC.Jod_KYC_Activity;
import com.quavovel.product.salestracker.Model.PostalCode;
import com.scanlibrary.ScanActivity;

import network.ImageUploader;
import network.NetworkChecker;
import controles.MyEditText;
import controles.MyTextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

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

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the path-resolver callback, so a picked document's Uri given to handlePathOz in
 * onActivityResult comes back as a file path in onRequestHandlePathOz. All form state lives in the
 * fields below and is shared with the inner AsyncTask classes, whose onPostExecute runs on the
 * main thread.
 */
public class I_KycAgentDetails extends AppCompatActivity implements filepath.FilePathCallbacks.FilePathCallback {

    Toolbar agencytoolbar;
    /**
     * Form fields bound in findViewById, except txti_custid and txtagency_id, which are looked up
     * only when the record reply arrives and stay null until then. validateControll and
     * postTextdata read their text directly at submit time, so whatever is on screen is what gets
     * sent.
     */
    public MyEditText txtagentname, txtaddressone, txtaddresstwo, txtphoneno,
            txtcontactperson, txtcontactpersonemail, txtcontactpersonmobileno, txtresidential_address_line, txtresidential_address_potal
            , txtgstnumber, txtpannumber, txtpanname,
            txtremark, txtbranchcode, txtcity, txtstate, txtcountry, txtacchandling, txtsaleshandling, txtemail, txtlandLineno, txti_custid, txtagency_id, txtaadthar_no, txtfullname, txtdbdate, txtpicode_aadhr, txtstate_aadthr, txtpostal_city, txtpostal_district, txtpostal_state, txtdistrict;

    /**
     * spEditbranch is bound only in the record reply, where it shows the branch name as read-only
     * text in place of the branch spinner.
     */
    public MyEditText edtfrstname, edtlastname, spEditbranch;
    /**
     * spbranch is assigned in the record reply from the same view id as spbranchlocation, so both
     * names refer to one spinner whose visibility toggles against spEditbranch.
     */
    private Spinner spbranch, spbranchlocation;
    MyTextView txtgsteffectivedate;
    /**
     * Document labels. setImage and setFile overwrite each one with the attached file name, and
     * ChkCompulsaryImage treats a label still equal to its placeholder string as a missing
     * attachment.
     */
    MyTextView txtgstcertificate, txtpancard, txtadharcard, txtphote, txtshopestblishment, txtresidential, doc_required, txtbankstatement, txtshopadddeclare;
    ImageView img_gst, img_panCard, img_aadharCard, img_selfie_photo, img_shopestblishment, img_residential, img_bankstatement
            , img_shopdeclare;
    Button btn_Gst, btn_panCard, btn_aadharCard, btnphoto, btnshopestblistment, btnresidential, btnbankstatement,
            btnshopadd_declare;
    public Button btnsubmit;

    View layout_doc, layout_tax, layout_sales, layout_personal;

    /**
     * Picked document Uri kept between onActivityResult and onRequestHandlePathOz, because the
     * path arrives later through the callback while getFileName still needs the Uri to read the
     * display name.
     */
    Uri selectedFileUri;
    /**
     * Resolves picked content Uris to file paths and reports through onRequestHandlePathOz;
     * onBackPressed cancels its work and deletes its temporary files, and onDestroy destroys it
     * and deletes them again.
     */
    private filepath.FilePathHandler handlePathOz;
    /**
     * Local paths of attached files, one slot per document type as written by setImage and
     * setFile: 0 GST certificate, 1 PAN card, 2 Aadhar, 3 selfie, 4 shop licence, 5 residential
     * proof, 6 bank statement, 7 shop address declaration. Those methods use List.set, which
     * throws unless the index already exists, so the list is padded in initializeCode before any
     * attachment can arrive.
     */
    private ArrayList<String> imgUrl;

    // when user already submitted  data add these url to imageUPloaded and send to the server
    private ArrayList<String> receiveImageUrl;
    private String selectedFilePath;
    /**
     * Record Id from the lookup reply; postTextdata sends it as "Id". It stays null until the
     * lookup succeeds.
     */
    String agency_Id;
    /**
     * Employee id read from preferences in initializeCode; sent as userId in the body and placed
     * in the branch-detail request URL.
     */
    String empid;
    public String aadhar;
    public String PanNo;
    /**
     * agency_created_empid is set from the SalesPersonCode preference just before the dropdown
     * request and passed to it as the user id.
     */
    public String mobile_no, name, agency_created_empid;
    /**
     * Set to true by setImage or setFile whenever a file lands in the Aadhar slot.
     */
    boolean aadharFlag;
    NetworkChecker cd;
    /**
     * sendData picks the update endpoint only when this equals "update"; with any other value it
     * posts to the insert endpoint.
     */
    String flag = "jodlogin";
    /**
     * Shared store through which the steps hand values to one another: the lookup reply writes
     * StateCode, StateGSTCode, AgentBranchName and SalesPersonCode, a postal suggestion pick
     * overwrites StateCode and StateGSTCode, and the validators and postTextdata read them back.
     */
    PrefManager pref;

    /**
     * GST effective-date dialog, built in initializeCode and opened only from the date field's
     * click listener.
     */
    private DatePickerDialog todate = null;
    private DatePickerDialog fromdate = null;
    /**
     * dateFormatter is the dd/MM/yyyy form shown on screen and dateFormatter01 the yyyy-MM-dd form
     * sent to the server; Locale.US fixes the formatting locale whatever the device settings.
     */
    private SimpleDateFormat dateFormatter = null, dateFormatter01 = null;
    /**
     * Dropdown lists from AsyncGetSpinnerData. lstBranch stays null until that reply parses; the
     * submit handler refuses with a message while it is null, and postTextdata throws on it.
     */
    JSONArray lstpostalCode;
    JSONArray lstCustType;
    JSONArray lstBranch;
    /**
     * Postal suggestion list inside the scrolling form; its item click reads data by position, so
     * data must hold exactly the rows the adapter shows.
     */
    public ListView DynamicListView;
    public PostalCodeAdapter adapter;
    /**
     * Suggestion rows for the list above. The postal lookup clears and refills it; an empty reply
     * leaves one placeholder row whose only filled field is city.
     */
    public List<PostalCode> data = new ArrayList<PostalCode>();
    /**
     * Container for the suggestion list, shown when the postal code reaches six characters and
     * hidden on a pick or on shorter text.
     */
    public View linearPostalcode;
    AutoCompleteTextView txtpostalcode;

    /**
     * Extension of the last resolved document, set in onRequestHandlePathOz and passed to
     * CommonUtils.copyFileWithTimestamp.
     */
    public String extension = "";
    ArrayAdapter<String> adapter_spbranchlocation;
    /**
     * City value from the lookup reply, sent unchanged as "City" by postTextdata.
     */
    String city_Id;
    String state_Code;
    /**
     * Request codes that onActivityResult uses to tell the document picker's result from the
     * scanner's.
     */
    private static final int PICK_FILE_REQUEST = 11;
    private static final int SCANNER_REQUEST_CODE = 99;
    public String gstStatecode;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    private static final int PERMISSIONS_MULTIPLE_FILE = 125;
    /**
     * On Android R and above, a result with this code reopens the file chooser once all-files
     * access is granted.
     */
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 126;

    //Gps Code
    private GpsTracker gps = null;
    /**
     * Set by CallGps just before a submit and sent by postTextdata; a reading of 0.0 for both is
     * treated as no location.
     */
    private double latitude, longitude;
    /**
     * Set to true by gotoSettings when it shows the permission dialog.
     */
    boolean isShowDialog = false;


    /**
     * Order matters: handlePathOz must exist before any pick result arrives, findViewById must
     * bind the views before initializeCode and the listeners touch them, and initializeCode starts
     * the record lookup whose reply installs the submit listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_kyc_agencydetails);

        handlePathOz = new filepath.FilePathHandler(this, this);
        findViewById();
        initializeCode();
        setBtnClickListerer();

        CallPostalCodeTextChange();

        // The suggestion list sits inside a scrolling parent. On press it asks the parent not to
        // intercept touches so the list can scroll itself, and on release it lets the parent
        // scroll again.
        DynamicListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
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
                // The event was already handed to the list through onTouchEvent, so returning true
                // marks it handled and stops it reaching anything else.
                return true;
            }
        });

    }


    /**
     * Drives postal-code suggestions: the sixth typed character starts AsyncCallerGetPostalCode,
     * and shortening the text clears the rows and the city and state filled by an earlier pick.
     */
    private void CallPostalCodeTextChange() {
        txtpostalcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only user typing counts: text set in code while the field lacks focus, as the
                // record reply does, starts no lookup.
                if (txtpostalcode.isFocused()) {

                    // Exactly six characters triggers one request; typing 4, 0, 0, 0, 0, 1 sends
                    // it on the last key, while a seventh character matches neither branch and
                    // does nothing.
                    if (editable.toString().length() == 6) {
                        linearPostalcode.setVisibility(View.VISIBLE);
                        AsyncCallerGetPostalCode ServerRequest = new AsyncCallerGetPostalCode();
                        ServerRequest.execute(txtpostalcode.getText().toString());

                    } else if (editable.toString().length() < 6) {
                        // Backspacing below six characters drops the old rows and the city and
                        // state from an earlier pick; the submit handler then asks for a pick from
                        // the list again.
                        data.clear();
                        linearPostalcode.setVisibility(View.GONE);
                        txtpostal_city.setText("");
                        txtpostal_state.setText("");

                    }

                    if (txtpostalcode.getText().toString().equals("")) {
                        data.clear();
                        linearPostalcode.setVisibility(View.GONE);
                    }


                }
            }
        });


    }


    /**
     * Binds the views once at start. txtcity is made non-focusable with no cursor; only
     * AsyncGetSalesDetails and the record reply fill it.
     */
    private void findViewById() {

        agencytoolbar = findViewById(R.id.ikycagdeatils);
        doc_required = findViewById(R.id.doc_required);
        // The four section containers are cast to LinearLayout, so the layout must declare them
        // with that type or the cast fails at start.
        layout_personal = (LinearLayout) findViewById(R.id.layout_personal);
        layout_sales = (LinearLayout) findViewById(R.id.layout_sales);
        layout_doc = (LinearLayout) findViewById(R.id.layout_doc);
        layout_tax = (LinearLayout) findViewById(R.id.layout_tax);

        txtagentname = findViewById(R.id.txtagentname);
        txtpostal_city = findViewById(R.id.postal_city);
        txtemail = findViewById(R.id.txtemail);
        txtlandLineno = findViewById(R.id.txtlandLineno);
        txtpostal_state = findViewById(R.id.txtpostal_state);
        txtpostal_district = findViewById(R.id.edtdistrict);
        txtaddressone = findViewById(R.id.txtaddressone);
        txtaddresstwo = findViewById(R.id.txtaddresstwo);
        txtresidential_address_line = findViewById(R.id.txtresidential_address_line);
        txtresidential_address_potal = findViewById(R.id.txtresidential_address_potal);

        txtpostalcode = findViewById(R.id.txtpostalcode);
        txtphoneno = findViewById(R.id.txtphoneno);
        txtcontactperson = findViewById(R.id.txtcontactperson);
        txtcontactpersonemail = findViewById(R.id.txtcontactpersonemail);
        txtcontactpersonmobileno = findViewById(R.id.txtcontactpersonmobileno);
        txtgstnumber = findViewById(R.id.txtgstnumber);
        txtgsteffectivedate = findViewById(R.id.txtgsteffectivedate);
        txtpannumber = findViewById(R.id.txtpannumber);
        txtpanname = findViewById(R.id.txtpanname);
        txtremark = findViewById(R.id.txtremark);
        spbranchlocation = findViewById(R.id.spbranchlocation);
        txtbranchcode = findViewById(R.id.txtbranchcode);
        txtcity = findViewById(R.id.txtcity);
        txtcity.setFocusable(false);
        txtcity.setCursorVisible(false);
        txtstate = findViewById(R.id.txtstate);
        txtcountry = findViewById(R.id.txtcountry);
        txtacchandling = findViewById(R.id.txtacchandling);
        txtsaleshandling = findViewById(R.id.txtsaleshandling);

        edtfrstname = findViewById(R.id.txtfrstname);
        edtlastname = findViewById(R.id.txtlstname);

        txtaadthar_no = findViewById(R.id.txtaadthar_no);
        txtfullname = findViewById(R.id.txtfullname);
        txtdbdate = findViewById(R.id.txtdbdate);
        txtdistrict = findViewById(R.id.txtdistrict);
        txtstate_aadthr = findViewById(R.id.txtstate_aadthr);
        txtpicode_aadhr = findViewById(R.id.txtpicode_aadhr);

        img_gst = findViewById(R.id.img_gst);
        img_panCard = findViewById(R.id.img_pancard);
        img_aadharCard = findViewById(R.id.img_aadharcard);
        img_selfie_photo = findViewById(R.id.img_photo);
        img_shopestblishment = findViewById(R.id.img_shopestblishment);
        img_residential = findViewById(R.id.img_residential);
        img_bankstatement = findViewById(R.id.img_bankstatement);
        img_shopdeclare = findViewById(R.id.img_shopadddeclare);

        txtgstcertificate = findViewById(R.id.txtgstcertificate);
        txtpancard = findViewById(R.id.txtpancard);
        txtadharcard = findViewById(R.id.txtadharcard);
        txtphote = findViewById(R.id.txtphote);
        txtshopestblishment = findViewById(R.id.txtshopestblishment);
        txtresidential = findViewById(R.id.txtresidential);
        txtbankstatement = findViewById(R.id.txtbankstatement);
        txtshopadddeclare = findViewById(R.id.txtshopadddeclare);

        btn_Gst = findViewById(R.id.btngstcertificat);
        btn_aadharCard = findViewById(R.id.btnaadharcard);
        btn_panCard = findViewById(R.id.btnpancard);
        btnphoto = findViewById(R.id.btnphoto);
        btnshopestblistment = findViewById(R.id.btnshopestblistment);
        btnresidential = findViewById(R.id.btnresidential);
        btnbankstatement = findViewById(R.id.btnbankstatement);
        btnshopadd_declare = findViewById(R.id.btnshopadddeclare);
        btnsubmit = findViewById(R.id.btnsubmit);
        linearPostalcode = findViewById(R.id.linearPostalcode);

    }

    /**
     * Sets up the toolbar, helpers, intent extras, list styling and the GST date picker with its
     * limits, then starts the record lookup if online.
     */
    private void initializeCode() {

        setSupportActionBar(agencytoolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must follow it.
        getSupportActionBar().setTitle("RM Agency Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        cd = new NetworkChecker(I_KycAgentDetails.this);
        pref = new PrefManager(I_KycAgentDetails.this);

        // Read once here; the branch-detail request and postTextdata use this copy.
        empid = pref.getString("empid");


        imgUrl = new ArrayList<>();
        // Pads imgUrl before any attachment so the index writes in setImage and setFile have slots
        // to replace.
        CommonUtils.padWithEmptyStrings(imgUrl);
        // add index 0, gst certificate, index 1, pancard, index2 aadharcard
        receiveImageUrl = new ArrayList<>();

        // The launching intent must carry PanNo: trim on a missing extra throws
        // NullPointerException and onCreate fails. A missing mobile_no is sent as the text null in
        // the lookup URL, since string joining turns null into "null".
        mobile_no = getIntent().getStringExtra("mobile_no");
        PanNo = getIntent().getStringExtra("PanNo").trim();

        // Display and server date formats; postTextdata converts from the first to the second.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        DynamicListView = findViewById(R.id.listpostal);
        DynamicListView.setBackgroundColor(Color.WHITE);
        DynamicListView.setSelector(R.color.lightwhite);

        // Any edit to the GST number clears the effective date, so a date chosen for one number
        // never stays attached to another.
        txtgstnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                txtgsteffectivedate.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The picker opens only when a GST number is present, which keeps date and number paired
        // with the watcher above.
        txtgsteffectivedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!txtgstnumber.getText().toString().equals("")) {
                    todate.show();
                } else {
                    Toast.makeText(I_KycAgentDetails.this, "Please Enter GST Number", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Lower limit for the picker: day 1 of month index 6 of a fixed year. Calendar months
        // start at 0, so index 6 is the seventh month; the time of day stays the current one.
        Calendar mindate = Calendar.getInstance();
        mindate.set(Calendar.DATE, 1);
        mindate.set(Calendar.MONTH, 6);
        mindate.set(Calendar.YEAR, 2017);
        // DatePicker months are zero-based like Calendar, so day 5 with monthOfYear 2 shows as
        // 05/03 followed by the four-digit year.
        todate = new DatePickerDialog(I_KycAgentDetails.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                txtgsteffectivedate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // No future date and nothing before mindate can be picked.
        todate.getDatePicker().setMaxDate(System.currentTimeMillis());
        todate.getDatePicker().setMinDate(mindate.getTimeInMillis());


        // Hides any progress dialog still up before a new one may be shown below.
        DialogUtils.hideProgress();

        //get all details from previous screen and set to edittext
        if (cd.isConnected()) {

            // The dialog is hidden in the lookup's onPostExecute. Offline no lookup runs, so the
            // form stays empty and no submit listener is ever installed.
            DialogUtils.showProgress(I_KycAgentDetails.this);
            I_KycSalestracker_details salestracker_details = new I_KycSalestracker_details(this);
            salestracker_details.execute(PanNo, mobile_no);
        }
    }

    /**
     * Stops any path resolution in flight and removes its temporary copies before the activity
     * leaves.
     */
    @Override
    public void onBackPressed() {
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onBackPressed();
    }

    /**
     * A new tracker is made on every resume, so CallGps always reads from the one created on the
     * latest return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        gps = new GpsTracker(this);

    }

    /**
     * Releases the path resolver and its temporary files before the activity goes.
     */
    @Override
    public void onDestroy() {
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }


    /**
     * Fetches dropdown lists for a user id: postal names feed the autocomplete, customer types set
     * a preference index, and branches fill the spinner under a placeholder.
     */
    public class AsyncGetSpinnerData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetSpinnerData() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient apiClient = new ApiClient(I_KycAgentDetails.this);

            // The user id is appended to the query string as given, without URL encoding.
            String URL = "https://intranet.company.example/intranetapi/api/Agent/GetAllddl?userid=" + param[0] + "";
            Log.e("Spinner url", URL);
            FlaggedList result = apiClient.get(URL);

            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            // Hides the dialog shown in the record reply before this task started.
            DialogUtils.hideProgress();

            Log.e("Spinner maya", "" + result);
            if (result.success) {
                try {

                    JSONObject reply = new JSONObject(result.body);

                    // getJSONArray throws when a key is missing; the catch below then stops,
                    // arrays already assigned stay, and lstBranch may remain null.
                    lstpostalCode = reply.getJSONArray("lstPostCode");
                    lstCustType = reply.getJSONArray("lstCustType");
                    lstBranch = reply.getJSONArray("lstBranch");

                    // The branch count is also kept in preferences under b_lengthekyc.
                    int b_length = lstBranch.length();
                    pref.putInt("b_lengthekyc", b_length);
                    Log.e("branch_list", "" + b_length);

                    List<String> list = new ArrayList<String>();
                    // Each postal entry's Name becomes one autocomplete suggestion, in reply
                    // order.
                    for (int i = 0; i < lstpostalCode.length(); i++) {
                        list.add(lstpostalCode.getJSONObject(i).getString("Name"));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(I_KycAgentDetails.this, android.R.layout.simple_list_item_1, list);
                    txtpostalcode.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                    // Stores the index of the customer type equal to the CustType_data preference;
                    // with duplicates the last match wins, since the loop does not stop.
                    List<String> lstcus = new ArrayList<String>();
                    for (int i = 0; i < lstCustType.length(); i++) {
                        lstcus.add(lstCustType.getJSONObject(i).getString("Name"));
                        String match = lstCustType.getJSONObject(i).getString("Name");
                        if (match.equals(pref.getString("CustType_data")))


                            pref.putInt("position_cust", i);
                    }
                    // The spinner list starts with the placeholder, so spinner position equals
                    // JSON index plus one. With branches A, B, C and AgentBranchName B at JSON
                    // index 1, position 2 is stored and selected; onItemSelected and postTextdata
                    // undo the offset by subtracting one.
                    List<String> lstbranch = new ArrayList<String>();
                    lstbranch.add("Select Branch");
                    int matchedBranch = 0;
                    for (int i = 0; i < lstBranch.length(); i++) {
                        lstbranch.add(lstBranch.getJSONObject(i).getString("Name"));
                        String match = lstBranch.getJSONObject(i).getString("Name");
                        if (match.equals(pref.getString("AgentBranchName"))) {
                            pref.putString("match", match);
                            pref.putInt("position", i + 1);
                            matchedBranch = i + 1;
                        }


                    }
                    adapter_spbranchlocation = new ArrayAdapter<String>(I_KycAgentDetails.this, android.R.layout.simple_spinner_item, lstbranch);
                    adapter_spbranchlocation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spbranchlocation.setAdapter(adapter_spbranchlocation);
                    adapter_spbranchlocation.notifyDataSetChanged();

                    // Without a branch matching AgentBranchName the Select Branch placeholder at
                    // index 0 is selected.
                    int position = matchedBranch;
                    // The item-selected listener is set in the record reply right after this task
                    // is started, so it is already attached when this selection is made.
                    spbranchlocation.setSelection(position, true);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Failure shows the message the client returned.
                DialogUtils.showMessage(I_KycAgentDetails.this, result.message);
            }
        }
    }

    /**
     * Each attach button records its document type in the static I_kycActivity.phototype before
     * opening a source. The result handlers read that field when the file comes back, so the slot
     * filled is decided by the last button pressed.
     */
    private void setBtnClickListerer() {

        btn_Gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                I_kycActivity.phototype = "Gstcert";
                selectImage();
            }
        });

        btn_panCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                I_kycActivity.phototype = "Pancard";
                selectImage();
            }
        });
        btn_aadharCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                I_kycActivity.phototype = "Adharcard";
                selectImage();
            }
        });

        // The selfie skips the menu and goes straight to the scanner with option 4, the same
        // option the menu uses for Take Photo.
        btnphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //call scanner with photo option
                I_kycActivity.phototype = "SelfiPhoto";
                takeSelfiewPhoto();

            }
        });

        btnshopestblistment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                I_kycActivity.phototype = "License";
                selectImage();
            }
        });

        btnresidential.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                I_kycActivity.phototype = "ResidentialAddress";
                selectImage();
            }
        });

        btnbankstatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                I_kycActivity.phototype = "Bank";
                selectImage();
            }
        });

        btnshopadd_declare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                I_kycActivity.phototype = "shopdeclare";
                selectImage();
            }
        });


    }

    /**
     * If a permission is still missing, the request is sent and no scan starts; once the user
     * grants it, onRequestPermissionsResult opens the three-way menu rather than the camera.
     */
    private void takeSelfiewPhoto() {
        if (requestPermission()) {
            startScan(4);
        }
    }

    /**
     * Offers three sources: Take Photo starts the scanner with option 4, Choose from Gallery with
     * option 5, and Choose other file opens the document chooser.
     */
    private void selectImage() {

        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Choose other file"};

        AlertDialog.Builder builder = new AlertDialog.Builder(I_KycAgentDetails.this);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int item) {

                // Permissions are checked when a choice is made; if any is missing the choice is
                // dropped, and the menu reopens after the user grants them.
                if (requestPermission()) {
                    if (items[item].equals("Take Photo")) {
                        startScan(4);
                    } else if (items[item].equals("Choose from Gallery")) {
                        startScan(5);
                    } else if (items[item].equals("Choose other file")) {
                        showFileChooser();
                    }
                }
            }
        });
        builder.show();

    }

    /**
     * Collects the permissions still missing for this API level, asks for all of them in one
     * request, and returns true only when none were missing. Below API 23 there are no runtime
     * permissions, so it returns true at once.
     */
    public boolean requestPermission() {

        if (Build.VERSION.SDK_INT >= 23) {

            List<String> permission = new ArrayList<>();
            // Below API 33 storage read and write are requested; from API 33 on, READ_MEDIA_IMAGES
            // takes their place.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                try
                {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }catch(Exception e){e.printStackTrace();}
                try {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    {
                        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }catch(Exception e){e.printStackTrace();}
            }else {
                try {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                    {
                        permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                }catch(Exception e){e.printStackTrace();}
            }

            // Camera is requested on every level from 23.
            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permission.add(Manifest.permission.CAMERA);
                }
            }catch(Exception e){e.printStackTrace();}


                // Example: on API 34 with the camera granted but READ_MEDIA_IMAGES missing, the
                // array holds one entry, the request is sent and the method returns false.
                if (permission.size() > 0) {
                    String[] permissionAray = new String[permission.size()];
                    for (int i = 0; i < permission.size(); i++) {
                        permissionAray[i] = permission.get(i);
                    }
                    // onRequestPermissionsResult does not check this code, so every permission
                    // result on this activity is handled the same way.
                    requestPermissions(permissionAray, 7);
                }

            return permission.size() == 0;


        } else {

            return true;
        }
    }

    /**
     * Looks up one six-character postal code and fills the suggestion list; picking a row copies
     * its place names to the form and its codes to preferences.
     */
    public class AsyncCallerGetPostalCode extends AsyncTask<String, Void, FlaggedList> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            ApiClient apiClient = new ApiClient(I_KycAgentDetails.this);

            String FLAG_URL = "https://intranet.company.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode=" + param[0] + "";
            Log.e("alex generateOTP", FLAG_URL);
            FlaggedList result = apiClient.get(FLAG_URL);
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // The body is logged before success is checked.
            Log.e("Result Auto postal", "suggestion" + result.body);

            if (result.success) {
                try {

                    JSONObject reply = new JSONObject(result.body);
                    JSONArray jsonArray = reply.getJSONArray("lstpincode");

                    // Rows are cleared before refilling so the list never mixes replies; the
                    // adapter is rebuilt on each reply.
                    data.clear();
                    if (jsonArray != null && jsonArray.length() > 0) {
                        DynamicListView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {

                            PostalCode myobj = new PostalCode();
                            myobj.city = reply.getJSONArray("lstpincode").getJSONObject(i).getString("City");
                            myobj.citycode = reply.getJSONArray("lstpincode").getJSONObject(i).getString("CityCode");
                            myobj.state = reply.getJSONArray("lstpincode").getJSONObject(i).getString("State");
                            myobj.stateCode = reply.getJSONArray("lstpincode").getJSONObject(i).getString("StateCode");
                            myobj.postalcode = reply.getJSONArray("lstpincode").getJSONObject(i).getString("PostalCode");
                            myobj.StateGSTCode = reply.getJSONArray("lstpincode").getJSONObject(i).getString("StateGSTCode");
                            myobj.DistrictName = reply.getJSONArray("lstpincode").getJSONObject(i).getString("DistrictName");
                            data.add(myobj);
                        }
                    } else {
                        // An empty reply yields a single placeholder row with only the city text
                        // and hides the list.
                        PostalCode myobj = new PostalCode();
                        myobj.city = "No Suggestion";
                        data.add(myobj);
                        DynamicListView.setVisibility(View.GONE);
                    }

                    // The cast holds only because data is declared with an ArrayList instance;
                    // changing that declaration breaks this line.
                    adapter = new PostalCodeAdapter((ArrayList<PostalCode>) data, I_KycAgentDetails.this.getApplicationContext());
                    DynamicListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // A pick fills city, state and district on screen and stores the codes later
                    // steps read: StateCode for postTextdata and StateGSTCode for gstValidation.
                    // It then hides the container.
                    DynamicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            PostalCode picked = data.get(position);
                            String statecode = picked.getStateGSTCode();

                            txtpostal_city.setText(picked.getCity());
                            txtpostal_state.setText(picked.getState());
                            txtpostal_district.setText(picked.getDistrictName());
                            // Overwrites the StateCode and StateGSTCode the record reply stored,
                            // so a fresh pick wins over the loaded record.
                            pref.putString("StateCode", picked.getStateCode());
                            pref.putString("citycode", picked.getCitycode());
                            pref.putString("cityname", picked.getCity());
                            pref.putString("districtname", picked.getDistrictName());
                            pref.putString("postalcode", picked.getPostalcode());
                            pref.putString("StateGSTCode", picked.getStateGSTCode());
                            linearPostalcode.setVisibility(View.GONE);

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any failed lookup shows the same generic text.
                DialogUtils.showMessage(I_KycAgentDetails.this, "Try Again");
            }
        }
    }


    /**
     * Opens the system document picker limited to PDF and the listed TIFF spellings. setType
     * clears the data Uri given to the constructor, and each setAction replaces the one before, so
     * the intent sent is ACTION_OPEN_DOCUMENT with the openable category and the MIME list.
     */
    private void showFileChooser() {
        String[] mimeTypes =
                {"application/pdf", "image/tif", "image/tiff", "image/TIF", "image/TIFF"};

        Intent intent;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        else
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra("return-data", true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // Asks for read access on the returned Uri so the path resolver can open it.
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        intent.addFlags(flags);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Starts ScanActivity with the chosen option under selectContent; its result returns under
     * SCANNER_REQUEST_CODE.
     */
    private void startScan(int preference) {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", preference);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }


    /**
     * Routes results by request code: picked documents go to the path resolver, scanned images are
     * saved and shown, and a return from all-files access reopens the picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE_REQUEST) {
            // Every result except a cancel continues, not only RESULT_OK.
            if (resultCode != RESULT_CANCELED) {
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri = data.getData();

                // Resolution runs asynchronously and ends in onRequestHandlePathOz, which hides
                // the dialog shown below.
                if (selectedFileUri != null) {
                    handlePathOz.resolvePath(selectedFileUri);
                    Log.e("alex", "onActivityResult " + selectedFileUri);
                }

                // Hiding first leaves a single progress dialog showing while the path resolves.
                DialogUtils.hideProgress();
                DialogUtils.showProgress(I_KycAgentDetails.this);

            }
        } else if (requestCode == SCANNER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The scanner returns a content Uri under scannedResult; it is read into a bitmap,
                // deleted, and saved again under a name built from the current document type.
                Uri uri = data.getExtras().getParcelable("scannedResult");
                try {

                    Log.e("alex", "I_KYCAgentDetails preResponse");
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    // Deleting after reading removes the scanner's own copy; the image survives
                    // only through the bitmap saved next.
                    getContentResolver().delete(uri, null, null);
                    //file path
                    String fullPath = CommonUtils.saveBitmap(bitmap, I_kycActivity.phototype, I_KycAgentDetails.this);

                    loadImageFromStorage(fullPath);
                    Log.e("alex", "I_KYCAgentDetails onActivityResult call");

                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        } else if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The version check guards this call, because isExternalStorageManager exists only
            // from Android R.
            if (Environment.isExternalStorageManager()) {
                showFileChooser();
                Log.e("Alex", "onActivity Result");
            }
        }
    }

    /**
     * Receives the resolved path, copies the file under a timestamped name for the current
     * document type, and records it through loadFileFromStorage.
     */
    @Override
    public void onRequestHandlePathOz(filemodel.FilePathResult pathResult, Throwable th) {

        DialogUtils.hideProgress();
        String filePath = pathResult.path;
        Log.e("alex", "file path " + filePath);

        if (!TextUtils.isEmpty(filePath)) {

            // The extension is the text after the last dot, so "/a/report.final.pdf" gives "pdf".
            // A path with no dot leaves extension as the previous file set it, since this is the
            // only place it is written.
            int i = filePath.lastIndexOf(".");
            if (i >= 0) {
                extension = filePath.substring(i + 1); /* make sure we don't include the "." in extension */
            }

            // Reads the display name from the Uri kept in onActivityResult.
            String fileName = getFileName(selectedFileUri);
            try {
                String fullPath = CommonUtils.copyFileWithTimestamp(I_kycActivity.phototype, extension, filePath, fileName);
                Log.e("nina", "Get File path" + fullPath);
                loadFileFromStorage(fullPath);

            } catch (IOException e) {
                // A failed copy leaves the slot as it was and tells the user to try again.
                Log.e("IoException", "File could not be copied");
                Toast.makeText(this, "Could not attach file, please try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a display name for a Uri: for content Uris, the provider's DISPLAY_NAME column;
     * otherwise, or when no row comes back, the last segment of the path, so "/docs/kyc.pdf" gives
     * "kyc.pdf".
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
        // Fallback when the query gave no name or the scheme is not content.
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
     * Decodes a saved scan and hands the bitmap, file name and absolute path to setImage; if the
     * file does not exist nothing is recorded.
     */
    private void loadImageFromStorage(String path) {

        try {
            File f = new File(path);
            String fileName = f.getName();
            String fullPath = f.getAbsolutePath();

            if (f.exists()) {
                try (FileInputStream in = new FileInputStream(f)) {
                    Bitmap b = BitmapFactory.decodeStream(in);
                    setImage(I_kycActivity.phototype, b, fileName, fullPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Non-image documents get a generic document drawable as preview; the path is recorded through
     * setFile only if the copied file exists.
     */
    private void loadFileFromStorage(String path) {

        File f = new File(path);
        String fileName = f.getName();
        Log.e("I_kycActivity", "PhotoName For SetImage" + fileName);
        String fullPath = f.getAbsolutePath();
        Log.e("I_kycActivity", "Maya fullPath" + fullPath);

        if (f.exists()) {
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            setFile(I_kycActivity.phototype, b, fileName, fullPath);
        }

    }

    /**
     * Maps a document type to its label, imgUrl slot and preview. The type strings are distinct,
     * so at most one branch runs; an unknown type records nothing.
     */
    public void setImage(String phototype, Bitmap image, String fileName, String fullPath) {

        if (phototype.equals("Gstcert")) {
            txtgstcertificate.setText(fileName);
            imgUrl.set(0, fullPath);
            img_gst.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("Pancard")) {
            txtpancard.setText(fileName);
            imgUrl.set(1, fullPath);
            img_panCard.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("Adharcard")) {
            // The Aadhar slot also raises aadharFlag.
            aadharFlag = true;
            txtadharcard.setText(fileName);
            imgUrl.set(2, fullPath);
            img_aadharCard.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("SelfiPhoto")) {
            img_selfie_photo.setImageBitmap(image);
            txtphote.setText(fileName);
            imgUrl.set(3, fullPath);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("License")) {
            txtshopestblishment.setText(fileName);
            imgUrl.set(4, fullPath);
            img_shopestblishment.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("ResidentialAddress")) {
            txtresidential.setText(fileName);
            imgUrl.set(5, fullPath);
            img_residential.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("Bank")) {
            txtbankstatement.setText(fileName);
            imgUrl.set(6, fullPath);
            img_bankstatement.setImageBitmap(image);
            Log.e("alex", fullPath);
        }
        if (phototype.equals("shopdeclare")) {
            txtshopadddeclare.setText(fileName);
            imgUrl.set(7, fullPath);
            img_shopdeclare.setImageBitmap(image);
            Log.e("alex", fullPath);
        }
    }

    /**
     * Same type-to-slot mapping as setImage; the two must change together or scanned and picked
     * files of one type land in different slots.
     */
    public void setFile(String phototype, Bitmap image, String fileName, String fullPath) {
        if (phototype.equals("Gstcert")) {
            txtgstcertificate.setText(fileName);
            imgUrl.set(0, fullPath);
            img_gst.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("Pancard")) {
            txtpancard.setText(fileName);
            imgUrl.set(1, fullPath);
            img_panCard.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("Adharcard")) {
            aadharFlag = true;
            txtadharcard.setText(fileName);
            imgUrl.set(2, fullPath);
            img_aadharCard.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("SelfiPhoto")) {
            img_selfie_photo.setImageBitmap(image);
            txtphote.setText(fileName);
            imgUrl.set(3, fullPath);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("License")) {
            txtshopestblishment.setText(fileName);
            imgUrl.set(4, fullPath);
            img_shopestblishment.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("ResidentialAddress")) {
            txtresidential.setText(fileName);
            imgUrl.set(5, fullPath);
            img_residential.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

        if (phototype.equals("Bank")) {
            txtbankstatement.setText(fileName);
            imgUrl.set(6, fullPath);
            img_bankstatement.setImageBitmap(image);
            Log.e("alex", fullPath);
        }
        if (phototype.equals("shopdeclare")) {
            txtshopadddeclare.setText(fileName);
            imgUrl.set(7, fullPath);
            img_shopdeclare.setImageBitmap(image);
            Log.e("alex", fullPath);
        }

    }


    /**
     * Checks required text fields in a fixed order and stops at the first empty one with its
     * message. Aadhar values are checked later in the submit handler by
     * CommonUtils.validateAadhar, and pan is used only through gstValidation.
     */
    public boolean validateControll(String RM_IDName, String address1, String address2, String PostalCode, String gst, String gstEffDt, String pan, String email, String resiAddress, String resiPostalCode, String aadharNo, String aadharName, String firstName, String lastName) {

        boolean result = false;
        String message = "";

        // Empty means exactly "": a field holding only spaces passes here.
        if (RM_IDName.equals("")) {
            result = false;
            message = "Please Enter RM ID Name";

        } else if (address1.equals("")) {
            result = false;
            message = "Please Enter Shop Add Line 1";
        } else if (address2.equals("")) {
            result = false;
            message = "Please Enter Shop Add Line 2";
        } else if (PostalCode.equals("")) {
            result = false;
            message = "Please Enter Shop Postal Code";
        } else if (email.equals("")) {
            result = false;
            message = "Please Enter Email Id";
        } else if (resiAddress.equals("")) {
            result = false;
            message = "Please Enter Residential Address.";
        } else if (resiPostalCode.equals("")) {
            result = false;
            message = "Please Enter Residential Postal Code";
        } else if (firstName.equals("")) {
            result = false;
            message = "Please Enter First Name.";

        } else if (lastName.equals("")) {
            result = false;
            message = "Please Enter Last Name.";

        } else if (gst.equals("")) {
            // GST is optional: an empty number passes with no date needed.
            result = true;
        } else {
            // gstValidation shows its own message on failure, so this returns at once instead of
            // reaching the message below, which would be empty.
            if (gstValidation(gst, pan)) {
                // Example: a number valid for the stored state and PAN but no date gives "Please
                // Enter GST Effective Date"; with a date the form passes.
                if (gstEffDt.equals("")) {
                    result = false;
                    message = "Please Enter GST Effective Date";
                } else {
                    result = true;
                }
            } else {
                return false;
            }
        }

        // At most one message is shown per call, for the first failing check.
        if (!result) {
            DialogUtils.showMessage(I_KycAgentDetails.this, message);
        }

        return result;

    }


    /**
     * Overload taking the effective date: checks the length and that characters 2 to 11 match the
     * PAN, and asks for the date, but does not compare the state prefix. An empty number passes.
     */
    public boolean gstValidation(String gst, String gstEffDt, String pan) {

        if (!gst.equals("")) {
            Boolean active = CommonUtils.isActive;
            boolean valid;
            if (!gst.equals("")) {
                if (gst.length() == 15) {
                    String gstPanno = gst.substring(2, 12);
                    if (!pan.equals("")) {
                        if (!gstPanno.equals(pan)) {
                            DialogUtils.showMessage(I_KycAgentDetails.this, "Invalid GST number");
                            valid = false;
                        } else if (!gstEffDt.equals("")) {
                            valid = true;
                        } else {
                            DialogUtils.showMessage(I_KycAgentDetails.this, "Please Enter GST Effective Date");
                            valid = false;
                        }
                    } else {
                        DialogUtils.showMessage(I_KycAgentDetails.this, "Please Enter PAN Card no.");
                        valid = false;
                    }
                } else {
                    DialogUtils.showMessage(I_KycAgentDetails.this, "Invalid GST number");
                    valid = false;
                }
            } else {
                valid = true;
            }
            if (valid) {
                if (!gstEffDt.equals("")) {
                    return true;
                }
                DialogUtils.showMessage(I_KycAgentDetails.this, "Please Enter GST Effective Date");
            }
            return false;
        }
        return true;
    }


    /**
     * A GST number must be 15 characters, start with the StateGSTCode stored in preferences, and
     * hold the PAN in characters 2 to 11. For StateGSTCode 24 and number 24ABCDE1234F1Z5, prefix
     * 24 matches and ABCDE1234F is compared with the trimmed PAN. Every failure shows "Invalid GST
     * number".
     */
    public boolean gstValidation(String number, String pan) {

        if (number.length() == 15) {

            // The stored code comes from the record reply or from the last postal pick, whichever
            // was written last.
            gstStatecode = pref.getString("StateGSTCode");
            Log.e("StateGSTCode", "Testing maya validation ekyvdetails" + gstStatecode);

            String gstIdStateCode = number.substring(0, 2);

            if (gstStatecode.equals(gstIdStateCode)) {
                String gstPanno = number.substring(2, 12);
                Log.e("maya", "gstPanno " + gstPanno.trim() + " " + pan.trim());

                if (gstPanno.trim().equals(pan.trim())) {
                    return true;
                } else {
                    DialogUtils.showMessage(I_KycAgentDetails.this, "Invalid GST number");
                    return false;
                }
            } else {
                DialogUtils.showMessage(I_KycAgentDetails.this, "Invalid GST number");
                return false;
            }

        } else {
            DialogUtils.showMessage(I_KycAgentDetails.this, "Invalid GST number");
            return false;
        }


    }

    /**
     * Fetches details for one branch id and fills branch code, city, state and country from the
     * first array element; an empty array leaves them as they were.
     */
    public class AsyncGetSalesDetails extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetSalesDetails() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(I_KycAgentDetails.this);
            // Uses the outer empid as user id and the branch Id chosen in the spinner.
            String URL = "https://intranet.company.example/intranetapi/api/Agent/GetBranchDetails?userid=" + empid + "&branchId=" + params[0];
            Log.e("Branch Detail", "URL" + URL);
            FlaggedList result = apiClient.get(URL);
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Hides the dialog the spinner's item listener showed before starting this task.
            DialogUtils.hideProgress();
            if (result.success) {

                try {
                    Log.e("Responce", result.body);
                    // The reply is parsed as an array; a body that is an object instead throws and
                    // is only logged.
                    JSONArray lstBranch = new JSONArray(result.body);
                    if (lstBranch.length() > 0) {
                        JSONObject branch = lstBranch.getJSONObject(0);

                        txtbranchcode.setText(branch.getString("branchCode"));
                        txtcity.setText(branch.getString("City"));
                        txtstate.setText(branch.getString("stateName"));
                        txtcountry.setText(branch.getString("Country"));

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(I_KycAgentDetails.this, result.message);
            }
        }
    }


    /**
     * Uploads attached files, merges the returned server paths into receiveImageUrl, builds the
     * body and posts it to the insert endpoint.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        /**
         * Snapshot taken when the task is constructed, so files attached after construction are
         * not uploaded by this run.
         */
        ArrayList<String> newList = new ArrayList<>(imgUrl);

        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {
            // Drops every null or empty slot so only attached files are uploaded; slot positions
            // are lost, which is why the reply is matched by file name below.
            newList.removeAll(Arrays.asList(null, ""));
            newList.toString();
            Log.e("alex", "asynccaller_uploadImage start");
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {

            ImageUploader imageUploader = new ImageUploader(I_KycAgentDetails.this);
            String ImageUpload_url = "https://intranet.company.example/intranetapi/api/KYCUploadPhotos";
            Log.e("EKYC Image upload URL", ImageUpload_url);
            // newList must hold only paths; its entries decide which files the request carries.
            FlaggedList result = imageUploader.upload(newList, ImageUpload_url);
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    Log.e("responce with image", "i_KYCAgentDetails " + result.body);

                    String responce = result.body;

                    // The reply is a JSON array of server paths for the uploaded files.
                    JSONArray array = new JSONArray(responce);

                    Log.e("alex", "old data " + receiveImageUrl.toString());
                    ArrayList<String> newFileName = new ArrayList<>();

                    try {
                        // loop one
                        for (int i = 0; i < array.length(); i++) {
                            //add loop data in new array
                            newFileName.add(array.getString(i));
                            Log.e("alex", "loop data " + array.getString(i));
                            //split loop file name
                            String loop_String = array.get(i).toString();
                            // The regex matches one backslash, so a server path like
                            // docs\Pancard_12.jpg gives the last segment Pancard_12.jpg, and the
                            // text before the first underscore, Pancard, is the key used to match
                            // older entries.
                            String[] split = loop_String.split("\\\\");

                            String filePath = split[split.length - 1];
                            String[] splitNamenew = filePath.split("_");
                            String fileName = splitNamenew[0];
                            System.out.println(Arrays.toString(split));
                            Log.e("alex", "split new file name is " + fileName.toString());

                            //receive data condition
                            if (receiveImageUrl.size() > 0) {
                                // loop two in receiveimage url
                                for (int j = 0; j < receiveImageUrl.size(); j++) {

                                    String old_loop_String = receiveImageUrl.get(j).toString();
                                    String[] old_split = old_loop_String.split("\\\\");

                                    String old_filePath = old_split[old_split.length - 1];
                                    String[] split_old_name = old_filePath.split("_");
                                    String old_fileName = split_old_name[0];
                                    System.out.println(Arrays.toString(old_split));

                                    // Matching key: the new server path replaces the old entry for
                                    // that document and the scan stops.
                                    if (fileName.equals(old_fileName)) {
                                        Log.e("alex", "confition file path " + receiveImageUrl.get(j));
                                        receiveImageUrl.set(j, array.getString(i));
                                        Log.e("alex", "loop if condition");
                                        break;
                                    } else {
                                        // No match by the last entry: the new path is appended.
                                        // The list has grown, so the loop runs once more on that
                                        // new entry, whose key matches, and ends with a replace by
                                        // the same value.
                                        if (j + 1 == receiveImageUrl.size()) {
                                            receiveImageUrl.add(array.getString(i));
                                            Log.e("alex", "loop else if condition");
                                        }

                                        Log.e("alex", "loop else condition");
                                        Log.e("alex", "split old file name is 1  " + fileName);
                                    }
                                }
                            } else {
                                // Nothing was loaded from the record, so every returned path is
                                // simply appended.
                                receiveImageUrl.add(array.getString(i));
                                Log.e("alex", "else condition condition");
                            }

                        }

                        Log.e("alex", "new flle path is  " + receiveImageUrl.toString());
                    } catch (Exception e) {
                        // A failure while merging is logged, and the list as merged so far is
                        // still sent.
                        e.printStackTrace();
                    }

                    Log.e("alex", "asyncCallUploadImage data " + receiveImageUrl.toString().toString());
                    // receiveImageUrl now holds earlier server paths with replacements and
                    // additions; this array becomes imgUrl in the body.
                    JSONArray uniqueseName = new JSONArray(receiveImageUrl);
                    JSONObject dataObj = postTextdata(uniqueseName);
                    // postTextdata returns null when a field cannot be filled; submit is unlocked
                    // and the user is told to check the form.
                    if (dataObj == null) {
                        btnsubmit.setClickable(true);
                        DialogUtils.showMessage(I_KycAgentDetails.this, "Please check the entered details");
                        return;
                    }
                    Log.e("alex", "asyncCallUploadImage with data " + dataObj.toString());

                    // The dialog hidden at the start of onPostExecute is shown again for the save
                    // request.
                    DialogUtils.showProgress(I_KycAgentDetails.this);
                    AsyncSaveKycwithoutImage ServerRequest = new AsyncSaveKycwithoutImage(I_KycAgentDetails.this);
                    ServerRequest.execute(dataObj.toString(), "https://intranet.company.example/intranetapi/api/" + "KYCController/InsertIKYC");


                } catch (Exception e) {
                    // Parse errors unlock submit and hide the dialog without a message.
                    DialogUtils.hideProgress();
                    btnsubmit.setClickable(true);
                    e.printStackTrace();
                }
            } else {
                DialogUtils.hideProgress();
                btnsubmit.setClickable(true);
                DialogUtils.showMessage(I_KycAgentDetails.this, result.message);
            }
        }
    }

    /**
     * Posts a finished request body and reports the server's answer; as an inner class it reaches
     * the activity directly, so the constructor argument is not needed.
     */
    public class AsyncSaveKycwithoutImage extends AsyncTask<String, Void, FlaggedList> {

        public AsyncSaveKycwithoutImage(I_KycAgentDetails i_kycAgentDetails) {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(I_KycAgentDetails.this);
            // Callers pass the body text first and the URL second.
            FlaggedList result = apiClient.post(params[0], params[1]);
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("Image Without responce", result.body);
            // Submit is made clickable again in every outcome, so the user can retry.
            btnsubmit.setClickable(true);

            if (result.success) {
                try {

                    JSONObject mainObj = new JSONObject(result.body);
                    String status = mainObj.getString("rcstatus");
                    Log.e("Server getData responce", status);

                    // Only the text false counts as failure and shows rcresponseString; any other
                    // rcstatus, not only true, leads to the success dialog.
                    if (status.contentEquals("false") || status.equals(false)) {
                        String response = mainObj.getString("rcresponseString");
                        DialogUtils.showMessage(I_KycAgentDetails.this, "" + response);
                    } else {
                        // The dialog cannot be dismissed without OK, and OK finishes the activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(I_KycAgentDetails.this);
                        builder.setTitle("Success");
                        builder.setMessage("Record Save Successfully.Pending For Approval");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                finish();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Exception e", "" + e);
                    DialogUtils.showMessage(I_KycAgentDetails.this, "Try Again");
                }
            } else {
                DialogUtils.showMessage(I_KycAgentDetails.this, result.message);
            }
        }
    }

    /**
     * Posts an update body; rcstatus exactly "true" is success, anything else shows
     * rcresponseString, and both end through CommonUtils.showAlertAndFinish.
     */
    public class AsyncUpdateData extends AsyncTask<String, Void, FlaggedList> {

        public AsyncUpdateData(I_KycAgentDetails i_kycAgentDetails) {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(I_KycAgentDetails.this);
            FlaggedList result = apiClient.post(params[0], params[1]);
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            btnsubmit.setClickable(true);
            try {

                // The body is parsed whatever result.success says; text that is not a JSON object
                // ends in "Try Again".
                JSONObject reply = new JSONObject(result.body);
                String status = reply.getString("rcstatus");
                if (status.equals("true")) {
                    CommonUtils.showAlertAndFinish(I_KycAgentDetails.this, "Successfully Update !! ", "Your Data Successfully Update");

                } else {
                    String response = reply.getString("rcresponseString");
                    CommonUtils.showAlertAndFinish(I_KycAgentDetails.this, "Opps !! Something wents wrong !! ", response.toString().trim());
                }

            } catch (JSONException e) {
                e.printStackTrace();
                DialogUtils.showMessage(I_KycAgentDetails.this, "Try Again");
            }
            Log.e("alex", "Update Data " + result.body);
        }
    }

    /**
     * Loads the record for a PAN and mobile number with Type=IKYC and fills the form; the reply
     * decides whether the form is editable and whether the submit listener is installed.
     */
    public class I_KycSalestracker_details extends AsyncTask<String, Void, FlaggedList> {

        public I_KycSalestracker_details(I_KycAgentDetails rmAgencyDetails) {
            super();
        }

        @Override
        public FlaggedList doInBackground(String... params) {

            ApiClient apiClient = new ApiClient(I_KycAgentDetails.this);
            Log.e("maya ", "LOG URL call https://intranet.company.example/intranetapi/api/KYC?PanNo=" + params[0] + "&MobileNo=" + params[1] + "&Type=IKYC");
            FlaggedList result = apiClient.get("https://intranet.company.example/intranetapi/api/KYC?PanNo=" + params[0] + "&MobileNo=" + params[1] + "&Type=IKYC");
            return result;
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();

            if (result.isSuccess()) {

                try {
                    Log.e("responce verify", result.getBody());
                    // Each getString below throws if its key is absent; the catch at the end then
                    // stops, leaving the form filled only up to that point.
                    JSONObject mainObj = new JSONObject(result.getBody());

                    String status = mainObj.getString("status");
                    Log.e("Server Agency responce", result.getBody());

                    // Only the exact text true fills the form; any other status leaves it blank
                    // with no submit listener.
                    if (!status.contentEquals("false") && status.contentEquals("true")) {
                        View gstlayout = findViewById(R.id.gstlayout);
                        View photolayout = findViewById(R.id.photolayout);
                        View panlayout = findViewById(R.id.panlayout);
                        View adharlayout = findViewById(R.id.aadharlayout);
                        View utilitybillayout = findViewById(R.id.utilitybillayout);
                        View shopestalayout = findViewById(R.id.shopestalayout);
                        View bankstatemlayout = findViewById(R.id.bankstatelayout);


                        // Used only in locked mode, where the action area is hidden and the agent
                        // data area shown.
                        View layout_AgentData = findViewById(R.id.layout_AgentData);
                        View layout_action = findViewById(R.id.layout_action);

                        String ICustNo_Online = mainObj.getString("ICustNo_Online");
                        String RiyaConAgntId = mainObj.getString("RiyaConAgntId");
                        Log.e("Server responce maya", "" + ICustNo_Online);
                        Log.e("Server responce maya", "" + RiyaConAgntId);
                        // These two fields are bound only here, not in findViewById.
                        txti_custid = findViewById(R.id.I_custid);
                        txtagency_id = findViewById(R.id.txtagencyid);
                        // The spinner starts hidden with the text branch shown; editable mode
                        // swaps them back below.
                        spbranch = findViewById(R.id.spbranchlocation);
                        spbranch.setVisibility(View.GONE);
                        spEditbranch = findViewById(R.id.branchlocation);
                        spEditbranch.setVisibility(View.VISIBLE);

                        agency_Id = mainObj.getString("Id");
                        String AgencyName = mainObj.getString("AgencyName");
                        String Add1 = mainObj.getString("Add1");
                        String Add2 = mainObj.getString("Add2");
                        String ResidentialAddText = mainObj.getString("ResidetialAddText");
                        String Residentialpotal = mainObj.getString("residential_postalcode");
                        String PhoneNo = mainObj.getString("PhoneNo");
                        String ContPerDesignation = mainObj.getString("ContPerDesignation");
                        String ContPerEmail = mainObj.getString("ContPerEmail");
                        // Keys such as EmialId and ResidetialAddText are the server's spellings,
                        // and postTextdata sends the same spellings, so they must not be changed
                        // on one side only.
                        String EmailId = mainObj.getString("EmialId");
                        String LandLineno = mainObj.getString("LandLineno");
                        String ContPerMob = mainObj.getString("ContPerMob");

                        String adharno = mainObj.getString("AadharNo");
                        String adhar_name = mainObj.getString("AdharName");
                        String mainadhar_first_name = mainObj.getString("AgentFirstName");
                        String mainadhar_last_name = mainObj.getString("AgentLastName");

                        String culte_name = mainObj.getString("State");
                        // ParentAgencyName holds the PostalCode field, and postal_state below
                        // holds postal_district.
                        String ParentAgencyName = mainObj.getString("PostalCode");
                        String BranchCode = mainObj.getString("BranchCode");
                        String BranchId = mainObj.getString("BranchId");
                        String City = mainObj.getString("City");
                        String GSTNo = mainObj.getString("GSTNo");
                        String GSTEffectDt = mainObj.getString("GSTEffectDt");
                        String PanNo = mainObj.getString("PanNo");
                        String NameOnPan = mainObj.getString("NameOnPan");
                        String AccountPerCode = mainObj.getString("AccountPerCode");
                        String SalesPerCode = mainObj.getString("SalesPerCode");
                        // Stored so the dropdown request in editable mode can read it as the user
                        // id.
                        pref.putString("SalesPersonCode", SalesPerCode);
                        String BranchLoc = mainObj.getString("BranchLoc");

                        String Postal_city = mainObj.getString("Postal_city");
                        String Postal_state = mainObj.getString("Postal_state");
                        String postal_state = mainObj.getString("postal_district");
                        String remark = mainObj.getString("remark");
                        // city_Id takes the same City value as the local City.
                        city_Id = mainObj.getString("City");
                        state_Code = mainObj.getString("StateCode");
                        // Stored for postTextdata; a later postal pick overwrites it.
                        pref.putString("StateCode", state_Code);
                        String StateGSTCode_data=mainObj.getString("StateGSTCode");

                        String agentBranchName = mainObj.getString("AgentBranchName");
                        // AsyncGetSpinnerData compares branch names with this to preselect the
                        // spinner.
                        pref.putString("AgentBranchName", agentBranchName);

                        Log.e("StateGSTCode", "Testing maya" + StateGSTCode_data);
                        // gstValidation reads this as the required GST state prefix.
                        pref.putString("StateGSTCode", StateGSTCode_data);
                        pref.putString("branch_id", BranchId);

                        String addhar_Img = mainObj.getString("addhar_Img");
                        String Pancard_Img = mainObj.getString("Pancard_Img");
                        String GST_Img = mainObj.getString("GST_Img");
                        String shopadd_declare = mainObj.getString("shopadd_declare");
                        String ResidentialAddress = mainObj.getString("ResidentialAddress");
                        String SelfiPhoto = mainObj.getString("SelfiPhoto");
                        String ShopLicense = mainObj.getString("ShopLicense");
                        String BankStatement = mainObj.getString("BankStatement");
                        String StateGSTCode = mainObj.getString("StateGSTCode");


                        // Editable mode applies when neither ICustNo_Online nor RiyaConAgntId has
                        // a value; otherwise the record is shown read-only.
                        if (!CommonUtils.hasValue(ICustNo_Online) && !CommonUtils.hasValue(RiyaConAgntId)) {
                            spbranch.setVisibility(View.VISIBLE);
                            spEditbranch.setVisibility(View.GONE);
                            if (CommonUtils.hasValue(mainObj.getString("AgencyName"))) {

                                txtagentname.setText(mainObj.getString("AgencyName"));
                                txtagentname.setFocusable(true);
                            } else {

                                txtagentname.setFocusable(true);
                            }
                            txtagentname.setCursorVisible(true);

                            // Each block below puts the reply's text in its field when present and
                            // leaves the field focusable either way, so the user can fill or
                            // correct it.
                            if (CommonUtils.hasValue(Add1)) {

                                txtaddressone.setText(mainObj.getString("Add1"));
                                txtaddressone.setFocusable(true);
                                txtaddressone.setCursorVisible(true);
                            } else {

                                txtaddressone.setFocusable(true);
                            }
                            txtaddressone.setCursorVisible(true);

                            if (CommonUtils.hasValue(Add2)) {

                                txtaddresstwo.setText(mainObj.getString("Add2"));
                                txtaddresstwo.setFocusable(true);
                                txtaddresstwo.setCursorVisible(true);
                            } else {

                                txtaddresstwo.setFocusable(true);
                            }
                            txtaddresstwo.setCursorVisible(true);

                            if (CommonUtils.hasValue(ResidentialAddText)) {

                                txtresidential_address_line.setText(mainObj.getString("ResidetialAddText"));
                                txtresidential_address_line.setFocusable(true);
                                txtresidential_address_line.setCursorVisible(true);
                            } else {

                                txtresidential_address_line.setFocusable(true);
                            }
                            txtresidential_address_line.setCursorVisible(true);

                            if (CommonUtils.hasValue(Residentialpotal)) {

                                txtresidential_address_potal.setText(mainObj.getString("residential_postalcode"));
                                txtresidential_address_potal.setFocusable(true);
                                txtresidential_address_potal.setCursorVisible(true);
                            } else {

                                txtresidential_address_potal.setFocusable(true);
                            }
                            txtresidential_address_potal.setCursorVisible(true);

                            if (CommonUtils.hasValue(ParentAgencyName)) {
                                txtpostalcode.setText(mainObj.getString("PostalCode"));
                                txtpostalcode.setFocusable(true);
                                txtpostalcode.setCursorVisible(true);
                            } else {
                                txtpostalcode.setFocusable(true);
                            }

                            txtpostalcode.setCursorVisible(true);

                            // City, state and district stay non-focusable even here: only a postal
                            // suggestion pick or the reply fills them.
                            if (CommonUtils.hasValue(Postal_city)) {
                                txtpostal_city.setText(mainObj.getString("Postal_city"));
                                txtpostal_city.setFocusable(false);
                                txtpostal_city.setCursorVisible(false);
                            } else {
                                txtpostal_city.setFocusable(false);
                            }
                            txtpostal_city.setCursorVisible(false);

                            if (CommonUtils.hasValue(Postal_state)) {
                                txtpostal_state.setText(mainObj.getString("Postal_state"));
                                txtpostal_state.setFocusable(false);
                                txtpostal_state.setCursorVisible(false);
                            } else {
                                txtpostal_state.setFocusable(false);
                            }
                            txtpostal_state.setCursorVisible(false);

                            if (CommonUtils.hasValue(postal_state)) {
                                txtpostal_district.setText(mainObj.getString("postal_district"));
                                txtpostal_district.setFocusable(false);
                                txtpostal_district.setCursorVisible(false);
                            } else {
                                txtpostal_district.setFocusable(false);
                            }
                            txtpostal_district.setCursorVisible(false);

                            if (CommonUtils.hasValue(PhoneNo)) {

                                txtphoneno.setText(mainObj.getString("PhoneNo"));
                                txtphoneno.setFocusable(true);
                                txtphoneno.setCursorVisible(true);
                            } else {

                                txtphoneno.setFocusable(true);
                            }
                            txtphoneno.setCursorVisible(true);

                            if (CommonUtils.hasValue(EmailId)) {

                                txtemail.setText(mainObj.getString("EmialId"));
                                txtemail.setFocusable(true);
                                txtemail.setCursorVisible(true);
                            } else {

                                txtemail.setFocusable(true);
                            }
                            txtemail.setCursorVisible(true);

                            if (CommonUtils.hasValue(LandLineno)) {

                                txtlandLineno.setText(mainObj.getString("LandLineno"));
                                txtlandLineno.setFocusable(true);
                                txtlandLineno.setCursorVisible(true);
                            } else {

                                txtlandLineno.setFocusable(true);
                            }
                            txtlandLineno.setCursorVisible(true);

                            if (CommonUtils.hasValue(ContPerMob)) {

                                txtcontactpersonmobileno.setText(mainObj.getString("ContPerMob"));
                                txtcontactpersonmobileno.setFocusable(true);
                                txtcontactpersonmobileno.setCursorVisible(true);
                            } else {

                                txtcontactpersonmobileno.setFocusable(true);
                            }
                            txtcontactpersonmobileno.setCursorVisible(true);

                            if (CommonUtils.hasValue(adharno)) {
                                txtaadthar_no.setText(mainObj.getString("AadharNo"));
                                txtaadthar_no.setFocusable(true);
                                txtaadthar_no.setCursorVisible(true);
                            } else {
                                txtaadthar_no.setFocusable(true);
                            }
                            txtaadthar_no.setCursorVisible(true);

                            if (CommonUtils.hasValue(adhar_name)) {
                                txtfullname.setText(mainObj.getString("AdharName"));
                                txtfullname.setFocusable(true);
                                txtfullname.setCursorVisible(true);
                            } else {
                                txtfullname.setFocusable(true);
                            }
                            txtfullname.setCursorVisible(true);

                            if (CommonUtils.hasValue(mainadhar_first_name)) {
                                edtfrstname.setText(mainObj.getString("AgentFirstName"));
                                edtfrstname.setFocusable(true);
                                edtfrstname.setCursorVisible(true);
                            } else {
                                edtfrstname.setFocusable(true);
                            }
                            edtfrstname.setCursorVisible(true);

                            if (CommonUtils.hasValue(mainadhar_last_name)) {
                                edtlastname.setText(mainObj.getString("AgentLastName"));
                                edtlastname.setFocusable(true);
                                edtlastname.setCursorVisible(true);
                            } else {
                                edtlastname.setFocusable(true);
                            }
                            edtlastname.setCursorVisible(true);

                            // The GST number is set before its effective date because the GST
                            // watcher clears the date on every number change; reversing these
                            // blocks would leave the date empty.
                            if (CommonUtils.hasValue(GSTNo)) {
                                txtgstnumber.setText(mainObj.getString("GSTNo"));
                                txtgstnumber.setFocusable(true);
                                txtgstnumber.setCursorVisible(true);
                            } else {
                                txtgstnumber.setFocusable(true);
                            }
                            txtgstnumber.setCursorVisible(true);

                            if (CommonUtils.hasValue(GSTEffectDt)) {
                                txtgsteffectivedate.setText(mainObj.getString("GSTEffectDt"));
                                txtgsteffectivedate.setFocusable(true);
                                txtgsteffectivedate.setCursorVisible(true);

                            } else {
                                txtgsteffectivedate.setFocusable(true);
                            }
                            txtgsteffectivedate.setCursorVisible(true);

                            //Server Request to get BranchList
                            if (cd.isConnected()) {
                                // The branch lists are fetched only in editable mode, with the
                                // SalesPersonCode just stored as the user id; locked mode never
                                // loads lstBranch.
                                DialogUtils.showProgress(I_KycAgentDetails.this);
                                agency_created_empid = pref.getString("SalesPersonCode");
                                Log.e("SalesPerCode Maya", "" + agency_created_empid);
                                AsyncGetSpinnerData ServerRequest = new AsyncGetSpinnerData();
                                ServerRequest.execute(agency_created_empid);
                            } else {
                                DialogUtils.showMessage(I_KycAgentDetails.this, "Please connect to internet");
                            }

                            // A real branch maps to lstBranch at position minus one and loads its
                            // details; the placeholder clears the branch fields. Before lstBranch
                            // loads, the lookup throws and is caught.
                            spbranchlocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    try {

                                        if (!spbranchlocation.getSelectedItem().toString().equals("Select Branch")) {
                                            String branchid = lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition() - 1).getString("Id");
                                            if (cd.isConnected()) {
                                                DialogUtils.showProgress(I_KycAgentDetails.this);
                                                AsyncGetSalesDetails ServerRequest = new AsyncGetSalesDetails();
                                                ServerRequest.execute(branchid);
                                            } else {
                                                DialogUtils.showMessage(I_KycAgentDetails.this, "Please connect to internet");
                                            }
                                        } else {
                                            txtbranchcode.setText("");
                                            txtcity.setText("");
                                            txtstate.setText("");
                                            txtcountry.setText("");
                                            txtsaleshandling.setText("");
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // Installed only in editable mode. Checks run in order and the first
                            // failure shows its message: required fields and GST, email, address
                            // length and NA, postal length, Aadhar, attachments, then branch and
                            // postal pick; passing all calls CallGps.
                            btnsubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    String statecode,citycode,postalcode;

                                    statecode = pref.getString("StateCode");
                                    citycode = pref.getString("cityname");
                                    postalcode = pref.getString("postalcode");

                                    try {
                                        if (cd.isConnected()) {

                                            boolean validate = validateControll(txtagentname.getText().toString(),
                                                    txtaddressone.getText().toString(),
                                                    txtaddresstwo.getText().toString(),
                                                    txtpostalcode.getText().toString(),
                                                    txtgstnumber.getText().toString(),
                                                    txtgsteffectivedate.getText().toString(),
                                                    txtpannumber.getText().toString(),
                                                    txtemail.getText().toString(),
                                                    txtresidential_address_line.getText().toString(),
                                                    txtresidential_address_potal.getText().toString(),
                                                    txtaadthar_no.getText().toString(),
                                                    txtfullname.getText().toString(),
                                                    edtfrstname.getText().toString(), edtlastname.getText().toString());

                                            if (validate) {
                                                if (CommonUtils.isValidEmail(txtemail.getText().toString().trim())) {
                                                    // Both shop address lines need at least five
                                                    // characters: "12 Rd" passes, "Rd 1" does not.
                                                    if (txtaddressone.length() >= 5 && txtaddresstwo.length() >= 5) {
                                                        // A line that is exactly NA, na or Na is refused.
                                                        if (!txtaddressone.getText().toString().equals("NA") && !txtaddressone.getText().toString().contentEquals("na") && !txtaddressone.getText().toString().contentEquals("Na")) {
                                                            if (!txtaddresstwo.getText().toString().equals("NA") && !txtaddresstwo.getText().toString().contentEquals("na") && !txtaddresstwo.getText().toString().contentEquals("Na")) {
                                                                // The shop postal code must be exactly six
                                                                // characters.
                                                                if (txtpostalcode.length() == 6) {

                                                                    // validate is reused, so from here on it reflects
                                                                    // the Aadhar check and then the attachments.
                                                                    validate = CommonUtils.validateAadhar(I_KycAgentDetails.this, txtaadthar_no.getText().toString().trim(), txtfullname.getText().toString().trim());


                                                                    if (validate) {
                                                                        validate = ChkCompulsaryImage();
                                                                        if (validate) {
                                                                            // A null list means the dropdown reply has not
                                                                            // arrived or did not parse.
                                                                            if (lstBranch == null) {
                                                                                DialogUtils.showMessage(I_KycAgentDetails.this, "Branch List Not Loaded, Please Try Again");
                                                                            } else if (lstBranch.length() > 1) {
                                                                                // With several branches a real selection is
                                                                                // required, and city, state and district must all
                                                                                // come from a postal pick.
                                                                                if (!spbranchlocation.getSelectedItem().toString().equals("Select Branch")) {
                                                                                    if (txtpostalcode.getText().toString().length() > 5) {
                                                                                        if (txtpostalcode.getText().toString().equals("") || txtpostal_city.getText().toString().equals("") || txtpostal_state.getText().toString().equals("") || txtpostal_district.getText().toString().equals("")) {
                                                                                            DialogUtils.showMessage(getApplicationContext(), "Please Select Shop Postal Code From List..");
                                                                                        } else {
                                                                                            CallGps();
                                                                                        }
                                                                                    } else {
                                                                                        DialogUtils.showMessage(I_KycAgentDetails.this, "Please Enter Valid Shop Postal Code");
                                                                                    }
                                                                                } else {
                                                                                    DialogUtils.showMessage(I_KycAgentDetails.this, "Please Select Branch Location");
                                                                                }
                                                                            } else if (lstBranch.length() == 1) {
                                                                                // With one branch no selection is needed, because
                                                                                // postTextdata then uses index 0, and only the city
                                                                                // is checked for a pick.
                                                                                if (txtpostalcode.getText().toString().length() > 5) {
                                                                                    if (txtpostalcode.getText().toString().equals("") || txtpostal_city.getText().toString().equals("")) {
                                                                                        DialogUtils.showMessage(I_KycAgentDetails.this, "Please Select Shop Postal Code From List..");
                                                                                    } else {
                                                                                        CallGps();
                                                                                    }
                                                                                } else {
                                                                                    DialogUtils.showMessage(I_KycAgentDetails.this, "Please Enter Valid Postal Code");
                                                                                }
                                                                            } else if (lstBranch.length() == 0) {
                                                                                // An empty branch list blocks submission.
                                                                                DialogUtils.showMessage(I_KycAgentDetails.this, "Branch Is Not Updated, Please Update Branch");
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    DialogUtils.showMessage(I_KycAgentDetails.this, "Postal Code Should Be 6 Digit");
                                                                }
                                                            } else {
                                                                DialogUtils.showMessage(I_KycAgentDetails.this, "Address Length Should Be More Than 5 Character");
                                                            }
                                                        } else {
                                                            DialogUtils.showMessage(I_KycAgentDetails.this, "Address Length Should Be More Than 5 Character");
                                                        }
                                                    } else {
                                                        DialogUtils.showMessage(I_KycAgentDetails.this, "Address Length Should Be More Than 5 Character");
                                                    }
                                                } else {
                                                    DialogUtils.showMessage(I_KycAgentDetails.this, "Invalid Email Id");
                                                }
                                            }

                                        } else {
                                            DialogUtils.showMessage(I_KycAgentDetails.this, "Please connect to internet");
                                        }
                                    } catch (Exception ex) {
                                        // Any exception in the chain is only logged; the button
                                        // stays as it was, so the user can tap again.
                                        Log.e("error", ex.getMessage());
                                        ex.printStackTrace();

                                    }
                                }
                            });
                        } else {

                            // Locked mode: no attach buttons, and every field is filled when
                            // present but made non-focusable.
                            btn_Gst.setVisibility(View.GONE);
                            btn_panCard.setVisibility(View.GONE);
                            btn_aadharCard.setVisibility(View.GONE);
                            btnphoto.setVisibility(View.GONE);
                            btnshopestblistment.setVisibility(View.GONE);
                            btnresidential.setVisibility(View.GONE);
                            btnbankstatement.setVisibility(View.GONE);
                            btnshopadd_declare.setVisibility(View.GONE);


                            if (CommonUtils.hasValue(mainObj.getString("AgencyName"))) {

                                txtagentname.setText(mainObj.getString("AgencyName"));
                                txtagentname.setFocusable(false);
                            } else {

                                txtagentname.setFocusable(false);
                            }
                            txtagentname.setCursorVisible(false);

                            if (CommonUtils.hasValue(Add1)) {

                                txtaddressone.setText(mainObj.getString("Add1"));
                                txtaddressone.setFocusable(false);
                                txtaddressone.setCursorVisible(false);
                            } else {

                                txtaddressone.setFocusable(false);
                            }
                            txtaddressone.setCursorVisible(false);

                            if (CommonUtils.hasValue(Add2)) {

                                txtaddresstwo.setText(mainObj.getString("Add2"));
                                txtaddresstwo.setFocusable(false);
                                txtaddresstwo.setCursorVisible(false);
                            } else {

                                txtaddresstwo.setFocusable(false);
                            }
                            txtaddresstwo.setCursorVisible(false);

                            if (CommonUtils.hasValue(ResidentialAddText)) {

                                txtresidential_address_line.setText(mainObj.getString("ResidetialAddText"));
                                txtresidential_address_line.setFocusable(false);
                                txtresidential_address_line.setCursorVisible(false);
                            } else {

                                txtresidential_address_line.setFocusable(false);
                            }
                            txtresidential_address_line.setCursorVisible(false);

                            if (CommonUtils.hasValue(Residentialpotal)) {

                                txtresidential_address_potal.setText(mainObj.getString("residential_postalcode"));
                                txtresidential_address_potal.setFocusable(false);
                                txtresidential_address_potal.setCursorVisible(false);
                            } else {

                                txtresidential_address_potal.setFocusable(false);
                            }
                            txtresidential_address_potal.setCursorVisible(false);

                            if (CommonUtils.hasValue(ParentAgencyName)) {
                                txtpostalcode.setText(mainObj.getString("PostalCode"));
                                txtpostalcode.setFocusable(false);
                                txtpostalcode.setCursorVisible(false);
                            } else {
                                txtpostalcode.setFocusable(false);
                            }
                            txtpostalcode.setCursorVisible(false);

                            if (CommonUtils.hasValue(Postal_city)) {
                                txtpostal_city.setText(mainObj.getString("Postal_city"));
                                txtpostal_city.setFocusable(false);
                                txtpostal_city.setCursorVisible(false);
                            } else {
                                txtpostal_city.setFocusable(false);
                            }
                            txtpostal_city.setCursorVisible(false);

                            if (CommonUtils.hasValue(Postal_state)) {
                                txtpostal_state.setText(mainObj.getString("Postal_state"));
                                txtpostal_state.setFocusable(false);
                                txtpostal_state.setCursorVisible(false);
                            } else {
                                txtpostal_state.setFocusable(false);
                            }
                            txtpostal_state.setCursorVisible(false);

                            if (CommonUtils.hasValue(postal_state)) {
                                txtpostal_district.setText(mainObj.getString("postal_district"));
                                txtpostal_district.setFocusable(false);
                                txtpostal_district.setCursorVisible(false);
                            } else {
                                txtpostal_district.setFocusable(false);
                            }
                            txtpostal_district.setCursorVisible(false);

                            if (CommonUtils.hasValue(PhoneNo)) {

                                txtphoneno.setText(mainObj.getString("PhoneNo"));
                                txtphoneno.setFocusable(false);
                                txtphoneno.setCursorVisible(false);
                            } else {

                                txtphoneno.setFocusable(false);
                            }
                            txtphoneno.setCursorVisible(false);

                            if (CommonUtils.hasValue(EmailId)) {

                                txtemail.setText(mainObj.getString("EmialId"));
                                txtemail.setFocusable(false);
                                txtemail.setCursorVisible(false);
                            } else {

                                txtemail.setFocusable(false);
                            }
                            txtemail.setCursorVisible(false);

                            if (CommonUtils.hasValue(LandLineno)) {

                                txtlandLineno.setText(mainObj.getString("LandLineno"));
                                txtlandLineno.setFocusable(false);
                                txtlandLineno.setCursorVisible(false);
                            } else {

                                txtlandLineno.setFocusable(false);
                            }
                            txtlandLineno.setCursorVisible(false);

                            if (CommonUtils.hasValue(ContPerMob)) {

                                txtcontactpersonmobileno.setText(mainObj.getString("ContPerMob"));
                                txtcontactpersonmobileno.setFocusable(false);
                                txtcontactpersonmobileno.setCursorVisible(false);
                            } else {

                                txtcontactpersonmobileno.setFocusable(false);
                            }
                            txtcontactpersonmobileno.setCursorVisible(false);

                            if (CommonUtils.hasValue(adharno)) {
                                txtaadthar_no.setText(mainObj.getString("AadharNo"));
                                txtaadthar_no.setFocusable(false);
                                txtaadthar_no.setCursorVisible(false);
                            } else {
                                txtaadthar_no.setFocusable(false);
                            }
                            txtaadthar_no.setCursorVisible(false);

                            if (CommonUtils.hasValue(adhar_name)) {
                                txtfullname.setText(mainObj.getString("AdharName"));
                                txtfullname.setFocusable(false);
                                txtfullname.setCursorVisible(false);
                            } else {
                                txtfullname.setFocusable(false);
                            }
                            txtfullname.setCursorVisible(false);

                            if (CommonUtils.hasValue(mainadhar_first_name)) {
                                edtfrstname.setText(mainObj.getString("AgentFirstName"));
                                edtfrstname.setFocusable(false);
                                edtfrstname.setCursorVisible(false);
                            } else {
                                edtfrstname.setFocusable(false);
                            }
                            edtfrstname.setCursorVisible(false);

                            if (CommonUtils.hasValue(mainadhar_last_name)) {
                                edtlastname.setText(mainObj.getString("AgentLastName"));
                                edtlastname.setFocusable(false);
                                edtlastname.setCursorVisible(false);
                            } else {
                                edtlastname.setFocusable(false);
                            }
                            edtlastname.setCursorVisible(false);

                            // The branch name is shown unless it is empty, the text null or NA.
                            if (!agentBranchName.equals(null) && !agentBranchName.equals("") && !agentBranchName.equals("null") && !agentBranchName.equals("NA")) {
                                spEditbranch.setText(mainObj.getString("AgentBranchName"));
                                spEditbranch.setFocusable(false);
                                spEditbranch.setCursorVisible(false);
                            } else {
                                spEditbranch.setFocusable(false);
                            }
                            spEditbranch.setCursorVisible(false);

                            if (CommonUtils.hasValue(GSTNo)) {
                                txtgstnumber.setText(mainObj.getString("GSTNo"));
                                txtgstnumber.setFocusable(false);
                                txtgstnumber.setCursorVisible(false);
                            } else {
                                txtgstnumber.setFocusable(false);
                            }
                            txtgstnumber.setCursorVisible(false);

                            if (CommonUtils.hasValue(GSTEffectDt)) {
                                txtgsteffectivedate.setText(mainObj.getString("GSTEffectDt"));
                                txtgsteffectivedate.setFocusable(false);
                                txtgsteffectivedate.setCursorVisible(false);
                                // The date field is also made unclickable so its picker cannot
                                // open.
                                txtgsteffectivedate.setClickable(false);
                            } else {
                                txtgsteffectivedate.setFocusable(false);
                            }
                            txtgsteffectivedate.setCursorVisible(false);
                            txtgsteffectivedate.setClickable(false);

                            // Locked mode shows the agent data area in place of the action area.
                            layout_action.setVisibility(View.GONE);
                            layout_AgentData.setVisibility(View.VISIBLE);

                        }

                        // From here on the fields are filled in both modes; branch code, city and
                        // state take the reply's value unless it is empty, null as text or NA.
                        if (!BranchCode.equals(null) && !BranchCode.equals("") && !BranchCode.equals("null") && !BranchCode.equals("NA")) {
                            txtbranchcode.setText(mainObj.getString("BranchCode"));
                            txtbranchcode.setFocusable(false);
                            txtbranchcode.setCursorVisible(false);
                        } else {
                            txtbranchcode.setFocusable(false);
                        }
                        txtbranchcode.setCursorVisible(false);

                        if (!City.equals(null) && !City.equals("") && !City.equals("null") && !City.equals("NA")) {
                            txtcity.setText(mainObj.getString("City"));
                            txtcity.setFocusable(false);
                            txtcity.setCursorVisible(false);
                        } else {
                            txtcity.setFocusable(false);
                        }
                        txtcity.setCursorVisible(false);

                        if (!culte_name.equals(null) && !culte_name.equals("") && !culte_name.equals("null") && !culte_name.equals("NA")) {
                            txtstate.setText(mainObj.getString("State"));
                            txtstate.setFocusable(false);
                            txtstate.setCursorVisible(false);
                        } else {
                            txtstate.setFocusable(false);
                        }
                        txtstate.setCursorVisible(false);

                        // Country is always shown as India whatever the reply says.
                        txtcountry.setText("India");
                        txtcountry.setFocusable(false);
                        txtcountry.setCursorVisible(false);

                        // The account person code stays focusable in both modes.
                        if (!AccountPerCode.equals(null) && !AccountPerCode.equals("") && !AccountPerCode.equals("null") && !AccountPerCode.equals("NA")) {
                            txtacchandling.setText(mainObj.getString("AccountPerCode"));
                            txtacchandling.setFocusable(true);
                            txtacchandling.setCursorVisible(true);
                        } else {
                            txtacchandling.setFocusable(true);
                        }
                        txtacchandling.setCursorVisible(true);

                        if (!SalesPerCode.equals(null) && !SalesPerCode.equals("") && !SalesPerCode.equals("null") && !SalesPerCode.equals("NA")) {
                            txtsaleshandling.setText(mainObj.getString("SalesPerCode"));
                            txtsaleshandling.setFocusable(false);
                            txtsaleshandling.setCursorVisible(false);
                        } else {
                            txtsaleshandling.setFocusable(false);
                        }
                        txtsaleshandling.setCursorVisible(false);


                        // This PanNo is the local read from the reply; it hides the field of the
                        // same name that came from the intent.
                        if (!PanNo.equals(null) && !PanNo.equals("") && !PanNo.equals("null") && !PanNo.equals("NA")) {
                            txtpannumber.setText(mainObj.getString("PanNo"));
                            txtpannumber.setFocusable(false);
                            txtpannumber.setCursorVisible(false);
                        } else {
                            txtpannumber.setFocusable(false);
                        }
                        txtpannumber.setCursorVisible(false);
                        if (!NameOnPan.equals(null) && !NameOnPan.equals("") && !NameOnPan.equals("null") && !NameOnPan.equals("NA")) {
                            txtpanname.setText(mainObj.getString("NameOnPan"));
                            txtpanname.setFocusable(false);
                            txtpanname.setCursorVisible(false);
                        } else {
                            txtpanname.setFocusable(false);
                        }
                        txtpanname.setCursorVisible(false);

                        //remark zone
                        if (!remark.equals(null) && !remark.equals("") && !remark.equals("null") && !remark.equals("NA")) {
                            txtremark.setText(mainObj.getString("remark"));
                            txtremark.setFocusable(false);
                            txtremark.setCursorVisible(false);
                        } else {
                            txtremark.setFocusable(false);
                        }
                        txtremark.setCursorVisible(false);

                        //base path
                        String base_path = "https://intranet.company.example/salestracker/";
                        // Server document paths are relative and use backslashes; each is joined
                        // to base_path to form a viewable URL.
                        String file_name;
                        String loop_String;
                        RequestCreator imageRequest;
                        String img_url;

                        //gst section

                        if (CommonUtils.hasValue(GST_Img)) {
                            // Backslashes become //, and the name is what follows the last //:
                            // docs\Gst_12.pdf gives docs//Gst_12.pdf and the name Gst_12.pdf. A
                            // path with no backslash has lastIndexOf -1, so adding 2 drops its
                            // first character.
                            loop_String = GST_Img.replace("\\", "//");
                            file_name = loop_String.substring(loop_String.lastIndexOf("//")+2);

                            Log.e("Base path", "" + base_path);
                            Log.e("aadhar image path", "" + loop_String);
                            img_url = base_path + loop_String;
                            Log.e("String aadhar  path", "" + img_url);

                            txtgstcertificate.setText(file_name);
                            // showDocument decides by extension whether to load the image or show
                            // a generic icon.
                            showDocument(img_url, img_gst);
                            // The raw server path is kept, so a later upload can replace it by its
                            // file-name key.
                            receiveImageUrl.add(GST_Img);

                            Log.e("alex", " image gst " + GST_Img);

                            // Tapping the preview opens the full document through openDocument.
                            if (!img_url.trim().isEmpty()) {
                                // Copied into a final local because the listener is an anonymous
                                // class and img_url is reassigned for later documents.
                                final String finalImg_url = img_url;
                                img_gst.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openDocument(finalImg_url.trim());

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }


                        }
                        if (CommonUtils.hasValue(Pancard_Img)) {

                            loop_String = Pancard_Img.replace("\\", "//");


                            Log.e("Base path", "" + base_path);
                            Log.e("aadhar image path", "" + loop_String);
                            img_url = base_path + loop_String;
                            Log.e("String aadhar  path", "" + img_url);

                            file_name = loop_String.substring(loop_String.lastIndexOf("//")+2);
                            txtpancard.setText(file_name);
                            showDocument(img_url, img_panCard);
                            receiveImageUrl.add(Pancard_Img);

                            Log.e("alex", " image pancard " + Pancard_Img);


                            if (!img_url.trim().isEmpty()) {
                                final String finalImg_url = img_url;
                                img_panCard.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openDocument(finalImg_url.trim());

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        }
                        if (CommonUtils.hasValue(addhar_Img)) {

                            loop_String = addhar_Img.replace("\\", "//");

                            Log.e("Base path", "" + base_path);
                            Log.e("aadhar image path", "" + loop_String);
                            img_url = base_path + loop_String;
                            Log.e("String aadhar  path", "" + img_url);
                            // Picasso loads this image into the view, and showDocument then makes
                            // its own request for the same view; Picasso keeps only the latest
                            // request per target view.
                            imageRequest = Picasso.get().load(img_url);
                            imageRequest.placeholder(R.drawable.ic_broken_doc);
                            imageRequest.into(img_aadharCard);
                            file_name = loop_String.substring(loop_String.lastIndexOf("//")+2);
                            txtadharcard.setText(file_name);
                            showDocument(img_url, img_aadharCard);
                            receiveImageUrl.add(addhar_Img);

                            Log.e("alex", " image aadhar " + addhar_Img);


                            if (!img_url.trim().isEmpty()) {
                                final String finalImg_url = img_url;
                                img_aadharCard.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openDocument(finalImg_url.trim());

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        }

                        if (CommonUtils.hasValue(SelfiPhoto)) {
                            loop_String = SelfiPhoto.replace("\\", "//");
                            Log.e("Base path", "" + base_path);
                            Log.e("aadhar image path", "" + loop_String);
                            img_url = base_path + loop_String;
                            Log.e("String aadhar  path", "" + img_url);
                            file_name = loop_String.substring(loop_String.lastIndexOf("//")+2);
                            txtphote.setText(file_name);
                            showDocument(img_url, img_selfie_photo);
                            receiveImageUrl.add(SelfiPhoto);

                            Log.e("alex", " image selfiPhoto " + SelfiPhoto);


                            if (!img_url.trim().isEmpty()) {
                                final String finalImg_url = img_url;
                                img_selfie_photo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openDocument(finalImg_url.trim());

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                        if (CommonUtils.hasValue(ShopLicense)) {
                            loop_String = ShopLicense.replace("\\", "//");
                            Log.e("Base path", "" + base_path);
                            Log.e("aadhar image path", "" + loop_String);
                            img_url = base_path + loop_String;
                            Log.e("String aadhar  path", "" + img_url);
                            file_name = loop_String.substring(loop_String.lastIndexOf("//")+2);
                            txtshopestblishment.setText(file_name);
                            showDocument(img_url, img_shopestblishment);
                            receiveImageUrl.add(ShopLicense);

                            Log.e("alex", "image shopLicense " + ShopLicense);


                            if (!img_url.trim().isEmpty()) {
                                final String finalImg_url = img_url;
                                img_shopestblishment.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openDocument(finalImg_url.trim());

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        }

                        if (CommonUtils.hasValue(ResidentialAddress)) {
                            loop_String = ResidentialAddress.replace("\\", "//");
                            Log.e("Base path", "" + base_path);
                            Log.e("aadhar image path", "" + loop_String);
                            img_url = base_path + loop_String;
                            Log.e("String aadhar  path", "" + img_url);


                            file_name = loop_String.substring(loop_String.lastIndexOf("//")+2);
                            txtresidential.setText(file_name);
                            showDocument(img_url, img_residential);

                            receiveImageUrl.add(ResidentialAddress);

                            Log.e("alex", " image residentAddress " + ResidentialAddress);


                            if (!img_url.trim().isEmpty()) {
                                final String finalImg_url = img_url;
                                img_residential.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openDocument(finalImg_url.trim());

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        }
                        if (CommonUtils.hasValue(BankStatement)) {
                            loop_String = BankStatement.replace("\\", "//");
                            Log.e("Base path", "" + base_path);
                            Log.e("aadhar image path", "" + loop_String);
                            img_url = base_path + loop_String;
                            Log.e("String aadhar  path", "" + img_url);
                            file_name = loop_String.substring(loop_String.lastIndexOf("//")+2);
                            txtbankstatement.setText(file_name);
                            showDocument(img_url, img_bankstatement);

                            receiveImageUrl.add(BankStatement);

                            Log.e("alex", "image bankStatement " + BankStatement);


                            if (!img_url.trim().isEmpty()) {
                                final String finalImg_url = img_url;
                                img_bankstatement.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openDocument(finalImg_url.trim());

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        }

                        if (CommonUtils.hasValue(shopadd_declare)) {
                            loop_String = shopadd_declare.replace("\\", "//");
                            Log.e("Base path", "" + base_path);
                            Log.e("aadhar image path", "" + loop_String);
                            img_url = base_path + loop_String;
                            Log.e("String aadhar  path", "" + img_url);
                            file_name = loop_String.substring(loop_String.lastIndexOf("//")+2);
                            txtshopadddeclare.setText(file_name);
                            showDocument(img_url, img_shopdeclare);
                            receiveImageUrl.add(shopadd_declare);

                            Log.e("alex", "image bankStatement " + shopadd_declare);


                            if (!img_url.trim().isEmpty()) {
                                final String finalImg_url = img_url;
                                img_shopdeclare.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openDocument(finalImg_url.trim());

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        }

                        // Customer id and agent id are shown read-only, or cleared when absent.
                        if (CommonUtils.hasValue(ICustNo_Online)) {

                            txti_custid.setText(mainObj.getString("ICustNo_Online"));
                            txti_custid.setFocusable(false);
                        } else {

                            txti_custid.setFocusable(false);
                            txti_custid.setText("");
                        }


                        if (CommonUtils.hasValue(RiyaConAgntId)) {

                            txtagency_id.setText(mainObj.getString("RiyaConAgntId"));
                            txtagency_id.setFocusable(false);
                        } else {
                            txtagency_id.setFocusable(false);
                            txtagency_id.setText("");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                DialogUtils.showMessage(I_KycAgentDetails.this, result.getMessage());
            }
        }
    }

    /**
     * Sends the form: with entries in imgUrl it uploads first; otherwise it posts directly with
     * the loaded server paths, to the update endpoint when flag is "update" and to the insert
     * endpoint otherwise.
     */
    private void sendData() {
        if (imgUrl.size() > 0) {

            Log.e("alex ", "with image data" + imgUrl.toString());
            AsyncCallerUploadImages uploadImageToServer = new AsyncCallerUploadImages();
            uploadImageToServer.execute();

        } else {
            JSONArray jsonArray;
            if (receiveImageUrl.size() > 0) {
                jsonArray = new JSONArray(receiveImageUrl);
            } else {
                jsonArray = new JSONArray();
            }
            JSONObject dataObj = postTextdata(jsonArray);
            if (dataObj == null) {
                btnsubmit.setClickable(true);
                DialogUtils.showMessage(I_KycAgentDetails.this, "Please check the entered details");
                return;
            }
            Log.e("alex", "send data " + dataObj.toString());
            if (flag.equals("update")) {
                Log.e("alex", "Async update call");
                AsyncUpdateData updateData = new AsyncUpdateData(I_KycAgentDetails.this);
                updateData.execute(dataObj.toString(), "https://intranet.company.example/intranetapi/api/KYCController/UpdateKYC");
            } else {
                Log.e("alex", "Async SavekycwithoutImage call");
                AsyncSaveKycwithoutImage ServerRequest = new AsyncSaveKycwithoutImage(I_KycAgentDetails.this);
                ServerRequest.execute(dataObj.toString(), "https://intranet.company.example/intranetapi/api/KYC");
            }
        }
    }


    /**
     * Builds the request body from the screen, the preferences and the record Id of the prefill.
     * jsonArray becomes imgUrl only when it is not empty. Returns null when a field cannot be
     * filled.
     */
    private JSONObject postTextdata(JSONArray jsonArray) {
        JSONObject obj = new JSONObject();
        try {

            // org.json's put with a null value removes the key, so before the lookup succeeds the
            // body carries no Id.
            obj.put("Id", agency_Id);
            obj.put("userId", empid);
            obj.put("AgencyName", txtagentname.getText().toString());
            obj.put("Add1", txtaddressone.getText().toString());
            obj.put("Add2", txtaddresstwo.getText().toString());
            // ResidetialAddText and residential_postalcode are put again below with trimmed text;
            // the later put replaces this one, so the trimmed values are sent.
            obj.put("ResidetialAddText", txtresidential_address_line.getText().toString());
            obj.put("residential_postalcode", txtresidential_address_potal.getText().toString());
            obj.put("PostalCode", txtpostalcode.getText().toString());
            obj.put("Postal_city", txtpostal_city.getText().toString());
            obj.put("Postal_district", txtpostal_district.getText().toString());
            obj.put("StateCode", pref.getString("StateCode"));
            obj.put("PhoneNo", txtphoneno.getText().toString());
            obj.put("ContPerDesignation", "");
            obj.put("ContPerEmail", "");
            obj.put("ContPerMob", txtcontactpersonmobileno.getText().toString());
            obj.put("City", city_Id);
            // Values from the last successful CallGps reading; 0.0 before any.
            obj.put("Latitude", latitude);
            obj.put("Longitude", longitude);
            obj.put("LandLineno", txtlandLineno.getText().toString().trim());
            obj.put("EmialId", txtemail.getText().toString().trim());
            obj.put("ResidetialAddText", txtresidential_address_line.getText().toString().trim());
            obj.put("residential_postalcode", txtresidential_address_potal.getText().toString().trim());
            // Fixed values the server expects; this one and those below are sent as given.
            obj.put("AgentType", "07");

            Boolean dfcfd = CommonUtils.isActive;

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Device time uses the device's time zone, with Western digits.
            String DeviceTime = df.format(new Date());
            obj.put("DeviceTime", DeviceTime);

            // lstBranch must be loaded: if it is null this line throws and the method returns
            // null.
            Log.e("reqest lstBranch", lstBranch.toString());

            String BranchId = "";
            // Several branches: spinner position 3 maps to JSON index 2. The placeholder at
            // position 0 would ask for index -1, which throws and returns null. With one branch
            // index 0 is used; with none, the read throws.
            if (lstBranch.length() > 1) {
                BranchId = lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition() - 1).getString("Id");
                // An empty branch Id falls back to the branch code shown on screen.
                if (BranchId.equals(""))
                    BranchId = txtbranchcode.getText().toString().trim();
            } else
                BranchId = lstBranch.getJSONObject(0).getString("Id");

            obj.put("BranchId", BranchId);
            // The GST number is sent as typed, without trimming.
            obj.put("GSTNo", txtgstnumber.getText().toString());

            // The screen shows dd/MM/yyyy while the server gets yyyy-MM-dd, so 31/12/2020 is sent
            // as 2020-12-31. Text that does not parse as dd/MM/yyyy throws, and the catch below
            // then returns null.
            if (!txtgsteffectivedate.getText().toString().equals(""))
                obj.put("GSTEffectDt", dateFormatter01.format(dateFormatter.parse(txtgsteffectivedate.getText().toString())));
            else
                obj.put("GSTEffectDt", "");


            obj.put("PanNo", txtpannumber.getText().toString());
            obj.put("NameOnPan", txtpanname.getText().toString());
            obj.put("AgentFirstName", edtfrstname.getText().toString());
            obj.put("AgentLastName", edtlastname.getText().toString());
            obj.put("ClientOnOffLine", "ONLINE");
            obj.put("CustType", "MUA");
            obj.put("IATANo", "");
            obj.put("CreditLmt", "0");
            obj.put("AadharNo", txtaadthar_no.getText().toString());
            obj.put("AdharName", txtfullname.getText().toString());


            // imgUrl is added only when at least one path exists.
            if (jsonArray.length() > 0) {
                obj.put("imgUrl", jsonArray);
            }


            Log.e("reqest", obj.toString());

        } catch (Exception e) {
            // Any exception ends filling early, and null is returned rather than a partial body.
            Log.e("Error", e.getMessage());
            return null;
        }
        return obj;
    }

    /**
     * Checks required attachments by label text, where a label still equal to its placeholder
     * means no file. PAN comes first, then photo, shop address proof, residential proof and shop
     * declaration; the first missing one shows its message. Whichever way isGstCodeAllowed
     * answers, the same four labels follow; GST, Aadhar and bank statement are not required here.
     */
    private boolean ChkCompulsaryImage() {

        String msg = "";
        boolean result = false;

        // The placeholder strings must match the layout's starting label texts exactly, or a
        // missing file counts as attached.
        if (!txtpancard.getText().toString().equals("* Pancard")) {
            if (CommonUtils.isGstCodeAllowed(pref)) {
                if (!txtphote.getText().toString().equals("* Photo")) {
                    if (!txtshopestblishment.getText().toString().equals("* Shop address Proof")) {
                        if (!txtresidential.getText().toString().equals("* Residential address Proof")) {
                            if (!txtshopadddeclare.getText().toString().equals("* Shop address Declaration")) {
                                result = true;
                            } else {
                                msg = "Please Attach Shop address Declaration.";
                                DialogUtils.showMessage(I_KycAgentDetails.this, msg);
                                result = false;
                            }
                        } else {
                            msg = "Please Attach Residential Proof.";
                            DialogUtils.showMessage(I_KycAgentDetails.this, msg);
                            result = false;
                        }
                    } else {
                        msg = "Please Attach Shop Address Proof.";
                        DialogUtils.showMessage(I_KycAgentDetails.this, msg);
                        result = false;
                    }
                } else {
                    msg = "Please Attach Photo.";
                    DialogUtils.showMessage(I_KycAgentDetails.this, msg);
                    result = false;
                }
            } else {

                if (!txtphote.getText().toString().equals("* Photo")) {
                    if (!txtshopestblishment.getText().toString().equals("* Shop address Proof")) {
                        if (!txtresidential.getText().toString().equals("* Residential address Proof")) {
                            if (!txtshopadddeclare.getText().toString().equals("* Shop address Declaration")) {
                                result = true;
                            } else {
                                msg = "Please Attach Shop address Declaration.";
                                DialogUtils.showMessage(I_KycAgentDetails.this, msg);
                                result = false;
                            }
                        } else {
                            msg = "Please Attach Residential Proof.";
                            DialogUtils.showMessage(I_KycAgentDetails.this, msg);
                            result = false;
                        }
                    } else {
                        msg = "Please Attach Shop Address Proof.";
                        DialogUtils.showMessage(I_KycAgentDetails.this, msg);
                        result = false;
                    }
                } else {
                    msg = "Please Attach Photo.";
                    DialogUtils.showMessage(I_KycAgentDetails.this, msg);
                    result = false;
                }
            }
        } else {

            msg = "Please Attach Pancard Copy.";
            DialogUtils.showMessage(I_KycAgentDetails.this, msg);
            result = false;
        }

        return result;
    }

    /**
     * Opens a server document: spaces become %20, and the extension after the last dot picks the
     * viewer. jpg, jpeg and png in any case open in ReimbursementViewDocument with the URL in
     * URL_DATA; any other type opens in an external web document viewer. For docs/Pan card.PNG the
     * path becomes docs/Pan%20card.PNG and the image viewer opens.
     */
    private void openDocument(String path) throws IOException {

        Log.e("alex", "I_KycAgentDetails before " + path);


        String encodedPath = path.replace(" ", "%20");
        Log.e("alex", "I_KycAgentDetails after " + encodedPath);

        String fileName = encodedPath.substring(encodedPath.lastIndexOf("."));

        Intent objIntent;

        if (fileName.equalsIgnoreCase(".jpg") || fileName.equalsIgnoreCase(".jpeg") || fileName.equalsIgnoreCase(".png")) {
            Log.e("alex", "I_KycAgentDetails jpg image " + encodedPath.trim());

            objIntent = new Intent(I_KycAgentDetails.this, ReimbursementViewDocument.class);
            objIntent.putExtra("URL_DATA", encodedPath.trim());

        } else {

            // The whole path is percent-encoded with Uri.encode so it fits inside the viewer's url
            // query parameter.
            String url = "http://docs.google.com/gview?embedded=true&url=" + Uri.encode(encodedPath);
            Log.e("alex", "I_KycAgentDetails doc image " + url.trim());
            objIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        startActivity(objIntent);
    }

    /**
     * Shows a preview with the same extension test as openDocument: images load through Picasso
     * with a broken-document placeholder, other files show the generic document drawable.
     */
    private void showDocument(String path, ImageView imageView) {

        String encodedPath = path.replace(" ", "%20");
        String fileName = encodedPath.substring(encodedPath.lastIndexOf("."));
        if (fileName.equalsIgnoreCase(".jpg") || fileName.equalsIgnoreCase(".jpeg") || fileName.equalsIgnoreCase(".png")) {
            RequestCreator imageRequest = Picasso.get().load(encodedPath);
            imageRequest.placeholder(R.drawable.ic_broken_doc);
            imageRequest.into(imageView, null);
        } else {
            Picasso.get().load(R.drawable.doc_img).into(imageView, null);
        }

    }

    /**
     * Reads a location and continues the submit only for a real, non-zero reading. With no
     * location it calls gps.getLocation and sends nothing, so the user must tap submit again; a
     * mock location shows a toast and also sends nothing.
     */
    private void CallGps() {

        DialogUtils.hideProgress();
        // The enabled state is only logged below; the decision uses canGetLocation and
        // isMockLocation.
        boolean result = gps.isGpsEnabled();

        gps.stopUsingGps();

        if (!gps.canGetLocation) {

            gps.stopUsingGps();
            DialogUtils.hideProgress();

            gps.getLocation();

        } else if (gps.isMockLocation) {
            gps.stopUsingGps();
            DialogUtils.hideProgress();

            Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();

            Log.e("alex", "mock location on" + gps.isMockLocation + " " + result);
        } else if (gps.canGetLocation && !gps.isMockLocation) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            Log.e("alex", "else " + gps.isMockLocation + " " + result);

            // A 0.0, 0.0 reading counts as a network problem and increments the counter shared
            // through I_kycActivity.
            if (latitude == 0.0 && longitude == 0.0) {
                I_kycActivity.NETWORK_ISSUE_COUNTER++;

                Log.e("alex", "counyter " + I_kycActivity.NETWORK_ISSUE_COUNTER);


                // After the counter was last reset, the first three failures show a message and
                // the fourth and later show an indefinite snackbar suggesting a restart; any good
                // reading resets the count to 0.
                if (I_kycActivity.NETWORK_ISSUE_COUNTER < 4) {
                    DialogUtils.showMessage(I_KycAgentDetails.this, "Network Problem!. Please Try after some Time..");
                } else {
                    final Snackbar snackbar = Snackbar
                            .make(I_KycAgentDetails.this.findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);

                    // The empty action still dismisses the snackbar, since a Snackbar hides itself
                    // after its action is tapped.
                    snackbar.setAction("Ok",new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();


                }
                Log.e("alex", "Network Problem!. Please Try after some Time..");
            } else {
                I_kycActivity.NETWORK_ISSUE_COUNTER = 0;
                gps.stopUsingGps();


                // With entries in imgUrl, submit is locked and the upload task starts; its chain
                // unlocks submit when done.
                if (imgUrl.size() > 0) {
                    btnsubmit.setClickable(false);

                    if (cd.isConnected()) {
                        Log.e("alex", "Data Send For IKYC");
                        DialogUtils.showProgress(I_KycAgentDetails.this);

                        Log.e("alex ", "with image data" + imgUrl.toString());
                        AsyncCallerUploadImages uploadImageToServer = new AsyncCallerUploadImages();
                        uploadImageToServer.execute();
                    } else {
                        Toast.makeText(this, "Please Check Internet Connnection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Otherwise the loaded server paths are posted directly to the insert
                    // endpoint; a null body unlocks submit again.
                    DialogUtils.showProgress(I_KycAgentDetails.this);
                    btnsubmit.setClickable(false);

                    JSONArray jsonArray;
                    if (receiveImageUrl.size() > 0) {
                        jsonArray = new JSONArray(receiveImageUrl);
                    } else {
                        jsonArray = new JSONArray();
                    }
                    JSONObject dataObj = postTextdata(jsonArray);
                    if (dataObj == null) {
                        DialogUtils.hideProgress();
                        btnsubmit.setClickable(true);
                        DialogUtils.showMessage(I_KycAgentDetails.this, "Please check the entered details");
                        return;
                    }
                    Log.e("Send Obj", "" + dataObj.toString());
                    Log.e("Send Obj", "https://intranet.company.example/intranetapi/api/KYCController/InsertIKYC");
                    AsyncSaveKycwithoutImage ServerRequest = new AsyncSaveKycwithoutImage(I_KycAgentDetails.this);
                    ServerRequest.execute(dataObj.toString(), "https://intranet.company.example/intranetapi/api/KYCController/InsertIKYC");
                }
                Log.e("Ikyc latitude", "" + latitude);
                Log.e("Ikyc longitude", "" + longitude);

            }

        }
    }


    /**
     * Shows a non-cancelable dialog whose only button opens this app's settings page, where the
     * user can grant the camera and storage permissions.
     */
    public void gotoSettings() {

        isShowDialog = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The flag named isAllGranted becomes true when any result was denied, which leads to the
     * settings dialog; otherwise the source menu reopens. An empty grantResults, as Android gives
     * when the request is interrupted, also reopens the menu.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean isAllGranted = false;
        try {
            int len = grantResults.length;
            for (int i = 0; i < len; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = true;
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (isAllGranted) {
            gotoSettings();
        } else {
            selectImage();
        }
    }

    /**
     * Up navigates to Jod_KYC_Activity, clearing activities above it, and finishes this one;
     * onDestroy then releases the path resolver.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                Intent intent = new Intent(I_KycAgentDetails.this, Jod_KYC_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
