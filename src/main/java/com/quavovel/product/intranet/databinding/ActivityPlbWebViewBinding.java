/*
 * Binds the activity_plb_web_view layout, a LinearLayout root holding a WebView and a ProgressBar.
 * inflate creates the layout and passes its root to bind. bind resolves both children by ID and
 * throws if either is missing.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPlbWebViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView plb;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPlbWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView plb,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.plb = plb;
    this.progressBar = progressBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlbWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlbWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plb_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlbWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still holding that view's ID, which the
    // exception below reports.
    missingId: {
      id = R.id.plb;
      WebView plb = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (plb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityPlbWebViewBinding((LinearLayout) rootView, plb, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
