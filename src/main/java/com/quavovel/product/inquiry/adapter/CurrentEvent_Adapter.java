/*
 * Renders current events in a RecyclerView, one adapter_eventdata row per item, showing the name,
 * the venue and the labelled start and end dates. Tapping a row starts EventMenuActivity with the
 * event's name and id as extras. The caller's context is kept for starting that activity, so it
 * must be one that can launch activities without a new-task flag, such as an Activity.
 */
package com.quavovel.product.inquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.inquiry.EventMenuActivity;
import com.quavovel.product.inquiry.Model.EventData.LstCurrentEventItem;
import com.quavovel.product.intranet.R;

import java.util.List;

public class CurrentEvent_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null: getItemCount and onBindViewHolder read it directly.
     */
    List<LstCurrentEventItem> lstCurrentEventItems;
    public Context context;

    public CurrentEvent_Adapter(Context context, List<LstCurrentEventItem> lstCurrentEventItems){
        this.context = context;
        this.lstCurrentEventItems = lstCurrentEventItems;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which bounds the positions passed to onBindViewHolder.
        return lstCurrentEventItems.size();
    }


    /**
     * Inner class, so it is tied to the adapter instance; linearLayout is the row's tap target.
     */
    public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView txt_eventName,txt_eventVenue,txt_eventDate,txt_eventEndDate;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_eventName = itemView.findViewById(R.id.txt_eventName);
            txt_eventVenue = itemView.findViewById(R.id.txt_eventVenue);
            txt_eventDate = itemView.findViewById(R.id.txt_eventDate);
            txt_eventEndDate = itemView.findViewById(R.id.txt_eventEndDate);
            linearLayout = itemView.findViewById(R.id.linear_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params but RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_eventdata, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        LstCurrentEventItem item = lstCurrentEventItems.get(position);

        holder.txt_eventName.setText(item.getEventName());
        holder.txt_eventVenue.setText(item.getEventVenue());
        holder.txt_eventDate.setText("Start Date : "+ item.getEventStartDate());
        holder.txt_eventEndDate.setText("End Date : "+ item.getEventEndDate());

        // Copied into locals so the click listener below captures them as effectively final
        // values.
        String eventName = item.getEventName();
        int eventId = item.getId();

        // Logs at error level on every bind and again on every tap, tagged devuser.
        Log.e("devuser", "adapter " + eventName);

        // A new listener is set on every bind, replacing the previous one, so a tap always carries
        // the item currently bound.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("devuser","adapter "+ eventName);

                // Extras: eventData holds the event name, and eventId holds the int id, which is 0
                // when the JSON had none.
                Intent intent = new Intent(context, EventMenuActivity.class);
                intent.putExtra("eventData",eventName);
                intent.putExtra("eventId",eventId);

                context.startActivity(intent);

            }
        });

        // The holder is never returned to the recycle pool, so each row that scrolls back in is
        // created afresh.
        holder.setIsRecyclable(false);
    }
}
