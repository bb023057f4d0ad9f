/*
 * Runs a single-screen inquiry form for an event: a city chosen from a server-supplied suggestion
 * list, services picked in a multi-choice dialog, contact fields, a free-text query and up to two
 * scanned photos. onCreate binds the views, starts the city-list download and wires the city
 * search box. A photo goes through ScanActivity and is saved. While no card data has been read, a
 * JPEG copy is also uploaded, and a card-reading request then fills the contact fields from its
 * response. Submit validates the fields in a fixed order, uploads any photos first and then posts
 * the form as JSON with the returned image names. The fields imgUrl, imagePath1/imagePath2,
 * cardDataMap and selectedCityName carry state between these steps, and clearData resets them
 * after a successful post.
 */
package com.quavovel.product.inquiry;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.inquiry.Model.CityNameData.GetCityNameResponse;
import com.quavovel.product.inquiry.Model.CityNameData.LstCityNameItem;
import com.quavovel.product.intranet.R;
import com.quavovel.product.scancard.Utility;
import com.scanlibrary.ScanActivity;

import network.ImageUploader;
import network.NetworkChecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;

/**
 * The activity is itself the click listener for the services field, the submit button and both
 * photo buttons, and onClick tells them apart by view id.
 */
public class ClientProfile_Event extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    LinearLayout linear_custType;
    Spinner spnr_custType;

    TextView txt_errorCustType, txtEventName;
    TextInputLayout txtInput_CityName, txtInput_services, txtInput_company, txtInput_name, txtInput_mobile, txtInput_email, txtInput_query;
    EditText etx_CityName, txt_services, etx_company, etx_name, etx_mobile, etx_email, etx_query;
    Button btn_submit, btn_photo, btn_photo2;
    /**
     * Saved paths of the first and second scanned photos, where an empty string means no photo.
     * Submit copies the non-empty ones into imgUrl, and clearData resets them.
     */
    String imagePath1 = "", imagePath2 = "";
    /**
     * Indices into listItems in the order the user ticked them. The dialog's Ok button joins the
     * service names in this order, not in list order.
     */
    ArrayList<Integer> mUserItems = new ArrayList<>();
    String[] listItems;
    /**
     * Parallel to listItems and handed to each services dialog as its ticked state, so it must
     * keep the same length as listItems.
     */
    boolean[] checkedItems;
    ImageView img_photo, img_photo2;
    String currentPhotoPath;
    /**
     * The request code that startScan uses and that onActivityResult checks before reading a scan
     * result.
     */
    private static final int SCANNER_REQUEST_CODE = 99;
    NetworkChecker cd;
    PrefManager pref;
    private Uri fileUri;
    /**
     * Set by the photo button just before a scan so that onActivityResult knows whether the result
     * belongs to the second photo slot or the first.
     */
    boolean isImgPhoto2 = false;
    private static final int PERMISSIONS_MULTIPLE_REQUEST = 123;

    String empid, eventName;
    int eventId;

    private SearchView searchViewCity;
    private AutoCompleteTextView searchAutoComplete;

    private List<LstCityNameItem> lstCityNameItems = new ArrayList<>();
    /**
     * Filled only by picking a suggestion, so text typed into the search box without picking
     * leaves it empty and validation fails. The value "Other" makes the typed city field the
     * source of the city name.
     */
    private String selectedCityName = "";

    ArrayAdapter<LstCityNameItem> adapter;

    // card scan
    boolean isShowDialog = false;
    /**
     * Paths that the submit flow uploads, rebuilt from imagePath1/imagePath2 on each submit press.
     * Not to be confused with imgurl below, which holds the single JPEG copy sent for card
     * reading.
     */
    private ArrayList<String> imgUrl;
    ArrayList<String> imgurl = new ArrayList<>();
    /**
     * The first entry of the card-photo upload response, later put into the card-reading request.
     */
    String sFileUploadPath = "";

    /**
     * Fields read from the last card-reading response. While it is non-empty, new scans skip card
     * reading, and clearData empties it.
     */
    HashMap<String, Object> cardDataMap = new HashMap<>();

    /**
     * Binds every view, shared helper and extra, and must run after setContentView and before
     * anything that touches these fields. The event name comes from the "eventData" extra and the
     * id from "eventId", which defaults to 0 when absent.
     */
    public void findviewByID() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        txtInput_CityName = findViewById(R.id.txtInput_CityName);

        txtInput_services = findViewById(R.id.txtInput_services);
        txt_services = findViewById(R.id.txt_services);
        etx_CityName = findViewById(R.id.etx_CityName);

        txtInput_company = findViewById(R.id.txtInput_companyName);
        txtInput_name = findViewById(R.id.txtInput_name);
        txtInput_mobile = findViewById(R.id.txtInput_mobile);
        txtInput_email = findViewById(R.id.txtInput_email);
        txtInput_query = findViewById(R.id.txtInput_query);
        toolbar = findViewById(R.id.toolbar);
        linear_custType = findViewById(R.id.linear_custType);
        spnr_custType = findViewById(R.id.spnr_custType);
        txt_errorCustType = findViewById(R.id.error_custType);
        txtEventName = findViewById(R.id.txtEventName);
        etx_company = findViewById(R.id.etx_companyName);
        etx_name = findViewById(R.id.etx_name);
        etx_mobile = findViewById(R.id.etx_mobile);
        etx_email = findViewById(R.id.etx_email);
        etx_query = findViewById(R.id.etx_query);
        btn_submit = findViewById(R.id.btn_submit);
        btn_photo = findViewById(R.id.btn_photo);
        btn_photo2 = findViewById(R.id.btn_photo2);
        img_photo = findViewById(R.id.img_photo);
        img_photo2 = findViewById(R.id.img_photo2);
        searchViewCity = findViewById(R.id.searchViewCity);

        img_photo.setVisibility(View.GONE);
        cd = new NetworkChecker(this);
        pref = new PrefManager(this);
        // The services list comes from a string-array resource, and checkedItems is sized from it
        // so both arrays stay index-aligned.
        listItems = getResources().getStringArray(R.array.ourServices);

        checkedItems = new boolean[listItems.length];

        txt_services.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        btn_photo2.setOnClickListener(this);

        // Employee id from stored preferences, sent as empCode in the posted form.
        empid = pref.getString("empid");

        imgUrl = new ArrayList<>();

        eventName = getIntent().getStringExtra("eventData");
        eventId = getIntent().getIntExtra("eventId", 0);
        txtEventName.setText(eventName);
        AppUtils.logString(new StringBuilder("event name "), eventName, "devtag");

        // Initialize SearchView
        searchViewCity.setIconified(false);
        searchViewCity.setIconifiedByDefault(false);

        // The SearchView's inner text field is looked up by the appcompat id so that onCreate can
        // attach the city adapter and the item-click handler to it.
        searchAutoComplete = searchViewCity.findViewById(androidx.appcompat.R.id.search_src_text);
        searchAutoComplete.setThreshold(1); // Show suggestions after 1 character


    }

    /**
     * Shown when any requested permission was denied. The dialog cannot be cancelled, and its
     * single button opens this app's system details screen so that permissions can be granted
     * there.
     */
    public void gotoSettings() {
        isShowDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need Camera permission for capture image and Gallery Permission for pick image, Please allow us to use this permission.");
        builder.setPositiveButton("Let Me Check", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = FormUtils.newIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Builds a fresh dialog on each call, showing listItems with the ticks from checkedItems.
     * mUserItems records tick changes, and the Ok or Select All button writes the joined names
     * into txt_services.
     */
    public void showServices() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Choose Services");

        mBuilder.setMultiChoiceItems(listItems, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position, boolean isChecked) {
                // Ticking appends the index. Unticking removes it by value through
                // Integer.valueOf, because remove(int) would instead remove the element at that
                // position.
                if (isChecked) {
                    mUserItems.add(position);
                } else {
                    mUserItems.remove((Integer.valueOf(position)));
                }
            }
        });
        mBuilder.setCancelable(false);

        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Joins the ticked names in tick order with ", " between them. For example,
                // ticking index 2 then index 0 gives "<name 2>, <name 0>". No ticks give an empty
                // string, which validation rejects.
                String item = "";
                for (int i = 0; i < mUserItems.size(); i++) {
                    item = StringUtils.builderOf(item).append(listItems[mUserItems.get(i)]).toString();
                    if (i != mUserItems.size() - 1) {
                        item = StringUtils.concat(item, ", ");
                    }
                }
                txt_services.setText(item);
            }
        });

        mBuilder.setNeutralButton("Select All", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears every tick and mUserItems first. Each row is then clicked
                // programmatically, which runs the multi-choice listener and refills mUserItems
                // with every index. The text becomes all services in list order, e.g. three
                // entries give "A, B, C".
                String item = "";
                for (int i = 0; i < checkedItems.length; i++) {
                    checkedItems[i] = false;
                    mUserItems.clear();
                    txt_services.setText("");
                }
                // Check every entry of the dialog's list by clicking it
                ListView lv = ((AlertDialog) dialog).getListView();
                // After clearChoices the checked-state lookup reads unchecked, so the loop clicks
                // every row.
                lv.clearChoices();
                boolean isChecked = lv.isItemChecked(which);

                for (int i = 0; i < listItems.length; i++) {
                    if (!isChecked)
                        lv.performItemClick(lv, i, 0);
                    item = StringUtils.builderOf(item).append(listItems[i]).toString();
                    if (i != listItems.length - 1) {
                        item = StringUtils.concat(item, ", ");
                    }

                }
                txt_services.setText(item);
            }
        });

        mBuilder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        mBuilder.create().show();
    }

    /**
     * Checks the fields one at a time and stops at the first failure, which gets its error text
     * and usually focus. For example, an empty company sets the company error and focuses that
     * field. When every check passes, it clears the errors and starts the network submit. It
     * returns true in that case even when there is no connection and only a toast is shown.
     */
    public boolean validationForm() {
        // The city error is set on the search box's inner text field, because the city comes from
        // the suggestion list rather than a TextInputLayout.
        if (selectedCityName.trim().equals("")) {
            searchAutoComplete.setError("Please select city name");
            return false;
        } else if (selectedCityName.equals("Other") && etx_CityName.getText().toString().trim().equals("")) {
            txtInput_CityName.setError("Please enter other city name");
            txtInput_CityName.setErrorEnabled(true);
            txtInput_name.setErrorEnabled(false);
            txtInput_company.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            txtInput_email.setErrorEnabled(false);
            txtInput_services.setErrorEnabled(false);
            return false;
        } else if (txt_services.getText().toString().trim().equals("")) {
            txtInput_services.setError("Please Select Service");
            txtInput_services.setErrorEnabled(true);
            txtInput_CityName.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(false);
            txtInput_company.setErrorEnabled(false);
            txtInput_CityName.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            return false;
        } else if (etx_company.getText().toString().trim().equals("")) {
            txt_errorCustType.setVisibility(View.GONE);
            txtInput_company.setErrorEnabled(true);
            txtInput_services.setErrorEnabled(false);
            txtInput_CityName.setErrorEnabled(false);
            requestFocus(etx_company);
            txtInput_company.setError("Please enter company name");
            return false;
        } else if (etx_name.getText().toString().trim().equals("")) {
            txt_errorCustType.setVisibility(View.GONE);
            txtInput_company.setErrorEnabled(false);
            txtInput_services.setErrorEnabled(false);
            txtInput_CityName.setErrorEnabled(false);
            txtInput_name.setErrorEnabled(true);
            requestFocus(etx_name);
            txtInput_name.setError("Please enter name");
            return false;
        } else if (etx_mobile.getText().toString().trim().equals("")) {
            txt_errorCustType.setVisibility(View.GONE);
            txtInput_name.setErrorEnabled(false);
            txtInput_company.setErrorEnabled(false);
            txtInput_services.setErrorEnabled(false);
            txtInput_CityName.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(true);
            requestFocus(etx_mobile);
            txtInput_mobile.setError("Please enter mobile number");
            return false;
        } else if (AppUtils.getTextLength(etx_mobile) < 10) {
            txt_errorCustType.setVisibility(View.GONE);
            txtInput_name.setErrorEnabled(false);
            txtInput_company.setErrorEnabled(false);
            txtInput_services.setErrorEnabled(false);
            txtInput_CityName.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(true);
            requestFocus(etx_mobile);
            txtInput_mobile.setError("Please enter valid mobile number");
            return false;
        } else if (etx_email.getText().toString().trim().equals("")) {
            txt_errorCustType.setVisibility(View.GONE);
            txtInput_name.setErrorEnabled(false);
            txtInput_company.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            txtInput_CityName.setErrorEnabled(false);
            txtInput_services.setErrorEnabled(false);
            txtInput_email.setErrorEnabled(true);
            requestFocus(etx_email);
            txtInput_email.setError("Please enter email id");
            return false;
        } else if (!CommonUtils.isValidEmail(etx_email.getText().toString().trim())) {
            txt_errorCustType.setVisibility(View.GONE);
            txtInput_name.setErrorEnabled(false);
            txtInput_company.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            txtInput_services.setErrorEnabled(false);
            txtInput_CityName.setErrorEnabled(false);
            txtInput_email.setErrorEnabled(true);
            requestFocus(etx_email);
            txtInput_email.setError("Please enter valid email id");
            return false;

        } else {
            txt_errorCustType.setVisibility(View.GONE);
            txtInput_name.setErrorEnabled(false);
            txtInput_company.setErrorEnabled(false);
            txtInput_mobile.setErrorEnabled(false);
            txtInput_email.setErrorEnabled(false);
            txtInput_services.setErrorEnabled(false);
            txtInput_CityName.setErrorEnabled(false);
            txtInput_query.setErrorEnabled(false);
            txtInput_services.setErrorEnabled(false);

            // With photos, the upload task runs first and then submits with the returned names.
            // Without photos, the form is posted directly with an empty array, so "image" becomes
            // an empty string.
            if (cd.isConnected()) {
                if (imgUrl.size() > 0) {
                    new ClientProfile_Event.AsyncCallerUploadImages().execute();
                } else {
                    JSONArray imageName = new JSONArray();
                    String sData = createPostJson(imageName).toString();
                    String url = "https://intranet.company.example/intranetapi/api/addEventdata?data={data} ";
                    // AsyncSubmitData expects the JSON string first and the endpoint second.
                    new ClientProfile_Event.AsyncSubmitData().execute(sData, url);
                }

            } else {
                Toast.makeText(ClientProfile_Event.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }

            return true;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_services:
                showServices();
                break;
            // Each press lists the current paths afresh, so a press after a failed check does not
            // upload the same photos again.
            case R.id.btn_submit:
                // Each press lists the current paths afresh, so a press after a failed check does
                // not upload the same photos again.
                imgUrl.clear();
                if (!imagePath1.equals("")) {
                    imgUrl.add(imagePath1);
                }
                if (!imagePath2.equals("")) {
                    imgUrl.add(imagePath2);
                }
                validationForm();
                break;
            case R.id.btn_photo:
                isImgPhoto2 = false;
                // requestPermission returns false when it had to ask for permissions. In that case
                // the scan starts later from onRequestPermissionsResult once everything is
                // granted.
                if (requestPermission()) {
                    startScan(4);
                }
                break;
            case R.id.btn_photo2:
                isImgPhoto2 = true;
                if (requestPermission()) {
                    startScan(4);
                }
                break;
        }
    }

    /**
     * Resets the picked city and the search text and hides the typed-city field. This keeps the
     * form from submitting a city that is no longer shown.
     */
    private void clearCitySelection(View v) {
        selectedCityName = "";
        searchViewCity.setQuery("", false);
        txtInput_CityName.setVisibility(View.GONE);
    }

    /**
     * Static entry point that forwards to the private clearCitySelection of the given activity.
     */
    public static void onSearchCloseClick(ClientProfile_Event activity, View v) { activity.clearCitySelection(v); }

    /**
     * Downloads the city list once, from onCreate, and feeds it to the search box's suggestion
     * adapter. A "status" of false shows the server's message, and a failed call shows the
     * transport message.
     */
    public class AsyncGetlstCityNameData extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncGetlstCityNameData() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(ClientProfile_Event.this);
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ApiClient apiClient = new ApiClient(ClientProfile_Event.this);
            String sURL = "https://intranet.company.example/intranetapi/api/GetlstCityNameData";
            Log.e("api", "GetlstCityNameData" + sURL);
            return apiClient.get(sURL);
        }

        @Override
        public void onPostExecute(FlaggedList result) {

            AppUtils.logString(AppUtils.startBuilder("GetlstCityNameData "), result.body, "api");
            if (result.success) {
                try {
                    // The raw body is parsed once as a JSONObject to read "status", then parsed
                    // again by Gson into the typed response. Any exception on this path, including
                    // a missing list, is only printed.
                    JSONObject object = new JSONObject(result.body);

                    if (object.getBoolean("status")) {
                        GetCityNameResponse response;
                        response = new Gson().fromJson(result.body, GetCityNameResponse.class);
                        if (response.getResp().getLstCityName().size() > 0) {
                            lstCityNameItems = response.getResp().getLstCityName();
                            if (lstCityNameItems != null && lstCityNameItems.size() > 0) {
                                // ArrayAdapter shows each LstCityNameItem through its toString.
                                // The click handler in onCreate reads getCityName from the picked
                                // item.
                                adapter = new ArrayAdapter<>(ClientProfile_Event.this, android.R.layout.simple_list_item_1, lstCityNameItems);
                                searchAutoComplete.setAdapter(adapter);
                                adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                                searchViewCity.clearFocus();
                                Log.e("adapter set", lstCityNameItems.toString());
                            }
                        }
                    } else {

                        DialogUtils.showMessage(ClientProfile_Event.this, "" + object.getString("message"));
                    }

                } catch (Exception ce) {
                    ce.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(ClientProfile_Event.this, result.message);
            }
        }

    }

    /**
     * From API 23 on, collects the missing permissions and requests them all at once. API 33 and
     * later need READ_MEDIA_IMAGES, older versions need both external-storage permissions, and
     * CAMERA is always checked. It returns true only when nothing was missing, and below API 23 it
     * always returns true.
     */
    public boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();

            if (Build.VERSION.SDK_INT >= 33) {
                try {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                try {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }



            if (permissions.size() > 0) {
                String[] temp = new String[permissions.size()];
                for (int i = 0; i < permissions.size(); i++) {
                    temp[i] = permissions.get(i);
                }
                // The request code 7 is not checked in onRequestPermissionsResult, which treats
                // every result the same way.
                requestPermissions(temp, 7);
            }
            if (permissions.size() == 0)
                return true;
            else
                return false;
        } else {
            return true;
        }
    }

    /**
     * The order matters here: the layout must be set before findviewByID, and findviewByID must
     * run before the listeners below, because they use searchAutoComplete and searchViewCity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_profile__event);
        findviewByID();
        // Fetch data
        new ClientProfile_Event.AsyncGetlstCityNameData().execute();

        searchAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            // The picked suggestion sets selectedCityName and writes its name into the box without
            // submitting the query. Only the name "Other" reveals the typed-city field.
            selectedCityName = ((LstCityNameItem) parent.getItemAtPosition(position)).getCityName();
            searchViewCity.setQuery(selectedCityName, false);
            if (selectedCityName.equals("Other")) {
                txtInput_CityName.setVisibility(View.VISIBLE);
            } else {
                txtInput_CityName.setVisibility(View.GONE);
            }
        });

        // The stock close button is given this handler so that clearing the box also clears
        // selectedCityName and hides the typed-city field.
        ImageView closeButton = searchViewCity.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> clearCitySelection(v));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar's home arrow is handled here, and it closes the activity. Every other
        // item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    //card scan
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A single denied entry sends the user to the settings dialog, and otherwise the scan
        // starts. An empty grantResults array, as when the request is interrupted, counts as no
        // denial and also starts the scan.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean someDenied = false;
        try {
            for (int i = 0; i < grantResults.length; i++) {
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
            startScan(4);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens ScanActivity with the given value as its "selectContent" extra. The result comes back
     * to onActivityResult under SCANNER_REQUEST_CODE.
     */
    private void startScan(int scanType) {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", scanType);
        startActivityForResult(intent, SCANNER_REQUEST_CODE);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the Intranet folder under Downloads, named
     * image_ plus the current millis. Failures are only printed, so the returned File may point to
     * a missing or partial file. Callers check exists() before uploading.
     */
    public File bitmapToFile(Bitmap bitmap) {
        // Initialize a new file instance to save bitmap object
        File file = null;
        try {
            file = new File(getDownloadVisiblePath() + File.separator + "image_" + System.currentTimeMillis() + ".jpg");
            file.createNewFile();

            // Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapData = bos.toByteArray();

            // Write the bytes in file
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(bitmapData);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Return the saved file
        return file;
    }

    /**
     * Uploads the one JPEG in imgurl and expects a JSON array of stored paths in reply. A
     * non-empty first entry starts AsyncSendData. On the branches that stop here, it hides the
     * progress dialog that onActivityResult opened.
     */
    public class AsyncCardUploadImages extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncCardUploadImages() {
        }

        @Override
        public FlaggedList doInBackground(Void... params) {
            ImageUploader imageUploader = new ImageUploader(ClientProfile_Event.this);
            String url = "https://intranet.company.example/intranetapi/api/KYCUploadPhotos";

            Log.e("devtag", "RH_addAgency upload Photo " + url);
            return imageUploader.upload(imgurl, url);
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(new StringBuilder("upload image result "), result.body, "devtag");
            try {
                JSONArray jsonArray = new JSONArray(result.body);
                if (jsonArray.length() > 0) {
                    Log.e("FinalPath", "=" + jsonArray.getString(0));
                    sFileUploadPath = jsonArray.getString(0);
                    if (!sFileUploadPath.equals("")) {
                        new ClientProfile_Event.AsyncSendData().execute();
                    } else {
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

    /**
     * Asks the card-reading endpoint about the uploaded card image. It copies the "resp" object
     * into cardDataMap and fills the company, name, mobile, typed-city and email fields from it.
     * Without "resp", it toasts the server message or "No data found".
     */
    public class AsyncSendData extends AsyncTask<Void, Void, FlaggedList> {

        private AsyncSendData() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(Void... params) {

            String sURL;
            ApiClient apiClient = new ApiClient(ClientProfile_Event.this);
            PrefManager pref = new PrefManager(ClientProfile_Event.this);
            String empId = pref.getString("empid");

            try {
                // The image path is URL-encoded as UTF-8 for the request actually sent, and the
                // unencoded sURL2 is only logged.
                sURL = "https://intranet.company.example/intranetapi/api/BusinessCardScanner?EmpUserID=" + empId + "&businessCardImg=" + URLEncoder.encode("E:/INTERNET/SalesCRM/" + sFileUploadPath, "utf-8");
                final String sURL2 = "https://intranet.company.example/intranetapi/api/BusinessCardScanner?EmpUserID=" + empId + "&businessCardImg=" + "E:/INTERNET/SalesCRM/" + sFileUploadPath;
                Log.e("sURL2", "=" + sURL2);
                return apiClient.get(sURL);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported on the platform, so this wrap only satisfies the
                // checked exception.
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("="), result.body, "UploadResult");
            try {
                JSONObject mainObj = new JSONObject(result.body);
                String message = "";
                if (mainObj.has("message")) {
                    message = mainObj.getString("message");
                }

                if (mainObj.has("resp")) {
                    JSONObject resObj = mainObj.getJSONObject("resp");

                    // A new map replaces the old one, so keys from an earlier card do not carry
                    // over. A key whose value cannot be read is skipped.
                    cardDataMap = new HashMap<>();
                    Iterator<String> temp = resObj.keys();
                    while (temp.hasNext()) {
                        String key = temp.next();
                        try {
                            cardDataMap.put(key, resObj.get(key));
                        } catch (JSONException e) {
                            // Skip keys that cannot be read
                        }
                    }

                    if (cardDataMap.size() > 0) {

                        String fName = Utility.isNull(cardDataMap.get("FirstName"));
                        String mName = Utility.isNull(cardDataMap.get("MiddleName"));
                        String lName = Utility.isNull(cardDataMap.get("LastName"));

                        String phone = Utility.isNull(cardDataMap.get("Phone_No"));
                        String phone1 = Utility.isNull(cardDataMap.get("Phone_No_1"));

                        // Builds the full name step by step. First "A", middle "B", last "C" gives
                        // "A B C", and first "A" with only last "C" gives "A  C" with two spaces.
                        // When first and middle are both empty, the name is just the last name.
                        if (!fName.equals("")) {
                            mName = fName + " " + mName;
                        }
                        if (!mName.equals("")) {
                            lName = mName + " " + lName;
                        }
                        // The second phone number is used only when the first is empty. The "+91"
                        // text and all spaces are then removed, e.g. "+91 12345 67890" becomes
                        // "1234567890".
                        if (phone.equals("")) {
                            phone = phone1;
                        }
                        if (phone.contains("+91")) {
                            phone = phone.replace("+91", "");
                        }
                        if (phone.contains(" ")) {
                            phone = phone.replaceAll(" ", "");
                        }
                        etx_company.setText(Utility.isNull(cardDataMap.get("Company")));
                        // full name built from first, middle and last name
                        etx_name.setText(lName);
                        etx_mobile.setText(phone);
                        // The card address goes into the typed-city field, which stays hidden and
                        // unused unless "Other" is picked.
                        etx_CityName.setText(Utility.isNull(cardDataMap.get("Address")));
                        etx_email.setText(Utility.isNull(cardDataMap.get("Email")));
                    } else {
                        Toast.makeText(getApplicationContext(), "card data not found", Toast.LENGTH_LONG).show();
                    }
                } else if (!message.equals("")) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the form JSON to the given endpoint. Only a trimmed body of exactly "1" counts as
     * success, thanking the user and clearing the form. Any other successful reply asks for a
     * retry, and a failed call shows the transport message.
     */
    public class AsyncSubmitData extends AsyncTask<String, Void, FlaggedList> {

        private AsyncSubmitData() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(ClientProfile_Event.this);
            Log.e("Data Send Ekyc", "Param 0" + params[0] + "param 1" + params[1]);
            return apiClient.post(params[0], params[1]);
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(ClientProfile_Event.this);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    Log.e("devtag", "General result " + result.body);
                    if (result.body.toString().trim().equals("1")) {
                        Toast.makeText(ClientProfile_Event.this, "Thank you", Toast.LENGTH_SHORT).show();
                        clearData();
                    } else {
                        Toast.makeText(ClientProfile_Event.this, "Please Retry", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    DialogUtils.hideProgress();
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(ClientProfile_Event.this, result.message);
            }
        }
    }

    /**
     * Uploads the submit photos and then posts the form using the JSON array of names the upload
     * returns. A reply that is not a JSON array is only printed, and nothing is posted.
     */
    public class AsyncCallerUploadImages extends AsyncTask<Void, Void, FlaggedList> {
        /**
         * Copied when validationForm creates the task, after onClick has refilled imgUrl, so later
         * changes to imgUrl do not affect this upload.
         */
        ArrayList<String> newList = new ArrayList<>(imgUrl);

        private AsyncCallerUploadImages() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(ClientProfile_Event.this);

            // Arrays.asList(null, "") makes removeAll drop every null and every empty path.
            newList.removeAll(Arrays.asList(null, ""));
            newList.toString();

            Log.e("devtag", "asynccaller_uploadImage start");
        }

        @Override
        public FlaggedList doInBackground(Void... params) {

            ImageUploader imageUploader = new ImageUploader(ClientProfile_Event.this);
            String url = "https://intranet.company.example/intranetapi/api/KYCUploadPhotos";
            Log.e("ClientPr Image", "" + url);
            return imageUploader.upload(newList, url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (result.success) {
                try {
                    Log.e("responce with image", "Ekyc" + result.body);
                    Log.e("responce", result.body);
                    JSONArray jsonArray = new JSONArray(result.body);
                    String sData = createPostJson(jsonArray).toString();
                    String url = "https://intranet.company.example/intranetapi/api/addEventdata?data={data} ";
                    new ClientProfile_Event.AsyncSubmitData().execute(sData, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(ClientProfile_Event.this, result.message);
            }
        }
    }

    /**
     * Builds the posted form from the current field values. "Other" takes the typed city instead
     * of the picked one. Both "type" and "event" carry the event name, custType is always empty
     * and the coordinates are fixed at "0.0". A JSONException is only printed, so a partly filled
     * object can be returned.
     */
    public JSONObject createPostJson(JSONArray fileName) {
        JSONObject jsonObject = new JSONObject();

        try {
            String sCityName = selectedCityName;
            if (selectedCityName.equals("Other")) {
                sCityName = etx_CityName.getText().toString().trim();
            }

            jsonObject.put("type", eventName);
            jsonObject.put("event", eventName);
            jsonObject.put("custType", "");
            jsonObject.put("companyName", etx_company.getText().toString().trim());
            jsonObject.put("service", txt_services.getText().toString().trim());
            jsonObject.put("name", etx_name.getText().toString().trim());
            jsonObject.put("mobile", etx_mobile.getText().toString().trim());
            jsonObject.put("email", etx_email.getText().toString().trim());
            jsonObject.put("inquiry", etx_query.getText().toString().trim());

            jsonObject.put("latitude", "0.0");
            jsonObject.put("longitude", "0.0");
            jsonObject.put("empCode", empid);
            jsonObject.put("EId", eventId + "");
            jsonObject.put("CityName", sCityName);

            if (fileName.length() > 0) {
                // The array's JSON text minus every bracket, e.g. ["a.jpg","b.jpg"] becomes
                // "a.jpg","b.jpg" with the quotes and commas kept.
                jsonObject.put("image", String.valueOf(fileName).replace("[", "").replace("]", ""));
            } else {
                jsonObject.put("image", "");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Returns the form to its start state after a successful post. Emptying cardDataMap lets the
     * next scan read a card again. The photo paths are cleared only when imgUrl is non-empty.
     */
    public void clearData() {
        selectedCityName = "";
        cardDataMap.clear();
        searchViewCity.setQuery("", false);
        etx_CityName.setText("");
        txt_services.setText("");
        etx_company.setText("");
        etx_name.setText("");
        etx_mobile.setText("");
        etx_email.setText("");
        etx_query.setText("");
        img_photo.setImageResource(0);
        img_photo2.setImageResource(0);
        img_photo.setVisibility(View.GONE);
        if (imgUrl.size() > 0) {
            imgUrl.clear();
            imagePath1 = "";
            imagePath2 = "";
        }


        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = false;
            mUserItems.clear();
            txt_services.setText("");

        }
        // Reset the spinner to the first position
        spnr_custType.setSelection(0);

    }

    /**
     * Forces the soft keyboard visible only when the field actually took focus.
     */
    public void requestFocus(EditText editText) {
        if (editText.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Returns the Intranet folder under the public Downloads directory, creating it if missing.
     * The path is returned even if creation fails.
     */
    public String getDownloadVisiblePath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Intranet";//For download (visible dir)
        File sdCard = new File(path);
        if (!sdCard.exists()) {
            sdCard.mkdirs();
        }
        return path;
    }

    /**
     * Inserts the bitmap into the media store under the title "Title" and parses the returned
     * string as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        //bitmap convert to url
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row the resolver returns for the Uri. It returns an empty
     * string when there is no resolver or no cursor.
     */
    public String getRealPathFromURI(Uri contentUri) {
        if (getContentResolver() != null) {
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String path = cursor.getString(idx);
                cursor.close();
                return path;
            } else
                return "";
        } else
            return "";
    }

    /**
     * Hides the keyboard using the window token of the given view.
     */
    public void hideSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Handles only successful scanner results. The scanned image is loaded as a bitmap, its source
     * entry deleted, a copy saved through CommonUtils.saveBitmap, and that path stored in the slot
     * chosen by isImgPhoto2. When cardDataMap is empty, a separate JPEG copy is also uploaded for
     * card reading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getExtras().getParcelable("scannedResult");
            Bitmap bitmap = null;
            try {
                Log.e("devtag", "I_KYCAgentDetails preResponse");
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // The source is deleted only after the bitmap is in memory. The saved copy made
                // next is what imagePath1/imagePath2 refer to.
                getContentResolver().delete(uri, null, null);

                String path = CommonUtils.saveBitmap(bitmap, "EventImage", this);
                if (isImgPhoto2) {
                    imagePath2 = path;
                    img_photo2.setImageBitmap(bitmap);

                    // Card recognition runs only while cardDataMap is empty, so once a card has been
                    // read, later scans of the same client only attach the photo.
                    if (cardDataMap.size() == 0) {
                        imgurl = new ArrayList<>();
                        // Card reading uses its own JPEG copy in imgurl, separate from the path
                        // kept for the form submit.
                        String temp = bitmapToFile(bitmap).getAbsolutePath();
                        imgurl.add(temp);

                        File fn = new File(temp);
                        // The upload starts only if the JPEG was actually written. The progress
                        // dialog opened here is closed by the card tasks.
                        if (fn.exists()) {
                            DialogUtils.showProgress(ClientProfile_Event.this);
                            new ClientProfile_Event.AsyncCardUploadImages().execute();
                        }

                    }
                } else {
                    imagePath1 = path;
                    img_photo.setImageBitmap(bitmap);
                    // Only the first photo's view starts hidden in findviewByID, so only it needs
                    // to be made visible here.
                    img_photo.setVisibility(View.VISIBLE);

                    if (cardDataMap.size() == 0) {
                        imgurl = new ArrayList<>();
                        String temp = bitmapToFile(bitmap).getAbsolutePath();
                        imgurl.add(temp);

                        File fn = new File(temp);
                        if (fn.exists()) {
                            DialogUtils.showProgress(ClientProfile_Event.this);
                            new ClientProfile_Event.AsyncCardUploadImages().execute();
                        }

                    }
                }
                Log.e("devtag", "I_KYCAgentDetails onActivityResult call");

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
