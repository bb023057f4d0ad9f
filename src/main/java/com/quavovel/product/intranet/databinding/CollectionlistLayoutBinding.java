/*
 * Holds references to the views of the collectionlist_layout layout, whose root is a LinearLayout.
 * The inflate overloads create the tree and give its root to bind. bind resolves seven required
 * children by ID, casting each to a ListView, Spinner, ImageView, LinearLayout or MyTextView, then
 * builds the holder. A child not found causes a NullPointerException naming its ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

import androidx.viewbinding.ViewBindings;

public final class CollectionlistLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView agentlist;

  @NonNull
  public final Spinner emplist;

  @NonNull
  public final ImageView imgmessge;

  @NonNull
  public final LinearLayout listlayout;

  @NonNull
  public final MyTextView txtagencynme;

  @NonNull
  public final MyTextView txtamount;

  @NonNull
  public final LinearLayout userlayout;

  /**
   * listlayout and userlayout are both LinearLayout, and txtagencynme and txtamount are both
   * MyTextView, so swapped arguments compile yet bind the wrong views; this order must match bind.
   */
  private CollectionlistLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView agentlist,
      @NonNull Spinner emplist, @NonNull ImageView imgmessge, @NonNull LinearLayout listlayout,
      @NonNull MyTextView txtagencynme, @NonNull MyTextView txtamount,
      @NonNull LinearLayout userlayout) {
    this.rootView = rootView;
    this.agentlist = agentlist;
    this.emplist = emplist;
    this.imgmessge = imgmessge;
    this.listlayout = listlayout;
    this.txtagencynme = txtagencynme;
    this.txtamount = txtamount;
    this.userlayout = userlayout;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static CollectionlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the parent only supplies layout parameters; the root
    // is added below only when asked.
    View root = inflater.inflate(R.layout.collectionlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked from agentlist to userlayout. The first one missing breaks out of the
   * block, so later absences are not reported.
   */
  @NonNull
  public static CollectionlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agentlist;
      ListView agentlist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (agentlist == null) {
        break missingId;
      }

      id = R.id.emplist;
      Spinner emplist = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (emplist == null) {
        break missingId;
      }

      id = R.id.imgmessge;
      ImageView imgmessge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgmessge == null) {
        break missingId;
      }

      id = R.id.listlayout;
      LinearLayout listlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.txtagencynme;
      MyTextView txtagencynme = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtagencynme == null) {
        break missingId;
      }

      id = R.id.txtamount;
      MyTextView txtamount = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.userlayout;
      LinearLayout userlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout gives a ClassCastException
      // rather than the missing-ID message.
      return new CollectionlistLayoutBinding((LinearLayout) rootView, agentlist, emplist, imgmessge,
          listlayout, txtagencynme, txtamount, userlayout);
    }
    // The message carries the full package:id/entry name, for example ending in :id/emplist if
    // that Spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
