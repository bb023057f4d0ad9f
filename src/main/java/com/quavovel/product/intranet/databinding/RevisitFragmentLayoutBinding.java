/*
 * Wraps the revisit_fragment_layout view tree, a ScrollView root with fourteen required child
 * views, so callers reach each view through a final field instead of repeated lookups. inflate
 * builds the tree, attaches it only on request, and hands it to bind. bind resolves every id
 * beneath the root in a fixed order and calls the private constructor only when all of them were
 * found with the declared classes, so every instance has all fields set.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class RevisitFragmentLayoutBinding {
  /**
   * Private, so callers reach the root through getRoot, typed as View, or getRoot_2, typed as
   * ScrollView; both return this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final Button butncancel;

  /**
   * edittxtrevisitAppdate and edittxtrevistNadate are declared as plain TextView while the four
   * other revisit fields are EditText, so the layout must hold at least those classes at these
   * ids.
   */
  @NonNull
  public final TextView edittxtrevisitAppdate;

  @NonNull
  public final EditText edittxtrevisitDign;

  @NonNull
  public final EditText edittxtrevisitMom;

  @NonNull
  public final EditText edittxtrevisitPesmet;

  @NonNull
  public final EditText edittxtrevisitResion;

  @NonNull
  public final TextView edittxtrevistNadate;

  /**
   * The six MyTextView fields need a view of that class, or a subclass, at each of their ids.
   */
  @NonNull
  public final MyTextView txtcontactnumber;

  @NonNull
  public final MyTextView txtcontactperson;

  @NonNull
  public final MyTextView txtcorporatename;

  @NonNull
  public final MyTextView txtcurrentvendor;

  @NonNull
  public final MyTextView txtdesignation;

  @NonNull
  public final MyTextView txtsectorindustry;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments is null.
   */
  private RevisitFragmentLayoutBinding(@NonNull ScrollView rootView, @NonNull Button btnsubmit,
      @NonNull Button butncancel, @NonNull TextView edittxtrevisitAppdate,
      @NonNull EditText edittxtrevisitDign, @NonNull EditText edittxtrevisitMom,
      @NonNull EditText edittxtrevisitPesmet, @NonNull EditText edittxtrevisitResion,
      @NonNull TextView edittxtrevistNadate, @NonNull MyTextView txtcontactnumber,
      @NonNull MyTextView txtcontactperson, @NonNull MyTextView txtcorporatename,
      @NonNull MyTextView txtcurrentvendor, @NonNull MyTextView txtdesignation,
      @NonNull MyTextView txtsectorindustry) {
    this.rootView = rootView;
    this.btnsubmit = btnsubmit;
    this.butncancel = butncancel;
    this.edittxtrevisitAppdate = edittxtrevisitAppdate;
    this.edittxtrevisitDign = edittxtrevisitDign;
    this.edittxtrevisitMom = edittxtrevisitMom;
    this.edittxtrevisitPesmet = edittxtrevisitPesmet;
    this.edittxtrevisitResion = edittxtrevisitResion;
    this.edittxtrevistNadate = edittxtrevistNadate;
    this.txtcontactnumber = txtcontactnumber;
    this.txtcontactperson = txtcontactperson;
    this.txtcorporatename = txtcorporatename;
    this.txtcurrentvendor = txtcurrentvendor;
    this.txtdesignation = txtdesignation;
    this.txtsectorindustry = txtsectorindustry;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ScrollView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RevisitFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those settings are dropped; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevisitFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the call returns
    // the layout root itself, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.revisit_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevisitFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it holds the missing view's id. The
    // checks run in field order: if both butncancel and txtdesignation are absent, the message
    // reports butncancel.
    missingId: {
      id = R.id.btnsubmit;
      // findChildViewById is generic, so the result is cast to Button at assignment; a view of
      // another class at this id throws ClassCastException instead of breaking out.
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.butncancel;
      Button butncancel = ViewBindings.findChildViewById(rootView, id);
      if (butncancel == null) {
        break missingId;
      }

      id = R.id.edittxtrevisit_appdate;
      TextView edittxtrevisitAppdate = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrevisitAppdate == null) {
        break missingId;
      }

      id = R.id.edittxtrevisit_dign;
      EditText edittxtrevisitDign = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrevisitDign == null) {
        break missingId;
      }

      id = R.id.edittxtrevisit_mom;
      EditText edittxtrevisitMom = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrevisitMom == null) {
        break missingId;
      }

      id = R.id.edittxtrevisit_pesmet;
      EditText edittxtrevisitPesmet = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrevisitPesmet == null) {
        break missingId;
      }

      id = R.id.edittxtrevisit_resion;
      EditText edittxtrevisitResion = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrevisitResion == null) {
        break missingId;
      }

      id = R.id.edittxtrevist_nadate;
      TextView edittxtrevistNadate = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrevistNadate == null) {
        break missingId;
      }

      id = R.id.txtcontactnumber;
      MyTextView txtcontactnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactnumber == null) {
        break missingId;
      }

      id = R.id.txtcontactperson;
      MyTextView txtcontactperson = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactperson == null) {
        break missingId;
      }

      id = R.id.txtcorporatename;
      MyTextView txtcorporatename = ViewBindings.findChildViewById(rootView, id);
      if (txtcorporatename == null) {
        break missingId;
      }

      id = R.id.txtcurrentvendor;
      MyTextView txtcurrentvendor = ViewBindings.findChildViewById(rootView, id);
      if (txtcurrentvendor == null) {
        break missingId;
      }

      id = R.id.txtdesignation;
      MyTextView txtdesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtdesignation == null) {
        break missingId;
      }

      id = R.id.txtsectorindustry;
      MyTextView txtsectorindustry = ViewBindings.findChildViewById(rootView, id);
      if (txtsectorindustry == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a ScrollView and is reached only after all
      // fourteen children were found.
      return new RevisitFragmentLayoutBinding((ScrollView) rootView, btnsubmit, butncancel,
          edittxtrevisitAppdate, edittxtrevisitDign, edittxtrevisitMom, edittxtrevisitPesmet,
          edittxtrevisitResion, edittxtrevistNadate, txtcontactnumber, txtcontactperson,
          txtcorporatename, txtcurrentvendor, txtdesignation, txtsectorindustry);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing btnsubmit
    // gives a message ending in id/btnsubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
