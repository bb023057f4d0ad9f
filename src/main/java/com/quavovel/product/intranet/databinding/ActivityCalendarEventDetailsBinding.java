/*
 * Binds the activity_calendar__event_details layout, whose root is a RelativeLayout, to typed
 * fields: two Buttons, an androidx Toolbar and ten TextViews for the fields of one calendar event.
 * Each inflate overload inflates the layout and passes its root to bind. bind resolves the
 * thirteen views by id in a fixed order and constructs the binding only when all are present;
 * otherwise it throws for the first absent one. All fields are final and non-null once the object
 * exists.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityCalendarEventDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this same object. It is the view to install as the activity's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReschedule;

  @NonNull
  public final Button btnVisit;

  /**
   * Declared as androidx.appcompat.widget.Toolbar, so the layout must use that class or a subclass
   * under R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPersonTomeet;

  @NonNull
  public final TextView txtReasForMeetng;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTypeOfCall;

  @NonNull
  public final TextView txtVolume;

  /**
   * Private, so the sole caller is bind. Arguments arrive in the same order the lookups run.
   */
  private ActivityCalendarEventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReschedule, @NonNull Button btnVisit, @NonNull Toolbar toolbar,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDateTime,
      @NonNull TextView txtDesignation, @NonNull TextView txtEventName, @NonNull TextView txtLocation,
      @NonNull TextView txtPersonTomeet, @NonNull TextView txtReasForMeetng,
      @NonNull TextView txtRemark, @NonNull TextView txtTypeOfCall, @NonNull TextView txtVolume) {
    this.rootView = rootView;
    this.btnReschedule = btnReschedule;
    this.btnVisit = btnVisit;
    this.toolbar = toolbar;
    this.txtCompanyName = txtCompanyName;
    this.txtDateTime = txtDateTime;
    this.txtDesignation = txtDesignation;
    this.txtEventName = txtEventName;
    this.txtLocation = txtLocation;
    this.txtPersonTomeet = txtPersonTomeet;
    this.txtReasForMeetng = txtReasForMeetng;
    this.txtRemark = txtRemark;
    this.txtTypeOfCall = txtTypeOfCall;
    this.txtVolume = txtVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout parameters, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false in every case. Attaching is a separate addView call, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calendar__event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarEventDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, and the later lookups never
    // run. For example, if btn_reschedule and btn_visit exist but toolbar does not, the message
    // names toolbar.
    missingId: {
      id = R.id.btn_reschedule;
      // The search covers rootView's children and their descendants, not rootView itself. If
      // rootView is not a ViewGroup, this first lookup already returns null.
      Button btnReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReschedule == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      Button btnVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view found under this id that is not an androidx Toolbar causes ClassCastException at
      // the assignment instead of the missing-view message.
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

      id = R.id.txt_designation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_eventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_personTomeet;
      TextView txtPersonTomeet = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonTomeet == null) {
        break missingId;
      }

      id = R.id.txt_reasForMeetng;
      TextView txtReasForMeetng = ViewBindings.findChildViewById(rootView, id);
      if (txtReasForMeetng == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_typeOfCall;
      TextView txtTypeOfCall = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOfCall == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Another root type throws ClassCastException here
      // even after all thirteen views were found.
      return new ActivityCalendarEventDetailsBinding((RelativeLayout) rootView, btnReschedule,
          btnVisit, toolbar, txtCompanyName, txtDateTime, txtDesignation, txtEventName, txtLocation,
          txtPersonTomeet, txtReasForMeetng, txtRemark, txtTypeOfCall, txtVolume);
    }
    // Yields a readable name, e.g. "com.quavovel.product.intranet:id/btn_visit", rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
