/*
 * Lets the user capture or pick a business card image, has a server read the card, shows the
 * parsed fields for editing, and posts them back. onCreate opens the image chooser, and
 * chooseImageOption starts a scan only once requestPermission reports every needed permission
 * granted. onActivityResult shrinks the result, saves it as a JPEG and starts
 * AsyncCallerUploadImages. If that upload returns a path, AsyncSendData runs and fills cardDataMap
 * and the text boxes. The submit button then runs submitAsync, which merges the edited text into
 * cardDataMap and posts it. The tasks pass their state through the fields imgurl, sFileUploadPath
 * and cardDataMap, so they must run in that order.
 */
package com.quavovel.product.scancard;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import network.ImageUploader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three AsyncTask inner classes read and write this activity's fields directly, and their pre-
 * and post-execute callbacks run on the main thread.
 */
public class ScanCard_Activity extends AppCompatActivity {
    ImageView img;
    LinearLayout layDetails;
    TextView txtImageInfo,txtCaptureImage,txtCardHistory;
    EditText etx_Title,
            etx_Company,
            etx_FirstName,
            etx_MiddleName,
            etx_LastName,
            etx_Contact_No,
            etx_Phone_No,
            etx_Email,
            etx_WebsiteURL,
            etx_Address,
            etx_ParseAdd,
            etx_Other_Remarks;
    Button btn_submit;
    /**
     * Local file paths given to ImageUploader; each processed scan replaces the list with a
     * one-element list, so only the newest card image is uploaded.
     */
    ArrayList<String> imgurl=new ArrayList<String>();
    /**
     * Human-readable size of the saved JPEG; it is computed and logged, and nothing else uses it.
     */
    String sFileSize = "";
    /**
     * Called from onRequestPermissionsResult when any permission was denied; the dialog's only
     * button opens this package's page in the system app settings.
     */
    public void gotoSettings()
    {
        isShowDialog=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent i = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(i);

            }
        });

        // With cancelling disabled, Back or a tap outside does not dismiss the dialog; the
        // settings button is the only action offered.
        builder.setCancelable(false);

        builder.show();
    }
    private final int SCANNER_REQUEST_CODE = 99;

    /**
     * Static entry point that runs the same choice handling as the chooser dialog, for code that
     * holds only an owner reference.
     */
    public static void handleImageChoice(ScanCard_Activity owner, CharSequence[] items, DialogInterface dialog, int item) {
        owner.chooseImageOption(items, dialog, item);
    }

    /**
     * When permissions are missing, requestPermission starts a request and returns false, so
     * nothing happens here; onRequestPermissionsResult later reopens the chooser instead of
     * repeating this choice.
     */
    private void chooseImageOption(CharSequence[] items, DialogInterface dialog, int item) {
        if (requestPermission()) {
            int REQ_CODE = -1;
            // Labels are matched by equals against the items built in selectImage, so renaming a
            // label in one place breaks the match; "Take Photo" gives code 4, "Choose from
            // Gallery" gives 5, and any other label returns without scanning.
            if (items[item].equals("Take Photo")) {
                REQ_CODE = 4;
            } else if (items[item].equals("Choose from Gallery")) {
                REQ_CODE = 5;
            } else {
                return;
            }
            CommonUtils.startScan(this, REQ_CODE);
        }
    }

    /**
     * Shown on launch, when the image or the capture caption is tapped, and again after
     * permissions are granted.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, (dialog, item) -> chooseImageOption(items, dialog, item));
        builder.show();

    }
    /**
     * Writes the bitmap to a new image_<millis>.jpg in the Downloads/Acme folder; on any exception
     * the file is deleted, but the File object is still returned, so callers must check exists().
     */
    public File bitmapToFile(Bitmap bitmap) {
        File f=null;
        try {
            // create a file to write bitmap data
            f = new File(getDownloadVisiblePath()+ File.separator + "image_" + System.currentTimeMillis() + ".jpg");
            f.createNewFile();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 keeps the JPEG as large as the encoder allows; any size reduction comes
            // from ShrinkBitmap before this call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();

            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (f != null) {
                f.delete();
            }
        }
        return f;
    }
    /**
     * Builds the public Downloads path plus "/Acme" and creates the folder if needed; the path is
     * returned even if mkdirs fails, in which case createNewFile in bitmapToFile throws and is
     * caught there.
     */
    public String getDownloadVisiblePath() {
        String downName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + "Acme";
        File dir = new File(downName);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return downName;
    }
    boolean isShowDialog=false;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 99 and RESULT_OK is handled; a cancelled scan leaves the
        // screen and the fields unchanged.
        if (requestCode ==  SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String res;
            res= CommonUtils.handleScanResult(this, data, "CardScan");
            Log.e("jdoe","imagepath "+res);
            Bitmap bm = CommonUtils.loadBitmap(res);
            int MAX_REQ_IMG_WIDTH=1024;
            //it will return compress image
            bm = EncodeImage.ShrinkBitmap(bm,MAX_REQ_IMG_WIDTH);
            img.setImageBitmap(bm);
            // A fresh list keeps the previous card's path out of this upload.
            imgurl=new ArrayList<String>();
            res=bitmapToFile(bm).getAbsolutePath();
            imgurl.add(res);

            File imgFile = new  File(res);
            // Guards against a failed bitmapToFile, which deletes its file; in that case no
            // progress dialog appears and nothing is uploaded.
            if(imgFile.exists()){
                img.setVisibility(View.VISIBLE);
                sFileSize = Utility.getFileSize(imgFile.length());
                Log.e("File Length", "="+imgFile.length());
                Log.e("File Size", "="+sFileSize);
                // The progress dialog stays up across the upload and the parse request; the upload
                // task hides it on each of its failure branches.
                DialogUtils.showProgress(ScanCard_Activity.this);
                AsyncCallerUploadImages task = new AsyncCallerUploadImages();
                task.execute();
            }
        }
    }
    /**
     * Server-side path of the uploaded image, set by the upload task and read by AsyncSendData to
     * build the parse request.
     */
    String sFileUploadPath="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_card_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The action bar cannot be null here because the toolbar was just installed; the home
        // arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        img=findViewById(R.id.img);
        txtCaptureImage=findViewById(R.id.txtCaptureImage);
        txtCardHistory=findViewById(R.id.txtCardHistory);
        etx_Title=findViewById(R.id.etx_Title);
        etx_Company=findViewById(R.id.etx_Company);
        etx_FirstName=findViewById(R.id.etx_FirstName);
        etx_MiddleName=findViewById(R.id.etx_MiddleName);
        etx_LastName=findViewById(R.id.etx_LastName);
        etx_Contact_No=findViewById(R.id.etx_Contact_No);
        etx_Phone_No=findViewById(R.id.etx_Phone_No);
        etx_Email=findViewById(R.id.etx_Email);
        etx_WebsiteURL=findViewById(R.id.etx_WebsiteURL);
        etx_Address=findViewById(R.id.etx_Address);
        etx_ParseAdd=findViewById(R.id.etx_ParseAdd);
        etx_Other_Remarks=findViewById(R.id.etx_Other_Remarks);
        btn_submit=findViewById(R.id.btn_submit);

        layDetails = findViewById(R.id.layDetails);
        txtImageInfo=findViewById(R.id.txtImageInfo);
        // The image info and the details form stay hidden until a parse response supplies fields.
        txtImageInfo.setVisibility(View.GONE);
        layDetails.setVisibility(View.GONE);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        txtCaptureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardDataMap is empty until AsyncSendData fills it, so a tap before a successful
                // parse does nothing.
                if(cardDataMap.size()>0) {
                    new submitAsync().execute("");
                }
            }
        });

        txtCardHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(ScanCard_Activity.this,ScanCard_History_Activity.class);
                startActivity(in);
            }
        });
        // The chooser opens at once on launch, so permissions are first checked when the user
        // makes a choice.
        selectImage();
    }
    /**
     * Holds every key from the parse response; submitAsync overwrites the editable keys with the
     * current text and posts the whole map, so keys with no text box are sent back unchanged.
     */
    HashMap<String, Object> cardDataMap=new HashMap<>();
    public class submitAsync extends AsyncTask<String ,Void,FlaggedList>
    {
        private submitAsync(){}
        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(ScanCard_Activity.this);
            // BusinessCardPath comes from the parse response; removing the drive prefix that
            // AsyncSendData adds leaves only the upload path, e.g.
            // "E:/INTERNET/SalesCRM/cards/a.jpg" becomes "cards/a.jpg".
            String path=Utility.isNull(cardDataMap.get("BusinessCardPath"));
            path=path.replace("E:/INTERNET/SalesCRM/","");
            // The map is filled here rather than in doInBackground because EditText views must be
            // read on the main thread. The keys mirror AsyncSendData's mapping, including
            // Phone_No_1 for the contact box, so a key renamed in one place must be renamed in
            // both.
            cardDataMap.put("FirstName",etx_FirstName.getText().toString());
            cardDataMap.put("MiddleName",etx_MiddleName.getText().toString());
            cardDataMap.put("LastName",etx_LastName.getText().toString());
            cardDataMap.put("Email",etx_Email.getText().toString());
            cardDataMap.put("Phone_No",etx_Phone_No.getText().toString());
            cardDataMap.put("Phone_No_1",etx_Contact_No.getText().toString());
            cardDataMap.put("Address",etx_Address.getText().toString());
            cardDataMap.put("ParseAdd",etx_ParseAdd.getText().toString());
            cardDataMap.put("Company",etx_Company.getText().toString());
            cardDataMap.put("Title",etx_Title.getText().toString());
            cardDataMap.put("WebsiteURL",etx_WebsiteURL.getText().toString());
            cardDataMap.put("OtherRemark",etx_Other_Remarks.getText().toString());
            cardDataMap.put("BusinessCardPath",path);
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(ScanCard_Activity.this.getApplicationContext());
            String   sURL ="https://intranet.company.example/intranetapi/api/BusinessCard";
            Log.e("response url", sURL);
            JSONObject requestObject = new JSONObject();
            try {
                // Snapshots the key set into an array and copies each entry into the request;
                // JSONObject.put throws for non-finite numbers, and that exception is rethrown
                // unchecked on the worker thread.
                Set<String> nameSet = cardDataMap.keySet();
                String[] sKeys = nameSet.toArray(new String[] {});
                for (String key : sKeys) {
                    requestObject.put(key, cardDataMap.get(key));
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Log.e("Parameter", "Parameter: "+requestObject.toString());
            return apiClient.post(requestObject.toString(), sURL);
        }

        @Override
        public void onPostExecute(FlaggedList resp) {
            DialogUtils.hideProgress();
            String response=resp.body;
            AppUtils.logConcat("response ", response, "jdoe");
            // A case-insensitive search for "success" anywhere in the body counts as success, and
            // Locale.ROOT keeps the lowercasing independent of the device language. On success the
            // activity restarts itself with no animation, giving an empty form for the next card.
            if(response.toLowerCase(Locale.ROOT).contains("success")){
                Toast.makeText(getApplicationContext(),"Successfully submitted", Toast.LENGTH_LONG).show();
                Intent intent=new Intent(ScanCard_Activity.this,ScanCard_Activity.class);
                startActivity(intent);
                ScanCard_Activity.this.overridePendingTransition(0, 0);
                ScanCard_Activity.this.finish();
            }
            else{
                Toast.makeText(getApplicationContext(),"!Oops something went wrong please try again.", Toast.LENGTH_LONG).show();
            }

        }
    }
    /**
     * Asks the scanner service to read fields from the image stored at sFileUploadPath; the result
     * replaces cardDataMap and fills the form.
     */
    public class AsyncSendData extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncSendData(){}

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient client = new ApiClient(ScanCard_Activity.this);
            new PrefManager(ScanCard_Activity.this);
            String sEmployeId = PrefManager.getString("empid");
            String sURL = "";
            String sURL2 = "";
            try {
                // server-side location of the uploaded card image
                String sFullPath="E:/INTERNET/SalesCRM/"+sFileUploadPath;
                // sURL2 keeps the raw path and is only logged; sURL sends the encoded form, e.g.
                // "E:/INTERNET/SalesCRM/a b.jpg" becomes "E%3A%2FINTERNET%2FSalesCRM%2Fa+b.jpg".
                // The employee id is appended without encoding.
                sURL2 = "https://intranet.company.example/intranetapi/api/BusinessCardScanner" + "?EmpUserID="+ sEmployeId +"&businessCardImg="+ sFullPath;
                sURL = "https://intranet.company.example/intranetapi/api/BusinessCardScanner" + "?EmpUserID="+ sEmployeId +"&businessCardImg="+ URLEncoder.encode(sFullPath,"utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            Log.e("sURL2", "="+sURL2);
            return client.get(sURL);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("="), result.body, "UploadResult");

            try {
                // A response that is not a JSON object is logged and otherwise ignored.
                JSONObject responseObject = new JSONObject(result.body);
                String msg = "";
                // The message is optional and is shown only when the response has no "resp"
                // object.
                if(responseObject.has("message")){
                    msg = responseObject.getString("message");
                }
                if(responseObject.has("resp")){
                    JSONObject resultsObject = responseObject.getJSONObject("resp");
                    // A new map keeps fields from an earlier card out of this one.
                    cardDataMap = new HashMap<String, Object>();
                    Iterator<String> iter = resultsObject.keys();
                    while (iter.hasNext()) {
                        String name = iter.next();
                        Object value = null;
                        try {
                            value = resultsObject.get(name);
                            cardDataMap.put(name, value);
                        } catch (JSONException e) {
                            // entries that cannot be read are skipped
                        }
                    }
                    // Any non-empty result shows the details form, and each text box is filled
                    // from its key.
                    if (cardDataMap.size() > 0) {
                        layDetails.setVisibility(View.VISIBLE);
                        etx_Title.setText(Utility.isNull(cardDataMap.get("Title")));
                        etx_Company.setText(Utility.isNull(cardDataMap.get("Company")));
                        etx_FirstName.setText(Utility.isNull(cardDataMap.get("FirstName")));
                        etx_MiddleName.setText(Utility.isNull(cardDataMap.get("MiddleName")));
                        etx_LastName.setText(Utility.isNull(cardDataMap.get("LastName")));
                        etx_Phone_No.setText(Utility.isNull(cardDataMap.get("Phone_No")));
                        etx_Contact_No.setText(Utility.isNull(cardDataMap.get("Phone_No_1")));
                        etx_Email.setText(Utility.isNull(cardDataMap.get("Email")));
                        etx_WebsiteURL.setText(Utility.isNull(cardDataMap.get("WebsiteURL")));
                        etx_Address.setText(Utility.isNull(cardDataMap.get("Address")));
                        etx_ParseAdd.setText(Utility.isNull(cardDataMap.get("ParseAdd")));
                        etx_Other_Remarks.setText(Utility.isNull(cardDataMap.get("OtherRemark")));
                    } else {
                        Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    // Shows the server's message, or "No data found" when the message is absent or
                    // empty.
                    if(!msg.equals(""))
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                    else
                        Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Uploads the paths in imgurl and expects a JSON array of stored paths in return; only the
     * first element is used.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncCallerUploadImages(){}
        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... params) {

            ImageUploader client = new ImageUploader(ScanCard_Activity.this);

            String sURL = "https://intranet.company.example/intranetapi/api/KYCUploadPhotos";
            Log.e("jdoe", "RH_addAgency upload Photo " + sURL);
            return client.upload(imgurl, sURL);
        }

        @Override
        public void onPostExecute(FlaggedList resp) {
            AppUtils.logString(new StringBuilder("upload image result "), resp.body, "jdoe");
            try {
                JSONArray sFinalPath = new JSONArray(resp.body);
                // A non-empty first path starts AsyncSendData and leaves the progress dialog
                // showing for it. An empty array, an empty string, or a body that is not an array
                // hides the dialog and ends the flow.
                if (sFinalPath.length() > 0) {
                    Log.e("FinalPath", "=" + sFinalPath.getString(0));
                    sFileUploadPath = sFinalPath.getString(0);
                    if(!sFileUploadPath.equals("")){
                        AsyncSendData task = new AsyncSendData();
                        task.execute();
                    }else {
                        DialogUtils.hideProgress();
                    }

                } else {
                    DialogUtils.hideProgress();
                }
            } catch (JSONException e) {
                DialogUtils.hideProgress();
                e.printStackTrace();
            }

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow just finishes this screen.
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // any denied permission sends the user to the app settings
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
    /**
     * Below API 23 this returns true without any check. From 23 to 32 it checks external storage
     * write and read, from 33 it checks READ_MEDIA_IMAGES, and it checks CAMERA on every level
     * from 23. Missing permissions are requested with code 7, and the method returns true only
     * when none are missing. Example: on API 34 with camera granted but media images not, one
     * permission is requested and false is returned.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> aLstPermissions = new ArrayList<>();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        aLstPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        aLstPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // The permission is named by its string, which matches the platform constant
                    // added in API 33.
                    if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        aLstPermissions.add("android.permission.READ_MEDIA_IMAGES");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    aLstPermissions.add(Manifest.permission.CAMERA);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            if (aLstPermissions.size() > 0) {
                // Copies the list into the array form that requestPermissions takes.
                String[] sPermissions = new String[aLstPermissions.size()];
                for (int i = 0; i < aLstPermissions.size(); i++) {
                    sPermissions[i] = aLstPermissions.get(i);
                }
                requestPermissions(sPermissions, 0x07);
            }
            if (aLstPermissions.size() == 0) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }
}
