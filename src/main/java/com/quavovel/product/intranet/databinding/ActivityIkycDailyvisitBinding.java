/*
 * Binds the activity_ikyc__dailyvisit layout, whose root is a LinearLayout, to nine typed fields:
 * a Button, a Toolbar, four LinearLayout sections and three MyEditText inputs. Calls flow from
 * inflate to bind. bind searches for each view by ID, casts it, and passes them all to the private
 * constructor in one step. Binding is all or nothing: the first missing ID aborts it with a
 * NullPointerException that names the resource.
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
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyEditText;

import androidx.viewbinding.ViewBindings;

public final class ActivityIkycDailyvisitBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the root to that type
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsubmitToverify;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view under this ID must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final Toolbar ikydailyvisit;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final MyEditText txtAgency;

  @NonNull
  public final MyEditText txtmoNo;

  @NonNull
  public final MyEditText txtremark;

  /**
   * Private, so bind is the only way to create an instance. The constructor only stores views that
   * bind has already found.
   */
  private ActivityIkycDailyvisitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnsubmitToverify, @NonNull Toolbar ikydailyvisit,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutDoc,
      @NonNull LinearLayout layoutPersonal, @NonNull LinearLayout layoutTax,
      @NonNull MyEditText txtAgency, @NonNull MyEditText txtmoNo, @NonNull MyEditText txtremark) {
    this.rootView = rootView;
    this.btnsubmitToverify = btnsubmitToverify;
    this.ikydailyvisit = ikydailyvisit;
    this.layoutAction = layoutAction;
    this.layoutDoc = layoutDoc;
    this.layoutPersonal = layoutPersonal;
    this.layoutTax = layoutTax;
    this.txtAgency = txtAgency;
    this.txtmoNo = txtmoNo;
    this.txtremark = txtremark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ActivityIkycDailyvisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and added to parent separately, so bind receives
   * the layout's root rather than parent. attachToParent true needs a non-null parent, because
   * addView is called on it unchecked.
   */
  @NonNull
  public static ActivityIkycDailyvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ikyc__dailyvisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIkycDailyvisitBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still identifies the view that was missing.
    int id;
    // The first lookup that returns null breaks out and skips the rest. If both layout_doc and
    // txt_agency are absent, only layout_doc is reported, because it is searched first.
    missingId: {
      id = R.id.btnsubmitToverify;
      Button btnsubmitToverify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsubmitToverify == null) {
        break missingId;
      }

      id = R.id.ikydailyvisit;
      Toolbar ikydailyvisit = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (ikydailyvisit == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      LinearLayout layoutDoc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_personal;
      LinearLayout layoutPersonal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      LinearLayout layoutTax = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.txt_agency;
      MyEditText txtAgency = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtAgency == null) {
        break missingId;
      }

      id = R.id.txtmo_no;
      MyEditText txtmoNo = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtmoNo == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null views. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityIkycDailyvisitBinding((LinearLayout) rootView, btnsubmitToverify,
          ikydailyvisit, layoutAction, layoutDoc, layoutPersonal, layoutTax, txtAgency, txtmoNo,
          txtremark);
    }
    // getResourceName maps the numeric id to package:type/entry. For example, a missing txtmo_no
    // is reported with a name ending in id/txtmo_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
