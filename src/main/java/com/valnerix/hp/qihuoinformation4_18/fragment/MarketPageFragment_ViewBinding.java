/*
 * Binds the tab bar and pager of MarketPageFragment by id when ButterKnife.bind runs in
 * onCreateView, and nulls them on unbind, which onDestroyView calls once per view.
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

public class MarketPageFragment_ViewBinding implements Unbinder {
  private MarketPageFragment target;

  @UiThread
  public MarketPageFragment_ViewBinding(MarketPageFragment target, View source) {
    // A missing id, or a view of another class, makes the lookup throw and name the field.
    this.target = target;

    target.marketPageTabLayout = Utils.findRequiredViewAsType(source, R.id.market_page_TabLayout, "field 'marketPageTabLayout'", TabLayout.class);
    target.marketPageViewPager = Utils.findRequiredViewAsType(source, R.id.market_page_ViewPager, "field 'marketPageViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketPageFragment target = this.target;
    // Throws if unbind runs again on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketPageTabLayout = null;
    target.marketPageViewPager = null;
  }
}
