/*
 * Binds the scan_card_history_activity layout to typed references for its root RelativeLayout and
 * four child views: an app bar, a list, a toolbar and a text view. Both inflate overloads lead
 * into bind. bind looks each view up by ID and builds the object only once all four are found, so
 * every public field is non-null on a returned instance; otherwise bind throws.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavovel.product.intranet.R;

public final class ScanCardHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRetail;

  private ScanCardHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ListView listView, @NonNull Toolbar toolbar,
      @NonNull TextView txtRetail) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.listView = listView;
    this.toolbar = toolbar;
    this.txtRetail = txtRetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanCardHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCardHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent still lets its layout params apply, and
    // attaching is done separately below so both paths end in bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.scan_card_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCardHistoryActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_retail;
      TextView txtRetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ScanCardHistoryActivityBinding((RelativeLayout) rootView, appbarLayout, listView,
          toolbar, txtRetail);
    }
    // id still holds the ID whose lookup failed. For example, if only the toolbar is absent it
    // equals R.id.toolbar, and getResourceName turns it into a readable package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
