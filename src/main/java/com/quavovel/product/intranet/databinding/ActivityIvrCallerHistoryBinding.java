/*
 * Exposes the views of the activity_ivr_caller_history layout, rooted at a RelativeLayout, as
 * typed fields. These are a progress bar, a recycler view, a nested relative layout, a
 * swipe-refresh container and a text view. Callers reach it through inflate or bind. Every
 * successful path ends in the private constructor with all five views present.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIvrCallerHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike rootView, this RelativeLayout is not the root cast to a type; it is found under
   * rootView by the id relative_parent, and bind fails if it is missing.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtNoData;

  private ActivityIvrCallerHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeParent, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeParent = relativeParent;
    this.swiperefresh = swiperefresh;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIvrCallerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree comes back detached, and the caller must
    // attach it through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvrCallerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ivr_caller_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvrCallerHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id the message names. If both recyclerView and txt_noData
    // are absent, the break happens at recyclerView and the later lookups are skipped.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_noData;
      TextView txtNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new ActivityIvrCallerHistoryBinding((RelativeLayout) rootView, progressBar,
          recyclerView, relativeParent, swiperefresh, txtNoData);
    }
    // Only reached after a break, so id is always one of the five ids set above. The name lookup
    // turns that int into readable text for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
