/*
 * Inflates or wraps the fragment_ivr_cust_journey layout, whose root is a RelativeLayout, and
 * keeps five of its child views as final fields. Both inflate overloads pass the new tree to bind.
 * bind looks up each child by id and constructs the binding only if all five are present, else it
 * throws naming the first absent id.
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

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentIvrCustJourneyBinding {
  /**
   * The root, cast to RelativeLayout by bind; getRoot and getRootLayout return this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the sole path to an instance and every field is non-null.
   */
  private FragmentIvrCustJourneyBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentIvrCustJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIvrCustJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root is returned, then attaches it by hand
    // when asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ivr_cust_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIvrCustJourneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it, skipping the rest. For example, if
    // relative_parent is missing, the progressBar and recyclerView lookups succeed, and the
    // message names relative_parent; swiperefresh and txt_noData are then not checked.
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
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_noData;
      TextView txtNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Runs only once all five views exist; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new FragmentIvrCustJourneyBinding((RelativeLayout) rootView, progressBar, recyclerView,
          relativeParent, swiperefresh, txtNoData);
    }
    // Only a break reaches here; the id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
