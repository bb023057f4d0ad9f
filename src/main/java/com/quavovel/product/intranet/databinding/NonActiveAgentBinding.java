/*
 * Gives typed access to each required view of the non_active_agent layout, so callers reach a
 * control through one object instead of separate findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind. Both
 * inflate paths end in bind, which finds each child by its R.id and hands them all to the private
 * constructor. If any lookup finds nothing, bind throws an exception that names the first missing
 * id, so a returned binding has every field set. The root must be a LinearLayout, because bind
 * casts it to that type.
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
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

/**
 * Holds each required view of the layout as a final public field. Instances come only from bind,
 * since the constructor is private. The inflate methods just build a view tree and forward it to
 * bind. Implementing ViewBinding needs only getRoot.
 */
public final class NonActiveAgentBinding implements ViewBinding {
   /**
    * The top of the inflated tree, exposed through getRoot. bind casts the root it is given to
    * LinearLayout before storing it here, so a layout whose root element has another type fails
    * with a ClassCastException.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * Bound from R.id.I_custid. Field names follow the layout ids with underscores dropped and the
    * next letter capitalised. For example, img_aadharcard becomes imgAadharcard and txtpostal_city
    * becomes txtpostalCity, so renaming an id in the layout also renames the field that callers
    * use.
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
    * bind looks up each Button field with the same null check. If a layout gives one of these ids
    * to a view that is not a Button, the lookup throws a ClassCastException instead of returning a
    * binding.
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
   public final Button btnother;

   @NonNull
   public final Button btnpancard;

   @NonNull
   public final Button btnphoto;

   @NonNull
   public final Button btnreject;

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
    * Declared as MyTextView, so the view with id doc_required must be that class or a subclass of
    * it. The same holds for every MyTextView and MyEditText field.
    */
   @NonNull
   public final MyTextView docRequired;

   /**
    * Declared as the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout element
    * with this id must therefore be the appcompat class for bind to succeed.
    */
   @NonNull
   public final Toolbar ekycagdeatils;

   @NonNull
   public final LinearLayout gstlayout;

   /**
    * Each ImageView is required like the other fields. bind returns no binding for a layout that
    * lacks any one of them, even if a caller never uses that image.
    */
   @NonNull
   public final ImageView imgAadharcard;

   @NonNull
   public final ImageView imgBankstatement;

   @NonNull
   public final ImageView imgGst;

   @NonNull
   public final ImageView imgOther;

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
    * The container fields are plain LinearLayouts. One reference reaches a whole group of
    * controls. bind only checks that each of these ids exists and holds a LinearLayout.
    */
   @NonNull
   public final LinearLayout layoutAction;

   @NonNull
   public final LinearLayout layoutAgencyData;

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
    * The view with id listpostal must be a ListView or a subclass of it. The binding holds only
    * the view reference; any adapter has to be attached by the caller.
    */
   @NonNull
   public final ListView listpostal;

   @NonNull
   public final LinearLayout panlayout;

   @NonNull
   public final LinearLayout photolayout;

   /**
    * The three radio buttons and the RadioGroup are bound as separate fields and looked up
    * independently. Nothing here checks that the buttons are children of this group.
    */
   @NonNull
   public final AppCompatRadioButton radioButton1;

   @NonNull
   public final AppCompatRadioButton radioButton2;

   @NonNull
   public final AppCompatRadioButton radioButton3;

   @NonNull
   public final RadioGroup radiogroup;

   @NonNull
   public final LinearLayout shopestalayout;

   /**
    * The binding sets no adapter or selection on the Spinner fields. They are only the view
    * references that bind found.
    */
   @NonNull
   public final Spinner spbranchlocation;

   @NonNull
   public final Spinner spcustomertype;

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
   public final MyEditText txtcreditlimit;

   @NonNull
   public final MyEditText txtcustomertype;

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
   public final MyEditText txtiatanumber;

