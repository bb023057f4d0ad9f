package com.quavovel.product.update;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.quavovel.product.intranet.CoreJobTest;
import com.quavovel.product.intranet.R;

import org.json.JSONArray;
import org.junit.Test;

/** Updates: the grid of update banners, and a tapped banner in the pager. */
public class UpdatesTest extends CoreJobTest {

    private static boolean shown(View page) {
        return loaded(page.findViewById(R.id.imageView)) && page.findViewById(R.id.progressBar4).getVisibility() == View.GONE;
    }

    @Test
    public void tappedUpdateOpensThePagerAtIt() throws Exception {
        UpdationsActivity updates = next(tap(R.id.tabgulf_group), UpdationsActivity.class);
        GridView grid = updates.findViewById(R.id.gridView);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getCount());

        grid.performItemClick(null, 1, 1);
        BannerImageActivity banner = next(updates, BannerImageActivity.class);
        assertEquals("holiday_calendar.png", new JSONArray(banner.getIntent().getStringExtra("json")).getJSONObject(1).getString("key2"));
        ViewPager pager = banner.findViewById(R.id.vpPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        waitFor(() -> pager.getChildCount() == 2 && shown(pager.getChildAt(0)) && shown(pager.getChildAt(1)));
    }
}
