/*
 * Binds the activity_ivr_customer_history layout, a RelativeLayout under which twelve views are
 * looked up. They are an app bar layout, a toolbar, two linear layouts, a frame layout, two image
 * views, two buttons and three text views. inflate builds the view tree, and bind checks all
 * twelve in field order. The private constructor then stores them with the root, and since every
 * field is final, none changes afterwards.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIvrCustomerHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final Button btnCustJourney;

  @NonNull
  public final Button btnCustLog;

  /**
   * Must be present in the layout even if nothing is placed in it yet, because bind treats it as
   * required like every other field.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgFav;

  /**
   * Found under the id linear_layout, which ActivityIncentiveBinding also reads. Ids are resolved
   * only under the lookup root, so the match here always comes from this layout's tree.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar. The layout must use the androidx
   * widget or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtCustName;

  @NonNull
  public final TextView txtCustNumber;

  /**
   * Thirteen views arrive here, the root plus twelve children. They come in the same order as the
   * fields, which is also the order bind looks them up.
   */
  private ActivityIvrCustomerHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomLinear,
      @NonNull Button btnCustJourney, @NonNull Button btnCustLog,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgEdit, @NonNull ImageView imgFav,
      @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtCompanyName, @NonNull TextView txtCustName,
      @NonNull TextView txtCustNumber) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLinear = bottomLinear;
    this.btnCustJourney = btnCustJourney;
    this.btnCustLog = btnCustLog;
    this.frameContainer = frameContainer;
    this.imgEdit = imgEdit;
    this.imgFav = imgFav;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.txtCompanyName = txtCompanyName;
    this.txtCustName = txtCustName;
    this.txtCustNumber = txtCustNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIvrCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvrCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve against it even though
    // attachToParent is false in this call.
    View root = inflater.inflate(R.layout.activity_ivr_customer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvrCustomerHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Twelve checks run in a row, and each can end the block. With frame_container missing, id
    // holds R.id.frame_container when the break fires, the seven lookups after it never run, and
    // the message names only that id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.btn_custJourney;
      Button btnCustJourney = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCustJourney == null) {
        break missingId;
      }

      id = R.id.btn_custLog;
      Button btnCustLog = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCustLog == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_companyName;
      TextView txtCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_custName;
      TextView txtCustName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustName == null) {
        break missingId;
      }

      id = R.id.txt_custNumber;
      TextView txtCustNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustNumber == null) {
        break missingId;
      }

      // Only reachable once every lookup above found a view, so each argument is non-null.
      // rootView itself is cast to RelativeLayout here and nowhere else in this class.
      return new ActivityIvrCustomerHistoryBinding((RelativeLayout) rootView, appbar, bottomLinear,
          btnCustJourney, btnCustLog, frameContainer, imgEdit, imgFav, linearLayout, toolbar,
          txtCompanyName, txtCustName, txtCustNumber);
    }
    // The resource name has the form package:id/entry, so a failure reads like "Missing required
    // view with ID: ...:id/frame_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
