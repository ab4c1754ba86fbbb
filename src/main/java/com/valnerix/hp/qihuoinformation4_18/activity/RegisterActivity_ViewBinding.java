/*
 * Connects a RegisterActivity to its inflated layout. The constructor looks up three edit fields
 * and one text view by id and stores them on the activity. It routes clicks on three views to the
 * activity's single onViewClicked handler, passing the clicked view so the handler can branch on
 * its id. The three clicked views are kept in fields so that unbind can detach their listeners
 * later. unbind may run only once: it clears the activity's view fields and the listeners, and a
 * second call throws.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as proof the bindings were
     * already released.
     */
    private RegisterActivity target;

    private View viewZcTextYzm;
    private View viewZcBack;
    private View viewZcBtn;

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.zcUser = Utils.findRequiredViewAsType(source, R.id.zc_user, "field 'zcUser'", EditText.class);
        target.zcPaw = Utils.findRequiredViewAsType(source, R.id.zc_paw, "field 'zcPaw'", EditText.class);
        target.zcEditYzm = Utils.findRequiredViewAsType(source, R.id.zc_edit_yzm, "field 'zcEditYzm'", EditText.class);
        // zc_text_yzm is both a field and a click target, so it is found once as a plain View,
        // cast for the field, then reused for the listener.
        view = Utils.findRequiredView(source, R.id.zc_text_yzm, "field 'zcTextYzm' and method 'onViewClicked'");
        target.zcTextYzm = Utils.castView(view, R.id.zc_text_yzm, "field 'zcTextYzm'", TextView.class);
        viewZcTextYzm = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run its
        // re-enable step, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.zc_back, "method 'onViewClicked'");
        viewZcBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.zc_btn, "method 'onViewClicked'");
        viewZcBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // target is nulled before any field is touched, so a repeated unbind fails here instead of
        // calling setOnClickListener on already-null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zcUser = null;
        target.zcPaw = null;
        target.zcEditYzm = null;
        target.zcTextYzm = null;

        viewZcTextYzm.setOnClickListener(null);
        viewZcTextYzm = null;
        viewZcBack.setOnClickListener(null);
        viewZcBack = null;
        viewZcBtn.setOnClickListener(null);
        viewZcBtn = null;
    }
}
