/*
 * Sets SpecialColumnPage1Fragment's five view fields from its inflated layout and nulls them again
 * on unbind. findRequiredViewAsType throws if an id is missing or the view has another type, so
 * the layout must contain all five views. No click handlers are bound here; the refresh and
 * load-more listeners are attached by the fragment itself.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialColumnPage1Fragment_ViewBinding implements Unbinder {
    private SpecialColumnPage1Fragment target;

    @UiThread
    public SpecialColumnPage1Fragment_ViewBinding(SpecialColumnPage1Fragment target, View source) {
        this.target = target;

        // The order of these lookups does not matter; each one is independent of the others.
        target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
        target.allReturn = Utils.findRequiredViewAsType(source, R.id.all_return, "field 'allReturn'", ImageView.class);
        target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
        target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
        target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialColumnPage1Fragment target = this.target;
        // A binding can be released only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's null checks on allProgressBar and allSmartRefreshLayout skip
        // their view work.
        target.allTitle = null;
        target.allReturn = null;
        target.allRecycler = null;
        target.allSmartRefreshLayout = null;
        target.allProgressBar = null;
    }
}
