package com.quavovel.product.allwance_criteria;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import org.json.JSONObject;

/**
 * Hotel stay claim (reimburseid 20, opened from the RHPL hotel tile). The stay is marked as for a
 * sales or a client visit. With a CriteriaList entry for 20 the amount is that amount per day, both
 * dates counted; otherwise it is typed in. A bill photo is required.
 */
public class Hotel_Stay extends AppCompatActivity implements ClaimForm.Claim {
	private ClaimForm form;
	private RadioGroup radiogroup_vtype;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel__stay);
		form = new ClaimForm(this, null, getWindow().getDecorView(), this, "Reimbursement_Hotel");
		form.showEmployee();
		radiogroup_vtype = findViewById(R.id.radiogroup_vtype);
		if (radiogroup_vtype.getCheckedRadioButtonId() == View.NO_ID) {
			((RadioButton) findViewById(R.id.radioButton_Sales)).setChecked(true);
		}
		form.critry_amt = form.criteriaAmount(form.typeid);
		form.txtamount.setEnabled(form.critry_amt.equals(""));
		form.pickDate(form.txtstartdate, findViewById(R.id.imgsdate), true);
		form.pickDate(form.txtenddate, findViewById(R.id.imgenddate), true);
		findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The company and the visit radio stay as chosen.
				form.resetFields();
			}
		});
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

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		form.onRequestPermissionsResult(grantResults);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		form.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		form.handlePathOz.cancelTask();
		form.handlePathOz.deleteTemporaryFiles();
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		form.handlePathOz.destroy();
		form.handlePathOz.deleteTemporaryFiles();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
