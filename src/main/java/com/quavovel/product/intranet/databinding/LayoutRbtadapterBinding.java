/*
 * Binds the layout_rbtadapter layout, a LinearLayout root with three MyTextView children. inflate
 * inflates the layout and delegates to bind, which keeps the root, then finds each MyTextView by
 * id. It throws a NullPointerException with the first missing id's resource name if any lookup
 * fails.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class LayoutRbtadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root here without a lookup.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MyTextView txtExpvolume;

  @NonNull
  public final MyTextView txtcorporatename;

  @NonNull
  public final MyTextView txtleadtype;

  private LayoutRbtadapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull MyTextView txtExpvolume, @NonNull MyTextView txtcorporatename,
      @NonNull MyTextView txtleadtype) {
    this.rootView = rootView;
    this.linear = linear;
    this.txtExpvolume = txtExpvolume;
    this.txtcorporatename = txtcorporatename;
    this.txtleadtype = txtleadtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRbtadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRbtadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, and attaching is handled below so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.layout_rbtadapter, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRbtadapterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException ahead of
      // any missing-id error.
      LinearLayout linear = (LinearLayout) rootView;

      // Checked first, so if txtExpvolume and txtleadtype are both absent, the exception names
      // txtExpvolume.
      id = R.id.txtExpvolume;
      MyTextView txtExpvolume = ViewBindings.findChildViewById(rootView, id);
      if (txtExpvolume == null) {
        break missingId;
      }

      id = R.id.txtcorporatename;
      MyTextView txtcorporatename = ViewBindings.findChildViewById(rootView, id);
      if (txtcorporatename == null) {
        break missingId;
      }

      id = R.id.txtleadtype;
      MyTextView txtleadtype = ViewBindings.findChildViewById(rootView, id);
      if (txtleadtype == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new LayoutRbtadapterBinding((LinearLayout) rootView, linear, txtExpvolume,
          txtcorporatename, txtleadtype);
    }
    // Turns the failing id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
