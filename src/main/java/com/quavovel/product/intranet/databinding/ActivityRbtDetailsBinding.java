/*
 * Holds typed references to the views of the activity_rbt_details layout, whose root must be a
 * ScrollView. Both inflate overloads build the view tree and pass its root to bind, and bind looks
 * up each required child by id. If every child is found, bind hands all of them to the private
 * constructor, which stores them in final fields for callers to read. If any lookup fails, no
 * binding is built and a NullPointerException names the id that was missing. The binding keeps no
 * other state, and its fields never change after construction.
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
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind, so a caller holding one can rely on every public field
 * being non-null.
 */
public final class ActivityRbtDetailsBinding {
    /**
     * The ScrollView at the top of the layout, cast from the view given to bind and returned as-is
     * by getRoot.
     */
    private final ScrollView rootView;

    public final Button btnsubmit;

    public final Button butncancel;

    /**
     * Together with hot, one of the two RadioButtons found in this layout; myRadioGroup is a
     * separate field, and this class sets up no link between them.
     */
    public final RadioButton cold;

    public final EditText edittxleadPersent;

    public final EditText edittxtImplremark;

    /**
     * Declared as TextView rather than EditText, so callers get only the TextView API for this
     * field despite the edittxt prefix.
     */
    public final TextView edittxtImplstatusdata;

    public final EditText edittxtIntromailRemark;

    public final EditText edittxtcloserIntrokm;

    public final EditText edittxtcloserRemark;

    public final EditText edittxtkycAcctteam;

    public final EditText edittxtkycEscmattem;

    public final EditText edittxtkycIntrokm;

    public final EditText edittxtkycPsteam;

    public final EditText edittxtkycRemark;

    /**
     * Also a plain TextView, like edittxtImplstatusdata and edittxtqualifyclientDatesent; the
     * other edittxt fields are EditText.
     */
    public final TextView edittxtleadDatesent;

    public final EditText edittxtleadDesignation;

    public final EditText edittxtleadRemark;

    public final EditText edittxtqfcDesig;

    public final EditText edittxtqfcPersent;

    public final EditText edittxtqfcremark;

    public final TextView edittxtqualifyclientDatesent;

    public final EditText edittxtreckycArgvalidaty;

    public final EditText edittxtreckycDaterec;

    public final EditText edittxtreckycIcust;

    public final EditText edittxtreckycPaymentterms;

    public final EditText edittxtreckycPuscoupy;

    public final EditText edittxtreckycRemark;

    public final RadioButton hot;

    /**
     * The seven LinearLayout fields from here to layoutintromail are stored only as containers;
     * this class neither shows, hides nor fills them.
     */
    public final LinearLayout layoutCloser;

    public final LinearLayout layoutEmailkyc;

    public final LinearLayout layoutImplementation;

    public final LinearLayout layoutLeads;

    public final LinearLayout layoutQualifyclient;

    public final LinearLayout layoutReceviedkyc;

    public final LinearLayout layoutintromail;

    /**
     * The RadioGroup is bound as its own field; this class does not check whether cold and hot sit
     * inside it.
     */
    public final RadioGroup myRadioGroup;

    /**
     * The six txt fields are typed as MyTextView from the controles package, so the layout must
     * use that class for these ids or the assignment in bind fails with a ClassCastException.
     */
    public final MyTextView txtcontactnumber;

    public final MyTextView txtcontactperson;

    public final MyTextView txtcorporatename;

    public final MyTextView txtcurrentvendor;

    public final MyTextView txtdesignation;

    public final MyTextView txtsectorindustry;

