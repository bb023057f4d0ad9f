/*
 * Gives typed field access to the views of the activity_kyc_pen_appr_details layout, so callers
 * need no findViewById calls or casts. Control enters through one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or through bind directly for a tree inflated
 * by other means. bind looks up each required ID under that root in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it; when all are present it
 * hands the found views to the private constructor. The resulting object holds only final
 * references and keeps no mutable state of its own, so callers simply read the public fields and
 * display getRoot().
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
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

/**
 * Instances come only from bind or the inflate methods, because the sole constructor is private.
 * Each instance is tied to the one view tree it was bound to, and its fields point at the very
 * View objects found in that tree, so a change made through a field shows on screen. Binding a
 * second tree yields a separate instance; it never updates an existing one.
 */
public final class ActivityKycPenApprDetailsBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot(). It is the same object
   * that was passed into bind, cast to LinearLayout there, so it is the root the inflater produced
   * for this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.aadharlayout. Like every field here it is non-null once an instance exists,
   * because bind throws instead of passing a null to the constructor.
   */
  @NonNull
  public final LinearLayout aadharlayout;

  /**
   * Each field name follows its view ID with underscores removed and the next letter capitalised,
   * e.g. autcomp_clientPostCode becomes autcompClientPostCode and layout_AgentData becomes
   * layoutAgentData. Renaming an ID in the layout therefore renames the matching field and breaks
   * every caller that reads it.
   */
  @NonNull
  public final AutoCompleteTextView autcompClientPostCode;

  @NonNull
  public final LinearLayout bankstatelayout;

  /**
   * Apart from btnApprove and btnReject, each btn field pairs with an img ImageView and a txt
   * TextView of the same suffix, with btnShopaddProof differing only in case from imgShopAddProof
   * and txtShopAddProof. The binding records no link between the three, so keeping a trio in step
   * is up to the code that uses them.
   */
  @NonNull
  public final Button btnAdharCard;

  /**
   * Only the Button reference is kept; this class installs no click listener on btnApprove or
   * btnReject, so whatever they do must be attached by the code holding the binding.
   */
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnBankState;

  @NonNull
  public final Button btnGstCerti;

  @NonNull
  public final Button btnPanCard;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnResideAdd;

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
  public final Button btnUtility;

  /**
   * Like every other view here, docRequired is mandatory: bind fails if R.id.doc_required is
   * absent from the inflated tree, whatever role the view plays on screen.
   */
  @NonNull
  public final TextView docRequired;

  /**
   * edCINNo keeps the prefix ed while the other EditText fields use etx, because its ID
   * R.id.edCINNo has no underscore and so passes into the field name unchanged.
   */
  @NonNull
  public final EditText edCINNo;

  /**
   * The etx fields reference the EditText inputs themselves, not their text; reading a value means
   * calling getText() on the field when it is needed, since nothing here captures content at bind
   * time.
   */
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
  public final EditText etxRemark;

  @NonNull
  public final EditText etxSalesPerCode;

  @NonNull
  public final EditText etxShadoLimit;

  @NonNull
  public final EditText etxShadowBalance;

  /**
   * ImageView fields for the document slots. The binding sets no image on them, so each shows
   * whatever the layout gives it until other code loads a picture.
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
   * The layout and linear fields are LinearLayout containers, so a caller can show or hide a whole
   * group by calling setVisibility on one of them. Lookup by ID ignores visibility, so a container
   * that is GONE still satisfies bind, and so do its children.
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
   * The four RadioGroup fields are bound independently of the RadioButton fields below; the
   * binding does not record which button sits in which group. To read a choice, call
   * getCheckedRadioButtonId() on the group, which returns -1 when nothing is checked, and compare
   * the result with the buttons' R.id values.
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
   * rbShadowBalance1 and rbShadowBalance2 take their numeric suffixes straight from the IDs
   * rb_shadowBalance1 and rb_shadowBalance2. The names do not say which option each one is, so
   * check the layout text for that.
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
   * Spinner fields come with no adapter unless the layout supplies entries; getSelectedItem() on a
   * spinner without items returns null, so set an adapter before reading a selection.
   */
  @NonNull
  public final Spinner spnrAgentType;

  @NonNull
  public final Spinner spnrAssign;

  @NonNull
  public final Spinner spnrBranch;

  @NonNull
  public final Spinner spnrClientAreaName;

  @NonNull
  public final Spinner spnrClientCity;

  /**
   * The txt fields are TextView labels matched by suffix to the document buttons and images.
   * txtCINNo instead sits beside edCINNo, and txtShopDeclr comes from R.id.txtShopDeclr, the one
   * txt ID without an underscore.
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
   * utilitybillayout is both the last field and the last lookup in bind, so a layout missing only
   * this view passes every other check before failing.
   */
  @NonNull
  public final LinearLayout utilitybillayout;

  /**
   * Parameters follow the field declaration order, with rootView first. The call in bind is
   * positional and many neighbouring parameters share a type, so swapping two EditText or Button
   * arguments would still compile but would bind a field to the wrong view. Adding a view means
   * adding a field, a parameter, an assignment, a lookup and an argument, all in matching
   * positions.
   */
  private ActivityKycPenApprDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aadharlayout, @NonNull AutoCompleteTextView autcompClientPostCode,
      @NonNull LinearLayout bankstatelayout, @NonNull Button btnAdharCard,
      @NonNull Button btnApprove, @NonNull Button btnBankState, @NonNull Button btnGstCerti,
      @NonNull Button btnPanCard, @NonNull Button btnReject, @NonNull Button btnResideAdd,
      @NonNull Button btnSecurityCheque, @NonNull Button btnSelfie, @NonNull Button btnShopDeclr,
      @NonNull Button btnShopPhoto, @NonNull Button btnShopaddProof, @NonNull Button btnUtility,
      @NonNull TextView docRequired, @NonNull EditText edCINNo, @NonNull EditText etxAadharName,
      @NonNull EditText etxAadharNo, @NonNull EditText etxAccContEmail,
      @NonNull EditText etxAccContName, @NonNull EditText etxAccContNumber,
      @NonNull EditText etxAdd1, @NonNull EditText etxAgencyName, @NonNull EditText etxAgencyNumber,
      @NonNull EditText etxClienCountry, @NonNull EditText etxClientDistrict,
      @NonNull EditText etxClientState, @NonNull EditText etxContPerEmail,
      @NonNull EditText etxContPerName, @NonNull EditText etxContPerNumber,
      @NonNull EditText etxCredLimit, @NonNull EditText etxCreditDays, @NonNull EditText etxCurrency,
      @NonNull EditText etxGstNo, @NonNull EditText etxGstRegDt, @NonNull EditText etxGstUpdDt,
      @NonNull EditText etxGstUptHist, @NonNull EditText etxHomePage, @NonNull EditText etxIataCode,
      @NonNull EditText etxOpertnEmail, @NonNull EditText etxOpertnName,
      @NonNull EditText etxOpertnNumber, @NonNull EditText etxPanName,
      @NonNull EditText etxPanNo, @NonNull EditText etxProprietorEmail,
      @NonNull EditText etxProprietorName, @NonNull EditText etxProprietorNumber,
      @NonNull EditText etxRemark, @NonNull EditText etxSalesPerCode,
      @NonNull EditText etxShadoLimit, @NonNull EditText etxShadowBalance,
      @NonNull ImageView imgAdharCard, @NonNull ImageView imgBankState,
      @NonNull ImageView imgGstCerti, @NonNull ImageView imgPanCard,
      @NonNull ImageView imgResideAdd, @NonNull ImageView imgSecurityCheque,
      @NonNull ImageView imgSelfie, @NonNull ImageView imgShopAddProof,
      @NonNull ImageView imgShopDeclr, @NonNull ImageView imgShopPhoto,
      @NonNull ImageView imgUtility, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutAgentData, @NonNull LinearLayout layoutCreditLimit,
      @NonNull LinearLayout layoutDoc, @NonNull LinearLayout layoutGst,
      @NonNull LinearLayout layoutImgGst, @NonNull LinearLayout layoutImgPanCard,
      @NonNull LinearLayout layoutIsShadowBalance, @NonNull LinearLayout layoutShadowBalance,
      @NonNull LinearLayout layoutShopAddProof, @NonNull LinearLayout linearGstNumber,
      @NonNull RadioGroup radioGroupGstCert, @NonNull RadioGroup radioGroupOwnership,
      @NonNull RadioGroup radiogroupBusinessType, @NonNull RadioGroup radoGrpShadowBalance,
      @NonNull RadioButton rbShadowBalance1, @NonNull RadioButton rbShadowBalance2,
      @NonNull RadioButton rdBtnIsGStNo, @NonNull RadioButton rdBtnIsGStYes,
      @NonNull RadioButton rdbtnBoth, @NonNull RadioButton rdbtnCredit,
      @NonNull RadioButton rdbtnOwned, @NonNull RadioButton rdbtnRented,
      @NonNull RadioButton rdbtnTopUp, @NonNull Spinner spnrAgentType, @NonNull Spinner spnrAssign,
      @NonNull Spinner spnrBranch, @NonNull Spinner spnrClientAreaName,
      @NonNull Spinner spnrClientCity, @NonNull TextView txtAdharCard,
      @NonNull TextView txtBankState, @NonNull TextView txtCINNo, @NonNull TextView txtGstCerti,
      @NonNull TextView txtPanCard, @NonNull TextView txtResideAdd,
      @NonNull TextView txtSecurityCheque, @NonNull TextView txtSelfie,
      @NonNull TextView txtShopAddProof, @NonNull TextView txtShopDeclr,
      @NonNull TextView txtShopPhoto, @NonNull TextView txtUtility,
      @NonNull LinearLayout utilitybillayout) {
    // Plain reference assignments: the fields alias the views in the tree, with no copying and no
    // checks here, because bind has already rejected any null before calling.
    this.rootView = rootView;
    this.aadharlayout = aadharlayout;
    this.autcompClientPostCode = autcompClientPostCode;
    this.bankstatelayout = bankstatelayout;
    this.btnAdharCard = btnAdharCard;
    this.btnApprove = btnApprove;
    this.btnBankState = btnBankState;
    this.btnGstCerti = btnGstCerti;
    this.btnPanCard = btnPanCard;
    this.btnReject = btnReject;
    this.btnResideAdd = btnResideAdd;
    this.btnSecurityCheque = btnSecurityCheque;
    this.btnSelfie = btnSelfie;
    this.btnShopDeclr = btnShopDeclr;
    this.btnShopPhoto = btnShopPhoto;
    this.btnShopaddProof = btnShopaddProof;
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
    this.etxRemark = etxRemark;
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
    this.spnrAssign = spnrAssign;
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
   * Returns the same LinearLayout that bind received. Pass it to setContentView or add it to a
   * container to display the bound layout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_width and layout_height have no parent
   * to build LayoutParams from; whoever later adds getRoot() to a container supplies them. Never
   * attaches anything.
   */
  @NonNull
  public static ActivityKycPenApprDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityKycPenApprDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies LayoutParams for the
    // root, and inflate then returns the layout's own root rather than parent. Passing true would
    // make inflate return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_kyc_pen_appr_details, parent, false);
    if (attachToParent) {
      // Attachment is done separately from inflation. With attachToParent true and parent null,
      // this line throws a NullPointerException before bind ever runs.
      parent.addView(root);
    }
    // When attachToParent is true, binding happens after attachment, so if bind throws for a
    // missing view the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a tree that has already been inflated; rootView must be a LinearLayout containing views
   * with all the IDs below. Throws NullPointerException for the first absent ID, and
   * ClassCastException if a view is found with the wrong class or if rootView itself is not a
   * LinearLayout.
   */
  @NonNull
  public static ActivityKycPenApprDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: every lookup can break out of it, and the only other way out is the return
    // at its end. The code after the block therefore runs only when some view is missing, and at
    // that point id holds the ID that failed.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed; a new
      // lookup must follow the same assign-then-find order, or the error would name the wrong ID.
      id = R.id.aadharlayout;
      // findChildViewById is generic in its return type, so the cast to LinearLayout happens at
      // this assignment. A view with this ID but of another class throws ClassCastException here
      // instead of reporting a missing view.
      LinearLayout aadharlayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID lies under rootView. break leaves the block at
      // once, skipping every later lookup and the return.
      if (aadharlayout == null) {
        break missingId;
      }

      id = R.id.autcomp_clientPostCode;
      AutoCompleteTextView autcompClientPostCode = ViewBindings.findChildViewById(rootView, id);
      if (autcompClientPostCode == null) {
        break missingId;
      }

      id = R.id.bankstatelayout;
      LinearLayout bankstatelayout = ViewBindings.findChildViewById(rootView, id);
      if (bankstatelayout == null) {
        break missingId;
      }

      // If the tree was inflated through AppCompat's view inflater, this view may be an
      // AppCompatButton; the typed lookup still succeeds because that class extends Button.
      id = R.id.btn_adharCard;
      Button btnAdharCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAdharCard == null) {
        break missingId;
      }

      id = R.id.btn_approve;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_bankState;
      Button btnBankState = ViewBindings.findChildViewById(rootView, id);
      if (btnBankState == null) {
        break missingId;
      }

      id = R.id.btn_gstCerti;
      Button btnGstCerti = ViewBindings.findChildViewById(rootView, id);
      if (btnGstCerti == null) {
        break missingId;
      }

      id = R.id.btn_panCard;
      Button btnPanCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPanCard == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_resideAdd;
      Button btnResideAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnResideAdd == null) {
        break missingId;
      }

      id = R.id.btn_securityCheque;
      Button btnSecurityCheque = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityCheque == null) {
        break missingId;
      }

      id = R.id.btn_selfie;
      Button btnSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfie == null) {
        break missingId;
      }

      id = R.id.btn_shopDeclr;
      Button btnShopDeclr = ViewBindings.findChildViewById(rootView, id);
      if (btnShopDeclr == null) {
        break missingId;
      }

      id = R.id.btn_shopPhoto;
      Button btnShopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnShopPhoto == null) {
        break missingId;
      }

      id = R.id.btn_shopaddProof;
      Button btnShopaddProof = ViewBindings.findChildViewById(rootView, id);
      if (btnShopaddProof == null) {
        break missingId;
      }

      id = R.id.btn_utility;
      Button btnUtility = ViewBindings.findChildViewById(rootView, id);
      if (btnUtility == null) {
        break missingId;
      }

      id = R.id.doc_required;
      TextView docRequired = ViewBindings.findChildViewById(rootView, id);
      if (docRequired == null) {
        break missingId;
      }

      id = R.id.edCINNo;
      EditText edCINNo = ViewBindings.findChildViewById(rootView, id);
      if (edCINNo == null) {
        break missingId;
      }

      id = R.id.etx_aadharName;
      EditText etxAadharName = ViewBindings.findChildViewById(rootView, id);
      if (etxAadharName == null) {
        break missingId;
      }

      id = R.id.etx_aadharNo;
      EditText etxAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (etxAadharNo == null) {
        break missingId;
      }

      id = R.id.etx_accContEmail;
      EditText etxAccContEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxAccContEmail == null) {
        break missingId;
      }

      id = R.id.etx_accContName;
      EditText etxAccContName = ViewBindings.findChildViewById(rootView, id);
      if (etxAccContName == null) {
        break missingId;
      }

      id = R.id.etx_accContNumber;
      EditText etxAccContNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxAccContNumber == null) {
        break missingId;
      }

      id = R.id.etx_add1;
      EditText etxAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (etxAdd1 == null) {
        break missingId;
      }

      id = R.id.etx_agencyName;
      EditText etxAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (etxAgencyName == null) {
        break missingId;
      }

      id = R.id.etx_agencyNumber;
      EditText etxAgencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxAgencyNumber == null) {
        break missingId;
      }

      id = R.id.etx_clienCountry;
      EditText etxClienCountry = ViewBindings.findChildViewById(rootView, id);
      if (etxClienCountry == null) {
        break missingId;
      }

      id = R.id.etx_clientDistrict;
      EditText etxClientDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etxClientDistrict == null) {
        break missingId;
      }

      id = R.id.etx_clientState;
      EditText etxClientState = ViewBindings.findChildViewById(rootView, id);
      if (etxClientState == null) {
        break missingId;
      }

      id = R.id.etx_contPerEmail;
      EditText etxContPerEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxContPerEmail == null) {
        break missingId;
      }

      id = R.id.etx_contPerName;
      EditText etxContPerName = ViewBindings.findChildViewById(rootView, id);
      if (etxContPerName == null) {
        break missingId;
      }

      id = R.id.etx_contPerNumber;
      EditText etxContPerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxContPerNumber == null) {
        break missingId;
      }

      id = R.id.etx_credLimit;
      EditText etxCredLimit = ViewBindings.findChildViewById(rootView, id);
      if (etxCredLimit == null) {
        break missingId;
      }

      id = R.id.etx_creditDays;
      EditText etxCreditDays = ViewBindings.findChildViewById(rootView, id);
      if (etxCreditDays == null) {
        break missingId;
      }

      id = R.id.etx_currency;
      EditText etxCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etxCurrency == null) {
        break missingId;
      }

      id = R.id.etx_gstNo;
      EditText etxGstNo = ViewBindings.findChildViewById(rootView, id);
      if (etxGstNo == null) {
        break missingId;
      }

      id = R.id.etx_gstRegDt;
      EditText etxGstRegDt = ViewBindings.findChildViewById(rootView, id);
      if (etxGstRegDt == null) {
        break missingId;
      }

      id = R.id.etx_gstUpdDt;
      EditText etxGstUpdDt = ViewBindings.findChildViewById(rootView, id);
      if (etxGstUpdDt == null) {
        break missingId;
      }

      id = R.id.etx_gstUptHist;
      EditText etxGstUptHist = ViewBindings.findChildViewById(rootView, id);
      if (etxGstUptHist == null) {
        break missingId;
      }

      id = R.id.etx_homePage;
      EditText etxHomePage = ViewBindings.findChildViewById(rootView, id);
      if (etxHomePage == null) {
        break missingId;
      }

      id = R.id.etx_iataCode;
      EditText etxIataCode = ViewBindings.findChildViewById(rootView, id);
      if (etxIataCode == null) {
        break missingId;
      }

      id = R.id.etx_opertnEmail;
      EditText etxOpertnEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxOpertnEmail == null) {
        break missingId;
      }

      id = R.id.etx_opertnName;
      EditText etxOpertnName = ViewBindings.findChildViewById(rootView, id);
      if (etxOpertnName == null) {
        break missingId;
      }

      id = R.id.etx_opertnNumber;
      EditText etxOpertnNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxOpertnNumber == null) {
        break missingId;
      }

      id = R.id.etx_panName;
      EditText etxPanName = ViewBindings.findChildViewById(rootView, id);
      if (etxPanName == null) {
        break missingId;
      }

      id = R.id.etx_panNo;
      EditText etxPanNo = ViewBindings.findChildViewById(rootView, id);
      if (etxPanNo == null) {
        break missingId;
      }

      id = R.id.etx_proprietorEmail;
      EditText etxProprietorEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxProprietorEmail == null) {
        break missingId;
      }

      id = R.id.etx_proprietorName;
      EditText etxProprietorName = ViewBindings.findChildViewById(rootView, id);
      if (etxProprietorName == null) {
        break missingId;
      }

      id = R.id.etx_proprietorNumber;
      EditText etxProprietorNumber = ViewBindings.findChildViewById(rootView, id);
      if (etxProprietorNumber == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.etx_salesPerCode;
      EditText etxSalesPerCode = ViewBindings.findChildViewById(rootView, id);
      if (etxSalesPerCode == null) {
        break missingId;
      }

      id = R.id.etx_shadoLimit;
      EditText etxShadoLimit = ViewBindings.findChildViewById(rootView, id);
      if (etxShadoLimit == null) {
        break missingId;
      }

      id = R.id.etx_shadowBalance;
      EditText etxShadowBalance = ViewBindings.findChildViewById(rootView, id);
      if (etxShadowBalance == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, and that order decides which
      // ID gets reported. If both etx_remark and img_selfie were absent, etx_remark is checked
      // first and is the only one named in the exception.
      id = R.id.img_adharCard;
      ImageView imgAdharCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAdharCard == null) {
        break missingId;
      }

      id = R.id.img_bankState;
      ImageView imgBankState = ViewBindings.findChildViewById(rootView, id);
      if (imgBankState == null) {
        break missingId;
      }

      id = R.id.img_gstCerti;
      ImageView imgGstCerti = ViewBindings.findChildViewById(rootView, id);
      if (imgGstCerti == null) {
        break missingId;
      }

      id = R.id.img_panCard;
      ImageView imgPanCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCard == null) {
        break missingId;
      }

      id = R.id.img_resideAdd;
      ImageView imgResideAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgResideAdd == null) {
        break missingId;
      }

      id = R.id.img_securityCheque;
      ImageView imgSecurityCheque = ViewBindings.findChildViewById(rootView, id);
      if (imgSecurityCheque == null) {
        break missingId;
      }

      id = R.id.img_selfie;
      ImageView imgSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
        break missingId;
      }

      id = R.id.img_shopAddProof;
      ImageView imgShopAddProof = ViewBindings.findChildViewById(rootView, id);
      if (imgShopAddProof == null) {
        break missingId;
      }

      id = R.id.img_shopDeclr;
      ImageView imgShopDeclr = ViewBindings.findChildViewById(rootView, id);
      if (imgShopDeclr == null) {
        break missingId;
      }

      id = R.id.img_shopPhoto;
      ImageView imgShopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgShopPhoto == null) {
        break missingId;
      }

      id = R.id.img_utility;
      ImageView imgUtility = ViewBindings.findChildViewById(rootView, id);
      if (imgUtility == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_AgentData;
      LinearLayout layoutAgentData = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentData == null) {
        break missingId;
      }

      id = R.id.layout_creditLimit;
      LinearLayout layoutCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditLimit == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      LinearLayout layoutDoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_gst;
      LinearLayout layoutGst = ViewBindings.findChildViewById(rootView, id);
      if (layoutGst == null) {
        break missingId;
      }

      id = R.id.layout_imgGst;
      LinearLayout layoutImgGst = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgGst == null) {
        break missingId;
      }

      id = R.id.layout_imgPanCard;
      LinearLayout layoutImgPanCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPanCard == null) {
        break missingId;
      }

      id = R.id.layout_isShadowBalance;
      LinearLayout layoutIsShadowBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsShadowBalance == null) {
        break missingId;
      }

      id = R.id.layout_shadowBalance;
      LinearLayout layoutShadowBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowBalance == null) {
        break missingId;
      }

      id = R.id.layout_shopAddProof;
      LinearLayout layoutShopAddProof = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopAddProof == null) {
        break missingId;
      }

      id = R.id.linear_gstNumber;
      LinearLayout linearGstNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearGstNumber == null) {
        break missingId;
      }

      id = R.id.radioGroup_GstCert;
      RadioGroup radioGroupGstCert = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGstCert == null) {
        break missingId;
      }

      id = R.id.radioGroup_ownership;
      RadioGroup radioGroupOwnership = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOwnership == null) {
        break missingId;
      }

      id = R.id.radiogroup_BusinessType;
      RadioGroup radiogroupBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupBusinessType == null) {
        break missingId;
      }

      id = R.id.radoGrp_shadowBalance;
      RadioGroup radoGrpShadowBalance = ViewBindings.findChildViewById(rootView, id);
      if (radoGrpShadowBalance == null) {
        break missingId;
      }

      id = R.id.rb_shadowBalance1;
      RadioButton rbShadowBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (rbShadowBalance1 == null) {
        break missingId;
      }

      id = R.id.rb_shadowBalance2;
      RadioButton rbShadowBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (rbShadowBalance2 == null) {
        break missingId;
      }

      id = R.id.rdBtn_isGStNo;
      RadioButton rdBtnIsGStNo = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnIsGStNo == null) {
        break missingId;
      }

      id = R.id.rdBtn_isGStYes;
      RadioButton rdBtnIsGStYes = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnIsGStYes == null) {
        break missingId;
      }

      id = R.id.rdbtn_both;
      RadioButton rdbtnBoth = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnBoth == null) {
        break missingId;
      }

      id = R.id.rdbtn_credit;
      RadioButton rdbtnCredit = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnCredit == null) {
        break missingId;
      }

      id = R.id.rdbtn_owned;
      RadioButton rdbtnOwned = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnOwned == null) {
        break missingId;
      }

      id = R.id.rdbtn_rented;
      RadioButton rdbtnRented = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnRented == null) {
        break missingId;
      }

      id = R.id.rdbtn_topUp;
      RadioButton rdbtnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnTopUp == null) {
        break missingId;
      }

      // Spinner lookups are handled like the rest; if AppCompat inflation swaps in
      // AppCompatSpinner, it still passes, since that class extends Spinner.
      id = R.id.spnr_agentType;
      Spinner spnrAgentType = ViewBindings.findChildViewById(rootView, id);
      if (spnrAgentType == null) {
        break missingId;
      }

      id = R.id.spnr_assign;
      Spinner spnrAssign = ViewBindings.findChildViewById(rootView, id);
      if (spnrAssign == null) {
        break missingId;
      }

      id = R.id.spnr_branch;
      Spinner spnrBranch = ViewBindings.findChildViewById(rootView, id);
      if (spnrBranch == null) {
        break missingId;
      }

      id = R.id.spnr_clientAreaName;
      Spinner spnrClientAreaName = ViewBindings.findChildViewById(rootView, id);
      if (spnrClientAreaName == null) {
        break missingId;
      }

      id = R.id.spnr_clientCity;
      Spinner spnrClientCity = ViewBindings.findChildViewById(rootView, id);
      if (spnrClientCity == null) {
        break missingId;
      }

      id = R.id.txt_adharCard;
      TextView txtAdharCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAdharCard == null) {
        break missingId;
      }

      id = R.id.txt_bankState;
      TextView txtBankState = ViewBindings.findChildViewById(rootView, id);
      if (txtBankState == null) {
        break missingId;
      }

      id = R.id.txt_CINNo;
      TextView txtCINNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCINNo == null) {
        break missingId;
      }

      id = R.id.txt_gstCerti;
      TextView txtGstCerti = ViewBindings.findChildViewById(rootView, id);
      if (txtGstCerti == null) {
        break missingId;
      }

      id = R.id.txt_panCard;
      TextView txtPanCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPanCard == null) {
        break missingId;
      }

      id = R.id.txt_resideAdd;
      TextView txtResideAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtResideAdd == null) {
        break missingId;
      }

      id = R.id.txt_securityCheque;
      TextView txtSecurityCheque = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityCheque == null) {
        break missingId;
      }

      id = R.id.txt_selfie;
      TextView txtSelfie = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfie == null) {
        break missingId;
      }

      id = R.id.txt_shopAddProof;
      TextView txtShopAddProof = ViewBindings.findChildViewById(rootView, id);
      if (txtShopAddProof == null) {
        break missingId;
      }

      // The constant here must match the XML ID exactly, and this one lacks the underscore the
      // other txt IDs use; renaming the ID in the layout without updating this line stops the code
      // compiling.
      id = R.id.txtShopDeclr;
      TextView txtShopDeclr = ViewBindings.findChildViewById(rootView, id);
      if (txtShopDeclr == null) {
        break missingId;
      }

      id = R.id.txt_shopPhoto;
      TextView txtShopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtShopPhoto == null) {
        break missingId;
      }

      id = R.id.txt_utility;
      TextView txtUtility = ViewBindings.findChildViewById(rootView, id);
      if (txtUtility == null) {
        break missingId;
      }

      // Final lookup: once this check passes, every local declared in the block is non-null.
      id = R.id.utilitybillayout;
      LinearLayout utilitybillayout = ViewBindings.findChildViewById(rootView, id);
      if (utilitybillayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView is the last check, and it
      // throws ClassCastException if the bound tree's top view is not a LinearLayout. Arguments
      // are passed in the constructor's parameter order.
      return new ActivityKycPenApprDetailsBinding((LinearLayout) rootView, aadharlayout,
          autcompClientPostCode, bankstatelayout, btnAdharCard, btnApprove, btnBankState,
          btnGstCerti, btnPanCard, btnReject, btnResideAdd, btnSecurityCheque, btnSelfie,
          btnShopDeclr, btnShopPhoto, btnShopaddProof, btnUtility, docRequired, edCINNo,
          etxAadharName, etxAadharNo, etxAccContEmail, etxAccContName, etxAccContNumber, etxAdd1,
          etxAgencyName, etxAgencyNumber, etxClienCountry, etxClientDistrict, etxClientState,
          etxContPerEmail, etxContPerName, etxContPerNumber, etxCredLimit, etxCreditDays,
          etxCurrency, etxGstNo, etxGstRegDt, etxGstUpdDt, etxGstUptHist, etxHomePage,
          etxIataCode, etxOpertnEmail, etxOpertnName, etxOpertnNumber, etxPanName, etxPanNo,
          etxProprietorEmail, etxProprietorName, etxProprietorNumber, etxRemark, etxSalesPerCode,
          etxShadoLimit, etxShadowBalance, imgAdharCard, imgBankState, imgGstCerti, imgPanCard,
          imgResideAdd, imgSecurityCheque, imgSelfie, imgShopAddProof, imgShopDeclr, imgShopPhoto,
          imgUtility, layoutAction, layoutAgentData, layoutCreditLimit, layoutDoc, layoutGst,
          layoutImgGst, layoutImgPanCard, layoutIsShadowBalance, layoutShadowBalance,
          layoutShopAddProof, linearGstNumber, radioGroupGstCert, radioGroupOwnership,
          radiogroupBusinessType, radoGrpShadowBalance, rbShadowBalance1, rbShadowBalance2,
          rdBtnIsGStNo, rdBtnIsGStYes, rdbtnBoth, rdbtnCredit, rdbtnOwned, rdbtnRented,
          rdbtnTopUp, spnrAgentType, spnrAssign, spnrBranch, spnrClientAreaName, spnrClientCity,
          txtAdharCard, txtBankState, txtCINNo, txtGstCerti, txtPanCard, txtResideAdd,
          txtSecurityCheque, txtSelfie, txtShopAddProof, txtShopDeclr, txtShopPhoto, txtUtility,
          utilitybillayout);
    }
    // id still holds the constant that failed. getResourceName turns it into the
    // package:type/entry form, e.g. a missing btn_approve gives "<package>:id/btn_approve", which
    // is more useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException with a message such as "Missing required view with
    // ID: <package>:id/btn_approve", naming only the first view missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
