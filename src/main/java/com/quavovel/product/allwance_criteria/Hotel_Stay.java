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
import android.text.TextUtils;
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
 * Hotel stay claim (reimburseid 20, opened from the RHPL hotel tile). The stay is marked as for a
 * sales or a client visit. With a CriteriaList entry for 20 the amount is that amount per day, both
 * dates counted; otherwise it is typed in. A bill photo is required.
 */
public class Hotel_Stay extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {
	private static final int SCANNER_REQUEST_CODE = 99;
	private static final int PICK_FILE_REQUEST = 11;

	private FilePathHandler handlePathOz;
	private ArrayList<String> imgUrl = new ArrayList<String>();
	private int layout_doc_count = 0;
	private Uri selectedFileUri;

	Button btnsubmit;
	private String typeid;
	private LinearLayout parent_layout, parent_layout_doc, optionlayout;
	private MyTextView txtstartdate, txtenddate, lbl_company;
	private MyEditText txtremark, txtamount;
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
	 * Per-day amount from the CriteriaList entry for 20, or "" when there is none.
	 */
	private String critry_amt = "";
	private RadioGroup radiogroup_vtype;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel__stay);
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
		radiogroup_vtype = findViewById(R.id.radiogroup_vtype);
		if (radiogroup_vtype.getCheckedRadioButtonId() == View.NO_ID) {
			((RadioButton) findViewById(R.id.radioButton_Sales)).setChecked(true);
		}
		critry_amt = criteriaAmount(typeid);
		txtamount.setEnabled(critry_amt.equals(""));

		Calendar newCalendar = Calendar.getInstance();
		fromdate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				FormUtils.setDateText(newDate, dateFormatter, txtstartdate);
				updateAmount();
			}
		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
		todate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				FormUtils.setDateText(newDate, dateFormatter, txtenddate);
				updateAmount();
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
				if (!validateFieldForOther()) {
					return;
				}
				if (!cd.isConnected()) {
					DialogUtils.showMessage(Hotel_Stay.this, "Please connect to Internet & try again later");
					return;
				}
				try {
					JSONObject emp = selectedEmp();
					if (emp == null || !checkImpData(emp)) {
						return;
					}
					// The bill is uploaded first and the claim is posted with the stored names.
					btnsubmit.setClickable(false);
					new AsyncCallerUploadImages().execute();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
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
	 * With a criteria amount the claim is that amount per day, both dates counted: 300 from the 1st
	 * to the 3rd gives 900. An end before the start clears it.
	 */
	private void updateAmount() {
		if (critry_amt.equals("")) {
			return;
		}
		try {
			Date enddate = dateFormatter.parse(txtenddate.getText().toString());
			Date startdate = dateFormatter.parse(txtstartdate.getText().toString());
			if (enddate.getTime() >= startdate.getTime()) {
				txtamount.setText(Integer.parseInt(critry_amt) * (daysBetween(enddate, startdate) + 1) + "");
			} else {
				txtamount.setText("");
			}
		} catch (Exception e) {
			// a date is not picked yet
		}
	}

	private boolean validateFieldForOther() {
		if (FormUtils.textEquals(txtremark, "")) {
			DialogUtils.showMessage(this, "Please enter remark");
			return false;
		} else if (imgUrl.size() == 0) {
			DialogUtils.showMessage(this, "Please take bill photo ");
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
		return true;
	}

	/**
	 * The claim body of Reimbursement/Insert for the chosen company entry. imgNames is the JSON array
	 * text the upload answered.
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
		RadioButton visitType = findViewById(radiogroup_vtype.getCheckedRadioButtonId());
		json.put("visitType", visitType == null ? "" : visitType.getText().toString());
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
		json.put("imgUrl", new JSONArray(imgNames));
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

	private long daysBetween(Date one, Date two) {
		return Math.abs((one.getTime() - two.getTime()) / 86400000);
	}

	/**
	 * Clears the form and the attachments; the company and the visit radio stay as chosen.
	 */
	private void resetFields() {
		txtstartdate.setText("");
		txtenddate.setText("");
		txtamount.setText("");
		txtremark.setText("");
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
				loadImageFromStorage(CommonUtils.saveBitmap(bitmap, "Reimbursement_Hotel", this));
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
		Log.e("alex", "Hotel_Stay counter size is " + layout_doc_count);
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
			DialogUtils.showProgress(Hotel_Stay.this);
		}

		@Override
		public FlaggedList doInBackground(Void... params) {
			return new ImageUploader(Hotel_Stay.this).upload(imgUrl, "https://intranet.portal.example/intranetapi/api/Reimbursement/UploadPhotos");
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
				DialogUtils.showMessage(Hotel_Stay.this, result.title);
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
			DialogUtils.showProgress(Hotel_Stay.this);
		}

		@Override
		public FlaggedList doInBackground(String... arg) {
			Log.e("Hotel_Stay", "send parameter" + arg[0]);
			return new ApiClient(Hotel_Stay.this).post(arg[0], "https://intranet.portal.example/intranetapi/api/Reimbursement/Insert");
		}

		@Override
		public void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			if (result.selected) {
				DialogUtils.showMessage(Hotel_Stay.this, "Request sent successfully !!");
				finish();
			} else {
				DialogUtils.showMessage(Hotel_Stay.this, result.title);
			}
		}
	}
}
