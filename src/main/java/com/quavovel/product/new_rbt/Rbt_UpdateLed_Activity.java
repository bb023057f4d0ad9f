/*
 * Loads one existing sales lead, shows it in an editable form, and sends either the edited lead or
 * an engagement update back to the server. onCreate reads the session values from PrefManager and
 * then calls findViewByID, which binds the views, starts AsyncGetDetails and attaches the
 * listeners. The details result goes to parseLedData, which fills the form and calls
 * unEditableText and productValCondit to lock or unlock fields by the IsUpdated flag and by who
 * owns the lead. Submit runs validation or coordinatorValidation, then sendData builds the map and
 * AsyncUpdateLead posts it. The nine bool_ product flags, the owner id, the status id and
 * int_updated are shared state that parseLedData and the checkbox listener write and that sendData
 * reads. If the details never load, int_updated stays null, sendData throws inside its try and
 * returns null, and submit only shows a toast.
 */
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
import helper.DialogUtils;
import helper.PrefManager;
import network.NetworkChecker;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.StaffName_Bin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the checkbox listener for the nine product boxes, and it is also the
 * engagement listener: the onTaskComplete callback receives the result of the engagement request
 * started in engagValidation.
 */
public class Rbt_UpdateLed_Activity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener,CommonEngagement.AsyncUpdateLeadEngagementListener<String> {

    NetworkChecker networkChecker;
    /**
     * staffName_List holds the rows AsyncGetAllStaff parsed. The user spinner listener searches it
     * to turn the selected name into a user id and a branch id.
     */
    ArrayList<StaffName_Bin> staffName_List,companyName_List;
    PrefManager pref;
    String empid,branchId;
    /**
     * userType comes from preferences. A value of 1 selects coordinatorValidation, shows the
     * history menu item, disables the engagement controls in setRequireField and passes the loaded
     * IsUpdated value through in sendData. unEditableText also treats a value of 2 as its own
     * case.
     */
    Integer userType;

    LinearLayout linear_selectUser,linear_flight,linear_hotels,linear_bus,linear_holidays,linear_generateLead;
    LinearLayout linear_visa,linear_carRentals,linear_insurance,linear_forex,linear_train,linear_btnEngUpdate;
    LinearLayout linear_expectVolume;
    RelativeLayout relative_engagLevel;

    Spinner spinner_selectUser,spinner_corporateType,spinner_leadType,spinner_engagLevel,spinner_typeOfResponse;
    ProgressBar search_progressBar,progress_sector;
    AutoCompleteTextView autoComp_search,autoComp_sector;
    EditText etx_expectedCloser,etx_corporateName,etx_website,etx_contactPerson,etx_contactNumber,
    etx_designation,etx_email,etx_currentVendor,etx_address,etx_flightVolume,etx_hotelVolume,
    etx_holidayVolume,etx_visaVolume, etx_forexVolume,etx_insuranceVolume,etx_busVolume,etx_carRentalVolume,
    etx_trainVolume,etx_leadDate,etx_personTomeet,etx_designationLead,etx_leadContNumb,etx_leadEmail,etx_remark;
    Button btn_search,btn_submit,btn_engagHistory,btn_engagUpdte;
    CheckBox chk_flight,chk_hotels,chk_holidays,chk_visa,chk_forex,chk_insurance,chk_bus,chk_carRentals,chk_train;
    RadioButton rdbtn_referral,rdbtn_selfGenerator,rdbtn_leadNew,rdbtn_leadExpnsn;
    RadioGroup rdg_source,rdg_category;
    Toolbar toolbar;

    TextView corporateType,leadType,leadTypeOfResponse,txt_corporateName,txt_website,txt_contactPerson,txt_contactNumber,
            txt_designation,txt_sectorIndustry,txt_email,txt_currentVendor,txt_address,txt_corporateType,txt_source,
            txt_personTomeet,txt_leadDesignation,txt_leadContactNumb,txt_leadEmail,txt_leadRemark,txt_product,
            txt_leadCategory,txt_leadTypOfResp,txt_engagLevel;

    /**
     * Starts as the session FKUserId. parseLedData replaces it with the lead owner's id, and the
     * user spinner can change it again. It is sent as FKUserId and compared with the owner id when
     * the update result arrives.
     */
    int spinner_userId = 0;
    int search_compAssignUserId = 0,sourceId=0,int_FKStatusId;
    /**
     * str_expCloserDate keeps the raw closure date from the server, or an empty string when the
     * server sent the placeholder value. While it is non-empty, each date picked for expected
     * closure must be confirmed. str_receiveFKuserID is the lead owner's id as text.
     */
    String compAssigUserName,str_expCloserDate ="",str_receiveFKuserID,str_cretedByAdmin ;
    String str_PKSalesInfoId;
    /**
     * These flags mirror the product checkboxes through onCheckedChanged. productValidation,
     * productVisible and sendData read the flags rather than the checkboxes.
     */
    Boolean bool_flight = false,bool_hotels = false,bool_holiday = false,bool_visa = false,bool_forex = false,bool_insurance = false;
    Boolean bool_bus = false,bool_carRentals = false,bool_train = false;

    /**
     * Captured once in onCreate, so "today" for both pickers and for the default lead date stays
     * fixed for as long as this screen lives.
     */
    Calendar newCalendar;
    private DatePickerDialog leadDate_datePicker = null;
    private DatePickerDialog expCloser_datePickr = null;
    SimpleDateFormat dateFormatter = null;

    /**
     * Holds the IsUpdated text from the loaded lead. "1" selects the read-only text views instead
     * of the spinners. sendData reads it unguarded, so it must be set by parseLedData before any
     * submit.
     */
    String int_updated;
    Menu menu;


    /**
     * Must run after onCreate has set networkChecker, newCalendar and dateFormatter, because it
     * uses all three. setRequireField is called last, once every label and control it touches has
     * been bound.
     */
    public void findViewByID(){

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

        spinner_selectUser = findViewById(R.id.spinner_selectUser);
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
        etx_designationLead = findViewById(R.id.etx_leadDesignation);
        etx_leadContNumb = findViewById(R.id.etx_leadContNumb);
        etx_leadEmail = findViewById(R.id.etx_leadEmail);

        rdg_category = findViewById(R.id.rdgp_leadCategory);
        rdbtn_leadNew  =findViewById(R.id.rdbn_leadNew);
        rdbtn_leadExpnsn = findViewById(R.id.rdbn_leadExpansion);
        spinner_typeOfResponse = findViewById(R.id.spinner_typeOfResponse);
        leadTypeOfResponse = findViewById(R.id.leadTypeOfResponse);

        etx_remark = findViewById(R.id.etx_remark);

        btn_search = findViewById(R.id.btn_search);
        btn_submit = findViewById(R.id.btn_submit);

        Intent rbt_intent =  getIntent();
        // The same id is sent as the CompanyId query value for the details fetch, as CompanyId in
        // the update map, and as FKSaleId for the engagement history and the engagement update.
        str_PKSalesInfoId = rbt_intent.getStringExtra("leadId");

        // The fetch starts before the listeners below are attached. Its onPostExecute runs on the
        // main thread only after onCreate returns, so by the time parseLedData calls setChecked,
        // the checkbox listener is already in place and the bool_ flags follow.
        if(networkChecker.isConnected()){
            new AsyncGetDetails().execute(str_PKSalesInfoId);
        }else{
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

        // All nine boxes share one listener, and onCheckedChanged tells them apart by view id.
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
            public void onClick(View v) {
                // Coordinators (userType 1) get the relaxed checks; every other user type gets the
                // full ones. The returned boolean is ignored here, because each validator reports
                // its own errors.
                if(userType != 1){
                    validation();
                }else {
                    coordinatorValidation();
                }
            }
        });

