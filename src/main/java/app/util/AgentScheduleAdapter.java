/*
 * Shows a JSONArray of schedule entries as list rows, putting each entry's "strDate", "InTime" and
 * "OutTime" strings into three text views. getView inflates a row only when no recycled view is
 * passed in, and stores a ViewHolder in the view's tag so later binds skip the findViewById
 * lookups. Row backgrounds alternate by position.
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

public final class AgentScheduleAdapter extends BaseAdapter {
	public final JSONArray scheduledata;
	public final Context context;
	public AgentScheduleAdapter(Context context,JSONArray data) {
		this.scheduledata=data;
		this.context=context;
	}

	public int getCount() {
		return scheduledata.length();
	}

	public Object getItem(int position) {
		// Always null, so callers must read entries from scheduledata by position instead.
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_agentadapter, null);

			holder = new ViewHolder();
			holder.rowLayout = convertView.findViewById(R.id.linear);			
			holder.txtdate = convertView.findViewById(R.id.txtdate);
			holder.txttimein = convertView.findViewById(R.id.txttimein);
			holder.txttimeout = convertView.findViewById(R.id.txttimeout);
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();

		// A JSONException, for example from a missing key, is only printed. Fields set before it
		// show the new entry, and later ones keep the text of the recycled row.
		try {
			holder.txtdate.setText(scheduledata.getJSONObject(position).getString("strDate"));
			holder.txttimein.setText(scheduledata.getJSONObject(position).getString("InTime"));
			holder.txttimeout.setText(scheduledata.getJSONObject(position).getString("OutTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Even positions (0, 2, 4…) get the translucent white and odd ones the dark color, so the
		// first row is light. Both branches set a color, so a recycled row never keeps its old
		// shade.
		if (position % 2 ==0) { 
			holder.rowLayout.setBackgroundColor(Color.parseColor("#40ffffff"));
		}
		else {
			holder.rowLayout.setBackgroundColor(Color.parseColor("#990b2028"));
		}
		return convertView;
	} //End getView()

	public final class ViewHolder {
		public TextView txtdate,txttimein,txttimeout;
		public LinearLayout rowLayout;				
	} //End ViewHolder
}
