/*
 * Inflates the activity_viewkyc_document layout and binds a Toolbar field docview and an ImageView
 * field reimburImage under a RelativeLayout root. Both inflate overloads pass the tree to bind,
 * which checks docview first and reimburImage second and builds the binding only when both exist.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityViewkycDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.docview; this field is the Toolbar, while the image is in reimburImage.
   */
  @NonNull
  public final Toolbar docview;

  @NonNull
  public final ImageView reimburImage;

  private ActivityViewkycDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar docview, @NonNull ImageView reimburImage) {
    this.rootView = rootView;
    this.docview = docview;
    this.reimburImage = reimburImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewkycDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewkycDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent with the false flag, so layout params come from the parent but
    // adding the root to it is a separate step.
    View root = inflater.inflate(R.layout.activity_viewkyc_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewkycDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.docview;
      Toolbar docview = ViewBindings.findChildViewById(rootView, id);
      if (docview == null) {
        break missingId;
      }

      id = R.id.reimburImage;
      ImageView reimburImage = ViewBindings.findChildViewById(rootView, id);
      if (reimburImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type throws
      // ClassCastException.
      return new ActivityViewkycDocumentBinding((RelativeLayout) rootView, docview, reimburImage);
    }
    // If docview is absent, id is still R.id.docview and reimburImage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
