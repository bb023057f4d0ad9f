/*
 * Holds references to the views of the cashpayment_layout layout, whose root is a LinearLayout.
 * The two inflate overloads create the tree and pass its root to bind. bind finds the two buttons,
 * an inner LinearLayout and the two MyEditText inputs by ID, in that order, then calls the private
 * constructor. A missing child ends in a NullPointerException that names its ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import controles.MyEditText;

import androidx.viewbinding.ViewBindings;

public final class CashpaymentLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as MyEditText; bind casts the found view to that type, so the layout must use it under
   * this ID.
   */
  @NonNull
  public final MyEditText txtamount;

  @NonNull
  public final MyEditText txtmobileno;

  private CashpaymentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull Button getsign, @NonNull LinearLayout linearLayout, @NonNull MyEditText txtamount,
      @NonNull MyEditText txtmobileno) {
    this.rootView = rootView;
    this.clear = clear;
    this.getsign = getsign;
    this.linearLayout = linearLayout;
    this.txtamount = txtamount;
    this.txtmobileno = txtmobileno;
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
  public static CashpaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashpaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent with attach false so layout parameters come from it; the
    // root is added only if attachToParent is true.
    View root = inflater.inflate(R.layout.cashpayment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent ID in the order clear, getsign, linearLayout, txtamount, txtmobileno is
   * reported, because each miss breaks out at once.
   */
  @NonNull
  public static CashpaymentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtamount;
      // A view with this ID that is not a MyEditText fails here with a ClassCastException rather
      // than the missing-ID error.
      MyEditText txtamount = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.txtmobileno;
      MyEditText txtmobileno = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtmobileno == null) {
        break missingId;
      }

      return new CashpaymentLayoutBinding((LinearLayout) rootView, clear, getsign, linearLayout,
          txtamount, txtmobileno);
    }
    // For example, a missing txtamount yields "Missing required view with ID: " followed by the
    // package and :id/txtamount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
