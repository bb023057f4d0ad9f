/*
 * Binds the views of the activity_new_ikyc layout to typed, final fields, so callers reach each
 * widget without casting or repeated lookups. Either inflate overload turns the layout into a view
 * tree and hands its root to bind. bind looks up each child by resource ID, casts it to the
 * declared widget type and passes all of them to the private constructor, which only stores the
 * references. The fields therefore point at the same view objects that live in the hierarchy. bind
 * throws instead of returning a partly filled object, so each field of a returned instance is
 * non-null.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every reference is final, so a binding stays tied to the one view tree it was built from;
 * binding a fresh tree needs a new instance.
 */
public final class ActivityNewIkycBinding {
  /**
   * Top of the bound hierarchy. bind casts the view it receives to LinearLayout, so the layout's
   * root element must be a LinearLayout or one of its subclasses.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the resource IDs, with underscores dropped and the next letter upper-cased:
   * R.id.I_custid becomes ICustid, and R.id.doc_required becomes docRequired.
   */
  @NonNull
  public final MyEditText ICustid;

  @NonNull
  public final LinearLayout aadharlayout;

  /**
   * This is the AppCompat Toolbar, not the platform android.widget.Toolbar. bind casts to the
   * AppCompat class, so a platform Toolbar in the layout under this ID fails the cast.
   */
  @NonNull
  public final Toolbar agencytoolbar;

  @NonNull
  public final LinearLayout bankstatelayout;

  @NonNull
  public final MyEditText branchlocation;

  /**
   * The button fields are typed as android.widget.Button. Any subclass found under the ID passes
   * the cast in bind, so code using these fields may only rely on the Button API.
   */
  @NonNull
  public final Button btnaadharcard;

  @NonNull
  public final Button btnbankstatement;

  @NonNull
  public final Button btngetaddhar;

  @NonNull
  public final Button btngstcertificat;

  @NonNull
  public final Button btnpancard;

  @NonNull
  public final Button btnphoto;

  @NonNull
  public final Button btnresidential;

  @NonNull
  public final Button btnshopadddeclare;

  @NonNull
  public final Button btnshopestblistment;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final Button btnutility;

  /**
   * MyTextView and MyEditText come from the controles package. The casts in bind require the
   * layout to declare these exact classes, or subclasses of them, under the matching IDs.
   */
  @NonNull
  public final MyTextView docRequired;

  @NonNull
  public final MyEditText edtdistrict;

  @NonNull
  public final MyEditText edtresidentialPostalcode;

  @NonNull
  public final LinearLayout gstlayout;

  @NonNull
  public final ImageView imgAadharcard;

  @NonNull
  public final ImageView imgBankstatement;

  @NonNull
  public final ImageView imgGst;

  @NonNull
  public final ImageView imgPancard;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgResidential;

  @NonNull
  public final ImageView imgShopadddeclare;

  @NonNull
  public final ImageView imgShopestblishment;

  @NonNull
  public final ImageView imgUtility;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutAgentData;

  @NonNull
  public final LinearLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutSales;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final LinearLayout linearPostalcode;

  /**
   * Plain platform ListView. No adapter is set here, so whatever fills it must be attached by the
   * code that holds this binding.
   */
  @NonNull
  public final ListView listpostal;

  @NonNull
  public final LinearLayout panlayout;

  @NonNull
  public final LinearLayout photolayout;

  @NonNull
  public final LinearLayout shopestalayout;

  /**
   * Platform Spinner. As with the list, its entries and selection handling are left to the caller.
   */
  @NonNull
  public final Spinner spbranchlocation;

  @NonNull
  public final MyEditText txtaadtharNo;

  @NonNull
  public final MyEditText txtacchandling;

  @NonNull
  public final MyEditText txtaddressone;

  @NonNull
  public final MyEditText txtaddresstwo;

  @NonNull
  public final MyTextView txtadharcard;

  @NonNull
  public final MyEditText txtagencyid;

  @NonNull
  public final MyEditText txtagentname;

  @NonNull
  public final MyTextView txtbankstatement;

  @NonNull
  public final MyEditText txtbranchcode;

  @NonNull
  public final MyEditText txtcity;

  @NonNull
  public final MyEditText txtcity1;

  @NonNull
  public final MyEditText txtclientState;

  @NonNull
  public final MyEditText txtcontactpersonmobileno;

  @NonNull
  public final MyEditText txtcountry;

