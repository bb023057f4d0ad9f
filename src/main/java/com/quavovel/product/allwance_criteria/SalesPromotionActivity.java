package com.quavovel.product.allwance_criteria;

import android.view.View;

import com.quavovel.product.intranet.R;

import org.json.JSONObject;

/**
 * Sales promotion claim (reimburseid 11, RH 19, rttpl_krt 33). The RH claim covers a from/to period
 * (the "rh" date pair); the others are for a single day, which is sent as both start and end date.
 * With a CriteriaList entry for the code the amount is that amount per day; otherwise it is typed
 * in. A bill photo is required. The form's date fields are the ones in use: the rh pair for 19,
 * otherwise txtstartdate for both.
 */
public class SalesPromotionActivity extends ClaimActivity {
	public SalesPromotionActivity() {
		super(R.layout.activity_sales_promotion, "Reimbursement_SalesPromotion");
	}

	@Override
	void setupClaim() {
		View imgsdate, imgenddate;
		if (form.typeid.equals("19")) {
			findViewById(R.id.layoutdate).setVisibility(View.GONE);
			form.txtstartdate = findViewById(R.id.txtstartdaterh);
			form.txtenddate = findViewById(R.id.txtenddaterh);
			imgsdate = findViewById(R.id.imgsdaterh);
			imgenddate = findViewById(R.id.imgenddaterh);
		} else {
			for (int id : new int[]{R.id.txtstartdaterh, R.id.txtenddaterh, R.id.imgsdaterh, R.id.imgenddaterh}) {
				findViewById(id).setVisibility(View.GONE);
			}
			form.txtstartdate = findViewById(R.id.txtstartdate);
			form.txtenddate = form.txtstartdate;
			imgsdate = findViewById(R.id.imgsdate);
			imgenddate = imgsdate;
		}
		form.critry_amt = form.criteriaAmount(form.typeid);
		form.txtamount.setEnabled(form.critry_amt.equals(""));
		// On a single-day claim the one field opens the start picker, which also serves as the end.
		form.pickDate(form.txtenddate, imgenddate, true);
		form.pickDate(form.txtstartdate, imgsdate, true);
	}

	@Override
	public boolean validateClaim() {
		return form.checkRemark() && form.checkBillPhoto() && form.checkAmountAndDates();
	}

	@Override
	public void sendClaim(JSONObject emp, String imgNames) throws Exception {
		form.send(form.claimBody(), emp, imgNames);
	}
}
