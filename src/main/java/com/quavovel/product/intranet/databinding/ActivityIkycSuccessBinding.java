/*
 * Binds the activity_ikyc_success layout to a Button and five MyTextView fields under a
 * LinearLayout root. inflate produces the view tree and hands it to bind. bind finds each view by
 * ID and casts it, and only then builds the object through the private constructor. A missing view
 * raises a NullPointerException that names its ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityIkycSuccessBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind's cast means the layout's root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnback;

  @NonNull
  public final MyTextView txtagencyname;

  @NonNull
  public final MyTextView txtagentid;

  @NonNull
  public final MyTextView txtheader;

  @NonNull
  public final MyTextView txtloginuser;

  @NonNull
  public final MyTextView txtterminalid;

  /**
   * Private, so every instance comes from bind, with all six views already found.
   */
  private ActivityIkycSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnback,
      @NonNull MyTextView txtagencyname, @NonNull MyTextView txtagentid,
      @NonNull MyTextView txtheader, @NonNull MyTextView txtloginuser,
      @NonNull MyTextView txtterminalid) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.txtagencyname = txtagencyname;
    this.txtagentid = txtagentid;
    this.txtheader = txtheader;
    this.txtloginuser = txtloginuser;
    this.txtterminalid = txtterminalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIkycSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind gets the layout's own root. The root is added to
   * parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityIkycSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ikyc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIkycSuccessBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so it is still known after a break.
    int id;
    // Lookups run from btnback to txtterminalid. The first null breaks out of the block, skipping
    // the later lookups and the constructor call.
    missingId: {
      id = R.id.btnback;
      Button btnback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.txtagencyname;
      MyTextView txtagencyname = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtagencyname == null) {
        break missingId;
      }

      id = R.id.txtagentid;
      MyTextView txtagentid = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtagentid == null) {
        break missingId;
      }

      id = R.id.txtheader;
      MyTextView txtheader = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      id = R.id.txtloginuser;
      MyTextView txtloginuser = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtloginuser == null) {
        break missingId;
      }

      id = R.id.txtterminalid;
      MyTextView txtterminalid = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtterminalid == null) {
        break missingId;
      }

      // Reached only when all six views were found. Casting rootView throws ClassCastException if
      // it is not a LinearLayout.
      return new ActivityIkycSuccessBinding((LinearLayout) rootView, btnback, txtagencyname,
          txtagentid, txtheader, txtloginuser, txtterminalid);
    }
    // getResourceName turns the id into package:type/entry. For example, a missing txtheader
    // yields a name ending in id/txtheader in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
