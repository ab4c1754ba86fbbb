package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View dlBtnView;

  private View dlRegisterView;

  private View dlBackView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.dlUser = Utils.findRequiredViewAsType(source, R.id.dl_user, "field 'dlUser'", EditText.class);
    target.dlPaw = Utils.findRequiredViewAsType(source, R.id.dl_paw, "field 'dlPaw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dl_btn, "method 'onViewClicked'");
    dlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dl_register, "method 'onViewClicked'");
    dlRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dl_back, "method 'onViewClicked'");
    dlBackView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlUser = null;
    target.dlPaw = null;

    dlBtnView.setOnClickListener(null);
    dlBtnView = null;
    dlRegisterView.setOnClickListener(null);
    dlRegisterView = null;
    dlBackView.setOnClickListener(null);
    dlBackView = null;
  }
}
