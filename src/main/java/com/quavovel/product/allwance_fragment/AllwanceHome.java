/*
 * Shows a screen of allowance tiles and stores one access flag per category in preferences. When a
 * tile is tapped, it requests that category's reimbursement criteria and then opens the matching
 * entry screen. onCreateView first sets every flag to true, then sets to false each category named
 * in the "access" preference. Each click handler reads those flags to pick a type code, stores it
 * in rembesType, and starts AsyncGetCriteria with the employee code, a rid and a flag. When the
 * task finishes, onPostExecute reads rembesType to choose the activity and passes the server body
 * along as an extra. onResume separately shows or hides the approval tile and its pending-count
 * badge using two other preference values.
 */
package com.quavovel.product.allwance_fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavovel.product.allwance_criteria.ApproveReimbursement;
import com.quavovel.product.allwance_criteria.FoodActivity;
import com.quavovel.product.allwance_criteria.FuelExpensesActivity;
import com.quavovel.product.allwance_criteria.Hotel_Stay;
import com.quavovel.product.allwance_criteria.NightShiftActivity;
import com.quavovel.product.allwance_criteria.PassActivity;
import com.quavovel.product.allwance_criteria.ReimbursementStatusActivity;
import com.quavovel.product.allwance_criteria.SalesPromotionActivity;
import com.quavovel.product.allwance_criteria.VisitActivity;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

/**
 * Home screen of allowance categories. Each tile checks the category access flags set up in
 * onCreateView and fetches the reimbursement criteria for the chosen type. It opens the matching
 * entry screen only when the server marks the result as a success.
 */
public class AllwanceHome extends Fragment {

    /**
     * Same view as the local btnaprvReimbursement in onCreateView, since both are looked up by the
     * same id. It is kept as a field so onResume can show or hide it after the view is built.
     */
    LinearLayout btnaprvAprReimbursment;
    /**
     * Pending-approval counter on the approve tile. Only onResume sets its text and visibility.
     */
    TextView badge_count;
    public String holiday;
    public ImageView nightshift;
    public TextView txtnight;
    /**
     * Holds the category flags that onCreateView writes and every click handler reads. It is
     * created in onCreateView, so onResume depends on the fragment lifecycle calling onCreateView
     * first.
     */
    PrefManager pref;

    /**
     * Type code of the last tapped category. A click handler writes it before starting a task, and
     * onPostExecute reads it only when the result arrives. So the screen that opens follows the
     * most recent tap, not the tap that started that task. The rid sent to the server can differ
     * from this value: the morning shift path stores 24 but requests rid "1".
     */
    private int rembesType;

    /**
     * Checked before each request. When it reports no connection, the handler shows a message and
     * starts no task, so no progress dialog is opened that would need hiding.
     */
    private NetworkChecker networkChecker = null;

