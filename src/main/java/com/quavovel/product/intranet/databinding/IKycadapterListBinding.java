/*
 * Holds typed references to the views of the i_kycadapter_list layout, whose root is a CardView.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each child
 * by id in a fixed order and builds the instance only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once by the private constructor, so an instance stays tied to the single view tree it was
 * bound from.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class IKycadapterListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it by casting the view it receives, so that view must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout IKycadapterRelativelayout;

  @NonNull
  public final TextView aName;

  @NonNull
  public final ImageView agentCheck;

  /**
   * Not looked up among the children: bind assigns the cast root itself here, so this field and
   * rootView refer to the same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView custCheck;

  @NonNull
  public final TextView phno;

  @NonNull
  public final RelativeLayout relAgencyId;

  @NonNull
  public final RelativeLayout relIcustlayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtPendingPresales;

  private IKycadapterListBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout IKycadapterRelativelayout, @NonNull TextView aName,
      @NonNull ImageView agentCheck, @NonNull CardView cardView, @NonNull ImageView custCheck,
      @NonNull TextView phno, @NonNull RelativeLayout relAgencyId,
      @NonNull RelativeLayout relIcustlayout, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView txtPendingPresales) {
    this.rootView = rootView;
    this.IKycadapterRelativelayout = IKycadapterRelativelayout;
    this.aName = aName;
    this.agentCheck = agentCheck;
    this.cardView = cardView;
    this.custCheck = custCheck;
    this.phno = phno;
    this.relAgencyId = relAgencyId;
    this.relIcustlayout = relIcustlayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtPendingPresales = txtPendingPresales;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // With the one-argument inflate, the caller still has to add this root to a container, because
    // nothing attaches it.
    return rootView;
  }

  @NonNull
  public static IKycadapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IKycadapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies layout params, and inflate
    // returns the layout's own root instead of the parent; when attaching is wanted, it is done by
    // hand below.
    View root = inflater.inflate(R.layout.i_kycadapter_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IKycadapterListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the error names the
      // earliest. For example, if both a_name and phno are missing, the message reports a_name.
      id = R.id.I_kycadapter_relativelayout;
      RelativeLayout IKycadapterRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (IKycadapterRelativelayout == null) {
        break missingId;
      }

      id = R.id.a_name;
      TextView aName = ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = R.id.agent_check;
      ImageView agentCheck = ViewBindings.findChildViewById(rootView, id);
      if (agentCheck == null) {
        break missingId;
      }

      // This step has no lookup and no break, so it cannot fail on a missing id. It throws
      // ClassCastException instead if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.cust_check;
      ImageView custCheck = ViewBindings.findChildViewById(rootView, id);
      if (custCheck == null) {
        break missingId;
      }

      id = R.id.phno;
      TextView phno = ViewBindings.findChildViewById(rootView, id);
      if (phno == null) {
        break missingId;
      }

      id = R.id.rel_agency_id;
      RelativeLayout relAgencyId = ViewBindings.findChildViewById(rootView, id);
      if (relAgencyId == null) {
        break missingId;
      }

      id = R.id.rel_icustlayout;
      RelativeLayout relIcustlayout = ViewBindings.findChildViewById(rootView, id);
      if (relIcustlayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_Pending_presales;
      TextView txtPendingPresales = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingPresales == null) {
        break missingId;
      }

      // Reached only after all ten child lookups have returned non-null views.
      return new IKycadapterListBinding((CardView) rootView, IKycadapterRelativelayout, aName,
          agentCheck, cardView, custCheck, phno, relAgencyId, relIcustlayout, textView3, textView4,
          txtPendingPresales);
    }
    // id still holds the value that failed, because each step assigns it just before its lookup.
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
