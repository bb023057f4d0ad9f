/*
 * Binds the application-submitted layout, a LinearLayout root holding six required views: three
 * Buttons, a HorizontalScrollView, a LinearLayout and an EditText. bind finds them by id in a
 * fixed order, returns a binding only if every one exists, and otherwise throws with the first
 * missing id's resource name.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.quavovel.product.intranet.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityApplicationSubmittedBinding {
  private final LinearLayout rootView;

  public final Button btntakephoto;

  public final Button clear;

  public final Button getsign;

  public final HorizontalScrollView hsv;

  public final LinearLayout parentLayout;

  public final EditText txtremark;

  /**
   * Private, so the only way to get an instance is through bind once all six views have been
   * found.
   */
  private ActivityApplicationSubmittedBinding(LinearLayout rootView,
      Button btntakephoto, Button clear, Button getsign,
      HorizontalScrollView hsv, LinearLayout parentLayout,
      EditText txtremark) {
    this.rootView = rootView;
    this.btntakephoto = btntakephoto;
    this.clear = clear;
    this.getsign = getsign;
    this.hsv = hsv;
    this.parentLayout = parentLayout;
    this.txtremark = txtremark;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityApplicationSubmittedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApplicationSubmittedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which is what bind expects; attaching is done
    // by hand just after.
    View root = inflater.inflate(R.layout.activity_application_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApplicationSubmittedBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any check skips the return and lands on the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.btntakephoto;
      Button btntakephoto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btntakephoto == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.hsv;
      // The cast requires a HorizontalScrollView or subclass under hsv; any other type throws
      // ClassCastException.
      HorizontalScrollView hsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txtremark;
      EditText txtremark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      return new ActivityApplicationSubmittedBinding((LinearLayout) rootView, btntakephoto, clear,
          getsign, hsv, parentLayout, txtremark);
    }
    // For example, if btntakephoto and clear are found but getsign is not, id holds R.id.getsign,
    // hsv and the later views are never looked up, and the message names getsign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
