package com.quavovel.product.inquiry.tab_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.inquiry.Model.EventData.LstUpcommingEventItem;
import com.quavovel.product.inquiry.adapter.UpcommingEvent_Adapter;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * "Upcomming Event" tab of Event_Inquiry: the upcoming event list from the master data. The list comes
 * from the host, which reloads it, so pull-to-refresh is off here.
 */
public class UpcommingEvent_Fragment extends Fragment {

    List<LstUpcommingEventItem> lstUpcommingEventItems;

    /**
     * The fragment manager recreates a page with this constructor; it then shows an empty list
     * until the host loads the events again.
     */
    public UpcommingEvent_Fragment() {
        this(new ArrayList<LstUpcommingEventItem>());
    }

    public UpcommingEvent_Fragment(List<LstUpcommingEventItem> lstUpcommingEventItems) {
        this.lstUpcommingEventItems = lstUpcommingEventItems == null ? new ArrayList<LstUpcommingEventItem>() : lstUpcommingEventItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView txt_noData = view.findViewById(R.id.txt_noData);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setEnabled(false);
        if (lstUpcommingEventItems.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txt_noData.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new UpcommingEvent_Adapter(getActivity(), lstUpcommingEventItems));
        } else {
            recyclerView.setVisibility(View.GONE);
            txt_noData.setVisibility(View.VISIBLE);
            txt_noData.setText("No Data Found");
        }
        return view;
    }
}
