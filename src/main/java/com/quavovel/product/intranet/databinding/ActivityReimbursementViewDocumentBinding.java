/*
 * Binds the single ImageView of the activity_reimbursement_view_document layout and keeps its
 * RelativeLayout root. The inflate overloads inflate the layout and hand the root to bind, which
 * either builds the holder or throws.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityReimbursementViewDocumentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reimburImage;

  private ActivityReimbursementViewDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reimburImage) {
    this.rootView = rootView;
    this.reimburImage = reimburImage;
  }

  /**
   * Returns the RelativeLayout that bind cast from the given root.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementViewDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementViewDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.activity_reimbursement_view_document, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementViewDocumentBinding bind(@NonNull View rootView) {
    // Reports the resource name of the view if it is missing.
    int id;
    missingId: {
      id = R.id.reimburImage;
      ImageView reimburImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reimburImage == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or a ClassCastException is thrown.
      return new ActivityReimbursementViewDocumentBinding((RelativeLayout) rootView, reimburImage);
    }
    // With a single lookup, id can only be R.id.reimburImage when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
