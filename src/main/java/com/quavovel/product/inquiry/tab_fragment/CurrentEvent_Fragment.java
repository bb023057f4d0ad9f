package com.quavovel.product.inquiry.tab_fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.inquiry.Model.EventData.LstCurrentEventItem;
import com.quavovel.product.inquiry.adapter.CurrentEvent_Adapter;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * "Current Event" tab of Event_Inquiry: the current event list from the master data; a row opens EventMenuActivity for that event. The list comes
 * from the host, which reloads it, so pull-to-refresh is off here.
 */
public class CurrentEvent_Fragment extends Fragment {

    List<LstCurrentEventItem> lstCurrentEventItems;

    /**
     * The fragment manager recreates a page with this constructor; it then shows an empty list
     * until the host loads the events again.
     */
    public CurrentEvent_Fragment() {
        this(new ArrayList<LstCurrentEventItem>());
    }

    public CurrentEvent_Fragment(List<LstCurrentEventItem> lstCurrentEventItems) {
        this.lstCurrentEventItems = lstCurrentEventItems == null ? new ArrayList<LstCurrentEventItem>() : lstCurrentEventItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return eventList(inflater, container, getActivity(), new CurrentEvent_Adapter(getActivity(), lstCurrentEventItems));
    }

    /**
     * The page of each event tab (past and upcoming too): the adapter's rows, or "No Data Found"
     * when it has none.
     */
    static View eventList(LayoutInflater inflater, ViewGroup container, Context context, RecyclerView.Adapter<?> adapter) {
        View view = inflater.inflate(R.layout.recyclerview_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView txt_noData = view.findViewById(R.id.txt_noData);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setEnabled(false);
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txt_noData.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            txt_noData.setVisibility(View.VISIBLE);
            txt_noData.setText("No Data Found");
        }
        return view;
    }
}
