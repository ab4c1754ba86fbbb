/*
 * Fills the six view fields of InformationPageFragment from its layout by id and nulls them on
 * unbind. ButterKnife.bind in onCreateView creates it, and onDestroyView calls unbind once. The
 * fragment's null checks on the progress bar and the refresh layout depend on those fields being
 * nulled here.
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

public class InformationPageFragment_ViewBinding implements Unbinder {
  private InformationPageFragment target;

  @UiThread
  public InformationPageFragment_ViewBinding(InformationPageFragment target, View source) {
    // Each lookup throws, naming the field, if its id is missing or the view has another class.
    this.target = target;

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
    InformationPageFragment target = this.target;
    // A second unbind of the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, network callbacks still pending in the fragment find the views gone.
    target.allTitle = null;
    target.allReturn = null;
    target.allRecycler = null;
    target.allSmartRefreshLayout = null;
    target.allProgressBar = null;
    target.allRelativeLayout = null;
  }
}
