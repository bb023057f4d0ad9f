/*
 * Marks the first lead in CommonUtils.leadBins as lost: the user picks a lost reason and a winning
 * TMS, and each has a free-text value when "Others" is picked. onCreateView calls findViewByID,
 * which wires the spinners and buttons and then calls setData to fill the header views. When
 * CommonUtils.isActive is set, setData also starts AsyncGetStageData, whose result setOldValue
 * applies to the form. The yes button runs validation, which builds the request in sendData and
 * posts it through AsyncLostLead. The str_old* fields set by the edit load are read by the spinner
 * listeners, createRemarkJson and setFocusOnEdittext to decide which remark boxes show and which
 * old values to report.
 */
package com.quavovel.product.new_rbt.fragment;

import app.util.AppUtils;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Lead_Bin;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.StringUtils;

/**
 * Screen for marking the first lead in CommonUtils.leadBins as Lost. In edit mode it loads the
 * stored reason and winning TMS first, then asks for a remark for each value the user changes.
 */
public class Lost_Fragment extends Fragment {
    private Spinner spinner_reasonLost, spinner_winingTMS;
    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber, txt_title;
    private Button btn_yes, btn_no;
    private LinearLayout liner_enggLevel;
    private EditText etx_reasonLostOther, etx_winingTMSOther, etx_editReasonLost, etx_editWiningTMS;
    /**
     * setData sets str_FKSaleId from the lead, and it goes into the request map, each remark entry
     * and the edit-data query. Only createRemarkJson writes str_emailContent.
     */
    private String str_FKSaleId, str_emailContent, status;
    private NetworkChecker networkDetector;
    private PrefManager pref;
    /**
     * These hold the raw stored codes and free text from the edit load. While they stay empty, the
     * spinner listeners compare them with a position string such as "0", which never equals "", so
     * the remark boxes are shown.
     */
    private String str_oldReasonLost = "", str_oldReasonLostOther = "", str_oldReasonLostRemark = "", str_oldWining = "", str_oldWiningOther = "", str_oldWiningRemark = "";
    /**
     * Only setData sets this to true, when CommonUtils.isActive holds. It is sent as IsOldUpdate.
     */
    private Boolean bool_isOldUpdate = false;
    int int_FKUserId;

    public Lost_Fragment() {
    }

    /**
     * Builds the HTML fieldset sent as Data. It has a row for the reason and a row for the winning
     * TMS, and each gets an extra "Other" row only while its free-text box is on screen. All user
     * text goes through TextUtils.htmlEncode, so a typed value a<b is written as a&lt;b.
     */
    public String dialogHistoryData(String str_reasonLost, String str_reasonLostOther, String str_winingTMS, String str_winingTMSOther) {
        String str_dialog__history_data = AppUtils.concat3(" <fieldset> <legend><h3>Lost</h3></legend><table class='table_registration'><tr><td style='width: 190px'>Reason for lost</td><td style='width: 20px'>:</td><td>", TextUtils.htmlEncode(str_reasonLost), "</td></tr>");

        if (etx_reasonLostOther.isShown()) {
            str_dialog__history_data = StringUtils.concat(str_dialog__history_data, "<tr><td style='width: 190px'>Other Reason</td><td style='width: 20px'>:</td>") + "<td>" + TextUtils.htmlEncode(str_reasonLostOther) + "</td></tr>";
        }
        str_dialog__history_data = StringUtils.concat(str_dialog__history_data, "<tr><td style='width: 190px'>Winning TMS</td><td style='width: 20px'>:</td>") + "<td>" + TextUtils.htmlEncode(str_winingTMS) + "</td></tr>";
        if (etx_winingTMSOther.isShown()) {
            str_dialog__history_data = StringUtils.concat(str_dialog__history_data, "<tr><td style='width: 190px'>Other Winning TMS</td><td style='width: 20px'>:</td>") + "<td>" + TextUtils.htmlEncode(str_winingTMSOther) + "</td></tr>";
        }
        return StringUtils.concat(str_dialog__history_data, "</table> </fieldset>");
    }


