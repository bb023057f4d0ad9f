/*
 * Binds the 14 views of the activity_general_inquiry layout, rooted in a RelativeLayout, to public
 * final fields. Both inflate methods inflate that layout and pass the tree to bind. bind finds
 * each view by id in declaration order and builds the binding only if all of them were found;
 * otherwise it throws a NullPointerException naming the first missing id. The object keeps only
 * these view references.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.quavovel.product.intranet.R;

public final class ActivityGeneralInquiryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns this same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxEmail;

  @NonNull
  public final EditText etxMobile;

  @NonNull
  public final EditText etxName;

  @NonNull
  public final EditText etxQuery;

  /**
   * This is the androidx.appcompat Toolbar. Because bind assigns the lookup to that type, a layout
   * that uses the platform Toolbar under this id fails with ClassCastException rather than with
   * the missing-view message.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEvent;

  /**
   * Each TextInputLayout and the EditText with the matching name, such as txtInputServices and
   * txtServices, are separate fields with their own ids. The binding neither ties them together
   * nor checks that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout txtInputEmail;

  @NonNull
  public final TextInputLayout txtInputMobile;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final TextInputLayout txtInputQuery;

  @NonNull
  public final TextInputLayout txtInputServices;

  @NonNull
  public final EditText txtServices;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private ActivityGeneralInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnSubmit, @NonNull EditText etxEmail,
      @NonNull EditText etxMobile, @NonNull EditText etxName, @NonNull EditText etxQuery,
      @NonNull Toolbar toolbar, @NonNull TextView txtEvent, @NonNull TextInputLayout txtInputEmail,
      @NonNull TextInputLayout txtInputMobile, @NonNull TextInputLayout txtInputName,
      @NonNull TextInputLayout txtInputQuery, @NonNull TextInputLayout txtInputServices,
      @NonNull EditText txtServices) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnSubmit = btnSubmit;
    this.etxEmail = etxEmail;
    this.etxMobile = etxMobile;
    this.etxName = etxName;
    this.etxQuery = etxQuery;
    this.toolbar = toolbar;
    this.txtEvent = txtEvent;
    this.txtInputEmail = txtInputEmail;
    this.txtInputMobile = txtInputMobile;
    this.txtInputName = txtInputName;
    this.txtInputQuery = txtInputQuery;
    this.txtInputServices = txtInputServices;
    this.txtServices = txtServices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so parent only provides LayoutParams. When
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException before
   * bind runs.
   */
  @NonNull
  public static ActivityGeneralInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_general_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralInquiryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first view that is not found. For example, if both etx_email and toolbar
    // are missing, the exception names only etx_email, because it is checked first.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_email;
      EditText etxEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxEmail == null) {
        break missingId;
      }

      id = R.id.etx_mobile;
      EditText etxMobile = ViewBindings.findChildViewById(rootView, id);
      if (etxMobile == null) {
        break missingId;
      }

      id = R.id.etx_name;
      EditText etxName = ViewBindings.findChildViewById(rootView, id);
      if (etxName == null) {
        break missingId;
      }

      id = R.id.etx_query;
      EditText etxQuery = ViewBindings.findChildViewById(rootView, id);
      if (etxQuery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_event;
      TextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtInput_email;
      TextInputLayout txtInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEmail == null) {
        break missingId;
      }

      id = R.id.txtInput_mobile;
      TextInputLayout txtInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMobile == null) {
        break missingId;
      }

      id = R.id.txtInput_name;
      TextInputLayout txtInputName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputName == null) {
        break missingId;
      }

      id = R.id.txtInput_query;
      TextInputLayout txtInputQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtInputQuery == null) {
        break missingId;
      }

      id = R.id.txtInput_services;
      TextInputLayout txtInputServices = ViewBindings.findChildViewById(rootView, id);
      if (txtInputServices == null) {
        break missingId;
      }

      id = R.id.txt_services;
      EditText txtServices = ViewBindings.findChildViewById(rootView, id);
      if (txtServices == null) {
        break missingId;
      }

      // All 14 views were found by this point. The RelativeLayout cast throws ClassCastException
      // if the root is of another type, and it is checked only after the views.
      return new ActivityGeneralInquiryBinding((RelativeLayout) rootView, appbarLayout, btnSubmit,
          etxEmail, etxMobile, etxName, etxQuery, toolbar, txtEvent, txtInputEmail, txtInputMobile,
          txtInputName, txtInputQuery, txtInputServices, txtServices);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName converts it to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
