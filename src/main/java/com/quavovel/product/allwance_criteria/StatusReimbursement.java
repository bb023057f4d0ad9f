/*
 * Lets an employee pick a from date and a to date, fetch their reimbursement requests for that
 * range, and list them with swipe-revealed View and Delete buttons. onCreate wires the two date
 * pickers and the search button. A search starts AsyncGetReportData with the stored employee code
 * and the two displayed date strings. Its background step calls the GetStatus endpoint through
 * ApiClient and AppUtils and returns a FlaggedList. Its UI-thread step parses the body into
 * Statusmodel rows in the shared statusmodels list, then rebuilds the adapter, swipe controller,
 * touch helper and drawing decoration, dropping the previous helper and decoration first.
 */
package com.quavovel.product.allwance_criteria;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;
import network.NetworkChecker;
import swipe.SwipeActions;
import swipe.SwipeController;
import helper.DialogUtils;
import helper.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import modelclass.Statusmodel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusReimbursement extends AppCompatActivity {
    ExpandableListView theListView;
    private static final String TAG = "StatusReimbursement";
    private TextView txtfromdate = null;
    private TextView txttodate = null;
    private DatePickerDialog todate = null;
    private DatePickerDialog fromdate = null;
    /**
     * Pattern dd/MM/yyyy in Locale.US; the text it writes into the two date views is what the
     * search passes to the task, unchanged.
     */
    private SimpleDateFormat dateFormatter = null;
    private ImageView imgfdate = null;
    private ImageView imgtodate = null;
    private Context context;
    private NetworkChecker internetChecker = null;
    /**
     * Starts empty and is replaced in onCreate by what PrefManager returns for the key
     * allwance_ecode; it becomes the first task argument.
     */
    private String empid="";
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    public RecyclerView.LayoutManager recyclerViewlayoutManager;
        public StatusAdapter statusAdapter;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Rows from the latest non-empty response; onPostExecute clears and refills this list and
     * hands it to each new StatusAdapter.
     */
    public List<Statusmodel> statusmodels=new ArrayList<>();
    /**
     * These three are kept across searches so a later search can detach the old touch helper and
     * remove the old decoration before adding new ones; they stay null until the first non-empty
     * result.
     */
    SwipeController swipeController = null;
    private ItemTouchHelper itemTouchhelper = null;
    private RecyclerView.ItemDecoration swipeDecoration = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_reimbursement);
        theListView=findViewById(R.id.cardList);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Reimbursement status");
        txtfromdate = findViewById(R.id.txtfromdate);
        txttodate = findViewById(R.id.txttodate);
        imgfdate = findViewById(R.id.imgfdate);
        imgtodate = findViewById(R.id.imgtodate);
        Button btnsearch = findViewById(R.id.btnsearch);
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBottomSheetBehavior =BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // A peek height of 0 means the collapsed sheet takes up no visible strip at the bottom.
        mBottomSheetBehavior.setPeekHeight(0);
        // The callback only logs the new state under TAG; onSlide does nothing.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                                        @Override
                                                        public void onStateChanged(View view, int i) {
                                                            switch (i) {
                                                                case BottomSheetBehavior.STATE_DRAGGING:
                                                                    Log.d(TAG, "State Dragging");
                                                                    break;
                                                                case BottomSheetBehavior.STATE_SETTLING:
                                                                    Log.d(TAG, "State Settling");
                                                                    break;
                                                                case BottomSheetBehavior.STATE_EXPANDED:
                                                                    Log.d(TAG, "State Expanded");
                                                                    break;
                                                                case BottomSheetBehavior.STATE_COLLAPSED:
                                                                    Log.d(TAG, "State Collapsed");
                                                                    break;
                                                                case BottomSheetBehavior.STATE_HIDDEN:
                                                                    Log.d(TAG, "State Hidden");
                                                                    break;
                                                            }
                                                        }

                                                        @Override
                                                        public void onSlide(View view, float v) {
                                                        }
                                                    }
        );
        // One Calendar set to the current moment seeds both date views and both dialogs, so a
        // search with no picks covers today to today.
        final Calendar newCalendar = Calendar.getInstance();
        FormUtils.setDateText(newCalendar, dateFormatter, txtfromdate);
        FormUtils.setDateText(newCalendar, dateFormatter, txttodate);
        context = StatusReimbursement.this;
        internetChecker = new NetworkChecker(this);
        new PrefManager(this);
        empid = PrefManager.getString("allwance_ecode");
        // These listeners read fromdate and todate, which are only assigned further down; this
        // works because no click can arrive before onCreate returns. They show the dialogs without
        // setting a max date themselves, though a cap set by an earlier text-view click stays on
        // the same DatePicker.
        imgfdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdate.show();
            }
        });

        imgtodate.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                todate.show();
            }
        });

        // monthOfYear is zero-based, as Calendar.MONTH is, so it goes straight into set. For
        // example, monthOfYear 2 with dayOfMonth 5 sets the fifth of March, and that Calendar is
        // written to the to-date view through dateFormatter.
        todate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txttodate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Same as the to-date dialog; only the target view differs.
        fromdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtfromdate);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        txtfromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap is re-applied to the current time on every open, so future days stay
                // unpickable even if the screen stays open past midnight.
                fromdate.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromdate.show();
            }
        });
        txttodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                todate.getDatePicker().setMaxDate(System.currentTimeMillis());
                todate.show();
            }
        });
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a connected device sends a request; otherwise a message is shown and
                // nothing is queued. Argument order is employee code, from-date text, to-date
                // text, which doInBackground reads as data[0], data[1] and data[2]. Any exception
                // from starting the task is printed and dropped.
                if (internetChecker.isConnected()) {
                    try {
                        Log.e("alex","statusReimbursement "+txtfromdate.getText().toString()+"/ "+txttodate.getText().toString());

                        new AsyncGetReportData().execute(empid,txtfromdate.getText().toString(),txttodate.getText().toString());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    DialogUtils.showMessage(context, "Please connect to Internet & try again later");
                }
            }
        });

        JSONArray ja1 = new JSONArray();
        JSONObject jsonModel1 = new JSONObject();
        ja1.put(jsonModel1);
        JSONObject jsonModel2 = new JSONObject();
        ja1.put(jsonModel2);
        JSONObject jsonModel3 = new JSONObject();
        ja1.put(jsonModel3);
        JSONObject jsonModel4 = new JSONObject();
        ja1.put(jsonModel4);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes the activity; after the switch every item, home included, still
        // goes to the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }
    public class AsyncGetReportData extends AsyncTask<String, Void, FlaggedList> {
        /**
         * The constructor is private, so only code inside StatusReimbursement can create this
         * task.
         */
        private AsyncGetReportData() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... data) {
            // A new ApiClient bound to the activity is made on each run.
            ApiClient apiService = new ApiClient(StatusReimbursement.this);
            // The GetStatus query is assembled as empcode=data[0], frmDate=data[1] and
            // toDate=data[2], with the values appended as given. AppUtils then runs it through
            // apiService and yields the FlaggedList returned here. No views are touched on this
            // background thread.
            FlaggedList res = AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.example/intranetapi/api/Reimbursement/GetStatus?empcode=")
            .append(data[0]).append("&frmDate=").append(data[1]).append("&toDate="), data[2], "Reimburse Status", "https://intranet.example/intranetapi/api/Reimbursement/GetStatus?empcode=").append(data[0]).append("&frmDate=").append(data[1]).append("&toDate="), data[2], apiService);
            return res;
        }

        @Override
        public void onPostExecute(FlaggedList list) {
            DialogUtils.hideProgress();
            // When the flag is false, the message is shown as the error. When it is true,
            // body must hold a JSON array of status rows.
            if (list.success) {
                try {


                    String responseapi = list.body;
                    // The body must be a top-level JSON array; anything else throws JSONException
                    // and ends in the catch below.
                    JSONArray ja1 = new JSONArray(responseapi);
                    LinearLayout listlayout = findViewById(R.id.listlayout);
                    if (ja1.length() > 0) {
                        // The list is cleared only once the array is known to be non-empty. Each
                        // getString throws if its key is missing, so one incomplete row stops the
                        // loop and leaves the earlier rows in statusmodels.
                        statusmodels.clear();
                        for (int i = 0; i < ja1.length(); i++) {
                            JSONObject jsonObject = ja1.getJSONObject(i);
                            Statusmodel statusmodel = new Statusmodel();
                            statusmodel.reqNum = jsonObject.getString("reqNum");
                            statusmodel.reqDate = jsonObject.getString("reqDate");
                            statusmodel.reimburseType = jsonObject.getString("reimburseType");
                            statusmodel.reporteeStatus = jsonObject.getString("reporteeStatus");
                            statusmodel.financeStatus = jsonObject.getString("financeStatus");
                            statusmodels.add(statusmodel);

                        }
                        // The adapter and layout manager are recreated on every non-empty result;
                        // the adapter receives the application context, not the activity.
                        listlayout.setVisibility(View.VISIBLE);
                        statusAdapter = new StatusAdapter(getApplicationContext(),statusmodels);
                        recyclerViewlayoutManager = new LinearLayoutManager(StatusReimbursement.this);
                        recyclerView.setLayoutManager(recyclerViewlayoutManager);
                        recyclerView.setAdapter(statusAdapter);
                        // SwipeActions callbacks receive the adapter position. A left-button tap
                        // shows a toast with that position and opens ReimbursementStatusActivity.
                        // The intent carries no extras, so the row is not passed on.
                        swipeController = new SwipeController(new SwipeActions(){
                            @Override
                            public void onLeftClicked(int position) {
                                super.onLeftClicked(position);
                                Toast.makeText(StatusReimbursement.this,"test"+position,Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(StatusReimbursement.this,ReimbursementStatusActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onRightClicked(int position) {
                                // A right-button tap only asks for confirmation; the row is
                                // removed only on "yes", and "No" just dismisses the dialog.
                                AlertDialog.Builder builder = new AlertDialog.Builder(StatusReimbursement.this);
                                builder.setMessage ( "Are you sure, You wanted to delete sent request" );
                                builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removes the row from the adapter's productList.
                                        // notifyItemRemoved animates the gap, then
                                        // notifyItemRangeChanged rebinds from that position to the
                                        // end. For example, removing position 1 of 4 leaves
                                        // getItemCount at 3 and rebinds the range that starts at
                                        // 1.
                                        statusAdapter.productList.remove(position);
                                        statusAdapter.notifyItemRemoved(position);
                                        statusAdapter.notifyItemRangeChanged(position, statusAdapter.getItemCount());

                                    }
                                });
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            }
                        });

                        // Detaching the previous helper keeps a single swipe handler on the
                        // RecyclerView; without it, each search would stack another one.
                        if (itemTouchhelper != null) {
                            itemTouchhelper.attachToRecyclerView(null);
                        }
                        itemTouchhelper = new ItemTouchHelper(swipeController);
                        itemTouchhelper.attachToRecyclerView(recyclerView);
                        // Removing the previous decoration stops the buttons from being drawn once
                        // for every past search.
                        if (swipeDecoration != null) {
                            recyclerView.removeItemDecoration(swipeDecoration);
                        }
                        swipeDecoration = new RecyclerView.ItemDecoration() {
                            @Override
                            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                                // Runs each frame before the item views are drawn and paints only
                                // while the controller holds a current swiped view holder.
                                SwipeController controller = swipeController;
                                RecyclerView.ViewHolder viewHolder = controller.currentItemViewHolder;
                                if (viewHolder != null) {
                                    View itemView = viewHolder.itemView;
                                    Paint paint = new Paint();
                                    // Left "View" button, blue
                                    RectF leftButton = new RectF(itemView.getLeft(), itemView.getTop(),
                                            itemView.getLeft() + 130.0F, itemView.getBottom());
                                    paint.setColor(-16776961);
                                    c.drawRoundRect(leftButton, 16.0F, 16.0F, paint);
                                    SwipeController.drawText("View", c, leftButton, paint);
                                    // Right "Delete" button, red
                                    RectF rightButton = new RectF(itemView.getRight() - 130.0F, itemView.getTop(),
                                            itemView.getRight(), itemView.getBottom());
                                    paint.setColor(-65536);
                                    c.drawRoundRect(rightButton, 16.0F, 16.0F, paint);
                                    SwipeController.drawText("Delete", c, rightButton, paint);
                                    // buttonInstance is reset each frame, then set to the left
                                    // rectangle when buttonShowedState is 2 and to the right one
                                    // when it is 3; any other state leaves it null for the
                                    // controller to read.
                                    controller.buttonInstance = null;
                                    int buttonShowedState = controller.buttonShowedState;
                                    if (buttonShowedState == 2) {
                                        controller.buttonInstance = leftButton;
                                    } else if (buttonShowedState == 3) {
                                        controller.buttonInstance = rightButton;
                                    }
                                }
                            }
                        };
                        recyclerView.addItemDecoration(swipeDecoration);

                    } else {
                        // An empty array hides the list layout and shows a message; statusmodels
                        // and any existing adapter are left as they were.
                        listlayout.setVisibility(View.GONE);
                        DialogUtils.showMessage(StatusReimbursement.this, "Requested data not found...");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // statusmodels may already be cleared or partly refilled when parsing fails,
                    // so an existing adapter is told to redraw from whatever its list now holds.
                    if (statusAdapter != null) {
                        statusAdapter.notifyDataSetChanged();
                    }
                    DialogUtils.showMessage(StatusReimbursement.this, "Unable to read the server response");
                }

            } else {
                // When the flag is false the server-supplied message is shown and the list is not
                // touched.
                DialogUtils.showMessage(StatusReimbursement.this, list.message);
            }
        }
    }

}
