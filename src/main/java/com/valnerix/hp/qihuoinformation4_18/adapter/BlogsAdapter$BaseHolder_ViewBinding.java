/*
 * Fills the six view fields of a BlogsAdapter.BaseHolder from an item row: the image, two title
 * lines, the time, the attention label and one more image view, each found by id and cast to its
 * declared type. A missing or mistyped view throws while the holder is built. No listeners are set
 * here, so unbind just nulls the six fields once and throws on a repeat.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class BlogsAdapter$BaseHolder_ViewBinding implements Unbinder {
    private BlogsAdapter.BaseHolder target;

    @UiThread
    public BlogsAdapter$BaseHolder_ViewBinding(BlogsAdapter.BaseHolder target, View source) {
        this.target = target;

        // Lookups run in this order, and the first missing id stops the constructor with an
        // exception, leaving later fields unset.
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", RoundedImageView.class);
        target.homeTitle1 = Utils.findRequiredViewAsType(source, R.id.home_title1, "field 'homeTitle1'", TextView.class);
        target.homeTitle2 = Utils.findRequiredViewAsType(source, R.id.home_title2, "field 'homeTitle2'", TextView.class);
        target.homeTime = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'homeTime'", TextView.class);
        target.homeAttention = Utils.findRequiredViewAsType(source, R.id.home_attention, "field 'homeAttention'", TextView.class);
        target.homeYan = Utils.findRequiredViewAsType(source, R.id.home_yan, "field 'homeYan'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogsAdapter.BaseHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeImage = null;
        target.homeTitle1 = null;
        target.homeTitle2 = null;
        target.homeTime = null;
        target.homeAttention = null;
        target.homeYan = null;
    }
}
