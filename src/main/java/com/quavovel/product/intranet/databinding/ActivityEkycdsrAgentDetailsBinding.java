/*
 * Binds the views of the layout activity_ekycdsr_agent_details to typed fields, so callers reach
 * them without their own lookups. Either inflate overload inflates that layout and passes its root
 * view to bind. bind can also be called on a view tree that is already built. bind looks up 46
 * required descendant views in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id. The resulting object holds only final
 * references and never changes after construction.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;

public final class ActivityEkycdsrAgentDetailsBinding {
  /**
   * The layout's top view. It is held as LinearLayout because bind casts the view it receives to
   * that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id I_custid. The field name does not match the id name, so search the layout
   * by the id, not by this name.
   */
  @NonNull
  public final MyEditText ICustid;

  /**
   * An edit field under the id branchlocation. It is separate from the spbranchlocation spinner,
   * and bind requires both.
   */
  @NonNull
  public final MyEditText branchlocation;

  /**
   * The only Button the binding holds. bind finds it but attaches no click listener, so whoever
   * holds the binding must add one.
   */
  @NonNull
  public final Button btnsubmit;

  /**
   * Toolbar under the id ekycagdeatils. The layout must use exactly this spelling for the lookup
   * in bind to match.
   */
  @NonNull
  public final Toolbar ekycagdeatils;

  /**
   * etxAreaName, etxPostalCity and etxPostalDistrict come from the ids etx_areaName,
   * etx_postalCity and etx_postalDistrict. Each field name drops the underscore and keeps the rest
   * of its id.
   */
  @NonNull
  public final MyEditText etxAreaName;

  @NonNull
  public final MyEditText etxPostalCity;

  @NonNull
  public final MyEditText etxPostalDistrict;

  /**
   * Sections from the ids layout_action, layout_AgencyData, layout_AgentData, layout_personal and
   * layout_sales. bind checks that each exists but changes nothing on them, such as visibility.
   */
  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutAgencyData;

  @NonNull
  public final LinearLayout layoutAgentData;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutSales;

  /**
   * A LinearLayout container, distinct from txtpostalcode and listpostal. Those two are looked up
   * on their own, not through this view.
   */
  @NonNull
  public final LinearLayout linearPostalcode;

  /**
   * bind only finds this ListView. Filling it with rows is left to whoever holds the binding.
   */
  @NonNull
  public final ListView listpostal;

  /**
   * The three radio buttons and radiogroup are separate required lookups. bind does not check that
   * the buttons actually sit inside the group.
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
  public final Spinner spbranchlocation;

  /**
   * A spinner that exists alongside the txtcustomertype edit field. Both must be present, because
   * bind requires each one.
   */
  @NonNull
  public final Spinner spcustomertype;

  /**
   * Found under the id txtaadthar_no, written with an underscore that the field name drops.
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
  public final MyEditText txtagencyid;

  @NonNull
  public final MyEditText txtagentname;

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
  public final MyEditText txtfirstname;

  @NonNull
  public final MyEditText txtfullname;

  @NonNull
  public final MyEditText txtiatanumber;

  @NonNull
  public final MyEditText txtlastname;

  @NonNull
  public final MyEditText txtphoneno;

  /**
   * Found under the id txtpicode_aadhr. In the same way, txtpostalState comes from txtpostal_state
   * and txtstateAadthr from txtstate_aadthr.
   */
  @NonNull
  public final MyEditText txtpicodeAadhr;

  @NonNull
  public final MyEditText txtpostalState;

  /**
   * The only AutoCompleteTextView here, not a MyEditText. Code that treats every text field as
   * MyEditText must handle this one apart.
   */
  @NonNull
  public final AutoCompleteTextView txtpostalcode;

  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyEditText txtsaleshandling;

  @NonNull
  public final MyEditText txtstate;

  @NonNull
  public final MyEditText txtstateAadthr;

  /**
   * Private, so bind is the only way to create a binding. It stores the references as given and
   * checks nothing, because bind has already rejected any missing view.
   */
  private ActivityEkycdsrAgentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText ICustid, @NonNull MyEditText branchlocation, @NonNull Button btnsubmit,
      @NonNull Toolbar ekycagdeatils, @NonNull MyEditText etxAreaName,
      @NonNull MyEditText etxPostalCity, @NonNull MyEditText etxPostalDistrict,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutAgencyData,
      @NonNull LinearLayout layoutAgentData, @NonNull LinearLayout layoutPersonal,
      @NonNull LinearLayout layoutSales, @NonNull LinearLayout linearPostalcode,
      @NonNull ListView listpostal, @NonNull AppCompatRadioButton radioButton1,
      @NonNull AppCompatRadioButton radioButton2, @NonNull AppCompatRadioButton radioButton3,
      @NonNull RadioGroup radiogroup, @NonNull Spinner spbranchlocation,
      @NonNull Spinner spcustomertype, @NonNull MyEditText txtaadtharNo,
      @NonNull MyEditText txtacchandling, @NonNull MyEditText txtaddressone,
      @NonNull MyEditText txtaddresstwo, @NonNull MyEditText txtagencyid,
      @NonNull MyEditText txtagentname, @NonNull MyEditText txtbranchcode,
      @NonNull MyEditText txtcity, @NonNull MyEditText txtcontactperson,
      @NonNull MyEditText txtcontactpersonemail, @NonNull MyEditText txtcontactpersonmobileno,
      @NonNull MyEditText txtcountry, @NonNull MyEditText txtcreditlimit,
      @NonNull MyEditText txtcustomertype, @NonNull MyEditText txtfirstname,
      @NonNull MyEditText txtfullname, @NonNull MyEditText txtiatanumber,
      @NonNull MyEditText txtlastname, @NonNull MyEditText txtphoneno,
      @NonNull MyEditText txtpicodeAadhr, @NonNull MyEditText txtpostalState,
      @NonNull AutoCompleteTextView txtpostalcode, @NonNull MyEditText txtremark,
      @NonNull MyEditText txtsaleshandling, @NonNull MyEditText txtstate,
      @NonNull MyEditText txtstateAadthr) {
    this.rootView = rootView;
    this.ICustid = ICustid;
    this.branchlocation = branchlocation;
    this.btnsubmit = btnsubmit;
    this.ekycagdeatils = ekycagdeatils;
    this.etxAreaName = etxAreaName;
    this.etxPostalCity = etxPostalCity;
    this.etxPostalDistrict = etxPostalDistrict;
    this.layoutAction = layoutAction;
    this.layoutAgencyData = layoutAgencyData;
    this.layoutAgentData = layoutAgentData;
    this.layoutPersonal = layoutPersonal;
    this.layoutSales = layoutSales;
    this.linearPostalcode = linearPostalcode;
    this.listpostal = listpostal;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radiogroup = radiogroup;
    this.spbranchlocation = spbranchlocation;
    this.spcustomertype = spcustomertype;
    this.txtaadtharNo = txtaadtharNo;
    this.txtacchandling = txtacchandling;
    this.txtaddressone = txtaddressone;
    this.txtaddresstwo = txtaddresstwo;
    this.txtagencyid = txtagencyid;
    this.txtagentname = txtagentname;
    this.txtbranchcode = txtbranchcode;
    this.txtcity = txtcity;
    this.txtcontactperson = txtcontactperson;
    this.txtcontactpersonemail = txtcontactpersonemail;
    this.txtcontactpersonmobileno = txtcontactpersonmobileno;
    this.txtcountry = txtcountry;
    this.txtcreditlimit = txtcreditlimit;
    this.txtcustomertype = txtcustomertype;
    this.txtfirstname = txtfirstname;
    this.txtfullname = txtfullname;
    this.txtiatanumber = txtiatanumber;
    this.txtlastname = txtlastname;
    this.txtphoneno = txtphoneno;
    this.txtpicodeAadhr = txtpicodeAadhr;
    this.txtpostalState = txtpostalState;
    this.txtpostalcode = txtpostalcode;
    this.txtremark = txtremark;
    this.txtsaleshandling = txtsaleshandling;
    this.txtstate = txtstate;
    this.txtstateAadthr = txtstateAadthr;
  }

  /**
   * Returns the same object that bind received, now typed as LinearLayout. After inflate with
   * attachToParent true, it is already a child of that parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycdsrAgentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout parameters for the root
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycdsrAgentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when a parent is given, lets the inflater take
    // layout parameters from parent while leaving the actual insertion to the next step.
    View root = inflater.inflate(R.layout.activity_ekycdsr_agent_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    // With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. So when a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the ids below. rootView itself must be a
   * LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityEkycdsrAgentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Only the return at the end of this block leaves bind normally. Every break falls through to
    // the throw after the block.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both btnsubmit and txtremark are absent, the btnsubmit check breaks first and
      // only its name reaches the message.
      id = R.id.I_custid;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // The type comes from the receiving variable, so a view of another class under this id
      // throws ClassCastException here rather than reaching the null check.
      MyEditText ICustid = ViewBindings.findChildViewById(rootView, id);
      if (ICustid == null) {
        break missingId;
      }

      id = R.id.branchlocation;
      MyEditText branchlocation = ViewBindings.findChildViewById(rootView, id);
      if (branchlocation == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.ekycagdeatils;
      Toolbar ekycagdeatils = ViewBindings.findChildViewById(rootView, id);
      if (ekycagdeatils == null) {
        break missingId;
      }

      id = R.id.etx_areaName;
      MyEditText etxAreaName = ViewBindings.findChildViewById(rootView, id);
      if (etxAreaName == null) {
        break missingId;
      }

      id = R.id.etx_postalCity;
      MyEditText etxPostalCity = ViewBindings.findChildViewById(rootView, id);
      if (etxPostalCity == null) {
        break missingId;
      }

      id = R.id.etx_postalDistrict;
      MyEditText etxPostalDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etxPostalDistrict == null) {
        break missingId;
      }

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

      id = R.id.txtfirstname;
      MyEditText txtfirstname = ViewBindings.findChildViewById(rootView, id);
      if (txtfirstname == null) {
        break missingId;
      }

      id = R.id.txtfullname;
      MyEditText txtfullname = ViewBindings.findChildViewById(rootView, id);
      if (txtfullname == null) {
        break missingId;
      }

      id = R.id.txtiatanumber;
      MyEditText txtiatanumber = ViewBindings.findChildViewById(rootView, id);
      if (txtiatanumber == null) {
        break missingId;
      }

      id = R.id.txtlastname;
      MyEditText txtlastname = ViewBindings.findChildViewById(rootView, id);
      if (txtlastname == null) {
        break missingId;
      }

      id = R.id.txtphoneno;
      MyEditText txtphoneno = ViewBindings.findChildViewById(rootView, id);
      if (txtphoneno == null) {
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
      // Assigned as AutoCompleteTextView, so the view under txtpostalcode must be that class or a
      // subclass of it.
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

      id = R.id.txtstate;
      MyEditText txtstate = ViewBindings.findChildViewById(rootView, id);
      if (txtstate == null) {
        break missingId;
      }

      // The last required lookup. Passing it means all 46 views were found, and control goes
      // straight to the return.
      id = R.id.txtstate_aadthr;
      MyEditText txtstateAadthr = ViewBindings.findChildViewById(rootView, id);
      if (txtstateAadthr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, so adding a view means editing the fields, the constructor and this call together.
      return new ActivityEkycdsrAgentDetailsBinding((LinearLayout) rootView, ICustid, branchlocation,
          btnsubmit, ekycagdeatils, etxAreaName, etxPostalCity, etxPostalDistrict, layoutAction,
          layoutAgencyData, layoutAgentData, layoutPersonal, layoutSales, linearPostalcode,
          listpostal, radioButton1, radioButton2, radioButton3, radiogroup, spbranchlocation,
          spcustomertype, txtaadtharNo, txtacchandling, txtaddressone, txtaddresstwo, txtagencyid,
          txtagentname, txtbranchcode, txtcity, txtcontactperson, txtcontactpersonemail,
          txtcontactpersonmobileno, txtcountry, txtcreditlimit, txtcustomertype, txtfirstname,
          txtfullname, txtiatanumber, txtlastname, txtphoneno, txtpicodeAadhr, txtpostalState,
          txtpostalcode, txtremark, txtsaleshandling, txtstate, txtstateAadthr);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // :id/btnsubmit, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need no throws clause. A caller
    // that catches it gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
