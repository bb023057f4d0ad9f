/*
 * Collects an agency lead from a six-field form and posts it to the server as JSON. The only check
 * is that the agency name is not blank. The save button runs submitLead. submitLead validates,
 * builds the JSON on the UI thread through GenerateLeadAgencySendData, and passes it to
 * AsyncSendData, which posts it in the background. The JSON also carries the stored employee id,
 * fixed group and device values, and the first non-loopback local address. The server's "Message"
 * is shown as a toast, and the screen closes only when the post succeeds.
 */
package com.quavovel.product.KYC.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.quavovel.product.KYC.Model.KYCGenerateLeadAgency_Model;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;
import app.util.AppUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

public class KYC_GenerateLead_Activity extends AppCompatActivity {
    /**
     * Read from preferences once in onCreate and sent as UserID, so a later change to the stored
     * value is not seen by this screen.
     */
    String empid = "";
    PrefManager pref = null;
    NetworkChecker cd = null;

    EditText edt_agencyName, edt_Address, etx_contPerMob, edt_officePhoneNumber, edt_contactPersonName, edt_contactEmail;
    Button btn_save;

    /**
     * Created in findViewByID and reused for every submit, and each submit overwrites all ten of
     * its fields.
     */
    KYCGenerateLeadAgency_Model kycGenerateLeadAgency_model;

    /**
     * When validation fails nothing is sent. When it passes, the JSON is built before the task
     * starts, so it holds the field values as they were at the click.
     */
    void submitLead(View view) {
        if (validation()) {

            new AsyncSendData().execute(GenerateLeadAgencySendData());

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_generate_lead);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");

        // Must follow setContentView, because it looks up the views, creates the model and
        // attaches the save listener. Without it a click would find no listener and no model.
        findViewByID();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The soft keyboard is forced visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Only the trimmed agency name is checked. The other five fields may be empty and are still
     * sent.
     */
    public boolean validation() {

        String agencyName = edt_agencyName.getText().toString().trim();
        if (!CommonUtils.hasValue(agencyName)) {
            edt_agencyName.setError("Invalid Agency Name");
            requestFocus(edt_agencyName);
            return false;
        }
        return true;
    }


    public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {
        @Override
        public void onPreExecute() {
            // Clears any progress dialog still showing before a new one is shown for this post.
            DialogUtils.hideProgress();
            DialogUtils.showProgress(KYC_GenerateLead_Activity.this);
        }

        public FlaggedList doInBackground(String... params) {
            ApiClient client = new ApiClient(KYC_GenerateLead_Activity.this);
            Log.e("Generate lead", "AsyncSendData https://intranet.example/intranetapi/api/AddGenerateLeadAgency");
            // params[0] is the JSON string that submitLead passed to execute.
            return client.post(params[0], "https://intranet.example/intranetapi/api/AddGenerateLeadAgency");
        }

        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("Response "), flaggedList.body, "Generate lead");
            try {
                // "Message" is read before success is checked. A body that is not JSON or lacks
                // this key goes to the catch, and no toast is shown either way.
                String message = new JSONObject(flaggedList.body).getString("Message");
                if (flaggedList.success) {
                    Toast.makeText(KYC_GenerateLead_Activity.this, message, Toast.LENGTH_SHORT).show();

                    // Only a successful post closes the screen. On failure the form stays filled
                    // so the user can try again.
                    KYC_GenerateLead_Activity.this.finish();
                } else {
                    Toast.makeText(KYC_GenerateLead_Activity.this, message, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String GenerateLeadAgencySendData() {

        // The raw, untrimmed text is sent, although validation judged the trimmed agency name.
        kycGenerateLeadAgency_model.AgencyName = edt_agencyName.getText().toString();
        kycGenerateLeadAgency_model.Address = edt_Address.getText().toString();
        kycGenerateLeadAgency_model.AgencyLandlineNumber = edt_officePhoneNumber.getText().toString();
        kycGenerateLeadAgency_model.ContactPersonName = edt_contactPersonName.getText().toString();
        kycGenerateLeadAgency_model.ContactPersonNumber = etx_contPerMob.getText().toString();
        kycGenerateLeadAgency_model.ContactPersonEmailId = edt_contactEmail.getText().toString();
        // BussinessPostingGRP and Device are fixed values, the same on every submit.
        kycGenerateLeadAgency_model.BussinessPostingGRP = "National";
        kycGenerateLeadAgency_model.UserID = empid;
        kycGenerateLeadAgency_model.IP_Address = getLocalIpAddress();
        kycGenerateLeadAgency_model.Device = "Mobile";

        Log.e("Generate Lead Agency ", "submit data " + new Gson().toJson(kycGenerateLeadAgency_model));
        return new Gson().toJson(kycGenerateLeadAgency_model);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen. Every other item goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    public void clickListner() {
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLead(view);
            }
        });
    }

    public void findViewByID() {
        edt_agencyName = findViewById(R.id.edt_agencyName);
        edt_Address = findViewById(R.id.edt_Address);
        etx_contPerMob = findViewById(R.id.txt_contPerMob);
        edt_officePhoneNumber = findViewById(R.id.edt_officePhoneNumber);
        edt_contactPersonName = findViewById(R.id.edt_contactPersonName);
        edt_contactEmail = findViewById(R.id.edt_contactEmail);
        btn_save = findViewById(R.id.btn_save);
        kycGenerateLeadAgency_model = new KYCGenerateLeadAgency_Model();
        clickListner();
    }
    /**
     * Walks the interfaces and their addresses in enumeration order and returns the first
     * non-loopback one of any family, so an IPv6 address can be returned. Returns "" when no such
     * address exists or listing the interfaces fails.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        Log.i("IP", "***** IP=" + ip);
                        return ip;
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("Exception", ex.toString());
        }
        return "";
    }
}
