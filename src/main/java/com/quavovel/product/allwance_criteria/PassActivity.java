/*
 * Shows an employee's profile header and lets the user choose a train, bus or metro pass form,
 * each shown as a fragment in content_frame. onCreate fills the header from preferences and from
 * the first EmpList entry of the JSON passed in the "responce" extra. It also saves that entry's
 * sanction and email fields to preferences and opens the train form by default. The radio group
 * swaps fragments and passes on the same response and typeid. Choosing metro, like every onStart,
 * first compares the device date with the stored "CurrentDate" and shows a blocking dialog when
 * they differ. Whether the metro option appears at all depends on typeid and a stored flag.
 */
package com.quavovel.product.allwance_criteria;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavovel.product.allwance_fragment.BusFragment;
import com.quavovel.product.allwance_fragment.MetroFragment;
import com.quavovel.product.allwance_fragment.TrainFragment;
import com.quavovel.product.intranet.R;

import controles.MyTextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import helper.PrefManager;

import org.json.JSONObject;

public class PassActivity extends AppCompatActivity {

    /**
     * Kept as a field so the radio listener can use it; each branch reassigns it from
     * getSupportFragmentManager.
     */
    private FragmentManager fragmentManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        MyTextView txtempname=findViewById(R.id.txtempname);
        MyTextView txtempcode=findViewById(R.id.txtempcode);
        MyTextView txtdepartment=findViewById(R.id.txtdepartment);
        MyTextView txtcontactno=findViewById(R.id.txtcontactno);
        MyTextView txtdimensionid=findViewById(R.id.txtdimensionid);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PASS");
        new PrefManager(this);
        String empcode= PrefManager.getString("allwance_ecode");
        String dimension= PrefManager.getString("allwance_dimension");
        // typeid must be present in the launching intent, because equals is called on it directly
        // below.
        String typeid=getIntent().getStringExtra("typeid");
        String type=getIntent().getStringExtra("type");

        String current_date= PrefManager.getString("CurrentDate");
        Boolean metroflag= PrefManager.getBoolean("metro");
        Boolean metroflag_rh= PrefManager.getBoolean("metro(rh)");

        // For typeid "3" the metro button is hidden unless the "metro" flag is true, and for "22"
        // unless "metro(rh)" is true; any other typeid leaves it visible.
        if (typeid.equals("3"))
        {
            if (metroflag==false)
                ((RadioButton) findViewById(R.id.radioButton_metro)).setVisibility(View.GONE);
        }
        else if (typeid.equals("22"))
        {
            if(metroflag_rh==false)
                ((RadioButton) findViewById(R.id.radioButton_metro)).setVisibility(View.GONE);
        }

