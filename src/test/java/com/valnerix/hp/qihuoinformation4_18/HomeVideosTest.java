/*
 * Checks the home page's twelve video slots against three server videos, then checks that the seek
 * bar tracks the horizontal strip. Slots are looked up by resource name so one loop can walk all
 * twelve. Slots beyond the number of videos must keep an empty title, no data source and no cover
 * drawable. Then the strip is scrolled, and the seek bar's progress must equal the scroll x.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 7: the twelve video slots show the server's videos; the seek bar follows the strip. */
public class HomeVideosTest extends AppTestBase {

    @Test
    public void slotsShowServerVideosAndSeekBarFollowsStrip() throws Exception {
        MainActivity main = launchMain(true);
        String[][] videos = {{"一分钟了解期货交割", "http://media.example/v/1.mp4"},
                {"止损单的设置方法", "http://media.example/v/2.mp4"}, {"看懂K线的基本形态", "http://media.example/v/3.mp4"}};
        // A non-empty title in slot 1 is taken as the sign that the server's answer has been
        // applied.
        waitFor("videos", () -> title(main, 1).getText().length() > 0);
        for (int slot = 1; slot <= 12; slot++) {
            JzvdStd player = player(main, slot);
            // Slots are 1-based and videos is 0-based: slot 3 reads videos[2], and slots 4 to 12
            // take the empty branch.
            if (slot <= videos.length) {
                assertEquals(videos[slot - 1][0], title(main, slot).getText().toString());
                assertEquals(videos[slot - 1][1], player.jzDataSource.getCurrentUrl());
                waitFor("cover " + slot, () -> player.thumbImageView.getDrawable() != null);
            } else {
                assertEquals("", title(main, slot).getText().toString());
                assertNull(player.jzDataSource);
                assertNull(player.thumbImageView.getDrawable());
            }
        }

        HorizontalScrollView strip = main.findViewById(R.id.home_ObservableScrollView);
        SeekBar seekBar = main.findViewById(R.id.home_seekBar);
        strip.scrollTo(300, 0);
        // Progress equals scrollX in pixels, unscaled: a scroll to 300 gives 300, and a scroll
        // back to 120 gives 120.
        assertEquals(300, seekBar.getProgress());
        strip.scrollTo(120, 0);
        assertEquals(120, seekBar.getProgress());
    }

    private static TextView title(MainActivity main, int slot) {
        // The id is resolved by name at run time; for example, slot 7 resolves "home_title7" in
        // the app's package.
        return main.findViewById(main.getResources().getIdentifier("home_title" + slot, "id", main.getPackageName()));
    }

    private static JzvdStd player(MainActivity main, int slot) {
        // Same name-based lookup as title, with the "home_jz" prefix.
        return main.findViewById(main.getResources().getIdentifier("home_jz" + slot, "id", main.getPackageName()));
    }
}
