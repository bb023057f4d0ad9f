/*
 * Records the outcome of a revisit for a calendar event and sends it to a server. The event comes
 * in as a serialized Detail, which prefills the form. The user can pick a next appointment date
 * and time and attach one scanned image or one office or PDF document. On submit, the fields are
 * validated in a fixed order. If a file is attached, it is uploaded first and the form post is
 * started from the upload callback, so the returned server path is in the parameters. img_array
 * (the pending attachment path) and img_url (the uploaded file's server path) are the state that
 * ties these steps together.
 */
package com.quavovel.product.new_rbt;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Detail;
import com.scanlibrary.ScanActivity;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import filepath.FilePathCallbacks;
import filepath.FilePathHandler;
import filemodel.FilePathResult;
import helper.DialogUtils;
import helper.PrefManager;
import network.ImageUploader;
import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements FilePathCallback so that the FilePathHandler created in onCreate can report a
 * resolved document path back through onRequestHandlePathOz.
 */
public class Calendar_Visited_Activity extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {

    Toolbar toolbar;
    /**
     * Resolves URIs returned by the document picker into file paths. It is cancelled and its
     * temporary files are deleted on back press and again on destroy.
     */
    private FilePathHandler handlePathOz;
    PrefManager pref;
    String empid;
    /**
     * Set in setData from the event detail's company id, and sent as the SaleId query value of the
     * upload request.
     */
    private String leadID = "";
    /**
     * Request code for ScanActivity; a matching OK result carries the scanned image URI under
     * "scannedResult".
     */
    private static final int SCANNER_REQUEST_CODE = 99;
    private TextView txt_chooseFileName;
    private ImageView img_chooseFile;
    Button btn_submit;
    /**
     * Starts with a date-and-time pattern for the prefilled labels. onDateSet replaces it with a
     * date-only formatter, but the prefill at the end of onCreate runs before any pick, so the
     * labels get the time as well.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Captured once at creation; its date seeds the date picker and its hour and minute seed the
     * time picker.
     */
    private Calendar newCalendar;
    private DatePickerDialog nextAppoDate = null;
    private TimePickerDialog timePickerDialog;
    /**
     * The text after the last dot of the resolved path, such as "pdf" for "report.pdf". When the
     * path has no dot, the previous value is kept.
     */
    String extension = "";
    private Button btn_chooseFile;
    /**
     * Paths of files waiting to be uploaded. setImage clears the list before adding, so it holds
     * at most one path. A non-empty list makes validation upload before posting.
     */
    ArrayList<String> img_array;
    /**
     * Empty until an upload succeeds, then the server-relative path that starts with "Revisit". It
     * is sent as FilePath and linked in the HTML summary.
     */
    String img_url = "";
    EditText etx_personMet, etx_designation, etx_location,
            etx_volume, etx_outCome, etx_reamrk;
    Spinner spinner_typeOfCall;
    Detail details_list;
    RadioGroup radioGroup;
    RadioButton rdbn_yes, rdbn_no;
    /**
     * eventId, companyID and statusID come from the event detail in findViewByID; createdBy is the
     * stored integer user id as text, reused as UserId in the upload URL.
     */
    String createdBy, eventId, companyID, statusID;
    LinearLayout linear_nextAppDate;
    /**
     * The last URI returned by the document picker. It is kept so the display file name can be
     * looked up once the path is resolved.
     */
    Uri selectedFileUri;
    private String selectedFilePath;

    TextView txt_eventName, txt_compName, txt_followDate, txt_nextAppointDate;

    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    private static final int PERMISSIONS_PDF_FILE = 125;
    /**
     * Passed by showFileChooser and matched in onActivityResult to start path resolution of the
     * picked document.
     */
    private static final int PICK_FILE_REQUEST = 126;
    /**
     * On Android 11 and later, a result under this code reopens the document chooser only if
     * all-files access is now granted.
     */
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 127;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewByID looks up views and fills them.
        setContentView(R.layout.activity_calendar__visited);
        handlePathOz = new FilePathHandler(this, this);

        pref = new PrefManager(this);
        // Read through the static getters after the PrefManager instance is built; empid is sent
        // as EmpCode.
        empid = PrefManager.getString("empid");

