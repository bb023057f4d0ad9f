/*
 * Binds the views of the activity_kyc_sales_tracker_details layout to typed final fields, so an
 * activity can reach each input, button, image and container without doing its own id lookups. The
 * inflate overloads turn the layout resource into a view tree and then pass its root to bind. bind
 * looks up every required child by resource id, casts it to its declared widget type and hands all
 * of them to the private constructor. Any lookup that comes back null stops bind at once and
 * becomes an exception naming the missing id, so a binding object exists only when every field is
 * filled. The object holds no state beyond these references, and getRoot returns the same root
 * view that bind received.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view. Instances come only from bind, because the
 * constructor is private, so every field is already set before any caller can see the object.
 */
public final class ActivityKycSalesTrackerDetailsBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind stores the exact View
   * it was given, cast to LinearLayout, so the layout's top element must be a LinearLayout.
   * Otherwise bind throws a ClassCastException, and only after all the child lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aadharlayout;

  /**
   * The post code field is typed as AutoCompleteTextView rather than EditText. bind casts to
   * exactly this type, so swapping the widget class in the layout means changing this field, the
   * constructor parameter and the cast in bind together.
   */
  @NonNull
  public final AutoCompleteTextView autcompClientPostCode;

  @NonNull
  public final LinearLayout bankstatelayout;

  /**
   * All button fields follow one rule. Each maps to a btn_ id in the layout, and any Button
   * subclass placed under that id still passes the cast. A view with that id that is not a Button
   * makes bind throw ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final Button btnAdharCard;

  @NonNull
  public final Button btnBankState;

  @NonNull
  public final Button btnGstCerti;

  @NonNull
  public final Button btnPanCard;

  @NonNull
  public final Button btnResideAdd;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSecurityCheque;

  @NonNull
  public final Button btnSelfie;

  @NonNull
  public final Button btnShopDeclr;

  @NonNull
  public final Button btnShopPhoto;

  @NonNull
  public final Button btnShopaddProof;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUtility;

  /**
   * The name docRequired comes from the id doc_required by dropping the underscore and
   * capitalising the letter after it. The same mapping, for example etx_aadharName to
   * etxAadharName or layout_AgentData to layoutAgentData, gives every other field name here.
   */
  @NonNull
  public final TextView docRequired;

  /**
   * edCINNo keeps its id's spelling unchanged because that id has no underscore. It is still an
   * EditText like the etx_ fields that follow, and it is looked up and checked the same way.
   */
  @NonNull
  public final EditText edCINNo;

  @NonNull
  public final EditText etxAadharName;

  @NonNull
  public final EditText etxAadharNo;

  @NonNull
  public final EditText etxAccContEmail;

  @NonNull
  public final EditText etxAccContName;

  @NonNull
  public final EditText etxAccContNumber;

  @NonNull
  public final EditText etxAdd1;

  @NonNull
  public final EditText etxAgencyName;

  @NonNull
  public final EditText etxAgencyNumber;

  @NonNull
  public final EditText etxClienCountry;

  @NonNull
  public final EditText etxClientDistrict;

  @NonNull
  public final EditText etxClientState;

  @NonNull
  public final EditText etxContPerEmail;

  @NonNull
  public final EditText etxContPerName;

  @NonNull
  public final EditText etxContPerNumber;

  @NonNull
  public final EditText etxCredLimit;

  @NonNull
  public final EditText etxCreditDays;

  @NonNull
  public final EditText etxCurrency;

  @NonNull
  public final EditText etxGstNo;

  @NonNull
  public final EditText etxGstRegDt;

  @NonNull
  public final EditText etxGstUpdDt;

  @NonNull
  public final EditText etxGstUptHist;

  @NonNull
  public final EditText etxHomePage;

  @NonNull
  public final EditText etxIataCode;

  @NonNull
  public final EditText etxOpertnEmail;

  @NonNull
  public final EditText etxOpertnName;

  @NonNull
  public final EditText etxOpertnNumber;

  @NonNull
  public final EditText etxPanName;

  @NonNull
  public final EditText etxPanNo;

  @NonNull
  public final EditText etxProprietorEmail;

  @NonNull
  public final EditText etxProprietorName;

  @NonNull
  public final EditText etxProprietorNumber;

  @NonNull
  public final EditText etxSalesPerCode;

  @NonNull
  public final EditText etxShadoLimit;

  @NonNull
  public final EditText etxShadowBalance;

  /**
   * Each ImageView is bound on its own. Nothing in this class links it to the button or text view
   * that shares its suffix, so any such pairing has to be set up by the code that uses the
   * binding.
   */
  @NonNull
  public final ImageView imgAdharCard;

  @NonNull
  public final ImageView imgBankState;

  @NonNull
  public final ImageView imgGstCerti;

  @NonNull
  public final ImageView imgPanCard;

  @NonNull
  public final ImageView imgResideAdd;

  @NonNull
  public final ImageView imgSecurityCheque;

  @NonNull
  public final ImageView imgSelfie;

  @NonNull
  public final ImageView imgShopAddProof;

  @NonNull
  public final ImageView imgShopDeclr;

  @NonNull
  public final ImageView imgShopPhoto;

  @NonNull
  public final ImageView imgUtility;

  /**
   * The layout_ containers are plain LinearLayout references. Because they are final and non-null
   * once bind returns, callers can show or hide whole sections through them without first checking
   * that the section exists.
   */
  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutAgentData;

  @NonNull
  public final LinearLayout layoutCreditLimit;

  @NonNull
  public final LinearLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutGst;

  @NonNull
  public final LinearLayout layoutImgGst;

  @NonNull
  public final LinearLayout layoutImgPanCard;

  @NonNull
  public final LinearLayout layoutIsShadowBalance;

  @NonNull
  public final LinearLayout layoutShadowBalance;

  @NonNull
  public final LinearLayout layoutShopAddProof;

  @NonNull
  public final LinearLayout linearGstNumber;

  /**
   * The RadioGroup fields and the RadioButton fields below are bound separately by id. The binding
   * does not record which button sits in which group, so callers either read a group's checked id
   * or test the buttons directly.
   */
  @NonNull
  public final RadioGroup radioGroupGstCert;

  @NonNull
  public final RadioGroup radioGroupOwnership;

  @NonNull
  public final RadioGroup radiogroupBusinessType;

  @NonNull
  public final RadioGroup radoGrpShadowBalance;

  /**
   * The two shadow-balance buttons are told apart only by their numeric suffix. This class gives
   * no meaning to 1 versus 2, so the code that reads them decides which choice each one stands
   * for.
   */
  @NonNull
  public final RadioButton rbShadowBalance1;

  @NonNull
  public final RadioButton rbShadowBalance2;

  @NonNull
  public final RadioButton rdBtnIsGStNo;

  @NonNull
  public final RadioButton rdBtnIsGStYes;

  @NonNull
  public final RadioButton rdbtnBoth;

  @NonNull
  public final RadioButton rdbtnCredit;

  @NonNull
  public final RadioButton rdbtnOwned;

  @NonNull
  public final RadioButton rdbtnRented;

  @NonNull
  public final RadioButton rdbtnTopUp;

  /**
   * bind attaches no adapter or listener to the spinners. Any items and selection handling must be
   * added after binding, unless the layout itself supplies them.
   */
  @NonNull
  public final Spinner spnrAgentType;

  @NonNull
  public final Spinner spnrBranch;

  @NonNull
  public final Spinner spnrClientAreaName;

  @NonNull
  public final Spinner spnrClientCity;

  /**
   * The txt_ fields are read-only TextViews, distinct from the etx_ EditText inputs. The one
   * exception to the prefix pattern is txtShopDeclr, whose id has no underscore, yet it is bound
   * the same way.
   */
  @NonNull
  public final TextView txtAdharCard;

  @NonNull
  public final TextView txtBankState;

  @NonNull
  public final TextView txtCINNo;

  @NonNull
  public final TextView txtGstCerti;

  @NonNull
  public final TextView txtPanCard;

  @NonNull
  public final TextView txtResideAdd;

  @NonNull
  public final TextView txtSecurityCheque;

  @NonNull
  public final TextView txtSelfie;

  @NonNull
  public final TextView txtShopAddProof;

  @NonNull
  public final TextView txtShopDeclr;

  @NonNull
  public final TextView txtShopPhoto;

  @NonNull
  public final TextView txtUtility;

  /**
   * Last field in the declared order. The constructor parameters and the arguments bind passes
   * follow this same alphabetical order by id, which keeps the long positional argument list
   * aligned.
   */
  @NonNull
  public final LinearLayout utilitybillayout;

  /**
   * Takes the root plus every child view in a fixed positional order and stores each one in the
   * field of the same name. The class is final and this constructor is private, so bind is the
   * only caller. Because the parameters are positional and several share a type, such as dozens of
   * EditText values, passing two arguments in the wrong order would still compile but wire fields
   * to the wrong views.
   */
  private ActivityKycSalesTrackerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aadharlayout, @NonNull AutoCompleteTextView autcompClientPostCode,
      @NonNull LinearLayout bankstatelayout, @NonNull Button btnAdharCard,
      @NonNull Button btnBankState, @NonNull Button btnGstCerti, @NonNull Button btnPanCard,
      @NonNull Button btnResideAdd, @NonNull Button btnSave, @NonNull Button btnSecurityCheque,
      @NonNull Button btnSelfie, @NonNull Button btnShopDeclr, @NonNull Button btnShopPhoto,
      @NonNull Button btnShopaddProof, @NonNull Button btnSubmit, @NonNull Button btnUtility,
      @NonNull TextView docRequired, @NonNull EditText edCINNo, @NonNull EditText etxAadharName,
      @NonNull EditText etxAadharNo, @NonNull EditText etxAccContEmail,
      @NonNull EditText etxAccContName, @NonNull EditText etxAccContNumber,
      @NonNull EditText etxAdd1, @NonNull EditText etxAgencyName,
      @NonNull EditText etxAgencyNumber, @NonNull EditText etxClienCountry,
      @NonNull EditText etxClientDistrict, @NonNull EditText etxClientState,
      @NonNull EditText etxContPerEmail, @NonNull EditText etxContPerName,
      @NonNull EditText etxContPerNumber, @NonNull EditText etxCredLimit,
      @NonNull EditText etxCreditDays, @NonNull EditText etxCurrency,
      @NonNull EditText etxGstNo, @NonNull EditText etxGstRegDt,
      @NonNull EditText etxGstUpdDt, @NonNull EditText etxGstUptHist,
      @NonNull EditText etxHomePage, @NonNull EditText etxIataCode,
      @NonNull EditText etxOpertnEmail, @NonNull EditText etxOpertnName,
      @NonNull EditText etxOpertnNumber, @NonNull EditText etxPanName,
      @NonNull EditText etxPanNo, @NonNull EditText etxProprietorEmail,
      @NonNull EditText etxProprietorName, @NonNull EditText etxProprietorNumber,
      @NonNull EditText etxSalesPerCode, @NonNull EditText etxShadoLimit,
      @NonNull EditText etxShadowBalance, @NonNull ImageView imgAdharCard,
      @NonNull ImageView imgBankState, @NonNull ImageView imgGstCerti,
      @NonNull ImageView imgPanCard, @NonNull ImageView imgResideAdd,
      @NonNull ImageView imgSecurityCheque, @NonNull ImageView imgSelfie,
      @NonNull ImageView imgShopAddProof, @NonNull ImageView imgShopDeclr,
      @NonNull ImageView imgShopPhoto, @NonNull ImageView imgUtility,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutAgentData,
      @NonNull LinearLayout layoutCreditLimit, @NonNull LinearLayout layoutDoc,
      @NonNull LinearLayout layoutGst, @NonNull LinearLayout layoutImgGst,
      @NonNull LinearLayout layoutImgPanCard, @NonNull LinearLayout layoutIsShadowBalance,
      @NonNull LinearLayout layoutShadowBalance, @NonNull LinearLayout layoutShopAddProof,
      @NonNull LinearLayout linearGstNumber, @NonNull RadioGroup radioGroupGstCert,
      @NonNull RadioGroup radioGroupOwnership, @NonNull RadioGroup radiogroupBusinessType,
      @NonNull RadioGroup radoGrpShadowBalance, @NonNull RadioButton rbShadowBalance1,
      @NonNull RadioButton rbShadowBalance2, @NonNull RadioButton rdBtnIsGStNo,
      @NonNull RadioButton rdBtnIsGStYes, @NonNull RadioButton rdbtnBoth,
      @NonNull RadioButton rdbtnCredit, @NonNull RadioButton rdbtnOwned,
      @NonNull RadioButton rdbtnRented, @NonNull RadioButton rdbtnTopUp,
      @NonNull Spinner spnrAgentType, @NonNull Spinner spnrBranch,
      @NonNull Spinner spnrClientAreaName, @NonNull Spinner spnrClientCity,
      @NonNull TextView txtAdharCard, @NonNull TextView txtBankState, @NonNull TextView txtCINNo,
      @NonNull TextView txtGstCerti, @NonNull TextView txtPanCard, @NonNull TextView txtResideAdd,
      @NonNull TextView txtSecurityCheque, @NonNull TextView txtSelfie,
      @NonNull TextView txtShopAddProof, @NonNull TextView txtShopDeclr,
      @NonNull TextView txtShopPhoto, @NonNull TextView txtUtility,
      @NonNull LinearLayout utilitybillayout) {
    // Plain field stores with no copying or checks. The non-null guarantee comes from bind having
    // rejected every null before calling here, not from anything done in this constructor.
    this.rootView = rootView;
    this.aadharlayout = aadharlayout;
    this.autcompClientPostCode = autcompClientPostCode;
    this.bankstatelayout = bankstatelayout;
    this.btnAdharCard = btnAdharCard;
    this.btnBankState = btnBankState;
    this.btnGstCerti = btnGstCerti;
    this.btnPanCard = btnPanCard;
    this.btnResideAdd = btnResideAdd;
    this.btnSave = btnSave;
    this.btnSecurityCheque = btnSecurityCheque;
    this.btnSelfie = btnSelfie;
    this.btnShopDeclr = btnShopDeclr;
    this.btnShopPhoto = btnShopPhoto;
    this.btnShopaddProof = btnShopaddProof;
    this.btnSubmit = btnSubmit;
    this.btnUtility = btnUtility;
    this.docRequired = docRequired;
    this.edCINNo = edCINNo;
    this.etxAadharName = etxAadharName;
    this.etxAadharNo = etxAadharNo;
    this.etxAccContEmail = etxAccContEmail;
    this.etxAccContName = etxAccContName;
    this.etxAccContNumber = etxAccContNumber;
    this.etxAdd1 = etxAdd1;
    this.etxAgencyName = etxAgencyName;
    this.etxAgencyNumber = etxAgencyNumber;
    this.etxClienCountry = etxClienCountry;
    this.etxClientDistrict = etxClientDistrict;
    this.etxClientState = etxClientState;
    this.etxContPerEmail = etxContPerEmail;
    this.etxContPerName = etxContPerName;
    this.etxContPerNumber = etxContPerNumber;
    this.etxCredLimit = etxCredLimit;
    this.etxCreditDays = etxCreditDays;
    this.etxCurrency = etxCurrency;
    this.etxGstNo = etxGstNo;
    this.etxGstRegDt = etxGstRegDt;
    this.etxGstUpdDt = etxGstUpdDt;
    this.etxGstUptHist = etxGstUptHist;
    this.etxHomePage = etxHomePage;
    this.etxIataCode = etxIataCode;
    this.etxOpertnEmail = etxOpertnEmail;
    this.etxOpertnName = etxOpertnName;
    this.etxOpertnNumber = etxOpertnNumber;
    this.etxPanName = etxPanName;
    this.etxPanNo = etxPanNo;
    this.etxProprietorEmail = etxProprietorEmail;
    this.etxProprietorName = etxProprietorName;
    this.etxProprietorNumber = etxProprietorNumber;
    this.etxSalesPerCode = etxSalesPerCode;
    this.etxShadoLimit = etxShadoLimit;
    this.etxShadowBalance = etxShadowBalance;
    this.imgAdharCard = imgAdharCard;
    this.imgBankState = imgBankState;
    this.imgGstCerti = imgGstCerti;
    this.imgPanCard = imgPanCard;
    this.imgResideAdd = imgResideAdd;
    this.imgSecurityCheque = imgSecurityCheque;
    this.imgSelfie = imgSelfie;
    this.imgShopAddProof = imgShopAddProof;
    this.imgShopDeclr = imgShopDeclr;
    this.imgShopPhoto = imgShopPhoto;
    this.imgUtility = imgUtility;
    this.layoutAction = layoutAction;
    this.layoutAgentData = layoutAgentData;
    this.layoutCreditLimit = layoutCreditLimit;
    this.layoutDoc = layoutDoc;
    this.layoutGst = layoutGst;
    this.layoutImgGst = layoutImgGst;
    this.layoutImgPanCard = layoutImgPanCard;
    this.layoutIsShadowBalance = layoutIsShadowBalance;
    this.layoutShadowBalance = layoutShadowBalance;
    this.layoutShopAddProof = layoutShopAddProof;
    this.linearGstNumber = linearGstNumber;
    this.radioGroupGstCert = radioGroupGstCert;
    this.radioGroupOwnership = radioGroupOwnership;
    this.radiogroupBusinessType = radiogroupBusinessType;
    this.radoGrpShadowBalance = radoGrpShadowBalance;
    this.rbShadowBalance1 = rbShadowBalance1;
    this.rbShadowBalance2 = rbShadowBalance2;
    this.rdBtnIsGStNo = rdBtnIsGStNo;
    this.rdBtnIsGStYes = rdBtnIsGStYes;
    this.rdbtnBoth = rdbtnBoth;
    this.rdbtnCredit = rdbtnCredit;
    this.rdbtnOwned = rdbtnOwned;
    this.rdbtnRented = rdbtnRented;
    this.rdbtnTopUp = rdbtnTopUp;
    this.spnrAgentType = spnrAgentType;
    this.spnrBranch = spnrBranch;
    this.spnrClientAreaName = spnrClientAreaName;
    this.spnrClientCity = spnrClientCity;
    this.txtAdharCard = txtAdharCard;
    this.txtBankState = txtBankState;
    this.txtCINNo = txtCINNo;
    this.txtGstCerti = txtGstCerti;
    this.txtPanCard = txtPanCard;
    this.txtResideAdd = txtResideAdd;
    this.txtSecurityCheque = txtSecurityCheque;
    this.txtSelfie = txtSelfie;
    this.txtShopAddProof = txtShopAddProof;
    this.txtShopDeclr = txtShopDeclr;
    this.txtShopPhoto = txtShopPhoto;
    this.txtUtility = txtUtility;
    this.utilitybillayout = utilitybillayout;
  }

  /**
   * Returns the same LinearLayout that bind was given. An activity would pass it to
   * setContentView, and repeated calls always return that one instance.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. It delegates with parent null and attachToParent
   * false, which avoids the branch that would call addView on a null parent.
   */
  @NonNull
  public static ActivityKycSalesTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root's layout parameters from the XML cannot be
    // resolved against a container, which suits a root that will become an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its children in one step. When attachToParent is true, parent
   * must be non-null, because the attach branch calls addView on it directly. The returned binding
   * is built by bind, so it throws the same missing-id exception if the layout lacks a required
   * view.
   */
  @NonNull
  public static ActivityKycSalesTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when the caller asked to attach. Had inflate
    // attached the tree itself, it would return the parent rather than the layout's root, and bind
    // would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_kyc_sales_tracker_details, parent, false);
    // Attaching happens here instead, after inflation. That way root stays the layout's own top
    // view, and the parent still receives the child when it was requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so an exception for a missing view is thrown with the tree
    // already added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that is already inflated. Each required id is resolved
   * through ViewBindings.findChildViewById under rootView, cast to its field type and checked for
   * null in a fixed order. The first null stops the search and ends in a NullPointerException
   * naming that id. If every lookup succeeds, rootView itself is cast to LinearLayout and all the
   * views go to the constructor.
   */
  @NonNull
  public static ActivityKycSalesTrackerDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it survives the break. After a break it still
    // holds the id of the lookup that failed, which the code after the block turns into a readable
    // name.
    int id;
    // The labelled block works as a single exit for failures. Every break missingId jumps past the
    // return to the exception code, while the only normal way out is the return at the end of the
    // block.
    missingId: {
      // Lookups run in alphabetical order of the Java field names. If, say, both btn_save and
      // txt_utility were missing, the break at btn_save would fire first, so only btn_save would
      // be reported.
      id = R.id.aadharlayout;
      // The cast happens before the null check. A missing view gives null, which casts without
      // error, and is then caught by the check below. A view that exists under this id with
      // another type throws ClassCastException right here instead.
      LinearLayout aadharlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      // Null means no child with this id was found under rootView. Breaking here skips every later
      // lookup and never creates the binding.
      if (aadharlayout == null) {
        break missingId;
      }

      // Here id is reassigned before each lookup, so at any break it names exactly the view whose
      // lookup just failed, never an earlier one that succeeded.
      id = R.id.autcomp_clientPostCode;
      AutoCompleteTextView autcompClientPostCode = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autcompClientPostCode == null) {
        break missingId;
      }

      id = R.id.bankstatelayout;
      LinearLayout bankstatelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankstatelayout == null) {
        break missingId;
      }

      id = R.id.btn_adharCard;
      Button btnAdharCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdharCard == null) {
        break missingId;
      }

      id = R.id.btn_bankState;
      Button btnBankState = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBankState == null) {
        break missingId;
      }

      id = R.id.btn_gstCerti;
      Button btnGstCerti = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGstCerti == null) {
        break missingId;
      }

      id = R.id.btn_panCard;
      Button btnPanCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPanCard == null) {
        break missingId;
      }

      id = R.id.btn_resideAdd;
      Button btnResideAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResideAdd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_securityCheque;
      Button btnSecurityCheque = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityCheque == null) {
        break missingId;
      }

      id = R.id.btn_selfie;
      Button btnSelfie = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelfie == null) {
        break missingId;
      }

      id = R.id.btn_shopDeclr;
      Button btnShopDeclr = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShopDeclr == null) {
        break missingId;
      }

      id = R.id.btn_shopPhoto;
      Button btnShopPhoto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShopPhoto == null) {
        break missingId;
      }

      id = R.id.btn_shopaddProof;
      Button btnShopaddProof = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShopaddProof == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_utility;
      Button btnUtility = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUtility == null) {
        break missingId;
      }

      // The doc_required lookup checks only the type and that the view exists; its text or
      // visibility in the layout is left untouched.
      id = R.id.doc_required;
      TextView docRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docRequired == null) {
        break missingId;
      }

      // This id is written without an underscore, unlike most of its neighbours. The lookup only
      // compares resource ids, so the spelling matters only in that it must match the layout's id
      // exactly.
      id = R.id.edCINNo;
      EditText edCINNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edCINNo == null) {
        break missingId;
      }

      id = R.id.etx_aadharName;
      EditText etxAadharName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAadharName == null) {
        break missingId;
      }

      id = R.id.etx_aadharNo;
      EditText etxAadharNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAadharNo == null) {
        break missingId;
      }

      id = R.id.etx_accContEmail;
      EditText etxAccContEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAccContEmail == null) {
        break missingId;
      }

      id = R.id.etx_accContName;
      EditText etxAccContName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAccContName == null) {
        break missingId;
      }

      id = R.id.etx_accContNumber;
      EditText etxAccContNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAccContNumber == null) {
        break missingId;
      }

      id = R.id.etx_add1;
      EditText etxAdd1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAdd1 == null) {
        break missingId;
      }

      id = R.id.etx_agencyName;
      EditText etxAgencyName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAgencyName == null) {
        break missingId;
      }

      id = R.id.etx_agencyNumber;
      EditText etxAgencyNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxAgencyNumber == null) {
        break missingId;
      }

      id = R.id.etx_clienCountry;
      EditText etxClienCountry = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxClienCountry == null) {
        break missingId;
      }

      id = R.id.etx_clientDistrict;
      EditText etxClientDistrict = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxClientDistrict == null) {
        break missingId;
      }

      id = R.id.etx_clientState;
      EditText etxClientState = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxClientState == null) {
        break missingId;
      }

      id = R.id.etx_contPerEmail;
      EditText etxContPerEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxContPerEmail == null) {
        break missingId;
      }

      id = R.id.etx_contPerName;
      EditText etxContPerName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxContPerName == null) {
        break missingId;
      }

      id = R.id.etx_contPerNumber;
      EditText etxContPerNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxContPerNumber == null) {
        break missingId;
      }

      id = R.id.etx_credLimit;
      EditText etxCredLimit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCredLimit == null) {
        break missingId;
      }

      id = R.id.etx_creditDays;
      EditText etxCreditDays = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCreditDays == null) {
        break missingId;
      }

      id = R.id.etx_currency;
      EditText etxCurrency = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxCurrency == null) {
        break missingId;
      }

      id = R.id.etx_gstNo;
      EditText etxGstNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxGstNo == null) {
        break missingId;
      }

      id = R.id.etx_gstRegDt;
      EditText etxGstRegDt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxGstRegDt == null) {
        break missingId;
      }

      id = R.id.etx_gstUpdDt;
      EditText etxGstUpdDt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxGstUpdDt == null) {
        break missingId;
      }

      id = R.id.etx_gstUptHist;
      EditText etxGstUptHist = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxGstUptHist == null) {
        break missingId;
      }

      id = R.id.etx_homePage;
      EditText etxHomePage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxHomePage == null) {
        break missingId;
      }

      id = R.id.etx_iataCode;
      EditText etxIataCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxIataCode == null) {
        break missingId;
      }

      id = R.id.etx_opertnEmail;
      EditText etxOpertnEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxOpertnEmail == null) {
        break missingId;
      }

      id = R.id.etx_opertnName;
      EditText etxOpertnName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxOpertnName == null) {
        break missingId;
      }

      id = R.id.etx_opertnNumber;
      EditText etxOpertnNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxOpertnNumber == null) {
        break missingId;
      }

      id = R.id.etx_panName;
      EditText etxPanName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxPanName == null) {
        break missingId;
      }

      id = R.id.etx_panNo;
      EditText etxPanNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxPanNo == null) {
        break missingId;
      }

      id = R.id.etx_proprietorEmail;
      EditText etxProprietorEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxProprietorEmail == null) {
        break missingId;
      }

      id = R.id.etx_proprietorName;
      EditText etxProprietorName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxProprietorName == null) {
        break missingId;
      }

      id = R.id.etx_proprietorNumber;
      EditText etxProprietorNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxProprietorNumber == null) {
        break missingId;
      }

      id = R.id.etx_salesPerCode;
      EditText etxSalesPerCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxSalesPerCode == null) {
        break missingId;
      }

      id = R.id.etx_shadoLimit;
      EditText etxShadoLimit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxShadoLimit == null) {
        break missingId;
      }

      id = R.id.etx_shadowBalance;
      EditText etxShadowBalance = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etxShadowBalance == null) {
        break missingId;
      }

      id = R.id.img_adharCard;
      ImageView imgAdharCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdharCard == null) {
        break missingId;
      }

      id = R.id.img_bankState;
      ImageView imgBankState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBankState == null) {
        break missingId;
      }

      id = R.id.img_gstCerti;
      ImageView imgGstCerti = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGstCerti == null) {
        break missingId;
      }

      id = R.id.img_panCard;
      ImageView imgPanCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPanCard == null) {
        break missingId;
      }

      id = R.id.img_resideAdd;
      ImageView imgResideAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgResideAdd == null) {
        break missingId;
      }

      id = R.id.img_securityCheque;
      ImageView imgSecurityCheque = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSecurityCheque == null) {
        break missingId;
      }

      id = R.id.img_selfie;
      ImageView imgSelfie = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
        break missingId;
      }

      id = R.id.img_shopAddProof;
      ImageView imgShopAddProof = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopAddProof == null) {
        break missingId;
      }

      id = R.id.img_shopDeclr;
      ImageView imgShopDeclr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopDeclr == null) {
        break missingId;
      }

      id = R.id.img_shopPhoto;
      ImageView imgShopPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopPhoto == null) {
        break missingId;
      }

      id = R.id.img_utility;
      ImageView imgUtility = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUtility == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // The id layout_AgentData is the one container id here with a capital letter after the
      // underscore. Resource ids are case-sensitive, so this must match the layout exactly, or the
      // lookup fails and bind throws.
      id = R.id.layout_AgentData;
      LinearLayout layoutAgentData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentData == null) {
        break missingId;
      }

      id = R.id.layout_creditLimit;
      LinearLayout layoutCreditLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditLimit == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      LinearLayout layoutDoc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_gst;
      LinearLayout layoutGst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGst == null) {
        break missingId;
      }

      id = R.id.layout_imgGst;
      LinearLayout layoutImgGst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImgGst == null) {
        break missingId;
      }

      id = R.id.layout_imgPanCard;
      LinearLayout layoutImgPanCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPanCard == null) {
        break missingId;
      }

      id = R.id.layout_isShadowBalance;
      LinearLayout layoutIsShadowBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIsShadowBalance == null) {
        break missingId;
      }

      id = R.id.layout_shadowBalance;
      LinearLayout layoutShadowBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowBalance == null) {
        break missingId;
      }

      id = R.id.layout_shopAddProof;
      LinearLayout layoutShopAddProof = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShopAddProof == null) {
        break missingId;
      }

      id = R.id.linear_gstNumber;
      LinearLayout linearGstNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearGstNumber == null) {
        break missingId;
      }

      id = R.id.radioGroup_GstCert;
      RadioGroup radioGroupGstCert = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGstCert == null) {
        break missingId;
      }

      id = R.id.radioGroup_ownership;
      RadioGroup radioGroupOwnership = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOwnership == null) {
        break missingId;
      }

      id = R.id.radiogroup_BusinessType;
      RadioGroup radiogroupBusinessType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroupBusinessType == null) {
        break missingId;
      }

      id = R.id.radoGrp_shadowBalance;
      RadioGroup radoGrpShadowBalance = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radoGrpShadowBalance == null) {
        break missingId;
      }

      id = R.id.rb_shadowBalance1;
      RadioButton rbShadowBalance1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShadowBalance1 == null) {
        break missingId;
      }

      id = R.id.rb_shadowBalance2;
      RadioButton rbShadowBalance2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShadowBalance2 == null) {
        break missingId;
      }

      id = R.id.rdBtn_isGStNo;
      RadioButton rdBtnIsGStNo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdBtnIsGStNo == null) {
        break missingId;
      }

      id = R.id.rdBtn_isGStYes;
      RadioButton rdBtnIsGStYes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdBtnIsGStYes == null) {
        break missingId;
      }

      id = R.id.rdbtn_both;
      RadioButton rdbtnBoth = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnBoth == null) {
        break missingId;
      }

      id = R.id.rdbtn_credit;
      RadioButton rdbtnCredit = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnCredit == null) {
        break missingId;
      }

      id = R.id.rdbtn_owned;
      RadioButton rdbtnOwned = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnOwned == null) {
        break missingId;
      }

      id = R.id.rdbtn_rented;
      RadioButton rdbtnRented = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnRented == null) {
        break missingId;
      }

      id = R.id.rdbtn_topUp;
      RadioButton rdbtnTopUp = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbtnTopUp == null) {
        break missingId;
      }

      id = R.id.spnr_agentType;
      Spinner spnrAgentType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spnrAgentType == null) {
        break missingId;
      }

      id = R.id.spnr_branch;
      Spinner spnrBranch = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spnrBranch == null) {
        break missingId;
      }

      id = R.id.spnr_clientAreaName;
      Spinner spnrClientAreaName = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spnrClientAreaName == null) {
        break missingId;
      }

      id = R.id.spnr_clientCity;
      Spinner spnrClientCity = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spnrClientCity == null) {
        break missingId;
      }

      id = R.id.txt_adharCard;
      TextView txtAdharCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdharCard == null) {
        break missingId;
      }

      id = R.id.txt_bankState;
      TextView txtBankState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankState == null) {
        break missingId;
      }

      id = R.id.txt_CINNo;
      TextView txtCINNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCINNo == null) {
        break missingId;
      }

      id = R.id.txt_gstCerti;
      TextView txtGstCerti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGstCerti == null) {
        break missingId;
      }

      id = R.id.txt_panCard;
      TextView txtPanCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPanCard == null) {
        break missingId;
      }

      id = R.id.txt_resideAdd;
      TextView txtResideAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResideAdd == null) {
        break missingId;
      }

      id = R.id.txt_securityCheque;
      TextView txtSecurityCheque = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityCheque == null) {
        break missingId;
      }

      id = R.id.txt_selfie;
      TextView txtSelfie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelfie == null) {
        break missingId;
      }

      id = R.id.txt_shopAddProof;
      TextView txtShopAddProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopAddProof == null) {
        break missingId;
      }

      // txtShopDeclr uses the R.id name with no underscore, which differs from the txt_ pattern
      // around it. Renaming the id in the layout to match the others would break this lookup until
      // this line is changed too.
      id = R.id.txtShopDeclr;
      TextView txtShopDeclr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopDeclr == null) {
        break missingId;
      }

      id = R.id.txt_shopPhoto;
      TextView txtShopPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopPhoto == null) {
        break missingId;
      }

      id = R.id.txt_utility;
      TextView txtUtility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUtility == null) {
        break missingId;
      }

      // Last lookup. Reaching its check without breaking means every required child was found with
      // the right type.
      id = R.id.utilitybillayout;
      LinearLayout utilitybillayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (utilitybillayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only now, after all children are found. A root of
      // any other type throws ClassCastException even though every child lookup passed. The
      // arguments must keep the constructor's positional order.
      return new ActivityKycSalesTrackerDetailsBinding((LinearLayout) rootView, aadharlayout,
          autcompClientPostCode, bankstatelayout, btnAdharCard, btnBankState, btnGstCerti,
          btnPanCard, btnResideAdd, btnSave, btnSecurityCheque, btnSelfie, btnShopDeclr,
          btnShopPhoto, btnShopaddProof, btnSubmit, btnUtility, docRequired, edCINNo, etxAadharName,
          etxAadharNo, etxAccContEmail, etxAccContName, etxAccContNumber, etxAdd1, etxAgencyName,
          etxAgencyNumber, etxClienCountry, etxClientDistrict, etxClientState, etxContPerEmail,
          etxContPerName, etxContPerNumber, etxCredLimit, etxCreditDays, etxCurrency, etxGstNo,
          etxGstRegDt, etxGstUpdDt, etxGstUptHist, etxHomePage, etxIataCode, etxOpertnEmail,
          etxOpertnName, etxOpertnNumber, etxPanName, etxPanNo, etxProprietorEmail,
          etxProprietorName, etxProprietorNumber, etxSalesPerCode, etxShadoLimit, etxShadowBalance,
          imgAdharCard, imgBankState, imgGstCerti, imgPanCard, imgResideAdd, imgSecurityCheque,
          imgSelfie, imgShopAddProof, imgShopDeclr, imgShopPhoto, imgUtility, layoutAction,
          layoutAgentData, layoutCreditLimit, layoutDoc, layoutGst, layoutImgGst, layoutImgPanCard,
          layoutIsShadowBalance, layoutShadowBalance, layoutShopAddProof, linearGstNumber,
          radioGroupGstCert, radioGroupOwnership, radiogroupBusinessType, radoGrpShadowBalance,
          rbShadowBalance1, rbShadowBalance2, rdBtnIsGStNo, rdBtnIsGStYes, rdbtnBoth, rdbtnCredit,
          rdbtnOwned, rdbtnRented, rdbtnTopUp, spnrAgentType, spnrBranch, spnrClientAreaName,
          spnrClientCity, txtAdharCard, txtBankState, txtCINNo, txtGstCerti, txtPanCard,
          txtResideAdd, txtSecurityCheque, txtSelfie, txtShopAddProof, txtShopDeclr, txtShopPhoto,
          txtUtility, utilitybillayout);
    }
    // Reached only through a break, with id holding the failed lookup's resource id.
    // getResourceName turns that number into its full resource name, so the message shows the
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose rather than returning null. The method is marked
    // @NonNull, and callers get a message that points straight at the view the layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
