/*
 * Holds references to the eleven required views of the cboy_attendancereport_layout layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and hand its root to bind. bind
 * resolves each child by ID in a fixed order and casts it to its widget type. It then passes all
 * of them, with the root, to the private constructor. An absent child stops the process with a
 * NullPointerException naming the first ID not found.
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

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class CboyAttendancereportLayoutBinding {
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

  /**
   * Several parameters share a type, such as the five MyTextView fields, so swapping arguments
   * here would compile and silently bind the wrong views; the order must match the call in bind.
   */
  private CboyAttendancereportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnsearch, @NonNull ImageView imgfdate,
      @NonNull ImageView imgtodate, @NonNull LinearLayout listlayout, @NonNull ListView reportlistview,
      @NonNull MyTextView txtdate, @NonNull MyTextView txtfromdate, @NonNull MyTextView txttimein,
      @NonNull MyTextView txttimeout, @NonNull MyTextView txttodate) {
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

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static CboyAttendancereportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CboyAttendancereportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attach false so layout parameters are generated from it;
    // attaching happens only below when attachToParent is true.
    View root = inflater.inflate(R.layout.cboy_attendancereport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order from LinearLayout2 to txttodate. If both imgfdate and
   * txttodate were missing, only imgfdate would be reported, because it is checked first.
   */
  @NonNull
  public static CboyAttendancereportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with the offending ID left in id, bypassing the
    // constructor call.
    missingId: {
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

      id = R.id.reportlistview;
      // This must be a ListView in the layout; another widget under this ID fails with a
      // ClassCastException here.
      ListView reportlistview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (reportlistview == null) {
        break missingId;
      }

      id = R.id.txtdate;
      MyTextView txtdate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtfromdate;
      MyTextView txtfromdate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtfromdate == null) {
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

      id = R.id.txttodate;
      MyTextView txttodate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txttodate == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type surfaces
      // as a ClassCastException.
      return new CboyAttendancereportLayoutBinding((LinearLayout) rootView, LinearLayout2, btnsearch,
          imgfdate, imgtodate, listlayout, reportlistview, txtdate, txtfromdate, txttimein,
          txttimeout, txttodate);
    }
    // The name comes back as package:id/entry, so a missing btnsearch produces a message ending in
    // :id/btnsearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
