/*
 * Opens the information tab, checks its seven channel tabs, then pages the first channel's list
 * with load-more and refresh. Each list is reached through the pager adapter's
 * getItem(i).getView(), so the test depends on that fragment being the one whose view is on
 * screen. A non-smooth jump to tab 6 loads that channel. Then, while the server is held back, the
 * pager moves 0, 6, 0, so the first page is rebuilt while requests are still unanswered. Once all
 * answers arrive, the rebuilt list must hold just one page of three rows.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 11: the 资讯 tab, seven channels each paging its own news. */
public class InformationTabTest extends AppTestBase {

    @Test
    public void channelTabsPageTheirNewsWithRefreshAndLoadMore() throws Exception {
        MainActivity main = launchMain(true);
        click(main.findViewById(R.id.navigation_information));
        TabLayout tabs = main.findViewById(R.id.information_tabLayout);
        // Seven channels; the text of tab 1 is checked against the second channel's name.
        assertEquals(7, tabs.getTabCount());
        assertEquals("期货评论", tabs.getTabAt(1).getText());
        ViewPager pager = main.findViewById(R.id.sc_viewPager);

        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView list = page.findViewById(R.id.all_recycler);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("铜价早盘震荡走高 成交温和放大", text(list, 0, R.id.information_title));
        // true loads more, adding page 2's single row; false then refreshes back to three rows.
        pull(list, true);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("豆粕期货延续反弹 现货报价跟涨", text(list, 3, R.id.information_title));
        pull(list, false);
        waitFor("refresh to page 1", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("螺纹钢主力合约小幅回落", text(list, 2, R.id.information_title));
        pull(list, true);
        waitFor("page 2 again", () -> list.getAdapter().getItemCount() == 4);

        // a settled swipe to the far tab (a smooth one never settles here, as nothing draws)
        pager.setCurrentItem(6, false);
        // Lets the jump's fragment work finish before the far tab's view is read.
        idle();
        RecyclerView other = ((FragmentPagerAdapter) pager.getAdapter()).getItem(6).getView().findViewById(R.id.all_recycler);
        waitFor("channel 179", () -> other.getAdapter().getItemCount() == 3);
        assertEquals("交易所调整部分合约交易保证金", text(other, 0, R.id.information_title));

        synchronized (server) { // back, away and back again before the server answers
            // Each move is followed by an idle, so page 0's view is dropped and made again while
            // earlier requests are still pending.
            for (int item : new int[]{0, 6, 0}) {
                pager.setCurrentItem(item, false);
                idle();
            }
        }
        RecyclerView back = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.all_recycler);
        // Three rows here means only the rebuilt page's own answer has been applied so far.
        waitFor("re-created page at page 1", () -> back.getAdapter().getItemCount() == 3);
        // Lets the held-back answers arrive; the next check shows that none of them added rows to
        // the rebuilt list.
        idleForAnswers();
        assertEquals(3, back.getAdapter().getItemCount()); // one answer, not the earlier view's too
        assertEquals("铜价早盘震荡走高 成交温和放大", text(back, 0, R.id.information_title));
    }
}
