/*
 * Supplies the two tabs of a pager. Position 0 creates a SubmitReview fragment titled "VISIT", and
 * position 1 creates an UpdateAgent fragment titled "UPDATE". FragmentPagerAdapter calls getItem
 * only for a page whose fragment it has not yet added.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import helper.PrefManager;

import com.quavovel.product.fragment.SubmitReview;
import com.quavovel.product.fragment.UpdateAgent;

public final class TeamTaskPagerAdapter extends FragmentPagerAdapter {

    /**
     * The titles are indexed by the same positions as getItem. getPageTitle throws
     * ArrayIndexOutOfBoundsException for any position outside 0–1.
     */
    final public String tabTitles[] = {"VISIT","UPDATE"};
    public PrefManager prefs = null;

    public TeamTaskPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        prefs = new PrefManager(context);
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions other than 0 and 1 match no case and return null.
        switch (position) {
            case 0: {
                Log.d("droid", "MyTaskFragment loaded");

                fragment = new SubmitReview();
            }
            break;
            case 1: {
                Log.d("droid", "TeamTaskFragment loaded");
                prefs.getString("EmpType");
                fragment = new UpdateAgent();
            }
        }
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
