package com.quavovel.product.collectionfragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AgentListAdapter;

import com.quavovel.product.collection.AgencyDetailsActivity;
import com.quavovel.product.collection.CollectionActivity;
import com.quavovel.product.intranet.R;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;

/**
 * The collection boy's agency list, hosted by CollectionActivity. Each row shows the agency and its
 * outstanding amount; a tap opens AgencyDetailsActivity with the row's JSON as the "details" extra.
 */
public class CollectionList extends Fragment {

    private ListView agentlist=null;
    private LinearLayout listlayout=null;
    private ImageView imgmessge=null;
    private NetworkChecker networkChecker=null;
    private String empid="";
    /**
     * The last list loaded; a row tap hands on the object at the tapped position.
     */
    private JSONArray agencies=new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.collectionlist_layout, container, false);
        agentlist=view.findViewById(R.id.agentlist);
        listlayout=view.findViewById(R.id.listlayout);
        imgmessge=view.findViewById(R.id.imgmessge);

        networkChecker=new NetworkChecker(getActivity());
        new PrefManager(getActivity());
        empid=PrefManager.getString("empid");

        agentlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try
                {
                    Intent in=new Intent(getActivity(), AgencyDetailsActivity.class);
                    in.putExtra("details", agencies.getJSONObject(position).toString());
                    startActivity(in);
                }catch (Exception ex){ex.printStackTrace();}
            }
        });

        loadAgencies();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A payment sets the flag, so the list is reloaded with the new outstanding amounts. It is
        // cleared here, or the next agency details screen would close as soon as it opens.
        if(CollectionActivity.falg)
        {
            CollectionActivity.falg=false;
            loadAgencies();
        }
    }

    private void loadAgencies() {
        if(networkChecker.isConnected())
        {
            DialogUtils.showProgress(getActivity());
            new AsyncAgencyList().execute(empid);
        }
        else
        {
            DialogUtils.showMessage(getActivity(),"Please connect to Internet & try again later");
        }
    }

    public class AsyncAgencyList extends AsyncTask<String,Void,FlaggedList> {

        private AsyncAgencyList() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            ApiClient apiClient=new ApiClient(getActivity());
            return apiClient.get("https://intranet.corp.example/intranetapi/api/Collection/GetAgencyList?empCode="+params[0]);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            // The fragment may have been closed while the request ran.
            if(getActivity()==null)
            {
                return;
            }
            if(result.success)
            {
                try
                {
                    Log.e("collection", result.body);
                    JSONArray ja=new JSONArray(result.body);
                    agencies=ja;
                    // An empty array hides the list and shows the message image instead.
                    if(ja.length()>0)
                    {
                        listlayout.setVisibility(View.VISIBLE);
                        imgmessge.setVisibility(View.GONE);
                        agentlist.setAdapter(new AgentListAdapter(getActivity(),ja));
                    }
                    else
                    {
                        listlayout.setVisibility(View.GONE);
                        imgmessge.setVisibility(View.VISIBLE);
                    }
                }catch (Exception ex){ex.printStackTrace();}
            }
            else
            {
                DialogUtils.showMessage(getActivity(),result.message);
            }
        }
    }
}
