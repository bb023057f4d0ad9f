/*
 * Binds the rbt_leadstatus_common_data layout, whose root is a ConstraintLayout rather than a
 * FrameLayout. It exposes fourteen children: two buttons, a text field, two linear layouts, a
 * relative layout, a spinner and seven text labels. The inflate overloads produce the view tree
 * and pass it to bind. Bind resolves every child by ID in declaration order and constructs the
 * binding only once all have been found, otherwise it throws with the first missing ID's resource
 * name. Each instance only holds references to its own views and has no shared state.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RbtLeadstatusCommonDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEngHistory;

  @NonNull
  public final Button btnEngUpdate;

  @NonNull
  public final EditText etxExpectedCloser;

  @NonNull
  public final LinearLayout linearEngUpdate;

  @NonNull
  public final LinearLayout linearEngagLevel;

  @NonNull
  public final RelativeLayout relativeEngageLevel;

  @NonNull
  public final Spinner spinnerEngagLevel;

  @NonNull
  public final TextView txtContactNumber;

  @NonNull
  public final TextView txtContactPerson;

  @NonNull
  public final TextView txtCorporateName;

  @NonNull
  public final TextView txtCurrentVendor;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtEngagLevel;

  @NonNull
  public final TextView txtSectorIndustry;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all fourteen
   * arguments are present.
   */
  private RbtLeadstatusCommonDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEngHistory, @NonNull Button btnEngUpdate,
      @NonNull EditText etxExpectedCloser, @NonNull LinearLayout linearEngUpdate,
      @NonNull LinearLayout linearEngagLevel, @NonNull RelativeLayout relativeEngageLevel,
      @NonNull Spinner spinnerEngagLevel, @NonNull TextView txtContactNumber,
      @NonNull TextView txtContactPerson, @NonNull TextView txtCorporateName,
      @NonNull TextView txtCurrentVendor, @NonNull TextView txtDesignation,
      @NonNull TextView txtEngagLevel, @NonNull TextView txtSectorIndustry) {
    this.rootView = rootView;
    this.btnEngHistory = btnEngHistory;
    this.btnEngUpdate = btnEngUpdate;
    this.etxExpectedCloser = etxExpectedCloser;
    this.linearEngUpdate = linearEngUpdate;
    this.linearEngagLevel = linearEngagLevel;
    this.relativeEngageLevel = relativeEngageLevel;
    this.spinnerEngagLevel = spinnerEngagLevel;
    this.txtContactNumber = txtContactNumber;
    this.txtContactPerson = txtContactPerson;
    this.txtCorporateName = txtCorporateName;
    this.txtCurrentVendor = txtCurrentVendor;
    this.txtDesignation = txtDesignation;
    this.txtEngagLevel = txtEngagLevel;
    this.txtSectorIndustry = txtSectorIndustry;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtLeadstatusCommonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtLeadstatusCommonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false; the parent only provides layout parameters,
    // and attachment happens explicitly below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.rbt_leadstatus_common_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtLeadstatusCommonDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw, so the return inside the block is the only successful exit.
    missingId: {
      id = R.id.btn_engHistory;
      Button btnEngHistory = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEngHistory == null) {
        break missingId;
      }

      id = R.id.btn_engUpdate;
      Button btnEngUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEngUpdate == null) {
        break missingId;
      }

      id = R.id.etx_expectedCloser;
      EditText etxExpectedCloser = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxExpectedCloser == null) {
        break missingId;
      }

      id = R.id.linear_engUpdate;
      LinearLayout linearEngUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearEngUpdate == null) {
        break missingId;
      }

      id = R.id.linear_engagLevel;
      LinearLayout linearEngagLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearEngagLevel == null) {
        break missingId;
      }

      // Filled from R.id.relative_engageLevel, while the neighbouring linear layout and spinner
      // use engagLevel spellings, so each field depends on its exact ID name.
      id = R.id.relative_engageLevel;
      RelativeLayout relativeEngageLevel =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeEngageLevel == null) {
        break missingId;
      }

      // Cast to Spinner, so a layout that gives this ID to any other widget type fails with a
      // ClassCastException rather than the missing-view message.
      id = R.id.spinner_engagLevel;
      Spinner spinnerEngagLevel = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerEngagLevel == null) {
        break missingId;
      }

      id = R.id.txt_contactNumber;
      TextView txtContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txt_contactPerson;
      TextView txtContactPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactPerson == null) {
        break missingId;
      }

      id = R.id.txt_corporateName;
      TextView txtCorporateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateName == null) {
        break missingId;
      }

      id = R.id.txt_currentVendor;
      TextView txtCurrentVendor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentVendor == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_engagLevel;
      TextView txtEngagLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEngagLevel == null) {
        break missingId;
      }

      id = R.id.txt_sectorIndustry;
      TextView txtSectorIndustry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSectorIndustry == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException even after every child was found.
      return new RbtLeadstatusCommonDataBinding((ConstraintLayout) rootView, btnEngHistory,
          btnEngUpdate, etxExpectedCloser, linearEngUpdate, linearEngagLevel, relativeEngageLevel,
          spinnerEngagLevel, txtContactNumber, txtContactPerson, txtCorporateName, txtCurrentVendor,
          txtDesignation, txtEngagLevel, txtSectorIndustry);
    }
    // Example: a tree containing every view except txt_designation leaves id at
    // R.id.txt_designation, and the message ends with package:id/txt_designation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
