/*
 * Gives typed access to the followup_layout views, a LinearLayout and an ExpandableListView, under
 * a RelativeLayout root. Both inflate overloads inflate the layout and pass it to bind, which
 * creates the instance only when both ids resolve. Otherwise bind throws a NullPointerException
 * naming the missing id.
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

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class FollowupLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutlinear;

  @NonNull
  public final ExpandableListView lvExp;

  private FollowupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutlinear, @NonNull ExpandableListView lvExp) {
    this.rootView = rootView;
    this.layoutlinear = layoutlinear;
    this.lvExp = lvExp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // the attachToParent request is applied on the next line.
    View root = inflater.inflate(R.layout.followup_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If layoutlinear is missing, the break happens before lvExp is looked up, so only that first
    // id is reported.
    missingId: {
      id = R.id.layoutlinear;
      LinearLayout layoutlinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutlinear == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ExpandableListView lvExp = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      return new FollowupLayoutBinding((RelativeLayout) rootView, layoutlinear, lvExp);
    }
    // id still holds whichever lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
