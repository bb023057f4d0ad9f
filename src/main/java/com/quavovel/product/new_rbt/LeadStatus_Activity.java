/*
 * Shows the current sales stage of the lead held at index 0 of CommonUtils.leadBins and lets the
 * user mark that lead as Lost. On create, the "stage" extra and the lead's status choose one stage
 * tab for the ViewPager, usually followed by Visit and Telecall tabs. The status chosen there also
 * decides whether the options menu shows the discard item. Discard opens a dialog that checks the
 * lost reason and the winning TMS, builds an HTML history block and posts both through
 * AsyncLostLead. A true server status closes the screen. The History menu item opens
 * Rbt_LeadHistory, which reads the same shared lead.
 */
package com.quavovel.product.new_rbt;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.CommonUtils;
import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Lead_Bin;
import com.quavovel.product.new_rbt.fragment.Active_Fragment;
import com.quavovel.product.new_rbt.fragment.Closer_Fragment;
import com.quavovel.product.new_rbt.fragment.Email_kyc_Fragment;
import com.quavovel.product.new_rbt.fragment.Implementation_Fragment;
import com.quavovel.product.new_rbt.fragment.InActive_Fragment;
import com.quavovel.product.new_rbt.fragment.Introduction_mail_Fragment;
import com.quavovel.product.new_rbt.fragment.Lost_Fragment;
import com.quavovel.product.new_rbt.fragment.MappingSolution_Fragment;
import com.quavovel.product.new_rbt.fragment.Negotiations;
import com.quavovel.product.new_rbt.fragment.NotActivatedLead_Fragment;
import com.quavovel.product.new_rbt.fragment.Presentation_fragment;
import com.quavovel.product.new_rbt.fragment.ProposalSubmited_Fragment;
import com.quavovel.product.new_rbt.fragment.QualifyClient_Fragment;
import com.quavovel.product.new_rbt.fragment.Received_kyc_Fragment;
import com.quavovel.product.new_rbt.fragment.Telecall_Fragment;
import com.quavovel.product.new_rbt.fragment.Visit_Fragment;

