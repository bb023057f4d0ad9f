/*
 * Shows a grid of update images fetched from the server and opens a pager when one is tapped.
 * onCreate first checks for any connected network. If one is found, it shows a progress dialog and
 * starts AsyncCaller; if not, it shows a message and fetches nothing. AsyncCaller's onPostExecute
 * hides the dialog, parses the body into jarray and sets an ImageGridAdapter. jarray is shared
 * with the click listener, which passes it as text with the tapped index to BannerImageActivity.
 */
package com.quavovel.product.update;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.ImageGridAdapter;
import helper.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import org.json.JSONArray;

public class UpdationsActivity extends AppCompatActivity {
	private GridView progridview;
	/**
	 * Starts empty, so a click before loading still has an array to pass, and is replaced with the
	 * server data on success.
	 */
	private JSONArray jarray=new JSONArray();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_updations);
		progridview =  findViewById(R.id.gridView);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("Update");
		boolean isNetworkAvailable = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			// Every network is listed, and one in CONNECTED state is enough to proceed.
			NetworkInfo[] netInfoArray = connectivityManager.getAllNetworkInfo();
			if (netInfoArray != null) {
				for (int i = 0; i < netInfoArray.length; i++)
					if (netInfoArray[i].getState() == NetworkInfo.State.CONNECTED) {
						isNetworkAvailable = true;
						break;
					}
			}
		}
		if (isNetworkAvailable) {
			// The dialog opened here is closed at the start of onPostExecute.
			DialogUtils.showProgress(UpdationsActivity.this);
			new AsyncCaller().execute();
		}else {
			DialogUtils.showMessage(UpdationsActivity.this,
					"Please connect to Internet & try again later");
		}

		progridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				try{
					Intent inn=new Intent(UpdationsActivity.this,BannerImageActivity.class);
					// The whole array is sent so the pager can move through every image, starting
					// at the tapped one.
					inn.putExtra("json",jarray.toString());
					inn.putExtra("position",position);
					startActivity(inn);
				}catch (Exception e){
				}
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		// After finish() the item still goes to the default handler, whose return value is used.
		if (id == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}


	public class AsyncCaller extends AsyncTask<String, Void, FlaggedList> {
		private AsyncCaller() {
		}

		@Override
		public void onPreExecute() {
		}

		@Override
		public FlaggedList doInBackground(String... params) {
			ApiClient api = new ApiClient(UpdationsActivity.this);
			String url = "https://corp-portal.example/intranetapi/api/Update";
			return api.get(url);

		}

		@Override
		public void onPostExecute(FlaggedList result) {
			DialogUtils.hideProgress();
			// When success is false, result.message is shown.
			if (result.success) {
				try{
					jarray=new JSONArray(result.body);
					// An empty array shows a message and leaves the grid without an adapter.
					if(jarray.length()>0) {
						ImageGridAdapter adapter = new ImageGridAdapter(UpdationsActivity.this,jarray);
						progridview.setAdapter(adapter);
					}else{
						DialogUtils.showMessage(UpdationsActivity.this,"Data not found..");
					}
				}catch (Exception e){
					// A body that is not a JSON array is only logged, and jarray keeps its
					// previous value.
					e.printStackTrace();
				}


			} else {
				DialogUtils.showMessage(UpdationsActivity.this,result.message);
			}
		}
	}
}