  @NonNull
  public final MyEditText txtemail;

  @NonNull
  public final MyEditText txtfrstname;

  @NonNull
  public final MyEditText txtfullname;

  @NonNull
  public final MyTextView txtgstcertificate;

  @NonNull
  public final MyTextView txtgsteffectivedate;

  @NonNull
  public final MyEditText txtgstnumber;

  @NonNull
  public final MyEditText txtlandLineno;

  @NonNull
  public final MyEditText txtlstname;

  @NonNull
  public final MyTextView txtpancard;

  @NonNull
  public final MyEditText txtpanname;

  @NonNull
  public final MyEditText txtpannumber;

  @NonNull
  public final MyEditText txtphoneno;

  @NonNull
  public final MyTextView txtphote;

  @NonNull
  public final MyEditText txtpicodeAadhr;

  /**
   * The one text-entry field typed as the platform AutoCompleteTextView rather than MyEditText.
   * Suggestion behaviour therefore depends on an adapter that the caller sets.
   */
  @NonNull
  public final AutoCompleteTextView txtpostalcode;

  @NonNull
  public final MyTextView txtresidential;

  @NonNull
  public final MyEditText txtresidentialAddress;

  @NonNull
  public final MyEditText txtsaleshandling;

  @NonNull
  public final MyTextView txtshopadddeclare;

  @NonNull
  public final MyTextView txtshopestblishment;

  @NonNull
  public final MyEditText txtstate;

  @NonNull
  public final MyEditText txtstateAadthr;

  @NonNull
  public final MyTextView txtutilitybill;

  /**
   * Last field, and also the last parameter of the constructor and the last ID that bind checks.
   */
  @NonNull
  public final LinearLayout utilitybillayout;

