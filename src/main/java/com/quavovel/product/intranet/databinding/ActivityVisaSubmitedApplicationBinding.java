/*
 * Binds a layout with a RelativeLayout root to an object holding its four required child views as
 * final public fields. The two inflate overloads inflate that layout and pass the root to bind,
 * which also accepts a root inflated elsewhere. bind looks the children up in a fixed order and
 * throws a NullPointerException naming the first missing ID, so a returned instance never carries
 * a null field.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityVisaSubmitedApplicationBinding implements ViewBinding {
  /**
   * The same object passed to bind; getRoot returns it, and bind's cast requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtNoDatafound;

  private ActivityVisaSubmitedApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdate, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txtNoDatafound) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.recyclerview = recyclerview;
    this.swiperefresh = swiperefresh;
    this.txtNoDatafound = txtNoDatafound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaSubmitedApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaSubmitedApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only to create the root's layout params; the root
    // is added below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_visa_submited__application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaSubmitedApplicationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so none of these IDs may be the root's own
      // ID.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_noDatafound;
      TextView txtNoDatafound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDatafound == null) {
        break missingId;
      }

      return new ActivityVisaSubmitedApplicationBinding((RelativeLayout) rootView, btnUpdate,
          recyclerview, swiperefresh, txtNoDatafound);
    }
    // If only txtNoDatafound is missing, id holds that ID from the final lookup, and the message
    // gives its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
