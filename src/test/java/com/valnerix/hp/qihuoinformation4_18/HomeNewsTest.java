/*
 * Launches the main activity and works the home news list through its pull layout. A drag up loads
 * a second page of one row, and a drag down refreshes back to the first page's three rows. It
 * checks one row's title, content, formatted time and image, and checks that a row without an
 * image hides its image view. It also checks that a recycled holder's click sends the extras of
 * the row it is now bound to. The drag helper fakes a single-finger gesture from the layout's
 * centre.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 8: the home news list (channel yaowen) pages with pull to refresh and load-more; a row opens its article. */
public class HomeNewsTest extends AppTestBase {

    @Test
    public void rowsPageRefreshAndOpenArticles() throws Exception {
        MainActivity main = launchMain(true);
        RecyclerView list = main.findViewById(R.id.home_recycler);
        View pull = main.findViewById(R.id.hom_SmartRefreshLayout);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("铜价早盘震荡走高 成交温和放大", text(first, R.id.information_title));
        assertEquals("铜期货主力合约早盘小幅上行。", text(first, R.id.information_content));
        // The expected time is built with the same pattern in Locale.CHINA from 1717200000000 ms,
        // so the check follows the JVM's default time zone instead of a fixed string.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(1717200000000L)),
                text(first, R.id.information_time));
        ImageView image = first.findViewById(R.id.information_img);
        waitFor("row image", () -> image.getDrawable() != null);

        // Called only for its effect on the list ahead of the upward drag; the returned view is
        // discarded.
        row(list, 2);
        drag(pull, -300);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 4);
        View fourth = row(list, 3);
        assertEquals("豆粕期货延续反弹 现货报价跟涨", text(fourth, R.id.information_title));
        // INVISIBLE, not GONE: the imageless row keeps the image's space in its layout.
        assertEquals(View.INVISIBLE, fourth.findViewById(R.id.information_img).getVisibility());
        // row 0's holder (with an image) bound to the imageless row 3, as on a scroll, sends no image
        RecyclerView.ViewHolder reused = list.getChildViewHolder(row(list, 0));
        list.getAdapter().onBindViewHolder(reused, 3);
        reused.itemView.performClick();
        // No img extra, so the holder did not keep the image URL of the row it was bound to
        // before.
        assertNull(started(main).getStringExtra("img"));

        // As with row 2 above, this is called for its effect before the downward drag.
        row(list, 0);
        drag(pull, 300);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("螺纹钢主力合约小幅回落", text(row(list, 2), R.id.information_title));

        // The url extra checked below holds the article id "1002", not a link.
        row(list, 1).performClick();
        Intent intent = started(main);
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("App.Mixed_Oeeee.Article", intent.getStringExtra("service"));
        assertEquals("1002", intent.getStringExtra("url"));
        assertEquals("原油期货收涨 库存数据好于预期", intent.getStringExtra("title"));
        assertEquals("web", intent.getStringExtra("wzType"));
        assertEquals("http://img.example/n/1002.png", intent.getStringExtra("img"));
        assertTrue(ContentActivity.collectEnabled);
    }

    /** A finger drag on the layout by dy: positive pulls down (refresh), negative pulls up (load more). */
    private static void drag(View layout, int dy) {
        // All three events share t as their down time, which makes them one gesture; the event
        // times step by 10 ms.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // One MOVE covers the whole dy, and the UP is sent at that same point, which releases the
        // pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }
}
