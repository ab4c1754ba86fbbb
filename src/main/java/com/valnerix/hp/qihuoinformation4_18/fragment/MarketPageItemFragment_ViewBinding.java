/*
 * Sets MarketPageItemFragment's three view fields from its inflated layout and clears them again
 * on unbind. findRequiredViewAsType throws if an id is missing from the layout or the view has
 * another type.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class MarketPageItemFragment_ViewBinding implements Unbinder {
    private MarketPageItemFragment target;

    @UiThread
    public MarketPageItemFragment_ViewBinding(MarketPageItemFragment target, View source) {
        this.target = target;

        target.marketPageRecycler = Utils.findRequiredViewAsType(source, R.id.market_page_recycler, "field 'marketPageRecycler'", RecyclerView.class);
        target.marketProgressBar = Utils.findRequiredViewAsType(source, R.id.market_progressBar, "field 'marketProgressBar'", ProgressBar.class);
        target.marketNull = Utils.findRequiredViewAsType(source, R.id.market_null, "field 'marketNull'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketPageItemFragment target = this.target;
        // A binding can be released only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines, the fragment's null checks on marketNull and marketProgressBar skip
        // their view updates.
        target.marketPageRecycler = null;
        target.marketProgressBar = null;
        target.marketNull = null;
    }
}
