/*
 * Feeds a tabbed pager from one all-events reply, building a fresh fragment per position. Position
 * 0 gets the current list, 1 the upcoming list and 2 the past list. The tab count comes from the
 * caller, and getResp() must be non-null whenever getItem runs.
 */
package com.quavovel.product.inquiry.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavovel.product.inquiry.Model.EventData.GetAllEventResponse;
import com.quavovel.product.inquiry.tab_fragment.CurrentEvent_Fragment;
import com.quavovel.product.inquiry.tab_fragment.PastEvent_Fragment;
import com.quavovel.product.inquiry.tab_fragment.UpcommingEvent_Fragment;

public class Event_Inquiry_adapter extends FragmentStatePagerAdapter {

    /**
     * Returned by getCount; values above three would ask for positions that getItem answers with
     * null.
     */
    int mNumOfTabs;
    Context context;
    GetAllEventResponse getAllEventResponse;

    public Event_Inquiry_adapter(FragmentManager fm, int numOfTabs, Context context, GetAllEventResponse getAllEventResponse) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
        this.context = context;
        this.getAllEventResponse = getAllEventResponse;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment around the list, which may be null if that key was
        // missing from the reply.
        switch (position) {
            case 0:
               return new CurrentEvent_Fragment(getAllEventResponse.getResp().getLstCurrentEvent());
            case 1:
                return new UpcommingEvent_Fragment(getAllEventResponse.getResp().getLstUpcommingEvent());
            case 2:
               return new PastEvent_Fragment(getAllEventResponse.getResp().getLstPastEvent());
            // Reached for any position other than 0, 1 or 2.
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        // Decides how many positions the pager requests from getItem.
        return mNumOfTabs;
    }
}
