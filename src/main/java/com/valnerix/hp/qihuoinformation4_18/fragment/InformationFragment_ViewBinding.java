/*
 * Binds the tab bar and pager of InformationFragment by id when ButterKnife.bind runs, and nulls
 * them again on unbind, which may run only once.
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

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    // Both lookups throw, naming the field, if the id is missing or the view has another class.
    this.target = target;

    target.informationTabLayout = Utils.findRequiredViewAsType(source, R.id.information_tabLayout, "field 'informationTabLayout'", TabLayout.class);
    target.scViewPager = Utils.findRequiredViewAsType(source, R.id.sc_viewPager, "field 'scViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // Reached when unbind is called a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationTabLayout = null;
    target.scViewPager = null;
  }
}
