/*
 * Wraps the scan_card_activity view tree, a RelativeLayout root with twenty-two required
 * descendants: an app bar and a toolbar, a submit button, twelve EditText fields, an image, two
 * LinearLayout sections and four TextView labels. inflate builds the tree and, only when asked,
 * adds it to a parent before passing the root to bind. bind looks up each id in declaration order,
 * stops at the first one that is absent, and calls the private constructor only when every view
 * has been found with its declared class. Callers then work only through the final fields and the
 * two root getters.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ScanCardActivityBinding {
  /**
   * Private; getRoot returns it typed as View and getRoot_2 as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The app bar and the toolbar are looked up separately, so the toolbar is found by its id
   * whether or not it sits inside the app bar, as long as it is somewhere under the root.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnSubmit;

  /**
   * Each of the twelve etx fields must be an EditText, or a subclass, at its id; a view of another
   * class fails the cast in bind.
   */
  @NonNull
  public final EditText etxAddress;

  @NonNull
  public final EditText etxCompany;

  @NonNull
  public final EditText etxContactNo;

  @NonNull
  public final EditText etxEmail;

  @NonNull
  public final EditText etxFirstName;

  @NonNull
  public final EditText etxLastName;

  @NonNull
  public final EditText etxMiddleName;

  @NonNull
  public final EditText etxOtherRemarks;

  @NonNull
  public final EditText etxParseAdd;

  @NonNull
  public final EditText etxPhoneNo;

  @NonNull
  public final EditText etxTitle;

  @NonNull
  public final EditText etxWebsiteURL;

  /**
   * Needs an ImageView at the img id.
   */
  @NonNull
  public final ImageView img;

  /**
   * layDetails and layTop must both be LinearLayout views.
   */
  @NonNull
  public final LinearLayout layDetails;

  @NonNull
  public final LinearLayout layTop;

  /**
   * Typed as the androidx.appcompat Toolbar, so a framework Toolbar at this id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The four txt fields only need to be TextView views, so subclasses such as buttons also pass
   * the cast.
   */
  @NonNull
  public final TextView txtCaptureImage;

  @NonNull
  public final TextView txtCardHistory;

  @NonNull
  public final TextView txtImageInfo;

  @NonNull
  public final TextView txtRetail;

  /**
   * Takes the root plus twenty-two views, in the same order as bind's lookups; only bind calls it,
   * after every view was found.
   */
  private ScanCardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnSubmit, @NonNull EditText etxAddress,
      @NonNull EditText etxCompany, @NonNull EditText etxContactNo, @NonNull EditText etxEmail,
      @NonNull EditText etxFirstName, @NonNull EditText etxLastName,
      @NonNull EditText etxMiddleName, @NonNull EditText etxOtherRemarks,
      @NonNull EditText etxParseAdd, @NonNull EditText etxPhoneNo, @NonNull EditText etxTitle,
      @NonNull EditText etxWebsiteURL, @NonNull ImageView img, @NonNull LinearLayout layDetails,
      @NonNull LinearLayout layTop, @NonNull Toolbar toolbar, @NonNull TextView txtCaptureImage,
      @NonNull TextView txtCardHistory, @NonNull TextView txtImageInfo,
      @NonNull TextView txtRetail) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnSubmit = btnSubmit;
    this.etxAddress = etxAddress;
    this.etxCompany = etxCompany;
    this.etxContactNo = etxContactNo;
    this.etxEmail = etxEmail;
    this.etxFirstName = etxFirstName;
    this.etxLastName = etxLastName;
    this.etxMiddleName = etxMiddleName;
    this.etxOtherRemarks = etxOtherRemarks;
    this.etxParseAdd = etxParseAdd;
    this.etxPhoneNo = etxPhoneNo;
    this.etxTitle = etxTitle;
    this.etxWebsiteURL = etxWebsiteURL;
    this.img = img;
    this.layDetails = layDetails;
    this.layTop = layTop;
    this.toolbar = toolbar;
    this.txtCaptureImage = txtCaptureImage;
    this.txtCardHistory = txtCardHistory;
    this.txtImageInfo = txtImageInfo;
    this.txtRetail = txtRetail;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View for callers that only place the tree.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ScanCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; the parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.scan_card_activity, parent, false);
    // With attachToParent true the caller must pass a parent, and the root is added after its
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCardActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so when a check breaks out it still holds the missing
    // view's id. The order is fixed: if both etx_Email and txt_retail are absent, the message
    // names etx_Email.
    missingId: {
      id = R.id.appbarLayout;
      // AppBarLayout comes from the Material Components library; the assignment casts to it, so a
      // plain layout at this id throws ClassCastException.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_Address;
      EditText etxAddress = ViewBindings.findChildViewById(rootView, id);
      if (etxAddress == null) {
        break missingId;
      }

      id = R.id.etx_Company;
      EditText etxCompany = ViewBindings.findChildViewById(rootView, id);
      if (etxCompany == null) {
        break missingId;
      }

      id = R.id.etx_Contact_No;
      EditText etxContactNo = ViewBindings.findChildViewById(rootView, id);
      if (etxContactNo == null) {
        break missingId;
      }

      id = R.id.etx_Email;
      EditText etxEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxEmail == null) {
        break missingId;
      }

      id = R.id.etx_FirstName;
      EditText etxFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etxFirstName == null) {
        break missingId;
      }

      id = R.id.etx_LastName;
      EditText etxLastName = ViewBindings.findChildViewById(rootView, id);
      if (etxLastName == null) {
        break missingId;
      }

      id = R.id.etx_MiddleName;
      EditText etxMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etxMiddleName == null) {
        break missingId;
      }

      id = R.id.etx_Other_Remarks;
      EditText etxOtherRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etxOtherRemarks == null) {
        break missingId;
      }

      id = R.id.etx_ParseAdd;
      EditText etxParseAdd = ViewBindings.findChildViewById(rootView, id);
      if (etxParseAdd == null) {
        break missingId;
      }

      id = R.id.etx_Phone_No;
      EditText etxPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etxPhoneNo == null) {
        break missingId;
      }

      id = R.id.etx_Title;
      EditText etxTitle = ViewBindings.findChildViewById(rootView, id);
      if (etxTitle == null) {
        break missingId;
      }

      id = R.id.etx_WebsiteURL;
      EditText etxWebsiteURL = ViewBindings.findChildViewById(rootView, id);
      if (etxWebsiteURL == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCaptureImage;
      TextView txtCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptureImage == null) {
        break missingId;
      }

      id = R.id.txtCardHistory;
      TextView txtCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtCardHistory == null) {
        break missingId;
      }

      id = R.id.txtImageInfo;
      TextView txtImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtImageInfo == null) {
        break missingId;
      }

      id = R.id.txt_retail;
      // Last of the twenty-two lookups; getting past it means every required view exists.
      TextView txtRetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRetail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top view fails this cast even when all
      // children were found.
      return new ScanCardActivityBinding((RelativeLayout) rootView, appbarLayout, btnSubmit,
          etxAddress, etxCompany, etxContactNo, etxEmail, etxFirstName, etxLastName, etxMiddleName,
          etxOtherRemarks, etxParseAdd, etxPhoneNo, etxTitle, etxWebsiteURL, img, layDetails,
          layTop, toolbar, txtCaptureImage, txtCardHistory, txtImageInfo, txtRetail);
    }
    // getResourceName gives the package:type/entry form, so a missing etx_Title yields a message
    // ending in id/etx_Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
