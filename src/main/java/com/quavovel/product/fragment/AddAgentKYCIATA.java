/*
 * Collects KYC details for an IATA-category agent in a form, captures a photo of each supporting
 * document with the camera, and submits both to a remote API. onCreateView binds the views, loads
 * dropdown data with AsyncGetGegionid and wires one button per document type. Each button sets the
 * static phototype before selectImage, which asks for runtime permissions and launches the camera
 * into a file from getOutputMediaFile. onActivityResult hands the shot to previewCapturedImage,
 * which shrinks it and keeps its path in imgUrl. Submit runs AsyncCallerUploadImages to upload
 * imgUrl, then builds the JSON record from the form and the returned image list, and posts it with
 * AsyncSaveKycData.
 */
package com.quavovel.product.fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the form views and the state that the camera, permission and upload callbacks share. The
 * listeners that start those callbacks are registered in onCreateView, so the fields below are
 * bound before any of them can run.
 */
public class AddAgentKYCIATA extends Fragment {

    boolean permissionFlag = false;

    public static final int MEDIA_TYPE_IMAGE = 1;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private Uri fileUri; // file url to store the captured image
    private static final String IMAGE_DIRECTORY_NAME = "HelloCamera";
    /**
     * Document kind of the shot in progress, set by a button listener before selectImage. It is
     * static, so it lives on across instances of this class. Both the file name prefix and the
     * branch taken in previewCapturedImage read it; the values used are Photo, Gstcert, Pancard,
     * Adharcard, License, Bank and Bill.
     */
    static String phototype = "";

    /**
     * Sent as-is in the submitted record; no code here reassigns it.
     */
    String riyaConnectIdRequired = "Yes";

    /**
     * Client mode sent as ClientOnOffLine. The radio group listener sets Online, Offline or Both,
     * and Online stands until a button is checked.
     */
    String client = "Online";

    MyEditText txtagentname, txtaddressone, txtaddresstwo, txtpostalcode, txtphoneno, txtcontactperson,
            txtcontactpersonemail,
            txtcontactpersonmobileno,
            txtgstnumber,
            txtpannumber,
            txtpanname,
            txtbranchcode,
            txtcity,
            txtstate,
            txtcountry,
            txtacchandling,
            txtsaleshandling, txtiatanumber,
            txtcreditlimit, txtcontactpersondesig,
            txtaadharno;
    /**
     * Each of these text views shows the stored path of its document image, and
     * previewCapturedImage reads that text back to know which imgUrl entry to replace.
     */
    MyTextView txtgstcertificate, txtphote, txtpancard, txtadharcard, txtshopestblishment, txtbankstatement, txtutilitybill, txtgsteffectivedate;
    Button btngstcertificat, btnphoto, btnpancard, btnaadharcard, btnshopestblistment, btnbankstatement, btnutility, btnsubmit;
    Spinner spbranchlocation, spcustomertype;
    RadioGroup radiogroup;
    /**
     * Raw arrays from the dropdown response, kept so that submit can map a spinner position back
     * to an entry. lstBranch must keep the same order as the branch spinner's items.
     */
    JSONArray lstCustType, lstState, lstRegion, lstBranch;


    private DatePickerDialog todate = null;
    private DatePickerDialog fromdate = null;


    /**
     * dateFormatter is the dd/MM/yyyy form shown in the GST date field and dateFormatter01 the
     * yyyy-MM-dd form sent to the server; submit parses with the first and formats with the
     * second.
     */
    private SimpleDateFormat dateFormatter = null;
    private SimpleDateFormat dateFormatter01 = null;
    ArrayAdapter<String> adapter_spcustomertype, adapter_spregioncode, adapter_spstatecode, adapter_spbranchlocation;
    PrefManager pref;
    /**
     * Paths of the captured document images to upload, created in onCreateView. Each retake tries
     * to remove the earlier path for its type before adding the new one.
     */
    private ArrayList<String> imgUrl;
    String empid;
    NetworkChecker networkChecker;

