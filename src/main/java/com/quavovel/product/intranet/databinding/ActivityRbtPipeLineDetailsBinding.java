/*
 * Gives typed access to the toolbar and the twenty TextViews of the
 * activity_rbt__pipe_line__details layout. A caller builds the holder either through an inflate
 * overload or by calling bind with an already inflated root; both paths end in bind. bind resolves
 * the twenty-one children one after another and only then runs the private constructor, which
 * stores them. The order of the lookups decides which ID an error message names when more than one
 * view is absent. Construction is all or nothing: a missing view aborts with an exception before
 * any field is assigned.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRbtPipeLineDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like every public view field here, this is assigned only after its lookup succeeded, so it is
   * never null once an instance exists.
   */
  @NonNull
  public final TextView txtAnnualVolum;

  @NonNull
  public final TextView txtBusVolume;

  @NonNull
  public final TextView txtCarRentVolume;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtEngagLevel;

  @NonNull
  public final TextView txtExpcClosuDate;

  @NonNull
  public final TextView txtFlightVolume;

  @NonNull
  public final TextView txtForexVolume;

  @NonNull
  public final TextView txtHolidayVolume;

  @NonNull
  public final TextView txtHotelVolume;

  @NonNull
  public final TextView txtIndustry;

  @NonNull
  public final TextView txtInsuranceVolume;

  @NonNull
  public final TextView txtLeadGenerSource;

  @NonNull
  public final TextView txtProspect;

  @NonNull
  public final TextView txtProspectType;

  @NonNull
  public final TextView txtSalesLead;

  @NonNull
  public final TextView txtStage;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTypeOfResponse;

  @NonNull
  public final TextView txtVisaVolume;

  /**
   * Parameters come in the same order as the lookups in bind. That order is all that links each
   * argument to its field.
   */
  private ActivityRbtPipeLineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView txtAnnualVolum, @NonNull TextView txtBusVolume,
      @NonNull TextView txtCarRentVolume, @NonNull TextView txtCategory,
      @NonNull TextView txtEngagLevel, @NonNull TextView txtExpcClosuDate,
      @NonNull TextView txtFlightVolume, @NonNull TextView txtForexVolume,
      @NonNull TextView txtHolidayVolume, @NonNull TextView txtHotelVolume,
      @NonNull TextView txtIndustry, @NonNull TextView txtInsuranceVolume,
      @NonNull TextView txtLeadGenerSource, @NonNull TextView txtProspect,
      @NonNull TextView txtProspectType, @NonNull TextView txtSalesLead, @NonNull TextView txtStage,
      @NonNull TextView txtStatus, @NonNull TextView txtTypeOfResponse,
      @NonNull TextView txtVisaVolume) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtAnnualVolum = txtAnnualVolum;
    this.txtBusVolume = txtBusVolume;
    this.txtCarRentVolume = txtCarRentVolume;
    this.txtCategory = txtCategory;
    this.txtEngagLevel = txtEngagLevel;
    this.txtExpcClosuDate = txtExpcClosuDate;
    this.txtFlightVolume = txtFlightVolume;
    this.txtForexVolume = txtForexVolume;
    this.txtHolidayVolume = txtHolidayVolume;
    this.txtHotelVolume = txtHotelVolume;
    this.txtIndustry = txtIndustry;
    this.txtInsuranceVolume = txtInsuranceVolume;
    this.txtLeadGenerSource = txtLeadGenerSource;
    this.txtProspect = txtProspect;
    this.txtProspectType = txtProspectType;
    this.txtSalesLead = txtSalesLead;
    this.txtStage = txtStage;
    this.txtStatus = txtStatus;
    this.txtTypeOfResponse = txtTypeOfResponse;
    this.txtVisaVolume = txtVisaVolume;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout because bind cast it on
   * construction.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityRbtPipeLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRbtPipeLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The layout's root stays the returned view, and bind
    // receives that root instead of the parent.
    View root = inflater.inflate(R.layout.activity_rbt__pipe_line__details, parent, false);
    // A null parent combined with attachToParent true makes this call fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRbtPipeLineDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups stay within rootView's hierarchy, so an ID name shared with other layouts, such as
      // toolbar, still resolves to this layout's view.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each cast assumes the found view is a TextView; a view of another class under this ID
      // would throw ClassCastException rather than break out.
      id = R.id.txt_annualVolum;
      TextView txtAnnualVolum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnnualVolum == null) {
        break missingId;
      }

      id = R.id.txt_busVolume;
      TextView txtBusVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusVolume == null) {
        break missingId;
      }

      id = R.id.txt_carRentVolume;
      TextView txtCarRentVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarRentVolume == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_engagLevel;
      TextView txtEngagLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEngagLevel == null) {
        break missingId;
      }

      id = R.id.txt_expcClosuDate;
      TextView txtExpcClosuDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpcClosuDate == null) {
        break missingId;
      }

      id = R.id.txt_flightVolume;
      TextView txtFlightVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFlightVolume == null) {
        break missingId;
      }

      id = R.id.txt_forexVolume;
      TextView txtForexVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtForexVolume == null) {
        break missingId;
      }

      id = R.id.txt_holidayVolume;
      TextView txtHolidayVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHolidayVolume == null) {
        break missingId;
      }

      id = R.id.txt_hotelVolume;
      TextView txtHotelVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHotelVolume == null) {
        break missingId;
      }

      id = R.id.txt_industry;
      TextView txtIndustry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIndustry == null) {
        break missingId;
      }

      id = R.id.txt_insuranceVolume;
      TextView txtInsuranceVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceVolume == null) {
        break missingId;
      }

      id = R.id.txt_leadGenerSource;
      TextView txtLeadGenerSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeadGenerSource == null) {
        break missingId;
      }

      id = R.id.txt_prospect;
      TextView txtProspect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProspect == null) {
        break missingId;
      }

      id = R.id.txt_prospectType;
      TextView txtProspectType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProspectType == null) {
        break missingId;
      }

      id = R.id.txt_salesLead;
      TextView txtSalesLead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSalesLead == null) {
        break missingId;
      }

      id = R.id.txt_stage;
      TextView txtStage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStage == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_typeOfResponse;
      TextView txtTypeOfResponse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOfResponse == null) {
        break missingId;
      }

      id = R.id.txt_visaVolume;
      TextView txtVisaVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVisaVolume == null) {
        break missingId;
      }

      // Twenty of the arguments share the type TextView, so two of them swapped here would still
      // compile but put views into the wrong fields. The order must match the constructor's
      // parameter list exactly.
      return new ActivityRbtPipeLineDetailsBinding((LinearLayout) rootView, toolbar, txtAnnualVolum,
          txtBusVolume, txtCarRentVolume, txtCategory, txtEngagLevel, txtExpcClosuDate,
          txtFlightVolume, txtForexVolume, txtHolidayVolume, txtHotelVolume, txtIndustry,
          txtInsuranceVolume, txtLeadGenerSource, txtProspect, txtProspectType, txtSalesLead,
          txtStage, txtStatus, txtTypeOfResponse, txtVisaVolume);
    }
    // id keeps the value it had when the block was left. For example, if only txt_visaVolume is
    // missing, all twenty earlier lookups succeed, id ends as R.id.txt_visaVolume, and the message
    // carries that resource name. The views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
