/*
 * Lets the user attach scanned photos and a remark, then records a passport collection with the
 * device location. Each scan comes back through onActivityResult and is saved to a file. The file
 * is shown as a thumbnail in parent_layout and its path is appended to imgurl. Tapping the submit
 * button checks connectivity, the photo count, the remark and a non-mock GPS fix.
 * AsyncCallerUploadImages then uploads the files and, on success, chains
 * AsyncCallerPassportDeliver to post a record built from the returned photo URLs. The progress
 * dialog opened before the upload stays up across both tasks, and the submit button stays disabled
 * until a failure re-enables it or success closes the screen.
 */
package com.quavovel.product.visa_tracker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;
import network.ImageUploader;
import network.NetworkChecker;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;
import com.scanlibrary.ScanActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class PassportCollectedActivity extends AppCompatActivity {
    private static final int CAMERA_REQUEST = 1988;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_FILE = 125;
    private EditText txtremark;
    private String remark;
    /**
     * Built once in onCreate from the packed date, the packed time and Math.random(), joined by
     * underscores.
     */
    private String uniqueId="";
    /**
     * Replaced by a new GpsTracker in every onResume, so the submit handler always reads flags and
     * coordinates from the tracker created on the latest resume.
     */
    private GpsTracker gps = null;
    /**
     * Set by the submit handler just before the upload starts and read later in
     * AsyncCallerUploadImages.onPostExecute, so the record carries the fix taken at submit time.
     */
    private double latitude, longitude;
    private Context context=null;
    private  NetworkChecker cd=null;
    private String empid="";
    private File mypath=null;
    private String current = "";
    /**
     * Static, so the path assigned in onCreate is shared by every instance of this activity;
     * makedirs deletes the files inside it.
     */
    private  static String tempDir= "";
    boolean isShowDialog=false;
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Paths of the image files shown as thumbnails, in the order they were added. validatefield
     * needs at least one, the uploader sends all of them, and a successful insert deletes each
     * file.
     */
    private ArrayList<String> imgurl ;
    private static int LOAD_IMAGE_RESULTS = 191;
    private static final int SCANNER_REQUEST_CODE = 99;
    /**
     * Counts consecutive submits whose fix came back as 0,0; a good fix resets it to zero.
     */
    private int NETWORK_ISSUE_COUNTER=0;
    private LinearLayout parent_layout;
    /**
     * Packs the wall-clock time as HHMMSS digits in one int, e.g. 14:05:09 gives 14*10000 + 5*100
     * + 9 = 140509, then lets FormUtils.warnAndFormat turn it into the string.
     */
    private String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        int time = c.get(Calendar.HOUR_OF_DAY)* 10000 + c.get(Calendar.MINUTE) * 100 + c.get(Calendar.SECOND);
        String currentDateTimeString = FormUtils.warnAndFormat(time, "TIME:", time);
        return currentDateTimeString;

    }
    private String getTodaysDate() {

        //To get today's date
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; the sum packs year, month and
        // day as YYYYMMDD digits in one int.
        int date = c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH)+1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        String currentDateString = FormUtils.warnAndFormat(date, "DATE:", date);
        return currentDateString;
    }



    /**
     * Called when any requested permission comes back denied. The dialog cannot be cancelled, and
     * its only button opens this app's system settings page so the user can grant the permissions
     * there.
     */
    public void gotoSettings(){
        isShowDialog =true;
        AlertDialog.Builder builder = new
                AlertDialog.Builder(this);

        builder.setTitle("Permission Required");
        builder.setMessage("" + "We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }
    /**
     * Decodes the whole file at path into a bitmap and passes it, with the absolute path, to
     * setImage. A missing file is skipped without a message, and read errors are only printed.
     */
    private void loadImageFromStorage(String path)
    {

        try {
            File f=new File(path);
            String imgname=f.getName();
            String imgpath=f.getAbsolutePath();
            if(f.exists())
            {
                Bitmap b = null;
                try (FileInputStream fis = new FileInputStream(f)) {
                    b = BitmapFactory.decodeStream(fis);
                }
                setImage(b,imgpath);
                Log.e("tester","PassportCollectedActivity loadImageFromStore call");
            }

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Creates tempDir if absent, then deletes every file directly inside it. It returns true
     * whenever tempDir ends up as a directory, so an existing directory counts as success even
     * though mkdirs was not called.
     */
    private boolean makedirs() {
        boolean wasSuccessful = false;
        File tempdir = new File(tempDir);
        if (!tempdir.exists()) {
            if(tempdir.mkdirs())
                wasSuccessful = true;

        }
        if (tempdir.isDirectory()) {
            File[] files = tempdir.listFiles();
            // A file that cannot be deleted is only reported; the loop carries on with the rest.
            for (File file : files) {
                if (!file.delete()) {
                    System.out.println("Failed to delete " + file);
                }
            }

        }
        if (tempdir.isDirectory()){
            wasSuccessful = true;
        }
        return wasSuccessful;
    }
    /**
     * Wraps makedirs so that any exception becomes a false result instead of propagating to the
     * caller.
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
     * An option is acted on only when requestPermission reports that every permission is already
     * granted. Otherwise the tap only starts a permission request, and onRequestPermissionsResult
     * reopens this chooser once all are granted.
     */
    private void selectImage() {

        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (requestPermission()) {

                    if (options[item].equals("Take Photo")) {

                        // The chosen value reaches ScanActivity as the selectContent extra: 4 for
                        // Take Photo and 5 for Choose from Gallery. Both results come back under
                        // SCANNER_REQUEST_CODE.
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
    private void startScan(int preference) {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", preference);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the scanner are handled; cancelled scans and other request codes
        // leave imgurl and the thumbnails unchanged.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {


            // The scanner returns a content Uri under scannedResult. The image is read into
            // memory, the scanner's copy is deleted, and the bitmap is saved to a new file whose
            // path becomes the list entry.
            Uri uri = data.getExtras().getParcelable("scannedResult");
            try {
                Log.e("tester","PassportCollectedActivity preResponse");
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

                // The delete has to come after getBitmap, because from here on only the in-memory
                // bitmap remains to be saved.
                getContentResolver().delete(uri, null, null);
                String path = CommonUtils.saveBitmap(bitmap,"PassportCollected",this);
                // Reloads the bitmap from the saved file, so the thumbnail and the imgurl entry
                // both come from the file that will be uploaded.
                loadImageFromStorage(path);
                Log.e("tester","PassportCollectedActivity onActivityResult call");


            }catch (IOException e)
            {
                e.printStackTrace();
                DialogUtils.showMessage(PassportCollectedActivity.this, "Error in image ");
            }


        }
    }
    /**
     * Stores the text in remark and rejects an empty value or NA in the three casings listed.
     * Anything else passes, including whitespace-only text or nA.
     */
    private boolean validate_remark() {
        remark=txtremark.getText().toString();
        if(remark.equals("")||remark.equals("NA")||remark.equals("na")||remark.equals("Na")){
            DialogUtils.showMessage(PassportCollectedActivity.this, "Please Enter remark");
            return false;
        }
        return true;
    }
    private boolean validatefield() {
        // An empty list fails, so at least one image must be added before the location check and
        // the upload can run.
        if(imgurl.size()<=0){
            DialogUtils.showMessage(PassportCollectedActivity.this, "Please take at list one photo");
            return false;
        }
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passport_collected);
        Button btnPhoto = findViewById(R.id.btntakephoto);
        Button signphoto = findViewById(R.id.getsign);
        txtremark = findViewById(R.id.txtremark);
        Button clear = findViewById(R.id.clear);
        parent_layout = findViewById(R.id.parent_layout);
        // Clears the container so the thumbnails start empty, in step with the new empty imgurl
        // created below.
        parent_layout.removeAllViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Passport Collected");
        context=this;
        cd=new NetworkChecker(this);
        new PrefManager(this);
        // The PrefManager instance is created just before its static getString reads empid, which
        // is later sent as empCode.
        empid=PrefManager.getString("empid");
        imgurl = new ArrayList<>();
        // Sets the shared static tempDir under the external storage root, using the external_dir
        // string resource as the folder name.
        tempDir = Environment.getExternalStorageDirectory() + "/"+getResources().getString(R.string.external_dir)+"/";
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir(getResources().getString(R.string.external_dir), Context.MODE_PRIVATE);
        uniqueId = getTodaysDate() + "_" + getCurrentTime() + "_" + Math.random();
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        // Closes the screen without uploading anything or deleting the image files.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        signphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: connectivity, then photo count, then remark. The &&
                // short-circuits, so the remark dialog appears only when photos exist. Location is
                // checked last.
                if(cd.isConnected()){
                    if(validatefield() && validate_remark()){
                        DialogUtils.showProgress(context);
                        DialogUtils.hideProgress();
                        // This value is only written to the logs below; it does not affect which
                        // branch runs.
                        boolean mockLocationEnabled = gps.isGpsEnabled();
                        gps.getLocation();
                        // With no location available the settings alert is shown and nothing is
                        // uploaded; the user has to tap submit again.
                        if (!gps.canGetLocation) {
                            gps.getLocation();
                            DialogUtils.hideProgress();
                            gps.showSettingsAlert();
                        } else if (gps.isMockLocation){
                            gps.stopUsingGps();
                            DialogUtils.hideProgress();
                            Toast.makeText(PassportCollectedActivity.this,"Waiting For Correct Location, Be Sure Mock Location Is Off",Toast.LENGTH_SHORT).show();
                            AppUtils.logBoolean(new StringBuilder("mock location on"),gps.isMockLocation," ",mockLocationEnabled,"tester");

                        } else if(gps.canGetLocation && !gps.isMockLocation) {
                            latitude = gps.getLatitude();
                            longitude = gps.getLongitude();
                            DialogUtils.hideProgress();
                            AppUtils.logBoolean(new StringBuilder("else ") , gps.isMockLocation," ",mockLocationEnabled,"tester");
                            // A fix of exactly 0,0 counts as a failure. Taps one to three show the
                            // retry dialog (counter 1, 2, 3 < 4). The fourth and later taps show
                            // an indefinite snackbar whose Ok action only dismisses it.
                            if (latitude == 0 && longitude == 0) {
                                NETWORK_ISSUE_COUNTER++;
                                gps.stopUsingGps();
                                Log.e("tester","counyter "+ NETWORK_ISSUE_COUNTER);
                                if (NETWORK_ISSUE_COUNTER < 4) {
                                    DialogUtils.showMessage(PassportCollectedActivity.this, "Network Problem!. Please Try after some Time..");
                                } else {
                                    Snackbar mSnackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                                    mSnackbar.setAction("Ok", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                                    mSnackbar.show();
                                }
                                Log.e("tester","Network Problem!. Please Try after some Time..");

                            } else {
                                // A usable fix resets the failure count and starts the upload. The
                                // coordinates were stored above, so the upload task can read them
                                // later.
                                NETWORK_ISSUE_COUNTER = 0;
                                gps.stopUsingGps();
                                new AsyncCallerUploadImages().execute();
                            }
                        }
                    }
                }else{
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        int id = item.getItemId();
        // Up/Home closes the screen; super is still called and its result returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every request code is handled the same way. One denied entry opens gotoSettings;
        // otherwise the image chooser is shown again. An empty grantResults array counts as all
        // granted.
        boolean someDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    someDenied = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (someDenied) {
            gotoSettings();
        } else {
            selectImage();
        }



    }
    @Override
    public void onResume() {
        super.onResume();
        // get GPS status
        gps = new GpsTracker(this);
    }
    /**
     * Returns true only when nothing is missing, or always below API 23 where runtime checks do
     * not apply. When something is missing it starts a request and returns false, so the caller
     * skips the action it was about to take.
     */
    public boolean requestPermission()
    {
        boolean isOK = false;
        int currentAPIVersion = android.os.Build.VERSION.SDK_INT;
        if(currentAPIVersion >= android.os.Build.VERSION_CODES.M)
        {
            ArrayList<String> permissionsNeeded = new ArrayList<String>();
            // Below API 33 the storage read and write permissions are checked; from API 33 on,
            // READ_MEDIA_IMAGES is checked instead. CAMERA is checked in both cases.
            if(currentAPIVersion < android.os.Build.VERSION_CODES.TIRAMISU) {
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
            }else{
                try {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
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

            if (permissionsNeeded.size() > 0) {
                // Copies the list into an array because requestPermissions needs a String[]; the
                // request uses code 7, which the result handler does not inspect.
                String permissionsList[] = new String[permissionsNeeded.size()];
                for (int i = 0; i < permissionsNeeded.size(); i++) {
                    permissionsList[i] = permissionsNeeded.get(i);
                }
                requestPermissions(permissionsList,7);
            }
            isOK = permissionsNeeded.size() == 0;
        }else{
            isOK = true;
        }
        return isOK;
    }

    /**
     * Resolves a gallery Uri to a file path through the MediaStore DATA column, decodes it
     * downsampled, shows it and appends the original path to imgurl. Any exception on the way
     * shows the error dialog.
     */
    public void setGalleryImage(Intent data)
    {

        Log.e("tester","absulet path "+data);
        ImageView my_image = new ImageView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                (int) getResources().getDimension(R.dimen._100sdp),
                (int) getResources().getDimension(R.dimen._100sdp));
        my_image.setLayoutParams(layoutParams);
        my_image.setMaxHeight(20);
        my_image.setMaxWidth(20);
        my_image.setPadding(5,5,5,5);
        try
        {
            Uri selectedImage = data.getData();
            String[] filePath = { MediaStore.Images.Media.DATA };
            Cursor c = getContentResolver().query(selectedImage,filePath, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            String picturePath = c.getString(columnIndex);
            c.close();
            File f= new File(picturePath);
            String oldfileName=f.getName();
            Log.e("tester","absulet path "+picturePath);
            Log.e("tester","old file Name "+oldfileName);
            BitmapFactory.Options makeoption = new BitmapFactory.Options();
            // inSampleSize 8 divides width and height by 8. A 4000x3000 photo decodes to 500x375,
            // which at the default 4 bytes per pixel is 750,000 bytes, above 500000, so that file
            // would be replaced.
            makeoption.inSampleSize = 8;
            Bitmap thumbnail = BitmapFactory.decodeFile(picturePath, makeoption);
            int imagebyt=thumbnail.getByteCount();
            Log.e("tester","original byteCount "+imagebyt);
            // Large images overwrite the original file with the downsampled JPEG
            if(imagebyt>500000){
                FileOutputStream out = new FileOutputStream(f);
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            }
            my_image.setImageBitmap(thumbnail);
            imgurl.add(picturePath);
            Log.e("imagepatharray",""+imgurl.size());
            parent_layout.addView(my_image);

        }catch (Exception e){
            DialogUtils.showMessage(PassportCollectedActivity.this, "Error in image ");
        }
    }
    /**
     * Adds a 100sdp square thumbnail with 5px padding to parent_layout and appends the path to
     * imgurl. Each added thumbnail has one matching list entry, in the same order.
     */
    public void setImage(Bitmap bitmap,String path){
        Log.e("tester","PassportCollectedActivity setImageCall");
        ImageView my_image = new ImageView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                (int) getResources().getDimension(R.dimen._100sdp),
                (int) getResources().getDimension(R.dimen._100sdp));
        my_image.setLayoutParams(layoutParams);
        my_image.setMaxHeight(20);
        my_image.setMaxWidth(20);
        my_image.setPadding(5,5,5,5);
        my_image.setImageBitmap(bitmap);
        parent_layout.addView(my_image);
        imgurl.add(path);
        Log.e("imagepatharray",""+imgurl.size());
    }
    /**
     * First step of the submit chain. It uploads every file in imgurl and, on success, builds the
     * record and starts AsyncCallerPassportDeliver.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncCallerUploadImages() {}

        @Override
        public void onPreExecute() {
            // Disabling the submit button stops a second tap from starting a parallel upload while
            // the chain is running.
            findViewById(R.id.getsign).setEnabled(false);
            DialogUtils.showProgress(context);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ImageUploader uploader = new ImageUploader(PassportCollectedActivity.this);
            Log.e("reqest image","https://tracker.example/visaapi/api/Upload/UploadPhotos");
            // Runs off the main thread; the returned FlaggedList carries success, body and message
            // to onPostExecute.
            return uploader.upload(imgurl, "https://tracker.example/visaapi/api/Upload/UploadPhotos");
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            // On success, the body is parsed as the JSON array of uploaded
            // photo URLs. On failure, message carries the text shown to the user.
            if(flaggedList.success)
            {
                try {
                    Log.e("Responce image","pass collected"+flaggedList.body);

                    // A body that does not parse as a JSON array lands in the catch below, which
                    // closes the progress dialog and re-enables the button.
                    JSONArray array = new JSONArray(flaggedList.body);
                    JSONObject senddata=new JSONObject();
                    senddata.put("remark",txtremark.getText().toString());
                    // The key names, spelling included, are what the server receives. The record
                    // always has isCollection true and isDelivery false.
                    senddata.put("langitude",longitude);
                    senddata.put("latitude",latitude);
                    senddata.put("empCode",empid);
                    senddata.put("isCollection",true);
                    senddata.put("isDelivery",false);
                    senddata.put("PhotoUrlList",array);
                    Log.e("pass collected","send data obj"+senddata.toString());
                    // The progress dialog is left open here on purpose; AsyncCallerPassportDeliver
                    // closes it when the insert finishes.
                    new AsyncCallerPassportDeliver().execute(senddata.toString());

                }catch (Exception e){
                    e.printStackTrace();
                    DialogUtils.hideProgress();
                    findViewById(R.id.getsign).setEnabled(true);
                }
            }else{

                DialogUtils.hideProgress();
                findViewById(R.id.getsign).setEnabled(true);
                DialogUtils.showMessage(context, flaggedList.message);
            }
        }
    }

    /**
     * Second step of the submit chain. It posts the JSON record string and reports the outcome.
     */
    public class AsyncCallerPassportDeliver extends AsyncTask<String, Void, FlaggedList> {

        private AsyncCallerPassportDeliver() {}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient apiClient = new ApiClient(PassportCollectedActivity.this);
            Log.e("reqest pass collected","datahttps://tracker.example/visaapi/api/Passport/InsertPassportDetails");
            // strings[0] is the serialized record passed to execute by AsyncCallerUploadImages.
            return apiClient.post(strings[0],"https://tracker.example/visaapi/api/Passport/InsertPassportDetails");
        }

        @Override
        public void onPostExecute(FlaggedList flaggedList) {
            // Closes the progress dialog opened in the upload task's onPreExecute, whatever the
            // outcome.
            DialogUtils.hideProgress();
            if(flaggedList.success)
            {
                try {
                    Log.e("response pass collect",flaggedList.body);
                    // After a successful insert each local image file is deleted. The paths in
                    // imgurl are not cleared, because the screen closes next.
                    for(int i=0;i<imgurl.size();i++){
                        File f= new File(imgurl.get(i));
                        f.delete();
                    }
                    DialogUtils.showMessage(context, "Record inserted successfully...");
                    // Finishing here leaves the submit button disabled, which blocks a second
                    // insert for the same photos.
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                    findViewById(R.id.getsign).setEnabled(true);
                }
            }else{
                // On failure the files are kept and the button is re-enabled, so the user can
                // retry the whole upload.
                findViewById(R.id.getsign).setEnabled(true);
                DialogUtils.showMessage(context, flaggedList.message);
            }
        }
    }

}
