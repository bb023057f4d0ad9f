/*
 * Binds the activity_kyc_sales_tracker layout, which has no required child views, so the binding
 * just wraps and returns its LinearLayout root.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

public final class ActivityKycSalesTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityKycSalesTrackerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycSalesTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycSalesTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_sales_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycSalesTrackerBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so this check makes a null root fail
    // here with the message rootView rather than at some later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityKycSalesTrackerBinding((LinearLayout) rootView);
  }
}
