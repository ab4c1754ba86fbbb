/*
 * Wires the nine views of a FlashAdapter row to the holder's fields: two plain views, five
 * TextViews and two ImageViews. unbind clears them again and may run only once.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class FlashAdapter$BaseHolder_ViewBinding implements Unbinder {
  private FlashAdapter.BaseHolder target;

  @UiThread
  public FlashAdapter$BaseHolder_ViewBinding(FlashAdapter.BaseHolder target, View source) {
    this.target = target;

    // The two dots are looked up with findRequiredView, which checks only that the id exists,
    // since the holder uses them as plain Views.
    target.flashHomeDot = Utils.findRequiredView(source, R.id.flash_home_dot, "field 'flashHomeDot'");
    // Each typed lookup fails with an exception if its id is missing or the view is not of the
    // given class, so a layout change surfaces when the row is inflated.
    target.flashTimeHm = Utils.findRequiredViewAsType(source, R.id.flash_time_hm, "field 'flashTimeHm'", TextView.class);
    target.flashItemTitle = Utils.findRequiredViewAsType(source, R.id.flash_item_title, "field 'flashItemTitle'", TextView.class);
    target.flashItemContent = Utils.findRequiredViewAsType(source, R.id.flash_item_content, "field 'flashItemContent'", TextView.class);
    target.flashUData = Utils.findRequiredViewAsType(source, R.id.flash_u_data, "field 'flashUData'", TextView.class);
    target.flashDData = Utils.findRequiredViewAsType(source, R.id.flash_d_data, "field 'flashDData'", TextView.class);
    target.flashItemDot = Utils.findRequiredView(source, R.id.flash_item_dot, "field 'flashItemDot'");
    target.flashU = Utils.findRequiredViewAsType(source, R.id.flash_u, "field 'flashU'", ImageView.class);
    target.flashD = Utils.findRequiredViewAsType(source, R.id.flash_d, "field 'flashD'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashAdapter.BaseHolder target = this.target;
    // Calling unbind a second time throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashHomeDot = null;
    target.flashTimeHm = null;
    target.flashItemTitle = null;
    target.flashItemContent = null;
    target.flashUData = null;
    target.flashDData = null;
    target.flashItemDot = null;
    target.flashU = null;
    target.flashD = null;
  }
}
