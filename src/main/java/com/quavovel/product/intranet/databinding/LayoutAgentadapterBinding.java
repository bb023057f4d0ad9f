/*
 * Binds the layout_agentadapter layout, a LinearLayout root with three MyTextView children.
 * inflate creates the view and passes the root to bind, which casts the root and finds each
 * MyTextView by id. A NullPointerException carrying the name of the first unmatched id is thrown
 * if any is absent.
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

public final class LayoutAgentadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself rather than a child; bind stores the same object here and in rootView.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MyTextView txtdate;

  @NonNull
  public final MyTextView txttimein;

  @NonNull
  public final MyTextView txttimeout;

  private LayoutAgentadapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull MyTextView txtdate, @NonNull MyTextView txttimein, @NonNull MyTextView txttimeout) {
    this.rootView = rootView;
    this.linear = linear;
    this.txtdate = txtdate;
    this.txttimein = txttimein;
    this.txttimeout = txttimeout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgentadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own LinearLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_agentadapter, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgentadapterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException before any missing id is reported.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.txtdate;
      // The found view is cast to MyTextView on assignment, so a view of another class under this
      // id throws ClassCastException rather than the missing-id error.
      MyTextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txttimein;
      MyTextView txttimein = ViewBindings.findChildViewById(rootView, id);
      if (txttimein == null) {
        break missingId;
      }

      id = R.id.txttimeout;
      MyTextView txttimeout = ViewBindings.findChildViewById(rootView, id);
      if (txttimeout == null) {
        break missingId;
      }

      // Reached only when all three MyTextView lookups succeed.
      return new LayoutAgentadapterBinding((LinearLayout) rootView, linear, txtdate, txttimein,
          txttimeout);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
