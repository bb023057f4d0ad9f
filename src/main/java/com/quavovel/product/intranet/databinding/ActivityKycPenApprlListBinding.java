/*
 * Binds the activity_kyc_pen_apprl_list layout: a RelativeLayout root with two Buttons and a
 * LinearLayout, all required. inflate hands the new root to bind, which looks up the three ids in
 * order and either builds the binding or throws naming the first one it could not find.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityKycPenApprlListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSalesCoordinat;

  @NonNull
  public final Button btnSalesPerson;

  /**
   * Looked up by R.id.linearLayout, not by the R.id.linear_layout that ActivityIvrFilterBinding
   * uses for its field of the same name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private ActivityKycPenApprlListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSalesCoordinat, @NonNull Button btnSalesPerson,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnSalesCoordinat = btnSalesCoordinat;
    this.btnSalesPerson = btnSalesPerson;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycPenApprlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycPenApprlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached unless attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_kyc_pen_apprl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycPenApprlListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // When both buttons are missing, the message names btn_salesCoordinat, since it is checked
      // first.
      id = R.id.btn_salesCoordinat;
      Button btnSalesCoordinat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSalesCoordinat == null) {
        break missingId;
      }

      id = R.id.btn_salesPerson;
      Button btnSalesPerson = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSalesPerson == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // All three views were found; the root cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new ActivityKycPenApprlListBinding((RelativeLayout) rootView, btnSalesCoordinat,
          btnSalesPerson, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
