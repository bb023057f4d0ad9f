/*
 * Inflates via_option_layout, or wraps a view already inflated from it, and exposes its
 * LinearLayout root and one RadioGroup found by ID. bind throws a NullPointerException naming the
 * group's ID if the group is absent.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ViaOptionLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionlayout;

  @NonNull
  public final RadioGroup viaGroup;

  private ViaOptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionlayout,
      @NonNull RadioGroup viaGroup) {
    this.rootView = rootView;
    this.optionlayout = optionlayout;
    this.viaGroup = viaGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViaOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViaOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.via_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViaOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // optionlayout is the root itself, cast and not looked up, so it, rootView and getRoot() are
      // one object. A non-LinearLayout root fails here with ClassCastException before any lookup.
      LinearLayout optionlayout = (LinearLayout) rootView;

      id = R.id.via_group;
      RadioGroup viaGroup = ViewBindings.findChildViewById(rootView, id);
      if (viaGroup == null) {
        break missingId;
      }

      return new ViaOptionLayoutBinding((LinearLayout) rootView, optionlayout, viaGroup);
    }
    // Only via_group can be missing here, so id always names it when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
