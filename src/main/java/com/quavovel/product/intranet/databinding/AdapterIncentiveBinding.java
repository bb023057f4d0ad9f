/*
 * Wraps one inflated adapter_incentive layout: a ConstraintLayout root, two LinearLayouts and one
 * TextView kept as final fields. Both inflate overloads end in bind, which can also bind a view
 * inflated elsewhere. bind checks the three children in order and throws on the first missing one,
 * so a returned binding has no null fields.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterIncentiveBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout monthLinearLayout;

    public final LinearLayout totalLinearLayout;

    public final TextView txtTotal;

    private AdapterIncentiveBinding(ConstraintLayout rootView, LinearLayout monthLinearLayout,
            LinearLayout totalLinearLayout, TextView txtTotal) {
        this.rootView = rootView;
        this.monthLinearLayout = monthLinearLayout;
        this.totalLinearLayout = totalLinearLayout;
        this.txtTotal = txtTotal;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterIncentiveBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, so the root gets no parent layout parameters and is left detached.
        return inflate(inflater, null, false);
    }

    public static AdapterIncentiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters. When attachToParent is true, parent must be
        // non-null, or the addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_incentive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterIncentiveBinding bind(View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.month_linearLayout;
            LinearLayout monthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (monthLinearLayout == null) {
                // Breaking here leaves id at R.id.month_linearLayout, so the later lookups never
                // run and the message names this view.
                break missingId;
            }

            id = R.id.total_LinearLayout;
            LinearLayout totalLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalLinearLayout == null) {
                break missingId;
            }

            id = R.id.txt_total;
            TextView txtTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found. A root
            // of another type throws ClassCastException here.
            return new AdapterIncentiveBinding((ConstraintLayout) rootView, monthLinearLayout,
                    totalLinearLayout, txtTotal);
        }
        // If only txt_total is missing, id is R.id.txt_total and the message names
        // com.quavovel.product.intranet:id/txt_total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
