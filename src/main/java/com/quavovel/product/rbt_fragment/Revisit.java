/*
 * Fragment form for recording a revisit on a record whose details are stored as JSON in prefs
 * under "Rbtval". It shows the record's fields, two date fields that start at today and open
 * pickers, and text inputs for the meeting. Submit requires a UserId from that JSON and three
 * filled fields, converts both dates from dd/MM/yyyy to yyyy-MM-dd, and posts the body through
 * AsyncUpdateSatus with the "Revisit" path suffix. Success or cancel finishes the host activity.
 */
package com.quavovel.product.rbt_fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

public class Revisit extends Fragment{

    /**
     * dateFormatter is the display format written into both date fields, and dateFormatter01 is
     * the request format. Submit parses field text with the first and formats it with the second,
     * so the fields must stay in dd/MM/yyyy.
     */
    private SimpleDateFormat dateFormatter=null;
    private SimpleDateFormat dateFormatter01=null;
    /**
     * Both pickers are built once in onCreateView, starting at today's date, and are shown when
     * their field is tapped.
     */
    private DatePickerDialog revisit_appdate=null,revist_nadate=null;

    private EditText edittxtrevisit_pesmet=null,edittxtrevisit_dign=null, edittxtrevisit_resion=null, edittxtrevisit_mom=null;
    /**
     * Filled from the stored JSON's UserId and sent as StatusId; while it is empty, submit is
     * refused.
     */
    private String pkid="";

    private TextView edittxtrevisit_appdate=null,edittxtrevist_nadate=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.revisit_fragment_layout,container,false);

        // These casts need the layout views to be MyTextView, or a ClassCastException is thrown
        // here.
        TextView txtsectorindustry=(MyTextView)v.findViewById(R.id.txtsectorindustry);
        TextView txtcorporatename=(MyTextView)v.findViewById(R.id.txtcorporatename);
        TextView txtcurrentvendor=(MyTextView)v.findViewById(R.id.txtcurrentvendor);
        TextView txtcontactperson=(MyTextView)v.findViewById(R.id.txtcontactperson);
        TextView txtdesiganation=(MyTextView)v.findViewById(R.id.txtdesignation);
        TextView txtcontactnumber=(MyTextView)v.findViewById(R.id.txtcontactnumber);

        edittxtrevisit_appdate=v.findViewById(R.id.edittxtrevisit_appdate);
        edittxtrevist_nadate=v.findViewById(R.id.edittxtrevist_nadate);
        edittxtrevisit_pesmet=v.findViewById(R.id.edittxtrevisit_pesmet);
        edittxtrevisit_dign=v.findViewById(R.id.edittxtrevisit_dign);
        edittxtrevisit_resion=v.findViewById(R.id.edittxtrevisit_resion);
        edittxtrevisit_mom=v.findViewById(R.id.edittxtrevisit_mom);
        Button btnsubmit=v.findViewById(R.id.btnsubmit);
        Button butncancel=v.findViewById(R.id.butncancel);


        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        // Both date fields start with today's date in display format; the first is set through
        // FormUtils and the second directly.
        FormUtils.setDateText(newCalendar, dateFormatter, edittxtrevisit_appdate);
        edittxtrevist_nadate.setText(dateFormatter.format(newCalendar.getTime()));


        PrefManager pref=new PrefManager(getActivity());
        String rbtvalue=pref.getString("Rbtval");
        // Keys are read in order and any missing key or bad JSON stops there silently. UserId is
        // read first, so pkid stays "" only when it is missing or the JSON is bad.
        try{
            JSONObject jobj=new JSONObject(rbtvalue);
            pkid=jobj.getString("UserId");
            txtsectorindustry.setText(jobj.getString("SectorIndustry"));
            txtcorporatename.setText(jobj.getString("CorporateName"));
            txtcurrentvendor.setText(jobj.getString("CurrentVendor"));
            txtcontactperson.setText(jobj.getString("ContactPerson"));
            txtcontactnumber.setText(jobj.getString("ContactNumber"));
            txtdesiganation.setText(jobj.getString("Designation"));
        }catch(Exception e){ }

        revisit_appdate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The month arrives zero-based from the picker, which is the form Calendar.set
                // expects. The time of day left in newDate is ignored by the date-only formatter.
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, edittxtrevisit_appdate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));



        revist_nadate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, edittxtrevist_nadate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


        edittxtrevisit_appdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revisit_appdate.show();
            }
        });

        edittxtrevist_nadate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revist_nadate.show();
            }
        });

        butncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the host activity without sending anything.
                getActivity().finish();
            }
        });


        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked before field validation so a missing record id is reported first.
                if(pkid.isEmpty()){
                    DialogUtils.showMessage(getActivity(),"Record details not available");
                    return;
                }
                if(validatefield()) {
                    try{
                        JSONObject job = new JSONObject();
                        // If either date text does not parse as dd/MM/yyyy, a ParseException lands
                        // in the empty catch below and nothing is sent.
                        job.put("AppointmentDate", dateFormatter01.format(dateFormatter.parse(edittxtrevisit_appdate.getText().toString())));
                        job.put("NextAppointmentDate",dateFormatter01.format(dateFormatter.parse(edittxtrevist_nadate.getText().toString())));
                        job.put("PersonMet", edittxtrevisit_pesmet.getText().toString());
                        job.put("Designation",edittxtrevisit_dign.getText().toString());
                        job.put("Reason",edittxtrevisit_resion.getText().toString());
                        job.put("MOM",edittxtrevisit_mom.getText().toString());
                        // The record's UserId travels under the StatusId key.
                        job.put("StatusId",pkid);

                        // params[0] is the JSON body and params[1] is the path segment appended to
                        // the UpdateStatus URL.
                        new AsyncUpdateSatus().execute(job.toString(),"Revisit");
                    }catch(Exception e){

                    }
                }
            }
        });

        return v;
    }


    /**
     * Checks person met, designation and reason in that order, stopping at the first empty one
     * with a single message. Dates and MOM are not checked, so MOM may be sent empty.
     */
    public boolean validatefield(){
        boolean valid = true;
        if(AppUtils.textEquals(edittxtrevisit_pesmet, "")){
            DialogUtils.showMessage(getActivity(),"Person meet field Required");
            return false;
        }

        if(AppUtils.textEquals(edittxtrevisit_dign, "")){
            DialogUtils.showMessage(getActivity(),"Designation field Required");
            return false;
        }

        if(AppUtils.textEquals(edittxtrevisit_resion, "")){
            DialogUtils.showMessage(getActivity(),"Resion field Required");
            return false;
        }
        return valid;
    }


    public class AsyncUpdateSatus extends AsyncTask<String, Void, FlaggedList> {
        private AsyncUpdateSatus() {}

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient api = new ApiClient(getActivity());
            // The second parameter becomes the last path segment, giving UpdateStatus/Revisit for
            // this form.
            FlaggedList result = api.post(params[0], "https://intranet.company.example/intranetapi/api/rbt/UpdateStatus/"+ params[1]);
            return result;
        }


        @Override
        public void onPreExecute(){
            // Runs on the UI thread before the request; the dialog is hidden in onPostExecute on
            // both outcomes.
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try{
                    DialogUtils.showMessage(getActivity(),"Status Updated Successfully...");
                    // The host activity closes after the success message is shown; on failure it
                    // stays open so the user can correct and resubmit.
                    getActivity().finish();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            else{
                DialogUtils.showMessage(getActivity(),result.message);
            }
        }
    }
}
