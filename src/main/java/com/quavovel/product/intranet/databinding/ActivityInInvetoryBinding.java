/*
 * Wraps the inflated activity_in_invetory layout so its scroll views, two buttons and two spinners
 * are reachable as typed final fields. Both inflate overloads end in bind, which looks up each
 * required child by id and either passes them all to the private constructor or throws, naming the
 * first id it could not find.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityInInvetoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView childScroll;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  @NonNull
  public final ScrollView parentScroll;

  @NonNull
  public final Spinner spcategory;

  @NonNull
  public final Spinner spdept;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private ActivityInInvetoryBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView childScroll, @NonNull Button clear, @NonNull Button getsign,
      @NonNull ScrollView parentScroll, @NonNull Spinner spcategory, @NonNull Spinner spdept) {
    this.rootView = rootView;
    this.childScroll = childScroll;
    this.clear = clear;
    this.getsign = getsign;
    this.parentScroll = parentScroll;
    this.spcategory = spcategory;
    this.spdept = spdept;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInInvetoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInInvetoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater work out layout params for the root, and attaching happens
    // below instead. Passing attachToParent as true with a null parent therefore fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_in_invetory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInInvetoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so after a break id still holds the view that was
    // absent. For example, with child_scroll and clear present but getsign gone, the message names
    // getsign and the two spinners are never searched.
    missingId: {
      id = R.id.child_scroll;
      ScrollView childScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (childScroll == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      // parent_scroll is the root of the layout itself, so it is cast rather than searched for and
      // is the same object as rootView.
      ScrollView parentScroll = (ScrollView) rootView;

      id = R.id.spcategory;
      Spinner spcategory = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spcategory == null) {
        break missingId;
      }

      id = R.id.spdept;
      Spinner spdept = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spdept == null) {
        break missingId;
      }

      return new ActivityInInvetoryBinding((ScrollView) rootView, childScroll, clear, getsign,
          parentScroll, spcategory, spdept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
