/*
 * Wraps the fragment_old_search layout, a LinearLayout root with four required children, in one
 * binding object. inflate builds the tree and passes it to bind. bind checks the IDs in order and
 * either builds the binding or throws with the name of the first missing ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentOldSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView agentList;

  @NonNull
  public final Button button1;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final EditText search;

  /**
   * Reached only when all four lookups in bind have returned views.
   */
  private FragmentOldSearchBinding(@NonNull LinearLayout rootView, @NonNull ListView agentList,
      @NonNull Button button1, @NonNull RelativeLayout layout, @NonNull EditText search) {
    this.rootView = rootView;
    this.agentList = agentList;
    this.button1 = button1;
    this.layout = layout;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the check below, so
    // the method returns the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_old_search, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks here with id still set to the ID that was not found, and success
    // returns from inside the block.
    missingId: {
      // The order agentList, button1, layout, search decides which ID is reported when more than
      // one is absent.
      id = R.id.agentList;
      ListView agentList = ViewBindings.findChildViewById(rootView, id);
      if (agentList == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; otherwise this cast throws ClassCastException
      // after the lookups succeed.
      return new FragmentOldSearchBinding((LinearLayout) rootView, agentList, button1, layout,
          search);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
