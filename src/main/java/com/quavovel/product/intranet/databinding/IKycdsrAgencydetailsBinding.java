/*
 * Binds one inflated screen layout to typed references for its 69 child views: buttons, image
 * views, text fields, a spinner, a toolbar and section containers. Callers either give a
 * LayoutInflater to one of the inflate methods, or call bind directly on a view tree they already
 * have. The inflate methods build the tree from R.layout.i_kycdsr_agencydetails and pass it on to
 * bind. bind finds each child by its resource ID, checks that none is absent, and passes them all
 * to the private constructor, which stores them in final public fields, so the object is read-only
 * once built.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so a binding keeps pointing at the same views for its whole lifetime and a
 * freshly inflated tree needs a new binding.
 */
public final class IKycdsrAgencydetailsBinding {
  /**
   * Outer view of the layout, kept private and handed out through getRoot; bind casts the tree it
   * is given to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child with ID I_custid; like the other fields, its name follows the ID with
   * underscores dropped and the next letter capitalized, as doc_required becomes docRequired and
   * img_aadharcard becomes imgAadharcard, so renaming an ID renames the field that callers use.
   */
  @NonNull
  public final MyEditText ICustid;

  @NonNull
  public final LinearLayout aadharlayout;

  @NonNull
  public final LinearLayout bankstatelayout;

  /**
   * A MyEditText, separate from the Spinner held in spbranchlocation; each has its own ID and bind
   * requires both to exist.
   */
  @NonNull
  public final MyEditText branchlocation;

  /**
   * The nine Button fields from here through btnutility are bare references; this class attaches
   * no listeners, so all click handling is up to whoever holds the binding.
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
  public final Button btnshopestblistment;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final Button btnutility;

  @NonNull
  public final MyTextView docRequired;

  @NonNull
  public final LinearLayout gstlayout;

  /**
   * Typed as the androidx.appcompat Toolbar, not the framework android.widget one, so code that
   * expects the framework type can't take this field.
   */
  @NonNull
  public final Toolbar ikycagdeatils;

  /**
   * The seven ImageView fields through imgUtility are exposed exactly as found; nothing here
   * loads, sets or clears their images.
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
  public final ImageView imgShopestblishment;

  @NonNull
  public final ImageView imgUtility;

  /**
   * layoutAction through layoutTax are LinearLayout containers looked up the same way as the leaf
   * views; the binding keeps no record of which fields sit inside which container, so that nesting
   * exists only in the layout resource.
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
  public final LinearLayout layoutSales;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final LinearLayout panlayout;

  @NonNull
  public final LinearLayout photolayout;

  /**
   * postalCity, txtcity, txtstate, txtpostalState and txtstateAadthr are five separate text
   * fields, each bound to its own ID; because they share a type, code copying between them must
   * pick each reference by name.
   */
  @NonNull
  public final MyEditText postalCity;

  @NonNull
  public final LinearLayout shopestalayout;

  /**
   * The only Spinner in the binding; bind checks only that it is present and sets no adapter on
   * it.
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
  public final MyEditText txtcontactperson;

  @NonNull
  public final MyEditText txtcontactpersonemail;

  @NonNull
  public final MyEditText txtcontactpersonmobileno;

  @NonNull
  public final MyEditText txtcountry;

  @NonNull
  public final MyEditText txtdbdate;

  @NonNull
  public final MyEditText txtdistrict;

  @NonNull
  public final MyEditText txtfullname;

  @NonNull
  public final MyTextView txtgstcertificate;

  @NonNull
  public final MyTextView txtgsteffectivedate;

  @NonNull
  public final MyEditText txtgstnumber;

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
   * The only AutoCompleteTextView field; the other text-holding fields are MyEditText or
   * MyTextView, so code written against MyEditText can't take this one.
   */
  @NonNull
  public final AutoCompleteTextView txtpostalcode;

  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyEditText txtsaleshandling;

  @NonNull
  public final MyTextView txtshopestblishment;

  @NonNull
  public final MyEditText txtstate;

  @NonNull
  public final MyEditText txtstateAadthr;

  @NonNull
  public final MyTextView txtutilitybill;

  /**
   * Last field declared and the last ID bind checks, so it is reported missing only when all 68
   * earlier lookups have succeeded.
   */
  @NonNull
  public final LinearLayout utilitybillayout;

