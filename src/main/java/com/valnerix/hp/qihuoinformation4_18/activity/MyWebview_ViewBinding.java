/*
 * Binds the web-page screen's views to the fields of a MyWebview target and sends every clickable
 * menu view to the target's single onViewClicked method. The constructor looks up each required
 * view in the source hierarchy, stores it on the target, and keeps the clickable views in its own
 * fields. unbind reverses that work: it clears the target's fields and detaches every click
 * listener. The constructor must run before the target touches those fields, and unbind may run
 * only once.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

public class MyWebview_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and then uses that null as its
   * guard against a second call.
   */
  private MyWebview target;

  /**
   * These eight references are kept only so that unbind can remove the click listeners it
   * attached; the target's own fields are cleared on their own.
   */
  private View clearMenuView;

  private View shareMenuView;

  private View leftMenuView;

  private View qqMenuView;

  private View rightMenuView;

  private View homeMenuView;

  private View refreshMenuView;

  private View goBackView;

  @UiThread
  public MyWebview_ViewBinding(MyWebview target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the source or the view is not of
    // the given class, so a layout that lacks any of these views fails here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webTitle = Utils.findRequiredViewAsType(source, com.futures.hp.qihuoinformation.R.id.web_title, "field 'webTitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, com.futures.hp.qihuoinformation.R.id.waebview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.futures.hp.qihuoinformation.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loading = Utils.findRequiredViewAsType(source, com.futures.hp.qihuoinformation.R.id.loading, "field 'loading'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, com.futures.hp.qihuoinformation.R.id.menu, "field 'menu'", LinearLayout.class);
    target.menuBt = Utils.findRequiredViewAsType(source, com.futures.hp.qihuoinformation.R.id.menu_bt, "field 'menuBt'", Button.class);
    // Clickable views are first looked up as plain Views and then cast, so the raw reference stays
    // available for the listener and for later cleanup.
    view = Utils.findRequiredView(source, com.futures.hp.qihuoinformation.R.id.clear_menu, "field 'b1' and method 'onViewClicked'");
    target.clearMenuButton = Utils.castView(view, com.futures.hp.qihuoinformation.R.id.clear_menu, "field 'b1'", Button.class);
    clearMenuView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks across all debounced listeners,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight buttons call the same handler, which has to tell them apart by v.getId(). The
        // listener captures target, so it keeps the activity reachable until unbind removes it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.futures.hp.qihuoinformation.R.id.share_menu, "field 'b2' and method 'onViewClicked'");
    target.shareMenuButton = Utils.castView(view, com.futures.hp.qihuoinformation.R.id.share_menu, "field 'b2'", Button.class);
    shareMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.futures.hp.qihuoinformation.R.id.left_menu, "field 'b3' and method 'onViewClicked'");
    target.leftMenuButton = Utils.castView(view, com.futures.hp.qihuoinformation.R.id.left_menu, "field 'b3'", Button.class);
    leftMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.futures.hp.qihuoinformation.R.id.qq_menu, "field 'b4' and method 'onViewClicked'");
    target.qqMenuButton = Utils.castView(view, com.futures.hp.qihuoinformation.R.id.qq_menu, "field 'b4'", Button.class);
    qqMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.futures.hp.qihuoinformation.R.id.right_menu, "field 'b5' and method 'onViewClicked'");
    target.rightMenuButton = Utils.castView(view, com.futures.hp.qihuoinformation.R.id.right_menu, "field 'b5'", Button.class);
    rightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.futures.hp.qihuoinformation.R.id.home_menu, "field 'b6' and method 'onViewClicked'");
    target.homeMenuButton = Utils.castView(view, com.futures.hp.qihuoinformation.R.id.home_menu, "field 'b6'", Button.class);
    homeMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.futures.hp.qihuoinformation.R.id.refresh_menu, "field 'b7' and method 'onViewClicked'");
    target.refreshMenuButton = Utils.castView(view, com.futures.hp.qihuoinformation.R.id.refresh_menu, "field 'b7'", Button.class);
    refreshMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // go_back is bound only for its click: no target field receives it, so unbind has no field to
    // clear for it.
    view = Utils.findRequiredView(source, com.futures.hp.qihuoinformation.R.id.go_back, "method 'onViewClicked'");
    goBackView = view;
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
    MyWebview target = this.target;
    // A second unbind fails loudly rather than passing silently over the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so even a partial cleanup leaves this binding
    // marked as used.
    this.target = null;

    target.title = null;
    target.webTitle = null;
    target.webview = null;
    target.progressBar = null;
    target.loading = null;
    target.menu = null;
    target.menuBt = null;
    target.clearMenuButton = null;
    target.shareMenuButton = null;
    target.leftMenuButton = null;
    target.qqMenuButton = null;
    target.rightMenuButton = null;
    target.homeMenuButton = null;
    target.refreshMenuButton = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity alive.
    clearMenuView.setOnClickListener(null);
    clearMenuView = null;
    shareMenuView.setOnClickListener(null);
    shareMenuView = null;
    leftMenuView.setOnClickListener(null);
    leftMenuView = null;
    qqMenuView.setOnClickListener(null);
    qqMenuView = null;
    rightMenuView.setOnClickListener(null);
    rightMenuView = null;
    homeMenuView.setOnClickListener(null);
    homeMenuView = null;
    refreshMenuView.setOnClickListener(null);
    refreshMenuView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
