/*
 * Inflates the activity_status_reimbursement layout and binds ten of its views to final fields
 * under a LinearLayout root, among them a NestedScrollView, an ExpandableListView and a
 * RecyclerView. Every path to an instance runs through bind. It fetches the views one by one in
 * the order the fields are declared and constructs the binding only after all ten are found. The
 * fields are public and final, so callers read the views directly and cannot swap them after
 * binding.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class ActivityStatusReimbursementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.LinearLayout2; it keeps the id's capitalised spelling, so it reads like a type
   * name although it is a field.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  /**
   * Bound from R.id.bottom_sheet; the field name is the id with the underscore removed and the
   * next letter capitalised.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button btnsearch;

  @NonNull
  public final ExpandableListView cardList;

  @NonNull
  public final ImageView imgfdate;

  @NonNull
  public final ImageView imgtodate;

  @NonNull
  public final LinearLayout listlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView txtfromdate;

  @NonNull
  public final MyTextView txttodate;

  /**
   * Argument order matches the field order and the order bind passes them in. Several arguments
   * share a type, so swapping imgfdate and imgtodate would still compile but would put each view
   * in the other's field.
   */
  private ActivityStatusReimbursementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull NestedScrollView bottomSheet,
      @NonNull Button btnsearch, @NonNull ExpandableListView cardList, @NonNull ImageView imgfdate,
      @NonNull ImageView imgtodate, @NonNull LinearLayout listlayout,
      @NonNull RecyclerView recyclerView, @NonNull MyTextView txtfromdate,
      @NonNull MyTextView txttodate) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.bottomSheet = bottomSheet;
    this.btnsearch = btnsearch;
    this.cardList = cardList;
    this.imgfdate = imgfdate;
    this.imgtodate = imgtodate;
    this.listlayout = listlayout;
    this.recyclerView = recyclerView;
    this.txtfromdate = txtfromdate;
    this.txttodate = txttodate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_status_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusReimbursementBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnsearch;
      Button btnsearch = ViewBindings.findChildViewById(rootView, id);
      if (btnsearch == null) {
        break missingId;
      }

      id = R.id.cardList;
      ExpandableListView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all ten lookups returned non-null; the root itself is cast to
      // LinearLayout and so must be one.
      return new ActivityStatusReimbursementBinding((LinearLayout) rootView, LinearLayout2,
          bottomSheet, btnsearch, cardList, imgfdate, imgtodate, listlayout, recyclerView,
          txtfromdate, txttodate);
    }
    // id holds the last id tried; for example, if only txttodate is absent, nine lookups succeed
    // and the message names txttodate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
