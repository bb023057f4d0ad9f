/*
 * Binds a dialog layout whose root is a RelativeLayout. It holds two buttons, three text labels
 * and one editable field in final fields. Instances come from inflate, which inflates the layout
 * and then calls bind, or from bind on an existing tree. bind looks up each view by id in turn and
 * throws an exception naming the first missing id, so a finished binding always has every view.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

/**
 * Every field is non-null and fixed once built; only bind reaches the private constructor.
 */
public final class RbtReceivekycFolloupDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView txtFollowupDateTime;

  /**
   * Declared as EditText, so the layout's view with this id must be editable. A plain TextView
   * there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText txtRemark;

  @NonNull
  public final TextView txtTentcompDate;

  @NonNull
  public final TextView txtTitle;

  private RbtReceivekycFolloupDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull TextView txtFollowupDateTime, @NonNull EditText txtRemark,
      @NonNull TextView txtTentcompDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.txtFollowupDateTime = txtFollowupDateTime;
    this.txtRemark = txtRemark;
    this.txtTentcompDate = txtTentcompDate;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the RelativeLayout root that bind received, which is what a dialog would be given as
   * its content view.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtReceivekycFolloupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must set or add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtReceivekycFolloupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attachToRoot is false so that the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.rbt_receivekyc_folloup_dialog, parent, false);
    // attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtReceivekycFolloupDialogBinding bind(@NonNull View rootView) {
    // Outside the labeled block so that the failing id is still available after a break.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both btn_cancel and txt_title
      // are absent, only btn_cancel is reported.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_followupDateTime;
      TextView txtFollowupDateTime = rootView.findViewById(id);
      if (txtFollowupDateTime == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      EditText txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_tentcompDate;
      TextView txtTentcompDate = rootView.findViewById(id);
      if (txtTentcompDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the FrameLayout-based bindings, this root must be a RelativeLayout; any other root
      // type throws ClassCastException.
      return new RbtReceivekycFolloupDialogBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          txtFollowupDateTime, txtRemark, txtTentcompDate, txtTitle);
    }
    // getResourceName gives the "package:id/entry" form of the failing id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
