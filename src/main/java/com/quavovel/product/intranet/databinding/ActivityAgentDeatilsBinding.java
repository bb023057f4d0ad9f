/*
 * Binds the agent-details layout, whose root must be a LinearLayout holding a SlidingTabLayout and
 * a ViewPager found by id. inflate builds the tree, and bind checks both children in order,
 * throwing with the name of the first one that is absent.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quavovel.product.intranet.R;

import controles.SlidingTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityAgentDeatilsBinding {
  private final LinearLayout rootView;

  public final SlidingTabLayout slidingTabs;

  public final ViewPager vpgrHome;

  private ActivityAgentDeatilsBinding(LinearLayout rootView,
      SlidingTabLayout slidingTabs, ViewPager vpgrHome) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.vpgrHome = vpgrHome;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAgentDeatilsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAgentDeatilsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so that the call returns the layout root; attaching, if asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_agent_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAgentDeatilsBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Success returns from inside this block; a break leaves it with id set to the view that was
    // not found.
    missingId: {
      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.vpgr_home;
      ViewPager vpgrHome = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpgrHome == null) {
        break missingId;
      }

      // Reached only if both lookups found a view; if sliding_tabs is missing, vpgr_home is never
      // looked up and the message names sliding_tabs.
      return new ActivityAgentDeatilsBinding((LinearLayout) rootView, slidingTabs, vpgrHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