    /**
     * Builds the tile screen and, as a side effect, rewrites every category flag in preferences
     * each time the view is created. The listeners attached here capture empcode, so a change to
     * the stored employee code is only seen after the view is rebuilt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is not attached to the container here; the fragment framework attaches the
        // returned view itself.
        View lytMain = inflater.inflate(R.layout.activity_allwance_home,container,false);

        // Tile views are held only as locals. After this method they are reachable only through
        // their listeners, except the approve tile, which is also kept in a field for onResume.
        LinearLayout btnnightshift = lytMain.findViewById(R.id.btnnightshift);
        LinearLayout btnFoodbeverages = lytMain.findViewById(R.id.btnfoodbeverages);
        LinearLayout btnTrainbus = lytMain.findViewById(R.id.btntrainbus);
        LinearLayout btnSalesvisit = lytMain.findViewById(R.id.btnsalesvisit);
        LinearLayout btnClientvisit = lytMain.findViewById(R.id.btnclientvisit);
        LinearLayout btnLocalconveyance = lytMain.findViewById(R.id.btnlocalconveyance);
        LinearLayout btnFuelexpensesbike = lytMain.findViewById(R.id.btnfuelexpensesbike);
        LinearLayout btnFuelexpensescar = lytMain.findViewById(R.id.btnfuelexpensescar);
        LinearLayout btnaprvReimbursement = lytMain.findViewById(R.id.btnaprvReimbursement);
        LinearLayout btnstatus = lytMain.findViewById(R.id.btnStatus);
        txtnight=lytMain.findViewById(R.id.txtnightshift);
        nightshift=lytMain.findViewById(R.id.nightshift);

        // Second lookup of the approve tile id, stored in the field so onResume can toggle it on
        // every resume.
        btnaprvAprReimbursment = lytMain.findViewById(R.id.btnaprvReimbursement);
        badge_count=lytMain.findViewById(R.id.badge_count);

       // One checker is created per view creation and shared by all tile handlers below.
       networkChecker = new NetworkChecker(getActivity());

        pref = new PrefManager(getActivity());

        // Read once here. Every listener below passes this value as the first task argument, which
        // becomes the code parameter of the criteria request.
        String empcode = pref.getString("allwance_ecode");
        String holiday_access = pref.getString("companyFlag");
        String rhflag=pref.getString("isRhFlag");
        Log.e("jordan","empcode Data "+empcode);
        Log.e("jordan","holiday_access Data "+holiday_access);
        // The hotel tile, btnFuelexpensescar, is shown only when companyFlag equals the value
        // tested here and isRhFlag is exactly "True". In that case the night shift tile is hidden
        // instead. Any other combination, including "true" in lower case, hides the hotel tile and
        // leaves the night shift tile as the layout defines it.
        if (holiday_access.contentEquals("RHPL")&&rhflag.equals("True")){
            btnnightshift.setVisibility(View.GONE);
            btnFuelexpensescar.setVisibility(View.VISIBLE);

        }else {
            btnFuelexpensescar.setVisibility(View.GONE);

        }


        String access_region_access=pref.getString("regionCode");

        // Every flag starts as true each time the view is created. Without this reset, a denial
        // stored during an earlier session would remain even after the access list stops naming
        // that code. The reset must come before the loop below, which only ever writes false.
        pref.putBoolean("nightshift", true);
        pref.putBoolean("morningshift", true);
        pref.putBoolean("eveningshift", true);
        pref.putBoolean("food", true);
        pref.putBoolean("pass", true);
        pref.putBoolean("sales", true);
        pref.putBoolean("branch", true);
        pref.putBoolean("client", true);
        pref.putBoolean("local", true);
        pref.putBoolean("bike", true);
        pref.putBoolean("car", true);
        pref.putBoolean("metro", true);
        pref.putBoolean("salespromo", true);
        pref.putBoolean("food(rh)", true);
        pref.putBoolean("sales(rh)", true);
        pref.putBoolean("branch(rh)", true);
        pref.putBoolean("client(rh)", true);
        pref.putBoolean("local(rh)", true);
        pref.putBoolean("bike(rh)", true);
        pref.putBoolean("car(rh)", true);
        pref.putBoolean("salespromo(rh)", true);
        pref.putBoolean("hotel", true);
        pref.putBoolean("pass(rh)", true);
        pref.putBoolean("metro(rh)", true);
        pref.putBoolean("sales(rttpl_krt)", true);
        pref.putBoolean("branch(rttpl_krt)", true);
        pref.putBoolean("client(rttpl_krt)", true);
        pref.putBoolean("salespromo(rttpl_krt)", true);


        // Holds either the literal "all", which skips the loop and keeps every flag true, or a
        // comma-separated list of category codes to deny.
        String access = pref.getString("access");
        Log.e("jordan","access is " + access);

        if (!access.equals("all")) {
            Log.e("jordan if", "access is " + access);
            String text = access;
            // split does not trim spaces, so in "2, 13" the second item is " 13", which matches no
            // case. Codes with no case, such as 21 or 26, are ignored, and a repeated code just
            // writes false again. Example: "2,13" sets food and sales(rh) to false and leaves the
            // rest true.
            String[] values = text.split(",");
            for (int i = 0; i < values.length; i++) {
                String value = values[i];
                // Most codes here equal the type number a click handler later stores in
                // rembesType. For example, 24 clears morningshift, and the morning shift path
                // stores type 24.
                switch (value) {
                    case "1":
                        pref.putBoolean("nightshift", false);
                        break;
                    case "2":
                        pref.putBoolean("food", false);
                        break;
                    case "3":
                        pref.putBoolean("pass", false);
                        break;
                    case "4":
                        pref.putBoolean("sales", false);
                        break;
                    case "5":
                        pref.putBoolean("branch", false);
                        break;
                    case "6":
                        pref.putBoolean("client", false);
                        break;
                    case "7":
                        pref.putBoolean("local", false);
                        break;
                    case "8":
                        pref.putBoolean("bike", false);
                        break;
                    case "9":
                        pref.putBoolean("car", false);
                        break;
                    case "10":
                        pref.putBoolean("metro", false);
                        break;
                    case "11":
                        pref.putBoolean("salespromo", false);
                        break;
                    case "12":
                        pref.putBoolean("food(rh)", false);
                        break;
                    case "13":
                        pref.putBoolean("sales(rh)", false);
                        break;
                    case "14":
                        pref.putBoolean("branch(rh)", false);
                        break;
                    case "15":
                        pref.putBoolean("client(rh)", false);
                        break;
                    case "16":
                        pref.putBoolean("local(rh)", false);
                        break;
                    case "17":
                        pref.putBoolean("bike(rh)", false);
                        break;
                    case "18":
                        pref.putBoolean("car(rh)", false);
                        break;
                    case "19":
                        pref.putBoolean("salespromo(rh)", false);
                        break;
                    case "20":
                        pref.putBoolean("hotel", false);
                        break;
                    case "22":
                        pref.putBoolean("pass(rh)", false);
                        break;
                    case "23":
                        pref.putBoolean("metro(rh)", false);
                        break;
                    case "24":
                        pref.putBoolean("morningshift", false);
                        break;
                    case "25":
                        pref.putBoolean("eveningshift", false);
                        break;
                    case "27":
                        pref.putBoolean("sales(rttpl_krt)", false);
                        break;
                    case "28":
                        pref.putBoolean("branch(rttpl_krt)", false);
                        break;
                    case "29":
                        pref.putBoolean("client(rttpl_krt)", false);
                        break;
                    case "33":
                        pref.putBoolean("salespromo(rttpl_krt)", false);
                        break;
                }
            }

        }
        // The status screen opens directly, with no access flag or network check.
        btnstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReimbursementStatusActivity.class);
                startActivity(intent);
            }
        });

        // Checks shifts in a fixed order: morning first, then evening, then night. The night flag
        // is consulted only when both morning and evening are false. All three paths send rid "1"
        // and flag "0", so only rembesType tells onPostExecute which shift label and typeid to
        // pass on. Example: access "24" leaves evening true, so rembesType becomes 25 and the
        // evening shift screen opens on success.
        btnnightshift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getBoolean("morningshift") || pref.getBoolean("eveningshift")) {
                    if (pref.getBoolean("morningshift")) {
                        //no is not access and yes is access.
                        if (networkChecker.isConnected()) {
                            // Type 24 is stored to choose the screen, while rid "1" is sent, the
                            // same rid the night shift path uses.
                            rembesType = 24;
                            // The progress shown here is hidden in onPostExecute of the task
                            // started on the next line, so each shown dialog has one task that
                            // closes it.
                            DialogUtils.showProgress(getActivity());
                            // The three arguments are employee code, rid and flag, in the order
                            // doInBackground reads them from params.
                            new AsyncGetCriteria().execute(empcode, "1", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("eveningshift")) {
                        //no is not access and yes is access.
                        if (networkChecker.isConnected()) {
                            rembesType = 25;
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "1", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    }
                } else if (pref.getBoolean("nightshift")) {
                    //no is not access and yes is access.
                    if (networkChecker.isConnected()) {
                        rembesType = 1;
                        DialogUtils.showProgress(getActivity());
                        new AsyncGetCriteria().execute(empcode, "1", "0");
                    } else {
                        DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "You are not allowed to access this feature");
                }
            }
        });
        // This is the only tile that sends flag "1"; every other tile sends "0". The plain pass
        // flag wins over pass(rh), giving type 3 or 22, with the rid equal to the stored type.
        btnTrainbus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getBoolean("pass") || pref.getBoolean("pass(rh)")) {
                    if (pref.getBoolean("pass")) {
                        if (networkChecker.isConnected()) {
                            rembesType = 3;
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "3", "1");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("pass(rh)")) {
                        if (networkChecker.isConnected()) {
                            rembesType = 22;
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "22", "1");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "You are not allowed to access this feature");
                }
            }
        });
        // Unlike the shift and pass handlers, rembesType is set before the connectivity check
        // here, so it changes even when offline. No task starts in that case, and the next tap
        // sets rembesType again before any request.
        btnFoodbeverages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getBoolean("food") || pref.getBoolean("food(rh)")) {
                    if (pref.getBoolean("food")) {
                        rembesType = 2;
                        if (networkChecker.isConnected()) {

                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "2", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("food(rh)")) {
                        rembesType = 12;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "12", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "You are not allowed to access this feature");
                }
            }
        });
        // Checks nine flags in three groups, in order. Any of plain sales, branch or client gives
        // type 4. The (rh) trio gives type 13. The (rttpl_krt) trio gives type 27. Within a group
        // the request is identical, so it does not matter which flag of the group is true.
        // Example: with only branch(rh) true, rid "13" is sent.
        btnSalesvisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer test only decides between making a request and showing the denial
                // message. Each key it lists has a matching inner branch, so a true flag always
                // leads to a request.
                if (pref.getBoolean("sales") || pref.getBoolean("branch") || pref.getBoolean("client") || pref.getBoolean("sales(rh)") || pref.getBoolean("branch(rh)") || pref.getBoolean("client(rh)") || pref.getBoolean("sales(rttpl_krt)") || pref.getBoolean("branch(rttpl_krt)")||pref.getBoolean("client(rttpl_krt)")) {
                    if (pref.getBoolean("sales")) {
                        rembesType = 4;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "4", "0");
                            Log.e("jordan", "type 4");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("branch")) {
                        rembesType = 4;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "4", "0");
                            Log.e("jordan", "type 4");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("client")) {
                        rembesType = 4;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "4", "0");
                            Log.e("jordan", "type 4");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("sales(rh)")) {
                        rembesType = 13;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "13", "0");
                            Log.e("jordan", "type 13");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("branch(rh)")) {
                        rembesType = 13;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "13", "0");
                            Log.e("jordan", "type 13");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("client(rh)")) {
                        rembesType = 13;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "13", "0");
                            Log.e("jordan", "type 13");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    }
                    else if (pref.getBoolean("sales(rttpl_krt)")) {
                        rembesType = 27;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "27", "0");
                            Log.e("jordan", "type 27");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("branch(rttpl_krt)")) {
                        rembesType = 27;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "27", "0");
                            Log.e("jordan", "type 27");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("client(rttpl_krt)")) {
                        rembesType = 27;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "27", "0");
                            Log.e("jordan", "type 27");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "You are not allowed to access this feature");
                }
            }
        });
        // Despite its view name, this tile handles sales promotion. It checks salespromo, then
        // salespromo(rh), then salespromo(rttpl_krt), giving types 11, 19 and 33.
        btnClientvisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getBoolean("salespromo") || pref.getBoolean("salespromo(rh)") || pref.getBoolean("salespromo(rttpl_krt)")) {
                    if (pref.getBoolean("salespromo")) {
                        rembesType = 11;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "11", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("salespromo(rh)")) {
                        rembesType = 19;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "19", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("salespromo(rttpl_krt)")) {
                        rembesType = 33;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "33", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "You are not allowed to access this feature");
                }
            }
        });
        // The local flag gives type 7. local(rh) is tried only when local is false, and gives type
        // 16.
        btnLocalconveyance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getBoolean("local") || pref.getBoolean("local(rh)")) {
                    if (pref.getBoolean("local")) {
                        rembesType = 7;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "7", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("local(rh)")) {
                        rembesType = 16;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "16", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "You are not allowed to access this feature");
                }
            }
        });
        // Either bike or car sends type 8. Only when both are false is the (rh) pair tried, which
        // sends type 17. The car flags lead to the same types as the bike flags here.
        btnFuelexpensesbike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getBoolean("bike") || pref.getBoolean("car") || pref.getBoolean("bike(rh)") || pref.getBoolean("car(rh)")) {
                    if (pref.getBoolean("bike") || pref.getBoolean("car")) {
                        rembesType = 8;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "8", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    } else if (pref.getBoolean("bike(rh)") || pref.getBoolean("car(rh)")) {
                        rembesType = 17;
                        if (networkChecker.isConnected()) {
                            DialogUtils.showProgress(getActivity());
                            new AsyncGetCriteria().execute(empcode, "17", "0");
                        } else {
                            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                        }
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "You are not allowed to access this feature");
                }
            }
        });
        // Despite its name, this tile sends type 20 and opens the hotel stay screen. It is visible
        // only under the condition checked near the top of onCreateView.
        btnFuelexpensescar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getBoolean("hotel")) {//true is Access , false is notAccess
                    rembesType = 20;
                    if (networkChecker.isConnected()) {
                        DialogUtils.showProgress(getActivity());
                        new AsyncGetCriteria().execute(empcode, "20", "0");
                    } else {
                        DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "You are not allowed to access this feature");
                }
            }
        });
        // Opens approvals with no checks. onResume decides whether this tile is visible at all.
        btnaprvReimbursement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ApproveReimbursement.class);
                startActivity(intent);
            }
        });
        // The returned view holds the tile and badge that onResume later updates through the two
        // fields.
        return lytMain;

    }

    /**
     * Fetches the criteria for one category on a background thread. Back on the main thread, it
     * opens the screen chosen by the enclosing fragment's rembesType. As an inner class it reads
     * that field and getActivity directly.
     */
    public class AsyncGetCriteria extends AsyncTask<String, Void, FlaggedList> {

