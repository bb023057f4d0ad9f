/*
 * Binds the activity_collection_boy_punchin layout, whose root is a LinearLayout, to seven child
 * views: a RelativeLayout, a button, an image view and four controles.MyTextView views. Both
 * inflate overloads end in bind, which resolves each child by ID in declaration order and passes
 * them to the private constructor. A missing ID stops the lookups at that view and raises an error
 * naming it, so an instance is built only when every field can be set.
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
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCollectionBoyPunchinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout6;

  @NonNull
  public final Button btnpunchin;

  @NonNull
  public final ImageView profilepic;

  /**
   * The four MyTextView fields require the layout to declare those views with the
   * controles.MyTextView class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView txtbranch;

  @NonNull
  public final MyTextView txtdesiganation;

  @NonNull
  public final MyTextView txtempid;

  @NonNull
  public final MyTextView txtname;

  /**
   * Private so instances come only from bind after every lookup has succeeded, and the arguments
   * are stored without checks.
   */
  private ActivityCollectionBoyPunchinBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBoyPunchinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBoyPunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated LinearLayout, not the parent, reaches bind, and
    // a non-null parent is required when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_collection_boy_punchin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if txtempid is missing, the four earlier lookups succeed, id holds R.id.txtempid when
   * the check breaks out, and txtname is never looked up.
   */
  @NonNull
  public static ActivityCollectionBoyPunchinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.RelativeLayout6;
      RelativeLayout RelativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout6 == null) {
        break missingId;
      }

      id = R.id.btnpunchin;
      Button btnpunchin = ViewBindings.findChildViewById(rootView, id);
      if (btnpunchin == null) {
        break missingId;
      }

      id = R.id.profilepic;
      ImageView profilepic = ViewBindings.findChildViewById(rootView, id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.txtbranch;
      MyTextView txtbranch = ViewBindings.findChildViewById(rootView, id);
      if (txtbranch == null) {
        break missingId;
      }

      id = R.id.txtdesiganation;
      MyTextView txtdesiganation = ViewBindings.findChildViewById(rootView, id);
      if (txtdesiganation == null) {
        break missingId;
      }

      id = R.id.txtempid;
      MyTextView txtempid = ViewBindings.findChildViewById(rootView, id);
      if (txtempid == null) {
        break missingId;
      }

      id = R.id.txtname;
      MyTextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a root of
      // another type fails at this point with ClassCastException.
      return new ActivityCollectionBoyPunchinBinding((LinearLayout) rootView, RelativeLayout6,
          btnpunchin, profilepic, txtbranch, txtdesiganation, txtempid, txtname);
    }
    // Only reached after a break, and getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
