/*
 * Gives typed access to the adapter_pipeline layout, whose LinearLayout root holds five TextViews.
 * inflate produces the view tree and passes it to bind, which checks each TextView by id in order
 * and throws for the first one absent. Unlike the other child fields, linearLayout is not looked
 * up: it is the root itself, so it and getRoot return the same object.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterPipelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to it rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtIndustry;

  @NonNull
  public final TextView txtProspect;

  @NonNull
  public final TextView txtSalesLead;

  @NonNull
  public final TextView txtStage;

  @NonNull
  public final TextView txtStatus;

  private AdapterPipelineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtIndustry,
      @NonNull TextView txtProspect, @NonNull TextView txtSalesLead, @NonNull TextView txtStage,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtIndustry = txtIndustry;
    this.txtProspect = txtProspect;
    this.txtSalesLead = txtSalesLead;
    this.txtStage = txtStage;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPipelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPipelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pipeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPipelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taking the root directly means a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup runs.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.txt_industry;
      TextView txtIndustry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIndustry == null) {
        break missingId;
      }

      id = R.id.txt_prospect;
      TextView txtProspect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProspect == null) {
        break missingId;
      }

      // The id is set before each lookup; for example, if txt_salesLead is absent, the break
      // leaves id at R.id.txt_salesLead and the two views already found are dropped.
      id = R.id.txt_salesLead;
      TextView txtSalesLead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSalesLead == null) {
        break missingId;
      }

      id = R.id.txt_stage;
      TextView txtStage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStage == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new AdapterPipelineBinding((LinearLayout) rootView, linearLayout, txtIndustry,
          txtProspect, txtSalesLead, txtStage, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
