/*
 * Binds the activity_custom_gallery_ layout, whose root is a RelativeLayout, to a select button
 * and to a child section exposed through its own GridviewLayoutBinding. bind finds that section's
 * view by ID, binds it with GridviewLayoutBinding.bind, then finds the button. The inflate
 * overloads inflate the layout and pass the root to bind.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCustomGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so the section with ID galleryImagesGridView
   * is reached through a second binding object.
   */
  @NonNull
  public final GridviewLayoutBinding galleryImagesGridView;

  @NonNull
  public final Button selectImagesBtn;

  private ActivityCustomGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull GridviewLayoutBinding galleryImagesGridView, @NonNull Button selectImagesBtn) {
    this.rootView = rootView;
    this.galleryImagesGridView = galleryImagesGridView;
    this.selectImagesBtn = selectImagesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_custom_gallery_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.galleryImagesGridView;
      View galleryImagesGridView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImagesGridView == null) {
        break missingId;
      }
      // The found view is bound before the button lookup, so any failure raised inside
      // GridviewLayoutBinding.bind surfaces from that call rather than from this method's
      // missing-view path.
      GridviewLayoutBinding binding_galleryImagesGridView = GridviewLayoutBinding.bind(galleryImagesGridView);

      id = R.id.selectImagesBtn;
      Button selectImagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectImagesBtn == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityCustomGalleryBinding((RelativeLayout) rootView,
          binding_galleryImagesGridView, selectImagesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
