/*
 * Fills the four view fields of a Blogs2Adapter.BaseHolder from an item row: the logo image, the
 * name, the title and the time, each looked up by id and cast to its type. No listeners are set
 * here, so unbind only clears the fields and rejects any repeat call.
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

public class Blogs2Adapter$BaseHolder_ViewBinding implements Unbinder {
    private Blogs2Adapter.BaseHolder target;

    @UiThread
    public Blogs2Adapter$BaseHolder_ViewBinding(Blogs2Adapter.BaseHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, so a row layout
        // without all four views fails as soon as the holder is created.
        target.discoverHead = Utils.findRequiredViewAsType(source, R.id.discover_head, "field 'discoverHead'", RoundedImageView.class);
        target.discoverName = Utils.findRequiredViewAsType(source, R.id.discover_name, "field 'discoverName'", TextView.class);
        target.discoverTitle = Utils.findRequiredViewAsType(source, R.id.discover_title, "field 'discoverTitle'", TextView.class);
        target.discoverTime = Utils.findRequiredViewAsType(source, R.id.discover_time, "field 'discoverTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Blogs2Adapter.BaseHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.discoverHead = null;
        target.discoverName = null;
        target.discoverTitle = null;
        target.discoverTime = null;
    }
}
