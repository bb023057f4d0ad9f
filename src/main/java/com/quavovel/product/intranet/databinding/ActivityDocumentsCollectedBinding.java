/*
 * Binds the activity_documents_collected layout, whose LinearLayout root holds two buttons, two
 * inner LinearLayouts and an EditText. bind resolves these five children in declaration order. It
 * constructs the binding only when all of them are present. Otherwise it throws with the resource
 * name of the first absent one.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDocumentsCollectedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A child found by id lyout_parent; it is not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout lyoutParent;

  @NonNull
  public final EditText txtremark;

  private ActivityDocumentsCollectedBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull Button getsign, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout lyoutParent, @NonNull EditText txtremark) {
    this.rootView = rootView;
    this.clear = clear;
    this.getsign = getsign;
    this.linearLayout = linearLayout;
    this.lyoutParent = lyoutParent;
    this.txtremark = txtremark;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same inflate-then-bind path as the one-argument form, except that the root can
   * receive layout parameters from parent and be added to it.
   */
  @NonNull
  public static ActivityDocumentsCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_documents_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsCollectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is clear, getsign, linearLayout, lyout_parent, txtremark; id always holds
    // the one being searched, which is the id the exception reports.
    missingId: {
      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyout_parent;
      LinearLayout lyoutParent = ViewBindings.findChildViewById(rootView, id);
      if (lyoutParent == null) {
        break missingId;
      }

      id = R.id.txtremark;
      EditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      // The cast of rootView requires a LinearLayout root; each child argument is already known to
      // be non-null.
      return new ActivityDocumentsCollectedBinding((LinearLayout) rootView, clear, getsign,
          linearLayout, lyoutParent, txtremark);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
