package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the home banner shows the server's images and titles; a tap opens that article. Answers that
 * come after the home page is gone are dropped.
 */
public class HomeBannerTest extends AppTestBase {

    @Test
    public void bannerShowsServerItemsAndOpensTheShownOne() throws Exception {
        MainActivity main = launchMain(true);
        Banner banner = main.findViewById(R.id.home_banner);
        ImageView image = (ImageView) banner.getChildAt(0);
        TextView title = (TextView) banner.getChildAt(1);
        waitFor("banner", () -> main.findViewById(R.id.home_ProgressBar).getVisibility() != View.VISIBLE);
        assertEquals("期货市场早间综述", title.getText().toString());
        waitFor("first image", () -> image.getDrawable() != null);

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the banner's 3 s auto play moves to item 2
        assertEquals("一图读懂本周商品走势", title.getText().toString());
        waitFor("second image", () -> image.getDrawable() != null);
        click(image);
        Intent intent = started(main);
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://content-api.example/index.php/Home/interface4/cngold_acticle?url=http%3A%2F%2Fa.example%2Fbanner%2F2",
                intent.getStringExtra("url"));
        assertEquals("一图读懂本周商品走势", intent.getStringExtra("title"));
        assertEquals("http://a.example/banner/2", intent.getStringExtra("wzUrl"));
        assertEquals("banner", intent.getStringExtra("wzType"));
        assertEquals("http://img.example/banner/market-overview-picture-02.png", intent.getStringExtra("img"));
        assertTrue(ContentActivity.collectEnabled);

        // a home page left before its banner and videos come (the server waits for it): nothing fails
        synchronized (server) {
            launchMainController(true).pause().stop().destroy();
        }
        idleForAnswers();
    }
}
