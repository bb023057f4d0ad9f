/*
 * Wraps the gridview_layout layout, whose root is itself a GridView with no child views to look
 * up. Either inflate method creates the view and passes it to bind, which casts the root and
 * stores it as the only reference.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

public final class GridviewLayoutBinding {
  @NonNull
  private final GridView rootView;

  private GridviewLayoutBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewLayoutBinding bind(@NonNull View rootView) {
    // This check keeps getRoot from ever returning null. Without child lookups, nothing else would
    // fail on null, because casting null to GridView succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView throws ClassCastException here.
    return new GridviewLayoutBinding((GridView) rootView);
  }
}
