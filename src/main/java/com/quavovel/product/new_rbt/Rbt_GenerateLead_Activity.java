package com.quavovel.product.new_rbt;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.PrefManager;
import app.util.AppUtils;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.StaffName_Bin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Generates a new corporate lead (drawer item "generate lead" of RBT_Activity). The corporate is
 * searched first among the existing companies (getExistingCompany): a company that already exists
 * shows who holds it; otherwise "generate lead" opens the lead form. The form is
 * Rbt_UpdateLed_Activity's on this screen's layout, with no lead loaded: its labels, product rows,
 * staff and sector lookups and the posted fields are the inherited ones, and its checks the same
 * (the full check, or the coordinator check for userType 1). It is posted to RBT_Sales/GenerateLead
 * as a new lead at stage 1 ("Leads"). userType 1 and 2 may assign it to one of their staff. A new
 * lead has no engagement yet, so that block stays hidden.
 */
public class Rbt_GenerateLead_Activity extends Rbt_UpdateLed_Activity {

    LinearLayout linear_search;
    Button btn_lead;

    /**
     * The inherited onCreate sets the update form's layout; this screen shows its own.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_rbt__generate_lead);
    }

    /**
     * Called by the inherited onCreate. Binds this layout's views; no lead is loaded, and
     * spinner_userId is the session FKUserId until a staff row is picked.
     */
    @Override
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
        // The hidden engagement controls, which the inherited setRequireField sets.
        linear_btnEngUpdate = findViewById(R.id.linear_engUpdate);
        relative_engagLevel = findViewById(R.id.relative_engageLevel);
        txt_engagLevel = findViewById(R.id.txt_engagLevel);
        etx_expectedCloser = findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = findViewById(R.id.spinner_engagLevel);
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

        // What the inherited sendData sends for a new lead: CompanyId "0", FKStatusId 1, and for a
        // coordinator IsUpdated "0", so its owner completes it on Rbt_UpdateLed_Activity.
        str_PKSalesInfoId = "0";
        int_FKStatusId = 1;
        int_updated = "0";

        // The form opens only after a search that finds no existing company; a new lead has no
        // engagement, the staff selector is filled when the form opens, and the search progress
        // shows only while a search runs.
        for (View view : new View[]{linear_generateLead, btn_lead, search_progressBar, linear_selectUser, linear_btnEngUpdate, relative_engagLevel, txt_engagLevel}) {
            view.setVisibility(View.GONE);
        }
        ((RadioButton) findViewById(R.id.rdb_referral)).setChecked(true);
        ((RadioButton) findViewById(R.id.rdbn_leadNew)).setChecked(true);
        etx_leadDate.setText(dateFormatter.format(newCalendar.getTime()));

        for (CheckBox checkBox : new CheckBox[]{chk_flight, chk_hotels, chk_holidays, chk_visa, chk_forex, chk_insurance, chk_bus, chk_carRentals, chk_train}) {
            checkBox.setOnCheckedChangeListener(this);
        }
        autoComp_search.addTextChangedListener(new LookupWatcher(autoComp_search));
        autoComp_sector.addTextChangedListener(new LookupWatcher(autoComp_sector));

