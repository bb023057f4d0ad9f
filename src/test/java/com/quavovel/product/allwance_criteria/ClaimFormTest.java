package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import helper.PrefManager;

/** The claims on the shared form: visit, sales promotion, fuel and hotel stay. */
public class ClaimFormTest extends AllowanceJobTest {

    @Test
    public void branchVisitClaimWithATypedAmount() {
        VisitActivity visit = tile(R.id.btnsalesvisit, VisitActivity.class);
        visit.findViewById(R.id.radioButton_Branch).performClick();
        fill(visit, "750", 2024, 6, 3, 2024, 6, 4);
        assertEquals("Request sent successfully !!", submit(visit));
        JsonObject claim = lastClaim();
        assertEquals("5", claim.get("reimburseid").getAsString());
        assertEquals("750", claim.get("appliedAmt").getAsString());
        assertEquals(false, claim.has("imgUrl"));
    }

    @Test
    public void visitKindsFollowTheAccessCodes() {
        // Sales visits (4) are not allowed: the tile still asks for 4, the screen offers branch first.
        server.store.employee("100234").addProperty("access", "4");
        VisitActivity visit = tile(R.id.btnsalesvisit, VisitActivity.class);
        assertEquals(View.GONE, visit.findViewById(R.id.radioButton_Sales).getVisibility());
        fill(visit, "300", 2024, 6, 5, 2024, 6, 5);
        submit(visit);
        assertEquals("5", lastClaim().get("reimburseid").getAsString());
    }

    @Test
    public void salesPromotionClaimForOneDayWithItsBill() throws Exception {
        SalesPromotionActivity promotion = tile(R.id.btnclientvisit, SalesPromotionActivity.class);
        attachBill(promotion, promotion.findViewById(R.id.txttakepicture));
        type(promotion.getWindow().getDecorView(), R.id.txtremark, "Agents' breakfast meet");
        type(promotion.getWindow().getDecorView(), R.id.txtamount, "2400");
        pickDate(promotion.findViewById(R.id.txtstartdate), 2024, 6, 7);
        assertEquals("Request sent successfully !!", submit(promotion));
        JsonObject claim = lastClaim();
        assertEquals("11", claim.get("reimburseid").getAsString());
        assertEquals("2024-06-07", claim.get("endDate").getAsString());
        assertEquals(1, claim.getAsJsonArray("imgUrl").size());
    }

    @Test
    public void fuelClaimIsTheRatePerKilometre() {
        FuelExpensesActivity fuel = tile(R.id.btnfuelexpensesbike, FuelExpensesActivity.class);
        type(fuel.getWindow().getDecorView(), R.id.txtstartkm, "1200");
        type(fuel.getWindow().getDecorView(), R.id.txtendkm, "1250");
        assertEquals("150", ((TextView) fuel.findViewById(R.id.txtamount)).getText().toString());
        type(fuel.getWindow().getDecorView(), R.id.txtremark, "Agent visits, Thane");
        pickDate(fuel.findViewById(R.id.txtstartdate), 2024, 6, 10);
        pickDate(fuel.findViewById(R.id.txtenddate), 2024, 6, 10);
        assertEquals("Request sent successfully !!", submit(fuel));
        JsonObject claim = lastClaim();
        assertEquals("8", claim.get("reimburseid").getAsString());
        assertEquals(50, claim.get("Kilometer").getAsInt());
        assertEquals("150", claim.get("appliedAmt").getAsString());
    }

    @Test
    public void hotelStayClaimForTheChosenCompany() throws Exception {
        // 100318 (RHPL and RTTPL) has the hotel tile.
        PrefManager.putString("empid", "100318");
        PrefManager.putString("companyFlag", "RHPL");
        Hotel_Stay hotel = tile(R.id.btnfuelexpensescar, Hotel_Stay.class);
        attachBill(hotel, hotel.findViewById(R.id.txttakepicture));
        type(hotel.getWindow().getDecorView(), R.id.txtremark, "Two nights, Goa workshop");
        pickDate(hotel.findViewById(R.id.txtstartdate), 2024, 6, 10);
        pickDate(hotel.findViewById(R.id.txtenddate), 2024, 6, 11);
        assertEquals("5000", ((TextView) hotel.findViewById(R.id.txtamount)).getText().toString());
        hotel.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please select company", ShadowToast.getTextOfLatestToast());

        hotel.findViewById(100).performClick();
        assertEquals("Request sent successfully !!", submit(hotel));
        JsonObject claim = lastClaim();
        assertEquals("20", claim.get("reimburseid").getAsString());
        assertEquals("RHPL", claim.get("CompanyFlag").getAsString());
        assertEquals("100500", claim.get("sanctEmpcode").getAsString());
    }

    private static void fill(Activity screen, String amount, int y1, int m1, int d1, int y2, int m2, int d2) {
        type(screen.getWindow().getDecorView(), R.id.txtremark, "Branch review");
        type(screen.getWindow().getDecorView(), R.id.txtamount, amount);
        pickDate(screen.findViewById(R.id.txtstartdate), y1, m1, d1);
        pickDate(screen.findViewById(R.id.txtenddate), y2, m2, d2);
    }

    /** Submits and answers the message the screen closed on. */
    private static String submit(Activity screen) {
        screen.findViewById(R.id.btnsubmit).performClick();
        waitFor(screen::isFinishing);
        return latestMessage();
    }
}
