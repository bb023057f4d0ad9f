/*
 * Wraps the views of the fragment_ivr_history layout in typed, final fields so callers never look
 * up these IDs themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up thirteen child IDs in a fixed order and stops at the first one that is absent, or
 * else builds the binding from the root and all thirteen children. getRoot then gives back the
 * CoordinatorLayout that holds them.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavovel.product.intranet.R;

/**
 * Only bind can create instances, because the constructor is private, and every field is final, so
 * one binding always refers to the same view objects for its whole life.
 */
public final class FragmentIvrHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to CoordinatorLayout in bind; it stays private and is reached
   * through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is set from the lookup in bind that uses the matching resource ID, and
   * it is never null once the constructor has run.
   */
  @NonNull
  public final AutoCompleteTextView autocompSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgHomePage;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevi;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtNoData;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument has already been
   * checked for null.
   */
  private FragmentIvrHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView autocompSearch, @NonNull FloatingActionButton fab,
      @NonNull ImageView imgHomePage, @NonNull ImageView imgNext, @NonNull ImageView imgPrevi,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearRecycler,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeParent, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView txtCount, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.autocompSearch = autocompSearch;
    this.fab = fab;
    this.imgHomePage = imgHomePage;
    this.imgNext = imgNext;
    this.imgPrevi = imgPrevi;
    this.linearBottom = linearBottom;
    this.linearRecycler = linearRecycler;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeParent = relativeParent;
    this.swiperefresh = swiperefresh;
    this.txtCount = txtCount;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIvrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater creates no layout params for the root from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIvrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so that LayoutInflater builds layout
    // params that fit the parent's type. Attaching is done below, so this method can return the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ivr_history, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children and wraps the root in one step, so a layout that lacks a required
    // ID fails here, before any caller touches a field.
    return bind(root);
  }

  @NonNull
  public static FragmentIvrHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives a single failure exit. Each failed lookup breaks out with id still
    // holding the ID that was not found, while a full success returns from inside the block and
    // never reaches the throw below.
    missingId: {
      // The lookup order decides the error: if fab and txt_count are both absent, the message
      // names fab, because fab is checked first and the method stops there.
      id = R.id.autocomp_search;
      AutoCompleteTextView autocompSearch = ViewBindings.findChildViewById(rootView, id);
      if (autocompSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_homePage;
      ImageView imgHomePage = ViewBindings.findChildViewById(rootView, id);
      if (imgHomePage == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_previ;
      ImageView imgPrevi = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevi == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_recycler;
      LinearLayout linearRecycler = ViewBindings.findChildViewById(rootView, id);
      if (linearRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_noData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after all thirteen lookups have passed.
      return new FragmentIvrHistoryBinding((CoordinatorLayout) rootView, autocompSearch, fab,
          imgHomePage, imgNext, imgPrevi, linearBottom, linearRecycler, progressBar, recyclerView,
          relativeParent, swiperefresh, txtCount, txtNoData);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the exact ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
