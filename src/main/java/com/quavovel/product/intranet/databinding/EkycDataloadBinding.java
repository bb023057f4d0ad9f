/*
 * Gives typed access to the views of the ekyc_dataload layout: two RecyclerViews, a
 * SwipeRefreshLayout, a search EditText, an ImageButton and a RelativeLayout. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by id and calls the
 * private constructor only when every lookup succeeds. bind casts the root straight to
 * RelativeLayout, so binding any other root type throws ClassCastException. All fields are final,
 * so each instance stays tied to the one view tree it was bound to.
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

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class EkycDataloadBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private EkycDataloadBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView eKycList,
      @NonNull RecyclerView eKycSearch, @NonNull SwipeRefreshLayout eSwiperefresh,
      @NonNull EditText edtsearchekyc, @NonNull ImageButton ekycsearchbtn,
      @NonNull RelativeLayout searchekyc) {
    this.rootView = rootView;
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
  public static EkycDataloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToParent false leaves the returned root detached, so the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EkycDataloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.ekyc_dataload, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EkycDataloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed view's id,
    // skipping the constructor and falling through to the exception. Because the lookups run in a
    // fixed order, only the first missing view is reported.
    missingId: {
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

      // Reached only when all six lookups returned non-null.
      return new EkycDataloadBinding((RelativeLayout) rootView, eKycList, eKycSearch,
          eSwiperefresh, edtsearchekyc, ekycsearchbtn, searchekyc);
    }
    // Converts the numeric id into its full resource name, such as one ending in id/e_kyc_list, so
    // the exception names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
