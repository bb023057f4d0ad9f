/*
 * Binds the activity_in_active_agent layout, whose root is a RelativeLayout, to seven typed
 * fields. They are a Toolbar, two RecyclerViews, a SwipeRefreshLayout, and a search row made of an
 * EditText, an ImageButton and their RelativeLayout container. inflate creates the tree and calls
 * bind, which finds each view by ID and casts it before the private constructor stores them. The
 * first missing ID ends bind with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityInActiveAgentBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind's final cast requires the inflated
   * root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar agencytoolbar;

  /**
   * eKycList and eKycSearch are separate RecyclerView instances, each found under its own ID.
   */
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

  /**
   * The container of the search field and button, found by its own ID like any other child.
   */
  @NonNull
  public final RelativeLayout searchekyc;

  /**
   * Private, so bind is the only way to build an instance. All arguments are views that bind has
   * already found.
   */
  private ActivityInActiveAgentBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInActiveAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout's root. The root is added to
   * parent only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityInActiveAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_active_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInActiveAgentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // The first lookup that returns null breaks out and skips the rest. If both e_kyc_list and
    // searchekyc are missing, only e_kyc_list is reported.
    missingId: {
      id = R.id.agencytoolbar;
      Toolbar agencytoolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (agencytoolbar == null) {
        break missingId;
      }

      id = R.id.e_kyc_list;
      RecyclerView eKycList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eKycList == null) {
        break missingId;
      }

      id = R.id.e_kyc_search;
      RecyclerView eKycSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eKycSearch == null) {
        break missingId;
      }

      id = R.id.e_swiperefresh;
      SwipeRefreshLayout eSwiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSwiperefresh == null) {
        break missingId;
      }

      id = R.id.edtsearchekyc;
      EditText edtsearchekyc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtsearchekyc == null) {
        break missingId;
      }

      id = R.id.ekycsearchbtn;
      ImageButton ekycsearchbtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ekycsearchbtn == null) {
        break missingId;
      }

      id = R.id.searchekyc;
      RelativeLayout searchekyc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchekyc == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityInActiveAgentBinding((RelativeLayout) rootView, agencytoolbar, eKycList,
          eKycSearch, eSwiperefresh, edtsearchekyc, ekycsearchbtn, searchekyc);
    }
    // getResourceName gives the package:type/entry form. For example, a missing ekycsearchbtn is
    // reported with a name ending in id/ekycsearchbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
