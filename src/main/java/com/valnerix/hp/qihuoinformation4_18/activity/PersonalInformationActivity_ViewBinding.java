/*
 * Binds PersonalInformationActivity's views by id and routes the save button and back image to its
 * onViewClicked. The constructor sets the target's fields and keeps both clickable views so that
 * unbind can detach their listeners later. unbind nulls every bound field and may be called only
 * once.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;
import com.github.pinball83.maskededittext.MaskedEditText;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null in unbind and serves as the guard against a second cleanup.
   */
  private PersonalInformationActivity target;

  private View grBtnView;

  private View idBreakView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong class, so
    // a mismatched layout fails at bind time.
    target.grName = Utils.findRequiredViewAsType(source, R.id.gr_name, "field 'grName'", EditText.class);
    target.grData = Utils.findRequiredViewAsType(source, R.id.gr_data, "field 'grData'", EditText.class);
    target.grPhone = Utils.findRequiredViewAsType(source, R.id.gr_phone, "field 'grPhone'", EditText.class);
    target.grSex = Utils.findRequiredViewAsType(source, R.id.gr_sex, "field 'grSex'", EditText.class);
    target.grBirthday = Utils.findRequiredViewAsType(source, R.id.gr_birthday, "field 'grBirthday'", MaskedEditText.class);
    // Clickable views are found as plain Views and then cast, so the raw reference can be kept for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.gr_btn, "field 'grBtn' and method 'onViewClicked'");
    target.grBtn = Utils.castView(view, R.id.gr_btn, "field 'grBtn'", Button.class);
    grBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, so the activity stays reachable until unbind removes the
        // listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_break, "field 'idBreak' and method 'onViewClicked'");
    target.idBreak = Utils.castView(view, R.id.id_break, "field 'idBreak'", ImageView.class);
    idBreakView = view;
    // Both clicks go to the same handler, which branches on the view id.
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
    PersonalInformationActivity target = this.target;
    // A repeated unbind throws instead of silently acting on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grName = null;
    target.grData = null;
    target.grPhone = null;
    target.grSex = null;
    target.grBirthday = null;
    target.grBtn = null;
    target.idBreak = null;

    // Detaching the listeners drops their references to the activity, after which the held views
    // are released.
    grBtnView.setOnClickListener(null);
    grBtnView = null;
    idBreakView.setOnClickListener(null);
    idBreakView = null;
  }
}
