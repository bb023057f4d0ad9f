/*
 * Searches agents by typed text and lists the matches. The search button and the keyboard's search
 * action both pass the text to getAgentNameAndId, which encodes it and runs
 * AsyncGetAgentNameAndId. The response's first element supplies the adapter's key1, and the
 * remaining elements become jarray, which both feeds AgentSearchAdapter and resolves list clicks.
 * A click stores the chosen record as JSON in preferences under "record", sets "searchtype" to
 * "new" and starts AgentDeatilsActivity. onResume clears the list, hides the results layout and
 * empties the search field each time the fragment resumes.
 */
package com.quavovel.product.fragment;

import app.util.AgentSearchAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.AgentDeatilsActivity;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OldSearchFragment extends Fragment {
	private ListView agentList = null;
	private EditText txtsearch = null;
	private Context context;
	private NetworkChecker cd = null;
	private PrefManager pref = null;
	private String empType = "";
	private JSONArray jarray = null;
	private String empid;
	private RelativeLayout layout = null;
	private InputMethodManager inputManager = null;
	private String punchinId = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_old_search, container,
				false);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		inputManager = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		txtsearch = v.findViewById(R.id.search);
		agentList = v.findViewById(R.id.agentList);
		Button btn = v.findViewById(R.id.button1);
		layout = v.findViewById(R.id.layout);
		context = getActivity();
		cd = new NetworkChecker(context);
		pref = new PrefManager(context);
		empid = PrefManager.getString("empid");
		empType = PrefManager.getString("EmpType");

		punchinId = PrefManager.getString("pchId");

		// Themed inflater; the result is not used further
		Context contextThemeWrapper = new AlertDialog.Builder(context).getContext();
		LayoutInflater localInflater = (LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


		jarray = new JSONArray();
		agentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				try {

					hideKeybord(v);

					// The position indexes jarray directly, because jarray holds only the agents,
					// in list order.
					JSONObject record = jarray.getJSONObject(position);
					Intent i = new Intent(context, AgentDeatilsActivity.class);
					// The record reaches the details screen through preferences rather than Intent
					// extras, so it must be written before startActivity.
					pref.putString("record", record.toString());
					pref.putString("searchtype", "new");


					startActivity(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		// The button sends the raw text. getAgentNameAndId encodes it.
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (cd.isConnected()) {
					hideKeybord(v);

					DialogUtils.showProgress(context);
					getAgentNameAndId(txtsearch.getText().toString());
				} else {
					DialogUtils.showMessage(context,
							"Please connect to Internet & try again later");
				}
			}
		});

		txtsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (cd.isConnected()) {
					if (actionId == EditorInfo.IME_ACTION_SEARCH) {
						hideKeybord(v);
						DialogUtils.showProgress(context);
						// The raw text is sent; getAgentNameAndId encodes it.
						getAgentNameAndId(txtsearch.getText().toString());
					}
					// With a network, every editor action is consumed, yet only IME_ACTION_SEARCH
					// sends a request; without one, the message is shown and false lets default
					// handling run.
					return true;
				} else {
					DialogUtils.showMessage(context,
							"Please connect to Internet & try again later");
					return false;
				}
			}

		});
		return v;
	}

	public class AsyncGetAgentNameAndId extends
			AsyncTask<String, Void, FlaggedList> {

		private AsyncGetAgentNameAndId() {

		}

		@Override
		public void onPreExecute() {
		}

		@Override
		public FlaggedList doInBackground(String... params) {
			ApiClient api = new ApiClient(getActivity());
			FlaggedList obj = api
					.get("https://portal.example/intranetapi/api/Agent/GetAgentNames_ComNames?searchText="
							+ params[0]
							+ "&empType="
							+ "1"
							+ "&empCode=" + empid);
			return obj;
		}

		@Override
		public void onPostExecute(FlaggedList obj) {
			DialogUtils.hideProgress();

			if (obj.success) {
				try {
					JSONArray jsonArray = new JSONArray(obj.body);
					Log.e("Length", jsonArray.length() + "");
					// A body needs at least two elements to list anything: three elements give
					// key1 from element 0 and agents from elements 1 and 2, at list positions 0
					// and 1. Zero or one element counts as no agency found.
					if (jsonArray.length() > 1) {
						layout.setVisibility(View.VISIBLE);
						// The first element carries the adapter's "key1" value; the agents follow it
						jarray = new JSONArray();
						for (int i = 1; i < jsonArray.length(); i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							jarray.put(jsonObject);
						}
						// A missing key1 throws here, and the catch skips setting the adapter.
						String key1 = jsonArray.getJSONObject(0).getString(
								"key1");
						AgentSearchAdapter adapter = new AgentSearchAdapter(
								context, jarray, key1);
						agentList.setAdapter(adapter);
					} else {
						DialogUtils.showMessage(getActivity(), "Agency Not Found");
						layout.setVisibility(View.GONE);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else {
				if (getActivity() != null)
					DialogUtils.showMessage(getActivity(), obj.message);
			}

		}
	}

	private void getAgentNameAndId(String txtsearch) {
		// Uri.encode escapes spaces and reserved characters, so "a b&c" becomes "a%20b%26c" and
		// the text stays inside the searchText parameter.
		new AsyncGetAgentNameAndId().execute(Uri.encode(txtsearch));
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, including the return from AgentDeatilsActivity, so earlier results
		// are cleared; the empty adapter gets "new" as its key, and any exception is ignored.
		try {
			JSONArray emptyList = new JSONArray();
			AgentSearchAdapter emptyAdapter = new AgentSearchAdapter(context, emptyList, "new");
			agentList.setAdapter(emptyAdapter);
			layout.setVisibility(View.GONE);
			txtsearch.setText("");
		} catch (Exception ex) {
		}
	}

	/**
	 * Flag 0 passes no hide options; the keyboard is hidden for the window that holds v.
	 */
	private void hideKeybord(View v) {
		inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
