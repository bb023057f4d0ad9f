/*
 * Records a client visit for the first lead in CommonUtils.leadBins. It shows the lead's details,
 * loads the company's events into a spinner, gathers the visit fields plus one optional scan or
 * document, and posts them. On submit, validation checks the fields in order. With an attachment,
 * AsyncUploadFile uploads it, stores the server path in img_url, and only then builds params and
 * starts AsyncUpdateLead; without one, AsyncUpdateLead runs at once. sendData builds the flat map
 * and historyData1 an HTML table of the same values. Scans and picked documents both arrive
 * through onActivityResult and end in setImage, which keeps one path in img_array.
 */
package com.quavovel.product.new_rbt.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Lead_Bin;
import com.scanlibrary.ScanActivity;

import helper.DialogUtils;
import helper.PrefManager;

import filepath.FilePathCallbacks;

import network.ImageUploader;
import network.NetworkChecker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;

import app.util.AppUtils;

public class Visit_Fragment extends Fragment implements FilePathCallbacks.FilePathCallback {
    /**
     * Request code for ScanActivity results. onActivityResult handles it only together with
     * RESULT_OK.
     */
    private static final int SCANNER_REQUEST_CODE = 99;
    /**
     * File paths waiting for upload. setImage clears the list before adding, so it holds at most
     * one path. A non-empty list makes validation upload the file before posting the visit.
     */
    ArrayList<String> img_array;
    private LinearLayout linearEngage, linear_spnrEvent, linear_nextAppoint;
    /**
     * Starts with the "dd-MM-yyyy hh:mm a" pattern that prefills both date labels. Each date
     * picker listener replaces it with a date-only "dd-MM-yyyy" formatter, so any code that reads
     * it after a pick gets no time part.
     */
    private SimpleDateFormat dateFormatter;
    private Calendar newCalendar;
    String lead_status;
    private PrefManager pref;
    private TextView txt_sector, txt_corporateName, txt_currentVendor, txt_contactPerson, txt_designation, txt_contactNumber;
    private TextView txt_follupDate, txt_nextAppoDate, txt_chooseFileName;
    private EditText etx_personMet, etx_design, etx_location, etx_volume, etx_outCome, etx_remark, etx_mom;
    private Spinner spnr_event, spinner_typeOfCall;
    private Integer int_FKUserId;
    private String empid;
    private RadioGroup radioGroup;
    private RadioButton rdBtn_yes, rdBtn_no;
    private ImageView img_chooseFile;
    private Button btn_chooseFile, btn_submit;
    private NetworkChecker connectionChecker;
    private boolean isVisibleToUser;
    /**
     * Set by setData from the first lead bin. It is sent as CompanyId, as SaleId in the upload
     * request, and as the company key for the event request. It stays empty until setData runs.
     */
    private String leadID = "";
    /**
     * Id of the chosen event. The spinner listener fills it through checkEventID, or it is taken
     * from the first entry when the server returns exactly one event. It stays empty if the
     * company has no events.
     */
    private String eventId = "";
    private String str_eventName = "";
    private ArrayList<Lead_Bin> event_nameList;
    private String str_folloDate, str_callBackDate,str_followTime,str_callBackTime;
    /**
     * Both date dialogs are built in onCreate, which runs before findViewByID wires the
     * next-appointment label to callbackDate, so the dialog exists when the label is clicked.
     */
    private DatePickerDialog followupDate = null;
    private DatePickerDialog callbackDate = null;
    private TimePickerDialog timePickerDialog;
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 127;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    /**
     * Numeric stage id derived from the lead's Status text by CommonUtils.stageNameToId and sent
     * as StatusId.
     */
    private int str_FKStatusId;
    /**
     * Suffix of the last resolved document path. It is kept between picks, so a path without a dot
     * reuses the previous value.
     */
    String extension = "";
    /**
     * Server-side path of the uploaded file, empty until AsyncUploadFile succeeds. sendData sends
     * it as FilePath, and historyData1 shows a View link or NA depending on whether it is empty.
     */
    String img_url = "";
    private String selectedFilePath;
    private static final int PICK_FILE_REQUEST = 126;
    private static final int PERMISSIONS_PDF_FILE = 125;
    /**
     * Stops onViewCreated from starting a second event request once it has launched one;
     * setUserVisibleHint does not consult it.
     */
    private boolean isLoaded = false;
    /**
     * Uri returned by the document picker. It is kept so onRequestHandlePathOz can ask CommonUtils
     * for the display file name after the path has been resolved asynchronously.
     */
    Uri selectedFileUri;
    /**
     * Created in onCreateView with this fragment as callback. It resolves picked Uris into file
     * paths and reports back through onRequestHandlePathOz. onDestroy and onDetach release it and
     * delete its temporary files.
     */
    private filepath.FilePathHandler handlePathOz;


