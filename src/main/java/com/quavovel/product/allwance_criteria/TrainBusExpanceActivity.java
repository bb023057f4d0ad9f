/*
 * Collects a train or bus pass reimbursement request on one screen and submits it in two network
 * steps. onCreate fills employee details, criteria and stations from the JSON passed in the
 * launching intent. It also wires the date pickers, the pass period spinner, the salary and
 * pass-type radio groups and the camera button. For a train pass, leaving origin or destination
 * looks up vias in a local database and then fetches distance and amount through
 * AsyncGetTrainDistance, which sets trainCalAmt and Kilometer. Submit validates by pass type,
 * uploads the photos with AsyncCallerUploadImages, and only from that result builds the JSON that
 * AsyncSendData posts.
 */
package com.quavovel.product.allwance_criteria;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.database.ViaDatabaseHelper;
import app.util.AppUtils;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import network.ImageUploader;
import network.NetworkChecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;

public
class TrainBusExpanceActivity extends AppCompatActivity {
	
	/**
	 * Request code shared by startActivityForResult in the picture click handler and the check in
	 * onActivityResult; results arriving with any other code are ignored.
	 */
	private static final int CAMERA_REQUEST = 1986;
	private String empcode;
	/**
	 * Static, so every instance shares it. onCreate sets it to the app folder under external
	 * storage before prepareDirectory empties that folder, and onActivityResult saves each photo
	 * there.
	 */
	private static String tempDir = "";
	private DatePickerDialog todate = null;
	private DatePickerDialog fromdate = null;
	/**
	 * dateFormatter (dd/MM/yyyy) formats the picker text and parses it back during validation and
	 * when the payload is built; dateFormatter01 (yyyy-MM-dd) is the form sent to the server. Both
	 * are created in onCreate before any picker can be opened.
	 */
	private SimpleDateFormat dateFormatter = null;
	private SimpleDateFormat dateFormatter01 = null;
	private String[] stationArray;
	private MyTextView txtstartdate, txtenddate, txtdepartment, txtcontactno, txtcalculated_dst_amt;
	Button btnsubmit;
	private PrefManager pref = null;
	private NetworkChecker networkChecker = null;
	private String dimensionid = "", brnchid = "";
	private Uri fileUri;
	/**
	 * Absolute paths of the saved photos in capture order, uploaded as one batch at submit;
	 * clearFields and onCreate replace it with a new empty list.
	 */
	private ArrayList<String> imgUrl;
	private LinearLayout parent_layout, trval_LinearLayout, layout_prentsalary;
	private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
	/**
	 * passType is set only by the pass-type radio group, starts as "Train", and chooses both the
	 * validation and the payload fields. salaryType becomes the salary query part of the distance
	 * lookup. busCriteriya is the monthly bus limit read from the criteria list.
	 */
	private String busCriteriya, salaryType, passType = "Train";
	/**
	 * Whole response JSON from the launching intent, read in onCreate and read again at upload
	 * time for sanctName, empname and emp_acc.
	 */
	private JSONObject jobj = new JSONObject();
	private Spinner sppass_pariod;
	private final String[] passtypeList = { "MONTHLY", "QUARTERLY" };
	private AutoCompleteTextView txtdestination, txtorigin;
	/**
	 * Amount text from the last successful distance lookup, already tripled for QUARTERLY. Null
	 * means no lookup has succeeded since the last clearFields, and train validation rejects that.
	 */
	private String trainCalAmt;
	private ViaDatabaseHelper viaDatabase;
	private MyEditText txtremark, txtbuspass_amt;
	private JSONArray kmArray = new JSONArray();
	/**
	 * Station list from the intent response; the focus handlers search it to turn a typed station
	 * name into its Id_Flag.
	 */
	private JSONArray jsonArray_city;
	/**
	 * Distance text from the last lookup, sent under both trainDistance and Kilometer.
	 */
	private String Kilometer;
	
	/**
	 * Packs the clock into one decimal number HHMMSS as hour times 10000, plus minute times 100,
	 * plus second, so 14:05:09 gives 140000 + 500 + 9 = 140509. Hours before 10 give five digits,
	 * such as 90509. The formatted result becomes part of each photo file name.
	 */
	private String getCurrentTime() {
		Calendar cal = Calendar.getInstance();
		int time = 0;
		time += cal.get(Calendar.HOUR_OF_DAY) * 10000;
		time += cal.get(Calendar.MINUTE) * 100;
		time += cal.get(Calendar.SECOND);
		return FormUtils.warnAndFormat(time, "TIME:", time);
	}
	
	/**
	 * Packs today as yyyyMMdd: year times 10000, plus month times 100, plus day. Calendar months
	 * start at 0, hence the plus one, so March (index 2) with day 7 adds 300 + 7 to the year part.
	 */
	private String getTodaysDate() {
		Calendar date = Calendar.getInstance();
		int dateString = 0;
		dateString += date.get(Calendar.YEAR) * 10000;
		dateString += (date.get(Calendar.MONTH) + 1) * 100;
		dateString += date.get(Calendar.DAY_OF_MONTH);
		return FormUtils.warnAndFormat(dateString, "DATE:", dateString);
		
	}
	
	/**
	 * Offers one radio button per via found in the local database; on OK it starts the distance
	 * lookup with the chosen via.
	 */
	private void showViaDialog(JSONArray jarray) {
		Log.e("ViaArray3", "jarray= " + jarray.length());
		
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.via_option_layout, null);
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		alertDialogBuilder.setTitle("Select Via");
		alertDialogBuilder.setView(promptsView);
		
