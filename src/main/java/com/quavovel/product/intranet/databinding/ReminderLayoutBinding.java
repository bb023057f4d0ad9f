/*
 * Binds the reminder_layout layout, a RelativeLayout root with a LinearLayout and an
 * ExpandableListView, into two final fields. Both inflate paths end in bind, which checks each id
 * in order and either builds the binding or throws naming the first absent view.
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

public final class ReminderLayoutBinding implements ViewBinding {
  /**
   * Its type matches the RelativeLayout cast in bind; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutlinear;

  @NonNull
  public final ExpandableListView lvExp;

  private ReminderLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when present, only supplies layout parameters. addView
    // below requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // layoutlinear is checked before lvExp, so if both are missing the message names
      // layoutlinear.
      id = R.id.layoutlinear;
      LinearLayout layoutlinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutlinear == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ExpandableListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      // If the root of reminder_layout is not a RelativeLayout, this cast throws
      // ClassCastException.
      return new ReminderLayoutBinding((RelativeLayout) rootView, layoutlinear, lvExp);
    }
    // Converts the failed id into its package:id/name resource name so the error shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
