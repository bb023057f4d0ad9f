/*
 * Shows a dialog-sized screen where an agent picks a dialer number, enters their own and the
 * customer's number, and asks the server to place a call. onCreate sizes the window and reads the
 * stored agent JSON into an IVRCall_Bin for AgentId. It then runs findViewByID to bind views and
 * apply intent extras before setData fills the spinner and wires the listeners. Typing more than
 * four characters in the focused To field fetches customer suggestions on a background task, and
 * pressing Call validates both numbers and posts them with the dialer id and agent id. The call
 * task closes the screen only when the server answers with status 1.
 */
package com.quavovel.product.IVRCall;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;
import com.google.gson.Gson;
import com.quavovel.product.IVRCall.Adapter.IVR_Call_Dialog_Adapter;
import com.quavovel.product.intranet.R;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class IVR_Call_Dialog_Activity extends AppCompatActivity {

    Button btn_call, btn_cancel;
    EditText etx_from;
    Spinner spinner_dialer;
    AutoCompleteTextView autoComp_to;
    ProgressBar progressBar;
    NetworkChecker cd;
    PrefManager pref;
    /**
     * Spinner position last selected; it indexes list_dialerId, and starting at 0 matches the
     * spinner's first item.
     */
    Integer dialerId = 0;
    /**
     * list_autoSearch holds the current suggestion rows and is shared with adapter_name, which is
     * rebuilt after each successful lookup.
     */
    ArrayList<IVRCall_Bin> list, list_autoSearch;
    IVR_Call_Dialog_Adapter adapter_name;
    String str_agentId;
    String fromCall = "" , toCall = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivr_call__dialog);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        list_autoSearch = new ArrayList<>();
        Window W= getWindow();
        Boolean isActive = CommonUtils.isActive;
        // The multiply runs before the division, so a 1080 px screen gets a width of 972 px.
        final DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // Dialog takes 90% of the screen width
        W.setLayout((dm.widthPixels * 90) / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The stored agent JSON must already be in preferences. Only its AgentId is kept here,
        // while setData parses the same string again for the dialer lists and the From number.
        String data = pref.getString("ivr_agentData");
        IVRCall_Bin bean = new Gson().fromJson(data,IVRCall_Bin.class);
        str_agentId = bean.AgentId;
        // findViewByID must run first because setData reads and wires the views it assigns.
        findViewByID();
        setData();
    }

    public void findViewByID(){
        autoComp_to = findViewById(R.id.autoComp_To);
        progressBar = findViewById(R.id.progressBar);
        etx_from = findViewById(R.id.etx_from);
        spinner_dialer = findViewById(R.id.spnr_dialerNumber);
        btn_call = findViewById(R.id.btn_call);
        btn_cancel = findViewById(R.id.btn_cancel);
        // A missing extra becomes the text "null" through this concatenation, not an empty string,
        // so CommonUtils.hasValue decides whether that counts as a value.
        fromCall = "" + getIntent().getStringExtra("fromCall");
        toCall = "" + getIntent().getStringExtra("toCall");

        if (CommonUtils.hasValue(fromCall)) {
            etx_from.setText(fromCall);
        }

        // When a number is passed in, the To field is made non-focusable, so it cannot be edited
        // and the text watcher's focus check never starts a lookup for it. In onCreate's order the
        // watcher is not attached yet when this setText runs.
        if (CommonUtils.hasValue(toCall))
        {
            autoComp_to.setFocusable(false);
            autoComp_to.setText(toCall);
        }
        else
            autoComp_to.setFocusable(true);

    }

    public void setData(){

        String data = pref.getString("ivr_agentData");
        final IVRCall_Bin bean = new Gson().fromJson(data,IVRCall_Bin.class);
        Log.e("IVRCall", "arraySize "+ bean.getList_dialerNumber().size());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(IVR_Call_Dialog_Activity.this, android.R.layout.simple_spinner_item, bean.getList_dialerNumber());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_dialer.setAdapter(adapter);

        // Runs after the intent extra was applied, so a stored From number replaces fromCall in
        // the field.
        if (CommonUtils.hasValue(bean.getFrom() + "") )
        {
            etx_from.setText(bean.getFrom() + "");
        }



        final AsyncGetCustomerName asyncGetLeadList = new AsyncGetCustomerName();
        autoComp_to.addTextChangedListener(new TextWatcher() {
            Boolean isBackspaceClicked = false;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Deleting one character reports count 1 and after 0, which gives true.
                isBackspaceClicked = (after < count) ? true : false;
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The focus check keeps text set from code from triggering lookups. Length counts
                // the untrimmed text, so "98765" (5 characters) starts a request while "9876" does
                // not, and each further keystroke starts another independent request.
                if (autoComp_to.isFocused()) {
                    if (cd.isConnected())
                    {
                        if (s.toString().length() > 4) {
                            Log.e("IVRCall", "autoComple sector " + s.toString());
                            new AsyncGetCustomerName().execute(s.toString().trim());
                        }
                    } else {
                        // While offline, every change to the focused field shows this toast
                        // instead of querying.
                        Toast.makeText(IVR_Call_Dialog_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        spinner_dialer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dialerId = parent.getSelectedItemPosition();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Picks the id that sits at the same index as the displayed number. An agent
                // without dialers sends none, and the server's answer is shown.
                String selectedDialerId = bean.list_dialerId.isEmpty() ? "" : bean.list_dialerId.get(dialerId);
                // Parameters are collected before validation, but they are sent only if
                // dialogValidation passes.
                HashMap<String, String> params = new HashMap<>();
                AppUtils.putTrimmedText(etx_from,params,"From");
                params.put("To", autoComp_to.getText().toString().trim());
                params.put("DialerId", selectedDialerId);
                params.put("AgentID", str_agentId);

                if (dialogValidation(autoComp_to, etx_from)){
                    new AsyncMakeCall().execute(params);
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The AutoCompleteTextView can be passed as the first argument because it is an EditText
     * subclass.
     */
    public boolean dialogValidation(EditText autoComp_To, EditText etx_from) {

        // Checks run in the order To empty, To valid, From empty, From valid. Only the first
        // failure is marked and focused, so one error shows at a time.
        if (AppUtils.isTextEmpty(autoComp_To)) {
            autoComp_To.setError("Please enter customer number");
            setFocus(autoComp_To);
            return false;
        } else if (!CommonUtils.allTokensLengthValid(autoComp_To.getText().toString().trim())) {
            autoComp_To.setError("Please enter to valid number");
            setFocus(autoComp_To);
            return false;
        }
        else if (AppUtils.isTextEmpty(etx_from)) {
            etx_from.setError("Please enter your number");
            setFocus(etx_from);
            return false;
        }  else if (!CommonUtils.allTokensLengthValid(etx_from.getText().toString().trim())) {
            etx_from.setError("Please enter from valid number");
            setFocus(etx_from);
            return false;
        }
        return true;
    }

    public void setFocus (EditText et){
        // requestFocus returns false for a view that cannot take focus, such as a To field made
        // non-focusable in findViewByID, and the keyboard is then left as it is.
        boolean focused = et.requestFocus();
        if (focused) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Fetches customer suggestions with a GET request. The search text is encoded into the query,
     * with a fixed window of start=0 and end=10.
     */
    public class AsyncGetCustomerName extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetCustomerName() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(IVR_Call_Dialog_Activity.this);
            Log.e("IVRCall","AsyncGetLeadList https://apiconsole.intranet.example/Exotel/AutoCompleteCustomers?search=" + Uri.encode(params[0]) + "&start=0&end=10") ;
            // Uri.encode escapes the search text, so "98 76" is sent as search=98%2076.
            return apiClient.get("https://apiconsole.intranet.example/Exotel/AutoCompleteCustomers?search=" + Uri.encode(params[0]) + "&start=0&end=10");
        }

        @Override
        public void onPreExecute() {
            // Overlapping lookups share this bar, so the first one to finish hides it even if
            // another is still running.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(new StringBuilder("leadList Result "), result.body, "IVRCall");
            progressBar.setVisibility(View.GONE);
            // body carries the response text, and message carries the
            // error text shown otherwise.
            if (result.success) {
                try {

                    JSONObject obj = new JSONObject(result.body);
                    // getJSONArray throws when aaData is absent, and the catch below then leaves
                    // the current suggestions untouched.
                    JSONArray jsonArrayData = obj.getJSONArray("aaData");
                        if (jsonArrayData.length() > 0){
                            // list_autoSearch only gains rows just before adapter_name is created,
                            // so adapter_name is non-null whenever this list is non-empty.
                            if (list_autoSearch.size() > 0){
                                list_autoSearch.clear();
                                adapter_name.notifyDataSetChanged();
                            }

                            // Rows are collected in a local list first. A row lacking Name or
                            // PhoneNo throws before any row is added, which leaves the list empty
                            // after the clear above.
                            ArrayList<IVRCall_Bin> rows = new ArrayList<>();
                            for (int i=0; i<jsonArrayData.length(); i++)
                            {
                                JSONObject jsonObjectData = jsonArrayData.getJSONObject(i);
                                IVRCall_Bin bean = new IVRCall_Bin();
                                String name = jsonObjectData.getString("Name");
                                String phoneNo = jsonObjectData.getString("PhoneNo");
                                // The adapter gets each customer's name in AgentName and the phone
                                // number in To.
                                bean.setAgentName(name);
                                bean.setTo(phoneNo);
                                Log.e("IVRCall", "agent name "+ name);
                                rows.add(bean);

                            }
                            list_autoSearch.addAll(rows);
                        }
                        // Also runs when aaData is empty, and then rebinds the previous
                        // suggestions unchanged.
                        adapter_name = new IVR_Call_Dialog_Adapter(IVR_Call_Dialog_Activity.this, list_autoSearch);
                        // The dropdown starts filtering at three typed characters, while new
                        // server lookups need more than four.
                        autoComp_to.setThreshold(3);
                        autoComp_to.setAdapter(adapter_name);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(IVR_Call_Dialog_Activity.this, result.message);
            }
        }
    }

    /**
     * Posts the call request. Success is judged from the JSON body, not from result.success, so a
     * body that is not JSON is logged and reported as a failure.
     */
    public class AsyncMakeCall extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncMakeCall() {
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            ApiClient apiClient = new ApiClient(IVR_Call_Dialog_Activity.this);
            AppUtils.logMap(new StringBuilder("Param 0"), params[0], "https://apiconsole.intranet.example/Exotel/DialCall", "IVRCall");
            return apiClient.post(params[0], "https://apiconsole.intranet.example/Exotel/DialCall");
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(IVR_Call_Dialog_Activity.this);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "IVRCall");
            try {
                // A body without status or msg also throws and ends in the generic failure toast.
                JSONObject obj = new JSONObject(result.body);
                Integer status = obj.getInt("status");
                String msg = obj.getString("msg");
                // Only status 1 closes the screen. Any other status shows msg and keeps the
                // entered numbers for another try.
                if (status == 1)
                {
                    Toast.makeText(IVR_Call_Dialog_Activity.this, msg, Toast.LENGTH_SHORT).show();
                    finish();
                } else
                {
                    Toast.makeText(IVR_Call_Dialog_Activity.this, msg, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(IVR_Call_Dialog_Activity.this, "Unable to place call", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
