/*
 * Binds the allowance home layout: a LinearLayout root plus fourteen required views, ten of them
 * LinearLayouts and the rest a TextView, an ImageView, a RelativeLayout and a MyTextView. The
 * inflate overloads produce the tree and hand it to bind. bind walks the fourteen ids in a fixed
 * order and calls the constructor only once all of them are found; the first absent id ends in a
 * NullPointerException that names it.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAllwanceHomeBinding {
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, so the view under badge_count may be any TextView subclass.
   */
  public final TextView badgeCount;

  /**
   * Ten fields, from btnStatus through btntrainbus, are LinearLayouts; the cast in bind requires
   * each of them to be a LinearLayout or a subclass.
   */
  public final LinearLayout btnStatus;

  public final LinearLayout btnaprvReimbursement;

  public final LinearLayout btnclientvisit;

  public final LinearLayout btnfoodbeverages;

  public final LinearLayout btnfuelexpensesbike;

  public final LinearLayout btnfuelexpensescar;

  public final LinearLayout btnlocalconveyance;

  public final LinearLayout btnnightshift;

  public final LinearLayout btnsalesvisit;

  public final LinearLayout btntrainbus;

  public final ImageView nightshift;

  public final RelativeLayout reimburRelativeLayout;

  public final MyTextView txtnightshift;

  /**
   * The argument order matches both the field order and the lookup order in bind; swapping two
   * same-typed LinearLayout arguments would still compile but would wire the wrong views, so keep
   * the three lists aligned.
   */
  private ActivityAllwanceHomeBinding(LinearLayout rootView,
      TextView badgeCount, LinearLayout btnStatus,
      LinearLayout btnaprvReimbursement, LinearLayout btnclientvisit,
      LinearLayout btnfoodbeverages, LinearLayout btnfuelexpensesbike,
      LinearLayout btnfuelexpensescar, LinearLayout btnlocalconveyance,
      LinearLayout btnnightshift, LinearLayout btnsalesvisit,
      LinearLayout btntrainbus, ImageView nightshift,
      RelativeLayout reimburRelativeLayout, MyTextView txtnightshift) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.btnStatus = btnStatus;
    this.btnaprvReimbursement = btnaprvReimbursement;
    this.btnclientvisit = btnclientvisit;
    this.btnfoodbeverages = btnfoodbeverages;
    this.btnfuelexpensesbike = btnfuelexpensesbike;
    this.btnfuelexpensescar = btnfuelexpensescar;
    this.btnlocalconveyance = btnlocalconveyance;
    this.btnnightshift = btnnightshift;
    this.btnsalesvisit = btnsalesvisit;
    this.btntrainbus = btntrainbus;
    this.nightshift = nightshift;
    this.reimburRelativeLayout = reimburRelativeLayout;
    this.txtnightshift = txtnightshift;
  }

  /**
   * Returns the view given to bind, which is the top of the inflated tree.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are taken from a container.
   */
  public static ActivityAllwanceHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllwanceHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False makes the call return the layout root rather than the parent; a parent, if given, only
    // shapes the layout params until the explicit add below.
    View root = inflater.inflate(R.layout.activity_allwance_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAllwanceHomeBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check breaks out of this block with id still set; only a full run reaches the
    // return at its end.
    missingId: {
      id = R.id.badge_count;
      TextView badgeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      LinearLayout btnStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btnaprvReimbursement;
      LinearLayout btnaprvReimbursement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnaprvReimbursement == null) {
        break missingId;
      }

      id = R.id.btnclientvisit;
      LinearLayout btnclientvisit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnclientvisit == null) {
        break missingId;
      }

      id = R.id.btnfoodbeverages;
      LinearLayout btnfoodbeverages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnfoodbeverages == null) {
        break missingId;
      }

      id = R.id.btnfuelexpensesbike;
      LinearLayout btnfuelexpensesbike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnfuelexpensesbike == null) {
        break missingId;
      }

      id = R.id.btnfuelexpensescar;
      LinearLayout btnfuelexpensescar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnfuelexpensescar == null) {
        break missingId;
      }

      id = R.id.btnlocalconveyance;
      LinearLayout btnlocalconveyance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnlocalconveyance == null) {
        break missingId;
      }

      id = R.id.btnnightshift;
      LinearLayout btnnightshift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnnightshift == null) {
        break missingId;
      }

      id = R.id.btnsalesvisit;
      LinearLayout btnsalesvisit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnsalesvisit == null) {
        break missingId;
      }

      id = R.id.btntrainbus;
      LinearLayout btntrainbus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btntrainbus == null) {
        break missingId;
      }

      id = R.id.nightshift;
      ImageView nightshift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nightshift == null) {
        break missingId;
      }

      // This view must be a RelativeLayout or subclass; a different type fails the cast before the
      // null check can report it.
      id = R.id.reimbur_relativeLayout;
      RelativeLayout reimburRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reimburRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txtnightshift;
      MyTextView txtnightshift = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtnightshift == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAllwanceHomeBinding((LinearLayout) rootView, badgeCount, btnStatus,
          btnaprvReimbursement, btnclientvisit, btnfoodbeverages, btnfuelexpensesbike,
          btnfuelexpensescar, btnlocalconveyance, btnnightshift, btnsalesvisit, btntrainbus,
          nightshift, reimburRelativeLayout, txtnightshift);
    }
    // For example, if the first ten views are found and btntrainbus is missing, id holds
    // R.id.btntrainbus; nightshift, reimbur_relativeLayout and txtnightshift are never looked up,
    // and the message names btntrainbus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
