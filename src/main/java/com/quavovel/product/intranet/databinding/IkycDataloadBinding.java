/*
 * Binds the ikyc_dataload layout, a RelativeLayout root holding a swipe-refresh container, a
 * search field and button, two RecyclerViews and a search RelativeLayout. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up the six children by id in order
 * and throws a NullPointerException naming the first id it cannot find. Callers then use the
 * public final fields for as long as the view is alive.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class IkycDataloadBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout, so a root of another type throws
   * ClassCastException when the instance is constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout eSwiperefresh;

  @NonNull
  public final EditText edtsearchikyc;

  @NonNull
  public final RecyclerView iKycList;

  @NonNull
  public final RecyclerView iKycSearch;

  @NonNull
  public final ImageButton ikycsearchbtn;

  @NonNull
  public final RelativeLayout searchikyc;

  private IkycDataloadBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout eSwiperefresh, @NonNull EditText edtsearchikyc,
      @NonNull RecyclerView iKycList, @NonNull RecyclerView iKycSearch,
      @NonNull ImageButton ikycsearchbtn, @NonNull RelativeLayout searchikyc) {
    this.rootView = rootView;
    this.eSwiperefresh = eSwiperefresh;
    this.edtsearchikyc = edtsearchikyc;
    this.iKycList = iKycList;
    this.iKycSearch = iKycSearch;
    this.ikycsearchbtn = ikycsearchbtn;
    this.searchikyc = searchikyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkycDataloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params are derived from a container, and the returned root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkycDataloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is passed, so inflate returns the layout root
    // itself, which is what bind expects.
    View root = inflater.inflate(R.layout.ikyc_dataload, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkycDataloadBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error. If e_swiperefresh and i_kyc_search are both missing, the
      // exception names e_swiperefresh, since that lookup comes first.
      id = R.id.e_swiperefresh;
      SwipeRefreshLayout eSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (eSwiperefresh == null) {
        break missingId;
      }

      id = R.id.edtsearchikyc;
      EditText edtsearchikyc = ViewBindings.findChildViewById(rootView, id);
      if (edtsearchikyc == null) {
        break missingId;
      }

      id = R.id.i_kyc_list;
      RecyclerView iKycList = ViewBindings.findChildViewById(rootView, id);
      if (iKycList == null) {
        break missingId;
      }

      id = R.id.i_kyc_search;
      RecyclerView iKycSearch = ViewBindings.findChildViewById(rootView, id);
      if (iKycSearch == null) {
        break missingId;
      }

      id = R.id.ikycsearchbtn;
      ImageButton ikycsearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (ikycsearchbtn == null) {
        break missingId;
      }

      id = R.id.searchikyc;
      RelativeLayout searchikyc = ViewBindings.findChildViewById(rootView, id);
      if (searchikyc == null) {
        break missingId;
      }

      // Runs only when all six lookups have succeeded. The cast here is the only check on the
      // root's type.
      return new IkycDataloadBinding((RelativeLayout) rootView, eSwiperefresh, edtsearchikyc,
          iKycList, iKycSearch, ikycsearchbtn, searchikyc);
    }
    // getResourceName maps the failing id to its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
