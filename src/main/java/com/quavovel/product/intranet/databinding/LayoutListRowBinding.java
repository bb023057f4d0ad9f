/*
 * Binds the layout_list_row layout, a LinearLayout root with five MyTextView children. Either
 * inflate overload produces the view tree and hands it to bind. bind resolves the children by id
 * in declaration order and constructs the holder only when all five exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class LayoutListRowBinding implements ViewBinding {
  /**
   * Set by casting the bound view, so bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView airportname;

  @NonNull
  public final MyTextView txtassinedby;

  @NonNull
  public final MyTextView txtdateandtime;

  @NonNull
  public final MyTextView txtfromto;

  @NonNull
  public final MyTextView txtresponcebleperson;

  private LayoutListRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView airportname,
      @NonNull MyTextView txtassinedby, @NonNull MyTextView txtdateandtime,
      @NonNull MyTextView txtfromto, @NonNull MyTextView txtresponcebleperson) {
    this.rootView = rootView;
    this.airportname = airportname;
    this.txtassinedby = txtassinedby;
    this.txtdateandtime = txtdateandtime;
    this.txtfromto = txtfromto;
    this.txtresponcebleperson = txtresponcebleperson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.layout_list_row, parent, false);
    // A null parent combined with attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListRowBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order. With airportname and txtfromto both missing, the message names
      // airportname.
      id = R.id.airportname;
      // Assigning to MyTextView casts the result, so a different view class under this id throws
      // ClassCastException instead of reaching the missing-id error.
      MyTextView airportname = ViewBindings.findChildViewById(rootView, id);
      if (airportname == null) {
        break missingId;
      }

      id = R.id.txtassinedby;
      MyTextView txtassinedby = ViewBindings.findChildViewById(rootView, id);
      if (txtassinedby == null) {
        break missingId;
      }

      id = R.id.txtdateandtime;
      MyTextView txtdateandtime = ViewBindings.findChildViewById(rootView, id);
      if (txtdateandtime == null) {
        break missingId;
      }

      id = R.id.txtfromto;
      MyTextView txtfromto = ViewBindings.findChildViewById(rootView, id);
      if (txtfromto == null) {
        break missingId;
      }

      id = R.id.txtresponcebleperson;
      MyTextView txtresponcebleperson = ViewBindings.findChildViewById(rootView, id);
      if (txtresponcebleperson == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast here is where a
      // non-LinearLayout root fails.
      return new LayoutListRowBinding((LinearLayout) rootView, airportname, txtassinedby,
          txtdateandtime, txtfromto, txtresponcebleperson);
    }
    // id still holds the failing value, because each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
