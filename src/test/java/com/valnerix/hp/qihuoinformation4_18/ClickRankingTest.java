/*
 * Drives the ranking flow from the home screen to an article. The column toggle reveals the tile,
 * and tapping the tile yields a ClickListActivity intent. The list then fills from the server with
 * five titles, and tapping one yields a ContentActivity intent whose loaded body is checked.
 * Robolectric records started intents instead of launching them, so each screen is built by hand
 * from the intent captured from the screen before it.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ClickListActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 24: the 点击排行 tile, the server's ranked titles, a title opening its article via jrj_acticle. */
public class ClickRankingTest extends AppTestBase {

    @Test
    public void listsRankedTitlesAndOpensOne() throws Exception {
        MainActivity main = launchMain(true);
        // The ranking tile sits in the panel that main_column toggles, so the panel is shown
        // before the tile is tapped.
        click(main.findViewById(R.id.main_column));
        Intent intent = tapStarts(main, R.id.home2_click_list, ClickListActivity.class);
        ClickListActivity ranking = start(ClickListActivity.class, intent);
        assertEquals("点击排行", ((TextView) ranking.findViewById(R.id.all_title)).getText().toString());

        RecyclerView list = ranking.findViewById(R.id.all_recycler);
        // The list loads asynchronously, so the wait polls until all five rows are present instead
        // of asserting right after start.
        waitFor("ranking", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("期货交易手续费怎么算", text(list, 0, R.id.item_click_list));
        assertEquals("如何看懂期货行情报价", text(list, 4, R.id.item_click_list));
        click(row(list, 1).findViewById(R.id.item_click_list));
        ContentActivity article = start(ContentActivity.class, started(ranking));
        waitFor("article", () -> loaded(article) != null);
        // The assertion uses contains, not equals, because only the opening paragraph of the body
        // is pinned.
        assertTrue(loaded(article).contains("<p>关于“夜盘交易时间一览”的基础知识问答"));
    }
}
