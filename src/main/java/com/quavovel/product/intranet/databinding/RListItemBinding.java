/*
 * Binds the r_list_item layout: a LinearLayout root holding sixteen TextViews. The inflate
 * overloads create the layout and pass its root to bind. bind resolves the sixteen ids one after
 * another and builds the instance only when all are found, so every public field is non-null
 * afterwards. Keeping one binding per inflated view avoids repeating the sixteen subtree searches
 * each time the row's text is updated.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class RListItemBinding {
  /**
   * Root of the hierarchy the sixteen fields belong to, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ContantReporteedate;

  @NonNull
  public final TextView aAmt;

  @NonNull
  public final TextView approvAmt;

  @NonNull
  public final TextView contantFinanceDate;

  @NonNull
  public final TextView contentCreditAmt;

  @NonNull
  public final TextView contentCreditDate;

  @NonNull
  public final TextView contentDeadlineBadge;

  @NonNull
  public final TextView contentDeliveryDateBadge;

  @NonNull
  public final TextView contentFromBadge;

  @NonNull
  public final TextView contentFromDate;

  @NonNull
  public final TextView contentToBadge;

  @NonNull
  public final TextView contentToDate;

  @NonNull
  public final TextView financedate;

  @NonNull
  public final TextView ramt;

  @NonNull
  public final TextView reporteDate;

  @NonNull
  public final TextView reqAmt;

  /**
   * All sixteen parameters share the type TextView. Their order must match the argument list in
   * bind exactly, because a swap compiles and then silently binds one id's view to another field.
   */
  private RListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ContantReporteedate,
      @NonNull TextView aAmt, @NonNull TextView approvAmt, @NonNull TextView contantFinanceDate,
      @NonNull TextView contentCreditAmt, @NonNull TextView contentCreditDate,
      @NonNull TextView contentDeadlineBadge, @NonNull TextView contentDeliveryDateBadge,
      @NonNull TextView contentFromBadge, @NonNull TextView contentFromDate,
      @NonNull TextView contentToBadge, @NonNull TextView contentToDate,
      @NonNull TextView financedate, @NonNull TextView ramt, @NonNull TextView reporteDate,
      @NonNull TextView reqAmt) {
    // Each field is assigned once here and never changes, so the references stay valid as long as
    // the view tree exists.
    this.rootView = rootView;
    this.ContantReporteedate = ContantReporteedate;
    this.aAmt = aAmt;
    this.approvAmt = approvAmt;
    this.contantFinanceDate = contantFinanceDate;
    this.contentCreditAmt = contentCreditAmt;
    this.contentCreditDate = contentCreditDate;
    this.contentDeadlineBadge = contentDeadlineBadge;
    this.contentDeliveryDateBadge = contentDeliveryDateBadge;
    this.contentFromBadge = contentFromBadge;
    this.contentFromDate = contentFromDate;
    this.contentToBadge = contentToBadge;
    this.contentToDate = contentToDate;
    this.financedate = financedate;
    this.ramt = ramt;
    this.reporteDate = reporteDate;
    this.reqAmt = reqAmt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind expects. A parent that is
    // given still supplies layout params.
    View root = inflater.inflate(R.layout.r_list_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if
    // content_to_badge is the first absent id, the ten earlier lookups succeed, the eleventh
    // breaks out, and the remaining five are never tried.
    missingId: {
      // id is reassigned before every lookup so that the value left after a break identifies the
      // failing view.
      id = R.id.Contant_reporteedate;
      TextView ContantReporteedate = ViewBindings.findChildViewById(rootView, id);
      if (ContantReporteedate == null) {
        break missingId;
      }

      id = R.id.a_amt;
      TextView aAmt = ViewBindings.findChildViewById(rootView, id);
      if (aAmt == null) {
        break missingId;
      }

      id = R.id.approv_amt;
      TextView approvAmt = ViewBindings.findChildViewById(rootView, id);
      if (approvAmt == null) {
        break missingId;
      }

      id = R.id.contant_finance_date;
      TextView contantFinanceDate = ViewBindings.findChildViewById(rootView, id);
      if (contantFinanceDate == null) {
        break missingId;
      }

      id = R.id.content_credit_amt;
      TextView contentCreditAmt = ViewBindings.findChildViewById(rootView, id);
      if (contentCreditAmt == null) {
        break missingId;
      }

      id = R.id.content_credit_date;
      TextView contentCreditDate = ViewBindings.findChildViewById(rootView, id);
      if (contentCreditDate == null) {
        break missingId;
      }

      id = R.id.content_deadline_badge;
      TextView contentDeadlineBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentDeadlineBadge == null) {
        break missingId;
      }

      id = R.id.content_delivery_date_badge;
      TextView contentDeliveryDateBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentDeliveryDateBadge == null) {
        break missingId;
      }

      id = R.id.content_from_badge;
      TextView contentFromBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentFromBadge == null) {
        break missingId;
      }

      id = R.id.content_from_date;
      TextView contentFromDate = ViewBindings.findChildViewById(rootView, id);
      if (contentFromDate == null) {
        break missingId;
      }

      id = R.id.content_to_badge;
      TextView contentToBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentToBadge == null) {
        break missingId;
      }

      id = R.id.content_to_date;
      TextView contentToDate = ViewBindings.findChildViewById(rootView, id);
      if (contentToDate == null) {
        break missingId;
      }

      id = R.id.financedate;
      TextView financedate = ViewBindings.findChildViewById(rootView, id);
      if (financedate == null) {
        break missingId;
      }

      id = R.id.ramt;
      TextView ramt = ViewBindings.findChildViewById(rootView, id);
      if (ramt == null) {
        break missingId;
      }

      id = R.id.reporte_date;
      TextView reporteDate = ViewBindings.findChildViewById(rootView, id);
      if (reporteDate == null) {
        break missingId;
      }

      id = R.id.req_amt;
      TextView reqAmt = ViewBindings.findChildViewById(rootView, id);
      if (reqAmt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // sixteen children were found.
      return new RListItemBinding((LinearLayout) rootView, ContantReporteedate, aAmt, approvAmt,
          contantFinanceDate, contentCreditAmt, contentCreditDate, contentDeadlineBadge,
          contentDeliveryDateBadge, contentFromBadge, contentFromDate, contentToBadge,
          contentToDate, financedate, ramt, reporteDate, reqAmt);
    }
    // Translates the integer id left by the last lookup into its package:type/entry name. For the
    // example above, the name ends in id/content_to_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
