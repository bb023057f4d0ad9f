package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import helper.PrefManager;

/** The module's home: each tile fetches the criteria of its claim type and opens the claim screen. */
public class AllwanceHomeTest extends AllowanceJobTest {

    @Test
    public void foodTileOpensTheClaimWithItsCriteria() throws Exception {
        FoodActivity food = tile(R.id.btnfoodbeverages, FoodActivity.class);
        Intent intent = food.getIntent();
        assertEquals("FOOD AND BEVERAGES / HOTEL", intent.getStringExtra("type"));
        assertEquals("2", intent.getStringExtra("typeid"));
        JSONObject responce = new JSONObject(intent.getStringExtra("responce"));
        assertEquals("300-600", responce.getJSONArray("CriteriaList").getJSONObject(0).getString("maxAmt"));
        assertEquals("Corporate Sales", ((TextView) food.findViewById(R.id.txtdepartment)).getText().toString());
        assertFalse("the criteria amount is worked out, not typed", food.findViewById(R.id.txtamount).isEnabled());
    }

    @Test
    public void tilesFollowTheAccessCodesAndTheApproversFlags() {
        // 100318: RHPL and RH sales, approver of 100234's pending food claim, no food (2, 12) claims.
        PrefManager.putString("empid", "100318");
        PrefManager.putString("companyFlag", "RHPL");
        server.store.employee("100318").addProperty("access", "2,12");
        AllwanceActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.btnnightshift).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnfuelexpensescar).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnaprvReimbursement).getVisibility());
        assertEquals("1", ((TextView) home.findViewById(R.id.badge_count)).getText().toString());

        home.findViewById(R.id.btnfoodbeverages).performClick();
        assertEquals("You are not allowed to access this feature", latestMessage());
        home.findViewById(R.id.btnfuelexpensescar).performClick();
        assertEquals("20", next(home, Hotel_Stay.class).getIntent().getStringExtra("typeid"));
    }

    @Test
    public void leavingBeforeTheCriteriaArriveOpensNothing() {
        AllwanceAuthActivity auth = Robolectric.buildActivity(AllwanceAuthActivity.class).setup().get();
        type(auth.getWindow().getDecorView(), R.id.txtempcode, "100234");
        auth.findViewById(R.id.btnsubmit).performClick();
        ActivityController<AllwanceActivity> home = open(auth, AllwanceActivity.class);
        home.get().findViewById(R.id.btnfoodbeverages).performClick();
        home.pause().stop().destroy();
        waitFor(() -> ShadowLog.getLogsForTag("jordan").stream().anyMatch(log -> log.msg.startsWith("New Criteria")));
        assertFalse(progressShowing());
    }
}
