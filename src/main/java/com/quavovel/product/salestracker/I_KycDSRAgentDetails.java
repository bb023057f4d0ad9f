/*
 * Shows one agency record passed in through the launching intent as a JSON array string, fills a
 * mostly read-only form from its first element, and lets the user send a daily sales report for
 * it. onCreate parses the record, copies each usable value into its field, hides the document
 * sections and wires the submit button. On submit, postTextdata1 reads a fresh position from the
 * tracker that onResume creates, and returns a request holding the employee code, coordinates,
 * record Id and remark only when that position is neither mocked nor 0,0. AsyncSaveKycwithoutImage
 * then posts that body in the background and closes the screen when the reply confirms the update.
 * The submit button's clickable flag and the shared progress dialog are switched off while a
 * request is built or sent, and back on when it is refused or answered.
 */
package com.quavovel.product.salestracker;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import app.api.ApiClient;
import app.api.FlaggedList;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class I_KycDSRAgentDetails extends AppCompatActivity {

    /**
     * Form fields filled from the agency record. Once the record loads, every one of them is made
     * non-focusable except txtacchandling, which is set focusable, and txtremark, which onCreate
     * never changes and which is read back into the request.
     */
    public MyEditText txti_custid, txtagency_id, txtagentname, txtaddressone, txtaddresstwo, txtphoneno, txtcontactperson, txtcontactpersonemail,txtcontactpersonmobileno,txtgstnumber,txtpannumber,txtpanname,txtaadthar_no,txtfullname,txtdbdate,txtdistrict,txtstate_aadthr,txtpicode_aadhr, txtpostal_city,txtpostal_state,
            txtbranchcode,txtacchandling,txtsaleshandling,
            txtremark;
    MyTextView doc_required;
    public String aadhar,pan_card;
    /**
     * Its clickable flag keeps a second submit from starting: it is cleared on click, restored
     * when postTextdata1 returns null or when the reply arrives, and cleared again on a confirmed
     * update just before the screen closes.
     */
    public Button btnsubmit;
    NetworkChecker connectionDetector;
    /**
     * empid comes from preferences and is sent as Empcode; id is the record's Id, read in onCreate
     * and sent back as Id, so a submit needs onCreate to have reached that read.
     */
    String empid, id;
    private DatePickerDialog todate = null, fromdate = null;
    private SimpleDateFormat dateFormatter = null, dateFormatter01 = null;
    View layout_personal, layout_sales, layout_doc, layout_tax;
    PrefManager pref;
    /**
     * Recreated in every onResume, so postTextdata1 always works with the tracker made for the
     * current resume; it is null until the first onResume has run.
     */
    private GpsTracker gps = null;
    private double latitude;                          // gps coordinate latitude
    /**
     * Both coordinates keep whatever was last read across submits; they are only overwritten in
     * the branch that accepts a non-zero fix.
     */
    private double longitude;
    /**
     * Counts back-to-back submits whose position came back as 0,0; reset to 0 by the first
     * non-zero reading. It chooses between the short network message and the snackbar that stays
     * on screen.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    Toolbar agencytoolbar;
    /**
     * spbranchlocation and spbranch are both bound to the same spinner view, found by the same id
     * in onCreate.
     */
    private Spinner spbranchlocation, spbranch;
    MyTextView txtgsteffectivedate;
    public MyEditText  txtcity,txtstate, txtcountry;
    /**
     * Shown in place of the branch spinner, which onCreate hides, so the stored branch location
     * appears as locked text instead of a list to pick from.
     */
    public   MyEditText spEditbranch;
    AutoCompleteTextView txtpostalcode;


    /**
     * Everything after the view lookups runs in one try block: a missing extra, text that is not a
     * JSON array, an empty array or any absent key makes it log and stop, leaving the form partly
     * filled and the submit button with no click listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_kycdsr_agencydetails);
        agencytoolbar = findViewById(R.id.ikycagdeatils);
        setSupportActionBar(agencytoolbar);
        getSupportActionBar().setTitle("Daily Sales Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        connectionDetector = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");
        doc_required = findViewById(R.id.doc_required);
        layout_personal = (LinearLayout) findViewById(R.id.layout_personal);
        layout_sales = (LinearLayout) findViewById(R.id.layout_sales);
        layout_doc = (LinearLayout) findViewById(R.id.layout_doc);
        layout_tax = (LinearLayout) findViewById(R.id.layout_tax);
        txtagentname = findViewById(R.id.txtagentname);
        txtpostal_city=findViewById(R.id.postal_city);
        txtpostal_state=findViewById(R.id.txtpostal_state);
        txtaddressone = findViewById(R.id.txtaddressone);
        txtaddresstwo = findViewById(R.id.txtaddresstwo);
        txtpostalcode = findViewById(R.id.txtpostalcode);
        txtphoneno = findViewById(R.id.txtphoneno);
        txtcontactperson = findViewById(R.id.txtcontactperson);
        txtcontactpersonemail = findViewById(R.id.txtcontactpersonemail);
        txtcontactpersonmobileno = findViewById(R.id.txtcontactpersonmobileno);
        txtgstnumber = findViewById(R.id.txtgstnumber);
        txtgsteffectivedate = findViewById(R.id.txtgsteffectivedate);
        txtpannumber = (MyEditText ) findViewById(R.id.txtpannumber);
        txtpanname = findViewById(R.id.txtpanname);
        spbranchlocation = findViewById(R.id.spbranchlocation);
        txtbranchcode=findViewById(R.id.txtbranchcode);
        txtcity = findViewById(R.id.txtcity);
        txtcity.setFocusable(false);
        txtcity.setCursorVisible(false);
        txtstate = (MyEditText ) findViewById(R.id.txtstate);
        txtcountry = findViewById(R.id.txtcountry);
        txtacchandling=findViewById(R.id.txtacchandling);
        txtsaleshandling=findViewById(R.id.txtsaleshandling);
        txtaadthar_no=findViewById(R.id.txtaadthar_no);
        txtfullname=findViewById(R.id.txtfullname);
        txtdbdate=findViewById(R.id.txtdbdate);
        txtdistrict=findViewById(R.id.txtdistrict);
        txtstate_aadthr=findViewById(R.id.txtstate_aadthr);
        txtpicode_aadhr=findViewById(R.id.txtpicode_aadhr);
        txtremark=findViewById(R.id.txtremark);
        btnsubmit=findViewById(R.id.btnsubmit);

        // dd/MM/yyyy with Locale.US is the format the date picker writes into the GST effective
        // date; the fixed locale keeps the digits Western whatever the device language.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar newCalendar = Calendar.getInstance();
        // When this dialog is shown it opens on today's date, and the day the user picks is
        // written into txtgsteffectivedate through FormUtils.setDateText.
        todate = new DatePickerDialog(I_KycDSRAgentDetails.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                // DatePicker reports months from 0, the same base Calendar.set uses, so the three
                // values pass through unchanged; for example the third month arrives and is stored
                // as 2.
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtgsteffectivedate);

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));



        // Clears any progress dialog still showing before the record is read.
        DialogUtils.hideProgress();
        try {
            // The extra holds the agency search result as a JSON array string; if the extra is
            // missing, getExtras or the JSONArray constructor throws and the outer catch only logs
            // it.
            String search_agencyid = getIntent().getExtras().getString("search_agencyid");
            JSONArray jsonarray = new JSONArray(search_agencyid);
            Log.e("Server Agency responce", search_agencyid);
                // only the first agency record is shown
                JSONObject jsonobject = jsonarray.getJSONObject(0);
                 View gstlayout=findViewById(R.id.gstlayout);
                 View photolayout=findViewById(R.id.photolayout);
                View panlayout=findViewById(R.id.panlayout);
                 View aadharlayout=findViewById(R.id.aadharlayout);
                View utilitybillayout=findViewById(R.id.utilitybillayout);
                View shopestalayout=findViewById(R.id.shopestalayout);
                View bankstatelayout=findViewById(R.id.bankstatelayout);
                 View layout_AgentData = findViewById(R.id.layout_AgentData);
                View layout_action = findViewById(R.id.layout_action);
                // Kept in a field because postTextdata1 sends it back as Id; this and every other
                // getString below throws if its key is absent.
                id = jsonobject.getString("Id");
                String iCust_Online = jsonobject.getString("ICustNo_Online");
                String riyaConAgntId = jsonobject.getString("RiyaConAgntId");
                Log.e("Server responce alex", "I_Cust" + iCust_Online);
                Log.e("Server responce alex", "Agent_id" + riyaConAgntId);
                txti_custid=findViewById(R.id.I_custid);
                txtagency_id=findViewById(R.id.txtagencyid);
                spbranch=findViewById(R.id.spbranchlocation);
                // The spinner is hidden and the edit text shown, so the branch location read below
                // is displayed as text.
                spbranch.setVisibility(View.GONE);
                spEditbranch=findViewById(R.id.branchlocation);
                spEditbranch.setVisibility(View.VISIBLE);
                String  agencyName= jsonobject.getString("AgencyName");
                String Add1 = jsonobject.getString("Add1");
                String Add2= jsonobject.getString("Add2");
                String phoneNo=jsonobject.getString("PhoneNo");
                String contPerDesignation=jsonobject.getString("ContPerDesignation");
                String contPerEmail=jsonobject.getString("ContPerEmail");
                String contPerMob=jsonobject.getString("ContPerMob");
                String aadharNo=jsonobject.getString("AadharNo");
                String adharName=jsonobject.getString("AdharName");
                String state=jsonobject.getString("State");
                String postalCode=jsonobject.getString("PostalCode");
                String branchCode=jsonobject.getString("BranchCode");
                String city=jsonobject.getString("City");
                String GSTNo=jsonobject.getString("GSTNo");
                String GSTEffectDt=jsonobject.getString("GSTEffectDt");
                String PanNo=jsonobject.getString("PanNo");
                String NameOnPan=jsonobject.getString("NameOnPan");
                String AccountPerCode=jsonobject.getString("AccountPerCode");
                String SalesPerCode=jsonobject.getString("SalesPerCode");
                String BranchLoc=jsonobject.getString("BranchLoc");
                String Postal_city=jsonobject.getString("Postal_city");
                String Postal_state=jsonobject.getString("Postal_state");



                // A value counts as missing when it is empty, the text "null" (what getString
                // returns for a JSON null) or "NA"; a missing value leaves the field blank. Either
                // way the field is locked, and the same pattern repeats for each record field
                // below.
                if(agencyName.equals(null)||agencyName.equals("")||agencyName.equals("null")||agencyName.equals("NA")){
                    txtagentname.setFocusable(false);
                    txtagentname.setCursorVisible(false);
                }else {
                    txtagentname.setText(jsonobject.getString("AgencyName"));
                    txtagentname.setFocusable(false);
                    txtagentname.setCursorVisible(false);
                }
                if(Add1.equals(null)||Add1.equals("")||Add1.equals("null")||Add1.equals("NA")){
                    txtaddressone.setFocusable(false);
                    txtaddressone.setCursorVisible(false);
                }else {
                    txtaddressone.setText(jsonobject.getString("Add1"));
                    txtaddressone.setFocusable(false);
                    txtaddressone.setCursorVisible(false);
                }
                if(Add2.equals(null)||Add2.equals("")||Add2.equals("null")||Add2.equals("NA")){

                    txtaddresstwo.setFocusable(false);
                    txtaddresstwo.setCursorVisible(false);
                }else {
                    txtaddresstwo.setText(jsonobject.getString("Add2"));
                    txtaddresstwo.setFocusable(false);
                    txtaddresstwo.setCursorVisible(false);
                }
                if(postalCode.equals(null)||postalCode.equals("")||postalCode.equals("null")||postalCode.equals("NA")){
                    txtpostalcode.setFocusable(false);
                    txtpostalcode.setCursorVisible(false);
                }else {
                    txtpostalcode.setText(jsonobject.getString("PostalCode"));
                    txtpostalcode.setFocusable(false);
                    txtpostalcode.setCursorVisible(false);
                }
                if(Postal_city.equals(null)||Postal_city.equals("")||Postal_city.equals("null")||Postal_city.equals("NA")){
                    txtpostal_city.setFocusable(false);
                    txtpostal_city.setCursorVisible(false);
                }else {
                    txtpostal_city.setText(jsonobject.getString("Postal_city"));
                    txtpostal_city.setFocusable(false);
                    txtpostal_city.setCursorVisible(false);
                }
                if(Postal_state.equals(null)||Postal_state.equals("")||Postal_state.equals("null")||Postal_state.equals("NA")){
                    txtpostal_state.setFocusable(false);
                    txtpostal_state.setCursorVisible(false);
                }else {
                    txtpostal_state.setText(jsonobject.getString("Postal_state"));
                    txtpostal_state.setFocusable(false);
                    txtpostal_state.setCursorVisible(false);
                }
                if(phoneNo.equals(null)||phoneNo.equals("")||phoneNo.equals("null")||phoneNo.equals("NA")){
                    txtphoneno.setFocusable(false);
                    txtphoneno.setCursorVisible(false);
                }else {
                    txtphoneno.setText(jsonobject.getString("PhoneNo"));
                    txtphoneno.setFocusable(false);
                    txtphoneno.setCursorVisible(false);
                }
                if(contPerDesignation.equals(null)||contPerDesignation.equals("")||contPerDesignation.equals("null")||contPerDesignation.equals("NA")){
                    txtcontactperson.setFocusable(false);
                    txtcontactperson.setCursorVisible(false);
                }else {
                    txtcontactperson.setText(jsonobject.getString("ContPerDesignation"));
                    txtcontactperson.setFocusable(false);
                    txtcontactperson.setCursorVisible(false);
                }
                if(contPerEmail.equals(null)||contPerEmail.equals("")||contPerEmail.equals("null")||contPerEmail.equals("NA")){
                    txtcontactpersonemail.setFocusable(false);
                    txtcontactpersonemail.setCursorVisible(false);
                }else {
                    txtcontactpersonemail.setText(jsonobject.getString("ContPerEmail"));
                    txtcontactpersonemail.setFocusable(false);
                    txtcontactpersonemail.setCursorVisible(false);
                }
                if(contPerMob.equals(null)||contPerMob.equals("")||contPerMob.equals("null")||contPerMob.equals("NA")){
                    txtcontactpersonmobileno.setFocusable(false);
                    txtcontactpersonmobileno.setCursorVisible(false);
                }else {
                    txtcontactpersonmobileno.setText(jsonobject.getString("ContPerMob"));
                    txtcontactpersonmobileno.setFocusable(false);
                    txtcontactpersonmobileno.setCursorVisible(false);
                }
                if(aadharNo.equals(null)||aadharNo.equals("")||aadharNo.equals("null")||aadharNo.equals("NA")){
                    txtaadthar_no.setFocusable(false);
                    txtaadthar_no.setCursorVisible(false);
                }else {
                    txtaadthar_no.setText(jsonobject.getString("AadharNo"));
                    txtaadthar_no.setFocusable(false);
                    txtaadthar_no.setCursorVisible(false);
                }
                if(adharName.equals(null)||adharName.equals("")||adharName.equals("null")||adharName.equals("NA")){
                    txtfullname.setFocusable(false);
                    txtfullname.setCursorVisible(false);
                }else {
                    txtfullname.setText(jsonobject.getString("AdharName"));
                    txtfullname.setFocusable(false);
                    txtfullname.setCursorVisible(false);
                }
               // txtdbdate, txtdistrict, txtstate_aadthr and txtpicode_aadhr take no value from
               // the record; they are cleared and locked whenever setup gets this far.
               txtdbdate.setText("");
                    txtdbdate.setFocusable(false);
                    txtdbdate.setCursorVisible(false);

                txtdistrict.setText("");
                    txtdistrict.setFocusable(false);
                    txtdistrict.setCursorVisible(false);

                txtstate_aadthr.setText("");
                    txtstate_aadthr.setFocusable(false);
                    txtstate_aadthr.setCursorVisible(false);
                txtpicode_aadhr.setText("");
                txtpicode_aadhr.setFocusable(false);
                txtpicode_aadhr.setCursorVisible(false);

                // The branch location goes into the edit text shown in place of the spinner, not
                // into the spinner itself.
                if(BranchLoc.equals(null)||BranchLoc.equals("")||BranchLoc.equals("null")||BranchLoc.equals("NA")){
                    spEditbranch.setFocusable(false);
                    spEditbranch.setCursorVisible(false);
                }else {
                    spEditbranch.setText(BranchLoc);
                    spEditbranch.setFocusable(false);
                    spEditbranch.setCursorVisible(false);
                }
                if(branchCode.equals(null)||branchCode.equals("")||branchCode.equals("null")||branchCode.equals("NA")){
                    txtbranchcode.setFocusable(false);
                    txtbranchcode.setCursorVisible(false);
                }else {
                    txtbranchcode.setText(jsonobject.getString("BranchCode"));
                    txtbranchcode.setFocusable(false);
                    txtbranchcode.setCursorVisible(false);
                }
                if(city.equals(null)||city.equals("")||city.equals("null")||city.equals("NA")){
                    txtcity.setFocusable(false);
                    txtcity.setCursorVisible(false);
                }else {
                    txtcity.setText(jsonobject.getString("City"));
                    txtcity.setFocusable(false);
                    txtcity.setCursorVisible(false);
                }
                if(state.equals(null)||state.equals("")||state.equals("null")||state.equals("NA")){
                    txtstate.setFocusable(false);
                    txtstate.setCursorVisible(false);
                }else {
                    txtstate.setText(jsonobject.getString("State"));
                    txtstate.setFocusable(false);
                    txtstate.setCursorVisible(false);
                }
                // Country is fixed text, not read from the record.
                txtcountry.setText("India");
                    txtcountry.setFocusable(false);
                    txtcountry.setCursorVisible(false);
                // Unlike the other record fields, the account handling code stays focusable
                // whether or not it had a value, so the user can type in it; its contents are not
                // part of the request postTextdata1 builds.
                if(AccountPerCode.equals(null)||AccountPerCode.equals("")||AccountPerCode.equals("null")||AccountPerCode.equals("NA")){
                    txtacchandling.setFocusable(true);
                    txtacchandling.setCursorVisible(true);
                }else {
                    txtacchandling.setText(jsonobject.getString("AccountPerCode"));
                    txtacchandling.setFocusable(true);
                    txtacchandling.setCursorVisible(true);
                }
                if(SalesPerCode.equals(null)||SalesPerCode.equals("")||SalesPerCode.equals("null")||SalesPerCode.equals("NA")){
                    txtsaleshandling.setFocusable(false);
                    txtsaleshandling.setCursorVisible(false);
                }else {
                    txtsaleshandling.setText(jsonobject.getString("SalesPerCode"));
                    txtsaleshandling.setFocusable(false);
                    txtsaleshandling.setCursorVisible(false);
                }
                if(GSTNo.equals(null)||GSTNo.equals("")||GSTNo.equals("null")||GSTNo.equals("NA")){
                    txtgstnumber.setFocusable(false);
                    txtgstnumber.setCursorVisible(false);
                }else {
                    txtgstnumber.setText(jsonobject.getString("GSTNo"));
                    txtgstnumber.setFocusable(false);
                    txtgstnumber.setCursorVisible(false);
                }

                // The GST effective date is shown exactly as the server sent it; only a date
                // picked in the dialog is formatted as dd/MM/yyyy.
                if(GSTEffectDt.equals(null)||GSTEffectDt.equals("")||GSTEffectDt.equals("null")||GSTEffectDt.equals("NA")){
                    txtgsteffectivedate.setFocusable(false);
                    txtgsteffectivedate.setCursorVisible(false);
                }else {
                    txtgsteffectivedate.setText(jsonobject.getString("GSTEffectDt"));
                    txtgsteffectivedate.setFocusable(false);
                    txtgsteffectivedate.setCursorVisible(false);
                }

                if(PanNo.equals(null)||PanNo.equals("")||PanNo.equals("null")||PanNo.equals("NA")){
                    txtpannumber.setFocusable(false);
                    txtpannumber.setCursorVisible(false);
                }else {
                    txtpannumber.setText(jsonobject.getString("PanNo"));
                    txtpannumber.setFocusable(false);
                    txtpannumber.setCursorVisible(false);
                }
                if(NameOnPan.equals(null)||NameOnPan.equals("")||NameOnPan.equals("null")||NameOnPan.equals("NA")){
                    txtpanname.setFocusable(false);
                    txtpanname.setCursorVisible(false);
                }else {
                    txtpanname.setText(jsonobject.getString("NameOnPan"));
                    txtpanname.setFocusable(false);
                    txtpanname.setCursorVisible(false);
                }
                // The document sections and the note about required documents are hidden, and only
                // the agent data block and the action row are shown; the request sent from this
                // screen carries no documents.
                panlayout.setVisibility(View.GONE);
                aadharlayout.setVisibility(View.GONE);
                gstlayout.setVisibility(View.GONE);
                photolayout.setVisibility(View.GONE);
                utilitybillayout.setVisibility(View.GONE);
                shopestalayout.setVisibility(View.GONE);
                bankstatelayout.setVisibility(View.GONE);
                doc_required.setVisibility(View.GONE);
                layout_AgentData.setVisibility(View.VISIBLE);
                // A missing customer number or agent id clears its field outright instead of
                // leaving the text it had.
                if(iCust_Online.equals("") ||  iCust_Online.equals(null)||iCust_Online.equals("null")||iCust_Online.equals("NA")) {
                    txti_custid.setFocusable(false);
                    txti_custid.setText("");
                }else {
                    txti_custid.setText(jsonobject.getString("ICustNo_Online"));
                    txti_custid.setFocusable(false);
                }
                if(riyaConAgntId.equals("") || riyaConAgntId.equals(null)||riyaConAgntId.equals("null")||riyaConAgntId.equals("NA")){
                    txtagency_id.setFocusable(false);
                    txtagency_id.setText("");
                }else {
                    txtagency_id.setText(jsonobject.getString("RiyaConAgntId"));
                    txtagency_id.setFocusable(false);
                }
                // When both ids are present they are written again and their cursors hidden too;
                // when only one is present, the checks above fill it but leave its cursor setting
                // as it was.
                if(!iCust_Online.equals("") && !iCust_Online.equals("NA") && !iCust_Online.equals("null") && !iCust_Online.equals(null)
                        && !riyaConAgntId.equals("") && !riyaConAgntId.equals("NA") && !riyaConAgntId.equals(null) && !riyaConAgntId.equals("null")) {
                    txti_custid.setText(jsonobject.getString("ICustNo_Online"));
                    txti_custid.setFocusable(false);
                    txti_custid.setCursorVisible(false);
                    txtagency_id.setText(jsonobject.getString("RiyaConAgntId"));
                    txtagency_id.setFocusable(false);
                    txtagency_id.setCursorVisible(false);
                }
                // The action row holding the remark and submit button becomes visible only after
                // every record field has been read without error.
                layout_action.setVisibility(View.VISIBLE);

        btnsubmit.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               try {
                   // Without a connection the click does nothing and shows no message.
                   if (connectionDetector.isConnected()) {
                       // The button is disabled and progress shown before the location check;
                       // postTextdata1 hides the dialog at its start and shows it again only for
                       // an accepted fix, so a refused submit leaves no dialog on screen.
                       btnsubmit.setClickable(false);
                       DialogUtils.showProgress(I_KycDSRAgentDetails.this);
                       JSONArray jsonarray = new JSONArray();
                       JSONObject postData = postTextdata1(jsonarray);
                       // Null means no usable fix was read and a prompt or message is already
                       // showing, so the button is made clickable again and nothing is posted.
                       if (postData == null) {
                           btnsubmit.setClickable(true);
                           return;
                       }
                       Log.e("test send data", "" + postData.toString());
                       // The first parameter is the JSON body and the second the endpoint,
                       // matching how doInBackground reads params[0] and params[1].
                       new I_KycDSRAgentDetails.AsyncSaveKycwithoutImage(I_KycDSRAgentDetails.this).execute(new String[]{postData
                               .toString(), "https://intranet.example/intranetapi/api/SearchKyc"});

                   }

               } catch (Exception e) {

               }
           }
       });
        }catch (Exception e){
            // Any failure during setup ends here after logging; the form is left as far as it got.
            Log.e("sam", "" + e.toString());
        }

    }

    /**
     * Posts the report body off the main thread and turns the reply into a message, or closes the
     * screen on a confirmed update.
     */
    public class AsyncSaveKycwithoutImage extends AsyncTask<String, Void, FlaggedList> {
        /**
         * The activity argument is not kept; the task reaches the button and the screen through
         * the enclosing instance, so it must be created from a live I_KycDSRAgentDetails.
         */
        public AsyncSaveKycwithoutImage(I_KycDSRAgentDetails activity) {
        }

        public void onPreExecute() {
        }

        /**
         * ApiClient.post receives the body and the endpoint and returns a FlaggedList whose
         * success, body and message fields onPostExecute reads on the main thread.
         */
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(I_KycDSRAgentDetails.this);
            return apiClient.post(params[0], params[1]);
        }

        public void onPostExecute(FlaggedList result) {
            // The button is re-enabled first so that every reply except a confirmed update leaves
            // it usable for a retry.
            btnsubmit.setClickable(true);
            DialogUtils.hideProgress();
            // A true success means the call returned a body, which is parsed as JSON.
            // When it is false, only the message is shown.
            if (result.success) {
                try {
                    Log.e("Image Without responce", result.body);
                    JSONObject jsonobject = new JSONObject(result.body);
                    // key1, key2 and key3 must all be present and key2 must be numeric, otherwise
                    // the catch shows the unable to confirm message. For example a body with key1
                    // "OK", key2 1 and key3 "x" closes the screen, while the same body with key2 0
                    // shows result.message.
                    String key1 = jsonobject.getString("key1");
                    int key2 = jsonobject.getInt("key2");
                    String key3 = jsonobject.getString("key3");
                    Log.e("Server getData responce", "key1" + key1);
                    Log.e("Server getData responce", "key2" + key2);
                    Log.e("Server getData responce", "key3" + key3);
                    // The update counts as done only when key1 is "OK" and key2 is above zero. In
                    // that case the button stays disabled and the screen closes. Any other reply
                    // shows result.message and leaves the button usable.
                    if (key1.equals("OK") && key2 > 0) {
                        btnsubmit.setClickable(false);
                        DialogUtils.showMessage(getApplicationContext(), "DSR updated Successfully..");
                        finish();
                    } else {
                        DialogUtils.showMessage(getApplicationContext(), result.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.showMessage(I_KycDSRAgentDetails.this, "Unable to confirm the DSR update. Please check and Try Again");
                }
            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(I_KycDSRAgentDetails.this, result.message);
            }
        }
    }

    /**
     * Handles the toolbar's home arrow, enabled in onCreate, by closing the screen; other items go
     * to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * A new GpsTracker is made on each resume, so a submit made after returning from the location
     * settings screen reads through a new tracker.
     */
    public void onResume() {
        super.onResume();
        this.gps = new GpsTracker(this);
    }
    /**
     * Builds the request body for the submit. The location checks below show messages, and when
     * no usable fresh fix is read, null is returned and nothing is sent.
     */
    public JSONObject postTextdata1(JSONArray arry) {
        JSONObject request = new JSONObject();
        // Stays false unless a non-mocked, non-zero position is read below; it alone decides
        // whether the request is returned.
        boolean validFix = false;
        try {
            DialogUtils.hideProgress();
            // checkMockLocation is called before getLocation; its result only appears in the log
            // lines, while the branch below reads isMockLocation after the location read.
            boolean ismockenable = this.gps.checkMockLocation();
            this.gps.getLocation();
            // Without location access, the settings prompt is shown and nothing is sent.
            if (!this.gps.canGetLocation) {
                this.gps.getLocation();
                DialogUtils.hideProgress();
                this.gps.showSettingsAlert();
            } else if (this.gps.isMockLocation) {
                this.gps.stopUsingGps();
                DialogUtils.hideProgress();
                Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                Log.e("sam", "mock location on" + this.gps.isMockLocation + " " + ismockenable);
            } else if (this.gps.canGetLocation && !this.gps.isMockLocation) {
                this.latitude = this.gps.getLatitude();
                this.longitude = this.gps.getLongitude();
                DialogUtils.hideProgress();
                Log.e("sam", "else " + this.gps.isMockLocation + " " + ismockenable);
                // A 0,0 reading counts as no fix. Worked count: the first three such submits show
                // the network message with the counter at 1, 2 and 3, and from the fourth on the
                // snackbar is shown instead, until a good fix resets the counter to 0.
                if (this.latitude == 0.0d && this.longitude == 0.0d) {
                    this.NETWORK_ISSUE_COUNTER++;
                    this.gps.stopUsingGps();
                    Log.e("sam", "counyter " + this.NETWORK_ISSUE_COUNTER);
                    if (this.NETWORK_ISSUE_COUNTER < 4) {
                        DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
                    } else {
                        // LENGTH_INDEFINITE keeps the hint on screen until the
                        // user taps Ok.
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("Ok", new View.OnClickListener() {
                            public void onClick(View v) {
                            }
                        });
                        snackbar.show();
                    }
                    Log.e("sam", "Network Problem!. Please Try after some Time..");
                } else {
                    // A good fix resets the failure streak, so a later 0,0 reading starts again at
                    // the short message.
                    this.NETWORK_ISSUE_COUNTER = 0;
                    validFix = true;
                    this.gps.stopUsingGps();
                    // Progress is shown again because the caller is about to post; onPostExecute
                    // hides it when the reply arrives.
                    DialogUtils.showProgress(this);
                    Log.e("Ikyc latitude", "" + this.latitude);
                    Log.e("Ikyc longitude", "" + this.longitude);
                }
            }
          // The request is filled on every path, but the caller gets it only when validFix is
          // true, so coordinates left from an earlier submit never go out with it.
          request.put("Empcode", this.empid);
            request.put("lattitude",this.latitude);
            request.put("langitude", this.longitude);
            // Location is always sent as an empty string; only the numeric coordinates carry the
            // position.
            request.put("Location","");
            request.put("Id",id);
            // The remark is the only value the user types that is sent; it is read at submit time,
            // not when the screen opens.
            request.put("Remark", txtremark.getText().toString());

        } catch (Exception e) {
            // A failure while reading the position or building the request is logged here, and the
            // result then depends on whether validFix was already set.
            Log.e("Error", e.getMessage());
        }
        // Returning null tells the click handler to re-enable the button and skip the post.
        return validFix ? request : null;

    }
}
