/*
 * Gives typed access to the deposit_layout views: two buttons, two MyEditText fields, an image, a
 * nested LinearLayout and a MyTextView. The inflate methods inflate the layout and hand the root
 * to bind, which resolves all seven children by ID and builds the object in one step. Every field
 * is final and set only in the constructor, so a binding always reflects the tree it was built
 * from. A missing child makes bind throw before any object exists.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class DepositLayoutBinding {
    private final LinearLayout rootView;
    public final Button clear;
    public final MyEditText editText1;
    public final Button getsign;
    public final ImageView imgdate;
    public final LinearLayout linearLayout;
    public final MyEditText txtamount;
    public final MyTextView txtdob;

    private DepositLayoutBinding(LinearLayout rootView, Button clear, MyEditText editText1,
            Button getsign, ImageView imgdate, LinearLayout linearLayout, MyEditText txtamount,
            MyTextView txtdob) {
        this.rootView = rootView;
        this.clear = clear;
        this.editText1 = editText1;
        this.getsign = getsign;
        this.imgdate = imgdate;
        this.linearLayout = linearLayout;
        this.txtamount = txtamount;
        this.txtdob = txtdob;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return rootView;
    }

    public static DepositLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DepositLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here; attachToParent decides separately whether
        // addView runs.
        View root = inflater.inflate(R.layout.deposit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DepositLayoutBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // Seven lookups run in field order. If, say, getsign and txtdob are both missing, the
        // break at getsign ends the block and only getsign is reported.
        missingId: {
            id = R.id.clear;
            Button clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.editText1;
            // The result is cast to MyEditText on assignment, so a view with this ID but of
            // another type throws ClassCastException rather than reaching the null check.
            MyEditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.getsign;
            Button getsign = ViewBindings.findChildViewById(rootView, id);
            if (getsign == null) {
                break missingId;
            }

            id = R.id.imgdate;
            ImageView imgdate = ViewBindings.findChildViewById(rootView, id);
            if (imgdate == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.txtamount;
            MyEditText txtamount = ViewBindings.findChildViewById(rootView, id);
            if (txtamount == null) {
                break missingId;
            }

            id = R.id.txtdob;
            MyTextView txtdob = ViewBindings.findChildViewById(rootView, id);
            if (txtdob == null) {
                break missingId;
            }

            return new DepositLayoutBinding((LinearLayout) rootView, clear, editText1, getsign,
                    imgdate, linearLayout, txtamount, txtdob);
        }
        // If the ID is not known to rootView's resources, getResourceName throws
        // Resources.NotFoundException instead of the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
