/*
 * Shows one stored record with a status form and posts a status update for it. onCreateView reads
 * the record JSON and a status code from PrefManager, fills the header views, pre-fills the date
 * fields with today's date and reveals the form section for that code. The submit listener
 * switches on the same code to pick a validator, build a JSON body from that section's fields and
 * start AsyncUpdateSatus with the body and an endpoint suffix. That task posts in the background
 * through ApiClient. On success it sets RbtListActivity.updatestatus and finishes the host
 * activity; on failure it shows the returned message.
 */
package com.quavovel.product.rbt_fragment;

import app.util.AppUtils;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavovel.product.intranet.R;
import com.quavovel.product.rbt.RbtListActivity;
import com.quavovel.product.KYC.Activity.FormUtils;

import controles.MyTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONObject;

/**
 * The fields hold view references and state shared by onCreateView, its anonymous listeners, the
 * validate methods and the inner task, so they are only usable after onCreateView has run.
 */
public class StatusFragment extends Fragment {
    /**
     * Text inputs for every section are bound even though only one section is revealed, because
     * the submit switch reads whichever section matches lstatus.
     */
    private EditText edittxlead_persent=null,
            edittxtlead_designation=null,
            edittxtlead_remark=null,
            edittxtIntromail_remark=null,
            edittxtqfc_persent=null,
            edittxtqfc_desig=null,
            edittxtqfcremark=null,
            edittxtkyc_escmattem=null,
            edittxtkyc_introkm=null,
            edittxtkyc_psteam=null,
            edittxtkyc_acctteam=null,
            edittxtkyc_remark=null,
            edittxt_implremark=null,
            edittxtcloser_introkm=null,
            edittxtcloser_remark=null,
            edittxtreckyc_daterec=null,
            edittxtreckyc_argvalidaty=null,
            edittxtreckyc_paymentterms=null,
            edittxtreckyc_puscoupy=null,
            edittxtreckyc_icust=null,
            edittxtreckyc_remark=null;
    /**
     * Date displays that open their DatePickerDialog on click; their text is parsed back with
     * dateFormatter on submit, so it must stay in dd/MM/yyyy form.
     */
    private TextView edittxtlead_datesent=null,
            edittxtqualifyclient_datesent=null,
            edittxt_implstatusdata=null;
    /**
     * Status code read from preferences; it picks both the visible section and the submit branch,
     * so the two switches must agree on each code.
     */
    private String lstatus="";
    /**
     * Radio buttons whose checked state becomes the optional HotORCold value in the "2" branch.
     */
    private RadioButton hot=null,cold=null;
    /**
     * Record id taken from the record's UserId and sent as StatusId; it stays "" until parsing
     * succeeds, and submit refuses to post while it is empty.
     */
    private String pkid="";
    /**
     * Created once in onCreateView and reused on every click of their date field.
     */
    private DatePickerDialog todate=null,
            qualifyclient_datesent=null,
            implstatusdata=null;
    /**
     * dateFormatter is the on-screen and entry format; dateFormatter01 is the yyyy-MM-dd form
     * written into request bodies.
     */
    private SimpleDateFormat dateFormatter=null,
    dateFormatter01=null;

