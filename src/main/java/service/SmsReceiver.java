package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.quavovel.product.intranet.SmsListener;

public class SmsReceiver extends BroadcastReceiver {
    private static SmsListener mListener;

    public SmsReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String messageBody = "";
        String messageSender = "";

        if (extras != null)
        {
            try{
                Object[] smsextras = (Object[]) extras.get("pdus");
                for (int i = 0; i < smsextras.length; i++) {
                    messageSender = SmsMessage.createFromPdu((byte[])smsextras[i]).getOriginatingAddress();
                }

                SmsMessage[] smsMsg = new SmsMessage[smsextras.length];
                for (int i = 0; i < smsextras.length; i++)
                {
                    smsMsg[ i ] = SmsMessage.createFromPdu((byte[])smsextras[i]);

                }
                if ( smsMsg.length > -1)
                {

                    for (int i = 0; i < smsextras.length; i++)
                    {
                        messageBody += smsMsg[i].getDisplayMessageBody();


                    }
                }
                Log.e("messagebody",messageSender);
                String codeText = messageBody.substring(21,26);
                Log.e("messagebody",codeText);

                String code = codeText.trim();
                mListener.messageReceived(code);

            }catch(Exception exp){
            }
        }
    }

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }
}
