/*
 * Gives typed access to the views of the adapter_kycsales_row layout: a CardView root holding a
 * LinearLayout and two TextViews. Both inflate overloads feed the new tree into bind. bind looks
 * up each child by id in a fixed order and throws on the first one absent, so an instance exists
 * only when all three views are found.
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

public final class AdapterKycsalesRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtAgencyName;

  @NonNull
  public final TextView txtContactNumber;

  private AdapterKycsalesRowBinding(@NonNull CardView rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtAgencyName, @NonNull TextView txtContactNumber) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtAgencyName = txtAgencyName;
    this.txtContactNumber = txtContactNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKycsalesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKycsalesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching is done by
    // hand below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_kycsales_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKycsalesRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_agencyName;
      TextView txtAgencyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAgencyName == null) {
        break missingId;
      }

      id = R.id.txt_contactNumber;
      TextView txtContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a CardView passes every lookup and then fails
      // here with ClassCastException.
      return new AdapterKycsalesRowBinding((CardView) rootView, linearLayout, txtAgencyName,
          txtContactNumber);
    }
    // Reached only by a break, so id still holds the missing view's id, which getResourceName
    // expands into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
