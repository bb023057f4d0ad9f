/*
 * Wraps one inflated adapter_event_report_data layout: a CardView root plus two ImageViews, a
 * LinearLayout and ten TextViews, all held as final fields. The inflate overloads inflate the
 * layout and hand its root to bind, and bind also accepts a view inflated elsewhere. bind resolves
 * the thirteen children in a fixed order and stops at the first absent one, so a returned binding
 * never holds a null field. The root is cast to CardView only when the object is built, after
 * every lookup has passed.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterEventReportDataBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as CardView.
     */
    private final CardView rootView;

    public final ImageView imgCapture1;

    public final ImageView imgCapture2;

    public final LinearLayout linearLayout;

    public final TextView txtCityName;

    public final TextView txtCompanyName;

    public final TextView txtContactNumber;

    public final TextView txtCreatedDate;

    public final TextView txtEmail;

    public final TextView txtEmpName;

    public final TextView txtEventName;

    public final TextView txtInquiry;

    public final TextView txtPersonName;

    public final TextView txtService;

    private AdapterEventReportDataBinding(CardView rootView, ImageView imgCapture1,
            ImageView imgCapture2, LinearLayout linearLayout, TextView txtCityName,
            TextView txtCompanyName, TextView txtContactNumber, TextView txtCreatedDate,
            TextView txtEmail, TextView txtEmpName, TextView txtEventName, TextView txtInquiry,
            TextView txtPersonName, TextView txtService) {
        this.rootView = rootView;
        this.imgCapture1 = imgCapture1;
        this.imgCapture2 = imgCapture2;
        this.linearLayout = linearLayout;
        this.txtCityName = txtCityName;
        this.txtCompanyName = txtCompanyName;
        this.txtContactNumber = txtContactNumber;
        this.txtCreatedDate = txtCreatedDate;
        this.txtEmail = txtEmail;
        this.txtEmpName = txtEmpName;
        this.txtEventName = txtEventName;
        this.txtInquiry = txtInquiry;
        this.txtPersonName = txtPersonName;
        this.txtService = txtService;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static AdapterEventReportDataBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with a null parent: the root is inflated without parent
        // layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    public static AdapterEventReportDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so it can supply layout parameters. Attach is always false
        // here, and attaching happens on the next lines when asked.
        View root = inflater.inflate(R.layout.adapter_event_report_data, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterEventReportDataBinding bind(View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.img_Capture1;
            // findChildViewById looks among rootView's children and their descendants, not at
            // rootView itself, so each ID must belong to a view inside the root.
            ImageView imgCapture1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCapture1 == null) {
                // Leaving the block here skips every later lookup. id still holds
                // R.id.img_Capture1, and the code after the block turns it into the exception
                // message.
                break missingId;
            }

            id = R.id.img_Capture2;
            ImageView imgCapture2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCapture2 == null) {
                // If only img_Capture2 is absent, id equals R.id.img_Capture2 when this break
                // runs, and txt_CityName onward are never looked up.
                break missingId;
            }

            id = R.id.linear_layout;
            // The cast assumes the view with this ID is a LinearLayout. A view of another type
            // throws ClassCastException rather than the missing-view exception.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.txt_CityName;
            TextView txtCityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCityName == null) {
                break missingId;
            }

            id = R.id.txt_CompanyName;
            TextView txtCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyName == null) {
                break missingId;
            }

            id = R.id.txt_ContactNumber;
            TextView txtContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtContactNumber == null) {
                break missingId;
            }

            id = R.id.txt_CreatedDate;
            TextView txtCreatedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCreatedDate == null) {
                break missingId;
            }

            id = R.id.txt_Email;
            TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txt_EmpName;
            TextView txtEmpName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmpName == null) {
                break missingId;
            }

            id = R.id.txt_eventName;
            TextView txtEventName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEventName == null) {
                break missingId;
            }

            id = R.id.txt_Inquiry;
            TextView txtInquiry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInquiry == null) {
                break missingId;
            }

            id = R.id.txt_PersonName;
            TextView txtPersonName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPersonName == null) {
                break missingId;
            }

            id = R.id.txt_Service;
            TextView txtService = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtService == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen lookups succeed. A root that is not a
            // CardView therefore surfaces as ClassCastException, even when every child exists.
            return new AdapterEventReportDataBinding((CardView) rootView, imgCapture1, imgCapture2,
                    linearLayout, txtCityName, txtCompanyName, txtContactNumber, txtCreatedDate,
                    txtEmail, txtEmpName, txtEventName, txtInquiry, txtPersonName, txtService);
        }
        // id holds the first ID whose lookup returned null. The message carries its full resource
        // name, for example com.quavovel.product.intranet:id/txt_Email.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so a layout lacking a required ID fails inside bind,
        // not later when a null field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
