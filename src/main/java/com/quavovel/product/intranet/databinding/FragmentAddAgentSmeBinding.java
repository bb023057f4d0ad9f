/*
 * Wraps a view tree inflated from R.layout.fragment_add_agent_sme, whose root must be a
 * LinearLayout, and exposes its child views as typed, final fields. Control runs from
 * inflate(inflater) to the three-argument inflate, then to bind(root), then to the private
 * constructor. bind looks up every child by id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. An instance holds only
 * references to views that already exist; it creates no widgets and adds no listeners, so callers
 * wire behaviour onto the public fields.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null once a caller holds one. The fields are public and final, so callers read the views
 * directly instead of calling findViewById, and the references cannot be swapped later.
 */
public final class FragmentAddAgentSmeBinding {
  /**
   * Kept private and reached through getRoot. bind casts the inflated root to LinearLayout, so the
   * layout's outermost element must stay a LinearLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Button field is filled from the id of the same name; btngstcertificat and
   * btnshopestblistment keep their spelling, because the field names must match the ids used in
   * bind.
   */
  @NonNull
  public final Button btnaadharcard;

  @NonNull
  public final Button btnbankstatement;

  @NonNull
  public final Button btncancel;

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

  /**
   * A container looked up like the widgets; bind requires it only to exist and to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutbusinessboth;

  /**
   * radioButton1 through radioButton3 come from ids spelled exactly like the fields.
   */
  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  /**
   * Bound from R.id.radioButton_no; the field name drops the underscore and capitalises the next
   * letter, so renaming the id in the layout must be mirrored both here and in bind.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonNo;

  /**
   * Bound from R.id.radioButton_yes, following the same underscore-to-camel-case naming as
   * radioButtonNo.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Bound from R.id.radiogroup_isriyaconnect, again with the underscore removed in the field name.
   */
  @NonNull
  public final RadioGroup radiogroupIsriyaconnect;

  /**
   * The Spinner fields are only located here; their adapters and selections are left for the
   * caller to set.
   */
  @NonNull
  public final Spinner spbranchlocation;

  @NonNull
  public final Spinner spcustomertype;

  @NonNull
  public final Spinner spregioncode;

  @NonNull
  public final Spinner spstatecode;

  /**
   * The txt fields mix MyEditText and MyTextView; bind casts each lookup to the declared type, so
   * changing an element's class in the layout without changing it here throws a ClassCastException
   * at bind time.
   */
  @NonNull
  public final MyEditText txtacchandling;

  @NonNull
  public final MyEditText txtaddressone;

  @NonNull
  public final MyEditText txtaddresstwo;

  /**
   * Declared as MyTextView rather than MyEditText, like the other document-related txt fields such
   * as txtbankstatement and txtpancard.
   */
  @NonNull
  public final MyTextView txtadharcard;

  @NonNull
  public final MyEditText txtagentname;

  @NonNull
  public final MyTextView txtbankstatement;

  @NonNull
  public final MyEditText txtbothoffline;

  @NonNull
  public final MyEditText txtbothonline;

  @NonNull
  public final MyEditText txtcontactperson;

  @NonNull
  public final MyEditText txtcontactpersondesig;

  @NonNull
  public final MyEditText txtcontactpersonemail;

  @NonNull
  public final MyEditText txtcontactpersonmobileno;

  @NonNull
  public final MyEditText txtcreditlimit;

  @NonNull
  public final MyEditText txtemailid;

  @NonNull
  public final MyTextView txtgstcertificate;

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
  public final MyEditText txtpostalcode;

  @NonNull
  public final MyEditText txtproposedbusiness;

  @NonNull
  public final MyEditText txtproprietor;

  @NonNull
  public final MyEditText txtrconnectagentid;

  @NonNull
  public final MyEditText txtsaleshandling;

  @NonNull
  public final MyTextView txtshopestblishment;

  @NonNull
  public final MyTextView txtutilitybill;