  /**
   * Parameters arrive in the same order as the field declarations and as the argument list in
   * bind. Many neighbouring parameters share a type, such as MyEditText, MyTextView or Button.
   * Swapping two of them in either place would still compile but would wire a field to the wrong
   * widget, so both lists must change together.
   */
  private ActivityNewIkycBinding(@NonNull LinearLayout rootView, @NonNull MyEditText ICustid,
      @NonNull LinearLayout aadharlayout, @NonNull Toolbar agencytoolbar,
      @NonNull LinearLayout bankstatelayout, @NonNull MyEditText branchlocation,
      @NonNull Button btnaadharcard, @NonNull Button btnbankstatement, @NonNull Button btngetaddhar,
      @NonNull Button btngstcertificat, @NonNull Button btnpancard, @NonNull Button btnphoto,
      @NonNull Button btnresidential, @NonNull Button btnshopadddeclare,
      @NonNull Button btnshopestblistment, @NonNull Button btnsubmit, @NonNull Button btnutility,
      @NonNull MyTextView docRequired, @NonNull MyEditText edtdistrict,
      @NonNull MyEditText edtresidentialPostalcode, @NonNull LinearLayout gstlayout,
      @NonNull ImageView imgAadharcard, @NonNull ImageView imgBankstatement, @NonNull ImageView imgGst,
      @NonNull ImageView imgPancard, @NonNull ImageView imgPhoto, @NonNull ImageView imgResidential,
      @NonNull ImageView imgShopadddeclare, @NonNull ImageView imgShopestblishment,
      @NonNull ImageView imgUtility, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutAgentData, @NonNull LinearLayout layoutDoc,
      @NonNull LinearLayout layoutPersonal, @NonNull LinearLayout layoutSales,
      @NonNull LinearLayout layoutTax, @NonNull LinearLayout linearPostalcode,
      @NonNull ListView listpostal, @NonNull LinearLayout panlayout,
      @NonNull LinearLayout photolayout, @NonNull LinearLayout shopestalayout,
      @NonNull Spinner spbranchlocation, @NonNull MyEditText txtaadtharNo,
      @NonNull MyEditText txtacchandling, @NonNull MyEditText txtaddressone,
      @NonNull MyEditText txtaddresstwo, @NonNull MyTextView txtadharcard,
      @NonNull MyEditText txtagencyid, @NonNull MyEditText txtagentname,
      @NonNull MyTextView txtbankstatement, @NonNull MyEditText txtbranchcode,
      @NonNull MyEditText txtcity, @NonNull MyEditText txtcity1, @NonNull MyEditText txtclientState,
      @NonNull MyEditText txtcontactpersonmobileno, @NonNull MyEditText txtcountry,
      @NonNull MyEditText txtemail, @NonNull MyEditText txtfrstname, @NonNull MyEditText txtfullname,
      @NonNull MyTextView txtgstcertificate, @NonNull MyTextView txtgsteffectivedate,
      @NonNull MyEditText txtgstnumber, @NonNull MyEditText txtlandLineno,
      @NonNull MyEditText txtlstname, @NonNull MyTextView txtpancard,
      @NonNull MyEditText txtpanname, @NonNull MyEditText txtpannumber,
      @NonNull MyEditText txtphoneno, @NonNull MyTextView txtphote,
      @NonNull MyEditText txtpicodeAadhr, @NonNull AutoCompleteTextView txtpostalcode,
      @NonNull MyTextView txtresidential, @NonNull MyEditText txtresidentialAddress,
      @NonNull MyEditText txtsaleshandling, @NonNull MyTextView txtshopadddeclare,
      @NonNull MyTextView txtshopestblishment, @NonNull MyEditText txtstate,
      @NonNull MyEditText txtstateAadthr, @NonNull MyTextView txtutilitybill,
      @NonNull LinearLayout utilitybillayout) {
    // Plain reference copies only. The constructor does no lookup or checking of its own; bind has
    // already proved each argument non-null.
    this.rootView = rootView;
    this.ICustid = ICustid;
    this.aadharlayout = aadharlayout;
    this.agencytoolbar = agencytoolbar;
    this.bankstatelayout = bankstatelayout;
    this.branchlocation = branchlocation;
    this.btnaadharcard = btnaadharcard;
    this.btnbankstatement = btnbankstatement;
    this.btngetaddhar = btngetaddhar;
    this.btngstcertificat = btngstcertificat;
    this.btnpancard = btnpancard;
    this.btnphoto = btnphoto;
    this.btnresidential = btnresidential;
    this.btnshopadddeclare = btnshopadddeclare;
    this.btnshopestblistment = btnshopestblistment;
    this.btnsubmit = btnsubmit;
    this.btnutility = btnutility;
    this.docRequired = docRequired;
    this.edtdistrict = edtdistrict;
    this.edtresidentialPostalcode = edtresidentialPostalcode;
    this.gstlayout = gstlayout;
    this.imgAadharcard = imgAadharcard;
    this.imgBankstatement = imgBankstatement;
    this.imgGst = imgGst;
    this.imgPancard = imgPancard;
    this.imgPhoto = imgPhoto;
    this.imgResidential = imgResidential;
    this.imgShopadddeclare = imgShopadddeclare;
    this.imgShopestblishment = imgShopestblishment;
    this.imgUtility = imgUtility;
    this.layoutAction = layoutAction;
    this.layoutAgentData = layoutAgentData;
    this.layoutDoc = layoutDoc;
    this.layoutPersonal = layoutPersonal;
    this.layoutSales = layoutSales;
    this.layoutTax = layoutTax;
    this.linearPostalcode = linearPostalcode;
    this.listpostal = listpostal;
    this.panlayout = panlayout;
    this.photolayout = photolayout;
    this.shopestalayout = shopestalayout;
    this.spbranchlocation = spbranchlocation;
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
    this.txtcity1 = txtcity1;
    this.txtclientState = txtclientState;
    this.txtcontactpersonmobileno = txtcontactpersonmobileno;
    this.txtcountry = txtcountry;
    this.txtemail = txtemail;
    this.txtfrstname = txtfrstname;
    this.txtfullname = txtfullname;
    this.txtgstcertificate = txtgstcertificate;
    this.txtgsteffectivedate = txtgsteffectivedate;
    this.txtgstnumber = txtgstnumber;
    this.txtlandLineno = txtlandLineno;
    this.txtlstname = txtlstname;
    this.txtpancard = txtpancard;
    this.txtpanname = txtpanname;
    this.txtpannumber = txtpannumber;
    this.txtphoneno = txtphoneno;
    this.txtphote = txtphote;
    this.txtpicodeAadhr = txtpicodeAadhr;
    this.txtpostalcode = txtpostalcode;
    this.txtresidential = txtresidential;
    this.txtresidentialAddress = txtresidentialAddress;
    this.txtsaleshandling = txtsaleshandling;
    this.txtshopadddeclare = txtshopadddeclare;
    this.txtshopestblishment = txtshopestblishment;
    this.txtstate = txtstate;
    this.txtstateAadthr = txtstateAadthr;
    this.txtutilitybill = txtutilitybill;
    this.utilitybillayout = utilitybillayout;
  }

