/*
 * Binds FlashActivity's three date labels, list, refresh layout and progress bar, and sends taps
 * on the back view to onViewClicked. unbind nulls all six fields and removes the back listener;
 * FlashActivity's null checks after onDestroy guard against those null fields. Calling unbind
 * twice throws IllegalStateException.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  private View allReturnView;

  @UiThread
  public FlashActivity_ViewBinding(final FlashActivity target, View source) {
    this.target = target;

    View view;
    target.timeMonth = Utils.findRequiredViewAsType(source, R.id.time_month, "field 'timeMonth'", TextView.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeWeek = Utils.findRequiredViewAsType(source, R.id.time_week, "field 'timeWeek'", TextView.class);
    target.flashRecycler = Utils.findRequiredViewAsType(source, R.id.flash_recycler, "field 'flashRecycler'", RecyclerView.class);
    target.flashMartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flash_martRefreshLayout, "field 'flashMartRefreshLayout'", SmartRefreshLayout.class);
    target.flashProgressBar = Utils.findRequiredViewAsType(source, R.id.flash_progressBar, "field 'flashProgressBar'", ProgressBar.class);
    // The back view has no field on the target, so it is found without a cast and kept only so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
    allReturnView = view;
    // The debouncing listener turns rapid repeat taps into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashActivity target = this.target;
    // Throws on a second call, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeMonth = null;
    target.timeDay = null;
    target.timeWeek = null;
    target.flashRecycler = null;
    target.flashMartRefreshLayout = null;
    target.flashProgressBar = null;

    allReturnView.setOnClickListener(null);
    allReturnView = null;
  }
}
