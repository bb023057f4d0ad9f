/*
 * Shows a lookup screen for SME agencies and fills a read-only details form for the agency the
 * user picks. When the view is created, and only if a connection is available,
 * AsyncGetAgentNameAndId fetches the logged-in employee's agency list and four dropdown lists in
 * one call. It feeds the agency names to the search box's suggestions and the other lists to four
 * spinners. Picking a suggestion starts AsyncGetAgentDetailsById, which copies the agency's fields
 * into the form, adds one image per document file name, and reveals the details section. Cancel
 * calls clear(), which empties the form, removes the images and hides the section again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import com.squareup.picasso.Picasso;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both tasks are inner classes, so their onPostExecute callbacks write straight into this
 * fragment's views and fields on the UI thread.
 */
public class SMESearchFragment extends Fragment {

    private ListView agentList = null;
    private AutoCompleteTextView txtsearch = null;
    private NetworkChecker cd = null;
    private PrefManager pref = null;
    private String empType = "";
    /**
     * Holds the agencyList array from the last list response. The search box's click handler reads
     * entries from it by index, so it has to be filled before a pick can load details.
     */
    private JSONArray jarray = null;
    private LinearLayout layout = null;
    private InputMethodManager inputManager = null;
    private String punchinId = "";

    private Context context;
    private String empid;

    /**
     * Agency names taken from jarray in the same order, used as the search box's suggestion list.
     */
    String[] agencyName;

    /**
     * Spinner adapters, rebuilt each time the list response is parsed. Their item order is the
     * order the server sent.
     */
    ArrayAdapter<String> adapter_spregioncode;
    ArrayAdapter<String> adapter_spstatcode;
    ArrayAdapter<String> adapter_spcustomertype;
    ArrayAdapter<String> adapter_lstBranch;
    /**
     * Raw dropdown arrays from the lstAlldll object of the list response, kept after the spinners
     * are filled.
     */
    JSONArray lstRegion;
    JSONArray lstState;
    JSONArray lstCustType;
    JSONArray lstBranch;

    MyEditText txtagentname,txtaddressone,txtaddresstwo,txtpostalcode,txtphoneno,txtcontactperson,txtproprietor,txtemailid,txtproposedbusiness,
            txtpannumber,txtpanname,txtgstnumber,txtrconnectagentid,txtcreditlimit,txtacchandling,txtsaleshandling;

    Spinner spregioncode,spstatcode,spcustomertype,spbranchlocation;


    MyEditText txtcontactpersonemail,txtcontactpersondesig,txtcontactpersonmobileno,txtgsteffectivedate;

    MyTextView txtgstcertificate,txtphote,txtpancard,txtadharcard,txtutilitybill,txtshopestblishment,txtbankstatement;


    Button btngstcertificat,btnphoto,btnpancard,btnaadharcard,btnshopestblistment,btnbankstatement,btnutility;

    Button btnsubmit,btncancel;

    /**
     * Container for the document images. Only clear() empties it, so images from one pick stay
     * until Cancel is pressed.
     */
    LinearLayout parent_layout;

    RadioGroup radiogroup_isriyaconnect,radiogroup;



