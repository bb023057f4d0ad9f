/*
 * Binds a telcall_fragment_layout tree rooted at a ScrollView, exposing two Buttons, three
 * EditTexts, one plain TextView and six MyTextView children for callers to read or fill. inflate
 * creates the tree and calls bind. bind searches the ScrollView's descendants for each of the
 * twelve IDs in order and returns a binding only when all of them exist; otherwise it throws with
 * the resource name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class TelcallFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final Button butncancel;

  /**
   * Declared as a TextView while the other edittxtrecol fields are EditText, so only TextView
   * methods are available on it without a cast, and the layout view may be any TextView subtype.
   */
  @NonNull
  public final TextView edittxtrecolApdate;

  @NonNull
  public final EditText edittxtrecolDign;

  @NonNull
  public final EditText edittxtrecolPertomeet;

  @NonNull
  public final EditText edittxtrecolRmk;

  /**
   * The six MyTextView fields start here; their IDs match the field names exactly, unlike the
   * edittxtrecol_ IDs, whose underscores become camel case.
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
   * The constructor is private, so bind is the only path to an instance, and bind passes the
   * ScrollView root cast from the same view it searched.
   */
  private TelcallFragmentLayoutBinding(@NonNull ScrollView rootView, @NonNull Button btnsubmit,
      @NonNull Button butncancel, @NonNull TextView edittxtrecolApdate,
      @NonNull EditText edittxtrecolDign, @NonNull EditText edittxtrecolPertomeet,
      @NonNull EditText edittxtrecolRmk, @NonNull MyTextView txtcontactnumber,
      @NonNull MyTextView txtcontactperson, @NonNull MyTextView txtcorporatename,
      @NonNull MyTextView txtcurrentvendor, @NonNull MyTextView txtdesignation,
      @NonNull MyTextView txtsectorindustry) {
    this.rootView = rootView;
    this.btnsubmit = btnsubmit;
    this.butncancel = butncancel;
    this.edittxtrecolApdate = edittxtrecolApdate;
    this.edittxtrecolDign = edittxtrecolDign;
    this.edittxtrecolPertomeet = edittxtrecolPertomeet;
    this.edittxtrecolRmk = edittxtrecolRmk;
    this.txtcontactnumber = txtcontactnumber;
    this.txtcontactperson = txtcontactperson;
    this.txtcorporatename = txtcorporatename;
    this.txtcurrentvendor = txtcurrentvendor;
    this.txtdesignation = txtdesignation;
    this.txtsectorindustry = txtsectorindustry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TelcallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation; attachment happens only through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TelcallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telcall_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom over twelve IDs, so the first missing one is reported; for example,
   * with butncancel and txtdesignation both absent, the message names butncancel. A found view of
   * the wrong class fails with ClassCastException at its assignment instead, and the ScrollView
   * cast of the root is checked only after all children are found.
   */
  @NonNull
  public static TelcallFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.butncancel;
      Button butncancel = ViewBindings.findChildViewById(rootView, id);
      if (butncancel == null) {
        break missingId;
      }

      id = R.id.edittxtrecol_apdate;
      TextView edittxtrecolApdate = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrecolApdate == null) {
        break missingId;
      }

      id = R.id.edittxtrecol_dign;
      EditText edittxtrecolDign = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrecolDign == null) {
        break missingId;
      }

      id = R.id.edittxtrecol_pertomeet;
      EditText edittxtrecolPertomeet = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrecolPertomeet == null) {
        break missingId;
      }

      id = R.id.edittxtrecol_rmk;
      EditText edittxtrecolRmk = ViewBindings.findChildViewById(rootView, id);
      if (edittxtrecolRmk == null) {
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

      // Reached only when no lookup broke out, so all twelve child fields are set and non-null.
      return new TelcallFragmentLayoutBinding((ScrollView) rootView, btnsubmit, butncancel,
          edittxtrecolApdate, edittxtrecolDign, edittxtrecolPertomeet, edittxtrecolRmk,
          txtcontactnumber, txtcontactperson, txtcorporatename, txtcurrentvendor, txtdesignation,
          txtsectorindustry);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the exception
    // message is readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
