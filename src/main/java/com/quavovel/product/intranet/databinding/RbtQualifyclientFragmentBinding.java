/*
 * Binds the client-qualification layout, exposing a submit button, three text fields and one radio
 * group with three radio buttons as final fields. inflate builds the tree and passes it to bind;
 * bind can also be called on an existing tree. bind finds each view by id in order and only builds
 * the binding if none is missing.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

/**
 * Each field is non-null and fixed for the life of the binding, because the only construction path
 * is through bind's checks.
 */
public final class RbtQualifyclientFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxEditLeadType;

  @NonNull
  public final EditText etxEditRemark;

  @NonNull
  public final EditText etxRemark;

  /**
   * This group and the three radio buttons are looked up separately; which buttons belong to the
   * group is decided by the layout, not checked here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdbtnCold;

  @NonNull
  public final RadioButton rdbtnHot;

  @NonNull
  public final RadioButton rdbtnWarm;

  private RbtQualifyclientFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxEditLeadType, @NonNull EditText etxEditRemark,
      @NonNull EditText etxRemark, @NonNull RadioGroup radioGroup, @NonNull RadioButton rdbtnCold,
      @NonNull RadioButton rdbtnHot, @NonNull RadioButton rdbtnWarm) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxEditLeadType = etxEditLeadType;
    this.etxEditRemark = etxEditRemark;
    this.etxRemark = etxRemark;
    this.radioGroup = radioGroup;
    this.rdbtnCold = rdbtnCold;
    this.rdbtnHot = rdbtnHot;
    this.rdbtnWarm = rdbtnWarm;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtQualifyclientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtQualifyclientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's top view; attaching is handled by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.rbt_qualifyclient_fragment, parent, false);
    // A parent must be supplied when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtQualifyclientFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still names the failing lookup after a break.
    int id;
    missingId: {
      // Stops at the first missing view in this order, so only that one is reported.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_editLeadType;
      EditText etxEditLeadType = rootView.findViewById(id);
      if (etxEditLeadType == null) {
        break missingId;
      }

      id = R.id.etx_editRemark;
      EditText etxEditRemark = rootView.findViewById(id);
      if (etxEditRemark == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = rootView.findViewById(id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdbtn_cold;
      RadioButton rdbtnCold = rootView.findViewById(id);
      if (rdbtnCold == null) {
        break missingId;
      }

      id = R.id.rdbtn_hot;
      RadioButton rdbtnHot = rootView.findViewById(id);
      if (rdbtnHot == null) {
        break missingId;
      }

      id = R.id.rdbtn_warm;
      RadioButton rdbtnWarm = rootView.findViewById(id);
      if (rdbtnWarm == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout or this cast throws ClassCastException.
      return new RbtQualifyclientFragmentBinding((FrameLayout) rootView, btnSubmit,
          etxEditLeadType, etxEditRemark, etxRemark, radioGroup, rdbtnCold, rdbtnHot, rdbtnWarm);
    }
    // Turns the failing int id into its resource name, so the message reads "Missing required view
    // with ID: " followed by a "package:id/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
