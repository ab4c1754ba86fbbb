/*
 * Connects a GrScContentAdapter row's rounded image, title, time and delete CheckBox to its
 * holder, and clears those four fields in unbind, which may run only once.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GrScContentAdapter$BaseHolder_ViewBinding implements Unbinder {
  private GrScContentAdapter.BaseHolder target;

  @UiThread
  public GrScContentAdapter$BaseHolder_ViewBinding(GrScContentAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // The image is looked up as RoundedImageView, so the layout must declare that class at
    // blogs_img or binding fails with an exception.
    target.blogsImg = Utils.findRequiredViewAsType(source, R.id.blogs_img, "field 'blogsImg'", RoundedImageView.class);
    target.blogsTitle = Utils.findRequiredViewAsType(source, R.id.blogs_title, "field 'blogsTitle'", TextView.class);
    target.blogsTime = Utils.findRequiredViewAsType(source, R.id.blogs_time, "field 'blogsTime'", TextView.class);
    // The CheckBox is bound once here; the adapter decides its visibility and checked state on
    // every bind.
    target.blogsDelete = Utils.findRequiredViewAsType(source, R.id.blogs_delete, "field 'blogsDelete'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrScContentAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind throw rather than repeat.
    this.target = null;

    target.blogsImg = null;
    target.blogsTitle = null;
    target.blogsTime = null;
    target.blogsDelete = null;
  }
}