  /**
   * Returns the same root view that bind received. The activity or caller uses it as the content
   * view or adds it to a parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    // When this binding came from the one-argument inflate, this view has no parent until the
    // caller attaches it.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is built without a parent, so
   * LayoutInflater does not turn the root element's layout_* attributes into LayoutParams at this
   * point. The view gets them when it is added somewhere, for example as an activity's content
   * view.
   */
  @NonNull
  public static ActivityNewIkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with null is required. A true flag with a null parent would reach
    // parent.addView and throw a NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater create LayoutParams that fit that parent type from
   * the root element's attributes. attachToParent decides only whether the root is then added to
   * it. Precondition: attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityNewIkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's root, and bind needs the
    // layout's own LinearLayout root to search and cast.
    View root = inflater.inflate(R.layout.activity_new_ikyc, parent, false);
    // Attaching is done by hand after inflating. The outcome matches an inflater attach, but root
    // keeps pointing at the layout root.
    if (attachToParent) {
      // Adds the root at the end of the parent's children with the LayoutParams the inflater
      // created from parent. A null parent with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so the view is already in the parent when the lookups run.
    // The lookups search only the inflated subtree, so the parent's other children cannot match
    // these IDs.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, for example by an include or a fragment.
   * The argument must be the layout root, not a child of it, since the search runs beneath
   * rootView and the final cast expects a LinearLayout.
   */
  @NonNull
  public static ActivityNewIkycBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in a NullPointerException.
    int id;
    // A labelled block serves as the failure exit. Any break skips the return and falls through to
    // the exception code, where id still holds the ID whose lookup came back null.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      // Checks run in declaration order and stop at the first gap. If both btnphoto and btnsubmit
      // were absent, the message would name btnphoto, because it is checked first.
      id = R.id.I_custid;
      // A null result means no view in the subtree carries this ID. A view that exists but has
      // another class passes the null test yet fails this cast with a ClassCastException, which is
      // a different error from the missing-view message.
      MyEditText ICustid = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (ICustid == null) {
        break missingId;
      }

      id = R.id.aadharlayout;
      LinearLayout aadharlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aadharlayout == null) {
        break missingId;
      }

      id = R.id.agencytoolbar;
      // Cast target is androidx.appcompat.widget.Toolbar, matching the field type. The layout must
      // declare that class for this line to succeed.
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

