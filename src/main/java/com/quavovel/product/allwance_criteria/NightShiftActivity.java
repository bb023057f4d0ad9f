/*
 * Collects one employee's shift allowance claim and posts it to the server as JSON. onCreate first
 * binds the views and sets the shift defaults, then fills the profile from the "responce" intent
 * extra, then wires the listeners; each step relies on fields set by the one before it. Picking
 * both dates starts a punch-count request. The returned day count is stored in difday and in the
 * "key1" preference, and multiplying it by the per-day rate that readCriteria parsed gives
 * Amtacable. Choosing a shift type sets reimburseid, clears the form and refetches the criteria.
 * Submit validates the form, needs a positive "key1", checks the required employee fields and
 * posts the claim.
 */
package com.quavovel.product.allwance_criteria;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;
import network.NetworkChecker;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NightShiftActivity  extends AppCompatActivity {
    private MyTextView txtempcode, txtdepartment, txtcontactno,txtdimensionid,txtempname,lbl_company;
    private MyEditText txtremark, txtamount;
    Button  btnsubmit, btnreset;
     RadioGroup radiogroup_shifttype;
    /**
     * typeid comes from the intent and decides shiftTypeKolkata. shiftTypeKolkata is either
     * "Kolkatta" or "Other", and it picks which rule checks a chosen start time.
     */
    private String title, typeid,shiftTypeKolkata;
    /**
     * Both dialogs are built once in initializeddata and reused. The click listeners reset their
     * upper limit to the current time before each show.
     */
    private DatePickerDialog todate = null,fromdate = null;

    private MyTextView txtstartdate, txtenddate, txtstarttime, txtendtime;
    ImageView imgprofilepic, imgsdate, imgenddate, imgstime, imgtotime;
    /**
     * dateFormatter reads and writes the on-screen dates as dd/MM/yyyy. dateFormatter01 turns them
     * into yyyy-MM-dd for the punch-count request and the submitted claim.
     */
    private SimpleDateFormat dateFormatter = null;
    private SimpleDateFormat dateFormatter01 = null;
    /**
     * Every time-picker callback overwrites this AM/PM suffix just before building its text. The
     * suffix always starts with a space.
     */
    private String format;
    private NetworkChecker internetChecker = null;
    private PrefManager pref = null;
    /**
     * maxAmt1 and maxAmt2 hold per-day rates as text. readCriteria sets them, and AsyncGetPunchDay
     * parses them with Integer.parseInt. They stay empty until criteria have been read at least
     * once.
     */
    private String empcode ,dimensionid="", maxAmt1 = "", maxAmt2 = "",brnchid="",salary;
    /**
     * Starts as "1", the night rule. Only the shift-type buttons change it, and they assign one of
     * the literals "1", "24" or "25". It is sent as "reimburseid" and selects the window used by
     * CompareTimeByShift.
     */
    private String reimburseid = "1";
    /**
     * setEmpProfile replaces this with the JSON parsed from the intent. SendNightShiftData reads
     * its EmpList again to fill the claim.
     */
    private JSONObject jobj = new JSONObject();
    private RadioButton radioButton1, radioButton2;
    /**
     * Built in code by setEmpProfile. It gets one button per EmpList record, and each button's tag
     * is that record's index.
     */
    RadioGroup rg;
    LinearLayout optionlayout;
     public LinearLayout li_shiftType;
    /**
     * Amtacable is the per-day rate times difday, set when the punch count returns. It is sent as
     * both the applied and the applicable amount.
     */
    long Amtacable;
    /**
     * The day count from the last successful punch-count response, sent as "NoOfdays".
     */
    int difday;
    /**
     * Captured once in initializeddata. The end-time pickers open at the time the screen was
     * built, not the time of the tap.
     */
    private Calendar today;
    /**
     * CalendarHour and CalendarMinute give the time the start-time picker opens at.
     * initializeddata and the shift-type listener change them.
     */
    int HourDayFinal = 0,CalendarHour=22,CalendarMinute=0;

    RadioGroup radiogroup_salary;

    /**
     * Fills the profile header from the JSON in the "responce" extra. When EmpList has more than
     * one record, it also adds one radio button per record so the user can pick the company the
     * claim is for. initializeddata must run first, because this method writes into views and uses
     * empcode, dimensionid and pref set there.
     */
    @SuppressLint("RestrictedApi")
    private void setEmpProfile() {
        try {
            //set profile pic accordingly----------------------------
            String url= "http://employees.example/Payroll/COMPANY/Employeephoto/" + empcode + ".jpg";
            // The photo address is built from empcode. Picasso shows the profile drawable while
            // the photo loads.
            RequestCreator imageRequest = Picasso.get().load(url);
            imageRequest.placeholder(R.drawable.profile);
            imageRequest.into(imgprofilepic, null);
            //-------------------------------------------------------------
            jobj = new JSONObject(getIntent().getStringExtra("responce"));
            // The server sends the text "null" for absent values, and those are shown as empty.
            // Only the first EmpList record fills the header.
            txtempcode.setText(jobj.getJSONArray("EmpList").getJSONObject(0).getString("empcode").equals("null") ? "" : jobj.getJSONArray("EmpList").getJSONObject(0).getString("empcode"));
            txtdepartment.setText(jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department").equals("null") ? "" : jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department"));
            txtcontactno.setText(jobj.getJSONArray("EmpList").getJSONObject(0).getString("contactPhone").equals("null") ? "" : jobj.getJSONArray("EmpList").getJSONObject(0).getString("contactPhone"));
            txtdimensionid.setText(dimensionid);
            txtempname.setText(pref.getString("allwance_ename"));
            // Only the first criteria entry is used. Its rates feed the amount calculation, and
            // its Specification becomes radioButton1's label.
            JSONArray array = jobj.getJSONArray("CriteriaList");
            if(array.length()>0)
            {
                readCriteria(array.getJSONObject(0));
                radioButton1.setText(salary);
            }


        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // This block has its own try, so a failure while building buttons leaves the header as
        // already filled. Any exception here is swallowed.
        try {

            // rg is created even for a single record, but it is attached and made visible only
            // when there are two or more.
            final AppCompatRadioButton[] rb = new AppCompatRadioButton[jobj.getJSONArray("EmpList").length()];
            rg = new RadioGroup(this); //create the RadioGroup
            rg.setOrientation(RadioGroup.HORIZONTAL);
            if (jobj.getJSONArray("EmpList").length() >1) {
                lbl_company.setVisibility(View.VISIBLE);
                for (int i = 0; i < jobj.getJSONArray("EmpList").length(); i++) {
                    rb[i] = new AppCompatRadioButton(this, null);
                    rb[i].setText(jobj.getJSONArray("EmpList").getJSONObject(i).getString("CompanyFlag"));
                    rb[i].setTextColor(Color.WHITE);
                    // The unchecked and checked states both map to white, so the button is tinted
                    // white whichever state it is in.
                    ColorStateList colorStateList = new ColorStateList(
                            new int[][]{

                                    new int[]{-android.R.attr.state_checked}, // unchecked
                                    new int[]{android.R.attr.state_checked}  // checked
                            },
                            new int[]{

                                    Color.WHITE
                                    , Color.WHITE

                            }
                    );
                    rb[i].setSupportButtonTintList(colorStateList);
                    // The tag is the record's index in EmpList, and SendNightShiftData reads it
                    // back to choose that record. Ids start at 100: the third record gets id 102
                    // and tag 2.
                    rb[i].setTag(i);
                    rb[i].setId(100 + i);
                    rg.addView(rb[i]);
                }
                optionlayout.addView(rg);

            }
        }catch (Exception e)
        {

        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first empty one: remark, start date,
     * end date, start time, end time. When all are filled, it parses both dates as dd/MM/yyyy and
     * accepts an end date on or after the start date. A one-day claim, with the same date in both
     * fields, therefore passes.
     */
    private boolean validateField() {
        if (FormUtils.textEquals(txtremark, "")) {
            DialogUtils.showMessage(this, "Please enter remark");
            return false;
        } else if (FormUtils.viewTextEquals(txtstartdate, "")) {
            DialogUtils.showMessage(this, "Please enter start date");
            return false;
        } else if (FormUtils.viewTextEquals(txtenddate, "")) {
            DialogUtils.showMessage(this, "Please enter end date");
            return false;
        } else if (FormUtils.viewTextEquals(txtstarttime, "")) {
            DialogUtils.showMessage(this, "Please enter start time");
            return false;
        } else if (FormUtils.viewTextEquals(txtendtime, "")) {
            DialogUtils.showMessage(this, "Please enter end time");
            return false;
        } else {
            try {
                Date eDate = dateFormatter.parse(txtenddate.getText().toString());
                Date sDate = dateFormatter.parse(txtstartdate.getText().toString());
                if (eDate.getTime() >= sDate.getTime()) {
                    return true;
                } else {
                    DialogUtils.showMessage(this, "Invalid date selected ");
                    return false;
                }
            } catch (Exception e) {
                // A date text that does not parse rejects the form without showing any message.
                return false;
            }
        }
    }

    /**
     * Wires every listener on the screen. It must run after initializeddata, because it uses the
     * date dialogs, the views and today, which are set there.
     */
    private void NightShiftActivity_ClickListener() {

       // Switching the salary option clears the form. This removes any amount computed at the
       // other option's rate, and the dates must be picked again to recompute it.
       radiogroup_salary.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
                                                           @Override
                                                           public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                               resetFields();

                                                           }
                                                       }
       );

       // Clears the form only. The stored day count and amount are left as they are, but
       // validateField blocks submit until the dates are picked again.
       btnreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFields();

            }
        });

       // The maximum is reset to the current time on each tap, so future dates cannot be chosen
       // even though the dialog object is reused.
       txtstartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdate.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromdate.show();

            }
        });
        txtenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                todate.getDatePicker().setMaxDate(System.currentTimeMillis());
                todate.show();

            }
        });
        imgsdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdate.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromdate.show();
            }
        });

        imgenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todate.getDatePicker().setMaxDate(System.currentTimeMillis());
                todate.show();
            }
        });
        radiogroup_shifttype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case sets reimburseid, clears the form, moves the start picker's opening
                // time and fetches that shift's criteria. resetFields runs before the default
                // start time is written, because it would otherwise blank that text. For example,
                // the evening choice gives id "25", an opening time of 13:30 and the text
                // "01:30PM".
                switch (i){
                    case R.id.rdmorning:
                        reimburseid="24";
                        resetFields();
                        CalendarHour=7;
                        CalendarMinute=0;
                        // The arguments go, in order, into AsyncGetCriteria's query: employee
                        // code, reimbursement id and the flag "0".
                        new AsyncGetCriteria().execute(empcode,"24","0");
                        txtstarttime.setText("07:00AM");
                        Log.e("Reimbursement Id",""+reimburseid);
                        break;
                    case R.id.rdevening:
                        reimburseid="25";
                        resetFields();
                        CalendarHour=13;
                        CalendarMinute=30;
                        new AsyncGetCriteria().execute(empcode,"25","0");
                        txtstarttime.setText("01:30PM");
                        Log.e("Reimbursement Id",""+reimburseid);
                        break;

                    case R.id.rdnight:
                        reimburseid="1";
                        resetFields();
                        CalendarHour=22;
                        CalendarMinute=0;
                        new AsyncGetCriteria().execute(empcode,"1","0");
                        txtstarttime.setText("10:00PM");
                        Log.e("Reimbursement Id",""+reimburseid);
                        break;


                }

            }
        });

        txtstarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at CalendarHour:CalendarMinute in 12-hour mode; false means not
                // 24-hour. The chosen time is written as text and then checked. A rejected time is
                // blanked and a toast explains why.
                new TimePickerDialog(NightShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        Log.e("hourOfDay Time Picker","Calculate Hour"+hourOfDay);
                        Log.e("hourOfDay Time Picker","Calculate Minute"+minute);
                        // Converts the 24-hour picker value. 0 becomes 12 AM, 12 stays as 12 PM,
                        // 13 to 23 lose 12 and get PM, and 1 to 11 get AM. For example, 22 becomes
                        // 10 PM and 0 becomes 12 AM.
                        if (hourOfDay == 0) {

                            hourOfDay += 12;

                            format = " AM";
                        }
                        else if (hourOfDay == 12) {

                            format = " PM";

                        }
                        else if (hourOfDay > 12) {
                            hourOfDay -= 12;
                            format = " PM";
                        }
                        else {
                            format = " AM";
                        }


                        // Minutes under 10 get a leading zero, but the hour never does. So 21:05
                        // becomes "9:05 PM" and 22:30 becomes "10:30 PM". The picked text always
                        // has a space before AM or PM.
                        switch (minute)
                        {
                            case 0 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 1:
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 2:
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 3 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 4 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 5 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 6 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 7 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 8 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 9 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;

                            default:
                                txtstarttime.setText(hourOfDay+":"+minute+format);
                            break;
                        }

                        // shiftTypeKolkata was fixed from typeid when the screen opened. "Other"
                        // requires 7:00 PM or later. "Kolkatta" uses the window for the current
                        // reimburseid.
                        if(shiftTypeKolkata.equals("Other")) {
                            if(CompareTime(txtstarttime.getText().toString()).equals("1"))
                            {
                                Toast.makeText(NightShiftActivity.this,"Please select start time 7:00 PM onwards",Toast.LENGTH_LONG).show();
                                txtstarttime.setText("");
                            }

                        }else if(shiftTypeKolkata.equals("Kolkatta")){

                            if(CompareTimeByShift(txtstarttime.getText().toString()).equals("1"))
                            {
                                Toast.makeText(NightShiftActivity.this,"Please select valid start time.",Toast.LENGTH_LONG).show();
                                txtstarttime.setText("");
                            }
                        }


                    }
                }, CalendarHour, CalendarMinute, false).show();
            }
        });

        // The end-time picker opens at the hour and minute stored in today. The end time is
        // formatted the same way as the start time, but it is not checked against any window or
        // against the start time.
        txtendtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hour = today.get(Calendar.HOUR_OF_DAY);
                int min = today.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(NightShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                        if (hourOfDay == 0) {

                            hourOfDay += 12;

                            format = " AM";
                        }
                        else if (hourOfDay == 12) {

                            format = " PM";

                        }
                        else if (hourOfDay > 12) {
                            hourOfDay -= 12;
                            format = " PM";
                        }
                        else {
                            format = " AM";
                        }

                        switch (minute)
                        {
                            case 0 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 1:
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 2:
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 3 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 4 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 5 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 6 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 7 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 8 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 9 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;

                            default:
                                txtendtime.setText(hourOfDay+":"+minute+format);
                                break;
                        }

                    }
                }, hour, min, false);
                mTimePicker.show();

            }
        });

        // Same formatting and checks as the start-time text field. It also logs the CompareTime
        // result, which is computed whichever rule then applies.
        imgstime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(NightShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        if (hourOfDay == 0) {
                            hourOfDay += 12;
                            format = " AM";
                        }
                        else if (hourOfDay == 12) {
                            format = " PM";
                        }
                        else if (hourOfDay > 12) {
                            hourOfDay -= 12;
                            format = " PM";
                        }
                        else {
                            format = " AM";
                        }


                        switch (minute)
                        {
                            case 0 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 1:
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 2:
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 3 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 4 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 5 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 6 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 7 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 8 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 9 :
                                txtstarttime.setText(hourOfDay+":"+"0"+minute+format);
                                break;

                            default:
                                txtstarttime.setText(hourOfDay+":"+minute+format);
                                break;
                        }

                        Log.e("compair",CompareTime(txtstarttime.getText().toString()));
                        if(shiftTypeKolkata.equals("Other")) {
                            if (CompareTime(txtstarttime.getText().toString()).equals("1"))
                            {
                                Toast.makeText(NightShiftActivity.this, "Please select start time 7:00 PM onwards", Toast.LENGTH_LONG).show();
                                txtstarttime.setText("");
                            }
                        }


                        else if(shiftTypeKolkata.equals("Kolkatta")) {

                            if(CompareTimeByShift(txtstarttime.getText().toString()).equals("1"))
                            {
                                Toast.makeText(NightShiftActivity.this,"Please select valid start time.",Toast.LENGTH_LONG).show();
                                txtstarttime.setText("");
                            }
                        }

                }
                }, CalendarHour, CalendarMinute, false).show();
            }
        });

        // Same behaviour as the end-time text field: it opens at the time held in today, writes a
        // 12-hour text, and does no check.
        imgtotime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hour = today.get(Calendar.HOUR_OF_DAY);
                int min = today.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(NightShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                        if (hourOfDay == 0) {

                            hourOfDay += 12;

                            format = " AM";
                        }
                        else if (hourOfDay == 12) {

                            format = " PM";

                        }
                        else if (hourOfDay > 12) {
                            hourOfDay -= 12;
                            format = " PM";
                        }
                        else {
                            format = " AM";
                        }



                        switch (minute)
                        {
                            case 0 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 1:
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 2:
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 3 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 4 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 5 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 6 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 7 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 8 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;
                            case 9 :
                                txtendtime.setText(hourOfDay+":"+"0"+minute+format);
                                break;

                            default:
                                txtendtime.setText(hourOfDay+":"+minute+format);
                                break;
                        }

                    }
                }, hour, min, false);
                mTimePicker.show();

            }
        });

        // Submitting needs both validateField and a positive "key1" in PrefManager.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (validateField()) {
                        // AsyncGetPunchDay sets "key1" to 0 when it starts and to the day count
                        // when the response parses. A count of 0 or a failed request therefore
                        // shows this message instead of sending.
                        if(pref.getInt("key1")>0) {
                            SendNightShiftData();
                        }
                        else {
                            DialogUtils.showMessage(NightShiftActivity.this, "punching is not updated.");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds the claim JSON from the form, from difday and Amtacable, and from one EmpList record.
     * It posts the claim only when checkImpData passes and the device is online. Any exception
     * while building is printed and nothing is sent.
     */
    private void SendNightShiftData() {
        JSONObject jobj1 = new JSONObject();
        try {
            jobj1.put("Emp_id", empcode);
            jobj1.put("Emp_dim", dimensionid);
            jobj1.put("reimburseid", reimburseid);
            jobj1.put("remark", txtremark.getText().toString());
            // The dates are parsed again from dd/MM/yyyy and sent as yyyy-MM-dd. The time texts
            // are sent exactly as shown, including the 12-hour suffix.
            jobj1.put("startDate", dateFormatter01.format(dateFormatter.parse(txtstartdate.getText().toString())));
            jobj1.put("endDate", dateFormatter01.format(dateFormatter.parse(txtenddate.getText().toString())));
            jobj1.put("startTime", txtstarttime.getText().toString());
            jobj1.put("endTime", txtendtime.getText().toString());
            jobj1.put("NoOfdays",difday);
            // txtamount is only a display and is not read here. The computed Amtacable is sent
            // instead.
            jobj1.put("appliedAmt", Amtacable);
            jobj1.put("applicableAmt", Amtacable);

            // With several records, the user's company choice picks the record. With only one,
            // record 0 is used without asking.
            if(jobj.getJSONArray("EmpList").length()>1) {
                // When no company button is checked, the id is -1 (View.NO_ID), no view is found
                // and rb is null. The user is then asked to select a company.
                RadioButton rb = findViewById(rg.getCheckedRadioButtonId());
                try {
                    if (rb != null) {
                        int pos = Integer.parseInt(rb.getTag().toString());
                        jobj1.put("deptid", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("Department"));
                        jobj1.put("contactNum", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("empPhone"));
                        jobj1.put("officeEmail", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("officeEmail"));
                        jobj1.put("Personalemail", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("Personalemail"));
                        jobj1.put("sanctEmpcode", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("sanctEmpcode"));
                        jobj1.put("sanctemail", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("sanctemail"));
                        jobj1.put("sanctName", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("sanctName"));
                        jobj1.put("Emp_Name", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("empname"));
                        jobj1.put("emp_acc", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("emp_acc"));
                        jobj1.put("branchId", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("branchId"));
                        // salary is the Specification text from readCriteria, not a value from
                        // this record. It is the same whichever salary option is checked.
                        jobj1.put("salary",salary);
                        jobj1.put("CompanyFlag", jobj.getJSONArray("EmpList").getJSONObject(pos).getString("CompanyFlag"));
                        if (checkImpData(jobj.getJSONArray("EmpList").getJSONObject(pos).getString("sanctEmpcode"), jobj.getJSONArray("EmpList").getJSONObject(pos).getString("sanctemail"), jobj.getJSONArray("EmpList").getJSONObject(pos).getString("sanctName"), jobj.getJSONArray("EmpList").getJSONObject(pos).getString("empname"), jobj.getJSONArray("EmpList").getJSONObject(pos).getString("emp_acc")
                                , jobj.getJSONArray("EmpList").getJSONObject(pos).getString("CompanyFlag"), jobj.getJSONArray("EmpList").getJSONObject(pos).getString("Department"), jobj.getJSONArray("EmpList").getJSONObject(pos).getString("branchId"))) {
                            if (internetChecker.isConnected()) {
                                // Submit stays unclickable until AsyncSendData finishes and turns
                                // it back on, so a second tap cannot start another post meanwhile.
                                btnsubmit.setClickable(false);
                                new AsyncSendData().execute(jobj1.toString());
                            } else {
                                DialogUtils.showMessage(this, "Please connect to Internet & try again later");
                            }
                        }
                    } else {
                        Toast.makeText(this, "Please select company", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A JSON error on the chosen record is only logged. Nothing is shown and
                    // nothing is sent.
                    Log.e("error", e.getMessage());
                }
            }else {

                // Single-record path: the same fields are read from record 0.
                jobj1.put("deptid", jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department"));
                jobj1.put("contactNum", jobj.getJSONArray("EmpList").getJSONObject(0).getString("empPhone"));
                jobj1.put("officeEmail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("officeEmail"));
                jobj1.put("Personalemail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("Personalemail"));
                jobj1.put("sanctEmpcode", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode"));
                jobj1.put("sanctemail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail"));
                jobj1.put("sanctName", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctName"));
                jobj1.put("Emp_Name", jobj.getJSONArray("EmpList").getJSONObject(0).getString("empname"));
                jobj1.put("emp_acc", jobj.getJSONArray("EmpList").getJSONObject(0).getString("emp_acc"));
                jobj1.put("branchId", jobj.getJSONArray("EmpList").getJSONObject(0).getString("branchId"));
                jobj1.put("salary",salary);
                jobj1.put("CompanyFlag", jobj.getJSONArray("EmpList").getJSONObject(0).getString("CompanyFlag"));
                // Same gate as the multi-record path: required fields first, then connectivity,
                // and only then the post.
                if (checkImpData(jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctName"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("empname"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("emp_acc")
                        , jobj.getJSONArray("EmpList").getJSONObject(0).getString("CompanyFlag"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("branchId"))) {
                    if (internetChecker.isConnected()) {
                        btnsubmit.setClickable(false);
                        new AsyncSendData().execute(jobj1.toString());
                    } else {
                        DialogUtils.showMessage(this, "Please connect to Internet & try again later");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tests each argument in turn. The first empty one shows its message and the method returns
     * false. It returns true only when all are non-empty and BranchId is not "0". The three
     * approver fields share one message. A null argument makes equals throw, and the catch turns
     * that into false with no message.
     */
    private boolean checkImpData(String sanctEmpcode,String sanctemail,String sanctName,String empname,String emp_acc,String CompanyFlag,String Department,String BranchId){
        try {
            if(!sanctEmpcode.equals("") && sanctEmpcode!=null) {
                if(!sanctemail.equals("") && sanctemail!=null){
                    if(!sanctName.equals("") && sanctName!=null){
                        if(!empname.equals("") && empname!=null){
                            if(!emp_acc.equals("") && emp_acc!=null){
                                if(!CompanyFlag.equals("") && CompanyFlag!=null){
                                    if(!Department.equals("") && Department!=null){
                                        // A BranchId of "0" counts as missing, the same as an
                                        // empty one.
                                        if(!BranchId.equals("") && BranchId!=null && !BranchId.equals("0")){
                                            return true;
                                        }
                                        else{
                                            DialogUtils.showMessage(this,"Employee Branch is not updated,Please contact to HR");
                                        }
                                    }
                                    else{
                                        DialogUtils.showMessage(this,"Employee department is not updated,Please contact to HR");
                                    }
                                }
                                else{
                                    DialogUtils.showMessage(this,"Company details is not updated,Please contact to HR");
                                }
                            }
                            else{
                                DialogUtils.showMessage(this,"Employee Account details is not updated,Please contact to HR");
                            }
                        }
                        else{
                            DialogUtils.showMessage(this,"Employee name is not updated,Please contact to HR");
                        }
                    }
                    else{
                        DialogUtils.showMessage(this,"Report is not updated,Please contact to HR");
                    }
                }
                else{
                    DialogUtils.showMessage(this,"Report is not updated,Please contact to HR");
                }
            }
            else{
                DialogUtils.showMessage(this,"Report is not updated,Please contact to HR");
            }
        }
        catch (Exception e){
            return false;
        }
        return false;
    }

    /**
     * Divides the millisecond gap by 86,400,000, truncates, then drops the sign. So a 36-hour gap
     * gives 1, a 23-hour gap gives 0, and swapping the two dates gives the same result.
     */
    private long daysBetween(Date startDate, Date endDate) {
        long different = endDate.getTime() - startDate.getTime();
        long diffDays = different / (24 * 60 * 60 * 1000);
        return Math.abs(diffDays);
    }
    /**
     * Binds the views and reads the employee code, dimension and branch from PrefManager. Then it
     * sets the shift defaults from typeid and builds the formatters and the two date dialogs that
     * the listeners reuse. It must run first in onCreate.
     */
    private void initializeddata() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("SHIFT ALLOWANCE");
        // typeid is dereferenced further down without a null check, so the "typeid" extra must be
        // present.
        title = getIntent().getStringExtra("type");
        typeid = getIntent().getStringExtra("typeid");
        optionlayout = findViewById(R.id.optionlayout);
        lbl_company = findViewById(R.id.lbl_company);
        li_shiftType = findViewById(R.id.li_shiftType);
        internetChecker = new NetworkChecker(this);
        pref = new PrefManager(this);
        btnsubmit = findViewById(R.id.btnsubmit);
        txtempcode = findViewById(R.id.txtempcode);
        txtdepartment = findViewById(R.id.txtdepartment);
        txtcontactno = findViewById(R.id.txtcontactno);
        txtremark = findViewById(R.id.txtremark);
        txtamount = findViewById(R.id.txtamount);
        txtdimensionid = findViewById(R.id.txtdimensionid);
        txtempname = findViewById(R.id.txtempname);
        imgprofilepic = findViewById(R.id.imgprofilepic);
        btnreset = findViewById(R.id.btnreset);
        radiogroup_salary = findViewById(R.id.radiogroup);

        radiogroup_shifttype = findViewById(R.id.rgShiftType);

        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);

        // radioButton1 starts checked, so a punch-count result uses maxAmt1 until the user picks
        // the other option.
        radioButton1.setChecked(true);

        // These preference values must already be stored. empcode feeds the photo address, the
        // criteria and punch requests, and the claim.
        empcode = pref.getString("allwance_ecode");
        dimensionid = pref.getString("allwance_dimension");
        brnchid = pref.getString("branchId");

        txtstartdate = findViewById(R.id.txtstartdate);
        txtenddate = findViewById(R.id.txtenddate);
        txtstarttime = findViewById(R.id.txtstarttime);
        txtendtime = findViewById(R.id.txtendtime);
        imgsdate = findViewById(R.id.imgsdate);
        imgenddate = findViewById(R.id.imgenddate);
        imgstime = findViewById(R.id.imgstime);
        imgtotime = findViewById(R.id.imgtotime);

        // typeid "24" or "25" shows the shift-type choice and validates start times with
        // CompareTimeByShift. Any other value hides the choice and applies the 7 PM floor.
        // reimburseid is not changed here, so it stays "1" and the night window applies until a
        // shift button is chosen.
        if(typeid.equals("24") || typeid.equals("25")){
            li_shiftType.setVisibility(View.VISIBLE);
            shiftTypeKolkata = "Kolkatta";
            txtstarttime.setText("10:00PM");
            CalendarHour=22;
        }else {
            li_shiftType.setVisibility(View.GONE);
            shiftTypeKolkata = "Other";
            txtstarttime.setText("07:00PM");
            CalendarHour=7;

        }

        CalendarMinute=0;



        // Both formats use Locale.US, so parsing and formatting the digits and slashes do not
        // depend on the device locale.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar newCalendar = Calendar.getInstance();

        today = Calendar.getInstance();

        // When an end date is set, both dates are parsed. If the end is on or after the start,
        // both go to AsyncGetPunchDay as yyyy-MM-dd, together with empcode. Otherwise the amount
        // is cleared without a message. If the start field is empty, its parse throws and the
        // catch ignores it, so no request is made.
        todate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtenddate);
                if(!txtstartdate.getText().equals("")) {
                    DialogUtils.hideProgress();
                    try {
                        java.util.Date eDate = dateFormatter.parse(txtenddate.getText().toString());
                        java.util.Date sDate = dateFormatter.parse(txtstartdate.getText().toString());
                        if (eDate.getTime() >= sDate.getTime()) {

                            String sDate1= dateFormatter01.format(dateFormatter.parse(txtstartdate.getText().toString()));
                            String eDate1 = dateFormatter01.format(dateFormatter.parse(txtenddate.getText().toString()));

                            // The arguments go in the order the request appends them: start date,
                            // end date, employee code.
                            new AsyncGetPunchDay().execute(sDate1, eDate1, empcode);


                        } else {
                            txtamount.setText("");
                        }
                    } catch (Exception e) {
                    }
                }
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Mirrors the end-date dialog with the fields' roles swapped. One difference: an end date
        // earlier than the new start date also shows a message.
        fromdate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtstartdate);
                if(!txtenddate.getText().equals("")) {
                    DialogUtils.hideProgress();
                    try {
                        Date eDate = dateFormatter.parse(txtenddate.getText().toString());
                        Date sDate = dateFormatter.parse(txtstartdate.getText().toString());
                        if (eDate.getTime() >= sDate.getTime()) {

                            String sDate1 = dateFormatter01.format(dateFormatter.parse(txtstartdate.getText().toString()));
                            String eDate1 = dateFormatter01.format(dateFormatter.parse(txtenddate.getText().toString()));

                            new AsyncGetPunchDay().execute(sDate1,eDate1,empcode);

                        } else {
                            // Only the displayed amount is cleared. Amtacable, difday and "key1"
                            // keep the values from the last successful count, and validateField
                            // still rejects the reversed dates.
                            txtamount.setText("");
                            DialogUtils.showMessage(NightShiftActivity.this,"Please Select Valid Dates");
                        }
                    } catch (Exception e) {
                    }
                }
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Clears six inputs, including the start time. It leaves difday, Amtacable and the "key1"
     * preference unchanged; these are refreshed only when both dates are picked again.
     */
    private void resetFields(){
        txtstartdate.setText("");
        txtenddate.setText("");
        txtstarttime.setText("");
        txtendtime.setText("");
        txtamount.setText("");
        txtremark.setText("");

    }

    /**
     * Parses the text as hh:mm aa and compares it with 7:00 PM on the same base day. It returns
     * "1" if earlier, "2" if later, "3" if equal, and "4" if either parse fails. Callers reject
     * only "1". A time after midnight such as "1:15 AM" counts as earlier and is rejected, while
     * "8:05 PM" gives "2".
     */
    public String CompareTime(String strTimeToCompare){

        Log.e("strTimeToCompare", ""+strTimeToCompare);

        Calendar datetime = Calendar.getInstance(TimeZone.getDefault());

        DateFormat dateFormat2 = new SimpleDateFormat("hh:mm aa", java.util.Locale.getDefault());
        try {
            Date time = dateFormat2.parse(strTimeToCompare);
            Date time1 = dateFormat2.parse("7:0 " + "PM");
            if(time1.after(time)){
                return "1";
            }
            else if(time1.before(time)){
                return "2";
            }
            else if(time1.equals(time)) {
                return "3";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "4";
    }

    /**
     * Reads the hour and minute from the text and returns "4" when they fit the window for the
     * current reimburseid. Every other case returns "1", which callers treat as a rejection. That
     * includes an id outside "1", "24" and "25", and a parse failure.
     */
    public String CompareTimeByShift(String strTimeToCompare){

        Calendar calendar = Calendar.getInstance();

        //If the date format is in AM and PM
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");

        try {
            calendar.setTime(sdf.parse(strTimeToCompare));

            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            System.out.println("Hour: " + hours);
            System.out.println("Minutes: " + minutes);

            // reimburseid is only ever assigned string literals in this class. Equal literals are
            // the same interned object, so the == comparisons match them.
            if(reimburseid=="1"){
                calendar.setTime(sdf.parse("10:00 PM"));

                int hoursCom = calendar.get(Calendar.HOUR_OF_DAY);
                int minutesCom = calendar.get(Calendar.MINUTE);

                Log.e("On Start", "Time To Compare" + hoursCom);
                Log.e("On Start", "Time To Compare hour" + hours);
                // Night rule, checked on the hour of day only. 23:00 or 03:00 pass, and 12:00 or
                // 15:00 are rejected.
                if(hours >= hoursCom || hours<=7){
                    return "4";
                }

            }else  if(reimburseid=="24"){
                calendar.setTime(sdf.parse("07:00 AM"));

                int hoursCom = calendar.get(Calendar.HOUR_OF_DAY);
                int minutesCom = calendar.get(Calendar.MINUTE);

                Log.e("On Start", "Time To Compare" + hoursCom);
                Log.e("On Start", "Time To Compare hour" + hours);
                if(hours >= hoursCom && hours<=13 || hours==12){
                    return "4";
                }
            } else  if(reimburseid=="25"){
                calendar.setTime(sdf.parse("01:30 PM"));

                int hoursCom = calendar.get(Calendar.HOUR_OF_DAY);
                int minutesCom = calendar.get(Calendar.MINUTE);

                int hoursMC = hoursCom + minutesCom;

                Log.e("On Start", "Time To Compare Total value "+hoursMC);
                Log.e("On Start", "Time To Compare" + hoursCom);
                Log.e("On Start", "Time To Compare hour" + hours);

                Log.e("tester","compare value "+hoursMC);
                // Hour and minute are checked together as one time. 14:15 and 14:45 pass, but
                // 13:15 is rejected because it is before 1:30 PM.
                if(hours * 60 + minutes >= hoursCom * 60 + minutesCom && hours<=22){
                    return "4";
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached when no window matched or the text did not parse.
        return "1";
    }

    /**
     * The order matters. initializeddata binds the views and builds the dialogs, setEmpProfile
     * writes into those views, and the listeners use the dialogs and today.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_shift);
        initializeddata();
        setEmpProfile();
        NightShiftActivity_ClickListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow, enabled in initializeddata, closes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches the number of punched days between two dates and turns that count into the claim
     * amount. It takes the start and end dates as yyyy-MM-dd, then the employee code.
     */
    public class AsyncGetPunchDay extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetPunchDay() {}

        @Override
        public void onPreExecute() {
            // Any open progress dialog is closed before a new one is shown, so repeated date
            // changes do not stack dialogs.
            DialogUtils.hideProgress();
            DialogUtils.showProgress(NightShiftActivity.this);
            // Zeroing "key1" before the request keeps submit blocked while the request runs and
            // after it fails.
            pref.putInt("key1", 0);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(NightShiftActivity.this);
            // the first builder is logged, the second one is used for the request
            return  AppUtils.buildWith( AppUtils.logAndRestart(new StringBuilder("URLhttps://intranet.example/intranetapi/api/Reimbursement/PunchCount?FromDate=")
                    .append(params[0]).append("&ToDate=").append(params[1]).append("&EmpCode="), params[2], "Punchcount dates",
                    "https://intranet.example/intranetapi/api/Reimbursement/PunchCount?FromDate=").append(params[0])
                    .append("&ToDate=").append(params[1]).append("&EmpCode="), params[2], apiClient );
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            DialogUtils.hideProgress();
            // When success is false, the body is not read and the message is shown
            // instead.
            if (flaggedList.success) {
                try {
                     JSONObject jObj = new JSONObject(flaggedList.body);
                // The day count arrives under "key1" and is copied into the preference that the
                // submit button checks.
                difday = jObj.getInt("key1");

                pref.putInt("key1", difday);
                // The rate depends on the checked salary option. For example, maxAmt1 "150" with 4
                // days gives 600, shown as "600/-". An empty or non-numeric rate throws
                // NumberFormatException, and the catch turns that into a zero "key1" and a blank
                // amount. If neither option is checked, Amtacable and the display keep their
                // earlier values.
                if (radioButton1.isChecked()) {
                    Amtacable = (Integer.parseInt(maxAmt1)) * (difday);
                    txtamount.setText(Amtacable + "/-");
                    DialogUtils.hideProgress();
                }
                if (radioButton2.isChecked()) {
                    Amtacable = (Integer.parseInt(maxAmt2)) * (difday);
                    txtamount.setText(Amtacable + "/-");
                    DialogUtils.hideProgress();
                }
                }catch (Exception e){
                    // Any error after parsing resets "key1" to 0, even though difday may already
                    // hold the new count.
                    pref.putInt("key1", 0);
                    txtamount.setText("");
                }
            } else {

                // The server's message is shown, and "key1" stays at the 0 set in onPreExecute.
                DialogUtils.showMessage(NightShiftActivity.this, flaggedList.message);
                DialogUtils.hideProgress();
            }
        }
    }

    /**
     * Takes the shift's criteria: salary is its Specification, and the text before the "-" of its
     * maxAmt is the first salary option's per-day amount and the text after it the second's. For
     * example, "150-300" gives 150 and 300; a one-value amount such as "120" gives both options 120.
     */
    private void readCriteria(JSONObject criteria) throws JSONException {
        salary = criteria.getString("Specification");
        String[] amounts = criteria.getString("maxAmt").split("-");
        maxAmt1 = amounts[0];
        maxAmt2 = amounts[amounts.length - 1];
    }

    /**
     * Refetches the criteria for the chosen shift type and replaces salary, maxAmt1 and maxAmt2
     * through readCriteria. It does not relabel radioButton1 or recompute the amount. The form was
     * cleared just before this request, so the new rates apply at the next date selection.
     */
    public class AsyncGetCriteria extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetCriteria() {}

        /**
         * No progress dialog is shown for this request.
         */
        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(NightShiftActivity.this);
            // the first builder is logged, the second one is used for the request
            return  AppUtils.buildWith( AppUtils.logAndRestart(new StringBuilder("https://intranet.example/intranetapi/api/Reimbursement/Criteria?code=")
                    .append(params[0]).append("&rid=").append(params[1]).append("&flag="), params[2], "Reimbursement Criteria",
                    "https://intranet.example/intranetapi/api/Reimbursement/Criteria?code=").append(params[0])
                    .append("&rid=").append(params[1]).append("&flag="), params[2], apiClient );
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            // Closes any progress dialog that may be open, such as one from a punch-count request.
            DialogUtils.hideProgress();
            if (flaggedList.success) {
                try {
                    JSONObject jObj = new JSONObject(flaggedList.body);
                    JSONArray jarr = jObj.getJSONArray("CriteriaList");
                    // An empty CriteriaList leaves the earlier rates and salary in use.
                    if(jarr.length()>0)
                    {
                        try {
                            readCriteria(jarr.getJSONObject(0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // On failure, the previous maxAmt1, maxAmt2 and salary stay in use.
                DialogUtils.showMessage(NightShiftActivity.this, flaggedList.message);
            }
        }
    }

    /**
     * Posts the JSON payload built in SendNightShiftData. On success the screen closes. On failure
     * the server's message is shown and submit is usable again.
     */
    public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSendData() {}

        /**
         * Closes any open progress dialog before showing one for the post.
         */
        @Override
        public void onPreExecute() {
            DialogUtils.hideProgress();
            DialogUtils.showProgress(NightShiftActivity.this);
        }

        @Override
        public FlaggedList doInBackground(String... strData) {
            // The body is the JSON string built by SendNightShiftData. The log call and the post
            // use the same string.
            ApiClient apiClient = new ApiClient(NightShiftActivity.this);
            AppUtils.logString( AppUtils.logAndBuild("Send Nightshiftdata",
                    "URLhttps://intranet.example/intranetapi/api/Reimbursement/Insert", "URL" ), strData[0], "Send Nightshiftdata" );
            return apiClient.post(strData[0], "https://intranet.example/intranetapi/api/Reimbursement/Insert");
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {

            DialogUtils.hideProgress();
            // Submit is made clickable again before the result is checked. After a failure the
            // user can therefore submit again; after success the screen closes.
            btnsubmit.setClickable(true);
            if (flaggedList.success) {
                try {
                    DialogUtils.showMessage(NightShiftActivity.this, "Request sent successfully !!");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(NightShiftActivity.this, flaggedList.message);
            }
        }
    }

}
