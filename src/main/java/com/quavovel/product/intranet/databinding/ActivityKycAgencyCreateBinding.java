/*
 * Collects direct references to the widgets of the layout activity_kyc_agency_create so screen
 * code can reach each one without its own id lookups. Both inflate overloads turn that layout
 * resource into a view tree and hand its root to bind. bind searches the tree once per id in a
 * fixed order and passes the results, with the root cast to LinearLayout, to the private
 * constructor. A binding exists only when every search succeeds; the first absent id stops the
 * search and becomes the subject of a NullPointerException message. After construction every
 * reference is final, and the root is read back through getRoot or getRoot_2.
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

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, either directly or through an inflate overload, because the
 * constructor is private. The class is final and has no setters, so a binding is a fixed record of
 * which view object answered each id at the moment bind ran. If views are later removed from or
 * replaced in the tree, the fields keep pointing at the old objects. Any runtime restructuring of
 * the layout therefore needs a fresh bind before these fields match the tree again.
 */
public final class ActivityKycAgencyCreateBinding {
    /**
     * Public final fields give read access without getters. Final fixes only the reference: text,
     * visibility, enabled state and listeners of the view can still change. Each field's name is
     * the camel-case form of the layout id that bind searches for, here R.id.aadharlayout. The
     * LinearLayout fields hold containers rather than input widgets, so a visibility change on one
     * of them applies to every child inside it together.
     */
    public final LinearLayout aadharlayout;
    /**
     * Declared as AutoCompleteTextView, so the cast in bind needs the view with id
     * autcomp_clientPostCode to be that class or a subclass. A plain EditText at that id makes
     * bind throw ClassCastException instead of the missing-view message. Because
     * AutoCompleteTextView extends EditText, code that only needs the typed text can treat it like
     * the etx fields. Nothing in this class gives it an adapter, so it offers no suggestions until
     * one is set on it elsewhere.
     */
    public final AutoCompleteTextView autcompClientPostCode;
    public final LinearLayout bankstatelayout;
    /**
     * Thirteen Button fields, btnAdharCard to btnUtility, in alphabetical order, which is also the
     * order bind searches for them and the order the constructor takes them. A new button has to
     * go into the matching position in all three places. Many neighbouring constructor parameters
     * share the Button type, so two swapped arguments still compile and quietly leave each field
     * holding the other's widget.
     */
    public final Button btnAdharCard;
    public final Button btnBankState;
    public final Button btnGstCerti;
    public final Button btnPanCard;
    public final Button btnResideAdd;
    /**
     * btnSave and btnSubmit are separate references found under the different ids btn_save and
     * btn_submit. Nothing in this class attaches a click listener to either one, so any action
     * they trigger depends on listeners set after bind returns. Both are mandatory: a layout
     * variant that lacks one of them makes bind fail, even if the screen never touches that
     * button.
     */
    public final Button btnSave;
    public final Button btnSecurityCheque;
    public final Button btnSelfie;
    public final Button btnShopDeclr;
    public final Button btnShopPhoto;
    /**
     * The field and its id spell the middle part as shopaddProof, with a lower-case a, while the
     * matching image and label use ShopAddProof and shopAddProof. Resource ids and Java names are
     * case-sensitive. Code that derives one of these names from another by reusing the suffix will
     * therefore not find this button.
     */
    public final Button btnShopaddProof;
    public final Button btnSubmit;
    public final Button btnUtility;
    /**
     * The only TextView that is declared apart from the txt group, and the seventeenth search in
     * bind, just after the buttons and before any EditText. When a layout lacks both this view and
     * some etx views, the error always names doc_required, because the search never gets past it
     * to the later ids.
     */
    public final TextView docRequired;
    /**
     * The EditText fields, etxAadharName to etxShadowBalance, are consecutive searches 18 through
     * 52 in bind. Each returns its contents through getText. Nothing in this class trims,
     * validates or converts that text. For example, etxCredLimit and etxCreditDays yield character
     * sequences that other code must parse before using them as numbers, and an empty field yields
     * an empty sequence rather than null.
     */
    public final EditText etxAadharName;
    public final EditText etxAadharNo;
    public final EditText etxAccContEmail;
    public final EditText etxAccContName;
    public final EditText etxAccContNumber;
    public final EditText etxAdd1;
    public final EditText etxAdd2;
    public final EditText etxAgencyName;
    public final EditText etxAgencyNumber;
    /**
     * The field keeps the exact spelling of its id, etx_clienCountry, and bind searches by that
     * resource id. Renaming only the Java field is harmless. Renaming the id in the layout means
     * the R.id reference in bind must change with it, because the search uses the constant and not
     * the field name.
     */
    public final EditText etxClienCountry;
    public final EditText etxClientDistrict;
    public final EditText etxClientState;
    public final EditText etxContPerEmail;
    public final EditText etxContPerName;
    public final EditText etxContPerNumber;
    public final EditText etxCredLimit;
    public final EditText etxCreditDays;
    public final EditText etxCurrency;
    public final EditText etxGstNo;
    public final EditText etxGstRegDt;
    public final EditText etxGstUpdDt;
    public final EditText etxGstUptHist;
    public final EditText etxHomePage;
    public final EditText etxIataCode;
    public final EditText etxOpertnEmail;
    public final EditText etxOpertnName;
    public final EditText etxOpertnNumber;
    public final EditText etxPanName;
    public final EditText etxPanNo;
    public final EditText etxProprietorEmail;
    public final EditText etxProprietorName;
    public final EditText etxProprietorNumber;
    public final EditText etxSalesPerCode;
    /**
     * etxShadoLimit and etxShadowBalance are independent EditTexts. The binding records no link
     * between them and the layoutShadowBalance container or the radoGrpShadowBalance group. Any
     * coordinated showing, hiding or enabling of these views has to be written by the code that
     * uses the binding.
     */
    public final EditText etxShadoLimit;
    public final EditText etxShadowBalance;
    /**
     * Eleven ImageView fields, searches 53 through 63 in bind. For each image there is a Button
     * and a TextView with the same suffix, for example imgPanCard, btnPanCard and txtPanCard;
     * btnShopaddProof matches its image only if the case of the a is ignored. The binding keeps
     * these trios together only by name and stores no mapping between them, so code treating them
     * as a set must pick the three matching fields itself.
     */
    public final ImageView imgAdharCard;
    public final ImageView imgBankState;
    public final ImageView imgGstCerti;
    public final ImageView imgPanCard;
    public final ImageView imgResideAdd;
    public final ImageView imgSecurityCheque;
    public final ImageView imgSelfie;
    public final ImageView imgShopAddProof;
    public final ImageView imgShopDeclr;
    public final ImageView imgShopPhoto;
    public final ImageView imgUtility;
    /**
     * The LinearLayout fields from layoutAction to layoutShopAddProof, plus linearGstNumber, are
     * searches 64 through 74. bind searches the root's descendants at any depth. A container and
     * the widgets inside it are therefore each found on their own, and moving a widget into or out
     * of a container changes nothing here as long as it stays below the root.
     */
    public final LinearLayout layoutAction;
    public final LinearLayout layoutAgentData;
    public final LinearLayout layoutCreditLimit;
    public final LinearLayout layoutDoc;
    public final LinearLayout layoutGst;
    public final LinearLayout layoutImgGst;
    public final LinearLayout layoutImgPanCard;
    public final LinearLayout layoutIsShadowBalance;
    public final LinearLayout layoutShadowBalance;
    public final LinearLayout layoutShopAddProof;
    public final LinearLayout linearGstNumber;
    /**
     * Four RadioGroups, searches 75 to 78. The binding does not record which RadioButton field
     * sits in which group; that membership comes from the layout tree. A group's choice can be
     * read with getCheckedRadioButtonId and compared with ids such as R.id.rdbtn_owned, keeping in
     * mind that it returns -1 when nothing in the group is checked. Alternatively, each
     * RadioButton field's isChecked can be tested directly.
     */
    public final RadioGroup radioGroupGstCert;
    public final RadioGroup radioGroupOwnership;
    public final RadioGroup radiogroupBusinessType;
    public final RadioGroup radoGrpShadowBalance;
    /**
     * Nine RadioButton fields, searches 79 to 87. They use three different prefixes, rb, rdBtn and
     * rdbtn. Collecting all radio buttons by name prefix would therefore miss some; the declared
     * type is the only grouping the fields share.
     */
    public final RadioButton rbShadowBalance1;
    public final RadioButton rbShadowBalance2;
    public final RadioButton rdBtnIsGStNo;
    public final RadioButton rdBtnIsGStYes;
    public final RadioButton rdbtnBoth;
    public final RadioButton rdbtnCredit;
    public final RadioButton rdbtnOwned;
    public final RadioButton rdbtnRented;
    public final RadioButton rdbtnTopUp;
    /**
     * The only private field and the only view not found by an id search. It is the view passed to
     * bind, cast to LinearLayout, and it is exposed only through getRoot and getRoot_2. Its place
     * among the field declarations has no effect; it is filled from the constructor's first
     * parameter.
     */
    private final LinearLayout rootView;
    /**
     * Four Spinners, searches 88 to 91. A Spinner lists nothing until it has an adapter, and this
     * class sets none. Until some other code sets an adapter, getSelectedItem on these fields
     * returns null, and getSelectedItemPosition reports no selection.
     */
    public final Spinner spnrAgentType;
    public final Spinner spnrBranch;
    public final Spinner spnrClientAreaName;
    public final Spinner spnrClientCity;
    /**
     * TextView fields txtAdharCard to txtUtility, searches 92 to 102. They are the text
     * counterparts of the image and button fields with the same suffixes. Their ids follow the
     * txt_ pattern, except the one for txtShopDeclr, which has no underscore.
     */
    public final TextView txtAdharCard;
    public final TextView txtBankState;
    public final TextView txtGstCerti;
    public final TextView txtPanCard;
    public final TextView txtResideAdd;
    public final TextView txtSecurityCheque;
    public final TextView txtSelfie;
    public final TextView txtShopAddProof;
    public final TextView txtShopDeclr;
    public final TextView txtShopPhoto;
    public final TextView txtUtility;
    /**
     * The last declared field and the last search, number 103. The constructor call sits directly
     * inside this search's null check. A layout that lacks only this container therefore costs all
     * 103 searches before bind throws.
     */
    public final LinearLayout utilitybillayout;

