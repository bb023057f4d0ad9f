package com.quavovel.product.collection;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

/**
 * Records a bank deposit of collected money by the stored employee: deposit date, amount and a
 * remark. Reached from the CollectionActivity drawer.
 */
public class DepositActivity extends AppCompatActivity {
    private TextView txtdob=null;
    private EditText txtamount=null,txtremark=null;
    private DatePickerDialog depositdate=null;
    private SimpleDateFormat dateFormatter=null,dateFormatter01=null;
    private Context context=null;
    private NetworkChecker networkChecker=null;
    private String empid="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        txtdob=findViewById(R.id.txtdob);
        ImageView imgdate=findViewById(R.id.imgdate);
        txtamount=findViewById(R.id.txtamount);
        txtremark=findViewById(R.id.editText1);
        Button getsign=findViewById(R.id.getsign);
        Button clear=findViewById(R.id.clear);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context=this;
        networkChecker=new NetworkChecker(this);
        new PrefManager(this);
        empid=PrefManager.getString("empid");

        // The date is shown as dd/MM/yyyy and sent as yyyy-MM-dd. It starts at today.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final Calendar newCalendar = Calendar.getInstance();
        FormUtils.setDateText(newCalendar, dateFormatter, txtdob);

        this.depositdate = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                FormUtils.setDateText(newDate, dateFormatter, txtdob);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // A deposit cannot be dated in the future.
        depositdate.getDatePicker().setMaxDate(System.currentTimeMillis());

        View.OnClickListener showDate=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositdate.show();
            }
        };
        txtdob.setOnClickListener(showDate);
        imgdate.setOnClickListener(showDate);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!validateField())
                {
                    return;
                }
                if(networkChecker.isConnected())
                {
                    try
                    {
                        JSONObject json=new JSONObject();
                        json.put("DepositDate",dateFormatter01.format(dateFormatter.parse(txtdob.getText().toString())));
                        json.put("Amount",Double.parseDouble(AppUtils.getTrimmedText(txtamount)));
                        json.put("Remark",AppUtils.getTrimmedText(txtremark));
                        Log.e("Request", json.toString());
                        DialogUtils.showProgress(context);
                        new AsyncSendDeposit().execute(json.toString());
                    }catch (Exception ex){ex.printStackTrace();}
                }
                else
                {
                    DialogUtils.showMessage(context,"Please connect to Internet & try again later");
                }
            }
        });
    }

    /**
     * The amount must be a number above 0 and the remark must be filled. Only the first failure is
     * shown.
     */
    private boolean validateField() {
        double amount=0;
        try
        {
            amount=Double.parseDouble(AppUtils.getTrimmedText(txtamount));
        }catch (NumberFormatException ex){}
        if(amount<=0)
        {
            txtamount.setError("Please Enter Valid Amount");
            txtamount.requestFocus();
            return false;
        }
        if(AppUtils.getTrimmedText(txtremark).isEmpty())
        {
            txtremark.setError("Please Enter Remark");
            txtremark.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public class AsyncSendDeposit extends AsyncTask<String,Void,FlaggedList> {

        private AsyncSendDeposit() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient=new ApiClient(DepositActivity.this);
            // The JSON body comes first and the URL second. The employee code travels in the URL.
            return apiClient.post(params[0],"https://intranet.corp.example/intranetapi/api/Collection/Deposit?empCode="+empid);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            if(result.success)
            {
                Toast.makeText(DepositActivity.this, "Deposit Saved Successfully", Toast.LENGTH_LONG).show();
                finish();
            }
            else
            {
                DialogUtils.showMessage(DepositActivity.this,result.message);
            }
        }
    }
}
