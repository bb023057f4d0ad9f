/*
 * Gives typed, non-null references to the views that the fragment_freelnc layout exposes by id, so
 * calling code can reach the form's buttons, spinners, radio groups and text fields without
 * repeated lookups. Control runs one way: either inflate overload builds the view tree and hands
 * it to bind. bind then looks up each expected id in a fixed order, and only when all are found
 * does the private constructor store them in public final fields. A missing id ends binding with a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these views
 * fails at bind time rather than later. Instances hold no other state and do not change after
 * construction.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

/**
 * Every field is final and assigned once in the constructor. Because the constructor is private,
 * bind is the only path to an instance, and bind reaches the constructor only after every lookup
 * has returned a view.
 */
public final class FragmentFreelncBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the top of the tree through
   * the ViewBinding interface.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids as written, so renaming an id in the layout renames the
   * field and breaks any caller still using the old name.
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
   * Both LinearLayouts are required by bind like every other view, so removing either id from the
   * layout makes every bind call fail, even though they are only containers.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutbusinessboth;

  /**
   * The three numbered radio buttons and the yes/no pair are separate fields; which group each one
   * belongs to is decided by the layout, not by this class.
   */
  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final AppCompatRadioButton radioButtonNo;

  @NonNull
  public final AppCompatRadioButton radioButtonYes;

  /**
   * Two distinct RadioGroups; checked state lives in each group and is neither read nor set here.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioGroup radiogroupIsriyaconnect;

  /**
   * Typed as AutoCompleteTextView, so callers can attach a suggestion adapter directly without
   * casting.
   */
  @NonNull
  public final AutoCompleteTextView search;

  /**
   * Spinners are bound with no adapter or selection, so whatever fills them must do so after
   * binding.
   */
  @NonNull
  public final Spinner spbranchlocation;

  @NonNull
  public final Spinner spcustomertype;

  @NonNull
  public final Spinner spregioncode;

  /**
   * MyEditText and MyTextView come from the controles package, and bind assigns each lookup to a
   * local of that exact type. The layout must therefore declare views of these classes, or
   * subclasses, for those ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyEditText txtacchandling;

  @NonNull
  public final MyEditText txtaddressone;

  @NonNull
  public final MyEditText txtaddresstwo;

  /**
   * A MyTextView among the MyEditText fields; keeping each field's type aligned with the view the
   * layout declares is what lets bind assign it without a cast failure.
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
  public final MyEditText txtstatcode;

  @NonNull
  public final MyTextView txtutilitybill;

  /**
   * Receives views that bind has already checked for null, and performs no checks of its own.
   * Parameter order must match the argument list in bind one for one: many parameters share a
   * type, so a swap would still compile but bind the wrong view to a field.
   */
  private FragmentFreelncBinding(@NonNull ScrollView rootView, @NonNull Button btnaadharcard,
      @NonNull Button btnbankstatement, @NonNull Button btncancel,
      @NonNull Button btngstcertificat, @NonNull Button btnpancard, @NonNull Button btnphoto,
      @NonNull Button btnshopestblistment, @NonNull Button btnsubmit, @NonNull Button btnutility,
      @NonNull Button button1, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutbusinessboth, @NonNull AppCompatRadioButton radioButton1,
      @NonNull AppCompatRadioButton radioButton2, @NonNull AppCompatRadioButton radioButton3,
      @NonNull AppCompatRadioButton radioButtonNo, @NonNull AppCompatRadioButton radioButtonYes,
      @NonNull RadioGroup radiogroup, @NonNull RadioGroup radiogroupIsriyaconnect,
      @NonNull AutoCompleteTextView search, @NonNull Spinner spbranchlocation,
      @NonNull Spinner spcustomertype, @NonNull Spinner spregioncode,
      @NonNull MyEditText txtacchandling, @NonNull MyEditText txtaddressone,
      @NonNull MyEditText txtaddresstwo, @NonNull MyTextView txtadharcard,
      @NonNull MyEditText txtagentname, @NonNull MyTextView txtbankstatement,
      @NonNull MyEditText txtbothoffline, @NonNull MyEditText txtbothonline,
      @NonNull MyEditText txtcontactperson, @NonNull MyEditText txtcontactpersondesig,
      @NonNull MyEditText txtcontactpersonemail, @NonNull MyEditText txtcontactpersonmobileno,
      @NonNull MyEditText txtcreditlimit, @NonNull MyEditText txtemailid,
      @NonNull MyTextView txtgstcertificate, @NonNull MyEditText txtgstnumber,
      @NonNull MyTextView txtpancard, @NonNull MyEditText txtpanname,
      @NonNull MyEditText txtpannumber, @NonNull MyEditText txtphoneno, @NonNull MyTextView txtphote,
      @NonNull MyEditText txtpostalcode, @NonNull MyEditText txtproposedbusiness,
      @NonNull MyEditText txtproprietor, @NonNull MyEditText txtrconnectagentid,
      @NonNull MyEditText txtsaleshandling, @NonNull MyTextView txtshopestblishment,
      @NonNull MyEditText txtstatcode, @NonNull MyTextView txtutilitybill) {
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
    this.layout = layout;
    this.layoutbusinessboth = layoutbusinessboth;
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
   * Returns the ScrollView passed to bind; the interface's return type is narrowed to ScrollView
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: a null parent with false means the root gets no layout
   * params from a parent and is not added to any view group.
   */
  @NonNull
  public static FragmentFreelncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root. With false, parent may be null and only affects inflation.
   */
  @NonNull
  public static FragmentFreelncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment fixed at false lets the parent supply layout params while still
    // returning the layout's own root. Passing true would make inflate return the parent instead,
    // which bind would then try to treat as the ScrollView.
    View root = inflater.inflate(R.layout.fragment_freelnc, parent, false);
    // Adding the root by hand gives the same attached result as inflating with attachment, while
    // keeping root pointing at the inflated tree rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any expected id fails immediately after
    // inflation.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from the same layout. The lookups search beneath
   * rootView, and the final cast requires rootView itself to be a ScrollView. Lookups run in a
   * fixed order, so when several ids are missing only the first is reported; if both btnsubmit and
   * txtutilitybill are absent, the message names btnsubmit.
   */
  @NonNull
  public static FragmentFreelncBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of the labeled block to the shared error path below it, and
    // the only normal exit is the return at the end. This replaces a deep chain of nested ifs.
    missingId: {
      // Assigning id before each lookup is what lets the error path report the right view; a
      // lookup added without its own assignment would report the previous id instead.
      id = R.id.btnaadharcard;
      // findChildViewById returns null rather than throwing when the id is absent, which is why
      // every lookup is followed by an explicit null check.
      Button btnaadharcard = ViewBindings.findChildViewById(rootView, id);
      if (btnaadharcard == null) {
        break missingId;
      }

      id = R.id.btnbankstatement;
      Button btnbankstatement = ViewBindings.findChildViewById(rootView, id);
      if (btnbankstatement == null) {
        break missingId;
      }

      id = R.id.btncancel;
      Button btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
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

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // This local is a LinearLayout found by the id R.id.layout; it is unrelated to
      // R.layout.fragment_freelnc, which names the whole layout file.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutbusinessboth;
      LinearLayout layoutbusinessboth = ViewBindings.findChildViewById(rootView, id);
      if (layoutbusinessboth == null) {
        break missingId;
      }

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

      // An id written with an underscore keeps that spelling in R.id, while the local and the
      // field drop the underscore and capitalise the next letter: radioButton_no becomes
      // radioButtonNo, and radiogroup_isriyaconnect becomes radiogroupIsriyaconnect. A search by
      // field name will therefore not find the id in the layout.
      id = R.id.radioButton_no;
      AppCompatRadioButton radioButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radioButton_yes;
      AppCompatRadioButton radioButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.radiogroup_isriyaconnect;
      RadioGroup radiogroupIsriyaconnect = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupIsriyaconnect == null) {
        break missingId;
      }

      id = R.id.search;
      AutoCompleteTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      id = R.id.spregioncode;
      Spinner spregioncode = ViewBindings.findChildViewById(rootView, id);
      if (spregioncode == null) {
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

      id = R.id.txtbothoffline;
      MyEditText txtbothoffline = ViewBindings.findChildViewById(rootView, id);
      if (txtbothoffline == null) {
        break missingId;
      }

      id = R.id.txtbothonline;
      MyEditText txtbothonline = ViewBindings.findChildViewById(rootView, id);
      if (txtbothonline == null) {
        break missingId;
      }

      id = R.id.txtcontactperson;
      MyEditText txtcontactperson = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactperson == null) {
        break missingId;
      }

      id = R.id.txtcontactpersondesig;
      MyEditText txtcontactpersondesig = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactpersondesig == null) {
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

      id = R.id.txtcreditlimit;
      MyEditText txtcreditlimit = ViewBindings.findChildViewById(rootView, id);
      if (txtcreditlimit == null) {
        break missingId;
      }

      id = R.id.txtemailid;
      MyEditText txtemailid = ViewBindings.findChildViewById(rootView, id);
      if (txtemailid == null) {
        break missingId;
      }

      id = R.id.txtgstcertificate;
      MyTextView txtgstcertificate = ViewBindings.findChildViewById(rootView, id);
      if (txtgstcertificate == null) {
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

      id = R.id.txtpostalcode;
      MyEditText txtpostalcode = ViewBindings.findChildViewById(rootView, id);
      if (txtpostalcode == null) {
        break missingId;
      }

      id = R.id.txtproposedbusiness;
      MyEditText txtproposedbusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtproposedbusiness == null) {
        break missingId;
      }

      id = R.id.txtproprietor;
      MyEditText txtproprietor = ViewBindings.findChildViewById(rootView, id);
      if (txtproprietor == null) {
        break missingId;
      }

      id = R.id.txtrconnectagentid;
      MyEditText txtrconnectagentid = ViewBindings.findChildViewById(rootView, id);
      if (txtrconnectagentid == null) {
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

      id = R.id.txtstatcode;
      MyEditText txtstatcode = ViewBindings.findChildViewById(rootView, id);
      if (txtstatcode == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found, so every constructor
      // argument is non-null.
      id = R.id.txtutilitybill;
      MyTextView txtutilitybill = ViewBindings.findChildViewById(rootView, id);
      if (txtutilitybill == null) {
        break missingId;
      }

      // The unchecked cast to ScrollView is the last point that can fail. A layout whose root
      // changes type gets past every id check and then throws ClassCastException here. The
      // argument order mirrors the constructor's parameters exactly.
      return new FragmentFreelncBinding((ScrollView) rootView, btnaadharcard, btnbankstatement,
          btncancel, btngstcertificat, btnpancard, btnphoto, btnshopestblistment, btnsubmit,
          btnutility, button1, layout, layoutbusinessboth, radioButton1, radioButton2, radioButton3,
          radioButtonNo, radioButtonYes, radiogroup, radiogroupIsriyaconnect, search,
          spbranchlocation, spcustomertype, spregioncode, txtacchandling, txtaddressone,
          txtaddresstwo, txtadharcard, txtagentname, txtbankstatement, txtbothoffline, txtbothonline,
          txtcontactperson, txtcontactpersondesig, txtcontactpersonemail, txtcontactpersonmobileno,
          txtcreditlimit, txtemailid, txtgstcertificate, txtgstnumber, txtpancard, txtpanname,
          txtpannumber, txtphoneno, txtphote, txtpostalcode, txtproposedbusiness, txtproprietor,
          txtrconnectagentid, txtsaleshandling, txtshopestblishment, txtstatcode, txtutilitybill);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing submit button
    // reports something like "com.quavovel.product.intranet:id/btnsubmit". Because id always holds an
    // R.id constant set just before the break, the lookup resolves and does not itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of both inflate
    // overloads, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
