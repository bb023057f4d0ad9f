/*
 * Gives typed access to the app_bar_new_sales layout: a CoordinatorLayout root holding a
 * ViewPager, a TabLayout and a Toolbar. inflate builds the tree and hands it to bind. bind looks
 * the three up by id in that order and throws for the first missing one, so a binding exists only
 * when all three are present.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class AppBarNewSalesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager salesPager;

  @NonNull
  public final TabLayout salestablayout;

  @NonNull
  public final Toolbar toolbar;

  private AppBarNewSalesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager salesPager, @NonNull TabLayout salestablayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.salesPager = salesPager;
    this.salestablayout = salestablayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNewSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNewSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_bar_new_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNewSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.salesPager;
      ViewPager salesPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (salesPager == null) {
        break missingId;
      }

      // Reached only once salesPager was found; if both the pager and the tabs were missing, only
      // salesPager would be reported.
      id = R.id.salestablayout;
      TabLayout salestablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (salestablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a CoordinatorLayout passes every lookup and
      // then fails here with ClassCastException.
      return new AppBarNewSalesBinding((CoordinatorLayout) rootView, salesPager, salestablayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
