/*
 * Connects a ClickListAdapter row's title TextView to its holder and later clears it; unbind may
 * run only once.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class ClickListAdapter$BaseHolder_ViewBinding implements Unbinder {
  private ClickListAdapter.BaseHolder target;

  @UiThread
  public ClickListAdapter$BaseHolder_ViewBinding(ClickListAdapter.BaseHolder target, View source) {
    this.target = target;

    // Fails with an exception if item_click_list is missing from the row or is not a TextView.
    target.itemClickList = Utils.findRequiredViewAsType(source, R.id.item_click_list, "field 'itemClickList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClickListAdapter.BaseHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemClickList = null;
  }
}
