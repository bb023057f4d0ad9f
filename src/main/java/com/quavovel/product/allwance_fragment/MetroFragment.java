/*
 * Builds a form for a monthly metro pass reimbursement request and sends it to the server.
 * onCreate parses the JSON string passed in the fragment arguments into three arrays of employee
 * records, office locations and criteria. onCreateView reads those arrays to fill the spinners,
 * the company buttons and the two salary-type buttons with their amount. Choosing a month sets the
 * start_date and end_date fields, and the salary-type buttons set maxAmt; the submit listener
 * reads these fields later. Submitting checks the remark, the office location and the chosen
 * employee record, builds a JSON request and posts it through AsyncSendData, whose reply decides
 * whether the activity closes. The arrays must be set in onCreate before onCreateView reads them,
 * and the fragment lifecycle runs onCreate first.
 */
package com.quavovel.product.allwance_fragment;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.FlaggedList;

import com.google.gson.Gson;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class MetroFragment extends Fragment {
    /**
     * lbl_company is made visible only when the employee list holds more than one record, where it
     * sits with the company buttons.
     */
    private MyTextView txtstartdate, txtenddate, lbl_company;
    private MyEditText txtremark, txtamount;
    Button btnsubmit;
    /**
     * todate writes the end-date field and fromdate the start-date field; both are built in
     * onCreateView and opened by taps on a date field or its icon.
     */
    private DatePickerDialog todate = null;
    private DatePickerDialog fromdate = null;
    /**
     * dateFormatter (dd/MM/yyyy) is passed to FormUtils.setDateText by both date pickers.
     */
    private SimpleDateFormat dateFormatter = null, dateFormatter01 = null;
    private Spinner txtoffice_location;
    /**
     * Fixed station names shared by the origin and destination spinners.
     */
    private final String[] stations = {"Ghatkopar", "Jagruti Nagar", "Asalpha", "Saki Naka", "Marol Naka",
            "Airport Rd", "Chakala/JB Nagar", "Western Express Highway", "Andheri", "Azad Nagar", "D N Nagar", "Versova"};
    private Spinner spdistnation, sporigin;
    private PrefManager pref = null;
    private NetworkChecker networkChecker = null;
    /**
     * Read from preferences in onCreateView; dimensionid is sent as Emp_dim and empcode as Emp_id.
     */
    private String dimensionid = "";
    private String empcode;
    /**
     * Set in onCreate from the argument JSON; each stays null if parsing fails before it is
     * assigned. Every later read sits inside a try block, so a null array ends in that block's
     * catch rather than a crash.
     */
    JSONArray jarryEmpList, jarryLocationList, jarryCriteriaList;
    String salaryType;
    private Spinner txtpassmonth;
    /**
     * start_date and end_date are written only by the month spinner listener, in yyyy-MM-dd form,
     * and sent as startDate and endDate. The field current_date holds the slash-separated date
     * string read from preferences.
     */
    public String start_date, end_date, current_date;
    /**
     * Mapped in onCreateView from the activity intent's typeid extra and sent as reimburseid.
     */
    private String typeid;
    /**
     * rg is built in the setup block with one button per employee record; optionlayout receives it
     * only when there are several records.
     */
    RadioGroup rg;
    LinearLayout optionlayout;
    private Spinner sppass_pariod;
    /**
     * The whole parsed argument object; after onCreate only its three arrays are read.
     */
    private JSONObject jsonArrayMain = new JSONObject();
    /**
     * Sent as applicableAmt and shown as "Rs.N/-". It starts at 0 and stays 0 until a criteria
     * amount parses during setup or on a salary button change.
     */
    private int maxAmt = 0;
    /**
     * The pass-period spinner's only entry. Its listeners compare the chosen entry against these
     * strings.
     */
    private final String[] passtypeList = {"MONTHLY"};

    /**
     * Wires every view, adapter and listener of the form in one pass and returns the inflated
     * root. Listeners read fields set later in this method, such as rg and maxAmt, but these are
     * all in place before the user can tap anything.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_metro, container, false);
        optionlayout = v.findViewById(R.id.optionlayout);

        lbl_company = v.findViewById(R.id.lbl_company);
        txtoffice_location = v.findViewById(R.id.txtoffice_location);
        spdistnation = v.findViewById(R.id.spdistnation);
        sporigin = v.findViewById(R.id.sporigin);

        btnsubmit = v.findViewById(R.id.btnsubmit);

        networkChecker = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        txtremark = v.findViewById(R.id.txtremark);
        // The month spinner is found under the txtremark1 id in the layout.
        txtpassmonth = v.findViewById(R.id.txtremark1);
        txtamount = v.findViewById(R.id.txtamount);
        // The two salary-type buttons. The setup block labels them from the criteria list, and the
        // submit listener sends the checked one's text as salary.
        RadioButton radioButton1 = v.findViewById(R.id.radioButton1);
        RadioButton radioButton2 = v.findViewById(R.id.radioButton2);
        Button btnreset = v.findViewById(R.id.btnreset);
        sppass_pariod = v.findViewById(R.id.sppass_pariod);
        empcode = pref.getString("allwance_ecode");
        dimensionid = pref.getString("allwance_dimension");
        current_date = PrefManager.getString("CurrentDate");
        typeid = getActivity().getIntent().getStringExtra("typeid");

        // An extra of 3 maps to reimbursement id 10; every other value maps to 23. The mapped id
        // is what the request sends as reimburseid.
        if (typeid.equals("3")) {
            typeid = "10";
            Log.e("Check TypeID", "" + typeid);
        } else {
            typeid = "23";
            Log.e("Check TypeID", "" + typeid);
        }

        // The preference string must split on "/" into at least three parts with a numeric first
        // part. Otherwise the indexing or parseInt below throws, and nothing in onCreateView
        // catches it.
        String[] dateParts = current_date.split("/");

        int currentday = Integer.parseInt(dateParts[0]);
        final String Month_Used = dateParts[1];
        String current_year = dateParts[2];

        // previous month
        Calendar pvcal = Calendar.getInstance();
        pvcal.add(Calendar.MONTH, -1);
        // This local int shadows the String field of the same name. It holds the day of month one
        // month back, which matches today's day unless the earlier month is shorter and Calendar
        // clamps it: on 5 March it is 5, on 31 March it is 28 or 29.
        int current_date = pvcal.get(Calendar.DATE);
        // year is the previous month's year, which the month listener uses for every month but
        // January; month is that month's English name for the spinner.
        final String year = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(pvcal.getTime());
        final String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(pvcal.getTime());
        // current month
        Calendar cal = Calendar.getInstance();
        // Adding zero months leaves cal at the present moment, so month1 and year1 describe the
        // current month and its year.
        cal.add(Calendar.MONTH, 0);
        final String month1 = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(cal.getTime());
        final String year1 = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(cal.getTime());

        Date date = new Date();
        Calendar curdate = Calendar.getInstance();
        Date current_date1 = curdate.getTime();
        String strDate = new SimpleDateFormat("dd/MMM/yyyy").format(date);

        Calendar c = Calendar.getInstance();
        int Currentmonth = c.get(Calendar.MONTH);

        // the previous month can still be chosen during the first week
        ArrayAdapter<String> monthAdapter;
        // On day 5, for example, the list is the previous month and then the current month, so the
        // default first entry is the previous month. From day 8 on, only the current month is
        // listed.
        if (current_date <= 7) {

            List<String> MonthList = new ArrayList<String>();
            MonthList.add(month);
            MonthList.add(month1);

            monthAdapter = new ArrayAdapter<String>
                    (getActivity(), android.R.layout.simple_spinner_item, MonthList);
        } else {
            List<String> MonthList = new ArrayList<String>();
            MonthList.add(month1);

            monthAdapter = new ArrayAdapter<String>
                    (getActivity(), android.R.layout.simple_spinner_item, MonthList);
        }

        monthAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);

        // Once laid out, the spinner reports its initial selection to the listener below, so
        // start_date and end_date are set for the default month without a tap.
        txtpassmonth.setAdapter(monthAdapter);

        txtpassmonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Turns the selected month name into first and last day strings in yyyy-MM-dd
                // form, using the year taken from the previous-month calendar; January, always the
                // current month here, takes the current year. For example, "April" gives Y-04-01
                // to Y-04-30, where Y is that year, and February ends on the 29th in a leap year.
                // Only English month names match a case. Any other name leaves start_date and
                // end_date unchanged, which is null before the first match.
                String Month_name = txtpassmonth.getSelectedItem().toString().trim();
                switch (Month_name) {
                    case "January":
                        start_date = "" + year1 + "-01-01";
                        end_date = "" + year1 + "-01-31";
                        break;
                    case "February":
                        start_date = "" + year + "-02-01";
                        // isLeapYear tests the parsed year number by the Gregorian rule, not the
                        // calendar instance's own date. A year divisible by 4 but not by 100, or
                        // divisible by 400, ends February on the 29th.
                        end_date = "" + year + (new java.util.GregorianCalendar().isLeapYear(Integer.parseInt(year)) ? "-02-29" : "-02-28");
                        break;
                    case "March":
                        start_date = "" + year + "-03-01";
                        end_date = "" + year + "-03-31";
                        break;
                    case "April":
                        start_date = "" + year + "-04-01";
                        end_date = "" + year + "-04-30";
                        break;
                    case "May":
                        start_date = "" + year + "-05-01";
                        end_date = "" + year + "-05-31";
                        break;
                    case "June":
                        start_date = "" + year + "-06-01";
                        end_date = "" + year + "-06-30";
                        break;
                    case "July":
                        start_date = "" + year + "-07-01";
                        end_date = "" + year + "-07-31";
                        break;
                    case "August":
                        start_date = "" + year + "-08-01";
                        end_date = "" + year + "-08-31";
                        break;
                    case "September":
                        start_date = "" + year + "-09-01";
                        end_date = "" + year + "-09-30";
                        break;
                    case "October":
                        start_date = "" + year + "-10-01";
                        end_date = "" + year + "-10-31";
                        break;
                    case "November":
                        start_date = "" + year + "-11-01";
                        end_date = "" + year + "-11-30";
                        break;
                    case "December":
                        start_date = "" + year + "-12-01";
                        end_date = "" + year + "-12-31";
                        break;

                }

            }

            // Left empty, so start_date and end_date keep whatever the last selection gave them.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // date format
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd");
        // Read once here, so both pickers open on the day the view was created, not the day they
        // are shown.
        Calendar newCalendar = Calendar.getInstance();

        txtstartdate = v.findViewById(R.id.txtstartdate);
        txtenddate = v.findViewById(R.id.txtenddate);
        ImageView imgsdate = v.findViewById(R.id.imgsdate);
        ImageView imgenddate = v.findViewById(R.id.imgenddate);

        // The amount is display-only. It is filled from maxAmt, and the request sends maxAmt
        // itself, not this text.
        txtamount.setEnabled(false);
        txtamount.setTextColor(Color.BLACK);

        ArrayAdapter<String> promocdapter;
        promocdapter = new ArrayAdapter<String>
                (getActivity(), android.R.layout.simple_spinner_item, passtypeList);
        // With MONTHLY as the only entry, the pass-period listener always receives position 0.
        sppass_pariod.setAdapter(promocdapter);

        btnreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the start date, end date and remark only. Spinner choices, radio buttons
                // and maxAmt keep their values.
                clearFields();
            }
        });

        // Builds a Calendar for the picked day and hands it, with dateFormatter, to
        // FormUtils.setDateText for the end-date field.
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear arrives zero-based, the same as Calendar.set expects, so it is
                // passed through unchanged.
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtenddate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The same picker setup, aimed at the start-date field.
        fromdate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtstartdate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The text field and its icon open the same picker, for the start date here and for the
        // end date below.
        txtstartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdate.show();
            }
        });
        txtenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todate.show();
            }
        });
        imgsdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdate.show();
            }
        });
        imgenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todate.show();
            }
        });

        // Submitting passes four gates in order: validateField, a company choice when there are
        // several employee records, checkImpData on the chosen record, then a connectivity check.
        // Each failed gate shows a message and returns with nothing sent.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateField()) {
                    JSONObject jsonObject = new JSONObject();
                    try {

                        // More than one record requires a company choice. With exactly one, index
                        // 0 is used. With an empty list, getJSONObject(0) throws; with a null
                        // list, length() throws. Either way the catch below shows the HR message.
                        if (jarryEmpList.length() > 1) {
                            // get selected radio button from radioGroup
                            RadioButton radioButton = getActivity().findViewById(rg.getCheckedRadioButtonId());
                            int pos = 0;
                            if (radioButton != null) {
                                // For example, the second company button has id 101 and tag 1, so
                                // pos becomes 1 and its record fills the request.
                                pos = Integer.parseInt(radioButton.getTag().toString());

                            } else {
                                Toast.makeText(getActivity(), "Please select company", Toast.LENGTH_LONG).show();
                                return;
                            }
                            jsonObject.put("Emp_id", empcode);
                            jsonObject.put("Emp_dim", dimensionid);
                            jsonObject.put("reimburseid", typeid);
                            // Each getString throws if the record lacks that key, which ends in
                            // the catch with the HR message and nothing sent.
                            jsonObject.put("deptid", jarryEmpList.getJSONObject(pos).getString("Department"));
                            jsonObject.put("contactNum", jarryEmpList.getJSONObject(pos).getString("empPhone"));
                            jsonObject.put("branchId", jarryEmpList.getJSONObject(pos).getString("branchId"));
                            jsonObject.put("officeEmail", jarryEmpList.getJSONObject(pos).getString("officeEmail"));
                            jsonObject.put("Personalemail", jarryEmpList.getJSONObject(pos).getString("Personalemail"));
                            jsonObject.put("sanctEmpcode", jarryEmpList.getJSONObject(pos).getString("sanctEmpcode"));
                            jsonObject.put("sanctemail", jarryEmpList.getJSONObject(pos).getString("sanctemail"));
                            jsonObject.put("CompanyFlag", jarryEmpList.getJSONObject(pos).getString("CompanyFlag"));
                            jsonObject.put("Emp_Name", jarryEmpList.getJSONObject(pos).getString("empname"));
                            jsonObject.put("emp_acc", jarryEmpList.getJSONObject(pos).getString("emp_acc"));
                            jsonObject.put("remark", txtremark.getText().toString());
                            // These come from the month spinner, not the date pickers, whose text
                            // is never sent.
                            jsonObject.put("startDate", start_date);
                            jsonObject.put("endDate", end_date);
                            jsonObject.put("officeLocation", txtoffice_location.getSelectedItem().toString());
                            jsonObject.put("origin", sporigin.getSelectedItem().toString());
                            jsonObject.put("destination", spdistnation.getSelectedItem().toString());
                            // Sent as the number from the criteria lookup, not the text shown in
                            // the amount field.
                            jsonObject.put("applicableAmt", maxAmt);

                            // salary takes the text of whichever salary button is checked. With
                            // neither checked, the request has no salary key.
                            if (radioButton1.isChecked()) {
                                jsonObject.put("salary", radioButton1.getText().toString());
                            }

                            if (radioButton2.isChecked()) {
                                jsonObject.put("salary", radioButton2.getText().toString());
                            }

                            // Runs after the JSON is built. The first blank required field shows
                            // its own message and stops the submit.
                            if (!checkImpData(jarryEmpList.getJSONObject(pos).getString("sanctEmpcode"), jarryEmpList.getJSONObject(pos).getString("sanctemail"),
                                    jarryEmpList.getJSONObject(pos).getString("sanctName"), jarryEmpList.getJSONObject(pos).getString("empname"),
                                    jarryEmpList.getJSONObject(pos).getString("emp_acc"), jarryEmpList.getJSONObject(pos).getString("CompanyFlag"),
                                    jarryEmpList.getJSONObject(pos).getString("Department"), jarryEmpList.getJSONObject(pos).getString("branchId")))
                                return;


                            if (networkChecker.isConnected()) {
                                // The button stays unclickable until AsyncSendData.onPostExecute
                                // re-enables it, so a second tap cannot send a duplicate while the
                                // request is in flight.
                                btnsubmit.setClickable(false);
                                DialogUtils.showProgress(getActivity());
                                new AsyncSendData().execute(jsonObject.toString());
                            } else
                                DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        } else {
                            // The same request as the branch above, but always from record 0 and
                            // with no company choice.
                            jsonObject.put("Emp_id", empcode);
                            jsonObject.put("Emp_dim", dimensionid);
                            jsonObject.put("reimburseid", typeid);
                            jsonObject.put("deptid", jarryEmpList.getJSONObject(0).getString("Department"));
                            jsonObject.put("contactNum", jarryEmpList.getJSONObject(0).getString("empPhone"));
                            jsonObject.put("branchId", jarryEmpList.getJSONObject(0).getString("branchId"));
                            jsonObject.put("officeEmail", jarryEmpList.getJSONObject(0).getString("officeEmail"));
                            jsonObject.put("Personalemail", jarryEmpList.getJSONObject(0).getString("Personalemail"));
                            jsonObject.put("sanctEmpcode", jarryEmpList.getJSONObject(0).getString("sanctEmpcode"));
                            jsonObject.put("sanctemail", jarryEmpList.getJSONObject(0).getString("sanctemail"));
                            jsonObject.put("CompanyFlag", jarryEmpList.getJSONObject(0).getString("CompanyFlag"));
                            jsonObject.put("Emp_Name", jarryEmpList.getJSONObject(0).getString("empname"));
                            jsonObject.put("emp_acc", jarryEmpList.getJSONObject(0).getString("emp_acc"));
                            jsonObject.put("remark", txtremark.getText().toString());
                            jsonObject.put("startDate", start_date);
                            jsonObject.put("endDate", end_date);
                            jsonObject.put("officeLocation", txtoffice_location.getSelectedItem().toString());
                            jsonObject.put("origin", sporigin.getSelectedItem().toString());
                            jsonObject.put("destination", spdistnation.getSelectedItem().toString());
                            jsonObject.put("applicableAmt", maxAmt);

                            if (radioButton1.isChecked()) {
                                jsonObject.put("salary", radioButton1.getText().toString());
                            }

                            if (radioButton2.isChecked()) {
                                jsonObject.put("salary", radioButton2.getText().toString());
                            }
                            if (!checkImpData(jarryEmpList.getJSONObject(0).getString("sanctEmpcode"), jarryEmpList.getJSONObject(0).getString("sanctemail"),
                                    jarryEmpList.getJSONObject(0).getString("sanctName"), jarryEmpList.getJSONObject(0).getString("empname"),
                                    jarryEmpList.getJSONObject(0).getString("emp_acc"), jarryEmpList.getJSONObject(0).getString("CompanyFlag"),
                                    jarryEmpList.getJSONObject(0).getString("Department"), jarryEmpList.getJSONObject(0).getString("branchId")))
                                return;

                            if (networkChecker.isConnected()) {
                                btnsubmit.setClickable(false);
                                DialogUtils.showProgress(getActivity());
                                new AsyncSendData().execute(jsonObject.toString());
                            } else
                                DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while building the request, such as a missing employee key
                        // or a null or empty list, ends here and nothing is sent.
                        DialogUtils.showMessage(getActivity(), "Employee details are not updated,Please contact to HR");
                    }

                }
            }


        });

        // One try block covers all setup that reads the argument arrays, so the first failure
        // skips every later step. A null location list, for example, leaves the spinners, company
        // buttons and amount unset.
        try {
            String[] locationList = new String[jarryLocationList.length()];
            for (int i = 0; i < jarryLocationList.length(); i++) {
                // Spinner entries are the Location_Name of each location record, in array order,
                // and the selected name is sent as officeLocation.
                locationList[i] = jarryLocationList.getJSONObject(i).getString("Location_Name");
            }

            ArrayAdapter<String> locationAdapter = new ArrayAdapter<String>
                    (getActivity(), android.R.layout.simple_spinner_item, locationList);
            txtoffice_location.setAdapter(locationAdapter);

            // Origin and destination get separate adapters over the same station array, and each
            // spinner's selected name is sent as origin or destination.
            ArrayAdapter<String> stationsAdapter = new ArrayAdapter<String>
                    (getActivity(), android.R.layout.simple_spinner_item, stations);
            sporigin.setAdapter(stationsAdapter);
            ArrayAdapter<String> stationsAdapterdestination = new ArrayAdapter<String>
                    (getActivity(), android.R.layout.simple_spinner_item, stations);
            spdistnation.setAdapter(stationsAdapterdestination);


            // rg is created whatever the record count, but it is added to the screen only for two
            // or more records. That matches the submit listener, which reads rg only in that case.
            AppCompatRadioButton[] rb = new AppCompatRadioButton[jarryEmpList.length()];
            rg = new RadioGroup(getActivity()); //create the RadioGroup
            rg.setOrientation(RadioGroup.HORIZONTAL);
            if (jarryEmpList.length() > 1) {
                lbl_company.setVisibility(View.VISIBLE);
                for (int i = 0; i < jarryEmpList.length(); i++) {
                    rb[i] = new AppCompatRadioButton(getActivity(), null);
                    // Each company button is labelled with its record's CompanyFlag.
                    rb[i].setText(jarryEmpList.getJSONObject(i).getString("CompanyFlag"));


                    // Checked and unchecked states both tint white, so the button circle keeps one
                    // color whatever its state.
                    int[][] states = new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    };
                    int[] colors = new int[]{
                            Color.WHITE,
                            Color.WHITE,


                    };
                    ColorStateList myColorStateList = new ColorStateList(states, colors);
                    rb[i].setSupportButtonTintList(myColorStateList);
                    rb[i].setTextColor(Color.WHITE);
                    // The tag i links the button to its record index for the submit listener. Ids
                    // start at 100, so getCheckedRadioButtonId gives 100 + i.
                    rb[i].setTag(i);
                    rb[i].setId(100 + i);
                    rg.addView(rb[i]);
                }

                optionlayout.addView(rg);
            }
            JSONArray jsonArray = new JSONArray();

            // Collects the Specification of every criteria entry whose reimbrseid is 10, in array
            // order; the first two label the salary buttons.
            if (jarryCriteriaList.length() > 0) {
                for (int i = 0; i < jarryCriteriaList.length(); i++) {

                    JSONObject jsonObject = jarryCriteriaList.getJSONObject(i);

                    if (jsonObject.getString("reimbrseid").equals("10")) {
                        jsonArray.put(jsonObject.getString("Specification"));
                    }


                }
                Log.e("alex", "MetroFrag " + jsonArray.toString());
            }

            // With fewer than two matching entries, getString throws here and the amount setup
            // below is skipped, so maxAmt stays 0 until a salary button changes it.
            radioButton1.setText(jsonArray.getString(0));
            radioButton2.setText(jsonArray.getString(1));

            salaryType = jsonArray.getString(0);
            // The default amount is the maxAmt of criteria entry 6, the one the first salary
            // button uses; the second button uses entry 7. For a maxAmt of 1500 the field shows
            // Rs.1500/-.
            String maxAmtStr = jarryCriteriaList.getJSONObject(6).getString("maxAmt");
            maxAmt = Integer.parseInt(maxAmtStr);
            txtamount.setText("Rs." + maxAmt + "/-");

            Log.e("alex", "MetroFrag " + maxAmtStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RadioGroup radiogroup = v.findViewById(R.id.radiogroup);
        // Each change of the checked salary button first clears the dates and remark, then reloads
        // maxAmt: entry 6 for radioButton1, entry 7 for radioButton2. salaryType takes the
        // button's text. An id matching neither case leaves maxAmt as it was.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                clearFields();

                try {


                    switch (checkedId) {

                        case R.id.radioButton1:

                            String maxAmtStr = jarryCriteriaList.getJSONObject(6).getString("maxAmt");
                            salaryType = radioButton1.getText().toString();
                            // For MONTHLY the criteria amount is used unchanged and shown in the
                            // amount field.
                            if (sppass_pariod.getSelectedItem().toString().equals("MONTHLY")) {
                                maxAmt = Integer.parseInt(maxAmtStr);
                                txtamount.setText("Rs." + maxAmt + "/-");
                            } else if (sppass_pariod.getSelectedItem().toString().equals("QUARTERLY")) {
                                maxAmt = Integer.parseInt(maxAmtStr);
                                maxAmt = maxAmt * 3;
                                txtamount.setText("Rs." + maxAmt + "/-");
                            }
                            break;

                        case R.id.radioButton2:
                            String maxAmtStr1 = jarryCriteriaList.getJSONObject(7).getString("maxAmt");
                            salaryType = radioButton2.getText().toString();
                            if (sppass_pariod.getSelectedItem().toString().equals("MONTHLY")) {
                                maxAmt = Integer.parseInt(maxAmtStr1);
                                txtamount.setText("Rs." + maxAmt + "/-");
                            } else if (sppass_pariod.getSelectedItem().toString().equals("QUARTERLY")) {
                                maxAmt = Integer.parseInt(maxAmtStr1);
                                maxAmt = maxAmt * 3;
                                txtamount.setText("Rs." + maxAmt + "/-");
                            }
                            break;


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Recomputes maxAmt on each pass-period selection for whichever salary button is checked
        // now. With none checked the id is -1, no case matches, and maxAmt keeps its value.
        sppass_pariod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, int position, long id) {

                try {

                    int radiogrop_id = radiogroup.getCheckedRadioButtonId();

                    switch (radiogrop_id) {

                        case R.id.radioButton1:

                            String maxAmtStr = jarryCriteriaList.getJSONObject(6).getString("maxAmt");

                            // position indexes passtypeList directly because the spinner's adapter
                            // was built from that same array.
                            if (passtypeList[position].equals("MONTHLY")) {
                                maxAmt = Integer.parseInt(maxAmtStr);
                                txtamount.setText("Rs." + maxAmt + "/-");
                            } else if (passtypeList[position].equals("QUARTERLY")) {
                                maxAmt = Integer.parseInt(maxAmtStr);
                                maxAmt = maxAmt * 3;
                                txtamount.setText("Rs." + maxAmt + "/-");
                            }
                            break;

                        case R.id.radioButton2:
                            String maxAmtStr1 = jarryCriteriaList.getJSONObject(7).getString("maxAmt");

                            if (passtypeList[position].equals("MONTHLY")) {
                                maxAmt = Integer.parseInt(maxAmtStr1);
                                txtamount.setText("Rs." + maxAmt + "/-");
                            } else if (passtypeList[position].equals("QUARTERLY")) {
                                maxAmt = Integer.parseInt(maxAmtStr1);
                                maxAmt = maxAmt * 3;
                                txtamount.setText("Rs." + maxAmt + "/-");
                            }
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        return v;


    }

    /**
     * Checks only the remark and then the office location, showing the message for the first one
     * that fails. Dates are not checked here; the request takes them from the month spinner.
     */
    private boolean validateField() {
        if (!FormUtils.textEquals(txtremark, "")) {

            // An empty location name counts as missing.
            if (!txtoffice_location.getSelectedItem().toString().equals("")) {
                return true;
            } else {
                DialogUtils.showMessage(getActivity(), "Please enter office location");
                return false;
            }
        } else {
            DialogUtils.showMessage(getActivity(), "Please enter remark");
            return false;
        }
    }

    private boolean validateField1() {
        if (!FormUtils.textEquals(txtremark, "")) {

            if (!txtoffice_location.getSelectedItem().toString().equals("")) {

                if (!FormUtils.viewTextEquals(txtstartdate, "")) {
                    if (!FormUtils.viewTextEquals(txtenddate, "")) {
                        try {
                            java.util.Date startdt = null;
                            java.util.Date enddate = null;
                            enddate = dateFormatter.parse(txtenddate.getText().toString());
                            startdt = dateFormatter.parse(txtstartdate.getText().toString());
                            if (enddate.getTime() >= startdt.getTime()) {
                                long daystaken = daysBetween(enddate, startdt);
                                if (daystaken > 35) {
                                    if (!sppass_pariod.getSelectedItem().toString().equals("MONTHLY")) {
                                        return true;
                                    } else {
                                        DialogUtils.showMessage(getActivity(), "Invalid pass pariod for this date");
                                        return false;
                                    }
                                } else {
                                    if (!sppass_pariod.getSelectedItem().toString().equals("QUARTERLY")) {
                                        if (daystaken < 27) {
                                            DialogUtils.showMessage(getActivity(), "Invalid pass date ");
                                            return false;
                                        } else {
                                            return true;
                                        }
                                    } else {
                                        DialogUtils.showMessage(getActivity(), "Invalid pass pariod for this date");
                                        return false;
                                    }
                                }
                            } else {
                                DialogUtils.showMessage(getActivity(), "Please enter valid date  ");
                                return false;
                            }

                        } catch (Exception e) {
                            return false;
                        }
                    } else {
                        DialogUtils.showMessage(getActivity(), "Please enter end date");
                        return false;
                    }

                } else {
                    DialogUtils.showMessage(getActivity(), "Please enter start date");
                    return false;
                }
            } else {
                DialogUtils.showMessage(getActivity(), "Please enter office location");
                return false;
            }
        } else {
            DialogUtils.showMessage(getActivity(), "Please enter remark");
            return false;
        }

    }

    private long daysBetween(Date one, Date two) {
        long difference = Math.round((one.getTime() - two.getTime()) / 86400000.0);
        return Math.abs(difference);
    }

    /**
     * Shared by the reset button and every salary button change. Only the start date, end date and
     * remark are cleared; spinners, buttons and maxAmt are left alone.
     */
    private void clearFields() {
        txtenddate.setText("");
        txtremark.setText("");
        txtstartdate.setText("");

    }

    /**
     * Parses the argument string stored under the key responce as a JSON object and takes its
     * CriteriaList, EmpList and LocationList arrays in that order. Any failure, including missing
     * arguments, is only printed. Arrays assigned before the failing step keep their values and
     * the rest stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Gson gson = new Gson();
            Log.e("responce", getArguments().getString("responce"));
            // For example, if EmpList is absent, CriteriaList is already set while EmpList and
            // LocationList stay null.
            jsonArrayMain = new JSONObject(getArguments().getString("responce"));
            jarryCriteriaList = jsonArrayMain.getJSONArray("CriteriaList");
            jarryEmpList = jsonArrayMain.getJSONArray("EmpList");
            jarryLocationList = jsonArrayMain.getJSONArray("LocationList");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static java.util.Calendar addMonths(java.util.Date dtm, int months) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(dtm);
        cal.add(Calendar.MONTH, months);
        return cal;
    }

    private boolean checkDate() {
        try {
            Date startdt = dateFormatter.parse(txtstartdate.getText().toString());
            Date enddate = dateFormatter.parse(txtenddate.getText().toString());
            Calendar startddt = Calendar.getInstance();
            startddt.setTime(startdt);
            int startmonth = startddt.get(Calendar.MONTH);
            Calendar enddt = Calendar.getInstance();
            enddt.setTime(enddate);
            int endmonth = enddt.get(Calendar.MONTH);
            if (startmonth == endmonth) {
                String datestr = "8" + "/" + (startmonth + 1) + "/" + enddt.get(Calendar.YEAR);
                Date saledate = dateFormatter.parse(datestr);
                Date currentdate = dateFormatter.parse(jarryEmpList.getJSONObject(0).getString("CurrentDate"));
                if (currentdate.getTime() < saledate.getTime())
                    return true;
                else
                    return false;
            } else {
                Calendar cal = addMonths(startdt, 1);

                Log.e("current date", cal.getTime().toString());
                Calendar currentdate = Calendar.getInstance();
                Log.e("current date", currentdate.get(Calendar.DAY_OF_MONTH) + "/" + currentdate.get(Calendar.MONTH) + "/" + currentdate.get(Calendar.YEAR));
                int month = cal.get(Calendar.MONTH);
                int year = cal.get(Calendar.YEAR);
                // the 7th of the month after the start date
                Calendar haldDate = Calendar.getInstance();
                haldDate.set(year, month, 7);
                Log.e("current date", haldDate.get(Calendar.DAY_OF_MONTH) + "/" + haldDate.get(Calendar.MONTH) + "/" + haldDate.get(Calendar.YEAR));
                if (haldDate.getTimeInMillis() >= currentdate.getTimeInMillis())
                    return true;
                else
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks the chosen record's fields in a fixed order and stops at the first blank one, showing
     * its message and returning false. The three sanctioning fields share one message, and
     * branchId fails when it is "0" as well as when blank. An exception skips any message and
     * falls through to return false.
     */
    private boolean checkImpData(String sanctEmpcode, String sanctemail, String sanctName, String empname,
                                 String emp_acc, String companyname, String Department, String branchId) {
        try {
            if (sanctEmpcode.equals("")) {
                DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");
                return false;
            } else if (sanctemail.equals("")) {
                DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");
                return false;
            } else if (sanctName.equals("")) {
                DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");
                return false;
            } else if (empname.equals("")) {
                DialogUtils.showMessage(getActivity(), "Employee name is not updated,Please contact to HR");
                return false;
            } else if (emp_acc.equals("")) {
                DialogUtils.showMessage(getActivity(), "Employee Account details is not updated,Please contact to HR");
                return false;
            } else if (companyname.equals("")) {
                DialogUtils.showMessage(getActivity(), "Company details is not updated,Please contact to HR");
                return false;
            } else if (Department.equals("")) {
                DialogUtils.showMessage(getActivity(), "Employee department is not updated,Please contact to HR");
                return false;
            } else if (branchId.equals("") || branchId.equals("0")) {
                DialogUtils.showMessage(getActivity(), "Employee Branch is not updated,Please contact to HR");
                return false;
            } else
                return true;

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Posts the request JSON, given as the single execute argument, through ApiClient on a
     * background thread and handles the reply on the main thread. The private constructor means
     * only MetroFragment creates it.
     */
    public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSendData() {
        }

        @Override
        public void onPreExecute() {
        }

        /**
         * strings[0] is the JSON text built by the submit listener; the FlaggedList returned is
         * passed to onPostExecute.
         */
        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient theAPI = new ApiClient(getActivity());
            String Url = "https://intranet.example/intranetapi/api/Reimbursement/Insert";
            Log.e("metro reqsted data", "" + Url);
            return theAPI.post(strings[0], Url);
        }

        /**
         * Hides the progress dialog and re-enables submit before reading the reply, so a failed or
         * rejected request can be sent again.
         */
        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            DialogUtils.hideProgress();
            btnsubmit.setClickable(true);
            // success marks a successful call, and the body holds the JSON reply. A "key2" of
            // "Exist" means a request for these dates was already filed, so the screen stays open.
            // Any other value closes the activity. A failed call shows the message instead. A parse
            // error shows a message asking the user to check the request status.
            if (flaggedList.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flaggedList.body);
                    if (jsonObject.getString("key2").equals("Exist")) {
                        DialogUtils.showMessage(getActivity(), "Your request for metro pass for desired date is allready submited");
                    } else {
                        DialogUtils.showMessage(getActivity(), "Request sent successfully !!");
                        getActivity().finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.showMessage(getActivity(), "Could not confirm the request status, please check your requests before submitting again");
                }

            } else {
                DialogUtils.showMessage(getActivity(), flaggedList.message);
            }

        }


    }


}
