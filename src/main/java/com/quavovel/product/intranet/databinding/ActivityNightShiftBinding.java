/*
 * Binds the views of the activity_night_shift layout to typed final fields, so callers reach each
 * widget without their own lookups. Either inflate overload builds the view tree and passes it to
 * bind, or a caller hands an already inflated tree straight to bind. bind looks up every child ID
 * in a fixed order and calls the private constructor only once all of them are found. The first
 * missing ID stops the lookup and is reported by name in a NullPointerException, so a binding is
 * either complete or never created.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

/**
 * Holds one reference per ID'd view of the layout, plus its root; since the constructor is
 * private, instances come only from bind.
 */
public final class ActivityNightShiftBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to LinearLayout before storing it, and getRoot hands
   * it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final Button btnreset;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final ImageView imgenddate;

  @NonNull
  public final ImageView imgprofilepic;

  @NonNull
  public final ImageView imgsdate;

  @NonNull
  public final ImageView imgstime;

  @NonNull
  public final ImageView imgtotime;

  /**
   * Bound from the ID lbl_company: field names drop each underscore and capitalise the letter
   * after it.
   */
  @NonNull
  public final MyTextView lblCompany;

  /**
   * Bound from li_shiftType, by the same underscore rule as lblCompany.
   */
  @NonNull
  public final LinearLayout liShiftType;

  @NonNull
  public final LinearLayout optionlayout;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  /**
   * One of two RadioGroup fields, with rgShiftType; each is bound from its own ID, and which
   * buttons sit in which group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final AppCompatRadioButton rdevening;

  @NonNull
  public final AppCompatRadioButton rdmorning;

  @NonNull
  public final AppCompatRadioButton rdnight;

  @NonNull
  public final RadioGroup rgShiftType;

  /**
   * One of only two MyEditText fields here, with txtremark; every other txt field is a MyTextView,
   * so code that reads typed input uses these two.
   */
  @NonNull
  public final MyEditText txtamount;

  @NonNull
  public final MyTextView txtcontactno;

  @NonNull
  public final MyTextView txtdepartment;

  @NonNull
  public final MyTextView txtdimensionid;

  @NonNull
  public final MyTextView txtempcode;

  @NonNull
  public final MyTextView txtempname;

  @NonNull
  public final MyTextView txtenddate;

  @NonNull
  public final MyTextView txtendtime;

  /**
   * The second MyEditText field; a lookup that finds a different view type at this ID fails in
   * bind rather than here.
   */
  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyTextView txtstartdate;

  @NonNull
  public final MyTextView txtstarttime;

  private ActivityNightShiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnreset, @NonNull Button btnsubmit,
      @NonNull ImageView imgenddate, @NonNull ImageView imgprofilepic, @NonNull ImageView imgsdate,
      @NonNull ImageView imgstime, @NonNull ImageView imgtotime, @NonNull MyTextView lblCompany,
      @NonNull LinearLayout liShiftType, @NonNull LinearLayout optionlayout,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull RadioGroup radiogroup, @NonNull AppCompatRadioButton rdevening,
      @NonNull AppCompatRadioButton rdmorning, @NonNull AppCompatRadioButton rdnight,
      @NonNull RadioGroup rgShiftType, @NonNull MyEditText txtamount,
      @NonNull MyTextView txtcontactno, @NonNull MyTextView txtdepartment,
      @NonNull MyTextView txtdimensionid, @NonNull MyTextView txtempcode,
      @NonNull MyTextView txtempname, @NonNull MyTextView txtenddate,
      @NonNull MyTextView txtendtime, @NonNull MyEditText txtremark,
      @NonNull MyTextView txtstartdate, @NonNull MyTextView txtstarttime) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnreset = btnreset;
    this.btnsubmit = btnsubmit;
    this.imgenddate = imgenddate;
    this.imgprofilepic = imgprofilepic;
    this.imgsdate = imgsdate;
    this.imgstime = imgstime;
    this.imgtotime = imgtotime;
    this.lblCompany = lblCompany;
    this.liShiftType = liShiftType;
    this.optionlayout = optionlayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radiogroup = radiogroup;
    this.rdevening = rdevening;
    this.rdmorning = rdmorning;
    this.rdnight = rdnight;
    this.rgShiftType = rgShiftType;
    this.txtamount = txtamount;
    this.txtcontactno = txtcontactno;
    this.txtdepartment = txtdepartment;
    this.txtdimensionid = txtdimensionid;
    this.txtempcode = txtempcode;
    this.txtempname = txtempname;
    this.txtenddate = txtenddate;
    this.txtendtime = txtendtime;
    this.txtremark = txtremark;
    this.txtstartdate = txtstartdate;
    this.txtstarttime = txtstarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_night_shift, parent, false);
    if (attachToParent) {
      // Attaching runs before bind, so if bind then throws for a missing view, root is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNightShiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order; when several views are absent, only the
      // first one in this order is reported.
      id = R.id.LinearLayout2;
      // findChildViewById returns null when no view with this ID is found under rootView; its
      // result is assigned as a LinearLayout, so a view of another type at this ID throws a
      // ClassCastException instead.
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

      id = R.id.imgstime;
      ImageView imgstime = ViewBindings.findChildViewById(rootView, id);
      if (imgstime == null) {
        break missingId;
      }

      id = R.id.imgtotime;
      ImageView imgtotime = ViewBindings.findChildViewById(rootView, id);
      if (imgtotime == null) {
        break missingId;
      }

      // The resource ID is lbl_company, while the local and the field are spelled lblCompany.
      id = R.id.lbl_company;
      MyTextView lblCompany = ViewBindings.findChildViewById(rootView, id);
      if (lblCompany == null) {
        break missingId;
      }

      // The ID li_shiftType maps to liShiftType, by the same rule.
      id = R.id.li_shiftType;
      LinearLayout liShiftType = ViewBindings.findChildViewById(rootView, id);
      if (liShiftType == null) {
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

      id = R.id.rdevening;
      AppCompatRadioButton rdevening = ViewBindings.findChildViewById(rootView, id);
      if (rdevening == null) {
        break missingId;
      }

      id = R.id.rdmorning;
      AppCompatRadioButton rdmorning = ViewBindings.findChildViewById(rootView, id);
      if (rdmorning == null) {
        break missingId;
      }

      id = R.id.rdnight;
      AppCompatRadioButton rdnight = ViewBindings.findChildViewById(rootView, id);
      if (rdnight == null) {
        break missingId;
      }

      id = R.id.rgShiftType;
      RadioGroup rgShiftType = ViewBindings.findChildViewById(rootView, id);
      if (rgShiftType == null) {
        break missingId;
      }

      id = R.id.txtamount;
      MyEditText txtamount = ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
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

      id = R.id.txtendtime;
      MyTextView txtendtime = ViewBindings.findChildViewById(rootView, id);
      if (txtendtime == null) {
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

      id = R.id.txtstarttime;
      MyTextView txtstarttime = ViewBindings.findChildViewById(rootView, id);
      if (txtstarttime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout and throws a ClassCastException for any other root type.
      return new ActivityNightShiftBinding((LinearLayout) rootView, LinearLayout2, btnreset,
          btnsubmit, imgenddate, imgprofilepic, imgsdate, imgstime, imgtotime, lblCompany,
          liShiftType, optionlayout, radioButton1, radioButton2, radiogroup, rdevening, rdmorning,
          rdnight, rgShiftType, txtamount, txtcontactno, txtdepartment, txtdimensionid, txtempcode,
          txtempname, txtenddate, txtendtime, txtremark, txtstartdate, txtstarttime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads return a non-null binding or fail
    // outright; they never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
