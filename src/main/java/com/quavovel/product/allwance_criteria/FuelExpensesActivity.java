package com.quavovel.product.allwance_criteria;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyEditText;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

/**
 * Fuel claim. The tile opens it with 8 (scooter/bike 8, car 9) or 17 for RH (bike 17, car 18); the
 * fuel type radios offer the kinds the bike/car access flags allow. A bike or car claim is the
 * distance between the start and end km readings times the per-km amount of the CriteriaList entry
 * for its code (typed in when there is none). A "bike with bill" claim sends the bill amount with
 * the current petrol rate and needs the bill photo. The form's typeid follows the fuel type radio;
 * its critry_amt is the per-km amount of the chosen fuel type, or "" when the list has no entry for
 * it or the claim is with bill. Reset leaves the fuel type as chosen.
 */
public class FuelExpensesActivity extends ClaimActivity {
	private static final String[] FUEL_FLAGS = {"bike", "bike", "car"};
	private static final String[] FUEL_TYPES = {"Bike", "Bike With Bill", "Car"};

	private MyEditText txtstartkm, txtendkm, txtcurrentptrorate;
	/**
	 * 0 bike, 1 bike with bill, 2 car.
	 */
	private int fuelKind = 0;

	public FuelExpensesActivity() {
		super(R.layout.activity_fuel_expense, "Reimbursement_Fuel");
	}

	@Override
	void setupClaim() {
		txtstartkm = findViewById(R.id.txtstartkm);
		txtendkm = findViewById(R.id.txtendkm);
		txtcurrentptrorate = findViewById(R.id.txtcurrentptrorate);
		TextWatcher kmWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				updateAmount();
			}
		};
		txtstartkm.addTextChangedListener(kmWatcher);
		txtendkm.addTextChangedListener(kmWatcher);
		setFuelTypes();
		form.pickDate(form.txtstartdate, findViewById(R.id.imgsdate), false);
		form.pickDate(form.txtenddate, findViewById(R.id.imgenddate), false);
	}

	@Override
	void resetClaim() {
		txtstartkm.setText("");
		txtendkm.setText("");
		txtcurrentptrorate.setText("");
	}

	/**
	 * Shows the fuel type group of the opened code (the RH group for 17 and 18), hides the kinds whose
	 * access flag is off and checks the opened kind, or the first allowed one.
	 */
	private void setFuelTypes() {
		int id = Integer.parseInt(form.typeid);
		boolean rh = id == 17 || id == 18;
		final int bikeId = rh ? 17 : 8;
		final int carId = rh ? 18 : 9;
		final String suffix = rh ? "(rh)" : "";
		final RadioButton[] fuelButtons;
		RadioGroup group;
		if (rh) {
			findViewById(R.id.fuelttl).setVisibility(View.GONE);
			findViewById(R.id.fuelrh).setVisibility(View.VISIBLE);
			group = findViewById(R.id.radiogroup_ftype1);
			fuelButtons = new RadioButton[]{findViewById(R.id.radioButton_bikerh), findViewById(R.id.radioButton_bikewithbillrh), findViewById(R.id.radioButton_Car1)};
		} else {
			findViewById(R.id.fuelrh).setVisibility(View.GONE);
			findViewById(R.id.fuelttl).setVisibility(View.VISIBLE);
			group = findViewById(R.id.radiogroup_ftype);
			fuelButtons = new RadioButton[]{findViewById(R.id.radioButton_bike), findViewById(R.id.radioButton_bikewithbill), findViewById(R.id.radioButton_Car)};
		}
		int selected = id == carId ? 2 : 0;
		for (int i = 2; i >= 0; i--) {
			if (PrefManager.getBoolean(FUEL_FLAGS[i] + suffix)) {
				fuelButtons[i].setVisibility(View.VISIBLE);
			} else {
				fuelButtons[i].setVisibility(View.GONE);
				if (selected == i) {
					selected = -1;
				}
			}
		}
		if (selected < 0) {
			for (int i = 2; i >= 0; i--) {
				if (fuelButtons[i].getVisibility() == View.VISIBLE) {
					selected = i;
				}
			}
		}
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				for (int i = 0; i < 3; i++) {
					if (fuelButtons[i].getId() == checkedId) {
						selectFuelType(i, i == 2 ? carId : bikeId);
					}
				}
			}
		});
		if (selected >= 0) {
			fuelButtons[selected].setChecked(true);
			selectFuelType(selected, selected == 2 ? carId : bikeId);
		}
	}

	private void selectFuelType(int kind, int reimburseid) {
		fuelKind = kind;
		form.typeid = String.valueOf(reimburseid);
		getSupportActionBar().setTitle(kind == 2 ? "FUEL EXPENSES - CAR" : "FUEL EXPENSES - SCOOTER/BIKE");
		findViewById(R.id.layoutpetrolrate).setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
		form.critry_amt = kind == 1 ? "" : form.criteriaAmount(form.typeid);
		form.txtamount.setEnabled(form.critry_amt.equals(""));
		form.txtamount.setText("");
		updateAmount();
	}

	/**
	 * With a criteria amount the claim is that amount per km: 3 over 1200 to 1250 km gives 150.
	 */
	private void updateAmount() {
		if (form.critry_amt.equals("")) {
			return;
		}
		try {
			int km = kilometer();
			form.txtamount.setText(km > 0 ? Math.round(Double.parseDouble(form.critry_amt) * km) + "" : "");
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Remark, the bill photo of a bill claim, the km readings, amount and dates. Without a bill claim,
	 * a bill copy is asked for only in the branches isSpecialCountryCode names.
	 */
	@Override
	public boolean validateClaim() {
		return form.checkRemark() && (fuelKind != 1 || form.checkBillPhoto()) && checkKilometer() && form.checkAmountAndDates() && form.checkBillCopy();
	}

	private boolean checkKilometer() {
		if (FormUtils.textEquals(txtstartkm, "")) {
			DialogUtils.showMessage(this, "Please enter start km");
			return false;
		} else if (FormUtils.textEquals(txtendkm, "")) {
			DialogUtils.showMessage(this, "Please enter end km");
			return false;
		} else if (kilometer() <= 0) {
			DialogUtils.showMessage(this, "Invalid km entered");
			return false;
		} else if (fuelKind == 1 && FormUtils.textEquals(txtcurrentptrorate, "")) {
			DialogUtils.showMessage(this, "Please enter petrol rate");
			return false;
		}
		return true;
	}

	@Override
	public void sendClaim(JSONObject emp, String imgNames) throws Exception {
		JSONObject json = form.claimBody();
		json.put("fuelType", FUEL_TYPES[fuelKind]);
		json.put("startKm", txtstartkm.getText().toString().trim());
		json.put("endKm", txtendkm.getText().toString().trim());
		json.put("Kilometer", kilometer());
		if (fuelKind == 1) {
			json.put("petrolRate", txtcurrentptrorate.getText().toString().trim());
		}
		form.send(json, emp, imgNames);
	}

	/**
	 * End km minus start km, or 0 when a reading is not a number.
	 */
	private int kilometer() {
		try {
			return Integer.parseInt(txtendkm.getText().toString().trim()) - Integer.parseInt(txtstartkm.getText().toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
