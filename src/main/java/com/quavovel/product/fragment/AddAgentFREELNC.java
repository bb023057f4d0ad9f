/*
 * A fragment with a form for adding an agent. onCreateView binds the form's views and, when the
 * device is online, starts AsyncGetGegionid, which loads region, state, customer-type and branch
 * lists from the server into four spinners. Each document button stores a tag in the shared
 * phototype field and opens a Take Photo / Choose from Gallery chooser, but only once
 * requestPermission reports that every needed permission is held. Results come back through
 * onActivityResult, which appends file paths to imgUrl. captureImage must run before its result
 * arrives, because previewCapturedImage reads the fileUri that captureImage stored.
 */
package com.quavovel.product.fragment;

import app.util.AppUtils;

import android.annotation.SuppressLint;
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
import com.quavovel.product.allwance_criteria.CustomGallery_Activity;
import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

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

import app.api.ApiClient;
import app.api.FlaggedList;

/**
 * Holds the form state as plain fields: radio choices as strings, server lists as JSON arrays and
 * picked files as paths in imgUrl.
 */
public class AddAgentFREELNC extends Fragment {
    NetworkChecker cd;
    private Uri fileUri;
    /**
     * Static, so every instance of this fragment shares it. It holds the tag of the document
     * button pressed last: Adharcard, Photo, Gstcert, Pancard, License, Bank or Bill.
     */
    static String phototype="";
    Button btngstcertificat,btnphoto,btnpancard,btnaadharcard, btnsubmit,btnshopestblistment,btnbankstatement,btnutility;
    RadioGroup radiogroup,radiogroup_isriyaconnect;
    Spinner spregioncode,spstatecode,spcustomertype,spbranchlocation;
    PrefManager pref;
    String empid;
    MyEditText txtagentname,txtaddressone,txtaddresstwo,txtpostalcode,txtphoneno
            ,txtcontactperson,txtproprietor,txtemailid,txtproposedbusiness
            ,txtpannumber,txtpanname,txtgstnumber,txtrconnectagentid,
            txtcreditlimit,txtacchandling,txtsaleshandling,txtcontactpersonemail,
            txtcontactpersondesig,txtcontactpersonmobileno,txtgsteffectivedate,txtcutomerposting;
    MyTextView txtgstcertificate,txtphote,txtpancard,txtadharcard,txtutilitybill,txtshopestblishment,txtbankstatement;

    /**
     * Filled only in AsyncGetGegionid.onPostExecute from the server response, so they stay null
     * until that load succeeds.
     */
    JSONArray lstRegion,lstState,lstCustType,lstBranch;
    ArrayAdapter<String> adapter_spregioncode, adapter_spstatecode,adapter_spcustomertype,adapter_spbranchlocation;
    /**
     * Kept equal to radiogroup_isriyaconnect's choice, "Yes" or "No". It stays "Yes" until the
     * user changes the selection.
     */
    String riyaConnectIdRequired = "Yes";
    /**
     * Kept equal to radiogroup's choice, "Online", "Offline" or "Both". It starts as "Online".
     */
    String client = "Online";

