/*
 * Gives typed, final references to the views of layout R.layout.e__kyc_salestracker_verify,
 * reached through a LinearLayout root. Control runs from either inflate overload into bind. The
 * overloads inflate the layout, optionally add it to a parent and hand the root to bind; a view
 * tree built elsewhere can go straight into bind. bind looks each view up by id, casts it to its
 * field's type and passes them all to the private constructor, which stores them once. The
 * constructor runs only after every lookup succeeds, so a returned binding never holds a null view
 * field; a missing view instead ends in a NullPointerException.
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

import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; callers keep the instance and
 * read the public fields directly.
 */
public final class EKycSalestrackerVerifyBinding {
  /**
   * The same LinearLayout that was passed to bind; getRoot and getRootLayout both return it.
   */
  private final LinearLayout rootView;

  /**
   * Like every view field here, the buttons are assigned only in the constructor, and each is the
   * view bind found for the matching id (this one for R.id.btnaadharcard).
   */
  public final Button btnaadharcard;

  public final Button btnbankstatement;

  public final Button btngetaddhar;

  public final Button btngstcertificat;

  public final Button btnpancard;

  public final Button btnphoto;

  public final Button btnshopestblistment;

  public final Button btnsubmitToverify;

  public final Button btnutility;

  /**
   * Declared as the androidx appcompat Toolbar, so the view with id ekycverify in the layout must
   * be that class or a subclass, or the cast in bind throws ClassCastException.
   */
  public final Toolbar ekycverify;

  /**
   * Image fields come from ids with underscores, so the field name differs from the layout id:
   * imgAadharcard is filled from R.id.img_aadharcard.
   */
  public final ImageView imgAadharcard;

  public final ImageView imgBankstatement;

  public final ImageView imgGst;

  public final ImageView imgPancard;

  public final ImageView imgPhoto;

  public final ImageView imgShopestblishment;

  public final ImageView imgUtility;

  /**
   * These LinearLayout sections are distinct from rootView; bind finds them by searching the views
   * below the root.
   */
  public final LinearLayout layoutAction;

  public final LinearLayout layoutDoc;

  public final LinearLayout layoutPersonal;

  public final LinearLayout layoutSales;

  public final LinearLayout layoutTax;

  /**
   * Spinners are plain android.widget.Spinner and are bound with no adapter or selection; setting
   * those is left to the caller.
   */
  public final Spinner pantype;

  public final Spinner spbranchlocation;

  public final Spinner spcustomertype;

  /**
   * Text fields mix MyEditText and MyTextView from the controles package. bind casts each one to
   * exactly the type declared here, so changing a view's class in the layout needs matching
   * changes to the field, the constructor and bind.
   */
  public final MyEditText txtaadtharNoVerify;

  public final MyEditText txtacchandling;

  public final MyEditText txtaddressone;

  public final MyEditText txtaddresstwo;

  public final MyTextView txtadharcard;

  public final MyEditText txtagentname;

  public final MyTextView txtbankstatement;

  public final MyEditText txtbranchcode;

  public final MyEditText txtcity;

  public final MyEditText txtcontactperson;

  public final MyEditText txtcontactpersonemail;

  public final MyEditText txtcontactpersonmobileno;

  public final MyEditText txtcountry;

  public final MyEditText txtdbdate;

  public final MyEditText txtdistrict;

  public final MyEditText txtfullname;

  public final MyTextView txtgstcertificate;

  public final MyTextView txtgsteffectivedate;

  public final MyEditText txtgstnumber;

  public final MyTextView txtpancard;

  public final MyEditText txtpanname;

  public final MyEditText txtpannumber;

  public final MyEditText txtphoneno;

  public final MyTextView txtphote;

  public final MyEditText txtpicodeAadhr;

  /**
   * Unlike its neighbours, this field is a platform AutoCompleteTextView rather than a MyEditText.
   */
  public final AutoCompleteTextView txtpostalcode;

  public final MyEditText txtsaleshandling;

  public final MyTextView txtshopestblishment;

  public final MyEditText txtstate;

  public final MyEditText txtstateAadthr;

