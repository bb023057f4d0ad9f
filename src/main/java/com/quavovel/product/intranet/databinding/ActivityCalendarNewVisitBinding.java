/*
 * Binds the activity_calendar__new_visit layout, with a ConstraintLayout root, to typed fields.
 * These are a submit Button, an AutoCompleteTextView, seven EditTexts, a ProgressBar, a Spinner,
 * an androidx Toolbar and a TextView, the inputs of a visit-entry form. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each view by id in declaration order
 * and either constructs the binding or throws for the first id not present. Fields are final, so
 * the view references never change after construction.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityCalendarNewVisitBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as AutoCompleteTextView, not EditText, so callers can use its suggestion features. The
   * layout must use that class or a subclass under etx_companyName.
   */
  @NonNull
  public final AutoCompleteTextView etxCompanyName;

  @NonNull
  public final EditText etxDesignation;

  @NonNull
  public final EditText etxEventName;

  @NonNull
  public final EditText etxLocation;

  @NonNull
  public final EditText etxPersonTomeet;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final EditText etxResonForMeeting;

  @NonNull
  public final EditText etxVolume;

  @NonNull
  public final ProgressBar searchProgressbar;

  @NonNull
  public final Spinner spinnerTypeOfCall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDateTime;

  /**
   * Reached only from bind, after all thirteen lookups succeed. Each argument is stored unchanged
   * in the matching field.
   */
  private ActivityCalendarNewVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull AutoCompleteTextView etxCompanyName,
      @NonNull EditText etxDesignation, @NonNull EditText etxEventName, @NonNull EditText etxLocation,
      @NonNull EditText etxPersonTomeet, @NonNull EditText etxRemark,
      @NonNull EditText etxResonForMeeting, @NonNull EditText etxVolume,
      @NonNull ProgressBar searchProgressbar, @NonNull Spinner spinnerTypeOfCall,
      @NonNull Toolbar toolbar, @NonNull TextView txtDateTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxCompanyName = etxCompanyName;
    this.etxDesignation = etxDesignation;
    this.etxEventName = etxEventName;
    this.etxLocation = etxLocation;
    this.etxPersonTomeet = etxPersonTomeet;
    this.etxRemark = etxRemark;
    this.etxResonForMeeting = etxResonForMeeting;
    this.etxVolume = etxVolume;
    this.searchProgressbar = searchProgressbar;
    this.spinnerTypeOfCall = spinnerTypeOfCall;
    this.toolbar = toolbar;
    this.txtDateTime = txtDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarNewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarNewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_calendar__new_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarNewVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and leaves id naming the failing view. For example, if
    // etx_location is missing, lookups stop there and etx_personTomeet and the rest are never
    // searched.
    missingId: {
      id = R.id.btn_submit;
      // The search looks inside rootView but not at rootView itself. A root that is not a
      // ViewGroup yields null here, so btn_submit is reported missing.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_companyName;
      AutoCompleteTextView etxCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etxCompanyName == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_eventName;
      EditText etxEventName = ViewBindings.findChildViewById(rootView, id);
      if (etxEventName == null) {
        break missingId;
      }

      id = R.id.etx_location;
      EditText etxLocation = ViewBindings.findChildViewById(rootView, id);
      if (etxLocation == null) {
        break missingId;
      }

      id = R.id.etx_personTomeet;
      EditText etxPersonTomeet = ViewBindings.findChildViewById(rootView, id);
      if (etxPersonTomeet == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.etx_resonForMeeting;
      EditText etxResonForMeeting = ViewBindings.findChildViewById(rootView, id);
      if (etxResonForMeeting == null) {
        break missingId;
      }

      id = R.id.etx_volume;
      EditText etxVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxVolume == null) {
        break missingId;
      }

      id = R.id.search_progressbar;
      ProgressBar searchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      id = R.id.spinner_typeOfCall;
      // A view under spinner_typeOfCall that is not a Spinner throws ClassCastException at this
      // assignment rather than reaching the null check.
      Spinner spinnerTypeOfCall = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeOfCall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx Toolbar, because the field type requires that class or a
      // subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_dateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child view was found.
      return new ActivityCalendarNewVisitBinding((ConstraintLayout) rootView, btnSubmit,
          etxCompanyName, etxDesignation, etxEventName, etxLocation, etxPersonTomeet, etxRemark,
          etxResonForMeeting, etxVolume, searchProgressbar, spinnerTypeOfCall, toolbar, txtDateTime);
    }
    // Gives a name such as "com.quavovel.product.intranet:id/spinner_typeOfCall" for the message
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
