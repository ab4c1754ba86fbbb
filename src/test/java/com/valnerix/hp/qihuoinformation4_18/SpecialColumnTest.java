/*
 * Opens SpecialColumnActivity from the home tile and checks that 推荐 loads three items, pulls up to
 * a fourth, starts the article screen with its service and url, and refreshes back to three. On 全部
 * it checks the first title of each of six channel lists, pages channel 5, and checks that moving
 * away and back reloads page 1. It then recreates the activity and finds the restored fragments by
 * FragmentPagerAdapter's "android:switcher:" tags, to check channel 5 still shows its own list.
 * Finally it stops the server and expects the load-failure toast.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.SpecialColumnActivity;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job 22: the 期货专栏 tile, 推荐 paging zhuanlantuijian and 全部 with six channel sub-tabs, kept when
 * the screen is re-created; a failed load is shown once.
 */
public class SpecialColumnTest extends AppTestBase {

    @Test
    public void recommendedAndAllChannelsPageAndOpenArticles() throws Exception {
        MainActivity main = launchMain(true);
        // main_column is selected first, before the test taps home2_futures_column.
        click(main.findViewById(R.id.main_column));
        Intent intent = tapStarts(main, R.id.home2_futures_column, SpecialColumnActivity.class);
        ActivityController<SpecialColumnActivity> controller = Robolectric.buildActivity(SpecialColumnActivity.class, intent).setup();
        SpecialColumnActivity column = controller.get();
        ViewPager pager = column.findViewById(R.id.sc_viewPager);

        RecyclerView list = pageList(pager, 0);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("如何读懂期货持仓报告", text(list, 0, R.id.home_title1));
        assertEquals("337", text(list, 0, R.id.home_attention));
        // pull with true loads the next page and with false refreshes, as the counts of 4 and then
        // 3 show.
        pull(list, true);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("基差交易入门", text(list, 3, R.id.home_title1));
        // Position 3 is the item from page 2, whose url is the one asserted below.
        click(list.findViewHolderForAdapterPosition(3).itemView);
        Intent article = started(column);
        assertEquals("App.Mixed_Jinse.Article", article.getStringExtra("service"));
        assertEquals("http://a.example/zl/4", article.getStringExtra("url"));
        pull(list, false);
        waitFor("refresh", () -> list.getAdapter().getItemCount() == 3);

        pager.setCurrentItem(1);
        idle();
        View all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertEquals(6, ((TabLayout) all.findViewById(R.id.scp_tabLayout)).getTabCount());
        String[] firsts = {"夜盘收盘速览", "行情周报：波动率回落", "观察：产业链利润再分配", "均线系统的基本用法",
                "品种评级：有色板块中性", "百科：什么是交割月"};
        for (int i = 0; i < 6; i++) {
            RecyclerView sub = pageList(all.findViewById(R.id.scp_viewPager), i);
            waitFor("channel " + i, () -> sub.getAdapter().getItemCount() == 3);
            assertEquals(firsts[i], text(sub, 0, R.id.home_title1));
            if (i == 5) {
                pull(sub, true);
                waitFor("channel page 2", () -> sub.getAdapter().getItemCount() == 4);
                assertEquals("百科：涨跌停板制度", text(sub, 3, R.id.home_title1));
            }
        }
        // Moving to channel 0 and then back to 5 must show channel 5 at page 1 again, three items
        // instead of the four it had after paging.
        pageList(all.findViewById(R.id.scp_viewPager), 0);
        RecyclerView back = pageList(all.findViewById(R.id.scp_viewPager), 5);
        waitFor("re-created channel at page 1", () -> back.getAdapter().getItemCount() == 3);
        assertEquals(firsts[5], text(back, 0, R.id.home_title1));

        // re-created (e.g. rotated), the restored channel pages keep their channels
        controller.recreate();
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id plus ":" plus
        // the position, so this finds the 全部 page that the recreated activity restored.
        Fragment restored = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.sc_viewPager + ":1");
        ((ViewPager) restored.getView().findViewById(R.id.scp_viewPager)).setCurrentItem(5);
        idle();
        // Read through the child fragment manager, because the channel pages sit inside the 全部
        // fragment.
        RecyclerView kept = restored.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.scp_viewPager + ":5")
                .getView().findViewById(R.id.all_recycler);
        waitFor("restored channel", () -> kept.getAdapter().getItemCount() == 3);
        assertEquals(firsts[5], text(kept, 0, R.id.home_title1));

        // with the server gone, a failed load says so instead of asking again at once, without end
        server.stop();
        server = null;
        start(SpecialColumnActivity.class, intent);
        // The expected text is 请求数据失败 followed by AppUtils.getLogSuffix().
        waitFor("the failure", () -> ("请求数据失败" + AppUtils.getLogSuffix()).equals(ShadowToast.getTextOfLatestToast()));
    }
}
