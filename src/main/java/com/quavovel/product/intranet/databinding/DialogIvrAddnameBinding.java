/*
 * Binds the dialog_ivr_addname layout, exposing its add and cancel buttons and three text inputs
 * as final fields. inflate builds the view tree and passes the root to bind. bind finds each of
 * the five children by ID in a fixed order and either returns a complete binding or throws, naming
 * the first ID it could not find.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class DialogIvrAddnameBinding {
    private final LinearLayout rootView;
    public final Button btnAdd;
    public final Button btnCancel;
    public final EditText etxClientName;
    public final EditText etxClientNo;
    public final EditText etxCompanyName;

    private DialogIvrAddnameBinding(LinearLayout rootView, Button btnAdd, Button btnCancel,
            EditText etxClientName, EditText etxClientNo, EditText etxCompanyName) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.etxClientName = etxClientName;
        this.etxClientNo = etxClientNo;
        this.etxCompanyName = etxCompanyName;
    }

    /**
     * getRoot and getRoot_2 return the same root; the first is typed as View, the second as
     * LinearLayout.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return rootView;
    }

    /**
     * Uses no parent and never attaches, so the caller places getRoot wherever it is needed.
     */
    public static DialogIvrAddnameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogIvrAddnameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ivr_addname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogIvrAddnameBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // btn_add is checked first. A failure later in the list, such as etx_companyName, is
            // reported only when every earlier ID was found.
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.etx_clientName;
            EditText etxClientName = ViewBindings.findChildViewById(rootView, id);
            if (etxClientName == null) {
                break missingId;
            }

            id = R.id.etx_clientNo;
            EditText etxClientNo = ViewBindings.findChildViewById(rootView, id);
            if (etxClientNo == null) {
                break missingId;
            }

            id = R.id.etx_companyName;
            EditText etxCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etxCompanyName == null) {
                break missingId;
            }

            // All five children exist; the root cast requires a LinearLayout root.
            return new DialogIvrAddnameBinding((LinearLayout) rootView, btnAdd, btnCancel,
                    etxClientName, etxClientNo, etxCompanyName);
        }
        // The labeled block is left early only by a break, so reaching here always means a lookup
        // failed and id names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