    /**
     * Collects the form into the POST body for the dispose call. Both spinners are sent as their
     * selected positions, not their text. setOldValue later uses a stored code directly as a
     * spinner position, so positions and stored codes have to stay in the same order.
     */
    public HashMap<String, String> sendData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The status id sent for this dispose is fixed, and the remark entries built in
        // createRemarkJson carry the same id.
        String str_FKStatusId = "12", str_reasonLost = "", str_reasonLostother = "", str_winingTMS = "", str_winingTMSother = "", str_data = "";
        // The selected text only feeds the Data HTML. The positions read below are the values sent
        // as the dispose codes.
        str_reasonLost = AppUtils.getSelectedText(spinner_reasonLost);
        str_reasonLostother = AppUtils.getTrimmedText(etx_reasonLostOther);
        str_winingTMS = AppUtils.getSelectedText(spinner_winingTMS);
        str_winingTMSother = AppUtils.getTrimmedText(etx_winingTMSOther);
        int int_spinnerPositionReason = spinner_reasonLost.getSelectedItemPosition();
        int int_spinnerPositionTms = spinner_winingTMS.getSelectedItemPosition();
        str_data = dialogHistoryData(str_reasonLost, str_reasonLostother, str_winingTMS, str_winingTMSother);

        hashMap.put("PKSalesInfoId", str_FKSaleId);
        hashMap.put("FKStatusId", str_FKStatusId);
        hashMap.put("ReasonsLost_Dispose", "" + int_spinnerPositionReason);
        hashMap.put("ReasonsLostOthrV_Dispose", str_reasonLostother);
        hashMap.put("WiningTMS_Dispose", "" + int_spinnerPositionTms);
        hashMap.put("WiningTMSOthrV_Dispose", str_winingTMSother);
        hashMap.put("Data", str_data);
        // CreatedBy here is the numeric user id from preferences. The remark entries use the
        // "empid" string instead.
        hashMap.put("CreatedBy", "" + pref.getInt("FKUserId"));
        hashMap.put("IsOldUpdate", "" + bool_isOldUpdate);
        // createRemarkJson() also rebuilds str_emailContent, so it must run before the "mailBody"
        // entry is read on the next lines.
        hashMap.put("ArrayRemark", createRemarkJson().toString());
        hashMap.put("subject", "RBTSales Status Updated Information - " + txt_corporateName.getText().toString().trim());
        hashMap.put("mailBody", str_emailContent);

