/*
 * Sets up an inventory request screen with two spinners backed by in-memory string lists. It also
 * coordinates a scroll view nested inside another, so that drags inside the inner one scroll it
 * rather than the outer one.
 */
package com.quavovel.product.ininvetory;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.List;

public class InInvetoryActivity extends AppCompatActivity {
    private Spinner spbranch,spdept,spcategory;
    private List<String> listbranch,listdept,listrequestterm;
    ScrollView parentScroll, childScroll;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_invetory);

        spdept=findViewById(R.id.spdept);
        spcategory=findViewById(R.id.spcategory);
        parentScroll = findViewById(R.id.parent_scroll);
        childScroll = findViewById(R.id.child_scroll);
        // Touching the outer scroll view lets it intercept touches again, undoing the block set by
        // the inner view's listener. Returning false leaves normal scrolling in place.
        parentScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                findViewById(R.id.child_scroll).getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        // Touching the inner scroll view stops its parent from intercepting the gesture, so the
        // drag scrolls the inner content.
        childScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });


        listbranch=new ArrayList<>();
        listdept=new ArrayList<>();
        listrequestterm=new ArrayList<>();
        // The first entry of each list is a prompt and becomes the spinner's initial selection.
        // The department spinner has only this prompt to offer.
        listdept.add("Select Department");
        listrequestterm.add("Select Request on terma");
        listrequestterm.add("New Purchase");
        listrequestterm.add("Replace");
        listrequestterm.add("Repair");
        listrequestterm.add("Rental");

        // Both adapters use the platform's simple_spinner_item layout and show the list entries in
        // insertion order.
        ArrayAdapter<String> adapterdept = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listdept);
        spdept.setAdapter(adapterdept);

        ArrayAdapter<String> adaptercategory = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listrequestterm);
        spcategory.setAdapter(adaptercategory);
    }
}
