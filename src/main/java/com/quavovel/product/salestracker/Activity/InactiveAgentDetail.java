/*
 * Shows one inactive agency's record read-only, with every value taken from the JSON string in the
 * "approve_data" intent extra. onCreate inflates the layout, then runs setupToolbar,
 * setdeclaration and setupdata: setdeclaration finds the views and keeps the record's "Id" and
 * "userId", and setupdata parses the extra again to fill and lock each field, load document
 * thumbnails with Picasso and send taps on them to openFile. postTextdata builds a request object
 * from the stored ids and the remark box, and AsyncActionData posts two strings through ApiClient
 * off the main thread and shows the server's Status in a dialog. setupdata depends on views that
 * setdeclaration looks up, so that order must hold.
 */
package com.quavovel.product.salestracker.Activity;

import app.util.AppUtils;
import app.util.StringUtils;
import app.api.ApiClient;
import app.api.FlaggedList;
import app.api.CommonUtils;
import network.NetworkChecker;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.PostalCodeAdapter;
import com.quavovel.product.salestracker.Model.PostalCode;

import controles.MyEditText;
import controles.MyTextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InactiveAgentDetail extends AppCompatActivity {
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Agency id of the shown record, read from the JSON key "Id" in setdeclaration. It stays null
     * when that parse fails, and postTextdata sends it as "AgencyId".
     */
    public String Agency_id;
    /**
     * Raw "ClientOnOffLine" value. setupdata uses it both to pick which customer-number key to
     * read and to decide which of the three radio buttons is checked.
     */
    public String BType;
    public ListView DynamicListView;
    /**
     * Customer number shown in txtI_custid, read from "ICustNo_Offline" or "ICustNo_Online"
     * depending on BType.
     */
    public String I_cust_no_agent_inactive;
    public String Id;
    /**
     * Filled from the same "Id" key as Agency_id, but in setupdata rather than setdeclaration, so
     * both hold the same text after a successful load.
     */
    public String User_Id;
    public String aadhar;
    public PostalCodeAdapter adapter;
    Toolbar agencytoolbar;
    /**
     * Raw JSON text from the "approve_data" extra. setdeclaration stores it here, while setupdata
     * reads the extra from the intent again instead of using this field.
     */
    public String approve_data;
    public Button btnaadharcard;
    public Button btnbankstatement;
    Button btncancel;
    public Button btngstcertificat;
    public Button btnpancard;
    public Button btnphoto;
    public Button btnreject;
    public Button btnshopestblistment;
    public Button btnsubmit;
    public Button btnutility;
    NetworkChecker cd;
    MyTextView doc_required;
    public MyEditText edtfrstname;
    public MyEditText edtlastname;
    String empid;
    public String gst;
    ImageView img_aadharcard;
    ImageView img_bankstatement;
    ImageView img_gst;
    ImageView img_other;
    ImageView img_pancard;
    ImageView img_photo;
    ImageView img_residential;
    ImageView img_shopadddeclare;
    ImageView img_shopestblishment;
    ImageView img_utility;
    View layout_AgencyData;
    View layout_action;
    View layout_doc;
    View layout_personal;
    View layout_remark;
    View layout_sales;
    View layout_tax;
    public View linearPostalcode;
    private Animator mCurrentAnimator;
    private int mShortAnimationDuration;
    PrefManager pref;
    public RadioGroup radiogroup;
    /**
     * Holds the action from the most recent postTextdata call, which also writes it into the
     * request as "action".
     */
    public String sendAction;
    public MyEditText spEditbranch;
    private Spinner spbranch;
    private Spinner spbranchlocation;
    public Spinner spcustomertype;
    public String strItemName;
    public MyEditText txtI_custid;
    public MyEditText txtaadthar_no;
    public MyEditText txtacchandling;
    public MyEditText txtaddressone;
    public MyEditText txtaddresstwo;
    MyTextView txtadharcard;
    public MyEditText txtagencyid;
    public MyEditText txtagentname;
    MyTextView txtbankstatement;
    public MyEditText txtbranchcode;
    public MyEditText txtcity;
    public MyEditText txtcity1;
    public MyEditText txtcontactperson;
    public MyEditText txtcontactpersonemail;
    public MyEditText txtcontactpersonmobileno;
    public MyEditText txtcountry;
    public MyEditText txtcreditlimit;
    public MyEditText txtcustomertype;
    public MyEditText txtdbdate;
    public MyEditText txtdistrict;
    public MyEditText txtemail;
    public MyEditText txtfullname;
    MyTextView txtgstcertificate;
    MyTextView txtgsteffectivedate;
    public MyEditText txtgstnumber;
    public MyEditText txtiatanumber;
    public MyEditText txtlandLineno;
    MyTextView txtpancard;
    public MyEditText txtpanname;
    public MyEditText txtpannumber;
    public MyEditText txtphoneno;
    MyTextView txtphote;
    public MyEditText txtpicode_aadhr;
    public MyEditText txtpostal_district;
    public MyEditText txtpostal_state;
    AutoCompleteTextView txtpostalcode;
    public MyEditText txtremark;
    public MyEditText txtresidential_address_line;
    public MyEditText txtresidential_address_potal;
    public MyEditText txtsaleshandling;
    MyTextView txtshopestblishment;
    public MyEditText txtstate;
    public MyEditText txtstate_aadthr;
    MyTextView txtutilitybill;
    /**
     * Read from the JSON key "userId" in setdeclaration and sent as "UserId" by postTextdata. It
     * is null if that parse fails before reaching the key.
     */
    public String userId;
    public String client;
    public List<PostalCode> data;

    /**
     * Android creates activities through this no-argument constructor, so only plain fields are
     * set here: client starts as "ONLINE" and data as an empty PostalCode list. Every view lookup
     * waits for onCreate, after the layout has been inflated.
     */
    public InactiveAgentDetail() {
        super();
        this.client = "ONLINE";
        this.data = new ArrayList<>();
    }

    // Images open in the in-app viewer; other documents go through the Google Docs viewer.
    private void openFile(String url, String docType) {
        // Only spaces become %20 and other characters pass through unchanged, so "Docs/My
        // File.pdf" becomes "Docs/My%20File.pdf". That encoded form is what both branches below
        // use.
        String encodedUrl = url.replace(" ", "%20");
        // The extension test ignores letter case and checks only the end of the URL. "A.JPG"
        // therefore goes to ViewkycDocument, while a URL with ".png" inside a folder name goes to
        // the web viewer.
        if (!CommonUtils.isImageUrl(encodedUrl)) {
            // The document URL is encoded whole as the viewer's url value.
            String viewerUrl = StringUtils.concat("http://docs.google.com/gview?embedded=true&url=", Uri.encode(encodedUrl));
            // The viewer address goes to whichever installed app handles ACTION_VIEW for it.
            // startActivity throws ActivityNotFoundException when no app on the device accepts the
            // intent.
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(viewerUrl)));
        } else {
            // ViewkycDocument receives the image address under "URL_DATA" and the label under
            // "doctype". Because every space was already turned into %20, the trim here strips
            // only tabs, line breaks and other control characters at the ends.
            Intent intent = new Intent(this, ViewkycDocument.class);
            intent.putExtra("URL_DATA", encodedUrl.trim());
            intent.putExtra("doctype", docType);
            this.startActivity(intent);
        }
    }

    /**
     * Runs once from onCreate, after setContentView. It finds the views, creates the helpers and
     * pulls the two ids out of the intent JSON. Its lookups must finish before setupdata runs,
     * because setupdata calls methods on txtI_custid, radiogroup and the other fields and would
     * throw NullPointerException on any that is still unset.
     */
    private void setdeclaration() {
        // An empty VmPolicy.Builder builds a policy with no checks enabled, so this call replaces
        // whatever VM policy was active for the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        this.cd = new NetworkChecker(this);
        this.pref = new PrefManager(this);
        // The employee id is read through PrefManager's static getString under the key "empid",
        // not through the pref instance created on the line above.
        this.empid = PrefManager.getString("empid");
        this.doc_required = this.findViewById(R.id.doc_required);
        this.layout_personal = this.findViewById(R.id.layout_personal);
        this.layout_sales = this.findViewById(R.id.layout_sales);
        this.layout_doc = this.findViewById(R.id.layout_doc);
        this.layout_tax = this.findViewById(R.id.layout_tax);
        this.layout_AgencyData = this.findViewById(R.id.layout_AgencyData);
        this.layout_action = this.findViewById(R.id.layout_action);
        // The action and remark sections are hidden, so this
        // screen only shows data.
        this.layout_action.setVisibility(View.GONE);
        this.layout_remark = this.findViewById(R.id.layout_remark);
        this.layout_remark.setVisibility(View.GONE);
        // The agency data section is forced visible, whatever state the layout gives it.
        this.layout_AgencyData.setVisibility(View.VISIBLE);
        this.btngstcertificat = this.findViewById(R.id.btngstcertificat);
        this.btnphoto = this.findViewById(R.id.btnphoto);
        this.btnpancard = this.findViewById(R.id.btnpancard);
        this.btnaadharcard = this.findViewById(R.id.btnaadharcard);
        this.btnshopestblistment = this.findViewById(R.id.btnshopestblistment);
        this.btnbankstatement = this.findViewById(R.id.btnbankstatement);
        this.btnutility = this.findViewById(R.id.btnutility);
        this.txtgstcertificate = this.findViewById(R.id.txtgstcertificate);
        this.txtphote = this.findViewById(R.id.txtphote);
        this.txtpancard = this.findViewById(R.id.txtpancard);
        this.txtadharcard = this.findViewById(R.id.txtadharcard);
        this.txtutilitybill = this.findViewById(R.id.txtutilitybill);
        this.txtshopestblishment = this.findViewById(R.id.txtshopestblishment);
        this.txtbankstatement = this.findViewById(R.id.txtbankstatement);
        this.txtremark = this.findViewById(R.id.txtremark);
        this.txtI_custid = this.findViewById(R.id.I_custid);
        this.txtagencyid = this.findViewById(R.id.txtagencyid);
        this.edtfrstname = this.findViewById(R.id.txtfrstname);
        this.edtlastname = this.findViewById(R.id.txtlstname);
        this.txtemail = this.findViewById(R.id.txtemail);
        this.txtlandLineno = this.findViewById(R.id.txtlandLineno);
        this.txtpostal_district = this.findViewById(R.id.txtpostal_district);
        this.img_bankstatement = this.findViewById(R.id.img_bankstatement);
        this.img_shopestblishment = this.findViewById(R.id.img_shopestblishment);
        this.img_utility = this.findViewById(R.id.img_utility);
        this.img_aadharcard = this.findViewById(R.id.img_aadharcard);
        this.img_pancard = this.findViewById(R.id.img_pancard);
        this.img_photo = this.findViewById(R.id.img_photo);
        this.img_gst = this.findViewById(R.id.img_gst);
        this.img_other = this.findViewById(R.id.img_other);
        this.img_residential = this.findViewById(R.id.img_residential);
        this.img_shopadddeclare = this.findViewById(R.id.img_shopadddeclare);
        this.btncancel = this.findViewById(R.id.btncancel);
        this.DynamicListView = this.findViewById(R.id.listpostal);
        // The postal code list gets a white background and uses the lightwhite colour as its row
        // selector.
        this.DynamicListView.setBackgroundColor(Color.WHITE);
        this.DynamicListView.setSelector(R.color.lightwhite);
        this.txtagentname = this.findViewById(R.id.txtagentname);
        // The agent name, both address lines and the PAN name each get their own
        // LeadingCharTrimmer, built around that same field.
        this.txtagentname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(this.txtagentname));
        this.txtaddressone = this.findViewById(R.id.txtaddressone);
        this.txtaddressone.addTextChangedListener(new MyEditText.LeadingCharTrimmer(this.txtaddressone));
        this.txtaddresstwo = this.findViewById(R.id.txtaddresstwo);
        this.txtaddresstwo.addTextChangedListener(new MyEditText.LeadingCharTrimmer(this.txtaddresstwo));
        this.txtpostalcode = this.findViewById(R.id.txtpostalcode);
        this.txtphoneno = this.findViewById(R.id.txtphoneno);
        this.txtcontactperson = this.findViewById(R.id.txtcontactperson);
        this.txtcontactpersonemail = this.findViewById(R.id.txtcontactpersonemail);
        this.txtcontactpersonmobileno = this.findViewById(R.id.txtcontactpersonmobileno);
        this.txtgstnumber = this.findViewById(R.id.txtgstnumber);
        this.txtgsteffectivedate = this.findViewById(R.id.txtgsteffectivedate);
        this.txtpannumber = this.findViewById(R.id.txtpannumber);
        this.txtpanname = this.findViewById(R.id.txtpanname);
        this.txtpanname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(this.txtpanname));
        this.spbranchlocation = this.findViewById(R.id.spbranchlocation);
        this.txtbranchcode = this.findViewById(R.id.txtbranchcode);
        this.txtcustomertype = this.findViewById(R.id.txtcustomertype);
        this.txtcity = this.findViewById(R.id.txtcity);
        this.txtcity1 = this.findViewById(R.id.txtpostal_city);
        // The postal city and state boxes lose focus and cursor here, so they only ever display
        // text. setupdata fills them later.
        this.txtcity1.setFocusable(false);
        this.txtcity1.setCursorVisible(false);
        this.txtpostal_state = this.findViewById(R.id.txtpostal_state);
        this.txtpostal_state.setFocusable(false);
        this.txtpostal_state.setCursorVisible(false);
        this.txtresidential_address_line = this.findViewById(R.id.txtresidential_address_line);
        this.txtresidential_address_potal = this.findViewById(R.id.txtresidential_address_potal);
        this.txtstate = this.findViewById(R.id.txtstate);
        this.txtcountry = this.findViewById(R.id.txtcountry);
        this.txtacchandling = this.findViewById(R.id.txtacchandling);
        this.txtsaleshandling = this.findViewById(R.id.txtsaleshandling);
        this.txtaadthar_no = this.findViewById(R.id.txtaadthar_no);
        this.txtfullname = this.findViewById(R.id.txtfullname);
        this.txtdbdate = this.findViewById(R.id.txtdbdate);
        this.txtdistrict = this.findViewById(R.id.txtdistrict);
        this.txtstate_aadthr = this.findViewById(R.id.txtstate_aadthr);
        this.txtpicode_aadhr = this.findViewById(R.id.txtpicode_aadhr);
        this.spcustomertype = this.findViewById(R.id.spcustomertype);
        this.txtiatanumber = this.findViewById(R.id.txtiatanumber);
        this.txtcreditlimit = this.findViewById(R.id.txtcreditlimit);
        this.radiogroup = this.findViewById(R.id.radiogroup);
        this.linearPostalcode = this.findViewById(R.id.linearPostalcode);
        this.btnsubmit = this.findViewById(R.id.btnsubmit);
        this.btnreject = this.findViewById(R.id.btnreject);
        // Raw JSON for the record. Any failure to parse it, or to find "Id" or "userId", is caught
        // by the Throwable handler below, which only logs. The screen still opens, and whichever
        // of Agency_id and userId was not reached is left null.
        this.approve_data = this.getIntent().getStringExtra("approve_data");
        AppUtils.logString(new StringBuilder("approve_data bbb"), this.approve_data, "Id Alex");
        try {
            JSONObject object = new JSONObject(this.approve_data);
            this.Agency_id = object.getString("Id");
            this.userId = object.getString("userId");
            Log.d("My App", object.toString());
        }
        catch(Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + this.approve_data + "\"");
        }
    }

    /**
     * Must run after setContentView, because the toolbar is found in the inflated layout.
     * getSupportActionBar returns this toolbar's bar only after setSupportActionBar. The home
     * button enabled here reaches onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        this.agencytoolbar = this.findViewById(R.id.ekycagdeatils);
        this.setSupportActionBar(this.agencytoolbar);
        this.getSupportActionBar().setTitle("Non-active Agency Details");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Every value is read with getString, which throws JSONException when a key is missing. That
     * jumps straight to the catch at the end, so all fields and thumbnails after the missing key
     * keep what the layout gave them. For example, a record with no "BranchCode" leaves the
     * handling codes, GST, PAN, address fields and every document image unset.
     */
    private void setupdata() {
        try {
            // spbranch and spbranchlocation refer to the same spinner. It is hidden, and the text
            // field branchlocation is shown in its place, later filled from "AgentBranchName".
            this.spbranch = this.findViewById(R.id.spbranchlocation);
            this.spbranch.setVisibility(View.GONE);
            this.spEditbranch = this.findViewById(R.id.branchlocation);
            this.spEditbranch.setVisibility(View.VISIBLE);
            // Parses the intent extra again rather than reading the approve_data field.
            JSONObject object = new JSONObject(this.getIntent().getStringExtra("approve_data"));
            this.User_Id = object.getString("Id");
            // Every radio button is made unclickable and cleared first. The three case checks
            // below compare against different words, so at most one button ends up checked, and
            // the user cannot change it.
            this.radiogroup.setClickable(false);
            RadioButton onlineButton = this.findViewById(R.id.radioButton1);
            RadioButton offlineButton = this.findViewById(R.id.radioButton2);
            RadioButton bothButton = this.findViewById(R.id.radioButton3);
            onlineButton.setClickable(false);
            offlineButton.setClickable(false);
            bothButton.setClickable(false);
            onlineButton.setChecked(false);
            offlineButton.setChecked(false);
            bothButton.setChecked(false);
            // Offline agencies carry their customer number under a different key.
            this.BType = object.getString("ClientOnOffLine");
            // "Offline" in any letter case selects ICustNo_Offline. Any other value, including
            // "Both", reads ICustNo_Online, matching the radio checks below, which ignore case.
            this.I_cust_no_agent_inactive = object.getString(!this.BType.equalsIgnoreCase("Offline")
                    ? "ICustNo_Online" : "ICustNo_Offline");
            // Each filled field is made non-focusable right after its text is set, so it can be
            // read but not typed into. The same pair repeats for every field below.
            this.txtI_custid.setText(this.I_cust_no_agent_inactive);
            this.txtI_custid.setFocusable(false);
            this.txtagencyid.setText(object.getString("RiyaConAgntId"));
            this.txtagencyid.setFocusable(false);
            // An empty, "null" or "NA" type skips the checks below and leaves every button
            // unchecked. The checks below ignore case: "ONLINE", "OFFLINE" and "BOTH"
            // each mark their own button.
            if (!this.BType.equals(null) && !this.BType.equals("") && !this.BType.equals("null") && !this.BType.equals("NA")) {
                // Reads the same key again, so BType keeps the value it already had.
                this.BType = object.getString("ClientOnOffLine");
                Log.e("ClientOnOffline", "" + this.BType);
                if (this.BType.equalsIgnoreCase("ONLINE")) {
                    onlineButton.setChecked(true);
                    onlineButton.setActivated(true);
                    onlineButton.setClickable(false);
                }

                if (this.BType.equalsIgnoreCase("OFFLINE")) {
                    offlineButton.setChecked(true);
                    offlineButton.setActivated(true);
                    offlineButton.setClickable(false);
                }

                if (this.BType.equalsIgnoreCase("BOTH")) {
                    bothButton.setClickable(false);
                    bothButton.setChecked(true);
                    bothButton.setActivated(true);
                }
            }

            this.txtagentname.setText(object.getString("AgencyName"));
            this.txtagentname.setFocusable(false);
            this.txtaddressone.setText(object.getString("Add1"));
            this.txtaddressone.setFocusable(false);
            this.txtaddresstwo.setText(object.getString("Add2"));
            this.txtaddresstwo.setFocusable(false);
            this.txtpostalcode.setText(object.getString("PostalCode"));
            this.txtpostalcode.setFocusable(false);
            this.txtphoneno.setText(object.getString("PhoneNo"));
            this.txtphoneno.setFocusable(false);
            this.txtcontactperson.setText(object.getString("ContPerDesignation"));
            this.txtcontactperson.setFocusable(false);
            this.txtcontactpersonemail.setText(object.getString("ContPerEmail"));
            this.txtcontactpersonemail.setFocusable(false);
            this.txtcontactpersonmobileno.setText(object.getString("ContPerMob"));
            this.txtcontactpersonmobileno.setFocusable(false);
            this.txtaadthar_no.setText(object.getString("AadharNo"));
            this.txtaadthar_no.setFocusable(false);
            this.txtaadthar_no.setCursorVisible(false);
            // For the optional fields, text is set only when CommonUtils.hasValue accepts the
            // value. In both branches the field loses focus, and the shared readOnlyField variable
            // carries it to the setCursorVisible(false) call after the if. An empty value
            // therefore leaves the layout's own text in place but still locks the field.
            TextView readOnlyField;
            if(CommonUtils.hasValue(object.getString("AdharName"))) {
                this.txtfullname.setText(object.getString("AdharName"));
                this.txtfullname.setFocusable(false);
                readOnlyField = this.txtfullname;
            }
            else {
                this.txtfullname.setFocusable(false);
                readOnlyField = this.txtfullname;
            }

            readOnlyField.setCursorVisible(false);
            if(CommonUtils.hasValue(object.getString("AgentFirstName"))) {
                this.edtfrstname.setText(object.getString("AgentFirstName"));
                this.edtfrstname.setFocusable(false);
                readOnlyField = this.edtfrstname;
            }
            else {
                this.edtfrstname.setFocusable(false);
                readOnlyField = this.edtfrstname;
            }

            readOnlyField.setCursorVisible(false);
            if(CommonUtils.hasValue(object.getString("AgentLastName"))) {
                this.edtlastname.setText(object.getString("AgentLastName"));
                this.edtlastname.setFocusable(false);
                readOnlyField = this.edtlastname;
            }
            else {
                this.edtlastname.setFocusable(false);
                readOnlyField = this.edtlastname;
            }

            readOnlyField.setCursorVisible(false);
            this.txtbranchcode.setText(object.getString("BranchCode"));
            this.txtbranchcode.setFocusable(false);
            this.txtacchandling.setText(object.getString("AccountPerCode"));
            this.txtacchandling.setFocusable(false);
            this.txtsaleshandling.setText(object.getString("SalesPerCode"));
            this.txtsaleshandling.setFocusable(false);
            this.txtcreditlimit.setText(object.getString("CreditLmt"));
            this.txtcreditlimit.setFocusable(false);
            this.txtiatanumber.setText(object.getString("IATANo"));
            this.txtiatanumber.setFocusable(false);
            this.txtgstnumber.setText(object.getString("GSTNo"));
            this.txtgstnumber.setFocusable(false);
            this.txtgsteffectivedate.setText(object.getString("GSTEffectDt"));
            this.txtgsteffectivedate.setFocusable(false);
            this.txtpannumber.setText(object.getString("PanNo"));
            this.txtpannumber.setFocusable(false);
            this.txtpannumber.setCursorVisible(false);
            this.txtpanname.setText(object.getString("NameOnPan"));
            this.txtpanname.setFocusable(false);
            this.txtpanname.setCursorVisible(false);
            this.txtcity.setText(object.getString("BranchCity"));
            this.txtcity.setFocusable(false);
            this.txtcity.setCursorVisible(false);
            // txtpostal_state was already locked in setdeclaration, so here it only receives the
            // "Postal_state" text.
            this.txtpostal_state.setText(object.getString("Postal_state"));
            this.txtpostal_state.setFocusable(false);
            this.txtstate.setText(object.getString("BranchState"));
            this.txtstate.setFocusable(false);
            this.txtcountry.setText(object.getString("Country"));
            this.txtcountry.setFocusable(false);
            if(CommonUtils.hasValue(object.getString("PostCity"))) {
                this.txtcity1.setText(object.getString("PostCity"));
                this.txtcity1.setFocusable(false);
                readOnlyField = this.txtcity1;
            }
            else {
                this.txtcity1.setFocusable(false);
                readOnlyField = this.txtcity1;
            }

            readOnlyField.setCursorVisible(false);
            if(CommonUtils.hasValue(object.getString("ResidetialAddText"))) {
                this.txtresidential_address_line.setText(object.getString("ResidetialAddText"));
                this.txtresidential_address_line.setFocusable(false);
                readOnlyField = this.txtresidential_address_line;
            }
            else {
                this.txtresidential_address_line.setFocusable(false);
                readOnlyField = this.txtresidential_address_line;
            }

            readOnlyField.setCursorVisible(false);
            if(CommonUtils.hasValue(object.getString("residential_postalcode"))) {
                this.txtresidential_address_potal.setText(object.getString("residential_postalcode"));
                this.txtresidential_address_potal.setFocusable(false);
                readOnlyField = this.txtresidential_address_potal;
            }
            else {
                this.txtresidential_address_potal.setFocusable(false);
                readOnlyField = this.txtresidential_address_potal;
            }

            readOnlyField.setCursorVisible(false);
            if(CommonUtils.hasValue(object.getString("Postal_district"))) {
                this.txtpostal_district.setText(object.getString("Postal_district"));
                this.txtpostal_district.setFocusable(false);
                readOnlyField = this.txtpostal_district;
            }
            else {
                this.txtpostal_district.setFocusable(false);
                readOnlyField = this.txtpostal_district;
            }

            readOnlyField.setCursorVisible(false);
            // PhoneNo was already written unconditionally above. This pass repeats the write only
            // when hasValue accepts it, and it adds the hidden cursor.
            if(CommonUtils.hasValue(object.getString("PhoneNo"))) {
                this.txtphoneno.setText(object.getString("PhoneNo"));
                this.txtphoneno.setFocusable(false);
                readOnlyField = this.txtphoneno;
            }
            else {
                this.txtphoneno.setFocusable(false);
                readOnlyField = this.txtphoneno;
            }

            readOnlyField.setCursorVisible(false);
            if(CommonUtils.hasValue(object.getString("EmialId"))) {
                this.txtemail.setText(object.getString("EmialId"));
                this.txtemail.setFocusable(false);
                readOnlyField = this.txtemail;
            }
            else {
                this.txtemail.setFocusable(false);
                readOnlyField = this.txtemail;
            }

            readOnlyField.setCursorVisible(false);
            if(CommonUtils.hasValue(object.getString("LandLineno"))) {
                this.txtlandLineno.setText(object.getString("LandLineno"));
                this.txtlandLineno.setFocusable(false);
                readOnlyField = this.txtlandLineno;
            }
            else {
                this.txtlandLineno.setFocusable(false);
                readOnlyField = this.txtlandLineno;
            }

            readOnlyField.setCursorVisible(false);
            // Same key again, so BType is unchanged by this read.
            this.BType = object.getString("ClientOnOffLine");
            this.spEditbranch.setText(object.getString("AgentBranchName"));
            this.spEditbranch.setFocusable(false);
            // The customer type appears as locked plain text, and the spcustomertype spinner is
            // hidden.
            this.txtcustomertype.setVisibility(View.VISIBLE);
            this.txtcustomertype.setText(object.getString("CustType"));
            this.txtcustomertype.setFocusable(false);
            this.txtcustomertype.setFocusable(false);
            this.txtcustomertype.setCursorVisible(false);
            this.spcustomertype.setVisibility(View.GONE);
            // Only values other than exactly "", "null" and "NA" load a thumbnail and get a tap
            // handler. The test is case-sensitive, so "na" or "Null" would still be turned into an
            // address. Otherwise img_gst keeps its layout image and does nothing when tapped.
            this.gst = object.getString("GSTCert_image");
            Log.e("Gst alex", "" + this.gst);
            if (!this.gst.equals("") && !this.gst.equals("null") && (!this.gst.equals("NA") && !this.gst.equals(null))) {
                // Each backslash in the stored path becomes two forward slashes, so
                // "Docs\Gst\a.jpg" turns into "Docs//Gst//a.jpg" before it is appended to the
                // fixed base address.
                String relativePath = this.gst.replace("\\", "//");
                Log.e("aadhar image path", "" + relativePath);
                // path is final so the click listener below can capture it. The same absolute
                // address is loaded as the thumbnail and later handed to openFile.
                final String path = "https://intranet.example/salestracker/" + relativePath;
                Log.e("String aadhar  path", "" + path);
                // Picasso loads the image asynchronously and shows ic_broken_doc in img_gst until
                // the image arrives.
                RequestCreator request = Picasso.get().load(path);
                request.placeholder(R.drawable.ic_broken_doc);
                request.into(this.img_gst);
                // A tap opens the full document with the label "GST Certification". openFile
                // passes that label on as the doctype extra only when the address ends in an image
                // extension.
                this.img_gst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InactiveAgentDetail.this.openFile(path, "GST Certification");
                    }
                });
            }

            // The selfie photo follows the GST steps: the same sentinel checks, the same path
            // rewrite and base address, with the result going into img_photo under the label
            // "Photo".
            String photo = object.getString("SelfiPhoto_image");
            if (!photo.equals("") && !photo.equals("null") && !photo.equals("NA") && !photo.equals(null)) {
                String relativePath = photo.replace("\\", "//");
                Log.e("aadhar image path", "" + relativePath);
                final String path = "https://intranet.example/salestracker/" + relativePath;
                Log.e("String aadhar  path", "" + path);
                RequestCreator request = Picasso.get().load(path);
                request.placeholder(R.drawable.ic_broken_doc);
                request.into(this.img_photo);
                this.img_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InactiveAgentDetail.this.openFile(path, "Photo");
                    }
                });
            }

            // The PAN card image takes the same steps and goes into img_pancard under the label
            // "Pancard".
            String pancard = object.getString("Pancard_image");
            if (!pancard.equals("") && !pancard.equals("null") && !pancard.equals("NA") && !pancard.equals(null)) {
                String relativePath = pancard.replace("\\", "//");
                Log.e("aadhar image path", "" + relativePath);
                final String path = "https://intranet.example/salestracker/" + relativePath;
                Log.e("String aadhar path", "" + path);
                RequestCreator request = Picasso.get().load(path);
                request.placeholder(R.drawable.ic_broken_doc);
                request.into(this.img_pancard);
                this.img_pancard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InactiveAgentDetail.this.openFile(path, "Pancard");
                    }
                });
            }

            // The "Adharcard_image" value takes the same steps and goes into img_aadharcard under
            // the label "Adharcard".
            String adharcard = object.getString("Adharcard_image");
            if (!adharcard.equals("") && !adharcard.equals("null") && !adharcard.equals("NA") && !adharcard.equals(null)) {
                String relativePath = adharcard.replace("\\", "//");
                Log.e("aadhar image path", "" + relativePath);
                final String path = "https://intranet.example/salestracker/" + relativePath;
                Log.e("String aadhar  path", "" + path);
                RequestCreator request = Picasso.get().load(path);
                request.placeholder(R.drawable.ic_broken_doc);
                request.into(this.img_aadharcard);
                this.img_aadharcard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InactiveAgentDetail.this.openFile(path, "Adharcard");
                    }
                });
            }

            // The shop declaration image goes into img_shopadddeclare under the label "Shop
            // Address Declaration".
            String shopDeclaration = object.getString("ShopDeclaration_image");
            if (!shopDeclaration.equals("") && !shopDeclaration.equals("null") && !shopDeclaration.equals("NA") && !shopDeclaration.equals(null)) {
                String relativePath = shopDeclaration.replace("\\", "//");
                Log.e("aadhar image path", "" + relativePath);
                final String path = "https://intranet.example/salestracker/" + relativePath;
                Log.e("String aadhar  path", "" + path);
                RequestCreator request = Picasso.get().load(path);
                request.placeholder(R.drawable.ic_broken_doc);
                request.into(this.img_shopadddeclare);
                this.img_shopadddeclare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InactiveAgentDetail.this.openFile(path, "Shop Address Declaration");
                    }
                });
            }

            // "ShopLicense_image" fills img_shopestblishment and opens under the label
            // "ShopLicense".
            String shopLicense = object.getString("ShopLicense_image");
            if (!shopLicense.equals("") && !shopLicense.equals("null") && !shopLicense.equals("NA") && !shopLicense.equals(null)) {
                String relativePath = shopLicense.replace("\\", "//");
                Log.e("aadhar image path", "" + relativePath);
                final String path = "https://intranet.example/salestracker/" + relativePath;
                Log.e("String aadhar  path", "" + path);
                RequestCreator request = Picasso.get().load(path);
                request.placeholder(R.drawable.ic_broken_doc);
                request.into(this.img_shopestblishment);
                this.img_shopestblishment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InactiveAgentDetail.this.openFile(path, "ShopLicense");
                    }
                });
            }

            // The bank statement goes into img_bankstatement, and its tap passes "Bank Statement(6
            // Month)" as the label.
            String bankStatement = object.getString("BankStatement_image");
            if (!bankStatement.equals("") && !bankStatement.equals("null") && !bankStatement.equals("NA") && !bankStatement.equals(null)) {
                String relativePath = bankStatement.replace("\\", "//");
                Log.e("aadhar image path", "" + relativePath);
                final String path = "https://intranet.example/salestracker/" + relativePath;
                Log.e("String aadhar  path", "" + path);
                RequestCreator request = Picasso.get().load(path);
                request.placeholder(R.drawable.ic_broken_doc);
                request.into(this.img_bankstatement);
                this.img_bankstatement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InactiveAgentDetail.this.openFile(path, "Bank Statement(6 Month)");
                    }
                });
            }

            // This is the last document read. It is reached only if every earlier key existed,
            // since any missing key jumps to the catch below first.
            String residential = object.getString("ResidentialAdd_image");
            if (!residential.equals("") && !residential.equals("null") && !residential.equals("NA") && !residential.equals(null)) {
                String relativePath = residential.replace("\\", "//");
                Log.e("aadhar image path", "" + relativePath);
                final String path = "https://intranet.example/salestracker/" + relativePath;
                Log.e("String aadhar  path", "" + path);
                RequestCreator request = Picasso.get().load(path);
                request.placeholder(R.drawable.ic_broken_doc);
                request.into(this.img_residential);
                this.img_residential.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InactiveAgentDetail.this.openFile(path, "Residential Address Proof");
                    }
                });
            }
        }
        catch(JSONException e) {
            // Only JSONException is caught here. The trace is printed, and the screen stays open
            // with whatever was filled before the failing key.
            e.printStackTrace();
        }
    }

    /**
     * The layout must be inflated before any findViewById call. setdeclaration must precede
     * setupdata, which uses its views. The progress indicator is hidden only after all fields and
     * thumbnail requests are in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.non_active_agent);
        this.setupToolbar();
        this.setdeclaration();
        this.setupdata();
        DialogUtils.hideProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled here, and it closes the screen. Every other
        // item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }

        this.finish();
        return true;
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass, because all data is loaded once in onCreate.
        super.onResume();
    }

    /**
     * Builds the request body from the ids stored by setdeclaration, the remark box and the given
     * action. The action is also kept in the sendAction field.
     */
    public JSONObject postTextdata(JSONArray array, String sendAction) {
        JSONObject object = new JSONObject();
        try {
            this.sendAction = sendAction;
            Log.e("business type", "" + this.sendAction);
            // On Android, put with a null value stores nothing for that key. A failed parse in
            // setdeclaration therefore leaves "AgencyId" and "UserId" out of the request entirely.
            object.put("AgencyId", this.Agency_id);
            object.put("UserId", this.userId);
            // The remark is trimmed at both ends. txtremark sits in the remark section that
            // setdeclaration hides.
            object.put("remark", this.txtremark.getText().toString().trim());
            object.put("action", this.sendAction);
            Log.e("reqest", object.toString());
        }
        catch(Exception e) {
        }

        // Any exception while filling the object is swallowed, so the caller can receive an object
        // that lacks the later keys.
        return object;
    }

    /**
     * Posts to the server in the background and reports the reply in a dialog. An AsyncTask
     * instance runs only once, so each post needs a new instance.
     */
    public class AsyncActionData extends AsyncTask<String, Void, FlaggedList> {
        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            if (response.success) {
                try {
                    Log.e("responce with image alex", response.body);
                    Log.e("responce", response.body);
                    JSONObject object = new JSONObject(response.body);
                    AlertDialog.Builder builder;
                    DialogInterface.OnClickListener listener;
                    // Status is compared as exact, case-sensitive text against "true".
                    if (object.getString("Status").equals("true")) {
                        builder = new AlertDialog.Builder(InactiveAgentDetail.this);
                        builder.setTitle("Success!!");
                        builder.setMessage(object.getString("Message"));
                        builder.setCancelable(false);
                        listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // The success dialog's Ok closes the dialog and then finishes this
                                // activity, returning to the previous screen.
                                InactiveAgentDetail.this.finish();
                            }
                        };
                    } else {
                        // A Status other than "true" or "false" returns here without showing any
                        // dialog.
                        if (!object.getString("Status").equals("false")) {
                            return;
                        }

                        builder = new AlertDialog.Builder(InactiveAgentDetail.this);
                        builder.setTitle("Opps !! Something wents wrong");
                        builder.setMessage(object.getString("Message"));
                        builder.setCancelable(false);
                        listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        };
                    }

                    // Both dialogs are non-cancelable, so the back key and outside taps do not
                    // dismiss them, and only Ok does.
                    builder.setPositiveButton("Ok", listener);
                    builder.show();
                } catch (Exception e) {
                    // JSON errors, such as a missing "Status" or "Message" key, print a trace and
                    // show no dialog.
                    e.printStackTrace();
                }
            } else {
                // When the call itself fails, the body is not parsed and response.message is shown
                // instead.
                DialogUtils.showMessage(InactiveAgentDetail.this, response.message);
            }
        }

        /**
         * Private, so only code inside InactiveAgentDetail can create this task.
         */
        private AsyncActionData() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // Needs at least two parameters, which go to ApiClient.post in order. Fewer than two
            // throws ArrayIndexOutOfBoundsException on the background thread, before the post is
            // made.
            ApiClient apiClient = new ApiClient(InactiveAgentDetail.this);
            Log.e("Data Send Ekyc", "Param 0" + params[0] + "param 1" + params[1]);
            return apiClient.post(params[0], params[1]);
        }

        @Override
        public void onPreExecute() {
            // Only logs. No progress indicator is shown before the background work starts.
            Log.e("alex", "AsyncSaveKycData call");
        }
    }
}
