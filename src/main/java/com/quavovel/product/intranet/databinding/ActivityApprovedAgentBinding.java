/*
 * Binds the activity_approved_agent layout, whose root is a RelativeLayout, to typed final fields:
 * a toolbar, two RecyclerViews, a SwipeRefreshLayout and a search row with an EditText and an
 * ImageButton. Both inflate overloads end in bind. bind looks up each required view by id in a
 * fixed order, then either builds the object through the private constructor or throws, naming the
 * first id it could not find. Because instances come only from bind, every field is non-null once
 * an object exists.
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
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityApprovedAgentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same object that bind cast from its argument.
   */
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
   * Private, so the only way to get an instance is through bind after all seven lookups succeed.
   */
  private ActivityApprovedAgentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityApprovedAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so a given parent only supplies layout parameters.
   * Attaching is a separate addView call, which needs parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityApprovedAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_approved_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovedAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and leaves id set to the first id not found. For example,
    // if agencytoolbar and e_kyc_list exist but e_kyc_search does not, id ends as
    // R.id.e_kyc_search and the last four lookups never run.
    missingId: {
      id = R.id.agencytoolbar;
      // The search covers rootView's descendants but not rootView itself, and a non-ViewGroup root
      // makes every lookup null. The result is typed by the assignment, so a view of another class
      // fails with ClassCastException rather than at the null check.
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

      // The passed root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityApprovedAgentBinding((RelativeLayout) rootView, agencytoolbar, eKycList,
          eKycSearch, eSwiperefresh, edtsearchekyc, ekycsearchbtn, searchekyc);
    }
    // Turns the raw integer id into a readable name, e.g.
    // "com.quavovel.product.intranet:id/agencytoolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
