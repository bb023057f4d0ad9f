/*
 * Wraps the views of the b_approve_detail layout so callers reach each widget through a typed
 * final field instead of repeated lookups. Callers start from inflate, which inflates the layout
 * and can attach it to a parent, or from bind, when the view tree already exists; both paths end
 * in bind. bind looks up every listed id below the root in a fixed order. It either passes all the
 * views to the private constructor, or stops at the first id that finds nothing and throws a
 * NullPointerException naming that id. The resulting object holds no other state, and getRoot
 * hands back the root LinearLayout to place on screen.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so a binding refers to exactly one
 * inflated tree; inflating again yields a new binding rather than updating an existing one.
 */
public final class BApproveDetailBinding {
  /**
   * Bound from R.id.I_custid, the first id bind checks, so a layout lacking it fails before any
   * other lookup runs; like every public field here it is non-null in any instance bind returns.
   */
  public final MyEditText ICustid;

  /**
   * A LinearLayout container looked up by id in the same way as a leaf widget, so a caller can act
   * on the whole group through this single reference.
   */
  public final LinearLayout aadharlayout;

  public final LinearLayout bankstatelayout;

  public final MyEditText branchlocation;

  /**
   * First of the Button fields; bind casts to android.widget.Button, so any Button subclass under
   * this id is accepted, but a view of an unrelated type throws ClassCastException instead of the
   * missing-view error.
   */
  public final Button btnImgAdharcard;

  public final Button btnImgBankState;

  public final Button btnImgGST;

  public final Button btnImgOther;

  public final Button btnImgPancard;

  public final Button btnImgShopAddProof;

  public final Button btnImgUtility;

  public final Button btnResideAdd;

  /**
   * Typed as the platform RadioButton, unlike radioButton1 to radioButton3 and the rbShadowBalance
   * fields, which are AppCompatRadioButton; this broader type accepts a RadioButton or any
   * subclass at runtime.
   */
  public final RadioButton btnRgGSTCert1;

  public final RadioButton btnRgGSTCert2;

  public final RadioButton btnRgOwnership1;

  public final RadioButton btnRgOwnership2;

  public final Button btnSecurityCheque;

  public final Button btnSelfie;

  public final Button btnShopDeclr;

  public final Button btnShopPhoto;

  /**
   * Buttons are only bound here; no click listeners are set in this class, so whatever these
   * buttons do must be attached by the caller after bind returns.
   */
  public final Button btnUpdate;

  public final Button btnreject;

  public final Button btnsubmit;

  /**
   * A MyTextView from the controles package; bind casts straight to that class, so the layout must
   * declare it, or a subclass of it, under doc_required.
   */
  public final MyTextView docRequired;

  /**
   * The androidx.appcompat Toolbar imported above, not android.widget.Toolbar; a platform Toolbar
   * under ekycagdeatils fails the cast in bind.
   */
  public final Toolbar ekycagdeatils;

  /**
   * Like every MyEditText field, this is cast to the controles class, so a plain EditText declared
   * under etx_creditDays in the layout fails in bind.
   */
  public final MyEditText etxCreditDays;

  public final MyEditText etxCustType;

  public final MyEditText etxPostalArea;

  public final MyEditText etxPostalDisctrict;

  public final MyEditText etxShadoLimit;

  public final MyEditText etxShadowBalance;

  public final LinearLayout gstlayout;

  /**
   * ImageView fields get no image from this class; each shows whatever the layout declares until a
   * caller changes it.
   */
  public final ImageView imgAadharcard;

  public final ImageView imgBankstatement;

  public final ImageView imgGst;

  public final ImageView imgOther;

  public final ImageView imgPancard;

  public final ImageView imgResideAdd;

  public final ImageView imgSecurityCheque;

  public final ImageView imgSelfie;

  public final ImageView imgShopAddProof;

  public final ImageView imgShopAdddeclr;

  public final ImageView imgShopPhoto;

  public final ImageView imgUtility;

  /**
   * Container from R.id.layout_action; it is required in the same way as the buttons, so removing
   * it from the layout makes bind throw even if nothing reads this field.
   */
  public final LinearLayout layoutAction;

  public final LinearLayout layoutAgencyData;

  public final LinearLayout layoutAgentData;

  public final LinearLayout layoutDoc;

  public final LinearLayout layoutPersonal;

  public final LinearLayout layoutRemark;

  public final LinearLayout layoutSales;

  public final LinearLayout layoutTax;

  public final LinearLayout linearGstNumber;

  public final LinearLayout linearPostalcode;

