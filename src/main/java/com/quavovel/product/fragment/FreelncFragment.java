/*
 * Shows a searchable list of agency names and, once one is picked, fills a form with that agency's
 * details. onCreateView binds the views and, when a network is available, starts
 * AsyncGetAgentNameAndId. Its result fills jarray with the response records and agencyName with
 * their Name values, which feed the AutoCompleteTextView's suggestions. Picking a suggestion takes
 * that record's Id from jarray and starts AsyncGetAgentDetailsById, which copies the first result
 * record into the text fields before the layout is made visible. Each request shows a progress
 * dialog before it starts and hides it in onPostExecute on the UI thread.
 */
package com.quavovel.product.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FreelncFragment extends Fragment {
    private ListView agentList = null;
    private AutoCompleteTextView txtsearch = null;
    private Context context;
    private NetworkChecker cd = null;
    private PrefManager pref = null;
    private String empType = "";
    /**
     * Holds the records from the last agency-name response that parsed as a JSON array; suggestion
     * clicks resolve their position against it.
     */
    private JSONArray jarray = null;
    private String empid;
    private LinearLayout layout = null;
    private InputMethodManager inputManager = null;
    private String punchinId = "";
    RadioGroup radiogroup_isriyaconnect,radiogroup;
    MyEditText txtagentname,txtaddressone,txtaddresstwo,txtpostalcode,txtstatcode,txtphoneno,txtcontactperson,txtproprietor,txtemailid,
            txtproposedbusiness,txtpannumber,txtpanname,txtgsteffectivedate,txtgstnumber,txtrconnectagentid,txtcreditlimit,txtbranchlocation,
            txtbranchcode,txtcontactpersondesig,txtcontactpersonmobileno,txtsaleshandling,txtacchandling,txtcontactpersonemail;
    MyTextView txtgstcertificate,txtphote,txtpancard,txtadharcard,txtutilitybill,txtshopestblishment,txtbankstatement;
    Button btngstcertificat,btnphoto,btnpancard,btnaadharcard,btnutility,btnshopestblistment,btnbankstatement,btnsubmit;
    /**
     * Entry i is the Name of jarray record i at the time the suggestion adapter was built.
     */
    String[] agencyName;
    Spinner spregioncode,spcustomertype;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_freelnc, container, false);
        // Keeps the soft keyboard hidden when this screen's window gets focus.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        inputManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        txtsearch = v.findViewById(R.id.search);
        radiogroup_isriyaconnect=v.findViewById(R.id.radiogroup_isriyaconnect);
        radiogroup=v.findViewById(R.id.radiogroup);


        txtagentname=v.findViewById(R.id.txtagentname);
        txtaddressone=v.findViewById(R.id.txtaddressone);
        txtaddresstwo=v.findViewById(R.id.txtaddresstwo);
        txtpostalcode=v.findViewById(R.id.txtpostalcode);
        spregioncode=v.findViewById(R.id.spregioncode);
        txtstatcode=v.findViewById(R.id.txtstatcode);
        txtphoneno=v.findViewById(R.id.txtphoneno);
        txtcontactperson=v.findViewById(R.id.txtcontactperson);
        txtproprietor=v.findViewById(R.id.txtproprietor);
        txtemailid=v.findViewById(R.id.txtemailid);
        txtproposedbusiness=v.findViewById(R.id.txtproposedbusiness);
        spcustomertype=v.findViewById(R.id.spcustomertype);
        txtpannumber=v.findViewById(R.id.txtpannumber);
        txtpanname=v.findViewById(R.id.txtpanname);
        txtgsteffectivedate=v.findViewById(R.id.txtgsteffectivedate);
        txtgstnumber=v.findViewById(R.id.txtgstnumber);
        txtrconnectagentid=v.findViewById(R.id.txtrconnectagentid);
        txtcreditlimit=v.findViewById(R.id.txtcreditlimit);
        txtacchandling=v.findViewById(R.id.txtacchandling);
        txtsaleshandling=v.findViewById(R.id.txtsaleshandling);
        txtcontactpersonemail=v.findViewById(R.id.txtcontactpersonemail);
        txtcontactpersondesig=v.findViewById(R.id.txtcontactpersondesig);
        txtcontactpersonmobileno=v.findViewById(R.id.txtcontactpersonmobileno);
        txtbranchlocation=v.findViewById(R.id.txtbranchlocation);
        txtbranchcode=v.findViewById(R.id.txtbranchcode);

        txtgstcertificate=v.findViewById(R.id.txtgstcertificate);
        txtphote=v.findViewById(R.id.txtphote);
        txtpancard=v.findViewById(R.id.txtpancard);
        txtadharcard=v.findViewById(R.id.txtadharcard);
        txtutilitybill=v.findViewById(R.id.txtutilitybill);
        txtshopestblishment=v.findViewById(R.id.txtshopestblishment);
        txtbankstatement=v.findViewById(R.id.txtbankstatement);

        btngstcertificat=v.findViewById(R.id.btngstcertificat);
        btnphoto=v.findViewById(R.id.btnphoto);
        btnpancard=v.findViewById(R.id.btnpancard);
        btnaadharcard=v.findViewById(R.id.btnaadharcard);
        btnshopestblistment=v.findViewById(R.id.btnshopestblistment);
        btnbankstatement=v.findViewById(R.id.btnbankstatement);
        btnutility=v.findViewById(R.id.btnutility);
        btnsubmit=v.findViewById(R.id.btnsubmit);

        Button btn = v.findViewById(R.id.button1);
        layout = v.findViewById(R.id.layout);
        context = getActivity();
        cd = new NetworkChecker(context);
        pref = new PrefManager(context);
        // empid is read once here and later placed into the agency-name request URL as userid.
        empid = PrefManager.getString("empid");
        empType = PrefManager.getString("EmpType");

        // Runs when a suggestion is chosen; the position picks the record in jarray whose Id
        // becomes the details lookup key.
        txtsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position,
                                    long id) {
                // Any exception here, such as a position beyond jarray or a record without Id,
                // ends the click with no request and no message.
                try {
                    String strcode = jarray.getJSONObject(position).getString("Id");
                    // The progress dialog is shown only when a request really starts; without a
                    // connection the user gets a message and no task runs.
                    if (cd.isConnected()) {
                        DialogUtils.showProgress(context);
                        new AsyncGetAgentDetailsById().execute(strcode);
                    } else {
                        DialogUtils.showMessage(context,
                                "Please connect to Internet & try again later");
                    }

                } catch (Exception ww) {

                }

            }
        });

        punchinId = PrefManager.getString("pchId");

        // Themed inflater; the result is not used further
        Context contextThemeWrapper = new AlertDialog.Builder(context).getContext();
        LayoutInflater localInflater = (LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Starts with an empty array so the click listener never reads null before the first
        // response arrives.
        jarray = new JSONArray();
        // The names are loaded once per view creation; without a network nothing is requested and
        // no suggestions are set.
        if (cd.isConnected()) {
            DialogUtils.showProgress(context);
            getAgentNameAndId(txtsearch.getText().toString().replace(" ", "%20"));
        } else {
            DialogUtils.showMessage(context,
                    "Please connect to Internet & try again later");
        }
        return v;
    }

    /**
     * Requests the agency names for empid in category SME. On success the response's body
     * holds a JSON array; otherwise message holds the text shown.
     */
    public class AsyncGetAgentNameAndId extends
            AsyncTask<String, Void, FlaggedList> {

        /**
         * Private constructor, so only code inside FreelncFragment, such as getAgentNameAndId,
         * creates this task.
         */
        private AsyncGetAgentNameAndId() {

        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // Runs on a background thread; the URL is built from empid and the fixed category SME,
            // and the outcome comes back as a FlaggedList with success, body and message.
            ApiClient api = new ApiClient(getActivity());
            FlaggedList obj = api
                    .get("https://portal.example/intranetapi/api/Agent/GetAgencyName?userid=" + empid + "&category=SME");
            return obj;
        }

        @Override
        public void onPostExecute(FlaggedList obj) {
            // Hidden first so the dialog opened before execute is closed on every path, including
            // parse failures below.
            DialogUtils.hideProgress();




            if (obj.success) {
                try {
                    // Replaces the shared jarray, so later suggestion clicks resolve positions
                    // against this response; if body is not a JSON array the constructor throws
                    // and jarray, agencyName and the adapter stay as they were.
                    jarray = new JSONArray(obj.body);
                    Log.e("Length", jarray.length() + "");
                    // With no entries, no adapter is set and no message is shown, so any
                    // earlier suggestions stay as they were.
                    if (jarray.length() > 0) {

                         // Example: a body of two records named A and B gives agencyName {"A",
                         // "B"} in that order; a record without Name makes getString throw, so the
                         // adapter is not replaced even though jarray already is.
                         agencyName = new String[jarray.length()];

                        for (int i = 0; i < jarray.length(); i++) {


                            JSONObject jsonObject = jarray.getJSONObject(i);

                            agencyName[i] = jsonObject.getString("Name");



                        }

                        // simple_list_item_1 shows each name as a single line of text, and the
                        // adapter filters these names as the user types.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                                android.R.layout.simple_list_item_1, agencyName);

                        txtsearch.setAdapter(adapter);





                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                // The message is shown only while the fragment is still attached, since
                // getActivity() returns null after detach.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), obj.message);
            }

        }
    }
    /**
     * The parameter named txtsearch is the search text, not the view field of the same name;
     * spaces become %20 before it is handed to the task.
     */
    private void getAgentNameAndId(String txtsearch) {
        new FreelncFragment.AsyncGetAgentNameAndId().execute(txtsearch.replace(" ", "%20"));
    }

    /**
     * Fetches one agency's details by Id; the response body must be a JSON array whose first
     * element holds the fields copied into the form.
     */
    public class AsyncGetAgentDetailsById extends
            AsyncTask<String, Void, FlaggedList> {
        private AsyncGetAgentDetailsById() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient api = new ApiClient(getActivity());
            // The Id from the clicked record is appended to the URL as given, without encoding.
            FlaggedList obj = api
                    .get("https://portal.example/intranetapi/api/Agent/GetAgencyDetails?id="
                            .concat(params[0])
                    );
            return obj;
        }

        @Override
        public void onPostExecute(FlaggedList obj) {
            // Closes the dialog opened by the click listener before any parsing, so failures below
            // still clear it.
            DialogUtils.hideProgress();

            if (obj.success) {
                try {
                    JSONArray jsonArray = new JSONArray(obj.body);
                    Log.e("Length", jsonArray.length() + "");
                    // Only the first record is used; an empty array makes this throw, and the
                    // catch skips every field update and the visibility change.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    // Each getString throws if its key is missing, which stops filling at that
                    // field: earlier fields keep their new values, later ones keep their old
                    // values, and setVisibility below is skipped.
                    txtagentname.setText(jsonObject.getString("AgencyName"));
                    txtaddressone.setText(jsonObject.getString("Add1"));
                    txtaddresstwo.setText(jsonObject.getString("Add2"));
                    txtpostalcode.setText(jsonObject.getString("PostalCode"));
                    txtstatcode.setText(jsonObject.getString("StateCode"));
                    txtphoneno.setText(jsonObject.getString("PhoneNo"));
                    txtcontactperson.setText(jsonObject.getString("ContPerDesignation"));
                    txtproprietor.setText(jsonObject.getString("Directornm"));
                    txtemailid.setText(jsonObject.getString("EmialId"));
                    txtproposedbusiness.setText(jsonObject.getString("BisinessItem"));
                    txtpannumber.setText(jsonObject.getString("PanNo"));
                    txtpanname.setText(jsonObject.getString("NameOnPan"));
                    txtgstnumber.setText(jsonObject.getString("GSTNo"));
                    txtrconnectagentid.setText(jsonObject.getString("RiyaConAgntId"));
                    txtcreditlimit.setText(jsonObject.getString("CreditLmt"));
                    txtbranchlocation.setText(jsonObject.getString("BranchLoc"));
                    txtbranchcode.setText(jsonObject.getString("BranchCode"));
                    txtacchandling.setText(jsonObject.getString("AccountPerCode"));
                    txtsaleshandling.setText(jsonObject.getString("SalesPerCode"));
                    txtcontactpersonemail.setText(jsonObject.getString("ContPerEmail"));
                    txtcontactpersondesig.setText(jsonObject.getString("ContPerDesigOffice"));
                    txtcontactpersonmobileno.setText(jsonObject.getString("ContPerMob"));


                    // Reached only when every field above was set from this response.
                    layout.setVisibility(View.VISIBLE);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Same attachment check as the name request, so a late failure after detach shows
                // nothing.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), obj.message);
            }


        }
    }
}
