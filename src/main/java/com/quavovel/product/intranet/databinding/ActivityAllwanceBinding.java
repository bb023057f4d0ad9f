/*
 * Binds the allowance layout, whose LinearLayout root must contain a FrameLayout with id
 * content_frame, exposed as contentFrame.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAllwanceBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  private ActivityAllwanceBinding(LinearLayout rootView,
      FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAllwanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllwanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching, when asked for, is a separate
    // addView.
    View root = inflater.inflate(R.layout.activity_allwance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAllwanceBinding bind(View rootView) {
    // With only one required view, no labeled block is needed; the id is used directly in both the
    // lookup and the failure message.
    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_frame);
    if (contentFrame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_frame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout, even when
    // content_frame was found.
    return new ActivityAllwanceBinding((LinearLayout) rootView, contentFrame);
  }
}