  public final MyTextView txtutilitybill;

  public final MyTextView txtviewpan;

  /**
   * Takes the views in the same order as the fields. The order must match the call at the end of
   * bind: many arguments share a type, so swapping two would still compile but wire views to the
   * wrong fields.
   */
  private EKycSalestrackerVerifyBinding(LinearLayout rootView,
      Button btnaadharcard, Button btnbankstatement,
      Button btngetaddhar, Button btngstcertificat, Button btnpancard,
      Button btnphoto, Button btnshopestblistment,
      Button btnsubmitToverify, Button btnutility, Toolbar ekycverify,
      ImageView imgAadharcard, ImageView imgBankstatement,
      ImageView imgGst, ImageView imgPancard, ImageView imgPhoto,
      ImageView imgShopestblishment, ImageView imgUtility,
      LinearLayout layoutAction, LinearLayout layoutDoc,
      LinearLayout layoutPersonal, LinearLayout layoutSales,
      LinearLayout layoutTax, Spinner pantype, Spinner spbranchlocation,
      Spinner spcustomertype, MyEditText txtaadtharNoVerify,
      MyEditText txtacchandling, MyEditText txtaddressone,
      MyEditText txtaddresstwo, MyTextView txtadharcard,
      MyEditText txtagentname, MyTextView txtbankstatement,
      MyEditText txtbranchcode, MyEditText txtcity,
      MyEditText txtcontactperson, MyEditText txtcontactpersonemail,
      MyEditText txtcontactpersonmobileno, MyEditText txtcountry,
      MyEditText txtdbdate, MyEditText txtdistrict,
      MyEditText txtfullname, MyTextView txtgstcertificate,
      MyTextView txtgsteffectivedate, MyEditText txtgstnumber,
      MyTextView txtpancard, MyEditText txtpanname,
      MyEditText txtpannumber, MyEditText txtphoneno, MyTextView txtphote,
      MyEditText txtpicodeAadhr, AutoCompleteTextView txtpostalcode,
      MyEditText txtsaleshandling, MyTextView txtshopestblishment,
      MyEditText txtstate, MyEditText txtstateAadthr,
      MyTextView txtutilitybill, MyTextView txtviewpan) {
    // Plain assignments with no checks; the values are non-null only because bind checks each one
    // before calling here.
    this.rootView = rootView;
    this.btnaadharcard = btnaadharcard;
    this.btnbankstatement = btnbankstatement;
    this.btngetaddhar = btngetaddhar;
    this.btngstcertificat = btngstcertificat;
    this.btnpancard = btnpancard;
    this.btnphoto = btnphoto;
    this.btnshopestblistment = btnshopestblistment;
    this.btnsubmitToverify = btnsubmitToverify;
    this.btnutility = btnutility;
    this.ekycverify = ekycverify;
    this.imgAadharcard = imgAadharcard;
    this.imgBankstatement = imgBankstatement;
    this.imgGst = imgGst;
    this.imgPancard = imgPancard;
    this.imgPhoto = imgPhoto;
    this.imgShopestblishment = imgShopestblishment;
    this.imgUtility = imgUtility;
    this.layoutAction = layoutAction;
    this.layoutDoc = layoutDoc;
    this.layoutPersonal = layoutPersonal;
    this.layoutSales = layoutSales;
    this.layoutTax = layoutTax;
    this.pantype = pantype;
    this.spbranchlocation = spbranchlocation;
    this.spcustomertype = spcustomertype;
    this.txtaadtharNoVerify = txtaadtharNoVerify;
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
    this.txtpostalcode = txtpostalcode;
    this.txtsaleshandling = txtsaleshandling;
    this.txtshopestblishment = txtshopestblishment;
    this.txtstate = txtstate;
    this.txtstateAadthr = txtstateAadthr;
    this.txtutilitybill = txtutilitybill;
    this.txtviewpan = txtviewpan;
  }

