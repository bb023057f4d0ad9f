/*
 * Shows the allowance section by inflating activity_allwance and putting a new AllwanceHome
 * fragment into content_frame. This is the screen that AllwanceAuthActivity opens after a
 * successful check.
 */
package com.quavovel.product.allwance_criteria;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.quavovel.product.allwance_fragment.AllwanceHome;
import com.quavovel.product.intranet.R;

public class AllwanceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allwance);

        AllwanceHome allwanceHome=new AllwanceHome();
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        // savedInstanceState is not checked, so after the activity is recreated a fresh
        // AllwanceHome replaces any fragment the system restored into content_frame.
        ft.replace(R.id.content_frame,allwanceHome);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
