/*
 * Lets an employee attach scanned photos, a remark and a GPS fix, then submits them to a server in
 * two network steps. Each photo returns from ScanActivity to onActivityResult, is saved to a file,
 * and is shown by setImage as a thumbnail in parent_layout while its path is appended to imgurl.
 * The submit button checks connectivity, the photo count, the remark and a real, non-mock,
 * non-zero location before starting AsyncCallerUploadImages. A successful upload starts
 * AsyncCallerPassportDeliver with a JSON record built from the upload response. Permission checks
 * gate the photo chooser, a denial leads to the app settings screen, and gps is rebuilt in
 * onResume before any click can read it.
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

import org.json.JSONArray;
import org.json.JSONObject;

public class ConsulatevfsActivity extends AppCompatActivity {
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Filled by validate_remark with the text it checked. The record sent to the server re-reads
     * txtremark instead of this field.
     */
    public String remark;
    private static int LOAD_IMAGE_RESULTS = 191;
    private static final int SCANNER_REQUEST_CODE = 99;
    private static  final  int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_FILE = 125;
    private static final int CAMERA_REQUEST = 1988;
    private Context context = null;
    private NetworkChecker networkChecker = null;
    /**
     * Read from PrefManager in onCreate and sent as empCode in the record; it stays empty until
     * then.
     */
    private String empid = "";
    /**
     * Set from the GPS fix just before the upload starts and copied into the record once the
     * upload succeeds.
     */
    private double latitude, longitude;
    private String uniqueId = "";
    private static String tempDir = "";
    /**
     * Null until the first onResume, which runs before any button can be tapped; replaced on every
     * resume.
     */
    private GpsTracker gps = null;
    /**
     * Paths of the attached photo files, in the same order as the thumbnails in parent_layout. The
     * upload sends all of them, and a successful insert deletes each file.
     */
    private ArrayList<String> imgurl;
    private EditText txtremark;
    /**
     * Counts taps in a row that got a 0,0 location; a usable fix resets it to zero. It lives as
     * long as the activity, so it survives across taps.
     */
    private int NETWORK_ISSUE_COUNTER = 0;
    private LinearLayout parent_layout;
    boolean isShowDialog = false;

    /**
     * Packs the clock into one HHMMSS integer, for example 14:05:09 gives 14*10000 + 5*100 + 9 =
     * 140509, and hands it to FormUtils.warnAndFormat under the TIME: label. The result forms the
     * time part of uniqueId.
     */
    private  String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        return FormUtils.warnAndFormat(hours * 10000 + minutes * 100 + seconds, "TIME:", hours * 10000 + minutes * 100 + seconds);
    }
    private String getTodaysDate() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 0-indexed
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Same packing as the time: year*10000 + month*100 + day gives a YYYYMMDD integer, with
        // the month already shifted to start at 1.
        return FormUtils.warnAndFormat(year * 10000 + month * 100 + day, "DATE:", year * 10000 + month * 100 + day);
    }


    /**
     * The dialog cannot be cancelled, so its only button is the way out; it opens this app's
     * details page in system settings, where the user can grant the denied permissions.
     */
    public void gotoSettings() {
        isShowDialog = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(ConsulatevfsActivity.this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                final Intent myAppSettings = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(myAppSettings);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Decodes the whole file at full size, without sampling, and passes the bitmap and absolute
     * path to setImage. A missing file adds nothing, and an IOException is only logged.
     */
    private void loadImageFromStorage(String path) {

        try {
            File f = new File(path);
            f.getName();
            String absulet;
            absulet = f.getAbsolutePath();
            if (f.exists()) {
                Bitmap myBitmap;
                try (FileInputStream in = new FileInputStream(f)) {
                    myBitmap = BitmapFactory.decodeStream(in);
                }

                setImage(myBitmap, absulet);
                Log.e("devuser", "ConsulatevfsActivity loadImageFromStore call");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each choice re-checks permissions first. If any permission is missing, requestPermission
     * returns false and only the system prompt appears; onRequestPermissionsResult reopens this
     * chooser when everything is granted.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (requestPermission()) {
                    if (options[item].equals("Take Photo")) {
                        // Take Photo passes 4 and Gallery passes 5 as the selectContent extra, and
                        // ScanActivity reads that extra.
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

    /**
     * The scanner's result comes back to onActivityResult under SCANNER_REQUEST_CODE.
     */
    private void startScan(int preference) {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", preference);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }
    /**
     * Rejects an empty remark and NA written as NA, na or Na. There is no trimming, so " NA" or
     * "nA" passes.
     */
    private boolean validate_remark() {
        remark = txtremark.getText().toString();
        if (remark.equals("") || remark.equals("NA") || remark.equals("na") || remark.equals("Na")) {
            DialogUtils.showMessage(this, "Please Enter remark");
            return false;
        } else {
            return true;
        }
    }
    /**
     * Requires at least one saved photo path. setImage and setGalleryImage are the only places
     * that add paths.
     */
    private boolean validatefield() {
        if (imgurl.size() <= 0) {
            DialogUtils.showMessage(this, "Please take at list one photo");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are ignored, so the photo list stays unchanged.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getExtras().getParcelable("scannedResult");
            Bitmap bitmap = null;
            try {
                Log.e("devuser", "PassportDeliveredActivity preResponse");
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // The scanner's copy is removed once the bitmap is in memory. The photo then lives
                // only in the file written by CommonUtils.saveBitmap, whose path goes on to
                // loadImageFromStorage.
                getContentResolver().delete(uri, null, null);
                String savedPath = CommonUtils.saveBitmap(bitmap, "Consulatevfsq", this);

                loadImageFromStorage(savedPath);
                Log.e("devuser", "ConsulatevfsActivity onActivityResult call");
            } catch (IOException e) {
                e.printStackTrace();
                DialogUtils.showMessage(this, "Error in image ");
            }
        }

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulatevfs);
        Button btntakephoto = findViewById(R.id.btntakephoto);
        Button btnsign = findViewById(R.id.getsign);
        txtremark = findViewById(R.id.txtremark);
        Button btnclear = findViewById(R.id.clear);
        parent_layout = findViewById(R.id.parent_layout);
        // Clears any views from the layout so it holds only the thumbnails added later, keeping it
        // in step with imgurl.
        parent_layout.removeAllViews();
        this.context = this;
        networkChecker = new NetworkChecker(this);
        new PrefManager(this);
        empid = PrefManager.getString("empid");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Consulate/VFS");
        imgurl = new ArrayList<>();
        // Asks for missing permissions as soon as the screen opens. The return value is ignored
        // here, but a full grant makes onRequestPermissionsResult open the photo chooser straight
        // away.
        requestPermission();

        tempDir = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.external_dir) + "/";
        ContextWrapper cw = new ContextWrapper(this);
        // getDir creates the app-private directory when it does not yet exist.
        cw.getDir(getResources().getString(R.string.external_dir), Context.MODE_PRIVATE);
        // Joins date, time and a random fraction with underscores.
        uniqueId = getTodaysDate() + "_" + getCurrentTime() + "_" + Math.random();
        btntakephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
        btnclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checks run in this order: network, then photos, then remark, then location. The && means
        // a missing photo is reported before an empty remark.
        btnsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (networkChecker.isConnected()) {
                    if (validatefield() && validate_remark()) {
                        DialogUtils.showProgress(context);
                        DialogUtils.hideProgress();
                        // The result of checkMockLocation is only written to the log; the branches
                        // below use the flags set on gps.
                        boolean mockLocationIsSetting = gps.checkMockLocation();

                        // Refreshes the fix so canGetLocation and isMockLocation reflect the
                        // current state before they are tested.
                        gps.getLocation();
                        if (!gps.canGetLocation) {
                            gps.getLocation();
                            DialogUtils.hideProgress();
                            gps.showSettingsAlert();
                        } else if (gps.isMockLocation) {

                            gps.stopUsingGps();
                            DialogUtils.hideProgress();
                            Toast.makeText(ConsulatevfsActivity.this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                            Log.e("devuser", "mock location on" + gps.isMockLocation + " " + mockLocationIsSetting);
                        } else if (gps.canGetLocation && !gps.isMockLocation) {
                            latitude = gps.getLatitude();
                            longitude = gps.getLongitude();
                            DialogUtils.hideProgress();
                            Log.e("devuser", "else " + gps.isMockLocation + " " + mockLocationIsSetting);
                            // A 0,0 position is treated as no fix. Taps one to three show a
                            // dialog; from the fourth tap on, an indefinite snackbar suggests
                            // restarting the phone instead.
                            if (latitude == 0 && longitude == 0) {
                                NETWORK_ISSUE_COUNTER = NETWORK_ISSUE_COUNTER + 1;
                                gps.stopUsingGps();
                                Log.e("devuser", "counyter " + NETWORK_ISSUE_COUNTER);
                                if (NETWORK_ISSUE_COUNTER < 4) {
                                    DialogUtils.showMessage(ConsulatevfsActivity.this, "Network Problem!. Please Try after some Time..");
                                } else {
                                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                                    snackbar.setAction("Ok", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                                    snackbar.show();
                                }
                                Log.e("devuser", "Network Problem!. Please Try after some Time..");
                            } else {
                                // A usable fix resets the counter and stops GPS. The progress
                                // dialog stays up across both network tasks until one of them
                                // hides it.
                                NETWORK_ISSUE_COUNTER = 0;
                                gps.stopUsingGps();
                                //Image Upload
                                DialogUtils.showProgress(context);
                                new AsyncCallerUploadImages().execute();
                            }
                        }
                    }
                } else {
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });



    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow closes the screen, the same as the clear button.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Handles every request code the same way. An empty grantResults array, which Android returns
     * when the request is interrupted, leaves someDenied false and so reopens the chooser.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean someDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {
                // PackageManager.PERMISSION_DENIED sets someDenied, so it ends up true
                // when at least one permission was refused. That path sends the user to app
                // settings, and only a full grant reopens the photo chooser.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    someDenied = true;
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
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
        // A fresh tracker on each resume means a location turned on in settings while away is
        // picked up on return.
        gps = new GpsTracker(this);
    }

    /**
     * Collects each permission not yet granted: storage read and write below Android 13, media
     * images from Android 13 on, and the camera on every version. Any missing ones are requested
     * with request code 7. It returns true only when nothing is missing, and below Android 6 it
     * always returns true because permissions are granted at install.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                try {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (listPermissionsNeeded.size() > 0) {
                String[] permissions = new String[listPermissionsNeeded.size()];
                for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                    permissions[i] = listPermissionsNeeded.get(i);
                }
                requestPermissions(permissions, 7);
            }

            return listPermissionsNeeded.size() == 0;
        }
        return true;
    }

    /**
     * Resolves a gallery Uri to a file path through the MediaStore DATA column. It then decodes
     * the image at 1/8 scale, so a 4000x3000 photo becomes 500x375. Any exception, such as a null
     * cursor or a missing column, shows an error and adds nothing.
     */
    public void setGalleryImage(Intent data) {
        String absulet;


        Log.e("devuser", "absulet path " + data);
        final ImageView imageView = new ImageView(this);

        imageView.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen._100sdp), (int) getResources().getDimension(R.dimen._100sdp)));
        imageView.setMaxHeight(20);
        imageView.setMaxWidth(20);
        imageView.setPadding(5, 5, 5, 5);

        Uri tempUri;
        try {

            tempUri = data.getData();
            String filePath = null;
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(tempUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            filePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            cursor.close();

            File file = null;

            file = new File(filePath);

            absulet = filePath;

            String oldFileName = file.getName();

            Log.e("devuser", "absulet path " + absulet);
            Log.e("devuser", "old file Name " + oldFileName);


            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = 8;
            final File finalFile = file;
            Bitmap bitmap = BitmapFactory.decodeFile(absulet, o);
            int originalByteCount = bitmap.getByteCount();

            Log.e("devuser", "original byteCount " + originalByteCount);
            // The downsampled bitmap replaces the original file when it is large. For example,
            // 500x375 at 4 bytes per pixel is 750000 bytes, which is over 500000, so the file is
            // rewritten as a JPEG from the smaller image.
            if (originalByteCount > 500000) {
                FileOutputStream out = new FileOutputStream(finalFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            }


            imageView.setImageBitmap(bitmap);

            imgurl.add(absulet);
            Log.e("imagepatharray", "" + imgurl.size());
            parent_layout.addView(imageView);

        } catch (final Exception ex) {
            DialogUtils.showMessage(this, "Error in image ");
        }

    }

    /**
     * Adds a square thumbnail the size of _100sdp and then records the path. Both lists grow
     * together, so view index i in parent_layout matches imgurl index i.
     */
    public void setImage(Bitmap bitmap, String absulet) {


        Log.e("devuser", "ConsulatevfsActivity setImageCall");
        final ImageView imageView = new ImageView(this);

        imageView.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen._100sdp), (int) getResources().getDimension(R.dimen._100sdp)));
        imageView.setMaxHeight(20);
        imageView.setMaxWidth(20);
        imageView.setPadding(5, 5, 5, 5);

        imageView.setImageBitmap(bitmap);


        parent_layout.addView(imageView);
        imgurl.add(absulet);
        Log.e("imagepatharray", "" + imgurl.size());
    }


    /**
     * First network step: doInBackground sends every path in imgurl through ImageUploader off the
     * main thread, and onPostExecute runs back on the main thread.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ImageUploader postAPI = new ImageUploader(ConsulatevfsActivity.this);
            String url = "https://tracker.example/visaapi/api/Upload/UploadPhotos";
            Log.e("consulatevfs image", "upload" + url);
            // The whole list goes in one call, so a failure means no photo URLs reach the record.
            return postAPI.upload(imgurl, url);
        }

        @Override
        public void onPostExecute(FlaggedList imagelistdata) {
            // On success, the body holds the response text; on failure,
            // message holds the text shown to the user.
            if (imagelistdata.success) {
                try {
                    String Responce = imagelistdata.body;
                    Log.e("Responce", "consulatevfs image" + Responce);
                    // The upload response must parse as a JSON array of photo URLs. If it does
                    // not, the catch below reports the error and the record is not posted.
                    JSONArray imageURLarray = new JSONArray(Responce);

                    // Builds the record for the insert endpoint, with longitude stored under the
                    // key langitude. The photo URLs go in as the parsed JSONArray, not as a
                    // string.
                    JSONObject donorObj = new JSONObject();
                    donorObj.put("remark", txtremark.getText().toString());
                    donorObj.put("langitude", longitude);
                    donorObj.put("latitude", latitude);
                    donorObj.put("empCode", empid);
                    donorObj.put("PhotoUrlList", imageURLarray);

                    Log.e("Responce", "consulatevfs obj" + donorObj.toString());
                    // The progress dialog is left showing; AsyncCallerPassportDeliver hides it
                    // when the insert finishes.
                    new AsyncCallerPassportDeliver().execute(donorObj.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(context, "Unable to upload photos, please try again");
                }


            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(context, imagelistdata.message);
            }
        }

    }





// delevery start


    public class AsyncCallerPassportDeliver extends AsyncTask<String, Void, FlaggedList> {

        /**
         * Second network step: it takes one argument, the record JSON string, and posts it through
         * ApiClient.
         */
        private AsyncCallerPassportDeliver() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient postAPI = new ApiClient(ConsulatevfsActivity.this);
            String url = "https://tracker.example/visaapi/api/ConsltVFS/InsertConsultVFSDetails";
            Log.e("request", "consulatevfs data url" + url);
            return postAPI.post(params[0], url);
        }

        @Override
        public void onPostExecute(FlaggedList listdata) {
            // The dialog is hidden first so it closes on both success and failure.
            DialogUtils.hideProgress();
            if (listdata.success) {
                try {
                    String Responce = listdata.body;
                    Log.e("response", "consulatevfs data url" + Responce);
                    // Local photo files are deleted only after a confirmed insert, and the result
                    // of each delete is ignored. On failure the files and imgurl stay as they are,
                    // so tapping submit again re-uploads every photo.
                    for (int i = 0; i < imgurl.size(); i++) {
                        new File(imgurl.get(i)).delete();
                    }
                    DialogUtils.showMessage(context, "Record inserted successfully...");
                    finish();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            } else {
                // The activity stays open with its photos and remark, so the user can retry.
                DialogUtils.showMessage(context, listdata.message);
            }
        }

    }

}
