/*
 * Turns one inflated layout into an object with a typed final field for each of 84 child views
 * plus the root, so callers look each child up only once. The path is inflate, then bind, then the
 * private constructor. bind searches the root for every required ID in a fixed order. If all 84
 * are found, it builds the binding. Otherwise it throws NullPointerException naming the first
 * missing ID. The binding keeps references only: the views stay owned by the hierarchy they were
 * inflated into, and getRoot and getRootLayout return the same root object.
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

public final class IKycAgencydetailsBinding {
  /**
   * Kept private and exposed through getRoot and getRootLayout. Its LinearLayout type comes from
   * the cast in bind, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the view IDs: underscores are dropped and the next letter is uppercased.
   * For example, I_custid gives ICustid and txtpostal_state gives txtpostalState. Renaming an ID
   * in the layout therefore renames its field here and in every caller.
   */
  @NonNull
  public final MyEditText ICustid;

  @NonNull
  public final LinearLayout aadharlayout;

  @NonNull
  public final LinearLayout bankstatelayout;

  @NonNull
  public final MyEditText branchlocation;

  /**
   * The buttons are only stored; nothing in this class sets listeners or state on any view, so
   * click handling has to be attached by whoever holds the binding.
   */
  @NonNull
  public final Button btnUpdate;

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

  @NonNull
  public final MyTextView docRequired;

  @NonNull
  public final MyEditText edtdistrict;

  @NonNull
  public final LinearLayout gstlayout;

  /**
   * Typed as the androidx Toolbar rather than the platform one. The view with this ID must be of
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar ikycagdeatils;

  /**
   * Plain ImageView references; this class never loads or clears images, so their content is
   * whatever the layout or later callers put there.
   */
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

  /**
   * Held as LinearLayout, so each of these IDs must sit on a LinearLayout or a subclass in the
   * layout. A different view class fails with ClassCastException inside bind, not with the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutAgentData;

  @NonNull
  public final LinearLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutSales;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final LinearLayout linearPostalcode;

  /**
   * The only ListView field; it arrives with no adapter from this class, so any rows come from
   * code that sets one later.
   */
  @NonNull
  public final ListView listpostal;

  @NonNull
  public final LinearLayout panlayout;

  @NonNull
  public final LinearLayout photolayout;

  @NonNull
  public final MyEditText postalCity;

  @NonNull
  public final LinearLayout shopestalayout;

  /**
   * The only Spinner field; as with the list, this class supplies no adapter or selection.
   */
  @NonNull
  public final Spinner spbranchlocation;

  /**
   * Many fields share the MyEditText type. The compiler therefore cannot tell two of them apart in
   * the constructor call; argument order alone decides which view lands in which field.
   */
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
  public final MyEditText txtcontactperson;

  @NonNull
  public final MyEditText txtcontactpersonemail;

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

  @NonNull
  public final MyEditText txtpostalState;

  /**
   * The one text field typed as AutoCompleteTextView instead of MyEditText or MyTextView. Its
   * declared class in the layout must match this type or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView txtpostalcode;

  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyTextView txtresidential;

  @NonNull
  public final MyEditText txtresidentialAddressLine;

  @NonNull
  public final MyEditText txtresidentialAddressPotal;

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
   * Last field, last lookup in bind and last constructor argument. Adding or removing a view means
   * changing the field, the constructor parameter and assignment, the lookup block and the
   * argument list together.
   */
  @NonNull
  public final LinearLayout utilitybillayout;

  /**
   * Parameters are in field order, and the call in bind passes its locals in the same order.
   * Because many parameters share a type, swapping two of the same type still compiles but would
   * bind the wrong views silently.
   */
  private IKycAgencydetailsBinding(@NonNull LinearLayout rootView, @NonNull MyEditText ICustid,
      @NonNull LinearLayout aadharlayout, @NonNull LinearLayout bankstatelayout,
      @NonNull MyEditText branchlocation, @NonNull Button btnUpdate,
      @NonNull Button btnaadharcard, @NonNull Button btnbankstatement, @NonNull Button btngetaddhar,
      @NonNull Button btngstcertificat, @NonNull Button btnpancard, @NonNull Button btnphoto,
      @NonNull Button btnresidential, @NonNull Button btnshopadddeclare,
      @NonNull Button btnshopestblistment, @NonNull Button btnsubmit, @NonNull Button btnutility,
      @NonNull MyTextView docRequired, @NonNull MyEditText edtdistrict,
      @NonNull LinearLayout gstlayout, @NonNull Toolbar ikycagdeatils,
      @NonNull ImageView imgAadharcard, @NonNull ImageView imgBankstatement,
      @NonNull ImageView imgGst, @NonNull ImageView imgPancard, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgResidential, @NonNull ImageView imgShopadddeclare,
      @NonNull ImageView imgShopestblishment, @NonNull ImageView imgUtility,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutAgentData,
      @NonNull LinearLayout layoutDoc, @NonNull LinearLayout layoutPersonal,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutSales,
      @NonNull LinearLayout layoutTax, @NonNull LinearLayout linearPostalcode,
      @NonNull ListView listpostal, @NonNull LinearLayout panlayout,
      @NonNull LinearLayout photolayout, @NonNull MyEditText postalCity,
      @NonNull LinearLayout shopestalayout, @NonNull Spinner spbranchlocation,
      @NonNull MyEditText txtaadtharNo, @NonNull MyEditText txtacchandling,
      @NonNull MyEditText txtaddressone, @NonNull MyEditText txtaddresstwo,
      @NonNull MyTextView txtadharcard, @NonNull MyEditText txtagencyid,
      @NonNull MyEditText txtagentname, @NonNull MyTextView txtbankstatement,
      @NonNull MyEditText txtbranchcode, @NonNull MyEditText txtcity,
      @NonNull MyEditText txtcontactperson, @NonNull MyEditText txtcontactpersonemail,
      @NonNull MyEditText txtcontactpersonmobileno, @NonNull MyEditText txtcountry,
      @NonNull MyEditText txtemail, @NonNull MyEditText txtfrstname, @NonNull MyEditText txtfullname,
      @NonNull MyTextView txtgstcertificate, @NonNull MyTextView txtgsteffectivedate,
      @NonNull MyEditText txtgstnumber, @NonNull MyEditText txtlandLineno,
      @NonNull MyEditText txtlstname, @NonNull MyTextView txtpancard, @NonNull MyEditText txtpanname,
      @NonNull MyEditText txtpannumber, @NonNull MyEditText txtphoneno,
      @NonNull MyTextView txtphote, @NonNull MyEditText txtpicodeAadhr,
      @NonNull MyEditText txtpostalState, @NonNull AutoCompleteTextView txtpostalcode,
      @NonNull MyEditText txtremark, @NonNull MyTextView txtresidential,
      @NonNull MyEditText txtresidentialAddressLine, @NonNull MyEditText txtresidentialAddressPotal,
      @NonNull MyEditText txtsaleshandling, @NonNull MyTextView txtshopadddeclare,
      @NonNull MyTextView txtshopestblishment, @NonNull MyEditText txtstate,
      @NonNull MyEditText txtstateAadthr, @NonNull MyTextView txtutilitybill,
      @NonNull LinearLayout utilitybillayout) {
    // Each step stores the reference it was given; no view is copied, so changes made through a
    // field show in the live hierarchy.
    this.rootView = rootView;
    this.ICustid = ICustid;
    this.aadharlayout = aadharlayout;
    this.bankstatelayout = bankstatelayout;
    this.branchlocation = branchlocation;
    this.btnUpdate = btnUpdate;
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
    this.gstlayout = gstlayout;
    this.ikycagdeatils = ikycagdeatils;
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
    this.layoutRemark = layoutRemark;
    this.layoutSales = layoutSales;
    this.layoutTax = layoutTax;
    this.linearPostalcode = linearPostalcode;
    this.listpostal = listpostal;
    this.panlayout = panlayout;
    this.photolayout = photolayout;
    this.postalCity = postalCity;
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
    this.txtcontactperson = txtcontactperson;
    this.txtcontactpersonemail = txtcontactpersonemail;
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
    this.txtpostalState = txtpostalState;
    this.txtpostalcode = txtpostalcode;
    this.txtremark = txtremark;
    this.txtresidential = txtresidential;
    this.txtresidentialAddressLine = txtresidentialAddressLine;
    this.txtresidentialAddressPotal = txtresidentialAddressPotal;
    this.txtsaleshandling = txtsaleshandling;
    this.txtshopadddeclare = txtshopadddeclare;
    this.txtshopestblishment = txtshopestblishment;
    this.txtstate = txtstate;
    this.txtstateAadthr = txtstateAadthr;
    this.txtutilitybill = txtutilitybill;
    // After this assignment every field is set, which final fields require before the constructor
    // returns.
    this.utilitybillayout = utilitybillayout;
  }

  /**
   * Returns the root as a plain View for callers that need only that type. It delegates to
   * getRootLayout, so the two getters cannot drift apart.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // The same object that bind received and cast, not a copy or a new view.
    return rootView;
  }

  /**
   * For callers with no parent at hand. With a null parent, LayoutInflater cannot build layout
   * params for the root from its parent, so the root's layout_ attributes go unused until it is
   * added somewhere.
   */
  @NonNull
  public static IKycAgencydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false is required here: with a null parent there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. If attachToParent is true and parent
   * is null, the addView call throws NullPointerException.
   */
  @NonNull
  public static IKycAgencydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater create layout params
    // suited to it.
    View root = inflater.inflate(R.layout.i_kyc_agencydetails, parent, false);
    // Attachment happens by hand after inflation, so the returned root is the inflated view in
    // both cases.
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's IDs, not only on roots made by inflate. For
   * example, it can bind a view that was inflated elsewhere. rootView must be a LinearLayout,
   * because the cast happens only after all 84 lookups succeed.
   */
  @NonNull
  public static IKycAgencydetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break missingId jumps past the return statement to the error lines after the block. The
    // normal exit is the return inside the block, so reaching the code after it always means a
    // lookup came back null.
    missingId: {
      // id is set before each lookup, so at any break it holds the ID that just failed. This is
      // why the error message names the right view.
      id = R.id.I_custid;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches. The generic result is cast to the declared local type at the assignment.
      MyEditText ICustid = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first null. Later IDs are not checked, so when several views are missing,
      // only the earliest in this sequence is reported.
      if (ICustid == null) {
        break missingId;
      }

      id = R.id.aadharlayout;
      LinearLayout aadharlayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharlayout == null) {
        break missingId;
      }

      id = R.id.bankstatelayout;
      LinearLayout bankstatelayout = ViewBindings.findChildViewById(rootView, id);
      if (bankstatelayout == null) {
        break missingId;
      }

      id = R.id.branchlocation;
      MyEditText branchlocation = ViewBindings.findChildViewById(rootView, id);
      if (branchlocation == null) {
        break missingId;
      }

      // The ID btn_update becomes the local and field btnUpdate under the naming rule noted on the
      // fields.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnaadharcard;
      Button btnaadharcard = ViewBindings.findChildViewById(rootView, id);
      if (btnaadharcard == null) {
        break missingId;
      }

      id = R.id.btnbankstatement;
      Button btnbankstatement = ViewBindings.findChildViewById(rootView, id);
      if (btnbankstatement == null) {
        break missingId;
      }

      id = R.id.btngetaddhar;
      Button btngetaddhar = ViewBindings.findChildViewById(rootView, id);
      if (btngetaddhar == null) {
        break missingId;
      }

      id = R.id.btngstcertificat;
      Button btngstcertificat = ViewBindings.findChildViewById(rootView, id);
      if (btngstcertificat == null) {
        break missingId;
      }

      id = R.id.btnpancard;
      Button btnpancard = ViewBindings.findChildViewById(rootView, id);
      if (btnpancard == null) {
        break missingId;
      }

      id = R.id.btnphoto;
      Button btnphoto = ViewBindings.findChildViewById(rootView, id);
      if (btnphoto == null) {
        break missingId;
      }

      id = R.id.btnresidential;
      Button btnresidential = ViewBindings.findChildViewById(rootView, id);
      if (btnresidential == null) {
        break missingId;
      }

      id = R.id.btnshopadddeclare;
      Button btnshopadddeclare = ViewBindings.findChildViewById(rootView, id);
      if (btnshopadddeclare == null) {
        break missingId;
      }

      id = R.id.btnshopestblistment;
      Button btnshopestblistment = ViewBindings.findChildViewById(rootView, id);
      if (btnshopestblistment == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.btnutility;
      Button btnutility = ViewBindings.findChildViewById(rootView, id);
      if (btnutility == null) {
        break missingId;
      }

      id = R.id.doc_required;
      MyTextView docRequired = ViewBindings.findChildViewById(rootView, id);
      if (docRequired == null) {
        break missingId;
      }

      id = R.id.edtdistrict;
      MyEditText edtdistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtdistrict == null) {
        break missingId;
      }

      id = R.id.gstlayout;
      LinearLayout gstlayout = ViewBindings.findChildViewById(rootView, id);
      if (gstlayout == null) {
        break missingId;
      }

      id = R.id.ikycagdeatils;
      // The assignment casts to the androidx Toolbar. A platform Toolbar or other view with this
      // ID throws ClassCastException here rather than being reported as missing.
      Toolbar ikycagdeatils = ViewBindings.findChildViewById(rootView, id);
      if (ikycagdeatils == null) {
        break missingId;
      }

      id = R.id.img_aadharcard;
      ImageView imgAadharcard = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharcard == null) {
        break missingId;
      }

      id = R.id.img_bankstatement;
      ImageView imgBankstatement = ViewBindings.findChildViewById(rootView, id);
      if (imgBankstatement == null) {
        break missingId;
      }

      id = R.id.img_gst;
      ImageView imgGst = ViewBindings.findChildViewById(rootView, id);
      if (imgGst == null) {
        break missingId;
      }

      id = R.id.img_pancard;
      ImageView imgPancard = ViewBindings.findChildViewById(rootView, id);
      if (imgPancard == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_residential;
      ImageView imgResidential = ViewBindings.findChildViewById(rootView, id);
      if (imgResidential == null) {
        break missingId;
      }

      id = R.id.img_shopadddeclare;
      ImageView imgShopadddeclare = ViewBindings.findChildViewById(rootView, id);
      if (imgShopadddeclare == null) {
        break missingId;
      }

      id = R.id.img_shopestblishment;
      ImageView imgShopestblishment = ViewBindings.findChildViewById(rootView, id);
      if (imgShopestblishment == null) {
        break missingId;
      }

      id = R.id.img_utility;
      ImageView imgUtility = ViewBindings.findChildViewById(rootView, id);
      if (imgUtility == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_AgentData;
      LinearLayout layoutAgentData = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentData == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      LinearLayout layoutDoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_personal;
      LinearLayout layoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_sales;
      LinearLayout layoutSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutSales == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      LinearLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.linearPostalcode;
      LinearLayout linearPostalcode = ViewBindings.findChildViewById(rootView, id);
      if (linearPostalcode == null) {
        break missingId;
      }

      id = R.id.listpostal;
      // Only presence and class are checked here. Whether the ListView has an adapter is up to
      // later code.
      ListView listpostal = ViewBindings.findChildViewById(rootView, id);
      if (listpostal == null) {
        break missingId;
      }

      id = R.id.panlayout;
      LinearLayout panlayout = ViewBindings.findChildViewById(rootView, id);
      if (panlayout == null) {
        break missingId;
      }

      id = R.id.photolayout;
      LinearLayout photolayout = ViewBindings.findChildViewById(rootView, id);
      if (photolayout == null) {
        break missingId;
      }

      id = R.id.postal_city;
      MyEditText postalCity = ViewBindings.findChildViewById(rootView, id);
      if (postalCity == null) {
        break missingId;
      }

      id = R.id.shopestalayout;
      LinearLayout shopestalayout = ViewBindings.findChildViewById(rootView, id);
      if (shopestalayout == null) {
        break missingId;
      }

      id = R.id.spbranchlocation;
      // Same pattern as the other lookups. A Spinner missing from the layout stops binding here,
      // and the views after it in the sequence are not looked up.
      Spinner spbranchlocation = ViewBindings.findChildViewById(rootView, id);
      if (spbranchlocation == null) {
        break missingId;
      }

      id = R.id.txtaadthar_no;
      MyEditText txtaadtharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtaadtharNo == null) {
        break missingId;
      }

      id = R.id.txtacchandling;
      MyEditText txtacchandling = ViewBindings.findChildViewById(rootView, id);
      if (txtacchandling == null) {
        break missingId;
      }

      id = R.id.txtaddressone;
      MyEditText txtaddressone = ViewBindings.findChildViewById(rootView, id);
      if (txtaddressone == null) {
        break missingId;
      }

      id = R.id.txtaddresstwo;
      MyEditText txtaddresstwo = ViewBindings.findChildViewById(rootView, id);
      if (txtaddresstwo == null) {
        break missingId;
      }

      id = R.id.txtadharcard;
      MyTextView txtadharcard = ViewBindings.findChildViewById(rootView, id);
      if (txtadharcard == null) {
        break missingId;
      }

      id = R.id.txtagencyid;
      MyEditText txtagencyid = ViewBindings.findChildViewById(rootView, id);
      if (txtagencyid == null) {
        break missingId;
      }

      id = R.id.txtagentname;
      MyEditText txtagentname = ViewBindings.findChildViewById(rootView, id);
      if (txtagentname == null) {
        break missingId;
      }

      id = R.id.txtbankstatement;
      MyTextView txtbankstatement = ViewBindings.findChildViewById(rootView, id);
      if (txtbankstatement == null) {
        break missingId;
      }

      id = R.id.txtbranchcode;
      MyEditText txtbranchcode = ViewBindings.findChildViewById(rootView, id);
      if (txtbranchcode == null) {
        break missingId;
      }

      id = R.id.txtcity;
      MyEditText txtcity = ViewBindings.findChildViewById(rootView, id);
      if (txtcity == null) {
        break missingId;
      }

      id = R.id.txtcontactperson;
      MyEditText txtcontactperson = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactperson == null) {
        break missingId;
      }

      id = R.id.txtcontactpersonemail;
      MyEditText txtcontactpersonemail = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactpersonemail == null) {
        break missingId;
      }

      id = R.id.txtcontactpersonmobileno;
      MyEditText txtcontactpersonmobileno = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactpersonmobileno == null) {
        break missingId;
      }

      id = R.id.txtcountry;
      MyEditText txtcountry = ViewBindings.findChildViewById(rootView, id);
      if (txtcountry == null) {
        break missingId;
      }

      id = R.id.txtemail;
      MyEditText txtemail = ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
        break missingId;
      }

      id = R.id.txtfrstname;
      MyEditText txtfrstname = ViewBindings.findChildViewById(rootView, id);
      if (txtfrstname == null) {
        break missingId;
      }

      id = R.id.txtfullname;
      MyEditText txtfullname = ViewBindings.findChildViewById(rootView, id);
      if (txtfullname == null) {
        break missingId;
      }

      id = R.id.txtgstcertificate;
      MyTextView txtgstcertificate = ViewBindings.findChildViewById(rootView, id);
      if (txtgstcertificate == null) {
        break missingId;
      }

      id = R.id.txtgsteffectivedate;
      MyTextView txtgsteffectivedate = ViewBindings.findChildViewById(rootView, id);
      if (txtgsteffectivedate == null) {
        break missingId;
      }

      id = R.id.txtgstnumber;
      MyEditText txtgstnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtgstnumber == null) {
        break missingId;
      }

      id = R.id.txtlandLineno;
      MyEditText txtlandLineno = ViewBindings.findChildViewById(rootView, id);
      if (txtlandLineno == null) {
        break missingId;
      }

      id = R.id.txtlstname;
      MyEditText txtlstname = ViewBindings.findChildViewById(rootView, id);
      if (txtlstname == null) {
        break missingId;
      }

      id = R.id.txtpancard;
      MyTextView txtpancard = ViewBindings.findChildViewById(rootView, id);
      if (txtpancard == null) {
        break missingId;
      }

      id = R.id.txtpanname;
      MyEditText txtpanname = ViewBindings.findChildViewById(rootView, id);
      if (txtpanname == null) {
        break missingId;
      }

      id = R.id.txtpannumber;
      MyEditText txtpannumber = ViewBindings.findChildViewById(rootView, id);
      if (txtpannumber == null) {
        break missingId;
      }

      id = R.id.txtphoneno;
      MyEditText txtphoneno = ViewBindings.findChildViewById(rootView, id);
      if (txtphoneno == null) {
        break missingId;
      }

      id = R.id.txtphote;
      MyTextView txtphote = ViewBindings.findChildViewById(rootView, id);
      if (txtphote == null) {
        break missingId;
      }

      id = R.id.txtpicode_aadhr;
      MyEditText txtpicodeAadhr = ViewBindings.findChildViewById(rootView, id);
      if (txtpicodeAadhr == null) {
        break missingId;
      }

      id = R.id.txtpostal_state;
      MyEditText txtpostalState = ViewBindings.findChildViewById(rootView, id);
      if (txtpostalState == null) {
        break missingId;
      }

      id = R.id.txtpostalcode;
      // The declared type here is the platform AutoCompleteTextView, so the layout must use that
      // class or a subclass for this ID.
      AutoCompleteTextView txtpostalcode = ViewBindings.findChildViewById(rootView, id);
      if (txtpostalcode == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      id = R.id.txtresidential;
      MyTextView txtresidential = ViewBindings.findChildViewById(rootView, id);
      if (txtresidential == null) {
        break missingId;
      }

      id = R.id.txtresidential_address_line;
      MyEditText txtresidentialAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (txtresidentialAddressLine == null) {
        break missingId;
      }

      id = R.id.txtresidential_address_potal;
      MyEditText txtresidentialAddressPotal = ViewBindings.findChildViewById(rootView, id);
      if (txtresidentialAddressPotal == null) {
        break missingId;
      }

      id = R.id.txtsaleshandling;
      MyEditText txtsaleshandling = ViewBindings.findChildViewById(rootView, id);
      if (txtsaleshandling == null) {
        break missingId;
      }

      id = R.id.txtshopadddeclare;
      MyTextView txtshopadddeclare = ViewBindings.findChildViewById(rootView, id);
      if (txtshopadddeclare == null) {
        break missingId;
      }

      id = R.id.txtshopestblishment;
      MyTextView txtshopestblishment = ViewBindings.findChildViewById(rootView, id);
      if (txtshopestblishment == null) {
        break missingId;
      }

      id = R.id.txtstate;
      MyEditText txtstate = ViewBindings.findChildViewById(rootView, id);
      if (txtstate == null) {
        break missingId;
      }

      id = R.id.txtstate_aadthr;
      MyEditText txtstateAadthr = ViewBindings.findChildViewById(rootView, id);
      if (txtstateAadthr == null) {
        break missingId;
      }

      id = R.id.txtutilitybill;
      MyTextView txtutilitybill = ViewBindings.findChildViewById(rootView, id);
      if (txtutilitybill == null) {
        break missingId;
      }

      id = R.id.utilitybillayout;
      // Last lookup. If it succeeds, every local is non-null and the constructor below is reached.
      LinearLayout utilitybillayout = ViewBindings.findChildViewById(rootView, id);
      if (utilitybillayout == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child was found, so a missing child is
      // reported before a wrong root type. The argument list must keep the parameter order of the
      // private constructor exactly.
      return new IKycAgencydetailsBinding((LinearLayout) rootView, ICustid, aadharlayout,
          bankstatelayout, branchlocation, btnUpdate, btnaadharcard, btnbankstatement, btngetaddhar,
          btngstcertificat, btnpancard, btnphoto, btnresidential, btnshopadddeclare,
          btnshopestblistment, btnsubmit, btnutility, docRequired, edtdistrict, gstlayout,
          ikycagdeatils, imgAadharcard, imgBankstatement, imgGst, imgPancard, imgPhoto,
          imgResidential, imgShopadddeclare, imgShopestblishment, imgUtility, layoutAction,
          layoutAgentData, layoutDoc, layoutPersonal, layoutRemark, layoutSales, layoutTax,
          linearPostalcode, listpostal, panlayout, photolayout, postalCity, shopestalayout,
          spbranchlocation, txtaadtharNo, txtacchandling, txtaddressone, txtaddresstwo,
          txtadharcard, txtagencyid, txtagentname, txtbankstatement, txtbranchcode, txtcity,
          txtcontactperson, txtcontactpersonemail, txtcontactpersonmobileno, txtcountry, txtemail,
          txtfrstname, txtfullname, txtgstcertificate, txtgsteffectivedate, txtgstnumber,
          txtlandLineno, txtlstname, txtpancard, txtpanname, txtpannumber, txtphoneno, txtphote,
          txtpicodeAadhr, txtpostalState, txtpostalcode, txtremark, txtresidential,
          txtresidentialAddressLine, txtresidentialAddressPotal, txtsaleshandling,
          txtshopadddeclare, txtshopestblishment, txtstate, txtstateAadthr, txtutilitybill,
          utilitybillayout);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName turns it into
    // the full resource name, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing required view. The message is the fixed prefix
    // joined with the resource name. For example, if btnbankstatement is absent, it names that ID,
    // and views after it are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
