/*
 * Binds the activity_rh_home layout, whose top view is a ConstraintLayout, to typed fields for two
 * buttons, two LinearLayouts, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads
 * inflate the layout and delegate to bind, which is the only place an instance is built. bind
 * looks up each view by ID under the given root and throws as soon as one is absent, so a returned
 * binding never holds a null field.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRhHomeBinding {
  /**
   * Returned by getRoot; every other field is a view found somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddAgency;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout linar;

  @NonNull
  public final LinearLayout linearNoDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private ActivityRhHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddAgency,
      @NonNull Button btnLogout, @NonNull LinearLayout linar,
      @NonNull LinearLayout linearNoDataFound, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.btnAddAgency = btnAddAgency;
    this.btnLogout = btnLogout;
    this.linar = linar;
    this.linearNoDataFound = linearNoDataFound;
    this.recyclerView = recyclerView;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not inside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rh_home, parent, false);
    // Attaching is done here rather than by the inflater; a true flag needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_addAgency;
      Button btnAddAgency = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddAgency == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.linar;
      LinearLayout linar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linar == null) {
        break missingId;
      }

      id = R.id.linear_noDataFound;
      LinearLayout linearNoDataFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearNoDataFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Seven views are bound: the root plus six lookups; the root cast assumes the layout's top
      // view is a ConstraintLayout.
      return new ActivityRhHomeBinding((ConstraintLayout) rootView, btnAddAgency, btnLogout, linar,
          linearNoDataFound, recyclerView, swiperefresh);
    }
    // id holds the last ID assigned before the break, which is the first missing view;
    // getResourceName turns it into its full resource name, so a missing recyclerView is reported
    // by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
