package com.quavovel.product.rbt;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.RbtTestBase;

import org.junit.Test;

import helper.PrefManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The RBT home: the dashboard tile opens the calendar of the user's visits once the user has punched in today. */
public class RbtHomeTest extends RbtTestBase {

    @Test
    public void dashboardTileOpensTheCalendarWithTodaysVisits() {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        assertEquals(2, PrefManager.getInt("UserType"));
        assertEquals(22, PrefManager.getInt("FKUserId"));
        assertEquals("Asha Rao", PrefManager.getString("UserName"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_ownAllBtn).getVisibility());
        assertEquals(" Event :- CFO meeting", eventName(list, 0));
        assertEquals(" Event :- Travel policy review", eventName(list, 1));

        // A manager's "All" adds the visits of the staff.
        click(home.findViewById(R.id.btn_all));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingADayListsThatDaysVisitsEvenBeforeAnyLoad() {
        RecyclerView ownList = home.findViewById(R.id.recyclerView);
        waitFor(() -> ownList.getAdapter() != null && ownList.getAdapter().getItemCount() == 2);
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DATE, -2);
        tapDay(home, twoDaysAgo);
        assertEquals(1, ownList.getAdapter().getItemCount());
        assertEquals(" Event :- KYC follow up", eventName(ownList, 0));

        // Offline the calendar stays empty, and a tapped day shows no visits.
        server.stop();
        RBT_Activity offline = start(RBT_Activity.class, new Intent());
        waitFor(() -> offline.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        tapDay(offline, twoDaysAgo);
        RecyclerView none = offline.findViewById(R.id.recyclerView);
        assertEquals(0, none.getAdapter() == null ? 0 : none.getAdapter().getItemCount());
    }

    /** Taps the day's cell on the calendar's current month page. */
    private static void tapDay(RBT_Activity home, Calendar day) {
        ViewGroup calendar = home.findViewById(R.id.calendarView);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1000, 1400);
        ViewPager pager = findAll(calendar, ViewPager.class).get(0);
        for (GridView grid : findAll(calendar, GridView.class)) {
            View page = grid;
            while (page.getParent() != pager) {
                page = (View) page.getParent();
            }
            for (int i = 0; page.getLeft() == pager.getScrollX() && i < grid.getAdapter().getCount(); i++) {
                Calendar cell = Calendar.getInstance();
                cell.setTime((Date) grid.getAdapter().getItem(i));
                if (cell.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR) && cell.get(Calendar.YEAR) == day.get(Calendar.YEAR)) {
                    grid.performItemClick(grid.getChildAt(i), i, i);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("day not shown");
    }

    private static <T> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    private static String eventName(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.txt_eventName)).getText().toString();
    }
}
