/*
 * Wraps the rh_home_adapter view tree, a ConstraintLayout root holding one image and two text
 * views, as typed final fields. inflate creates the tree and passes it to bind, which looks up the
 * three ids in a fixed order and constructs the binding only when all of them are found.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RhHomeAdapterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtAgencyEmail;

  @NonNull
  public final TextView txtAgencyName;

  private RhHomeAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull TextView txtAgencyEmail, @NonNull TextView txtAgencyName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.txtAgencyEmail = txtAgencyEmail;
    this.txtAgencyName = txtAgencyName;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RhHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; addView below attaches
    // it when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.rh_home_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RhHomeAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the value of the last lookup, so after a break it is the id of the missing view;
    // with img_photo present and txt_agencyEmail absent, the message names txt_agencyEmail.
    missingId: {
      id = R.id.img_photo;
      // The assignment casts to ImageView, so a view of another class at this id fails with
      // ClassCastException rather than the missing-view message.
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txt_agencyEmail;
      TextView txtAgencyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtAgencyEmail == null) {
        break missingId;
      }

      id = R.id.txt_agencyName;
      TextView txtAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (txtAgencyName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new RhHomeAdapterBinding((ConstraintLayout) rootView, imgPhoto, txtAgencyEmail,
          txtAgencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
