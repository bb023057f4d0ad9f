/*
 * Wraps the main_second_layout tree, whose LinearLayout root is the only view it exposes. inflate
 * hands the tree to bind, which does no child lookups and only checks and casts the root.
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

public final class MainSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainSecondLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSecondLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, this check is what rejects null. Without it
    // the cast would accept null and build a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainSecondLayoutBinding((LinearLayout) rootView);
  }
}
