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
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.fragment.app.Fragment;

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
 * What the claim screens (VisitActivity, Hotel_Stay, SalesPromotionActivity, FuelExpensesActivity)
 * and the train pass page (TrainFragment) share: the attachments (photo, gallery or file, at most
 * five, uploaded before the claim is posted), the company choice, the employee checks, the submit
 * and the date pickers; for the claim screens also the employee header, the CriteriaList amount, the
 * common checks and the claim body, and its posting.
 */
public class ClaimForm implements FilePathCallbacks.FilePathCallback {
	private static final int SCANNER_REQUEST_CODE = 99;
	private static final int PICK_FILE_REQUEST = 11;

	/**
	 * The screen or page that holds the form.
	 */
	public interface Claim {
		/**
		 * Checks the fields; the first fault is shown.
		 */
		boolean validateClaim();

		/**
		 * Posts the claim for the chosen company entry. imgNames is the JSON array text the upload
		 * answered, or null when nothing was attached.
		 */
		void sendClaim(JSONObject emp, String imgNames) throws Exception;
	}

	private final AppCompatActivity activity;
	/**
	 * Set when the form is a page's: the pickers and permission requests then go through it.
	 */
	private final Fragment fragment;
	private final Claim holder;
	/**
	 * Name of the saved scans, e.g. "Reimbursement_Visit".
	 */
	private final String imageName;
	public final FilePathHandler handlePathOz;
	public final NetworkChecker cd;
	public ArrayList<String> imgUrl = new ArrayList<String>();
	private int layout_doc_count = 0;
	private Uri selectedFileUri;
	/**
	 * TrainFragment sets its own.
	 */
	public String uploadUrl = "https://intranet.portal.example/intranetapi/api/Reimbursement/UploadPhotos";

	private final LinearLayout parent_layout, parent_layout_doc;
	private final Button btnsubmit;
	public MyTextView txtstartdate, txtenddate;
	public MyEditText txtremark;
	/**
	 * Claim screens only; the train page has its pass amount.
	 */
	MyEditText txtamount;
	public final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	public final SimpleDateFormat dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	public final String empcode, dimensionid;
	/**
	 * The reimburseid that is sent. It starts as the "typeid" extra.
	 */
	public String typeid;
	private final RadioGroup rg;
	/**
	 * The EmpList the company is chosen from.
	 */
	public JSONArray empList;
	/**
	 * Claim screens: the "responce" extra, with EmpList and CriteriaList.
	 */
	private JSONObject jobj = new JSONObject();
	/**
	 * Per-day (fuel: per-km) amount from CriteriaList, or "" when there is none; the amount is then
	 * typed in.
	 */
	String critry_amt = "";

