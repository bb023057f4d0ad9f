/*
 * Wraps a searchagent_row view tree: a LinearLayout root with one MyTextView child under the ID
 * txtagentname. The inflate overloads build the tree and pass it to bind. bind finds the child and
 * constructs the binding, and it can also be called on a row that already exists.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchagentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MyTextView txtagentname;

  private SearchagentRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull MyTextView txtagentname) {
    this.rootView = rootView;
    this.linear = linear;
    this.txtagentname = txtagentname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchagentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the row is added by addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static SearchagentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchagent_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes before the lookup, so a root that is not a LinearLayout throws
   * ClassCastException instead of the missing-ID message.
   */
  @NonNull
  public static SearchagentRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    LinearLayout linear = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtagentname;
      MyTextView txtagentname = ViewBindings.findChildViewById(rootView, id);
      if (txtagentname == null) {
        break missingId;
      }

      return new SearchagentRowBinding((LinearLayout) rootView, linear, txtagentname);
    }
    // Reached only through break; id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
