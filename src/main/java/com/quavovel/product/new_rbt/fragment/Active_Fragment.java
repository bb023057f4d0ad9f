/*
 * Shows the first lead in CommonUtils.leadBins and lets the user send two separate updates for it.
 * The first is the Active stage form (key account manager intro and remark); the second is an
 * engagement update (level and expected closure date). onCreate prepares preferences, the network
 * checker and the date picker. onCreateView then inflates the layout, and findViewByID binds the
 * views, wires the buttons and calls setData, which fills the views and stores the sale id and
 * loaded closure date that later steps read. The Active form goes out through AsyncUpdateLead,
 * while the engagement update goes through CommonEngagement.AsyncUpdateLeadEngagement, whose reply
 * returns to onTaskComplete.
 */
package com.quavovel.product.new_rbt.fragment;

import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.CommonEngagement;
import com.quavovel.product.new_rbt.EngagementHistory_Activity;
import com.quavovel.product.new_rbt.bin.Lead_Bin;

import network.NetworkChecker;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

import app.util.StringUtils;

public class Active_Fragment extends Fragment implements CommonEngagement.AsyncUpdateLeadEngagementListener<String>
{
    private EditText etx_expectedCloser;
    TextView txt_sector,txt_corporateName,txt_currentVendor,txt_contactPerson,txt_designation,
                txt_contactNumber;
    EditText etx_accKeyIntroMang,etx_remark;
    /**
     * str_expCloserDate keeps the closure date as loaded from the lead, not the one picked later,
     * and stays empty when there is no lead. str_FKSaleId is the lead's ID and stays null until
     * setData finds a lead.
     */
    String str_expCloserDate="",str_FKSaleId;
    Button btn_submit;
    private Button btn_engagHistory,btn_engagUpdate;
    private Calendar newCalendar;
    /**
     * Built once in onCreate and reused for every tap on the expected closure field.
     */
    private DatePickerDialog expCloser_datePickr=null;
    private SimpleDateFormat dateFormatter;
    private Spinner spinner_engagLevel;
    NetworkChecker cd;
    PrefManager pref;
    /**
     * Read from preferences in onCreate and appended to the CreatedBy value in sendData.
     */
    Integer int_FKUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref=new PrefManager(getActivity());
        // Read once here, so a change to the stored value after onCreate is not seen by this
        // fragment.
        int_FKUserId= PrefManager.getInt("FKUserId");
        cd=new NetworkChecker(getActivity());
        newCalendar = Calendar.getInstance();
        // The picker opens on today's date; its lowest selectable date is set separately each time
        // the field is tapped.
        expCloser_datePickr= new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, the same as Calendar.set expects, so it passes
                // through unchanged.
                newDate.set(year, monthOfYear, dayOfMonth);
                // Formatting with Locale.US keeps the digits and the dd-MM-yyyy order fixed
                // whatever the device locale; sendEngageHistory later relies on the dashes.
                dateFormatter=new SimpleDateFormat("dd-MM-yyyy", Locale.US);

