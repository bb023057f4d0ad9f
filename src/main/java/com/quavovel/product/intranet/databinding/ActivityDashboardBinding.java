/*
 * Holds direct references to the views of the activity_dashboard layout so callers can reach them
 * without repeated lookups. A caller gets an instance through inflate, which builds the view tree
 * and hands its root to bind, or calls bind on a tree it already has. bind resolves every required
 * child by id in a fixed order and only then calls the private constructor. Once built, the
 * instance does not change: each public field and the root returned by getRoot point into that one
 * tree.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

/**
 * One instance belongs to one inflated or bound tree; its fields are never reassigned, so a new
 * tree needs a new binding.
 */
public final class ActivityDashboardBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; every public field
   * below lies beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxEmpCode;

  @NonNull
  public final ImageView tabEvent;

  @NonNull
  public final ImageView tabIVRCall;

  @NonNull
  public final ImageView tabJodKYC;

  @NonNull
  public final ImageView tabRhSalesforce;

  @NonNull
  public final ImageView tabSalesTrackerRevamp;

  @NonNull
  public final ImageView tabScanCard;

  @NonNull
  public final ImageView tabcollectionboy;

  @NonNull
  public final ImageView tabgulfGroup;

  @NonNull
  public final ImageView tabitInventory;

  @NonNull
  public final ImageView tabmeetAssist;

  @NonNull
  public final ImageView tabplb;

  @NonNull
  public final ImageView tabrContact;

  @NonNull
  public final ImageView tabrbt;

  @NonNull
  public final ImageView tabreimbusement;

  @NonNull
  public final ImageView tabsalesTracker;

  @NonNull
  public final ImageView tabsky;

  @NonNull
  public final ImageView tabvisaTracker;

  @NonNull
  public final TextView versionCode;

  /**
   * Private so that every instance comes through bind, which has already checked that none of
   * these views is null; it only stores the references in the order given.
   */
  private ActivityDashboardBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxEmpCode, @NonNull ImageView tabEvent, @NonNull ImageView tabIVRCall,
      @NonNull ImageView tabJodKYC, @NonNull ImageView tabRhSalesforce,
      @NonNull ImageView tabSalesTrackerRevamp, @NonNull ImageView tabScanCard,
      @NonNull ImageView tabcollectionboy, @NonNull ImageView tabgulfGroup,
      @NonNull ImageView tabitInventory, @NonNull ImageView tabmeetAssist, @NonNull ImageView tabplb,
      @NonNull ImageView tabrContact, @NonNull ImageView tabrbt, @NonNull ImageView tabreimbusement,
      @NonNull ImageView tabsalesTracker, @NonNull ImageView tabsky,
      @NonNull ImageView tabvisaTracker, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxEmpCode = etxEmpCode;
    this.tabEvent = tabEvent;
    this.tabIVRCall = tabIVRCall;
    this.tabJodKYC = tabJodKYC;
    this.tabRhSalesforce = tabRhSalesforce;
    this.tabSalesTrackerRevamp = tabSalesTrackerRevamp;
    this.tabScanCard = tabScanCard;
    this.tabcollectionboy = tabcollectionboy;
    this.tabgulfGroup = tabgulfGroup;
    this.tabitInventory = tabitInventory;
    this.tabmeetAssist = tabmeetAssist;
    this.tabplb = tabplb;
    this.tabrContact = tabrContact;
    this.tabrbt = tabrbt;
    this.tabreimbusement = tabreimbusement;
    this.tabsalesTracker = tabsalesTracker;
    this.tabsky = tabsky;
    this.tabvisaTracker = tabvisaTracker;
    this.versionCode = versionCode;
  }

  /**
   * Returns the same FrameLayout that bind received, so this is the view to attach or display for
   * the whole layout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when a parent is given, so the inflater returns the
   * layout's own root rather than the parent. The parent is still used to produce layout
   * parameters. When attachToParent is true the root is then added to parent by hand, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any exception from here reaches the caller directly, and no binding object exists after a
   * failure.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id holding the
    // first missing view. For example, if both tabplb and versionCode are absent, the search stops
    // at tabplb and the message names it.
    missingId: {
      id = R.id.btn_submit;
      // The result is assigned to a Button, so a view with this id but of another class throws
      // ClassCastException instead of giving null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_empCode;
      EditText etxEmpCode = ViewBindings.findChildViewById(rootView, id);
      if (etxEmpCode == null) {
        break missingId;
      }

      id = R.id.tab_event;
      ImageView tabEvent = ViewBindings.findChildViewById(rootView, id);
      if (tabEvent == null) {
        break missingId;
      }

      id = R.id.tabIVRCall;
      ImageView tabIVRCall = ViewBindings.findChildViewById(rootView, id);
      if (tabIVRCall == null) {
        break missingId;
      }

      id = R.id.tab_JodKYC;
      ImageView tabJodKYC = ViewBindings.findChildViewById(rootView, id);
      if (tabJodKYC == null) {
        break missingId;
      }

      id = R.id.tab_rh_salesforce;
      ImageView tabRhSalesforce = ViewBindings.findChildViewById(rootView, id);
      if (tabRhSalesforce == null) {
        break missingId;
      }

      id = R.id.tab_salesTrackerRevamp;
      ImageView tabSalesTrackerRevamp = ViewBindings.findChildViewById(rootView, id);
      if (tabSalesTrackerRevamp == null) {
        break missingId;
      }

      id = R.id.tab_ScanCard;
      ImageView tabScanCard = ViewBindings.findChildViewById(rootView, id);
      if (tabScanCard == null) {
        break missingId;
      }

      id = R.id.tabcollectionboy;
      ImageView tabcollectionboy = ViewBindings.findChildViewById(rootView, id);
      if (tabcollectionboy == null) {
        break missingId;
      }

      id = R.id.tabgulf_group;
      ImageView tabgulfGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabgulfGroup == null) {
        break missingId;
      }

      id = R.id.tabit_inventory;
      ImageView tabitInventory = ViewBindings.findChildViewById(rootView, id);
      if (tabitInventory == null) {
        break missingId;
      }

      id = R.id.tabmeet_assist;
      ImageView tabmeetAssist = ViewBindings.findChildViewById(rootView, id);
      if (tabmeetAssist == null) {
        break missingId;
      }

      id = R.id.tabplb;
      ImageView tabplb = ViewBindings.findChildViewById(rootView, id);
      if (tabplb == null) {
        break missingId;
      }

      id = R.id.tabr_contact;
      ImageView tabrContact = ViewBindings.findChildViewById(rootView, id);
      if (tabrContact == null) {
        break missingId;
      }

      id = R.id.tabrbt;
      ImageView tabrbt = ViewBindings.findChildViewById(rootView, id);
      if (tabrbt == null) {
        break missingId;
      }

      id = R.id.tabreimbusement;
      ImageView tabreimbusement = ViewBindings.findChildViewById(rootView, id);
      if (tabreimbusement == null) {
        break missingId;
      }

      id = R.id.tabsales_tracker;
      ImageView tabsalesTracker = ViewBindings.findChildViewById(rootView, id);
      if (tabsalesTracker == null) {
        break missingId;
      }

      id = R.id.tabsky;
      ImageView tabsky = ViewBindings.findChildViewById(rootView, id);
      if (tabsky == null) {
        break missingId;
      }

      id = R.id.tabvisa_tracker;
      ImageView tabvisaTracker = ViewBindings.findChildViewById(rootView, id);
      if (tabvisaTracker == null) {
        break missingId;
      }

      id = R.id.versionCode;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the root is a
      // FrameLayout; any other root type throws ClassCastException.
      return new ActivityDashboardBinding((FrameLayout) rootView, btnSubmit, etxEmpCode, tabEvent,
          tabIVRCall, tabJodKYC, tabRhSalesforce, tabSalesTrackerRevamp, tabScanCard,
          tabcollectionboy, tabgulfGroup, tabitInventory, tabmeetAssist, tabplb, tabrContact,
          tabrbt, tabreimbusement, tabsalesTracker, tabsky, tabvisaTracker, versionCode);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the exact missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The view tree is left as it was, and the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