		final RadioGroup rg = promptsView.findViewById(R.id.via_group);
		
		final RadioButton rb[] = new RadioButton[jarray.length()];
		if (jarray.length() > 0) {
			for (int i = 0; i < jarray.length(); i++) {
				rb[i] = new RadioButton(this);
				try {
					rb[i].setText("Via " + jarray.getString(i));
				}
				catch (JSONException e) {
					e.printStackTrace();
				}
				// Ids are the index plus 100. The id only serves to find the checked button again;
				// the via itself is read back from the button text.
				rb[i].setId(i + 100);
				rg.addView(rb[i]);
			}
		}
		
		alertDialogBuilder.setCancelable(false);
		// OK gets no listener here and is wired after show(). A listener set through getButton
		// replaces the default dismiss, so the dialog stays open when nothing is checked.
		// getButton only returns the button once the dialog is shown, which fixes this order.
		alertDialogBuilder.setPositiveButton("OK", null);
		alertDialogBuilder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public
					void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		
		final AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					public
					void onClick(View v) {
						if (networkChecker.isConnected()) {
							// getCheckedRadioButtonId returns -1 when nothing is checked, and no
							// view carries that id, so btn is null and a toast asks for a choice.
							RadioButton btn = promptsView.findViewById(rg
									.getCheckedRadioButtonId());
							if (btn == null) {
								Toast.makeText(TrainBusExpanceActivity.this,
										"Please select option",
										Toast.LENGTH_LONG).show();
							}
							else {
								alertDialog.dismiss();
								String via = btn.getText().toString();
								// The label is "Via " plus the name, so everything after the
								// first word is sent as the via name.
								String arr[] = via.split(" ");
								via = via.substring(arr[0].length() + 1);
								
								// The progress shown here is hidden again in
								// AsyncGetTrainDistance.onPostExecute.
								DialogUtils.showProgress(TrainBusExpanceActivity.this);
								// Arguments are origin, destination, via and salary in that order,
								// matching params[0] to params[3] in doInBackground. Spaces in the
								// salary text become %20 here because that part is not passed
								// through Uri.encode.
								new AsyncGetTrainDistance()
										.execute(txtorigin.getText()
												.toString(),
												txtdestination
														.getText()
														.toString(), via,
												salaryType.replace(
														" ","%20"));
								
							}
							
						}
						else {
							DialogUtils.showMessage(TrainBusExpanceActivity.this,
									"Please connect to Internet & try again later");
						}
						
					}
				});
	}
	
	/**
	 * Fetches the train distance and applicable amount for origin, destination, via and salary,
	 * and stores them for validation and for the submitted payload.
	 */
	public
	class AsyncGetTrainDistance extends AsyncTask<String, Void, FlaggedList> {
		
		private AsyncGetTrainDistance() {}
		
		@Override
		public
		void onPreExecute() {
			
		}
		
		@SuppressWarnings ("deprecation")
		@Override
		public
		FlaggedList doInBackground(String... params) {
			ApiClient apiClient = new ApiClient(TrainBusExpanceActivity.this);
			
			// This string is only logged. The request goes through buildWith with the same parts,
			// origin, destination and via encoded, and the salary passed separately as the last
			// argument.
			String url = "https://intranet.example/intranetapi/api/Reimbursement/TrainData?origin=" + params[0]
					+ "&destination="
					+ params[1] + "&vianame=" + params[2] + "&salary=" + params[3];
			Log.e("Dest. Cost", "=" + url);
			
			// The builder ends in "&salary=" and the salary goes to AppUtils.buildWith as a
			// separate argument; the FlaggedList that call returns goes straight to onPostExecute.
			return AppUtils.buildWith(new StringBuilder("https://intranet.example/intranetapi/api/Reimbursement/TrainData?origin=")
					.append(Uri.encode(params[0])).append("&destination=").append(Uri.encode(params[1])).append("&vianame=").append(Uri.encode(params[2]))
					.append("&salary="), params[3], apiClient);
		}
		
		@Override
		public
		void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			// On failure result.message is shown, and trainCalAmt and Kilometer keep their earlier
			// values.
			if (result.success) {
				try {
					Log.e("Dest. Cost", "=" + result.body);
					JSONObject jobj = new JSONObject(result.body);
					
					String amount = jobj.getString("applicableAmt");
					Kilometer = jobj.getString("trainDistance");
					// Only the part before the first dash is kept, so "1200-1500" gives "1200"; a
					// value without a dash stays whole.
					String[] amountArr = amount.split("-");
					amount = amountArr[0];
					
					// The amount is monthly, and QUARTERLY multiplies it by 3, so "1200" becomes
					// 3600. A non-integer amount throws NumberFormatException, caught below, and
					// then the text and trainCalAmt stay as they were, while Kilometer has already
					// been updated.
					if (sppass_pariod.getSelectedItem().toString().equals("MONTHLY")) {
						
						txtcalculated_dst_amt.setText("Distance="
								+ jobj.getString("trainDistance") + " km."
								+ "    Amount Rs. "
								+ amount);
						trainCalAmt = "" + amount;
					}
					else {
						int maxAmt = Integer.parseInt(amount) * 3;
						txtcalculated_dst_amt.setText("Distance="
								+ jobj.getString("trainDistance") + " km."
								+ "    Amount Rs. "
								+ maxAmt);
						
						trainCalAmt = "" + maxAmt;
					}
					
					txtcalculated_dst_amt.setVisibility(View.VISIBLE);
					
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			else {
				DialogUtils.showMessage(TrainBusExpanceActivity.this, result.message);
			}
		}
	}
	
	/**
	 * Checks the bus fields in order and reports only the first one missing; a bus pass needs no
	 * photo. An end date equal to the start date passes. If either date fails to parse, result
	 * stays false and msg stays null, so submit does nothing and shows no message.
	 */
	private
	boolean validateFieldForBus() {
		String msg = null;
		boolean result = false;
		if (FormUtils.textEquals(txtbuspass_amt, "")) {
			msg = "Please enter pass amount";
		}
		else if (FormUtils.viewTextEquals(txtstartdate, "")) {
			msg = "Please enter start date";
		}
		else if (FormUtils.viewTextEquals(txtenddate, "")) {
			msg = "Please enter end date";
		}
		else {
			try {
				Date select_enddate = dateFormatter.parse(txtenddate.getText().toString());
				Date select_startdate = dateFormatter.parse(txtstartdate.getText().toString());
				if (select_enddate.getTime() >= select_startdate.getTime()) {
					result = true;
				}
				else {
					msg = "Invalid date selected ";
				}
			}
			catch (Exception e) {
				
			}
		}
		
		if (msg != null) {
			DialogUtils.showMessage(TrainBusExpanceActivity.this, msg);
		}
		return result;
	}
	
	private
	boolean validateFieldForTrain() {
		String msg = null;
		boolean result = false;
		
		// The photo check comes first, so with no photos that is the only message shown, whatever
		// else is missing.
		if (imgUrl.size() > 0) {
			if (FormUtils.textEquals(txtbuspass_amt, "")) {
				msg = "Please enter pass amount";
			}
			else if (FormUtils.viewTextEquals(txtstartdate, "")) {
				msg = "Please enter start date";
			}
			else if (FormUtils.viewTextEquals(txtenddate, "")) {
				msg = "Please enter end date";
			}
			else if (trainCalAmt == null) {
				msg = "Please select origin and destination";
			}
			else {
				try {
					Date select_enddate = dateFormatter.parse(txtenddate.getText().toString());
					Date select_startdate = dateFormatter.parse(txtstartdate.getText().toString());
					if (select_enddate.getTime() >= select_startdate.getTime()) {
						result = true;
					}
					else {
						msg = "Invalid date selected ";
					}
				}
				catch (Exception e) {
					
				}
			}
		}
		else {
			msg = "Please take at list one photo of document";
		}
		
		if (msg != null) {
			DialogUtils.showMessage(TrainBusExpanceActivity.this, msg);
		}
		return result;
	}
	
	/**
	 * Posts the finished request JSON. On success it shows a message and closes the screen; on
	 * failure it shows the server message and leaves the form as it is.
	 */
	public
	class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {
		
		private AsyncSendData() {}
		
		@Override
		public
		void onPreExecute() {
			// Progress is hidden and shown again for the post, and onPostExecute hides it whatever
			// the result.
			DialogUtils.hideProgress();
			DialogUtils.showProgress(TrainBusExpanceActivity.this);
		}
		
		@Override
		public
		FlaggedList doInBackground(String... params) {
			ApiClient apiClient = new ApiClient(TrainBusExpanceActivity.this);
			FlaggedList result = apiClient.post(params[0], "https://intranet.example/intranetapi/api/Reimbursement/Insert");
			return result;
		}
		
		@Override
		public
		void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			if (result.success) {
				try {
					DialogUtils.showMessage(TrainBusExpanceActivity.this, "Request successfully sent!!");
					
					finish();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			else {
				DialogUtils.showMessage(TrainBusExpanceActivity.this, result.message);
				
			}
		}
	}
	
	/**
	 * Called when any permission is denied. The dialog cannot be cancelled, and its only button
	 * opens this app's details page in system settings through a package URI built from
	 * getPackageName.
	 */
	public
	void gotoSettings() {
		isShowDialog = true;
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				TrainBusExpanceActivity.this);
		alertDialog.setTitle("Permission Required");
		alertDialog.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
		String positiveText = "Let Me Check";
		alertDialog.setPositiveButton(positiveText,
				new DialogInterface.OnClickListener() {
					public
					void onClick(final DialogInterface dialog, final int which) {
						Intent i = FormUtils.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
						i.setData(Uri.fromParts("package", getPackageName(), null));
						startActivity(i);
					}
				});
		alertDialog.setCancelable(false);
		alertDialog.show();
	}
	
	@Override
	public
	void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only camera results are handled, and any result code except RESULT_CANCELED counts. The
		// bitmap comes from the "data" extra, the small thumbnail ACTION_IMAGE_CAPTURE returns
		// when no output file was given.
		if (requestCode == CAMERA_REQUEST) {
			if (resultCode != RESULT_CANCELED) {
				ImageView capturedImage = new ImageView(TrainBusExpanceActivity.this);
				
				capturedImage.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen._120sdp), (int) getResources().getDimension(R.dimen._120sdp)));
				capturedImage.setMaxHeight(100);
				capturedImage.setMaxWidth(100);
				capturedImage.setPadding(5, 5, 5, 5);
				
				// The name is the packed date, an underscore, the packed time, an underscore, a
				// Math.random value and ".jpg"; the random part keeps two captures within the same
				// second apart.
				String uploadImg = getTodaysDate() + "_" + getCurrentTime();
				uploadImg = uploadImg + "_" + Math.random();
				uploadImg = StringUtils.concat(uploadImg, ".jpg");
				File f = new File(tempDir, uploadImg);
				Bitmap bitmaps01 = (Bitmap) data.getExtras().get("data");
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// The thumbnail is kept as lossless PNG bytes in memory; these bytes are written
				// into the file further down, after any JPEG data.
				if (bitmaps01 != null) {
					bitmaps01.compress(Bitmap.CompressFormat.PNG, 100, stream);
				}
				
				// This first pass decodes only the bounds, to pick a power-of-two inSampleSize
				// before any pixels are loaded.
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(f.getAbsolutePath(), o);
				// The new size we want to scale to
				final int REQUIRED_SIZE = 200;
				// Find the correct scale value. It should be the power of 2.
				int width_tmp = o.outWidth, height_tmp = o.outHeight;
				int scale = 1;
				// Scale doubles while both sides, divided by scale and halved, stay at least 200.
				// For 1600x1200: scale 1 gives 800 and 600, so it doubles; scale 2 gives 400 and
				// 300, so it doubles; scale 4 gives 200 and 150, so it stops at 4. Any side under
				// 400 stops it at once with scale 1.
				while (true) {
					if ((width_tmp / scale / 2 < REQUIRED_SIZE)
							|| (height_tmp / scale / 2 < REQUIRED_SIZE)) {
						break;
					}
					scale *= 2;
				}
				// Decode with inSampleSize
				BitmapFactory.Options o2 = new BitmapFactory.Options();
				o2.inSampleSize = scale;
				o2.inJustDecodeBounds = false;
				Bitmap bitmaps = BitmapFactory.decodeFile(f.getAbsolutePath(), o2);
				OutputStream fOut = null;
				try {
					// createNewFile makes an empty file if none exists, and FileOutputStream then
					// writes into it from the start.
					f.createNewFile();
					fOut = new FileOutputStream(f);
					// the file is new here, so the scaled decode above may give no bitmap
					if (bitmaps != null) {
						bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
					}
					// The thumbnail's PNG bytes follow any JPEG data, so when bitmaps is null the
					// file holds only those PNG bytes.
					byte[] decodeValue = stream.toByteArray();
					fOut.write(decodeValue);
					fOut.flush();
					fOut.close();
				}
				catch (FileNotFoundException e) {
					// On either error the user is told, and the photo is neither shown nor added
					// to imgUrl.
					e.printStackTrace();
					DialogUtils.showMessage(TrainBusExpanceActivity.this, "Unable to save the photo, please try again");
					return;
				}
				catch (IOException e) {
					e.printStackTrace();
					DialogUtils.showMessage(TrainBusExpanceActivity.this, "Unable to save the photo, please try again");
					return;
				}
				
				// The preview shows the scaled bitmap when one was decoded, and the camera
				// thumbnail otherwise.
				capturedImage.setImageBitmap(bitmaps != null ? bitmaps : bitmaps01);
				// Adding the path here is what puts the photo into the upload and into the photo
				// count that train validation checks.
				imgUrl.add(f.getAbsolutePath());
				Log.e("imagepatharray", "" + imgUrl.size());
				parent_layout.addView(capturedImage);
				
			}
		}
	}
	
	/**
	 * Resets the inputs, the photos and the lookup results; a null trainCalAmt forces a new
	 * distance lookup before a train request can pass validation. The pass type, period and salary
	 * selections are left as they are.
	 */
	private void clearFields(){
        txtstartdate.setText("");
		txtenddate.setText("");
		txtorigin.setText("");
		txtdestination.setText("");
		txtcalculated_dst_amt.setText("");
		txtbuspass_amt.setText("");
		txtremark.setText("");
		parent_layout.removeAllViews();
		imgUrl = new ArrayList<>();
		trainCalAmt = null;
		Kilometer = null;
    }
	boolean isShowDialog = false;
	@Override
	public
	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_bus_expance);
		viaDatabase = new ViaDatabaseHelper(this);
		
		MyTextView txtTkpcture = findViewById(R.id.txttakepicture);
		parent_layout = findViewById(R.id.parent_layout);
		ImageView imgprofilepic = findViewById(R.id.imgprofilepic);
		TextView txtbranch = (MyTextView) findViewById(R.id.txtbranch);
		
		txtdestination = findViewById(R.id.txtdestination);
		RadioButton radioButton1 = findViewById(R.id.radioButton1);
		RadioButton radioButton2 = findViewById(R.id.radioButton2);
		txtcalculated_dst_amt = findViewById(R.id.txtcalculated_dst_amt);
		
		networkChecker = new NetworkChecker(TrainBusExpanceActivity.this);
		pref = new PrefManager(TrainBusExpanceActivity.this);
		
		btnsubmit = findViewById(R.id.btnsubmit);
		MyTextView txtempcode = findViewById(R.id.txtempcode);
		txtdepartment = findViewById(R.id.txtdepartment);
		txtcontactno = findViewById(R.id.txtcontactno);
		txtremark = findViewById(R.id.txtremark);
		sppass_pariod = findViewById(R.id.sppass_pariod);
		MyEditText txtptrorate = findViewById(R.id.txtcurrentptrorate);
		MyTextView txtdimensionid = findViewById(R.id.txtdimensionid);
		MyTextView txtempname = findViewById(R.id.txtempname);
		txtorigin = findViewById(R.id.txtorigin);
		Button btnreset = findViewById(R.id.btnreset);
		trval_LinearLayout = findViewById(R.id.trval_LinearLayout);
		txtbuspass_amt = findViewById(R.id.txtbuspass_amt);
		layout_prentsalary = findViewById(R.id.layout_prentsalary);
		txtcalculated_dst_amt = findViewById(R.id.txtcalculated_dst_amt);
		
		// Employee code, dimension and branch ids come from preferences; empcode also names the
		// profile photo URL below.
		empcode = PrefManager.getString("allwance_ecode");
		dimensionid = PrefManager.getString("allwance_dimension");
		brnchid = PrefManager.getString("branchId");
		
		RadioGroup pensalaryradioGroup = findViewById(R.id.radiogroup_ptype);
		RadioGroup salaryradioGroup = findViewById(R.id.radiogroup);
		
		String type = getIntent().getStringExtra("type");
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(type);
		
		// The spinner lists MONTHLY then QUARTERLY, and the amount code compares the selected text
		// with "MONTHLY".
		ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, passtypeList);
		sppass_pariod.setAdapter(dataAdapter);
		btnreset.setOnClickListener(new View.OnClickListener() {
			@Override
			public
			void onClick(View view) {
			   clearFields();
			}
		});
		// A Spinner also reports its initial selection after layout, so clearFields runs once at
		// start as well as on each period change.
		sppass_pariod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public
			void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				clearFields();
			}
			
			@Override
			public
			void onNothingSelected(AdapterView<?> adapterView) {
				
			}
		});
		
		// Bus hides the travel and salary layouts and train shows them. passType follows the
		// checked button and decides validation and payload on submit.
		pensalaryradioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public
					void onCheckedChanged(RadioGroup radioGroup, int i) {
						
						if (i == R.id.radioButton_bus) {
							trval_LinearLayout.setVisibility(View.GONE);
							
							layout_prentsalary.setVisibility(View.GONE);
							passType = "Bus";
						}
						if (i == R.id.radioButton_train) {
							trval_LinearLayout.setVisibility(View.VISIBLE);
							
							layout_prentsalary.setVisibility(View.VISIBLE);
							passType = "Train";
							
						}
					}
					
				});
		// A salary change clears the form because the lookup amount depends on the salary sent
		// with it. salaryType takes the button's text, which onCreate set from the criteria list.
		salaryradioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public
					void onCheckedChanged(RadioGroup radioGroup, int i) {
						clearFields();
						if (i == R.id.radioButton1) {
							RadioButton radioButton = findViewById(R.id.radioButton1);
							salaryType = radioButton.getText().toString();
						}
						if (i == R.id.radioButton2) {
							RadioButton radioButton = findViewById(R.id.radioButton2);
							salaryType = radioButton.getText().toString();
						}
						
					}
					
				});
		
		try {
			String url = "http://employees.example/Payroll/EXAMPLECO/Employeephoto/" + empcode + ".jpg";
			
			Log.e("image Url", url);
			
			// Picasso loads the employee photo into the profile view, with the profile drawable as
			// placeholder.
			RequestCreator imageRequest = Picasso.get().load(url);
			imageRequest.placeholder(R.drawable.profile);
			imageRequest.into(imgprofilepic, null);
			
			// Any JSON error from here on is caught at the end of the block and skips everything
			// after it, including the criteria, busCriteriya and the station adapters.
			jobj = new JSONObject(getIntent().getStringExtra("responce"));
			txtempcode.setText(jobj.getString("empcode"));
			txtdepartment.setText(jobj.getString("Department"));
			txtcontactno.setText(jobj.getString("contactPhone"));
			txtdimensionid.setText(dimensionid);
			txtbranch.setText(PrefManager.getString("branch"));
			txtempname.setText(PrefManager.getString("allwance_ename"));
			PrefManager.putString("sanctemail", jobj.getString("sanctemail"));
			PrefManager.putString("sanctEmpcode", jobj.getString("sanctEmpcode"));
			PrefManager.putString("officeEmail", jobj.getString("officeEmail"));
			PrefManager.putString("Personalemail", jobj.getString("Personalemail"));
			JSONArray jsonArrayAmount = jobj.getJSONArray("CriteriaList");
			// Only a non-empty list is checked, but entries 2, 0 and 5 are read, so fewer than six
			// entries throws and ends the block. Entry 2 labels radioButton1 and entry 0 labels
			// radioButton2.
			if (jsonArrayAmount.length() > 0) {
				radioButton1.setText(jsonArrayAmount.getJSONObject(2).getString("Specification"));
				radioButton2.setText(jsonArrayAmount.getJSONObject(0).getString("Specification"));
				String max = jsonArrayAmount.getJSONObject(5).getString("maxAmt");
				
				// As with the train amount, only the text before the first dash of maxAmt is kept
				// as busCriteriya.
				String divStr[] = max.split("-");
				
				busCriteriya = divStr[0];
				// salaryType gets a value here, before any radio change, so the first lookup has a
				// salary to send.
				salaryType = 	radioButton1.getText().toString();
			}
			// The station names fill two adapters, one for each autocomplete field.
			jsonArray_city = jobj.getJSONArray("StationList");
			if (jsonArray_city.length() > 0) {
				stationArray = new String[jsonArray_city.length()];
				for (int i = 0; i < jsonArray_city.length(); i++) {
					stationArray[i] = jsonArray_city.getJSONObject(i).getString("Station_Name");
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						TrainBusExpanceActivity.this, android.R.layout.simple_dropdown_item_1line, stationArray);
				txtorigin.setAdapter(adapter);
				
				ArrayAdapter<String> adapter0 = new ArrayAdapter<String>(
						TrainBusExpanceActivity.this, android.R.layout.simple_dropdown_item_1line, stationArray);
				txtdestination.setAdapter(adapter0);
				
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		txtstartdate = findViewById(R.id.txtstartdate);
		txtenddate = findViewById(R.id.txtenddate);
		ImageView img_stdt = findViewById(R.id.imgsdate);
		ImageView img_enddt = findViewById(R.id.imgenddate);
		dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		
		Calendar newCalendar = Calendar.getInstance();
		
		// Both pickers open on today's date. A picked date is written through
		// FormUtils.setDateText with dateFormatter, the same formatter validation parses with.
		todate = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public
					void onDateSet(DatePicker datePicker, int year, int month, int day) {
						Calendar newDate = Calendar.getInstance();
						newDate.set(year, month, day);
						FormUtils.setDateText(newDate, dateFormatter, txtenddate);
					}
				}, newCalendar.get(Calendar.YEAR),
				newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));
		
		fromdate = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public
					void onDateSet(DatePicker datePicker, int year, int month, int day) {
						Calendar newDate = Calendar.getInstance();
						newDate.set(year, month, day);
						FormUtils.setDateText(newDate, dateFormatter, txtstartdate);
					}
				}, newCalendar.get(Calendar.YEAR),
				newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));
		
		// The date text fields and their calendar icons open the same two pickers.
		txtstartdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public
			void onClick(View v) {
				fromdate.show();
			}
		});
		
		txtenddate.setOnClickListener(new View.OnClickListener() {
			@Override
			public
			void onClick(View v) {
				
				todate.show();
			}
		});
		img_stdt.setOnClickListener(new View.OnClickListener() {
			@Override
			public
			void onClick(View v) {
				fromdate.show();
			}
		});
		
		img_enddt.setOnClickListener(new View.OnClickListener() {
			@Override
			public
			void onClick(View v) {
				todate.show();
			}
		});
		
		
		parent_layout.removeAllViews();
		imgUrl = new ArrayList<String>();
		// prepareDirectory creates this folder and deletes any files already in it, so photos left
		// from earlier visits are removed on each onCreate.
		tempDir = Environment.getExternalStorageDirectory()
				+ "/"
				+ getResources().getString(R.string.external_dir) + "/";
		prepareDirectory();
		txtTkpcture.setOnClickListener(new View.OnClickListener() {
			@Override
			public
			void onClick(View view) {
				// perform click event
				if (requestPermission()) {
					// requestPermission returns true only when nothing is missing; otherwise it
					// asks the system, and the user must tap again after granting.
					Intent intent = new Intent(
							android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(intent, CAMERA_REQUEST);
				}
			}
		});
		txtdestination.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public
			void onFocusChange(View view, boolean b) {
				if (!b) // lost focus
				{
					// The lookup runs only when the other
					// field is already filled, so leaving either field triggers it once both
					// exist.
					String origin = txtorigin.getText().toString();
					if (!origin.equals("")) {
						if (networkChecker.isConnected()) {
							String str_origin = "";
							String str_dest = "";
							try {
								
								String cityCode = "";
								
								String ori = txtorigin.getText().toString();
								String Dest = txtdestination.getText().toString();
								// A station whose name equals the typed text supplies its Id_Flag.
								// A name not in the list leaves "", and when a name appears twice
								// the last match wins.
								if (jsonArray_city.length() > 0) {
									stationArray = new String[jsonArray_city.length()];
									for (int i = 0; i < jsonArray_city.length(); i++) {
										
										if (ori.equals(jsonArray_city.getJSONObject(i).getString("Station_Name"))) {
											
											str_origin = jsonArray_city.getJSONObject(i).getString("Id_Flag");
											
										}
										if (Dest.equals(jsonArray_city.getJSONObject(i).getString("Station_Name"))) {
											str_dest = jsonArray_city.getJSONObject(i).getString("Id_Flag");
											
										}
									}
								}
								
								Log.e("CityCode", "CityCode= " + str_origin + "-"
										+ str_dest);
								// cityCode has the form originFlag-destFlag and is the key passed
								// to getViasByFlag.
								cityCode = str_origin + "-" + str_dest;
								
								JSONArray jarray = viaDatabase.getViasByFlag(cityCode);
								// When vias are stored, the choice dialog starts the lookup
								// itself; with none, the lookup starts at once with an empty via.
								if (jarray.length() > 0) {
									Log.e("ViaArray1", "jarray= " + jarray.length());
									
									showViaDialog(jarray);
									
								}
								else {
									if (networkChecker.isConnected()) {
										DialogUtils.showProgress(TrainBusExpanceActivity.this);
										new AsyncGetTrainDistance()
												.execute(txtorigin.getText().toString(),
														txtdestination
																.getText()
																.toString(), "",
														salaryType.replace(
																" ","%20"));
									}
									else {
										DialogUtils.showMessage(TrainBusExpanceActivity.this,
												"Please connect to Internet & try again later");
									}
								}
								
							}
							catch (Exception e) {
								
							}
							
						}
						else {
							DialogUtils.showMessage(
									TrainBusExpanceActivity.this,
									"Please connect to Internet & try again later");
						}
						
					}
					
				}
				
			}
		});
		
		// Mirrors the destination handler: it runs when origin loses focus while destination is
		// filled, and takes the same steps.
		txtorigin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public
			void onFocusChange(final View v, boolean hasFocus) {
				if (!hasFocus) // lost focus
				{
					String destination = txtdestination.getText().toString();
					if (!destination.equals("")) {
						if (networkChecker.isConnected()) {
							String str_origin = "";
							String str_dest = "";
							try {
								String cityCode = "";
								
								String ori = txtorigin.getText().toString();
								String Dest = txtdestination.getText().toString();
								if (jsonArray_city.length() > 0) {
									stationArray = new String[jsonArray_city.length()];
									for (int i = 0; i < jsonArray_city.length(); i++) {
										
										if (ori.equals(jsonArray_city.getJSONObject(i).getString("Station_Name"))) {
											
											str_origin = jsonArray_city.getJSONObject(i).getString("Id_Flag");
											
										}
										if (Dest.equals(jsonArray_city.getJSONObject(i).getString("Station_Name"))) {
											str_dest = jsonArray_city.getJSONObject(i).getString("Id_Flag");
											
										}
									}
								}
								
								Log.e("CityCode", "CityCode=" + str_origin + "-"
										+ str_dest);
								cityCode = str_origin + "-" + str_dest;
								
								JSONArray jarray = viaDatabase.getViasByFlag(cityCode);
								if (jarray.length() > 0) {
									Log.e("ViaArray2", "jarray= " + jarray.length());
									
									showViaDialog(jarray);
									
								}
								else {
									if (networkChecker.isConnected()) {
										DialogUtils.showProgress(TrainBusExpanceActivity.this);
										new AsyncGetTrainDistance()
												.execute(txtorigin.getText().toString(),
														txtdestination
																.getText()
																.toString(), "",
														salaryType.replace(
																" ","%20"));
									}
									else {
										DialogUtils.showMessage(TrainBusExpanceActivity.this,
												"Please connect to Internet & try again later");
									}
								}
								
							}
							catch (Exception e) {
								
							}
							
						}
						else {
							DialogUtils.showMessage(
									TrainBusExpanceActivity.this,
									"Please connect to Internet & try again later");
						}
						
					}
					
				}
				
			}
		});
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public
			void onClick(View view) {
				try {
					

					if(passType.equals("Train")){
					boolean validate = validateFieldForTrain();
					         
					  if(validate){
						  if (networkChecker.isConnected()) {
								// Submit stays unclickable until the upload task's onPostExecute
								// enables it again, so a second tap cannot start a second upload.
								btnsubmit.setClickable(false);
								// Images go first because the data request needs the uploaded
								// names returned in result.body.
								AsyncCallerUploadImages async = new AsyncCallerUploadImages();  // uploads all images first
								async.execute();
								
							}
							else {
								DialogUtils.showMessage(TrainBusExpanceActivity.this,
										"Please connect to Internet & try again later");
							}
					  }
					
					}else{
						
					
					boolean validate = validateFieldForBus();
					
					
					if (validate) {
						
						if (networkChecker.isConnected()) {
							btnsubmit.setClickable(false);
							AsyncCallerUploadImages async = new AsyncCallerUploadImages();  // uploads all images first
							async.execute();
							
						}
						else {
							DialogUtils.showMessage(TrainBusExpanceActivity.this,
									"Please connect to Internet & try again later");
						}
						
					}
					}

				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	
	/**
	 * Creates the photo folder if needed and deletes every file directly inside it; a file that
	 * cannot be deleted is only printed. Returns whether the path is a directory afterwards.
	 */
	private
	boolean makedirs() {
		File tempdir = new File(tempDir);
		if (!tempdir.exists()) {
			tempdir.mkdirs();
		}
		
		if (tempdir.isDirectory()) {
			File[] files = tempdir.listFiles();
			
			for (File file : files) {
				if (!file.delete()) {
					System.out.println("Failed to delete " + file);
				}
			}
		}
		return tempdir.isDirectory();
	}
	
	/**
	 * Any exception from makedirs is printed and reported as false; onCreate does not use the
	 * returned value.
	 */
	private boolean prepareDirectory() {
		try {
			return makedirs();
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Decodes the file at fileUri at one eighth of each side, so 4000x3000 becomes 500x375, writes
	 * that JPEG back over the same file, shows it and adds the path to imgUrl. A null fileUri or
	 * bitmap throws NullPointerException, caught together with IOException, and then nothing is
	 * added.
	 */
	private
	void previewCapturedImage() {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			
			// downsizing image as it throws OutOfMemory Exception for larger images
			options.inSampleSize = 8;
			final Bitmap bitmap = BitmapFactory.decodeFile(fileUri.getPath(), options);
			File destination = new File(fileUri.getPath());
			OutputStream outputStream = new FileOutputStream(destination);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			outputStream.flush();
			outputStream.close();
			ImageView capturedImage0 = new ImageView(this);
			capturedImage0.setLayoutParams(new ViewGroup.LayoutParams(250, 250));
			capturedImage0.setMaxHeight(400);
			capturedImage0.setMaxWidth(400);
			capturedImage0.setPadding(5, 5, 5, 5);
			capturedImage0.setImageBitmap(bitmap);
			imgUrl.add(fileUri.getPath());
			Log.e("imagepatharray", "" + imgUrl.size());
			parent_layout.addView(capturedImage0);
			
		}
		catch (NullPointerException | IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public
	boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The action bar Up button closes the screen.
		if (id == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		// A single denied result is enough to open the settings dialog; an empty grantResults
		// array leaves anyDenied false.
		boolean anyDenied = false;
		try {
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					anyDenied = true;
					break;
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		if (anyDenied) {
			gotoSettings();
		}
		
	}
	
	/**
	 * Before API 23 permissions are granted at install, so it returns true. From API 33 it checks
	 * READ_MEDIA_IMAGES, below that WRITE and READ external storage, and on every level CAMERA.
	 * Missing ones are requested together under code 7 and false is returned; the answers arrive
	 * in onRequestPermissionsResult.
	 */
	public
	boolean requestPermission() {
		boolean result = true;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			List<String> permissionsNeeded = new ArrayList<String>();
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				try {
					int READ_MEDIA_IMAGES = checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
					if (READ_MEDIA_IMAGES != PackageManager.PERMISSION_GRANTED) {
						permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			else {
				try {
					int WRITE_EXTERNAL_STORAGE = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
					if (WRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
						permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					int READ_EXTERNAL_STORAGE = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
					
					if (READ_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
						permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			
			try {
				int CAMERA = checkSelfPermission(Manifest.permission.CAMERA);
				if (CAMERA != PackageManager.PERMISSION_GRANTED) {
					permissionsNeeded.add(Manifest.permission.CAMERA);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			
			if (permissionsNeeded.size() > 0) {
				String[] permissions = new String[permissionsNeeded.size()];
				
				for (int i = 0; i < permissionsNeeded.size(); i++) {
					permissions[i] = permissionsNeeded.get(i);
				}
				requestPermissions(permissions, 7);
			}
			
			if (permissionsNeeded.size() == 0) {
				result = true;
			}
			else {
				result = false;
			}
		}
		
		
		return result;
		
	}
	
	/**
	 * Uploads every path in imgUrl in one request, then builds the request JSON from the form and
	 * the upload result and starts AsyncSendData.
	 */
	public
	class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
		
		private AsyncCallerUploadImages() {}
		
		@Override
		public
		void onPreExecute() {
			
			DialogUtils.showProgress(TrainBusExpanceActivity.this);
			
		}
		
		@Override
		public
		FlaggedList doInBackground(Void... params) {
			ImageUploader uploader = new ImageUploader(TrainBusExpanceActivity.this);
			return uploader.upload(imgUrl, "https://intranet.example/intranetapi/api/Reimbursement/UploadPhotos");
		}
		
		@Override
		public
		void onPostExecute(FlaggedList result) {
			
			DialogUtils.hideProgress();
			// Submit is made clickable again whether or not the upload worked.
			btnsubmit.setClickable(true);
			if (result.success) {
				try {
					JSONObject jbj = null;
					// The upload response body must be JSON array text. It is parsed at the end
					// into the imgUrl field, and a body that does not parse throws and shows the
					// retry message.
					String imgNameArr = result.body;
					long amount = 0;
					String pass_type = sppass_pariod.getSelectedItem()
							.toString();
					// For a bus pass the applicable amount is busCriteriya for MONTHLY and three
					// times it otherwise, so "500" gives 500 or 1500. For a train pass amount
					// stays 0 and is replaced further down.
					if (passType.equals("Bus")) {
						
						if (pass_type.equals("MONTHLY")) {
							
							amount = Integer.parseInt(busCriteriya);
							
						}
						else {
							amount = Integer.parseInt(busCriteriya) * 3;
						}
					}
					try {
						jbj = new JSONObject();
						jbj.put("Emp_id", empcode);
						jbj.put("Emp_dim", dimensionid);
						jbj.put("deptid", txtdepartment.getText().toString());
						jbj.put("contactNum", txtcontactno.getText().toString());
						jbj.put("reimburseid", "3");
						jbj.put("remark", txtremark.getText().toString());
						// Dates go from the dd/MM/yyyy screen text to yyyy-MM-dd; text that does
						// not parse throws and shows the retry message.
						jbj.put("startDate",
								dateFormatter01.format(dateFormatter.parse(txtstartdate.getText().toString())));
						jbj.put("endDate",
								dateFormatter01.format(dateFormatter.parse(txtenddate.getText().toString())));
						jbj.put("officeEmail", PrefManager.getString("officeEmail"));
						jbj.put("Personalemail", PrefManager.getString("Personalemail"));
						jbj.put("sanctEmpcode", PrefManager.getString("sanctEmpcode"));
						jbj.put("sanctemail", PrefManager.getString("sanctemail"));
						
						jbj.put("appliedAmt", txtbuspass_amt.getText()
								.toString());
						jbj.put("branchId", brnchid);
						jbj.put("applicableAmt", amount);
						// These three values come from the intent JSON kept in jobj, not from
						// preferences.
						jbj.put("sanctName", jobj.getString("sanctName"));
						jbj.put("Emp_Name", jobj.getString("empname"));
						jbj.put("emp_acc", jobj.getString("emp_acc"));
						
						if (passType.equals("Train")) {
							jbj.put("origin", txtorigin.getText().toString());
							jbj.put("destination", txtdestination.getText()
									.toString());
							jbj.put("trainDistance", Kilometer);
							jbj.put("Kilometer", Kilometer);
							jbj.put("passPeriod", pass_type);
							// JSONObject.put replaces the earlier applicableAmt, so a train
							// request sends trainCalAmt as text instead of the numeric 0.
							jbj.put("applicableAmt", trainCalAmt);
						}
						jbj.put("passType", passType);
						jbj.put("imgUrl", new JSONArray(imgNameArr));
						
						if (networkChecker.isConnected()) {
							// The post is the second step, and AsyncSendData handles its response.
							new AsyncSendData().execute(jbj.toString());
						}
						else {
							DialogUtils.showMessage(TrainBusExpanceActivity.this,
									"Please connect to Internet & try again later");
						}
						
					}
					catch (Exception e) {
						e.printStackTrace();
						DialogUtils.showMessage(TrainBusExpanceActivity.this, "Unable to send request, please try again");
					}
					
				}
				catch (Exception e) {
					e.printStackTrace();
					DialogUtils.showMessage(TrainBusExpanceActivity.this, "Unable to send request, please try again");
				}
			}
			else {
				DialogUtils.showMessage(TrainBusExpanceActivity.this, result.message);
			}
		}
	}
	
}
