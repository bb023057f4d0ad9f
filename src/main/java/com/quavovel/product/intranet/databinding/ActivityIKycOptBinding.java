/*
 * Binds the activity_i_kyc_opt layout to typed fields. inflate creates the view tree and calls
 * bind. bind finds the seven required child views by ID, casts them, and passes them to the
 * private constructor together with the LinearLayout root. The first missing view stops bind with
 * a NullPointerException that names its ID, so a partial binding is never built.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityIKycOptBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView btnresendmsg;

  @NonNull
  public final MyTextView btnresendotp;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final Button resend;

  @NonNull
  public final AutoCompleteTextView txtbranch;

  @NonNull
  public final EditText txtempcode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityIKycOptBinding(@NonNull LinearLayout rootView, @NonNull MyTextView btnresendmsg,
      @NonNull MyTextView btnresendotp, @NonNull Button btnsubmit,
      @NonNull LinearLayout loginLayout, @NonNull Button resend,
      @NonNull AutoCompleteTextView txtbranch, @NonNull EditText txtempcode) {
    this.rootView = rootView;
    this.btnresendmsg = btnresendmsg;
    this.btnresendotp = btnresendotp;
    this.btnsubmit = btnsubmit;
    this.loginLayout = loginLayout;
    this.resend = resend;
    this.txtbranch = txtbranch;
    this.txtempcode = txtempcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIKycOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true.
   * That path needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityIKycOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_i_kyc_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIKycOptBinding bind(@NonNull View rootView) {
    // Holds the last ID tried. After a break, that is the ID that could not be found.
    int id;
    // Lookups run in field order and the first null breaks out, so only the first absent view is
    // named. btnresendmsg and btnresendotp are cast to MyTextView, so a view of another class
    // under those IDs throws ClassCastException.
    missingId: {
      id = R.id.btnresendmsg;
      MyTextView btnresendmsg = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnresendmsg == null) {
        break missingId;
      }

      id = R.id.btnresendotp;
      MyTextView btnresendotp = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnresendotp == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.txtbranch;
      AutoCompleteTextView txtbranch = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtbranch == null) {
        break missingId;
      }

      id = R.id.txtempcode;
      EditText txtempcode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtempcode == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityIKycOptBinding((LinearLayout) rootView, btnresendmsg, btnresendotp,
          btnsubmit, loginLayout, resend, txtbranch, txtempcode);
    }
    // getResourceName gives the package:type/entry form. For example, a missing login_layout
    // produces a name ending in id/login_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
