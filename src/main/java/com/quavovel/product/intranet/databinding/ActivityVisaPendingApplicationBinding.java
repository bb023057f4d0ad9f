/*
 * Gathers the required child views of one layout into a single object with a RelativeLayout root
 * and one final public field per view. Both inflate overloads end in bind, and bind can also be
 * called on a view tree inflated elsewhere. bind looks each child up by resource ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find, so a built instance
 * never holds a null field.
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

public final class ActivityVisaPendingApplicationBinding implements ViewBinding {
  /**
   * The exact view handed to bind, returned unchanged by getRoot; bind casts it, so the layout's
   * top element must be a RelativeLayout or a ClassCastException follows.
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

  private ActivityVisaPendingApplicationBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityVisaPendingApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaPendingApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visa_pending__application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaPendingApplicationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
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

      return new ActivityVisaPendingApplicationBinding((RelativeLayout) rootView, btnUpdate,
          recyclerview, swiperefresh, txtNoDatafound);
    }
    // id still holds the lookup that failed: with btnUpdate found but recyclerview absent, the
    // message names recyclerview's ID in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
