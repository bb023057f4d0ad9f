/*
 * Renders past events in a RecyclerView using the same adapter_eventdata row as the other event
 * lists. Each row shows the name, the venue and the labelled start and end dates, as raw strings.
 * Rows have no click handling, and every holder is kept out of the recycle pool after binding. The
 * context is stored but never read here.
 */
package com.quavovel.product.inquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.inquiry.Model.EventData.LstPastEventItem;
import com.quavovel.product.intranet.R;

import java.util.List;

public class PastEvent_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null; its size is the row count and positions index straight into it.
     */
    List<LstPastEventItem> lstPastEventItems;
    public Context context;

    public PastEvent_Adapter(Context context, List<LstPastEventItem> lstPastEventItems){
        this.context = context;
        this.lstPastEventItems = lstPastEventItems;
    }

    @Override
    public int getItemCount() {
        // Sets the valid position range 0 to size-1 for onBindViewHolder.
        return lstPastEventItems.size();
    }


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

        // Uses the parent's context, with attachToRoot false so that RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_eventdata, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast is safe because onCreateViewHolder returns only this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        LstPastEventItem item = lstPastEventItems.get(position);

        holder.txt_eventName.setText(item.getEventName());
        holder.txt_eventVenue.setText(item.getEventVenue());
        // Dates are the server strings unchanged, with a label in front; a missing date shows as
        // null.
        holder.txt_eventDate.setText("Start Date : "+ item.getEventStartDate());
        holder.txt_eventEndDate.setText("End Date : "+ item.getEventEndDate());

        // Marks the holder not recyclable, so rows scrolled off are discarded rather than reused.
        holder.setIsRecyclable(false);
    }
}
