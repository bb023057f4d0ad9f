/*
 * Wraps the views of the layout resource activity_add_agent_kyc in one object that has a public
 * final field for each child view, so callers reach every widget without doing their own lookups.
 * Both inflate overloads build the view tree from that resource and pass its root to bind. bind
 * looks up each child id under the root, casts each result to the declared widget type and hands
 * them all to the private constructor. bind creates every instance and returns one only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. No other state is kept, and
 * getRoot returns the top LinearLayout of the tree.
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
 * Final, with a private constructor, so bind is the only way to get an instance, and each field is
 * set exactly once during that call.
 */
public final class ActivityAddAgentKycBinding {
  /**
   * Top of the inflated tree, reached only through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root element must inflate to LinearLayout or a subclass.
   */
  private final LinearLayout rootView;

  /**
   * Bound to R.id.aadharlayout. Like every public field here, it is final, assigned once by the
   * constructor and non-null in any instance bind returns, because bind throws before construction
   * if any lookup yields null.
   */
  public final LinearLayout aadharlayout;

  /**
   * Typed as the androidx.appcompat Toolbar, so the element with id agencytoolbar must inflate to
   * that class or a subclass; otherwise the cast in bind throws ClassCastException before any
   * missing-view check can report it.
   */
  public final Toolbar agencytoolbar;

  public final LinearLayout bankstatelayout;

  /**
   * A MyEditText bound to R.id.branchlocation. It is a separate view from the Spinner
   * spbranchlocation; each has its own lookup and both must be present for bind to succeed.
   */
  public final MyEditText branchlocation;

  /**
   * Field names come from ids by dropping each underscore and upper-casing the letter after it:
   * R.id.btn_resideAdd becomes btnResideAdd. When searching the layout for a field, look for the
   * underscored form of the id.
   */
  public final Button btnResideAdd;

  /**
   * Declared as the platform RadioButton, unlike radioButton1 to radioButton3 and the
   * rbShadowBalance pair, which are AppCompatRadioButton. The cast in bind succeeds for the
   * declared class or any subclass of it, so changing a layout element's class may require
   * changing the field type here too.
   */
  public final RadioButton btnRgGSTCert1;

  /**
   * btnRgOwnership1 and btnRgOwnership2 are held alongside radioGroupOwnership. The binding only
   * stores references and sets no grouping, checked state or listener on any of them.
   */
  public final RadioButton btnRgOwnership1;

  public final RadioButton btnRgOwnership2;

  public final Button btnSecurityCheque;

  public final Button btnSelfie;

  public final Button btnShopDeclr;

  public final Button btnShopPhoto;

  /**
   * Ids such as btnaadharcard have no underscore, so the field name matches the id name exactly.
   */
  public final Button btnaadharcard;

  public final Button btnbankstatement;

  /**
   * Bound to R.id.btngetaddhar. No click listener is attached here to this or any other button, so
   * every button's behaviour comes from the code that holds the binding.
   */
  public final Button btngetaddhar;

  public final Button btngstcertificat;

  public final Button btnother;

  public final Button btnpancard;

  public final Button btnshopestblistment;

  public final Button btnsubmit;

  public final Button btnutility;

  /**
   * Bound to R.id.doc_required; the underscore rule turns doc_required into docRequired.
   */
  public final MyTextView docRequired;

  public final MyEditText etxCreditDays;

  /**
   * Bound to R.id.etx_shadoLimit. The field keeps the id's spelling, so renaming the field alone
   * would break the link to the layout.
   */
  public final MyEditText etxShadoLimit;

  public final MyEditText etxShadowBalance;

  public final LinearLayout gstlayout;

  /**
   * Each ImageView from img_aadharcard to img_utility has its own lookup, and a missing one aborts
   * bind just like any other view.
   */
  public final ImageView imgAadharcard;

  public final ImageView imgBankstatement;

  public final ImageView imgGst;

  public final ImageView imgOther;

  public final ImageView imgPancard;

  public final ImageView imgResideAdd;

  public final ImageView imgSecurityCheque;

  public final ImageView imgSelfie;

  public final ImageView imgShopPhoto;

  public final ImageView imgShopdeclr;

  public final ImageView imgShopestblishment;

  public final ImageView imgUtility;

  /**
   * The containers layoutAction through layoutTax are bound as ordinary children, apart from the
   * views inside them. Each lookup searches the whole subtree under the root, so how deeply a view
   * is nested does not matter.
   */
  public final LinearLayout layoutAction;

