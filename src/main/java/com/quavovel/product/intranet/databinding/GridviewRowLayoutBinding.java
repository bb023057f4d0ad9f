/*
 * Wraps the gridview_row_layout layout: a LinearLayout root that contains one required ImageView,
 * imgpro. Either inflate method inflates the layout, attaching it to parent only when asked, and
 * hands the root to bind. bind looks up imgpro under that root and throws naming the id if it is
 * absent, so a binding always holds both views.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class GridviewRowLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind stops before the constructor when no view with
   * R.id.imgpro is found.
   */
  @NonNull
  public final ImageView imgpro;

  private GridviewRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgpro) {
    this.rootView = rootView;
    this.imgpro = imgpro;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView runs on it.
   */
  @NonNull
  public static GridviewRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means imgpro was missing. At that point id still equals
    // R.id.imgpro, so the exception message names that id.
    missingId: {
      id = R.id.imgpro;
      // A view with this id that is not an ImageView throws ClassCastException instead of the
      // missing-view exception.
      ImageView imgpro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgpro == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given the root of a
      // layout with a different root type.
      return new GridviewRowLayoutBinding((LinearLayout) rootView, imgpro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
