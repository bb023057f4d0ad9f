/*
 * Binds the rbt_mappingsolution_fragment layout: a FrameLayout root with a submit button, eight
 * text fields, seven radio buttons, three radio groups and a spinner, twenty children in all, each
 * as a public final field. The inflate overloads inflate the layout and pass its root to bind.
 * Bind resolves the children by ID in a fixed order and builds the binding only if every one is
 * found, otherwise it throws a NullPointerException naming the first absent ID. Radio buttons and
 * radio groups are looked up independently, so the binding records no link between a button and
 * the group that contains it.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RbtMappingsolutionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxDate;

  @NonNull
  public final EditText etxEditDate;

  @NonNull
  public final EditText etxEditGSTSupport;

  @NonNull
  public final EditText etxEditIntegration;

  @NonNull
  public final EditText etxEditOperatingModel;

  @NonNull
  public final EditText etxEditPaymentTerms;

  @NonNull
  public final EditText etxEditScopeOfServices;

  @NonNull
  public final EditText etxScopeOfService;

  /**
   * Held apart from the three RadioGroup fields; which group this button sits in is decided by the
   * layout, not by this binding.
   */
  @NonNull
  public final RadioButton rdbtnApi;

  @NonNull
  public final RadioButton rdbtnCc;

  @NonNull
  public final RadioButton rdbtnCredit;

  @NonNull
  public final RadioButton rdbtnExpense;

  @NonNull
  public final RadioButton rdbtnHrms;

  @NonNull
  public final RadioButton rdbtnNo;

  @NonNull
  public final RadioButton rdbtnYes;

  @NonNull
  public final RadioGroup rdgpGstSupport;

  @NonNull
  public final RadioGroup rdgpIntegration;

  @NonNull
  public final RadioGroup rdgpPaymentTerms;

  @NonNull
  public final Spinner spnrOperatingModel;

  /**
   * Receives the twenty views in the order bind looks them up; only bind calls it, after every
   * lookup has returned a view.
   */
  private RbtMappingsolutionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etxDate, @NonNull EditText etxEditDate,
      @NonNull EditText etxEditGSTSupport, @NonNull EditText etxEditIntegration,
      @NonNull EditText etxEditOperatingModel, @NonNull EditText etxEditPaymentTerms,
      @NonNull EditText etxEditScopeOfServices, @NonNull EditText etxScopeOfService,
      @NonNull RadioButton rdbtnApi, @NonNull RadioButton rdbtnCc,
      @NonNull RadioButton rdbtnCredit, @NonNull RadioButton rdbtnExpense,
      @NonNull RadioButton rdbtnHrms, @NonNull RadioButton rdbtnNo, @NonNull RadioButton rdbtnYes,
      @NonNull RadioGroup rdgpGstSupport, @NonNull RadioGroup rdgpIntegration,
      @NonNull RadioGroup rdgpPaymentTerms, @NonNull Spinner spnrOperatingModel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxDate = etxDate;
    this.etxEditDate = etxEditDate;
    this.etxEditGSTSupport = etxEditGSTSupport;
    this.etxEditIntegration = etxEditIntegration;
    this.etxEditOperatingModel = etxEditOperatingModel;
    this.etxEditPaymentTerms = etxEditPaymentTerms;
    this.etxEditScopeOfServices = etxEditScopeOfServices;
    this.etxScopeOfService = etxScopeOfService;
    this.rdbtnApi = rdbtnApi;
    this.rdbtnCc = rdbtnCc;
    this.rdbtnCredit = rdbtnCredit;
    this.rdbtnExpense = rdbtnExpense;
    this.rdbtnHrms = rdbtnHrms;
    this.rdbtnNo = rdbtnNo;
    this.rdbtnYes = rdbtnYes;
    this.rdgpGstSupport = rdgpGstSupport;
    this.rdgpIntegration = rdgpIntegration;
    this.rdgpPaymentTerms = rdgpPaymentTerms;
    this.spnrOperatingModel = spnrOperatingModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root keeps only the
   * layout parameters the inflater gives it without a container.
   */
  @NonNull
  public static RbtMappingsolutionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtMappingsolutionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so attachment never happens twice; when attachToParent is true
    // the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rbt_mappingsolution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a FrameLayout and whose descendants carry all twenty IDs;
   * a wrong root type throws a ClassCastException at the constructor call.
   */
  @NonNull
  public static RbtMappingsolutionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_date;
      EditText etxDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxDate == null) {
        break missingId;
      }

      id = R.id.etx_editDate;
      EditText etxEditDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditDate == null) {
        break missingId;
      }

      id = R.id.etx_editGSTSupport;
      EditText etxEditGSTSupport = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditGSTSupport == null) {
        break missingId;
      }

      id = R.id.etx_editIntegration;
      EditText etxEditIntegration = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditIntegration == null) {
        break missingId;
      }

      id = R.id.etx_editOperatingModel;
      EditText etxEditOperatingModel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditOperatingModel == null) {
        break missingId;
      }

      id = R.id.etx_editPaymentTerms;
      EditText etxEditPaymentTerms = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditPaymentTerms == null) {
        break missingId;
      }

      id = R.id.etx_editScopeOfServices;
      EditText etxEditScopeOfServices = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEditScopeOfServices == null) {
        break missingId;
      }

      id = R.id.etx_scopeOfService;
      EditText etxScopeOfService = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxScopeOfService == null) {
        break missingId;
      }

      // The seven radio buttons are resolved one by one before their groups, so a layout lacking
      // both a button and a group reports the button's ID.
      id = R.id.rdbtn_api;
      RadioButton rdbtnApi = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnApi == null) {
        break missingId;
      }

      id = R.id.rdbtn_cc;
      RadioButton rdbtnCc = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnCc == null) {
        break missingId;
      }

      id = R.id.rdbtn_credit;
      RadioButton rdbtnCredit = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnCredit == null) {
        break missingId;
      }

      id = R.id.rdbtn_expense;
      RadioButton rdbtnExpense = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnExpense == null) {
        break missingId;
      }

      id = R.id.rdbtn_hrms;
      RadioButton rdbtnHrms = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnHrms == null) {
        break missingId;
      }

      id = R.id.rdbtn_no;
      RadioButton rdbtnNo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnNo == null) {
        break missingId;
      }

      id = R.id.rdbtn_yes;
      RadioButton rdbtnYes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnYes == null) {
        break missingId;
      }

      // The three radio groups come after all radio buttons in the lookup order; a missing group
      // is reported only when every button was found.
      id = R.id.rdgp_gstSupport;
      RadioGroup rdgpGstSupport = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rdgpGstSupport == null) {
        break missingId;
      }

      id = R.id.rdgp_integration;
      RadioGroup rdgpIntegration = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rdgpIntegration == null) {
        break missingId;
      }

      id = R.id.rdgp_paymentTerms;
      RadioGroup rdgpPaymentTerms = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rdgpPaymentTerms == null) {
        break missingId;
      }

      // Last lookup, so a missing spinner is reported only after the other nineteen views have all
      // been found.
      id = R.id.spnr_operatingModel;
      Spinner spnrOperatingModel = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spnrOperatingModel == null) {
        break missingId;
      }

      // Reached only when no break fired; at this point every local holds a non-null view,
      // matching the @NonNull fields.
      return new RbtMappingsolutionFragmentBinding((FrameLayout) rootView, btnSubmit, etxDate,
          etxEditDate, etxEditGSTSupport, etxEditIntegration, etxEditOperatingModel,
          etxEditPaymentTerms, etxEditScopeOfServices, etxScopeOfService, rdbtnApi, rdbtnCc,
          rdbtnCredit, rdbtnExpense, rdbtnHrms, rdbtnNo, rdbtnYes, rdgpGstSupport, rdgpIntegration,
          rdgpPaymentTerms, spnrOperatingModel);
    }
    // Example: if rdgp_integration is the first ID not found, id still holds
    // R.id.rdgp_integration, and the exception message reads Missing required view with ID:
    // followed by package:id/rdgp_integration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
