/*
 * Wraps the rbt_inactive_fragment layout in an object whose final fields hold its root FrameLayout
 * and four child views: a submit button, a remark text field and the two linear layouts around
 * them. Both inflate overloads end in bind, and bind can also be called on a view tree the caller
 * already holds. Bind resolves every child by ID before the private constructor runs, so a
 * returned binding never carries a null field.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RbtInactiveFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final LinearLayout linearBtnSubmit;

  @NonNull
  public final LinearLayout linearRemark;

  private RbtInactiveFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxRemark, @NonNull LinearLayout linearBtnSubmit,
      @NonNull LinearLayout linearRemark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxRemark = etxRemark;
    this.linearBtnSubmit = linearBtnSubmit;
    this.linearRemark = linearRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtInactiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
   * then adds the root itself when asked; passing true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static RbtInactiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rbt_inactive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtInactiveFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.linear_btnSubmit;
      LinearLayout linearBtnSubmit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBtnSubmit == null) {
        break missingId;
      }

      id = R.id.linear_remark;
      LinearLayout linearRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRemark == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new RbtInactiveFragmentBinding((FrameLayout) rootView, btnSubmit, etxRemark,
          linearBtnSubmit, linearRemark);
    }
    // Example: if btn_submit is found but etx_remark is not, id still holds R.id.etx_remark here,
    // and the message names it in package:id/etx_remark form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
