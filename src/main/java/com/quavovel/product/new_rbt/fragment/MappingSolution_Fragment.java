/*
 * Shows the lead in CommonUtils.leadBins at index 0 and lets the user fill a mapping-solution
 * form: presentation date, operating model, scope of services, payment terms, GST support and
 * integration. On submit the form goes to the updateLeadStages endpoint as coded fields, an HTML
 * summary, a remark array and an email body. A separate section posts an engagement level and
 * expected closure date through CommonEngagement, which calls back into onTaskComplete. When
 * CommonUtils.isActive is true the form is in edit mode: AsyncGetStageData loads the saved values,
 * setOldValue restores them, and setFocusOnEdittext adds listeners that reveal a reason field for
 * each control changed from its saved value. validation then requires each visible reason, and
 * createRemarkJson turns the reasons into remark records and an email table.
 */
package com.quavovel.product.new_rbt.fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.CommonEngagement;
import com.quavovel.product.new_rbt.EngagementHistory_Activity;
import com.quavovel.product.new_rbt.bin.Lead_Bin;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the engagement listener so the AsyncUpdateLeadEngagement started in engagValidation
 * reports its reply back to onTaskComplete.
 */
public class MappingSolution_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {
    /**
     * Raw closure date from the lead, in the server's yyyy-MM-dd HH:mm:ss.SSS form. The
     * closure-date picker reads it to decide whether to ask before overwriting.
     */
    String str_expCloserDate = "";
    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber;
    private EditText etx_date, etx_scopeOfService, etx_expectedCloser;
    View v;
    /**
     * HTML email body rebuilt by createRemarkJson. sendData reads it only after that call, so it
     * always reflects the current remarks.
     */
    String str_emailContent = "";
    private PrefManager pref;
    private NetworkChecker networkChecker;
    private Integer int_FKUserId;
    private EditText etx_editDate;
    private EditText etx_editOperatingModel;
    private EditText etx_editScopOfService;
    private EditText etx_editPaymentTerms;
    private EditText etx_editGst;
    private EditText etx_editIntegration;
    private String str_FKSaleId;
    private Spinner spinner_operationgModel;
    private RadioGroup rdgp_paymentTerms, rdgp_gstSupport, rdgp_integration;
    private Button btn_submit, btn_engagUpdate;
    private Button btn_engagHistory;
    private RadioButton rdbtn_credit, rdbtn_cc, rdbtn_yes, rdbtn_no, rdbtn_api, rdbtn_expense, rdbtn_hrms;
    private DatePickerDialog todate = null;
    private DatePickerDialog expCloser_datePickr = null;
    private SimpleDateFormat dateFormatter;
    private Calendar newCalendar;
    /**
     * Saved values from AsyncGetStageData, kept as the server's codes (for example "1" for Credit)
     * or as raw text. They stay empty unless edit mode loaded them.
     */
    private String str_oldPresentationDate = "", str_oldOperatingModel = "", str_oldScopeOfService = "",
            str_oldPaymentTerm = "", str_oldGSTSupport = "", str_oldIntegration = "";
    /**
     * Becomes true only in edit mode and is sent as IsOldUpdate.
     */
    private Boolean bool_isOldUpdate = false;
    /**
     * Set by validation from the checked radio buttons and read later by historyData1, so
     * validation must run before sendData.
     */
    private String str_paymentTerms;
    private String str_gstSupport;
    private Spinner spinner_engagLevel;
    private String str_integration;
    private String status;
    /**
     * Checked state for each option index of the scope dialog. setMultiChoiceItems writes the
     * user's taps back into this array, so reopening the dialog shows the earlier ticks. Index i
     * matches colors[i].
     */
    private boolean[] checkedItems = new boolean[8];
    /**
     * Current scope choices, changed by the dialog callback and compared against
     * oldSelectedServices in checkScopOfService.
     */
    private ArrayList<String> selectedServices = new ArrayList<>();
    /**
     * Scope-of-service option labels, loaded in setData from R.array.scopOfServices. It stays null
     * when there is no lead.
     */
    private String[] colors;
    private ArrayList<String> oldSelectedServices = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        int_FKUserId = PrefManager.getInt("FKUserId");
        networkChecker = new NetworkChecker(getContext());
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        newCalendar = Calendar.getInstance();

        // Presentation-date picker. In edit mode a pick that differs from the saved date (both in
        // dd-MM-yyyy) reveals etx_editDate for a reason; picking the saved date again hides it.
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                String str_callBackDate = dateFormatter.format(newDate.getTime());
                if (CommonUtils.isActive){
                    if (!str_oldPresentationDate.equals(str_callBackDate)){
                        etx_editDate.setVisibility(View.VISIBLE);
                    }else {
                        etx_editDate.setVisibility(View.GONE);
                    }
                }