    /**
     * Inflates the layout, binds every widget, reads the employee id and type from PrefManager,
     * wires the pick and Cancel handlers, then starts the list load if online. Both async tasks
     * depend on the views bound here, so the load is started only after all lookups are done.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smesearch, container, false);
        // Stops the soft keyboard from opening on its own when the screen appears.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        inputManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        txtsearch = view.findViewById(R.id.search);



        radiogroup_isriyaconnect =view.findViewById(R.id.radiogroup_isriyaconnect);
        radiogroup =view.findViewById(R.id.radiogroup);
        txtagentname =view.findViewById(R.id.txtagentname);
        txtaddressone =view.findViewById(R.id.txtaddressone);
        txtaddresstwo =view.findViewById(R.id.txtaddresstwo);
        txtpostalcode =view.findViewById(R.id.txtpostalcode);
        spregioncode =view.findViewById(R.id.spregioncode);
        spstatcode =view.findViewById(R.id.spstatcode);
        txtphoneno =view.findViewById(R.id.txtphoneno);
        txtcontactperson =view.findViewById(R.id.txtcontactperson);
        txtproprietor =view.findViewById(R.id.txtproprietor);
        txtemailid =view.findViewById(R.id.txtemailid);
        txtproposedbusiness =view.findViewById(R.id.txtproposedbusiness);
        spcustomertype =view.findViewById(R.id.spcustomertype);
        txtpannumber =view.findViewById(R.id.txtpannumber);
        txtpanname =view.findViewById(R.id.txtpanname);
        txtgsteffectivedate =view.findViewById(R.id.txtgsteffectivedate);
        txtgstnumber =view.findViewById(R.id.txtgstnumber);
        txtrconnectagentid =view.findViewById(R.id.txtrconnectagentid);
        txtcreditlimit =view.findViewById(R.id.txtcreditlimit);
        txtacchandling =view.findViewById(R.id.txtacchandling);
        txtsaleshandling =view.findViewById(R.id.txtsaleshandling);
        txtcontactpersonemail =view.findViewById(R.id.txtcontactpersonemail);
        txtcontactpersondesig =view.findViewById(R.id.txtcontactpersondesig);
        txtcontactpersonmobileno =view.findViewById(R.id.txtcontactpersonmobileno);

        txtgstcertificate =view.findViewById(R.id.txtgstcertificate);
        txtphote =view.findViewById(R.id.txtphote);
        txtpancard =view.findViewById(R.id.txtpancard);
        txtadharcard =view.findViewById(R.id.txtadharcard);
        txtutilitybill =view.findViewById(R.id.txtutilitybill);
        txtshopestblishment =view.findViewById(R.id.txtshopestblishment);
        txtbankstatement =view.findViewById(R.id.txtbankstatement);

        btngstcertificat =view.findViewById(R.id.btngstcertificat);
        btnphoto =view.findViewById(R.id.btnphoto);
        btnpancard =view.findViewById(R.id.btnpancard);
        btnaadharcard =view.findViewById(R.id.btnaadharcard);
        btnshopestblistment =view.findViewById(R.id.btnshopestblistment);
        btnbankstatement =view.findViewById(R.id.btnbankstatement);
        btnutility =view.findViewById(R.id.btnutility);

        btnsubmit = view.findViewById(R.id.btnsubmit);
        btncancel = view.findViewById(R.id.btncancel);

        parent_layout =view.findViewById(R.id.parent_layout);
        spbranchlocation =view.findViewById(R.id.spbranchlocation);

        Button btnsearch = view.findViewById(R.id.button1);
        layout = view.findViewById(R.id.layout);

        // The host activity is captured once and used for the network check, the progress dialog
        // and messages.
        context = getActivity();
        cd = new NetworkChecker(context);

        pref = new PrefManager(context);
        // empid becomes the userid query parameter of the agency-list request, so an empty
        // preference sends an empty userid.
        empid = PrefManager.getString("empid");

        empType = PrefManager.getString("EmpType");

        // A pick from the suggestions loads that agency's details. The clicked position is used as
        // an index into jarray.
        txtsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1,
                                    int position, long arg3) {
                String agentid="";
                try {
                    // Until the list response arrives, jarray is empty, so a pick at that point
                    // throws inside this try and is dropped. getString also throws if the entry
                    // has no Name.
                    JSONObject jdata = jarray.getJSONObject(position);
                    agentid = jdata.getString("Name");
                    // The progress dialog is shown only on the online path. The task's
                    // onPostExecute hides it again.
                    if (cd.isConnected()) {
                        DialogUtils.showProgress(context);
                        AsyncGetAgentDetailsById task = new AsyncGetAgentDetailsById();
                        // Only spaces are escaped before the name goes into the query string; for
                        // example "Blue Sky Travels" becomes "Blue%20Sky%20Travels". Other
                        // characters are passed unchanged.
                        task.execute(agentid.replace(" ", "%20"));
                    } else {
                        DialogUtils
                                .showMessage(context, "Please " +
                                                "connect to Internet & try again later"
                                );
                    }

                } catch (Exception e) {
                }
            }
        });



        // Cancel resets the form through clear() and does not touch the loaded agency list or
        // spinners.
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        });

        punchinId = pref.getString("pchId");

        LayoutInflater li = (LayoutInflater) new AlertDialog.Builder(context).getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);


        // jarray starts as an empty array rather than null, so the click handler's lookup fails
        // with a JSON exception that its catch absorbs.
        jarray = new JSONArray();

        // The list load runs only when NetworkChecker reports a connection. Otherwise a message is
        // shown and the suggestions and spinners stay empty for the life of this view.
        if (cd.isConnected()) {
            DialogUtils.showProgress(context);
            String s = txtsearch.getText().toString();
            s = s.replace(" ", "%20");
            getAgentNameAndId(s);
        } else {
            DialogUtils.showMessage(context, "Please " + "connect to Internet & try again later");
        }

        return view;
    }


    /**
     * Escapes spaces in the given name the same way as the pick handler, then starts the list task
     * with it.
     */
    private void getAgentNameAndId(String agentname) {
        AsyncGetAgentNameAndId task = new AsyncGetAgentNameAndId();
        task.execute(agentname.replace(" ", "%20"));
    }

