/*
 * Collects a bus-pass reimbursement claim and posts it in two network steps. The claim holds a
 * pass period, start and end dates, an amount, a remark and up to five attached images or
 * documents. The fragment's arguments carry JSON with employee, criteria and location arrays. When
 * there are several employee entries they fill a company chooser, and one criteria entry supplies
 * the allowed amount. Attachments come back from the scanner activity or from the document picker
 * and the path-handler callback; each one adds a path to imgUrl and raises layout_doc_count. On
 * submit, validateFieldForBus and checkImpData must both pass, then AsyncCallerUploadImages sends
 * the files and its reply becomes part of the JSON that AsyncSendData posts.
 */
package com.quavovel.product.allwance_fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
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
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.allwance_criteria.CustomGallery_Activity;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import controles.MyEditText;
import controles.MyTextView;

import filepath.FilePathCallbacks;
import filepath.FilePathHandler;

import filemodel.FilePathResult;

import network.ImageUploader;
import network.NetworkChecker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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
import org.json.JSONObject;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Besides being the form screen, the fragment receives resolved file paths, because onCreateView
 * passes it to FilePathHandler as the callback target.
 */
public class BusFragment extends Fragment implements FilePathCallbacks.FilePathCallback {


    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static final int CAMERA_REQUEST = 1986;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * Request code for the document picker started by showFileChooser; onActivityResult tests for
     * it first.
     */
    private static final int PICK_FILE_REQUEST = 11;

    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    private static final int PERMISSIONS_MULTIPLE_FILE = 125;
    /**
     * Checked in onActivityResult: when this result returns on Android 11 or later and all-files
     * access is granted, the document picker opens.
     */
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 126;
    /**
     * Request code for ScanActivity, whose result carries the scanned image Uri in the extra
     * scannedResult.
     */
    private static final int SCANNER_REQUEST_CODE = 99;
    /**
     * Name of the subfolder that getOutputMediaFile creates under its chosen base directory.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Hello Camera";
    private static String tempDir = "";
    Button btnsubmit;
    LinearLayout optionlayout;
    private LinearLayout parent_layout;
    private FilePathHandler handlePathOz;
    /**
     * previewCapturedImage reads the file at this Uri's path and writes the reduced image back to
     * the same path.
     */
    private Uri fileUri;

    private DisplayImageOptions options;
    private Spinner sppass_pariod;
    private MyEditText txtremark;
    /**
     * Copied into both the trainDistance and the Kilometer fields of every claim payload.
     */
    private String Kilometer;
    private MyTextView txtenddate, txtstartdate;
    private String empcode;
    /**
     * Local paths of every attachment, images and documents alike, in the order they were added.
     * The upload task sends this list as it stands. clearFields replaces it with a new empty list
     * instead of clearing the old one.
     */
    private ArrayList<String> imgUrl;

    private MyEditText txtbuspass_amt;

    private DatePickerDialog todate = null;
    private DatePickerDialog fromdate = null;
    /**
     * dateFormatter is the dd/MM/yyyy pattern the date fields are shown and parsed in;
     * dateFormatter01 is the yyyy-MM-dd form sent to the server. Both use Locale.US so parsing and
     * digits do not follow the device locale.
     */
    private SimpleDateFormat dateFormatter = null;
    private SimpleDateFormat dateFormatter01 = null;
    private PrefManager pref = null;
    private NetworkChecker cd = null;
    /**
     * The period spinner is built from this array alone, so MONTHLY is the only period a user can
     * select.
     */
    private final String[] passtypeList = {"MONTHLY"};
    /**
     * Leading part of the maxAmt value in the criteria entry at index 5, kept as text and parsed
     * to int each time a payload is built.
     */
    private String busCriteriya;
    private String dimensionid = "";
    private String typeid;

    /**
     * Filled in onCreate from the arguments' JSON. A parse failure leaves the failed array and
     * those after it null.
     */
    JSONArray jarryCriteriaList;
    JSONArray jarryEmpList;
    JSONArray jarryLocationList;
    private JSONObject jsonArrayMain = new JSONObject();
    private MyTextView txtcalculated_dst_amt;
    private String brnchid = "";
    /**
     * Counts images and documents together and enforces the cap of five in the attach click
     * handler. Only the reset button sets it back to zero.
     */
    private int layout_doc_count = 0;
    LinearLayout parent_layout_doc;
    private MyTextView lbl_company;
    /**
     * Created in onCreateView but added to the layout only when there are several employee
     * entries. Each of its buttons has id 100 + index and the index as its tag.
     */
    RadioGroup rg;
    boolean isShowDialog = false;
    private String selectedFilePath;
    /**
     * onActivityResult sets this before path resolution starts, and onRequestHandlePathOz reads it
     * back to label the document. It must still hold that Uri when the callback arrives.
     */
    Uri selectedFileUri;

