/*
 * Gives code using the activity_ivr_edit_profile layout typed handles on its fourteen required
 * children. They are an app bar layout, a toolbar, a button, nine edit texts and two text views.
 * An instance is built only by bind, after every child has been found. All fourteen fields plus
 * the RelativeLayout root are therefore non-null for its lifetime, and inflate just creates the
 * tree and delegates.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIvrEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtCompany;

  @NonNull
  public final EditText edtEmail;

  /**
   * Paired by name with edtEmail and with the text view txtExtraEmail, but bind treats it as an
   * independent required view. The layout must declare it whatever its visibility.
   */
  @NonNull
  public final EditText edtEmailExtra;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtMobileExtra;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final EditText edtSource;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtExtraEmail;

  @NonNull
  public final TextView txtExtraMobile;

  /**
   * The fifteen parameters must stay in step with the argument list in bind. Many share the
   * EditText type, so swapping two of them there would still compile and quietly bind the wrong
   * fields.
   */
  private ActivityIvrEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnSave, @NonNull EditText edtCompany,
      @NonNull EditText edtEmail, @NonNull EditText edtEmailExtra, @NonNull EditText edtLocation,
      @NonNull EditText edtMobile, @NonNull EditText edtMobileExtra, @NonNull EditText edtName,
      @NonNull EditText edtOther, @NonNull EditText edtSource, @NonNull Toolbar toolbar,
      @NonNull TextView txtExtraEmail, @NonNull TextView txtExtraMobile) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnSave = btnSave;
    this.edtCompany = edtCompany;
    this.edtEmail = edtEmail;
    this.edtEmailExtra = edtEmailExtra;
    this.edtLocation = edtLocation;
    this.edtMobile = edtMobile;
    this.edtMobileExtra = edtMobileExtra;
    this.edtName = edtName;
    this.edtOther = edtOther;
    this.edtSource = edtSource;
    this.toolbar = toolbar;
    this.txtExtraEmail = txtExtraEmail;
    this.txtExtraMobile = txtExtraMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIvrEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvrEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. That root, not parent,
    // is what gets added when requested and what bind inspects.
    View root = inflater.inflate(R.layout.activity_ivr_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvrEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in field order and stop at the first absent view. If edt_email and
    // toolbar were both missing, id would hold R.id.edt_email at the break, so the message names
    // edt_email and nothing from edt_email_extra through txt_extraMobile is searched.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_company;
      EditText edtCompany = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_email_extra;
      EditText edtEmailExtra = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmailExtra == null) {
        break missingId;
      }

      id = R.id.edt_location;
      EditText edtLocation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtLocation == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_mobile_extra;
      EditText edtMobileExtra = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobileExtra == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_other;
      EditText edtOther = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.edt_source;
      EditText edtSource = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSource == null) {
        break missingId;
      }

      // Same id name as in ActivityIvrCustomerHistoryBinding. Each resolves under its own root, so
      // this one maps to the toolbar of whichever tree this binding was built from.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_extraEmail;
      TextView txtExtraEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExtraEmail == null) {
        break missingId;
      }

      id = R.id.txt_extraMobile;
      TextView txtExtraMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExtraMobile == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The remaining cast of rootView to RelativeLayout
      // throws ClassCastException if bind was given a root of another type.
      return new ActivityIvrEditProfileBinding((RelativeLayout) rootView, appbarLayout, btnSave,
          edtCompany, edtEmail, edtEmailExtra, edtLocation, edtMobile, edtMobileExtra, edtName,
          edtOther, edtSource, toolbar, txtExtraEmail, txtExtraMobile);
    }
    // The id is turned back into its resource name so the exception text shows a readable entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
