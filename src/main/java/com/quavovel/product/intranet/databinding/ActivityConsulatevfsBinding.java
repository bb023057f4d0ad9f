/*
 * Binds the activity_consulatevfs layout, whose root is a LinearLayout, to three buttons, a
 * horizontal scroll view, a nested LinearLayout and a text field. bind resolves these six children
 * by ID in declaration order and passes them to the private constructor. The inflate overloads
 * inflate the layout and hand the root to bind, and a missing ID ends in an exception naming it.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityConsulatevfsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btntakephoto;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * This LinearLayout is found under the root by the parent_layout ID, so it is a separate view
   * from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EditText txtremark;

  private ActivityConsulatevfsBinding(@NonNull LinearLayout rootView, @NonNull Button btntakephoto,
      @NonNull Button clear, @NonNull Button getsign, @NonNull HorizontalScrollView hsv,
      @NonNull LinearLayout parentLayout, @NonNull EditText txtremark) {
    this.rootView = rootView;
    this.btntakephoto = btntakephoto;
    this.clear = clear;
    this.getsign = getsign;
    this.hsv = hsv;
    this.parentLayout = parentLayout;
    this.txtremark = txtremark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsulatevfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsulatevfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound, and a
    // non-null parent is needed when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_consulatevfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if getsign is missing, btntakephoto and clear resolve, id holds R.id.getsign at the
   * break, and hsv, parent_layout and txtremark are never checked.
   */
  @NonNull
  public static ActivityConsulatevfsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btntakephoto;
      Button btntakephoto = ViewBindings.findChildViewById(rootView, id);
      if (btntakephoto == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txtremark;
      EditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after every lookup succeeds and throws
      // ClassCastException for another root type.
      return new ActivityConsulatevfsBinding((LinearLayout) rootView, btntakephoto, clear, getsign,
          hsv, parentLayout, txtremark);
    }
    // Reached only after a break, so the message names the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
