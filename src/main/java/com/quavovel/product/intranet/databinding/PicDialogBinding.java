/*
 * Binds the pic_dialog layout: a RelativeLayout root with a close ImageView, two LinearLayouts, an
 * inner RelativeLayout and one untyped View. Both inflate overloads end in bind, which finds the
 * five children in declaration order. bind stops with a NullPointerException naming the first id
 * it cannot find. Otherwise it returns an instance whose fields all point into the inflated tree.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class PicDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layCamera;

  @NonNull
  public final LinearLayout layGallery;

  @NonNull
  public final RelativeLayout layMain;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View layTemp;

  private PicDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layCamera, @NonNull LinearLayout layGallery,
      @NonNull RelativeLayout layMain, @NonNull View layTemp) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layCamera = layCamera;
    this.layGallery = layGallery;
    this.layMain = layMain;
    this.layTemp = layTemp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. Attachment, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layCamera;
      LinearLayout layCamera = ViewBindings.findChildViewById(rootView, id);
      if (layCamera == null) {
        break missingId;
      }

      id = R.id.layGallery;
      LinearLayout layGallery = ViewBindings.findChildViewById(rootView, id);
      if (layGallery == null) {
        break missingId;
      }

      id = R.id.layMain;
      // layMain is searched for beneath the root, which is itself a RelativeLayout, and must be
      // present as its own child view with this id.
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layTemp;
      View layTemp = ViewBindings.findChildViewById(rootView, id);
      if (layTemp == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new PicDialogBinding((RelativeLayout) rootView, imgClose, layCamera, layGallery,
          layMain, layTemp);
    }
    // Converts the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