  /**
   * The only ListView in the binding; bind requires it to exist, and the lookup finds it whatever
   * its visibility, since hidden views are still in the tree.
   */
  public final ListView listpostal;

  public final LinearLayout panlayout;

  /**
   * One of three AppCompatRadioButton fields numbered 1 to 3; bind checks their ids in that
   * numeric order, so a missing radioButton1 is reported even if radioButton2 is also absent.
   */
  public final AppCompatRadioButton radioButton1;

  public final AppCompatRadioButton radioButton2;

  public final AppCompatRadioButton radioButton3;

  /**
   * A RadioGroup reference; a caller can read the checked button through the group itself instead
   * of polling each button field.
   */
  public final RadioGroup radioGroupGstCert;

  public final RadioGroup radioGroupOwnership;

  /**
   * Bound from R.id.radoGrp_shadowBalance; the field name follows that id spelling as it stands.
   */
  public final RadioGroup radoGrpShadowBalance;

  public final AppCompatRadioButton rbShadowBalance1;

  public final AppCompatRadioButton rbShadowBalance2;

  public final RadioGroup rdGroupBusinessType;

  public final LinearLayout shadowBalanceDetailsLayout;

  public final LinearLayout shadowbalanceLayout;

  public final LinearLayout shopestalayout;

  /**
   * Spinner fields are bound as bare views; no adapter or selection listener is set here, so a
   * caller supplies items after bind returns.
   */
  public final Spinner spbranchlocation;

  public final Spinner spinnerClientCity;

  public final Spinner spinnerCustType;

  /**
   * A MyTextView from R.id.txt_resideAdd, distinct from btnResideAdd and imgResideAdd; all three
   * are separate views, each of which bind requires.
   */
  public final MyTextView txtResideAdd;

  public final MyTextView txtSecurityCheque;

  public final MyTextView txtSelfie;

  public final MyTextView txtShopAddDeclr;

  public final MyTextView txtShopPhoto;

  public final MyEditText txtaadtharNo;

  public final MyEditText txtacchandling;

  public final MyEditText txtaddressone;

  public final MyEditText txtaddresstwo;

  public final MyTextView txtadharcard;

  public final MyEditText txtagencyid;

  public final MyEditText txtagentname;

  public final MyTextView txtbankstatement;

  public final MyEditText txtbranchcode;

  public final MyEditText txtcity;

  public final MyEditText txtcontactperson;

  public final MyEditText txtcontactpersonemail;

  public final MyEditText txtcontactpersonmobileno;

  public final MyEditText txtcountry;

  public final MyEditText txtcreditlimit;

  public final MyEditText txtfrstname;

  public final MyEditText txtfullname;

  public final MyTextView txtgstcertificate;

  public final MyTextView txtgsteffectivedate;

  public final MyEditText txtgstnumber;

  public final MyEditText txtiatanumber;

  public final MyEditText txtlstname;

  public final MyTextView txtother;

  public final MyTextView txtpancard;

  public final MyEditText txtpanname;

  public final MyEditText txtpannumber;

  public final MyEditText txtphoneno;

  public final MyEditText txtpicodeAadhr;

  public final MyEditText txtpostalState;

  /**
   * The only AutoCompleteTextView; unlike the MyEditText inputs it is cast to the platform class,
   * so any subclass of AutoCompleteTextView under txtpostalcode is accepted.
   */
  public final AutoCompleteTextView txtpostalcode;

  public final MyEditText txtremark;

  public final MyEditText txtsaleshandling;

  public final MyTextView txtshopestblishment;

  public final MyEditText txtstate;

  public final MyEditText txtstateAadthr;

  public final MyTextView txtutilitybill;

  /**
   * The last field and the last id bind checks; if only this view is absent, every earlier lookup
   * still runs before the error is raised.
   */
  public final LinearLayout utilitybillayout;

