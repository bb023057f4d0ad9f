/*
 * Wraps one inflated form layout and holds typed, non-null references to its fourteen views: a
 * submit button, twelve text-entry fields and one text label. Callers use one of two entry points.
 * They can call inflate, which builds the view tree and hands it to bind, or they can call bind
 * directly on a tree they already have. bind looks up every view by id in a fixed order and calls
 * the private constructor only when all of them are found, so a binding never exists with a
 * missing view. getRoot then returns the top-level container for whoever displays the form.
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

import com.quavovel.product.intranet.R;

/**
 * Every public field is final and set once by the constructor, so the references stay tied to the
 * same view tree for the whole life of the binding.
 */
public final class RbtNegotiationsFragmentBinding {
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
  public final EditText etxEditContactNo;

  @NonNull
  public final EditText etxEditDateSent;

  @NonNull
  public final EditText etxEditDesignation;

  @NonNull
  public final EditText etxEditEmail;

  @NonNull
  public final EditText etxEditPersonSent;

  @NonNull
  public final EditText etxEditRemark;

  @NonNull
  public final EditText etxEmail;

  @NonNull
  public final EditText etxPersonSent;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final TextView txtContactNumber;

  /**
   * Private, so bind is the only way in, and bind calls this only after its null checks have
   * passed.
   */
  private RbtNegotiationsFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxContactNumber, @NonNull EditText etxDateSent,
      @NonNull EditText etxDesignation, @NonNull EditText etxEditContactNo,
      @NonNull EditText etxEditDateSent, @NonNull EditText etxEditDesignation,
      @NonNull EditText etxEditEmail, @NonNull EditText etxEditPersonSent,
      @NonNull EditText etxEditRemark, @NonNull EditText etxEmail, @NonNull EditText etxPersonSent,
      @NonNull EditText etxRemark, @NonNull TextView txtContactNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxContactNumber = etxContactNumber;
    this.etxDateSent = etxDateSent;
    this.etxDesignation = etxDesignation;
    this.etxEditContactNo = etxEditContactNo;
    this.etxEditDateSent = etxEditDateSent;
    this.etxEditDesignation = etxEditDesignation;
    this.etxEditEmail = etxEditEmail;
    this.etxEditPersonSent = etxEditPersonSent;
    this.etxEditRemark = etxEditRemark;
    this.etxEmail = etxEmail;
    this.etxPersonSent = etxPersonSent;
    this.etxRemark = etxRemark;
    this.txtContactNumber = txtContactNumber;
  }

  /**
   * Returns the same container that bind was given, already cast to FrameLayout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static RbtNegotiationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtNegotiationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout parameters shape the root, but attachToRoot is false
    // here; attaching is done separately below so that root is always the layout's own top view
    // and not the parent.
    View root = inflater.inflate(R.layout.rbt_negotiations_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtNegotiationsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup leaves this block through break, which skips the constructor and falls
    // through to the error at the end.
    missingId: {
      // The lookups run in a fixed order and stop at the first missing view, so only that view's
      // id is reported even when several are absent. findViewById searches only rootView and its
      // descendants, so an id such as btn_submit that other layouts also use cannot match a view
      // outside this tree.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_contactNumber;
      EditText etxContactNumber = rootView.findViewById(id);
      if (etxContactNumber == null) {
        break missingId;
      }

      id = R.id.etx_dateSent;
      EditText etxDateSent = rootView.findViewById(id);
      if (etxDateSent == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = rootView.findViewById(id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_editContactNo;
      EditText etxEditContactNo = rootView.findViewById(id);
      if (etxEditContactNo == null) {
        break missingId;
      }

      id = R.id.etx_editDateSent;
      EditText etxEditDateSent = rootView.findViewById(id);
      if (etxEditDateSent == null) {
        break missingId;
      }

      id = R.id.etx_editDesignation;
      EditText etxEditDesignation = rootView.findViewById(id);
      if (etxEditDesignation == null) {
        break missingId;
      }

      id = R.id.etx_editEmail;
      EditText etxEditEmail = rootView.findViewById(id);
      if (etxEditEmail == null) {
        break missingId;
      }

      id = R.id.etx_editPersonSent;
      EditText etxEditPersonSent = rootView.findViewById(id);
      if (etxEditPersonSent == null) {
        break missingId;
      }

      id = R.id.etx_editRemark;
      EditText etxEditRemark = rootView.findViewById(id);
      if (etxEditRemark == null) {
        break missingId;
      }

      id = R.id.etx_email;
      EditText etxEmail = rootView.findViewById(id);
      if (etxEmail == null) {
        break missingId;
      }

      id = R.id.etx_personSent;
      EditText etxPersonSent = rootView.findViewById(id);
      if (etxPersonSent == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = rootView.findViewById(id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.txt_contactNumber;
      TextView txtContactNumber = rootView.findViewById(id);
      if (txtContactNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a FrameLayout.
      return new RbtNegotiationsFragmentBinding((FrameLayout) rootView, btnSubmit,
          etxContactNumber, etxDateSent, etxDesignation, etxEditContactNo, etxEditDateSent,
          etxEditDesignation, etxEditEmail, etxEditPersonSent, etxEditRemark, etxEmail,
          etxPersonSent, etxRemark, txtContactNumber);
    }
    // Converts the numeric id into its "package:type/entry" resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