    /**
     * Private so that the only path to an instance is through bind, which passes a non-null value
     * for every argument.
     */
    private ActivityRbtDetailsBinding(ScrollView rootView, Button btnsubmit, Button butncancel,
            RadioButton cold, EditText edittxleadPersent, EditText edittxtImplremark,
            TextView edittxtImplstatusdata, EditText edittxtIntromailRemark,
            EditText edittxtcloserIntrokm, EditText edittxtcloserRemark, EditText edittxtkycAcctteam,
            EditText edittxtkycEscmattem, EditText edittxtkycIntrokm, EditText edittxtkycPsteam,
            EditText edittxtkycRemark, TextView edittxtleadDatesent, EditText edittxtleadDesignation,
            EditText edittxtleadRemark, EditText edittxtqfcDesig, EditText edittxtqfcPersent,
            EditText edittxtqfcremark, TextView edittxtqualifyclientDatesent,
            EditText edittxtreckycArgvalidaty, EditText edittxtreckycDaterec,
            EditText edittxtreckycIcust, EditText edittxtreckycPaymentterms,
            EditText edittxtreckycPuscoupy, EditText edittxtreckycRemark, RadioButton hot,
            LinearLayout layoutCloser, LinearLayout layoutEmailkyc,
            LinearLayout layoutImplementation, LinearLayout layoutLeads,
            LinearLayout layoutQualifyclient, LinearLayout layoutReceviedkyc,
            LinearLayout layoutintromail, RadioGroup myRadioGroup, MyTextView txtcontactnumber,
            MyTextView txtcontactperson, MyTextView txtcorporatename, MyTextView txtcurrentvendor,
            MyTextView txtdesignation, MyTextView txtsectorindustry) {
        // Each argument is stored without any check; the null checks have already been done in
        // bind.
        this.rootView = rootView;
        this.btnsubmit = btnsubmit;
        this.butncancel = butncancel;
        this.cold = cold;
        this.edittxleadPersent = edittxleadPersent;
        this.edittxtImplremark = edittxtImplremark;
        this.edittxtImplstatusdata = edittxtImplstatusdata;
        this.edittxtIntromailRemark = edittxtIntromailRemark;
        this.edittxtcloserIntrokm = edittxtcloserIntrokm;
        this.edittxtcloserRemark = edittxtcloserRemark;
        this.edittxtkycAcctteam = edittxtkycAcctteam;
        this.edittxtkycEscmattem = edittxtkycEscmattem;
        this.edittxtkycIntrokm = edittxtkycIntrokm;
        this.edittxtkycPsteam = edittxtkycPsteam;
        this.edittxtkycRemark = edittxtkycRemark;
        this.edittxtleadDatesent = edittxtleadDatesent;
        this.edittxtleadDesignation = edittxtleadDesignation;
        this.edittxtleadRemark = edittxtleadRemark;
        this.edittxtqfcDesig = edittxtqfcDesig;
        this.edittxtqfcPersent = edittxtqfcPersent;
        this.edittxtqfcremark = edittxtqfcremark;
        this.edittxtqualifyclientDatesent = edittxtqualifyclientDatesent;
        this.edittxtreckycArgvalidaty = edittxtreckycArgvalidaty;
        this.edittxtreckycDaterec = edittxtreckycDaterec;
        this.edittxtreckycIcust = edittxtreckycIcust;
        this.edittxtreckycPaymentterms = edittxtreckycPaymentterms;
        this.edittxtreckycPuscoupy = edittxtreckycPuscoupy;
        this.edittxtreckycRemark = edittxtreckycRemark;
        this.hot = hot;
        this.layoutCloser = layoutCloser;
        this.layoutEmailkyc = layoutEmailkyc;
        this.layoutImplementation = layoutImplementation;
        this.layoutLeads = layoutLeads;
        this.layoutQualifyclient = layoutQualifyclient;
        this.layoutReceviedkyc = layoutReceviedkyc;
        this.layoutintromail = layoutintromail;
        this.myRadioGroup = myRadioGroup;
        this.txtcontactnumber = txtcontactnumber;
        this.txtcontactperson = txtcontactperson;
        this.txtcorporatename = txtcorporatename;
        this.txtcurrentvendor = txtcurrentvendor;
        this.txtdesignation = txtdesignation;
        this.txtsectorindustry = txtsectorindustry;
    }

