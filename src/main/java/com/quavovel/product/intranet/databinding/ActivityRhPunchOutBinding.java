/*
 * Binds the activity_rh__punch_out layout, rooted at a ConstraintLayout, to typed fields for a
 * RelativeLayout, a button, an image and four MyTextView labels. Calls flow from either inflate
 * overload into bind, or straight into bind for a root inflated elsewhere. bind checks each child
 * in the order the fields are declared and builds the object only when all seven are present. The
 * label IDs it looks up, txtbranch, txtdesiganation, txtempid and txtname, are the same ones
 * ActivityRhPunchBinding uses.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRhPunchOutBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout6;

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

  private ActivityRhPunchOutBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhPunchOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhPunchOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater derive layout params for the root without adding it;
    // addView below adds it only when asked, and throws if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.activity_rh__punch_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhPunchOutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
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

      // The root cast happens last, after all children were found, so a root of the wrong type
      // shows up as a ClassCastException only for a layout that otherwise has every required view.
      return new ActivityRhPunchOutBinding((ConstraintLayout) rootView, RelativeLayout6,
          btnpunchout, profilepic, txtbranch, txtdesiganation, txtempid, txtname);
    }
    // Builds the message from the resource name of the ID that failed; a missing btnpunchout, for
    // example, gives a message ending in its name, which points to the view to look for in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
