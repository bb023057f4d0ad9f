/*
 * Holds typed references to the views of the layout R.layout.activity_rbt__lead_edit, so callers
 * can reach each widget without doing their own id lookups. Control starts in either inflate
 * overload, which builds the view tree. It then moves into bind, which looks up every child id
 * under the root in one fixed sequence and hands the results to the private constructor, which
 * stores them in final fields. bind stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so an instance it returns has every field set. The root
 * must be a ConstraintLayout, and getRoot hands that same root back for the caller to place on
 * screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

/**
 * Every public reference is final and set once in the constructor, so the binding keeps the views
 * it was built from and never re-reads the tree; if a caller later swaps a view out of that tree,
 * the matching field still points at the old one.
 */
public final class ActivityRbtLeadEditBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very View that was passed to bind,
   * cast to ConstraintLayout, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from R.id.autoComp_sector; like every public field here, its name is the id with the
   * underscore dropped and the next letter upper-cased, so renaming an id in the layout breaks the
   * matching R.id reference in bind.
   */
  @NonNull
  public final AutoCompleteTextView autoCompSector;

  /**
   * btnEngHistory, btnEngUpdate and btnSubmit come from btn_engHistory, btn_engUpdate and
   * btn_submit; a view carrying one of these ids that is not a Button fails with a
   * ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final Button btnEngHistory;

  @NonNull
  public final Button btnEngUpdate;

  @NonNull
  public final Button btnSubmit;

  /**
   * The nine checkboxes cover bus, car rentals, flight, forex, holidays, hotels, insurance, train
   * and visa; each name recurs in one etx_…Volume, one etx_edit…Volume and one linear_…Volume id,
   * with varying spelling, e.g. chk_holidays, etx_holidayVolume and linear_holidaysVolume.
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
   * Read from R.id.corporateType, an id with no prefix; it is a separate view from
   * txtCorporateType, spinnerCorporateType and etxEditCorporateType, each bound from its own id.
   */
  @NonNull
  public final TextView corporateType;

  /**
   * The plain etx fields, from etxAddress to etxWebsite, are each read from their own id and are
   * distinct views from the etx_edit… ones; the binding holds both sets at once and copies no text
   * between them.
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

  /**
   * The etx_edit… group repeats most plain etx fields under separate ids and adds some with no
   * plain twin: etxEditCorporateType, etxEditLeadCategory, etxEditLeadType,
   * etxEditLeadTypeOfResponse, etxEditRdgSource and etxEditSector. The binding sets no visibility
   * on either group.
   */
  @NonNull
  public final EditText etxEditAddress;

  @NonNull
  public final EditText etxEditBusVolume;

  @NonNull
  public final EditText etxEditCarRentalVolume;

  @NonNull
  public final EditText etxEditContactNumber;

  @NonNull
  public final EditText etxEditContactPerson;

  @NonNull
  public final EditText etxEditCorporateName;

  @NonNull
  public final EditText etxEditCorporateType;

  @NonNull
  public final EditText etxEditCurrentVendor;

  @NonNull
  public final EditText etxEditEmail;

  @NonNull
  public final EditText etxEditFlightVolume;

  @NonNull
  public final EditText etxEditForexVolume;

  @NonNull
  public final EditText etxEditHolidayVolume;

  @NonNull
  public final EditText etxEditHotelsVolume;

  @NonNull
  public final EditText etxEditInsuranceVolume;

  @NonNull
  public final EditText etxEditLeadCategory;

  @NonNull
  public final EditText etxEditLeadContNumber;

  @NonNull
  public final EditText etxEditLeadDesignation;

  @NonNull
  public final EditText etxEditLeadEmail;

  @NonNull
  public final EditText etxEditLeadType;

  @NonNull
  public final EditText etxEditLeadTypeOfResponse;

  @NonNull
  public final EditText etxEditPersonDesig;

  @NonNull
  public final EditText etxEditPersonToMeet;

  /**
   * An EditText read from etx_editRdgSource, unrelated in this code to the RadioGroup rdgSource.
   */
  @NonNull
  public final EditText etxEditRdgSource;

  @NonNull
  public final EditText etxEditRemark;

  @NonNull
  public final EditText etxEditSector;

  @NonNull
  public final EditText etxEditTrainVolume;

  @NonNull
  public final EditText etxEditVisaVolume;

  @NonNull
  public final EditText etxEditWebsite;

  /**
   * Keeps the lower-case l of its id etx_editleadDate, while the plain counterpart is etxLeadDate
   * from etx_leadDate.
   */
  @NonNull
  public final EditText etxEditleadDate;

  @NonNull
  public final EditText etxEmail;

  /**
   * Has no etx_edit counterpart in this binding.
   */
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

  /**
   * Read from etx_leadContNumb; its edit-side peer is etxEditLeadContNumber, from the differently
   * spelled id etx_editLeadContNumber.
   */
  @NonNull
  public final EditText etxLeadContNumb;

  @NonNull
  public final EditText etxLeadDate;

  @NonNull
  public final EditText etxLeadDesignation;

  @NonNull
  public final EditText etxLeadEmail;

  /**
   * Matches the id etx_perosnTomeet exactly; its edit-side peer is etxEditPersonToMeet and the
   * TextView with a similar name is txtPersonTomeet.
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
   * leadType and leadTypeOfResponse are TextViews read from bare ids, separate from
   * spinnerLeadType, spinnerTypeOfResponse, etxEditLeadType and etxEditLeadTypeOfResponse.
   */
  @NonNull
  public final TextView leadType;

  @NonNull
  public final TextView leadTypeOfResponse;

  /**
   * Twelve linear… containers: nine, linearBusVolume through linearVisaVolume, pair with the nine
   * checkbox products, and linearEngUpdate, linearGenerateLead and linearProducts make up the
   * rest. Only their LinearLayout type and ids are known here.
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

  @NonNull
  public final LinearLayout linearTrainVolume;

  @NonNull
  public final LinearLayout linearVisaVolume;

  /**
   * The sole ProgressBar, read from progress_sector; the binding neither shows nor hides it.
   */
  @NonNull
  public final ProgressBar progressSector;

  /**
   * rdbProspective and rdbReferral come from rdb_ ids, and rdbnLeadExpansion and rdbnLeadNew from
   * rdbn_ ids. bind records no link between a button and a RadioGroup, so only the layout decides
   * which group holds which button.
   */
  @NonNull
  public final RadioButton rdbProspective;

  @NonNull
  public final RadioButton rdbReferral;

  @NonNull
  public final RadioButton rdbnLeadExpansion;

  @NonNull
  public final RadioButton rdbnLeadNew;

  /**
   * rdgSource and rdgpLeadCategory are RadioGroups from rdg_source and rdgp_leadCategory; their
   * checked state lives in the views, not in this object.
   */
  @NonNull
  public final RadioGroup rdgSource;

  @NonNull
  public final RadioGroup rdgpLeadCategory;

  /**
   * A RelativeLayout read from relative_engageLevel, spelled engage, whereas the spinner and
   * TextView use engag.
   */
  @NonNull
  public final RelativeLayout relativeEngageLevel;

  /**
   * Four spinners are bound here; no adapter or selection is set on any of them in this class.
   */
  @NonNull
  public final Spinner spinnerCorporateType;

  @NonNull
  public final Spinner spinnerEngagLevel;

  @NonNull
  public final Spinner spinnerLeadType;

  @NonNull
  public final Spinner spinnerTypeOfResponse;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, not android.widget.Toolbar; a platform Toolbar
   * with id toolbar would fail the type check in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Twenty TextViews from txt_ ids, from txtAddress to txtWebsite; EditText and Button both extend
   * TextView, so a view of either type with one of these ids would also pass bind.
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

  /**
   * txtLeadcategory, txtLedContactNumber and txtLedDesignation keep the spelling of
   * txt_leadcategory, txt_ledContactNumber and txt_ledDesignation, so searching for "lead" misses
   * two of them.
   */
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
   * Private, so instances come only from inside this class, here only from bind. Parameters match
   * the fields one to one in the same order. Because dozens share the EditText or TextView type,
   * swapping two arguments in bind would still compile and silently attach the wrong widget to a
   * field.
   */
  private ActivityRbtLeadEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompSector, @NonNull Button btnEngHistory,
      @NonNull Button btnEngUpdate, @NonNull Button btnSubmit, @NonNull CheckBox chkBus,
      @NonNull CheckBox chkCarRentals, @NonNull CheckBox chkFlight, @NonNull CheckBox chkForex,
      @NonNull CheckBox chkHolidays, @NonNull CheckBox chkHotels, @NonNull CheckBox chkInsurance,
      @NonNull CheckBox chkTrain, @NonNull CheckBox chkVisa, @NonNull TextView corporateType,
      @NonNull EditText etxAddress, @NonNull EditText etxBusVolume,
      @NonNull EditText etxCarRentalVolume, @NonNull EditText etxContactNumber,
      @NonNull EditText etxContactPerson, @NonNull EditText etxCorporateName,
      @NonNull EditText etxCurrentVendor, @NonNull EditText etxDesignation,
      @NonNull EditText etxEditAddress, @NonNull EditText etxEditBusVolume,
      @NonNull EditText etxEditCarRentalVolume, @NonNull EditText etxEditContactNumber,
      @NonNull EditText etxEditContactPerson, @NonNull EditText etxEditCorporateName,
      @NonNull EditText etxEditCorporateType, @NonNull EditText etxEditCurrentVendor,
      @NonNull EditText etxEditEmail, @NonNull EditText etxEditFlightVolume,
      @NonNull EditText etxEditForexVolume, @NonNull EditText etxEditHolidayVolume,
      @NonNull EditText etxEditHotelsVolume, @NonNull EditText etxEditInsuranceVolume,
      @NonNull EditText etxEditLeadCategory, @NonNull EditText etxEditLeadContNumber,
      @NonNull EditText etxEditLeadDesignation, @NonNull EditText etxEditLeadEmail,
      @NonNull EditText etxEditLeadType, @NonNull EditText etxEditLeadTypeOfResponse,
      @NonNull EditText etxEditPersonDesig, @NonNull EditText etxEditPersonToMeet,
      @NonNull EditText etxEditRdgSource, @NonNull EditText etxEditRemark,
      @NonNull EditText etxEditSector, @NonNull EditText etxEditTrainVolume,
      @NonNull EditText etxEditVisaVolume, @NonNull EditText etxEditWebsite,
      @NonNull EditText etxEditleadDate, @NonNull EditText etxEmail,
      @NonNull EditText etxExpectedCloser, @NonNull EditText etxFlightVolume,
      @NonNull EditText etxForexVolume, @NonNull EditText etxHolidayVolume,
      @NonNull EditText etxHotelsVolume, @NonNull EditText etxInsuranceVolume,
      @NonNull EditText etxLeadContNumb, @NonNull EditText etxLeadDate,
      @NonNull EditText etxLeadDesignation, @NonNull EditText etxLeadEmail,
      @NonNull EditText etxPerosnTomeet, @NonNull EditText etxRemark,
      @NonNull EditText etxTrainVolume, @NonNull EditText etxVisaVolume,
      @NonNull EditText etxWebsite, @NonNull TextView leadType,
      @NonNull TextView leadTypeOfResponse, @NonNull LinearLayout linearBusVolume,
      @NonNull LinearLayout linearCarRentalVolume, @NonNull LinearLayout linearEngUpdate,
      @NonNull LinearLayout linearFlightVolume, @NonNull LinearLayout linearForexVolume,
      @NonNull LinearLayout linearGenerateLead, @NonNull LinearLayout linearHolidaysVolume,
      @NonNull LinearLayout linearHotelsVolume, @NonNull LinearLayout linearInsuranceVolume,
      @NonNull LinearLayout linearProducts, @NonNull LinearLayout linearTrainVolume,
      @NonNull LinearLayout linearVisaVolume, @NonNull ProgressBar progressSector,
      @NonNull RadioButton rdbProspective, @NonNull RadioButton rdbReferral,
      @NonNull RadioButton rdbnLeadExpansion, @NonNull RadioButton rdbnLeadNew,
      @NonNull RadioGroup rdgSource, @NonNull RadioGroup rdgpLeadCategory,
      @NonNull RelativeLayout relativeEngageLevel, @NonNull Spinner spinnerCorporateType,
      @NonNull Spinner spinnerEngagLevel, @NonNull Spinner spinnerLeadType,
      @NonNull Spinner spinnerTypeOfResponse, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddress, @NonNull TextView txtContactNumber,
      @NonNull TextView txtContactPerson, @NonNull TextView txtCorporateName,
      @NonNull TextView txtCorporateType, @NonNull TextView txtCurrentVendor,
      @NonNull TextView txtDesignation, @NonNull TextView txtEmail, @NonNull TextView txtEngagLevel,
      @NonNull TextView txtLeadEmail, @NonNull TextView txtLeadRemark,
      @NonNull TextView txtLeadcategory, @NonNull TextView txtLedContactNumber,
      @NonNull TextView txtLedDesignation, @NonNull TextView txtPersonTomeet,
      @NonNull TextView txtProduct, @NonNull TextView txtSectorIndustry, @NonNull TextView txtSource,
      @NonNull TextView txtTypeOfResponse, @NonNull TextView txtWebsite) {
    // Stores each reference as given, with no copy or re-check; the @NonNull annotations are
    // declarations only and enforce nothing at run time, so non-null values rest on the null
    // checks in bind.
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
    this.etxEditAddress = etxEditAddress;
    this.etxEditBusVolume = etxEditBusVolume;
    this.etxEditCarRentalVolume = etxEditCarRentalVolume;
    this.etxEditContactNumber = etxEditContactNumber;
    this.etxEditContactPerson = etxEditContactPerson;
    this.etxEditCorporateName = etxEditCorporateName;
    this.etxEditCorporateType = etxEditCorporateType;
    this.etxEditCurrentVendor = etxEditCurrentVendor;
    this.etxEditEmail = etxEditEmail;
    this.etxEditFlightVolume = etxEditFlightVolume;
    this.etxEditForexVolume = etxEditForexVolume;
    this.etxEditHolidayVolume = etxEditHolidayVolume;
    this.etxEditHotelsVolume = etxEditHotelsVolume;
    this.etxEditInsuranceVolume = etxEditInsuranceVolume;
    this.etxEditLeadCategory = etxEditLeadCategory;
    this.etxEditLeadContNumber = etxEditLeadContNumber;
    this.etxEditLeadDesignation = etxEditLeadDesignation;
    this.etxEditLeadEmail = etxEditLeadEmail;
    this.etxEditLeadType = etxEditLeadType;
    this.etxEditLeadTypeOfResponse = etxEditLeadTypeOfResponse;
    this.etxEditPersonDesig = etxEditPersonDesig;
    this.etxEditPersonToMeet = etxEditPersonToMeet;
    this.etxEditRdgSource = etxEditRdgSource;
    this.etxEditRemark = etxEditRemark;
    this.etxEditSector = etxEditSector;
    this.etxEditTrainVolume = etxEditTrainVolume;
    this.etxEditVisaVolume = etxEditVisaVolume;
    this.etxEditWebsite = etxEditWebsite;
    this.etxEditleadDate = etxEditleadDate;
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
   * Returns the same ConstraintLayout that bind received, not a new view; adding it to a second
   * parent while it already has one throws IllegalStateException, as for any view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
   * turn the root's layout_ attributes into layout params, so the root carries none until it is
   * added to some parent.
   */
  @NonNull
  public static ActivityRbtLeadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityRbtLeadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root,
    // which bind needs, rather than parent; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_rbt__lead_edit, parent, false);
    // Attaching is done by hand after inflation and before bind; if bind then throws, the partly
    // usable tree stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root itself, so the result is the same whether or not root has just been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any built view whose tree holds this layout's ids, not only one from inflate;
   * rootView must be a ConstraintLayout, but that is checked only by the cast at the end.
   */
  @NonNull
  public static ActivityRbtLeadEditBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup leave with one break while id still holds the
    // value just tried; the success path returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups follow field-name order, not layout order, so the reported id is the first missing
      // one in this sequence; e.g. if chk_bus and txt_website are both absent, the message names
      // chk_bus.
      id = R.id.autoComp_sector;
      // ViewBindings.findChildViewById searches among rootView's descendants, and its generic
      // result is cast to the declared type on assignment, so a match of another type throws
      // ClassCastException here.
      AutoCompleteTextView autoCompSector = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps straight to the error path and skips every later lookup, so one call
      // reports at most one missing id.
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

      // The nine chk_ lookups all run before any EditText lookup, so a missing checkbox is
      // reported ahead of a missing volume field for the same product.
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

      id = R.id.corporateType;
      TextView corporateType = ViewBindings.findChildViewById(rootView, id);
      if (corporateType == null) {
        break missingId;
      }

      // Plain etx_ ids interleave with the etx_edit… ids by sort order: etx_designation is checked
      // before etx_editAddress because etxD sorts before etxE.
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

      // From here the etx_edit… ids are checked; each is required just like the plain etx ones, so
      // a layout lacking either set cannot be bound.
      id = R.id.etx_editAddress;
      EditText etxEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (etxEditAddress == null) {
        break missingId;
      }

      id = R.id.etx_editBusVolume;
      EditText etxEditBusVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditBusVolume == null) {
        break missingId;
      }

      id = R.id.etx_editCarRentalVolume;
      EditText etxEditCarRentalVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditCarRentalVolume == null) {
        break missingId;
      }

      id = R.id.etx_editContactNumber;
      EditText etxEditContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxEditContactNumber == null) {
        break missingId;
      }

      id = R.id.etx_editContactPerson;
      EditText etxEditContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etxEditContactPerson == null) {
        break missingId;
      }

      id = R.id.etx_editCorporateName;
      EditText etxEditCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (etxEditCorporateName == null) {
        break missingId;
      }

      id = R.id.etx_editCorporateType;
      EditText etxEditCorporateType = ViewBindings.findChildViewById(rootView, id);
      if (etxEditCorporateType == null) {
        break missingId;
      }

      id = R.id.etx_editCurrentVendor;
      EditText etxEditCurrentVendor = ViewBindings.findChildViewById(rootView, id);
      if (etxEditCurrentVendor == null) {
        break missingId;
      }

      id = R.id.etx_editEmail;
      EditText etxEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxEditEmail == null) {
        break missingId;
      }

      id = R.id.etx_editFlightVolume;
      EditText etxEditFlightVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditFlightVolume == null) {
        break missingId;
      }

      id = R.id.etx_editForexVolume;
      EditText etxEditForexVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditForexVolume == null) {
        break missingId;
      }

      id = R.id.etx_editHolidayVolume;
      EditText etxEditHolidayVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditHolidayVolume == null) {
        break missingId;
      }

      id = R.id.etx_editHotelsVolume;
      EditText etxEditHotelsVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditHotelsVolume == null) {
        break missingId;
      }

      id = R.id.etx_editInsuranceVolume;
      EditText etxEditInsuranceVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditInsuranceVolume == null) {
        break missingId;
      }

      id = R.id.etx_editLeadCategory;
      EditText etxEditLeadCategory = ViewBindings.findChildViewById(rootView, id);
      if (etxEditLeadCategory == null) {
        break missingId;
      }

      id = R.id.etx_editLeadContNumber;
      EditText etxEditLeadContNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxEditLeadContNumber == null) {
        break missingId;
      }

      id = R.id.etx_editLeadDesignation;
      EditText etxEditLeadDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxEditLeadDesignation == null) {
        break missingId;
      }

      id = R.id.etx_editLeadEmail;
      EditText etxEditLeadEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxEditLeadEmail == null) {
        break missingId;
      }

      id = R.id.etx_editLeadType;
      EditText etxEditLeadType = ViewBindings.findChildViewById(rootView, id);
      if (etxEditLeadType == null) {
        break missingId;
      }

      id = R.id.etx_editLeadTypeOfResponse;
      EditText etxEditLeadTypeOfResponse = ViewBindings.findChildViewById(rootView, id);
      if (etxEditLeadTypeOfResponse == null) {
        break missingId;
      }

      id = R.id.etx_editPersonDesig;
      EditText etxEditPersonDesig = ViewBindings.findChildViewById(rootView, id);
      if (etxEditPersonDesig == null) {
        break missingId;
      }

      id = R.id.etx_editPersonToMeet;
      EditText etxEditPersonToMeet = ViewBindings.findChildViewById(rootView, id);
      if (etxEditPersonToMeet == null) {
        break missingId;
      }

      id = R.id.etx_editRdgSource;
      EditText etxEditRdgSource = ViewBindings.findChildViewById(rootView, id);
      if (etxEditRdgSource == null) {
        break missingId;
      }

      id = R.id.etx_editRemark;
      EditText etxEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxEditRemark == null) {
        break missingId;
      }

      id = R.id.etx_editSector;
      EditText etxEditSector = ViewBindings.findChildViewById(rootView, id);
      if (etxEditSector == null) {
        break missingId;
      }

      id = R.id.etx_editTrainVolume;
      EditText etxEditTrainVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditTrainVolume == null) {
        break missingId;
      }

      id = R.id.etx_editVisaVolume;
      EditText etxEditVisaVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxEditVisaVolume == null) {
        break missingId;
      }

      id = R.id.etx_editWebsite;
      EditText etxEditWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etxEditWebsite == null) {
        break missingId;
      }

      // The lookup uses the lower-case spelling etx_editleadDate; R.id holds only the spellings
      // the layout declares, so a different case would not compile.
      id = R.id.etx_editleadDate;
      EditText etxEditleadDate = ViewBindings.findChildViewById(rootView, id);
      if (etxEditleadDate == null) {
        break missingId;
      }

      // etx_email follows every etx_edit… lookup because etxEmail sorts after etxEdit…; the plain
      // fields from etxEmail to etxWebsite are checked in this second run.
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

      // The id ends in leadContNumb, not leadContNumber as at etx_editLeadContNumber.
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

      // The spelling perosnTomeet has to match the layout id character for character.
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

      // A bare id read as a TextView; an EditText with this id would also pass, since EditText
      // extends TextView.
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

      // A container set to GONE is still found by id, so hiding one is fine; only removing it from
      // the layout sends bind to the missing-view path.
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

      // Required like the rest, although nothing here changes it.
      id = R.id.progress_sector;
      ProgressBar progressSector = ViewBindings.findChildViewById(rootView, id);
      if (progressSector == null) {
        break missingId;
      }

      // The ids use two prefixes, rdb_ and rdbn_; renaming either set means renaming the matching
      // R.id references here.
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

      // rdg_source and rdgp_leadCategory also use two different prefixes.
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

      id = R.id.spinner_corporateType;
      Spinner spinnerCorporateType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCorporateType == null) {
        break missingId;
      }

      // engag in spinner_engagLevel matches txt_engagLevel, while relative_engageLevel uses
      // engage.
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

      id = R.id.spinner_typeOfResponse;
      Spinner spinnerTypeOfResponse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeOfResponse == null) {
        break missingId;
      }

      // The local is the androidx.appcompat Toolbar, so the view with id toolbar must be that
      // class or a subclass of it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The twenty txt_ lookups close the sequence, so a missing txt_ view is reported only when
      // every earlier view was found.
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

      // Last lookup; passing it means every required view was found.
      id = R.id.txt_website;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. The ConstraintLayout cast happens here,
      // after all lookups, so a wrong root type with every id present throws ClassCastException,
      // not the missing-view exception.
      return new ActivityRbtLeadEditBinding((ConstraintLayout) rootView, autoCompSector,
          btnEngHistory, btnEngUpdate, btnSubmit, chkBus, chkCarRentals, chkFlight, chkForex,
          chkHolidays, chkHotels, chkInsurance, chkTrain, chkVisa, corporateType, etxAddress,
          etxBusVolume, etxCarRentalVolume, etxContactNumber, etxContactPerson, etxCorporateName,
          etxCurrentVendor, etxDesignation, etxEditAddress, etxEditBusVolume, etxEditCarRentalVolume,
          etxEditContactNumber, etxEditContactPerson, etxEditCorporateName, etxEditCorporateType,
          etxEditCurrentVendor, etxEditEmail, etxEditFlightVolume, etxEditForexVolume,
          etxEditHolidayVolume, etxEditHotelsVolume, etxEditInsuranceVolume, etxEditLeadCategory,
          etxEditLeadContNumber, etxEditLeadDesignation, etxEditLeadEmail, etxEditLeadType,
          etxEditLeadTypeOfResponse, etxEditPersonDesig, etxEditPersonToMeet, etxEditRdgSource,
          etxEditRemark, etxEditSector, etxEditTrainVolume, etxEditVisaVolume,
          etxEditWebsite, etxEditleadDate, etxEmail, etxExpectedCloser, etxFlightVolume,
          etxForexVolume, etxHolidayVolume, etxHotelsVolume, etxInsuranceVolume, etxLeadContNumb,
          etxLeadDate, etxLeadDesignation, etxLeadEmail, etxPerosnTomeet, etxRemark,
          etxTrainVolume, etxVisaVolume, etxWebsite, leadType, leadTypeOfResponse, linearBusVolume,
          linearCarRentalVolume, linearEngUpdate, linearFlightVolume, linearForexVolume,
          linearGenerateLead, linearHolidaysVolume, linearHotelsVolume, linearInsuranceVolume,
          linearProducts, linearTrainVolume, linearVisaVolume, progressSector, rdbProspective,
          rdbReferral, rdbnLeadExpansion, rdbnLeadNew, rdgSource, rdgpLeadCategory,
          relativeEngageLevel, spinnerCorporateType, spinnerEngagLevel, spinnerLeadType,
          spinnerTypeOfResponse, toolbar, txtAddress, txtContactNumber, txtContactPerson,
          txtCorporateName, txtCorporateType, txtCurrentVendor, txtDesignation, txtEmail,
          txtEngagLevel, txtLeadEmail, txtLeadRemark, txtLeadcategory, txtLedContactNumber,
          txtLedDesignation, txtPersonTomeet, txtProduct, txtSectorIndustry, txtSource,
          txtTypeOfResponse, txtWebsite);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName gives the
    // package:type/entry form, e.g. a missing chk_bus yields a name ending in :id/chk_bus.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try/catch and inflate fails at once
    // with the id in the message; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
