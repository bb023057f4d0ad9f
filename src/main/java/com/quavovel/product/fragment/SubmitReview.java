/*
 * Lets a user record a remark about a customer or agent and send it with the device's location,
 * marking the record as closed, as a follow-up or as a reminder. onCreateView fills the header
 * from a JSON "record" held in PrefManager, wires the date and time pickers, and sets up the
 * submit button. A submit click runs these steps in order: network check, validation, status
 * mapping, GPS checks, then submitReview, which hands the JSON body to AsyncSubmitReview. On
 * success with status "Reminder", setreminder stores a row and schedules an alarm. The fields id,
 * agentId, agentstatus, latitude, longitude, hour and minute are set by earlier steps and read by
 * later ones.
 */
package com.quavovel.product.fragment;

import app.util.AppUtils;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.ReminderNotification;

import com.quavovel.product.KYC.Activity.FormUtils;

import app.database.AppDatabaseHelper;
import app.api.ApiClient;
import app.api.FlaggedList;

import controles.MyTextView;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import helper.GpsTracker;
import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitReview extends Fragment {

    private Context context;
    private EditText txtremark = null;
    private TextView txtcmpname = null;
    /**
     * Filled from gps just before submitReview runs. A fix of 0,0 is treated as no location, so
     * nothing is sent.
     */
    private double latitude, longitude;
    /**
     * Created in onResume, which runs before the user can click submit.
     */
    private GpsTracker gps = null;
    private NetworkChecker cd = null;
    /**
     * id and agentId come from the record JSON in onCreateView. If empType is neither "1" nor "2",
     * they stay empty strings and are sent that way.
     */
    private String empid = "", id = "", agentId = "", empType = "";
    /**
     * Set by the submit click and read again in onPostExecute to decide whether to schedule a
     * reminder.
     */
    private String agentstatus = "";
    private AppDatabaseHelper db = null;
    private EditText txtcontactperson, txtresion;
    private RadioGroup radiogroup;
    private RadioButton radiobutton1, radiobutton2, radiobutton3;
    private LinearLayout reminderlayout;
    private MyTextView txtdate;
    private MyTextView txttime;
    private ImageView imgtime, imgdate;
    private DatePickerDialog fromDatePickerDialog;
    private TimePickerDialog fromTimePickerDialog;
    private SimpleDateFormat dateFormatter;
    /**
     * Time used for the alarm. It starts at the opening time and is replaced by timeListener, kept
     * separate from txttime's text.
     */
    private int hour, minute;
    /**
     * Counts fixes in a row that read 0,0 during this fragment's life. A good fix resets it to 0.
     */
    private int NETWORK_ISSUE_COUNTER = 0;

    /**
     * Saves the reminder in the reminderdata table and schedules a wake-up broadcast to
     * ReminderNotification. The date comes from the text in txtdate, and the time comes from the
     * hour and minute fields.
     */
    private void setreminder(String agentName, String remark) {
        Random random = new Random();
        // The same random value becomes remId, notifyId and the PendingIntent request code. That
        // lets cancelReminder find the alarm again by parsing remId. The value may be negative.
        int m = random.nextInt();
        // Expects day/month/year text as dateFormatter writes it. A part that is not numeric
        // throws NumberFormatException, which the try in onPostExecute catches.
        String[] date = txtdate.getText().toString().split("/");
        int cdate = Integer.parseInt(date[0]);
        int cmonth = Integer.parseInt(date[1]);
        int cyear = Integer.parseInt(date[2]);
        Log.e("date=", cdate + "/" + cmonth + "/" + cyear);
        Log.e("time=", hour + ":" + minute);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 11 from the text becomes 10. hour and minute
        // hold the time txttime shows: the opening time, or the one picked.
        calendar.set(cyear, cmonth - 1, cdate, hour, minute, 0);
        Log.e("insert record", "insert locationMaster records");
        // Opened and closed inside this call, so no handle outlives it.
        SQLiteDatabase writableDatabase = db.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("remId", "" + m);
        values.put("agentName", agentName);
        values.put("remark", remark);
        values.put("date", txtdate.getText().toString());
        values.put("time", txttime.getText().toString());
        writableDatabase.insert("reminderdata", null, values);
        writableDatabase.close();
        Intent intent = new Intent(getActivity(), ReminderNotification.class);
        intent.putExtra("notifyId", "" + m);
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. With FLAG_UPDATE_CURRENT, an
        // existing PendingIntent with the same request code gets this intent's extras.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(getActivity(), (int) m, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Checks the contact person first, then the reason, and shows only the first missing field.
     * The remark may be empty.
     */
    private boolean validation() {
        boolean valid = false;
        String msg = "";
        if (AppUtils.textEquals(txtcontactperson, ""))
            msg = "Please enter contct person";
        else if (AppUtils.textEquals(txtresion, ""))
            msg = "Please enter resion";
        else
            valid = true;
        if (!valid)
            DialogUtils.showMessage(context, msg);
        return valid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens.
        View view = inflater.inflate(R.layout.submit_review_layout, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imgtime = view.findViewById(R.id.imgtime);
        imgdate = view.findViewById(R.id.imgdate);
        txtcmpname = view.findViewById(R.id.txtcmpname);
        TextView emailId = view.findViewById(R.id.txtemail);
        TextView mobNo = view.findViewById(R.id.txtmobileno);
        TextView address = view.findViewById(R.id.txtaddress);
        txtremark = view.findViewById(R.id.txtremark);
        Button btnBack = view.findViewById(R.id.button1);
        Button btnSubmitReview = view.findViewById(R.id.btnsubmit);
        txtdate = view.findViewById(R.id.txtdate);
        txttime = view.findViewById(R.id.txttime);
        radiogroup = view.findViewById(R.id.radiogroup);
        radiobutton1 = view.findViewById(R.id.radioButton1);
        radiobutton2 = view.findViewById(R.id.radioButton2);
        radiobutton3 = view.findViewById(R.id.radioButton3);
        reminderlayout = view.findViewById(R.id.reminderlayout);
        txtresion = view.findViewById(R.id.txtresion);
        txtcontactperson = view.findViewById(R.id.txtcontactperson);
        context = getActivity();
        db = new AppDatabaseHelper(context);
        cd = new NetworkChecker(context);
        new PrefManager(context);
        PrefManager.getString("record");
        empid = PrefManager.getString("empid");
        empType = PrefManager.getString("EmpType");
        PrefManager.getString("searchtype");
        String record = PrefManager.getString("record");
        try {
            JSONObject jobj = null;
            // A record for empType "2" uses companyName, mobileNo, and area joined to address, and
            // takes agentId from the JSON. A record for "1" uses name and MobileNo, and uses the
            // employee's own id as agentId. If a key is missing, the JSONException skips the
            // remaining lines, so views set before it keep their text and the later ids stay
            // blank.
            if (empType.equals("2")) {
                jobj = new JSONObject(record);
                txtcmpname.setText(jobj.getString("companyName"));
                mobNo.setText(jobj.getString("mobileNo"));
                emailId.setText(jobj.getString("emailId"));
                String area = jobj.getString("area");
                String addres = jobj.getString("address");
                address.setText(area + " " + addres);
                id = jobj.getString("Id");
                agentId = jobj.getString("agentId");
            } else if (empType.equals("1")) {
                jobj = new JSONObject(record);
                txtcmpname.setText(jobj.getString("name"));
                mobNo.setText(jobj.getString("MobileNo"));
                emailId.setText(jobj.getString("emailId"));
                address.setText(jobj.getString("address"));
                id = jobj.getString("Id");
                agentId = PrefManager.getString("empid");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the reminder choice shows the date and time row. The closed and follow-up choices
        // hide it. The starting visibility comes from the layout.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int closedId = radiobutton1.getId();
                int followupId = radiobutton2.getId();
                int reminderId = radiobutton3.getId();
                if (checkedId == closedId || checkedId == followupId) {
                    reminderlayout.setVisibility(View.GONE);
                } else if (checkedId == reminderId) {
                    reminderlayout.setVisibility(View.VISIBLE);
                }
            }

        });

        // This is the dd/MM/yyyy text that setreminder later splits on "/" into day, month and
        // year.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        new SimpleDateFormat("yyyy-MM-dd");
        Calendar newCalendar = Calendar.getInstance();
        FormUtils.setDateText(newCalendar, dateFormatter, txtdate);
        // The opening time is not zero-padded. For example, 9 hours and 5 minutes shows as "9:5".
        // Only picker changes are padded.
        txttime.setText(newCalendar.get(Calendar.HOUR_OF_DAY) + ":" + newCalendar.get(Calendar.MINUTE));
        hour = newCalendar.get(Calendar.HOUR_OF_DAY);
        minute = newCalendar.get(Calendar.MINUTE);

        // Picking a date only rewrites txtdate's text. setreminder parses that text back, so the
        // text is the only record of the chosen date.
        fromDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtdate);

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        // Uses the 24-hour view. Picks go to timeListener, which updates both the fields and the
        // text.
        fromTimePickerDialog = new TimePickerDialog(context, timeListener,
                newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), true);

        imgdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDatePickerDialog.show();
            }
        });

        imgtime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fromTimePickerDialog.show();

            }
        });

        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        btnSubmitReview.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Steps run in a fixed order: network, validation, status, location. A failure at
                // any step stops the submit before anything is sent.
                if (cd.isConnected()) {

                    if (validation()) {
                        DialogUtils.showProgress(context);
                        // If no button is checked, none of the branches match, and agentstatus
                        // keeps its previous value, which starts as "".
                        int agentSatusSelected = radiogroup.getCheckedRadioButtonId();
                        int closedId = radiobutton1.getId();
                        int followupId = radiobutton2.getId();
                        int reminderId = radiobutton3.getId();
                        if (agentSatusSelected == closedId) {
                            agentstatus = "Closed";
                        } else if (agentSatusSelected == followupId) {
                            agentstatus = "Followup";
                        } else if (agentSatusSelected == reminderId) {
                            agentstatus = "Reminder";
                        }
                        DialogUtils.hideProgress();
                        // The mock check runs before getLocation. Its result is only logged, while
                        // the branches below read gps.isMockLocation.
                        boolean is_mock = gps.checkMockLocation();
                        gps.getLocation();
                        // No location provider is available, so the user is sent the settings
                        // alert and nothing is submitted.
                        if (!gps.canGetLocation) {
                            gps.getLocation();
                            DialogUtils.hideProgress();
                            gps.showSettingsAlert();
                        } else if (gps.isMockLocation) {

                            gps.stopUsingGps();
                            DialogUtils.hideProgress();

                            Toast.makeText(getActivity(), "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                            AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", is_mock, "alex");
                        } else if (gps.canGetLocation && !gps.isMockLocation) {

                            latitude = gps.getLatitude();
                            longitude = gps.getLongitude();
                            DialogUtils.hideProgress();
                            AppUtils.logBoolean(new StringBuilder("else "), gps.isMockLocation, " ", is_mock, "alex");
                            // Counts repeated 0,0 fixes. On failures 1, 2 and 3 the counter is
                            // below 4, so a message dialog is shown. From failure 4 on, an
                            // indefinite snackbar suggests restarting the phone.
                            if (latitude == 0 && longitude == 0) {
                                NETWORK_ISSUE_COUNTER++;
                                gps.stopUsingGps();
                                Log.e("alex", "counyter " + NETWORK_ISSUE_COUNTER);
                                if (NETWORK_ISSUE_COUNTER < 4) {
                                    DialogUtils.showMessage(getActivity(), "Network Problem!. Please Try after some Time..");
                                } else {

                                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);

                                    // The Ok action has an empty handler. Tapping it just
                                    // dismisses the snackbar.
                                    snackbar.setAction("Ok", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    });
                                    snackbar.show();


                                }

                                Log.e("alex", "Network Problem!. Please Try after some Time..");

                            } else {

                                // A real fix clears the failure streak and stops GPS updates
                                // before sending.
                                NETWORK_ISSUE_COUNTER = 0;
                                gps.stopUsingGps();
                                submitReview();

                            }

                        }


                    }
                } else {
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });
        return view;
    }

    /**
     * Assigned as a field initializer, so it is already non-null when onCreateView passes it to
     * the TimePickerDialog. It stores the picked time for the alarm and writes a zero-padded
     * label. For example, 7 and 5 give "07:05". Hour 0 reaches the default case and shows as "0".
     */
    TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            hour = hourOfDay;
            // The minute parameter shadows the field, so the outer instance must be named
            // explicitly.
            SubmitReview.this.minute = minute;

            String hou = "", min = "";
            switch (hourOfDay) {
                case 1:
                    hou = "01";
                    break;

                case 2:
                    hou = "02";
                    break;

                case 3:
                    hou = "03";
                    break;

                case 4:
                    hou = "04";
                    break;

                case 5:
                    hou = "05";
                    break;

                case 6:
                    hou = "06";
                    break;

                case 7:
                    hou = "07";
                    break;

                case 8:
                    hou = "08";
                    break;

                case 9:
                    hou = "09";
                    break;

                default:
                    hou = hourOfDay + "";
                    break;
            }

            switch (minute) {
                case 0:
                    min = "00";
                    break;
                case 1:
                    min = "01";
                    break;
                case 2:
                    min = "02";
                    break;
                case 3:
                    min = "03";
                    break;
                case 4:
                    min = "04";
                    break;
                case 5:
                    min = "05";
                    break;
                case 6:
                    min = "06";
                    break;
                case 7:
                    min = "07";
                    break;
                case 8:
                    min = "08";
                    break;
                case 9:
                    min = "09";
                    break;
                default:
                    min = minute + "";
                    break;
            }
            txttime.setText(hou + ":" + min);
        }
    };

    /**
     * Builds the request body from the fields and views. Coordinates are sent as strings and
     * status as agentstatus. If a put fails, the error is printed and the partly built object is
     * still sent.
     */
    private void submitReview() {
        JSONObject reviewobj = new JSONObject();
        try {
            reviewobj.put("Id", id);
            reviewobj.put("empType", empType);
            reviewobj.put("agentId", agentId);
            reviewobj.put("Remark", txtremark.getText().toString());
            reviewobj.put("contactPersonName", txtcontactperson.getText().toString());
            reviewobj.put("reason", txtresion.getText().toString());
            reviewobj.put("CreatedBy", empid);
            reviewobj.put("longitude", longitude + "");
            reviewobj.put("latitude", latitude + "");
            reviewobj.put("status", agentstatus);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AsyncSubmitReview().execute(reviewobj.toString());
    }

    /**
     * Rebuilds a PendingIntent matching the one made in setreminder: same target class and the
     * request code parsed from remid. Extras play no part in that match. It then cancels both the
     * alarm and the PendingIntent. Any exception, including a remid that is not numeric, is
     * ignored.
     */
    public void cancelReminder(String remid, Context context) {

        try {
            int code = Integer.parseInt(remid);
            AlarmManager alaramManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, ReminderNotification.class);
            PendingIntent sender = PendingIntent.getBroadcast(context, (int) code, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            alaramManager.cancel(sender);
            sender.cancel();
        } catch (Exception e) {

        }
    }

    /**
     * Posts the JSON string off the main thread. It hands back a FlaggedList, whose success and
     * message fields drive the result handling.
     */
    public class AsyncSubmitReview extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSubmitReview() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient js = new ApiClient(getActivity());
            // params[0] is the body built by submitReview, and only the first argument is used.
            FlaggedList data = js.post(params[0], "https://api.example/intranetapi/api/Agent/AddAgentRemark?fake=0");
            return data;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            // The reminder is scheduled only after the server accepts the remark, and the activity
            // closes after the message is shown.
            if (result.success) {
                try {
                    if (agentstatus.equals("Reminder")) {
                        setreminder(txtcmpname.getText().toString(), txtremark.getText().toString());
                    }
                    DialogUtils.showMessage(context, "Remark send successfully..");
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // result.message carries the failure text to show.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new tracker is made on every resume, which replaces the one a previous submit stopped.
        gps = new GpsTracker(getActivity());
    }


}
