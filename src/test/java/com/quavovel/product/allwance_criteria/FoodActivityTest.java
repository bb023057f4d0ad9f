package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;

import org.junit.Test;

/** The food claim: the criteria rate per day, with the bill photo uploaded before the claim is filed. */
public class FoodActivityTest extends AllowanceJobTest {

    @Test
    public void foodClaimWithItsBillPhotoIsUploadedAndFiled() throws Exception {
        FoodActivity food = tile(R.id.btnfoodbeverages, FoodActivity.class);
        attachBill(food, food.findViewById(R.id.txttakepicture));
        type(food.getWindow().getDecorView(), R.id.txtremark, "Client dinner, Nashik");
        pickDate(food.findViewById(R.id.txtstartdate), 2024, 3, 11);
        pickDate(food.findViewById(R.id.txtenddate), 2024, 3, 13);
        assertEquals("900", amount(food));
        food.findViewById(R.id.btnsubmit).performClick();
        waitFor(food::isFinishing);

        assertEquals("Request sent successfully !!", latestMessage());
        JsonObject claim = lastClaim();
        assertEquals("2", claim.get("reimburseid").getAsString());
        assertEquals("900", claim.get("appliedAmt").getAsString());
        assertEquals(3, claim.get("NoOfdays").getAsInt());
        String bill = claim.getAsJsonArray("imgUrl").get(0).getAsString();
        assertNotNull(server.store.file("reimbursement" + bill.substring(1).replace('\\', '/')));
    }

    @Test
    public void billPhotoIsRequiredAndTheAmountKeepsOneFormWhicheverDateComesLast() {
        FoodActivity food = tile(R.id.btnfoodbeverages, FoodActivity.class);
        type(food.getWindow().getDecorView(), R.id.txtremark, "Client dinner");
        pickDate(food.findViewById(R.id.txtenddate), 2024, 3, 13);
        pickDate(food.findViewById(R.id.txtstartdate), 2024, 3, 11);
        assertEquals("900", amount(food));
        food.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please take bill photo ", latestMessage());
    }

    private static String amount(FoodActivity food) {
        return ((TextView) food.findViewById(R.id.txtamount)).getText().toString();
    }
}
