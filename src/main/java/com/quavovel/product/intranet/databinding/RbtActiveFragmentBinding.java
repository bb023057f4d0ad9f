/*
 * Binds the rbt_active_fragment layout: a FrameLayout root with a submit Button and two EditTexts.
 * inflate creates the layout and passes its root to bind. bind finds the three children in order
 * and throws on the first missing one. Otherwise it returns an instance whose fields point
 * straight at those views.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RbtActiveFragmentBinding {
  /**
   * Exposed through getRoot so a fragment can return it as its view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxIntroKeyAccMangr;

  @NonNull
  public final EditText etxRemark;

  /**
   * Private, so every instance results from bind finding all three children.
   */
  private RbtActiveFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxIntroKeyAccMangr, @NonNull EditText etxRemark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxIntroKeyAccMangr = etxIntroKeyAccMangr;
    this.etxRemark = etxRemark;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtActiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as inflate's result for bind. The parent, if any, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.rbt_active_fragment, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtActiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor, with id still naming the absent view.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The target type comes from the assignment, so a view with this id that is not an EditText
      // fails with ClassCastException.
      id = R.id.etx_introKeyAccMangr;
      EditText etxIntroKeyAccMangr = ViewBindings.findChildViewById(rootView, id);
      if (etxIntroKeyAccMangr == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new RbtActiveFragmentBinding((FrameLayout) rootView, btnSubmit, etxIntroKeyAccMangr,
          etxRemark);
    }
    // Reports only the first missing id in lookup order, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
