/*
 * Binds the six views of the blog page layout to BlogsPageFragment's fields and clears them again.
 * The constructor finds each view by id and casts it, and ButterKnife throws if one is missing.
 * unbind sets the same fields and the stored target to null. The fragment calls unbind in
 * onDestroyView, and its network callbacks rely on those nulls to skip views that are gone.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlogsPageFragment_ViewBinding implements Unbinder {
  private BlogsPageFragment target;

  @UiThread
  public BlogsPageFragment_ViewBinding(BlogsPageFragment target, View source) {
    this.target = target;

    // The text passed with each lookup names the field, so an error message shows which binding
    // failed.
    target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
    target.allReturn = Utils.findRequiredViewAsType(source, R.id.all_return, "field 'allReturn'", ImageView.class);
    target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
    target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
    target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
    target.allRelativeLayout = Utils.findRequiredViewAsType(source, R.id.all_RelativeLayout, "field 'allRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.allTitle = null;
    target.allReturn = null;
    target.allRecycler = null;
    target.allSmartRefreshLayout = null;
    target.allProgressBar = null;
    target.allRelativeLayout = null;
  }
}
