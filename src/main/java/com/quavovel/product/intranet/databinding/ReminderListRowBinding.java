/*
 * Binds the reminder_list_row layout, a LinearLayout root with three TextViews for date, header
 * and time. Either inflate method or a direct bind call yields the binding. bind rejects a root
 * that lacks any of the three ids by throwing with the first missing name.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ReminderListRowBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type. This matches the cast bind applies to the row
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtheader;

  @NonNull
  public final TextView txttime;

  private ReminderListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtdate,
      @NonNull TextView txtheader, @NonNull TextView txttime) {
    this.rootView = rootView;
    this.txtdate = txtdate;
    this.txtheader = txtheader;
    this.txttime = txttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it carries no container layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent here gives the row that parent's layout parameters while attaching stays
    // off. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reminder_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderListRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The text views are checked in the order txtdate, txtheader, txttime. For example, with
      // txtheader and txttime both missing, txtheader is the one reported.
      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      id = R.id.txttime;
      TextView txttime = ViewBindings.findChildViewById(rootView, id);
      if (txttime == null) {
        break missingId;
      }

      // Throws ClassCastException if the row layout's root is not a LinearLayout.
      return new ReminderListRowBinding((LinearLayout) rootView, txtdate, txtheader, txttime);
    }
    // id holds the first lookup that failed. getResourceName gives its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
