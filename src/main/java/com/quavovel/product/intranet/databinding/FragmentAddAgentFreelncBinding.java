/*
 * Gives typed, non-null access to the views of the fragment_add_agent_freelnc layout, whose root
 * must be a LinearLayout. The inflate methods build that layout from a LayoutInflater and pass the
 * inflated root to bind. bind looks up each of the 49 child views by its ID in a fixed order and
 * casts it to its declared type. Only if every lookup succeeds does bind pass them all to the
 * private constructor, and callers then read the public final fields directly. A missing child
 * stops binding with a NullPointerException naming the first absent ID, and getRoot or
 * getRootLayout give back the layout root.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so holding one means every
 * field below was found and is non-null. The object keeps no state beyond these view references
 * and registers no listeners. It only maps IDs to typed references, kept for as long as the caller
 * uses the layout.
 */
public final class FragmentAddAgentFreelncBinding {
    /**
     * The nine Button fields each map to the ID of the same name. bind checks them first, in the
     * order declared here, so a layout missing any of them is reported before any view further
     * down is looked at.
     */
    public final Button btnaadharcard;
    public final Button btnbankstatement;
    public final Button btncancel;
    public final Button btngstcertificat;
    public final Button btnpancard;
    public final Button btnphoto;
    /**
     * Names such as btnshopestblistment and btngstcertificat match their R.id entries letter for
     * letter. Renaming an ID in the layout removes the R.id constant that bind refers to, so the
     * field, the lookup and the layout must change together or bind no longer compiles.
     */
    public final Button btnshopestblistment;
    public final Button btnsubmit;
    public final Button btnutility;
    /**
     * A LinearLayout nested below the root, found under R.id.layoutbusinessboth. bind casts it to
     * LinearLayout, so changing its element in the layout to another container type makes bind
     * throw ClassCastException instead of returning a binding.
     */
    public final LinearLayout layoutbusinessboth;
    /**
     * The three numbered radio buttons use the IDs radioButton1 to radioButton3 unchanged. bind
     * only locates them and records no link between them and the two RadioGroup fields, and it
     * neither reads nor sets their checked state.
     */
    public final AppCompatRadioButton radioButton1;
    public final AppCompatRadioButton radioButton2;
    public final AppCompatRadioButton radioButton3;
    /**
     * radioButtonNo and radioButtonYes come from the underscored IDs R.id.radioButton_no and
     * R.id.radioButton_yes. Searching the layout for the field names will not find them; search
     * for the underscored forms instead.
     */
    public final AppCompatRadioButton radioButtonNo;
    public final AppCompatRadioButton radioButtonYes;
    /**
     * Both groups are plain RadioGroup views. radiogroupIsriyaconnect is found under
     * R.id.radiogroup_isriyaconnect: the field name drops the underscore and capitalises the next
     * letter.
     */
    public final RadioGroup radiogroup;
    public final RadioGroup radiogroupIsriyaconnect;
    /**
     * The four Spinner fields are only located here. bind attaches no adapter, selection or
     * listener to them, so anything they show comes from the layout or from code that uses this
     * binding.
     */
    public final Spinner spbranchlocation;
    public final Spinner spcustomertype;
    public final Spinner spregioncode;
    public final Spinner spstatecode;
    /**
     * From here down, each field maps to the ID of the same name and is either a MyEditText or a
     * MyTextView from the controles package. bind casts each to exactly the declared class, so a
     * view of another class under that ID fails at the cast with ClassCastException rather than at
     * the null check.
     */
    public final MyEditText txtacchandling;
    public final MyEditText txtaddressone;
    public final MyEditText txtaddresstwo;
    /**
     * txtadharcard, txtbankstatement, txtgstcertificate, txtpancard, txtphote, txtshopestblishment
     * and txtutilitybill are the seven MyTextView fields. Every other txt field is a MyEditText,
     * so code reading these seven must use the MyTextView type.
     */
    public final MyTextView txtadharcard;
    public final MyEditText txtagentname;
    public final MyTextView txtbankstatement;
    public final MyEditText txtbothoffline;
    public final MyEditText txtbothonline;
    public final MyEditText txtcontactperson;
    public final MyEditText txtcontactpersondesig;
    public final MyEditText txtcontactpersonemail;
    public final MyEditText txtcontactpersonmobileno;
    public final MyEditText txtcreditlimit;
    public final MyEditText txtemailid;
    public final MyTextView txtgstcertificate;
    public final MyEditText txtgstnumber;
    public final MyTextView txtpancard;
    public final MyEditText txtpanname;
    public final MyEditText txtpannumber;
    public final MyEditText txtphoneno;
    /**
     * The name matches R.id.txtphote exactly and is distinct from the Button btnphoto. Each is
     * looked up on its own, so one can be present while the other is missing.
     */
    public final MyTextView txtphote;
    public final MyEditText txtpostalcode;
    public final MyEditText txtproposedbusiness;
    public final MyEditText txtproprietor;
    public final MyEditText txtrconnectagentid;
    public final MyEditText txtsaleshandling;
    public final MyTextView txtshopestblishment;
    public final MyTextView txtutilitybill;
    /**
     * The layout's top-level view, stored as a LinearLayout because bind casts the view it
     * receives to that type. Unlike the public child fields it is private and is read through
     * getRoot or getRootLayout.
     */
    private final LinearLayout rootView;

