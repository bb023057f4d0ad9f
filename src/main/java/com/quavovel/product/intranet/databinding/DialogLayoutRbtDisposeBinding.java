/*
 * Binds the dialog_layout_rbt_dispose layout: yes and no buttons, two spinners, four text inputs
 * and a title. inflate builds the tree from the layout and hands its root to bind, which looks up
 * all nine children by ID and passes them to the constructor. The fields are final and set once,
 * so code using the binding reads the same views for its whole life. If any child is missing, bind
 * throws and no binding is returned.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLayoutRbtDisposeBinding {
    private final LinearLayout rootView;
    public final Button btnNo;
    public final Button btnYes;
    public final EditText etxReasonForLost;
    public final EditText etxReasonForLostRemark;
    public final EditText etxWiningTMS;
    public final EditText etxWiningTMSRemark;
    public final Spinner spinnerReasonForLost;
    public final Spinner spinnerWiningTMS;
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private DialogLayoutRbtDisposeBinding(LinearLayout rootView, Button btnNo, Button btnYes,
            EditText etxReasonForLost, EditText etxReasonForLostRemark, EditText etxWiningTMS,
            EditText etxWiningTMSRemark, Spinner spinnerReasonForLost, Spinner spinnerWiningTMS,
            TextView txtTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.etxReasonForLost = etxReasonForLost;
        this.etxReasonForLostRemark = etxReasonForLostRemark;
        this.etxWiningTMS = etxWiningTMS;
        this.etxWiningTMSRemark = etxWiningTMSRemark;
        this.spinnerReasonForLost = spinnerReasonForLost;
        this.spinnerWiningTMS = spinnerWiningTMS;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the root typed as View; getRoot_2 gives the same object as LinearLayout.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return rootView;
    }

    /**
     * Passes null and false, so the root has no parent-derived layout params and is never
     * attached.
     */
    public static DialogLayoutRbtDisposeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLayoutRbtDisposeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false leaves attaching to the code below; parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_layout_rbt_dispose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLayoutRbtDisposeBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // Nine lookups run in declaration order, and a break at any step skips the rest. For
        // example, if spinner_reasonForLost is the first missing view, seven lookups ran and id
        // ends as R.id.spinner_reasonForLost.
        missingId: {
            id = R.id.btn_no;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.etx_reasonForLost;
            EditText etxReasonForLost = ViewBindings.findChildViewById(rootView, id);
            if (etxReasonForLost == null) {
                break missingId;
            }

            id = R.id.etx_reasonForLost_remark;
            EditText etxReasonForLostRemark = ViewBindings.findChildViewById(rootView, id);
            if (etxReasonForLostRemark == null) {
                break missingId;
            }

            id = R.id.etx_winingTMS;
            EditText etxWiningTMS = ViewBindings.findChildViewById(rootView, id);
            if (etxWiningTMS == null) {
                break missingId;
            }

            id = R.id.etx_winingTMS_remark;
            EditText etxWiningTMSRemark = ViewBindings.findChildViewById(rootView, id);
            if (etxWiningTMSRemark == null) {
                break missingId;
            }

            id = R.id.spinner_reasonForLost;
            // Each assignment casts to the field type, so a view of the wrong type here throws
            // ClassCastException before the null check.
            Spinner spinnerReasonForLost = ViewBindings.findChildViewById(rootView, id);
            if (spinnerReasonForLost == null) {
                break missingId;
            }

            id = R.id.spinner_winingTMS;
            Spinner spinnerWiningTMS = ViewBindings.findChildViewById(rootView, id);
            if (spinnerWiningTMS == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which it must be.
            return new DialogLayoutRbtDisposeBinding((LinearLayout) rootView, btnNo, btnYes,
                    etxReasonForLost, etxReasonForLostRemark, etxWiningTMS, etxWiningTMSRemark,
                    spinnerReasonForLost, spinnerWiningTMS, txtTitle);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown; otherwise its name
        // is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
