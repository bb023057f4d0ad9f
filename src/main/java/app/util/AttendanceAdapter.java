/*
 * Shows attendance records from a JSONArray, one row per element, filled from its Date, PunchIn
 * and PunchOut strings. getView inflates a row only when no recycled view is passed in, stores its
 * TextViews in an AttendanceViewHolder tag and reuses them on later calls. Rows at even positions
 * get a light translucent background and rows at odd positions a darker one.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import org.json.JSONArray;
import org.json.JSONException;

public final class AttendanceAdapter extends BaseAdapter {

	public final JSONArray items;
	public final Context context;

	public AttendanceAdapter(Context context, JSONArray items) {
		this.items = items;
		this.context = context;

	}

	public final int getCount() {
		return items.length();
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		AttendanceViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new holder is created only with a freshly inflated row. A recycled row must carry the
		// holder set by this method.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.layout_agentadapter, null);
			holder = new AttendanceViewHolder();

			holder.row = convertView
					.findViewById(R.id.linear);
			holder.date= convertView
					.findViewById(R.id.txtdate);
			holder.timeIn = convertView.findViewById(R.id.txttimein);
			holder.timeOut = convertView.findViewById(R.id.txttimeout);

			convertView.setTag(holder);
		} else {
			// Get the ViewHolder back to get fast access to the TextViews.
			holder = (AttendanceViewHolder) convertView.getTag();

		}

		// A JSONException stops filling at the failing key, so the remaining fields keep text from
		// the row's previous use. The background below is still set.
		try {
			holder.date.setText(items
					.getJSONObject(position).getString("Date"));
			holder.timeIn.setText(items.getJSONObject(position)
					.getString("PunchIn"));
			holder.timeOut.setText(items.getJSONObject(position)
					.getString("PunchOut"));

		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		  // The background is set on every call, not only at inflation, because a recycled row may
		  // have come from a position of the other parity.
		  if ((position%2)==0){
			  
			  
			  holder.row.setBackgroundColor(Color.parseColor("#40ffffff"));
		  }else{
			  
			  holder.row.setBackgroundColor(Color.parseColor("#990b2028"));
		  }
		return convertView;
	}

	/**
	 * Holds the cached child views of one attendance row, stored as the row's tag.
	 */
	public final class AttendanceViewHolder {
		public LinearLayout row;
		public TextView date;
		public TextView timeIn;
		public TextView timeOut;
	}

}
