/*
 * Finds each of the two link texts in the launch dialog's message and clicks the ClickableSpan
 * over its first character. It starts MyWebview from the intent that click produced. It then
 * checks the title, the visible title bar, the hidden menu button and the loaded URL before
 * go_back finishes the page.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MyWebview;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: a link in the privacy dialog opens its policy page in MyWebview; go_back finishes it. */
public class PolicyPagesTest extends AppTestBase {

    @Test
    public void eachLinkOpensItsPolicyPage() {
        // Launched with false, MainActivity shows the privacy dialog that holds the links.
        MainActivity main = launchMain(false);
        TextView msg = latestDialog().findViewById(R.id.msg);
        Spanned text = (Spanned) msg.getText();
        String[][] links = {{"《个人协议》", "用户协议", "http://policy.example/public/static/xy/yinsi.html"},
                {"《隐私权政策》", "隐私协议", "http://policy.example/public/static/xy/ys.html"}};
        for (String[] link : links) {
            int at = text.toString().indexOf(link[0]);
            // Exactly one span must cover the link's first character; if indexOf returned -1, the
            // range -1 to 0 finds none and the count check fails.
            ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(msg);
            Intent intent = started(main);
            MyWebview page = start(MyWebview.class, intent);
            assertEquals(link[1], ((TextView) page.findViewById(R.id.title)).getText().toString());
            assertEquals(View.VISIBLE, page.findViewById(R.id.web_title).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.menu_bt).getVisibility());
            // The SDK WebView wraps a platform WebView; getView returns that inner view, so
            // Robolectric's shadow can report the last loaded URL.
            WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.waebview)).getView();
            assertEquals(link[2], shadowOf(web).getLastLoadedUrl());
            click(page.findViewById(R.id.go_back));
            // Both links go through the same MainActivity, each after the previous page has
            // finished.
            assertTrue(page.isFinishing());
        }
    }
}
