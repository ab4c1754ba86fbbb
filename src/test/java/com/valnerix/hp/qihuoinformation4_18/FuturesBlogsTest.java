package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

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
        click(main.findViewById(R.id.main_column));
        click(main.findViewById(R.id.home2_futures_blog));
        Intent intent = started(main);
        assertEquals(BlogsActivity.class.getName(), intent.getComponent().getClassName());
        BlogsActivity blogs = start(BlogsActivity.class, intent);
        ViewPager pager = blogs.findViewById(R.id.sc_viewPager);

        RecyclerView list = list(pager, 0);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("稳健交易者", text(list, 0, R.id.home_title1));
        assertEquals("我的三年期货交易复盘", text(list, 0, R.id.home_title2));
        assertEquals("06-01 18:00", text(list, 0, R.id.home_time));
        pull(list, true);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("能源笔记", text(list, 3, R.id.home_title1));
        pull(list, false);
        waitFor("refresh", () -> list.getAdapter().getItemCount() != 4);
        assertEquals("淡季不淡的背后", text(list, list.getAdapter().getItemCount() - 1, R.id.home_title2));

        RecyclerView other = list(pager, 1);
        waitFor("channel 10", () -> other.getAdapter().getItemCount() == 3);
        assertEquals("量化小站", text(other, 0, R.id.home_title1));
        click(other.findViewHolderForAdapterPosition(0).itemView);
        Intent article = started(blogs);
        assertEquals("App.Mixed_Cnfol.Bk", article.getStringExtra("service"));
        assertEquals("http://a.example/bk/5", article.getStringExtra("url"));
    }

    private static RecyclerView list(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.all_recycler);
    }

    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Pulls the list's refresh layout up at its end (load more) or down at its top (refresh). */
    private static void pull(RecyclerView list, boolean more) {
        list.scrollToPosition(more ? list.getAdapter().getItemCount() - 1 : 0);
        idle();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            ((View) list.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, action == 0 ? 350 : more ? 50 : 650, 0));
        idle();
    }
}
