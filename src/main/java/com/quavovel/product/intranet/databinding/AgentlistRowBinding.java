/*
 * Gives typed access to the agentlist_row layout: a LinearLayout root with a child LinearLayout
 * and two MyTextView fields. inflate builds the tree and passes it to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first one missing.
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

public final class AgentlistRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MyTextView txtagencynme;

  @NonNull
  public final MyTextView txtamount;

  private AgentlistRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull MyTextView txtagencynme, @NonNull MyTextView txtamount) {
    this.rootView = rootView;
    this.linear = linear;
    this.txtagencynme = txtagencynme;
    this.txtamount = txtamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.agentlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentlistRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.txtagencynme;
      // The cast requires the view with this id to be a MyTextView; another class gives
      // ClassCastException, not the missing-view error.
      MyTextView txtagencynme = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtagencynme == null) {
        break missingId;
      }

      id = R.id.txtamount;
      MyTextView txtamount = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      return new AgentlistRowBinding((LinearLayout) rootView, linear, txtagencynme, txtamount);
    }
    // Only a break reaches here, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
