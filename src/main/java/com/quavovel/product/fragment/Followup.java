package com.quavovel.product.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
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

import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sales tracker drawer page: the employee's remarks still in Followup status, one group per
 * "companyName,area" with the remark and a button that closes it.
 */
public class Followup extends Fragment {
	private Context context = null;
	private NetworkChecker cd = null;
	private String empid = "";
	private ExpandableListView expListView;
	private LinearLayout layoutlinear;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.followup_layout, container, false);
		expListView = (ExpandableListView) v.findViewById(R.id.lvExp);
		layoutlinear = (LinearLayout) v.findViewById(R.id.layoutlinear);
		context = getActivity();
		cd = new NetworkChecker(context);
		new PrefManager(context);
		empid = PrefManager.getString("empid");
		if (cd.isConnected()) {
			DialogUtils.showProgress(context);
			new AsyncGetFollowupData().execute();
		} else {
			DialogUtils.showMessage(context, "Please connect to Internet & try again later");
		}
		return v;
	}

	/**
	 * GET Agent/GetAgentRemark?status=Followup&empCode=: [{"companyName","area","Remark","R_Id"}].
	 */
	public class AsyncGetFollowupData extends AsyncTask<Void, Void, FlaggedList> {

		@Override
		public FlaggedList doInBackground(Void... voids) {
			ApiClient api = new ApiClient(context);
			return api.get("https://intranet.example/intranetapi/api/Agent/GetAgentRemark?status=Followup&empCode=" + empid);
		}

		@Override
		public void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			if (!isAdded()) {
				return;
			}
			if (result.selected) {
				try {
					JSONArray jsonArray = new JSONArray(result.subtitle);
					if (jsonArray.length() > 0) {
						layoutlinear.setVisibility(View.VISIBLE);
						expListView.setAdapter(new FollowupListAdapter(jsonArray));
					} else {
						layoutlinear.setVisibility(View.GONE);
						DialogUtils.showMessage(context, "No Data Found");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				DialogUtils.showMessage(context, result.title);
			}
		}
	}

	/**
	 * Closes the remark R_Id; on success the list is fetched again without it.
	 */
	public class AsyncUpdateAgentstatus extends AsyncTask<String, Void, FlaggedList> {

		@Override
		public FlaggedList doInBackground(String... param) {
			ApiClient api = new ApiClient(context);
			return api.post("", "https://intranet.example/intranetapi/api/Agent/UpdateAgentRemark?status=Closed&AR_Id=" + param[0] + "&empCode=" + empid);
		}

		@Override
		public void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			if (!isAdded()) {
				return;
			}
			if (result.selected) {
				DialogUtils.showMessage(context, "Update agent status successfully..");
				new AsyncGetFollowupData().execute();
			} else {
				DialogUtils.showMessage(context, result.title);
			}
		}
	}

	/**
	 * One group per remark record; its single child is the remark with the close button.
	 */
	public class FollowupListAdapter extends BaseExpandableListAdapter {
		private final JSONArray rows;

		public FollowupListAdapter(JSONArray rows) {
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
				convertView = LayoutInflater.from(context).inflate(R.layout.list_group, null);
			}
			JSONObject row = (JSONObject) getGroup(groupPosition);
			TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
			lblListHeader.setTypeface(null, Typeface.BOLD);
			lblListHeader.setText(row.optString("companyName") + "," + row.optString("area"));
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
			txtListChild.setText(row.optString("Remark"));
			btnclose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (cd.isConnected()) {
						DialogUtils.showProgress(context);
						new AsyncUpdateAgentstatus().execute(row.optString("R_Id"));
					} else {
						DialogUtils.showMessage(context, "Please connect to Internet & try again later");
					}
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
