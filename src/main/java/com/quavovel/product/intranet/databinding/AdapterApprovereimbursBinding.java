/*
 * Binds a layout rooted in a RelativeLayout to an object with twelve final fields, one per
 * required child view, among them a card, an image, an image container and several text views. The
 * inflate overloads inflate the layout and hand the root to bind; bind can also wrap an already
 * inflated root. bind resolves the IDs in a fixed order, stops at the first that is missing and
 * throws a NullPointerException naming it, so a returned instance always has every field set.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class AdapterApprovereimbursBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; the constructor call in bind casts it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both action fields are typed TextView, so the layout must declare a TextView or a subclass for
   * these two IDs.
   */
  @NonNull
  public final TextView btnApprove;

  @NonNull
  public final TextView btnReject;

  /**
   * The card is bound like any other child; bind requires only that it lies below the root, not
   * that the other views sit inside it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView childProfileImg;

  @NonNull
  public final LinearLayout linearLayoutImage;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtProfileId;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileType;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtToDate;

  private AdapterApprovereimbursBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApprove, @NonNull TextView btnReject, @NonNull CardView cardView,
      @NonNull ImageView childProfileImg, @NonNull LinearLayout linearLayoutImage,
      @NonNull TextView txtAmount, @NonNull TextView txtFromDate, @NonNull TextView txtProfileId,
      @NonNull TextView txtProfileName, @NonNull TextView txtProfileType,
      @NonNull TextView txtRemark, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.cardView = cardView;
    this.childProfileImg = childProfileImg;
    this.linearLayoutImage = linearLayoutImage;
    this.txtAmount = txtAmount;
    this.txtFromDate = txtFromDate;
    this.txtProfileId = txtProfileId;
    this.txtProfileName = txtProfileName;
    this.txtProfileType = txtProfileType;
    this.txtRemark = txtRemark;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApprovereimbursBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not applied; the three-argument overload,
    // given the intended parent and false, keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApprovereimbursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater a source of layout params; addView below attaches the
    // root only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_approvereimburs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApprovereimbursBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups search only the root's descendants, child by child, and return the first match, so
      // a duplicated ID binds the copy under the earlier child.
      id = R.id.btn_approve;
      TextView btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.child_profile_img;
      ImageView childProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (childProfileImg == null) {
        break missingId;
      }

      id = R.id.linearLayout_Image;
      LinearLayout linearLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImage == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_from_date;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txt_profile_id;
      TextView txtProfileId = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileId == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_type;
      TextView txtProfileType = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileType == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_to_date;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // The cast runs after all twelve lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when every child was found.
      return new AdapterApprovereimbursBinding((RelativeLayout) rootView, btnApprove, btnReject,
          cardView, childProfileImg, linearLayoutImage, txtAmount, txtFromDate, txtProfileId,
          txtProfileName, txtProfileType, txtRemark, txtToDate);
    }
    // Trace: if btnApprove through txtProfileType are found but txtRemark is missing, id holds
    // txtRemark's ID, the exception names it in package:type/entry form, and txtToDate is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