  /**
   * Takes all 70 references, root first, in the same order as the field declarations. Many
   * neighbouring parameters share a type (runs of MyEditText, Button or LinearLayout), so the
   * compiler can't catch two swapped arguments; the mistake would only show up as the wrong view
   * stored in a field.
   */
  private IKycdsrAgencydetailsBinding(@NonNull LinearLayout rootView, @NonNull MyEditText ICustid,
      @NonNull LinearLayout aadharlayout, @NonNull LinearLayout bankstatelayout,
      @NonNull MyEditText branchlocation, @NonNull Button btnaadharcard,
      @NonNull Button btnbankstatement, @NonNull Button btngetaddhar, @NonNull Button btngstcertificat,
      @NonNull Button btnpancard, @NonNull Button btnphoto, @NonNull Button btnshopestblistment,
      @NonNull Button btnsubmit, @NonNull Button btnutility, @NonNull MyTextView docRequired,
      @NonNull LinearLayout gstlayout, @NonNull Toolbar ikycagdeatils,
      @NonNull ImageView imgAadharcard, @NonNull ImageView imgBankstatement, @NonNull ImageView imgGst,
      @NonNull ImageView imgPancard, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgShopestblishment, @NonNull ImageView imgUtility,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutAgentData,
      @NonNull LinearLayout layoutDoc, @NonNull LinearLayout layoutPersonal,
      @NonNull LinearLayout layoutSales, @NonNull LinearLayout layoutTax,
      @NonNull LinearLayout panlayout, @NonNull LinearLayout photolayout,
      @NonNull MyEditText postalCity, @NonNull LinearLayout shopestalayout,
      @NonNull Spinner spbranchlocation, @NonNull MyEditText txtaadtharNo,
      @NonNull MyEditText txtacchandling, @NonNull MyEditText txtaddressone,
      @NonNull MyEditText txtaddresstwo, @NonNull MyTextView txtadharcard,
      @NonNull MyEditText txtagencyid, @NonNull MyEditText txtagentname,
      @NonNull MyTextView txtbankstatement, @NonNull MyEditText txtbranchcode,
      @NonNull MyEditText txtcity, @NonNull MyEditText txtcontactperson,
      @NonNull MyEditText txtcontactpersonemail, @NonNull MyEditText txtcontactpersonmobileno,
      @NonNull MyEditText txtcountry, @NonNull MyEditText txtdbdate,
      @NonNull MyEditText txtdistrict, @NonNull MyEditText txtfullname,
      @NonNull MyTextView txtgstcertificate, @NonNull MyTextView txtgsteffectivedate,
      @NonNull MyEditText txtgstnumber, @NonNull MyTextView txtpancard,
      @NonNull MyEditText txtpanname, @NonNull MyEditText txtpannumber,
      @NonNull MyEditText txtphoneno, @NonNull MyTextView txtphote,
      @NonNull MyEditText txtpicodeAadhr, @NonNull MyEditText txtpostalState,
      @NonNull AutoCompleteTextView txtpostalcode, @NonNull MyEditText txtremark,
      @NonNull MyEditText txtsaleshandling, @NonNull MyTextView txtshopestblishment,
      @NonNull MyEditText txtstate, @NonNull MyEditText txtstateAadthr,
      @NonNull MyTextView txtutilitybill, @NonNull LinearLayout utilitybillayout) {
    // Plain stores with no checks; @NonNull is an annotation with no runtime enforcement, so the
    // null tests in bind are what actually keep these fields non-null.
    this.rootView = rootView;
    this.ICustid = ICustid;
    this.aadharlayout = aadharlayout;
    this.bankstatelayout = bankstatelayout;
    this.branchlocation = branchlocation;
    this.btnaadharcard = btnaadharcard;
    this.btnbankstatement = btnbankstatement;
    this.btngetaddhar = btngetaddhar;
    this.btngstcertificat = btngstcertificat;
    this.btnpancard = btnpancard;
    this.btnphoto = btnphoto;
    this.btnshopestblistment = btnshopestblistment;
    this.btnsubmit = btnsubmit;
    this.btnutility = btnutility;
    this.docRequired = docRequired;
    this.gstlayout = gstlayout;
    this.ikycagdeatils = ikycagdeatils;
    this.imgAadharcard = imgAadharcard;
    this.imgBankstatement = imgBankstatement;
    this.imgGst = imgGst;
    this.imgPancard = imgPancard;
    this.imgPhoto = imgPhoto;
    this.imgShopestblishment = imgShopestblishment;
    this.imgUtility = imgUtility;
    this.layoutAction = layoutAction;
    this.layoutAgentData = layoutAgentData;
    this.layoutDoc = layoutDoc;
    this.layoutPersonal = layoutPersonal;
    this.layoutSales = layoutSales;
    this.layoutTax = layoutTax;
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
    this.txtdbdate = txtdbdate;
    this.txtdistrict = txtdistrict;
    this.txtfullname = txtfullname;
    this.txtgstcertificate = txtgstcertificate;
    this.txtgsteffectivedate = txtgsteffectivedate;
    this.txtgstnumber = txtgstnumber;
    this.txtpancard = txtpancard;
    this.txtpanname = txtpanname;
    this.txtpannumber = txtpannumber;
    this.txtphoneno = txtphoneno;
    this.txtphote = txtphote;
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
   * Returns the same LinearLayout that was passed to the constructor, the view a caller puts on
   * screen; it is never null for a binding that bind built.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater creates no layout
   * parameters for the root from its XML attributes, so those are settled when the caller later
   * adds getRoot() to a container.
   */
  @NonNull
  public static IKycdsrAgencydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because it is dereferenced to add the root; when it is false, parent may be null and
   * is only consulted during inflation.
   */
  @NonNull
  public static IKycdsrAgencydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach, so the inflater
    // returns the layout's own root rather than parent; passing true would return parent, and bind
    // would then run on the wrong view.
    View root = inflater.inflate(R.layout.i_kycdsr_agencydetails, parent, false);
    // Attaches by hand after inflation, so the tree still ends up as a child of parent while root
    // keeps pointing at the new tree for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind; in the attach case the
    // root has already been added to parent by then, so a caller that catches the exception finds
    // the partly usable tree still inside parent.
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere, such as one already inflated from this layout, and succeeds
   * only if all 69 IDs are found under rootView and rootView is a LinearLayout. The lookups run in
   * declaration order, so when several views are gone only the earliest in that order is reported.
   */
  @NonNull
  public static IKycdsrAgencydetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // The labeled block lets any failed check jump past the return below; the error path then
    // reads id, which still holds the ID whose lookup failed. The views found so far are locals
    // scoped to the block, so only id outlives the break.
    missingId: {
      // Setting id before each lookup is what lets the error path name the exact view; a lookup
      // added without first updating id would be reported under the previous view's ID.
      id = R.id.I_custid;
      // findChildViewById searches the views below rootView, not rootView itself, so an ID placed
      // on the root element would not be found by these lookups.
      MyEditText ICustid = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.gstlayout;
      LinearLayout gstlayout = ViewBindings.findChildViewById(rootView, id);
      if (gstlayout == null) {
        break missingId;
      }

      id = R.id.ikycagdeatils;
      // The generic result is cast to Toolbar on assignment, so a view of another class under this
      // ID fails here with ClassCastException rather than through the null check.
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

      // Only presence is tested, so a Spinner found under this ID counts as bound whatever its
      // adapter or selection state.
      id = R.id.spbranchlocation;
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

      id = R.id.txtdbdate;
      MyEditText txtdbdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdbdate == null) {
        break missingId;
      }

      id = R.id.txtdistrict;
      MyEditText txtdistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtdistrict == null) {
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
      // The assignment only requires an AutoCompleteTextView, so any subclass of it placed in the
      // layout under this ID also passes.
      AutoCompleteTextView txtpostalcode = ViewBindings.findChildViewById(rootView, id);
      if (txtpostalcode == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      id = R.id.txtsaleshandling;
      MyEditText txtsaleshandling = ViewBindings.findChildViewById(rootView, id);
      if (txtsaleshandling == null) {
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

      // Last of the 69 checks; reaching the return below means every local is non-null.
      id = R.id.utilitybillayout;
      LinearLayout utilitybillayout = ViewBindings.findChildViewById(rootView, id);
      if (utilitybillayout == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a LinearLayout passes
      // every child check and then fails with ClassCastException instead of the missing-view
      // error. The arguments must stay in the constructor's exact parameter order.
      return new IKycdsrAgencydetailsBinding((LinearLayout) rootView, ICustid, aadharlayout,
          bankstatelayout, branchlocation, btnaadharcard, btnbankstatement, btngetaddhar,
          btngstcertificat, btnpancard, btnphoto, btnshopestblistment, btnsubmit, btnutility,
          docRequired, gstlayout, ikycagdeatils, imgAadharcard, imgBankstatement, imgGst, imgPancard,
          imgPhoto, imgShopestblishment, imgUtility, layoutAction, layoutAgentData, layoutDoc,
          layoutPersonal, layoutSales, layoutTax, panlayout, photolayout, postalCity,
          shopestalayout, spbranchlocation, txtaadtharNo, txtacchandling, txtaddressone,
          txtaddresstwo, txtadharcard, txtagencyid, txtagentname, txtbankstatement, txtbranchcode,
          txtcity, txtcontactperson, txtcontactpersonemail, txtcontactpersonmobileno, txtcountry,
          txtdbdate, txtdistrict, txtfullname, txtgstcertificate, txtgsteffectivedate, txtgstnumber,
          txtpancard, txtpanname, txtpannumber, txtphoneno, txtphote, txtpicodeAadhr, txtpostalState,
          txtpostalcode, txtremark, txtsaleshandling, txtshopestblishment, txtstate, txtstateAadthr,
          txtutilitybill, utilitybillayout);
    }
    // Reached only through a break. getResourceName turns the stored ID into a full name of the
    // form package:type/entry; if btnphoto were the first absent view, the message would end in
    // :id/btnphoto.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it; a layout that
    // lacks a required view fails on its first bind rather than later, when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
