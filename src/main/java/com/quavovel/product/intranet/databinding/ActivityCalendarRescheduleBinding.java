/*
 * Gives callers typed access to twelve child views of one layout: a button, six text inputs, a
 * spinner, a toolbar and three text labels. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds every child by id and calls the private constructor only when all
 * twelve are present. A missing child ends binding with a NullPointerException naming that id, so
 * a constructed binding never holds a null view.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityCalendarRescheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and assigned once, so it keeps referring to the view found when bind
   * ran, even if the hierarchy is changed later.
   */
  @NonNull
  public final Button btnVisit;

  @NonNull
  public final EditText etxDesignation;

  @NonNull
  public final EditText etxLocation;

  @NonNull
  public final EditText etxPersonTomeet;

  @NonNull
  public final EditText etxReasForMeetng;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final EditText etxVolume;

  @NonNull
  public final Spinner spinnerTypeOfCall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEventName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityCalendarRescheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVisit, @NonNull EditText etxDesignation, @NonNull EditText etxLocation,
      @NonNull EditText etxPersonTomeet, @NonNull EditText etxReasForMeetng,
      @NonNull EditText etxRemark, @NonNull EditText etxVolume, @NonNull Spinner spinnerTypeOfCall,
      @NonNull Toolbar toolbar, @NonNull TextView txtCompanyName, @NonNull TextView txtDateTime,
      @NonNull TextView txtEventName) {
    this.rootView = rootView;
    this.btnVisit = btnVisit;
    this.etxDesignation = etxDesignation;
    this.etxLocation = etxLocation;
    this.etxPersonTomeet = etxPersonTomeet;
    this.etxReasForMeetng = etxReasForMeetng;
    this.etxRemark = etxRemark;
    this.etxVolume = etxVolume;
    this.spinnerTypeOfCall = spinnerTypeOfCall;
    this.toolbar = toolbar;
    this.txtCompanyName = txtCompanyName;
    this.txtDateTime = txtDateTime;
    this.txtEventName = txtEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because with true the inflater returns the parent instead of the
    // new root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_calendar__reschedule, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarRescheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the id of the view that was not found; only
    // the return at the end of the block skips the error code below it.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if both etx_location and
      // etx_volume are absent the error names etx_location.
      id = R.id.btn_visit;
      Button btnVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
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

      id = R.id.etx_reasForMeetng;
      EditText etxReasForMeetng = ViewBindings.findChildViewById(rootView, id);
      if (etxReasForMeetng == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.etx_volume;
      EditText etxVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxVolume == null) {
        break missingId;
      }

      // The found view is cast to the declared type at this assignment, so an id that points to a
      // view of another class fails with ClassCastException rather than with the missing-view
      // error.
      id = R.id.spinner_typeOfCall;
      Spinner spinnerTypeOfCall = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeOfCall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_companyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_dateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_eventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even after every child lookup has succeeded.
      return new ActivityCalendarRescheduleBinding((ConstraintLayout) rootView, btnVisit,
          etxDesignation, etxLocation, etxPersonTomeet, etxReasForMeetng, etxRemark, etxVolume,
          spinnerTypeOfCall, toolbar, txtCompanyName, txtDateTime, txtEventName);
    }
    // Converts the numeric id into its full resource name for the message; an id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
