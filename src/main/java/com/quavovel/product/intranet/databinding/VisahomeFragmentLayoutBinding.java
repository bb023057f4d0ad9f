/*
 * Inflates visahome_fragment_layout, or wraps a view already inflated from it, and resolves its
 * five Button children under a LinearLayout root into final fields. Both inflate overloads end in
 * bind. bind checks the IDs in declaration order and throws a NullPointerException naming the
 * first one not found, so an instance always has all five buttons.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only through the private constructor, which bind calls once every
 * button is found.
 */
public final class VisahomeFragmentLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnappsubmited;

  @NonNull
  public final Button btnconsulatevfs;

  @NonNull
  public final Button btndocumentsCollected;

  @NonNull
  public final Button btnpassportcollect;

  @NonNull
  public final Button btnpassportdeliver;

  private VisahomeFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnappsubmited, @NonNull Button btnconsulatevfs,
      @NonNull Button btndocumentsCollected, @NonNull Button btnpassportcollect,
      @NonNull Button btnpassportdeliver) {
    this.rootView = rootView;
    this.btnappsubmited = btnappsubmited;
    this.btnconsulatevfs = btnconsulatevfs;
    this.btndocumentsCollected = btndocumentsCollected;
    this.btnpassportcollect = btnpassportcollect;
    this.btnpassportdeliver = btnpassportdeliver;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisahomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisahomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.visahome_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing button is reported after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static VisahomeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any of the five lookups breaks out of this block, leaving id on the
    // failed lookup.
    missingId: {
      id = R.id.btnappsubmited;
      Button btnappsubmited = ViewBindings.findChildViewById(rootView, id);
      if (btnappsubmited == null) {
        break missingId;
      }

      id = R.id.btnconsulatevfs;
      Button btnconsulatevfs = ViewBindings.findChildViewById(rootView, id);
      if (btnconsulatevfs == null) {
        break missingId;
      }

      // The lookup uses the resource ID btndocuments_collected, while the field is named
      // btndocumentsCollected, so searching the layout for the field name does not find this view.
      id = R.id.btndocuments_collected;
      Button btndocumentsCollected = ViewBindings.findChildViewById(rootView, id);
      if (btndocumentsCollected == null) {
        break missingId;
      }

      id = R.id.btnpassportcollect;
      Button btnpassportcollect = ViewBindings.findChildViewById(rootView, id);
      if (btnpassportcollect == null) {
        break missingId;
      }

      id = R.id.btnpassportdeliver;
      Button btnpassportdeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnpassportdeliver == null) {
        break missingId;
      }

      // Reached only when all five buttons were found. The root is cast to LinearLayout here
      // without a prior check.
      return new VisahomeFragmentLayoutBinding((LinearLayout) rootView, btnappsubmited,
          btnconsulatevfs, btndocumentsCollected, btnpassportcollect, btnpassportdeliver);
    }
    // Converts the failing ID to its resource name so the exception names the missing view, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