  /**
   * Returns the root typed as View, for callers that only need a View, such as setContentView; it
   * is the same object that getRootLayout returns.
   */
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the root with its LinearLayout type kept, for callers that need LinearLayout methods.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from; give the root explicit params when attaching it later if they matter.
   */
  public static EKycSalestrackerVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  public static EKycSalestrackerVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. A
    // non-null parent is still used to build the root's LayoutParams, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.e__kyc_salestracker_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but rootView must be this layout's LinearLayout root,
   * because the root is cast to LinearLayout before construction.
   */
  public static EKycSalestrackerVerifyBinding bind(View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its id.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id that failed. The label and the later String are both called
    // missingId without clashing, because Java keeps labels in their own namespace.
    missingId: {
      // Each id is assigned before its lookup, so after a break it names the view that was being
      // searched for; moving an assignment after its lookup would report the previous view
      // instead.
      id = R.id.btnaadharcard;
      // If a view with this id exists but is not a Button, the cast throws ClassCastException
      // before the null check, so that case never reaches the missing-view error.
      Button btnaadharcard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnaadharcard == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If btnaadharcard is found but this view is not, id equals
      // R.id.btnbankstatement and only that id is reported, even when later views are missing too.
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

      id = R.id.btnshopestblistment;
      Button btnshopestblistment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnshopestblistment == null) {
        break missingId;
      }

      id = R.id.btnsubmitToverify;
      Button btnsubmitToverify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsubmitToverify == null) {
        break missingId;
      }

      id = R.id.btnutility;
      Button btnutility = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnutility == null) {
        break missingId;
      }

      // Cast to the androidx Toolbar type that the ekycverify field declares.
      id = R.id.ekycverify;
      Toolbar ekycverify = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (ekycverify == null) {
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

      id = R.id.pantype;
      Spinner pantype = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (pantype == null) {
        break missingId;
      }

      id = R.id.spbranchlocation;
      Spinner spbranchlocation = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spbranchlocation == null) {
        break missingId;
      }

      id = R.id.spcustomertype;
      Spinner spcustomertype = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spcustomertype == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case: R.id.txtaadthar_no_verify fills
      // txtaadtharNoVerify.
      id = R.id.txtaadthar_no_verify;
      MyEditText txtaadtharNoVerify = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtaadtharNoVerify == null) {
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

      id = R.id.txtdbdate;
      MyEditText txtdbdate = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtdbdate == null) {
        break missingId;
      }

      id = R.id.txtdistrict;
      MyEditText txtdistrict = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtdistrict == null) {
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

      // This lookup casts to AutoCompleteTextView rather than MyEditText, matching the
      // txtpostalcode field.
      id = R.id.txtpostalcode;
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

      // Last required view; getting past this check means every lookup above returned a view.
      id = R.id.txtviewpan;
      MyTextView txtviewpan = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtviewpan == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only here, so a root of another class throws
      // ClassCastException even when every child was found.
      return new EKycSalestrackerVerifyBinding((LinearLayout) rootView, btnaadharcard,
          btnbankstatement, btngetaddhar, btngstcertificat, btnpancard, btnphoto,
          btnshopestblistment, btnsubmitToverify, btnutility, ekycverify, imgAadharcard,
          imgBankstatement, imgGst, imgPancard, imgPhoto, imgShopestblishment, imgUtility,
          layoutAction, layoutDoc, layoutPersonal, layoutSales, layoutTax, pantype,
          spbranchlocation, spcustomertype, txtaadtharNoVerify, txtacchandling, txtaddressone,
          txtaddresstwo, txtadharcard, txtagentname, txtbankstatement, txtbranchcode, txtcity,
          txtcontactperson, txtcontactpersonemail, txtcontactpersonmobileno, txtcountry, txtdbdate,
          txtdistrict, txtfullname, txtgstcertificate, txtgsteffectivedate, txtgstnumber,
          txtpancard, txtpanname, txtpannumber, txtphoneno, txtphote, txtpicodeAadhr, txtpostalcode,
          txtsaleshandling, txtshopestblishment, txtstate, txtstateAadthr, txtutilitybill,
          txtviewpan);
    }
    // Turns the failed id into its full resource name in Android's package:type/entry form; a
    // missing R.id.txtcity, for example, yields a name ending in id/txtcity.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, so after adding it to the layout a rerun may report
    // the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
