/*
 * Shows the first lead in CommonUtils.leadBins, collects the outcome of a telecall and posts it to
 * the sales backend. The user enters an appointment date and time, optionally a callback date and
 * time, the person spoken to, a designation, a remark and an optional attachment. An attachment
 * can be a scan, a camera photo, a gallery image or a Word, Excel or PDF document. When the three
 * text fields are filled and the device is online, the queued attachment, if any, is uploaded
 * first. AsyncUploadFile then stores the returned file name in img_url and starts AsyncUpdateLead.
 * Without an attachment, AsyncUpdateLead is started directly. The update sends the form fields
 * plus an HTML summary built from the same inputs. onCreate must run before the view is built,
 * because findViewByID uses the calendar, the date formatter and the date dialogs created there.
 */
package com.quavovel.product.new_rbt.fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;
import com.quavovel.product.KYC.Activity.FormUtils;
import filepath.FilePathCallbacks;
import network.ImageUploader;
import network.NetworkChecker;
import helper.DialogUtils;
import helper.PrefManager;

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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Lead_Bin;
import com.scanlibrary.ScanActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements FilePathCallback so that the FilePathHandler created in onCreateView can hand
 * resolved document paths back to onRequestHandlePathOz.
 */
public class Telecall_Fragment extends Fragment implements FilePathCallbacks.FilePathCallback{

    private TextView txt_sector;
    private TextView txt_corporateName;
    private TextView txt_currentVendor;
    private TextView txt_contactPerson;
    private TextView txt_designation;
    private TextView txt_contactNumber;
    private RadioButton rdBtn_requestCallYes;
    private RadioButton rdBtn_requestCallNo;
    private TextView txt_followupDate;
    private RadioGroup radioGroup;
    private TextView txt_callBackDate;
    private EditText etx_personSpokto;
    private EditText etx_designation;
    private ImageView img_chooseFile;
    private TextView txt_chooseFileName;
    private Button btn_chooseFile;
    private EditText etx_remark;
    private Button btn_submit;

    /**
     * Engagement-level section of the shared layout, which findViewByID always hides on this form.
     */
    private LinearLayout linearEngag;

    /**
     * Callback date/time row, shown by the Yes radio button and hidden by No; what is sent depends
     * on the checked button's text, not on this row's visibility.
     */
    private LinearLayout linear_callBackDateTime;
    /**
     * Lead ID taken from the first lead in setData; sent as FKSaleId and as SaleId in the upload
     * URL, and stays null if no lead is loaded.
     */
    private String str_FKSaleId;
    private String lead_status;
    /**
     * Numeric stage ID mapped from the lead's status text by CommonUtils.stageNameToId; sent as
     * the decimal string StatusId.
     */
    private int str_FKStatusId;
    private String selectedFilePath;
    /**
     * Extension of the last resolved document path, taken after its final dot; keeps its previous
     * value when the path has no dot.
     */
    private String extension = "";
    private PrefManager pref;
    /**
     * Paths queued for upload; setImage clears it before adding, so it holds at most one path, and
     * a non-empty list makes validation upload before updating.
     */
    private ArrayList<String> img_array;
    /**
     * Name of the uploaded file as built in AsyncUploadFile; historyData writes a View link when
     * this is set and "NA" otherwise.
     */
    private String img_url;
    /**
     * Starts with a date-and-time pattern for the initial field text; either date picker replaces
     * it with a date-only pattern once a date is chosen.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Built in onCreate and opened by the date text views' click listeners, so those listeners
     * need onCreate to have run first.
     */
    private DatePickerDialog followupDate = null;
    private DatePickerDialog callbackDate = null;
    /**
     * Date part of the chosen appointment; the time listener joins it with str_followTime in
     * txt_followupDate.
     */
    private String str_folloDate;
    /**
     * Date part of the chosen callback; joined with str_callBackTime in txt_callBackDate.
     */
    private String str_callBackDate;