                etx_date.setText(str_callBackDate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Expected-closure picker. If the lead already has a real closure date, a Yes/No
        // confirmation is shown first and the field changes only on Yes. An empty value or the
        // fixed 1970-01-01 00:00:00.000 string counts as no date, so the new pick is written
        // straight away.
        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.dateChangeAlert));
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    etx_expectedCloser.setText(str_callBackDate);
                                }
                            });
                    builder.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                } else {
                    etx_expectedCloser.setText(str_callBackDate);
                }
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.rbt_mappingsolution_fragment, container, false);
        findViewByID(v);

        return v;
    }

    /**
     * Binds every view and wires the click handlers. It then calls setData last, because setData
     * and the restore steps after it write into the views bound here.
     */
    public void findViewByID(View v) {
        txt_sector = v.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = v.findViewById(R.id.txt_corporateName);
        txt_currentVendor = v.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = v.findViewById(R.id.txt_contactPerson);
        txt_designation = v.findViewById(R.id.txt_designation);
        txt_contactNumber = v.findViewById(R.id.txt_contactNumber);

        etx_date = v.findViewById(R.id.etx_date);
        spinner_operationgModel = v.findViewById(R.id.spnr_operatingModel);
        etx_scopeOfService = v.findViewById(R.id.etx_scopeOfService);
        rdgp_paymentTerms = v.findViewById(R.id.rdgp_paymentTerms);
        rdgp_gstSupport = v.findViewById(R.id.rdgp_gstSupport);
        rdgp_integration = v.findViewById(R.id.rdgp_integration);
        rdbtn_credit = v.findViewById(R.id.rdbtn_credit);
        rdbtn_cc = v.findViewById(R.id.rdbtn_cc);
        rdbtn_yes = v.findViewById(R.id.rdbtn_yes);
        rdbtn_no = v.findViewById(R.id.rdbtn_no);
        rdbtn_api = v.findViewById(R.id.rdbtn_api);
        rdbtn_expense = v.findViewById(R.id.rdbtn_expense);
        rdbtn_hrms = v.findViewById(R.id.rdbtn_hrms);
        btn_submit = v.findViewById(R.id.btn_submit);

        etx_expectedCloser = v.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = v.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = v.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = v.findViewById(R.id.btn_engHistory);

        etx_editDate = v.findViewById(R.id.etx_editDate);
        etx_editOperatingModel = v.findViewById(R.id.etx_editOperatingModel);
        etx_editScopOfService = v.findViewById(R.id.etx_editScopeOfServices);
        etx_editPaymentTerms = v.findViewById(R.id.etx_editPaymentTerms);
        etx_editGst = v.findViewById(R.id.etx_editGSTSupport);
        etx_editIntegration = v.findViewById(R.id.etx_editIntegration);

        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The earliest selectable date is recomputed on each click as now plus 86,400,000
                // ms (24*60*60*1000), so the earliest allowed day is tomorrow.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                expCloser_datePickr.show();
            }
        });

        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engagValidation();
                Log.e("jordan", "Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // str_FKSaleId comes from setData and is still null if leadBins was empty.
                Intent enghisotry = new Intent(getActivity(), EngagementHistory_Activity.class);
                enghisotry.putExtra("FKSaleId", str_FKSaleId);
                startActivity(enghisotry);
            }
        });

        // Defaults to today in dd-MM-yyyy. In edit mode setOldValue overwrites it when a saved
        // date exists.
        etx_date.setText(dateFormatter.format(newCalendar.getTime()));
        etx_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode the picker is limited to the last six days through today:
                // 6*24*60*60*1000 = 518,400,000 ms, which fits in an int. In edit mode no bounds
                // are set here.
                if (!CommonUtils.isActive){
                    todate.getDatePicker().setMinDate(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000);
                    todate.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                todate.show();
            }
        });


        // The scope field is filled only through the multi-select dialog, not by typing.
        etx_scopeOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayMultiSelectDialog();

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });
        setData();
    }

    /**
     * Multi-choice dialog over colors, backed by checkedItems. The listener keeps selectedServices
     * in step: a tick adds the label and an untick removes it if present. Done turns the list into
     * field text.
     */
    private void displayMultiSelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Set the dialog title
        builder.setTitle("Select Scope of Services")

                // Specify the list array, the items to be selected by default,
                // and the listener through which to receive callbacks when items are selected
                .setMultiChoiceItems(colors, checkedItems, (dialog, which, isChecked) -> {

                    if (isChecked) {
                        // If the user checked the item, add it to the selected items
                        selectedServices.add(colors[which]);
                    } else if (selectedServices.contains(colors[which])) {
                        // Else, if the item is already in the array, remove it
                        selectedServices.remove(colors[which]);
                    }
                })

                // Set the action buttons
                .setPositiveButton("Done", (dialog, id) -> showSelectedColors());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * List.toString gives "[A, B]", and stripping the brackets leaves "A, B" in the field. In edit
     * mode the changed selection is then compared with the saved one.
     */
    private void showSelectedColors() {
        String selectedColorsString = selectedServices.toString();
        selectedColorsString = selectedColorsString.replace("[", "").replace("]", "");
        etx_scopeOfService.setText(selectedColorsString);
        if (CommonUtils.isActive) {
            checkScopOfService();
        }
    }

    /**
     * Decides whether the scope reason field is shown. Both lists are sorted in place, then copies
     * are compared. The removeAll inside the log call on the next lines is needed: it leaves
     * newScop holding only the items not saved before. For saved [A,B], a choice of [A,B,C] leaves
     * [C], so the field shows. A choice of [A] leaves [], is not equal, and also shows. A choice
     * of [B,A] sorts to equal and hides it.
     */
    public void checkScopOfService(){
        Collections.sort(oldSelectedServices);
        Collections.sort(selectedServices);
        ArrayList<String> old = new ArrayList<>();
        ArrayList<String> newScop = new ArrayList<>();
        old.addAll(oldSelectedServices);
        newScop.addAll(selectedServices);

        Log.e("jordan", "checkScopOfservice1 " + old);
        Log.e("jordan", "checkScopOfservice1 " + newScop);
        Boolean equalCheck = newScop.equals(old);
        Log.e("jordan", "checkScopOfservice12 " + equalCheck);
        // Removing this log line would also remove the removeAll and change the size test below.
        Log.e("jordan", "checkScopOfservice12345 " + newScop.removeAll(old));
        Log.e("jordan", "checkScopOfservice12345 " + newScop.toString());
        Log.e("jordan", "checkScopOfservice12345 " + selectedServices.toString());
        Log.e("jordan", "checkScopOfservice12345 " + selectedServices.size());
        if (newScop.size()>0){
            etx_editScopOfService.setVisibility(View.VISIBLE);
        }else {
            if (equalCheck) {
                etx_editScopOfService.setVisibility(View.GONE);
            } else {
                etx_editScopOfService.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Fills the read-only header from the first lead bin. It also loads colors and shows the
     * closure date reformatted to dd-MM-yyyy, skipping the 1970 placeholder. In edit mode it
     * starts the fetch of saved mapping values. It is called at the end of findViewByID.
     */
    public void setData() {
        if (CommonUtils.leadBins.size() > 0) {
            Lead_Bin lead_bean = CommonUtils.leadBins.get(0);


            str_FKSaleId = lead_bean.ID;
            String str_sector = lead_bean.SectorIndustry;
            String str_corporateName = lead_bean.CorporateName;
            String str_currentVendor = lead_bean.CurrentVendor;
            String str_contactPerson = lead_bean.ContactPerson;
            String str_designation = lead_bean.Designation;
            String str_contactNumber = lead_bean.ContactNumber;
            status = lead_bean.Status;
            str_expCloserDate = lead_bean.Closerdate;
            colors = getResources().getStringArray(R.array.scopOfServices);

            // Empty fields leave the layout's default text in place.
            if (!TextUtils.isEmpty(str_sector))
                txt_sector.setText(str_sector);
            if (!TextUtils.isEmpty(str_corporateName))
                txt_corporateName.setText(str_corporateName);
            if (!TextUtils.isEmpty(str_currentVendor))
                txt_currentVendor.setText(str_currentVendor);
            if (!TextUtils.isEmpty(str_contactPerson))
                txt_contactPerson.setText(str_contactPerson);
            if (!TextUtils.isEmpty(str_designation))
                txt_designation.setText(str_designation);
            if (!TextUtils.isEmpty(str_contactNumber))
                txt_contactNumber.setText(str_contactNumber);

            if (CommonUtils.hasValue(str_expCloserDate)) {
                if (!str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    String reformat = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy));
                    etx_expectedCloser.setText(reformat);
                }
            }
        }
        // Runs whether or not a lead bin was present.
        if (CommonUtils.isActive) {
            bool_isOldUpdate = true;
            AsyncGetStageData asyncGetStageData = new AsyncGetStageData();
            asyncGetStageData.execute();
        }
    }

    /**
     * Restores the form from the str_old* fields. It is called from
     * AsyncGetStageData.onPostExecute inside its try, so a parse failure here is reported by that
     * catch.
     */
    public void setOldValue() {
        if (CommonUtils.hasValue(str_oldPresentationDate)) {
            etx_date.setText(str_oldPresentationDate);
        }
        // The saved operating-model code is used directly as the spinner position. The listener in
        // setFocusOnEdittext compares against the same number. A non-numeric or empty code throws
        // here.
        int operatingmodel = Integer.parseInt(str_oldOperatingModel);
        spinner_operationgModel.setSelection(operatingmodel);
        // Cleans the saved scope text before splitting. "X (Optional),Y" becomes "X ,Y" after
        // removing Optional and both parentheses, which splits and trims to X and Y. Double quotes
        // become spaces.
        String newstring = str_oldScopeOfService.replace("Optional", "");
        newstring = newstring.replace("(", "");
        newstring = newstring.replace(")", "");
        newstring = newstring.replace("\"", " ");
        String[] splitString = newstring.split(",");
        // Clears the lists and ticks first so a repeated load does not stack old entries.
        oldSelectedServices.clear();
        selectedServices.clear();
        Arrays.fill(checkedItems, false);
        for (String s : splitString) {
            oldSelectedServices.add(s.trim());
        }

        // The current selection starts equal to the saved one, so an untouched scope compares
        // equal in checkScopOfService.
        selectedServices.addAll(oldSelectedServices);
        // Ticks checkedItems[i] for each saved item whose trimmed text equals colors[i]. Saved
        // items that match no label stay in the lists but are not ticked in the dialog.
        for (String s : splitString) {
            for (int i = 0; i < colors.length; i++) {
                if (s.trim().equals(colors[i].trim())) {
                    AppUtils.logString(new StringBuilder("mapping solution checked true ").append(s.trim()).append(" colors "), colors[i], "jordan");
                    checkedItems[i] = true;
                }
            }
        }

        Log.e("jordan", "mapping solution checked " + Arrays.toString(checkedItems));
        Log.e("jordan", "mapping solution checked " + selectedServices.toString());
        AppUtils.logString(new StringBuilder("mapping solution checked "), Arrays.toString(colors), "jordan");
        // Shows the cleaned saved string rather than the joined list, so spacing may differ from
        // what the dialog later writes.
        etx_scopeOfService.setText(newstring);
        // Codes follow sendData's encoding: payment "1" is Credit and anything else is CC; GST "1"
        // is Yes and anything else is No; integration "1" is API, "2" is Expense and anything else
        // is HRMS.
        if (str_oldPaymentTerm.equals("1")) {
            rdbtn_credit.setChecked(true);
        } else {
            rdbtn_cc.setChecked(true);
        }

        if (str_oldGSTSupport.equals("1")) {
            rdbtn_yes.setChecked(true);
        } else {
            rdbtn_no.setChecked(true);
        }

        if (str_oldIntegration.equals("1")) {
            rdbtn_api.setChecked(true);
        } else if (str_oldIntegration.equals("2")){
            rdbtn_expense.setChecked(true);
        }else {
            rdbtn_hrms.setChecked(true);
        }
        // The radio listeners are attached only after the buttons were set above, so the restore
        // itself does not trigger them.
        setFocusOnEdittext();
    }

    /**
     * Converts the saved codes to the button captions, then installs listeners that show a
     * control's reason field while its value differs from the saved one and hide it when it
     * matches again. The captions are locals captured by the listeners.
     */
    public void setFocusOnEdittext() {
        AppUtils.logString(new StringBuilder("mapping oldPaymentTerm "), str_oldPaymentTerm, "jordan");
        String oldPaymentTermsValue;
        if (str_oldPaymentTerm.equals("1")){
            oldPaymentTermsValue = "Credit";
        }else {
            oldPaymentTermsValue = "CC";
        }
        String str_oldGSTValue;
        if (str_oldGSTSupport.equals("1")){
            str_oldGSTValue = "Yes";
        }else {
            str_oldGSTValue = "No";
        }
        String str_oldIntegrationValue;
        if (str_oldIntegration.equals("1")) {
            str_oldIntegrationValue = "API";
        } else if (str_oldIntegration.equals("2")){
            str_oldIntegrationValue = "Expense";
        }else {
            str_oldIntegrationValue = "HRMS";
        }
        spinner_operationgModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Compares the position, not the caption, with the saved code.
                if (adapterView.getSelectedItemPosition() != Integer.parseInt(str_oldOperatingModel)) {
                    etx_editOperatingModel.setVisibility(View.VISIBLE);
                } else {

                    etx_editOperatingModel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        etx_scopeOfService.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus, hands the raw saved scope string, the field and its reason field
                    // to CommonUtils.watchTextForVisibility.
                    CommonUtils.watchTextForVisibility(str_oldScopeOfService, etx_scopeOfService, etx_editScopOfService, false);
                }
            }
        });

        rdgp_paymentTerms.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                // v here is the fragment's root view field, so the checked button is looked up
                // within this layout.
                RadioButton selectedButton = v.findViewById(selectedId);
                String str_of = FormUtils.getButtonText(selectedButton);

                if (!oldPaymentTermsValue.equals(str_of)) {
                    etx_editPaymentTerms.setVisibility(View.VISIBLE);
                } else {
                    etx_editPaymentTerms.setVisibility(View.GONE);
                }

            }
        });

        rdgp_gstSupport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                RadioButton selectedButton = v.findViewById(selectedId);
                String str_of = FormUtils.getButtonText(selectedButton);

                if (!str_oldGSTValue.equals(str_of)) {
                    etx_editGst.setVisibility(View.VISIBLE);
                } else {
                    etx_editGst.setVisibility(View.GONE);
                }

            }
        });

        rdgp_integration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                RadioButton selectedButton = v.findViewById(selectedId);
                String str_of = FormUtils.getButtonText(selectedButton);

                if (!str_oldIntegrationValue.equals(str_of)) {
                    etx_editIntegration.setVisibility(View.VISIBLE);
                } else {
                    etx_editIntegration.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Checks run in form order and stop at the first failure: date reason, operating-model
     * placeholder, then the reasons for operating model, scope, payment, GST and integration. Each
     * failure reports by toast or field error. When all pass, the update is posted if online. The
     * result is true once the checks pass, whether or not a request was sent.
     */
    public Boolean validation() {

        // These captions go into the fields historyData1 reads.
        int selectedId = rdgp_paymentTerms.getCheckedRadioButtonId();
        RadioButton selected_PaymentTerms = getActivity().findViewById(selectedId);
        str_paymentTerms = FormUtils.getButtonText(selected_PaymentTerms);

        int selectedId_gst = rdgp_gstSupport.getCheckedRadioButtonId();
        RadioButton selected_Gst = getActivity().findViewById(selectedId_gst);
        str_gstSupport = FormUtils.getButtonText(selected_Gst);

        int selectedId_integration = rdgp_integration.getCheckedRadioButtonId();
        RadioButton selected_Integration = getActivity().findViewById(selectedId_integration);
        str_integration = FormUtils.getButtonText(selected_Integration);

        String Str_op = AppUtils.getSelectedText(spinner_operationgModel);

        // isShown is true only when the view and all its ancestors are visible, so a reason is
        // required only where a listener revealed it.
        if (etx_editDate.isShown()) {
            if (AppUtils.isTextEmpty(etx_editDate)) {
                etx_editDate.setError(getString(R.string.editText));
                setFocus(etx_editDate);
                return false;
            }
        }

        // The placeholder caption means nothing was chosen. This check also keeps sendData from
        // reaching the end of its model mapping without a match.
        if (Str_op.equals("Select Operating Model")) {
            Toast.makeText(getActivity(), "Please Select Operating Model", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (etx_editOperatingModel.isShown()) {
            if (AppUtils.isTextEmpty(etx_editOperatingModel)) {
                etx_editOperatingModel.setError(getString(R.string.editText));
                setFocus(etx_editOperatingModel);
                return false;
            }
        }

        if (AppUtils.isTextEmpty(etx_scopeOfService)) {
            Toast.makeText(getActivity(), "Please Add Scope of Services", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (etx_editScopOfService.isShown()) {
            if (AppUtils.isTextEmpty(etx_editScopOfService)) {
                etx_editScopOfService.setError(getString(R.string.editText));
                setFocus(etx_editScopOfService);
                return false;
            }
        }

        if (etx_editPaymentTerms.isShown()) {
            if (AppUtils.isTextEmpty(etx_editPaymentTerms)) {
                etx_editPaymentTerms.setError(getString(R.string.editText));
                setFocus(etx_editPaymentTerms);
                return false;
            }
        }

        if (etx_editGst.isShown()) {
            if (AppUtils.isTextEmpty(etx_editGst)) {
                etx_editGst.setError(getString(R.string.editText));
                setFocus(etx_editGst);
                return false;
            }
        }

        if (etx_editIntegration.isShown()) {
            if (AppUtils.isTextEmpty(etx_editIntegration)) {
                etx_editIntegration.setError(getString(R.string.editText));
                setFocus(etx_editIntegration);
                return false;
            }
        }


        if (networkChecker.isConnected()) {
            HashMap<String, String> sendData = sendData();
            Log.e("jordan", "sendData " + sendData.toString());
            AsyncUpdateLead asyncUpdateLead = new AsyncUpdateLead();
            asyncUpdateLead.execute(sendData);
        } else {
            Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Builds the POST body. Captions are turned into server codes. Operating model: SBT 1, Implant
     * 2, Hybrid 3, Backoffice 4, with no key added if none matches. Payment: Credit 1, otherwise
     * 2. GST: Yes 1, otherwise 0. Integration: API 1, Expense 2, otherwise 3.
     */
    public HashMap<String, String> sendData() {


        int selectedId_paytemrs = rdgp_paymentTerms.getCheckedRadioButtonId();
        RadioButton selected_paytemrs = v.findViewById(selectedId_paytemrs);
        String str_paymentterms = FormUtils.getButtonText(selected_paytemrs);

        int selectedId_GstSupport = rdgp_gstSupport.getCheckedRadioButtonId();
        RadioButton selected_Gst = v.findViewById(selectedId_GstSupport);
        String str_GstSupport = FormUtils.getButtonText(selected_Gst);

        int selectedId_Integration = rdgp_integration.getCheckedRadioButtonId();
        RadioButton selected_Integration = v.findViewById(selectedId_Integration);
        String str_Integration = FormUtils.getButtonText(selected_Integration);

        String str_OperationgModel = AppUtils.getSelectedText(spinner_operationgModel);

        HashMap<String, String> map = new HashMap<>();
        map.put("PresentationDate", etx_date.getText().toString().trim());

        if (str_OperationgModel.equalsIgnoreCase("SBT")) {
            map.put("MOperatingModel", "1");
        } else if (str_OperationgModel.equalsIgnoreCase("Implant")) {
            map.put("MOperatingModel", "2");
        } else if (str_OperationgModel.equalsIgnoreCase("Hybrid")) {
            map.put("MOperatingModel", "3");
        } else if (str_OperationgModel.equalsIgnoreCase("Backoffice")) {
            map.put("MOperatingModel", "4");
        }

        map.put("MScopeofService", etx_scopeOfService.getText().toString().trim());

        if (str_paymentterms.equalsIgnoreCase("Credit")){
            map.put("MPaymentTerm", "1");
        } else {
            map.put("MPaymentTerm", "2");
        }

        if (str_GstSupport.equalsIgnoreCase("Yes")){
            map.put("MGstSupport", "1");
        } else {
            map.put("MGstSupport", "0");
        }

        if (str_Integration.equalsIgnoreCase("API")) {
            map.put("MIntegration", "1");
        } else if (str_Integration.equalsIgnoreCase("Expense")){
            map.put("MIntegration", "2");
        }else {
            map.put("MIntegration", "3");
        }
        // Both values are sent as fixed strings. StatusId "17" matches the FKStatusID written into
        // each remark by createRemarkJson, so the two should be changed together.
        map.put("dateToUpdate", "MappingUpdateDate");

        map.put("StatusId", "17");

        map.put("CreatedBy", int_FKUserId + "");
        // Order matters: historyData1 needs the fields set by validation, and createRemarkJson
        // must run before mailBody is read, because it rebuilds str_emailContent.
        map.put("Data", historyData1());
        map.put("IsOldUpdate", bool_isOldUpdate + "");
        map.put("ArrayRemark", createRemarkJson().toString());
        map.put("subject", "RBTSales Status Updated Information - " + txt_corporateName.getText().toString().trim());
        map.put("mailBody", str_emailContent);
        return map;
    }

    /**
     * Body for the engagement update. The dd-MM-yyyy closure date becomes dd/MM/yyyy with "
     * 12:00:00 am" appended. The selected level caption is converted to its number by
     * CommonEngagement.engagementLevel and appended to the builder that FormUtils.putAndNewBuilder
     * returns after putting FKSaleId.
     */
    public HashMap<String, String> sendEngageHistory() {
        String str_expCloser = FormUtils.replaceText(etx_expectedCloser, "-", "/");
        String engLevel = spinner_engagLevel.getSelectedItem().toString().trim();
        engLevel = String.valueOf(CommonEngagement.engagementLevel(engLevel));
        HashMap<String, String> map = new HashMap<>();
        StringBuilder stringBuilder = FormUtils.putAndNewBuilder(map, "FKSaleId", str_FKSaleId);
        stringBuilder.append(engLevel);
        stringBuilder.append("");


        map.put("Engagement", stringBuilder.toString());
        map.put("ExpectedClosureDate", str_expCloser + " 12:00:00 am");
        map.put("StatusID", "2");

        return map;
    }

    /**
     * The level must not be the placeholder and the closure date must be present. If online, the
     * engagement task runs with this fragment as its listener. It returns true whenever the date
     * is present, even when offline, and false for either missing input.
     */
    public boolean engagValidation() {
        if (FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();
        } else if (!AppUtils.isTextEmpty(etx_expectedCloser)) {
            if (networkChecker.isConnected()) {
                HashMap<String, String> map = sendEngageHistory();
                CommonEngagement.AsyncUpdateLeadEngagement updateLeadEngagement = new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(), this, map);
                updateLeadEngagement.execute();
                FormUtils.logMap(map, new StringBuilder("sendData "), "jordan");
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Result of the engagement update. A true status shows the message and finishes. A false
     * status shows the message and stays. Unparsable replies show an alert.
     */
    @Override
    public void onTaskComplete(FlaggedList result) {
        Log.e("jordan", "OnTaskComplete call");
        // A failed request shows nothing here, unlike AsyncUpdateLead, which shows result.message.
        if (result.success) {
            try {
                JSONObject obj = new JSONObject(result.body);
                Boolean str_status = Boolean.valueOf(obj.getBoolean("status"));
                if (str_status) {
                    String msg = obj.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);
                } else {
                    String msg = obj.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
            }

        }
    }

    /**
     * HTML fieldset and table of the submitted values for the Data field. The payment, GST and
     * integration cells use the captions stored by validation. Date and scope go through the
     * FormUtils append helpers.
     */
    public String historyData1() {
        StringBuilder stringBuilder = new StringBuilder(" <fieldset>" + " <legend>" + "<h3>Mapping Solutions" + "</h3></legend>" +

                "<table class='table_registration'>"

                + "<tr>" + "<td style='width: 190px'>" + "Date" + "</td><td style='width: 20px'>:</td><td>"

        );

        StringBuilder scopeBuilder = new StringBuilder(FormUtils.appendTrimmed(etx_date, stringBuilder, "</td></tr>")

                + "<tr style='width: 190px'>" + "<td>" + "Operating Model" + "</td><td style='width: 20px'>:</td>"

                + "<td>"

                + spinner_operationgModel.getSelectedItem().toString().trim()

                + "</td></tr>"
                + "<tr style='width: 190px'>" + "<td>" + "Scope of Services" + "</td><td style='width: 20px'>:</td>"

                + "<td>"
        );

        return FormUtils.appendFormatted(etx_scopeOfService, ",", scopeBuilder, "</td></tr>")

                + "<tr>" + "<td>" + "Payment Terms" + "</td><td style='width: 20px'>:</td>"

                + "<td>"

                + str_paymentTerms + "</td></tr>"
                + "<tr style='width: 190px'>" + "<td>" + "GST Support" + "</td><td style='width: 20px'>:</td>"

                + "<td>"

                + str_gstSupport + "</td></tr>"
                + "<tr style='width: 190px'>" + "<td>" + "Integration" + "</td><td style='width: 20px'>:</td>"

                + "<td>"

                + str_integration + "</td></tr></table>" +

                " </fieldset>";

    }

    /**
     * Makes one remark object for each reason field that is shown and non-empty. Each holds the
     * old and new value, the reason, a timestamp and the user from PrefManager. It also builds a
     * numbered HTML row per remark for the email. If only the operating-model and GST reasons are
     * filled, two objects are made and the rows are numbered 1 and 2.
     */
    public JSONArray createRemarkJson() {
        JSONArray jsonArray = new JSONArray();
        try {
            String str_date = "";
            String str_editOpModel = "";
            String str_editScopOfServise = "";
            String str_editPaymentTearms = "";
            String str_editGst = "";
            String str_editIntegration = "";
            // A hidden reason field counts as empty, so its entry is skipped even if it still
            // holds earlier text.
            if (etx_editDate.isShown()) {
                str_date = etx_editDate.getText().toString().trim();
            }
            if (etx_editOperatingModel.isShown()) {
                str_editOpModel = etx_editOperatingModel.getText().toString().trim();
            }
            if (etx_editScopOfService.isShown()) {
                str_editScopOfServise = etx_editScopOfService.getText().toString().trim();
            }
            if (etx_editPaymentTerms.isShown()) {
                str_editPaymentTearms = etx_editPaymentTerms.getText().toString().trim();
            }
            if (etx_editGst.isShown()) {
                str_editGst = etx_editGst.getText().toString().trim();
            }
            if (etx_editIntegration.isShown()) {
                str_editIntegration = etx_editIntegration.getText().toString().trim();
            }
            // New values use the button text directly, which is the same caption the old codes are
            // decoded to below.
            int selectedId_paymentTerms = rdgp_paymentTerms.getCheckedRadioButtonId();
            RadioButton selected_paymentTearms = getActivity().findViewById(selectedId_paymentTerms);
            String payment_tearms = selected_paymentTearms.getText().toString().trim();

            int selectedId_gst = rdgp_gstSupport.getCheckedRadioButtonId();
            RadioButton selected_gst = getActivity().findViewById(selectedId_gst);
            String gst = selected_gst.getText().toString().trim();

            int selectedId_integration = rdgp_integration.getCheckedRadioButtonId();
            RadioButton selected_integration = getActivity().findViewById(selectedId_integration);
            String integration = selected_integration.getText().toString().trim();

            String oldOpModel = "";
            String oldPaymentTerms = "";
            String oldGst = "";
            String oldIntegration = "";

            // An unmatched saved code leaves oldOpModel empty.
            if (str_oldOperatingModel.equals("1")) {
                oldOpModel = "SBT";
            } else if (str_oldOperatingModel.equals("2")) {
                oldOpModel = "Implant";
            } else if (str_oldOperatingModel.equals("3")) {
                oldOpModel = "Hybrid";
            }else if (str_oldOperatingModel.equals("4")) {
                oldOpModel = "Backoffice";
            }

            if (str_oldPaymentTerm.equals("1")) {
                oldPaymentTerms = "Credit";
            } else {
                oldPaymentTerms = "CC";
            }

            if (str_oldGSTSupport.equals("1")) {
                oldGst = "Yes";
            } else {
                oldGst = "No";
            }

            if (str_oldIntegration.equals("1")) {
                oldIntegration = "API";
            } else if (str_oldIntegration.equals("2")){
                oldIntegration = "Expense";
            }else {
                oldIntegration = "HRMS";
            }

            // The four arrays are index-aligned: position i in each describes the same control.
            String entity[] = {"Mapping Date", "Operating Model", "Scope of Service", "Payment Terms", "GST Support", "Integration"};

            String remark[] = {str_date, str_editOpModel, str_editScopOfServise, str_editPaymentTearms, str_editGst, str_editIntegration};

            String oldvalue[] = {str_oldPresentationDate, oldOpModel, str_oldScopeOfService, oldPaymentTerms, oldGst, oldIntegration};

            String newvalue[] = {etx_date.getText().toString().trim(), spinner_operationgModel.getSelectedItem().toString().trim(), etx_scopeOfService.getText().toString().trim(), payment_tearms, gst, integration};

            Calendar cal = Calendar.getInstance();
            // Uppercase S is milliseconds in SimpleDateFormat. The reformat below uses the same
            // pattern, so the two agree.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String date = sdf.format(cal.getTime());
            String str_updatedEmpId = PrefManager.getString("empid");
            String str_updatedBy = PrefManager.getString("UserName");
            int count = 0;
            String str_table = "";
            for (int i = 0; i < entity.length; i++) {
                if (!TextUtils.isEmpty(remark[i])) {
                    JSONObject objectRemark = new JSONObject();
                    // The prefix is written into the array itself, so the email row below shows
                    // the prefixed name too.
                    entity[i] = "Mapping Solutions - " + entity[i];
                    objectRemark.put("FKSalesInfoId", str_FKSaleId);
                    objectRemark.put("FKStatusID", "17");
                    objectRemark.put("Entity", entity[i]);
                    objectRemark.put("OldEntityValue", oldvalue[i]);
                    objectRemark.put("NewEntityValue", newvalue[i]);
                    objectRemark.put("Remark", remark[i]);
                    objectRemark.put("CreatedDate", date);
                    objectRemark.put("CreatedBy", str_updatedEmpId);
                    objectRemark.put("CreatedByName", str_updatedBy);
                    jsonArray.put(objectRemark);

                    count = count + 1;
                    str_table = str_table + "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>" + count + "</td>"
                            + "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + entity[i] + "</td>"
                            + "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + oldvalue[i] + "</td>"
                            + "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + newvalue[i] + "</td>"
                            + "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + CommonUtils.reformatDate(date, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MMM-yyyy HH:mm") + "</td>"
                            + "<td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + remark[i] + "</td></tr>";
                }
                // Rebuilt on every pass, including passes with no remark, so after the loop it
                // holds the full table. With no remarks the table is empty.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(), str_table, str_updatedBy, str_updatedEmpId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * SOFT_INPUT_STATE_ALWAYS_VISIBLE raises the keyboard on the focused error
     * field.
     */
    public void setFocus(EditText text) {
        // requestFocus returns false for a view that cannot take focus, and then the keyboard mode
        // is left unchanged.
        if (text.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Edit-mode fetch of the saved mapping values for str_FKSaleId. The result fills the str_old*
     * fields and then calls setOldValue, which needs colors already loaded by setData.
     */
    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {

        ProgressDialog mProgressDialog;

        private AsyncGetStageData() {
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            String getLeadData;
            ApiClient api = new ApiClient(getActivity());
            getLeadData = "https://sales-api.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live" + "&FKSaleId=" + str_FKSaleId;
            // The request URL carries the API key, so only the lead id is logged
            Log.e("jordan", "GetStatusDataforEdit FKSaleId=" + str_FKSaleId);
            FlaggedList result = api.get(getLeadData);
            return result;
        }

        @Override
        public void onPreExecute() {
            // A blocking, non-cancelable dialog with a custom layout and transparent background,
            // shown until onPostExecute.
            mProgressDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            mProgressDialog.setContentView(R.layout.progress_dialog);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // The dialog is closed before parsing, so it goes away on every path. A result with
            // success false shows nothing.
            mProgressDialog.cancel();
            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), result.body, "jordan");
            if (result.success) {
                try {
                    JSONObject obj = new JSONObject(result.body);
                    Boolean str_status = Boolean.valueOf(obj.getBoolean("status"));
                    if (str_status) {
                        JSONObject jsonObject = obj.getJSONObject("data");
                        String presentationDate = jsonObject.getString("PresentationDate").trim();
                        // An empty saved date leaves str_oldPresentationDate empty, so the default
                        // today stays in the date field.
                        if (CommonUtils.hasValue(presentationDate)) {
                            String reformat = CommonUtils.reformatDate(presentationDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy));
                            str_oldPresentationDate = reformat;
                        }

                        // A missing key throws here and is caught below, so setOldValue never runs
                        // and the form stays unfilled; the catch tells the user.
                        str_oldOperatingModel = jsonObject.getString("MOperatingModel").trim();
                        str_oldScopeOfService = jsonObject.getString("MScopeofService").trim();
                        str_oldPaymentTerm = jsonObject.getString("MPaymentTerm").trim();
                        str_oldGSTSupport = jsonObject.getString("MGstSupport").trim();
                        str_oldIntegration = jsonObject.getString("MIntegration").trim();
                        Log.e("jordan", "FKSaleId 1 " + str_FKSaleId);
                        setOldValue();

                    } else {
                        String msg = obj.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to load saved details");
                }
            }

        }
    }

    /**
     * Posts the map built by sendData to updateLeadStages. A true status shows the message and
     * finishes the screen, false shows the message as an alert, and a failed request shows
     * result.message.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... hashMaps) {
            String url;
            ApiClient api = new ApiClient(getActivity());

            url = "https://sales-api.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live" + "&FKSaleId=" + str_FKSaleId;
            // The request URL carries the API key, so only the lead id is logged
            Log.e("jordan", "Param 0" + hashMaps[0] + " FKSaleId=" + str_FKSaleId);
            FlaggedList result = api.post(hashMaps[0], url);

            return result;
        }

        @Override
        public void onPreExecute() {
            // Uses DialogUtils for the progress display instead of a local ProgressDialog. This
            // class does not dismiss it itself.
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "jordan");
            if (result.success) {
                try {
                    JSONObject obj = new JSONObject(result.body);
                    Boolean str_status = Boolean.valueOf(obj.getBoolean("status"));
                    if (str_status) {
                        String msg = obj.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);
                    } else {
                        String msg = obj.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }
            } else {
                // Reached only when the request itself failed, as reported by FlaggedList.success.
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

}
