/*
 * Binds the activity_hotel__stay layout to typed view references. inflate builds the view tree
 * from the layout and passes it to bind. bind finds each of twenty-five required child views by
 * ID, casts it to its field type, and gives them all, with the root, to the private constructor.
 * bind is the only caller of that constructor, so a binding holds every view or none is built. A
 * missing view ends bind with a NullPointerException that names its ID. Past construction the
 * object holds no state beyond these fixed references.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityHotelStayBinding implements ViewBinding {
  /**
   * The top of the bound tree, reachable only through getRoot. It is a LinearLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor assigns each public field below exactly once, from a view that bind has
   * already found. None of them is ever null while the binding exists.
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
  public final ImageView imgprofilepic;

  @NonNull
  public final ImageView imgsdate;

  @NonNull
  public final LinearLayout layoutdate;

  @NonNull
  public final MyTextView lblCompany;

  @NonNull
  public final LinearLayout optionlayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayoutDoc;

  @NonNull
  public final AppCompatRadioButton radioButtonClient;

  @NonNull
  public final AppCompatRadioButton radioButtonSales;

  @NonNull
  public final RadioGroup radiogroupVtype;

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
  public final MyEditText txtremark;

  @NonNull
  public final MyTextView txtstartdate;

  @NonNull
  public final MyTextView txttakepicture;

  /**
   * This constructor is private, so bind is the only way to create an instance. It takes views
   * that bind has already checked and only stores them, in the order of bind's argument list.
   */
  private ActivityHotelStayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnreset, @NonNull Button btnsubmit,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgenddate,
      @NonNull ImageView imgprofilepic, @NonNull ImageView imgsdate,
      @NonNull LinearLayout layoutdate, @NonNull MyTextView lblCompany,
      @NonNull LinearLayout optionlayout, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout parentLayoutDoc, @NonNull AppCompatRadioButton radioButtonClient,
      @NonNull AppCompatRadioButton radioButtonSales, @NonNull RadioGroup radiogroupVtype,
      @NonNull MyEditText txtamount, @NonNull MyTextView txtcontactno,
      @NonNull MyTextView txtdepartment, @NonNull MyTextView txtdimensionid,
      @NonNull MyTextView txtempcode, @NonNull MyTextView txtempname,
      @NonNull MyTextView txtenddate, @NonNull MyEditText txtremark,
      @NonNull MyTextView txtstartdate, @NonNull MyTextView txttakepicture) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnreset = btnreset;
    this.btnsubmit = btnsubmit;
    this.hsv = hsv;
    this.imgenddate = imgenddate;
    this.imgprofilepic = imgprofilepic;
    this.imgsdate = imgsdate;
    this.layoutdate = layoutdate;
    this.lblCompany = lblCompany;
    this.optionlayout = optionlayout;
    this.parentLayout = parentLayout;
    this.parentLayoutDoc = parentLayoutDoc;
    this.radioButtonClient = radioButtonClient;
    this.radioButtonSales = radioButtonSales;
    this.radiogroupVtype = radiogroupVtype;
    this.txtamount = txtamount;
    this.txtcontactno = txtcontactno;
    this.txtdepartment = txtdepartment;
    this.txtdimensionid = txtdimensionid;
    this.txtempcode = txtempcode;
    this.txtempname = txtempname;
    this.txtenddate = txtenddate;
    this.txtremark = txtremark;
    this.txtstartdate = txtstartdate;
    this.txttakepicture = txttakepicture;
  }

  /**
   * Meets the ViewBinding contract by returning the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent there is no container to build
   * LayoutParams from the root's layout attributes, so the root gets none until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityHotelStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards only on request. bind
   * therefore always gets the layout's own root rather than parent, while parent still lets the
   * inflater create LayoutParams for the root. attachToParent true needs a non-null parent,
   * because addView is called on it with no check.
   */
  @NonNull
  public static ActivityHotelStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel__stay, parent, false);
    if (attachToParent) {
      // The root is added after inflation is finished, so it is attached to parent exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and returns a binding only if all twenty-five are
   * present. Each cast throws ClassCastException if a view with the right ID has another type. The
   * final cast requires rootView itself to be a LinearLayout.
   */
  @NonNull
  public static ActivityHotelStayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup writes id before it searches. The first null result breaks out of this block and
    // skips the remaining lookups and the return, so only the first missing view is reported. For
    // example, if both btnreset and hsv are absent, the error names btnreset, because it is looked
    // up first.
    missingId: {
      id = R.id.LinearLayout2;
      // ViewBindings.findChildViewById searches among the children of rootView, not rootView
      // itself. It returns null when no view with that ID exists.
      LinearLayout LinearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.btnreset;
      Button btnreset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnreset == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.imgenddate;
      ImageView imgenddate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgenddate == null) {
        break missingId;
      }

      id = R.id.imgprofilepic;
      ImageView imgprofilepic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgprofilepic == null) {
        break missingId;
      }

      id = R.id.imgsdate;
      ImageView imgsdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgsdate == null) {
        break missingId;
      }

      id = R.id.layoutdate;
      LinearLayout layoutdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutdate == null) {
        break missingId;
      }

      id = R.id.lbl_company;
      MyTextView lblCompany = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCompany == null) {
        break missingId;
      }

      id = R.id.optionlayout;
      LinearLayout optionlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionlayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout_doc;
      LinearLayout parentLayoutDoc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutDoc == null) {
        break missingId;
      }

      id = R.id.radioButton_Client;
      AppCompatRadioButton radioButtonClient = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonClient == null) {
        break missingId;
      }

      id = R.id.radioButton_Sales;
      AppCompatRadioButton radioButtonSales = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSales == null) {
        break missingId;
      }

      id = R.id.radiogroup_vtype;
      RadioGroup radiogroupVtype = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroupVtype == null) {
        break missingId;
      }

      id = R.id.txtamount;
      MyEditText txtamount = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.txtcontactno;
      MyTextView txtcontactno = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactno == null) {
        break missingId;
      }

      id = R.id.txtdepartment;
      MyTextView txtdepartment = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtdepartment == null) {
        break missingId;
      }

      id = R.id.txtdimensionid;
      MyTextView txtdimensionid = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtdimensionid == null) {
        break missingId;
      }

      id = R.id.txtempcode;
      MyTextView txtempcode = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtempcode == null) {
        break missingId;
      }

      id = R.id.txtempname;
      MyTextView txtempname = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtempname == null) {
        break missingId;
      }

      id = R.id.txtenddate;
      MyTextView txtenddate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtenddate == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      id = R.id.txtstartdate;
      MyTextView txtstartdate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtstartdate == null) {
        break missingId;
      }

      id = R.id.txttakepicture;
      MyTextView txttakepicture = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txttakepicture == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new ActivityHotelStayBinding((LinearLayout) rootView, LinearLayout2, btnreset,
          btnsubmit, hsv, imgenddate, imgprofilepic, imgsdate, layoutdate, lblCompany, optionlayout,
          parentLayout, parentLayoutDoc, radioButtonClient, radioButtonSales, radiogroupVtype,
          txtamount, txtcontactno, txtdepartment, txtdimensionid, txtempcode, txtempname,
          txtenddate, txtremark, txtstartdate, txttakepicture);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing txtremark is reported with a name ending in
    // id/txtremark.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
