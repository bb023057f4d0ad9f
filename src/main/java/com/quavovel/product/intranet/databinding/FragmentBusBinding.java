/*
 * Binds the views of the fragment_bus layout to typed final fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which then hands the new view to bind, or pass an already inflated root to bind
 * directly. bind looks up each required child by resource id in a fixed order and builds the
 * binding only once every one of them is found. The first missing view stops the process with an
 * exception naming its id. The root is kept privately and is exposed through getRoot and
 * getRootLayout.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Bus Pass fragment layout binding.
 */
public final class FragmentBusBinding {

    /**
     * Holds the root of the inflated layout. bind casts whatever view it is given to FrameLayout,
     * so binding a layout whose root is a different view type fails with a ClassCastException.
     */
    private final FrameLayout rootView;

    /**
     * Every public view field is assigned once in the constructor and is non-null, because bind
     * checks each lookup result before constructing. This field keeps the capitalised name while
     * its constructor parameter is lowercase.
     */
    public final LinearLayout LinearLayout2;
    public final Button btnreset;
    public final Button btnsubmit;
    public final HorizontalScrollView hsv;
    public final ImageView imgenddate;
    public final ImageView imgsdate;
    public final MyTextView lblCompany;
    public final LinearLayout optionlayout;
    public final LinearLayout parentLayout;
    public final LinearLayout parentLayoutDoc;
    public final Spinner sppassPariod;
    public final MyEditText txtbuspassAmt;
    public final MyTextView txtcalculatedDstAmt;
    public final MyTextView txtenddate;
    public final MyEditText txtremark;
    public final MyTextView txtstartdate;
    public final MyTextView txttakepicture;

    /**
     * Private, so bind is the only way to create an instance. Argument order must match the call
     * in bind exactly. Five parameters are MyTextView and several share other types, so swapping
     * two would still compile but wire the wrong views to the fields.
     */
    private FragmentBusBinding(
            FrameLayout rootView,
            LinearLayout linearLayout2,
            Button btnreset,
            Button btnsubmit,
            HorizontalScrollView hsv,
            ImageView imgenddate,
            ImageView imgsdate,
            MyTextView lblCompany,
            LinearLayout optionlayout,
            LinearLayout parentLayout,
            LinearLayout parentLayoutDoc,
            Spinner sppassPariod,
            MyEditText txtbuspassAmt,
            MyTextView txtcalculatedDstAmt,
            MyTextView txtenddate,
            MyEditText txtremark,
            MyTextView txtstartdate,
            MyTextView txttakepicture) {
        // Plain assignments with no copying or checks; the non-null guarantee comes entirely from
        // bind.
        this.rootView = rootView;
        this.LinearLayout2 = linearLayout2;
        this.btnreset = btnreset;
        this.btnsubmit = btnsubmit;
        this.hsv = hsv;
        this.imgenddate = imgenddate;
        this.imgsdate = imgsdate;
        this.lblCompany = lblCompany;
        this.optionlayout = optionlayout;
        this.parentLayout = parentLayout;
        this.parentLayoutDoc = parentLayoutDoc;
        this.sppassPariod = sppassPariod;
        this.txtbuspassAmt = txtbuspassAmt;
        this.txtcalculatedDstAmt = txtcalculatedDstAmt;
        this.txtenddate = txtenddate;
        this.txtremark = txtremark;
        this.txtstartdate = txtstartdate;
        this.txttakepicture = txttakepicture;
    }

    /**
     * Returns the same object as getRootLayout, typed as View for callers that only need the
     * generic view type.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. With no parent, the root element's layout
     * parameters from the XML are not applied.
     */
    public static FragmentBusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBusBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        // Always passes false here even when attachToParent is true. This makes inflate return the
        // layout's own root rather than the parent, which is the view bind needs. The parent is
        // still used to generate layout parameters. Attaching then happens manually on the next
        // lines, so parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_bus, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after any attach, so the lookups run against the complete inflated
        // subtree either way.
        return bind(view);
    }

    /**
     * Searches the descendants of rootView with ViewBindings.findChildViewById. The local id is
     * reassigned before each lookup, so when a lookup returns null and the nesting falls through,
     * id still holds the missing view's resource. For example, if btnsubmit is absent, the two
     * earlier lookups succeed, the third returns null, and the exception reports R.id.btnsubmit.
     */
    public static FragmentBusBinding bind(View rootView) {
        // Lookups run in the same order as the constructor parameters. Only the first missing view
        // is reported, even if several are absent.
        int id = R.id.LinearLayout2;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout2 != null) {
            id = R.id.btnreset;
            Button btnreset = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnreset != null) {
                id = R.id.btnsubmit;
                Button btnsubmit = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnsubmit != null) {
                    id = R.id.hsv;
                    HorizontalScrollView hsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (hsv != null) {
                        id = R.id.imgenddate;
                        ImageView imgenddate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgenddate != null) {
                            id = R.id.imgsdate;
                            ImageView imgsdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgsdate != null) {
                                id = R.id.lbl_company;
                                MyTextView lblCompany = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                if (lblCompany != null) {
                                    id = R.id.optionlayout;
                                    LinearLayout optionlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (optionlayout != null) {
                                        id = R.id.parent_layout;
                                        LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (parentLayout != null) {
                                            id = R.id.parent_layout_doc;
                                            LinearLayout parentLayoutDoc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (parentLayoutDoc != null) {
                                                id = R.id.sppass_pariod;
                                                Spinner sppassPariod = (Spinner) ViewBindings.findChildViewById(rootView, id);
                                                if (sppassPariod != null) {
                                                    id = R.id.txtbuspass_amt;
                                                    MyEditText txtbuspassAmt = (MyEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtbuspassAmt != null) {
                                                        id = R.id.txtcalculated_dst_amt;
                                                        MyTextView txtcalculatedDstAmt = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (txtcalculatedDstAmt != null) {
                                                            id = R.id.txtenddate;
                                                            MyTextView txtenddate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (txtenddate != null) {
                                                                id = R.id.txtremark;
                                                                MyEditText txtremark = (MyEditText) ViewBindings.findChildViewById(rootView, id);
                                                                if (txtremark != null) {
                                                                    id = R.id.txtstartdate;
                                                                    MyTextView txtstartdate = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtstartdate != null) {
                                                                        id = R.id.txttakepicture;
                                                                        MyTextView txttakepicture = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (txttakepicture != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null. Views are passed in constructor order,
                                                                            // and the root is cast to FrameLayout here.
                                                                            return new FragmentBusBinding((FrameLayout) rootView, linearLayout2,
                                                                                    btnreset, btnsubmit, hsv, imgenddate, imgsdate, lblCompany,
                                                                                    optionlayout, parentLayout, parentLayoutDoc, sppassPariod,
                                                                                    txtbuspassAmt, txtcalculatedDstAmt, txtenddate, txtremark,
                                                                                    txtstartdate, txttakepicture);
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
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // layout id that was not found rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning null or a partly filled binding, so a layout variant
        // lacking any required view is caught at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
