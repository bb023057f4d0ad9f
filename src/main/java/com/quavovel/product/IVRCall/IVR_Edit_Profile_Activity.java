/*
 * Edit form for one customer: prefills fields from the serialized "data" record, lets the user
 * reveal or remove a second mobile and a second email, validates, and posts every field to the
 * save endpoint. The agent id is parsed from the stored agent JSON before the form is built. When
 * the server returns a true status, the screen shows the server message and finishes. The history
 * screen then refetches the record in its onResume. Otherwise the message appears in a snackbar
 * and the form stays open.
 */
package com.quavovel.product.IVRCall;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.quavovel.product.intranet.R;

import java.util.HashMap;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

public class IVR_Edit_Profile_Activity extends AppCompatActivity {

    Toolbar toolbar;
    Button btn_save;
    TextView txt_mobile2, txt_email2;
    EditText edt_name, edt_mobile, edt_mobile2, edt_email, edt_email2, edt_company, edt_source, edt_location, edt_other;
    PrefManager pref;
    String str_agentId = "", str_fromData;
    IVRCall_Bin binData;

    /**
     * Each field is filled only if hasValue accepts its value; the "" prefix turns a null value
     * into the text "null" before that check. A stored second mobile or email makes its extra
     * field visible and relabels its toggle to "- Remove".
     */
    public void findViewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);

        txt_mobile2 = findViewById(R.id.txt_extraMobile);
        txt_email2 = findViewById(R.id.txt_extraEmail);
        edt_name = findViewById(R.id.edt_name);
        edt_mobile = findViewById(R.id.edt_mobile);
        edt_mobile2 = findViewById(R.id.edt_mobile_extra);
        edt_email = findViewById(R.id.edt_email);
        edt_email2 = findViewById(R.id.edt_email_extra);
        edt_company = findViewById(R.id.edt_company);
        edt_source = findViewById(R.id.edt_source);
        edt_location = findViewById(R.id.edt_location);
        edt_other = findViewById(R.id.edt_other);
        btn_save = findViewById(R.id.btn_save);

        if (CommonUtils.hasValue("" + binData.getCustomerName()))
            edt_name.setText(binData.getCustomerName());

        if (CommonUtils.hasValue("" + binData.getTo()))
            edt_mobile.setText(binData.getTo());

        if (CommonUtils.hasValue("" + binData.getTo2())) {

            txt_mobile2.setText("- Remove Mobile");
            edt_mobile2.setVisibility(View.VISIBLE);
            edt_mobile2.setText(binData.getTo2());
        }

        if (CommonUtils.hasValue("" + binData.getEmail()))
            edt_email.setText(binData.getEmail());

        if (CommonUtils.hasValue("" + binData.getEmail2())) {

            txt_email2.setText("- Remove Email");
            edt_email2.setVisibility(View.VISIBLE);
            edt_email2.setText(binData.getEmail2());
        }

        if (CommonUtils.hasValue("" + binData.getCustomer_company()))
            edt_company.setText(binData.getCustomer_company());

        if (CommonUtils.hasValue("" + binData.getSource()))
            edt_source.setText(binData.getSource());

        if (CommonUtils.hasValue("" + binData.getLocation()))
            edt_location.setText(binData.getLocation());

        if (CommonUtils.hasValue("" + binData.getOther_Detail()))
            edt_other.setText(binData.getOther_Detail());

        // The toggle uses isShown to decide: a visible field is hidden and relabeled "+ Add
        // Mobile", a hidden one is revealed. The field is cleared in both cases, so a revealed
        // field starts empty and a hidden one drops its value.
        txt_mobile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_mobile2.isShown()) {

                    txt_mobile2.setText("+ Add Mobile");
                    edt_mobile2.setVisibility(View.GONE);

                } else {

                    txt_mobile2.setText("- Remove Mobile");
                    edt_mobile2.setVisibility(View.VISIBLE);
                }

                edt_mobile2.setText("");
            }
        });

        txt_email2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_email2.isShown()) {

                    txt_email2.setText("+ Add Email");
                    edt_email2.setVisibility(View.GONE);

                } else {

                    txt_email2.setText("- Remove Email");
                    edt_email2.setVisibility(View.VISIBLE);
                }

                edt_email2.setText("");
            }
        });

        // Nothing is sent unless validation passes. A hidden second mobile or email is sent as ""
        // instead of leaving the key out.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {

                    HashMap<String, String> params = new HashMap<>();
                    params.put("AgentId", str_agentId);
                    params.put("id_customer", binData.getId());
                    AppUtils.putTrimmedText(edt_name, params, "CustomerName");
                    AppUtils.putTrimmedText(edt_mobile, params, "CustomerMobile");
                    if (edt_mobile2.isShown())
                        AppUtils.putTrimmedText(edt_mobile2, params, "customer_mobile_2");
                    else
                        params.put("customer_mobile_2", "");

                    AppUtils.putTrimmedText(edt_email, params, "CustomerEmail");
                    if (edt_email2.isShown())
                        AppUtils.putTrimmedText(edt_email2, params, "customer_email_2");
                    else
                        params.put("customer_email_2", "");

                    AppUtils.putTrimmedText(edt_company, params, "customer_personal_company");
                    AppUtils.putTrimmedText(edt_source, params, "source");
                    AppUtils.putTrimmedText(edt_location, params, "CustomerLocation");
                    // The other-details text is trimmed and put in directly, under
                    // "customer_other_details".
                    params.put("customer_other_details", edt_other.getText().toString().trim());

                    new AsyncSaveDetails().execute(params);
                }
            }
        });
    }

    /**
     * binData and str_agentId must be read before findViewByID, which prefills from binData and
     * builds the save request around str_agentId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ivr_edit_profile);

        pref = new PrefManager(this);

        binData = (IVRCall_Bin) getIntent().getSerializableExtra("data");
        str_fromData = getIntent().getStringExtra("fromData");

        String str_agentData = pref.getString("ivr_agentData");
        Gson gson = new Gson();
        IVRCall_Bin agentBin = gson.fromJson(str_agentData, IVRCall_Bin.class);
        str_agentId = agentBin.AgentId;

        findViewByID();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:

                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Forces the soft keyboard open only when the field actually took focus.
     */
    public void setFocus(EditText edt) {
        if (edt.requestFocus())
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Checks the second mobile, then the email, then the second email, and stops at the first
     * failure, setting its error and focus. Empty fields pass, and a hidden extra field was
     * cleared by its toggle, so it passes too. Name and primary mobile are not checked.
     */
    public boolean validation() {
        if (CommonUtils.hasValue(edt_mobile2.getText().toString().trim())) {
            if (!CommonUtils.allTokensLengthValid(edt_mobile2.getText().toString().trim())) {
                edt_mobile2.setError("Please enter valid Phone Number");
                setFocus(edt_mobile2);
                return false;
            }
        }
        if (CommonUtils.hasValue(edt_email.getText().toString().trim())) {
            if (!CommonUtils.isValidEmail(edt_email.getText().toString().trim())) {
                edt_email.setError("Please enter valid Email");
                setFocus(edt_email);
                return false;
            }
        }
        if (CommonUtils.hasValue(edt_email2.getText().toString().trim())) {
            if (!CommonUtils.isValidEmail(edt_email2.getText().toString().trim())) {
                edt_email2.setError("Please enter valid Email");
                setFocus(edt_email2);
                return false;
            }
        }
        return true;
    }


    /**
     * Posts the form parameters and reports the outcome. Reading "status" or "msg" throws if
     * either is missing, and then no message is shown and the form stays open.
     */
    public class AsyncSaveDetails extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        @Override
        protected void onPreExecute() {

            DialogUtils.showProgress(IVR_Edit_Profile_Activity.this);
        }

        @Override
        protected FlaggedList doInBackground(HashMap<String, String>... param) {

            ApiClient api_client = new ApiClient(IVR_Edit_Profile_Activity.this);
            AppUtils.logMap(new StringBuilder("Param 0"), param[0], "https://apiconsole.example/Exotel/SaveCustomerDetail", "ivr_debug");
            return api_client.post(param[0], "https://apiconsole.example/Exotel/SaveCustomerDetail");
        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSaveName result "), result.body, "ivr_debug");
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean isSuccess = jsonObject.getBoolean("status");
                    String msg = jsonObject.getString("msg");

                    // A true status shows the server's message as a toast and closes the form;
                    // false keeps the form open and shows the message in a snackbar.
                    if (isSuccess) {
                        Toast.makeText(IVR_Edit_Profile_Activity.this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                    } else
                        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


}
