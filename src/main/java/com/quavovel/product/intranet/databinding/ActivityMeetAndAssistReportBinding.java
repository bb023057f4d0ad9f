/*
 * Binds the activity_meet_and_assist_report layout: a LinearLayout root plus eight required child
 * views, including two date text views with image views beside them, a search button and a
 * ListView inside a container. inflate builds the tree and passes its root to bind. bind checks
 * each ID in declaration order and constructs the holder only after all eight are found. Every
 * reference is public and final, so callers can wire listeners and adapters once after binding.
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

public final class ActivityMeetAndAssistReportBinding implements ViewBinding {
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
  public final MyTextView txtfromdate;

  @NonNull
  public final MyTextView txttodate;

  /**
   * Private, and called only from bind after every lookup has succeeded. The argument order must
   * match the call below, because the two MyTextView and two ImageView parameters could be swapped
   * without a compile error.
   */
  private ActivityMeetAndAssistReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnsearch, @NonNull ImageView imgfdate,
      @NonNull ImageView imgtodate, @NonNull LinearLayout listlayout,
      @NonNull ListView reportlistview, @NonNull MyTextView txtfromdate,
      @NonNull MyTextView txttodate) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnsearch = btnsearch;
    this.imgfdate = imgfdate;
    this.imgtodate = imgtodate;
    this.listlayout = listlayout;
    this.reportlistview = reportlistview;
    this.txtfromdate = txtfromdate;
    this.txttodate = txttodate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetAndAssistReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetAndAssistReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this layout's root, not parent. That root is what
    // bind and getRoot() work with.
    View root = inflater.inflate(R.layout.activity_meet_and_assist_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetAndAssistReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the ID of the first view not found.
    // For example, if txtfromdate is missing, the six earlier lookups succeeded, and txttodate is
    // never searched.
    missingId: {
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
      // The result is typed by this local variable. A view with this ID that is not a ListView
      // throws ClassCastException here.
      ListView reportlistview = ViewBindings.findChildViewById(rootView, id);
      if (reportlistview == null) {
        break missingId;
      }

      id = R.id.txtfromdate;
      MyTextView txtfromdate = ViewBindings.findChildViewById(rootView, id);
      if (txtfromdate == null) {
        break missingId;
      }

      id = R.id.txttodate;
      MyTextView txttodate = ViewBindings.findChildViewById(rootView, id);
      if (txttodate == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityMeetAndAssistReportBinding((LinearLayout) rootView, LinearLayout2,
          btnsearch, imgfdate, imgtodate, listlayout, reportlistview, txtfromdate, txttodate);
    }
    // Builds the error message from the resource name of whichever ID stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