    /**
     * Fetches the agency list and dropdown data on a worker thread, then fills the suggestions and
     * spinners on the UI thread. The private constructor means only this fragment creates it.
     */
    public class AsyncGetAgentNameAndId extends
            AsyncTask<String, Void, FlaggedList> {

        private AsyncGetAgentNameAndId() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // Runs off the UI thread. The request URL is built from empid alone plus a fixed
            // category.
            ApiClient api = new ApiClient(getActivity());
            return api
                    .get("https://intranet.example/intranetapi/api/Agent/GetAgencyName?userid="
                            + "" + empid + "&category=SME");
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            // Hides the progress dialog shown before this task started, on both the success and
            // the failure path.
            DialogUtils.hideProgress();
            if (result.success) {

                try {

                    // The body is expected to be an object with an agencyList array and a
                    // lstAlldll object holding lstRegion, lstState, lstCustType and lstBranch. A
                    // missing key throws and skips everything after it.
                    JSONObject jmain = new JSONObject(result.body);
                    JSONObject jdlllist = jmain.getJSONObject("lstAlldll");
                    jarray = jmain.getJSONArray("agencyList");

                    lstRegion = jdlllist.getJSONArray("lstRegion");
                    lstState = jdlllist.getJSONArray("lstState");
                    lstCustType = jdlllist.getJSONArray("lstCustType");
                    lstBranch = jdlllist.getJSONArray("lstBranch");

                    // Sized to jarray, so suggestion i and jarray entry i describe the same
                    // agency.
                    agencyName = new String[jarray.length()];

                    for (int i = 0; i < jarray.length(); i++) {

                        JSONObject jdata = jarray.getJSONObject(i);

                        agencyName[i] = jdata.getString("Name");
                    }


                    // The suggestion adapter uses the platform's one-line list item layout.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, agencyName);

                    // set adapter text view
                    txtsearch.setAdapter(adapter);

                    // Each spinner shows one string per entry, read from the Name key of every
                    // element.
                    List<String> layoutList=new ArrayList<>();
                    for(int i=0;i<lstRegion.length();i++)
                    {
                        JSONObject jRegion = lstRegion.getJSONObject(i);
                        layoutList.add(jRegion.getString("Name"));
                    }
                    adapter_spregioncode = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, layoutList);
                    adapter_spregioncode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spregioncode.setAdapter(adapter_spregioncode);



                    List<String> layoutList1=new ArrayList<>();
                    for(int i=0;i<lstState.length();i++)
                    {
                        JSONObject jState = lstState.getJSONObject(i);
                        // State entries use the State key instead of Name, so this loop differs
                        // from the other three.
                        layoutList1.add(jState.getString("State"));
                    }
                    adapter_spstatcode = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, layoutList1);
                    adapter_spstatcode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spstatcode.setAdapter(adapter_spstatcode);

                    List<String> layoutList2=new ArrayList<>();
                    for(int i=0;i<lstCustType.length();i++)
                    {
                        JSONObject jCustType = lstCustType.getJSONObject(i);
                        layoutList2.add(jCustType.getString("Name"));

                    }
                    adapter_spcustomertype = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, layoutList2);
                    adapter_spcustomertype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spcustomertype.setAdapter(adapter_spcustomertype);

