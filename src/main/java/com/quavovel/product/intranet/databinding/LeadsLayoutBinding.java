/*
 * Wraps the leads_layout view tree in one object that holds a typed, non-null reference to each of
 * its 42 child views plus the ScrollView root. Callers either call inflate, which inflates the
 * layout, may attach it to a parent and then passes it to bind, or call bind directly on a tree
 * they inflated themselves. bind looks up every child by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's name. Otherwise it passes all references to
 * the private constructor, so a binding that is returned never holds a missing view.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so the references a caller reads never
 * change for the life of one binding.
 */
public final class LeadsLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose ScrollView return type narrows the View
   * required by ViewBinding, so callers get the typed root without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field pairs with the id of the same name, with underscores dropped and the next
   * letter capitalised: edittxt_address gives edittxtAddress and layout_CreateLeadnew gives
   * layoutCreateLeadnew. Renaming an id in the layout therefore means renaming the field, the
   * constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final Button butncancel;

  @NonNull
  public final Button button1;

  @NonNull
  public final RadioButton cold;

  /**
   * The twenty MyEditText fields are cast to that type in bind. If a view with one of these ids is
   * of another class in the layout, bind fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final MyEditText edittextCorporatename;

  @NonNull
  public final MyEditText edittxtAddress;

  @NonNull
  public final MyEditText edittxtContpersonname;

  @NonNull
  public final MyEditText edittxtCotnum;

  @NonNull
  public final MyEditText edittxtCurrentvender;

  @NonNull
  public final MyEditText edittxtDesig;

  @NonNull
  public final MyEditText edittxtDesignamtion;

  @NonNull
  public final MyEditText edittxtDomasticval;

  @NonNull
  public final MyEditText edittxtDomval;

  @NonNull
  public final MyEditText edittxtEmail;

  @NonNull
  public final MyEditText edittxtExphotval;

  @NonNull
  public final MyEditText edittxtExpmicval;

  @NonNull
  public final MyEditText edittxtHotval;

  @NonNull
  public final MyEditText edittxtInternationalval;

  @NonNull
  public final MyEditText edittxtIntval;

  @NonNull
  public final MyEditText edittxtMicval;

  @NonNull
  public final MyEditText edittxtPersonmet;

  @NonNull
  public final MyEditText edittxtRemark;

  @NonNull
  public final MyEditText edittxtWebsite;

  @NonNull
  public final MyEditText edttxtLeaddate;

  @NonNull
  public final LinearLayout layoutCreateLeadnew;

  @NonNull
  public final LinearLayout layoutExitinglead;

  /**
   * The group and the cold and referral buttons are found by separate lookups from the root; the
   * binding itself does not link them.
   */
  @NonNull
  public final RadioGroup myRadioGroup;

  @NonNull
  public final RadioButton referral;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * Unlike the other entry fields this one is a plain EditText, and the cast in bind must match
   * whatever class the layout declares for search.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final Spinner spsector;

  /**
   * The eleven MyTextView fields follow the same rule: the id must exist and the view must be of
   * that class, or bind throws.
   */
  @NonNull
  public final MyTextView txtaddress;

  @NonNull
  public final MyTextView txtcontactnumber;

  @NonNull
  public final MyTextView txtcontactperson;

  @NonNull
  public final MyTextView txtcorporatename;

  @NonNull
  public final MyTextView txtcurrentvendor;

  @NonNull
  public final MyTextView txtdesignation;

  @NonNull
  public final MyTextView txtemail;

  @NonNull
  public final MyTextView txtgeneratedemailId;

  @NonNull
  public final MyTextView txtsectorindustry;

  @NonNull
  public final MyTextView txtuserdesignation;

  @NonNull
  public final MyTextView txtusername;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has been checked non-null. Arguments are matched by position. Since twenty parameters
   * share the type MyEditText, swapping two of them in the call still compiles but puts the views
   * in the wrong fields.
   */
  private LeadsLayoutBinding(@NonNull ScrollView rootView, @NonNull Button btnsubmit,
      @NonNull Button butncancel, @NonNull Button button1, @NonNull RadioButton cold,
      @NonNull MyEditText edittextCorporatename, @NonNull MyEditText edittxtAddress,
      @NonNull MyEditText edittxtContpersonname, @NonNull MyEditText edittxtCotnum,
      @NonNull MyEditText edittxtCurrentvender, @NonNull MyEditText edittxtDesig,
      @NonNull MyEditText edittxtDesignamtion, @NonNull MyEditText edittxtDomasticval,
      @NonNull MyEditText edittxtDomval, @NonNull MyEditText edittxtEmail,
      @NonNull MyEditText edittxtExphotval, @NonNull MyEditText edittxtExpmicval,
      @NonNull MyEditText edittxtHotval, @NonNull MyEditText edittxtInternationalval,
      @NonNull MyEditText edittxtIntval, @NonNull MyEditText edittxtMicval,
      @NonNull MyEditText edittxtPersonmet, @NonNull MyEditText edittxtRemark,
      @NonNull MyEditText edittxtWebsite, @NonNull MyEditText edttxtLeaddate,
      @NonNull LinearLayout layoutCreateLeadnew, @NonNull LinearLayout layoutExitinglead,
      @NonNull RadioGroup myRadioGroup, @NonNull RadioButton referral,
      @NonNull LinearLayout remarkLayout, @NonNull EditText search, @NonNull Spinner spsector,
      @NonNull MyTextView txtaddress, @NonNull MyTextView txtcontactnumber,
      @NonNull MyTextView txtcontactperson, @NonNull MyTextView txtcorporatename,
      @NonNull MyTextView txtcurrentvendor, @NonNull MyTextView txtdesignation,
      @NonNull MyTextView txtemail, @NonNull MyTextView txtgeneratedemailId,
      @NonNull MyTextView txtsectorindustry, @NonNull MyTextView txtuserdesignation,
      @NonNull MyTextView txtusername) {
    this.rootView = rootView;
    this.btnsubmit = btnsubmit;
    this.butncancel = butncancel;
    this.button1 = button1;
    this.cold = cold;
    this.edittextCorporatename = edittextCorporatename;
    this.edittxtAddress = edittxtAddress;
    this.edittxtContpersonname = edittxtContpersonname;
    this.edittxtCotnum = edittxtCotnum;
    this.edittxtCurrentvender = edittxtCurrentvender;
    this.edittxtDesig = edittxtDesig;
    this.edittxtDesignamtion = edittxtDesignamtion;
    this.edittxtDomasticval = edittxtDomasticval;
    this.edittxtDomval = edittxtDomval;
    this.edittxtEmail = edittxtEmail;
    this.edittxtExphotval = edittxtExphotval;
    this.edittxtExpmicval = edittxtExpmicval;
    this.edittxtHotval = edittxtHotval;
    this.edittxtInternationalval = edittxtInternationalval;
    this.edittxtIntval = edittxtIntval;
    this.edittxtMicval = edittxtMicval;
    this.edittxtPersonmet = edittxtPersonmet;
    this.edittxtRemark = edittxtRemark;
    this.edittxtWebsite = edittxtWebsite;
    this.edttxtLeaddate = edttxtLeaddate;
    this.layoutCreateLeadnew = layoutCreateLeadnew;
    this.layoutExitinglead = layoutExitinglead;
    this.myRadioGroup = myRadioGroup;
    this.referral = referral;
    this.remarkLayout = remarkLayout;
    this.search = search;
    this.spsector = spsector;
    this.txtaddress = txtaddress;
    this.txtcontactnumber = txtcontactnumber;
    this.txtcontactperson = txtcontactperson;
    this.txtcorporatename = txtcorporatename;
    this.txtcurrentvendor = txtcurrentvendor;
    this.txtdesignation = txtdesignation;
    this.txtemail = txtemail;
    this.txtgeneratedemailId = txtgeneratedemailId;
    this.txtsectorindustry = txtsectorindustry;
    this.txtuserdesignation = txtuserdesignation;
    this.txtusername = txtusername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object bind received, after bind has cast it to ScrollView.
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. With a null parent the root's own layout_
   * attributes have no parent to produce layout params from, so this form suits cases where the
   * caller sets params or attaches the view later.
   */
  @NonNull
  public static LeadsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params that fit the
   * parent without adding the view to it. inflate then returns the inflated ScrollView itself;
   * with true it would return parent instead, and bind would get the wrong view.
   */
  @NonNull
  public static LeadsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leads_layout, parent, false);
    // Attaching is done here with addView so that root stays the inflated view bind needs. addView
    // is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 42 ids and whose root is a ScrollView, whether it
   * came from inflate or not. Each lookup is a separate search of the tree.
   */
  @NonNull
  public static LeadsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the success path the method returns from inside this labelled block. Code after the block
    // therefore runs only after a break, and id still holds the lookup that failed.
    missingId: {
      id = R.id.btnsubmit;
      // findChildViewById returns null when no view below rootView has the id. It searches the
      // root's children and their descendants, not rootView itself.
      Button btnsubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.butncancel;
      Button butncancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (butncancel == null) {
        break missingId;
      }

      // Example: if the layout has btnsubmit and butncancel but lacks button1, the first two
      // checks pass and id becomes R.id.button1 before the null check breaks. The message then
      // ends in ":id/button1". Later views are never looked up, so a layout missing several ids
      // reports only the first one in this order.
      id = R.id.button1;
      Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.cold;
      RadioButton cold = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cold == null) {
        break missingId;
      }

      id = R.id.edittext_corporatename;
      MyEditText edittextCorporatename = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextCorporatename == null) {
        break missingId;
      }

      id = R.id.edittxt_address;
      MyEditText edittxtAddress = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtAddress == null) {
        break missingId;
      }

      id = R.id.edittxt_contpersonname;
      MyEditText edittxtContpersonname = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtContpersonname == null) {
        break missingId;
      }

      id = R.id.edittxt_cotnum;
      MyEditText edittxtCotnum = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtCotnum == null) {
        break missingId;
      }

      id = R.id.edittxt_currentvender;
      MyEditText edittxtCurrentvender = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtCurrentvender == null) {
        break missingId;
      }

      id = R.id.edittxt_desig;
      MyEditText edittxtDesig = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtDesig == null) {
        break missingId;
      }

      id = R.id.edittxt_designamtion;
      MyEditText edittxtDesignamtion = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtDesignamtion == null) {
        break missingId;
      }

      id = R.id.edittxt_domasticval;
      MyEditText edittxtDomasticval = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtDomasticval == null) {
        break missingId;
      }

      id = R.id.edittxt_domval;
      MyEditText edittxtDomval = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtDomval == null) {
        break missingId;
      }

      id = R.id.edittxt_email;
      MyEditText edittxtEmail = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtEmail == null) {
        break missingId;
      }

      id = R.id.edittxt_exphotval;
      MyEditText edittxtExphotval = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtExphotval == null) {
        break missingId;
      }

      id = R.id.edittxt_expmicval;
      MyEditText edittxtExpmicval = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtExpmicval == null) {
        break missingId;
      }

      id = R.id.edittxt_hotval;
      MyEditText edittxtHotval = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtHotval == null) {
        break missingId;
      }

      id = R.id.edittxt_internationalval;
      MyEditText edittxtInternationalval = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtInternationalval == null) {
        break missingId;
      }

      id = R.id.edittxt_intval;
      MyEditText edittxtIntval = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtIntval == null) {
        break missingId;
      }

      id = R.id.edittxt_micval;
      MyEditText edittxtMicval = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtMicval == null) {
        break missingId;
      }

      id = R.id.edittxt_personmet;
      MyEditText edittxtPersonmet = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtPersonmet == null) {
        break missingId;
      }

      id = R.id.edittxt_remark;
      MyEditText edittxtRemark = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtRemark == null) {
        break missingId;
      }

      id = R.id.edittxt_website;
      MyEditText edittxtWebsite = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittxtWebsite == null) {
        break missingId;
      }

      id = R.id.edttxt_leaddate;
      MyEditText edttxtLeaddate = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (edttxtLeaddate == null) {
        break missingId;
      }

      // Uppercase letters in the id, as in layout_CreateLeadnew, carry over unchanged into the
      // field name; only the underscore is removed.
      id = R.id.layout_CreateLeadnew;
      LinearLayout layoutCreateLeadnew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateLeadnew == null) {
        break missingId;
      }

      id = R.id.layout_exitinglead;
      LinearLayout layoutExitinglead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExitinglead == null) {
        break missingId;
      }

      id = R.id.myRadioGroup;
      RadioGroup myRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (myRadioGroup == null) {
        break missingId;
      }

      id = R.id.referral;
      RadioButton referral = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      // A plain EditText cast. A MyEditText would also pass this cast only if it extends EditText,
      // which depends on that class.
      id = R.id.search;
      EditText search = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.spsector;
      Spinner spsector = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spsector == null) {
        break missingId;
      }

      id = R.id.txtaddress;
      MyTextView txtaddress = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      id = R.id.txtcontactnumber;
      MyTextView txtcontactnumber = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactnumber == null) {
        break missingId;
      }

      id = R.id.txtcontactperson;
      MyTextView txtcontactperson = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcontactperson == null) {
        break missingId;
      }

      id = R.id.txtcorporatename;
      MyTextView txtcorporatename = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcorporatename == null) {
        break missingId;
      }

      id = R.id.txtcurrentvendor;
      MyTextView txtcurrentvendor = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtcurrentvendor == null) {
        break missingId;
      }

      id = R.id.txtdesignation;
      MyTextView txtdesignation = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtdesignation == null) {
        break missingId;
      }

      id = R.id.txtemail;
      MyTextView txtemail = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
        break missingId;
      }

      id = R.id.txtgeneratedemailId;
      MyTextView txtgeneratedemailId = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtgeneratedemailId == null) {
        break missingId;
      }

      id = R.id.txtsectorindustry;
      MyTextView txtsectorindustry = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtsectorindustry == null) {
        break missingId;
      }

      id = R.id.txtuserdesignation;
      MyTextView txtuserdesignation = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtuserdesignation == null) {
        break missingId;
      }

      id = R.id.txtusername;
      MyTextView txtusername = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtusername == null) {
        break missingId;
      }

      // Reached only when all 42 lookups found a view. The ScrollView cast comes last, so a root
      // of another type throws ClassCastException only after every child has been found.
      return new LeadsLayoutBinding((ScrollView) rootView, btnsubmit, butncancel, button1, cold,
          edittextCorporatename, edittxtAddress, edittxtContpersonname, edittxtCotnum,
          edittxtCurrentvender, edittxtDesig, edittxtDesignamtion, edittxtDomasticval, edittxtDomval,
          edittxtEmail, edittxtExphotval, edittxtExpmicval, edittxtHotval, edittxtInternationalval,
          edittxtIntval, edittxtMicval, edittxtPersonmet, edittxtRemark, edittxtWebsite,
          edttxtLeaddate, layoutCreateLeadnew, layoutExitinglead, myRadioGroup, referral,
          remarkLayout, search, spsector, txtaddress, txtcontactnumber, txtcontactperson,
          txtcorporatename, txtcurrentvendor, txtdesignation, txtemail, txtgeneratedemailId,
          txtsectorindustry, txtuserdesignation, txtusername);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, such as
    // "<package>:id/button1", so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to handle a missing view has to catch NullPointerException. The message
    // is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