    /**
     * Private and called only from bind after every search has succeeded, so none of these
     * arguments is null when it runs. It takes the root first and then one view per public field
     * in declaration order, 104 arguments in all. Because the list is positional and many
     * neighbours share a type, bind's argument list must follow this parameter order exactly, or
     * references end up swapped with no compile error.
     */
    private ActivityKycAgencyCreateBinding(LinearLayout rootView, LinearLayout aadharlayout, AutoCompleteTextView autcompClientPostCode, LinearLayout bankstatelayout, Button btnAdharCard, Button btnBankState, Button btnGstCerti, Button btnPanCard, Button btnResideAdd, Button btnSave, Button btnSecurityCheque, Button btnSelfie, Button btnShopDeclr, Button btnShopPhoto, Button btnShopaddProof, Button btnSubmit, Button btnUtility, TextView docRequired, EditText etxAadharName, EditText etxAadharNo, EditText etxAccContEmail, EditText etxAccContName, EditText etxAccContNumber, EditText etxAdd1, EditText etxAdd2, EditText etxAgencyName, EditText etxAgencyNumber, EditText etxClienCountry, EditText etxClientDistrict, EditText etxClientState, EditText etxContPerEmail, EditText etxContPerName, EditText etxContPerNumber, EditText etxCredLimit, EditText etxCreditDays, EditText etxCurrency, EditText etxGstNo, EditText etxGstRegDt, EditText etxGstUpdDt, EditText etxGstUptHist, EditText etxHomePage, EditText etxIataCode, EditText etxOpertnEmail, EditText etxOpertnName, EditText etxOpertnNumber, EditText etxPanName, EditText etxPanNo, EditText etxProprietorEmail, EditText etxProprietorName, EditText etxProprietorNumber, EditText etxSalesPerCode, EditText etxShadoLimit, EditText etxShadowBalance, ImageView imgAdharCard, ImageView imgBankState, ImageView imgGstCerti, ImageView imgPanCard, ImageView imgResideAdd, ImageView imgSecurityCheque, ImageView imgSelfie, ImageView imgShopAddProof, ImageView imgShopDeclr, ImageView imgShopPhoto, ImageView imgUtility, LinearLayout layoutAction, LinearLayout layoutAgentData, LinearLayout layoutCreditLimit, LinearLayout layoutDoc, LinearLayout layoutGst, LinearLayout layoutImgGst, LinearLayout layoutImgPanCard, LinearLayout layoutIsShadowBalance, LinearLayout layoutShadowBalance, LinearLayout layoutShopAddProof, LinearLayout linearGstNumber, RadioGroup radioGroupGstCert, RadioGroup radioGroupOwnership, RadioGroup radiogroupBusinessType, RadioGroup radoGrpShadowBalance, RadioButton rbShadowBalance1, RadioButton rbShadowBalance2, RadioButton rdBtnIsGStNo, RadioButton rdBtnIsGStYes, RadioButton rdbtnBoth, RadioButton rdbtnCredit, RadioButton rdbtnOwned, RadioButton rdbtnRented, RadioButton rdbtnTopUp, Spinner spnrAgentType, Spinner spnrBranch, Spinner spnrClientAreaName, Spinner spnrClientCity, TextView txtAdharCard, TextView txtBankState, TextView txtGstCerti, TextView txtPanCard, TextView txtResideAdd, TextView txtSecurityCheque, TextView txtSelfie, TextView txtShopAddProof, TextView txtShopDeclr, TextView txtShopPhoto, TextView txtUtility, LinearLayout utilitybillayout) {
        // The body only copies parameters into final fields, with no calls or cross-field logic,
        // so the order of these assignments has no effect. Java requires every final field to be
        // assigned exactly once in the constructor. A field added to the class without a matching
        // assignment therefore fails to compile, and the assignment in turn needs a parameter here
        // and an argument in bind.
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
        this.etxAadharName = etxAadharName;
        this.etxAadharNo = etxAadharNo;
        this.etxAccContEmail = etxAccContEmail;
        this.etxAccContName = etxAccContName;
        this.etxAccContNumber = etxAccContNumber;
        this.etxAdd1 = etxAdd1;
        this.etxAdd2 = etxAdd2;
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
     * Returns the same object as getRoot_2, widened to View. For a binding made by inflate, that
     * object is the freshly inflated layout root. Code that passes the root to APIs taking a View,
     * such as an activity's setContentView, can use this method. Code that needs LinearLayout
     * methods should call getRoot_2 and so avoid a cast.
     */
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * A plain accessor that does no search and no copying, so repeated calls return the identical
     * instance. Its return type is LinearLayout because bind casts the root to that class; no
     * binding can exist for a root of any other class.
     */
    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Accepts any view tree whose root is a LinearLayout containing views with all of these ids,
     * whether the tree came from inflate or was put on screen some other way. Each search starts
     * again from the root, so one call walks the tree up to 103 times. The method never returns
     * null. Apart from a ClassCastException from a wrong-typed view, it either constructs the
     * binding or reaches the throw at the end.
     */
    public static ActivityKycAgencyCreateBinding bind(View rootView) {
        // id starts at the first search's own id rather than at 0. Even when the very first search
        // fails, the final getResourceName call therefore receives a real resource id. With 0 it
        // would find no resource of that id and throw its own exception, and the missing-view
        // message would never be built.
        int id = R.id.aadharlayout;
        // findChildViewById looks only inside a ViewGroup. If rootView is not a ViewGroup, this
        // first search returns null, and bind reports aadharlayout as missing even though the real
        // mismatch is the root's class.
        LinearLayout aadharlayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.aadharlayout);
        // Each successful search opens one more nested block, so the constructor call is reached
        // only from inside all 103 of them. A null at any depth skips every remaining search and
        // every closing brace, and control lands at the code after the outermost block.
        if (aadharlayout != null) {
            id = R.id.autcomp_clientPostCode;
            // The cast runs before the null check. Casting null is legal in Java, so a missing
            // view still reaches the test below. A present view of the wrong class throws
            // ClassCastException right here, and that exception names no resource.
            AutoCompleteTextView autcompClientPostCode = (AutoCompleteTextView)ViewBindings.findChildViewById(rootView, R.id.autcomp_clientPostCode);
            if (autcompClientPostCode != null) {
                id = R.id.bankstatelayout;
                // The searches do not depend on each other. bankstatelayout is looked for from the
                // root, not inside aadharlayout. Each view's position in the tree can therefore
                // change freely, as long as it stays somewhere below the root.
                LinearLayout bankstatelayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.bankstatelayout);
                if (bankstatelayout != null) {
                    id = R.id.btn_adharCard;
                    // Searches 4 to 16 are the buttons, in the same alphabetical order as the
                    // fields. For example, a layout lacking both btn_panCard and btn_selfie
                    // reports only btn_panCard, search 7, because bind stops at the first null.
                    // Once that one is added, the next run reports btn_selfie, search 11.
                    Button btnAdharCard = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_adharCard);
                    if (btnAdharCard != null) {
                        id = R.id.btn_bankState;
                        Button btnBankState = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_bankState);
                        if (btnBankState != null) {
                            id = R.id.btn_gstCerti;
                            Button btnGstCerti = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_gstCerti);
                            if (btnGstCerti != null) {
                                id = R.id.btn_panCard;
                                Button btnPanCard = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_panCard);
                                if (btnPanCard != null) {
                                    id = R.id.btn_resideAdd;
                                    Button btnResideAdd = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_resideAdd);
                                    if (btnResideAdd != null) {
                                        id = R.id.btn_save;
                                        // If two views in the tree carry btn_save, the field gets
                                        // whichever one the search reaches first, and the other is
                                        // never bound. The binding relies on each id appearing
                                        // only once below the root to make each field unambiguous.
                                        Button btnSave = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_save);
                                        if (btnSave != null) {
                                            id = R.id.btn_securityCheque;
                                            Button btnSecurityCheque = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_securityCheque);
                                            if (btnSecurityCheque != null) {
                                                id = R.id.btn_selfie;
                                                Button btnSelfie = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_selfie);
                                                if (btnSelfie != null) {
                                                    id = R.id.btn_shopDeclr;
                                                    Button btnShopDeclr = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_shopDeclr);
                                                    if (btnShopDeclr != null) {
                                                        id = R.id.btn_shopPhoto;
                                                        Button btnShopPhoto = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_shopPhoto);
                                                        if (btnShopPhoto != null) {
                                                            id = R.id.btn_shopaddProof;
                                                            // This search uses R.id.btn_shopaddProof with a
                                                            // lower-case a, while the image and label searches
                                                            // use img_shopAddProof and txt_shopAddProof.
                                                            // Renaming the layout id to match them requires
                                                            // changing this constant too; the field name can
                                                            // stay as it is.
                                                            Button btnShopaddProof = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_shopaddProof);
                                                            if (btnShopaddProof != null) {
                                                                id = R.id.btn_submit;
                                                                Button btnSubmit = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_submit);
                                                                if (btnSubmit != null) {
                                                                    id = R.id.btn_utility;
                                                                    // The last button search, number 16. All buttons are
                                                                    // checked before any text field. A layout that lacks
                                                                    // btn_utility as well as several EditTexts therefore
                                                                    // reports btn_utility, and the EditText gaps show up
                                                                    // only on later runs.
                                                                    Button btnUtility = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_utility);
                                                                    if (btnUtility != null) {
                                                                        id = R.id.doc_required;
                                                                        // A view that only shows text is as mandatory here
                                                                        // as any input. Every id is handled the same way and
                                                                        // none is optional. Removing doc_required from the
                                                                        // layout therefore makes bind fail, rather than
                                                                        // leaving docRequired null.
                                                                        TextView docRequired = (TextView)ViewBindings.findChildViewById(rootView, R.id.doc_required);
                                                                        if (docRequired != null) {
                                                                            id = R.id.etx_aadharName;
                                                                            // The EditText searches begin here, at number 18.
                                                                            // The cast accepts EditText or any subclass. A
                                                                            // TextInputEditText from the Material library
                                                                            // passes, because it descends from EditText, while a
                                                                            // plain TextView at the same id throws
                                                                            // ClassCastException.
                                                                            EditText etxAadharName = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_aadharName);
                                                                            if (etxAadharName != null) {
                                                                                id = R.id.etx_aadharNo;
                                                                                EditText etxAadharNo = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_aadharNo);
                                                                                if (etxAadharNo != null) {
                                                                                    id = R.id.etx_accContEmail;
                                                                                    // etx_accContEmail, etx_accContName and
                                                                                    // etx_accContNumber are searches 20, 21 and 22, each
                                                                                    // walking the tree again. The binding does not group
                                                                                    // them; code that treats them as one contact has to
                                                                                    // read all three fields itself.
                                                                                    EditText etxAccContEmail = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_accContEmail);
                                                                                    if (etxAccContEmail != null) {
                                                                                        id = R.id.etx_accContName;
                                                                                        EditText etxAccContName = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_accContName);
                                                                                        if (etxAccContName != null) {
                                                                                            id = R.id.etx_accContNumber;
                                                                                            EditText etxAccContNumber = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_accContNumber);
                                                                                            if (etxAccContNumber != null) {
                                                                                                id = R.id.etx_add1;
                                                                                                // etx_add1 and etx_add2 are searches 23 and 24, and
                                                                                                // their views are passed to the constructor in that
                                                                                                // order. Swapping the two R.id constants here would
                                                                                                // still compile. etxAdd1 would then hold the view
                                                                                                // meant for etxAdd2, and the reverse.
                                                                                                EditText etxAdd1 = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_add1);
                                                                                                if (etxAdd1 != null) {
                                                                                                    id = R.id.etx_add2;
                                                                                                    EditText etxAdd2 = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_add2);
                                                                                                    if (etxAdd2 != null) {
                                                                                                        id = R.id.etx_agencyName;
                                                                                                        EditText etxAgencyName = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_agencyName);
                                                                                                        if (etxAgencyName != null) {
                                                                                                            id = R.id.etx_agencyNumber;
                                                                                                            EditText etxAgencyNumber = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_agencyNumber);
                                                                                                            if (etxAgencyNumber != null) {
                                                                                                                id = R.id.etx_clienCountry;
                                                                                                                // Search 27. It uses the id spelled exactly
                                                                                                                // etx_clienCountry, matching the field. The constant
                                                                                                                // has to be kept in step with the layout; a
                                                                                                                // differently spelled id in the layout is simply a
                                                                                                                // missing view to this code.
                                                                                                                EditText etxClienCountry = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_clienCountry);
                                                                                                                if (etxClienCountry != null) {
                                                                                                                    id = R.id.etx_clientDistrict;
                                                                                                                    EditText etxClientDistrict = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_clientDistrict);
                                                                                                                    if (etxClientDistrict != null) {
                                                                                                                        id = R.id.etx_clientState;
                                                                                                                        EditText etxClientState = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_clientState);
                                                                                                                        if (etxClientState != null) {
                                                                                                                            id = R.id.etx_contPerEmail;
                                                                                                                            EditText etxContPerEmail = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_contPerEmail);
                                                                                                                            if (etxContPerEmail != null) {
                                                                                                                                id = R.id.etx_contPerName;
                                                                                                                                EditText etxContPerName = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_contPerName);
                                                                                                                                if (etxContPerName != null) {
                                                                                                                                    id = R.id.etx_contPerNumber;
                                                                                                                                    EditText etxContPerNumber = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_contPerNumber);
                                                                                                                                    if (etxContPerNumber != null) {
                                                                                                                                        id = R.id.etx_credLimit;
                                                                                                                                        // Search 33. Finding the view proves only that an
                                                                                                                                        // EditText with this id exists. Its text is neither
                                                                                                                                        // read nor checked here, so an empty or non-numeric
                                                                                                                                        // credit value passes bind unnoticed.
                                                                                                                                        EditText etxCredLimit = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_credLimit);
                                                                                                                                        if (etxCredLimit != null) {
                                                                                                                                            id = R.id.etx_creditDays;
                                                                                                                                            EditText etxCreditDays = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_creditDays);
                                                                                                                                            if (etxCreditDays != null) {
                                                                                                                                                id = R.id.etx_currency;
                                                                                                                                                EditText etxCurrency = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_currency);
                                                                                                                                                if (etxCurrency != null) {
                                                                                                                                                    id = R.id.etx_gstNo;
                                                                                                                                                    // Views found so far, such as etxGstNo at search 36,
                                                                                                                                                    // live only in local variables. If a later search
                                                                                                                                                    // fails, those locals go out of scope when the
                                                                                                                                                    // exception is thrown. A failed bind therefore
                                                                                                                                                    // leaves no partly filled binding object anywhere.
                                                                                                                                                    EditText etxGstNo = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_gstNo);
                                                                                                                                                    if (etxGstNo != null) {
                                                                                                                                                        id = R.id.etx_gstRegDt;
                                                                                                                                                        EditText etxGstRegDt = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_gstRegDt);
                                                                                                                                                        if (etxGstRegDt != null) {
                                                                                                                                                            id = R.id.etx_gstUpdDt;
                                                                                                                                                            EditText etxGstUpdDt = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_gstUpdDt);
                                                                                                                                                            if (etxGstUpdDt != null) {
                                                                                                                                                                id = R.id.etx_gstUptHist;
                                                                                                                                                                EditText etxGstUptHist = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_gstUptHist);
                                                                                                                                                                if (etxGstUptHist != null) {
                                                                                                                                                                    id = R.id.etx_homePage;
                                                                                                                                                                    EditText etxHomePage = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_homePage);
                                                                                                                                                                    if (etxHomePage != null) {
                                                                                                                                                                        id = R.id.etx_iataCode;
                                                                                                                                                                        EditText etxIataCode = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_iataCode);
                                                                                                                                                                        if (etxIataCode != null) {
                                                                                                                                                                            id = R.id.etx_opertnEmail;
                                                                                                                                                                            EditText etxOpertnEmail = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_opertnEmail);
                                                                                                                                                                            if (etxOpertnEmail != null) {
                                                                                                                                                                                id = R.id.etx_opertnName;
                                                                                                                                                                                EditText etxOpertnName = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_opertnName);
                                                                                                                                                                                if (etxOpertnName != null) {
                                                                                                                                                                                    id = R.id.etx_opertnNumber;
                                                                                                                                                                                    EditText etxOpertnNumber = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_opertnNumber);
                                                                                                                                                                                    if (etxOpertnNumber != null) {
                                                                                                                                                                                        id = R.id.etx_panName;
                                                                                                                                                                                        EditText etxPanName = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_panName);
                                                                                                                                                                                        if (etxPanName != null) {
                                                                                                                                                                                            id = R.id.etx_panNo;
                                                                                                                                                                                            EditText etxPanNo = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_panNo);
                                                                                                                                                                                            if (etxPanNo != null) {
                                                                                                                                                                                                id = R.id.etx_proprietorEmail;
                                                                                                                                                                                                EditText etxProprietorEmail = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_proprietorEmail);
                                                                                                                                                                                                if (etxProprietorEmail != null) {
                                                                                                                                                                                                    id = R.id.etx_proprietorName;
                                                                                                                                                                                                    EditText etxProprietorName = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_proprietorName);
                                                                                                                                                                                                    if (etxProprietorName != null) {
                                                                                                                                                                                                        id = R.id.etx_proprietorNumber;
                                                                                                                                                                                                        EditText etxProprietorNumber = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_proprietorNumber);
                                                                                                                                                                                                        if (etxProprietorNumber != null) {
                                                                                                                                                                                                            id = R.id.etx_salesPerCode;
                                                                                                                                                                                                            EditText etxSalesPerCode = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_salesPerCode);
                                                                                                                                                                                                            if (etxSalesPerCode != null) {
                                                                                                                                                                                                                id = R.id.etx_shadoLimit;
                                                                                                                                                                                                                EditText etxShadoLimit = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_shadoLimit);
                                                                                                                                                                                                                if (etxShadoLimit != null) {
                                                                                                                                                                                                                    id = R.id.etx_shadowBalance;
                                                                                                                                                                                                                    // The last EditText search, number 52. It comes
                                                                                                                                                                                                                    // right after etx_shadoLimit. The images follow, so
                                                                                                                                                                                                                    // a tree with every text field but no images fails
                                                                                                                                                                                                                    // next at img_adharCard, search 53.
                                                                                                                                                                                                                    EditText etxShadowBalance = (EditText)ViewBindings.findChildViewById(rootView, R.id.etx_shadowBalance);
                                                                                                                                                                                                                    if (etxShadowBalance != null) {
                                                                                                                                                                                                                        id = R.id.img_adharCard;
                                                                                                                                                                                                                        // The ImageView searches begin here, at number 53.
                                                                                                                                                                                                                        // The cast accepts ImageView subclasses such as
                                                                                                                                                                                                                        // ImageButton. No image content is set here, so each
                                                                                                                                                                                                                        // view shows whatever the layout or later code gives
                                                                                                                                                                                                                        // it.
                                                                                                                                                                                                                        ImageView imgAdharCard = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_adharCard);
                                                                                                                                                                                                                        if (imgAdharCard != null) {
                                                                                                                                                                                                                            id = R.id.img_bankState;
                                                                                                                                                                                                                            ImageView imgBankState = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_bankState);
                                                                                                                                                                                                                            if (imgBankState != null) {
                                                                                                                                                                                                                                id = R.id.img_gstCerti;
                                                                                                                                                                                                                                // Search 55. The class only captures the reference.
                                                                                                                                                                                                                                // Loading a picture into imgGstCerti, or clearing
                                                                                                                                                                                                                                // one, happens outside bind and does not affect
                                                                                                                                                                                                                                // later calls to getRoot or the other fields.
                                                                                                                                                                                                                                ImageView imgGstCerti = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_gstCerti);
                                                                                                                                                                                                                                if (imgGstCerti != null) {
                                                                                                                                                                                                                                    id = R.id.img_panCard;
                                                                                                                                                                                                                                    ImageView imgPanCard = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_panCard);
                                                                                                                                                                                                                                    if (imgPanCard != null) {
                                                                                                                                                                                                                                        id = R.id.img_resideAdd;
                                                                                                                                                                                                                                        ImageView imgResideAdd = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_resideAdd);
                                                                                                                                                                                                                                        if (imgResideAdd != null) {
                                                                                                                                                                                                                                            id = R.id.img_securityCheque;
                                                                                                                                                                                                                                            ImageView imgSecurityCheque = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_securityCheque);
                                                                                                                                                                                                                                            if (imgSecurityCheque != null) {
                                                                                                                                                                                                                                                id = R.id.img_selfie;
                                                                                                                                                                                                                                                // Search 59. Like every image field, imgSelfie is
                                                                                                                                                                                                                                                // found on its own and not through btnSelfie or
                                                                                                                                                                                                                                                // txtSelfie. The three related views can sit
                                                                                                                                                                                                                                                // anywhere in the tree relative to each other.
                                                                                                                                                                                                                                                ImageView imgSelfie = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_selfie);
                                                                                                                                                                                                                                                if (imgSelfie != null) {
                                                                                                                                                                                                                                                    id = R.id.img_shopAddProof;
                                                                                                                                                                                                                                                    ImageView imgShopAddProof = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_shopAddProof);
                                                                                                                                                                                                                                                    if (imgShopAddProof != null) {
                                                                                                                                                                                                                                                        id = R.id.img_shopDeclr;
                                                                                                                                                                                                                                                        ImageView imgShopDeclr = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_shopDeclr);
                                                                                                                                                                                                                                                        if (imgShopDeclr != null) {
                                                                                                                                                                                                                                                            id = R.id.img_shopPhoto;
                                                                                                                                                                                                                                                            ImageView imgShopPhoto = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_shopPhoto);
                                                                                                                                                                                                                                                            if (imgShopPhoto != null) {
                                                                                                                                                                                                                                                                id = R.id.img_utility;
                                                                                                                                                                                                                                                                ImageView imgUtility = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_utility);
                                                                                                                                                                                                                                                                if (imgUtility != null) {
                                                                                                                                                                                                                                                                    id = R.id.layout_action;
                                                                                                                                                                                                                                                                    // The container searches begin at number 64. The
                                                                                                                                                                                                                                                                    // LinearLayout cast also accepts subclasses,
                                                                                                                                                                                                                                                                    // including RadioGroup, which extends LinearLayout.
                                                                                                                                                                                                                                                                    // A RadioGroup placed at one of these ids would bind
                                                                                                                                                                                                                                                                    // without error.
                                                                                                                                                                                                                                                                    LinearLayout layoutAction = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_action);
                                                                                                                                                                                                                                                                    if (layoutAction != null) {
                                                                                                                                                                                                                                                                        id = R.id.layout_AgentData;
                                                                                                                                                                                                                                                                        // The id keeps an upper-case A after the underscore,
                                                                                                                                                                                                                                                                        // layout_AgentData. Joining the parts gives
                                                                                                                                                                                                                                                                        // layoutAgentData, so the field and the id differ
                                                                                                                                                                                                                                                                        // only by the underscore. A text search for the id
                                                                                                                                                                                                                                                                        // must use the R.id spelling exactly.
                                                                                                                                                                                                                                                                        LinearLayout layoutAgentData = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_AgentData);
                                                                                                                                                                                                                                                                        if (layoutAgentData != null) {
                                                                                                                                                                                                                                                                            id = R.id.layout_creditLimit;
                                                                                                                                                                                                                                                                            LinearLayout layoutCreditLimit = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_creditLimit);
                                                                                                                                                                                                                                                                            if (layoutCreditLimit != null) {
                                                                                                                                                                                                                                                                                id = R.id.layout_doc;
                                                                                                                                                                                                                                                                                // Search 67. Finding this container does not limit
                                                                                                                                                                                                                                                                                // later searches to its children. Every search still
                                                                                                                                                                                                                                                                                // starts at the root, so widgets that sit inside
                                                                                                                                                                                                                                                                                // layout_doc are still found when they appear
                                                                                                                                                                                                                                                                                // elsewhere in the tree.
                                                                                                                                                                                                                                                                                LinearLayout layoutDoc = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_doc);
                                                                                                                                                                                                                                                                                if (layoutDoc != null) {
                                                                                                                                                                                                                                                                                    id = R.id.layout_gst;
                                                                                                                                                                                                                                                                                    LinearLayout layoutGst = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_gst);
                                                                                                                                                                                                                                                                                    if (layoutGst != null) {
                                                                                                                                                                                                                                                                                        id = R.id.layout_imgGst;
                                                                                                                                                                                                                                                                                        LinearLayout layoutImgGst = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_imgGst);
                                                                                                                                                                                                                                                                                        if (layoutImgGst != null) {
                                                                                                                                                                                                                                                                                            id = R.id.layout_imgPanCard;
                                                                                                                                                                                                                                                                                            LinearLayout layoutImgPanCard = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_imgPanCard);
                                                                                                                                                                                                                                                                                            if (layoutImgPanCard != null) {
                                                                                                                                                                                                                                                                                                id = R.id.layout_isShadowBalance;
                                                                                                                                                                                                                                                                                                // layout_isShadowBalance and layout_shadowBalance,
                                                                                                                                                                                                                                                                                                // searches 71 and 72, are distinct ids with
                                                                                                                                                                                                                                                                                                // near-identical names. Swapping their places in the
                                                                                                                                                                                                                                                                                                // constructor call would compile and bind each field
                                                                                                                                                                                                                                                                                                // to the other's container.
                                                                                                                                                                                                                                                                                                LinearLayout layoutIsShadowBalance = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_isShadowBalance);
                                                                                                                                                                                                                                                                                                if (layoutIsShadowBalance != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.layout_shadowBalance;
                                                                                                                                                                                                                                                                                                    LinearLayout layoutShadowBalance = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_shadowBalance);
                                                                                                                                                                                                                                                                                                    if (layoutShadowBalance != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.layout_shopAddProof;
                                                                                                                                                                                                                                                                                                        LinearLayout layoutShopAddProof = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_shopAddProof);
                                                                                                                                                                                                                                                                                                        if (layoutShopAddProof != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.linear_gstNumber;
                                                                                                                                                                                                                                                                                                            LinearLayout linearGstNumber = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_gstNumber);
                                                                                                                                                                                                                                                                                                            if (linearGstNumber != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.radioGroup_GstCert;
                                                                                                                                                                                                                                                                                                                // RadioGroup searches begin here, at number 75. The
                                                                                                                                                                                                                                                                                                                // cast is stricter than for the LinearLayout ids. A
                                                                                                                                                                                                                                                                                                                // plain LinearLayout at a RadioGroup id throws
                                                                                                                                                                                                                                                                                                                // ClassCastException, even though a RadioGroup at a
                                                                                                                                                                                                                                                                                                                // LinearLayout id is accepted.
                                                                                                                                                                                                                                                                                                                RadioGroup radioGroupGstCert = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.radioGroup_GstCert);
                                                                                                                                                                                                                                                                                                                if (radioGroupGstCert != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.radioGroup_ownership;
                                                                                                                                                                                                                                                                                                                    // Search 76. The binding exposes the group but keeps
                                                                                                                                                                                                                                                                                                                    // no record of its checked state. Each read goes to
                                                                                                                                                                                                                                                                                                                    // the live view, so it reflects the current choice
                                                                                                                                                                                                                                                                                                                    // rather than the choice at bind time.
                                                                                                                                                                                                                                                                                                                    RadioGroup radioGroupOwnership = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.radioGroup_ownership);
                                                                                                                                                                                                                                                                                                                    if (radioGroupOwnership != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.radiogroup_BusinessType;
                                                                                                                                                                                                                                                                                                                        // Group ids here are spelled with three different
                                                                                                                                                                                                                                                                                                                        // prefixes, radioGroup_, radiogroup_ and radoGrp_,
                                                                                                                                                                                                                                                                                                                        // and the field names keep those differences. R.id
                                                                                                                                                                                                                                                                                                                        // constants must match exactly, so borrowing one
                                                                                                                                                                                                                                                                                                                        // group's prefix for another id does not compile.
                                                                                                                                                                                                                                                                                                                        RadioGroup radiogroupBusinessType = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.radiogroup_BusinessType);
                                                                                                                                                                                                                                                                                                                        if (radiogroupBusinessType != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.radoGrp_shadowBalance;
                                                                                                                                                                                                                                                                                                                            RadioGroup radoGrpShadowBalance = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.radoGrp_shadowBalance);
                                                                                                                                                                                                                                                                                                                            if (radoGrpShadowBalance != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.rb_shadowBalance1;
                                                                                                                                                                                                                                                                                                                                // RadioButton searches begin here, at number 79. The
                                                                                                                                                                                                                                                                                                                                // cast accepts only RadioButton and its subclasses.
                                                                                                                                                                                                                                                                                                                                // A CheckBox at one of these ids fails, because
                                                                                                                                                                                                                                                                                                                                // CheckBox is not a RadioButton even though both are
                                                                                                                                                                                                                                                                                                                                // compound buttons.
                                                                                                                                                                                                                                                                                                                                RadioButton rbShadowBalance1 = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rb_shadowBalance1);
                                                                                                                                                                                                                                                                                                                                if (rbShadowBalance1 != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.rb_shadowBalance2;
                                                                                                                                                                                                                                                                                                                                    RadioButton rbShadowBalance2 = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rb_shadowBalance2);
                                                                                                                                                                                                                                                                                                                                    if (rbShadowBalance2 != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.rdBtn_isGStNo;
                                                                                                                                                                                                                                                                                                                                        // rdBtn_isGStNo is searched before rdBtn_isGStYes,
                                                                                                                                                                                                                                                                                                                                        // numbers 81 and 82. The order only decides which of
                                                                                                                                                                                                                                                                                                                                        // them is named when both are absent: the message
                                                                                                                                                                                                                                                                                                                                        // names the No button.
                                                                                                                                                                                                                                                                                                                                        RadioButton rdBtnIsGStNo = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rdBtn_isGStNo);
                                                                                                                                                                                                                                                                                                                                        if (rdBtnIsGStNo != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.rdBtn_isGStYes;
                                                                                                                                                                                                                                                                                                                                            RadioButton rdBtnIsGStYes = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rdBtn_isGStYes);
                                                                                                                                                                                                                                                                                                                                            if (rdBtnIsGStYes != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.rdbtn_both;
                                                                                                                                                                                                                                                                                                                                                RadioButton rdbtnBoth = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rdbtn_both);
                                                                                                                                                                                                                                                                                                                                                if (rdbtnBoth != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.rdbtn_credit;
                                                                                                                                                                                                                                                                                                                                                    RadioButton rdbtnCredit = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rdbtn_credit);
                                                                                                                                                                                                                                                                                                                                                    if (rdbtnCredit != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.rdbtn_owned;
                                                                                                                                                                                                                                                                                                                                                        // Search 85. The binding does not look at whether
                                                                                                                                                                                                                                                                                                                                                        // rdbtnOwned or rdbtnRented starts checked. Initial
                                                                                                                                                                                                                                                                                                                                                        // selection comes from the layout or from later
                                                                                                                                                                                                                                                                                                                                                        // code, not from this class.
                                                                                                                                                                                                                                                                                                                                                        RadioButton rdbtnOwned = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rdbtn_owned);
                                                                                                                                                                                                                                                                                                                                                        if (rdbtnOwned != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.rdbtn_rented;
                                                                                                                                                                                                                                                                                                                                                            RadioButton rdbtnRented = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rdbtn_rented);
                                                                                                                                                                                                                                                                                                                                                            if (rdbtnRented != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.rdbtn_topUp;
                                                                                                                                                                                                                                                                                                                                                                RadioButton rdbtnTopUp = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rdbtn_topUp);
                                                                                                                                                                                                                                                                                                                                                                if (rdbtnTopUp != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.spnr_agentType;
                                                                                                                                                                                                                                                                                                                                                                    // Spinner searches begin here, at number 88.
                                                                                                                                                                                                                                                                                                                                                                    // Subclasses such as AppCompatSpinner pass the cast.
                                                                                                                                                                                                                                                                                                                                                                    // An empty Spinner with the right id and class
                                                                                                                                                                                                                                                                                                                                                                    // satisfies bind; entries are never checked.
                                                                                                                                                                                                                                                                                                                                                                    Spinner spnrAgentType = (Spinner)ViewBindings.findChildViewById(rootView, R.id.spnr_agentType);
                                                                                                                                                                                                                                                                                                                                                                    if (spnrAgentType != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.spnr_branch;
                                                                                                                                                                                                                                                                                                                                                                        Spinner spnrBranch = (Spinner)ViewBindings.findChildViewById(rootView, R.id.spnr_branch);
                                                                                                                                                                                                                                                                                                                                                                        if (spnrBranch != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.spnr_clientAreaName;
                                                                                                                                                                                                                                                                                                                                                                            // Search 90. spnrClientAreaName and spnrClientCity
                                                                                                                                                                                                                                                                                                                                                                            // are bound independently. Any dependency between
                                                                                                                                                                                                                                                                                                                                                                            // their contents must be set up by listeners added
                                                                                                                                                                                                                                                                                                                                                                            // after bind.
                                                                                                                                                                                                                                                                                                                                                                            Spinner spnrClientAreaName = (Spinner)ViewBindings.findChildViewById(rootView, R.id.spnr_clientAreaName);
                                                                                                                                                                                                                                                                                                                                                                            if (spnrClientAreaName != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.spnr_clientCity;
                                                                                                                                                                                                                                                                                                                                                                                Spinner spnrClientCity = (Spinner)ViewBindings.findChildViewById(rootView, R.id.spnr_clientCity);
                                                                                                                                                                                                                                                                                                                                                                                if (spnrClientCity != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.txt_adharCard;
                                                                                                                                                                                                                                                                                                                                                                                    // The txt searches begin here, at number 92. Button
                                                                                                                                                                                                                                                                                                                                                                                    // extends TextView, so the TextView cast only
                                                                                                                                                                                                                                                                                                                                                                                    // requires the view to be at least a TextView; a
                                                                                                                                                                                                                                                                                                                                                                                    // Button at one of these ids would bind without
                                                                                                                                                                                                                                                                                                                                                                                    // complaint.
                                                                                                                                                                                                                                                                                                                                                                                    TextView txtAdharCard = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_adharCard);
                                                                                                                                                                                                                                                                                                                                                                                    if (txtAdharCard != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.txt_bankState;
                                                                                                                                                                                                                                                                                                                                                                                        TextView txtBankState = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_bankState);
                                                                                                                                                                                                                                                                                                                                                                                        if (txtBankState != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.txt_gstCerti;
                                                                                                                                                                                                                                                                                                                                                                                            TextView txtGstCerti = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_gstCerti);
                                                                                                                                                                                                                                                                                                                                                                                            if (txtGstCerti != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.txt_panCard;
                                                                                                                                                                                                                                                                                                                                                                                                TextView txtPanCard = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_panCard);
                                                                                                                                                                                                                                                                                                                                                                                                if (txtPanCard != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.txt_resideAdd;
                                                                                                                                                                                                                                                                                                                                                                                                    TextView txtResideAdd = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_resideAdd);
                                                                                                                                                                                                                                                                                                                                                                                                    if (txtResideAdd != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.txt_securityCheque;
                                                                                                                                                                                                                                                                                                                                                                                                        TextView txtSecurityCheque = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_securityCheque);
                                                                                                                                                                                                                                                                                                                                                                                                        if (txtSecurityCheque != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.txt_selfie;
                                                                                                                                                                                                                                                                                                                                                                                                            TextView txtSelfie = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_selfie);
                                                                                                                                                                                                                                                                                                                                                                                                            if (txtSelfie != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.txt_shopAddProof;
                                                                                                                                                                                                                                                                                                                                                                                                                TextView txtShopAddProof = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_shopAddProof);
                                                                                                                                                                                                                                                                                                                                                                                                                if (txtShopAddProof != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.txtShopDeclr;
                                                                                                                                                                                                                                                                                                                                                                                                                    // Search 100. Unlike its neighbours, this id has no
                                                                                                                                                                                                                                                                                                                                                                                                                    // underscore, R.id.txtShopDeclr. Changing it in the
                                                                                                                                                                                                                                                                                                                                                                                                                    // layout to the txt_ form requires the same change
                                                                                                                                                                                                                                                                                                                                                                                                                    // to both references on these two lines.
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView txtShopDeclr = (TextView)ViewBindings.findChildViewById(rootView, R.id.txtShopDeclr);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (txtShopDeclr != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.txt_shopPhoto;
                                                                                                                                                                                                                                                                                                                                                                                                                        TextView txtShopPhoto = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_shopPhoto);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (txtShopPhoto != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.txt_utility;
                                                                                                                                                                                                                                                                                                                                                                                                                            // The last TextView search, number 102. Only
                                                                                                                                                                                                                                                                                                                                                                                                                            // utilitybillayout remains after it. Every text,
                                                                                                                                                                                                                                                                                                                                                                                                                            // image and button view is therefore known to exist
                                                                                                                                                                                                                                                                                                                                                                                                                            // before the final container is looked for.
                                                                                                                                                                                                                                                                                                                                                                                                                            TextView txtUtility = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_utility);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (txtUtility != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.utilitybillayout;
                                                                                                                                                                                                                                                                                                                                                                                                                                LinearLayout utilitybillayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.utilitybillayout);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (utilitybillayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    // Reached only when all 103 locals are non-null. The
                                                                                                                                                                                                                                                                                                                                                                                                                                    // root is cast to LinearLayout here, after every
                                                                                                                                                                                                                                                                                                                                                                                                                                    // child search. A root of another ViewGroup class
                                                                                                                                                                                                                                                                                                                                                                                                                                    // therefore runs all the searches and then fails
                                                                                                                                                                                                                                                                                                                                                                                                                                    // with ClassCastException, not with the missing-view
                                                                                                                                                                                                                                                                                                                                                                                                                                    // message. The argument list mirrors the
                                                                                                                                                                                                                                                                                                                                                                                                                                    // constructor's parameter order exactly.
                                                                                                                                                                                                                                                                                                                                                                                                                                    return new ActivityKycAgencyCreateBinding((LinearLayout)rootView, aadharlayout, autcompClientPostCode, bankstatelayout, btnAdharCard, btnBankState, btnGstCerti, btnPanCard, btnResideAdd, btnSave, btnSecurityCheque, btnSelfie, btnShopDeclr, btnShopPhoto, btnShopaddProof, btnSubmit, btnUtility, docRequired, etxAadharName, etxAadharNo, etxAccContEmail, etxAccContName, etxAccContNumber, etxAdd1, etxAdd2, etxAgencyName, etxAgencyNumber, etxClienCountry, etxClientDistrict, etxClientState, etxContPerEmail, etxContPerName, etxContPerNumber, etxCredLimit, etxCreditDays, etxCurrency, etxGstNo, etxGstRegDt, etxGstUpdDt, etxGstUptHist, etxHomePage, etxIataCode, etxOpertnEmail, etxOpertnName, etxOpertnNumber, etxPanName, etxPanNo, etxProprietorEmail, etxProprietorName, etxProprietorNumber, etxSalesPerCode, etxShadoLimit, etxShadowBalance, imgAdharCard, imgBankState, imgGstCerti, imgPanCard, imgResideAdd, imgSecurityCheque, imgSelfie, imgShopAddProof, imgShopDeclr, imgShopPhoto, imgUtility, layoutAction, layoutAgentData, layoutCreditLimit, layoutDoc, layoutGst, layoutImgGst, layoutImgPanCard, layoutIsShadowBalance, layoutShadowBalance, layoutShopAddProof, linearGstNumber, radioGroupGstCert, radioGroupOwnership, radiogroupBusinessType, radoGrpShadowBalance, rbShadowBalance1, rbShadowBalance2, rdBtnIsGStNo, rdBtnIsGStYes, rdbtnBoth, rdbtnCredit, rdbtnOwned, rdbtnRented, rdbtnTopUp, spnrAgentType, spnrBranch, spnrClientAreaName, spnrClientCity, txtAdharCard, txtBankState, txtGstCerti, txtPanCard, txtResideAdd, txtSecurityCheque, txtSelfie, txtShopAddProof, txtShopDeclr, txtShopPhoto, txtUtility, utilitybillayout);
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id variable always holds the id of the lookup that failed, because each step assigns
        // it just before its own lookup and only a null result falls through to here. Moving an
        // assignment after its lookup would make the message name the previous view instead. The
        // name comes back in the "package:type/entry" form, for example
        // "com.quavovel.product.intranet:id/etx_panNo", so the message says which entry of which
        // package is absent.
        String missingId = rootView.getResources().getResourceName(id) ;
        // The failure is an unchecked NullPointerException carrying a message, so callers are not
        // forced to catch it, and inflate passes it straight through. For example, with every view
        // present except rdbtn_topUp, searches 1 to 86 succeed, id holds R.id.rdbtn_topUp, and the
        // message ends with that id's resource name. Because the preceding line dereferences
        // rootView, a null rootView can never produce this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent and no attachment, so the inflated root gets no layout params from a parent
     * and stays detached after the call. The result suits code that installs getRoot() itself, for
     * example as an activity's content view. Any missing view surfaces here as bind's
     * NullPointerException.
     */
    public static ActivityKycAgencyCreateBinding inflate(LayoutInflater inflater) {
        // Since attachToParent is false, the three-argument form never touches the null parent, so
        // calling this overload cannot fail on the parent.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build layout params for the root even when
     * attachToParent is false, so the root's size and margins are read as the parent's
     * LayoutParams type. attachToParent set to true requires a non-null parent. With a null
     * parent, addView throws NullPointerException before bind runs.
     */
    public static ActivityKycAgencyCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand below keeps root pointing at the inflated layout
        // itself. With attachToRoot set to true, LayoutInflater.inflate returns the parent
        // instead, and that parent could not serve as this binding's root.
        View root = inflater.inflate(R.layout.activity_kyc_agency_create, parent, false);
        // The view is attached before bind checks it. If bind then throws, the incomplete layout
        // has already been added to parent and remains there.
        if (attachToParent) {
            // addView with only a view argument appends it after parent's existing children, using
            // the layout params the inflater assigned from parent in the step above.
            parent.addView(root);
        }
        // bind receives the inflated root whether or not it was attached. getRoot on the result
        // therefore returns that root, never parent, and the id searches cover only the inflated
        // tree.
        return bind(root);
    }
}
