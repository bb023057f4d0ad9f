/*
 * Gives typed access to the attendance_report_layout screen: a LinearLayout root whose eleven
 * required children include two LinearLayouts, a Button, two ImageViews, a ListView and five
 * MyTextView fields. inflate builds the tree and passes it to bind. bind looks each child up by id
 * in a fixed order, then builds the binding through the private constructor. The first absent id
 * aborts with a NullPointerException naming it, so no binding is returned with a missing view.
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

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class AttendanceReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its id, R.id.LinearLayout2, and is a child found by
   * bind, not the root.
   */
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
   * Private, so only bind creates instances, after checking every argument for null.
   */
  private AttendanceReportLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AttendanceReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, and a true value with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.attendance_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceReportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor call and falls through to the error code with
    // id still set to that lookup's id.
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
      // imgfdate and imgtodate are looked up as ImageView; a view of another class under either id
      // fails the cast with ClassCastException.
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
      // reportlistview is found before the MyTextView fields, so it is reported first when it and
      // any of them are absent.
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

      // Arguments are positional and five share the MyTextView type, so their order has to follow
      // the constructor's parameters.
      return new AttendanceReportLayoutBinding((LinearLayout) rootView, LinearLayout2, btnsearch,
          imgfdate, imgtodate, listlayout, reportlistview, txtdate, txtfromdate, txttimein,
          txttimeout, txttodate);
    }
    // getResourceName gives the full package-qualified resource name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
