/*
 * Wraps the rbt_commercial_shared_fragment layout so callers reach its submit button, twelve
 * EditText fields and one TextView through typed final fields instead of repeated id lookups. The
 * inflate methods build the view tree and pass it to bind. bind looks up every required child by
 * id in a fixed order and either returns a fully filled instance or throws, naming the first id it
 * could not find. The constructor is private, so every instance comes from bind and no field is
 * ever null. An instance holds nothing but these view references.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class RbtCommercialSharedFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to FrameLayout, so the layout's top
   * element must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxContactNumber;

  @NonNull
  public final EditText etxDateSent;

  @NonNull
  public final EditText etxDesignation;

  @NonNull
  public final EditText etxEdiRemark;

  @NonNull
  public final EditText etxEditContactNo;

  @NonNull
  public final EditText etxEditDesignation;

  @NonNull
  public final EditText etxEditEmail;

  @NonNull
  public final EditText etxEditPersonSent;

  @NonNull
  public final EditText etxEditSentDate;

  @NonNull
  public final EditText etxEmail;

  @NonNull
  public final EditText etxPersonSent;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final TextView txtContactNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null.
   */
  private RbtCommercialSharedFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxContactNumber, @NonNull EditText etxDateSent,
      @NonNull EditText etxDesignation, @NonNull EditText etxEdiRemark,
      @NonNull EditText etxEditContactNo, @NonNull EditText etxEditDesignation,
      @NonNull EditText etxEditEmail, @NonNull EditText etxEditPersonSent,
      @NonNull EditText etxEditSentDate, @NonNull EditText etxEmail, @NonNull EditText etxPersonSent,
      @NonNull EditText etxRemark, @NonNull TextView txtContactNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxContactNumber = etxContactNumber;
    this.etxDateSent = etxDateSent;
    this.etxDesignation = etxDesignation;
    this.etxEdiRemark = etxEdiRemark;
    this.etxEditContactNo = etxEditContactNo;
    this.etxEditDesignation = etxEditDesignation;
    this.etxEditEmail = etxEditEmail;
    this.etxEditPersonSent = etxEditPersonSent;
    this.etxEditSentDate = etxEditSentDate;
    this.etxEmail = etxEmail;
    this.etxPersonSent = etxPersonSent;
    this.etxRemark = etxRemark;
    this.txtContactNumber = txtContactNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtCommercialSharedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtCommercialSharedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here and is done by hand below, so the inflater returns the
    // inflated root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.rbt_commercial_shared_fragment, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtCommercialSharedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so if several views are absent only
    // the earliest one in this sequence is reported.
    missingId: {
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

      id = R.id.etx_dateSent;
      EditText etxDateSent = ViewBindings.findChildViewById(rootView, id);
      if (etxDateSent == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_ediRemark;
      EditText etxEdiRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxEdiRemark == null) {
        break missingId;
      }

      id = R.id.etx_editContactNo;
      EditText etxEditContactNo = ViewBindings.findChildViewById(rootView, id);
      if (etxEditContactNo == null) {
        break missingId;
      }

      id = R.id.etx_editDesignation;
      EditText etxEditDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxEditDesignation == null) {
        break missingId;
      }

      id = R.id.etx_editEmail;
      EditText etxEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxEditEmail == null) {
        break missingId;
      }

      id = R.id.etx_editPersonSent;
      EditText etxEditPersonSent = ViewBindings.findChildViewById(rootView, id);
      if (etxEditPersonSent == null) {
        break missingId;
      }

      id = R.id.etx_editSentDate;
      EditText etxEditSentDate = ViewBindings.findChildViewById(rootView, id);
      if (etxEditSentDate == null) {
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

      id = R.id.txt_contactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new RbtCommercialSharedFragmentBinding((FrameLayout) rootView, btnSubmit,
          etxContactNumber, etxDateSent, etxDesignation, etxEdiRemark, etxEditContactNo,
          etxEditDesignation, etxEditEmail, etxEditPersonSent, etxEditSentDate, etxEmail,
          etxPersonSent, etxRemark, txtContactNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if only
    // etx_dateSent is absent, the message ends with id/etx_dateSent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
