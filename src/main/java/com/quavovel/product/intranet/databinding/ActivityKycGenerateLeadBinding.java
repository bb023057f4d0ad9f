/*
 * Binds the activity_kyc_generate_lead layout, a LinearLayout root holding six EditText inputs and
 * one Button. Callers inflate it through either inflate overload or bind an existing root, then
 * read entered text and attach a click handler through the public fields. bind resolves the seven
 * ids in declaration order and constructs the binding only once all of them are present. The first
 * missing one is reported in a NullPointerException.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityKycGenerateLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAgencyName;

  @NonNull
  public final EditText edtContactEmail;

  @NonNull
  public final EditText edtContactPersonName;

  @NonNull
  public final EditText edtOfficePhoneNumber;

  /**
   * The view under txt_contPerMob is cast to EditText in bind, so the layout must declare an
   * EditText or a subclass there.
   */
  @NonNull
  public final EditText txtContPerMob;

  private ActivityKycGenerateLeadBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtAddress, @NonNull EditText edtAgencyName,
      @NonNull EditText edtContactEmail, @NonNull EditText edtContactPersonName,
      @NonNull EditText edtOfficePhoneNumber, @NonNull EditText txtContPerMob) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.edtAgencyName = edtAgencyName;
    this.edtContactEmail = edtContactEmail;
    this.edtContactPersonName = edtContactPersonName;
    this.edtOfficePhoneNumber = edtOfficePhoneNumber;
    this.txtContPerMob = txtContPerMob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycGenerateLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycGenerateLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching keeps the layout params parent provides, and
    // attaching depends only on the flag; setting the flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_kyc_generate_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycGenerateLeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides the reported id: with edt_Address and txt_contPerMob both
      // missing, the exception names edt_Address because it is tested earlier.
      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_Address;
      EditText edtAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_agencyName;
      EditText edtAgencyName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAgencyName == null) {
        break missingId;
      }

      id = R.id.edt_contactEmail;
      EditText edtContactEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContactEmail == null) {
        break missingId;
      }

      id = R.id.edt_contactPersonName;
      EditText edtContactPersonName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContactPersonName == null) {
        break missingId;
      }

      id = R.id.edt_officePhoneNumber;
      EditText edtOfficePhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtOfficePhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_contPerMob;
      EditText txtContPerMob = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtContPerMob == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new ActivityKycGenerateLeadBinding((LinearLayout) rootView, btnSave, edtAddress,
          edtAgencyName, edtContactEmail, edtContactPersonName, edtOfficePhoneNumber,
          txtContPerMob);
    }
    // id still holds the value from the failed check, since each check assigns it just before its
    // own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