    /**
     * Only stores references: all presence and type checks happen in bind before this is called,
     * and the constructor itself checks nothing. The parameter order must match the argument list
     * in bind exactly. Many parameters share a type, so swapping two of the same type would still
     * compile and would silently put the wrong view into a field.
     */
    private FragmentAddAgentFreelncBinding(LinearLayout rootView, Button btnaadharcard, Button btnbankstatement, Button btncancel, Button btngstcertificat, Button btnpancard, Button btnphoto, Button btnshopestblistment, Button btnsubmit, Button btnutility, LinearLayout layoutbusinessboth, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3, AppCompatRadioButton radioButtonNo, AppCompatRadioButton radioButtonYes, RadioGroup radiogroup, RadioGroup radiogroupIsriyaconnect, Spinner spbranchlocation, Spinner spcustomertype, Spinner spregioncode, Spinner spstatecode, MyEditText txtacchandling, MyEditText txtaddressone, MyEditText txtaddresstwo, MyTextView txtadharcard, MyEditText txtagentname, MyTextView txtbankstatement, MyEditText txtbothoffline, MyEditText txtbothonline, MyEditText txtcontactperson, MyEditText txtcontactpersondesig, MyEditText txtcontactpersonemail, MyEditText txtcontactpersonmobileno, MyEditText txtcreditlimit, MyEditText txtemailid, MyTextView txtgstcertificate, MyEditText txtgstnumber, MyTextView txtpancard, MyEditText txtpanname, MyEditText txtpannumber, MyEditText txtphoneno, MyTextView txtphote, MyEditText txtpostalcode, MyEditText txtproposedbusiness, MyEditText txtproprietor, MyEditText txtrconnectagentid, MyEditText txtsaleshandling, MyTextView txtshopestblishment, MyTextView txtutilitybill) {
        // Each field is final and written exactly once here, so a binding's references never
        // change after construction.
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
        this.layoutbusinessboth = layoutbusinessboth;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButtonNo = radioButtonNo;
        this.radioButtonYes = radioButtonYes;
        this.radiogroup = radiogroup;
        this.radiogroupIsriyaconnect = radiogroupIsriyaconnect;
        this.spbranchlocation = spbranchlocation;
        this.spcustomertype = spcustomertype;
        this.spregioncode = spregioncode;
        this.spstatecode = spstatecode;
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
        this.txtgstnumber = txtgstnumber;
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

    /**
     * Looks up every child of the given root by ID inside a chain of nested null checks and
     * returns a binding only when the innermost check passes. The lookups, like the field
     * declarations, run in alphabetical order of ID name, so the error always reports the
     * alphabetically first missing ID. The view passed in must be a LinearLayout whose tree
     * contains all 49 IDs with their declared classes.
     */
    public static FragmentAddAgentFreelncBinding bind(View view) {
        // Every view is required; i tracks the ID reported if one is missing.
        int i = R.id.btnaadharcard;
        // findChildViewById returns null when no view below the root carries the ID. A cast of
        // null succeeds, so the following if is what detects absence. A view present under the ID
        // but of another class fails at the cast with ClassCastException, which is not caught here
        // and never reaches the ID-naming message at the end.
        Button btnaadharcard = (Button) ViewBindings.findChildViewById(view, R.id.btnaadharcard);
        if (btnaadharcard != null) {
            // Each step first moves the tracked ID forward and only then looks up the view, so
            // when the lookup returns null the tracked ID already names that view. For example, if
            // btnbankstatement is missing, the ID becomes R.id.btnbankstatement, the if fails,
            // every enclosing block falls through, and the throw at the end reports that ID.
            i = R.id.btnbankstatement;
            Button btnbankstatement = (Button) ViewBindings.findChildViewById(view, R.id.btnbankstatement);
            if (btnbankstatement != null) {
                i = R.id.btncancel;
                Button btncancel = (Button) ViewBindings.findChildViewById(view, R.id.btncancel);
                if (btncancel != null) {
                    i = R.id.btngstcertificat;
                    Button btngstcertificat = (Button) ViewBindings.findChildViewById(view, R.id.btngstcertificat);
                    if (btngstcertificat != null) {
                        i = R.id.btnpancard;
                        Button btnpancard = (Button) ViewBindings.findChildViewById(view, R.id.btnpancard);
                        if (btnpancard != null) {
                            i = R.id.btnphoto;
                            Button btnphoto = (Button) ViewBindings.findChildViewById(view, R.id.btnphoto);
                            if (btnphoto != null) {
                                i = R.id.btnshopestblistment;
                                // bind refers to this ID through R.id.btnshopestblistment, so a
                                // misspelling or rename shows up as a compile error on this line
                                // rather than as a missing view at run time.
                                Button btnshopestblistment = (Button) ViewBindings.findChildViewById(view, R.id.btnshopestblistment);
                                if (btnshopestblistment != null) {
                                    i = R.id.btnsubmit;
                                    Button btnsubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnsubmit);
                                    if (btnsubmit != null) {
                                        i = R.id.btnutility;
                                        Button btnutility = (Button) ViewBindings.findChildViewById(view, R.id.btnutility);
                                        if (btnutility != null) {
                                            // Each lookup searches the whole tree below the root,
                                            // so views placed inside this nested LinearLayout are
                                            // found by their own calls without going through
                                            // layoutbusinessboth.
                                            i = R.id.layoutbusinessboth;
                                            LinearLayout layoutbusinessboth = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutbusinessboth);
                                            if (layoutbusinessboth != null) {
                                                i = R.id.radioButton1;
                                                AppCompatRadioButton radioButton1 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.radioButton1);
                                                if (radioButton1 != null) {
                                                    i = R.id.radioButton2;
                                                    AppCompatRadioButton radioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.radioButton2);
                                                    if (radioButton2 != null) {
                                                        i = R.id.radioButton3;
                                                        AppCompatRadioButton radioButton3 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.radioButton3);
                                                        if (radioButton3 != null) {
                                                            i = R.id.radioButton_no;
                                                            AppCompatRadioButton radioButtonNo = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.radioButton_no);
                                                            if (radioButtonNo != null) {
                                                                i = R.id.radioButton_yes;
                                                                AppCompatRadioButton radioButtonYes = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.radioButton_yes);
                                                                if (radioButtonYes != null) {
                                                                    i = R.id.radiogroup;
                                                                    // The two RadioGroup lookups read and set no checked
                                                                    // state, so when bind returns each group shows
                                                                    // whatever the inflated layout specified.
                                                                    RadioGroup radiogroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radiogroup);
                                                                    if (radiogroup != null) {
                                                                        i = R.id.radiogroup_isriyaconnect;
                                                                        RadioGroup radiogroupIsriyaconnect = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radiogroup_isriyaconnect);
                                                                        if (radiogroupIsriyaconnect != null) {
                                                                            i = R.id.spbranchlocation;
                                                                            // Spinners are checked after all the radio views. If
                                                                            // both a Spinner and a radio button were missing,
                                                                            // only the radio button would be named, because the
                                                                            // message reflects the first failure in this order
                                                                            // and no later lookup runs.
                                                                            Spinner spbranchlocation = (Spinner) ViewBindings.findChildViewById(view, R.id.spbranchlocation);
                                                                            if (spbranchlocation != null) {
                                                                                i = R.id.spcustomertype;
                                                                                Spinner spcustomertype = (Spinner) ViewBindings.findChildViewById(view, R.id.spcustomertype);
                                                                                if (spcustomertype != null) {
                                                                                    i = R.id.spregioncode;
                                                                                    Spinner spregioncode = (Spinner) ViewBindings.findChildViewById(view, R.id.spregioncode);
                                                                                    if (spregioncode != null) {
                                                                                        i = R.id.spstatecode;
                                                                                        Spinner spstatecode = (Spinner) ViewBindings.findChildViewById(view, R.id.spstatecode);
                                                                                        if (spstatecode != null) {
                                                                                            i = R.id.txtacchandling;
                                                                                            MyEditText txtacchandling = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtacchandling);
                                                                                            if (txtacchandling != null) {
                                                                                                i = R.id.txtaddressone;
                                                                                                MyEditText txtaddressone = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtaddressone);
                                                                                                if (txtaddressone != null) {
                                                                                                    i = R.id.txtaddresstwo;
                                                                                                    MyEditText txtaddresstwo = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtaddresstwo);
                                                                                                    if (txtaddresstwo != null) {
                                                                                                        i = R.id.txtadharcard;
                                                                                                        // txtadharcard is cast to MyTextView rather than
                                                                                                        // MyEditText like the text fields around it, so the
                                                                                                        // view under this ID must be a MyTextView or a
                                                                                                        // subclass of it.
                                                                                                        MyTextView txtadharcard = (MyTextView) ViewBindings.findChildViewById(view, R.id.txtadharcard);
                                                                                                        if (txtadharcard != null) {
                                                                                                            i = R.id.txtagentname;
                                                                                                            MyEditText txtagentname = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtagentname);
                                                                                                            if (txtagentname != null) {
                                                                                                                i = R.id.txtbankstatement;
                                                                                                                MyTextView txtbankstatement = (MyTextView) ViewBindings.findChildViewById(view, R.id.txtbankstatement);
                                                                                                                if (txtbankstatement != null) {
                                                                                                                    i = R.id.txtbothoffline;
                                                                                                                    MyEditText txtbothoffline = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtbothoffline);
                                                                                                                    if (txtbothoffline != null) {
                                                                                                                        i = R.id.txtbothonline;
                                                                                                                        MyEditText txtbothonline = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtbothonline);
                                                                                                                        if (txtbothonline != null) {
                                                                                                                            i = R.id.txtcontactperson;
                                                                                                                            MyEditText txtcontactperson = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtcontactperson);
                                                                                                                            if (txtcontactperson != null) {
                                                                                                                                i = R.id.txtcontactpersondesig;
                                                                                                                                MyEditText txtcontactpersondesig = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtcontactpersondesig);
                                                                                                                                if (txtcontactpersondesig != null) {
                                                                                                                                    i = R.id.txtcontactpersonemail;
                                                                                                                                    MyEditText txtcontactpersonemail = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtcontactpersonemail);
                                                                                                                                    if (txtcontactpersonemail != null) {
                                                                                                                                        i = R.id.txtcontactpersonmobileno;
                                                                                                                                        MyEditText txtcontactpersonmobileno = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtcontactpersonmobileno);
                                                                                                                                        if (txtcontactpersonmobileno != null) {
                                                                                                                                            i = R.id.txtcreditlimit;
                                                                                                                                            MyEditText txtcreditlimit = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtcreditlimit);
                                                                                                                                            if (txtcreditlimit != null) {
                                                                                                                                                i = R.id.txtemailid;
                                                                                                                                                MyEditText txtemailid = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtemailid);
                                                                                                                                                if (txtemailid != null) {
                                                                                                                                                    i = R.id.txtgstcertificate;
                                                                                                                                                    MyTextView txtgstcertificate = (MyTextView) ViewBindings.findChildViewById(view, R.id.txtgstcertificate);
                                                                                                                                                    if (txtgstcertificate != null) {
                                                                                                                                                        i = R.id.txtgstnumber;
                                                                                                                                                        MyEditText txtgstnumber = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtgstnumber);
                                                                                                                                                        if (txtgstnumber != null) {
                                                                                                                                                            i = R.id.txtpancard;
                                                                                                                                                            MyTextView txtpancard = (MyTextView) ViewBindings.findChildViewById(view, R.id.txtpancard);
                                                                                                                                                            if (txtpancard != null) {
                                                                                                                                                                i = R.id.txtpanname;
                                                                                                                                                                // The chain keeps nothing from a failed attempt. If
                                                                                                                                                                // only txtpanname is absent, every view found before
                                                                                                                                                                // it is simply dropped with the local variables, and
                                                                                                                                                                // the message ends in id/txtpanname.
                                                                                                                                                                MyEditText txtpanname = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtpanname);
                                                                                                                                                                if (txtpanname != null) {
                                                                                                                                                                    i = R.id.txtpannumber;
                                                                                                                                                                    MyEditText txtpannumber = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtpannumber);
                                                                                                                                                                    if (txtpannumber != null) {
                                                                                                                                                                        i = R.id.txtphoneno;
                                                                                                                                                                        MyEditText txtphoneno = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtphoneno);
                                                                                                                                                                        if (txtphoneno != null) {
                                                                                                                                                                            i = R.id.txtphote;
                                                                                                                                                                            MyTextView txtphote = (MyTextView) ViewBindings.findChildViewById(view, R.id.txtphote);
                                                                                                                                                                            if (txtphote != null) {
                                                                                                                                                                                i = R.id.txtpostalcode;
                                                                                                                                                                                MyEditText txtpostalcode = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtpostalcode);
                                                                                                                                                                                if (txtpostalcode != null) {
                                                                                                                                                                                    i = R.id.txtproposedbusiness;
                                                                                                                                                                                    MyEditText txtproposedbusiness = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtproposedbusiness);
                                                                                                                                                                                    if (txtproposedbusiness != null) {
                                                                                                                                                                                        i = R.id.txtproprietor;
                                                                                                                                                                                        MyEditText txtproprietor = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtproprietor);
                                                                                                                                                                                        if (txtproprietor != null) {
                                                                                                                                                                                            i = R.id.txtrconnectagentid;
                                                                                                                                                                                            MyEditText txtrconnectagentid = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtrconnectagentid);
                                                                                                                                                                                            if (txtrconnectagentid != null) {
                                                                                                                                                                                                i = R.id.txtsaleshandling;
                                                                                                                                                                                                MyEditText txtsaleshandling = (MyEditText) ViewBindings.findChildViewById(view, R.id.txtsaleshandling);
                                                                                                                                                                                                if (txtsaleshandling != null) {
                                                                                                                                                                                                    i = R.id.txtshopestblishment;
                                                                                                                                                                                                    MyTextView txtshopestblishment = (MyTextView) ViewBindings.findChildViewById(view, R.id.txtshopestblishment);
                                                                                                                                                                                                    if (txtshopestblishment != null) {
                                                                                                                                                                                                        // This is the last lookup. Once it succeeds, nothing
                                                                                                                                                                                                        // in bind can fail except the root cast in the
                                                                                                                                                                                                        // return statement below.
                                                                                                                                                                                                        i = R.id.txtutilitybill;
                                                                                                                                                                                                        MyTextView txtutilitybill = (MyTextView) ViewBindings.findChildViewById(view, R.id.txtutilitybill);
                                                                                                                                                                                                        if (txtutilitybill != null) {
                                                                                                                                                                                                            // The root is cast to LinearLayout only here, after
                                                                                                                                                                                                            // all children are found. A root of another type is
                                                                                                                                                                                                            // therefore detected last and raises
                                                                                                                                                                                                            // ClassCastException rather than the missing-view
                                                                                                                                                                                                            // message. The arguments must stay in the
                                                                                                                                                                                                            // constructor's parameter order.
                                                                                                                                                                                                            return new FragmentAddAgentFreelncBinding((LinearLayout) view, btnaadharcard, btnbankstatement, btncancel, btngstcertificat, btnpancard, btnphoto, btnshopestblistment, btnsubmit, btnutility, layoutbusinessboth, radioButton1, radioButton2, radioButton3, radioButtonNo, radioButtonYes, radiogroup, radiogroupIsriyaconnect, spbranchlocation, spcustomertype, spregioncode, spstatecode, txtacchandling, txtaddressone, txtaddresstwo, txtadharcard, txtagentname, txtbankstatement, txtbothoffline, txtbothonline, txtcontactperson, txtcontactpersondesig, txtcontactpersonemail, txtcontactpersonmobileno, txtcreditlimit, txtemailid, txtgstcertificate, txtgstnumber, txtpancard, txtpanname, txtpannumber, txtphoneno, txtphote, txtpostalcode, txtproposedbusiness, txtproprietor, txtrconnectagentid, txtsaleshandling, txtshopestblishment, txtutilitybill);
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
        // Reached only when some lookup returned null, because the innermost branch returns.
        // getResourceName turns the tracked ID into its full name of the form package:type/entry,
        // so a missing txtemailid gives a message ending in id/txtemailid. The exception is
        // unchecked and reaches callers of bind and of both inflate methods without any throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout with no parent, so the root gets no LayoutParams from a container and is
     * not attached anywhere. The caller has to add getRoot to a view hierarchy before it can be
     * shown.
     */
    public static FragmentAddAgentFreelncBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent together with false. The false keeps the three-argument method from
        // calling addView on that null parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates fragment_add_agent_freelnc, optionally attaches it, then binds it. The root is
     * attached to viewGroup only when the third argument is true. viewGroup may be null only when
     * that argument is false; when it is true and viewGroup is null, addView is called on null and
     * throws NullPointerException before bind runs.
     */
    public static FragmentAddAgentFreelncBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when the caller asks to attach. With false,
        // LayoutInflater returns the inflated layout root itself rather than viewGroup, and when
        // viewGroup is non-null it still builds the root's LayoutParams from it. bind needs that
        // layout root, since it casts the view to LinearLayout and searches below it.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_agent_freelnc, viewGroup, false);
        if (z) {
            // Attaching happens before bind. If bind then throws for a missing or mistyped view,
            // the inflated layout stays added to viewGroup even though no binding is returned.
            viewGroup.addView(inflate);
        }
        // bind receives the inflated root, never viewGroup, so its search stays within this
        // layout's own views even when viewGroup holds other views with matching IDs.
        return bind(inflate);
    }

    /**
     * Returns the same object as getRootLayout, typed as plain View. Callers that need no
     * LinearLayout methods can use it without depending on the root's concrete type.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Returns the root with its concrete LinearLayout type. This is the view that was passed to
     * bind, not any parent it may have been added to.
     */
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
