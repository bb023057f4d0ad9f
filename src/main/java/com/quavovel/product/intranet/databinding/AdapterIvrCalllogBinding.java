/*
 * Wraps one inflated adapter_ivr_calllog layout: a RelativeLayout root, two ImageViews, a
 * CircleImageView, a LinearLayout and two TextViews in final fields. The inflate overloads inflate
 * the layout and pass its root to bind, and bind also accepts a view inflated elsewhere. bind
 * resolves the six children in a fixed order and throws on the first absent one, so every field of
 * a returned binding is non-null.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class AdapterIvrCalllogBinding {
    private final RelativeLayout rootView;

    public final ImageView imgCall;

    public final ImageView imgFav;

    /**
     * Typed as the imported library's CircleImageView. The view with img_profileImg must be that
     * class or a subclass, or the cast in bind fails.
     */
    public final CircleImageView imgProfileImg;

    public final LinearLayout linear;

    public final TextView txtDate;

    public final TextView txtName;

    private AdapterIvrCalllogBinding(RelativeLayout rootView, ImageView imgCall, ImageView imgFav,
            CircleImageView imgProfileImg, LinearLayout linear, TextView txtDate,
            TextView txtName) {
        this.rootView = rootView;
        this.imgCall = imgCall;
        this.imgFav = imgFav;
        this.imgProfileImg = imgProfileImg;
        this.linear = linear;
        this.txtDate = txtDate;
        this.txtName = txtName;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterIvrCalllogBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    public static AdapterIvrCalllogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters. Attaching happens below, and when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_ivr_calllog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterIvrCalllogBinding bind(View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.img_call;
            ImageView imgCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                // The lookup searches below rootView only. Breaking here leaves id at
                // R.id.img_call and skips the other five lookups.
                break missingId;
            }

            id = R.id.img_fav;
            ImageView imgFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFav == null) {
                break missingId;
            }

            id = R.id.img_profileImg;
            // A view with this ID of a plain ImageView type throws ClassCastException here, not
            // the missing-view exception.
            CircleImageView imgProfileImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgProfileImg == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all six lookups pass, so a root of
            // another type fails here with ClassCastException.
            return new AdapterIvrCalllogBinding((RelativeLayout) rootView, imgCall, imgFav,
                    imgProfileImg, linear, txtDate, txtName);
        }
        // If only txt_name is absent, id is R.id.txt_name and the message names
        // com.quavovel.product.intranet:id/txt_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
