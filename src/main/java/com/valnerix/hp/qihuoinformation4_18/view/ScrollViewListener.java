package com.valnerix.hp.qihuoinformation4_18.view;

/**
 * oldx and oldy are the offsets before this scroll step, so x - oldx gives the horizontal change.
 */
public interface ScrollViewListener {
    /**
     * 滚动位置变化时回调
     *
     * @param scrollView       发生滚动的ObservableScrollView
     * @param x                距离左边的距离
     * @param y                距离顶部的距离
     * @param oldx             距离左边的距离
     * @param oldy             距离顶部的距离
     */
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);

}
