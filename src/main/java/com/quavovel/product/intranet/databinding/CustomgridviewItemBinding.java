/*
 * Binds the customgridview_item layout, a RelativeLayout root with an image and a checkbox.
 * inflate produces the view tree and bind resolves both children by ID, returning an object whose
 * fields stay fixed. A missing child raises an exception instead.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class CustomgridviewItemBinding {
    private final RelativeLayout rootView;
    public final ImageView galleryImageView;
    public final AppCompatCheckBox selectCheckBox;

    private CustomgridviewItemBinding(RelativeLayout rootView, ImageView galleryImageView,
            AppCompatCheckBox selectCheckBox) {
        this.rootView = rootView;
        this.galleryImageView = galleryImageView;
        this.selectCheckBox = selectCheckBox;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static CustomgridviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomgridviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.customgridview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomgridviewItemBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // There are only two lookups. If galleryImageView is missing, selectCheckBox is never
        // searched for and the message names galleryImageView.
        missingId: {
            id = R.id.galleryImageView;
            ImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
            if (galleryImageView == null) {
                break missingId;
            }

            id = R.id.selectCheckBox;
            AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectCheckBox == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind only accepts a root of that type.
            return new CustomgridviewItemBinding((RelativeLayout) rootView, galleryImageView, selectCheckBox);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
