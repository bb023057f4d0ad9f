/*
 * Inflates visa_pending_adapter, or wraps a view already inflated from it, and exposes a checkbox,
 * eight text views, an inner LinearLayout and the RelativeLayout root through final fields. bind
 * resolves the ten child IDs in a fixed order. The root is stored twice, as rootView and as
 * visaAdapterCardView. The first ID that is not found stops the lookup and is reported by name in
 * a NullPointerException, so a binding is returned only when every view exists.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class VisaPendingAdapterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkVisa;

  @NonNull
  public final TextView txtCustName;

  @NonNull
  public final TextView txtVisaBarcode;

  @NonNull
  public final TextView txtVisaMobileno;

  @NonNull
  public final TextView txtVisaName;

  @NonNull
  public final TextView txtVisaPnr;

  @NonNull
  public final TextView txtVisaStatus;

  @NonNull
  public final TextView txtVisaType;

  @NonNull
  public final TextView txtVisaVendor;

  /**
   * Holds the same object as rootView and getRoot(). It is set by casting the root and is never
   * searched for by ID.
   */
  @NonNull
  public final RelativeLayout visaAdapterCardView;

  @NonNull
  public final LinearLayout visaAdapterLinear;

  /**
   * The constructor receives the root twice, once as rootView and once as visaAdapterCardView, and
   * bind passes the same object for both.
   */
  private VisaPendingAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkVisa,
      @NonNull TextView txtCustName, @NonNull TextView txtVisaBarcode,
      @NonNull TextView txtVisaMobileno, @NonNull TextView txtVisaName, @NonNull TextView txtVisaPnr,
      @NonNull TextView txtVisaStatus, @NonNull TextView txtVisaType, @NonNull TextView txtVisaVendor,
      @NonNull RelativeLayout visaAdapterCardView, @NonNull LinearLayout visaAdapterLinear) {
    this.rootView = rootView;
    this.chkVisa = chkVisa;
    this.txtCustName = txtCustName;
    this.txtVisaBarcode = txtVisaBarcode;
    this.txtVisaMobileno = txtVisaMobileno;
    this.txtVisaName = txtVisaName;
    this.txtVisaPnr = txtVisaPnr;
    this.txtVisaStatus = txtVisaStatus;
    this.txtVisaType = txtVisaType;
    this.txtVisaVendor = txtVisaVendor;
    this.visaAdapterCardView = visaAdapterCardView;
    this.visaAdapterLinear = visaAdapterLinear;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaPendingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaPendingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.visa_pending_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaPendingAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break from any of the ten checks leaves it on the
    // failing ID for the message below.
    missingId: {
      id = R.id.chk_visa;
      CheckBox chkVisa = ViewBindings.findChildViewById(rootView, id);
      if (chkVisa == null) {
        break missingId;
      }

      id = R.id.txt_custName;
      TextView txtCustName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustName == null) {
        break missingId;
      }

      id = R.id.txt_visa_barcode;
      TextView txtVisaBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtVisaBarcode == null) {
        break missingId;
      }

      id = R.id.txt_visa_mobileno;
      TextView txtVisaMobileno = ViewBindings.findChildViewById(rootView, id);
      if (txtVisaMobileno == null) {
        break missingId;
      }

      id = R.id.txt_visa_name;
      TextView txtVisaName = ViewBindings.findChildViewById(rootView, id);
      if (txtVisaName == null) {
        break missingId;
      }

      id = R.id.txt_visa_pnr;
      TextView txtVisaPnr = ViewBindings.findChildViewById(rootView, id);
      if (txtVisaPnr == null) {
        break missingId;
      }

      id = R.id.txt_visa_status;
      TextView txtVisaStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtVisaStatus == null) {
        break missingId;
      }

      id = R.id.txt_visa_type;
      TextView txtVisaType = ViewBindings.findChildViewById(rootView, id);
      if (txtVisaType == null) {
        break missingId;
      }

      id = R.id.txt_visa_vendor;
      TextView txtVisaVendor = ViewBindings.findChildViewById(rootView, id);
      if (txtVisaVendor == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below the root. A root
      // that is not a RelativeLayout fails here with ClassCastException, after nine lookups have
      // already run.
      RelativeLayout visaAdapterCardView = (RelativeLayout) rootView;

      // visa_adapterLinear is checked last, so if both it and an earlier ID are missing, the
      // earlier ID is the one reported.
      id = R.id.visa_adapterLinear;
      LinearLayout visaAdapterLinear = ViewBindings.findChildViewById(rootView, id);
      if (visaAdapterLinear == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView and visaAdapterCardView are the same
      // view, passed twice.
      return new VisaPendingAdapterBinding((RelativeLayout) rootView, chkVisa, txtCustName,
          txtVisaBarcode, txtVisaMobileno, txtVisaName, txtVisaPnr, txtVisaStatus, txtVisaType,
          txtVisaVendor, visaAdapterCardView, visaAdapterLinear);
    }
    // getResourceName gives the package:type/entry name of the missing ID. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
