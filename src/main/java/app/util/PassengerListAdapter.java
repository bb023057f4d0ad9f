/*
 * Binds a RecyclerView to a JSONArray of passengers, one row per passenger showing "Name" and
 * "Contact". Each bind stores the position in the tags of the call and SMS buttons and attaches a
 * new DialClickListener and SmsClickListener. The listeners read the position back from the tag
 * and look up the contact through this adapter's passengers and context.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows passengers with their contact number and call and SMS buttons.
 */
public final class PassengerListAdapter extends RecyclerView.Adapter{

    public final JSONArray passengers;
    public final Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder only ever returns PassengerViewHolder.
        PassengerViewHolder viewHolder = (PassengerViewHolder) holder;

        try{
            JSONObject passenger =  passengers.getJSONObject(position);
            View dialView = viewHolder.callButton;
            View smsView = viewHolder.smsButton;

            // The click listeners read these tags to find the passenger, so the tags must be
            // refreshed on every bind as the holder is recycled.
            dialView.setTag(position);
            smsView.setTag(position);

            viewHolder.nameView.setText(passenger.getString("Name"));
            viewHolder.contactView.setText(passenger.getString("Contact"));
            // New listener objects are created on each bind. They keep no position of their own
            // and rely only on the tag.
            viewHolder.callButton.setOnClickListener(new DialClickListener(this));
            smsView.setOnClickListener(new SmsClickListener(this));

        }catch(Exception e){
            // rows with missing data are left unbound
        }
    }

    /**
     * The int parameter is the view type despite its name. Every row uses the same layout, so it
     * is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View contentView = AppUtils.inflateView(viewGroup, R.layout.passangerlist_row, viewGroup, false);
        return new PassengerViewHolder(contentView);
    }

    public PassengerListAdapter(Context mContext, JSONArray passengerList) {
        context = mContext;
        passengers = passengerList;
    }

    @Override
    public int getItemCount() {
        return passengers.length();
    }

    public final class PassengerViewHolder extends RecyclerView.ViewHolder{
        public final ImageView smsButton;
        public final ImageView callButton;
        public final TextView nameView;
        public final TextView contactView;

        public PassengerViewHolder(View contentView){
            super(contentView);
            nameView =contentView.findViewById(R.id.txtpassengername);
            contactView = contentView.findViewById(R.id.txtcontactno);
            // ImageView2 is the call button and ImageView1 the SMS button. They are wired to the
            // matching listeners in onBindViewHolder.
            callButton = contentView.findViewById(R.id.ImageView2);
            smsButton = contentView.findViewById(R.id.ImageView1);
        }
    }

}