    /**
     * Returns the same root object on every call, suitable for passing to setContentView or adding
     * to a parent.
     */
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the returned root has no parent
     * yet.
     */
    @androidx.annotation.NonNull
    public static ActivityRbtDetailsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params that suit that parent. When
     * attachToParent is true, parent must not be null, because parent.addView is called on it.
     */
    @androidx.annotation.NonNull
    public static ActivityRbtDetailsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching so the inflater never adds the view itself; the attachment,
        // if wanted, happens in the next step.
        View root = inflater.inflate(R.layout.activity_rbt_details, parent, false);
        // Adding the root only after inflation means the layout params worked out from parent are
        // already set when addView runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Finishes through the same lookups as a direct bind call, so the missing-view checks
        // apply to both paths.
        return bind(root);
    }

    /**
     * Takes a root that has already been inflated and checks its children one id at a time in a
     * fixed order, stopping at the first one that is missing. The argument must be the layout's
     * ScrollView, since it is cast to that type at the end.
     */
    @androidx.annotation.NonNull
    public static ActivityRbtDetailsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Any break out of this block skips the return and falls through to the error code below
        // it, with id still set to the id that failed.
        missingId: {
            // The id is set before each lookup so that, on a failure, id names the exact view that
            // could not be found. For example, if the two buttons are found but cold is not, id
            // still holds R.id.cold when the break runs.
            id = R.id.btnsubmit;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when no view has this id. The returned value is assigned to the declared type
            // without a check, so a view of the wrong class with this id throws a
            // ClassCastException.
            Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnsubmit == null) {
                break missingId;
            }

            id = R.id.butncancel;
            Button butncancel = ViewBindings.findChildViewById(rootView, id);
            if (butncancel == null) {
                break missingId;
            }

            id = R.id.cold;
            RadioButton cold = ViewBindings.findChildViewById(rootView, id);
            if (cold == null) {
                break missingId;
            }

            id = R.id.edittxlead_persent;
            EditText edittxleadPersent = ViewBindings.findChildViewById(rootView, id);
            if (edittxleadPersent == null) {
                break missingId;
            }

            id = R.id.edittxt_implremark;
            EditText edittxtImplremark = ViewBindings.findChildViewById(rootView, id);
            if (edittxtImplremark == null) {
                break missingId;
            }

            id = R.id.edittxt_implstatusdata;
            // This lookup is typed as TextView, matching the field; an EditText would also satisfy
            // it, because EditText extends TextView.
            TextView edittxtImplstatusdata = ViewBindings.findChildViewById(rootView, id);
            if (edittxtImplstatusdata == null) {
                break missingId;
            }

            id = R.id.edittxtIntromail_remark;
            EditText edittxtIntromailRemark = ViewBindings.findChildViewById(rootView, id);
            if (edittxtIntromailRemark == null) {
                break missingId;
            }

            id = R.id.edittxtcloser_introkm;
            EditText edittxtcloserIntrokm = ViewBindings.findChildViewById(rootView, id);
            if (edittxtcloserIntrokm == null) {
                break missingId;
            }

            id = R.id.edittxtcloser_remark;
            EditText edittxtcloserRemark = ViewBindings.findChildViewById(rootView, id);
            if (edittxtcloserRemark == null) {
                break missingId;
            }

            id = R.id.edittxtkyc_acctteam;
            EditText edittxtkycAcctteam = ViewBindings.findChildViewById(rootView, id);
            if (edittxtkycAcctteam == null) {
                break missingId;
            }

            id = R.id.edittxtkyc_escmattem;
            EditText edittxtkycEscmattem = ViewBindings.findChildViewById(rootView, id);
            if (edittxtkycEscmattem == null) {
                break missingId;
            }

            id = R.id.edittxtkyc_introkm;
            EditText edittxtkycIntrokm = ViewBindings.findChildViewById(rootView, id);
            if (edittxtkycIntrokm == null) {
                break missingId;
            }

            id = R.id.edittxtkyc_psteam;
            EditText edittxtkycPsteam = ViewBindings.findChildViewById(rootView, id);
            if (edittxtkycPsteam == null) {
                break missingId;
            }

            id = R.id.edittxtkyc_remark;
            EditText edittxtkycRemark = ViewBindings.findChildViewById(rootView, id);
            if (edittxtkycRemark == null) {
                break missingId;
            }

            id = R.id.edittxtlead_datesent;
            TextView edittxtleadDatesent = ViewBindings.findChildViewById(rootView, id);
            if (edittxtleadDatesent == null) {
                break missingId;
            }

            id = R.id.edittxtlead_designation;
            EditText edittxtleadDesignation = ViewBindings.findChildViewById(rootView, id);
            if (edittxtleadDesignation == null) {
                break missingId;
            }

            id = R.id.edittxtlead_remark;
            EditText edittxtleadRemark = ViewBindings.findChildViewById(rootView, id);
            if (edittxtleadRemark == null) {
                break missingId;
            }

            id = R.id.edittxtqfc_desig;
            EditText edittxtqfcDesig = ViewBindings.findChildViewById(rootView, id);
            if (edittxtqfcDesig == null) {
                break missingId;
            }

            id = R.id.edittxtqfc_persent;
            EditText edittxtqfcPersent = ViewBindings.findChildViewById(rootView, id);
            if (edittxtqfcPersent == null) {
                break missingId;
            }

            id = R.id.edittxtqfcremark;
            EditText edittxtqfcremark = ViewBindings.findChildViewById(rootView, id);
            if (edittxtqfcremark == null) {
                break missingId;
            }

            id = R.id.edittxtqualifyclient_datesent;
            TextView edittxtqualifyclientDatesent = ViewBindings.findChildViewById(rootView, id);
            if (edittxtqualifyclientDatesent == null) {
                break missingId;
            }

            id = R.id.edittxtreckyc_argvalidaty;
            EditText edittxtreckycArgvalidaty = ViewBindings.findChildViewById(rootView, id);
            if (edittxtreckycArgvalidaty == null) {
                break missingId;
            }

            id = R.id.edittxtreckyc_daterec;
            EditText edittxtreckycDaterec = ViewBindings.findChildViewById(rootView, id);
            if (edittxtreckycDaterec == null) {
                break missingId;
            }

            id = R.id.edittxtreckyc_icust;
            EditText edittxtreckycIcust = ViewBindings.findChildViewById(rootView, id);
            if (edittxtreckycIcust == null) {
                break missingId;
            }

            id = R.id.edittxtreckyc_paymentterms;
            EditText edittxtreckycPaymentterms = ViewBindings.findChildViewById(rootView, id);
            if (edittxtreckycPaymentterms == null) {
                break missingId;
            }

            id = R.id.edittxtreckyc_puscoupy;
            EditText edittxtreckycPuscoupy = ViewBindings.findChildViewById(rootView, id);
            if (edittxtreckycPuscoupy == null) {
                break missingId;
            }

            id = R.id.edittxtreckyc_remark;
            EditText edittxtreckycRemark = ViewBindings.findChildViewById(rootView, id);
            if (edittxtreckycRemark == null) {
                break missingId;
            }

            // This is looked up here rather than next to cold, because the lookups follow the
            // order of the field list. Changing that order only changes which id is reported when
            // several are missing.
            id = R.id.hot;
            RadioButton hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }

            id = R.id.layout_closer;
            LinearLayout layoutCloser = ViewBindings.findChildViewById(rootView, id);
            if (layoutCloser == null) {
                break missingId;
            }

            id = R.id.layout_emailkyc;
            LinearLayout layoutEmailkyc = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailkyc == null) {
                break missingId;
            }

            id = R.id.layout_implementation;
            LinearLayout layoutImplementation = ViewBindings.findChildViewById(rootView, id);
            if (layoutImplementation == null) {
                break missingId;
            }

            id = R.id.layoutLeads;
            LinearLayout layoutLeads = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeads == null) {
                break missingId;
            }

            id = R.id.layout_qualifyclient;
            LinearLayout layoutQualifyclient = ViewBindings.findChildViewById(rootView, id);
            if (layoutQualifyclient == null) {
                break missingId;
            }

            id = R.id.layout_receviedkyc;
            LinearLayout layoutReceviedkyc = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceviedkyc == null) {
                break missingId;
            }

            id = R.id.layoutintromail;
            LinearLayout layoutintromail = ViewBindings.findChildViewById(rootView, id);
            if (layoutintromail == null) {
                break missingId;
            }

            // The RadioGroup is looked up like any other child; finding it does not depend on
            // finding cold or hot first.
            id = R.id.myRadioGroup;
            RadioGroup myRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (myRadioGroup == null) {
                break missingId;
            }

            // The remaining six lookups return MyTextView. Each one is still a required view, so
            // its absence stops binding exactly as an EditText's would.
            id = R.id.txtcontactnumber;
            MyTextView txtcontactnumber = ViewBindings.findChildViewById(rootView, id);
            if (txtcontactnumber == null) {
                break missingId;
            }

            id = R.id.txtcontactperson;
            MyTextView txtcontactperson = ViewBindings.findChildViewById(rootView, id);
            if (txtcontactperson == null) {
                break missingId;
            }

            id = R.id.txtcorporatename;
            MyTextView txtcorporatename = ViewBindings.findChildViewById(rootView, id);
            if (txtcorporatename == null) {
                break missingId;
            }

            id = R.id.txtcurrentvendor;
            MyTextView txtcurrentvendor = ViewBindings.findChildViewById(rootView, id);
            if (txtcurrentvendor == null) {
                break missingId;
            }

            id = R.id.txtdesignation;
            MyTextView txtdesignation = ViewBindings.findChildViewById(rootView, id);
            if (txtdesignation == null) {
                break missingId;
            }

            id = R.id.txtsectorindustry;
            MyTextView txtsectorindustry = ViewBindings.findChildViewById(rootView, id);
            if (txtsectorindustry == null) {
                break missingId;
            }

            // This line is reached only when all 43 lookups have returned non-null. The cast
            // throws a ClassCastException if the root passed in is not a ScrollView.
            return new ActivityRbtDetailsBinding((ScrollView) rootView, btnsubmit, butncancel, cold,
                    edittxleadPersent, edittxtImplremark, edittxtImplstatusdata, edittxtIntromailRemark,
                    edittxtcloserIntrokm, edittxtcloserRemark, edittxtkycAcctteam, edittxtkycEscmattem,
                    edittxtkycIntrokm, edittxtkycPsteam, edittxtkycRemark, edittxtleadDatesent,
                    edittxtleadDesignation, edittxtleadRemark, edittxtqfcDesig, edittxtqfcPersent,
                    edittxtqfcremark, edittxtqualifyclientDatesent, edittxtreckycArgvalidaty,
                    edittxtreckycDaterec, edittxtreckycIcust, edittxtreckycPaymentterms,
                    edittxtreckycPuscoupy, edittxtreckycRemark, hot, layoutCloser, layoutEmailkyc,
                    layoutImplementation, layoutLeads, layoutQualifyclient, layoutReceviedkyc,
                    layoutintromail, myRadioGroup, txtcontactnumber, txtcontactperson,
                    txtcorporatename, txtcurrentvendor, txtdesignation, txtsectorindustry);
        }
        // Reached only through a break, so id is the first required id not found. getResourceName
        // turns it into the full package:type/entry name, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned; the caller gets this exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
