/*
 * Binds the activity_rbt_ layout, whose root is a DrawerLayout holding a toolbar, two buttons in a
 * LinearLayout, a calendar, a RecyclerView, a floating action button, a progress bar and a
 * navigation view. inflate builds the layout and passes the root to bind. bind resolves each child
 * by ID in field order and throws naming the first one missing. getRoot() and drawerLayout return
 * the same DrawerLayout object, because bind fills drawerLayout from the root instead of a lookup.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRbtBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnOwn;

  /**
   * This is the calendar type from the com.applandeo.materialcalendarview library per the import,
   * not android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Unlike every other field, filled from the root view itself, so callers may use either this or
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout linearOwnAllBtn;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRbtBinding(@NonNull DrawerLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnOwn, @NonNull CalendarView calendarView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton floatingActionButton,
      @NonNull LinearLayout linearOwnAllBtn, @NonNull NavigationView navView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnOwn = btnOwn;
    this.calendarView = calendarView;
    this.drawerLayout = drawerLayout;
    this.floatingActionButton = floatingActionButton;
    this.linearOwnAllBtn = linearOwnAllBtn;
    this.navView = navView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRbtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the returned DrawerLayout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs as its
    // DrawerLayout; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_rbt_, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRbtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the child that was not found.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_own;
      Button btnOwn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOwn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root view itself is the drawer layout
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups resume after the drawer step, which assigns no ID; id is reassigned here, so the
      // error message can only name a looked-up child, never the drawer.
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.linear_ownAllBtn;
      LinearLayout linearOwnAllBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearOwnAllBtn == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout both here and for drawerLayout, so a layout whose root is
      // another type fails with ClassCastException rather than the missing-view error.
      return new ActivityRbtBinding((DrawerLayout) rootView, btnAll, btnOwn, calendarView,
          drawerLayout, floatingActionButton, linearOwnAllBtn, navView, progressBar, recyclerView,
          toolbar);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
