/*
 * Holds references to the views of the chequepymet_layout layout, whose root is a LinearLayout.
 * The inflate overloads create the tree and pass its root to bind. bind finds ten required
 * children by ID in a fixed order, casting each to its widget type, and then calls the private
 * constructor. The first child not found ends binding with a NullPointerException naming its ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ChequepymetLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  @NonNull
  public final ImageView imgdate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spbankname;

  @NonNull
  public final MyEditText txtamount;

  @NonNull
  public final MyEditText txtbranch;

  @NonNull
  public final MyEditText txtchequeno;

  /**
   * Unlike the other text inputs, this one is a MyTextView, and bind casts to that type, so
   * changing the widget in the layout without changing it here ends in a ClassCastException.
   */
  @NonNull
  public final MyTextView txtdob;

  @NonNull
  public final MyEditText txtmobileno;

  /**
   * Four parameters are MyEditText and two are Button, so swapped arguments would compile yet bind
   * the wrong views; the order here and in bind's call must agree.
   */
  private ChequepymetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull Button getsign, @NonNull ImageView imgdate, @NonNull LinearLayout linearLayout,
      @NonNull Spinner spbankname, @NonNull MyEditText txtamount, @NonNull MyEditText txtbranch,
      @NonNull MyEditText txtchequeno, @NonNull MyTextView txtdob, @NonNull MyEditText txtmobileno) {
    this.rootView = rootView;
    this.clear = clear;
    this.getsign = getsign;
    this.imgdate = imgdate;
    this.linearLayout = linearLayout;
    this.spbankname = spbankname;
    this.txtamount = txtamount;
    this.txtbranch = txtbranch;
    this.txtchequeno = txtchequeno;
    this.txtdob = txtdob;
    this.txtmobileno = txtmobileno;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ChequepymetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChequepymetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only uses the parent for layout parameters, and the check
    // below performs any add.
    View root = inflater.inflate(R.layout.chequepymet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is clear, getsign, imgdate, linearLayout, spbankname, txtamount, txtbranch,
   * txtchequeno, txtdob, txtmobileno, and only the first one missing is reported.
   */
  @NonNull
  public static ChequepymetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.imgdate;
      ImageView imgdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgdate == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spbankname;
      // The view under this ID must be a Spinner or the cast fails before the null check runs.
      Spinner spbankname = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spbankname == null) {
        break missingId;
      }

      id = R.id.txtamount;
      MyEditText txtamount = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.txtbranch;
      MyEditText txtbranch = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtbranch == null) {
        break missingId;
      }

      id = R.id.txtchequeno;
      MyEditText txtchequeno = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtchequeno == null) {
        break missingId;
      }

      id = R.id.txtdob;
      MyTextView txtdob = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtdob == null) {
        break missingId;
      }

      id = R.id.txtmobileno;
      MyEditText txtmobileno = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtmobileno == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root fails only after every child lookup
      // succeeded.
      return new ChequepymetLayoutBinding((LinearLayout) rootView, clear, getsign, imgdate,
          linearLayout, spbankname, txtamount, txtbranch, txtchequeno, txtdob, txtmobileno);
    }
    // For example, a missing txtchequeno gives a message ending in the package followed by
    // :id/txtchequeno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
