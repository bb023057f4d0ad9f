/*
 * Binds the fragment_sales_visit layout, whose root is a FrameLayout, to typed references for
 * twenty-three children. The two inflate overloads create the tree and call bind, which is the
 * single place where the children are found and checked. bind assigns each resource ID to id
 * before looking it up and leaves a labeled block at the first miss, so the exception names that
 * ID. Many IDs here, such as btnreset, txtstartdate and sppass_pariod, also appear in
 * FragmentMetroBinding. R.id constants belong to the whole app, so each binding finds them only
 * inside the tree it was given.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

/**
 * Only bind creates instances, because the constructor is private, and all fields are final, so a
 * binding stays tied to one inflated tree.
 */
public final class FragmentSalesVisitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The name keeps the capital letter of the ID LinearLayout2, because field names follow the
   * resource ID entries.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final Button btnreset;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imgenddate;

  @NonNull
  public final ImageView imgsdate;

  @NonNull
  public final MyTextView lblCompany;

  @NonNull
  public final LinearLayout optionlayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayoutDoc;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final Spinner sppassPariod;

  @NonNull
  public final LinearLayout trvalLinearLayout;

  @NonNull
  public final MyEditText txtbuspassAmt;

  @NonNull
  public final MyTextView txtcalculatedDstAmt;

  /**
   * txtdestination and txtorigin are AutoCompleteTextView, unlike the MyTextView date fields, so
   * adapter-based completion calls apply only to these two.
   */
  @NonNull
  public final AutoCompleteTextView txtdestination;

  @NonNull
  public final MyTextView txtenddate;

  @NonNull
  public final AutoCompleteTextView txtorigin;

  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyTextView txtstartdate;

  /**
   * Despite the txt prefix used for text fields, this is a MyTextView, the same type as the start
   * and end date fields.
   */
  @NonNull
  public final MyTextView txttakepicture;

  /**
   * Reached only after bind has found all twenty-three children, so none of these arguments is
   * null.
   */
  private FragmentSalesVisitBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnreset, @NonNull Button btnsubmit,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgenddate, @NonNull ImageView imgsdate,
      @NonNull MyTextView lblCompany, @NonNull LinearLayout optionlayout,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout parentLayoutDoc,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull RadioGroup radiogroup, @NonNull Spinner sppassPariod,
      @NonNull LinearLayout trvalLinearLayout, @NonNull MyEditText txtbuspassAmt,
      @NonNull MyTextView txtcalculatedDstAmt, @NonNull AutoCompleteTextView txtdestination,
      @NonNull MyTextView txtenddate, @NonNull AutoCompleteTextView txtorigin,
      @NonNull MyEditText txtremark, @NonNull MyTextView txtstartdate,
      @NonNull MyTextView txttakepicture) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnreset = btnreset;
    this.btnsubmit = btnsubmit;
    this.hsv = hsv;
    this.imgenddate = imgenddate;
    this.imgsdate = imgsdate;
    this.lblCompany = lblCompany;
    this.optionlayout = optionlayout;
    this.parentLayout = parentLayout;
    this.parentLayoutDoc = parentLayoutDoc;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radiogroup = radiogroup;
    this.sppassPariod = sppassPariod;
    this.trvalLinearLayout = trvalLinearLayout;
    this.txtbuspassAmt = txtbuspassAmt;
    this.txtcalculatedDstAmt = txtcalculatedDstAmt;
    this.txtdestination = txtdestination;
    this.txtenddate = txtenddate;
    this.txtorigin = txtorigin;
    this.txtremark = txtremark;
    this.txtstartdate = txtstartdate;
    this.txttakepicture = txttakepicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so LayoutInflater returns this layout's root; the parent, if
    // given, only shapes the root's layout params, and attaching happens in the check below.
    View root = inflater.inflate(R.layout.fragment_sales_visit, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route to a binding goes through bind, so an incomplete layout fails in the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentSalesVisitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id holding the missing ID, while the last statement in
    // the block returns, so the throw below runs only on failure.
    missingId: {
      // The checks follow this fixed order, so if both hsv and txttakepicture are absent the
      // message names hsv, because the method stops at the first miss.
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.btnreset;
      Button btnreset = ViewBindings.findChildViewById(rootView, id);
      if (btnreset == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.imgenddate;
      ImageView imgenddate = ViewBindings.findChildViewById(rootView, id);
      if (imgenddate == null) {
        break missingId;
      }

      id = R.id.imgsdate;
      ImageView imgsdate = ViewBindings.findChildViewById(rootView, id);
      if (imgsdate == null) {
        break missingId;
      }

      id = R.id.lbl_company;
      MyTextView lblCompany = ViewBindings.findChildViewById(rootView, id);
      if (lblCompany == null) {
        break missingId;
      }

      id = R.id.optionlayout;
      LinearLayout optionlayout = ViewBindings.findChildViewById(rootView, id);
      if (optionlayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout_doc;
      LinearLayout parentLayoutDoc = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutDoc == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.sppass_pariod;
      Spinner sppassPariod = ViewBindings.findChildViewById(rootView, id);
      if (sppassPariod == null) {
        break missingId;
      }

      // The lookup uses the ID trval_LinearLayout, and its camel-case form becomes the field name
      // trvalLinearLayout.
      id = R.id.trval_LinearLayout;
      LinearLayout trvalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (trvalLinearLayout == null) {
        break missingId;
      }

      id = R.id.txtbuspass_amt;
      MyEditText txtbuspassAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtbuspassAmt == null) {
        break missingId;
      }

      // The ID txtcalculated_dst_amt maps to the field txtcalculatedDstAmt, a MyTextView, by the
      // same conversion rule.
      id = R.id.txtcalculated_dst_amt;
      MyTextView txtcalculatedDstAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtcalculatedDstAmt == null) {
        break missingId;
      }

      id = R.id.txtdestination;
      AutoCompleteTextView txtdestination = ViewBindings.findChildViewById(rootView, id);
      if (txtdestination == null) {
        break missingId;
      }

      id = R.id.txtenddate;
      MyTextView txtenddate = ViewBindings.findChildViewById(rootView, id);
      if (txtenddate == null) {
        break missingId;
      }

      id = R.id.txtorigin;
      AutoCompleteTextView txtorigin = ViewBindings.findChildViewById(rootView, id);
      if (txtorigin == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      id = R.id.txtstartdate;
      MyTextView txtstartdate = ViewBindings.findChildViewById(rootView, id);
      if (txtstartdate == null) {
        break missingId;
      }

      id = R.id.txttakepicture;
      MyTextView txttakepicture = ViewBindings.findChildViewById(rootView, id);
      if (txttakepicture == null) {
        break missingId;
      }

      // The root cast comes after all twenty-three lookups, so a layout whose root is not a
      // FrameLayout fails with ClassCastException instead of the missing-ID message.
      return new FragmentSalesVisitBinding((FrameLayout) rootView, LinearLayout2, btnreset,
          btnsubmit, hsv, imgenddate, imgsdate, lblCompany, optionlayout, parentLayout,
          parentLayoutDoc, radioButton1, radioButton2, radiogroup, sppassPariod, trvalLinearLayout,
          txtbuspassAmt, txtcalculatedDstAmt, txtdestination, txtenddate, txtorigin, txtremark,
          txtstartdate, txttakepicture);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact ID instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind never receive a binding
    // with absent children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
