/*
 * Binds the activity_rbt__lead_history layout, whose root is a RelativeLayout, to its toolbar and
 * WebView. inflate builds the view tree and calls bind, which requires both children to be present
 * and otherwise throws a NullPointerException naming the missing id.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRbtLeadHistoryBinding {
    private final RelativeLayout rootView;

    public final Toolbar toolbar;

    public final WebView webView;

    private ActivityRbtLeadHistoryBinding(RelativeLayout rootView, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityRbtLeadHistoryBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityRbtLeadHistoryBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rbt__lead_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up toolbar and then webView. If both are missing, only toolbar is reported, because
     * the check stops at the first failure.
     */
    @androidx.annotation.NonNull
    public static ActivityRbtLeadHistoryBinding bind(@androidx.annotation.NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a RelativeLayout.
            return new ActivityRbtLeadHistoryBinding((RelativeLayout) rootView, toolbar, webView);
        }
        // Reached only through a break, with id holding whichever of the two lookups returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
