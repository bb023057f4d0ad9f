/*
 * Holds direct references to the views of the be_kycadapter_list layout, whose root is a CardView.
 * The inflate overloads turn the layout into a view tree and pass its root to bind. bind looks up
 * every required child by ID and builds the holder through the private constructor. After that,
 * the instance only hands out the stored references.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class BeKycadapterListBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ICustid;

  @NonNull
  public final RelativeLayout IKycadapterRelativelayout;

  @NonNull
  public final TextView aName;

  /**
   * Not a separate child: bind fills this with the root itself cast to CardView, so it is the same
   * object that getRoot_2 returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView phno;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView username;

  private BeKycadapterListBinding(@NonNull CardView rootView, @NonNull TextView ICustid,
      @NonNull RelativeLayout IKycadapterRelativelayout, @NonNull TextView aName,
      @NonNull CardView cardView, @NonNull TextView phno, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView username) {
    this.rootView = rootView;
    this.ICustid = ICustid;
    this.IKycadapterRelativelayout = IKycadapterRelativelayout;
    this.aName = aName;
    this.cardView = cardView;
    this.phno = phno;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.username = username;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Typed accessor for the root; getRoot returns this same object widened to View.
   */
  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BeKycadapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout parameters
   * from that parent without being added; the root is then added by hand only when attachToParent
   * is true.
   */
  @NonNull
  public static BeKycadapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.be_kycadapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and the first one not found ends the search, so only
   * that ID is reported even if several are absent.
   */
  @NonNull
  public static BeKycadapterListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and breaks out of this block, skipping the return and
    // reaching the error path below.
    missingId: {
      id = R.id.I_custid;
      TextView ICustid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ICustid == null) {
        break missingId;
      }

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

      // There is no lookup here because the card is the root; a root that is not a CardView fails
      // with a ClassCastException instead of the missing-ID error.
      CardView cardView = (CardView) rootView;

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

      id = R.id.username;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new BeKycadapterListBinding((CardView) rootView, ICustid, IKycadapterRelativelayout,
          aName, cardView, phno, textView3, textView4, username);
    }
    // getResourceName gives the package:type/entry form, so a missing a_name yields a message
    // ending in :id/a_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