  /**
   * Private, unlike the widget fields; it is the same object that was passed to bind, cast to
   * LinearLayout, and callers reach it only through getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind. Each argument is copied into the field of the same
   * name with no checks; the non-null guarantee comes from bind. Arguments are positional, and
   * many neighbours share a type, so two swapped Buttons would still compile yet bind the wrong
   * views.
   */
  private BApproveDetailBinding(LinearLayout rootView, MyEditText ICustid,
      LinearLayout aadharlayout, LinearLayout bankstatelayout, MyEditText branchlocation,
      Button btnImgAdharcard, Button btnImgBankState, Button btnImgGST, Button btnImgOther,
      Button btnImgPancard, Button btnImgShopAddProof, Button btnImgUtility, Button btnResideAdd,
      RadioButton btnRgGSTCert1, RadioButton btnRgGSTCert2, RadioButton btnRgOwnership1,
      RadioButton btnRgOwnership2, Button btnSecurityCheque, Button btnSelfie, Button btnShopDeclr,
      Button btnShopPhoto, Button btnUpdate, Button btnreject, Button btnsubmit,
      MyTextView docRequired, Toolbar ekycagdeatils, MyEditText etxCreditDays,
      MyEditText etxCustType, MyEditText etxPostalArea, MyEditText etxPostalDisctrict,
      MyEditText etxShadoLimit, MyEditText etxShadowBalance, LinearLayout gstlayout,
      ImageView imgAadharcard, ImageView imgBankstatement, ImageView imgGst, ImageView imgOther,
      ImageView imgPancard, ImageView imgResideAdd, ImageView imgSecurityCheque, ImageView imgSelfie,
      ImageView imgShopAddProof, ImageView imgShopAdddeclr, ImageView imgShopPhoto,
      ImageView imgUtility, LinearLayout layoutAction, LinearLayout layoutAgencyData,
      LinearLayout layoutAgentData, LinearLayout layoutDoc, LinearLayout layoutPersonal,
      LinearLayout layoutRemark, LinearLayout layoutSales, LinearLayout layoutTax,
      LinearLayout linearGstNumber, LinearLayout linearPostalcode, ListView listpostal,
      LinearLayout panlayout, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2,
      AppCompatRadioButton radioButton3, RadioGroup radioGroupGstCert, RadioGroup radioGroupOwnership,
      RadioGroup radoGrpShadowBalance, AppCompatRadioButton rbShadowBalance1,
      AppCompatRadioButton rbShadowBalance2, RadioGroup rdGroupBusinessType,
      LinearLayout shadowBalanceDetailsLayout, LinearLayout shadowbalanceLayout,
      LinearLayout shopestalayout, Spinner spbranchlocation, Spinner spinnerClientCity,
      Spinner spinnerCustType, MyTextView txtResideAdd, MyTextView txtSecurityCheque,
      MyTextView txtSelfie, MyTextView txtShopAddDeclr, MyTextView txtShopPhoto,
      MyEditText txtaadtharNo, MyEditText txtacchandling, MyEditText txtaddressone,
      MyEditText txtaddresstwo, MyTextView txtadharcard, MyEditText txtagencyid,
      MyEditText txtagentname, MyTextView txtbankstatement, MyEditText txtbranchcode,
      MyEditText txtcity, MyEditText txtcontactperson, MyEditText txtcontactpersonemail,
      MyEditText txtcontactpersonmobileno, MyEditText txtcountry, MyEditText txtcreditlimit,
      MyEditText txtfrstname, MyEditText txtfullname, MyTextView txtgstcertificate,
      MyTextView txtgsteffectivedate, MyEditText txtgstnumber, MyEditText txtiatanumber,
      MyEditText txtlstname, MyTextView txtother, MyTextView txtpancard, MyEditText txtpanname,
      MyEditText txtpannumber, MyEditText txtphoneno, MyEditText txtpicodeAadhr,
      MyEditText txtpostalState, AutoCompleteTextView txtpostalcode, MyEditText txtremark,
      MyEditText txtsaleshandling, MyTextView txtshopestblishment, MyEditText txtstate,
      MyEditText txtstateAadthr, MyTextView txtutilitybill, LinearLayout utilitybillayout) {
    // The assignments do not depend on each other; their order has no effect, and the root is
    // stored first only as a matter of layout.
    this.rootView = rootView;
    this.ICustid = ICustid;
    this.aadharlayout = aadharlayout;
    this.bankstatelayout = bankstatelayout;
    this.branchlocation = branchlocation;
    this.btnImgAdharcard = btnImgAdharcard;
    this.btnImgBankState = btnImgBankState;
    this.btnImgGST = btnImgGST;
    this.btnImgOther = btnImgOther;
    this.btnImgPancard = btnImgPancard;
    this.btnImgShopAddProof = btnImgShopAddProof;
    this.btnImgUtility = btnImgUtility;
    this.btnResideAdd = btnResideAdd;
    this.btnRgGSTCert1 = btnRgGSTCert1;
    this.btnRgGSTCert2 = btnRgGSTCert2;
    this.btnRgOwnership1 = btnRgOwnership1;
    this.btnRgOwnership2 = btnRgOwnership2;
    this.btnSecurityCheque = btnSecurityCheque;
    this.btnSelfie = btnSelfie;
    this.btnShopDeclr = btnShopDeclr;
    this.btnShopPhoto = btnShopPhoto;
    this.btnUpdate = btnUpdate;
    this.btnreject = btnreject;
    this.btnsubmit = btnsubmit;
    this.docRequired = docRequired;
    this.ekycagdeatils = ekycagdeatils;
    this.etxCreditDays = etxCreditDays;
    this.etxCustType = etxCustType;
    this.etxPostalArea = etxPostalArea;
    this.etxPostalDisctrict = etxPostalDisctrict;
    this.etxShadoLimit = etxShadoLimit;
    this.etxShadowBalance = etxShadowBalance;
    this.gstlayout = gstlayout;
    this.imgAadharcard = imgAadharcard;
    this.imgBankstatement = imgBankstatement;
    this.imgGst = imgGst;
    this.imgOther = imgOther;
    this.imgPancard = imgPancard;
    this.imgResideAdd = imgResideAdd;
    this.imgSecurityCheque = imgSecurityCheque;
    this.imgSelfie = imgSelfie;
    this.imgShopAddProof = imgShopAddProof;
    this.imgShopAdddeclr = imgShopAdddeclr;
    this.imgShopPhoto = imgShopPhoto;
    this.imgUtility = imgUtility;
    this.layoutAction = layoutAction;
    this.layoutAgencyData = layoutAgencyData;
    this.layoutAgentData = layoutAgentData;
    this.layoutDoc = layoutDoc;
    this.layoutPersonal = layoutPersonal;
    this.layoutRemark = layoutRemark;
    this.layoutSales = layoutSales;
    this.layoutTax = layoutTax;
    this.linearGstNumber = linearGstNumber;
    this.linearPostalcode = linearPostalcode;
    this.listpostal = listpostal;
    this.panlayout = panlayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroupGstCert = radioGroupGstCert;
    this.radioGroupOwnership = radioGroupOwnership;
    this.radoGrpShadowBalance = radoGrpShadowBalance;
    this.rbShadowBalance1 = rbShadowBalance1;
    this.rbShadowBalance2 = rbShadowBalance2;
    this.rdGroupBusinessType = rdGroupBusinessType;
    this.shadowBalanceDetailsLayout = shadowBalanceDetailsLayout;
    this.shadowbalanceLayout = shadowbalanceLayout;
    this.shopestalayout = shopestalayout;
    this.spbranchlocation = spbranchlocation;
    this.spinnerClientCity = spinnerClientCity;
    this.spinnerCustType = spinnerCustType;
    this.txtResideAdd = txtResideAdd;
    this.txtSecurityCheque = txtSecurityCheque;
    this.txtSelfie = txtSelfie;
    this.txtShopAddDeclr = txtShopAddDeclr;
    this.txtShopPhoto = txtShopPhoto;
    this.txtaadtharNo = txtaadtharNo;
    this.txtacchandling = txtacchandling;
    this.txtaddressone = txtaddressone;
    this.txtaddresstwo = txtaddresstwo;
    this.txtadharcard = txtadharcard;
    this.txtagencyid = txtagencyid;
    this.txtagentname = txtagentname;
    this.txtbankstatement = txtbankstatement;
    this.txtbranchcode = txtbranchcode;
    this.txtcity = txtcity;
    this.txtcontactperson = txtcontactperson;
    this.txtcontactpersonemail = txtcontactpersonemail;
    this.txtcontactpersonmobileno = txtcontactpersonmobileno;
    this.txtcountry = txtcountry;
    this.txtcreditlimit = txtcreditlimit;
    this.txtfrstname = txtfrstname;
    this.txtfullname = txtfullname;
    this.txtgstcertificate = txtgstcertificate;
    this.txtgsteffectivedate = txtgsteffectivedate;
    this.txtgstnumber = txtgstnumber;
    this.txtiatanumber = txtiatanumber;
    this.txtlstname = txtlstname;
    this.txtother = txtother;
    this.txtpancard = txtpancard;
    this.txtpanname = txtpanname;
    this.txtpannumber = txtpannumber;
    this.txtphoneno = txtphoneno;
    this.txtpicodeAadhr = txtpicodeAadhr;
    this.txtpostalState = txtpostalState;
    this.txtpostalcode = txtpostalcode;
    this.txtremark = txtremark;
    this.txtsaleshandling = txtsaleshandling;
    this.txtshopestblishment = txtshopestblishment;
    this.txtstate = txtstate;
    this.txtstateAadthr = txtstateAadthr;
    this.txtutilitybill = txtutilitybill;
    this.utilitybillayout = utilitybillayout;
  }

