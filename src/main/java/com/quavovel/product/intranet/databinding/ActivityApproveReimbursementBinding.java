/*
 * Binds the approve-reimbursement layout, whose root must be a RelativeLayout holding a
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout found by id. bind checks the three in
 * order and throws with the name of the first one missing.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityApproveReimbursementBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type.
   */
  private final RelativeLayout rootView;

  public final LinearLayout linearNoDataFound;

  public final RecyclerView mainListView;

  public final SwipeRefreshLayout swiperefresh;

  private ActivityApproveReimbursementBinding(RelativeLayout rootView,
      LinearLayout linearNoDataFound, RecyclerView mainListView,
      SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.linearNoDataFound = linearNoDataFound;
    this.mainListView = mainListView;
    this.swiperefresh = swiperefresh;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityApproveReimbursementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApproveReimbursementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False makes the call return the layout root; any attaching to the parent follows as a
    // separate addView.
    View root = inflater.inflate(R.layout.activity_approve_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApproveReimbursementBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A successful run returns from inside this block; any break falls through to the throw with
    // id set.
    missingId: {
      id = R.id.linear_noDataFound;
      LinearLayout linearNoDataFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearNoDataFound == null) {
        break missingId;
      }

      id = R.id.mainListView;
      RecyclerView mainListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityApproveReimbursementBinding((RelativeLayout) rootView, linearNoDataFound,
          mainListView, swiperefresh);
    }
    // For example, if linear_noDataFound is present but mainListView is missing, the message names
    // mainListView and swiperefresh is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
