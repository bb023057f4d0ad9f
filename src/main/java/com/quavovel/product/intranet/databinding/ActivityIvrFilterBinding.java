/*
 * Wraps the inflated activity_ivr_filter layout in an object whose public final fields hold its
 * ten required child views, so callers reach them without doing their own lookups. Callers start
 * from either inflate overload, which inflates the layout and hands the root to bind, or call bind
 * directly on a view they already have. bind looks up every required id in a fixed order. It
 * builds the binding only when all of them are found, and otherwise throws with the name of the
 * first missing id. The constructor is private and the fields are final, so bind is the only way
 * an instance is made and nothing changes after that.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIvrFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AutoCompleteTextView autocompSearch;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final Button btnInbound;

  @NonNull
  public final Button btnOutbound;

  @NonNull
  public final EditText etxEndDate;

  @NonNull
  public final EditText etxStartDate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtClearFilter;

  private ActivityIvrFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull AutoCompleteTextView autocompSearch,
      @NonNull Button btnApplyFilter, @NonNull Button btnInbound, @NonNull Button btnOutbound,
      @NonNull EditText etxEndDate, @NonNull EditText etxStartDate,
      @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtClearFilter) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.autocompSearch = autocompSearch;
    this.btnApplyFilter = btnApplyFilter;
    this.btnInbound = btnInbound;
    this.btnOutbound = btnOutbound;
    this.etxEndDate = etxEndDate;
    this.etxStartDate = etxStartDate;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.txtClearFilter = txtClearFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIvrFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // root's layout_ attributes from the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvrFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the layout's own
    // root is returned rather than parent, while a given parent still supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ivr_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvrFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so when both btn_inbound and toolbar are missing, the
      // message names btn_inbound because it is tried first.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.autocomp_search;
      AutoCompleteTextView autocompSearch = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autocompSearch == null) {
        break missingId;
      }

      id = R.id.btn_applyFilter;
      Button btnApplyFilter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btn_inbound;
      Button btnInbound = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInbound == null) {
        break missingId;
      }

      id = R.id.btn_outbound;
      Button btnOutbound = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOutbound == null) {
        break missingId;
      }

      id = R.id.etx_endDate;
      EditText etxEndDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEndDate == null) {
        break missingId;
      }

      id = R.id.etx_startDate;
      EditText etxStartDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxStartDate == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_clearFilter;
      TextView txtClearFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClearFilter == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityIvrFilterBinding((ConstraintLayout) rootView, appbarLayout, autocompSearch,
          btnApplyFilter, btnInbound, btnOutbound, etxEndDate, etxStartDate, linearLayout, toolbar,
          txtClearFilter);
    }
    // Turns the numeric id into its full "package:id/name" form, such as
    // "com.quavovel.product.intranet:id/btn_inbound", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, since a full pass returns above, so a partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
