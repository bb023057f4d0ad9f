/*
 * Binds the activity_meet_and_assist layout, whose LinearLayout root holds a single required
 * ListView. Both inflate overloads build the tree and then call bind. bind finds assistList by ID
 * and either returns the holder or throws with the resource name of the missing ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityMeetAndAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView assistList;

  private ActivityMeetAndAssistBinding(@NonNull LinearLayout rootView,
      @NonNull ListView assistList) {
    this.rootView = rootView;
    this.assistList = assistList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetAndAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetAndAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so root is the layout's top view. parent only informs layout
    // parameters, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_meet_and_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetAndAssistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assistList;
      ListView assistList = ViewBindings.findChildViewById(rootView, id);
      if (assistList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. The list itself is found beneath
      // that root.
      return new ActivityMeetAndAssistBinding((LinearLayout) rootView, assistList);
    }
    // With only one lookup, id here is always R.id.assistList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
