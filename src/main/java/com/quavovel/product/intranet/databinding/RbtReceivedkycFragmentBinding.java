/*
 * Binds a small layout made up of a FrameLayout root that holds a LinearLayout and a TextView.
 * inflate inflates the layout and calls bind, which looks up both views and throws an exception
 * naming the first one missing.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

/**
 * Both fields are final and only set after bind has confirmed the views exist.
 */
public final class RbtReceivedkycFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearRkycFollowup;

  @NonNull
  public final TextView txtFollowup;

  private RbtReceivedkycFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearRkycFollowup, @NonNull TextView txtFollowup) {
    this.rootView = rootView;
    this.linearRkycFollowup = linearRkycFollowup;
    this.txtFollowup = txtFollowup;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtReceivedkycFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtReceivedkycFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view; addView below attaches
    // it when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.rbt_receivedkyc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtReceivedkycFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Checked before txt_followup, so this id is reported when both views are missing.
      id = R.id.linear_rkycFollowup;
      LinearLayout linearRkycFollowup = rootView.findViewById(id);
      if (linearRkycFollowup == null) {
        break missingId;
      }

      id = R.id.txt_followup;
      TextView txtFollowup = rootView.findViewById(id);
      if (txtFollowup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new RbtReceivedkycFragmentBinding((FrameLayout) rootView, linearRkycFollowup,
          txtFollowup);
    }
    // Converts the failing id into a readable "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
