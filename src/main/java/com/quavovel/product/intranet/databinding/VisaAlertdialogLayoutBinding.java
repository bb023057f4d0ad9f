/*
 * Inflates visa_alertdialog_layout, or wraps a view already inflated from it, and resolves two
 * buttons, an EditText and a TextView under a RelativeLayout root into final fields. Both inflate
 * overloads delegate to bind. bind looks up the four IDs in order and throws, naming the first one
 * missing, so every instance holds all four views.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class VisaAlertdialogLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxVisaPassword;

  @NonNull
  public final TextView txtEmpCode;

  private VisaAlertdialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText etxVisaPassword, @NonNull TextView txtEmpCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etxVisaPassword = etxVisaPassword;
    this.txtEmpCode = txtEmpCode;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so this returns the inflated root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.visa_alertdialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaAlertdialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the ID just searched. For example, a
    // missing etx_visaPassword leaves id equal to R.id.etx_visaPassword.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_visaPassword;
      EditText etxVisaPassword = ViewBindings.findChildViewById(rootView, id);
      if (etxVisaPassword == null) {
        break missingId;
      }

      id = R.id.txt_empCode;
      TextView txtEmpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpCode == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked until this point, so a root of another type fails
      // only after all four lookups succeed.
      return new VisaAlertdialogLayoutBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          etxVisaPassword, txtEmpCode);
    }
    // Builds the exception message from the resource name of the ID that failed, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
