/*
 * Binds the activity_banner_image layout, a LinearLayout root holding one ViewPager, so callers
 * reach the pager as vpPager. Both inflate overloads finish in bind, which either finds the pager
 * and builds the binding or throws with the missing id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.quavovel.product.intranet.R;

public final class ActivityBannerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.vpPager among rootView's descendants, not rootView itself.
   */
  @NonNull
  public final ViewPager vpPager;

  private ActivityBannerImageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null parent is only valid when attachToParent is false, since addView is called on parent
    // otherwise.
    return bind(root);
  }

  @NonNull
  public static ActivityBannerImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only way to leave the block by break is that vpPager is absent.
    missingId: {
      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast fails.
      return new ActivityBannerImageBinding((LinearLayout) rootView, vpPager);
    }
    // Turns the id into a name such as "com.quavovel.product.intranet:id/vpPager" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
