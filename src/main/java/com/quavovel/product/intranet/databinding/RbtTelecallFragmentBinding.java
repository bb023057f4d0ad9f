/*
 * Holds typed references to the views of the rbt_telecall_fragment layout, so callers reach each
 * widget as a field instead of looking it up by id. Both inflate methods end in bind, and passing
 * an already inflated root to bind directly gives the same result. bind resolves thirteen child
 * views and is the only caller of the private constructor. Every field is final and set once, so a
 * binding always reflects the one view tree it was built from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class RbtTelecallFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed FrameLayout because bind casts the
   * layout root to that class before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnChooseFile;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxDesignation;

  @NonNull
  public final EditText etxPersonSpokenTo;

  @NonNull
  public final EditText etxRemark;

  @NonNull
  public final ImageView imgChooseImage;

  @NonNull
  public final LinearLayout linearCallbackDateTime;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdBtnRequestCallNo;

  @NonNull
  public final RadioButton rdBtnRequestCallYes;

  @NonNull
  public final TextView txtCallBackDateTime;

  @NonNull
  public final TextView txtChooseFileText;

  @NonNull
  public final TextView txtFollowupDate;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null. That is what makes the NonNull annotations on the public fields hold.
   */
  private RbtTelecallFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnChooseFile,
      @NonNull Button btnSubmit, @NonNull EditText etxDesignation,
      @NonNull EditText etxPersonSpokenTo, @NonNull EditText etxRemark,
      @NonNull ImageView imgChooseImage, @NonNull LinearLayout linearCallbackDateTime,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rdBtnRequestCallNo,
      @NonNull RadioButton rdBtnRequestCallYes, @NonNull TextView txtCallBackDateTime,
      @NonNull TextView txtChooseFileText, @NonNull TextView txtFollowupDate) {
    this.rootView = rootView;
    this.btnChooseFile = btnChooseFile;
    this.btnSubmit = btnSubmit;
    this.etxDesignation = etxDesignation;
    this.etxPersonSpokenTo = etxPersonSpokenTo;
    this.etxRemark = etxRemark;
    this.imgChooseImage = imgChooseImage;
    this.linearCallbackDateTime = linearCallbackDateTime;
    this.radioGroup = radioGroup;
    this.rdBtnRequestCallNo = rdBtnRequestCallNo;
    this.rdBtnRequestCallYes = rdBtnRequestCallYes;
    this.txtCallBackDateTime = txtCallBackDateTime;
    this.txtChooseFileText = txtChooseFileText;
    this.txtFollowupDate = txtFollowupDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtTelecallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, and nothing
    // is attached; the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtTelecallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so LayoutInflater uses parent only to build layout
    // parameters and returns the layout's own root rather than the parent. That returned root is
    // what bind expects.
    View root = inflater.inflate(R.layout.rbt_telecall_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, which means parent must be non-null whenever
      // attachToParent is true, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtTelecallFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order, and only the first missing id in that order is
      // reported. If both etx_remark and txt_followupDate are absent, the error names etx_remark.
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

      id = R.id.etx_personSpokenTo;
      EditText etxPersonSpokenTo = ViewBindings.findChildViewById(rootView, id);
      if (etxPersonSpokenTo == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      id = R.id.img_chooseImage;
      ImageView imgChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseImage == null) {
        break missingId;
      }

      id = R.id.linear_callbackDateTime;
      LinearLayout linearCallbackDateTime = ViewBindings.findChildViewById(rootView, id);
      if (linearCallbackDateTime == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdBtn_requestCallNo;
      RadioButton rdBtnRequestCallNo = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnRequestCallNo == null) {
        break missingId;
      }

      id = R.id.rdBtn_requestCallYes;
      RadioButton rdBtnRequestCallYes = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnRequestCallYes == null) {
        break missingId;
      }

      id = R.id.txt_callBackDateTime;
      TextView txtCallBackDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCallBackDateTime == null) {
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

      // The cast throws ClassCastException if the layout root is not a FrameLayout. That failure
      // is separate from the missing-view error below.
      return new RbtTelecallFragmentBinding((FrameLayout) rootView, btnChooseFile, btnSubmit,
          etxDesignation, etxPersonSpokenTo, etxRemark, imgChooseImage, linearCallbackDateTime,
          radioGroup, rdBtnRequestCallNo, rdBtnRequestCallYes, txtCallBackDateTime,
          txtChooseFileText, txtFollowupDate);
    }
    // Reached only by a break, with id still holding the view that failed. getResourceName turns
    // the number into its package:type/entry form, such as something ending in :id/etx_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here guarantees no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
