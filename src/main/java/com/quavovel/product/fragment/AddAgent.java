/*
 * Collects a new agent's details in a form, validates them and posts them as JSON to an intranet
 * API on a background task. onCreateView binds the views, reads empid from PrefManager and wires
 * three listeners: cancel clears the form, the radio group switches which rate layout is visible,
 * and submit runs the checks before calling addStAgent. addStAgent builds the request and starts
 * AsyncAddAgent, whose onPostExecute hides the progress dialog and acts on the reply. The field
 * businesstype is set by submit and then read by addStAgent and clearFields, so all three must
 * agree on its three values.
 */
package com.quavovel.product.fragment;

import app.util.AppUtils;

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

import app.api.ApiClient;
import app.api.FlaggedList;

import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAgent extends Fragment {

    /**
     * The rate fields pair with the business types: txtonlineincr for Online, txtofflinecr for
     * Offline, and txtbothonline with txtbothoffline for Both.
     */
    private EditText txtmobileno, txttelephoneno, txtagentId,  txtagentname, txtownername, txtonlineincr, txtofflinecr, txtbothonline, txtbothoffline, txtemail, txtarea, txtcompitator, txtaddress;
    private Button btnsubmit, btncalcel;
    /**
     * This is assigned in onCreateView. Validation toasts and AsyncAddAgent results
     * both show through it.
     */
    private Context context;
    private RadioGroup radiogroup = null;
    /**
     * In the submit listener radiobutton1 maps to Online, radiobutton2 to Offline and radiobutton3
     * to Both.
     */
    private RadioButton radiobutton1= null,   radiobutton2= null,   radiobutton3 = null;
    private LinearLayout layoutbusinessboth=null , layoutonline=null, layoutoffline=null;
    private NetworkChecker networkChecker=null;
    /**
     * empid is read once in onCreateView. businesstype stays empty until a submit passes the
     * business-type check, and it keeps that value afterwards.
     */
    private   String  empid="",businesstype="";

    /**
     * Checks run in a fixed order: agent name, area, mobile, address, email present, email format,
     * competitor. The first failure shows its own toast and returns false, so one tap gives at
     * most one message. Telephone, owner name and agent id are not checked here.
     */
    private boolean validateFileds() {
        if (!AppUtils.textEquals(txtagentname, "")) {
            if (!AppUtils.textEquals(txtarea, "")) {
                if (!AppUtils.textEquals(txtmobileno, "")) {
                    if (!AppUtils.textEquals(txtaddress, "")) {
                        if (!AppUtils.textEquals(txtemail, "")) {
                            if (isValidEmail(txtemail.getText().toString())) {
                                if (!AppUtils.textEquals(txtcompitator, "")) {
                                    return true;
                                } else
                                    DialogUtils.showToast(context, "Please Enter Compitator..");
                                return false;
                            } else
                                DialogUtils.showToast(context, "Please Enter valid Emailid..");
                            return false;
                        } else
                            DialogUtils.showToast(context, "Please Enter Emailid..");
                        return false;
                    } else
                        DialogUtils.showToast(context, "Please Enter Address..");
                    return false;
                } else
                    DialogUtils.showToast(context, "Please Enter Mobile Number..");
                return false;
            } else
                DialogUtils.showToast(context, "Please Enter Area..");
            return false;
        } else
            DialogUtils.showToast(context, "Please Enter Agent Name..");
        return false;
    }

    /**
     * The six parameters come from the caller's text fields, and the remaining values are read
     * straight from the views and fields. If put throws, the trace is printed and the partly
     * filled object is still sent.
     */
    private void addStAgent(String  agentname, String emailid , String mobileno , String telephoneno, String area, String address) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", agentname);
            json.put("emailId", emailid);
            json.put("mobileNo", mobileno);
            json.put("phone", telephoneno);
            json.put("area", area);
            json.put("address", address);
            json.put("agentId",txtagentId.getText().toString());

            // Each of these three keys carries the same empid.
            json.put("Business", businesstype);
            json.put("CreatedBy", empid);
            json.put("salesPersonCode", empid);
            json.put("accountHandlingPerson", empid);
            // JSONObject.put replaces the earlier CreatedBy entry with the same value, so the key
            // appears once in the request.
            json.put("CreatedBy", empid);
            json.put("ownerName", txtownername.getText().toString());
            json.put("Compitator", txtcompitator.getText().toString());
            // Only the rate keys for the chosen type are added. For example, Both adds online_cr
            // and offLine_cr from the two Both fields.
            if (businesstype.equals("Online")) {
                json.put("online_cr", txtonlineincr.getText().toString());

            }
            if (businesstype.equals("Offline")) {

                json.put("offLine_cr", txtofflinecr.getText().toString());
            }
            if (businesstype.equals("Both")) {
                json.put("online_cr", txtbothonline.getText().toString());
                json.put("offLine_cr", txtbothoffline.getText().toString());
            }
            // The full request body is written to the log at error level.
            Log.e("Request", json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The task runs after this method returns. The progress dialog shown by the submit
        // listener is hidden in onPostExecute.
        new AsyncAddAgent().execute(json.toString());
    }

    private boolean isValidEmail(String email) {
        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_agent_layout, container, false);
        // Keeps the soft keyboard hidden when the form opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        txtagentId = view.findViewById(R.id.txtagentId);
        txtagentname = view.findViewById(R.id.txtagentname);
        txtemail = view.findViewById(R.id.txtemail);
        txttelephoneno = view.findViewById(R.id.txttelephoneno);
        txtmobileno = view.findViewById(R.id.txtmobileno);
        txtarea = view.findViewById(R.id.txtarea);
        txtaddress = view.findViewById(R.id.txtaddress);
        txtcompitator = view.findViewById(R.id.txtcompitator);
        txtownername = view.findViewById(R.id.txtownername);
        txtonlineincr = view.findViewById(R.id.txtonlineincr);
        txtofflinecr = view.findViewById(R.id.txtofflinecr);
        txtbothonline = view.findViewById(R.id.txtbothonline);
        txtbothoffline = view.findViewById(R.id.txtbothoffline);
        btnsubmit = view.findViewById(R.id.btnsubmit);
        btncalcel = view.findViewById(R.id.btncancel);
        radiogroup = view.findViewById(R.id.radiogroup);
        radiobutton1 = view.findViewById(R.id.radioButton1);
        radiobutton2 = view.findViewById(R.id.radioButton2);
        radiobutton3 = view.findViewById(R.id.radioButton3);
        layoutbusinessboth = view.findViewById(R.id.layoutbusinessboth);
        layoutonline = view.findViewById(R.id.layoutonline);
        layoutoffline = view.findViewById(R.id.layoutoffline);
        // context must be set here, before NetworkChecker and PrefManager are given it and before
        // any listener can fire.
        context = getActivity();
        networkChecker = new NetworkChecker(context);
        // A PrefManager is constructed with context before the static getString calls below.
        new PrefManager(context);
        PrefManager.getString("EmpType");
        // empid is sent as creator, sales person and account handler for each agent added from
        // this screen.
        empid = PrefManager.getString("empid");

        PrefManager.getString("empname");


        btncalcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Which rate fields get cleared depends on businesstype at that moment. Before the
                // first passing submit, no rate field is cleared.
                clearFields();
            }
        });



        // Only one rate layout is visible at a time. Changing the selection does not set
        // businesstype; that happens only on submit.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {


                if (checkedId == radiobutton1.getId()) {

                    layoutonline.setVisibility(View.VISIBLE);
                    layoutoffline.setVisibility(View.GONE);
                    layoutbusinessboth.setVisibility(View.GONE);

                } else if (checkedId == radiobutton2.getId()) {

                    layoutonline.setVisibility(View.GONE);
                    layoutoffline.setVisibility(View.VISIBLE);
                    layoutbusinessboth.setVisibility(View.GONE);

                } else if (checkedId == radiobutton3.getId()) {

                    layoutonline.setVisibility(View.GONE);
                    layoutoffline.setVisibility(View.GONE);
                    layoutbusinessboth.setVisibility(View.VISIBLE);
                }
            }
        });

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks go in this order: network, then the common fields, then the business type
                // and its rates. Any failure stops before the progress dialog appears.
                if (networkChecker.isConnected()) {
                    if (validateFileds()) {
                        // The business type and its rate fields are checked only after network and
                        // common-field checks pass. If no radio button is checked, the user is
                        // asked to select a business type and nothing is sent.
                        int comid = radiogroup.getCheckedRadioButtonId();
                        if (comid == radiobutton1.getId()) {
                            businesstype = "Online";
                            String bussinesonline = txtonlineincr.getText().toString();
                            if (bussinesonline.equals("")) {
                                DialogUtils.showToast(context, "Enter Bussiness");
                                return;
                            }
                        } else if (comid == radiobutton2.getId()) {
                            businesstype = "Offline";
                            String bussinesoffline = txtofflinecr.getText().toString();
                            if (bussinesoffline.equals("")) {
                                DialogUtils.showToast(context, "Please Enter Bussiness");
                                return;
                            }
                        } else if (comid == radiobutton3.getId()) {
                            businesstype = "Both";
                            String bussonline = txtbothonline.getText().toString();
                            String bussoffline = txtbothoffline.getText().toString();
                            if (bussonline.equals("") || bussoffline.equals("")) {
                                DialogUtils.showToast(context, " Please Enter Bussiness");
                                return;
                            }
                        } else {
                            DialogUtils.showToast(context, "Please Select Business Type..");
                            return;
                        }
                        // The progress dialog must be shown before the request starts, because
                        // onPostExecute hides it whatever the outcome.
                        DialogUtils.showProgress(context);
                        addStAgent(txtagentname.getText().toString(), txtemail.getText().toString(), txtmobileno.getText().toString(), txttelephoneno.getText().toString(), txtarea.getText().toString(), txtaddress.getText().toString());

                    }
                }else
                {
                    DialogUtils.showToast(context, "Please Connect to Internet & Tyr Again Later... ");

                }
            }
        });


        return view;
    }

    /**
     * The private constructor means only this fragment creates the task. data[0] is the JSON
     * request string built by addStAgent.
     */
    public class AsyncAddAgent extends AsyncTask<String, Void, FlaggedList> {

        private AsyncAddAgent() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... data) {
            // Runs off the main thread, posting the JSON through ApiClient built with the current
            // activity.
            FlaggedList addagentList = new ApiClient(getActivity()).post(data[0], "https://intranet.example/intranetapi/api/Agent/AddSTAgent");
            return addagentList;
        }

        @Override
        public void onPostExecute(FlaggedList addagentList) {
            DialogUtils.hideProgress();
            // success is read as the request having succeeded. In that case the body holds the
            // JSON reply, and otherwise message holds the text shown.
            if (addagentList.success) {
                try {
                    // The reply's key2 decides the outcome: "1" clears the form and confirms the
                    // save, "2" reports an existing agent, and any other value shows nothing. A
                    // parse error or missing key is only printed, and the dialog is already
                    // hidden.
                    JSONObject jobj = new JSONObject(addagentList.body);
                    try {
                        String result = jobj.getString("key2");
                        if (result.equals("1")) {
                            clearFields();
                            DialogUtils.showToast(context, "Record save Successfully...");
                        } else if (result.equals("2")) {
                            DialogUtils.showToast(context, "Agent allready exist...");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the message goes through getActivity, guarded for null. The success
                // branch uses the stored context instead.
                if (getActivity() != null)
                    DialogUtils.showToast(getActivity(), addagentList.message);
            }
        }
    }

    /**
     * Leaves the agent id field and the radio selection as they are. The rate fields are cleared
     * only for the current businesstype, so after an Online save the Offline and Both fields keep
     * their text.
     */
    public void clearFields() {
        txtagentname.setText("");
        txtarea.setText("");
        txtmobileno.setText("");
        txttelephoneno.setText("");
        txtaddress.setText("");
        txtemail.setText("");
        txtcompitator.setText("");
        txtownername.setText("");
        if (businesstype.equals("Online")) {
            txtonlineincr.setText("");
        }
        if (businesstype.equals("Offline")) {
            txtofflinecr.setText("");
        }
        if (businesstype.equals("Both")) {
            txtbothonline.setText("");
            txtbothoffline.setText("");
        }
    }

}
