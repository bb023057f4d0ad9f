package com.quavovel.product.allwance_criteria;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;
import com.squareup.picasso.Picasso;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import controles.MyEditText;
import controles.MyTextView;

import filemodel.FilePathResult;
import filepath.FilePathCallbacks;
import filepath.FilePathHandler;

import helper.DialogUtils;
import helper.PrefManager;

import network.ImageUploader;
import network.NetworkChecker;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fuel claim. The tile opens it with 8 (scooter/bike 8, car 9) or 17 for RH (bike 17, car 18); the
 * fuel type radios offer the kinds the bike/car access flags allow. A bike or car claim is the
 * distance between the start and end km readings times the per-km amount of the CriteriaList entry
 * for its code (typed in when there is none). A "bike with bill" claim sends the bill amount with
 * the current petrol rate and needs the bill photo.
 */
public class FuelExpensesActivity extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {
	private static final int SCANNER_REQUEST_CODE = 99;
	private static final int PICK_FILE_REQUEST = 11;
	private static final String[] FUEL_FLAGS = {"bike", "bike", "car"};
	private static final String[] FUEL_TYPES = {"Bike", "Bike With Bill", "Car"};

	private FilePathHandler handlePathOz;
	private ArrayList<String> imgUrl = new ArrayList<String>();
	private int layout_doc_count = 0;
	private Uri selectedFileUri;

