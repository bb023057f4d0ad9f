/*
 * Binds the rbt_introductionmail_fragment layout: a FrameLayout root holding a submit button,
 * twelve text fields and one text label, each exposed as a public final field. The inflate
 * overloads turn the layout resource into a view tree and hand it to bind. Bind looks up all
 * fourteen children by ID in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find. Nothing is cached or shared between instances, so each call to
 * inflate or bind yields a new object over its own views.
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

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RbtIntroductionmailFragmentBinding implements ViewBinding {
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
  public final EditText etxEditContactNumber;

  /**
   * Filled from R.id.etx_editDataSent, an ID separate from the R.id.etx_dateSent used for
   * etxDateSent, so renaming either ID in the layout also requires changing its own lookup in
   * bind.
   */
  @NonNull
  public final EditText etxEditDataSent;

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
   * Takes the views in the same order bind resolves them, and bind reaches this only after every
   * lookup has returned a view.
   */
  private RbtIntroductionmailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etxContactNumber, @NonNull EditText etxDateSent,
      @NonNull EditText etxDesignation, @NonNull EditText etxEditContactNumber,
      @NonNull EditText etxEditDataSent, @NonNull EditText etxEditDesignation,
      @NonNull EditText etxEditEmail, @NonNull EditText etxEditPersonSent,
      @NonNull EditText etxEditRemark, @NonNull EditText etxEmail, @NonNull EditText etxPersonSent,
      @NonNull EditText etxRemark, @NonNull TextView txtContactNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxContactNumber = etxContactNumber;
    this.etxDateSent = etxDateSent;
    this.etxDesignation = etxDesignation;
    this.etxEditContactNumber = etxEditContactNumber;
    this.etxEditDataSent = etxEditDataSent;
    this.etxEditDesignation = etxEditDesignation;
    this.etxEditEmail = etxEditEmail;
    this.etxEditPersonSent = etxEditPersonSent;
    this.etxEditRemark = etxEditRemark;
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

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere.
   */
  @NonNull
  public static RbtIntroductionmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtIntroductionmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root for that
    // container without adding it; the addView below does the attaching, so attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.rbt_introductionmail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException rather than returning a partial binding when any of the fourteen
   * IDs is absent under rootView, and a ClassCastException if rootView is not a FrameLayout.
   */
  @NonNull
  public static RbtIntroductionmailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Each found view is cast to the field's type, so a layout that gives this ID to a view that
      // is not an EditText fails here with a ClassCastException, not through the missing-view
      // path.
      id = R.id.etx_contactNumber;
      EditText etxContactNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxContactNumber == null) {
        break missingId;
      }

      id = R.id.etx_dateSent;
      EditText etxDateSent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxDateSent == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_editContactNumber;
      EditText etxEditContactNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditContactNumber == null) {
        break missingId;
      }

      id = R.id.etx_editDataSent;
      EditText etxEditDataSent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditDataSent == null) {
        break missingId;
      }

      id = R.id.etx_editDesignation;
      EditText etxEditDesignation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditDesignation == null) {
        break missingId;
      }

      id = R.id.etx_editEmail;
      EditText etxEditEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditEmail == null) {
        break missingId;
      }

      id = R.id.etx_editPersonSent;
      EditText etxEditPersonSent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditPersonSent == null) {
        break missingId;
      }

      id = R.id.etx_editRemark;
      EditText etxEditRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditRemark == null) {
        break missingId;
      }

      id = R.id.etx_email;
      EditText etxEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEmail == null) {
        break missingId;
      }

      id = R.id.etx_personSent;
      EditText etxPersonSent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxPersonSent == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      // Checked last, so a layout missing both txt_contactNumber and btn_submit reports only
      // btn_submit, the first ID in order.
      id = R.id.txt_contactNumber;
      TextView txtContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      return new RbtIntroductionmailFragmentBinding((FrameLayout) rootView, btnSubmit,
          etxContactNumber, etxDateSent, etxDesignation, etxEditContactNumber, etxEditDataSent,
          etxEditDesignation, etxEditEmail, etxEditPersonSent, etxEditRemark, etxEmail,
          etxPersonSent, etxRemark, txtContactNumber);
    }
    // Converts the numeric ID into its resource name, for example package:id/etx_personSent when
    // that field is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
