/*
 * Binds the views of activity_engagement_history to typed fields. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up nine required descendants in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id, so it never returns a partial binding.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityEngagementHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView engagLevel;

  @NonNull
  public final TextView expectDate;

  /**
   * Found under the id linear_recycler. Likewise, txtNoData comes from txt_noData.
   */
  @NonNull
  public final LinearLayout linearRecycler;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView status;

  /**
   * Found under the id swipRefreshLayout, spelled exactly as in the layout. bind attaches no
   * refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView updateDate;

  private ActivityEngagementHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView engagLevel, @NonNull TextView expectDate,
      @NonNull LinearLayout linearRecycler, @NonNull RecyclerView recyclerview,
      @NonNull TextView status, @NonNull SwipeRefreshLayout swipRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtNoData, @NonNull TextView updateDate) {
    this.rootView = rootView;
    this.engagLevel = engagLevel;
    this.expectDate = expectDate;
    this.linearRecycler = linearRecycler;
    this.recyclerview = recyclerview;
    this.status = status;
    this.swipRefreshLayout = swipRefreshLayout;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
    this.updateDate = updateDate;
  }

  /**
   * Returns the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngagementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngagementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies layout parameters. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_engagement_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngagementHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If both status and toolbar are missing, the message names
      // status only.
      id = R.id.engagLevel;
      TextView engagLevel = ViewBindings.findChildViewById(rootView, id);
      if (engagLevel == null) {
        break missingId;
      }

      id = R.id.expectDate;
      TextView expectDate = ViewBindings.findChildViewById(rootView, id);
      if (expectDate == null) {
        break missingId;
      }

      id = R.id.linear_recycler;
      LinearLayout linearRecycler = ViewBindings.findChildViewById(rootView, id);
      if (linearRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.swipRefreshLayout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_noData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.updateDate;
      TextView updateDate = ViewBindings.findChildViewById(rootView, id);
      if (updateDate == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root class throws
      // ClassCastException, even after all nine lookups succeed.
      return new ActivityEngagementHistoryBinding((LinearLayout) rootView, engagLevel, expectDate,
          linearRecycler, recyclerview, status, swipRefreshLayout, toolbar, txtNoData, updateDate);
    }
    // Converts the id to its resource name, so the message reads like one ending in :id/txt_noData
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
