/*
 * Fills the five view fields of SpecialColumnPage2FragmentAll from its inflated layout and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type; ButterKnife's findRequiredViewAsType fails when a view is missing or of another type.
 * unbind nulls the fields and drops the target, so a second call throws.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialColumnPage2FragmentAll_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind.
   */
  private SpecialColumnPage2FragmentAll target;

  @UiThread
  public SpecialColumnPage2FragmentAll_ViewBinding(SpecialColumnPage2FragmentAll target,
      View source) {
    this.target = target;

    target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
    target.allReturn = Utils.findRequiredViewAsType(source, R.id.all_return, "field 'allReturn'", ImageView.class);
    target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
    target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
    target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnPage2FragmentAll target = this.target;
    // Guards against a second unbind after the target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks spot a destroyed view.
    target.allTitle = null;
    target.allReturn = null;
    target.allRecycler = null;
    target.allSmartRefreshLayout = null;
    target.allProgressBar = null;
  }
}
