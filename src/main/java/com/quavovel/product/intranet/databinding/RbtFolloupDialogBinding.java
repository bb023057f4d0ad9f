/*
 * Binds the rbt_folloup_dialog layout, whose root is a RelativeLayout, exposing cancel and submit
 * buttons, five EditText fields and a TextView as typed fields. inflate builds the tree and passes
 * it to bind. bind checks the eight child views in order and either returns an instance holding
 * all of them or throws, naming the first id that is absent.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class RbtFolloupDialogBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must use a RelativeLayout or a subclass
   * at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxContactNumber;

  @NonNull
  public final EditText etxDesignation;

  @NonNull
  public final EditText etxEmail;

  @NonNull
  public final EditText etxPersonSent;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final TextView txtDateSent;

  /**
   * Called only from bind, once every view has been found, so no field can be null.
   */
  private RbtFolloupDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText etxContactNumber,
      @NonNull EditText etxDesignation, @NonNull EditText etxEmail, @NonNull EditText etxPersonSent,
      @NonNull EditText etxRemark, @NonNull TextView txtDateSent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etxContactNumber = etxContactNumber;
    this.etxDesignation = etxDesignation;
    this.etxEmail = etxEmail;
    this.etxPersonSent = etxPersonSent;
    this.etxRemark = etxRemark;
    this.txtDateSent = txtDateSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtFolloupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtFolloupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach stays false so that the inflater returns the
    // root, which bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.rbt_folloup_dialog, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtFolloupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_cancel is checked first, so when several views are missing it is the one reported if it
    // is among them. The remaining lookups run only after it is found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_contactNumber;
      EditText etxContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxContactNumber == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_email;
      EditText etxEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxEmail == null) {
        break missingId;
      }

      id = R.id.etx_personSent;
      EditText etxPersonSent = ViewBindings.findChildViewById(rootView, id);
      if (etxPersonSent == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.txt_dateSent;
      TextView txtDateSent = ViewBindings.findChildViewById(rootView, id);
      if (txtDateSent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RbtFolloupDialogBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          etxContactNumber, etxDesignation, etxEmail, etxPersonSent, etxRemark, txtDateSent);
    }
    // Turns the id left by the first failed lookup into its package:type/entry name. For example,
    // a missing etx_remark yields a message ending in id/etx_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
