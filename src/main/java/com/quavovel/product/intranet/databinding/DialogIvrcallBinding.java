/*
 * Binds the dialog_ivrcall layout: an autocomplete field, call and cancel buttons, a text input
 * and a spinner. Callers inflate the layout or pass an existing root to bind, which looks up the
 * five children by ID once and stores them. The object never changes afterwards. A failed lookup
 * ends bind with an exception instead of a partly filled binding.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class DialogIvrcallBinding {
    private final LinearLayout rootView;
    public final AutoCompleteTextView autoCompTo;
    public final Button btnCall;
    public final Button btnCancel;
    public final EditText etxFrom;
    public final Spinner spnrDialerNumber;

    private DialogIvrcallBinding(LinearLayout rootView, AutoCompleteTextView autoCompTo,
            Button btnCall, Button btnCancel, EditText etxFrom, Spinner spnrDialerNumber) {
        this.rootView = rootView;
        this.autoCompTo = autoCompTo;
        this.btnCall = btnCall;
        this.btnCancel = btnCancel;
        this.etxFrom = etxFrom;
        this.spnrDialerNumber = spnrDialerNumber;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return rootView;
    }

    public static DialogIvrcallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogIvrcallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the root is added to parent
        // right after, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ivrcall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogIvrcallBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // Order matters for the message. If autoComp_To and spnr_dialerNumber are both missing, id
        // is still R.id.autoComp_To at the break.
        missingId: {
            id = R.id.autoComp_To;
            // The assignment casts the found view to AutoCompleteTextView. A view of another type
            // under this ID throws ClassCastException here, not the missing-view exception.
            AutoCompleteTextView autoCompTo = ViewBindings.findChildViewById(rootView, id);
            if (autoCompTo == null) {
                break missingId;
            }

            id = R.id.btn_call;
            Button btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.etx_from;
            EditText etxFrom = ViewBindings.findChildViewById(rootView, id);
            if (etxFrom == null) {
                break missingId;
            }

            id = R.id.spnr_dialerNumber;
            Spinner spnrDialerNumber = ViewBindings.findChildViewById(rootView, id);
            if (spnrDialerNumber == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type throws
            // ClassCastException.
            return new DialogIvrcallBinding((LinearLayout) rootView, autoCompTo, btnCall, btnCancel,
                    etxFrom, spnrDialerNumber);
        }
        // Builds the message from the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
