/*
 * Binds the pending_approval layout. Its RelativeLayout root holds a Toolbar, two RecyclerViews, a
 * SwipeRefreshLayout, an EditText, an ImageButton and a nested RelativeLayout. inflate creates the
 * layout and passes its root to bind. bind resolves the seven children in a fixed order and fails
 * on the first one that is absent. A binding that is returned therefore has all seven fields set,
 * and the caller keeps it to reach these views without further lookups.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class PendingApprovalBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar agencytoolbar;

  @NonNull
  public final RecyclerView eKycList;

  @NonNull
  public final RecyclerView eKycSearch;

  @NonNull
  public final SwipeRefreshLayout eSwiperefresh;

  @NonNull
  public final EditText edtsearchekyc;

  @NonNull
  public final ImageButton ekycsearchbtn;

  @NonNull
  public final RelativeLayout searchekyc;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private PendingApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar agencytoolbar, @NonNull RecyclerView eKycList,
      @NonNull RecyclerView eKycSearch, @NonNull SwipeRefreshLayout eSwiperefresh,
      @NonNull EditText edtsearchekyc, @NonNull ImageButton ekycsearchbtn,
      @NonNull RelativeLayout searchekyc) {
    this.rootView = rootView;
    this.agencytoolbar = agencytoolbar;
    this.eKycList = eKycList;
    this.eKycSearch = eKycSearch;
    this.eSwiperefresh = eSwiperefresh;
    this.edtsearchekyc = edtsearchekyc;
    this.ekycsearchbtn = ekycsearchbtn;
    this.searchekyc = searchekyc;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, not the parent. Adding the root by hand
    // afterwards gives the same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.pending_approval, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from top to bottom. If both e_kyc_search and ekycsearchbtn are absent, the block
    // exits at the third lookup, and only e_kyc_search is named in the exception.
    missingId: {
      id = R.id.agencytoolbar;
      Toolbar agencytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (agencytoolbar == null) {
        break missingId;
      }

      id = R.id.e_kyc_list;
      RecyclerView eKycList = ViewBindings.findChildViewById(rootView, id);
      if (eKycList == null) {
        break missingId;
      }

      id = R.id.e_kyc_search;
      RecyclerView eKycSearch = ViewBindings.findChildViewById(rootView, id);
      if (eKycSearch == null) {
        break missingId;
      }

      id = R.id.e_swiperefresh;
      // The target type is taken from the assignment. A view of an unrelated class with this id
      // therefore fails with ClassCastException here instead of yielding null.
      SwipeRefreshLayout eSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (eSwiperefresh == null) {
        break missingId;
      }

      id = R.id.edtsearchekyc;
      EditText edtsearchekyc = ViewBindings.findChildViewById(rootView, id);
      if (edtsearchekyc == null) {
        break missingId;
      }

      id = R.id.ekycsearchbtn;
      ImageButton ekycsearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (ekycsearchbtn == null) {
        break missingId;
      }

      id = R.id.searchekyc;
      RelativeLayout searchekyc = ViewBindings.findChildViewById(rootView, id);
      if (searchekyc == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of another type throws
      // ClassCastException even when all seven children were found.
      return new PendingApprovalBinding((RelativeLayout) rootView, agencytoolbar, eKycList,
          eKycSearch, eSwiperefresh, edtsearchekyc, ekycsearchbtn, searchekyc);
    }
    // Reached only through a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
