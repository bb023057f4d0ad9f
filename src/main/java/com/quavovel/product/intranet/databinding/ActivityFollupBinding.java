/*
 * Binds the activity_follup layout: a RelativeLayout root holding a required LinearLayout and a
 * required ExpandableListView. inflate inflates the layout, optionally adds it to a parent, and
 * passes the result to bind, which finds each child by id before building the object. If either
 * child is absent, bind throws a NullPointerException that names the first absent id. A root that
 * is not a RelativeLayout makes the cast throw ClassCastException.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityFollupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutlinear;

  @NonNull
  public final ExpandableListView lvExp;

  private ActivityFollupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutlinear, @NonNull ExpandableListView lvExp) {
    this.rootView = rootView;
    this.layoutlinear = layoutlinear;
    this.lvExp = lvExp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. Attaching happens separately below, so the
    // returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_follup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutlinear;
      LinearLayout layoutlinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutlinear == null) {
        break missingId;
      }

      id = R.id.lvExp;
      // The lookup is cast to the declared type, so a view with this id but of another class fails
      // here with ClassCastException rather than at the null check.
      ExpandableListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      return new ActivityFollupBinding((RelativeLayout) rootView, layoutlinear, lvExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
