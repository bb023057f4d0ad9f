/*
 * Lets the user choose filters for the IVR call lists (an agent from a search list, a start and
 * end date, and a call direction) and, when Apply is pressed, writes them into CommonUtils' static
 * filter fields and closes. onCreate parses the stored agent JSON into bin before findviewByID
 * runs, because findviewByID reads bin's hierarchy and agent ID and ends by calling setData.
 * setData starts AsyncGetLeadList, whose result fills list and the suggestion adapter back on the
 * main thread, and it attaches the Apply and suggestion-pick listeners. The pending agent choice
 * and direction stay in str_agentId and str_callDirection until Apply copies them.
 */
package com.quavovel.product.IVRCall;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.quavovel.product.IVRCall.Adapter.IVR_Filter_Adapter;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.PrefManager;
import network.NetworkChecker;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Filter screen for the IVR call lists. Applied values live in CommonUtils' static filter fields,
 * not in an activity result.
 */
public class IVR_Filter_Activity extends AppCompatActivity {

    AutoCompleteTextView autoComp_employee;
    EditText etx_startDate, etx_endDate;
    Button btn_inbound, btn_outbound;
    private Button btn_applyFilter;
    Toolbar toolbar;
    private Calendar newCalendar;
    private DatePickerDialog startDate = null;
    private DatePickerDialog endDate = null;
    private SimpleDateFormat dateFormatter;

    PrefManager pref;
    NetworkChecker networkChecker;
    /**
     * str_callDirection stays empty until a direction button is tapped. onCreate replaces
     * str_agentId, with the applied agent filter or the user's own agent ID, before any listener
     * can read it.
     */
    String str_callDirection = "", emp_code, str_agentId = "null";
    IVRCall_Bin bin;
    LinearLayout linearLayout;

    /**
     * Agent suggestions from the last successful load; the adapter is built over this same list,
     * and onItemClick reads it by the clicked position.
     */
    private ArrayList<IVRCall_Bin> list;

    /**
     * Styles one direction button: background, text color, 20-pixel padding on every side and the
     * icon at the start edge. Each caller styles both buttons together (ic_active_* with
     * rectangle_shap_red for the chosen one, the inactive set for the other), so at most one looks
     * selected.
     */
    public void btnClick(Button btn, Drawable img, Drawable bg, int textColor) {
        btn.setBackground(bg);
        btn.setTextColor(textColor);
        btn.setPaddingRelative(20, 20, 20, 20);
        btn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
    }

    /**
     * Binds the views, restores the last applied filters from CommonUtils into the fields, and
     * attaches the listeners. It must run after onCreate has set bin, newCalendar and
     * dateFormatter, and it calls setData last.
     */
    public void findviewByID() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        linearLayout = findViewById(R.id.linear_layout);
        autoComp_employee = findViewById(R.id.autocomp_search);

        etx_startDate = findViewById(R.id.etx_startDate);
        etx_endDate = findViewById(R.id.etx_endDate);
        btn_inbound = findViewById(R.id.btn_inbound);
        btn_outbound = findViewById(R.id.btn_outbound);
        btn_applyFilter = findViewById(R.id.btn_applyFilter);

        TextView txt_clearFilter = findViewById(R.id.txt_clearFilter);

        autoComp_employee.setText(CommonUtils.filterEmployee);
        etx_startDate.setText(CommonUtils.filterStartDate);
        etx_endDate.setText(CommonUtils.filterEndDate);

        // Only the button look is restored here and str_callDirection stays empty. Apply then
        // keeps the old filterDirection because empty values never overwrite it.
        if (CommonUtils.hasValue(CommonUtils.filterDirection)) {
            if (CommonUtils.filterDirection.equals("Inbound")) {
                btnClick(btn_inbound, getResources().getDrawable(R.drawable.ic_active_inbound), getResources().getDrawable(R.drawable.rectangle_shap_red), getResources().getColor(R.color.red));
                btnClick(btn_outbound, getResources().getDrawable(R.drawable.ic_inactive_outbound), getResources().getDrawable(R.drawable.rectangle_shape), getResources().getColor(R.color.black));

            } else {
                btnClick(btn_inbound, getResources().getDrawable(R.drawable.ic_inactive_inbound), getResources().getDrawable(R.drawable.rectangle_shape), getResources().getColor(R.color.black));
                btnClick(btn_outbound, getResources().getDrawable(R.drawable.ic_active_outbound), getResources().getDrawable(R.drawable.rectangle_shap_red), getResources().getColor(R.color.red));
            }
        }

