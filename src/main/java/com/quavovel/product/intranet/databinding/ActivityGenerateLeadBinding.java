/*
 * Binds the 12 views of the activity_generate_lead layout, rooted in a LinearLayout, to public
 * final fields. Callers inflate the layout through inflate or pass an existing tree to bind. bind
 * looks up every view by id in declaration order and constructs the binding only when none is
 * missing; otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityGenerateLeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layoutCustType;

  @NonNull
  public final LinearLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutTax;

  /**
   * The binding only stores the two Spinner views and sets neither an adapter nor a selection on
   * them.
   */
  @NonNull
  public final Spinner spnrCompanyType;

  @NonNull
  public final Spinner spnrCustomerType;

  @NonNull
  public final EditText txtAdharName;

  @NonNull
  public final EditText txtAdharNo;

  @NonNull
  public final EditText txtContPerMob;

  @NonNull
  public final EditText txtPanName;

  @NonNull
  public final EditText txtPanNo;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private ActivityGenerateLeadBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout layoutCustType, @NonNull LinearLayout layoutDoc,
      @NonNull LinearLayout layoutPersonal, @NonNull LinearLayout layoutTax,
      @NonNull Spinner spnrCompanyType, @NonNull Spinner spnrCustomerType,
      @NonNull EditText txtAdharName, @NonNull EditText txtAdharNo, @NonNull EditText txtContPerMob,
      @NonNull EditText txtPanName, @NonNull EditText txtPanNo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutCustType = layoutCustType;
    this.layoutDoc = layoutDoc;
    this.layoutPersonal = layoutPersonal;
    this.layoutTax = layoutTax;
    this.spnrCompanyType = spnrCompanyType;
    this.spnrCustomerType = spnrCustomerType;
    this.txtAdharName = txtAdharName;
    this.txtAdharNo = txtAdharNo;
    this.txtContPerMob = txtContPerMob;
    this.txtPanName = txtPanName;
    this.txtPanNo = txtPanNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only supplies LayoutParams. When attachToParent is
   * true, addView is called on parent directly, so parent must not be null.
   */
  @NonNull
  public static ActivityGenerateLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateLeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // R.id.btn_submit is the same constant that the general inquiry binding reads. The lookup
      // only searches this rootView's tree, so sharing the id across layouts does not cause a
      // clash.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_custType;
      LinearLayout layoutCustType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustType == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      LinearLayout layoutDoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_personal;
      LinearLayout layoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      LinearLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.spnr_companyType;
      Spinner spnrCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (spnrCompanyType == null) {
        break missingId;
      }

      id = R.id.spnr_customerType;
      Spinner spnrCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (spnrCustomerType == null) {
        break missingId;
      }

      id = R.id.txt_adharName;
      EditText txtAdharName = ViewBindings.findChildViewById(rootView, id);
      if (txtAdharName == null) {
        break missingId;
      }

      id = R.id.txt_adharNo;
      EditText txtAdharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdharNo == null) {
        break missingId;
      }

      id = R.id.txt_contPerMob;
      EditText txtContPerMob = ViewBindings.findChildViewById(rootView, id);
      if (txtContPerMob == null) {
        break missingId;
      }

      id = R.id.txt_panName;
      EditText txtPanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPanName == null) {
        break missingId;
      }

      id = R.id.txt_panNo;
      EditText txtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPanNo == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityGenerateLeadBinding((LinearLayout) rootView, btnSubmit, layoutCustType,
          layoutDoc, layoutPersonal, layoutTax, spnrCompanyType, spnrCustomerType, txtAdharName,
          txtAdharNo, txtContPerMob, txtPanName, txtPanNo);
    }
    // Entered only by a break, with id holding the first id that was not found, for example
    // txt_panNo if only that view is absent. getResourceName throws Resources.NotFoundException if
    // the root's Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
