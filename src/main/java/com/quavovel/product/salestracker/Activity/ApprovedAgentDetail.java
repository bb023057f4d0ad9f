/*
 * Shows an approved agency's record as a read-only form and lets the user open its uploaded
 * documents. onCreate sets up the toolbar, then setdeclaration binds the views and reads Agency_id
 * and userId from the "approve_data" JSON intent extra. setupdata then parses that same extra
 * again, fills each field, makes it non-focusable and loads document thumbnails with Picasso.
 * Tapping a thumbnail goes through openFile, which sends images to ViewkycDocument and other files
 * to a web viewer. postTextdata and AsyncActionData form a separate path: the first builds an
 * action request from the shared Agency_id, userId and remark field, and the second posts it and
 * reports the server's Status in a dialog.
 */
package com.quavovel.product.salestracker.Activity;

import app.util.AppUtils;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.PostalCodeAdapter;
import com.quavovel.product.salestracker.Model.PostalCode;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import controles.MyEditText;
import controles.MyTextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import network.NetworkChecker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApprovedAgentDetail extends AppCompatActivity {

    public static final int MEDIA_TYPE_IMAGE = 1;
    Toolbar agencytoolbar;
    MyTextView txtphote, txtgstcertificate, txtgsteffectivedate, txtpancard, txtadharcard, txtutilitybill, txtshopestblishment, txtbankstatement;
    Button btncancel;
    public Button btnaadharcard, btnpancard, btnphoto, btnutility, btngstcertificat, btnshopestblistment, btnbankstatement, btnsubmit, btnreject;
    ImageView img_residential, img_shopadddeclare, img_bankstatement, img_utility, img_shopestblishment, img_photo, img_aadharcard, img_pancard, img_gst, img_other;
    private Spinner spbranch, spbranchlocation;
    public MyEditText edtfrstname, edtlastname;
    PrefManager pref;
    /**
     * Read from PrefManager under the "empid" key in setdeclaration.
     */
    String empid;
    public String Id;
    /**
     * Raw JSON text of the "approve_data" intent extra, kept by setdeclaration; setupdata reads
     * the extra again into a local of the same name rather than using this field.
     */
    public String approve_data;
    public String strItemName;
    /**
     * Holds the ClientOnOffLine value from approve_data; setupdata reads it from that same key
     * three times, so each read yields the same text.
     */
    public String BType;
    public String userId;
    /**
     * After setupdata, gst holds the raw GSTCert_image path from approve_data, before any
     * backslash replacement.
     */
    public String gst, aadhar, client = "ONLINE";
    NetworkChecker cd;
    /**
     * Comes from the "Id" key in setupdata, the same key that fills Agency_id in setdeclaration,
     * so both hold the same value once both methods succeed.
     */
    public String User_Id;
    /**
     * Either ICustNo_Offline or ICustNo_Online from approve_data, chosen by ClientOnOffLine in
     * setupdata, and shown in txtI_custid.
     */
    public String I_cust_no_agent_inactive;

    public MyEditText txtagentname, txtbranchcode, txtacchandling, txtsaleshandling,
            txtpostal_district, txtpostal_state, spEditbranch, txtpanname, txtcontactpersonemail, txtlandLineno, txtgstnumber, txtfullname,
            txtaddressone, txtdistrict, txtstate_aadthr, txtpicode_aadhr, txtaddresstwo, txtcontactpersonmobileno,
            txtphoneno, txtaadthar_no, txtcontactperson, txtcity, txtcity1, txtstate,
            txtdbdate, txtcountry, txtpannumber, txtcreditlimit, txtI_custid, txtagencyid, txtemail, txtcustomertype, txtiatanumber,
            txtremark, txtresidential_address_line, txtresidential_address_potal;

    /**
     * The last action passed to postTextdata, written there before it is put into the request.
     */
    public String sendAction;
    AutoCompleteTextView txtpostalcode;
    public RadioGroup radiogroup;
    public ListView DynamicListView;
    View layout_AgencyData;
    MyTextView doc_required;
    /**
     * Set from the "Id" key in setdeclaration and sent as AgencyId by postTextdata; stays null if
     * that parse fails.
     */
    public String Agency_id;
    public List<PostalCode> data = new ArrayList<>();
    public PostalCodeAdapter adapter;
    public View linearPostalcode;
    private Animator mCurrentAnimator;
    private int mShortAnimationDuration;

    public Spinner spcustomertype;
    View layout_personal, layout_sales, layout_doc, layout_tax, layout_remark,layout_action;

    // Images open in the in-app viewer, other documents through the Google Docs viewer.
    private void openFile(String url, String type) throws IOException {

        // Spaces are escaped before either branch, so both viewers get the same path; for example
        // "Docs//Bank Stmt.pdf" becomes "Docs//Bank%20Stmt.pdf".
        url = url.replace(" ", "%20");
        // The test ignores letter case and checks only the end of the URL. A URL ending in ".JPG"
        // opens in ViewkycDocument, and "a.jpg.pdf" goes to the document viewer.
        if (CommonUtils.isImageUrl(url)) {
            Intent i = new Intent(this, ViewkycDocument.class);
            // ViewkycDocument receives the trimmed URL under "URL_DATA" and the display label
            // under "doctype".
            i.putExtra("URL_DATA", url.trim());
            i.putExtra("doctype", type);
            startActivity(i);
        } else {
            // The whole URL is encoded as the viewer's url value.
            String urlString = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url);
            // Because spaces are already %20, Uri.encode turns each into %2520 inside the url
            // value; decoding that parameter once gives back the %20 form.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_approved_agent_detail);
        // setdeclaration must run before setupdata: setupdata writes into views such as
        // radiogroup, txtI_custid and txtremark's neighbours that only setdeclaration looks up, so
        // the reverse order would dereference null fields.
        setupToolbar();
        setdeclaration();
        setupdata();
        // Runs after setupdata returns, whether it filled every field or stopped early at a
        // JSONException.
        DialogUtils.hideProgress();

    }

    /**
     * Builds the action request body from the shared Agency_id and userId fields plus the trimmed
     * remark text, and records action in sendAction. Any exception is caught and ignored, so the
     * caller always gets an object, possibly only partly filled. org.json removes a key whose
     * value is null, so if setdeclaration could not read "Id" or "userId", AgencyId or UserId is
     * left out instead of being sent as null.
     */
    public JSONObject postTextdata(JSONArray cardinfo, String action) {

        JSONObject results = new JSONObject();

        try {
            sendAction = action;
            Log.e("business type", "" + sendAction);

            results.put("AgencyId", Agency_id);
            results.put("UserId", userId);
            results.put("remark", txtremark.getText().toString().trim());
            results.put("action", sendAction);

            Log.e("reqest", results.toString());

        } catch (Exception e) {

        }

        return results;
    }

    /**
     * Posts one request off the main thread and reports the outcome on it. params[0] and params[1]
     * go to ApiClient.post in that order, so execute needs at least two strings; with fewer,
     * doInBackground throws ArrayIndexOutOfBoundsException.
     */
    public class AsyncActionData extends AsyncTask<String, Void, FlaggedList> {

        /**
         * Being private, this constructor lets only code inside ApprovedAgentDetail create the
         * task.
         */
        private AsyncActionData() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // A new ApiClient is built for each call, with the activity as its context.
            ApiClient cll = new ApiClient(ApprovedAgentDetail.this);
            Log.e("Data Send Ekyc", "Param 0" + params[0] + "param 1" + params[1]);
            return cll.post(params[0], params[1]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            JSONObject jsonRootObject;
            // The progress indicator is hidden first, so it goes away on every outcome, including
            // failed calls and unreadable bodies.
            DialogUtils.hideProgress();
            if (result.success) {

                try {
                    Log.e("responce with image sup", result.body);
                    Log.e("responce", result.body);
                    // The body must be a JSON object with "Status" and "Message" keys; a non-JSON
                    // body or a missing key throws into the catch below, which only prints the
                    // trace, so the user sees no dialog.
                    jsonRootObject = new JSONObject(result.body);
                    // Status is compared as text, so a boolean true also matches because getString
                    // turns it into "true". Any Status other than "true" or "false" falls through
                    // both branches and shows nothing.
                    if (jsonRootObject.getString("Status").equals("true")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ApprovedAgentDetail.this);
                        builder.setTitle("Success!!");
                        builder.setMessage(jsonRootObject.getString("Message"));
                        // Not cancelable, so only Ok dismisses it, and Ok also closes this screen.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                finish();
                            }
                        });
                        builder.show();
                    } else if (jsonRootObject.getString("Status").equals("false")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ApprovedAgentDetail.this);
                        // On "false" the dialog's Ok only dismisses it, and the activity stays
                        // open with its fields unchanged.
                        builder.setTitle("Opps !! Something wents wrong");
                        builder.setMessage(jsonRootObject.getString("Message"));
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // When the call did not succeed, result.message is shown and the response body is
                // not parsed.
                DialogUtils.showMessage(ApprovedAgentDetail.this, result.message);

            }

        }


        @Override
        public void onPreExecute() {
            // Only logs; this task does not show a progress indicator itself, though onPostExecute
            // hides one.
            Log.e("anvi", "AsyncSaveKycData call");

        }
    }

    private void setupToolbar() {

        agencytoolbar = findViewById(R.id.ekycagdeatils);

        // Installing the toolbar as the action bar makes getSupportActionBar non-null for the
        // calls below; enabling home-as-up sends the arrow's tap to onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(agencytoolbar);
        getSupportActionBar().setTitle("Approved Agency Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Binds every view, applies window setup and reads Agency_id and userId from the intent;
     * setupdata depends on all of this having run first.
     */
    private void setdeclaration() {

        // Installs a VM policy built with no detections, replacing any VM policy set earlier in
        // the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Called during onCreate, so the slide animations apply to this activity's entrance.
        overridePendingTransition(R.anim.slide_left_in,
                R.anim.slide_left_out);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");

        doc_required = findViewById(R.id.doc_required);

        layout_personal = (LinearLayout) findViewById(R.id.layout_personal);
        layout_sales = (LinearLayout) findViewById(R.id.layout_sales);
        layout_doc = (LinearLayout) findViewById(R.id.layout_doc);
        layout_tax = (LinearLayout) findViewById(R.id.layout_tax);
        layout_AgencyData = (LinearLayout) findViewById(R.id.layout_AgencyData);
        layout_action = (LinearLayout) findViewById(R.id.layout_action);
        layout_remark = (LinearLayout) findViewById(R.id.layout_remark);

        // The action and remark sections start hidden and the agency data section shown.
        layout_action.setVisibility(View.GONE);
        layout_remark.setVisibility(View.GONE);
        layout_AgencyData.setVisibility(View.VISIBLE);

        btngstcertificat = findViewById(R.id.btngstcertificat);
        btnphoto = findViewById(R.id.btnphoto);
        btnpancard = findViewById(R.id.btnpancard);
        btnaadharcard = findViewById(R.id.btnaadharcard);
        btnshopestblistment = findViewById(R.id.btnshopestblistment);
        btnbankstatement = findViewById(R.id.btnbankstatement);
        btnutility = findViewById(R.id.btnutility);

        txtgstcertificate = findViewById(R.id.txtgstcertificate);
        txtphote = findViewById(R.id.txtphote);

        txtpancard = findViewById(R.id.txtpancard);
        txtadharcard = findViewById(R.id.txtadharcard);
        txtutilitybill = findViewById(R.id.txtutilitybill);
        txtshopestblishment = findViewById(R.id.txtshopestblishment);
        txtbankstatement = findViewById(R.id.txtbankstatement);

        txtremark =  findViewById(R.id.txtremark);
        txtI_custid =  findViewById(R.id.I_custid);
        txtagencyid =  findViewById(R.id.txtagencyid);
        edtfrstname =  findViewById(R.id.txtfrstname);
        edtlastname =  findViewById(R.id.txtlstname);
        txtpostal_district = findViewById(R.id.txtpostal_district);
        txtemail =  findViewById(R.id.txtemail);
        txtlandLineno =  findViewById(R.id.txtlandLineno);

        img_bankstatement = findViewById(R.id.img_bankstatement);
        img_shopestblishment = findViewById(R.id.img_shopestblishment);
        img_utility = findViewById(R.id.img_utility);
        img_aadharcard = findViewById(R.id.img_aadharcard);
        img_pancard = findViewById(R.id.img_pancard);
        img_photo = findViewById(R.id.img_photo);
        img_gst = findViewById(R.id.img_gst);
        img_other = findViewById(R.id.img_other);
        img_residential = findViewById(R.id.img_residential);
        img_shopadddeclare = findViewById(R.id.img_shopadddeclare);

        btncancel = findViewById(R.id.btncancel);

        DynamicListView = findViewById(R.id.listpostal);
        DynamicListView.setBackgroundColor(Color.WHITE);
        // The postal list gets a white background and a light selector colour.
        DynamicListView.setSelector(R.color.lightwhite);

        txtagentname =  findViewById(R.id.txtagentname);
        // Watchers added here also fire when setupdata later calls setText, so the server's text
        // for these four fields passes through LeadingCharTrimmer.
        txtagentname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtagentname));
        txtaddressone =  findViewById(R.id.txtaddressone);
        txtaddressone.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtaddressone));
        txtaddresstwo =  findViewById(R.id.txtaddresstwo);
        txtaddresstwo.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtaddresstwo));
        txtpostalcode =  findViewById(R.id.txtpostalcode);
        txtphoneno =  findViewById(R.id.txtphoneno);
        txtcontactperson =  findViewById(R.id.txtcontactperson);
        txtcontactpersonemail =  findViewById(R.id.txtcontactpersonemail);
        txtcontactpersonmobileno =  findViewById(R.id.txtcontactpersonmobileno);
        txtgstnumber =  findViewById(R.id.txtgstnumber);
        txtgsteffectivedate =  findViewById(R.id.txtgsteffectivedate);
        txtpannumber =  findViewById(R.id.txtpannumber);
        txtpanname =  findViewById(R.id.txtpanname);
        txtpanname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtpanname));
        // The same R.id.spbranchlocation view is looked up again in setupdata as spbranch and
        // hidden there.
        spbranchlocation =  findViewById(R.id.spbranchlocation);
        txtbranchcode =  findViewById(R.id.txtbranchcode);
        txtcustomertype =  findViewById(R.id.txtcustomertype);
        txtcity =  findViewById(R.id.txtcity);
        txtcity1 =  findViewById(R.id.txtpostal_city);
        // The postal city and state fields are made non-focusable here as well as in setupdata, so
        // they never accept typing even before data arrives.
        txtcity1.setFocusable(false);
        txtcity1.setCursorVisible(false);
        txtpostal_state =  findViewById(R.id.txtpostal_state);
        txtpostal_state.setFocusable(false);
        txtpostal_state.setCursorVisible(false);
        txtstate =  findViewById(R.id.txtstate);
        txtcountry =  findViewById(R.id.txtcountry);
        txtacchandling =  findViewById(R.id.txtacchandling);
        txtsaleshandling =  findViewById(R.id.txtsaleshandling);
        txtaadthar_no =  findViewById(R.id.txtaadthar_no);
        txtfullname =  findViewById(R.id.txtfullname);
        txtdbdate =  findViewById(R.id.txtdbdate);
        txtdistrict =  findViewById(R.id.txtdistrict);
        txtstate_aadthr =  findViewById(R.id.txtstate_aadthr);
        txtpicode_aadhr =  findViewById(R.id.txtpicode_aadhr);
        spcustomertype =  findViewById(R.id.spcustomertype);
        txtiatanumber =  findViewById(R.id.txtiatanumber);
        txtcreditlimit =  findViewById(R.id.txtcreditlimit);

        radiogroup = findViewById(R.id.radiogroup);

        txtresidential_address_line =  findViewById(R.id.txtresidential_address_line);
        txtresidential_address_potal =  findViewById(R.id.txtresidential_address_potal);
        linearPostalcode =  findViewById(R.id.linearPostalcode);

        btnsubmit = findViewById(R.id.btnsubmit);
        btnreject = findViewById(R.id.btnreject);

        // Reads "Id" into Agency_id and "userId" into userId. Catching Throwable means a missing
        // extra, malformed JSON or missing key only logs; if "Id" is present but "userId" is
        // missing, Agency_id is set and userId stays null.
        approve_data = getIntent().getStringExtra("approve_data");
        AppUtils.logString(new StringBuilder("approve_data bbb"), approve_data, "Id Anvi");
        try {
            JSONObject data = new JSONObject(approve_data);
            Agency_id = data.getString("Id");
            userId = data.getString("userId");
            Log.d("My App", data.toString());
        } catch (Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + approve_data + "\"");
        }
    }

    /**
     * Parses approve_data again and copies its values into the views, making each non-focusable so
     * the form is read-only. Every getString throws JSONException for a missing key, and the one
     * catch at the end covers the whole body, so the first missing key stops the method and every
     * field and thumbnail after it keeps the layout's content. For example, a record without
     * "Postal_district" still fills Country and the branch name but loads no document images.
     */
    private void setupdata() {

        try {
            // spbranch is the same view as spbranchlocation; it is hidden and the branchlocation
            // text field is shown in its place to display AgentBranchName.
            spbranch =  findViewById(R.id.spbranchlocation);
            spbranch.setVisibility(View.GONE);

            spEditbranch =  findViewById(R.id.branchlocation);
            spEditbranch.setVisibility(View.VISIBLE);

            String approve_data = getIntent().getStringExtra("approve_data");
            JSONObject data = new JSONObject(approve_data);

            // Reads the same "Id" key that setdeclaration stored in Agency_id.
            User_Id = data.getString("Id");

            // Clicks are turned off on the group and on each button, so the mode shown cannot be
            // changed by touch.
            radiogroup.setClickable(false);
            RadioButton rdbtnonline = findViewById(R.id.radioButton1);
            RadioButton rdbtnoffline = findViewById(R.id.radioButton2);
            RadioButton rdbtnboth = findViewById(R.id.radioButton3);

            rdbtnonline.setClickable(false);
            rdbtnoffline.setClickable(false);
            rdbtnboth.setClickable(false);

            // All three start unchecked; the ClientOnOffLine branch below checks the one that
            // applies.
            rdbtnonline.setChecked(false);
            rdbtnoffline.setChecked(false);
            rdbtnboth.setChecked(false);

            BType = data.getString("ClientOnOffLine");
            // "Offline" in any letter case selects ICustNo_Offline. Any other value, including
            // "Both", selects ICustNo_Online. This matches the case-insensitive radio buttons
            // below.
            if (BType.equalsIgnoreCase("Offline")) {
                I_cust_no_agent_inactive = data.getString("ICustNo_Offline");
            } else {
                I_cust_no_agent_inactive = data.getString("ICustNo_Online");
            }
            // The chosen customer number is shown and the field is made non-focusable.
            txtI_custid.setText(I_cust_no_agent_inactive);
            txtI_custid.setFocusable(false);
            txtagencyid.setText(data.getString("RiyaConAgntId"));
            txtagencyid.setFocusable(false);
            // A blank value, "null" or "NA" leaves every button unchecked. So does any value that
            // is not ONLINE, OFFLINE or BOTH in some letter case.
            if (!BType.equals(null) &&
                    !BType.equals("") &&
                    !BType.equals("null") &&
                    !BType.equals("NA")) {
                BType = data.getString("ClientOnOffLine");
                Log.e("ClientOnOffline", "" + BType);

                // The three checks are separate ifs, but the values are distinct, so at most one
                // matches; for example "both" checks only radioButton3.
                if (BType.equalsIgnoreCase("ONLINE")) {
                    rdbtnonline.setChecked(true);
                    rdbtnonline.setActivated(true);
                    rdbtnonline.setClickable(false);
                }
                if (BType.equalsIgnoreCase("OFFLINE")) {
                    rdbtnoffline.setChecked(true);
                    rdbtnoffline.setActivated(true);
                    rdbtnoffline.setClickable(false);
                }

                if (BType.equalsIgnoreCase("BOTH")) {
                    rdbtnboth.setClickable(false);
                    rdbtnboth.setChecked(true);
                    rdbtnboth.setActivated(true);
                }
            }
            // From here each field gets its JSON value and setFocusable(false), which keeps it
            // from taking focus or keyboard input; some also hide the cursor.
            txtagentname.setText(data.getString("AgencyName"));
            txtagentname.setFocusable(false);

            txtaddressone.setText(data.getString("Add1"));
            txtaddressone.setFocusable(false);

            txtaddresstwo.setText(data.getString("Add2"));
            txtaddresstwo.setFocusable(false);

            txtpostalcode.setText(data.getString("PostalCode"));
            txtpostalcode.setFocusable(false);

            txtphoneno.setText(data.getString("PhoneNo"));
            txtphoneno.setFocusable(false);

            // The contact-person field is filled from ContPerDesignation.
            txtcontactperson.setText(data.getString("ContPerDesignation"));
            txtcontactperson.setFocusable(false);

            txtcontactpersonemail.setText(data.getString("ContPerEmail"));
            txtcontactpersonemail.setFocusable(false);

            txtcontactpersonmobileno.setText(data.getString("ContPerMob"));
            txtcontactpersonmobileno.setFocusable(false);

            txtaadthar_no.setText(data.getString("AadharNo"));
            txtaadthar_no.setFocusable(false);
            txtaadthar_no.setCursorVisible(false);

            // The full-name field is filled from AdharName.
            txtfullname.setText(data.getString("AdharName"));
            txtfullname.setFocusable(false);
            txtfullname.setCursorVisible(false);

            txtresidential_address_line.setText(data.getString("ResidetialAddText"));
            txtresidential_address_line.setFocusable(false);
            txtresidential_address_line.setCursorVisible(false);

            txtresidential_address_potal.setText(data.getString("residential_postalcode"));
            txtresidential_address_potal.setFocusable(false);
            txtresidential_address_potal.setCursorVisible(false);

            edtfrstname.setText(data.getString("AgentFirstName"));
            edtfrstname.setFocusable(false);
            edtfrstname.setCursorVisible(false);

            edtlastname.setText(data.getString("AgentLastName"));
            edtlastname.setFocusable(false);
            edtlastname.setCursorVisible(false);

            txtbranchcode.setText(data.getString("BranchCode"));
            txtbranchcode.setFocusable(false);

            txtacchandling.setText(data.getString("AccountPerCode"));
            txtacchandling.setFocusable(false);

            txtsaleshandling.setText(data.getString("SalesPerCode"));
            txtsaleshandling.setFocusable(false);

            txtcreditlimit.setText(data.getString("CreditLmt"));
            txtcreditlimit.setFocusable(false);

            txtiatanumber.setText(data.getString("IATANo"));
            txtiatanumber.setFocusable(false);

            txtgstnumber.setText(data.getString("GSTNo"));
            txtgstnumber.setFocusable(false);

            txtgsteffectivedate.setText(data.getString("GSTEffectDt"));
            txtgsteffectivedate.setFocusable(false);

            txtpannumber.setText(data.getString("PanNo"));
            txtpannumber.setFocusable(false);
            txtpannumber.setCursorVisible(false);

            txtpanname.setText(data.getString("NameOnPan"));
            txtpanname.setFocusable(false);
            txtpanname.setCursorVisible(false);

            txtcity.setText(data.getString("BranchCity"));
            txtcity.setFocusable(false);
            txtcity.setCursorVisible(false);

            // txtcity1 is the postal city view and shows PostCity, while txtcity above shows
            // BranchCity.
            txtcity1.setText(data.getString("PostCity"));
            txtcity1.setFocusable(false);

            txtpostal_state.setText(data.getString("Postal_state"));
            txtpostal_state.setFocusable(false);

            txtstate.setText(data.getString("BranchState"));
            txtstate.setFocusable(false);

            txtcountry.setText(data.getString("Country"));
            txtcountry.setFocusable(false);

            BType = data.getString("ClientOnOffLine");

            // The branch name is shown as text in the branchlocation field that replaced the
            // spinner.
            spEditbranch.setText(data.getString("AgentBranchName"));
            spEditbranch.setFocusable(false);

            // Both branches leave the field non-focusable; the text is written only when hasValue
            // accepts the value, otherwise the layout's text stays. The cursor is hidden after
            // either branch.
            if (CommonUtils.hasValue(data.getString("Postal_district"))) {
                txtpostal_district.setText(data.getString("Postal_district"));
                txtpostal_district.setFocusable(false);
                txtpostal_district.setCursorVisible(false);
            } else {
                txtpostal_district.setFocusable(false);
            }
            txtpostal_district.setCursorVisible(false);

            // PhoneNo was already written above; this block writes it again only when hasValue
            // accepts it.
            if (CommonUtils.hasValue(data.getString("PhoneNo"))) {
                txtphoneno.setText(data.getString("PhoneNo"));
                txtphoneno.setFocusable(false);
                txtphoneno.setCursorVisible(false);
            } else {
                txtphoneno.setFocusable(false);
            }
            txtphoneno.setCursorVisible(false);


            // The email field is filled from the "EmialId" key, with the same hasValue pattern as
            // the blocks around it.
            if (CommonUtils.hasValue(data.getString("EmialId"))) {
                txtemail.setText(data.getString("EmialId"));
                txtemail.setFocusable(false);
                txtemail.setCursorVisible(false);
            } else {
                txtemail.setFocusable(false);
            }
            txtemail.setCursorVisible(false);

            if (CommonUtils.hasValue(data.getString("LandLineno"))) {
                txtlandLineno.setText(data.getString("LandLineno"));
                txtlandLineno.setFocusable(false);
                txtlandLineno.setCursorVisible(false);
            } else {
                txtlandLineno.setFocusable(false);
            }
            txtlandLineno.setCursorVisible(false);

            // The customer-type spinner is hidden on this screen.
            spcustomertype.setVisibility(View.GONE);

            // Each document block follows one pattern. The value must not be "", "null" or "NA",
            // and getString returns a JSON null as the text "null". A value that passes has each
            // backslash replaced by "//" and is appended to the fixed salestracker base path. For
            // example Uploads\gst.jpg becomes Uploads//gst.jpg. The result loads into its
            // ImageView, and a tap opens it through openFile with a label.
            gst = data.getString("GSTCert_image");
            Log.e("Gst anvi", "" + gst);

            if (!gst.equals("")) {
                if (!gst.equals("null")) {
                    if (!gst.equals("NA")) {
                        if (!gst.equals(null)) {

                            String image_path = gst.replace("\\", "//");

                            Log.e("aadhar image path", "" + image_path);
                            // Spaces are escaped only inside openFile, so Picasso receives the URL
                            // exactly as built here.
                            final String imagerUrl = "https://intranet.portal.example/salestracker/" + image_path;
                            Log.e("String aadhar  path", "" + imagerUrl);
                            RequestCreator request = Picasso.get().load(imagerUrl);
                            // The broken-document drawable is shown while the image loads.
                            request.placeholder(R.drawable.ic_broken_doc);
                            request.into(img_gst);

                            // imagerUrl is final so the listener can capture it; a value that
                            // fails the checks leaves the ImageView with no click handler.
                            img_gst.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        openFile(imagerUrl, "GST Certification");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // Same pattern for SelfiPhoto_image: loaded into img_photo and opened with the label
            // "Photo".
            final String photo = data.getString("SelfiPhoto_image");

            if (!photo.equals("")) {
                if (!photo.equals("null")) {
                    if (!photo.equals(null)) {
                        if (!photo.equals("NA")) {


                            String image_path = photo.replace("\\", "//");
                            Log.e("aadhar image path", "" + image_path);
                            final String imagerUrl = "https://intranet.portal.example/salestracker/" + image_path;
                            Log.e("String aadhar  path", "" + imagerUrl);
                            RequestCreator request = Picasso.get().load(imagerUrl);
                            request.placeholder(R.drawable.ic_broken_doc);
                            request.into(img_photo);

                            img_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        openFile(imagerUrl, "Photo");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // Same pattern for Pancard_image into img_pancard, labelled "Pancard".
            final String pancard = data.getString("Pancard_image");

            if (!pancard.equals("")) {
                if (!pancard.equals("null")) {
                    if (!pancard.equals(null)) {
                        if (!pancard.equals("NA")) {


                            String image_path = pancard.replace("\\", "//");

                            Log.e("aadhar image path", "" + image_path);
                            final String imagerUrl = "https://intranet.portal.example/salestracker/" + image_path;
                            Log.e("String aadhar  path", "" + imagerUrl);
                            RequestCreator request = Picasso.get().load(imagerUrl);
                            request.placeholder(R.drawable.ic_broken_doc);
                            request.into(img_pancard);
                            img_pancard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        openFile(imagerUrl, "Pancard");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // Same pattern for Adharcard_image into img_aadharcard, labelled "Aadharcard"; this
            // local shadows the aadhar field, which stays unchanged.
            final String aadhar = data.getString("Adharcard_image");

            if (!aadhar.equals("")) {
                if (!aadhar.equals("null")) {
                    if (!aadhar.equals(null)) {
                        if (!aadhar.equals("NA")) {

                            String image_path = aadhar.replace("\\", "//");

                            Log.e("aadhar image path", "" + image_path);
                            final String imagerUrl = "https://intranet.portal.example/salestracker/" + image_path;
                            Log.e("String aadhar  path", "" + imagerUrl);
                            RequestCreator request = Picasso.get().load(imagerUrl);
                            request.placeholder(R.drawable.ic_broken_doc);
                            request.into(img_aadharcard);
                            img_aadharcard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        openFile(imagerUrl, "Aadharcard");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // Same pattern for ShopDeclaration_image into img_shopadddeclare, labelled "Shop
            // Address Declaration".
            final String shopdeclare = data.getString("ShopDeclaration_image");

            if (!shopdeclare.equals("")) {
                if (!shopdeclare.equals("null")) {
                    if (!shopdeclare.equals(null)) {
                        if (!shopdeclare.equals("NA")) {

                            String image_path = shopdeclare.replace("\\", "//");

                            Log.e("aadhar image path", "" + image_path);
                            final String imagerUrl = "https://intranet.portal.example/salestracker/" + image_path;
                            Log.e("String aadhar  path", "" + imagerUrl);
                            RequestCreator request = Picasso.get().load(imagerUrl);
                            request.placeholder(R.drawable.ic_broken_doc);
                            request.into(img_shopadddeclare);
                            img_shopadddeclare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        openFile(imagerUrl, "Shop Address Declaration");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // Same pattern for ShopLicense_image into img_shopestblishment, labelled "Shop Address
            // Proof".
            final String shopestblishment = data.getString("ShopLicense_image");

            if (!shopestblishment.equals("")) {
                if (!shopestblishment.equals("null")) {
                    if (!shopestblishment.equals(null)) {
                        if (!shopestblishment.equals("NA")) {

                            String image_path = shopestblishment.replace("\\", "//");

                            Log.e("aadhar image path", "" + image_path);
                            final String imagerUrl = "https://intranet.portal.example/salestracker/" + image_path;
                            Log.e("String aadhar  path", "" + imagerUrl);
                            RequestCreator request = Picasso.get().load(imagerUrl);
                            request.placeholder(R.drawable.ic_broken_doc);
                            request.into(img_shopestblishment);
                            img_shopestblishment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    try {
                                        openFile(imagerUrl, "Shop Address Proof");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }
                }
            }

            // Same pattern for BankStatement_image into img_bankstatement, labelled "Bank
            // Statement(6 Month)".
            final String bankstatement = data.getString("BankStatement_image");
            if (!bankstatement.equals("")) {
                if (!bankstatement.equals("null")) {
                    if (!bankstatement.equals(null)) {
                        if (!bankstatement.equals("NA")) {

                            String image_path = bankstatement.replace("\\", "//");

                            Log.e("aadhar image path", "" + image_path);
                            final String imagerUrl = "https://intranet.portal.example/salestracker/" + image_path;
                            Log.e("String aadhar  path", "" + imagerUrl);
                            RequestCreator request = Picasso.get().load(imagerUrl);
                            request.placeholder(R.drawable.ic_broken_doc);
                            request.into(img_bankstatement);
                            img_bankstatement.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        openFile(imagerUrl, "Bank Statement(6 Month)");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }


            // Same pattern for ResidentialAdd_image into img_residential, labelled "Residential
            // Address Proof"; it is the last key read, so it loads only if every earlier key was
            // present.
            final String residentialpdf = data.getString("ResidentialAdd_image");
            if (!residentialpdf.equals("")) {
                if (!residentialpdf.equals("null")) {
                    if (!residentialpdf.equals(null)) {
                        if (!residentialpdf.equals("NA")) {


                            String image_path = residentialpdf.replace("\\", "//");

                            Log.e("aadhar image path", "" + image_path);
                            final String imagerUrl = "https://intranet.portal.example/salestracker/" + image_path;
                            Log.e("String aadhar  path", "" + imagerUrl);
                            RequestCreator request = Picasso.get().load(imagerUrl);
                            request.placeholder(R.drawable.ic_broken_doc);
                            request.into(img_residential);
                            img_residential.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        openFile(imagerUrl, "Residential Address Proof");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught, and it ends the method at the first failing key.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow closes this activity; other items go to the default handling.
            case android.R.id.home: {
                finish();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    public void onResume() {
        // Only calls through; the form is filled once in onCreate and is not refreshed when the
        // activity resumes.
        super.onResume();
    }

}
