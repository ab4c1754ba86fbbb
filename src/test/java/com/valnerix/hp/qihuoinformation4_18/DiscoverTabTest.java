/*
 * Loads the home list and opens a home article to set ContentActivity.collectEnabled. It then
 * switches to the 发现 tab and checks that tapping a column card starts an article with collecting
 * turned off. Next it pages the blog list below the cards by pulling up and refreshes it by
 * pulling down, checking the row counts and the service and url extras that a blog row passes on.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 12: the 发现 tab, the server's column cards (card rules: MyPagerAdapterTest) above the paged blogs of channel 9. */
public class DiscoverTabTest extends AppTestBase {

    @Test
    public void cardsOpenLastArticleAndBlogsPage() throws Exception {
        MainActivity main = launchMain(true);
        RecyclerView news = main.findViewById(R.id.home_recycler);
        waitFor("home news", () -> news.getAdapter().getItemCount() == 3);
        // collectEnabled is static, so it is set to true here first; the later assertFalse then
        // proves that the card click reset it.
        click(row(news, 0)); // a home article leaves collectEnabled true
        started(main);         // its intent, taken so that the card's comes next
        click(main.findViewById(R.id.navigation_discover));
        ViewPager cards = main.findViewById(R.id.discover_viewpager);
        // Both the adapter count and the laid-out child count must reach three before the first
        // card can be read and clicked.
        waitFor("cards", () -> cards.getAdapter().getCount() == 3 && cards.getChildCount() == 3);
        View card = cards.getChildAt(0);
        assertEquals("林思远", text(card, R.id.card_name));
        click(card);
        Intent article = started(main);
        assertEquals("App.Mixed_Cnfol.Article", article.getStringExtra("service"));
        assertEquals("http://a.example/card/1", article.getStringExtra("url"));
        assertFalse(ContentActivity.collectEnabled);

        RecyclerView blogs = main.findViewById(R.id.discove_recycler);
        waitFor("blogs page 1", () -> blogs.getAdapter().getItemCount() == 3);
        assertEquals("steady", text(blogs, 0, R.id.discover_name));
        assertEquals("我的三年期货交易复盘", text(blogs, 0, R.id.discover_title));
        // Passing true pulls up to load the next page, growing the list from three rows to four.
        pull(blogs, true);
        waitFor("blogs page 2", () -> blogs.getAdapter().getItemCount() == 4);
        assertEquals("油价波动中的交易思考", text(blogs, 3, R.id.discover_title));
        // The row that came with page 2 opens through the Bk service with its own blog url.
        click(blogs.findViewHolderForAdapterPosition(3).itemView);
        article = started(main);
        assertEquals("App.Mixed_Cnfol.Bk", article.getStringExtra("service"));
        assertEquals("http://a.example/bk/4", article.getStringExtra("url"));
        // Passing false pulls down to refresh, which drops page 2 and goes back to the first three
        // rows.
        pull(blogs, false);
        waitFor("refresh to page 1", () -> blogs.getAdapter().getItemCount() == 3);
        assertEquals("淡季不淡的背后", text(blogs, 2, R.id.discover_title));
    }
}
