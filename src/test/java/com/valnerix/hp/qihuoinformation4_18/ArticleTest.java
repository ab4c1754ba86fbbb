package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.view.View;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 9: an article's body is fetched by each of ContentActivity's three routes, decoded and shown
 * in the WebView, and the progress bar hides; an article the server lacks leaves the bar.
 */
public class ArticleTest extends AppTestBase {

    @Test
    public void eachRouteLoadsTheDecodedBody() throws Exception {
        // a blog row: service + url
        assertLoads(new Intent().putExtra("service", "App.Mixed_Cnfol.Bk").putExtra("url", "http://a.example/bk/1"),
                "<p>稳健交易者：我的三年期货交易复盘。</p>");
        // a home news row: "other" asks by id
        assertLoads(new Intent().putExtra("service", "App.Mixed_Oeeee.Article").putExtra("url", "1025")
                .putExtra("other", "a"), "<p class=\"lead\">交易所发布通知，调整部分合约的交易保证金比例。</p>");
        // a banner: the direct URL
        assertLoads(new Intent().putExtra("url", "http://content-api.example/index.php/Home/interface4/cngold_acticle?url="
                + "http://a.example/banner/2"), "<p>本周商品期货整体震荡，板块之间表现分化。</p>");

        ContentActivity missing = start(ContentActivity.class, new Intent().putExtra("service", "App.Mixed_Oeeee.Article")
                .putExtra("url", "999").putExtra("other", "a"));
        ContentActivity after = start(ContentActivity.class, new Intent().putExtra("service", "App.Mixed_Cnfol.Bk").putExtra("url", "http://a.example/bk/2"));
        waitFor("a later article", () -> loaded(after) != null);
        assertNull(loaded(missing));
        assertEquals(View.VISIBLE, missing.findViewById(R.id.content_ProgressBar).getVisibility());
    }

    private void assertLoads(Intent intent, String body) throws Exception {
        ContentActivity activity = start(ContentActivity.class, intent);
        waitFor("the body of " + intent.getStringExtra("url"), () -> loaded(activity) != null);
        assertEquals(body, loaded(activity));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.content_ProgressBar).getVisibility());
    }
}
