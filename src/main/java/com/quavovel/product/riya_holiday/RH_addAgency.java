/*
 * Collects an agency name, email, an optional camera photo and a GPS fix, and posts them to the
 * intranet server. The take-photo button checks permissions, then captureImage has the camera
 * write into a temp file at fileUri; onActivityResult decodes it, and postImagePick and
 * loadImageFromStorage save a copy whose path goes into imgUrl. Submit runs validation, then
 * getLocation fills latitude and longitude. If imgUrl is not empty, AsyncCallerUploadImages
 * uploads the photos first and its JSON array reply becomes PhotoPath. pushAllData then builds the
 * record and AsyncSendData posts it, closing the screen when the reply's key1 is true.
 */
package com.quavovel.product.riya_holiday;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;
import media.BitmapUtils;
import media.FileUtils;
import network.ImageUploader;
import network.NetworkChecker;
import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RH_addAgency extends AppCompatActivity implements View.OnClickListener {

    Button btn_cancel,btn_submit,btn_takePhoto;
    ImageView img_agency_photo;
    EditText etx_agencyName,etx_agencyEmail;
    TextView txt_error_photo;
    /**
     * Local paths of captured photos: setImage appends one per capture and btn_clear empties it.
     * Whether it is empty decides if submit runs the photo upload step.
     */
    private ArrayList<String> imgUrl ;
    String empid;
    GpsTracker gps;
    private double latitude,longitude;

    private PrefManager pref = null;
    private NetworkChecker cd = null;
    /**
     * Counts submits in a row whose fix came back as 0,0, and is reset to 0 on a real fix. Counts
     * 1 to 3 show a dialog; from the 4th on, a persistent snackbar is shown instead.
     */
    private int NETWORK_ISSUE_COUNTER=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rh_add_agency);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cd = new NetworkChecker(this);
        // pref must exist before findViewByID runs, because that method reads empid from it.
        pref = new PrefManager(this);
        findViewByID();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.btn_clear:

                // Clearing restores the placeholder image and empties imgUrl, so the next submit
                // sends no PhotoPath.
                Log.e("appdev","before remove url "+imgUrl.size());
                img_agency_photo.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_white));
                imgUrl.clear();
                Log.e("appdev","afeter remove url "+imgUrl.size());

                break;

            case R.id.btn_takePhoto:

                // requestPermission returns false while any permission is still missing and has
                // already asked for it; onRequestPermissionsResult then starts the capture once
                // the user answers.
                if (requestPermission())
                captureImage();
                break;

                case R.id.btn_submit:
                    try {
                        submitData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

        }

    }

    public void findViewByID()
    {
        img_agency_photo = findViewById(R.id.img_agency_photo);
        txt_error_photo = findViewById(R.id.txt_error_pic);
        etx_agencyName= findViewById(R.id.etx_agency_name);
        etx_agencyEmail = findViewById(R.id.etx_agency_emailId);
        btn_cancel = findViewById(R.id.btn_clear);
        btn_takePhoto= findViewById(R.id.btn_takePhoto);
        btn_submit = findViewById(R.id.btn_submit);
        imgUrl = new ArrayList<>();

        btn_cancel.setOnClickListener(this);
        btn_takePhoto.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // Read once here and sent as empcode by pushAllData.
        empid = pref.getString("empid");
        Log.e("appdev","RH_addAgency empid "+empid);

    }


    private static final int START_CAMERA_REQUEST_CODE = 222;
    /**
     * Set by createImageFile and read back in onActivityResult, so it always names the most recent
     * capture target.
     */
    private Uri fileUri;
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        File imageFile = createImageFile();
        // mkdirs returns false when the folder already exists, so the logged flag is false on
        // repeat captures.
        boolean isDirectoryCreated = imageFile.getParentFile().mkdirs();
        Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
        Uri tempFileUri;
        if (Build.VERSION.SDK_INT >= 24) {
            tempFileUri = FileProvider.getUriForFile(
                    this,
                    "com.scanlibrary.provider", imageFile);

        } else {
            tempFileUri = Uri.fromFile(imageFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempFileUri);
        intent.putExtra("android.intent.extra.quickCapture", true);
        startActivityForResult(intent, START_CAMERA_REQUEST_CODE);
    }


    /**
     * Empties the temp folder first, so it holds at most the latest capture. The name follows
     * IMG_yyyyMMdd_HHmmss.jpg.
     */
    private File createImageFile() {
        clearTempImages();
        String dateTime = FormUtils.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        File imageFile = new File(FileUtils.getTempDirPath(this), AppUtils.concat3("IMG_",dateTime,".jpg"));
        fileUri = Uri.fromFile(imageFile);
        return imageFile;
    }


    public  Uri getOutputMediaFileUri(int type) {

        return Uri.fromFile(getOutputMediaFile(type));
    }

    public static final int MEDIA_TYPE_VIDEO = 112;
    private static final int MEDIA_TYPE_IMAGE = 111;
    private static final String IMAGE_DIRECTORY_NAME = "Hello Camera";
    /**
     * Uses the external storage root when it is mounted and the public Pictures folder otherwise,
     * with a "Hello Camera" subfolder inside it. It builds an IMG_ or VID_ file name stamped with
     * the current time, and returns null for any other type code.
     */
    private static File getOutputMediaFile(int type) {

        String folder_main = "";
        if (Boolean.valueOf(Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))) {
            Log.e("appdev", "getExternalStorageDiredctory");
            folder_main = Environment.getExternalStorageDirectory().toString();
        } else {

            Log.e("appdev", "getExternalStoragePublicDirectory");
            folder_main = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath();
        }

        File mediaStorageDir = new File(folder_main, IMAGE_DIRECTORY_NAME);

        // mkdir creates only the last folder level and its result is ignored.
        mediaStorageDir.mkdir();

        String timeStamp = FormUtils.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()));

        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {

            mediaFile = new File(AppUtils.appendFour(new StringBuilder().append(mediaStorageDir.getPath()),File.separator,"IMG_", timeStamp, ".jpg"));

        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(AppUtils.appendFour(new StringBuilder().append(mediaStorageDir.getPath()),File.separator,"VID_", timeStamp, ".mp4"));

        } else {
            return null;
        }

        return mediaFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("", "onActivityResult" + resultCode);
        Bitmap bitmap = null;

        // Only a successful camera result is decoded. A cancelled capture, or any other request
        // code including the scanner's, leaves bitmap null, so the form stays unchanged.
        if (resultCode == RESULT_OK && requestCode == START_CAMERA_REQUEST_CODE) {
            try {
                bitmap = getBitmap(fileUri);
                Log.e("appdev","camera request onActivityResult "+bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (bitmap != null) {
            postImagePick(bitmap);
        }

    }

    private static final int SCANNER_REQUEST_CODE = 99;
    /**
     * Opens the scanner screen with the chosen "selectContent" preference, under request code 99.
     */
    private void startScan(int preference) {

        Intent intent = new Intent(RH_addAgency.this, com.scanlibrary.ScanActivity.class);
        intent.putExtra("selectContent", preference);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);

    }

    private void clearTempImages() {
        try {

            File tempFolder = new File(FileUtils.getTempDirPath(this));
            // If the folder is missing, listFiles returns null; the resulting exception is caught
            // and logged, and nothing is deleted.
            for (File f : tempFolder.listFiles())
                f.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap to a media Uri, shows it as a preview, and reloads it from that Uri. It
     * then removes the media entry and stores a copy named "SampleTravel" through CommonUtils.
     * loadImageFromStorage adds that copy's path to imgUrl. Any failure is only logged, so the
     * preview can show while imgUrl stays unchanged.
     */
    public void postImagePick(Bitmap bitmap) {

        Uri uri = BitmapUtils.saveBitmapToUri(this, bitmap);
        img_agency_photo.setImageBitmap(bitmap);

        try {
            Bitmap reloadedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(),
                    uri);
            // The intermediate media entry is removed right after reloading, so only the saved
            // copy stays.
            this.getContentResolver().delete(uri, null, null);

            String path = CommonUtils.saveBitmap(reloadedBitmap,"SampleTravel",this);
            loadImageFromStorage(path);
            Log.e("appdev","SampleTravel postImagePick call");
        }
        catch (Exception e){
            e.printStackTrace(); }
    }

    private Bitmap getBitmap(Uri selectedFileUri) throws FileNotFoundException {

        Bitmap bitmap=null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of 2, so 3 behaves like 2: a 4000x3000
        // photo decodes at 2000x1500.
        options.inSampleSize = 3;
        // Throws FileNotFoundException when the camera wrote nothing. onActivityResult catches it
        // as an IOException.
        AssetFileDescriptor assetFileDescriptor = this.getContentResolver().openAssetFileDescriptor(selectedFileUri, "r");
        try {
            // An undecodable file makes decodeFileDescriptor return null rather than throw.
            bitmap = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
        }catch (Exception e)
        {
            Toast.makeText(this, "Something Went Wrong Please Try Again", Toast.LENGTH_SHORT).show();
        } finally {
            if (assetFileDescriptor != null) {
                try { assetFileDescriptor.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        }

        return bitmap;

    }

    private void submitData() throws JSONException {

        if (validation()){
            // getLocation hides this progress dialog at once and shows it again only when it goes
            // on to send.
            DialogUtils.showProgress(this);
            getLocation();
            Log.e("appdev","Yupee Submit Data");
        }
    }

    /**
     * Checks the name first, then the email; only the first failing field gets an error and focus.
     * The photo is optional: no imgUrl check is made, and the photo error label is just hidden.
     */
    private boolean validation() {

        String name_value = AppUtils.getTrimmedText(etx_agencyName);
        String emailvalue = AppUtils.getTrimmedText(etx_agencyEmail);

        if (!CommonUtils.hasValue(name_value)) {
            etx_agencyName.setError("Invalid Agency Name");
            requestFocus(etx_agencyName); }
        else if (!CommonUtils.isValidEmail(emailvalue)) {
            etx_agencyEmail.setError("Invalid Agency Email Id");
            requestFocus(etx_agencyEmail);
        }
        else {
            txt_error_photo.setVisibility(View.GONE);
            Log.e("appdev", "Validation Zal....Ekdach");
            return true;
        }
        return false;
    }

    private void requestFocus(View view) {
        // Keeps the soft keyboard open on the field that failed validation.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new tracker is made on each resume and stopped on pause; getLocation relies on it
        // being non-null.
        gps = new GpsTracker(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (gps != null) gps.stopUsingGps();
    }

    public  void getLocation() throws JSONException {
        // Checks connectivity first; with no network, no location is read.
        boolean cd_bool = cd.isConnected();

        DialogUtils.hideProgress();
        if(cd_bool)
        {

            // This result is only logged; the decision uses gps.isMockLocation.
            boolean setMockLocationAllowed = gps.checkMockLocation();
            gps.getLocation();
            // When location is unavailable, the tracker's settings alert is shown instead of
            // submitting.
            if (gps.canGetLocation) {


                if(gps.isMockLocation) {
                    gps.stopUsingGps();
                    DialogUtils.hideProgress();
                    Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                    Log.e("appdev", "mock location on" + gps.isMockLocation + " " + setMockLocationAllowed);
                }
                else if(gps.canGetLocation && !gps.isMockLocation){

                    latitude = gps.getLatitude();
                    longitude = gps.getLongitude();
                    Log.e("appdev", "else " + gps.isMockLocation + " " + setMockLocationAllowed);

                    // A 0,0 fix means no location was obtained yet
                    if (latitude == 0 && longitude == 0) {
                        NETWORK_ISSUE_COUNTER++;
                        Log.e("appdev", "counyter " + NETWORK_ISSUE_COUNTER);
                        if (NETWORK_ISSUE_COUNTER < 4) DialogUtils.showMessage(RH_addAgency.this, "Network Problem!. Please Try after some Time..");
                        else {

                            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                            snackbar.setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                }
                            });
                            snackbar.show();
                        }
                        Log.e("appdev", "Network Problem!. Please Try after some Time..");

                    }
                    else
                        {
                        NETWORK_ISSUE_COUNTER = 0;
                        gps.stopUsingGps();
                        DialogUtils.showProgress(RH_addAgency.this);

                        // With photos, the upload runs first and pushAllData follows from its
                        // callback. Without photos, an empty array makes pushAllData leave out
                        // PhotoPath.
                        if (imgUrl.size()>0)
                    new AsyncCallerUploadImages().execute();
                    else
                        pushAllData( new JSONArray());

                    }
                }
            }

            else
            {
                gps.getLocation();
                DialogUtils.hideProgress();
                gps.showSettingsAlert();

            }

        }
        else
            DialogUtils.showMessage(RH_addAgency.this, "Please connect to Internet & try again later");

    }

    /**
     * Uploads every path in imgUrl on a background thread, then hands the server's array of stored
     * paths to pushAllData.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... params) {

            ImageUploader imageUploader = new ImageUploader(RH_addAgency.this);

            String UPLOAD_URL = "https://intranet.example/intranetapi/api/RHUploadPhotos";
            Log.e("appdev","RH_addAgency upload Photo "+UPLOAD_URL);
            // Returns a FlaggedList whose success, body and message fields drive onPostExecute.
            return imageUploader.upload(imgUrl, UPLOAD_URL);

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            Log.e("appdev" , "upload image result "+result.body);
            // On success, the body must hold a JSON array, which is passed on as PhotoPath. A
            // parse failure is only logged.
            if (result.success) {

                try {
                    JSONArray jsonArray = new JSONArray(result.body);
                    pushAllData(jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // The progress dialog is hidden before the uploader's message is shown, and the
                // form stays filled in.
                DialogUtils.hideProgress();
                DialogUtils.showMessage(RH_addAgency.this, result.message);

            }

        }
    }

    private void pushAllData(JSONArray imgArray) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        if (imgArray.length() >0) {
            jsonObject.put("PhotoPath", imgArray);
            Log.e("appdev", "RH_addAgency pushAllData imgArray "+imgArray );
        }
        jsonObject.put("AgencyName", etx_agencyName.getText().toString().trim());
        jsonObject.put("Email", etx_agencyEmail.getText().toString().trim());
        jsonObject.put("empcode", empid);
        jsonObject.put("Lattitude", latitude);
        jsonObject.put("Langitude", longitude);
        jsonObject.put("devicetime", CommonUtils.currentTimestamp());

        // Connectivity is checked again because the photo upload may have taken time.
        boolean isInternetPresent = cd.isConnected();
        if(isInternetPresent) {
            DialogUtils.showProgress(this);
            new AsyncSendData().execute(jsonObject.toString());

        }

        else DialogUtils.showMessage(RH_addAgency.this, "Please connect to Internet & try again later");

    }

    /**
     * Posts the JSON record string, passed as data[0], to the sales photo data endpoint.
     */
    public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSendData() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... data) {

            ApiClient sendAPI = new ApiClient(RH_addAgency.this);

            String UPLOAD_URL = "https://intranet.example/intranetapi/api/RHSalesPhotoData";

            Log.e("bus request", "bus request" + "url" + UPLOAD_URL + "data" + data[0]);
            return sendAPI.post(data[0], UPLOAD_URL);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
          // Hidden first, so the dialog closes on every outcome.
          DialogUtils.hideProgress();
          Log.e("appdev" , "AsyncSendData Result "+result.body);

            if (result.success) {
                try {

                    // The body must be a JSON object with a boolean "key1". If it is missing, not
                    // a boolean, or the body is not JSON, getBoolean or the parser throws; that is
                    // only logged and no toast appears.
                    JSONObject jsonObject = new JSONObject(result.body);
                    Boolean is_Success = Boolean.valueOf(jsonObject.getBoolean("key1"));
                    // Only a true key1 closes the screen; false keeps the form so the user can
                    // resend.
                    if (is_Success) {
                        Toast.makeText(RH_addAgency.this, "Successfully Submit" , Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else {
                        Toast.makeText(RH_addAgency.this, "Unable to Send Data! Please Try Again" , Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A transport failure shows result.message and keeps the form, so the user can
                // retry.
                DialogUtils.showMessage(RH_addAgency.this, result.message);
            }


        }
    }


    // Returns true when storage/media and camera permissions are already granted
    public boolean requestPermission() {

        // Below API 23, permissions are granted at install time, so true is returned with no
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<String>();

                // Below API 33 the storage read and write permissions are checked; from API 33
                // READ_MEDIA_IMAGES is checked instead. CAMERA is checked on every version.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            try {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            } else {
                    try {
                        if (checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                            permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

            }

            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    permissionsNeeded.add(Manifest.permission.CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For example, on API 30 with storage granted but camera not, the list is [CAMERA]: it
            // is requested and false is returned.
            if (permissionsNeeded.size() > 0) {
                String[] permissions = new String[permissionsNeeded.size()];
                for (int i = 0; i < permissionsNeeded.size(); i++) {
                    permissions[i] = permissionsNeeded.get(i);
                }
                // Request code 7 is not checked in onRequestPermissionsResult, which treats every
                // result the same way.
                requestPermissions(permissions, 7);
            }

            return permissionsNeeded.size() == 0;

        } else {

            return true;
        }
    }

    /**
     * Shows a dialog explaining the camera and gallery need, whose only button opens this app's
     * details page in system settings.
     */
    public void gotoSettings() {
        isShowDialog = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder
                (this);
        alertDialogBuilder.setTitle("Permission Required");
        alertDialogBuilder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        alertDialogBuilder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                i.setData(uri);
                startActivity(i);
            }


        });



        // Not cancelable and with no other button, so back or an outside tap cannot dismiss it;
        // only the settings button closes it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();

    }

    boolean isShowDialog= false;
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // requestCode is not examined, so any permission result leads to the settings dialog or a
        // capture.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // true when any requested permission was denied
        boolean anyDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {
                // A single denial is enough to send the
                // user to settings. An empty grantResults array skips the loop and goes straight
                // to capture.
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
            captureImage();
        }

    }

    /**
     * Decodes the saved copy at full size, with no sampling, and passes the bitmap and absolute
     * path to setImage. A missing file does nothing, and read errors are only logged.
     */
    private void loadImageFromStorage(String path) {
        try {
            File f = new File(path);
            String name = f.getName();
            String filepath;
            filepath = f.getAbsolutePath();
            if (f.exists()) {

                Bitmap thumbnail;
                try (FileInputStream in = new FileInputStream(f)) {
                    // decodeStream returns null for data that is not an image; setImage still
                    // records the path in that case.
                    thumbnail = BitmapFactory.decodeStream(in);
                }
                setImage(thumbnail,filepath);
                Log.e("appdev" , "TrainFragment loadImageFromStore call");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call appends, so two captures without pressing clear leave two paths, and both are
     * uploaded on submit.
     */
    public void setImage(Bitmap bitmap,String path) {
        img_agency_photo.setImageBitmap(bitmap);
        imgUrl.add(path);
        txt_error_photo.setVisibility(View.GONE);
        Log.e("imagepatharray",""+imgUrl.size());
    }

}
