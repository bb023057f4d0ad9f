package com.quavovel.product.new_rbt;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.StaffName_Bin;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself both as the listener for the nine product checkboxes and as the callback that
 * receives the engagement update result in onTaskComplete.
 */
public class Rbt_LeadEdit_Activity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, CommonEngagement.AsyncUpdateLeadEngagementListener<String> {
    /**
     * Containers toggled by the checkboxes. Each linear_ product row is shown only while its
     * checkbox is ticked, and linear_expectVolume wraps the rows and is shown while at least one
     * product is ticked, as productVisible computes.
     */
    LinearLayout linear_generateLead, linear_flight, linear_hotels, linear_holidays, linear_visa, linear_forex,
            linear_insurance, linear_carRentals,linear_train,linear_bus,  linear_expectVolume, linear_btnEngUpdate, linear_selectUser;
    /**
     * Product checkboxes; their state changes all go through onCheckedChanged, whether the user
     * taps them or parseLedData sets them from the server.
     */
    CheckBox chk_flight, chk_hotels, chk_holidays, chk_visa, chk_forex, chk_insurance,chk_train,chk_bus, chk_carRentals;
    Spinner  spinner_leadType,spinner_typeOfResponse,spinner_corporateType;
    RadioButton rdbtn_leadNew, rdbtn_leadExpnsn, rdbtn_referral,rdbtn_selfGenerator;
    RadioGroup rdg_source, rdg_category;
    ProgressBar search_progressBar,progress_sector;
    TextView leadType,corporateType,leadTypeOfResponse;
    AutoCompleteTextView autoComp_search, autoComp_sector;
    /**
     * Inputs holding the current lead values; sendData reads them for the update request and
     * createRemarkJson reads them as the new value of each change record.
     */
    EditText etx_corporateName, etx_website, etx_contactPerson, etx_contactNumber, etx_designation,
            etx_email, etx_currentVendor, etx_address,
            etx_flightVolume, etx_hotelVolume, etx_holidayVolume, etx_visaVolume, etx_forexVolume,etx_insuranceVolume,
            etx_busVolume,etx_carRentalVolume,etx_trainVolume, etx_leadDate, etx_personTomeet, etx_leadDesignation,
            etx_leadContNumb, etx_leadEmail,etx_remark, etx_expectedCloser;
    Toolbar toolbar;
    /**
     * Values loaded from the server by parseLedData, trimmed. They stay null until a load succeeds
     * and then act as the baseline the change watchers compare against and as the old values in
     * createRemarkJson.
     */
    String str_address, str_busVolume, str_carRentalsVolume, str_cretedBy, str_designation, str_email, str_flightVolume, str_forexVolume,
            str_hotelValume, str_holidayVolume, str_insuranceVolume,str_trainVolume,
            str_sectorIndustry, str_visaVolume, str_website, str_contactPerson,
            str_contactNumber, str_corporateName,str_currentVendor;
    /**
     * More loaded values; str_isClient and str_leadCategory hold the raw codes such as "0", "1" or
     * "2" that the radio listeners and createRemarkJson compare against.
     */
    String str_leadCategory,str_leadDesignation,str_leadEmail,str_contactLead,str_personMet,str_callType,
            str_isClient,str_leadDate,str_remark,str_cretedByAdmin, str_corporateType, str_receiveFKuserID;
    /**
     * Loaded IsUpdated value, kept as text and sent back unchanged by sendData when userType is 1.
     */
    private String int_updated;
    /**
     * 0 when the checked source radio reads "Referral", 1 otherwise; written by getSelectedSource
     * just before sendData sends it as IsClient.
     */
    int sourceId;
    /**
     * Lead id from the "leadId" intent extra; sent as CompanyId and FKSalesInfoId in requests and
     * passed as FKSaleId to the engagement history screen.
     */
    String str_PKSalesInfoId;
    /**
     * Role read from preferences; 1 selects the coordinator path: lighter validation, a visible
     * history menu item, an echoed IsUpdated value and a different set of label texts.
     */
    Integer userType;
    /**
     * Taken once in onCreate; gives both pickers their first date and supplies the lead date used
     * when the server has none.
     */
    Calendar newCalendar;
    private DatePickerDialog leadDate_datePicker, expCloser_datePickr;
    /**
     * dd-MM-yyyy with Locale.US, the text form every date field here uses and that the date field
     * click handlers split on '-'.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Reason boxes, one per editable value. A box becomes visible when its value differs from the
     * loaded one, validation then requires text in it, and createRemarkJson turns each non-empty
     * box into a change record.
     */
    EditText etx_editCorporName,etx_editWebsite,etx_editContPerson,etx_editContNumber,
    etx_editDesignation,etx_editAddress,etx_editCorporType,etx_editSector,etx_editEmail,etx_editCurrentVendor;
    EditText etx_editFlightVolume,etx_editHotelVolume,etx_editHolidayVolume,etx_editVisaVolume,etx_editForexVolume,
        etx_editInsuranceVolume, etx_editBusVolume, etx_editCarRentalVolume,etx_editTrainVolume;

    EditText etx_editLeadType, etx_editSource, etx_editLeadDate, etx_editLeadPersonToMeet, etx_editLedDesignation, etx_editLeadContNumber,
            etx_editLeadCategory,etx_editLeadTypeOfResponse,etx_editRemark,etx_editLeadEmail;
    Button btn_search, btn_submit,btn_engagHistory,btn_engagUpdte;

    ArrayList<StaffName_Bin> staffName_List, companyName_List;
    /**
     * Mirror the product checkboxes; onCheckedChanged keeps them in step, and productValidation
     * and sendData read these flags rather than the checkboxes.
     */
    Boolean bool_flight = false, bool_hotels = false, bool_holiday = false, bool_visa = false,
            bool_forex = false, bool_insurance = false,bool_bus = false,bool_carRentals = false,bool_train = false ;
    /**
     * Loaded expected closure date, or empty when the server sent one of the two fixed 1970
     * strings; a non-empty value makes the closure picker ask before replacing the date.
     */
    String str_expCloserDate = "";
    /**
     * str_emailContent holds the HTML mail body that createRemarkJson rebuilds and sendData sends
     * as mailBody; str_closerDate is the raw server closure date before the 1970 check.
     */
    String empid, compAssigUserName,str_leadTypeOfResponse,
            str_closerDate, str_emailContent="";
    PrefManager pref;
    NetworkChecker cd;
    Menu menu;
    /**
     * int_FKStatusId is the loaded status id sent back as FKStatusId, as StatusID and inside each
     * change record; it stays 0 if no load succeeded. The product int_ flags record which products
     * the server marked selected.
     */
    int int_bus,int_train,int_visa,int_forex,int_insurance,int_carRental,int_hotel,int_flight,int_holiday,int_FKStatusId;
    /**
     * spinner_userId starts as the session FKUserId and is replaced by the lead's FKUserId in
     * parseLedData, so sendData sends the lead owner's id rather than the current user's.
     */
    int spinner_userId, search_compAssignUserId;
    /**
     * Labels whose texts setRequireField takes from one of two resource sets depending on
     * userType.
     */
    TextView txt_leadCategory, txt_leadContactNumb, txt_leadDesignation, txt_leadEmail, txt_leadRemark,txt_product,
            txt_sectorIndustry, txt_personTomeet, txt_source, txt_corporateName, txt_website,
            txt_contactPerson, txt_contactNumber, txt_designation, txt_email, txt_currentVendor, txt_address, txt_corporateType,
            txt_leadTypOfResp, txt_engagLevel;
    /**
     * Engagement controls; setRequireField and parseLedData decide whether they are enabled, and
     * engagValidation reads the selected level label.
     */
    Spinner spinner_engagLevel;
    RelativeLayout relative_engagLevel;
    String branchId;
    /**
     * One watcher per input, so that focusing a field again replaces its watcher instead of
     * stacking another; see allTextWatcher.
     */
    private final HashMap<EditText, TextWatcher> textWatchers = new HashMap<>();

