/*
 * Collects the views of a submit_review_layout form under one object: a LinearLayout root and
 * nineteen required children. These are two Buttons, two ImageViews, three RadioButtons, a
 * RadioGroup, a nested LinearLayout, seven MyTextView fields and three MyEditText fields. inflate
 * produces the tree and hands it to bind, which resolves the children one ID at a time and builds
 * the binding only when all are present; otherwise it throws, naming the first absent ID. The
 * instance holds no logic of its own, so callers set listeners and values on the exposed fields.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class SubmitReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView imgdate;

  @NonNull
  public final ImageView imgtime;

  /**
   * The three RadioButtons are found by their own IDs among the root's descendants, not through
   * radiogroup, so these fields do not depend on how the buttons are nested.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * A LinearLayout child separate from the root; callers reach it directly rather than through
   * getRoot.
   */
  @NonNull
  public final LinearLayout reminderlayout;

  @NonNull
  public final MyTextView txtaddress;

  @NonNull
  public final MyTextView txtcmpname;

  /**
   * txtcontactperson, txtremark and txtresion are the only MyEditText fields. Each declared type
   * must match the view in the layout, since the lookup result is cast to it on assignment in
   * bind.
   */
  @NonNull
  public final MyEditText txtcontactperson;

  @NonNull
  public final MyTextView txtdate;

  @NonNull
  public final MyTextView txtemail;

  @NonNull
  public final MyTextView txtmobileno;

  @NonNull
  public final MyTextView txtownername;

  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyEditText txtresion;

  @NonNull
  public final MyTextView txttime;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private SubmitReviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnsubmit,
      @NonNull Button button1, @NonNull ImageView imgdate, @NonNull ImageView imgtime,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radiogroup,
      @NonNull LinearLayout reminderlayout, @NonNull MyTextView txtaddress,
      @NonNull MyTextView txtcmpname, @NonNull MyEditText txtcontactperson,
      @NonNull MyTextView txtdate, @NonNull MyTextView txtemail, @NonNull MyTextView txtmobileno,
      @NonNull MyTextView txtownername, @NonNull MyEditText txtremark,
      @NonNull MyEditText txtresion, @NonNull MyTextView txttime) {
    this.rootView = rootView;
    this.btnsubmit = btnsubmit;
    this.button1 = button1;
    this.imgdate = imgdate;
    this.imgtime = imgtime;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radiogroup = radiogroup;
    this.reminderlayout = reminderlayout;
    this.txtaddress = txtaddress;
    this.txtcmpname = txtcmpname;
    this.txtcontactperson = txtcontactperson;
    this.txtdate = txtdate;
    this.txtemail = txtemail;
    this.txtmobileno = txtmobileno;
    this.txtownername = txtownername;
    this.txtremark = txtremark;
    this.txtresion = txtresion;
    this.txttime = txttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent so that parent's layout parameters apply. Attaching is done
   * afterwards by addView, which throws if attachToParent is true and parent is null.
   */
  @NonNull
  public static SubmitReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen lookups run from btnsubmit down to txttime, matching the constructor's argument
   * order. A view found under an expected ID but of another type fails with ClassCastException at
   * its assignment, while an absent ID breaks out of the block and is reported by name. The root
   * LinearLayout cast waits until every child is found.
   */
  @NonNull
  public static SubmitReviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.imgdate;
      ImageView imgdate = ViewBindings.findChildViewById(rootView, id);
      if (imgdate == null) {
        break missingId;
      }

      id = R.id.imgtime;
      ImageView imgtime = ViewBindings.findChildViewById(rootView, id);
      if (imgtime == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.reminderlayout;
      LinearLayout reminderlayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderlayout == null) {
        break missingId;
      }

      id = R.id.txtaddress;
      MyTextView txtaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      id = R.id.txtcmpname;
      MyTextView txtcmpname = ViewBindings.findChildViewById(rootView, id);
      if (txtcmpname == null) {
        break missingId;
      }

      id = R.id.txtcontactperson;
      MyEditText txtcontactperson = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactperson == null) {
        break missingId;
      }

      id = R.id.txtdate;
      MyTextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtemail;
      MyTextView txtemail = ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
        break missingId;
      }

      id = R.id.txtmobileno;
      MyTextView txtmobileno = ViewBindings.findChildViewById(rootView, id);
      if (txtmobileno == null) {
        break missingId;
      }

      id = R.id.txtownername;
      MyTextView txtownername = ViewBindings.findChildViewById(rootView, id);
      if (txtownername == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      id = R.id.txtresion;
      MyEditText txtresion = ViewBindings.findChildViewById(rootView, id);
      if (txtresion == null) {
        break missingId;
      }

      id = R.id.txttime;
      MyTextView txttime = ViewBindings.findChildViewById(rootView, id);
      if (txttime == null) {
        break missingId;
      }

      // All nineteen locals are non-null here. Argument order must follow the constructor's
      // parameter list because several parameters share a type; for example, swapping txtremark
      // and txtresion would compile but bind each field to the other view.
      return new SubmitReviewLayoutBinding((LinearLayout) rootView, btnsubmit, button1, imgdate,
          imgtime, radioButton1, radioButton2, radioButton3, radiogroup, reminderlayout, txtaddress,
          txtcmpname, txtcontactperson, txtdate, txtemail, txtmobileno, txtownername, txtremark,
          txtresion, txttime);
    }
    // id is left at the ID whose lookup returned null; for example, it is R.id.imgtime if
    // btnsubmit, button1 and imgdate were found but imgtime was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
