/*
 * Binds the activity_rh__punch layout, whose top view is a LinearLayout, to typed fields for a
 * RelativeLayout, a button, an image and four MyTextView labels. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves the seven children by ID in a fixed order. It
 * either returns a fully populated binding or throws for the first view it cannot find. Each label
 * lookup also needs the view in the layout to be a MyTextView or a subclass of it, or the cast
 * fails.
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

public final class ActivityRhPunchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout6;

  @NonNull
  public final Button btnpunchin;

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

  private ActivityRhPunchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRhPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the explicit addView below
    // does the attaching, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_rh__punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhPunchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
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
      // If the view found under this ID is not a MyTextView, the cast fails with a
      // ClassCastException rather than the missing-view NullPointerException.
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

      return new ActivityRhPunchBinding((LinearLayout) rootView, RelativeLayout6, btnpunchin,
          profilepicall, txtbranch, txtdesiganation, txtempid, txtname);
    }
    // Only reached through a break, with id naming the first lookup that returned null; for
    // example, if profilepicall is absent, RelativeLayout6 and btnpunchin were already found and
    // the message carries the profilepicall resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
