/*
 * Holds one text view per pipeline field (prospect, lead, classification, status, closure date and
 * per-service volumes) for a detail screen. onCreate inflates the details layout, and findViewByID
 * looks each view up by id in that layout.
 */
package com.quavovel.product.new_rbt;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

public class Rbt_PipeLine_Details extends AppCompatActivity {

    /**
     * Each field stays null until findViewByID assigns it.
     */
    TextView txt_prospect , txt_salesLead , txt_industry , txt_prospType , txt_category , txt_leadGenSource;
    TextView txt_status , txt_engagLevel, txt_stage , txt_typeOfResponse , txt_expcClosuDate , txt_annualVolum;

    TextView txt_flightVolume , txt_hotelVolume , txt_holidayVolume , txt_visaVolume , txt_forexVolume , txt_insuranceVolume;

    TextView txt_busVolume , txt_carRentVolume;

    /**
     * Must run after setContentView, because findViewById searches the current content view and
     * returns null before one is set.
     */
    public void findViewByID() {
        txt_prospect = findViewById(R.id.txt_prospect);
        txt_salesLead = findViewById(R.id.txt_salesLead);
        txt_industry = findViewById(R.id.txt_industry);
        txt_prospType = findViewById(R.id.txt_prospectType);
        txt_category = findViewById(R.id.txt_category);
        txt_leadGenSource = findViewById(R.id.txt_leadGenerSource);

        txt_status = findViewById(R.id.txt_status);
        txt_engagLevel = findViewById(R.id.txt_engagLevel);
        txt_stage = findViewById(R.id.txt_stage);
        txt_typeOfResponse = findViewById(R.id.txt_typeOfResponse);
        txt_expcClosuDate = findViewById(R.id.txt_expcClosuDate);
        txt_annualVolum = findViewById(R.id.txt_annualVolum);

        txt_flightVolume = findViewById(R.id.txt_flightVolume);
        txt_hotelVolume = findViewById(R.id.txt_hotelVolume);
        txt_holidayVolume = findViewById(R.id.txt_holidayVolume);
        txt_visaVolume = findViewById(R.id.txt_visaVolume);
        txt_forexVolume = findViewById(R.id.txt_forexVolume);
        txt_insuranceVolume = findViewById(R.id.txt_insuranceVolume);

        txt_busVolume = findViewById(R.id.txt_busVolume);
        txt_carRentVolume = findViewById(R.id.txt_carRentVolume);
    }

    public void setData(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbt__pipe_line__details);
    }
}
