/*
 * Binds the dialog_layout_kyc layout, a RelativeLayout root with a back button and two MyTextView
 * labels. inflate produces the tree and bind resolves the three children by ID in order. A binding
 * exists only when all of them were found.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogLayoutKycBinding {
    private final RelativeLayout rootView;
    public final Button btnback;
    public final MyTextView txtagentid;
    public final MyTextView txtheader;

    private DialogLayoutKycBinding(RelativeLayout rootView, Button btnback, MyTextView txtagentid,
            MyTextView txtheader) {
        this.rootView = rootView;
        this.btnback = btnback;
        this.txtagentid = txtagentid;
        this.txtheader = txtheader;
    }

    /**
     * Same object as getRoot_2, widened to View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return rootView;
    }

    public static DialogLayoutKycBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLayoutKycBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, only shapes the root's layout params; whether the root is attached
        // depends on attachToParent.
        View root = inflater.inflate(R.layout.dialog_layout_kyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLayoutKycBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // If btnback is absent, the block ends at once and txtagentid and txtheader are not
            // searched.
            id = R.id.btnback;
            Button btnback = ViewBindings.findChildViewById(rootView, id);
            if (btnback == null) {
                break missingId;
            }

            id = R.id.txtagentid;
            MyTextView txtagentid = ViewBindings.findChildViewById(rootView, id);
            if (txtagentid == null) {
                break missingId;
            }

            id = R.id.txtheader;
            MyTextView txtheader = ViewBindings.findChildViewById(rootView, id);
            if (txtheader == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; the cast throws ClassCastException for any other
            // type.
            return new DialogLayoutKycBinding((RelativeLayout) rootView, btnback, txtagentid,
                    txtheader);
        }
        // Here id is the first ID that was not found, converted to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
