/*
 * Renders upcoming events in a RecyclerView using the shared adapter_eventdata layout. Each row
 * shows the event name, the venue and the labelled start and end dates, taken as raw strings from
 * the model. Rows have no click handler, and every bound holder is marked not recyclable. The
 * stored context is never read in this class.
 */
package com.quavovel.product.inquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.inquiry.Model.EventData.LstUpcommingEventItem;
import com.quavovel.product.intranet.R;

import java.util.List;

public class UpcommingEvent_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * Must be non-null: getItemCount reads its size, and bind indexes into it by position.
     */
    List<LstUpcommingEventItem> lstUpcommingEvent;
    public Context context;

    public UpcommingEvent_Adapter(Context context, List<LstUpcommingEventItem> lstUpcommingEvent){
        this.context = context;
        this.lstUpcommingEvent = lstUpcommingEvent;
    }

    @Override
    public int getItemCount() {
        // Row count comes directly from the list; an empty list shows no rows.
        return lstUpcommingEvent.size();
    }


    /**
     * Inner class tied to this adapter; it caches the four text views, looked up once per inflated
     * row.
     */
    public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView txt_eventName,txt_eventVenue,txt_eventDate,txt_eventEndDate;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_eventName = itemView.findViewById(R.id.txt_eventName);
            txt_eventVenue = itemView.findViewById(R.id.txt_eventVenue);
            txt_eventDate = itemView.findViewById(R.id.txt_eventDate);
            txt_eventEndDate = itemView.findViewById(R.id.txt_eventEndDate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent's context and attachToRoot false, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_eventdata, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast is valid because this adapter creates no other holder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        LstUpcommingEventItem item = lstUpcommingEvent.get(position);

        holder.txt_eventName.setText(item.getEventName());
        holder.txt_eventVenue.setText(item.getEventVenue());
        // Labels are prefixed to the raw date strings, so a null date appears as the text null.
        holder.txt_eventDate.setText("Start Date : "+ item.getEventStartDate());
        holder.txt_eventEndDate.setText("End Date : "+ item.getEventEndDate());
        // Keeps this holder out of the pool, so a fresh row is created each time one scrolls into
        // view.
        holder.setIsRecyclable(false);
    }
}
