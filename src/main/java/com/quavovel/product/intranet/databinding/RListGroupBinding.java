/*
 * Binds the r_list_group layout: a LinearLayout root holding five TextViews. The inflate overloads
 * create the layout, optionally add it to a parent, and pass the root to bind. bind finds the five
 * TextViews in a fixed order and throws on the first absent id. Otherwise it wraps them in an
 * instance whose fields stay fixed for the life of the view tree.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RListGroupBinding {
  /**
   * The bound root, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final TextView txtContTxtfinanceStatus;

  @NonNull
  public final TextView txtContTxtreimburseType;

  @NonNull
  public final TextView txtContTxtreporteeStatus;

  @NonNull
  public final TextView txtreqDate;

  /**
   * Private, so every instance passes through bind's full set of lookups. All parameters are
   * TextView, so swapping two arguments in the call below would still compile but would bind the
   * wrong views.
   */
  private RListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView lblListHeader,
      @NonNull TextView txtContTxtfinanceStatus, @NonNull TextView txtContTxtreimburseType,
      @NonNull TextView txtContTxtreporteeStatus, @NonNull TextView txtreqDate) {
    this.rootView = rootView;
    this.lblListHeader = lblListHeader;
    this.txtContTxtfinanceStatus = txtContTxtfinanceStatus;
    this.txtContTxtreimburseType = txtContTxtreimburseType;
    this.txtContTxtreporteeStatus = txtContTxtreporteeStatus;
    this.txtreqDate = txtreqDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root. The parent only supplies layout
    // params unless the next step attaches it.
    View root = inflater.inflate(R.layout.r_list_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. With attachToParent true and parent null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RListGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and leaves id on the lookup that failed.
    missingId: {
      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.txt_cont_txtfinanceStatus;
      TextView txtContTxtfinanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtContTxtfinanceStatus == null) {
        break missingId;
      }

      id = R.id.txt_cont_txtreimburseType;
      TextView txtContTxtreimburseType = ViewBindings.findChildViewById(rootView, id);
      if (txtContTxtreimburseType == null) {
        break missingId;
      }

      id = R.id.txt_cont_txtreporteeStatus;
      TextView txtContTxtreporteeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtContTxtreporteeStatus == null) {
        break missingId;
      }

      id = R.id.txtreqDate;
      TextView txtreqDate = ViewBindings.findChildViewById(rootView, id);
      if (txtreqDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new RListGroupBinding((LinearLayout) rootView, lblListHeader, txtContTxtfinanceStatus,
          txtContTxtreimburseType, txtContTxtreporteeStatus, txtreqDate);
    }
    // Only the first missing id is reported. If lblListHeader and txtreqDate are both absent, the
    // exception names only lblListHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
