/*
 * Collects photos and a remark for an application submission and posts them with the device
 * location and employee code. Images come in through ScanActivity, are saved to local files,
 * listed in imgUrl and shown as thumbnails in parent_layout. The submit button checks
 * connectivity, at least one image, the remark and a non-mock GPS fix, then runs
 * AsyncCallerUploadImages. Its JSON array of photo URLs is sent by AsyncCallerPassportDeliver
 * along with the other fields. imgUrl, latitude, longitude and the progress dialog are shared
 * across these steps, and gps must be created in onResume before the button is used.
 */
package com.quavovel.product.visa_tracker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import network.ImageUploader;
import network.NetworkChecker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicationSubmittedActivity extends AppCompatActivity {

    /**
     * Local file paths of the attached images, in the order they were added. validatefield
     * requires it to be non-empty, AsyncCallerUploadImages uploads it, and a successful submission
     * deletes each file.
     */
    private ArrayList<String> imgUrl;
    private LinearLayout parent_layout;
    private EditText txtremark;
    public static final int MEDIA_TYPE_IMAGE = 1;
    private static final int CAMERA_REQUEST = 1988;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_FILE = 125;
    /**
     * Set in onCreate to a folder under external storage named by a string resource; makedirs
     * creates and empties it.
     */
    private static String tempDir = "";
    /**
     * Recreated in each onResume, so the submit handler can use it only after the activity has
     * resumed.
     */
    private GpsTracker gps = null;
    /**
     * Filled from the GPS fix in the submit handler and read by AsyncCallerUploadImages when it
     * builds the request.
     */
    private double latitude, longitude;
    private Context context = null;
    private String remark, uniqueId = "";
    private NetworkChecker networkChecker = null;
    private String empid = "";
    /**
     * Counts consecutive (0, 0) fixes and is reset to zero once a nonzero fix is read.
     */
    private int NETWORK_ISSUE_COUNTER = 0;

    /**
     * Packs the clock time as HHMMSS in one integer and passes it to FormUtils.warnAndFormat. For
     * 14:05:09 that is 140000 + 500 + 9 = 140509.
     */
    private String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY) * 10000;
        int minute = c.get(Calendar.MINUTE) * 100;
        int second = c.get(Calendar.SECOND);
        int TIME = hour + minute + second;
        return FormUtils.warnAndFormat(TIME, "TIME:", TIME);
    }

    /**
     * Packs the date as YYYYMMDD in one integer the same way. For example, month index 2 becomes 3
     * * 100 = 300 before the year and day are added.
     */
    private String getTodaysDate() {

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR) * 10000;
        int month = (c.get(Calendar.MONTH) + 1) * 100;
        // +1 because January is zero
        int day = c.get(Calendar.DAY_OF_MONTH);
        int DATE = year + month + day;
        return FormUtils.warnAndFormat(DATE, "DATE:", DATE);
    }

    private static int LOAD_IMAGE_RESULTS = 191;
    private static final int SCANNER_REQUEST_CODE = 99;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_submitted);
        Button btnTakePhoto = findViewById(R.id.btntakephoto);
        Button getSign = findViewById(R.id.getsign);
        txtremark = findViewById(R.id.txtremark);

        Button clear = findViewById(R.id.clear);
        parent_layout = findViewById(R.id.parent_layout);
        // Starts with no thumbnails, so parent_layout shows only images added later through
        // setImage or setGalleryImage.
        parent_layout.removeAllViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Application Submitted");
        context = this;
        networkChecker = new NetworkChecker(this);
        // PrefManager is constructed with this context before the static getString reads the
        // stored employee id.
        new PrefManager(this);
        empid = PrefManager.getString("empid");

        imgUrl = new ArrayList<String>();
        tempDir = Environment.getExternalStorageDirectory() + "/"
                + getResources().getString(R.string.external_dir) + "/";

        // Combines date, time and a random fraction, so two ids made in the same second still
        // differ.
        uniqueId = getTodaysDate() + "_" + getCurrentTime() + "_" + Math.random();

        btnTakePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        // Closing through clear leaves any saved image files in place.
        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getSign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in order: connectivity, at least one image, the remark, then
                // location. Each failed check shows its own message and stops there.
                if (networkChecker.isConnected()) {
                    if (validatefield()) {
                        if (validate_remark()) {
                            DialogUtils.showProgress(context);
                            DialogUtils.hideProgress();
                            // mockLoaction records isGpsEnabled before getLocation refreshes the
                            // fix, and it is only logged.
                            boolean mockLoaction = gps.isGpsEnabled();
                            gps.getLocation();

                            // Without a fix the user gets the location settings alert and nothing
                            // is uploaded.
                            if (!gps.canGetLocation) {
                                gps.getLocation();
                                DialogUtils.hideProgress();
                                gps.showSettingsAlert();
                            } else if (gps.isMockLocation) {
                                gps.stopUsingGps();
                                DialogUtils.hideProgress();
                                Toast.makeText(ApplicationSubmittedActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                                AppUtils.logBoolean(new StringBuilder("mock location on"), gps.isMockLocation, " ", mockLoaction, "jdoe");
                            } else if (gps.canGetLocation && !gps.isMockLocation) {

                                latitude = gps.getLatitude();
                                longitude = gps.getLongitude();
                                DialogUtils.hideProgress();
                                AppUtils.logBoolean(new StringBuilder("else "), gps.isMockLocation, " ", mockLoaction, "jdoe");
                                // A (0, 0) fix is treated as no fix. The counter tells repeats
                                // apart: presses 1 to 3 show a message, and the fourth and later
                                // show an indefinite snackbar suggesting a restart.
                                if (latitude == 0 && longitude == 0) {
                                    NETWORK_ISSUE_COUNTER++;
                                    gps.stopUsingGps();
                                    Log.e("jdoe", "counyter " + NETWORK_ISSUE_COUNTER);
                                    if (NETWORK_ISSUE_COUNTER < 4) {
                                        DialogUtils.showMessage(ApplicationSubmittedActivity.this, "Network Problem!. Please Try after some Time..");
                                    } else {
                                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                                        // The listener is empty, so tapping Ok only dismisses the
                                        // snackbar.
                                        snackbar.setAction("Ok", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        });
                                        snackbar.show();
                                    }
                                    Log.e("jdoe", "Network Problem!. Please Try after some Time..");
                                } else {
                                    // A good fix resets the counter. The progress dialog shown
                                    // here stays up until one of the upload tasks hides it.
                                    NETWORK_ISSUE_COUNTER = 0;
                                    gps.stopUsingGps();
                                    DialogUtils.showProgress(context);
                                    new AsyncCallerUploadImages().execute();
                                }

                            }


                        }
                    }
                } else {
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });
    }

    boolean isShowDialog = false;

    /**
     * Opens a non-cancelable dialog whose only button leads to this app's details page in system
     * settings, where denied permissions can be granted.
     */
    public void gotoSettings() {
        isShowDialog = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Permission Required");
        alertDialogBuilder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        alertDialogBuilder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent myAppSettings = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(myAppSettings);
            }
        });

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    /**
     * Decodes the saved file at full size and hands it to setImage with its absolute path. If the
     * file does not exist, nothing is added to imgUrl, and an IOException is only printed.
     */
    private void loadImageFromStorage(String path) {

        try {
            File f = new File(path);
            String oldFilename = f.getName();
            String oldpath = f.getAbsolutePath();
            if (f.exists()) {
                // try-with-resources closes the stream even when decoding throws.
                try (FileInputStream in = new FileInputStream(f)) {
                    Bitmap b = BitmapFactory.decodeStream(in);
                    setImage(b, oldpath);
                }
                Log.e("jdoe", "ApplicationSubmittedActivity loadImageFromStore call");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates tempDir if needed and deletes every entry directly inside it, reporting each failed
     * delete on standard output; a non-empty subdirectory is one such failure. Returns whether
     * tempDir is a directory afterwards.
     */
    private boolean makedirs() {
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
        return (tempdir.isDirectory());
    }

    /**
     * Wraps makedirs so that any exception yields false instead of propagating.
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
     * Shows the three choices. Permission is checked only when an item is tapped, so a tap while
     * permissions are missing triggers just the system request, and onRequestPermissionsResult
     * reopens this dialog.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (requestPermission()) {
                    if (options[item].equals("Take Photo")) {
                        // Both picks go through ScanActivity, and its result arrives in
                        // onActivityResult.
                        startScan(4);
                    } else if (options[item].equals("Choose from Gallery")) {
                        startScan(5);
                    } else if (options[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }

            }
        });
        builder.show();
    }

    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, LOAD_IMAGE_RESULTS);
        Log.e("jdoe", "pic data from gallery");
    }

    /**
     * The up arrow enabled in onCreate closes the screen, the same as the clear button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Rejects an empty remark and exactly NA, na or Na. equals is case- and space-sensitive, so nA
     * or " NA" pass. Stores the text in remark as a side effect.
     */
    private boolean validate_remark() {
        remark = txtremark.getText().toString();
        if (remark.equals("")) {
            DialogUtils.showMessage(this, "Please Enter remark");
            return false;
        } else if (remark.equals("NA")) {
            DialogUtils.showMessage(this, "Please Enter remark");
            return false;
        } else if (remark.equals("na")) {
            DialogUtils.showMessage(this, "Please Enter remark");
            return false;
        } else if (remark.equals("Na")) {
            DialogUtils.showMessage(this, "Please Enter remark");
            return false;
        }
        return true;
    }

    /**
     * Fails with a message unless at least one image path is in imgUrl.
     */
    private boolean validatefield() {
        if (imgUrl.size() > 0) {
        } else {
            DialogUtils.showMessage(this, "Please take at list one photo");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scanner result is handled; any other request code, or a cancel, is
        // ignored.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The scanned image is read from the content Uri, and then the Uri's entry is deleted.
            // Only the copy written by CommonUtils.saveBitmap remains, and that copy's path is
            // what ends up in imgUrl.
            Uri uri = data.getExtras().getParcelable("scannedResult");
            Bitmap bitmap = null;
            try {
                Log.e("jdoe", "ApplicationSubmittedActivity preResponse");
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                getContentResolver().delete(uri, null, null);
                String imgpath = CommonUtils.saveBitmap(bitmap, "ApplicationSubmitted", this);
                loadImageFromStorage(imgpath);
                Log.e("jdoe", "ApplicationSubmittedActivity onActivityResult call");


            } catch (IOException e) {
                e.printStackTrace();
                DialogUtils.showMessage(this, "Error in image ");
            }
        }
    }

    /**
     * Any denied permission in grantResults opens the settings dialog; otherwise the chooser is
     * shown again. requestCode is not checked, and an empty grantResults, as when the request is
     * interrupted, counts as not denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // set when at least one permission was denied
        boolean isDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {

                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isDenied = true;
                    break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isDenied) {
            gotoSettings();

        } else {
            selectImage();
        }
    }

    /**
     * Collects missing permissions: READ_MEDIA_IMAGES on API 33 and up, the two external storage
     * permissions below it, and CAMERA on all versions. Missing ones are requested together, and
     * the method returns true only when none were missing. Below API 23 it returns true without
     * any checks.
     */
    public boolean requestPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissionsList = new ArrayList<String>();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (!(checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED))
                        permissionsList.add(android.Manifest.permission.READ_MEDIA_IMAGES);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (!(checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
                        permissionsList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    if (!(checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
                        permissionsList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            try {
                if (!(checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED))
                    permissionsList.add(android.Manifest.permission.CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (permissionsList.size() > 0) {
                // Copies the list into an array for requestPermissions, keeping the order in which
                // the permissions were added.
                String[] remainingPermissionArray = new String[permissionsList.size()];
                for (int j = 0; j < permissionsList.size(); j++) {
                    remainingPermissionArray[j] = permissionsList.get(j);
                }
                requestPermissions(remainingPermissionArray, 7);
            }
            return (permissionsList.size() == 0);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh tracker on every resume gives the submit handler a current GpsTracker.
        gps = new GpsTracker(this);
    }

    /**
     * Resolves a gallery Uri to a file path through the MediaStore DATA column, decodes it at one
     * eighth of each side and shows it as a thumbnail. When the decoded bitmap exceeds 500000
     * bytes, the original file is overwritten with it as JPEG at quality 100. A 4000 x 3000 photo
     * decodes to 500 x 375, which at 4 bytes per pixel is 750000 bytes, so it is rewritten. Any
     * failure shows Error in image and adds nothing.
     */
    public void setGalleryImage(Intent data) {
        Log.e("jdoe", "absulet path " + data);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen._100sdp), (int) getResources().getDimension(R.dimen._100sdp)));
        imageView.setMaxHeight(20);
        imageView.setMaxWidth(20);
        imageView.setPadding(5, 5, 5, 5);
        Bitmap bitmap;
        try {
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            String picturePath = c.getString(columnIndex);
            c.close();
            File file = new File(picturePath);
            String oldFilename = file.getName();
            Log.e("jdoe", "absulet path " + picturePath);
            Log.e("jdoe", "old file Name " + oldFilename);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            bitmap = BitmapFactory.decodeFile(picturePath, options);
            int size = bitmap.getByteCount();
            Log.e("jdoe", "original byteCount " + size);
            if (size > 500000) {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            }

            imageView.setImageBitmap(bitmap);
            imgUrl.add(picturePath);
            Log.e("imagepatharray", "" + imgUrl.size());
            parent_layout.addView(imageView);
        } catch (Exception e) {
            DialogUtils.showMessage(this, "Error in image ");
        }
    }

    /**
     * Adds the bitmap as a padded thumbnail and records oldpath, so imgUrl keeps the same order as
     * the thumbnails.
     */
    public void setImage(Bitmap bitmap, String oldpath) {
        Log.e("jdoe", "ApplicationSubmittedActivity setImageCall");
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen._100sdp), (int) getResources().getDimension(R.dimen._100sdp)));
        imageView.setMaxHeight(20);
        imageView.setMaxWidth(20);
        imageView.setPadding(5, 5, 5, 5);
        imageView.setImageBitmap(bitmap);
        parent_layout.addView(imageView);
        imgUrl.add(oldpath);
        Log.e("imagepatharray", "" + imgUrl.size());
    }

    // preference 4 opens the camera, 5 the gallery
    public void startScan(int preference) {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", preference);
        // The scanner's result returns to onActivityResult under SCANNER_REQUEST_CODE.
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }

    /**
     * Posts the submission JSON built by AsyncCallerUploadImages. When result.success is true, it
     * deletes each local image file, shows a confirmation and closes the screen. Otherwise it
     * shows result.message.
     */
    public class AsyncCallerPassportDeliver extends AsyncTask<String, Void, FlaggedList> {

        private AsyncCallerPassportDeliver() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            // params[0] is the JSON string built by AsyncCallerUploadImages. The post runs off the
            // main thread, and its FlaggedList reaches onPostExecute.
            ApiClient apiClient = new ApiClient(ApplicationSubmittedActivity.this);
            Log.e("request Appli sub", "https://visa.travel-agency.example/visaapi/api/ApplSubmission/InsertApSubmissionDetails");
            FlaggedList response = apiClient.post(params[0], "https://visa.travel-agency.example/visaapi/api/ApplSubmission/InsertApSubmissionDetails");
            return response;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // Hides the progress dialog shown before the image upload, on both outcomes.
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    Log.e("response Appli sub", "" + result.body);
                    for (int i = 0; i < imgUrl.size(); i++) {
                        File f = new File(imgUrl.get(i));
                        // The delete result is ignored, so a file that cannot be removed does not
                        // stop the confirmation.
                        f.delete();
                    }
                    DialogUtils.showMessage(context, "Record inserted successfully...");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                DialogUtils.showMessage(context, result.message);
            }
        }
    }

    /**
     * Uploads every path in imgUrl. On success, result.body is parsed as a JSON array of photo
     * URLs and sent with the remark, location and employee code.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            // Runs off the main thread and uploads every path in imgUrl in one call.
            ImageUploader imageUploader = new ImageUploader(ApplicationSubmittedActivity.this);
            Log.e("request imag appli ", "https://visa.travel-agency.example/visaapi/api/Upload/UploadPhotos");
            FlaggedList response = imageUploader.upload(imgUrl, "https://visa.travel-agency.example/visaapi/api/Upload/UploadPhotos");
            return response;
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            // On success the progress dialog stays visible, because AsyncCallerPassportDeliver
            // hides it after the second request. Each failure path here hides it itself.
            if (result.success) {
                try {

                    Log.e("Responce", result.body);
                    // A body that is not a JSON array throws and lands in the catch, which reports
                    // a response error instead of submitting.
                    JSONArray PhotoURLList = new JSONArray(result.body);
                    JSONObject params = new JSONObject();
                    // The remark is read again from the text field rather than from the remark
                    // field set during validation, so edits made during the upload are sent.
                    params.put("remark", txtremark.getText().toString());
                    // Keys are sent exactly as written, with langitude carrying the longitude.
                    params.put("langitude", longitude);
                    params.put("latitude", latitude);
                    params.put("empCode", empid);
                    params.put("PhotoUrlList", PhotoURLList);

                    Log.e(" Application submit", params.toString() + "");
                    new AsyncCallerPassportDeliver().execute(params.toString());

                } catch (Exception e) {
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(context, "Aplication Responce error");
                }
            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(context, result.message);
            }
        }
    }
}
