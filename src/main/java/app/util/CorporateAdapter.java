/*
 * Shows corporate entries from a JSONArray as rows with three text fields: "CorporateName",
 * "Miscellaneous" and "CallType". Each row's ViewHolder is created at inflation, kept in the
 * view's tag and reused when the list recycles the view. Backgrounds alternate, with the first row
 * dark.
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
import com.quavovel.product.rbt.RbtListActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class  CorporateAdapter extends BaseAdapter {

	public final JSONArray corporateData;
	public final Context context;

	/**
	 * The parameter type limits this adapter to RbtListActivity, which is kept as the Context used
	 * to get the LayoutInflater.
	 */
	public CorporateAdapter(RbtListActivity rbtListActivity, JSONArray data) {
		corporateData = data;
		context=rbtListActivity;
	}

	@Override
	public int getCount() {
		return corporateData.length();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so the data can only be reached through corporateData.
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_rbtadapter, null);

			holder = new ViewHolder();
			holder.corpratename_txt = convertView.findViewById(R.id.txtcorporatename);
			holder.exp_volume = convertView.findViewById(R.id.txtExpvolume);
			holder.lead_type = convertView.findViewById(R.id.txtleadtype);
			holder.rowLayout = convertView.findViewById(R.id.linear);
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();

		// Each line calls getJSONObject(position) again. If a key is missing, the exception is
		// printed, and the remaining fields keep the recycled row's text.
		try {
			holder.corpratename_txt.setText(corporateData.getJSONObject(position).getString("CorporateName"));
			holder.exp_volume.setText(corporateData.getJSONObject(position).getString("Miscellaneous"));
			holder.lead_type.setText(corporateData.getJSONObject(position).getString("CallType"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// For position 0, (0+1) % 2 = 1 picks the dark color. For position 1, 2 % 2 = 0 picks the
		// translucent white.
		if ((position+1) % 2 ==0) { 
			holder.rowLayout.setBackgroundColor(Color.parseColor("#40ffffff"));
		} else {
			holder.rowLayout.setBackgroundColor(Color.parseColor("#990b2028"));
		}
		return convertView;
	}

	public final class ViewHolder {
		public TextView corpratename_txt,exp_volume,lead_type;
		public LinearLayout rowLayout;
	}
}
