/*
 * Holds typed references to the views of the fragment_metro layout, whose root is a FrameLayout.
 * The two inflate overloads create the tree and pass it to bind. bind resolves nineteen child IDs
 * one by one and, if all are present, passes them with the root to the private constructor. If an
 * ID is absent it throws and names only the first one missing. Several children use the MyEditText
 * and MyTextView types from the controles package instead of the platform widgets, so the field
 * types must match those classes in the layout.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Instances exist only through bind, since the constructor is private, and all references are
 * final, so they cannot be swapped for other views later.
 */
public final class FragmentMetroBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names copy the resource ID entries converted to camel case (lbl_company becomes
   * lblCompany), and this one keeps its capital letter because the ID itself starts with one.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final Button btnreset;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final ImageView imgenddate;

  @NonNull
  public final ImageView imgsdate;

  @NonNull
  public final MyTextView lblCompany;

  @NonNull
  public final LinearLayout optionlayout;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final Spinner spdistnation;

  @NonNull
  public final Spinner sporigin;

  @NonNull
  public final Spinner sppassPariod;

  @NonNull
  public final MyEditText txtamount;

  @NonNull
  public final MyTextView txtenddate;

  /**
   * Despite its txt prefix, this field is a Spinner, not a text view, so calls meant for a text
   * field do not apply to it.
   */
  @NonNull
  public final Spinner txtofficeLocation;

  @NonNull
  public final MyEditText txtremark;

  /**
   * txtremark1 is also a Spinner, unlike txtremark just above, which is a MyEditText.
   */
  @NonNull
  public final Spinner txtremark1;

  @NonNull
  public final MyTextView txtstartdate;

  /**
   * Only bind calls this, and only after confirming that all nineteen children exist.
   */
  private FragmentMetroBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout LinearLayout2,
      @NonNull Button btnreset, @NonNull Button btnsubmit, @NonNull ImageView imgenddate,
      @NonNull ImageView imgsdate, @NonNull MyTextView lblCompany,
      @NonNull LinearLayout optionlayout, @NonNull AppCompatRadioButton radioButton1,
      @NonNull AppCompatRadioButton radioButton2, @NonNull RadioGroup radiogroup,
      @NonNull Spinner spdistnation, @NonNull Spinner sporigin, @NonNull Spinner sppassPariod,
      @NonNull MyEditText txtamount, @NonNull MyTextView txtenddate,
      @NonNull Spinner txtofficeLocation, @NonNull MyEditText txtremark, @NonNull Spinner txtremark1,
      @NonNull MyTextView txtstartdate) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnreset = btnreset;
    this.btnsubmit = btnsubmit;
    this.imgenddate = imgenddate;
    this.imgsdate = imgsdate;
    this.lblCompany = lblCompany;
    this.optionlayout = optionlayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radiogroup = radiogroup;
    this.spdistnation = spdistnation;
    this.sporigin = sporigin;
    this.sppassPariod = sppassPariod;
    this.txtamount = txtamount;
    this.txtenddate = txtenddate;
    this.txtofficeLocation = txtofficeLocation;
    this.txtremark = txtremark;
    this.txtremark1 = txtremark1;
    this.txtstartdate = txtstartdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetroBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no container, so the root receives no layout params from a parent and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so LayoutInflater
    // returns the layout's own root instead of the parent; the parent argument still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_metro, parent, false);
    // A true flag with a null parent would reach addView on null, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the checks, so both inflate overloads and direct calls to bind fail the same
    // way on an incomplete layout.
    return bind(root);
  }

  @NonNull
  public static FragmentMetroBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Every check that fails breaks to the code after this block, where id is still the last value
    // assigned, which is the ID that was not found.
    missingId: {
      // The nineteen lookups run top to bottom; with both btnreset and txtstartdate absent, the
      // error names btnreset, and txtstartdate is never checked.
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

      id = R.id.spdistnation;
      Spinner spdistnation = ViewBindings.findChildViewById(rootView, id);
      if (spdistnation == null) {
        break missingId;
      }

      id = R.id.sporigin;
      Spinner sporigin = ViewBindings.findChildViewById(rootView, id);
      if (sporigin == null) {
        break missingId;
      }

      id = R.id.sppass_pariod;
      // The lookup uses the raw ID sppass_pariod; the local and field names are its camel-case
      // form.
      Spinner sppassPariod = ViewBindings.findChildViewById(rootView, id);
      if (sppassPariod == null) {
        break missingId;
      }

      id = R.id.txtamount;
      MyEditText txtamount = ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.txtenddate;
      MyTextView txtenddate = ViewBindings.findChildViewById(rootView, id);
      if (txtenddate == null) {
        break missingId;
      }

      id = R.id.txtoffice_location;
      Spinner txtofficeLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtofficeLocation == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      id = R.id.txtremark1;
      Spinner txtremark1 = ViewBindings.findChildViewById(rootView, id);
      if (txtremark1 == null) {
        break missingId;
      }

      id = R.id.txtstartdate;
      MyTextView txtstartdate = ViewBindings.findChildViewById(rootView, id);
      if (txtstartdate == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every child is found, so a layout with a different
      // root type fails with ClassCastException rather than the missing-ID error.
      return new FragmentMetroBinding((FrameLayout) rootView, LinearLayout2, btnreset, btnsubmit,
          imgenddate, imgsdate, lblCompany, optionlayout, radioButton1, radioButton2, radiogroup,
          spdistnation, sporigin, sppassPariod, txtamount, txtenddate, txtofficeLocation, txtremark,
          txtremark1, txtstartdate);
    }
    // The numeric ID is converted to its full resource name so the exception text names the exact
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
