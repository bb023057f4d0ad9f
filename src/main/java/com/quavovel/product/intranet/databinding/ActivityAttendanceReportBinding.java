/*
 * Binds the activity_attendance_report layout, rooted in a LinearLayout, to eleven typed fields:
 * two inner LinearLayouts, a search Button, two ImageViews, a ListView and five MyTextView labels.
 * inflate(inflater) forwards to the three-argument inflate, which inflates the layout and hands
 * the root to bind. bind resolves every view by id in declaration order and either constructs the
 * object or throws for the first absent id. The fields are final and assigned once, so the
 * references stay fixed for the life of the object.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class ActivityAttendanceReportBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. This is the view an activity would pass to setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LinearLayout2;

    @NonNull
    public final Button btnsearch;

    @NonNull
    public final ImageView imgfdate;

    @NonNull
    public final ImageView imgtodate;

    @NonNull
    public final LinearLayout listlayout;

    @NonNull
    public final ListView reportlistview;

    @NonNull
    public final MyTextView txtdate;

    @NonNull
    public final MyTextView txtfromdate;

    @NonNull
    public final MyTextView txttimein;

    @NonNull
    public final MyTextView txttimeout;

    @NonNull
    public final MyTextView txttodate;

    /**
     * Private, so bind is the only caller and gets here only after all eleven lookups return
     * non-null views.
     */
    private ActivityAttendanceReportBinding(@NonNull LinearLayout rootView,
             @NonNull LinearLayout LinearLayout2, @NonNull Button btnsearch,
             @NonNull ImageView imgfdate,
             @NonNull ImageView imgtodate,
             @NonNull LinearLayout listlayout,
             @NonNull ListView reportlistview,
             @NonNull MyTextView txtdate,
             @NonNull MyTextView txtfromdate,
             @NonNull MyTextView txttimein,
             @NonNull MyTextView txttimeout,
             @NonNull MyTextView txttodate) {
        this.rootView = rootView;
        this.LinearLayout2 = LinearLayout2;
        this.btnsearch = btnsearch;
        this.imgfdate = imgfdate;
        this.imgtodate = imgtodate;
        this.listlayout = listlayout;
        this.reportlistview = reportlistview;
        this.txtdate = txtdate;
        this.txtfromdate = txtfromdate;
        this.txttimein = txttimein;
        this.txttimeout = txttimeout;
        this.txttodate = txttodate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the inflated root gets no layout parameters from any container,
     * so its own layout_ attributes have no parent to apply to.
     */
    @NonNull
    public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so the view is measured with the
        // parent's parameters first and added below only if requested. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_attendance_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttendanceReportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break from this block jumps past the return. The single id variable therefore always
        // names the view whose lookup just failed.
        missingId: {
            id = R.id.LinearLayout2;
            // The lookup searches only inside rootView. A view carrying this id but of a class
            // other than LinearLayout throws ClassCastException at this assignment.
            LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout2 == null) {
                break missingId;
            }

            id = R.id.btnsearch;
            Button btnsearch = ViewBindings.findChildViewById(rootView, id);
            if (btnsearch == null) {
                break missingId;
            }

            id = R.id.imgfdate;
            ImageView imgfdate = ViewBindings.findChildViewById(rootView, id);
            if (imgfdate == null) {
                break missingId;
            }

            id = R.id.imgtodate;
            ImageView imgtodate = ViewBindings.findChildViewById(rootView, id);
            if (imgtodate == null) {
                break missingId;
            }

            id = R.id.listlayout;
            LinearLayout listlayout = ViewBindings.findChildViewById(rootView, id);
            if (listlayout == null) {
                break missingId;
            }

            id = R.id.reportlistview;
            ListView reportlistview = ViewBindings.findChildViewById(rootView, id);
            if (reportlistview == null) {
                break missingId;
            }

            id = R.id.txtdate;
            // Typed as MyTextView, so the layout must declare that class or a subclass under
            // txtdate. A plain TextView would throw ClassCastException here.
            MyTextView txtdate = ViewBindings.findChildViewById(rootView, id);
            if (txtdate == null) {
                break missingId;
            }

            id = R.id.txtfromdate;
            MyTextView txtfromdate = ViewBindings.findChildViewById(rootView, id);
            if (txtfromdate == null) {
                break missingId;
            }

            id = R.id.txttimein;
            MyTextView txttimein = ViewBindings.findChildViewById(rootView, id);
            if (txttimein == null) {
                break missingId;
            }

            id = R.id.txttimeout;
            MyTextView txttimeout = ViewBindings.findChildViewById(rootView, id);
            if (txttimeout == null) {
                break missingId;
            }

            id = R.id.txttodate;
            MyTextView txttodate = ViewBindings.findChildViewById(rootView, id);
            if (txttodate == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout. If it is not, the cast throws even though
            // every child was found.
            return new ActivityAttendanceReportBinding((LinearLayout) rootView, LinearLayout2,
                    btnsearch, imgfdate, imgtodate, listlayout, reportlistview, txtdate, txtfromdate, txttimein, txttimeout, txttodate);
        }
        // Produces a name such as "com.quavovel.product.intranet:id/btnsearch" for the message instead
        // of the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result reliable for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
