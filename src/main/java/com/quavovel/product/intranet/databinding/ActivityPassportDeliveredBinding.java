/*
 * Wraps the activity_passport_delivered layout so callers reach its child views through typed
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands the
 * root to bind. bind can also be called directly on a view inflated elsewhere, and it resolves
 * seven children by ID. Construction is all-or-nothing: one missing child makes bind throw, so
 * every field of a returned binding is set.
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

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPassportDeliveredBinding {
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

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EditText txtremark;

  private ActivityPassportDeliveredBinding(@NonNull LinearLayout rootView,
      @NonNull Button btntakephoto, @NonNull Button clear, @NonNull Button getsign,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout parentLayout, @NonNull EditText txtremark) {
    this.rootView = rootView;
    this.btntakephoto = btntakephoto;
    this.clear = clear;
    this.getsign = getsign;
    this.hsv = hsv;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.txtremark = txtremark;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassportDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller receives a detached root and must place it in
    // the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while attachToRoot stays false so the
    // inflater returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_passport_delivered, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportDeliveredBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first child not found; later lookups are skipped.
    missingId: {
      id = R.id.btntakephoto;
      Button btntakephoto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btntakephoto == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txtremark;
      EditText txtremark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      return new ActivityPassportDeliveredBinding((LinearLayout) rootView, btntakephoto, clear,
          getsign, hsv, linearLayout, parentLayout, txtremark);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
