/*
 * Gives typed references to the views of layout R.layout.e_kycadapter_list, whose root must be a
 * CardView. Either inflate overload inflates the layout, optionally attaches it and calls bind.
 * bind looks up each child by id and stops with a NullPointerException naming the first missing
 * id; otherwise it passes all the views to the private constructor.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class EKycadapterListBinding {
  /**
   * The CardView root; the cardView field refers to this same object.
   */
  private final CardView rootView;

  public final RelativeLayout IKycadapterRelativelayout;

  public final TextView aName;

  public final ImageView agentCheck;

  /**
   * Not looked up by id: bind fills it with the root, so cardView and getRootCard return the same
   * object.
   */
  public final CardView cardView;

  public final ImageView custCheck;

  public final RelativeLayout layoutAccountApproval;

  public final TextView phno;

  public final TextView textView3;

  public final TextView textView4;

  private EKycadapterListBinding(CardView rootView,
      RelativeLayout IKycadapterRelativelayout, TextView aName,
      ImageView agentCheck, CardView cardView, ImageView custCheck,
      RelativeLayout layoutAccountApproval, TextView phno,
      TextView textView3, TextView textView4) {
    this.rootView = rootView;
    this.IKycadapterRelativelayout = IKycadapterRelativelayout;
    this.aName = aName;
    this.agentCheck = agentCheck;
    this.cardView = cardView;
    this.custCheck = custCheck;
    this.layoutAccountApproval = layoutAccountApproval;
    this.phno = phno;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public View getRoot() {
    return getRootCard();
  }

  public CardView getRootCard() {
    return rootView;
  }

  public static EKycadapterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException when attachToParent is true and parent is null.
   */
  public static EKycadapterListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent only supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.e_kycadapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EKycadapterListBinding bind(View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.I_kycadapter_relativelayout;
      RelativeLayout IKycadapterRelativelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (IKycadapterRelativelayout == null) {
        break missingId;
      }

      id = R.id.a_name;
      TextView aName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = R.id.agent_check;
      ImageView agentCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentCheck == null) {
        break missingId;
      }

      // The root is reused for cardView with no lookup or null check. A root that is not a
      // CardView throws ClassCastException here, before the remaining lookups run.
      CardView cardView = (CardView) rootView;

      id = R.id.cust_check;
      ImageView custCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (custCheck == null) {
        break missingId;
      }

      id = R.id.layout_accountApproval;
      RelativeLayout layoutAccountApproval = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountApproval == null) {
        break missingId;
      }

      id = R.id.phno;
      TextView phno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phno == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // cardView is passed twice, once as the root and once for the cardView field.
      return new EKycadapterListBinding(cardView, IKycadapterRelativelayout, aName,
          agentCheck, cardView, custCheck, layoutAccountApproval, phno, textView3, textView4);
    }
    // id still holds the last id tried (R.id.phno if that lookup failed) and is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