  /**
   * Bound to R.id.layout_AgentData. The letter after the underscore is already upper case, so the
   * field becomes layoutAgentData.
   */
  public final LinearLayout layoutAgentData;

  public final LinearLayout layoutDoc;

  public final LinearLayout layoutPersonal;

  public final LinearLayout layoutSales;

  public final LinearLayout layoutTax;

  public final LinearLayout linearGstNumber;

  public final LinearLayout linearPostalcode;

  /**
   * The only ListView in the binding, bound to R.id.listpostal. No adapter is set here.
   */
  public final ListView listpostal;

  public final LinearLayout panlayout;

  /**
   * Cast to AppCompatRadioButton, so the element with id radioButton1 must inflate to that class
   * or a subclass; a plain RadioButton there would fail the cast in bind.
   */
  public final AppCompatRadioButton radioButton1;

  public final AppCompatRadioButton radioButton2;

  public final AppCompatRadioButton radioButton3;

  /**
   * The RadioGroups are looked up independently of their buttons. Finding a group does not prove
   * its buttons are inside it, only that each id exists somewhere under the root.
   */
  public final RadioGroup radioGroupGstCert;

  public final RadioGroup radioGroupOwnership;

  public final RadioGroup radiogroupBusinessType;

  /**
   * Bound to R.id.radoGrp_shadowBalance, and its buttons rbShadowBalance1 and rbShadowBalance2
   * come from rb_shadowBalance1 and rb_shadowBalance2.
   */
  public final RadioGroup radoGrpShadowBalance;

  public final AppCompatRadioButton rbShadowBalance1;

  public final AppCompatRadioButton rbShadowBalance2;

  /**
   * Bound to R.id.shadowBalanceDetails_layout. It is a separate view from shadowbalanceLayout (id
   * shadowbalance_layout), despite the similar names.
   */
  public final LinearLayout shadowBalanceDetailsLayout;

  public final LinearLayout shadowbalanceLayout;

  public final LinearLayout shopestalayout;

  /**
   * One of three Spinners, with spcustomertype and spinnerClientCity. No adapter or selection
   * listener is set on any of them here.
   */
  public final Spinner spbranchlocation;

  public final Spinner spcustomertype;

  public final Spinner spinnerClientCity;

  /**
   * Bound to R.id.txt_IATA. It is a MyTextView, while txtiatanumber is a MyEditText with its own
   * id.
   */
  public final MyTextView txtIATA;

  public final MyTextView txtResideAdd;

  public final MyTextView txtSecurityCheque;

  public final MyTextView txtSelfie;

  /**
   * Bound to R.id.txtShopDeclr, which has no underscore, unlike its neighbours txt_selfie and
   * txt_shopPhoto; the field name therefore equals the id.
   */
  public final MyTextView txtShopDeclr;

  public final MyTextView txtShopPhoto;

  /**
   * Bound to R.id.txtaadthar_no, which becomes txtaadtharNo under the underscore rule.
   */
  public final MyEditText txtaadtharNo;

  public final MyEditText txtacchandling;

  public final MyEditText txtaddressone;

  public final MyEditText txtaddresstwo;

  /**
   * The txt prefix does not determine the type: txtadharcard is a MyTextView while txtagentname is
   * a MyEditText. Check the declared type before calling type-specific methods.
   */
  public final MyTextView txtadharcard;

  public final MyEditText txtagentname;

  public final MyTextView txtbankstatement;

  public final MyEditText txtbranchcode;

  public final MyEditText txtcity;

  public final MyEditText txtcontactperson;

  public final MyEditText txtcontactpersonemail;

  public final MyEditText txtcontactpersonmobileno;

  public final MyEditText txtcountry;

  public final MyEditText txtcreditlimit;

  public final MyEditText txtcustomertype;

  public final MyEditText txtfrstname;

  public final MyEditText txtfullname;

  public final MyTextView txtgstcertificate;

  /**
   * A MyTextView, not a MyEditText, even though nearby fields like txtgstnumber are MyEditText.
   */
  public final MyTextView txtgsteffectivedate;

  public final MyEditText txtgstnumber;

  public final MyEditText txtiatanumber;

  public final MyEditText txtlstname;

  public final MyTextView txtother;

  public final MyTextView txtpancard;

  public final MyEditText txtpanname;

  public final MyEditText txtpannumber;

  public final MyEditText txtphoneno;

