/*
 * Binds the activity_ivr_main layout: it inflates a root view or accepts an existing one, finds
 * six required children by id and exposes them as public final fields, keeping the root private
 * behind getRoot. inflate delegates to bind, and bind checks each id in turn, then either
 * constructs the binding or throws naming the first absent id. The root must be a
 * CoordinatorLayout for the cast in bind to succeed.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavovel.product.intranet.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityIvrMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * bind casts the view found under profile_image to CircleImageView, so the layout must declare
   * that class or a subclass there, or the cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtUserEmailId;

  @NonNull
  public final TextView txtUserName;

  private ActivityIvrMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull BottomNavigationView navigation,
      @NonNull CircleImageView profileImage, @NonNull Toolbar toolbar,
      @NonNull TextView txtUserEmailId, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.navigation = navigation;
    this.profileImage = profileImage;
    this.toolbar = toolbar;
    this.txtUserEmailId = txtUserEmailId;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIvrMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvrMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; with false, the root is
    // returned detached even when a parent is given.
    View root = inflater.inflate(R.layout.activity_ivr_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvrMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // frame_container is checked first, so it is the id reported whenever it is absent, no
      // matter which later views are also missing.
      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_userEmailId;
      TextView txtUserEmailId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmailId == null) {
        break missingId;
      }

      id = R.id.txt_userName;
      TextView txtUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, so every field passed in is non-null.
      return new ActivityIvrMainBinding((CoordinatorLayout) rootView, frameContainer, navigation,
          profileImage, toolbar, txtUserEmailId, txtUserName);
    }
    // Resolves the id recorded at the break into its resource name, so the exception shows which
    // view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
