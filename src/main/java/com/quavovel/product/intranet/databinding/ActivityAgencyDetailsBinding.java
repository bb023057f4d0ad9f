/*
 * Wraps one inflated agency-details layout and exposes its eleven child views as final fields, so
 * callers can reach them without doing their own lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up every child by id in a fixed order and builds the
 * instance only when all of them are found. Otherwise it throws an exception naming the first id
 * that was missing. The fields are set once in the private constructor, so an instance always
 * refers to a single view tree.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAgencyDetailsBinding {
  /**
   * The root is typed as LinearLayout because bind casts the view it receives to that type.
   */
  private final LinearLayout rootView;

  public final Button btnpayment;

  public final LinearLayout collectionLayout;

  public final TextView devider;

  public final LinearLayout hederpayment;

  public final ImageView imgcall;

  public final LinearLayout tranguctionLayout;

  public final MyTextView txtagencyid;

  public final MyTextView txtagencyname;

  public final MyTextView txtcontactno;

  public final MyTextView txtstaffname;

  public final MyTextView txttotalAmount;

  /**
   * This constructor is private, so instances come only from bind after every lookup has
   * succeeded; none of its arguments can be null.
   */
  private ActivityAgencyDetailsBinding(LinearLayout rootView, Button btnpayment,
      LinearLayout collectionLayout, TextView devider,
      LinearLayout hederpayment, ImageView imgcall,
      LinearLayout tranguctionLayout, MyTextView txtagencyid,
      MyTextView txtagencyname, MyTextView txtcontactno,
      MyTextView txtstaffname, MyTextView txttotalAmount) {
    this.rootView = rootView;
    this.btnpayment = btnpayment;
    this.collectionLayout = collectionLayout;
    this.devider = devider;
    this.hederpayment = hederpayment;
    this.imgcall = imgcall;
    this.tranguctionLayout = tranguctionLayout;
    this.txtagencyid = txtagencyid;
    this.txtagencyname = txtagencyname;
    this.txtcontactno = txtcontactno;
    this.txtstaffname = txtstaffname;
    this.txttotalAmount = txttotalAmount;
  }

  /**
   * Returns the same view that was passed to bind, which is the top of the inflated tree.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  public static ActivityAgencyDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAgencyDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the call returns the layout root itself rather than the
    // parent; a parent, when given, only supplies layout params, and the add is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_agency_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAgencyDetailsBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // In this labeled block, each failed lookup breaks out to the throw below, while success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btnpayment;
      // The cast assumes the layout declares this id as a Button; any other widget type fails with
      // ClassCastException rather than with the missing-view message.
      Button btnpayment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnpayment == null) {
        break missingId;
      }

      id = R.id.collection_Layout;
      LinearLayout collectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.devider;
      TextView devider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.hederpayment;
      LinearLayout hederpayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hederpayment == null) {
        break missingId;
      }

      id = R.id.imgcall;
      ImageView imgcall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgcall == null) {
        break missingId;
      }

      id = R.id.tranguction_Layout;
      LinearLayout tranguctionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tranguctionLayout == null) {
        break missingId;
      }

      id = R.id.txtagencyid;
      MyTextView txtagencyid = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtagencyid == null) {
        break missingId;
      }

      id = R.id.txtagencyname;
      MyTextView txtagencyname = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtagencyname == null) {
        break missingId;
      }

      id = R.id.txtcontactno;
      MyTextView txtcontactno = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactno == null) {
        break missingId;
      }

      id = R.id.txtstaffname;
      MyTextView txtstaffname = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtstaffname == null) {
        break missingId;
      }

      id = R.id.txttotalAmount;
      MyTextView txttotalAmount = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txttotalAmount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityAgencyDetailsBinding((LinearLayout) rootView, btnpayment, collectionLayout,
          devider, hederpayment, imgcall, tranguctionLayout, txtagencyid, txtagencyname,
          txtcontactno, txtstaffname, txttotalAmount);
    }
    // id still holds the id of the lookup that failed; for example, if btnpayment is found but
    // collection_Layout is not, the message carries the full resource name of collection_Layout
    // and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