    /**
     * Wires the whole screen in one pass: bind views, seed dates and pickers, attach listeners,
     * parse the record, reveal the status section, then attach submit.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview=inflater.inflate(R.layout.activity_rbt_details,container,false);
        new PrefManager(getActivity());
        // JSON text of the selected record; parsed further down, after all views are bound.
        String userValue= PrefManager.getString("Rbtval");
        lstatus=PrefManager.getString("Rbtstatus");
        Button btnsubmit=rootview.findViewById(R.id.btnsubmit);
        Button btncancel=rootview.findViewById(R.id.butncancel);
        MyTextView txtsectorindustry=rootview.findViewById(R.id.txtsectorindustry);
        MyTextView txtcorporatename=rootview.findViewById(R.id.txtcorporatename);
        MyTextView txtcurrentvendor=rootview.findViewById(R.id.txtcurrentvendor);
        MyTextView txtcontactperson=rootview.findViewById(R.id.txtcontactperson);
        MyTextView txtdesignation=rootview.findViewById(R.id.txtdesignation);
        MyTextView txtcontactnumber=rootview.findViewById(R.id.txtcontactnumber);

        //lead sent
        edittxtlead_datesent=rootview.findViewById(R.id.edittxtlead_datesent);
        edittxlead_persent=rootview.findViewById(R.id.edittxlead_persent);
        edittxtlead_designation=rootview.findViewById(R.id.edittxtlead_designation);
        edittxtlead_remark=rootview.findViewById(R.id.edittxtlead_remark);
        cold=rootview.findViewById(R.id.cold);
        hot=rootview.findViewById(R.id.hot);

        // qualifiy client
        edittxtIntromail_remark=rootview.findViewById(R.id.edittxtIntromail_remark);

        //email kyc sent
        edittxtqualifyclient_datesent=rootview.findViewById(R.id.edittxtqualifyclient_datesent);
        edittxtqfc_persent=rootview.findViewById(R.id.edittxtqfc_persent);
        edittxtqfc_desig=rootview.findViewById(R.id.edittxtqfc_desig);
        edittxtqfcremark=rootview.findViewById(R.id.edittxtqfcremark);

        //implementation
        edittxtkyc_escmattem=rootview.findViewById(R.id.edittxtkyc_escmattem);
        edittxtkyc_introkm=rootview.findViewById(R.id.edittxtkyc_introkm);
        edittxtkyc_psteam=rootview.findViewById(R.id.edittxtkyc_psteam);
        edittxtkyc_acctteam=rootview.findViewById(R.id.edittxtkyc_acctteam);
        edittxtkyc_remark=rootview.findViewById(R.id.edittxtkyc_remark);

        //received kyc
        edittxtreckyc_daterec=rootview.findViewById(R.id.edittxtreckyc_daterec);
        edittxtreckyc_argvalidaty=rootview.findViewById(R.id.edittxtreckyc_argvalidaty);
        edittxtreckyc_paymentterms=rootview.findViewById(R.id.edittxtreckyc_paymentterms);
        edittxtreckyc_puscoupy=rootview.findViewById(R.id.edittxtreckyc_puscoupy);
        edittxtreckyc_icust=rootview.findViewById(R.id.edittxtreckyc_icust);
        edittxtreckyc_remark=rootview.findViewById(R.id.edittxtreckyc_remark);

        // closer
        edittxt_implstatusdata=rootview.findViewById(R.id.edittxt_implstatusdata);
        edittxt_implremark=rootview.findViewById(R.id.edittxt_implremark);

        //Active sent
        edittxtcloser_introkm=rootview.findViewById(R.id.edittxtcloser_introkm);
        edittxtcloser_remark=rootview.findViewById(R.id.edittxtcloser_remark);


        LinearLayout layoutleads=rootview.findViewById(R.id.layoutLeads);
        LinearLayout linearintromail=rootview.findViewById(R.id.layoutintromail);
        LinearLayout linearqualifyclient=rootview.findViewById(R.id.layout_qualifyclient);
        LinearLayout linearemailkyc=rootview.findViewById(R.id.layout_emailkyc);
        LinearLayout linearreceivedkyc=rootview.findViewById(R.id.layout_receviedkyc);
        LinearLayout linearimplementation=rootview.findViewById(R.id.layout_implementation);
        LinearLayout linearcloser=rootview.findViewById(R.id.layout_closer);


        // Locale.US fixes month handling and digits regardless of the device locale, so parsing
        // and formatting round-trip the same way.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // One Calendar snapshot seeds both the pre-filled texts and the initial day shown by all
        // three pickers.
        Calendar newCalendar = Calendar.getInstance();
        FormUtils.setDateText(newCalendar,dateFormatter,edittxtlead_datesent);
        FormUtils.setDateText(newCalendar,dateFormatter,edittxtqualifyclient_datesent);
        FormUtils.setDateText(newCalendar,dateFormatter,edittxt_implstatusdata);

        // The received-KYC dates are plain EditTexts with no picker, so whatever the user types
        // must parse as dd/MM/yyyy or the "4" branch shows its date message.
        edittxtreckyc_daterec.setText(dateFormatter.format(newCalendar.getTime()));
        edittxtreckyc_argvalidaty.setText(dateFormatter.format(newCalendar.getTime()));

        // DatePicker delivers a 0-based month, the same convention Calendar.set expects, so the
        // values pass straight through; for example, month index 2 with day 5 becomes 05/03 in the
        // field.
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate,dateFormatter,edittxtlead_datesent);
            }
        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        qualifyclient_datesent = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate,dateFormatter,edittxtqualifyclient_datesent);
            }
        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        implstatusdata= new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate,dateFormatter,edittxt_implstatusdata);
            }
        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Each date view only opens its own dialog; the chosen date reaches the view through that
        // dialog's onDateSet.
        edittxtlead_datesent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                todate.show();
            }
        });

        edittxtqualifyclient_datesent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qualifyclient_datesent.show();
            }
        });
        edittxt_implstatusdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                implstatusdata.show();
            }
        });
        // Cancel closes the host activity without posting anything.
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });


        // A null or malformed record, or any missing key, lands in the catch. Header fields after
        // the failing key stay blank; pkid is read first, so it stays "" only when UserId is
        // missing or the record is bad.
        try {
                JSONObject jsonObject = new JSONObject(userValue);

                pkid=jsonObject.getString("UserId");
                txtsectorindustry.setText(jsonObject.getString("SectorIndustry"));
                txtcorporatename.setText(jsonObject.getString("CorporateName"));
                txtcurrentvendor.setText(jsonObject.getString("CurrentVendor"));
                txtcontactperson.setText(jsonObject.getString("ContactPerson"));
                txtcontactnumber.setText(jsonObject.getString("ContactNumber"));
                txtdesignation.setText(jsonObject.getString("Designation"));
            } catch (Exception e) {
        }


        // Codes "1" to "7" each reveal one section, "8" hides both buttons so nothing can be
        // submitted, and any other value leaves every section with its layout-defined visibility.
        switch (lstatus) {
            case "1":
                layoutleads.setVisibility(View.VISIBLE);
                break;
            case "2":
                linearintromail.setVisibility(View.VISIBLE);
                break;
            case "3":
                linearqualifyclient.setVisibility(View.VISIBLE);
                break;
            case "4":
                linearreceivedkyc.setVisibility(View.VISIBLE);
                break;
            case "5":
                linearemailkyc.setVisibility(View.VISIBLE);
                break;
            case "6":
                linearimplementation.setVisibility(View.VISIBLE);
                break;
            case "7":
                linearcloser.setVisibility(View.VISIBLE);
                break;
            case "8":
                btnsubmit.setVisibility(View.GONE);
                btncancel.setVisibility(View.GONE);

                break;
            default:
                break;
        }

        // Reads lstatus and pkid at click time; for an unmatched code, including "8", only the
        // pkid check runs and nothing is sent.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks sends without a record id, which happens when the stored record failed to
                // parse or lacked UserId.
                if(pkid.isEmpty()){
                    DialogUtils.showMessage(getActivity(),"Record details not available");
                    return;
                }
                // A fresh body per click, so keys from an earlier failed attempt never leak into
                // the next send.
                JSONObject jsonObject=new JSONObject();
                // A failed validation shows one message and sends nothing. Any exception while
                // building the body stops the send; only the received-KYC case shows a message.
                switch (lstatus) {
                    case "1":    //Intromail
                        if (validateLade())
                        {
                            try
                            {
                                // Converts the shown date to the request format: day 05 and month
                                // 03 typed as 05/03/yyyy is sent as yyyy-03-05. SimpleDateFormat
                                // is lenient by default, so a day past the month's end rolls into
                                // the next month instead of failing.
                                jsonObject.put("DateSent",dateFormatter01.format(dateFormatter.parse(edittxtlead_datesent.getText().toString())));
                                jsonObject.put("PersonSent",edittxlead_persent.getText().toString());
                                jsonObject.put("Designation",edittxtlead_designation.getText().toString());
                                jsonObject.put("Remark",edittxtlead_remark.getText().toString());
                                // The record's UserId travels under the key StatusId in every
                                // branch.
                                jsonObject.put("StatusId",pkid);
                                // AsyncTask instances run only once, so each send builds a new
                                // task; the second argument becomes the endpoint suffix.
                                new AsyncUpdateSatus().execute(jsonObject.toString(),"IntroMail");
                            }catch (Exception e){  }
                        }
                        break;
                    case "2":     //QualifyClient
                        if (vlidateQualfiedclient())
                        {
                            try
                            {
                                // If neither radio is checked, HotORCold is left out of the body;
                                // if both were checked, the later Hot put replaces Cold.
                                if (cold.isChecked())
                                    jsonObject.put("HotORCold","Cold");

                                if (hot.isChecked())
                                    jsonObject.put("HotORCold","Hot");

                                jsonObject.put("Remark",edittxtIntromail_remark.getText().toString());
                                jsonObject.put("StatusId",pkid);
                                new AsyncUpdateSatus().execute(jsonObject.toString(),"QualifyClient");
                            }catch (Exception e){  }
                        }
                        break;
                    case "3": //EmailKYC
                        if (validateEmailkyc())
                        {
                            try
                            {
                                jsonObject.put("DateSent",dateFormatter01.format(dateFormatter.parse(edittxtqualifyclient_datesent.getText().toString())));
                                jsonObject.put("PersonSent",edittxtqfc_persent.getText().toString());
                                jsonObject.put("Designation",edittxtqfc_desig.getText().toString());
                                jsonObject.put("Remark",edittxtqfcremark.getText().toString());
                                jsonObject.put("StatusId",pkid);
                                new AsyncUpdateSatus().execute(jsonObject.toString(),"EmailKYC");
                            }catch (Exception e){  }
                        }
                        break;

                    // No validator runs here; text fields may be empty, and only the two dates
                    // must parse for the send to go ahead.
                    case "4": //	Received-KYC

                            try
                            {
                                jsonObject.put("DateReceived",dateFormatter01.format(dateFormatter.parse(edittxtreckyc_daterec.getText().toString())));
                                // A bad value in either date field stops the whole send and shows
                                // the single date-format message from the catch below.
                                jsonObject.put("AgreementValidityDate",dateFormatter01.format(dateFormatter.parse(edittxtreckyc_argvalidaty.getText().toString())));
                                jsonObject.put("PaymentTerms",edittxtreckyc_paymentterms.getText().toString());
                                jsonObject.put("ScanCopyUrl",edittxtreckyc_puscoupy.getText().toString());
                                jsonObject.put("ICUST",edittxtreckyc_icust.getText().toString());
                                jsonObject.put("Remark",edittxtreckyc_remark.getText().toString());
                                jsonObject.put("StatusId",pkid);

                                new AsyncUpdateSatus().execute(jsonObject.toString(),"ReceivedKYC");
                            }catch (Exception e){ DialogUtils.showMessage(getActivity(), "Please enter dates as dd/MM/yyyy..."); }

                        break;
                    case "5": //Implementation
                        if (validateimplemation())
                        {
                            try
                            {

                                jsonObject.put("Escalation",edittxtkyc_escmattem.getText().toString());
                                jsonObject.put("IntroKAM",edittxtkyc_introkm.getText().toString());
                                jsonObject.put("PSTeam",edittxtkyc_psteam.getText().toString());
                                jsonObject.put("ACCTTeam",edittxtkyc_acctteam.getText().toString());
                                jsonObject.put("Remark",edittxtkyc_remark.getText().toString());
                                jsonObject.put("StatusId",pkid);

                                new AsyncUpdateSatus().execute(jsonObject.toString(),"Implementation");
                            }catch (Exception e){  }
                        }
                        break;
                    // StatusDate comes from the picker-backed view, which always holds a formatted
                    // date, so only the remark is validated.
                    case "6": //closer
                        if (validatecloser())
                        {
                            try
                            {
                                jsonObject.put("StatusDate",dateFormatter01.format(dateFormatter.parse(edittxt_implstatusdata.getText().toString())));
                                jsonObject.put("Remark",edittxt_implremark.getText().toString());
                                jsonObject.put("StatusId",pkid);

                                new AsyncUpdateSatus().execute(jsonObject.toString(),"Closer");
                            }catch (Exception e){  }
                        }
                        break;
                    // Posts only the KAM text and remark; no date is sent for this status.
                    case "7": // Active
                        if (valideteactuve())
                        {
                            try
                            {
                                jsonObject.put("IntroKAM",edittxtcloser_introkm.getText().toString());
                                jsonObject.put("Remark",edittxtcloser_remark.getText().toString());
                                jsonObject.put("StatusId",pkid);

                                new AsyncUpdateSatus().execute(jsonObject.toString(),"Active");
                            }catch (Exception e){  }
                        }
                        break;

                }
            }
        });


        return rootview;
    }
    /**
     * Requires only the remark for the "6" branch; the date needs no check because it is always
     * pre-filled.
     */
    private boolean validatecloser() {

        if (AppUtils.textEquals(edittxt_implremark,""))
        {
            DialogUtils.showMessage(getActivity(), "Please enter remark...");

            return false;
        }
        return true;

    }
    /**
     * Checks the "7" fields in screen order and stops at the first empty one, so the user sees one
     * message at a time.
     */
    private boolean valideteactuve() {

        if (AppUtils.textEquals(edittxtcloser_introkm,""))
        {
            DialogUtils.showMessage(getActivity(), "Intro KAM field required...");

            return false;
        }
        if (AppUtils.textEquals(edittxtcloser_remark,""))
        {
            DialogUtils.showMessage(getActivity(), "Please enter remark...");

            return false;
        }

        return true;
    }
    /**
     * Sends one status update off the UI thread; params[0] is the JSON body and params[1] the
     * endpoint suffix, and the result's success and message fields drive the outcome.
     */
    public class AsyncUpdateSatus extends AsyncTask<String,Void, FlaggedList> {