    /**
     * Sets the same defaults the field declarations already give; no view work can happen here
     * because the layout is not inflated until onCreate.
     */
    public Rbt_LeadEdit_Activity() {
        this.bool_flight = false;
        this.bool_hotels = false;
        this.bool_holiday = false;
        this.bool_visa = false;
        this.bool_forex = false;
        this.bool_insurance = false;
        this.bool_bus = false;
        this.bool_carRentals = false;
        this.bool_train= false;
        this.leadDate_datePicker = null;
        this.expCloser_datePickr = null;
        this.dateFormatter = null;
        this.spinner_userId = 0;
        this.search_compAssignUserId = 0;
        this.sourceId = 0;
        this.str_expCloserDate = "";
        this.str_emailContent = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The preferences, network checker, date formatter and calendar must be ready before
        // findViewByID, because that method starts the download, builds the date pickers from
        // newCalendar and reads userType for the labels.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbt__lead_edit);
        pref = new PrefManager(this);
        // Session values are read once here; FKBranchId is sent unchanged in every lead update,
        // and FKUserId is later replaced by the lead owner's id.
        empid = pref.getString("empid");
        userType = pref.getInt("UserType");
        branchId = pref.getString("FKBranchId");
        spinner_userId = pref.getInt("FKUserId");
        Log.e("jdoe", "session fkUserId  " + spinner_userId );

        cd = new NetworkChecker(this);
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();

        staffName_List = new ArrayList<>();
        companyName_List = new ArrayList<>();

        // Last step: binds every view, starts the lead download and wires all listeners.
        findViewByID();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.rbt_update_menu, menu);
        // The history entry is visible only to userType 1, the same role that takes the
        // coordinator branch on submit.
        MenuItem menuItemHistory = menu.findItem(R.id.nav_history);
        if(userType == 1){
            menuItemHistory.setVisible(true);
        }else{
            menuItemHistory.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            // The up arrow closes the screen without saving, so any unsent edits are dropped.
            case android.R.id.home:
                finish();
                return true;

            case R.id.nav_history:
                // Opens the history screen with no extras, unlike the engagement history button,
                // which passes FKSaleId.
                Intent intent = new Intent(this, Rbt_LeadHistory.class);
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void findViewByID(){

        // getSupportActionBar below returns this toolbar only after setSupportActionBar has
        // installed it, so the order of these calls matters.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        linear_btnEngUpdate = findViewById(R.id.linear_engUpdate);
        relative_engagLevel = findViewById(R.id.relative_engageLevel);
        txt_engagLevel = findViewById(R.id.txt_engagLevel);

        txt_corporateName = findViewById(R.id.txt_corporateName);
        txt_website = findViewById(R.id.txt_website);
        txt_contactPerson = findViewById(R.id.txt_contactPerson);
        txt_contactNumber = findViewById(R.id.txt_contactNumber);
        txt_designation = findViewById(R.id.txt_designation);
        txt_sectorIndustry = findViewById(R.id.txt_sectorIndustry);
        txt_email = findViewById(R.id.txt_email);
        txt_currentVendor = findViewById(R.id.txt_currentVendor);
        txt_address = findViewById(R.id.txt_address);
        txt_corporateType = findViewById(R.id.txt_corporateType);
        txt_source = findViewById(R.id.txt_source);
        txt_personTomeet = findViewById(R.id.txt_personTomeet);
        txt_leadDesignation = findViewById(R.id.txt_ledDesignation);
        txt_leadContactNumb = findViewById(R.id.txt_ledContactNumber);
        txt_leadEmail = findViewById(R.id.txt_leadEmail);
        txt_leadRemark = findViewById(R.id.txt_leadRemark);
        txt_product = findViewById(R.id.txt_product);

        linear_expectVolume = findViewById(R.id.linear_products);
        txt_leadCategory = findViewById(R.id.txt_leadcategory);
        txt_leadTypOfResp = findViewById(R.id.txt_typeOfResponse);
        autoComp_search = findViewById(R.id.autoComp_search);
        search_progressBar = findViewById(R.id.search_progressbar);

        etx_expectedCloser = findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = findViewById(R.id.spinner_engagLevel);
        btn_engagHistory = findViewById(R.id.btn_engHistory);
        btn_engagUpdte = findViewById(R.id.btn_engUpdate);

        etx_corporateName = findViewById(R.id.etx_corporateName);
        autoComp_sector = findViewById(R.id.autoComp_sector);
        progress_sector = findViewById(R.id.progress_sector);
        etx_website = findViewById(R.id.etx_website);
        etx_contactPerson = findViewById(R.id.etx_contactPerson);
        etx_contactNumber = findViewById(R.id.etx_contactNumber);
        etx_designation = findViewById(R.id.etx_designation);
        etx_email = findViewById(R.id.etx_email);
        etx_currentVendor = findViewById(R.id.etx_currentVendor);
        etx_address = findViewById(R.id.etx_address);
        spinner_corporateType = findViewById(R.id.spinner_corporateType);
        corporateType = findViewById(R.id.corporateType);

        chk_flight = findViewById(R.id.chk_flight);
        chk_hotels = findViewById(R.id.chk_hotels);
        chk_holidays = findViewById(R.id.chk_holidays);
        chk_visa = findViewById(R.id.chk_visa);
        chk_forex = findViewById(R.id.chk_forex);
        chk_insurance = findViewById(R.id.chk_insurance);
        chk_bus = findViewById(R.id.chk_bus);
        chk_carRentals = findViewById(R.id.chk_carRentals);
        chk_train = findViewById(R.id.chk_train);

        linear_selectUser = findViewById(R.id.linear_selectUser);
        linear_generateLead = findViewById(R.id.linear_generateLead);
        linear_flight = findViewById(R.id.linear_flightVolume);
        linear_hotels = findViewById(R.id.linear_hotelsVolume);
        linear_holidays = findViewById(R.id.linear_holidaysVolume);
        linear_visa = findViewById(R.id.linear_visaVolume);
        linear_forex = findViewById(R.id.linear_forexVolume);
        linear_insurance = findViewById(R.id.linear_insuranceVolume);
        linear_bus = findViewById(R.id.linear_busVolume);
        linear_carRentals = findViewById(R.id.linear_carRentalVolume);
        linear_train = findViewById(R.id.linear_trainVolume);
        etx_flightVolume = findViewById(R.id.etx_flightVolume);
        etx_hotelVolume = findViewById(R.id.etx_hotelsVolume);
        etx_holidayVolume = findViewById(R.id.etx_holidayVolume);
        etx_visaVolume = findViewById(R.id.etx_visaVolume);
        etx_forexVolume = findViewById(R.id.etx_forexVolume);
        etx_insuranceVolume = findViewById(R.id.etx_insuranceVolume);
        etx_busVolume = findViewById(R.id.etx_busVolume);
        etx_carRentalVolume = findViewById(R.id.etx_carRentalVolume);
        etx_trainVolume = findViewById(R.id.etx_trainVolume);

        spinner_leadType = findViewById(R.id.spinner_leadType);
        leadType = findViewById(R.id.leadType);
        rdg_source = findViewById(R.id.rdg_source);
        rdbtn_referral = findViewById(R.id.rdb_referral);
        rdbtn_selfGenerator = findViewById(R.id.rdb_prospective);
        etx_leadDate = findViewById(R.id.etx_leadDate);
        etx_personTomeet = findViewById(R.id.etx_perosnTomeet);
        etx_leadDesignation = findViewById(R.id.etx_leadDesignation);
        etx_leadContNumb = findViewById(R.id.etx_leadContNumb);
        etx_leadEmail = findViewById(R.id.etx_leadEmail);
        rdg_category = findViewById(R.id.rdgp_leadCategory);
        rdbtn_leadNew = findViewById(R.id.rdbn_leadNew);
        rdbtn_leadExpnsn = findViewById(R.id.rdbn_leadExpansion);
        spinner_typeOfResponse = findViewById(R.id.spinner_typeOfResponse);
        leadTypeOfResponse = findViewById(R.id.leadTypeOfResponse);
        etx_remark = findViewById(R.id.etx_remark);

        btn_search = findViewById(R.id.btn_search);
        btn_submit = findViewById(R.id.btn_submit);


        // EditText on Edit Section
        etx_editCorporName = findViewById(R.id.etx_editCorporateName);
        etx_editWebsite = findViewById(R.id.etx_editWebsite);
        etx_editContPerson = findViewById(R.id.etx_editContactPerson);
        etx_editContNumber = findViewById(R.id.etx_editContactNumber);
        etx_editDesignation = findViewById(R.id.etx_editPersonDesig);
        etx_editSector = findViewById(R.id.etx_editSector);
        etx_editEmail = findViewById(R.id.etx_editEmail);
        etx_editCurrentVendor = findViewById(R.id.etx_editCurrentVendor);
        etx_editAddress = findViewById(R.id.etx_editAddress);
        etx_editCorporType = findViewById(R.id.etx_editCorporateType);

        etx_editFlightVolume = findViewById(R.id.etx_editFlightVolume);
        etx_editHotelVolume = findViewById(R.id.etx_editHotelsVolume);
        etx_editHolidayVolume = findViewById(R.id.etx_editHolidayVolume);
        etx_editVisaVolume = findViewById(R.id.etx_editVisaVolume);
        etx_editForexVolume = findViewById(R.id.etx_editForexVolume);
        etx_editInsuranceVolume = findViewById(R.id.etx_editInsuranceVolume);
        etx_editBusVolume = findViewById(R.id.etx_editBusVolume);
        etx_editCarRentalVolume = findViewById(R.id.etx_editCarRentalVolume);
        etx_editTrainVolume = findViewById(R.id.etx_editTrainVolume);

        etx_editLeadType = findViewById(R.id.etx_editLeadType);
        etx_editSource = findViewById(R.id.etx_editRdgSource);
        etx_editLeadDate = findViewById(R.id.etx_editleadDate);
        etx_editLeadPersonToMeet = findViewById(R.id.etx_editPersonToMeet);
        etx_editLedDesignation = findViewById(R.id.etx_editLeadDesignation);
        etx_editLeadContNumber = findViewById(R.id.etx_editLeadContNumber);
        etx_editLeadEmail = findViewById(R.id.etx_editLeadEmail);
        etx_editLeadCategory = findViewById(R.id.etx_editLeadCategory);
        etx_editLeadTypeOfResponse = findViewById(R.id.etx_editLeadTypeOfResponse);
        etx_editRemark = findViewById(R.id.etx_editRemark);

        // The id from the launching intent; the download below uses it and every later request
        // sends it back.
        str_PKSalesInfoId = getIntent().getStringExtra("leadId");

        // The download runs asynchronously and its onPostExecute runs on the main thread only
        // after this method returns, so the checkbox listeners set below are already in place when
        // parseLedData ticks the boxes. Offline, only a toast appears and the form stays empty
        // with the loaded str_ fields still null.
        if (cd.isConnected()){
            new AsyncGetDetails().execute(str_PKSalesInfoId);
        }else {
            Toast.makeText(Rbt_LeadEdit_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

        // Ticking a box, by hand or from parseLedData, goes through onCheckedChanged, which
        // updates the bool_ flag and the row visibility.
        chk_flight.setOnCheckedChangeListener(this);
        chk_hotels.setOnCheckedChangeListener(this);
        chk_holidays.setOnCheckedChangeListener(this);
        chk_visa.setOnCheckedChangeListener(this);
        chk_forex.setOnCheckedChangeListener(this);
        chk_insurance.setOnCheckedChangeListener(this);
        chk_bus.setOnCheckedChangeListener(this);
        chk_carRentals.setOnCheckedChangeListener(this);
        chk_train.setOnCheckedChangeListener(this);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinators (userType 1) get coordinatorValidation, which skips the reason
                // boxes and the product checks; every other role gets the full validation.
                if(userType != 1){
                    validation();
                }else{
                    coordinatorValidation();
                }
            }
        });

        btn_engagUpdte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned boolean is ignored; engagValidation itself shows the messages and
                // starts the request.
                engagValidation();
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Rbt_LeadEdit_Activity.this, EngagementHistory_Activity.class);
                intent.putExtra("FKSaleId",str_PKSalesInfoId);
                startActivity(intent);
            }
        });

        // Fetches sector suggestions as the user types into the sector field.
        autoComp_sector.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The focus check keeps programmatic setText calls, such as the one in
                // parseLedData while the field is unfocused, from starting a lookup. At least
                // three characters are needed, so two typed letters do nothing and each further
                // keystroke starts another AsyncSectorIndustry.
                if (autoComp_sector.isFocused()){
                    if (editable.toString().length() > 2){
                        Log.e("jdoe", "autoComple sector "+ editable.toString());
                        if (cd.isConnected()){
                            new AsyncSectorIndustry().execute(autoComp_sector.getText().toString());
                        }else {
                            Toast.makeText(Rbt_LeadEdit_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });

        // The lead date picker writes dd-MM-yyyy text and shows the lead date reason box when the
        // picked date differs from the loaded LeadDate converted to the same form.
        leadDate_datePicker = new DatePickerDialog(Rbt_LeadEdit_Activity.this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // str_leadDate arrives in the yyyy_mm_dd resource format; converting it makes the
                // comparison one between two dd-MM-yyyy strings.
                String receive_leadDate = CommonUtils.reformatDate(str_leadDate, getString(R.string.yyyy_mm_dd), getString(R.string.dd_mm_yyyy));
                etx_leadDate.setText(dateFormatter.format(newDate.getTime()));

                // Picking the loaded date again hides the reason box; any other date shows it.
                if (receive_leadDate.equals(etx_leadDate.getText().toString().trim())){
                    etx_editLeadDate.setVisibility(View.GONE);
                }else{
                    etx_editLeadDate.setVisibility(View.VISIBLE);
                }

            }

        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The closure picker starts at newCalendar's date, but the click handler resets its
        // minimum to one day ahead every time it opens.
        expCloser_datePickr = new DatePickerDialog(Rbt_LeadEdit_Activity.this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());

                // Only when the server supplied a closure date does picking a new one ask for
                // confirmation: Yes writes the picked date, No keeps the old text.
                // str_expCloserDate is set only by parseLedData, so a date picked on a lead
                // without one never prompts on later picks.
                if (CommonUtils.hasValue(str_expCloserDate) ){
                    AlertDialog.Builder builder = new AlertDialog.Builder(Rbt_LeadEdit_Activity.this);
                    builder.setMessage(getString(R.string.dateChangeAlert));
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }else{
                    etx_expectedCloser.setText(str_callBackDate);
                }
            }

        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        etx_leadDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker on the date already in the field instead of on newCalendar's
                // date.
                String[] dateValue = null;
                String str_dateSelect = AppUtils.getTrimmedText(etx_leadDate);
                if (!TextUtils.isEmpty(str_dateSelect)) {
                    dateValue = str_dateSelect.split("-");

                    // The parts are day, month and year of the dd-MM-yyyy text; DatePicker months
                    // count from 0, so a text month of 11 becomes 10. The parse relies on the
                    // field holding text written by dateFormatter or reformatDate.
                    int day = Integer.parseInt(dateValue[0]);
                    int month = Integer.parseInt(dateValue[1]);
                    int year = Integer.parseInt(dateValue[2]);
                    leadDate_datePicker.updateDate(year, month - 1, day);
                }
                leadDate_datePicker.show();
            }
        });

        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same preselection as the lead date field, reading the closure date text.
                String[] dateValue = null;
                String str_dateSelect = AppUtils.getTrimmedText(etx_expectedCloser);
                if (!TextUtils.isEmpty(str_dateSelect)) {
                    dateValue = str_dateSelect.split("-");

                    int day = Integer.parseInt(dateValue[0]);
                    int month = Integer.parseInt(dateValue[1]);
                    int year = Integer.parseInt(dateValue[2]);
                    expCloser_datePickr.updateDate(year, month - 1, day);
                }
                // earliest selectable closure date is one day ahead
                long seconds = 86400000L;
                // 86400000L is 24 × 60 × 60 × 1000 milliseconds, so the minimum is the same time
                // of day one day from now; it is recomputed on each click before show.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + seconds);
                expCloser_datePickr.show();
            }
        });

        // Runs before the download finishes: for userType 1 it disables the engagement controls,
        // and parseLedData may enable them again when the lead's FKUserId matches the session
        // user.
        setRequireField();
    }

    /**
     * Derives sourceId from the checked source radio text: "Referral" gives 0, any other text
     * gives 1. With no radio checked the id is -1, findViewById finds no view and reading its text
     * throws; called from sendData, that makes sendData return null.
     */
    public void getSelectedSource(){
        String  getSource = null;
        int radio_id = rdg_source.getCheckedRadioButtonId(); // get selected radio button from radioGroup
        RadioButton radioButton = findViewById(radio_id);
        getSource = radioButton.getText().toString().trim();

        if(getSource.equals("Referral")){
            sourceId = 0;
        }else{
            sourceId = 1;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // Each case updates one flag and its volume row; the default case returns before
        // productVisible, so views other than the nine checkboxes change nothing.
        switch (compoundButton.getId()){

            case R.id.chk_flight:
                if (isChecked) {
                    bool_flight = true;
                    linear_flight.setVisibility(View.VISIBLE);
                } else {
                    bool_flight = false;
                    linear_flight.setVisibility(View.GONE);
                }
                break;

            case R.id.chk_hotels:
                if(isChecked){
                    bool_hotels = true;
                    linear_hotels.setVisibility(View.VISIBLE);
                }else{
                    bool_hotels = false;
                    linear_hotels.setVisibility(View.GONE);
                }
                break;

            case R.id.chk_holidays:
                if(isChecked){
                    bool_holiday = true;
                    linear_holidays.setVisibility(View.VISIBLE);
                }else{
                    bool_holiday = false;
                    linear_holidays.setVisibility(View.GONE);
                }
                break;
            case R.id.chk_visa:
                if(isChecked){
                    bool_visa = true;
                    linear_visa.setVisibility(View.VISIBLE);
                }else{
                    bool_visa = false;
                    linear_visa.setVisibility(View.GONE);
                }
                break;
            case R.id.chk_forex:
                if(isChecked){
                    bool_forex = true;
                    linear_forex.setVisibility(View.VISIBLE);
                }else{
                    bool_forex = false;
                    linear_forex.setVisibility(View.GONE);
                }
                break;
            case R.id.chk_insurance:
                if(isChecked){
                    bool_insurance = true;
                    linear_insurance.setVisibility(View.VISIBLE);
                }else{
                    bool_insurance = false;
                    linear_insurance.setVisibility(View.GONE);
                }
                break;
            case R.id.chk_bus:
                if(isChecked){
                    bool_bus = true;
                    linear_bus.setVisibility(View.VISIBLE);
                }else{
                    bool_bus = false;
                    linear_bus.setVisibility(View.GONE);
                }
                break;
            case R.id.chk_carRentals:
                if(isChecked){
                    bool_carRentals = true;
                    linear_carRentals.setVisibility(View.VISIBLE);
                }else{
                    bool_carRentals = false;
                    linear_carRentals.setVisibility(View.GONE);
                }
                break;
            case R.id.chk_train:
                if(isChecked){
                    bool_train = true;
                    linear_train.setVisibility(View.VISIBLE);
                }else{
                    bool_train = false;
                    linear_train.setVisibility(View.GONE);
                }
                break;
            default:
                return;
        }

        // Recomputed after each change so the outer volume block hides once the last product is
        // unticked.
        productVisible();
    }

    /**
     * Shows the volume block when any of the nine flags is set and hides it when none is.
     */
    public void productVisible(){

        if((bool_flight || bool_hotels || bool_holiday || bool_visa || bool_forex || bool_insurance ||
                bool_bus || bool_carRentals || bool_train)){
            linear_expectVolume.setVisibility(View.VISIBLE);
        }else{
            linear_expectVolume.setVisibility(View.GONE);
        }

    }

    /**
     * Checks products in a fixed order and stops at the first problem: at least one product must
     * be ticked, each ticked product needs a volume, and each visible reason box needs text. For
     * example, flight ticked with its volume filled but its visible reason box empty fails on that
     * box before hotels are looked at.
     */
    public boolean productValidation(){

        if(!bool_flight && !bool_hotels && !bool_holiday && !bool_visa 
            && !bool_forex && !bool_insurance && !bool_bus && !bool_carRentals && !bool_train){
            Toast.makeText(Rbt_LeadEdit_Activity.this,"Please select atleast one product",Toast.LENGTH_SHORT).show();
            return false;
        }

        if(bool_flight){
            if(AppUtils.isTextEmpty(etx_flightVolume)){
                etx_flightVolume.setError("Please enter flight volume");
                setFocus(etx_flightVolume);
                return false;
            }
        }
        // isShown is true only when the box and all its ancestors are visible, so a reason box
        // inside a hidden product row is not demanded.
        if(etx_editFlightVolume.isShown()){
            if (AppUtils.isTextEmpty(etx_editFlightVolume)) {
                etx_editFlightVolume.setError(getString(R.string.editText));
                setFocus(etx_editFlightVolume);
                return false;
            }
        }
        // The remaining products repeat the same two checks in the same order: the volume when
        // ticked, then the reason box when shown.
        if (bool_hotels){
            if (AppUtils.isTextEmpty(etx_hotelVolume)) {
                etx_hotelVolume.setError("Please enter hotels volume");
                setFocus(etx_hotelVolume);
                return false;
            }
        }
        if (etx_editHotelVolume.isShown() ){
            if (AppUtils.isTextEmpty(etx_editHotelVolume)){
                etx_editHotelVolume.setError(getString(R.string.editText));
                setFocus(etx_editHotelVolume);
                return false;
            }
        }
        if (bool_holiday){
            if (AppUtils.isTextEmpty(etx_holidayVolume)) {
                etx_holidayVolume.setError("Please enter holidays volume");
                setFocus(etx_holidayVolume);
                return false;
            }
        }
        if (etx_editHolidayVolume.isShown()){
            if (AppUtils.isTextEmpty(etx_editHolidayVolume)) {
                etx_editHolidayVolume.setError(getString(R.string.editText));
                setFocus(etx_editHolidayVolume);
                return false;
            }
        }
        if (bool_visa){
            if (AppUtils.isTextEmpty(etx_visaVolume)){
                etx_visaVolume.setError("Please enter visa volume");
                setFocus(etx_visaVolume);
                return false;
            }
        }
        if (etx_editVisaVolume.isShown()){
            if (AppUtils.isTextEmpty(etx_editVisaVolume)){
                etx_editVisaVolume.setError(getString(R.string.editText));
                setFocus(etx_editVisaVolume);
                return false;
            }
        }
        if(bool_forex){
            if (AppUtils.isTextEmpty(etx_forexVolume)) {
                etx_forexVolume.setError("Please enter forex volume");
                setFocus(etx_forexVolume);
                return false;
            }
        }
        if (etx_editForexVolume.isShown()){
            if (AppUtils.isTextEmpty(etx_editForexVolume)) {
                etx_editForexVolume.setError(getString(R.string.editText));
                setFocus(etx_editForexVolume);
                return false;
            }
        }
        if (bool_insurance){
            if (AppUtils.isTextEmpty(etx_insuranceVolume)){
                etx_insuranceVolume.setError("Please enter insurance volume");
                setFocus(etx_insuranceVolume);
                return false;
            }
        }
        if (etx_editInsuranceVolume.isShown()){
            if (AppUtils.isTextEmpty(etx_editInsuranceVolume)){
                etx_editInsuranceVolume.setError(getString(R.string.editText));
                setFocus(etx_editInsuranceVolume);
                return false;
            }
        }
        if (bool_bus){
            if (AppUtils.isTextEmpty(etx_busVolume)){
                etx_busVolume.setError("Please enter bus volume");
                setFocus(etx_busVolume);
                return false;
            }
        }
        if (etx_editBusVolume.isShown()){
            if (AppUtils.isTextEmpty(etx_editBusVolume)){
                etx_editBusVolume.setError(getString(R.string.editText));
                setFocus(etx_editBusVolume);
                return false;
            }
        }
        if (bool_carRentals){
            if (AppUtils.isTextEmpty(etx_carRentalVolume)){
                etx_carRentalVolume.setError("Please enter car rentals volume");
                setFocus(etx_carRentalVolume);
                return false;
            }
        }
        if (etx_editCarRentalVolume.isShown()){
            if (AppUtils.isTextEmpty(etx_editCarRentalVolume)){
                etx_editCarRentalVolume.setError(getString(R.string.editText));
                setFocus(etx_editCarRentalVolume);
                return false;
            }
        }
        if(bool_train){
            if (AppUtils.isTextEmpty(etx_trainVolume)){
                etx_trainVolume.setError("Please enter train volume");
                setFocus(etx_trainVolume);
                return false;
            }
        }
        if(etx_editTrainVolume.isShown()){
            if (AppUtils.isTextEmpty(etx_editTrainVolume)){
                etx_editTrainVolume.setError(getString(R.string.editText));
                setFocus(etx_editTrainVolume);
                return false;
            }
        }

        return true;
    }

    /**
     * Requires an engagement level other than the prompt entry and a closure date, then starts the
     * update. It returns true even when offline, so true means the inputs passed, not that a
     * request was sent.
     */
    public boolean engagValidation(){
        if(FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")){
            Snackbar.make(findViewById(android.R.id.content), "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();
            return false;

        }
        if(AppUtils.isTextEmpty(etx_expectedCloser)){
            Snackbar.make(findViewById(android.R.id.content), "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();
            return false;
        }

        if (cd.isConnected()){
            HashMap<String, String> getData = sendEngageHistory();

            // The activity is passed twice, as the context and as the listener whose
            // onTaskComplete receives the result.
            CommonEngagement.AsyncUpdateLeadEngagement engagement = new CommonEngagement.AsyncUpdateLeadEngagement(this, this, getData);
            engagement.execute();

            FormUtils.logMap(getData, new StringBuilder("sendData "), "jdoe");
        }else {
            Toast.makeText(Rbt_LeadEdit_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

        return true;
    }
    /**
     * Builds the engagement request from the closure date, the selected engagement level and the
     * loaded status id.
     */
    public HashMap<String, String> sendEngageHistory(){
        // Turns the dd-MM-yyyy text into dd/MM/yyyy; the ExpectedClosureDate entry then appends "
        // 12:00:00 am" to it.
        String receive_closerDate = FormUtils.replaceText(etx_expectedCloser,"-","/");

        HashMap<String,String > eng = new HashMap<>();
        // The Engagement value is the text of the builder that FormUtils.putAndNewBuilder returns
        // for the FKSaleId entry, followed by the text CommonEngagement.engagementLevel gives for
        // the selected spinner label.
        eng.put("Engagement", FormUtils.putAndNewBuilder(eng, "FKSaleId", str_PKSalesInfoId)
                .append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim()))
                .append("").toString());

        eng.put("ExpectedClosureDate", receive_closerDate + " 12:00:00 am");
        // int_FKStatusId comes from the loaded lead and is still 0 if no load succeeded.
        eng.put("StatusID", int_FKStatusId+"");

        return eng;
    }

    /**
     * Result of the engagement update. On status true the message is shown and the screen
     * finishes. On false the screen stays open with the server message. A result with success
     * false is reported by CommonEngagement; a body that fails to parse shows an alert.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
        Log.e("jdoe","OnTaskComplete call");
        if (result.success){
            try{
                JSONObject jsonMain = new JSONObject(result.body);
                // getBoolean throws when status is missing or not a boolean, which lands in the
                // catch below and shows the read-failure alert.
                Boolean status = jsonMain.getBoolean("status");

                if (status){
                    String msg = jsonMain.getString("msg");
                    CommonUtils.showAlertAndFinish(Rbt_LeadEdit_Activity.this, "Record Updated", msg);
                }else {
                    String errorMsg = jsonMain.getString("msg");
                    CommonUtils.showAlert(Rbt_LeadEdit_Activity.this, "Opps!", errorMsg);
                }
            }catch (Exception e){
                e.printStackTrace();
                CommonUtils.showAlert(Rbt_LeadEdit_Activity.this, "Opps!", "Unable to read the server response");
            }
        }
    }

    /**
     * Coordinator checks: corporate name, contact person, contact number and email are required;
     * the website is checked only when filled. Person to meet, lead contact and lead email are
     * optional, but when filled each must pass the semicolon check and the five-entry limit, plus
     * the format check for numbers and emails. Reason boxes and products are not checked.
     */
    public boolean coordinatorValidation(){
        if (AppUtils.isTextEmpty(etx_corporateName)){
            etx_corporateName.setError("Please enter corporate name");
            setFocus(etx_corporateName);
            return false;
        }
        // An empty website passes; only a filled one must satisfy isValidUrl.
        if (!AppUtils.isTextEmpty(etx_website)){
            if (!CommonUtils.isValidUrl(etx_website.getText().toString().trim())){
                etx_website.setError("Please enter valid website");
                setFocus(etx_website);
                return false;
            }
        }
        if (AppUtils.isTextEmpty(etx_contactPerson)){
            etx_contactPerson.setError("Please enter contact name");
            setFocus(etx_contactPerson);
            return false;
        }
        if (AppUtils.isTextEmpty(etx_contactNumber)){
            etx_contactNumber.setError("Please enter contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        // Runs after the emptiness test, so an empty number reports the empty message rather than
        // the semicolon one.
        if (!FormUtils.isValidText(etx_contactNumber)){
            etx_contactNumber.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_contactNumber);
            return false;
        }
        if (!CommonUtils.allTokensLengthValid(etx_contactNumber.getText().toString().trim())){
            etx_contactNumber.setError("Please enter valid contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        if (AppUtils.isTextEmpty(etx_email)){
            etx_email.setError("Plese enter email");
            setFocus(etx_email);
            return false;
        }
        // Here the email format check runs before the semicolon check; validation runs them the
        // other way round, so the same input can show a different error depending on role.
        if (!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())){
            etx_email.setError("Please enter valid email");
            setFocus(etx_email);
            return false;
        }
        if (!FormUtils.isValidText(etx_email)){
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_email);
            return false;
        }

        // Each optional lead field is tested up to three times, each behind the same emptiness
        // guard, so an empty field skips all of its tests.
        if (!AppUtils.isTextEmpty(etx_personTomeet)){
            if (!FormUtils.isValidText(etx_personTomeet)){
                etx_personTomeet.setError(getString(R.string.remove_lastSemicolan));
                setFocus(etx_personTomeet);
                return false;
            }
        }
        if (!AppUtils.isTextEmpty(etx_personTomeet)){
            if (!FormUtils.hasAtMostFiveTokens(etx_personTomeet)){
                etx_personTomeet.setError("Max 5 Person allowed");
                setFocus(etx_personTomeet);
                return false;
            }
        }

        if (!AppUtils.isTextEmpty(etx_leadContNumb)){
            if (!FormUtils.isValidText(etx_leadContNumb)){
                etx_leadContNumb.setError(getString(R.string.remove_lastSemicolan));
                setFocus(etx_leadContNumb);
                return false;
            }
        }
        if (!AppUtils.isTextEmpty(etx_leadContNumb)){
            if (!FormUtils.hasAtMostFiveTokens(etx_leadContNumb)){
                etx_leadContNumb.setError("Max 5 contact number allowed");
                setFocus(etx_leadContNumb);
                return false;
            }
        }
        if (!AppUtils.isTextEmpty(etx_leadContNumb)){
            if (!CommonUtils.allTokensLengthValid(etx_leadContNumb.getText().toString().trim())){
                etx_leadContNumb.setError("Please enter valid contact number ");
                setFocus(etx_leadContNumb);
                return false;
            }
        }

        if (!AppUtils.isTextEmpty(etx_leadEmail)){
            if (!FormUtils.isValidText(etx_leadEmail)){
                etx_leadEmail.setError(getString(R.string.remove_lastSemicolan));
                setFocus(etx_leadEmail);
                return false;
            }
        }
        if (!AppUtils.isTextEmpty(etx_leadEmail)){
            if (!FormUtils.hasAtMostFiveTokens(etx_leadEmail)){
                etx_leadEmail.setError("Max 5 email allowed");
                setFocus(etx_leadEmail);
                return false;
            }
        }
        if (!AppUtils.isTextEmpty(etx_leadEmail)){
            if (!CommonUtils.allEmailsValid(etx_leadEmail.getText().toString().trim())){
                etx_leadEmail.setError("Please enter valid email id");
                setFocus(etx_leadEmail);
                return false;
            }
        }

        // sendData returns null if any widget read throws, and then nothing is posted. The map
        // already carries the change records and the mail body, since sendData calls
        // createRemarkJson.
        if (cd.isConnected()) {
            HashMap<String, String> getData = sendData();
            if (getData == null){
                Toast.makeText(Rbt_LeadEdit_Activity.this, "Unable to submit lead, please check the details", Toast.LENGTH_SHORT).show();
                return false;
            }
            Log.e("jdoe","coordinatorValidation before sendJson "+ getData.toString());
            // Starts the post; the outcome is handled in AsyncUpdateLead.onPostExecute.
            AsyncUpdateLead sendDAta = new AsyncUpdateLead();
            sendDAta.execute(getData);

            FormUtils.logMap(getData, new StringBuilder("coordinatorValidation sendJson "), "jdoe");
        }else {
            Toast.makeText(Rbt_LeadEdit_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    /**
     * Full check for non-coordinators, field by field in form order, stopping at the first
     * failure. Each company and lead field must be filled and valid, and the reason box beside it
     * must have text whenever it is showing; product checks run through productValidation between
     * the corporate type and the lead type.
     */
    public boolean validation(){

        if (AppUtils.isTextEmpty(etx_corporateName)){
            etx_corporateName.setError("Please enter corporate name");
            setFocus(etx_corporateName);
            return false;
        }
        // A reason box appears only when the value changed since the load, so this demands an
        // explanation for a changed corporate name.
        if (etx_editCorporName.isShown() && AppUtils.isTextEmpty(etx_editCorporName)){
            etx_editCorporName.setError(getString(R.string.editText));
            setFocus(etx_editCorporName);
            Log.e("jdoe","edit website");
            return false;
        }

        // Unlike coordinatorValidation, the website is required here and must then pass
        // isValidUrl.
        if (AppUtils.isTextEmpty(etx_website)){
            etx_website.setError("Please enter website ");
            setFocus(etx_website);
            return false;
        }
        if (!CommonUtils.isValidUrl(etx_website.getText().toString().trim())){
            etx_website.setError("Please enter valid website");
            setFocus(etx_website);
            Log.e("jdoe"," website");
            return false;
        }
        if (etx_editWebsite.isShown() && AppUtils.isTextEmpty(etx_editWebsite)){
            etx_editWebsite.setError(getString(R.string.editText));
            setFocus(etx_editWebsite);
            Log.e("jdoe","edit website");
            return false;
        }

        if (AppUtils.isTextEmpty(etx_contactPerson)){
            etx_contactPerson.setError("Please enter contact name");
            setFocus(etx_contactPerson);
            Log.e("jdoe","contact person");
            return false;
        }
        if (etx_editContPerson.isShown() && AppUtils.isTextEmpty(etx_editContPerson)){
            etx_editContPerson.setError(getString(R.string.editText));
            setFocus(etx_editContPerson);
            Log.e("jdoe","edit cont person");
            return false;
        }

        if (AppUtils.isTextEmpty(etx_contactNumber)){
            etx_contactNumber.setError("Please enter contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        if (!FormUtils.isValidText(etx_contactNumber)){
            etx_contactNumber.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_contactNumber);
            return false;
        }
        if (!CommonUtils.allTokensLengthValid(etx_contactNumber.getText().toString().trim())){
            etx_contactNumber.setError("Please enter valid contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        if (etx_editContNumber.isShown() && AppUtils.isTextEmpty(etx_editContNumber)){
            etx_editContNumber.setError(getString(R.string.editText));
            setFocus(etx_editContNumber);
            Log.e("jdoe","edit cont Number");
            return false;
        }

        if (AppUtils.isTextEmpty(etx_designation)){
            etx_designation.setError("Please enter designation");
            setFocus(etx_designation);
            return false;
        }
        if (etx_editDesignation.isShown() && AppUtils.isTextEmpty(etx_editDesignation)){
            etx_editDesignation.setError(getString(R.string.editText));
            setFocus(etx_editDesignation);
            return false;
        }
        // The sector field is an AutoCompleteTextView and is read directly instead of through
        // AppUtils.isTextEmpty.
        if (TextUtils.isEmpty(autoComp_sector.getText().toString().trim())){
            autoComp_sector.setError("Plese enter sector / Industry name");
            setFocus(autoComp_sector);
            return false;
        }
        if (etx_editSector.isShown() && AppUtils.isTextEmpty(etx_editSector)){
            etx_editSector.setError(getString(R.string.editText));
            setFocus(etx_editSector);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_email)){
            etx_email.setError("Plese enter email");
            setFocus(etx_email);
            return false;
        }
        if (!FormUtils.isValidText(etx_email)){
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_email);
            return false;
        }
        if (!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())){
            etx_email.setError("Please enter valid email");
            setFocus(etx_email);
            return false;
        }
        if (etx_editEmail.isShown() && AppUtils.isTextEmpty(etx_editEmail)){
            etx_editEmail.setError(getString(R.string.editText));
            setFocus(etx_editEmail);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_currentVendor)){
            etx_currentVendor.setError("Please enter current vendor");
            setFocus(etx_currentVendor);
            return false;
        }
        if (etx_editCurrentVendor.isShown() && AppUtils.isTextEmpty(etx_editCurrentVendor)){
            etx_editCurrentVendor.setError(getString(R.string.editText));
            setFocus(etx_editCurrentVendor);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_address)){
            etx_address.setError("Please enter address");
            setFocus(etx_address);
            return false;
        }
        if (etx_editAddress.isShown() && AppUtils.isTextEmpty(etx_editAddress)){
            etx_editAddress.setError(getString(R.string.editText));
            setFocus(etx_editAddress);
            return false;
        }

        // The first spinner entry is the prompt; choosing it fails with a toast, since a spinner
        // has no setError.
        if(FormUtils.spinnerEquals(spinner_corporateType, "Select Corporate Type")){
            Toast.makeText(Rbt_LeadEdit_Activity.this,"Please Select Corporate Type",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (etx_editCorporType.isShown() && AppUtils.isTextEmpty(etx_editCorporType)){
            etx_editCorporType.setError(getString(R.string.editText));
            setFocus(etx_editCorporType);
            return false;
        }

        // Product flags and volumes are checked here, before the lead section, with the same
        // stop-at-first-failure rule.
        if(!productValidation()){
            return false;
        }
        if (etx_editLeadType.isShown() && AppUtils.isTextEmpty(etx_editLeadType)){
            etx_editLeadType.setError(getString(R.string.editText));
            setFocus(etx_editLeadType);
            return false;
        }
        if (etx_editSource.isShown() && AppUtils.isTextEmpty(etx_editSource)){
            etx_editSource.setError(getString(R.string.editText));
            setFocus(etx_editSource);
            return false;
        }
        if (etx_editLeadDate.isShown() && AppUtils.isTextEmpty(etx_editLeadDate)){
            etx_editLeadDate.setError(getString(R.string.editText));
            setFocus(etx_editLeadDate);
            return false;
        }

        // Person to meet is required here; the tests after it apply the semicolon rule and allow
        // at most five entries.
        if (AppUtils.isTextEmpty(etx_personTomeet)){
            etx_personTomeet.setError("Please enter person to meet");
            setFocus(etx_personTomeet);
            return false;
        }
        if (!FormUtils.isValidText(etx_personTomeet)){
            etx_personTomeet.setError("Please remove last semicolan (;)");
            setFocus(etx_personTomeet);
            return false;
        }
        if (!FormUtils.hasAtMostFiveTokens(etx_personTomeet)){
            etx_personTomeet.setError("Max 5 Person allowed");
            setFocus(etx_personTomeet);
            return false;
        }
        if (etx_editLeadPersonToMeet.isShown() && AppUtils.isTextEmpty(etx_editLeadPersonToMeet)){
            etx_editLeadPersonToMeet.setError(getString(R.string.editText));
            setFocus(etx_editLeadPersonToMeet);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_leadDesignation)){
            etx_leadDesignation.setError("Please enter designation");
            setFocus(etx_leadDesignation);
            return false;
        }
        if (etx_editLedDesignation.isShown() && AppUtils.isTextEmpty(etx_editLedDesignation)){
            etx_editLedDesignation.setError(getString(R.string.editText));
            setFocus(etx_editLedDesignation);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_leadContNumb)){
            etx_leadContNumb.setError("Please enter contact number");
            setFocus(etx_leadContNumb);
            return false;
        }
        // For the lead contact number the length check comes before the semicolon check, the
        // reverse of the company contact number's order.
        if (!CommonUtils.allTokensLengthValid(etx_leadContNumb.getText().toString().trim())){
            etx_leadContNumb.setError("Please enter valid contact number");
            setFocus(etx_leadContNumb);
            return false;
        }
        if (!FormUtils.isValidText(etx_leadContNumb)){
            etx_leadContNumb.setError("Please remove last semicolan (;)");
            setFocus(etx_leadContNumb);
            return false;
        }
        if (!FormUtils.hasAtMostFiveTokens(etx_leadContNumb)){
            etx_leadContNumb.setError("Max 5 contact number allowed");
            setFocus(etx_leadContNumb);
            return false;
        }
        if (etx_editLeadContNumber.isShown() && AppUtils.isTextEmpty(etx_editLeadContNumber)){
            etx_editLeadContNumber.setError(getString(R.string.editText));
            setFocus(etx_editLeadContNumber);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_leadEmail)){
            etx_leadEmail.setError("Please enter email");
            setFocus(etx_leadEmail);
            return false;
        }
        if (!CommonUtils.allEmailsValid(etx_leadEmail.getText().toString().trim())){
            etx_leadEmail.setError("Please enter valid email");
            setFocus(etx_leadEmail);
            return false;
        }
        if (!FormUtils.isValidText(etx_leadEmail)){
            etx_leadEmail.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_leadEmail);
            return false;
        }
        if (!FormUtils.hasAtMostFiveTokens(etx_leadEmail)){
            etx_leadEmail.setError("Max 5 email allowed");
            setFocus(etx_leadEmail);
            return false;
        }
        if (etx_editLeadEmail.isShown() && AppUtils.isTextEmpty(etx_editLeadEmail)){
            etx_editLeadEmail.setError(getString(R.string.editText));
            setFocus(etx_editLeadEmail);
            return false;
        }

        if (etx_editLeadCategory.isShown() && AppUtils.isTextEmpty(etx_editLeadCategory)){
            etx_editLeadCategory.setError(getString(R.string.editText));
            setFocus(etx_editLeadCategory);
            return false;
        }
        // Type of Response must not be the prompt entry; the failure is a toast because a spinner
        // has no setError.
        if (FormUtils.spinnerEquals(spinner_typeOfResponse,"Select Type of Response" )){
            Toast.makeText(Rbt_LeadEdit_Activity.this,"Please select Type of Response",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (etx_editLeadTypeOfResponse.isShown() && AppUtils.isTextEmpty(etx_editLeadTypeOfResponse)){
            etx_editLeadTypeOfResponse.setError(getString(R.string.editText));
            setFocus(etx_editLeadTypeOfResponse);
            return false;
        }

        if (AppUtils.isTextEmpty(etx_remark)){
            etx_remark.setError("Please enter remark");
            setFocus(etx_remark);
            return false;
        }
        if (etx_editRemark.isShown() && AppUtils.isTextEmpty(etx_editRemark)){
            etx_editRemark.setError(getString(R.string.editText));
            setFocus(etx_editRemark);
            return false;
        }

        // Once all checks pass the map is built and posted; a null map means a widget read failed
        // inside sendData.
        if (cd.isConnected()){
            HashMap<String, String> getData = sendData();
            if (getData == null){
                Toast.makeText(Rbt_LeadEdit_Activity.this, "Unable to submit lead, please check the details", Toast.LENGTH_SHORT).show();
                return false;
            }
            Log.e("jdoe","before sendJson "+ getData.toString());
            AsyncUpdateLead sendDAta = new AsyncUpdateLead();
            sendDAta .execute(getData);

            createRemarkJson();

            FormUtils.logMap(getData, new StringBuilder("sendJson "), "jdoe");
        }else {
            Toast.makeText(Rbt_LeadEdit_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    /**
     * Builds the update request from the current form. All puts share one try, so an exception
     * partway returns null and the caller posts nothing.
     */
    public HashMap<String,String> sendData(){
        String str_expClosureDate ="";
        HashMap<String, String> getAllEditTextData = new HashMap<>();

        try {
            // The dd-MM-yyyy closure text becomes dd/MM/yyyy plus " 12:00:00 am"; an empty field
            // sends an empty ExpectedClouserDate, spelled the same as the key parseLedData reads.
            str_expClosureDate = etx_expectedCloser.getText().toString().trim();
            str_expClosureDate = str_expClosureDate.replace("-","/");
            if (!TextUtils.isEmpty(str_expClosureDate)) {
                if (str_expClosureDate != null) {
                    str_expClosureDate = str_expClosureDate.concat(" 12:00:00 am");
                    getAllEditTextData.put("ExpectedClouserDate", str_expClosureDate);
                }
            }else {
                getAllEditTextData.put("ExpectedClouserDate","");
            }
            getAllEditTextData.put("CorporateName", etx_corporateName.getText().toString());
            getAllEditTextData.put("CompanyId", str_PKSalesInfoId);
            getAllEditTextData.put("SectorIndustry", autoComp_sector.getText().toString());
            getAllEditTextData.put("Website", etx_website.getText().toString());
            getAllEditTextData.put("ContactPerson", etx_contactPerson.getText().toString());
            getAllEditTextData.put("ContactNumber", etx_contactNumber.getText().toString());
            getAllEditTextData.put("Designation", etx_designation.getText().toString());
            getAllEditTextData.put("Email", etx_email.getText().toString());
            getAllEditTextData.put("CurrentVendor", etx_currentVendor.getText().toString());
            getAllEditTextData.put("Address", etx_address.getText().toString());
            // Read here and used later for both CallType and CallTypeValue.
            String str_leadTypeName = spinner_leadType.getSelectedItem().toString().trim();

            // Corporate maps to "1", the SME label to "2", and anything else, such as the prompt
            // entry, to an empty value; parseLedData uses the same codes to pick spinner
            // positions.
            String str_corpType = spinner_corporateType.getSelectedItem().toString().trim();
            if(str_corpType.equalsIgnoreCase("Corporate")){
                getAllEditTextData.put("CorporateType","1");
            }else if (str_corpType.equalsIgnoreCase("Small and medium-sized enterprises (SME)")){
                getAllEditTextData.put("CorporateType","2");
            }else{
                getAllEditTextData.put("CorporateType","");
            }

            // Each product sends a 0/1 flag and a volume; an unticked product sends volume "0"
            // whatever its field holds. Key spellings such as HotelValume match those parseLedData
            // reads, and "Car Rentals" contains a space.
            if(bool_flight){
                getAllEditTextData.put("Flights", "1");
                getAllEditTextData.put("FlightVolume", etx_flightVolume.getText().toString());
            }else{
                getAllEditTextData.put("Flights", "0");
                getAllEditTextData.put("FlightVolume", "0");
            }
            if (bool_hotels){
                getAllEditTextData.put("Hotels", "1");
                getAllEditTextData.put("HotelValume", etx_hotelVolume.getText().toString());
            }else{
                getAllEditTextData.put("Hotels", "0");
                getAllEditTextData.put("HotelValume", "0");
            }
            if (bool_holiday){
                getAllEditTextData.put("Holidays", "1");
                getAllEditTextData.put("HolidaysVolume", etx_holidayVolume.getText().toString());
            }else{
                getAllEditTextData.put("Holidays", "0");
                getAllEditTextData.put("HolidaysVolume", "0");
            }
            if (bool_visa){
                getAllEditTextData.put("Visa", "1");
                getAllEditTextData.put("VisaVolume", etx_visaVolume.getText().toString());
            }else{
                getAllEditTextData.put("Visa", "0");
                getAllEditTextData.put("VisaVolume", "0");
            }
            if (bool_forex){
                getAllEditTextData.put("Forex", "1");
                getAllEditTextData.put("ForexVolume", etx_forexVolume.getText().toString());
            }else{
                getAllEditTextData.put("Forex", "0");
                getAllEditTextData.put("ForexVolume", "0");
            }
            if(bool_insurance){
                getAllEditTextData.put("Insurance", "1");
                getAllEditTextData.put("InsuranceVolume", etx_insuranceVolume.getText().toString());
            }else{
                getAllEditTextData.put("Insurance", "0");
                getAllEditTextData.put("InsuranceVolume", "0");
            }
            if(bool_bus){
                getAllEditTextData.put("Bus", "1");
                getAllEditTextData.put("BusVolume", etx_busVolume.getText().toString());
            }else{
                getAllEditTextData.put("Bus", "0");
                getAllEditTextData.put("BusVolume", "0");
            }
            if(bool_carRentals){
                getAllEditTextData.put("Car Rentals", "1");
                getAllEditTextData.put("CarRentalsVolume", etx_carRentalVolume.getText().toString());
            }else{
                getAllEditTextData.put("Car Rentals", "0");
                getAllEditTextData.put("CarRentalsVolume", "0");
            }
            if(bool_train){
                getAllEditTextData.put("Train", "1");
                getAllEditTextData.put("TrainVolume", etx_trainVolume.getText().toString());
            }else{
                getAllEditTextData.put("Train", "0");
                getAllEditTextData.put("TrainVolume", "0");
            }

            // CallTypeValue is the text after the last '/' of the selected lead type, so "A/B"
            // gives "B" and a label without '/' is sent whole.
            String[] splitCallType = str_leadTypeName.split("/");
            String strCorporatedName = splitCallType[splitCallType.length-1];
            // Sets sourceId from the source radios just before it is sent; with none checked this
            // throws and the catch makes sendData return null.
            getSelectedSource();
            getAllEditTextData.put("CallTypeValue", strCorporatedName);
            getAllEditTextData.put("CallType", str_leadTypeName);
            getAllEditTextData.put("IsClient",sourceId+"");

            // The lead date keeps its dashes and gets " 12:00 am", a different suffix from the
            // closure date's.
            if(!TextUtils.isEmpty(etx_leadDate.getText().toString().trim())) {
                getAllEditTextData.put("LeadDate",etx_leadDate.getText().toString() + " 12:00 am");
            }else{
                getAllEditTextData.put("LeadDate","");
            }

            getAllEditTextData.put("PersonDesignation", etx_leadDesignation.getText().toString());
            getAllEditTextData.put("PersonMet", etx_personTomeet.getText().toString());
            getAllEditTextData.put("ContactLead", etx_leadContNumb.getText().toString());
            getAllEditTextData.put("EmailLead", etx_leadEmail.getText().toString());
            getAllEditTextData.put("Remark", etx_remark.getText().toString());
            getAllEditTextData.put("IsMobileUser", "1");
            getAllEditTextData.put("FKStatusId", int_FKStatusId + "");

            // Category is 1 when the checked radio reads New and 2 for any other text; with no
            // radio checked this throws into the catch.
            int radio_id = rdg_category.getCheckedRadioButtonId(); // get selected radio button from radioGroup
            RadioButton radioButton = findViewById(radio_id);
            String  getSource = radioButton.getText().toString().trim();
            if (getSource.equals("New")){
                getAllEditTextData.put("Category","1");
            }else {
                getAllEditTextData.put("Category","2");
            }
            getAllEditTextData.put("TypeOfResponse", spinner_typeOfResponse.getSelectedItem().toString());

            // Non-coordinators always mark the lead as updated; coordinators send back whatever
            // IsUpdated the server gave.
            if(userType != 1){
                getAllEditTextData.put("IsUpdated", "1");
            }else{
                getAllEditTextData.put("IsUpdated", int_updated);
            }

            getAllEditTextData.put("CreatedByAdmin", str_cretedByAdmin);
            getAllEditTextData.put("FKBranchId",branchId);
            getAllEditTextData.put("saleProductInsert", "true");
            // After parseLedData this is the lead owner's id, not necessarily the session user's.
            getAllEditTextData.put("FKUserId", spinner_userId + "");
            getAllEditTextData.put("IsOldUpdate","true");
            // createRemarkJson also rebuilds str_emailContent, which is why mailBody is put only
            // after this call.
            JSONArray jsonArraye = createRemarkJson();
            String strArrayData = jsonArraye.toString();
            getAllEditTextData.put("ArrayRemark", strArrayData);
            // The subject ends with the trimmed corporate name.
            getAllEditTextData.put("subject", "RBTSales Status Updated Information - " + etx_corporateName.getText().toString().trim());
            getAllEditTextData.put("mailBody", str_emailContent);

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

        return getAllEditTextData;
    }

    /**
     * Posts the map built by sendData and reports the outcome: a true status shows the server
     * message and closes the screen, a false status shows the message and keeps the form open for
     * correction.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String,String> , Void, FlaggedList>{

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Rbt_LeadEdit_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            ApiClient apiClient = new ApiClient(Rbt_LeadEdit_Activity.this);
            String str_url = "https://apiconsole.example/RBT_Sales/Update_SaleInfo_Lead?Api_key=YOUR_API_KEY&db_type=Live";

            AppUtils.logMap(new StringBuilder("Param 0"), params[0],
                    " https://apiconsole.example/RBT_Sales/GenerateLead?Api_key=YOUR_API_KEY&db_type=Live", "Data Send Ekyc");
            // Only the first map passed to execute is sent.
            FlaggedList flaggedList = apiClient.post(params[0],str_url);

            return flaggedList;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "jdoe");
            // A result with success false shows the failure text in message, and a body that fails
            // to parse shows a failure alert.
            if (result.success){
                try{
                    JSONObject jsonMain = new JSONObject(result.body);
                    boolean status = jsonMain.getBoolean("status");

                    if(status){
                        String str_msg = jsonMain.getString("msg");
                        // Success closes the screen through showAlertAndFinish, so no further
                        // edits follow a saved update.
                        CommonUtils.showAlertAndFinish(Rbt_LeadEdit_Activity.this, "Lead Updated", str_msg);

                    }else {
                        String str_errorMsg = jsonMain.getString("msg");

                        CommonUtils.showAlert(Rbt_LeadEdit_Activity.this, "Opps!", str_errorMsg);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                    CommonUtils.showAlert(Rbt_LeadEdit_Activity.this, "Opps!", "Unable to confirm whether the lead was saved");
                }
            }else {
                DialogUtils.showMessage(Rbt_LeadEdit_Activity.this, result.message);
            }
        }
    }

    /**
     * Fetches sector names matching the typed text and installs them as the field's suggestion
     * list.
     */
    public class AsyncSectorIndustry extends AsyncTask<String, Void, FlaggedList>{

        /**
         * A fresh list per task, so every response replaces the suggestions instead of adding to
         * them.
         */
        ArrayList<String> autoComp_list = new ArrayList<>();

        @Override
        public void onPreExecute() {
            progress_sector.setVisibility(View.VISIBLE);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(Rbt_LeadEdit_Activity.this);
            String supplierurl = "https://apiconsole.example/RBT_Sales/SectorIndustry?Api_key=YOUR_API_KEY&db_type=Live&SectorIndustry=";
            // params[0] is the typed text; the logging helper and buildWith combine it with the
            // base address and run the request through apiClient.
            StringBuilder urlBuilder = AppUtils.logAndRestart(new StringBuilder("AsyncSectorIndustry " + supplierurl), params[0], "jdoe", supplierurl);

            return AppUtils.buildWith(urlBuilder, params[0], apiClient);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(new StringBuilder("AsyncSectorIndustry Result "), result.body, "jdoe");

            // The progress spinner is hidden before any check, so it also disappears on failure or
            // a false status.
            progress_sector.setVisibility(View.GONE);
            if (result.success){
                try {
                    JSONObject jsonObjectMain = new JSONObject(result.body);
                    Boolean status = jsonObjectMain.getBoolean("status");

                    if(status){
                        JSONArray Data_Array = jsonObjectMain.getJSONArray("data");

                        // Each element of data contributes its Name; a false status or a parse
                        // error leaves the previous adapter in place.
                        for (int i = 0; i <  Data_Array.length(); i++) {
                            JSONObject jsonId = (JSONObject) Data_Array.get(i);
                            autoComp_list.add(jsonId.getString("Name"));
                        }
                        ArrayAdapter adapter = new ArrayAdapter<>(Rbt_LeadEdit_Activity.this,android.R.layout.simple_dropdown_item_1line,autoComp_list);
                        // A new adapter is set for every successful response rather than updating
                        // the old one.
                        autoComp_sector.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads the lead and its products for the id passed to execute, then fills the form
     * through parseLedData.
     */
    public class AsyncGetDetails extends AsyncTask<String , Void, FlaggedList> {

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Rbt_LeadEdit_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(Rbt_LeadEdit_Activity.this);
            String supplierurl = "https://apiconsole.example/RBT_Sales/GetLeadExistingCorp?Api_key=YOUR_API_KEY&db_type=Live&CompanyId=";
            StringBuilder urlBuilder = AppUtils.logAndRestart(new StringBuilder("AsyncGetDetails " + supplierurl), params[0], "jdoe", supplierurl);

            return AppUtils.buildWith(urlBuilder, params[0],apiClient);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            Log.e("jdoe", "GetDetails Result "+ result.body );
            // The progress dialog is closed first so it also closes when the request fails.
            DialogUtils.hideProgress();
            if (result.success){
                try {
                    JSONObject jsonObjectMain = new JSONObject(result.body);
                    Boolean status = jsonObjectMain.getBoolean("status");

                    if(status){
                        // SalesInfo holds the lead fields and SalesProductInfo the per-product
                        // selection list; if either is missing the exception is only printed and
                        // the form stays empty.
                        JSONObject SalesInfo_Object = jsonObjectMain.getJSONObject("SalesInfo");
                        JSONArray SalesProductInfo_Object = jsonObjectMain.getJSONArray("SalesProductInfo");

                        parseLedData(SalesInfo_Object, SalesProductInfo_Object);
                        Log.e("jdoe","AsyncGetDetails false call");
                    }else{
                        // A false status shows the server msg as a toast and the form stays empty.
                        String str_errorMsg = jsonObjectMain.getString("msg");
                        Toast.makeText(Rbt_LeadEdit_Activity.this, str_errorMsg, Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the SalesInfo object into the str_ baseline fields, ticks products from the product
     * array, fills the widgets and finally attaches the change watchers. All steps share one try,
     * so a missing key or a non-numeric FKUserId stops the work at that point: values read so far
     * stay set, later widgets stay empty and the watchers are never attached.
     */
    public void parseLedData(JSONObject jsonObject, JSONArray sub_jsonArray){
        try{
            str_closerDate = jsonObject.getString("ExpectedClouserDate").trim();
            // Either of these two fixed 1970 strings counts as no closure date, leaving
            // str_expCloserDate empty so the field is not filled and the picker will not ask for
            // confirmation.
            if (str_closerDate.equals("Jan  1 1970 05:30:00:000AM") || str_closerDate.equals("1970-01-01 00:00:00.000")){
                str_expCloserDate = "";
            }else{
                str_expCloserDate = str_closerDate;
            }

            // Every getString below throws when its key is absent, ending the method at that key.
            str_corporateName = jsonObject.getString("CorporateName").trim();
            str_sectorIndustry = jsonObject.getString("SectorIndustry").trim();
            str_website = jsonObject.getString("Website").trim();
            str_contactPerson = jsonObject.getString("ContactPerson").trim();
            str_contactNumber = jsonObject.getString("ContactNumber").trim();
            str_designation = jsonObject.getString("Designation").trim();
            str_email = jsonObject.getString("Email").trim();
            str_currentVendor = jsonObject.getString("CurrentVendor").trim();
            str_address = jsonObject.getString("Address").trim();
            String str_dompestic = jsonObject.getString("DomesticValume").trim();
            String str_international = jsonObject.getString("InternationalVolume").trim();
            str_hotelValume = jsonObject.getString("HotelValume").trim();
            String str_misc = jsonObject.getString("MiscellaneousValume").trim();
            String str_dompesticReq = jsonObject.getString("DomesticValumeRTTL").trim();
            String str_internationalTtl = jsonObject.getString("InternationalVolumeRTTL").trim();
            String str_hotel = jsonObject.getString("HotelValumeRTTL").trim();
            String str_miscTtl = jsonObject.getString("MiscellaneousValumeRTTL").trim();
            str_callType = jsonObject.getString("CallType").trim();
            // The lead date is read from LeadDate or, failing that, LEADDATE; with neither,
            // str_leadDate keeps its earlier value.
            if (jsonObject.has("LeadDate")){
                str_leadDate = jsonObject.getString("LeadDate").trim();
            } else if (jsonObject.has("LEADDATE")) {
                str_leadDate = jsonObject.getString("LEADDATE").trim();
            }

            str_personMet = jsonObject.getString("PersonMet").trim();
            str_leadDesignation = jsonObject.getString("PersonDesignation").trim();
            str_remark = jsonObject.getString("Remark").trim();
            jsonObject.getInt("IsMobileUser");
            str_cretedByAdmin = jsonObject.getString("CreatedByAdmin").trim();
            str_receiveFKuserID = jsonObject.getString("FKUserId").trim();
            Log.e("jdoe","receive fkuserId "+str_receiveFKuserID);
            int_FKStatusId = jsonObject.getInt("FKStatusId");
            jsonObject.getInt("FKBranchId");
            String str_createDate = jsonObject.getString("CreateDate").trim();
            String str_updateDate = jsonObject.getString("UpdateDate").trim();
            str_isClient = jsonObject.getString("IsClient").trim();

            str_flightVolume = jsonObject.getString("FlightVolume").trim();
            str_holidayVolume = jsonObject.getString("HolidaysVolume").trim();
            str_visaVolume = jsonObject.getString("VisaVolume").trim();
            str_trainVolume = jsonObject.getString("TrainVolume").trim();
            str_carRentalsVolume = jsonObject.getString("CarRentalsVolume").trim();
            str_busVolume = jsonObject.getString("BusVolume").trim();
            str_insuranceVolume = jsonObject.getString("InsuranceVolume").trim();
            str_forexVolume = jsonObject.getString("ForexVolume").trim();
            str_corporateType = jsonObject.getString("CorporateType").trim();
            str_contactLead = jsonObject.getString("ContactLead").trim();
            String suc = jsonObject.getString("CallTypeValue").trim();
            int_updated = jsonObject.getString("IsUpdated").trim();
            // ContactEmail from the server becomes the lead email baseline, which sendData later
            // sends as EmailLead.
            str_leadEmail = jsonObject.getString("ContactEmail").trim();
            str_leadCategory = jsonObject.getString("Category").trim();
            str_leadTypeOfResponse = jsonObject.getString("TypeOfResponse").trim();

                // Both branches leave spinner_userId equal to the lead's FKUserId;
                // Integer.parseInt throws on a non-numeric id.
                if(userType == 1){

                    if(spinner_userId != Integer.parseInt(str_receiveFKuserID)){
                        spinner_userId = Integer.parseInt(str_receiveFKuserID);
                    }
                }else {
                    spinner_userId = Integer.parseInt(str_receiveFKuserID);
                }

                // The loaded id string is compared with the session id turned into text, for
                // example "42" against 42 matches. This overrides the disabling that
                // setRequireField did for userType 1.
                int session_fkUserId = pref.getInt("FKUserId");
                Log.e("jdoe", "fkuserID is " + str_receiveFKuserID + " " + session_fkUserId);
                // only the assigned user may update the engagement
                if(str_receiveFKuserID.equals(session_fkUserId+"")){
                    btn_engagUpdte.setClickable(true);
                    etx_expectedCloser.setEnabled(true);
                    spinner_engagLevel.setEnabled(true);
                }else {
                    btn_engagUpdte.setClickable(false);
                    etx_expectedCloser.setEnabled(false);
                    spinner_engagLevel.setEnabled(false);
                }

            //Sub Json data parsing
            if(sub_jsonArray.length() > 0){
                    for(int i=0; i < sub_jsonArray.length(); i++){
                        JSONObject object = sub_jsonArray.getJSONObject(i);
                        // getInt throws if IsSelected is missing or not numeric.
                        int getValue = object.getInt("IsSelected");

                        if(i == 0){ // flight code
                            if (getValue == 1){
                                int_flight = 1;
                                chk_flight.setChecked(true);
                                // The volume text is filled only for selected products, so an
                                // unselected product's field keeps whatever it held.
                                etx_flightVolume.setText(str_flightVolume);
                                linear_flight.setVisibility(View.VISIBLE);
                            }else {
                                int_flight = 0;
                                chk_flight.setChecked(false);
                                linear_flight.setVisibility(View.GONE);
                            }
                        } else if (i==1){ // hotel code
                            if (getValue == 1){
                                int_hotel = 1;
                                chk_hotels.setChecked(true);
                                etx_hotelVolume.setText(str_hotelValume);
                                linear_hotels.setVisibility(View.VISIBLE);
                            }else {
                                int_hotel = 0;
                                chk_hotels.setChecked(false);
                                linear_hotels.setVisibility(View.GONE);
                            }
                        }else if (i==2){ // Holidays code
                            if (getValue == 1){
                                int_holiday = 1;
                                chk_holidays.setChecked(true);
                                etx_holidayVolume.setText(str_holidayVolume);
                                linear_holidays.setVisibility(View.VISIBLE);
                            }else {
                                int_holiday = 0;
                                chk_holidays.setChecked(false);
                                linear_holidays.setVisibility(View.GONE);
                            }
                        }else if (i==3){ // visa code
                            if (getValue == 1){
                                int_visa = 1;
                                chk_visa.setChecked(true);
                                etx_visaVolume.setText(str_visaVolume);
                                linear_visa.setVisibility(View.VISIBLE);
                            }else {
                                int_visa = 0;
                                chk_visa.setChecked(false);
                                linear_visa.setVisibility(View.GONE);
                            }
                        }else if (i==4){ // Forex code
                            if (getValue == 1){
                                int_forex = 1;
                                chk_forex.setChecked(true);
                                etx_forexVolume.setText(str_forexVolume);
                                linear_forex.setVisibility(View.VISIBLE);
                            }else {
                                int_forex = 0;
                                chk_forex.setChecked(false);
                                linear_forex.setVisibility(View.GONE);
                            }
                        }else if (i==5){ // insurance code
                            if (getValue == 1){
                                int_insurance = 1;
                                chk_insurance.setChecked(true);
                                etx_insuranceVolume.setText(str_insuranceVolume);
                                linear_insurance.setVisibility(View.VISIBLE);
                            }else {
                                int_insurance = 0;
                                chk_insurance.setChecked(false);
                                linear_insurance.setVisibility(View.GONE);
                            }
                        }else if (i==6){ // bus code
                            if (getValue == 1){
                                int_bus = 1;
                                chk_bus.setChecked(true);
                                etx_busVolume.setText(str_busVolume);
                                linear_bus.setVisibility(View.VISIBLE);
                            }else {
                                int_bus = 0;
                                chk_bus.setChecked(false);
                                linear_bus.setVisibility(View.GONE);
                            }
                        }else if (i==7){ // carRental code
                            if (getValue == 1){
                                int_carRental = 1;
                                chk_carRentals.setChecked(true);
                                etx_carRentalVolume.setText(str_carRentalsVolume);
                                linear_carRentals.setVisibility(View.VISIBLE);
                            }else {
                                int_carRental = 0;
                                chk_carRentals.setChecked(false);
                                linear_carRentals.setVisibility(View.GONE);
                            }
                        }else if (i==8){ // Train code
                            if (getValue == 1){
                                int_train = 1;
                                chk_train.setChecked(true);
                                etx_trainVolume.setText(str_trainVolume);
                                linear_train.setVisibility(View.VISIBLE);
                            }else {
                                int_train = 0;
                                chk_train.setChecked(false);
                                linear_train.setVisibility(View.GONE);
                            }
                        }
                    }
            }

            // The closure date is converted from the MMM_d_yyyy_hh_mm_ss_SSSa resource format to
            // dd-MM-yyyy for display.
            if (CommonUtils.hasValue(str_expCloserDate)){
                String str_closerDisplay = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.MMM_d_yyyy_hh_mm_ss_SSSa), getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(str_closerDisplay);
            }
            // Each widget is filled only when its loaded value has content; otherwise it keeps its
            // layout text.
            if(CommonUtils.hasValue(str_corporateName)){
                etx_corporateName.setText(str_corporateName);
            }
            if (CommonUtils.hasValue(str_website)){
                etx_website.setText(str_website);
            }
            if (CommonUtils.hasValue(str_contactPerson)){
                etx_contactPerson.setText(str_contactPerson);
            }
            if (CommonUtils.hasValue(str_contactNumber)){
                etx_contactNumber.setText(str_contactNumber);
            }
            if (CommonUtils.hasValue(str_designation)){
                etx_designation.setText(str_designation);
            }
            if (CommonUtils.hasValue(str_sectorIndustry)){
                autoComp_sector.setText(str_sectorIndustry);
            }
            if (CommonUtils.hasValue(str_email)){
                etx_email.setText(str_email);
            }
            if (CommonUtils.hasValue(str_currentVendor)){
                etx_currentVendor.setText(str_currentVendor);
            }
            if (CommonUtils.hasValue(str_address)){
                etx_address.setText(str_address);
            }
            // "1" and "2" pick spinner positions 1 and 2 and set the label text; any other
            // non-empty code picks the prompt at position 0.
            if (CommonUtils.hasValue(str_corporateType)){
                if (str_corporateType.equals("1")){
                    corporateType.setText("Corporate");
                    spinner_corporateType.setSelection(1);
                }else if (str_corporateType.equals("2")){
                    corporateType.setText("Small and medium-sized enterprises (SME)");
                    spinner_corporateType.setSelection(2);
                }else{
                    spinner_corporateType.setSelection(0);
                }
            }
            if (CommonUtils.hasValue(str_contactLead)){
                etx_leadContNumb.setText(str_contactLead);
            }
            if (CommonUtils.hasValue(str_leadEmail)){
                etx_leadEmail.setText(str_leadEmail);
            }
            if (CommonUtils.hasValue(str_callType)){
                Log.e("jdoe","callType "+str_callType);
                // The spinner position for the loaded call type comes from
                // CommonUtils.ageBucketIndex; the lead type listener later compares against the
                // same index.
                int pos = CommonUtils.ageBucketIndex(str_callType);
                spinner_leadType.setSelection(pos);
                leadType.setText(str_callType);
            }
            // "1" checks Self Generator; "0" and any other non-empty code check Referral. No
            // source listener is attached yet, so this check shows no reason box.
            if (CommonUtils.hasValue(str_isClient)){
                if(str_isClient.equals("0") || !str_isClient.equals("1")){
                    rdbtn_referral.setChecked(true);
                }else{
                    rdbtn_selfGenerator.setChecked(true);
                }
            }

            Log.e("jdoe", "str_leadData in if condition outer" + str_leadDate);
            // A missing lead date or the fixed 1900 string falls back to newCalendar's date in
            // dd-MM-yyyy.
            if (CommonUtils.hasValue(str_leadDate) && !str_leadDate.equals("Jan  1 1900 12:00:00:AM")){
                String str_leadDisplay = CommonUtils.reformatDate(str_leadDate, getString(R.string.yyyy_mm_dd), getString(R.string.dd_mm_yyyy));
                Log.e("jdoe", "str_leadData in if condition " + str_leadDate);
                etx_leadDate.setText(str_leadDisplay);
            }else {
                Log.e("jdoe", "str_leadData in if condition else condition");
                etx_leadDate.setText(dateFormatter.format(newCalendar.getTime()));
            }
            if(CommonUtils.hasValue(str_personMet)){
                etx_personTomeet.setText(str_personMet);
            }
            if (CommonUtils.hasValue(str_leadDesignation)){
                etx_leadDesignation.setText(str_leadDesignation);
            }
            if (CommonUtils.hasValue(str_remark)){
                etx_remark.setText(str_remark);
            }

            if (CommonUtils.hasValue(str_leadCategory)){
                // "2" checks Expansion; "1" and any other non-empty code check New.
                if(str_leadCategory.equals("1") || !str_leadCategory.equals("2")){
                    rdbtn_leadNew.setChecked(true);
                }else{
                    rdbtn_leadExpnsn.setChecked(true);
                }
            }
            if (CommonUtils.hasValue(str_leadTypeOfResponse)){
                Log.e("jdoe","type of response "+str_leadTypeOfResponse);

                // proposalTypeIndex maps the loaded response text to the spinner position.
                int position = CommonUtils.proposalTypeIndex(str_leadTypeOfResponse);
                spinner_typeOfResponse.setSelection(position);
                leadTypeOfResponse.setText(str_leadTypeOfResponse);
            }

            // Called last so every baseline is loaded and the programmatic fills above have
            // already happened before any change watcher exists.
            setFocusOnEdittext();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
// Remark Json Areay 29 size----------------------------------------------------------------------------------------------------------------------------------------------------

    public JSONArray createRemarkJson(){
        JSONArray jsonArray = new JSONArray();
        try {
            String str_editCorpName = etx_editCorporName.getText().toString().trim();
            String str_editWebsite = etx_editWebsite.getText().toString().trim();
            String str_editContPerson = etx_editContPerson.getText().toString().trim();
            String str_editContNumber = etx_editContNumber.getText().toString().trim();
            String str_editDesignation = etx_editDesignation.getText().toString().trim();
            String str_editSector = etx_editSector.getText().toString().trim();
            String str_editEmail = etx_editEmail.getText().toString().trim();
            String str_editVendor = etx_editCurrentVendor.getText().toString().trim();
            String str_editAddress = etx_editAddress.getText().toString().trim();
            String str_editCorpType = etx_editCorporType.getText().toString().trim();

            String str_editFlightVolume = etx_editFlightVolume.getText().toString().trim();
            String str_editHotelVolume = etx_editHotelVolume.getText().toString().trim();
            String str_editHolidayVolume = etx_editHolidayVolume.getText().toString().trim();
            String str_editVisaVolume = etx_editVisaVolume.getText().toString().trim();
            String str_editForexVolume = etx_editForexVolume.getText().toString().trim();
            String str_editInsuranceVolume = etx_editInsuranceVolume.getText().toString().trim();
            String str_editBusVolume = etx_editBusVolume.getText().toString().trim();
            String str_editCarRentalVolume = etx_editCarRentalVolume.getText().toString().trim();
            String str_editTrainVolume = etx_editTrainVolume.getText().toString().trim();

            String str_editLeadType = etx_editLeadType.getText().toString().trim();
            String str_editSource = etx_editSource.getText().toString().trim();
            String str_editLeadDate = etx_editLeadDate.getText().toString().trim();
            String str_editLeadPersonToMeet = etx_editLeadPersonToMeet.getText().toString().trim();
            String str_editLeadDesignation = etx_editLedDesignation.getText().toString().trim();
            String str_editLeadContactNumber = etx_editLeadContNumber.getText().toString().trim();
            String str_editLeadEmails = etx_editLeadEmail.getText().toString().trim();
            String str_editLeadCategory = etx_editLeadCategory.getText().toString().trim();
            String str_editLeadTypeOfResponse = etx_editLeadTypeOfResponse.getText().toString().trim();
            String str_editLeadRemark = etx_editRemark.getText().toString().trim();

            // The loaded lead date converted to dd-MM-yyyy so old and new lead dates appear in the
            // same form.
            String receive_leadDate = CommonUtils.reformatDate(str_leadDate, getString(R.string.yyyy_mm_dd), getString(R.string.dd_mm_yyyy));

            String str_isClients, str_categorys;
            // Current source and category are the checked radio texts; with no radio checked,
            // reading the text throws and the method returns the array still empty.
            int radio_id = rdg_source.getCheckedRadioButtonId(); // get selected radio button from radioGroup
            RadioButton gene_rAdio = findViewById(radio_id);
            str_isClients = gene_rAdio.getText().toString().trim();

            int pos = rdg_category.getCheckedRadioButtonId();
            RadioButton addlead_radio = findViewById(pos);
            str_categorys = addlead_radio.getText().toString().trim();

            String str_oldCorporateType, str_oldSource, str_oldCategory;
            // Loaded codes are turned into the labels the form shows: corporate "1" is Corporate
            // and every other code the SME label, source "0" is Referral and others Self
            // Generator, category "1" is New and others Expansion. If the load never set these
            // codes, the equals calls throw and the empty array is returned.
            if(str_corporateType.equals("1")){
                str_oldCorporateType = "Corporate";
            }else{
                str_oldCorporateType = "Small and medium-sized enterprises (SME)";
            }
            if(str_isClient.equals("0")){
                str_oldSource = "Referral";
            }else{
                str_oldSource = "Self Generator";
            }
            if(str_leadCategory.equals("1")){
                str_oldCategory = "New";
            }else{
                str_oldCategory = "Expansion";
            }

            String[] edit_DataList = {str_editCorpName,str_editWebsite,str_editContPerson,str_editContNumber,str_editDesignation,
                    str_editSector,str_editEmail,str_editVendor,str_editAddress,str_editCorpType,str_editFlightVolume,str_editHotelVolume,
                    str_editHolidayVolume,str_editVisaVolume,str_editForexVolume,str_editInsuranceVolume,str_editBusVolume,
                    str_editCarRentalVolume,str_editTrainVolume,str_editLeadType,str_editSource,str_editLeadDate,str_editLeadPersonToMeet,
                    str_editLeadDesignation,str_editLeadContactNumber,str_editLeadEmails,str_editLeadCategory,
                    str_editLeadTypeOfResponse,str_editLeadRemark};
            String[] str_itemList = {"Coporate Name","Website","Contact Person","Contact Person Number","Contact Person Designation","Sector Industry","Contact Person Email",
                    "Current Vendor","Contact Person Address","Corporate Type","Flights Volume","Hotels Volume","Holidays Volume","Visa Volume","Forex Volume","Insurance Volume",
                    "Bus Volume","Car Volume","Train Volume","Lead Type","Source","Lead Status Date","Lead Person Name","Lead Person Designation","Lead Person Contact Number",
                    "Lead Person Email","Lead Category","Lead Type of response","Remark"};
            String[] str_oldDataList = {str_corporateName, str_website, str_contactPerson,str_contactNumber, str_designation, str_sectorIndustry, str_email,
                    str_currentVendor, str_address, str_oldCorporateType, str_flightVolume, str_hotelValume, str_holidayVolume, str_visaVolume,str_forexVolume,
                    str_insuranceVolume, str_busVolume, str_carRentalsVolume, str_trainVolume, str_callType, str_oldSource,
                    receive_leadDate,str_personMet,str_leadDesignation, str_contactLead, str_leadEmail, str_oldCategory,
                    str_leadTypeOfResponse, str_remark};
            // Current values in the same order as the old ones; spinners and radios contribute
            // their selected label text.
            String[] str_newDataList = {etx_corporateName.getText().toString().trim(),etx_website.getText().toString().trim(),etx_contactPerson.getText().toString().trim(),
                    etx_contactNumber.getText().toString().trim(),etx_designation.getText().toString().trim(),autoComp_sector.getText().toString().trim(),etx_email.getText().toString().trim(),
                    etx_currentVendor.getText().toString().trim(),etx_address.getText().toString().trim(),spinner_corporateType.getSelectedItem().toString().trim(),
                    etx_flightVolume.getText().toString().trim(),etx_hotelVolume.getText().toString().trim(),etx_holidayVolume.getText().toString().trim(),
                    etx_visaVolume.getText().toString().trim(),etx_forexVolume.getText().toString().trim(),etx_insuranceVolume.getText().toString().trim(),
                    etx_busVolume.getText().toString().trim(),etx_carRentalVolume.getText().toString().trim(),etx_trainVolume.getText().toString().trim(),
                    spinner_leadType.getSelectedItem().toString().trim(),str_isClients,etx_leadDate.getText().toString().trim(),
                    etx_personTomeet.getText().toString().trim(),etx_leadDesignation.getText().toString().trim(),etx_leadContNumb.getText().toString().trim(),
                    etx_leadEmail.getText().toString().trim(),str_categorys,spinner_typeOfResponse.getSelectedItem().toString().trim(),
                    etx_remark.getText().toString().trim()};

            int intIndex = 0;
            String str_remarkTable = "";
            Calendar calendar = Calendar.getInstance();
            // Timestamp pattern yyyy-MM-dd HH:mm:ss.SSS in the device's default locale; the mail
            // table shows it reformatted to dd-MMM-yyyy HH:mm.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String str_currentDate = simpleDateFormat.format(calendar.getTime());
            String userName, userId;
            // Creator id and name come from the preferences keys empid and UserName.
            userId = pref.getString("empid");
            userName = pref.getString("UserName");

            for (int j=0; j < edit_DataList.length; j++){

                // only fields with an edit reason are reported
                if(!TextUtils.isEmpty(edit_DataList[j])){

                    JSONObject getJsonObect = new JSONObject();
                    String editReasonn = "Lead - "+ str_itemList[j];

                    getJsonObect.put("FKSalesInfoId", str_PKSalesInfoId);
                    getJsonObect.put("FKStatusID", int_FKStatusId);
                    getJsonObect.put("Entity", editReasonn);
                    getJsonObect.put("OldEntityValue", str_oldDataList[j]);
                    getJsonObect.put("NewEntityValue", str_newDataList[j]);
                    getJsonObect.put("Remark", edit_DataList[j]);
                    getJsonObect.put("CreatedDate", str_currentDate);
                    getJsonObect.put("CreatedBy", userId);
                    getJsonObect.put("CreatedByName", userName);

                    jsonArray.put(getJsonObect);

                    // intIndex numbers the mail rows from 1 and counts only reported fields, so a
                    // row's number can differ from j + 1.
                    intIndex++;
                    // Six cells per row: number, entity, old value, new value, formatted time and
                    // reason. User-supplied values go through htmlText so characters such as < and
                    // & are escaped; the entity text is built from the fixed labels.
                    str_remarkTable = str_remarkTable + "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>"+intIndex
                    + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"+editReasonn
                    + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"+htmlText(str_oldDataList[j])
                    + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"+htmlText(str_newDataList[j])
                    + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"
                            + CommonUtils.reformatDate(str_currentDate,
                            "yyyy-MM-dd HH:mm:ss.SSS", "dd-MMM-yyyy HH:mm")
                    + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>"
                            + htmlText(edit_DataList[j]) + "</td></tr>";
                }
                // Rebuilt on every pass, including passes that skip a field, so after the loop it
                // holds the table with every reported row; with no reasons at all the table part
                // is empty.
                str_emailContent = CommonUtils.buildLeadEmailHtml(htmlText(etx_corporateName.getText().toString().trim()), str_remarkTable, userName, userId);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        Log.e("jdoe","remark Data "+jsonArray.toString());

        return jsonArray;
    }

    /**
     * String.valueOf turns a null old value into the text "null" before escaping, so the mail
     * shows that word.
     */
    private static String htmlText(Object value){
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Focuses the failing field and, only if focus was granted, asks for the soft keyboard to stay
     * visible.
     */
    public void setFocus(EditText editText){
        if(editText.requestFocus()){
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Attaches the change detectors after a load. Text fields install their watcher on first
     * gaining focus, so a field the user never focuses gets none; spinners and radio groups
     * compare on every selection.
     */
    public void setFocusOnEdittext(){
        etx_corporateName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    // str_corporateName is read when focus arrives, so the watcher compares
                    // against the loaded value held at that moment.
                    allTextWatcher(str_corporateName, etx_corporateName, etx_editCorporName, false);
                }
            }
        });
        etx_website.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_website, etx_website, etx_editWebsite, false);
                }
            }
        });
        etx_contactPerson.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_contactPerson, etx_contactPerson, etx_editContPerson, false);
                }
            }
        });
        etx_contactNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_contactNumber, etx_contactNumber, etx_editContNumber, false);
                }
            }
        });
        etx_designation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_designation, etx_designation, etx_editDesignation, false);
                }
            }
        });
        etx_leadDesignation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_leadDesignation, etx_leadDesignation, etx_editLedDesignation, false);
                }
            }
        });
        autoComp_sector.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_sectorIndustry, autoComp_sector, etx_editSector, false);
                }
            }
        });
        etx_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_email, etx_email, etx_editEmail, false);
                }
            }
        });
        etx_currentVendor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_currentVendor, etx_currentVendor, etx_editCurrentVendor, false);
                }
            }
        });
        etx_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_address, etx_address, etx_editAddress, false);
                }
            }
        });
        spinner_corporateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                int post = adapterView.getSelectedItemPosition();

                // Spinner positions 1 and 2 stand for the stored codes "1" and "2", as set in
                // parseLedData. The reason field appears once the position differs from the loaded
                // code, which is parsed as an int on each selection; an empty code counts as 0.
                int loadedType = TextUtils.isEmpty(str_corporateType) ? 0 : Integer.parseInt(str_corporateType);
                // For example, a loaded code of "2" and a pick of position 1 show the box;
                // returning to position 2 hides it again.
                if (post != loadedType){
                    etx_editCorporType.setVisibility(View.VISIBLE);
                }else {
                    etx_editCorporType.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        etx_flightVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    String str_flightValue = etx_flightVolume.getText().toString().trim();
                    // Volume watchers also receive whether the product is ticked at focus time;
                    // allTextWatcher uses that only when the text is cleared.
                    allTextWatcher(str_flightVolume, etx_flightVolume, etx_editFlightVolume, chk_flight.isChecked());
                }
            }
        });
        etx_hotelVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_hotelValume, etx_hotelVolume, etx_editHotelVolume, chk_hotels.isChecked());
                }
            }
        });
        etx_holidayVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_holidayVolume, etx_holidayVolume, etx_editHolidayVolume, chk_holidays.isChecked());
                }
            }
        });
        etx_visaVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_visaVolume, etx_visaVolume, etx_editVisaVolume, chk_visa.isChecked());
                }
            }
        });
        etx_forexVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_forexVolume, etx_forexVolume, etx_editForexVolume, chk_forex.isChecked());
                }
            }
        });
        etx_insuranceVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_insuranceVolume, etx_insuranceVolume, etx_editInsuranceVolume, chk_insurance.isChecked());
                }
            }
        });
        etx_busVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_busVolume, etx_busVolume, etx_editBusVolume, chk_bus.isChecked());
                }
            }
        });
        etx_carRentalVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_carRentalsVolume, etx_carRentalVolume, etx_editCarRentalVolume, chk_carRentals.isChecked());
                }
            }
        });
        etx_trainVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_trainVolume, etx_trainVolume, etx_editTrainVolume, chk_train.isChecked());
                }
            }
        });
        spinner_leadType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                int pos = adapterView.getSelectedItemPosition();
                // The expected position is recomputed from the loaded call type on every
                // selection.
                int int_doneDealVal = CommonUtils.ageBucketIndex(str_callType);

                Log.e("jdoe", "leadType position "+ pos );

                if (pos != int_doneDealVal){
                    etx_editLeadType.setVisibility(View.VISIBLE);
                }else {
                    etx_editLeadType.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        rdg_source.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radio_id = radioGroup.getCheckedRadioButtonId(); // get selected radio button from radioGroup
                String getSource = FormUtils.getButtonText((RadioButton) findViewById(radio_id));

                // Only a flip away from the loaded code shows the reason box: loaded "0" with Self
                // Generator, or loaded "1" with Referral. Any other loaded code never shows it.
                if((str_isClient.equals("0") && getSource.equals("Self Generator")) || (str_isClient.equals("1") && getSource.equals("Referral"))){
                    etx_editSource.setVisibility(View.VISIBLE);
                }else{
                    etx_editSource.setVisibility(View.GONE);
                }

            }
        });
        etx_personTomeet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_personMet, etx_personTomeet, etx_editLeadPersonToMeet, false);
                }
            }
        });
        etx_leadContNumb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    allTextWatcher(str_contactLead, etx_leadContNumb, etx_editLeadContNumber, false);
                }
            }
        });
        etx_leadEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    AppUtils.logString(new StringBuilder("editLead "), str_leadEmail, "jdoe");
                    allTextWatcher(str_leadEmail, etx_leadEmail, etx_editLeadEmail, false);
                }
            }
        });
        rdg_category.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radio_id = radioGroup.getCheckedRadioButtonId(); // get selected radio button from radioGroup
                String getCategory = FormUtils.getButtonText((RadioButton) findViewById(radio_id));

                // Same rule for the category: loaded "1" with Expansion or loaded "2" with New
                // shows the box.
                if((str_leadCategory.equals("1") && getCategory.equals("Expansion")) || (str_leadCategory.equals("2") && getCategory.equals("New"))){
                    etx_editLeadCategory.setVisibility(View.VISIBLE);
                }else{
                    etx_editLeadCategory.setVisibility(View.GONE);
                }
            }
        });
        spinner_typeOfResponse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str_spinnerData = parent.getSelectedItem().toString();

                // Exact, case-sensitive comparison of the selected label with the loaded text, so
                // a label differing only in case or spacing counts as a change.
                if(!str_leadTypeOfResponse.equals(str_spinnerData)){
                    etx_editLeadTypeOfResponse.setVisibility(View.VISIBLE);
                }else {
                    etx_editLeadTypeOfResponse.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        etx_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    allTextWatcher(str_remark, etx_remark, etx_editRemark, false);
                }
            }
        });
    }

    // Shows the edit-reason field whenever the text differs from the value loaded from the server.
    public void allTextWatcher(final String str_data, final EditText etxText, final EditText etxReason, final Boolean chkBox){

        // Drops this field's previous watcher; on the first focus the map has no entry, so nothing
        // is removed.
        etxText.removeTextChangedListener(textWatchers.get(etxText));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For a ticked product, clearing the text hides the box first; afterTextChanged
                // runs right after and sets the final state, which for empty text stays hidden
                // only when the loaded value is "" or ".00".
                if(chkBox){
                    if(TextUtils.isEmpty(charSequence)){
                        etxReason.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String strGet = editable.toString().trim();
                AppUtils.logString(new StringBuilder("textwatcher log getData").append(strGet).append(" receiveData "), str_data, "jdoe");
               // Comparison is on trimmed text: with a loaded "1200", typing "1200 " keeps the box
               // hidden and "1250" shows it. An empty field counts as unchanged when the loaded
               // value was ".00".
               if(strGet.equals(str_data) || (str_data.equals(".00") && strGet.equals(""))){
                   etxReason.setVisibility(View.GONE);
               }else {
                   etxReason.setVisibility(View.VISIBLE);
               }

            }
        };
        // Stored so the next focus on this field can remove this watcher before adding a new one.
        textWatchers.put(etxText, watcher);
        etxText.addTextChangedListener(watcher);
    }

    /**
     * Chooses label texts and the engagement controls' state by role. For userType 1 the
     * engagement button, closure date and level spinner start disabled and the labels come from
     * the unprefixed resources; for other roles the controls start enabled and the labels come
     * from the str_ resources. parseLedData later sets the same three controls again from the lead
     * owner.
     */
    public void setRequireField(){

        if(userType == 1){
            // setClickable(false) must come after setOnClickListener, which makes a view clickable
            // again; it does here because this method runs at the end of findViewByID.
            btn_engagUpdte.setClickable(false);
            etx_expectedCloser.setEnabled(false);
            spinner_engagLevel.setEnabled(false);
            txt_corporateName.setText(R.string.str_corporateName);
            txt_website.setText(R.string.website);
            txt_contactPerson.setText(R.string.str_contactPerson);
            txt_contactNumber.setText(R.string.str_contactNumber1);
            txt_designation.setText(R.string.designation1);
            txt_sectorIndustry.setText(R.string.sector);
            txt_email.setText(R.string.str_email);
            txt_currentVendor.setText(R.string.currentVendor);
            txt_address.setText(R.string.address1);
            txt_corporateType.setText(R.string.corporateType);
            txt_source.setText(R.string.source);
            txt_personTomeet.setText(R.string.personTomeet);
            txt_leadDesignation.setText(R.string.designation1);
            txt_leadContactNumb.setText(R.string.contactNumber1);
            txt_leadEmail.setText(R.string.email);
            txt_leadRemark.setText(R.string.remark1);
            txt_product.setText(getString(R.string.products));
            txt_leadCategory.setText(getString(R.string.category));
            txt_leadTypOfResp.setText(getString(R.string.typeofResponse));
        }else {
            btn_engagUpdte.setClickable(true);
            etx_expectedCloser.setEnabled(true);
            spinner_engagLevel.setEnabled(true);
            txt_corporateName.setText(R.string.str_corporateName);
            txt_website.setText(R.string.str_website);
            txt_contactPerson.setText(R.string.str_contactPerson);
            txt_contactNumber.setText(R.string.str_contactNumber1);
            txt_designation.setText(R.string.str_designation1);
            txt_sectorIndustry.setText(R.string.str_sector);
            txt_email.setText(R.string.str_email);
            txt_currentVendor.setText(R.string.str_currentVendor);
            txt_address.setText(R.string.str_address1);
            txt_corporateType.setText(R.string.str_corporateType);
            txt_source.setText(R.string.str_source);
            txt_personTomeet.setText(R.string.str_personTomeet);
            txt_leadDesignation.setText(R.string.str_designation1);
            txt_leadContactNumb.setText(R.string.str_contactNumber1);
            txt_leadEmail.setText(R.string.str_email);
            txt_leadRemark.setText(R.string.str_remark1);
            txt_product.setText(getString(R.string.str_products));
            txt_leadCategory.setText(getString(R.string.str_category));
            txt_leadTypOfResp.setText(getString(R.string.str_typeofResponse));
        }

    }
}