	Button btnsubmit;
	/**
	 * The reimburseid that is sent. It starts as the "typeid" extra and follows the fuel type radio.
	 */
	private String typeid;
	private LinearLayout parent_layout, parent_layout_doc, optionlayout;
	private MyTextView txtstartdate, txtenddate, lbl_company;
	private MyEditText txtremark, txtamount, txtstartkm, txtendkm, txtcurrentptrorate;
	/**
	 * 0 bike, 1 bike with bill, 2 car.
	 */
	private int fuelKind = 0;
	private DatePickerDialog todate = null;
	private DatePickerDialog fromdate = null;
	private SimpleDateFormat dateFormatter = null;
	private SimpleDateFormat dateFormatter01 = null;
	private PrefManager pref = null;
	private NetworkChecker cd = null;
	private String empcode, dimensionid = "";
	private RadioGroup rg;
	private JSONObject jobj = new JSONObject();
	/**
	 * Per-km amount of the chosen fuel type from CriteriaList, or "" when the list has no entry for
	 * it or the claim is with bill; the amount is then typed in.
	 */
	private String critry_amt = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fuel_expense);
		handlePathOz = new FilePathHandler(this, this);
		cd = new NetworkChecker(this);
		pref = new PrefManager(this);
		optionlayout = findViewById(R.id.optionlayout);
		lbl_company = findViewById(R.id.lbl_company);
		parent_layout = findViewById(R.id.parent_layout);
		parent_layout_doc = findViewById(R.id.parent_layout_doc);
		btnsubmit = findViewById(R.id.btnsubmit);
		txtremark = findViewById(R.id.txtremark);
		txtamount = findViewById(R.id.txtamount);
		txtstartdate = findViewById(R.id.txtstartdate);
		txtenddate = findViewById(R.id.txtenddate);
		txtremark.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtremark));
		txtamount.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtamount));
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
		ImageView imgprofilepic = findViewById(R.id.imgprofilepic);
		TextView txtempcode = findViewById(R.id.txtempcode);
		TextView txtdepartment = findViewById(R.id.txtdepartment);
		TextView txtcontactno = findViewById(R.id.txtcontactno);
		TextView txtdimensionid = findViewById(R.id.txtdimensionid);
		TextView txtempname = findViewById(R.id.txtempname);
		empcode = PrefManager.getString("allwance_ecode");
		dimensionid = PrefManager.getString("allwance_dimension");
		typeid = getIntent().getStringExtra("typeid");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getIntent().getStringExtra("type"));
		dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		rg = new RadioGroup(this);
		try {
			Picasso.get().load("http://employees.portal.example/Payroll/ORG/Employeephoto/" + empcode + ".jpg")
					.placeholder(R.drawable.profile).into(imgprofilepic, null);

			jobj = new JSONObject(getIntent().getStringExtra("responce"));
			JSONObject emp = jobj.getJSONArray("EmpList").getJSONObject(0);
			txtempcode.setText(value(emp, "empcode"));
			txtdepartment.setText(value(emp, "Department"));
			txtcontactno.setText(value(emp, "contactPhone"));
			txtdimensionid.setText(dimensionid);
			txtempname.setText(PrefManager.getString("allwance_ename"));
			PrefManager.putString("sanctemail", value(emp, "sanctemail"));
			PrefManager.putString("sanctEmpcode", value(emp, "sanctEmpcode"));
			PrefManager.putString("officeEmail", value(emp, "officeEmail"));
			PrefManager.putString("Personalemail", value(emp, "Personalemail"));
			PrefManager.putString("branchId", value(emp, "branchId"));
			addCompanyOptions(jobj.getJSONArray("EmpList"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		setFuelTypes();

		Calendar newCalendar = Calendar.getInstance();
		fromdate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				FormUtils.setDateText(newDate, dateFormatter, txtstartdate);
			}
		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
		todate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				FormUtils.setDateText(newDate, dateFormatter, txtenddate);
			}
		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
		View.OnClickListener showFromDate = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fromdate.show();
			}
		};
		View.OnClickListener showToDate = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				todate.show();
			}
		};
		txtstartdate.setOnClickListener(showFromDate);
		findViewById(R.id.imgsdate).setOnClickListener(showFromDate);
		txtenddate.setOnClickListener(showToDate);
		findViewById(R.id.imgenddate).setOnClickListener(showToDate);

		findViewById(R.id.txttakepicture).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Images and documents share one count of at most five.
				if (layout_doc_count < 5) {
					selectImage();
				} else {
					Snackbar.make(findViewById(android.R.id.content), "Maximum five Images and documents are allowed",
							Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
						}
					}).show();
				}
			}
		});
		findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetFields();
			}
		});
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!validateFieldForFuel()) {
					return;
				}
				if (!cd.isConnected()) {
					DialogUtils.showMessage(FuelExpensesActivity.this, "Please connect to Internet & try again later");
					return;
				}
				try {
					JSONObject emp = selectedEmp();
					if (emp == null || !checkImpData(emp)) {
						return;
					}
					// With attachments the upload runs first and the claim is posted with the stored
					// names; without them the claim goes out directly, with no imgUrl.
					if (imgUrl.size() > 0) {
						btnsubmit.setClickable(false);
						new AsyncCallerUploadImages().execute();
					} else {
						new AsyncSendData().execute(buildClaim(emp, null).toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Shows the fuel type group of the opened code (the RH group for 17 and 18), hides the kinds whose
	 * access flag is off and checks the opened kind, or the first allowed one.
	 */
	private void setFuelTypes() {
		int id = Integer.parseInt(typeid);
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
		typeid = String.valueOf(reimburseid);
		getSupportActionBar().setTitle(kind == 2 ? "FUEL EXPENSES - CAR" : "FUEL EXPENSES - SCOOTER/BIKE");
		findViewById(R.id.layoutpetrolrate).setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
		critry_amt = kind == 1 ? "" : criteriaAmount(typeid);
		txtamount.setEnabled(critry_amt.equals(""));
		txtamount.setText("");
		updateAmount();
	}

	/**
	 * The part before the first '-' of maxAmt ("300-600" gives "300") of the CriteriaList entry whose
	 * reimbrseid is the given code, or "" when there is none.
	 */
	private String criteriaAmount(String reimburseid) {
		try {
			JSONArray criteriaList = jobj.getJSONArray("CriteriaList");
			for (int i = 0; i < criteriaList.length(); i++) {
				if (criteriaList.getJSONObject(i).getString("reimbrseid").equals(reimburseid)) {
					return criteriaList.getJSONObject(i).getString("maxAmt").split("-")[0];
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * With a criteria amount the claim is that amount per km: 3 over 1200 to 1250 km gives 150.
	 */
	private void updateAmount() {
		if (critry_amt.equals("")) {
			return;
		}
		try {
			int km = kilometer();
			txtamount.setText(km > 0 ? Math.round(Double.parseDouble(critry_amt) * km) + "" : "");
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	private boolean validateFieldForFuel() {
		if (FormUtils.textEquals(txtremark, "")) {
			DialogUtils.showMessage(this, "Please enter remark");
			return false;
		} else if (fuelKind == 1 && imgUrl.size() == 0) {
			DialogUtils.showMessage(this, "Please take bill photo ");
			return false;
		} else if (FormUtils.textEquals(txtstartkm, "")) {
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
		} else if (FormUtils.textEquals(txtamount, "")) {
			DialogUtils.showMessage(this, "Please enter amount");
			return false;
		} else if (FormUtils.viewTextEquals(txtstartdate, "")) {
			DialogUtils.showMessage(this, "Please enter start date");
			return false;
		} else if (FormUtils.viewTextEquals(txtenddate, "")) {
			DialogUtils.showMessage(this, "Please enter end date");
			return false;
		}
		try {
			Date enddate = dateFormatter.parse(txtenddate.getText().toString());
			Date startdate = dateFormatter.parse(txtstartdate.getText().toString());
			if (enddate.getTime() < startdate.getTime()) {
				DialogUtils.showMessage(this, "Invalid date selected ");
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		// Without a bill claim, a bill copy is asked for only in the branches isSpecialCountryCode
		// names.
		if (CommonUtils.isSpecialCountryCode(PrefManager.getString("branchId")) && imgUrl.size() == 0) {
			DialogUtils.showMessage(this, "Please take bill copy");
			return false;
		}
		return true;
	}

	/**
	 * The claim body of Reimbursement/Insert for the chosen company entry. imgNames is the JSON array
	 * text the upload answered, or null when nothing was attached.
	 */
	private JSONObject buildClaim(JSONObject emp, String imgNames) throws Exception {
		Date startdate = dateFormatter.parse(txtstartdate.getText().toString());
		Date enddate = dateFormatter.parse(txtenddate.getText().toString());
		JSONObject json = new JSONObject();
		json.put("Emp_id", empcode);
		json.put("Emp_dim", dimensionid);
		json.put("reimburseid", typeid);
		json.put("remark", txtremark.getText().toString());
		json.put("startDate", dateFormatter01.format(startdate));
		json.put("endDate", dateFormatter01.format(enddate));
		json.put("NoOfdays", daysBetween(enddate, startdate) + 1);
		json.put("appliedAmt", txtamount.getText().toString());
		json.put("fuelType", FUEL_TYPES[fuelKind]);
		json.put("startKm", txtstartkm.getText().toString().trim());
		json.put("endKm", txtendkm.getText().toString().trim());
		json.put("Kilometer", kilometer());
		if (fuelKind == 1) {
			json.put("petrolRate", txtcurrentptrorate.getText().toString().trim());
		}
		json.put("deptid", emp.getString("Department"));
		json.put("contactNum", emp.getString("empPhone"));
		json.put("officeEmail", emp.getString("officeEmail"));
		json.put("Personalemail", emp.getString("Personalemail"));
		json.put("sanctEmpcode", emp.getString("sanctEmpcode"));
		json.put("sanctemail", emp.getString("sanctemail"));
		json.put("CompanyFlag", emp.getString("CompanyFlag"));
		json.put("sanctName", emp.getString("sanctName"));
		json.put("Emp_Name", emp.getString("empname"));
		json.put("emp_acc", emp.getString("emp_acc"));
		json.put("branchId", emp.getString("branchId"));
		if (imgNames != null) {
			json.put("imgUrl", new JSONArray(imgNames));
		}
		return json;
	}

	/**
	 * With several EmpList entries, the one whose company radio is checked (its tag is the index);
	 * null after the "Please select company" toast when none is. Otherwise entry 0.
	 */
	private JSONObject selectedEmp() throws JSONException {
		JSONArray empList = jobj.getJSONArray("EmpList");
		if (empList.length() > 1) {
			RadioButton radioButton = findViewById(rg.getCheckedRadioButtonId());
			if (radioButton == null) {
				Toast.makeText(this, "Please select company", Toast.LENGTH_LONG).show();
				return null;
			}
			return empList.getJSONObject(Integer.parseInt(radioButton.getTag().toString()));
		}
		return empList.getJSONObject(0);
	}

	/**
	 * One radio per EmpList entry, labelled with its CompanyFlag, tag = index, id = 100 + index; only
	 * when there is more than one entry.
	 */
	private void addCompanyOptions(JSONArray empList) throws JSONException {
		rg.setOrientation(LinearLayout.HORIZONTAL);
		if (empList.length() > 1) {
			lbl_company.setVisibility(View.VISIBLE);
			ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
					new int[]{Color.WHITE, Color.WHITE});
			for (int i = 0; i < empList.length(); i++) {
				AppCompatRadioButton rb = new AppCompatRadioButton(this, null);
				rb.setText(empList.getJSONObject(i).getString("CompanyFlag"));
				rb.setSupportButtonTintList(colorStateList);
				rb.setTextColor(Color.WHITE);
				rb.setTag(i);
				rb.setId(i + 100);
				rg.addView(rb);
			}
			optionlayout.addView(rg);
		}
	}

	/**
	 * The first empty value, in the order sanction code, sanction email, sanction name, employee
	 * name, account, company, department and branch, shows its message; a branch of "0" counts as
	 * empty.
	 */
	private boolean checkImpData(JSONObject emp) throws JSONException {
		String msg = null;
		if (emp.getString("sanctEmpcode").equals("") || emp.getString("sanctemail").equals("") || emp.getString("sanctName").equals("")) {
			msg = "Report is not updated,Please contact to HR";
		} else if (emp.getString("empname").equals("")) {
			msg = "Employee name is not updated,Please contact to HR";
		} else if (emp.getString("emp_acc").equals("")) {
			msg = "Employee Account details is not updated,Please contact to HR";
		} else if (emp.getString("CompanyFlag").equals("")) {
			msg = "Company details is not updated,Please contact to HR";
		} else if (emp.getString("Department").equals("")) {
			msg = "Employee department is not updated,Please contact to HR";
		} else if (emp.getString("branchId").equals("") || emp.getString("branchId").equals("0")) {
			msg = "Employee Branch is not updated,Please contact to HR";
		}
		if (msg != null) {
			DialogUtils.showMessage(this, msg);
			return false;
		}
		return true;
	}

	/**
	 * org.json gives a JSON null as the text "null", which is shown as empty.
	 */
	private static String value(JSONObject obj, String key) throws JSONException {
		return obj.getString(key).equals("null") ? "" : obj.getString(key);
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

	private long daysBetween(Date one, Date two) {
		return Math.abs((one.getTime() - two.getTime()) / 86400000);
	}

	/**
	 * Clears the form and the attachments; the company and fuel type stay as chosen.
	 */
	private void resetFields() {
		txtstartdate.setText("");
		txtenddate.setText("");
		txtamount.setText("");
		txtremark.setText("");
		txtstartkm.setText("");
		txtendkm.setText("");
		txtcurrentptrorate.setText("");
		parent_layout.removeAllViews();
		parent_layout_doc.removeAllViews();
		imgUrl = new ArrayList<String>();
		layout_doc_count = 0;
	}

	private void selectImage() {
		final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Choose other file"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				// A missing permission is requested first; onRequestPermissionsResult reopens this.
				if (requestPermission()) {
					if (options[item].equals("Take Photo")) {
						startScan(4);
					} else if (options[item].equals("Choose from Gallery")) {
						startScan(5);
					} else {
						showFileChooser();
					}
				}
			}
		});
		builder.show();
	}

	private void startScan(int preference) {
		Intent intent = new Intent(this, ScanActivity.class);
		intent.putExtra("selectContent", preference);
		startActivityForResult(intent, SCANNER_REQUEST_CODE);
	}

	private void showFileChooser() {
		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.setType("*/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivityForResult(intent, PICK_FILE_REQUEST);
	}

	public void gotoSettings() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Permission Required");
		alertDialogBuilder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
		alertDialogBuilder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.fromParts("package", getPackageName(), null));
				startActivity(intent);
			}
		});
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.show();
	}

	/**
	 * Storage (below API 33) or READ_MEDIA_IMAGES, and the camera; true when nothing is missing.
	 */
	public boolean requestPermission() {
		if (Build.VERSION.SDK_INT < 23) {
			return true;
		}
		List<String> permissionsNeeded = new ArrayList<String>();
		if (Build.VERSION.SDK_INT < 33) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		} else if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
			permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
		}
		if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
			permissionsNeeded.add(Manifest.permission.CAMERA);
		if (permissionsNeeded.size() > 0) {
			requestPermissions(permissionsNeeded.toArray(new String[0]), 7);
		}
		return permissionsNeeded.size() == 0;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				gotoSettings();
				return;
			}
		}
		selectImage();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		if (requestCode == PICK_FILE_REQUEST) {
			selectedFileUri = data.getData();
			if (selectedFileUri != null) {
				// onRequestHandlePathOz hides the progress again.
				DialogUtils.showProgress(this);
				handlePathOz.resolvePath(selectedFileUri);
			}
		} else if (requestCode == SCANNER_REQUEST_CODE) {
			// The scanned image is kept as the app's own file and its content entry deleted.
			Uri uri = data.getExtras().getParcelable("scannedResult");
			try {
				Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
				getContentResolver().delete(uri, null, null);
				loadImageFromStorage(CommonUtils.saveBitmap(bitmap, "Reimbursement_Fuel", this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onRequestHandlePathOz(FilePathResult oPathResult, Throwable oError) {
		DialogUtils.hideProgress();
		String path = oPathResult == null ? null : oPathResult.path;
		if (!TextUtils.isEmpty(path)) {
			TextView docName = new TextView(this);
			docName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			docName.setPadding(5, 5, 5, 5);
			docName.setTextColor(Color.parseColor("#FFFFFF"));
			docName.setText(CommonUtils.getFileName(this, selectedFileUri));
			parent_layout_doc.addView(docName);
			imgUrl.add(path);
			layout_doc_count++;
		} else {
			Toast.makeText(this, "file not found.....", Toast.LENGTH_SHORT).show();
		}
	}

	private void loadImageFromStorage(String path) {
		try {
			File f = new File(path);
			if (f.exists()) {
				setImage(BitmapFactory.decodeStream(new FileInputStream(f)), f.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setImage(Bitmap bitmap, String path) {
		ImageView image = new ImageView(this);
		int size = (int) getResources().getDimension(R.dimen._100sdp);
		image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
		image.setPadding(5, 5, 5, 5);
		image.setImageBitmap(bitmap);
		parent_layout.addView(image);
		imgUrl.add(path);
		layout_doc_count++;
		Log.e("alex", "FuelExpensesActivity counter size is " + layout_doc_count);
	}

	@Override
	public void onBackPressed() {
		handlePathOz.cancelTask();
		handlePathOz.deleteTemporaryFiles();
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		handlePathOz.destroy();
		handlePathOz.deleteTemporaryFiles();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Uploads the attachments; the answer is a JSON array of stored names, sent on as imgUrl.
	 */
	public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
		private AsyncCallerUploadImages() {
		}

		@Override
		public void onPreExecute() {
			DialogUtils.showProgress(FuelExpensesActivity.this);
		}

		@Override
		public FlaggedList doInBackground(Void... params) {
			return new ImageUploader(FuelExpensesActivity.this).upload(imgUrl, "https://intranet.portal.example/intranetapi/api/Reimbursement/UploadPhotos");
		}

		@Override
		public void onPostExecute(FlaggedList result) {
			btnsubmit.setClickable(true);
			if (result.selected) {
				try {
					JSONObject emp = selectedEmp();
					if (emp != null) {
						new AsyncSendData().execute(buildClaim(emp, result.subtitle).toString());
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				DialogUtils.hideProgress();
			} else {
				DialogUtils.hideProgress();
				DialogUtils.showMessage(FuelExpensesActivity.this, result.title);
			}
		}
	}

	/**
	 * Posts the claim; success closes the screen, failure shows the title and keeps the form.
	 */
	public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {
		private AsyncSendData() {
		}

		@Override
		public void onPreExecute() {
			DialogUtils.hideProgress();
			DialogUtils.showProgress(FuelExpensesActivity.this);
		}

		@Override
		public FlaggedList doInBackground(String... arg) {
			Log.e("FuelExpensesActivity", "send parameter" + arg[0]);
			return new ApiClient(FuelExpensesActivity.this).post(arg[0], "https://intranet.portal.example/intranetapi/api/Reimbursement/Insert");
		}

		@Override
		public void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			if (result.selected) {
				DialogUtils.showMessage(FuelExpensesActivity.this, "Request sent successfully !!");
				finish();
			} else {
				DialogUtils.showMessage(FuelExpensesActivity.this, result.title);
			}
		}
	}
}
