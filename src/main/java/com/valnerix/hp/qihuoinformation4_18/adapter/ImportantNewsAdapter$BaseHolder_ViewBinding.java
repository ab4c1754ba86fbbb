/*
 * Connects the title, rounded image and time views of an ImportantNewsAdapter row to its holder,
 * and nulls them in unbind, which may run only once.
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

public class ImportantNewsAdapter$BaseHolder_ViewBinding implements Unbinder {
  private ImportantNewsAdapter.BaseHolder target;

  @UiThread
  public ImportantNewsAdapter$BaseHolder_ViewBinding(ImportantNewsAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or its view is not the requested
    // class, so layout mismatches show up when the row is created.
    target.itemHomeTitle = Utils.findRequiredViewAsType(source, R.id.item_home_title, "field 'itemHomeTitle'", TextView.class);
    target.itemHomeImg = Utils.findRequiredViewAsType(source, R.id.item_home_img, "field 'itemHomeImg'", RoundedImageView.class);
    target.itemHomeTime = Utils.findRequiredViewAsType(source, R.id.item_home_time, "field 'itemHomeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportantNewsAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.itemHomeTitle = null;
    target.itemHomeImg = null;
    target.itemHomeTime = null;
  }
}
