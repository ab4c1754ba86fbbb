/*
 * Binds a SearchActivity to its layout. Five views are looked up by id and stored on the activity.
 * The search and back icons get debounced listeners that forward the tapped view to the activity's
 * onViewClicked. The constructor runs inside ButterKnife.bind, and unbind reverses its work by
 * nulling the activity's fields and removing both listeners; a second unbind throws.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futures.hp.qihuoinformation.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null value marks the bindings as released.
     */
    private SearchActivity target;

    /**
     * Kept only so unbind can remove the listeners; the activity's own fields are nulled
     * separately.
     */
    private View viewSearchImage;
    private View viewSearchReturn;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        // The description names both the field and the method, so if the view is missing the error
        // message reports both uses.
        view = Utils.findRequiredView(source, R.id.search_image, "field 'searchImage' and method 'onViewClicked'");
        target.searchImage = Utils.castView(view, R.id.search_image, "field 'searchImage'", ImageView.class);
        viewSearchImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_return, "field 'searchReturn' and method 'onViewClicked'");
        target.searchReturn = Utils.castView(view, R.id.search_return, "field 'searchReturn'", ImageView.class);
        viewSearchReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The WebView and the hint image get no listeners, so unbind only has to null their
        // fields.
        target.searchWeb = Utils.findRequiredViewAsType(source, R.id.search_web, "field 'searchWeb'", WebView.class);
        target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.searchImage = null;
        target.searchReturn = null;
        target.searchWeb = null;
        target.searchHint = null;

        viewSearchImage.setOnClickListener(null);
        viewSearchImage = null;
        viewSearchReturn.setOnClickListener(null);
        viewSearchReturn = null;
    }
}