                    List<String> layoutList3=new ArrayList<>();
                    for(int i=0;i<lstBranch.length();i++)
                    {
                        JSONObject jBranch = lstBranch.getJSONObject(i);
                        layoutList3.add(jBranch.getString("Name"));

                    }
                    adapter_lstBranch = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, layoutList3);
                    adapter_lstBranch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spbranchlocation.setAdapter(adapter_lstBranch);


                } catch (Exception e) {
                    // A parse failure is only printed. Anything assigned before the failure stays,
                    // for example the suggestions if the region list is missing.
                    e.printStackTrace();
                }

            } else {
                // The server message is shown only while the fragment is still attached to an
                // activity.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }


    /**
     * Loads one agency's details by name and fills the form and document images. Like the list
     * task, it hides the progress dialog when it finishes.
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
            // params[0] is the already space-escaped agency name from the pick handler.
            return api
                    .get("https://intranet.example/intranetapi/api/Agent/GetAgencyDetails?AgencyName="
                            + params[0] + "&category=SME");
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            DialogUtils.hideProgress();
            if (result.success) {

                try {
                    // The details come back as a JSON array. Only element 0 is read; the logged
                    // length is the only use of the rest, and an empty array throws into the catch
                    // below.
                    JSONArray jObj = new JSONArray(result.body);

                    Log.e("Length", jObj.length() + "");

                    JSONObject jObj1 = jObj.getJSONObject(0);

                    // Each field is copied by its response key. A missing key throws, which leaves
                    // the fields set so far filled in and the section still hidden.
                    txtagentname.setText(jObj1.getString("AgencyName"));
                    txtaddressone.setText(jObj1.getString("Add1"));
                    txtaddresstwo.setText(jObj1.getString("Add2"));
                    txtpostalcode.setText(jObj1.getString("PostalCode"));
                    txtphoneno.setText(jObj1.getString("PhoneNo"));

                    txtcontactperson.setText(jObj1.getString("ContPerDesignation"));
                    txtproprietor.setText(jObj1.getString("Directornm"));
                    txtemailid.setText(jObj1.getString("EmialId"));
                    txtproposedbusiness.setText(jObj1.getString("BisinessItem"));
                    txtpannumber.setText(jObj1.getString("PanNo"));
                    txtpanname.setText(jObj1.getString("NameOnPan"));
                    txtgstnumber.setText(jObj1.getString("GSTNo"));
                    txtrconnectagentid.setText(jObj1.getString("RiyaConAgntId"));
                    txtcreditlimit.setText(jObj1.getString("CreditLmt"));
                    txtacchandling.setText(jObj1.getString("AccountPerCode"));
                    txtsaleshandling.setText(jObj1.getString("SalesPerCode"));
                    txtcontactpersonemail.setText(jObj1.getString("ContPerEmail"));
                    txtcontactpersondesig.setText(jObj1.getString("ContPerDesigOffice"));
                    txtcontactpersonmobileno.setText(jObj1.getString("ContPerMob"));

                    // Each of the seven document keys is handled the same way. A blank file name
                    // skips that document; otherwise a new image view is appended. The images
                    // appear in this order: GST certificate, photo, PAN card, Aadhaar card,
                    // utility bill, shop licence, bank statement.
                    if(!jObj1.getString("GSTCert").equals("")){
                        ImageView imgView = new ImageView(getActivity());

                        // Layout size is fixed at 250 by 250 pixels with 5-pixel padding on every
                        // side.
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
                        imgView.setLayoutParams(params);
                        imgView.setMaxHeight(400);
                        imgView.setMaxWidth(400);
                        imgView.setPadding(5, 5, 5, 5);

                        // Picasso loads the file asynchronously from a fixed base path plus the
                        // file name, and no completion callback is given.
                        Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+jObj1.getString("GSTCert")).into(imgView, null);

                        parent_layout.addView(imgView);
                    }

                    if(!jObj1.getString("Photo").equals("")){
                        ImageView imgView = new ImageView(getActivity());

                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
                        imgView.setLayoutParams(params);
                        imgView.setMaxHeight(400);
                        imgView.setMaxWidth(400);
                        imgView.setPadding(5, 5, 5, 5);

                        Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+jObj1.getString("Photo")).into(imgView, null);

                        parent_layout.addView(imgView);
                    }

                    if(!jObj1.getString("Pancard").equals("")){
                        ImageView imgView = new ImageView(getActivity());

                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
                        imgView.setLayoutParams(params);
                        imgView.setMaxHeight(400);
                        imgView.setMaxWidth(400);
                        imgView.setPadding(5, 5, 5, 5);

                        Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+jObj1.getString("Pancard")).into(imgView, null);

                        parent_layout.addView(imgView);
                    }

                    if(!jObj1.getString("Adharcard").equals("")){
                        ImageView imgView = new ImageView(getActivity());

                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
                        imgView.setLayoutParams(params);
                        imgView.setMaxHeight(400);
                        imgView.setMaxWidth(400);
                        imgView.setPadding(5, 5, 5, 5);

                        Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+jObj1.getString("Adharcard")).into(imgView, null);

                        parent_layout.addView(imgView);
                    }

                    if(!jObj1.getString("UtilityBill").equals("")){
                        ImageView imgView = new ImageView(getActivity());

                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
                        imgView.setLayoutParams(params);
                        imgView.setMaxHeight(400);
                        imgView.setMaxWidth(400);
                        imgView.setPadding(5, 5, 5, 5);

                        Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+jObj1.getString("UtilityBill")).into(imgView, null);

                        parent_layout.addView(imgView);
                    }

                    if(!jObj1.getString("ShopLicense").equals("")){
                        ImageView imgView = new ImageView(getActivity());

                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
                        imgView.setLayoutParams(params);
                        imgView.setMaxHeight(400);
                        imgView.setMaxWidth(400);
                        imgView.setPadding(5, 5, 5, 5);

                        Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+jObj1.getString("ShopLicense")).into(imgView, null);

                        parent_layout.addView(imgView);
                    }

                    if(!jObj1.getString("BankStatement").equals("")){
                        ImageView imgView = new ImageView(getActivity());

                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
                        imgView.setLayoutParams(params);
                        imgView.setMaxHeight(400);
                        imgView.setMaxWidth(400);
                        imgView.setPadding(5, 5, 5, 5);

                        Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+jObj1.getString("BankStatement")).into(imgView, null);

                        parent_layout.addView(imgView);
                    }

                    // The details section is shown only after every field and image step has
                    // succeeded.
                    layout.setVisibility(View.VISIBLE);

                } catch (Exception e) {

                    e.printStackTrace();

                }

            } else {
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }


    /**
     * Resets the form to its empty state. It blanks every text field that the details task fills,
     * drops all dynamically added document images and hides the details section. Spinner
     * selections and the search text are left as they are.
     */
    public void clear() {

        txtagentname.setText("");
        txtaddressone.setText("");
        txtaddresstwo.setText("");
        txtpostalcode.setText("");
        txtphoneno.setText("");

        txtcontactperson.setText("");
        txtproprietor.setText("");
        txtemailid.setText("");
        txtproposedbusiness.setText("");
        txtpannumber.setText("");
        txtpanname.setText("");
        txtgstnumber.setText("");
        txtrconnectagentid.setText("");
        txtcreditlimit.setText("");
        txtacchandling.setText("");
        txtsaleshandling.setText("");
        txtcontactpersonemail.setText("");
        txtcontactpersondesig.setText("");
        txtcontactpersonmobileno.setText("");

        // Removing every child also resets the image order, so the next pick starts again from the
        // GST certificate.
        parent_layout.removeAllViews();

        // GONE removes the section from layout as well as hiding it, and the details task sets it
        // back to VISIBLE.
        layout.setVisibility(View.GONE);



    }

}
