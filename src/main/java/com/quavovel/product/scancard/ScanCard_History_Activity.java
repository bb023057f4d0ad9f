/*
 * Shows the scanned business cards stored on the server for the employee id that PrefManager holds
 * under "empid". onCreate sets up the toolbar with an up arrow and starts AsyncHistoryData. That
 * task shows a progress dialog and fetches the card list on a worker thread. Back on the main
 * thread it flattens each JSON card object into a HashMap appended to dataArray, then attaches a
 * List_Adapter that renders each map as one HTML-formatted text block. dataArray is the state
 * shared by the task and the adapter, and the adapter only sees rows added before it is set.
 */
package com.quavovel.product.scancard;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;
import app.util.StringUtils;
import helper.DialogUtils;
import helper.PrefManager;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanCard_History_Activity extends AppCompatActivity {

    /**
     * getView looks up the row maps with these keys, so they must match the field names in each
     * card object the server returns.
     */
    public static final String key_Id = "Id";
    public static final String key_EmpUserID = "EmpUserID";
    public static final String key_CardId = "CardId";
    public static final String key_ParseAdd = "ParseAdd";
    public static final String key_Title = "Title";
    public static final String key_GUID = "GUID";
    public static final String key_Language = "Language";
    public static final String key_BusinessCardPath = "BusinessCardPath";
    public static final String key_Company = "Company";
    public static final String key_FirstName = "FirstName";
    public static final String key_MiddleName = "MiddleName";
    public static final String key_LastName = "LastName";
    public static final String key_Address = "Address";
    public static final String key_Phone_Type = "Phone_Type";
    public static final String key_Phone_No = "Phone_No";
    public static final String key_Phone_Type_1 = "Phone_Type_1";
    public static final String key_Phone_No_1 = "Phone_No_1";
    public static final String key_Email = "Email";
    public static final String key_WebsiteURL = "WebsiteURL";
    public static final String key_OtherRemark = "OtherRemark";

    ListView listView;
    /**
     * Filled by AsyncHistoryData.onPostExecute and read by List_Adapter, with one map per card
     * holding every field of that card's JSON object.
     */
    ArrayList<HashMap<String, Object>> dataArray = new ArrayList();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_card_history_activity);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        // Shows the up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        listView=findViewById(R.id.listView);
        // Loading runs off the main thread, and the list has no adapter until onPostExecute sets
        // one.
        new AsyncHistoryData().execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes this screen, and any other item goes to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Turns each map in dataArray into one row, with the row count read live from
     * dataArray.size().
     */
    public class List_Adapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        public List_Adapter() {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount() {
            return dataArray.size();
        }
        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the row map, so code needing the card data must
            // index dataArray.
            return position;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolderView holder;
            // Rows are recycled: a view is inflated only when none is passed in, and its holder is
            // stored as the tag so later calls skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.card_scan_history_adapter, null);
                holder = new MyHolderView(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyHolderView) convertView.getTag();
            }
            HashMap data = dataArray.get(position);
            // A value missing from the map is concatenated as the text "null". The address comes
            // from "Full_Add", a key not among the constants above, and the name is first, middle
            // and last joined by single spaces.
            String value = "<b>Title : </b>" + data.get(key_Title) + "<br>" + "<b>Company : </b>" + data.get(key_Company) + "<br>" + "<b>Name : </b>" + data.get(key_FirstName) + " " + data.get(key_MiddleName) + " " + data.get(key_LastName) + "<br>" + "<b>Address : </b>" + data.get("Full_Add") + "<br>" + "<b>Mobile : </b>" + data.get(key_Phone_No) + "<br>" + "<b>Contact No. : </b>" + data.get(key_Phone_No_1) + "<br>" + "<b>Email : </b>" + data.get(key_Email) + "<br>" + "<b>Website : </b>" + data.get(key_WebsiteURL) + "<br>" + "<b>OtherRemark : </b>" + data.get(key_OtherRemark);
            // Html.fromHtml turns the b and br tags into bold spans and line breaks.
            holder.txt.setText(Html.fromHtml(value));
            return convertView;
        }

        /**
         * Caches the row's single TextView so getView does not search the layout on every bind.
         */
        public class MyHolderView {

            TextView txt;

            public MyHolderView(View arg0) {
                txt = arg0.findViewById(R.id.txt);
            }
        }
    }

    public class AsyncHistoryData extends AsyncTask<Void, Void, FlaggedList> {
        private AsyncHistoryData() {
        }

        @Override
        public void onPreExecute() {
            // Runs on the main thread before doInBackground starts.
            DialogUtils.showProgress(ScanCard_History_Activity.this);
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient api = new ApiClient(ScanCard_History_Activity.this);
            PrefManager shared = new PrefManager(ScanCard_History_Activity.this);
            // The stored employee id is appended to the query string as is, with no encoding.
            String Url = StringUtils.concat("https://corp-portal.example/intranetapi/api/GetAllBusinessCard?EmpUserID=", PrefManager.getString("empid"));
            Log.e("HistoryURL", "=" + Url);
            // Runs on the worker thread, and the FlaggedList returned here is handed to
            // onPostExecute.
            return api.get(Url);
        }
        @Override
        public void onPostExecute(FlaggedList result) {
            AppUtils.logString(AppUtils.startBuilder("="), result.body, "HistoryResult");
            try {
                // The expected shape is an object whose "resp" holds an array "lstBusinessCard" of
                // card objects. If either is missing, dataArray stays unchanged and no error is
                // shown.
                JSONObject root = new JSONObject(result.body);
                if (root.has("resp")) {
                    JSONObject jsonObject_resp = root.getJSONObject("resp");

                    if (jsonObject_resp.has("lstBusinessCard")) {
                        JSONArray lstBusinessCard = jsonObject_resp.getJSONArray("lstBusinessCard");
                        // Every key of each card is copied, so fields without a constant above are
                        // kept in the row map too.
                        for (int i = 0; i < lstBusinessCard.length(); i++) {
                            JSONObject jsonobject = lstBusinessCard.getJSONObject(i);
                            HashMap item_map = new HashMap<>();
                            Iterator iterator = jsonobject.keys();
                            while (iterator.hasNext()) {
                                String key_item = (String) iterator.next();
                                // A failure on one key is skipped so the rest of that card is
                                // still kept.
                                try {
                                    item_map.put(key_item, jsonobject.get(key_item));
                                } catch (JSONException e) {
                                }
                            }
                            // Cards are appended in server order, and dataArray is never cleared
                            // here.
                            dataArray.add(item_map);
                        }
                    }
                }

            } catch (JSONException e) {
                // A body that is not a JSON object, as after a failed request, shows an error message.
                Log.e("HistoryResult", "Unable to read card history", e);
                Toast.makeText(ScanCard_History_Activity.this, "Unable to load card history", Toast.LENGTH_SHORT).show();
            }
            // The adapter is set after both success and failure. An error part way through still
            // shows the cards parsed before it.
            List_Adapter adapter = new List_Adapter();
            listView.setAdapter(adapter);
        }
    }
}
