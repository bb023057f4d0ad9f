/*
 * Binds the activity_rbt_punchin layout to typed fields: a RelativeLayout, a button, an image and
 * four MyTextView fields. The inflate overloads inflate the layout and defer to bind. bind looks
 * up each child in a fixed order and constructs the holder only when all seven are present. The
 * root must be a LinearLayout. A missing child ends in an exception that names the first absent
 * ID.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityRbtPunchinBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout6;

  @NonNull
  public final Button btnpunchin;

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

  /**
   * Stores the views that bind already found; no argument can be null on this path.
   */
  private ActivityRbtPunchinBinding(@NonNull LinearLayout rootView,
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

  /**
   * Exposes the root for the caller to place, for instance as an activity's content view.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent-based layout
   * params.
   */
  @NonNull
  public static ActivityRbtPunchinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRbtPunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_rbt_punchin, parent, false);
    // Attaching is done by hand and only on request; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRbtPunchinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.RelativeLayout6;
      // The field keeps the ID's name, RelativeLayout6, unchanged as its identifier.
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
      // The cast requires the view with this ID to be a MyTextView; a plain TextView here would
      // throw ClassCastException.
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

      return new ActivityRbtPunchinBinding((LinearLayout) rootView, RelativeLayout6, btnpunchin,
          profilepic, txtbranch, txtdesiganation, txtempid, txtname);
    }
    // id holds the last ID that was set. If, say, btnpunchin is absent, the RelativeLayout6 check
    // passes, id becomes R.id.btnpunchin, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
