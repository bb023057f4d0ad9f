/*
 * Wraps the row_item view tree, a LinearLayout root with five looked-up child views, as typed
 * final fields. bind checks district, item_info, name, type and version_number in that order and
 * builds the binding only when each of them exists; repostal needs no lookup. inflate produces the
 * tree, attaching it only on request, and defers to bind.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RowItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView district;

  @NonNull
  public final ImageView itemInfo;

  @NonNull
  public final TextView name;

  /**
   * Holds the same object as rootView, so repostal and getRoot_2 return one and the same view.
   */
  @NonNull
  public final LinearLayout repostal;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView versionNumber;

  /**
   * Reached only from bind, after every child lookup succeeded and the root was cast.
   */
  private RowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView district,
      @NonNull ImageView itemInfo, @NonNull TextView name, @NonNull LinearLayout repostal,
      @NonNull TextView type, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.district = district;
    this.itemInfo = itemInfo;
    this.name = name;
    this.repostal = repostal;
    this.type = type;
    this.versionNumber = versionNumber;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root that bind and the repostal field
    // rely on, not the parent.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.item_info;
      ImageView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root view itself is the "repostal" layout.
      LinearLayout repostal = (LinearLayout) rootView;

      // Because repostal skips the id check, a missing type or version_number still reports that
      // child's own id.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      return new RowItemBinding((LinearLayout) rootView, district, itemInfo, name, repostal, type,
          versionNumber);
    }
    // Uses the id assigned last; if only version_number is absent, the message ends in
    // id/version_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