    /**
     * Picks a storage folder for a new camera image, creates a HelloCamera subfolder in it, and
     * returns a file named after phototype and the current time. Any type other than
     * MEDIA_TYPE_IMAGE gives null.
     */
    private static File getOutputMediaFile(int type) {
        // External storage location
        String folder;
        // With external storage mounted, the storage root is used; otherwise the public Pictures
        // directory is tried.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.e("alex", "getExternalStorageDiredctory");
            folder = Environment.getExternalStorageDirectory().toString();
        } else {
            Log.e("alex", "getExternalStoragePublicDirectory");
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        File mediaStorageDir = new File(folder,
                IMAGE_DIRECTORY_NAME);

        // mkdir creates only this last level and returns false when the folder already exists, so
        // repeat shots reuse it.
        mediaStorageDir.mkdir();

        // Create a media file name
        String timeStamp = FormUtils.formatNow(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()));
        File mediaFile;
        // The pieces passed to AppUtils.appendFour are the folder path with a trailing separator,
        // then phototype, an underscore, the 14-digit yyyyMMddHHmmss stamp and .jpg.
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(AppUtils.appendFour(new StringBuilder().append(mediaStorageDir.getPath()).append(File.separator),
                    phototype, "_", timeStamp, ".jpg"));

        } else {
            return null;
        }
        return mediaFile;
    }

    boolean isShowDialog = false;

    /**
     * Shows a dialog that can't be cancelled and whose only button opens this app's system
     * settings page, so the user can grant camera and storage permissions by hand. It is reached
     * from onRequestPermissionsResult when any permission is denied.
     */
    public void gotoSettings() {
        isShowDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: scheme with this app's package name is the form the application
                // details settings screen expects.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Request code 1 is the camera launch from captureImage, and code 145 delivers a list of image
     * paths. A cancelled result is ignored in both cases, so the previous image for the type stays
     * in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_CANCELED) {

            } else {
                try {
                    // The camera wrote its image to fileUri, so nothing is read from the result
                    // intent here. Any exception is only printed.
                    previewCapturedImage();

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else if (requestCode == 145) {
            if (resultCode == Activity.RESULT_CANCELED) {

            } else {
                // The extra is a list rendered as text, e.g. [a.jpg, b.png]. Dropping the first
                // and last characters gives a.jpg, b.png, and splitting on comma-space gives two
                // paths.
                String s = data.getStringExtra("ImageArray");
                String trimmedString = s.substring(1, s.length() - 1);
                List<String> items = Arrays.asList(trimmedString.split(", "));
                Log.e("length", "" + items.size());
                for (int i = 0; i < items.size(); i++) {
                    ImageView img = new ImageView(getActivity());
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(250,
                            250);
                    img.setLayoutParams(layoutParams);
                    img.setMaxHeight(400);
                    img.setMaxWidth(400);
                    img.setPadding(5, 5, 5, 5);
                    String timeStamp = FormUtils.formatNow(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()));
                    // The extension is taken from the last dot, e.g. .png. The pieces passed for
                    // the new name are phototype, an underscore, a timestamp and that extension,
                    // with no directory, so File resolves the result against the process working
                    // directory.
                    String ext = items.get(i).substring(items.get(i).lastIndexOf("."));
                    String newPath = AppUtils.appendFour(new StringBuilder(), phototype, "_", timeStamp, ext);
                    File oldFilePath = new File(items.get(i));
                    File newFilePath = new File(newPath);

                    // renameTo reports failure as false instead of throwing, so the outcome
                    // reaches only the log.
                    String renamed = oldFilePath.renameTo(newFilePath) ? "true" : "false";
                    Log.e(renamed, renamed);

                    Log.e("old path", items.get(i));
                    Log.e("new path", newFilePath.getPath());

                }

            }
        }

    }

    /**
     * Launches the camera with EXTRA_OUTPUT set to a file Uri, so the image goes to that file and
     * onActivityResult with code 1 finds it through fileUri.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // start the image capture Intent
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, 1);
    }

    private boolean checkPermission(String permission) {
        int result = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compresses the captured image and records its path for the current photo type
     */
    private void previewCapturedImage() {
        try {
            // With inSampleSize 8, each side is decoded at one eighth, e.g. 4000x3000 becomes
            // 500x375, about 1/64 of the pixels. The small bitmap then overwrites the original
            // file at JPEG quality 100, so the path kept in imgUrl points to the reduced copy.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            final Bitmap bitmap = BitmapFactory.decodeFile(fileUri.getPath(), options);
            // decodeFile returns null when the file is missing or can't be decoded, e.g. if the
            // camera wrote nothing.
            if (bitmap == null) {
                DialogUtils.showMessage(getActivity(), "Unable to capture image, please try again.");
                return;
            }
            File f = new File(fileUri.getPath());
            // Writing back to the path just decoded works because decoding has finished before
            // this stream opens and truncates the file.
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            ImageView imglayout = new ImageView(getActivity());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(250,
                    250);
            imglayout.setLayoutParams(layoutParams);
            imglayout.setMaxHeight(400);
            imglayout.setMaxWidth(400);
            imglayout.setPadding(5, 5, 5, 5);
            imglayout.setImageBitmap(bitmap);

            // Each type first removes the path now shown in its text view from imgUrl, so a retake
            // replaces the old entry instead of adding another. The view shows getAbsolutePath
            // while the list gets getPath, and removal matches only when the two strings are
            // equal. An unknown phototype leaves both unchanged.
            if (phototype.equals("Photo")) {
                imgUrl.remove(txtphote.getText().toString());
                txtphote.setText(f.getAbsolutePath());
                imgUrl.add(f.getPath());
            }
            if (phototype.equals("Gstcert")) {

                imgUrl.remove(txtgstcertificate.getText().toString());
                txtgstcertificate.setText(f.getAbsolutePath());
                imgUrl.add(f.getPath());

            }
            if (phototype.equals("Pancard")) {
                imgUrl.remove(txtpancard.getText().toString());
                txtpancard.setText(f.getAbsolutePath());
                imgUrl.add(f.getPath());

            }

            if (phototype.equals("Adharcard")) {
                imgUrl.remove(txtadharcard.getText().toString());
                txtadharcard.setText(f.getAbsolutePath());
                imgUrl.add(f.getPath());

            }
            if (phototype.equals("License")) {
                imgUrl.remove(txtshopestblishment.getText().toString());
                txtshopestblishment.setText(f.getAbsolutePath());
                imgUrl.add(f.getPath());

            }
            if (phototype.equals("Bank")) {
                imgUrl.remove(txtbankstatement.getText().toString());
                txtbankstatement.setText(f.getAbsolutePath());
                imgUrl.add(f.getPath());
            }

            if (phototype.equals("Bill")) {
                imgUrl.remove(txtutilitybill.getText().toString());
                txtutilitybill.setText(f.getAbsolutePath());
                imgUrl.add(f.getPath());
            }


        } catch (NullPointerException | FileNotFoundException e) {
            e.printStackTrace();
            DialogUtils.showMessage(getActivity(), "Unable to capture image, please try again.");
        } catch (IOException e) {
            e.printStackTrace();
            DialogUtils.showMessage(getActivity(), "Unable to capture image, please try again.");
        }
    }


    /**
     * Entry point for every document button. It captures at once if permissions are already held;
     * otherwise requestPermission asks for them and onRequestPermissionsResult calls back in here.
     */
    private void selectImage() {
        if (requestPermission()) {
            captureImage();
        }
    }


    /**
     * Creates a file uri to store the captured image
     */
    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A default policy, so the file:// uri can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy is process-wide, so this empty policy also replaces any VM policy set
        // elsewhere in the app.
        StrictMode.setVmPolicy(builder.build());
        View rootView = inflater.inflate(R.layout.activity_add_agent_kyc, container, false);

        txtagentname = rootView.findViewById(R.id.txtagentname);
        txtaddressone = rootView.findViewById(R.id.txtaddressone);
        txtaddresstwo = rootView.findViewById(R.id.txtaddresstwo);
        txtpostalcode = rootView.findViewById(R.id.txtpostalcode);
        txtphoneno = rootView.findViewById(R.id.txtphoneno);
        txtcontactperson = rootView.findViewById(R.id.txtcontactperson);
        txtcontactpersonemail = rootView.findViewById(R.id.txtcontactpersonemail);
        txtcontactpersonmobileno = rootView.findViewById(R.id.txtcontactpersonmobileno);
        txtgstnumber = rootView.findViewById(R.id.txtgstnumber);
        txtgsteffectivedate = rootView.findViewById(R.id.txtgsteffectivedate);
        txtpannumber = rootView.findViewById(R.id.txtpannumber);
        txtpanname = rootView.findViewById(R.id.txtpanname);
        spbranchlocation = rootView.findViewById(R.id.spbranchlocation);

        txtbranchcode = rootView.findViewById(R.id.txtbranchcode);
        txtcity = rootView.findViewById(R.id.txtcity);
        txtstate = rootView.findViewById(R.id.txtstate);
        txtcountry = rootView.findViewById(R.id.txtcountry);
        txtacchandling = rootView.findViewById(R.id.txtacchandling);
        txtsaleshandling = rootView.findViewById(R.id.txtsaleshandling);
        spcustomertype = rootView.findViewById(R.id.spcustomertype);
        txtiatanumber = rootView.findViewById(R.id.txtiatanumber);
        txtcreditlimit = rootView.findViewById(R.id.txtcreditlimit);
        radiogroup = rootView.findViewById(R.id.radiogroup);
        txtgstcertificate = rootView.findViewById(R.id.txtgstcertificate);
        txtphote = rootView.findViewById(R.id.txtphote);
        txtpancard = rootView.findViewById(R.id.txtpancard);
        txtadharcard = rootView.findViewById(R.id.txtadharcard);
        txtutilitybill = rootView.findViewById(R.id.txtutilitybill);
        txtshopestblishment = rootView.findViewById(R.id.txtshopestblishment);
        txtbankstatement = rootView.findViewById(R.id.txtbankstatement);
        txtcontactpersondesig = rootView.findViewById(R.id.txtcontactpersondesig);
        btngstcertificat = rootView.findViewById(R.id.btngstcertificat);
        btnphoto = rootView.findViewById(R.id.btnphoto);
        btnpancard = rootView.findViewById(R.id.btnpancard);
        btnaadharcard = rootView.findViewById(R.id.btnaadharcard);
        btnshopestblistment = rootView.findViewById(R.id.btnshopestblistment);
        btnbankstatement = rootView.findViewById(R.id.btnbankstatement);
        btnutility = rootView.findViewById(R.id.btnutility);
        btnsubmit = rootView.findViewById(R.id.btnsubmit);
        pref = new PrefManager(getActivity());

        // empid comes from the static PrefManager store and goes into both the dropdown request
        // and the save URL. It is read once each time the view is created.
        empid = PrefManager.getString("empid");
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // No locale is given, so the device default locale formats the yyyy-MM-dd date sent to the
        // server.
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar newCalendar = Calendar.getInstance();
        imgUrl = new ArrayList<>();


        // Edits the GST effective date: the picked day is formatted with dateFormatter into
        // txtgsteffectivedate. The picker opens on the date computed when the view was created.
        todate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                // Calendar months are zero-based, and so is the picker's monthOfYear, so the value
                // is passed on unchanged.
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtgsteffectivedate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        txtgsteffectivedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todate.show();

            }
        });

        networkChecker = new NetworkChecker(getActivity());

        // Dropdown data loads only here. When offline, the spinners stay empty until the view is
        // created again.
        if (networkChecker.isConnected()) {
            new AsyncGetGegionid().execute();
        } else {
            DialogUtils.showMessage(getActivity(), "Please connect to internet");
        }

        // Maps the three radio buttons to the client mode strings; any other id leaves client as
        // it was.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radioButton1) {

                    client = "Online";

                } else if (i == R.id.radioButton2) {

                    client = "Offline";

                } else if (i == R.id.radioButton3) {

                    client = "Both";
                }
            }
        });


        // Each document button only sets phototype and calls selectImage. The type string picks
        // the file name prefix and which text view and list entry previewCapturedImage updates.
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


        // Submit starts the image upload when online. The form fields are read later, in the
        // upload's onPostExecute, so edits made while the upload runs are included.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (networkChecker.isConnected()) {
                        final PrefManager pref = new PrefManager(getActivity());

                        new AsyncCallerUploadImages().execute();
                    } else {
                        DialogUtils.showMessage(getActivity(), "Please connect to internet");
                    }
                } catch (Exception e) {

                }

            }
        });


        return rootView;
    }

    /**
     * requestCode is not checked, so every permission result reruns this flow. One denial opens
     * the settings dialog; with none, selectImage runs again and re-checks each permission before
     * starting the camera. An empty grantResults, as when the request is interrupted, counts as no
     * denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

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
     * Returns true when the camera may start now. From API 23 it gathers each missing permission:
     * storage read and write below API 33, READ_MEDIA_IMAGES from 33, and CAMERA at every level.
     * If any are missing, it requests them together with code 7 and returns false. Below API 23
     * permissions are granted at install, so it returns true.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<String>();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            try {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.CAMERA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (permissionsNeeded.size() > 0) {
                String[] permissions = new String[permissionsNeeded.size()];
                for (int i = 0; i < permissionsNeeded.size(); i++) {
                    permissions[i] = permissionsNeeded.get(i);
                }
                requestPermissions(permissions, 7);
                return false;
            }
            return true;
        } else {
            return true;
        }
    }


    /**
     * Loads the region, state, customer type and branch lists for the current empid. Only the
     * customer type and branch spinners get adapters; the region and state adapters are built and
     * kept in fields.
     */
    public class AsyncGetGegionid extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetGegionid() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(getActivity());
            // AppUtils.buildWith is given the request prefix, empid and the client, and its
            // FlaggedList result reaches onPostExecute on the main thread.
            return AppUtils.buildWith(new StringBuilder("https://intranet.example/intranetapi/api/Agent/GetAllddl?userid="),
                    empid, apiClient);
        }

        @Override
        public void onPostExecute(FlaggedList responce) {
            DialogUtils.hideProgress();
            // On success the body must be a JSON object holding all four arrays; region, customer
            // type and branch entries supply Name, and state entries supply State. A missing key
            // throws before any adapter is set, and the exception is only printed.
            if (responce.success) {
                try {
                    JSONObject obj = new JSONObject(responce.body);
                    lstRegion = obj.getJSONArray("lstRegion");
                    lstState = obj.getJSONArray("lstState");
                    lstCustType = obj.getJSONArray("lstCustType");
                    lstBranch = obj.getJSONArray("lstBranch");
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < lstRegion.length(); i++) {
                        arrayList.add(lstRegion.getJSONObject(i).getString("Name"));
                    }
                    adapter_spregioncode = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, arrayList);
                    adapter_spregioncode
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    ArrayList<String> arrayList_State = new ArrayList<>();
                    for (int i = 0; i < lstState.length(); i++) {
                        arrayList_State.add(lstState.getJSONObject(i).getString("State"));
                    }
                    adapter_spstatecode = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, arrayList_State);
                    adapter_spstatecode
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    ArrayList<String> arrayList_ctype = new ArrayList<>();
                    for (int i = 0; i < lstCustType.length(); i++) {
                        arrayList_ctype.add(lstCustType.getJSONObject(i).getString("Name"));
                    }
                    adapter_spcustomertype = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, arrayList_ctype);
                    adapter_spcustomertype
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spcustomertype.setAdapter(adapter_spcustomertype);

                    ArrayList<String> arrayList_branchlocation = new ArrayList<>();
                    for (int i = 0; i < lstBranch.length(); i++) {
                        arrayList_branchlocation.add(lstBranch.getJSONObject(i).getString("Name"));
                    }
                    adapter_spbranchlocation = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, arrayList_branchlocation);
                    adapter_spbranchlocation
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // Branch items are added in lstBranch order, so a spinner position is also an
                    // index into lstBranch; submit relies on this to read the branch Id.
                    spbranchlocation.setAdapter(adapter_spbranchlocation);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // getActivity() is null once the fragment is detached, so the error is shown only
                // while attached.
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), responce.message);

            }
        }

    }

    /**
     * Posts the finished KYC record. params[0] is the JSON body and params[1] the target URL, in
     * the order AsyncCallerUploadImages passes them.
     */
    public class AsyncSaveKycData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSaveKycData() {
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(getActivity());
            return apiClient.post(params[0], params[1]);
        }

        @Override
        public void onPostExecute(FlaggedList responce) {
            // Closes the progress dialog that AsyncCallerUploadImages.onPreExecute opened, ending
            // the submit flow whatever the outcome.
            DialogUtils.hideProgress();
            if (responce.success) {
                try {
                    JSONObject object = new JSONObject(responce.body);

                    // A body that isn't JSON or lacks key1 throws here, and the exception is only
                    // printed.
                    object.getString("key1").equals("OK");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), responce.message);

            }
        }

    }

    /**
     * Checks seven fields in a fixed order and reports only the first empty one; e.g. with the
     * name filled and the address blank, the address message shows even if later fields are blank
     * too. Returns true only when all seven are non-empty. Whitespace counts as filled since
     * nothing is trimmed, and a null argument would throw.
     */
    public boolean validateControl(String txtbusinessname, String txtaddress, String txtmobileno, String txtpostalcode, String txtemailid, String txtacchandling, String txtsaleshandling) {
        FragmentActivity context = null;
        String arg = "";
        boolean value = false;
        if (!txtbusinessname.equals("")) {
            if (!txtaddress.equals("")) {
                if (!txtmobileno.equals("")) {
                    if (!txtpostalcode.equals("")) {
                        if (!txtemailid.equals("")) {
                            if (!txtacchandling.equals("")) {
                                if (!txtsaleshandling.equals("")) {
                                    value = true;
                                } else {
                                    context = getActivity();
                                    arg = "Please enetr sales handling person code";
                                }

                            } else {
                                context = getActivity();
                                arg = "Please enetr account handling person code";
                            }

                        } else {
                            context = getActivity();
                            arg = "Please enetr emailid";
                        }
                    } else {
                        context = getActivity();
                        arg = "Please enetr postal code";
                    }

                } else {
                    context = getActivity();
                    arg = "Please enetr phone number";
                }

            } else {
                context = getActivity();
                arg = "Please enetr address";
            }

        } else {
            context = getActivity();
            arg = "Please enter agency name.";
        }
        // context and arg are set together on every failing branch, so a shown message always
        // carries the text for the first empty field.
        if (!value) {
            DialogUtils.showMessage(context, arg);
        }

        return value;
    }

    /**
     * Uploads every path in imgUrl through ImageUploader and, when that succeeds, builds the KYC
     * record and hands it to AsyncSaveKycData. The progress dialog stays up across both tasks.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(getActivity());
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            // Runs off the main thread. An empty imgUrl is still passed on, and the reply body
            // must be a JSON array for the next step.
            return new ImageUploader(getActivity())
                    .upload(imgUrl, "https://intranet.example/intranetapi/api/KYCUploadPhotos");
        }

        @Override
        public void onPostExecute(FlaggedList responce) {

            // Every failure path from here hides the progress dialog itself, since
            // AsyncSaveKycData will not start and do it.
            if (responce.success) {
                try {

                    Log.e("responce", responce.body);

                    JSONObject request = new JSONObject();
                    request.put("AgencyName", txtagentname.getText().toString());
                    request.put("Add1", txtaddressone.getText().toString());
                    request.put("Add2", txtaddresstwo.getText().toString());
                    request.put("PostalCode", txtpostalcode.getText().toString());
                    request.put("PhoneNo", txtphoneno.getText().toString());
                    // The key ContPerDesignation is filled from txtcontactperson, while
                    // txtcontactpersondesig goes to ContPerDesigOffice further down.
                    request.put("ContPerDesignation", txtcontactperson.getText().toString());
                    // getSelectedItem is null when the spinner has no items; the
                    // NullPointerException lands in the catch below, which shows the save-failed
                    // message.
                    request.put("CustType", spcustomertype.getSelectedItem().toString());
                    request.put("PanNo", txtpannumber.getText().toString());
                    request.put("NameOnPan", txtpanname.getText().toString());
                    request.put("RiyaConRequire", riyaConnectIdRequired);
                    request.put("GSTNo", txtgstnumber.getText().toString());
                    // A blank date sends an empty string; otherwise the shown dd/MM/yyyy text is
                    // parsed and reformatted, so day 05 of month 03 comes out with -03-05 after
                    // the year. Text not in that form makes parse throw, which is caught below.
                    request.put("GSTEffectDt", txtgsteffectivedate.getText().toString().trim().equals("") ? "" : dateFormatter01.format(dateFormatter.parse(txtgsteffectivedate.getText().toString())));
                    request.put("IATANo", txtiatanumber.getText().toString());
                    request.put("ClientOnOffLine", client);
                    request.put("CreditLmt", txtcreditlimit.getText().toString());
                    // The selected spinner position indexes lstBranch to send the branch Id rather
                    // than the shown name. With no selection the position is -1 and the lookup
                    // throws.
                    request.put("BranchCode", lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition()).getString("Id"));
                    request.put("AccountPerCode", txtacchandling.getText().toString());
                    request.put("SalesPerCode", txtsaleshandling.getText().toString());
                    request.put("ContPerEmail", txtcontactpersonemail.getText().toString());
                    request.put("ContPerDesigOffice", txtcontactpersondesig.getText().toString());
                    request.put("ContPerMob", txtcontactpersonmobileno.getText().toString());

                    // The upload reply body is embedded as the imgUrl array; a body that isn't a
                    // JSON array throws here.
                    request.put("imgUrl", new JSONArray(responce.body));
                    Log.e("reqest", request.toString());
                    // The query carries Id=0, the employee id and Category=IATA. The record string
                    // goes first and the URL second, matching the params order AsyncSaveKycData
                    // reads.
                    new AsyncSaveKycData().execute(request.toString(), "https://intranet.example/intranetapi/api/Agent/AddKYCDetails?Id=0&userId=" + empid + "&Category=IATA");
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(getActivity(), "Unable to save KYC details, please check the entered data.");
                }
            } else {
                DialogUtils.hideProgress();
                if (getActivity() != null)
                    DialogUtils.showMessage(getActivity(), responce.message);

            }

        }

    }
}
