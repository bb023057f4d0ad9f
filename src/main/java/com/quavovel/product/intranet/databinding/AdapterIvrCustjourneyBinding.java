/*
 * Wraps one inflated adapter_ivr_custjourney layout: a LinearLayout root and eight TextViews kept
 * as final fields. Callers build it through either inflate overload, which both end in bind, or by
 * calling bind on an existing view. bind looks up the eight TextViews in a fixed order and throws
 * at the first one missing, so a returned binding holds no null field. The root is cast to
 * LinearLayout only when the object is built.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterIvrCustjourneyBinding {
    /**
     * Private, so the root is reached through getRoot, which returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView txtCompany;

    public final TextView txtEmail;

    public final TextView txtIcust;

    public final TextView txtLocation;

    public final TextView txtMobile;

    public final TextView txtName;

    public final TextView txtOtherDetails;

    public final TextView txtSource;

    private AdapterIvrCustjourneyBinding(LinearLayout rootView, TextView txtCompany,
            TextView txtEmail, TextView txtIcust, TextView txtLocation, TextView txtMobile,
            TextView txtName, TextView txtOtherDetails, TextView txtSource) {
        this.rootView = rootView;
        this.txtCompany = txtCompany;
        this.txtEmail = txtEmail;
        this.txtIcust = txtIcust;
        this.txtLocation = txtLocation;
        this.txtMobile = txtMobile;
        this.txtName = txtName;
        this.txtOtherDetails = txtOtherDetails;
        this.txtSource = txtSource;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterIvrCustjourneyBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    public static AdapterIvrCustjourneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here. The parent is used only to give the root its layout
        // parameters.
        View root = inflater.inflate(R.layout.adapter_ivr_custjourney, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterIvrCustjourneyBinding bind(View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.txt_company;
            // findChildViewById looks among rootView's children and their descendants, not at
            // rootView itself, so txt_company must sit inside the root.
            TextView txtCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCompany == null) {
                // Breaking here leaves id at R.id.txt_company, so none of the seven later lookups
                // run.
                break missingId;
            }

            id = R.id.txt_email;
            TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txt_icust;
            TextView txtIcust = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIcust == null) {
                break missingId;
            }

            id = R.id.txt_location;
            TextView txtLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txt_mobile;
            TextView txtMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                // If txt_company through txt_location exist but txt_mobile is absent, id is
                // R.id.txt_mobile at this break, and txt_name onward are not looked up.
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_otherDetails;
            TextView txtOtherDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOtherDetails == null) {
                break missingId;
            }

            id = R.id.txt_source;
            TextView txtSource = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSource == null) {
                break missingId;
            }

            // The cast runs after all eight lookups pass, so a root that is not a LinearLayout
            // throws ClassCastException even when every TextView exists.
            return new AdapterIvrCustjourneyBinding((LinearLayout) rootView, txtCompany, txtEmail,
                    txtIcust, txtLocation, txtMobile, txtName, txtOtherDetails, txtSource);
        }
        // id holds the first ID whose lookup returned null. The message carries its full resource
        // name, for example com.quavovel.product.intranet:id/txt_source.
        String missingId = rootView.getResources().getResourceName(id);
        // Using NullPointerException makes a layout without a required ID fail in bind, before any
        // caller can read a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
