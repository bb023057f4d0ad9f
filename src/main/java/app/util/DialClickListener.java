/*
 * Handles a tap on a passenger row's call button by opening the phone dialer with that passenger's
 * "Contact" number filled in. It reads the row position from the tapped view's tag, set in
 * PassengerListAdapter.onBindViewHolder, and starts the activity through the adapter's context.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONException;

public final class DialClickListener implements View.OnClickListener {
    public final PassengerListAdapter passengerAdapter;
    @Override
    public void onClick(View view) {
        try{
            // The tag holds the Integer position and is parsed back from its text. Only
            // JSONException is caught, so the tag must be set before any tap.
            int position = Integer.parseInt(view.getTag().toString());
            String contact = passengerAdapter.passengers.getJSONObject(position).getString("Contact");
            // ACTION_DIAL only opens the dialer with the number entered and places no call. The
            // user still has to press call.
            Intent callIntent=new Intent("android.intent.action.DIAL", Uri.fromParts("tel", contact, null));
            passengerAdapter.context.startActivity(callIntent);
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    public DialClickListener(PassengerListAdapter passengerAdapter) {
        super();
        this.passengerAdapter = passengerAdapter;
    }
}