  /**
   * Bound to R.id.txtpicode_aadhr; the field keeps that spelling as txtpicodeAadhr.
   */
  public final MyEditText txtpicodeAadhr;

  public final MyEditText txtpostalArea;

  /**
   * Bound to R.id.txtpostal_disctrict, and the field keeps the id's spelling, giving
   * txtpostalDisctrict.
   */
  public final MyEditText txtpostalDisctrict;

  public final MyEditText txtpostalState;

  /**
   * The only platform AutoCompleteTextView in the binding, while its postal neighbours are
   * MyEditText. Its cast in bind needs that class or a subclass.
   */
  public final AutoCompleteTextView txtpostalcode;

  public final MyEditText txtsaleshandling;

  public final MyTextView txtshopestblishment;

  public final MyEditText txtstate;

  public final MyEditText txtstateAadthr;

  public final MyTextView txtutilitybill;

  /**
   * Last field, bound to R.id.utilitybillayout and filled in by the final lookup in bind.
   */
  public final LinearLayout utilitybillayout;

  /**
   * Takes one argument per view, in the same order as the fields. Many arguments share a type, so
   * the call in bind must list them in exactly this order: swapping two LinearLayouts or two
   * MyEditTexts would still compile but bind the wrong views.
   */
  private ActivityAddAgentKycBinding(LinearLayout rootView, LinearLayout aadharlayout,
      Toolbar agencytoolbar, LinearLayout bankstatelayout, MyEditText branchlocation,
      Button btnResideAdd, RadioButton btnRgGSTCert1, RadioButton btnRgOwnership1,
      RadioButton btnRgOwnership2, Button btnSecurityCheque, Button btnSelfie, Button btnShopDeclr,
      Button btnShopPhoto, Button btnaadharcard, Button btnbankstatement, Button btngetaddhar,
      Button btngstcertificat, Button btnother, Button btnpancard, Button btnshopestblistment,
      Button btnsubmit, Button btnutility, MyTextView docRequired, MyEditText etxCreditDays,
      MyEditText etxShadoLimit, MyEditText etxShadowBalance, LinearLayout gstlayout,
      ImageView imgAadharcard, ImageView imgBankstatement, ImageView imgGst, ImageView imgOther,
      ImageView imgPancard, ImageView imgResideAdd, ImageView imgSecurityCheque, ImageView imgSelfie,
      ImageView imgShopPhoto, ImageView imgShopdeclr, ImageView imgShopestblishment,
      ImageView imgUtility, LinearLayout layoutAction, LinearLayout layoutAgentData,
      LinearLayout layoutDoc, LinearLayout layoutPersonal, LinearLayout layoutSales,
      LinearLayout layoutTax, LinearLayout linearGstNumber, LinearLayout linearPostalcode,
      ListView listpostal, LinearLayout panlayout, AppCompatRadioButton radioButton1,
      AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3,
      RadioGroup radioGroupGstCert, RadioGroup radioGroupOwnership, RadioGroup radiogroupBusinessType,
      RadioGroup radoGrpShadowBalance, AppCompatRadioButton rbShadowBalance1,
      AppCompatRadioButton rbShadowBalance2, LinearLayout shadowBalanceDetailsLayout,
      LinearLayout shadowbalanceLayout, LinearLayout shopestalayout, Spinner spbranchlocation,
      Spinner spcustomertype, Spinner spinnerClientCity, MyTextView txtIATA,
      MyTextView txtResideAdd, MyTextView txtSecurityCheque, MyTextView txtSelfie,
      MyTextView txtShopDeclr, MyTextView txtShopPhoto, MyEditText txtaadtharNo,
      MyEditText txtacchandling, MyEditText txtaddressone, MyEditText txtaddresstwo,
      MyTextView txtadharcard, MyEditText txtagentname, MyTextView txtbankstatement,
      MyEditText txtbranchcode, MyEditText txtcity, MyEditText txtcontactperson,
      MyEditText txtcontactpersonemail, MyEditText txtcontactpersonmobileno, MyEditText txtcountry,
      MyEditText txtcreditlimit, MyEditText txtcustomertype, MyEditText txtfrstname,
      MyEditText txtfullname, MyTextView txtgstcertificate, MyTextView txtgsteffectivedate,
      MyEditText txtgstnumber, MyEditText txtiatanumber, MyEditText txtlstname, MyTextView txtother,
      MyTextView txtpancard, MyEditText txtpanname, MyEditText txtpannumber, MyEditText txtphoneno,
      MyEditText txtpicodeAadhr, MyEditText txtpostalArea, MyEditText txtpostalDisctrict,
      MyEditText txtpostalState, AutoCompleteTextView txtpostalcode, MyEditText txtsaleshandling,
      MyTextView txtshopestblishment, MyEditText txtstate, MyEditText txtstateAadthr,
      MyTextView txtutilitybill, LinearLayout utilitybillayout) {
    // None of these assignments check for null. Non-null values are guaranteed only because bind
    // tests every lookup before it calls this constructor.
    this.rootView = rootView;
    this.aadharlayout = aadharlayout;
    this.agencytoolbar = agencytoolbar;
    this.bankstatelayout = bankstatelayout;
    this.branchlocation = branchlocation;
    this.btnResideAdd = btnResideAdd;
    this.btnRgGSTCert1 = btnRgGSTCert1;
    this.btnRgOwnership1 = btnRgOwnership1;
    this.btnRgOwnership2 = btnRgOwnership2;
    this.btnSecurityCheque = btnSecurityCheque;
    this.btnSelfie = btnSelfie;
    this.btnShopDeclr = btnShopDeclr;
    this.btnShopPhoto = btnShopPhoto;
    this.btnaadharcard = btnaadharcard;
    this.btnbankstatement = btnbankstatement;
    this.btngetaddhar = btngetaddhar;
    this.btngstcertificat = btngstcertificat;
    this.btnother = btnother;
    this.btnpancard = btnpancard;
    this.btnshopestblistment = btnshopestblistment;
    this.btnsubmit = btnsubmit;
    this.btnutility = btnutility;
    this.docRequired = docRequired;
    this.etxCreditDays = etxCreditDays;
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
    this.imgShopPhoto = imgShopPhoto;
    this.imgShopdeclr = imgShopdeclr;
    this.imgShopestblishment = imgShopestblishment;
    this.imgUtility = imgUtility;
    this.layoutAction = layoutAction;
    this.layoutAgentData = layoutAgentData;
    this.layoutDoc = layoutDoc;
    this.layoutPersonal = layoutPersonal;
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
    this.radiogroupBusinessType = radiogroupBusinessType;
    this.radoGrpShadowBalance = radoGrpShadowBalance;
    this.rbShadowBalance1 = rbShadowBalance1;
    this.rbShadowBalance2 = rbShadowBalance2;
    this.shadowBalanceDetailsLayout = shadowBalanceDetailsLayout;
    this.shadowbalanceLayout = shadowbalanceLayout;
    this.shopestalayout = shopestalayout;
    this.spbranchlocation = spbranchlocation;
    this.spcustomertype = spcustomertype;
    this.spinnerClientCity = spinnerClientCity;
    this.txtIATA = txtIATA;
    this.txtResideAdd = txtResideAdd;
    this.txtSecurityCheque = txtSecurityCheque;
    this.txtSelfie = txtSelfie;
    this.txtShopDeclr = txtShopDeclr;
    this.txtShopPhoto = txtShopPhoto;
    this.txtaadtharNo = txtaadtharNo;
    this.txtacchandling = txtacchandling;
    this.txtaddressone = txtaddressone;
    this.txtaddresstwo = txtaddresstwo;
    this.txtadharcard = txtadharcard;
    this.txtagentname = txtagentname;
    this.txtbankstatement = txtbankstatement;
    this.txtbranchcode = txtbranchcode;
    this.txtcity = txtcity;
    this.txtcontactperson = txtcontactperson;
    this.txtcontactpersonemail = txtcontactpersonemail;
    this.txtcontactpersonmobileno = txtcontactpersonmobileno;
    this.txtcountry = txtcountry;
    this.txtcreditlimit = txtcreditlimit;
    this.txtcustomertype = txtcustomertype;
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
    this.txtpostalArea = txtpostalArea;
    this.txtpostalDisctrict = txtpostalDisctrict;
    this.txtpostalState = txtpostalState;
    this.txtpostalcode = txtpostalcode;
    this.txtsaleshandling = txtsaleshandling;
    this.txtshopestblishment = txtshopestblishment;
    this.txtstate = txtstate;
    this.txtstateAadthr = txtstateAadthr;
    this.txtutilitybill = txtutilitybill;
    this.utilitybillayout = utilitybillayout;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new view. If inflate was asked to
   * attach, this view is already a child of the parent passed there.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the layout's root element, so the caller supplies layout parameters when
   * it adds the root somewhere.
   */
  public static ActivityAddAgentKycBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException after inflation has already run.
   */
  public static ActivityAddAgentKycBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The returned view is then the
    // layout's own root rather than parent, which bind needs for its LinearLayout cast. When
    // parent is given, it only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_agent_kyc, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing view, root stays added to
      // parent.
      parent.addView(root);
    }
    // Inflated trees and trees built elsewhere go through the same lookups and checks in bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the layout's ids, for example one inflated by other
   * code. Views are checked one lookup per id, in field order, and that order decides which
   * missing view is reported first.
   */
  public static ActivityAddAgentKycBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Labelled block: each lookup stores its id in id before searching, so a break leaves id
    // holding the view that was not found and jumps straight to the throw below; the normal path
    // returns from inside the block. Example: if every id before gstlayout exists but gstlayout
    // does not, id equals R.id.gstlayout at the break.
    missingId: {
      id = R.id.aadharlayout;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id. If a view is found but is not a LinearLayout or subclass, the cast throws
      // ClassCastException instead of the missing-view error.
      LinearLayout aadharlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aadharlayout == null) {
        break missingId;
      }

