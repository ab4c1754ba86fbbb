/*
 * Connects a MainActivity to its layout. The constructor looks up fragment2 and mainCl by id,
 * failing if a view is missing or has the wrong type. It then routes clicks on main_search and
 * main_column to onViewClicked through debouncing listeners. unbind undoes all of this once, and a
 * second call throws.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These views are kept only so that unbind can detach the click listeners set on them.
   */
  private View mainSearchView;

  private View mainColumnView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.fragment2 = Utils.findRequiredViewAsType(source, R.id.fragment2, "field 'fragment2'", FrameLayout.class);
    target.mainCl = Utils.findRequiredViewAsType(source, R.id.main_cl, "field 'mainCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.main_search, "method 'onViewClicked'");
    mainSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_column, "method 'onViewClicked'");
    mainColumnView = view;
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
    MainActivity target = this.target;
    // A null target means unbind already ran; clearing it just below makes any repeated call fail
    // here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment2 = null;
    target.mainCl = null;

    mainSearchView.setOnClickListener(null);
    mainSearchView = null;
    mainColumnView.setOnClickListener(null);
    mainColumnView = null;
  }
}
