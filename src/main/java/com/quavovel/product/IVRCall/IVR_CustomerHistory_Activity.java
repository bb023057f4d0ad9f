/*
 * Shows one IVR customer's header (name, number, company and star) above a frame that switches
 * between a journey fragment and a call-log fragment. The customer record arrives as the
 * serialized "data" extra in binData, and the agent id comes from agent JSON stored in
 * preferences. onCreate must fill both before loadFragment and findViewByID run, because both read
 * binData. Every onResume refetches the record by id and source and overwrites binData and the
 * header, so returning from the edit screen shows the saved values. The star toggles at once and
 * posts to the save endpoint, and the edit icon opens IVR_Edit_Profile_Activity with the current
 * binData.
 */
package com.quavovel.product.IVRCall;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;
import network.NetworkChecker;

import com.google.gson.Gson;
import com.quavovel.product.IVRCall.Fragment.IVR_CustCallLog_Fragment;
import com.quavovel.product.IVRCall.Fragment.IVR_CustJourney_Fragment;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.HashMap;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class IVR_CustomerHistory_Activity extends AppCompatActivity {


    Toolbar toolbar;

    Fragment fragment;
    Button btn_custJourney, btn_custLog;
    /**
     * Shared customer record: the star toggle, its revert and the onResume refetch all change it
     * in place, and the edit icon serializes it as it stands at the moment of the tap.
     */
    IVRCall_Bin binData;

    TextView txt_custName, txt_custMobile, txt_custCompany;
    ImageView img_fav, img_edit;
    NetworkChecker cd;
    String emp_Code;
    ArrayList<IVRCall_Bin> list;
    PrefManager pref;
    /**
     * str_agentId stays "" until onCreate reads the stored agent data; str_fromDAta is only passed
     * on to the edit screen as "fromData".
     */
    String str_agentId = "", str_fromDAta;

    /**
     * Gives the fragment the customer's phone number (binData.To) as its "data" argument, then
     * replaces whatever is in frame_container. Each call also adds a back-stack entry.
     */
    public void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putString("data", binData.To);
        fragment.setArguments(bundle);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Binds the views and sets their first state from the intent's copy of binData. Name and
     * company are not set here; only the AsyncGetDetails refresh fills them.
     */
    public void findViewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);

        btn_custJourney = findViewById(R.id.btn_custJourney);
        btn_custLog = findViewById(R.id.btn_custLog);
        img_fav = findViewById(R.id.img_fav);
        img_edit = findViewById(R.id.img_edit);
        txt_custName = findViewById(R.id.txt_custName);
        txt_custMobile = findViewById(R.id.txt_custNumber);
        txt_custCompany = findViewById(R.id.txt_companyName);

        // Only the exact value "1" shows the active star; "0", "", "2" or any other value shows
        // the empty border.
        if (binData.Is_Faverate.equals("0") || !binData.Is_Faverate.equals("1"))
            img_fav.setImageResource(R.drawable.ic_star_border_white);

        else
            img_fav.setImageResource(R.drawable.ic_star_active);

        if (CommonUtils.hasValue(binData.getTo()))
            txt_custMobile.setText(binData.getTo());

        else
            txt_custMobile.setVisibility(View.GONE);

        // Prefixing "" turns a null source into the text "null" instead of a null reference. The
        // edit icon shows for "C2C" in any case, hides for other sources hasValue accepts (e.g.
        // "IVR"), and shows when hasValue rejects the text.
        String source = "" + binData.getSource();
        if (CommonUtils.hasValue(source)) {
            if (source.equalsIgnoreCase("C2C"))
                img_edit.setVisibility(View.VISIBLE);

            else
                img_edit.setVisibility(View.GONE);
        } else
            img_edit.setVisibility(View.VISIBLE);

        img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("AgentId", str_agentId);
                params.put("id_customer", binData.id);
                params.put("source", binData.getSource());

                // The icon and binData flip before the request goes out, so a second tap toggles
                // back from the new state. A failed save puts them back.
                if (binData.Is_Faverate.equals("1")) {
                    img_fav.setImageResource(R.drawable.ic_star_border_white);
                    params.put("IsStar", "0");
                    binData.setIs_Faverate("0");

                } else {
                    img_fav.setImageResource(R.drawable.ic_star_active);
                    params.put("IsStar", "1");

                    binData.setIs_Faverate("1");
                }

                // The request carries AgentId, id_customer, source and the new IsStar value.
                new AsyncDetails().execute(params);
            }
        });

        img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen gets the same record and the fromData value this screen was
                // opened with.
                Intent intent = new Intent(IVR_CustomerHistory_Activity.this, IVR_Edit_Profile_Activity.class);
                Bundle bundle = new Bundle();

                bundle.putSerializable("data", binData);
                intent.putExtra("fromData", str_fromDAta);
                intent.putExtras(bundle);

                startActivity(intent);
            }
        });

        //Button click
        btn_custJourney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new IVR_CustJourney_Fragment());
                selectedButton(btn_custJourney, btn_custLog);
            }
        });

        btn_custLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new IVR_CustCallLog_Fragment());
                selectedButton(btn_custLog, btn_custJourney);
            }
        });

    }

    /**
     * Closes the screen directly instead of popping the fragment transactions that loadFragment
     * added to the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Order matters: binData and str_agentId must be set before loadFragment reads binData.To and
     * findViewByID reads binData. The first journey fragment is loaded without calling
     * selectedButton, so the buttons keep their layout styling until one is tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ivr_customer_history);

        cd = new NetworkChecker(IVR_CustomerHistory_Activity.this);
        pref = new PrefManager(IVR_CustomerHistory_Activity.this);
        list = new ArrayList<>();

        emp_Code = pref.getString("empid");

        binData = (IVRCall_Bin) getIntent().getSerializableExtra("data");
        str_fromDAta = getIntent().getStringExtra("fromData");

        String str_agentData = pref.getString("ivr_agentData");
        Gson gson = new Gson();
        // Gson parses the stored agent JSON into an IVRCall_Bin, and only its AgentId is used.
        IVRCall_Bin agentBin = gson.fromJson(str_agentData, IVRCall_Bin.class);
        str_agentId = agentBin.AgentId;

        loadFragment(new IVR_CustJourney_Fragment());

        findViewByID();
    }


    /**
     * The toolbar's home/up arrow finishes the screen and reports the item as handled; any other
     * item goes to the superclass.
     */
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
     * Runs on first display and again on every return to the screen, for example after the edit
     * screen finishes. The id and Source become param[0] and param[1] of the fetch.
     */
    @Override
    public void onResume() {
        super.onResume();

        new AsyncGetDetails().execute(binData.id, binData.Source);
    }

    /**
     * The tapped button gets the curved drawable with white text, and the other gets the gray
     * drawable with black text.
     */
    public void selectedButton(Button btn_selected, Button btn_unSelected) {
        btn_selected.setBackground(getResources().getDrawable(R.drawable.btn_curve));
        btn_selected.setTextColor(getResources().getColor(R.color.white));

        btn_unSelected.setTextColor(getResources().getColor(R.color.black));
        btn_unSelected.setBackground(getResources().getDrawable(R.drawable.btn_curve_gray));
    }

    /**
     * Posts the star change. A successful response carries "msg" and a true "status".
     */
    public class AsyncDetails extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        /**
         * Saved in the background step so onPostExecute can work out the state to restore if the
         * save fails.
         */
        String requestedStar;

        @Override
        protected void onPreExecute() {

            DialogUtils.showProgress(IVR_CustomerHistory_Activity.this);
        }

        @Override
        protected FlaggedList doInBackground(HashMap<String, String>... param) {

            requestedStar = param[0].get("IsStar");
            ApiClient api_client = new ApiClient(IVR_CustomerHistory_Activity.this);
            AppUtils.logMap(new StringBuilder("Param 0"), param[0], "https://apiconsole.example/Exotel/SaveCustomerDetail", "ivr_debug");
            return api_client.post(param[0], "https://apiconsole.example/Exotel/SaveCustomerDetail");
        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSaveName result "), result.body, "ivr_debug");
            // saved becomes true only when the request succeeded, the body parses, both "msg" and
            // "status" are present and status is true. Any other outcome reverts the toggle,
            // including a missing "msg", because its getString throws before status is read.
            boolean saved = false;
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    String msg = jsonObject.getString("msg");

                    Log.e("ivr_debug", "saveDetails " + msg);
                    saved = jsonObject.getBoolean("status");


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (!saved) {
                // The previous state is the opposite of the one requested: if requestedStar was
                // "1", the record and icon go back to "0" and the empty star.
                String previous = "1".equals(requestedStar) ? "0" : "1";
                binData.setIs_Faverate(previous);
                img_fav.setImageResource(previous.equals("1") ? R.drawable.ic_star_active : R.drawable.ic_star_border_white);
            }
        }
    }

    /**
     * Fetches the customer by id and customer type, then copies the first element of the "aaData"
     * array into binData and the header views.
     */
    public class AsyncGetDetails extends AsyncTask<String, Void, FlaggedList> {

        @Override
        protected void onPreExecute() {

            DialogUtils.showProgress(IVR_CustomerHistory_Activity.this);
        }

        @Override
        protected FlaggedList doInBackground(String... param) {

            ApiClient api_client = new ApiClient(IVR_CustomerHistory_Activity.this);

            // The request URL is the text AppUtils.logAndRestart returns, with the id,
            // "&CustomerType=" and the type appended.
            String url = AppUtils.logAndRestart(new StringBuilder("Param 0").append(param[0])
                            .append("https://apiconsole.example/Exotel/getCustomers?IdCustomer=").append(param[0])
                            .append("&CustomerType="), param[1], "ivr_debug",
                    "https://apiconsole.example/Exotel/getCustomers?IdCustomer=").append(param[0])
                    .append("&CustomerType=").append(param[1]).toString();

            return api_client.get(url);
        }

        @Override
        protected void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSaveName result "), result.body, "ivr_debug");
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    JSONArray jsonArray = jsonObject.getJSONArray("aaData");

                    // An empty aaData array leaves binData and the views unchanged.
                    if (jsonArray.length() > 0) {
                        JSONObject jsonOBJ = jsonArray.getJSONObject(0);

                        // Every getString runs before any setter, so if one key is missing the
                        // JSONException skips all updates and the record stays as it was.
                        String ID = jsonOBJ.getString("CustomerId");
                        String MOBILE = jsonOBJ.getString("PhoneNo");
                        String NAME = jsonOBJ.getString("Name");
                        String SOURCE = jsonOBJ.getString("Source");
                        String EMAIL = jsonOBJ.getString("EmailId");
                        String LOCATION = jsonOBJ.getString("Location");
                        String OTHER_DETAILS = jsonOBJ.getString("Other_details");
                        String IS_STAR = jsonOBJ.getString("IsStar");
                        String EMAIL_2 = jsonOBJ.getString("customer_email_2");
                        String MOBILE_2 = jsonOBJ.getString("customer_mobile_2");
                        String CUSTOMER_COMPANY = jsonOBJ.getString("customer_personal_company");

                        binData.setId(ID);
                        binData.setTo(MOBILE);
                        binData.setCustomerName(NAME);
                        binData.setSource(SOURCE);
                        binData.setEmail(EMAIL);
                        binData.setLocation(LOCATION);
                        binData.setOther_Detail(OTHER_DETAILS);
                        binData.setIs_Faverate(IS_STAR);
                        // The star icon is redrawn from the server value with the same rule: only
                        // "1" is active.
                        img_fav.setImageResource(IS_STAR.equals("1") ? R.drawable.ic_star_active : R.drawable.ic_star_border_white);
                        binData.setEmail2(EMAIL_2);
                        binData.setTo2(MOBILE_2);
                        binData.setCustomer_company(CUSTOMER_COMPANY);

                        if (CommonUtils.hasValue(NAME)) {
                            txt_custName.setVisibility(View.VISIBLE);
                            txt_custName.setText(NAME);
                        } else {
                            txt_custName.setVisibility(View.GONE);
                        }

                        if (CommonUtils.hasValue(CUSTOMER_COMPANY)) {
                            txt_custCompany.setVisibility(View.VISIBLE);
                            txt_custCompany.setText(CUSTOMER_COMPANY);

                        } else {
                            txt_custCompany.setVisibility(View.GONE);
                        }

                        // The number's text is replaced only when the server sends one; its
                        // visibility is not changed here.
                        if (CommonUtils.hasValue(MOBILE)) {
                            txt_custMobile.setText(MOBILE);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


}
