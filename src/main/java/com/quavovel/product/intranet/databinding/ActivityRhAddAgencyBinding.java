/*
 * Wraps the views of the activity_rh_add_agency layout in one object, so callers reach its three
 * buttons, two text inputs, photo image and error text through typed final fields instead of
 * repeated ID lookups. Both inflate overloads build the layout and pass its root to bind. bind can
 * also be called on a view that was inflated elsewhere. bind finds every required child by ID,
 * casts it to its view type and stores it. Only bind creates an instance, so once a binding exists
 * every field holds a non-null view of the stated type.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRhAddAgencyBinding {
  /**
   * Top view of the layout; it is private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final EditText etxAgencyEmailId;

  @NonNull
  public final EditText etxAgencyName;

  @NonNull
  public final ImageView imgAgencyPhoto;

  @NonNull
  public final TextView txtErrorPic;

  private ActivityRhAddAgencyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSubmit, @NonNull Button btnTakePhoto, @NonNull EditText etxAgencyEmailId,
      @NonNull EditText etxAgencyName, @NonNull ImageView imgAgencyPhoto,
      @NonNull TextView txtErrorPic) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.btnTakePhoto = btnTakePhoto;
    this.etxAgencyEmailId = etxAgencyEmailId;
    this.etxAgencyName = etxAgencyName;
    this.imgAgencyPhoto = imgAgencyPhoto;
    this.txtErrorPic = txtErrorPic;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhAddAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhAddAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rh_add_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhAddAgencyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_takePhoto;
      Button btnTakePhoto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.etx_agency_emailId;
      EditText etxAgencyEmailId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAgencyEmailId == null) {
        break missingId;
      }

      id = R.id.etx_agency_name;
      EditText etxAgencyName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAgencyName == null) {
        break missingId;
      }

      id = R.id.img_agency_photo;
      ImageView imgAgencyPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAgencyPhoto == null) {
        break missingId;
      }

      id = R.id.txt_error_pic;
      TextView txtErrorPic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPic == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's top view to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityRhAddAgencyBinding((ConstraintLayout) rootView, btnClear, btnSubmit,
          btnTakePhoto, etxAgencyEmailId, etxAgencyName, imgAgencyPhoto, txtErrorPic);
    }
    // After a break, id still holds the ID of the view that was not found, so if btn_submit is
    // missing the message ends with the resource name getResourceName gives for it, such as one
    // ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
