/*
 * Binds the six ID'd views of the activity_passport_collected layout, plus its root, to final
 * fields. The inflate overloads create the tree and pass it to bind. bind resolves each ID in turn
 * and builds the binding only if none is missing. Otherwise it throws a NullPointerException that
 * names the first absent ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class ActivityPassportCollectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btntakephoto;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * Bound from parent_layout: the underscore is dropped and the next letter is capitalised.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * A plain EditText here, not a custom text class, so a lookup that finds another type at this ID
   * fails with a ClassCastException.
   */
  @NonNull
  public final EditText txtremark;

  private ActivityPassportCollectedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btntakephoto, @NonNull Button clear, @NonNull Button getsign,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout parentLayout,
      @NonNull EditText txtremark) {
    this.rootView = rootView;
    this.btntakephoto = btntakephoto;
    this.clear = clear;
    this.getsign = getsign;
    this.hsv = hsv;
    this.parentLayout = parentLayout;
    this.txtremark = txtremark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassportCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passport_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportCollectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.btntakephoto;
      Button btntakephoto = ViewBindings.findChildViewById(rootView, id);
      if (btntakephoto == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txtremark;
      EditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPassportCollectedBinding((LinearLayout) rootView, btntakephoto, clear,
          getsign, hsv, parentLayout, txtremark);
    }
    // Turns the numeric ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
