/*
 * Binds the nav_header_sales_tracker layout: a LinearLayout root and one required ImageView below
 * it. inflate hands the tree to bind. bind looks up imageView by id and throws with that id's name
 * if it is absent; otherwise it reuses the root as linearNavigationHeader, so getRoot and that
 * field return the same object.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderSalesTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as rootView. It gets no lookup because findChildViewById searches only
   * below the root.
   */
  @NonNull
  public final LinearLayout linearNavigationHeader;

  private NavHeaderSalesTrackerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearNavigationHeader) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearNavigationHeader = linearNavigationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderSalesTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderSalesTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.nav_header_sales_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderSalesTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root layout itself serves as the navigation header.
      LinearLayout linearNavigationHeader = (LinearLayout) rootView;

      // Both casts of rootView are to LinearLayout, so a root of another type throws
      // ClassCastException here, after the image lookup has passed.
      return new NavHeaderSalesTrackerBinding((LinearLayout) rootView, imageView,
          linearNavigationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