    private String str_followTime;
    private String str_callBackTime;
    /**
     * Document URI kept from the PICK_FILE_REQUEST result so onRequestHandlePathOz can look up its
     * display name after the path is resolved.
     */
    Uri selectedFileUri;
    /**
     * Created in onCreateView with this fragment as callback; cancelled, destroyed and cleared of
     * temporary files in onDetach and onDestroy.
     */
    private filepath.FilePathHandler handlePathOz;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_PDF_FILE = 125;
    /**
     * Request code checked in onActivityResult only on Android R and above, to reopen the chooser
     * once all-files access is granted.
     */
    private static final int PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 127;
    /**
     * Request code for showFileChooser, matched in onActivityResult to start path resolution.
     */
    private static final int PICK_FILE_REQUEST = 126;
    private int hour;
    private int minute;
    private TimePickerDialog timePickerDialog;


    /**
     * User ID read from PrefManager in onCreate; sent as CreatedBy and as UserId in the upload
     * URL.
     */
    private Integer int_FKUserId;

    private NetworkChecker connectionDetector;
    /**
     * Captured once in onCreate; it supplies the initial date text and the start values of the
     * date and time pickers.
     */
    private Calendar newCalendar;
    /**
     * Binds the views, wires the click listeners, fills both date fields and loads the lead;
     * dateFormatter, newCalendar and both date dialogs must already exist.
     */
    public void findViewByID(View view){

        linearEngag=view.findViewById(R.id.linear_engagLevel);
        txt_sector=view.findViewById(R.id.txt_sectorIndustry);
        txt_corporateName=view.findViewById(R.id.txt_corporateName);
        txt_currentVendor=view.findViewById(R.id.txt_currentVendor);
        txt_contactPerson=view.findViewById(R.id.txt_contactPerson);
        txt_designation=view.findViewById(R.id.txt_designation);
        txt_contactNumber=view.findViewById(R.id.txt_contactNumber);

        linear_callBackDateTime=view.findViewById(R.id.linear_callbackDateTime);

        rdBtn_requestCallYes=view.findViewById(R.id.rdBtn_requestCallYes);
        rdBtn_requestCallNo=view.findViewById(R.id.rdBtn_requestCallNo);
        txt_followupDate=view.findViewById(R.id.txt_followupDate);

        radioGroup=view.findViewById(R.id.radioGroup);
        txt_callBackDate=view.findViewById(R.id.txt_callBackDateTime);
        etx_personSpokto=view.findViewById(R.id.etx_personSpokenTo);
        etx_designation=view.findViewById(R.id.etx_designation);
        img_chooseFile=view.findViewById(R.id.img_chooseImage);
        txt_chooseFileName=view.findViewById(R.id.txt_chooseFileText) ;
        btn_chooseFile=view.findViewById(R.id.btn_chooseFile);
        etx_remark=view.findViewById(R.id.etx_remark);
        btn_submit=view.findViewById(R.id.btn_submit);

        linearEngag.setVisibility(View.GONE);

        rdBtn_requestCallYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              linear_callBackDateTime.setVisibility(View.VISIBLE);
            }
        });

        rdBtn_requestCallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_callBackDateTime.setVisibility(View.GONE);
            }
        });

        // Both date fields start with the current date and time, so AppointDate has a value even
        // if the user never opens a picker.
        FormUtils.setDateText(newCalendar, dateFormatter, txt_followupDate);
        FormUtils.setDateText(newCalendar, dateFormatter, txt_callBackDate);

        txt_followupDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minimum date is reset to now on each open, so past days are disabled;
                // picking a date then opens the time picker chained in onCreate.
                followupDate.getDatePicker().setMinDate(System.currentTimeMillis());
                followupDate.show();

            }
        });

        txt_callBackDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.getDatePicker().setMinDate(System.currentTimeMillis());
                callbackDate.show();

            }
        });

        // Opens the attachment source dialog; the permission check runs when an option is picked,
        // not here.
        btn_chooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });


        // validation both checks the fields and, when they pass, starts sending; its return value
        // is ignored here.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                validation();
            }
        });


        // Runs last so that every lead text view is bound before setData writes to it.
        setData();
    }

    /**
     * Set to true each time gotoSettings shows its dialog.
     */
    boolean isShowDialog=false;
    /**
     * Shown when a permission request comes back with a denial; it cannot be cancelled, and its
     * only button opens this app's system settings page so the user can grant access there.
     */
    public void gotoSettings() {

        isShowDialog=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(intent);
            }
        });
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * Builds the HTML summary sent under the Data key, as one fieldset and table. The checked
     * radio button is looked up through the activity's view tree, and its text decides whether the
     * callback date cell appears.
     */
    public String historyData(){

        int selectedId=radioGroup.getCheckedRadioButtonId();

        RadioButton radioButton=getActivity().findViewById(selectedId);

        String appoint_disc=FormUtils.getButtonText(radioButton);

        // Both date texts are parsed with the pattern in R.string.dd_mm_yyyy and written out with
        // the pattern in R.string.dd_mmmm_yyyy for display.
        String str_followupDate=CommonUtils.reformatDate(txt_followupDate.getText().toString().trim(),getString(R.string.dd_mm_yyyy),getString(R.string.dd_mmmm_yyyy));
        String str_calbackDate=CommonUtils.reformatDate(txt_callBackDate.getText().toString().trim(),getString(R.string.dd_mm_yyyy),getString(R.string.dd_mmmm_yyyy));

        String html="";

        String head="<fieldset> <legend><h3>Telecall Status</h3></legend>" +
                "<table class='table_registration'>" +
                "<tr>" +
                "<td style='width: 190px'>Appointment Date</td><td style='width: 20px'>:</td>" +
                "<td style='width: 264px'>"+str_followupDate+"</td>";
        // head leaves its row open, so the callback cells continue the appointment row and this
        // string closes it.
        String date="<td>Call Back Date</td>" +
                "<td style='width: 20px'></td>";

        // Only a "Yes" answer adds the callback date cell; otherwise the row ends after the label
        // and an empty separator cell.
        if (appoint_disc.equals("Yes")){
            date += "<td style='width: 264px'>"+str_calbackDate+"</td>";
        }
        date += "</tr>";

        // User-entered text is HTML-escaped before it goes into the markup
        String info=  "<tr>" +
                "<td>Person To Met</td><td style='width: 20px'>:</td>" +
                        "<td style='width: 264px'>"+TextUtils.htmlEncode(etx_personSpokto.getText().toString().trim())+"</td>"+
                     "</tr>";

        // Designation and remark share one row, which the remark string closes.
        info +=    "<tr>" +
                "<td>Designation</td><td style='width: 20px'>:</td>" +
                "<td>"+TextUtils.htmlEncode(etx_designation.getText().toString().trim())+"</td>";

        info +="<td>Remark</td><td style='width: 20px'>:</td>"+
                    "<td>"+TextUtils.htmlEncode(etx_remark.getText().toString().trim())+"</td>"+
              "</tr>";

        String decode="";
        // img_url is set only after a successful upload, so the first summary built in validation
        // always takes the NA branch.
        if (!TextUtils.isEmpty(img_url)) {
             decode = "<tr>" +
                    "<td style='width: 190px'>Mom Uploaded File</td><td style='width: 20px'>:</td>" +
                    "<td><a id='viwescan' href=" + img_url + " target='_blank'>" + "View" + "</a></td>" +
                    "</tr>";
        }else {

             decode="<tr>" +
                    "<td style='width: 190px'>Mom Uploaded File</td><td style='width: 20px'>:</td>" +
                    "<td>NA</td>" +
                    "</tr>";
        }

        String table_end="</table> </fieldset>";
        // Pieces are joined in table order: appointment and callback row, person row, designation
        // and remark row, file row, then the closing tags.
        html=head+date+info+decode+table_end;

        return html;

    }

    /**
     * Called by FilePathHandler after resolvePath from onActivityResult; it hides the progress
     * dialog shown there, then copies the document and previews it.
     */
    @Override
    public void onRequestHandlePathOz(filemodel.FilePathResult result, final Throwable error) {

        DialogUtils.hideProgress();
        String pathOz = result.path;
        Log.e("alex", "file path "+pathOz);
        if (!TextUtils.isEmpty(pathOz)) {
            // For example, a path ending in "report.pdf" gives "pdf"; lastIndexOf returns -1 when
            // there is no dot, which leaves the extension unchanged.
            int lastIndexoftype = pathOz.lastIndexOf(".");
            if(lastIndexoftype >= 0) {
                extension = pathOz.substring(lastIndexoftype+1);
            }
            // Uses the URI saved in onActivityResult, so this callback must belong to the most
            // recent pick.
            String fileName = CommonUtils.getFileName(getActivity(), selectedFileUri);
            Bitmap bitmap = null;
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            try {
                // The copy is made under the same "Call" tag that AsyncUploadFile sends as
                // Details; loadFileFromStorage then queues the copy's path for upload.
                String copyPath = CommonUtils.copyFileWithTimestamp(  "Call", extension, pathOz, fileName);
                Log.e("Maya", "Get File path" + copyPath);
                loadFileFromStorage(copyPath);
            } catch (IOException e1) {
                Log.e("IoException", "File copy failed");
                e1.printStackTrace();
                Toast.makeText(getActivity(), "Unable to copy the file", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(getActivity(), "file not found.....", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Collects the POST fields for AsyncUpdateLead from the current views and fields. It also
     * calls historyData, so the Data value reflects img_url at the moment of the call.
     */
    public HashMap<String ,String > sendData(){
        HashMap<String ,String> hashMap=new HashMap<>();
        int selectedId=radioGroup.getCheckedRadioButtonId();

        RadioButton radioButton=getActivity().findViewById(selectedId);

        String appoint_disc=FormUtils.getButtonText(radioButton);


        hashMap.put("FKSaleId",str_FKSaleId);
        hashMap.put("AppointDate",txt_followupDate.getText().toString().trim());
        hashMap.put("PersonMet",etx_personSpokto.getText().toString().trim());

        // A callback date is only sent with a "Yes" answer; otherwise the key is still present
        // with an empty value.
        if (appoint_disc.equals("Yes")){
            hashMap.put("CallbackDate",txt_callBackDate.getText().toString().trim());
        }else {
            hashMap.put("CallbackDate","");
        }

        AppUtils.putTrimmedText(etx_designation,hashMap,"Designation");
        hashMap.put("Remark",etx_remark.getText().toString().trim());

        hashMap.put("StatusId",""+str_FKStatusId);

        hashMap.put("CreatedBy",""+int_FKUserId);

        // When a file is attached this map is built twice: the copy from validation has the NA row
        // and is only logged, while AsyncUploadFile rebuilds it after img_url is known.
        hashMap.put("Data",historyData());


        return hashMap;

    }

    /**
     * Checks person, designation and remark in that order; the first empty one gets an error and
     * focus, and false is returned. It returns true once all three are filled, even when the
     * device is offline and only a toast is shown.
     */
    public boolean validation(){

        EditText focus ;

        if(AppUtils.isTextEmpty(etx_personSpokto)) {

            etx_personSpokto.setError("Please enter person spoke to ");

            focus=etx_personSpokto;
            setFocus(focus);

            return false;

        }else if(AppUtils.isTextEmpty(etx_designation)) {

            etx_designation.setError("Please enter designation");

            focus=etx_designation;
            setFocus(focus);
            return false;

        }


        else if (AppUtils.isTextEmpty(etx_remark)){

            etx_remark.setError("Please write remark");

            focus=etx_remark;
            setFocus(focus);
            return false;

        }else {

            if (connectionDetector.isConnected()) {

                // Built before the branch; on the upload path this map is only logged, because the
                // update is sent later with a rebuilt map.
                HashMap h1 = sendData();

                // With a queued attachment, AsyncUploadFile runs first and starts AsyncUpdateLead
                // from its onPostExecute, so the update waits for the upload.
                if (img_array.size()>0){

                    new AsyncUploadFile().execute();
                }else {
                    new AsyncUpdateLead().execute(h1);

                }

                FormUtils.logMap(h1,new StringBuilder("sendData "),"alex");

            } else {
                Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }

            return true;
        }
    }
    //Load file from storage and show it with the document icon
    private void loadFileFromStorage(String path){
        String photoName="";
        String fullPath="";
        File f=new File(path);
        photoName = f.getName();
        Log.e("I_kycActivity","PhotoName For SetImage"+photoName);

        fullPath = f.getAbsolutePath();
        Log.e("I_kycActivity","Nina"+" fullPath"+fullPath);

        // A missing copy leaves the label, the preview and img_array unchanged, so the earlier
        // pick stays queued.
        if (f.exists()) {
            Bitmap bitmap=null;
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);
            setImage(bitmap, photoName,fullPath);
        }

    }


    /**
     * Lists three sources. When requestPermission returns false it has just requested the missing
     * permissions and the pick is dropped; onRequestPermissionsResult reopens this dialog once
     * everything is granted.
     */
    private void selectImage() {

        final CharSequence[] options = {"Take Photo", "Choose from Gallery" ,"Choose other file" };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if(requestPermission()){

                    // Camera and gallery both go through ScanActivity, with 4 for "Take Photo" and
                    // 5 for the gallery option passed as its selectContent extra.
                    if (options[item].equals("Take Photo")) {

                        startScan(4);

                    } else if (options[item].equals("Cancel")) {

                        dialog.dismiss();

                    } else if (options[item].equals("Take Photo")) {
                        startScan(4);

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
    /**
     * Asks the system picker for one Word, Excel or PDF document, with its result coming back
     * under PICK_FILE_REQUEST.
     */
    private void showFileChooser() {
        Intent intent;
        String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                "application/pdf"};

        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            intent =  new Intent(Intent.ACTION_PICK,MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        else{
            intent =   new Intent(Intent.ACTION_PICK,MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        // setType clears the MediaStore URI set by the constructor, and the last setAction wins,
        // so an ACTION_OPEN_DOCUMENT request for openable files is sent, narrowed by
        // EXTRA_MIME_TYPES.
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra("return-data", true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    private static final int SCANNER_REQUEST_CODE = 99;
    /**
     * The scanned image comes back in onActivityResult under SCANNER_REQUEST_CODE, as a URI in the
     * scannedResult extra.
     */
    private void startScan(int chooser) {
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        intent.putExtra("selectContent", chooser);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);

    }


    /**
     * Shows the chosen file's name and preview and queues its path for upload
     * @param bitmap
     * @param imageName
     * @param path
     */
    public void setImage(Bitmap bitmap,String imageName,String path){

        txt_chooseFileName.setText(imageName);
        // A new pick replaces the earlier one, so only the file the label names is uploaded on
        // submit.
        img_array.clear();
        img_array.add(path);
        img_chooseFile.setImageBitmap(bitmap);
        Log.e("alex",path);

    }

    /**
     * Decodes the saved file itself as the preview, unlike loadFileFromStorage, which shows the
     * document icon. try-with-resources closes the stream, a missing file changes nothing, and an
     * undecodable file gives a null bitmap that clears the preview.
     */
    public void loadImageFromStorage(String path) {
        try {
            File f=new File(path);
            String photoName=f.getName();

            String fullPath=f.getAbsolutePath();

            if(f.exists())
            {
                try (FileInputStream in = new FileInputStream(f)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    setImage(bitmap,photoName,fullPath);
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan is handled; a cancelled scan leaves the current attachment in
        // place.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK){

            Bitmap bitmap = null;
            // The result Intent must carry extras; if data or its extras are missing, this line
            // throws.
            Uri uri = data.getExtras().getParcelable("scannedResult");

            try {
                Log.e("alex", "E_KYCActivity preResponse");
                // The scanner's image is read into memory, its source entry is deleted, and the
                // bitmap is saved again under the "Call" tag; the returned path is previewed and
                // queued.
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                getActivity().getContentResolver().delete(uri, null, null);
                String filename = CommonUtils.saveBitmap(bitmap, "Call", getActivity());

                loadImageFromStorage(filename);
                Log.e("alex", "E_KYCActivity onActivityResult call");
            } catch (IOException e) {
                e.printStackTrace();
            }


        }else if (requestCode == PICK_FILE_REQUEST) {

            // RESULT_CANCELED is 0, so any other result code, such as RESULT_OK, goes on to
            // resolve the picked document.
            if (resultCode != 0) {

                if (data == null) {
                    return;
                }
                selectedFileUri = data.getData();

                if (selectedFileUri != null) {
                    // Resolution runs in FilePathHandler and ends in onRequestHandlePathOz, which
                    // hides the progress dialog shown just below.
                    handlePathOz.resolvePath(selectedFileUri);

                    Log.e("alex", "onActivityResult " + selectedFileUri);
                }
                // Hiding before showing keeps a second progress dialog from stacking on one that
                // is still open.
                DialogUtils.hideProgress();
                DialogUtils.showProgress(getActivity());
            }
        }else if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showFileChooser();
                Log.e("Alex", "onActivity Result");


            }

        }

    }

    /**
     * Creates the shared state that findViewByID and the click handlers use: preferences, user ID,
     * network checker, upload list, formatter, calendar and both date dialogs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        pref = new PrefManager(getActivity());
        int_FKUserId=PrefManager.getInt("FKUserId");
        connectionDetector = new NetworkChecker(getActivity());
        img_array = new ArrayList<>();
        // Initial date-and-time pattern with 12-hour time and an AM/PM marker; Locale.US keeps the
        // digits and marker in a fixed form.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        newCalendar = Calendar.getInstance();
        // Choosing a date stores its text and then opens a time picker; the field's text only
        // changes once a time is also set.
        followupDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);

                hour = newDate.get(Calendar.HOUR_OF_DAY);
                minute = newDate.get(Calendar.HOUR);

                // Replaces the shared formatter, so every later use of dateFormatter, including
                // setDateText if the view is built again, formats the date only.
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

                str_folloDate = dateFormatter.format(newDate.getTime());

                timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {

                        Log.e("alex", "dateTime hour " + hour +" minute "+ minute);
                        // Minutes are not zero-padded, so 14 hours and 5 minutes gives "14:5"
                        // before reformatting from the R.string.HH_mm pattern to the
                        // R.string.hh_mm_a pattern.
                        String time = hour+":"+minute;
                        str_followTime = CommonUtils.reformatDate( time,getString(R.string.HH_mm),getString(R.string.hh_mm_a));

                       // The date and time are joined with a space; sendData sends this exact text
                       // as AppointDate, and historyData reformats it for the summary.
                       txt_followupDate.setText(str_folloDate+" "+str_followTime);
                    }
                }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();



            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Same chain as the appointment picker, writing str_callBackDate, str_callBackTime and
        // txt_callBackDate instead.
        callbackDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);

                hour = newDate.get(Calendar.HOUR_OF_DAY);
                minute = newDate.get(Calendar.HOUR);

                dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

                str_callBackDate = dateFormatter.format(newDate.getTime());

                timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {

                        Log.e("alex", "dateTime hour " + hour +" minute "+ minute);
                        // For example, 9 hours and 30 minutes gives "9:30" before it is
                        // reformatted to the 12-hour pattern.
                        String cal_time = hour+":"+minute;
                        str_callBackTime = CommonUtils.reformatDate( cal_time,getString(R.string.HH_mm),getString(R.string.hh_mm_a));

                        txt_callBackDate.setText(str_callBackDate+" "+str_callBackTime);
                    }
                }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();



            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The path handler is created before findViewByID so it exists before any file can be picked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.rbt_telecall_fragment,container,false);
        handlePathOz = new filepath.FilePathHandler(container.getContext(), this);
        findViewByID(view);
        return view;

    }

    @Override
    public void onDestroy() {

        // Frees the handler and removes its temporary files when the fragment is destroyed.
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    @Override
    public void onDetach() {

        // Stops any path resolution still running and removes its temporary files when the
        // fragment leaves its activity.
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onDetach();
    }
    /**
     * Handles every request code the same way, including the 7 used by requestPermission; any
     * denial opens gotoSettings, otherwise the source dialog opens again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean allgranted = true;

        try {

            // A denial sets the flag to false and stops the loop; an empty result array leaves it
            // true, so the source dialog is shown again.
            for (int i = 0; i < grantResults.length; i++) {

                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                    allgranted = false;

                    break;
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    allgranted = true;
                }
            }

        }catch (Exception e) {

            e.printStackTrace();
        }

        if (allgranted) {

            selectImage();

        } else {

            gotoSettings();
        }

    }

    /**
     * Returns true only when nothing is missing. Below Android M it returns true without checks.
     * Otherwise it requests the missing permissions with code 7 and returns false, and the answer
     * arrives in onRequestPermissionsResult.
     */
    public boolean requestPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] permissions={};

            ArrayList<String> permissionsList = new ArrayList<>();

            // Before Android 13 the storage read and write permissions are checked; from Android
            // 13 on READ_MEDIA_IMAGES is checked instead, and CAMERA is checked on every version.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }catch(Exception e){
                    e.printStackTrace();
                }
                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

                }catch(Exception e){
                e.printStackTrace();
                }
            }

            else {

                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                        permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            try {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    permissionsList.add(Manifest.permission.CAMERA);
            }catch(Exception e){
                e.printStackTrace();
            }

            if(permissionsList.size()>0){

                // The missing permissions are copied into an array because requestPermissions
                // takes a String array.
                permissions=new String[permissionsList.size()];

                for(int i=0;i<permissionsList.size();i++){

                    permissions[i]=permissionsList.get(i);
                }

                requestPermissions(permissions,7);
            }

            if(permissionsList.size()==0){

                return true;

            }else {

                return false;
            }

        }else {

            return true;
        }
    }

    /**
     * Reads the first entry of the shared static CommonUtils.leadBins; an empty list leaves the
     * form blank and str_FKSaleId null.
     */
    public void setData(){

        ArrayList<Lead_Bin> leadBins = CommonUtils.leadBins;

        if(leadBins.size() > 0) {

            Lead_Bin lead_bin = leadBins.get(0);

            str_FKSaleId=lead_bin.ID;

            String sector=lead_bin.SectorIndustry;
            String corporateName=lead_bin.CorporateName;
            String currentVendor=lead_bin.CurrentVendor;
            String contactPerson=lead_bin.ContactPerson;
            String designation=lead_bin.Designation;
            String contactNumber=lead_bin.ContactNumber;

            // The raw status text is kept as well as its numeric ID, which sendData sends.
            str_FKStatusId= CommonUtils.stageNameToId(lead_bin.Status);
            lead_status=lead_bin.Status;

            // Empty lead values leave the text view's layout text in place instead of blanking it.
            if(!TextUtils.isEmpty(sector))
                txt_sector.setText(sector);

            if(!TextUtils.isEmpty(corporateName))
                txt_corporateName.setText(corporateName);

            if(!TextUtils.isEmpty(currentVendor))
                txt_currentVendor.setText(currentVendor);

            if(!TextUtils.isEmpty(contactPerson))
                txt_contactPerson.setText(contactPerson);

            if(!TextUtils.isEmpty(designation))
                txt_designation.setText(designation);


            if(!TextUtils.isEmpty(contactNumber))
                txt_contactNumber.setText(contactNumber);
        }

    }

    /**
     * The soft keyboard is forced visible only when the field actually takes focus.
     */
    public void setFocus(EditText editText){

        if (editText.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    /**
     * Uploads the queued attachment and, on success, starts AsyncUpdateLead. Its constructor is
     * private, so only this fragment creates it.
     */
    public class AsyncUploadFile extends AsyncTask<Void, Void, FlaggedList> {

        /**
         * Sent as the Details query value and then used to split the server path that comes back.
         */
        String str_details="Call";

        private AsyncUploadFile() {}

        @Override
        public FlaggedList doInBackground(Void... voids) {

            ImageUploader imageUploader=new ImageUploader(getActivity());

            // The API key is masked in the log
            Log.e("upload image request", "url" + "https://files.example/API/FileUpload/upload?Api_key=***&db_type=Live&SaleId="
                    + str_FKSaleId + "&Details=" + str_details + "&UserId=" + String.valueOf(int_FKUserId));

            // Sends every path in img_array to the upload URL, which carries the sale ID, Details
            // and user ID; this runs off the main thread.
            return imageUploader.upload(img_array, "https://files.example/API/FileUpload/upload?Api_key=YOUR_API_KEY&db_type=Live&SaleId="
                    + str_FKSaleId + "&Details=" + str_details + "&UserId=" + String.valueOf(int_FKUserId));
        }

        @Override
        public void onPreExecute() {

            DialogUtils.showProgress(getActivity());
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            // The progress dialog is hidden before the activity check, so it closes even when the
            // fragment is no longer attached.
            DialogUtils.hideProgress();
            if (getActivity() == null) {
                return;
            }

            // result.success marks a successful request. Otherwise the server message in
            // result.message is shown and no update is sent.
            if (result.success){

                try {
                    Log.e("responce with image",result.body);
                    // The body must be a JSON array whose first element is the stored file path;
                    // any parse error goes to the catch below.
                    String picpath = new JSONArray(result.body).getString(0);

                    Log.e("alex", "image url server path "+picpath);

                    // The path is split on the "Call" tag that was sent with the upload, and
                    // img_url becomes "Call" plus the piece after the first match. For example,
                    // ".../Uploads/Call_17.pdf" gives "Call_17.pdf". If the tag is missing, index
                    // 1 throws, the catch below logs it and tells the user, and no lead update is
                    // sent.
                    String[] server_image_url = picpath.split(""+str_details+"");

                    Log.e("alex", "image url server path 2 "+server_image_url[1]);

                        img_url=""+str_details+""+server_image_url[1];

                    Log.e("alex", "image url server path 3 "+img_url);

                    // Rebuilt now that img_url is set, so the Data summary carries the View link
                    // for the uploaded file.
                    HashMap h1 = sendData();

                    new AsyncUpdateLead().execute(h1);

                }catch (Exception e){
                    Log.e("Exception sending data",e.toString());
                    DialogUtils.showMessage(getActivity(), "Unable to update the record");
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

    /**
     * Posts the form map to the telecall endpoint and reports the server's answer; its constructor
     * is private, so only this fragment creates it.
     */
    public class AsyncUpdateLead extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {

        private AsyncUpdateLead() {}

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... requestData) {
            ApiClient apiClient = new ApiClient(getActivity());
            // The API key is masked in the log
            AppUtils.logMap(new StringBuilder("Param 0"), requestData[0]," https://backend.example/RBT_Sales/TeleCall_add?Api_key=***&db_type=Live","alex");
            // Only the first map passed to execute is sent; both callers pass exactly one.
            return apiClient.post(requestData[0], "https://backend.example/RBT_Sales/TeleCall_add?Api_key=YOUR_API_KEY&db_type=Live");
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // The body is logged before the activity check, so it is recorded even when the
            // fragment has been detached.
            AppUtils.logString(AppUtils.startBuilder("AsyncSendData result "),result.body,"alex");
            if (getActivity() == null) {
                return;
            }
            // A failed request shows result.message and skips parsing the body.
            if (result.success) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result.body);
                    // A missing "status" or "msg" key throws, and the error is shown as an alert.
                    if (Boolean.valueOf(jsonObject1.getBoolean("status")) == true) {

                        // A true status shows the server message through
                        // CommonUtils.showAlertAndFinish; a false status shows it through
                        // showAlert, under a different title.
                        String message=jsonObject1.getString("msg");

                        CommonUtils.showAlertAndFinish(getActivity(),"Record Updated",message);

                    }else{

                        String message=jsonObject1.getString("msg");

                        CommonUtils.showAlert(getActivity(),"Opps!",message);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showAlert(getActivity(),"Opps!","Unable to read the server response");
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }
}
