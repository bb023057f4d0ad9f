/*
 * Wraps one inflated adapter_ivrcall_list layout: a LinearLayout root, one ImageView, one inner
 * LinearLayout and five TextViews in final fields. The inflate overloads inflate the layout and
 * hand its root to bind, which also accepts a view inflated elsewhere. bind resolves the seven
 * children in a fixed order and throws at the first one missing, so no field of a returned binding
 * is null. The root is cast to LinearLayout only when the object is built.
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

public final class AdapterIvrcallListBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView imgPlay;

    public final LinearLayout linearParent;

    public final TextView txtDate;

    public final TextView txtDirection;

    public final TextView txtFrom;

    public final TextView txtPlay;

    public final TextView txtTo;

    private AdapterIvrcallListBinding(LinearLayout rootView, ImageView imgPlay,
            LinearLayout linearParent, TextView txtDate, TextView txtDirection, TextView txtFrom,
            TextView txtPlay, TextView txtTo) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.linearParent = linearParent;
        this.txtDate = txtDate;
        this.txtDirection = txtDirection;
        this.txtFrom = txtFrom;
        this.txtPlay = txtPlay;
        this.txtTo = txtTo;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterIvrcallListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    public static AdapterIvrcallListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to give the root its layout parameters. Attach is always false
        // here.
        View root = inflater.inflate(R.layout.adapter_ivrcall_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterIvrcallListBinding bind(View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.img_play;
            // The lookup searches among rootView's children and their descendants, not rootView
            // itself. R.id.img_play is the same constant the log-list binding uses, so the search
            // is scoped only by rootView.
            ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                // Breaking here leaves id at R.id.img_play, and the six later lookups never run.
                break missingId;
            }

            id = R.id.linear_parent;
            LinearLayout linearParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearParent == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_direction;
            TextView txtDirection = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDirection == null) {
                break missingId;
            }

            id = R.id.txt_from;
            TextView txtFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFrom == null) {
                break missingId;
            }

            id = R.id.txt_play;
            TextView txtPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPlay == null) {
                break missingId;
            }

            id = R.id.txt_to;
            TextView txtTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTo == null) {
                // If every earlier view exists but txt_to is absent, id is R.id.txt_to at this
                // break.
                break missingId;
            }

            // The root is cast only after all seven lookups pass, so a root that is not a
            // LinearLayout throws ClassCastException even when every child exists.
            return new AdapterIvrcallListBinding((LinearLayout) rootView, imgPlay, linearParent,
                    txtDate, txtDirection, txtFrom, txtPlay, txtTo);
        }
        // id is the first ID whose lookup returned null. The message gives its full resource name,
        // for example com.quavovel.product.intranet:id/txt_to.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
