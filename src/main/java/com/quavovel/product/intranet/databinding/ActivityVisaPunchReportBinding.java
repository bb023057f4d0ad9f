/*
 * Collects the eleven required child views of a layout rooted in a LinearLayout into final fields
 * on one object. The inflate overloads inflate the layout and hand the root to bind; bind may also
 * be given a root inflated elsewhere. bind resolves every ID in declaration order, stopping at the
 * first null result and turning it into a NullPointerException with the resource name; only when
 * all succeed is the private constructor called, so each field on a returned instance is non-null.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class ActivityVisaPunchReportBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final Button btnsearch;

  @NonNull
  public final ImageView imgfdate;

  @NonNull
  public final ImageView imgtodate;

  @NonNull
  public final LinearLayout listlayout;

  @NonNull
  public final ListView reportlistview;

  @NonNull
  public final MyTextView txtdate;

  @NonNull
  public final MyTextView txtfromdate;

  @NonNull
  public final MyTextView txttimein;

  @NonNull
  public final MyTextView txttimeout;

  @NonNull
  public final MyTextView txttodate;

  private ActivityVisaPunchReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnsearch, @NonNull ImageView imgfdate,
      @NonNull ImageView imgtodate, @NonNull LinearLayout listlayout,
      @NonNull ListView reportlistview, @NonNull MyTextView txtdate, @NonNull MyTextView txtfromdate,
      @NonNull MyTextView txttimein, @NonNull MyTextView txttimeout,
      @NonNull MyTextView txttodate) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnsearch = btnsearch;
    this.imgfdate = imgfdate;
    this.imgtodate = imgtodate;
    this.listlayout = listlayout;
    this.reportlistview = reportlistview;
    this.txtdate = txtdate;
    this.txtfromdate = txtfromdate;
    this.txttimein = txttimein;
    this.txttimeout = txttimeout;
    this.txttodate = txttodate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaPunchReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaPunchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here; attaching is left to the
    // explicit addView so that bind always receives the bare root, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_visa_punch_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaPunchReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups go child by child under the root; when two descendants share an ID, the one under
      // the earlier child wins.
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.btnsearch;
      Button btnsearch = ViewBindings.findChildViewById(rootView, id);
      if (btnsearch == null) {
        break missingId;
      }

      id = R.id.imgfdate;
      ImageView imgfdate = ViewBindings.findChildViewById(rootView, id);
      if (imgfdate == null) {
        break missingId;
      }

      id = R.id.imgtodate;
      ImageView imgtodate = ViewBindings.findChildViewById(rootView, id);
      if (imgtodate == null) {
        break missingId;
      }

      id = R.id.listlayout;
      LinearLayout listlayout = ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.reportlistview;
      ListView reportlistview = ViewBindings.findChildViewById(rootView, id);
      if (reportlistview == null) {
        break missingId;
      }

      id = R.id.txtdate;
      MyTextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtfromdate;
      MyTextView txtfromdate = ViewBindings.findChildViewById(rootView, id);
      if (txtfromdate == null) {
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

      id = R.id.txttodate;
      MyTextView txttodate = ViewBindings.findChildViewById(rootView, id);
      if (txttodate == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as a ClassCastException only when
      // every child was found.
      return new ActivityVisaPunchReportBinding((LinearLayout) rootView, LinearLayout2, btnsearch,
          imgfdate, imgtodate, listlayout, reportlistview, txtdate, txtfromdate, txttimein,
          txttimeout, txttodate);
    }
    // Trace: if LinearLayout2 through txtdate are present but txtfromdate is missing, id holds
    // txtfromdate's ID, the exception names it, and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
