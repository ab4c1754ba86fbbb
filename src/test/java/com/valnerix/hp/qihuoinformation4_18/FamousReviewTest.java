/*
 * Opens the 名家点评 tile from the column panel and starts the recorded HomeActivity intent. It checks
 * that the channel list pages from three rows to four and refreshes back to three. It also rebinds
 * the holder of a row with an image to a row without one, to check that the intent built on click
 * carries no leftover img extra.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.HomeActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 25: the 名家点评 tile, HomeActivity listing channel 167 and opening its articles. */
public class FamousReviewTest extends AppTestBase {

    @Test
    public void listsChannel167AndOpensArticles() throws Exception {
        MainActivity main = launchMain(true);
        click(main.findViewById(R.id.main_column));
        Intent intent = tapStarts(main, R.id.home2_famous_review, HomeActivity.class);
        HomeActivity home = start(HomeActivity.class, intent);
        assertEquals("名家点评", ((TextView) home.findViewById(R.id.all_title)).getText().toString());

        RecyclerView list = home.findViewById(R.id.all_recycler);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("铝价站上关键整数位 下游观望", text(list, 0, R.id.item_home_title));
        // Pulling up appends page 2's single row, taking the count from three to four.
        pull(list, true);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("黄金期货创阶段新高后整理", text(list, 3, R.id.item_home_title));
        // row 0's holder (with an image) bound to the imageless row 3, as on a scroll
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, 0));
        // If row 0's image stayed on the holder after this rebind, the click below would send it
        // as img for row 3.
        list.getAdapter().onBindViewHolder(holder, 3);
        click(holder.itemView);
        Intent article = started(home);
        assertNull(article.getStringExtra("img"));
        assertEquals("App.Mixed_Oeeee.Article", article.getStringExtra("service"));
        // Row 3 opens by id through the Oeeee Article service, so url carries the article id and
        // not a link.
        assertEquals("1016", article.getStringExtra("url"));
        pull(list, false);
        waitFor("refresh to page 1", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("镍价冲高回落 市场情绪谨慎", text(list, 2, R.id.item_home_title));
    }
}
