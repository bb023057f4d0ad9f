/*
 * Binds the activity_rbt__lead layout, whose root is a LinearLayout, to typed fields for its
 * toolbar, navigation images, spinners, list and refresh views, and status texts. The inflate
 * overloads create the view tree and pass it to bind, which finds each of the thirteen required
 * children by id in a fixed order. If all are present, the private constructor stores them. If one
 * is missing, bind throws a NullPointerException naming that id, so a binding is never handed out
 * with a null field.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and is set once from a successful bind, so callers can use the
 * fields without null checks.
 */
public final class ActivityRbtLeadBinding {
    /**
     * The root LinearLayout, as passed to bind and returned unchanged by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView imgBackward;

    public final ImageView imgEdit;

    public final ImageView imgForward;

    public final LinearLayout linearNextTab;

    public final LinearLayout linearStaffLeadSpinner;

    public final RecyclerView recyclerview;

    public final RelativeLayout relativeRecyclerLayout;

    public final Spinner spinnerStaffName;

    public final Spinner spinnerStatus;

    public final SwipeRefreshLayout swipRefreshLayout;

    public final Toolbar toolbar;

    public final TextView txtNoData;

    public final TextView txtTotalData;

    /**
     * Only bind calls this, and only after every argument has been checked for null.
     */
    private ActivityRbtLeadBinding(LinearLayout rootView, ImageView imgBackward, ImageView imgEdit,
                                   ImageView imgForward, LinearLayout linearNextTab,
                                   LinearLayout linearStaffLeadSpinner, RecyclerView recyclerview,
                                   RelativeLayout relativeRecyclerLayout, Spinner spinnerStaffName,
                                   Spinner spinnerStatus, SwipeRefreshLayout swipRefreshLayout,
                                   Toolbar toolbar, TextView txtNoData, TextView txtTotalData) {
        this.rootView = rootView;
        this.imgBackward = imgBackward;
        this.imgEdit = imgEdit;
        this.imgForward = imgForward;
        this.linearNextTab = linearNextTab;
        this.linearStaffLeadSpinner = linearStaffLeadSpinner;
        this.recyclerview = recyclerview;
        this.relativeRecyclerLayout = relativeRecyclerLayout;
        this.spinnerStaffName = spinnerStaffName;
        this.spinnerStatus = spinnerStatus;
        this.swipRefreshLayout = swipRefreshLayout;
        this.toolbar = toolbar;
        this.txtNoData = txtNoData;
        this.txtTotalData = txtTotalData;
    }

    /**
     * Returns the same root on each call, ready to be used as an activity's content view.
     */
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root goes.
     */
    @androidx.annotation.NonNull
    public static ActivityRbtLeadBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
     */
    @androidx.annotation.NonNull
    public static ActivityRbtLeadBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself; the parent is passed only so that
        // suitable layout params can be built.
        View root = inflater.inflate(R.layout.activity_rbt__lead, parent, false);
        // Attaching here, after inflation, keeps the layout params that the inflater created for
        // this parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children of rootView in the order of the field list and fails on the first
     * missing id. rootView must be a LinearLayout because of the cast at the end.
     */
    @androidx.annotation.NonNull
    public static ActivityRbtLeadBinding bind(@androidx.annotation.NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Breaking out of this block skips the return and lands on the error code, with id naming
        // the lookup that failed.
        missingId: {
            // For example, if img_backward and img_edit are found but img_forward is not, id holds
            // R.id.img_forward at the break, and that is the name shown in the message.
            id = R.id.img_backward;
            ImageView imgBackward = ViewBindings.findChildViewById(rootView, id);
            if (imgBackward == null) {
                break missingId;
            }

            id = R.id.img_edit;
            ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.img_forward;
            ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
            if (imgForward == null) {
                break missingId;
            }

            id = R.id.linear_nextTab;
            LinearLayout linearNextTab = ViewBindings.findChildViewById(rootView, id);
            if (linearNextTab == null) {
                break missingId;
            }

            id = R.id.linear_staffLeadSpinner;
            LinearLayout linearStaffLeadSpinner = ViewBindings.findChildViewById(rootView, id);
            if (linearStaffLeadSpinner == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.relative_recyclerLayout;
            RelativeLayout relativeRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeRecyclerLayout == null) {
                break missingId;
            }

            id = R.id.spinner_staffName;
            Spinner spinnerStaffName = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStaffName == null) {
                break missingId;
            }

            id = R.id.spinner_status;
            Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatus == null) {
                break missingId;
            }

            id = R.id.swipRefreshLayout;
            SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_noData;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            id = R.id.txt_totalData;
            TextView txtTotalData = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalData == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The cast throws a ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityRbtLeadBinding((LinearLayout) rootView, imgBackward, imgEdit,
                    imgForward, linearNextTab, linearStaffLeadSpinner, recyclerview,
                    relativeRecyclerLayout, spinnerStaffName, spinnerStatus, swipRefreshLayout,
                    toolbar, txtNoData, txtTotalData);
        }
        // getResourceName gives the full resource name of the first missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
