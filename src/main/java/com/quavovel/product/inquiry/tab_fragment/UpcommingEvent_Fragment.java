package com.quavovel.product.inquiry.tab_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quavovel.product.inquiry.Model.EventData.LstUpcommingEventItem;
import com.quavovel.product.inquiry.adapter.UpcommingEvent_Adapter;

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
        return CurrentEvent_Fragment.eventList(inflater, container, getActivity(), new UpcommingEvent_Adapter(getActivity(), lstUpcommingEventItems));
    }
}
