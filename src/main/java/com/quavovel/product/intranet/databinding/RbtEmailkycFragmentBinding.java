/*
 * Binds the rbt_emailkyc_fragment layout, exposing its submit button, twelve EditText fields and
 * one TextView as public final fields so callers skip id lookups. Creation always flows inflate to
 * bind to the private constructor. bind checks the fourteen views in a fixed order and throws at
 * the first missing one, so an instance exists only when every view is present. No other state is
 * kept.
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

public final class RbtEmailkycFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxContactNumber;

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

  /**
   * Declared as EditText, unlike txtFollowup, so the view with id txt_agreementDateSent must be an
   * EditText or a subclass of it. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText txtAgreementDateSent;

  @NonNull
  public final TextView txtFollowup;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private RbtEmailkycFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxContactNumber, @NonNull EditText etxDesignation,
      @NonNull EditText etxEditContactNo, @NonNull EditText etxEditDateSent,
      @NonNull EditText etxEditDesignation, @NonNull EditText etxEditEmail,
      @NonNull EditText etxEditPersonSent, @NonNull EditText etxEditRemark,
      @NonNull EditText etxEmail, @NonNull EditText etxPersonSent, @NonNull EditText etxRemark,
      @NonNull EditText txtAgreementDateSent, @NonNull TextView txtFollowup) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxContactNumber = etxContactNumber;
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
    this.txtAgreementDateSent = txtAgreementDateSent;
    this.txtFollowup = txtFollowup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtEmailkycFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout_ attributes are dropped, and the caller must
    // place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtEmailkycFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attach is false so that the
    // inflater returns the root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.rbt_emailkyc_fragment, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtEmailkycFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup runs only if all earlier ones succeeded. If, say, etx_email and txt_followup are
    // both absent, only etx_email is reported, because it is checked first.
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

      id = R.id.etx_designation;
      EditText etxDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_editContactNo;
      EditText etxEditContactNo = ViewBindings.findChildViewById(rootView, id);
      if (etxEditContactNo == null) {
        break missingId;
      }

      id = R.id.etx_editDateSent;
      EditText etxEditDateSent = ViewBindings.findChildViewById(rootView, id);
      if (etxEditDateSent == null) {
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

      id = R.id.etx_editRemark;
      EditText etxEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxEditRemark == null) {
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

      id = R.id.txt_agreementDateSent;
      // The unchecked generic result is assigned to an EditText, so a view of another type under
      // this id throws here instead of yielding null.
      EditText txtAgreementDateSent = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreementDateSent == null) {
        break missingId;
      }

      id = R.id.txt_followup;
      TextView txtFollowup = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowup == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new RbtEmailkycFragmentBinding((FrameLayout) rootView, btnSubmit, etxContactNumber,
          etxDesignation, etxEditContactNo, etxEditDateSent, etxEditDesignation, etxEditEmail,
          etxEditPersonSent, etxEditRemark, etxEmail, etxPersonSent, etxRemark, txtAgreementDateSent,
          txtFollowup);
    }
    // Converts the id of the first missing view into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
