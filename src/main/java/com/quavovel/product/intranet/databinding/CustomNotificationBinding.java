/*
 * Holds the icon, message and title views of the custom_notification layout, found once by ID in
 * bind. The inflate methods inflate the layout and feed its root to bind. bind fails fast with an
 * exception naming the first missing ID.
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

public final class CustomNotificationBinding {
    private final LinearLayout rootView;
    public final ImageView iconimg;
    public final TextView message;
    public final TextView title;

    private CustomNotificationBinding(LinearLayout rootView, ImageView iconimg, TextView message,
            TextView title) {
        this.rootView = rootView;
        this.iconimg = iconimg;
        this.message = message;
        this.title = title;
    }

    /**
     * Returns the same object as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return rootView;
    }

    public static CustomNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_notification, parent, false);
        // Attaching is done here rather than by the inflater, so a true flag with a null parent
        // throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomNotificationBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // Lookups run in a fixed order: iconimg, message, title. If both message and title are
        // missing, message is the one reported.
        missingId: {
            id = R.id.iconimg;
            ImageView iconimg = ViewBindings.findChildViewById(rootView, id);
            if (iconimg == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All three views were found; the root must be a LinearLayout or the cast throws.
            return new CustomNotificationBinding((LinearLayout) rootView, iconimg, message, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
