/*
 * Collects an SME agent's KYC details, photographs supporting documents with the camera and
 * submits everything in two network steps. On creation it loads region, state, customer-type and
 * branch lists into four spinners, because submit later looks up ids in those arrays by spinner
 * position. Each document button stores a tag in phototype and launches the camera once
 * permissions are granted; the result handler overwrites the captured file with a smaller copy,
 * shows its path on the matching label and keeps it in imgUrl. Submit uploads every path in
 * imgUrl, then posts the form as JSON together with the array the upload returned.
 */
package com.quavovel.product.fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import network.ImageUploader;
import network.NetworkChecker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import helper.DialogUtils;
import helper.FilePathResolver;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddAgentSME extends Fragment {

    MyEditText txtagentname;
    MyEditText txtaddressone;
    MyEditText txtaddresstwo;
    MyEditText txtpostalcode;
    Spinner spregioncode;
    Spinner spstatecode;
    MyEditText txtphoneno;
    MyEditText txtcontactperson;
    MyEditText txtproprietor;
    MyEditText txtemailid;
    MyEditText txtproposedbusiness;
    Spinner spcustomertype;
    MyEditText txtpannumber;
    MyEditText txtpanname;
    MyEditText txtgstnumber;
    MyEditText txtrconnectagentid;
    MyEditText txtcreditlimit;
    Spinner spbranchlocation;
    MyEditText txtacchandling;
    MyEditText txtsaleshandling;
    MyEditText txtcontactpersonemail;
    MyEditText txtcontactpersondesig;
    MyEditText txtcontactpersonmobileno;
    MyTextView txtgstcertificate;
    MyTextView txtphote;
    MyTextView txtpancard;
    MyTextView txtadharcard;
    MyTextView txtutilitybill;
    MyTextView txtshopestblishment;
    MyTextView txtbankstatement;
    Button btngstcertificat;
    Button btnphoto;
    Button btnpancard;
    Button btnaadharcard;
    Button btnshopestblistment;
    Button btnbankstatement;
    Button btnutility;
    Button btnsubmit;
    PrefManager pref;
    String empid;
    NetworkChecker cd;
    /**
     * Filled only by AsyncGetGegionid.onPostExecute and null until that load succeeds. Each
     * array's index order is the item order of its spinner, so a selected position maps straight
     * back to an entry.
     */
    JSONArray lstRegion;
    JSONArray lstState;
    JSONArray lstCustType;
    JSONArray lstBranch;
    ArrayAdapter<String> adapter_spstatecode;
    ArrayAdapter<String> adapter_spregioncode;
    ArrayAdapter<String> adapter_spcustomertype;
    ArrayAdapter<String> adapter_spbranchlocation;
    RadioGroup radiogroup;
    /**
     * Sent as ClientOnOffLine and changed only by the radiogroup listener, which sets one of
     * "Online", "Offline" or "Both".
     */
    String client = "Online";
    RadioGroup radiogroup_isriyaconnect;
    /**
     * Sent as RiyaConRequire; the radiogroup_isriyaconnect listener switches it between "Yes" and
     * "No".
     */
    String riyaConnectIdRequired = "Yes";


    /**
     * Set by the PICK_FILE_REQUEST branch of onActivityResult from the path resolved for the
     * picked content URI.
     */
    private String selectedFilePath;
    /**
     * Tag of the document being captured, set by each document button before the camera opens and
     * read in previewCapturedImage to choose the label. Being static, it belongs to the class
     * rather than to this fragment instance.
     */
    static String phototype = "";
    /**
     * Local file paths that AsyncCallerUploadImages uploads, in insertion order. Camera, file-pick
     * and request 145 results all append here, and retaking a document removes that label's
     * earlier path first.
     */
    private ArrayList<String> imgUrl = new ArrayList<>();
    /**
     * Set by captureImage just before the camera starts and read by previewCapturedImage when the
     * result arrives, so the two calls must happen in that order.
     */
    private Uri fileUri;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    //Directory name to store captured images
    private static final String IMAGE_DIRECTORY_NAME = "Hello Camera";
    /**
     * Builds the target file for a camera capture under IMAGE_DIRECTORY_NAME, in external storage
     * when it is mounted and in the public Pictures folder otherwise. Only MEDIA_TYPE_IMAGE yields
     * a file; any other type returns null.
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        String pathimg = "";
        Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (isSDPresent) {
            Log.e("devuser", "getExternalStorageDiredctory");
            pathimg = Environment.getExternalStorageDirectory().toString();
        } else {
            Log.e("devuser", "getExternalStoragePublicDirectory");
            pathimg = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        File mediaStorageDir = new File(pathimg, IMAGE_DIRECTORY_NAME);
        // Only the last folder is created and the boolean result is ignored, so an existing folder
        // is fine.
        mediaStorageDir.mkdir();
        // The name is "IMG_" plus a stamp with one-second resolution, so two captures within the
        // same second map to the same file and the second overwrites the first.
        String timeStamp = FormUtils.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()));
        File mediaFile = null;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    public static final int MEDIA_TYPE_IMAGE = 1;
    private static final int PICK_FILE_REQUEST = 11;
    /**
     * Shown when a requested permission was denied. The dialog cannot be dismissed by back or an
     * outside tap, and its only button opens this app's system settings page so the user can grant
     * the permissions there.
     */
    public void gotoSettings() {
        isShowDialog = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        // Add the button
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The "package" URI names this app, so the settings screen opens on its details
                // rather than on a list of apps.
                Intent intent = FormUtils.newIntent( "android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

// Create the AlertDialog
        builder.setCancelable(false);
        builder.show();
    }

	/**
     * Capturing Camera Image will lauch camera app requrest image capture
     */
    private void captureImage() {
        // The camera app writes the full-size picture to fileUri instead of returning it in the
        // result intent; request code 1 routes the result to previewCapturedImage.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, 1);
    }

    /**
     * Display Captured Image
     */

    private void previewCapturedImage() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of each side, so a 4000x3000 capture becomes 500x375 pixels,
            // about 1/64 of the original.
            options.inSampleSize = 8;
            final Bitmap bitmap = BitmapFactory.decodeFile(fileUri.getPath(), options);
            if (bitmap == null) {
                DialogUtils.showMessage(getActivity(), "Unable to capture image, please try again.");
                return;
            }

            // The reduced bitmap is written back over the original capture at JPEG quality 100, so
            // the file that is later uploaded is the small version.
            File destination = new File(fileUri.getPath());
            OutputStream fo = new FileOutputStream(destination);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
            fo.flush();
            fo.close();
            ImageView img = new ImageView(getActivity());
            img.setLayoutParams(new ViewGroup.LayoutParams(250,
                    250));
            img.setMaxHeight(400);
            img.setMaxWidth(400);
            img.setPadding(5, 5, 5, 5);
            img.setImageBitmap(bitmap);
            // The new path is appended before the label check, so it stays in imgUrl even when
            // phototype matches no label.
            imgUrl.add(fileUri.getPath());
            Log.e("imagepatharray", ""+imgUrl.size());
            if(phototype.equals("Photo"))
            {
                // removeAll drops every copy of the path this label showed before, so retaking a
                // document replaces its earlier capture instead of uploading both.
                imgUrl.removeAll(Arrays.asList(txtphote.getText().toString()));
                txtphote.setText(destination.getAbsolutePath());
                imgUrl.add(destination.getPath());
            }
            if(phototype.equals("Gstcert"))
            {
                imgUrl.removeAll(Arrays.asList(txtgstcertificate.getText().toString()));
                txtgstcertificate.setText(destination.getAbsolutePath());
                imgUrl.add(destination.getPath());
            }
            if(phototype.equals("Pancard"))
            {
                imgUrl.removeAll(Arrays.asList(txtpancard.getText().toString()));
                txtpancard.setText(destination.getAbsolutePath());
                imgUrl.add(destination.getPath());
            }
            if(phototype.equals("Adharcard"))
            {
                imgUrl.removeAll(Arrays.asList(txtadharcard.getText().toString()));
                txtadharcard.setText(destination.getAbsolutePath());
                imgUrl.add(destination.getPath());
            }
            if(phototype.equals("License"))
            {
                imgUrl.removeAll(Arrays.asList(txtshopestblishment.getText().toString()));
                txtshopestblishment.setText(destination.getAbsolutePath());
                imgUrl.add(destination.getPath());
            }
            if(phototype.equals("Bank"))
            {
                imgUrl.removeAll(Arrays.asList(txtbankstatement.getText().toString()));
                txtbankstatement.setText(destination.getAbsolutePath());
                imgUrl.add(destination.getPath());
            }
            if(phototype.equals("Bill"))
            {
                imgUrl.removeAll(Arrays.asList(txtutilitybill.getText().toString()));
                txtutilitybill.setText(destination.getAbsolutePath());
                imgUrl.add(destination.getPath());
            }

        } catch (NullPointerException | FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void selectImage() {
        // Opens the camera only when requestPermission reports every permission granted; otherwise
        // the system prompt runs, and onRequestPermissionsResult calls this method again
        // afterwards.
        if (requestPermission()) {
            captureImage();
        }
    }

    /**
     * Returns a display name for the URI. For content URIs it reads the provider's DISPLAY_NAME
     * column; otherwise, or when that gives nothing, it uses the last path segment. For example,
     * "/storage/docs/IMG_1.jpg" gives "IMG_1.jpg", and a path with no '/' is returned whole.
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
                // Runs even when no row was found; when query returned null this close throws.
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

    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the camera capture started by captureImage.
        if (requestCode == 1) {

            // A cancelled capture leaves the labels and imgUrl
            // unchanged.
            if(resultCode==Activity.RESULT_CANCELED)
            {
                return;
            }
            try {
                previewCapturedImage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2) {


            if(resultCode==Activity.RESULT_CANCELED)
            {
                return;
            }
            try {
                data.getData();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(requestCode == PICK_FILE_REQUEST){

            if(resultCode==Activity.RESULT_CANCELED)
            {
                return;
            }
            // A successful result can still arrive without an intent, and there is then no URI to
            // resolve.
            if (data == null) {
                //no data present
                return;
            }
            Uri selectedFileUri = data.getData();
            // The resolver's path is stored only when it is non-empty; the TextView built below
            // shows the display name from getFileName.
            selectedFilePath = FilePathResolver.getPath(getActivity(), selectedFileUri);

            if (selectedFilePath != null && !selectedFilePath.equals("")) {

                TextView tx = new TextView(getActivity());

                tx.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                tx.setPadding(5, 5, 5, 5);
                tx.setTextColor(Color.parseColor("#FFFFFF"));
                tx.setText(getFileName(selectedFileUri));

                imgUrl.add(selectedFilePath);

            } else {
                Toast.makeText(getActivity(), "file not found.....", Toast.LENGTH_SHORT).show();
            }

        }



        else if(requestCode == 145){

            if(resultCode==Activity.RESULT_CANCELED)
            {
                return;
            }
            // The extra is parsed as a list rendered in "[a, b]" form: the brackets are cut off
            // and the rest is split on ", ". For example, "[/x.jpg, /y.jpg]" gives two paths,
            // while "[]" gives one empty string, which is still added.
            String imageArray = data.getStringExtra("ImageArray");
            String trimmed = imageArray.substring(1, imageArray.length() - 1);
            List<String> list = Arrays.asList(trimmed.split(", "));
            Log.e("length",""+list.size());
            for (int i = 0 ;  i < list.size(); i++) {
                ImageView img = new ImageView(getActivity());
                img.setLayoutParams(new ViewGroup.LayoutParams(250,
                        250));
                img.setMaxHeight(400);
                img.setMaxWidth(400);
                img.setPadding(5, 5, 5, 5);
                imgUrl.add( list.get(i));
            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Installing a freshly built, empty VM policy clears the default file-URI exposure check,
        // which would otherwise make Uri.fromFile in captureImage fail when passed to the camera
        // on newer Android releases.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        View rootView = inflater.inflate(R.layout.fragment_add_agent_sme, container, false);
        radiogroup_isriyaconnect = rootView.findViewById(R.id.radiogroup_isriyaconnect);
        radiogroup = rootView.findViewById(R.id.radiogroup);
        txtagentname = rootView.findViewById(R.id.txtagentname);
        txtaddressone = rootView.findViewById(R.id.txtaddressone);
        txtaddresstwo = rootView.findViewById(R.id.txtaddresstwo);
        txtpostalcode = rootView.findViewById(R.id.txtpostalcode);
        spregioncode = rootView.findViewById(R.id.spregioncode);
        spstatecode = rootView.findViewById(R.id.spstatecode);
        txtphoneno = rootView.findViewById(R.id.txtphoneno);
        txtcontactperson = rootView.findViewById(R.id.txtcontactperson);
        txtproprietor = rootView.findViewById(R.id.txtproprietor);
        txtemailid = rootView.findViewById(R.id.txtemailid);
        txtproposedbusiness = rootView.findViewById(R.id.txtproposedbusiness);
        spcustomertype = rootView.findViewById(R.id.spcustomertype);
        txtpannumber = rootView.findViewById(R.id.txtpannumber);
        txtpanname = rootView.findViewById(R.id.txtpanname);
        txtgstnumber = rootView.findViewById(R.id.txtgstnumber);
        txtrconnectagentid = rootView.findViewById(R.id.txtrconnectagentid);
        txtcreditlimit = rootView.findViewById(R.id.txtcreditlimit);
        spbranchlocation = rootView.findViewById(R.id.spbranchlocation);
        txtacchandling = rootView.findViewById(R.id.txtacchandling);
        txtsaleshandling = rootView.findViewById(R.id.txtsaleshandling);
        txtcontactpersonemail = rootView.findViewById(R.id.txtcontactpersonemail);
        txtcontactpersondesig = rootView.findViewById(R.id.txtcontactpersondesig);
        txtcontactpersonmobileno = rootView.findViewById(R.id.txtcontactpersonmobileno);
        txtgstcertificate = rootView.findViewById(R.id.txtgstcertificate);
        txtphote = rootView.findViewById(R.id.txtphote);
        txtpancard = rootView.findViewById(R.id.txtpancard);
        txtadharcard = rootView.findViewById(R.id.txtadharcard);
        txtutilitybill = rootView.findViewById(R.id.txtutilitybill);
        txtshopestblishment = rootView.findViewById(R.id.txtshopestblishment);
        txtbankstatement = rootView.findViewById(R.id.txtbankstatement);
        btngstcertificat = rootView.findViewById(R.id.btngstcertificat);
        btnphoto = rootView.findViewById(R.id.btnphoto);
        btnpancard = rootView.findViewById(R.id.btnpancard);
        btnaadharcard = rootView.findViewById(R.id.btnaadharcard);
        btnshopestblistment = rootView.findViewById(R.id.btnshopestblistment);
        btnbankstatement = rootView.findViewById(R.id.btnbankstatement);
        btnutility = rootView.findViewById(R.id.btnutility);
        btnsubmit = rootView.findViewById(R.id.btnsubmit);
        pref = new PrefManager(getActivity());
        // empid identifies the user both in the dropdown request and in the save URL.
        empid = PrefManager.getString("empid");
        cd = new NetworkChecker(getActivity());
        // Dropdowns load only when online at creation; if offline, the spinners stay empty until
        // the fragment is recreated, and submit then fails while looking up ids.
        if (cd.isConnected()) {
            new AsyncGetGegionid().execute();

        } else {
            DialogUtils.showMessage(getActivity(), "Please connect to internet");
        }

        // Only the two known button ids change the value; any other id leaves it unchanged.
        radiogroup_isriyaconnect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.radioButton_yes)
                {
                    riyaConnectIdRequired = "Yes";
                } else if (checkedId == R.id.radioButton_no)
                 {
                    riyaConnectIdRequired = "No";
                }

            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.radioButton1) {

                    client = "Online";
                } else if (checkedId == R.id.radioButton2) {
                    client = "Offline";
                } else if (checkedId == R.id.radioButton3) {

                    client = "Both";

                }

            }
        });
        // Every document button follows the same pattern: set phototype first, then selectImage,
        // because the tag must already be in place when the camera result comes back.
        btnaadharcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = "Adharcard";
                selectImage();
            }
        });
        btnphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = "Photo";
                selectImage();
            }
        });

        btngstcertificat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = "Gstcert";
                selectImage();
            }
        });
        btnpancard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = "Pancard";
                selectImage();
            }
        });
        btnshopestblistment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = "License";
                selectImage();
            }
        });
        btnbankstatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = "Bank";
                selectImage();
            }
        });
        btnutility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = "Bill";
                selectImage();
            }
        });

        // Submit runs the image upload first; the form itself is sent from
        // AsyncCallerUploadImages.onPostExecute once the upload result is known.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (cd.isConnected()) {
                        new PrefManager(getActivity());
                        new AsyncCallerUploadImages().execute();

                    } else {
                        DialogUtils.showMessage(getActivity(), "Please connect to internet");
                    }
                } catch (Exception ex) {

                }
            }
        });
        return rootView;
    }

    boolean isShowDialog = false;

    /**
     * Returns true when nothing is missing. Before Android 6 permissions are granted at install,
     * so it returns true at once. Otherwise it collects each missing permission, asks for all of
     * them in one request and returns false, so the caller does not open the camera yet.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<String>();


            // From Android 13 onward image access uses READ_MEDIA_IMAGES instead of the two
            // storage permissions checked in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                            != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The camera permission is checked on every release from Android 6 onward, whatever
            // storage permission applies.
            try {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.CAMERA);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }

            if (permissionsNeeded.size() > 0) {


                // The list is copied into an array because requestPermissions takes a String
                // array; request code 7 is not checked when the answer arrives.
                String[] list = new String[permissionsNeeded.size()];
                for (int i = 0; i < permissionsNeeded.size(); i++) {
                    list[i] = permissionsNeeded.get(i);
                }
                requestPermissions(list, 7);

            }
            if (permissionsNeeded.size() == 0)
                return true;
            return false;

        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean anyDenied = false;

        try {
            // An empty grantResults, which can happen when the prompt is interrupted, leaves
            // anyDenied false and so leads back to selectImage.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    anyDenied = true;
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (anyDenied) {
            gotoSettings();


        } else {
            selectImage();
        }
    }

    /**
     * Second step of submit: posts the form JSON and closes the progress dialog that
     * AsyncCallerUploadImages opened.
     */
    public class AsyncSaveKycData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSaveKycData() {}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... f_url) {
            ApiClient apiClient = new ApiClient(getActivity());
            // Parameter 0 is the JSON body and parameter 1 is the URL, matching the order in which
            // AsyncCallerUploadImages passes them to execute.
            FlaggedList response = apiClient.post(f_url[0], f_url[1]);
            return response;
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            // On success the body must be a JSON object with a "key1" string; a missing key or a
            // non-JSON body is only logged.
            if (response.success) {
                try {
                    JSONObject jsonObj = new JSONObject(response.body);
                    String key = jsonObj.getString("key1");
                    if (key.equals("OK")) {

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // The activity check avoids showing a dialog after the fragment has been detached
                // while the request was running.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), response.message);
            }
        }
    }

    /**
     * First step of submit: uploads the files listed in imgUrl, then builds the form JSON and
     * hands it to AsyncSaveKycData, which keeps the progress dialog open until the save finishes.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallerUploadImages() {}

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());

        }

        @Override
        public FlaggedList doInBackground(Void... params) {

            ImageUploader imageUploader = new ImageUploader(getActivity());
            // Runs off the main thread with the imgUrl list as it stands when submit was pressed.
            return imageUploader.upload(imgUrl,"https://intranet.agency.example/intranetapi/api/KYCUploadPhotos");

        }

        @Override
        public void onPostExecute(FlaggedList result) {

            // On success the progress dialog is left open on purpose, because AsyncSaveKycData
            // hides it after the save request finishes.
            if (result.success) {
                try {
                    Log.e("responce",result.body);
                    JSONObject jsonbody = new JSONObject();
                    jsonbody.put("AgencyName",txtagentname.getText().toString());
                    jsonbody.put("Add1",txtaddressone.getText().toString());
                    jsonbody.put("Add2",txtaddresstwo.getText().toString());
                    jsonbody.put("PostalCode",txtpostalcode.getText().toString());
                    // The region is sent as the spinner's displayed name, while branch is sent as
                    // the id found by position; an empty spinner returns null here and the
                    // resulting exception goes to the catch below.
                    jsonbody.put("RegionCode",spregioncode.getSelectedItem().toString());
                    jsonbody.put("StateCode",lstRegion.getJSONObject(spstatecode.getSelectedItemPosition()).getString("Id"));
                    jsonbody.put("PhoneNo",txtphoneno.getText().toString());
                    jsonbody.put("ContPerDesignation",txtcontactperson.getText().toString());
                    jsonbody.put("Directornm",txtproprietor.getText().toString());
                    jsonbody.put("EmialId",txtemailid.getText().toString());
                    jsonbody.put("BisinessItem",txtproposedbusiness.getText().toString());
                    jsonbody.put("CustType",spcustomertype.getSelectedItem().toString());
                    jsonbody.put("PanNo",txtpannumber.getText().toString());
                    jsonbody.put("NameOnPan",txtpanname.getText().toString());
                    jsonbody.put("RiyaConRequire",riyaConnectIdRequired);
                    jsonbody.put("GSTNo",txtgstnumber.getText().toString());
                    jsonbody.put("ClientOnOffLine",client);
                    jsonbody.put("RiyaConAgntId",txtrconnectagentid.getText().toString());
                    jsonbody.put("CreditLmt",txtcreditlimit.getText().toString());
                    // Works only because the branch spinner was filled from lstBranch in the same
                    // order; if the list never loaded, lstBranch is null and the catch reports an
                    // error.
                    jsonbody.put("BranchCode", lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition()).getString("Id"));
                    jsonbody.put("AccountPerCode",txtacchandling.getText().toString());
                    jsonbody.put("SalesPerCode",txtsaleshandling.getText().toString());
                    jsonbody.put("ContPerEmail",txtcontactpersonemail.getText().toString());
                    jsonbody.put("ContPerDesigOffice",txtcontactpersondesig.getText().toString());
                    jsonbody.put("ContPerMob",txtcontactpersonmobileno.getText().toString());
                    // The upload response body must be a JSON array; it is sent as the form's
                    // image list.
                    jsonbody.put("imgUrl",new JSONArray(result.body));
                    Log.e("reqest", jsonbody.toString());
                    AsyncSaveKycData asyncSaveKycData = new AsyncSaveKycData();
                    // The save URL carries a fixed record id of 0, the empid loaded in
                    // onCreateView and the category SME.
                    asyncSaveKycData.execute(jsonbody.toString(),"https://intranet.agency.example/intranetapi/api/Agent/AddKYCDetails?Id=0&userId="+empid+"&Category=SME");

                } catch (Exception ex) {
                    ex.printStackTrace();
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(getActivity(), "Unable to save KYC details, please check the entered data.");
                }
            } else {
                DialogUtils.hideProgress();
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), result.message);
            }

        }


    }

    /**
     * Loads the four dropdown lists from one request keyed by empid and binds each list to its
     * spinner.
     */
    public class AsyncGetGegionid extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetGegionid() {}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... f_url) {
            ApiClient apiClient = new ApiClient(getActivity());
            // The request URL is the endpoint prefix plus empid, built and sent through
            // AppUtils.buildWith with this ApiClient.
            FlaggedList response = AppUtils.buildWith(new StringBuilder("https://intranet.agency.example/intranetapi/api/Agent/GetAllddl?userid="), empid, apiClient);
            return response;
        }

        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            if (response.success) {
                try {
                    JSONObject jsonObj = new JSONObject(response.body);
                    // All four arrays must be present; if one is missing, the exception stops
                    // binding, so spinners after that point stay empty.
                    lstRegion = jsonObj.getJSONArray("lstRegion");
                    lstState = jsonObj.getJSONArray("lstState");
                    lstCustType = jsonObj.getJSONArray("lstCustType");
                    lstBranch = jsonObj.getJSONArray("lstBranch");
                    //Binding Region Adapter
                    List<String> regionNames = new ArrayList<>();
                    for (int i = 0; i < lstRegion.length(); i++) {
                        regionNames.add(lstRegion.getJSONObject(i).getString("Name"));
                    }
                    adapter_spregioncode = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, regionNames);
                    adapter_spregioncode
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spregioncode.setAdapter(adapter_spregioncode);
                    //Binding State
                    List<String> state_Names = new ArrayList<>();
                    for (int i = 0; i < lstState.length(); i++) {
                        // State entries use the "State" key for their label, unlike the other
                        // three lists, which use "Name".
                        state_Names.add(lstState.getJSONObject(i).getString("State"));
                    }
                    adapter_spstatecode = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, state_Names);
                    adapter_spstatecode
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spstatecode.setAdapter(adapter_spstatecode);
                    //Binding Cust Type
                    List<String> custTypeNames = new ArrayList<>();
                    for (int i = 0; i < lstCustType.length(); i++) {
                        custTypeNames.add(lstCustType.getJSONObject(i).getString("Name"));
                    }
                    adapter_spcustomertype = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, custTypeNames);
                    adapter_spcustomertype
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spcustomertype.setAdapter(adapter_spcustomertype);
                    //Branch binding
                    List<String> branchNames = new ArrayList<>();
                    for (int i = 0; i < lstBranch.length(); i++) {
                        branchNames.add(lstBranch.getJSONObject(i).getString("Name"));
                    }
                    adapter_spbranchlocation = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, branchNames);
                    adapter_spbranchlocation
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // With this adapter set, spbranchlocation positions line up with lstBranch,
                    // which the BranchCode lookup at submit relies on.
                    spbranchlocation.setAdapter(adapter_spbranchlocation);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // A failed load leaves the arrays null and the spinners empty, so a later submit
                // cannot build the form.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), response.message);
            }
        }
    }
}
