/*
 * Shows one agency's outstanding top-ups and collections, read from a JSON string passed in the
 * "details" intent extra. It also lets the user call the sales contact or open the payment screen.
 * onCreate wires both buttons first. It then parses the JSON and appends one two-column row per
 * outstanding entry and per collection entry. Finally it fills the summary text views and saves
 * the agency Id to PrefManager under "agencyid". onResume closes the screen while
 * CollectionActivity.falg is true, and that check also runs on first start because onResume
 * follows onCreate.
 */
package com.quavovel.product.collection;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgencyDetailsActivity extends AppCompatActivity {

   /**
    * The call listener reads this view's text at tap time, so it sees the "salesContact" value
    * filled in after parsing.
    */
   private TextView txtcontactno=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_details);
        TextView txtagencyname=findViewById(R.id.txtagencyname);
        TextView txtagencyid=findViewById(R.id.txtagencyid);
        final LinearLayout tranguction_Layout=findViewById(R.id.tranguction_Layout);
        Button btnpayment=findViewById(R.id.btnpayment);
        TextView txttotalAmount=findViewById(R.id.txttotalAmount);
        txtcontactno=findViewById(R.id.txtcontactno);
        TextView txtstaffname=findViewById(R.id.txtstaffname);
        final LinearLayout collection_Layout=findViewById(R.id.collection_Layout);
        final LinearLayout hederpayment=findViewById(R.id.hederpayment);
        ImageView imgcall=findViewById(R.id.imgcall);
        final TextView devider=findViewById(R.id.devider);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        PrefManager pref=new PrefManager(this);

        // Starts PaymentActivity without extras, and this screen stays on the back stack beneath
        // it.
        btnpayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(AgencyDetailsActivity.this,PaymentActivity.class);
                startActivity(i);
            }
        });

        imgcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contactno=txtcontactno.getText().toString();
                // Only text of exactly 10 characters is dialled: "0123456789" opens the dialer
                // with tel:0123456789, while a 13-character "+910123456789" or an empty field
                // shows the toast. ACTION_DIAL fills in the dialer but leaves placing the call to
                // the user.
                if(contactno.length()==10)
                {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+contactno));
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(AgencyDetailsActivity.this, "Invalid contct no", Toast.LENGTH_LONG).show();
                }
            }
        });
        // All parsing and rendering share one try with an empty catch, so the first missing key
        // stops every later step. For example, if the third collection entry lacks "Amount", the
        // outstanding rows and the first two collection rows are drawn, but the summary fields
        // stay unset and no agencyid is saved.
        try
        {
            // Empties the outstanding container so it holds only the rows built below.
            tranguction_Layout.removeAllViews();
            String details=getIntent().getStringExtra("details");
            JSONObject jobj=new JSONObject(details);
            // The JSON must use this exact key spelling, "lstOustandings", or getJSONArray throws.
            JSONArray lstOutstandings=jobj.getJSONArray("lstOustandings");
            JSONArray lstCollectionData=jobj.getJSONArray("lstCollectionData");

            // Each outstanding entry becomes one horizontal row, with "strTopUpDate" on the left
            // and "OutstandingAmount" on the right.
            for(int i=0;i<lstOutstandings.length();i++)
            {
                LinearLayout ll=new LinearLayout(this);
                LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,6.0f);
                ll.setLayoutParams(lp);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setGravity(Gravity.CENTER_VERTICAL);

                TextView txt=new TextView(this);
                // With width 0, the two cells divide the row by weight, 4 to 2, so the first
                // column takes two thirds of the width and the amount takes one third.
                LinearLayout.LayoutParams lp1=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.weight=4.0f;
                txt.setLayoutParams(lp1);
                txt.setText(lstOutstandings.getJSONObject(i).getString("strTopUpDate"));
                txt.setTextColor(Color.parseColor("#FAFAFA"));
                txt.setPadding(2,2,2,2);

                TextView txt1=new TextView(this);
                LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp2.weight=2.0f;
                txt1.setLayoutParams(lp2);
                txt1.setText(lstOutstandings.getJSONObject(i).getString("OutstandingAmount"));
                txt1.setTextColor(Color.parseColor("#FAFAFA"));
                txt1.setPadding(2,2,2,2);

                ll.addView(txt);
                ll.addView(txt1);
                tranguction_Layout.addView(ll);
            }

            // When there are no collection entries, the container, its header and the divider are
            // hidden together, so no empty section is left showing.
            if(lstCollectionData.length()>0)
            {
                // Uses the same row layout as the outstanding list, with "Type" and "Amount" as
                // the two cells.
                for(int i=0;i<lstCollectionData.length();i++)
                {
                    LinearLayout ll=new LinearLayout(this);
                    LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,6.0f);
                    ll.setLayoutParams(lp);
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    ll.setGravity(Gravity.CENTER_VERTICAL);

                    TextView txt=new TextView(this);
                    LinearLayout.LayoutParams lp1=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp1.weight=4.0f;
                    txt.setLayoutParams(lp1);
                    txt.setText(lstCollectionData.getJSONObject(i).getString("Type"));
                    txt.setTextColor(Color.parseColor("#FAFAFA"));
                    txt.setPadding(2,2,2,2);

                    TextView txt1=new TextView(this);
                    LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp2.weight=2.0f;
                    txt1.setLayoutParams(lp2);
                    txt1.setText(lstCollectionData.getJSONObject(i).getString("Amount"));
                    txt1.setTextColor(Color.parseColor("#FAFAFA"));
                    txt1.setPadding(2,2,2,2);

                    ll.addView(txt);
                    ll.addView(txt1);
                    collection_Layout.addView(ll);
                }
            }
            else
            {
                collection_Layout.setVisibility(View.GONE);
                hederpayment.setVisibility(View.GONE);
                devider.setVisibility(View.GONE);
            }

            txttotalAmount.setText(jobj.getString("sumOutStandingAmount"));
            txtagencyid.setText(jobj.getString("AgentId"));
            txtagencyname.setText(jobj.getString("AgencyName"));
            txtstaffname.setText(jobj.getString("salesStaff"));
            // This is the text the call button later checks for a length of 10.
            txtcontactno.setText(jobj.getString("salesContact"));
            // Written as the last step, so it is stored only when every earlier read succeeded;
            // after a failed parse, any value an earlier visit stored is left unchanged.
            pref.putString("agencyid",jobj.getString("Id"));
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow finishes this screen, and super still receives the item.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground as well as right after onCreate.
        super.onResume();
        if(CollectionActivity.falg)
        {
            finish();
        }
    }
}
