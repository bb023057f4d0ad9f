/*
 * Binds the activity_dsr layout, a CoordinatorLayout holding a ViewPager, a material TabLayout and
 * a Toolbar. inflate builds the tree and bind looks up the three children. If any of them is
 * absent, bind throws with the name of the missing id.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDsrBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager dsrPager;

  @NonNull
  public final TabLayout dsrtablayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views that bind has already found; no lookup happens here.
   */
  private ActivityDsrBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager dsrPager,
      @NonNull TabLayout dsrtablayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dsrPager = dsrPager;
    this.dsrtablayout = dsrtablayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done separately with addView after inflation, so the view handed to bind is the
   * layout root, never the parent.
   */
  @NonNull
  public static ActivityDsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDsrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three searches run in the order dsrPager, dsrtablayout, toolbar, and stop at the first
    // one that returns null.
    missingId: {
      id = R.id.dsrPager;
      ViewPager dsrPager = ViewBindings.findChildViewById(rootView, id);
      if (dsrPager == null) {
        break missingId;
      }

      id = R.id.dsrtablayout;
      TabLayout dsrtablayout = ViewBindings.findChildViewById(rootView, id);
      if (dsrtablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityDsrBinding((CoordinatorLayout) rootView, dsrPager, dsrtablayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
