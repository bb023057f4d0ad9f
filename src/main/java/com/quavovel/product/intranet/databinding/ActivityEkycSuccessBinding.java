/*
 * Binds the activity_ekyc_success layout: a LinearLayout root with one Button and five MyTextView
 * children. inflate creates the views and delegates to bind. bind checks all six ids before
 * building the instance, so a binding never holds a null field.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityEkycSuccessBinding {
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

  private ActivityEkycSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnback,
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned detached and the caller has to add it
   * to a view hierarchy.
   */
  @NonNull
  public static ActivityEkycSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which receives the root through addView after
   * bind's input has been inflated.
   */
  @NonNull
  public static ActivityEkycSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ekyc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches for btnback, then the five text views. id is set before each search, so an early
    // break reports the right name. For example, a missing txtheader leaves txtloginuser and
    // txtterminalid unsearched.
    missingId: {
      id = R.id.btnback;
      Button btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.txtagencyname;
      // The field types must match the view classes declared in the layout, or the assignment
      // throws ClassCastException.
      MyTextView txtagencyname = ViewBindings.findChildViewById(rootView, id);
      if (txtagencyname == null) {
        break missingId;
      }

      id = R.id.txtagentid;
      MyTextView txtagentid = ViewBindings.findChildViewById(rootView, id);
      if (txtagentid == null) {
        break missingId;
      }

      id = R.id.txtheader;
      MyTextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      id = R.id.txtloginuser;
      MyTextView txtloginuser = ViewBindings.findChildViewById(rootView, id);
      if (txtloginuser == null) {
        break missingId;
      }

      id = R.id.txtterminalid;
      MyTextView txtterminalid = ViewBindings.findChildViewById(rootView, id);
      if (txtterminalid == null) {
        break missingId;
      }

      // Built only after every lookup returned a view, which keeps the @NonNull fields true.
      return new ActivityEkycSuccessBinding((LinearLayout) rootView, btnback, txtagencyname,
          txtagentid, txtheader, txtloginuser, txtterminalid);
    }
    // The message carries the full resource name, package and entry, of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
