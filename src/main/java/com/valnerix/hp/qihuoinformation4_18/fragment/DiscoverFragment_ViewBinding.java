/*
 * Binds four views of a DiscoverFragment layout into the fragment's fields and clears them again.
 * The constructor looks up each view by id in the inflated source and stores it on the target. A
 * view that is missing or of the wrong type fails the lookup. unbind drops every reference, so the
 * fragment no longer holds the view tree, and it may run only once.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.discoverViewpager = Utils.findRequiredViewAsType(source, R.id.discover_viewpager, "field 'discoverViewpager'", ViewPager.class);
    target.discoveRecycler = Utils.findRequiredViewAsType(source, R.id.discove_recycler, "field 'discoveRecycler'", RecyclerView.class);
    target.discoverSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discover_SmartRefreshLayout, "field 'discoverSmartRefreshLayout'", SmartRefreshLayout.class);
    target.discoveProgressBar = Utils.findRequiredViewAsType(source, R.id.discove_ProgressBar, "field 'discoveProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // The first unbind nulls target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discoverViewpager = null;
    target.discoveRecycler = null;
    target.discoverSmartRefreshLayout = null;
    target.discoveProgressBar = null;
  }
}
