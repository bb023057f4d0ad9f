/*
 * Binds the activity_punch_in layout, a LinearLayout root with a RelativeLayout, a button, a
 * profile image and four MyTextView children. inflate creates the layout and forwards the root to
 * bind. bind finds each child by ID in field order. If any lookup fails, bind stops at that child
 * and throws with its resource name, so no partly filled binding is ever returned.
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

public final class ActivityPunchInBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout6;

  @NonNull
  public final Button btnpunchin;

  /**
   * Looked up under R.id.profilepic, whereas ActivityPunchInAllBinding uses R.id.profilepicall;
   * the two classes otherwise resolve the same IDs.
   */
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

  private ActivityPunchInBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayout6, @NonNull Button btnpunchin,
      @NonNull ImageView profilepic, @NonNull MyTextView txtbranch,
      @NonNull MyTextView txtdesiganation, @NonNull MyTextView txtempid,
      @NonNull MyTextView txtname) {
    this.rootView = rootView;
    this.RelativeLayout6 = RelativeLayout6;
    this.btnpunchin = btnpunchin;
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
  public static ActivityPunchInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, which bind needs; a
    // non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_punch_in, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchInBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id pointing at the view
    // that was not found.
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

      id = R.id.profilepic;
      ImageView profilepic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.txtbranch;
      // The cast assumes this ID holds a MyTextView; any other view type fails with
      // ClassCastException instead of the missing-view error.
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

      // Casting rootView requires the layout's top view to be a LinearLayout.
      return new ActivityPunchInBinding((LinearLayout) rootView, RelativeLayout6, btnpunchin,
          profilepic, txtbranch, txtdesiganation, txtempid, txtname);
    }
    // The resolved name is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
