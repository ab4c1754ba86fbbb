/*
 * Fills the tab strip and pager fields of SpecialColumnPage2Fragment from its inflated layout,
 * failing through findRequiredViewAsType when either view is missing or of another type. unbind
 * nulls both fields and drops the target, so only the first call succeeds.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class SpecialColumnPage2Fragment_ViewBinding implements Unbinder {
  private SpecialColumnPage2Fragment target;

  @UiThread
  public SpecialColumnPage2Fragment_ViewBinding(SpecialColumnPage2Fragment target, View source) {
    this.target = target;

    target.scpTabLayout = Utils.findRequiredViewAsType(source, R.id.scp_tabLayout, "field 'scpTabLayout'", TabLayout.class);
    target.scpViewPager = Utils.findRequiredViewAsType(source, R.id.scp_viewPager, "field 'scpViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnPage2Fragment target = this.target;
    // A second unbind lands here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scpTabLayout = null;
    target.scpViewPager = null;
  }
}
