/*
 * Opens the 快讯 tile from the column panel, starts FlashActivity and checks the date header against
 * a Locale.CHINA format of today. It then checks the first row of page 1, pages to five rows by
 * pulling up, and refreshes back to three by pulling down. The time zone is not pinned here, so
 * the expected HH:mm is formatted in the same default zone the adapter uses.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.FlashActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** Job 21: the 快讯 tile, today's date and the paged flash news (row rules: FlashAdapterTest). */
public class FlashNewsTest extends AppTestBase {

    @Test
    public void showsDateAndPagesFlashNews() throws Exception {
        MainActivity main = launchMain(true);
        click(main.findViewById(R.id.main_column));
        Intent intent = tapStarts(main, R.id.home2_flash, FlashActivity.class);
        FlashActivity flash = start(FlashActivity.class, intent);
        View screen = flash.getWindow().getDecorView();
        // The three header texts, joined with spaces, must match one pattern: the month without
        // padding followed by 月, the two-digit day, and the full weekday name.
        assertEquals(new SimpleDateFormat("M月 dd EEEE", Locale.CHINA).format(new Date()), text(screen, R.id.time_month)
                + " " + text(screen, R.id.time_day) + " " + text(screen, R.id.time_week));

        RecyclerView list = flash.findViewById(R.id.flash_recycler);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 3);
        View row = row(list, 0);
        // 1717223400000L is the first row's created_at of 1717223400 seconds, given in
        // milliseconds.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(1717223400000L)), text(row, R.id.flash_time_hm));
        assertEquals("外盘快讯", text(row, R.id.flash_item_title));
        assertEquals("12", text(row, R.id.flash_u_data));

        pull(list, true);
        // Page 2 adds two rows to the three of page 1, for five in all.
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("行业观察", text(row(list, 3), R.id.flash_item_title));
        pull(list, false);
        // After the refresh the list is back to page 1's three rows, with the first row again at
        // the top.
        waitFor("refresh", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("外盘快讯", text(row(list, 0), R.id.flash_item_title));
    }
}
