/*
 * Logs in, opens an article from the home list and one from the banner, and adds each as a
 * collect. It then walks the 我的 collect list and cancels both. The ac_search view carries the
 * state through its text and visibility: after an add it hides; reopened from the home list it
 * reads 取消收藏 but stays hidden; opened from the collect list it is visible and flips back to 添加收藏
 * on tap. Toasts are read from Robolectric's latest-toast record, so each toast check must come
 * right after its own action.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.CollectActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job 10: logged in, an article opened from the home list or the banner offers 添加收藏 and adds it
 * on the server (reopened, Is_collect answers 取消收藏); opened from the collect list, 取消收藏
 * deletes it.
 */
public class CollectArticleTest extends AppTestBase {

    @Test
    public void addFromHomeThenCancelFromCollectList() throws Exception {
        MainActivity main = launchMain(true);
        logIn(new Intent(), "13800000001");

        RecyclerView news = main.findViewById(R.id.home_recycler);
        waitFor("the news list", () -> news.getChildCount() > 0);
        click(news.getChildAt(0));
        // The same intent is used twice, once to add the collect and once to confirm that the
        // server now reports it as collected.
        Intent fromList = started(main);
        addCollect(start(ContentActivity.class, fromList).findViewById(R.id.ac_search));
        TextView again = start(ContentActivity.class, fromList).findViewById(R.id.ac_search);
        waitFor("the collect state", () -> "取消收藏".equals(again.getText().toString()));
        // Reopened from the home list, the button's text reflects the collect but the button stays
        // hidden, so no second add is offered.
        assertEquals(View.INVISIBLE, again.getVisibility());
        // The banner's first child is clicked only after the home progress bar hides, which marks
        // the banner as filled.
        waitFor("the banner", () -> main.findViewById(R.id.home_ProgressBar).getVisibility() == View.INVISIBLE);
        click(((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0));
        addCollect(start(ContentActivity.class, started(main)).findViewById(R.id.ac_search));

        selectTab(main, R.id.navigation_my);
        click(main.findViewById(R.id.my_collect));
        CollectActivity list = start(CollectActivity.class, started(main));
        RecyclerView rows = list.findViewById(R.id.collect_recycler);
        // Exactly two rows are expected: the home article and the banner article added above.
        waitFor("the collect list", () -> rows.getChildCount() == 2);
        for (int row = 0; row < 2; row++) {
            click(rows.getChildAt(row));
            TextView cancel = start(ContentActivity.class, started(list)).findViewById(R.id.ac_search);
            waitFor("the collect state", () -> "取消收藏".equals(cancel.getText().toString()));
            assertEquals(View.VISIBLE, cancel.getVisibility());
            click(cancel);
            waitFor("the delete", () -> "添加收藏".equals(cancel.getText().toString()));
            assertEquals("取消收藏成功!", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Shared add step. It asserts that the button is visible and offers 添加收藏, taps it, and waits
     * until the button hides, the sign that the add has gone through. Only then is the success
     * toast read.
     */
    private static void addCollect(TextView collect) throws Exception {
        assertEquals(View.VISIBLE, collect.getVisibility());
        assertEquals("添加收藏", collect.getText().toString());
        click(collect);
        waitFor("the add", () -> collect.getVisibility() == View.INVISIBLE);
        assertEquals("添加收藏成功!", ShadowToast.getTextOfLatestToast());
    }
}
