/*
 * Uses an ActivityController so that MainActivity can be recreated within the same test. It checks
 * that main_column toggles the fragment2 panel between invisible and visible. It checks that each
 * of the six Home2Fragment tiles starts its own activity, and that the list tiles pass the title
 * and channel extras their screens need. Finally it checks that after recreation the panel holds a
 * single child.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.BlogsActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.ClickListActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.FlashActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.HomeActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MarketActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.SpecialColumnActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job 4: main_column shows and hides Home2Fragment, whose six tiles open their screens; a re-created
 * screen keeps one panel.
 */
public class ColumnMenuTest extends AppTestBase {

    @Test
    public void columnTogglesAndTilesOpenTheirScreens() {
        // The controller is kept, not just the activity, so that recreate can be called at the
        // end.
        ActivityController<MainActivity> controller = launchMainController(true);
        MainActivity main = controller.get();
        View panel = main.findViewById(R.id.fragment2);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        click(main.findViewById(R.id.main_column));
        assertEquals(View.VISIBLE, panel.getVisibility());

        Intent intent = tapStarts(main, R.id.home2_click_list, ClickListActivity.class);
        assertEquals("点击排行", intent.getStringExtra("title"));
        // The ranking tile also shows a toast naming the tile; it is read right away so that no
        // later tap can replace it.
        assertEquals("单击了 点击排行", ShadowToast.getTextOfLatestToast());
        tapStarts(main, R.id.home2_market, MarketActivity.class);
        tapStarts(main, R.id.home2_flash, FlashActivity.class);
        intent = tapStarts(main, R.id.home2_famous_review, HomeActivity.class);
        assertEquals("名家点评", intent.getStringExtra("title"));
        // The channel extra travels as a string; HomeActivity lists channel 167 from it.
        assertEquals("167", intent.getStringExtra("channel"));
        tapStarts(main, R.id.home2_futures_column, SpecialColumnActivity.class);
        tapStarts(main, R.id.home2_futures_blog, BlogsActivity.class);

        // A second tap on the same toggle hides the panel again.
        click(main.findViewById(R.id.main_column));
        assertEquals(View.INVISIBLE, panel.getVisibility());

        // re-created (e.g. rotated), the panel holds the restored Home2Fragment alone
        controller.recreate();
        // A single child shows that the restored fragment was not added a second time during
        // recreation.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragment2)).getChildCount());
    }
}