	/**
	 * For a screen, activity and no fragment; for a page, its fragment and view. holder is the one
	 * that holds the form.
	 */
	public ClaimForm(AppCompatActivity activity, Fragment fragment, View root, Claim holder, String imageName) {
		this.activity = activity;
		this.fragment = fragment;
		this.holder = holder;
		this.imageName = imageName;
		handlePathOz = new FilePathHandler(activity(), this);
		cd = new NetworkChecker(activity());
		new PrefManager(activity());
		empcode = PrefManager.getString("allwance_ecode");
		dimensionid = PrefManager.getString("allwance_dimension");
		typeid = activity().getIntent().getStringExtra("typeid");
		parent_layout = root.findViewById(R.id.parent_layout);
		parent_layout_doc = root.findViewById(R.id.parent_layout_doc);
		btnsubmit = root.findViewById(R.id.btnsubmit);
		txtremark = root.findViewById(R.id.txtremark);
		txtamount = root.findViewById(R.id.txtamount);
		txtstartdate = root.findViewById(R.id.txtstartdate);
		txtenddate = root.findViewById(R.id.txtenddate);
		rg = new RadioGroup(activity());
		root.findViewById(R.id.txttakepicture).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Images and documents share one count of at most five.
				if (layout_doc_count < 5) {
					selectImage();
				} else {
					Snackbar.make(activity().findViewById(android.R.id.content), "Maximum five Images and documents are allowed",
							Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
						}
					}).show();
				}
			}
		});
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submit();
			}
		});
	}

	/**
	 * The screen; for a page, the one it is on now.
	 */
	private Activity activity() {
		return fragment == null ? activity : fragment.getActivity();
	}

	/**
	 * With attachments the upload runs first and the claim is posted with the stored names; without
	 * them (Hotel_Stay, SalesPromotionActivity and TrainFragment always ask for one) the claim goes
	 * out directly, with no imgUrl.
	 */
	private void submit() {
		if (!holder.validateClaim()) {
			return;
		}
		if (!cd.isConnected()) {
			DialogUtils.showMessage(activity(), "Please connect to Internet & try again later");
			return;
		}
		try {
			JSONObject emp = selectedEmp();
			if (emp == null || !checkImpData(emp)) {
				return;
			}
			if (imgUrl.size() > 0) {
				btnsubmit.setClickable(false);
				new AsyncCallerUploadImages().execute();
			} else {
				holder.sendClaim(emp, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Claim screens: the employee header from EmpList entry 0 of the "responce" extra, its sanction,
	 * mail and branch values kept in the preferences, and the company choice.
	 */
	void showEmployee() {
		txtremark.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtremark));
		txtamount.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtamount));
		activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		activity.getSupportActionBar().setTitle(activity.getIntent().getStringExtra("type"));
		try {
			Picasso.get().load("http://employees.portal.example/Payroll/ORG/Employeephoto/" + empcode + ".jpg")
					.placeholder(R.drawable.profile).into((ImageView) activity.findViewById(R.id.imgprofilepic), null);

			jobj = new JSONObject(activity.getIntent().getStringExtra("responce"));
			empList = jobj.getJSONArray("EmpList");
			JSONObject emp = empList.getJSONObject(0);
			((TextView) activity.findViewById(R.id.txtempcode)).setText(value(emp, "empcode"));
			((TextView) activity.findViewById(R.id.txtdepartment)).setText(value(emp, "Department"));
			((TextView) activity.findViewById(R.id.txtcontactno)).setText(value(emp, "contactPhone"));
			((TextView) activity.findViewById(R.id.txtdimensionid)).setText(dimensionid);
			((TextView) activity.findViewById(R.id.txtempname)).setText(PrefManager.getString("allwance_ename"));
			PrefManager.putString("sanctemail", value(emp, "sanctemail"));
			PrefManager.putString("sanctEmpcode", value(emp, "sanctEmpcode"));
			PrefManager.putString("officeEmail", value(emp, "officeEmail"));
			PrefManager.putString("Personalemail", value(emp, "Personalemail"));
			PrefManager.putString("branchId", value(emp, "branchId"));
			addCompanyOptions((LinearLayout) activity.findViewById(R.id.optionlayout), activity.findViewById(R.id.lbl_company));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * org.json gives a JSON null as the text "null", which is shown as empty.
	 */
	private static String value(JSONObject obj, String key) throws JSONException {
		return obj.getString(key).equals("null") ? "" : obj.getString(key);
	}

	/**
	 * One radio per EmpList entry, labelled with its CompanyFlag, tag = index, id = 100 + index; only
	 * when there is more than one entry.
	 */
	public void addCompanyOptions(LinearLayout optionlayout, View lbl_company) throws JSONException {
		rg.setOrientation(LinearLayout.HORIZONTAL);
		if (empList.length() > 1) {
			lbl_company.setVisibility(View.VISIBLE);
			ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
					new int[]{Color.WHITE, Color.WHITE});
			for (int i = 0; i < empList.length(); i++) {
				AppCompatRadioButton rb = new AppCompatRadioButton(activity(), null);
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
	 * With several EmpList entries, the one whose company radio is checked (its tag is the index);
	 * null after the "Please select company" toast when none is. Otherwise entry 0.
	 */
	private JSONObject selectedEmp() throws JSONException {
		if (empList.length() > 1) {
			RadioButton radioButton = rg.findViewById(rg.getCheckedRadioButtonId());
			if (radioButton == null) {
				Toast.makeText(activity(), "Please select company", Toast.LENGTH_LONG).show();
				return null;
			}
			return empList.getJSONObject(Integer.parseInt(radioButton.getTag().toString()));
		}
		return empList.getJSONObject(0);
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
			DialogUtils.showMessage(activity(), msg);
			return false;
		}
		return true;
	}

	/**
	 * A date picker that writes the picked date (dd/MM/yyyy) to field and, with withAmount, works
	 * the amount out again; the field and its icon open it.
	 */
	public void pickDate(final MyTextView field, View icon, final boolean withAmount) {
		Calendar newCalendar = Calendar.getInstance();
		final DatePickerDialog dialog = new DatePickerDialog(activity(), new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				FormUtils.setDateText(newDate, dateFormatter, field);
				if (withAmount) {
					updateAmount();
				}
			}
		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
		View.OnClickListener showDate = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.show();
			}
		};
		field.setOnClickListener(showDate);
		icon.setOnClickListener(showDate);
	}

	/**
	 * The part before the first '-' of maxAmt ("300-600" gives "300") of the CriteriaList entry whose
	 * reimbrseid is the given code, or "" when there is none.
	 */
	String criteriaAmount(String reimburseid) {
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
	void updateAmount() {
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

	private long daysBetween(Date one, Date two) {
		return Math.abs(Math.round((one.getTime() - two.getTime()) / 86400000.0));
	}

	boolean checkRemark() {
		if (FormUtils.textEquals(txtremark, "")) {
			DialogUtils.showMessage(activity, "Please enter remark");
			return false;
		}
		return true;
	}

	boolean checkBillPhoto() {
		if (imgUrl.size() == 0) {
			DialogUtils.showMessage(activity, "Please take bill photo ");
			return false;
		}
		return true;
	}

	/**
	 * Amount, start and end date filled, and the end not before the start.
	 */
	boolean checkAmountAndDates() {
		if (FormUtils.textEquals(txtamount, "")) {
			DialogUtils.showMessage(activity, "Please enter amount");
			return false;
		} else if (FormUtils.viewTextEquals(txtstartdate, "")) {
			DialogUtils.showMessage(activity, "Please enter start date");
			return false;
		} else if (FormUtils.viewTextEquals(txtenddate, "")) {
			DialogUtils.showMessage(activity, "Please enter end date");
			return false;
		}
		try {
			Date enddate = dateFormatter.parse(txtenddate.getText().toString());
			Date startdate = dateFormatter.parse(txtstartdate.getText().toString());
			if (enddate.getTime() < startdate.getTime()) {
				DialogUtils.showMessage(activity, "Invalid date selected ");
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * A bill copy is asked for only in the branches isSpecialCountryCode names.
	 */
	boolean checkBillCopy() {
		if (CommonUtils.isSpecialCountryCode(PrefManager.getString("branchId")) && imgUrl.size() == 0) {
			DialogUtils.showMessage(activity, "Please take bill copy");
			return false;
		}
		return true;
	}

	/**
	 * The claim body of Reimbursement/Insert up to the amount; the screen may add its own values,
	 * then send adds the company entry's.
	 */
	JSONObject claimBody() throws Exception {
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
		return json;
	}

	/**
	 * Adds the chosen company entry's values and the stored attachment names to the claim and posts
	 * it.
	 */
	void send(JSONObject json, JSONObject emp, String imgNames) throws JSONException {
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
		new AsyncSendData().execute(json.toString());
	}

	/**
	 * Clears the form and the attachments; the company and the type stay as chosen.
	 */
	void resetFields() {
		txtstartdate.setText("");
		txtenddate.setText("");
		txtamount.setText("");
		txtremark.setText("");
		clearAttachments();
	}

	public void clearAttachments() {
		parent_layout.removeAllViews();
		parent_layout_doc.removeAllViews();
		imgUrl = new ArrayList<String>();
		layout_doc_count = 0;
	}

	private void selectImage() {
		final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Choose other file"};
		AlertDialog.Builder builder = new AlertDialog.Builder(activity());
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
		Intent intent = new Intent(activity(), ScanActivity.class);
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

	/**
	 * The result comes back to the holder's onActivityResult, which hands it on here.
	 */
	private void startActivityForResult(Intent intent, int requestCode) {
		if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
	}

	private void gotoSettings() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity());
		alertDialogBuilder.setTitle("Permission Required");
		alertDialogBuilder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
		alertDialogBuilder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.fromParts("package", activity().getPackageName(), null));
				activity().startActivity(intent);
			}
		});
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.show();
	}

	/**
	 * Storage (below API 33) or READ_MEDIA_IMAGES, and the camera; true when nothing is missing.
	 */
	private boolean requestPermission() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		List<String> permissionsNeeded = new ArrayList<String>();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			if (activity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (activity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		} else if (activity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
			permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
		}
		if (activity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
			permissionsNeeded.add(Manifest.permission.CAMERA);
		if (permissionsNeeded.size() > 0) {
			if (fragment != null) {
				fragment.requestPermissions(permissionsNeeded.toArray(new String[0]), 7);
			} else {
				activity.requestPermissions(permissionsNeeded.toArray(new String[0]), 7);
			}
		}
		return permissionsNeeded.size() == 0;
	}

	/**
	 * From the holder's onRequestPermissionsResult.
	 */
	public void onRequestPermissionsResult(int[] grantResults) {
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				gotoSettings();
				return;
			}
		}
		selectImage();
	}

	/**
	 * From the holder's onActivityResult.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		if (requestCode == PICK_FILE_REQUEST) {
			selectedFileUri = data.getData();
			if (selectedFileUri != null) {
				// onRequestHandlePathOz hides the progress again.
				DialogUtils.showProgress(activity());
				handlePathOz.resolvePath(selectedFileUri);
			}
		} else if (requestCode == SCANNER_REQUEST_CODE) {
			// The scanned image is kept as the app's own file and its content entry deleted.
			Uri uri = data.getExtras().getParcelable("scannedResult");
			try {
				Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity().getContentResolver(), uri);
				activity().getContentResolver().delete(uri, null, null);
				loadImageFromStorage(CommonUtils.saveBitmap(bitmap, imageName, activity()));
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
			TextView docName = new TextView(activity());
			docName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			docName.setPadding(5, 5, 5, 5);
			docName.setTextColor(Color.parseColor("#FFFFFF"));
			docName.setText(CommonUtils.getFileName(activity(), selectedFileUri));
			parent_layout_doc.addView(docName);
			imgUrl.add(path);
			layout_doc_count++;
		} else {
			Toast.makeText(activity(), "file not found.....", Toast.LENGTH_SHORT).show();
		}
	}

	private void loadImageFromStorage(String path) {
		try {
			File f = new File(path);
			if (f.exists()) {
				try (FileInputStream in = new FileInputStream(f)) {
					setImage(BitmapFactory.decodeStream(in), f.getAbsolutePath());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setImage(Bitmap bitmap, String path) {
		ImageView image = new ImageView(activity());
		int size = (int) activity().getResources().getDimension(R.dimen._100sdp);
		image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
		image.setPadding(5, 5, 5, 5);
		image.setImageBitmap(bitmap);
		parent_layout.addView(image);
		imgUrl.add(path);
		layout_doc_count++;
		Log.e("alex", holder.getClass().getSimpleName() + " counter size is " + layout_doc_count);
	}

	/**
	 * Uploads the attachments; the answer is a JSON array of stored names, sent on as imgUrl.
	 */
	private class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
		@Override
		public void onPreExecute() {
			DialogUtils.showProgress(activity());
		}

		@Override
		public FlaggedList doInBackground(Void... params) {
			return new ImageUploader(activity()).upload(imgUrl, uploadUrl);
		}

		@Override
		public void onPostExecute(FlaggedList result) {
			btnsubmit.setClickable(true);
			if (result.success) {
				try {
					JSONObject emp = selectedEmp();
					if (emp != null) {
						holder.sendClaim(emp, result.body);
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				DialogUtils.hideProgress();
			} else {
				DialogUtils.hideProgress();
				if (activity() != null)
					DialogUtils.showMessage(activity(), result.message);
			}
		}
	}

	/**
	 * Claim screens: posts the claim; success closes the screen, failure shows the message and keeps
	 * the form.
	 */
	private class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {
		@Override
		public void onPreExecute() {
			DialogUtils.hideProgress();
			DialogUtils.showProgress(activity);
		}

		@Override
		public FlaggedList doInBackground(String... arg) {
			Log.e(holder.getClass().getSimpleName(), "send parameter");
			return new ApiClient(activity).post(arg[0], "https://intranet.portal.example/intranetapi/api/Reimbursement/Insert");
		}

		@Override
		public void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			if (result.success) {
				DialogUtils.showMessage(activity, "Request sent successfully !!");
				activity.finish();
			} else {
				DialogUtils.showMessage(activity, result.message);
			}
		}
	}
}
