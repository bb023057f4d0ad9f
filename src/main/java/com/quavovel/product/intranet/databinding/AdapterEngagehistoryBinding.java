/*
 * Wraps one inflated adapter_engagehistory layout and exposes its views as final fields, so
 * callers don't repeat ID lookups. Both inflate overloads end in bind, and bind can also be called
 * on a view that is already inflated. bind finds each required child by ID and throws if one is
 * absent, so a returned object never holds a null field. The linearLayout field is not looked up.
 * It is the root cast to LinearLayout, so it and getRoot return the same object.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterEngagehistoryBinding {
    private final LinearLayout rootView;

    public final TextView engagLevel;

    public final TextView expectDate;

    public final LinearLayout linearLayout;

    public final TextView status;

    public final TextView updateDate;

    private AdapterEngagehistoryBinding(LinearLayout rootView, TextView engagLevel,
            TextView expectDate, LinearLayout linearLayout, TextView status,
            TextView updateDate) {
        this.rootView = rootView;
        this.engagLevel = engagLevel;
        this.expectDate = expectDate;
        this.linearLayout = linearLayout;
        this.status = status;
        this.updateDate = updateDate;
    }

    /**
     * Returns the same view that bind received, typed as the layout's LinearLayout root.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterEngagehistoryBinding inflate(LayoutInflater inflater) {
        // Works like the three-argument form with no parent. The root gets no layout parameters
        // from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static AdapterEngagehistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply the root's layout
        // parameters without adding it. Attaching is done separately below, so when attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_engagehistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterEngagehistoryBinding bind(View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.engagLevel;
            TextView engagLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (engagLevel == null) {
                break missingId;
            }

            id = R.id.expectDate;
            TextView expectDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expectDate == null) {
                break missingId;
            }

            // Taken from the root instead of a lookup, so it can't be missing. A root that is not
            // a LinearLayout throws ClassCastException here, after the first two lookups have
            // passed and before status is checked.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.updateDate;
            TextView updateDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (updateDate == null) {
                break missingId;
            }

            return new AdapterEngagehistoryBinding((LinearLayout) rootView, engagLevel,
                    expectDate, linearLayout, status, updateDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