import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class LeadStatus_Activity extends AppCompatActivity {

    /**
     * Neither this array nor the next list is read anywhere in this class.
     */
    private boolean[] checkedItems = new boolean[10];
    private ArrayList<String> selectedServices = new ArrayList<>();

    private Dialog dialog;
    /**
     * These fields are assigned each time alertDialog runs, and dialogHistoryData reads their
     * visibility. They stay null until the dialog has been opened once.
     */
    private EditText etx_reasonLostOther, etx_winningTMSOther;
    private Toolbar toolbar;
    private PrefManager pref;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    NetworkChecker connectionDetector;
    private String[] colors;
    String str_leadStage, str_remark, str_corporateName, str_leadID;
    /**
     * Starts empty so that onCreateOptionsMenu can still compare it if setupViewPager throws
     * before assigning it.
     */
    private String str_status = "";

    /**
     * Builds the "Lost" fieldset that is sent as the history "Data" field. The spinner labels are
     * inserted as they are. Each "Other" row is added only while its EditText is shown, which is
     * why this has to run while the dialog is still open. For example, reason "Price" and winning
     * TMS "Others" with typed text "A&B" gives three rows, and the last cell holds "A&amp;B".
     */
    public String dialogHistoryData(String reasonForLost, String etx_reasonforLost, String winningTMS, String etx_winningTMS) {

        String data = " <fieldset> <legend><h3>Lost</h3></legend>";
        String tB = "<table class='table_registration'>";

        data += tB;
        data += "<tr>";
        data += "<td style='width: 190px'>" + "Reason for lost" + "</td>";
        data += "<td style='width: 20px'>" + ":" + "</td>";
        data += "<td>" + reasonForLost + "</td>";
        data += "</tr>";


        // isShown is false when the spinner listener has set the field to GONE, so text typed
        // earlier and then hidden is left out of the HTML.
        if (etx_reasonLostOther.isShown()) {
            data += "<tr>";
            data += "<td style='width: 190px'>" + "Other Reason" + "</td>";
            data += "<td style='width: 20px'>" + ":" + "</td>";
            // Typed text is escaped so it is shown as text in the history page
            data += "<td>" + (etx_reasonforLost == null ? null : TextUtils.htmlEncode(etx_reasonforLost)) + "</td>";
            data += "</tr>";
        }

        data += "<tr>";
        data += "<td style='width: 190px'>" + "Winning TMS" + "</td>";
        data += "<td style='width: 20px'>" + ":" + "</td>";
        data += "<td>" + winningTMS + "</td>";
        data += "</tr>";


        if (etx_winningTMSOther.isShown()) {
            data += "<tr>";
            data += "<td style='width: 190px'>" + "Other Winning TMS" + "</td>";
            data += "<td style='width: 20px'>" + ":" + "</td>";
            data += "<td>" + (etx_winningTMS == null ? null : TextUtils.htmlEncode(etx_winningTMS)) + "</td>";
            data += "</tr>";
        }
        data += "</table>";

        data += " </fieldset>";

        return data;
    }

    /**
     * Adds exactly one stage tab when str_status matches a branch below, and none when nothing
     * matches. It then adds Visit and Telecall unless the lead is In Active or Lost. Any
     * exception, for example a null stage extra or an empty leadBins list, is printed and the
     * pager keeps no adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        try {

            Lead_Bin bin = CommonUtils.leadBins.get(0);

            // An "editable" stage takes its status from the "edit_stage" extra and sets the shared
            // CommonUtils.isActive flag, which the branches below and other code reading
            // CommonUtils can see.
            if (str_leadStage.equalsIgnoreCase("editable")) {
                str_status = getIntent().getStringExtra("edit_stage");
                CommonUtils.isActive = true;
            } else {
                str_status = bin.Status;
                CommonUtils.isActive = false;
            }

            String remarkImplement = bin.Remark_implementation;
            String paymentRKYC = bin.PaymntTerms_RKYC;
            str_corporateName = bin.CorporateName;
            str_leadID = bin.ID;

            Log.e("alex", "setupViewPager status " + str_status + " paymentTermsRKYC " + paymentRKYC);
            Log.e("alex", "setupViewPager remarkImplement " + remarkImplement + " paymentRKYC " + paymentRKYC);

            // The branches run in order, and the first match wins. Each status opens the tab for
            // the following step. Example: status "Implementation", not active, paymentRKYC with a
            // value gives a Closure tab, then Visit and Telecall, so three tabs in all.
            if (str_status.equals("Leads")) {
                QualifyClient_Fragment ff = new QualifyClient_Fragment();
                adapter.addFragment(ff, "Qualify & Discover");
            } else if (str_status.equals("Qualify & Discover")) {
                Introduction_mail_Fragment ff = new Introduction_mail_Fragment();
                adapter.addFragment(ff, "Introduction Mail");
            } else if (str_status.equals("Introduction Mail")) {
                MappingSolution_Fragment ff = new MappingSolution_Fragment();
                adapter.addFragment(ff, "Mapping Solutions");
            } else if (str_status.equals("Mapping Solutions")) {
                ProposalSubmited_Fragment ff = new ProposalSubmited_Fragment();
                adapter.addFragment(ff, "Proposal Submitted");
            } else if (str_status.equals("Proposal Submitted")) {
                Presentation_fragment ff = new Presentation_fragment();
                adapter.addFragment(ff, "Presentation");
            } else if (str_status.equals("Presentation")) {
                Negotiations ff = new Negotiations();
                adapter.addFragment(ff, "Negotiations");
            } else if (str_status.equals("Negotiations")) {
                Email_kyc_Fragment ff = new Email_kyc_Fragment();
                adapter.addFragment(ff, "Email KYC / Agrmt");
            } else if (str_status.equals("Email KYC / Agrmt") && CommonUtils.isActive) {
                Implementation_Fragment fragment = new Implementation_Fragment();
                adapter.addFragment(fragment, "Implementation");
            } else if (str_status.equals("Implementation") && CommonUtils.isActive) {
                Received_kyc_Fragment fragment = new Received_kyc_Fragment();
                adapter.addFragment(fragment, "Received KYC / Agrmt");
            } else if (str_status.equals("Email KYC / Agrmt") && !CommonUtils.isActive) {
                // Example: stage "stage_implement" with status "Email KYC / Agrmt" and the flag
                // cleared opens Implementation. Any other stage opens Received KYC.
                if (!str_leadStage.equals("stage_implement")) {
                    Received_kyc_Fragment fragment = new Received_kyc_Fragment();
                    adapter.addFragment(fragment, "Received KYC / Agrmt");
                } else {
                    Implementation_Fragment fragment = new Implementation_Fragment();
                    adapter.addFragment(fragment, "Implementation");
                }
            } else if (str_status.equals("Implementation") && !CommonUtils.hasValue(paymentRKYC) && !CommonUtils.isActive) {
                Received_kyc_Fragment fragment = new Received_kyc_Fragment();
                adapter.addFragment(fragment, "Received KYC / Agrmt");
            } else if (str_status.equals("Implementation") && CommonUtils.hasValue(paymentRKYC) && !CommonUtils.isActive) {
                Closer_Fragment fragment = new Closer_Fragment();
                adapter.addFragment(fragment, "Closure");
            } else if (str_status.equalsIgnoreCase("Received KYC / Agrmt") && !CommonUtils.hasValue(remarkImplement)) {
                Implementation_Fragment fragment = new Implementation_Fragment();
                adapter.addFragment(fragment, "Implementation");
            } else if (str_status.equals("Received KYC / Agrmt") && CommonUtils.hasValue(remarkImplement)) {
                Closer_Fragment fragment = new Closer_Fragment();
                adapter.addFragment(fragment, "Closure");
            } else if (str_status.equals("Closure") && CommonUtils.isActive) {
                Closer_Fragment fragment = new Closer_Fragment();
                adapter.addFragment(fragment, "Closure");
            } else if (str_status.equals("Closure")) {
                Active_Fragment fragment = new Active_Fragment();
                adapter.addFragment(fragment, "Active");
            } else if (str_status.equals("Active")) {
                InActive_Fragment fragment = new InActive_Fragment();
                adapter.addFragment(fragment, "In Active");
            } else if (str_status.equals("In Active")) {
                NotActivatedLead_Fragment fragment = new NotActivatedLead_Fragment();
                adapter.addFragment(fragment, "In Active Lead");
            } else if (str_status.equals("Lost")) {
                Lost_Fragment fragment = new Lost_Fragment();
                adapter.addFragment(fragment, "Lost");
            }

            // Lost and In Active leads get no Visit or Telecall tabs, so a Lost lead shows only
            // the Lost tab.
            if (!str_status.equals("In Active") && !str_status.equals("Lost")) {
                Visit_Fragment fragment = new Visit_Fragment();
                adapter.addFragment(fragment, "Visit");

                Telecall_Fragment telecallFragment = new Telecall_Fragment();
                adapter.addFragment(telecallFragment, "Telecall");
            }

            // The adapter is attached only after all addFragment calls, so getCount already covers
            // every tab when the pager first asks.
            viewPager.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a fresh non-cancelable dialog on each call and stores its two "Other" EditTexts in
     * the fields that dialogHistoryData checks. Validation stops at the first problem, in this
     * order: reason unset, reason "Others" with empty text, TMS unset, TMS "Others" with empty
     * text.
     */
    public void alertDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_layout_rbt_dispose);
        dialog.setCancelable(false);

        TextView txt_title = dialog.findViewById(R.id.txt_title);
        final Spinner spinner_reasonLost = dialog.findViewById(R.id.spinner_reasonForLost);
        final Spinner spinner_winningTMS = dialog.findViewById(R.id.spinner_winingTMS);
        etx_reasonLostOther = dialog.findViewById(R.id.etx_reasonForLost);
        etx_winningTMSOther = dialog.findViewById(R.id.etx_winingTMS);
        final Button btnYes = dialog.findViewById(R.id.btn_yes);
        final Button btnNo = dialog.findViewById(R.id.btn_no);

        txt_title.setText("Are you sure for Lost " + str_corporateName);

        // Selecting "Others" shows the free-text field. Any other choice hides it, and that also
        // removes its row from the history HTML.
        spinner_reasonLost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> av, View v, int position, long id) {
                if (av.getSelectedItem().toString().equals("Others")) {
                    etx_reasonLostOther.setVisibility(View.VISIBLE);
                } else {
                    etx_reasonLostOther.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        spinner_winningTMS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> av, View v, int position, long id) {
                if (av.getSelectedItem().toString().equals("Others")) {
                    etx_winningTMSOther.setVisibility(View.VISIBLE);
                } else {
                    etx_winningTMSOther.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The placeholder checks compare the visible spinner text, so they depend on the
                // exact first entries of the spinner arrays in the layout or resources.
                if (spinner_reasonLost.getSelectedItem().toString().equals("Please Select Reason")) {
                    Toast.makeText(LeadStatus_Activity.this, "Please Select Reason For Lost", Toast.LENGTH_SHORT).show();
                } else if (spinner_reasonLost.getSelectedItem().toString().equals("Others") && TextUtils.isEmpty(etx_reasonLostOther.getText().toString().trim())) {
                    etx_reasonLostOther.setError("Please Enter Lost Reason");
                    CommonUtils.requestFocusWithKeyboard(LeadStatus_Activity.this, etx_reasonLostOther);
                } else if (spinner_winningTMS.getSelectedItem().toString().equals("Please Select WinningTMS")) {
                    Toast.makeText(LeadStatus_Activity.this, "Please Select Winning TMS", Toast.LENGTH_SHORT).show();
                } else if (spinner_winningTMS.getSelectedItem().toString().equals("Others") && TextUtils.isEmpty(etx_winningTMSOther.getText().toString().trim())) {
                    etx_winningTMSOther.setError("Please Enter Winning TMS");
                    CommonUtils.requestFocusWithKeyboard(LeadStatus_Activity.this, etx_winningTMSOther);
                } else {
                    // When offline, the dialog stays open with its selections so the user can
                    // retry.
                    if (connectionDetector.isConnected()) {
                        String reasonforLost = AppUtils.getSelectedText(spinner_reasonLost);
                        String etx_reasonforLost = etx_reasonLostOther.getText().toString().trim();
                        String winningTMS = AppUtils.getSelectedText(spinner_winningTMS);
                        String etx_winningTMS = etx_winningTMSOther.getText().toString().trim();

                        // The server receives the spinner positions, so the order of the spinner
                        // entries defines the ids that are sent.
                        int reasonLost_id = spinner_reasonLost.getSelectedItemPosition();
                        int winning_id = spinner_winningTMS.getSelectedItemPosition();

                        // Called before dismiss, because the visibility checks in
                        // dialogHistoryData need the dialog's views to still be showing.
                        String str_historyData = dialogHistoryData(reasonforLost, etx_reasonforLost, winningTMS, etx_winningTMS);

                        HashMap<String, String> sendData = new HashMap<>();

                        sendData.put("PKSalesInfoId", str_leadID);
                        sendData.put("FKStatusId", String.valueOf(12));
                        sendData.put("ReasonsLost_Dispose", "" + reasonLost_id);
                        // Both typed texts are sent whatever the spinner choice. The history HTML
                        // includes them only when their field is visible.
                        sendData.put("ReasonsLostOthrV_Dispose", etx_reasonforLost);
                        sendData.put("WiningTMS_Dispose", "" + winning_id);
                        sendData.put("WiningTMSOthrV_Dispose", etx_winningTMS);
                        sendData.put("Data", str_historyData);
                        sendData.put("CreatedBy", "" + pref.getInt("FKUserId"));
                        // The request runs in the background, and the dialog is dismissed right
                        // away without waiting for the result.
                        new AsyncLostLead().execute(sendData);

                        FormUtils.logMap(sendData, new StringBuilder("dispose data "), "alex");

                        dialog.dismiss();
                    } else {
                        Toast.makeText(LeadStatus_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * The pager has to be populated here, before onCreateOptionsMenu runs, because the menu reads
     * the str_status that setupViewPager assigns.
     */
    public void findViewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewByID runs, or the toolbar and pager lookups would
        // find nothing.
        setContentView(R.layout.activity_lead_status);

        pref = new PrefManager(this);

        // Read before findViewByID because setupViewPager compares it. If it is missing,
        // setupViewPager throws and catches, so no tabs appear.
        str_leadStage = getIntent().getStringExtra("stage");

        Log.e("alex", "send data " + str_leadStage);

        connectionDetector = new NetworkChecker(this);

        findViewByID();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rbt_lead_menu, menu);
        Log.e("alex", "stage name " + str_leadStage);
        MenuItem itemPostpon = menu.findItem(R.id.nav_discard);

        // The discard item is hidden for statuses that can no longer be marked Lost. The
        // comparison ignores case, unlike most branches in setupViewPager.
        if (str_status.equalsIgnoreCase("Active") || str_status.equalsIgnoreCase("In Active") || str_status.equalsIgnoreCase("Lost")) {
            itemPostpon.setVisible(false);
        } else {
            itemPostpon.setVisible(true);
        }
        return true;
    }


    /**
     * Keeps fragments and titles in two parallel lists, so index i in one always pairs with index
     * i in the other. addFragment is the only writer, which keeps the two lists the same length.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        switch (id) {
            case R.id.nav_discard:
                // Opens the Lost confirmation dialog. The server call starts only after that
                // dialog's checks pass.
                alertDialog();
                return true;

            case R.id.nav_history:
                // The history screen reads the same CommonUtils.leadBins entry, so it shows this
                // lead's history.
                startActivity(new Intent(LeadStatus_Activity.this, Rbt_LeadHistory.class));
                return true;

            case android.R.id.home:
                finish();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the dispose map built in alertDialog. The progress dialog shows before the request and
     * is hidden once the result arrives on the UI thread.
     */
    public class AsyncLostLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncLostLead() {
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... arg0) {
            String apiUrl = "https://apiconsole.example/RBT_Sales/Dispose_Lead?Api_key=YOUR_API_KEY&db_type=Live&";

            ApiClient mServiceHandler = new ApiClient(LeadStatus_Activity.this);
            AppUtils.logMap(new StringBuilder("Param 0"), arg0[0], " " + apiUrl, "Data Send Ekyc");
            // Only the first map passed to execute is sent. The POST parameters come from the map,
            // and the URL carries only the fixed query parameters.
            FlaggedList jsonResponse = mServiceHandler.post(arg0[0], apiUrl);

            return jsonResponse;
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(LeadStatus_Activity.this);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            // result.body is logged before the success check, so it may be an empty or failure
            // body here.
            Log.e("alex", "AsyncLostLead result " + result.body);

            // body is parsed as JSON only when success is set. Otherwise a failure message
            // is shown.
            if (result.success) {

                try {
                    JSONObject jObj = new JSONObject(result.body);
                    boolean status = Boolean.valueOf(jObj.getBoolean("status"));
                    // A true status shows the server message and then closes the screen. A false
                    // status shows the message and keeps the screen open. Parse errors are logged
                    // and a failure message is shown.
                    if (status) {
                        String msg = jObj.getString("msg");

                        // Shows the server message and then finishes this activity, so the user
                        // goes back to the previous screen.
                        CommonUtils.showAlertAndFinish(LeadStatus_Activity.this, "Record Added", msg);

                    } else {
                        String msg = jObj.getString("msg");
                        CommonUtils.showAlert(LeadStatus_Activity.this, "Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(LeadStatus_Activity.this, "Opps!", "Unable to mark the lead as Lost. Please try again.");
                }

            } else {
                CommonUtils.showAlert(LeadStatus_Activity.this, "Opps!", "Unable to mark the lead as Lost. Please try again.");
            }//end first if

        }
    }

}
