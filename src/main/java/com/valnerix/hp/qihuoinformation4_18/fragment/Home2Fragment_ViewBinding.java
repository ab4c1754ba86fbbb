/*
 * Connects six clickable views of Home2Fragment's layout to its onViewClicked handler. The
 * constructor finds each view by id, keeps it in a field and installs a debouncing listener that
 * forwards the clicked view. unbind clears the target and then removes and forgets every listener,
 * so a repeated unbind throws.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class Home2Fragment_ViewBinding implements Unbinder {
  private Home2Fragment target;

  /**
   * Each view is kept only so unbind can detach its listener later.
   */
  private View viewClickList;

  private View viewMarket;

  private View viewFlash;

  private View viewFamousReview;

  private View viewFuturesColumn;

  private View viewFuturesBlog;

  @UiThread
  public Home2Fragment_ViewBinding(final Home2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home2_click_list, "method 'onViewClicked'");
    viewClickList = view;
    // A DebouncingOnClickListener ignores a click that arrives before its posted re-enable has
    // run, so a quick double tap starts one activity instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view through lets the single handler tell the six entries apart by
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2_market, "method 'onViewClicked'");
    viewMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2_flash, "method 'onViewClicked'");
    viewFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2_famous_review, "method 'onViewClicked'");
    viewFamousReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2_futures_column, "method 'onViewClicked'");
    viewFuturesColumn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2_futures_blog, "method 'onViewClicked'");
    viewFuturesBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checking target first makes a repeat call throw before it reaches the view fields, which the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClickList.setOnClickListener(null);
    viewClickList = null;
    viewMarket.setOnClickListener(null);
    viewMarket = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewFamousReview.setOnClickListener(null);
    viewFamousReview = null;
    viewFuturesColumn.setOnClickListener(null);
    viewFuturesColumn = null;
    viewFuturesBlog.setOnClickListener(null);
    viewFuturesBlog = null;
  }
}
