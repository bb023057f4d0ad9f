/*
 * Shows an agent name and a remark, both read from a JSON string passed in the "json" intent
 * extra, in two text views.
 */
package com.quavovel.product.salestracker.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import org.json.JSONObject;

public class ShowMessageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_message);
        String jsonData = getIntent().getStringExtra("json");
        TextView txtagentname = findViewById(R.id.txtagentname);
        TextView txtmessage = findViewById(R.id.txtmessage);

        // A missing extra or key makes the catch swallow the error, so the views keep their layout
        // text, or only the agent name gets set.
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            txtagentname.setText(jsonObject.getString("agentname"));
            txtmessage.setText(jsonObject.getString("remark"));
        }catch (Exception e){

        }


    }
}
