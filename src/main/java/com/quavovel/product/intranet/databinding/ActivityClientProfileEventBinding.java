/*
 * Holds typed references to the views of the activity_client_profile__event layout, so callers
 * reach them as fields instead of repeated findViewById calls. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called directly on a view already
 * inflated from that layout. bind resolves all twenty-five child views by ID and the private
 * constructor only stores them, so each public field is final and set once. The root must be a
 * RelativeLayout and every listed ID must be present, or bind throws instead of returning.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityClientProfileEventBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private so callers reach it only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnPhoto2;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView errorCustType;

  @NonNull
  public final EditText etxCityName;

  @NonNull
  public final EditText etxCompanyName;

  @NonNull
  public final EditText etxEmail;

  @NonNull
  public final EditText etxMobile;

  @NonNull
  public final EditText etxName;

  @NonNull
  public final EditText etxQuery;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPhoto2;

  @NonNull
  public final LinearLayout linearCustType;

  /**
   * This is the AppCompat SearchView from androidx.appcompat.widget, not
   * android.widget.SearchView, so the layout must declare that class or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchViewCity;

  @NonNull
  public final Spinner spnrCustType;

  /**
   * Also the androidx.appcompat.widget Toolbar rather than the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEventName;

  /**
   * The seven TextInputLayout fields are checked independently of the EditText fields, so a layout
   * that lacks one of these IDs fails in bind even when every EditText is present.
   */
  @NonNull
  public final TextInputLayout txtInputCityName;

  @NonNull
  public final TextInputLayout txtInputCompanyName;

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
   * Arguments are positional and many share a type, such as the six EditText parameters, so
   * swapping two of them in the call from bind would compile but store views in the wrong fields;
   * nothing here checks them.
   */
  private ActivityClientProfileEventBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPhoto,
      @NonNull Button btnPhoto2, @NonNull Button btnSubmit, @NonNull TextView errorCustType,
      @NonNull EditText etxCityName, @NonNull EditText etxCompanyName, @NonNull EditText etxEmail,
      @NonNull EditText etxMobile, @NonNull EditText etxName, @NonNull EditText etxQuery,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgPhoto2, @NonNull LinearLayout linearCustType,
      @NonNull SearchView searchViewCity, @NonNull Spinner spnrCustType, @NonNull Toolbar toolbar,
      @NonNull TextView txtEventName, @NonNull TextInputLayout txtInputCityName,
      @NonNull TextInputLayout txtInputCompanyName, @NonNull TextInputLayout txtInputEmail,
      @NonNull TextInputLayout txtInputMobile, @NonNull TextInputLayout txtInputName,
      @NonNull TextInputLayout txtInputQuery, @NonNull TextInputLayout txtInputServices,
      @NonNull EditText txtServices) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnPhoto2 = btnPhoto2;
    this.btnSubmit = btnSubmit;
    this.errorCustType = errorCustType;
    this.etxCityName = etxCityName;
    this.etxCompanyName = etxCompanyName;
    this.etxEmail = etxEmail;
    this.etxMobile = etxMobile;
    this.etxName = etxName;
    this.etxQuery = etxQuery;
    this.imgPhoto = imgPhoto;
    this.imgPhoto2 = imgPhoto2;
    this.linearCustType = linearCustType;
    this.searchViewCity = searchViewCity;
    this.spnrCustType = spnrCustType;
    this.toolbar = toolbar;
    this.txtEventName = txtEventName;
    this.txtInputCityName = txtInputCityName;
    this.txtInputCompanyName = txtInputCompanyName;
    this.txtInputEmail = txtInputEmail;
    this.txtInputMobile = txtInputMobile;
    this.txtInputName = txtInputName;
    this.txtInputQuery = txtInputQuery;
    this.txtInputServices = txtInputServices;
    this.txtServices = txtServices;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientProfileEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientProfileEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attachToRoot stays false so the call returns the inflated root itself; with true it would
    // return the parent, which bind would then wrongly treat as this layout's root.
    View root = inflater.inflate(R.layout.activity_client_profile__event, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that returns null leaves the labelled block with
   * id still holding that lookup's ID. For example, if btn_submit is absent, btn_photo and
   * btn_photo2 resolve, id becomes R.id.btn_submit, the check breaks out, and the exception names
   * that resource while the later IDs are never looked up.
   */
  @NonNull
  public static ActivityClientProfileEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Code after this block runs only when a break leaves it, because the success path returns
    // from inside it.
    missingId: {
      id = R.id.btn_photo;
      // findChildViewById searches beneath rootView and its generic result is cast to the declared
      // local type, so a view with this ID but a different class throws ClassCastException here
      // instead of taking the missing-view path.
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_photo2;
      Button btnPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto2 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.error_custType;
      TextView errorCustType = ViewBindings.findChildViewById(rootView, id);
      if (errorCustType == null) {
        break missingId;
      }

      id = R.id.etx_CityName;
      EditText etxCityName = ViewBindings.findChildViewById(rootView, id);
      if (etxCityName == null) {
        break missingId;
      }

      id = R.id.etx_companyName;
      EditText etxCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etxCompanyName == null) {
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

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_photo2;
      ImageView imgPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto2 == null) {
        break missingId;
      }

      id = R.id.linear_custType;
      LinearLayout linearCustType = ViewBindings.findChildViewById(rootView, id);
      if (linearCustType == null) {
        break missingId;
      }

      id = R.id.searchViewCity;
      SearchView searchViewCity = ViewBindings.findChildViewById(rootView, id);
      if (searchViewCity == null) {
        break missingId;
      }

      id = R.id.spnr_custType;
      Spinner spnrCustType = ViewBindings.findChildViewById(rootView, id);
      if (spnrCustType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtInput_CityName;
      TextInputLayout txtInputCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCityName == null) {
        break missingId;
      }

      id = R.id.txtInput_companyName;
      TextInputLayout txtInputCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCompanyName == null) {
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

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // fails with ClassCastException at this point.
      return new ActivityClientProfileEventBinding((RelativeLayout) rootView, btnPhoto, btnPhoto2,
          btnSubmit, errorCustType, etxCityName, etxCompanyName, etxEmail, etxMobile, etxName,
          etxQuery, imgPhoto, imgPhoto2, linearCustType, searchViewCity, spnrCustType, toolbar,
          txtEventName, txtInputCityName, txtInputCompanyName, txtInputEmail, txtInputMobile,
          txtInputName, txtInputQuery, txtInputServices, txtServices);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form like
    // id/btn_submit, and it throws Resources.NotFoundException if the ID is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
