/*
 * Lists search results from a JSONArray, one text line per entry, with a layout chosen by
 * searchType. Rows are recycled through a ViewHolder kept in the view's tag, and backgrounds
 * alternate by position.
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

public final class AgentSearchAdapter extends BaseAdapter {

	public final JSONArray agentData;
	public final Context context;
	/**
	 * Only "1" and "2" fill the text. Any other value leaves a recycled row's old text in place,
	 * and a null value throws at equals in getView.
	 */
	public final String searchType;
	
	
	public AgentSearchAdapter(Context context,JSONArray agentData, String searchType) {
		this.agentData=agentData;
		this.context=context;
		this.searchType =searchType;
	}
	
	public int getCount() {
		return agentData.length();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.searchagent_row, null);
			
			holder = new ViewHolder();
			holder.agentname = convertView.findViewById(R.id.txtagentname);
			holder.rowLayout = convertView.findViewById(R.id.linear);
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();

			try {
				// Type "1" joins two keys, for example name "A" and area "B" give "A , B". Type
				// "2" reads only the capitalised "Name" key.
				if (searchType.equals("1")) {
				holder.agentname.setText(agentData.getJSONObject(position).getString("name")+" , "+agentData.getJSONObject(position).getString("area"));
				} else if (searchType.equals("2")) {
			    holder.agentname.setText(agentData.getJSONObject(position).getString("Name"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	// Testing position+1 makes position 0 odd (1 % 2 = 1), so the first row is dark and the second
	// light. This is the reverse of AgentScheduleAdapter.
	if ((position+1) % 2 ==0) { 
		holder.rowLayout.setBackgroundColor(Color.parseColor("#40ffffff"));
		} 
	else {
		holder.rowLayout.setBackgroundColor(Color.parseColor("#990b2028"));
	}
		return convertView;
	}
	
	public final class ViewHolder {
		public TextView agentname;
		public LinearLayout rowLayout;
	}
}
