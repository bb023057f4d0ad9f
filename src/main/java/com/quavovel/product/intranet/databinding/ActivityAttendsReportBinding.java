/*
 * Binds the activity_attends_report layout, with a LinearLayout root, to typed fields for two
 * inner LinearLayouts, a search Button, two ImageViews, a ListView and five MyTextView views. The
 * one-argument inflate delegates to the three-argument form, which inflates and passes the root to
 * bind. bind checks each id in turn and either builds the instance or throws for the first view it
 * cannot find. The constructor is private, so no instance exists with a null field.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyTextView;

public final class ActivityAttendsReportBinding implements ViewBinding {
   /**
    * Held privately and handed out by getRoot. It is the same object bind received, after casting.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout LinearLayout2;

   @NonNull
   public final Button btnsearch;

   @NonNull
   public final ImageView imgfdate;

   @NonNull
   public final ImageView imgtodate;

   @NonNull
   public final LinearLayout listlayout;

   @NonNull
   public final ListView reportlistview;

   @NonNull
   public final MyTextView txtdate;

   @NonNull
   public final MyTextView txtfromdate;

   @NonNull
   public final MyTextView txttimein;

   @NonNull
   public final MyTextView txttimeout;

   @NonNull
   public final MyTextView txttodate;

   /**
    * Only bind calls this, after every one of the eleven lookups has produced a view. Each
    * argument is stored without change.
    */
   private ActivityAttendsReportBinding(@NonNull LinearLayout rootView,
           @NonNull LinearLayout LinearLayout2,
           @NonNull Button btnsearch,
           @NonNull ImageView imgfdate,
           @NonNull ImageView imgtodate,
           @NonNull LinearLayout listlayout,
           @NonNull ListView reportlistview,
           @NonNull MyTextView txtdate,
           @NonNull MyTextView txtfromdate,
           @NonNull MyTextView txttimein,
           @NonNull MyTextView txttimeout,
           @NonNull MyTextView txttodate) {
      this.rootView = rootView;
      this.LinearLayout2 = LinearLayout2;
      this.btnsearch = btnsearch;
      this.imgfdate = imgfdate;
      this.imgtodate = imgtodate;
      this.listlayout = listlayout;
      this.reportlistview = reportlistview;
      this.txtdate = txtdate;
      this.txtfromdate = txtfromdate;
      this.txttimein = txttimein;
      this.txttimeout = txttimeout;
      this.txttodate = txttodate;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityAttendsReportBinding inflate(@NonNull LayoutInflater inflater) {
      // The null parent is cast to ViewGroup to choose the three-argument overload. With no
      // parent, the root receives no container layout parameters.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityAttendsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view itself. When attachToParent is true, parent must be
      // non-null, because addView is called on it directly.
      View root = inflater.inflate(R.layout.activity_attends_report, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityAttendsReportBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // A break here bypasses the constructor call and carries the failing id out to the message.
      // For example, if txtfromdate is absent, lookups stop there and the message reports
      // txtfromdate, not the three views after it.
      missingId: {
         id = R.id.LinearLayout2;
         // The explicit cast does what the assignment would do anyway. A view of the wrong class
         // under this id throws ClassCastException before the null check.
         LinearLayout LinearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (LinearLayout2 == null) {
            break missingId;
         }

         id = R.id.btnsearch;
         Button btnsearch = (Button)ViewBindings.findChildViewById(rootView, id);
         if (btnsearch == null) {
            break missingId;
         }

         id = R.id.imgfdate;
         ImageView imgfdate = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (imgfdate == null) {
            break missingId;
         }

         id = R.id.imgtodate;
         ImageView imgtodate = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (imgtodate == null) {
            break missingId;
         }

         id = R.id.listlayout;
         LinearLayout listlayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (listlayout == null) {
            break missingId;
         }

         id = R.id.reportlistview;
         ListView reportlistview = (ListView)ViewBindings.findChildViewById(rootView, id);
         if (reportlistview == null) {
            break missingId;
         }

         id = R.id.txtdate;
         // The layout must use MyTextView or a subclass for this id. A different TextView class
         // fails on the cast rather than being reported as missing.
         MyTextView txtdate = (MyTextView)ViewBindings.findChildViewById(rootView, id);
         if (txtdate == null) {
            break missingId;
         }

         id = R.id.txtfromdate;
         MyTextView txtfromdate = (MyTextView)ViewBindings.findChildViewById(rootView, id);
         if (txtfromdate == null) {
            break missingId;
         }

         id = R.id.txttimein;
         MyTextView txttimein = (MyTextView)ViewBindings.findChildViewById(rootView, id);
         if (txttimein == null) {
            break missingId;
         }

         id = R.id.txttimeout;
         MyTextView txttimeout = (MyTextView)ViewBindings.findChildViewById(rootView, id);
         if (txttimeout == null) {
            break missingId;
         }

         id = R.id.txttodate;
         MyTextView txttodate = (MyTextView)ViewBindings.findChildViewById(rootView, id);
         if (txttodate == null) {
            break missingId;
         }

         // Casting rootView requires the inflated root to be a LinearLayout. Otherwise a
         // ClassCastException is thrown even when all children exist.
         return new ActivityAttendsReportBinding((LinearLayout)rootView, LinearLayout2, btnsearch, imgfdate, imgtodate, listlayout, reportlistview, txtdate, txtfromdate, txttimein, txttimeout, txttodate);
      }

      // Converts the id to a name such as "com.quavovel.product.intranet:id/txtdate" for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
