/*
 * Wires the views of a HomeFragment layout into the fragment's fields and clears them again later.
 * The constructor looks up thirty views in the given root by id, casts each to its field's type,
 * and keeps the fragment so that unbind can reach the same fields. unbind nulls each of those
 * thirty fields and may run only once. ButterKnife.bind on a HomeFragment creates this object and
 * returns it as the Unbinder, so the fields hold views only between that call and unbind.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.view.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled by unbind, and a
   * null value here is how unbind detects a second call.
   */
  private HomeFragment target;

  /**
   * Must run on the main thread, and source is the root of the inflated layout. Every id below is
   * required: a view missing from source, or of another class than its field, makes the lookup
   * throw with the quoted field name, and fields assigned before that one stay set.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.homeObservableScrollView = Utils.findRequiredViewAsType(source, R.id.home_ObservableScrollView, "field 'homeObservableScrollView'", ObservableScrollView.class);
    target.homeSeekBar = Utils.findRequiredViewAsType(source, R.id.home_seekBar, "field 'homeSeekBar'", SeekBar.class);
    // Twelve numbered pairs are bound here, each a JzvdStd player with its TextView title, from
    // home_jz1 and home_title1 up to home_jz12 and home_title12. Adding a pair needs the field in
    // HomeFragment, the id in the layout and a matching null in unbind.
    target.homeJz1 = Utils.findRequiredViewAsType(source, R.id.home_jz1, "field 'homeJz1'", JzvdStd.class);
    target.homeTitle1 = Utils.findRequiredViewAsType(source, R.id.home_title1, "field 'homeTitle1'", TextView.class);
    target.homeJz2 = Utils.findRequiredViewAsType(source, R.id.home_jz2, "field 'homeJz2'", JzvdStd.class);
    target.homeTitle2 = Utils.findRequiredViewAsType(source, R.id.home_title2, "field 'homeTitle2'", TextView.class);
    target.homeJz3 = Utils.findRequiredViewAsType(source, R.id.home_jz3, "field 'homeJz3'", JzvdStd.class);
    target.homeTitle3 = Utils.findRequiredViewAsType(source, R.id.home_title3, "field 'homeTitle3'", TextView.class);
    target.homeJz4 = Utils.findRequiredViewAsType(source, R.id.home_jz4, "field 'homeJz4'", JzvdStd.class);
    target.homeTitle4 = Utils.findRequiredViewAsType(source, R.id.home_title4, "field 'homeTitle4'", TextView.class);
    target.homeJz5 = Utils.findRequiredViewAsType(source, R.id.home_jz5, "field 'homeJz5'", JzvdStd.class);
    target.homeTitle5 = Utils.findRequiredViewAsType(source, R.id.home_title5, "field 'homeTitle5'", TextView.class);
    target.homeJz6 = Utils.findRequiredViewAsType(source, R.id.home_jz6, "field 'homeJz6'", JzvdStd.class);
    target.homeTitle6 = Utils.findRequiredViewAsType(source, R.id.home_title6, "field 'homeTitle6'", TextView.class);
    target.homeJz7 = Utils.findRequiredViewAsType(source, R.id.home_jz7, "field 'homeJz7'", JzvdStd.class);
    target.homeTitle7 = Utils.findRequiredViewAsType(source, R.id.home_title7, "field 'homeTitle7'", TextView.class);
    target.homeJz8 = Utils.findRequiredViewAsType(source, R.id.home_jz8, "field 'homeJz8'", JzvdStd.class);
    target.homeTitle8 = Utils.findRequiredViewAsType(source, R.id.home_title8, "field 'homeTitle8'", TextView.class);
    target.homeJz9 = Utils.findRequiredViewAsType(source, R.id.home_jz9, "field 'homeJz9'", JzvdStd.class);
    target.homeTitle9 = Utils.findRequiredViewAsType(source, R.id.home_title9, "field 'homeTitle9'", TextView.class);
    target.homeJz10 = Utils.findRequiredViewAsType(source, R.id.home_jz10, "field 'homeJz10'", JzvdStd.class);
    target.homeTitle10 = Utils.findRequiredViewAsType(source, R.id.home_title10, "field 'homeTitle10'", TextView.class);
    target.homeJz11 = Utils.findRequiredViewAsType(source, R.id.home_jz11, "field 'homeJz11'", JzvdStd.class);
    target.homeTitle11 = Utils.findRequiredViewAsType(source, R.id.home_title11, "field 'homeTitle11'", TextView.class);
    target.homeJz12 = Utils.findRequiredViewAsType(source, R.id.home_jz12, "field 'homeJz12'", JzvdStd.class);
    target.homeTitle12 = Utils.findRequiredViewAsType(source, R.id.home_title12, "field 'homeTitle12'", TextView.class);
    // The list, the refresh layout and the progress bar finish the lookups. Order matters only for
    // which fields are already set when a lookup throws.
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'homeRecycler'", RecyclerView.class);
    target.homSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hom_SmartRefreshLayout, "field 'homSmartRefreshLayout'", SmartRefreshLayout.class);
    target.homeProgressBar = Utils.findRequiredViewAsType(source, R.id.home_ProgressBar, "field 'homeProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned by the constructor is nulled below. After this, fragment code that
    // touches these views must check them for null.
    target.homeBanner = null;
    target.homeObservableScrollView = null;
    target.homeSeekBar = null;
    target.homeJz1 = null;
    target.homeTitle1 = null;
    target.homeJz2 = null;
    target.homeTitle2 = null;
    target.homeJz3 = null;
    target.homeTitle3 = null;
    target.homeJz4 = null;
    target.homeTitle4 = null;
    target.homeJz5 = null;
    target.homeTitle5 = null;
    target.homeJz6 = null;
    target.homeTitle6 = null;
    target.homeJz7 = null;
    target.homeTitle7 = null;
    target.homeJz8 = null;
    target.homeTitle8 = null;
    target.homeJz9 = null;
    target.homeTitle9 = null;
    target.homeJz10 = null;
    target.homeTitle10 = null;
    target.homeJz11 = null;
    target.homeTitle11 = null;
    target.homeJz12 = null;
    target.homeTitle12 = null;
    target.homeRecycler = null;
    target.homSmartRefreshLayout = null;
    target.homeProgressBar = null;
  }
}
