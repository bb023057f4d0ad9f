/*
 * Handles a tap on a passenger row's SMS button by opening a messaging screen with that
 * passenger's "Contact" number as the recipient. The row position comes from the view's tag set in
 * PassengerListAdapter.onBindViewHolder. The intent is started through the adapter's context.
 */
package app.util;

import android.content.Intent;
import android.view.View;

import org.json.JSONException;

public final class SmsClickListener implements View.OnClickListener {
    public final PassengerListAdapter passengerAdapter;
    @Override
    public void onClick(View view) {
        try{
            int position = Integer.parseInt(view.getTag().toString());
            String contact = passengerAdapter.passengers.getJSONObject(position).getString("Contact");
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            // The SMS/MMS MIME type steers ACTION_VIEW to a messaging app. The "address" extra
            // fills in the recipient, and "sms_body" starts the message empty.
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address"  , contact);
            smsIntent.putExtra("sms_body","");
            passengerAdapter.context.startActivity(smsIntent);
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    public SmsClickListener(PassengerListAdapter passengerAdapter) {
        super();
        this.passengerAdapter = passengerAdapter;
    }
}
