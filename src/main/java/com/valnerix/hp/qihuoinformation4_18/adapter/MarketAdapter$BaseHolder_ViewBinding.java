/*
 * Connects a MarketAdapter.BaseHolder to the views of one quote row. The constructor looks up
 * sixteen views by id inside the row's root view (fifteen TextViews and the attention ImageView)
 * and stores each on the holder, and unbind sets all of them back to null.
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

public class MarketAdapter$BaseHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private MarketAdapter.BaseHolder target;

  @UiThread
  public MarketAdapter$BaseHolder_ViewBinding(MarketAdapter.BaseHolder target, View source) {
    this.target = target;

    // Every lookup below throws with the quoted field name if its id is missing from the row
    // layout or the view is of another class, so the row layout must contain all sixteen ids.
    target.marketName = Utils.findRequiredViewAsType(source, R.id.market_name, "field 'marketName'", TextView.class);
    target.marketArrow1 = Utils.findRequiredViewAsType(source, R.id.market_arrow1, "field 'marketArrow1'", TextView.class);
    target.marketZxj = Utils.findRequiredViewAsType(source, R.id.market_zxj, "field 'marketZxj'", TextView.class);
    target.marketArrow2 = Utils.findRequiredViewAsType(source, R.id.market_arrow2, "field 'marketArrow2'", TextView.class);
    target.marketZd = Utils.findRequiredViewAsType(source, R.id.market_zd, "field 'marketZd'", TextView.class);
    target.marketArrow3 = Utils.findRequiredViewAsType(source, R.id.market_arrow3, "field 'marketArrow3'", TextView.class);
    target.marketZdf = Utils.findRequiredViewAsType(source, R.id.market_zdf, "field 'marketZdf'", TextView.class);
    target.marketMaxPrice = Utils.findRequiredViewAsType(source, R.id.market_maxPrice, "field 'marketMaxPrice'", TextView.class);
    target.marketMinPrice = Utils.findRequiredViewAsType(source, R.id.market_minPrice, "field 'marketMinPrice'", TextView.class);
    target.marketTodayMakePrice = Utils.findRequiredViewAsType(source, R.id.market_todayMakePrice, "field 'marketTodayMakePrice'", TextView.class);
    target.marketYesterdayClosingPrice = Utils.findRequiredViewAsType(source, R.id.market_yesterdayClosingPrice, "field 'marketYesterdayClosingPrice'", TextView.class);
    target.marketZgj = Utils.findRequiredViewAsType(source, R.id.market_zgj, "field 'marketZgj'", TextView.class);
    target.marketZdj = Utils.findRequiredViewAsType(source, R.id.market_zdj, "field 'marketZdj'", TextView.class);
    target.marketJkj = Utils.findRequiredViewAsType(source, R.id.market_jkj, "field 'marketJkj'", TextView.class);
    target.marketZsj = Utils.findRequiredViewAsType(source, R.id.market_zsj, "field 'marketZsj'", TextView.class);
    // The attention icon is bound here; MarketAdapter.BaseHolder's constructor attaches its click
    // listener to this field right after binding, so it must be non-null by then.
    target.marketCattention = Utils.findRequiredViewAsType(source, R.id.market_cattention, "field 'marketCattention'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAdapter.BaseHolder target = this.target;
    // A second unbind call ends here with an exception instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views once it is released.
    target.marketName = null;
    target.marketArrow1 = null;
    target.marketZxj = null;
    target.marketArrow2 = null;
    target.marketZd = null;
    target.marketArrow3 = null;
    target.marketZdf = null;
    target.marketMaxPrice = null;
    target.marketMinPrice = null;
    target.marketTodayMakePrice = null;
    target.marketYesterdayClosingPrice = null;
    target.marketZgj = null;
    target.marketZdj = null;
    target.marketJkj = null;
    target.marketZsj = null;
    target.marketCattention = null;
  }
}
