/*
 * Binds the search_agent_layout screen, rooted at a ScrollView, to 56 typed public fields. These
 * cover buttons, radio buttons and groups, spinners, an auto-complete search box, container
 * layouts, and MyEditText and MyTextView widgets. Callers either inflate the layout, optionally
 * adding it to a parent, or hand an existing view to bind; both paths reach bind, which finds
 * every view by ID before the private constructor runs. Construction happens only after all 56
 * lookups succeed, so every field is non-null on a returned instance. A layout lacking any one
 * view yields an exception naming that view's ID instead of a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

public final class SearchAgentLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; typed as ScrollView because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The ten Button fields from here through button1 each come from a same-named ID in the layout.
   * Because they share a type, the compiler cannot catch two of them being swapped between bind's
   * lookups and the constructor call.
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
   * hsv, layout, layoutbusinessboth and parentLayout are containers exposed as typed fields,
   * letting callers change their children or visibility without another lookup.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutbusinessboth;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * The five radio buttons and the two RadioGroup fields below are looked up independently by ID;
   * nothing here ties a button to a group, so that grouping exists only in the layout.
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

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioGroup radiogroupIsriyaconnect;

  @NonNull
  public final AutoCompleteTextView search;

  /**
   * Four Spinner fields; bind fills them as plain views, and any adapter or selection has to be
   * set by the code that uses this binding.
   */
  @NonNull
  public final Spinner spbranchlocation;

  @NonNull
  public final Spinner spcustomertype;

  @NonNull
  public final Spinner spregioncode;

  @NonNull
  public final Spinner spstatcode;

  /**
   * From here on, MyEditText and MyTextView fields are mixed in alphabetical ID order rather than
   * grouped by type. The declared type of each must match the class the layout uses for that ID,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyEditText txtacchandling;

  @NonNull
  public final MyEditText txtaddressone;

  @NonNull
  public final MyEditText txtaddresstwo;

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
  public final MyTextView txtgsteffectivedate;

  @NonNull
  public final MyEditText txtgstnumber;

  @NonNull
  public final MyEditText txtiatanumber;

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
   * Private so that instances come only from bind; it stores the 57 arguments with no checks,
   * relying on bind to have rejected nulls. The parameter order is the positional contract that
   * bind's final call follows, so adding or moving a view means changing the field, this list, its
   * assignment and that call together.
   */
  private SearchAgentLayoutBinding(@NonNull ScrollView rootView, @NonNull Button btnaadharcard,
      @NonNull Button btnbankstatement, @NonNull Button btncancel,
      @NonNull Button btngstcertificat, @NonNull Button btnpancard, @NonNull Button btnphoto,
      @NonNull Button btnshopestblistment, @NonNull Button btnsubmit, @NonNull Button btnutility,
      @NonNull Button button1, @NonNull HorizontalScrollView hsv, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutbusinessboth, @NonNull LinearLayout parentLayout,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull AppCompatRadioButton radioButton3, @NonNull AppCompatRadioButton radioButtonNo,
      @NonNull AppCompatRadioButton radioButtonYes, @NonNull RadioGroup radiogroup,
      @NonNull RadioGroup radiogroupIsriyaconnect, @NonNull AutoCompleteTextView search,
      @NonNull Spinner spbranchlocation, @NonNull Spinner spcustomertype,
      @NonNull Spinner spregioncode, @NonNull Spinner spstatcode,
      @NonNull MyEditText txtacchandling, @NonNull MyEditText txtaddressone,
      @NonNull MyEditText txtaddresstwo, @NonNull MyTextView txtadharcard,
      @NonNull MyEditText txtagentname, @NonNull MyTextView txtbankstatement,
      @NonNull MyEditText txtbothoffline, @NonNull MyEditText txtbothonline,
      @NonNull MyEditText txtcontactperson, @NonNull MyEditText txtcontactpersondesig,
      @NonNull MyEditText txtcontactpersonemail, @NonNull MyEditText txtcontactpersonmobileno,
      @NonNull MyEditText txtcreditlimit, @NonNull MyEditText txtemailid,
      @NonNull MyTextView txtgstcertificate, @NonNull MyTextView txtgsteffectivedate,
      @NonNull MyEditText txtgstnumber, @NonNull MyEditText txtiatanumber,
      @NonNull MyTextView txtpancard, @NonNull MyEditText txtpanname,
      @NonNull MyEditText txtpannumber, @NonNull MyEditText txtphoneno, @NonNull MyTextView txtphote,
      @NonNull MyEditText txtpostalcode, @NonNull MyEditText txtproposedbusiness,
      @NonNull MyEditText txtproprietor, @NonNull MyEditText txtrconnectagentid,
      @NonNull MyEditText txtsaleshandling, @NonNull MyTextView txtshopestblishment,
      @NonNull MyTextView txtutilitybill) {
    // Plain assignments in parameter order. Since the fields are final, a binding's views cannot
    // be swapped after construction, and a re-inflated layout needs a new binding from bind.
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
    this.spstatcode = spstatcode;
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
    this.txtgsteffectivedate = txtgsteffectivedate;
    this.txtgstnumber = txtgstnumber;
    this.txtiatanumber = txtiatanumber;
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is available: the view is inflated without layout params
   * from a parent and left detached.
   */
  @NonNull
  public static SearchAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination under which the three-argument
    // form never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is wanted. Inflating against parent
    // still builds layout params from it, and the separate addView below keeps the returned view
    // equal to the layout's own root, which bind needs to cast to ScrollView.
    View root = inflater.inflate(R.layout.search_agent_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception arrives with the
    // inflated tree already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a ScrollView and whose children contain all 56 IDs. It builds
   * a new binding on each call without caching, so repeated calls repeat every lookup.
   */
  @NonNull
  public static SearchAgentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with break,
    // skipping the return. The label and the String local further down share the name missingId,
    // which Java allows because labels live in their own namespace.
    missingId: {
      id = R.id.btnaadharcard;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this ID but another class throws ClassCastException here rather
      // than returning null.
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

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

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

      // IDs with underscores map to camelCase locals and fields: parent_layout to parentLayout
      // here, radioButton_no and radioButton_yes to radioButtonNo and radioButtonYes,
      // radiogroup_isriyaconnect to radiogroupIsriyaconnect. Renaming an ID in the layout means
      // renaming here too.
      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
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

      // radiogroup_isriyaconnect is required like every other view here; a layout variant without
      // it makes bind throw even if the screen never touches that group.
      id = R.id.radiogroup_isriyaconnect;
      RadioGroup radiogroupIsriyaconnect = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupIsriyaconnect == null) {
        break missingId;
      }

      // search is typed as AutoCompleteTextView, so the layout must declare that class or a
      // subclass for this ID.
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

      id = R.id.spstatcode;
      Spinner spstatcode = ViewBindings.findChildViewById(rootView, id);
      if (spstatcode == null) {
        break missingId;
      }

      // If several views are missing, only the first in this sequence is reported. For example,
      // with both txtacchandling and txtutilitybill absent the message names txtacchandling, and
      // restoring it then surfaces the next one.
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

      // txtadharcard is a MyTextView while its neighbours are MyEditText, so changing which kind
      // the layout uses for it means changing the local, the field and the constructor parameter
      // together.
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

      // txtrconnectagentid comes before txtsaleshandling because lookups follow alphabetical ID
      // order; keeping new entries in that order keeps the first-missing report consistent with
      // the layout's ID list.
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

      // Last of the 56 lookups; control reaches the return only when it succeeds, so the
      // constructor never receives a null.
      id = R.id.txtutilitybill;
      MyTextView txtutilitybill = ViewBindings.findChildViewById(rootView, id);
      if (txtutilitybill == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order, which matches the lookup order above. The
      // cast assumes the root is a ScrollView; otherwise ClassCastException is thrown after all
      // lookups have passed.
      return new SearchAgentLayoutBinding((ScrollView) rootView, btnaadharcard, btnbankstatement,
          btncancel, btngstcertificat, btnpancard, btnphoto, btnshopestblistment, btnsubmit,
          btnutility, button1, hsv, layout, layoutbusinessboth, parentLayout, radioButton1,
          radioButton2, radioButton3, radioButtonNo, radioButtonYes, radiogroup,
          radiogroupIsriyaconnect, search, spbranchlocation, spcustomertype, spregioncode,
          spstatcode, txtacchandling, txtaddressone, txtaddresstwo, txtadharcard, txtagentname,
          txtbankstatement, txtbothoffline, txtbothonline, txtcontactperson, txtcontactpersondesig,
          txtcontactpersonemail, txtcontactpersonmobileno, txtcreditlimit, txtemailid,
          txtgstcertificate, txtgsteffectivedate, txtgstnumber, txtiatanumber, txtpancard,
          txtpanname, txtpannumber, txtphoneno, txtphote, txtpostalcode, txtproposedbusiness,
          txtproprietor, txtrconnectagentid, txtsaleshandling, txtshopestblishment, txtutilitybill);
    }
    // Reached only by a break, with id holding the failing lookup's ID, for example
    // R.id.spstatcode if that spinner is the first absent; getResourceName turns it into a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException carrying the resolved name, for example ending
    // in id/spstatcode, so the message points at the layout entry to add or restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
