package com.quavovel.product.collectionfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quavovel.product.collection.PaymentActivity;
import com.quavovel.product.intranet.R;

import org.json.JSONObject;

/**
 * PaymentActivity's "Cash" tab: the amount and the payer's mobile number.
 */
public class CashPayment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cashpayment_layout, container, false);
        final EditText txtamount=view.findViewById(R.id.txtamount);
        final EditText txtmobileno=view.findViewById(R.id.txtmobileno);
        Button getsign=view.findViewById(R.id.getsign);
        Button clear=view.findViewById(R.id.clear);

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
                    JSONObject json=PaymentActivity.newPayment("Cash",txtamount,txtmobileno);
                    if(json!=null)
                    {
                        ((PaymentActivity)getActivity()).sendPayment(json);
                    }
                }catch (Exception ex){ex.printStackTrace();}
            }
        });
        return view;
    }
}
