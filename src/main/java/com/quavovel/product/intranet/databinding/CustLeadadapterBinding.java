/*
 * Holds the views of the cust_leadadapter layout as final fields. Both inflate methods inflate the
 * layout and pass its root to bind, which finds each child by ID once and builds the object.
 * Callers that already have a view tree can call bind directly. Any missing child stops
 * construction with an exception, so no field is ever null.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class CustLeadadapterBinding {
    private final LinearLayout rootView;
    public final ImageView imgEdit;
    public final LinearLayout linearLayout;
    public final TextView txtCorporateName;
    public final TextView txtLeadType;
    public final TextView txtVolume;

    private CustLeadadapterBinding(LinearLayout rootView, ImageView imgEdit, LinearLayout linearLayout,
            TextView txtCorporateName, TextView txtLeadType, TextView txtVolume) {
        this.rootView = rootView;
        this.imgEdit = imgEdit;
        this.linearLayout = linearLayout;
        this.txtCorporateName = txtCorporateName;
        this.txtLeadType = txtLeadType;
        this.txtVolume = txtVolume;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return rootView;
    }

    public static CustLeadadapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it; the
     * one-argument inflate passes null and false, so it never reaches that call.
     */
    public static CustLeadadapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the inflater from attaching. parent only supplies layout params
        // for the root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.cust_leadadapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustLeadadapterBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.img_edit;
            ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.txt_corporateName;
            TextView txtCorporateName = ViewBindings.findChildViewById(rootView, id);
            if (txtCorporateName == null) {
                break missingId;
            }

            id = R.id.txt_leadType;
            TextView txtLeadType = ViewBindings.findChildViewById(rootView, id);
            if (txtLeadType == null) {
                break missingId;
            }

            id = R.id.txt_volume;
            TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
            if (txtVolume == null) {
                break missingId;
            }

            // All five lookups succeeded. The root is cast to LinearLayout, so a root of another
            // type throws ClassCastException here.
            return new CustLeadadapterBinding((LinearLayout) rootView, imgEdit, linearLayout,
                    txtCorporateName, txtLeadType, txtVolume);
        }
        // id still holds the ID whose lookup failed. If img_edit is found but linearLayout is not,
        // the break leaves id at R.id.linearLayout, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
