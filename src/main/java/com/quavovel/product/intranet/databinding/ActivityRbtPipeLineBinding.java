/*
 * Keeps typed references to the views of the activity_rbt__pipe_line layout so callers need no
 * repeated ID lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * can also be called on its own with a root inflated elsewhere. It looks up the five required
 * children by ID and builds the holder only when every one is found. Otherwise it throws, so a
 * holder never exists with a null field.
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

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRbtPipeLineBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRecycler;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  private ActivityRbtPipeLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRecycler, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.linearRecycler = linearRecycler;
    this.recyclerview = recyclerview;
    this.swipRefreshLayout = swipRefreshLayout;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root takes no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRbtPipeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRbtPipeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params suited to it. Attaching is
    // always left to the next step, so the view handed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.activity_rbt__pipe_line, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRbtPipeLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.linear_recycler;
      LinearLayout linearRecycler = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipRefreshLayout;
      SwipeRefreshLayout swipRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_noData;
      TextView txtNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRbtPipeLineBinding((LinearLayout) rootView, linearRecycler, recyclerview,
          swipRefreshLayout, toolbar, txtNoData);
    }
    // id still holds the ID checked last, which is the missing one. For example, if only the
    // RecyclerView is absent, the block is left right after id was set to R.id.recyclerview.
    // getResourceName then turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