        /**
         * Private, yet the enclosing fragment can still call it under Java's nested-class access
         * rules. Code outside this file cannot create the task.
         */
        private AsyncGetCriteria() {
        }

        /**
         * Nothing to do before the request, because the click handler has already shown progress.
         */
        @Override
        public void onPreExecute() {
        }

        /**
         * params must hold three strings in order: employee code, rid and flag. With fewer,
         * indexing would throw ArrayIndexOutOfBoundsException on the background thread.
         */
        @Override
        public FlaggedList doInBackground(String... params) {
            // A new client is created for each request from the fragment's current activity.
            ApiClient apiService = new ApiClient(getActivity());

            // Builds the criteria URL from code, rid and flag and requests it
            return AppUtils.buildWith(AppUtils.logAndRestart(new StringBuilder("https://intranet.company.example/intranetapi/api/Reimbursement/Criteria?code=")
                    .append(params[0]).append("&rid=").append(params[1]).append("&flag="), params[2], "Reimbursement Criteria",
                    "https://intranet.company.example/intranetapi/api/Reimbursement/Criteria?code=").append(params[0])
                    .append("&rid=").append(params[1]).append("&flag="), params[2], apiService);
        }

        @Override
        public void onPostExecute(FlaggedList ob) {
            // Logs the raw body first, so the response is recorded even when no screen opens.
            Log.e("jordan", "New Criteria " + ob.body);
            // Progress is hidden before the activity check, so the early return below cannot skip
            // hiding it.
            DialogUtils.hideProgress();
            // getActivity() returns null once the fragment is detached, and there is then nothing
            // to start an activity from, so the result is dropped.
            if (getActivity() == null) {
                return;
            }
            // The server's success flag alone decides whether a screen opens; the body is not
            // parsed here.
            if (ob.success) {

                // Stays null only when no case matches, and then the default case returns before
                // the null is used.
                Intent intent = null;

                // Each case pairs an activity with a display label and the type id as a string.
                // Several types share an activity and differ only in these extras: types 1, 24 and
                // 25 all open NightShiftActivity.
                switch (rembesType) {
                    case 1:
                        intent = new Intent(getActivity(), NightShiftActivity.class);
                        // "type" carries the label for the next screen, and "typeid" repeats the
                        // numeric type as a string.
                        intent.putExtra("type", "nightshift");
                        intent.putExtra("typeid", "1");
                        break;
                    case 24:
                        intent = new Intent(getActivity(), NightShiftActivity.class);
                        intent.putExtra("type", "morningshift");
                        intent.putExtra("typeid", "24");
                        break;
                    case 25:
                        intent = new Intent(getActivity(), NightShiftActivity.class);
                        intent.putExtra("type", "eveningshift");
                        intent.putExtra("typeid", "25");
                        break;
                    case 2:
                        intent = new Intent(getActivity(), FoodActivity.class);
                        intent.putExtra("type", "FOOD AND BEVERAGES / HOTEL");
                        intent.putExtra("typeid", "2");
                        break;
                    case 3:
                        intent = new Intent(getActivity(), PassActivity.class);
                        intent.putExtra("type", "TRAIN / BUS PASS");
                        intent.putExtra("typeid", "3");
                        break;
                    case 22:
                        intent = new Intent(getActivity(), PassActivity.class);
                        intent.putExtra("type", "TRAIN / BUS PASS(RH)");
                        intent.putExtra("typeid", "22");
                        break;
                    case 4:
                        Log.e("jordan", "Criterial Intent 4 Call");
                        // Sales, branch and client visits, including the (RH) and (rttpl_krt)
                        // kinds, all open VisitActivity and differ only in their extras.
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "SALES VISIT");
                        intent.putExtra("typeid", "4");
                        break;
                    case 5:
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "BRANCH VISIT");
                        intent.putExtra("typeid", "5");
                        break;
                    case 6:
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "CLIENT VISIT");
                        intent.putExtra("typeid", "6");
                        break;
                    case 7:
                        intent = new Intent(getActivity(), FoodActivity.class);
                        intent.putExtra("type", "LOCAL CONVEYANCE");
                        intent.putExtra("typeid", "7");
                        break;
                    case 8:
                        // Types 8, 9, 17 and 18 all open FuelExpensesActivity, each with its own
                        // label.
                        intent = new Intent(getActivity(), FuelExpensesActivity.class);
                        intent.putExtra("type", "FUEL EXPENSES - SCOOTER/BIKE");
                        intent.putExtra("typeid", "8");
                        break;
                    case 9:
                        intent = new Intent(getActivity(), FuelExpensesActivity.class);
                        intent.putExtra("type", "FUEL EXPENSES - CAR");
                        intent.putExtra("typeid", "9");
                        break;
                    case 10:
                        intent = new Intent(getActivity(), FoodActivity.class);
                        intent.putExtra("type", "MUMBAI METRO");
                        intent.putExtra("typeid", "10");
                        break;
                    case 11:
                        intent = new Intent(getActivity(), SalesPromotionActivity.class);
                        intent.putExtra("type", "Sales Promotion");
                        intent.putExtra("typeid", "11");
                        break;
                    case 12:
                        intent = new Intent(getActivity(), FoodActivity.class);
                        intent.putExtra("type", "FOOD AND BEVERAGES(RH)");
                        intent.putExtra("typeid", "12");
                        break;
                    case 13:
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "SALES VISIT(RH)");
                        intent.putExtra("typeid", "13");
                        break;
                    case 27:
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "SALES VISIT(rttpl_krt)");
                        intent.putExtra("typeid", "27");
                        break;
                    case 28:
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "BRANCH VISIT(rttpl_krt)");
                        intent.putExtra("typeid", "28");
                        break;
                    case 29:
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "CLIENT VISIT(rttpl_krt)");
                        intent.putExtra("typeid", "29");
                        break;
                    case 33:
                        intent = new Intent(getActivity(), SalesPromotionActivity.class);
                        intent.putExtra("type", "Sales Promotion(rttpl_krt)");
                        intent.putExtra("typeid", "33");
                        break;
                    case 14:
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "BRANCH VISIT(RH)");
                        intent.putExtra("typeid", "14");
                        break;
                    case 15:
                        intent = new Intent(getActivity(), VisitActivity.class);
                        intent.putExtra("type", "CLIENT VISIT(RH)");
                        intent.putExtra("typeid", "15");
                        break;
                    case 16:
                        intent = new Intent(getActivity(), FoodActivity.class);
                        intent.putExtra("type", "LOCAL CONVEYANCE(RH)");
                        intent.putExtra("typeid", "16");
                        break;
                    case 17:
                        intent = new Intent(getActivity(), FuelExpensesActivity.class);
                        intent.putExtra("type", "(RH)FUEL EXPENSES - SCOOTER/BIKE");
                        intent.putExtra("typeid", "17");
                        break;
                    case 18:
                        intent = new Intent(getActivity(), FuelExpensesActivity.class);
                        intent.putExtra("type", "(RH)FUEL EXPENSES - CAR");
                        intent.putExtra("typeid", "18");
                        break;
                    case 19:
                        intent = new Intent(getActivity(), SalesPromotionActivity.class);
                        intent.putExtra("type", "Sales Promotion(RH)");
                        intent.putExtra("typeid", "19");
                        break;
                    case 23:
                        intent = new Intent(getActivity(), FoodActivity.class);
                        intent.putExtra("type", "MUMBAI METRO(RH)");
                        intent.putExtra("typeid", "23");
                        break;
                    case 20:
                        // Type 20 is the only one that opens Hotel_Stay.
                        intent = new Intent(getActivity(), Hotel_Stay.class);
                        intent.putExtra("type", "HOTEL STAY");
                        intent.putExtra("typeid", "20");
                        break;
                    // A type with no case returns without opening a screen or showing a message.
                    // The progress dialog was already hidden above.
                    default:
                        return;
                }

                // Every destination gets the raw criteria body under the key "responce", spelled
                // as here. Extras are looked up by exact string, so a receiver must use this
                // spelling.
                intent.putExtra("responce", ob.body);
                startActivity(intent);

            } else {
                // A result without success opens no screen, and its message is shown
                // instead.
                DialogUtils.showMessage(getActivity(), ob.message);
            }
        }


        /**
         * Checks that none of the given employee details is empty and shows a message
         * for the first one that is.
         *
         * @return true when all details are filled in
         */
        private boolean checkImpData(String code, String report, String name, String ac_details, String company_details, String dept, String addr, String em_cn_one, String branch) {
            // Checks run in parameter order and stop at the first empty value, so at most one
            // message appears. An empty code, report or name all show the same "Report is not
            // updated" message. A null argument makes equals throw; the catch swallows it, and the
            // method returns false with no message. Example: filled code and report with an empty
            // name shows the report message.
            try {
                if (!code.equals("")) {
                    if (!report.equals("")) {
                        if (!name.equals("")) {
                            if (!ac_details.equals("")) {
                                if (!company_details.equals("")) {
                                    if (!dept.equals("")) {
                                        if (!addr.equals("")) {
                                            if (!em_cn_one.equals("")) {
                                                if (!branch.equals("")) {
                                                    return true;
                                                } else {
                                                    DialogUtils.showMessage(getActivity(), "Employee Branch is not updated,Please contact to HR");

                                                    // branch not updated
                                                    return false;
                                                }
                                            } else {
                                                DialogUtils.showMessage(getActivity(), "Employee contact number is not updated,Please contact to HR");

                                                return false;
                                            }
                                        } else {
                                            DialogUtils.showMessage(getActivity(), "Employee department is not updated,Please contact to HR");

                                            return false;
                                        }
                                    } else {
                                        DialogUtils.showMessage(getActivity(), "Company details is not updated,Please contact to HR");

                                        return false;
                                    }
                                } else {
                                    DialogUtils.showMessage(getActivity(), "Employee Account details is not updated,Please contact to HR");

                                    return false;
                                }

                            } else {
                                DialogUtils.showMessage(getActivity(), "Employee name is not updated,Please contact to HR");

                                return false;
                            }
                        } else {
                            DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");

                            return false;
                        }
                    } else {
                        DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");

                        return false;
                    }

                } else {
                    DialogUtils.showMessage(getActivity(), "Report is not updated,Please contact to HR");

                    return false;
                }
            } catch (Exception ex) {

            }
            // Reached only after an exception, since every branch above returns.
            return false;
        }

    }

    /**
     * Runs after onCreateView and again each time the fragment returns to the foreground. So the
     * tile and badge pick up any flag or count stored while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Approver rights and the pending count are read from preferences; this file never writes
        // either value.
        Boolean ReportyFlag=pref.getBoolean("reportyFlag");
        int ReimbursmentCount=pref.getInt("ReimbursmentCount");
        if (ReportyFlag){
            btnaprvAprReimbursment.setVisibility(View.VISIBLE);
            // The badge shows only for a positive count: 3 shows "3", while 0 or a negative value
            // hides it. When reportyFlag is false, only the tile is hidden, and the badge's own
            // visibility is left as it was.
            if (ReimbursmentCount >0){
                badge_count.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the int into text. Passing the int alone to setText
                // would pick the overload that treats it as a string resource id.
                badge_count.setText(ReimbursmentCount+"");
            }
            else {
                badge_count.setVisibility(View.GONE);
            }

        }
        else {
            btnaprvAprReimbursment.setVisibility(View.GONE);
        }
        Log.e("jordan","AllwanceHome reportyFlag "+ReportyFlag+" reimbursmentCount"+ReimbursmentCount);
    }
}