        btn_engagUpdte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engagValidation();
            }
        });

        // Opens the engagement history for this lead. This button is separate from the menu
        // history item, which opens Rbt_LeadHistory with no extras.
        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent history_intent =  new Intent(Rbt_UpdateLed_Activity.this,EngagementHistory_Activity.class);
                history_intent.putExtra("FKSaleId",str_PKSalesInfoId);
                startActivity(history_intent);

            }
        });



        spinner_selectUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getSelectedItem().toString();
                // Position 0 is the prompt entry that AsyncGetAllStaff adds first, so it resets to
                // the session user id. For any other position, every staff row whose Name equals
                // the trimmed selection overwrites both ids, so with duplicate names the last
                // match wins. A non-numeric pkuserid throws NumberFormatException here.
                if(position > 0){
                    for (StaffName_Bin bin:staffName_List) {
                        if(bin.Name.equals(spinner_selectUser.getSelectedItem().toString().trim())){
                            spinner_userId = Integer.parseInt(bin.pkuserid);
                            branchId = bin.BranchId;

                        }

                    }
                }else {
                    spinner_userId = PrefManager.getInt("FKUserId");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        autoComp_sector.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps setText calls made while the field lacks focus from
                // starting a lookup. Every edit that leaves more than two characters starts a new
                // request. For example, typing a third letter fires one request and each further
                // letter fires another.
                if (autoComp_sector.isFocused() && s.toString().length() > 2) {
                    Log.e("jdoe","autoComple sector "+s.toString());

                    if(networkChecker.isConnected()){
                        new AsyncSectorIndustry().execute(autoComp_sector.getText().toString());
                    }else{
                        Toast.makeText(Rbt_UpdateLed_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // Opens on the date captured in newCalendar and writes the chosen day as dd-MM-yyyy
        // through the shared formatter.
        leadDate_datePicker = new DatePickerDialog(Rbt_UpdateLed_Activity.this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                etx_leadDate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        expCloser_datePickr = new DatePickerDialog(Rbt_UpdateLed_Activity.this,new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());
                // A closure date loaded from the server must be confirmed before it is replaced.
                // str_expCloserDate is not changed on Yes, so every later pick asks again. With no
                // loaded date the pick is written straight to the field.
                if(CommonUtils.hasValue(str_expCloserDate)){
                    AlertDialog.Builder builder = new AlertDialog.Builder(Rbt_UpdateLed_Activity.this);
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
                    builder.show();
                }else {
                    etx_expectedCloser.setText(str_callBackDate);

                }
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        etx_leadDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = AppUtils.getTrimmedText(etx_leadDate);
                if(!TextUtils.isEmpty(startTime)) {
                    String[] start_array = startTime.split("-");
                    Integer dtStart = Integer.parseInt(start_array[0]);
                    Integer mntStart = Integer.parseInt(start_array[1]);
                    Integer yrStart = Integer.parseInt(start_array[2]);
                }
                leadDate_datePicker.show();

            }
        });

        // Reopens the picker on the date already in the field. The text must be dd-MM-yyyy with
        // numeric parts, or split and parseInt fail.
        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = AppUtils.getTrimmedText(etx_expectedCloser);
                if(!TextUtils.isEmpty(startTime)) {
                    String[] start_array = startTime.split("-");
                    Integer dtStart = Integer.parseInt(start_array[0]);
                    Integer mntStart = Integer.parseInt(start_array[1]);
                    Integer yrStart = Integer.parseInt(start_array[2]);

                    // DatePicker months are zero-based, so the month part 03 becomes index 2.
                    expCloser_datePickr.updateDate(yrStart, mntStart - 1, dtStart);
                }
                // 1000*60*60*24 is 86,400,000 ms, one day, which fits in an int. Only dates from
                // this time tomorrow onward can be chosen, and the limit is recomputed on every
                // open.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24);
                expCloser_datePickr.show();

            }
        });
        // Runs before the details arrive. parseLedData later sets the engagement controls again
        // from the ownership check, so its result wins over the one set here.
        setRequireField();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case sets its product flag and shows or hides that product's volume row. Hiding a
        // row keeps its text, but sendData sends "0" for an unchecked product. The default case
        // returns early, so productVisible runs only for the nine known boxes.
        switch (buttonView.getId()){
            case R.id.chk_flight:
                if(isChecked) {
                    bool_flight = true;
                    linear_flight.setVisibility(View.VISIBLE);
                }else {
                    bool_flight  = false;
                    linear_flight.setVisibility(View.GONE);
                }
                break;
            case R.id.chk_hotels:
                if(isChecked){
                    bool_hotels =  true;
                    linear_hotels.setVisibility(View.VISIBLE);
                }else{
                    bool_hotels = false;
                    linear_hotels.setVisibility(View.GONE);
                }
                break;
            case R.id.chk_holidays:
                if(isChecked){
                    bool_holiday =  true;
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
                    bool_bus =false;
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

        // Updates the shared volume container after each flag change, so it is shown exactly when
        // at least one product is checked.
        productVisible();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: preferences, the network checker, the date formatter, the calendar
        // and the lists must all exist before findViewByID, which reads them and starts the first
        // request.
        setContentView(R.layout.activity_rbt__update_led_);
        pref = new PrefManager(Rbt_UpdateLed_Activity.this);
        empid = PrefManager.getString("empid");
        userType = PrefManager.getInt("UserType");
        branchId = PrefManager.getString("FKBranchId");
        spinner_userId = PrefManager.getInt("FKUserId");

        Log.e("jdoe","session fkUserId  "+spinner_userId);

        networkChecker = new NetworkChecker(this);

        // Locale.US keeps the digits ASCII. The dd-MM-yyyy shape is what the date click handler
        // splits on "-" and what sendData turns into slashes.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();

        staffName_List =  new ArrayList<>();
        companyName_List =  new ArrayList<>();

        findViewByID();
    }

    /**
     * Maps the checked source radio to sourceId: the text "Referral" gives 0, any other text gives
     * 1. If no button is checked, findViewById gets -1 and returns null, getText throws, and
     * inside sendData that makes the whole map null.
     */
    public void getSelectedSource() {
        int selectedId = rdg_source.getCheckedRadioButtonId();
        RadioButton radioButton = findViewById(selectedId);

        String str_radio_value = radioButton.getText().toString().trim();

        if(str_radio_value.equals("Referral")){
            sourceId =  0;
        }else {
            sourceId = 1;

        }
    }

    /**
     * The checks run top to bottom. The first failure shows an error, moves focus there and
     * returns false. A true result means every check passed, even when no request was sent because
     * the device is offline.
     */
    public boolean validation(){
        if (AppUtils.isTextEmpty(etx_corporateName)) {
            etx_corporateName.setError("Please enter corporate name");
            setFocus(etx_corporateName);
            return false;
        }
        if(AppUtils.isTextEmpty(etx_website)) {
            etx_website.setError("Please enter website ");
            setFocus(etx_website);
            return false;
        }
        // This runs only after the emptiness check above. In coordinatorValidation the same URL
        // check runs only when the website field is not empty.
        if(!CommonUtils.isValidUrl(etx_website.getText().toString().trim())){
            etx_website.setError("Please enter valid website");
            setFocus(etx_website);
            return false;
        }
        if (AppUtils.isTextEmpty(etx_contactPerson)) {
            etx_contactPerson.setError("Please enter contact name");
            setFocus(etx_contactPerson);
            return false;
        }

        if(AppUtils.isTextEmpty(etx_contactNumber)){
            etx_contactNumber.setError("Please enter contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        // Multi-value fields go through FormUtils.isValidText and CommonUtils token checks. The
        // order of those checks differs between fields, so the first message shown for the same
        // bad input can differ from one field to another.
        if(!FormUtils.isValidText(etx_contactNumber)){
            etx_contactNumber.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_contactNumber);
            return false;
        }

        if(!CommonUtils.allTokensLengthValid(etx_contactNumber.getText().toString().trim())){
            etx_contactNumber.setError("Please enter valid contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        if(AppUtils.isTextEmpty(etx_designation)){
            etx_designation.setError("Please enter designation");
            setFocus(etx_designation);
            return false;
        }

        if(TextUtils.isEmpty(autoComp_sector.getText().toString().trim())){
            autoComp_sector.setError("Plese enter sector / Industry name");
            setFocus(autoComp_sector);
            return false;
        }

        if(AppUtils.isTextEmpty(etx_email)){
            etx_email.setError("Plese enter email");
            setFocus(etx_email);
            return false;
        }
        if(!FormUtils.isValidText(etx_email)){
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_email);
            return false;
        }
        if(!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())){
            etx_email.setError("Please enter valid email");
            setFocus(etx_email);
            return false;
        }
        if(AppUtils.isTextEmpty(etx_currentVendor)){
            etx_currentVendor.setError("Please enter current vendor");
            setFocus(etx_currentVendor);
            return false;
        }

        if(AppUtils.isTextEmpty(etx_address)){
            etx_address.setError("Please enter address");
            setFocus(etx_address);
            return false;
        }
        // The spinner still showing its prompt counts as no choice. A toast is used because a
        // Spinner has no setError. The spinner is checked even while it is hidden in the read-only
        // layout.
        if(FormUtils.spinnerEquals(spinner_corporateType,"Select Corporate Type")){
            Toast.makeText(this,"Please Select Corporate Type",Toast.LENGTH_SHORT).show();
            return false;
        }

        // Requires at least one product and a volume for each checked product. It reports its own
        // error.
        if(!productValidation())  return false;

        if(AppUtils.isTextEmpty(etx_personTomeet)){
            etx_personTomeet.setError("Please enter person to meet");
            setFocus(etx_personTomeet);
            return false;
        }

        if(!FormUtils.isValidText(etx_personTomeet)){
            etx_personTomeet.setError("Please remove last semicolan (;)");
            setFocus(etx_personTomeet);
            return false;
        }

        // Per the message, at most five people may be listed. The lead contact number and lead
        // email below have the same limit.
        if(!FormUtils.hasAtMostFiveTokens(etx_personTomeet)){
            etx_personTomeet.setError("Max 5 Person allowed");
            setFocus(etx_personTomeet);
            return false;
        }

        if(AppUtils.isTextEmpty(etx_designationLead)){
            etx_designationLead.setError("Please enter designation");
            setFocus(etx_designationLead);
            return false;
        }
        if(AppUtils.isTextEmpty(etx_leadContNumb)){
            etx_leadContNumb.setError("Please enter contact number");
            setFocus(etx_leadContNumb);
            return false;
        }
        if(!CommonUtils.allTokensLengthValid(etx_leadContNumb.getText().toString().trim())){
            etx_leadContNumb.setError("Please enter valid contact number");
            setFocus(etx_leadContNumb);
            return false;
        }

        if(!FormUtils.isValidText(etx_leadContNumb)){
            etx_leadContNumb.setError("Please remove last semicolan (;)");
            setFocus(etx_leadContNumb);
            return false;
        }

        if(!FormUtils.hasAtMostFiveTokens(etx_leadContNumb)){
            etx_leadContNumb.setError("Max 5 contact number allowed");
            setFocus(etx_leadContNumb);
            return false;
        }

        if(AppUtils.isTextEmpty(etx_leadEmail)){
            etx_leadEmail.setError("Please enter email");
            setFocus(etx_leadEmail);
            return false;
        }
        if(!CommonUtils.allEmailsValid(etx_leadEmail.getText().toString().trim())){
            etx_leadEmail.setError("Please enter valid email");
            setFocus(etx_leadEmail);
            return false;
        }

        if(!FormUtils.isValidText(etx_leadEmail)){
            etx_leadEmail.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_leadEmail);
            return false;
        }

        if(!FormUtils.hasAtMostFiveTokens(etx_leadEmail)){
            etx_leadEmail.setError("Max 5 email allowed");
            setFocus(etx_leadEmail);
            return false;
        }
        if(FormUtils.spinnerEquals(spinner_typeOfResponse,"Select Type of Response")){
            Toast.makeText(this,"Please select Type of Response",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(AppUtils.isTextEmpty(etx_remark)){
            etx_remark.setError("Please enter remark");
            setFocus(etx_remark);
            return false;
        }

        // sendData returns null when building the map fails. In that case nothing is posted and
        // the user is told to check the details.
        if(networkChecker.isConnected()){
            HashMap<String,String> sendJson = sendData();
            if(sendJson == null){
                Toast.makeText(this,"Unable to submit lead, please check the details",Toast.LENGTH_SHORT).show();
                return false;
            }
            Log.e("jdoe","before sendJson "+sendJson.toString());
            new AsyncUpdateLead().execute(sendJson);
            FormUtils.logMap(sendJson,new StringBuilder("sendJson "),"jdoe");

        }else {
            Toast.makeText(this,"Please check internet connection",Toast.LENGTH_SHORT).show();
        }


        return true;

    }

    /**
     * The relaxed check for coordinators. Corporate name, contact person, contact number and email
     * are required. Website, person to meet, lead contact and lead email are checked only when
     * filled. Designation, sector, vendor, address, corporate type, products, lead designation,
     * type of response and remark are not checked.
     */
    public boolean coordinatorValidation(){
        if (AppUtils.isTextEmpty(etx_corporateName)) {
            etx_corporateName.setError("Please enter corporate name");
            setFocus(etx_corporateName);
            return false;
        }
        if (!AppUtils.isTextEmpty(etx_website)) {
            if (!CommonUtils.isValidUrl(etx_website.getText().toString().trim())) {
                etx_website.setError("Please enter valid website");
                setFocus(etx_website);
                return false;
            }
        }
        if (AppUtils.isTextEmpty(etx_contactPerson)) {
            etx_contactPerson.setError("Please enter contact name");
            setFocus(etx_contactPerson);
            return false;
        }

        if(AppUtils.isTextEmpty(etx_contactNumber)){
            etx_contactNumber.setError("Please enter contact number");
            setFocus(etx_contactNumber);
            return false;
        }
        if(!FormUtils.isValidText(etx_contactNumber)){
            etx_contactNumber.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_contactNumber);
            return false;
        }

        if(!CommonUtils.allTokensLengthValid(etx_contactNumber.getText().toString().trim())){
            etx_contactNumber.setError("Please enter valid contact number");
            setFocus(etx_contactNumber);
            return false;
        }

        if(AppUtils.isTextEmpty(etx_email)){
            etx_email.setError("Plese enter email");
            setFocus(etx_email);
            return false;
        }
        if(!CommonUtils.allEmailsValid(etx_email.getText().toString().trim())){
            etx_email.setError("Please enter valid email");
            setFocus(etx_email);
            return false;
        }
        if(!FormUtils.isValidText(etx_email)){
            etx_email.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_email);
            return false;
        }

        if (!AppUtils.isTextEmpty(etx_personTomeet)) {
            if(!FormUtils.isValidText(etx_personTomeet)){
                etx_personTomeet.setError(getString(R.string.remove_lastSemicolan));
                setFocus(etx_personTomeet);
                return false;
            }
        }

        if (!AppUtils.isTextEmpty(etx_personTomeet)) {
            if(!FormUtils.hasAtMostFiveTokens(etx_personTomeet)){
                etx_personTomeet.setError("Max 5 Person allowed");
                setFocus(etx_personTomeet);
                return false;
            }
        }

        if (!AppUtils.isTextEmpty(etx_leadContNumb)) {
            if(!FormUtils.isValidText(etx_leadContNumb)){
                etx_leadContNumb.setError(getString(R.string.remove_lastSemicolan));
                setFocus(etx_leadContNumb);
                return false;
            }
        }

        if (!AppUtils.isTextEmpty(etx_leadContNumb)) {
            if(!FormUtils.hasAtMostFiveTokens(etx_leadContNumb)){
                etx_leadContNumb.setError("Max 5 contact number allowed");
                setFocus(etx_leadContNumb);
                return false;
            }
        }

        if(!AppUtils.isTextEmpty(etx_leadContNumb)){
            if(!CommonUtils.allTokensLengthValid(etx_leadContNumb.getText().toString().trim())){
                etx_leadContNumb.setError("Please enter valid contact number ");
                setFocus(etx_leadContNumb);
                return false;
            }
        }

        if (!AppUtils.isTextEmpty(etx_leadEmail)) {
            if(!FormUtils.isValidText(etx_leadEmail)){
                etx_leadEmail.setError(getString(R.string.remove_lastSemicolan));
                setFocus(etx_leadEmail);
                return false;
            }
        }

        if (!AppUtils.isTextEmpty(etx_leadEmail)) {
            if(!FormUtils.hasAtMostFiveTokens(etx_leadEmail)){
                etx_leadEmail.setError("Max 5 email allowed");
                setFocus(etx_leadEmail);
                return false;
            }
        }

        if(!AppUtils.isTextEmpty(etx_leadEmail)){
            if(!CommonUtils.allEmailsValid(etx_leadEmail.getText().toString().trim())){
                etx_leadEmail.setError("Please enter valid email id");
                setFocus(etx_leadEmail);
                return false;
            }
        }

        if(networkChecker.isConnected()){
            HashMap<String,String> sendJson =  sendData();
            if(sendJson == null){
                Toast.makeText(this,"Unable to submit lead, please check the details",Toast.LENGTH_SHORT).show();
                return false;
            }
            Log.e("jdoe","coordinatorValidation before sendJson "+sendJson.toString());
            new AsyncUpdateLead().execute(sendJson);
            FormUtils.logMap(sendJson,new StringBuilder("coordinatorValidation sendJson "),"jdoe");
        }else {
            Toast.makeText(this,"Please check internet connection",Toast.LENGTH_SHORT).show();
        }


        return true;

    }

    /**
     * Needs an engagement level other than the prompt and a non-empty expected closure date. It
     * then posts through CommonEngagement with this activity as both the context and the listener,
     * so the result returns to onTaskComplete.
     */
    public boolean engagValidation(){

        if(FormUtils.spinnerEquals(spinner_engagLevel,"Select Engagement Level")){
            Snackbar.make(findViewById(android.R.id.content), "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();
            return false;
        }

        if(AppUtils.isTextEmpty(etx_expectedCloser)){
            Snackbar.make(findViewById(android.R.id.content), "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();
            return false;
        }

        if(networkChecker.isConnected()){
            HashMap<String,String> sendJson =  sendEngageHistory();
            new CommonEngagement.AsyncUpdateLeadEngagement(Rbt_UpdateLed_Activity.this,Rbt_UpdateLed_Activity.this,sendJson).execute();
            FormUtils.logMap(sendJson,new StringBuilder("sendData "),"jdoe");
        }else {
            Toast.makeText(this,"Please check internet connection",Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * The selected level text is mapped to a number by CommonEngagement.engagementLevel. The
     * closure date dd-MM-yyyy becomes dd/MM/yyyy followed by " 12:00:00 am". StatusID is the
     * status loaded from the server, or 0 if the details never arrived.
     */
    public HashMap<String,String> sendEngageHistory(){

        String engagementVal = spinner_engagLevel.getSelectedItem().toString().trim();
        int int_engageVal = CommonEngagement.engagementLevel(engagementVal);
        String str_expectedCloser = FormUtils.replaceText(etx_expectedCloser,"-","/");
        HashMap<String,String> map = new HashMap<>();
        // The Engagement value is the builder FormUtils.putAndNewBuilder returns for the sale id, with the
        // numeric level appended.
        map.put("Engagement",FormUtils.putAndNewBuilder(map,"FKSaleId",str_PKSalesInfoId).append(int_engageVal).append("").toString());
        map.put("ExpectedClosureDate",str_expectedCloser + " 12:00:00 am");
        map.put("StatusID",int_FKStatusId +"");

        return map;
    }

    /**
     * Engagement result. Success shows an alert and closes the screen. A false status shows the
     * server message and stays open. A failed request is reported by CommonEngagement; an
     * unparsable body shows an alert.
     */
    @Override
    public void onTaskComplete(FlaggedList taskResult) {
        Log.e("jdoe","OnTaskComplete call");
        if(taskResult.success){
            try {
                JSONObject jsonObject = new JSONObject(taskResult.body);
                Boolean status = jsonObject.getBoolean("status");
                if(status){
                    String title = "Record Updated";
                    String msg  = jsonObject.getString("msg");
                    CommonUtils.showAlertAndFinish(this,title,msg);
                }else {
                    String title = "Opps!";
                    String msg = jsonObject.getString("msg");
                    CommonUtils.showAlert(this,title,msg);
                }

            }catch (Exception e){
                e.printStackTrace();
                CommonUtils.showAlert(this, "Opps!", "Unable to read the server response");
            }
        }
    }

    /**
     * Only emptiness is checked, not whether the volume is a number. Products are checked in the
     * fixed order flight, hotels, holidays, visa, forex, insurance, bus, car rentals, train, and
     * the first checked product with an empty volume gets the error.
     */
    public  boolean productValidation() {
        if (!bool_flight && !bool_hotels && !bool_holiday && !bool_visa && !bool_forex
                && !bool_insurance && !bool_bus && !bool_carRentals && !bool_train) {
            Toast.makeText(this, "Please select atleast one product", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (bool_flight) {
            if (AppUtils.isTextEmpty(etx_flightVolume)) {
                etx_flightVolume.setError("Please enter flight volume");
                setFocus(etx_flightVolume);
                return false;
            }
        }

        if (bool_hotels) {
            if (AppUtils.isTextEmpty(etx_hotelVolume)) {
                etx_hotelVolume.setError("Please enter hotels volume");
                setFocus(etx_hotelVolume);
                return false;
            }
        }

        if (bool_holiday) {
            if (AppUtils.isTextEmpty(etx_holidayVolume)) {
                etx_holidayVolume.setError("Please enter holidays volume");
                setFocus(etx_holidayVolume);
                return false;
            }
        }

        if (bool_visa) {
            if (AppUtils.isTextEmpty(etx_visaVolume)) {
                etx_visaVolume.setError("Please enter visa volume");
                setFocus(etx_visaVolume);
                return false;
            }
        }

        if (bool_forex) {
            if (AppUtils.isTextEmpty(etx_forexVolume)) {
                etx_forexVolume.setError("Please enter forex volume");
                setFocus(etx_forexVolume);
                return false;
            }
        }

        if (bool_insurance) {
            if (AppUtils.isTextEmpty(etx_insuranceVolume)) {
                etx_insuranceVolume.setError("Please enter insurance volume");
                setFocus(etx_insuranceVolume);
                return false;
            }
        }

        if (bool_bus) {
            if (AppUtils.isTextEmpty(etx_busVolume)) {
                etx_busVolume.setError("Please enter bus volume");
                setFocus(etx_busVolume);
                return false;
            }
        }

        if (bool_carRentals) {
            if (AppUtils.isTextEmpty(etx_carRentalVolume)) {
                etx_carRentalVolume.setError("Please enter car rentals volume");
                setFocus(etx_carRentalVolume);
                return false;
            }
        }

        if (bool_train) {
            if (AppUtils.isTextEmpty(etx_trainVolume)) {
                etx_trainVolume.setError("Please enter train volume");
                setFocus(etx_trainVolume);
                return false;
            }
        }

        return true;

    }

    /**
     * requestFocus returns false for fields that unEditableText made non-focusable, and then the
     * keyboard mode is left alone. When it succeeds, the window's input mode stays ALWAYS_VISIBLE
     * for the rest of this screen.
     */
    public void setFocus(EditText editText){
        boolean isFocused = editText.requestFocus();
        if (isFocused) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public     boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.rbt_update_menu, menu);

        MenuItem item = menu.findItem(R.id.nav_history);
        // The history menu item is shown only to coordinators. userType is already set because
        // onCreate runs before the menu is built.
        if(userType==1){
            item.setVisible(true);
        }else{
            item.setVisible(false);
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();

        // The up arrow closes the screen without saving any edits.
        if(id==android.R.id.home){
            finish();
            return  true;
        }

        switch (item.getItemId()) {

            case R.id.nav_history:
                Intent historyIntent = new Intent(this,Rbt_LeadHistory.class);
                startActivity(historyIntent);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Fills the user spinner. onPreExecute puts a prompt at index 0, so spinner position n
     * corresponds to staffName_List index n-1, and the spinner listener relies on that prompt
     * sitting at position 0.
     */
    public class AsyncGetAllStaff  extends AsyncTask<String, Void, FlaggedList> {

        ArrayList<String> arrayList_staffName = new ArrayList<>();

        AsyncGetAllStaff() {}

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient provider = new ApiClient(Rbt_UpdateLed_Activity.this);
            final   String URL = "https://apiconsole.sales.example/RBT_Sales/getUsers?Api_key=YOUR_API_KEY&db_type=Live&UserId=";

            // The value passed to execute fills strings[0], and the AppUtils helpers log the
            // request and issue it through the ApiClient.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncGetAllStaff " + URL),strings[0],"jdoe",URL),strings[0], provider);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Rbt_UpdateLed_Activity.this);
            if(staffName_List.size()>0){
                staffName_List.clear();
                arrayList_staffName.clear();
            }
            arrayList_staffName.add("Select Sales Managert");

        }

        @Override
        public void onPostExecute(FlaggedList result){
            Log.e("jdoe","spinner Result "+result.body);
            DialogUtils.hideProgress();

            // A false status still installs an adapter holding only the prompt. A JSON error on
            // any row leaves the rows parsed before it in staffName_List, but the spinner keeps
            // its old adapter because the adapter is never set.
            if(result.success){
                try{
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean status = jsonObject.getBoolean("status");

                    if(status){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject obj = (JSONObject)jsonArray.get(i);
                            StaffName_Bin bin = new StaffName_Bin();
                            bin.Name = obj.getString("Name");
                            bin.pkuserid = obj.getString("PKUserId");
                            bin.BranchId = obj.getString("BranchId");
                            arrayList_staffName.add(obj.getString("Name"));

                            staffName_List.add(bin);
                        }
                    }

                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(Rbt_UpdateLed_Activity.this,android.R.layout.simple_spinner_item,arrayList_staffName);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_selectUser.setAdapter(spinnerAdapter);


                }catch (JSONException j){
                    j.printStackTrace();
                }


            }else {
                DialogUtils.showMessage(Rbt_UpdateLed_Activity.this,result.message);
            }
        }
    }

    /**
     * Each run builds its own list and replaces the dropdown adapter. When requests overlap, the
     * one that finishes last decides the suggestions. The inline progress bar is used instead of a
     * dialog, so typing is not blocked.
     */
    public class AsyncSectorIndustry extends AsyncTask<String,Void,FlaggedList> {

        ArrayList<String> autoComp_list = new ArrayList<>();

        AsyncSectorIndustry() {}

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient provider = new ApiClient(Rbt_UpdateLed_Activity.this);
            final   String URL = "https://apiconsole.sales.example/RBT_Sales/SectorIndustry?Api_key=YOUR_API_KEY&db_type=Live&SectorIndustry=";

            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncSectorIndustry " + URL),strings[0],"jdoe",URL),strings[0], provider);
        }

        @Override
        public void onPreExecute() {
            progress_sector.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(FlaggedList result){
            AppUtils.logString(new StringBuilder("AsyncSectorIndustry Result "),result.body,"jdoe");
            progress_sector.setVisibility(View.GONE);

            // A failed request, a false status or a parse error all leave the current suggestions
            // in place. Only the progress bar is hidden.
            if(result.success){
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean status = jsonObject.getBoolean("status");

                    if(status){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject obj = (JSONObject)jsonArray.get(i);
                            autoComp_list.add(obj.getString("Name"));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(Rbt_UpdateLed_Activity.this,android.R.layout.simple_dropdown_item_1line,autoComp_list);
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
     * Posts the map built by sendData to the lead update endpoint through ApiClient.post. The
     * result is shown as an alert: on success the alert closes the screen, and otherwise the
     * screen stays open.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String,String>,Void,FlaggedList> {

        private AsyncUpdateLead() {}

        @Override
        public FlaggedList doInBackground(HashMap<String,String>... data) {
            ApiClient provider = new ApiClient(Rbt_UpdateLed_Activity.this);
            final String url = "https://apiconsole.sales.example/RBT_Sales/GenerateLead?Api_key=YOUR_API_KEY&db_type=Live";

            AppUtils.logMap(new StringBuilder("Param 0"),data[0]," " + url,"Data Send Ekyc");

            return provider.post(data[0],url);

        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Rbt_UpdateLed_Activity.this);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "),result.body,"jdoe");

            if(result.success){
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean status = jsonObject.getBoolean("status");

                    // parseLedData leaves spinner_userId equal to the owner id, so the ids can
                    // differ only if the user spinner changed spinner_userId after the load.
                    if(status){
                        String msg = jsonObject.getString("msg");
                        Log.e("jdoe","spinner_userID "+spinner_userId+" received userID "+str_receiveFKuserID);
                        // Differing ids mean the lead went to another user, so "Lead Assigned" is
                        // shown. A null or non-numeric owner id throws, and the catch below then
                        // shows a failure alert.
                        if(spinner_userId != Integer.parseInt(str_receiveFKuserID)){
                            String title = "Lead Assigned";
                            String msgAssigned = "Lead Assigned successfully";
                            CommonUtils.showAlertAndFinish(Rbt_UpdateLed_Activity.this,title,msgAssigned);
                        }else {
                            String title = "Lead Updated";
                            CommonUtils.showAlertAndFinish(Rbt_UpdateLed_Activity.this,title,msg);

                        }
                    }else {

                        String msg = jsonObject.getString("msg");
                        String title = "Opps!";

                        CommonUtils.showAlert(Rbt_UpdateLed_Activity.this,title,msg);

                    }

                }catch (Exception e){
                    e.printStackTrace();
                    CommonUtils.showAlert(Rbt_UpdateLed_Activity.this,"Opps!","Unable to confirm whether the lead was saved");
                }
            }else {
                // A failed request shows the message that ApiClient put in the result, and the
                // screen stays open.
                DialogUtils.showMessage(Rbt_UpdateLed_Activity.this,result.message);
            }
        }
    }

    /**
     * Fetches the lead by id. A true status passes the SalesInfo object and the SalesProductInfo
     * array to parseLedData. A false status shows the server message as a toast. A failed request
     * or a parse error only hides the progress dialog, which leaves the form empty and int_updated
     * null.
     */
    public class AsyncGetDetails extends AsyncTask<String,Void,FlaggedList> {

        private AsyncGetDetails() {}

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient provider = new ApiClient(Rbt_UpdateLed_Activity.this);
            final   String URL =   "https://apiconsole.sales.example/RBT_Sales/GetLeadExistingCorp?Api_key=YOUR_API_KEY&db_type=Live&CompanyId=";

            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncGetDetails " + URL),strings[0],"jdoe",URL),strings[0],provider);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Rbt_UpdateLed_Activity.this);
        }

        @Override
        public void onPostExecute(FlaggedList result){

            Log.e("jdoe","GetDetails Result "+result.body);
            DialogUtils.hideProgress();

            if(result.success){
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean status = jsonObject.getBoolean("status");
                    if(status){
                        JSONObject salesInfoObj = jsonObject.getJSONObject("SalesInfo");
                        JSONArray salesProductJsonArray = jsonObject.getJSONArray("SalesProductInfo");
                        parseLedData(salesInfoObj,salesProductJsonArray);
                        Log.e("jdoe","AsyncGetDetails false call");
                    }else {
                        String str_msg = jsonObject.getString("msg");
                        Toast.makeText(Rbt_UpdateLed_Activity.this,str_msg,Toast.LENGTH_SHORT).show();
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Every key is read before any view changes, so a missing key throws and is caught at the end,
     * and no field is filled. Fields assigned before that point, such as the owner id or
     * int_updated, may already hold new values. A later exception stops the filling partway
     * through.
     */
    public void parseLedData(JSONObject jsonObject,JSONArray data){
        try {

            str_expCloserDate = jsonObject.getString("ExpectedClouserDate");
            // A closure date equal to the fixed placeholder string counts as no date. It is
            // blanked, so the field stays empty and the picker does not ask for confirmation.
            if(!str_expCloserDate.equals("Jan  1 1970 05:30:00:000AM")){
                str_expCloserDate = str_expCloserDate;
            }else {
                str_expCloserDate ="";
            }
            String str_corporateName = jsonObject.getString("CorporateName");
            String str_sector = jsonObject.getString("SectorIndustry");
            String str_website = jsonObject.getString("Website");
            String str_contactPerson = jsonObject.getString("ContactPerson");
            String str_contactNumber = jsonObject.getString("ContactNumber");
            String str_designation = jsonObject.getString("Designation");
            String str_email = jsonObject.getString("Email");
            String str_currentVendor = jsonObject.getString("CurrentVendor");
            String str_address = jsonObject.getString("Address");

            String str_domVolume = jsonObject.getString("DomesticValume");
            String str_intVolume = jsonObject.getString("InternationalVolume");
            String str_hotleVolume = jsonObject.getString("HotelValume");
            String str_miscVolume = jsonObject.getString("MiscellaneousValume");

            String str_domRttl = jsonObject.getString("DomesticValumeRTTL");
            String str_intRttl = jsonObject.getString("InternationalVolumeRTTL");
            String str_hotleRttl = jsonObject.getString("HotelValumeRTTL");
            String str_miscRttl = jsonObject.getString("MiscellaneousValumeRTTL");
            String str_leadType = jsonObject.getString("CallType");

            String str_leadData = "";
            // Either key spelling is accepted. With neither key, the lead date falls back to today
            // further down.
            if(jsonObject.has("LeadDate")){
                str_leadData =   jsonObject.getString("LeadDate");

            }else if(jsonObject.has("LEADDATE")){
                str_leadData =   jsonObject.getString("LEADDATE");
            }
            String str_perosnToMeet = jsonObject.getString("PersonMet");
            String str_leadDesignation = jsonObject.getString("PersonDesignation");
            String str_leadremark = jsonObject.getString("Remark");
            int int_IsMobileuser = jsonObject.getInt("IsMobileUser");
            str_cretedByAdmin = jsonObject.getString("CreatedByAdmin");
            str_receiveFKuserID = jsonObject.getString("FKUserId");
            Log.e("jdoe","receive fkuserId "+str_receiveFKuserID);

            int_FKStatusId = jsonObject.getInt("FKStatusId");
            int int_fkBranchId = jsonObject.getInt("FKBranchId");
            String str_createDate = jsonObject.getString("CreateDate");
            String str_updateDate = jsonObject.getString("UpdateDate");

            String str_isClient = jsonObject.getString("IsClient");
            String str_flightVolume = jsonObject.getString("FlightVolume");
            String str_holidaysVolume = jsonObject.getString("HolidaysVolume");
            String str_visaVolume = jsonObject.getString("VisaVolume");
            String str_trainVolume = jsonObject.getString("TrainVolume");
            String str_carRentalsVolume = jsonObject.getString("CarRentalsVolume");
            String str_busVolume = jsonObject.getString("BusVolume");
            String str_insuranceVolume = jsonObject.getString("InsuranceVolume");
            String str_forexVolume = jsonObject.getString("ForexVolume");
            String str_corporateType = jsonObject.getString("CorporateType");
            String str_contactLead = jsonObject.getString("ContactLead");
            String str_callTypeValue = jsonObject.getString("CallTypeValue");
            int_updated = jsonObject.getString("IsUpdated");
            String str_contactEmail = jsonObject.getString("ContactEmail");


            String str_leadCategory = jsonObject.getString("Category");
            String str_typeOfResponse = jsonObject.getString("TypeOfResponse");


            toolbar.setTitle(CommonUtils.stageIdToName(int_FKStatusId));

            // Both branches hide the user row. Afterwards spinner_userId always equals the owner
            // id, because the first branch requires that equality and the second copies it. A
            // non-numeric owner id throws, and nothing from here on is filled.
            if(userType == 1 && spinner_userId == Integer.parseInt(str_receiveFKuserID)){
                linear_selectUser.setVisibility(View.GONE);
            }else {
                linear_selectUser.setVisibility(View.GONE);
                spinner_userId = Integer.parseInt(str_receiveFKuserID);
            }

            int fkuserID = PrefManager.getInt("FKUserId");
            Log.e("jdoe","fkuserID is "+str_receiveFKuserID+" "+fkuserID);

            // Only the lead's owner may change the engagement fields. The ids are compared as
            // text, so "12" matches the session id 12, but "012" would not.
            if(str_receiveFKuserID.equals(fkuserID+"")){
                btn_engagUpdte.setClickable(true);
                etx_expectedCloser.setEnabled(true);
                spinner_engagLevel.setEnabled(true);

            }else {
                btn_engagUpdte.setClickable(false);
                etx_expectedCloser.setEnabled(false);
                spinner_engagLevel.setEnabled(false);

            }

            // Products are matched by array position, not by any field: indexes 0 to 8 are flight,
            // hotels, holidays, visa, forex, insurance, bus, car rentals and train, and later
            // entries are ignored. The volumes come from the SalesInfo object. setChecked(true)
            // fires onCheckedChanged, which sets the bool_ flag and shows the volume container.
            if(data.length() > 0){

                for (int i=0;i<data.length();i++){
                    JSONObject jsonObj = data.getJSONObject(i);
                    int int_isSelected = jsonObj.getInt("IsSelected");
                    if(i == 0) {
                        if (int_isSelected == 1) {
                            chk_flight.setChecked(true);
                            etx_flightVolume.setText(str_flightVolume);
                            linear_flight.setVisibility(View.VISIBLE);
                        } else {
                            chk_flight.setChecked(false);
                            linear_flight.setVisibility(View.GONE);
                        }
                    }else if(i == 1){
                        if(int_isSelected == 1){
                            chk_hotels.setChecked(true);
                            etx_hotelVolume.setText(str_hotleVolume);
                            linear_hotels.setVisibility(View.VISIBLE);
                        }else {
                            chk_hotels.setChecked(false);
                            linear_hotels.setVisibility(View.GONE);
                        }
                    }else if(i == 2){
                        if(int_isSelected == 1){
                            chk_holidays.setChecked(true);
                            etx_holidayVolume.setText(str_holidaysVolume);
                            linear_holidays.setVisibility(View.VISIBLE);
                        }else {
                            chk_holidays.setChecked(false);
                            linear_holidays.setVisibility(View.GONE);
                        }
                    }else if(i == 3){
                        if(int_isSelected == 1){
                            chk_visa.setChecked(true);
                            etx_visaVolume.setText(str_visaVolume);
                            linear_visa.setVisibility(View.VISIBLE);
                        }else {
                            chk_visa.setChecked(false);
                            linear_visa.setVisibility(View.GONE);
                        }
                    }else if(i == 4){
                        if(int_isSelected == 1){
                            chk_forex.setChecked(true);
                            etx_forexVolume.setText(str_forexVolume);
                            linear_forex.setVisibility(View.VISIBLE);
                        }else {
                            chk_forex.setChecked(false);
                            linear_forex.setVisibility(View.GONE);
                        }
                    }else if(i == 5){
                        if(int_isSelected == 1){
                            chk_insurance.setChecked(true);
                            etx_insuranceVolume.setText(str_insuranceVolume);
                            linear_insurance.setVisibility(View.VISIBLE);
                        }else {
                            chk_insurance.setChecked(false);
                            linear_insurance.setVisibility(View.GONE);
                        }
                    }else if(i == 6){
                        if(int_isSelected == 1){
                            chk_bus.setChecked(true);
                            etx_busVolume.setText(str_busVolume);
                            linear_bus.setVisibility(View.VISIBLE);
                        }else {
                            chk_bus.setChecked(false);
                            linear_bus.setVisibility(View.GONE);
                        }
                    }else if(i == 7){
                        if(int_isSelected == 1){
                            chk_carRentals.setChecked(true);
                            etx_carRentalVolume.setText(str_carRentalsVolume);
                            linear_carRentals.setVisibility(View.VISIBLE);
                        }else {
                            chk_carRentals.setChecked(false);
                            linear_carRentals.setVisibility(View.GONE);
                        }
                    }else if(i == 8){
                        if(int_isSelected == 1){
                            chk_train.setChecked(true);
                            etx_trainVolume.setText(str_trainVolume);
                            linear_train.setVisibility(View.VISIBLE);
                        }else {
                            chk_train.setChecked(false);
                            linear_train.setVisibility(View.GONE);
                        }
                    }
                }

            }

            // The server date is converted from the resource pattern to dd-MM-yyyy so the closure
            // picker can parse it on the next click.
            if(CommonUtils.hasValue(str_expCloserDate)){
                String str_getExprtClouserDate=  CommonUtils.reformatDate(str_expCloserDate,getString(R.string.MMM_d_yyyy_hh_mm_ss_SSSa),getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(str_getExprtClouserDate);

            }


            if(CommonUtils.hasValue(str_corporateName)){
                etx_corporateName.setText(str_corporateName);
            }
            if(CommonUtils.hasValue(str_website)){
                etx_website.setText(str_website);
            }
            if(CommonUtils.hasValue(str_contactPerson)){
                etx_contactPerson.setText(str_contactPerson);
            }
            if(CommonUtils.hasValue(str_contactNumber)){
                etx_contactNumber.setText(str_contactNumber);
            }
            if(CommonUtils.hasValue(str_designation)){
                etx_designation.setText(str_designation);
            }
            if(CommonUtils.hasValue(str_sector)){
                autoComp_sector.setText(str_sector);
            }
            if(CommonUtils.hasValue(str_email)){
                etx_email.setText(str_email);
            }
            if(CommonUtils.hasValue(str_currentVendor)){
                etx_currentVendor.setText(str_currentVendor);
            }
            if(CommonUtils.hasValue(str_address)){
                etx_address.setText(str_address);
            }
            // Code "1" selects spinner index 1 and the text Corporate. Code "2" selects index 2
            // and the SME text. Any other code selects index 0 and leaves the raw code in the text
            // view. sendData turns these labels back into "1", "2" or "".
            if(CommonUtils.hasValue(str_corporateType)){
                corporateType.setText(str_corporateType);

                if(str_corporateType.equals("1")){
                    corporateType.setText("Corporate");
                    spinner_corporateType.setSelection(1);
                }else if(str_corporateType.equals("2")){
                    corporateType.setText("Small and medium-sized enterprises (SME)");
                    spinner_corporateType.setSelection(2);
                }else {
                    spinner_corporateType.setSelection(0);
                }

                Log.e("jdoe","corporateType "+str_corporateType);

            }
            if(CommonUtils.hasValue(str_contactLead)){
                etx_leadContNumb.setText(str_contactLead);
            }
            if(CommonUtils.hasValue(str_contactEmail)){
                etx_leadEmail.setText(str_contactEmail);
            }
            if(CommonUtils.hasValue(str_leadType)){
                Log.e("jdoe","callType "+str_leadType);
                int leadTypeIndex = CommonUtils.ageBucketIndex(str_leadType);
                spinner_leadType.setSelection(leadTypeIndex);
                leadType.setText(str_leadType);
            }
            // "1" checks the second source radio, and "0" or any other value checks Referral.
            // getSelectedSource later turns the checked radio back into 0 or 1.
            if(CommonUtils.hasValue(str_isClient)){
                if(str_isClient.equals("0")){
                    rdbtn_referral.setChecked(true);
                }else if(str_isClient.equals("1")){
                    rdbtn_selfGenerator.setChecked(true);
                }else {
                    rdbtn_referral.setChecked(true);
                }
            }

            Log.e("jdoe","str_leadData in if condition outer"+str_leadData);
            // Besides its own placeholder string, an empty lead date also falls back to today in
            // dd-MM-yyyy. A real date is converted from the resource pattern.
            if (CommonUtils.hasValue(str_leadData) && !str_leadData.equals("Jan  1 1900 12:00:00:AM")) {
                String str_getLeadDate = CommonUtils.reformatDate(str_leadData, getString(R.string.yyyy_mm_dd),
                        getString(R.string.dd_mm_yyyy));
                Log.e("jdoe","str_leadData in if condition "+str_leadData);

                etx_leadDate.setText(str_getLeadDate);
            } else {
                Log.e("jdoe","str_leadData in if condition else condition");
                etx_leadDate.setText(dateFormatter.format(newCalendar.getTime()));
            }
            if(CommonUtils.hasValue(str_perosnToMeet)){
                etx_personTomeet.setText(str_perosnToMeet);
            }
            if(CommonUtils.hasValue(str_leadDesignation)){
                etx_designationLead.setText(str_leadDesignation);
            }
            if(CommonUtils.hasValue(str_leadremark)){
                etx_remark.setText(str_leadremark);
            }

            // "1" switches to the read-only text views and locks the fields. "0" keeps the
            // spinners and editing. Any other non-empty value changes nothing here, and an empty
            // value is treated as "0". unEditableText calls productValCondit, which then sets the
            // same spinner and text view visibilities again, so its values are the ones that last.
            if(CommonUtils.hasValue(int_updated)){
                if(int_updated.equals("1")){
                    spinner_corporateType.setVisibility(View.GONE);
                    spinner_leadType.setVisibility(View.GONE);
                    spinner_typeOfResponse.setVisibility(View.GONE);

                    corporateType.setVisibility(View.VISIBLE);
                    leadType.setVisibility(View.VISIBLE);
                    leadTypeOfResponse.setVisibility(View.VISIBLE);

                    unEditableText(int_updated,false);

                    Log.e("jdoe","int_updated "+int_updated);

                }else if(int_updated.equals("0")){

                    spinner_corporateType.setVisibility(View.VISIBLE);
                    spinner_leadType.setVisibility(View.VISIBLE);
                    spinner_typeOfResponse.setVisibility(View.VISIBLE);

                    corporateType.setVisibility(View.GONE);
                    leadType.setVisibility(View.GONE);
                    leadTypeOfResponse.setVisibility(View.GONE);

                    unEditableText(int_updated,true);

                    Log.e("jdoe","int_updated "+int_updated);

                }
            }else {
                Log.e("jdoe","int_updated 0");
                unEditableText("0",true);
            }

            // Category "2" checks Expansion, and "1" or any other value checks New. sendData sends
            // "1" when the checked radio reads New and "2" otherwise.
            if(CommonUtils.hasValue(str_leadCategory)){

                if(str_leadCategory.equals("1")){
                    rdbtn_leadNew.setChecked(true);
                }else if(str_leadCategory.equals("2")){
                    rdbtn_leadExpnsn.setChecked(true);
                }else {
                    rdbtn_leadNew.setChecked(true);
                }
            }

            if(CommonUtils.hasValue(str_typeOfResponse)){
                Log.e("jdoe","type of response "+str_typeOfResponse);
                int taq = CommonUtils.proposalTypeIndex(str_typeOfResponse);
                spinner_typeOfResponse.setSelection(taq);
                leadTypeOfResponse.setText(str_typeOfResponse);

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * When the flag is true, the engagement section is hidden and the lead fields are focusable.
     * When it is false, the engagement section is shown and the fields are locked. The corporate
     * name is never focusable. A non-focusable EditText keeps its text but cannot be typed into.
     */
    public void unEditableText(String str_updated,boolean unEditable){
        if(unEditable){
            linear_btnEngUpdate.setVisibility(View.GONE);
            relative_engagLevel.setVisibility(View.GONE);
            txt_engagLevel.setVisibility(View.GONE);
        }else {
            linear_btnEngUpdate.setVisibility(View.VISIBLE);
            relative_engagLevel.setVisibility(View.VISIBLE);
            txt_engagLevel.setVisibility(View.VISIBLE);
        }
        etx_corporateName.setFocusable(false);
        etx_website.setFocusable(unEditable);
        etx_contactPerson.setFocusable(unEditable);
        etx_contactNumber.setFocusable(unEditable);
        etx_designation.setFocusable(unEditable);
        autoComp_sector.setFocusable(unEditable);
        etx_email.setFocusable(unEditable);
        etx_currentVendor.setFocusable(unEditable);
        etx_address.setFocusable(unEditable);

        int fkuserID = PrefManager.getInt("FKUserId");

        Log.e("jdoe","condition userType "+userType+" receiveFKuserID "+str_receiveFKuserID+" spnr_userId "+fkuserID);

        // A user of type 2 who owns the lead gets the same result as the last branch. A user of
        // type 2 who does not own it gets locked checkboxes and volumes, text views and no submit
        // button. Everyone else, when IsUpdated is "1", gets locked checkboxes, editable volumes
        // and text views; otherwise everything stays editable with spinners. The submit button
        // stays visible in both of those cases.
        if(userType == 2 && str_receiveFKuserID.equals(fkuserID+"")){
            if(!str_updated.equals("1")){
                productValCondit(true,true,View.VISIBLE,View.GONE,View.VISIBLE);

            }else {
                productValCondit(false,true,View.GONE,View.VISIBLE,View.VISIBLE);

            }
        }else if(userType == 2 && !str_receiveFKuserID.equals(fkuserID+"")){
            productValCondit(false,false,View.GONE,View.VISIBLE,View.GONE);
        }else {
            if(!str_updated.equals("1")){
                productValCondit(true,true,View.VISIBLE,View.GONE,View.VISIBLE);
            }else {
                productValCondit(false,true,View.GONE,View.VISIBLE,View.VISIBLE);

            }
        }

        rdbtn_referral.setClickable(unEditable);
        rdbtn_selfGenerator.setClickable(unEditable);
        // The lead date is disabled rather than made non-focusable, because it opens its picker
        // from a click listener that a disabled view does not receive.
        etx_leadDate.setEnabled(unEditable);
        etx_personTomeet.setFocusable(unEditable);
        etx_designationLead.setFocusable(unEditable);
        etx_leadContNumb.setFocusable(unEditable);
        etx_leadEmail.setFocusable(unEditable);
        rdbtn_leadNew.setClickable(unEditable);
        rdbtn_leadExpnsn.setClickable(unEditable);
        etx_remark.setFocusable(unEditable);

    }

    /**
     * unEditable sets whether the checkboxes are clickable, and status sets whether the nine
     * volume fields are focusable. The next two values are visibilities for the three spinners and
     * for their three text views. The last argument sets the visibility of btn_submit.
     */
    public void productValCondit(Boolean unEditable,Boolean status,int spinnerVisibility,int txtView,int linear_generateLeadVisibility){
        chk_flight.setClickable(unEditable);
        chk_hotels.setClickable(unEditable);
        chk_holidays.setClickable(unEditable);
        chk_visa.setClickable(unEditable);
        chk_forex.setClickable(unEditable);
        chk_insurance.setClickable(unEditable);
        chk_bus.setClickable(unEditable);
        chk_carRentals.setClickable(unEditable);
        chk_train.setClickable(unEditable);

        etx_flightVolume.setFocusable(status);
        etx_hotelVolume.setFocusable(status);
        etx_holidayVolume.setFocusable(status);
        etx_visaVolume.setFocusable(status);
        etx_forexVolume.setFocusable(status);
        etx_insuranceVolume.setFocusable(status);
        etx_busVolume.setFocusable(status);
        etx_carRentalVolume.setFocusable(status);
        etx_trainVolume.setFocusable(status);

        spinner_corporateType.setVisibility(spinnerVisibility);
        spinner_leadType.setVisibility(spinnerVisibility);
        spinner_typeOfResponse.setVisibility(spinnerVisibility);

        corporateType.setVisibility(txtView);
        leadType.setVisibility(txtView);
        leadTypeOfResponse.setVisibility(txtView);
        btn_submit.setVisibility(linear_generateLeadVisibility);
    }

    public void productVisible(){

        if(bool_flight || bool_hotels|| bool_holiday || bool_visa || bool_forex
                || bool_insurance || bool_bus || bool_carRentals || bool_train){
            linear_expectVolume.setVisibility(View.VISIBLE);
        }else {
            linear_expectVolume.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the update request as strings. Any exception stops the filling and null is returned,
     * so the caller posts nothing. The keys are sent as written, including
     * "Car Rentals" with its space and the "Valume" spellings.
     */
    public HashMap<String,String> sendData() {

        // Field text is copied as typed, without trimming, except where trim is called. The
        // closure date has its dashes replaced by slashes and " 12:00:00 am" appended, or is sent
        // as an empty string when blank.
        HashMap<String, String> map = new HashMap<>();
        try {
            String str_expectedCloser = etx_expectedCloser.getText().toString().trim();
            str_expectedCloser = str_expectedCloser.replace("-", "/");
            if (!TextUtils.isEmpty(str_expectedCloser)) {
                map.put("ExpectedClouserDate", str_expectedCloser.concat(" 12:00:00 am"));
            } else {
                map.put("ExpectedClouserDate", "");
            }
            map.put("CorporateName", etx_corporateName.getText().toString());
            map.put("CompanyId", str_PKSalesInfoId);
            map.put("SectorIndustry", autoComp_sector.getText().toString());
            map.put("Website", etx_website.getText().toString());
            map.put("ContactPerson", etx_contactPerson.getText().toString());
            map.put("ContactNumber", etx_contactNumber.getText().toString());
            map.put("Designation", etx_designation.getText().toString());
            map.put("Email", etx_email.getText().toString());
            map.put("CurrentVendor", etx_currentVendor.getText().toString());
            map.put("Address", etx_address.getText().toString());

            String str_callType = "";

            // In the read-only layout the spinners are hidden, so call type and corporate type
            // come from the text views. Corporate (any case) maps to "1" and the SME label to "2",
            // and any other label sends an empty CorporateType. The SME text must match exactly
            // here, but in the spinner branch case is ignored.
            if(int_updated.equals("1")){
                str_callType = leadType.getText().toString().trim();

                if(!corporateType.getText().toString().trim().equalsIgnoreCase("Corporate")){
                    if(corporateType.getText().toString().trim().equals("Small and medium-sized enterprises (SME)")){
                        map.put("CorporateType","2");
                    }else {
                        map.put("CorporateType","");
                    }
                }else {
                    map.put("CorporateType","1");
                }

            }else {

                str_callType = spinner_leadType.getSelectedItem().toString().trim();
                if(!spinner_corporateType.getSelectedItem().toString().trim().equalsIgnoreCase("Corporate")){
                    if(spinner_corporateType.getSelectedItem().toString().trim().equalsIgnoreCase("Small and medium-sized enterprises (SME)")){
                        map.put("CorporateType","2");
                    }else {
                        map.put("CorporateType","");
                    }
                }else {
                    map.put("CorporateType","1");
                }

            }



            // An unchecked product always sends "0" as both its flag and its volume, whatever text
            // remains in its hidden volume field.
            if (bool_flight) {
                map.put("Flights", "1");
                map.put("FlightVolume", etx_flightVolume.getText().toString());
            } else {
                map.put("Flights", "0");
                map.put("FlightVolume", "0");
            }

            if (bool_hotels) {
                map.put("Hotels", "1");
                map.put("HotelValume", etx_hotelVolume.getText().toString());
            } else {
                map.put("Hotels", "0");
                map.put("HotelValume", "0");
            }

            if (bool_holiday) {
                map.put("Holidays", "1");
                map.put("HolidaysVolume", etx_holidayVolume.getText().toString());
            } else {
                map.put("Holidays", "0");
                map.put("HolidaysVolume", "0");

            }

            if (bool_visa) {
                map.put("Visa", "1");
                map.put("VisaVolume", etx_visaVolume.getText().toString());

            } else {
                map.put("Visa", "0");
                map.put("VisaVolume", "0");

            }

            if (bool_forex) {
                map.put("Forex", "1");
                map.put("ForexVolume", etx_forexVolume.getText().toString());

            } else {
                map.put("Forex", "0");
                map.put("ForexVolume", "0");

            }

            if (bool_insurance) {
                map.put("Insurance", "1");
                map.put("InsuranceVolume", etx_insuranceVolume.getText().toString());

            } else {
                map.put("Insurance", "0");
                map.put("InsuranceVolume", "0");

            }

            if (bool_bus) {
                map.put("Bus", "1");
                map.put("BusVolume", etx_busVolume.getText().toString());

            } else {
                map.put("Bus", "0");
                map.put("BusVolume", "0");

            }

            if (bool_carRentals) {
                map.put("Car Rentals", "1");
                map.put("CarRentalsVolume", etx_carRentalVolume.getText().toString());

            } else {
                map.put("Car Rentals", "0");
                map.put("CarRentalsVolume", "0");

            }

            if (bool_train) {
                map.put("Train", "1");
                map.put("TrainVolume", etx_trainVolume.getText().toString());

            } else {
                map.put("Train", "0");
                map.put("TrainVolume", "0");

            }

            // CallTypeValue is the part after the last slash. "A/B" gives "B", and text with no
            // slash is sent whole. An empty call type splits to one empty string, and trailing
            // empty parts are dropped, so "A/" gives "A".
            String[] callTypeSplitter = str_callType.split("/");

            String str_callTypeValue = callTypeSplitter[callTypeSplitter.length-1];
            // Refreshes sourceId from the checked radio before it is read for IsClient.
            getSelectedSource();
            map.put("CallTypeValue",str_callTypeValue);
            map.put("CallType",str_callType);
            map.put("IsClient",sourceId+"");


            if (!TextUtils.isEmpty(etx_leadDate.getText().toString().trim())) {
                // The lead date keeps its dashes and gets " 12:00 am" appended, unlike the closure
                // date, which gets slashes and seconds.
                map.put("LeadDate", etx_leadDate.getText().toString() + " 12:00 am");
            } else {
                map.put("LeadDate", "");
            }

            map.put("PersonDesignation", etx_designationLead.getText().toString());
            map.put("PersonMet", etx_personTomeet.getText().toString());
            map.put("ContactLead", etx_leadContNumb.getText().toString());
            map.put("EmailLead", etx_leadEmail.getText().toString());
            map.put("Remark", etx_remark.getText().toString());
            map.put("IsMobileUser","1");
            map.put("FKStatusId",int_FKStatusId+"");
            // If no category radio is checked, findViewById returns null and the resulting
            // exception makes sendData return null.
            int selectedId = rdg_category.getCheckedRadioButtonId();
            RadioButton radioButton = findViewById(selectedId);
            String str_radio_value = radioButton.getText().toString().trim();

            if(str_radio_value.equals("New")){
                map.put("Category","1");
            }else {
                map.put("Category","2");

            }
            String str_typeOfResponse = spinner_typeOfResponse.getSelectedItem().toString();
            map.put("TypeOfResponse", str_typeOfResponse);
            // Coordinators send the IsUpdated value they loaded, while every other user type
            // always sends "1".
            map.put("IsUpdated",userType == 1 ?int_updated:"1");
            // branchId is the session branch unless a staff row picked in the user spinner
            // replaced it.
            map.put("FKBranchId",branchId);

            map.put("saleProductInsert","true");

            map.put("FKUserId",spinner_userId+"");




        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }

    /**
     * Sets the field labels and the initial state of the engagement controls by user type.
     * Coordinators get the label resources without the str_ prefix and disabled engagement
     * controls. For an owned lead, parseLedData enables the controls again later.
     */
    public void setRequireField() {
        if (userType == 1) {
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
        } else {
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
