/*
 * A horizontal scroll view that passes every scroll offset change to one optional
 * ScrollViewListener, along with itself and the new and previous offsets.
 */
package com.valnerix.hp.qihuoinformation4_18.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView {
    private ScrollViewListener scrollListener = null;

    // 构造函数
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * 设置滚动接口
     * @param scrollListener
     */
    public void setScrollViewListener(ScrollViewListener scrollListener){
        // Holds a single listener: a later call replaces it, and null stops the forwarding.
        this.scrollListener = scrollListener;
    }
    /**
     * 重写HorizontalScrollView中的onScrollChanged方法
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The superclass handles the change first; afterwards x and oldx give the new and previous
        // horizontal offsets. With no listener set, changes are dropped.
        if(scrollListener != null) scrollListener.onScrollChanged(this, x, y, oldx, oldy);
    }


}
