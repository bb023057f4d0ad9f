package com.quavovel.product.inquiry.tab_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quavovel.product.inquiry.Model.EventData.LstPastEventItem;
import com.quavovel.product.inquiry.adapter.PastEvent_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * "Past Event" tab of Event_Inquiry: the past event list from the master data. The list comes
 * from the host, which reloads it, so pull-to-refresh is off here.
 */
public class PastEvent_Fragment extends Fragment {

    List<LstPastEventItem> lstPastEventItems;

    /**
     * The fragment manager recreates a page with this constructor; it then shows an empty list
     * until the host loads the events again.
     */
    public PastEvent_Fragment() {
        this(new ArrayList<LstPastEventItem>());
    }

    public PastEvent_Fragment(List<LstPastEventItem> lstPastEventItems) {
        this.lstPastEventItems = lstPastEventItems == null ? new ArrayList<LstPastEventItem>() : lstPastEventItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return CurrentEvent_Fragment.eventList(inflater, container, getActivity(), new PastEvent_Adapter(getActivity(), lstPastEventItems));
    }
}
