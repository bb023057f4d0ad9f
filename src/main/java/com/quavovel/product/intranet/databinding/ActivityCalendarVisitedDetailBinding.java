/*
 * Gives typed access to fourteen views of a layout whose root is a RelativeLayout: a button, a
 * toolbar and twelve text labels, with no input fields. inflate builds the tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and only then creates the binding
 * through the private constructor. The first absent child stops binding with a
 * NullPointerException naming its id, so every field of a built binding is non-null.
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

public final class ActivityCalendarVisitedDetailBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout; getRoot returns this same object, the view that was handed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View fields are final and set once, so each keeps referring to the view found during bind even
   * if the tree is changed later.
   */
  @NonNull
  public final Button btnView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtFollowupDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNextAppoDate;

  @NonNull
  public final TextView txtOutCome;

  @NonNull
  public final TextView txtPersonTomeet;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTypeOfCall;

  @NonNull
  public final TextView txtUploadedFile;

  @NonNull
  public final TextView txtVolume;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityCalendarVisitedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnView, @NonNull Toolbar toolbar, @NonNull TextView txtCompanyName,
      @NonNull TextView txtDesignation, @NonNull TextView txtEventName,
      @NonNull TextView txtFollowupDate, @NonNull TextView txtLocation,
      @NonNull TextView txtNextAppoDate, @NonNull TextView txtOutCome,
      @NonNull TextView txtPersonTomeet, @NonNull TextView txtRemark,
      @NonNull TextView txtTypeOfCall, @NonNull TextView txtUploadedFile,
      @NonNull TextView txtVolume) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.toolbar = toolbar;
    this.txtCompanyName = txtCompanyName;
    this.txtDesignation = txtDesignation;
    this.txtEventName = txtEventName;
    this.txtFollowupDate = txtFollowupDate;
    this.txtLocation = txtLocation;
    this.txtNextAppoDate = txtNextAppoDate;
    this.txtOutCome = txtOutCome;
    this.txtPersonTomeet = txtPersonTomeet;
    this.txtRemark = txtRemark;
    this.txtTypeOfCall = txtTypeOfCall;
    this.txtUploadedFile = txtUploadedFile;
    this.txtVolume = txtVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarVisitedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarVisitedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the new root and not the parent, because
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_calendar__visited_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarVisitedDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that was not found; only
    // the return at the end skips the error path.
    missingId: {
      // Checks stop at the first failure in this order, so if both txt_location and txt_volume are
      // absent the error names txt_location.
      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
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

      id = R.id.txt_followupDate;
      TextView txtFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowupDate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_nextAppoDate;
      TextView txtNextAppoDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextAppoDate == null) {
        break missingId;
      }

      id = R.id.txt_outCome;
      TextView txtOutCome = ViewBindings.findChildViewById(rootView, id);
      if (txtOutCome == null) {
        break missingId;
      }

      id = R.id.txt_personTomeet;
      TextView txtPersonTomeet = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonTomeet == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      // The result is cast to TextView at this assignment, so if the layout gives this id another
      // view class, bind throws ClassCastException instead of the missing-view error.
      id = R.id.txt_typeOfCall;
      TextView txtTypeOfCall = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOfCall == null) {
        break missingId;
      }

      id = R.id.txt_uploadedFile;
      TextView txtUploadedFile = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadedFile == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded, so a root
      // of any other type throws ClassCastException here.
      return new ActivityCalendarVisitedDetailBinding((RelativeLayout) rootView, btnView, toolbar,
          txtCompanyName, txtDesignation, txtEventName, txtFollowupDate, txtLocation,
          txtNextAppoDate, txtOutCome, txtPersonTomeet, txtRemark, txtTypeOfCall, txtUploadedFile,
          txtVolume);
    }
    // Turns the numeric id into its full resource name for the message; an id these resources do
    // not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
