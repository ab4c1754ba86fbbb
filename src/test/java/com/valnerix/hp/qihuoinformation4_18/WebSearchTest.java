/*
 * Opens SearchActivity from main_search and checks that an empty search loads nothing and keeps
 * the hint. A typed keyword must load PREFIX, the percent-encoded keyword and SUFFIX into the
 * WebView and hide the hint, and search_return finishes the screen. Started with a keyword extra,
 * the screen fills the field and loads the same kind of URL without a tap.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.SearchActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: main_search opens SearchActivity, which loads the search page for the typed or given keyword. */
public class WebSearchTest extends AppTestBase {
    /**
     * The fixed ends of the expected search URL; only the keyword between them changes.
     */
    private static final String PREFIX = "https://www.baidu.com/from=844b/s?word=";
    private static final String SUFFIX = "&ts=9809222&t_kt=0&ie=utf-8&fm_kl=021394be2f&rsv_iqid=3402898855"
            + "&rsv_t=8ecdZjQco9Xak6Wc2f%252Fi0BJ1YstG9huHll9SLQ75f12ts41uxJ7z4ZzKzQ&sa=ib&ms=1&rsv_pq=3402898855"
            + "&rsv_sug4=4526&ss=010000000001&inputT=280&tj=1";

    @Test
    public void typedOrGivenKeywordLoadsSearch() {
        MainActivity main = launchMain(true);
        Intent intent = tapStarts(main, R.id.main_search, SearchActivity.class);
        SearchActivity search = start(SearchActivity.class, intent);
        WebView web = search.findViewById(R.id.search_web);
        View hint = search.findViewById(R.id.search_hint);

        click(search.findViewById(R.id.search_image));
        // null means no URL was loaded at all for an empty field.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, hint.getVisibility());
        ((EditText) search.findViewById(R.id.search_edit)).setText("黄金");
        click(search.findViewById(R.id.search_image));
        // The keyword goes into the URL as UTF-8 percent-escapes: two characters give six escaped
        // bytes.
        assertEquals(PREFIX + "%E9%BB%84%E9%87%91" + SUFFIX, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, hint.getVisibility());
        click(search.findViewById(R.id.search_return));
        assertTrue(search.isFinishing());

        // No click is made here; the keyword extra alone must load the search.
        SearchActivity given = start(SearchActivity.class, new Intent(main, SearchActivity.class).putExtra("keyword", "原油"));
        assertEquals("原油", ((EditText) given.findViewById(R.id.search_edit)).getText().toString());
        assertEquals(PREFIX + "%E5%8E%9F%E6%B2%B9" + SUFFIX, shadowOf((WebView) given.findViewById(R.id.search_web)).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, given.findViewById(R.id.search_hint).getVisibility());
    }
}
