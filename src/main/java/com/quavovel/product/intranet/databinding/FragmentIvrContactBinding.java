/*
 * Inflates or wraps the fragment_ivr_contact layout and holds its root CoordinatorLayout together
 * with thirteen child views as final fields. The two inflate overloads create the view tree and
 * hand it to bind. bind resolves each child by id in a set order and constructs the binding only
 * when every lookup returns a view. Otherwise it throws a NullPointerException that names the
 * first absent id. A binding thus always refers to one complete view tree.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentIvrContactBinding {
  /**
   * The layout root; bind casts its argument to CoordinatorLayout, and both root getters return
   * this object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Assigned once in the constructor and never null, since bind only constructs the binding after
   * every lookup succeeds.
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
   * Reachable only from bind, so no instance can hold a null view.
   */
  private FragmentIvrContactBinding(@NonNull CoordinatorLayout rootView,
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

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentIvrContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIvrContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which bind
    // needs; a non-null parent still supplies layout params. When attachToParent is true the root
    // is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ivr_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required child throws here, even after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIvrContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null breaks to the code after this block, with id
    // left at that lookup's id. For example, if linear_bottom is missing, the five lookups before
    // it succeed, id ends as R.id.linear_bottom and the later views are never looked up, so only
    // that one is reported.
    missingId: {
      id = R.id.autocomp_search;
      AutoCompleteTextView autocompSearch = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autocompSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_homePage;
      ImageView imgHomePage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHomePage == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_previ;
      ImageView imgPrevi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrevi == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_recycler;
      LinearLayout linearRecycler = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRecycler == null) {
        break missingId;
      }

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

      id = R.id.txt_count;
      TextView txtCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_noData;
      TextView txtNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new FragmentIvrContactBinding((CoordinatorLayout) rootView, autocompSearch, fab,
          imgHomePage, imgNext, imgPrevi, linearBottom, linearRecycler, progressBar, recyclerView,
          relativeParent, swiperefresh, txtCount, txtNoData);
    }
    // Only a break reaches here; getResourceName turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