   @NonNull
   public final MyEditText txtlandLineno;

   @NonNull
   public final MyEditText txtlstname;

   @NonNull
   public final MyTextView txtother;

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
   public final MyEditText txtpostalCity;

   @NonNull
   public final MyEditText txtpostalDistrict;

   @NonNull
   public final MyEditText txtpostalState;

   /**
    * The only field declared with a platform text-entry class rather than MyEditText. The lookup
    * therefore accepts any AutoCompleteTextView subclass that the layout uses under this id.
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
    * The last field, and also the last lookup in bind. Its id is reported as missing only when
    * every earlier view was found.
    */
   @NonNull
   public final LinearLayout utilitybillayout;

   /**
    * Only bind calls this constructor, and only after confirming that every view is non-null. Many
    * parameters share a type, so swapping two of them in the call at the end of bind would still
    * compile but bind the wrong views. The argument list there must keep the same order as this
    * parameter list.
    */
   private NonActiveAgentBinding(@NonNull LinearLayout rootView, @NonNull MyEditText ICustid,
       @NonNull LinearLayout aadharlayout, @NonNull LinearLayout bankstatelayout,
       @NonNull MyEditText branchlocation, @NonNull Button btnaadharcard,
       @NonNull Button btnbankstatement, @NonNull Button btngetaddhar,
       @NonNull Button btngstcertificat, @NonNull Button btnother, @NonNull Button btnpancard,
       @NonNull Button btnphoto, @NonNull Button btnreject, @NonNull Button btnresidential,
       @NonNull Button btnshopadddeclare, @NonNull Button btnshopestblistment,
       @NonNull Button btnsubmit, @NonNull Button btnutility, @NonNull MyTextView docRequired,
       @NonNull Toolbar ekycagdeatils, @NonNull LinearLayout gstlayout,
       @NonNull ImageView imgAadharcard, @NonNull ImageView imgBankstatement,
       @NonNull ImageView imgGst, @NonNull ImageView imgOther, @NonNull ImageView imgPancard,
       @NonNull ImageView imgPhoto, @NonNull ImageView imgResidential,
       @NonNull ImageView imgShopadddeclare, @NonNull ImageView imgShopestblishment,
       @NonNull ImageView imgUtility, @NonNull LinearLayout layoutAction,
       @NonNull LinearLayout layoutAgencyData, @NonNull LinearLayout layoutAgentData,
       @NonNull LinearLayout layoutDoc, @NonNull LinearLayout layoutPersonal,
       @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutSales,
       @NonNull LinearLayout layoutTax, @NonNull LinearLayout linearPostalcode,
       @NonNull ListView listpostal, @NonNull LinearLayout panlayout,
       @NonNull LinearLayout photolayout, @NonNull AppCompatRadioButton radioButton1,
       @NonNull AppCompatRadioButton radioButton2, @NonNull AppCompatRadioButton radioButton3,
       @NonNull RadioGroup radiogroup, @NonNull LinearLayout shopestalayout,
       @NonNull Spinner spbranchlocation, @NonNull Spinner spcustomertype,
       @NonNull MyEditText txtaadtharNo, @NonNull MyEditText txtacchandling,
       @NonNull MyEditText txtaddressone, @NonNull MyEditText txtaddresstwo,
       @NonNull MyTextView txtadharcard, @NonNull MyEditText txtagencyid,
       @NonNull MyEditText txtagentname, @NonNull MyTextView txtbankstatement,
       @NonNull MyEditText txtbranchcode, @NonNull MyEditText txtcity,
       @NonNull MyEditText txtcontactperson, @NonNull MyEditText txtcontactpersonemail,
       @NonNull MyEditText txtcontactpersonmobileno, @NonNull MyEditText txtcountry,
       @NonNull MyEditText txtcreditlimit, @NonNull MyEditText txtcustomertype,
       @NonNull MyEditText txtemail, @NonNull MyEditText txtfrstname,
       @NonNull MyEditText txtfullname, @NonNull MyTextView txtgstcertificate,
       @NonNull MyTextView txtgsteffectivedate, @NonNull MyEditText txtgstnumber,
       @NonNull MyEditText txtiatanumber, @NonNull MyEditText txtlandLineno,
       @NonNull MyEditText txtlstname, @NonNull MyTextView txtother,
       @NonNull MyTextView txtpancard, @NonNull MyEditText txtpanname,
       @NonNull MyEditText txtpannumber, @NonNull MyEditText txtphoneno,
       @NonNull MyTextView txtphote, @NonNull MyEditText txtpicodeAadhr,
       @NonNull MyEditText txtpostalCity, @NonNull MyEditText txtpostalDistrict,
       @NonNull MyEditText txtpostalState, @NonNull AutoCompleteTextView txtpostalcode,
       @NonNull MyEditText txtremark, @NonNull MyTextView txtresidential,
       @NonNull MyEditText txtresidentialAddressLine, @NonNull MyEditText txtresidentialAddressPotal,
       @NonNull MyEditText txtsaleshandling, @NonNull MyTextView txtshopadddeclare,
       @NonNull MyTextView txtshopestblishment, @NonNull MyEditText txtstate,
       @NonNull MyEditText txtstateAadthr, @NonNull MyTextView txtutilitybill,
       @NonNull LinearLayout utilitybillayout) {
    // Each field is final and assigned exactly once here. A binding therefore keeps pointing at
    // the same view objects for its whole life, even if views are later removed from or added to
    // the tree.
    this.rootView = rootView;
    this.ICustid = ICustid;
    this.aadharlayout = aadharlayout;
    this.bankstatelayout = bankstatelayout;
    this.branchlocation = branchlocation;
    this.btnaadharcard = btnaadharcard;
    this.btnbankstatement = btnbankstatement;
    this.btngetaddhar = btngetaddhar;
    this.btngstcertificat = btngstcertificat;
    this.btnother = btnother;
    this.btnpancard = btnpancard;
    this.btnphoto = btnphoto;
    this.btnreject = btnreject;
    this.btnresidential = btnresidential;
    this.btnshopadddeclare = btnshopadddeclare;
    this.btnshopestblistment = btnshopestblistment;
    this.btnsubmit = btnsubmit;
    this.btnutility = btnutility;
    this.docRequired = docRequired;
    this.ekycagdeatils = ekycagdeatils;
    this.gstlayout = gstlayout;
    this.imgAadharcard = imgAadharcard;
    this.imgBankstatement = imgBankstatement;
    this.imgGst = imgGst;
    this.imgOther = imgOther;
    this.imgPancard = imgPancard;
    this.imgPhoto = imgPhoto;
    this.imgResidential = imgResidential;
    this.imgShopadddeclare = imgShopadddeclare;
    this.imgShopestblishment = imgShopestblishment;
    this.imgUtility = imgUtility;
    this.layoutAction = layoutAction;
    this.layoutAgencyData = layoutAgencyData;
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
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radiogroup = radiogroup;
    this.shopestalayout = shopestalayout;
    this.spbranchlocation = spbranchlocation;
    this.spcustomertype = spcustomertype;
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
    this.txtcustomertype = txtcustomertype;
    this.txtemail = txtemail;
    this.txtfrstname = txtfrstname;
    this.txtfullname = txtfullname;
    this.txtgstcertificate = txtgstcertificate;
    this.txtgsteffectivedate = txtgsteffectivedate;
    this.txtgstnumber = txtgstnumber;
    this.txtiatanumber = txtiatanumber;
    this.txtlandLineno = txtlandLineno;
    this.txtlstname = txtlstname;
    this.txtother = txtother;
    this.txtpancard = txtpancard;
    this.txtpanname = txtpanname;
    this.txtpannumber = txtpannumber;
    this.txtphoneno = txtphoneno;
    this.txtphote = txtphote;
    this.txtpicodeAadhr = txtpicodeAadhr;
    this.txtpostalCity = txtpostalCity;
    this.txtpostalDistrict = txtpostalDistrict;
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
    this.utilitybillayout = utilitybillayout;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received as its root. No lookup or inflation happens here.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The layout is built on its own and not attached
   * anywhere.
   */
  @NonNull
  public static NonActiveAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from. The
    // root element's layout_width, layout_height and similar attributes are therefore not turned
    // into LayoutParams by this call.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls addView on parent directly.
   */
  @NonNull
  public static NonActiveAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    // Passing parent still lets the inflater create LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.non_active_agent, parent, false);
    // Attaching by hand after inflation gives the same end state as inflating with attachment,
    // while keeping the layout root in hand. If parent is null here, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods finish in bind. When attachToParent is true and a required id is
    // missing, the exception comes after root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. rootView must be the LinearLayout root of this layout
   * itself, not a container holding it, because it is cast directly and only its descendants are
   * searched.
   */
  @NonNull
  public static NonActiveAgentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup. Each lookup assigns it before searching, which also satisfies Java's
    // definite-assignment rule for its use after the block.
    int id;
    // A labeled block with one exit for failure. Every missing view does break missingId, and the
    // block's last statement is a return. Code after the block therefore runs only when some
    // lookup came back null. The label does not clash with the later local variable of the same
    // name, because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in a fixed order, and the first missing id ends the search. If both I_custid
      // and aadharlayout are missing, only I_custid is reported.
      id = R.id.I_custid;
      // ViewBindings.findChildViewById searches the descendants of rootView but never matches
      // rootView itself. It casts the result to the declared type through its generic return, so a
      // view of the wrong class under this id throws ClassCastException on this assignment instead
      // of yielding null.
      MyEditText ICustid = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id. Breaking here leaves id set to
      // R.id.I_custid for the error message.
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

      // Every remaining lookup repeats the same three steps: set id, search, break on null. A new
      // view added to the layout needs its own step in this sequence plus a matching field,
      // constructor parameter and argument.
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

      id = R.id.btnother;
      Button btnother = ViewBindings.findChildViewById(rootView, id);
      if (btnother == null) {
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

      id = R.id.btnreject;
      Button btnreject = ViewBindings.findChildViewById(rootView, id);
      if (btnreject == null) {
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

      // A Toolbar class mismatch in the layout shows up here as a ClassCastException, not as a
      // missing-id error, because the view is found but cannot be assigned.
      id = R.id.ekycagdeatils;
      Toolbar ekycagdeatils = ViewBindings.findChildViewById(rootView, id);
      if (ekycagdeatils == null) {
        break missingId;
      }

      id = R.id.gstlayout;
      LinearLayout gstlayout = ViewBindings.findChildViewById(rootView, id);
      if (gstlayout == null) {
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

      id = R.id.img_other;
      ImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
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

      // Containers are required like any control. A tree without layout_action fails to bind even
      // if none of its children are used.
      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_AgencyData;
      LinearLayout layoutAgencyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgencyData == null) {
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

      // The radio buttons are checked before their RadioGroup. The order does not change the
      // result when all are present; it only decides which id is named when several are missing.
      id = R.id.radioButton1;
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      AppCompatRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.shopestalayout;
      LinearLayout shopestalayout = ViewBindings.findChildViewById(rootView, id);
      if (shopestalayout == null) {
        break missingId;
      }

      id = R.id.spbranchlocation;
      Spinner spbranchlocation = ViewBindings.findChildViewById(rootView, id);
      if (spbranchlocation == null) {
        break missingId;
      }

      id = R.id.spcustomertype;
      Spinner spcustomertype = ViewBindings.findChildViewById(rootView, id);
      if (spcustomertype == null) {
        break missingId;
      }

      // The lookup uses the R.id.txtaadthar_no constant, so only the id in the layout has to
      // match. The field name txtaadtharNo plays no part in finding the view.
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

      id = R.id.txtcreditlimit;
      MyEditText txtcreditlimit = ViewBindings.findChildViewById(rootView, id);
      if (txtcreditlimit == null) {
        break missingId;
      }

      id = R.id.txtcustomertype;
      MyEditText txtcustomertype = ViewBindings.findChildViewById(rootView, id);
      if (txtcustomertype == null) {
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

      id = R.id.txtiatanumber;
      MyEditText txtiatanumber = ViewBindings.findChildViewById(rootView, id);
      if (txtiatanumber == null) {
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

      id = R.id.txtother;
      MyTextView txtother = ViewBindings.findChildViewById(rootView, id);
      if (txtother == null) {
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

      id = R.id.txtpostal_city;
      MyEditText txtpostalCity = ViewBindings.findChildViewById(rootView, id);
      if (txtpostalCity == null) {
        break missingId;
      }

      id = R.id.txtpostal_district;
      MyEditText txtpostalDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtpostalDistrict == null) {
        break missingId;
      }

      id = R.id.txtpostal_state;
      MyEditText txtpostalState = ViewBindings.findChildViewById(rootView, id);
      if (txtpostalState == null) {
        break missingId;
      }

      id = R.id.txtpostalcode;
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

      // The final check. If it passes, every view was found and the block returns without reaching
      // the error path.
      id = R.id.utilitybillayout;
      LinearLayout utilitybillayout = ViewBindings.findChildViewById(rootView, id);
      if (utilitybillayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed. A wrongly typed root is
      // therefore reported as a ClassCastException only when every child id is present. The
      // arguments follow the constructor's parameter order exactly.
      return new NonActiveAgentBinding((LinearLayout) rootView, ICustid, aadharlayout,
          bankstatelayout, branchlocation, btnaadharcard, btnbankstatement, btngetaddhar,
          btngstcertificat, btnother, btnpancard, btnphoto, btnreject, btnresidential,
          btnshopadddeclare, btnshopestblistment, btnsubmit, btnutility, docRequired, ekycagdeatils,
          gstlayout, imgAadharcard, imgBankstatement, imgGst, imgOther, imgPancard, imgPhoto,
          imgResidential, imgShopadddeclare, imgShopestblishment, imgUtility, layoutAction,
          layoutAgencyData, layoutAgentData, layoutDoc, layoutPersonal, layoutRemark, layoutSales,
          layoutTax, linearPostalcode, listpostal, panlayout, photolayout, radioButton1,
          radioButton2, radioButton3, radiogroup, shopestalayout, spbranchlocation, spcustomertype,
          txtaadtharNo, txtacchandling, txtaddressone, txtaddresstwo, txtadharcard, txtagencyid,
          txtagentname, txtbankstatement, txtbranchcode, txtcity, txtcontactperson,
          txtcontactpersonemail, txtcontactpersonmobileno, txtcountry, txtcreditlimit,
          txtcustomertype, txtemail, txtfrstname, txtfullname, txtgstcertificate,
          txtgsteffectivedate, txtgstnumber, txtiatanumber, txtlandLineno, txtlstname, txtother,
          txtpancard, txtpanname, txtpannumber, txtphoneno, txtphote, txtpicodeAadhr, txtpostalCity,
          txtpostalDistrict, txtpostalState, txtpostalcode, txtremark, txtresidential,
          txtresidentialAddressLine, txtresidentialAddressPotal, txtsaleshandling, txtshopadddeclare,
          txtshopestblishment, txtstate, txtstateAadthr, txtutilitybill, utilitybillayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:id/entry, so the message names the view rather than a raw integer. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without btnsubmit, for example, produces a message ending in id/btnsubmit. Callers
    // of inflate and bind get this NullPointerException rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
