/*
 * Builds and holds direct references to the views of the fragment_smesearch layout, whose root is
 * a ScrollView, so callers can use typed fields instead of looking each view up by id. Either
 * inflate method creates the view tree and passes its root to bind. bind finds each required view
 * under that root, casts it to its declared type, and passes all of them to the private
 * constructor in one call. If any view is missing, bind throws and no binding is created. Each
 * instance owns one view tree, and its fields never change after construction.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every field is filled and
 * checked before anyone can read it. The class keeps no other state, so each newly inflated or
 * bound tree needs its own binding.
 */
public final class FragmentSmesearchBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ScrollView because bind casts the view
   * it is given to that class before calling the constructor.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind looks up each Button field in this run under the R.id constant of the same name. A null
   * can never be stored here, because bind throws before it reaches the constructor.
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

  @NonNull
  public final Button button1;

  /**
   * The layout must declare this view as a HorizontalScrollView or a subclass of it, or bind's
   * cast throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutbusinessboth;

  /**
   * bind reads this field from R.id.parent_layout, not from an id spelled like the field. Search
   * the layout XML for the underscored id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  /**
   * Bound from R.id.radioButton_no. The field name drops the underscore and capitalises the next
   * letter, so the XML id differs from the field name.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonNo;

  /**
   * Bound from R.id.radioButton_yes, so renaming the XML id means changing that constant in bind
   * as well.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Bound from R.id.radiogroup_isriyaconnect, which is separate from the plain radiogroup field
   * above.
   */
  @NonNull
  public final RadioGroup radiogroupIsriyaconnect;

  /**
   * Declared as AutoCompleteTextView, so the matching view in the layout must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView search;

  @NonNull
  public final Spinner spbranchlocation;

  @NonNull
  public final Spinner spcustomertype;

  @NonNull
  public final Spinner spregioncode;

  /**
   * Each declared type in this run, MyEditText or MyTextView, is the class bind casts the found
   * view to. If a view's class changes in the layout, its type must change here, in the
   * constructor and in bind together, or bind throws ClassCastException.
   */
  @NonNull
  public final MyEditText txtacchandling;

  @NonNull
  public final MyEditText txtaddressone;

  @NonNull
  public final MyEditText txtaddresstwo;

  /**
   * Unlike most neighbouring txt fields, this one is a MyTextView, so code that treats it as a
   * MyEditText does not compile.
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

  /**
   * Despite its txt prefix, this field is a Spinner. Its value comes from the Spinner selection,
   * not from text, and bind casts the view with this id to Spinner.
   */
  @NonNull
  public final Spinner txtstatcode;

  @NonNull
  public final MyTextView txtutilitybill;

  /**
   * The parameter order must match the argument order in bind's single constructor call. Many
   * neighbouring parameters share a type, such as MyEditText, so swapping two of them still
   * compiles but silently binds each field to the wrong view.
   */
  private FragmentSmesearchBinding(@NonNull ScrollView rootView, @NonNull Button btnaadharcard,
      @NonNull Button btnbankstatement, @NonNull Button btncancel, @NonNull Button btngstcertificat,
      @NonNull Button btnpancard, @NonNull Button btnphoto, @NonNull Button btnshopestblistment,
      @NonNull Button btnsubmit, @NonNull Button btnutility, @NonNull Button button1,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutbusinessboth, @NonNull LinearLayout parentLayout,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull AppCompatRadioButton radioButton3, @NonNull AppCompatRadioButton radioButtonNo,
      @NonNull AppCompatRadioButton radioButtonYes, @NonNull RadioGroup radiogroup,
      @NonNull RadioGroup radiogroupIsriyaconnect, @NonNull AutoCompleteTextView search,
      @NonNull Spinner spbranchlocation, @NonNull Spinner spcustomertype,
      @NonNull Spinner spregioncode, @NonNull MyEditText txtacchandling,
      @NonNull MyEditText txtaddressone, @NonNull MyEditText txtaddresstwo,
      @NonNull MyTextView txtadharcard, @NonNull MyEditText txtagentname,
      @NonNull MyTextView txtbankstatement, @NonNull MyEditText txtbothoffline,
      @NonNull MyEditText txtbothonline, @NonNull MyEditText txtcontactperson,
      @NonNull MyEditText txtcontactpersondesig, @NonNull MyEditText txtcontactpersonemail,
      @NonNull MyEditText txtcontactpersonmobileno, @NonNull MyEditText txtcreditlimit,
      @NonNull MyEditText txtemailid, @NonNull MyTextView txtgstcertificate,
      @NonNull MyEditText txtgstnumber, @NonNull MyTextView txtpancard,
      @NonNull MyEditText txtpanname, @NonNull MyEditText txtpannumber, @NonNull MyEditText txtphoneno,
      @NonNull MyTextView txtphote, @NonNull MyEditText txtpostalcode,
      @NonNull MyEditText txtproposedbusiness, @NonNull MyEditText txtproprietor,
      @NonNull MyEditText txtrconnectagentid, @NonNull MyEditText txtsaleshandling,
      @NonNull MyTextView txtshopestblishment, @NonNull Spinner txtstatcode,
      @NonNull MyTextView txtutilitybill) {
    // Plain one-to-one assignments. No copying or checks happen here, because bind has already
    // rejected null views.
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
    this.button1 = button1;
    this.hsv = hsv;
    this.layout = layout;
    this.layoutbusinessboth = layoutbusinessboth;
    this.parentLayout = parentLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radiogroup = radiogroup;
    this.radiogroupIsriyaconnect = radiogroupIsriyaconnect;
    this.search = search;
    this.spbranchlocation = spbranchlocation;
    this.spcustomertype = spcustomertype;
    this.spregioncode = spregioncode;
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
    this.txtstatcode = txtstatcode;
    this.txtutilitybill = txtutilitybill;
  }

  /**
   * Returns the same ScrollView that bind received. For an instance made by inflate, that is the
   * root of the newly inflated layout.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The returned root therefore has no parent, and its
   * layout parameters are not generated from a parent container.
   */
  @NonNull
  public static FragmentSmesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it and throws NullPointerException for null.
   */
  @NonNull
  public static FragmentSmesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, and parent is used only to supply layout
    // parameters. Attaching is done separately below, so bind always gets the inflated layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_smesearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped view throws from bind at this point, after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Validates and casts every required view under rootView, then builds the binding in one step. A
   * failure ends in an exception, never in a partly filled binding.
   */
  @NonNull
  public static FragmentSmesearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception.
    int id;
    // A break from this labelled block skips the constructor call and continues after the block.
    // The id variable still holds the last constant assigned, which is the id whose lookup just
    // returned null.
    missingId: {
      // The order of the lookups decides only which missing view is reported: when several are
      // absent, the first one in this sequence is named in the exception.
      id = R.id.btnaadharcard;
      // The cast runs before the null check. A view that exists under this id but is not a Button
      // throws ClassCastException here instead of the missing-view exception.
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

      id = R.id.button1;
      Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutbusinessboth;
      LinearLayout layoutbusinessboth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutbusinessboth == null) {
        break missingId;
      }

      // The id constant is parent_layout, while the field and local variable are named
      // parentLayout.
      id = R.id.parent_layout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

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

      // The id uses an underscore, radioButton_no, while the variable is radioButtonNo.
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

      // The id is radiogroup_isriyaconnect, which is different from the plain radiogroup looked up
      // just above.
      id = R.id.radiogroup_isriyaconnect;
      RadioGroup radiogroupIsriyaconnect = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroupIsriyaconnect == null) {
        break missingId;
      }

      id = R.id.search;
      AutoCompleteTextView search = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      id = R.id.spregioncode;
      Spinner spregioncode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spregioncode == null) {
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

      // Cast to Spinner despite the txt prefix, so the layout must declare this id on a Spinner or
      // a subclass of it.
      id = R.id.txtstatcode;
      Spinner txtstatcode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (txtstatcode == null) {
        break missingId;
      }

      id = R.id.txtutilitybill;
      MyTextView txtutilitybill = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtutilitybill == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView to ScrollView throws
      // ClassCastException if bind is given the root of a layout with a different root type.
      return new FragmentSmesearchBinding((ScrollView) rootView, btnaadharcard, btnbankstatement,
          btncancel, btngstcertificat, btnpancard, btnphoto, btnshopestblistment, btnsubmit,
          btnutility, button1, hsv, layout, layoutbusinessboth, parentLayout, radioButton1,
          radioButton2, radioButton3, radioButtonNo, radioButtonYes, radiogroup,
          radiogroupIsriyaconnect, search, spbranchlocation, spcustomertype, spregioncode,
          txtacchandling, txtaddressone, txtaddresstwo, txtadharcard, txtagentname,
          txtbankstatement, txtbothoffline, txtbothonline, txtcontactperson, txtcontactpersondesig,
          txtcontactpersonemail, txtcontactpersonmobileno, txtcreditlimit, txtemailid,
          txtgstcertificate, txtgstnumber, txtpancard, txtpanname, txtpannumber, txtphoneno,
          txtphote, txtpostalcode, txtproposedbusiness, txtproprietor, txtrconnectagentid,
          txtsaleshandling, txtshopestblishment, txtstatcode, txtutilitybill);
    }
    // Example: if btnaadharcard is found but btnbankstatement is not, id still equals
    // R.id.btnbankstatement, and getResourceName returns its full name, ending in
    // id/btnbankstatement. This String may share the label's name because Java keeps statement
    // labels in a separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches other exception
    // types around bind or inflate does not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
