/*
 * Shows a calendar event that has already been visited. Every field comes from the Detail passed
 * in the intent, and fields whose values fail hasValue are left as laid out. The view button is
 * enabled only when a file path exists. It opens the file either in ViewkycDocument, for image
 * extensions, or through an ACTION_VIEW intent on a Google Docs viewer URL. AsyncGetVisitedDetails
 * can fetch the visit record by event id and overwrite the same text views.
 */
package com.quavovel.product.new_rbt;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Detail;
import com.quavovel.product.salestracker.Activity.ViewkycDocument;

import java.io.File;
import java.util.Locale;

import helper.DialogUtils;

import org.json.JSONObject;

public class Calendar_VisitedDetail_Activity extends AppCompatActivity {

    TextView txt_companyName, txt_followupDate, txt_nextAppoDate, txt_persontomeet, txt_designation,
            txt_location, txt_volume, txt_typeOfCall, txt_outCome, txt_remark, txt_uploadedFile, txt_eventName;
    Toolbar toolbar;
    /**
     * Set in findViewByID and read again by the view button's listener, so the file path used on
     * click is the one from the intent.
     */
    Detail details_list;
    Button btn_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar__visited_detail);
        findViewByID();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Must run after setContentView, since it looks up the views and fills them in the same pass.
     * A missing "Event_Details" extra makes details_list null and the first getter call throws.
     */
    public void findViewByID() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        txt_eventName = findViewById(R.id.txt_eventName);
        txt_companyName = findViewById(R.id.txt_companyName);
        txt_followupDate = findViewById(R.id.txt_followupDate);
        txt_nextAppoDate = findViewById(R.id.txt_nextAppoDate);
        txt_persontomeet = findViewById(R.id.txt_personTomeet);
        txt_designation = findViewById(R.id.txt_designation);
        txt_location = findViewById(R.id.txt_location);
        txt_volume = findViewById(R.id.txt_volume);
        txt_typeOfCall = findViewById(R.id.txt_typeOfCall);
        txt_outCome = findViewById(R.id.txt_outCome);
        txt_uploadedFile = findViewById(R.id.txt_uploadedFile);
        txt_remark = findViewById(R.id.txt_remark);
        btn_view = findViewById(R.id.btn_view);

        details_list = (Detail) getIntent().getSerializableExtra("Event_Details");
        String str_eventname = details_list.getTitle();
        String str_companyName = details_list.getCompanyName();
        String str_location = details_list.getLocation();
        String str_volume = details_list.getVolume();
        String str_typeOfcall = details_list.getTypeOfCall();
        String str_filePath = details_list.getFilePath();
        String str_eventId = details_list.getId();
        String str_appoDate = details_list.getAppointmentDate();
        String str_nextAppoDate = details_list.getNextAppointmenDate();
        String str_persontomeet = details_list.getPersonMet();
        String str_designation = details_list.getDesignation();
        String str_outcome = details_list.getReason();
        String str_filename = details_list.getFilePath();
        String str_remark = details_list.getRemark();

        if (CommonUtils.hasValue(str_eventname)) {

            txt_eventName.setText(str_eventname);
        }
        if (CommonUtils.hasValue(str_companyName)) {

            txt_companyName.setText(str_companyName);
        }

        if (CommonUtils.hasValue(str_location)) {

            txt_location.setText(str_location);
        }
        if (CommonUtils.hasValue(str_volume)) {

            txt_volume.setText(str_volume);
        }
        if (CommonUtils.hasValue(str_typeOfcall)) {

            // The stored type of call is a code, converted to display text by callTypeFromCode.
            txt_typeOfCall.setText(CommonUtils.callTypeFromCode(str_typeOfcall));
        }
        if (CommonUtils.hasValue(str_filePath)) {

            txt_uploadedFile.setText(str_filePath);
            // The button is turned on here only, so it acts only when a file path was present.
            btn_view.setEnabled(true);
        }

        if (CommonUtils.hasValue(str_appoDate)) {

            txt_followupDate.setText(str_appoDate);
        }
        if (CommonUtils.hasValue(str_nextAppoDate)) {

            // The next appointment arrives in the pattern held by R.string.yyyy_mm_dd_hh_mm_ss_SSS
            // and is shown in the R.string.dd_mm_yyyy_hh_mm_a pattern. The follow-up date above is
            // shown unchanged.
            String nextAppoDate = CommonUtils.reformatDate(str_nextAppoDate, getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS),  getString(R.string.dd_mm_yyyy_hh_mm_a));
            txt_nextAppoDate.setText(nextAppoDate);
        }
        if (CommonUtils.hasValue(str_designation)) {

            txt_designation.setText(str_designation);
        }
        if (CommonUtils.hasValue(str_persontomeet)) {

            txt_persontomeet.setText(str_persontomeet);
        }
        if (CommonUtils.hasValue(str_outcome)) {

            txt_outCome.setText(str_outcome);
        }

        if (CommonUtils.hasValue(str_remark)) {

            txt_remark.setText(str_remark);
        }

        btn_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Overwritten with "Image" in the image branch and not passed on in the other
                // branch.
                String docType = "gview.doc";
                String file_path = details_list.getFilePath();
                // Only spaces are escaped. For example, "visit report.pdf" becomes
                // "visit%20report.pdf" before the host prefix is added.
                file_path = file_path.replace(" ", "%20");
                String completeUrl = "https://uploads.example/" + file_path;
                File file = new File(completeUrl);
                // Wrapping the URL in a File and a file Uri gives MimeTypeMap a string whose last
                // dot-suffix is the file's extension.
                Uri uri = Uri.fromFile(file);

                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                // Open images in document webview
                Intent target;
                Log.e("devlog", "fileEXT is " + extension);
                // Letter case is ignored, so "JPG" or "PNG" opens as an image. An empty extension
                // goes to the document viewer branch.
                extension = extension.toLowerCase(Locale.ROOT);
                // Matching uses contains, so an extension such as "png" or "jpeg" picks the image
                // viewer. ViewkycDocument receives the full URL and the doc type under the keys
                // "URL_DATA" and "doctype".
                if (extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png")) {
                    docType = "Image";
                    target = new Intent(Calendar_VisitedDetail_Activity.this, ViewkycDocument.class);
                    target.putExtra("URL_DATA", completeUrl);
                    target.putExtra("doctype", docType);
                } else {
                    // open other doc in google doc
                    String completeUDoctUrl = "http://docs.google.com/gview?embedded=true&url=" + completeUrl;
                    target = new Intent(Intent.ACTION_VIEW);
                    target.setData(Uri.parse(completeUDoctUrl));
                }
                startActivity(target);
            }
        });

    }

    /**
     * Fetches the visit record for the event id passed to execute, and updates the displayed
     * fields on the main thread.
     */
    public class AsyncGetVisitedDetails
            extends AsyncTask<String, Void, FlaggedList> {

        private AsyncGetVisitedDetails() {
        }

        @Override
        public void onPreExecute() {
            DialogUtils.showProgress(Calendar_VisitedDetail_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(String... arg0) {
            ApiClient apiService = new ApiClient(Calendar_VisitedDetail_Activity.this);
            String url = "https://api.example/RBT_Sales/getVisitedData?Api_key=YOUR_API_KEY&db_type=Live&event_id=";
            // The request URL carries the API key, so only the event id is logged
            Log.e("devlog", "AsyncGetVisitedDetails event_id=" + arg0[0]);
            // The event id is appended raw to the query string.
            return apiService
                    .get(url + arg0[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            Log.e("devlog", "SearchLead Result " + result.body);
            DialogUtils.hideProgress();
            // When success is false, only the progress dialog is hidden and nothing else is shown.
            if (result.success) {
                try {
                    JSONObject jsonobject = new JSONObject(result.body);
                    if (Boolean.valueOf(jsonobject.getBoolean("status"))) {

                        JSONObject jsonObject = jsonobject.getJSONObject("data");
                        // All eight keys are read before any view changes, so a missing key throws
                        // into the catch and leaves every field as it was.
                        String appoDate = jsonObject.getString("AppointDate");
                        String nextAppoDate = jsonObject.getString("NextAppointDate");
                        String designation = jsonObject.getString("Designation");
                        String person = jsonObject.getString("PersonMet");
                        String outcome = jsonObject.getString("Reason");
                        String mom = jsonObject.getString("MOM");
                        String updateDate = jsonObject.getString("UpdateDate");
                        String remark = jsonObject.getString("Remark");
                        // Only values that pass hasValue replace the text shown from the intent.
                        if (CommonUtils.hasValue(appoDate)) {
                            txt_followupDate.setText(appoDate);
                        }
                        if (CommonUtils.hasValue(nextAppoDate)) {

                            txt_nextAppoDate.setText(nextAppoDate);
                        }
                        if (CommonUtils.hasValue(designation)) {

                            txt_designation.setText(designation);
                        }
                        if (CommonUtils.hasValue(person)) {

                            txt_persontomeet.setText(person);
                        }
                        if (CommonUtils.hasValue(outcome)) {

                            txt_outCome.setText(outcome);
                        }
                        if (CommonUtils.hasValue(remark)) {

                            txt_remark.setText(remark);
                        }
                    } else {
                        String message = jsonobject.getString("msg");
                        CommonUtils.showAlert(Calendar_VisitedDetail_Activity.this,
                                "Opps!", message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
