/*
 * Hosts the IVR calling screens: a bottom navigation bar swaps four fragments in frame_container,
 * and the header shows the user's photo, loaded by employee code, together with the agent name and
 * email read from the stored ivr_agentData JSON. onCreate creates pref before calling
 * findViewByID, since findViewByID reads the employee code and agent data from it and then opens
 * the call log fragment. AsyncGetLeadList fetches the user's agent record by employee code,
 * updates the header and saves the record as ivr_agentData, the same key the filter screen parses.
 */
package com.quavovel.product.IVRCall;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quavovel.product.IVRCall.Fragment.IVR_CallLog_Fragment;
import com.quavovel.product.IVRCall.Fragment.IVR_Contact_Fragment;
import com.quavovel.product.IVRCall.Fragment.IVR_FevrateCont_Fragment;
import com.quavovel.product.IVRCall.Fragment.IVR_History_Fragment;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.PrefManager;
import com.squareup.picasso.Picasso;
import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class IVR_MainActivity extends AppCompatActivity {

    private TextView txt_userName, txt_userEmail;
    private TabLayout tablayout;
    private ViewPager viewPager;
    BottomNavigationView navigation;
    private ImageView profile_image;
    private PrefManager pref = null;
    String emp_Code;
    IVRCall_Bin bin;
    Toolbar toolbar;

    /**
     * Each tap builds a new fragment and replaces the current one. Returning true marks the item
     * as selected; an unknown id returns false, so the selection does not change.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Fragment fragment;
            switch (item.getItemId()) {
                case R.id.navigation_callLog:
                    fragment = new IVR_CallLog_Fragment();
                    loadFragment(fragment);
                    return true;
                case R.id.navigation_contacts:
                    fragment = new IVR_Contact_Fragment();
                    loadFragment(fragment);
                    return true;
                case R.id.navigation_favorates:
                    fragment = new IVR_FevrateCont_Fragment();
                    loadFragment(fragment);
                    return true;
                case R.id.navigation_history:
                    fragment = new IVR_History_Fragment();
                    loadFragment(fragment);
                    return true;
            }
            return false;
        }
    };

    private void findViewByID() {


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        profile_image = findViewById(R.id.profile_image);
        txt_userName = findViewById(R.id.txt_userName);
        txt_userEmail = findViewById(R.id.txt_userEmailId);

        // The employee code comes from preferences and names the photo file. Picasso loads the
        // image asynchronously with no callback, so nothing here reacts to a failed load.
        emp_Code = pref.getString("empid");

        String url = "http://employees.intranet.example/Payroll/CORP/Employeephoto/" + emp_Code + ".jpg";
        Log.e("image Url", url);
        Picasso.get().load(url).into(profile_image, null);

        String agentData = pref.getString("ivr_agentData");

        Gson gson = new Gson();
        // The parsed object is dereferenced right away, so ivr_agentData must already hold a
        // parsable agent object when this screen opens.
        IVRCall_Bin ivrCall_bin = gson.fromJson(agentData, IVRCall_Bin.class);

        txt_userName.setText(ivrCall_bin.AgentName);
        txt_userEmail.setText(ivrCall_bin.Email);

        if (!ivrCall_bin.equals("")) {
            Log.e("ivr_dev", "it's not empty");
        } else {
            Log.e("ivr_dev", "it's empty");

        }

        // The call log fragment is shown first, before any navigation tap.
        Fragment fragment = new IVR_CallLog_Fragment();
        loadFragment(fragment);
    }

    /**
     * Every replacement is pushed on the back stack, but onBackPressed finishes the activity, so
     * the back key never pops these entries.
     */
    public void loadFragment(Fragment fragment) {

        // get the FragmentManager
        FragmentManager fm = getSupportFragmentManager();
        // create a FragmentTransaction
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivr_main);

        pref = new PrefManager(this);

        navigation = findViewById(R.id.navigation);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        findViewByID();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fetches the agent record for emp_Code off the main thread, then parses and stores it on the
     * main thread in onPostExecute.
     */
    public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetLeadList() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            ApiClient apiClient = new ApiClient(IVR_MainActivity.this);

            String url = AppUtils.logAndRestart(new StringBuilder("AsyncGetLeadList https://api.intranet.example/Exotel/GetUser?emp_code="), emp_Code, "ivr_dev", "https://api.intranet.example/Exotel/GetUser?emp_code=").append(emp_Code).toString();
            return apiClient.get(url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            AppUtils.logString(new StringBuilder("leadList Result "), result.body, "ivr_dev");
            if (result.success) {

                try {
                    IVRCall_Bin bin = new IVRCall_Bin();
                    JSONObject jsonObject = new JSONObject(result.body);
                    // When status is false, processing ends with nothing stored and no message; a
                    // failed HTTP call is handled in the else branch below instead.
                    Boolean success = Boolean.valueOf(jsonObject.getBoolean("status"));

                    if (success) {
                        JSONObject jsonObj_Obj = jsonObject.getJSONObject("data");

                        JSONArray jsonArray_dialerList = jsonObj_Obj.getJSONArray("UserDialerNumbers");

                        String str_useremail = jsonObj_Obj.getString("emp_email");
                        String str_userAgentName = jsonObj_Obj.getString("agent_name");
                        String str_userAgentID = jsonObj_Obj.getString("AgentId");

                        String str_userMobile1 = jsonObj_Obj.getString("agent_mobile1");
                        String str_userEmp_Code = jsonObj_Obj.getString("agent_emp_code");
                        String str_userEmp_id = jsonObj_Obj.getString("emp_id");

                        bin.setAgentId(str_userAgentID);
                        bin.setFrom(str_userMobile1);
                        bin.setAgentName(str_userAgentName);
                        bin.setEmployeeCode(str_userEmp_Code);
                        bin.setId(str_userEmp_id);
                        bin.setEmail(str_useremail);


                        txt_userName.setText(str_userAgentName);
                        txt_userEmail.setText(str_useremail);

                        // DialerNumber and DialerId are added in pairs, so both lists stay the
                        // same length and index m in one matches index m in the other.
                        for (int m = 0; m < jsonArray_dialerList.length(); m++) {
                            JSONObject dialer = jsonArray_dialerList.getJSONObject(m);

                            String dialerNumber = dialer.getString("DialerNumber");
                            String dialerId = dialer.getString("DialerId");

                            bin.list_dialerNumber.add(dialerNumber);
                            bin.list_dialerId.add(dialerId);
                        }

                        Log.e("ivr_dev", "IVR_MainActivity " + bin.list_dialerNumber.size());
                        Log.e("ivr_dev", "IVR_MainActivity " + bin.list_dialerId.size());

                        // Overwrites the stored agent data that findViewByID and the filter screen
                        // parse. An exception anywhere above jumps past this line, so a partly
                        // parsed record is never saved.
                        pref.putObject("ivr_agentData", bin);

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else {
                // result.message carries the text for a failed request.
                DialogUtils.showMessage(IVR_MainActivity.this, result.message);
            }
        }

    }
}
