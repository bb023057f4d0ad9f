/*
 * Gives typed access to a statuslist layout whose root is a CardView, exposing a header TextView,
 * a LinearLayout and four more TextViews found beneath it. An instance comes from inflate followed
 * by bind, or from bind alone on an existing tree. bind collects all six children before it checks
 * the root's type, so a missing child is reported by its ID even when the root is of the wrong
 * type.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class StatuslistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lblListHeader;

  /**
   * Looked up under the ID li_status; the field name drops the underscore and capitalises the next
   * letter, as the txt_cont_ fields below also do.
   */
  @NonNull
  public final LinearLayout liStatus;

  @NonNull
  public final TextView txtContTxtfinanceStatus;

  @NonNull
  public final TextView txtContTxtreimburseType;

  @NonNull
  public final TextView txtContTxtreporteeStatus;

  @NonNull
  public final TextView txtreqDate;

  private StatuslistBinding(@NonNull CardView rootView, @NonNull TextView lblListHeader,
      @NonNull LinearLayout liStatus, @NonNull TextView txtContTxtfinanceStatus,
      @NonNull TextView txtContTxtreimburseType, @NonNull TextView txtContTxtreporteeStatus,
      @NonNull TextView txtreqDate) {
    this.rootView = rootView;
    this.lblListHeader = lblListHeader;
    this.liStatus = liStatus;
    this.txtContTxtfinanceStatus = txtContTxtfinanceStatus;
    this.txtContTxtreimburseType = txtContTxtreimburseType;
    this.txtContTxtreporteeStatus = txtContTxtreporteeStatus;
    this.txtreqDate = txtreqDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatuslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply parent; the one-argument overload passes
   * null and false, so the view it returns is unattached.
   */
  @NonNull
  public static StatuslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statuslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No cast happens up front here; the CardView cast is deferred to construction, so a
   * non-CardView root with all six IDs present fails there with ClassCastException.
   */
  @NonNull
  public static StatuslistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.li_status;
      LinearLayout liStatus = ViewBindings.findChildViewById(rootView, id);
      if (liStatus == null) {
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

      // Every lookup has succeeded at this point, and the root cast here is the first and only
      // type check on rootView.
      return new StatuslistBinding((CardView) rootView, lblListHeader, liStatus,
          txtContTxtfinanceStatus, txtContTxtreimburseType, txtContTxtreporteeStatus, txtreqDate);
    }
    // id names the first of the six lookups that returned null; for example, it names li_status
    // when both li_status and txtreqDate are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
