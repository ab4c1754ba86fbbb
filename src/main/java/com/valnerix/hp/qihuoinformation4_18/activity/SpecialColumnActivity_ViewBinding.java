/*
 * Binds a SpecialColumnActivity to its layout. The tab bar and the pager are looked up by id and
 * stored on the activity, and all_return gets a debounced listener that calls the activity's
 * no-argument onViewClicked. The return view has no field on the activity, so this object keeps
 * the only reference to it, which unbind uses to remove the listener. unbind may run once; a
 * repeat throws.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class SpecialColumnActivity_ViewBinding implements Unbinder {
    private SpecialColumnActivity target;

    private View viewAllReturn;

    @UiThread
    public SpecialColumnActivity_ViewBinding(final SpecialColumnActivity target, View source) {
        this.target = target;

        View view;
        target.scTabLayout = Utils.findRequiredViewAsType(source, R.id.sc_tabLayout, "field 'scTabLayout'", TabLayout.class);
        target.scViewPager = Utils.findRequiredViewAsType(source, R.id.sc_viewPager, "field 'scViewPager'", ViewPager.class);
        // Only a method is bound to this view, so it is found as a plain View with no cast.
        view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
        viewAllReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialColumnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scTabLayout = null;
        target.scViewPager = null;

        viewAllReturn.setOnClickListener(null);
        viewAllReturn = null;
    }
}
