package com.quavovel.product.allwance_fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavovel.product.allwance_criteria.ClaimForm;
import com.quavovel.product.intranet.R;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.database.ViaDatabaseHelper;

import controles.MyEditText;
import controles.MyTextView;

import helper.DialogUtils;
import helper.PrefManager;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Train pass claim, the default page of PassActivity. The origin and destination come from
 * StationList; once both are filled the route's vias (local via table) are offered, and the
 * server's TrainData gives the distance and the applicable amount for the salary type. The pass
 * photo is required; it is uploaded first and the claim posted with passType "Train". The host's
 * "typeid" is sent as reimburseid.
 */
public class TrainFragment extends Fragment implements ClaimForm.Claim {
    /**
     * The period text is compared to "MONTHLY" when amounts are computed.
     */
    private final String[] passtypeList = {"MONTHLY", "QUARTERLY"};

    private ClaimForm form;
    private ViaDatabaseHelper viaDatabase;
    private Spinner sppass_pariod;
    private AutoCompleteTextView txtorigin, txtdestination;
    private MyTextView txtcalculated_dst_amt;
    private MyEditText txtbuspass_amt;
    /**
     * Salary type sent to TrainData, the label of the checked salary radio.
     */
    private String salaryType = "";
    /**
     * Applicable amount and distance of the current route, set by AsyncGetTrainDistance; null until
     * a route is looked up.
     */
    private String trainCalAmt, Kilometer;
    JSONArray jarryCriteriaList;
    JSONArray jarryEmpList;
    JSONArray jarryStationList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            JSONObject jsonArrayMain = new JSONObject(getArguments().getString("responce"));
            jarryCriteriaList = jsonArrayMain.getJSONArray("CriteriaList");
            jarryEmpList = jsonArrayMain.getJSONArray("EmpList");
            jarryStationList = jsonArrayMain.getJSONArray("StationList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sales_visit, container, false);
        form = new ClaimForm(null, this, rootView, this, "Reimbursement_Train");
        form.uploadUrl = "https://intranet.company.example/intranetapi/api/Reimbursement/UploadPhotos";
        viaDatabase = new ViaDatabaseHelper(getActivity());
        sppass_pariod = rootView.findViewById(R.id.sppass_pariod);
        txtorigin = rootView.findViewById(R.id.txtorigin);
        txtdestination = rootView.findViewById(R.id.txtdestination);
        txtcalculated_dst_amt = rootView.findViewById(R.id.txtcalculated_dst_amt);
        txtbuspass_amt = rootView.findViewById(R.id.txtbuspass_amt);
        final RadioButton radioButton1 = rootView.findViewById(R.id.radioButton1);
        final RadioButton radioButton2 = rootView.findViewById(R.id.radioButton2);

        sppass_pariod.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, passtypeList));
        sppass_pariod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The route amount depends on the period, so a change (and the first display)
                // clears the form.
                clearFields();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        ((RadioGroup) rootView.findViewById(R.id.radiogroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A computed amount belongs to the old salary type.
                clearFields();
                salaryType = ((RadioButton) radioGroup.findViewById(checkedId)).getText().toString();
            }
        });
        form.empList = jarryEmpList;
        try {
            PrefManager.putString("sanctemail", jarryEmpList.getJSONObject(0).getString("sanctemail"));
            PrefManager.putString("sanctEmpcode", jarryEmpList.getJSONObject(0).getString("sanctEmpcode"));
            PrefManager.putString("officeEmail", jarryEmpList.getJSONObject(0).getString("officeEmail"));
            PrefManager.putString("Personalemail", jarryEmpList.getJSONObject(0).getString("Personalemail"));
            form.addCompanyOptions((LinearLayout) rootView.findViewById(R.id.optionlayout), (MyTextView) rootView.findViewById(R.id.lbl_company));
            if (jarryCriteriaList.length() > 0) {
                // Entry 2 labels the first salary type and entry 0 the second, as on the older
                // train/bus pass screen; the first is the default.
                radioButton1.setText(jarryCriteriaList.getJSONObject(2).getString("Specification"));
                radioButton2.setText(jarryCriteriaList.getJSONObject(0).getString("Specification"));
                salaryType = radioButton1.getText().toString();
            }
            String[] stationArray = new String[jarryStationList.length()];
            for (int i = 0; i < jarryStationList.length(); i++) {
                stationArray[i] = jarryStationList.getJSONObject(i).getString("Station_Name");
            }
            txtorigin.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, stationArray));
            txtdestination.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, stationArray));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View.OnFocusChangeListener routeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Leaving either station field looks the route up once both are filled.
                if (!hasFocus && !txtorigin.getText().toString().equals("") && !txtdestination.getText().toString().equals("")) {
                    lookUpRoute();
                }
            }
        };
        txtorigin.setOnFocusChangeListener(routeListener);
        txtdestination.setOnFocusChangeListener(routeListener);

        form.pickDate(form.txtstartdate, rootView.findViewById(R.id.imgsdate), false);
        form.pickDate(form.txtenddate, rootView.findViewById(R.id.imgenddate), false);
        rootView.findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFields();
            }
        });
        return rootView;
    }

    /**
     * The via table is keyed "originIdFlag-destinationIdFlag" (Id_Flag of the StationList entries).
     * With vias the user picks one first; otherwise the distance is fetched with an empty via.
     */
    private void lookUpRoute() {
        if (!form.cd.isConnected()) {
            DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
            return;
        }
        try {
            String str_origin = "";
            String str_dest = "";
            for (int i = 0; i < jarryStationList.length(); i++) {
                if (txtorigin.getText().toString().equals(jarryStationList.getJSONObject(i).getString("Station_Name"))) {
                    str_origin = jarryStationList.getJSONObject(i).getString("Id_Flag");
                }
                if (txtdestination.getText().toString().equals(jarryStationList.getJSONObject(i).getString("Station_Name"))) {
                    str_dest = jarryStationList.getJSONObject(i).getString("Id_Flag");
                }
            }
            JSONArray vias = viaDatabase.getViasByFlag(str_origin + "-" + str_dest);
            if (vias.length() > 0) {
                showViaDialog(vias);
            } else {
                getTrainDistance("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTrainDistance(String via) {
        DialogUtils.showProgress(getActivity());
        new AsyncGetTrainDistance().execute(Uri.encode(txtorigin.getText().toString()), Uri.encode(txtdestination.getText().toString()), Uri.encode(via),
                salaryType.replace(" ", "%20"));
    }

    private void showViaDialog(JSONArray vias) throws JSONException {
        View promptsView = LayoutInflater.from(getActivity()).inflate(R.layout.via_option_layout, null);
        final RadioGroup viaGroup = promptsView.findViewById(R.id.via_group);
        for (int i = 0; i < vias.length(); i++) {
            RadioButton rb = new RadioButton(getActivity());
            rb.setText("Via " + vias.getString(i));
            rb.setTag(vias.getString(i));
            rb.setId(i + 100);
            viaGroup.addView(rb);
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Select Via");
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK", null);
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final AlertDialog viaDialog = alertDialogBuilder.create();
        viaDialog.show();
        viaDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RadioButton btn = viaGroup.findViewById(viaGroup.getCheckedRadioButtonId());
                if (btn == null) {
                    Toast.makeText(getActivity(), "Please select option", Toast.LENGTH_LONG).show();
                    return;
                }
                viaDialog.dismiss();
                if (form.cd.isConnected()) {
                    getTrainDistance(btn.getTag().toString());
                } else {
                    DialogUtils.showMessage(getActivity(), "Please connect to Internet & try again later");
                }
            }
        });
    }

    /**
     * Checks in order: the pass photo, remark, the looked-up route, pass amount, start and end date,
     * end not before start, then the span against the period as for the bus pass: MONTHLY takes 27
     * to 35 days, QUARTERLY more than 35.
     */
    @Override
    public boolean validateClaim() {
        String msg = null;
        if (form.imgUrl.size() == 0) {
            msg = "Please take pass photo";
        } else if (form.txtremark.getText().toString().equals("")) {
            msg = "Please enter remark";
        } else if (trainCalAmt == null) {
            msg = "Please select origin and destination";
        } else if (txtbuspass_amt.getText().toString().equals("")) {
            msg = "Please enter pass amount";
        } else if (form.txtstartdate.getText().toString().equals("")) {
            msg = "Please enter start date";
        } else if (form.txtenddate.getText().toString().equals("")) {
            msg = "Please enter end date";
        } else {
            try {
                Date enddate = form.dateFormatter.parse(form.txtenddate.getText().toString());
                Date strdate = form.dateFormatter.parse(form.txtstartdate.getText().toString());
                long diffDays = Math.abs(Math.round((enddate.getTime() - strdate.getTime()) / 86400000.0));
                boolean monthly = sppass_pariod.getSelectedItem().toString().equals("MONTHLY");
                if (enddate.getTime() < strdate.getTime()) {
                    msg = "Invalid date selected ";
                } else if (diffDays > 35 ? monthly : !monthly) {
                    msg = "Invalid pass pariod for this date";
                } else if (diffDays < 27) {
                    msg = "Invalid pass date ";
                }
            } catch (Exception e) {
                return false;
            }
        }
        if (msg != null) {
            DialogUtils.showMessage(getActivity(), msg);
            return false;
        }
        return true;
    }

    @Override
    public void sendClaim(JSONObject emp, String imgNames) throws Exception {
        new AsyncSendData().execute(buildClaim(emp, imgNames).toString());
    }

    private JSONObject buildClaim(JSONObject emp, String imgNames) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Emp_id", form.empcode);
        jsonObject.put("Emp_dim", form.dimensionid);
        jsonObject.put("reimburseid", form.typeid);
        jsonObject.put("remark", form.txtremark.getText().toString());
        jsonObject.put("startDate", form.dateFormatter01.format(form.dateFormatter.parse(form.txtstartdate.getText().toString())));
        jsonObject.put("endDate", form.dateFormatter01.format(form.dateFormatter.parse(form.txtenddate.getText().toString())));
        jsonObject.put("deptid", emp.getString("Department"));
        jsonObject.put("contactNum", emp.getString("empPhone"));
        jsonObject.put("officeEmail", emp.getString("officeEmail"));
        jsonObject.put("Personalemail", emp.getString("Personalemail"));
        jsonObject.put("sanctEmpcode", emp.getString("sanctEmpcode"));
        jsonObject.put("sanctemail", emp.getString("sanctemail"));
        jsonObject.put("branchId", emp.getString("branchId"));
        jsonObject.put("sanctName", emp.getString("sanctName"));
        jsonObject.put("Emp_Name", emp.getString("empname"));
        jsonObject.put("emp_acc", emp.getString("emp_acc"));
        jsonObject.put("CompanyFlag", emp.getString("CompanyFlag"));
        jsonObject.put("applicableAmt", trainCalAmt);
        jsonObject.put("appliedAmt", txtbuspass_amt.getText().toString());
        jsonObject.put("origin", txtorigin.getText().toString());
        jsonObject.put("destination", txtdestination.getText().toString());
        jsonObject.put("trainDistance", Kilometer);
        jsonObject.put("Kilometer", Kilometer);
        jsonObject.put("passPeriod", sppass_pariod.getSelectedItem().toString());
        jsonObject.put("passType", "Train");
        jsonObject.put("imgUrl", new JSONArray(imgNames));
        return jsonObject;
    }

    /**
     * Clears the form, the route amount and the attachments.
     */
    private void clearFields() {
        form.txtstartdate.setText("");
        form.txtenddate.setText("");
        txtorigin.setText("");
        txtdestination.setText("");
        txtcalculated_dst_amt.setText("");
        txtbuspass_amt.setText("");
        form.txtremark.setText("");
        trainCalAmt = null;
        Kilometer = null;
        form.clearAttachments();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        form.onRequestPermissionsResult(grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        form.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        form.handlePathOz.destroy();
        form.handlePathOz.deleteTemporaryFiles();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        form.handlePathOz.cancelTask();
        super.onDetach();
    }

    /**
     * GET Reimbursement/TrainData for origin, destination, via and salary type; the reply
     * {"applicableAmt":"500-800","trainDistance"} gives the amount (the part before '-', three times
     * for a period other than MONTHLY) and the distance.
     */
    public class AsyncGetTrainDistance extends AsyncTask<String, Void, FlaggedList> {
        private AsyncGetTrainDistance() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            String url = "https://intranet.company.example/intranetapi/api/Reimbursement/TrainData?origin=" + params[0]
                    + "&destination=" + params[1] + "&vianame=" + params[2] + "&salary=" + params[3];
            Log.e("Dest. Cost", "=" + url);
            return new ApiClient(getActivity()).get(url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (getActivity() == null) {
                return;
            }
            if (result.success) {
                try {
                    JSONObject jobj = new JSONObject(result.body);
                    int amount = Integer.parseInt(jobj.getString("applicableAmt").split("-")[0]);
                    if (!sppass_pariod.getSelectedItem().toString().equals("MONTHLY")) {
                        amount = amount * 3;
                    }
                    Kilometer = jobj.getString("trainDistance");
                    trainCalAmt = "" + amount;
                    txtcalculated_dst_amt.setText("Distance=" + Kilometer + " km." + "    Amount Rs. " + amount);
                    txtcalculated_dst_amt.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }

    /**
     * Posts the claim. A reply key2 of "Exist" means a pass for these dates is already on file;
     * anything else closes the host.
     */
    public class AsyncSendData extends AsyncTask<String, Void, FlaggedList> {
        private AsyncSendData() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            return new ApiClient(getActivity()).post(params[0], "https://intranet.company.example/intranetapi/api/Reimbursement/Insert");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if (getActivity() == null) {
                return;
            }
            if (result.success) {
                try {
                    if (new JSONObject(result.body).getString("key2").equals("Exist")) {
                        DialogUtils.showMessage(getActivity(), "Your request for train pass for desired date is allready submited");
                    } else {
                        DialogUtils.showMessage(getActivity(), "Request sent successfully !!");
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.showMessage(getActivity(), "Could not confirm the request status, please check your requests before submitting again");
                }
            } else {
                DialogUtils.showMessage(getActivity(), result.message);
            }
        }
    }
}
