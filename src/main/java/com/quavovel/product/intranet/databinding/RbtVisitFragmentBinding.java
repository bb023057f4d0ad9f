/*
 * Binds the rbt_visit_fragment layout, a FrameLayout root with nineteen required child views, into
 * final fields that callers read directly. Both inflate paths end in bind. bind looks up every
 * view by id, builds the instance through the private constructor only when all are present, and
 * otherwise throws naming the first absent id. The binding stays tied to the single view tree
 * passed to bind; a fresh inflation needs a fresh binding.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class RbtVisitFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its FrameLayout type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnChooseFile;

  @NonNull
  public final RadioButton btnRdNextAppointNo;

  @NonNull
  public final RadioButton btnRdNextAppointYes;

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

  @NonNull
  public final LinearLayout linearEvent;

  @NonNull
  public final LinearLayout linearNextAppoDate;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Spinner spinnerTypeOfCall;

  @NonNull
  public final Spinner spnrEvent;

  @NonNull
  public final TextView txtChooseFileText;

  @NonNull
  public final TextView txtFollowupDate;

  @NonNull
  public final TextView txtNextAppoDate;

  /**
   * Only bind calls this, and only with non-null views. Parameters arrive in the same order as the
   * lookups, so a new view must be added in the constructor, the field list and bind together.
   */
  private RbtVisitFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnChooseFile,
      @NonNull RadioButton btnRdNextAppointNo, @NonNull RadioButton btnRdNextAppointYes,
      @NonNull Button btnSubmit, @NonNull EditText etxDesignation, @NonNull EditText etxLocation,
      @NonNull EditText etxOutCome, @NonNull EditText etxPersonMet, @NonNull EditText etxRemark,
      @NonNull EditText etxVolume, @NonNull ImageView imgChooseImage,
      @NonNull LinearLayout linearEvent, @NonNull LinearLayout linearNextAppoDate,
      @NonNull RadioGroup radioGroup, @NonNull Spinner spinnerTypeOfCall, @NonNull Spinner spnrEvent,
      @NonNull TextView txtChooseFileText, @NonNull TextView txtFollowupDate,
      @NonNull TextView txtNextAppoDate) {
    this.rootView = rootView;
    this.btnChooseFile = btnChooseFile;
    this.btnRdNextAppointNo = btnRdNextAppointNo;
    this.btnRdNextAppointYes = btnRdNextAppointYes;
    this.btnSubmit = btnSubmit;
    this.etxDesignation = etxDesignation;
    this.etxLocation = etxLocation;
    this.etxOutCome = etxOutCome;
    this.etxPersonMet = etxPersonMet;
    this.etxRemark = etxRemark;
    this.etxVolume = etxVolume;
    this.imgChooseImage = imgChooseImage;
    this.linearEvent = linearEvent;
    this.linearNextAppoDate = linearNextAppoDate;
    this.radioGroup = radioGroup;
    this.spinnerTypeOfCall = spinnerTypeOfCall;
    this.spnrEvent = spnrEvent;
    this.txtChooseFileText = txtChooseFileText;
    this.txtFollowupDate = txtFollowupDate;
    this.txtNextAppoDate = txtNextAppoDate;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtVisitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The root then carries no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtVisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching and makes it return the layout root
    // itself. parent still supplies the layout parameters when given.
    View root = inflater.inflate(R.layout.rbt_visit_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true this dereferences parent, so a null parent in that case throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is searched below rootView by id. The id variable always holds the id being
   * sought, so the code after the labeled block can name whichever one failed.
   */
  @NonNull
  public static RbtVisitFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_chooseFile;
      Button btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      // The RadioButton ids are looked up independently of radioGroup, so the check passes whether
      // or not these buttons sit inside that group.
      id = R.id.btnRd_nextAppointNo;
      RadioButton btnRdNextAppointNo = ViewBindings.findChildViewById(rootView, id);
      if (btnRdNextAppointNo == null) {
        break missingId;
      }

      id = R.id.btnRd_nextAppointYes;
      RadioButton btnRdNextAppointYes = ViewBindings.findChildViewById(rootView, id);
      if (btnRdNextAppointYes == null) {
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

      id = R.id.linear_event;
      LinearLayout linearEvent = ViewBindings.findChildViewById(rootView, id);
      if (linearEvent == null) {
        break missingId;
      }

      id = R.id.linear_nextAppoDate;
      LinearLayout linearNextAppoDate = ViewBindings.findChildViewById(rootView, id);
      if (linearNextAppoDate == null) {
        break missingId;
      }

      // R.id constants are shared by name across the app, so this is the same value the telecall
      // binding uses. The search is still confined to this rootView.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.spinner_typeOfCall;
      Spinner spinnerTypeOfCall = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeOfCall == null) {
        break missingId;
      }

      // When several views are missing, the order of these checks decides the message. For
      // example, with spnr_event and txt_nextAppoDate both absent, spnr_event is reported.
      id = R.id.spnr_event;
      Spinner spnrEvent = ViewBindings.findChildViewById(rootView, id);
      if (spnrEvent == null) {
        break missingId;
      }

      id = R.id.txt_chooseFileText;
      TextView txtChooseFileText = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFileText == null) {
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

      // Throws ClassCastException if the layout root is not a FrameLayout, even when every child
      // was found.
      return new RbtVisitFragmentBinding((FrameLayout) rootView, btnChooseFile, btnRdNextAppointNo,
          btnRdNextAppointYes, btnSubmit, etxDesignation, etxLocation, etxOutCome, etxPersonMet,
          etxRemark, etxVolume, imgChooseImage, linearEvent, linearNextAppoDate, radioGroup,
          spinnerTypeOfCall, spnrEvent, txtChooseFileText, txtFollowupDate, txtNextAppoDate);
    }
    // Only the first missing id reaches this point. Its numeric value is turned into a
    // package:id/name string so the message shows a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
