/*
 * Holds direct references to the views of the passangerlist_row layout: a LinearLayout root
 * containing two ImageViews and two MyTextViews. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up each required child by id and builds the instance through the
 * private constructor; it can also be called on its own for a view inflated elsewhere. After a
 * binding is returned, every public field is non-null, so callers read views from the fields
 * instead of searching again.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class PassangerlistRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final MyTextView txtcontactno;

  @NonNull
  public final MyTextView txtpassengername;

  private PassangerlistRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull MyTextView txtcontactno, @NonNull MyTextView txtpassengername) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.txtcontactno = txtcontactno;
    this.txtpassengername = txtpassengername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassangerlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassangerlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent is still used to build layout params. If attachToParent is true
    // and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.passangerlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassangerlistRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block before the constructor runs, and id
    // keeps the value that was not found.
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.txtcontactno;
      MyTextView txtcontactno = ViewBindings.findChildViewById(rootView, id);
      if (txtcontactno == null) {
        break missingId;
      }

      id = R.id.txtpassengername;
      MyTextView txtpassengername = ViewBindings.findChildViewById(rootView, id);
      if (txtpassengername == null) {
        break missingId;
      }

      return new PassangerlistRowBinding((LinearLayout) rootView, ImageView1, ImageView2,
          txtcontactno, txtpassengername);
    }
    // getResourceName gives the full package:type/entry name, so a missing txtcontactno is
    // reported with a name ending in id/txtcontactno rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
