/*
 * Binds a JSONArray of agency records to list rows, one row per array element. getView inflates a
 * row only when no recycled view is passed in, keeps its child views in an AgentViewHolder stored
 * as the row's tag, and then fills in the AgencyName and sumOutStandingAmount strings from the
 * element at that position. When an element's collectionFlag is true, both texts are drawn in red;
 * otherwise they are white.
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

public final class AgentListAdapter extends BaseAdapter {
	public final JSONArray items;
	public final Context context;

	public AgentListAdapter(Context context, JSONArray items) {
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
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		AgentViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Only a freshly inflated row gets a new holder, and recycled rows reuse the one set as
		// their tag. Any view passed back in must therefore have come from this method.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.agentlist_row, null);
			holder = new AgentViewHolder();

			holder.row = convertView
					.findViewById(R.id.linear);
			holder.agencyName = convertView
					.findViewById(R.id.txtagencynme);
			holder.amount = convertView.findViewById(R.id.txtamount);

			convertView.setTag(holder);
		} else {
			// Get the ViewHolder back to get fast access to the TextViews.
			holder = (AgentViewHolder) convertView.getTag();

		}

		// A missing key or a non-boolean collectionFlag throws JSONException, which is only
		// printed. The recycled row then keeps the text or colours from its previous position for
		// every field not yet set.
		try {
			holder.agencyName.setText(items.getJSONObject(position)
					.getString("AgencyName"));
			holder.amount.setText(items.getJSONObject(position).getString("sumOutStandingAmount"));

			int textColor;
			if(items.getJSONObject(position).getBoolean("collectionFlag")){
				textColor = Color.RED;
				holder.agencyName.setTextColor(Color.RED);
			}else{
				textColor = Color.WHITE;
				holder.agencyName.setTextColor(Color.WHITE);
			}
			
			holder.amount.setTextColor(textColor);

			if (position % 2 == 0) {

				holder.row.setBackgroundColor(Color
						.parseColor("#40ffffff"));
			} else {

				holder.row.setBackgroundColor(Color
						.parseColor("#40ffffff"));
			}

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return convertView;
	}

	/**
	 * Holds the child views of one row as its tag, so findViewById runs once per inflated row
	 * rather than on every bind.
	 */
	public final class AgentViewHolder {
		public LinearLayout row;
		public TextView agencyName;
		public TextView amount;
	}

}
