/*
 * Binds the activity_ivr_call__dialog layout: a LinearLayout root with an auto-complete text
 * field, an edit text, a spinner, two buttons and a progress bar. bind checks the six children in
 * field order and builds the binding only when all exist. Code holding an instance can therefore
 * use every field without null checks.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIvrCallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoCompleteTextView, so its adapter and threshold methods can be called without a
   * cast at the call site.
   */
  @NonNull
  public final AutoCompleteTextView autoCompTo;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etxFrom;

  /**
   * Found by the id progressBar, which ActivityIvrCallerHistoryBinding also looks up. Each binding
   * searches only under its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spnrDialerNumber;

  private ActivityIvrCallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompTo, @NonNull Button btnCall, @NonNull Button btnCancel,
      @NonNull EditText etxFrom, @NonNull ProgressBar progressBar,
      @NonNull Spinner spnrDialerNumber) {
    this.rootView = rootView;
    this.autoCompTo = autoCompTo;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.etxFrom = etxFrom;
    this.progressBar = progressBar;
    this.spnrDialerNumber = spnrDialerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIvrCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvrCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reached from the one-argument inflate with a null parent, in which case the root's layout_
    // attributes have no parent to resolve against. The tree is returned detached for the caller
    // to place.
    View root = inflater.inflate(R.layout.activity_ivr_call__dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvrCallDialogBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order. If, say, etx_from and spnr_dialerNumber are both absent, the break
    // at etx_from leaves id on that view, so only it is reported and progressBar and the spinner
    // are not searched.
    missingId: {
      id = R.id.autoComp_To;
      AutoCompleteTextView autoCompTo =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoCompTo == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etx_from;
      EditText etxFrom = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxFrom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spnr_dialerNumber;
      Spinner spnrDialerNumber = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spnrDialerNumber == null) {
        break missingId;
      }

      // All six checks passed by this point, so the constructor receives only non-null views plus
      // the root cast to LinearLayout.
      return new ActivityIvrCallDialogBinding((LinearLayout) rootView, autoCompTo, btnCall,
          btnCancel, etxFrom, progressBar, spnrDialerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
