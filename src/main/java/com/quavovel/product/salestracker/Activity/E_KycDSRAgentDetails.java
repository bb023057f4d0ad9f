/*
 * Shows one agency and agent record passed in as a JSON extra, fills a form of mostly read-only
 * fields from it, and lets the user send a remark with the current GPS position as a daily sales
 * report update. onCreate parses the record, fills the fields, starts a postal-code lookup that
 * fills the district, and wires the submit button. On submit, postTextdata1 reads the GpsTracker
 * that onResume creates and returns a request body or null. AsyncSaveKycwithoutImage posts that
 * body and closes the screen when the response confirms the update. The submit button's
 * clickability, the coordinates and a failure counter are shared across these steps.
 */
package com.quavovel.product.salestracker.Activity;

import android.animation.Animator;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.PostalCodeAdapter;
import com.quavovel.product.salestracker.Model.PostalCode;

import app.api.ApiClient;
import app.api.FlaggedList;
import controles.MyEditText;
import controles.MyTextView;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class E_KycDSRAgentDetails extends AppCompatActivity {

    Toolbar agencytoolbar;
    public View linearPostalcode;
    public Button btnsubmit;
    private ArrayList<String> imgUrl;
    NetworkChecker cd;
    PrefManager pref;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_FILE = 125;
    public String client = "Online";
    /**
     * Customer number shown in the id field. onCreate fills it from the online key, or from the
     * offline key when the online value is empty.
     */
    public String I_Cust;
    /**
     * Record Id taken from the incoming JSON. postTextdata1 sends it back under "Id", so it must
     * be set in onCreate before any submit.
     */
    String id;
    /**
     * Employee code read from preferences in onCreate and sent as "Empcode" in every submit body.
     */
    String empid;
    public PostalCodeAdapter adapter;
    public List<PostalCode> data = new ArrayList<PostalCode>();
    public MyEditText txti_custid, txtagentname, txtaddressone, txtaddresstwo,
            txtcity, txtstate, txtphoneno,
            txtcontactperson, txtcreditlimit,
            txtcontactpersonemail, txtcontactpersonmobileno,
            txtgstnumber, txtbranchcode, txtcustomertype,
            txtremark, txtpostal_state, txtcountry,
            txtacchandling, txtsaleshandling, txtaadthar_no,
            txtfullname, edtfirstname, edtlastname,
            txtstate_aadthr, txtpicode_aadhr,spEditbranch;
    public Spinner spcustomertype;
    private Spinner spbranch,spbranchlocation;

    public String strItemName;
    public RecyclerView.LayoutManager recyclerViewlayoutManager;
    AutoCompleteTextView txtpostalcode;
    public MyEditText etx_city, etx_district,etx_areaName, txtagency_id, txtpannumber, txtpanname,
            txtiatanumber;
    public String pan_card;
    public RadioGroup radiogroup;

    public ListView DynamicListView;
    public String aadhar;
    public String gst;
    String photype;
    static String phototype = "";
    private String selectedFilePath;

    private String AccountFlag;
    private String BranchFlag;

    /**
     * Stays null until the first onResume. A new tracker replaces it on every resume.
     */
    private GpsTracker gps = null;
    /**
     * Last coordinates read in postTextdata1. They keep their previous values when no new fix is
     * taken, but the body built then is discarded.
     */
    private double longitude,latitude;
    /**
     * Counts consecutive submits whose fix came back as 0,0. It picks the toast or the snackbar
     * message and is reset to zero by the first good fix.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    private static final String IMAGE_DIRECTORY_NAME = "HelloCamera";
    private static int LOAD_IMAGE_RESULTS = 191;
    private Animator mCurrentAnimator;
    private int mShortAnimationDuration;
    private static final int PICK_FILE_REQUEST = 11;
    public static final int MEDIA_TYPE_IMAGE = 1;
    private Uri fileUri;
    private SimpleDateFormat dateFormatter = null;
    private SimpleDateFormat dateFormatter01 = null;
    MyTextView txtgstcertificate, txtphote, txtpancard, txtadharcard, txtutilitybill, txtshopestblishment, txtbankstatement, txtgsteffectivedate,doc_required;

    MyTextView txtphoto;

    /**
     * Relies on gps having been created by onResume. It may show a toast, snackbar, settings
     * prompt or progress dialog as a side effect. Callers must re-enable the submit button
     * themselves when null comes back.
     */
    public JSONObject postTextdata1(JSONArray jsonProductArry) {

        JSONObject postdata = new JSONObject();
        boolean validFix = false;
        try {
            DialogUtils.hideProgress();
            // Builds the request body for the submit button. The GPS checks decide what the
            // user is told and whether the progress dialog shows. When no usable fresh fix is
            // read, null is returned and nothing is sent. The argument is not read.
            boolean isGPSEnabled = gps.isGpsEnabled();
            gps.getLocation();
            // The checks run in this order. With no location access the settings prompt is shown.
            // A mock source is refused before any coordinates are read. Only the third branch
            // reads coordinates, so validFix stays false in the first two.
            if (!gps.canGetLocation) {
                gps.getLocation();
                DialogUtils.hideProgress();
                gps.showSettingsAlert();
            } else if (gps.isMockLocation) {
                gps.stopUsingGps();
                DialogUtils.hideProgress();
                Toast.makeText(E_KycDSRAgentDetails.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                Log.e("devon","mock location on"+gps.isMockLocation+" "+isGPSEnabled);
            } else if (gps.canGetLocation && !gps.isMockLocation) {
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                DialogUtils.hideProgress();

                Log.e("devon","else "+gps.isMockLocation+" "+isGPSEnabled);
                // Exactly 0,0 is taken as no fix. A reading such as 0.0, 77.5 has only one zero
                // coordinate and passes as valid.
                if (latitude == 0 && longitude == 0) {
                    NETWORK_ISSUE_COUNTER++;
                    gps.stopUsingGps();
                    Log.e("devon","counyter "+NETWORK_ISSUE_COUNTER);
                    // The first three 0,0 readings in a row (counter 1, 2, 3) show the short
                    // toast. The fourth and any later ones show the lasting snackbar instead,
                    // until a good fix resets the counter.
                    if (NETWORK_ISSUE_COUNTER < 4) {
                        DialogUtils.showToast(E_KycDSRAgentDetails.this, "Network Problem!. Please Try after some Time..");
                    } else {
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                        // The action has no work of its own. Tapping it only dismisses the
                        // indefinite snackbar.
                        snackbar.setAction("Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        snackbar.show();
                    }
                    Log.e("devon", "Network Problem!. Please Try after some Time..");
                } else {
                    // A good fix clears the failure streak. The progress dialog shown here stays
                    // up until the save task's onPostExecute hides it.
                    NETWORK_ISSUE_COUNTER = 0;
                    validFix = true;
                    gps.stopUsingGps();
                    DialogUtils.showProgress(E_KycDSRAgentDetails.this);
                    Log.e("Ikyc latitude", latitude + "");
                    Log.e("Ikyc longitude", longitude + "");
                }
            }
            // These keys form the request body exactly as spelled, and renaming any of them
            // changes what the endpoint receives. The remark is read here, after the click handler
            // has already checked that it is not empty.
            postdata.put("Empcode", empid);
            postdata.put("lattitude", latitude);
            postdata.put("langitude", longitude);
            postdata.put("Location", "");
            postdata.put("Id", id);
            postdata.put("Remark", txtremark.getText().toString());
        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
        }
        // The body is filled even after a failed fix, but only a good fix lets it out.
        return validFix ? postdata : null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ekycdsr_agent_details);

        agencytoolbar = findViewById(R.id.ekycagdeatils);
        setSupportActionBar(agencytoolbar);
        getSupportActionBar().setTitle("Daily Sales Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Installs a VM policy built with no detections enabled, replacing any VM policy set
        // earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        // Read through a static accessor, so the value comes from the preferences store rather
        // than the pref instance just created.
        empid = PrefManager.getString("empid");
        imgUrl = new ArrayList<String>();

        doc_required = findViewById(R.id.doc_required);
        txtgstcertificate = findViewById(R.id.txtgstcertificate);
        txtphote = findViewById(R.id.txtphote);
        txtpancard = findViewById(R.id.txtpancard);
        txtadharcard = findViewById(R.id.txtadharcard);
        txtutilitybill = findViewById(R.id.txtutilitybill);
        txtshopestblishment = findViewById(R.id.txtshopestblishment);
        txtbankstatement = findViewById(R.id.txtbankstatement);
        // List of postal suggestions. This screen only styles it and hides it when the postal
        // lookup fails.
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
        etx_city = findViewById(R.id.etx_postalCity);
        etx_district = findViewById(R.id.etx_postalDistrict);
        txtphoneno = findViewById(R.id.txtphoneno);
        txtcontactperson = findViewById(R.id.txtcontactperson);
        txtcontactpersonemail = findViewById(R.id.txtcontactpersonemail);
        txtcontactpersonmobileno = findViewById(R.id.txtcontactpersonmobileno);
        txtgstnumber = findViewById(R.id.txtgstnumber);
        txtgsteffectivedate = findViewById(R.id.txtgsteffectivedate);
        spbranchlocation = findViewById(R.id.spbranchlocation);
        txtbranchcode = findViewById(R.id.txtbranchcode);
        txtcustomertype = findViewById(R.id.txtcustomertype);
        txtcity = findViewById(R.id.txtcity);
        txtremark = findViewById(R.id.txtremark);
        etx_areaName = findViewById(R.id.etx_areaName);
        etx_areaName.setFocusable(false);
        etx_areaName.setCursorVisible(false);

        txtpostal_state = findViewById(R.id.txtpostal_state);
        txtpostal_state.setFocusable(false);
        txtpostal_state.setCursorVisible(false);
        txtstate = findViewById(R.id.txtstate);
        txtcountry = findViewById(R.id.txtcountry);
        txtacchandling = findViewById(R.id.txtacchandling);
        txtsaleshandling = findViewById(R.id.txtsaleshandling);
        txtaadthar_no = findViewById(R.id.txtaadthar_no);
        txtfullname = findViewById(R.id.txtfullname);
        edtfirstname = findViewById(R.id.txtfirstname);
        edtlastname = findViewById(R.id.txtlastname);

        txtstate_aadthr = findViewById(R.id.txtstate_aadthr);
        txtpicode_aadhr = findViewById(R.id.txtpicode_aadhr);

        pan_card = getIntent().getStringExtra("mobile_no");
        aadhar = getIntent().getStringExtra("aadhar");
        BranchFlag = getIntent().getStringExtra("aadhar");
        AccountFlag = getIntent().getStringExtra("aadhar");

        spcustomertype = findViewById(R.id.spcustomertype);
        txtiatanumber = findViewById(R.id.txtiatanumber);
        txtcreditlimit = findViewById(R.id.txtcreditlimit);
        radiogroup = findViewById(R.id.radiogroup);

        linearPostalcode = findViewById(R.id.linearPostalcode);

        // The first formatter fixes the US locale. The second formatter uses the device default
        // locale.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy",
                Locale.US);

        dateFormatter01 = new SimpleDateFormat(
                "yyyy-MM-dd");
        btnsubmit = findViewById(R.id.btnsubmit);
        // Any failure in this block skips everything after it: no extras, unparsable JSON or any
        // missing key. The form then stays empty and the submit button gets no listener.
        try {
            String agencyid = getIntent().getExtras().getString("search_agencyid");

            // The extra holds a JSON array as text, and only its first object is used. For
            // example, "[{...},{...}]" fills the form from the first object.
            JSONArray jajrray = new JSONArray(agencyid);

            Log.e("Server Agency responce", agencyid);
            JSONObject jsonobject = jajrray.getJSONObject(0);
            View agentData = (View) findViewById(R.id.layout_AgentData),
                    agencyData = findViewById(R.id.layout_AgencyData);


            View viewaction = findViewById(R.id.layout_action);
            id = jsonobject.getString("Id");

            // The online number wins when present. If ICustNo_Online is "" and ICustNo_Offline is
            // "C12", I_Cust becomes "C12".
            if(TextUtils.isEmpty(jsonobject.getString("ICustNo_Online"))){
                I_Cust = jsonobject.getString("ICustNo_Offline");
            }else {
                I_Cust = jsonobject.getString("ICustNo_Online");
            }

            String agentId = jsonobject.getString("RiyaConAgntId");
            Log.e("Server responce nora", "I_Cust"
                    + I_Cust);
            Log.e("Server responce nora", "Agent_id"
                    + agentId);


            txti_custid = findViewById(R.id.I_custid);
            txtagency_id = findViewById(R.id.txtagencyid);
            // This is the same view as spbranchlocation. It is hidden and replaced by the text
            // field below, which shows the branch location as plain text.
            spbranch = findViewById(R.id.spbranchlocation);
            spbranch.setVisibility(View.GONE);
            spEditbranch = findViewById(R.id.branchlocation);
            spEditbranch.setVisibility(View.VISIBLE);
            // All keys are read before any field is filled, so a single missing key throws here
            // and leaves every field blank.
            String agencyName = jsonobject.getString("AgencyName"),
                    address1 = jsonobject.getString("Add1"),
                    address2 = jsonobject.getString("Add2"),
                    phoneno = jsonobject.getString("PhoneNo"),
                    contperson = jsonobject.getString("ContPerDesignation"),
                    contpersonemail = jsonobject.getString("ContPerEmail"),
                    contpersonmobileno = jsonobject.getString("ContPerMob"),
                    aadharno = jsonobject.getString("AadharNo"),
                    name = jsonobject.getString("AdharName"),
                    agentFirstname = jsonobject.getString("AgentFirstName"),
                    agentLastname = jsonobject.getString("AgentLastName"),
                    state = jsonobject.getString("State"),
                    postalcode = jsonobject.getString("PostalCode"),
                    branchcode = jsonobject.getString("BranchCode"),
                    agencyCity = jsonobject.getString("City"),

                    accountpercode = jsonobject.getString("AccountPerCode"),
                    salespercode = jsonobject.getString("SalesPerCode"),
                    districtname = jsonobject.getString("PostalCity"),
                    Statename = jsonobject.getString("Postal_state"),
                    districtCity = jsonobject.getString("PostalAreaOfCity"),
                    agentlocation = jsonobject.getString("BranchLoc");


            // The same pattern repeats for each field below. A non-empty value is written in, and
            // both branches make the field non-focusable, so an empty value just leaves the
            // layout's own text.
            if (!TextUtils.isEmpty(agencyName)) {
                txtagentname.setText(jsonobject.getString("AgencyName"));
                txtagentname.setFocusable(false);
                txtagentname.setCursorVisible(false);
            } else {
                txtagentname.setFocusable(false);
                txtagentname.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(address1)) {
                txtaddressone.setText(jsonobject.getString("Add1"));
                txtaddressone.setFocusable(false);
                txtaddressone.setCursorVisible(false);
            } else {
                txtaddressone.setFocusable(false);
                txtaddressone.setCursorVisible(false);
            }


            if (!TextUtils.isEmpty(address2)) {
                txtaddresstwo.setText(jsonobject.getString("Add2"));
                txtaddresstwo.setFocusable(false);
                txtaddresstwo.setCursorVisible(false);
            } else {
                txtaddresstwo.setFocusable(false);
                txtaddresstwo.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(postalcode)) {
                txtpostalcode.setText(jsonobject.getString("PostalCode"));
                txtpostalcode.setFocusable(false);
                txtpostalcode.setCursorVisible(false);
                // The lookup runs in the background while onCreate continues. Its result only
                // fills the district field, which is not otherwise set from the record.
                new AsyncPostalCode().execute(postalcode);

            } else {
                txtpostalcode.setFocusable(false);
                txtpostalcode.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(districtCity)) {
                etx_areaName.setText(districtCity);
                etx_areaName.setFocusable(false);
                etx_areaName.setCursorVisible(false);
            } else {
                etx_areaName.setFocusable(false);
                etx_areaName.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(districtname)) {
                etx_city.setText(districtname);
                etx_city.setFocusable(false);
                etx_city.setCursorVisible(false);
            } else {
                etx_city.setFocusable(false);
                etx_city.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(Statename)) {
                txtpostal_state.setText(jsonobject.getString("Postal_state"));
                txtpostal_state.setFocusable(false);
                txtpostal_state.setCursorVisible(false);
            } else {
                txtpostal_state.setFocusable(false);
                txtpostal_state.setCursorVisible(false);
            }
            if (!TextUtils.isEmpty(phoneno)) {
                txtphoneno.setText(jsonobject.getString("PhoneNo"));
                txtphoneno.setFocusable(false);
                txtphoneno.setCursorVisible(false);
            } else {
                txtphoneno.setFocusable(false);
                txtphoneno.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(contperson)) {
                txtcontactperson.setText(jsonobject.getString("ContPerDesignation"));
                txtcontactperson.setFocusable(false);
                txtcontactperson.setCursorVisible(false);
            } else {
                txtcontactperson.setFocusable(false);
                txtcontactperson.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(contpersonemail)) {
                txtcontactpersonemail.setText(jsonobject.getString("ContPerEmail"));
                txtcontactpersonemail.setFocusable(false);
                txtcontactpersonemail.setCursorVisible(false);
            } else {
                txtcontactpersonemail.setFocusable(false);
                txtcontactpersonemail.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(contpersonmobileno)) {
                txtcontactpersonmobileno.setText(jsonobject.getString("ContPerMob"));
                txtcontactpersonmobileno.setFocusable(false);
                txtcontactpersonmobileno.setCursorVisible(false);
            } else {
                txtcontactpersonmobileno.setFocusable(false);
                txtcontactpersonmobileno.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(aadharno)) {
                txtaadthar_no.setText(jsonobject.getString("AadharNo"));
                txtaadthar_no.setFocusable(false);
                txtaadthar_no.setCursorVisible(false);
            } else {
                txtaadthar_no.setFocusable(false);
                txtaadthar_no.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(name)) {
                txtfullname.setText(jsonobject.getString("AdharName"));
                txtfullname.setFocusable(false);
                txtfullname.setCursorVisible(false);
            } else {
                txtfullname.setFocusable(false);
                txtfullname.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(agentFirstname)) {
                edtfirstname.setText(jsonobject.getString("AgentFirstName"));
                edtfirstname.setFocusable(false);
                edtfirstname.setCursorVisible(false);
            } else {
                edtfirstname.setFocusable(false);
                edtfirstname.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(agentLastname)) {
                edtlastname.setText(jsonobject.getString("AgentLastName"));
                edtlastname.setFocusable(false);
                edtlastname.setCursorVisible(false);
            } else {
                edtlastname.setFocusable(false);
                edtlastname.setCursorVisible(false);
            }

            // The Aadhaar state and pin fields are always cleared and locked, whatever the record
            // holds.
            txtstate_aadthr.setText("");
            txtstate_aadthr.setFocusable(false);
            txtstate_aadthr.setCursorVisible(false);

            txtpicode_aadhr.setText("");
            txtpicode_aadhr.setFocusable(false);
            txtpicode_aadhr.setCursorVisible(false);

            if (!TextUtils.isEmpty(agentlocation)) {
                // The branch field shows the branch location, when there is one.
                spEditbranch.setText(agentlocation);
                spEditbranch.setFocusable(false);
                spEditbranch.setCursorVisible(false);

            } else {
                spEditbranch.setFocusable(false);
                spEditbranch.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(branchcode)) {
                txtbranchcode.setText(jsonobject.getString("BranchCode"));
                txtbranchcode.setFocusable(false);
                txtbranchcode.setCursorVisible(false);
            } else {
                txtbranchcode.setFocusable(false);
                txtbranchcode.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(agencyCity)) {
                txtcity.setText(jsonobject.getString("City"));
                txtcity.setFocusable(false);
                txtcity.setCursorVisible(false);
            } else {
                txtcity.setFocusable(false);
                txtcity.setCursorVisible(false);
            }

            if (!TextUtils.isEmpty(state)) {
                txtstate.setText(jsonobject.getString("State"));
                txtstate.setFocusable(false);
                txtstate.setCursorVisible(false);
            } else {
                txtstate.setFocusable(false);
                txtstate.setCursorVisible(false);

            }

            // The country is fixed text, not read from the record.
            txtcountry.setText("India");
            txtcountry.setFocusable(false);
            txtcountry.setCursorVisible(false);

            // Unlike the fields around it, the account handling field stays focusable and editable
            // whether or not the record has a value. Its text is not read by the submit code.
            if (!TextUtils.isEmpty(accountpercode)) {
                txtacchandling.setText(jsonobject
                        .getString("AccountPerCode"));
                txtacchandling.setFocusable(true);
                txtacchandling.setCursorVisible(true);
            } else {
                txtacchandling.setFocusable(true);
                txtacchandling.setCursorVisible(true);
            }

            if (!TextUtils.isEmpty(salespercode)) {
                txtsaleshandling.setText(jsonobject
                        .getString("SalesPerCode"));
                txtsaleshandling.setFocusable(false);
                txtsaleshandling.setCursorVisible(false);
            } else {
                txtsaleshandling.setFocusable(false);
                txtsaleshandling.setCursorVisible(false);
            }

            // Both id fields are locked whether or not they were filled. The block below repeats
            // the fill when both ids exist and also hides their cursors.
            if (!TextUtils.isEmpty(I_Cust)) {
                txti_custid.setText(I_Cust);
            }

            txti_custid.setFocusable(false);
            if (!TextUtils.isEmpty(agentId)) {
                txtagency_id.setText(jsonobject
                        .getString("RiyaConAgntId"));
            }
            txtagency_id.setFocusable(false);

            // The action area is made visible in both branches, so the condition only affects the
            // cursor settings of the two id fields.
            if (!TextUtils.isEmpty(I_Cust) &&
                    !TextUtils.isEmpty(agentId)) {
                txti_custid.setText(I_Cust);
                txti_custid.setFocusable(false);
                txti_custid.setCursorVisible(false);

                txtagency_id.setText(jsonobject
                        .getString("RiyaConAgntId"));
                txtagency_id.setFocusable(false);
                txtagency_id.setCursorVisible(false);

                viewaction.setVisibility(View.VISIBLE);
            } else {
                viewaction.setVisibility(View.VISIBLE);
            }
            agentData.setVisibility(View.VISIBLE);
            agencyData.setVisibility(View.VISIBLE);
            // The listener is attached only if every step above succeeded.
            btnsubmit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View arg0) {
                    try {
                        // With no connection the click does nothing and shows no message.
                        if (cd.isConnected()) {
                            // Only an exactly empty remark is refused. A remark of spaces passes.
                            if (!txtremark.getText().toString().equals("")) {
                                // The button is disabled first, so a second tap cannot start a
                                // second request while the GPS check or upload is running.
                                btnsubmit.setClickable(false);
                                JSONArray jsonProductArry = new JSONArray();
                                JSONObject postdata = postTextdata1(jsonProductArry);
                                // No usable fix: postTextdata1 has already told the user why, so
                                // the button is re-enabled for another try.
                                if (postdata == null) {
                                    btnsubmit.setClickable(true);
                                    return;
                                }
                                Log.e("test send data", postdata.toString() + "");

                                // The save task takes the JSON body as its first argument and the
                                // target address as its second.
                                new AsyncSaveKycwithoutImage()
                                        .execute(postdata.toString(),
                                                "https://intranet.portal.example/intranetapi/api/SearchKyc");

                            } else {
                                DialogUtils.showToast(getApplicationContext(), "Please Enter Remark..");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            // Parse or lookup failures are only printed. The screen stays open with whatever
            // fields were filled before the failure.
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen.
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the DSR body on a background thread and handles the reply on the main thread. The
     * reply either closes the screen or shows a message and re-enables the button.
     */
    public class AsyncSaveKycwithoutImage extends
            AsyncTask<String, Void, FlaggedList> {

        private AsyncSaveKycwithoutImage() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            FlaggedList networkResponce = null;
            ApiClient networkUtilities = new ApiClient(
                    E_KycDSRAgentDetails.this);
            // arg0[0] is the JSON body and arg0[1] the address, matching the order used in the
            // submit listener.
            networkResponce = networkUtilities.post(arg0[0], arg0[1]);
            return networkResponce;
        }

        @Override
        public void onPostExecute(FlaggedList networkResponce) {
            // The button is re-enabled and the dialog from postTextdata1 is hidden before the
            // result is checked, so every failure path leaves the form ready to resubmit.
            btnsubmit.setClickable(true);
            DialogUtils.hideProgress();
            // success marks a successful transport. body carries the response text and message
            // the text shown on failure.
            if (networkResponce.success) {

                try {
                    Log.e("Image Without responce", networkResponce.body);
                    JSONObject responseJson = new JSONObject(
                            networkResponce.body);
                    String   key1 = responseJson.getString("key1");
                    int  key2 = responseJson.getInt("key2");
                    String   key3 = responseJson.getString("key3");
                    Log.e("Server getData responce", "key1"+key1);
                    Log.e("Server getData responce", "key2"+key2);
                    Log.e("Server getData responce", "key3"+key3);
                    // Success requires key1 to be exactly "OK" and key2 to be positive. Any other
                    // combination shows the response message and keeps the screen open.
                    if (key1.equals("OK") && key2 > 0) {
                        // The button is disabled again before finish so that no tap can send the
                        // same report twice while the screen closes.
                        btnsubmit.setClickable(false);
                        DialogUtils.showToast(getApplicationContext(),"DSR updated Successfully..");
                        finish();
                    }else{
                        DialogUtils.showToast(getApplicationContext(), networkResponce.message);
                    }
                } catch (Exception ex) {
                    // A body that is not JSON, or lacks key1, key2 or key3, ends here with a
                    // generic message. The screen stays open.
                    ex.printStackTrace();
                    DialogUtils.showToast(E_KycDSRAgentDetails.this, "Unable to confirm the DSR update. Please check and Try Again");
                }
            } else {
                // Transport failure shows the response message. The button was already re-enabled
                // above.
                DialogUtils.hideProgress();
                DialogUtils.showToast(E_KycDSRAgentDetails.this,
                        networkResponce.message);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A fresh tracker per resume means a return from the location settings screen is picked up
        // on the next submit.
        gps = new GpsTracker(this);
    }

    /**
     * Looks up details for the record's postal code and writes the district name of the first
     * match into the district field.
     */
    public class AsyncPostalCode extends

            AsyncTask<String, Void, FlaggedList> {

        private AsyncPostalCode() {
        }

        @Override
        public void onPreExecute() {
            // The progress dialog stays up until onPostExecute hides it, whatever the result.
            DialogUtils.showProgress(E_KycDSRAgentDetails.this);
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            FlaggedList networkResponce = null;
            ApiClient networkUtilities = new ApiClient(
                    E_KycDSRAgentDetails.this);
            Log.e("devon generateOTP", "https://intranet.portal.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode=" + arg0[0]);
            networkResponce = networkUtilities.get("https://intranet.portal.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode=" + arg0[0]);
            return networkResponce;
        }

        @Override
        public void onPostExecute(FlaggedList networkResponce) {
            DialogUtils.hideProgress();

            // The suggestion list is emptied on every result. Nothing below refills it.
            data.clear();
            Log.e("Result Auto postal", "suggestion" + networkResponce.body);

            if (networkResponce.success) {

                try {
                    String postalcodedata = networkResponce.body;
                    JSONObject object = new JSONObject(postalcodedata);

                    JSONArray jsonArray = object.getJSONArray("lstpincode");
                    // Only the first entry is used. An empty "lstpincode" array leaves the
                    // district field unchanged, and a missing one throws and is only printed.
                    if (jsonArray != null && jsonArray.length() > 0) {

                        JSONObject json2 = jsonArray.getJSONObject(0);
                        String district = json2.getString("DistrictName");
                        etx_district.setText(district);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // A failed request hides the suggestion list and asks the user to retry. The
                // district field keeps its current text.
                DialogUtils.showToast(E_KycDSRAgentDetails.this, "Try Again");
                DynamicListView.setVisibility(View.GONE);
            }
        }
    }


}
