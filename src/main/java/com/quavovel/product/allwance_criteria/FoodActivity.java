/*
 * Runs a reimbursement claim form. onCreate reads the "responce" extra as JSON, fills the employee
 * header from the first EmpList entry and saves some of its values to preferences. When EmpList
 * has more than one entry it shows a company radio group, and when CriteriaList is not empty the
 * amount is computed from the chosen dates. Up to five scanned images or picked files can be
 * attached, and their local paths collect in imgUrl. On submit the form is validated by typeid.
 * With attachments, AsyncCallerUploadImages uploads them and chains AsyncSendData with the claim
 * JSON; without attachments the claim JSON is built and posted at once.
 */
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
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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

import controles.MyEditText;
import controles.MyTextView;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import filepath.FilePathCallbacks;
import filepath.FilePathHandler;
import filemodel.FilePathResult;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import network.ImageUploader;
import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the path callback so the FilePathHandler built in onCreate, which is given this
 * activity for both of its arguments, reports each resolved document path to
 * onRequestHandlePathOz.
 */
public class FoodActivity extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {
	public final static int MEDIA_TYPE_IMAGE = 1;
	public final static int MEDIA_TYPE_VIDEO = 2;
	private static final String IMAGE_DIRECTORY_NAME = "Hello Camera";
    /**
     * Request code for ScanActivity; onActivityResult matches it, saves the scanned bitmap and
     * adds it as a thumbnail attachment.
     */
    private static final int SCANNER_REQUEST_CODE = 99;
    private static final int CAMERA_REQUEST = 1986;
	/**
	 * Request code for the document picker started by showFileChooser; the result URI goes to
	 * handlePathOz to be resolved.
	 */
	private static final int PICK_FILE_REQUEST = 11;
	private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    private static final int PERMISSIONS_MULTIPLE_FILE = 125;
    /**
     * Matched in onActivityResult to reopen the file chooser after returning from the all-files
     * access settings screen, on Android R and later.
     */
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 126;
    private static String tempDir = "";
	/**
	 * Turns picked document URIs into file paths and calls back onRequestHandlePathOz. It is
	 * cancelled and cleaned on back, and destroyed and cleaned in onDestroy.
	 */
	private FilePathHandler handlePathOz;
	private Uri fileUri;
	/**
	 * Built in onCreate with memory and disk caching, EXIF orientation and RGB_565, which uses two
	 * bytes per pixel instead of four.
	 */
	private DisplayImageOptions options;
	
	/**
	 * Local paths of every attachment, images and files alike, in the order attached. Its size
	 * decides at submit whether an upload runs first. It is recreated empty in onCreate and by the
	 * reset button.
	 */
	private ArrayList<String> imgUrl;
	
	
	Button btnsubmit;
	private String title;
	private String typeid;
	private LinearLayout parent_layout;
	/**
	 * Start and end dates are held as dd/MM/yyyy text, and every comparison, day count and request
	 * parses that text back with dateFormatter.
	 */
	private MyTextView txtstartdate,txtenddate,txtdepartment,txtcontactno;
	private MyEditText txtremark,txtamount;
	
	/**
	 * End and start pickers, built once in onCreate; each opens from both its text field and its
	 * icon.
	 */
	private DatePickerDialog todate = null;
	private DatePickerDialog fromdate = null;
	/**
	 * dateFormatter parses and shows dd/MM/yyyy; dateFormatter01 formats the parsed date as
	 * yyyy-MM-dd for startDate and endDate in the request.
	 */
	private SimpleDateFormat dateFormatter = null;
	private SimpleDateFormat dateFormatter01 = null;
	private PrefManager pref = null;
	private NetworkChecker cd = null;
	/**
	 * Both come from preferences in onCreate. empcode also names the profile photo, and every
	 * request sends them as Emp_id and Emp_dim.
	 */
	private String empcode,dimensionid = "";
	
	/**
	 * Created in onCreate but added to the screen only when EmpList has more than one entry. At
	 * submit, the tag of the checked button is the EmpList index used.
	 */
	RadioGroup rg;
	/**
	 * Per-day amount text taken from the criteria list; the date pickers parse it as an int.
	 */
	private String critry_amt = "";
	
	/**
	 * Parsed intent response. Submit and the upload callback read EmpList from it again, so it
	 * must keep the shape parsed in onCreate.
	 */
	private JSONObject jobj = new JSONObject();
	private MyTextView lbl_company;
	private Uri selectedFileUri;
	/**
	 * True when CriteriaList is not empty; the amount field is then disabled and filled by the
	 * date pickers.
	 */
	private boolean is_cratria = false;
	/**
	 * Holds name labels for picked files, while parent_layout holds image thumbnails; the reset
	 * button empties both.
	 */
	LinearLayout parent_layout_doc;
	
	/**
	 * Images and files are counted together here. The take-picture handler refuses a sixth
	 * attachment, and the reset button sets the count back to 0.
	 */
	private int layout_doc_count = 0;
	
