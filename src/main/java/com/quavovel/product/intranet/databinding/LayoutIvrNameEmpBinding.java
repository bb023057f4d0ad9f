/*
 * Binds the layout_ivr_name_emp layout, a LinearLayout root with two TextViews. inflate creates
 * the view tree and bind resolves the two TextViews, stopping with a NullPointerException that
 * names the first id it cannot find.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class LayoutIvrNameEmpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtEmpCode;

  @NonNull
  public final TextView txtEmpName;

  private LayoutIvrNameEmpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtEmpCode,
      @NonNull TextView txtEmpName) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtEmpCode = txtEmpCode;
    this.txtEmpName = txtEmpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIvrNameEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIvrNameEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. The parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.layout_ivr_name_emp, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIvrNameEmpBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // A cast, not a lookup, so it cannot trigger the missing-id path. A wrong root type throws
      // ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // txt_emp_code is checked before txt_empName, so if both are missing the error names
      // txt_emp_code.
      id = R.id.txt_emp_code;
      TextView txtEmpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpCode == null) {
        break missingId;
      }

      id = R.id.txt_empName;
      TextView txtEmpName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpName == null) {
        break missingId;
      }

      // Reached only when both TextViews were found.
      return new LayoutIvrNameEmpBinding((LinearLayout) rootView, linearLayout, txtEmpCode,
          txtEmpName);
    }
    // Converts the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
