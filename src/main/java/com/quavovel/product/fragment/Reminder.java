package com.quavovel.product.fragment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.database.AppDatabaseHelper;

import com.quavovel.product.intranet.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import helper.DialogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sales tracker drawer page: the reminders SubmitReview stored in reminderdata, one group per
 * reminder (agent, date, time) whose child shows the remark and a button that closes it.
 */
public class Reminder extends Fragment {
	private Context context = null;
	private ExpandableListView expListView;
	private LinearLayout layoutlinear;
	private AppDatabaseHelper db;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.reminder_layout, container, false);
		expListView = (ExpandableListView) v.findViewById(R.id.lvExp);
		layoutlinear = (LinearLayout) v.findViewById(R.id.layoutlinear);
		context = getActivity();
		db = new AppDatabaseHelper(context);
		if (!fillList()) {
			DialogUtils.showToast(context, "No Data Found");
		}
		return v;
	}

	/**
	 * Loads the reminders again; false when none is left.
	 */
	private boolean fillList() {
		JSONArray jarray = db.getReminders();
		if (jarray.length() > 0) {
			expListView.setAdapter(new ReminderListAdapter(jarray));
			return true;
		}
		layoutlinear.setVisibility(View.GONE);
		return false;
	}

	/**
	 * Rows are getReminders objects: remid, agentname, remark, remdate, remtime.
	 */
	public class ReminderListAdapter extends BaseExpandableListAdapter {
		private final JSONArray rows;

		public ReminderListAdapter(JSONArray rows) {
			this.rows = rows;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return rows.optJSONObject(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return rows.optJSONObject(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return rows.length();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return 1;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.reminder_list_row, null);
			}
			JSONObject row = (JSONObject) getGroup(groupPosition);
			TextView txtListHeader = (TextView) convertView.findViewById(R.id.txtheader);
			TextView txtdate = (TextView) convertView.findViewById(R.id.txtdate);
			TextView txttime = (TextView) convertView.findViewById(R.id.txttime);
			txtListHeader.setTypeface(null, Typeface.BOLD);
			txtListHeader.setText(row.optString("agentname"));
			// Stored as dd/MM/yy, shown as e.g. "05 Mar 2024"; an unparsable date is shown as stored.
			try {
				txtdate.setText(new SimpleDateFormat("dd MMM yyyy").format(new SimpleDateFormat("dd/MM/yy").parse(row.optString("remdate"))));
			} catch (ParseException e) {
				txtdate.setText(row.optString("remdate"));
			}
			txttime.setText(row.optString("remtime"));
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.list_item, null);
			}
			final JSONObject row = (JSONObject) getChild(groupPosition, childPosition);
			TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);
			Button btnclose = (Button) convertView.findViewById(R.id.btnclose);
			txtListChild.setText(row.optString("remark"));
			btnclose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String remid = row.optString("remid");
					SQLiteDatabase writableDatabase = db.getWritableDatabase();
					writableDatabase.execSQL("delete from reminderdata where remId = ?", new Object[]{remid});
					writableDatabase.close();
					DialogUtils.showToast(context, "Reminder close successfully...");
					new SubmitReview().cancelReminder(remid, context);
					fillList();
				}
			});
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}
}
