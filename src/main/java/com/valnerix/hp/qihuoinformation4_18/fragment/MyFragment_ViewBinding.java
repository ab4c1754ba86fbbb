/*
 * Binds MyFragment's three view fields and attaches click listeners to nine views, each of which
 * forwards to onViewClicked; unbind reverses both. The views are kept in fields so unbind can
 * reach them, including the six that have no field in the fragment. The listeners are
 * DebouncingOnClickListener, which drops a click that comes too close after another.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFragment_ViewBinding implements Unbinder {
    private MyFragment target;

    /**
     * These references exist only so unbind can remove each listener. my_set and the views after
     * it are not fields of the fragment.
     */
    private View headView;
    private View loginView;
    private View setView;
    private View messageView;
    private View collectView;
    private View feedbackView;
    private View updateView;
    private View aboutUsView;
    private View clearCacheView;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.my_head, "field 'myHead' and method 'onViewClicked'");
        // castView checks that the found view is a RoundedImageView before it is assigned.
        target.myHead = Utils.castView(view, R.id.my_head, "field 'myHead'", RoundedImageView.class);
        headView = view;
        // The clicked view itself is passed on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_login, "field 'myLogin' and method 'onViewClicked'");
        target.myLogin = Utils.castView(view, R.id.my_login, "field 'myLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // my_hint is a field only and gets no click handler.
        target.myHint = Utils.findRequiredViewAsType(source, R.id.my_hint, "field 'myHint'", TextView.class);
        // A method binding only, so no fragment field is set; the view is kept in setView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.my_set, "method 'onViewClicked'");
        setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_message, "method 'onViewClicked'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collect, "method 'onViewClicked'");
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_update, "method 'onViewClicked'");
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_AboutUs, "method 'onViewClicked'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_ClearCache, "method 'onViewClicked'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myHead = null;
        target.myLogin = null;
        target.myHint = null;

        // Removing the listener matters because the anonymous listener holds the fragment through
        // the captured target.
        headView.setOnClickListener(null);
        headView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        setView.setOnClickListener(null);
        setView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
    }
}
