/*
 * Binds the activity_main layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which looks up five child views by ID and stores them, with the root, in an
 * immutable holder. Callers read the public final fields after construction. If any of the five
 * IDs is absent, binding fails instead of returning a partly filled holder.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView btnresendmsg;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final MyTextView lblcode;

  @NonNull
  public final MyTextView lblresendotp;

  @NonNull
  public final EditText txtempcode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MyTextView btnresendmsg,
      @NonNull Button btnsubmit, @NonNull MyTextView lblcode, @NonNull MyTextView lblresendotp,
      @NonNull EditText txtempcode) {
    this.rootView = rootView;
    this.btnresendmsg = btnresendmsg;
    this.btnsubmit = btnsubmit;
    this.lblcode = lblcode;
    this.lblresendotp = lblresendotp;
    this.txtempcode = txtempcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root rather
    // than parent, and parent only supplies layout parameters. Attaching is done separately below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the error path. Because id is set before each
    // lookup, after a break it names the missing view. For example, if btnsubmit is absent, id
    // holds R.id.btnsubmit, and btnresendmsg was already found.
    missingId: {
      id = R.id.btnresendmsg;
      MyTextView btnresendmsg = ViewBindings.findChildViewById(rootView, id);
      if (btnresendmsg == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.lblcode;
      MyTextView lblcode = ViewBindings.findChildViewById(rootView, id);
      if (lblcode == null) {
        break missingId;
      }

      id = R.id.lblresendotp;
      MyTextView lblresendotp = ViewBindings.findChildViewById(rootView, id);
      if (lblresendotp == null) {
        break missingId;
      }

      id = R.id.txtempcode;
      EditText txtempcode = ViewBindings.findChildViewById(rootView, id);
      if (txtempcode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, btnresendmsg, btnsubmit, lblcode,
          lblresendotp, txtempcode);
    }
    // getResourceName turns the numeric ID into its resource name for the message. Lookups stop at
    // the first missing view, so only that view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
