/*
 * Inflates the activity_sky_view_web_view2 layout and binds its FrameLayout root to a WebView
 * field plb and a ProgressBar field progressBar. Callers get instances only through inflate or
 * bind, and bind checks that both views are present before constructing, so the fields are never
 * null afterwards.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivitySkyViewWebView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView plb;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance goes through bind, which supplies only non-null views.
   */
  private ActivitySkyViewWebView2Binding(@NonNull FrameLayout rootView, @NonNull WebView plb,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.plb = plb;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkyViewWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkyViewWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sky_view_web_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkyViewWebView2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.plb;
      WebView plb = ViewBindings.findChildViewById(rootView, id);
      if (plb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root class fails here with ClassCastException.
      return new ActivitySkyViewWebView2Binding((FrameLayout) rootView, plb, progressBar);
    }
    // If plb is missing, id still equals R.id.plb because the progressBar assignment was never
    // reached, so the message names plb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
