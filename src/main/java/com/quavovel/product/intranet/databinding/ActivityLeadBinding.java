/*
 * Binds the activity_lead layout: a LinearLayout root holding a nested LinearLayout, a ListView
 * and three MyTextView views. bind looks up each of the five ids in order and constructs the
 * binding only if every one is found; otherwise it throws with the name of the first absent id.
 * Callers get the root from getRoot and reach the children through the public final fields.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listlayout;

  /**
   * Non-null whenever a binding exists, because bind throws rather than construct one without this
   * view.
   */
  @NonNull
  public final ListView reportlistview;

  @NonNull
  public final MyTextView txtdate;

  @NonNull
  public final MyTextView txttimein;

  @NonNull
  public final MyTextView txttimeout;

  private ActivityLeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listlayout,
      @NonNull ListView reportlistview, @NonNull MyTextView txtdate, @NonNull MyTextView txttimein,
      @NonNull MyTextView txttimeout) {
    this.rootView = rootView;
    this.listlayout = listlayout;
    this.reportlistview = reportlistview;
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
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only on request; requesting attachment with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listlayout;
      LinearLayout listlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.reportlistview;
      ListView reportlistview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (reportlistview == null) {
        break missingId;
      }

      id = R.id.txtdate;
      // The found view is cast to MyTextView, so the layout must declare that class or a subclass
      // under txtdate; a plain TextView there throws ClassCastException rather than taking the
      // missing-id path.
      MyTextView txtdate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txttimein;
      MyTextView txttimein = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txttimein == null) {
        break missingId;
      }

      id = R.id.txttimeout;
      MyTextView txttimeout = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txttimeout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, with a LinearLayout root required by the
      // cast.
      return new ActivityLeadBinding((LinearLayout) rootView, listlayout, reportlistview, txtdate,
          txttimein, txttimeout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
