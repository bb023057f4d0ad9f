/*
 * Shows an editable form for one agent record, fills it from the JSON string stored in preferences
 * under "record", and posts the edited values back to the intranet API. onCreateView loads the
 * record, sets `id` and checks the matching business-type radio button. It then wires the radio
 * group, Cancel and Submit. Submit checks connectivity, sets the `businesstype` field from the
 * checked radio button, validates only that type's amount fields and then calls UpdateStAgent.
 * UpdateStAgent builds the request from the current field texts and hands it to
 * AsyncUpdateStAgent, which posts it off the main thread and reports the result.
 */
package com.quavovel.product.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAgent extends Fragment {
    private EditText txtcompitator,txtmobileno,txttelephoneno,txtemail,txtagentname,txtarea,txtaddress;
    private EditText txtownername,txtonlineincr,txtofflinecr,txtbothonline,txtbothoffline,txtagentId;
    /**
     * `businesstype` is written only by the Submit handler and read by UpdateStAgent, so it must
     * be set before UpdateStAgent runs; `id` comes from the stored record and is echoed back as
     * "Id".
     */
    private String businesstype="",id;
    private RadioGroup radiogroup=null;
    private RadioButton radiobutton1=null,radiobutton2=null,radiobutton3=null;
    private LinearLayout layoutbusinessboth=null,layoutonline=null,layoutoffline=null;
    private NetworkChecker networkChecker = null;
    /**
     * Employee id read from preferences, sent as both "CreatedBy" and "accountHandlingPerson" in
     * the request.
     */
    private String empid="";
    private Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.update_agent_layout, container, false);

        // Keeps the soft keyboard closed when the form first appears, even though it is full of
        // text fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txtagentId=view.findViewById(R.id.txtagentId);
        txtagentname=view.findViewById(R.id.txtagentname);
        txtemail=view.findViewById(R.id.txtemail);
        txttelephoneno=view.findViewById(R.id.txttelephoneno);
        txtmobileno=view.findViewById(R.id.txtmobileno);
        txtarea=view.findViewById(R.id.txtarea);
        txtaddress=view.findViewById(R.id.txtaddress);
        txtcompitator=view.findViewById(R.id.txtcompitator);
        txtownername=view.findViewById(R.id.txtownername);

        txtonlineincr=view.findViewById(R.id.txtonlineincr);
        txtofflinecr=view.findViewById(R.id.txtofflinecr);
        txtbothonline=view.findViewById(R.id.txtbothonline);
        txtbothoffline=view.findViewById(R.id.txtbothoffline);

        Button btnsubmit=view.findViewById(R.id.btnsubmit);
        Button btncancel=view.findViewById(R.id.btncancel);

        radiogroup=view.findViewById(R.id.radiogroup);
        radiobutton1=view.findViewById(R.id.radioButton1);
        radiobutton2=view.findViewById(R.id.radioButton2);
        radiobutton3=view.findViewById(R.id.radioButton3);

        layoutbusinessboth=view.findViewById(R.id.layoutbusinessboth);
        layoutonline=view.findViewById(R.id.layoutonline);
        layoutoffline=view.findViewById(R.id.layoutoffline);

        FragmentActivity activity=getActivity();
        context=activity;
        networkChecker=new NetworkChecker(activity);

        // The PrefManager instance is created before the static getString reads below.
        new PrefManager(activity);
        PrefManager.getString("record");
        empid=PrefManager.getString("empid");

        // Each text field shows "" when the stored value is the literal "NotAvl", so a record with
        // "phone":"NotAvl" gives an empty telephone field.
        String jsondata=PrefManager.getString("record");
        try {
            // getString throws JSONException for a missing key, so one absent key skips every
            // later assignment, including `id` at the end of the block.
            JSONObject jsonObject=new JSONObject(jsondata);
            txtagentId.setText(jsonObject.getString("agentId").equals("NotAvl") ? "" : jsonObject.getString("agentId"));
            txtagentname.setText(jsonObject.getString("name").equals("NotAvl") ? "" : jsonObject.getString("name"));
            txtmobileno.setText(jsonObject.getString("MobileNo").equals("NotAvl") ? "" : jsonObject.getString("MobileNo"));
            txttelephoneno.setText(jsonObject.getString("phone").equals("NotAvl") ? "" : jsonObject.getString("phone"));
            txtemail.setText(jsonObject.getString("emailId").equals("NotAvl") ? "" : jsonObject.getString("emailId"));
            txtarea.setText(jsonObject.getString("area").equals("NotAvl") ? "" : jsonObject.getString("area"));
            txtaddress.setText(jsonObject.getString("address").equals("NotAvl") ? "" : jsonObject.getString("address"));
            txtcompitator.setText(jsonObject.getString("Compitator").equals("NotAvl")?"":jsonObject.getString("Compitator"));
            txtownername.setText(jsonObject.getString("ownerName").equals("NotAvl")?"":jsonObject.getString("ownerName"));

            String businesstype = "";
            // The Business value picks which amount layout is visible and which radio button is
            // checked. Any value other than Online, Offline or Both leaves the layout defaults and
            // no button checked.
            businesstype=jsonObject.getString("Business").equals("NotAvl")?"":jsonObject.getString("Business");
            if (!businesstype.equals(""))
            {
                if (businesstype.equals("Online"))
                {
                    layoutbusinessboth.setVisibility(View.GONE);
                    layoutonline.setVisibility(View.VISIBLE);
                    layoutoffline.setVisibility(View.GONE);
                    // Unlike the fields above, the amount values are copied as-is with no "NotAvl"
                    // check.
                    txtonlineincr.setText(jsonObject.getString("online_cr"));
                    // The change listener is only registered after this block, so these setChecked
                    // calls do not trigger it; visibility is therefore set by hand here.
                    radiobutton1.setChecked(true);
                }
                if (businesstype.equals("Offline"))
                {
                    layoutbusinessboth.setVisibility(View.GONE);
                    layoutonline.setVisibility(View.GONE);
                    layoutoffline.setVisibility(View.VISIBLE);
                    txtofflinecr.setText(jsonObject.getString("offLine_cr"));
                    radiobutton2.setChecked(true);
                }
                if (businesstype.equals("Both"))
                {
                    layoutbusinessboth.setVisibility(View.VISIBLE);
                    layoutonline.setVisibility(View.GONE);
                    layoutoffline.setVisibility(View.GONE);
                    txtbothonline.setText(jsonObject.getString("online_cr"));
                    txtbothoffline.setText(jsonObject.getString("offLine_cr"));
                    radiobutton3.setChecked(true);
                }
            }
            id=jsonObject.getString("Id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listener only swaps which amount layout is visible. Text typed in hidden fields is
        // kept, and `businesstype` is not touched until Submit.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==radiobutton1.getId())
                {
                    layoutonline.setVisibility(View.VISIBLE);
                    layoutoffline.setVisibility(View.GONE);
                    layoutbusinessboth.setVisibility(View.GONE);
                }
                else if(i==radiobutton2.getId())
                {
                    layoutoffline.setVisibility(View.VISIBLE);
                    layoutonline.setVisibility(View.GONE);
                    layoutbusinessboth.setVisibility(View.GONE);
                }
                else if(i==radiobutton3.getId())
                {
                    layoutbusinessboth.setVisibility(View.VISIBLE);
                    layoutoffline.setVisibility(View.GONE);
                    layoutonline.setVisibility(View.GONE);
                }
            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the whole host activity rather than just removing this fragment.
                getActivity().finish();
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection only a message is shown and nothing is validated or sent.
                if (networkChecker.isConnected())
                {
                    // If no button is checked, the user is asked to select a business type and
                    // nothing is sent.
                    int selectedid = radiogroup.getCheckedRadioButtonId();
                    // Only the fields of the selected type are required. Both requires both
                    // amounts, so "5" online with an empty offline field is rejected. A field
                    // holding only spaces counts as filled.
                    if (selectedid == radiobutton1.getId()) {
                        businesstype="Online";
                        if (txtonlineincr.getText().toString().equals("")) {
                            DialogUtils.showMessage(context, "Enter Bussiness");
                            return;
                        }
                    } else if (selectedid == radiobutton2.getId()) {
                        businesstype="Offline";
                        if (txtofflinecr.getText().toString().equals("")) {
                            DialogUtils.showMessage(context, "Please Enter Bussiness");
                            return;
                        }
                    } else if (selectedid == radiobutton3.getId()) {
                        businesstype="Both";
                        String b_online = txtbothonline.getText().toString();
                        String b_offline = txtbothoffline.getText().toString();

                        if (b_online.equals("") || b_offline.equals("")) {
                            DialogUtils.showMessage(context, " Please Enter Bussiness");
                            return;
                        }
                    } else {
                        DialogUtils.showMessage(context, "Please Select Business Type..");
                        return;
                    }
                    // The progress dialog opened here is closed in onPostExecute.
                    DialogUtils.showProgress(context);
                    UpdateStAgent();
                }
                else
                {
                    DialogUtils.showMessage(context,"Please Connect to Internet & Tyr Again Later... ");
                }
            }
        });
        return view;
    }
    private void UpdateStAgent()
    {
        // The request is built from whatever the fields hold at submit time, not from the stored
        // record.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", txtagentname.getText().toString());
            jsonObject.put("emailId", txtemail.getText().toString());
            jsonObject.put("mobileNo", txtmobileno.getText().toString());
            jsonObject.put("phone",  txttelephoneno.getText().toString());
            jsonObject.put("area",  txtarea.getText().toString());
            jsonObject.put("address",  txtaddress.getText().toString());
            jsonObject.put("agentId",  txtagentId.getText().toString());
            jsonObject.put("Business",  businesstype);
            jsonObject.put("CreatedBy",  empid);
            jsonObject.put("salesPerson",  "");
            // The agent id text is sent twice, as "agentId" and as "salesPersonCode".
            jsonObject.put("salesPersonCode",  txtagentId.getText().toString());
            jsonObject.put("CreatedBy",  empid);
            jsonObject.put("accountHandlingPerson",  empid);

            jsonObject.put("ownerName",txtownername.getText().toString());
            jsonObject.put("Compitator",txtcompitator.getText().toString());

            // Only the amount keys of the chosen type go into the request. With Offline chosen,
            // for example, only "offLine_cr" is sent, even if the hidden online field still has
            // text.
            if (businesstype.equals("Online"))
            jsonObject.put("online_cr",txtonlineincr.getText().toString());

            if (businesstype.equals("Offline"))
                jsonObject.put("offLine_cr",txtofflinecr.getText().toString());
            if (businesstype.equals("Both"))
            {
                jsonObject.put("online_cr",txtbothonline.getText().toString());
                jsonObject.put("offLine_cr",txtbothoffline.getText().toString());
            }
            jsonObject.put("Id",id);
            // The full request body is written to the log at error level.
            Log.e("Request",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The serialized JSON is the task's single parameter, read back as strings[0]. If a put
        // failed, the keys added before the failure are still sent.
        new AsyncUpdateStAgent().execute(jsonObject.toString());
        return;
    }

    /**
     * Being an inner class, the task reaches the fragment's getActivity from its callbacks.
     */
    public class AsyncUpdateStAgent extends AsyncTask<String,Void, FlaggedList>
    {
        /**
         * Private, so only this fragment's UpdateStAgent starts the task.
         */
        private AsyncUpdateStAgent() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            // Runs on a background thread. The returned FlaggedList carries the `success` flag and
            // a `message` used in onPostExecute.
            ApiClient apiClient=new ApiClient(getActivity());
            FlaggedList flaggedList=apiClient.post(strings[0],"https://intranet.example/intranetapi/api/Agent/UpdateSTAgent");
            return flaggedList;
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            // Progress is hidden first so it closes on both the success and the failure path.
            DialogUtils.hideProgress();
            // On failure, message holds the text shown to the user.
            if(flaggedList.success) {
                // If the fragment has lost its activity by now, getActivity() returns null, and
                // the resulting exception is caught here instead of crashing.
                try {
                    DialogUtils.showMessage(getActivity(), "Record updated successfully..");
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                // The failure message is shown only while the fragment is still attached to an
                // activity.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(),flaggedList.message);
            }
        }
    }
}
