package com.quavovel.product.collection;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTabHost;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.quavovel.product.collectionfragment.CashPayment;
import com.quavovel.product.collectionfragment.ChequePayment;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes a payment from the agency shown on AgencyDetailsActivity (pref "agencyid"), in cash or by
 * cheque, one tab each. A saved payment sets CollectionActivity.falg, so the stale details screen
 * closes and the agency list reloads.
 */
public class PaymentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        new PrefManager(this);

        FragmentTabHost tabHost=findViewById(R.id.tabHost);
        tabHost.setup(this,getSupportFragmentManager(),android.R.id.tabcontent);
        tabHost.addTab(tabHost.newTabSpec("cash").setIndicator("Cash",null), CashPayment.class, null);
        tabHost.addTab(tabHost.newTabSpec("cheque").setIndicator("Cheque",null), ChequePayment.class, null);
    }

    /**
     * Checks the amount (a number above 0) and the payer's mobile number (10 digits), marking the
     * first bad field. Returns the start of the request body, or null when a check fails.
     */
    public static JSONObject newPayment(String type, EditText txtamount, EditText txtmobileno) throws JSONException {
        double amount=0;
        try
        {
            amount=Double.parseDouble(AppUtils.getTrimmedText(txtamount));
        }catch (NumberFormatException ex){}
        if(amount<=0)
        {
            txtamount.setError("Please Enter Valid Amount");
            txtamount.requestFocus();
            return null;
        }
        if(AppUtils.getTextLength(txtmobileno)!=10)
        {
            txtmobileno.setError("Please Enter Valid Mobile No");
            txtmobileno.requestFocus();
            return null;
        }
        JSONObject json=new JSONObject();
        json.put("AgencyId",PrefManager.getString("agencyid"));
        json.put("Type",type);
        json.put("Amount",amount);
        json.put("MobileNo",AppUtils.getTrimmedText(txtmobileno));
        return json;
    }

    /**
     * Sends a body built by a tab; the result is handled in AsyncSendPayment.
     */
    public void sendPayment(JSONObject json) {
        if(new NetworkChecker(this).isConnected())
        {
            Log.e("Request", json.toString());
            DialogUtils.showProgress(this);
            new AsyncSendPayment().execute(json.toString());
        }
        else
        {
            DialogUtils.showMessage(this,"Please connect to Internet & try again later");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public class AsyncSendPayment extends AsyncTask<String,Void,FlaggedList> {

        private AsyncSendPayment() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient=new ApiClient(PaymentActivity.this);
            return apiClient.post(params[0],"https://intranet.corp.example/intranetapi/api/Collection/AddPayment?empCode="+PrefManager.getString("empid"));
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if(result.success)
            {
                Toast.makeText(PaymentActivity.this, "Payment Saved Successfully", Toast.LENGTH_LONG).show();
                CollectionActivity.falg=true;
                finish();
            }
            else
            {
                DialogUtils.showMessage(PaymentActivity.this,result.message);
            }
        }
    }
}
