/*
 * Wraps the activity_event_menu layout and exposes its LinearLayout root together with three
 * LinearLayout children found by id. inflate inflates the layout and passes the result to bind, or
 * a caller hands an already inflated view straight to bind. bind resolves every child before it
 * constructs the object, so a returned instance never holds a null field. If a child is absent,
 * bind throws a NullPointerException that names that id.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityEventMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLCustomerInquiry;

  @NonNull
  public final LinearLayout LLReport;

  @NonNull
  public final LinearLayout LLSelfReport;

  private ActivityEventMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLCustomerInquiry, @NonNull LinearLayout LLReport,
      @NonNull LinearLayout LLSelfReport) {
    this.rootView = rootView;
    this.LLCustomerInquiry = LLCustomerInquiry;
    this.LLReport = LLReport;
    this.LLSelfReport = LLSelfReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards. That
    // way root is the inflated layout itself rather than the parent, and parent still supplies its
    // layout params. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_event_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LLCustomerInquiry;
      LinearLayout LLCustomerInquiry = ViewBindings.findChildViewById(rootView, id);
      if (LLCustomerInquiry == null) {
        break missingId;
      }

      id = R.id.LLReport;
      LinearLayout LLReport = ViewBindings.findChildViewById(rootView, id);
      if (LLReport == null) {
        break missingId;
      }

      id = R.id.LLSelfReport;
      LinearLayout LLSelfReport = ViewBindings.findChildViewById(rootView, id);
      if (LLSelfReport == null) {
        break missingId;
      }

      return new ActivityEventMenuBinding((LinearLayout) rootView, LLCustomerInquiry, LLReport,
          LLSelfReport);
    }
    // This line is reached only by a break, with id still holding the lookup that failed. For
    // example, if LLReport is absent, the message names LLReport and LLSelfReport is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
