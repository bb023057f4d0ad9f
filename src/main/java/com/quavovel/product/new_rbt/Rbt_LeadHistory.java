/*
 * Shows the stored history of the lead at index 0 of CommonUtils.leadBins in a WebView. onCreate
 * starts AsyncGetLeadList with that lead's ID, but only when the network check passes. On a true
 * status, the task joins the non-empty "Data" HTML fragments of all entries in order, points
 * relative links at the portal host and loads the result. A false status shows the server message
 * and then closes the screen.
 */
package com.quavovel.product.new_rbt;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;
import helper.DialogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Rbt_LeadHistory extends AppCompatActivity {

    Toolbar toolbar;
    WebView webView;
    NetworkChecker connectionDetector;

    /**
     * Trims the HTML and loads it with a UTF-8 content type, so non-ASCII text in the fragments
     * displays as it is.
     */
    public void loadData(String data) {
        webView.loadData(data.trim(), "text/html; charset=utf-8", "UTF-8");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbt__lead_history);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        connectionDetector = new NetworkChecker(Rbt_LeadHistory.this);

        webView = findViewById(R.id.webView);

        // Depends on LeadStatus_Activity or an earlier screen having filled leadBins. If the list
        // is empty, get(0) throws here in onCreate.
        String str_leadID = CommonUtils.leadBins.get(0).ID;

        if (connectionDetector.isConnected()) {
            new AsyncGetLeadList().execute(str_leadID);
        } else {
            Toast.makeText(Rbt_LeadHistory.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetLeadList() {
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            String apiUrl = "https://apiconsole.example/RBT_Sales/getLeadHistory?Api_key=YOUR_API_KEY&db_type=Live&sale_id=";

            ApiClient mServiceHandler = new ApiClient(Rbt_LeadHistory.this);
            // The URL ends with an open sale_id parameter, and the lead ID given to execute is
            // passed along with it to the AppUtils helpers that build the request.
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncGetLeadList " + apiUrl), arg0[0], "alex", apiUrl), arg0[0], mServiceHandler);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Rbt_LeadHistory.this);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            Log.e("alex", "leadList Result " + result.body);
            DialogUtils.hideProgress();

            if (result.success) {

                try {
                    JSONObject jObj = new JSONObject(result.body);
                    boolean status = Boolean.valueOf(jObj.getBoolean("status"));

                    if (status) {

                        String dataStr = "";

                        JSONArray jsonArray = jObj.getJSONArray("data");
                        // Entries whose "Data" is empty are skipped. An entry without a "Data" key
                        // throws JSONException, so the catch below stops the loop and nothing is
                        // loaded. An empty array loads an empty page.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject obj = (JSONObject) jsonArray.get(i);

                            if (!TextUtils.isEmpty(obj.getString("Data"))) {
                                dataStr += obj.getString("Data");
                            }
                        }

                        Log.e("alex", "html data " + dataStr);
                        // Point the relative links of the history at the portal host
                        String str_host = "href=";
                        dataStr = dataStr.replaceAll(str_host + "([\"']?)(?![a-zA-Z][a-zA-Z0-9+.-]*:)", "href=$1http://portal.example/");
                        Log.e("alex", "final html data " + dataStr.toString());

                        loadData(dataStr);
                    } else {
                        String msg = jObj.getString("msg");
                        // A false status closes the history screen after the alert, because
                        // nothing is left to show.
                        CommonUtils.showAlertAndFinish(Rbt_LeadHistory.this, "Opps!", msg);
                    }
                } catch (JSONException e) {
                    // Parse errors are only logged, so the WebView stays blank and the screen
                    // stays open.
                    e.printStackTrace();
                }

            } else {
                // When the request failed, message carries the text shown to the user.
                DialogUtils.showMessage(Rbt_LeadHistory.this, result.message);
            }
        }
    }
}
