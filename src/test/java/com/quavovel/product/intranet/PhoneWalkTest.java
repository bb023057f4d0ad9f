package com.quavovel.product.intranet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The way in on a phone of 360 x 740 dp, by touch: sign-in, then each tile of the dashboard; each screen on the way has its controls sized and on it. */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends StubServerTest {

    private static final int[] TILES = {R.id.tabsales_tracker, R.id.tab_JodKYC, R.id.tabcollectionboy, R.id.tabrbt, R.id.tabplb,
            R.id.tabvisa_tracker, R.id.tabmeet_assist, R.id.tabit_inventory, R.id.tab_rh_salesforce, R.id.tabreimbusement,
            R.id.tabgulf_group, R.id.tabr_contact, R.id.tabIVRCall, R.id.tabsky, R.id.tab_event, R.id.tab_ScanCard, R.id.tab_salesTrackerRevamp};

    @Test
    public void signInThenEachTileByTouch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(main, R.id.txtempcode, "100234");
        touch(main, R.id.btnsubmit);
        waitFor(() -> "Enter OTP Number".equals(text(main, R.id.lblcode)));
        type(main, R.id.txtempcode, server.store.employee("100234").get("OTP").getAsString());
        touch(main, R.id.btnsubmit);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent login = shadowOf(main).getNextStartedActivity();
        for (int tile : TILES) {
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, login).setup().get();
            int dialogs = ShadowDialog.getShownDialogs().size();
            touch(dashboard, tile);
            waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null || ShadowDialog.getShownDialogs().size() > dialogs);
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            if (next == null) {
                usable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "the dialog of " + dashboard.getResources().getResourceEntryName(tile));
            } else {
                Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                idle();
                usable(screen.getWindow().getDecorView(), screen.getLocalClassName());
            }
        }
    }

    /** Checks the screen, scrolls the view into sight as a user does, and taps its middle. */
    private static void touch(Activity activity, int id) {
        idle();
        View root = activity.getWindow().getDecorView();
        View view = activity.findViewById(id);
        usable(root, activity.getLocalClassName());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof ScrollView || child.getParent() instanceof NestedScrollView) {
                ((View) child.getParent()).scrollTo(0, rect(view).top - rect(child).top);
            }
        }
        Rect at = rect(view);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        idle();
    }

    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Each shown view of the app's own that has content is more than 0 px each way and lies on the screen, or in a part that scrolls there. */
    private static void usable(View root, String screen) {
        check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, false, screen);
    }

    private static void check(View view, Rect screen, boolean scrollsX, boolean scrollsY, String name) {
        if (view.getVisibility() != View.VISIBLE || view instanceof WebView) {
            return;
        }
        boolean group = view instanceof ViewGroup;
        boolean content = !group && (!(view instanceof ImageView) || ((ImageView) view).getDrawable() != null);
        for (int i = 0; group && i < ((ViewGroup) view).getChildCount(); i++) {
            content |= ((ViewGroup) view).getChildAt(i).getVisibility() != View.GONE;
        }
        if (view.getId() >>> 24 == 0x7f && content) {
            String what = view.getResources().getResourceEntryName(view.getId()) + " on " + name;
            Rect at = rect(view);
            assertTrue(what + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(what + " is off the screen at " + at, (scrollsX || at.left >= 0 && at.right <= screen.right) && (scrollsY || at.top >= 0 && at.bottom <= screen.bottom));
        }
        if (group) {
            boolean x = scrollsX || view instanceof HorizontalScrollView || view instanceof ViewPager || view instanceof RecyclerView;
            boolean y = scrollsY || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView || view instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), screen, x, y, name);
            }
        }
    }
}
