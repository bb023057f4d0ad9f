/*
 * Binds the activity_ivr_splash layout, which exposes no child views, so the binding only holds
 * and returns its RelativeLayout root.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

public final class ActivityIvrSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityIvrSplashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIvrSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvrSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent itself only when asked; a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ivr_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvrSplashBinding bind(@NonNull View rootView) {
    // Guards against null despite the @NonNull annotation, since annotations are not enforced at
    // run time. With no children to look up, any RelativeLayout passes, and any other view type
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityIvrSplashBinding((RelativeLayout) rootView);
  }
}