        try
        {
            ImageView imgprofilepic=findViewById(R.id.imgprofilepic);

            // The photo URL is built from the employee code, and Picasso shows the profile
            // placeholder while the image loads.
            String url ="http://employees.corp.example/Payroll/Staff/Employeephoto/"+empcode+".jpg";
            RequestCreator request = Picasso.get().load(url);
            request.placeholder(R.drawable.profile);
            request.into(imgprofilepic, null);

            // Everything below reads only index 0 of EmpList; a missing extra, a missing key or an
            // empty array throws, the catch swallows it, and the header stops filling at that
            // point.
            JSONObject obj = new JSONObject(getIntent().getStringExtra("responce"));



            // A value whose text is "null" is shown as an empty string instead.
            txtempcode.setText(
                    obj.getJSONArray("EmpList").getJSONObject(0).getString("empcode").equals("null")?"": obj.getJSONArray("EmpList").getJSONObject(0).getString("empcode"));
            txtdepartment.setText(obj.getJSONArray("EmpList").getJSONObject(0).getString("Department").equals("null")?"": obj.getJSONArray("EmpList").getJSONObject(0).getString("Department"));
            txtcontactno.setText(obj.getJSONArray("EmpList").getJSONObject(0).getString("contactPhone").equals("null")?"": obj.getJSONArray("EmpList").getJSONObject(0).getString("contactPhone"));
            txtdimensionid.setText(dimension);
            txtempname.setText(PrefManager.getString("allwance_ename"));

            //set sanct email and empid
            PrefManager.putString("sanctemail", obj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail"));
            PrefManager.putString("sanctEmpcode",obj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode"));

            // These email fields are stored exactly as received, so a "null" text value is saved
            // as that text.
            PrefManager.putString("officeEmail", obj.getJSONArray("EmpList").getJSONObject(0).getString("officeEmail"));
            PrefManager.putString("Personalemail", obj.getJSONArray("EmpList").getJSONObject(0).getString("Personalemail"));

        }
        catch (Exception ex)
        {
        }


        RadioGroup radioGroup=findViewById(R.id.radiogroup_ptype);
        // The train form is opened at once, so a form is already showing before any radio button
        // is checked; this first instance gets only the response argument.
        Fragment newFragment = new TrainFragment();
        Bundle args = new Bundle();
        args.putString("responce",getIntent().getStringExtra("responce"));
        newFragment.setArguments(args);
        fragmentManager =getSupportFragmentManager();

        FragmentTransaction transaction1 = fragmentManager.beginTransaction();
        transaction1.replace(R.id.content_frame, newFragment);
        transaction1.commit();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case builds a new fragment with the same two arguments and replaces
                // whatever content_frame holds, so switching back and forth does not pile
                // fragments on top of each other.
                switch (checkedId) {
                    case R.id.radioButton_train:

                        Fragment newFragment = null;
                        newFragment = new TrainFragment();
                        Bundle args = new Bundle();
                        args.putString("responce", getIntent().getStringExtra("responce"));
                        args.putString("typeid", getIntent().getStringExtra("typeid"));
                        newFragment.setArguments(args);


                        fragmentManager = getSupportFragmentManager();

                        FragmentTransaction transaction = fragmentManager.beginTransaction();

                        // Replace whatever is in the content_frame view with this fragment
                        transaction.replace(R.id.content_frame, newFragment);
                        transaction.commit();
                        break;
                    case R.id.radioButton_bus:

                        Fragment newFragment1 = null;
                        newFragment1 = new BusFragment();
                        Bundle args1 = new Bundle();
                        args1.putString("responce", getIntent().getStringExtra("responce"));
                        args1.putString("typeid", getIntent().getStringExtra("typeid"));
                        newFragment1.setArguments(args1);


                        fragmentManager = getSupportFragmentManager();

                        FragmentTransaction transaction2 = fragmentManager.beginTransaction();

                        // Replace whatever is in the content_frame view with this fragment
                        transaction2.replace(R.id.content_frame, newFragment1);

                        transaction2.commit();
                        break;
                    case R.id.radioButton_metro:
                        //Phone current date check
                        Date currentTime = new Date();
                        Calendar cal = Calendar.getInstance();
                        cal.getTime();
                        // The pattern gives a two-digit day, a three-letter English month and a
                        // four-digit year separated by slashes; Locale.US keeps month names
                        // independent of the device language. CurrentDate must be stored in this
                        // same form for the comparison to match.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.US);
                        String nowAsString = simpleDateFormat.format(currentTime);
                        Log.e("nowAsString2", "=" + nowAsString);
                        Log.e("current_date2", "=" + current_date);
                        // The comparison ignores case, so a month abbreviation stored in upper or
                        // lower case still matches. On a mismatch the metro form is not shown and
                        // the previous form stays in place.
                        if (!current_date.equalsIgnoreCase(nowAsString)) {

                            AlertDialog.Builder dialog = new AlertDialog.Builder(
                                    PassActivity.this);
                            dialog.setTitle("Please Change Date");
                            dialog.setMessage("Check your phone date");
                            dialog.setCancelable(false);

                            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Ok sends the user to the system date settings; when they
                                    // return, onStart runs the same check again.
                                    startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));


                                }
                            });
                            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();

                                    // Cancel opens AllwanceActivity without finishing this
                                    // activity.
                                    startActivity(new Intent(PassActivity.this, AllwanceActivity.class));
                                }
                            });
                            dialog.show();
                        } else {
                            Fragment newFragment2 = null;
                            newFragment2 = new MetroFragment();
                            Bundle args2 = new Bundle();
                            args2.putString("responce", getIntent().getStringExtra("responce"));
                            args2.putString("typeid", getIntent().getStringExtra("typeid"));
                            newFragment2.setArguments(args2);


                            fragmentManager = getSupportFragmentManager();

                            FragmentTransaction transaction3 = fragmentManager.beginTransaction();

                            // Replace whatever is in the content_frame view with this fragment
                            transaction3.replace(R.id.content_frame, newFragment2);
                            transaction3.commit();
                        }
                        break;
                }
            }
        });
    }


    /**
     * Runs the date check every time the activity becomes visible, including right after onCreate,
     * so a wrong device date brings up the non-cancelable dialog before any pass type can be used,
     * not only metro.
     */
    @Override
    protected void onStart() {
        super.onStart();
        new PrefManager(this);
        // The date is read again from preferences here instead of reusing onCreate's copy, so a
        // value stored since then is used.
        String current_date= PrefManager.getString("CurrentDate");

        //Phone current date check
        Date currentTime_start = new Date();
        Calendar cal_start = Calendar.getInstance();
        cal_start.getTime();
        SimpleDateFormat simpleDateFormat_start = new SimpleDateFormat("dd/MMM/yyyy", Locale.US);

        String nowAsString_start = simpleDateFormat_start.format(currentTime_start);
        Log.e("nowAsString1", "=" + nowAsString_start);
        Log.e("current_date1", "=" + current_date);
        if(!current_date.equalsIgnoreCase(nowAsString_start))
        {

            final AlertDialog.Builder dialog = new AlertDialog.Builder(
                    PassActivity.this);
            dialog.setTitle("Please Change Date");
            dialog.setMessage("Check your phone date");
            dialog.setCancelable(false);

            dialog.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));


                }
            });
            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                    startActivity(new Intent(PassActivity.this,AllwanceActivity.class));
                }
            });
            dialog.show();
        }



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow simply finishes this activity and returns to whatever launched it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
