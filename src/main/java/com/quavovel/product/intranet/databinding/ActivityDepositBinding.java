/*
 * Binds the views of the activity_deposit layout: two buttons, two MyEditText fields, a
 * MyTextView, an ImageView and an inner LinearLayout, all under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind finds each of the seven children by id before the
 * private constructor stores them. A missing child aborts with an exception naming its id.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDepositBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final MyEditText editText1;

  @NonNull
  public final Button getsign;

  @NonNull
  public final ImageView imgdate;

  /**
   * A child container with id linearLayout, distinct from the root view even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyEditText txtamount;

  @NonNull
  public final MyTextView txtdob;

  private ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull MyEditText editText1, @NonNull Button getsign, @NonNull ImageView imgdate,
      @NonNull LinearLayout linearLayout, @NonNull MyEditText txtamount,
      @NonNull MyTextView txtdob) {
    this.rootView = rootView;
    this.clear = clear;
    this.editText1 = editText1;
    this.getsign = getsign;
    this.imgdate = imgdate;
    this.linearLayout = linearLayout;
    this.txtamount = txtamount;
    this.txtdob = txtdob;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies layout parameters during inflation. Adding the root to it
   * happens afterwards and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the first absent view. If
    // editText1 is missing, getsign, txtamount and the later views are never searched.
    missingId: {
      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.editText1;
      // The lookup depends on the layout declaring this exact class; a view under this id that is
      // not a MyEditText throws ClassCastException here.
      MyEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.imgdate;
      ImageView imgdate = ViewBindings.findChildViewById(rootView, id);
      if (imgdate == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtamount;
      MyEditText txtamount = ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.txtdob;
      MyTextView txtdob = ViewBindings.findChildViewById(rootView, id);
      if (txtdob == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityDepositBinding((LinearLayout) rootView, clear, editText1, getsign, imgdate,
          linearLayout, txtamount, txtdob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
