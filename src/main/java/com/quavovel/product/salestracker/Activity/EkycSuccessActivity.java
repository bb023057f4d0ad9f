package com.quavovel.product.salestracker.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import org.json.JSONObject;

/**
 * Shows the login created for a Connect agency; the KYC response arrives as JSON text in the
 * "data" extra.
 */
public class EkycSuccessActivity extends AppCompatActivity {
    MyTextView txtagencyname, txtagentid, txtterminalid, txtloginuser, txtheader;
    Button btnback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ekyc_success);

        getSupportActionBar().setTitle("eKYC");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtagencyname = (MyTextView) findViewById(R.id.txtagencyname);
        txtagentid = (MyTextView) findViewById(R.id.txtagentid);
        txtterminalid = (MyTextView) findViewById(R.id.txtterminalid);
        txtloginuser = (MyTextView) findViewById(R.id.txtloginuser);
        txtheader = (MyTextView) findViewById(R.id.txtheader);
        btnback = (Button) findViewById(R.id.btnback);

        try {
            JSONObject json = new JSONObject(getIntent().getStringExtra("data"));

            if (json.getString("rcresponseString").equals("Agent Id Created Successfully!")) {
                txtagencyname.setText(json.getString("AgentName"));
                txtagentid.setText(json.getString("AgentId"));
                txtterminalid.setText(json.getString("TerminalId"));
                txtloginuser.setText(json.getString("LoginUserName"));
            } else {
                txtheader.setText("You are already registered with Northwind the travel expert");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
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
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
