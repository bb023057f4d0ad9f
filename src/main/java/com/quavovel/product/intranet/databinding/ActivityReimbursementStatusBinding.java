/*
 * Wraps the activity_reimbursement_status layout so callers get a button, an ExpandableListView,
 * two images, two MyTextView fields and two inner LinearLayouts as typed fields. Creation always
 * passes through bind, either directly or after one of the inflate overloads. bind resolves the
 * eight children in a fixed order and stops at the first one missing. The root must be a
 * LinearLayout. An instance exists only when every child was found.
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

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every view field is final and set only in the private constructor.
 */
public final class ActivityReimbursementStatusBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout2;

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
  public final MyTextView txtfromdate;

  @NonNull
  public final MyTextView txttodate;

  /**
   * Receives the views in the lookup order of bind. Swapping two arguments of the same type would
   * compile but bind the wrong view.
   */
  private ActivityReimbursementStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnsearch,
      @NonNull ExpandableListView cardList, @NonNull ImageView imgfdate,
      @NonNull ImageView imgtodate, @NonNull LinearLayout listlayout,
      @NonNull MyTextView txtfromdate, @NonNull MyTextView txttodate) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnsearch = btnsearch;
    this.cardList = cardList;
    this.imgfdate = imgfdate;
    this.imgtodate = imgtodate;
    this.listlayout = listlayout;
    this.txtfromdate = txtfromdate;
    this.txttodate = txttodate;
  }

  /**
   * Returns the root exactly as bind was given it, cast to LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityReimbursementStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_reimbursement_status, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The labeled block lets any failed lookup jump straight to the error path, with id still
      // naming the view that was not found.
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.btnsearch;
      Button btnsearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsearch == null) {
        break missingId;
      }

      id = R.id.cardList;
      // The cast assumes the view with ID cardList is an ExpandableListView; a different list
      // class would throw ClassCastException.
      ExpandableListView cardList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.imgfdate;
      ImageView imgfdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgfdate == null) {
        break missingId;
      }

      id = R.id.imgtodate;
      ImageView imgtodate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgtodate == null) {
        break missingId;
      }

      id = R.id.listlayout;
      LinearLayout listlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.txtfromdate;
      MyTextView txtfromdate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtfromdate == null) {
        break missingId;
      }

      id = R.id.txttodate;
      MyTextView txttodate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txttodate == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is some other
      // type.
      return new ActivityReimbursementStatusBinding((LinearLayout) rootView, LinearLayout2, btnsearch,
          cardList, imgfdate, imgtodate, listlayout, txtfromdate, txttodate);
    }
    // Because the checks run in order, only the first absent view is reported. If both image views
    // are missing, the message names imgfdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
