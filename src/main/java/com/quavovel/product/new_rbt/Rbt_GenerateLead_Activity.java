package com.quavovel.product.new_rbt;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
 * Generates a new corporate lead (drawer item "generate lead" of RBT_Activity). The corporate is
 * searched first among the existing companies (getExistingCompany): a company that already exists
 * shows who holds it; otherwise "generate lead" opens the lead form, which is checked as on
 * Rbt_UpdateLed_Activity (the full check, or the coordinator check for userType 1) and posted to
 * RBT_Sales/GenerateLead as a new lead at stage 1 ("Leads"). userType 1 and 2 may assign it to one
 * of their staff. A new lead has no engagement yet, so that block stays hidden.
 */
public class Rbt_GenerateLead_Activity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    NetworkChecker networkChecker;
    ArrayList<StaffName_Bin> staffName_List, companyName_List;
    PrefManager pref;
    String empid, branchId;
    Integer userType;

    LinearLayout linear_search, linear_selectUser, linear_generateLead, linear_flight, linear_hotels, linear_bus, linear_holidays;
    LinearLayout linear_visa, linear_carRentals, linear_insurance, linear_forex, linear_train;

    Spinner spinner_selectUser, spinner_corporateType, spinner_leadType, spinner_typeOfResponse;
    ProgressBar search_progressBar, progress_sector;
    AutoCompleteTextView autoComp_search, autoComp_sector;
    EditText etx_corporateName, etx_website, etx_contactPerson, etx_contactNumber,
            etx_designation, etx_email, etx_currentVendor, etx_address, etx_flightVolume, etx_hotelVolume,
            etx_holidayVolume, etx_visaVolume, etx_forexVolume, etx_insuranceVolume, etx_busVolume, etx_carRentalVolume,
            etx_trainVolume, etx_leadDate, etx_personTomeet, etx_designationLead, etx_leadContNumb, etx_leadEmail, etx_remark;
    Button btn_search, btn_lead, btn_submit;
    CheckBox chk_flight, chk_hotels, chk_holidays, chk_visa, chk_forex, chk_insurance, chk_bus, chk_carRentals, chk_train;
    RadioGroup rdg_source, rdg_category;
    Toolbar toolbar;

    TextView txt_corporateName, txt_website, txt_contactPerson, txt_contactNumber,
            txt_designation, txt_sectorIndustry, txt_email, txt_currentVendor, txt_address, txt_corporateType, txt_source,
            txt_personTomeet, txt_leadDesignation, txt_leadContactNumb, txt_leadEmail, txt_leadRemark, txt_product,
            txt_leadCategory, txt_leadTypOfResp;

    /**
     * The user the lead is generated for: the session FKUserId, or the staff row picked in the
     * selector.
     */
    int spinner_userId = 0;
    int sourceId = 0;
    Boolean bool_flight = false, bool_hotels = false, bool_holiday = false, bool_visa = false, bool_forex = false, bool_insurance = false;
    Boolean bool_bus = false, bool_carRentals = false, bool_train = false;

    Calendar newCalendar;
    private DatePickerDialog leadDate_datePicker = null;
    private SimpleDateFormat dateFormatter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbt__generate_lead);
        pref = new PrefManager(Rbt_GenerateLead_Activity.this);
        empid = PrefManager.getString("empid");
        userType = PrefManager.getInt("UserType");
        branchId = PrefManager.getString("FKBranchId");
        spinner_userId = PrefManager.getInt("FKUserId");
        networkChecker = new NetworkChecker(this);
        // The lead date goes out as dd-MM-yyyy, as on Rbt_UpdateLed_Activity.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();
        staffName_List = new ArrayList<>();
        companyName_List = new ArrayList<>();
        findViewByID();
    }

    public void findViewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Generate Lead");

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
        txt_leadCategory = findViewById(R.id.txt_leadcategory);
        txt_leadTypOfResp = findViewById(R.id.txt_typeOfResponse);

        linear_search = findViewById(R.id.linear_search);
        autoComp_search = findViewById(R.id.autoComp_search);
        search_progressBar = findViewById(R.id.search_progressbar);
        btn_search = findViewById(R.id.btn_search);
        btn_lead = findViewById(R.id.btn_lead);
        linear_selectUser = findViewById(R.id.linear_selectUser);
        spinner_selectUser = findViewById(R.id.spinner_selectUser);
        linear_generateLead = findViewById(R.id.linear_generateLead);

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
        chk_flight = findViewById(R.id.chk_flight);
        chk_hotels = findViewById(R.id.chk_hotels);
        chk_holidays = findViewById(R.id.chk_holidays);
        chk_visa = findViewById(R.id.chk_visa);
        chk_forex = findViewById(R.id.chk_forex);
        chk_insurance = findViewById(R.id.chk_insurance);
        chk_bus = findViewById(R.id.chk_bus);
        chk_carRentals = findViewById(R.id.chk_carRentals);
        chk_train = findViewById(R.id.chk_train);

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
        rdg_source = findViewById(R.id.rdg_source);
        etx_leadDate = findViewById(R.id.etx_leadDate);
        etx_personTomeet = findViewById(R.id.etx_perosnTomeet);
        etx_designationLead = findViewById(R.id.etx_personDesig);
        etx_leadContNumb = findViewById(R.id.etx_leadContNumb);
        etx_leadEmail = findViewById(R.id.etx_leadEmail);
        rdg_category = findViewById(R.id.rdgp_leadCategory);
        spinner_typeOfResponse = findViewById(R.id.spinner_typeOfResponse);
        etx_remark = findViewById(R.id.etx_remark);
        btn_submit = findViewById(R.id.btn_submit);

        // The form opens only after a search that finds no existing company; a new lead has no
        // engagement, and the staff selector is filled when the form opens.
        linear_generateLead.setVisibility(View.GONE);
        btn_lead.setVisibility(View.GONE);
        linear_selectUser.setVisibility(View.GONE);
        findViewById(R.id.linear_engUpdate).setVisibility(View.GONE);
        findViewById(R.id.relative_engageLevel).setVisibility(View.GONE);
        findViewById(R.id.txt_engagLevel).setVisibility(View.GONE);
        ((RadioButton) findViewById(R.id.rdb_referral)).setChecked(true);
        ((RadioButton) findViewById(R.id.rdbn_leadNew)).setChecked(true);
        etx_leadDate.setText(dateFormatter.format(newCalendar.getTime()));

        chk_flight.setOnCheckedChangeListener(this);
        chk_hotels.setOnCheckedChangeListener(this);
        chk_holidays.setOnCheckedChangeListener(this);
        chk_visa.setOnCheckedChangeListener(this);
        chk_forex.setOnCheckedChangeListener(this);
        chk_insurance.setOnCheckedChangeListener(this);
        chk_bus.setOnCheckedChangeListener(this);
        chk_carRentals.setOnCheckedChangeListener(this);
        chk_train.setOnCheckedChangeListener(this);

        autoComp_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A changed name needs a new search before a lead can be generated for it.
                btn_lead.setVisibility(View.GONE);
                if (autoComp_search.isFocused() && s.toString().length() > 2) {
                    if (networkChecker.isConnected()) {
                        new AsyncSerachCompany(false).execute(autoComp_search.getText().toString().trim());
                    } else {
                        Toast.makeText(Rbt_GenerateLead_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        autoComp_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showExistingCompany(findCompany(autoComp_search.getText().toString().trim()));
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(autoComp_search.getText().toString().trim())) {
                    autoComp_search.setError("Please enter corporate name");
                    setFocus(autoComp_search);
                } else if (networkChecker.isConnected()) {
                    new AsyncSerachCompany(true).execute(autoComp_search.getText().toString().trim());
                } else {
                    Toast.makeText(Rbt_GenerateLead_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_lead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_search.setVisibility(View.GONE);
                btn_lead.setVisibility(View.GONE);
                linear_generateLead.setVisibility(View.VISIBLE);
                etx_corporateName.setText(autoComp_search.getText().toString().trim());
                // Coordinators and managers may give the lead to one of their staff.
                if (userType == 1 || userType == 2) {
                    linear_selectUser.setVisibility(View.VISIBLE);
                    if (networkChecker.isConnected()) {
                        new AsyncGetAllStaff().execute(PrefManager.getInt("FKUserId") + "");
                    }
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userType 1 uses the looser coordinatorValidation; both post the lead on success.
                if (userType != 1) {
                    validation();
                } else {
                    coordinatorValidation();
                }
            }
        });

        // Row 0 is the prompt and stands for the session user; staff rows are matched by name.
        spinner_selectUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_userId = PrefManager.getInt("FKUserId");
                branchId = PrefManager.getString("FKBranchId");
                if (position > 0) {
                    for (StaffName_Bin bin : staffName_List) {
                        if (bin.Name.equals(spinner_selectUser.getSelectedItem().toString().trim())) {
                            spinner_userId = Integer.parseInt(bin.pkuserid);
                            branchId = bin.BranchId;
                        }
                    }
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
                if (autoComp_sector.isFocused() && s.toString().length() > 2) {
                    if (networkChecker.isConnected()) {
                        new AsyncSectorIndustry().execute(autoComp_sector.getText().toString());
                    } else {
                        Toast.makeText(Rbt_GenerateLead_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        leadDate_datePicker = new DatePickerDialog(Rbt_GenerateLead_Activity.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                etx_leadDate.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        etx_leadDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leadDate_datePicker.show();
            }
        });
        setRequireField();
    }

    /**
     * The company of the search results whose name is the given one, ignoring case, or null.
     */
    public StaffName_Bin findCompany(String name) {
        for (StaffName_Bin companyBean : companyName_List) {
            if (name.equalsIgnoreCase(companyBean.CompanyName)) {
                return companyBean;
            }
        }
        return null;
    }

    public void showExistingCompany(StaffName_Bin company) {
        if (company != null) {
            CommonUtils.showAlert(this, "Lead Exists", company.CompanyName + " lead is already generated by " + company.Name);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies the check state into the product's flag, read by productValidation and sendData,
        // and shows or hides that product's volume row.
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        switch (buttonView.getId()) {
            case R.id.chk_flight:
                bool_flight = isChecked;
                linear_flight.setVisibility(visibility);
                break;
            case R.id.chk_hotels:
                bool_hotels = isChecked;
                linear_hotels.setVisibility(visibility);
                break;
            case R.id.chk_holidays:
                bool_holiday = isChecked;
                linear_holidays.setVisibility(visibility);
                break;
            case R.id.chk_visa:
                bool_visa = isChecked;
                linear_visa.setVisibility(visibility);
                break;
            case R.id.chk_forex:
                bool_forex = isChecked;
                linear_forex.setVisibility(visibility);
                break;
            case R.id.chk_insurance:
                bool_insurance = isChecked;
                linear_insurance.setVisibility(visibility);
                break;
            case R.id.chk_bus:
                bool_bus = isChecked;
                linear_bus.setVisibility(visibility);
                break;
            case R.id.chk_carRentals:
                bool_carRentals = isChecked;
                linear_carRentals.setVisibility(visibility);
                break;
            case R.id.chk_train:
                bool_train = isChecked;
                linear_train.setVisibility(visibility);
                break;
        }
    }

    /**
     * Maps the checked source button's label to sourceId: "Referral" gives 0 and any other label
     * gives 1. Referral is checked when the screen opens.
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
     * Full check for non-coordinators. Fields are checked in screen order, and the first failure
     * marks and focuses that field and stops. When everything passes it posts the lead itself, and
     * it returns true even if offline.
     */
    public boolean validation(){
        if (AppUtils.isTextEmpty(etx_corporateName)) {
            etx_corporateName.setError("Please enter corporate name");
            setFocus(etx_corporateName);
            return false;
        }
        // For this role the website is required, then it must also pass isValidUrl.
        if(AppUtils.isTextEmpty(etx_website)) {
            etx_website.setError("Please enter website ");
            setFocus(etx_website);
            return false;
        }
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
        // Spinners cannot show setError, so a toast reports the unselected prompt.
        if(FormUtils.spinnerEquals(spinner_corporateType,"Select Corporate Type")){
            Toast.makeText(this,"Please Select Corporate Type",Toast.LENGTH_SHORT).show();
            return false;
        }

        // Products are checked between address and person-to-meet, so a product toast appears
        // before any later field error.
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

        // Offline only shows a toast; the method still reaches return true.
        if(networkChecker.isConnected()){
            HashMap<String,String> sendJson = sendData();
            Log.e("jdoe","before sendJson "+sendJson.toString());
            new AsyncGenerateLead().execute(sendJson);
            FormUtils.logMap(sendJson,new StringBuilder("sendJson "),"jdoe");

        }else {
            Toast.makeText(this,"Please check internet connection",Toast.LENGTH_SHORT).show();
        }


        return true;

    }

    /**
     * Coordinator check: corporate name, contact person, contact number and email are required.
     * Website, person-to-meet, lead contact number and lead email are checked only when filled.
     * Products, sector, designation, address, corporate type, type of response and remark are not
     * checked. It posts the lead itself on success.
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
            Log.e("jdoe","coordinatorValidation before sendJson "+sendJson.toString());
            new AsyncGenerateLead().execute(sendJson);
            FormUtils.logMap(sendJson,new StringBuilder("coordinatorValidation sendJson "),"jdoe");
        }else {
            Toast.makeText(this,"Please check internet connection",Toast.LENGTH_SHORT).show();
        }


        return true;

    }


    /**
     * Reads the bool_* flags, not the checkboxes, so it relies on onCheckedChanged having run. At
     * least one product is required, and each selected product needs a non-empty volume. The first
     * empty volume stops the check.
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
     * The keyboard is forced visible only when focus is granted.
     */
    public void setFocus(EditText editText){
        boolean isFocused = editText.requestFocus();
        if (isFocused) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The new lead as the form fields GenerateLead takes; an unchecked product sends "0" and "0".
     * A coordinator's lead (userType 1) goes out with IsUpdated "0", so its owner completes it on
     * Rbt_UpdateLed_Activity; everyone else's with "1".
     */
    public HashMap<String, String> sendData() {
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("ExpectedClouserDate", "");
            map.put("CorporateName", etx_corporateName.getText().toString());
            map.put("CompanyId", "0");
            map.put("SectorIndustry", autoComp_sector.getText().toString());
            map.put("Website", etx_website.getText().toString());
            map.put("ContactPerson", etx_contactPerson.getText().toString());
            map.put("ContactNumber", etx_contactNumber.getText().toString());
            map.put("Designation", etx_designation.getText().toString());
            map.put("Email", etx_email.getText().toString());
            map.put("CurrentVendor", etx_currentVendor.getText().toString());
            map.put("Address", etx_address.getText().toString());
            String str_corporateType = spinner_corporateType.getSelectedItem().toString().trim();
            if (str_corporateType.equalsIgnoreCase("Corporate")) {
                map.put("CorporateType", "1");
            } else if (str_corporateType.equalsIgnoreCase("Small and medium-sized enterprises (SME)")) {
                map.put("CorporateType", "2");
            } else {
                map.put("CorporateType", "");
            }
            putProduct(map, bool_flight, "Flights", "FlightVolume", etx_flightVolume);
            putProduct(map, bool_hotels, "Hotels", "HotelValume", etx_hotelVolume);
            putProduct(map, bool_holiday, "Holidays", "HolidaysVolume", etx_holidayVolume);
            putProduct(map, bool_visa, "Visa", "VisaVolume", etx_visaVolume);
            putProduct(map, bool_forex, "Forex", "ForexVolume", etx_forexVolume);
            putProduct(map, bool_insurance, "Insurance", "InsuranceVolume", etx_insuranceVolume);
            putProduct(map, bool_bus, "Bus", "BusVolume", etx_busVolume);
            putProduct(map, bool_carRentals, "Car Rentals", "CarRentalsVolume", etx_carRentalVolume);
            putProduct(map, bool_train, "Train", "TrainVolume", etx_trainVolume);

            // CallTypeValue is the part after the last '/' of the lead type, e.g. "0-30 Days/Hot"
            // gives "Hot".
            String str_callType = spinner_leadType.getSelectedItem().toString().trim();
            String[] callTypeSplitter = str_callType.split("/");
            getSelectedSource();
            map.put("CallTypeValue", callTypeSplitter[callTypeSplitter.length - 1]);
            map.put("CallType", str_callType);
            map.put("IsClient", sourceId + "");
            if (!TextUtils.isEmpty(etx_leadDate.getText().toString().trim())) {
                map.put("LeadDate", etx_leadDate.getText().toString() + " 12:00 am");
            } else {
                map.put("LeadDate", "");
            }
            map.put("PersonDesignation", etx_designationLead.getText().toString());
            map.put("PersonMet", etx_personTomeet.getText().toString());
            map.put("ContactLead", etx_leadContNumb.getText().toString());
            map.put("EmailLead", etx_leadEmail.getText().toString());
            map.put("Remark", etx_remark.getText().toString());
            map.put("IsMobileUser", "1");
            map.put("FKStatusId", "1");
            RadioButton radioButton = findViewById(rdg_category.getCheckedRadioButtonId());
            map.put("Category", radioButton.getText().toString().trim().equals("New") ? "1" : "2");
            map.put("TypeOfResponse", spinner_typeOfResponse.getSelectedItem().toString());
            map.put("IsUpdated", userType == 1 ? "0" : "1");
            map.put("FKBranchId", branchId);
            map.put("saleProductInsert", "true");
            map.put("FKUserId", spinner_userId + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    private void putProduct(HashMap<String, String> map, boolean selected, String productKey, String volumeKey, EditText volume) {
        map.put(productKey, selected ? "1" : "0");
        map.put(volumeKey, selected ? volume.getText().toString() : "0");
    }

    /**
     * userType 1 gets the plain labels, the other roles the str_ labels of the required fields.
     */
    public void setRequireField() {
        if (userType == 1) {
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

    /**
     * Existing companies whose name contains the text (getExistingCompany). They become the search
     * suggestions; after the search button, an exact name shows who holds the company and no match
     * offers "generate lead".
     */
    public class AsyncSerachCompany extends AsyncTask<String, Void, FlaggedList> {
        ArrayList<String> autoComp_list = new ArrayList<>();
        final boolean isSearchClick;
        String searchText;

        private AsyncSerachCompany(boolean isSearchClick) {
            this.isSearchClick = isSearchClick;
        }

        @Override
        public void onPreExecute() {
            search_progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public FlaggedList doInBackground(String... param) {
            searchText = param[0];
            return new ApiClient(Rbt_GenerateLead_Activity.this).get("https://apiconsole.sales.example/RBT_Sales/getExistingCompany?Api_key=YOUR_API_KEY&db_type=Live&name=" + param[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(new StringBuilder("SearchCompany Result "), result.subtitle, "jdoe");
            search_progressBar.setVisibility(View.GONE);
            if (!result.selected) {
                if (isSearchClick) {
                    DialogUtils.showMessage(Rbt_GenerateLead_Activity.this, result.title);
                }
                return;
            }
            try {
                JSONObject jObject = new JSONObject(result.subtitle);
                if (jObject.getBoolean("status")) {
                    JSONArray data_list = jObject.getJSONArray("data");
                    for (int i = 0; i < data_list.length(); i++) {
                        JSONObject obj = data_list.getJSONObject(i);
                        StaffName_Bin name_bin = new StaffName_Bin();
                        name_bin.CompanyName = obj.getString("CompanyName");
                        name_bin.PKUserId = obj.getString("PKUserId");
                        name_bin.Name = obj.getString("Name");
                        name_bin.PKSalesInfoID = obj.getString("PKSalesInfoID");
                        autoComp_list.add(name_bin.CompanyName);
                        companyName_List.add(name_bin);
                    }
                    if (!isSearchClick) {
                        ArrayAdapter<String> adpt = new ArrayAdapter<String>(Rbt_GenerateLead_Activity.this, android.R.layout.simple_dropdown_item_1line, autoComp_list);
                        autoComp_search.setAdapter(adpt);
                        adpt.notifyDataSetChanged();
                    }
                }
                if (isSearchClick) {
                    StaffName_Bin company = findCompany(searchText);
                    if (company != null) {
                        showExistingCompany(company);
                    } else {
                        btn_lead.setVisibility(View.VISIBLE);
                        Toast.makeText(Rbt_GenerateLead_Activity.this, "Company not found, you can generate the lead", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the staff selector from getUsers. Row 0 is the prompt, so staffName_List entry i matches
     * adapter row i + 1.
     */
    public class AsyncGetAllStaff extends AsyncTask<String, Void, FlaggedList> {
        ArrayList<String> arrayList_staffName = new ArrayList<>();

        private AsyncGetAllStaff() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Rbt_GenerateLead_Activity.this);
            staffName_List.clear();
            arrayList_staffName.add("Select Sales Managert");
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            return new ApiClient(Rbt_GenerateLead_Activity.this).get("https://apiconsole.sales.example/RBT_Sales/getUsers?Api_key=YOUR_API_KEY&db_type=Live&UserId=" + strings[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.selected) {
                try {
                    JSONObject jsonObject = new JSONObject(result.subtitle);
                    if (jsonObject.getBoolean("status")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            StaffName_Bin bin = new StaffName_Bin();
                            bin.Name = obj.getString("Name");
                            bin.pkuserid = obj.getString("PKUserId");
                            bin.BranchId = obj.getString("BranchId");
                            arrayList_staffName.add(bin.Name);
                            staffName_List.add(bin);
                        }
                    }
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(Rbt_GenerateLead_Activity.this, android.R.layout.simple_spinner_item, arrayList_staffName);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_selectUser.setAdapter(spinnerAdapter);
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(Rbt_GenerateLead_Activity.this, result.title);
            }
        }
    }

    /**
     * Sector suggestions for the typed text; the progress bar is hidden in every outcome.
     */
    public class AsyncSectorIndustry extends AsyncTask<String, Void, FlaggedList> {
        ArrayList<String> autoComp_list = new ArrayList<>();

        private AsyncSectorIndustry() {
        }

        @Override
        public void onPreExecute() {
            progress_sector.setVisibility(View.VISIBLE);
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            return new ApiClient(Rbt_GenerateLead_Activity.this).get("https://apiconsole.sales.example/RBT_Sales/SectorIndustry?Api_key=YOUR_API_KEY&db_type=Live&SectorIndustry=" + strings[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            progress_sector.setVisibility(View.GONE);
            if (result.selected) {
                try {
                    JSONObject jsonObject = new JSONObject(result.subtitle);
                    if (jsonObject.getBoolean("status")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            autoComp_list.add(jsonArray.getJSONObject(i).getString("Name"));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(Rbt_GenerateLead_Activity.this, android.R.layout.simple_dropdown_item_1line, autoComp_list);
                        autoComp_sector.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the lead to GenerateLead. {"status":true,"msg"} closes the screen after the alert ("Lead
     * Assigned" when it went to another user); false shows msg.
     */
    public class AsyncGenerateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncGenerateLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Rbt_GenerateLead_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... data) {
            return new ApiClient(Rbt_GenerateLead_Activity.this).post(data[0], "https://apiconsole.sales.example/RBT_Sales/GenerateLead?Api_key=YOUR_API_KEY&db_type=Live");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            AppUtils.logString(new StringBuilder("GenerateLead result "), result.subtitle, "jdoe");
            if (result.selected) {
                try {
                    JSONObject jsonObject = new JSONObject(result.subtitle);
                    String msg = jsonObject.getString("msg");
                    if (jsonObject.getBoolean("status")) {
                        if (spinner_userId != PrefManager.getInt("FKUserId")) {
                            CommonUtils.showAlertAndFinish(Rbt_GenerateLead_Activity.this, "Lead Assigned", "Lead Assigned successfully");
                        } else {
                            CommonUtils.showAlertAndFinish(Rbt_GenerateLead_Activity.this, "Lead Generated", msg);
                        }
                    } else {
                        CommonUtils.showAlert(Rbt_GenerateLead_Activity.this, "Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(Rbt_GenerateLead_Activity.this, result.title);
            }
        }
    }
}
