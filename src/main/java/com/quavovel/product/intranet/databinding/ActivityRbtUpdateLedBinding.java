/*
 * Holds typed references to the views that bind looks up in the activity_rbt__update_led_ layout,
 * so callers can use fields instead of repeated findViewById calls. The static inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up each ID beneath
 * the root in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * Only when every lookup succeeds does bind call the private constructor, which stores the root
 * and each view in a final field. An instance never changes afterwards, so its fields stay tied to
 * that one view tree; a fresh tree needs a new inflate or bind call.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

/**
 * Implements ViewBinding so generic code can ask for getRoot, while everything else is reached
 * through the public final fields, which are set once and never reassigned. The constructor is
 * private, so instances come only from bind.
 */
public final class ActivityRbtUpdateLedBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is typed as RelativeLayout because
   * bind casts the root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.autoComp_sector. Like every field here it is non-null once construction
   * finishes, because bind refuses to call the constructor if any lookup returned null.
   */
  @NonNull
  public final AutoCompleteTextView autoCompSector;

  /**
   * First of three Buttons (btn_engHistory, btn_engUpdate, btn_submit). This class attaches no
   * listeners, so any click handling is set on these fields by the caller after binding.
   */
  @NonNull
  public final Button btnEngHistory;

  @NonNull
  public final Button btnEngUpdate;

  @NonNull
  public final Button btnSubmit;

  /**
   * First of nine CheckBoxes whose IDs share topics with the etx_...Volume and linear_...Volume
   * views (bus, car rental, flight, forex, holiday, hotels, insurance, train, visa). The binding
   * only holds the references and connects none of them, so any pairing between a box and its
   * volume row lives in the calling code.
   */
  @NonNull
  public final CheckBox chkBus;

  @NonNull
  public final CheckBox chkCarRentals;

  @NonNull
  public final CheckBox chkFlight;

  @NonNull
  public final CheckBox chkForex;

  @NonNull
  public final CheckBox chkHolidays;

  @NonNull
  public final CheckBox chkHotels;

  @NonNull
  public final CheckBox chkInsurance;

  @NonNull
  public final CheckBox chkTrain;

  @NonNull
  public final CheckBox chkVisa;

  /**
   * TextView under R.id.corporateType. It is a separate view from txtCorporateType
   * (R.id.txt_corporateType) and from spinnerCorporateType, so each of these three IDs must be
   * present in the layout on its own.
   */
  @NonNull
  public final TextView corporateType;

  /**
   * First of the EditText fields. The binding neither reads nor writes their text, so filling,
   * reading and validating values is left to the caller.
   */
  @NonNull
  public final EditText etxAddress;

  @NonNull
  public final EditText etxBusVolume;

  @NonNull
  public final EditText etxCarRentalVolume;

  @NonNull
  public final EditText etxContactNumber;

  @NonNull
  public final EditText etxContactPerson;

  @NonNull
  public final EditText etxCorporateName;

  @NonNull
  public final EditText etxCurrentVendor;

  @NonNull
  public final EditText etxDesignation;

  @NonNull
  public final EditText etxEmail;

  @NonNull
  public final EditText etxExpectedCloser;

  @NonNull
  public final EditText etxFlightVolume;

  @NonNull
  public final EditText etxForexVolume;

  @NonNull
  public final EditText etxHolidayVolume;

  @NonNull
  public final EditText etxHotelsVolume;

  @NonNull
  public final EditText etxInsuranceVolume;

  @NonNull
  public final EditText etxLeadContNumb;

  @NonNull
  public final EditText etxLeadDate;

  @NonNull
  public final EditText etxLeadDesignation;

  @NonNull
  public final EditText etxLeadEmail;

  /**
   * The name mirrors the ID R.id.etx_perosnTomeet that bind looks up with that exact constant, so
   * the field and the layout ID have to stay in step.
   */
  @NonNull
  public final EditText etxPerosnTomeet;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final EditText etxTrainVolume;

  @NonNull
  public final EditText etxVisaVolume;

  @NonNull
  public final EditText etxWebsite;

  /**
   * TextView found under R.id.leadType. It is a separate view from spinnerLeadType, which bind
   * finds under R.id.spinner_leadType.
   */
  @NonNull
  public final TextView leadType;

  @NonNull
  public final TextView leadTypeOfResponse;

  /**
   * First of the LinearLayout containers. Holding a container as well as its inner views lets a
   * caller hide or show a whole row with one visibility change on the parent rather than one
   * change per child.
   */
  @NonNull
  public final LinearLayout linearBusVolume;

  @NonNull
  public final LinearLayout linearCarRentalVolume;

  @NonNull
  public final LinearLayout linearEngUpdate;

  @NonNull
  public final LinearLayout linearFlightVolume;

  @NonNull
  public final LinearLayout linearForexVolume;

  @NonNull
  public final LinearLayout linearGenerateLead;

  @NonNull
  public final LinearLayout linearHolidaysVolume;

  @NonNull
  public final LinearLayout linearHotelsVolume;

  @NonNull
  public final LinearLayout linearInsuranceVolume;

  @NonNull
  public final LinearLayout linearProducts;

  /**
   * Container found under R.id.linear_selectUser. It is a separate reference from
   * spinnerSelectUser, so hiding this layout and changing that spinner's state are independent
   * calls.
   */
  @NonNull
  public final LinearLayout linearSelectUser;

  @NonNull
  public final LinearLayout linearTrainVolume;

  @NonNull
  public final LinearLayout linearVisaVolume;

  /**
   * ProgressBar under R.id.progress_sector. Its visibility and progress are not touched here and
   * are left entirely to the caller.
   */
  @NonNull
  public final ProgressBar progressSector;

  /**
   * The four RadioButtons are bound individually as well as through the two RadioGroups. Callers
   * can therefore compare a group's checked ID with a button's getId(), or set a button checked
   * directly.
   */
  @NonNull
  public final RadioButton rdbProspective;

  @NonNull
  public final RadioButton rdbReferral;

  @NonNull
  public final RadioButton rdbnLeadExpansion;

  @NonNull
  public final RadioButton rdbnLeadNew;

  @NonNull
  public final RadioGroup rdgSource;

  @NonNull
  public final RadioGroup rdgpLeadCategory;

  /**
   * Nested container under R.id.relative_engageLevel. It is a different object from rootView, even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeEngageLevel;

  /**
   * First of five Spinners. No adapter is set here, so each spinner needs one from the caller
   * before it shows any items.
   */
  @NonNull
  public final Spinner spinnerCorporateType;

  @NonNull
  public final Spinner spinnerEngagLevel;

  @NonNull
  public final Spinner spinnerLeadType;

  @NonNull
  public final Spinner spinnerSelectUser;

  @NonNull
  public final Spinner spinnerTypeOfResponse;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under
   * R.id.toolbar must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * First of the txt_ TextViews. The binding keeps whatever text the layout gives them.
   */
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtContactNumber;

  @NonNull
  public final TextView txtContactPerson;

  @NonNull
  public final TextView txtCorporateName;

  @NonNull
  public final TextView txtCorporateType;

  @NonNull
  public final TextView txtCurrentVendor;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEngagLevel;

  @NonNull
  public final TextView txtLeadEmail;

  @NonNull
  public final TextView txtLeadRemark;

  @NonNull
  public final TextView txtLeadcategory;

  @NonNull
  public final TextView txtLedContactNumber;

  @NonNull
  public final TextView txtLedDesignation;

  @NonNull
  public final TextView txtPersonTomeet;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtSectorIndustry;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTypeOfResponse;

  @NonNull
  public final TextView txtWebsite;

  /**
   * Receives the root and every looked-up view in the order bind passes them. Many parameters
   * share a type, so swapping two would still compile; the order of this list and of the call in
   * bind must match the field each value is meant for.
   */
  private ActivityRbtUpdateLedBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompSector, @NonNull Button btnEngHistory,
      @NonNull Button btnEngUpdate, @NonNull Button btnSubmit, @NonNull CheckBox chkBus,
      @NonNull CheckBox chkCarRentals, @NonNull CheckBox chkFlight, @NonNull CheckBox chkForex,
      @NonNull CheckBox chkHolidays, @NonNull CheckBox chkHotels, @NonNull CheckBox chkInsurance,
      @NonNull CheckBox chkTrain, @NonNull CheckBox chkVisa, @NonNull TextView corporateType,
      @NonNull EditText etxAddress, @NonNull EditText etxBusVolume,
      @NonNull EditText etxCarRentalVolume, @NonNull EditText etxContactNumber,
      @NonNull EditText etxContactPerson, @NonNull EditText etxCorporateName,
      @NonNull EditText etxCurrentVendor, @NonNull EditText etxDesignation,
      @NonNull EditText etxEmail, @NonNull EditText etxExpectedCloser,
      @NonNull EditText etxFlightVolume, @NonNull EditText etxForexVolume,
      @NonNull EditText etxHolidayVolume, @NonNull EditText etxHotelsVolume,
      @NonNull EditText etxInsuranceVolume, @NonNull EditText etxLeadContNumb,
      @NonNull EditText etxLeadDate, @NonNull EditText etxLeadDesignation,
      @NonNull EditText etxLeadEmail, @NonNull EditText etxPerosnTomeet,
      @NonNull EditText etxRemark, @NonNull EditText etxTrainVolume,
      @NonNull EditText etxVisaVolume, @NonNull EditText etxWebsite, @NonNull TextView leadType,
      @NonNull TextView leadTypeOfResponse, @NonNull LinearLayout linearBusVolume,
      @NonNull LinearLayout linearCarRentalVolume, @NonNull LinearLayout linearEngUpdate,
      @NonNull LinearLayout linearFlightVolume, @NonNull LinearLayout linearForexVolume,
      @NonNull LinearLayout linearGenerateLead, @NonNull LinearLayout linearHolidaysVolume,
      @NonNull LinearLayout linearHotelsVolume, @NonNull LinearLayout linearInsuranceVolume,
      @NonNull LinearLayout linearProducts, @NonNull LinearLayout linearSelectUser,
      @NonNull LinearLayout linearTrainVolume, @NonNull LinearLayout linearVisaVolume,
      @NonNull ProgressBar progressSector, @NonNull RadioButton rdbProspective,
      @NonNull RadioButton rdbReferral, @NonNull RadioButton rdbnLeadExpansion,
      @NonNull RadioButton rdbnLeadNew, @NonNull RadioGroup rdgSource,
      @NonNull RadioGroup rdgpLeadCategory, @NonNull RelativeLayout relativeEngageLevel,
      @NonNull Spinner spinnerCorporateType, @NonNull Spinner spinnerEngagLevel,
      @NonNull Spinner spinnerLeadType, @NonNull Spinner spinnerSelectUser,
      @NonNull Spinner spinnerTypeOfResponse, @NonNull Toolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtContactNumber, @NonNull TextView txtContactPerson,
      @NonNull TextView txtCorporateName, @NonNull TextView txtCorporateType,
      @NonNull TextView txtCurrentVendor, @NonNull TextView txtDesignation,
      @NonNull TextView txtEmail, @NonNull TextView txtEngagLevel, @NonNull TextView txtLeadEmail,
      @NonNull TextView txtLeadRemark, @NonNull TextView txtLeadcategory,
      @NonNull TextView txtLedContactNumber, @NonNull TextView txtLedDesignation,
      @NonNull TextView txtPersonTomeet, @NonNull TextView txtProduct,
      @NonNull TextView txtSectorIndustry, @NonNull TextView txtSource,
      @NonNull TextView txtTypeOfResponse, @NonNull TextView txtWebsite) {
    // No null checks are needed here. @NonNull is only an annotation; the real guarantee comes
    // from bind, which reaches this constructor only after every lookup returned a view.
    this.rootView = rootView;
    this.autoCompSector = autoCompSector;
    this.btnEngHistory = btnEngHistory;
    this.btnEngUpdate = btnEngUpdate;
    this.btnSubmit = btnSubmit;
    this.chkBus = chkBus;
    this.chkCarRentals = chkCarRentals;
    this.chkFlight = chkFlight;
    this.chkForex = chkForex;
    this.chkHolidays = chkHolidays;
    this.chkHotels = chkHotels;
    this.chkInsurance = chkInsurance;
    this.chkTrain = chkTrain;
    this.chkVisa = chkVisa;
    this.corporateType = corporateType;
    this.etxAddress = etxAddress;
    this.etxBusVolume = etxBusVolume;
    this.etxCarRentalVolume = etxCarRentalVolume;
    this.etxContactNumber = etxContactNumber;
    this.etxContactPerson = etxContactPerson;
    this.etxCorporateName = etxCorporateName;
    this.etxCurrentVendor = etxCurrentVendor;
    this.etxDesignation = etxDesignation;
    this.etxEmail = etxEmail;
    this.etxExpectedCloser = etxExpectedCloser;
    this.etxFlightVolume = etxFlightVolume;
    this.etxForexVolume = etxForexVolume;
    this.etxHolidayVolume = etxHolidayVolume;
    this.etxHotelsVolume = etxHotelsVolume;
    this.etxInsuranceVolume = etxInsuranceVolume;
    this.etxLeadContNumb = etxLeadContNumb;
    this.etxLeadDate = etxLeadDate;
    this.etxLeadDesignation = etxLeadDesignation;
    this.etxLeadEmail = etxLeadEmail;
    this.etxPerosnTomeet = etxPerosnTomeet;
    this.etxRemark = etxRemark;
    this.etxTrainVolume = etxTrainVolume;
    this.etxVisaVolume = etxVisaVolume;
    this.etxWebsite = etxWebsite;
    this.leadType = leadType;
    this.leadTypeOfResponse = leadTypeOfResponse;
    this.linearBusVolume = linearBusVolume;
    this.linearCarRentalVolume = linearCarRentalVolume;
    this.linearEngUpdate = linearEngUpdate;
    this.linearFlightVolume = linearFlightVolume;
    this.linearForexVolume = linearForexVolume;
    this.linearGenerateLead = linearGenerateLead;
    this.linearHolidaysVolume = linearHolidaysVolume;
    this.linearHotelsVolume = linearHotelsVolume;
    this.linearInsuranceVolume = linearInsuranceVolume;
    this.linearProducts = linearProducts;
    this.linearSelectUser = linearSelectUser;
    this.linearTrainVolume = linearTrainVolume;
    this.linearVisaVolume = linearVisaVolume;
    this.progressSector = progressSector;
    this.rdbProspective = rdbProspective;
    this.rdbReferral = rdbReferral;
    this.rdbnLeadExpansion = rdbnLeadExpansion;
    this.rdbnLeadNew = rdbnLeadNew;
    this.rdgSource = rdgSource;
    this.rdgpLeadCategory = rdgpLeadCategory;
    this.relativeEngageLevel = relativeEngageLevel;
    this.spinnerCorporateType = spinnerCorporateType;
    this.spinnerEngagLevel = spinnerEngagLevel;
    this.spinnerLeadType = spinnerLeadType;
    this.spinnerSelectUser = spinnerSelectUser;
    this.spinnerTypeOfResponse = spinnerTypeOfResponse;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtContactNumber = txtContactNumber;
    this.txtContactPerson = txtContactPerson;
    this.txtCorporateName = txtCorporateName;
    this.txtCorporateType = txtCorporateType;
    this.txtCurrentVendor = txtCurrentVendor;
    this.txtDesignation = txtDesignation;
    this.txtEmail = txtEmail;
    this.txtEngagLevel = txtEngagLevel;
    this.txtLeadEmail = txtLeadEmail;
    this.txtLeadRemark = txtLeadRemark;
    this.txtLeadcategory = txtLeadcategory;
    this.txtLedContactNumber = txtLedContactNumber;
    this.txtLedDesignation = txtLedDesignation;
    this.txtPersonTomeet = txtPersonTomeet;
    this.txtProduct = txtProduct;
    this.txtSectorIndustry = txtSectorIndustry;
    this.txtSource = txtSource;
    this.txtTypeOfResponse = txtTypeOfResponse;
    this.txtWebsite = txtWebsite;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type. This is the view
   * to pass to setContentView or add to a parent, and it is the same object that was handed to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent. It delegates with a null parent and attachToParent false, so
   * the root is attached nowhere and its layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityRbtUpdateLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent as its last child; with false, the
   * caller must attach getRoot itself. Passing true with a null parent fails at parent.addView
   * with a NullPointerException.
   */
  @NonNull
  public static ActivityRbtUpdateLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, because with true that call returns the
    // parent instead of the inflated root, and bind needs the root. Attaching is done separately
    // below, while passing parent still lets the root's layout parameters be built for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_rbt__update_led_, parent, false);
    if (attachToParent) {
      // Adds the root using the layout parameters produced above. This happens before bind runs,
      // so if a lookup in bind then fails, the new root remains attached to parent even though no
      // binding is returned.
      parent.addView(root);
    }
    // Sends both inflate paths through bind, so they and direct binding of an existing view share
    // one set of checks.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a RelativeLayout and
   * contains every required ID. ViewBindings.findChildViewById searches beneath rootView but not
   * rootView itself. Each result is cast at its assignment, so a view of the wrong class under a
   * known ID throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityRbtUpdateLedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported.
    int id;
    // Any break missingId leaves this labeled block at once, skipping the constructor call, and
    // control continues at the getResourceName line after the block. The return inside is the only
    // normal exit.
    missingId: {
      // Lookups run top to bottom and stop at the first null, so when several views are absent
      // only the earliest in this sequence is named. For example, if both btn_submit and
      // txt_website are missing, id still holds R.id.btn_submit when the break fires, and the
      // exception names btn_submit.
      id = R.id.autoComp_sector;
      AutoCompleteTextView autoCompSector = ViewBindings.findChildViewById(rootView, id);
      if (autoCompSector == null) {
        break missingId;
      }

      id = R.id.btn_engHistory;
      Button btnEngHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnEngHistory == null) {
        break missingId;
      }

      id = R.id.btn_engUpdate;
      Button btnEngUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnEngUpdate == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The nine chk_ lookups follow. As with every group, a single null ends the whole binding,
      // and no partly filled object is ever returned.
      id = R.id.chk_bus;
      CheckBox chkBus = ViewBindings.findChildViewById(rootView, id);
      if (chkBus == null) {
        break missingId;
      }

      id = R.id.chk_carRentals;
      CheckBox chkCarRentals = ViewBindings.findChildViewById(rootView, id);
      if (chkCarRentals == null) {
        break missingId;
      }

      id = R.id.chk_flight;
      CheckBox chkFlight = ViewBindings.findChildViewById(rootView, id);
      if (chkFlight == null) {
        break missingId;
      }

      id = R.id.chk_forex;
      CheckBox chkForex = ViewBindings.findChildViewById(rootView, id);
      if (chkForex == null) {
        break missingId;
      }

      id = R.id.chk_holidays;
      CheckBox chkHolidays = ViewBindings.findChildViewById(rootView, id);
      if (chkHolidays == null) {
        break missingId;
      }

      id = R.id.chk_hotels;
      CheckBox chkHotels = ViewBindings.findChildViewById(rootView, id);
      if (chkHotels == null) {
        break missingId;
      }

      id = R.id.chk_insurance;
      CheckBox chkInsurance = ViewBindings.findChildViewById(rootView, id);
      if (chkInsurance == null) {
        break missingId;
      }

      id = R.id.chk_train;
      CheckBox chkTrain = ViewBindings.findChildViewById(rootView, id);
      if (chkTrain == null) {
        break missingId;
      }

      id = R.id.chk_visa;
      CheckBox chkVisa = ViewBindings.findChildViewById(rootView, id);
      if (chkVisa == null) {
        break missingId;
      }

      // Three IDs here mention the corporate type: corporateType, spinner_corporateType and
      // txt_corporateType further down. Each is checked separately, so removing any one of them
      // fails the binding.
      id = R.id.corporateType;
      TextView corporateType = ViewBindings.findChildViewById(rootView, id);
      if (corporateType == null) {
        break missingId;
      }

      // The etx_ lookups run in the same order as the field declarations. A view that is present
      // under one of these IDs but is not an EditText throws ClassCastException here instead of
      // reaching the missing-ID message.
      id = R.id.etx_address;
      EditText etxAddress = ViewBindings.findChildViewById(rootView, id);
      if (etxAddress == null) {
        break missingId;
      }

      id = R.id.etx_busVolume;
      EditText etxBusVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxBusVolume == null) {
        break missingId;
      }

      id = R.id.etx_carRentalVolume;
      EditText etxCarRentalVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxCarRentalVolume == null) {
        break missingId;
      }

      id = R.id.etx_contactNumber;
      EditText etxContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxContactNumber == null) {
        break missingId;
      }

      id = R.id.etx_contactPerson;
      EditText etxContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etxContactPerson == null) {
        break missingId;
      }

      id = R.id.etx_corporateName;
      EditText etxCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (etxCorporateName == null) {
        break missingId;
      }

      id = R.id.etx_currentVendor;
      EditText etxCurrentVendor = ViewBindings.findChildViewById(rootView, id);
      if (etxCurrentVendor == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_email;
      EditText etxEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxEmail == null) {
        break missingId;
      }

      id = R.id.etx_expectedCloser;
      EditText etxExpectedCloser = ViewBindings.findChildViewById(rootView, id);
      if (etxExpectedCloser == null) {
        break missingId;
      }

      id = R.id.etx_flightVolume;
      EditText etxFlightVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxFlightVolume == null) {
        break missingId;
      }

      id = R.id.etx_forexVolume;
      EditText etxForexVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxForexVolume == null) {
        break missingId;
      }

      id = R.id.etx_holidayVolume;
      EditText etxHolidayVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxHolidayVolume == null) {
        break missingId;
      }

      id = R.id.etx_hotelsVolume;
      EditText etxHotelsVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxHotelsVolume == null) {
        break missingId;
      }

      id = R.id.etx_insuranceVolume;
      EditText etxInsuranceVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxInsuranceVolume == null) {
        break missingId;
      }

      id = R.id.etx_leadContNumb;
      EditText etxLeadContNumb = ViewBindings.findChildViewById(rootView, id);
      if (etxLeadContNumb == null) {
        break missingId;
      }

      id = R.id.etx_leadDate;
      EditText etxLeadDate = ViewBindings.findChildViewById(rootView, id);
      if (etxLeadDate == null) {
        break missingId;
      }

      id = R.id.etx_leadDesignation;
      EditText etxLeadDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxLeadDesignation == null) {
        break missingId;
      }

      id = R.id.etx_leadEmail;
      EditText etxLeadEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxLeadEmail == null) {
        break missingId;
      }

      id = R.id.etx_perosnTomeet;
      EditText etxPerosnTomeet = ViewBindings.findChildViewById(rootView, id);
      if (etxPerosnTomeet == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.etx_trainVolume;
      EditText etxTrainVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxTrainVolume == null) {
        break missingId;
      }

      id = R.id.etx_visaVolume;
      EditText etxVisaVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxVisaVolume == null) {
        break missingId;
      }

      id = R.id.etx_website;
      EditText etxWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etxWebsite == null) {
        break missingId;
      }

      id = R.id.leadType;
      TextView leadType = ViewBindings.findChildViewById(rootView, id);
      if (leadType == null) {
        break missingId;
      }

      id = R.id.leadTypeOfResponse;
      TextView leadTypeOfResponse = ViewBindings.findChildViewById(rootView, id);
      if (leadTypeOfResponse == null) {
        break missingId;
      }

      // The LinearLayout containers are checked like leaf views. Removing a wrapper from the
      // layout therefore breaks binding even if every view that sat inside it is still present.
      id = R.id.linear_busVolume;
      LinearLayout linearBusVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearBusVolume == null) {
        break missingId;
      }

      id = R.id.linear_carRentalVolume;
      LinearLayout linearCarRentalVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearCarRentalVolume == null) {
        break missingId;
      }

      id = R.id.linear_engUpdate;
      LinearLayout linearEngUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linearEngUpdate == null) {
        break missingId;
      }

      id = R.id.linear_flightVolume;
      LinearLayout linearFlightVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearFlightVolume == null) {
        break missingId;
      }

      id = R.id.linear_forexVolume;
      LinearLayout linearForexVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearForexVolume == null) {
        break missingId;
      }

      id = R.id.linear_generateLead;
      LinearLayout linearGenerateLead = ViewBindings.findChildViewById(rootView, id);
      if (linearGenerateLead == null) {
        break missingId;
      }

      id = R.id.linear_holidaysVolume;
      LinearLayout linearHolidaysVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearHolidaysVolume == null) {
        break missingId;
      }

      id = R.id.linear_hotelsVolume;
      LinearLayout linearHotelsVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearHotelsVolume == null) {
        break missingId;
      }

      id = R.id.linear_insuranceVolume;
      LinearLayout linearInsuranceVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearInsuranceVolume == null) {
        break missingId;
      }

      id = R.id.linear_products;
      LinearLayout linearProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearProducts == null) {
        break missingId;
      }

      id = R.id.linear_selectUser;
      LinearLayout linearSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectUser == null) {
        break missingId;
      }

      id = R.id.linear_trainVolume;
      LinearLayout linearTrainVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearTrainVolume == null) {
        break missingId;
      }

      id = R.id.linear_visaVolume;
      LinearLayout linearVisaVolume = ViewBindings.findChildViewById(rootView, id);
      if (linearVisaVolume == null) {
        break missingId;
      }

      id = R.id.progress_sector;
      ProgressBar progressSector = ViewBindings.findChildViewById(rootView, id);
      if (progressSector == null) {
        break missingId;
      }

      // The rdb_ and rdbn_ IDs use two prefixes but are handled identically. Each must resolve to
      // a RadioButton.
      id = R.id.rdb_prospective;
      RadioButton rdbProspective = ViewBindings.findChildViewById(rootView, id);
      if (rdbProspective == null) {
        break missingId;
      }

      id = R.id.rdb_referral;
      RadioButton rdbReferral = ViewBindings.findChildViewById(rootView, id);
      if (rdbReferral == null) {
        break missingId;
      }

      id = R.id.rdbn_leadExpansion;
      RadioButton rdbnLeadExpansion = ViewBindings.findChildViewById(rootView, id);
      if (rdbnLeadExpansion == null) {
        break missingId;
      }

      id = R.id.rdbn_leadNew;
      RadioButton rdbnLeadNew = ViewBindings.findChildViewById(rootView, id);
      if (rdbnLeadNew == null) {
        break missingId;
      }

      // The RadioGroups are looked up after their buttons. Lookup order does not change which
      // views are found, only which missing ID gets reported first.
      id = R.id.rdg_source;
      RadioGroup rdgSource = ViewBindings.findChildViewById(rootView, id);
      if (rdgSource == null) {
        break missingId;
      }

      id = R.id.rdgp_leadCategory;
      RadioGroup rdgpLeadCategory = ViewBindings.findChildViewById(rootView, id);
      if (rdgpLeadCategory == null) {
        break missingId;
      }

      id = R.id.relative_engageLevel;
      RelativeLayout relativeEngageLevel = ViewBindings.findChildViewById(rootView, id);
      if (relativeEngageLevel == null) {
        break missingId;
      }

      // Spinner lookups. A spinner with no entries still passes, because only the view's existence
      // and class are checked.
      id = R.id.spinner_corporateType;
      Spinner spinnerCorporateType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCorporateType == null) {
        break missingId;
      }

      id = R.id.spinner_engagLevel;
      Spinner spinnerEngagLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEngagLevel == null) {
        break missingId;
      }

      id = R.id.spinner_leadType;
      Spinner spinnerLeadType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeadType == null) {
        break missingId;
      }

      id = R.id.spinner_selectUser;
      Spinner spinnerSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectUser == null) {
        break missingId;
      }

      id = R.id.spinner_typeOfResponse;
      Spinner spinnerTypeOfResponse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeOfResponse == null) {
        break missingId;
      }

      // The search is limited to descendants of rootView, so a view with this ID elsewhere in the
      // window, outside the bound tree, does not satisfy the check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups for the txt_ TextViews, the last group before construction.
      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_contactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txt_contactPerson;
      TextView txtContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPerson == null) {
        break missingId;
      }

      id = R.id.txt_corporateName;
      TextView txtCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateName == null) {
        break missingId;
      }

      id = R.id.txt_corporateType;
      TextView txtCorporateType = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateType == null) {
        break missingId;
      }

      id = R.id.txt_currentVendor;
      TextView txtCurrentVendor = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentVendor == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_engagLevel;
      TextView txtEngagLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtEngagLevel == null) {
        break missingId;
      }

      id = R.id.txt_leadEmail;
      TextView txtLeadEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadEmail == null) {
        break missingId;
      }

      id = R.id.txt_leadRemark;
      TextView txtLeadRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadRemark == null) {
        break missingId;
      }

      id = R.id.txt_leadcategory;
      TextView txtLeadcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadcategory == null) {
        break missingId;
      }

      id = R.id.txt_ledContactNumber;
      TextView txtLedContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLedContactNumber == null) {
        break missingId;
      }

      id = R.id.txt_ledDesignation;
      TextView txtLedDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtLedDesignation == null) {
        break missingId;
      }

      id = R.id.txt_personTomeet;
      TextView txtPersonTomeet = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonTomeet == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_sectorIndustry;
      TextView txtSectorIndustry = ViewBindings.findChildViewById(rootView, id);
      if (txtSectorIndustry == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_typeOfResponse;
      TextView txtTypeOfResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOfResponse == null) {
        break missingId;
      }

      // Final lookup. Getting past it means every required view exists and has the expected class.
      id = R.id.txt_website;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only now, after all lookups. A root of another
      // ViewGroup type fails here with ClassCastException even when every child is present, while
      // a missing child is reported first because its break comes before this cast.
      return new ActivityRbtUpdateLedBinding((RelativeLayout) rootView, autoCompSector,
          btnEngHistory, btnEngUpdate, btnSubmit, chkBus, chkCarRentals, chkFlight, chkForex,
          chkHolidays, chkHotels, chkInsurance, chkTrain, chkVisa, corporateType, etxAddress,
          etxBusVolume, etxCarRentalVolume, etxContactNumber, etxContactPerson, etxCorporateName,
          etxCurrentVendor, etxDesignation, etxEmail, etxExpectedCloser, etxFlightVolume,
          etxForexVolume, etxHolidayVolume, etxHotelsVolume, etxInsuranceVolume, etxLeadContNumb,
          etxLeadDate, etxLeadDesignation, etxLeadEmail, etxPerosnTomeet, etxRemark,
          etxTrainVolume, etxVisaVolume, etxWebsite, leadType, leadTypeOfResponse, linearBusVolume,
          linearCarRentalVolume, linearEngUpdate, linearFlightVolume, linearForexVolume,
          linearGenerateLead, linearHolidaysVolume, linearHotelsVolume, linearInsuranceVolume,
          linearProducts, linearSelectUser, linearTrainVolume, linearVisaVolume, progressSector,
          rdbProspective, rdbReferral, rdbnLeadExpansion, rdbnLeadNew, rdgSource, rdgpLeadCategory,
          relativeEngageLevel, spinnerCorporateType, spinnerEngagLevel, spinnerLeadType,
          spinnerSelectUser, spinnerTypeOfResponse, toolbar, txtAddress, txtContactNumber,
          txtContactPerson, txtCorporateName, txtCorporateType, txtCurrentVendor, txtDesignation,
          txtEmail, txtEngagLevel, txtLeadEmail, txtLeadRemark, txtLeadcategory, txtLedContactNumber,
          txtLedDesignation, txtPersonTomeet, txtProduct, txtSectorIndustry, txtSource,
          txtTypeOfResponse, txtWebsite);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // names the layout entry. id always holds the value set just before the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message looks like "Missing required view with ID: <package>:id/btn_submit". A caller
    // that catches it has no binding at all, since nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
