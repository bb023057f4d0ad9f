/*
 * Wraps one inflated adapter_eventdata layout: a RelativeLayout root, one LinearLayout and four
 * TextViews kept in final fields. Callers get an instance from either inflate overload, which both
 * end in bind, or by calling bind on an existing view. bind checks the children in order and
 * throws on the first missing one, so every field of a returned binding is non-null.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterEventdataBinding {
    /**
     * Private and exposed through getRoot, which returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final LinearLayout linearLayout;

    public final TextView txtEventDate;

    public final TextView txtEventEndDate;

    public final TextView txtEventName;

    public final TextView txtEventVenue;

    private AdapterEventdataBinding(RelativeLayout rootView, LinearLayout linearLayout,
            TextView txtEventDate, TextView txtEventEndDate, TextView txtEventName,
            TextView txtEventVenue) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.txtEventDate = txtEventDate;
        this.txtEventEndDate = txtEventEndDate;
        this.txtEventName = txtEventName;
        this.txtEventVenue = txtEventVenue;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterEventdataBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    public static AdapterEventdataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done below, and when
        // attachToParent is true it needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_eventdata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterEventdataBinding bind(View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.linear_layout;
            // The lookup searches below rootView only, so linear_layout must be a descendant, not
            // the root itself.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                // Breaking here leaves id at R.id.linear_layout and skips the four TextView
                // lookups.
                break missingId;
            }

            id = R.id.txt_eventDate;
            TextView txtEventDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEventDate == null) {
                break missingId;
            }

            id = R.id.txt_eventEndDate;
            TextView txtEventEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEventEndDate == null) {
                break missingId;
            }

            id = R.id.txt_eventName;
            TextView txtEventName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEventName == null) {
                break missingId;
            }

            id = R.id.txt_eventVenue;
            TextView txtEventVenue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEventVenue == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all five lookups succeed. A root of
            // another type throws ClassCastException instead of the missing-view exception.
            return new AdapterEventdataBinding((RelativeLayout) rootView, linearLayout,
                    txtEventDate, txtEventEndDate, txtEventName, txtEventVenue);
        }
        // id holds the first ID whose lookup failed. For example, if only txt_eventVenue is
        // absent, the name is com.quavovel.product.intranet:id/txt_eventVenue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