    /**
     * Set to true once the permission-settings dialog in gotoSettings has been shown.
     */
    boolean isShowDialog=false;
    /**
     * getOutputMediaFile builds a file only for this type value. captureImage passes the literal
     * 1, which matches it.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Collects file paths from all three sources: camera capture, the file picker and the custom
     * gallery. Entries are only appended here, so picking the same file twice stores it twice.
     */
    private ArrayList<String> imgUrl = new ArrayList<>();
    private String selectedFilePath;
    /**
     * Request code for the file-picker result, compared in onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 11;
    private static final String IMAGE_DIRECTORY_NAME = "Hello Camera";
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;


    /**
     * Picks a base folder and names a new JPEG inside it. If external storage reports "mounted"
     * (the value of Environment.MEDIA_MOUNTED), the base is the root of external storage.
     * Otherwise it is the public Pictures folder. In both cases the subfolder IMAGE_DIRECTORY_NAME
     * is used. Only the File object is created here, not the file itself.
     */
    private static File getOutputMediaFile(int type) {

        File mediaStorageDir;
        if (Boolean.valueOf(Environment.getExternalStorageState().equals("mounted")).booleanValue()) {
            Log.e("jdoe", "getExternalStorageDiredctory");
            mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString(), IMAGE_DIRECTORY_NAME);
        } else {
            Log.e("jdoe", "getExternalStoragePublicDirectory");
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), IMAGE_DIRECTORY_NAME);
        }

        // mkdir creates only the last folder level and returns false when it already exists. The
        // result is ignored, so an existing folder is simply reused.
        mediaStorageDir.mkdir();
        String timeStamp = FormUtils.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()));
        // Any type other than 1 returns null instead of a file.
        if (type == 1) {
            // The name joins the folder path, File.separator, "IMG_", the yyyyMMdd_HHmmss
            // timestamp and ".jpg".
            return new File(AppUtils.appendFour(new StringBuilder(String.valueOf(mediaStorageDir.getPath())), File.separator, "IMG_", timeStamp, ".jpg"));
        }
        return null;
    }

    /**
     * Shown by onRequestPermissionsResult when any permission is denied. Its only button opens
     * this app's system settings page so the user can grant the permissions there.
     */
    public void gotoSettings(){

        isShowDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent= FormUtils.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package:<name>" Uri makes the settings action open the details page for this
                // app's own package.
                intent.setData(Uri.fromParts("package",getActivity().getPackageName(), null));
                startActivity(intent);

            }
        });
        // Not cancelable, so tapping outside or pressing back does not close the dialog; only the
        // button does.
        builder.setCancelable(false);
        builder.show();

    }


    /**
     * The target Uri goes into the "output" extra (the value of MediaStore.EXTRA_OUTPUT), so the
     * camera writes the full image to that file. The Uri is also stored in fileUri, because the
     * request-code-1 result reads it back.
     */
    private void captureImage() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        this.fileUri = getOutputMediaFileUri(1);
        intent.putExtra("output", this.fileUri);
        startActivityForResult(intent, 1);
    }
    private void picImageFromGallery() {

        // Request code 145. The gallery activity returns its choices as a string extra named
        // "ImageArray".
        Intent i = new Intent(getActivity(), CustomGallery_Activity.class);
        startActivityForResult(i,145);

    }
    /**
     * Decodes the captured file, rewrites it smaller, then records its path. If decoding returns
     * null, a message is shown and nothing is added. NullPointerException, FileNotFoundException
     * and IOException are printed and swallowed; because the path is added only after the rewrite,
     * a failure leaves imgUrl unchanged.
     */
    private void previewCapturedImage() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 8 shrinks each side to one eighth, so pixels drop to one sixty-fourth.
            // For example, a 4000x3000 capture decodes as 500x375.
            options.inSampleSize = 8;
            Bitmap bitmap = BitmapFactory.decodeFile(this.fileUri.getPath(), options);
            if (bitmap == null) {
                DialogUtils.showMessage(getActivity(), "Unable to capture image, please try again.");
                return;
            }
            // The same path is overwritten with the downsampled bitmap at JPEG quality 100, so the
            // stored file keeps only the reduced image.
            File file = new File(this.fileUri.getPath());
            OutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
            ImageView imageView = new ImageView(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
            imageView.setLayoutParams(params);
            imageView.setMaxHeight(400);
            imageView.setMaxWidth(400);
            imageView.setPadding(5, 5, 5, 5);
            imageView.setImageBitmap(bitmap);
            imgUrl.add(this.fileUri.getPath());

            Log.e("imagepatharray", "" + imgUrl.size());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
    }
    /**
     * Each tap first calls requestPermission. If everything is already granted, the chosen action
     * starts at once. Otherwise the system permission prompt appears, and
     * onRequestPermissionsResult calls selectImage again so the user chooses once more.
     */
    private void selectImage() {
        final CharSequence[] options = new CharSequence[]{"Take Photo", "Choose from Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

                boolean result = requestPermission();
                if (result){
                    // Choices are matched by their label text, so these strings must stay
                    // identical to the entries in options.
                    if (options[item].equals("Take Photo")) {
                        captureImage();
                    } else if (options[item].equals("Choose from Gallery")) {
                        picImageFromGallery();
                    }
                }

            }
        });
        builder.show();
    }
    /**
     * For a content Uri, the name comes from the "_display_name" column (the value of
     * OpenableColumns.DISPLAY_NAME) of the first row. If that gives nothing, or the scheme is
     * different, the last path segment is used. For example, "/storage/docs/report.pdf" gives
     * "report.pdf", and a path with no slash is returned whole.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex("_display_name"));
                }
                // The cursor is closed on the normal path and again in the catch before
                // rethrowing, so neither path leaves it open.
                cursor.close();
            } catch (Throwable th) {
                cursor.close();
                throw th;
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
    /**
     * Routes by request code: 1 camera capture, 11 file picker, 145 custom gallery. A resultCode
     * of Activity.RESULT_CANCELED adds nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every code except 1 is handled in this first branch. The camera code 1 falls through to
        // the branches at the end.
        if (requestCode != 1) {
            try {

                // Code 2 returns without adding anything, whether or not it was cancelled.
                if (requestCode == 2) {
                    if (resultCode != Activity.RESULT_CANCELED) {
                        data.getData();
                        return;
                    }
                    return;
                }
            } catch (Exception e) {

                e.printStackTrace();
                return;
            }
            if (requestCode == PICK_FILE_REQUEST) {
                if (resultCode != Activity.RESULT_CANCELED) {
                    if (data == null) {

                        return;
                    }
                    Uri fileUri = data.getData();
                    // This local fileUri shadows the field of the same name, so the camera's
                    // stored Uri is untouched. The content Uri is resolved by FilePathResolver to
                    // a file-system path.
                    this.selectedFilePath = FilePathResolver.getPath( getActivity(), fileUri);
                    // A null or empty resolved path shows a toast and adds nothing.
                    if (this.selectedFilePath == null || this.selectedFilePath.equals("")) {

                        Toast.makeText(getActivity(), "file not found.....", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    TextView fileTextView = new TextView(getActivity());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    fileTextView.setLayoutParams(params);
                    fileTextView.setPadding(5, 5, 5, 5);
                    fileTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    fileTextView.setText(getFileName(fileUri));
                    // The resolved path is stored, not the content Uri, so later readers get a
                    // plain file path.
                    imgUrl.add(this.selectedFilePath);
                    return;
                }
                return;
            } else if (requestCode == 145) {
                if (resultCode != Activity.RESULT_CANCELED) {
                    String imagearray = data.getStringExtra("ImageArray");
                    // The extra is read in the format List.toString produces. The first and last
                    // characters are dropped and the rest is split on ", ". For example,
                    // "[/p/a.jpg, /p/b.jpg]" gives "/p/a.jpg" and "/p/b.jpg", while "[]" gives one
                    // empty string, which is added as a path.
                    String[] items = imagearray.substring(1, imagearray.length()-1).split(", ");
                    List<String> paths=Arrays.asList(items);
                    Log.e("length", "" + paths.size() );
                    for(int j=0;j<paths.size();j++){
                        ImageView imageView = new ImageView(getActivity());
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(250, 250);
                        imageView.setLayoutParams(params);
                        imageView.setMaxHeight(400);
                        imageView.setMaxWidth(400);
                        imageView.setPadding(5, 5, 5, 5);
                        imgUrl.add(paths.get(j));

                    }


                    return;
                }
                return;
            } else {
                return;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {

        } else {
            try {
                // A camera result that was not cancelled is processed from the file behind
                // fileUri.
                previewCapturedImage();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
    /**
     * Binds every view, starts the list load, then attaches the radio and button listeners. The
     * listeners only change fields, so their order does not matter.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        View rootView = inflater.inflate(R.layout.fragment_add_agent_freelnc, container, false);

        radiogroup_isriyaconnect=rootView.findViewById(R.id.radiogroup_isriyaconnect);
        radiogroup=rootView.findViewById(R.id.radiogroup);
        txtagentname=rootView.findViewById(R.id.txtagentname);
        txtaddressone=rootView.findViewById(R.id.txtaddressone);
        txtaddresstwo=rootView.findViewById(R.id.txtaddresstwo);
        txtpostalcode=rootView.findViewById(R.id.txtpostalcode);
        spregioncode=rootView.findViewById(R.id.spregioncode);
        spstatecode=rootView.findViewById(R.id.spstatecode);
        txtphoneno=rootView.findViewById(R.id.txtphoneno);
        txtcontactperson=rootView.findViewById(R.id.txtcontactperson);
        txtproprietor=rootView.findViewById(R.id.txtproprietor);
        txtemailid=rootView.findViewById(R.id.txtemailid);
        txtproposedbusiness=rootView.findViewById(R.id.txtproposedbusiness);
        spcustomertype=rootView.findViewById(R.id.spcustomertype);
        txtpannumber=rootView.findViewById(R.id.txtpannumber);
        txtpanname=rootView.findViewById(R.id.txtpanname);
        txtgstnumber=rootView.findViewById(R.id.txtgstnumber);
        txtrconnectagentid=rootView.findViewById(R.id.txtrconnectagentid);
        txtcreditlimit=rootView.findViewById(R.id.txtcreditlimit);
        spbranchlocation=rootView.findViewById(R.id.spbranchlocation);
        txtacchandling=rootView.findViewById(R.id.txtacchandling);
        txtsaleshandling=rootView.findViewById(R.id.txtsaleshandling);
        txtcontactpersonemail=rootView.findViewById(R.id.txtcontactpersonemail);
        txtcontactpersondesig=rootView.findViewById(R.id.txtcontactpersondesig);
        txtcontactpersonmobileno=rootView.findViewById(R.id.txtcontactpersonmobileno);

        txtgstcertificate=rootView.findViewById(R.id.txtgstcertificate);
        txtphote=rootView.findViewById(R.id.txtphote);
        txtpancard=rootView.findViewById(R.id.txtpancard);
        txtadharcard=rootView.findViewById(R.id.txtadharcard);
        txtutilitybill=rootView.findViewById(R.id.txtutilitybill);
        txtshopestblishment=rootView.findViewById(R.id.txtshopestblishment);
        txtbankstatement=rootView.findViewById(R.id.txtbankstatement);

        btngstcertificat=rootView.findViewById(R.id.btngstcertificat);
        btnphoto=rootView.findViewById(R.id.btnphoto);
        btnpancard=rootView.findViewById(R.id.btnpancard);
        btnaadharcard=rootView.findViewById(R.id.btnaadharcard);
        btnshopestblistment=rootView.findViewById(R.id.btnshopestblistment);
        btnbankstatement=rootView.findViewById(R.id.btnbankstatement);
        btnutility=rootView.findViewById(R.id.btnutility);
        btnsubmit=rootView.findViewById(R.id.btnsubmit);


        pref=new PrefManager(getActivity());
        // empid is the userid that AsyncGetGegionid puts in its request, so it must be read before
        // that task runs below.
        empid= PrefManager.getString("empid");

        cd = new NetworkChecker(getActivity());
        // When offline, only a message is shown and the spinners get no adapters. Nothing here
        // retries the load later.
        if (cd.isConnected()) {
            new AsyncGetGegionid().execute();
        } else {
            DialogUtils.showMessage(getActivity(), "Please connect to internet");


        }

        // Only the two known button ids change the value; any other id leaves it as it was.
        radiogroup_isriyaconnect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_yes: {
                        riyaConnectIdRequired = "Yes";
                        break;
                    }
                    case R.id.radioButton_no: {
                        riyaConnectIdRequired = "No";
                        break;
                    }


                }

            }
        });



        // Maps the three buttons to "Online", "Offline" and "Both"; an unknown id keeps the
        // previous value.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton1: {
                        client = "Online";
                        break;
                    }
                    case R.id.radioButton2: {
                        client = "Offline";
                        break;
                    }
                    case R.id.radioButton3: {
                        client = "Both";
                        break;
                    }

                }

            }
        });

        // All seven document buttons follow the same pattern: set the phototype tag, then open the
        // chooser. The tag is not stored with the paths in imgUrl.
        btnaadharcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype="Adharcard";
                selectImage();

            }
        });
        btnphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype="Photo";
                selectImage();

            }
        });
        btngstcertificat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype="Gstcert";
                selectImage();

            }
        });
        btnpancard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype="Pancard";
                selectImage();

            }
        });
        btnshopestblistment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype="License";
                selectImage();

            }
        });
        btnbankstatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype="Bank";
                selectImage();

            }
        });
        btnutility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype="Bill";
                selectImage();

            }
        });


        return rootView;
    }
    /**
     * requestCode is not checked, so any permission result is handled the same way. If any entry
     * is denied, the settings dialog opens; otherwise the chooser reopens. An empty grantResults
     * array, as when the prompt is interrupted, counts as none denied and reopens the chooser.
     */
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // set when any requested permission was denied
        boolean anyDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {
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
     * Returns true only when nothing is missing. Otherwise it asks for the missing permissions
     * with request code 7 and returns false, and the caller waits for onRequestPermissionsResult.
     * For example, on API 34 with camera granted but READ_MEDIA_IMAGES not, only READ_MEDIA_IMAGES
     * is requested.
     */
    @SuppressLint("NewApi")
    public boolean requestPermission() {
        // Before Android 6.0, permissions are granted at install time, so no check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> listPermissionsNeeded = new ArrayList<>();
        // Below API 33 the storage read and write permissions are checked. From 33 on,
        // READ_MEDIA_IMAGES is checked instead. CAMERA is checked on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Each check has its own try, so a failed check is logged and that permission is not
            // requested.
            try {
                if (getActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (getActivity().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            try {
                if (getActivity().checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add("android.permission.READ_MEDIA_IMAGES");
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        try {
            if (getActivity().checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add("android.permission.CAMERA");
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        if (listPermissionsNeeded.size() > 0) {
            // Copies the list into an array in order, because requestPermissions takes a String
            // array.
            String[] permissions = new String[listPermissionsNeeded.size()];
            for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                permissions[i] = listPermissionsNeeded.get(i);
            }
            requestPermissions(permissions, 7);
        }
        if (listPermissionsNeeded.size() == 0) {
            return true;
        }
        return false;
    }
    /**
     * Fetches the dropdown lists off the main thread and fills the four spinners in onPostExecute,
     * on the main thread.
     */
    public class AsyncGetGegionid extends AsyncTask<String, Void, FlaggedList> {
        /**
         * Private, yet the enclosing fragment can still create it in onCreateView, because nested
         * classes share private access.
         */
        private AsyncGetGegionid() {
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected FlaggedList doInBackground(String... args) {

            ApiClient jsonParser = new ApiClient(getActivity());
            // empid is appended as the userid query value. The FlaggedList that AppUtils.buildWith
            // returns is handed to onPostExecute.
            return AppUtils.buildWith(new StringBuilder("https://intranet.example/intranetapi/api/Agent/GetAllddl?userid="),
                    empid, jsonParser);
        }

        protected void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();

            // When success is set, the body holds the JSON; otherwise the message is shown as the
            // error.
            if (result.success) {
                try {

                    // The body must be an object holding the arrays lstRegion, lstState,
                    // lstCustType and lstBranch. State entries supply "State"; the others supply
                    // "Name". A missing key throws at that point, and the catch only prints it.
                    // Spinners filled before the failure keep their adapters, and later ones get
                    // none.
                    JSONObject mainjo = new JSONObject(result.body);

                    lstRegion=mainjo.getJSONArray("lstRegion");
                    lstState=mainjo.getJSONArray("lstState");
                    lstCustType=mainjo.getJSONArray("lstCustType");
                    lstBranch=mainjo.getJSONArray("lstBranch");
                    // Despite its name, this list holds the region names for spregioncode.
                    ArrayList<String> branch = new ArrayList<String>();
                    for(int i=0;i<lstRegion.length();i++) {
                        JSONObject jo = lstRegion.getJSONObject(i);
                        branch.add(jo.getString("Name"));

                    }
                    adapter_spregioncode = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, branch);
                    adapter_spregioncode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spregioncode.setAdapter(adapter_spregioncode);

                    ArrayList<String> state = new ArrayList<String>();
                    for(int i=0;i<lstState.length();i++) {
                        JSONObject jo = lstState.getJSONObject(i);
                        state.add(jo.getString("State"));

                    }
                    adapter_spstatecode = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, state);
                    adapter_spstatecode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spstatecode.setAdapter(adapter_spstatecode);

                    ArrayList<String> custtype = new ArrayList<String>();
                    for(int i=0;i<lstCustType.length();i++) {
                        JSONObject jo = lstCustType.getJSONObject(i);
                        custtype.add(jo.getString("Name"));

                    }
                    adapter_spcustomertype = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, custtype);
                    adapter_spcustomertype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spcustomertype.setAdapter(adapter_spcustomertype);


                    ArrayList<String> branchlocation = new ArrayList<String>();
                    for(int i=0;i<lstBranch.length();i++) {
                        JSONObject jo = lstBranch.getJSONObject(i);
                        branchlocation.add(jo.getString("Name"));

                    }
                    adapter_spbranchlocation = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, branchlocation);
                    adapter_spbranchlocation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spbranchlocation.setAdapter(adapter_spbranchlocation);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The server message is shown only while the fragment is still attached to an
                // activity.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), result.message);
            }

        }
    }

}