    /**
     * Packs the clock into one decimal number: hours times 10000, plus minutes times 100, plus
     * seconds. For example 14:05:09 becomes 140509. The number is passed to
     * FormUtils.warnAndFormat with the label TIME:.
     */
    private String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        int time = c.get(Calendar.HOUR_OF_DAY) * 10000;
        time += c.get(Calendar.MINUTE) * 100;
        time += c.get(Calendar.SECOND);
        return FormUtils.warnAndFormat(time, "TIME:", time);
    }

    /**
     * Builds a timestamped file path without creating the file. The base is the external storage
     * root when media is mounted, otherwise the public pictures directory. mkdir makes one folder
     * level only and its result is ignored. Type 1 gives IMG_ plus a yyyyMMdd_HHmmss stamp and
     * .jpg, type 2 gives VID_ and .mp4, and any other type gives null. Two calls within the same
     * second produce the same name.
     */
    private static File getOutputMediaFile(int type) {

        File mediaFile = null;
        String path = "";
        // External sdcard location
        if (Boolean.valueOf(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) == true) {
            Log.e("alex", "getExternalStorageDiredctory");
            path = Environment.getExternalStorageDirectory().toString();
        } else {
            Log.e("alex", "getExternalStoragePublicDirectory");
            path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        File mediaStorageDir = new File(path, IMAGE_DIRECTORY_NAME);
        mediaStorageDir.mkdir();

        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timeStamp = FormUtils.formatNow(sdfDate);
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if ((type == MEDIA_TYPE_VIDEO)) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Packs the date as year times 10000, plus month times 100, plus day. Calendar months count
     * from zero, hence the plus one, so a day in the ninth month adds 900 plus the day number to
     * the year term.
     */
    private String getTodaysDate() {
        final Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        return FormUtils.warnAndFormat(today, "DATE:", today);

    }

    /**
     * Called from onRequestPermissionsResult after any denial. The dialog cannot be cancelled by
     * back or by an outside tap, and its only button opens this app's system details screen so the
     * user can grant permissions there.
     */
    public void gotoSettings() {
        isShowDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Setting Dialog Title
        builder.setTitle("Permission Required");

        // Setting Dialog Message
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");

        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent openSetting = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package Uri built from this app's own package name selects which app's
                // details screen opens.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                openSetting.setData(uri);
                startActivity(openSetting);
            }
        });
        builder.setCancelable(false);
        // Showing Alert Message
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A VmPolicy built with nothing enabled has no detections. Setting it replaces the VM
        // policy for the whole process, not just for this fragment.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Display options for Universal Image Loader: cache in memory and on disk, clear the view
        // before each load, honour EXIF orientation, and decode at RGB_565, which uses two bytes
        // per pixel instead of four.
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.resetViewBeforeLoading(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.considerExifParams(true);
        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        options = optionsBuilder.build();
        // The caller must pass the server reply as a string under the argument key responce. Any
        // failure here is only logged. If jarryEmpList stays null, onCreateView throws at its
        // first use and skips the rest of its try block, so the date fields and the attach button
        // get no listeners.
        try {
            jsonArrayMain = new JSONObject(getArguments().getString("responce"));
            jarryCriteriaList = jsonArrayMain.getJSONArray("CriteriaList");
            jarryEmpList = jsonArrayMain.getJSONArray("EmpList");
            jarryLocationList = jsonArrayMain.getJSONArray("LocationList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_bus, container, false);
        // The handler is created with each new view. onDestroy and onDetach call into it, so they
        // assume onCreateView has already run.
        handlePathOz = new FilePathHandler(container.getContext(), this);
        optionlayout = rootView.findViewById(R.id.optionlayout);
        lbl_company = rootView.findViewById(R.id.lbl_company);
        MyTextView txtaddtocart = rootView.findViewById(R.id.txttakepicture);

        parent_layout = rootView.findViewById(R.id.parent_layout);
        txtbuspass_amt = rootView.findViewById(R.id.txtbuspass_amt);
        txtremark = rootView.findViewById(R.id.txtremark);
        txtcalculated_dst_amt = rootView.findViewById(R.id.txtcalculated_dst_amt);
        parent_layout_doc = rootView.findViewById(R.id.parent_layout_doc);
        cd = new NetworkChecker(getActivity());
        pref = new PrefManager(getActivity());
        btnsubmit = rootView.findViewById(R.id.btnsubmit);
        sppass_pariod = rootView.findViewById(R.id.sppass_pariod);
        Button btn_reset = rootView.findViewById(R.id.btnreset);
        txtstartdate = rootView.findViewById(R.id.txtstartdate);
        txtenddate = rootView.findViewById(R.id.txtenddate);
        txtcalculated_dst_amt = rootView.findViewById(R.id.txtcalculated_dst_amt);
        // Employee code and dimension come from preferences stored under allwance_ecode and
        // allwance_dimension. typeid comes from the host activity's intent extra and is sent as
        // reimburseid.
        empcode = pref.getString("allwance_ecode");
        dimensionid = pref.getString("allwance_dimension");
        typeid = getActivity().getIntent().getStringExtra("typeid");

        Log.e("Check TypeID", typeid + "");
        //---Pass PAriod Value---//
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, passtypeList);
        sppass_pariod.setAdapter(dataAdapter1);


        // Reset also sets the attachment counter to zero, which clearFields does not do, so the
        // cap of five starts over.
        btn_reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearFields();
                layout_doc_count = 0;
            }
        });

        // Changing the period clears every input and both attachment rows through clearFields.
        // layout_doc_count is not changed by this listener.
        sppass_pariod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                clearFields();


            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        try {
            // These four preference values are taken from the first employee entry, whichever
            // company is picked later.
            pref.putString("sanctemail", jarryEmpList.getJSONObject(0).getString("sanctemail"));
            pref.putString("sanctEmpcode", jarryEmpList.getJSONObject(0).getString("sanctEmpcode"));
            pref.putString("officeEmail", jarryEmpList.getJSONObject(0).getString("officeEmail"));
            pref.putString("Personalemail", jarryEmpList.getJSONObject(0).getString("Personalemail"));
            AppCompatRadioButton[] rb = new AppCompatRadioButton[jarryEmpList.length()];

            rg = new RadioGroup(getActivity()); //create the RadioGroup
            rg.setOrientation(RadioGroup.HORIZONTAL);
            // The chooser appears only with two or more entries. With a single entry, submit uses
            // index 0 and never reads rg.
            if (jarryEmpList.length() > 1) {
                lbl_company.setVisibility(View.VISIBLE);
                for (int i = 0; i < jarryEmpList.length(); i++) {
                    rb[i] = new AppCompatRadioButton(getActivity(), null);
                    rb[i].setText(jarryEmpList.getJSONObject(i).getString("CompanyFlag"));
                    // Both the unchecked and the checked state map to white, so the radio circle
                    // is white either way.
                    ColorStateList colorStateList = new ColorStateList(
                            new int[][]{

                                    new int[]{-android.R.attr.state_checked}, // unchecked
                                    new int[]{android.R.attr.state_checked}  // checked
                            },
                            new int[]{

                                    Color.WHITE
                                    , Color.WHITE
                            }
                    );
                    rb[i].setSupportButtonTintList(colorStateList);
                    rb[i].setTextColor(Color.WHITE);
                    // Submit reads the tag back with parseInt to get the entry index. The id 100 +
                    // i is the value RadioGroup reports as the checked id.
                    rb[i].setTag(i);
                    rb[i].setId(100 + i);
                    rg.addView(rb[i]); //the RadioButtons are added to the radioGroup instead of the layout
                }
                optionlayout.addView(rg);//you add the whole RadioGroup to the layout
            }
            // The guard only requires a non-empty list, but getJSONObject(5) throws JSONException
            // when there are fewer than six entries, and that skips the rest of this try block.
            // maxAmt is cut at the first hyphen, so 1200-1500 leaves 1200.
            if (jarryCriteriaList.length() > 0) {
                busCriteriya = jarryCriteriaList.getJSONObject(5).getString("maxAmt").split("-")[0];
            }

            ImageView imgstartdate = rootView.findViewById(R.id.imgsdate);
            ImageView imgenddate = rootView.findViewById(R.id.imgenddate);
            dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar newCalendar = Calendar.getInstance();


            // Both pickers are built once with the day the view was created and reopen with that
            // same day. The start picker writes to txtstartdate and this end picker to txtenddate,
            // both through dateFormatter.
            todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // getInstance keeps the current time of day; only the year, month and day are
                    // replaced before the text is set.
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    FormUtils.setDateText(newDate, dateFormatter, txtenddate);
                }

            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
            fromdate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    FormUtils.setDateText(newDate, dateFormatter, txtstartdate);
                }

            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

            // Tapping the date text or its icon opens the same picker, for both start and end.
            txtstartdate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    fromdate.show();
                }
            });

            txtenddate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    todate.show();
                }
            });


            imgstartdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fromdate.show();
                }
            });
            imgenddate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    todate.show();
                }
            });


            // The image row starts empty, and imgUrl gets a new list every time the view is
            // created.
            parent_layout.removeAllViews();
            imgUrl = new ArrayList<String>();
            txtaddtocart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The cap counts images and documents together. A sixth attempt shows a
                    // snackbar that stays until it is dismissed; its Ok action has an empty
                    // handler, and Snackbar dismisses itself when the action is clicked.
                    if (layout_doc_count < 5) {
                        selectImage();
                    } else {
                        Snackbar snackbar = Snackbar
                                .make(getActivity().findViewById(android.R.id.content), "Maximum five Images and documents are allowed", Snackbar.LENGTH_INDEFINITE)
                                .setAction("Ok", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                        snackbar.show();

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Submit runs validateFieldForBus, then the cd.isConnected() test, then checks the
        // selected employee entry with checkImpData before starting the upload. Every successful
        // path returns at the end of the first try. Any exception, including JSONException from a
        // missing employee key, is logged and ends the tap with no message.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!validateFieldForBus()) {
                        return;
                    }
                    if (!cd.isConnected()) {
                        DialogUtils.showMessage(getActivity(),
                                "Please connect to Internet & try again later");
                        return;
                    }
                    // validateFieldForBus already rejects an empty imgUrl with a message, so this
                    // return is silent.
                    if (imgUrl.size() <= 0) {
                        return;
                    }
                    if (cd.isConnected()) {
                        if (jarryEmpList.length() > 1) {
                            // The checked id is -1 when no button is selected, and findViewById
                            // returns null for -1, which leads to the company prompt.
                            RadioButton radioButton = getActivity().findViewById(rg.getCheckedRadioButtonId());
                            if (radioButton == null) {
                                Toast.makeText(getActivity(), "Please select company", Toast.LENGTH_LONG).show();
                            } else {
                                int selectedIndex = Integer.parseInt(radioButton.getTag().toString());
                                if (checkImpData(jarryEmpList.getJSONObject(selectedIndex).getString("sanctEmpcode"),
                                        jarryEmpList.getJSONObject(selectedIndex).getString("sanctemail"),
                                        jarryEmpList.getJSONObject(selectedIndex).getString("sanctName"),
                                        jarryEmpList.getJSONObject(selectedIndex).getString("empname"),
                                        jarryEmpList.getJSONObject(selectedIndex).getString("emp_acc"),
                                        jarryEmpList.getJSONObject(selectedIndex).getString("CompanyFlag"),
                                        jarryEmpList.getJSONObject(selectedIndex).getString("Department"),
                                        jarryEmpList.getJSONObject(selectedIndex).getString("branchId"))) {
                                    // The button stays unclickable until the upload task's
                                    // onPostExecute turns it back on.
                                    btnsubmit.setClickable(false);
                                    DialogUtils.showProgress(getActivity());
                                    AsyncCallerUploadImages result = new AsyncCallerUploadImages();
                                    result.execute();
                                }

                            }
                        } else {
                            if (checkImpData(jarryEmpList.getJSONObject(0).getString("sanctEmpcode"),
                                    jarryEmpList.getJSONObject(0).getString("sanctemail"),
                                    jarryEmpList.getJSONObject(0).getString("sanctName"),
                                    jarryEmpList.getJSONObject(0).getString("empname"),
                                    jarryEmpList.getJSONObject(0).getString("emp_acc"),
                                    jarryEmpList.getJSONObject(0).getString("CompanyFlag"),
                                    jarryEmpList.getJSONObject(0).getString("Department"),
                                    jarryEmpList.getJSONObject(0).getString("branchId"))) {
                                btnsubmit.setClickable(false);
                                DialogUtils.showProgress(getActivity());
                                AsyncCallerUploadImages result = new AsyncCallerUploadImages();
                                result.execute();
                            }
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Reached only when the connection dropped between the two checks above
                try {
                    String pass_period = sppass_pariod.getSelectedItem().toString();
                    // MONTHLY takes the criteria amount and any other period takes three times
                    // that amount, so 1200 gives 1200 or 3600. parseInt throws when busCriteriya
                    // is null or not a number, and the catch below then ends the tap without
                    // sending anything.
                    long applicableAmt = pass_period.equals("MONTHLY") ? Integer.parseInt(busCriteriya) : (Integer.parseInt(busCriteriya) * 3);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Emp_id", empcode);
                    jsonObject.put("Emp_dim", dimensionid);
                    jsonObject.put("reimburseid", typeid);
                    jsonObject.put("remark", txtremark.getText().toString());
                    // The dd/MM/yyyy text is parsed and re-emitted as yyyy-MM-dd.
                    jsonObject.put("startDate", dateFormatter01.format(dateFormatter.parse(txtstartdate.getText().toString())));
                    jsonObject.put("endDate", dateFormatter01.format(dateFormatter.parse(txtenddate.getText().toString())));

                    // This path posts the claim without uploading anything first, so its payload
                    // has no imgUrl key.
                    if (jarryEmpList.length() > 1) {
                        int selectedIndex = Integer.parseInt(((RadioButton) getActivity().findViewById(rg.getCheckedRadioButtonId())).getTag().toString());
                        jsonObject.put("deptid", jarryEmpList.getJSONObject(selectedIndex).getString("Department"));
                        jsonObject.put("contactNum", jarryEmpList.getJSONObject(selectedIndex).getString("empPhone"));
                        jsonObject.put("officeEmail", jarryEmpList.getJSONObject(selectedIndex).getString("officeEmail"));
                        jsonObject.put("Personalemail", jarryEmpList.getJSONObject(selectedIndex).getString("Personalemail"));
                        jsonObject.put("sanctEmpcode", jarryEmpList.getJSONObject(selectedIndex).getString("sanctEmpcode"));
                        jsonObject.put("sanctemail", jarryEmpList.getJSONObject(selectedIndex).getString("sanctemail"));
                        jsonObject.put("branchId", jarryEmpList.getJSONObject(selectedIndex).getString("branchId"));
                        jsonObject.put("sanctName", jarryEmpList.getJSONObject(selectedIndex).getString("sanctName"));
                        jsonObject.put("Emp_Name", jarryEmpList.getJSONObject(selectedIndex).getString("empname"));
                        jsonObject.put("emp_acc", jarryEmpList.getJSONObject(selectedIndex).getString("emp_acc"));
                        jsonObject.put("CompanyFlag", jarryEmpList.getJSONObject(selectedIndex).getString("CompanyFlag"));

                        jsonObject.put("applicableAmt", applicableAmt);
                        jsonObject.put("appliedAmt", txtbuspass_amt.getText().toString());
                        jsonObject.put("trainDistance", Kilometer);
                        jsonObject.put("Kilometer", Kilometer);
                        jsonObject.put("passPeriod", pass_period);
                        jsonObject.put("passType", "Bus");
                        if (!checkImpData(jarryEmpList.getJSONObject(selectedIndex).getString("sanctEmpcode"),
                                jarryEmpList.getJSONObject(selectedIndex).getString("sanctemail"),
                                jarryEmpList.getJSONObject(selectedIndex).getString("sanctName"),
                                jarryEmpList.getJSONObject(selectedIndex).getString("empname"),
                                jarryEmpList.getJSONObject(selectedIndex).getString("emp_acc"),
                                jarryEmpList.getJSONObject(selectedIndex).getString("CompanyFlag"),
                                jarryEmpList.getJSONObject(selectedIndex).getString("Department"),
                                jarryEmpList.getJSONObject(selectedIndex).getString("branchId"))) {
                            return;
                        }
                        if (cd.isConnected()) {
                            DialogUtils.showProgress(getActivity());

                            btnsubmit.setClickable(false);
                            new AsyncSendData().execute(new String[]{jsonObject.toString()});
                        } else {
                            DialogUtils.showMessage(getActivity(),
                                    "Please connect to Internet & try again later");
                        }
                    } else {
                        jsonObject.put("deptid", jarryEmpList.getJSONObject(0).getString("Department"));
                        jsonObject.put("contactNum", jarryEmpList.getJSONObject(0).getString("empPhone"));
                        jsonObject.put("officeEmail", jarryEmpList.getJSONObject(0).getString("officeEmail"));
                        jsonObject.put("Personalemail", jarryEmpList.getJSONObject(0).getString("Personalemail"));
                        jsonObject.put("sanctEmpcode", jarryEmpList.getJSONObject(0).getString("sanctEmpcode"));
                        jsonObject.put("sanctemail", jarryEmpList.getJSONObject(0).getString("sanctemail"));
                        jsonObject.put("branchId", jarryEmpList.getJSONObject(0).getString("branchId"));
                        jsonObject.put("sanctName", jarryEmpList.getJSONObject(0).getString("sanctName"));
                        jsonObject.put("Emp_Name", jarryEmpList.getJSONObject(0).getString("empname"));
                        jsonObject.put("emp_acc", jarryEmpList.getJSONObject(0).getString("emp_acc"));
                        jsonObject.put("CompanyFlag", jarryEmpList.getJSONObject(0).getString("CompanyFlag"));
                        jsonObject.put("applicableAmt", applicableAmt);
                        jsonObject.put("appliedAmt", txtbuspass_amt.getText().toString());
                        jsonObject.put("trainDistance", Kilometer);
                        jsonObject.put("Kilometer", Kilometer);
                        jsonObject.put("passPeriod", pass_period);
                        jsonObject.put("passType", "Bus");
                        if (!checkImpData(jarryEmpList.getJSONObject(0).getString("sanctEmpcode"),
                                jarryEmpList.getJSONObject(0).getString("sanctemail"),
                                jarryEmpList.getJSONObject(0).getString("sanctName"),
                                jarryEmpList.getJSONObject(0).getString("empname"),
                                jarryEmpList.getJSONObject(0).getString("emp_acc"),
                                jarryEmpList.getJSONObject(0).getString("CompanyFlag"),
                                jarryEmpList.getJSONObject(0).getString("Department"),
                                jarryEmpList.getJSONObject(0).getString("branchId"))) {
                            return;
                        }
                        if (cd.isConnected()) {
                            btnsubmit.setClickable(false);
                            DialogUtils.showProgress(getActivity());
                            new AsyncSendData().execute(new String[]{jsonObject.toString()});
                        } else {
                            DialogUtils.showMessage(getActivity(),
                                    "Please connect to Internet & try again later");
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

        return rootView;
    }


    /**
     * Hides the progress dialog that onActivityResult opened for the picker. A non-empty path adds
     * a white label to the document row and counts as one attachment, like an image does. The
     * label text comes from selectedFileUri, not from the resolved path. The throwable is not
     * examined; only an empty path is reported, with a toast.
     */
    @Override
    public void onRequestHandlePathOz(FilePathResult pathOz, Throwable e) {
        DialogUtils.hideProgress();
        String path = pathOz.path;
        Log.e("alex", "file path " + path);
        if (!TextUtils.isEmpty(path)) {
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(5, 5, 5, 5);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setText(CommonUtils.getFileName(getActivity(), selectedFileUri));
            parent_layout_doc.addView(textView);
            parent_layout_doc.setPadding(5, 5, 5, 5);
            imgUrl.add(path);
            layout_doc_count += 1;
            Log.e("alex", "FoodActivity counter size is " + layout_doc_count);
        } else {
            Toast.makeText(getActivity(), "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the values in a fixed order and stops at the first empty one, so the user sees one
     * problem per tap. The three sanction fields share one message. branchId is also rejected when
     * it is 0. Any exception, such as a null argument, returns false without showing a message.
     */
    private boolean checkImpData(String sanctEmpcode, String sanctemail, String sanctName, String empname, String emp_acc, String companyFlag, String department, String branchId) {
        try {
            if (sanctEmpcode.equals("")) {
                DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");
                return false;
            }
            if (sanctemail.equals("")) {
                DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");
                return false;
            }
            if (sanctName.equals("")) {
                DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");
                return false;
            }
            if (empname.equals("")) {
                DialogUtils.showMessage(getActivity(), "Employee name is not updated,Please contact to HR");
                return false;
            }
            if (emp_acc.equals("")) {
                DialogUtils.showMessage(getActivity(), "Employee Account details is not updated,Please contact to HR");
                return false;
            }
            if (companyFlag.equals("")) {
                DialogUtils.showMessage(getActivity(), "Company details is not updated,Please contact to HR");
                return false;
            }
            if (department.equals("")) {
                DialogUtils.showMessage(getActivity(), "Employee department is not updated,Please contact to HR");
                return false;
            }
            if (branchId.equals("") || branchId.equals("0")) {
                DialogUtils.showMessage(getActivity(), "Employee Branch is not updated,Please contact to HR");
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empties the text inputs and both attachment rows and gives imgUrl a new list.
     * layout_doc_count is left to the caller.
     */
    private void clearFields() {
        txtstartdate.setText("");
        txtenddate.setText("");
        txtcalculated_dst_amt.setText("");
        txtbuspass_amt.setText("");
        txtremark.setText("");
        parent_layout.removeAllViews();
        parent_layout_doc.removeAllViews();
        imgUrl = new ArrayList<String>();
    }

    /**
     * For example, dates 30 days apart differ by 2592000000 ms, which divides to exactly 30.
     */
    private long daysBetween(Date one, Date two) {
        // 86400000 is milliseconds per day. The quotient is rounded, so a span an hour short or
        // long across a daylight-saving change still counts whole days. The sign is dropped, so
        // argument order does not matter.
        long difference = Math.round((one.getTime() - two.getTime()) / 86400000.0);
        return Math.abs(difference);
    }

    /**
     * Decodes the whole file at full size and passes the bitmap and absolute path to setImage. If
     * the file is missing or reading fails, nothing is added and no message is shown. If the data
     * cannot be decoded, decodeStream returns null and setImage still records the path with an
     * empty thumbnail.
     */
    private void loadImageFromStorage(String path) {

        try {
            File f = new File(path);
            f.getName();
            String fileNameBG = f.getAbsolutePath();

            if (f.exists()) {
                Bitmap b;
                // The try-with-resources closes the stream before setImage runs.
                try (FileInputStream in = new FileInputStream(f)) {
                    b = BitmapFactory.decodeStream(in);
                }
                this.setImage(b, fileNameBG);
                Log.e("alex", "BusFragment loadImageFromStore call");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the directory named by tempDir if it is absent, then tries to delete each entry
     * directly inside it. A failed delete is printed and the loop continues; File.delete cannot
     * remove a non-empty subdirectory. Returns whether the path is a directory afterwards.
     */
    private boolean makedirs() {
        File tempdir = new File(tempDir);
        if (!tempdir.exists())
            tempdir.mkdirs();

        if (tempdir.isDirectory()) {
            File[] files = tempdir.listFiles();
            for (File file : files) {
                if (!file.delete()) {
                    System.out.println("Failed to delete " + file);
                }
            }
        }
        return (tempdir.isDirectory());
    }

    /**
     * Starts CustomGallery_Activity with the literal request code 145.
     */
    private void picImageFromGallery() {
        Intent i = new Intent(getActivity(), CustomGallery_Activity.class);
        startActivityForResult(i, 145);
    }

    /**
     * Wraps makedirs and turns any exception into false.
     */
    private boolean prepareDirectory() {
        try {
            if (makedirs()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decodes the file at fileUri with inSampleSize 8, so each side shrinks to an eighth and the
     * pixel count to a sixty-fourth; 4000x3000 becomes 500x375. The reduced bitmap is then written
     * back over the same file as JPEG at quality 100, so the stored file is the small copy. A
     * 250x250 preview goes into the image row and the path into imgUrl; layout_doc_count is not
     * changed here.
     */
    private void previewCapturedImage() {
        try {
            // bitmap factory
            BitmapFactory.Options options = new BitmapFactory.Options();

            // down sizing image as it throws OutOfMemory Exception for larger
            // images
            options.inSampleSize = 8;

            final Bitmap bitmap = BitmapFactory.decodeFile(fileUri.getPath(),
                    options);

            File file = new File(fileUri.getPath());
            OutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            ImageView image = new ImageView(getActivity());
            image.setLayoutParams(new android.view.ViewGroup.LayoutParams(250,
                    250));
            image.setMaxHeight(400);
            image.setMaxWidth(400);
            image.setPadding(5, 5, 5, 5);
            image.setImageBitmap(bitmap);

            imgUrl.add(fileUri.getPath());
            Log.e("imagepatharray", imgUrl.size() + "");

            parent_layout.addView(image);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each choice first calls requestPermission. When that returns false, the choice is dropped
     * while the runtime request runs, and onRequestPermissionsResult reopens this dialog once
     * everything is granted. Both photo and gallery go through ScanActivity, with selectContent
     * set to 4 and 5.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Choose other file"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(options, (dialog, item) -> {

            if (requestPermission()) {
                if (options[item].equals("Take Photo")) {
                    startScan(4);
                } else if (options[item].equals("Choose from Gallery")) {
                    startScan(5);

                } else if (options[item].equals("Choose other file")) {
                    showFileChooser();
                }


            }
        });
        builder.show();
    }

    private void showFileChooser() {
        Intent intent;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        // setType clears the data Uri given to the constructor, and each setAction replaces the
        // previous action. The intent therefore goes out as ACTION_OPEN_DOCUMENT for any MIME type
        // of openable content, with read access granted.
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * preference is passed unchanged as the selectContent extra, and the result returns under
     * SCANNER_REQUEST_CODE.
     */
    private void startScan(int preference) {

        Intent intent = new Intent(getActivity(), ScanActivity.class);
        intent.putExtra("selectContent", preference);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);

    }

    /**
     * Checks run in this order: attachments, remark, amount, start date, end date, then the span.
     * The end date must not precede the start date. A span over 35 days needs a period other than
     * MONTHLY, so with only MONTHLY in the spinner such spans fail. Otherwise QUARTERLY is refused
     * and 27 days or more passes. For example, 30 days passes, 20 days gives Invalid pass date,
     * and 40 days gives Invalid pass pariod.
     */
    private boolean validateFieldForBus() {
        boolean flag = false;
        if (imgUrl.size() > 0) {
            try {
                if (!txtremark.getText().toString().equals("")) {

                    if (!txtbuspass_amt.getText().toString().equals("")) {

                        if (!txtstartdate.getText().toString().equals("")) {
                            if (!txtenddate.getText().toString().equals("")) {
                                // A date text that does not match dd/MM/yyyy throws here, and the
                                // catch returns false without a message.
                                Date enddate = dateFormatter.parse(txtenddate.getText().toString());
                                Date strdate = dateFormatter.parse(txtstartdate.getText().toString());
                                if (enddate.getTime() >= strdate.getTime()) {
                                    long diffDays = daysBetween(enddate, strdate);
                                    if (diffDays > 35) {
                                        if (!sppass_pariod.getSelectedItem().toString().equals("MONTHLY")) {

                                            flag = true;
                                        } else {
                                            DialogUtils.showMessage(getActivity(), "Invalid pass pariod for this date");
                                            flag = false;
                                        }
                                    } else if (sppass_pariod.getSelectedItem().toString().equals("QUARTERLY")) {
                                        DialogUtils.showMessage(getActivity(), "Invalid pass pariod for this date");
                                        flag = false;
                                    } else if (diffDays >= 27) {

                                        flag = true;
                                    } else {
                                        DialogUtils.showMessage(getActivity(), "Invalid pass date ");
                                        flag = false;
                                    }
                                } else {
                                    DialogUtils.showMessage(getActivity(), "Invalid date selected ");
                                    flag = false;
                                }
                            } else {
                                DialogUtils.showMessage(getActivity(), "Please enter end date");
                                flag = false;
                            }
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please enter start date");
                            flag = false;
                        }
                    } else {
                        DialogUtils.showMessage(getActivity(), "Please enter pass amount");
                        flag = false;
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "Please enter remark");
                    flag = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DialogUtils.showMessage(getActivity(), "Please take pass photo");
            flag = false;
        }
        return flag;
    }

    /**
     * For a content Uri, returns the DISPLAY_NAME column from the resolver. Otherwise, or when
     * that gives null, returns the last segment of the path, so /docs/pass.pdf gives pass.pdf.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Uri.fromFile throws NullPointerException for the null that getOutputMediaFile returns on an
     * unknown type.
     */
    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Handles three request codes: the document picker, the all-files access screen and the
     * scanner. Any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_FILE_REQUEST) {
            if (resultCode == Activity.RESULT_CANCELED) {
                return;
            }
            if (data == null) {
                return;
            }
            // Kept in the field because onRequestHandlePathOz reads it later to name the document
            // label.
            selectedFileUri = data.getData();
            if (selectedFileUri != null) {
                handlePathOz.resolvePath(selectedFileUri);
                Log.e("alex", "onActivityResult " + selectedFileUri);
            }
            // hideProgress runs before showProgress; the dialog opened here is closed by
            // hideProgress in onRequestHandlePathOz.
            DialogUtils.hideProgress();
            DialogUtils.showProgress(getActivity());

        } else if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R) {
            // isExternalStorageManager exists only from Android 11, hence the version guard around
            // the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // perform action when allow permission success
                    showFileChooser();
                    Log.e("Alex", "onActivity Result");
                }
            }
        } else if (requestCode == SCANNER_REQUEST_CODE) {
            // Only RESULT_OK goes on, and in that case data and its extras are used without null
            // checks.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uri = data.getExtras().getParcelable("scannedResult");

            try {
                Log.e("alex", "BusFragment preResponse");
                // The scanned image is read into memory and its content entry deleted. The bitmap
                // is then passed to CommonUtils.saveBitmap under the name Reimbursement_Bus, and
                // the returned value is used as a file path and reloaded by loadImageFromStorage.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);

                ContentResolver contentResolver = getActivity().getContentResolver();
                contentResolver.delete(uri, null, null);
                String fileNameBG = CommonUtils.saveBitmap(bitmap, "Reimbursement_Bus", getActivity());

                loadImageFromStorage(fileNameBG);
                Log.e("alex", "BusFragment onActivityResult call");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The fragment lifecycle calls onDestroy before onDetach, so deleteTemporaryFiles runs in both
     * methods.
     */
    @Override
    public void onDestroy() {
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onDetach();
    }

    /**
     * Handles the request that requestPermission sends with code 7 from selectImage. Reopening
     * selectImage lets the user repeat the choice that was dropped while permissions were asked
     * for.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean anyDenied = false;

        int i = 0;
        try {
            for (i = 0; i < grantResults.length; i++) {
                // A single denial opens the settings
                // dialog. An all-granted result, or an empty one, reopens the chooser. The request
                // code is not checked.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    anyDenied = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (anyDenied) {
            gotoSettings();
        } else {
            selectImage();
        }

    }


    /**
     * Collects the permissions not yet granted. Below Android 13 these are external storage read
     * and write; from Android 13 it is READ_MEDIA_IMAGES; camera is checked on every version from
     * M. If any are missing, it requests them with code 7 and returns false. Below M it returns
     * true without checking. Each check has its own try, so a check that throws is skipped and
     * counts as granted.
     */
    public boolean requestPermission() {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (permissions.size() > 0) {
                String[] tempPermissions = new String[permissions.size()];

                for (int i = 0; i < permissions.size(); i++) {
                    tempPermissions[i] = permissions.get(i);
                }
                requestPermissions(tempPermissions, 7);
            }

            if (permissions.size() == 0) {
                hasPermission = true;
            } else {
                hasPermission = false;
            }
            return hasPermission;
        }
        return hasPermission;

    }

    /**
     * Adds a square thumbnail, sized by the _100sdp dimension, to the image row. It also appends
     * the path to imgUrl and counts it toward the cap of five. loadImageFromStorage calls it after
     * each scan.
     */
    public void setImage(Bitmap bitmap, String path) {

        Log.e("alex", "BusFragment setImageCall");

        ImageView image = new ImageView(getActivity());

        image.setLayoutParams(new android.view.ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen._100sdp), (int) getResources().getDimension(R.dimen._100sdp)));
        image.setMaxHeight(20);
        image.setMaxWidth(20);
        image.setPadding(5, 5, 5, 5);
        image.setImageBitmap(bitmap);

        parent_layout.addView(image);
        imgUrl.add(path);
        layout_doc_count += 1;
        Log.e("alex", "Hotel_Stay counter size is " + layout_doc_count);
        Log.e("imagepatharray", imgUrl.size() + "");

    }

    /**
     * Posts the claim JSON on a worker thread and reports the result on the main thread. As an
     * inner class it uses the fragment's button and activity, so onPostExecute assumes the
     * fragment is still attached.
     */
    public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSendData() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient api = new ApiClient(getActivity());
            String url = "https://intranet.company.example/intranetapi/api/Reimbursement/Insert";
            Log.e("bus request", "url" + url);

            // params[0] is the claim JSON string built by the caller.
            return api.post(params[0], url);


        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(FlaggedList responseOz) {
            DialogUtils.hideProgress();
            // The button turns clickable again whatever the outcome.
            btnsubmit.setClickable(true);

            // success marks a usable reply. Otherwise message carries the text shown to the user.
            if (responseOz.success) {
                try {
                    JSONObject jsonObject = new JSONObject(responseOz.body);


                    // A key2 value of Exist means a request for these dates was already submitted.
                    // Any other value counts as success and finishes the host activity. A reply
                    // that is not JSON or has no key2 falls to the catch.
                    if (jsonObject.getString("key2").equals("Exist")) {
                        DialogUtils.showMessage(getActivity(), "Your request for bus pass for desired date is allready submited");
                    } else {
                        DialogUtils.showMessage(getActivity(), "Request sent successfully !!");
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.showMessage(getActivity(), "Could not confirm the request status, please check your requests before submitting again");
                }

            } else {
                DialogUtils.showMessage(getActivity(), responseOz.message);
            }

        }
    }

    /**
     * Uploads every path in imgUrl in a single call. The list is read on the worker thread, so it
     * must not change until the task ends.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {

        }


        @Override
        public FlaggedList doInBackground(Void... params) {

            ImageUploader image = new ImageUploader(getActivity());
            String url = "https://intranet.company.example/intranetapi/api/Reimbursement/UploadPhotos";

            Log.e("upload img", "bus fragment" + url);
            Log.e("upload img", "bus fragment" + imgUrl);
            return image.upload(imgUrl, url);


        }

        @Override
        public void onPostExecute(FlaggedList responseOzImage) {
            btnsubmit.setClickable(true);

            Log.e("alex", "BusFragment Image Response " + responseOzImage.body);
            // On success, the body holds the uploaded files as a JSON array, which is sent as
            // imgUrl. The progress dialog stays up into AsyncSendData, which closes it; on failure
            // it is closed here.
            if (responseOzImage.success) {
                try {
                    // Builds the same payload as the direct-send path in onCreateView, plus
                    // imgUrl. The rest of submit's checks are not repeated, except the
                    // cd.isConnected() test.
                    String pass_period = sppass_pariod.getSelectedItem().toString();
                    long applicableAmt = pass_period.equals("MONTHLY") ? Integer.parseInt(busCriteriya) : (Integer.parseInt(busCriteriya) * 3);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Emp_id", empcode);
                    jsonObject.put("Emp_dim", dimensionid);
                    jsonObject.put("reimburseid", typeid);
                    jsonObject.put("remark", txtremark.getText().toString());
                    jsonObject.put("startDate", dateFormatter01.format(dateFormatter.parse(txtstartdate.getText().toString())));
                    jsonObject.put("endDate", dateFormatter01.format(dateFormatter.parse(txtenddate.getText().toString())));

                    if (jarryEmpList.length() > 1) {
                        int selectedIndex = Integer.parseInt(((RadioButton) getActivity().findViewById(rg.getCheckedRadioButtonId())).getTag().toString());
                        jsonObject.put("deptid", jarryEmpList.getJSONObject(selectedIndex).getString("Department"));
                        jsonObject.put("contactNum", jarryEmpList.getJSONObject(selectedIndex).getString("empPhone"));
                        jsonObject.put("officeEmail", jarryEmpList.getJSONObject(selectedIndex).getString("officeEmail"));
                        jsonObject.put("Personalemail", jarryEmpList.getJSONObject(selectedIndex).getString("Personalemail"));
                        jsonObject.put("sanctEmpcode", jarryEmpList.getJSONObject(selectedIndex).getString("sanctEmpcode"));
                        jsonObject.put("sanctemail", jarryEmpList.getJSONObject(selectedIndex).getString("sanctemail"));
                        jsonObject.put("branchId", jarryEmpList.getJSONObject(selectedIndex).getString("branchId"));
                        jsonObject.put("sanctName", jarryEmpList.getJSONObject(selectedIndex).getString("sanctName"));
                        jsonObject.put("Emp_Name", jarryEmpList.getJSONObject(selectedIndex).getString("empname"));
                        jsonObject.put("emp_acc", jarryEmpList.getJSONObject(selectedIndex).getString("emp_acc"));
                        jsonObject.put("CompanyFlag", jarryEmpList.getJSONObject(selectedIndex).getString("CompanyFlag"));

                        jsonObject.put("applicableAmt", applicableAmt);
                        jsonObject.put("appliedAmt", txtbuspass_amt.getText().toString());
                        jsonObject.put("trainDistance", Kilometer);
                        jsonObject.put("Kilometer", Kilometer);
                        jsonObject.put("passPeriod", pass_period);
                        jsonObject.put("passType", "Bus");


                        // This imgUrl is the upload reply parsed as a JSON array, not the local
                        // paths. A reply that is not an array throws and goes to the catch.
                        jsonObject.put("imgUrl", new JSONArray(responseOzImage.body));

                        if (cd.isConnected()) {
                            DialogUtils.showProgress(getActivity());

                            new AsyncSendData().execute(new String[]{jsonObject.toString()});

                        } else {
                            DialogUtils.showMessage(getActivity(),
                                    "Please connect to Internet & try again later");
                        }
                    } else {
                        jsonObject.put("deptid", jarryEmpList.getJSONObject(0).getString("Department"));
                        jsonObject.put("contactNum", jarryEmpList.getJSONObject(0).getString("empPhone"));
                        jsonObject.put("officeEmail", jarryEmpList.getJSONObject(0).getString("officeEmail"));
                        jsonObject.put("Personalemail", jarryEmpList.getJSONObject(0).getString("Personalemail"));
                        jsonObject.put("sanctEmpcode", jarryEmpList.getJSONObject(0).getString("sanctEmpcode"));
                        jsonObject.put("sanctemail", jarryEmpList.getJSONObject(0).getString("sanctemail"));
                        jsonObject.put("branchId", jarryEmpList.getJSONObject(0).getString("branchId"));
                        jsonObject.put("sanctName", jarryEmpList.getJSONObject(0).getString("sanctName"));
                        jsonObject.put("Emp_Name", jarryEmpList.getJSONObject(0).getString("empname"));
                        jsonObject.put("emp_acc", jarryEmpList.getJSONObject(0).getString("emp_acc"));
                        jsonObject.put("CompanyFlag", jarryEmpList.getJSONObject(0).getString("CompanyFlag"));
                        jsonObject.put("applicableAmt", applicableAmt);
                        jsonObject.put("appliedAmt", txtbuspass_amt.getText().toString());
                        jsonObject.put("trainDistance", Kilometer);
                        jsonObject.put("Kilometer", Kilometer);
                        jsonObject.put("passPeriod", pass_period);
                        jsonObject.put("passType", "Bus");

                        jsonObject.put("imgUrl", new JSONArray(responseOzImage.body));

                        if (cd.isConnected()) {
                            DialogUtils.showProgress(getActivity());

                            new AsyncSendData().execute(new String[]{jsonObject.toString()});

                        } else {
                            DialogUtils.showMessage(getActivity(),
                                    "Please connect to Internet & try again later");
                        }
                    }
                } catch (Exception e) {
                    // Closes the dialog this task left open and shows a generic message; the
                    // button is already clickable again.
                    e.printStackTrace();
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(getActivity(), "Unable to send request, please try again");
                }
            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(getActivity(), responseOzImage.message);
            }
        }
    }
}
