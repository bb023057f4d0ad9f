/*
 * Binds the activity_sales_promotion layout, rooted at a LinearLayout, to 24 typed child views.
 * These are five LinearLayouts, two buttons, a horizontal scroll view, four images, ten MyTextView
 * labels and two MyEditText inputs. Construction goes only through bind, which both inflate
 * overloads call after inflating. bind checks the 24 IDs one after another in field order and
 * stops at the first one that is absent. Every field is required, so removing any of these IDs
 * from the layout makes bind throw, even if the caller never touches that view.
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

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySalesPromotionBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class as its last step.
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
  public final HorizontalScrollView hsv;

  /**
   * The four ImageView fields differ only by ID; imgsdate and imgsdaterh are separate views, and
   * both are required.
   */
  @NonNull
  public final ImageView imgenddaterh;

  @NonNull
  public final ImageView imgprofilepic;

  @NonNull
  public final ImageView imgsdate;

  @NonNull
  public final ImageView imgsdaterh;

  @NonNull
  public final LinearLayout layoutdate;

  /**
   * The field name lblCompany comes from the ID lbl_company, with the underscore dropped and the
   * next letter capitalised, as with parentLayout and parentLayoutDoc.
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
   * txtamount and txtremark are the only MyEditText fields; every other txt-prefixed field is a
   * MyTextView.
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
  public final MyTextView txtenddaterh;

  @NonNull
  public final MyEditText txtremark;

  /**
   * txtstartdate and txtstartdaterh are distinct IDs bound to distinct fields, and both must exist
   * in the layout.
   */
  @NonNull
  public final MyTextView txtstartdate;

  @NonNull
  public final MyTextView txtstartdaterh;

  @NonNull
  public final MyTextView txttakepicture;

  /**
   * Takes the root and all 24 views in declaration order; it is private, so bind is the only way
   * to obtain an instance.
   */
  private ActivitySalesPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnreset, @NonNull Button btnsubmit,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgenddaterh,
      @NonNull ImageView imgprofilepic, @NonNull ImageView imgsdate, @NonNull ImageView imgsdaterh,
      @NonNull LinearLayout layoutdate, @NonNull MyTextView lblCompany,
      @NonNull LinearLayout optionlayout, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout parentLayoutDoc, @NonNull MyEditText txtamount,
      @NonNull MyTextView txtcontactno, @NonNull MyTextView txtdepartment,
      @NonNull MyTextView txtdimensionid, @NonNull MyTextView txtempcode,
      @NonNull MyTextView txtempname, @NonNull MyTextView txtenddaterh,
      @NonNull MyEditText txtremark, @NonNull MyTextView txtstartdate,
      @NonNull MyTextView txtstartdaterh, @NonNull MyTextView txttakepicture) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.btnreset = btnreset;
    this.btnsubmit = btnsubmit;
    this.hsv = hsv;
    this.imgenddaterh = imgenddaterh;
    this.imgprofilepic = imgprofilepic;
    this.imgsdate = imgsdate;
    this.imgsdaterh = imgsdaterh;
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
    this.txtenddaterh = txtenddaterh;
    this.txtremark = txtremark;
    this.txtstartdate = txtstartdate;
    this.txtstartdaterh = txtstartdaterh;
    this.txttakepicture = txttakepicture;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the call returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sales_promotion, parent, false);
    // Requires a non-null parent; with attachToParent true and a null parent, this line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesPromotionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.LinearLayout2;
      // The lookup searches the views beneath rootView, not rootView itself, so the root is never
      // returned for a child ID.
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

      id = R.id.imgenddaterh;
      ImageView imgenddaterh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgenddaterh == null) {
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

      id = R.id.imgsdaterh;
      ImageView imgsdaterh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgsdaterh == null) {
        break missingId;
      }

      id = R.id.layoutdate;
      LinearLayout layoutdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutdate == null) {
        break missingId;
      }

      id = R.id.lbl_company;
      // The ID is lbl_company while the variable and field use lblCompany; on failure the message
      // uses the resource name lbl_company.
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

      id = R.id.txtamount;
      // First MyEditText lookup; a view of another class under this ID throws a
      // ClassCastException, not the missing-view exception.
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

      id = R.id.txtenddaterh;
      MyTextView txtenddaterh = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtenddaterh == null) {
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

      id = R.id.txtstartdaterh;
      MyTextView txtstartdaterh = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtstartdaterh == null) {
        break missingId;
      }

      id = R.id.txttakepicture;
      MyTextView txttakepicture = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txttakepicture == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many children share a
      // type, so swapping two of the same type still compiles but binds the wrong view to a field.
      return new ActivitySalesPromotionBinding((LinearLayout) rootView, LinearLayout2, btnreset,
          btnsubmit, hsv, imgenddaterh, imgprofilepic, imgsdate, imgsdaterh, layoutdate, lblCompany,
          optionlayout, parentLayout, parentLayoutDoc, txtamount, txtcontactno, txtdepartment,
          txtdimensionid, txtempcode, txtempname, txtenddaterh, txtremark, txtstartdate,
          txtstartdaterh, txttakepicture);
    }
    // With 24 checks, the message names only the first missing view; if txtremark and
    // txttakepicture were both absent, only txtremark would be reported, and the other would show
    // up once that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
