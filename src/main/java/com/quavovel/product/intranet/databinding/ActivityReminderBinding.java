/*
 * Gives typed access to the LinearLayout and ExpandableListView of the activity_reminder layout,
 * under a RelativeLayout root. Both inflate overloads end in bind. bind finds the two children in
 * order, builds the holder, and throws naming the first absent ID.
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

public final class ActivityReminderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutlinear;

  @NonNull
  public final ExpandableListView lvExp;

  private ActivityReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutlinear, @NonNull ExpandableListView lvExp) {
    this.rootView = rootView;
    this.layoutlinear = layoutlinear;
    this.lvExp = lvExp;
  }

  /**
   * Returns the root bind received, typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so its own root is what bind receives.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    // A null parent with attachToParent true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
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

      // The root must be a RelativeLayout; another type throws ClassCastException.
      return new ActivityReminderBinding((RelativeLayout) rootView, layoutlinear, lvExp);
    }
    // If only lvExp is missing, the layoutlinear check passes, id is left as R.id.lvExp, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
