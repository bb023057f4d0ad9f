package com.quavovel.product.allwance_fragment;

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
import android.view.LayoutInflater;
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.database.ViaDatabaseHelper;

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
 * Train pass claim, the default page of PassActivity. The origin and destination come from
 * StationList; once both are filled the route's vias (local via table) are offered, and the
 * server's TrainData gives the distance and the applicable amount for the salary type. The pass
 * photo is required; it is uploaded first and the claim posted with passType "Train". The host's
 * "typeid" is sent as reimburseid.
 */
public class TrainFragment extends Fragment implements FilePathCallbacks.FilePathCallback {
    private static final int SCANNER_REQUEST_CODE = 99;
    private static final int PICK_FILE_REQUEST = 11;
    /**
     * The period text is compared to "MONTHLY" when amounts are computed.
     */
    private final String[] passtypeList = {"MONTHLY", "QUARTERLY"};

    private FilePathHandler handlePathOz;
    private ViaDatabaseHelper viaDatabase;
    private ArrayList<String> imgUrl = new ArrayList<String>();
    private int layout_doc_count = 0;
    private Uri selectedFileUri;
    Button btnsubmit;
    private LinearLayout parent_layout, parent_layout_doc;
    private Spinner sppass_pariod;
    private AutoCompleteTextView txtorigin, txtdestination;
    private MyTextView txtstartdate, txtenddate, txtcalculated_dst_amt;
    private MyEditText txtremark, txtbuspass_amt;
    private DatePickerDialog todate = null;
    private DatePickerDialog fromdate = null;
    private SimpleDateFormat dateFormatter = null;
    private SimpleDateFormat dateFormatter01 = null;
    private NetworkChecker cd = null;
    private String empcode, dimensionid, typeid;
    /**
     * Salary type sent to TrainData, the label of the checked salary radio.
     */
    private String salaryType = "";
    /**
     * Applicable amount and distance of the current route, set by AsyncGetTrainDistance; null until
     * a route is looked up.
     */
    private String trainCalAmt, Kilometer;
    private RadioGroup rg;
    JSONArray jarryCriteriaList;
    JSONArray jarryEmpList;
    JSONArray jarryStationList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            JSONObject jsonArrayMain = new JSONObject(getArguments().getString("responce"));
            jarryCriteriaList = jsonArrayMain.getJSONArray("CriteriaList");
            jarryEmpList = jsonArrayMain.getJSONArray("EmpList");
            jarryStationList = jsonArrayMain.getJSONArray("StationList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sales_visit, container, false);
        handlePathOz = new FilePathHandler(getActivity(), this);
        viaDatabase = new ViaDatabaseHelper(getActivity());
        cd = new NetworkChecker(getActivity());
        new PrefManager(getActivity());
        empcode = PrefManager.getString("allwance_ecode");
        dimensionid = PrefManager.getString("allwance_dimension");
        typeid = getActivity().getIntent().getStringExtra("typeid");
        parent_layout = rootView.findViewById(R.id.parent_layout);
        parent_layout_doc = rootView.findViewById(R.id.parent_layout_doc);
        btnsubmit = rootView.findViewById(R.id.btnsubmit);
        sppass_pariod = rootView.findViewById(R.id.sppass_pariod);
        txtorigin = rootView.findViewById(R.id.txtorigin);
        txtdestination = rootView.findViewById(R.id.txtdestination);
        txtstartdate = rootView.findViewById(R.id.txtstartdate);
        txtenddate = rootView.findViewById(R.id.txtenddate);
        txtcalculated_dst_amt = rootView.findViewById(R.id.txtcalculated_dst_amt);
        txtremark = rootView.findViewById(R.id.txtremark);
        txtbuspass_amt = rootView.findViewById(R.id.txtbuspass_amt);
        final RadioButton radioButton1 = rootView.findViewById(R.id.radioButton1);
        final RadioButton radioButton2 = rootView.findViewById(R.id.radioButton2);
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        sppass_pariod.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, passtypeList));
        sppass_pariod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The route amount depends on the period, so a change (and the first display)
                // clears the form.
                clearFields();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        ((RadioGroup) rootView.findViewById(R.id.radiogroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A computed amount belongs to the old salary type.
                clearFields();
                salaryType = ((RadioButton) radioGroup.findViewById(checkedId)).getText().toString();
            }
        });
        rg = new RadioGroup(getActivity());
        try {
            PrefManager.putString("sanctemail", jarryEmpList.getJSONObject(0).getString("sanctemail"));
            PrefManager.putString("sanctEmpcode", jarryEmpList.getJSONObject(0).getString("sanctEmpcode"));
            PrefManager.putString("officeEmail", jarryEmpList.getJSONObject(0).getString("officeEmail"));
            PrefManager.putString("Personalemail", jarryEmpList.getJSONObject(0).getString("Personalemail"));
            addCompanyOptions((LinearLayout) rootView.findViewById(R.id.optionlayout), (MyTextView) rootView.findViewById(R.id.lbl_company));
            if (jarryCriteriaList.length() > 0) {
                // Entry 2 labels the first salary type and entry 0 the second, as on the older
                // train/bus pass screen; the first is the default.
                radioButton1.setText(jarryCriteriaList.getJSONObject(2).getString("Specification"));
                radioButton2.setText(jarryCriteriaList.getJSONObject(0).getString("Specification"));
                salaryType = radioButton1.getText().toString();
            }
            String[] stationArray = new String[jarryStationList.length()];
            for (int i = 0; i < jarryStationList.length(); i++) {
                stationArray[i] = jarryStationList.getJSONObject(i).getString("Station_Name");
            }
            txtorigin.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, stationArray));
            txtdestination.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, stationArray));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View.OnFocusChangeListener routeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Leaving either station field looks the route up once both are filled.
                if (!hasFocus && !txtorigin.getText().toString().equals("") && !txtdestination.getText().toString().equals("")) {
                    lookUpRoute();
                }
            }
        };
        txtorigin.setOnFocusChangeListener(routeListener);
        txtdestination.setOnFocusChangeListener(routeListener);

        Calendar newCalendar = Calendar.getInstance();
        fromdate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtstartdate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtenddate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        View.OnClickListener showFromDate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdate.show();
            }
        };
        View.OnClickListener showToDate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todate.show();
            }
        };
        txtstartdate.setOnClickListener(showFromDate);
        rootView.findViewById(R.id.imgsdate).setOnClickListener(showFromDate);
        txtenddate.setOnClickListener(showToDate);
        rootView.findViewById(R.id.imgenddate).setOnClickListener(showToDate);

        rootView.findViewById(R.id.txttakepicture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout_doc_count < 5) {
                    selectImage();
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Maximum five Images and documents are allowed",
                            Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
                }
            }
        });
        rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFields();
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validateFieldForTrain()) {
                    return;
                }
                if (!cd.isConnected()) {
                    DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                    return;
                }
                try {
                    JSONObject emp = selectedEmp();
                    if (emp != null && checkImpData(emp)) {
                        // The photos go first; the claim needs the stored names.
                        btnsubmit.setClickable(false);
                        new AsyncCallerUploadImages().execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return rootView;
    }

    /**
     * The via table is keyed "originIdFlag-destinationIdFlag" (Id_Flag of the StationList entries).
     * With vias the user picks one first; otherwise the distance is fetched with an empty via.
     */
    private void lookUpRoute() {
        if (!cd.isConnected()) {
            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
            return;
        }
        try {
            String str_origin = "";
            String str_dest = "";
            for (int i = 0; i < jarryStationList.length(); i++) {
                if (txtorigin.getText().toString().equals(jarryStationList.getJSONObject(i).getString("Station_Name"))) {
                    str_origin = jarryStationList.getJSONObject(i).getString("Id_Flag");
                }
                if (txtdestination.getText().toString().equals(jarryStationList.getJSONObject(i).getString("Station_Name"))) {
                    str_dest = jarryStationList.getJSONObject(i).getString("Id_Flag");
                }
            }
            JSONArray vias = viaDatabase.getViasByFlag(str_origin + "-" + str_dest);
            if (vias.length() > 0) {
                showViaDialog(vias);
            } else {
                getTrainDistance("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTrainDistance(String via) {
        DialogUtils.showProgress(getActivity());
        new AsyncGetTrainDistance().execute(txtorigin.getText().toString(), txtdestination.getText().toString(), via,
                salaryType.replace(" ", "%20"));
    }

    private void showViaDialog(JSONArray vias) throws JSONException {
        View promptsView = LayoutInflater.from(getActivity()).inflate(R.layout.via_option_layout, null);
        final RadioGroup viaGroup = promptsView.findViewById(R.id.via_group);
        for (int i = 0; i < vias.length(); i++) {
            RadioButton rb = new RadioButton(getActivity());
            rb.setText("Via " + vias.getString(i));
            rb.setTag(vias.getString(i));
            rb.setId(i + 100);
            viaGroup.addView(rb);
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Select Via");
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                RadioButton btn = viaGroup.findViewById(viaGroup.getCheckedRadioButtonId());
                if (btn == null) {
                    Toast.makeText(getActivity(), "Please select option", Toast.LENGTH_LONG).show();
                } else if (cd.isConnected()) {
                    getTrainDistance(btn.getTag().toString());
                } else {
                    DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                }
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.create().show();
    }

    /**
     * Checks in order: the pass photo, remark, the looked-up route, pass amount, start and end date,
     * end not before start, then the span against the period as for the bus pass: MONTHLY takes 27
     * to 35 days, QUARTERLY more than 35.
     */
    private boolean validateFieldForTrain() {
        String msg = null;
        if (imgUrl.size() == 0) {
            msg = "Please take pass photo";
        } else if (txtremark.getText().toString().equals("")) {
            msg = "Please enter remark";
        } else if (trainCalAmt == null) {
            msg = "Please select origin and destination";
        } else if (txtbuspass_amt.getText().toString().equals("")) {
            msg = "Please enter pass amount";
        } else if (txtstartdate.getText().toString().equals("")) {
            msg = "Please enter start date";
        } else if (txtenddate.getText().toString().equals("")) {
            msg = "Please enter end date";
        } else {
            try {
                Date enddate = dateFormatter.parse(txtenddate.getText().toString());
                Date strdate = dateFormatter.parse(txtstartdate.getText().toString());
                long diffDays = Math.abs((enddate.getTime() - strdate.getTime()) / 86400000);
                boolean monthly = sppass_pariod.getSelectedItem().toString().equals("MONTHLY");
                if (enddate.getTime() < strdate.getTime()) {
                    msg = "Invalid date selected ";
                } else if (diffDays > 35 ? monthly : !monthly) {
                    msg = "Invalid pass pariod for this date";
                } else if (diffDays < 27) {
                    msg = "Invalid pass date ";
                }
            } catch (Exception e) {
                return false;
            }
        }
        if (msg != null) {
            DialogUtils.showMessage(getActivity(), msg);
            return false;
        }
        return true;
    }

    private JSONObject buildClaim(JSONObject emp, String imgNames) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Emp_id", empcode);
        jsonObject.put("Emp_dim", dimensionid);
        jsonObject.put("reimburseid", typeid);
        jsonObject.put("remark", txtremark.getText().toString());
        jsonObject.put("startDate", dateFormatter01.format(dateFormatter.parse(txtstartdate.getText().toString())));
        jsonObject.put("endDate", dateFormatter01.format(dateFormatter.parse(txtenddate.getText().toString())));
        jsonObject.put("deptid", emp.getString("Department"));
        jsonObject.put("contactNum", emp.getString("empPhone"));
        jsonObject.put("officeEmail", emp.getString("officeEmail"));
        jsonObject.put("Personalemail", emp.getString("Personalemail"));
        jsonObject.put("sanctEmpcode", emp.getString("sanctEmpcode"));
        jsonObject.put("sanctemail", emp.getString("sanctemail"));
        jsonObject.put("branchId", emp.getString("branchId"));
        jsonObject.put("sanctName", emp.getString("sanctName"));
        jsonObject.put("Emp_Name", emp.getString("empname"));
        jsonObject.put("emp_acc", emp.getString("emp_acc"));
        jsonObject.put("CompanyFlag", emp.getString("CompanyFlag"));
        jsonObject.put("applicableAmt", trainCalAmt);
        jsonObject.put("appliedAmt", txtbuspass_amt.getText().toString());
        jsonObject.put("origin", txtorigin.getText().toString());
        jsonObject.put("destination", txtdestination.getText().toString());
        jsonObject.put("trainDistance", Kilometer);
        jsonObject.put("Kilometer", Kilometer);
        jsonObject.put("passPeriod", sppass_pariod.getSelectedItem().toString());
        jsonObject.put("passType", "Train");
        jsonObject.put("imgUrl", new JSONArray(imgNames));
        return jsonObject;
    }

    /**
     * With several EmpList entries, the one whose company radio is checked (its tag is the index);
     * null after the "Please select company" toast when none is. Otherwise entry 0.
     */
    private JSONObject selectedEmp() throws JSONException {
        if (jarryEmpList.length() > 1) {
            RadioButton radioButton = rg.findViewById(rg.getCheckedRadioButtonId());
            if (radioButton == null) {
                Toast.makeText(getActivity(), "Please select company", Toast.LENGTH_LONG).show();
                return null;
            }
            return jarryEmpList.getJSONObject(Integer.parseInt(radioButton.getTag().toString()));
        }
        return jarryEmpList.getJSONObject(0);
    }

    private void addCompanyOptions(LinearLayout optionlayout, MyTextView lbl_company) throws JSONException {
        rg.setOrientation(RadioGroup.HORIZONTAL);
        if (jarryEmpList.length() > 1) {
            lbl_company.setVisibility(View.VISIBLE);
            ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                    new int[]{Color.WHITE, Color.WHITE});
            for (int i = 0; i < jarryEmpList.length(); i++) {
                AppCompatRadioButton rb = new AppCompatRadioButton(getActivity(), null);
                rb.setText(jarryEmpList.getJSONObject(i).getString("CompanyFlag"));
                rb.setSupportButtonTintList(colorStateList);
                rb.setTextColor(Color.WHITE);
                rb.setTag(i);
                rb.setId(100 + i);
                rg.addView(rb);
            }
            optionlayout.addView(rg);
        }
    }

    /**
     * The first empty value shows its message; a branch of "0" counts as empty.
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
            DialogUtils.showMessage(getActivity(), msg);
            return false;
        }
        return true;
    }

    /**
     * Clears the form, the route amount and the attachments.
     */
    private void clearFields() {
        txtstartdate.setText("");
        txtenddate.setText("");
        txtorigin.setText("");
        txtdestination.setText("");
        txtcalculated_dst_amt.setText("");
        txtbuspass_amt.setText("");
        txtremark.setText("");
        trainCalAmt = null;
        Kilometer = null;
        parent_layout.removeAllViews();
        parent_layout_doc.removeAllViews();
        imgUrl = new ArrayList<String>();
        layout_doc_count = 0;
    }

    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Choose other file"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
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
        Intent intent = new Intent(getActivity(), ScanActivity.class);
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
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Permission Required");
        alertDialog.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        alertDialog.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent openSetting = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                openSetting.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(openSetting);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (getActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        }
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.CAMERA);
        if (permissions.size() > 0) {
            requestPermissions(permissions.toArray(new String[0]), 7);
        }
        return permissions.size() == 0;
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
                DialogUtils.showProgress(getActivity());
                handlePathOz.resolvePath(selectedFileUri);
            }
        } else if (requestCode == SCANNER_REQUEST_CODE) {
            Uri uri = data.getExtras().getParcelable("scannedResult");
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                getActivity().getContentResolver().delete(uri, null, null);
                loadImageFromStorage(CommonUtils.saveBitmap(bitmap, "Reimbursement_Train", getActivity()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestHandlePathOz(FilePathResult pathOz, Throwable e) {
        DialogUtils.hideProgress();
        String path = pathOz == null ? null : pathOz.path;
        if (!TextUtils.isEmpty(path)) {
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(5, 5, 5, 5);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setText(CommonUtils.getFileName(getActivity(), selectedFileUri));
            parent_layout_doc.addView(textView);
            imgUrl.add(path);
            layout_doc_count++;
        } else {
            Toast.makeText(getActivity(), "file not found.....", Toast.LENGTH_SHORT).show();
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
        ImageView image = new ImageView(getActivity());
        int size = (int) getResources().getDimension(R.dimen._100sdp);
        image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        image.setPadding(5, 5, 5, 5);
        image.setImageBitmap(bitmap);
        parent_layout.addView(image);
        imgUrl.add(path);
        layout_doc_count++;
        Log.e("alex", "TrainFragment counter size is " + layout_doc_count);
    }

    @Override
    public void onDestroy() {
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        handlePathOz.cancelTask();
        super.onDetach();
    }

    /**
     * GET Reimbursement/TrainData for origin, destination, via and salary type; the reply
     * {"applicableAmt":"500-800","trainDistance"} gives the amount (the part before '-', three times
     * for a period other than MONTHLY) and the distance.
     */
    public class AsyncGetTrainDistance extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetTrainDistance() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            String url = "https://intranet.company.example/intranetapi/api/Reimbursement/TrainData?origin=" + params[0]
                    + "&destination=" + params[1] + "&vianame=" + params[2] + "&salary=" + params[3];
            Log.e("Dest. Cost", "=" + url);
            return new ApiClient(getActivity()).get(url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.selected) {
                try {
                    JSONObject jobj = new JSONObject(result.subtitle);
                    int amount = Integer.parseInt(jobj.getString("applicableAmt").split("-")[0]);
                    if (!sppass_pariod.getSelectedItem().toString().equals("MONTHLY")) {
                        amount = amount * 3;
                    }
                    Kilometer = jobj.getString("trainDistance");
                    trainCalAmt = "" + amount;
                    txtcalculated_dst_amt.setText("Distance=" + Kilometer + " km." + "    Amount Rs. " + amount);
                    txtcalculated_dst_amt.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.title);
            }
        }
    }

    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            return new ImageUploader(getActivity()).upload(imgUrl, "https://intranet.company.example/intranetapi/api/Reimbursement/UploadPhotos");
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
                DialogUtils.showMessage(getActivity(), result.title);
            }
        }
    }

    /**
     * Posts the claim. A reply key2 of "Exist" means a pass for these dates is already on file;
     * anything else closes the host.
     */
    public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSendData() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            Log.e("train request", "data" + params[0]);
            return new ApiClient(getActivity()).post(params[0], "https://intranet.company.example/intranetapi/api/Reimbursement/Insert");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.selected) {
                try {
                    if (new JSONObject(result.subtitle).getString("key2").equals("Exist")) {
                        DialogUtils.showMessage(getActivity(), "Your request for train pass for desired date is allready submited");
                    } else {
                        DialogUtils.showMessage(getActivity(), "Request sent successfully !!");
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.title);
            }
        }
    }
}
