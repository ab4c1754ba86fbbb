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

public class BlogsActivity_ViewBinding implements Unbinder {
  private BlogsActivity target;

  private View allReturnView;

  @UiThread
  public BlogsActivity_ViewBinding(final BlogsActivity target, View source) {
    this.target = target;

    View view;
    target.scTabLayout = Utils.findRequiredViewAsType(source, R.id.sc_tabLayout, "field 'scTabLayout'", TabLayout.class);
    target.scViewPager = Utils.findRequiredViewAsType(source, R.id.sc_viewPager, "field 'scViewPager'", ViewPager.class);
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
    BlogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scTabLayout = null;
    target.scViewPager = null;

    allReturnView.setOnClickListener(null);
    allReturnView = null;
  }
}