        return hashMap;
    }


    /**
     * Checks the fields in screen order and stops at the first failure. An unpicked spinner gets a
     * toast; an empty text box gets an inline error and focus with the keyboard. Remark boxes are
     * checked only while visible, and the spinner listeners decide that visibility. When every
     * check passes but there is no network connection, nothing is sent and no message is shown.
     */
    public void validation() {
        // The match depends on the exact placeholder text in the spinner entries. A different
        // placeholder wording would pass this check.
        if (spinner_reasonLost.getSelectedItem().toString().equals("Please Select Reason")) {
            Toast.makeText(getActivity(), "Please Select Reason For Lost", Toast.LENGTH_SHORT).show();
        } else if (spinner_reasonLost.getSelectedItem().toString().equals("Others") && AppUtils.isTextEmpty(etx_reasonLostOther)) {
            etx_reasonLostOther.setError("Please Enter Lost Reason");
            CommonUtils.requestFocusWithKeyboard(getActivity(), etx_reasonLostOther);
        } else if (etx_editReasonLost.isShown() && TextUtils.isEmpty(etx_editReasonLost.getText().toString())) {
            etx_editReasonLost.setError(getString(R.string.editText));
            CommonUtils.requestFocusWithKeyboard(getActivity(), etx_editReasonLost);
        } else if (spinner_winingTMS.getSelectedItem().toString().equals("Please Select WinningTMS")) {
            Toast.makeText(getActivity(), "Please Select Winning TMS", Toast.LENGTH_SHORT).show();
        } else if (spinner_winingTMS.getSelectedItem().toString().equals("Others") && AppUtils.isTextEmpty(etx_winingTMSOther)) {
            etx_winingTMSOther.setError("Please Enter Winning TMS");
            CommonUtils.requestFocusWithKeyboard(getActivity(), etx_winingTMSOther);
        } else if (etx_editWiningTMS.isShown() && TextUtils.isEmpty(etx_editWiningTMS.getText().toString())) {
            etx_editWiningTMS.setError(getString(R.string.editText));
            CommonUtils.requestFocusWithKeyboard(getActivity(), etx_editWiningTMS);
        } else {
            if (networkDetector.isConnected())
                new AsyncLostLead().execute(sendData());
        }
    }


    /**
     * Posts the map built by sendData to the dispose endpoint off the main thread. On the main
     * thread it reports the server's status and message: a true status goes to
     * CommonUtils.showAlertAndFinish, and a false one to a plain alert.
     */
    public class AsyncLostLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncLostLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            // Only params[0] is read. validation passes exactly one map.
            ApiClient apiClient = new ApiClient(getActivity());
            AppUtils.logMap(new StringBuilder("Param 0"), params[0], " https://api.example/RBT_Sales/Dispose_Lead?Api_key=YOUR_API_KEY&db_type=Live&", "Data Send Ekyc");
            return apiClient.post(params[0], "https://api.example/RBT_Sales/Dispose_Lead?Api_key=YOUR_API_KEY&db_type=Live&");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncLostLead result "), result.body, "jdoe");
            // Only a response with success set is parsed. Anything else shows the request's
            // error.
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    // getBoolean/getString throw when a key is missing. The catch below prints
                    // the trace and shows an alert.
                    Boolean bool_status = Boolean.valueOf(jsonObject.getBoolean("status"));

                    if (bool_status) {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Added", msg);
                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

    /**
     * Turns a stored reason code into the label used for the remark entry and the e-mail. The
     * strings "1" to "10" map to fixed labels, and any other string is returned unchanged. For
     * example, "10" gives "Others", which createRemarkJson then extends with the stored free text.
     */
    private String getReasonForLostValue(String str_value) {
        String str_reasonName = "";
        if (str_value.equals("1"))
            str_reasonName = "Pricing";

        else if (str_value.equals("2"))
            str_reasonName = "SBT";

        else if (str_value.equals("3"))
            str_reasonName = "Payment terms";

        else if (str_value.equals("4"))
            str_reasonName = "FTE nos";

        else if (str_value.equals("5"))
            str_reasonName = "Global presence";

        else if (str_value.equals("6"))
            str_reasonName = "Technology";

        else if (str_value.equals("7"))
            str_reasonName = "Global decision";

        else if (str_value.equals("8"))
            str_reasonName = "Limited engagement";

        else if (str_value.equals("9"))
            str_reasonName = "Unfavourable reference";

        else if (str_value.equals("10"))
            str_reasonName = "Others";

        else
            str_reasonName = str_value;
        return str_reasonName;
    }

    /**
     * Same lookup for the winning TMS codes, which run from "1" to "9". "9" gives "Others", and
     * any unlisted string comes back as it was.
     */
    private String getWiningTMSValue(String str_value) {
        String str_winingName = "";

        if (str_value.equals("1"))
            str_winingName = "ATB yatra";

        else if (str_value.equals("2"))
            str_winingName = "BCD";

        else if (str_value.equals("3"))
            str_winingName = "CWT";

        else if (str_value.equals("4"))
            str_winingName = "Dnata";

        else if (str_value.equals("5"))
            str_winingName = "FcM";

        else if (str_value.equals("6"))
            str_winingName = "GBT";

        else if (str_value.equals("7"))
            str_winingName = "Thomas Cook";

        else if (str_value.equals("8"))
            str_winingName = "Kuoni";

        else if (str_value.equals("9"))
            str_winingName = "Others";

        else
            str_winingName = str_value;

        return str_winingName;
    }


    // Builds one remark entry per changed value and the matching e-mail table rows
    public JSONArray createRemarkJson() {
        // An entry is added only for a field whose remark box is visible and holds text, so the
        // array can hold zero, one or two objects.
        JSONArray arrayRemark = new JSONArray();
        String str_row = "", str_remarkReasonForLost = "", str_remarkWiningTMS = "";
        int int_row = 0;
        try {
            // A hidden remark box leaves its remark empty, and the loop below skips that field.
            if (etx_editReasonLost.isShown())
                str_remarkReasonForLost = etx_editReasonLost.getText().toString().trim();

            if (etx_editWiningTMS.isShown())
                str_remarkWiningTMS = etx_editWiningTMS.getText().toString().trim();

            // These locals shadow the fields: this.str_old* are the raw codes, and the locals
            // become labels. For example, a stored reason "10" with other text "Budget" becomes
            // "Others - Budget".
            String str_oldReasonLost = getReasonForLostValue(this.str_oldReasonLost), str_oldWiningTMS = getWiningTMSValue(this.str_oldWining);
            if (getReasonForLostValue(this.str_oldReasonLost).equals("Others"))
                str_oldReasonLost += " - " + str_oldReasonLostOther;

            if (getWiningTMSValue(this.str_oldWining).equals("Others"))
                str_oldWiningTMS += " - " + str_oldWiningOther;

            // New values use the visible spinner text. When "Others" is picked, the typed free
            // text is appended the same way, after " - ".
            String str_newReasonlost = spinner_reasonLost.getSelectedItem().toString(), str_newWiningTMS = spinner_winingTMS.getSelectedItem().toString();
            if (spinner_reasonLost.getSelectedItem().toString().equals("Others"))
                str_newReasonlost += " - " + etx_reasonLostOther.getText().toString().trim();

            if (spinner_winingTMS.getSelectedItem().toString().equals("Others"))
                str_newWiningTMS += " - " + etx_winingTMSOther.getText().toString().trim();

            String[] arrayEntity = {"Reason For Lost", "Winning TMS"},
                    arrayRemarkText = {str_remarkReasonForLost, str_remarkWiningTMS},
                    arrayOldStatus = {str_oldReasonLost, str_oldWiningTMS},
                    arrayNewData = {str_newReasonlost, str_newWiningTMS};

            // One timestamp is taken for all entries. Its pattern is the one
            // CommonUtils.reformatDate is told to parse when it formats the e-mail date column.
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            String str_date = sdf.format(cal.getTime()), str_empId = pref.getString("empid"), str_userName = pref.getString("UserName");
            // Index i keeps the four arrays aligned: index 0 is the lost reason and index 1 is the
            // winning TMS.
            for (int i = 0; i < arrayEntity.length; i++) {
                if (!TextUtils.isEmpty(arrayRemarkText[i])) {
                    JSONObject jPerson = new JSONObject();

                    String str_entity = "Lost - " + arrayEntity[i];
                    jPerson.put("FKSalesInfoId", str_FKSaleId);
                    jPerson.put("FKStatusID", "12");
                    jPerson.put("Entity", str_entity);
                    jPerson.put("OldEntityValue", arrayOldStatus[i]);
                    jPerson.put("NewEntityValue", arrayNewData[i]);
                    jPerson.put("Remark", arrayRemarkText[i]);
                    jPerson.put("CreatedDate", str_date);
                    jPerson.put("CreatedBy", str_empId);
                    jPerson.put("CreatedByName", str_userName);
                    arrayRemark.put(jPerson);

                    // int_row counts only the rows actually added, so a lone winning-TMS remark is
                    // numbered 1, not 2.
                    int_row = int_row + 1;
                    str_row += "<tr><td style='text-align: left;border: 1px solid #222222; font-weight: normal;'>" + int_row;
                    str_row += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(str_entity);
                    str_row += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(arrayOldStatus[i]);
                    str_row += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(arrayNewData[i]);
                    str_row += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + CommonUtils.reformatDate(str_date, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MMM-yyyy HH:mm");
                    str_row += "</td><td style='text-align: left; border: 1px solid #222222; font-weight: normal;'>" + TextUtils.htmlEncode(arrayRemarkText[i]) + "</td></tr>";
                }
                // The e-mail body is rebuilt on each pass from all rows so far, so after the loop
                // it covers every added row. Because the loop always runs twice, the body is built
                // even when no remark was given, with an empty row string.
                str_emailContent = CommonUtils.buildLeadEmailHtml(txt_corporateName.getText().toString().trim(), str_row, str_userName, str_empId);
                Log.e("jdoe", "mail body  " + str_emailContent);
                System.out.print(str_emailContent);
            }
        } catch (Exception e) {
            // A JSON or preference error is printed. The array built so far is returned, and
            // str_emailContent keeps whatever value it last had.
            e.printStackTrace();
        }
        return arrayRemark;
    }

    /**
     * Binds the views and hides the engagement-level block and the title. It then installs the
     * spinner and button listeners and calls setData last, so any later selection, including one
     * restored by setOldValue, reaches the listeners.
     */
    public void findViewByID(View view) {
        liner_enggLevel = view.findViewById(R.id.linear_engagLevel);
        txt_sector = view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = view.findViewById(R.id.txt_corporateName);
        txt_currentVendor = view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = view.findViewById(R.id.txt_contactPerson);
        txt_designation = view.findViewById(R.id.txt_designation);
        txt_contactNumber = view.findViewById(R.id.txt_contactNumber);
        txt_title = view.findViewById(R.id.txt_title);

        spinner_reasonLost = view.findViewById(R.id.spinner_reasonForLost);
        spinner_winingTMS = view.findViewById(R.id.spinner_winingTMS);
        etx_reasonLostOther = view.findViewById(R.id.etx_reasonForLost);
        etx_editReasonLost = view.findViewById(R.id.etx_reasonForLost_remark);
        etx_winingTMSOther = view.findViewById(R.id.etx_winingTMS);
        etx_editWiningTMS = view.findViewById(R.id.etx_winingTMS_remark);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        liner_enggLevel.setVisibility(View.GONE);
        txt_title.setVisibility(View.GONE);

        // Shows the reason remark box whenever the picked position differs from the stored code,
        // and shows the free-text box only for "Others". A Spinner also reports its first
        // selection after layout, so the first call sets the boxes' starting visibility.
        spinner_reasonLost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int int_position = adapterView.getSelectedItemPosition();
                String string_selectedItem = adapterView.getSelectedItem().toString().trim();
                // With a stored code "3", picking position 3 hides the remark box, and any other
                // position shows it.
                if (!str_oldReasonLost.equals("" + int_position))
                    etx_editReasonLost.setVisibility(View.VISIBLE);
                else
                    etx_editReasonLost.setVisibility(View.GONE);

                if (string_selectedItem.equals("Others")) {
                    etx_reasonLostOther.setVisibility(View.VISIBLE);
                } else
                    etx_reasonLostOther.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same rule for the winning TMS, compared against str_oldWining.
        spinner_winingTMS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int int_position = adapterView.getSelectedItemPosition();
                String string_selectedItem = adapterView.getSelectedItem().toString().trim();
                if (!str_oldWining.equals("" + int_position))
                    etx_editWiningTMS.setVisibility(View.VISIBLE);
                else
                    etx_editWiningTMS.setVisibility(View.GONE);
                if (string_selectedItem.equals("Others")) {
                    etx_winingTMSOther.setVisibility(View.VISIBLE);
                } else
                    etx_winingTMSOther.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        setData();
    }


    /**
     * Creates the preference and network helpers before the view exists. validation, sendData and
     * createRemarkJson read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        int_FKUserId = PrefManager.getInt("FKUserId");
        networkDetector = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rbt_lost_fragment, container, false);
        findViewByID(view);
        return view;
    }

    /**
     * Reads only the first lead in CommonUtils.leadBins. With an empty list the header keeps its
     * layout text and str_FKSaleId stays null. Each header field is set only when the lead's value
     * is non-empty.
     */
    public void setData() {
        if (CommonUtils.leadBins.size() > 0) {
            Lead_Bin bin = CommonUtils.leadBins.get(0);
            str_FKSaleId = bin.ID;
            final String string_sector = bin.SectorIndustry,
                    string_corporateName = bin.CorporateName,
                    string_currentVendor = bin.CurrentVendor,
                    string_contactPerson = bin.ContactPerson,
                    string_designation = bin.Designation,
                    string_contactNumber = bin.ContactNumber;
            status = bin.Status;
            if (!TextUtils.isEmpty(string_sector))
                txt_sector.setText(string_sector);
            if (!TextUtils.isEmpty(string_corporateName)) {
                txt_corporateName.setText(string_corporateName);
                txt_title.setText("Are you sure for Lost "+string_corporateName);
            }
            if (!TextUtils.isEmpty(string_currentVendor))
                txt_currentVendor.setText(string_currentVendor);
            if (!TextUtils.isEmpty(string_contactPerson))
                txt_contactPerson.setText(string_contactPerson);
            if (!TextUtils.isEmpty(string_designation))
                txt_designation.setText(string_designation);
            if (!TextUtils.isEmpty(string_contactNumber))
                txt_contactNumber.setText(string_contactNumber);
        }
        // Edit mode: the stored values are fetched so the form starts from them, and IsOldUpdate
        // is sent as true.
        if (CommonUtils.isActive) {
            bool_isOldUpdate = true;
            new AsyncGetStageData().execute();
        }
    }

    /**
     * Fetches the saved dispose values for str_FKSaleId. On a true status it stores the four raw
     * strings in the str_old* fields, and then setOldValue applies them.
     */
    public class AsyncGetStageData extends AsyncTask<String, Void, FlaggedList> {
        ProgressDialog progressDialog;

        private AsyncGetStageData() {
        }

        @Override
        public void onPreExecute() {
            // A non-cancelable dialog covers the form until the stored values arrive.
            progressDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(getActivity());
            Log.e("jdoe", "https://api.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId);
            return apiClient.get("https://api.example/RBT_Sales/GetStatusDataforEdit?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId=" + str_FKSaleId);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // The dialog is closed in every outcome, before the response is examined.
            progressDialog.cancel();
            AppUtils.logString(new StringBuilder("AsyncGetStageData result "), result.body, "jdoe");
            // Unlike AsyncLostLead, a failed request shows nothing here, and the form keeps its
            // current values.
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean bool_status = Boolean.valueOf(jsonObject.getBoolean("status"));

                    if (bool_status) {
                        JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                        // Values are trimmed so that the listeners' comparison with a position
                        // string such as "2" can match.
                        str_oldReasonLost = jsonObject_data.getString("ReasonsLost_Dispose").trim();
                        str_oldReasonLostOther = jsonObject_data.getString("ReasonsLostOthrV_Dispose").trim();
                        str_oldWining = jsonObject_data.getString("WiningTMS_Dispose").trim();
                        str_oldWiningOther = jsonObject_data.getString("WiningTMSOthrV_Dispose").trim();
                        setOldValue();
                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to load the saved details");
                }
            }
        }
    }

    /**
     * Runs only after the stored values have loaded. Each time a free-text box gains focus, it
     * passes the stored free text, that box and the matching remark box to
     * CommonUtils.watchTextForVisibility.
     */
    public void setFocusOnEdittext() {
        etx_reasonLostOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldReasonLostOther, etx_reasonLostOther, etx_editReasonLost, false);
                }
            }
        });

        etx_winingTMSOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CommonUtils.watchTextForVisibility(str_oldWiningOther, etx_winingTMSOther, etx_editWiningTMS, false);
                }
            }
        });
    }

    /**
     * Applies the stored codes to the form. A code is used directly as the spinner position, so
     * code 4 selects the fifth entry. Stored free text is copied into its box. Selecting these
     * positions fires the spinner listeners, and since position and stored code now agree, they
     * hide the remark boxes.
     */
    public void setOldValue() {
        // parseInt throws on a non-numeric code. The exception ends up in the catch of
        // AsyncGetStageData, and then nothing is restored.
        int int_oldReasonLost = CommonUtils.hasValue(str_oldReasonLost) ? Integer.parseInt(str_oldReasonLost) : 0,
                int_oldWining = CommonUtils.hasValue(str_oldWining) ? Integer.parseInt(str_oldWining) : 0;
        // Reason codes above 10 are ignored, and the spinner keeps its current entry.
        if ((CommonUtils.hasValue(str_oldReasonLost) && int_oldReasonLost <= 10)) {
            spinner_reasonLost.setSelection(Integer.parseInt(str_oldReasonLost));
        }
        if (CommonUtils.hasValue(str_oldReasonLostOther))
            etx_reasonLostOther.setText(str_oldReasonLostOther);
        // For the winning TMS, codes above 9 are ignored in the same way.
        if (CommonUtils.hasValue(str_oldWining) && int_oldWining <= 9) {
            spinner_winingTMS.setSelection(Integer.parseInt(str_oldWining));
        }

        if (CommonUtils.hasValue(str_oldWiningOther))
            etx_winingTMSOther.setText(str_oldWiningOther);
        // The focus listeners are attached only now, after the stored free text has been copied
        // into the boxes.
        setFocusOnEdittext();
    }
}
