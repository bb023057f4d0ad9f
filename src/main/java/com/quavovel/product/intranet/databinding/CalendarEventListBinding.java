/*
 * Holds references to the views of the calendar_event_list layout, whose root is a RelativeLayout.
 * The inflate overloads create the tree and pass the root to bind. bind resolves the six required
 * children by ID, one after another, and passes them to the private constructor. If one is absent,
 * bind throws a NullPointerException naming that ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class CalendarEventListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventCompany;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEventPersonTomeet;

  /**
   * Kept as a plain View, so whatever widget the layout places under R.id.view is accepted without
   * a cast.
   */
  @NonNull
  public final View view;

  private CalendarEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtDate,
      @NonNull TextView txtEventCompany, @NonNull TextView txtEventName,
      @NonNull TextView txtEventPersonTomeet, @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtDate = txtDate;
    this.txtEventCompany = txtEventCompany;
    this.txtEventName = txtEventName;
    this.txtEventPersonTomeet = txtEventPersonTomeet;
    this.view = view;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static CalendarEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build fitting layout parameters;
    // adding to the parent is left to the check that follows.
    View root = inflater.inflate(R.layout.calendar_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed, and the first child found missing stops the search, so later absent
   * IDs go unreported.
   */
  @NonNull
  public static CalendarEventListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with its ID still in id, so the code
    // after the block knows which child to name.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_eventCompany;
      TextView txtEventCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEventCompany == null) {
        break missingId;
      }

      id = R.id.txt_eventName;
      TextView txtEventName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_eventPersonTomeet;
      TextView txtEventPersonTomeet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEventPersonTomeet == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails with a
      // ClassCastException after every child was found.
      return new CalendarEventListBinding((RelativeLayout) rootView, linearLayout, txtDate,
          txtEventCompany, txtEventName, txtEventPersonTomeet, view);
    }
    // The resource name has the package:id/entry form; a missing txt_date gives a message ending
    // in :id/txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
