/*
 * Binds the activity_punch_in_all layout, whose LinearLayout root contains a RelativeLayout, a
 * button, an image view and four MyTextView children. inflate builds the layout and passes the
 * root to bind. bind resolves the seven children in field order, then either returns a binding
 * holding all of them or throws naming the first one missing. Views are looked up once, so code
 * using the binding reads fields instead of searching the tree.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPunchInAllBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout6;

  @NonNull
  public final Button btnpunchin;

  /**
   * Resolved from R.id.profilepicall; ActivityPunchInBinding looks up R.id.profilepic instead and
   * otherwise resolves the same IDs as this class.
   */
  @NonNull
  public final ImageView profilepicall;

  @NonNull
  public final MyTextView txtbranch;

  @NonNull
  public final MyTextView txtdesiganation;

  @NonNull
  public final MyTextView txtempid;

  @NonNull
  public final MyTextView txtname;

  private ActivityPunchInAllBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayout6, @NonNull Button btnpunchin,
      @NonNull ImageView profilepicall, @NonNull MyTextView txtbranch,
      @NonNull MyTextView txtdesiganation, @NonNull MyTextView txtempid,
      @NonNull MyTextView txtname) {
    this.rootView = rootView;
    this.RelativeLayout6 = RelativeLayout6;
    this.btnpunchin = btnpunchin;
    this.profilepicall = profilepicall;
    this.txtbranch = txtbranch;
    this.txtdesiganation = txtdesiganation;
    this.txtempid = txtempid;
    this.txtname = txtname;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchInAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchInAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent, and
    // attachment is then done explicitly only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_punch_in_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchInAllBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it identifies the child that was not
    // found.
    missingId: {
      id = R.id.RelativeLayout6;
      RelativeLayout RelativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout6 == null) {
        break missingId;
      }

      id = R.id.btnpunchin;
      Button btnpunchin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnpunchin == null) {
        break missingId;
      }

      id = R.id.profilepicall;
      ImageView profilepicall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilepicall == null) {
        break missingId;
      }

      id = R.id.txtbranch;
      // The cast assumes the view under this ID is a MyTextView; a different type raises
      // ClassCastException rather than the missing-view error.
      MyTextView txtbranch = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtbranch == null) {
        break missingId;
      }

      id = R.id.txtdesiganation;
      MyTextView txtdesiganation = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtdesiganation == null) {
        break missingId;
      }

      id = R.id.txtempid;
      MyTextView txtempid = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtempid == null) {
        break missingId;
      }

      id = R.id.txtname;
      MyTextView txtname = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout root must be one.
      return new ActivityPunchInAllBinding((LinearLayout) rootView, RelativeLayout6, btnpunchin,
          profilepicall, txtbranch, txtdesiganation, txtempid, txtname);
    }
    // Builds the message from the resource name of the failed ID rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