      id = R.id.agencytoolbar;
      // Cast to the androidx Toolbar; a platform Toolbar with this id would fail here.
      Toolbar agencytoolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (agencytoolbar == null) {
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

      // The lookup uses the underscored id btn_resideAdd, while the local variable and field are
      // btnResideAdd.
      id = R.id.btn_resideAdd;
      Button btnResideAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResideAdd == null) {
        break missingId;
      }

      id = R.id.btn_rgGSTCert1;
      // Cast to the platform RadioButton, which also accepts AppCompatRadioButton because it is a
      // subclass.
      RadioButton btnRgGSTCert1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRgGSTCert1 == null) {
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

      id = R.id.btnaadharcard;
      Button btnaadharcard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnaadharcard == null) {
        break missingId;
      }

      id = R.id.btnbankstatement;
      Button btnbankstatement = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnbankstatement == null) {
        break missingId;
      }

      id = R.id.btngetaddhar;
      Button btngetaddhar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btngetaddhar == null) {
        break missingId;
      }

      id = R.id.btngstcertificat;
      Button btngstcertificat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btngstcertificat == null) {
        break missingId;
      }

      id = R.id.btnother;
      Button btnother = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnother == null) {
        break missingId;
      }

      id = R.id.btnpancard;
      Button btnpancard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnpancard == null) {
        break missingId;
      }

      id = R.id.btnshopestblistment;
      Button btnshopestblistment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnshopestblistment == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.btnutility;
      Button btnutility = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnutility == null) {
        break missingId;
      }

      // Lookup by doc_required; if this id is the first one missing, the thrown message names
      // doc_required, not docRequired.
      id = R.id.doc_required;
      MyTextView docRequired = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (docRequired == null) {
        break missingId;
      }

      id = R.id.etx_creditDays;
      MyEditText etxCreditDays = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCreditDays == null) {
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

      id = R.id.gstlayout;
      LinearLayout gstlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gstlayout == null) {
        break missingId;
      }

      // The twelve ImageView lookups run back to back. A gap in any of them stops bind at the
      // first missing one, and later ids are not checked.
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

      id = R.id.img_shopPhoto;
      ImageView imgShopPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopPhoto == null) {
        break missingId;
      }

      id = R.id.img_shopdeclr;
      ImageView imgShopdeclr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopdeclr == null) {
        break missingId;
      }

      id = R.id.img_shopestblishment;
      ImageView imgShopestblishment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopestblishment == null) {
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

      // The id keeps its capital A, so a search for layout_agentdata in lower case would not find
      // it.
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

      id = R.id.listpostal;
      // Cast to ListView; a RecyclerView or other container with this id would throw
      // ClassCastException.
      ListView listpostal = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listpostal == null) {
        break missingId;
      }

      id = R.id.panlayout;
      LinearLayout panlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panlayout == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      // Cast to AppCompatRadioButton. This works when the layout element inflates to that class,
      // and fails for a plain platform RadioButton.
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

      id = R.id.radiogroup_BusinessType;
      RadioGroup radiogroupBusinessType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroupBusinessType == null) {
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

      // Lookup by shadowBalanceDetails_layout, separate from the shadowbalance_layout lookup a few
      // steps later.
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

      id = R.id.spbranchlocation;
      // Cast to the platform Spinner, the same as spcustomertype and spinner_clientCity below.
      Spinner spbranchlocation = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spbranchlocation == null) {
        break missingId;
      }

      id = R.id.spcustomertype;
      Spinner spcustomertype = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spcustomertype == null) {
        break missingId;
      }

      id = R.id.spinner_clientCity;
      Spinner spinnerClientCity = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerClientCity == null) {
        break missingId;
      }

      id = R.id.txt_IATA;
      MyTextView txtIATA = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIATA == null) {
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

      // The id here is txtShopDeclr with no underscore, unlike the txt_ ids around it; the thrown
      // message would show it that way.
      id = R.id.txtShopDeclr;
      MyTextView txtShopDeclr = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopDeclr == null) {
        break missingId;
      }

      id = R.id.txt_shopPhoto;
      MyTextView txtShopPhoto = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopPhoto == null) {
        break missingId;
      }

      // Lookup by txtaadthar_no; the underscore is dropped only in the local and field name.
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

      id = R.id.txtcustomertype;
      MyEditText txtcustomertype = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcustomertype == null) {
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

      id = R.id.txtpostal_area;
      MyEditText txtpostalArea = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpostalArea == null) {
        break missingId;
      }

      id = R.id.txtpostal_disctrict;
      MyEditText txtpostalDisctrict = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpostalDisctrict == null) {
        break missingId;
      }

      id = R.id.txtpostal_state;
      MyEditText txtpostalState = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpostalState == null) {
        break missingId;
      }

      id = R.id.txtpostalcode;
      // Cast to the platform AutoCompleteTextView; a MyEditText here would fail the cast, unlike
      // most neighbouring text lookups.
      AutoCompleteTextView txtpostalcode = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtpostalcode == null) {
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

      // Final lookup. Reaching the return below means every one of the lookups above returned a
      // non-null view.
      id = R.id.utilitybillayout;
      LinearLayout utilitybillayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (utilitybillayout == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message. The
      // arguments must follow the constructor's parameter order exactly.
      return new ActivityAddAgentKycBinding((LinearLayout) rootView, aadharlayout, agencytoolbar,
          bankstatelayout, branchlocation, btnResideAdd, btnRgGSTCert1, btnRgOwnership1,
          btnRgOwnership2, btnSecurityCheque, btnSelfie, btnShopDeclr, btnShopPhoto,
          btnaadharcard, btnbankstatement, btngetaddhar, btngstcertificat, btnother, btnpancard,
          btnshopestblistment, btnsubmit, btnutility, docRequired, etxCreditDays, etxShadoLimit,
          etxShadowBalance, gstlayout, imgAadharcard, imgBankstatement, imgGst, imgOther,
          imgPancard, imgResideAdd, imgSecurityCheque, imgSelfie, imgShopPhoto, imgShopdeclr,
          imgShopestblishment, imgUtility, layoutAction, layoutAgentData, layoutDoc, layoutPersonal,
          layoutSales, layoutTax, linearGstNumber, linearPostalcode, listpostal, panlayout,
          radioButton1, radioButton2, radioButton3, radioGroupGstCert, radioGroupOwnership,
          radiogroupBusinessType, radoGrpShadowBalance, rbShadowBalance1, rbShadowBalance2,
          shadowBalanceDetailsLayout, shadowbalanceLayout, shopestalayout, spbranchlocation,
          spcustomertype, spinnerClientCity, txtIATA, txtResideAdd, txtSecurityCheque, txtSelfie,
          txtShopDeclr, txtShopPhoto, txtaadtharNo, txtacchandling, txtaddressone, txtaddresstwo,
          txtadharcard, txtagentname, txtbankstatement, txtbranchcode, txtcity, txtcontactperson,
          txtcontactpersonemail, txtcontactpersonmobileno, txtcountry, txtcreditlimit,
          txtcustomertype, txtfrstname, txtfullname, txtgstcertificate, txtgsteffectivedate,
          txtgstnumber, txtiatanumber, txtlstname, txtother, txtpancard, txtpanname, txtpannumber,
          txtphoneno, txtpicodeAadhr, txtpostalArea, txtpostalDisctrict, txtpostalState,
          txtpostalcode, txtsaleshandling, txtshopestblishment, txtstate, txtstateAadthr,
          txtutilitybill, utilitybillayout);
    }
    // Reached only through a break, with id holding the id of the failed lookup. getResourceName
    // returns the full package:type/entry form and throws Resources.NotFoundException if id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing listpostal produces a message ending in :id/listpostal, preceded by the
    // app's package name. A NullPointerException here means the view tree lacks a required view,
    // not that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
