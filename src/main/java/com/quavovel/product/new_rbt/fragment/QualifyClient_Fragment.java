/*
 * Shows one sales lead's "Qualify & Discover" stage and sends two separate updates for it.
 * onCreateView inflates the layout, and findViewByID wires the listeners and then calls setData.
 * setData fills in the lead details, sets str_FKSaleId, which every request uses, and starts the
 * background loads. The submit button runs validation, then sendData, then AsyncUpdateLead. The
 * engagement button runs engagValidation, then sendEngageHistory, then a CommonEngagement task
 * whose reply comes back in onTaskComplete. In edit mode, AsyncGetStageData fills str_oldLeadType
 * and str_oldRemark, which the change listeners and createRemarkJson compare against the user's
 * current entries.
 */
package com.quavovel.product.new_rbt.fragment;

import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import app.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for the "Qualify & Discover" stage of the first lead in CommonUtils.leadBins. It posts
 * the hot/cold choice and remark, and separately the engagement level with an expected closing
 * date. When CommonUtils.isActive is set, it also loads the stored values and asks for a reason
 * when one is changed.
 */
public class QualifyClient_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String> {
    private RadioGroup radioGroup;
    private EditText etx_remark, etx_expectedCloser, etx_editLeadType, etx_editRemark;
    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber;
    private RadioButton rd_cold, rd_hot, rd_warm;
    private Button btn_submit, btn_engagHistory, btn_engagUpdate;
    private Spinner spinner_engagLevel;
    /**
     * Read once in onCreate to give the date picker its first selection. It is not refreshed
     * afterwards.
     */
    private Calendar newCalendar;
    private SimpleDateFormat dateFormatter;
    private NetworkChecker connectionChecker;
    /**
     * str_expCloserDate holds the closing date stored on the lead, in the raw server format.
     * str_emailContent is rebuilt by createRemarkJson and sent as the mail body.
     */
    String str_expCloserDate = "", str_emailContent = "";
    private Integer int_FKUserId;
    private String str_FKSaleId;
    /**
     * Overwritten by validation from the checked radio button, so "Hot" is sent only if nothing
     * replaces it first.
     */
    private String leadType = "Hot";
    private PrefManager pref;
    private DatePickerDialog expCloser_datePickr = null;
    /**
     * Stored values loaded by AsyncGetStageData. They stay empty outside edit mode, so any
     * edit-reason check compares against empty text.
     */
    private String str_oldLeadType = "", str_oldRemark = "";
    /**
     * Set to true in setData when CommonUtils.isActive is on. It is sent as the text "true" or
     * "false".
     */
    private Boolean bool_isOldUpdate = false;
    /**
     * Kept so the radio listener can look up the checked button after onCreateView has returned.
     */
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        int_FKUserId = PrefManager.getInt("FKUserId");
        connectionChecker = new NetworkChecker(getActivity());
        newCalendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        // Built once, with the date at fragment creation as the first selection. Its callback
        // writes the chosen day into etx_expectedCloser.
        expCloser_datePickr = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // Replaces the shared formatter with a date-only pattern. The text field, and
                // sendEngageHistory's "-" to "/" swap, both rely on this day-month-year form with
                // dashes.
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String str_callBackDate = dateFormatter.format(newDate.getTime());
                // The epoch-start timestamp is treated as "no stored date". A real stored date
                // needs the user's confirmation before it is overwritten, while an empty or epoch
                // value is replaced at once.
                if (CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.dateChangeAlert));
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    // If the user answers "No", the field keeps its previous text and the picked
                    // date is dropped.
                    builder.show();
                } else {
                    etx_expectedCloser.setText(str_callBackDate);
                }
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rbt_qualifyclient_fragment, container, false);
        // setData runs at the end of findViewByID, so each new view re-fills the lead details and
        // starts the network requests again.
        findViewByID(rootView);
        return rootView;
    }

    public void findViewByID(View v) {
        txt_sector = v.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = v.findViewById(R.id.txt_corporateName);
        txt_currentVendor = v.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = v.findViewById(R.id.txt_contactPerson);
        txt_designation = v.findViewById(R.id.txt_designation);
        txt_contactNumber = v.findViewById(R.id.txt_contactNumber);
        radioGroup = v.findViewById(R.id.radioGroup);

        etx_remark = v.findViewById(R.id.etx_remark);
        btn_submit = v.findViewById(R.id.btn_submit);
        etx_expectedCloser = v.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel = v.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate = v.findViewById(R.id.btn_engUpdate);
        btn_engagHistory = v.findViewById(R.id.btn_engHistory);
        etx_editLeadType = v.findViewById(R.id.etx_editLeadType);
        etx_editRemark = v.findViewById(R.id.etx_editRemark);

        rd_hot = v.findViewById(R.id.rdbtn_hot);
        rd_cold = v.findViewById(R.id.rdbtn_cold);
        rd_warm = v.findViewById(R.id.rdbtn_warm);

        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minimum is reset on every click to now plus 86,400,000 ms (one day), so
                // today can never be picked and the earliest allowed day is tomorrow.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + (1000 * 60 * 60 * 24));
                expCloser_datePickr.show();
            }
        });

        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored here. Feedback reaches the user through the
                // snackbar, the toast or the later onTaskComplete.
                engagValidation();
                Log.e("rbtlog", "Onclick call btn_engagUpdate");
            }
        });

        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EngagementHistory_Activity.class);
                // Passes the same sale id used by the requests. It stays null if setData found no
                // lead.
                intent.putExtra("FKSaleId", str_FKSaleId);
                startActivity(intent);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });

        setData();
    }

    public boolean engagValidation() {
        // The spinner's placeholder entry counts as no choice. The level is checked before the
        // date, so only the first missing item is reported.
        if (FormUtils.spinnerEquals(spinner_engagLevel, "Select Engagement Level")) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Engagement Level", Snackbar.LENGTH_LONG).show();
            return false;
        } else if (AppUtils.isTextEmpty(etx_expectedCloser)) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please Select Expected Closer Date", Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            // Validation passes even when offline. A toast is shown and no request is made, but
            // true is still returned.
            if (connectionChecker.isConnected()) {
                HashMap<String, String> sendData = sendEngageHistory();
                // This fragment is passed as the listener, so the reply is handled by
                // onTaskComplete rather than by a local task class.
                new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(), this, sendData).execute();
                FormUtils.logMap(sendData, new StringBuilder("sendData "), "rbtlog");
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            // True means the fields passed the checks, not that a request was sent or succeeded.
            return true;
        }
    }

    public String historyData() {
        // Builds an HTML fieldset with a two-row label/value table. The first cell's width styles
        // are fixed inline in the opening string.
        StringBuilder stringBuilder = new StringBuilder(" <fieldset> <legend><h3>Qualify & Discover</h3></legend><table class='table_registration'><tr><td style='width: 190px'>Hot OR Cold</td><td style='width: 20px'>:</td><td  style='width: 264px'>");

        // leadType is appended as it is, taking whatever value validation last read from the radio
        // group.
        FormUtils.append(stringBuilder, leadType, "</td>");
        stringBuilder = StringUtils.builderOf(stringBuilder, "<td>Remark</td><td style='width: 20px'>:</td>");
        stringBuilder = StringUtils.builderOf(stringBuilder, "<td>");
        // The remark is trimmed and passed through TextUtils.htmlEncode, so characters such as <
        // and & become entities and cannot break the table markup.
        return FormUtils.append(stringBuilder, TextUtils.htmlEncode(etx_remark.getText().toString().trim()), "</td></tr></table> </fieldset>").toString();
    }
    /**
     * Reply to the engagement update. Only a reply flagged as a success is handled. A true "status"
     * shows the message and finishes the screen; false shows it and stays. A body that is not the
     * expected JSON shows an alert.
     */
    @Override
    public void onTaskComplete(FlaggedList op) {
        Log.e("rbtlog", "OnTaskComplete call");
        // The fragment may have been detached while the request ran. In that case there is no
        // activity to show alerts on, so the reply is dropped.
        if (getActivity() == null) {
            return;
        }

         /*If operation succeeded*/
        if (op.success) {
            try {
                JSONObject jsonObject = new JSONObject(op.body);
                Boolean boolStatus = jsonObject.getBoolean("status");
                if (boolStatus) {
                    String message = jsonObject.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", message);
                } else {
                    String message = jsonObject.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
            }
        }
    }
    public HashMap<String, String> sendData() {
        // Every value is a String, so flags and ids are turned to text before they go into the
        // map.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("HotCold_QC", leadType);
        stringHashMap.put("Remark_QC", etx_remark.getText().toString().trim());
        // The value is the literal text UpdateDate_QC, not a date.
        stringHashMap.put("dateToUpdate", "UpdateDate_QC");
        // FormUtils.putAndNewBuilder is given the map with StatusId and "3", and the user id is
        // appended to the builder it returns. If int_FKUserId is null, string appending yields
        // "null".
        stringHashMap.put("CreatedBy", String.valueOf(FormUtils.putAndNewBuilder(stringHashMap, "StatusId", "3").append(int_FKUserId).append("")));
        stringHashMap.put("Data", historyData());
       stringHashMap.put("IsOldUpdate", bool_isOldUpdate + "");
        // Must run before the mailBody line. createRemarkJson is what rebuilds str_emailContent,
        // so the mail body reflects the current edits only because of this order.
        stringHashMap.put("ArrayRemark", String.valueOf(createRemarkJson()));
        stringHashMap.put("subject", "RBTSales Status Updated Information - " + txt_corporateName.getText().toString().trim());
        stringHashMap.put("mailBody", str_emailContent);
        return stringHashMap;
    }

    public HashMap<String, String> sendEngageHistory() {
        // Turns the day-month-year text from the picker, with dashes, into the same order with
        // slashes.
        String expCloserDate = FormUtils.replaceText(etx_expectedCloser, "-", "/");
        HashMap<String, String> stringHashMap = new HashMap<>();
        // Follows the same putAndNewBuilder pattern, here with FKSaleId. The spinner text is
        // mapped through CommonEngagement.engagementLevel before it is appended.
        stringHashMap.put("Engagement", FormUtils.putAndNewBuilder(stringHashMap, "FKSaleId", str_FKSaleId).append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim())).append("").toString());
        // Only a day is chosen, so a fixed midnight time in 12-hour form is added to the date.
        stringHashMap.put("ExpectedClosureDate", expCloserDate + " 12:00:00 am");
        stringHashMap.put("StatusID", "1");
        return stringHashMap;
    }

    /**
     * Posts the map built by sendData and reports the server's status/msg reply. The constructor
     * is private, so only this fragment starts it.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {
        private AsyncUpdateLead() {}

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... hashMaps) {
            ApiClient client = new ApiClient(getActivity());
            Log.e("rbtlog", "Param 0" + hashMaps[0] + " https://api.example/RBT_Sales/updateLeadStages?db_type=Live&FKSaleId=" + str_FKSaleId);
            // The sale id goes in the query string as well as in the posted map. The call runs on
            // the background thread.
            FlaggedList op = client.post(hashMaps[0], "https://api.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId);
            return op;
        }

        @Override
        public void onPostExecute(FlaggedList op) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), op.body, "rbtlog");
            // Same detach guard as in onTaskComplete. Unlike that method, a transport failure is
            // reported below instead of ignored.
            if (getActivity() == null) {
                return;
            }

            if (op.success) {
                try {
                    JSONObject jsonObject = new JSONObject(op.body);
                    Boolean boolStatus = jsonObject.getBoolean("status");
                    if (boolStatus) {
                        String message = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", message);
                    } else {
                        String message = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }
            } else {
                // Used when op.success is false, showing the failure text carried in op.message.
                DialogUtils.showMessage(getActivity(), op.message);
            }
        }
    }

    public boolean validation() {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // The lead type is read before any check, so it is updated even when validation then
        // fails.
        leadType = FormUtils.getButtonText(getActivity().findViewById(selectedId));

        // The reason field is required only while it is on screen. isShown also needs its parents
        // to be visible.
        if (etx_editLeadType.isShown() && AppUtils.isTextEmpty(etx_editLeadType)) {
            etx_editLeadType.setError(getString(R.string.editText));
            setFocus(etx_editLeadType);
            return false;
        }
        // Unlike the reason fields, the remark is always required.
        if (AppUtils.isTextEmpty(etx_remark)) {
            etx_remark.setError("Please write remark");
            etx_remark.setFocusable(true);
            return false;
        }

        if (etx_editRemark.isShown() && AppUtils.isTextEmpty(etx_editRemark)) {
            etx_editRemark.setError(getString(R.string.editText));
            setFocus(etx_editRemark);
            return false;
        } else {
            // Reached only after all three checks pass. As in engagValidation, the offline case
            // still returns true.
            if (connectionChecker.isConnected()) {
                HashMap<String, String> sendData = sendData();
                Log.e("rbtlog", "sendData " + sendData.toString());
                new AsyncUpdateLead().execute(sendData);
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }

    public JSONArray createRemarkJson() {
        JSONArray jsonArray = new JSONArray();

        try {
            int selectedId = radioGroup.getCheckedRadioButtonId();
            // This local shadows the leadType field and reads the checked button's trimmed text
            // directly.
            String leadType = ((RadioButton) getActivity().findViewById(selectedId)).getText().toString().trim();

            String str_editLeadType = "";
            String str_editRemark = "";
            String emailRows = "";

            // A reason counts only while its field is visible. Hidden fields keep the empty
            // default, and their row is skipped in the loop below.
            if (etx_editLeadType.isShown()) {
                str_editLeadType = etx_editLeadType.getText().toString().trim();
            }
            if (etx_editRemark.isShown()) {
                str_editRemark = etx_editRemark.getText().toString().trim();
            }
            String fieldName[] = {"Lead Type", "Remark"};
            // Index 0 is the lead type and index 1 is the remark. oldValue holds the reason texts,
            // newValue the stored values, and updValue the current entries.
            String oldValue[] = {str_editLeadType, str_editRemark};
            String newValue[] = {str_oldLeadType, str_oldRemark};
            String updValue[] = {leadType, etx_remark.getText().toString().trim()};

            Calendar c = Calendar.getInstance();
            // Uppercase "SSS" gives the milliseconds. The same pattern is given to reformatDate
            // below, so it parses back the same way. No Locale is passed, so the device default
            // applies.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // Taken once, so every row in one call shares the same timestamp.
            String strDate = df.format(c.getTime());

            String CreatedBy = pref.getString("empid");
            String CreatedByName = pref.getString("UserName");
            int count = 0;
            for (int i = 0; i < 2; i++) {
                // A row is added only when a reason was given. With a reason for the remark only,
                // the array has one entry for "Qualify & Discover - Remark", and the email row is
                // numbered 1.
                if (!TextUtils.isEmpty(oldValue[i])) {
                    JSONObject jsonObject = new JSONObject();
                    String Entity = "Qualify & Discover - " + fieldName[i];
                    jsonObject.put("FKSalesInfoId", str_FKSaleId);
                    jsonObject.put("FKStatusID", "3");
                    jsonObject.put("Entity", Entity);
                    jsonObject.put("OldEntityValue", newValue[i]);
                    jsonObject.put("NewEntityValue", updValue[i]);
                    jsonObject.put("Remark", oldValue[i]);
                    jsonObject.put("CreatedDate", strDate);
                    jsonObject.put("CreatedBy", CreatedBy);
                    jsonObject.put("CreatedByName", CreatedByName);
                    jsonArray.put(jsonObject);

                    //for email list
                    count = count + 1;
                    // count numbers only the rows actually added, so the email shows 1 and 2 even
                    // if a field was skipped.
                    emailRows = emailRows + "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>" + count;
                    emailRows = emailRows + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + Entity;
                    emailRows = emailRows + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(newValue[i]);
                    emailRows = emailRows + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(updValue[i]);
                    emailRows = emailRows + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + CommonUtils.reformatDate(strDate, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MMM-yyyy HH:mm");
                    emailRows = emailRows + "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(oldValue[i]) + "</td></tr>";
                }
                // Runs on every pass, so the value left after the second pass holds all rows. With
                // no reasons, the email is built with an empty row list.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(), emailRows, CreatedByName, CreatedBy);
            }
        } catch (Exception e) {
            // Any failure, such as an unchecked radio button making the cast fail, is only logged.
            // The array built so far is returned, and str_emailContent keeps its previous value.
            e.printStackTrace();
        }
        return jsonArray;
    }

    public void setData() {
        ArrayList<Lead_Bin> leadList = CommonUtils.leadBins;
        // Only the first lead in the shared list is used. With an empty list the views keep their
        // layout text and str_FKSaleId stays null.
        if (leadList.size() > 0) {
            Lead_Bin leadBin = leadList.get(0);
            str_FKSaleId = leadBin.ID;
            String str_sector = leadBin.SectorIndustry, str_corporateName = leadBin.CorporateName, str_currentVendor = leadBin.CurrentVendor, str_contactPerson = leadBin.ContactPerson, str_designation = leadBin.Designation, str_contactNumber = leadBin.ContactNumber;
            Log.e("rbtlog", "isEditable " + leadBin.isEditable);
            // Stored for the date picker's overwrite check, in the server's raw format.
            str_expCloserDate = leadBin.Closerdate;
            // Each label is set only when it has text, so empty values keep the layout's default
            // text.
            if (!TextUtils.isEmpty(str_sector)) {
                txt_sector.setText(str_sector);
            }
            if (!TextUtils.isEmpty(str_corporateName)) {
                txt_corporateName.setText(str_corporateName);
            }
            if (!TextUtils.isEmpty(str_currentVendor)) {
                txt_currentVendor.setText(str_currentVendor);
            }
            if (!TextUtils.isEmpty(str_contactPerson)) {
                txt_contactPerson.setText(str_contactPerson);
            }
            if (!TextUtils.isEmpty(str_designation)) {
                txt_designation.setText(str_designation);
            }
            if (!TextUtils.isEmpty(str_contactNumber)) {
                txt_contactNumber.setText(str_contactNumber);
            }
            // Same epoch sentinel as in the date picker. The stored value is converted from the
            // server's millisecond pattern to the day-first form used by the text field.
            if(CommonUtils.hasValue(str_expCloserDate)&&!str_expCloserDate.equals("1970-01-01 00:00:00.000")){
                String reFormatedDate = CommonUtils.reformatDate(str_expCloserDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), getString(R.string.dd_mm_yyyy));
                etx_expectedCloser.setText(reFormatedDate);
            }
        }
        // Always started, whether or not edit mode is on.
        new AsyncGetLeadEngagement().execute();
        // Edit mode. The listeners are attached before the stored values arrive, so setOldValue's
        // setChecked later triggers the radio listener.
        if(CommonUtils.isActive){
            bool_isOldUpdate=true;
            setFocusOnEdittext();
            new AsyncGetStageData().execute();
        }
    }

    public void setFocus(EditText editText) {
        // requestFocus returns false when the view cannot take focus. In that case the keyboard is
        // not forced open.
        boolean focus = editText.requestFocus();
        if (focus) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

  public void setFocusOnEdittext() {
        // Shows the lead-type reason field only while the checked button's text differs from the
        // stored type. When setOldValue checks the stored button, the two match and the field
        // stays hidden.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = group.getCheckedRadioButtonId();
                String result = FormUtils.getButtonText(rootView.findViewById(selectedId));
                if (!str_oldLeadType.equals(result)) {
                    etx_editLeadType.setVisibility(View.VISIBLE);
                } else {
                    etx_editLeadType.setVisibility(View.GONE);
                }
            }
        });
        // CommonUtils.watchTextForVisibility is called each time the remark gains focus. It is
        // given the stored remark and the reason field.
        etx_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldRemark, etx_remark, etx_editRemark, false);
                }
            }
        });
    }

    public void setOldValue() {
        RadioButton tempButton;
        // Any stored value other than "Hot" or "Cold", including an empty one, selects the warm
        // button.
        if (str_oldLeadType.equals("Hot")) {
            tempButton = rd_hot;
        } else if (str_oldLeadType.equals("Cold")) {
            tempButton = rd_cold;
        } else {
            tempButton = rd_warm;
        }
        tempButton.setChecked(true);
        // The stored remark is written into the remark field.
        etx_remark.setText(str_oldRemark);
    }

    /**
     * Fetches the engagement history for the sale. The reply's msg is only logged, and nothing on
     * screen changes.
     */
    public class AsyncGetLeadEngagement extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetLeadEngagement() {}

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());

        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient client = new ApiClient(getActivity());
            Log.e("rbtlog", "https://api.example/RBT_Sales/getEngagementHistory?db_type=Live&FKSaleId=" + str_FKSaleId);
            FlaggedList op = client.get("https://api.example/RBT_Sales/getEngagementHistory?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId);
            return op;

        }

        @Override
        public void onPostExecute(FlaggedList op) {
            AppUtils.logString(AppUtils.startBuilder("AsyncGetLeadEngagement result "), op.body, "rbtlog");
            // A failed or unreadable reply is silently ignored, apart from the stack trace.
            if (op.success) {

                try {
                    JSONObject jsonObject = new JSONObject(op.body);
                    Boolean boolStatus = jsonObject.getBoolean("status");
                    if (boolStatus) {
                        String message = jsonObject.getString("msg");
                        Log.e("rbtlog", "AsyncGetLeadEngagement " + message);
                    } else {
                        String message = jsonObject.getString("msg");
                        Log.e("rbtlog", "AsyncGetLeadEngagement " + message);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {
        /**
         * Uses its own dialog rather than DialogUtils, so it can be closed in onPostExecute.
         */
        ProgressDialog progressDialog;

        private AsyncGetStageData() {}

        @Override
        public void onPreExecute() {
            // The dialog is non-cancelable, with a custom layout on a transparent background, so
            // the user waits until the reply arrives.
            progressDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient client = new ApiClient(getActivity());
            Log.e("rbtlog", "https://api.example/RBT_Sales/GetStatusDataforEdit?db_type=Live&FKSaleId=" + str_FKSaleId);
            FlaggedList op = client.get("https://api.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId);
            return op;
        }

        @Override
        public void onPostExecute(FlaggedList op) {
            // Closed before parsing, so the dialog goes away even when the reply fails or is not
            // flagged as a success.
            progressDialog.cancel();
            if (getActivity() == null) {
                return;
            }
            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), op.body, "rbtlog");
            if (op.success) {
                try {
                    JSONObject jsonObject = new JSONObject(op.body);
                    Boolean boolStatus = jsonObject.getBoolean("status");
                    if (boolStatus) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // Both values are trimmed so they compare equal to the trimmed button text
                        // and remark used elsewhere. A missing key throws and leads to the alert
                        // below.
                        str_oldLeadType = dataObject.getString("HotCold_QC").trim();
                        str_oldRemark = dataObject.getString("Remark_QC").trim();
                        Log.e("rbtlog", "FKSaleId " + dataObject.getString("FKSaleId").trim());
                        Log.e("rbtlog", "FKSaleId 1 " + str_FKSaleId);
                        // Runs only after both stored values are set, because setOldValue reads
                        // them to pick the button and fill the remark.
                        setOldValue();

                    } else {
                        String message = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers bad JSON and missing fields alike. The form then keeps whatever the
                    // user had entered.
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to load the saved details");
                }
            }
        }
    }

}
