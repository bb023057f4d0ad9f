/*
 * Wraps one inflated adapter_ivr_loglist layout: a LinearLayout root, one ImageView, two inner
 * LinearLayouts and three TextViews held as final fields. Both inflate overloads end in bind, and
 * bind also binds a view inflated elsewhere. bind resolves the six children in a fixed order and
 * throws on the first absent one, so every field of a returned binding is non-null.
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

public final class AdapterIvrLoglistBinding {
    private final LinearLayout rootView;

    public final ImageView imgPlay;

    public final LinearLayout linearParent;

    public final LinearLayout linearRecording;

    public final TextView txtDate;

    public final TextView txtDirection;

    public final TextView txtPlay;

    private AdapterIvrLoglistBinding(LinearLayout rootView, ImageView imgPlay,
            LinearLayout linearParent, LinearLayout linearRecording, TextView txtDate,
            TextView txtDirection, TextView txtPlay) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.linearParent = linearParent;
        this.linearRecording = linearRecording;
        this.txtDate = txtDate;
        this.txtDirection = txtDirection;
        this.txtPlay = txtPlay;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterIvrLoglistBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    public static AdapterIvrLoglistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters. When attachToParent is true, parent must be
        // non-null, or the addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_ivr_loglist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterIvrLoglistBinding bind(View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.img_play;
            ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                // Breaking here leaves id at R.id.img_play and skips every later lookup.
                break missingId;
            }

            id = R.id.linear_parent;
            // Found by searching below rootView, so linearParent is a descendant and never the
            // root itself, even though both are LinearLayouts.
            LinearLayout linearParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearParent == null) {
                break missingId;
            }

            id = R.id.linear_recording;
            LinearLayout linearRecording = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearRecording == null) {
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

            id = R.id.txt_play;
            TextView txtPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPlay == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed. A root of
            // another type throws ClassCastException here.
            return new AdapterIvrLoglistBinding((LinearLayout) rootView, imgPlay, linearParent,
                    linearRecording, txtDate, txtDirection, txtPlay);
        }
        // If only txt_direction is absent, id is R.id.txt_direction and the message names
        // com.quavovel.product.intranet:id/txt_direction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
