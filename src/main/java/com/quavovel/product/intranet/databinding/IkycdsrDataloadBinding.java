/*
 * Binds the ikycdsr_dataload layout: a RelativeLayout root with a LinearLayout, a ListView, a
 * nested RelativeLayout and an AutoCompleteTextView. inflate inflates the layout and delegates to
 * bind, which resolves the four children by id and fails fast on the first one absent. The
 * resulting object only carries references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class IkycdsrDataloadBinding implements ViewBinding {
  /**
   * Filled by casting the bound view, so bind requires a RelativeLayout root.
   */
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

  private IkycdsrDataloadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearPostalcode, @NonNull ListView listpostal,
      @NonNull RelativeLayout searchikyc, @NonNull AutoCompleteTextView txtsearch) {
    this.rootView = rootView;
    this.linearPostalcode = linearPostalcode;
    this.listpostal = listpostal;
    this.searchikyc = searchikyc;
    this.txtsearch = txtsearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkycdsrDataloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkycdsrDataloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.ikycdsr_dataload, parent, false);
    // With attachToParent true, a null parent throws at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkycdsrDataloadBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this order. If linearPostalcode and txtsearch are both missing,
      // the exception names linearPostalcode.
      id = R.id.linearPostalcode;
      LinearLayout linearPostalcode = ViewBindings.findChildViewById(rootView, id);
      if (linearPostalcode == null) {
        break missingId;
      }

      id = R.id.listpostal;
      ListView listpostal = ViewBindings.findChildViewById(rootView, id);
      if (listpostal == null) {
        break missingId;
      }

      id = R.id.searchikyc;
      RelativeLayout searchikyc = ViewBindings.findChildViewById(rootView, id);
      if (searchikyc == null) {
        break missingId;
      }

      id = R.id.txtsearch;
      AutoCompleteTextView txtsearch = ViewBindings.findChildViewById(rootView, id);
      if (txtsearch == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A non-RelativeLayout root throws
      // ClassCastException here.
      return new IkycdsrDataloadBinding((RelativeLayout) rootView, linearPostalcode, listpostal,
          searchikyc, txtsearch);
    }
    // Resolves the first failing id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
