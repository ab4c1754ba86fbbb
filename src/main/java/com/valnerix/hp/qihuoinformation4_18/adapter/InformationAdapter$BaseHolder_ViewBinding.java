/*
 * Connects an InformationAdapter.BaseHolder to the four views of one news row. The constructor
 * looks each view up by id inside the row's root view and stores it on the holder, and unbind
 * later sets those same fields back to null.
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

public class InformationAdapter$BaseHolder_ViewBinding implements Unbinder {
  private InformationAdapter.BaseHolder target;

  @UiThread
  public InformationAdapter$BaseHolder_ViewBinding(InformationAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row or the
    // view is not of the given class.
    target.informationImg = Utils.findRequiredViewAsType(source, R.id.information_img, "field 'informationImg'", ImageView.class);
    target.informationTitle = Utils.findRequiredViewAsType(source, R.id.information_title, "field 'informationTitle'", TextView.class);
    target.informationContent = Utils.findRequiredViewAsType(source, R.id.information_content, "field 'informationContent'", TextView.class);
    target.informationTime = Utils.findRequiredViewAsType(source, R.id.information_time, "field 'informationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationImg = null;
    target.informationTitle = null;
    target.informationContent = null;
    target.informationTime = null;
  }
}
