/*
 * Collects eleven required views of a layout with a LinearLayout root into final fields, including
 * a radio group and three radio buttons bound separately. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also wrap a root inflated elsewhere. bind checks
 * the IDs in order, breaks out on the first that resolves to null and reports that ID in a
 * NullPointerException; the constructor runs only once every lookup has succeeded, so no field is
 * ever null.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class ActivityVisitBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot and cast to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imgprofilepic;

  /**
   * Each radio button is found by its own ID under the root; bind does not check that it sits
   * inside radiogroupPtype.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonBus;

  @NonNull
  public final AppCompatRadioButton radioButtonMetro;

  @NonNull
  public final AppCompatRadioButton radioButtonTrain;

  @NonNull
  public final RadioGroup radiogroupPtype;

  /**
   * The five text fields are MyTextView, so the layout must declare that class for these IDs or
   * the unchecked cast in findChildViewById fails with a ClassCastException when assigned in bind.
   */
  @NonNull
  public final MyTextView txtcontactno;

  @NonNull
  public final MyTextView txtdepartment;

  @NonNull
  public final MyTextView txtdimensionid;

  @NonNull
  public final MyTextView txtempcode;

  @NonNull
  public final MyTextView txtempname;

  private ActivityVisitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView imgprofilepic,
      @NonNull AppCompatRadioButton radioButtonBus,
      @NonNull AppCompatRadioButton radioButtonMetro,
      @NonNull AppCompatRadioButton radioButtonTrain, @NonNull RadioGroup radiogroupPtype,
      @NonNull MyTextView txtcontactno, @NonNull MyTextView txtdepartment,
      @NonNull MyTextView txtdimensionid, @NonNull MyTextView txtempcode,
      @NonNull MyTextView txtempname) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imgprofilepic = imgprofilepic;
    this.radioButtonBus = radioButtonBus;
    this.radioButtonMetro = radioButtonMetro;
    this.radioButtonTrain = radioButtonTrain;
    this.radiogroupPtype = radiogroupPtype;
    this.txtcontactno = txtcontactno;
    this.txtdepartment = txtdepartment;
    this.txtdimensionid = txtdimensionid;
    this.txtempcode = txtempcode;
    this.txtempname = txtempname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is left detached and its XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately and only
    // on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup searches the root's descendants child by child and returns the first match, so
      // a duplicated ID binds the copy under the earlier child.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.imgprofilepic;
      ImageView imgprofilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgprofilepic == null) {
        break missingId;
      }

      // The three radio buttons are looked up before their group, so if both a button and the
      // group are missing, the button's ID is the one reported.
      id = R.id.radioButton_bus;
      AppCompatRadioButton radioButtonBus = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBus == null) {
        break missingId;
      }

      id = R.id.radioButton_metro;
      AppCompatRadioButton radioButtonMetro = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMetro == null) {
        break missingId;
      }

      id = R.id.radioButton_train;
      AppCompatRadioButton radioButtonTrain = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTrain == null) {
        break missingId;
      }

      id = R.id.radiogroup_ptype;
      RadioGroup radiogroupPtype = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupPtype == null) {
        break missingId;
      }

      id = R.id.txtcontactno;
      MyTextView txtcontactno = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactno == null) {
        break missingId;
      }

      id = R.id.txtdepartment;
      MyTextView txtdepartment = ViewBindings.findChildViewById(rootView, id);
      if (txtdepartment == null) {
        break missingId;
      }

      id = R.id.txtdimensionid;
      MyTextView txtdimensionid = ViewBindings.findChildViewById(rootView, id);
      if (txtdimensionid == null) {
        break missingId;
      }

      id = R.id.txtempcode;
      MyTextView txtempcode = ViewBindings.findChildViewById(rootView, id);
      if (txtempcode == null) {
        break missingId;
      }

      id = R.id.txtempname;
      MyTextView txtempname = ViewBindings.findChildViewById(rootView, id);
      if (txtempname == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups, so a wrong root type throws
      // ClassCastException only when every child was present.
      return new ActivityVisitBinding((LinearLayout) rootView, contentFrame, imgprofilepic,
          radioButtonBus, radioButtonMetro, radioButtonTrain, radiogroupPtype, txtcontactno,
          txtdepartment, txtdimensionid, txtempcode, txtempname);
    }
    // Trace: with contentFrame through txtdepartment found but txtdimensionid missing, id holds
    // txtdimensionid's ID, the message names it, and txtempcode and txtempname are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