        createdBy = String.valueOf(PrefManager.getInt("FKUserId"));
        img_array = new ArrayList<>();

        // Also reads the event detail and prefills the form, so it must run before the date labels
        // are set below.
        findViewByID();

        dateFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);

        newCalendar = Calendar.getInstance();

        // Choosing a date opens a time picker, and the label is written only when a time is set.
        // Cancelling the time picker leaves the label unchanged.
        nextAppoDate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based, like Calendar's, so the value is passed
                // straight through.
                newDate.set(year, monthOfYear, dayOfMonth);
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                final String dateTime = dateFormatter.format(newDate.getTime());

                timePickerDialog = new TimePickerDialog(Calendar_Visited_Activity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, final int minute) {
                        Log.e("robin", "dateTime hour " + hour + " minute " + minute);
                        // Hour and minute are joined without zero padding; for example, hour 14
                        // and minute 5 give "14:5". This is parsed with the pattern in the HH_mm
                        // string resource and rewritten with the one in hh_mm_a.
                        String dd = hour + ":" + minute;
                        String outputText = CommonUtils.reformatDate(dd, getString(R.string.HH_mm), getString(R.string.hh_mm_a));
                        txt_nextAppointDate.setText(dateTime + " " + outputText);
                    }
                }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Both labels start with the current date and time, so the form can be submitted without
        // opening the picker.
        FormUtils.setDateText(newCalendar, dateFormatter, txt_followDate);
        FormUtils.setDateText(newCalendar, dateFormatter, txt_nextAppointDate);
    }

    boolean isShowDialog = false;

    /**
     * Shown after any permission is denied. The dialog cannot be cancelled, and its only button
     * opens this app's system settings page so permissions can be granted by hand.
     */
    public void gotoSettings() {
        this.isShowDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A URI of the form "package:<name>" targets this app's own details page.
                intent.setData(Uri.fromParts("package", Calendar_Visited_Activity.this.getPackageName(), null));
                Calendar_Visited_Activity.this.startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onRequestHandlePathOz(FilePathResult filePathResult, Throwable throwable) {
        DialogUtils.hideProgress();
        String filePath = filePathResult.path;
        Log.e("robin", "file path " + filePath);
        if (!TextUtils.isEmpty(filePath)) {
            int pos = filePath.lastIndexOf(".");
            if (pos >= 0)
                extension = filePath.substring(pos + 1);

            // Uses the picker URI saved in onActivityResult, not the resolved path, to get the
            // name shown to the user.
            String fileName = CommonUtils.getFileName(Calendar_Visited_Activity.this, selectedFileUri);

            Resources res = this.getResources();
            BitmapFactory.decodeResource(res, R.drawable.doc_img);

            try {
                // If the copy fails, a toast is shown and img_array keeps whatever attachment it
                // held before.
                String path = CommonUtils.copyFileWithTimestamp("Revisit", extension, filePath, fileName);
                Log.e("Kiran", "Get File path" + path);
                loadFileFromStorage(path);
            } catch (IOException e) {
                Log.e("IoException", "File copy failed");
                e.printStackTrace();
                Toast.makeText(Calendar_Visited_Activity.this, "Unable to attach file", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(Calendar_Visited_Activity.this, "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the POST body for the revisit. NextAppointDate is filled only when the checked radio
     * button reads "Yes"; otherwise it is an empty string. FilePath takes img_url at call time, so
     * with an attachment this must run after the upload has set it. validation calls it once only
     * for logging and AsyncUploadFile calls it again.
     */
    public HashMap<String, String> sendData() {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // The checked button is looked up by id; the text helper decides how a missing selection
        // reads.
        RadioButton radioButton = findViewById(selectedId);
        String rdbn = FormUtils.getButtonText(radioButton);

        HashMap<String, String> params = new HashMap<>();
        params.put("EventId", eventId);
        params.put("Title", txt_eventName.getText().toString().trim());
        params.put("CompanyId", companyID);
        params.put("EmpCode", empid);
        params.put("AppointDate", txt_followDate.getText().toString().trim());
        if (rdbn.equals("Yes"))
            params.put("NextAppointDate", txt_nextAppointDate.getText().toString().trim());
        else
            params.put("NextAppointDate", "");

        AppUtils.putTrimmedText(etx_personMet, params, "PersonMet");
        AppUtils.putTrimmedText(etx_designation, params, "Designation");
        AppUtils.putTrimmedText(etx_location, params, "Location");
        params.put("Volumes", etx_volume.getText().toString().trim());

        // Sends the spinner's position, not its label; for example, the third item is sent as "2".
        // setData reads the same index back when prefilling.
        params.put("TypeofCall", "" + spinner_typeOfCall.getSelectedItemPosition());
        AppUtils.putTrimmedText(etx_outCome, params, "Reason");
        params.put("Remark", etx_reamrk.getText().toString().trim());
        // A fixed status value sent with every submission.
        params.put("event_status", "2");
        params.put("StatusId", statusID);
        params.put("CreatedBy", createdBy);
        params.put("FilePath", img_url);
        // Embeds the HTML summary built by historyData as one parameter.
        params.put("Data", historyData());
        return params;
    }

    /**
     * Renders the submitted values as an HTML fieldset with a table of label and value rows. Free
     * text is HTML-encoded. Person met and designation go through FormUtils.appendFormatted with
     * ";" as the separator. Both dates are parsed with the dd_mm_yyyy resource pattern and
     * rewritten with the dd_mmmm_yyyy one.
     */
    public String historyData() {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = findViewById(selectedId);
        String rdbn = FormUtils.getButtonText(radioButton);

        String followUpDate = txt_followDate.getText().toString().trim();
        String formatFollowUpDate = CommonUtils.reformatDate(followUpDate, getString(R.string.dd_mm_yyyy), getString(R.string.dd_mmmm_yyyy));
        String nextAppointDate = txt_nextAppointDate.getText().toString().trim();
        String formatTnextAppointDate = CommonUtils.reformatDate(nextAppointDate, getString(R.string.dd_mm_yyyy), getString(R.string.dd_mmmm_yyyy));

        StringBuilder table = new StringBuilder();
        table.append("<fieldset> <legend><h3>Revisit Status</h3></legend>");
        table.append("<table class='table_registration'>");
        table.append("<tr><td style='width: 190px'>Follow up date </td><td style='width: 20px'>:</td><td style='width: 264px'>" + formatFollowUpDate + "</td>");
        table.append("<td>Next Appointment Date</td><td style='width: 20px'></td>");
        // Mirrors sendData: the appointment date appears only when "Yes" is checked, otherwise the
        // cell reads "Not Scheduled".
        if (rdbn.equals("Yes"))
            table.append("<td style='width: 264px'>" + formatTnextAppointDate + "</td></tr>");
        else
            table.append("<td style='width: 264px'>" + "Not Scheduled" + "</td></tr>");

        table.append("<tr><td style='width: 190px'>Person Met</td><td style='width: 20px'>:</td>");
        table.append("<td>");
        FormUtils.appendFormatted(etx_personMet, ";", table, "</td></tr>");

        table.append("<tr><td style='width: 190px'>Designation</td><td style='width: 20px'>:</td>");
        table.append("<td>");
        FormUtils.appendFormatted(etx_designation, ";", table, "</td></tr>");

        table.append("<tr><td style='width: 190px'>Location</td><td style='width: 20px'>:</td>");
        table.append("<td>" + TextUtils.htmlEncode(etx_location.getText().toString().trim()) + "</td></tr>");

        table.append("<tr><td style='width: 190px'>Volume (In Cr.)</td><td style='width: 20px'>:</td>");
        table.append("<td>" + TextUtils.htmlEncode(etx_volume.getText().toString().trim()) + "</td></tr>");

        // The summary shows the spinner label, while sendData sends its position.
        String typeofCall = spinner_typeOfCall.getSelectedItem().toString().trim();
        table.append("<tr><td style='width: 190px'>Type Of Call</td><td style='width: 20px'>:</td>");
        table.append("<td>" + TextUtils.htmlEncode(typeofCall) + "</td></tr>");

        table.append("<tr><td>Reason</td><td style='width: 20px'>:</td>");
        table.append("<td>" + TextUtils.htmlEncode(etx_outCome.getText().toString().trim()) + "</td>");

        table.append("<td>Remark</td><td style='width: 20px'>:</td>");
        table.append("<td>" + TextUtils.htmlEncode(etx_reamrk.getText().toString().trim()) + "</td></tr>");

        // Links to the uploaded file when an upload set img_url, otherwise writes "NA".
        if (!TextUtils.isEmpty(img_url))
            table.append("<tr><td style='width: 190px'>Uploaded File</td><td style='width: 20px'>:</td>" + "<td><a id='viwescan' href=" + img_url + " target='_blank'>View</a></td></tr>");
        else
            table.append("<tr><td style='width: 190px'>Uploaded File</td><td style='width: 20px'>:</td>" + "<td>NA</td></tr>");

        table.append("</table> </fieldset>");
        return table.toString();
    }

    /**
     * Checks the fields in screen order and stops at the first failure, setting an error on that
     * field and focusing it. The spinner has no error slot, so a toast is shown instead. On
     * success it starts the network work and returns true, which means a request was started, not
     * that the visit was saved.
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
        } else if (AppUtils.isTextEmpty(etx_designation)) {
            etx_designation.setError("Please enter designation");
            setFocus(etx_designation);
            return false;
        } else if (!FormUtils.isValidText(etx_designation)) {
            etx_designation.setError(getString(R.string.remove_lastSemicolan));
            setFocus(etx_designation);
            return false;
        } else if (!FormUtils.hasAtMostFiveTokens(etx_designation)) {
            etx_designation.setError("Max 5 designation allowed");
            setFocus(etx_designation);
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
            Toast.makeText(Calendar_Visited_Activity.this, "Please select Type of Call", Toast.LENGTH_SHORT).show();
            return false;
        } else if (AppUtils.isTextEmpty(etx_outCome)) {
            etx_outCome.setError("Please enter reason for meeting");
            setFocus(etx_outCome);
            return false;
        } else if (AppUtils.isTextEmpty(etx_reamrk)) {
            etx_reamrk.setError("Please enter remark");
            setFocus(etx_reamrk);
            return false;
        } else {
            HashMap<String, String> paramerter = sendData();
            Log.e("robin", "sendData " + paramerter);
            // With a pending attachment, only the upload starts here; AsyncUpdateLead is started
            // from its callback after img_url is set. Without one, the map built above is posted
            // directly.
            if (img_array.size() > 0) {
                new AsyncUploadFile().execute();
            } else {
                new AsyncUpdateLead().execute(paramerter);
            }
            return true;
        }
    }

    /**
     * Used for picked documents. Rather than decoding the file, it shows the generic doc_img icon
     * with the file name, and only if the copied file exists.
     */
    private void loadFileFromStorage(String path) {
        File f = new File(path);
        String PhotoName = f.getName();
        Log.e("I_kycActivity", "PhotoName For SetImage" + PhotoName);

        String fullPath = f.getAbsolutePath();
        Log.e("I_kycActivity", "Meera fullPath" + fullPath);

        if (f.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.doc_img);
            setImage(bitmap, PhotoName, fullPath);
        }
    }

    /**
     * Uploads the path in img_array on a background thread, with a progress dialog shown before
     * and hidden after. On success, it extracts the server path and chains the form post.
     */
    public class AsyncUploadFile extends AsyncTask<Void, Void, FlaggedList> {
        /**
         * Used both as the Details query value and as the marker that splits the returned file
         * URL.
         */
        String str_details = "Revisit";

        private AsyncUploadFile() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Calendar_Visited_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ImageUploader imageUploader = new ImageUploader(Calendar_Visited_Activity.this);
            String requestUrl = "https://uploads.example/API/FileUpload/upload?Api_key=YOUR_API_KEY"
                    + "&db_type=Live"
                    + "&SaleId=" + leadID + "&Details=" + str_details + "&UserId=";

            // The user id is appended last, after the UserId= key.
            String url = requestUrl + createdBy;

            // the API key is left out of the log
            AppUtils.logString(new StringBuilder("url SaleId=").append(leadID).append("&Details=").append(str_details).append("&UserId="), createdBy, "upload image request");

            return imageUploader.upload(img_array, url);
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            DialogUtils.hideProgress();
            if (flaggedList.success) {
                try {
                    Log.e("responce with image", flaggedList.body);
                    // The body must be a JSON array whose first string contains "Revisit". For
                    // example, "uploads/Revisit/abc.jpg" splits into "uploads/" and "/abc.jpg",
                    // giving img_url "Revisit/abc.jpg". If the marker is missing, the index access
                    // throws, and the catch below reports the failure.
                    JSONArray jsonArray = new JSONArray(flaggedList.body);
                    String jsonArray_string = jsonArray.getString(0);
                    Log.e("robin", "image url server path " + jsonArray_string);
                    String[] str_arr = jsonArray_string.split(str_details);

                    Log.e("robin", "image url server path 2 " + str_arr[1]);
                    img_url = str_details + str_arr[1];
                    Log.e("robin", "image url server path 3 " + img_url);
                    // Rebuilt here so that FilePath and the summary link include the img_url just
                    // set.
                    final HashMap<String, String> paramerter = sendData();
                    new AsyncUpdateLead().execute(paramerter);
                } catch (Exception e) {
                    Log.e("Exception sending data", e.toString());
                    DialogUtils.showMessage(Calendar_Visited_Activity.this, "Unable to upload file");
                }
            } else
                DialogUtils.showMessage(Calendar_Visited_Activity.this, flaggedList.message);
        }
    }

    /**
     * Posts the parameter map to the revisit endpoint and reads a JSON reply with a boolean
     * "status" and a "msg".
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {
        private AsyncUpdateLead() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Calendar_Visited_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... maps) {
            ApiClient apiClient = new ApiClient(Calendar_Visited_Activity.this);
            String url = "https://apiconsole.example/RBT_Sales/addReVisit"
                    + "?Api_key=" + "YOUR_API_KEY"
                    + "&db_type=" + "Live";
            // Only the first map passed to execute is sent.
            Log.e("robin", "Param 0" + maps[0]);
            FlaggedList flaggedList = apiClient.post(maps[0], url);

            return flaggedList;
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "), flaggedList.body, "robin");
            // A true status shows the message and finishes the activity. A false status shows it
            // and keeps the form open, so the user can correct and resubmit. An unparsable body
            // shows a generic alert.
            if (flaggedList.success) {
                try {
                    JSONObject jsonObject = new JSONObject(flaggedList.body);
                    Boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlertAndFinish(Calendar_Visited_Activity.this, "Visit Updated", msg);
                    } else {
                        String msg = jsonObject.getString("msg");
                        CommonUtils.showAlert(Calendar_Visited_Activity.this, "Opps!", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(Calendar_Visited_Activity.this, "Opps!", "Unable to confirm whether the visit was saved");
                }
            } else
                DialogUtils.showMessage(Calendar_Visited_Activity.this, flaggedList.message);
        }
    }

    //region START:CHOOSE FILE FUNCTIONALITY
    private void selectImage() {
        // Both photo options open ScanActivity, with content code 4 for the camera and 5 for the
        // gallery; "Choose other file" opens the document picker.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Choose other file"};
        final CharSequence[] finalOptions = options;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When permissions are missing, nothing is launched here; the system prompt
                // appears and onRequestPermissionsResult reopens this menu if everything is
                // granted.
                if (requestPermission()) {
                    if (!options[which].equals("Take Photo")) {
                        if (options[which].equals("Cancel")) {
                            dialog.dismiss();
                        } else if (options[which].equals("Take Photo")) {
                            startScan(4);
                        } else if (options[which].equals("Choose from Gallery")) {
                            startScan(5);
                        } else if (finalOptions[which].equals("Choose other file")) {
                            showFileChooser();
                            Log.e("Robin", "choose file");
                        }
                    } else {
                        startScan(4);
                    }
                }
            }
        });
        dialogBuilder.show();
    }

    /**
     * Returns true only when nothing is missing. Otherwise it requests the missing permissions
     * with code 7 and returns false at once, without waiting. Below API 23 permissions are granted
     * at install. Below API 33 it checks external storage read and write; from 33 it checks media
     * image reads; camera is checked on every version. For example, on API 33 with only the camera
     * granted, one permission is requested and false is returned.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //all Permissions Automatically Given Upto SDK < 23
            return true;
        }
        List<String> permissionsNeeded = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                int writeExternalStorage = checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (writeExternalStorage != PackageManager.PERMISSION_GRANTED)
                    permissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                int readExternalStorage = checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                if (readExternalStorage != PackageManager.PERMISSION_GRANTED)
                    permissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                int readExternalStorage = checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES);
                if (readExternalStorage != PackageManager.PERMISSION_GRANTED)
                    permissionsNeeded.add(android.Manifest.permission.READ_MEDIA_IMAGES);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            int camera = checkSelfPermission(android.Manifest.permission.CAMERA);
            if (camera != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(android.Manifest.permission.CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (permissionsNeeded.size() > 0) {
            String[] permissionArray = new String[permissionsNeeded.size()];
            // Copies the list into the array form that requestPermissions takes.
            for (int i = 0; i < permissionsNeeded.size(); i++)
                permissionArray[i] = permissionsNeeded.get(i);
            requestPermissions(permissionArray, 7);
        }
        if (permissionsNeeded.size() == 0)
            return true;
        else
            return false;
    }

    private void showFileChooser() {
        String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
                "application/pdf"}; // .pdf
        Intent intent;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //open external directory if available
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else { //else open internal directory
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra("return-data", true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * ScanActivity reads the selectContent extra to choose its source. The result comes back under
     * SCANNER_REQUEST_CODE.
     */
    private void startScan(int selectContent) {
        Intent intent = new Intent(Calendar_Visited_Activity.this, ScanActivity.class);
        intent.putExtra("selectContent", selectContent);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }
    //endregion

    public void findViewByID() {
        // The activity must be started with a Detail under "Event_Details"; its getters are called
        // below and in setData without a null check.
        details_list = (Detail) getIntent().getSerializableExtra("Event_Details");
        toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar with an up arrow; onOptionsItemSelected finishes
        // the activity on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        txt_eventName = findViewById(R.id.txt_eventName);
        txt_compName = findViewById(R.id.txt_companyName);
        txt_followDate = findViewById(R.id.txt_followupDate);
        radioGroup = findViewById(R.id.radioGroup);
        txt_nextAppointDate = findViewById(R.id.txt_nextAppoDate);
        etx_personMet = findViewById(R.id.etx_personMet);
        etx_designation = findViewById(R.id.etx_designation);

        etx_location = findViewById(R.id.etx_location);
        etx_volume = findViewById(R.id.etx_volume);
        spinner_typeOfCall = findViewById(R.id.spinner_typeOfCall);
        etx_outCome = findViewById(R.id.etx_outCome);
        img_chooseFile = findViewById(R.id.img_chooseImage);
        txt_chooseFileName = findViewById(R.id.txt_chooseFileText);
        btn_chooseFile = findViewById(R.id.btn_chooseFile);
        rdbn_yes = findViewById(R.id.rdb_yes);
        rdbn_no = findViewById(R.id.rdb_no);
        linear_nextAppDate = findViewById(R.id.linear_nextAppDate);
        etx_reamrk = findViewById(R.id.etx_remark);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

        eventId = details_list.getId();
        companyID = details_list.getCompanyId();
        statusID = details_list.getLeadSatusId();

        txt_nextAppointDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the minimum date to now before each show keeps past days unselectable.
                nextAppoDate.getDatePicker().setMinDate(System.currentTimeMillis());
                nextAppoDate.show();
            }
        });
        // The Yes and No buttons only toggle visibility. sendData and historyData read the radio
        // selection directly, so with "No" checked the appointment label is ignored even if it
        // holds text.
        rdbn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_nextAppDate.setVisibility(View.VISIBLE);
            }
        });
        rdbn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_nextAppDate.setVisibility(View.GONE);
            }
        });
        btn_chooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        // Runs last, once the views and the detail are in place.
        setData();
    }

    /**
     * Prefills each field only when CommonUtils.hasValue accepts it, so layout defaults stay
     * otherwise.
     */
    private void setData() {
        leadID = details_list.getCompanyId();
        String title = details_list.getTitle();
        String compName = details_list.getCompanyName();
        String personMet = details_list.getPersonMet();
        String designation = details_list.getDesignation();
        String location = details_list.getLocation();
        String volume = details_list.getVolume();
        String callType = details_list.getTypeOfCall();
        String reason = details_list.getReason();

        if (CommonUtils.hasValue(title))
            txt_eventName.setText(title);
        if (CommonUtils.hasValue(compName))
            txt_compName.setText(compName);
        if (CommonUtils.hasValue(personMet))
            etx_personMet.setText(personMet);
        if (CommonUtils.hasValue(designation))
            etx_designation.setText(designation);
        if (CommonUtils.hasValue(location))
            etx_location.setText(location);
        if (CommonUtils.hasValue(volume))
            etx_volume.setText(volume);
        if (CommonUtils.hasValue(callType))
            spinner_typeOfCall.setSelection(Integer.parseInt(callType));
        if (CommonUtils.hasValue(reason))
            etx_outCome.setText(reason);
    }

    /**
     * Used for scanned images. It decodes the file itself for the preview, unlike
     * loadFileFromStorage. The stream is closed by try-with-resources, and an IO error leaves no
     * preview and no attachment.
     */
    public void loadImageFromStorage(String path) {
        try {
            File f = new File(path);
            String PhotoName = f.getName();
            String fullPath = f.getAbsolutePath();
            if (f.exists()) {
                try (FileInputStream in = new FileInputStream(f)) {
                    Bitmap b = BitmapFactory.decodeStream(in);
                    setImage(b, PhotoName, fullPath);
                }
            }
        } catch (IOException e)

        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == RESULT_OK) {
            // For an OK scanner result, the intent and its extras are read without null checks.
            Uri selectedImageUri = data.getExtras().getParcelable("scannedResult");
            Bitmap mBitmap;
            try {
                Log.e("robin", "E_KYCActivity preResponse");
                mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                // The scanner's copy is deleted once the bitmap is in memory; the saved copy is
                // what gets uploaded.
                getContentResolver().delete(selectedImageUri, null, null);
                String path = CommonUtils.saveBitmap(mBitmap, "Revisit", Calendar_Visited_Activity.this);
                loadImageFromStorage(path);
                Log.e("robin", "E_KYCActivity onActivityResult call");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_FILE_REQUEST) {
            // Any result other than cancel, with data present, counts as a pick.
            if (resultCode != RESULT_CANCELED) {
                if (data == null) {
                    //no data present
                    return;
                }
                Uri filePath = data.getData();
                selectedFileUri = filePath;
                if (selectedFileUri != null) {
                    handlePathOz.resolvePath(selectedFileUri);
                    Log.e("robin", "onActivityResult " + selectedFileUri);
                }
                DialogUtils.hideProgress();
                DialogUtils.showProgress(Calendar_Visited_Activity.this);
            }
        } else if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && Environment.isExternalStorageManager()) {
                showFileChooser();
                Log.e("Robin", "onActivity Result");
            }
        }
    }

    @Override
    public void onBackPressed() {
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the path handler and deletes its temporary files on every teardown, including
        // exit through the up arrow.
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean arePermissionsDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    arePermissionsDenied = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (arePermissionsDenied) {
            gotoSettings();
        } else {
            selectImage();
        }
    }

    /**
     * The soft keyboard is forced visible only if the field actually took focus.
     */
    public void setFocus(EditText error_edit
    ) {
        if (error_edit.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * Replaces any earlier attachment: sets the label and preview, and makes img_array hold this
     * single path for upload.
     */
    public void setImage(Bitmap bitmap, String photoName, String fullPath) {
        txt_chooseFileName.setText(photoName);
        img_array.clear();
        img_array.add(fullPath);
        img_chooseFile.setImageBitmap(bitmap);
        Log.e("robin", fullPath);
    }
}
