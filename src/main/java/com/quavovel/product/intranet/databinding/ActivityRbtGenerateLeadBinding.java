/*
 * Binds the views of the activity_rbt__generate_lead layout to typed final fields, so callers
 * reach the form widgets without calling findViewById themselves. Either inflate overload builds
 * the view tree from R.layout.activity_rbt__generate_lead and passes its root to bind. bind looks
 * up each required child by its R.id, casts it to the declared widget type and hands every result
 * to the private constructor. Construction is all or nothing: bind returns a binding whose every
 * field is non-null, or it throws before any binding exists. getRoot returns the RelativeLayout
 * that the lookups searched, and the class keeps no other state and sets no listeners.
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

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRbtGenerateLeadBinding {
  /**
   * Root of the inflated tree. It is kept private and returned through getRoot, and it is typed as
   * RelativeLayout because bind casts the root view to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompSearch;

  /**
   * The AutoCompleteTextView fields get no adapter here, so they offer no suggestions until a
   * caller sets one.
   */
  @NonNull
  public final AutoCompleteTextView autoCompSector;

  /**
   * Only the view is held and no click handler is set in this class, so anything that reacts to
   * these buttons must attach its own listener after binding.
   */
  @NonNull
  public final Button btnEngHistory;

  @NonNull
  public final Button btnEngUpdate;

  @NonNull
  public final Button btnLead;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSubmit;

  /**
   * The CheckBox fields and the etx…Volume and linear…Volume fields with matching names are
   * independent references. Nothing in this class ties a box to a volume row, so any showing or
   * hiding of rows by checked state has to be done by the caller.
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
   * The binding neither reads nor checks the text in these inputs, so empty or malformed text
   * reaches whatever code later calls getText().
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
  public final EditText etxLeadEmail;

  @NonNull
  public final EditText etxPerosnTomeet;

  @NonNull
  public final EditText etxPersonDesig;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final EditText etxTrainVolume;

  @NonNull
  public final EditText etxVisaVolume;

  @NonNull
  public final EditText etxWebsite;

  /**
   * Exposing a container lets a caller change the visibility of a whole group, such as one volume
   * row, with a single call instead of touching each child.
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
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSelectUser;

  @NonNull
  public final LinearLayout linearTrainVolume;

  @NonNull
  public final LinearLayout linearVisaVolume;

  /**
   * The binding gives the ProgressBar fields no state of its own; their initial visibility comes
   * from the layout resource until a caller changes it.
   */
  @NonNull
  public final ProgressBar progressSector;

  /**
   * The RadioButton fields are bound separately from the RadioGroup fields. The layout, not this
   * class, decides which group each button sits in, so checking one button affects the others only
   * through its parent group.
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
   * getCheckedRadioButtonId on these groups returns -1 while nothing is checked, so code reading a
   * selection must handle that value.
   */
  @NonNull
  public final RadioGroup rdgSource;

  @NonNull
  public final RadioGroup rdgpLeadCategory;

  /**
   * This is a nested RelativeLayout found by R.id.relative_engageLevel. It is a different object
   * from getRoot() even though both have the same class.
   */
  @NonNull
  public final RelativeLayout relativeEngageLevel;

  @NonNull
  public final ProgressBar searchProgressbar;

  /**
   * Spinners are bound without adapters, so getSelectedItem returns null until a caller supplies
   * an adapter with items.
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
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which matches the type
   * that AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Any text these TextView fields show comes from the layout resource until a caller calls
   * setText; this class writes none.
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
   * The constructor is private, so the only way to get an instance is bind, called directly or
   * through inflate, and bind ensures every argument was found and is non-null. bind's return
   * statement must pass arguments in exactly this parameter order, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityRbtGenerateLeadBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompSearch, @NonNull AutoCompleteTextView autoCompSector,
      @NonNull Button btnEngHistory, @NonNull Button btnEngUpdate, @NonNull Button btnLead,
      @NonNull Button btnSearch, @NonNull Button btnSubmit, @NonNull CheckBox chkBus,
      @NonNull CheckBox chkCarRentals, @NonNull CheckBox chkFlight, @NonNull CheckBox chkForex,
      @NonNull CheckBox chkHolidays, @NonNull CheckBox chkHotels, @NonNull CheckBox chkInsurance,
      @NonNull CheckBox chkTrain, @NonNull CheckBox chkVisa, @NonNull EditText etxAddress,
      @NonNull EditText etxBusVolume, @NonNull EditText etxCarRentalVolume,
      @NonNull EditText etxContactNumber, @NonNull EditText etxContactPerson,
      @NonNull EditText etxCorporateName, @NonNull EditText etxCurrentVendor,
      @NonNull EditText etxDesignation, @NonNull EditText etxEmail,
      @NonNull EditText etxExpectedCloser, @NonNull EditText etxFlightVolume,
      @NonNull EditText etxForexVolume, @NonNull EditText etxHolidayVolume,
      @NonNull EditText etxHotelsVolume, @NonNull EditText etxInsuranceVolume,
      @NonNull EditText etxLeadContNumb, @NonNull EditText etxLeadDate,
      @NonNull EditText etxLeadEmail, @NonNull EditText etxPerosnTomeet,
      @NonNull EditText etxPersonDesig, @NonNull EditText etxRemark, @NonNull EditText etxTrainVolume,
      @NonNull EditText etxVisaVolume, @NonNull EditText etxWebsite,
      @NonNull LinearLayout linearBusVolume, @NonNull LinearLayout linearCarRentalVolume,
      @NonNull LinearLayout linearEngUpdate, @NonNull LinearLayout linearFlightVolume,
      @NonNull LinearLayout linearForexVolume, @NonNull LinearLayout linearGenerateLead,
      @NonNull LinearLayout linearHolidaysVolume, @NonNull LinearLayout linearHotelsVolume,
      @NonNull LinearLayout linearInsuranceVolume, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout linearSelectUser, @NonNull LinearLayout linearTrainVolume,
      @NonNull LinearLayout linearVisaVolume, @NonNull ProgressBar progressSector,
      @NonNull RadioButton rdbProspective, @NonNull RadioButton rdbReferral,
      @NonNull RadioButton rdbnLeadExpansion, @NonNull RadioButton rdbnLeadNew,
      @NonNull RadioGroup rdgSource, @NonNull RadioGroup rdgpLeadCategory,
      @NonNull RelativeLayout relativeEngageLevel, @NonNull ProgressBar searchProgressbar,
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
    // These are plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.autoCompSearch = autoCompSearch;
    this.autoCompSector = autoCompSector;
    this.btnEngHistory = btnEngHistory;
    this.btnEngUpdate = btnEngUpdate;
    this.btnLead = btnLead;
    this.btnSearch = btnSearch;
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
    this.etxLeadEmail = etxLeadEmail;
    this.etxPerosnTomeet = etxPerosnTomeet;
    this.etxPersonDesig = etxPersonDesig;
    this.etxRemark = etxRemark;
    this.etxTrainVolume = etxTrainVolume;
    this.etxVisaVolume = etxVisaVolume;
    this.etxWebsite = etxWebsite;
    this.linearBusVolume = linearBusVolume;
    this.linearCarRentalVolume = linearCarRentalVolume;
    this.linearEngUpdate = linearEngUpdate;
    this.linearFlightVolume = linearFlightVolume;
    this.linearForexVolume = linearForexVolume;
    this.linearGenerateLead = linearGenerateLead;
    this.linearHolidaysVolume = linearHolidaysVolume;
    this.linearHotelsVolume = linearHotelsVolume;
    this.linearInsuranceVolume = linearInsuranceVolume;
    this.linearSearch = linearSearch;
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
    this.searchProgressbar = searchProgressbar;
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
   * Returns the same object bind received, now typed as RelativeLayout, so identity comparisons
   * with that view hold.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. With a null parent,
   * LayoutInflater cannot build LayoutParams for the root, so layout_width and layout_height on
   * the root element are ignored until the view is added to a container.
   */
  @NonNull
  public static ActivityRbtGenerateLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityRbtGenerateLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater create fitting LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_rbt__generate_lead, parent, false);
    // The root is attached before bind runs, so if bind then throws, it stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one root, and exceptions from bind reach the caller unchanged.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID. The root itself must be a
   * RelativeLayout. That cast happens only at the end, so a wrong root type shows up as a
   * ClassCastException after all child lookups have passed.
   */
  @NonNull
  public static ActivityRbtGenerateLeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: any failed lookup breaks out of it, skips the return and falls through to the
    // exception code below, with id still holding the failing ID. The label has the same name as
    // the String declared after the block, but Java keeps labels and variables in separate
    // namespaces, so they do not clash.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was just
      // searched for.
      id = R.id.autoComp_search;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // there has the ID. If a view with this ID exists but is not an AutoCompleteTextView, the
      // cast throws ClassCastException, which is a different failure from the missing-view path.
      AutoCompleteTextView autoCompSearch = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoCompSearch == null) {
        break missingId;
      }

      id = R.id.autoComp_sector;
      AutoCompleteTextView autoCompSector = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoCompSector == null) {
        break missingId;
      }

      id = R.id.btn_engHistory;
      Button btnEngHistory = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEngHistory == null) {
        break missingId;
      }

      id = R.id.btn_engUpdate;
      Button btnEngUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEngUpdate == null) {
        break missingId;
      }

      id = R.id.btn_lead;
      Button btnLead = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLead == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookup order follows field order, and when several views are missing only the first in
      // this sequence is reported. For example, if chk_forex and etx_address are both absent, the
      // lookups up to chk_flight succeed, id becomes R.id.chk_forex and the null check breaks. The
      // message then names chk_forex, and etx_address is never searched.
      id = R.id.chk_bus;
      CheckBox chkBus = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkBus == null) {
        break missingId;
      }

      id = R.id.chk_carRentals;
      CheckBox chkCarRentals = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkCarRentals == null) {
        break missingId;
      }

      id = R.id.chk_flight;
      CheckBox chkFlight = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkFlight == null) {
        break missingId;
      }

      id = R.id.chk_forex;
      CheckBox chkForex = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkForex == null) {
        break missingId;
      }

      id = R.id.chk_holidays;
      CheckBox chkHolidays = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkHolidays == null) {
        break missingId;
      }

      id = R.id.chk_hotels;
      CheckBox chkHotels = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkHotels == null) {
        break missingId;
      }

      id = R.id.chk_insurance;
      CheckBox chkInsurance = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkInsurance == null) {
        break missingId;
      }

      id = R.id.chk_train;
      CheckBox chkTrain = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkTrain == null) {
        break missingId;
      }

      id = R.id.chk_visa;
      CheckBox chkVisa = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkVisa == null) {
        break missingId;
      }

      // The lookups from here on cast to EditText. AutoCompleteTextView extends EditText, so one
      // of those placed under these IDs would also pass the cast.
      id = R.id.etx_address;
      EditText etxAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAddress == null) {
        break missingId;
      }

      id = R.id.etx_busVolume;
      EditText etxBusVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxBusVolume == null) {
        break missingId;
      }

      id = R.id.etx_carRentalVolume;
      EditText etxCarRentalVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCarRentalVolume == null) {
        break missingId;
      }

      id = R.id.etx_contactNumber;
      EditText etxContactNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxContactNumber == null) {
        break missingId;
      }

      id = R.id.etx_contactPerson;
      EditText etxContactPerson = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxContactPerson == null) {
        break missingId;
      }

      id = R.id.etx_corporateName;
      EditText etxCorporateName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCorporateName == null) {
        break missingId;
      }

      id = R.id.etx_currentVendor;
      EditText etxCurrentVendor = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCurrentVendor == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_email;
      EditText etxEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxEmail == null) {
        break missingId;
      }

      id = R.id.etx_expectedCloser;
      EditText etxExpectedCloser = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxExpectedCloser == null) {
        break missingId;
      }

      id = R.id.etx_flightVolume;
      EditText etxFlightVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxFlightVolume == null) {
        break missingId;
      }

      id = R.id.etx_forexVolume;
      EditText etxForexVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxForexVolume == null) {
        break missingId;
      }

      id = R.id.etx_holidayVolume;
      EditText etxHolidayVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxHolidayVolume == null) {
        break missingId;
      }

      id = R.id.etx_hotelsVolume;
      EditText etxHotelsVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxHotelsVolume == null) {
        break missingId;
      }

      id = R.id.etx_insuranceVolume;
      EditText etxInsuranceVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxInsuranceVolume == null) {
        break missingId;
      }

      id = R.id.etx_leadContNumb;
      EditText etxLeadContNumb = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxLeadContNumb == null) {
        break missingId;
      }

      id = R.id.etx_leadDate;
      EditText etxLeadDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxLeadDate == null) {
        break missingId;
      }

      id = R.id.etx_leadEmail;
      EditText etxLeadEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxLeadEmail == null) {
        break missingId;
      }

      id = R.id.etx_perosnTomeet;
      EditText etxPerosnTomeet = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxPerosnTomeet == null) {
        break missingId;
      }

      id = R.id.etx_personDesig;
      EditText etxPersonDesig = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxPersonDesig == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.etx_trainVolume;
      EditText etxTrainVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxTrainVolume == null) {
        break missingId;
      }

      id = R.id.etx_visaVolume;
      EditText etxVisaVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxVisaVolume == null) {
        break missingId;
      }

      id = R.id.etx_website;
      EditText etxWebsite = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxWebsite == null) {
        break missingId;
      }

      // Each lookup is a fresh search from rootView, so the total work grows with the number of
      // fields times the size of the subtree. Calling bind once per tree and keeping the result
      // avoids repeating all of these searches.
      id = R.id.linear_busVolume;
      LinearLayout linearBusVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBusVolume == null) {
        break missingId;
      }

      id = R.id.linear_carRentalVolume;
      LinearLayout linearCarRentalVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCarRentalVolume == null) {
        break missingId;
      }

      id = R.id.linear_engUpdate;
      LinearLayout linearEngUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearEngUpdate == null) {
        break missingId;
      }

      id = R.id.linear_flightVolume;
      LinearLayout linearFlightVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFlightVolume == null) {
        break missingId;
      }

      id = R.id.linear_forexVolume;
      LinearLayout linearForexVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearForexVolume == null) {
        break missingId;
      }

      id = R.id.linear_generateLead;
      LinearLayout linearGenerateLead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearGenerateLead == null) {
        break missingId;
      }

      id = R.id.linear_holidaysVolume;
      LinearLayout linearHolidaysVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearHolidaysVolume == null) {
        break missingId;
      }

      id = R.id.linear_hotelsVolume;
      LinearLayout linearHotelsVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearHotelsVolume == null) {
        break missingId;
      }

      id = R.id.linear_insuranceVolume;
      LinearLayout linearInsuranceVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearInsuranceVolume == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.linear_selectUser;
      LinearLayout linearSelectUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSelectUser == null) {
        break missingId;
      }

      id = R.id.linear_trainVolume;
      LinearLayout linearTrainVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearTrainVolume == null) {
        break missingId;
      }

      id = R.id.linear_visaVolume;
      LinearLayout linearVisaVolume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearVisaVolume == null) {
        break missingId;
      }

      // Same pattern for the ProgressBar lookups: a null here stops the whole binding, even though
      // no other field depends on this view.
      id = R.id.progress_sector;
      ProgressBar progressSector = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSector == null) {
        break missingId;
      }

      id = R.id.rdb_prospective;
      RadioButton rdbProspective = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbProspective == null) {
        break missingId;
      }

      id = R.id.rdb_referral;
      RadioButton rdbReferral = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbReferral == null) {
        break missingId;
      }

      id = R.id.rdbn_leadExpansion;
      RadioButton rdbnLeadExpansion = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbnLeadExpansion == null) {
        break missingId;
      }

      id = R.id.rdbn_leadNew;
      RadioButton rdbnLeadNew = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbnLeadNew == null) {
        break missingId;
      }

      id = R.id.rdg_source;
      RadioGroup rdgSource = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rdgSource == null) {
        break missingId;
      }

      id = R.id.rdgp_leadCategory;
      RadioGroup rdgpLeadCategory = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rdgpLeadCategory == null) {
        break missingId;
      }

      // findChildViewById never matches rootView's own ID, so this field cannot refer to the root
      // even though both are RelativeLayouts.
      id = R.id.relative_engageLevel;
      RelativeLayout relativeEngageLevel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeEngageLevel == null) {
        break missingId;
      }

      id = R.id.search_progressbar;
      ProgressBar searchProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      id = R.id.spinner_corporateType;
      Spinner spinnerCorporateType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCorporateType == null) {
        break missingId;
      }

      id = R.id.spinner_engagLevel;
      Spinner spinnerEngagLevel = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerEngagLevel == null) {
        break missingId;
      }

      id = R.id.spinner_leadType;
      Spinner spinnerLeadType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeadType == null) {
        break missingId;
      }

      id = R.id.spinner_selectUser;
      Spinner spinnerSelectUser = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectUser == null) {
        break missingId;
      }

      id = R.id.spinner_typeOfResponse;
      Spinner spinnerTypeOfResponse = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeOfResponse == null) {
        break missingId;
      }

      // Looked up as androidx.appcompat.widget.Toolbar. A platform Toolbar under this ID fails the
      // cast with ClassCastException, not with the missing-view exception.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // TextView casts accept any subclass, including EditText and Button, so a view swapped for
      // one of those in the layout would still bind here without error.
      id = R.id.txt_address;
      TextView txtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_contactNumber;
      TextView txtContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txt_contactPerson;
      TextView txtContactPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactPerson == null) {
        break missingId;
      }

      id = R.id.txt_corporateName;
      TextView txtCorporateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateName == null) {
        break missingId;
      }

      id = R.id.txt_corporateType;
      TextView txtCorporateType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateType == null) {
        break missingId;
      }

      id = R.id.txt_currentVendor;
      TextView txtCurrentVendor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentVendor == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_engagLevel;
      TextView txtEngagLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEngagLevel == null) {
        break missingId;
      }

      id = R.id.txt_leadEmail;
      TextView txtLeadEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeadEmail == null) {
        break missingId;
      }

      id = R.id.txt_leadRemark;
      TextView txtLeadRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeadRemark == null) {
        break missingId;
      }

      id = R.id.txt_leadcategory;
      TextView txtLeadcategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeadcategory == null) {
        break missingId;
      }

      id = R.id.txt_ledContactNumber;
      TextView txtLedContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLedContactNumber == null) {
        break missingId;
      }

      id = R.id.txt_ledDesignation;
      TextView txtLedDesignation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLedDesignation == null) {
        break missingId;
      }

      id = R.id.txt_personTomeet;
      TextView txtPersonTomeet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPersonTomeet == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_sectorIndustry;
      TextView txtSectorIndustry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSectorIndustry == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_typeOfResponse;
      TextView txtTypeOfResponse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOfResponse == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every earlier check
      // found its view.
      id = R.id.txt_website;
      TextView txtWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      // The only place a binding is created. The cast of rootView to RelativeLayout is unchecked
      // until this point, so a root of another type throws ClassCastException here, after every
      // child lookup has succeeded. Arguments follow the constructor's parameter order one for
      // one.
      return new ActivityRbtGenerateLeadBinding((RelativeLayout) rootView, autoCompSearch,
          autoCompSector, btnEngHistory, btnEngUpdate, btnLead, btnSearch, btnSubmit, chkBus,
          chkCarRentals, chkFlight, chkForex, chkHolidays, chkHotels, chkInsurance, chkTrain,
          chkVisa, etxAddress, etxBusVolume, etxCarRentalVolume, etxContactNumber, etxContactPerson,
          etxCorporateName, etxCurrentVendor, etxDesignation, etxEmail, etxExpectedCloser,
          etxFlightVolume, etxForexVolume, etxHolidayVolume, etxHotelsVolume, etxInsuranceVolume,
          etxLeadContNumb, etxLeadDate, etxLeadEmail, etxPerosnTomeet, etxPersonDesig, etxRemark,
          etxTrainVolume, etxVisaVolume, etxWebsite, linearBusVolume, linearCarRentalVolume,
          linearEngUpdate, linearFlightVolume, linearForexVolume, linearGenerateLead,
          linearHolidaysVolume, linearHotelsVolume, linearInsuranceVolume, linearSearch,
          linearSelectUser, linearTrainVolume, linearVisaVolume, progressSector, rdbProspective,
          rdbReferral, rdbnLeadExpansion, rdbnLeadNew, rdgSource, rdgpLeadCategory,
          relativeEngageLevel, searchProgressbar, spinnerCorporateType, spinnerEngagLevel,
          spinnerLeadType, spinnerSelectUser, spinnerTypeOfResponse, toolbar, txtAddress,
          txtContactNumber, txtContactPerson, txtCorporateName, txtCorporateType, txtCurrentVendor,
          txtDesignation, txtEmail, txtEngagLevel, txtLeadEmail, txtLeadRemark, txtLeadcategory,
          txtLedContactNumber, txtLedDesignation, txtPersonTomeet, txtProduct, txtSectorIndustry,
          txtSource, txtTypeOfResponse, txtWebsite);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full name
    // in package:type/entry form, which ends in id/chk_forex in the example above. The message
    // therefore shows a layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by a NullPointerException whose getMessage() carries the
    // resource name. No partial binding escapes, because construction happens only on the success
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
