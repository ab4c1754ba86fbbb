/*
 * Connects ContentActivity's annotated fields to views in the given layout and sends taps on the
 * back and favorite views to onViewClicked. The constructor fills the fields and sets the
 * listeners. unbind clears them and may run only once; a second call throws IllegalStateException.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been cleared.
   */
  private View acReturnView;

  private View acSearchView;

  @UiThread
  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming this field and method if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.ac_return, "field 'acReturn' and method 'onViewClicked'");
    target.acReturn = Utils.castView(view, R.id.ac_return, "field 'acReturn'", ImageView.class);
    acReturnView = view;
    // The debouncing listener turns rapid repeat taps into one call, so a double tap does not send
    // two favorite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_search, "field 'acSearch' and method 'onViewClicked'");
    target.acSearch = Utils.castView(view, R.id.ac_search, "field 'acSearch'", TextView.class);
    acSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.contentProgressBar = Utils.findRequiredViewAsType(source, R.id.content_ProgressBar, "field 'contentProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call fails the check above.
    this.target = null;

    target.acReturn = null;
    target.acSearch = null;
    target.webView = null;
    target.contentProgressBar = null;

    acReturnView.setOnClickListener(null);
    acReturnView = null;
    acSearchView.setOnClickListener(null);
    acSearchView = null;
  }
}
