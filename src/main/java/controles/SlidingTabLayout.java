/*
 * Horizontally scrolling tab bar tied to a ViewPager, whose only child is a SlidingTabStrip.
 * setViewPager builds one bold text tab per adapter page and installs a PageChangeForwarder on the
 * pager. On each pager event, that forwarder updates the strip's selected position and offset for
 * indicator drawing, scrolls the bar, and passes the event on to the listener set through
 * setOnPageChangeListener. Tab clicks move the pager. Text size, even distribution and content
 * descriptions are read only while setViewPager builds the tabs, so they must be set before that
 * call.
 */
package controles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

@SuppressLint("NewApi")
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Static, so it applies to every instance; it only affects tabs built after it changes.
     */
    public static int tabTextSize=14;
    /**
     * A custom {@link TabColorizer} to provide indicator color customization.
     */
    public interface TabColorizer {
    }

    public final SlidingTabStrip tabStrip;
    /**
     * 24dp in pixels, kept to the left of the selected tab when scrolling.
     */
    public final int edgeOffset;

    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Tab content descriptions keyed by tab index, applied when setViewPager creates the tabs.
     */
    public final SparseArray<String> contentDescriptions = new SparseArray<String>();
    public boolean distributeEvenly;

    public void setCustomTabColorizer(TabColorizer customTabColorizer) {
        tabStrip.tabColorizer = customTabColorizer;
        tabStrip.invalidate();
    }

    /**
     * Colors are cycled by tab index modulo their count; with two colors, tab 3 gets colors[1].
     */
    public void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        tabStrip.tabColorizer = null;
        tabStrip.defaultColorizer.indicatorColors = colors;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Clears old tabs so that calling this again rebuilds them; a null pager leaves the strip
        // empty.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            // This takes the pager's single listener slot, so other code must listen through this
            // layout's setOnPageChangeListener.
            viewPager.setOnPageChangeListener(new PageChangeForwarder());

            final PagerAdapter adapter = viewPager.getAdapter();
            final TabClickListener tabClickListener = new TabClickListener();

            // The pager must already have its adapter, because the adapter is read here without a
            // null check.
            for (int i = 0; i < adapter.getCount(); i++) {
                View tabView = null;
                TextView tabTitleView = null;

                // Create a bold, centered TextView tab item.
                Context context = getContext();
                tabTitleView = new TextView(context);
                tabTitleView.setGravity(Gravity.CENTER);
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
                tabTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                tabTitleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TypedValue outValue = new TypedValue();
                // Resolves the theme's selectable background so tabs show touch feedback.
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                tabTitleView.setBackgroundResource(outValue.resourceId);
                tabTitleView.setAllCaps(true);
                int dps = 16;
                final float scale = getResources().getDisplayMetrics().density;
                // Converts 16dp to pixels; at density 2.0 that gives 32 pixels of padding on each
                // side.
                int pixels = (int) (scale * dps);
                tabTitleView.setPadding(pixels, pixels, pixels, pixels);
                if (distributeEvenly) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabTitleView.getLayoutParams();
                    // A width of 0 and a weight of 1 split the strip's width equally among the
                    // tabs.
                    lp.width = 0;
                    lp.weight = 1;
                }


                tabTitleView.setText(adapter.getPageTitle(i));
                tabTitleView.setTextColor(Color.BLACK);
                tabView = tabTitleView;
                tabView.setOnClickListener(tabClickListener);
                String desc = contentDescriptions.get(i, null);
                if (desc != null) {
                    tabView.setContentDescription(desc);
                }
                tabStrip.addView(tabView);

                // The initial selection matches the pager's current page; later changes come from
                // onPageSelected.
                if (i == viewPager.getCurrentItem()) {
                    tabView.setSelected(true);
                }
            }
        }
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // Example: at density 3.0 this is 72 pixels.
        edgeOffset = (int) (24 * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(context);
        // The strip fills the width, so evenly weighted tabs can stretch across the viewport.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public static void setTabTextSize(int textSize) {
        tabTextSize = textSize;
    }

    /**
     * Scrolls so that the tab, shifted by a pixel offset, sits edgeOffset from the left. For
     * example, tab 2 at left 400 with a 48-pixel edge offset scrolls to 352.
     */
    public final void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // The first tab at rest is not shifted by the edge offset, so it stays flush at scroll
            // 0.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= edgeOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Now that view is attached, check if viewpager has already scrolled for whatever reason
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Read only while tabs are built in setViewPager.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Checked on every forwarded event, so it can be set before or after setViewPager.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Finds the clicked tab's index by identity among the strip's children and selects that page.
     */
    public final class TabClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    public final class PageChangeForwarder implements ViewPager.OnPageChangeListener {
        /**
         * The latest pager scroll state, which onPageSelected uses to decide whether to move the
         * indicator.
         */
        public int scrollState;

        @Override
        public final void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            // Ignores positions that have no tab, which happens before the tabs are built.
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            // selectedPosition and selectionOffset drive the indicator position and color blend in
            // SlidingTabStrip.onDraw.
            tabStrip.selectedPosition = position;
            tabStrip.selectionOffset = positionOffset;
            tabStrip.invalidate();
            View selectedTitle = tabStrip.getChildAt(position);
            // Converts the fraction into pixels; an offset of 0.5 on a 200-pixel tab gives 100.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            // During a drag or settle, onPageScrolled already moves the indicator, so it is
            // snapped here only when the pager is idle.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.selectedPosition = position;
                tabStrip.selectionOffset = 0f;
                tabStrip.invalidate();
                scrollToTab(position, 0);
            }
            // Clears the selected flag on every other tab so that only the new page's tab is
            // selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View view = tabStrip.getChildAt(i);
                view.setSelected(position == i);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

}
