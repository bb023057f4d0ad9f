/*
 * Binds the activity_food_and_beverages layout to typed final fields: a LinearLayout root holding
 * buttons, date images, radio groups and text fields. inflate inflates the layout and hands it to
 * bind, which resolves every child in a fixed order and builds the object only when all of them
 * are present. Every field is therefore non-null once an instance exists. Each field refers to the
 * live view in the hierarchy, so a change made through a field shows in the layout. MyTextView and
 * MyEditText from the controles package are bound the same way as platform widgets.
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
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

public final class ActivityFoodAndBeveragesBinding implements ViewBinding {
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

  /**
   * The radio buttons come in pairs, each name existing once plain and once with an rh suffix, and
   * the two groups pair the same way. All six buttons and both groups are bound individually, and
   * nothing in this class ties a button to its group.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonBranch;

  @NonNull
  public final AppCompatRadioButton radioButtonBranchrh;

  @NonNull
  public final AppCompatRadioButton radioButtonClient;

  @NonNull
  public final AppCompatRadioButton radioButtonClientrh;

  @NonNull
  public final AppCompatRadioButton radioButtonSales;

  @NonNull
  public final AppCompatRadioButton radioButtonSalesrh;

  @NonNull
  public final RadioGroup radiogroupVtype;

  @NonNull
  public final RadioGroup radiogroupVtyperh;

  /**
   * txtamount and txtremark are typed as MyEditText, while the other txt fields are MyTextView.
   * bind requires the views at those ids to be of these types.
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
   * Takes every view bind has already resolved, in field order, and only stores it. The
   * constructor is private, so a binding cannot exist with any field unset.
   */
  private ActivityFoodAndBeveragesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull Button btnreset, @NonNull Button btnsubmit,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgenddate,
      @NonNull ImageView imgprofilepic, @NonNull ImageView imgsdate,
      @NonNull LinearLayout layoutdate, @NonNull MyTextView lblCompany,
      @NonNull LinearLayout optionlayout, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout parentLayoutDoc, @NonNull AppCompatRadioButton radioButtonBranch,
      @NonNull AppCompatRadioButton radioButtonBranchrh,
      @NonNull AppCompatRadioButton radioButtonClient,
      @NonNull AppCompatRadioButton radioButtonClientrh,
      @NonNull AppCompatRadioButton radioButtonSales,
      @NonNull AppCompatRadioButton radioButtonSalesrh, @NonNull RadioGroup radiogroupVtype,
      @NonNull RadioGroup radiogroupVtyperh, @NonNull MyEditText txtamount,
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
    this.radioButtonBranch = radioButtonBranch;
    this.radioButtonBranchrh = radioButtonBranchrh;
    this.radioButtonClient = radioButtonClient;
    this.radioButtonClientrh = radioButtonClientrh;
    this.radioButtonSales = radioButtonSales;
    this.radioButtonSalesrh = radioButtonSalesrh;
    this.radiogroupVtype = radiogroupVtype;
    this.radiogroupVtyperh = radiogroupVtyperh;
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
  public static ActivityFoodAndBeveragesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodAndBeveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_food_and_beverages, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodAndBeveragesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id wins. If both btnreset and txtremark
      // were missing, the exception would name only btnreset, because the break skips every later
      // search.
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
      // findChildViewById searches each child of rootView and that child's descendants. A view
      // nested at any depth is therefore found, but the root itself is never matched.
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

      // The id lbl_company maps to the field lblCompany by camel-casing; parent_layout_doc becomes
      // parentLayoutDoc and radioButton_Branchrh becomes radioButtonBranchrh the same way. The
      // R.id reference and the field name are spelled differently and must be changed separately.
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

      id = R.id.radioButton_Branch;
      AppCompatRadioButton radioButtonBranch = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBranch == null) {
        break missingId;
      }

      id = R.id.radioButton_Branchrh;
      AppCompatRadioButton radioButtonBranchrh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBranchrh == null) {
        break missingId;
      }

      id = R.id.radioButton_Client;
      AppCompatRadioButton radioButtonClient = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonClient == null) {
        break missingId;
      }

      id = R.id.radioButton_Clientrh;
      AppCompatRadioButton radioButtonClientrh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonClientrh == null) {
        break missingId;
      }

      id = R.id.radioButton_Sales;
      AppCompatRadioButton radioButtonSales = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSales == null) {
        break missingId;
      }

      id = R.id.radioButton_Salesrh;
      AppCompatRadioButton radioButtonSalesrh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSalesrh == null) {
        break missingId;
      }

      id = R.id.radiogroup_vtype;
      RadioGroup radiogroupVtype = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupVtype == null) {
        break missingId;
      }

      id = R.id.radiogroup_vtyperh;
      RadioGroup radiogroupVtyperh = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupVtyperh == null) {
        break missingId;
      }

      id = R.id.txtamount;
      // A view at txtamount that is not a MyEditText raises ClassCastException at this assignment,
      // because the generic lookup casts to the variable's type. The null check below covers only
      // absence.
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

      // txttakepicture is the last of thirty lookups. Getting past its check means every field has
      // been resolved.
      id = R.id.txttakepicture;
      MyTextView txttakepicture = ViewBindings.findChildViewById(rootView, id);
      if (txttakepicture == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A root of another type
      // is therefore reported as ClassCastException only when no child is missing.
      return new ActivityFoodAndBeveragesBinding((LinearLayout) rootView, LinearLayout2, btnreset,
          btnsubmit, hsv, imgenddate, imgprofilepic, imgsdate, layoutdate, lblCompany,
          optionlayout, parentLayout, parentLayoutDoc, radioButtonBranch, radioButtonBranchrh,
          radioButtonClient, radioButtonClientrh, radioButtonSales, radioButtonSalesrh,
          radiogroupVtype, radiogroupVtyperh, txtamount, txtcontactno, txtdepartment,
          txtdimensionid, txtempcode, txtempname, txtenddate, txtremark, txtstartdate,
          txttakepicture);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full resource name, which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
