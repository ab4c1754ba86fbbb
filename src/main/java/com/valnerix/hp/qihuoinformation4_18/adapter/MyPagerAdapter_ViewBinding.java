/*
 * Points the four card fields of a MyPagerAdapter at the matching views inside one inflated card,
 * and unbind clears them. MyPagerAdapter binds anew for each page, so each binding overwrites the
 * fields left by the previous page.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyPagerAdapter_ViewBinding implements Unbinder {
  private MyPagerAdapter target;

  @UiThread
  public MyPagerAdapter_ViewBinding(MyPagerAdapter target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the card layout lacks the id or the view is of
    // another class.
    target.cardHead = Utils.findRequiredViewAsType(source, R.id.card_head, "field 'cardHead'", RoundedImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardRatingBar = Utils.findRequiredViewAsType(source, R.id.card_ratingBar, "field 'cardRatingBar'", RatingBar.class);
    target.cardContent = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'cardContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPagerAdapter target = this.target;
    // Unbinding the same binding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHead = null;
    target.cardName = null;
    target.cardRatingBar = null;
    target.cardContent = null;
  }
}
