/*
 * Binds the activity_punchout layout, a LinearLayout root with a RelativeLayout, a button, a
 * profile image and four MyTextView children. inflate creates the layout and hands the root to
 * bind. bind looks each child up by ID in field order and returns a binding only when all seven
 * are found. Otherwise it throws, naming the first one missing.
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

public final class ActivityPunchoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout6;

  /**
   * Resolved from R.id.btnpunchout; ActivityPunchInBinding looks up R.id.btnpunchin here and
   * otherwise uses the same seven IDs.
   */
  @NonNull
  public final Button btnpunchout;

  @NonNull
  public final ImageView profilepic;

  @NonNull
  public final MyTextView txtbranch;

  @NonNull
  public final MyTextView txtdesiganation;

  @NonNull
  public final MyTextView txtempid;

  @NonNull
  public final MyTextView txtname;

  private ActivityPunchoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayout6, @NonNull Button btnpunchout,
      @NonNull ImageView profilepic, @NonNull MyTextView txtbranch,
      @NonNull MyTextView txtdesiganation, @NonNull MyTextView txtempid,
      @NonNull MyTextView txtname) {
    this.rootView = rootView;
    this.RelativeLayout6 = RelativeLayout6;
    this.btnpunchout = btnpunchout;
    this.profilepic = profilepic;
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
  public static ActivityPunchoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root instead of parent; attachment
    // follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_punchout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the ID of the child that was not
    // found.
    missingId: {
      id = R.id.RelativeLayout6;
      RelativeLayout RelativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout6 == null) {
        break missingId;
      }

      id = R.id.btnpunchout;
      Button btnpunchout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnpunchout == null) {
        break missingId;
      }

      id = R.id.profilepic;
      ImageView profilepic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.txtbranch;
      // The cast expects a MyTextView under this ID; another view type raises ClassCastException,
      // not the missing-view error.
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityPunchoutBinding((LinearLayout) rootView, RelativeLayout6, btnpunchout,
          profilepic, txtbranch, txtdesiganation, txtempid, txtname);
    }
    // The resource name of the failed ID goes into the message, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
