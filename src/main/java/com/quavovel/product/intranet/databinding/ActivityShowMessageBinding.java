/*
 * Inflates the activity_show_message layout and exposes its LinearLayout root and two MyTextView
 * children as final fields. Both inflate overloads end in bind, which resolves each child by id
 * before the private constructor runs, so a returned binding never holds a null view.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class ActivityShowMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView txtagentname;

  @NonNull
  public final MyTextView txtmessage;

  private ActivityShowMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView txtagentname, @NonNull MyTextView txtmessage) {
    this.rootView = rootView;
    this.txtagentname = txtagentname;
    this.txtmessage = txtmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take the root's layout params from it
    // without attaching; attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_show_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.txtagentname;
      MyTextView txtagentname = ViewBindings.findChildViewById(rootView, id);
      if (txtagentname == null) {
        break missingId;
      }

      id = R.id.txtmessage;
      MyTextView txtmessage = ViewBindings.findChildViewById(rootView, id);
      if (txtmessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityShowMessageBinding((LinearLayout) rootView, txtagentname, txtmessage);
    }
    // Reached only through a break, so id holds the lookup that failed, e.g. R.id.txtmessage when
    // txtagentname was found but txtmessage was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
