/*
 * Gives callers typed access to twenty child views of one layout: two buttons, six text inputs, an
 * image, a nested linear layout, a radio group with two radio buttons, a spinner, a toolbar and
 * five text labels. inflate builds the tree and passes its root to bind, which resolves every
 * child by id in a fixed order and only then calls the private constructor. If any child is
 * absent, binding ends with a NullPointerException that names the first missing id, so no partly
 * filled binding can exist.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityCalendarVisitedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout; it is the same object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once by the constructor, so they keep pointing at the views
   * found during bind even if the tree is changed afterwards.
   */
  @NonNull
  public final Button btnChooseFile;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxDesignation;

  @NonNull
  public final EditText etxLocation;

  @NonNull
  public final EditText etxOutCome;

  @NonNull
  public final EditText etxPersonMet;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final EditText etxVolume;

  @NonNull
  public final ImageView imgChooseImage;

  /**
   * Typed as LinearLayout, so the layout must give this id a LinearLayout or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout linearNextAppDate;

  /**
   * The group and its two radio buttons are separate fields, each found from the root on its own;
   * bind does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final Spinner spinnerTypeOfCall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChooseFileText;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtFollowupDate;

  @NonNull
  public final TextView txtNextAppoDate;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityCalendarVisitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseFile, @NonNull Button btnSubmit, @NonNull EditText etxDesignation,
      @NonNull EditText etxLocation, @NonNull EditText etxOutCome, @NonNull EditText etxPersonMet,
      @NonNull EditText etxRemark, @NonNull EditText etxVolume, @NonNull ImageView imgChooseImage,
      @NonNull LinearLayout linearNextAppDate, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rdbNo, @NonNull RadioButton rdbYes, @NonNull Spinner spinnerTypeOfCall,
      @NonNull Toolbar toolbar, @NonNull TextView txtChooseFileText,
      @NonNull TextView txtCompanyName, @NonNull TextView txtEventName,
      @NonNull TextView txtFollowupDate, @NonNull TextView txtNextAppoDate) {
    this.rootView = rootView;
    this.btnChooseFile = btnChooseFile;
    this.btnSubmit = btnSubmit;
    this.etxDesignation = etxDesignation;
    this.etxLocation = etxLocation;
    this.etxOutCome = etxOutCome;
    this.etxPersonMet = etxPersonMet;
    this.etxRemark = etxRemark;
    this.etxVolume = etxVolume;
    this.imgChooseImage = imgChooseImage;
    this.linearNextAppDate = linearNextAppDate;
    this.radioGroup = radioGroup;
    this.rdbNo = rdbNo;
    this.rdbYes = rdbYes;
    this.spinnerTypeOfCall = spinnerTypeOfCall;
    this.toolbar = toolbar;
    this.txtChooseFileText = txtChooseFileText;
    this.txtCompanyName = txtCompanyName;
    this.txtEventName = txtEventName;
    this.txtFollowupDate = txtFollowupDate;
    this.txtNextAppoDate = txtNextAppoDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent rather
    // than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_calendar__visited, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarVisitedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block with id set to the view that was not found; only
    // the return at its end avoids the error path below.
    missingId: {
      // The order here decides which id is reported: if both btn_submit and toolbar are missing,
      // the message names btn_submit, because it is checked earlier and checking stops at the
      // first failure.
      id = R.id.btn_chooseFile;
      Button btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_designation;
      EditText etxDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etxDesignation == null) {
        break missingId;
      }

      id = R.id.etx_location;
      EditText etxLocation = ViewBindings.findChildViewById(rootView, id);
      if (etxLocation == null) {
        break missingId;
      }

      id = R.id.etx_outCome;
      EditText etxOutCome = ViewBindings.findChildViewById(rootView, id);
      if (etxOutCome == null) {
        break missingId;
      }

      id = R.id.etx_personMet;
      EditText etxPersonMet = ViewBindings.findChildViewById(rootView, id);
      if (etxPersonMet == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.etx_volume;
      EditText etxVolume = ViewBindings.findChildViewById(rootView, id);
      if (etxVolume == null) {
        break missingId;
      }

      id = R.id.img_chooseImage;
      ImageView imgChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseImage == null) {
        break missingId;
      }

      id = R.id.linear_nextAppDate;
      LinearLayout linearNextAppDate = ViewBindings.findChildViewById(rootView, id);
      if (linearNextAppDate == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The radio buttons are searched from the root, not from radioGroup, so a view with this id
      // anywhere under the root satisfies the check.
      id = R.id.rdb_no;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdb_yes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      // Ids such as this one, toolbar and etx_designation also appear in the reschedule binding;
      // that causes no clash because each lookup searches only below the rootView given to this
      // bind.
      id = R.id.spinner_typeOfCall;
      Spinner spinnerTypeOfCall = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeOfCall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_chooseFileText;
      TextView txtChooseFileText = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFileText == null) {
        break missingId;
      }

      id = R.id.txt_companyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_eventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_followupDate;
      TextView txtFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowupDate == null) {
        break missingId;
      }

      id = R.id.txt_nextAppoDate;
      TextView txtNextAppoDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextAppoDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty children were found, so a root
      // of another type throws ClassCastException at this point.
      return new ActivityCalendarVisitedBinding((ConstraintLayout) rootView, btnChooseFile,
          btnSubmit, etxDesignation, etxLocation, etxOutCome, etxPersonMet, etxRemark, etxVolume,
          imgChooseImage, linearNextAppDate, radioGroup, rdbNo, rdbYes, spinnerTypeOfCall, toolbar,
          txtChooseFileText, txtCompanyName, txtEventName, txtFollowupDate, txtNextAppoDate);
    }
    // Turns the numeric id into its full resource name for the message; an id these resources do
    // not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException, so code that wants to recover from an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
