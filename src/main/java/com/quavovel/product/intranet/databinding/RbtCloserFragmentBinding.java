/*
 * Binds the rbt_closer_fragment layout. Its FrameLayout root holds a submit Button, six EditTexts,
 * a LinearLayout and a TextView. inflate creates the layout and passes its root to bind. bind
 * resolves the nine children in declaration order and throws a NullPointerException naming the
 * first absent id. Only when all nine are found does it build the instance, so every public field
 * is non-null afterwards.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RbtCloserFragmentBinding {
  /**
   * Root returned by getRoot, and the view all nine lookups search beneath.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxEditImplementCompDate;

  @NonNull
  public final EditText etxEditRemark;

  @NonNull
  public final EditText etxEditStatusDate;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final LinearLayout linearCloserFollowup;

  @NonNull
  public final TextView txtFollowup;

  @NonNull
  public final EditText txtImplComDate;

  @NonNull
  public final EditText txtStatusDate;

  /**
   * The six EditText parameters sit next to each other with the same type. Reordering the
   * arguments in bind would compile but attach each field to the wrong input.
   */
  private RbtCloserFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxEditImplementCompDate, @NonNull EditText etxEditRemark,
      @NonNull EditText etxEditStatusDate, @NonNull EditText etxRemark,
      @NonNull LinearLayout linearCloserFollowup, @NonNull TextView txtFollowup,
      @NonNull EditText txtImplComDate, @NonNull EditText txtStatusDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxEditImplementCompDate = etxEditImplementCompDate;
    this.etxEditRemark = etxEditRemark;
    this.etxEditStatusDate = etxEditStatusDate;
    this.etxRemark = etxRemark;
    this.linearCloserFollowup = linearCloserFollowup;
    this.txtFollowup = txtFollowup;
    this.txtImplComDate = txtImplComDate;
    this.txtStatusDate = txtStatusDate;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtCloserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtCloserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.rbt_closer_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtCloserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the constructor unrun and id set to the failing lookup.
    missingId: {
      // btn_submit and etx_remark use the same id constants as in RbtActiveFragmentBinding.
      // Lookups are limited to this rootView, so a view is never taken from the other layout.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_editImplementCompDate;
      EditText etxEditImplementCompDate = ViewBindings.findChildViewById(rootView, id);
      if (etxEditImplementCompDate == null) {
        break missingId;
      }

      id = R.id.etx_editRemark;
      EditText etxEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxEditRemark == null) {
        break missingId;
      }

      id = R.id.etx_editStatusDate;
      EditText etxEditStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (etxEditStatusDate == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.linear_closerFollowup;
      LinearLayout linearCloserFollowup = ViewBindings.findChildViewById(rootView, id);
      if (linearCloserFollowup == null) {
        break missingId;
      }

      id = R.id.txt_followup;
      TextView txtFollowup = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowup == null) {
        break missingId;
      }

      id = R.id.txt_implComDate;
      // Declared as EditText, so the view found under txt_implComDate must be an EditText or the
      // assignment throws ClassCastException. The same applies to txt_statusDate below.
      EditText txtImplComDate = ViewBindings.findChildViewById(rootView, id);
      if (txtImplComDate == null) {
        break missingId;
      }

      id = R.id.txt_statusDate;
      EditText txtStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDate == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after all nine
      // lookups succeeded.
      return new RbtCloserFragmentBinding((FrameLayout) rootView, btnSubmit,
          etxEditImplementCompDate, etxEditRemark, etxEditStatusDate, etxRemark, linearCloserFollowup,
          txtFollowup, txtImplComDate, txtStatusDate);
    }
    // If etx_editRemark and txt_followup are both absent, the block breaks at etx_editRemark, the
    // third lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
