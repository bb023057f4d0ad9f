/*
 * Binds the presentation form layout by looking up its twenty-one views once and keeping them in
 * final fields. The views are a submit button, eight text fields, eight radio buttons and the four
 * radio groups that hold them. Construction goes through inflate, which inflates the layout and
 * calls bind, or through bind alone on an existing tree. bind checks each lookup for null in a
 * fixed order, so a binding only exists when every view was found; otherwise it throws an
 * exception that names the first missing id. The caller shows getRoot() and reads or changes the
 * form through the public fields.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

/**
 * All view fields are final and non-null once built, because the only caller of the constructor is
 * bind after it has checked each one.
 */
public final class RbtPresentationFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxDateTimePresent;

  @NonNull
  public final EditText etxEditCBTDemo;

  @NonNull
  public final EditText etxEditDateTime;

  @NonNull
  public final EditText etxEditGSTDemo;

  @NonNull
  public final EditText etxEditOtherDetails;

  @NonNull
  public final EditText etxEditPPTPresented;

  @NonNull
  public final EditText etxEditTypeOfPresen;

  @NonNull
  public final EditText etxOtherDetails;

  @NonNull
  public final RadioButton rdbtnCbtNo;

  @NonNull
  public final RadioButton rdbtnCbtYes;

  @NonNull
  public final RadioButton rdbtnGstNo;

  @NonNull
  public final RadioButton rdbtnGstYes;

  @NonNull
  public final RadioButton rdbtnInPerson;

  @NonNull
  public final RadioButton rdbtnPptNO;

  @NonNull
  public final RadioButton rdbtnPptYes;

  @NonNull
  public final RadioButton rdbtnVirtual;

  /**
   * Radio groups and their buttons are found independently by id; nothing here checks that a
   * button actually sits inside the group whose field it is read alongside.
   */
  @NonNull
  public final RadioGroup rdgpCbtDemoProvided;

  @NonNull
  public final RadioGroup rdgpGstDemoProvid;

  @NonNull
  public final RadioGroup rdgpPptPresent;

  @NonNull
  public final RadioGroup rdgpTypeofpersentation;

  /**
   * Private, so every instance comes from bind.
   */
  private RbtPresentationFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxDateTimePresent, @NonNull EditText etxEditCBTDemo,
      @NonNull EditText etxEditDateTime, @NonNull EditText etxEditGSTDemo,
      @NonNull EditText etxEditOtherDetails, @NonNull EditText etxEditPPTPresented,
      @NonNull EditText etxEditTypeOfPresen, @NonNull EditText etxOtherDetails,
      @NonNull RadioButton rdbtnCbtNo, @NonNull RadioButton rdbtnCbtYes,
      @NonNull RadioButton rdbtnGstNo, @NonNull RadioButton rdbtnGstYes,
      @NonNull RadioButton rdbtnInPerson, @NonNull RadioButton rdbtnPptNO,
      @NonNull RadioButton rdbtnPptYes, @NonNull RadioButton rdbtnVirtual,
      @NonNull RadioGroup rdgpCbtDemoProvided, @NonNull RadioGroup rdgpGstDemoProvid,
      @NonNull RadioGroup rdgpPptPresent, @NonNull RadioGroup rdgpTypeofpersentation) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxDateTimePresent = etxDateTimePresent;
    this.etxEditCBTDemo = etxEditCBTDemo;
    this.etxEditDateTime = etxEditDateTime;
    this.etxEditGSTDemo = etxEditGSTDemo;
    this.etxEditOtherDetails = etxEditOtherDetails;
    this.etxEditPPTPresented = etxEditPPTPresented;
    this.etxEditTypeOfPresen = etxEditTypeOfPresen;
    this.etxOtherDetails = etxOtherDetails;
    this.rdbtnCbtNo = rdbtnCbtNo;
    this.rdbtnCbtYes = rdbtnCbtYes;
    this.rdbtnGstNo = rdbtnGstNo;
    this.rdbtnGstYes = rdbtnGstYes;
    this.rdbtnInPerson = rdbtnInPerson;
    this.rdbtnPptNO = rdbtnPptNO;
    this.rdbtnPptYes = rdbtnPptYes;
    this.rdbtnVirtual = rdbtnVirtual;
    this.rdgpCbtDemoProvided = rdgpCbtDemoProvided;
    this.rdgpGstDemoProvid = rdgpGstDemoProvid;
    this.rdgpPptPresent = rdgpPptPresent;
    this.rdgpTypeofpersentation = rdgpTypeofpersentation;
  }

  /**
   * The FrameLayout that bind received and cast.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static RbtPresentationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtPresentationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot is false so that the inflater
    // returns the layout's own root and not the parent; attaching, if asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.rbt_presentation_fragment, parent, false);
    // A null parent with attachToParent true fails on this call, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtPresentationFragmentBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break and can be reported
    // afterwards.
    int id;
    // A break from any lookup jumps past the return to the error path below; reaching the return
    // means all twenty-one lookups succeeded.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // For example, if both etx_editCBTDemo and rdbtn_virtual are absent, the break happens at
      // etx_editCBTDemo and rdbtn_virtual is never looked up.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_dateTimePresent;
      // findViewById returns a generic View type that is cast to the declared field type on
      // assignment, so a view with the right id but a different class throws ClassCastException
      // here instead of breaking out.
      EditText etxDateTimePresent = rootView.findViewById(id);
      if (etxDateTimePresent == null) {
        break missingId;
      }

      id = R.id.etx_editCBTDemo;
      EditText etxEditCBTDemo = rootView.findViewById(id);
      if (etxEditCBTDemo == null) {
        break missingId;
      }

      id = R.id.etx_editDateTime;
      EditText etxEditDateTime = rootView.findViewById(id);
      if (etxEditDateTime == null) {
        break missingId;
      }

      id = R.id.etx_editGSTDemo;
      EditText etxEditGSTDemo = rootView.findViewById(id);
      if (etxEditGSTDemo == null) {
        break missingId;
      }

      id = R.id.etx_editOtherDetails;
      EditText etxEditOtherDetails = rootView.findViewById(id);
      if (etxEditOtherDetails == null) {
        break missingId;
      }

      id = R.id.etx_editPPTPresented;
      EditText etxEditPPTPresented = rootView.findViewById(id);
      if (etxEditPPTPresented == null) {
        break missingId;
      }

      id = R.id.etx_editTypeOfPresen;
      EditText etxEditTypeOfPresen = rootView.findViewById(id);
      if (etxEditTypeOfPresen == null) {
        break missingId;
      }

      id = R.id.etx_otherDetails;
      EditText etxOtherDetails = rootView.findViewById(id);
      if (etxOtherDetails == null) {
        break missingId;
      }

      // The radio buttons come in pairs and sets (cbt yes/no, gst yes/no, ppt yes/no, in
      // person/virtual). Each one is its own required lookup, so a layout that drops any single
      // button fails the whole bind.
      id = R.id.rdbtn_cbtNo;
      RadioButton rdbtnCbtNo = rootView.findViewById(id);
      if (rdbtnCbtNo == null) {
        break missingId;
      }

      id = R.id.rdbtn_cbtYes;
      RadioButton rdbtnCbtYes = rootView.findViewById(id);
      if (rdbtnCbtYes == null) {
        break missingId;
      }

      id = R.id.rdbtn_gstNo;
      RadioButton rdbtnGstNo = rootView.findViewById(id);
      if (rdbtnGstNo == null) {
        break missingId;
      }

      id = R.id.rdbtn_gstYes;
      RadioButton rdbtnGstYes = rootView.findViewById(id);
      if (rdbtnGstYes == null) {
        break missingId;
      }

      id = R.id.rdbtn_inPerson;
      RadioButton rdbtnInPerson = rootView.findViewById(id);
      if (rdbtnInPerson == null) {
        break missingId;
      }

      id = R.id.rdbtn_pptNO;
      RadioButton rdbtnPptNO = rootView.findViewById(id);
      if (rdbtnPptNO == null) {
        break missingId;
      }

      id = R.id.rdbtn_pptYes;
      RadioButton rdbtnPptYes = rootView.findViewById(id);
      if (rdbtnPptYes == null) {
        break missingId;
      }

      id = R.id.rdbtn_virtual;
      RadioButton rdbtnVirtual = rootView.findViewById(id);
      if (rdbtnVirtual == null) {
        break missingId;
      }

      id = R.id.rdgp_cbtDemoProvided;
      RadioGroup rdgpCbtDemoProvided = rootView.findViewById(id);
      if (rdgpCbtDemoProvided == null) {
        break missingId;
      }

      id = R.id.rdgp_gstDemoProvid;
      RadioGroup rdgpGstDemoProvid = rootView.findViewById(id);
      if (rdgpGstDemoProvid == null) {
        break missingId;
      }

      id = R.id.rdgp_pptPresent;
      RadioGroup rdgpPptPresent = rootView.findViewById(id);
      if (rdgpPptPresent == null) {
        break missingId;
      }

      id = R.id.rdgp_typeofpersentation;
      RadioGroup rdgpTypeofpersentation = rootView.findViewById(id);
      if (rdgpTypeofpersentation == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new RbtPresentationFragmentBinding((FrameLayout) rootView, btnSubmit,
          etxDateTimePresent, etxEditCBTDemo, etxEditDateTime, etxEditGSTDemo, etxEditOtherDetails,
          etxEditPPTPresented, etxEditTypeOfPresen, etxOtherDetails, rdbtnCbtNo, rdbtnCbtYes,
          rdbtnGstNo, rdbtnGstYes, rdbtnInPerson, rdbtnPptNO, rdbtnPptYes, rdbtnVirtual,
          rdgpCbtDemoProvided, rdgpGstDemoProvid, rdgpPptPresent, rdgpTypeofpersentation);
    }
    // getResourceName turns the stored int back into a "package:id/entry" name. Continuing the
    // example above, the message would end in "id/etx_editCBTDemo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