  /**
   * Returns the root stored at construction; each call gives the same object, whose descendants
   * are the views held in the public fields.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no parent to build layout params from the root
   * element's layout_ attributes; attachToParent is false, so the addView branch, which needs a
   * parent, is never reached.
   */
  public static BApproveDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates b_approve_detail and binds the result. Inflation never attaches directly: the layout
   * is inflated with attach false, and when attachToParent is true it is added afterwards with
   * parent.addView. Any missing view surfaces from bind as the NullPointerException described
   * there.
   */
  public static BApproveDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while still saying false lets the inflater build layout params suited to that
    // parent without adding the view yet; with a null parent the params are not built.
    View root = inflater.inflate(R.layout.b_approve_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the inflated tree is already attached to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. Each id is searched with
   * ViewBindings.findChildViewById, which looks among the children of rootView and their
   * descendants, not at rootView itself. If rootView has no children, the very first lookup fails
   * and the message names I_custid.
   */
  public static BApproveDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: break missingId jumps past the return to the throw below, while a full run
    // returns from inside the block, so the throw is reached only when a view is missing.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if both btn_selfie and txtremark are absent, the break at btn_selfie comes first, and only
      // that id appears in the message.
      id = R.id.I_custid;
      // The cast is checked only at runtime: a view found under this id that is not a MyEditText
      // throws ClassCastException here, not the missing-view NullPointerException.
      MyEditText ICustid = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (ICustid == null) {
        break missingId;
      }

      id = R.id.aadharlayout;
      LinearLayout aadharlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aadharlayout == null) {
        break missingId;
      }

