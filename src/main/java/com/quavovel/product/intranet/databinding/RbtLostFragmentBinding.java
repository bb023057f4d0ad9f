/*
 * Binds the rbt_lost_fragment layout, which exposes no child views, so the binding holds only its
 * root FrameLayout and bind performs no ID lookups.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

public final class RbtLostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RbtLostFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtLostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtLostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rbt_lost_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtLostFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this check is what rejects a null root; casting null to
    // FrameLayout would succeed and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RbtLostFragmentBinding((FrameLayout) rootView);
  }
}
