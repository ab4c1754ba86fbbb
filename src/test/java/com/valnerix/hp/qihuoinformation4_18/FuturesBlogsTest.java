/*
 * Opens the blog screen through the home column and its blog tile, then works two pages of its
 * ViewPager. On the first channel's list, a pull with true appends a fourth row. A pull with false
 * refreshes the list, replacing its rows with page 1's three rather than appending them. On the
 * second page, tapping the first row starts an activity, and its service and url extras are
 * checked. The intent returned by tapStarts is reused to start BlogsActivity, so the screen under
 * test gets the extras the tile sent.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.BlogsActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 23: the 期货博客 tile, two blog channels that page and open their articles. */
public class FuturesBlogsTest extends AppTestBase {

    @Test
    public void blogListsPageAndOpenArticles() throws Exception {
        MainActivity main = launchMain(true);
        // The column view is clicked first, and only then is the blog tile tapped.
        click(main.findViewById(R.id.main_column));
        Intent intent = tapStarts(main, R.id.home2_futures_blog, BlogsActivity.class);
        BlogsActivity blogs = start(BlogsActivity.class, intent);
        ViewPager pager = blogs.findViewById(R.id.sc_viewPager);

        RecyclerView list = pageList(pager, 0);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("稳健交易者", text(list, 0, R.id.home_title1));
        assertEquals("我的三年期货交易复盘", text(list, 0, R.id.home_title2));
        assertEquals("06-01 18:00", text(list, 0, R.id.home_time));
        pull(list, true);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("能源笔记", text(list, 3, R.id.home_title1));
        // Refresh: the count drops from 4 back to 3, so page 1 replaces the rows instead of being
        // added to them.
        pull(list, false);
        waitFor("refresh to page 1", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("淡季不淡的背后", text(list, 2, R.id.home_title2));

        // The second pager page loads its own channel, separately from the first page.
        RecyclerView other = pageList(pager, 1);
        waitFor("channel 10", () -> other.getAdapter().getItemCount() == 3);
        assertEquals("量化小站", text(other, 0, R.id.home_title1));
        click(other.findViewHolderForAdapterPosition(0).itemView);
        // started reads the intent that the row tap launched from the blog screen.
        Intent article = started(blogs);
        assertEquals("App.Mixed_Cnfol.Bk", article.getStringExtra("service"));
        assertEquals("http://a.example/bk/5", article.getStringExtra("url"));
    }
}