	/**
	 * Used when typeid is 2 or 12. It checks remark, at least one attachment, amount, both dates
	 * and date order in that order, and shows a message for the first failure only. A date that
	 * fails to parse returns false without any message.
	 */
	private boolean validateFieldForOther(){
		if (FormUtils.textEquals(txtremark, "")){
			DialogUtils.showMessage(this,"Please enter remark");
			return false;
		}else if (!(imgUrl.size()>0)) {
			DialogUtils.showMessage(this,"Please take bill photo ");
			return false;
		}else if (FormUtils.textEquals(txtamount, "")){
			DialogUtils.showMessage(this,"Please enter amount");
			return false;
		} else if (FormUtils.viewTextEquals(txtstartdate, "")) {
			DialogUtils.showMessage(this,"Please enter start date");
			return false;
		} else if (FormUtils.viewTextEquals(txtenddate, "")) {
			DialogUtils.showMessage(this,"Please enter end date");
			return false;
		}else{
			try {
				// Rejects an end date earlier than the start date; the same day on both passes.
				Date enddatevalue = dateFormatter.parse(txtenddate.getText().toString());
				Date startdatevalue = dateFormatter.parse(txtstartdate.getText().toString());
				if (enddatevalue.getTime() < startdatevalue.getTime()){
					DialogUtils.showMessage(FoodActivity.this,"Invalid date selected ");
					return false;
				}				
			}catch (Exception e){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Used for every typeid other than 2 and 12. The checks match validateFieldForOther except
	 * that an attachment is demanded only after the date check, and only when
	 * CommonUtils.isSpecialCountryCode accepts the stored branchId.
	 */
	private boolean validateFieldForSALESVISIT(){
		if (FormUtils.textEquals(txtremark, "")){
			DialogUtils.showMessage(this,"Please enter remark");
			return false;
		}else if (FormUtils.textEquals(txtamount, "")){
			DialogUtils.showMessage(this,"Please enter amount");
			return false;
		} else if (FormUtils.viewTextEquals(txtstartdate, "")) {
			DialogUtils.showMessage(this,"Please enter start date");
			return false;
		} else if (FormUtils.viewTextEquals(txtenddate, "")) {
			DialogUtils.showMessage(this,"Please enter end date");
			return false;
		}else{
			try {
				// Rejects an end date earlier than the start date; the same day on both passes.
				Date enddatevalue = dateFormatter.parse(txtenddate.getText().toString());
				Date startdatevalue = dateFormatter.parse(txtstartdate.getText().toString());
				if (enddatevalue.getTime() < startdatevalue.getTime()){
					DialogUtils.showMessage(FoodActivity.this,"Invalid date selected ");
					return false;
				}		
				// branchId was saved in onCreate from EmpList entry 0, so this test uses that
				// entry even when another company is selected.
				if (!CommonUtils.isSpecialCountryCode(pref.getString("branchId"))){
					return true;
				}
				else if (!(imgUrl.size()>0)) {
					DialogUtils.showMessage(this,"Please take bill copy");
					return false;
				}	
			}catch (Exception e){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Shown after a permission denial. Its only button opens this app's system details page, and
	 * setCancelable(false) stops back presses and outside taps from closing it.
	 */
	public void gotoSettings() {
		 isShowDialog = true;
		 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		 alertDialogBuilder.setTitle("Permission Required");
		 alertDialogBuilder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission." );
		 alertDialogBuilder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener()
		 {
		 public void onClick(DialogInterface arg0, int arg1) {
		 Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		 // A package URI built from this app's package name makes the settings intent open this
		 // app's own details page.
		 Uri uri = Uri.fromParts("package", getPackageName(), null);
		 intent.setData(uri);
		 startActivity(intent);
		 }
		 });
		 alertDialogBuilder.setCancelable(false);
		 alertDialogBuilder.show();
		 }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matro);
        handlePathOz = new FilePathHandler(this, this);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.resetViewBeforeLoading(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        
        options = builder.build();
        optionlayout = findViewById(R.id.optionlayout);
        lbl_company = findViewById(R.id.lbl_company);
		MyTextView txttakepicture = findViewById(R.id.txttakepicture);
		parent_layout = findViewById(R.id.parent_layout);
		ImageView imgprofilepic = findViewById(R.id.imgprofilepic);
		cd = new NetworkChecker(this);
		pref = new PrefManager(this);
		btnsubmit = findViewById(R.id.btnsubmit);
		TextView txtempcode = findViewById(R.id.txtempcode);
		txtdepartment = findViewById(R.id.txtdepartment);
		txtcontactno = findViewById(R.id.txtcontactno);
		txtremark = findViewById(R.id.txtremark);
		txtamount = findViewById(R.id.txtamount);
		parent_layout_doc = findViewById(R.id.parent_layout_doc);
		txtremark.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtremark));
		txtamount.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtamount));
		
		TextView txtdimensionid = findViewById(R.id.txtdimensionid);
		TextView txtempname = findViewById(R.id.txtempname);
		Button btnreset = findViewById(R.id.btnreset);
		empcode = pref.getString("allwance_ecode");
		dimensionid = pref.getString("allwance_dimension");
		// Replaces the VM policy with an empty builder's policy, so no VM-level StrictMode checks,
		// such as exposed file URIs, remain active for this process.
		StrictMode.VmPolicy.Builder newbuilder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(newbuilder.build());
		title = getIntent().getStringExtra("type");
		typeid = getIntent().getStringExtra("typeid");
		Log.e("FoodActivity", "TYPE "+title);
		Log.e("FoodActivity", "TYPEID "+typeid);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Both LOCAL CONVEYANCE variants share one bar title, and FOOD AND BEVERAGES(RH) drops its
		// suffix. Any other title leaves the default bar title.
		if (title.equals("LOCAL CONVEYANCE") || (title.equals("LOCAL CONVEYANCE(RH)"))){
			getSupportActionBar().setTitle("LOCAL CONVEYANCE");
		}else if (title.equals("FOOD AND BEVERAGES / HOTEL")){
			getSupportActionBar().setTitle("FOOD AND BEVERAGES / HOTEL");
		}else if (title.equals("MUMBAI METRO")){
			getSupportActionBar().setTitle("MUMBAI METRO");
		}else if (title.equals("FOOD AND BEVERAGES(RH)")){
			getSupportActionBar().setTitle("FOOD AND BEVERAGES");
		}
		// One catch covers the photo, the header, the preferences and the criteria. A missing key
		// stops the rest of that work, but the date and button wiring below still runs.
		try {
			String image_url = "http://employees.portal.example/Payroll/ORG/Employeephoto/"+empcode+".jpg";
			Log.e("image Url", image_url);
			
			// Loads the employee photo named by empcode, with the profile drawable shown until the
			// photo arrives.
			Picasso imageLoader = Picasso.get();
			RequestCreator imgRequest = imageLoader.load(image_url.trim());
            imgRequest.placeholder(R.drawable.profile);
            imgRequest.into(imgprofilepic, null);
            
		    jobj = new JSONObject(getIntent().getStringExtra("responce"));
		    Log.e("alex", "jsonObject response "+jobj.toString());
		    // The server can send the literal text null. Each header value is checked against it
		    // and shown as an empty string instead, and only EmpList entry 0 fills the header.
		    txtempcode.setText(jobj.getJSONArray("EmpList").getJSONObject(0).getString("empcode").equals("null")?"":jobj.getJSONArray("EmpList").getJSONObject(0).getString("empcode"));
		    txtdepartment.setText(jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department").equals("null")?"":jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department"));
		    txtcontactno.setText(jobj.getJSONArray("EmpList").getJSONObject(0).getString("contactPhone").equals("null")?"":jobj.getJSONArray("EmpList").getJSONObject(0).getString("contactPhone"));
		    txtdimensionid.setText(dimensionid);
		    txtempname.setText(pref.getString("allwance_ename"));
		    
		    JSONArray jsonculumndata = jobj.getJSONArray("CriteriaList");
		
		    // Entry 0 values go to preferences. validateFieldForSALESVISIT later reads branchId
		    // back from there.
		    pref.putString("sanctemail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail").equals("null")?"":jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail"));
		    pref.putString("sanctEmpcode", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode").equals("null")?"":jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode"));
		    pref.putString("officeEmail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("officeEmail").equals("null")?"":jobj.getJSONArray("EmpList").getJSONObject(0).getString("officeEmail"));
		    pref.putString("Personalemail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("Personalemail").equals("null")?"":jobj.getJSONArray("EmpList").getJSONObject(0).getString("Personalemail"));
		    pref.putString("branchId", jobj.getJSONArray("EmpList").getJSONObject(0).getString("branchId").equals("null")?"":jobj.getJSONArray("EmpList").getJSONObject(0).getString("branchId"));
		    try{
				// The array has one slot per EmpList entry, but buttons are created only when
				// there are two or more entries, so a single entry shows no choice.
				AppCompatRadioButton[] rb = new AppCompatRadioButton[jobj.getJSONArray("EmpList").length()];
				rg = new RadioGroup(this); 
		    	rg.setOrientation(LinearLayout.HORIZONTAL);
		    	
		    	if (jobj.getJSONArray("EmpList").length()>1){
		    		lbl_company.setVisibility(View.VISIBLE);
			    	for (int i=0;i<jobj.getJSONArray("EmpList").length();i++){
		    			rb[i]  = new AppCompatRadioButton(this, null);
		    			rb[i].setText(jobj.getJSONArray("EmpList").getJSONObject(i).getString("CompanyFlag"));
		    			// The unchecked and checked states both map to white, so the button circle
		    			// matches the white text whether or not it is selected.
		    			ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked},new int[]{android.R.attr.state_checked}},
                                new int[]{Color.WHITE, Color.WHITE});
		    			rb[i].setSupportButtonTintList(colorStateList);
		    			rb[i].setTextColor(Color.WHITE);
		    			// The tag keeps the EmpList index that submit and the upload callback
		    			// parse back. Ids start at 100, and findViewById uses them to find the
		    			// checked button.
		    			rb[i].setTag(i);
		    			rb[i].setId(i+100);
		    			rg.addView(rb[i]);
				    }
			    	 optionlayout.addView(rg);
		    	}
		    }catch (Exception e){
		    	e.printStackTrace();
		    }
		    // Every pass of the loop reads entry 0, so critry_amt ends as that entry's maxAmt up
		    // to its first hyphen; for example, 300-500 gives 300.
		    if (jsonculumndata.length()>0){
		    	is_cratria =true;
		    	txtamount.setEnabled(false);	
		    	for(int j=0;j<jsonculumndata.length();j++){    
		    		critry_amt = jsonculumndata.getJSONObject(0).getString("maxAmt").split("-")[0];
		    	}
		    	
		    }
		} catch (Exception jsonex) {
			jsonex.printStackTrace();
		}
		txtstartdate = findViewById(R.id.txtstartdate);
		txtenddate = findViewById(R.id.txtenddate);
		ImageView imgsdate = findViewById(R.id.imgsdate);
		ImageView imgenddate = findViewById(R.id.imgenddate);
		// Sales visits hide the attach action, so imgUrl stays empty and submit takes the
		// direct-post path without an upload.
		if (title.equals("SALES VISIT")){
			txttakepicture.setVisibility(View.GONE);
			txtamount.setTextColor(Color.BLACK);
		}
		// Clears the four text fields, both attachment containers, the path list and the counter.
		// The company selection is left as it is.
		btnreset.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				resetFields();
				parent_layout_doc.removeAllViews();
				parent_layout.removeAllViews();
				imgUrl = new ArrayList<String>();
				layout_doc_count = 0;
			}
		});		
		// Locale.US keeps digits and field order the same on any device locale, so text written by
		// one formatter parses back with the same pattern.
		dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		// Both pickers open on today's date.
		Calendar newCalendar = Calendar.getInstance();
		todate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				// Only the day reaches the text field, and later comparisons parse that text back,
				// so the time of day left in newDate plays no part.
				newDate.set(year, monthOfYear, dayOfMonth);
				FormUtils.setDateText(newDate,dateFormatter,txtenddate);
				if (is_cratria){
					// An empty or unreadable start date makes parse throw; the empty catch then
					// leaves the amount as it was.
					if (!txtstartdate.getText().equals("")){
	                    try {
	                        // When the end is on or after
	                        // the start, the amount is the per-day criteria amount times the
	                        // inclusive day count, for example 300 × 3 = 900. An end before the
	                        // start clears the amount.
	                        Date enddatevalue = dateFormatter.parse(txtenddate.getText().toString());
	                        Date datevalue = dateFormatter.parse(txtstartdate.getText().toString());
	                        if (enddatevalue.getTime() >= datevalue.getTime()) {
	                            Long daycount = daysBetween(enddatevalue,datevalue)+1;
	                            // critry_amt must be plain digits. Any other text throws before
	                            // setText, and the catch leaves the old amount in place.
	                            int intcriteriyearamount = Integer.parseInt(critry_amt);
	                            // Multiplying an int by the Long day count is done in long
	                            // arithmetic, so a large amount over many days does not wrap at
	                            // the int limit.
	                            long latestamount  = intcriteriyearamount * daycount;
	                            if (daycount==0){
	                            	latestamount = intcriteriyearamount;
	                            }
	                            // The bare number, as in the start-date listener: appliedAmt is
	                            // sent as the field's text.
	                            txtamount.setText(latestamount+"");
	                        } else {
	                        	txtamount.setText("");
	                        }
	                    } catch (Exception e) {

	                    }
						
					}
				}
			}
		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));		
		fromdate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				FormUtils.setDateText(newDate,dateFormatter,txtstartdate);				
				if (is_cratria){
					// Recomputes only when an end date is already chosen; otherwise the end picker
					// fills the amount once it is set.
					if (!txtenddate.getText().equals("")){
	                    try {
	                        // This recomputes the same
	                        // inclusive day-count amount as the end-date picker, so the order in
	                        // which the two dates are picked does not matter.
	                        Date enddatevalue = dateFormatter.parse(txtenddate.getText().toString());
	                        Date datevalue = dateFormatter.parse(txtstartdate.getText().toString());
	                        if (enddatevalue.getTime() >= datevalue.getTime()) {
	                            Long daycount = daysBetween(enddatevalue,datevalue)+1;
	                            int intcriteriyearamount = Integer.parseInt(critry_amt);
	                            long latestamount  = intcriteriyearamount * daycount;
	                            if (daycount==0){
	                            	latestamount = intcriteriyearamount;
	                            }
	                            // The bare number, as in the end-date listener, since that text
	                            // goes to the server as appliedAmt.
	                            txtamount.setText(latestamount+"");
	                        } else {
	                        	txtamount.setText("");
	                        }
	                    } catch (Exception e) {

	                    }
						
					}
				}
			}
		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));	
		// The field and its icon open the same picker, so tapping either edits the same date.
		txtstartdate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				fromdate.show();
			}
		});
		txtenddate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				todate.show();
			}
		});
		imgsdate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				fromdate.show();
			}
		});
		imgenddate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				todate.show();
			}
		});
		// Starts with no thumbnails and an empty path list; the reset button repeats both steps.
		parent_layout.removeAllViews();
		imgUrl = new ArrayList<String>();
		txttakepicture.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Five of any mix of images and files reaches the limit. The snackbar stays up
				// until its Ok action, whose empty handler leaves only the dismissal a Snackbar
				// action performs.
				if (layout_doc_count<5){
					selectImage();	
				}else{ 
					
					Snackbar snackbar = Snackbar.make(
							findViewById(android.R.id.content),
							"Maximum five Images and documents are allowed",
							Snackbar.LENGTH_INDEFINITE);
					snackbar.setAction(
							"Ok",new View.OnClickListener() {
								@Override
								public void onClick(View view) {

								}
					});

					snackbar.show();
				}
			}
		});
		// Validates by typeid, not by title. With attachments, upload runs first and its callback
		// builds and sends the claim. With none, the claim JSON is built and posted here, and any
		// exception is only logged.
		btnsubmit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					Log.e("title in FOOD ACTIVITY", "Sam"+title);
					// Types 2 and 12 always require an attachment; every other type uses the
					// branch-based rule.
					if (typeid.contentEquals("2")|| typeid.contentEquals("12")){
						if (!validateFieldForOther()){
							return;
						}
					}else{
						if (!validateFieldForSALESVISIT()){
							return;
						}
					}
				
					if (imgUrl.size()>0) {
						if (cd.isConnected()){
							btnsubmit.setClickable(true);
							// With several companies, the checked button's tag picks the EmpList
							// entry whose data checkImpData must find complete before uploading.
							// With no selection a toast asks for one, and with a single company
							// entry 0 is used.
							if (jobj.getJSONArray("EmpList").length()>1){
								RadioButton companyButton = findViewById(rg.getCheckedRadioButtonId());
								if (companyButton!=null){
									int selected = Integer.parseInt(companyButton.getTag().toString());
									Log.i("Selected Company id", ""+selected);
									
									if (checkImpData(jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctEmpcode"),jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctemail"),jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctName"),jobj.getJSONArray("EmpList").getJSONObject(selected).getString("empname"),jobj.getJSONArray("EmpList").getJSONObject(selected).getString("emp_acc"),jobj.getJSONArray("EmpList").getJSONObject(selected).getString("CompanyFlag"),jobj.getJSONArray("EmpList").getJSONObject(selected).getString("Department"),jobj.getJSONArray("EmpList").getJSONObject(selected).getString("branchId"))){
										new AsyncCallerUploadImages().execute();
									}
								}else{
									Toast.makeText(FoodActivity.this, "Please select company",Toast.LENGTH_LONG).show();
								}
							}else{
								if (checkImpData(jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode"),jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail"),jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctName"),jobj.getJSONArray("EmpList").getJSONObject(0).getString("empname"),jobj.getJSONArray("EmpList").getJSONObject(0).getString("emp_acc"),jobj.getJSONArray("EmpList").getJSONObject(0).getString("CompanyFlag"),jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department"),jobj.getJSONArray("EmpList").getJSONObject(0).getString("branchId"))){
									new AsyncCallerUploadImages().execute();
								}
							}
						}
						else{
							DialogUtils.showMessage(FoodActivity.this, "Please connect to Internet & try again later");
						}
					}else{
						if (cd.isConnected()){
							btnsubmit.setClickable(true);
							try {
                                Date enddatevalue = dateFormatter.parse(txtenddate.getText().toString());
                                Date datevalue = dateFormatter.parse(txtstartdate.getText().toString());
                                // Both ends count, so the 1st to the 3rd is 2 + 1 = 3 days.
                                Long daycount = daysBetween(enddatevalue, datevalue) + 1;

                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("Emp_id", empcode);
                                jsonObject.put("Emp_dim", dimensionid);
                                jsonObject.put("reimburseid", typeid);
                                jsonObject.put("remark", txtremark.getText().toString());
                                Date startdate = dateFormatter.parse(txtstartdate.getText().toString());
                                jsonObject.put("startDate", dateFormatter01.format(startdate));
                                Date enddate = dateFormatter.parse(txtenddate.getText().toString());
                                jsonObject.put("endDate", dateFormatter01.format(enddate));
                                // appliedAmt is the field text as it stands, whether typed or
                                // filled from the criteria.
                                jsonObject.put("appliedAmt", txtamount.getText().toString());
                                jsonObject.put("NoOfdays", daycount);
                                if (jobj.getJSONArray("EmpList").length() > 1) {
                                    RadioButton companyButton = findViewById(rg.getCheckedRadioButtonId());
                                    try {
                                        if (companyButton != null) {
                                            int selected = Integer.parseInt(companyButton.getTag().toString());
                                            jsonObject.put("contactNum", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("empPhone"));
                                            jsonObject.put("deptid", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("Department"));
                                            jsonObject.put("officeEmail", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("officeEmail"));
                                            jsonObject.put("Personalemail", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("Personalemail"));
                                            jsonObject.put("sanctEmpcode", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctEmpcode"));
                                            jsonObject.put("sanctemail", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctemail"));
                                            jsonObject.put("sanctName", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctName"));
                                            jsonObject.put("Emp_Name", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("empname"));
                                            jsonObject.put("emp_acc", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("emp_acc"));
                                            jsonObject.put("CompanyFlag", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("CompanyFlag"));
                                            jsonObject.put("branchId", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("branchId"));
                                            // The JSON is filled before checkImpData runs. If a
                                            // field is empty, a message shows and nothing is sent.
                                            if (checkImpData(jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctEmpcode"), jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctemail"), jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctName"), jobj.getJSONArray("EmpList").getJSONObject(selected).getString("empname"), jobj.getJSONArray("EmpList").getJSONObject(selected).getString("emp_acc"), jobj.getJSONArray("EmpList").getJSONObject(selected).getString("CompanyFlag"), jobj.getJSONArray("EmpList").getJSONObject(selected).getString("Department"), jobj.getJSONArray("EmpList").getJSONObject(selected).getString("branchId"))) {
                                                // Connectivity is checked again just before posting,
                                                // after the first check above.
                                                if (cd.isConnected()) {
                                                    new AsyncSendData().execute(jsonObject.toString());
                                                } else {
                                                    DialogUtils.showMessage(FoodActivity.this, "Please connect to Internet & try again later");
                                                }
                                            }
                                        } else {
                                            Toast.makeText(FoodActivity.this, "Please select company", Toast.LENGTH_LONG).show();
                                        }
                                    } catch (Exception e) {
                                        Log.e("error", e.getMessage());
                                    }
                                } else {
                                    jsonObject.put("contactNum", jobj.getJSONArray("EmpList").getJSONObject(0).getString("empPhone"));
                                    jsonObject.put("deptid", jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department"));
                                    jsonObject.put("officeEmail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("officeEmail"));
                                    jsonObject.put("Personalemail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("Personalemail"));
                                    jsonObject.put("sanctEmpcode", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode"));
                                    jsonObject.put("sanctemail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail"));
                                    jsonObject.put("sanctName", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctName"));
                                    jsonObject.put("Emp_Name", jobj.getJSONArray("EmpList").getJSONObject(0).getString("empname"));
                                    jsonObject.put("emp_acc", jobj.getJSONArray("EmpList").getJSONObject(0).getString("emp_acc"));
                                    jsonObject.put("CompanyFlag", jobj.getJSONArray("EmpList").getJSONObject(0).getString("CompanyFlag"));
                                    jsonObject.put("branchId", jobj.getJSONArray("EmpList").getJSONObject(0).getString("branchId"));
                                    if (checkImpData(jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctName"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("empname"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("emp_acc"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("CompanyFlag"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department"), jobj.getJSONArray("EmpList").getJSONObject(0).getString("branchId"))) {
                                        if (cd.isConnected()) {
                                            new AsyncSendData().execute(jsonObject.toString());
                                        } else {
                                            DialogUtils.showMessage(FoodActivity.this, "Please connect to Internet & try again later");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
						}
						else
							DialogUtils.showMessage(FoodActivity.this, "Please connect to Internet & try again later");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	@Override
    public void onRequestHandlePathOz(FilePathResult oPathResult, Throwable oError) {
        DialogUtils.hideProgress();
        String FilapathStr = oPathResult.path;
        Log.e("alex", "file path "+FilapathStr);
        if (!TextUtils.isEmpty(FilapathStr)) {
            TextView fileLabel = new TextView(this);
            fileLabel.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            fileLabel.setPadding(5, 5, 5,5);
            fileLabel.setTextColor(Color.parseColor("#FFFFFF"));
            // The label shows the display name of the picked URI in selectedFileUri, not the
            // resolved path.
            fileLabel.setText(CommonUtils.getFileName(this, selectedFileUri));

            parent_layout_doc.addView(fileLabel);
            parent_layout_doc.setPadding(5, 5, 5, 5);
            imgUrl.add(FilapathStr);
            layout_doc_count++;
            Log.e("alex", "FoodActivity counter size is "+layout_doc_count);
        } else {
            Toast.makeText(this, "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }
	
	/**
	 * Checks the selected employer entry field by field and shows a message for the first empty
	 * field; branchId also fails on the text 0. Returns true only when all eight pass. A null
	 * argument throws into the empty catch and returns false without a message.
	 */
	private boolean checkImpData(String sanctEmpcode, String sanctEmail, String sanctName,
			String empName, String empAcc, String companyFlag, String department,
			String branchId) {
		try {
			if (!sanctEmpcode.equals("")) {
				if (!sanctEmail.equals("")) {
					if (!sanctName.equals("")) {
						if (!empName.equals("")) {
							if (!empAcc.equals("")) {
								if (!companyFlag.equals("")) {
									if (!department.equals("")) {
										if (!branchId.equals("") && !branchId.equals("0")) {
											return true;
										} else
											DialogUtils.showMessage(FoodActivity.this, "Employee Branch is not updated,Please contact to HR");
									} else
										DialogUtils.showMessage(FoodActivity.this, "Employee department is not updated,Please contact to HR");
								} else
									DialogUtils.showMessage(FoodActivity.this, "Company details is not updated,Please contact to HR");
							} else
								DialogUtils.showMessage(FoodActivity.this, "Employee Account details is not updated,Please contact to HR");
						} else
							DialogUtils.showMessage(FoodActivity.this, "Employee name is not updated,Please contact to HR");
					} else
						DialogUtils.showMessage(FoodActivity.this, "Report is not updated,Please contact to HR");
				} else
					DialogUtils.showMessage(FoodActivity.this, "Report is not updated,Please contact to HR");
			} else
				DialogUtils.showMessage(FoodActivity.this, "Report is not updated,Please contact to HR");
		} catch (Exception e) {
		}
		return false;
	}
	
    /**
     * Whole days between two dates, in either order, rounded to the nearest day so that a
     * daylight-saving shift of an hour does not change the count. Dates two days apart
     * differ by 172,800,000 ms, and dividing by 86,400,000 gives 2; callers add 1 to count both
     * ends, so that is a 3-day claim.
     */
    private long daysBetween(Date one, Date two) {
        // Dividing by a double keeps the fraction, so Math.round rounds to the nearest day instead
        // of truncating; 23 hours gives 1, not 0.
        long difference =Math.round((one.getTime()-two.getTime())/86400000.0);
        return Math.abs(difference);
    }
	/**
	 * Layout container that receives the company radio group when EmpList has more than one entry.
	 */
	LinearLayout optionlayout;
    /**
     * Adds a thumbnail and records its path, so each call adds one attachment to imgUrl and one to
     * the five-item count. loadImageFromStorage calls it after a scan is saved.
     */
    public void setImage(Bitmap bitmap, String path){
    	Log.e("alex", "FoodActivity setImageCall");
        ImageView thumbnail = new ImageView(this);
        thumbnail.setLayoutParams(new ViewGroup.LayoutParams(
		        (int)getResources().getDimension(R.dimen._100sdp),(int)getResources().getDimension(R.dimen._100sdp)));
        thumbnail.setMaxHeight(20);
        thumbnail.setMaxWidth(20);
        thumbnail.setPadding(5,5,5,5);
        thumbnail.setImageBitmap(bitmap);

        parent_layout.addView(thumbnail);
        imgUrl.add(path);
        layout_doc_count++;
        Log.e("alex", "FoodActivity counter size is "+layout_doc_count);
        Log.e("imagepatharray", ""+imgUrl.size());
    }

    /**
     * Decodes the saved file and hands the bitmap and absolute path to setImage. A missing file
     * adds nothing, and an I/O error is only logged.
     */
    private void loadImageFromStorage(String path){
        try {
            File f=new File(path);
            String strname =f.getName();
            String filename = f.getAbsolutePath();
            if (f.exists()) {
                Bitmap b;
                // try-with-resources closes the stream as soon as decoding ends, even if it
                // throws.
                try (FileInputStream in = new FileInputStream(f)) {
                    b = BitmapFactory.decodeStream(in);
                }
                setImage(b, filename);
                Log.e("alex", "PassportDeliveredActivity loadImageFromStore call");
            }
        } catch (IOException e){
            e.printStackTrace();
        }
    }
	
	
	private void resetFields() {
		txtstartdate.setText("");
		txtenddate.setText("");
		txtamount.setText("");		
		txtremark.setText("");	
	}
	/**
	 * Offers camera, gallery and file sources. A choice acts only when requestPermission finds
	 * everything granted; otherwise the permission request starts, and onRequestPermissionsResult
	 * reopens this dialog after a full grant.
	 */
	private void selectImage() {
		final CharSequence[] options = { "Take Photo", "Choose from Gallery", "Choose other file" };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(options, (dialog, item) -> {
			if (requestPermission()){
				if (options[item].equals("Take Photo")){
					// 4 opens the camera, 5 the gallery in the scanner screen
					startScan(4);

				}else if (options[item].equals("Choose from Gallery")){
					startScan(5);
				}else if (options[item].equals("Choose other file")){
					showFileChooser();
				}
			}
		});
		builder.show();
	}
	/**
	 * setType clears the data URI set by the constructor, and the later setAction calls replace
	 * ACTION_PICK. What starts is ACTION_OPEN_DOCUMENT for any openable file of any type.
	 */
	private void showFileChooser() {
		Intent intent;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		}else{
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
		}
		intent.setType("*/*");
		intent.setAction("android.intent.action.GET_CONTENT");
		intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.putExtra("return-data", true);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivityForResult(intent, PICK_FILE_REQUEST);	
	}

	/**
	 * The hint is passed to ScanActivity as selectContent. Its result returns under
	 * SCANNER_REQUEST_CODE, with the image URI in the scannedResult extra.
	 */
	private void startScan(int preferenceHint) {
		Intent intent = new Intent(this, ScanActivity.class);
		intent.putExtra("selectContent", preferenceHint);
		startActivityForResult(intent, SCANNER_REQUEST_CODE);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The progress dialog opened here stays up until
		// onRequestHandlePathOz closes it. Any previous one is dismissed first so that only one
		// shows.
		if (requestCode == PICK_FILE_REQUEST) {
			if (resultCode == Activity.RESULT_CANCELED)
				return;
			if (data == null)
				return;
			// Kept in a field so onRequestHandlePathOz can label the attachment with this URI's
			// display name.
			selectedFileUri = data.getData();
			if (selectedFileUri != null){
				handlePathOz.resolvePath(selectedFileUri);
				Log.e("alex", "onActivityResult "+selectedFileUri);
			}
			DialogUtils.hideProgress();
			DialogUtils.showProgress(this);
		}else if (requestCode==PERMISSIONS_MULTIPLE_FILE_ABOVE_R){
			// Reached on return from the all-files access settings; the chooser opens only if
			// access was granted.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
				if (Environment.isExternalStorageManager()){
					// perform action when allow permission success
					showFileChooser();
					Log.e("Alex", "onActivity Result");
				}
			}
		}else if (requestCode == SCANNER_REQUEST_CODE){
			if (resultCode == Activity.RESULT_OK){
				// On RESULT_OK, data and its extras must be present. The scanned image is read as
				// a bitmap, the scanner's copy is deleted, and a saved copy becomes the
				// attachment.
				Uri uri = data.getExtras().getParcelable("scannedResult");
				try {
					Log.e("alex","FoodActivity preResponse");
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
					getContentResolver().delete(uri, null, null);
					// saveBitmap returns the path of the saved copy; that path is what gets
					// uploaded later.
					String path = CommonUtils.saveBitmap(bitmap,"Reimbursement_Food",this);
					loadImageFromStorage(path);
					Log.e("alex", "FoodActivity onActivityResult call");
				}catch (IOException e){
					e.printStackTrace();
				}
			}
		}
	}
	boolean isShowDialog = false;
	@Override
	public void onBackPressed() {
		// Stops any pending path resolution and removes its temporary copies before the screen
		// closes.
		handlePathOz.cancelTask();
		handlePathOz.deleteTemporaryFiles();
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Ends the path handler and deletes its temporary files, which also covers closing through
		// the up arrow, since that route skips onBackPressed.
		handlePathOz.destroy();
		handlePathOz.deleteTemporaryFiles();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow finishes the screen without the cleanup in onBackPressed; onDestroy still
		// deletes the temporary files.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean isDenied = false;
		try {
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					isDenied = true;
					break;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		if (isDenied) {
			// Permission not granted
			gotoSettings();
		} else {
			selectImage();
		}
	}
	/**
	 * Collects the missing permissions: write and read storage before Android 13, media images
	 * from 13 on, and camera on all versions. Requests them together with code 7 and returns true
	 * only if none were missing. Below Android 6 permissions are granted at install, so it returns
	 * true.
	 */
	public boolean requestPermission() {
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			List<String> permissionsNeeded = new ArrayList<String>();
	        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        permissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
                } catch (Exception e) {
                    e.printStackTrace();
                }
				try {
					if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
						permissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
				} catch (Exception e) {
					e.printStackTrace();
				}
            }else{
                try {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                        permissionsNeeded.add("android.permission.READ_MEDIA_IMAGES");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			try {
				if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
					permissionsNeeded.add("android.permission.CAMERA");
			} catch (Exception e) {
				e.printStackTrace();
			}

	        if (permissionsNeeded.size() > 0) {
				String[] arrpermission = new String[permissionsNeeded.size()];
				for (int i = 0; i < permissionsNeeded.size(); i++)
					arrpermission[i] = permissionsNeeded.get(i);
                requestPermissions(arrpermission,7);
	        }
	        return permissionsNeeded.size() == 0;
	    } else {
	        return true;
	    }
	}
	/**
	 * Uploads every path in imgUrl. On success, the body holds a JSON array text of the uploaded
	 * files, which is sent as imgUrl; on failure, message holds the text that is shown.
	 */
	public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
		@Override
		public void onPreExecute() {
			DialogUtils.showProgress(FoodActivity.this);
		}

		@Override
		public FlaggedList doInBackground(Void... params) {
			FlaggedList result = new FlaggedList();
			result.success = false;
			ImageUploader mImageUploader = new ImageUploader(FoodActivity.this);
			Log.e("FoodActivity upload img", "Upload img url"+"https://intranet.portal.example/intranetapi/api/Reimbursement/UploadPhotos");
			Log.e("FoodActivity upload img", "Upload img url"+imgUrl);
			result = mImageUploader.upload(imgUrl, "https://intranet.portal.example/intranetapi/api/Reimbursement/UploadPhotos");
			return result;
		}

		@Override
		public void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			btnsubmit.setClickable(true);
			Log.e("alex", "Food Activity Image Response:- "+result.body);
			if (result.success) {
				try {
					Date enddatevalue = dateFormatter.parse(txtenddate.getText().toString());
					Date datevalue = dateFormatter.parse(txtstartdate.getText().toString());
					Long daycount = daysBetween(enddatevalue,datevalue)+1;
					
					JSONObject jsonobj = new JSONObject();
				    jsonobj.put("Emp_id",empcode);
					jsonobj.put("Emp_dim",dimensionid);
					jsonobj.put("reimburseid", typeid);
					jsonobj.put("remark", txtremark.getText().toString());
                    Date date = dateFormatter.parse(txtstartdate.getText().toString());
                    jsonobj.put("startDate", dateFormatter01.format(date));
                    Date date1 = dateFormatter.parse(txtenddate.getText().toString());
					jsonobj.put("endDate", dateFormatter01.format(date1));
					jsonobj.put("NoOfdays", daycount);
					jsonobj.put("appliedAmt", txtamount.getText().toString());
					if (jobj.getJSONArray("EmpList").length()>1){
						// If no company is selected at this point, only a toast shows and the
						// upload result is not sent.
						RadioButton companyButton = findViewById(rg.getCheckedRadioButtonId());
						try{
							if (companyButton!=null){
								String selectedTag = companyButton.getText().toString();
								int selected = Integer.parseInt(companyButton.getTag().toString());
								jsonobj.put("deptid", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("Department"));
								jsonobj.put("contactNum", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("empPhone"));
								jsonobj.put("officeEmail", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("officeEmail"));
								jsonobj.put("Personalemail", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("Personalemail"));
								jsonobj.put("sanctEmpcode", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctEmpcode"));
								jsonobj.put("sanctemail", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctemail"));
								jsonobj.put("CompanyFlag", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("CompanyFlag"));
								jsonobj.put("sanctName", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("sanctName"));
								jsonobj.put("Emp_Name", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("empname"));
								jsonobj.put("emp_acc", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("emp_acc"));
								// Whatever the title, at least two of these three checks pass, so
								// imgUrl is always put, and each later put stores the same array
								// again.
								if (!title.equals("SALES VISIT")){
									jsonobj.put("imgUrl",new JSONArray(result.body));
								}
								if (!title.equals("LOCAL CONVEYANCE(RH)")){
									jsonobj.put("imgUrl",new JSONArray(result.body));	
								}
								if (!title.equals("FOOD AND BEVERAGES(RH)")){
									jsonobj.put("imgUrl",new JSONArray(result.body));	
								}
								jsonobj.put("branchId", jobj.getJSONArray("EmpList").getJSONObject(selected).getString("branchId"));
								if (cd.isConnected()){
									new AsyncSendData().execute(jsonobj.toString());
								}
								else{
									DialogUtils.showMessage(FoodActivity.this, "Please connect to Internet & try again later");
								}
							}else{
								Toast.makeText(FoodActivity.this, "Please select company", Toast.LENGTH_LONG).show();
							}
						}catch (Exception e){
							Log.e("error", e.getMessage());
						}
					}else{
						jsonobj.put("deptid", jobj.getJSONArray("EmpList").getJSONObject(0).getString("Department"));
						jsonobj.put("contactNum", jobj.getJSONArray("EmpList").getJSONObject(0).getString("empPhone"));
						jsonobj.put("officeEmail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("officeEmail"));
						jsonobj.put("Personalemail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("Personalemail"));
						jsonobj.put("sanctEmpcode", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctEmpcode"));
						jsonobj.put("sanctemail", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctemail"));
						jsonobj.put("CompanyFlag", jobj.getJSONArray("EmpList").getJSONObject(0).getString("CompanyFlag"));
						jsonobj.put("sanctName", jobj.getJSONArray("EmpList").getJSONObject(0).getString("sanctName"));
						jsonobj.put("Emp_Name", jobj.getJSONArray("EmpList").getJSONObject(0).getString("empname"));
						jsonobj.put("emp_acc", jobj.getJSONArray("EmpList").getJSONObject(0).getString("emp_acc"));
						// As in the multi-company branch, at least two of the three title checks
						// pass for any title, so imgUrl is always set.
						if (!title.equals("SALES VISIT")){
							jsonobj.put("imgUrl",new JSONArray(result.body));
						}
						if (!title.equals("LOCAL CONVEYANCE(RH)")){
							jsonobj.put("imgUrl",new JSONArray(result.body));	
						}
						if (!title.equals("FOOD AND BEVERAGES(RH)")){
							jsonobj.put("imgUrl",new JSONArray(result.body));	
						}
						jsonobj.put("branchId", jobj.getJSONArray("EmpList").getJSONObject(0).getString("branchId"));
						if (cd.isConnected()){
							new AsyncSendData().execute(jsonobj.toString());
						}
						else{
							DialogUtils.showMessage(FoodActivity.this, "Please connect to Internet & try again later");
						}
					}
				}catch (Exception jsonex){
					jsonex.printStackTrace();
				}
			}else{
				DialogUtils.hideProgress();
				DialogUtils.showMessage(FoodActivity.this,result.message);
			}
		}

		private AsyncCallerUploadImages() {}
	}
	
	/**
	 * Posts the claim JSON. On success the screen closes, and on failure the server's
	 * message is shown and the form stays filled.
	 */
	public class AsyncSendData  extends AsyncTask<String, Void, FlaggedList> {
        @Override
        public void onPreExecute() {
        	// Closes any progress still open from the upload step before opening its own, so only
        	// one shows.
        	DialogUtils.hideProgress();
			DialogUtils.showProgress(FoodActivity.this);
        }

        @Override
        public FlaggedList doInBackground(String... arg) {
        	ApiClient apiClient = new ApiClient(FoodActivity.this);
        	Log.e("LOCAL CONVEYANCE(RH)", "send url"+"https://intranet.portal.example/intranetapi/api/Reimbursement/Insert");
            Log.e("LOCAL CONVEYANCE(RH)", "send parameter");
            // Posts the single JSON string passed to execute to the insert endpoint.
            return apiClient.post(arg[0], "https://intranet.portal.example/intranetapi/api/Reimbursement/Insert");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
        	DialogUtils.hideProgress();
        	btnsubmit.setClickable(true);
            // Success shows the message and finishes the activity at once; on failure the form
            // stays filled for another try.
            if (result.success == true) {
			       		try {
			       			DialogUtils.showMessage(FoodActivity.this, "Request sent successfully !!");
			       			FoodActivity.this.finish(); 
						} catch (Exception e) {
							
							e.printStackTrace();
						}											
					   
            } else{
            	DialogUtils.showMessage(FoodActivity.this, result.message);
            }
        }

        private AsyncSendData() {}
    }
}
