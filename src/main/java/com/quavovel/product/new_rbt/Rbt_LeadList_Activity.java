/*
 * Shows a paged list of sales leads fetched from a web service, filtered by stage and, for user
 * types 1 and 2, by staff member. onCreate reads the user's identity from preferences and wires
 * the views. For those two user types it also loads staff names into a spinner. onResume, the
 * paging arrows, pull-to-refresh and both spinners each start a new AsyncGetLeadList. That task
 * builds its query from the shared fields statusID, pkUserID, startRow and endRow, then refills
 * the shared list and rebinds the RecyclerView. Filter changes call resetCountData first, so a new
 * filter starts again at the first 100-row window.
 */
package com.quavovel.product.new_rbt;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.adapter.Lead_Adapter;
import com.quavovel.product.new_rbt.bin.Lead_Bin;
import com.quavovel.product.new_rbt.bin.StaffName_Bin;

import network.NetworkChecker;

import java.util.ArrayList;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Rbt_LeadList_Activity extends AppCompatActivity {

   Toolbar toolbar;
   RecyclerView mRecyclerView;
   RelativeLayout relativeLayout_recycler;
   LinearLayout linear_staffLeadSpinner;
   SwipeRefreshLayout mSwipRefreshLayout;
   Lead_Adapter adapter;
   /**
    * The single backing list handed to each Lead_Adapter; AsyncGetLeadList clears and refills it
    * in place on every successful load.
    */
   ArrayList<Lead_Bin> list;
   NetworkChecker connectionChecker;
   PrefManager pref;

   Spinner spinner_staffName, spinner_status;
   TextView txt_noData, txt_totalData;
   ImageView img_backward, img_forward;

   ArrayList<StaffName_Bin> staffName_List;

   String empid;
   /**
    * startRow and endRow are the row window sent to the server, and totalRowCount is the total
    * from the last response. pkUserID 0 is what the All Staff choice sends, and statusID stays 1
    * until a stage is picked.
    */
   int userType = 0, userID = 0, totalRowCount = 0, startRow = 0, endRow = 100, pkUserID = 0, statusID = 1;
   String statusValue = "", str_staffName = "All Staff";

   /**
    * Spinners call onItemSelected when they are first laid out or given an adapter; these flags
    * make the listeners ignore selections until the user has touched the spinner. They are never
    * reset to false.
    */
   private boolean isSpinner_statusTouch = false, isSpinner_staffTouch = false;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_rbt__lead);

      pref = new PrefManager(this);

      // Read once here; userType decides the staff spinner, the stage list and the edit icon, and
      // empid is the empcode sent with every lead request.
      empid = pref.getString("empid");
      userType = pref.getInt("UserType");
      userID = pref.getInt("FKUserId");

      connectionChecker = new NetworkChecker(this);

      // Both lists must exist before findViewByID, because AsyncGetAllStaff.onPreExecute runs
      // synchronously inside execute() and touches staffName_List.
      list = new ArrayList<>();
      staffName_List = new ArrayList<>();

      findViewByID();

   }

   /**
    * Binds views and installs every listener. It depends on userType and connectionChecker, which
    * onCreate sets just before calling it. It does not load leads itself; the first lead load
    * comes from onResume.
    */
   public void findViewByID() {

      toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      mRecyclerView = findViewById(R.id.recyclerview);
      mSwipRefreshLayout = findViewById(R.id.swipRefreshLayout);

      spinner_staffName = findViewById(R.id.spinner_staffName);
      spinner_status = findViewById(R.id.spinner_status);

      txt_totalData = findViewById(R.id.txt_totalData);
      img_backward = findViewById(R.id.img_backward);
      img_forward = findViewById(R.id.img_forward);

      relativeLayout_recycler = findViewById(R.id.relative_recyclerLayout);
      linear_staffLeadSpinner = findViewById(R.id.linear_staffLeadSpinner);
      txt_noData = findViewById(R.id.txt_noData);

      // Only user types 1 and 2 get the staff filter; for other types the row is hidden and
      // pkUserID stays 0.
      if (userType == 1 || userType == 2) {
         if (connectionChecker.isConnected()) {
            new AsyncGetAllStaff().execute(userID + "");
            linear_staffLeadSpinner.setVisibility(View.VISIBLE);
         } else Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
      } else {
         linear_staffLeadSpinner.setVisibility(View.GONE);
      }

      ImageView img_edit = findViewById(R.id.img_edit);
      AppUtils.logString(new StringBuilder("statusValue "), statusValue, "devlog");

      // At setup statusValue is still "", so user types 4 and 2 see the icon and type 1 does not
      // (it needs "Lost"); all other types hide it.
      if ((userType == 4 && !statusValue.equals(("Active")) && !statusValue.equals(("In Active")) && !statusValue.equals("Lost")) || ((userType == 1 && (statusValue.equals("Lost"))) || userType == 2)) {
         img_edit.setVisibility(View.VISIBLE);
      } else {
         img_edit.setVisibility(View.GONE);
      }


      img_backward.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // Steps back one window: from 201-250, endRow becomes 200 and startRow 101; from
            // 101-200 it becomes 1-100. At startRow 0 or 1 the test fails and nothing happens.
            if (startRow - 1 > 0) {
               if (connectionChecker.isConnected()) {
                  endRow = startRow - 1;
                  startRow = startRow - 100;

                  new AsyncGetLeadList().execute(empid);
               } else
                  Toast.makeText(Rbt_LeadList_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
         }
      });

      img_forward.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Moves forward only while the server reported more rows than endRow. With 250 rows:
            // 0-100, then 101-200, then 201-300, which onPostExecute clamps to 201-250, after
            // which this test fails.
            if (totalRowCount > endRow) {
               if (connectionChecker.isConnected()) {
                  startRow = endRow + 1;
                  endRow = endRow + 100;

                  new AsyncGetLeadList().execute(empid);
               } else
                  Toast.makeText(Rbt_LeadList_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
         }
      });


      // Reloads the current window with the current filters. When offline no task will stop the
      // spinner, so it is stopped here.
      mSwipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public void onRefresh() {
            if (connectionChecker.isConnected()) {
               new AsyncGetLeadList().execute(empid);
            } else {
               mSwipRefreshLayout.setRefreshing(false);
               Toast.makeText(Rbt_LeadList_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
         }
      });

      // Returning false lets the spinner still handle the touch and open its dropdown; the handler
      // only records that the user interacted.
      spinner_staffName.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
            isSpinner_staffTouch = true;
            return false;
         }
      });


      // The status listener converts the selected label's text, not its position, to statusID, so
      // these strings are what CommonUtils.stageNameToId receives.
      String StageName_List[] = {"Leads", "Qualify & Discover", "Introduction Mail",
         "Mapping Solutions", "Proposal Submitted", "Presentation", "Negotiations",
         "Email KYC / Agrmt", "Implementation", "Received KYC / Agrmt", "Closure",
         "Active", "In Active"};

      // Same as StageName_List plus a trailing "Lost"; used only when userType is 1.
      String StageName_List_SuperAdmin[] = {"Leads", "Qualify & Discover", "Introduction Mail",
         "Mapping Solutions", "Proposal Submitted", "Presentation", "Negotiations",
         "Email KYC / Agrmt", "Implementation", "Received KYC / Agrmt", "Closure",
         "Active", "In Active", "Lost"};


      spinner_staffName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // resetCountData runs before every branch, so any staff change starts at rows 0-100.
            if (isSpinner_staffTouch) {
               String selectedItem = parent.getSelectedItem().toString();
               resetCountData();
               // "Self" is added to the spinner only for userType 2; for any other type this
               // branch falls back to the All Staff filter.
               if (selectedItem.equalsIgnoreCase("Self")) {
                  if (userType == 2) {
                     pkUserID = userID;
                     str_staffName = "Self";
                  } else {
                     pkUserID = 0;
                     str_staffName = "All Staff";
                  }
                  new AsyncGetLeadList().execute(empid);

               } else if (selectedItem.equalsIgnoreCase("All Staff")) {
                  if (connectionChecker.isConnected()) {
                     pkUserID = 0;
                     new AsyncGetLeadList().execute(empid);
                  } else {
                     Toast.makeText(Rbt_LeadList_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                  }
               } else {
                  // Any other label is a staff name from the server, resolved to its ID by
                  // getUserId.
                  getUserId(selectedItem);
               }
            }
         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {

         }
      });

      // Creating adapter for spinner
      ArrayAdapter<String> dataAdapter = null;

      // userType 1 is the only type offered the "Lost" stage.
      if (userType == 1) {
         dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, StageName_List_SuperAdmin);
      } else {
         dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, StageName_List);
      }

      // Drop down layout style - list view with radio button
      dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

      spinner_status.setAdapter(dataAdapter);

      spinner_status.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
            isSpinner_statusTouch = true;
            return false;
         }
      });

      spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // The whole reaction, including resetting the window and updating statusValue, is
            // skipped when offline, so the previous stage stays in effect.
            if (isSpinner_statusTouch) {
               if (connectionChecker.isConnected()) {
                  resetCountData();

                  statusValue = parent.getSelectedItem().toString().trim();

                  ImageView img_edit = findViewById(R.id.img_edit);
                  AppUtils.logString(new StringBuilder("statusValue "), statusValue, "devlog");

                  // The setup rule is reapplied here with the picked stage. INVISIBLE keeps the
                  // icon's layout space, unlike GONE at setup.
                  if ((userType == 4 && !statusValue.equals(("Active")) && !statusValue.equals(("In Active")) && !statusValue.equals("Lost")) || ((userType == 1 && (statusValue.equals("Lost"))) || userType == 2)) {
                     img_edit.setVisibility(View.VISIBLE);
                  } else {
                     img_edit.setVisibility(View.INVISIBLE);
                  }

                  // The request sends this as StatusId. A value of 3 also makes the lead parser
                  // require a "CLIEN" key.
                  statusID = CommonUtils.stageNameToId(statusValue);

                  new AsyncGetLeadList().execute(empid);
               } else {
                  Toast.makeText(Rbt_LeadList_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
               }
            }

         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {

         }
      });
   }


   private void setEditCondition() {
   }

   /**
    * Linear, case-insensitive search of the server staff entries; the first match wins. With no
    * match nothing is loaded. A non-numeric pkuserid makes Integer.parseInt throw
    * NumberFormatException, which is not caught here.
    */
   public void getUserId(String userName) {
      for (StaffName_Bin bin : staffName_List) {
         if (userName.equalsIgnoreCase(bin.Name)) {
            if (connectionChecker.isConnected()) {
               pkUserID = Integer.parseInt(bin.pkuserid);
               new AsyncGetLeadList().execute(empid);
            } else {
               Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
            break;
         }
      }
   }

   /**
    * Loads staff names for the staff spinner. onPreExecute on the UI thread seeds the fixed
    * labels, doInBackground fetches, and onPostExecute appends each server entry to both the label
    * list and the shared staffName_List.
    */
   public class AsyncGetAllStaff extends AsyncTask<String, Void, FlaggedList> {
      ProgressDialog progressDialog;
      /**
       * Label order is "All Staff", then "Self" for userType 2, then server names in response
       * order. staffName_List holds only the server entries.
       */
      ArrayList<String> arrayList_staffName = new ArrayList<>();

      private AsyncGetAllStaff() {
      }

      @Override
      public FlaggedList doInBackground(String... params) {
         ApiClient serviceHandler = new ApiClient(Rbt_LeadList_Activity.this);

         // params[0] is the userID that findViewByID passes as a string.
         return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("AsyncGetAllStaff https://api.example/RBT_Sales/getUsers?Api_key=***&db_type=Live&UserId="),
               params[0], "devlog",
               "https://api.example/RBT_Sales/getUsers?Api_key=YOUR_API_KEY&db_type=Live&UserId="), params[0],
               serviceHandler);
      }

      @Override
      public void onPostExecute(FlaggedList flaggedList) {

         AppUtils.logString(new StringBuilder("spinner Result "), flaggedList.body, "devlog");
         // Dismissed before any parsing, so the dialog closes on every outcome, including a JSON
         // error.
         progressDialog.dismiss();

         if (flaggedList.success) {
            try {
               JSONObject main_json = new JSONObject(flaggedList.body);

               // getBoolean throws JSONException if "status" is missing or not a boolean. The
               // catch then skips the adapter, so the spinner keeps whatever it had.
               Boolean status = Boolean.valueOf(main_json.getBoolean("status"));
               if (status) {

                  JSONArray jsonArray = main_json.getJSONArray("data");
                  for (int i = 0; i < jsonArray.length(); i++) {
                     JSONObject mJsonObj = (JSONObject) jsonArray.get(i);
                     StaffName_Bin staffName_bin = new StaffName_Bin();

                     staffName_bin.Name = mJsonObj.getString("Name");
                     staffName_bin.pkuserid = mJsonObj.getString("PKUserId");

                     arrayList_staffName.add(mJsonObj.getString("Name"));
                     staffName_List.add(staffName_bin);
                  }

               }
               // Set even when status is false; the spinner then shows only the fixed labels from
               // onPreExecute.
               ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Rbt_LeadList_Activity.this, android.R.layout.simple_spinner_item, arrayList_staffName);
               // Drop down layout style - list view with radio button
               dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

               spinner_staffName.setAdapter(dataAdapter);

            } catch (JSONException e) {

               e.printStackTrace();

            }
         } else {
            // A failed request shows the client's message instead of touching the spinner.
            String title = flaggedList.message;
            DialogUtils.showMessage(Rbt_LeadList_Activity.this, title);
         }
      }

      @Override
      public void onPreExecute() {

         progressDialog = ProgressDialog.show(Rbt_LeadList_Activity.this, "", "Please Wait", true);
         progressDialog.setContentView(R.layout.progress_dialog);
         progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         progressDialog.setCancelable(false);
         progressDialog.show();

         // Clears the shared staffName_List so repeated loads do not append duplicate entries.
         if (staffName_List.size() > 0) {
            staffName_List.clear();
            arrayList_staffName.clear();
         }

         // The fixed labels are added after the clear, so they always lead the list.
         arrayList_staffName.add("All Staff");

         if (userType == 2) {
            arrayList_staffName.add("Self");
         }
      }

   }

   /**
    * A new instance is created for every load, because an AsyncTask can be executed only once.
    */
   public class AsyncGetLeadList extends AsyncTask<String, Void, FlaggedList> {
      ProgressDialog progressDialog;

      private AsyncGetLeadList() {
      }

      @Override
      public FlaggedList doInBackground(String... params) {
         ApiClient serviceHandler = new ApiClient(Rbt_LeadList_Activity.this);

         // All filter and window values are read from the activity fields when doInBackground
         // runs, not when execute was called.
         String url = "https://api.example/RBT_Sales/GetLeadDataBytype_userId?Api_key=YOUR_API_KEY&db_type=Live&empcode="
               + params[0] + "&StatusId=" + statusID + "&StaffId=" + pkUserID + "&userid=" + userID
               + "&userType=" + userType + "&start=" + startRow + "&end=" + endRow + "&rowcount=4";

         // The regex replaces the key's value, up to the next '&', with *** before logging.
         Log.e("devlog", "AsyncGetLeadList " + url.replaceAll("Api_key=[^&]*", "Api_key=***"));

         FlaggedList flaggedList = serviceHandler.get(url);

         return flaggedList;
      }

      @Override
      public void onPreExecute() {

         // Not cancelable, so the user cannot dismiss it; only onPostExecute closes it.
         progressDialog = ProgressDialog.show(Rbt_LeadList_Activity.this, "", "Please Wait", true);
         progressDialog.setContentView(R.layout.progress_dialog);
         progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         progressDialog.setCancelable(false);
         progressDialog.show();

      }

      @Override
      public void onPostExecute(FlaggedList flaggedList) {

         AppUtils.logString(new StringBuilder("leadList Result "), flaggedList.body, "devlog");
         progressDialog.dismiss();

         if (flaggedList.success) {
            try {
               JSONObject main_json = new JSONObject(flaggedList.body);

               Boolean status = Boolean.valueOf(main_json.getBoolean("status"));
               if (status) {
                  // The list is cleared only when status is true. A false status or a failed
                  // request leaves the previous rows in it.
                  if (list.size() > 0) {
                     list.clear();
                  }

                  relativeLayout_recycler.setVisibility(View.VISIBLE);
                  txt_noData.setVisibility(View.GONE);

                  // Total rows across all pages for the current filters; getInt throws if it is
                  // missing.
                  totalRowCount = main_json.getInt("rowcount");

                  // Only the arrow's look changes; the click handlers do their own bounds checks.
                  if (startRow == 0) {
                     img_backward.setAlpha((float) 00.4);
                  } else {
                     img_backward.setAlpha((float) 1.0);
                  }

                  // Clamping makes the label and the forward test use the real last row: a window
                  // of 201-300 with 250 rows becomes 201-250.
                  if (endRow > totalRowCount) {
                     endRow = totalRowCount;
                     img_forward.setAlpha((float) 00.4);

                  } else {
                     img_forward.setAlpha((float) 1.0);
                  }

                  // For example "101-200 of 250".
                  txt_totalData.setText(startRow + "-" + endRow + " of " + totalRowCount);

                  JSONArray jsonArray = main_json.getJSONArray("data");
                  for (int i = 0; i < jsonArray.length(); i++) {
                     JSONObject mJsonObj = (JSONObject) jsonArray.get(i);
                     Lead_Bin binClass = new Lead_Bin();

                     // Either "ID" or "Id" is accepted. If a required key is missing, getString
                     // throws and the loop stops. The cleared list may then hold a partial page,
                     // and the existing adapter is notified of it.
                     binClass.ID = mJsonObj.has("ID") ? mJsonObj.getString("ID") : mJsonObj.getString("Id");
                     binClass.CorporateName = mJsonObj.getString("CorporateName");

                     // If neither key is present, CallType keeps its default value.
                     if (mJsonObj.has("LEADTYPE")) {
                        binClass.CallType = mJsonObj.getString("LEADTYPE");
                     } else if (mJsonObj.has("LeadType")) {
                        binClass.CallType = mJsonObj.getString("LeadType");
                     }

                     binClass.SectorIndustry = mJsonObj.getString("SectorIndustry");
                     binClass.CurrentVendor = mJsonObj.getString("CurrentVendor");
                     binClass.ContactPerson = mJsonObj.getString("ContactPerson");

                     // Falls back to "Designation_Corp"; if neither key exists, getString throws
                     // and the loop stops.
                     binClass.Designation = mJsonObj.has("Designation") ? mJsonObj.getString("Designation") : mJsonObj.getString("Designation_Corp");
                     binClass.ContactNumber = mJsonObj.getString("ContactNumber");
                     binClass.Status = mJsonObj.getString("Status");

                     // A missing Remark_Imp becomes an empty string rather than being left unset.
                     if (mJsonObj.has("Remark_Imp")) {
                        binClass.Remark_implementation = mJsonObj.getString("Remark_Imp");
                     } else {
                        binClass.Remark_implementation = "";
                     }

                     // Optional; left unset when absent.
                     if (mJsonObj.has("PaymentTerms")) {
                        binClass.PaymntTerms_RKYC = mJsonObj.getString("PaymentTerms");
                     }

                     binClass.IsUpdated = mJsonObj.getString("IsUpdated");

                     // "CLIEN" is read only for stage ID 3 and is required then.
                     if (statusID == 3) {
                        binClass.CLIEN = mJsonObj.getString("CLIEN");
                     }


                     // When the key is absent, Closerdate keeps its default value.
                     if (mJsonObj.has("Closerdate")) {


                        String Closerdate = mJsonObj.getString("Closerdate");

                        // the epoch placeholder date means no closure date is set
                        if (!Closerdate.equals("Jan  1 1970 05:30:00:000AM")) {

                           binClass.Closerdate = Closerdate;
                        }
                        else
                        {
                           binClass.Closerdate = "";
                        }

                     }
                     // Required; a missing "FKUserId" throws like the other getString calls.
                     binClass.FKUserId = mJsonObj.getString("FKUserId");
                     list.add(binClass);
                  }

                  mSwipRefreshLayout.setRefreshing(false);
                  // A new layout manager and adapter are built on each successful load, both bound
                  // to the same list instance.
                  LinearLayoutManager layoutManager = new LinearLayoutManager(Rbt_LeadList_Activity.this);

                  mRecyclerView.setLayoutManager(layoutManager);
                  adapter = new Lead_Adapter(Rbt_LeadList_Activity.this, list);
                  mRecyclerView.setAdapter(adapter);
                  adapter.notifyDataSetChanged();
               } else {
                  // The paging arrows, the count label and totalRowCount keep their previous
                  // values here.
                  relativeLayout_recycler.setVisibility(View.GONE);
                  txt_noData.setVisibility(View.VISIBLE);
                  mSwipRefreshLayout.setRefreshing(false);

               }
            } catch (JSONException e) {
               // The dialog is already closed; this only stops the refresh spinner and redraws
               // whatever the list now holds.
               e.printStackTrace();
               mSwipRefreshLayout.setRefreshing(false);
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }
         } else {
            // Request-level failure: the client's message is shown and the list is left unchanged.
            mSwipRefreshLayout.setRefreshing(false);
            String title = flaggedList.message;
            DialogUtils.showMessage(Rbt_LeadList_Activity.this, title);
         }
      }
   }


   /**
    * The home/up arrow enabled in findViewByID closes this screen.
    */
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
    * Runs after onCreate, so this is also the first load. On each later return it reloads the
    * current window with the current filters.
    */
   @Override
   public void onResume() {
      super.onResume();
      if (connectionChecker.isConnected()) {
         new AsyncGetLeadList().execute(empid);
      } else {
         Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Returns to the first 100-row window. totalRowCount is zeroed until the next response sets it.
    */
   public void resetCountData() {
      startRow = 0;
      endRow = 100;
      totalRowCount = 0;
   }
}
