/*
 * Shows one lead picked on the list screen as three tabs: a status tab whose label depends on the
 * status code, plus Revisit and Telecall. onCreate reads the status code from the "scode" extra
 * and the lead's JSON from the "data" extra. It saves both in preferences under Rbtstatus and
 * Rbtval, then builds the tabs, each backed by a fragment class. AsyncUpdateSatus posts a status
 * update for a lead and reports only failures to the user.
 */
package com.quavovel.product.rbt;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTabHost;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.intranet.R;
import com.quavovel.product.rbt_fragment.Revisit;
import com.quavovel.product.rbt_fragment.StatusFragment;
import com.quavovel.product.rbt_fragment.Telcall;

import controles.MyTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import helper.DialogUtils;
import helper.PrefManager;

public class RbtDetailsActivity extends AppCompatActivity implements TabHost.OnTabChangeListener {

    private FragmentTabHost tabHost;MyTextView txtsectorindustry=null;
    MyTextView txtcorporatename=null;
    MyTextView txtcurrentvendor=null;
    MyTextView txtcontactperson=null;
    MyTextView txtdesignation=null;
    MyTextView txtcontactnumber=null;

    LinearLayout layoutLeads = null;
    LinearLayout layoutintromail = null;
    LinearLayout layout_qualifyclient = null;
    LinearLayout layout_emailkyc = null;
    LinearLayout layout_implementation = null;
    LinearLayout layout_closer = null;
    LinearLayout layout_revisit = null;
    LinearLayout layout_telecall = null;
    LinearLayout layout_receviedkyc= null;
    EditText edittxtlead_datesent = null;
    EditText edittxlead_persent = null;
    EditText edittxtlead_designation = null;
    EditText edittxtlead_remark = null;EditText edittxtIntromail_remark=null;
    EditText edittxtqualifyclient_datesent = null;
    EditText edittxtqfc_persent = null;
    EditText edittxtqfc_desig = null;
    EditText edittxtqfcremark = null;
    EditText edittxtkyc_escmattem = null;
    EditText edittxtkyc_introkm = null;
    EditText edittxtkyc_psteam = null;
    EditText edittxtkyc_acctteam = null;
    EditText edittxtkyc_remark = null;
    EditText edittxt_implstatusdata = null;
    EditText edittxt_implremark = null;
    EditText edittxtcloser_introkm=null ;
    EditText edittxtcloser_remark = null;
    EditText edittxtrevisit_appdate = null;
    EditText edittxtrevist_nadate = null;
    EditText edittxtrevisit_pesmet = null;
    EditText edittxtrevisit_dign=null;
    EditText edittxtrevisit_resion = null;
    EditText edittxtrevisit_mom = null;
    EditText edittxtrecol_apdate = null;
    EditText edittxtrecol_pertomeet = null;
    EditText edittxtrecol_dign = null;
    EditText edittxtrecol_rmk = null;
    EditText edittxtreckyc_daterec = null;
    EditText edittxtreckyc_argvalidaty = null;
    EditText edittxtreckyc_paymentterms = null;
    EditText edittxtreckyc_puscoupy = null;
    EditText edittxtreckyc_icust = null;
    EditText edittxtreckyc_remark = null;





    /**
     * Holds the scode extra. initTabhost calls equals on it, so it must be non-null before that
     * call.
     */
    private String lstatus = "";

    RadioButton hot = null;
    RadioButton cold = null;
    Button btnsubmit = null;
    Button butncancel = null;

    String pkid = "";
    private DatePickerDialog todate = null;
    private DatePickerDialog qualifyclient_datesent = null;
    private DatePickerDialog implstatusdata = null;
    private DatePickerDialog revisit_appdate = null;
    private DatePickerDialog revist_nadate = null;
    private DatePickerDialog recol_apdate = null;
        private SimpleDateFormat dateFormatter = null;
        private SimpleDateFormat dateFormatter01 = null;
        private Calendar newCalendar = null;


    /**
     * Maps the status code to the first tab's label, e.g. "2" gives "Qualify & Discover". Codes 7
     * and 8 both give "Active", and any other code, such as "4", leaves the label empty. Each if
     * runs on its own, but the codes are distinct, so at most one matches.
     */
    private void initTabhost(){
        String tabName="";

        if(lstatus.equals("1")){tabName="Intro Mail";}
        if(lstatus.equals("2")){tabName="Qualify & Discover";}
        if(lstatus.equals("3")){tabName="Email KYC";}
        if(lstatus.equals("5")){tabName="Implementation";}
        if(lstatus.equals("6")){tabName="Closure";}
        if(lstatus.equals("7")){tabName="Active";}
        if(lstatus.equals("8")){tabName="Active";}



        tabHost=findViewById(R.id.tabHost);
        // setup must receive this activity and its fragment manager before any addTab, because the
        // tab host creates the tab fragments through that manager.
        tabHost.setup(this,getSupportFragmentManager());
        // The tags tab1 to tab3 are the strings later passed to onTabChanged. A null argument
        // bundle is given, so the fragments receive no arguments from here.
        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(tabName,null), StatusFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("Revisit",null), Revisit.class, null);
        tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("Telecall",null), Telcall.class, null);


        // Runs after all three tabs are added, so every indicator title gets the light text color;
        // a tab added after this loop would keep the default color.
        for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) {
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Unselected Tabs
            tv.setTextColor(Color.parseColor("#FAFAFA"));}

        // Registered last, and onTabChanged is empty, so switching tabs has no side effect in this
        // activity.
        tabHost.setOnTabChangedListener(this);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rbt_details_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getStringExtra returns null when the extra is absent, and initTabhost would then fail on
        // equals, so callers must pass "scode".
        lstatus = getIntent().getStringExtra("scode");
        String siteid = getIntent().getStringExtra("data");
        PrefManager prefManager = new PrefManager(this);
        // Both values are saved before initTabhost. The tabs get no argument bundle, so
        // preferences are where this activity leaves the lead and its status for other code.
        prefManager.putString("Rbtval", siteid);
        prefManager.putString("Rbtstatus",lstatus);
        initTabhost();
    }


    @Override
    public void onTabChanged(String s) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * params[0] is the request body that is posted, and params[1] is appended to the URL path;
     * execute(body, "42") posts to .../UpdateStatus/42.
     */
    public class AsyncUpdateSatus extends AsyncTask<String, Void, FlaggedList> {

        private AsyncUpdateSatus() {
        }

        @Override
        public void onPreExecute() {
            // The progress dialog opened here is closed in onPostExecute on both success and
            // failure.
            DialogUtils.showProgress(RbtDetailsActivity.this);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient httpCon = new ApiClient(RbtDetailsActivity.this);
            String url = "https://portal.example/intranetapi/api/rbt/UpdateStatus/" + params[1];
            FlaggedList data = httpCon.post(params[0], url);
            return data;
        }

        @Override
        public void onPostExecute(FlaggedList data) {
            DialogUtils.hideProgress();
            // A successful update shows nothing and does not reload anything on this screen.
            if (!data.success) {
                DialogUtils.showMessage(RbtDetailsActivity.this, data.message);
            }
        }
    }



}