      id = R.id.bankstatelayout;
      LinearLayout bankstatelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankstatelayout == null) {
        break missingId;
      }

      id = R.id.branchlocation;
      MyEditText branchlocation = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (branchlocation == null) {
        break missingId;
      }

      id = R.id.btn_imgAdharcard;
      Button btnImgAdharcard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnImgAdharcard == null) {
        break missingId;
      }

      id = R.id.btn_imgBankState;
      Button btnImgBankState = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnImgBankState == null) {
        break missingId;
      }

      id = R.id.btn_imgGST;
      Button btnImgGST = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnImgGST == null) {
        break missingId;
      }

      id = R.id.btn_imgOther;
      Button btnImgOther = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnImgOther == null) {
        break missingId;
      }

      id = R.id.btn_imgPancard;
      Button btnImgPancard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnImgPancard == null) {
        break missingId;
      }

      id = R.id.btn_imgShopAddProof;
      Button btnImgShopAddProof = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnImgShopAddProof == null) {
        break missingId;
      }

      id = R.id.btn_imgUtility;
      Button btnImgUtility = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnImgUtility == null) {
        break missingId;
      }

      id = R.id.btn_resideAdd;
      Button btnResideAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResideAdd == null) {
        break missingId;
      }

      // These four lookups cast to the platform RadioButton, so a plain RadioButton or any
      // subclass of it under these ids passes.
      id = R.id.btn_rgGSTCert1;
      RadioButton btnRgGSTCert1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRgGSTCert1 == null) {
        break missingId;
      }

      id = R.id.btn_rgGSTCert2;
      RadioButton btnRgGSTCert2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRgGSTCert2 == null) {
        break missingId;
      }

      id = R.id.btn_rgOwnership1;
      RadioButton btnRgOwnership1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRgOwnership1 == null) {
        break missingId;
      }

      id = R.id.btn_rgOwnership2;
      RadioButton btnRgOwnership2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRgOwnership2 == null) {
        break missingId;
      }

      id = R.id.btn_securityCheque;
      Button btnSecurityCheque = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityCheque == null) {
        break missingId;
      }

      id = R.id.btn_selfie;
      Button btnSelfie = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelfie == null) {
        break missingId;
      }

      id = R.id.btn_shopDeclr;
      Button btnShopDeclr = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShopDeclr == null) {
        break missingId;
      }

      id = R.id.btn_shopPhoto;
      Button btnShopPhoto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShopPhoto == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnreject;
      Button btnreject = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnreject == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.doc_required;
      MyTextView docRequired = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (docRequired == null) {
        break missingId;
      }

      // Cast to the androidx Toolbar; a platform android.widget.Toolbar found under this id would
      // throw ClassCastException at this step.
      id = R.id.ekycagdeatils;
      Toolbar ekycagdeatils = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (ekycagdeatils == null) {
        break missingId;
      }

      id = R.id.etx_creditDays;
      MyEditText etxCreditDays = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCreditDays == null) {
        break missingId;
      }

      id = R.id.etx_custType;
      MyEditText etxCustType = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCustType == null) {
        break missingId;
      }

      id = R.id.etx_postalArea;
      MyEditText etxPostalArea = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (etxPostalArea == null) {
        break missingId;
      }

      id = R.id.etx_postal_disctrict;
      MyEditText etxPostalDisctrict = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (etxPostalDisctrict == null) {
        break missingId;
      }

      id = R.id.etx_shadoLimit;
      MyEditText etxShadoLimit = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (etxShadoLimit == null) {
        break missingId;
      }

      id = R.id.etx_shadowBalance;
      MyEditText etxShadowBalance = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (etxShadowBalance == null) {
        break missingId;
      }

      // Container layouts such as gstlayout are required exactly like leaf widgets; bind does not
      // check that the widgets below belong to them.
      id = R.id.gstlayout;
      LinearLayout gstlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gstlayout == null) {
        break missingId;
      }

      id = R.id.img_aadharcard;
      ImageView imgAadharcard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAadharcard == null) {
        break missingId;
      }

      id = R.id.img_bankstatement;
      ImageView imgBankstatement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBankstatement == null) {
        break missingId;
      }

      id = R.id.img_gst;
      ImageView imgGst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGst == null) {
        break missingId;
      }

      id = R.id.img_other;
      ImageView imgOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.img_pancard;
      ImageView imgPancard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPancard == null) {
        break missingId;
      }

      id = R.id.img_resideAdd;
      ImageView imgResideAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgResideAdd == null) {
        break missingId;
      }

      id = R.id.img_securityCheque;
      ImageView imgSecurityCheque = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSecurityCheque == null) {
        break missingId;
      }

      id = R.id.img_selfie;
      ImageView imgSelfie = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
        break missingId;
      }

      id = R.id.img_shopAddProof;
      ImageView imgShopAddProof = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopAddProof == null) {
        break missingId;
      }

      id = R.id.img_shopAdddeclr;
      ImageView imgShopAdddeclr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopAdddeclr == null) {
        break missingId;
      }

      id = R.id.img_shopPhoto;
      ImageView imgShopPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopPhoto == null) {
        break missingId;
      }

      id = R.id.img_utility;
      ImageView imgUtility = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUtility == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_AgencyData;
      LinearLayout layoutAgencyData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAgencyData == null) {
        break missingId;
      }

      id = R.id.layout_AgentData;
      LinearLayout layoutAgentData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentData == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      LinearLayout layoutDoc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_personal;
      LinearLayout layoutPersonal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_sales;
      LinearLayout layoutSales = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSales == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      LinearLayout layoutTax = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.linear_gstNumber;
      LinearLayout linearGstNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearGstNumber == null) {
        break missingId;
      }

      id = R.id.linearPostalcode;
      LinearLayout linearPostalcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearPostalcode == null) {
        break missingId;
      }

      // Only the ListView's presence is checked; it is returned as found, with no adapter or
      // items.
      id = R.id.listpostal;
      ListView listpostal = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listpostal == null) {
        break missingId;
      }

      id = R.id.panlayout;
      LinearLayout panlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panlayout == null) {
        break missingId;
      }

      // Cast to AppCompatRadioButton, a subclass of RadioButton; a plain RadioButton found under
      // radioButton1 to radioButton3 or either rb_shadowBalance id throws ClassCastException.
      id = R.id.radioButton1;
      AppCompatRadioButton radioButton1 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      AppCompatRadioButton radioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      AppCompatRadioButton radioButton3 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup_GstCert;
      RadioGroup radioGroupGstCert = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGstCert == null) {
        break missingId;
      }

      id = R.id.radioGroup_ownership;
      RadioGroup radioGroupOwnership = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOwnership == null) {
        break missingId;
      }

      id = R.id.radoGrp_shadowBalance;
      RadioGroup radoGrpShadowBalance = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radoGrpShadowBalance == null) {
        break missingId;
      }

      id = R.id.rb_shadowBalance1;
      AppCompatRadioButton rbShadowBalance1 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShadowBalance1 == null) {
        break missingId;
      }

      id = R.id.rb_shadowBalance2;
      AppCompatRadioButton rbShadowBalance2 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShadowBalance2 == null) {
        break missingId;
      }

      id = R.id.rdGroup_businessType;
      RadioGroup rdGroupBusinessType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rdGroupBusinessType == null) {
        break missingId;
      }

      id = R.id.shadowBalanceDetails_layout;
      LinearLayout shadowBalanceDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowBalanceDetailsLayout == null) {
        break missingId;
      }

      id = R.id.shadowbalance_layout;
      LinearLayout shadowbalanceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowbalanceLayout == null) {
        break missingId;
      }

      id = R.id.shopestalayout;
      LinearLayout shopestalayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopestalayout == null) {
        break missingId;
      }

      // The three Spinner lookups follow the same pattern; a Spinner subclass under these ids is
      // accepted by the cast.
      id = R.id.spbranchlocation;
      Spinner spbranchlocation = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spbranchlocation == null) {
        break missingId;
      }

      id = R.id.spinner_clientCity;
      Spinner spinnerClientCity = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerClientCity == null) {
        break missingId;
      }

      id = R.id.spinner_custType;
      Spinner spinnerCustType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustType == null) {
        break missingId;
      }

      id = R.id.txt_resideAdd;
      MyTextView txtResideAdd = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResideAdd == null) {
        break missingId;
      }

      id = R.id.txt_securityCheque;
      MyTextView txtSecurityCheque = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityCheque == null) {
        break missingId;
      }

      id = R.id.txt_selfie;
      MyTextView txtSelfie = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelfie == null) {
        break missingId;
      }

      id = R.id.txtShopAddDeclr;
      MyTextView txtShopAddDeclr = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopAddDeclr == null) {
        break missingId;
      }

      id = R.id.txt_shopPhoto;
      MyTextView txtShopPhoto = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopPhoto == null) {
        break missingId;
      }

      // Ids with underscores appear as camel-cased field names, for example txtaadthar_no as
      // txtaadtharNo and I_custid as ICustid; to find a field's view in the layout, search for the
      // id, not the field name.
      id = R.id.txtaadthar_no;
      MyEditText txtaadtharNo = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtaadtharNo == null) {
        break missingId;
      }

      id = R.id.txtacchandling;
      MyEditText txtacchandling = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtacchandling == null) {
        break missingId;
      }

      id = R.id.txtaddressone;
      MyEditText txtaddressone = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtaddressone == null) {
        break missingId;
      }

      id = R.id.txtaddresstwo;
      MyEditText txtaddresstwo = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtaddresstwo == null) {
        break missingId;
      }

      id = R.id.txtadharcard;
      MyTextView txtadharcard = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtadharcard == null) {
        break missingId;
      }

      id = R.id.txtagencyid;
      MyEditText txtagencyid = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtagencyid == null) {
        break missingId;
      }

      id = R.id.txtagentname;
      MyEditText txtagentname = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtagentname == null) {
        break missingId;
      }

      id = R.id.txtbankstatement;
      MyTextView txtbankstatement = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtbankstatement == null) {
        break missingId;
      }

      id = R.id.txtbranchcode;
      MyEditText txtbranchcode = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtbranchcode == null) {
        break missingId;
      }

      id = R.id.txtcity;
      MyEditText txtcity = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcity == null) {
        break missingId;
      }

      id = R.id.txtcontactperson;
      MyEditText txtcontactperson = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactperson == null) {
        break missingId;
      }

      id = R.id.txtcontactpersonemail;
      MyEditText txtcontactpersonemail = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactpersonemail == null) {
        break missingId;
      }

      id = R.id.txtcontactpersonmobileno;
      MyEditText txtcontactpersonmobileno = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactpersonmobileno == null) {
        break missingId;
      }

      id = R.id.txtcountry;
      MyEditText txtcountry = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcountry == null) {
        break missingId;
      }

      id = R.id.txtcreditlimit;
      MyEditText txtcreditlimit = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcreditlimit == null) {
        break missingId;
      }

      id = R.id.txtfrstname;
      MyEditText txtfrstname = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtfrstname == null) {
        break missingId;
      }

      id = R.id.txtfullname;
      MyEditText txtfullname = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtfullname == null) {
        break missingId;
      }

      id = R.id.txtgstcertificate;
      MyTextView txtgstcertificate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtgstcertificate == null) {
        break missingId;
      }

      id = R.id.txtgsteffectivedate;
      MyTextView txtgsteffectivedate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtgsteffectivedate == null) {
        break missingId;
      }

      id = R.id.txtgstnumber;
      MyEditText txtgstnumber = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtgstnumber == null) {
        break missingId;
      }

      id = R.id.txtiatanumber;
      MyEditText txtiatanumber = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtiatanumber == null) {
        break missingId;
      }

      id = R.id.txtlstname;
      MyEditText txtlstname = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtlstname == null) {
        break missingId;
      }

      id = R.id.txtother;
      MyTextView txtother = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtother == null) {
        break missingId;
      }

      id = R.id.txtpancard;
      MyTextView txtpancard = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtpancard == null) {
        break missingId;
      }

      id = R.id.txtpanname;
      MyEditText txtpanname = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpanname == null) {
        break missingId;
      }

      id = R.id.txtpannumber;
      MyEditText txtpannumber = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpannumber == null) {
        break missingId;
      }

      id = R.id.txtphoneno;
      MyEditText txtphoneno = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtphoneno == null) {
        break missingId;
      }

      id = R.id.txtpicode_aadhr;
      MyEditText txtpicodeAadhr = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpicodeAadhr == null) {
        break missingId;
      }

      id = R.id.txtpostal_state;
      MyEditText txtpostalState = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpostalState == null) {
        break missingId;
      }

      // Cast to AutoCompleteTextView rather than MyEditText, matching the field type; a MyEditText
      // under this id passes only if it extends AutoCompleteTextView.
      id = R.id.txtpostalcode;
      AutoCompleteTextView txtpostalcode = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtpostalcode == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      id = R.id.txtsaleshandling;
      MyEditText txtsaleshandling = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtsaleshandling == null) {
        break missingId;
      }

      id = R.id.txtshopestblishment;
      MyTextView txtshopestblishment = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtshopestblishment == null) {
        break missingId;
      }

      id = R.id.txtstate;
      MyEditText txtstate = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtstate == null) {
        break missingId;
      }

      id = R.id.txtstate_aadthr;
      MyEditText txtstateAadthr = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtstateAadthr == null) {
        break missingId;
      }

      id = R.id.txtutilitybill;
      MyTextView txtutilitybill = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtutilitybill == null) {
        break missingId;
      }

      // The final lookup; once it succeeds, every required view has been found and control falls
      // through to the constructor call.
      id = R.id.utilitybillayout;
      LinearLayout utilitybillayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (utilitybillayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView to LinearLayout happens
      // here, after all searches, so a root of another type throws ClassCastException instead of
      // reporting a missing view.
      return new BApproveDetailBinding((LinearLayout) rootView, ICustid, aadharlayout,
          bankstatelayout, branchlocation, btnImgAdharcard, btnImgBankState, btnImgGST, btnImgOther,
          btnImgPancard, btnImgShopAddProof, btnImgUtility, btnResideAdd, btnRgGSTCert1,
          btnRgGSTCert2, btnRgOwnership1, btnRgOwnership2, btnSecurityCheque, btnSelfie,
          btnShopDeclr, btnShopPhoto, btnUpdate, btnreject, btnsubmit, docRequired, ekycagdeatils,
          etxCreditDays, etxCustType, etxPostalArea, etxPostalDisctrict, etxShadoLimit,
          etxShadowBalance, gstlayout, imgAadharcard, imgBankstatement, imgGst, imgOther,
          imgPancard, imgResideAdd, imgSecurityCheque, imgSelfie, imgShopAddProof, imgShopAdddeclr,
          imgShopPhoto, imgUtility, layoutAction, layoutAgencyData, layoutAgentData, layoutDoc,
          layoutPersonal, layoutRemark, layoutSales, layoutTax, linearGstNumber, linearPostalcode,
          listpostal, panlayout, radioButton1, radioButton2, radioButton3, radioGroupGstCert,
          radioGroupOwnership, radoGrpShadowBalance, rbShadowBalance1, rbShadowBalance2,
          rdGroupBusinessType, shadowBalanceDetailsLayout, shadowbalanceLayout, shopestalayout,
          spbranchlocation, spinnerClientCity, spinnerCustType, txtResideAdd, txtSecurityCheque,
          txtSelfie, txtShopAddDeclr, txtShopPhoto, txtaadtharNo, txtacchandling, txtaddressone,
          txtaddresstwo, txtadharcard, txtagencyid, txtagentname, txtbankstatement, txtbranchcode,
          txtcity, txtcontactperson, txtcontactpersonemail, txtcontactpersonmobileno, txtcountry,
          txtcreditlimit, txtfrstname, txtfullname, txtgstcertificate, txtgsteffectivedate,
          txtgstnumber, txtiatanumber, txtlstname, txtother, txtpancard, txtpanname, txtpannumber,
          txtphoneno, txtpicodeAadhr, txtpostalState, txtpostalcode, txtremark, txtsaleshandling,
          txtshopestblishment, txtstate, txtstateAadthr, txtutilitybill, utilitybillayout);
    }
    // getResourceName turns the numeric id into its resource name in the form package:type/entry,
    // so the message names the layout id, such as btn_selfie, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial object means no binding ever holds a null field; a
    // caller that wants to tolerate a missing view must catch this exception around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
