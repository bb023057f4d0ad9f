/*
 * Shows one meet-and-assist entry passed in as JSON text and, when opened from the live list, lets
 * the employee post a remark for it. onCreate reads the header, itenary and passenger objects into
 * the views. It also picks the arrival or departure Id by the header Type and wires the dial icon
 * to the first passenger's staff contact. The send button posts Id, empCode and Remark through
 * AsynCallerSendRemark. A positive key2 count in the reply sets the static updateremark flag and
 * closes the screen, and MeetAndAssistActivity.onResume then reloads its list. With type "report",
 * the remark field shows the assisting person instead and the button is hidden.
 */
package com.quavovel.product.meet_and_assist;

import app.util.PlaceholderAdapter;
import app.util.PassengerListAdapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FlaggedList;
import app.api.ApiClient;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;

import com.quavovel.product.intranet.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PassengerDetailsActivity extends AppCompatActivity {
    TextView txtarialinename, txtflightno, txtseatno, txtfrom, txtto,
            txtdepDate;
    TextView txtdeparturecity, txtarrivalcity, txtarivaldate, txtarivaltime,
            txtclass, txtspecialassist, txtwebchecking, txtmasstype, txtcity,
            masstypecityheader, txtremarkheader;
    TextView txtdeptime;
    EditText txtremark;
    TextView lbl_staff_name, staff_contact;
    Button btnonboard;
    ListView passengerList;
    PlaceholderAdapter adpter;
    Context context;
    SimpleDateFormat df;
    /**
     * Arrival or departure row Id sent with the remark. It stays null when Type is neither "On
     * Arrival" nor "On Departure", or when loading fails before it is read.
     */
    String updateid;
    LinearLayout layoutwebchecking;
    InputMethodManager inputManager = null;
    private PrefManager pref = null;
    private String empid = "";
    NetworkChecker cd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_details);
        // Keeps the keyboard down on entry even though txtremark is editable.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        staff_contact = findViewById(R.id.staff_contact);
        lbl_staff_name = findViewById(R.id.lbl_staff_name);
        txtseatno = findViewById(R.id.txtseatno);
        txtwebchecking = findViewById(R.id.txtwebchecking);
        txtfrom = findViewById(R.id.MyTextView1);
        txtto = findViewById(R.id.MyTextView2);
        txtdeparturecity = findViewById(R.id.txtdeparturecity);
        txtdepDate = findViewById(R.id.MyTextView3);
        txtdeptime = findViewById(R.id.MyTextView5);
        txtarrivalcity = findViewById(R.id.txtarrival);
        txtarivaldate = findViewById(R.id.txtarivaldate);
        txtarivaltime = findViewById(R.id.txtarivaltime);
        txtarialinename = findViewById(R.id.txtarialinename);
        txtflightno = findViewById(R.id.txtflightno);
        txtmasstype = findViewById(R.id.txtmasstype);
        masstypecityheader = findViewById(R.id.masstypecityheader);
        txtcity = findViewById(R.id.txtcity);
        txtclass = findViewById(R.id.txtclass);
        txtspecialassist = findViewById(R.id.txtspecialassist);
        txtremark = findViewById(R.id.txtremark);
        layoutwebchecking = findViewById(R.id.layoutwebchecking);
        txtremarkheader = findViewById(R.id.txtremarkheader);
        ImageView dail = findViewById(R.id.ImageView2);

        context = this;
        pref = new PrefManager(this);
        empid = PrefManager.getString("empid");
        cd = new NetworkChecker(context);

        // JSON text of one list row, put here by MeetAndAssistActivity or
        // MeetAndAssistReportActivity.
        String details = getIntent().getStringExtra("details");

        // No locale is given, so month abbreviations follow the device's default locale.
        df = new SimpleDateFormat("dd-MMM-yyyy");

        btnonboard = findViewById(R.id.btnonboard);

        try {
            final JSONObject data = new JSONObject(details);
            String type = getIntent().getStringExtra("type");

            // Both callers set type; a missing extra would make equals throw here and send the
            // whole load to the catch below.
            if (type.equals("report")) {
                txtremarkheader.setText("Assist By");
                // In report mode the remark box becomes a read-only field for the assisting
                // person's name.
                txtremark.setText(data.getJSONObject("itenary").getString("AssistedBoyName"));
                btnonboard.setVisibility(View.GONE);
                txtremark.setEnabled(false);
            }

            String arlinename = data.getJSONObject("header").getString(
                    "airLineName");
            String flightno = data.getJSONObject("header")
                    .getString("FlightNo");
            String seatno = data.getJSONObject("itenary").getString("seatNo");

            txtarialinename.setText(arlinename);
            txtflightno.setText(flightno);
            txtseatno.setText(seatno);

            final JSONArray jar = data.getJSONArray("passenger");

            // Staff details come from the first passenger only. An empty passenger array throws
            // here and skips everything after it.
            staff_contact.setText(jar.getJSONObject(0).getString(
                    "staffContact"));
            lbl_staff_name.setText(jar.getJSONObject(0).getString(
                    "staffName"));

            // This local RecyclerView holds the passenger rows; setHasFixedSize tells it adapter
            // changes will not resize the view.
            RecyclerView passengerList = findViewById(R.id.passanger_list);
            passengerList.setLayoutManager(new LinearLayoutManager(context));
            passengerList.setHasFixedSize(true);
            PassengerListAdapter adapter = new PassengerListAdapter(context, jar);
            passengerList.setAdapter(adapter);

            dail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // The contact is read again at click time from the captured array, not
                        // from the TextView.
                        String contact = jar.getJSONObject(0).getString(
                                "staffContact");
                        call(contact);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Keeps the text after the first comma, up to the next one: "A,B,C" gives "B". A value
            // without a comma makes index 1 out of range and ends the load in the catch.
            String fromcity = data.getJSONObject("itenary")
                    .getString("DepartureCity").split(",")[1];
            String DepartureDate = data.getJSONObject("itenary").getString(
                    "DepartureDate");
            String DepartureTime = data.getJSONObject("itenary").getString(
                    "DepartureTime");

            String deptdate = "";
            try {
                // Date(String) parses with the legacy Date.parse rules. Text it cannot parse
                // throws here, and the date view is left with the empty string.
                Date date = new Date(DepartureDate);
                deptdate = df.format(date);
            } catch (Exception e) {

            }

            txtdeparturecity.setText(fromcity);
            txtdepDate.setText(deptdate);
            txtdeptime.setText(DepartureTime);
            txtfrom.setText(fromcity);

            String tocity = data.getJSONObject("itenary")
                    .getString("ArrivalCity").split(",")[1];
            String Arrivaldate = data.getJSONObject("itenary").getString(
                    "ArrivalDate");
            String arivaltime = data.getJSONObject("itenary").getString(
                    "ArrivalTime");

            String arrdate = "";
            try {
                Date date = new Date(Arrivaldate);
                arrdate = df.format(date);
            } catch (Exception e) {

            }

            txtarrivalcity.setText(tocity);
            txtarivaldate.setText(arrdate);
            txtarivaltime.setText(arivaltime);
            txtto.setText(tocity);

            String masstype = data.getJSONObject("header").getString("Type");
            // Only these two exact Type values are handled. Any other value leaves updateid null,
            // the web check-in row as laid out, and the type and city views unchanged.
            if (masstype.equals("On Arrival")) {
                txtmasstype.setText("Arrival");
                masstypecityheader.setText("Arrival City");
                // Unlike txtto above, this shows the full ArrivalCity text without the comma
                // split.
                txtcity.setText(data.getJSONObject("itenary")
                        .getString("ArrivalCity"));

                updateid = data.getJSONObject("itenary").getString(
                        "arrivalId");
                // The web check-in row is shown only for departures.
                layoutwebchecking.setVisibility(View.GONE);

            } else if (masstype.equals("On Departure")) {
                txtmasstype.setText("Departure");
                masstypecityheader.setText("Departure City");
                txtcity.setText(data.getJSONObject("itenary").getString(
                        "DepartureCity"));
                updateid = data.getJSONObject("itenary").getString(
                        "departureId");
                String webcheckin = data.getJSONObject("itenary").getString(
                        "webCheckIn");

                layoutwebchecking.setVisibility(View.VISIBLE);
                txtwebchecking.setText(webcheckin);
            }

            String cassName = data.getJSONObject("itenary").getString("Class");
            txtclass.setText(cassName);

            String specialassisyt = data.getJSONObject("itenary").getString("SpecialAssist");
            txtspecialassist.setText(specialassisyt);

        } catch (Exception e) {
            e.printStackTrace();
            // A failure after updateid was read leaves the button usable, since the Id the remark
            // needs is already known.
            if (updateid == null) {
                btnonboard.setVisibility(View.GONE);
            }
            DialogUtils.showMessage(context, "Unable to load passenger details.");
        }

        // Attached outside the try. The button is hidden if the details failed to load before the
        // Id was read, as a null updateid would leave "Id" out of the body (JSONObject.put drops
        // null values).
        btnonboard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String remark = txtremark.getText().toString();
                if (cd.isConnected()) {
                    // Only an empty string is refused; a remark made only of spaces is still sent.
                    if (!remark.equals("")) {
                        DialogUtils.showProgress(context);
                        JSONObject jof = new JSONObject();
                        try {
                            jof.put("Id", updateid);
                            jof.put("empCode", empid);
                            jof.put("Remark", remark);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The progress dialog shown above is hidden in onPostExecute.
                        new AsynCallerSendRemark().execute(jof.toString());

                    } else {
                        DialogUtils.showMessage(context,
                                "Please Enter Remark..");

                    }
                } else {
                    DialogUtils.showMessage(context,
                            "Please connect to Internet & try again later");

                }
            }
        });
    }

    private void call(String mobileNo) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so it needs no CALL_PHONE permission.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                mobileNo, null));
        context.startActivity(callIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public class AsynCallerSendRemark extends AsyncTask<String, Void, FlaggedList> {

        private AsynCallerSendRemark() {}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient client = new ApiClient(PassengerDetailsActivity.this);
            FlaggedList out = client.post(params[0], "https://intranet.example/intranetapi/api/Meet_Assist/OfficeBoy_Remark");
            return out;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    JSONObject json = new JSONObject(result.body);

                    // key2 holds a number as a string and is read as the count of updated rows.
                    // For example, "1" counts as success and "0" shows the failure message.
                    int rowsAffected = Integer.parseInt(json.getString("key2"));

                    if (rowsAffected > 0) {
                        // MeetAndAssistActivity.onResume reads and clears this flag, then
                        // refetches its list.
                        PassengerDetailsActivity.updateremark = true;
                        DialogUtils.showMessage(context, "Remark send Successfully....");
                        finish();
                    } else {
                        DialogUtils.showMessage(context, "Problem while performing Oprastion try again later...");

                    }

                } catch (Exception e) {
                    // A reply without key2, or with a non-numeric key2, ends here with only a
                    // stack trace and no message.
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(PassengerDetailsActivity.this, result.message);
            }
        }
    }

    /**
     * Static, so it outlives this activity and the list screen can see it. It is one flag for the
     * whole process, not one per entry.
     */
    public static boolean updateremark = false;

    /**
     * Single-entry array in the String[] form that Android permission requests take.
     */
    private static String[] PERMISSIONS_PHONECALL = {
            Manifest.permission.CALL_PHONE
    };

    /**
     * Id to identify a phone call permission request.
     */
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;
}
