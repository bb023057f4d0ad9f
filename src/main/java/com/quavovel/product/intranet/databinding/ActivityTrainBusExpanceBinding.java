/*
 * Inflates the activity_train_bus_expance layout and binds 32 of its views to public final fields
 * under a LinearLayout root. The views are buttons, image views, radio buttons and their groups, a
 * spinner, two AutoCompleteTextView fields, MyEditText inputs and many MyTextView labels.
 * Instances come only from bind, called directly or through either inflate overload. It looks the
 * views up in field order and builds the binding only once all 32 are found. Because the fields
 * are final and set once, a binding stays tied to the tree it was built from, and a new tree needs
 * a new bind call.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

public final class ActivityTrainBusExpanceBinding implements ViewBinding {
  /**
   * The layout's root, held privately and exposed through getRoot; bind fills it by casting the
   * inflated view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.LinearLayout2, whose capitalised name is kept as is.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final Button btnreset;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * Bound from R.id.imgenddate; with imgsdate and imgprofilepic it is one of three required
   * ImageView fields.
   */
  @NonNull
  public final ImageView imgenddate;

  @NonNull
  public final ImageView imgprofilepic;

  @NonNull
  public final ImageView imgsdate;

  /**
   * Bound from R.id.layout_prentsalary; fields whose ids contain underscores are named by dropping
   * each underscore and capitalising the letter after it.
   */
  @NonNull
  public final LinearLayout layoutPrentsalary;

  /**
   * Bound from R.id.parent_layout by its own lookup, so it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * radioButton1 and radioButton2 carry numbered ids, unlike the three named buttons below; all
   * five are AppCompatRadioButton.
   */
  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  /**
   * Bound from R.id.radioButton_bus; the same underscore rule turns radioButton_metro and
   * radioButton_train into radioButtonMetro and radioButtonTrain.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonBus;

  @NonNull
  public final AppCompatRadioButton radioButtonMetro;

  @NonNull
  public final AppCompatRadioButton radioButtonTrain;

  /**
   * There are two separate RadioGroup fields: radiogroup from R.id.radiogroup and radiogroupPtype
   * from R.id.radiogroup_ptype.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioGroup radiogroupPtype;

  /**
   * Bound from R.id.sppass_pariod; it is the only Spinner in this binding.
   */
  @NonNull
  public final Spinner sppassPariod;

  /**
   * Bound from R.id.trval_LinearLayout; only the underscore is dropped, since the L after it is
   * already uppercase.
   */
  @NonNull
  public final LinearLayout trvalLinearLayout;

  /**
   * Bound from R.id.txtbranch; like txtcontactno, txtdepartment, txtdimensionid, txtempcode and
   * txtempname, its field name equals its id exactly.
   */
  @NonNull
  public final MyTextView txtbranch;

  /**
   * Bound from R.id.txtbuspass_amt; it is one of two MyEditText fields, and txtremark is the
   * other.
   */
  @NonNull
  public final MyEditText txtbuspassAmt;

  /**
   * Bound from R.id.txtcalculated_dst_amt; its two underscores give two capitals, so dst becomes
   * Dst and amt becomes Amt.
   */
  @NonNull
  public final MyTextView txtcalculatedDstAmt;

  @NonNull
  public final MyTextView txtcontactno;

  @NonNull
  public final MyTextView txtdepartment;

  /**
   * txtdestination and txtorigin are plain AutoCompleteTextView widgets, unlike the MyTextView and
   * MyEditText types of the other txt-prefixed fields.
   */
  @NonNull
  public final AutoCompleteTextView txtdestination;

  @NonNull
  public final MyTextView txtdimensionid;

  @NonNull
  public final MyTextView txtempcode;

  @NonNull
  public final MyTextView txtempname;

  @NonNull
  public final MyTextView txtenddate;

  @NonNull
  public final AutoCompleteTextView txtorigin;

  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyTextView txtstartdate;

  /**
   * Bound from R.id.txttakepicture, the last lookup in bind, so its absence is reported only after
   * every other view has been found.
   */
  @NonNull
  public final MyTextView txttakepicture;

  /**
   * Parameters follow the field declaration order, and bind passes them in that same order. Many
   * share a type, so swapping a pair such as imgenddate and imgsdate, or txtstartdate and
   * txtenddate, would still compile but would fill the wrong fields.
   */
  private ActivityTrainBusExpanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnreset, @NonNull Button btnsubmit,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgenddate,
      @NonNull ImageView imgprofilepic, @NonNull ImageView imgsdate,
      @NonNull LinearLayout layoutPrentsalary, @NonNull LinearLayout parentLayout,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull AppCompatRadioButton radioButtonBus, @NonNull AppCompatRadioButton radioButtonMetro,
      @NonNull AppCompatRadioButton radioButtonTrain, @NonNull RadioGroup radiogroup,
      @NonNull RadioGroup radiogroupPtype, @NonNull Spinner sppassPariod,
      @NonNull LinearLayout trvalLinearLayout, @NonNull MyTextView txtbranch,
      @NonNull MyEditText txtbuspassAmt, @NonNull MyTextView txtcalculatedDstAmt,
      @NonNull MyTextView txtcontactno, @NonNull MyTextView txtdepartment,
      @NonNull AutoCompleteTextView txtdestination, @NonNull MyTextView txtdimensionid,
      @NonNull MyTextView txtempcode, @NonNull MyTextView txtempname, @NonNull MyTextView txtenddate,
      @NonNull AutoCompleteTextView txtorigin, @NonNull MyEditText txtremark,
      @NonNull MyTextView txtstartdate, @NonNull MyTextView txttakepicture) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnreset = btnreset;
    this.btnsubmit = btnsubmit;
    this.hsv = hsv;
    this.imgenddate = imgenddate;
    this.imgprofilepic = imgprofilepic;
    this.imgsdate = imgsdate;
    this.layoutPrentsalary = layoutPrentsalary;
    this.parentLayout = parentLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButtonBus = radioButtonBus;
    this.radioButtonMetro = radioButtonMetro;
    this.radioButtonTrain = radioButtonTrain;
    this.radiogroup = radiogroup;
    this.radiogroupPtype = radiogroupPtype;
    this.sppassPariod = sppassPariod;
    this.trvalLinearLayout = trvalLinearLayout;
    this.txtbranch = txtbranch;
    this.txtbuspassAmt = txtbuspassAmt;
    this.txtcalculatedDstAmt = txtcalculatedDstAmt;
    this.txtcontactno = txtcontactno;
    this.txtdepartment = txtdepartment;
    this.txtdestination = txtdestination;
    this.txtdimensionid = txtdimensionid;
    this.txtempcode = txtempcode;
    this.txtempname = txtempname;
    this.txtenddate = txtenddate;
    this.txtorigin = txtorigin;
    this.txtremark = txtremark;
    this.txtstartdate = txtstartdate;
    this.txttakepicture = txttakepicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast; every bound view was found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityTrainBusExpanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainBusExpanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while the false flag keeps the inflater from
    // attaching it; attachment is the explicit step below.
    View root = inflater.inflate(R.layout.activity_train_bus_expance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainBusExpanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      // A missing view stops the chain at its own check, so a layout lacking btnreset fails before
      // btnsubmit or any later view is looked up.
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

      id = R.id.imgprofilepic;
      ImageView imgprofilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgprofilepic == null) {
        break missingId;
      }

      id = R.id.imgsdate;
      ImageView imgsdate = ViewBindings.findChildViewById(rootView, id);
      if (imgsdate == null) {
        break missingId;
      }

      id = R.id.layout_prentsalary;
      LinearLayout layoutPrentsalary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrentsalary == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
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

      id = R.id.radioButton_bus;
      AppCompatRadioButton radioButtonBus = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBus == null) {
        break missingId;
      }

      id = R.id.radioButton_metro;
      AppCompatRadioButton radioButtonMetro = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMetro == null) {
        break missingId;
      }

      id = R.id.radioButton_train;
      AppCompatRadioButton radioButtonTrain = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTrain == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.radiogroup_ptype;
      RadioGroup radiogroupPtype = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupPtype == null) {
        break missingId;
      }

      id = R.id.sppass_pariod;
      Spinner sppassPariod = ViewBindings.findChildViewById(rootView, id);
      if (sppassPariod == null) {
        break missingId;
      }

      id = R.id.trval_LinearLayout;
      LinearLayout trvalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (trvalLinearLayout == null) {
        break missingId;
      }

      id = R.id.txtbranch;
      MyTextView txtbranch = ViewBindings.findChildViewById(rootView, id);
      if (txtbranch == null) {
        break missingId;
      }

      id = R.id.txtbuspass_amt;
      MyEditText txtbuspassAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtbuspassAmt == null) {
        break missingId;
      }

      id = R.id.txtcalculated_dst_amt;
      MyTextView txtcalculatedDstAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtcalculatedDstAmt == null) {
        break missingId;
      }

      id = R.id.txtcontactno;
      MyTextView txtcontactno = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactno == null) {
        break missingId;
      }

      id = R.id.txtdepartment;
      MyTextView txtdepartment = ViewBindings.findChildViewById(rootView, id);
      if (txtdepartment == null) {
        break missingId;
      }

      id = R.id.txtdestination;
      AutoCompleteTextView txtdestination = ViewBindings.findChildViewById(rootView, id);
      if (txtdestination == null) {
        break missingId;
      }

      id = R.id.txtdimensionid;
      MyTextView txtdimensionid = ViewBindings.findChildViewById(rootView, id);
      if (txtdimensionid == null) {
        break missingId;
      }

      id = R.id.txtempcode;
      MyTextView txtempcode = ViewBindings.findChildViewById(rootView, id);
      if (txtempcode == null) {
        break missingId;
      }

      id = R.id.txtempname;
      MyTextView txtempname = ViewBindings.findChildViewById(rootView, id);
      if (txtempname == null) {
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

      // Reached only after all 32 null checks pass; the root is cast to LinearLayout, so a layout
      // with any other root type throws ClassCastException.
      return new ActivityTrainBusExpanceBinding((LinearLayout) rootView, LinearLayout2, btnreset,
          btnsubmit, hsv, imgenddate, imgprofilepic, imgsdate, layoutPrentsalary, parentLayout,
          radioButton1, radioButton2, radioButtonBus, radioButtonMetro, radioButtonTrain, radiogroup,
          radiogroupPtype, sppassPariod, trvalLinearLayout, txtbranch, txtbuspassAmt,
          txtcalculatedDstAmt, txtcontactno, txtdepartment, txtdestination, txtdimensionid,
          txtempcode, txtempname, txtenddate, txtorigin, txtremark, txtstartdate, txttakepicture);
    }
    // id is the last id assigned before the break. For example, if txtorigin is missing, the 28
    // lookups before it succeeded and the message names txtorigin rather than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported on the first bind as a NullPointerException carrying its resource
    // name, not later when a field is accessed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
