/*
 * Binds the allowance-auth layout, a LinearLayout root with eleven required child views of several
 * widget types. bind looks them up in declaration order and builds the instance only when each one
 * is found. The first miss stops the search and ends in a NullPointerException carrying that
 * view's resource name. The public fields are final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAllwanceAuthBinding {
  private final LinearLayout rootView;

  public final Button btnotpclear;

  public final Button btnotpsubmit;

  public final MyTextView btnresendmsg;

  public final MyTextView btnresendotp;

  public final Button btnsubmit;

  public final Button clear;

  public final LinearLayout loginLayout;

  public final LinearLayout otpLayout;

  public final AutoCompleteTextView txtbranch;

  public final EditText txtempcode;

  public final EditText txtotp;

  /**
   * Takes the views in the same order that bind finds them; callers cannot construct a binding
   * directly, so every field is non-null.
   */
  private ActivityAllwanceAuthBinding(LinearLayout rootView, Button btnotpclear,
      Button btnotpsubmit, MyTextView btnresendmsg,
      MyTextView btnresendotp, Button btnsubmit, Button clear,
      LinearLayout loginLayout, LinearLayout otpLayout,
      AutoCompleteTextView txtbranch, EditText txtempcode,
      EditText txtotp) {
    this.rootView = rootView;
    this.btnotpclear = btnotpclear;
    this.btnotpsubmit = btnotpsubmit;
    this.btnresendmsg = btnresendmsg;
    this.btnresendotp = btnresendotp;
    this.btnsubmit = btnsubmit;
    this.clear = clear;
    this.loginLayout = loginLayout;
    this.otpLayout = otpLayout;
    this.txtbranch = txtbranch;
    this.txtempcode = txtempcode;
    this.txtotp = txtotp;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the root then has no layout params from a parent until
   * it is added somewhere.
   */
  public static ActivityAllwanceAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllwanceAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root, which bind needs; when attachToParent
    // is set, the add happens separately just after.
    View root = inflater.inflate(R.layout.activity_allwance_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAllwanceAuthBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Control leaves this block either by returning a finished binding or by a break, which
    // carries the last assigned id down to the throw.
    missingId: {
      id = R.id.btnotpclear;
      Button btnotpclear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnotpclear == null) {
        break missingId;
      }

      id = R.id.btnotpsubmit;
      Button btnotpsubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnotpsubmit == null) {
        break missingId;
      }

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

      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      LinearLayout otpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      // Cast to AutoCompleteTextView: the layout must declare this exact type or a subclass,
      // otherwise the cast throws ClassCastException before the null check.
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

      id = R.id.txtotp;
      EditText txtotp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtotp == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast fails with ClassCastException
      // if the view is not a LinearLayout.
      return new ActivityAllwanceAuthBinding((LinearLayout) rootView, btnotpclear, btnotpsubmit,
          btnresendmsg, btnresendotp, btnsubmit, clear, loginLayout, otpLayout, txtbranch,
          txtempcode, txtotp);
    }
    // Only reached after a break; for example, if btnotpclear and btnotpsubmit are found but
    // btnresendmsg is not, id holds R.id.btnresendmsg and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
