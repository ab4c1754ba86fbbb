/*
 * Wires MarketAdapter.onViewClicked to the view with id market_cattention found inside a given
 * source view, and unbind detaches that listener again.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class MarketAdapter_ViewBinding implements Unbinder {
  private MarketAdapter target;

  private View marketCattentionView;

  @UiThread
  public MarketAdapter_ViewBinding(final MarketAdapter target, View source) {
    this.target = target;

    View view;
    // Throws, naming onViewClicked, if the source holds no view with that id.
    view = Utils.findRequiredView(source, R.id.market_cattention, "method 'onViewClicked'");
    marketCattentionView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so rapid
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    marketCattentionView.setOnClickListener(null);
    marketCattentionView = null;
  }
}
