/*
 * Binds the five views of a special-column row to the holder's fields, then clears them again. The
 * constructor finds each view by id in the row layout and casts it, and ButterKnife throws if a
 * view is missing. unbind clears the same fields and the stored target.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SpecialColumnAdapter$BaseHolder_ViewBinding implements Unbinder {
  private SpecialColumnAdapter.BaseHolder target;

  @UiThread
  public SpecialColumnAdapter$BaseHolder_ViewBinding(SpecialColumnAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // The text passed with each lookup names the field, so an error message shows which binding
    // failed.
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", RoundedImageView.class);
    target.homeTitle1 = Utils.findRequiredViewAsType(source, R.id.home_title1, "field 'homeTitle1'", TextView.class);
    target.homeTitle2 = Utils.findRequiredViewAsType(source, R.id.home_title2, "field 'homeTitle2'", TextView.class);
    target.homeTime = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'homeTime'", TextView.class);
    target.homeAttention = Utils.findRequiredViewAsType(source, R.id.home_attention, "field 'homeAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second unbind hits the exception above and
    // does nothing else.
    this.target = null;

    target.homeImage = null;
    target.homeTitle1 = null;
    target.homeTitle2 = null;
    target.homeTime = null;
    target.homeAttention = null;
  }
}
