/*
 * Sets up a ViewPager with an offscreen limit of 3 and a MyPagerAdapter, parses three card columns
 * from JSON, and passes them to the adapter with setCount before addItems. After layout at
 * 1000×1000, each attached card's name, rating and intro are joined into one string in child
 * order, and the string is checked against all three cards. A tap on the second child must start
 * ContentActivity with that card's lastUrl as the url extra. Only the first card has a txlj image
 * link, and images are not checked.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.adapter.MyPagerAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.CardColumnBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.valnerix.hp.qihuoinformation4_18.AppTestBase.layOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MyPagerAdapter's cards in a ViewPager set up as DiscoverFragment does: name, rating, intro, and a tap opens the last article. */
@RunWith(RobolectricTestRunner.class)
public class MyPagerAdapterTest {

    @Test
    public void cardsShowTheirColumnAndOpenItsLastArticle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // A limit of 3 lets all three cards be attached at once, so every card is read.
        pager.setOffscreenPageLimit(3);
        MyPagerAdapter adapter = new MyPagerAdapter(activity);
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        List<CardColumnBean.DataBean> cards = new AppUtils.ApiResponse("{\"code\":200,\"msg\":\"ok\",\"data\":["
                + "{\"xingming\":\"林思远\",\"jianjie\":\"有色金属\",\"tjzs\":\"4.5\",\"txlj\":\"http://img.example/1.png\",\"lastUrl\":\"http://a.example/card/1\"},"
                + "{\"xingming\":\"周若宁\",\"jianjie\":\"农产品\",\"tjzs\":\"4\",\"lastUrl\":\"http://a.example/card/2\"},"
                + "{\"xingming\":\"陈景行\",\"jianjie\":\"能源化工\",\"tjzs\":\"3.5\",\"lastUrl\":\"http://a.example/card/3\"}]}")
                .parse(CardColumnBean.class).getData();
        // The count is set to the number of parsed cards, 3, before the items are given.
        adapter.setCount(cards.size());
        adapter.addItems(cards);
        layOut(pager, 1000, 1000);

        // All three cards are children, and the string check below also fixes their order as
        // positions 0 to 2.
        assertEquals(3, pager.getChildCount());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            shown.append(((TextView) card.findViewById(R.id.card_name)).getText()).append(' ')
                    .append(((RatingBar) card.findViewById(R.id.card_ratingBar)).getRating()).append(' ')
                    .append(((TextView) card.findViewById(R.id.card_content)).getText()).append(';');
        }
        // The ratings come from "4.5", "4" and "3.5"; the float rating 4 is appended as "4.0".
        assertEquals("林思远 4.5 有色金属;周若宁 4.0 农产品;陈景行 3.5 能源化工;", shown.toString());

        pager.getChildAt(1).performClick();
        // Robolectric's shadow records the intent the card's click started on the activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("App.Mixed_Cnfol.Article", intent.getStringExtra("service"));
        // The url extra is the second card's lastUrl, which shows the tap used the clicked card's
        // own data.
        assertEquals("http://a.example/card/2", intent.getStringExtra("url"));
    }
}