    public Visit_Fragment() {
    }

    /**
     * Binds every view, prefills both date labels with the current time through the shared
     * dateFormatter, and wires the listeners. It must run after onCreate, because it relies on
     * newCalendar, dateFormatter and callbackDate created there. It ends with setData so the lead
     * details fill the text views just bound.
     */
    public void findViewByID(View view) {
        linearEngage = view.findViewById(R.id.linear_engagLevel);
        txt_sector = view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName = view.findViewById(R.id.txt_corporateName);
        txt_currentVendor = view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson = view.findViewById(R.id.txt_contactPerson);
        txt_designation = view.findViewById(R.id.txt_designation);
        txt_contactNumber = view.findViewById(R.id.txt_contactNumber);
        linear_spnrEvent = view.findViewById(R.id.linear_event);
        spnr_event = view.findViewById(R.id.spnr_event);
        linear_nextAppoint = view.findViewById(R.id.linear_nextAppoDate);
        rdBtn_yes = view.findViewById(R.id.btnRd_nextAppointYes);
        rdBtn_no = view.findViewById(R.id.btnRd_nextAppointNo);
        txt_follupDate = view.findViewById(R.id.txt_followupDate);
        txt_nextAppoDate = view.findViewById(R.id.txt_nextAppoDate);
        radioGroup = view.findViewById(R.id.radioGroup);
        etx_personMet = view.findViewById(R.id.etx_personMet);
        etx_design = view.findViewById(R.id.etx_designation);
        etx_location = view.findViewById(R.id.etx_location);
        etx_volume = view.findViewById(R.id.etx_volume);
        spinner_typeOfCall = view.findViewById(R.id.spinner_typeOfCall);
        etx_outCome = view.findViewById(R.id.etx_outCome);


        img_chooseFile = view.findViewById(R.id.img_chooseImage);
        txt_chooseFileName = view.findViewById(R.id.txt_chooseFileText);
        btn_chooseFile = view.findViewById(R.id.btn_chooseFile);


        etx_remark = view.findViewById(R.id.etx_remark);
        btn_submit = view.findViewById(R.id.btn_submit);

        // The engagement-level section stays hidden in this form.
        linearEngage.setVisibility(View.GONE);

        FormUtils.setDateText(newCalendar, dateFormatter, txt_follupDate);
        FormUtils.setDateText(newCalendar, dateFormatter, txt_nextAppoDate);

        txt_nextAppoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minimum date is reset to now on each click, so the next appointment cannot
                // be picked in the past. The chosen date then chains into a time picker set up in
                // onCreate.
                callbackDate.getDatePicker().setMinDate(System.currentTimeMillis());
                callbackDate.show();
            }
        });
        // The Yes and No buttons only toggle the next-appointment row. sendData and historyData1
        // read the checked button's text separately to decide whether the date is sent.
        rdBtn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_nextAppoint.setVisibility(View.VISIBLE);
            }
        });
        rdBtn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_nextAppoint.setVisibility(View.GONE);
            }
        });

        btn_chooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

        // Each selection maps the shown title back to its event id. Titles are matched exactly
        // after trimming, so two events with the same title both resolve to the first one's id.
        spnr_event.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                str_eventName = parent.getSelectedItem().toString().trim();
                eventId = checkEventID(str_eventName);
                Log.e("alex", "event ID " + eventId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        setData();

    }

    /**
     * Offers three sources, and every choice first passes requestPermission. If permissions are
     * missing, the click only triggers the system request, and onRequestPermissionsResult reopens
     * this dialog once all are granted. The values 4 and 5 handed to startScan select the photo
     * and gallery choices inside ScanActivity.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Choose other file"};

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (requestPermission()) {
                    if (options[item].equals("Take Photo")) {
                        startScan(4);
                    } else if (options[item].equals("Cancel")) {
                        dialog.dismiss();

                    } else if (options[item].equals("Choose from Gallery")) {
                        startScan(5);
                    } else if (options[item].equals("Choose other file")) {

                        showFileChooser();

                    }
                }
            }
        });
        builder.show();
    }

    private void showFileChooser() {
        String[] mimeTypes = {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf"};
        Intent intent = null;

        final String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We have external storage
            intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            // We don't have external storage
            intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        intent.setAction(Intent.ACTION_OPEN_DOCUMENT
        );
        // Filter to only show results that can be "opened", such as a file (as opposed to a list of contacts or timezones)
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        //set return data as true
        intent.putExtra("return-data", true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Launches ScanActivity with the chosen source under "selectContent". The scanned image Uri
     * comes back to onActivityResult under SCANNER_REQUEST_CODE.
     */
    private void startScan(int preference) {
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        intent.putExtra("selectContent", preference);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }

    /**
     * Collects the form into the request map posted by AsyncUpdateLead. FilePath is read from
     * img_url at call time, so after an upload AsyncUploadFile calls this method again once
     * img_url is set.
     */
    public HashMap<String, String> sendData() {
        HashMap<String, String> params = new HashMap<>();
        // The checked radio button is looked up through the activity, and its text decides whether
        // NextAppointDate carries the label's date.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioSex = getActivity().findViewById(selectedId);
        String str_yesNO = FormUtils.getButtonText(radioSex);

        params.put("EventId", eventId);
        params.put("Title", "visit with " + str_eventName);
        params.put("CompanyId", leadID);
        params.put("EmpCode", empid);
        params.put("AppointDate", txt_follupDate.getText().toString().trim());
        // When No is checked the key is still present but empty, so the server always receives
        // NextAppointDate.
        if (str_yesNO.equals("Yes")) {
            params.put("NextAppointDate", txt_nextAppoDate.getText().toString().trim());
        } else {
            params.put("NextAppointDate", "");
        }

        AppUtils.putTrimmedText(etx_design, params, "Designation");
        AppUtils.putTrimmedText(etx_location, params, "Location");
        params.put("Volumes", etx_volume.getText().toString().trim());

        // TypeofCall carries the spinner's position index, while historyData1 shows the selected
        // text.
        params.put("TypeofCall", "" + spinner_typeOfCall.getSelectedItemPosition());
        AppUtils.putTrimmedText(etx_personMet, params, "PersonMet");
        AppUtils.putTrimmedText(etx_outCome, params, "Reason");

        params.put("Remark", etx_remark.getText().toString().trim());
        // event_status is fixed at "2" for every visit sent from this form.
        params.put("event_status", "2");
        params.put("StatusId", "" + str_FKStatusId);
        params.put("CreatedBy", "" + int_FKUserId);
        params.put("FilePath", img_url);

        // The HTML summary from historyData1 travels under Data alongside the flat fields.
        params.put("Data", historyData1());

        return params;
    }

    /**
     * Renders the visit as an HTML fieldset holding a two-column table. Each row is appended onto
     * the builder of the previous one in this order: follow-up date, next appointment, person met,
     * designation, location, volume, type of call, reason, remark and uploaded file. Both dates go
     * through CommonUtils.reformatDate, from the labels' "dd-MM-yyyy hh:mm a" pattern to "dd MMM
     * yyyy HH:mm".
     */
    public String historyData1() {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioSex = getActivity().findViewById(selectedId);
        String str_yesNO = FormUtils.getButtonText(radioSex);

        String str_followUp = CommonUtils.reformatDate(txt_follupDate.getText().toString().trim(), "dd-MM-yyyy hh:mm a", "dd MMM yyyy HH:mm");
        String str_nxtAppoDate = CommonUtils.reformatDate(txt_nextAppoDate.getText().toString().trim(), "dd-MM-yyyy hh:mm a", "dd MMM yyyy HH:mm");

        String header = StringUtils.concat(AppUtils.concat3("<fieldset> <legend><h3>Visit Status</h3></legend><table class='table_registration'><tr><td style='width: 190px'>Follow up date </td><td style='width: 20px'>:</td><td>",
                str_followUp, "</td></tr>"), "<tr><td>Next Appointment Date</td><td style='width: 20px'></td>");
        StringBuilder b;
        // If No is checked the row shows "Not Scheduled" instead of a date, matching the empty
        // NextAppointDate that sendData sends.
        if (str_yesNO.equals("Yes")) {
            b = new StringBuilder();
            b.append(header);
            b.append("<td>");
            b.append(str_nxtAppoDate);
            b.append("</td></tr>");
        } else {
            b = StringUtils.builderOf(header, "<td>Not Scheduled</td></tr>");
        }
        StringBuilder personMetRow = StringUtils.builderOf(StringUtils.concat(b.toString(),
                "<tr><td style='width: 190px'>Person Met</td><td style='width: 20px'>:</td>"), "<td>");
        // Person met and designation may hold several entries, which validation caps at five, so
        // they go through appendFormatted with ";" as separator. The other text fields are
        // appended trimmed.
        StringBuilder designationRow = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_personMet, ";", personMetRow,
                "</td></tr>"), "<tr><td style='width: 190px'>Designation</td><td style='width: 20px'>:</td>"), "<td>");
        StringBuilder locationRow = StringUtils.builderOf(StringUtils.concat(FormUtils.appendFormatted(etx_design, ";", designationRow,
                "</td></tr>"), "<tr><td style='width: 190px'>Location</td><td style='width: 20px'>:</td>"), "<td>");
        StringBuilder volumeRow = StringUtils.builderOf(StringUtils.concat(FormUtils.appendTrimmed(etx_location, locationRow,
                "</td></tr>"), "<tr><td style='width: 190px'>Volume (In Cr.)</td><td style='width: 20px'>:</td>"),
                "<td>");
        // The type-of-call row uses the spinner's selected text, unlike sendData, which sends the
        // position.
        StringBuilder reasonRow = StringUtils.builderOf(StringUtils.concat(StringUtils.builderOf(StringUtils.concat(FormUtils.appendTrimmed(etx_volume,
                volumeRow, "</td></tr>"), "<tr><td style='width: 190px'>Type Of Call</td><td style='width: 20px'>:</td>"),
                "<td>").append(spinner_typeOfCall.getSelectedItem().toString().trim()).append("</td></tr>").toString(),
                "<tr><td style='width: 190px'>Reason</td><td style='width: 20px'>:</td>"), "<td>");
        StringBuilder remarkRow = StringUtils.builderOf(StringUtils.concat(FormUtils.appendTrimmed(etx_outCome, reasonRow,
                "</td></tr>"), "<tr><td style='width: 190px'>Remark</td><td style='width: 20px'>:</td>"), "<td>");
        String rows = FormUtils.appendTrimmed(etx_remark, remarkRow, "</td></tr>");
        StringBuilder fileRow;
        String fileCell;
        // With an uploaded file the row links to img_url in a new tab; otherwise it reads NA.
        // img_url is empty here whenever no upload has completed.
        if (!TextUtils.isEmpty(img_url)) {
            fileRow = StringUtils.builderOf(StringUtils.concat(rows,
                    "<tr><td style='width: 190px'>Mom Uploaded File</td><td style='width: 20px'>:</td>"),
                    "<td><a id='viwescan' href=");
            fileRow.append(img_url);
            fileCell = " target='_blank'>View</a></td></tr>";
        } else {
            fileRow = StringUtils.builderOf(StringUtils.concat(rows,
                    "<tr><td style='width: 190px'>MOM Uploaded File</td><td style='width: 20px'>:</td>"));
            fileCell = "<td>NA</td></tr>";
        }
        return StringUtils.concat(fileRow.append(fileCell).toString(), "</table> </fieldset>");
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure. A failing field gets an
     * error and focus; the call-type spinner gets a toast instead. When every field passes and a
     * network is present, it starts either the upload chain or the update directly. It returns
     * true whenever the fields pass, even when offline and nothing was sent.
     */
    public boolean validation() {

        if (AppUtils.isTextEmpty(etx_personMet)) {
            etx_personMet.setError("Please enter person met");
            setFocus(etx_personMet);
            return false;
        } else if (!FormUtils.isValidText(etx_personMet)) {
            etx_personMet.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_personMet);
            return false;
        } else if (!FormUtils.hasAtMostFiveTokens(etx_personMet)) {
            etx_personMet.setError("Max 5 person allowed");
            setFocus(etx_personMet);
            return false;
        } else if (AppUtils.isTextEmpty(etx_design)) {
            etx_design.setError("Please enter designation");
            setFocus(etx_design);
            return false;
        } else if (!FormUtils.isValidText(etx_design)) {
            etx_design.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_design);
            return false;
        } else if (!FormUtils.hasAtMostFiveTokens(etx_design)) {
            etx_design.setError("Max 5 designation allowed");
            setFocus(etx_design);
            return false;
        } else if (AppUtils.isTextEmpty(etx_location)) {
            etx_location.setError("Please enter location");
            setFocus(etx_location);
            return false;
        } else if (AppUtils.isTextEmpty(etx_volume)) {
            etx_volume.setError("Please enter volume");
            setFocus(etx_volume);
            return false;
        } else if (spinner_typeOfCall.getSelectedItem().toString().trim().equalsIgnoreCase("Select Type of Call")) {
            Toast.makeText(getActivity(),"Please select Type of Call",Toast.LENGTH_SHORT).show();
            return false;
        } else if (AppUtils.isTextEmpty(etx_outCome)) {
            etx_outCome.setError("Please enter reason for meeting");
            setFocus(etx_outCome);
            return false;
        } else if (AppUtils.isTextEmpty(etx_remark)) {
            etx_remark.setError("Please enter remark");
            setFocus(etx_remark);
            return false;
        }
        else {
            if (connectionChecker.isConnected()) {
                HashMap<String, String> params = sendData();
                FormUtils.logMap(params, new StringBuilder("sendData "), "alex");
                // A pending attachment is uploaded first. AsyncUploadFile then rebuilds params
                // with the server path and starts AsyncUpdateLead itself, so the params built
                // above are posted only in the no-file branch.
                if (img_array.size() > 0) {
                    new AsyncUploadFile().execute();
                } else {
                    new AsyncUpdateLead().execute(params);
                }
            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * Shown when any requested permission was denied. The non-cancelable dialog opens this app's
     * system settings page, where the permissions can be granted by hand.
     */
    public void gotoSettings() {
        isShowDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setCancelable(false);

        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    boolean isShowDialog = false;


    /**
     * Handles every permission result regardless of request code. A single denial opens
     * gotoSettings; otherwise selectImage is shown again so the user can repeat the choice that
     * triggered the request. An empty grantResults array leaves isPermitted true and also reopens
     * the chooser.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPermitted = true;
        try {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isPermitted = false;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isPermitted) {
            gotoSettings();
        } else {
            selectImage();
        }

    }

    /**
     * Routes three kinds of result. A successful scan is decoded, its source Uri deleted, and the
     * image saved under "Revisit" and shown through loadImageFromStorage. A picked document is
     * handed to handlePathOz, whose callback finishes the work. The all-files-access result
     * reopens the document picker only on Android 11 and later, and only once access is granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getExtras().getParcelable("scannedResult");
            Bitmap bitmap = null;
            try {
                Log.e("alex", "E_KYCActivity preResponse");
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                // The scanned image is deleted from the content provider once decoded. Only the
                // copy written by CommonUtils.saveBitmap is kept and later uploaded.
                getActivity().getContentResolver().delete(uri, null, null);
                String fullPath = CommonUtils.saveBitmap(bitmap, "Revisit", getActivity());
                loadImageFromStorage(fullPath);
                Log.e("alex", "E_KYCActivity onActivityResult call");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Any result other than cancel is accepted here, and a missing data Intent ends the
        // handling without a message.
        if (requestCode == PICK_FILE_REQUEST) {
            if (resultCode != Activity.RESULT_CANCELED) {
                if (data == null) {
                    return;
                }

                Uri selectedImageUri = data.getData();
                selectedFileUri = selectedImageUri;

                if (selectedImageUri != null) {
                    handlePathOz.resolvePath(selectedImageUri);
                    Log.e("alex","onActivityResult "+selectedFileUri);
                }

                // The progress dialog stays up while handlePathOz resolves the path, and
                // onRequestHandlePathOz hides it when the path arrives.
                DialogUtils.hideProgress();
                DialogUtils.showProgress(getActivity());
            }
        } else if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    showFileChooser();
                    Log.e("Alex","onActivity Result");
                }
            }
        }
    }


    /**
     * Posts the map from sendData and reads the JSON reply. A true status shows the server message
     * through showAlertAndFinish, a false status shows it in an alert, and an unreadable body
     * shows a generic alert. Transport failures reported by FlaggedList show its message instead.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... params) {
            ApiClient apiClient = new ApiClient(getActivity());
            AppUtils.logMap(new StringBuilder("Param 0"), params[0]," https://api.salesapp.example/RBT_Sales/addReVisit?db_type=Live", "alex");

            return apiClient.post(params[0], "https://api.salesapp.example/RBT_Sales/addReVisit?Api_key=YOUR_API_KEY&db_type=Live");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), result.body, "alex");
            // The activity may be gone when the request completes, in which case nothing is shown.
            // The body is logged before this check.
            if (getActivity() == null) {
                return;
            }

            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean status = Boolean.valueOf(jsonObject.getBoolean("status"));
                    if (status) {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(getActivity(), "Record Updated", msg);
                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(getActivity(), "Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(), "Opps!", "Unable to read the server response");
                }

            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }

        }
    }

    /**
     * Fetches the company's events using the lead id passed as its only argument. It fills
     * event_nameList with id and title bins and the spinner with titles. The spinner row is shown
     * only for two or more events. With a single event, its id and title are taken directly, since
     * the user cannot choose from the hidden spinner.
     */
    public class AsyncGetEvent extends AsyncTask<String, Void, FlaggedList> {
        ArrayList<String> arrayList_eventName = new ArrayList<>();

        private AsyncGetEvent() {
        }

        @Override
        public void onPreExecute() {
            // Clearing event_nameList matters because the task runs again on each visibility
            // change; the title list is new for each task instance.
            if (event_nameList.size() > 0) {
                event_nameList.clear();
                arrayList_eventName.clear();
            }
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(getActivity());
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncGetEvent https://api.salesapp.example/RBT_Sales/getAllEventsByCompanyID?db_type=Live&CompanyID="),
                    params[0], "alex",
                    "https://api.salesapp.example/RBT_Sales/getAllEventsByCompanyID?Api_key=YOUR_API_KEY&db_type=Live&CompanyID="),
                    params[0], apiClient);

        }

        @Override
        public void onPostExecute(FlaggedList result) {

            Log.e("alex", "spinner Result " + result.body);
            DialogUtils.hideProgress();
            if (getActivity() == null) {
                return;
            }
            if (result.success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean status = Boolean.valueOf(jsonObject.getBoolean("status"));
                    if (status) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jobj = (JSONObject) jsonArray.get(i);
                            Lead_Bin lead_eventBin = new Lead_Bin();
                            lead_eventBin.event_Id = jobj.getString("Id");
                            lead_eventBin.Title = jobj.getString("Title");
                            arrayList_eventName.add(jobj.getString("Title"));

                            event_nameList.add(lead_eventBin);
                        }
                        // With exactly one event the spinner is hidden and that entry is used.
                        // With zero events the spinner is hidden and eventId keeps whatever value
                        // it already had.
                        if (jsonArray.length() > 1) {
                            linear_spnrEvent.setVisibility(View.VISIBLE);
                        } else {
                            linear_spnrEvent.setVisibility(View.GONE);
                            // a company may have no events at all
                            if (event_nameList.size() > 0) {
                                eventId = event_nameList.get(0).event_Id;
                                str_eventName = event_nameList.get(0).Title;
                            }

                            Log.e("alex", "spinner gone eventID " + eventId);
                        }
                        Log.e("alex", "size is " + jsonArray.length());
                    }
                    // The adapter is set even when status is false, which leaves the spinner
                    // empty.
                    ArrayAdapter<String> eventAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, arrayList_eventName);
                    eventAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnr_event.setAdapter(eventAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);

            }
        }
    }

    /**
     * Uploads the paths in img_array, with the lead id, "Revisit" as Details and the user id as
     * query parameters. On success it reads the first string of the returned JSON array, keeps the
     * part from "Revisit" onward as img_url, and starts AsyncUpdateLead with freshly built params.
     * On failure the visit is not posted.
     */
    public class AsyncUploadFile extends AsyncTask<Void, Void, FlaggedList> {

        String str_details = "Revisit";

        private AsyncUploadFile() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ImageUploader uploader = new ImageUploader(getActivity());

            Log.e("upload image request", "urlhttps://uploads.salesapp.example/API/FileUpload/upload?db_type=Live&SaleId=" + leadID + "&Details=" + str_details + "&UserId=" + String.valueOf(int_FKUserId));
            return uploader.upload(img_array, "https://uploads.salesapp.example/API/FileUpload/upload?Api_key=YOUR_API_KEY&db_type=Live&SaleId=" + leadID + "&Details=" + str_details + "&UserId=" + String.valueOf(int_FKUserId));

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (getActivity() == null) {
                return;
            }
            if (result.success) {
                try {
                    Log.e("responce with image", result.body);
                    JSONArray jsonArray = new JSONArray(result.body);
                    String momUrl = jsonArray.getString(0);
                    Log.e("alex", "image url server path " + momUrl);
                    // Splitting on "Revisit" and adding the prefix back trims the server path: a
                    // reply of "/files/Revisit/a.jpg" gives img_url "Revisit/a.jpg". If "Revisit"
                    // occurs twice, only the text before its second occurrence remains. A reply
                    // without "Revisit" makes array[1] throw, and the catch reports it as an
                    // upload failure.
                    String[] array = momUrl.split("Revisit");
                    Log.e("alex", "image url server path 2 " + array[1]);
                    img_url = "Revisit" + array[1];
                    Log.e("alex", "image url server path 3 " + img_url);

                    HashMap<String, String> params = sendData();
                    new AsyncUpdateLead().execute(params);

                } catch (Exception e) {
                    Log.e("Exception sending data", e.toString());
                    Toast.makeText(getActivity(), "Unable to upload file", Toast.LENGTH_SHORT).show();
                }

            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }




    /**
     * Loads the employee code and user id from preferences, then creates the network checker, both
     * lists, the shared calendar and both date dialogs. onCreate precedes onCreateView, so
     * findViewByID can rely on all of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        //fetch shared preferences values
        empid = PrefManager.getString("empid");
        int_FKUserId = pref.getInt("FKUserId");

        connectionChecker = new NetworkChecker(getActivity());

        img_array = new ArrayList<String>();

        event_nameList = new ArrayList<>();

        dateFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);

        newCalendar = Calendar.getInstance();

        // Setting a date opens a time picker, and the label is written only once the time is set
        // too, so cancelling the time keeps the old label text. The time is built as hour:minute,
        // for example 9 and 5 give "9:5", then reformatted between the two pattern resources. Both
        // pickers open at the time captured in newCalendar when onCreate ran.
        followupDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                str_folloDate = dateFormatter.format(newDate.getTime());

                timePickerDialog = new TimePickerDialog(
                        getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Log.e("alex", "dateTime hour " + hourOfDay + " minute " + minute);
                        str_followTime = hourOfDay + ":" + minute;
                        str_followTime = CommonUtils.reformatDate(str_followTime,
                                getString(R.string.HH_mm), getString(R.string.hh_mm_a));
                        txt_follupDate.setText(str_folloDate + " " + str_followTime);
                    }
                },
                        newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Mirrors the follow-up flow, filling str_callBackDate and str_callBackTime before writing
        // the txt_nextAppoDate label.
        callbackDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                str_callBackDate = dateFormatter.format(newDate.getTime());

                timePickerDialog = new TimePickerDialog(
                        getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Log.e("alex", "dateTime hour " + hourOfDay + " minute " + minute);
                        str_callBackTime = hourOfDay + ":" + minute;
                        str_callBackTime = CommonUtils.reformatDate(str_callBackTime,
                                getString(R.string.HH_mm), getString(R.string.hh_mm_a));
                        txt_nextAppoDate.setText(str_callBackDate + " " + str_callBackTime);
                    }
                },
                        newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


    }

    /**
     * Inflates the layout and creates handlePathOz from the container's context before binding
     * views, so later document picks have a handler to resolve them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rbt_visit_fragment, container, false);
        handlePathOz = new filepath.FilePathHandler(container.getContext(), this);
        findViewByID(view);
        return view;
    }

    /**
     * Reads the first lead from the shared CommonUtils.leadBins list and copies its id and stage
     * into the fields used by the requests. Each detail label is set only when its value is
     * non-empty, so empty values keep the layout's text. With an empty list nothing is set and
     * leadID stays empty.
     */
    public void setData() {

        ArrayList<Lead_Bin> binResults = CommonUtils.leadBins;

        if (binResults.size() > 0) {
            Lead_Bin leadBin = binResults.get(0);

            leadID = leadBin.ID;
            String sectorInd = leadBin.SectorIndustry;
            String corpName = leadBin.CorporateName;
            String currVendor = leadBin.CurrentVendor;
            String contactPer = leadBin.ContactPerson;
            String designa = leadBin.Designation;
            String contactNum = leadBin.ContactNumber;

            lead_status = leadBin.Status;

            str_FKStatusId = CommonUtils.stageNameToId(leadBin.Status);

            if (!TextUtils.isEmpty(sectorInd)) {
                txt_sector.setText(sectorInd);
            }
            if (!TextUtils.isEmpty(corpName)) {
                txt_corporateName.setText(corpName);
            }
            if (!TextUtils.isEmpty(currVendor)) {
                txt_currentVendor.setText(currVendor);
            }
            if (!TextUtils.isEmpty(contactPer)) {
                txt_contactPerson.setText(contactPer);
            }
            if (!TextUtils.isEmpty(designa)) {
                txt_designation.setText(designa);
            }
            if (!TextUtils.isEmpty(contactNum)) {
                txt_contactNumber.setText(contactNum);
            }

        }

    }


    /**
     * Releases the path handler and deletes its temporary copies when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    /**
     * Cancels any path resolution still running and deletes temporary copies when the fragment
     * leaves its activity.
     */
    @Override
    public void onDetach() {
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onDetach();
    }

    /**
     * Moves focus to the invalid field and, if focus was taken, asks the window to keep the soft
     * keyboard visible.
     */
    public void setFocus(EditText editText) {
        if (editText.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Returns true when everything needed is already granted or the device is below Android 6.
     * Below API 33 it checks external storage read and write; from 33 on it checks
     * READ_MEDIA_IMAGES; the camera is checked on every version. Missing permissions are requested
     * together under code 7, and false is returned, leaving the outcome to
     * onRequestPermissionsResult.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                ArrayList<String> listPermissionsNeeded = new ArrayList<>();
                if (currentapiVersion < 33) {

                    try {
                        if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (getActivity().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (getActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                            listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.CAMERA);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!listPermissionsNeeded.isEmpty()) {
                    String[] strings = new String[listPermissionsNeeded.size()];
                    for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                        strings[i] = listPermissionsNeeded.get(i);
                    }
                    requestPermissions(strings, 7);
                    return false;
                }

            }
            return true;

        } else {
            return true;
        }

    }


    /**
     * Linear search of event_nameList for an exact title match. It returns the first matching id,
     * or an empty string when the name is empty or nothing matches.
     */
    public String checkEventID(String eventName) {
        String event_id = "";
        if (!TextUtils.isEmpty(eventName)) {

            for (Lead_Bin bin : event_nameList) {
                if (eventName.equals(bin.Title)) {
                    event_id = bin.event_Id;
                    break;
                }
            }

        }
        return event_id;
    }

    /**
     * Common end point for scans and documents. It shows the file name and preview and replaces
     * img_array's content with this one path, so only the latest attachment is uploaded.
     */
    public void setImage(Bitmap bitmap,String tempDoc,String fullPath) {

        // set text
        txt_chooseFileName.setText(tempDoc);

        img_array.clear();
        img_array.add(fullPath);
        img_chooseFile.setImageBitmap(bitmap);

        Log.e("alex", fullPath);
    }

    /**
     * Decodes the saved scan and passes it to setImage; if the file is missing nothing changes.
     * The stream is closed by try-with-resources.
     */
    public void loadImageFromStorage(String path) {
        try {

            File f = new File(path);
            String photoName=f.getName();
            String fullPath=f.getAbsolutePath();
            if (f.exists()) {
                try (FileInputStream in = new FileInputStream(f)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    setImage(bitmap,photoName,fullPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a fresh event request every time the page becomes visible while attached. The isAdded
     * check keeps it from running while no activity is present.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isAdded()) {
            if (connectionChecker.isConnected()) {
                new AsyncGetEvent().execute(leadID);
            } else {
                Toast.makeText(getActivity(), "Please check Internet connection", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Covers a page already marked visible before its view existed by loading events once and
     * setting isLoaded. When offline, isLoaded stays false, so a later view creation can try
     * again.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isVisibleToUser && !isLoaded) {
            if (connectionChecker.isConnected()) {
                new AsyncGetEvent().execute(leadID);
                isLoaded = true;
            } else {
                Toast.makeText(getActivity(), "Please check Internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Callback from handlePathOz with the resolved path. It takes the text after the last dot as
     * extension, so "report.pdf" gives "pdf". It then copies the file under "Revisit" with a
     * timestamped name and the picker's display name, and shows it through loadFileFromStorage. An
     * empty path or a failed copy only shows a toast.
     */
    @Override
    public void onRequestHandlePathOz(filemodel.FilePathResult pathOz, Throwable e) {

        DialogUtils.hideProgress();
        String path = pathOz.path;
        Log.e("alex","file path "+path);

        if (!TextUtils.isEmpty(path)) {

            int lastDotIndex = path.lastIndexOf(".");
            if (lastDotIndex >= 0) {
                extension = path.substring(lastDotIndex + 1);
            }



            String fileName = CommonUtils.getFileName(getActivity(), selectedFileUri);
            BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);



            try {
                String fullPath = CommonUtils.copyFileWithTimestamp("Revisit", extension, path,fileName);

                Log.e("Nina", "Get File path" + fullPath);
                loadFileFromStorage(fullPath);

            } catch (IOException e1) {
                Log.e("IoException", "File copy failed");
                e1.printStackTrace();
                Toast.makeText(getActivity(), "Unable to copy the file", Toast.LENGTH_SHORT).show();
            }


        } else {
            Toast.makeText(getActivity(), "file not found.....", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Documents have no preview, so the bundled doc_img drawable is shown with the copied file's
     * name. setImage queues the path for upload only if the copy exists.
     */
    private void loadFileFromStorage(String path) {
        File f = new File(path);
        String photoName = f.getName();
        Log.e("I_kycActivity", "PhotoName For SetImage"+ photoName);
        String fullPath = f.getAbsolutePath();
        Log.e("I_kycActivity", "Dana fullPath"+fullPath);

        if (f.exists()) {
            Bitmap bitmapPdf = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);

            setImage(bitmapPdf,photoName,fullPath);
        }
    }

}
