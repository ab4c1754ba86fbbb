/*
 * Starts MyWebview with every menu extra set and checks that the title bar and menu start hidden
 * and the url loads. It then presses each menu button through tap: share starts a chooser around
 * an ACTION_SEND with the share text, qq loads the kfqq url, and home returns to the url. Back,
 * forward and refresh each call the engine once, and clear shows a toast. A start without a url
 * must finish at once.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MyWebview;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 26: MyWebview's floating menu, as started with url, title, share, kfqq and from_bmob. */
public class WebMenuTest extends AppTestBase {
    /**
     * URL and QQ differ, so the qq and home buttons can be told apart by getLastLoadedUrl.
     */
    private static final String URL = "http://policy.example/public/static/xy/ys.html";
    private static final String QQ = "http://kf.example/chat?uin=10001";

    @Test
    public void menuButtonsActAndCollapse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebview.class).putExtra("url", URL)
                .putExtra("title", "活动").putExtra("share", "分享这一页").putExtra("kfqq", QQ).putExtra("from_bmob", "1");
        MyWebview page = start(MyWebview.class, intent);
        ShadowWebView web = shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.waebview)).getView());
        // Started this way, the title bar is hidden, unlike when the page is opened from the
        // privacy dialog.
        assertEquals(View.GONE, page.findViewById(R.id.web_title).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.menu).getVisibility());
        assertEquals(URL, web.getLastLoadedUrl());

        tap(page, R.id.share_menu);
        Intent chooser = started(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("分享这一页", send.getStringExtra(Intent.EXTRA_TEXT));
        tap(page, R.id.qq_menu);
        assertEquals(QQ, web.getLastLoadedUrl());
        tap(page, R.id.home_menu);
        assertEquals(URL, web.getLastLoadedUrl());
        web.pushEntryToHistory(URL); // the page's history, as the engine would keep it
        // With two entries the page has a step back, before left_menu and right_menu are tapped.
        web.pushEntryToHistory(QQ);
        tap(page, R.id.left_menu);
        // Each counter must be exactly one, so a button that called the engine twice fails.
        assertEquals(1, web.getGoBackInvocations());
        tap(page, R.id.right_menu);
        assertEquals(1, web.getGoForwardInvocations());
        tap(page, R.id.refresh_menu);
        assertEquals(1, web.getReloadInvocations());
        tap(page, R.id.clear_menu);
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());

        // No url extra is given.
        MyWebview none = start(MyWebview.class, new Intent(RuntimeEnvironment.getApplication(), MyWebview.class).putExtra("title", "活动"));
        assertTrue(none.isFinishing());
    }

    /** Expands the menu with menu_bt, taps the button and checks the menu collapsed again. */
    private static void tap(MyWebview page, int button) {
        // menu_bt must be visible before every tap, so a menu left open by the previous button
        // fails here.
        View menu = page.findViewById(R.id.menu), menuBt = page.findViewById(R.id.menu_bt);
        assertEquals(View.VISIBLE, menuBt.getVisibility());
        click(menuBt);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(View.GONE, menuBt.getVisibility());
        click(page.findViewById(button));
        // Every button must also collapse the menu.
        assertEquals(View.GONE, menu.getVisibility());
    }
}