  /**
   * Assigns each argument to the field of the same name. The parameters are long runs of identical
   * types, so the argument order in bind's call must match this list exactly; swapping two
   * neighbours of the same type still compiles but binds the wrong view.
   */
  private FragmentAddAgentSmeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnaadharcard, @NonNull Button btnbankstatement,
      @NonNull Button btncancel, @NonNull Button btngstcertificat, @NonNull Button btnpancard,
      @NonNull Button btnphoto, @NonNull Button btnshopestblistment, @NonNull Button btnsubmit,
      @NonNull Button btnutility, @NonNull LinearLayout layoutbusinessboth,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull AppCompatRadioButton radioButton3, @NonNull AppCompatRadioButton radioButtonNo,
      @NonNull AppCompatRadioButton radioButtonYes, @NonNull RadioGroup radiogroup,
      @NonNull RadioGroup radiogroupIsriyaconnect, @NonNull Spinner spbranchlocation,
      @NonNull Spinner spcustomertype, @NonNull Spinner spregioncode, @NonNull Spinner spstatecode,
      @NonNull MyEditText txtacchandling, @NonNull MyEditText txtaddressone,
      @NonNull MyEditText txtaddresstwo, @NonNull MyTextView txtadharcard,
      @NonNull MyEditText txtagentname, @NonNull MyTextView txtbankstatement,
      @NonNull MyEditText txtbothoffline, @NonNull MyEditText txtbothonline,
      @NonNull MyEditText txtcontactperson, @NonNull MyEditText txtcontactpersondesig,
      @NonNull MyEditText txtcontactpersonemail, @NonNull MyEditText txtcontactpersonmobileno,
      @NonNull MyEditText txtcreditlimit, @NonNull MyEditText txtemailid,
      @NonNull MyTextView txtgstcertificate, @NonNull MyEditText txtgstnumber,
      @NonNull MyTextView txtpancard, @NonNull MyEditText txtpanname,
      @NonNull MyEditText txtpannumber, @NonNull MyEditText txtphoneno,
      @NonNull MyTextView txtphote, @NonNull MyEditText txtpostalcode,
      @NonNull MyEditText txtproposedbusiness, @NonNull MyEditText txtproprietor,
      @NonNull MyEditText txtrconnectagentid, @NonNull MyEditText txtsaleshandling,
      @NonNull MyTextView txtshopestblishment, @NonNull MyTextView txtutilitybill) {
    this.rootView = rootView;
    this.btnaadharcard = btnaadharcard;
    this.btnbankstatement = btnbankstatement;
    this.btncancel = btncancel;
    this.btngstcertificat = btngstcertificat;
    this.btnpancard = btnpancard;
    this.btnphoto = btnphoto;
    this.btnshopestblistment = btnshopestblistment;
    this.btnsubmit = btnsubmit;
    this.btnutility = btnutility;
    this.layoutbusinessboth = layoutbusinessboth;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radiogroup = radiogroup;
    this.radiogroupIsriyaconnect = radiogroupIsriyaconnect;
    this.spbranchlocation = spbranchlocation;
    this.spcustomertype = spcustomertype;
    this.spregioncode = spregioncode;
    this.spstatecode = spstatecode;
    this.txtacchandling = txtacchandling;
    this.txtaddressone = txtaddressone;
    this.txtaddresstwo = txtaddresstwo;
    this.txtadharcard = txtadharcard;
    this.txtagentname = txtagentname;
    this.txtbankstatement = txtbankstatement;
    this.txtbothoffline = txtbothoffline;
    this.txtbothonline = txtbothonline;
    this.txtcontactperson = txtcontactperson;
    this.txtcontactpersondesig = txtcontactpersondesig;
    this.txtcontactpersonemail = txtcontactpersonemail;
    this.txtcontactpersonmobileno = txtcontactpersonmobileno;
    this.txtcreditlimit = txtcreditlimit;
    this.txtemailid = txtemailid;
    this.txtgstcertificate = txtgstcertificate;
    this.txtgstnumber = txtgstnumber;
    this.txtpancard = txtpancard;
    this.txtpanname = txtpanname;
    this.txtpannumber = txtpannumber;
    this.txtphoneno = txtphoneno;
    this.txtphote = txtphote;
    this.txtpostalcode = txtpostalcode;
    this.txtproposedbusiness = txtproposedbusiness;
    this.txtproprietor = txtproprietor;
    this.txtrconnectagentid = txtrconnectagentid;
    this.txtsaleshandling = txtsaleshandling;
    this.txtshopestblishment = txtshopestblishment;
    this.txtutilitybill = txtutilitybill;
  }

  /**
   * Returns the same object bind received, cast to LinearLayout; callers hand this back as the
   * fragment's content view.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the root's XML layout parameters have no parent to
   * be resolved against.
   */
  @NonNull
  public static FragmentAddAgentSmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it; the returned binding
   * always wraps the layout's own root, whatever attachToParent is.
   */
  @NonNull
  public static FragmentAddAgentSmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent,
    // which is the view bind must receive; parent is still passed so the inflater can build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_add_agent_sme, parent, false);
    // Attaching is done by hand after inflation, so the caller's flag decides whether parent gains
    // the view without changing which view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view, such as one from an already inflated layout, not only the result of inflate.
   * ViewBindings.findChildViewById searches below rootView, so a lookup never matches rootView
   * itself.
   */
  @NonNull
  public static FragmentAddAgentSmeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Labelled block: every failed lookup breaks out to the code after the block, skipping the
    // constructor call. The label and the later local String share the name missingId without
    // conflict, because Java keeps labels in their own namespace.
    missingId: {
      // Traced example: if the layout lacked radioButton_no, the lookups from btnaadharcard
      // through radioButton3 would succeed, id would then be set to R.id.radioButton_no, the
      // lookup would return null and the break would leave id holding that value for the error
      // message.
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

      id = R.id.btncancel;
      Button btncancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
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

      // A null result from findChildViewById is the only thing that stops binding. The same id must stay present
      // in every layout variant this binding is inflated from.
      id = R.id.layoutbusinessboth;
      LinearLayout layoutbusinessboth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutbusinessboth == null) {
        break missingId;
      }

      // The radio buttons are bound one by one; bind does not check that they sit inside
      // radiogroup or radiogroupIsriyaconnect, only that each id exists.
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

      // The id keeps its underscore, unlike the radioButtonNo field and variable it fills.
      id = R.id.radioButton_no;
      AppCompatRadioButton radioButtonNo = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radioButton_yes;
      AppCompatRadioButton radioButtonYes = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.radiogroup_isriyaconnect;
      RadioGroup radiogroupIsriyaconnect = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroupIsriyaconnect == null) {
        break missingId;
      }

      // Spinner lookups follow; a view with this id but a different class passes the null check
      // and then fails on the cast.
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

      id = R.id.spregioncode;
      Spinner spregioncode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spregioncode == null) {
        break missingId;
      }

      id = R.id.spstatecode;
      Spinner spstatecode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spstatecode == null) {
        break missingId;
      }

      // The text fields start here; the cast for each one must agree with the type declared for
      // its field, as the MyTextView lookups below show.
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

      // Cast to MyTextView, matching the field; a MyEditText placed under this id in the layout
      // would fail unless MyEditText extends MyTextView.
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

      id = R.id.txtbothoffline;
      MyEditText txtbothoffline = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtbothoffline == null) {
        break missingId;
      }

      id = R.id.txtbothonline;
      MyEditText txtbothonline = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtbothonline == null) {
        break missingId;
      }

      id = R.id.txtcontactperson;
      MyEditText txtcontactperson = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactperson == null) {
        break missingId;
      }

      id = R.id.txtcontactpersondesig;
      MyEditText txtcontactpersondesig = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactpersondesig == null) {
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

      id = R.id.txtcreditlimit;
      MyEditText txtcreditlimit = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcreditlimit == null) {
        break missingId;
      }

      id = R.id.txtemailid;
      MyEditText txtemailid = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtemailid == null) {
        break missingId;
      }

      id = R.id.txtgstcertificate;
      MyTextView txtgstcertificate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtgstcertificate == null) {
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

      id = R.id.txtpostalcode;
      MyEditText txtpostalcode = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtpostalcode == null) {
        break missingId;
      }

      id = R.id.txtproposedbusiness;
      MyEditText txtproposedbusiness = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtproposedbusiness == null) {
        break missingId;
      }

      id = R.id.txtproprietor;
      MyEditText txtproprietor = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtproprietor == null) {
        break missingId;
      }

      id = R.id.txtrconnectagentid;
      MyEditText txtrconnectagentid = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtrconnectagentid == null) {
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

      // Last lookup; once it passes, all ids have been found and the flow falls through to the
      // constructor.
      id = R.id.txtutilitybill;
      MyTextView txtutilitybill = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtutilitybill == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The cast of rootView to LinearLayout happens
      // only here, so a root of another type with all ids present fails with a ClassCastException
      // rather than the missing-view error.
      return new FragmentAddAgentSmeBinding((LinearLayout) rootView, btnaadharcard,
          btnbankstatement, btncancel, btngstcertificat, btnpancard, btnphoto,
          btnshopestblistment, btnsubmit, btnutility, layoutbusinessboth, radioButton1,
          radioButton2, radioButton3, radioButtonNo, radioButtonYes, radiogroup,
          radiogroupIsriyaconnect, spbranchlocation, spcustomertype, spregioncode, spstatecode,
          txtacchandling, txtaddressone, txtaddresstwo, txtadharcard, txtagentname,
          txtbankstatement, txtbothoffline, txtbothonline, txtcontactperson,
          txtcontactpersondesig, txtcontactpersonemail, txtcontactpersonmobileno, txtcreditlimit,
          txtemailid, txtgstcertificate, txtgstnumber, txtpancard, txtpanname, txtpannumber,
          txtphoneno, txtphote, txtpostalcode, txtproposedbusiness, txtproprietor,
          txtrconnectagentid, txtsaleshandling, txtshopestblishment, txtutilitybill);
    }
    // Runs only after a break. id still holds the value assigned just before the failed lookup,
    // because each break follows its own assignment directly, so the name resolved is that of the
    // view that was missing; getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind; callers see the
    // failure on the first missing view, and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
