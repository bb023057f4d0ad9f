/*
 * Shows the outcome of an iKYC registration that arrives as a JSON string in the extra named data.
 * On the exact success message it fills in agency name, agent id, terminal id and login user name.
 * Any other message shows an already-registered header with those fields cleared. The back button
 * and the action bar's up arrow both close the screen.
 */
package com.quavovel.product.salestracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import org.json.JSONObject;

public class IkycSuccessActivity extends AppCompatActivity {
    MyTextView txtagencyname,txtagentid,txtterminalid,txtloginuser,txtheader,txtloginpassword,txtinstallationpassword;
    Button btnback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ikyc_success);


        getSupportActionBar().setTitle("iKYC");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtagencyname = findViewById(R.id.txtagencyname);
        txtagentid = findViewById(R.id.txtagentid);
        txtterminalid = findViewById(R.id.txtterminalid);
        txtloginuser = findViewById(R.id.txtloginuser);
        btnback = findViewById(R.id.btnback);
        txtheader = findViewById(R.id.txtheader);


        // A missing extra, invalid JSON or a missing key ends in the catch, which shows a message. The screen still
        // opens, keeping any fields already set before the failure.
        try {
            Intent intent = getIntent();
            String st = intent.getStringExtra("data");
            JSONObject json = new JSONObject(st);

            // The match is exact and case-sensitive, so any other rcresponseString, even the same
            // words with different spacing, takes the else branch.
            if(json.getString("rcresponseString").equals("Agent Id Created Successfully!")) {
                txtagencyname.setText(json.getString("AgentName"));
                txtagentid.setText(json.getString("AgentId"));
                txtterminalid.setText(json.getString("TerminalId"));
                txtloginuser.setText(json.getString("LoginUserName"));
            } else {
                txtheader.setText("You are already registered with Northwind the travel expert");
                txtagencyname.setText("");
                txtagentid.setText("");
                txtterminalid.setText("");
                txtloginuser.setText("");

            }

        } catch (Exception ex){
            Toast.makeText(this, "Unable to read the registration result", Toast.LENGTH_LONG).show();
        }

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity just as the back button does, and the call still
        // falls through to the superclass.
        if(id == android.R.id.home)
        {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
