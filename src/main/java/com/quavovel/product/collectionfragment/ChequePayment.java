package com.quavovel.product.collectionfragment;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.collection.PaymentActivity;
import com.quavovel.product.intranet.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * PaymentActivity's "Cheque" tab: bank (from the server's bank list), branch, cheque number and
 * date, amount and the payer's mobile number.
 */
public class ChequePayment extends Fragment {

    private Spinner spbankname=null;
    private EditText txtbranch=null,txtchequeno=null;
    private TextView txtdob=null;
    private DatePickerDialog chequedate=null;
    private SimpleDateFormat dateFormatter=null,dateFormatter01=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chequepymet_layout, container, false);
        spbankname=view.findViewById(R.id.spbankname);
        txtbranch=view.findViewById(R.id.txtbranch);
        txtchequeno=view.findViewById(R.id.txtchequeno);
        txtdob=view.findViewById(R.id.txtdob);
        ImageView imgdate=view.findViewById(R.id.imgdate);
        final EditText txtamount=view.findViewById(R.id.txtamount);
        final EditText txtmobileno=view.findViewById(R.id.txtmobileno);
        Button getsign=view.findViewById(R.id.getsign);
        Button clear=view.findViewById(R.id.clear);

        // The cheque date is shown as dd/MM/yyyy and sent as yyyy-MM-dd. It starts at today.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        FormUtils.setDateText(newCalendar, dateFormatter, txtdob);
        chequedate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtdob);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        View.OnClickListener showDate=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chequedate.show();
            }
        };
        txtdob.setOnClickListener(showDate);
        imgdate.setOnClickListener(showDate);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the whole hosting activity, not just this tab.
                getActivity().finish();
            }
        });

        getsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    if(!validateField())
                    {
                        return;
                    }
                    JSONObject json=PaymentActivity.newPayment("Cheque",txtamount,txtmobileno);
                    if(json!=null)
                    {
                        json.put("BankName",spbankname.getSelectedItem().toString());
                        json.put("Branch",AppUtils.getTrimmedText(txtbranch));
                        json.put("ChequeNo",AppUtils.getTrimmedText(txtchequeno));
                        json.put("ChequeDate",dateFormatter01.format(dateFormatter.parse(txtdob.getText().toString())));
                        ((PaymentActivity)getActivity()).sendPayment(json);
                    }
                }catch (Exception ex){ex.printStackTrace();}
            }
        });

        new AsyncBankList().execute();
        return view;
    }

    /**
     * A bank other than the placeholder, the branch and the cheque number are required. Only the
     * first failure is shown.
     */
    private boolean validateField() {
        if(spbankname.getSelectedItem()==null || spbankname.getSelectedItemPosition()==0)
        {
            CommonUtils.showSpinnerError(spbankname,"Please Select Bank");
            return false;
        }
        if(AppUtils.isTextBlank(txtbranch))
        {
            txtbranch.setError("Please Enter Branch");
            txtbranch.requestFocus();
            return false;
        }
        if(AppUtils.isTextBlank(txtchequeno))
        {
            txtchequeno.setError("Please Enter Cheque No");
            txtchequeno.requestFocus();
            return false;
        }
        return true;
    }

    public class AsyncBankList extends AsyncTask<Void,Void,FlaggedList> {

        private AsyncBankList() {
        }

        @Override
        public FlaggedList doInBackground(Void... voids) {
            ApiClient apiClient=new ApiClient(getActivity());
            return apiClient.get("https://intranet.corp.example/intranetapi/api/Collection/GetBankList");
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            if(getActivity()==null)
            {
                return;
            }
            if(result.success)
            {
                try
                {
                    // Index 0 is the placeholder that validateField refuses.
                    ArrayList<String> banks=new ArrayList<>();
                    banks.add("Select Bank");
                    JSONArray ja=new JSONArray(result.body);
                    for(int i=0;i<ja.length();i++)
                    {
                        banks.add(ja.getString(i));
                    }
                    ArrayAdapter<String> adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,banks);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spbankname.setAdapter(adapter);
                }catch (Exception ex){ex.printStackTrace();}
            }
            else
            {
                DialogUtils.showMessage(getActivity(),result.message);
            }
        }
    }
}
