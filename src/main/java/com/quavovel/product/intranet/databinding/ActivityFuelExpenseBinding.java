/*
 * Binds the views of the activity_fuel_expense layout to typed public final fields, so callers can
 * reach them without doing their own id lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up 36 child views by id in a fixed order and only then calls the private constructor. A
 * binding therefore exists only when every listed view was found; otherwise bind throws a
 * NullPointerException naming the first missing id. The instance holds nothing but the view
 * references it was given.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

public final class ActivityFuelExpenseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. It is already typed as
   * LinearLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field keeps the id's capitalised spelling LinearLayout2, unlike the lower-camel-case
   * names around it. It is read from R.id.LinearLayout2 in bind.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final Button btnreset;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final RelativeLayout fuelrh;

  @NonNull
  public final RelativeLayout fuelttl;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imgenddate;

  @NonNull
  public final ImageView imgprofilepic;

  @NonNull
  public final ImageView imgsdate;

  @NonNull
  public final LinearLayout layoutpetrolrate;

  /**
   * Read from R.id.lbl_company, so the id and the field are spelled differently. When tracing uses
   * between the layout and the code, search for both spellings.
   */
  @NonNull
  public final MyTextView lblCompany;

  @NonNull
  public final LinearLayout linearLayoutkm;

  @NonNull
  public final LinearLayout optionlayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayoutDoc;

  /**
   * Six AppCompatRadioButton fields follow, read from ids such as radioButton_bike and
   * radioButton_bikerh. Each is a separate view with its own id, and the binding records no link
   * between a button and any RadioGroup that may contain it.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonBike;

  @NonNull
  public final AppCompatRadioButton radioButtonBikerh;

  @NonNull
  public final AppCompatRadioButton radioButtonBikewithbill;

  @NonNull
  public final AppCompatRadioButton radioButtonBikewithbillrh;

  @NonNull
  public final AppCompatRadioButton radioButtonCar;

  @NonNull
  public final AppCompatRadioButton radioButtonCar1;

  /**
   * Both RadioGroup fields are looked up like any other view. The binding neither reads nor
   * changes their checked state, so that state is whatever the layout or later calls set.
   */
  @NonNull
  public final RadioGroup radiogroupFtype;

  @NonNull
  public final RadioGroup radiogroupFtype1;

  /**
   * MyEditText and MyTextView come from the controles package. bind assigns each lookup result
   * directly to these types, so a view of another class under the same id fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final MyEditText txtamount;

  @NonNull
  public final MyTextView txtcontactno;

  @NonNull
  public final MyEditText txtcurrentptrorate;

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
  public final MyEditText txtendkm;

  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyTextView txtstartdate;

  @NonNull
  public final MyEditText txtstartkm;

  @NonNull
  public final MyTextView txttakepicture;

  /**
   * The constructor is private, so bind is the only way to build an instance, and that guarantees
   * every field is non-null. Its arguments follow the same order as the field declarations, with
   * the root first.
   */
  private ActivityFuelExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnreset, @NonNull Button btnsubmit,
      @NonNull RelativeLayout fuelrh, @NonNull RelativeLayout fuelttl,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgenddate,
      @NonNull ImageView imgprofilepic, @NonNull ImageView imgsdate,
      @NonNull LinearLayout layoutpetrolrate, @NonNull MyTextView lblCompany,
      @NonNull LinearLayout linearLayoutkm, @NonNull LinearLayout optionlayout,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout parentLayoutDoc,
      @NonNull AppCompatRadioButton radioButtonBike,
      @NonNull AppCompatRadioButton radioButtonBikerh,
      @NonNull AppCompatRadioButton radioButtonBikewithbill,
      @NonNull AppCompatRadioButton radioButtonBikewithbillrh,
      @NonNull AppCompatRadioButton radioButtonCar, @NonNull AppCompatRadioButton radioButtonCar1,
      @NonNull RadioGroup radiogroupFtype, @NonNull RadioGroup radiogroupFtype1,
      @NonNull MyEditText txtamount, @NonNull MyTextView txtcontactno,
      @NonNull MyEditText txtcurrentptrorate, @NonNull MyTextView txtdepartment,
      @NonNull MyTextView txtdimensionid, @NonNull MyTextView txtempcode,
      @NonNull MyTextView txtempname, @NonNull MyTextView txtenddate, @NonNull MyEditText txtendkm,
      @NonNull MyEditText txtremark, @NonNull MyTextView txtstartdate,
      @NonNull MyEditText txtstartkm, @NonNull MyTextView txttakepicture) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnreset = btnreset;
    this.btnsubmit = btnsubmit;
    this.fuelrh = fuelrh;
    this.fuelttl = fuelttl;
    this.hsv = hsv;
    this.imgenddate = imgenddate;
    this.imgprofilepic = imgprofilepic;
    this.imgsdate = imgsdate;
    this.layoutpetrolrate = layoutpetrolrate;
    this.lblCompany = lblCompany;
    this.linearLayoutkm = linearLayoutkm;
    this.optionlayout = optionlayout;
    this.parentLayout = parentLayout;
    this.parentLayoutDoc = parentLayoutDoc;
    this.radioButtonBike = radioButtonBike;
    this.radioButtonBikerh = radioButtonBikerh;
    this.radioButtonBikewithbill = radioButtonBikewithbill;
    this.radioButtonBikewithbillrh = radioButtonBikewithbillrh;
    this.radioButtonCar = radioButtonCar;
    this.radioButtonCar1 = radioButtonCar1;
    this.radiogroupFtype = radiogroupFtype;
    this.radiogroupFtype1 = radiogroupFtype1;
    this.txtamount = txtamount;
    this.txtcontactno = txtcontactno;
    this.txtcurrentptrorate = txtcurrentptrorate;
    this.txtdepartment = txtdepartment;
    this.txtdimensionid = txtdimensionid;
    this.txtempcode = txtempcode;
    this.txtempname = txtempname;
    this.txtenddate = txtenddate;
    this.txtendkm = txtendkm;
    this.txtremark = txtremark;
    this.txtstartdate = txtstartdate;
    this.txtstartkm = txtstartkm;
    this.txttakepicture = txttakepicture;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout. This root is the view to
   * place on screen or into a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater creates no
   * LayoutParams for the root, and the result is attached to nothing.
   */
  @NonNull
  public static ActivityFuelExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false as attachToRoot, so parent only supplies LayoutParams for the
   * root. Attaching happens afterwards through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityFuelExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fuel_expense, parent, false);
    // When attachToParent is true, parent must be non-null. addView is called on it directly, so a
    // null parent throws NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional addView. If a view is missing, the exception comes after
    // the root has already been added to parent, and it stays there.
    return bind(root);
  }

  /**
   * Accepts any View, but rootView must be a LinearLayout whose descendants carry every listed id.
   * The lookups go through ViewBindings.findChildViewById on rootView, not through an Activity.
   */
  @NonNull
  public static ActivityFuelExpenseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step writes id before it searches, so a break leaves id holding the view that failed.
    // Lookups run in field order and stop at the first miss. For example, if txtamount and
    // txtremark are both absent, only txtamount is reported and txtremark is never searched for.
    missingId: {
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

      id = R.id.fuelrh;
      RelativeLayout fuelrh = ViewBindings.findChildViewById(rootView, id);
      if (fuelrh == null) {
        break missingId;
      }

      id = R.id.fuelttl;
      RelativeLayout fuelttl = ViewBindings.findChildViewById(rootView, id);
      if (fuelttl == null) {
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

      id = R.id.layoutpetrolrate;
      LinearLayout layoutpetrolrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutpetrolrate == null) {
        break missingId;
      }

      // The id constant uses lbl_company with an underscore, while the field and local variable
      // use lblCompany.
      id = R.id.lbl_company;
      MyTextView lblCompany = ViewBindings.findChildViewById(rootView, id);
      if (lblCompany == null) {
        break missingId;
      }

      id = R.id.linearLayoutkm;
      LinearLayout linearLayoutkm = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutkm == null) {
        break missingId;
      }

      id = R.id.optionlayout;
      LinearLayout optionlayout = ViewBindings.findChildViewById(rootView, id);
      if (optionlayout == null) {
        break missingId;
      }

      // The id parent_layout becomes the local parentLayout; parent_layout_doc below maps to
      // parentLayoutDoc in the same way.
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

      id = R.id.radioButton_bike;
      AppCompatRadioButton radioButtonBike = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBike == null) {
        break missingId;
      }

      id = R.id.radioButton_bikerh;
      AppCompatRadioButton radioButtonBikerh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBikerh == null) {
        break missingId;
      }

      id = R.id.radioButton_bikewithbill;
      AppCompatRadioButton radioButtonBikewithbill = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBikewithbill == null) {
        break missingId;
      }

      id = R.id.radioButton_bikewithbillrh;
      AppCompatRadioButton radioButtonBikewithbillrh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBikewithbillrh == null) {
        break missingId;
      }

      id = R.id.radioButton_Car;
      AppCompatRadioButton radioButtonCar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCar == null) {
        break missingId;
      }

      id = R.id.radioButton_Car1;
      AppCompatRadioButton radioButtonCar1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCar1 == null) {
        break missingId;
      }

      id = R.id.radiogroup_ftype;
      RadioGroup radiogroupFtype = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupFtype == null) {
        break missingId;
      }

      id = R.id.radiogroup_ftype1;
      RadioGroup radiogroupFtype1 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupFtype1 == null) {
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

      id = R.id.txtcurrentptrorate;
      MyEditText txtcurrentptrorate = ViewBindings.findChildViewById(rootView, id);
      if (txtcurrentptrorate == null) {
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

      id = R.id.txtendkm;
      MyEditText txtendkm = ViewBindings.findChildViewById(rootView, id);
      if (txtendkm == null) {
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

      id = R.id.txtstartkm;
      MyEditText txtstartkm = ViewBindings.findChildViewById(rootView, id);
      if (txtstartkm == null) {
        break missingId;
      }

      id = R.id.txttakepicture;
      MyTextView txttakepicture = ViewBindings.findChildViewById(rootView, id);
      if (txttakepicture == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if rootView is another kind of view. Because the cast comes after the
      // lookups, a missing view is reported before a wrong root type.
      return new ActivityFuelExpenseBinding((LinearLayout) rootView, LinearLayout2, btnreset,
          btnsubmit, fuelrh, fuelttl, hsv, imgenddate, imgprofilepic, imgsdate, layoutpetrolrate,
          lblCompany, linearLayoutkm, optionlayout, parentLayout, parentLayoutDoc, radioButtonBike,
          radioButtonBikerh, radioButtonBikewithbill, radioButtonBikewithbillrh, radioButtonCar,
          radioButtonCar1, radiogroupFtype, radiogroupFtype1, txtamount, txtcontactno,
          txtcurrentptrorate, txtdepartment, txtdimensionid, txtempcode, txtempname, txtenddate,
          txtendkm, txtremark, txtstartdate, txtstartkm, txttakepicture);
    }
    // Reached only through a break, so id holds the failing view's id. getResourceName turns it
    // into a package:type/entry string ending in, for example, :id/txtamount. If the id is unknown
    // to the root's Resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a custom exception. Its message is the fixed
    // prefix followed by the resource name, such as one ending in :id/txtremark when that was the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