        autoComp_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showExistingCompany(findCompany(autoComp_search.getText().toString().trim()));
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!failed(AppUtils.isTextEmpty(autoComp_search), autoComp_search, "Please enter corporate name") && online()) {
                    new AsyncSerachCompany(true).execute(autoComp_search.getText().toString().trim());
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

        final DatePickerDialog leadDate_datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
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
     * This screen has no menu; the inherited one holds the update screen's history entry.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * This layout has no shared volume container; the inherited onCheckedChanged shows or hides
     * each product's own row.
     */
    @Override
    public void productVisible() {
    }

    /**
     * Typing more than 2 characters into the focused search or sector field looks the text up. A
     * changed name also needs a new search before a lead can be generated for it.
     */
    class LookupWatcher implements TextWatcher {
        final AutoCompleteTextView field;

        LookupWatcher(AutoCompleteTextView field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (field == autoComp_search) {
                btn_lead.setVisibility(View.GONE);
            }
            if (field.isFocused() && s.toString().length() > 2 && online()) {
                if (field == autoComp_search) {
                    new AsyncSerachCompany(false).execute(autoComp_search.getText().toString().trim());
                } else {
                    new AsyncSectorIndustry().execute(autoComp_sector.getText().toString());
                }
            }
        }
    }

    /**
     * Offline, a toast says so.
     */
    boolean online() {
        boolean connected = networkChecker.isConnected();
        if (!connected) {
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    /**
     * One step of the checks: a failed one marks and focuses its field.
     */
    boolean failed(boolean wrong, EditText field, String message) {
        if (wrong) {
            field.setError(message);
            setFocus(field);
        }
        return wrong;
    }

    /**
     * A failed spinner step: spinners cannot show setError, so a toast reports the prompt.
     */
    boolean toasted(boolean wrong, String message) {
        if (wrong) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        return wrong;
    }

    /**
     * Full check for non-coordinators, in Rbt_UpdateLed_Activity's order and words: the first
     * failure marks and focuses that field and stops. When everything passes it posts the lead,
     * and it returns true even if offline.
     */
    @Override
    public boolean validation() {
        String semicolon = getString(R.string.remove_lastSemicolan);
        if (failed(AppUtils.isTextEmpty(etx_corporateName), etx_corporateName, "Please enter corporate name")
                || failed(AppUtils.isTextEmpty(etx_website), etx_website, "Please enter website ")
                || failed(!CommonUtils.isValidUrl(AppUtils.getTrimmedText(etx_website)), etx_website, "Please enter valid website")
                || failed(AppUtils.isTextEmpty(etx_contactPerson), etx_contactPerson, "Please enter contact name")
                || failed(AppUtils.isTextEmpty(etx_contactNumber), etx_contactNumber, "Please enter contact number")
                || failed(!FormUtils.isValidText(etx_contactNumber), etx_contactNumber, semicolon)
                || failed(!CommonUtils.allTokensLengthValid(AppUtils.getTrimmedText(etx_contactNumber)), etx_contactNumber, "Please enter valid contact number")
                || failed(AppUtils.isTextEmpty(etx_designation), etx_designation, "Please enter designation")
                || failed(AppUtils.isTextEmpty(autoComp_sector), autoComp_sector, "Plese enter sector / Industry name")
                || failed(AppUtils.isTextEmpty(etx_email), etx_email, "Plese enter email")
                || failed(!FormUtils.isValidText(etx_email), etx_email, semicolon)
                || failed(!CommonUtils.allEmailsValid(AppUtils.getTrimmedText(etx_email)), etx_email, "Please enter valid email")
                || failed(AppUtils.isTextEmpty(etx_currentVendor), etx_currentVendor, "Please enter current vendor")
                || failed(AppUtils.isTextEmpty(etx_address), etx_address, "Please enter address")
                || toasted(FormUtils.spinnerEquals(spinner_corporateType, "Select Corporate Type"), "Please Select Corporate Type")
                || !productValidation()
                || failed(AppUtils.isTextEmpty(etx_personTomeet), etx_personTomeet, "Please enter person to meet")
                || failed(!FormUtils.isValidText(etx_personTomeet), etx_personTomeet, "Please remove last semicolan (;)")
                || failed(!FormUtils.hasAtMostFiveTokens(etx_personTomeet), etx_personTomeet, "Max 5 Person allowed")
                || failed(AppUtils.isTextEmpty(etx_designationLead), etx_designationLead, "Please enter designation")
                || failed(AppUtils.isTextEmpty(etx_leadContNumb), etx_leadContNumb, "Please enter contact number")
                || failed(!CommonUtils.allTokensLengthValid(AppUtils.getTrimmedText(etx_leadContNumb)), etx_leadContNumb, "Please enter valid contact number")
                || failed(!FormUtils.isValidText(etx_leadContNumb), etx_leadContNumb, "Please remove last semicolan (;)")
                || failed(!FormUtils.hasAtMostFiveTokens(etx_leadContNumb), etx_leadContNumb, "Max 5 contact number allowed")
                || failed(AppUtils.isTextEmpty(etx_leadEmail), etx_leadEmail, "Please enter email")
                || failed(!CommonUtils.allEmailsValid(AppUtils.getTrimmedText(etx_leadEmail)), etx_leadEmail, "Please enter valid email")
                || failed(!FormUtils.isValidText(etx_leadEmail), etx_leadEmail, semicolon)
                || failed(!FormUtils.hasAtMostFiveTokens(etx_leadEmail), etx_leadEmail, "Max 5 email allowed")
                || toasted(FormUtils.spinnerEquals(spinner_typeOfResponse, "Select Type of Response"), "Please select Type of Response")
                || failed(AppUtils.isTextEmpty(etx_remark), etx_remark, "Please enter remark")) {
            return false;
        }
        submit("");
        return true;
    }

    /**
     * Coordinator check, as on Rbt_UpdateLed_Activity: corporate name, contact person, contact
     * number and email are required; website, person-to-meet, lead contact number and lead email
     * are checked only when filled. It posts the lead on success.
     */
    @Override
    public boolean coordinatorValidation() {
        String semicolon = getString(R.string.remove_lastSemicolan);
        if (failed(AppUtils.isTextEmpty(etx_corporateName), etx_corporateName, "Please enter corporate name")
                || failed(!AppUtils.isTextEmpty(etx_website) && !CommonUtils.isValidUrl(AppUtils.getTrimmedText(etx_website)), etx_website, "Please enter valid website")
                || failed(AppUtils.isTextEmpty(etx_contactPerson), etx_contactPerson, "Please enter contact name")
                || failed(AppUtils.isTextEmpty(etx_contactNumber), etx_contactNumber, "Please enter contact number")
                || failed(!FormUtils.isValidText(etx_contactNumber), etx_contactNumber, semicolon)
                || failed(!CommonUtils.allTokensLengthValid(AppUtils.getTrimmedText(etx_contactNumber)), etx_contactNumber, "Please enter valid contact number")
                || failed(AppUtils.isTextEmpty(etx_email), etx_email, "Plese enter email")
                || failed(!CommonUtils.allEmailsValid(AppUtils.getTrimmedText(etx_email)), etx_email, "Please enter valid email")
                || failed(!FormUtils.isValidText(etx_email), etx_email, semicolon)
                || failed(!AppUtils.isTextEmpty(etx_personTomeet) && !FormUtils.isValidText(etx_personTomeet), etx_personTomeet, semicolon)
                || failed(!AppUtils.isTextEmpty(etx_personTomeet) && !FormUtils.hasAtMostFiveTokens(etx_personTomeet), etx_personTomeet, "Max 5 Person allowed")
                || failed(!AppUtils.isTextEmpty(etx_leadContNumb) && !FormUtils.isValidText(etx_leadContNumb), etx_leadContNumb, semicolon)
                || failed(!AppUtils.isTextEmpty(etx_leadContNumb) && !FormUtils.hasAtMostFiveTokens(etx_leadContNumb), etx_leadContNumb, "Max 5 contact number allowed")
                || failed(!AppUtils.isTextEmpty(etx_leadContNumb) && !CommonUtils.allTokensLengthValid(AppUtils.getTrimmedText(etx_leadContNumb)), etx_leadContNumb, "Please enter valid contact number ")
                || failed(!AppUtils.isTextEmpty(etx_leadEmail) && !FormUtils.isValidText(etx_leadEmail), etx_leadEmail, semicolon)
                || failed(!AppUtils.isTextEmpty(etx_leadEmail) && !FormUtils.hasAtMostFiveTokens(etx_leadEmail), etx_leadEmail, "Max 5 email allowed")
                || failed(!AppUtils.isTextEmpty(etx_leadEmail) && !CommonUtils.allEmailsValid(AppUtils.getTrimmedText(etx_leadEmail)), etx_leadEmail, "Please enter valid email id")) {
            return false;
        }
        submit("coordinatorValidation ");
        return true;
    }

    /**
     * Posts the inherited sendData as a new lead; offline only shows a toast. check names the
     * check in the log lines.
     */
    void submit(String check) {
        if (online()) {
            HashMap<String, String> sendJson = sendData();
            if (sendJson == null) {
                Toast.makeText(this, "Unable to submit lead, please check the details", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e("jdoe", check + "before sendJson " + sendJson.toString());
            new AsyncGenerateLead().execute(sendJson);
            FormUtils.logMap(sendJson, new StringBuilder(check + "sendJson "), "jdoe");
        }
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
            return new ApiClient(Rbt_GenerateLead_Activity.this).get("https://apiconsole.sales.example/RBT_Sales/getExistingCompany?Api_key=YOUR_API_KEY&db_type=Live&name=" + Uri.encode(param[0]));
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(new StringBuilder("SearchCompany Result "), result.body, "jdoe");
            search_progressBar.setVisibility(View.GONE);
            if (!result.success) {
                if (isSearchClick) {
                    DialogUtils.showMessage(Rbt_GenerateLead_Activity.this, result.message);
                }
                return;
            }
            try {
                JSONObject jObject = new JSONObject(result.body);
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
            AppUtils.logString(new StringBuilder("GenerateLead result "), result.body, "jdoe");
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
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
                    CommonUtils.showAlert(Rbt_GenerateLead_Activity.this, "Opps!", "Unable to confirm whether the lead was saved");
                }
            } else {
                DialogUtils.showMessage(Rbt_GenerateLead_Activity.this, result.message);
            }
        }
    }
}
