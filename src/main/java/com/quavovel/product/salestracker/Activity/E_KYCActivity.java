/*
 * Drives an onboarding form: it loads branch and dropdown data, fills city, district and state
 * from a six-character postal code lookup, toggles which document labels read as required, and
 * collects up to twelve attachments before submitting. Each document button stores a key in the
 * static phototype and opens a picker. The camera, scanner or file-chooser result comes back
 * through onActivityResult or onRequestHandlePathOz and reaches setImage, which writes the file
 * path into a fixed slot of imgUrl. Submitting runs submitDataWithoutCondition, then CallGps for a
 * location fix. When any slot holds a path, AsyncCallerUploadImages uploads first and passes its
 * JSON array to postTextdata; otherwise the JSON body goes straight to AsyncSaveKycData.
 * PrefManager keys such as StateGSTCode, branch_id and branch_lenght carry values between the
 * lookups, validation and request building.
 */
package com.quavovel.product.salestracker.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Adapter.PostalCodeAdapter;
import com.quavovel.product.salestracker.Model.PostalCode;
import com.scanlibrary.ScanActivity;

import controles.MyEditText;
import controles.MyTextView;

import helper.DialogUtils;
import helper.GpsTracker;
import helper.PrefManager;
import network.ImageUploader;
import network.NetworkChecker;
import filepath.FilePathCallbacks;
import filepath.FilePathHandler;
import filemodel.FilePathResult;
import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class E_KYCActivity extends AppCompatActivity implements FilePathCallbacks.FilePathCallback {

    /**
     * Request codes compared in onActivityResult: PICK_FILE_REQUEST tags the document chooser, and
     * PERMISSIONS_MULTIPLE_FILE_ABOVE_R reopens the chooser on return, but only when API 30 or
     * later has granted all-files access.
     */
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123, PERMISSIONS_PDF_FILE = 125, PICK_FILE_REQUEST = 126, PERMISSIONS_MULTIPLE_FILE_ABOVE_R = 127;
    private static final int PERMISSIONS_MULTIPLE_GALLERY = 124;
    /**
     * Sent by startScan with every ScanActivity launch; onActivityResult handles the scanned image
     * only when this code arrives with RESULT_OK.
     */
    private static final int SCANNER_REQUEST_CODE = 99;
    /**
     * Name of the subfolder under the public Pictures directory that getOutputMediaFile creates on
     * demand; it also serves as that method's log tag.
     */
    private static final String IMAGE_DIRECTORY_NAME = "HelloCamera";
    /**
     * Key of the document slot being filled. Each attach button sets it before selectImage, and it
     * is read again after the picker returns to choose the imgUrl slot and to name copied and
     * saved files. Because it is static, one value is shared by every instance of the class.
     */
    static String phototype = "";
    /**
     * The only type value for which getOutputMediaFile builds a file; every other value makes it
     * return null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    private static int LOAD_IMAGE_RESULTS = 191;
    /**
     * User_id starts as "0" and goes into the Id query parameter of each save request. strItemName
     * is updated with the postal code text on every edit.
     */
    public String SalesPerCode, AgencyName, Add1, Add2, PostalCodeClient, City1, PhoneNo, ContPerDesignation, ContPerEmail, ContPerMob, PanNo, NameOnPan, BranchCode, City, A_State, Country, GSTNo, GSTEffectDt, User_id = "0", strItemName, AadharNo, AdharName, statusread;
    AutoCompleteTextView txtpostalcode;
    public PostalCodeAdapter adapter;
    public ListView DynamicListView;
    public View linearPostalcode;
    MyEditText txtpostal_state, custType;
    MyEditText spEditbranch;
    LinearLayout shadowBalanceDetails;
    NetworkChecker networkChecker;
    PrefManager pref;
    String cust_type;
    /**
     * Filled from the dropdown response in AsyncGetSpinnerData. lstBranch index i matches spinner
     * position i + 1, because position 0 is the "Select Branch" placeholder.
     */
    JSONArray lstpostalCode, lstCustType, lstBranch;
    Spinner spbranchlocation;
    ArrayAdapter<String> adapter_spcustomertype, adapter_spbranchlocation;
    String empid, mobile_no;
    /**
     * Taken from the launching intent in onCreate and copied into the read-only identity fields by
     * setData.
     */
    String pan_name, pan_no, aadhar_name, aadhar_no;
    /**
     * Two-character state code for GST checks: loaded from prefs and left-padded in gstValidation,
     * and cleared when the branch spinner returns to its placeholder.
     */
    String gstStatecode;
    LinearLayout layout_personal, layout_sales, layout_doc, layout_tax;
    String extension = "";
    private DatePickerDialog todate = null;
    /**
     * client holds the business type, "ONLINE", "OFFLINE" or "BOTH", and starts as ONLINE. It
     * decides which document labels are required, whether shadow balance can be turned on, and is
     * sent as ClientOnOffLine.
     */
    public String spEdit_branch, client = "ONLINE";
    String AgentType;
    private String deviceType;
    /**
     * Rebuilt in every onResume, so CallGps always reads through the tracker made on the latest
     * resume.
     */
    private GpsTracker gps = null;
    private double latitude, longitude;
    /**
     * Counts consecutive location reads that returned exactly 0,0 and is reset by a valid fix.
     * Failures one to three show a dialog; from the fourth in a row a persistent snackbar appears
     * instead.
     */
    private int NETWORK_ISSUE_COUNTER = 0; Button btnResidAddProof;
    /**
     * Holds the text of the checked ownership radio button, so the sent shop_Ownership value is
     * whatever that button displays.
     */
    String isShopOwner = "Owned";
    /**
     * isGSTCertifi holds the text of the checked GST-certificate button and is compared with "Yes"
     * to decide whether a GST number, date and certificate are needed.
     */
    String isGSTCertifi = "No", name;
    /**
     * On only when the shadow-balance "Yes" button is checked; choosing OFFLINE or BOTH forces it
     * off. It gates the shadow fields in validation and in the request body.
     */
    Boolean isShadoBalance = false;
    /**
     * Set to true once an Adharcard document is attached through setImage.
     */
    boolean aadharFlag;
    boolean isShowDialog = false;
    /**
     * One entry per document slot, at indexes 0 to 11 as assigned in setImage. ArrayList.set
     * throws unless the list already holds that many entries, so the padding in onCreate must run
     * before any attachment; an empty string marks an empty slot.
     */
    private ArrayList<String> imgUrl;
    /**
     * Backs the postal city spinner: the "Select Postal City" placeholder first, then the cities
     * from the latest postal lookup.
     */
    ArrayList<String> arrayList_City;
    Spinner spinner_City;
    MyEditText txtClientDistrict;

    MyTextView txtgstcertificate, txtpancard, txtutilitybill, txtadharcard;
    MyTextView txtShopAddDeclr, txtresiAddress, txt_selfie, txt_shopPhoto, txtother;
    MyTextView txtbankstatement, txtgsteffectivedate;
    MyTextView txtShopAddProof, txt_securityCheque, txt_gstStartDate;
    MyEditText txtaadthar_no, txtfullname, etx_shadoLimit, etx_shadoBalance, etx_creditDays, txtaadharno;
    MyEditText txtaddressone, txtaddresstwo, txtdbdate, txtphoneno, txtcontactperson,
            txtcontactpersonemail, txtcontactpersonmobileno, txtpannumber, txtpanname, edtfirstname, edtlastname,
            txtpicode_aadhr, txti_custid, txtbranchcode, txtcity, txtdistrict, txtstate_aadthr, txtstate, txtcountry, txtacchandling,
            txtsaleshandling, txtgstnumber, txtcreditlimit, txtiatanumber, txtagentname, txtagency_id;

    Button btnsubmit, btngstcertificat, btnpancard, btnaadharcard, btnbankstatement, btnutility, btnother, btnshopAddDeclr, btn_selfie, btnshopAddProof, btn_securityCheque, btn_shopPhoto;
    MyTextView txt_txtGstNumber, txt_IATA;
    LinearLayout linear_gstNumber, shadowBalanceLayout;
    ImageView img_gst, img_pancard, img_utility, img_aadharcard, img_shopestblishment, img_bankstatement, img_other, img_shopdeclr, img_resideAdd, img_selfie,img_securityCheque, img_shopPhoto;
    RadioGroup rdg_businessType, radioGrp_GSTCertAvail, radioGrp_Ownership, radioGrp_shadowBalane;

    private String selectedFilePath;
    /**
     * Resolves a picked content URI to a file path and reports back through onRequestHandlePathOz;
     * onBackPressed and onDestroy tell it to clean up.
     */
    private FilePathHandler handlePathOz;
    /**
     * Kept after a pick so the display name can be read once the path has been resolved
     * asynchronously.
     */
    Uri selectedFileUri;
    public Toolbar agencytoolbar;

    /**
     * Loads the postal, customer-type and branch lists for the user id passed as params[0], then
     * fills the three adapters on the main thread.
     */
    public class AsyncGetSpinnerData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetSpinnerData() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient ac = new ApiClient(E_KYCActivity.this);
            String URL = "https://intranet.example/intranetapi/api/Agent/GetAllddl?userid=";
            Log.e("Spinner url", URL + params[0]);
            // GET request whose query ends with the user id; the resulting FlaggedList carries
            // success, body and message.
            return ac.get(URL + params[0]);
        }

        @Override
        public void onPostExecute(FlaggedList Result) {

            // Hides the progress dialog shown in onCreate before this task started.
            DialogUtils.hideProgress();
            List<String> list;
            List<String> list_branch;
            List<String> customerType;
            Log.e("Spinner lata", "" + Result);
            // When success is false, Result.message is shown.
            if (Result.success) {
                try {
                    String Spin_Data = Result.body;
                    JSONObject jsonObject_output = new JSONObject(Spin_Data);
                    // All three keys must be present: a missing one throws, the catch only prints
                    // the trace, and none of the adapters are replaced.
                    lstpostalCode = jsonObject_output.getJSONArray("lstPostCode");
                    lstCustType = jsonObject_output.getJSONArray("lstCustType");
                    lstBranch = jsonObject_output.getJSONArray("lstBranch");
                    list = new ArrayList<String>();
                    for (int i = 0; i < lstpostalCode.length(); i++) {
                        // The "Name" of each postal entry becomes an autocomplete suggestion for
                        // the postal code field.
                        list.add(lstpostalCode.getJSONObject(i).getString("Name"));
                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(E_KYCActivity.this,
                            android.R.layout.simple_list_item_1, list);
                    txtpostalcode.setAdapter(dataAdapter);
                    dataAdapter.notifyDataSetChanged();

                    customerType = new ArrayList<String>();
                    for (int i = 0; i < lstCustType.length(); i++) {
                        customerType.add(lstCustType.getJSONObject(i).getString("Name"));
                    }
                    adapter_spcustomertype = new ArrayAdapter<String>(E_KYCActivity.this, android.R.layout.simple_spinner_item, customerType);
                    adapter_spcustomertype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // This spinner was hidden in findViewByID, so the customer-type list is loaded
                    // but not shown; the visible value comes from custType.
                    spcustomertype.setAdapter(adapter_spcustomertype);
                    adapter_spcustomertype.notifyDataSetChanged();

                    list_branch = new ArrayList<String>();
                    // The placeholder takes position 0, so the entry at lstBranch index i shows at
                    // position i + 1. The saved "position" records that offset, e.g. a match at
                    // index 2 stores 3.
                    list_branch.add("Select Branch");
                    for (int i = 0; i < lstBranch.length(); i++) {
                        list_branch.add(lstBranch.getJSONObject(i).getString("Name"));
                        if (lstBranch.getJSONObject(i).getString("Name").equals(pref.getString("AgentBranchName"))) {
                            pref.putInt("position", (i + 1));
                        }
                    }
                    adapter_spbranchlocation = new ArrayAdapter<String>(E_KYCActivity.this, android.R.layout.simple_spinner_item, list_branch);
                    adapter_spbranchlocation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spbranchlocation.setAdapter(adapter_spbranchlocation);
                    adapter_spbranchlocation.notifyDataSetChanged();

                    // When "isexit" is "true", the spinner goes to the stored position; otherwise
                    // it goes to the placeholder. If no branch matched in this load, the stored
                    // value is whatever an earlier load saved.
                    if (pref.getString("isexit").equals("true")) {
                        int position = pref.getInt("position");
                        // A change of selection fires the listener set in onCreate, which loads
                        // branch details for any real branch.
                        spbranchlocation.setSelection(position, true);
                    } else {
                        spbranchlocation.setSelection(0, true);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {

                DialogUtils.showMessage(E_KYCActivity.this, Result.message);
            }
        }
    }

    /**
     * Switches the bank statement label between its optional and required placeholder as the
     * shadow limit crosses 50000. It changes only a label that still shows one of the two
     * placeholders, so an attached file name is kept.
     */
    TextWatcher shadowLimitTextWatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void afterTextChanged(Editable charSeq) {
            try {
                // Empty text changes nothing; text that cannot be parsed as a number throws
                // NumberFormatException, which the catch only logs.
                if (!charSeq.toString().equals("")) {
                    float inputAmt = Float.parseFloat(charSeq.toString());
                    Log.e("mohan", "charSeq after " + charSeq);
                    // For example, 60000 is above 50000, so the label becomes the required text
                    // that documentCondition checks against when the limit is over 50000; 50000
                    // itself keeps the optional text.
                    if (inputAmt > 50000) {
                        if (txtbankstatement.getText().toString().trim().equals(getString(R.string.bankStatement))) {

                            txtbankstatement.setText(R.string.strBankStatement);
                        }
                    } else {
                        if (txtbankstatement.getText().toString().trim().equals(getString(R.string.strBankStatement))) {
                            txtbankstatement.setText(R.string.bankStatement);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Looks up a six-character postal code, fills the shared data list for the suggestion ListView
     * and rebuilds the postal city spinner.
     */
    public class AsyncCallerGetPostalCode extends AsyncTask<String, Void, FlaggedList> {

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient ac = new ApiClient(E_KYCActivity.this);
            String URL = "https://intranet.example/intranetapi/api/Agent/GetPinCodeDetails?postalcode=";
            Log.e("mohan generateOTP", URL + params[0]);
            // The GET query carries the postal code text exactly as typed.
            return ac.get(URL + params[0]);
        }

        @Override
        public void onPostExecute(FlaggedList Result) {
            JSONObject jsonObject;
            // data backs the suggestion adapter, so it is emptied before the new rows are added.
            data.clear();
            Log.e(("Result Auto postal"), "suggestion" + Result.body);

            if (Result.success) {
                try {

                    jsonObject = new JSONObject(Result.body);
                    JSONArray jArray = jsonObject.getJSONArray("lstpincode");
                    // Each entry in lstpincode becomes one PostalCode row. An empty array takes
                    // the else branch and shows a placeholder row.
                    if (jArray != null && jArray.length() > 0) {
                        for (int i = 0; i < jArray.length(); i++) {
                            DynamicListView.setVisibility(View.VISIBLE);
                            PostalCode item = new PostalCode();
                            item.city = jsonObject.getJSONArray("lstpincode").getJSONObject(i).getString("City");
                            item.citycode = jsonObject.getJSONArray("lstpincode").getJSONObject(i).getString("CityCode");
                            item.DistrictName = jsonObject.getJSONArray("lstpincode").getJSONObject(i).getString("DistrictName");
                            item.state = jsonObject.getJSONArray("lstpincode").getJSONObject(i).getString("State");
                            item.stateCode = jsonObject.getJSONArray("lstpincode").getJSONObject(i).getString("StateCode");
                            item.postalcode = jsonObject.getJSONArray("lstpincode").getJSONObject(i).getString("PostalCode");
                            item.StateGSTCode = jsonObject.getJSONArray("lstpincode").getJSONObject(i).getString("StateGSTCode");
                            data.add(item);
                        }

                        // The spinner is rebuilt on every lookup with the placeholder at position
                        // 0, which validateControl, submitDataWithoutCondition and postTextdata
                        // all treat as "no city".
                        JSONArray jsonArrayCitys = jsonObject.getJSONArray("postalCities");
                        if (arrayList_City.size() > 0) {
                            arrayList_City.clear();
                        }
                        arrayList_City.add("Select Postal City");
                        for (int i = 0; i < jsonArrayCitys.length(); i++) {
                            // The cast expects string elements; any other type throws
                            // ClassCastException, which the outer catch prints, and the adapter
                            // below is then not rebuilt.
                            String Postalcity = (String) jsonArrayCitys.get(i);
                            arrayList_City.add(Postalcity);
                        }

                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(E_KYCActivity.this, android.R.layout.simple_spinner_item, arrayList_City);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_City.setAdapter(dataAdapter);
                        Log.e("mohan", "Spinner City List " + arrayList_City.size());

                    } else {
                        // A single row whose citycode is "No Suggestion" stands in for an empty
                        // result, and the list is hidden.
                        PostalCode item = new PostalCode();
                        item.citycode = "No Suggestion";
                        data.add(item);
                        DynamicListView.setVisibility(View.GONE);
                    }

                    // A new adapter is built on every response. The cast holds because data is
                    // created as an ArrayList.
                    adapter = new PostalCodeAdapter((ArrayList<PostalCode>) data, getApplicationContext());
                    DynamicListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.updateData(data);
                    DynamicListView.invalidateViews();
                    // Tapping a suggestion copies city, district and state into the read-only
                    // fields and stores five codes in prefs. gstValidation later reads
                    // StateGSTCode from there. The suggestion panel is then hidden.
                    DynamicListView.setOnItemClickListener(new ListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            PostalCode item = data.get(position);
                            txtPostalArea.setText(item.getCity());
                            txtClientDistrict.setText(item.getDistrictName());
                            txtpostal_state.setText(item.getState());

                            pref.putString("StateCode", item.getStateCode());
                            pref.putString("citycode", item.getCitycode());
                            pref.putString("cityname", item.getCity());
                            pref.putString("postalcode", item.getPostalcode());
                            pref.putString("StateGSTCode", item.getStateGSTCode());

                            linearPostalcode.setVisibility(View.GONE);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // On a failed request the user sees a generic retry message and the suggestion
                // list is hidden.
                DialogUtils.showMessage(E_KYCActivity.this, "Try Again");
                DynamicListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after submit validation passes. It needs a usable, non-mock location before anything is
     * sent; with a fix it either uploads the attachments or posts the form directly.
     */
    private void CallGps() {

        DialogUtils.hideProgress();
        // The result of checkMockLocation is only logged; the mock decision below uses
        // gps.isMockLocation.
        boolean IsmocklocationON = gps.checkMockLocation();
        gps.getLocation();
        // When no location provider can be used, the else branch asks the user to enable one
        // through the tracker's settings alert.
        if (gps.canGetLocation) {
            if (gps.isMockLocation) {
                gps.stopUsingGps();
                DialogUtils.hideProgress();
                Toast.makeText(this, "Waiting For Correct Location, Be Sure Mock Location Is Off", Toast.LENGTH_SHORT).show();
                Log.e("mohan", "mock location on" + gps.isMockLocation + " " + IsmocklocationON);

            } else if (gps.canGetLocation && !gps.isMockLocation) {
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                Log.e("mohan", "else " + gps.isMockLocation + " " + IsmocklocationON);
                // Exactly 0,0 counts as "no fix". The counter rises and the submit stops, so the
                // user must tap submit again.
                if (latitude == 0.0 && longitude == 0.0) {
                    NETWORK_ISSUE_COUNTER++;
                    gps.stopUsingGps();
                    Log.e("mohan", "counyter " + NETWORK_ISSUE_COUNTER);
                    if (NETWORK_ISSUE_COUNTER < 4) {
                        DialogUtils.showMessage(this, "Network Problem!. Please Try after some Time..");
                    } else {
                        Snackbar snackbar = Snackbar
                                .make(findViewById(android.R.id.content), "If Continuesly Facing Network Problem then Restart your Phone", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        snackbar.show();
                    }
                    Log.e("mohan", "Network Problem!. Please Try after some Time..");

                } else {

                    NETWORK_ISSUE_COUNTER = 0;
                    gps.stopUsingGps();

                    // With at least one attached path, upload comes first, and postTextdata runs
                    // in the upload callback with the returned array. Otherwise an empty array is
                    // passed, so no imgUrl key is added.
                    if (checkEmtyArrayList()) {
                        DialogUtils.showProgress(this);
                        new AsyncCallerUploadImages().execute();
                        Log.e("mohan", "with image send data " + imgUrl.size());
                    } else {
                        JSONArray jsonArray = new JSONArray();
                        JSONObject finaljson = postTextdata(jsonArray);
                        if (finaljson == null) {
                            DialogUtils.showMessage(this, "Please check the entered details");
                            return;
                        }
                        Log.e("mohan", "final data " + finaljson.toString());
                        // params[0] is the JSON body and params[1] the save URL with User_id and
                        // empid in its query.
                        new AsyncSaveKycData().execute(finaljson.toString(), "https://intranet.example/intranetapi/api/Agent/AddKYCDetails?Id=" + User_id + "&userId=" + empid);
                    }

                    Log.e("Ekyc latitude", "" + latitude);
                    Log.e("Ekyc longitude", "" + longitude);
                }
            }

        } else {
            gps.getLocation();
            DialogUtils.hideProgress();
            gps.showSettingsAlert();

        }
    }

    /**
     * Uploads the attached files and then starts the save request with the server's JSON array of
     * results.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        /**
         * The copy is taken when the task is constructed, so later attachments do not change this
         * upload.
         */
        ArrayList<String> newList = new ArrayList<>(imgUrl);

        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {

            // Removes every null and empty entry, so only real paths are sent, in slot order; e.g.
            // attachments in slots 2 and 9 give a two-element list.
            newList.removeAll(Arrays.asList(null, ""));
            newList.toString();
            Log.e("mohan", "asynccaller_uploadImage start");
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ImageUploader iu = new ImageUploader(E_KYCActivity.this);
            Log.e("EKYC Image upload URL", "https://intranet.example/intranetapi/api/KYCUploadPhotos");
            return iu.upload(newList, "https://intranet.example/intranetapi/api/KYCUploadPhotos");
        }

        @Override
        public void onPostExecute(FlaggedList Result) {
            // Hides the progress dialog that CallGps showed before starting this upload.
            DialogUtils.hideProgress();

            if (Result.success) {
                try {
                    Log.e("responce with image", Result.body);
                    Log.e("responce", Result.body);
                    // The response must be a JSON array. Anything else goes to the catch, which
                    // shows Result.message.
                    JSONArray jaryaray_output = new JSONArray(Result.body);
                    // The uploaded-files array is put into the body as imgUrl by postTextdata,
                    // because it is not empty.
                    JSONObject finaljson = postTextdata(jaryaray_output);
                    if (finaljson == null) {
                        DialogUtils.showMessage(E_KYCActivity.this, "Please check the entered details");
                        return;
                    }
                    Log.e("mohan", "asyncCallUploadImage postExecute" + finaljson.toString());
                    Log.e("mohan", "asyncCallUploadImage postExecutehttps://intranet.example/intranetapi/api/Agent/AddKYCDetails?Id=0&userId=" + empid);
                    // The save request needs its own progress dialog, since the one for the upload
                    // was just hidden; AsyncSaveKycData hides it when done.
                    DialogUtils.showProgress(E_KYCActivity.this);
                    new AsyncSaveKycData().execute(finaljson.toString(), "https://intranet.example/intranetapi/api/Agent/AddKYCDetails?Id=" + User_id + "&userId=" + empid);

                } catch (Exception e) {
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(E_KYCActivity.this, Result.message);
                }

            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(E_KYCActivity.this, Result.message);

            }
        }
    }

    /**
     * Posts the JSON body in params[0] to the URL in params[1] and turns the server's reply into a
     * toast or a dialog.
     */
    public class AsyncSaveKycData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSaveKycData() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient ac = new ApiClient(E_KYCActivity.this);
            Log.e("Data Send Ekyc", "Param 0" + params[0] + "param 1" + params[1]);
            return ac.post(params[0], params[1]);
        }

        @Override
        public void onPostExecute(FlaggedList Result) {
            DialogUtils.hideProgress();

            if (Result.success) {
                try {
                    Log.e("responce", Result.body);
                    JSONObject jobj = new JSONObject(Result.body);
                    // key1 decides the outcome: "false" shows key2 as a toast and keeps the form
                    // open; "OK" shows a success dialog; any other value shows rcresponseString.
                    // Both dialogs close the activity.
                    String StrError = jobj.getString("key1");

                    if (StrError.equals("false")) {
                        String strMsg = jobj.getString("key2");
                        Toast.makeText(E_KYCActivity.this, "" + strMsg, Toast.LENGTH_SHORT).show();
                        // Makes the postal code field focusable again so the user can correct the
                        // form.
                        txtpostalcode.setFocusable(true);

                    } else if (jobj.getString("key1").equals("OK")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(E_KYCActivity.this);
                        builder.setTitle("Success!!");
                        builder.setMessage("Data Updated Successfull !! Pending For approval..");
                        // The dialog cannot be cancelled, so the only way out is Ok, which also
                        // finishes the activity.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                                finish();
                            }
                        });
                        builder.show();
                    } else {
                        // If rcresponseString is missing, getString throws, and the catch
                        // hides the progress dialog and shows a message.
                        String rcresponseString = jobj.getString("rcresponseString");

                        AlertDialog.Builder builder = new AlertDialog.Builder(E_KYCActivity.this);
                        builder.setTitle("Opps !! Something wents wrong");
                        builder.setMessage(rcresponseString.toString());
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                finish();
                            }
                        });

                        builder.show();
                    }

                } catch (Exception e) {
                    // Covers an unparseable body or a missing key1 or key2, and shows a generic
                    // retry message.
                    DialogUtils.hideProgress();
                    e.printStackTrace();
                    DialogUtils.showMessage(E_KYCActivity.this, "Try Again");
                }

            } else {

                DialogUtils.showMessage(E_KYCActivity.this, Result.message);
            }

        }
    }

    /**
     * Backs the postal suggestion adapter; the postal watcher and AsyncCallerGetPostalCode clear
     * and refill it, and the item click handler reads it by position.
     */
    public List<PostalCode> data = new ArrayList<>();

    /**
     * Builds the request body from the form. jsonArray is the upload response and is added as
     * imgUrl only when it is not empty. Latitude and longitude are the values stored by the last
     * CallGps. Returns null when any field cannot be filled.
     */
    public JSONObject postTextdata(JSONArray jsonArray) {

        JSONObject finaljsonObj = new JSONObject();

        // The credit limit is read once here so that an empty field can be sent as "0" below.
        String edttxt = txtcreditlimit.getText().toString();
        try {
            String bussinessType = custType.getText().toString();
            Log.e("business type", "" + client);
            finaljsonObj.put("AgencyName", txtagentname.getText().toString().trim());
            finaljsonObj.put("Add1", txtaddressone.getText().toString().trim());
            finaljsonObj.put("Add2", txtaddresstwo.getText().toString().trim());
            finaljsonObj.put("PostalCode", txtpostalcode.getText().toString().trim());
            finaljsonObj.put("PostalAreaOfCity", txtPostalArea.getText().toString().trim());

            Object selectedCity = spinner_City.getSelectedItem();
            // Before any postal lookup the spinner has no adapter and getSelectedItem returns
            // null, which becomes an empty string; the placeholder is also sent as an empty
            // string.
            String postalCity = selectedCity == null ? "" : selectedCity.toString().trim();
            if (postalCity.equalsIgnoreCase("Select Postal City")) {

                finaljsonObj.put("PostalCity", "");
            } else {

                finaljsonObj.put("PostalCity", postalCity);
            }
            finaljsonObj.put("PhoneNo", txtphoneno.getText().toString().trim());
            finaljsonObj.put("ContPerDesignation", txtcontactperson.getText().toString().trim());
            finaljsonObj.put("ContPerEmail", txtcontactpersonemail.getText().toString().trim());
            finaljsonObj.put("ContPerMob", txtcontactpersonmobileno.getText().toString().trim());
            finaljsonObj.put("AgentType", AgentType);
            finaljsonObj.put("CustType", custType.getText().toString().trim());
            finaljsonObj.put("IATANo", txtiatanumber.getText().toString());

            String branchCode = "";
            // onCreate copies the branch count into this key. With one branch or none, the id
            // stored in onCreate is used, which is empty when none was saved.
            int branch_lenght = pref.getInt("branch_lenght");
            if (branch_lenght > 1) {

                // Spinner position 0 is the "Select Branch" entry, so branch i of lstBranch sits
                // at position i + 1 and is read back with - 1. checkBranchLocation rejects
                // position 0 before this runs. Otherwise the index would be -1 and getJSONObject
                // would throw.
                branchCode = lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition() - 1).getString("Id");

            } else {
                // branch_id is written in onCreate only when exactly one branch was saved.
                branchCode = pref.getString("branch_id");

            }

            finaljsonObj.put("BranchCode", branchCode);
            if (!TextUtils.isEmpty(edttxt)) {
                finaljsonObj.put("CreditLmt", txtcreditlimit.getText().toString());
            } else {
                finaljsonObj.put("CreditLmt", "0");
            }
            // isShadow always carries the flag. The three shadow fields have values only when it
            // is on; otherwise they are sent as empty strings.
            if(isShadoBalance){
                finaljsonObj.put("isShadow", isShadoBalance);
                finaljsonObj.put("shadowLimit", etx_shadoLimit.getText().toString().trim());
                finaljsonObj.put("creditDays", etx_creditDays.getText().toString().trim());
                finaljsonObj.put("shadowBalance", etx_shadoBalance.getText().toString().trim());
            }else{
                finaljsonObj.put("isShadow", isShadoBalance);
                finaljsonObj.put("shadowLimit","");
                finaljsonObj.put("creditDays","");
                finaljsonObj.put("shadowBalance","");
            }
            // The field shows day/month/year as written by the date picker, and the request wants
            // year-month-day. The emptiness test trims but the parse uses the raw text, and a
            // ParseException lands in the catch, so the method returns null.
            finaljsonObj.put("GSTEffectDt", txtgsteffectivedate.getText().toString().trim().equals("") ? "" : dateFormatter01.format(dateFormatter.parse(txtgsteffectivedate.getText().toString())));

            finaljsonObj.put("GSTNo", txtgstnumber.getText().toString().trim());
            finaljsonObj.put("ClientOnOffLine", client);
            finaljsonObj.put("shop_Ownership", isShopOwner);

            finaljsonObj.put("PanNo", txtpannumber.getText().toString());
            finaljsonObj.put("NameOnPan", txtpanname.getText().toString());
            finaljsonObj.put("AadharNo", txtaadthar_no.getText().toString());
            finaljsonObj.put("AdharName", txtfullname.getText().toString());
            finaljsonObj.put("AgentFirstName", edtfirstname.getText().toString());
            finaljsonObj.put("AgentLastName", edtlastname.getText().toString());
            finaljsonObj.put("AccountPerCode", txtacchandling.getText().toString());
            finaljsonObj.put("SalesPerCode", txtsaleshandling.getText().toString());
            // These are the last values CallGps stored; CallGps calls this method only after it
            // has read a non-zero fix.
            finaljsonObj.put("Latitude", latitude);
            finaljsonObj.put("Longitude", longitude);

            if (jsonArray.length() > 0) {
                finaljsonObj.put("imgUrl", jsonArray);
            }

            Log.e("reqest", finaljsonObj.toString());

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Any exception above returns null, so the caller never gets a partly built object.
        return finaljsonObj;
    }

    @Override
    public void onRequestHandlePathOz(FilePathResult result, Throwable error) {
        DialogUtils.hideProgress();

        String filePath = result.path;
        Log.e("mohan", "file path " + filePath);


        if (!TextUtils.isEmpty(filePath)) {

            // The extension is the text after the last dot, e.g. "scan.pdf" gives "pdf". With no
            // dot the field keeps the value from the previous pick, which starts empty.
            int i = filePath.lastIndexOf(".");
            if (i >= 0) {
                extension = filePath.substring(i + 1);
            }
            // The display name of the picked document, read from the saved URI, becomes part of
            // the copied file's name.
            String file_name = CommonUtils.getFileName(this, selectedFileUri);

            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.doc_img);

            try {
                // The copy is named from phototype, the extension and the display name; its path
                // is then shown through loadFileFromStorage.
                String tiff_path = CommonUtils.copyFileWithTimestamp(phototype, extension, filePath, file_name);
                Log.e("Meera", "Get File path" + tiff_path);
                loadFileFromStorage(tiff_path);
            } catch (IOException e) {
                Log.e("IoException", "File could not be copied");
                Toast.makeText(this, "Could not attach file, please try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            // An empty resolved path attaches nothing and only shows a toast.
            Toast.makeText(this, "file not found.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For files picked from storage, which need not be images: shows the generic document icon
     * rather than decoding the file, and records the absolute path through setImage. If the file
     * does not exist, nothing is attached.
     */
    private void loadFileFromStorage(String filePath) {
        File actualFilePath = new File(filePath);
        String photoNameSelected = actualFilePath.getName();
        Log.e("I_kycActivity", "PhotoName For SetImage" + photoNameSelected);
        String fullPathSelected = actualFilePath.getAbsolutePath();
        Log.e("I_kycActivity", "Lata fullPath" + fullPathSelected);
        if (actualFilePath.exists()) {
            Bitmap bitmap_pdf = BitmapFactory.decodeResource(this.getResources(), R.drawable.doc_img);
            setImage(phototype, bitmap_pdf, photoNameSelected, fullPathSelected);
        }
    }

    /**
     * Fetches details for one branch, for the current empid and the branch id in params[0], and
     * fills the read-only branch fields from the first element of the response array.
     */
    public class AsyncGetSalesDetails extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetSalesDetails() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient ac = new ApiClient(E_KYCActivity.this);
            String URL = "https://intranet.example/intranetapi/api/Agent/GetBranchDetails?userid=";
            String urlget = URL + empid + "&branchId=";
            Log.e("GetBranchDetails", "URl" + urlget + params[0]);
            return ac.get(urlget + params[0]);
        }

        @Override
        public void onPostExecute(FlaggedList Result) {

            // Hides the progress dialog that the branch spinner listener shows before starting
            // this task.
            DialogUtils.hideProgress();

            if (Result.success) {
                try {
                    Log.e("Responce", Result.body);
                    JSONArray jsonarray = new JSONArray(Result.body);
                    // An empty array leaves the branch fields as they were; a missing key throws
                    // and is only printed, and fields set before it keep their new values.
                    if (jsonarray.length() > 0) {
                        JSONObject jsonobj = jsonarray.getJSONObject(0);

                        txtbranchcode.setText(jsonobj.getString("branchCode"));
                        txtcity.setText(jsonobj.getString("City"));
                        txtstate.setText(jsonobj.getString("stateName"));
                        txtcountry.setText(jsonobj.getString("Country"));
                        txtsaleshandling.setText(jsonobj.getString("salesper"));

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {

                DialogUtils.showMessage(E_KYCActivity.this, Result.message);
            }
        }
    }

    /**
     * Binds every view the activity uses and must run before anything reads them; onCreate calls
     * it before setDocumentCondition. It also attaches the leading-character trimmers and the
     * shadow limit watcher, and makes the identity and postal-derived fields read-only.
     */
    private void findViewByID() {

        img_bankstatement = findViewById(R.id.img_bankstatement);
        img_shopestblishment = findViewById(R.id.img_shopestblishment);
        img_utility = findViewById(R.id.img_utility);
        img_aadharcard = findViewById(R.id.img_aadharcard);
        img_pancard = findViewById(R.id.img_pancard);
        img_shopdeclr = findViewById(R.id.img_shopdeclr);
        img_resideAdd = findViewById(R.id.img_resideAdd);
        img_gst = findViewById(R.id.img_gst);
        img_other = findViewById(R.id.img_other);
        img_selfie = findViewById(R.id.img_selfie);
        img_shopPhoto = findViewById(R.id.img_shopPhoto);
        img_securityCheque = findViewById(R.id.img_securityCheque);

        DynamicListView = findViewById(R.id.listpostal);
        DynamicListView.setBackgroundColor(Color.WHITE);
        DynamicListView.setSelector(R.color.lightwhite);

        layout_personal = findViewById(R.id.layout_personal);
        layout_sales = findViewById(R.id.layout_sales);
        layout_doc = findViewById(R.id.layout_doc);
        layout_tax = findViewById(R.id.layout_tax);

        etx_shadoLimit = findViewById(R.id.etx_shadoLimit);
        // Attached here so that the bank statement label follows the shadow limit from the first
        // keystroke.
        etx_shadoLimit.addTextChangedListener(shadowLimitTextWatcher);
        etx_creditDays = findViewById(R.id.etx_creditDays);
        etx_shadoBalance = findViewById(R.id.etx_shadowBalance);
        shadowBalanceLayout = findViewById(R.id.shadowbalance_layout);
        shadowBalanceDetails = findViewById(R.id.shadowBalanceDetails_layout);

        txtagentname = findViewById(R.id.txtagentname);
        txtagentname.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtagentname));

        txtaddressone = findViewById(R.id.txtaddressone);
        txtaddressone.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtaddressone));

        txtaddresstwo = findViewById(R.id.txtaddresstwo);
        edtfirstname = findViewById(R.id.txtfrstname);
        edtlastname = findViewById(R.id.txtlstname);
        txtaddresstwo.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtaddresstwo));

        txtpostalcode = findViewById(R.id.txtpostalcode);
        txtphoneno = findViewById(R.id.txtphoneno);
        txtcontactperson = findViewById(R.id.txtcontactperson);
        txtcontactperson.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtcontactperson));

        txtcontactpersonemail = findViewById(R.id.txtcontactpersonemail);
        txtcontactpersonmobileno = findViewById(R.id.txtcontactpersonmobileno);
        txtpannumber = findViewById(R.id.txtpannumber);
        txtpannumber.addTextChangedListener(new MyEditText.LeadingCharTrimmer(txtpannumber));

        txtpanname = findViewById(R.id.txtpanname);
        // This spinner is bound again in onCreate, where its visibility is set from the stored
        // branch count.
        spbranchlocation = findViewById(R.id.spbranchlocation);
        txtbranchcode = findViewById(R.id.txtbranchcode);

        txtcity = findViewById(R.id.txtcity);

        txtPostalArea = findViewById(R.id.txtpostal_area);
        // Postal area, district and state are filled only by picking a postal suggestion, so they
        // cannot be focused for typing.
        txtPostalArea.setFocusable(false);
        txtPostalArea.setCursorVisible(false);

        spinner_City = findViewById(R.id.spinner_clientCity);


        txtClientDistrict = findViewById(R.id.txtpostal_disctrict);
        txtClientDistrict.setFocusable(false);
        txtClientDistrict.setCursorVisible(false);

        txtpostal_state = findViewById(R.id.txtpostal_state);
        txtpostal_state.setFocusable(false);
        txtpostal_state.setCursorVisible(false);

        txtgstnumber = findViewById(R.id.txtgstnumber);
        txtgsteffectivedate = findViewById(R.id.txtgsteffectivedate);
        linear_gstNumber = findViewById(R.id.linear_gstNumber);
        txtstate = findViewById(R.id.txtstate);
        txtcountry = findViewById(R.id.txtcountry);
        txtacchandling = findViewById(R.id.txtacchandling);
        txtsaleshandling = findViewById(R.id.txtsaleshandling);

        // The customer-type spinner is hidden and the read-only custType field shows the value
        // passed in the intent.
        spcustomertype = findViewById(R.id.spcustomertype);
        spcustomertype.setVisibility(View.GONE);

        custType = findViewById(R.id.txtcustomertype);
        custType.setVisibility(View.VISIBLE);

        txt_IATA = findViewById(R.id.txt_IATA);
        txtiatanumber = findViewById(R.id.txtiatanumber);
        txtcreditlimit = findViewById(R.id.txtcreditlimit);

        rdg_businessType = findViewById(R.id.radiogroup_BusinessType);

        txtgstcertificate = findViewById(R.id.txtgstcertificate);
        txtpancard = findViewById(R.id.txtpancard);
        txtadharcard = findViewById(R.id.txtadharcard);
        txtutilitybill = findViewById(R.id.txtutilitybill);
        txtresiAddress = findViewById(R.id.txt_resideAdd);
        txtShopAddDeclr = findViewById(R.id.txtShopDeclr);
        txtShopAddProof = findViewById(R.id.txtshopestblishment);
        txtbankstatement = findViewById(R.id.txtbankstatement);
        txt_selfie = findViewById(R.id.txt_selfie);
        txt_shopPhoto = findViewById(R.id.txt_shopPhoto);
        txtother = findViewById(R.id.txtother);
        txt_securityCheque = findViewById(R.id.txt_securityCheque);

        btngstcertificat = findViewById(R.id.btngstcertificat);
        btnpancard = findViewById(R.id.btnpancard);
        btnaadharcard = findViewById(R.id.btnaadharcard);
        btnshopAddProof = findViewById(R.id.btnshopestblistment);
        btnshopAddDeclr = findViewById(R.id.btn_shopDeclr);
        btnResidAddProof = findViewById(R.id.btn_resideAdd);
        btnbankstatement = findViewById(R.id.btnbankstatement);
        btnutility = findViewById(R.id.btnutility);
        btnother = findViewById(R.id.btnother);
        btn_selfie = findViewById(R.id.btn_selfie);
        btn_shopPhoto = findViewById(R.id.btn_shopPhoto);
        btnsubmit = findViewById(R.id.btnsubmit);
        btn_securityCheque = findViewById(R.id.btn_securityCheque);

        radioGrp_Ownership = findViewById(R.id.radioGroup_ownership);
        radioGrp_GSTCertAvail = findViewById(R.id.radioGroup_GstCert);
        radioGrp_shadowBalane = findViewById(R.id.radoGrp_shadowBalance);

        linearPostalcode = findViewById(R.id.linearPostalcode);

        txtaadthar_no = findViewById(R.id.txtaadthar_no);
        txtaadthar_no.setFocusable(false);
        txtaadthar_no.setCursorVisible(false);

        txtfullname = findViewById(R.id.txtfullname);
        txtfullname.setFocusable(false);
        txtfullname.setCursorVisible(false);

        txtdbdate = findViewById(R.id.txtdbdate);
        txtdistrict = findViewById(R.id.txtdistrict);
        txtstate_aadthr = findViewById(R.id.txtstate_aadthr);
        txtpicode_aadhr = findViewById(R.id.txtpicode_aadhr);

        // "No" is checked before the shadow-balance listener is attached in onCreate, so
        // isShadoBalance keeps its false default and no listener runs.
        RadioButton rbshadowNoBalance = findViewById(R.id.rb_shadowBalance2);
        rbshadowNoBalance.setChecked(true);

        txtaadthar_no.setFocusable(false);
        txtaadthar_no.setCursorVisible(false);

        txtfullname.setFocusable(false);
        txtfullname.setCursorVisible(false);

        txtpannumber.setFocusable(false);
        txtpannumber.setCursorVisible(false);

        txtpanname.setFocusable(false);
        txtpanname.setCursorVisible(false);

        custType.setFocusable(false);
        custType.setCursorVisible(false);
    }

    // True when at least one document slot holds a path.
    public Boolean checkEmtyArrayList() {
        boolean hasDocument = false;
        for (String path : imgUrl) {
            if (path != "") {
                hasDocument = true;
                break;
            }

        }
        Log.e("mohan", "checkEmtyArrayList isEmpty1 " + hasDocument);

        // With every slot still empty this is false, and CallGps then sends the form without an
        // upload.
        return hasDocument;
    }

    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Builds a timestamped image file in a Pictures subfolder. It returns null when the folder
     * cannot be created or when type is not MEDIA_TYPE_IMAGE.
     */
    private static File getOutputMediaFile(int type) {
        // External sdcard location
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }

        }
        // The timestamp has one-second resolution, so two files of the same phototype made within
        // one second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.getDefault()).format(new Date());
        // Return the media file name

        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            // The name joins phototype, an underscore, the timestamp and ".jpg", e.g. a Pancard
            // capture becomes Pancard_ followed by the fourteen timestamp digits.
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + phototype + "_" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Decodes a saved image into a bitmap and attaches it through setImage; if the file is
     * missing, nothing is attached.
     */
    public void loadImageFromStorage(String tiff_path) {
        try {
            File f = new File(tiff_path);
            String photoNameSelected = f.getName();
            String fullPathSelected = f.getAbsolutePath();
            if (f.exists()) {
                Bitmap b;
                try (FileInputStream fis = new FileInputStream(f)) {
                    // try-with-resources closes the stream. decodeStream returns null for data it
                    // cannot decode, and that null is passed on to setImage.
                    b = BitmapFactory.decodeStream(fis);
                }
                setImage(phototype, b, photoNameSelected, fullPathSelected);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes one attachment by key to its preview, label and imgUrl slot: Gstcert 0,
     * ResidentialAddress 1, Pancard 2, Adharcard 3, Bill 4, License 5, Bank 6, Other 7,
     * shopdeclare 8, SelfiPhoto 9, ShopPhoto 10, SecurityCheque 11. An unknown key changes
     * nothing. Replacing the label with the file name is what documentCondition and
     * setDocumentCondition later read as "attached", and a second attachment overwrites the slot.
     */
    public void setImage(String phototype, Bitmap bitmap, String photoNameSelected, String fullPathSelected) {
        if (phototype.equals("Gstcert")) {
            {
                img_gst.setImageBitmap(bitmap);
            }
            txtgstcertificate.setText(photoNameSelected);
            imgUrl.set(0, fullPathSelected);
            Log.e("mohan", fullPathSelected);

        }
        if (phototype.equals("ResidentialAddress")){
            img_resideAdd.setImageBitmap(bitmap);
            txtresiAddress.setText(photoNameSelected);
            imgUrl.set(1, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }
        if (phototype.equals("Pancard")) {
            {
                img_pancard.setImageBitmap(bitmap);
            }
            txtpancard.setText(photoNameSelected);
            imgUrl.set(2, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }
        if (phototype.equals("Adharcard")) {
            {
                aadharFlag = true;
                img_aadharcard.setImageBitmap(bitmap);
            }
            txtadharcard.setText(photoNameSelected);
            imgUrl.set(3, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }

        if (phototype.equals("Bill")) {
            {
                img_utility.setImageBitmap(bitmap);
            }
            txtutilitybill.setText(photoNameSelected);
            imgUrl.set(4, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }
        if (phototype.equals("License")) {
            {
                img_shopestblishment.setImageBitmap(bitmap);
            }
            txtShopAddProof.setText(photoNameSelected);
            imgUrl.set(5, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }
        if (phototype.equals("Bank")) {
            {
                img_bankstatement.setImageBitmap(bitmap);
            }
            // Once the bank label shows a file name, shadowLimitTextWatcher no longer switches it,
            // because it matches neither placeholder.
            txtbankstatement.setText(photoNameSelected);
            imgUrl.set(6, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }

        if (phototype.equals("Other")) {
            {
                img_other.setImageBitmap(bitmap);
            }
            txtother.setText(photoNameSelected);
            imgUrl.set(7, fullPathSelected);
            Log.e("mohan", fullPathSelected);

        }
        if (phototype.equals("shopdeclare")) {

            {
                img_shopdeclr.setImageBitmap(bitmap);
            }
            txtShopAddDeclr.setText(photoNameSelected);
            imgUrl.set(8, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }

        if (phototype.equals("SelfiPhoto")) {

            {
                img_selfie.setImageBitmap(bitmap);
            }
            txt_selfie.setText(photoNameSelected);
            imgUrl.set(9, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }
        if (phototype.equals("ShopPhoto")) {

            {
                img_shopPhoto.setImageBitmap(bitmap);
            }
            txt_shopPhoto.setText(photoNameSelected);
            imgUrl.set(10, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }

        // The security cheque slot, 11, is the last index this method writes, so imgUrl needs at
        // least twelve entries.
        if (phototype.equals("SecurityCheque")) {

            {
                img_securityCheque.setImageBitmap(bitmap);
            }
            txt_securityCheque.setText(photoNameSelected);
            imgUrl.set(11, fullPathSelected);
            Log.e("mohan", fullPathSelected);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scanner returns a content URI in the "scannedResult" extra. The bitmap is read from
        // it, the source is deleted, and a copy named after phototype is saved and then attached.
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getExtras().getParcelable("scannedResult");

            try {
                Log.e("mohan", "E_KYCActivity preResponse");

                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // The scanned source is deleted only after it has been read into memory, so only
                // the saved copy remains.
                getContentResolver().delete(uri, null, null);

                String filepath = CommonUtils.saveBitmap(bitmap, phototype, this);

                loadImageFromStorage(filepath);

                Log.e("mohan", "E_KYCActivity onActivityResult call");

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_FILE_REQUEST) {
            // Every result code other than RESULT_CANCELED is treated as a pick.
            if (resultCode != Activity.RESULT_CANCELED) {
                // A result without data carries no URI, so the method returns before any progress
                // dialog is shown.
                if (data == null) {
                    return;
                }
                selectedFileUri = data.getData();

                if (selectedFileUri != null) {
                    // Path resolution runs asynchronously and finishes in onRequestHandlePathOz,
                    // which hides the progress shown below.
                    handlePathOz.resolvePath(selectedFileUri);
                    Log.e("mohan", "onActivityResult " + selectedFileUri);
                }

                // Hiding first keeps a single progress dialog on screen while the path resolves.
                DialogUtils.hideProgress();
                DialogUtils.showProgress(E_KYCActivity.this);
            }
        } else if (requestCode == PERMISSIONS_MULTIPLE_FILE_ABOVE_R) {
            // The chooser reopens only if all-files access was actually granted while the user was
            // in settings.
            if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                showFileChooser();
                Log.e("Mohan", "onActivity Result");
            }
        }
    }

    /**
     * Requests every permission still missing and returns true only when none were missing. Below
     * API 33 it asks for storage read and write, from API 33 for READ_MEDIA_IMAGES, and at any
     * level for the camera. Before API 23 it returns true without checking. Example: on API 34
     * with the camera granted but media images not, one permission is requested and the method
     * returns false.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<String>();

            if (Build.VERSION.SDK_INT < 33) {
                try {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(Manifest.permission.CAMERA);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (permissionsList.size() > 0) {
                String[] permissions = new String[permissionsList.size()];
                for (int i = 0; i < permissionsList.size(); i++) {
                    permissions[i] = permissionsList.get(i);
                }
                // The request code is not checked in onRequestPermissionsResult, which treats
                // every result the same way.
                requestPermissions(permissions, 7);
            }
            return permissionsList.size() == 0;  // true means all permissions are granted
        }
        return true;

    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;
    }

    private boolean userIsInteracting;

    /**
     * anyDenied is true when at least one permission was denied; that case shows the settings
     * prompt, and any other case reopens the picker dialog. An empty grantResults counts as no
     * denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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
        if (anyDenied) {    // Permissions Denied
            gotoSettings();
        } else {
            // With no denial, the picker dialog opens again for the same phototype, because the
            // dialog choice that triggered the request was dropped.
            selectImage();
        }
    }

    /**
     * Explains why the permissions are needed, and its only button opens this app's system
     * settings page. The dialog cannot be cancelled, so pressing the button is the only way to
     * close it.
     */
    public void gotoSettings() {
        isShowDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI is built from this app's own package name, so the settings
                // screen shows this app.
                Uri uri = Uri.fromParts("package", E_KYCActivity.this.getPackageName(), null);
                i.setData(uri);
                startActivity(i);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracker is recreated on every resume, so gps is set by the time the submit button
        // can be tapped and CallGps reads it.
        gps = new GpsTracker(E_KYCActivity.this);
    }

    private void selectImage() {
        final CharSequence[] options;
        // Selfie and shop photo can only be taken with the camera; every other document can also
        // come from the gallery or from a PDF or TIFF file.
        if (phototype.equals("SelfiPhoto") || phototype.equals("ShopPhoto")) {
            options = new CharSequence[]{"Take Photo", "Cancel"};
        } else {
            options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Choose other file"};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(E_KYCActivity.this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Each tap checks permissions again. If any are missing they are requested and the
                // tap does nothing; the dialog comes back through onRequestPermissionsResult once
                // all are granted.
                if (requestPermission()) {
                    if (phototype.equals("SelfiPhoto") || phototype.equals("ShopPhoto")) {
                        if (options[item].equals("Take Photo")) {
                            // "Take Photo" passes 4 and "Choose from Gallery" passes 5 as
                            // selectContent to ScanActivity; both results come back under
                            // SCANNER_REQUEST_CODE.
                            startScan(4);
                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    } else {

                        if (options[item].equals("Take Photo")) {
                            startScan(4);

                        } else if (options[item].equals("Choose from Gallery")) {
                            startScan(5);

                        } else if (options[item].equals("Choose other file")) {

                            showFileChooser();
                        }
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the system document picker limited to PDF and TIFF files. The result arrives under
     * PICK_FILE_REQUEST and is resolved through handlePathOz.
     */
    private void showFileChooser() {
        String[] mimeTypes = {"application/pdf", "image/tif", "image/tiff", "image/TIF", "image/TIFF"};
        Intent intent;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }

        // setType clears the data URI set by the constructor, and the later setAction calls
        // replace ACTION_PICK, so the intent that runs is ACTION_OPEN_DOCUMENT for openable
        // content of the listed MIME types.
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
     * Starts ScanActivity with the chosen source in the selectContent extra; its result is handled
     * in onActivityResult.
     */
    private void startScan(int preference) {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", preference);

        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }

    public boolean validateControl(String agency, String add1, String add2, String PostalCode, String district, String contactper, String contactemail, String contactno, String firstName, String lastName) {

        String errorMessage = "";
        boolean validate = false;
        if (!agency.equals("")) {
            if (!add1.equals("")) {
                if (!PostalCode.equals("")) {
                    // The city check reads the spinner directly, so it fails whenever the
                    // placeholder at position 0 is still selected.
                    if (!spinner_City.getSelectedItem().toString().trim().equals("Select Postal City")) {

                        if (!contactper.equals("")) {
                            if (!contactemail.equals("")) {
                                if (!contactno.equals("")) {
                                    if (isShadoBalance) {

                                        if (shadowBalanceCondition()) {
                                            if (!firstName.equals("")) {
                                                if (!lastName.equals("")) {
                                                    validate = true;
                                                } else {
                                                    DialogUtils.showMessage(this, "Please Enter Last Name");
                                                    return false;
                                                }
                                            } else {
                                                DialogUtils.showMessage(this, "Please Enter First Name");
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }

                                    } else {

                                        if (!firstName.equals("")) {
                                            if (!lastName.equals("")) {
                                                validate = true;
                                            } else {
                                                DialogUtils.showMessage(this, "Please Enter Last Name");
                                                return false;
                                            }
                                        } else {
                                            DialogUtils.showMessage(this, "Please Enter First Name");
                                            return false;
                                        }
                                    }

                                } else
                                    errorMessage = "Please Enter Contact Person Mobile Number";
                            } else
                                errorMessage = "Please Enter Contact Person Email-id";
                        } else
                            errorMessage = "Please Enter Contact Person Name";
                    } else
                        errorMessage = "Please Select Postal City";
                } else
                    errorMessage = "Please Enter Postal Code ";
            } else
                errorMessage = "Please Enter Shop Address 1";
        } else
            errorMessage = "Please Enter Agency Name";

        if (!validate) {
            DialogUtils.showMessage(this, errorMessage);
        }

        return validate;
    }

    /**
     * Created in onCreate: dateFormatter parses and shows the day/month/year picker text, and
     * dateFormatter01 writes the year-month-day value sent in the request.
     */
    private SimpleDateFormat dateFormatter01 = null,
            dateFormatter = null;

    /**
     * Copies the identity values from the intent into their read-only fields. Both aadhar values
     * plus either PAN value fill everything; both aadhar values alone fill aadhar; either PAN
     * value alone fills PAN. With none of these, only the mobile number is set.
     */
    public void setData() {
        if (aadhar_no != null && aadhar_name != null && (pan_no != null || pan_name != null)) {
            txtaadthar_no.setText(aadhar_no);
            txtfullname.setText(aadhar_name);
            txtpannumber.setText(pan_no);
            txtpanname.setText(pan_name);
            custType.setText(cust_type);
            Log.e("lata", "I_KYC ACT");
        } else if (aadhar_no != null && aadhar_name != null) {
            txtaadthar_no.setText(aadhar_no);
            txtfullname.setText(aadhar_name);
            custType.setText(cust_type);
            Log.e("lata", "aadhar no. else part");

        } else if (pan_no != null || (pan_name != null)) {
            txtpannumber.setText(pan_no);
            txtpanname.setText(pan_name);
            custType.setText(cust_type);

            txtaadthar_no.setFocusable(false);
            txtaadthar_no.setCursorVisible(false);

            txtfullname.setFocusable(false);
            txtfullname.setCursorVisible(false);

            txtpannumber.setFocusable(false);
            txtpannumber.setCursorVisible(false);

            txtpanname.setFocusable(false);
            txtpanname.setCursorVisible(false);

            custType.setFocusable(false);
            custType.setCursorVisible(false);
            Log.e("lata", "pan no. else part");
        }

        // The contact mobile always comes from the intent and is locked against editing, whichever
        // branch above ran.
        txtcontactpersonmobileno.setText(mobile_no);
        txtcontactpersonmobileno.setFocusable(false);
        txtcontactpersonmobileno.setCursorVisible(false);
    }

    /**
     * Reads the branch count saved in the "spinner_data" preferences. Only with more than one
     * branch must the spinner be off its placeholder, which is the guarantee postTextdata needs to
     * index lstBranch with position - 1.
     */
    public boolean checkBranchLocation() {

        SharedPreferences preferences = getSharedPreferences("spinner_data", Context.MODE_PRIVATE);
        int spinner_branch_length = preferences.getInt("spinner_branch_length", 0);
        if (spinner_branch_length > 1) {
            if (spbranchlocation.getSelectedItem().toString().trim().equalsIgnoreCase("Select Branch")) {
                DialogUtils.showMessage(this, "Please select branch location");
                return false;
            }
        }

        return true;
    }

    /**
     * Marks each document label as required or optional for the current GST, shadow-balance and
     * business-type choices. A label changes only while it still shows one of its two placeholder
     * texts, so attached file names are kept. Runs once from onCreate and again on every radio
     * change.
     */
    private void setDocumentCondition() {

        String gstCertiName = txtgstcertificate.getText().toString().trim();
        String resName = txtresiAddress.getText().toString().trim();

        String bankName = txtbankstatement.getText().toString().trim();
        String adharName = txtadharcard.getText().toString().trim();
        String chequeName = txt_securityCheque.getText().toString().trim();

        // With a GST certificate the certificate label becomes the required text and the number
        // row is shown; without one the row is hidden and its number and date are cleared, so
        // postTextdata sends them empty.
        if (isGSTCertifi.equalsIgnoreCase("Yes")) {

            if (gstCertiName.equals(getString(R.string.strGstCertificate)) || gstCertiName.equals(getString(R.string.gstCertificate))) {
                txtgstcertificate.setText(getString(R.string.strGstCertificate));
            }
            linear_gstNumber.setVisibility(View.VISIBLE);

        } else {

            if (gstCertiName.equals(getString(R.string.strGstCertificate)) || gstCertiName.equals(getString(R.string.gstCertificate))) {
                txtgstcertificate.setText(getString(R.string.gstCertificate));
            }
            linear_gstNumber.setVisibility(View.GONE);
            txtgstnumber.setText("");
            txtgsteffectivedate.setText("");
        }

        if(isShadoBalance){
            if(chequeName.equalsIgnoreCase(getString(R.string.securityCheque)) || chequeName.equalsIgnoreCase(getString(R.string.strSecurityCheque))){
                txt_securityCheque.setText(getString(R.string.strSecurityCheque));
            }
        }else{
            if(chequeName.equalsIgnoreCase(getString(R.string.securityCheque)) || chequeName.equalsIgnoreCase(getString(R.string.strSecurityCheque))){
                txt_securityCheque.setText(getString(R.string.securityCheque));
            }
            // Turning shadow balance off checks "No" and clears the three shadow fields. If "Yes"
            // was checked, this fires the shadow listener, which runs this method again with
            // isShadoBalance false.
            RadioButton rbshadowNoBalance = findViewById(R.id.rb_shadowBalance2);
            rbshadowNoBalance.setChecked(true);

            etx_shadoLimit.setText("");
            etx_creditDays.setText("");
            etx_shadoBalance.setText("");
        }

        // ONLINE keeps residential proof and bank statement optional. Other business types make
        // both required and keep aadhar and security cheque optional.
        if (client.equalsIgnoreCase("ONLINE")) {

            if (resName.equalsIgnoreCase(getString(R.string.resAddProf)) || resName.equalsIgnoreCase(getString(R.string.strResAddProf))) {
                txtresiAddress.setText(getString(R.string.resAddProf));
            }

            if (bankName.equalsIgnoreCase(getString(R.string.bankStatement)) || bankName.equalsIgnoreCase(getString(R.string.strBankStatement)))
                txtbankstatement.setText(getString(R.string.bankStatement));

        } else {
            if (resName.equalsIgnoreCase(getString(R.string.resAddProf)) || resName.equalsIgnoreCase(getString(R.string.strResAddProf))) {
                txtresiAddress.setText(getString(R.string.strResAddProf));
            }
            if (bankName.equalsIgnoreCase(getString(R.string.bankStatement)) || bankName.equalsIgnoreCase(getString(R.string.strBankStatement))) {
                txtbankstatement.setText(getString(R.string.strBankStatement));
            }

            if (adharName.equalsIgnoreCase(getString(R.string.aadharCard)) || adharName.equalsIgnoreCase(getString(R.string.strAadharCard))) {
                txtadharcard.setText(getString(R.string.aadharCard));
            }

            if(chequeName.equalsIgnoreCase(getString(R.string.securityCheque)) || chequeName.equalsIgnoreCase(getString(R.string.strSecurityCheque))){
                txt_securityCheque.setText(getString(R.string.securityCheque));
            }

        }

    }


    /**
     * Returns true only for an ONLINE client with shadow balance on and every check passing, so
     * callers test isShadoBalance first. Checks in order: limit present and at most 300000, credit
     * days present, non-zero and at most 4, balance present, at least 100 and not above the limit.
     * Example: limit 50000, 3 days and balance 60000 fail only the last check.
     */
    public boolean shadowBalanceCondition(){
        boolean shadowBalFlag = false;

        if (client.equalsIgnoreCase("ONLINE") && isShadoBalance) {

            String errorMsg = "";
            if (TextUtils.isEmpty(etx_shadoLimit.getText().toString().trim())) {
                errorMsg = "Please enter shadow limit";
                shadowBalFlag = false;
            } else if (Float.parseFloat(etx_shadoLimit.getText().toString()) > 300000) {
                errorMsg = "Shadow limit not more than 3,00,000";
                shadowBalFlag = false;

            }  else if (TextUtils.isEmpty(etx_creditDays.getText().toString().trim())) {
                errorMsg = "Please enter credit days";
                shadowBalFlag = false;

            }  else if (Float.parseFloat(etx_creditDays.getText().toString()) == 0) {
                errorMsg = "Credit days should be more than 0";
                shadowBalFlag = false;

            }  else if (Float.parseFloat(etx_creditDays.getText().toString()) > 4) {
                errorMsg = "Credit days not more than 4 days";
                shadowBalFlag = false;

            }  else if (TextUtils.isEmpty(etx_shadoBalance.getText().toString().trim())) {
                errorMsg = "Please enter shadow balance";
                shadowBalFlag = false;

            }  else if (Float.parseFloat(etx_shadoBalance.getText().toString()) < 100) {
                errorMsg = "Shadow Balance more than Rs.100";
                shadowBalFlag = false;

            } else if (Float.parseFloat(etx_shadoBalance.getText().toString()) > Float.parseFloat(etx_shadoLimit.getText().toString())) {
                errorMsg = "Shadow balance should not greater than shado limit";
                shadowBalFlag = false;

            } else {
                shadowBalFlag = true;
            }
            if (!shadowBalFlag) {

                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;

        }
        return false;
    }

    /**
     * Checks, in a fixed order, that required documents no longer show their required placeholder,
     * and toasts the first one missing. ONLINE needs GST (when chosen), PAN, shop address proof,
     * selfie and shop photo, plus the security cheque and, for limits above 50000, the bank
     * statement when shadow balance is on. Other types need GST (when chosen), PAN, shop proof,
     * residential proof, bank statement, selfie and shop photo.
     */
    public boolean documentCondition() {
        Toast toast = null;

        if (client.equalsIgnoreCase("ONLINE")) {
                if (isGSTCertifi.equalsIgnoreCase("Yes") && txtgstcertificate.getText().toString().equals(getString(R.string.strGstCertificate))) {
                    toast = Toast.makeText(this, "Please Attach GST Certificate", Toast.LENGTH_SHORT);
                } else if (txtpancard.getText().toString().equals(getString(R.string.strPanCard))) {
                    toast = Toast.makeText(this, "Please Attach Pancard", Toast.LENGTH_SHORT);

                } else if (txtShopAddProof.getText().toString().equals(getString(R.string.strShopAddProf))) {
                    toast = Toast.makeText(this, "Please Attach Shop Address Proof", Toast.LENGTH_SHORT);

                } else if (txt_selfie.getText().toString().equals(getString(R.string.selfiewithowner))) {
                    toast = Toast.makeText(this, "Please Attach Selfie with owner", Toast.LENGTH_SHORT);

                } else if (txt_shopPhoto.getText().toString().equals(getString(R.string.shopPhoto))) {
                    toast = Toast.makeText(this, "Please Attach Shop photo", Toast.LENGTH_SHORT);

                }
                else if(!isShadoBalance) {
                    return true;

                }else if (txt_securityCheque.getText().toString().equals(getString(R.string.strSecurityCheque))) {
                    toast = Toast.makeText(this, "Please Attach Security Cheque", Toast.LENGTH_SHORT);

                }else if (txtbankstatement.getText().toString().trim().equals(getString(R.string.strBankStatement)) && Float.parseFloat(etx_shadoLimit.getText().toString()) > 50000) {
                    toast = Toast.makeText(this, "Please Attach Bank Statement", Toast.LENGTH_SHORT);

                }
                else {
                    return true;
                }
        } else {
                if (isGSTCertifi.equalsIgnoreCase("Yes") && txtgstcertificate.getText().toString().equals(getString(R.string.strGstCertificate))) {
                    toast = Toast.makeText(this, "Please Attach GST Certificate", Toast.LENGTH_SHORT);
                } else if (txtpancard.getText().toString().equals(getString(R.string.strPanCard))) {
                    toast = Toast.makeText(this, "Please Attach Pancard", Toast.LENGTH_SHORT);
                } else if (txtShopAddProof.getText().toString().equals(getString(R.string.strShopAddProf))) {
                    toast = Toast.makeText(this, "Please Attach Shop Address Proof", Toast.LENGTH_SHORT);
                } else if (txtresiAddress.getText().toString().equals(getString(R.string.strResAddProf))) {
                    toast = Toast.makeText(this, "Please Attach Residentail Address Proof", Toast.LENGTH_SHORT);
                } else if (txtbankstatement.getText().toString().equals(getString(R.string.strBankStatement))) {
                    toast = Toast.makeText(this, "Please Attach Bank Statement", Toast.LENGTH_SHORT);
                }
                else if (txt_selfie.getText().toString().equals(getString(R.string.selfiewithowner))) {

                    toast = Toast.makeText(this, "Please Attach Selfie with owner", Toast.LENGTH_SHORT);

                } else if (txt_shopPhoto.getText().toString().equals(getString(R.string.shopPhoto))) {

                    toast = Toast.makeText(this, "Please Attach Shop photo", Toast.LENGTH_SHORT);

                } else {
                    return true;
                }
        }

        // Every branch that does not return true has set a toast, so a missing document is always
        // reported here.
        toast.show();
        return false;
    }

    /**
     * Runs when submit is tapped. It needs a connection, then checks agency name, postal city
     * (only once a district has been filled), email format (only when an email is given), branch,
     * shadow fields and GST, and then starts CallGps. The true it returns only means location and
     * sending have begun.
     */
    public boolean submitDataWithoutCondition() {
        boolean InternetOK = networkChecker.isConnected();
        if (InternetOK) {

            String agencyName = txtagentname.getText().toString().trim();
            String email = txtcontactpersonemail.getText().toString().trim();
            boolean isEmailOK = CommonUtils.isValidEmail(email);
            String distric = txtClientDistrict.getText().toString().trim();

            if (TextUtils.isEmpty(agencyName)) {
                DialogUtils.showMessage(this, "Please Enter Agency Name");
                return false;
            }
            // The district is filled only by picking a postal suggestion, so a city is required
            // only after a lookup has been used.
            if (!TextUtils.isEmpty(distric) && spinner_City.getSelectedItem().toString().trim().equals("Select Postal City")) {
                DialogUtils.showMessage(this, "Please select postal city");
                return false;
            }
            if (!TextUtils.isEmpty(email) && !isEmailOK) {
                DialogUtils.showMessage(this, "Please Enter Valid Email Id");
                return false;
            }
            if (!checkBranchLocation()) {
                return false;
            }
            if (isShadoBalance && !shadowBalanceCondition()) {
                return false;
            }
            if (isGSTCertifi.equals("Yes")) {
                String gstNumber = txtgstnumber.getText().toString().trim();
                String panNumber = txtpannumber.getText().toString().trim();
                boolean gstpostalcodestate = gstValidation(gstNumber, panNumber);
                if (!gstpostalcodestate) {
                    return false;
                }
            }
            // Whether the form is actually sent is decided inside CallGps and the tasks it starts,
            // after this method has returned.
            CallGps();
            return true;
        } else {
            Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * With a GST certificate, the 15-character GST number must start with the stored StateGSTCode,
     * left-padded to two digits, and characters 2 to 11 must equal the PAN field exactly. The
     * postal code and the effective date must also be filled. Every failure shows one message
     * dialog and returns false.
     */
    public boolean gstValidation(String gstNumber, String panNumber) {
        String msg;
        if (!TextUtils.isEmpty(txtpostalcode.getText().toString().trim())) {
            if (!gstNumber.equals("")) {
                if (gstNumber.length() == 15) {
                    gstStatecode = pref.getString("StateGSTCode");
                    Log.e("StateGSTCode", "before Testing sup validation" + gstStatecode);
                    // The state code from the lookup may be a single digit, e.g. "7" becomes "07"
                    // before it is compared with the first two characters of the GST number.
                    if (gstStatecode.length() == 1) {
                        gstStatecode = "0" + gstStatecode;
                    }
                    Log.e("StateGSTCode", "Testing sup validation" + gstStatecode);
                    String strItem = gstNumber.substring(0, 2);
                    if (gstStatecode.equals(strItem)) {
                        // substring(2, 12) takes the ten characters after the state code, and they
                        // are compared with the PAN text case-sensitively.
                        String pan_no = gstNumber.substring(2, 12);
                        if (pan_no.equals(panNumber)) {
                            if (!TextUtils.isEmpty(txtgsteffectivedate.getText().toString().trim())) {
                                return true;
                            } else {
                                msg = "Please choose GST registration date";
                            }
                        } else {
                            msg = "GST number and Pan number entered mismatch";
                        }

                    } else {
                        msg = "GST number and State selected mismatch";
                    }
                } else {
                    msg = "Invalid GST number";
                }
            } else {
                msg = "Please enter GST Number";
            }
        } else {
            msg = "Please enter postal code";
        }

        DialogUtils.showMessage(this, msg);
        return false;
    }

    @Override
    public void onDestroy() {
        // Releases the path handler and deletes its temporary copies before the activity is torn
        // down.
        handlePathOz.destroy();
        handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    /**
     * Setup order matters: the path handler exists before any result can arrive, views are bound
     * before setDocumentCondition reads them, and the formatters and padded imgUrl exist before
     * the date picker or an attachment uses them. Identity values, branch data and all listeners
     * come from the intent block at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_agent_kyc);

        handlePathOz = new FilePathHandler(this, this);
        agencytoolbar = findViewById(R.id.agencytoolbar);
        setSupportActionBar(agencytoolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("CONNECT KYC ");

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());


        findViewByID();
        // Runs with the defaults: ONLINE, no GST certificate and no shadow balance.
        setDocumentCondition();

        networkChecker = new NetworkChecker(this);
        pref = new PrefManager(this);
        empid = pref.getString("empid");
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        minDate.set(Calendar.MONTH, Calendar.JULY);
        minDate.set(Calendar.YEAR, 2017);

        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar currentDate = Calendar.getInstance();

        imgUrl = new ArrayList<>();
        // Fills imgUrl with empty strings so that setImage can write slots 0 to 11 with set.
        CommonUtils.padWithEmptyStrings(imgUrl);

        arrayList_City = new ArrayList<String>();

        // Both onTextChanged and afterTextChanged react to the same edit. At exactly six
        // characters each one shows the suggestion panel and starts a lookup; below six they clear
        // the postal-derived fields and hide the panel.
        txtpostalcode.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                data.clear();
                // More than six characters matches neither branch, so the fields from the last
                // lookup stay as they are.
                if (charSequence.toString().length() == 6) {

                    linearPostalcode.setVisibility(View.VISIBLE);
                    final AsyncCallerGetPostalCode asyncCallerGetPostalCode = new AsyncCallerGetPostalCode();
                    asyncCallerGetPostalCode.execute(txtpostalcode.getText().toString());


                } else if (charSequence.toString().length() < 6) {
                    txtPostalArea.setText("");
                    txtClientDistrict.setText("");
                    txtpostal_state.setText("");
                    data.clear();
                    linearPostalcode.setVisibility(View.GONE);
                }

                if (txtpostalcode.getText().toString().equals("")) {
                    data.clear();
                    linearPostalcode.setVisibility(View.GONE);
                }

            }

            public void afterTextChanged(Editable editable) {

                strItemName = editable.toString();
                data.clear();
                Log.e("Postal code", "Charsequence" + strItemName);

                if (editable.toString().length() == 6) {

                    linearPostalcode.setVisibility(View.VISIBLE);
                    final AsyncCallerGetPostalCode asyncCallerGetPostalCode = new AsyncCallerGetPostalCode();
                    asyncCallerGetPostalCode.execute(txtpostalcode.getText().toString());


                } else if (editable.toString().length() < 6) {
                    data.clear();
                    txtPostalArea.setText("");
                    txtClientDistrict.setText("");
                    txtpostal_state.setText("");
                    linearPostalcode.setVisibility(View.GONE);
                }

                if (txtpostalcode.getText().toString().equals("")) {
                    data.clear();
                    linearPostalcode.setVisibility(View.GONE);
                }

            }


            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

        });


        // Keeps a scrolling parent from taking gestures that start on the suggestion list, so the
        // list itself can scroll.
        DynamicListView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow the parent to intercept touch events.

                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                // The event has already been passed to the list through onTouchEvent, and
                // returning true marks it as consumed.
                return true;
            }
        });


        radioGrp_GSTCertAvail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGrp, int id) {
                RadioButton radioGrpGST_Certi = findViewById(id);
                // The checked button's text is stored as the value, and setDocumentCondition
                // compares it with "Yes".
                isGSTCertifi = radioGrpGST_Certi.getText().toString();
                setDocumentCondition();
                Log.e("mohan", "radioGrpGST_Certi " + isGSTCertifi);

            }
        });

        radioGrp_Ownership.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                RadioButton radioGrp_ownr = group.findViewById(id);
                isShopOwner = radioGrp_ownr.getText().toString();
                setDocumentCondition();
                Log.e("mohan", "radioGrp_ownr " + isShopOwner);
            }
        });

        radioGrp_shadowBalane.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGrp, int id) {
                RadioButton radioGrp_showbalance = radioGrp.findViewById(id);
                String strShadowSelection = radioGrp_showbalance.getText().toString();

                // "Yes" shows the shadow detail fields and turns the flag on; any other text hides
                // them, and setDocumentCondition clears them.
                if(strShadowSelection.equalsIgnoreCase("Yes")){
                    shadowBalanceDetails.setVisibility(View.VISIBLE);
                    isShadoBalance = true;
                }else{
                    shadowBalanceDetails.setVisibility(View.GONE);
                    isShadoBalance = false;

                }
                setDocumentCondition();
                Log.e("mohan", "radioGrp_showbalance " + isShadoBalance +" id "+strShadowSelection);
            }
        });

        rdg_businessType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // radioButton1 to radioButton3 map to ONLINE, OFFLINE and BOTH. Only ONLINE shows
                // the shadow-balance choice; the other two also turn shadow balance off before the
                // labels are refreshed.
                if (checkedId == R.id.radioButton1) {
                    client = "ONLINE";
                    shadowBalanceLayout.setVisibility(View.VISIBLE);
                    Log.e("Business Type", "" + client);
                } else if (checkedId == R.id.radioButton2) {
                    client = "OFFLINE";
                    shadowBalanceLayout.setVisibility(View.GONE);
                    shadowBalanceDetails.setVisibility(View.GONE);
                    isShadoBalance = false;
                    Log.e("Business Type", "" + client);
                } else if (checkedId == R.id.radioButton3) {
                    client = "BOTH";
                    shadowBalanceLayout.setVisibility(View.GONE);
                    shadowBalanceDetails.setVisibility(View.GONE);
                    isShadoBalance = false;
                    Log.e("Business Type", "" + client);
                }

                setDocumentCondition();
            }
        });
        // The picker opens on today's date and writes the chosen day in dateFormatter's
        // day/month/year form, which postTextdata parses again.
        todate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                txtgsteffectivedate.setText(dateFormatter.format(newDate.getTime()));

            }

        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
        Calendar myCalendar06 = Calendar.getInstance();
        myCalendar06.set(2017, 6, 1);
        // The earliest selectable day is the one set on myCalendar06 (its month argument is
        // zero-based), and the latest is the current time, so future days cannot be picked.
        todate.getDatePicker().setMinDate(myCalendar06.getTimeInMillis());
        todate.getDatePicker().setMaxDate(System.currentTimeMillis());

        txtgsteffectivedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date can be chosen only after a GST number has been entered.
                if (!txtgstnumber.getText().toString().equals("")) {
                    todate.show();
                } else {
                    Toast.makeText(E_KYCActivity.this, "Please Enter GST Number", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // A missing extras bundle or a null cust_type throws here, and the catch skips the rest of
        // the setup, including the branch loading and every button listener.
        try {
            Bundle b = getIntent().getExtras();
            mobile_no = b.getString("mobile_no");
            aadhar_name = b.getString("aadhar_name");
            aadhar_no = b.getString("aadhar_no");
            pan_name = b.getString("pan_name");
            pan_no = b.getString("pan_no");
            cust_type = b.getString("cust_type");
            AgentType = b.getString("AgentType");

            // Only the label changes for "B2B-IATA"; the IATA number is sent as typed either way.
            if (cust_type.equalsIgnoreCase("B2B-IATA")) {
                txt_IATA.setText("IATA Code *");
            } else {
                txt_IATA.setText("IATA Code");
            }

            txti_custid = findViewById(R.id.I_custid);
            txtagency_id = findViewById(R.id.txtagencyid);

            spbranchlocation = findViewById(R.id.spbranchlocation);
            spbranchlocation.setVisibility(View.GONE);

            spEditbranch = findViewById(R.id.branchlocation);
            spEditbranch.setVisibility(View.VISIBLE);

            Log.e("mohan", "adhar_name " + aadhar_name + "  Pan Name " + pan_name);
            Log.e("Lata data enter else", "" + statusread);
            setData();

            // This local SharedPreferences shadows the PrefManager field, which is reached as
            // this.pref. The branch count is copied into the "branch_lenght" key that postTextdata
            // reads.
            SharedPreferences pref = getSharedPreferences("spinner_data", Activity.MODE_PRIVATE);
            String spinner_branch = pref.getString("spinner_branch", "");
            int branch_length = pref.getInt("spinner_branch_length", 0);
            this.pref.putInt("branch_lenght", branch_length);
            Log.e("Branch Size", "Than1" + String.valueOf(branch_length));
            Log.e("Branch json data ", "spin_data" + String.valueOf(spinner_branch));
            // With exactly one branch, its id and name come from preferences and its details are
            // fetched at once. With zero or several branches the spinner is shown and filled by
            // AsyncGetSpinnerData, which needs a connection.
            if (branch_length == 1) {
                String spinner_branch_id = pref.getString("spinner_branch_Id", "");
                String spinner_branch_name = pref.getString("spinner_branch_name", "");
                Log.e("Branch branch_id ", "" + spinner_branch_id);

                this.pref.putString("branch_id", spinner_branch_id);
                spbranchlocation.setVisibility(View.GONE);
                spEditbranch.setVisibility(View.VISIBLE);
                spEditbranch.setText(spinner_branch_name);

                new AsyncGetSalesDetails().execute(spinner_branch_id);
            } else {

                spbranchlocation.setVisibility(View.VISIBLE);
                spEditbranch.setVisibility(View.GONE);

                boolean InternetOK = networkChecker.isConnected();
                if (InternetOK) {
                    DialogUtils.showProgress(E_KYCActivity.this);
                    new AsyncGetSpinnerData().execute(empid);
                } else {
                    DialogUtils.showMessage(E_KYCActivity.this, "Please connect to internet");
                }
            }

            // A real branch loads its details from lstBranch at position - 1. The placeholder
            // clears the branch fields and the GST state code. A selection before lstBranch is
            // loaded throws, and the catch only prints it.
            spbranchlocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        if (!spbranchlocation.getSelectedItem().toString().equals("Select Branch")) {
                            String branchID = lstBranch.getJSONObject(spbranchlocation.getSelectedItemPosition() - 1).getString("Id");
                            boolean InternetOK = networkChecker.isConnected();
                            if (InternetOK) {
                                DialogUtils.showProgress(E_KYCActivity.this);
                                new AsyncGetSalesDetails().execute(branchID);
                            } else {

                                DialogUtils.showMessage(E_KYCActivity.this, "Please connect to internet");
                            }

                        } else {
                            txtbranchcode.setText("");
                            txtcity.setText("");
                            txtstate.setText("");
                            txtcountry.setText("");
                            txtsaleshandling.setText("");
                            gstStatecode = "";
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            btnaadharcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each attach button stores its slot key first, because setImage and the file
                    // naming read phototype after the picker returns; this one fills slot 3.
                    phototype = ("Adharcard");
                    selectImage();
                }
            });

            btnshopAddDeclr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // shopdeclare fills slot 8 through setImage.
                    phototype = ("shopdeclare");
                    selectImage();
                }
            });

            btnResidAddProof.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // ResidentialAddress fills slot 1 and clears the required residential-proof
                    // label once attached.
                    phototype = ("ResidentialAddress");
                    selectImage();

                }
            });


            btngstcertificat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Gstcert fills slot 0, which documentCondition checks only when a GST
                    // certificate is chosen.
                    phototype = ("Gstcert");
                    selectImage();

                }
            });

            btnpancard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Pancard fills slot 2.
                    phototype = ("Pancard");
                    selectImage();

                }
            });


            btnshopAddProof.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // License fills slot 5, shown under the shop address proof label.
                    phototype = ("License");
                    selectImage();
                }
            });

            btnbankstatement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Bank fills slot 6. Once attached, its label no longer follows the shadow
                    // limit watcher.
                    phototype = ("Bank");
                    selectImage();
                }
            });

            btnutility.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Bill fills slot 4.
                    phototype = ("Bill");
                    selectImage();
                }
            });

            btnother.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Other fills slot 7.
                    phototype = ("Other");
                    selectImage();
                }
            });

            btn_selfie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // SelfiPhoto fills slot 9, and selectImage offers it only the camera.
                    phototype = ("SelfiPhoto");
                    selectImage();

                }
            });
            btn_shopPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // ShopPhoto fills slot 10, and selectImage offers it only the camera.
                    phototype = ("ShopPhoto");
                    selectImage();
                }
            });

            btn_securityCheque.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // SecurityCheque fills slot 11, which documentCondition requires only for
                    // ONLINE with shadow balance on.
                    phototype = ("SecurityCheque");
                    selectImage();
                }
            });


            btnsubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // Any exception from validation, such as a non-numeric shadow field, is
                        // caught here and only printed, so the user sees no message.
                        submitDataWithoutCondition();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("lata", e.toString());
        }
    }


    /**
     * txtPostalArea is bound and made read-only in findViewByID and is filled only from a picked
     * postal suggestion.
     */
    MyEditText txtPostalArea, etx_gstNumber;
    Spinner spcustomertype;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the activity, and the item is still passed on to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();

        }
        return super.onOptionsItemSelected(menuItem);

    }

    @Override
    public void onBackPressed() {
        handlePathOz.cancelTask();
        handlePathOz.deleteTemporaryFiles();
        super.onBackPressed();
        finish();
    }
}
