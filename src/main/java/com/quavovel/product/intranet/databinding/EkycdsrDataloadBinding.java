/*
 * Gives typed access to the views of the ekycdsr_dataload layout: a LinearLayout, a ListView, a
 * RelativeLayout and an AutoCompleteTextView. Both inflate overloads inflate
 * R.layout.ekycdsr_dataload and pass it to bind, which looks up the four children in order. It
 * builds the instance only if none is missing, and otherwise throws naming the first absent id.
 * The root is cast to RelativeLayout, so the layout's top element must be one.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class EkycdsrDataloadBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearPostalcode;

  @NonNull
  public final ListView listpostal;

  @NonNull
  public final RelativeLayout searchikyc;

  @NonNull
  public final AutoCompleteTextView txtsearch;

  private EkycdsrDataloadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearPostalcode, @NonNull ListView listpostal,
      @NonNull RelativeLayout searchikyc, @NonNull AutoCompleteTextView txtsearch) {
    this.rootView = rootView;
    this.linearPostalcode = linearPostalcode;
    this.listpostal = listpostal;
    this.searchikyc = searchikyc;
    this.txtsearch = txtsearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EkycdsrDataloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EkycdsrDataloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, is returned and bound;
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.ekycdsr_dataload, parent, false);
    if (attachToParent) {
      // Manual attach; this throws NullPointerException if attachToParent is true but parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EkycdsrDataloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this label leaves id set to the view that was not found, which the code
    // after the block reports.
    missingId: {
      id = R.id.linearPostalcode;
      LinearLayout linearPostalcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearPostalcode == null) {
        break missingId;
      }

      id = R.id.listpostal;
      ListView listpostal = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listpostal == null) {
        break missingId;
      }

      id = R.id.searchikyc;
      RelativeLayout searchikyc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchikyc == null) {
        break missingId;
      }

      id = R.id.txtsearch;
      AutoCompleteTextView txtsearch = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtsearch == null) {
        break missingId;
      }

      // All four children were found, so the binding is built in one step.
      return new EkycdsrDataloadBinding((RelativeLayout) rootView, linearPostalcode, listpostal,
          searchikyc, txtsearch);
    }
    // The resource name replaces the raw integer id in the error message, making a mismatch
    // between layout and binding easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