                final String str_callBackDate=dateFormatter.format(newDate.getTime());
                // If the lead already had a closure date, the user is asked before the field is
                // overwritten. An empty value or the fixed timestamp string compared here counts
                // as no date, so the new date is written at once. The test reads the loaded value,
                // so the prompt keeps appearing even after the user has picked a date.
                if(CommonUtils.hasValue(str_expCloserDate) && !str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.dateChangeAlert));
                    // Only Yes writes the new date; No leaves the earlier text in the field.
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            etx_expectedCloser.setText(str_callBackDate);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }else {
                    etx_expectedCloser.setText(str_callBackDate);
                }

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.rbt_active_fragment,
                container, false);
        findViewByID(rootView);
        return rootView;
    }

    public void findViewByID(final View rootView)
    {
        txt_sector=rootView.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName=rootView.findViewById(R.id.txt_corporateName);
        txt_currentVendor=rootView.findViewById(R.id.txt_currentVendor);
        txt_contactPerson=rootView.findViewById(R.id.txt_contactPerson);
        txt_designation=rootView.findViewById(R.id.txt_designation);
        txt_contactNumber=rootView.findViewById(R.id.txt_contactNumber);

        etx_accKeyIntroMang=rootView.findViewById(R.id.etx_introKeyAccMangr);
        etx_remark=rootView.findViewById(R.id.etx_remark);
        btn_submit=rootView.findViewById(R.id.btn_submit);
        etx_expectedCloser=rootView.findViewById(R.id.etx_expectedCloser);
        spinner_engagLevel=rootView.findViewById(R.id.spinner_engagLevel);
        btn_engagUpdate=rootView.findViewById(R.id.btn_engUpdate);
        btn_engagHistory=rootView.findViewById(R.id.btn_engHistory);
        etx_expectedCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minimum is now plus 24*60*60*1000 = 86,400,000 ms, so today cannot be picked
                // and tomorrow is the earliest choice. It is recomputed on each tap so it stays
                // relative to the current time.
                expCloser_datePickr.getDatePicker().setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                expCloser_datePickr.show();
            }
        });
        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engagValidation();
                Log.e("DevLog","Onclick call btn_engagUpdate");
            }
        });
        // Opens the history screen for this lead, passing the sale id as FKSaleId; it is null if
        // setData found no lead.
        btn_engagHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(),EngagementHistory_Activity.class);
                i.putExtra("FKSaleId",str_FKSaleId);
                startActivity(i);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });
        btn_engagUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engagValidation();
            }
        });
        // Called last, after every view is bound, because it writes into those views and sets the
        // sale id the buttons use.
        setData();

    }

    /**
     * Checks the key account manager field first, then the remark, and marks only the first empty
     * one with an error and focus. For example, if both are empty, only the manager field shows an
     * error and false is returned. When both have text, the update is sent only if the network is
     * up, but true is returned either way.
     */
    public boolean validation()
    {
        EditText invalidTxt_editText;
        if(AppUtils.isTextEmpty(etx_accKeyIntroMang)) {
            etx_accKeyIntroMang.setError("Please enter Key account manager details");
            invalidTxt_editText=etx_accKeyIntroMang;
        }else if(AppUtils.isTextEmpty(etx_remark)){
            etx_remark.setError("Please enter remark");
            invalidTxt_editText=etx_remark;
        }else {
            if(cd.isConnected()) {
                HashMap<String,String> map=sendData();
                Log.e("DevLog","sendData "+map.toString());
                // The request runs off the main thread, and its result is handled in
                // AsyncUpdateLead.onPostExecute.
                new AsyncUpdateLead().execute(map);
            }
            else
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            return true;
        }
        setFocus(invalidTxt_editText);
        return false;
    }

    /**
     * A spinner still on the Select Engagement Level prompt fails first, then an empty closure
     * field; each failure shows a Snackbar and returns false. Otherwise the request starts only
     * when connected, yet true is returned even when offline.
     */
    public boolean engagValidation()
    {
        if(FormUtils.spinnerEquals(spinner_engagLevel,"Select Engagement Level")) {
                    Snackbar.make(getActivity()
                            .findViewById(android.R.id.content),"Please Select Engagement Level"
                    , Snackbar.LENGTH_LONG).show();
                    return false;
                }
                else if (AppUtils.isTextEmpty(etx_expectedCloser)) {
                    Snackbar
                            .make(getActivity().findViewById(android.R.id.content),"Please Select Expected Closer Date"
                            , Snackbar.LENGTH_LONG).show();
                    return false;
                }else {
            if(cd.isConnected()) {
                HashMap<String,String> map=sendEngageHistory();
                // This fragment is passed as the listener, so the reply arrives in onTaskComplete.
                new CommonEngagement.AsyncUpdateLeadEngagement(getActivity(),this,map).execute();
                FormUtils.logMap(map,new StringBuilder("sendData "),"DevLog");
            }
            else
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            return true;
        }
              }

    //Send engagLevel Data to Server
    public HashMap<String, String> sendEngageHistory() {
        // The field holds dd-MM-yyyy text, so swapping dashes for slashes gives dd/MM/yyyy, and a
        // fixed time of 12:00:00 am is added below.
        String str_exp=FormUtils.replaceText(etx_expectedCloser,"-","/");
        HashMap<String,String> map=new HashMap<>();
        // putAndNewBuilder is handed the map with the FKSaleId entry. The Engagement value is the
        // text of the builder it returns, after appending what CommonEngagement.engagementLevel
        // gives for the trimmed spinner selection.
        map.put("Engagement", FormUtils.putAndNewBuilder(map, "FKSaleId", str_FKSaleId)
                .append(CommonEngagement.engagementLevel(spinner_engagLevel.getSelectedItem().toString().trim()))
                .append("").toString());
        map.put("ExpectedClosureDate", str_exp + " 12:00:00 am");
        // Every engagement update sends the same fixed StatusID value, 7.
        map.put("StatusID","7");
        return map;
    }


    //Active status Data to Server
    public HashMap<String, String> sendData() {
        HashMap<String, String> map = new HashMap<>();
        // The trimmed manager text is stored under IntroKAM_Active, and the remark is trimmed the
        // same way on the next line.
        AppUtils.putTrimmedText(etx_accKeyIntroMang,map,"IntroKAM_Active");
        map.put("Remark_Active", etx_remark.getText().toString().trim());
        // dateToUpdate carries the fixed text UpdateDate_Active, not a date value.
        map.put("dateToUpdate","UpdateDate_Active");
        // putAndNewBuilder gets the map with StatusId set to 8. CreatedBy is the returned
        // builder's text with the user id appended, and a null user id appends the text null.
        map.put("CreatedBy", FormUtils.putAndNewBuilder(map, "StatusId", "8").append(int_FKUserId).append("").toString());
        // Data carries the HTML summary that historyData builds from the same two fields.
        map.put("Data",historyData());
        return map;
    }

    //Prepair data for active History
    public String historyData()
    {
        // The result is an HTML fieldset titled Active with a single table row. The row holds the
        // Intro KAM label, a colon cell and the trimmed manager text, then the Remark label, a
        // colon cell and the trimmed remark.
        StringBuilder strActive = new StringBuilder();
        strActive.append(" <fieldset> <legend><h3>Active</h3></legend>");
        strActive.append("<table class='table_registration'>");

        strActive.append("<tr><td style='width: 190px'>Intro KAM</td><td style='width: 20px'>:</td>");
        strActive.append("<td  style='width: 264px'>");
        // The manager text and its closing cell tag go in first; the Remark label cells and an
        // opening cell are then joined to that result to seed a new builder for the remark.
        StringBuilder strRemark = StringUtils.builderOf(StringUtils.concat(
                FormUtils.appendTrimmed(etx_accKeyIntroMang,strActive,"</td>"),
                "<td>Remark</td><td style='width: 20px'>:</td>"), "<td>");

        // The trimmed remark plus the closing row, table and fieldset tags finish the markup.
        return FormUtils.appendTrimmed(etx_remark,strRemark,"</td></tr></table> </fieldset>");
    }

    /**
     * Handles the CommonEngagement reply. Nothing happens unless flag.success is set. A reply
     * that is not JSON, or lacks status or msg, prints the stack trace and shows an alert.
     */
    @Override
    public void onTaskComplete(FlaggedList flag) {
        Log.e("DevLog","OnTaskComplete call");
        // The reply can arrive after the fragment is detached, when getActivity returns null and
        // no alert can be shown.
        if (getActivity() == null) {
            return;
        }
        if (flag.success) {
            try {
                JSONObject jsonObject = new JSONObject(flag.body);
                // getBoolean and getString throw JSONException when a key is missing or has the
                // wrong type, and the catch below turns that into the generic alert.
                if (Boolean.valueOf(jsonObject.getBoolean("status"))) {
                    String msg = jsonObject.getString("msg");
                    CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);
                } else {
                    String msg = jsonObject.getString("msg");
                    CommonUtils.showAlert(getActivity(), "Opps!", msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
            }
        }
    }

    /**
     * Posts the Active stage map to the updateLeadStages endpoint for this lead. The private
     * constructor still lets validation create it, because an outer class can reach the private
     * members of its inner classes.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {
        private AsyncUpdateLead() {
        }

        @Override
        public void onPreExecute() {
            // Runs on the main thread before the request starts.
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            // Only params[0] is sent; any further maps passed to execute are ignored.
            ApiClient sc = new ApiClient(getActivity());

            // the API key is left out of the logged URL
            AppUtils.logString(new StringBuilder("Param 0").append(params[0])
                            .append(" https://apiconsole.example/RBT_Sales/updateLeadStages?db_type=Live&FKSaleId="),
                    str_FKSaleId, "DevLog");

             // FKSaleId is joined onto the query string as it is, so if setData found no lead, the
             // text null is sent.
             return sc.post(params[0],
                     "https://apiconsole.example/RBT_Sales/updateLeadStages?Api_key=YOUR_API_KEY&db_type=Live&FKSaleId="
                     +str_FKSaleId);
        }

        @Override
        public void onPostExecute(FlaggedList flag) {
            // Runs on the main thread with the post result; the body is logged before the activity
            // check.
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), flag.body
                    , "DevLog");
            // Stops if the fragment is no longer attached, since every alert below needs the
            // activity.
            if (getActivity() == null) {
                return;
            }
            if (flag.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flag.body);
                    // A true status shows the server message through showAlertAndFinish; false
                    // shows it in a plain alert.
                    if (Boolean.valueOf(jsonObject.getBoolean("status"))) {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(),"Record Updated",msg);
                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(),"Opps!",msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(),"Opps!","Unable to read the server response");
                }
            } else {
                // Unlike onTaskComplete, this reports a failed post to the user, using
                // flag.message.
                DialogUtils.showMessage(getActivity(), flag.message);
            }
        }
    }

    /**
     * If the field takes focus, the window is told to keep the soft keyboard shown so the user can
     * type the missing value.
     */
    public void setFocus(final EditText editText)
    {
        if (editText.requestFocus())
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Copies only the first lead of the shared CommonUtils.leadBins list onto the screen. With an
     * empty list nothing is shown, str_FKSaleId stays null and str_expCloserDate stays empty.
     */
    public void setData()
    {
        ArrayList<Lead_Bin> al=CommonUtils.leadBins;
        if(al.size()>0)
        {
            Lead_Bin b=al.get(0);
            String sectorIndustry=b.SectorIndustry;
            String corporateName=b.CorporateName;
            String currentVendor = b.CurrentVendor;
            String contactPerson=b.ContactPerson;
            String designation=b.Designation;
            String contactNumber=b.ContactNumber;
            str_FKSaleId = b.ID;
            str_expCloserDate = b.Closerdate;

            // Empty or null values are skipped, leaving whatever text the layout already shows.
            if(!TextUtils.isEmpty(sectorIndustry)) txt_sector.setText(sectorIndustry);
            if(!TextUtils.isEmpty(corporateName)) txt_corporateName.setText(corporateName);
            if(!TextUtils.isEmpty(currentVendor)) txt_currentVendor.setText(currentVendor);

            if(!TextUtils.isEmpty(contactPerson)) txt_contactPerson.setText(contactPerson);
            if(!TextUtils.isEmpty(designation)) txt_designation.setText(designation);
            if(!TextUtils.isEmpty(contactNumber)) txt_contactNumber.setText(contactNumber);
            // The loaded closure date is shown only when it has a value and is not the fixed
            // timestamp string the date picker also ignores. It is converted between the two
            // patterns held in string resources.
            if(CommonUtils.hasValue(str_expCloserDate)) {
                if(!str_expCloserDate.equals("1970-01-01 00:00:00.000")) {
                    String expCloserDate = CommonUtils.reformatDate(str_expCloserDate,
                            getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),
                            getString(R.string.dd_mm_yyyy));
                    etx_expectedCloser.setText(expCloserDate);
                }
            }
        }
    }

}