      id = R.id.btnpancard;
      Button btnpancard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnpancard == null) {
        break missingId;
      }

      id = R.id.btnphoto;
      Button btnphoto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnphoto == null) {
        break missingId;
      }

      id = R.id.btnresidential;
      Button btnresidential = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnresidential == null) {
        break missingId;
      }

      id = R.id.btnshopadddeclare;
      Button btnshopadddeclare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnshopadddeclare == null) {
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

      // Resource name doc_required maps to field docRequired. The error message uses the resource
      // name from R, not the field name.
      id = R.id.doc_required;
      MyTextView docRequired = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (docRequired == null) {
        break missingId;
      }

      id = R.id.edtdistrict;
      MyEditText edtdistrict = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtdistrict == null) {
        break missingId;
      }

      id = R.id.edtresidential_postalcode;
      // Underscore in the resource name edtresidential_postalcode becomes the upper-case P of
      // edtresidentialPostalcode.
      MyEditText edtresidentialPostalcode = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtresidentialPostalcode == null) {
        break missingId;
      }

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

      id = R.id.img_pancard;
      ImageView imgPancard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPancard == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_residential;
      ImageView imgResidential = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgResidential == null) {
        break missingId;
      }

      id = R.id.img_shopadddeclare;
      ImageView imgShopadddeclare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopadddeclare == null) {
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

      // Existing capitals stay: layout_AgentData becomes layoutAgentData, not layoutagentdata.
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

      id = R.id.linearPostalcode;
      LinearLayout linearPostalcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearPostalcode == null) {
        break missingId;
      }

      id = R.id.listpostal;
      // Cast to the platform ListView. A RecyclerView or other non-ListView under this ID fails
      // with a ClassCastException, not the missing-view error.
      ListView listpostal = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listpostal == null) {
        break missingId;
      }

      id = R.id.panlayout;
      LinearLayout panlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panlayout == null) {
        break missingId;
      }

      id = R.id.photolayout;
      LinearLayout photolayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photolayout == null) {
        break missingId;
      }

      id = R.id.shopestalayout;
      LinearLayout shopestalayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopestalayout == null) {
        break missingId;
      }

      id = R.id.spbranchlocation;
      // Cast to the platform Spinner. An AppCompatSpinner substituted at inflate time is a Spinner
      // subclass, so it still passes.
      Spinner spbranchlocation = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spbranchlocation == null) {
        break missingId;
      }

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

      // txtcity1 is looked up separately from txtcity; the two are distinct IDs and distinct
      // fields, and neither falls back to the other.
      id = R.id.txtcity1;
      MyEditText txtcity1 = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcity1 == null) {
        break missingId;
      }

      id = R.id.txtclientState;
      MyEditText txtclientState = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtclientState == null) {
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

      id = R.id.txtemail;
      MyEditText txtemail = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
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

      id = R.id.txtlandLineno;
      MyEditText txtlandLineno = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtlandLineno == null) {
        break missingId;
      }

      id = R.id.txtlstname;
      MyEditText txtlstname = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtlstname == null) {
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

      id = R.id.txtphote;
      MyTextView txtphote = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtphote == null) {
        break missingId;
      }

      id = R.id.txtpicode_aadhr;
      MyEditText txtpicodeAadhr = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpicodeAadhr == null) {
        break missingId;
      }

      id = R.id.txtpostalcode;
      // The only lookup cast to AutoCompleteTextView. If the layout used MyEditText here, the cast
      // would fail unless that class extends AutoCompleteTextView.
      AutoCompleteTextView txtpostalcode = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtpostalcode == null) {
        break missingId;
      }

      id = R.id.txtresidential;
      MyTextView txtresidential = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtresidential == null) {
        break missingId;
      }

      id = R.id.txtresidential_address;
      MyEditText txtresidentialAddress = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtresidentialAddress == null) {
        break missingId;
      }

      id = R.id.txtsaleshandling;
      MyEditText txtsaleshandling = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtsaleshandling == null) {
        break missingId;
      }

      id = R.id.txtshopadddeclare;
      MyTextView txtshopadddeclare = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtshopadddeclare == null) {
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

      // Last check. Reaching the return below means every lookup in the block found a view.
      id = R.id.utilitybillayout;
      LinearLayout utilitybillayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (utilitybillayout == null) {
        break missingId;
      }

      // The root is cast only now, after all child lookups succeeded. So a layout whose root is
      // not a LinearLayout reports a ClassCastException here rather than a missing ID. The
      // argument order must match the constructor parameter by parameter.
      return new ActivityNewIkycBinding((LinearLayout) rootView, ICustid, aadharlayout, agencytoolbar,
          bankstatelayout, branchlocation, btnaadharcard, btnbankstatement, btngetaddhar,
          btngstcertificat, btnpancard, btnphoto, btnresidential, btnshopadddeclare,
          btnshopestblistment, btnsubmit, btnutility, docRequired, edtdistrict,
          edtresidentialPostalcode, gstlayout, imgAadharcard, imgBankstatement, imgGst,
          imgPancard, imgPhoto, imgResidential, imgShopadddeclare, imgShopestblishment,
          imgUtility, layoutAction, layoutAgentData, layoutDoc, layoutPersonal, layoutSales,
          layoutTax, linearPostalcode, listpostal, panlayout, photolayout, shopestalayout,
          spbranchlocation, txtaadtharNo, txtacchandling, txtaddressone, txtaddresstwo,
          txtadharcard, txtagencyid, txtagentname, txtbankstatement, txtbranchcode, txtcity,
          txtcity1, txtclientState, txtcontactpersonmobileno, txtcountry, txtemail,
          txtfrstname, txtfullname, txtgstcertificate, txtgsteffectivedate, txtgstnumber,
          txtlandLineno, txtlstname, txtpancard, txtpanname, txtpannumber, txtphoneno,
          txtphote, txtpicodeAadhr, txtpostalcode, txtresidential, txtresidentialAddress,
          txtsaleshandling, txtshopadddeclare, txtshopestblishment, txtstate, txtstateAadthr,
          txtutilitybill, utilitybillayout);
    }
    // The text comes from getResourceName(), which has the form package:type/entry. For a missing
    // submit button it would read "Missing required view with ID:
    // com.quavovel.product.intranet:id/btnsubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind and on both
    // inflate overloads. Callers get either a fully wired binding or this exception, with nothing
    // in between.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