        /**
         * Private, so only the fragment's submit listener can create instances; as an inner class
         * each task keeps a reference to the fragment and reads getActivity() at every step.
         */
        private AsyncUpdateSatus() {}

        /**
         * Runs on the UI thread before the background work, so the progress dialog is showing
         * before the request starts.
         */
        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());

        }

        /**
         * Runs on a worker thread; it only performs the network post and returns its result to
         * onPostExecute.
         */
        @Override
        public FlaggedList doInBackground(String... params) {

            // sending string data
            final ApiClient api_client = new ApiClient(getActivity());
            // The status name passed by the submit branch is appended to the UpdateStatus path, so
            // each branch reaches its own endpoint.
            FlaggedList response = api_client.post(params[0], "https://intranet.example/intranetapi/api/rbt/UpdateStatus/"+params[1]);

            return response;
        }

        /**
         * Hides the progress dialog first so it is dismissed on both the success and failure
         * paths.
         */
        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            // On failure, the result's message is shown and
            // the screen stays open for another try.
            if (result.success) {
                // The try wraps the calls on getActivity(), which is null once the fragment is
                // detached; an exception there is printed and swallowed.
                try
                {
                    DialogUtils.showMessage(getActivity(),"Status Updated Successfully...");
                    // The static flag is set before the activity finishes, so it is already true
                    // when this screen closes.
                    RbtListActivity.updatestatus=true;
                    getActivity().finish();

                }catch (Exception ex){ ex.printStackTrace();  }
            } else {
                DialogUtils.showMessage(getActivity(),result.message);
            }
        }
    }
    /**
     * Validator for the "3" branch; the date is not checked because its picker-backed field always
     * holds a formatted date.
     */
    private boolean validateEmailkyc()
    {
        if (AppUtils.textEquals(edittxtqfc_persent,""))
        {
            DialogUtils.showMessage(getActivity(), "Person Sent field required");
            return false;
        }
        if (AppUtils.textEquals(edittxtqfc_desig,""))
        {
            DialogUtils.showMessage(getActivity(), "Designation field required...");
            return false;
        }
        if (AppUtils.textEquals(edittxtqfcremark,""))
        {
            DialogUtils.showMessage(getActivity(), "Please enter remark...");
            return false;
        }
        return true;
    }
    /**
     * Validator for the "1" branch; checks person, designation, then remark, and stops at the
     * first empty one with its own message.
     */
    private boolean validateLade()
    {
        if (AppUtils.textEquals(edittxlead_persent,""))
        {
            DialogUtils.showMessage(getActivity(), "Person sent field Required...");
            return false;
        }
        if (AppUtils.textEquals(edittxtlead_designation,""))
        {
            DialogUtils.showMessage(getActivity(), "Designation field Required...");
            return false;
        }
        if (AppUtils.textEquals(edittxtlead_remark,""))
        {
            DialogUtils.showMessage(getActivity(), "Please enter remark...");
            return false;
        }
            return true;
    }

    /**
     * Validator for the "5" branch; all five text fields are required, checked top to bottom with
     * one message per failure.
     */
    private boolean validateimplemation()
    {
        if (AppUtils.textEquals(edittxtkyc_escmattem,""))
        {
            DialogUtils.showMessage(getActivity(), "Escalation Matrix Team field required...");
            return false;
        }
        if (AppUtils.textEquals(edittxtkyc_introkm,""))
        {
            DialogUtils.showMessage(getActivity(), "Intro KAM field required...");
            return false;
        }
        if (AppUtils.textEquals(edittxtkyc_psteam,""))
        {
            DialogUtils.showMessage(getActivity(), "PS Team field required...");
            return false;
        }
        if (AppUtils.textEquals(edittxtkyc_acctteam,""))
        {
            DialogUtils.showMessage(getActivity(), "ACCT Team field required...");
            return false;
        }
        if (AppUtils.textEquals(edittxtkyc_remark,""))
        {
            DialogUtils.showMessage(getActivity(), "Please enter remark...");
            return false;
        }
        return true;
    }
    /**
     * Validator for the "2" branch; only the remark is required, and the hot or cold choice may be
     * left unset.
     */
    private boolean vlidateQualfiedclient()
    {
        if (AppUtils.textEquals(edittxtIntromail_remark,""))
        {
            DialogUtils.showMessage(getActivity(), "Please enter remark...");
            return false;
        }

        return true;
    }
}
