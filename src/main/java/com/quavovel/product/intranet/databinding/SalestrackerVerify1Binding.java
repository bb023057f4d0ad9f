/*
 * Wraps the salestracker_verify1 view tree, a LinearLayout root with nine required children: a
 * submit button, an appcompat Toolbar, four LinearLayout sections and three MyEditText inputs.
 * inflate inflates the layout, optionally attaches it, and then calls bind. bind resolves each id
 * in declaration order and builds the binding only when every view is found with its declared
 * class. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.quavovel.product.intranet.R;

import controles.MyEditText;

import androidx.viewbinding.ViewBindings;

public final class SalestrackerVerify1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsubmitToverify;

  /**
   * Typed as the androidx.appcompat Toolbar, so a framework android.widget.Toolbar at this id
   * fails the cast in bind.
   */
  @NonNull
  public final Toolbar ikycverify;

  /**
   * layoutAction, layoutDoc, layoutPersonal and layoutTax must each be a LinearLayout, or a
   * subclass, in the layout.
   */
  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutTax;

  /**
   * The three inputs need MyEditText views at their ids, not plain EditText.
   */
  @NonNull
  public final MyEditText txtmobileno;

  @NonNull
  public final MyEditText txtpName;

  @NonNull
  public final MyEditText txtpno;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private SalestrackerVerify1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnsubmitToverify, @NonNull Toolbar ikycverify,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutDoc,
      @NonNull LinearLayout layoutPersonal, @NonNull LinearLayout layoutTax,
      @NonNull MyEditText txtmobileno, @NonNull MyEditText txtpName, @NonNull MyEditText txtpno) {
    this.rootView = rootView;
    this.btnsubmitToverify = btnsubmitToverify;
    this.ikycverify = ikycverify;
    this.layoutAction = layoutAction;
    this.layoutDoc = layoutDoc;
    this.layoutPersonal = layoutPersonal;
    this.layoutTax = layoutTax;
    this.txtmobileno = txtmobileno;
    this.txtpName = txtpName;
    this.txtpno = txtpno;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SalestrackerVerify1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalestrackerVerify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.salestracker_verify1, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalestrackerVerify1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If rootView holds none of these ids, the first lookup already fails and the message names
    // btnsubmitToverify. With several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btnsubmitToverify;
      Button btnsubmitToverify = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmitToverify == null) {
        break missingId;
      }

      id = R.id.ikycverify;
      Toolbar ikycverify = ViewBindings.findChildViewById(rootView, id);
      if (ikycverify == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      LinearLayout layoutDoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_personal;
      LinearLayout layoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      LinearLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.txtmobileno;
      MyEditText txtmobileno = ViewBindings.findChildViewById(rootView, id);
      if (txtmobileno == null) {
        break missingId;
      }

      id = R.id.txtp_name;
      MyEditText txtpName = ViewBindings.findChildViewById(rootView, id);
      if (txtpName == null) {
        break missingId;
      }

      id = R.id.txtpno;
      MyEditText txtpno = ViewBindings.findChildViewById(rootView, id);
      if (txtpno == null) {
        break missingId;
      }

      // Requires the top view of the layout to be a LinearLayout; otherwise this throws
      // ClassCastException after all nine lookups succeeded.
      return new SalestrackerVerify1Binding((LinearLayout) rootView, btnsubmitToverify, ikycverify,
          layoutAction, layoutDoc, layoutPersonal, layoutTax, txtmobileno, txtpName, txtpno);
    }
    // id holds the last value assigned before the break, which is the missing view's id, and
    // getResourceName turns it into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
