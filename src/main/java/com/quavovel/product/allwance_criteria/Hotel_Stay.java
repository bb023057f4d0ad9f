package com.quavovel.product.allwance_criteria;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavovel.product.intranet.R;

import org.json.JSONObject;

/**
 * Hotel stay claim (reimburseid 20, opened from the RHPL hotel tile). The stay is marked as for a
 * sales or a client visit. With a CriteriaList entry for 20 the amount is that amount per day, both
 * dates counted; otherwise it is typed in. A bill photo is required. Reset leaves the visit radio
 * as chosen.
 */
public class Hotel_Stay extends ClaimActivity {
	private RadioGroup radiogroup_vtype;

	public Hotel_Stay() {
		super(R.layout.activity_hotel__stay, "Reimbursement_Hotel");
	}

	@Override
	void setupClaim() {
		radiogroup_vtype = findViewById(R.id.radiogroup_vtype);
		if (radiogroup_vtype.getCheckedRadioButtonId() == View.NO_ID) {
			((RadioButton) findViewById(R.id.radioButton_Sales)).setChecked(true);
		}
		form.critry_amt = form.criteriaAmount(form.typeid);
		form.txtamount.setEnabled(form.critry_amt.equals(""));
		form.pickDate(form.txtstartdate, findViewById(R.id.imgsdate), true);
		form.pickDate(form.txtenddate, findViewById(R.id.imgenddate), true);
	}

	@Override
	public boolean validateClaim() {
		return form.checkRemark() && form.checkBillPhoto() && form.checkAmountAndDates();
	}

	@Override
	public void sendClaim(JSONObject emp, String imgNames) throws Exception {
		JSONObject json = form.claimBody();
		RadioButton visitType = findViewById(radiogroup_vtype.getCheckedRadioButtonId());
		json.put("visitType", visitType == null ? "" : visitType.getText().toString());
		form.send(json, emp, imgNames);
	}
}
