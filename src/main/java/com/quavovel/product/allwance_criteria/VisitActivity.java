package com.quavovel.product.allwance_criteria;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavovel.product.intranet.R;

import helper.PrefManager;

import org.json.JSONObject;

/**
 * Visit claim. The tile opens it with the first code of a group: 4 (sales 4, branch 5, client 6),
 * 13 for RH (13, 14, 15) or 27 for rttpl_krt (27, 28, 29). The visit type radios offer the kinds of
 * that group the access flags allow and switch the reimburseid sent. Attachments are optional
 * except for the branches where CommonUtils.isSpecialCountryCode asks for a bill copy. The form's
 * typeid follows the visit type radio.
 */
public class VisitActivity extends ClaimActivity {
	private static final String[] VISIT_FLAGS = {"sales", "branch", "client"};
	private static final String[] VISIT_NAMES = {"SALES VISIT", "BRANCH VISIT", "CLIENT VISIT"};

	public VisitActivity() {
		super(R.layout.activity_food_and_beverages, "Reimbursement_Visit");
	}

	@Override
	void setupClaim() {
		setVisitTypes();
		form.pickDate(form.txtstartdate, findViewById(R.id.imgsdate), true);
		form.pickDate(form.txtenddate, findViewById(R.id.imgenddate), true);
	}

	/**
	 * Shows the visit type group of the opened code (the RH group for 13-15), hides the kinds whose
	 * access flag is off and checks the opened kind, or the first allowed one.
	 */
	private void setVisitTypes() {
		RadioGroup radiogroup_vtype = findViewById(R.id.radiogroup_vtype);
		RadioGroup radiogroup_vtyperh = findViewById(R.id.radiogroup_vtyperh);
		int id = Integer.parseInt(form.typeid);
		final int base;
		final String suffix;
		final RadioButton[] visitButtons;
		RadioGroup group;
		if (id >= 13 && id <= 15) {
			base = 13;
			suffix = "(rh)";
			group = radiogroup_vtyperh;
			radiogroup_vtype.setVisibility(View.GONE);
			visitButtons = new RadioButton[]{findViewById(R.id.radioButton_Salesrh), findViewById(R.id.radioButton_Branchrh), findViewById(R.id.radioButton_Clientrh)};
		} else {
			base = id >= 27 ? 27 : 4;
			suffix = id >= 27 ? "(rttpl_krt)" : "";
			group = radiogroup_vtype;
			radiogroup_vtyperh.setVisibility(View.GONE);
			visitButtons = new RadioButton[]{findViewById(R.id.radioButton_Sales), findViewById(R.id.radioButton_Branch), findViewById(R.id.radioButton_Client)};
		}
		group.setVisibility(View.VISIBLE);
		int selected = id - base;
		for (int i = 2; i >= 0; i--) {
			if (PrefManager.getBoolean(VISIT_FLAGS[i] + suffix)) {
				visitButtons[i].setVisibility(View.VISIBLE);
			} else {
				visitButtons[i].setVisibility(View.GONE);
				if (selected == i) {
					selected = -1;
				}
			}
		}
		if (selected < 0) {
			for (int i = 2; i >= 0; i--) {
				if (visitButtons[i].getVisibility() == View.VISIBLE) {
					selected = i;
				}
			}
		}
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				for (int i = 0; i < 3; i++) {
					if (visitButtons[i].getId() == checkedId) {
						selectVisitType(base + i, i);
					}
				}
			}
		});
		if (selected >= 0) {
			visitButtons[selected].setChecked(true);
			selectVisitType(base + selected, selected);
		}
	}

	private void selectVisitType(int reimburseid, int kind) {
		form.typeid = String.valueOf(reimburseid);
		getSupportActionBar().setTitle(VISIT_NAMES[kind]);
		form.critry_amt = form.criteriaAmount(form.typeid);
		form.txtamount.setEnabled(form.critry_amt.equals(""));
		form.txtamount.setText("");
		form.updateAmount();
	}

	@Override
	public boolean validateClaim() {
		return form.checkRemark() && form.checkAmountAndDates() && form.checkBillCopy();
	}

	@Override
	public void sendClaim(JSONObject emp, String imgNames) throws Exception {
		form.send(form.claimBody(), emp, imgNames);
	}
}