        // The linear_layout container is shown only when the agent's hierarchy value is above
        // zero; a value of zero or below hides it.
        int agent_heirarchy = bin.getAgentHierarchy();

        if (agent_heirarchy > 0) {
            linearLayout.setVisibility(View.VISIBLE);

        } else {
            linearLayout.setVisibility(View.GONE);
        }

        // Tapping a direction only records it in str_callDirection and restyles the pair; nothing
        // reaches CommonUtils until Apply.
        btn_inbound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_callDirection = "Inbound";

                btnClick(btn_inbound, getResources().getDrawable(R.drawable.ic_active_inbound), getResources().getDrawable(R.drawable.rectangle_shap_red), getResources().getColor(R.color.red));
                btnClick(btn_outbound, getResources().getDrawable(R.drawable.ic_inactive_outbound), getResources().getDrawable(R.drawable.rectangle_shape), getResources().getColor(R.color.black));

            }
        });
        btn_outbound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_callDirection = "Outbound";

                btnClick(btn_inbound, getResources().getDrawable(R.drawable.ic_inactive_inbound), getResources().getDrawable(R.drawable.rectangle_shape), getResources().getColor(R.color.black));
                btnClick(btn_outbound, getResources().getDrawable(R.drawable.ic_active_outbound), getResources().getDrawable(R.drawable.rectangle_shap_red), getResources().getColor(R.color.red));
            }
        });

        // Both pickers open on the day captured in newCalendar when the activity was created.
        // DatePicker months are zero-based like Calendar's, so the values go straight into set,
        // and the result is formatted as yyyy-MM-dd in Locale.US.
        startDate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                String s_selected_time = dateFormatter.format(newDate.getTime());
                etx_startDate.setText(s_selected_time);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        endDate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                String s_selected_time = dateFormatter.format(newDate.getTime());
                etx_endDate.setText(s_selected_time);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        etx_startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound is reset to the current time each time the picker opens, so a
                // future day cannot be picked even if the screen stays open past midnight.
                startDate.getDatePicker().setMaxDate(System.currentTimeMillis());
                startDate.show();
            }
        });

        etx_endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endDate.getDatePicker().setMaxDate(System.currentTimeMillis());
                endDate.show();
            }
        });

        // Clear takes effect at once: the static filters are emptied here, so leaving with the
        // back arrow keeps them cleared. str_agentId falls back to the user's own agent ID, so a
        // later Apply writes that ID into filterAgentId while the other filters stay empty.
        txt_clearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoComp_employee.setText("");
                etx_startDate.setText("");
                etx_endDate.setText("");
                str_callDirection = "";

                btnClick(btn_inbound, getResources().getDrawable(R.drawable.ic_inactive_inbound), getResources().getDrawable(R.drawable.rectangle_shape), getResources().getColor(R.color.black));
                btnClick(btn_outbound, getResources().getDrawable(R.drawable.ic_inactive_outbound), getResources().getDrawable(R.drawable.rectangle_shape), getResources().getColor(R.color.black));

                CommonUtils.filterAgentId = "";
                str_agentId = bin.AgentId;
                CommonUtils.filterEmployee = "";
                CommonUtils.filterStartDate = "";
                CommonUtils.filterEndDate = "";
                CommonUtils.filterDirection = "";

            }
        });

        setData();
    }

    /**
     * The stored agent data must parse to an object, since bin is dereferenced right after
     * parsing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivr_filter);

        networkChecker = new NetworkChecker(this);
        pref = new PrefManager(this);
        list = new ArrayList<>();

        newCalendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String agentData = pref.getString("ivr_agentData");

        Gson gson = new Gson();

        bin = gson.fromJson(agentData, IVRCall_Bin.class);

        // An agent filter that was applied before takes precedence; otherwise the pending agent is
        // the logged-in agent's own ID.
        str_agentId = CommonUtils.hasValue(CommonUtils.filterAgentId) ? CommonUtils.filterAgentId : bin.AgentId;
        findviewByID();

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
     * Starts the agent-list load only when a connection is available; otherwise it shows a toast
     * and the suggestion list stays empty. The Apply and suggestion listeners are attached in both
     * cases.
     */
    public void setData() {

        if (networkChecker.isConnected()) {
            new AsyncGetLeadList().execute(autoComp_employee.getText().toString().trim());
        } else {
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

        btn_applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each value is copied only if it is non-empty, so emptying a field and pressing
                // Apply keeps the old filter; only Clear resets them. No activity result is set,
                // so callers must read the filters from CommonUtils.
                if (CommonUtils.hasValue(autoComp_employee.getText().toString().trim())) {
                    CommonUtils.filterEmployee = autoComp_employee.getText().toString().trim();
                }
                if (CommonUtils.hasValue(str_agentId)) {
                    CommonUtils.filterAgentId = str_agentId;
                }
                if (CommonUtils.hasValue(etx_startDate.getText().toString().trim())) {
                    CommonUtils.filterStartDate = AppUtils.getTrimmedText(etx_startDate);
                }
                if (CommonUtils.hasValue(etx_endDate.getText().toString().trim())) {
                    CommonUtils.filterEndDate = AppUtils.getTrimmedText(etx_endDate);
                }
                if (CommonUtils.hasValue(str_callDirection)) {
                    CommonUtils.filterDirection = str_callDirection;
                }

                IVR_Filter_Activity.this.finish();
            }
        });


        // Picking a suggestion changes only str_agentId. The value reaches filterAgentId only when
        // Apply is pressed.
        autoComp_employee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                // The name and employee code are read only for the log line; only the agent ID is
                // kept.
                String agentName = list.get(position).getAgentName();
                String emp_code = list.get(position).getEmployeeCode();
                String b_agentId = list.get(position).getAgentId();

                AppUtils.logString(new StringBuilder("selected data  / ").append(agentName).append(" / ").append(emp_code).append(" / "), b_agentId, "ivr_dev");

                str_agentId = b_agentId;
                AppUtils.logConcat("autoComp_emp ", b_agentId, "ivr_dev");
            }
        });

    }

    /**
     * Runs the agent-list request off the main thread and rebuilds the suggestions on it. Because
     * the constructor is private, only this activity can create the task.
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
            ApiClient apiClient = new ApiClient(IVR_Filter_Activity.this);

            // The request URL ends with the logged-in agent's ID from bin, not with the text
            // passed to execute.
            String url = AppUtils.logAndRestart(new StringBuilder("AsyncGetLeadList https://api.intranet.example/Exotel/agentList?AgentID="), bin.AgentId, "ivr_dev", "https://api.intranet.example/Exotel/agentList?AgentID=").append(bin.getAgentId()).toString();
            return apiClient.get(url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            AppUtils.logString(new StringBuilder("leadList Result "), result.body, "ivr_dev");
            // result.success marks a successful call, and result.message carries the text shown
            // on failure.
            if (result.success) {

                try {

                    JSONObject jsonObject = new JSONObject(result.body);

                    // Clearing first keeps a repeated load from adding duplicate suggestions.
                    if (list.size() > 0) {
                        list.clear();
                    }

                    // Every entry needs agent_name, agent_emp_code, agent_mobile1 and AgentID. A
                    // missing key, or a missing aaData array, throws; the catch only prints the
                    // trace, the adapter is not set, and any entries already added stay in list.
                    JSONArray jsonArray_list = jsonObject.getJSONArray("aaData");

                    if (jsonArray_list.length() > 0) {
                        for (int i = 0; i < jsonArray_list.length(); i++) {

                            JSONObject jsonObjectList = jsonArray_list.getJSONObject(i);
                            // This local bin shadows the field, so the user's own agent data is
                            // left untouched.
                            IVRCall_Bin bin = new IVRCall_Bin();
                            String str_agentName = jsonObjectList.getString("agent_name");
                            String emp_code = jsonObjectList.getString("agent_emp_code");
                            String str_agentMobile = jsonObjectList.getString("agent_mobile1");
                            String b_agentId = jsonObjectList.getString("AgentID");

                            bin.setAgentName(str_agentName);
                            bin.setEmployeeCode(emp_code);
                            bin.setFrom(str_agentMobile);
                            bin.setAgentId(b_agentId);

                            Log.e("ivr_dev", "agent name " + str_agentName);

                            list.add(bin);
                        }
                    }

                    IVR_Filter_Adapter adapter_employee = new IVR_Filter_Adapter(IVR_Filter_Activity.this, list);
                    // Suggestions appear once two characters have been typed.
                    autoComp_employee.setThreshold(2);
                    autoComp_employee.setAdapter(adapter_employee);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else {
                DialogUtils.showMessage(IVR_Filter_Activity.this, result.message);
            }
        }

    }
}
