/*
 * Binds the activity_matro layout to twenty-two typed child views plus its LinearLayout root. Both
 * inflate overloads build the tree from the layout and end in bind. bind looks up each view by ID
 * in a fixed order and, only when all are present, passes them to the private constructor in that
 * same order. The resulting holder exposes every view as a public final field, so the set of
 * references cannot change after binding. Screen code that fills or reads these views relies on
 * all of them existing.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

public final class ActivityMatroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field keeps its ID spelling exactly, capital letter included, because the ID has no
   * underscores to convert.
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

  /**
   * Names of IDs containing underscores are camel-cased. lbl_company becomes lblCompany, and
   * parent_layout_doc becomes parentLayoutDoc, while IDs such as txtempcode keep their spelling.
   */
  @NonNull
  public final MyTextView lblCompany;

  @NonNull
  public final LinearLayout optionlayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayoutDoc;

  /**
   * Declared as MyEditText, like txtremark. The other txt fields are MyTextView, so code that
   * edits text must use these two types.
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
  public final MyEditText txtremark;

  @NonNull
  public final MyTextView txtstartdate;

  @NonNull
  public final MyTextView txttakepicture;

  /**
   * The parameter order must match the argument order in bind's constructor call. Several
   * neighbouring parameters share a type, such as the eleven MyTextView arguments, so a swap would
   * still compile but would wire fields to the wrong views.
   */
  private ActivityMatroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnreset, @NonNull Button btnsubmit,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgenddate,
      @NonNull ImageView imgprofilepic, @NonNull ImageView imgsdate,
      @NonNull LinearLayout layoutdate, @NonNull MyTextView lblCompany,
      @NonNull LinearLayout optionlayout, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout parentLayoutDoc, @NonNull MyEditText txtamount,
      @NonNull MyTextView txtcontactno, @NonNull MyTextView txtdepartment,
      @NonNull MyTextView txtdimensionid, @NonNull MyTextView txtempcode,
      @NonNull MyTextView txtempname, @NonNull MyTextView txtenddate,
      @NonNull MyEditText txtremark, @NonNull MyTextView txtstartdate,
      @NonNull MyTextView txttakepicture) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing
    // getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own top view. parent, when given,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_matro, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent at this point would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatroBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before searching, so a break leaves id naming exactly the
    // view that was not found. Later lookups are skipped once one fails.
    missingId: {
      id = R.id.LinearLayout2;
      // findChildViewById returns a view typed to the local variable. If the view under this ID
      // has a different class, the assignment throws ClassCastException instead of binding.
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

      id = R.id.layoutdate;
      LinearLayout layoutdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutdate == null) {
        break missingId;
      }

      // The ID here is lbl_company, while the field is lblCompany. A search for the field name
      // will not find the ID.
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

      // The argument list mirrors the constructor's parameter order. The cast requires the
      // inflated root to be a LinearLayout.
      return new ActivityMatroBinding((LinearLayout) rootView, LinearLayout2, btnreset, btnsubmit,
          hsv, imgenddate, imgprofilepic, imgsdate, layoutdate, lblCompany, optionlayout,
          parentLayout, parentLayoutDoc, txtamount, txtcontactno, txtdepartment, txtdimensionid,
          txtempcode, txtempname, txtenddate, txtremark, txtstartdate, txttakepicture);
    }
    // Reached only through a break. It converts the failing ID into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
