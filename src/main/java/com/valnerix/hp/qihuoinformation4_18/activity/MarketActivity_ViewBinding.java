/*
 * Binds MarketActivity's tab layout and view pager by id, failing fast if either is missing or has
 * the wrong type. Clicks on all_return are sent to onViewClicked with debouncing. unbind clears
 * both fields and the click listener, and it may run only once.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  /**
   * Kept only so that unbind can remove the listener it set.
   */
  private View allReturnView;

  @UiThread
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    target.marketTabLayout = Utils.findRequiredViewAsType(source, R.id.market_TabLayout, "field 'marketTabLayout'", TabLayout.class);
    target.marketViewPager = Utils.findRequiredViewAsType(source, R.id.market_ViewPager, "field 'marketViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
    allReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivity target = this.target;
    // target doubles as the bound flag: it becomes null after the first unbind, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketTabLayout = null;
    target.marketViewPager = null;

    allReturnView.setOnClickListener(null);
    allReturnView = null;
  }
}
