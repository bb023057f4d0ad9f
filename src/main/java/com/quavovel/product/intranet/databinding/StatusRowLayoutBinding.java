/*
 * Holds typed references into a status_row_layout view tree: a CardView root plus seven TextView
 * children. inflate builds the tree and calls bind. bind looks up each child by ID in a fixed
 * order and either returns a fully populated binding or throws on the first ID it cannot find.
 * Callers then set text on the returned instance's fields, and instances share no state with each
 * other.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class StatusRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed as a public field under the CardView type.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtApproveAmt;

  @NonNull
  public final TextView txtfinanceStatus;

  @NonNull
  public final TextView txtreimburseType;

  @NonNull
  public final TextView txtreporteeStatus;

  @NonNull
  public final TextView txtreqAmt;

  @NonNull
  public final TextView txtreqDate;

  @NonNull
  public final TextView txtreqNum;

  private StatusRowLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView txtApproveAmt, @NonNull TextView txtfinanceStatus,
      @NonNull TextView txtreimburseType, @NonNull TextView txtreporteeStatus,
      @NonNull TextView txtreqAmt, @NonNull TextView txtreqDate, @NonNull TextView txtreqNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtApproveAmt = txtApproveAmt;
    this.txtfinanceStatus = txtfinanceStatus;
    this.txtreimburseType = txtreimburseType;
    this.txtreporteeStatus = txtreporteeStatus;
    this.txtreqAmt = txtreqAmt;
    this.txtreqDate = txtreqDate;
    this.txtreqNum = txtreqNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the optional addView that follows requires parent to be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static StatusRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView first, so a wrong root type throws ClassCastException before any
   * ID is checked. After that, lookups run in declaration order and the first null result decides
   * which ID the exception names; for example, if txtreqAmt and txtreqNum are both absent, the
   * message names txtreqAmt.
   */
  @NonNull
  public static StatusRowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.txtApproveAmt;
      TextView txtApproveAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtApproveAmt == null) {
        break missingId;
      }

      id = R.id.txtfinanceStatus;
      TextView txtfinanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtfinanceStatus == null) {
        break missingId;
      }

      id = R.id.txtreimburseType;
      TextView txtreimburseType = ViewBindings.findChildViewById(rootView, id);
      if (txtreimburseType == null) {
        break missingId;
      }

      id = R.id.txtreporteeStatus;
      TextView txtreporteeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtreporteeStatus == null) {
        break missingId;
      }

      id = R.id.txtreqAmt;
      TextView txtreqAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtreqAmt == null) {
        break missingId;
      }

      id = R.id.txtreqDate;
      TextView txtreqDate = ViewBindings.findChildViewById(rootView, id);
      if (txtreqDate == null) {
        break missingId;
      }

      id = R.id.txtreqNum;
      TextView txtreqNum = ViewBindings.findChildViewById(rootView, id);
      if (txtreqNum == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view, so every field of the new binding is
      // non-null.
      return new StatusRowLayoutBinding((CardView) rootView, cardView, txtApproveAmt,
          txtfinanceStatus, txtreimburseType, txtreporteeStatus, txtreqAmt, txtreqDate, txtreqNum);
    }
    // Falls through to here only after a break, with id still holding the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
