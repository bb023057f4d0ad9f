/*
 * Loads the signed-in agent's IVR profile at launch and then hands over to IVR_MainActivity.
 * onCreate reads the employee code and starts AsyncGetLeadList only if the network is up; that
 * task fetches the user record for the code. Its onPostExecute turns the JSON data into an
 * IVRCall_Bin, saves it under "ivr_agentData" for the adapters to read, and opens the call log. On
 * any other outcome the activity stays on screen.
 */
package com.quavovel.product.IVRCall;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class IVR_Splash_Activity extends AppCompatActivity {

    PrefManager pref;
    NetworkChecker networkChecker;

    String emp_Code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivr_splash);

        pref = new PrefManager(this);
        networkChecker = new NetworkChecker(this);

        // The code is captured here, before the task starts, and doInBackground joins it into the
        // request URL.
        emp_Code = PrefManager.getString("empid");

        if (networkChecker.isConnected()) {
            AsyncGetLeadList asyncGetLeadList = new AsyncGetLeadList();
            asyncGetLeadList.execute();
        } else {
            // Without a connection no request is made, and the splash stays open with only this
            // toast.
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetLeadList() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {

            // emp_Code is concatenated straight into the query string, so whatever the preference
            // held is sent as emp_code.
            String details_url = "https://api.example/Exotel/GetUser?emp_code=" + emp_Code;
            Log.e("ivr_dev", "AsyncGetLeadList " + details_url);
            return new ApiClient(IVR_Splash_Activity.this).get(details_url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            Log.e("ivr_dev", "leadList Result " + result.body);
            // A success value of false means the request failed, so result.message is shown as an
            // alert instead.
            if (result.success) {

                try {
                    IVRCall_Bin bin = new IVRCall_Bin();
                    JSONObject object = new JSONObject(result.body);
                    Boolean status = object.getBoolean("status");

                    // A false status ends here: nothing is saved, no message is shown and the
                    // splash stays open.
                    if (status) {
                        JSONObject object_data = object.getJSONObject("data");
                        JSONArray array_dialerNumber = object_data.getJSONArray("UserDialerNumbers");
                        JSONArray array_hierarchy = object_data.getJSONArray("hierarchy");
                        // Only the number of hierarchy entries is kept, not their contents.
                        int arrayHierarchy = array_hierarchy.length();

                        String agentId = object_data.getString("AgentId");
                        String agentNumber = object_data.getString("agent_mobile1");
                        String agentName = object_data.getString("agent_name");
                        String employee_code = object_data.getString("agent_emp_code");
                        String id = object_data.getString("emp_id");
                        String AgentName = object_data.getString("agent_name");
                        String email = object_data.getString("emp_email");

                        bin.setAgentId(agentId);
                        bin.setFrom(agentNumber);
                        bin.setAgentName(agentName);
                        bin.setEmployeeCode(employee_code);
                        bin.setId(id);
                        bin.setAgentName(AgentName);
                        bin.setEmail(email);
                        bin.setAgentHierarchy(arrayHierarchy);

                        // Numbers and ids are appended in the same order, so index i of
                        // list_dialerNumber pairs with index i of list_dialerId.
                        for (int i = 0; i < array_dialerNumber.length(); i++) {

                            JSONObject object1 = array_dialerNumber.getJSONObject(i);
                            String dialerNumber = object1.getString("DialerNumber");
                            String dialerId = object1.getString("DialerId");

                            bin.list_dialerNumber.add(dialerNumber);
                            bin.list_dialerId.add(dialerId);
                        }
                        Log.e("ivr_dev", "IVR_MainActivity " + bin.list_dialerNumber.size());
                        Log.e("ivr_dev", "IVR_MainActivity " + bin.list_dialerId.size());

                        // Saved before the main screen starts, so the adapters that read
                        // "ivr_agentData" in their constructors find it.
                        pref.putObject("ivr_agentData", bin);

                        Intent intent = new Intent(IVR_Splash_Activity.this, IVR_MainActivity.class);
                        intent.putExtra("data", "CallLog");
                        startActivity(intent);
                        // finish() drops the splash from the back stack, so pressing back on the
                        // main screen does not return here.
                        finish();
                    }
                } catch (Exception e) {
                    // A missing key or malformed body lands here, and the user sees a short toast
                    // instead of moving on.
                    e.printStackTrace();
                    Toast.makeText(IVR_Splash_Activity.this, "Unable to load agent details", Toast.LENGTH_SHORT).show();
                }
            } else {
                DialogUtils.showMessage(IVR_Splash_Activity.this, result.message);
            }
        }
    }
}
